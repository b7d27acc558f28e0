package com.ac.englishtoshonatranslator;

import android.app.Application;

import com.ac.englishtoshonatranslator.b.AdsPreferences;

/**
 * Hands the ad settings store its preferences as the app starts, before any screen reads them.
 */
public class ShonaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AdsPreferences.init(this);
    }
}
