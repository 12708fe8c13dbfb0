/*
 * Runs a two-step pick and ties the steps together through the videoPath field. One button opens
 * the video picker with code 7 and the other opens an audio chooser through ACTION_GET_CONTENT
 * with code 8. A code-7 result only stores its resolved path. A code-8 result resolves its own
 * path and starts MergeAudioVideo with that path and the stored one; a code-8 pick before any
 * code-7 result starts nothing.
 */
package com.example.videoeditor.activites.helpingActivites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.FileUtils;

import app.databinding2.AudioPickerBaseBinding;

import app.ads.AdManager;
import app.util.DebugLog;

import com.audiovideomixer.videomaker.R;
import com.example.videoeditor.activites.MergeAudioVideo;
import com.example.videoeditor.base.BaseActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class HelpingActivityMerge extends BaseActivity<AudioPickerBaseBinding> {
    public UnifiedNativeAdView adView;

    public static void start(Context context) {
        Intent starter = new Intent(context, HelpingActivityMerge.class);
        context.startActivity(starter);
    }

    @Override
    public void beforeBinding() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_helping;
    }

    /**
     * Holds the path from the most recent code-7 result; it is never cleared, so a later code-8
     * pick reuses it. A code-8 pick before any code-7 result starts nothing.
     */
    public String videoPath;

    @Override
    public void initViews() {

        binding.pickVideoButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("video/*");
            startActivityForResult(intent, 7);
        });

        binding.pickAudioButton.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setType("audio/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, 8);
        });


        adView = findViewById(R.id.ad_view);
        AdManager.getInstance().showNativeAd(adView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Uri pickedUri = data.getData();


            if (requestCode == 7) {
                DebugLog.log("Now Pick Audio File ");
                // file path of the picked item
                String pickerPath = FileUtils.getPath(HelpingActivityMerge.this, pickedUri);
                videoPath = pickerPath;
            }

            if (requestCode == 8 && videoPath != null) {
                String pickerPath = FileUtils.getPath(HelpingActivityMerge.this, pickedUri);
                DebugLog.log("uri", "Uri we got in Video picker " + pickerPath);
                MergeAudioVideo.start(this, pickerPath, videoPath);
            }

        }
    }
}
