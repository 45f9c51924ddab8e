// Plain stand-in for the ads SDK's ad listener (the Google Mobile Ads SDK is not served here):
// every callback is a no-op that subclasses call through super.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
