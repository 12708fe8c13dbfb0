/*
 * Plays the video whose URI string arrives in the VIDEO_URI extra, and starts playback as soon as
 * the screen is created.
 */
package com.example.videoeditor.slideshow.activites;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.DebugLog;

import com.audiovideomixer.videomaker.R;

public class PlayVideo extends AppCompatActivity {


    public String videoUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);

        videoUri = getIntent().getStringExtra("VIDEO_URI");
        DebugLog.log("path", "play Video Path : " + videoUri);

        VideoView videoView = findViewById(R.id.videoView_id_new);

        videoView.setVideoURI(Uri.parse(videoUri));
        // Focus is requested before start so the view can receive key events while the video
        // plays.
        videoView.requestFocus();
        videoView.start();
    }
}
