package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener: callbacks with empty bodies, overridden as needed. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
