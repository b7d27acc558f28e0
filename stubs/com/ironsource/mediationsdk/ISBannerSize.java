package com.ironsource.mediationsdk;

/** Stand-in for IronSource's ISBannerSize: the two sizes the app asks for. */
public class ISBannerSize {

    public static final ISBannerSize SMART = new ISBannerSize();
    public static final ISBannerSize RECTANGLE = new ISBannerSize();

    private ISBannerSize() {
    }
}
