/*
 * Cancel button of the cropper: it sets RESULT_CANCELED before finishing, so the caller sees no
 * crop and the file at image-path is not written.
 */
package com.sollevan.squareeditorfotos;

import android.app.Activity;
import android.view.View;

/**
 * Leaves the cropper with nothing cropped.
 */
class CropCancelClickListener implements View.OnClickListener {

    final CropImageActivity activity;

    CropCancelClickListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
