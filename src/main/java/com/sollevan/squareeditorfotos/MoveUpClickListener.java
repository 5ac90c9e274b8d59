/*
 * Click handler that passes the tap to moveStickerUp on the editor it was built with.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * Moves the selected sticker 10px up.
 */
class MoveUpClickListener implements View.OnClickListener {

    final EditorActivity editor;

    MoveUpClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.moveStickerUp();
    }
}
