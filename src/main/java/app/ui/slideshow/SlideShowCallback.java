/*
 * Wraps a SlideShowActivity as a Marker so MediaPagerAdapter can flag or close it after a
 * deletion.
 */
package app.ui.slideshow;

import app.listener.Marker;

import com.example.videoeditor.slideshow.activites.SlideShowActivity;

public class SlideShowCallback implements Marker {
    public final SlideShowActivity activity;

    public SlideShowCallback(SlideShowActivity activity) {
        this.activity = activity;
    }

}
