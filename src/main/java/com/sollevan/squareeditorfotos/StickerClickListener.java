/*
 * Opens the sticker panel when a photo is loaded, and otherwise only shows a toast. It hides the
 * blur, text and sticker controls, titles the list "Lovely Sticker" and lets loadStickers fill it.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;
import android.widget.Toast;

class StickerClickListener implements View.OnClickListener {

    final EditorActivity editor;

    StickerClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Without a source photo only the toast is shown and no panel changes.
        if (editor.sourceBitmap == null) {
            Toast.makeText(
                    editor.getApplicationContext(),
                    "You must add photo before add sticker", Toast.LENGTH_SHORT)
                    .show();
        } else {
            editor.notifyText.setVisibility(View.VISIBLE);
            editor.rootList.setVisibility(View.VISIBLE);
            // Blur controls belong to frames and are hidden here; the label is set before
            // loadStickers fills the list.
            editor.blurLabel.setVisibility(View.GONE);
            editor.btnReset.setVisibility(View.GONE);
            editor.blurSeekBar.setVisibility(View.GONE);
            editor.controlLayout.setVisibility(View.VISIBLE);
            editor.rlText.setVisibility(View.GONE);
            // clearStickerContent runs as the text panel closes, as in the other panel switches.
            editor.clearStickerContent();
            editor.stickerControl.setVisibility(View.GONE);
            editor.stickerRoot.setVisibility(View.GONE);
            editor.notifyText.setText("Lovely Sticker");
            editor.loadStickers();
        }
    }
}
