/*
 * Hands a notification broadcast to MyNotificationServices, copying its code (0 when missing),
 * title and header and setting "selected" to "alarm". No TriggerTime is passed, so this path posts
 * a single notification and books no repeat.
 */
package com.garvito.circadian.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;

import com.garvito.circadian.Services.MyNotificationServices;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;

public class MyNotificationReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "1234";
    Ringtone ringtone;
    SessionManagerSharedPref sharedPref;

    @Override
    public void onReceive(Context context, Intent intent) {


        Intent i = new Intent(context, MyNotificationServices.class);
        i.putExtra("code", intent.getIntExtra("code", 0));
        i.putExtra("title", intent.getStringExtra("title"));
        i.putExtra("header", intent.getStringExtra("header"));
        i.putExtra("selected","alarm");
        context.startService(i);
    }

}
