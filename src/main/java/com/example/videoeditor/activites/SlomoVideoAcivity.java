/*
 * Plays a video and, when the button is pressed, slows it to a quarter of its speed with ffmpeg,
 * writing a new MP4 with a timestamped name. Each click goes through a counter: some clicks show
 * an interstitial ad with applySlomo passed as the callback, and the others call applySlomo
 * directly.
 */
package com.example.videoeditor.activites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.storage.StoragePaths;
import app.util.DebugLog;

import app.util.FileUtils;

import app.databinding2.VideoConvertBaseBinding;

import app.ads.AdManager;

import com.audiovideomixer.videomaker.R;
import com.example.videoeditor.base.BaseActivity;
import com.example.videoeditor.livedata.FfmpegLiveData;

import java.io.File;
import java.util.Calendar;

public class SlomoVideoAcivity extends BaseActivity<VideoConvertBaseBinding> {

    public String inputPath;
    public Uri videoUri;
    /**
     * Click counter that decides which clicks go through the interstitial ad. It cycles back to 0
     * in the click handler.
     */
    public int adCount = 0;

    /**
     * The video path travels as INTENT_EXTRA, and INTENT_MORE is sent empty.
     */
    public static void start(Context activity, String imagePath) {
        Intent intent = new Intent(activity, SlomoVideoAcivity.class);
        intent.putExtra("INTENT_EXTRA", imagePath);
        intent.putExtra("INTENT_MORE", "");
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_to_audio;
    }

    @Override
    public void beforeBinding() {
    }

    @Override
    public void initViews() {
        inputPath = getIntent().getStringExtra("INTENT_EXTRA");

        videoUri = Uri.parse(inputPath);

        DebugLog.log("check", " InputPath : " + inputPath);

        DebugLog.log("check", "Path Uri : " + videoUri);
        //video
        try {
            binding.videoView.setVideoPath(videoUri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.videoView.requestFocus();
        binding.videoView.start();

        binding.convertButton.setText("Slomo Video");
        binding.convertButton.setOnClickListener(v -> {

            // Worked cycle starting from 0. Click 1 shows the ad and sets the count to 1, and
            // clicks 2 and 3 convert directly, giving 2 and 3. Click 4 shows the ad (4) and click
            // 5 converts (5). Click 6 resets the count to 0 and converts, so click 7 shows the ad
            // again, and an ad comes on every third click.
            if (adCount == 0 || adCount == 3) {
                AdManager.getInstance().showInterstitialAd(this::applySlomo);
                System.out.println("Ad Have to display " + adCount + "ad");
                adCount++;
            } else {
                if (adCount > 4) {
                    adCount = 0;

                    applySlomo();
                    System.out.println("AdCount else " + adCount + "ad");
                } else {
                    applySlomo();
                    adCount++;
                    System.out.println("AdCount " + " " + adCount + "ad");
                }
            }

        });
    }


    /**
     * Builds the output name from the input name with whitespace removed plus the current
     * milliseconds. It then runs setpts=4*PTS, which multiplies each frame's timestamp by 4, so a
     * 10 s clip comes out about 40 s long.
     */
    public final void applySlomo() {

        FileUtils.makeDir(StoragePaths.slomoVideoDir);
        String name = new File(inputPath).getName().replaceAll("\\s+", "");
        String n1 = String.valueOf(Calendar.getInstance().getTimeInMillis());
        String outPutPath = StoragePaths.slomoVideoDir + "/" + name + n1 + ".mp4";

        File mFile = new File(outPutPath);
        // Because of the millisecond suffix, this branch is taken only if the same name is
        // produced again within one millisecond.
        if (mFile.exists()) {
            DebugLog.logMessage("File already Converted");
        } else {

            new FfmpegLiveData(this).isFfmpegSupported();
            String[] commands = new String[]{"-i", inputPath, "-vf", "setpts=4*PTS", outPutPath};

            FfmpegLiveData ffmpegLiveData = new FfmpegLiveData(SlomoVideoAcivity.this);
            ffmpegLiveData.executeCommand(commands);

            ffmpegLiveData.setProgressMessage("Loading...");
            ffmpegLiveData.setProgressMessage("Applying Slomo \n This will take a while");
        }
    }
}
