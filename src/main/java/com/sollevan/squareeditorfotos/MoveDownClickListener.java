/*
 * Click handler that passes the tap to moveStickerDown on the editor it was built with.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * Moves the selected sticker 10px down.
 */
class MoveDownClickListener implements View.OnClickListener {

    final EditorActivity editor;

    MoveDownClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.moveStickerDown();
    }
}
