/*
 * Context, ad unit id and NativeAdOptions are all discarded. A failed load always reports
 * ERROR_CODE_NO_FILL, while Google Mobile Ads loads over the network and can report other codes.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.Map;

import adfill.AdFill;

/** Stand-in for Google Mobile Ads' AdLoader: loads unified native ads that fill only as AdFill says. */
public class AdLoader {

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Each call makes one answer, delivered to the listeners the Builder holds when it runs. */
    public void loadAd(AdRequest adRequest) {
        Map<String, String> texts = AdFill.texts("google", "native");
        // The texts are read when loadAd is called, so an AdFill.fill made before the posted
        // runnable runs does not change this answer.
        final UnifiedNativeAd ad = texts != null ? new UnifiedNativeAd(texts) : null;
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                if (ad != null) {
                    UnifiedNativeAd.OnUnifiedNativeAdLoadedListener current = builder.nativeListener;
                    if (current != null) {
                        current.onUnifiedNativeAdLoaded(ad);
                    }
                } else {
                    AdListener current = builder.adListener;
                    if (current != null) {
                        current.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                    }
                }
            }
        });
    }

    public static class Builder {

        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
