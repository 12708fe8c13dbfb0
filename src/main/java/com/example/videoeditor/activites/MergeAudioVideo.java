/*
 * Plays the video from the second extra and, on a tap, uses FFmpeg to mux the audio file from the
 * first extra with it. The result is a timestamped MP4 in the merge directory. Both streams are
 * copied without re-encoding, and -shortest ends the output when the shorter input runs out.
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

public class MergeAudioVideo extends BaseActivity<VideoConvertBaseBinding>
{

	public String audioPath, videoPath;

	public Uri audioUri, videoUri;

	/**
	 * The first argument becomes the audio path and the second, here named time, the video path.
	 */
	public static void start(Context context, String path, String time)
	{
		Intent intent = new Intent(context, MergeAudioVideo.class);
		intent.putExtra("INTENT_EXTRA", path);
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

		audioPath = getIntent().getStringExtra("INTENT_EXTRA");
		videoPath = getIntent().getStringExtra("INTENT_MORE");

		audioUri = Uri.parse(audioPath);
		videoUri = Uri.parse(videoPath);

		DebugLog.log("check", " InputPath : " + audioPath);
		DebugLog.log("check", "Path Uri : " + audioUri);
		DebugLog.log("check", " InputPathVideo : " + videoPath);
		DebugLog.log("check", "Path UriVideo : " + videoUri);


		try
		{
			// Playback uses the video, not the audio file.
			binding.videoView.setVideoPath(videoUri.getPath());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		binding.videoView.requestFocus();
		binding.videoView.start();
		binding.convertButton.setText("Merge Audio with Video");

		binding.convertButton.setOnClickListener(v ->
		{
			FileUtils.makeDir(StoragePaths.mergeVideoAudioDir);

			// The output name is built from the audio file name and the current millis.
			String outputPath = String.format("%s/%s%s.mp4",StoragePaths.mergeVideoAudioDir,
					new File(audioPath).getName().replaceAll("\\s+",""),
					String.valueOf(Calendar.getInstance().getTimeInMillis()));

			// Only an existing file of exactly this name blocks the merge; the toast is shown
			// instead.
			if (new File(outputPath).exists())
				DebugLog.showToast("File already Converted");
			else
			{
				new FfmpegLiveData(this).isFfmpegSupported();
				// The audio file is input 0 and the video input 1.
				String[] command = {
						"-i", audioPath,
						"-i", videoPath,
						"-acodec", "copy",
						"-shortest", "-vcodec", "copy", outputPath};
				FfmpegLiveData liveData = new FfmpegLiveData(this);
				liveData.executeCommand(command);
				liveData.setProgressMessage("Loading...");
				liveData.setProgressMessage("Merging Audio with Video \n This will take a while");
			}


		});

	}


}
