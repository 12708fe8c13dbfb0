/*
 * Plays the video from the intent and, on a tap, uses FFmpeg to scale it to 480x320 with the audio
 * copied. The result is saved as a timestamped MP4 in the compress directory.
 */
package com.example.videoeditor.activites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.databinding2.VideoConvertBaseBinding;

import app.util.FileUtils;

import app.storage.StoragePaths;

import app.util.DebugLog;

import com.audiovideomixer.videomaker.R;
import com.example.videoeditor.base.BaseActivity;
import com.example.videoeditor.livedata.FfmpegLiveData;

import java.io.File;
import java.util.Calendar;

public class ResizVideoActivity extends BaseActivity<VideoConvertBaseBinding>
{

	public String inputPath;
	public Uri inputUri;

	public static void start(Context context, String path)
	{
		Intent intent = new Intent(context, ResizVideoActivity.class);
		intent.putExtra("INTENT_EXTRA", path);
		intent.putExtra("INTENT_MORE", "");
		context.startActivity(intent);
	}

	@Override
	public void beforeBinding()
	{
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_video_to_audio;
	}

	@Override
	public void initViews()
	{
		inputPath = getIntent().getStringExtra("INTENT_EXTRA");
		inputUri = Uri.parse(inputPath);

		DebugLog.log("check", " InputPath : " + inputPath);
		DebugLog.log("check", "Path Uri : " + inputUri);


		try
		{
			binding.videoView.setVideoPath(inputUri.getPath());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		binding.videoView.requestFocus();
		binding.videoView.start();
		binding.convertButton.setText("Compress Video");

		binding.convertButton.setOnClickListener(v ->
		{
			FileUtils.makeDir(StoragePaths.compressVideoDir);

			// Example: "/x/My Clip.mp4" at millis 12345 gives "<dir>/MyClip.mp412345.mp4".
			String outputPath = String.format("%s/%s%s.mp4",StoragePaths.compressVideoDir,
					new File(inputPath).getName().replaceAll("\\s+",""),
					String.valueOf(Calendar.getInstance().getTimeInMillis()));

			// Only an existing file with this exact name stops the run; a toast is shown instead.
			if (new File(outputPath).exists())
				DebugLog.showToast("File already Compressed");
			else
			{
				new FfmpegLiveData(this).isFfmpegSupported();
				// -s sets the output frame to exactly 480x320 whatever the source size. A
				// 1920x1080 source, at 16:9, comes out at 3:2.
				String[] command = {
						"-i", inputPath, "-s", "480x320", "-c:a", "copy", outputPath};

				FfmpegLiveData liveData = new FfmpegLiveData(this);
				liveData.executeCommand(command);
				liveData.setProgressMessage("Loading...");
				liveData.setProgressMessage("Compressing Video \n This will take a while");
			}


		});


	}


}
