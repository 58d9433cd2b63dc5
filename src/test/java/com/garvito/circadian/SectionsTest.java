/*
 * Tests the dashboard's six reminder sections for a user prepared in onboardedUser. Each test
 * opens a section from the dashboard, taps its switches, plus buttons, rows and tabs, and checks
 * the shown views, the rows DatabaseHelper stores and the alarms in the shadow AlarmManager. A
 * reminder is identified by its request code and receiver class together, AlarmReceiver for alarms
 * and NotificationReceiver for notifications. assertScheduled ties the time text a section shows
 * to the alarm's trigger time, and onLaterOff chains switching on, a plus step and switching off.
 * eachRowOpensItsPanel checks where views sit in the layout and that only one panel is open at a
 * time.
 */
package com.garvito.circadian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The six dashboard sections, each opened from the dashboard by a user who just finished onboarding (trial: the
 * wake alarm and five notifications are set). Each section's reminder is set at the time the section shows,
 * follows its offset and is cancelled when switched off.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    private Application app;
    private SessionManagerSharedPref prefs;
    /**
     * The dashboard whose section buttons are tapped; open() reads the newest fragment from its
     * manager.
     */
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
        // The zone is the JVM default, so the times the sections show and the Calendar used in
        // assertScheduled share one zone.
        prefs.setCurrentTimeZoneID(app, TimeZone.getDefault().getID());
        prefs.setWakeUpMethod(app, "self");
        prefs.setWakeTime(app, "6:00am");
        prefs.setstartEatingTime(app, "7:00am");
        prefs.setStartEatingDiff(app, "01:00");
        prefs.setstopEatingTime(app, "4:00pm");
        prefs.setStopEatingDiff(app, "09:00");
        // SliderSixDemo is hosted alone in a plain FragmentActivity, and the prefs above hold what
        // the earlier slides store; commitNow makes its view exist before next_sp_6 is looked up.
        FragmentActivity slides = Robolectric.setupActivity(FragmentActivity.class);
        slides.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SliderSixDemo()).commitNow();
        slides.findViewById(R.id.next_sp_6).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the trial has started, the dashboard is built from the intent that onboarding
        // started.
        assertTrue(TestHost.idleUntil(() -> prefs.getLaunchMainScreen(app), 60));
        page = Robolectric.buildActivity(DashboardPage.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((ViewGroup) page.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        idle();
        // Clearing the started activities leaves only the starts a test causes itself for
        // assertRestricted to read.
        shadowOf(app).clearNextStartedActivities();
    }

    /** The wake alarm from onboarding: off, on, five minutes later, then a circadian ringtone. */
    @Test
    public void sleepWakeAlarm() throws Exception {
        View section = open(R.id.notification_sleep);
        // alarm_not_selected switches the section to its alarm tab; the wake alarm, request code
        // 9, is already scheduled by onboarding.
        section.findViewById(R.id.alarm_not_selected).performClick();
        assertNotNull(scheduled(9, AlarmReceiver.class));
        // The first tap turns the switch off and removes both the alarm and its row, and the
        // second sets them again at the shown time.
        tap(section.findViewById(R.id.wake_time_alarm_toggle));
        assertOff(9, AlarmReceiver.class);
        tap(section.findViewById(R.id.wake_time_alarm_toggle));
        assertScheduled(9, AlarmReceiver.class, section, R.id.wake_time_alarm_time1);
        later(section, R.id.plus_wake_time_alarm, 9, AlarmReceiver.class, R.id.wake_time_alarm_time1);

        // Each ringtone path gets media info with a length of 1000 ms, because Robolectric's
        // MediaPlayer needs it for a data source to be played in the picker.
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

    /** The seasonal sleep duration is stored as chosen, so the section opens on it next time. */
    @Test
    public void seasonalSleepDurationIsStoredAsChosen() {
        View sleep = open(R.id.notification_sleep);
        // fixed_sleep_rl and link_sleep_rl are the two seasonal choices: the fixed one stores
        // SleepAlert true and the linked one stores it false.
        sleep.findViewById(R.id.fixed_sleep_rl).performClick();
        assertTrue(prefs.getSleepAlert(app));
        sleep.findViewById(R.id.link_sleep_rl).performClick();
        assertFalse(prefs.getSleepAlert(app));
    }

    @Test
    public void eatLunchNotification() throws Exception {
        // The lunch notification uses request code 4.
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
        // The subscription number is set before the section opens, so the UV reminders are not
        // locked.
        prefs.setSubScriptionNumber(app, 1);
        onLaterOff(open(R.id.notification_uva), R.id.uva_rise_notification_show_notification, 10,
                R.id.uva_rise_notification_time_show, R.id.uva_rise_notification_plus_img_2);
    }

    /** A tone picked without leave to write system settings is kept for the reminder; the phone's alarm tone stays. */
    @Test
    public void peakCognitionCustomToneWithoutSettingsPermission() {
        // WRITE_SETTINGS is set to MODE_ERRORED for this app's uid before the custom tone is
        // picked.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ERRORED);
        open(R.id.notification_peak).findViewById(R.id.custom_ringtone).performClick();
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        // The activity started for a result gets RESULT_OK with the picked URI under
        // RingtoneManager's extra, as the ringtone picker returns it.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        idle();
        assertEquals(tone.toString(), prefs.getpeakCogRingtoneName(app));
        // The system alarm tone stays unset, while the pick is kept only in the Peak Cognition
        // pref.
        assertNull(Settings.System.getString(app.getContentResolver(), Settings.System.ALARM_ALERT));
    }

    /**
     * In the trial the wake alarm fills the one alarm, so Peak Cognition's alarm opens RestrictedPage; its
     * notification is the sixth, so Exercise's next one opens it too; UVA and UVB are locked.
     */
    @Test
    public void limitsOpenRestrictedPage() throws Exception {
        View peak = open(R.id.notification_peak);
        tap(peak.findViewById(R.id.show_notification));
        // The alarm switch opens RestrictedPage with forAlarm, and no alarm with code 0 is set.
        assertRestricted("forAlarm");
        assertNull(scheduled(0, AlarmReceiver.class));
        tap(peak.findViewById(R.id.notification_show_notification));
        // The notification switch in the same section still works and sets code 0 with
        // NotificationReceiver.
        assertNotNull(scheduled(0, NotificationReceiver.class));
        // Back closes the section, so that open() finds the next section as the newest fragment.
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
        // Tests press back before opening another section, so the last fragment in the manager is
        // again the one just opened.
        page.findViewById(button).performClick();
        idle();
        List<Fragment> fragments = page.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView();
    }

    /** A finger's tap on a switch: down and up at once. */
    private static void tap(View view) {
        // Both events share one timestamp and fall at point (1, 1) inside the view; then the clock
        // moves on one second so that work posted with a delay after the touch runs.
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
        // The first tap turns the notification on at the shown time, and the tap after the plus
        // step turns it off again.
        tap(section.findViewById(toggle));
        assertScheduled(code, NotificationReceiver.class, section, timeView);
        later(section, plus, code, NotificationReceiver.class, timeView);
        tap(section.findViewById(toggle));
        assertOff(code, NotificationReceiver.class);
    }

    /** The offset's plus button moves the shown time and the reminder with it. */
    private void later(View section, int plus, int code, Class<?> receiver, int timeView) throws Exception {
        // The shown time is compared before and after the plus click, and assertScheduled then
        // checks that the alarm moved to the new time.
        String before = ((TextView) section.findViewById(timeView)).getText().toString();
        section.findViewById(plus).performClick();
        idle();
        assertNotEquals(before, ((TextView) section.findViewById(timeView)).getText().toString());
        assertScheduled(code, receiver, section, timeView);
    }

    private ScheduledAlarm scheduled(int code, Class<?> receiver) {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Code and receiver class must both match, since an alarm and a notification can share
            // a code, as Peak Cognition's 0 does.
            if (shadowOf(alarm.operation).getRequestCode() == code
                    && shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
                return alarm;
            }
        }
        return null;
    }

    private static String type(Class<?> receiver) {
        // The reminder type as DatabaseHelper stores it: "alarm" for AlarmReceiver and
        // "notification" for anything else.
        return receiver == AlarmReceiver.class ? "alarm" : "notification";
    }

    /** The row is stored and the reminder set for the next time of day that the section shows in timeView. */
    private void assertScheduled(int code, Class<?> receiver, View section, int timeView) throws Exception {
        assertTrue(new DatabaseHelper(app).CheckIsDataAlreadyInDBorNot(code, type(receiver)));
        ScheduledAlarm alarm = scheduled(code, receiver);
        assertNotNull("request code " + code, alarm);
        // The text is trimmed and its dots removed before parsing, and any "m" picks the 12-hour
        // pattern: "7:30PM" parses with h:mma and "19:30" with H:mm.
        String shown = ((TextView) section.findViewById(timeView)).getText().toString().trim().replace(".", "");
        Calendar expected = Calendar.getInstance();
        expected.setTime(new SimpleDateFormat(shown.toLowerCase().contains("m") ? "h:mma" : "H:mm", Locale.ENGLISH).parse(shown));
        Calendar now = Calendar.getInstance();
        // Only the year, month and day are moved to today, and the seconds and milliseconds stay
        // zero from the parse, so the alarm must be set on a whole minute.
        expected.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
        // A time already passed today moves to tomorrow: at 20:00 a shown 19:30 expects tomorrow
        // at 19:30.
        if (expected.getTimeInMillis() <= System.currentTimeMillis()) {
            expected.add(Calendar.DATE, 1);
        }
        assertEquals(shown, expected.getTimeInMillis(), alarm.getTriggerAtMs());
    }

    private void assertOff(int code, Class<?> receiver) {
        // Switched off means no alarm is scheduled and no row is stored for that code and type.
        assertNull(scheduled(code, receiver));
        assertFalse(new DatabaseHelper(app).CheckIsDataAlreadyInDBorNot(code, type(receiver)));
    }

    private void assertRestricted(String whichSection) {
        // Reads the next start without waiting, so the restriction must open RestrictedPage within
        // the tap itself.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RestrictedPage.class.getName(), started.getComponent().getClassName());
        assertEquals(whichSection, started.getStringExtra("whichSection"));
    }

    /**
     * Sleep and Eat/Fast, alarms and notifications: each reminder's row holds its time and switch, its panel its
     * offset and bar, and a tap on the row shows that panel and hides the others.
     */
    @Test
    public void sleepAndEatRemindersOpenTheirOwnPanel() {
        View sleep = open(R.id.notification_sleep);
        selectTab(sleep, R.id.alarm_not_selected);
        // Each array is {row, panel, time, switch, offset text, bar}; with inRow 2 the time and
        // switch sit in the row and the offset and bar in the panel.
        eachRowOpensItsPanel(sleep, 2,
                new int[] {R.id.turn_off_ele_alarm_layout, R.id.turn_off_ele_alarm_layout_2,
                        R.id.turn_off_ele_alarm_time1, R.id.turn_off_ele_alarm_toggle,
                        R.id.turn_off_ele_alarm_txt1_offset, R.id.seekbar_alarm_turn_off_ele},
                new int[] {R.id.bedtime_alarm_layout, R.id.bedtime_alarm_layout_2, R.id.bedtime_alarm_time1,
                        R.id.bedtime_alarm_toggle, R.id.bedtime_alarm_txt1_offset, R.id.seekbar_alarm_bedtime},
                new int[] {R.id.wake_time_alarm_layout, R.id.wake_time_alarm_layout_2, R.id.wake_time_alarm_time1,
                        R.id.wake_time_alarm_toggle, R.id.wake_time_alarm_txt2_offset, R.id.seekbar_alarm_wake_time});
        selectTab(sleep, R.id.notification_not_Selected);
        eachRowOpensItsPanel(sleep, 2,
                new int[] {R.id.turn_off_ele_notification_layout, R.id.turn_off_ele_notification_layout_2,
                        R.id.turn_off_ele_notification_time1, R.id.turn_off_ele_notification_toggle,
                        R.id.day_break_notification_txt1_offset, R.id.seekbar_notification_turn_off_ele},
                new int[] {R.id.bedtime_notification_layout, R.id.bedtime_notification_layout_2,
                        R.id.bedtime_notification_time1, R.id.bedtime_notification_toggle,
                        R.id.bedtime_notification_txt1_offset, R.id.seekbar_notification_bedtime},
                new int[] {R.id.wake_time_notification_layout, R.id.wake_time_notification_layout_2,
                        R.id.wake_time_notification_time1, R.id.wake_time_notification_toggle,
                        R.id.wake_time_notification_txt1_offset, R.id.seekbar_notification_wake_time});
        // Back closes Sleep so that the Eat/Fast section becomes the newest fragment.
        page.onBackPressed();
        View eat = open(R.id.notification_eat);
        selectTab(eat, R.id.alarm_not_selected);
        eachRowOpensItsPanel(eat, 2,
                new int[] {R.id.eatstart_alarm_layout, R.id.eatstart_alarm_layout_2, R.id.eatstart_alarm_time1,
                        R.id.eatstart_alarm_toggle, R.id.eatstart_alarm_txt1_offset, R.id.seekbar_alarm_eatstart},
                new int[] {R.id.breakfast_alarm_layout, R.id.breakfast_alarm_layout_2, R.id.breakfast_alarm_time1,
                        R.id.breakfast_alarm_toggle, R.id.day_break_alarm_txt1_offset, R.id.seekbar_alarm_breakfast},
                new int[] {R.id.lunch_alarm_layout, R.id.lunch_alarm_layout_2, R.id.lunch_alarm_time1,
                        R.id.lunch_alarm_toggle, R.id.lunch_alarm_txt1_offset, R.id.seekbar_alarm_lunch},
                new int[] {R.id.dinner_alarm_layout, R.id.dinner_alarm_layout_2, R.id.dinner_alarm_time1,
                        R.id.dinner_alarm_toggle, R.id.dinner_alarm_txt2_offset, R.id.seekbar_alarm_dinner},
                new int[] {R.id.start_fast_alarm_layout, R.id.start_fast_alarm_layout_2, R.id.start_fast_alarm_time1,
                        R.id.start_fast_alarm_toggle, R.id.start_fast_alarm_txt1_offset,
                        R.id.seekbar_alarm_start_fast});
        selectTab(eat, R.id.notification_not_Selected);
        eachRowOpensItsPanel(eat, 2,
                new int[] {R.id.eatstart_notification_layout, R.id.eatstart_notification_layout_2,
                        R.id.eatstart_notification_time1, R.id.eatstart_notification_toggle,
                        R.id.eatstart_notification_txt1_offset, R.id.seekbar_notification_eatstart},
                new int[] {R.id.breakfast_notification_layout, R.id.breakfast_notification_layout_2,
                        R.id.day_break_notification_time1, R.id.breakfast_notification_toggle,
                        R.id.day_break_notification_txt1_offset, R.id.seekbar_notification_breakfast},
                new int[] {R.id.lunch_notification_layout, R.id.lunch_notification_layout_2,
                        R.id.lunch_notification_time1, R.id.lunch_notification_toggle,
                        R.id.lunch_notification_txt1_offset, R.id.seekbar_notification_lunch},
                new int[] {R.id.dinner_notification_layout, R.id.dinner_notification_layout_2,
                        R.id.dinner_notification_time1, R.id.dinner_notification_toggle,
                        R.id.dinner_notification_txt1_offset, R.id.seekbar_notification_dinner},
                new int[] {R.id.start_fast_notification_layout, R.id.start_fast_notification_layout_2,
                        R.id.start_fast_notification_time1, R.id.start_fast_notification_toggle,
                        R.id.start_fast_notification_txt1_offset, R.id.seekbar_notification_start_fast});
    }

    /**
     * Light/Dark and Exercise: each reminder's row holds its time and switch, and a tap on it opens the panel with
     * its minus, bar and plus and closes the others; a second tap closes it. The user subscribes first,
     * as a free user's tenth tap opens the subscription page.
     */
    @Test
    public void lightDarkAndExerciseRemindersOpenTheirOwnPanel() {
        prefs.setSubScriptionNumber(app, 1);
        View light = open(R.id.notification_light);
        for (String type : new String[] {"notification", "alarm"}) {
            List<int[]> reminders = new ArrayList<>();
            // daybreak's switch and time ids use day_break while its row, panel, minus, bar and
            // plus keep daybreak, and nightfall's time id starts with dnightfall; for example, the
            // sunset alarm gives sunset_alarm_layout, sunset_alarm_time1, sunset_alarm_toggle and
            // seekbar_alarm_sunset.
            for (String event : new String[] {"daybreak", "sunrise", "solarnoon", "sunset", "nightfall", "natural"}) {
                String day = event.equals("daybreak") ? "day_break" : event;
                // getIdentifier answers 0 for a name with no id, so each built name must match a
                // layout id exactly.
                reminders.add(ids(event + "_" + type + "_layout", event + "_" + type + "_layout_2",
                        (event.equals("nightfall") ? "dnightfall" : day) + "_" + type + "_time1", day + "_" + type + "_toggle",
                        "minus_" + event + "_" + type, "seekbar_" + type + "_" + event, "plus_" + event + "_" + type));
            }
            // The notification tab is checked first without selecting it, and the alarm tab is
            // selected explicitly.
            if (type.equals("alarm")) {
                selectTab(light, R.id.alarm_not_selected);
            }
            eachRowOpensItsPanel(light, 2, reminders.toArray(new int[0][]));
        }
        // The natural alarm's row was tapped last, so its panel is open, and a second tap on the
        // row closes it.
        light.findViewById(R.id.natural_alarm_layout).performClick();
        idle();
        assertFalse(light.findViewById(R.id.natural_alarm_layout_2).isShown());
        page.onBackPressed();
        View exercise = open(R.id.notification_exec);
        eachRowOpensItsPanel(exercise, 2, new int[] {R.id.notification_layout, R.id.notification_layout_2, R.id.notification_time_show,
                R.id.notification_show_notification, R.id.notification_minus_img_2, R.id.notification_settime_seekbar_2,
                R.id.notification_plus_img_2}, new int[] {R.id.notification_layout_peak_exe, R.id.peak_exe_notification_,
                R.id.notification_time_show_peak_exe, R.id.notification_show_notification_peak_exe,
                R.id.notification_minus_img_2_peak_exe, R.id.notification_settime_seekbar_2_peak_exe,
                R.id.notification_plus_img_2_peak_exe});
        selectTab(exercise, R.id.alarm_not_selected);
        eachRowOpensItsPanel(exercise, 2, new int[] {R.id.alarm_layout, R.id.alarm_layout_2, R.id.time_show, R.id.show_notification,
                R.id.minus_img_2, R.id.settime_seekbar_2, R.id.plus_img_2}, new int[] {R.id.alarm_layout_peak_exe,
                R.id.peak_exe_alarm_, R.id.time_show_peak_exe, R.id.show_notification_peak_exe, R.id.minus_img_2_peak_exe,
                R.id.settime_seekbar_2_peak_exe, R.id.plus_img_2_peak_exe});
        // As with the natural alarm, a second tap on the last opened row closes its panel.
        exercise.findViewById(R.id.alarm_layout_peak_exe).performClick();
        idle();
        assertFalse(exercise.findViewById(R.id.peak_exe_alarm_).isShown());
        // Each tab's icon and label sit in that tab (the frame holding its two boxes); Light/Dark has one pair a tab.
        int[][] tabs = {{R.id.notification_not_Selected, R.id.notification_img1, R.id.txt_8, R.id.notification_img, R.id.txt_3},
                {R.id.alarm_not_selected, R.id.alarm_img_1, R.id.txt_7, R.id.alarm_img, R.id.txt_4}};
        for (int[] tab : tabs) {
            for (int i = 1; i < tab.length; i++) {
                // For Light/Dark only indexes 1 and 2 are checked (i > 2 skips the second icon and
                // label), while for Exercise all four views must sit in the tab's frame.
                assertTrue(i > 2 || inside(light.findViewById(tab[i]), (View) light.findViewById(tab[0]).getParent()));
                assertTrue(inside(exercise.findViewById(tab[i]), (View) exercise.findViewById(tab[0]).getParent()));
            }
        }
    }

    /**
     * Peak Cognition's and UVA/UVB's reminders each read as one block: a tap on a reminder's row (its time, offset
     * and switch) opens its own panel (its offset bar, minus/plus and an alarm's ringtones) and closes the others.
     */
    @Test
    public void peakAndUvRemindersOpenTheirOwnPanel() {
        prefs.setSubScriptionNumber(app, 1);
        // For Peak Cognition the tab button is the row and the tab's layout is the panel: with
        // inRow 3 the time, offset text and switch sit in the row, and the bars, minus and plus
        // sit in the panel.
        eachRowOpensItsPanel(open(R.id.notification_peak), 3, peakOrUvReminder("alarm_not_selected", "alarm_layout", ""),
                peakOrUvReminder("notification_not_Selected", "notification_layout", "notification_"));
        page.onBackPressed();
        View uv = open(R.id.notification_uva);
        for (String kind : new String[] {"notification_", "alarm_"}) {
            if (kind.equals("alarm_")) {
                selectTab(uv, R.id.alarm_not_selected);
            }
            List<int[]> reminders = new ArrayList<>();
            for (String event : new String[] {"uva_rise_", "uvb_rise_", "uvb_set_", "uva_set_"}) {
                // For uva_rise_ with alarm_, the row is uva_rise_alarm_layout, the panel is
                // uva_rise_alarm_layout_2 and the prefix is uva_rise_, giving ids such as
                // uva_rise_time_show and uva_rise_custom_ringtone.
                reminders.add(peakOrUvReminder(event + kind + "layout", event + kind + "layout_2",
                        event + kind.replace("alarm_", "")));
            }
            eachRowOpensItsPanel(uv, 3, reminders.toArray(new int[0][]));
        }
    }

    /** A Peak or UV reminder: its row and panel, its time, offset text and switch, then its panel's views. */
    private int[] peakOrUvReminder(String row, String panel, String prefix) {
        List<String> names = new ArrayList<>(Arrays.asList(row, panel, prefix + "time_show", prefix + "selected_time",
                prefix + "show_notification", prefix + "seekbar_time", prefix + "minus_img_2", prefix + "plus_img_2",
                prefix + "settime_seekbar_2"));
        // A prefix without "notification" belongs to an alarm, whose panel also holds the custom
        // and circadian ringtone choices.
        if (!prefix.contains("notification")) {
            names.addAll(Arrays.asList(prefix + "custom_ringtone", prefix + "circadian_ringtone"));
        }
        return ids(names.toArray(new String[0]));
    }

    private int[] ids(String... names) {
        return Arrays.stream(names).mapToInt(name -> app.getResources().getIdentifier(name, "id", app.getPackageName())).toArray();
    }

    private static void selectTab(View section, int tab) {
        section.findViewById(tab).performClick();
        idle();
    }

    /**
     * Each reminder is {row, panel, views...}: the first inRow views sit inside the row and outside the panel, the
     * rest inside the panel; then a tap on each row in turn shows its own panel and hides the others.
     */
    private static void eachRowOpensItsPanel(View section, int inRow, int[]... reminders) {
        for (int[] reminder : reminders) {
            View row = section.findViewById(reminder[0]);
            View panel = section.findViewById(reminder[1]);
            for (int i = 2; i < reminder.length; i++) {
                View view = section.findViewById(reminder[i]);
                String name = view.getResources().getResourceEntryName(reminder[i]);
                // With inRow 2 and six entries, indexes 2 and 3 belong in the row and indexes 4
                // and 5 in the panel.
                boolean inPanel = i >= 2 + inRow;
                assertTrue(name, inside(view, inPanel ? panel : row));
                // This check also proves that the row's views are not inside the panel; the
                // failure message is the view's resource name.
                assertEquals(name, inPanel, inside(view, panel));
            }
        }
        // Rows are tapped in list order, so opening each panel must also close the one opened just
        // before it.
        for (int[] tapped : reminders) {
            section.findViewById(tapped[0]).performClick();
            idle();
            for (int[] reminder : reminders) {
                assertTrue(section.findViewById(reminder[0]).isShown());
                // The arrays are compared by reference, so only the tapped reminder's panel may be
                // shown.
                assertEquals(reminder == tapped, section.findViewById(reminder[1]).isShown());
            }
        }
    }

    private static boolean inside(View view, View group) {
        // Walks up the parents until one is not a View; a view never counts as inside itself.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == group) {
                return true;
            }
        }
        return false;
    }

    /**
     * Settings: a tap on Sleep's wake-time row, then on its seasonal-sleep row, shows the panel holding that
     * setting's choices (the seasonal one swaps them for its duration bar); Eat/Fast settings swap the main screen
     * for the one holding the eating window's bars, and back to main swaps them again.
     */
    @Test
    public void sleepAndEatSettingsShowTheirGroup() {
        View sleep = open(R.id.notification_sleep);
        // Each tap must show its paired view; the third tap, on fixed_sleep_txt2, replaces the
        // choices with the duration bar, so the first two shown views are hidden afterwards.
        int[] taps = {R.id.wake_time_sunrise, R.id.seasonal_sleep_duration, R.id.fixed_sleep_txt2};
        int[] shown = {R.id.fixed_time_txt2_2, R.id.fixed_sleep_rl, R.id.long_sleep_seek};
        for (int i = 0; i < taps.length; i++) {
            assertFalse(sleep.findViewById(shown[i]).isShown());
            sleep.findViewById(taps[i]).performClick();
            idle();
            assertTrue(sleep.findViewById(shown[i]).isShown());
        }
        assertFalse(sleep.findViewById(R.id.fixed_time_txt2_2).isShown());
        assertFalse(sleep.findViewById(R.id.fixed_sleep_rl).isShown());
        page.onBackPressed();
        View eat = open(R.id.notification_eat);
        for (int tap : new int[] {R.id.eat_fast_setting, R.id.back_to_main}) {
            // eat_fast_setting shows the eating-window bars and hides the main settings;
            // back_to_main reverses both.
            boolean settings = tap == R.id.eat_fast_setting;
            eat.findViewById(tap).performClick();
            idle();
            assertEquals(settings, eat.findViewById(R.id.daily_eating_seekbar).isShown());
            assertEquals(!settings, eat.findViewById(R.id.main_setting_rl).isShown());
        }
    }
}
