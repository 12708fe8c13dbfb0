/*
 * Publishes the progress of commands run through h as ProcessStatus values on a LiveData and
 * mirrors that progress with a ProgressDialog. The constructor registers this object as a
 * lifecycle observer on the given activity, gets an h instance through h.a(activity) and creates
 * the dialog. executeCommand passes the command to ffmpeg.a once, with handlers that show the
 * dialog and post START, dismiss it and post SUCCESS, FAILURE or FINISH, or only log progress
 * messages. The ON_DESTROY hook dismisses the dialog when the owner is destroyed.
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

import e.a.a.c_2;
import e.a.a.h;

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
            ffmpeg = h.a(activity);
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

    public h ffmpeg;

    // setValue on this LiveData publishes the status to observers
    public c_2 callback = new c_2() {
        @Override
        public void a(String message) {
            DebugLog.log("ffmpeg", "Excute onFailure " + message);
            progressDialog.dismiss();
            FfmpegLiveData.this.setValue(ProcessStatus.FAILURE);
        }

        @Override
        public void b(String message) {
            DebugLog.log("ffmpeg", "Excute onSuccess " + message);
            progressDialog.dismiss();
            FfmpegLiveData.this.setValue(ProcessStatus.SUCCESS);
        }

        @Override
        public void k() {
            DebugLog.log("ffmpeg", "Excute onStart");
            progressDialog.show();
            FfmpegLiveData.this.setValue(ProcessStatus.START);
        }

        @Override
        public void a() {
            FfmpegLiveData.this.setValue(ProcessStatus.FINISH);
            progressDialog.dismiss();
            DebugLog.log("Done");
        }

        @Override
        public void c(String message) {
            DebugLog.log("ffmpeg", "Excute onProgress " + message);
        }
    };


    /**
     * Runs cmd once through ffmpeg.a; the callback handlers post START, then SUCCESS or FAILURE,
     * then FINISH to this LiveData.
     */
    public void executeCommand(String[] cmd) {
        ffmpeg.a(cmd, callback);
    }

    /**
     * Needs the constructor to have created the dialog; the message shows the next time a k
     * handler calls show.
     */
    public void setProgressMessage(String msg) {
        progressDialog.setMessage(msg);
    }

    /**
     * Only logs the boolean from h.a(activity).a(); nothing is returned or published.
     */
    public void isFfmpegSupported() {

        DebugLog.log("support", h.a(activity).a() ? "Ffmpeg Supported" : "Ffmpeg Not Supported");

    }


}
