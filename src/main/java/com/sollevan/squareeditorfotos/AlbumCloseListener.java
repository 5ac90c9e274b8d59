/*
 * Click handler that finishes the album activity it was built with, closing that screen.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * Closes the album screen.
 */
class AlbumCloseListener implements View.OnClickListener {

    final AlbumActivity activity;

    AlbumCloseListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
