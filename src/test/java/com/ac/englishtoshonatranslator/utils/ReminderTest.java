/*
 * Robolectric tests that schedule a daily reminder through NotificationScheduler.setReminder and
 * inspect the result through the shadow AlarmManager. One test checks that the trigger time is the
 * next occurrence of the chosen hour and minute and that it repeats every day. The other takes the
 * intent saved in the alarm's PendingIntent and hands it to AlarmReceiver by hand. It then follows
 * the posted notification's tap to ShonaSplashActivity.
 */
package com.ac.englishtoshonatranslator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import com.ac.englishtoshonatranslator.ui.ShonaSplashActivity;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's AlarmManager, from which scheduled alarms are read back without any
     * alarm really firing.
     */
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    /**
     * Passes only the hour and minute, so seconds are lost. The size check runs after every call,
     * which is what makes the second call in the first test prove replacement rather than a second
     * alarm.
     */
    private ShadowAlarmManager.ScheduledAlarm remindAt(Calendar time) {
        NotificationScheduler.setReminder(app, AlarmReceiver.class,
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        assertEquals("a new reminder replaces the earlier one", 1, alarms.getScheduledAlarms().size());
        return alarms.getNextScheduledAlarm();
    }

    @Test
    public void dailyAlarmIsTheNextTimeAheadAndRepeatsEachDay() {
        long now = System.currentTimeMillis();
        Calendar time = Calendar.getInstance();
        time.add(Calendar.MINUTE, 2);
        ShadowAlarmManager.ScheduledAlarm alarm = remindAt(time);
        // The upper bound of now + 2 min still holds when seconds are dropped. For example, at
        // 10:15:40 the target is 10:17:40, and a reminder at 10:17 lies inside the window.
        assertTrue("later today", alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() <= now + 2 * 60_000);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // The time is now two minutes in the past, so today's slot is gone and the alarm must move
        // to tomorrow, about 23 h 58 min ahead, which clears the 23 h bound.
        time.add(Calendar.MINUTE, -4);
        alarm = remindAt(time);
        assertTrue("tomorrow", alarm.getTriggerAtMs() > now + 23 * 3600_000L);
    }

    @Test
    public void theAlarmPostsTheReminderWhoseTapOpensTheLauncherScreen() throws Exception {
        NotificationScheduler.setReminder(app, AlarmReceiver.class, 18, 48);
        Intent fired = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());

        // The shadow never fires alarms on its own, so the receiver is invoked directly with the
        // saved intent.
        new AlarmReceiver().onReceive(app, fired);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // get(0) relies on this receiver call posting the only notification.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(AlarmReceiver.CHANNEL_ID, notification.getChannelId());
        // Under Robolectric the activity start is only recorded, and getNextStartedActivity reads
        // it back.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ShonaSplashActivity.class.getName(), opened.getComponent().getClassName());
    }
}
