/*
 * Ad callback for the album: the interstitial is shown only after its load has finished, through
 * AlbumActivity.
 */
package com.sollevan.squareeditorfotos;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the album's interstitial once it has loaded.
 */
class AlbumAdListener extends AdListener {

    final AlbumActivity activity;

    AlbumAdListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.showInterstitialAd();
    }
}
