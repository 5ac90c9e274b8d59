package com.sollevan.squareeditorfotos;

/**
 * Both callbacks reload the ad view; only onAdLoaded shows the ad first.
 */
class EditorAdListener extends com.google.android.gms.ads.AdListener {

    final EditorActivity editor;

    EditorAdListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onAdLoaded() {
        editor.showAd();
        editor.loadAdView();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        editor.loadAdView();
    }
}
