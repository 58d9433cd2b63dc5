/*
 * Starts AlarmService for a snoozed alarm: it copies the code, title, ringtone and header extras,
 * defaults TriggerTime to the time of receipt and labels the request with snoozetype "snooze".
 * AlarmService books a repeat only for the "mains" type, so an alarm started from here rings once
 * and is not booked again for the next day.
 */
package com.garvito.circadian.Receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import com.garvito.circadian.Services.AlarmService;
import com.garvito.circadian.Services.OverlayService;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;

import java.util.Timer;

public class AlarmSnoozeReceiver extends BroadcastReceiver{

    private static final String TAG = OverlayService.class.getSimpleName();


    WindowManager mWindowManager;
    View mView;
    CountDownTimer mCountDownTimer;
    private long mTimeLeftInMillis;
    private boolean mTimerRunning;

    private static final String CHANNEL_ID = "123";
    public static Timer mTimer;
    public static MediaPlayer ringtoneply;
    public static Ringtone ringtone;
    final Handler h = new Handler();
    float leftVol = 0.0f;
    float rightVol = 0.0f;

    PendingIntent pendingIntent;
    AlarmManager alarmManager;
    Animation mAnimation;
    int NOTIFICATION_REQUEST_CODE = 5;
    TextView snooze;
    TextView cancelAlarm;
    Runnable increaseVol;
    SessionManagerSharedPref sharedPref;

    private boolean alarmsnooze = false;
    Boolean isInBackground = false;
    private PowerManager.WakeLock wl;
    private TextView titlteText;
    private TextView dismissAlarm;

    @Override
    public void onReceive(Context context, Intent intent) {

        // AlarmService reads TriggerTime only for "mains" alarms, so for this snooze request the
        // value just travels with the intent.
        long triggerTime = intent.getLongExtra("TriggerTime", System.currentTimeMillis());

        Intent i = new Intent(context, AlarmService.class);
        i.putExtra("code", intent.getIntExtra("code", 0));
        i.putExtra("title", intent.getStringExtra("title"));
        Log.e("sgeewtw","d "+ intent.getStringExtra("ringtone"));
        Log.e("sgeewtwtitle","d "+ intent.getStringExtra("title"));
        i.putExtra("ringtone", intent.getStringExtra("ringtone"));
        i.putExtra("header", intent.getStringExtra("header"));
        i.putExtra("TriggerTime",triggerTime);
        i.putExtra("selected","alarm");
        // A fixed value, whereas AlarmReceiver forwards whatever snoozetype its broadcast carried.
        i.putExtra("snoozetype","snooze");

        // Uses startService on every Android version, whereas AlarmReceiver switches to
        // startForegroundService on Android 8 and later.
        context.startService(i);

    }
}
