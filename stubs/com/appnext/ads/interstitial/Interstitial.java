/*
 * Unlike Appnext's SDK, no network request is made. showAd clears loaded, so a second showAd
 * without a new loadAd does nothing, and adOpened is the only callback it can trigger.
 */
package com.appnext.ads.interstitial;

import android.content.Context;

import adfill.AdFill;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/** Stand-in for Appnext's Interstitial: its load is answered by AdFill; showing opens no screen. */
public class Interstitial {

    private final String placementId;
    private boolean loaded;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdError onAdError;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    // The display settings below change nothing here.
    public void setCategories(String categories) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setMute(boolean mute) {
    }

    public void setBackButtonCanClose(boolean backButtonCanClose) {
    }

    public void setCreativeType(String creativeType) {
    }

    public void setOrientation(String orientation) {
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    // No screen opens here, so it is never clicked or closed.
    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    public void loadAd() {
        loaded = AdFill.fills("appnext", "interstitial");
        final boolean filled = loaded;
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    if (onAdLoaded != null) {
                        onAdLoaded.adLoaded(placementId, AppnextAdCreativeType.STATIC);
                    }
                } else if (onAdError != null) {
                    onAdError.adError("No Ads");
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                if (onAdOpened != null) {
                    onAdOpened.adOpened();
                }
            }
        });
    }
}
