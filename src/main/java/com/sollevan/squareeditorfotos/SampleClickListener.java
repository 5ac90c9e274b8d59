/*
 * Opens the editor's panel in sample mode after checking that a photo is loaded. It shows the list
 * and its label, hides the blur controls, the text panel and every sticker control, then has
 * loadSamples fill the list.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;
import android.widget.Toast;

class SampleClickListener implements View.OnClickListener {

    final EditorActivity editor;

    SampleClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Samples need a loaded photo; without sourceBitmap the toast is the only effect.
        if (editor.sourceBitmap == null) {
            Toast.makeText(
                    editor.getApplicationContext(),
                    "You must add photo before add sample", Toast.LENGTH_SHORT)
                    .show();
        } else {
            editor.notifyText.setVisibility(View.VISIBLE);
            editor.rootList.setVisibility(View.VISIBLE);
            // Blur controls belong to frames and are hidden here; the label is set before
            // loadSamples fills the list.
            editor.blurLabel.setVisibility(View.GONE);
            editor.btnReset.setVisibility(View.GONE);
            editor.blurSeekBar.setVisibility(View.GONE);
            editor.controlLayout.setVisibility(View.VISIBLE);
            editor.rlText.setVisibility(View.GONE);
            // The selection is cleared before stickerRoot is hidden, so no sticker stays marked
            // while the list is open.
            editor.clearStickerContent();
            editor.stickerControl.setVisibility(View.GONE);
            editor.stickerRoot.setVisibility(View.GONE);
            editor.notifyText.setText("Samples");
            editor.loadSamples();
        }
    }
}
