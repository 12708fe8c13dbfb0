/*
 * Shows a tabbed pager of result screens with a native ad below it. Each tool has one fragment in
 * the pager. The tab strip is bound to the pager first. The adapter is attached afterwards, once
 * its fragment list is complete, so the tabs follow the adapter's pages in the order they were
 * added.
 */
package com.example.videoeditor.slideshow.activites;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ui.adapter.TabsPagerAdapter;
import app.ui.fragment.AudioFragment;
import app.ui.fragment.CompressVideoFragment;
import app.ui.fragment.GifVideoFragment;
import app.ui.fragment.MergeAudioFragment;
import app.ui.fragment.MuteVideoFragment;
import app.ui.fragment.PhotoFragment;
import app.ui.fragment.RotateVideoFragment;
import app.ui.fragment.SlomoVideoFragment;
import app.ui.fragment.TimelapseFragment;
import app.ui.fragment.VideoFragment;
import app.ui.fragment.WaterMarkVideoFragment;

import com.audiovideomixer.videomaker.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class EditedPhotos extends AppCompatActivity {


    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabsPagerAdapter adapter;
    public UnifiedNativeAdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edited_photos);
        ArrayList<String> mList = new ArrayList<>();

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tablayout);
        tabLayout.setupWithViewPager(viewPager);

        // The order of the adds below fixes the page order. Index 0 is the fragment from
        // AudioFragment.loadFiles() and index 10 is VideoFragment, so a page index means a
        // position in this list.
        adapter = new TabsPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(AudioFragment.loadFiles());
        adapter.fragments.add(PhotoFragment.newInstance());
        adapter.fragments.add(MuteVideoFragment.newInstance());
        adapter.fragments.add(RotateVideoFragment.newInstance());
        adapter.fragments.add(GifVideoFragment.newInstance());
        adapter.fragments.add(MergeAudioFragment.newInstance());
        adapter.fragments.add(CompressVideoFragment.newInstance());
        adapter.fragments.add(TimelapseFragment.newInstance());
        adapter.fragments.add(SlomoVideoFragment.newInstance());
        adapter.fragments.add(WaterMarkVideoFragment.newInstance());
        adapter.fragments.add(VideoFragment.newInstance());

        // The adapter is set only after all 11 fragments are in the list, so the pager sees every
        // page when it first asks the adapter for its count.
        viewPager.setAdapter(adapter);

        adView = findViewById(R.id.ad_view);
        // The ad view is looked up before this call because AdManager is handed the view it should
        // fill.
        AdManager.getInstance().showNativeAd(adView);

    }
}
