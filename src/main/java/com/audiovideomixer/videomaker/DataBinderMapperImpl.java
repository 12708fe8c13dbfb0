/*
 * Chooses a binding for an inflated root by requiring both the layout id and the root's tag to
 * match one branch, and returns a new binding built over that root; any other pair throws.
 */
package com.audiovideomixer.videomaker;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ConvertFormatBinding;
import app.databinding2.DemoListBinding;
import app.databinding2.DemoScreenBinding;
import app.databinding2.DrawTextBinding;
import app.databinding2.MergeAudioBinding;
import app.databinding2.RotateVideoBinding;
import app.databinding2.SplashBinding;
import app.databinding2.VideoConvertBinding;
import app.databinding2.WaterMarkBinding;

/**
 * The app's layout-to-binding map, as the data binding compiler generates it: the binding for a
 * layout is chosen by the layout id and by the tag its root carries (layout/name_0 or
 * layout-land/name_0).
 */
public class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        Object tag = root.getTag();
        // equals is called on the literal, so a root with no tag fails every branch instead of
        // throwing a NullPointerException.
        if (layoutId == R.layout.activity_splash && "layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, root);
        } else if (layoutId == R.layout.dashboard_activity && "layout/dashboard_activity_0".equals(tag)) {
            return new DemoScreenBinding(component, root);
        } else if (layoutId == R.layout.dashboard_activity && "layout-land/dashboard_activity_0".equals(tag)) {
            return new DemoListBinding(component, root);
        } else if (layoutId == R.layout.activity_helping_format_change && "layout/activity_helping_format_change_0".equals(tag)) {
            return new ConvertFormatBinding(component, root);
        } else if (layoutId == R.layout.activity_video_to_audio && "layout/activity_video_to_audio_0".equals(tag)) {
            return new VideoConvertBinding(component, root);
        } else if (layoutId == R.layout.activity_helping_rotate && "layout/activity_helping_rotate_0".equals(tag)) {
            return new RotateVideoBinding(component, root);
        } else if (layoutId == R.layout.activity_helping_water_mark && "layout/activity_helping_water_mark_0".equals(tag)) {
            return new WaterMarkBinding(component, root);
        } else if (layoutId == R.layout.activity_helping && "layout/activity_helping_0".equals(tag)) {
            return new MergeAudioBinding(component, root);
        } else if (layoutId == R.layout.activity_helping_draw_text && "layout/activity_helping_draw_text_0".equals(tag)) {
            return new DrawTextBinding(component, root);
        }
        // Reached for an unlisted id or a tag from another variant; a missing tag shows as null in
        // the message.
        throw new IllegalArgumentException("No binding for the layout's root tag " + tag);
    }
}
