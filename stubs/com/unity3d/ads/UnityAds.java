/*
 * Unlike the real SDK, only one placement exists, the game id and test mode are ignored, and show
 * opens no screen, posting only onUnityAdsStart and never onUnityAdsFinish.
 */
package com.unity3d.ads;

import android.app.Activity;

import adfill.AdFill;

/**
 * Stand-in for Unity Ads' static API: each initialize asks AdFill whether the interstitial
 * placement "Interstitial_Ads" has an ad, and keeps the latest listener.
 */
public final class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR, INTERNAL_ERROR }

    private static final String PLACEMENT = "Interstitial_Ads";

    private static IUnityAdsListener listener;
    private static String readyPlacement;

    private UnityAds() {
    }

    /** The answer goes to this call's listener; show() reports to the latest one. */
    public static void initialize(Activity activity, String gameId, final IUnityAdsListener listener, boolean testMode) {
        UnityAds.listener = listener;
        readyPlacement = AdFill.fills("unity", "interstitial") ? PLACEMENT : null;
        final String placement = readyPlacement;
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (placement != null) {
                    listener.onUnityAdsReady(placement);
                } else {
                    listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "No fill");
                }
            }
        });
    }

    public static boolean isReady() {
        return readyPlacement != null;
    }

    public static boolean isReady(String placementId) {
        return readyPlacement != null && readyPlacement.equals(placementId);
    }

    public static void show(Activity activity) {
        final String placement = readyPlacement;
        if (placement == null) {
            return;
        }
        readyPlacement = null;
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onUnityAdsStart(placement);
                }
            }
        });
    }
}
