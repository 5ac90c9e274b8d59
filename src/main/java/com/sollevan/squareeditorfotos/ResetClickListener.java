/*
 * setProgress fires BlurSeekBarListener.onProgressChanged, which redraws the background at 0; if
 * the bar is already at 0, no change event fires.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * Puts the blur seek bar back to 0, which shows the sharp photo behind the shape again.
 */
class ResetClickListener implements View.OnClickListener {

    final EditorActivity editor;

    ResetClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.blurSeekBar.setProgress(0);
    }
}
