/*
 * Turns an alarm broadcast into a start of AlarmService, which rings the alarm and shows its
 * screen. onReceive copies the alarm's code, title, ringtone and header extras, sets the trigger
 * time, marks the request as an alarm and passes on the snooze type when the broadcast has one. On
 * Android 8 and later it uses a foreground start so the service may run from the background.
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
import android.os.Build;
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

public class AlarmReceiver extends BroadcastReceiver{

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

        // A missing TriggerTime falls back to the moment of receipt; AlarmService adds one day to
        // this value when it books the next daily ring.
        long triggerTime = intent.getLongExtra("TriggerTime", System.currentTimeMillis());

        Intent i = new Intent(context, AlarmService.class);
        // A missing code becomes 0; AlarmService reuses it as the PendingIntent request code, so
        // alarms with the same code replace each other's schedule.
        i.putExtra("code", intent.getIntExtra("code", 0));
        i.putExtra("title", intent.getStringExtra("title"));
        Log.e("sgeewtw","d "+ intent.getStringExtra("ringtone"));
        Log.e("sgeewtwtitle","d "+ intent.getStringExtra("title"));
        i.putExtra("ringtone", intent.getStringExtra("ringtone"));
        i.putExtra("header", intent.getStringExtra("header"));
        i.putExtra("TriggerTime",triggerTime);
        i.putExtra("selected","alarm");
        Log.e("getextrasnoozeeee",""+intent.hasExtra("snoozetype"));
        Log.e("getextrasnoozeeee",""+intent.hasCategory("snoozetype"));
        Log.e("getextrasnoozeeee",""+intent.getStringExtra("snoozetype"));
        // Copied only when present; with no snoozetype AlarmService still rings but books nothing,
        // while "mains" makes it book the same alarm for the next day.
        if(intent.hasExtra("snoozetype"))
        {
            i.putExtra("snoozetype",intent.getStringExtra("snoozetype"));
        }
        // On Android 8 and later a background start from a receiver must use startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(i);
        } else {
            context.startService(i);
        }

    }
}
