/*
 * Loads one Google and one Facebook native ad through AllInOneAdsUtils's full-screen loaders, then
 * opens FullScreenHolderActivity twice to check which held ad it renders and which layout's views
 * receive the text. The static ad fields are cleared first, because they keep their values between
 * tests.
 */
package com.ac.englishtoshonatranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import adfill.AdFill;
import com.ac.englishtoshonatranslator.b.AdsManager;
import com.ac.englishtoshonatranslator.utils.AllInOneAdsUtils;
import com.exp.allinone.R;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullScreenHolderActivityTest {

    /**
     * Returns null when the id is absent from the shown layout, which lets the test tell the
     * Google layout from the Facebook one.
     */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void showsTheHeldGoogleAdFirstThenTheHeldFacebookAd() {
        AdFill.reset();
        FullScreenHolderActivity.gadnativeads = null;
        FullScreenHolderActivity.fbNativeAds = null;
        AdFill.fill("google.native", Map.of("title", "Google headline", "body", "Google body"));
        AdFill.fill("facebook.native", Map.of("title", "Facebook title", "body", "Facebook body"));
        Activity main = Robolectric.buildActivity(ShonaMainActivity_New.class).setup().get();
        AdsManager.loadAdsSettings(main);
        AdsManager.setAdsPreferences();
        AllInOneAdsUtils ads = new AllInOneAdsUtils(main);
        ads.loadOnlyAdmobNativeAdsFullScreen();
        ads.loadOnlyFBNativeAdsforFullscreen();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(FullScreenHolderActivity.fbNativeAds);

        Activity holder = Robolectric.buildActivity(FullScreenHolderActivity.class).setup().get();
        assertEquals("Google headline", text(holder, R.id.primary));
        assertEquals("Google body", text(holder, R.id.body));
        // The Facebook title view is absent, so the Google ad was chosen even though both ads are
        // held.
        assertNull(text(holder, R.id.native_ad_title));

        // Clearing only the Google field makes the else branch render the Facebook ad, which is
        // still held.
        FullScreenHolderActivity.gadnativeads = null;
        holder = Robolectric.buildActivity(FullScreenHolderActivity.class).setup().get();
        assertEquals("Facebook title", text(holder, R.id.native_ad_title));
        assertEquals("Facebook body", text(holder, R.id.native_ad_body));
    }
}
