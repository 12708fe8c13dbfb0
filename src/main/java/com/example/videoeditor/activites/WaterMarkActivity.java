/*
 * Plays a video and, when the button is pressed, lays an image over it with an ffmpeg overlay
 * filter, writing a new MP4 with a timestamped name. The image path and the video path arrive as
 * two separate intent extras. Only the video is previewed, and the image is used only as the
 * second ffmpeg input.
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
import java.util.Calendar;

public class WaterMarkActivity extends BaseActivity<VideoConvertBaseBinding> {

    public String videoPath;
    public String imagePath;
    public Uri videoUri;

    /**
     * Order matters: imagePath goes into INTENT_EXTRA and videoPath into INTENT_MORE, and
     * initViews reads them back the same way.
     */
    public static void start(Context activity, String imagePath, String videoPath) {
        Intent intent = new Intent(activity, WaterMarkActivity.class);
        intent.putExtra("INTENT_EXTRA", imagePath);
        intent.putExtra("INTENT_MORE", videoPath);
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

        imagePath = getIntent().getStringExtra("INTENT_EXTRA");
        videoPath = getIntent().getStringExtra("INTENT_MORE");
        // Only the video path is parsed and played; the image path is kept as a plain string for
        // the command.
        videoUri = Uri.parse(videoPath);

        DebugLog.log("check", " InputPath Image : " + imagePath);
        DebugLog.log("check", " InputPathVideo : " + videoPath);
        DebugLog.log("check", "Path UriVideo : " + videoUri);
        //video
        try {
            binding.videoView.setVideoPath(videoUri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.videoView.requestFocus();
        binding.videoView.start();

        binding.convertButton.setText("Water Mark Video");
        binding.convertButton.setOnClickListener(v -> {
            FileUtils.makeDir(StoragePaths.waterMarkVideoDir);
            // The output name comes from the video, not the image: its name with whitespace
            // removed plus the current milliseconds. The exists branch only catches a repeat
            // within the same millisecond.
            String name = new File(videoPath).getName().replaceAll("\\s+", "");
            String n1 = String.valueOf(Calendar.getInstance().getTimeInMillis());
            String outPutPath = StoragePaths.waterMarkVideoDir + "/" + name + n1 + ".mp4";

            File mFile = new File(outPutPath);
            if (mFile.exists()) {

                DebugLog.logMessage("File already Converted");
            } else {

                new FfmpegLiveData(this).isFfmpegSupported();
                // The video is input 0 (main) and the image is input 1 (overlay). The top-left
                // corner of the image sits at x = main_w − overlay_w − 920 and y = main_h −
                // overlay_h − 1500. For a 1080x1920 video and a 100x100 image this gives x = 60
                // and y = 320.
                String[] commands = new String[]{"-i", videoPath, "-i", imagePath, "-filter_complex:", "overlay=x=main_w-overlay_w-920:y=main_h-overlay_h-1500", outPutPath};

                FfmpegLiveData ffmpegLiveData = new FfmpegLiveData(WaterMarkActivity.this);
                ffmpegLiveData.executeCommand(commands);

                ffmpegLiveData.setProgressMessage("Loading...");
                ffmpegLiveData.setProgressMessage("Placing WaterMark \n This will take some Time.");
            }
        });
    }
}
