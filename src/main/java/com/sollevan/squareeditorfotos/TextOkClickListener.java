/*
 * Hides the text panel and resets pending, ending any edit of an existing sticker that
 * EditIconClickListener began.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * Closes the text panel; the next text starts a new sticker.
 */
class TextOkClickListener implements View.OnClickListener {

    final EditorActivity editor;

    TextOkClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.rlText.setVisibility(View.GONE);
        editor.pending = false;
    }
}
