/*
 * Robolectric tests that drive each receiver as the system would. deliver() builds the receiver
 * named in the intent, runs it, starts the service it launched, waits for that service to stop
 * itself, and returns the activity it opened. Alarms are then looked up in the shadow AlarmManager
 * by receiver class and request code. setUp resets shared state first: the static ringtone, the
 * record of played sounds, the alarm volume and the keyguard.
 */
package com.garvito.circadian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.Receiver.AlarmSnoozeReceiver;
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.Receiver.RebootReceiver;
import com.garvito.circadian.Services.AlarmService;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.AlarmScreenSnooze;
import com.garvito.circadian.View.DashboardPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Alarms, notifications and the boot re-scheduling, each run from the broadcast the app's PendingIntents deliver. */
@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {

    /**
     * 86,400,000 ms. Each re-armed reminder is expected exactly this far after its trigger.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    private Application app;
    private AlarmManager alarmManager;
    /**
     * Every media source a MediaPlayer was given, recorded by the info provider, so a test can
     * check which sound rang.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Static, so it outlives a test. It is cleared so a player from an earlier test cannot
        // pass an isPlaying check.
        AlarmService.ringtone = null;
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // MediaInfo(60000, 0): a 60 s sound that prepares with no delay. Any source is
            // accepted.
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        // A phone's alarm volume is up (Robolectric's starts at 0, and Ringtone stays silent at 0).
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_ALARM, audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
        // The alarm rings on a locked phone (Robolectric's keyguard shadow needs it locked to take a null callback).
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
    }

    @Test
    public void alarmBroadcastRingsOpensAlarmScreenRearmsNextDayAndSnoozeFiresFiveMinutesOn() throws Exception {
        String forest = "android.resource://com.garvito.circadian/" + R.raw.forest;
        // The next-day alarm is compared to the millisecond, so the trigger must be this exact
        // value carried in the intent.
        long trigger = System.currentTimeMillis();
        Intent fired = new Intent(app, AlarmReceiver.class).putExtra("header", "Wake Time")
                .putExtra("title", "wake up at the same time").putExtra("code", 9).putExtra("selected", "alarm")
                .putExtra("snoozetype", "mains").putExtra("ringtone", forest).putExtra("TriggerTime", trigger);
        Intent screen = deliver(fired);
        assertEquals(AlarmScreenSnooze.class.getName(), screen.getComponent().getClassName());
        assertTrue((screen.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(AlarmService.ringtone.isPlaying());
        assertTrue(played.contains(DataSource.toDataSource(app, Uri.parse(forest))));
        // Request code 9 is the "code" extra of the fired intent.
        ScheduledAlarm nextDay = alarm(AlarmReceiver.class, 9);
        assertEquals(trigger + DAY, nextDay.triggerAtTime);
        Intent rearmed = shadowOf(nextDay.operation).getSavedIntent();
        assertEquals("mains", rearmed.getStringExtra("snoozetype"));
        assertEquals(trigger + DAY, rearmed.getLongExtra("TriggerTime", 0));
        assertEquals(forest, rearmed.getStringExtra("ringtone"));

        AlarmScreenSnooze activity = Robolectric.buildActivity(AlarmScreenSnooze.class, screen).setup().get();
        assertEquals("wake up at the same time", ((TextView) activity.findViewById(R.id.txt_1)).getText().toString());
        // before and after bracket the click. The snooze must land 300000 ms (5 min) after it:
        // after a click at 1000 ms, its trigger lies between 301000 and 301000 plus the click's
        // duration.
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.txt_2).performClick();
        long after = System.currentTimeMillis();
        assertFalse(AlarmService.ringtone.isPlaying());
        assertTrue(activity.isFinishing());
        ScheduledAlarm snooze = alarm(AlarmSnoozeReceiver.class, 9);
        assertNotNull(snooze);
        assertTrue(snooze.triggerAtTime >= before + 300000 && snooze.triggerAtTime <= after + 300000);

        // Five minutes on the snooze rings the same alarm again, as a snooze: it re-arms nothing more.
        Intent again = deliver(shadowOf(snooze.operation).getSavedIntent());
        assertEquals("wake up at the same time", again.getStringExtra("title"));
        assertEquals(9, again.getIntExtra("code", -1));
        assertTrue(AlarmService.ringtone.isPlaying());
        // Still the original next-day alarm, untouched by the snooze delivery.
        assertEquals(trigger + DAY, alarm(AlarmReceiver.class, 9).triggerAtTime);
        // Two alarms: the next-day AlarmReceiver alarm and the snooze alarm. The snooze stays
        // listed because it was fired by hand, so the second ring added no alarm.
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());
    }

    @Test
    public void systemToneWithoutWriteSettingsRingsBundledSoundAndDismissSchedulesNoSnooze() throws Exception {
        // A tone from the system picker needs WRITE_SETTINGS; without it the bundled sound rings instead.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        long trigger = System.currentTimeMillis();
        Intent screen = deliver(new Intent(app, AlarmReceiver.class).putExtra("header", "Bedtime")
                .putExtra("title", "go to bed at the same time").putExtra("code", 8).putExtra("selected", "alarm")
                .putExtra("snoozetype", "mains").putExtra("ringtone", "content://media/internal/audio/media/12")
                .putExtra("TriggerTime", trigger));
        // The system tone's URI was never handed to a player.
        assertFalse(played.contains(DataSource.toDataSource(app, Uri.parse("content://media/internal/audio/media/12"))));
        assertTrue(played.contains(DataSource.toDataSource(app,
                Uri.parse("android.resource://com.garvito.circadian/" + R.raw.vibration))));
        AlarmScreenSnooze activity = Robolectric.buildActivity(AlarmScreenSnooze.class, screen).setup().get();
        activity.findViewById(R.id.dismiss_).performClick();
        assertFalse(AlarmService.ringtone.isPlaying());
        assertTrue(activity.isFinishing());
        // Dismiss sets no snooze, but the next-day alarm for code 8 stays.
        assertNull(alarm(AlarmSnoozeReceiver.class, 8));
        assertEquals(trigger + DAY, alarm(AlarmReceiver.class, 8).triggerAtTime);
    }

    @Test
    public void notificationBroadcastPostsOnItsChannelAndRearmsNextDay() throws Exception {
        long trigger = System.currentTimeMillis();
        deliver(new Intent(app, NotificationReceiver.class).putExtra("header", "Morning Exercise")
                .putExtra("title", "time to move: kickstart your rhythm, body & day").putExtra("code", 1)
                .putExtra("selected", "notification").putExtra("TriggerTime", trigger));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(nm).getNotification(1);
        // Posted on channel "123". The next lines check that channel's importance and sound.
        assertEquals("123", posted.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("123").getImportance());
        assertEquals("android.resource://com.garvito.circadian/" + R.raw.alarmtune, nm.getNotificationChannel("123").getSound().toString());
        assertEquals("Morning Exercise", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("time to move: kickstart your rhythm, body & day", posted.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification opens DashboardPage.
        assertEquals(DashboardPage.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        ScheduledAlarm next = alarm(NotificationReceiver.class, 1);
        assertEquals(trigger + DAY, next.triggerAtTime);
        Intent rearmed = shadowOf(next.operation).getSavedIntent();
        assertEquals("Morning Exercise", rearmed.getStringExtra("header"));
        assertEquals(trigger + DAY, rearmed.getLongExtra("TriggerTime", 0));
    }

    @Test
    public void bootBroadcastRecomputesStoredRowsFromPrefsAndReschedulesThem() throws Exception {
        SessionManagerSharedPref prefs = SessionManagerSharedPref.getInstance();
        prefs.setRhythmData(app, "", "", "5:40", "6:10", "none", "10:30", "13:05", "15:40", "none", "20:00", "20:30",
                "", "", "13:50", "10:10", "7.5", "40");
        // The wake time is now 6:45am, while the rows below were written for 6:00am.
        prefs.setWakeTime(app, "6:45am");
        DatabaseHelper db = new DatabaseHelper(app);
        // Rows as onboarding wrote them when the wake time was still 6:00am; morning exercise moved 30 min later since.
        insert(db, 9, "alarm", "Wake Time", "6:00am", "6:00am");
        insert(db, 1, "notification", "Morning Exercise", "6:45am", "6:15am");
        insert(db, 18, "notification", "Nightfall", "8:30pm", "8:30pm");
        insert(db, 10, "alarm", "UVA On", "9:30am", "9:30am");
        prefs.setNAturalNotificationScheduleTimeInt(app, 60);
        insert(db, 19, "notification", "Light Break", "8:10am", "8:10am");
        // Codes 30 to 34, each i * 120 minutes after 8:10am, for example i = 1 gives 10:10am and i
        // = 5 gives 6:10pm. These are the later times in the breaks array.
        for (int i = 1; i <= 5; i++) {
            insert(db, 29 + i, "notification", "Light Break", Utils.additionalHoursAndMin("8:10am", 0, i * 120),
                    Utils.additionalHoursAndMin("6:10am", 0, i * 120));
        }
        // Six light breaks: row 19 plus the five added in the loop.
        prefs.setLightDarkNotificationCount(app, 6);

        new RebootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Nothing is scheduled inside onReceive itself.
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        // The rescheduling runs later on the main looper. Idling 700 ms of fake time lets it run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        assertScheduled(AlarmReceiver.class, 9, "6:45am");
        assertEquals("mains", shadowOf(alarm(AlarmReceiver.class, 9).operation).getSavedIntent().getStringExtra("snoozetype"));
        // Expected 7:30am, which is also written back to the row and to prefs. The light breaks
        // and Nightfall keep their stored times.
        assertScheduled(NotificationReceiver.class, 1, "7:30am");
        assertEquals("7:30am", db.getNote(1, "notification").getSelectedTime());
        assertEquals("7:30am", prefs.getMornigExeNotificationScheduleTime(app));
        String[] breaks = {"8:10am", "10:10am", "12:10pm", "2:10pm", "4:10pm", "6:10pm"};
        for (int i = 0; i < breaks.length; i++) {
            // Index 0 is row 19; index i is code 29 + i, so 30 to 34.
            int code = i == 0 ? 19 : 29 + i;
            assertScheduled(NotificationReceiver.class, code, breaks[i]);
            assertEquals(breaks[i], db.getNote(code, "notification").getSelectedTime());
        }
        assertEquals(6, prefs.getLightDarkNotificationCount(app));
        assertScheduled(NotificationReceiver.class, 18, "8:30pm");
        // UVA has no time today ("none"): its row stays, nothing is scheduled for it.
        assertNull(alarm(AlarmReceiver.class, 10));
        // The UVA row is kept even though no alarm was set for it.
        assertTrue(db.CheckIsDataAlreadyInDBorNot(10, "alarm"));
        // Nine alarms: Wake Time, Morning Exercise, six light breaks and Nightfall.
        assertEquals(9, shadowOf(alarmManager).getScheduledAlarms().size());
    }

    /**
     * Writes a row in onboarding's shape: the lowercased header, the time and its base, the date
     * from getTheDateold(time), FineDiffernce(time, base) and the text header + " now".
     */
    private void insert(DatabaseHelper db, int code, String type, String header, String time, String base) {
        db.insertNote(code, header.toLowerCase(), header, time, type, "", "", Utils.getTheDateold(time), base,
                Utils.FineDiffernce(time, base), "", header + " now");
    }

    /** Hands the broadcast to its receiver and the started service its intent; answers the activity it starts. */
    @SuppressWarnings("unchecked")
    private Intent deliver(Intent broadcast) throws Exception {
        ((BroadcastReceiver) Class.forName(broadcast.getComponent().getClassName()).getDeclaredConstructor().newInstance())
                .onReceive(app, broadcast);
        // Fits only receivers that start a service. With none started this is null, and the next
        // line throws.
        Intent service = shadowOf(app).getNextStartedService();
        // startCommand(0, 1): no flags, start id 1.
        Service running = Robolectric.buildService((Class<? extends Service>) Class.forName(service.getComponent().getClassName()),
                service).create().startCommand(0, 1).get();
        // Waits, with a limit of 10, until the service stops itself, so its work is done before
        // anything is asserted.
        assertTrue(TestHost.idleUntil(() -> shadowOf(running).isStoppedBySelf(), 10));
        // Null when the service opened no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The first alarm whose saved intent targets the receiver with this request code, or null when
     * there is none.
     */
    private ScheduledAlarm alarm(Class<?> receiver, int code) {
        for (ScheduledAlarm a : shadowOf(alarmManager).getScheduledAlarms()) {
            Intent saved = shadowOf(a.operation).getSavedIntent();
            if (saved.getComponent().getClassName().equals(receiver.getName()) && shadowOf(a.operation).getRequestCode() == code) {
                return a;
            }
        }
        return null;
    }

    /** The reminder is set for the next time its clock time comes round. */
    private void assertScheduled(Class<?> receiver, int code, String time) {
        ScheduledAlarm a = alarm(receiver, code);
        assertNotNull("code " + code, a);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(a.triggerAtTime);
        // The right side is "H:mm", for example "6:45" or "20:30", from the trigger's local hour
        // and zero-padded minute.
        assertEquals("code " + code, Utils.convert24Hour(time), at.get(Calendar.HOUR_OF_DAY) + ":"
                + String.format("%02d", at.get(Calendar.MINUTE)));
        long ahead = a.triggerAtTime - System.currentTimeMillis();
        // The trigger must be the next time that clock time comes round: after now and at most one
        // day ahead.
        assertTrue("code " + code, ahead > 0 && ahead <= DAY);
        // The "code" extra must equal the request code the alarm was found by.
        assertEquals(code, shadowOf(a.operation).getSavedIntent().getIntExtra("code", -1));
    }
}
