/*
 * Plays a video passed by intent and, on a button tap, converts it with FFmpeg to the container
 * named by the second extra: MP4, AVI or FLV. start packs the input path and a REQ_CONVERT_ code
 * into the intent, and initViews reads them back and starts playback. The click handler builds a
 * timestamped output path and runs the command through FfmpegLiveData. The screen closes once the
 * observed result is FINISH.
 */
package com.example.videoeditor.activites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.databinding2.VideoConvertBaseBinding;

import app.util.FileUtils;

import app.status.ProcessStatus;
import app.storage.StoragePaths;

import app.util.DebugLog;

import com.audiovideomixer.videomaker.R;
import com.example.videoeditor.base.BaseActivity;
import com.example.videoeditor.livedata.FfmpegLiveData;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

public class ChangeFormatActivity extends BaseActivity<VideoConvertBaseBinding>
{
	public String outputName;

	/**
	 * extraInfo holds the format code, such as "REQ_CONVERT_AVI", taken from the second extra.
	 */
	public String inputPath, extraInfo;

	public Uri inputUri;

	public static void start(Context context, String inputPath, String time)
	{
		Intent intent = new Intent(context, ChangeFormatActivity.class);
		intent.putExtra("INTENT_EXTRA", inputPath);
		intent.putExtra("INTENT_MORE", time);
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
		extraInfo = getIntent().getStringExtra("INTENT_MORE");
		inputUri = Uri.parse(inputPath);

		DebugLog.log("check", " InputPathVideo : " + inputPath);
		DebugLog.log("check", "Path Uri : " + extraInfo);


		// A path the video view cannot use is only printed; the screen still sets up the button.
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
		binding.convertButton.setText("Change video Format");

		binding.convertButton.setOnClickListener(v ->
		{
			FileUtils.makeDir(StoragePaths.changeFormatDir);

			// The name is the input file name with whitespace removed plus the current millis, and
			// the extension of the chosen format, so each conversion gets a name of its own.
			outputName = String.format("%s/%s%s",StoragePaths.changeFormatDir,
					new File(inputPath).getName().replaceAll("\\s+",""),
					String.valueOf(Calendar.getInstance().getTimeInMillis()));
			// Example: input "/x/My Clip.mp4" at millis 12345 with code REQ_CONVERT_AVI.
			// outputName is "<dir>/MyClip.mp412345" and outputPath ends in ".avi".
			String outputPath = outputName + "." + extraInfo.replace("REQ_CONVERT_", "").toLowerCase();

			if (new File(outputPath).exists())
				DebugLog.showToast("File already Converted");
			else
			{
				new FfmpegLiveData(this).isFfmpegSupported();
				// The array stays empty when the code is none of the three cases below.
				String[] command = new String[0];

				// Each case appends the same extension that outputPath derived from the code, so
				// the file checked and the file written match.
				switch (extraInfo)
				{
					case "REQ_CONVERT_MP4":
						command = new String[]{
								"-i", inputPath, outputName + ".mp4"};
						break;
					case "REQ_CONVERT_AVI":
						command = new String[]{
								"-i", inputPath, outputName + ".avi"};
						break;
					case "REQ_CONVERT_FLV":
						command = new String[]{
								"-i", inputPath, outputName + ".flv"};
						break;
				}
				DebugLog.log("check", "Command Check : " + Arrays.toString(command));

				FfmpegLiveData liveData = new FfmpegLiveData(this);
				liveData.executeCommand(command);
				liveData.setProgressMessage("Loading...");
				liveData.setProgressMessage("Changing Format \n This will take a while");
				liveData.observe(this, resultObject ->
				{
					// Only FINISH closes the screen; other results leave it open.
					if (resultObject == ProcessStatus.FINISH)
					{
						DebugLog.showToast("" + outputPath);
						finish();
					}
				});
			}
		});


	}
}
