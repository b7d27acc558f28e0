/*
 * Unlike the real SDK, init, onPause and setUserId do nothing, createBanner ignores the size,
 * readiness is set at once in loadInterstitial, before its callback arrives, and no interstitial
 * close is ever reported.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import adfill.AdFill;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/** Stand-in for IronSource's static API: one interstitial slot and banner layouts, filled by AdFill. */
public final class IronSource {

    private static final String NETWORK = "ironsource";

    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public static void init(Activity activity, String appKey) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setUserId(String userId) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = AdFill.fills(NETWORK, "interstitial");
        final boolean filled = interstitialReady;
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                InterstitialListener listener = interstitialListener;
                if (listener == null) {
                    return;
                }
                if (filled) {
                    listener.onInterstitialAdReady();
                } else {
                    listener.onInterstitialAdLoadFailed(noFill());
                }
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * A show opens no screen and only posts onInterstitialAdOpened and
     * onInterstitialAdShowSucceeded.
     */
    public static void showInterstitial() {
        if (!interstitialReady) {
            return;
        }
        interstitialReady = false;
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                if (interstitialListener != null) {
                    interstitialListener.onInterstitialAdOpened();
                }
            }
        });
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                if (interstitialListener != null) {
                    interstitialListener.onInterstitialAdShowSucceeded();
                }
            }
        });
    }

    // This device has no advertising id.
    public static String getAdvertiserId(Context context) {
        return null;
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(final IronSourceBannerLayout layout) {
        final boolean filled = AdFill.fills(NETWORK, "banner");
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                BannerListener listener = layout.bannerListener();
                if (listener == null) {
                    return;
                }
                if (filled) {
                    listener.onBannerAdLoaded();
                } else {
                    listener.onBannerAdLoadFailed(noFill());
                }
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout layout) {
        layout.destroy();
    }

    private static IronSourceError noFill() {
        return new IronSourceError(509, "No ads to show");
    }
}
