/*
 * Plays the video from the intent and, on a tap, writes a copy without its audio track as a
 * timestamped MP4 via FFmpeg. The click handler counts taps in adCount. On some taps it hands
 * muteVideo to the ad manager with an interstitial request; on the rest it calls muteVideo
 * directly. muteVideo owns the naming, existence check and command.
 */
package com.example.videoeditor.activites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.databinding2.VideoConvertBaseBinding;

import app.util.FileUtils;

import app.ads.AdManager;
import app.storage.StoragePaths;

import app.util.DebugLog;

import com.audiovideomixer.videomaker.R;
import com.example.videoeditor.base.BaseActivity;
import com.example.videoeditor.livedata.FfmpegLiveData;

import java.io.File;
import java.util.Calendar;

public class MuteVideoActivity extends BaseActivity<VideoConvertBaseBinding>
{

	public String inputPath;
	public Uri inputUri;

	/**
	 * The second extra is set to an empty string; initViews does not read it.
	 */
	public static void start(Context context, String path)
	{
		Intent intent = new Intent(context, MuteVideoActivity.class);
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
		binding.convertButton.setText("Mute Video");

		binding.convertButton.setOnClickListener(v ->
		{

			// Trace from 0: tap 1 takes the ad path (count 1). Taps 2 and 3 run directly (count
			// 3), and tap 4 takes the ad path (count 4). Tap 5 runs directly (count 5), and tap 6
			// resets to 0 and runs directly. Tap 7 takes the ad path again, so the ad path comes
			// every third tap.
			if (adCount == 0 || adCount == 3)
			{
				AdManager.getInstance().showInterstitialAd(this::muteVideo);

				DebugLog.log("ad", "Ad Have to display " + adCount);
				adCount += 1;
			}
			else if (adCount > 4)
			{
				adCount = 0;
				muteVideo();
				DebugLog.log("ad", "AdCount else " + adCount);
			}
			else
			{
				muteVideo();
				adCount += 1;
				DebugLog.log("ad", "AdCount  " + adCount);
			}


		});

	}

	/**
	 * Per-instance tap counter, starting at 0 for each new screen.
	 */
	public int adCount = 0;

	public final void muteVideo()
	{

		FileUtils.makeDir(StoragePaths.muteVideoDir);

		// Same naming rule as the other screens: whitespace-free file name plus the current
		// millis.
		String outputPath = String.format("%s/%s%s.mp4",StoragePaths.muteVideoDir,
				new File(inputPath).getName().replaceAll("\\s+",""),
				String.valueOf(Calendar.getInstance().getTimeInMillis()));

		// An existing file of this exact name stops the run and shows a toast instead.
		if (new File(outputPath).exists())
			DebugLog.showToast("File already Converted");
		else
		{
			new FfmpegLiveData(this).isFfmpegSupported();
			// -an drops every audio stream from the output.
			String[] command = {
					"-i", inputPath, "-an", outputPath};
			FfmpegLiveData liveData = new FfmpegLiveData(this);
			liveData.executeCommand(command);
			liveData.setProgressMessage("Loading...");
			liveData.setProgressMessage("Muting Video \n Work in Progress");
		}
	}


}
