/*
 * A minimal ContentProvider that serves one file through a content URI, so another app can write
 * or read it. Only openFile and getType do anything; query, insert, delete and update return null
 * or 0.
 */
package com.sollevan.squareeditorfotos;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Where the camera writes when external storage is not mounted: the files-dir tempphoto.jpg,
 * which the cropper then reads as AppConfig.tempPhotoPath.
 */
public final class CaptureUris extends ContentProvider {

    /**
     * openFile ignores the URI's path, so any URI on this provider opens the same file.
     */
    static final Uri fallback = Uri.parse("content://com.sollevan.squareeditorfotos.capture/tempphoto.jpg");

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // parseMode turns the caller's mode string, such as "w" or "rw", into open flags, and
        // throws on a mode it does not know.
        return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), "tempphoto.jpg"),
                ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public boolean onCreate() {
        // There is nothing to set up; true marks the provider as loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
