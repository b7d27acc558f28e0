/*
 * Unlike the real class, isLoaded turns true at once in loadAd, before onAdLoaded arrives, and
 * show opens no screen, posting only onAdOpened and never onAdClosed.
 */
package com.google.android.gms.ads;

import android.content.Context;

import adfill.AdFill;

/** Stand-in for Google Mobile Ads' InterstitialAd: fills only as AdFill says; show() opens no screen. */
public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = AdFill.fills("google", "interstitial");
        final boolean filled = loaded;
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                AdListener current = listener;
                if (current == null) {
                    return;
                }
                if (filled) {
                    current.onAdLoaded();
                } else {
                    current.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                AdListener current = listener;
                if (current != null) {
                    current.onAdOpened();
                }
            }
        });
    }
}
