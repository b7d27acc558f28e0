package com.appnext.banners;

/** Stand-in for Appnext's BannerSize. */
public enum BannerSize {
    BANNER,
    MEDIUM_RECTANGLE
}
