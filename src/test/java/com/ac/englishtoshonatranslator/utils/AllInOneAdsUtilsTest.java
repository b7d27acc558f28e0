/*
 * Checks AllInOneAdsUtils's ad chains under Robolectric. Each case picks which networks fill
 * through AdFill, then reads what lands in a slot, the shared view pools, the full-screen holder
 * fields and the AIOADS log tag. Each case starts from fresh, which clears all fill and the held
 * full-screen ads and drains the looper, so a request from an earlier case cannot answer into the
 * next one. setUp loads the shipped settings first, so every network's status flag and ids are in
 * AdsPreferences before any chain runs.
 */
package com.ac.englishtoshonatranslator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import adfill.AdFill;
import com.ac.englishtoshonatranslator.b.AdsManager;
import com.ac.englishtoshonatranslator.ui.FullScreenHolderActivity;
import com.ac.englishtoshonatranslator.ui.ShonaMainActivity_New;
import com.appnext.banners.BannerView;
import com.exp.allinone.R;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AllInOneAdsUtilsTest {

    private Activity activity;
    private FrameLayout slot;

    @Before
    public void setUp() {
        // A real, set-up activity is needed as the context for the ad views and to start the
        // holder screen.
        activity = Robolectric.buildActivity(ShonaMainActivity_New.class).setup().get();
        AdsManager.loadAdsSettings(activity);
        AdsManager.setAdsPreferences();
        slot = new FrameLayout(activity);
        AllInOneAdsUtils.bannerViewList.clear();
        AllInOneAdsUtils.nativeViewList.clear();
    }

    /** No network fills, nothing is held or ready. */
    private AllInOneAdsUtils fresh() {
        AdFill.reset();
        // Called while nothing fills, so IronSource holds no ready interstitial; the banner and
        // rectangle cases below rely on that.
        IronSource.loadInterstitial();
        FullScreenHolderActivity.gadnativeads = null;
        FullScreenHolderActivity.fbNativeAds = null;
        // Drains the answers to earlier requests before the log is cleared, so stale lines cannot
        // match later.
        idle();
        ShadowLog.clear();
        return new AllInOneAdsUtils(activity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showBannerAdsShowsAPooledBannerElseTheFirstNetworkOfTheChainThatFills() {
        AllInOneAdsUtils ads = fresh();
        View pooled = new View(activity);
        AllInOneAdsUtils.bannerViewList.add(pooled);
        ads.showBannerAds(slot);
        assertSame(pooled, slot.getChildAt(0));
        assertFalse(AllInOneAdsUtils.bannerViewList.contains(pooled));

        // Facebook's native banner, Google's native banner, Facebook's banner and Google's banner get no fill.
        AdFill.fill("appnext.banner");
        ads.showBannerAds(slot);
        idle();
        // The slot ends with Appnext's view, so the chain moved past each empty step instead of
        // stopping at it.
        assertTrue(slot.getChildAt(0) instanceof BannerView);

        // Google's native banner: the advertisement line shows only with store, price and rating.
        AdFill.fill("google.native", Map.of("title", "Banner", "store", "Play", "price", "Free", "rating", "4.5"));
        ads.showBannerAds(slot);
        idle();
        UnifiedNativeAdView banner = (UnifiedNativeAdView) slot.getChildAt(0);
        assertEquals("Banner", text(banner, R.id.primary));
        assertEquals(View.VISIBLE, banner.findViewById(R.id.advertisementLineAdmobHS).getVisibility());
        // The same ad without a price: one missing asset is enough to hide the line.
        AdFill.fill("google.native", Map.of("title", "Banner", "store", "Play", "rating", "4.5"));
        ads.showBannerAds(slot);
        idle();
        assertEquals(View.GONE, slot.getChildAt(0).findViewById(R.id.advertisementLineAdmobHS).getVisibility());

        // IronSource loads its banner with no interstitial ready, and its no fill hands on to Unity.
        ads = fresh();
        AdFill.fill("unity");
        ads.showBannerAds(slot);
        idle();
        // Unity's banner arrives as a plain View, so an exact class check tells it apart from the
        // other networks' subclasses.
        assertEquals(View.class, slot.getChildAt(0).getClass());
    }

    @Test
    public void showOnlyNativeAdsShowsAPooledViewElseTheNativeThenTheRectangleChain() {
        AllInOneAdsUtils ads = fresh();
        View pooled = new View(activity);
        AllInOneAdsUtils.nativeViewList.add(pooled);
        ads.showOnlyNativeAds(slot);
        assertSame(pooled, slot.getChildAt(0));
        assertFalse(AllInOneAdsUtils.nativeViewList.contains(pooled));

        // Google, Facebook and Appnext native ads and Google's rectangle get no fill: Facebook's rectangle fills.
        AdFill.fill("facebook.banner");
        ads.showOnlyNativeAds(slot);
        idle();
        assertTrue(slot.getChildAt(0) instanceof com.facebook.ads.AdView);

        // Google's native ad: assets that the ad lacks hide their slots.
        AdFill.fill("google.native", Map.of("title", "Native headline"));
        ads.showOnlyNativeAds(slot);
        idle();
        View shown = slot.getChildAt(0);
        assertEquals("Native headline", text(shown, R.id.primary));
        // A missing body is INVISIBLE and keeps its space, while a missing button or price is GONE
        // and takes up none.
        assertEquals(View.INVISIBLE, shown.findViewById(R.id.body).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.cta).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.price).getVisibility());

        // The rectangle chain ends on IronSource, which fills with no interstitial ready.
        ads = fresh();
        AdFill.fill("ironsource.banner");
        // The slot starts hidden, so the test can see the chain make it visible once the rectangle
        // fills.
        slot.setVisibility(View.GONE);
        ads.showOnlyNativeAds(slot);
        idle();
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(slot.getChildAt(0) instanceof IronSourceBannerLayout);
    }

    /**
     * Returns the first AIOADS line logged after one showInterstitial, which names the network
     * shown, or null if nothing was shown.
     */
    private String shown(AllInOneAdsUtils ads) {
        ads.showInterstitial();
        idle();
        return ShadowLog.getLogsForTag("AIOADS").stream().map(l -> l.msg).findFirst().orElse(null);
    }

    @Test
    public void showInterstitialShowsTheFirstThatIsReady() {
        AllInOneAdsUtils ads = fresh();
        AdFill.fill("facebook.interstitial");
        AdFill.fill("google.interstitial");
        // Both interstitials are loaded ahead of time, so this checks order: Facebook's is shown
        // before Google's when both are ready.
        ads.loadInterstitial();
        idle();
        ShadowLog.clear();
        assertTrue(shown(ads).startsWith("FB show after"));

        ads = fresh();
        // A held Facebook native ad, with no interstitial ready, makes showInterstitial open the
        // holder screen instead of logging a show, and it also starts a new Google full-screen
        // load.
        FullScreenHolderActivity.fbNativeAds = new NativeAd(activity, "held");
        AdFill.fill("google");
        assertNull(shown(ads));
        Intent holder = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(FullScreenHolderActivity.class.getName(), holder.getComponent().getClassName());
        assertNotNull("the next full-screen load ran", FullScreenHolderActivity.gadnativeads);

        // Each row gives the expected log prefix, then the networks that fill. Each row drops the
        // winner of the row before, so the next network down the order must be shown: Google, then
        // IronSource, Appnext and Unity.
        String[][] cases = {
            {"ADMOB show after", "google", "ironsource", "appnext", "unity"},
            {"IronSource show", "ironsource", "appnext", "unity"},
            {"Appnext show after", "appnext", "unity"},
            {"UNITY show after", "unity"},
        };
        for (String[] c : cases) {
            ads = fresh();
            for (int i = 1; i < c.length; i++) {
                AdFill.fill(c[i] + ".interstitial");
            }
            assertTrue(c[0], shown(ads).startsWith(c[0]));
        }

        assertNull("none is ready", shown(fresh()));

        // Loaded ads are shown, though the loads that showInterstitial starts first get no fill.
        ads = fresh();
        AdFill.fill("google.interstitial");
        AdFill.fill("appnext.interstitial");
        ads.loadInterstitial();
        // Fill is cut off after loading, so only ads loaded earlier can be shown; two calls show
        // Google's ad and then Appnext's, as each ad is used once.
        AdFill.reset();
        assertTrue(shown(ads).startsWith("ADMOB show after"));
        // Cleared so that the next lookup finds the second show's line, not the first one.
        ShadowLog.clear();
        assertTrue(shown(ads).startsWith("Appnext show after"));
    }

    @Test
    public void poolLoadersFillTheirPoolsAndStopAtTheirCaps() {
        AllInOneAdsUtils ads = fresh();
        AdFill.fill("facebook", Map.of("title", "Pooled"));
        AdFill.fill("appnext", Map.of("title", "Appnext title", "body", "Appnext body"));
        for (int i = 0; i < 3; i++) {
            ads.loadOnlyBannerAds();
            ads.loadOnlyNativeMainAds();
            idle();
        }
        assertEquals(3, AllInOneAdsUtils.bannerViewList.size());
        assertEquals(3, AllInOneAdsUtils.nativeViewList.size());
        assertEquals("Pooled", text(AllInOneAdsUtils.nativeViewList.get(0), R.id.native_ad_title));

        // Emptied so that the Appnext banner loader's count starts from zero.
        AllInOneAdsUtils.bannerViewList.clear();
        for (int i = 0; i < 3; i++) {
            ads.loadOnlyAppnextBannerAds();
            idle();
        }
        // Three calls leave two views, so the Appnext banner loader stops at a cap of two.
        assertEquals(2, AllInOneAdsUtils.bannerViewList.size());

        ads.loadOnlyAppnextNativeAds();
        idle();
        View appnext = AllInOneAdsUtils.nativeViewList.get(0);
        assertEquals("Appnext title", text(appnext, R.id.native_ad_title));
        assertEquals("Appnext body", text(appnext, R.id.native_ad_body));

        ads.loadOnlyFBNativeAdsforFullscreen();
        idle();
        NativeAd held = FullScreenHolderActivity.fbNativeAds;
        assertNotNull(held);
        // The second call leaves the first object in place, so the Facebook full-screen loader
        // does not replace an ad it already holds.
        ads.loadOnlyFBNativeAdsforFullscreen();
        idle();
        assertSame("held once", held, FullScreenHolderActivity.fbNativeAds);

        AdFill.fill("google");
        ads.loadOnlyAdmobNativeAdsFullScreen();
        idle();
        assertNotNull(FullScreenHolderActivity.gadnativeads);

        AdFill.fill("facebook");
        ads.loadInterstitial();
        idle();
        // One load with Facebook filling keeps one Facebook interstitial in the list, so each load
        // adds a single entry.
        assertEquals(1, ads.mFacebookAdsInterstitialAdsList.size());
    }
}
