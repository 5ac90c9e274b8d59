package com.sollevan.squareeditorfotos;

/**
 * Both callbacks reload the ad view; only a() shows the ad first.
 */
class EditorAdListener extends com.google.android.gms.ads.a_2 {

    final EditorActivity editor;

    EditorAdListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void a() {
        editor.showAd();
        editor.loadAdView();
    }

    @Override
    public void a(int errorCode) {
        editor.loadAdView();
    }
}
