/*
 * Pages through the saved output files of one tool, starting at a given index. onCreate picks the
 * folder from the MEDIA_TYPE extra, lists it and hands the array to MediaPagerAdapter. Both
 * onBackPressed and setDeletedResult write result code 123 with the FILE_DELETED flag.
 */
package com.example.videoeditor.slideshow.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.storage.StoragePaths;
import app.ui.adapter.MediaPagerAdapter;
import app.ui.slideshow.SlideShowCallback;

import com.audiovideomixer.videomaker.R;

import java.io.File;

public class SlideShowActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public Context context;

    public int position;
    public String mediaType;
    public boolean fileDeleted;


    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("FILE_DELETED", fileDeleted);
        // The result is set before the press is passed on, because a result set after the activity
        // finishes does not reach the caller.
        setResult(123, intent);
        // hands the press on to the back-press dispatcher
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide_show);
        context = SlideShowActivity.this;
        // When the caller sends no POSITION, it defaults to 0, the first page.
        position = getIntent().getIntExtra("POSITION", 0);
        mediaType = getIntent().getStringExtra("MEDIA_TYPE");
        viewPager = findViewById(R.id.viewPager);
        File[] files;
        // A switch on a null String throws NullPointerException, so MEDIA_TYPE must always be
        // sent. Any value not listed here falls through to the draw-text folder.
        switch (mediaType) {
            case "TYPE_VIDEO_MP3":
                // listFiles returns null when the folder is missing or unreadable, and it gives no
                // fixed order. The page at POSITION is whichever entry the listing puts there.
                files = new File(StoragePaths.videoToMp3Dir).listFiles();
                break;
            case "TYPE_CHANGE_VIDEO_FORMAT":
                files = new File(StoragePaths.changeFormatDir).listFiles();
                break;
            case "TYPE_MUTE_VIDEO":
                files = new File(StoragePaths.muteVideoDir).listFiles();
                break;
            case "TYPE_ROTATE_VIDEO":
                files = new File(StoragePaths.rotateVideoDir).listFiles();
                break;
            case "VIDEO_GIF":
                files = new File(StoragePaths.gifVideosDir).listFiles();
                break;
            case "MERGE_AUDIO":
                files = new File(StoragePaths.mergeVideoAudioDir).listFiles();
                break;
            case "COMPRESS_VIDEO":
                files = new File(StoragePaths.compressVideoDir).listFiles();
                break;
            case "TIMELAPS_VIDEO":
                files = new File(StoragePaths.timeLapseVideoDir).listFiles();
                break;
            case "SLOMO_VIDEO":
                files = new File(StoragePaths.slomoVideoDir).listFiles();
                break;
            case "WATERMARK_VIDEO":
                files = new File(StoragePaths.waterMarkVideoDir).listFiles();
                break;
            default:
                files = new File(StoragePaths.drawTextVideoDir).listFiles();
                break;
        }

        MediaPagerAdapter mediaPagerAdapter = new MediaPagerAdapter(files, context);
        mediaPagerAdapter.listener = new SlideShowCallback(this);
        viewPager.setAdapter(mediaPagerAdapter);
        // This is called after setAdapter, since the pager can only move to a page its adapter
        // already supplies.
        viewPager.setCurrentItem(position);
    }

    public static void sendDeletedResult(SlideShowActivity activity) {
        activity.setDeletedResult();
    }

    /**
     * Writes the same result as onBackPressed without closing the screen, so the current
     * FILE_DELETED value is in place whenever the screen later finishes.
     */
    public final void setDeletedResult() {
        Intent intent = new Intent();
        intent.putExtra("FILE_DELETED", fileDeleted);
        setResult(123, intent);

    }
}
