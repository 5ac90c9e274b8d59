/*
 * Reuses AboutWebViewClient's link handling, unchanged, for the credits screen.
 */
package com.sollevan.squareeditorfotos;

/**
 * The credits page's links open as the about page's do.
 */
class CreditWebViewClient extends AboutWebViewClient {

    CreditWebViewClient(CreditActivity activity) {
        super(activity);
    }
}
