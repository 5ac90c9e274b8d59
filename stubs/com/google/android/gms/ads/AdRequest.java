/*
 * Stand-in for the Google Mobile Ads request. It carries nothing: no ad is ever served.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    /** The error code a listener hears when no ad could be had. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
