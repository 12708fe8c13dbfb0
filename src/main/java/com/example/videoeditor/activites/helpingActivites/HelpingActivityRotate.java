/*
 * Lets the user choose one of four rotate or flip operations, then pick a video, and starts
 * RotateVideoActivity with the picked path and a tag for that operation. Each button calls
 * pickVideo with its own request code, from 100 to 400, and onActivityResult maps the code back to
 * a tag string.
 */
package com.example.videoeditor.activites.helpingActivites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.FileUtils;

import app.databinding2.RotateVideoBaseBinding;

import app.ads.AdManager;

import com.audiovideomixer.videomaker.R;
import com.example.videoeditor.activites.RotateVideoActivity;
import com.example.videoeditor.base.BaseActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class HelpingActivityRotate extends BaseActivity<RotateVideoBaseBinding> {
    public UnifiedNativeAdView adView;

    public static void start(Context context) {
        Intent starter = new Intent(context, HelpingActivityRotate.class);
        context.startActivity(starter);
    }

    @Override
    public void beforeBinding() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_helping_rotate;
    }


    /**
     * Shared launcher for all four buttons; the request code is the only state carried from the
     * button press to the result.
     */
    public final void pickVideo(int code) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        startActivityForResult(intent, code);
    }

    @Override
    public void initViews() {

        binding.clockwiseButton.setOnClickListener(v -> {
            pickVideo(100);
        });

        binding.counterButton.setOnClickListener(v -> {
            pickVideo(200);
        });

        binding.clockwiseFlipButton.setOnClickListener(v -> {
            pickVideo(300);
        });

        binding.counterFlipButton.setOnClickListener(v -> {
            pickVideo(400);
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
            String pickerPath = FileUtils.getPath(HelpingActivityRotate.this, pickedUri);


            // Example: the counter button sends 200, so a successful pick reaches case 200 and
            // starts RotateVideoActivity with REQ_ROTATE_ANTICLOCK; unknown codes match no case
            // and start nothing.
            switch (requestCode) {
                case 100: {
                    RotateVideoActivity.start(this, pickerPath, "REQ_ROTATE_CLOCK");
                }
                break;

                case 200: {
                    RotateVideoActivity.start(this, pickerPath, "REQ_ROTATE_ANTICLOCK");

                }
                break;

                case 300: {
                    RotateVideoActivity.start(this, pickerPath, "REQ_ROTATE_CLOCK_FLIP");
                }
                break;

                case 400: {
                    RotateVideoActivity.start(this, pickerPath, "REQ_ROTATEANTICLOCK_FLIP");
                }
                break;
            }


        }
    }
}
