// Stand-in for the ad service's ad listener: each method does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    /** With the error code (2: no network). */
    public void onAdFailedToLoad(int error) {
    }

    public void onAdLoaded() {
    }
}
