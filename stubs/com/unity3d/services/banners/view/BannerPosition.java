package com.unity3d.services.banners.view;

/** Stand-in for Unity Ads' BannerPosition. */
public enum BannerPosition {
    TOP_CENTER,
    BOTTOM_CENTER
}
