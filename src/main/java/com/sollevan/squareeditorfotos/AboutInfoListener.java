/*
 * Opens the credits screen from the about screen, using OpenScreenListener's click handling.
 */
package com.sollevan.squareeditorfotos;

/**
 * The about page's info button: opens the credits.
 */
class AboutInfoListener extends OpenScreenListener {

    AboutInfoListener(AboutActivity activity) {
        super(activity, CreditActivity.class);
    }
}
