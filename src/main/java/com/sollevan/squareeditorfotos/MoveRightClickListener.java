/*
 * Click handler that passes the tap to moveStickerRight on the editor it was built with.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * Moves the selected sticker 10px right.
 */
class MoveRightClickListener implements View.OnClickListener {

    final EditorActivity editor;

    MoveRightClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.moveStickerRight();
    }
}
