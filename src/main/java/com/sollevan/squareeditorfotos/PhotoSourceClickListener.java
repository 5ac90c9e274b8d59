/*
 * Dialog callback that turns the chosen item's index into a call to the editor's openCamera or
 * openGallery, and does nothing else.
 */
package com.sollevan.squareeditorfotos;

import android.content.DialogInterface;

/**
 * Handles the choice in the photo source dialog: the first item opens the
 * camera, any other item the gallery.
 */
class PhotoSourceClickListener implements DialogInterface.OnClickListener {

    final EditorActivity editor;

    PhotoSourceClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 is the camera item; every other index falls through to the gallery, so new items
        // would open it too.
        if (which == 0)
            editor.openCamera();
        else
            editor.openGallery();
    }
}
