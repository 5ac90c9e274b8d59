/*
 * Click handler that finishes the credits activity it was given, closing that screen.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * Closes the credits screen.
 */
class CreditCloseListener implements View.OnClickListener {

    final CreditActivity activity;

    CreditCloseListener(CreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
