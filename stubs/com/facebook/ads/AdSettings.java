package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Facebook Audience Network's AdSettings: test device ids are recorded and have no effect. */
public final class AdSettings {

    private static final List<String> TEST_DEVICES = new ArrayList<>();

    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
        TEST_DEVICES.add(deviceIdHash);
    }
}
