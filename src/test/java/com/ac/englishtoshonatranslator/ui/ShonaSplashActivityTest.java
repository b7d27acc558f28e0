/*
 * Drives the splash screen under Robolectric along its launch paths: online with no ad fill,
 * offline, each ad chain step that fills, and answers that arrive after the user leaves. The
 * assertions read what the screen started from the shadow application, along with its views, the
 * alarm it scheduled and the log lines written by its ad callbacks. noFill resets AdFill and the
 * shared static holders and pools, both before each test and between the cases within one test,
 * because those statics otherwise carry over.
 */
package com.ac.englishtoshonatranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;
import adfill.AdFill;
import com.ac.englishtoshonatranslator.R;
import com.ac.englishtoshonatranslator.utils.AllInOneAdsUtils;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShonaSplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noFill() {
        AdFill.reset();
        FullScreenHolderActivity.gadnativeads = null;
        FullScreenHolderActivity.fbNativeAds = null;
        AllInOneAdsUtils.nativeViewList.clear();
        AllInOneAdsUtils.bannerViewList.clear();
    }

    /**
     * Drains every recorded start, which also clears the record for the next check; inserting each
     * one at index 0 puts them in the order the screens were started.
     */
    private List<String> started() {
        List<String> names = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            names.add(0, next.getComponent().getShortClassName()); // newest comes first
        }
        return names;
    }

    /**
     * Runs every task queued on the main looper, so posted ad callbacks have finished before the
     * assertions run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchOnlineWithNoFillShowsSayingSetsReminderAndEndsChainOnMainScreen() throws Exception {
        ShonaSplashActivity splash = Robolectric.buildActivity(ShonaSplashActivity.class).setup().get();
        idle();

        List<String> sayings;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(app.getAssets().open("random.txt")))) {
            sayings = r.lines().collect(Collectors.toList());
        }
        // The saying shown must match one whole line of random.txt.
        assertTrue(sayings.contains(((TextView) splash.findViewById(R.id.qoutes_txt)).getText().toString()));
        assertEquals("V3_2.2", ((TextView) splash.findViewById(R.id.version)).getText().toString());

        // Only the hour and minute are checked, because the alarm's day depends on when the test
        // runs.
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(48, at.get(Calendar.MINUTE));

        // Every step of the chain ran: Facebook interstitial, Google native, Facebook native, Google interstitial.
        String log = ShadowLog.getLogs().stream().map(l -> l.tag + " " + l.msg).collect(Collectors.joining("\n"));
        // These lines come from the steps' failure callbacks, so finding each one shows that its
        // step was reached; a non-null fbnativeAd shows the Facebook native step built its ad even
        // without fill.
        assertTrue(log.contains("loadfb onError"));
        assertTrue(log.contains("Admob native inter"));
        assertTrue(log.contains("ADMOB ON ERROR ::: 3"));
        assertNotNull(splash.fbnativeAd);
        assertEquals(List.of(".ui.ShonaMainActivity_New"), started());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchWithNoNetworkOpensMainScreenAtOnceWithoutTheChain() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Only create is run, so the jump to the main screen must happen inside onCreate, before
        // any ad object is built.
        ShonaSplashActivity splash = Robolectric.buildActivity(ShonaSplashActivity.class).create().get();

        assertEquals(".ui.ShonaMainActivity_New", started().get(0));
        assertTrue(splash.isFinishing());
        assertNull(splash.interstitialFbAd);
        assertNull(splash.mAdmobInterstitialAds);
    }

    @Test
    public void chainStepsThatFillOpenMainScreenAndShowTheAd() {
        AdFill.fill("facebook.interstitial");
        ShonaSplashActivity splash = Robolectric.buildActivity(ShonaSplashActivity.class).setup().get();
        idle();
        assertEquals(List.of(".ui.ShonaMainActivity_New"), started());
        assertFalse("shown, so used up", splash.interstitialFbAd.isAdLoaded());
        // The chain stops at the first step that fills, so the Facebook native step never built
        // its ad.
        assertNull(splash.fbnativeAd);

        noFill();
        AdFill.fill("google.native", Map.of("title", "Google native"));
        Robolectric.buildActivity(ShonaSplashActivity.class).setup();
        idle();
        // Exactly one holder start, after the main screen, shows that the native step opened the
        // full-screen screen only once.
        assertEquals("one request", List.of(".ui.ShonaMainActivity_New", ".ui.FullScreenHolderActivity"), started());
        assertEquals("Google native", FullScreenHolderActivity.gadnativeads.getHeadline());

        noFill();
        AdFill.fill("google.interstitial");
        splash = Robolectric.buildActivity(ShonaSplashActivity.class).setup().get();
        idle();
        assertEquals(List.of(".ui.ShonaMainActivity_New"), started());
        assertFalse("shown, so used up", splash.mAdmobInterstitialAds.isLoaded());

        // Facebook's native step, after no fill elsewhere.
        noFill();
        // A full no-fill run comes first, so the chain has ended before Facebook native is filled
        // and its loader is called directly.
        splash = Robolectric.buildActivity(ShonaSplashActivity.class).setup().get();
        idle();
        // Called only to discard the starts left by the no-fill run.
        started();
        AdFill.fill("facebook.native", Map.of("title", "Facebook native"));
        splash.loadOnlyFBNativeSplashAdsforFullscreen();
        idle();
        assertEquals(List.of(".ui.ShonaMainActivity_New", ".ui.FullScreenHolderActivity"), started());
        // The holder gets the very NativeAd object that the splash keeps.
        assertSame(splash.fbnativeAd, FullScreenHolderActivity.fbNativeAds);
    }

    @Test
    public void aLateAnswerAfterLeavingTheSplashOpensNoScreen() {
        ActivityController<ShonaSplashActivity> controller =
                Robolectric.buildActivity(ShonaSplashActivity.class).setup();
        idle();
        started();
        ShonaSplashActivity splash = controller.get();
        // Both networks now fill, so any screen started below could only come from a late answer.
        AdFill.fill("google");
        AdFill.fill("facebook");

        // Home: the user leaves before the answers come.
        splash.loadOnlyAdmobSplashNativeAdsFullScreen();
        splash.loadAdmobInterstitialAds();
        // userLeaving delivers onUserLeaveHint, as a Home press does, and the answers still
        // pending must start nothing after it.
        controller.userLeaving();
        idle();
        assertEquals(List.of(), started());

        // Pause alone: its cleared listeners get no late answer.
        controller = Robolectric.buildActivity(ShonaSplashActivity.class).setup();
        idle();
        started();
        FullScreenHolderActivity.fbNativeAds = null;
        controller.get().loadOnlyAdmobSplashNativeAdsFullScreen();
        controller.get().loadOnlyFBNativeSplashAdsforFullscreen();
        controller.get().loadAdmobInterstitialAds();
        controller.pause();
        idle();
        assertEquals(List.of(), started());

        // Paused while the Facebook interstitial of onCreate is still loading.
        controller = Robolectric.buildActivity(ShonaSplashActivity.class).create().start().resume().pause();
        idle();
        assertEquals(List.of(), started());
    }
}
