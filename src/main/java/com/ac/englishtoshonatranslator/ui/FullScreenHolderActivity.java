package com.ac.englishtoshonatranslator.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoshonatranslator.utils.AllInOneAdsUtils;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows the held native ad full screen: Google's when both are held, else Facebook's. The splash
 * and AllInOneAdsUtils put the loaded ad into these fields before they open this screen.
 */
public class FullScreenHolderActivity extends AppCompatActivity {

    public static UnifiedNativeAd gadnativeads;
    public static NativeAd fbNativeAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);

        AllInOneAdsUtils allinoneads = new AllInOneAdsUtils(this);
        if (gadnativeads != null) {
            UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                    .inflate(com.exp.allinone.R.layout.layout_native_admob, container, false);
            allinoneads.loadAdmobLayoutRenderer(gadnativeads, adView);
            container.addView(adView);
        } else if (fbNativeAds != null) {
            allinoneads.facebookAdRenderer(fbNativeAds, container);
        }
    }
}
