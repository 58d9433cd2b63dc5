/*
 * Drives the dashboard screens under Robolectric from the state a finished onboarding leaves, and
 * checks what shows against the shared preferences and the reminder database. Each test starts
 * with finishOnboardingInAuckland, which seeds the preferences the earlier onboarding screens
 * would store, taps through SliderSixDemo's last step and builds DashboardPage from the intent
 * that step started. All interaction goes through tab and click, and both call settle, so posted
 * and delayed work has run before the next assertion. Tests share the preference singleton and the
 * process's default time zone, and the zone is put back after each test.
 */
package com.garvito.circadian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.DashBoardFragment;
import com.garvito.circadian.Fragmentss.DashboardSection.SleepSection;
import com.garvito.circadian.Fragmentss.LearnFragmentDemoo;
import com.garvito.circadian.Fragmentss.MyDayPage;
import com.garvito.circadian.Fragmentss.SliderSixDemo;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.modal.MyDay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/** The dashboard after onboarding: the tabs, the dial per rhythm, My Day's reminders and review card, warning icons, the tour, the scrubber. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * The dial's label views in the order labels() reports them, so expected lists follow this
     * order: wake then bed for sleep; sunrise, sunset, noon for light.
     */
    private static final int[] LABELS = {R.id.demo_txtt, R.id.demo_txtt_left, R.id.demo_txtt_left_2,
            R.id.demo_txtt_right_2, R.id.demo_txtt_right_daybreak};

    /**
     * Context for the preferences and the database, the same application the activities run in.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The singleton the screens read and write, so values set here are the ones the screens see.
     */
    private final SessionManagerSharedPref pref = SessionManagerSharedPref.getInstance();
    /**
     * Read when JUnit builds the instance for a test, before that test changes the default zone,
     * so restoreZone puts back the zone that was in force before the test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** The app (and the onboarding's state here) sets the process's default zone. */
    @After
    public void restoreZone() {
        // JUnit runs this even when the test fails, so a later test never starts in Etc/GMT-12 by
        // accident.
        TimeZone.setDefault(zone);
    }

    @Test
    public void oneRowOfTabLabelsSwitchesOnATapWithTheLineUnderTheCurrentOne() throws Exception {
        DashboardPage page = finishOnboardingInAuckland();
        List<TextView> shown = new ArrayList<>();
        // Only visible TextViews, in child order, so an index in shown is also the tab position
        // used in roots and lines.
        shownTexts(page.findViewById(R.id.nomalBottom_menu), shown);
        List<String> names = new ArrayList<>();
        for (TextView label : shown) {
            names.add(label.getText().toString());
        }
        assertEquals(Arrays.asList("My Day", "Dashboard", "Learn"), names);
        // Indexed by tab position, parallel to shown and lines.
        Class<?>[] roots = {MyDayPage.class, DashBoardFragment.class, LearnFragmentDemoo.class};
        View[] lines = {page.findViewById(R.id.v2), page.findViewById(R.id.v3), page.findViewById(R.id.v4)};
        // Dashboard, then Learn, then back to My Day, so every tab is reached from another one,
        // including a return to the first.
        for (int tab : new int[]{1, 2, 0}) {
            shown.get(tab).performClick();
            settle();
            // top() takes the last fragment in the manager, which is the one the tap just put in
            // place.
            assertTrue(roots[tab].isInstance(top(page)));
            int[] label = new int[2];
            int[] line = new int[2];
            shown.get(tab).getLocationOnScreen(label);
            lines[tab].getLocationOnScreen(line);
            // The underline's top is at or below the label's bottom edge, so it sits under the
            // label and not over it.
            assertTrue(line[1] >= label[1] + shown.get(tab).getHeight());
            // Left edge and width may each differ by one pixel, which allows for rounding in
            // layout.
            assertTrue(Math.abs(line[0] - label[0]) <= 1 && Math.abs(lines[tab].getWidth() - shown.get(tab).getWidth()) <= 1);
            // Exactly one underline shows, the one for the current tab.
            for (View other : lines) {
                assertEquals(other == lines[tab], other.isShown());
            }
        }
    }

    @Test
    public void dialShowsTheStoredTimesOfTheSelectedRhythmInTwoPlaces() throws Exception {
        DashboardPage page = finishOnboardingInAuckland();
        tab(page, 1);
        // Until a rhythm is picked, none of the five labels shows.
        assertTrue(labels(page).isEmpty());
        click(page, R.id.sleep_select);
        // Sleep shows two labels: the stored wake time, then the bed time, each passed through
        // Utils.convert24Hour to match the format the dial shows.
        assertEquals(Arrays.asList(Utils.convert24Hour(pref.getWakeTime(app)), Utils.convert24Hour(pref.getBedTime(app))), labels(page));
        click(page, R.id.light_select);
        List<String> auckland = labels(page);
        // Light shows three labels, taken from the stored values as they are, with no conversion.
        assertEquals(Arrays.asList(pref.getSunriseTime(app), pref.getSunset(app), pref.getSolarNoon(app)), auckland);

        // The location settings (the toolbar's place name) move the user to London with the device's fix.
        click(page, R.id.toolbar_txt);
        // Permissions and the GPS provider are set before the auto-location tap, so the screen can
        // read the fix without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5074);
        fix.setLongitude(-0.1278);
        fix.setTime(System.currentTimeMillis());
        // The London fix becomes the GPS provider's last known location, the one the screen can
        // read.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        click(page, R.id.turn_auto_loc);
        TextView status = page.findViewById(R.id.location_status);
        // Polls until the status text reads Location updated, and fails if the limit passes first.
        assertTrue(TestHost.idleUntil(() -> "Location updated".contentEquals(status.getText()), 60));
        // Back leaves the location settings for the dashboard.
        page.onBackPressed();
        settle();

        assertTrue(((TextView) page.findViewById(R.id.toolbar_txt)).getText().toString().startsWith("London, "));
        click(page, R.id.light_select);
        List<String> london = labels(page);
        assertEquals(Arrays.asList(pref.getSunriseTime(app), pref.getSunset(app), pref.getSolarNoon(app)), london);
        // Sunrise differs between the two places, which shows the dial was refilled after the move
        // and not left with the Auckland values.
        assertNotEquals(auckland.get(0), london.get(0));
        // What the onboarding derives from the wake time follows it: bed the sleep duration before, the 9-hour window's end.
        assertEquals(Utils.setBedTime(pref.getWakeTime(app), pref.getSleepDuration(app)), pref.getBedTime(app));
        assertEquals(Utils.additionalHoursAndMin(pref.getstartEatingTime(app), 9, 0), pref.getstopEatingTime(app));
    }

    @Test
    public void myDayListsTheRemindersInTheDatabaseAndTheReviewCardUntilItIsTapped() throws Exception {
        DashboardPage page = finishOnboardingInAuckland();
        // Read straight from the database the onboarding filled, in the order the adapter is
        // expected to show them.
        List<MyDay> rows = new DatabaseHelper(app).getAllNotes();
        RecyclerView list = page.findViewById(R.id.my_day_recycler);
        // More than two reminders, so there are several rows to compare.
        assertTrue(rows.size() > 2);
        // Only laid-out children are compared; with the list at the top, child i is row i.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertEquals(Utils.convert24Hour(rows.get(i).getSelectedTime()), ((TextView) row.findViewById(R.id.time_s)).getText().toString());
            assertEquals(rows.get(i).getSelectedRhythmName(), ((TextView) row.findViewById(R.id.rhythm_txt)).getText().toString());
        }
        // The review card comes last; a tap opens the store and takes the card away for good.
        assertEquals(rows.size() + 1, list.getAdapter().getItemCount());
        // Scrolling lays out the last position, so findViewHolderForAdapterPosition returns a
        // holder and not null.
        list.scrollToPosition(rows.size());
        settle();
        View card = list.findViewHolderForAdapterPosition(rows.size()).itemView.findViewById(R.id.revieW_ratee);
        assertTrue(card.isShown());
        // Clears the queue, which still holds the dashboard start from onboarding, so the next
        // intent read is the store one.
        shadowOf(app).clearNextStartedActivities();
        card.performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // A market URI with this app's package opens its store listing.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        settle();
        // One item fewer: the card is gone from the adapter straight after the tap.
        assertEquals(rows.size(), list.getAdapter().getItemCount());
        tab(page, 1);
        tab(page, 0);
        // Looked up again because switching tabs can replace the view; the count stays the same,
        // so the removal lasts past a rebuild.
        list = page.findViewById(R.id.my_day_recycler);
        assertEquals(rows.size(), list.getAdapter().getItemCount());
        // Back to the top, so child 0 is adapter position 0, the first database row.
        list.scrollToPosition(0);
        settle();
        // The first row is the wake alarm: a tap opens the sleep section.
        list.getChildAt(0).findViewById(R.id.left_side_content).performClick();
        settle();
        assertTrue(top(page) instanceof SleepSection);
    }

    @Test
    public void warningIconsShowOnlyWhenWarningsAreOnAndOpenTheirSection() throws Exception {
        DashboardPage page = finishOnboardingInAuckland();
        // Warnings on overall, the wake alert on and the eating alert off, so only the sleep icon
        // should show.
        pref.setWarningSelection(app, true);
        pref.setwaketimeAlert(app, true);
        pref.setEatFastAlert(app, false);
        tab(page, 1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.alert_sleep).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.alert_eat).getVisibility());
        // On My Day only the wake time row carries the icon.
        tab(page, 0);
        // Child i matches row i only while the list is at its top, as it is right after the tab
        // opens.
        List<MyDay> rows = new DatabaseHelper(app).getAllNotes();
        RecyclerView list = page.findViewById(R.id.my_day_recycler);
        assertTrue(list.getChildCount() > 2);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The row's rhythm name is the failure message; the icon shows exactly when that name
            // equals wake time, ignoring case.
            assertEquals(rows.get(i).getSelectedActualRhythmName(), "wake time".equalsIgnoreCase(rows.get(i).getSelectedActualRhythmName()),
                    list.getChildAt(i).findViewById(R.id.alert).isShown());
        }

        // With the overall switch off, the sleep icon hides even though the wake alert is still
        // true.
        pref.setWarningSelection(app, false);
        // Leaving for My Day and coming back makes the dashboard draw again with the new
        // preference.
        tab(page, 0);
        tab(page, 1);
        assertEquals(View.GONE, page.findViewById(R.id.alert_sleep).getVisibility());

        // The icon's container still opens the sleep section when the icon itself is hidden.
        click(page, R.id.alert_sleep_l);
        assertTrue(top(page) instanceof SleepSection);
    }

    @Test
    public void tourFromMoreOrTheIconShowsOverTheDialUntilDone() throws Exception {
        DashboardPage page = finishOnboardingInAuckland();
        tab(page, 1);
        // The tour is reached through the more menu's entry.
        click(page, R.id.more_);
        click(page, R.id.tvdashtour);
        assertTrue(page.findViewById(R.id.dahboard_tour).isShown());
        // The flag is true while the tour shows, and done clears it.
        assertTrue(pref.getcalledDashTutorial(app));
        click(page, R.id.okey_done_dash);
        assertFalse(page.findViewById(R.id.dahboard_tour).isShown());
        assertFalse(pref.getcalledDashTutorial(app));
        // The icon reopens the tour on its own, without the menu, and sets the flag again.
        click(page, R.id.img_icon);
        assertTrue(page.findViewById(R.id.dahboard_tour).isShown());
        assertTrue(pref.getcalledDashTutorial(app));
    }

    @Test
    public void scrubbingTheDialShowsItsTimeAndTappingTheCentreGoesBackToNow() throws Exception {
        DashboardPage page = finishOnboardingInAuckland();
        tab(page, 1);
        View picker = page.findViewById(R.id.amPicker);
        TextView time = page.findViewById(R.id.time_text);
        // From the top of the ring (midnight) a quarter turn clockwise: 6:00 on the 24-hour dial,
        // shown in the default 24-hour format.
        float cx = picker.getWidth() / 2f;
        float cy = picker.getHeight() / 2f;
        // One pixel inside the smaller half, so the touch lands on the ring inside the view: a 400
        // by 300 picker gives cx 200, cy 150, r 149.
        float r = Math.min(cx, cy) - 1;
        // All three events share this down time and are 10 ms apart in event time.
        long t = SystemClock.uptimeMillis();
        // Down at the top of the ring, which is midnight.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy - r, 0));
        // Moved to the right edge, a quarter turn clockwise: 90 of 360 degrees of a 24-hour dial
        // is 6 hours.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, cx + r, cy, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, cx + r, cy, 0));
        assertEquals("6:00", time.getText().toString());

        // The clock's minute may turn while the tap settles: either side of it will do.
        String before = Utils.convert24Hour(Utils.convert12Hour(Utils.convert24Hour11(Utils.getCurrentTime(pref.getCurrentTimeZoneID(app)))));
        click(page, R.id.time_text);
        String now = Utils.convert24Hour(Utils.convert12Hour(Utils.convert24Hour11(Utils.getCurrentTime(pref.getCurrentTimeZoneID(app)))));
        // Either reading passes, whichever minute the tap fell in.
        assertTrue(Arrays.asList(before, now).contains(time.getText().toString()));
    }

    /**
     * Leaves the prefs the splash screen and the onboarding's sliders store in Auckland (device id, place, zone, the day's times, wake at sunrise,
     * a 9-hour eating window from an hour after waking), then runs its last step as the user does: SliderSixDemo's
     * Next and OK to push notifications, which schedules the default reminders and starts DashboardPage.
     */
    private DashboardPage finishOnboardingInAuckland() throws Exception {
        // The shared host setup runs before any preference is written.
        TestHost.setUp();
        // The device's ANDROID_ID, as the splash screen stores it.
        pref.setDeviceToken(app, Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID));
        pref.setLocationName(app, "Auckland");
        pref.setCurrentSelectedLocationName(app, "Auckland");
        pref.setLocationFor2Screens(app, "Auckland");
        // The stored zone and the process default agree, so the app's and Utils' times are worked
        // out in the same zone.
        pref.setCurrentTimeZoneID(app, "Etc/GMT-12");
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-12"));
        // The values are positional, in the order setRhythmData takes them; getSunriseTime and the
        // other getters read them back.
        pref.setRhythmData(app, "", "", "4:50", "5:22", "7:00", "9:30", "12:13", "15:00", "17:30", "19:04", "19:36", "", "",
                "13:42", "10:18", "8.0", "76.2");
        pref.setWakeUpMethod(app, "cando");
        pref.setSunriseWakeTimeSelected(app, true);
        // Waking at sunrise: the stored sunrise in 12-hour form.
        pref.setWakeTime(app, Utils.convert12Hour(pref.getSunriseTime(app)));
        // The eating window starts one hour after waking and stops nine hours after it starts, so
        // a 7:00 wake gives 8:00 to 17:00.
        pref.setstartEatingTime(app, Utils.additionalHoursAndMin(pref.getWakeTime(app), 1, 0));
        pref.setstopEatingTime(app, Utils.additionalHoursAndMin(pref.getstartEatingTime(app), 9, 0));
        // The offsets from wake to start and from start to stop are stored as well.
        pref.setStartEatingDiff(app, Utils.setDifferenceTime(pref.getstartEatingTime(app), Utils.convert24Hour(pref.getWakeTime(app))));
        pref.setStopEatingDiff(app, Utils.setDifferenceTime(pref.getstopEatingTime(app), Utils.convert24Hour(pref.getstartEatingTime(app))));

        // A plain AppCompat host for the fragment; the theme goes on before setup because
        // AppCompat views need an AppCompat theme.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        // commitNow builds the fragment's views at once, so the Next button can be found on the
        // next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SliderSixDemo()).commitNow();
        // Next raises the notification dialog that the positive button below answers.
        host.get().findViewById(R.id.next_sp_6).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog posts its button's listener: it fills the reminders, then starts the dashboard with its extras.
        shadowOf(Looper.getMainLooper()).idle();
        // The dashboard gets the intent the fragment started, so it sees the same extras.
        DashboardPage page = Robolectric.buildActivity(DashboardPage.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The LaunchMainScreen flag turning true is the sign this test waits for before the page
        // is used.
        assertTrue(TestHost.idleUntil(() -> pref.getLaunchMainScreen(app), 30));
        return page;
    }

    /** Taps a bottom-bar tab: 0 My Day, 1 Dashboard, 2 Learn. */
    private static void tab(DashboardPage page, int position) throws InterruptedException {
        ((ViewGroup) page.findViewById(R.id.bottomBar)).getChildAt(position).performClick();
        // Settles before returning, so the new tab's fragment is in place.
        settle();
    }

    /**
     * Taps the view with this id on the page, then settles.
     */
    private static void click(DashboardPage page, int id) throws InterruptedException {
        page.findViewById(id).performClick();
        settle();
    }

    /** Runs what the screens post, delayed ones too (the dial's 300 ms redraw, the reminders' 700 ms rebuild). */
    private static void settle() throws InterruptedException {
        // The condition is never true, so this waits the full limit and lets work off the main
        // thread finish.
        TestHost.idleUntil(() -> false, 1);
        // Then a second of main looper time, which runs posts delayed within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The dial's time labels that show, without their padding. */
    private static List<String> labels(DashboardPage page) {
        List<String> texts = new ArrayList<>();
        for (int id : LABELS) {
            TextView label = page.findViewById(id);
            // Hidden labels are skipped, so a rhythm with fewer times gives a shorter list and not
            // empty strings.
            if (label.isShown()) {
                texts.add(label.getText().toString().trim());
            }
        }
        return texts;
    }

    /** The TextViews that show under view, in drawing order. */
    private static void shownTexts(View view, List<TextView> texts) {
        // A hidden view hides its whole subtree, so the subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * The fragment added last; this throws if the page holds no fragments.
     */
    private static Fragment top(DashboardPage page) {
        List<Fragment> shown = page.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }
}
