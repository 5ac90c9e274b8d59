/*
 * Deselects stickers on a tap on the canvas, clearing the editor's sticker content and hiding its
 * controls.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * A tap on the photo outside any sticker clears the sticker selection.
 */
class CanvasClickListener implements View.OnClickListener {

    final EditorActivity editor;

    CanvasClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.clearStickerContent();
        editor.stickerControl.setVisibility(View.GONE);
    }
}
