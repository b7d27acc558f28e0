/*
 * The placement id is dropped. getIconURL always returns null and downloadAndDisplayImage leaves
 * the ImageView untouched, whereas Appnext's native ad supplies and loads an icon.
 */
package com.appnext.nativeads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

import adfill.AdFill;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

/** Stand-in for Appnext's NativeAd: its load is answered by AdFill, its texts come from that answer. */
public class NativeAd {

    private NativeAdListener listener;
    private Map<String, String> texts;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        texts = AdFill.texts("appnext", "native");
        final boolean filled = texts != null;
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                NativeAdListener current = listener;
                if (current == null) {
                    return;
                }
                if (filled) {
                    current.onAdLoaded(NativeAd.this, AppnextAdCreativeType.STATIC);
                } else {
                    current.onError(NativeAd.this, new AppnextError("No Ads"));
                }
            }
        });
    }

    // Nothing can be fetched here.
    public void downloadAndDisplayImage(ImageView imageView, String url) {
    }

    public String getIconURL() {
        return null;
    }

    public String getAdTitle() {
        return text("title");
    }

    public String getStoreRating() {
        return text("rating");
    }

    public String getAdDescription() {
        return text("body");
    }

    // No media plays and no click leaves the app here.
    public void setMediaView(MediaView mediaView) {
    }

    public void registerClickableViews(View view) {
    }

    public void setNativeAdView(NativeAdView nativeAdView) {
    }

    private String text(String name) {
        return texts != null ? texts.get(name) : null;
    }
}
