/*
 * Runs a new user through onboarding under Robolectric. startToPlaceChoice goes from SplashScreen
 * to the slider's place page. Each test then picks a place by search, by the device's position or
 * not at all, and moves through the later pages. It checks the prefs, the reminder rows in
 * DatabaseHelper and the scheduled alarms. Pages are addressed by their ViewPager position: click
 * finds a page's fragment by the tag FragmentPagerAdapter gives it, taps one of its views and runs
 * the main looper. Network and delayed work are awaited with TestHost.idleUntil.
 */
package com.garvito.circadian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.NumberPicker;

import androidx.viewpager.widget.ViewPager;

import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.View.SplashScreen;
import com.garvito.circadian.View.SplashScreenSliderActivity;
import com.garvito.circadian.modal.MyDay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/** Onboarding (SplashScreenSliderActivity and its pages) as a new user goes through it. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * SessionManagerSharedPref is read through getInstance(), and these tests read from it the
     * prefs that onboarding wrote.
     */
    private final SessionManagerSharedPref prefs = SessionManagerSharedPref.getInstance();
    private Application app;
    private SplashScreenSliderActivity slider;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
        // Lets the app schedule exact alarms, which the end of onboarding needs for the reminders
        // checked here.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    @Test
    public void searchedPlaceOnboardingEndsOnDashboardWithDefaultRemindersAndTrial() throws Exception {
        startToPlaceChoice();
        AutoCompleteTextView field = search("Lond");
        // Robolectric's window reports itself gone, so the field does not open its drop-down by itself.
        field.showDropDown();
        idle();
        // Picks the first suggestion, which the assertions below expect to be London.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        // The platform geocoder finds nothing here (it gives up after 15 s): fetchLatLongFromService asks the server.
        assertTrue(TestHost.idleUntil(() -> page() == 3, 90));
        assertEquals("London", prefs.getLocationFor2Screens(app));
        assertEquals("Etc/GMT", prefs.getCurrentTimeZoneID(app));

        // Wake relative to sunrise: 30 min before by default, one step of 5 min later.
        click(3, R.id.plus_relative_waketime_seekbar);
        // For example, with sunrise at 6:00am the default wake time is 5:30am and one plus step
        // gives 5:35am, which is sunrise plus 0 hours and -25 minutes.
        String wake = Utils.additionalHoursAndMin(Utils.convert12Hour(prefs.getSunriseTime(app)), 0, -25);
        assertEquals(wake, prefs.getWakeTime(app));
        // Pages 3 to 6 each have their own Next button: next_sp_4 on page 3, next_sp_5 on page 4
        // and next_sp_5_2 on page 5.
        click(3, R.id.next_sp_4);
        click(4, R.id.next_sp_5);
        click(5, R.id.next_sp_5_2);
        assertEquals(6, page());
        // Next on page 6 opens the push dialog, and its positive button lets onboarding finish
        // with reminders.
        click(6, R.id.next_sp_6);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(DashboardPage.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The request codes of the stored rows are gathered as a set, so the order of rows does
        // not matter.
        Set<Integer> rows = new TreeSet<>();
        DatabaseHelper db = new DatabaseHelper(app);
        for (MyDay row : db.getAllNotes()) {
            rows.add(row.getReq_code());
        }
        db.close();
        // wake alarm 9, morning exercise 1, sunrise 15 (after waking), dinner 5, nightfall 18, bedtime 8
        assertEquals(Set.of(1, 5, 8, 9, 15, 18), rows);
        Set<Integer> codes = new TreeSet<>();
        ShadowAlarmManager.ScheduledAlarm wakeAlarm = null;
        // Every scheduled alarm's request code is collected to match the stored rows, and the wake
        // alarm (code 9) is kept to check its receiver and time.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            codes.add(shadowOf(alarm.operation).getRequestCode());
            if (shadowOf(alarm.operation).getRequestCode() == 9) {
                wakeAlarm = alarm;
            }
        }
        assertEquals(rows, codes);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(wakeAlarm.operation).getSavedIntent().getComponent().getClassName());
        // The trigger time is formatted as h:mma and lowercased, so 5:35AM becomes 5:35am and can
        // equal the wake-time pref; it must also lie in the future.
        assertEquals(wake, new SimpleDateFormat("h:mma", Locale.ENGLISH).format(new Date(wakeAlarm.triggerAtTime)).toLowerCase());
        assertTrue(wakeAlarm.triggerAtTime > System.currentTimeMillis());
        // The trial starts on the server (trail), and the app records it.
        assertTrue(TestHost.idleUntil(() -> prefs.getLaunchMainScreen(app), 30));
    }

    @Test
    public void currentPositionWithSetWakeTimeAndSkipStartsTrialWithoutReminders() throws Exception {
        // Location permission, an enabled GPS provider and a fresh last known fix in Tokyo let
        // turn_auto_loc resolve the place without a search.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location tokyo = new Location(LocationManager.GPS_PROVIDER);
        tokyo.setLatitude(35.6762);
        tokyo.setLongitude(139.6503);
        tokyo.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, tokyo);
        startToPlaceChoice();

        click(2, R.id.turn_auto_loc);
        assertTrue(TestHost.idleUntil(() -> page() == 3, 60));
        // Tokyo is nine hours ahead of GMT, written Etc/GMT-9 because the Etc zones invert the
        // sign; Auckland, nine tests' worth further on, is Etc/GMT-12 likewise.
        assertEquals("Etc/GMT-9", prefs.getCurrentTimeZoneID(app));
        assertEquals("Tokyo", prefs.getAutoLocationName(app));

        // The three pickers are set to 6, 30 and 1, and saving stores 06:30am with the wake method
        // "self".
        click(3, R.id.wake_time);
        ((NumberPicker) slider.findViewById(R.id.np1)).setValue(6);
        ((NumberPicker) slider.findViewById(R.id.np2)).setValue(30);
        ((NumberPicker) slider.findViewById(R.id.np3)).setValue(1);
        click(3, R.id.save_);
        assertEquals(4, page());
        assertEquals("self", prefs.getWakeUpMethod(app));
        assertEquals("06:30am", prefs.getWakeTime(app));
        click(4, R.id.next_sp_5);
        // Back to the wake time, whose page is made anew: the time set there stays.
        slider.onBackPressed();
        slider.onBackPressed();
        idle();
        assertEquals(3, page());
        assertEquals("06:30am", prefs.getWakeTime(app));
        click(3, R.id.next_sp_4);
        click(4, R.id.next_sp_5);
        click(5, R.id.next_sp_5_2);
        // Skip instead of Next: the dashboard opens with screen set to emptyPage, no reminder rows
        // or alarms exist, and the trial still starts.
        click(6, R.id.skip_step);

        Intent dashboard = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardPage.class.getName(), dashboard.getComponent().getClassName());
        assertEquals("emptyPage", dashboard.getStringExtra("screen"));
        DatabaseHelper db = new DatabaseHelper(app);
        assertTrue(db.getAllNotes().isEmpty());
        db.close();
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
        assertTrue(TestHost.idleUntil(() -> prefs.getLaunchMainScreen(app), 30));
    }

    @Test
    public void searchWithoutMatchKeepsTheDefaultPlace() throws Exception {
        startToPlaceChoice();
        // The sunrise stored before the search, compared after Next to show that nothing from the
        // failed search was saved.
        String sunrise = prefs.getSunriseTime(app);
        AutoCompleteTextView field = search("Atlantis");
        // With no match the adapter is empty and the drop-down stays closed.
        assertEquals(0, field.getAdapter().getCount());
        assertFalse(field.isPopupShowing());
        // Next goes on with the place stored before: the default, Auckland.
        click(2, R.id.next_sp_3);
        assertEquals(3, page());
        // The sunrise and the zone are both those of the place stored before the search.
        assertEquals(sunrise, prefs.getSunriseTime(app));
        assertEquals("Etc/GMT-12", prefs.getCurrentTimeZoneID(app));
    }

    /** From the launcher to the place choice: splash, intro, one goal. */
    private void startToPlaceChoice() throws Exception {
        // The splash starts the slider on its own; the one-slot array carries the started intent
        // out of the lambda.
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent[] started = new Intent[1];
        assertTrue(TestHost.idleUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 60));
        assertEquals(SplashScreenSliderActivity.class.getName(), started[0].getComponent().getClassName());
        // Cleared to see the onboarding's own rhythm data for the default place arrive.
        prefs.setServerIssues(app, false);
        // Robolectric gives no window focus by itself; the place search needs it.
        slider = Robolectric.buildActivity(SplashScreenSliderActivity.class, started[0]).setup().windowFocusChanged(true).get();
        // The flag turning true again shows that the slider's own data load has finished.
        assertTrue(TestHost.idleUntil(() -> prefs.getServerIssues(app), 30));
        // Page 0 is the intro; on page 1 a goal (sup_sleep) is picked before its Next.
        click(0, R.id.next_sp_1);
        click(1, R.id.sup_sleep);
        click(1, R.id.next_sp_2);
        assertEquals(2, page());
    }

    /** Types into the place search; answers the field once its suggestions came back. */
    private AutoCompleteTextView search(String typed) throws InterruptedException {
        AutoCompleteTextView field = slider.findViewById(R.id.add_loc_autocomplete);
        boolean[] answered = {false};
        // The observer is registered before the text is set, so the filter's answer cannot be
        // missed; invalidation counts too, because a filter that finds nothing may report
        // invalidation instead of a change.
        field.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }

            @Override
            public void onInvalidated() {
                answered[0] = true;
            }
        });
        // Focus is taken before typing, with the window focus already given in startToPlaceChoice.
        field.requestFocus();
        field.setText(typed);
        assertTrue(TestHost.idleUntil(() -> answered[0], 30));
        return field;
    }

    private void click(int position, int id) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so a page
        // is found by its position even when it is not the current one.
        View view = slider.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position)
                .requireView().findViewById(id);
        // A hidden view fails here instead of being clicked unseen.
        assertTrue(view.isShown());
        view.performClick();
        idle();
    }

    private int page() {
        return ((ViewPager) slider.findViewById(R.id.view_pager)).getCurrentItem();
    }

    private static void idle() {
        // idle() runs only the tasks already due and does not move the looper's clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
