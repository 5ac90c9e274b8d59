/*
 * OK button of the cropper; saveSquare writes the square and finishes only if the write works.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * Keeps the square the cropper shows.
 */
class CropOkClickListener implements View.OnClickListener {

    final CropImageActivity activity;

    CropOkClickListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveSquare();
    }
}
