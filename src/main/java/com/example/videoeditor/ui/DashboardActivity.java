/*
 * Home screen that sends the user to each editing tool and shows a rating dialog on back. Tools
 * that work on one video call pickVideo with a request code. onActivityResult then turns the
 * picked URI into a path and starts the tool for that code. The other buttons open their screens
 * directly, each behind its own counter that shows an interstitial ad on every third tap, starting
 * with the first. onCreate also asks for write access to external storage on Android M and later.
 */
package com.example.videoeditor.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.util.FileUtils;

import app.ads.AdManager;
import app.databinding2.DemoScreenBaseBinding;
import app.util.DebugLog;

import com.audiovideomixer.videomaker.R;
import com.example.videoeditor.activites.ChangeFormatActivity;
import com.example.videoeditor.activites.MuteVideoActivity;
import com.example.videoeditor.activites.ResizVideoActivity;
import com.example.videoeditor.activites.RotateVideoActivity;
import com.example.videoeditor.activites.SlomoVideoAcivity;
import com.example.videoeditor.activites.TimeLapsVideoActivity;
import com.example.videoeditor.activites.VideoToAudioActivity;
import com.example.videoeditor.activites.VideoToGifActivity;
import com.example.videoeditor.activites.VideoToImages;
import com.example.videoeditor.activites.helpingActivites.HelpingActivityDrawText;
import com.example.videoeditor.activites.helpingActivites.HelpingActivityFormatChange;
import com.example.videoeditor.activites.helpingActivites.HelpingActivityMerge;
import com.example.videoeditor.activites.helpingActivites.HelpingActivityRotate;
import com.example.videoeditor.activites.helpingActivites.HelpingActivityWaterMark;
import com.example.videoeditor.slideshow.activites.EditedPhotos;

public class DashboardActivity extends AppCompatActivity {
    /**
     * Holds this activity so the lambdas and the static start helpers can pass it as the context.
     */
    public DashboardActivity activity;
    public DemoScreenBaseBinding binding;

    /**
     * Set once in onCreate, before any answer to the permission request arrives.
     */
    public boolean hasStoragePermission;


    /**
     * Per-button counters that decide when an interstitial is shown. Each button has its own
     * counter, so taps on one do not move another's cycle. They live only in this instance, so a
     * recreated activity starts them all again at 0 and shows an ad on the next tap of each.
     */
    public int formatChangeAdCount = 0;
    public int waterMarkAdCount = 0;
    public int mergeAdCount = 0;
    public int rotateAdCount = 0;
    public int drawTextAdCount = 0;
    public int editedPhotosAdCount = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick opens nothing and data, which may then be
        // null, is not read.
        if (resultCode == RESULT_OK) {
            Uri selectedVideoUri = data.getData();
            // The picked URI goes through FileUtils.getPath, and the returned path string is what
            // every tool screen receives.
            String selectedVideoPath = FileUtils.getPath(activity, selectedVideoUri);
            // The request code is the one given to pickVideo. For example, the mute button calls
            // pickVideo(3), and the pick lands in case 3 and starts MuteVideoActivity. Codes with
            // no case are ignored.
            switch (requestCode) {
                case 1:
                    VideoToAudioActivity.start(activity, selectedVideoPath);
                    break;
                case 2:
                    ChangeFormatActivity.start(activity, selectedVideoPath, "");
                    break;
                case 3:
                    MuteVideoActivity.start(activity, selectedVideoPath);
                    break;
                case 4:
                    RotateVideoActivity.start(activity, selectedVideoPath, "");
                    break;
                case 5:
                    VideoToGifActivity.start(activity, selectedVideoPath);
                    break;

                case 6:
                    VideoToImages.start(activity, selectedVideoPath);
                    break;

                case 9:
                    ResizVideoActivity.start(activity, selectedVideoPath);
                    break;

                case 10:
                    TimeLapsVideoActivity.start(activity, selectedVideoPath);
                    break;

                case 11:
                    SlomoVideoAcivity.start(activity, selectedVideoPath);
                    break;
            }
        }
    }

    /**
     * Replaces the default back action with a rating dialog. super is not called, so the activity
     * closes only through the dialog's cancel button.
     */
    @Override
    public void onBackPressed() {
        // rate us dialog
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rate_us_dialog_layout);

        Button rateUsButton = dialog.findViewById(R.id.ll_rate_us);
        Button feedbackButton = dialog.findViewById(R.id.ll_feedback);
        Button cancelButton = dialog.findViewById(R.id.ll_cancel);
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);


        feedbackButton.setOnClickListener(v -> {
            sendFeedbackEmail();

        });
        rateUsButton.setOnClickListener(v -> openStoreListing());
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        // A rating under 3 opens the feedback mail and 3 or more opens the store page. For
        // example, 2.5 stars sends mail and 3.0 opens the store. The dialog stays open in both
        // cases.
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, b) -> {
            if (rating < 3) {
                sendFeedbackEmail();
            } else {
                openStoreListing();
            }
        });

        dialog.show();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DashboardActivity.this;
        binding = DataBindingUtil.setContentView(activity, R.layout.dashboard_activity);

        // Checks whether the app already holds write access to external storage, for this process
        // or its caller.
        hasStoragePermission = (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        if (!hasStoragePermission) {

            // Runtime permission requests exist only from Android M. Below it the permission is
            // granted at install, so only a log line is written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                        , 13);
            } else {
                DebugLog.log("check", "Below marsmallow");
            }

        }


        // These tools need a video first. Each passes its own request code to pickVideo, and
        // onActivityResult routes the picked file by that code.
        binding.videoToAudio.setOnClickListener(view -> pickVideo(1));

        binding.muteVideo.setOnClickListener(view -> pickVideo(3));

        binding.videoToGif.setOnClickListener(view -> pickVideo(5));

        binding.videoToImages.setOnClickListener(view -> pickVideo(6));

        binding.resizeVideo.setOnClickListener(view -> pickVideo(9));

        binding.timeLapseVideo.setOnClickListener(view -> pickVideo(10));

        binding.slomoVideo.setOnClickListener(view -> pickVideo(11));

        // The remaining buttons share one counter pattern. Taps run: count 0 shows an ad and goes
        // to 1, then 1 to 2 and 2 to 3 with no ad. Count 3 shows an ad and goes to 4, then 4 to 5
        // with no ad. At 5 the counter resets to 0 and the screen opens with no ad. So an
        // interstitial comes on the 1st, 4th and 7th tap, and so on.
        binding.changeFormat.setOnClickListener(view -> {

            if (formatChangeAdCount != 0 && formatChangeAdCount != 3) {
                // This test is true only at 5, because the counter is reset there and grows by one
                // per tap.
                if (formatChangeAdCount > 4) {
                    formatChangeAdCount = 0;
                    HelpingActivityFormatChange.start(activity);
                    DebugLog.log("ad", "AdCount else " + formatChangeAdCount);
                } else {
                    HelpingActivityFormatChange.start(activity);
                    formatChangeAdCount++;
                    DebugLog.log("ad", "AdCount  " + formatChangeAdCount);
                }
            } else {
                // In this branch the screen is opened only from the callback given to AdManager.
                // The counter moves on at once, without waiting for that callback.
                AdManager.getInstance().showInterstitialAd(() -> HelpingActivityFormatChange.start(activity));
                DebugLog.log("ad", "Ad Have to display " + formatChangeAdCount);
                formatChangeAdCount++;
            }

        });
        binding.waterMark.setOnClickListener(view -> {
            if (waterMarkAdCount != 0 && waterMarkAdCount != 3) {
                if (waterMarkAdCount > 4) {
                    waterMarkAdCount = 0;
                    HelpingActivityWaterMark.start(activity);
                    DebugLog.log("ad", "AdCount else " + waterMarkAdCount);
                } else {
                    HelpingActivityWaterMark.start(activity);
                    waterMarkAdCount++;
                    DebugLog.log("ad", "AdCount  " + waterMarkAdCount);
                }
            } else {
                AdManager.getInstance().showInterstitialAd(() -> HelpingActivityWaterMark.start(activity));
                DebugLog.log("ad", "Ad Have to display " + waterMarkAdCount);
                waterMarkAdCount++;
            }

        });
        binding.mergeAudio.setOnClickListener(view -> {

            if (mergeAdCount != 0 && mergeAdCount != 3) {
                if (mergeAdCount > 4) {
                    mergeAdCount = 0;
                    HelpingActivityMerge.start(activity);
                    DebugLog.log("ad", "AdCount else " + mergeAdCount);
                } else {
                    HelpingActivityMerge.start(activity);
                    mergeAdCount++;
                    DebugLog.log("ad", "AdCount  " + mergeAdCount);
                }
            } else {
                AdManager.getInstance().showInterstitialAd(() -> HelpingActivityMerge.start(activity));
                DebugLog.log("ad", "Ad Have to display " + mergeAdCount);
                mergeAdCount++;
            }

        });

        binding.rotateVideo.setOnClickListener(view -> {
            if (rotateAdCount != 0 && rotateAdCount != 3) {
                if (rotateAdCount > 4) {
                    rotateAdCount = 0;
                    HelpingActivityRotate.start(activity);
                    DebugLog.log("ad", "AdCount else " + rotateAdCount);
                } else {
                    HelpingActivityRotate.start(activity);
                    rotateAdCount++;
                    DebugLog.log("ad", "AdCount  " + rotateAdCount);
                }
            } else {
                AdManager.getInstance().showInterstitialAd(() -> HelpingActivityRotate.start(activity));
                DebugLog.log("ad", "Ad Have to display " + rotateAdCount);
                rotateAdCount++;
            }

        });

        binding.drawText.setOnClickListener(view -> {
            if (drawTextAdCount != 0 && drawTextAdCount != 3) {
                if (drawTextAdCount > 4) {
                    drawTextAdCount = 0;
                    HelpingActivityDrawText.start(activity);
                    DebugLog.log("ad", "AdCount else " + drawTextAdCount);
                } else {
                    HelpingActivityDrawText.start(activity);
                    drawTextAdCount++;
                    DebugLog.log("ad", "AdCount  " + drawTextAdCount);
                }
            } else {
                AdManager.getInstance().showInterstitialAd(() -> HelpingActivityDrawText.start(activity));
                DebugLog.log("ad", "Ad Have to display " + drawTextAdCount);
                drawTextAdCount++;
            }

        });

        // Same ad cycle as the buttons above, but it opens the results pager with a plain Intent
        // instead of a helper start method.
        binding.editedVideos.setOnClickListener(view -> {
            if (editedPhotosAdCount != 0 && editedPhotosAdCount != 3) {
                if (editedPhotosAdCount > 4) {
                    editedPhotosAdCount = 0;
                    startActivity(new Intent(activity, EditedPhotos.class));
                    DebugLog.log("ad", "AdCount else " + editedPhotosAdCount);
                } else {
                    startActivity(new Intent(activity, EditedPhotos.class));
                    editedPhotosAdCount++;
                    DebugLog.log("ad", "AdCount  " + editedPhotosAdCount);
                }
            } else {
                AdManager.getInstance().showInterstitialAd(() -> startActivity(new Intent(activity, EditedPhotos.class)));
                DebugLog.log("ad", "Ad Have to display " + editedPhotosAdCount);
                editedPhotosAdCount++;
            }

        });
    }

    /**
     * Opens the system picker limited to video types. The request code comes back unchanged in
     * onActivityResult, which is how the chosen tool is remembered across the pick.
     */
    public final void pickVideo(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        startActivityForResult(intent, requestCode);
    }

    /**
     * Goes through a chooser so the user picks the mail app. EXTRA_EMAIL takes an array of
     * addresses, and the subject is the app name from resources.
     */
    public final void sendFeedbackEmail() {

        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
        emailIntent.setType("text/plain");
        startActivity(Intent.createChooser(emailIntent, "Send mail"));

    }

    public final void openStoreListing() {
        Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // The document and multiple-task flags exist only from Lollipop on. They open the store in
        // its own task, and NO_HISTORY drops it from the stack once the user leaves it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        // If no app handles the market scheme, startActivity throws ActivityNotFoundException, and
        // the same listing opens as a web page instead.
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + getApplication().getPackageName())));
        }
    }

}
