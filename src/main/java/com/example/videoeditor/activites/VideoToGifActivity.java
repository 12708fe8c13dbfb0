/*
 * Plays a video and, when the button is pressed, turns its opening seconds into a small GIF with
 * ffmpeg. The output is named after the input file, so each video maps to one GIF path, and a path
 * that already exists is skipped with a log message instead of converting again.
 */
package com.example.videoeditor.activites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.storage.StoragePaths;
import app.util.DebugLog;

import app.util.FileUtils;

import app.databinding2.VideoConvertBaseBinding;

import com.audiovideomixer.videomaker.R;
import com.example.videoeditor.base.BaseActivity;
import com.example.videoeditor.livedata.FfmpegLiveData;

import java.io.File;

public class VideoToGifActivity extends BaseActivity<VideoConvertBaseBinding> {

    public String inputPath;
    public Uri videoUri;

    /**
     * The video path travels as INTENT_EXTRA, and INTENT_MORE is sent empty.
     */
    public static void start(Context activity, String imagePath) {
        Intent intent = new Intent(activity, VideoToGifActivity.class);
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

        binding.convertButton.setText("Convert Video To Gif");
        binding.convertButton.setOnClickListener(v -> {

            FileUtils.makeDir(StoragePaths.gifVideosDir);
            File mFile = new File(inputPath);
            // The name has whitespace removed and ".gif" appended, so "my clip.mp4" becomes
            // "myclip.mp4.gif". With no timestamp, a second click on the same input is skipped.
            String outPutPath = StoragePaths.gifVideosDir + "/" + mFile.getName().replaceAll("\\s+", "") + ".gif";

            mFile = new File(outPutPath);
            if (mFile.exists()) {
                DebugLog.logMessage("File already Converted");
            } else {

                new FfmpegLiveData(this).isFfmpegSupported();
                // Starts at 0 and takes 10 s at 10 frames per second, so the GIF holds at most 100
                // frames. Frames are scaled to 320x240 in the rgb24 pixel format.
                String[] commands = new String[]{"-i", inputPath, "-ss", "00:00:00.000", "-pix_fmt", "rgb24", "-r", "10", "-s", "320x240", "-t", "00:00:10.000", outPutPath};

                FfmpegLiveData ffmpegLiveData = new FfmpegLiveData(VideoToGifActivity.this);
                ffmpegLiveData.executeCommand(commands);

                ffmpegLiveData.setProgressMessage("Loading...");
                ffmpegLiveData.setProgressMessage("Converting Video To gif \n This will take a while");
            }
        });
    }
}
