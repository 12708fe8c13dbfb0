/*
 * Copies the app's top-level asset files into the assets storage directory, so FFmpeg can load
 * roboto.ttf from a file path. It then plays the video from the intent. On a tap, it burns the
 * second extra's text into the video with FFmpeg's drawtext filter. The text is trimmed, passed
 * twice through escapeFilterChars and placed in the filter string. The audio stream is copied
 * unchanged into a timestamped MP4.
 */
package com.example.videoeditor.activites;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;

import app.databinding2.VideoConvertBaseBinding;

import app.util.FileUtils;

import app.storage.StoragePaths;

import app.util.DebugLog;

import com.audiovideomixer.videomaker.R;
import com.example.videoeditor.base.BaseActivity;
import com.example.videoeditor.livedata.FfmpegLiveData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

public class DrawTextActivity extends BaseActivity<VideoConvertBaseBinding>
{

	/**
	 * overlayText is the raw second extra; trimmedText is that text with surrounding whitespace
	 * removed, and only it is drawn.
	 */
	public String inputPath, overlayText,trimmedText;
	public Uri inputUri;

	public static void start(Context context, String inputPath, String time)
	{
		Intent intent = new Intent(context, DrawTextActivity.class);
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
		AssetManager assetManager = getAssets();
		String[] files = null;
		try
		{
			// Get the list of asset files
			files = assetManager.list("");
		}
		catch (IOException e)
		{
			Log.e("tag", "Failed to get asset file list.", e);
		}


		String assetDir = StoragePaths.assetsDir;
		// Each asset is copied separately; an I/O failure on one is logged and the loop moves on
		// to the next.
		for (String filename : files)
		{
			try
			{
				// Open the input stream for the asset file
				InputStream inputStream = assetManager.open(filename);

				// Create the output file
				File outputFile = new File(assetDir, filename);
				// Copy the asset file to the output file
				OutputStream outputStream = new FileOutputStream(outputFile);
				byte[] buffer = new byte[1024];
				int read;
				// read returns -1 at end of stream. Writing only read bytes keeps the last partial
				// chunk from adding stale buffer data.
				while ((read = inputStream.read(buffer)) != -1)
				{
					outputStream.write(buffer, 0, read);
				}
				// Close the streams
				inputStream.close();
				outputStream.flush();
				outputStream.close();
			}
			catch (IOException e)
			{
				Log.e("tag", "Failed to copy asset file: " + filename, e);
			}
		}

		inputPath = getIntent().getStringExtra("INTENT_EXTRA");
		overlayText = getIntent().getStringExtra("INTENT_MORE");
		inputUri = Uri.parse(inputPath);

		trimmedText =overlayText.trim();

		DebugLog.log("check", " InputPath : " + inputPath);
		DebugLog.log("check", "Path Uri : " + inputUri);
		DebugLog.log("check", "Text : " + overlayText);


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
		binding.convertButton.setText("Draw Text on Video");

		binding.convertButton.setOnClickListener(v ->
		{
			FileUtils.makeDir(StoragePaths.drawTextVideoDir);

			String outputPath = String.format("%s/%s%s.mp4",StoragePaths.drawTextVideoDir,
					new File(inputPath).getName().replaceAll("\\s+",""),
					String.valueOf(Calendar.getInstance().getTimeInMillis()));

			if (new File(outputPath).exists())
				DebugLog.showToast("File already Converted");
			else
			{
				new FfmpegLiveData(this).isFfmpegSupported();

				// The first pass escapes backslash, quote and colon; the second escapes backslash,
				// quote, brackets, comma and semicolon. Example: "a:b" becomes "a\:b", then
				// "a\\:b", since the second pass escapes the backslash the first one added.
				String filterText = escapeFilterChars(escapeFilterChars(trimmedText, "\\':"), "\\'[],;");

				// The doubled backslashes become "\," in the filter so the commas stay inside
				// mod() and gt(). At t = 3.5 the text shows, since mod(3.5,10) > 2, at x = w/10 *
				// 1.5. At t = 11, mod gives 1, so it is hidden.
				String[] command = { "-i", inputPath,"-vf",
						"drawtext=fontfile="+StoragePaths.assetsDir+"/roboto.ttf:text="+filterText+":fontcolor=white:fontsize=40:box=1: expansion=normal: boxcolor=black:y=h-line_h-10 :y=h-line_h-10:x=w/10*mod(t\\,2):enable=gt(mod(t\\,10)\\,2)",
						"-codec:a", "copy", outputPath};

				FfmpegLiveData liveData = new FfmpegLiveData(this);
				liveData.executeCommand(command);
				liveData.setProgressMessage("Loading...");
				liveData.setProgressMessage("Drawing Text on  Video \n This will take a while");
			}


		});


	}

	/**
	 * Prefixes a backslash to each character found in special. Capacity of twice the length covers
	 * the case where every character is escaped, and an empty value returns an empty string.
	 */
	private static String escapeFilterChars(String value, String special)
	{
		StringBuilder sb = new StringBuilder(value.length() * 2);
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (special.indexOf(c) >= 0)
				sb.append('\\');
			sb.append(c);
		}
		return sb.toString();
	}


}
