/*
 * Click handler that passes the tap to rotateStickerRight on the editor it was built with.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * Turns the selected sticker 10 degrees to the right.
 */
class RotateRightClickListener implements View.OnClickListener {

    final EditorActivity editor;

    RotateRightClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.rotateStickerRight();
    }
}
