/*
 * Shows the ringing-alarm screen over the lock screen, keeps the device awake while it is visible,
 * and lets the user dismiss or snooze the alarm. onCreate wakes the screen, takes a full wake lock
 * and picks a ringtone from the launching intent, then init binds the two buttons. Dismissing
 * stops the ringtone and timer held as static fields of AlarmService and closes the screen.
 * Snoozing stops the same sound, schedules an AlarmSnoozeReceiver broadcast five minutes ahead
 * carrying the original intent extras, starts a matching local countdown and closes the screen;
 * onStop releases the wake lock.
 */
package com.garvito.circadian.View;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvito.circadian.R;
import com.garvito.circadian.Receiver.AlarmSnoozeReceiver;
import com.garvito.circadian.Services.AlarmService;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;

import java.util.Calendar;
import java.util.Locale;

public class AlarmScreenSnooze extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to true when startTimer starts the countdown and back to false when the countdown
     * reaches its end.
     */
    boolean mTimerRunning;
    AlarmManager alarmManager;
    PendingIntent pendingIntent;
    int NOTIFICATION_REQUEST_CODE = 5;
    TextView snooze, cancelAlarm;
    SessionManagerSharedPref sharedPref;
    private boolean alarmsnooze = false;
    /**
     * Remaining countdown time, written on each tick; it stays zero until the first tick after
     * startTimer.
     */
    private long mTimeLeftInMillis;
    CountDownTimer mCountDownTimer;
    private TextView dismissAlarm, titlteText;
    Boolean isInBackground = false;
    private PowerManager.WakeLock wakeLock;
    /**
     * Chosen in onCreate from the "ringtone" extra, and onClick stops it if it is playing. Being
     * public static, it is shared by every instance and by any other code that reads it.
     */
    public static Ringtone ringtone;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (AlarmService.ringtone != null && AlarmService.ringtone.isPlaying() && AlarmService.mTimer != null) {
            AlarmService.mTimer.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 27 the activity-level setShowWhenLocked and setTurnScreenOn replace the window
        // flags, and requestDismissKeyguard asks the system to drop the keyguard with no callback;
        // older versions fall back to window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            keyguardManager.requestDismissKeyguard(this, null);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // FULL_WAKE_LOCK keeps the screen at full brightness; it is acquired without a timeout, so
        // it stays held until onStop releases it.
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "Circadian");
        wakeLock.acquire();
        // Mask and value are the same bits, so this switches those three flags on and leaves every
        // other window flag as it was.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_alarm_screen_snooze);
        sharedPref = SessionManagerSharedPref.getInstance();
        // A missing extra means the default phone ringtone; otherwise the extra is parsed as a
        // URI.
        String ring = getIntent().getStringExtra("ringtone");
        if (ring == null) {
            ringtone = RingtoneManager.getRingtone(getApplicationContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        } else {
            ringtone = RingtoneManager.getRingtone(getApplicationContext(), Uri.parse(ring));
        }
        init();
    }

    private void init() {
        dismissAlarm = (TextView) findViewById(R.id.dismiss_);
        snooze = (TextView) findViewById(R.id.txt_2);
        titlteText = (TextView) findViewById(R.id.txt_1);
        dismissAlarm.setOnClickListener(this);
        snooze.setOnClickListener(this);
        titlteText.setText("" + getIntent().getStringExtra("title"));
        Log.e("dffhgah", "" + mTimeLeftInMillis);
    }

    @Override
    public void onClick(View v) {
        // Stops this activity's own ringtone first, whichever button was pressed.
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        switch (v.getId()) {
            case R.id.dismiss_:
                // Stops the service ringtone and cancels its timer only while that ringtone is
                // playing; if it has already stopped, the screen just closes.
                if (AlarmService.ringtone != null && AlarmService.ringtone.isPlaying()) {
                    AlarmService.ringtone.stop();
                    if (AlarmService.mTimer != null) {
                        AlarmService.mTimer.cancel();
                    }
                }
                finish();
                break;
            case R.id.txt_2:
                if (AlarmService.ringtone != null && AlarmService.ringtone.isPlaying()) {
                    if (AlarmService.mTimer != null) {
                        AlarmService.mTimer.cancel();
                    }
                    AlarmService.ringtone.stop();
                    // Removes pending posts of AlarmService.increaseVol so it does not run after
                    // the sound has been stopped.
                    AlarmService.h.removeCallbacks(AlarmService.increaseVol);
                }
                alarmsnooze = true;
                Log.e("dffhgah", "" + mTimeLeftInMillis);
                alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                Log.e("ringtoneinalareceisnooze", "" + getIntent().getStringExtra("ringtone"));
                // The broadcast carries the same header, title, ringtone and code extras this
                // screen was launched with, plus snoozetype set to "snooze".
                Intent intent = new Intent(getApplicationContext(), AlarmSnoozeReceiver.class);
                intent.putExtra("snoozetype", "snooze");
                intent.putExtra("header", getIntent().getStringExtra("header"));
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("ringtone", getIntent().getStringExtra("ringtone"));
                intent.putExtra("code", getIntent().getIntExtra("code", 0));
                // The request code comes from the "code" extra, so each alarm has its own snooze
                // PendingIntent and snoozing again replaces the one before it.
                pendingIntent = PendingIntent.getBroadcast(getBaseContext(), getIntent().getIntExtra("code", 0), intent, 0);
                // Fires 300000 ms (five minutes) after now in wall-clock time, waking the device.
                // From API 23 setExactAndAllowWhileIdle also fires during Doze, API 19 to 22 use
                // setExact because plain set may be batched there, and older versions use set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis() + 300000, pendingIntent);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis() + 300000, pendingIntent);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis() + 300000, pendingIntent);
                }
                // The countdown length equals the snooze delay of 300000 ms.
                startTimer();
                finish();
                break;
        }
    }

    private void startTimer() {
        // Ticks every 500 ms, storing the remaining time and rewriting the snooze label; onFinish
        // clears mTimerRunning and closes the activity.
        mCountDownTimer = new CountDownTimer(300000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                mTimerRunning = false;
                finish();
            }
        }.start();
        mTimerRunning = true;
    }

    private void updateCountDownText() {
        // Integer division drops the fractions: 125900 ms gives 125 s, which is 2 minutes and 5
        // seconds, shown as "02min 05sec till alarm".
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02dmin %02dsec", minutes, seconds);
        snooze.setText(timeLeftFormatted + " till alarm");
    }
}
