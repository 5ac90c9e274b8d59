/*
 * Click handler that passes the tap to moveStickerLeft on the editor it was built with.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * Moves the selected sticker 10px left.
 */
class MoveLeftClickListener implements View.OnClickListener {

    final EditorActivity editor;

    MoveLeftClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.moveStickerLeft();
    }
}
