/*
 * Click handler that passes the tap to rotateStickerLeft on the editor it was built with.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * Turns the selected sticker 10 degrees to the left.
 */
class RotateLeftClickListener implements View.OnClickListener {

    final EditorActivity editor;

    RotateLeftClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.rotateStickerLeft();
    }
}
