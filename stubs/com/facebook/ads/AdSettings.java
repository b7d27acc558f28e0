package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdSettings: test device ids have no effect. */
public final class AdSettings {

    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
    }
}
