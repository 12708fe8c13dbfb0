package app.ui.slideshow;

import app.ui.callback.MediaCallback;

import com.example.videoeditor.slideshow.activites.SlideShowActivity;

/**
 * MediaPagerAdapter casts its listener to this type to reach the activity and flag deletions.
 */
public class SlideShowCallback implements MediaCallback {
    public final SlideShowActivity activity;

    public SlideShowCallback(SlideShowActivity activity) {
        this.activity = activity;
    }

}
