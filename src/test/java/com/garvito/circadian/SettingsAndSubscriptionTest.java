package com.garvito.circadian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.DashBoardFragment;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.BatterySaverScreens;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.View.RestrictedPage;
import com.garvito.circadian.View.SubNewDetailPage;
import com.garvito.circadian.View.subscriptionAfterPage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** J22-J25: the More page, feedback, the paywall over the unpaid billing stand-in, the restricted page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndSubscriptionTest {

    /**
     * Etc zones invert the sign, so "Etc/GMT-12" is twelve hours ahead of UTC and has no daylight
     * saving. Times derived under it therefore do not move with the season.
     */
    private static final String ZONE = "Etc/GMT-12";

    private Application app;
    private SessionManagerSharedPref pref;
    private DashboardPage dashboard;
    private TimeZone savedZone;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
        pref = SessionManagerSharedPref.getInstance();
        // The default zone is shared by the whole JVM. It is kept here so tearDown can put it back
        // before the next test class runs.
        savedZone = TimeZone.getDefault();
        // What SplashScreen does on a returning user's start: the stored zone becomes the default.
        TimeZone.setDefault(TimeZone.getTimeZone(ZONE));
        // What the onboarding (SliderThree to SliderSixDemo) leaves: Auckland's sun times, wake
        // relative to sunrise, the eating window, and the trial started now.
        pref.setCurrentTimeZoneID(app, ZONE);
        pref.setDeviceToken(app, Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID));
        pref.setLocationName(app, "Auckland");
        pref.setAutoLocationName(app, "Auckland");
        pref.setRhythmData(app, "", "", "6:05", "6:35", "8:10", "11:20", "13:30", "15:40", "18:50", "20:20", "20:49", "", "",
                "13:55", "10:05", "7.5", "58.2");
        pref.setWakeUpMethod(app, "cando");
        pref.setWakeTime(app, "6:35am");
        pref.setBedTime(app, "11:05pm");
        pref.setstartEatingTime(app, "7:35am");
        pref.setstopEatingTime(app, "4:35pm");
        // This reads the times stored just above, so it must follow them. Here the start of eating
        // (7:35am) is one hour after the wake time (6:35am).
        pref.setStartEatingDiff(app, Utils.setDifferenceTime(pref.getstartEatingTime(app), Utils.convert24Hour(pref.getWakeTime(app))));
        // This reads the stored start of eating, so it must follow setstartEatingTime. The stop
        // (4:35pm) is nine hours after the start (7:35am).
        pref.setStopEatingDiff(app, Utils.setDifferenceTime(pref.getstopEatingTime(app), Utils.convert24Hour(pref.getstartEatingTime(app))));
        // Installed now, so every test begins on the trial's first day unless it sets an older
        // date.
        pref.setInstalltionDate(app, Utils.convertCollection(new Date(), ZONE));
        pref.setMainScreenSelect(app, true);
    }

    @After
    public void tearDown() {
        // With no purchases given, the store holds no subscription. A purchase from buy()
        // therefore cannot carry into the next test.
        BillingClient.setPurchasesForTest(BillingClient.SkuType.SUBS);
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void feedbackReachesTheServerAndAnEmptyOneIsRefused() throws Exception {
        openDashboard(new Intent());
        click(R.id.more_);
        click(R.id.tv_2);
        EditText text = (EditText) view(R.id.edtxt);
        EditText email = (EditText) view(R.id.email_txt);

        // Empty text: refused before any request, the text field asks for it
        email.setText("user@mail.example");
        click(R.id.send_msg);
        assertEquals(app.getString(R.string.txt_264), text.getHint().toString());

        // An address that fails the pattern is cleared and asked for
        text.setText("Alarms ring on time");
        email.setText("user@mail");
        click(R.id.send_msg);
        assertEquals("", email.getText().toString());
        assertEquals(app.getString(R.string.txt_263), email.getHint().toString());

        // Blank text passes the app's check (not trimmed) but the server refuses it: the form stays
        text.setText("   ");
        email.setText("user@mail.example");
        click(R.id.send_msg);
        // The server answers asynchronously, so the looper is idled until the message appears. The
        // whole window is searched, not only the fragment.
        assertTrue(TestHost.idleUntil(() -> shows(dashboard.getWindow().getDecorView(), "Something Went Wrong!!!"), 30));
        assertEquals("   ", text.getText().toString());

        // Accepted by the server (status true): the form is reset and thanks are shown
        text.setText("Alarms ring on time");
        click(R.id.send_msg);
        // Only an accepted message clears the text field, so an empty field is the sign the server
        // said yes.
        assertTrue(TestHost.idleUntil(() -> text.getText().length() == 0, 30));
        assertEquals(app.getString(R.string.txt_237), ((TextView) view(R.id.tv_2)).getText().toString());
    }

    @Test
    public void timeFormatSwitchChangesTheTimesShown() throws Exception {
        openDashboard(new Intent());
        click(R.id.more_);
        click(R.id.tvampm);
        assertEquals("12", pref.getDefaultTimeFormat(app));
        click(R.id.back_);
        assertTrue(shown() instanceof DashBoardFragment);
        assertEquals("3pm", ((TextView) view(R.id.t3p)).getText().toString());
        // In 12-hour format the clock puts am/pm on its own line, as in "6:35\nam".
        assertTrue(((TextView) view(R.id.time_text)).getText().toString().matches("(?s)\\d{1,2}:\\d\\d\\n[ap]m"));

        click(R.id.more_);
        click(R.id.tvtime);
        click(R.id.back_);
        assertEquals("15", ((TextView) view(R.id.t3p)).getText().toString());
        assertTrue(((TextView) view(R.id.time_text)).getText().toString().matches("\\d{1,2}:\\d\\d"));
    }

    @Test
    public void aPurchaseMadeByTheTestUnlocksUvaUvb() throws Exception {
        ownDevice("subscriber-device");
        openDashboard(new Intent());
        click(R.id.notification_uva);
        touch(view(R.id.uva_rise_show_notification));
        // Before any purchase, the switch opens RestrictedPage for the "uvauvb" section instead of
        // setting the alarm.
        Intent locked = shadowOf(app).getNextStartedActivity();
        assertEquals(RestrictedPage.class.getName(), locked.getComponent().getClassName());
        assertEquals("uvauvb", locked.getStringExtra("whichSection"));

        // More → Subscribe → monthly plan: on the trial's first day the plan is the 33 % one
        click(R.id.back_);
        click(R.id.more_);
        // A trial user's More page: the countdown group only, no subscription group
        assertTrue(view(R.id.tvdays).isShown());
        assertFalse(view(R.id.tv_monthly_subcription).isShown());
        assertFalse(view(R.id.visitPlayStore).isShown());
        assertFalse(view(R.id.subscribe_now_afterfree).isShown());
        click(R.id.subscribe_now);
        // Gives the plan list time to load before a plan is tapped.
        later(2);
        click(R.id.bill1);
        Intent plan = shadowOf(app).getNextStartedActivity();
        assertEquals("delaroy_monthly_33", plan.getStringExtra("MyChoiceSKU"));

        // Unpaid: the store's flow ends without a purchase and nothing changes
        Robolectric.buildActivity(SubNewDetailPage.class, plan).setup();
        later(3);
        assertEquals(0, pref.getSubScriptionNumber(app));
        assertNull(shadowOf(app).getNextStartedActivity());

        // The test's own purchase of that plan
        long bought = buy("delaroy_monthly_33", "token-14");
        Robolectric.buildActivity(SubNewDetailPage.class, plan).setup();
        later(2);
        Intent next = nextStarted();
        assertEquals(DashboardPage.class.getName(), next.getComponent().getClassName());
        assertEquals(1, pref.getSubScriptionNumber(app));
        assertEquals("delaroy_monthly_33", pref.getSubScriptionDone(app));
        // The stored date is Date.toString() of the purchase time that buy() returned.
        assertEquals(new Date(bought).toString(), pref.getSubscriptionDate(app));
        JSONObject trail = trail("subscriber-device");
        assertEquals("1", trail.getString("subscription_type"));
        assertEquals("token-14", trail.getString("transaction_id"));

        // More shows the renewal a month after the purchase; UVA/UVB switches now turn on
        openDashboard(next);
        click(R.id.more_);
        // The renewal is the purchase time plus one calendar month, shown in the default zone.
        // Calendar clamps the day: a purchase on 31 Jan renews on 28 Feb (29 Feb in a leap year).
        Calendar renews = Calendar.getInstance();
        renews.setTimeInMillis(bought);
        renews.add(Calendar.MONTH, 1);
        assertTrue(((TextView) view(R.id.tv_monthly_subcription)).getText().toString().endsWith(" monthly "
                + app.getString(R.string.txt_253) + " " + new SimpleDateFormat("dd MMM yyyy, HH:mm", Utils.localeset).format(renews.getTime()) + "."));
        // A subscriber's More page: the subscription group only, the Play Store row in its details
        assertTrue(view(R.id.tv_monthly_subcription).isShown());
        assertFalse(view(R.id.tvdays).isShown());
        assertFalse(view(R.id.subscribe_now).isShown());
        assertFalse(view(R.id.subscribe_now_afterfree).isShown());
        click(R.id.tv_subscription_details);
        assertTrue(view(R.id.visitPlayStore).isShown());
        click(R.id.back_);
        click(R.id.notification_uva);
        touch(view(R.id.uva_rise_show_notification));
        later(1);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(pref.getuvaRiseAlarm(app));
        // Request code 10 holds the UVA rise alarm row once the switch is on.
        assertTrue(new DatabaseHelper(app).CheckIsDataAlreadyInDBorNot(10, "alarm"));
    }

    @Test
    public void notInterestedCancelsAllButTheEarliestReminder() throws Exception {
        // The default set that the onboarding's "allow push" schedules: the wake alarm and five notifications
        remind(9, "alarm", "6:35am");
        remind(1, "notification", "6:50am");
        remind(8, "notification", "11:05pm");
        remind(15, "notification", "6:35am");
        remind(5, "notification", "6:35pm");
        remind(18, "notification", "8:49pm");
        notInterestedAfterTheTrial();

        DatabaseHelper db = new DatabaseHelper(app);
        // Alarm 9 and notification 15 both fall at 6:35am. Only the notification row is kept.
        assertEquals(1, db.getAllNotes().size());
        assertEquals(15, db.getAllNotes().get(0).getReq_code());
        assertNotNull(pending(NotificationReceiver.class, 15));
        for (int code : new int[]{1, 8, 5, 18}) {
            assertNull("notification " + code, pending(NotificationReceiver.class, code));
        }
        // The wake alarm is cancelled even though it ties for the earliest time.
        assertNull(pending(AlarmReceiver.class, 9));
        assertEquals(DashboardPage.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, pref.getSubScriptionNumber(app));
        assertFalse(pref.getRestricted3Clicked(app));
    }

    /** With Peak Cognition's notification the earliest reminder, a UVB rise alarm is cancelled all the same. */
    @Test
    public void notInterestedCancelsAUvbRiseAlarmWhenPeakCognitionIsTheEarliest() throws Exception {
        remind(0, "notification", "5:05am");
        remind(12, "alarm", "9:40am");
        pref.setuvbRiseAlarm(app, true);
        notInterestedAfterTheTrial();

        DatabaseHelper db = new DatabaseHelper(app);
        assertEquals(1, db.getAllNotes().size());
        assertEquals(0, db.getAllNotes().get(0).getReq_code());
        assertNull(pending(AlarmReceiver.class, 12));
        assertFalse(pref.getuvbRiseAlarm(app));
    }

    @Test
    public void afterTheTrialUnlockNowRecordsAPurchaseMadeByTheTest() throws Exception {
        // A trial that ended a day ago, registered as the onboarding registers it
        ownDevice("trial-ended-device");
        // 8 × 86 400 000 ms = 691 200 000 ms before now.
        Date installed = new Date(System.currentTimeMillis() - 8 * 86400000L);
        // The server keeps this string. The trail check at the end compares it with
        // installed.toString(), so both must be built from the same Date.
        ApiUtils.getApiInterface(app).getFirstLaunch("trial-ended-device", installed.toString()).execute();
        pref.setInstalltionDate(app, Utils.convertCollection(installed, ZONE));
        pref.setIsFreeTrialEnded(app, true);
        // More after the trial: only "Subscribe now", no countdown
        openDashboard(new Intent());
        click(R.id.more_);
        assertTrue(view(R.id.subscribe_now_afterfree).isShown());
        assertFalse(view(R.id.tvdays).isShown());
        assertFalse(view(R.id.tv_monthly_subcription).isShown());
        RestrictedPage page = Robolectric.buildActivity(RestrictedPage.class,
                new Intent(app, RestrictedPage.class).putExtra("whichSection", "splash")).setup().get();
        page.findViewById(R.id.unlock_now).performClick();
        Activity paywall = Robolectric.buildActivity(subscriptionAfterPage.class, shadowOf(app).getNextStartedActivity()).setup().get();
        later(2);
        // Back closes the terms opened over it, and only them
        paywall.findViewById(R.id.terms_con).performClick();
        // While the terms are open, back only hides them. The paywall stays open.
        paywall.onBackPressed();
        assertFalse(paywall.isFinishing());
        assertFalse(paywall.findViewById(R.id.webview_rewl).isShown());

        // Unpaid: the yearly plan's flow ends without a purchase
        paywall.findViewById(R.id.bill2).performClick();
        later(3);
        assertEquals(0, pref.getSubScriptionNumber(app));
        assertNull(shadowOf(app).getNextStartedActivity());

        // The test's own purchase of the plan after the trial (the regular one)
        buy("premium_yearly_regular", "token-15");
        paywall.findViewById(R.id.bill2).performClick();
        later(3);
        assertEquals(DashboardPage.class.getName(), nextStarted().getComponent().getClassName());
        // The yearly plan is recorded as number 2, and the server's subscription_type matches it
        // as "2".
        assertEquals(2, pref.getSubScriptionNumber(app));
        assertFalse(pref.getIsFreeTrialEnded(app));
        assertTrue(pref.getRestricted3Clicked(app));
        JSONObject trail = trail("trial-ended-device");
        assertEquals("2", trail.getString("subscription_type"));
        assertEquals("token-15", trail.getString("transaction_id"));
        assertEquals(installed.toString(), trail.getString("installation_date"));
    }

    @Test
    public void batteryScreenAsksForTheStepStillToDo() throws Exception {
        openDashboard(new Intent());
        click(R.id.more_);
        click(R.id.alr_no);
        ActivityController<BatterySaverScreens> battery = Robolectric.buildActivity(BatterySaverScreens.class,
                shadowOf(app).getNextStartedActivity()).setup();
        TextView lastStep = battery.get().findViewById(R.id.txt_7);
        assertTrue(lastStep.getText().toString().contains("appear on top"));

        // Back from the system screen with "appear on top" granted: battery optimisation is left
        ShadowSettings.setCanDrawOverlays(true);
        battery.pause().resume();
        assertTrue(lastStep.getText().toString().contains("battery optimisation"));
    }

    /** A device of its own, so that its subscription record leaves the other tests' trail alone. */
    private void ownDevice(String id) {
        // The app's own reads of ANDROID_ID and the stored token now agree. The server keeps a
        // separate record for this device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, id);
        pref.setDeviceToken(app, id);
    }

    /** The store holds this subscription from now on (the only way to a purchase); answers its time. */
    private long buy(String sku, String token) throws Exception {
        long now = System.currentTimeMillis();
        // The JSON fields follow Play's purchase record. purchaseTime is the same "now" that is
        // returned, so the test can compare dates exactly.
        BillingClient.setPurchasesForTest(BillingClient.SkuType.SUBS, new Purchase("{\"productId\":\"" + sku
                + "\",\"purchaseToken\":\"" + token + "\",\"purchaseTime\":" + now + ",\"acknowledged\":false}"));
        return now;
    }

    /** The server's trail record of the device, read as the app reads it. */
    private JSONObject trail(String device) throws Exception {
        // getJSONObject(0) throws a JSONException when the server returns no record for the
        // device.
        return new JSONObject(ApiUtils.getApiInterface(app).getAllDataOfLaunch(device).execute().body())
                .getJSONArray("data").getJSONObject(0);
    }

    private Intent nextStarted() throws Exception {
        // A lambda can only capture effectively final locals, so a one-slot array holds the
        // result. getNextStartedActivity removes the intent it returns, so the intent must be kept
        // from the call that found it.
        Intent[] next = new Intent[1];
        assertTrue(TestHost.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 30));
        return next[0];
    }

    /** A reminder as the onboarding leaves it: its row, and its broadcast scheduled under its code. */
    private void remind(int code, String type, String time) throws Exception {
        new DatabaseHelper(app).insertNote(code, "reminder " + code, "Reminder", time, type, "sleep", "",
                Utils.getTheDateold(time), time, Utils.FineDiffernce(time, time), "", "line 2");
        // A PendingIntent is matched by request code and by an Intent with the same component and
        // no extras. pending() builds the same Intent to find it.
        Class<?> receiver = type.equals("alarm") ? AlarmReceiver.class : NotificationReceiver.class;
        PendingIntent pi = PendingIntent.getBroadcast(app, code, new Intent(app, receiver), PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                Utils.getCurrentDate(time, app), pi);
    }

    /** SplashScreen, trial over: RestrictedPage for the splash, where "not interested" is tapped. */
    private void notInterestedAfterTheTrial() {
        RestrictedPage page = Robolectric.buildActivity(RestrictedPage.class,
                new Intent(app, RestrictedPage.class).putExtra("whichSection", "splash")).setup().get();
        page.findViewById(R.id.no_interest).performClick();
        later(1);
    }

    private PendingIntent pending(Class<?> receiver, int code) {
        // FLAG_NO_CREATE returns null when no matching broadcast is pending, and it never creates
        // one. The check therefore schedules nothing.
        return PendingIntent.getBroadcast(app, code, new Intent(app, receiver), PendingIntent.FLAG_NO_CREATE);
    }

    /** DashboardPage as a returning user's start opens it, on its Dashboard tab. */
    private void openDashboard(Intent intent) throws Exception {
        dashboard = Robolectric.buildActivity(DashboardPage.class, intent.setClass(app, DashboardPage.class)).setup().get();
        ((ViewGroup) dashboard.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        later(1);
        // Activities started while the page opens are dropped, so each test sees only those its
        // own steps start.
        shadowOf(app).clearNextStartedActivities();
    }

    /** The fragment on screen in the dashboard. */
    private Fragment shown() {
        // The first visible fragment wins. Hidden tabs stay in the manager and must be skipped.
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        throw new AssertionError("no fragment shown");
    }

    private View view(int id) {
        // Returns null when the id is not in the fragment now on screen, even if another tab has
        // it.
        return shown().getView().findViewById(id);
    }

    private void click(int id) throws Exception {
        view(id).performClick();
        // Even later(0) idles 100 ms, so work posted by the click runs before the next step.
        later(0);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        // Searches depth first for a TextView whose text matches exactly.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private void touch(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Lets the app's posted work (timers, delayed starts) run for this long on the main looper. */
    private void later(int seconds) {
        // The extra 100 ms lets work posted exactly at the limit run. For example, later(2) idles
        // for 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 100));
    }
}
