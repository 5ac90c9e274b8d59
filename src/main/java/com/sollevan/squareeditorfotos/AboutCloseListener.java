/*
 * Closes the about screen: a click on whatever view this is attached to finishes the AboutActivity
 * passed in at construction.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

class AboutCloseListener implements View.OnClickListener {

    final AboutActivity activity;

    AboutCloseListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
