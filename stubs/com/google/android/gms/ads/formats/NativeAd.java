package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Stand-in for Google Mobile Ads' NativeAd: only its Image type is used. */
public abstract class NativeAd {

    public static abstract class Image {

        public abstract Drawable getDrawable();
    }
}
