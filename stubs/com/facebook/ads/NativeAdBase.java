/*
 * Text getters return null before any fill and for any key missing from the AdFill texts.
 * Registering and unregisterView only set or clear a reference, with no click or impression
 * tracking as in Audience Network.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.Map;

import adfill.AdFill;

/** Stand-in for Facebook Audience Network's NativeAdBase: the load and text getters shared by NativeAd and NativeBannerAd. */
public abstract class NativeAdBase implements Ad {

    private final String placementId;
    private NativeAdListener listener;
    private Map<String, String> texts;
    View registeredView;

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** The AdFill kind of this ad: "native" or "nativebanner". */
    abstract String kind();

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        texts = AdFill.texts("facebook", kind());
        final boolean filled = texts != null;
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                NativeAdListener current = listener;
                if (current == null) {
                    return;
                }
                if (filled) {
                    current.onAdLoaded(NativeAdBase.this);
                } else {
                    current.onError(NativeAdBase.this, AdError.NO_FILL);
                }
            }
        });
    }

    public void unregisterView() {
        registeredView = null;
    }

    private String text(String name) {
        return texts != null ? texts.get(name) : null;
    }

    public String getAdvertiserName() {
        return text("title");
    }

    public String getAdBodyText() {
        return text("body");
    }

    public String getAdSocialContext() {
        return text("social");
    }

    public boolean hasCallToAction() {
        return text("cta") != null;
    }

    public String getAdCallToAction() {
        return text("cta");
    }

    public String getSponsoredTranslation() {
        return text("sponsored");
    }
}
