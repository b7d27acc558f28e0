package com.appnext.banners;

/** Stand-in for Appnext's BannerAdRequest: carries nothing here. */
public class BannerAdRequest {

    public BannerAdRequest() {
    }
}
