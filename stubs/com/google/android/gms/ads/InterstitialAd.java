/*
 * Stand-in for the Google Mobile Ads interstitial. It never has an ad: isLoaded is false and every
 * loadAd ends in onAdFailedToLoad, posted to the main thread so that a listener set right after
 * loadAd still hears it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored here, while the real interstitial keeps it and sends it with each load.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new FailedLoad());
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    private final class FailedLoad implements Runnable {
        @Override
        public void run() {
            if (listener != null) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        }
    }
}
