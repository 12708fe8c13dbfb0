/*
 * Publishes the progress of commands run through h as ProcessStatus values on a LiveData and
 * mirrors that progress with a ProgressDialog. The constructor registers this object as a
 * lifecycle observer on the given activity, gets an h instance through h.a(activity) and creates
 * the dialog. executeCommand passes the command to ffmpeg.a with handlers that show the dialog and
 * post START, dismiss it and post SUCCESS, FAILURE or FINISH, or only log progress messages. The
 * ON_DESTROY hook dismisses the dialog when the owner is destroyed.
 */
package com.example.videoeditor.livedata;

import android.app.ProgressDialog;

import androidx.lifecycle.LiveData;

import b.b.k.l;
import b.n.Lifecycle;
import b.n.LifecycleObserver;
import b.n.OnLifecycleEvent;

import app.status.ProcessStatus;
import app.util.DebugLog;

import e.a.a.c_2;
import e.a.a.g;
import e.a.a.h;

public class FfmpegLiveData extends LiveData<ProcessStatus> implements LifecycleObserver {

    public ProgressDialog progressDialog;
    public l activity;


    /**
     * Any exception during setup is only printed, which leaves ffmpeg or progressDialog null, so a
     * later executeCommand or onDestroy would then throw.
     */
    public FfmpegLiveData(l activity) {
        try {
            activity.a().a(this);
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

    // a(...) on this LiveData publishes the status to observers
    public c_2 callback = new c_2() {
        @Override
        public void a(String message) {
            DebugLog.log("ffmpeg", "Excute onFailure " + message);
            progressDialog.dismiss();
            FfmpegLiveData.this.a(ProcessStatus.FAILURE);
        }

        @Override
        public void b(String message) {
            DebugLog.log("ffmpeg", "Excute onSuccess " + message);
            progressDialog.dismiss();
            FfmpegLiveData.this.a(ProcessStatus.SUCCESS);
        }

        @Override
        public void k() {
            DebugLog.log("ffmpeg", "Excute onStart");
            progressDialog.show();
            FfmpegLiveData.this.a(ProcessStatus.START);
        }

        @Override
        public void a() {
            FfmpegLiveData.this.a(ProcessStatus.FINISH);
            progressDialog.dismiss();
            DebugLog.log("Done");
        }

        @Override
        public void c(String message) {
            DebugLog.log("ffmpeg", "Excute onProgress " + message);
        }
    };


    /**
     * Both ffmpeg.a calls receive the same cmd array, and each handler set posts its own START,
     * SUCCESS, FAILURE and FINISH statuses to this LiveData.
     */
    public void executeCommand(String[] cmd) {
        ffmpeg.a(cmd, callback);

        ffmpeg.a(cmd, new g() {
            @Override
            public void a(String message) {
                DebugLog.log("ffmpeg", " onFailure " + message);
                progressDialog.dismiss();
                FfmpegLiveData.this.a(ProcessStatus.FAILURE);

            }

            @Override
            public void b(String message) {
                DebugLog.log("ffmpeg", " onSuccess " + message);
                progressDialog.dismiss();
                FfmpegLiveData.this.a(ProcessStatus.SUCCESS);

            }

            @Override
            public void k() {
                DebugLog.log("ffmpeg", " onStart");
                progressDialog.show();
                FfmpegLiveData.this.a(ProcessStatus.START);

            }

            @Override
            public void a() {
                FfmpegLiveData.this.a(ProcessStatus.FINISH);
                progressDialog.dismiss();
                DebugLog.log("Done");
            }

            @Override
            public void c(String message) {
                DebugLog.log("ffmpeg", " onProgress " + message);
            }
        });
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
