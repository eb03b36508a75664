// Stand-in for the ad service's interstitial ad: no ad is fetched or drawn.
// A load answers later on the main looper: loaded when the device is online, else failed with 2.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** The stand-in serves every ad unit id alike. */
    public void setAdUnitId(String adUnitId) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                loaded = network != null && network.isConnected();
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(2);
                }
            }
        });
    }

    /** Draws nothing and reports the ad closed. */
    public void show() {
        // Reports the ad closed even when nothing was loaded. The library's show() displays
        // nothing and calls no listener while isLoaded() is false.
        loaded = false;
        listener.onAdClosed();
    }
}
