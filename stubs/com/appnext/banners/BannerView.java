/*
 * The requested size and the request object are ignored, so the view stays empty at any size,
 * unlike Appnext's banner, which renders the ad it loaded.
 */
package com.appnext.banners;

import android.content.Context;
import android.widget.FrameLayout;

import adfill.AdFill;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

/** Stand-in for Appnext's BannerView: an empty FrameLayout whose load is answered by AdFill. */
public class BannerView extends FrameLayout {

    private String placementId;
    private BannerSize bannerSize;
    private BannerListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize bannerSize) {
        this.bannerSize = bannerSize;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(BannerAdRequest request) {
        final boolean filled = AdFill.fills("appnext", "banner");
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                BannerListener current = listener;
                if (current == null) {
                    return;
                }
                if (filled) {
                    current.onAdLoaded(placementId, AppnextAdCreativeType.STATIC);
                } else {
                    current.onError(new AppnextError("No Ads"));
                }
            }
        });
    }
}
