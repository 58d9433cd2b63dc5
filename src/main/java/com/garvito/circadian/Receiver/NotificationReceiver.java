/*
 * Forwards a daily notification broadcast to NotiService with its code, title, header and trigger
 * time. NotiService posts it and books this receiver again one day after that trigger time, so the
 * two form a repeating daily loop.
 */
package com.garvito.circadian.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;

import com.garvito.circadian.Services.NotiService;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;

public class NotificationReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "123";
    Ringtone ringtone;
    SessionManagerSharedPref sharedPref;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to the time of receipt, so a broadcast without it is next repeated 24 hours
        // after it arrived.
        long triggerTime = intent.getLongExtra("TriggerTime", System.currentTimeMillis());


        Intent i = new Intent(context, NotiService.class);
        i.putExtra("code", intent.getIntExtra("code", 0));
        i.putExtra("title", intent.getStringExtra("title"));
        i.putExtra("header", intent.getStringExtra("header"));
        i.putExtra("TriggerTime",triggerTime);
        i.putExtra("selected","alarm");
        context.startService(i);
    }
}
