/*
 * Plays a video given by path and, when the button is pressed, rotates it with an ffmpeg transpose
 * filter into a new MP4 with a timestamped name. start puts the video path and a rotation request
 * name into the intent, and initViews reads them back and starts playback in the layout's
 * VideoView. The click handler builds the output path, turns the request name into a transpose
 * value and hands the argument array to FfmpegLiveData.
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
import java.util.Arrays;
import java.util.Calendar;

public class RotateVideoActivity extends BaseActivity<VideoConvertBaseBinding> {

    public String InputPath;
    public Uri videoUri;
    public String OutPutPath;
    /**
     * Rotation request name from INTENT_MORE. Only the four names listed in the click handler
     * produce a transpose argument.
     */
    public String command;

    /**
     * The imagePath argument carries the video path. The command argument carries the rotation
     * request name, and both are read back in initViews.
     */
    public static void start(Context activity, String imagePath, String command) {
        Intent intent = new Intent(activity, RotateVideoActivity.class);
        intent.putExtra("INTENT_EXTRA", imagePath);
        intent.putExtra("INTENT_MORE", command);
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
        InputPath = getIntent().getStringExtra("INTENT_EXTRA");
        command = getIntent().getStringExtra("INTENT_MORE");

        videoUri = Uri.parse(InputPath);

        DebugLog.log("check", " InputPathVIdeo : " + InputPath);
        DebugLog.log("check", " InputPathCommand : " + command);
        DebugLog.log("check", "Path Uri : " + videoUri);
        //video
        try {
            // A failure here is only printed, so focus and start still run.
            binding.videoView.setVideoPath(videoUri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.videoView.requestFocus();
        binding.videoView.start();

        binding.convertButton.setText("Rotate Video");
        binding.convertButton.setOnClickListener(v -> {

            FileUtils.makeDir(StoragePaths.rotateVideoDir);
            // Whitespace is stripped from the input name and the current millisecond count is
            // appended, so "my clip.mp4" becomes "myclip.mp4<millis>.mp4". Each click therefore
            // normally gets a fresh name, and the exists check below only skips when a name
            // clashes within the same millisecond.
            String name = new File(InputPath).getName().replaceAll("\\s+", "");
            String n1 = String.valueOf(Calendar.getInstance().getTimeInMillis());
            OutPutPath = StoragePaths.rotateVideoDir + "/" + name + n1 + ".mp4";

            File mFile = new File(OutPutPath);
            if (mFile.exists()) {
                DebugLog.logMessage("File already Converted");
            } else {

                new FfmpegLiveData(this).isFfmpegSupported();
                String[] commands = {};
                // indexOf maps the request name to 0–3 in list order, so REQ_ROTATE_CLOCK_FLIP
                // gives 1, which selects transpose=3. Any other name, or null, gives -1; no case
                // matches, and commands stays the empty array.
                int key = Arrays.asList("REQ_ROTATE_CLOCK", "REQ_ROTATE_CLOCK_FLIP", "REQ_ROTATE_ANTICLOCK", "REQ_ROTATEANTICLOCK_FLIP").indexOf(command);

                // transpose: 0 = anticlockwise + flip, 1 = clockwise, 2 = anticlockwise, 3 = clockwise + flip
                switch (key) {
                    case 0:
                        commands = new String[]{"-i", InputPath, "-vf", "transpose=1", OutPutPath};
                        break;
                    case 1:
                        commands = new String[]{"-i", InputPath, "-vf", "transpose=3", OutPutPath};
                        break;
                    case 2:
                        commands = new String[]{"-i", InputPath, "-vf", "transpose=2", OutPutPath};
                        break;
                    case 3:
                        commands = new String[]{"-i", InputPath, "-vf", "transpose=0", OutPutPath};
                        break;
                }

                DebugLog.log("cmd", "Command Recived " + Arrays.toString(commands));

                // The command runs on a new FfmpegLiveData, not the instance used for the support
                // check above. The progress messages are set after the command has been handed
                // over.
                FfmpegLiveData ffmpegLiveData = new FfmpegLiveData(RotateVideoActivity.this);
                ffmpegLiveData.executeCommand(commands);

                ffmpegLiveData.setProgressMessage("Loading...");
                ffmpegLiveData.setProgressMessage("Rotating Video \n This will take some Time.");
            }
        });
    }
}
