package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google Mobile Ads' UnifiedNativeAd: a loaded native ad whose assets are the AdFill texts. */
public class UnifiedNativeAd {

    private final Map<String, String> texts;
    private final VideoController videoController = new VideoController();

    /** Made by the AdLoader stand-in on fill. */
    public UnifiedNativeAd(Map<String, String> texts) {
        this.texts = new HashMap<>(texts);
    }

    public String getHeadline() {
        return texts.get("title");
    }

    public String getBody() {
        return texts.get("body");
    }

    public String getCallToAction() {
        return texts.get("cta");
    }

    /** No ad here has an icon. */
    public NativeAd.Image getIcon() {
        return null;
    }

    public String getPrice() {
        return texts.get("price");
    }

    public String getStore() {
        return texts.get("store");
    }

    public Double getStarRating() {
        String rating = texts.get("rating");
        return rating != null ? Double.valueOf(rating) : null;
    }

    public String getAdvertiser() {
        return texts.get("advertiser");
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
