/*
 * Publishes the progress of commands run through FFmpeg as ProcessStatus values on a LiveData and
 * mirrors that progress with a ProgressDialog. The constructor registers this object as a
 * lifecycle observer on the given activity, gets an FFmpeg instance through FFmpeg.getInstance and
 * creates the dialog. executeCommand passes the command to ffmpeg.execute once, with handlers that
 * show the dialog and post START, dismiss it and post SUCCESS, FAILURE or FINISH, or only log
 * progress messages. The ON_DESTROY hook dismisses the dialog when the owner is destroyed.
 */
package com.example.videoeditor.livedata;

import android.app.ProgressDialog;

import androidx.lifecycle.LiveData;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.status.ProcessStatus;
import app.util.DebugLog;

import nl.bravobit.ffmpeg.FFcommandExecuteResponseHandler;
import nl.bravobit.ffmpeg.FFmpeg;

public class FfmpegLiveData extends LiveData<ProcessStatus> implements LifecycleObserver {

    public ProgressDialog progressDialog;
    public AppCompatActivity activity;


    /**
     * Any exception during setup is only printed, which leaves ffmpeg or progressDialog null, so a
     * later executeCommand or onDestroy would then throw.
     */
    public FfmpegLiveData(AppCompatActivity activity) {
        this.activity = activity;
        try {
            activity.getLifecycle().addObserver(this);
            ffmpeg = FFmpeg.getInstance(activity);
            progressDialog = new ProgressDialog(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called through the lifecycle registration made in the constructor, so the dialog is not left
     * showing after the activity is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
            progressDialog.dismiss();
    }

    public FFmpeg ffmpeg;

    // setValue on this LiveData publishes the status to observers
    public FFcommandExecuteResponseHandler callback = new FFcommandExecuteResponseHandler() {
        @Override
        public void onFailure(String message) {
            DebugLog.log("ffmpeg", "Excute onFailure " + message);
            progressDialog.dismiss();
            FfmpegLiveData.this.setValue(ProcessStatus.FAILURE);
        }

        @Override
        public void onSuccess(String message) {
            DebugLog.log("ffmpeg", "Excute onSuccess " + message);
            progressDialog.dismiss();
            FfmpegLiveData.this.setValue(ProcessStatus.SUCCESS);
        }

        @Override
        public void onStart() {
            DebugLog.log("ffmpeg", "Excute onStart");
            progressDialog.show();
            FfmpegLiveData.this.setValue(ProcessStatus.START);
        }

        @Override
        public void onFinish() {
            FfmpegLiveData.this.setValue(ProcessStatus.FINISH);
            progressDialog.dismiss();
            DebugLog.log("Done");
        }

        @Override
        public void onProgress(String message) {
            DebugLog.log("ffmpeg", "Excute onProgress " + message);
        }
    };


    /**
     * Runs cmd once through ffmpeg.execute; the callback handlers post START, then SUCCESS or FAILURE,
     * then FINISH to this LiveData.
     */
    public void executeCommand(String[] cmd) {
        ffmpeg.execute(cmd, callback);
    }

    /**
     * Needs the constructor to have created the dialog; the message shows the next time an onStart
     * handler calls show.
     */
    public void setProgressMessage(String msg) {
        progressDialog.setMessage(msg);
    }

    /**
     * Only logs the boolean from FFmpeg.getInstance(activity).isSupported(); nothing is returned or published.
     */
    public void isFfmpegSupported() {

        DebugLog.log("support", FFmpeg.getInstance(activity).isSupported() ? "Ffmpeg Supported" : "Ffmpeg Not Supported");

    }


}
