package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

import adfill.AdFill;
import com.unity3d.services.banners.view.BannerPosition;

/**
 * Stand-in for Unity Ads' static banner API. The result of loadBanner goes to the listener set
 * at delivery, so a listener set right after loadBanner (as the app does) gets it.
 */
public final class UnityBanners {

    private static IUnityBannerListener listener;

    private UnityBanners() {
    }

    public static void loadBanner(final Activity activity, final String placementId) {
        final boolean filled = AdFill.fills("unity", "banner");
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                IUnityBannerListener current = listener;
                if (current == null) {
                    return;
                }
                if (filled) {
                    current.onUnityBannerLoaded(placementId, new View(activity));
                } else {
                    current.onUnityBannerError("No fill");
                }
            }
        });
    }

    // The app places the banner view itself.
    public static void setBannerPosition(BannerPosition bannerPosition) {
    }

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }
}
