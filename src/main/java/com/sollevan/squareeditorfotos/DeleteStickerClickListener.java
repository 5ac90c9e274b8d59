/*
 * Click handler that hands the delete action to the editor's deleteSticker, which does the
 * removal.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * Removes the selected sticker from the canvas.
 */
class DeleteStickerClickListener implements View.OnClickListener {

    final EditorActivity editor;

    DeleteStickerClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.deleteSticker();
    }
}
