/*
 * Ignores selection, its arguments and sortOrder, which the phone's provider applies, and walks
 * the disk on every query; getType gives null and the write calls throw, where the real provider
 * answers them.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.MediaColumns;
import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Android's media provider, which is the phone's and not the app's: it answers
 * MediaStore's image and video queries (content://media/external/images|video/media) from the files
 * on the primary volume, as the media scanner indexes them (hidden folders left out), newest first.
 * The run that needs it registers it.
 */
public class MediaProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), uri.getPathSegments().get(1).equals("images") ? "image/" : "video/", files);
        files.sort(Comparator.comparingLong(File::lastModified).reversed());
        // A null projection makes MatrixCursor throw here, whereas the phone's provider then
        // returns every column.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files) {
            cursor.newRow().add(MediaColumns._ID, (long) file.getAbsolutePath().hashCode() & 0xFFFFFFFFL)
                    .add(MediaColumns.DISPLAY_NAME, file.getName()).add(MediaColumns.DATA, file.getAbsolutePath())
                    .add(MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(file.getName()))
                    .add(MediaColumns.DATE_MODIFIED, file.lastModified() / 1000).add(MediaColumns.SIZE, file.length());
        }
        return cursor;
    }

    private static void collect(File folder, String type, List<File> files) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName();
            if (child.isDirectory() && !name.startsWith(".")) {
                collect(child, type, files);
            } else if (String.valueOf(URLConnection.guessContentTypeFromName(name)).startsWith(type)) {
                files.add(child);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
