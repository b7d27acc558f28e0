/*
 * The AdSize argument is ignored, so no banner height is set. onAdClicked and onLoggingImpression
 * are never called, unlike Audience Network's AdView.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adfill.AdFill;

/** Stand-in for Facebook Audience Network's AdView: an empty banner view that fills only as AdFill says. */
public class AdView extends FrameLayout implements Ad {

    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean filled = AdFill.fills("facebook", "banner");
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                AdListener current = listener;
                if (current == null) {
                    return;
                }
                if (filled) {
                    current.onAdLoaded(AdView.this);
                } else {
                    current.onError(AdView.this, AdError.NO_FILL);
                }
            }
        });
    }
}
