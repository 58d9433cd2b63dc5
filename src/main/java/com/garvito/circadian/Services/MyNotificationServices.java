/*
 * Posts one notification per request: the header becomes its title, the title its text, and
 * tapping it opens DashboardPage. The alarm code is both the notification id and the PendingIntent
 * request code, so a later request with the same code replaces the shown notification and its tap
 * action. On Android 8 and later the sound and importance come from channel "123", which
 * NotiService also uses.
 */
package com.garvito.circadian.Services;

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
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.View.DashboardPage;

public class MyNotificationServices extends IntentService {
    private static final String CHANNEL_ID = "123";
    Ringtone ringtone;
    SessionManagerSharedPref sharedPref;

    public MyNotificationServices(String name) {
        super(name);
    }

    /**
     * The system creates services through this no-argument constructor.
     */
    public MyNotificationServices() {
        super("NotificationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        sharedPref = SessionManagerSharedPref.getInstance();
        long when = System.currentTimeMillis();


        Intent go = new Intent(this, DashboardPage.class);
        // If DashboardPage is already in the task, the activities above it are closed and it comes
        // to the front.
        go.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent notificationIntent = PendingIntent.getActivity(this, intent.getIntExtra("code", 0), go,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Uri.parse("android.resource://" + "com.garvito.circadian" + "/" + R.raw.alarmtune);

        Uri soundtt = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.alarmtune);
        Notification.Builder builder = null;
        // The vibration pattern starts with a wait and then alternates in 1 s steps: wait 1 s,
        // buzz 1 s, pause 1 s, buzz 1 s, pause 1 s. Before Android 8 the sound and vibration set
        // here apply directly.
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
            // The sound of channel "123" is fixed when the channel is first created; later calls
            // with the same id can update its name to the current header but not its sound.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, intent.getStringExtra("header"), NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(soundtt, audioAttributes);
            notificationManager.createNotificationChannel(channel);
        } else {
            Log.e("version", "" + Build.VERSION.SDK_INT);
        }

        Log.e("notmiDDDDD", 50 + "");

        notificationManager.notify(intent.getIntExtra("code", 0), builder.build());

    }
}
