/*
 * Passes every click to the editor's zoomStickerIn, ignoring which view was clicked; the editor is
 * fixed at construction.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * Makes the selected sticker a step larger.
 */
class ZoomInClickListener implements View.OnClickListener {

    final EditorActivity editor;

    ZoomInClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.zoomStickerIn();
    }
}
