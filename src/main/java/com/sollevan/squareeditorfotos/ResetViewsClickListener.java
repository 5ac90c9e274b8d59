/*
 * Closes the control, text and sticker panels and clears sticker content, then opens the editor's
 * photo picker.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

class ResetViewsClickListener implements View.OnClickListener {

    final EditorActivity editor;

    ResetViewsClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.controlLayout.setVisibility(View.GONE);
        editor.rlText.setVisibility(View.GONE);
        editor.clearStickerContent();
        editor.stickerControl.setVisibility(View.GONE);
        editor.stickerRoot.setVisibility(View.GONE);
        editor.showPhotoPicker();
    }
}
