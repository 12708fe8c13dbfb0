/*
 * Offers three buttons that each open the system video picker with a different request code, then
 * starts ChangeFormatActivity with the picked video's path and a conversion tag chosen from that
 * code. pickVideo is the shared launcher, and onActivityResult maps 500, 600 and 700 back to a tag
 * string.
 */
package com.example.videoeditor.activites.helpingActivites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.FileUtils;

import app.databinding2.ConvertFormatBaseBinding;

import app.ads.AdManager;

import com.audiovideomixer.videomaker.R;
import com.example.videoeditor.activites.ChangeFormatActivity;
import com.example.videoeditor.base.BaseActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class HelpingActivityFormatChange extends BaseActivity<ConvertFormatBaseBinding> {
    public UnifiedNativeAdView adView;

    public static void start(Context context) {
        Intent starter = new Intent(context, HelpingActivityFormatChange.class);
        context.startActivity(starter);
    }


    @Override
    public void beforeBinding() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_helping_format_change;
    }


    /**
     * Each caller passes its own code, which is the only thing that tells the result handler which
     * button was pressed.
     */
    public final void pickVideo(int code) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        startActivityForResult(intent, code);
    }

    @Override
    public void initViews() {
        binding.flvButton.setOnClickListener(v -> {
            pickVideo(700);
        });
        binding.mp4Button.setOnClickListener(v -> {
            pickVideo(500);
        });
        binding.aviButton.setOnClickListener(v -> {
            pickVideo(600);
        });


        adView = findViewById(R.id.ad_view);
        AdManager.getInstance().showNativeAd(adView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Uri pickedUri = data.getData();

            // file path of the picked item
            String pickerPath = FileUtils.getPath(HelpingActivityFormatChange.this, pickedUri);


            // Example: a result with code 600 starts ChangeFormatActivity with REQ_CONVERT_AVI;
            // any other code matches no case and nothing is started.
            switch (requestCode) {
                case 500: {
                    ChangeFormatActivity.start(this, pickerPath, "REQ_CONVERT_MP4");
                }
                break;
                case 600: {
                    ChangeFormatActivity.start(this, pickerPath, "REQ_CONVERT_AVI");

                }
                break;
                case 700: {
                    ChangeFormatActivity.start(this, pickerPath, "REQ_CONVERT_FLV");

                }

                break;
            }


        }
    }
}
