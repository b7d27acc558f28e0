package com.ac.englishtoshonatranslator.utils;

/**
 * App-wide ad constants.
 */
public class GlobalUtil {

    /** Unity interstitial placement. */
    public static final String Interstitial_Ads = "Interstitial_Ads";
    /** Unity banner placement. */
    public static final String unitybanner = "banner";
    public static final String unityGameID = "YOUR_UNITY_GAME_ID";
    public static final boolean testMode = false;
    /** Google's public test unit for native ads. */
    public static final String ADMOB_AD_NATIVE_UNIT_ID_TEST = "ca-app-pub-3940256099942544/2247696110";
}
