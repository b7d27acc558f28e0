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
        assertEquals("never stored", "", j_2.getString(j_2.FB_ID));
        f_2.loadAdsSettings(app);
        f_2.setAdsPreferences();

        Properties shipped = new Properties();
        try (InputStream in = app.getAssets().open("ads_settings.properties")) {
            shipped.load(in);
        }
        for (String key : new String[] {j_2.FB_ID, j_2.FB_NATIVE_INTER, j_2.ADMOB_APP_ID, j_2.ADMOB_REWORDED_ID, j_2.APPNEXT_ID}) {
            assertEquals(shipped.getProperty(key), j_2.getString(key));
            assertTrue(key, j_2.getString(key).length() > 0);
        }
        assertTrue(j_2.getBoolean(j_2.ADMOB_STATUS));
        assertTrue(j_2.getBoolean(j_2.FB_STATUS));
        assertTrue(j_2.getBoolean(j_2.INMOBI_STATUS));
    }

    @Test
    public void aStatusFlagThatIsOffStopsItsChainStep() {
        Activity activity = Robolectric.buildActivity(ShonaMainActivity_New.class).setup().get();
        f_2.loadAdsSettings(app);
        f_2.setAdsPreferences();
        AdFill.reset();
        AdFill.fill("facebook");
        AllInOneAdsUtils.nativeViewList.clear();
        FrameLayout slot = new FrameLayout(activity);

        j_2.putBoolean(j_2.ADMOB_STATUS, false);
        f_2.loadNativeAds(activity, slot);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Google's step loads nothing, so Facebook's is never reached", 0, slot.getChildCount());

        j_2.putBoolean(j_2.ADMOB_STATUS, true);
        f_2.loadNativeAds(activity, slot);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, slot.getChildCount());
    }
}
