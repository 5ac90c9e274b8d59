package com.sollevan.squareeditorfotos;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * Where the camera writes when external storage is not mounted.
 */
final class CaptureUris {

    static final Uri fallback = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
}
