package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.videoeditor.Application;

public class MediaPrefs {
    /**
     * This is read when the class loads, so Application.instance must already be set by then.
     */
    public static SharedPreferences prefs = Application.instance.getSharedPreferences("private", Context.MODE_PRIVATE);

    public static void setMediaType(boolean isSet) {
        // apply() writes to disk in the background, but reads in this process see the new value at
        // once.
        prefs.edit().putBoolean("mediatype", isSet).apply();
    }

}
