/*
 * Passes every click to the editor's zoomStickerOut, ignoring which view was clicked; the editor
 * is fixed at construction.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * Makes the selected sticker a step smaller.
 */
class ZoomOutClickListener implements View.OnClickListener {

    final EditorActivity editor;

    ZoomOutClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.zoomStickerOut();
    }
}
