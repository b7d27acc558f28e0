/*
 * Checks the path from the shipped ads_settings.properties asset through AdsManager into
 * AdsPreferences. It also checks that a status flag stored there gates its own network's step in
 * the native ad chain, by making the same request with the flag off and then on.
 */
package com.ac.englishtoshonatranslator.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import adfill.AdFill;
import com.ac.englishtoshonatranslator.ui.ShonaMainActivity_New;
import com.ac.englishtoshonatranslator.utils.AllInOneAdsUtils;
import java.io.InputStream;
import java.util.Properties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void shippedSettingsAreStoredAndReadable() throws Exception {
        // Runs before any load, so the fresh preferences hold no FB_ID and the getter's "" default
        // shows.
        assertEquals("never stored", "", AdsPreferences.getString(AdsPreferences.FB_ID));
        AdsManager.loadAdsSettings(app);
        AdsManager.setAdsPreferences();

        Properties shipped = new Properties();
        try (InputStream in = app.getAssets().open("ads_settings.properties")) {
            shipped.load(in);
        }
        // Stored values are trimmed, so this equality also fails if the file pads one of these ids
        // with spaces, and the length check fails on a blank id.
        for (String key : new String[] {AdsPreferences.FB_ID, AdsPreferences.FB_NATIVE_INTER, AdsPreferences.ADMOB_APP_ID, AdsPreferences.ADMOB_REWORDED_ID, AdsPreferences.APPNEXT_ID}) {
            assertEquals(shipped.getProperty(key), AdsPreferences.getString(key));
            assertTrue(key, AdsPreferences.getString(key).length() > 0);
        }
        // Each *_STATUS key went through putBoolean, so it reads back as a boolean, and the
        // shipped value of each must be true.
        assertTrue(AdsPreferences.getBoolean(AdsPreferences.ADMOB_STATUS));
        assertTrue(AdsPreferences.getBoolean(AdsPreferences.FB_STATUS));
        assertTrue(AdsPreferences.getBoolean(AdsPreferences.INMOBI_STATUS));
    }

    @Test
    public void aStatusFlagThatIsOffStopsItsChainStep() {
        Activity activity = Robolectric.buildActivity(ShonaMainActivity_New.class).setup().get();
        AdsManager.loadAdsSettings(app);
        AdsManager.setAdsPreferences();
        // Only Facebook answers with an ad, so any view that reaches the slot must come from
        // Facebook's step.
        AdFill.reset();
        AdFill.fill("facebook");
        AllInOneAdsUtils.nativeViewList.clear();
        FrameLayout slot = new FrameLayout(activity);

        // The two requests differ only in this flag, which makes it the sole cause of the empty
        // slot.
        AdsPreferences.putBoolean(AdsPreferences.ADMOB_STATUS, false);
        AdsManager.loadNativeAds(activity, slot);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Google's step loads nothing, so Facebook's is never reached", 0, slot.getChildCount());

        AdsPreferences.putBoolean(AdsPreferences.ADMOB_STATUS, true);
        AdsManager.loadNativeAds(activity, slot);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, slot.getChildCount());
    }
}
