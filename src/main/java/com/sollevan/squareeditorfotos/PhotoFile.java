/*
 * Wraps a File for sorting; compareTo passes other first to Long.compare, so a later lastModified
 * sorts earlier.
 */
package com.sollevan.squareeditorfotos;

import android.content.Context;

import java.io.File;

/**
 * A saved photo; sorting puts the newest, by last modified time, first.
 */
class PhotoFile implements Comparable<PhotoFile> {

    final File file;

    PhotoFile(Context context, File file) {
        this.file = file;
    }

    @Override
    public int compareTo(PhotoFile other) {
        return Long.compare(other.file.lastModified(), file.lastModified());
    }
}
