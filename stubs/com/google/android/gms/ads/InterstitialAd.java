// Plain stand-in for the ads SDK's interstitial ad (the Google Mobile Ads SDK is not served
// here): no ad ever fills. A load reports onAdFailedToLoad with "no fill" on the main looper after
// the call returns, so a listener set after the load call still hears it; isLoaded() stays false.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    public static final int ERROR_CODE_NO_FILL = 3;

    public final Context context;
    public String adUnitId;
    public AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: the stand-in never has one. */
    public void loadAd(AdRequest request) {
        // The ad unit ID is never checked; the SDK throws IllegalStateException when loadAd comes
        // before setAdUnitId.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad; there never is one. */
    public void show() {
    }
}
