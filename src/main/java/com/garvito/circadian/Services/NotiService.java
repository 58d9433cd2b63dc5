/*
 * Posts a daily reminder notification and books the next one. Posting works as in
 * MyNotificationServices: the header becomes the title, the title becomes the text, a tap opens
 * DashboardPage, and the alarm code is both the notification id and the request code. Afterwards
 * it schedules NotificationReceiver for one day after the incoming TriggerTime with the same
 * header, title and code, and that receiver starts this service again, so the reminder repeats
 * each day.
 */
package com.garvito.circadian.Services;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.garvito.circadian.R;
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.View.DashboardPage;

import java.util.concurrent.TimeUnit;

public class NotiService extends IntentService {
    private static final String CHANNEL_ID = "123";
    Ringtone ringtone;
    SessionManagerSharedPref sharedPref;

    public NotiService() {
        super("NotiService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        sharedPref = SessionManagerSharedPref.getInstance();
        long when = System.currentTimeMillis();


        Intent go = new Intent(this, DashboardPage.class);
        go.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The code serves as the request code, and with FLAG_UPDATE_CURRENT each code keeps a
        // single tap intent.
        PendingIntent notificationIntent = PendingIntent.getActivity(this, intent.getIntExtra("code", 0), go,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Uri.parse("android.resource://" + "com.garvito.circadian" + "/" + R.raw.alarmtune);

        Uri soundtt = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.alarmtune);
        Notification.Builder builder = null;
        builder = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.main_ic_launcher_2)
                .setContentTitle(intent.getStringExtra("header"))
                .setContentText(intent.getStringExtra("title"))
                .setAutoCancel(true)
                .setWhen(when)
                .setContentIntent(notificationIntent)
                .setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.alarmtune))
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();

            builder.setChannelId(CHANNEL_ID);
            builder.setShowWhen(true);
            // Same channel id as MyNotificationServices, so both services share its sound and
            // importance.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, intent.getStringExtra("header"), NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(soundtt, audioAttributes);
            notificationManager.createNotificationChannel(channel);
        } else {
            Log.e("version", "" + Build.VERSION.SDK_INT);
        }

        Log.e("notmiDDDDD", 50 + "");

        // Posting under an existing code replaces that reminder if it is still shown.
        notificationManager.notify(intent.getIntExtra("code", 0), builder.build());




        Log.e("getdataaaaa",""+ intent.getLongExtra("TriggerTime", System.currentTimeMillis()));

            // Adding one day to the stored TriggerTime rather than to now keeps the time of day
            // fixed: an 08:00 trigger gives 08:00 the next day even if this service runs late. A
            // missing extra uses now instead.
            Log.e("getdataaaaa",""+intent.getLongExtra("TriggerTime", System.currentTimeMillis()));
            // Reschedule the same notification for the next day
            long triggerTime = intent.getLongExtra("TriggerTime", System.currentTimeMillis())+ TimeUnit.DAYS.toMillis(1);
            Log.e("triggertimenotification",""+triggerTime);
            Intent i = new Intent(this, NotificationReceiver.class);
        i.putExtra("header", intent.getStringExtra("header"));
        i.putExtra("title", intent.getStringExtra("title"));
        i.putExtra("code", intent.getIntExtra("code", 0));
        // NotificationReceiver sets "selected" back to "alarm" before the next run of this
        // service.
        i.putExtra("selected", "notification");
        i.putExtra("TriggerTime", triggerTime);

        // Reusing the code with FLAG_UPDATE_CURRENT replaces the extras of a matching pending
        // broadcast, so each reminder code keeps one booking whose trigger time moves forward a
        // day.
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(this, intent.getIntExtra("code", 0), i, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager =(AlarmManager) getSystemService(ALARM_SERVICE);
            // setExactAndAllowWhileIdle still fires in Doze from Android 6, and setExact avoids
            // the inexact batching that set() gets from Android 4.4.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent2);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent2);

                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent2);
                }

    }
}
