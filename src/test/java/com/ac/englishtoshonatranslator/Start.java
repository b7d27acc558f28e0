/*
 * Walks the app's screens the way a launch does. It finds the launcher activity in the manifest,
 * builds it under Robolectric and lets it run, then follows every activity it starts, printing
 * each screen's class, its visible texts, what it starts and whether it finished. A queue holds
 * the intents still to open. The walk stops when the queue empties or after ten screens, so a
 * chain of screens that loops cannot run forever.
 */
package com.ac.englishtoshonatranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android's launcher does, with Robolectric as its host. Left out of the test run;
 * start it with: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Doffline=true]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With -Doffline=true the shadowed connectivity has no active network, so
        // AdsManager.isConnectingToInternet returns false.
        if (Boolean.getBoolean("offline")) {
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            System.out.println("network: none");
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        // Only the first match is used, and the explicit class name lets Class.forName load it
        // below.
        launch.setClassName(app.getPackageName(), found.get(0).activityInfo.name);

        Deque<Intent> pending = new ArrayDeque<>();
        pending.add(launch);
        for (int screens = 0; !pending.isEmpty() && screens < 10; screens++) {
            Intent intent = pending.poll();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            Activity activity = controller.get();
            System.out.println("activity: " + cls.getName());
            printTexts(activity.getWindow().getDecorView());
            // The looper and background tasks run until the screen hands on, or for two seconds.
            for (int i = 0; i < 40 && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Each call removes one recorded start, so draining until null queues every screen
            // this one opened, and none of them twice.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                System.out.println("  starts: " + next.getComponent().getClassName());
                pending.add(next);
            }
            // Only a finishing screen is taken down; one that stays open keeps running while later
            // screens are built.
            if (activity.isFinishing()) {
                controller.pause().stop().destroy();
                System.out.println("  finished: " + cls.getName());
            }
        }
    }

    private static void printTexts(View v) {
        // A hidden view's whole subtree is skipped, so text in a child of a GONE or INVISIBLE
        // parent is not printed, even if the child itself is visible.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i));
            }
        }
    }
}
