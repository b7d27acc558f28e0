/*
 * On each alarm broadcast, builds and posts one notification whose tap reopens the splash screen
 * in a new, cleared task. Both the notification id and the pending-intent request code reuse
 * NotificationScheduler's request code, so each day's reminder replaces the one before instead of
 * stacking.
 */
package com.ac.englishtoshonatranslator.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ac.englishtoshonatranslator.R;
import com.ac.englishtoshonatranslator.ui.ShonaSplashActivity;

/**
 * Posts the daily reminder notification when the alarm that NotificationScheduler set fires.
 */
public class AlarmReceiver extends BroadcastReceiver {

    public static final String CHANNEL_ID = "daily_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android O on, a notification must name a channel; creating one again with the same
        // id adds no second channel, so this runs safely on every broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }

        // A tap opens the launcher screen.
        Intent open = new Intent(context, ShonaSplashActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Android 12 and later require a mutability flag, hence FLAG_IMMUTABLE;
        // FLAG_UPDATE_CURRENT makes later broadcasts reuse this pending intent with the new
        // intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NotificationScheduler.DAILY_REMINDER_REQUEST_CODE,
                open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.reminder_title))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(NotificationScheduler.DAILY_REMINDER_REQUEST_CODE, builder.build());
    }
}
