/*
 * Writes debug lines to Logcat, by default under one shared tag, and shows short toasts through
 * Application.instance, which must be set before the first toast.
 */
package app.util;

import android.util.Log;
import android.widget.Toast;

import com.example.videoeditor.Application;

/**
 * Logging and toast helpers.
 */
public class DebugLog {

    private static final String TAG = "VideoEditor";

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String message) {
        log(TAG, message);
    }

    public static void logMessage(String message) {
        log(message);
    }

    public static void showToast(String message) {
        Toast.makeText(Application.instance, message, Toast.LENGTH_SHORT).show();
    }
}
