/*
 * Unlike the real AdView, loadAd ignores the request, size and unit id and shows no ad, and AdFill
 * alone decides whether it fills.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adfill.AdFill;

/** Stand-in for Google Mobile Ads' AdView: an empty banner view that fills only as AdFill says. */
public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        final boolean filled = AdFill.fills("google", "banner");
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
}
