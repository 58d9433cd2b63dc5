package com.garvito.circadian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.SliderSixDemo;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.View.RestrictedPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BiConsumer;
import java.util.function.ToIntFunction;

/**
 * The six dashboard sections, each opened from the dashboard by a user who just finished onboarding (trial: the
 * wake alarm and five notifications are set). Each section's reminder is set at the time the section shows,
 * follows its offset and is cancelled when switched off.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    private Application app;
    private SessionManagerSharedPref prefs;
    private DashboardPage page;

    /**
     * SplashScreen, the rhythm data and sliders three to five leave their prefs; SliderSixDemo's Next and the
     * push dialog's OK then set the default reminders, start the trial and open the dashboard, whose Dashboard
     * tab the user picks.
     */
    @Before
    public void onboardedUser() throws Exception {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
        prefs = SessionManagerSharedPref.getInstance();
        prefs.setDeviceToken(app, "robolectric-device");
        prefs.setRhythmData(app, "", "", "5:55", "6:25", "8:10", "11:20", "13:30", "15:40", "18:50", "20:20",
                "20:49", "", "", "13:55", "10:05", "7.5", "58.2");
        prefs.setCurrentTimeZoneID(app, TimeZone.getDefault().getID());
        prefs.setWakeUpMethod(app, "self");
        prefs.setWakeTime(app, "6:00am");
        prefs.setstartEatingTime(app, "7:00am");
        prefs.setStartEatingDiff(app, "01:00");
        prefs.setstopEatingTime(app, "4:00pm");
        prefs.setStopEatingDiff(app, "09:00");
        FragmentActivity slides = Robolectric.setupActivity(FragmentActivity.class);
        slides.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SliderSixDemo()).commitNow();
        slides.findViewById(R.id.next_sp_6).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestHost.idleUntil(() -> prefs.getLaunchMainScreen(app), 60));
        page = Robolectric.buildActivity(DashboardPage.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((ViewGroup) page.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        idle();
        shadowOf(app).clearNextStartedActivities();
    }

    /** The wake alarm from onboarding: off, on, five minutes later, then a circadian ringtone. */
    @Test
    public void sleepWakeAlarm() throws Exception {
        View section = open(R.id.notification_sleep);
        section.findViewById(R.id.alarm_not_selected).performClick();
        assertNotNull(scheduled(9, AlarmReceiver.class));
        tap(section.findViewById(R.id.wake_time_alarm_toggle));
        assertOff(9, AlarmReceiver.class);
        tap(section.findViewById(R.id.wake_time_alarm_toggle));
        assertScheduled(9, AlarmReceiver.class, section, R.id.wake_time_alarm_time1);
        later(section, R.id.plus_wake_time_alarm, 9, AlarmReceiver.class, R.id.wake_time_alarm_time1);

        for (String path : Utils.ringpath) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(path)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        section.findViewById(R.id.circadian_wake_time_alarm_ringtone).performClick();
        idle();
        ((RecyclerView) section.findViewById(R.id.recycler_ringtone)).getChildAt(4).performClick();
        idle();
        assertEquals(Utils.ringpath[4], shadowOf(scheduled(9, AlarmReceiver.class).operation).getSavedIntent().getStringExtra("ringtone"));
        assertEquals(Utils.ringpath[4], new DatabaseHelper(app).getNote(9, "alarm").getSelected_ringtone());
    }

    @Test
    public void eatLunchNotification() throws Exception {
        onLaterOff(open(R.id.notification_eat), R.id.lunch_notification_toggle, 4, R.id.lunch_notification_time1,
                R.id.plus_lunch_notification);
    }

    @Test
    public void lightDarkSolarNoonNotification() throws Exception {
        onLaterOff(open(R.id.notification_light), R.id.solarnoon_notification_toggle, 16, R.id.solarnoon_notification_time1,
                R.id.plus_solarnoon_notification);
    }

    @Test
    public void exercisePeakNotification() throws Exception {
        onLaterOff(open(R.id.notification_exec), R.id.notification_show_notification_peak_exe, 2,
                R.id.notification_time_show_peak_exe, R.id.notification_plus_img_2_peak_exe);
    }

    @Test
    public void peakCognitionNotification() throws Exception {
        onLaterOff(open(R.id.notification_peak), R.id.notification_show_notification, 0, R.id.notification_time_show,
                R.id.notification_plus_img_2);
    }

    /** A subscriber (the SubScriptionNumber SplashScreen keeps for a paying user) has the UVA and UVB reminders. */
    @Test
    public void uvaRiseNotificationForSubscriber() throws Exception {
        prefs.setSubScriptionNumber(app, 1);
        onLaterOff(open(R.id.notification_uva), R.id.uva_rise_notification_show_notification, 10,
                R.id.uva_rise_notification_time_show, R.id.uva_rise_notification_plus_img_2);
    }

    /**
     * In the trial the wake alarm fills the one alarm, so Peak Cognition's alarm opens RestrictedPage; its
     * notification is the sixth, so Exercise's next one opens it too; UVA and UVB are locked.
     */
    @Test
    public void limitsOpenRestrictedPage() throws Exception {
        View peak = open(R.id.notification_peak);
        tap(peak.findViewById(R.id.show_notification));
        assertRestricted("forAlarm");
        assertNull(scheduled(0, AlarmReceiver.class));
        tap(peak.findViewById(R.id.notification_show_notification));
        assertNotNull(scheduled(0, NotificationReceiver.class));
        page.onBackPressed();
        tap(open(R.id.notification_exec).findViewById(R.id.notification_show_notification_peak_exe));
        assertRestricted("forNotification");
        assertNull(scheduled(2, NotificationReceiver.class));
        page.onBackPressed();
        tap(open(R.id.notification_uva).findViewById(R.id.uva_rise_notification_show_notification));
        assertRestricted("uvauvb");
        assertNull(scheduled(10, NotificationReceiver.class));
    }

    /** Taps the dashboard's button for a section and answers the section's view. */
    private View open(int button) {
        page.findViewById(button).performClick();
        idle();
        List<Fragment> fragments = page.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView();
    }

    /** A finger's tap on a switch: down and up at once. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A notification switched on, moved five minutes later with its plus button, and switched off. */
    private void onLaterOff(View section, int toggle, int code, int timeView, int plus) throws Exception {
        tap(section.findViewById(toggle));
        assertScheduled(code, NotificationReceiver.class, section, timeView);
        later(section, plus, code, NotificationReceiver.class, timeView);
        tap(section.findViewById(toggle));
        assertOff(code, NotificationReceiver.class);
    }

    /** The offset's plus button moves the shown time and the reminder with it. */
    private void later(View section, int plus, int code, Class<?> receiver, int timeView) throws Exception {
        String before = ((TextView) section.findViewById(timeView)).getText().toString();
        section.findViewById(plus).performClick();
        idle();
        assertNotEquals(before, ((TextView) section.findViewById(timeView)).getText().toString());
        assertScheduled(code, receiver, section, timeView);
    }

    private ScheduledAlarm scheduled(int code, Class<?> receiver) {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == code
                    && shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
                return alarm;
            }
        }
        return null;
    }

    private static String type(Class<?> receiver) {
        return receiver == AlarmReceiver.class ? "alarm" : "notification";
    }

    /** The row is stored and the reminder set for the next time of day that the section shows in timeView. */
    private void assertScheduled(int code, Class<?> receiver, View section, int timeView) throws Exception {
        assertTrue(new DatabaseHelper(app).CheckIsDataAlreadyInDBorNot(code, type(receiver)));
        ScheduledAlarm alarm = scheduled(code, receiver);
        assertNotNull("request code " + code, alarm);
        String shown = ((TextView) section.findViewById(timeView)).getText().toString().trim().replace(".", "");
        Calendar expected = Calendar.getInstance();
        expected.setTime(new SimpleDateFormat(shown.toLowerCase().contains("m") ? "h:mma" : "H:mm", Locale.ENGLISH).parse(shown));
        Calendar now = Calendar.getInstance();
        expected.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
        if (expected.getTimeInMillis() <= System.currentTimeMillis()) {
            expected.add(Calendar.DATE, 1);
        }
        assertEquals(shown, expected.getTimeInMillis(), alarm.getTriggerAtMs());
    }

    private void assertOff(int code, Class<?> receiver) {
        assertNull(scheduled(code, receiver));
        assertFalse(new DatabaseHelper(app).CheckIsDataAlreadyInDBorNot(code, type(receiver)));
    }

    private void assertRestricted(String whichSection) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RestrictedPage.class.getName(), started.getComponent().getClassName());
        assertEquals(whichSection, started.getStringExtra("whichSection"));
    }

    /**
     * Peak Cognition's and UVA/UVB's reminders each read as one block: a tap on a reminder's row (its time, offset
     * and switch) opens its own panel (its offset bar, minus/plus and an alarm's ringtones) and closes the others.
     */
    @Test
    public void peakAndUvRemindersOpenTheirOwnPanel() throws Exception {
        prefs.setSubScriptionNumber(app, 1);
        ToIntFunction<String> id = name -> app.getResources().getIdentifier(name, "id", app.getPackageName());
        BiConsumer<View, String[][]> eachOpensItsOwn = (section, reminders) -> {
            for (String[] reminder : reminders) {
                View row = section.findViewById(id.applyAsInt(reminder[0]));
                assertTrue(reminder[0], row.isShown());
                row.performClick();
                idle();
                for (String[] other : reminders) {
                    assertEquals(reminder[0] + " opens " + other[1], other == reminder ? View.VISIBLE : View.GONE,
                            section.findViewById(id.applyAsInt(other[1])).getVisibility());
                }
                for (String name : new String[] {"time_show", "selected_time", "show_notification"}) {
                    assertNotNull(reminder[2] + name, row.findViewById(id.applyAsInt(reminder[2] + name)));
                }
                View panel = section.findViewById(id.applyAsInt(reminder[1]));
                String[] inPanel = {"seekbar_time", "minus_img_2", "plus_img_2", "settime_seekbar_2", "custom_ringtone", "circadian_ringtone"};
                for (int i = 0; i < (reminder[2].contains("notification") ? 4 : 6); i++) {
                    assertNotNull(reminder[2] + inPanel[i], panel.findViewById(id.applyAsInt(reminder[2] + inPanel[i])));
                }
            }
        };
        eachOpensItsOwn.accept(open(R.id.notification_peak), new String[][] {{"alarm_not_selected", "alarm_layout", ""},
                {"notification_not_Selected", "notification_layout", "notification_"}});
        page.onBackPressed();
        View uv = open(R.id.notification_uva);
        String[] events = {"uva_rise_", "uvb_rise_", "uvb_set_", "uva_set_"};
        for (String kind : new String[] {"notification_", "alarm_"}) {
            if (kind.equals("alarm_")) {
                uv.findViewById(R.id.alarm_not_selected).performClick();
                idle();
            }
            String[][] reminders = new String[4][];
            for (int i = 0; i < 4; i++) {
                reminders[i] = new String[] {events[i] + kind + "layout", events[i] + kind + "layout_2",
                        events[i] + kind.replace("alarm_", "")};
            }
            eachOpensItsOwn.accept(uv, reminders);
        }
    }
}
