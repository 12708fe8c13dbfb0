/*
 * Stand-in for the data binding runtime's DataBindingUtil: setContentView sets the layout and
 * returns its binding, made by the app's own layout-to-binding map (what the data binding compiler
 * would generate).
 */
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

import com.audiovideomixer.videomaker.DataBinderMapperImpl;

public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBinderMapperImpl.getDataBinder(null, content.getChildAt(0), layoutId);
    }
}
