/*
 * Unlike Audience Network, no full-screen ad appears. onInterstitialDismissed, onAdClicked and
 * onLoggingImpression never fire, and show clears loaded, so a repeat show needs a new loadAd.
 */
package com.facebook.ads;

import android.content.Context;

import adfill.AdFill;

/** Stand-in for Facebook Audience Network's InterstitialAd: fills only as AdFill says; show() opens no screen. */
public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = AdFill.fills("facebook", "interstitial");
        final boolean filled = loaded;
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                InterstitialAdListener current = listener;
                if (current == null) {
                    return;
                }
                if (filled) {
                    current.onAdLoaded(InterstitialAd.this);
                } else {
                    current.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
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
                InterstitialAdListener current = listener;
                if (current != null) {
                    current.onInterstitialDisplayed(InterstitialAd.this);
                }
            }
        });
    }
}
