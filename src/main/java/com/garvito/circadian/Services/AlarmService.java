/*
 * Rings an alarm: for each start request it wakes the screen and opens the AlarmScreenSnooze
 * activity, picks and plays a ringtone, and for alarms of type "mains" books the same alarm again
 * one day later through AlarmReceiver. On Android 8 and later onCreate first puts the service in
 * the foreground, as a foreground start requires. Requests run one by one on the IntentService
 * worker thread, but playback goes on after onHandleIntent returns, through a repeating Timer on
 * API 21–27 and through looping plus a volume ramp posted to handler h otherwise. The ringtone,
 * timer and ramp runnable are static, so a new alarm overwrites the previous references.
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
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;

import com.garvito.circadian.R;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.AlarmScreenSnooze;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class AlarmService extends IntentService {

    /**
     * Created once when the class loads, bound to the looper of the thread that loads it; the
     * volume ramp reposts itself here.
     */
    public static Handler h = new Handler();
    public static Ringtone ringtone;
    /**
     * Ramp level, starting at 0.0 and rising by 0.01 per step; only leftVol is passed to
     * setVolume, rightVol just grows alongside it.
     */
    float leftVol = 0.0f;
    float rightVol = 0.0f;
    SessionManagerSharedPref sharedPref;
    public static Timer mTimer;
    public static Runnable increaseVol;
    /**
     * The name given here labels the IntentService worker thread.
     */
    public AlarmService() {
        super("AlarmService");
    }

    private static final String CHANNEL_ID = "alarm";
    private static final int FOREGROUND_ID = 1000;

    /**
     * From Android 8 on AlarmReceiver starts this service with startForegroundService, so it shows
     * a notification and runs in the foreground while it handles the alarm.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            startForeground(FOREGROUND_ID, new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.main_ic_launcher_2).setContentTitle(getString(R.string.app_name)).build());
        }
    }

    /**
     * Runs on the worker thread, one queued intent at a time.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        {
               Log.e("dadhgsgrywe","d  "+intent.getAction());
            sharedPref = SessionManagerSharedPref.getInstance();


            // Intent for the alarm screen, carrying the code, title and ringtone; its header extra
            // is the fixed text "header" rather than the incoming one.
            Intent alarm = new Intent();
            alarm.setClass(this, AlarmScreenSnooze.class);
            Log.e("sfjrtu","d  "+ intent.getIntExtra("code", 0));
            Log.e("sfjrtu","d  "+ intent.getStringExtra("title"));
            alarm.putExtra("code", intent.getIntExtra("code", 0));
            alarm.putExtra("title", intent.getStringExtra("title"));
            alarm.putExtra("ringtone", intent.getStringExtra("ringtone"));

            alarm.putExtra("header", "header");
            alarm.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            alarm.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service, not
            // from an activity.
            alarm.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            {
                // FULL_WAKE_LOCK keeps the screen on at full brightness, and ACQUIRE_CAUSES_WAKEUP
                // turns it on at acquisition rather than only keeping an already lit screen on.
                int flags = PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP;
                PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                PowerManager.WakeLock wakeLock = powerManager.newWakeLock(flags, "Open");
                // Acquired before starting the activity so the screen turns on, and released once
                // the activity has been started.
                wakeLock.acquire();
                this.startActivity(alarm);
                wakeLock.release();
            }

            // Default alarm sound, falling back to the notification and then the phone ringtone
            // when a default is unset; this URI is only logged and stored as the "ring" extra,
            // while the sound that plays is chosen below.
            Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            if (ringtoneUri == null) {
                // alarm uri is null, now fallback to notification uri
                ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                if (ringtoneUri == null) {
                    // notification is null, now fallback to ringtone uri
                    ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                }

            }
            Log.e("shared_get",""+sharedPref.getRingtoneSound(this));

            Log.e("getStrin",""+intent.getStringExtra("ringtone"));

            // Bundled sound used whenever no usable ringtone string applies.
            Uri ringtonURIHeader = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.vibration);
            // The requested ringtone string is used as is when Utils.checkSystemWritePermission2
            // returns true or when the string contains ".resource"; otherwise the bundled sound
            // plays. For example, without that permission an android.resource URI is kept, while a
            // content URI is replaced by the bundled sound.
            if (intent.getStringExtra("ringtone") != null) {
                String getStri = intent.getStringExtra("ringtone");
                if (getStri == null) {
                    ringtone = RingtoneManager.getRingtone(this, ringtonURIHeader);
                } else {
                    if (Utils.checkSystemWritePermission2(this)) {
                        ringtone = RingtoneManager.getRingtone(this, Uri.parse(getStri));
                    } else {
                        if (getStri.contains(".resource")) {

                            if (!Utils.checkSystemWritePermission2(this)) {
                                ringtone = RingtoneManager.getRingtone(this, Uri.parse(getStri));
                            } else {
                                ringtone = RingtoneManager.getRingtone(this, ringtonURIHeader);
                            }
                        } else {
                            ringtone = RingtoneManager.getRingtone(this, ringtonURIHeader);
                        }

                    }
                }

            } else {
                ringtone = RingtoneManager.getRingtone(this, ringtonURIHeader);

            }

            // RingtoneManager.getRingtone returns null when it cannot resolve the URI, so the
            // bundled sound is the last resort before the calls below use ringtone.
            if (ringtone == null) {
                ringtone = RingtoneManager.getRingtone(this, ringtonURIHeader);
            }
            // On API 21–27 the ringtone cannot loop, so a 1 s timer restarts it whenever it stops.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioManager.STREAM_ALARM).build());
                Log.e("recieverlint", "" + ringtoneUri);

                intent.putExtra("ring", ringtoneUri);
                ringtone.play();
                // Each alarm starts a new Timer thread and overwrites the static mTimer, so only
                // the latest timer stays reachable through it.
                mTimer = new Timer();

                mTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        if (ringtone != null) {
                            if (!ringtone.isPlaying()) {
                                ringtone.play();
                            }
                        }
                    }
                }, 1000, 1000);
            } else {
                ringtone.setStreamType(AudioManager.STREAM_ALARM);
                ringtone.setLooping(true);





                Log.e("reciever",""+ringtoneUri);
                intent.putExtra("ring",ringtoneUri);

                ringtone.setVolume(0f);


                // Raise the volume by 0.01 every second until it reaches full volume
                increaseVol = () -> {
                    // The current level is applied before it is raised, so the volume goes 0.00,
                    // 0.01, 0.02 and so on, one step per second, and reaches about full volume
                    // after roughly 100 seconds; once leftVol is at least 1.0 the chain stops
                    // reposting.
                    ringtone.setVolume(leftVol);
                    if (leftVol < 1.0f) {
                        leftVol = leftVol + 0.01f;
                        rightVol = rightVol + 0.01f;
                        h.postDelayed(increaseVol, (long) (1000));
                    }
                };
                if (ringtone != null) {
                    if (!ringtone.isPlaying()) {
                        ringtone.play();
                    }
                }
                // Posted rather than called, so the ramp runs on h's looper and keeps going after
                // onHandleIntent returns.
                h.post(increaseVol);

            }

            Log.e("snoozetypeee",""+intent.getStringExtra("snoozetype"));
            // Only "mains" alarms are booked again; a null or other snoozetype, such as "snooze"
            // from AlarmSnoozeReceiver, rings once.
            if(intent.getStringExtra("snoozetype") != null)
            {
                if(intent.getStringExtra("snoozetype").equalsIgnoreCase("mains")) {
                    Log.e("snoozetypeee","insideintent"+intent.getStringExtra("snoozetype"));
                    // The next ring comes exactly one day later: a TriggerTime of 1,000,000 ms
                    // gives 1,000,000 + 86,400,000 = 87,400,000 ms. A missing TriggerTime falls
                    // back to now, so the next ring lands 24 hours after this one was handled.
                    long triggerTime = intent.getLongExtra("TriggerTime", System.currentTimeMillis());
                    Log.e("triggertime",""+triggerTime);
                    Date date = new Date(triggerTime);
                    long triggerTime2 = triggerTime + TimeUnit.DAYS.toMillis(1);


                    Calendar calendar = Calendar.getInstance();

                    calendar.setTime(date);
                    calendar.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(this)));
                    Log.e("triggertime___c",""+sharedPref.getCurrentTimeZoneID(this));
                    Log.e("triggertime___c",""+calendar.getTime());
                    Log.e("triggertime___c",""+calendar.getTimeZone());
                    Log.e("triggertime___c",""+calendar.getTimeInMillis());
                    Log.e("triggertime",""+triggerTime2);


                    Intent receiverintent = new Intent(this, AlarmReceiver.class);
                    receiverintent.putExtra("header", intent.getStringExtra("header"));
                    receiverintent.putExtra("title", intent.getStringExtra("title"));
                    receiverintent.putExtra("code", intent.getIntExtra("code", 0));
                    receiverintent.putExtra("selected", "alarm");
                    receiverintent.putExtra("TriggerTime", triggerTime2);
                    receiverintent.putExtra("ringtone", intent.getStringExtra("ringtone"));

                    // Keeping "mains" makes the next ring book the one after it, so the alarm
                    // repeats daily.
                    receiverintent.putExtra("snoozetype", "mains");
                    // The alarm code is the request code, and FLAG_UPDATE_CURRENT replaces the
                    // extras of a matching existing PendingIntent, so each code keeps one pending
                    // broadcast whose trigger time is updated.
                    PendingIntent pendingIntent2 = PendingIntent.getBroadcast(getApplicationContext(), intent.getIntExtra("code", 0), receiverintent, PendingIntent.FLAG_UPDATE_CURRENT);

                    AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                    // setExactAndAllowWhileIdle still fires in Doze from Android 6, setExact
                    // avoids the inexact batching that set() gets from Android 4.4, and set() is
                    // exact only on older versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime2, pendingIntent2);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime2, pendingIntent2);

                    } else {
                        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime2, pendingIntent2);
                    }
                }
            }




        }
    }

    /**
     * Delegates to IntentService, which queues the intent and hands it to onHandleIntent on its
     * worker thread.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);

    }
}
