/*
 * Blurs the editor's base bitmap again at the seek bar's value on every change and sets the result
 * as the canvas background.
 */
package com.sollevan.squareeditorfotos;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import com.sollevan.squareeditorfotos.image.BitmapTransform;

/**
 * Blurs the canvas background by the seek bar's value, as EffectApplyTask draws it.
 */
class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final EditorActivity editor;

    BlurSeekBarListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This also runs for changes made in code, such as ResetClickListener's setProgress(0),
        // since fromUser is never checked, and it builds a new bitmap each time.
        editor.canvasLayout.setBackground(new BitmapDrawable(editor.getResources(),
                BitmapTransform.applyFilter(editor.baseBitmap, progress)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
