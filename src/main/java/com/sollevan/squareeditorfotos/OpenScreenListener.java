/*
 * General click handler that starts one fixed activity class from the given activity; subclasses
 * such as AboutInfoListener only fix the target.
 */
package com.sollevan.squareeditorfotos;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens the given screen over the activity.
 */
class OpenScreenListener implements View.OnClickListener {

    final Activity activity;

    private final Class<? extends Activity> screen;

    OpenScreenListener(Activity activity, Class<? extends Activity> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // An explicit intent with no extras, so the new screen receives no data.
        activity.startActivity(new Intent(activity, screen));
    }
}
