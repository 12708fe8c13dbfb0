/*
 * Pulls the audio out of a video into an MP3 when the button is pressed. Unlike the screens built
 * on BaseActivity, it extends AppCompatActivity and inflates its own binding in onCreate. Clicks
 * go through the same ad counter as the slow-motion screen, and convertToMp3 either runs as the ad
 * callback or is called directly.
 */
package com.example.videoeditor.activites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.storage.StoragePaths;
import app.util.DebugLog;

import app.util.FileUtils;

import app.databinding2.VideoConvertBaseBinding;

import app.ads.AdManager;

import com.audiovideomixer.videomaker.R;
import com.example.videoeditor.livedata.FfmpegLiveData;

import nl.bravobit.ffmpeg.FFmpeg;

import java.io.File;

public class VideoToAudioActivity extends AppCompatActivity {

    public String inputPath;
    public Uri videoUri;
    /**
     * Holds this activity. It is used as the context for binding and for the FFmpeg instance.
     */
    public VideoToAudioActivity activity;
    public int adCount = 0;

    public static void start(Context activity, String imagePath) {
        Intent intent = new Intent(activity, VideoToAudioActivity.class);
        intent.putExtra("INTENT_EXTRA", imagePath);
        intent.putExtra("INTENT_MORE", "");
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // The binding is local to onCreate. No button text is set here, so the button keeps the
        // text from the layout.
        VideoConvertBaseBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_video_to_audio);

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

        // Gets the library's FFmpeg instance for this context before any conversion. The returned
        // instance is not stored.
        FFmpeg.getInstance(activity);
        binding.convertButton.setOnClickListener(v -> {

            // Starting from 0, clicks 1, 4, 7 and so on show the ad, and every other click
            // converts directly. The count resets to 0 on the sixth click of each cycle.
            if (adCount == 0 || adCount == 3) {
                AdManager.getInstance().showInterstitialAd(this::convertToMp3);
                System.out.println("Ad Have to display " + adCount + "ad");
                adCount++;
            } else {
                if (adCount > 4) {
                    adCount = 0;

                    convertToMp3();
                    System.out.println("AdCount else " + adCount + "ad");
                } else {
                    convertToMp3();
                    adCount++;
                    System.out.println("AdCount " + " " + adCount + "ad");
                }
            }
        });
    }


    public final void convertToMp3() {

        FileUtils.makeDir(StoragePaths.videoToMp3Dir);
        String name = new File(inputPath).getName().replaceAll("\\s+", "");
        // There is no timestamp in the name, so "my clip.mp4" always maps to "myclip.mp4.mp3".
        // Converting the same file a second time hits the exists branch and only logs.
        String outPutPath = StoragePaths.videoToMp3Dir + "/" + name + ".mp3";

        File mFile = new File(outPutPath);
        if (mFile.exists()) {
            DebugLog.logMessage("File already Converted");
        } else {

            // -f mp3 forces MP3 output and -ab 192000 sets a 192 kb/s audio bitrate. -vn drops the
            // video stream.
            String[] commands = new String[]{"-i", inputPath, "-f", "mp3", "-ab", "192000", "-vn", outPutPath};

            FfmpegLiveData ffmpegLiveData = new FfmpegLiveData(VideoToAudioActivity.this);
            ffmpegLiveData.executeCommand(commands);

            ffmpegLiveData.setProgressMessage("Loading...");
            ffmpegLiveData.setProgressMessage("Converting Video to Mp3 \n This will take a while");
        }
    }
}
