/*
 * Collects a line of text, then lets the user pick a video and hands the returned path and the
 * text to DrawTextActivity. The draw button reads the text into inputText and launches the picker
 * with request code 14. The field keeps the text until onActivityResult sees that same code, so
 * the field and the shared code are the only links between the two steps.
 */
package com.example.videoeditor.activites.helpingActivites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.FileUtils;

import app.databinding2.DrawTextBaseBinding;

import app.ads.AdManager;
import app.storage.StoragePaths;
import app.util.DebugLog;

import com.audiovideomixer.videomaker.R;
import com.example.videoeditor.activites.DrawTextActivity;
import com.example.videoeditor.base.BaseActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class HelpingActivityDrawText extends BaseActivity<DrawTextBaseBinding> {
    public UnifiedNativeAdView adView;
    /**
     * Set on each draw-button press and read later in onActivityResult, so it holds whatever text
     * was in the field when the picker was launched.
     */
    public String inputText;

    public static void start(Context context) {
        Intent starter = new Intent(context, HelpingActivityDrawText.class);
        context.startActivity(starter);
    }

    @Override
    public void beforeBinding() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_helping_draw_text;
    }

    @Override
    public void initViews() {


        // make sure the storage folder exists
        FileUtils.makeDir(StoragePaths.assetsDir);

        binding.drawButton.setOnClickListener(v -> {

            inputText = String.valueOf(binding.drawTextField.getText());

            // An empty field stops here and no picker opens, so DrawTextActivity is never started
            // from this screen with empty text.
            if (inputText.isEmpty()) {
                DebugLog.log("Please Enter some Text first");
                binding.drawTextField.setFocusable(true);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("video/*");
                startActivityForResult(intent, 14);
            }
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
            String pickerPath = FileUtils.getPath(HelpingActivityDrawText.this, pickedUri);

            // Only results for code 14 are forwarded; any other OK result has its path resolved
            // and is then dropped.
            if (requestCode == 14) {
                DebugLog.log("uri", "Uri we got in Video picker " + pickerPath);
                DrawTextActivity.start(this,pickerPath,inputText);
            }
        }
    }
}
