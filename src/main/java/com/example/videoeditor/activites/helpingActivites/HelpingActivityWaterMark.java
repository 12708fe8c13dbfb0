/*
 * Gathers a video and an image in two separate picks and then starts WaterMarkActivity with both
 * paths. The picker button asks for a video with code 12, and that result only stores the resolved
 * path in videoPath. The pick button asks for an image with code 13, and that result starts
 * WaterMarkActivity with the image path and the stored video path. An image picked before any
 * video starts nothing.
 */
package com.example.videoeditor.activites.helpingActivites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.FileUtils;

import app.databinding2.WaterMarkBaseBinding;

import app.ads.AdManager;
import app.util.DebugLog;

import com.audiovideomixer.videomaker.R;
import com.example.videoeditor.activites.WaterMarkActivity;
import com.example.videoeditor.base.BaseActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class HelpingActivityWaterMark extends BaseActivity<WaterMarkBaseBinding> {
    public UnifiedNativeAdView adView;
    /**
     * Kept between the two picker results and never cleared, so later image picks reuse the last
     * video chosen.
     */
    public String videoPath;

    public static void start(Context context) {
        Intent starter = new Intent(context, HelpingActivityWaterMark.class);
        context.startActivity(starter);
    }

    @Override
    public void beforeBinding() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_helping_water_mark;
    }

    @Override
    public void initViews() {

        binding.pickImageButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 13);
        });

        binding.pickVideoButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("video/*");
            startActivityForResult(intent, 12);
        });


        adView = findViewById(R.id.ad_view);
        AdManager.getInstance().showNativeAd(adView);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Uri pickedUri = data.getData();


            if (requestCode == 12) {
                    // file path of the picked item
                    String pickerPath = FileUtils.getPath(HelpingActivityWaterMark.this, pickedUri);
                    videoPath = pickerPath;
            }

            // An image picked before any video starts nothing.
            if (requestCode == 13 && videoPath != null) {
                String pickerPath = FileUtils.getPath(HelpingActivityWaterMark.this, pickedUri);
                DebugLog.log("check","Video Uri : " + videoPath);
                DebugLog.log("check","Image Uri : " + pickerPath);

                WaterMarkActivity.start(this,pickerPath,videoPath);
            }
        }
    }
}
