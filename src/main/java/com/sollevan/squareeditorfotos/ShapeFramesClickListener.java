/*
 * Opens the shape-frames panel when a photo is loaded, and otherwise only shows a toast. It titles
 * the panel "Shape Frames" and lets loadShapes fill the list.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;
import android.widget.Toast;

class ShapeFramesClickListener implements View.OnClickListener {

    final EditorActivity editor;

    ShapeFramesClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Without a source photo only the toast is shown and no panel changes.
        if (editor.sourceBitmap == null) {
            Toast.makeText(
                    editor.getApplicationContext(),
                    "You must add photo before add frame", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // Unlike stickers and effects, frames show the blur label, reset button and seek bar;
            // text and sticker panels close.
            editor.blurLabel.setVisibility(View.VISIBLE);
            editor.btnReset.setVisibility(View.VISIBLE);
            editor.blurSeekBar.setVisibility(View.VISIBLE);
            editor.controlLayout.setVisibility(View.VISIBLE);
            editor.rlText.setVisibility(View.GONE);
            editor.clearStickerContent();
            editor.stickerControl.setVisibility(View.GONE);
            editor.stickerRoot.setVisibility(View.GONE);
            editor.notifyText.setVisibility(View.VISIBLE);
            editor.rootList.setVisibility(View.VISIBLE);
            // The title is set first, then loadShapes runs with the panel already visible.
            editor.notifyText.setText("Shape Frames");
            editor.loadShapes();
        }
    }
}
