/*
 * Launches SplashScreen under Robolectric in prepared states and checks which activity it starts
 * next, with the extras and preferences it leaves. Each test writes a fresh ANDROID_ID token, so
 * the trail records it posts through ApiUtils belong to that test alone. returningUser and offline
 * set up the local state, postFirstLaunch sets the install date on the server, and launch runs the
 * splash and returns the intent it started. Purchases come in through BillingClient's test hook,
 * and tearDown clears them and restores the default zone after each test.
 */
package com.garvito.circadian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.View.OfflinePage;
import com.garvito.circadian.View.RestrictedPage;
import com.garvito.circadian.View.SplashScreen;
import com.garvito.circadian.View.SplashScreenSliderActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** SplashScreen routes a user by onboarding state, the server's trail record, purchases and the network. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {

    /** The zone onboarding at the default place (Auckland) leaves in CurrentTimeZoneID. */
    private static final String ZONE = "Etc/GMT-12";
    /**
     * Install dates are backdated in days: 2 days is still in the trial, 8 days is past it.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    /**
     * Read before setUp changes the zone, so tearDown can put it back.
     */
    private final TimeZone savedZone = TimeZone.getDefault();
    private Application app;
    private SessionManagerSharedPref prefs;
    private String token;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
        prefs = SessionManagerSharedPref.getInstance();
        // nanoTime makes each test's token new, so no record from an earlier test matches it.
        token = "launch-" + System.nanoTime();
        // The splash reads this as the device id, as the test at the first launch checks.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, token);
        TimeZone.setDefault(TimeZone.getTimeZone(ZONE));
    }

    @After
    public void tearDown() {
        // No purchases, so a purchase set by one test is gone in the next.
        BillingClient.setPurchasesForTest(BillingClient.SkuType.SUBS);
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void launcherSendsFirstTimeUserToOnboarding() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The manifest's launcher entry must resolve to SplashScreen.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertEquals(SplashScreen.class.getName(), launcher.activityInfo.name);

        // With no main screen flag set, the user is new and goes to the onboarding slider.
        assertEquals(SplashScreenSliderActivity.class.getName(), launch().getComponent().getClassName());
        // Polls until the ServerIssues flag turns true, and fails if the limit passes first.
        assertTrue("rhythm_data answered", TestHost.idleUntil(() -> prefs.getServerIssues(app), 10));
        assertEquals(token, prefs.getDeviceToken(app));
    }

    @Test
    public void returningUserInsideTrialGoesToDashboard() throws Exception {
        returningUser();
        // Two days since install is inside the trial.
        postFirstLaunch(new Date(System.currentTimeMillis() - 2 * DAY));

        assertEquals(DashboardPage.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void trialEndedGoesToRestrictedPage() throws Exception {
        returningUser();
        // Eight days since install is past the trial.
        postFirstLaunch(new Date(System.currentTimeMillis() - 8 * DAY));

        Intent next = launch();
        assertEquals(RestrictedPage.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("whichSection"));
        assertTrue(prefs.getIsFreeTrialEnded(app));
    }

    @Test
    public void offlineFirstLaunchGoesToOfflinePage() throws Exception {
        // No first launch was posted and there is no network.
        offline();

        Intent next = launch();
        assertEquals(OfflinePage.class.getName(), next.getComponent().getClassName());
        assertEquals("otherpage", next.getStringExtra("maintxt"));
    }

    /** A paying user whose trial ended: the purchase is sent to the server first, then the server's record lets in. */
    @Test
    public void purchaseAfterTrialEndedGoesToDashboardAndIsRecorded() throws Exception {
        returningUser();
        postFirstLaunch(new Date(System.currentTimeMillis() - 30 * DAY));
        // A yearly subscription bought three days ago and already acknowledged, as the store would
        // report it.
        BillingClient.setPurchasesForTest(BillingClient.SkuType.SUBS, new Purchase("{\"productId\":\"circadian_yearly\","
                + "\"purchaseToken\":\"tok-1\",\"purchaseTime\":" + (System.currentTimeMillis() - 3 * DAY) + ",\"acknowledged\":true}"));

        assertEquals(DashboardPage.class.getName(), launch().getComponent().getClassName());
        // Waits for the subscription number 2 the splash stores, the same value the server record
        // then holds as subscription_type.
        assertTrue(TestHost.idleUntil(() -> prefs.getSubScriptionNumber(app) == 2, 10));
        JSONObject rec = trailRecord();
        assertEquals("2", rec.getString("subscription_type"));
        assertEquals("tok-1", rec.getString("transaction_id"));
    }

    /** A monthly subscription the server holds, lapsed and not renewed in the store, ends access. */
    @Test
    public void lapsedSubscriptionGoesToRestrictedPage() throws Exception {
        returningUser();
        postFirstLaunch(new Date(System.currentTimeMillis() - 60 * DAY));
        // A type 1 record that started 40 days ago and ended 10 days ago, with no store purchase
        // to renew it.
        ApiUtils.getApiInterface(app).getFirstLaunchSubscription(token, "1", "tok-2",
                new Date(System.currentTimeMillis() - 40 * DAY).toString(), new Date(System.currentTimeMillis() - 10 * DAY).toString()).execute();

        assertEquals(RestrictedPage.class.getName(), launch().getComponent().getClassName());
        assertTrue(prefs.getIsFreeTrialEnded(app));
    }

    /** Setting the trial-ended page aside ("not interested") lets the user into the dashboard, unsubscribed. */
    @Test
    public void trialEndedAfterDecliningGoesToDashboard() throws Exception {
        returningUser();
        // With this flag false, a user past the trial is let into the dashboard.
        prefs.setRestricted3Clicked(app, false);
        postFirstLaunch(new Date(System.currentTimeMillis() - 8 * DAY));

        assertEquals(DashboardPage.class.getName(), launch().getComponent().getClassName());
    }

    /** Offline, a returning user is judged from the stored installation date alone. */
    @Test
    public void offlineReturningUserIsJudgedFromStoredInstallationDate() throws Exception {
        returningUser();
        offline();
        // Stored in the form Utils.convertCollection gives for the zone; two days ago lets the
        // user in.
        prefs.setInstalltionDate(app, Utils.convertCollection(new Date(System.currentTimeMillis() - 2 * DAY), ZONE));
        assertEquals(DashboardPage.class.getName(), launch().getComponent().getClassName());

        // Launched again in the same test with eight days, which now restricts.
        prefs.setInstalltionDate(app, Utils.convertCollection(new Date(System.currentTimeMillis() - 8 * DAY), ZONE));
        assertEquals(RestrictedPage.class.getName(), launch().getComponent().getClassName());
    }

    /** The prefs a finished onboarding leaves that SplashScreen reads. */
    private void returningUser() {
        // The main screen flag is what marks a user as returning.
        prefs.setMainScreenSelect(app, true);
        prefs.setCurrentTimeZoneID(app, ZONE);
    }

    private void offline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is the active network but disconnected, which the splash reads as offline.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    }

    /** The first-launch trail post as the app sends it (SliderSixDemo, SplashScreen): Date.toString() of the install. */
    private void postFirstLaunch(Date installed) throws Exception {
        // Date.toString() goes to the server as the app sends it, and the reply's status must be
        // true.
        String body = ApiUtils.getApiInterface(app).getFirstLaunch(token, installed.toString()).execute().body();
        assertTrue(new JSONObject(body).getBoolean("status"));
    }

    private JSONObject trailRecord() throws Exception {
        String body = ApiUtils.getApiInterface(app).getAllDataOfLaunch(token).execute().body();
        // The token's first trail record, from the reply's data array.
        return new JSONObject(body).getJSONArray("data").getJSONObject(0);
    }

    /** Launches SplashScreen from the launcher and answers the activity it starts. */
    private Intent launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashScreen.class);
        // setup runs the activity's create, start and resume.
        Robolectric.buildActivity(SplashScreen.class, main).setup();
        // A returning user's check starts after SplashScreen's one-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A one-slot array, because the lambda can only use variables that are effectively final.
        Intent[] next = new Intent[1];
        // Polls until the splash has started an activity, within the limit.
        TestHost.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 60);
        // Fails with this message if nothing was started in time.
        assertNotNull("SplashScreen started no screen", next[0]);
        return next[0];
    }
}
