/*
 * Reads the ad settings that ship in the app's assets into one static Properties table, copies
 * them into AdsPreferences, and gives screens static calls that each build a new AllInOneAdsUtils
 * for an interstitial, banner or native request. loadAdsSettings must run before
 * setAdsPreferences, which only walks what the table already holds, and AdsPreferences.init must
 * run before setAdsPreferences, as every put goes through its preferences.
 */
package com.ac.englishtoshonatranslator.b;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.ac.englishtoshonatranslator.utils.AllInOneAdsUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Ad settings and the ad entry points that other screens call.
 */
public class AdsManager {

    /** The ad settings that ship with the app, in assets. */
    private static final String ADS_SETTINGS = "ads_settings.properties";
    /**
     * Static, so each load adds to the same table, and a key from an earlier load stays unless the
     * file sets it again.
     */
    private static final Properties adsSettings = new Properties();

    public static void loadAdsSettings(Context context) {
        try (InputStream in = context.getAssets().open(ADS_SETTINGS)) {
            adsSettings.load(in);
        } catch (IOException e) {
            // A file that cannot be opened is only logged, so setAdsPreferences then has nothing
            // new to store.
            LogUtils.e("adsettings", "cannot read " + ADS_SETTINGS + " :: " + e);
        }
    }

    /**
     * Stores the loaded settings through AdsPreferences: the *_STATUS flags as booleans, the ids
     * as strings.
     */
    public static void setAdsPreferences() {
        for (String key : adsSettings.stringPropertyNames()) {
            // stringPropertyNames returns only keys with string values, so getProperty is not null
            // here; a status value of " TRUE " trims and parses to true, and any other text parses
            // to false.
            String value = adsSettings.getProperty(key).trim();
            if (key.endsWith("_STATUS")) {
                AdsPreferences.putBoolean(key, Boolean.parseBoolean(value));
            } else {
                AdsPreferences.putString(key, value);
            }
        }
    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void loadFullScreenAds(Activity activity) {
        new AllInOneAdsUtils(activity).showInterstitial();
    }

    public static void loadBannerAds(Activity activity, ViewGroup viewGroup) {
        new AllInOneAdsUtils(activity).showBannerAds(viewGroup);
    }

    public static void loadNativeAds(Activity activity, ViewGroup viewGroup) {
        new AllInOneAdsUtils(activity).showOnlyNativeAds(viewGroup);
    }
}
