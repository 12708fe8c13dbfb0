package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

/**
 * File helpers for picked media.
 */
public class FileUtils {

    /**
     * The file path of a picked item: the path of a file: URI, or the _data column that media
     * pickers return for a content: URI (null when the provider has none).
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        }
        return null;
    }

    /**
     * Makes the folder, with its parents, when it is missing.
     */
    public static void makeDir(String path) {
        new File(path).mkdirs();
    }
}
