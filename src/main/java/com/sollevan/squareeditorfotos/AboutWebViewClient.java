/*
 * Sends each link tapped in a WebView to another app through a VIEW intent, instead of loading it
 * in place.
 */
package com.sollevan.squareeditorfotos;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A tapped link on the page opens outside it, through the activity.
 */
class AboutWebViewClient extends WebViewClient {

    final Activity activity;

    AboutWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every URL goes to whatever app handles ACTION_VIEW, and returning true stops the WebView
        // from loading it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
