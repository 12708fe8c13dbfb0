/*
 * Answers queries on content URIs under the test.media authority with a one-row cursor holding a
 * single _data column. The value is looked up in the static paths map by the URI's last segment.
 * Tests register the provider and fill the map before a picker returns such a URI; every other
 * operation does nothing.
 */
package com.audiovideomixer.videomaker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** A media provider for pickers that return content: URIs: it answers the _data column by id. */
public class MediaStoreProvider extends ContentProvider {

    static final String AUTHORITY = "test.media";
    /**
     * Static and shared by all instances; nothing in this class clears it, so entries remain for
     * later tests in the same JVM.
     */
    static final Map<String, String> paths = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
        // An unknown id still yields one row, with a null _data value. The projection, selection
        // and sort order are ignored.
        cursor.addRow(new Object[]{paths.get(uri.getLastPathSegment())});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
