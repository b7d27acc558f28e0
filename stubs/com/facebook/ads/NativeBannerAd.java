package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Stand-in for Facebook Audience Network's NativeBannerAd: a native banner; registering only remembers the view. */
public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    String kind() {
        return "nativebanner";
    }

    public void registerViewForInteraction(View view, AdIconView adIconView, List<View> clickableViews) {
        registeredView = view;
    }
}
