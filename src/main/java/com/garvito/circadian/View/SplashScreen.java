/*
 * Runs the launch sequence: it plays a muted splash video, registers the push token with the
 * server, then picks the next screen. Before setup is complete, it resolves the time zone and
 * locality for a fixed point and fetches that day's light times into preferences. Once setup is
 * complete, it waits one second and checks Play Billing purchases. Online, purchases are
 * reconciled with the server through a chain of asynchronous calls that ends in callMethod.
 * callMethod compares install or subscription dates with now to choose the slider, dashboard or
 * restricted page. Offline, the same date checks run on dates cached in preferences.
 */
package com.garvito.circadian.View;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Interface_.GetAddress;
import com.garvito.circadian.R;
import com.garvito.circadian.Services.AlarmService;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.BillingClientSetup;
import com.garvito.circadian.Utils.MutedVideoView;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.Utils.fetchLatLongFromService;
import com.garvito.circadian.modal.MyDay;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.geonames.GeoNamesException;
import org.geonames.Timezone;
import org.geonames.WebService;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.garvito.circadian.Utils.Utils.localeset;

/**
 * Implements GetAddress so getAddress1 can receive a looked-up address, and both billing listener
 * interfaces so a BillingClient built with this activity as listener reports purchase changes
 * here. Each screen change starts the target activity and then finishes this one, so the splash
 * never stays under the next page, except when OfflinePage is opened.
 */
public class SplashScreen extends AppCompatActivity implements GetAddress, PurchasesUpdatedListener, PurchaseHistoryResponseListener {

    /**
     * Current moment taken by GeoNamesTask after it switches the default time zone. It is passed
     * to callRhythmData as the day to request.
     */
    Date SelectedLatDate;
    /**
     * Whole hours east of UTC, derived as minus getTimezoneOffset() divided by 60.
     * getTimezoneOffset returns UTC minus local in minutes, so a zone at UTC+13 gives -780, which
     * becomes 13. Integer division drops half hours, so UTC+5:30 gives -330, which becomes 5.
     */
    int offSetRange;
    private List<MyDay> demoNoteList = new ArrayList<>();
    /**
     * Screen width in pixels, read once in onCreate from the default display's metrics.
     */
    private int deviceWidth = 0;
    private DatabaseHelper db;
    SessionManagerSharedPref sharedPref;
    InstallReferrerClient referrerClient;
    /**
     * Splash video view, bound in init. The network failure callbacks stop its playback when it is
     * still running.
     */
    MutedVideoView mVideoView2;
    private BillingClient billingClient;
    private SkuDetails skuDetails;

    /**
     * Client used for every purchase query in this class. callNewOfflineStatus builds a fresh one
     * with this activity as listener, and getPurchaseHistory takes one from BillingClientSetup.
     * The queries run only inside the connection callbacks, after setup has finished.
     */
    private BillingClient mBillingClient;
    private SkuDetailsParams.Builder params;


    /**
     * Runs the one-time setup for a launch and then init. The duplicate-launch check comes after
     * the content view is set but before any SDK or network work, so an extra instance exits
     * without starting Branch, the install referrer or the token upload.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Log.e("resume_oncreate", "Splashscren");
        sharedPref = SessionManagerSharedPref.getInstance();
        db = new DatabaseHelper(this);

        // Only the width is kept in a field. The height is read into a local here.
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);
        int height = metrics.heightPixels;
        deviceWidth = metrics.widthPixels;


        //---------Get device id---------
        String androidIID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.e("androidIID", "id:" + androidIID);

        // When the launcher starts this activity while it is not the root of its task, an existing
        // task is being brought forward. Finishing at once keeps a second splash from running the
        // launch chain over screens already open. The return skips everything below.
        if ((!isTaskRoot()) && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }

        //------- For branch Enable Logging-----------
        Branch.enableLogging();
        //------- For Branch config and setting objects-----------
        Branch.getAutoInstance(this);
        Branch.BranchReferralInitListener branchReferralInitListener = new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                Log.e("reskfd", ".." + referringParams.toString());
            }
        };
        // Connects to the Play Install Referrer service. The callback only logs the setup result;
        // no referrer details are read, and a disconnect is only logged.
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Response codes other than these three fall through without any log.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        Log.e("1", " Connection established.");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        Log.e("2", "API not available on the current Play Store app.");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established.
                        Log.e("3", " Connection couldn't be established.");
                        break;
                }

            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.e("4", "restart");
            }
        });

        // Asks Firebase Messaging for the registration token asynchronously. On failure it logs
        // and stops, so no token is stored or sent that launch. On success the token is kept in
        // the field, saved to preferences and sent to the server with the device id.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.e(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        Log.e(TAG, "fcm token : " + task.getResult());
                        // The field is set before the preference write and the upload, so both use
                        // the same value.
                        fbdeviceToken = task.getResult();
                        sharedPref.setfirebaseToken(getApplicationContext(), fbdeviceToken);
                        callStoreAPI(fbdeviceToken);

                        Log.e("token45632", ".. " + fbdeviceToken);
                        Log.e("getfirebaseToken", fbdeviceToken);
                    }
                });

        // These preference writes run synchronously in onCreate, while the token callback above
        // may not have fired yet. Each launch resets the page marker to the dashboard and restores
        // the two learn flags.
        sharedPref.setWhichPageOpen(getApplicationContext(), "dashboard");
        sharedPref.setisLearnBlank(getApplicationContext(), true);
        sharedPref.setisLearnBlankClick(getApplicationContext(), "learnclicked1");

        // Runs the splash work shared with onRestart.
        init();

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("resume_", "Splashscren");
    }

    /**
     * Coming back from the stopped state runs init again. The video restarts and getRHythmData
     * begins a new round of lookups and server calls, which can navigate again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        init();
        Log.e("resume_restart", "Splashscren");
    }

    /**
     * Empty until the token callback in onCreate assigns it.
     */
    String fbdeviceToken = "";

    /**
     * Sends the device's ANDROID_ID, the push token and the fixed platform text "android" to the
     * server. The response body is only logged, and failures are dropped without retry.
     */
    private void callStoreAPI(final String token) {
        Log.e("devieiddd", "///" + Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
        Log.e("deviefjd jfsdf", "///" + token);

        Call<String> call1 = ApiUtils.getApiInterface(getApplicationContext()).setStoreToken(Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID), token, "android");
        call1.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call1, Response<String> response) {
                String res = response.body();
                Log.e("rsponseeee_device", "..." + res);
            }

            @Override
            public void onFailure(Call<String> call1, Throwable t) {
            }
        });
    }

    static final String TAG = "SplashScreeenn";

    /**
     * Any ringtone still held in the static fields of AlarmService or AlarmScreenSnooze is stopped
     * first, so opening the app silences a ringing alarm. Then the splash video starts, the device
     * id is stored, the screen decision begins, and the window is made full screen.
     */
    private void init() {
        if (AlarmService.ringtone != null) {
            if (AlarmService.ringtone.isPlaying()) {
                AlarmService.ringtone.stop();
            }
        }
        if (AlarmScreenSnooze.ringtone != null) {
            if (AlarmScreenSnooze.ringtone.isPlaying()) {
                AlarmScreenSnooze.ringtone.stop();
            }
        }
        mVideoView2 = findViewById(R.id.videoView1);
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // video plays from the app package without a file copy.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash_final_new);
        mVideoView2.setVideoURI(uri);
        mVideoView2.requestFocus();
        mVideoView2.start();
        // The volume is set to zero on both channels once the player reports it is prepared, so
        // the clip plays silently.
        mVideoView2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setVolume(0, 0);

            }
        });


        // The same ANDROID_ID is stored as the device token and is also read directly as the
        // device key in every server call below.
        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        sharedPref.setDeviceToken(getApplicationContext(), androidId);
        Log.e("Android", "Android ID : " + androidId);

        Log.e("shaerde", "" + sharedPref.getServerIssues(getApplicationContext()) + "d.." + !sharedPref.getServerIssues(getApplicationContext()));

        // Starts the branch that ends in a navigation. Everything after it in init still runs at
        // once, because the lookups it starts are asynchronous.
        getRHythmData();

        // lay the content out behind the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Layout-stable plus layout-fullscreen lets the video draw behind the status bar.
            // changeStatusBarColor then makes that bar transparent.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);

        }
        // Runs after the layout flags, so the transparent bar shows the video under it.
        changeStatusBarColor();

    }

    /**
     * Chooses one of three paths. Before setup with a network, it looks up the time zone and
     * locality for the fixed coordinates. Before setup without a network, it opens OfflinePage.
     * After setup, it waits one second and checks purchases.
     */
    private void getRHythmData() {
        // The main-screen flag stays false until setup has been completed. While false, location
        // and light data must be fetched first.
        if (!sharedPref.getMainScreenSelect(getApplicationContext())) {
            if (Utils.isNetworkConnected(getApplicationContext())) {
                // The task runs the GeoNames lookups on a background thread, and its result drives
                // callRhythmData. The Geocoder lookup below runs at the same time on the calling
                // thread for the same point.
                GeoNamesTask task = new GeoNamesTask("YOUR_GEONAMES_USERNAME");
                task.execute(-36.8485, 174.7633);
                Geocoder geocoder;
                List<Address> addresses;
                // Uses the device locale for names and asks for at most one address.
                geocoder = new Geocoder(this, Locale.getDefault());

                try {
                    addresses = geocoder.getFromLocation(-36.8485, 174.7633, 1);
                    Log.e("addresssss", "" + addresses);
                    Log.e("getlocationname143", "" + addresses.size());

                    // With a result, only its locality is saved; the three address lines are just
                    // logged. With an empty list, the lookup is retried through
                    // fetchLatLongFromService using a "lat,lon" text.
                    if (addresses.size() > 0) {
                        String city = addresses.get(0).getAddressLine(0);
                        String state = addresses.get(0).getAddressLine(1);
                        String country = addresses.get(0).getAddressLine(2);
                        Log.e("get locality", "" + addresses.get(0).getLocality().toString());
                        Log.e("cityname", "" + city);
                        Log.e("statename", "" + state);
                        Log.e("couname", "" + country);
                        // A null locality leaves all six location preferences as they were.
                        if (addresses.get(0).getLocality() != null) {
                            sharedPref.setLocationName(getApplicationContext(), addresses.get(0).getLocality().toString());
                            sharedPref.setCurrentSelectedLocationName(getApplicationContext(), addresses.get(0).getLocality().toString());
                            sharedPref.setSelectedLocationType(getApplicationContext(), "manual");
                            sharedPref.setlocationone(getApplicationContext(), addresses.get(0).getLocality().toString());
                            sharedPref.setLocationFor2Screens(getApplicationContext(), addresses.get(0).getLocality());
                            sharedPref.setpreviousName(getApplicationContext(), addresses.get(0).getLocality());
                        }
                    } else {
                        // Passes this activity and the comma-joined coordinates. What that task
                        // returns and how it reports back is defined outside this class.
                        new fetchLatLongFromService(SplashScreen.this, "-36.8485,174.7633")
                                .execute();
                    }
                } catch (IOException ieo) {
                    // Geocoder throws IOException when its backend or the network is unavailable.
                    // The same fallback lookup as the empty-result case runs then.
                    ieo.printStackTrace();
                    Log.e("ioexe", "" + ieo.toString());
                    new fetchLatLongFromService(SplashScreen.this, "-36.8485,174.7633")
                            .execute();
                }


            } else {
                // Setup needs the network, so the offline page gets its two message texts and a
                // marker naming the caller. This activity is not finished here and stays beneath
                // it.
                Intent internet = new Intent(getApplicationContext(), OfflinePage.class);
                internet.putExtra("textfirst", "Setup cannot be completed offline");
                internet.putExtra("textsec", "Please go online to setup and customise Circadian");
                internet.putExtra("maintxt", "otherpage");
                startActivity(internet);
            }

        } else {
            // The Handler binds to the looper of the thread that creates it, here the main thread,
            // so the check runs on the UI thread one second later while the video plays.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("121`212112", "" + sharedPref.getMainScreenSelect(getApplicationContext()));
                    // The flag is read again at run time. With a network, purchases are confirmed
                    // with the server. Without one, cached purchases and stored dates decide the
                    // screen.
                    if (sharedPref.getMainScreenSelect(getApplicationContext())) {
                        if (Utils.isNetworkConnected(getApplicationContext())) {
                            Log.e("called1", "iff");
                            getPurchaseHistory();
                        } else {
                            callNewOfflineStatus();
                            Log.e("called1", "else");
                        }

                    }
                }
            }, 1000);
        }
    }

    /**
     * Uses the purchases the Play Store app has cached on the device, so no server call is needed.
     * Any subscription opens the dashboard first; failing that, any in-app purchase does. With
     * neither, offlineDataCalled checks the dates stored in preferences.
     */
    private void callNewOfflineStatus() {
        // Pending purchases are enabled and this activity is the purchases-updated listener, so
        // onPurchasesUpdated receives changes from this client.
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // A null result falls to offlineDataCalled. A non-OK response code reaches neither
                // branch, so no screen is opened from here.
                if (billingResult != null) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The list is queried again for each use rather than held in a local, so
                        // the size check and the log each read the cache separately.
                        if (mBillingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList() != null && mBillingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList().size() > 0) {
                            Log.e("offline", "SUB" + mBillingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList());
                            Intent active = new Intent(getApplicationContext(), DashboardPage.class);
                            startActivity(active);
                            finish();
                        } else {
                            // In-app purchases are only checked when no subscription is cached, so
                            // a device holding both opens the dashboard through the subscription
                            // branch.
                            if (mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList() != null && mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList().size() > 0) {
                                Log.e("offline", "INAPP" + mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList());
                                Intent active = new Intent(getApplicationContext(), DashboardPage.class);
                                startActivity(active);
                                finish();
                            } else {
                                Log.e("called1", "else");
                                Log.e("offline", "INAPPnothing seletcetd");
                                offlineDataCalled();
                            }

                        }
                    }
                } else {
                    // Reached only when the setup callback delivers a null result.
                    Log.e("elseCalledd", "offlineData");
                    offlineDataCalled();
                }
            }

            // A dropped connection is ignored and not retried, so the splash waits without
            // navigating.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Decides the screen offline from the stored subscription number: 0 is the free trial, 1
     * monthly, 2 yearly and 3 lifetime. Any other number opens nothing. In each branch, a period
     * that is still running opens the slider before setup or the dashboard after it, while an
     * ended one goes through setFreetrialEndsMethod.
     */
    private void offlineDataCalled() {
        try {

            Calendar nowCal = Calendar.getInstance();
            // When a zone id has been stored, it becomes the process-wide default and the zone of
            // nowCal. Later Calendar and Date text calls then use the location's zone rather than
            // the device's.
            if (sharedPref.getCurrentTimeZoneID(getApplicationContext()) != "") {

                TimeZone.setDefault(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));
                nowCal.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));

            }
            // Matches the text form that callMethod stores for the install and subscription dates.
            // When parsing, the Z field also accepts general zone names, and a single H still
            // reads two-digit hours.
            String inputPattern = "EEE MMM dd H:mm:ss Z yyyy";
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, localeset);
            // A missing or malformed install date throws ParseException and jumps to the catch
            // below, so no screen opens.
            Date date1 = inputFormat.parse(sharedPref.getInstalltionDate(getApplicationContext()));

            // The trial end is derived first because branch 0 uses it, even though the other
            // branches ignore it.
            Calendar trialEnds = Calendar.getInstance();

            trialEnds.setTime(date1);
            // The trial lasts 7 days from the install time. An install made 8 days ago gives a
            // trial end one day in the past.
            trialEnds.add(Calendar.DATE, 7);

            // The number is read from preferences again in each else-if, so all four comparisons
            // see the same stored value.
            if (sharedPref.getSubScriptionNumber(getApplicationContext()) == 0) {
                Log.e("subscription_typenull", "" + nowCal.compareTo(trialEnds));
                // Calendar.compareTo returns 1, 0 or -1 from the millisecond times, so this test
                // means now is at or after the end. A trial that ended a day ago gives 1 and takes
                // the ended path.
                if (nowCal.compareTo(trialEnds) == 1 || nowCal.compareTo(trialEnds) == 0) {
                    //free trail ends
                    setFreetrialEndsMethod();

                } else {
                    //payment remaining

                    if (sharedPref.getMainScreenSelect(getApplicationContext()) == false) {
                        // Setup not finished yet, so the onboarding slider opens instead of the
                        // dashboard.
                        Intent splash = new Intent(getApplicationContext(), SplashScreenSliderActivity.class);
                        startActivity(splash);
                        finish();

                    } else {
                        Intent active = new Intent(getApplicationContext(), DashboardPage.class);
                        startActivity(active);
                        finish();
                    }
                    // Written after navigation has started, which is fine because the next
                    // activity reads it later in its own lifecycle.
                    sharedPref.setIsFreeTrialEnded(getApplicationContext(), false);
                }

                // Rewrites 0 whether or not the trial has ended.
                sharedPref.setSubScriptionNumber(getApplicationContext(), 0);


            } else if (sharedPref.getSubScriptionNumber(getApplicationContext()) == 1) {
                //Monthly
                Date datenew = inputFormat.parse(sharedPref.getSubscriptionDate(getApplicationContext()));
                // Monthly period: the stored subscription date plus one month. Calendar.add clamps
                // the day, so day 31 plus one month in a 30-day month lands on day 30.
                Calendar trialEndsnew = Calendar.getInstance();

                trialEndsnew.setTime(datenew);
                trialEndsnew.add(Calendar.MONTH, 1);
                Log.e("compare22", "" + trialEndsnew.compareTo(nowCal));
                Log.e("compare22", "" + nowCal.compareTo(trialEndsnew));
                Log.e("compare22", "" + trialEndsnew);
                Log.e("compare22", "" + datenew);
                // The same at-or-after test as the trial. For example, a subscription date 40 days
                // back gives an end about 10 days ago, which is treated as ended.
                if (nowCal.compareTo(trialEndsnew) == 1 || nowCal.compareTo(trialEndsnew) == 0) {
                    //free trail ends
                    setFreetrialEndsMethod();
                } else {
                    //payment remaining

                    if (sharedPref.getMainScreenSelect(getApplicationContext()) == false) {
                        Intent splash = new Intent(getApplicationContext(), SplashScreenSliderActivity.class);
                        startActivity(splash);
                        finish();

                    } else {
                        Intent active = new Intent(getApplicationContext(), DashboardPage.class);
                        startActivity(active);
                        finish();
                    }
                    sharedPref.setIsFreeTrialEnded(getApplicationContext(), false);
                    // The number is rewritten only while the period is running. On expiry
                    // setFreetrialEndsMethod decides what is stored.
                    sharedPref.setSubScriptionNumber(getApplicationContext(), 1);
                }


            } else if (sharedPref.getSubScriptionNumber(getApplicationContext()) == 2) {
                //Yearly
                Date datenew = inputFormat.parse(sharedPref.getSubscriptionDate(getApplicationContext()));
                // Yearly period: the stored subscription date plus one calendar year, using the
                // same at-or-after test as the monthly branch.
                Calendar trialEndsnew = Calendar.getInstance();

                trialEndsnew.setTime(datenew);
                trialEndsnew.add(Calendar.YEAR, 1);
                Log.e("compare22", "" + trialEndsnew.compareTo(nowCal));
                Log.e("compare22", "" + nowCal.compareTo(trialEndsnew));
                Log.e("compare22", "" + trialEndsnew);
                Log.e("compare22", "" + datenew);

                if (nowCal.compareTo(trialEndsnew) == 1 || nowCal.compareTo(trialEndsnew) == 0) {
                    //free trail ends
                    setFreetrialEndsMethod();
                } else {
                    //payment remaining

                    if (sharedPref.getMainScreenSelect(getApplicationContext()) == false) {
                        Intent splash = new Intent(getApplicationContext(), SplashScreenSliderActivity.class);
                        startActivity(splash);
                        finish();

                    } else {
                        Intent active = new Intent(getApplicationContext(), DashboardPage.class);
                        startActivity(active);
                        finish();
                    }
                    sharedPref.setIsFreeTrialEnded(getApplicationContext(), false);
                    // As in the monthly branch, 2 is rewritten only while the year is still
                    // running.
                    sharedPref.setSubScriptionNumber(getApplicationContext(), 2);
                }


            } else if (sharedPref.getSubScriptionNumber(getApplicationContext()) == 3) {
                //lifetime
                if (sharedPref.getMainScreenSelect(getApplicationContext()) == false) {
                    // Lifetime has no end date, so no date is read or compared and only the setup
                    // flag chooses the screen.
                    Intent splash = new Intent(getApplicationContext(), SplashScreenSliderActivity.class);
                    startActivity(splash);
                    finish();

                } else {
                    Intent active = new Intent(getApplicationContext(), DashboardPage.class);
                    startActivity(active);
                    finish();
                }
                sharedPref.setSubScriptionNumber(getApplicationContext(), 3);

            }


        } catch (ParseException e) {
            // A parse failure ends the method with only a log, so the splash stays on screen.
            e.printStackTrace();
            Log.e("splashscreeneror", "" + e.toString());
        }
    }

    /**
     * Requests light times for the coordinates and the given day and stores them in preferences.
     * It then updates the wake time, checks purchases, and stores the next dates on which UVB, UVA
     * and civil twilight occur. refDate is the whole-hour UTC offset from GeoNamesTask. Success
     * sets the server-issues flag to true. A JSON error or a non-success response sets it to
     * false, and a network failure only stops the video.
     */
    private void callRhythmData(double latitude, double longitude, Date curren_date, int refDate) {
        Date date = new Date();
        String dateRequest = curren_date.toString();
        Log.e("dfsdf", "" + date);
        Log.e("cun", "" + curren_date);
        Log.e("offset", "" + refDate);
        Log.e("dfsdfw", "" + date.getTimezoneOffset() / 60);
        final String offSet = "" + (-(date.getTimezoneOffset() / 60));
        // Uses the zone id saved by GeoNamesTask. TimeZone.getTimeZone returns GMT for an id it
        // does not know.
        TimeZone tz = TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext()));
        Log.e("objobj::", "" + tz);
        Log.e("objobj::dis", "" + tz.getDisplayName());
        Log.e("objobj::::data", "" + tz.getDisplayName(true, TimeZone.SHORT));
        Log.e("objobj::::data", "" + tz.getDisplayName(false, TimeZone.SHORT));
        // Short name of the zone's standard time, since the daylight argument is false. This is
        // also the name used to rebuild the zone below.
        String timezne = tz.getDisplayName(false, TimeZone.SHORT);

        Log.e("timezdfds", "" + timezne);
        if (!curren_date.toString().contains("GMT") || curren_date.toString().contains("GMT")) {
            SimpleDateFormat adf = new SimpleDateFormat("z");
            SimpleDateFormat sdf = new SimpleDateFormat("'GMT('ZZZ')' zzzz");
            SimpleDateFormat outputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy");
            SimpleDateFormat outputFormat1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", localeset);


            SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", localeset);
            // Date.toString yields day, month, day number, hh:mm:ss, zone and year. The first
            // colon comes from the time, and 6 more characters take in ":mm:ss". Appending the
            // last 4 characters gives the year, so the zone name in between is removed.
            String updated_date = dateRequest.substring(0, dateRequest.indexOf(":") + 6) + " " + dateRequest.substring(dateRequest.length() - 4);
            Date tzAbbreviationDate = null;


            try {
                tzAbbreviationDate = adf.parse(timezne);
                // Reparses the zone-less text in the current default zone. GeoNamesTask has
                // already set that default to the location's zone before this method runs.
                tzAbbreviationDate = inputFormat.parse(updated_date);
                Log.e("mydaydda", updated_date);
            } catch (ParseException ex) {
                ex.printStackTrace();
                Log.e("dsfsdfsdfsdfsdf", ex.toString());
            }
            // Rebuilds a zone from the short name. A name TimeZone cannot resolve becomes GMT,
            // which then sets the zone shown in the text below.
            TimeZone tz2 = TimeZone.getTimeZone(timezne);

            sdf.setTimeZone(tz2);
            outputFormat.setTimeZone(tz2);
            outputFormat1.setTimeZone(tz2);

            // Formats the moment with the rebuilt zone's abbreviation. This text replaces
            // dateRequest and is what the server receives.
            String timeZoneAbbreviation = outputFormat1.format(tzAbbreviationDate);// Abbreviation

            dateRequest = timeZoneAbbreviation;
        }

        // Stored before the request, so the saved date matches what was sent even if the call
        // fails.
        sharedPref.setCurrentActualDate(getApplicationContext(), dateRequest);

        // Coordinates and the offset are sent as their Java string forms, and the date as the text
        // built above.
        Call<String> call = ApiUtils.getApiInterface(getApplicationContext()).getAllRhythmTime(String.valueOf(latitude), String.valueOf(longitude), dateRequest, String.valueOf(refDate));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res;
                Log.e("response time", response.toString());
                Log.e("call1 time", call.toString());

                // The body is read as a single JSON object with status, data and nextAvailable
                // fields.
                if (response.isSuccessful()) {
                    res = response.body();
                    Log.e("type..time..", "" + res);

                    try {
                        JSONObject jObjData = new JSONObject(response.body());
                        Log.e("response...", "" + (jObjData.getString("status") == "true"));
                        // All parsing and storing below runs only when this status check passes.
                        // Otherwise nothing is stored and the server-issues flag stays unchanged.
                        if (jObjData.getString("status") == "true") {

                            // Both fields are read as text and reparsed as arrays, and only the
                            // first element of data is used.
                            JSONArray Data = new JSONArray(jObjData.getString("data"));
                            JSONArray nextAvailable = new JSONArray(jObjData.getString("nextAvailable"));

                            JSONObject jsonobj = Data.getJSONObject(0);
                            // The quoted 'Z' is matched as a literal letter, so these timestamps
                            // parse in the default zone rather than UTC. The result is then
                            // rewritten as day, short month and year.
                            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", localeset);
                            SimpleDateFormat formatter11 = new SimpleDateFormat("dd MMM yyyy", localeset);


                            String uvb_on_time = "", uvb_off_time = "";

                            // When either UVB time is "none", both raw values are stored
                            // unchanged, so a pair can mix "none" with an unconverted time.
                            // Otherwise both pass through convert12Hour and then convert24Hour.
                            if (jsonobj.getString("UVB_on").equalsIgnoreCase("none") || jsonobj.getString("UVB_off").equalsIgnoreCase("none")) {
                                uvb_on_time = jsonobj.getString("UVB_on");
                                uvb_off_time = jsonobj.getString("UVB_off");

                            } else {

                                uvb_on_time = Utils.convert24Hour(Utils.convert12Hour(jsonobj.getString("UVB_on")));
                                uvb_off_time = Utils.convert24Hour(Utils.convert12Hour(jsonobj.getString("UVB_off")));

                            }

                            String uva_on_time = "", uva_off_time = "";

                            // Same pair rule as UVB, applied to the UVA on and off times.
                            if (jsonobj.getString("UVA_on").equalsIgnoreCase("none") || jsonobj.getString("UVA_off").equalsIgnoreCase("none")) {

                                uva_on_time = jsonobj.getString("UVA_on");
                                uva_off_time = jsonobj.getString("UVA_off");

                            } else {

                                uva_on_time = Utils.convert24Hour(Utils.convert12Hour(jsonobj.getString("UVA_on")));
                                uva_off_time = Utils.convert24Hour(Utils.convert12Hour(jsonobj.getString("UVA_off")));

                            }

                            // Unlike the UV pairs, dawn and dusk are checked one by one, so one
                            // can be "none" while the other is converted.
                            String civ_dwan_time = "", civ_dusk_time = "";
                            if (jsonobj.getString("Civil_Dawn").equalsIgnoreCase("none")) {

                                civ_dwan_time = jsonobj.getString("Civil_Dawn");

                            } else {
                                civ_dwan_time = Utils.convert24Hour(Utils.convert12Hour(jsonobj.getString("Civil_Dawn")));

                            }
                            if (jsonobj.getString("CivilDusk").equalsIgnoreCase("none")) {

                                civ_dusk_time = jsonobj.getString("CivilDusk");

                            } else {
                                civ_dusk_time = Utils.convert24Hour(Utils.convert12Hour(jsonobj.getString("CivilDusk")));

                            }

                            // Argument order is fixed by setRhythmData: the four empty strings
                            // fill the first two and the twelfth and thirteenth places. Sunrise,
                            // solar noon, sunset, day length and night length are always
                            // converted. sleepDuration and ElevationAngle are stored as received.
                            sharedPref.setRhythmData(getApplicationContext(), "", "", civ_dwan_time, Utils.convert24Hour(Utils.convert12Hour(jsonobj.getString("sunrise"))), uva_on_time, uvb_on_time, Utils.convert24Hour(Utils.convert12Hour(jsonobj.getString("SolarNoon"))), uvb_off_time, uva_off_time, Utils.convert24Hour(Utils.convert12Hour(jsonobj.getString("sunset"))), civ_dusk_time, "", "", Utils.convert24Hour(Utils.convert12Hour(jsonobj.getString("daylength"))), Utils.convert24Hour(Utils.convert12Hour(jsonobj.getString("nightLength"))), jsonobj.getString("sleepDuration"), jsonobj.getString("ElevationAngle"));

                            Log.e("why11111", ".." + sharedPref.getWakeUpMethod(getApplicationContext()));
                            // Only the "cando" method derives the wake time from the new light
                            // times. Any other method copies the manual wake time.
                            if (sharedPref.getWakeUpMethod(getApplicationContext()).equalsIgnoreCase("cando")) {
                                Log.e("isitcalled", ".." + sharedPref.getWakeTime(SplashScreen.this));
                                int relativeWake = sharedPref.getRelativeWakeSunriseScheduleTimeInt(SplashScreen.this);
                                // With no civil dusk stored, a relative wake cannot be computed.
                                // The wake time then falls back to the manual time if one is set,
                                // otherwise to the last relative sunrise or daybreak time, and the
                                // method switches to "self" with the alert flag raised.
                                if (sharedPref.getCivilDusk(SplashScreen.this).contains("none")) {
                                    Log.e("isitcalledelseee", "..ifcalled");
                                    if (sharedPref.getwakeManualTime(SplashScreen.this) != "") {
                                        sharedPref.setWakeTime(SplashScreen.this, Utils.convert12Hour(sharedPref.getwakeManualTime(SplashScreen.this)));
                                    } else {
                                        if (sharedPref.getSunriseWakeTimeSelected(SplashScreen.this)) {
                                            sharedPref.setWakeTime(SplashScreen.this, Utils.convert12Hour(sharedPref.getRelativeWakeSunriseTime(SplashScreen.this)));
                                        } else {
                                            sharedPref.setWakeTime(SplashScreen.this, Utils.convert12Hour(sharedPref.getRelativeWakeDaybreakTime(SplashScreen.this)));
                                        }
                                        // Saves the fallback as the manual time, so a later launch
                                        // takes the manual-time branch directly.
                                        sharedPref.setwakeManualTime(SplashScreen.this, sharedPref.getWakeTime(SplashScreen.this));
                                    }
                                    // Clears both relative choices, so the "self" method does not
                                    // keep pointing at sunrise or daybreak.
                                    sharedPref.setSunriseWakeTimeSelected(SplashScreen.this, false);
                                    sharedPref.setDaybreakWakeTimeSelected(SplashScreen.this, false);
                                    sharedPref.setWakeTimeSelected(SplashScreen.this, true);
                                    sharedPref.setWakeUpMethod(SplashScreen.this, "self");
                                    sharedPref.setwaketimeAlert(SplashScreen.this, true);
                                } else {
                                    Log.e("isitcalledelseee", "..elseecalled");
                                    // The stored schedule is minutes since midnight. It is
                                    // measured against 8*60 = 480, and the difference moves the
                                    // new sunrise or dawn. A schedule of 450 gives -30, so the
                                    // wake lands 30 minutes before sunrise; 510 gives +30.
                                    int wakeTime;
                                    if (sharedPref.getSunriseWakeTimeSelected(SplashScreen.this)) {
                                        wakeTime = sharedPref.getRelativeWakeSunriseScheduleTimeInt(SplashScreen.this);
                                    } else {
                                        wakeTime = sharedPref.getRelativeWakeDayebreakScheduleTimeInt(SplashScreen.this);
                                    }
                                    // All three branches yield wakeTime minus 480, so the sign
                                    // shows whether the wake comes before or after the reference.
                                    int diff;
                                    if (wakeTime == 8 * 60) {
                                        diff = 0;
                                    } else if (wakeTime > 8 * 60) {
                                        diff = wakeTime - (8 * 60);
                                    } else {
                                        diff = -((8 * 60) - wakeTime);
                                    }
                                    if (sharedPref.getCivilDusk(SplashScreen.this).contains("none")) {
                                        sharedPref.setRelativeWakeSunriseTime(SplashScreen.this, Utils.additionalHoursAndMin(Utils.convert12Hour(jsonobj.getString("sunrise")), 0, diff));
                                        sharedPref.setWakeTime(SplashScreen.this, sharedPref.getRelativeWakeSunriseTime(SplashScreen.this));
                                    } else {
                                        // The sunrise choice shifts the fresh sunrise. Otherwise
                                        // the fresh civil dawn is shifted, and the result is saved
                                        // both as the relative time and as the wake time.
                                        if (sharedPref.getSunriseWakeTimeSelected(SplashScreen.this)) {
                                            sharedPref.setRelativeWakeSunriseTime(SplashScreen.this, Utils.additionalHoursAndMin(Utils.convert12Hour(jsonobj.getString("sunrise")), 0, diff));
                                            sharedPref.setWakeTime(SplashScreen.this, sharedPref.getRelativeWakeSunriseTime(SplashScreen.this));
                                        } else {

                                            // Uses the raw Civil_Dawn value from the response, not
                                            // the value stored above, so a "none" dawn reaches
                                            // additionalHoursAndMin here.
                                            sharedPref.setRelativeWakeDaybreakTime(SplashScreen.this, Utils.additionalHoursAndMin(Utils.convert12Hour(jsonobj.getString("Civil_Dawn")), 0, diff));
                                            sharedPref.setWakeTime(SplashScreen.this, sharedPref.getRelativeWakeDaybreakTime(SplashScreen.this));
                                        }

                                    }
                                }
                            } else {
                                // Non-"cando" methods reuse the saved manual time, passed through
                                // convert12Hour.
                                sharedPref.setWakeTime(getApplicationContext(), Utils.convert12Hour(sharedPref.getwakeManualTime(getApplicationContext())));
                            }

                            // Starts the purchase check before the next-available data below is
                            // stored. That storing still finishes in this callback, because
                            // billing setup reports back later.
                            getPurchaseHistory();

                            // Store the next available UVB, UVA and civil times
                            if (nextAvailable.length() > 0) {
                                // Each element may hold UVB, UVA and CIVIL objects. Every one
                                // present is stored as "dd MMM yyyy, " plus its on time and plus
                                // its off time. When several elements carry the same kind, the
                                // last one wins.
                                for (int i = 0; i < nextAvailable.length(); i++) {
                                    JSONObject jobj = nextAvailable.getJSONObject(i);
                                    Log.e("jobj", "" + jobj);
                                    Log.e("jobj1", "" + jobj.has("UVB"));
                                    Log.e("jobj2", "" + jobj.has("UVA"));
                                    Log.e("jobj3", "" + jobj.has("CIVIL"));


                                    // Each key is read with has() first, so an element without a
                                    // kind leaves that kind's stored values alone.
                                    if (jobj.has("UVB")) {
                                        Log.e("jsonobj2", "" + jobj.getJSONObject("UVB"));
                                        Log.e("jsonobj3", "" + jobj.getJSONObject("UVB").getString("next_avail_date_uvb"));
                                        Log.e("jsonobj4", "" + jobj.getJSONObject("UVB").getString("UVB_on"));
                                        Log.e("jsonobj5", "" + jobj.getJSONObject("UVB").getString("UVB_off"));

//                                    format date
                                        try {
                                            // A date that fails to parse skips storing only this
                                            // kind; the other kinds and elements are still
                                            // processed.
                                            String getFormatted = formatter11.format(format1.parse(jobj.getJSONObject("UVB").getString("next_avail_date_uvb")));
                                            Log.e("jsonobj6", "" + getFormatted + ", " + jobj.getJSONObject("UVB").getString("UVB_on"));
                                            Log.e("jsonobj7", "" + getFormatted + ", " + jobj.getJSONObject("UVB").getString("UVB_off"));

                                            sharedPref.setUVBRiseNewDateTime(getApplicationContext(), getFormatted + ", " + jobj.getJSONObject("UVB").getString("UVB_on"));
                                            sharedPref.setUVBSetNewDateTime(getApplicationContext(), getFormatted + ", " + jobj.getJSONObject("UVB").getString("UVB_off"));

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            Log.e("eeeeee", "" + e.toString());
                                        }
                                    }
                                    if (jobj.has("UVA")) {
                                        Log.e("jsonobj2", "" + jobj.getJSONObject("UVA"));
                                        Log.e("jsonobj3", "" + jobj.getJSONObject("UVA").getString("next_avail_date_uva"));
                                        Log.e("jsonobj4", "" + jobj.getJSONObject("UVA").getString("UVA_on"));
                                        Log.e("jsonobj5", "" + jobj.getJSONObject("UVA").getString("UVA_off"));

//                                    format date
                                        try {
                                            String getFormatted = formatter11.format(format1.parse(jobj.getJSONObject("UVA").getString("next_avail_date_uva")));
                                            Log.e("jsonobj6", "" + getFormatted + ", " + jobj.getJSONObject("UVA").getString("UVA_on"));
                                            Log.e("jsonobj7", "" + getFormatted + ", " + jobj.getJSONObject("UVA").getString("UVA_off"));

                                            sharedPref.setUVARiseNewDateTime(getApplicationContext(), getFormatted + ", " + jobj.getJSONObject("UVA").getString("UVA_on"));
                                            sharedPref.setUVASetNewDateTime(getApplicationContext(), getFormatted + ", " + jobj.getJSONObject("UVA").getString("UVA_off"));

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            Log.e("eeeeee", "" + e.toString());
                                        }
                                    }
                                    if (jobj.has("CIVIL")) {
                                        Log.e("jsonobj2", "" + jobj.getJSONObject("CIVIL"));
                                        Log.e("jsonobj3", "" + jobj.getJSONObject("CIVIL").getString("next_avail_date_civil"));
                                        Log.e("jsonobj4", "" + jobj.getJSONObject("CIVIL").getString("civdawn_f"));
                                        Log.e("jsonobj5", "" + jobj.getJSONObject("CIVIL").getString("civdusk_f"));

//                                    format date
                                        try {
                                            String getFormatted = formatter11.format(format1.parse(jobj.getJSONObject("CIVIL").getString("next_avail_date_civil")));
                                            Log.e("jsonobj6", "" + getFormatted + ", " + jobj.getJSONObject("CIVIL").getString("civdawn_f"));
                                            Log.e("jsonobj7", "" + getFormatted + ", " + jobj.getJSONObject("CIVIL").getString("civdusk_f"));

                                            sharedPref.setCIVIL_DawnNewDateTime(getApplicationContext(), getFormatted + ", " + jobj.getJSONObject("CIVIL").getString("civdawn_f"));
                                            sharedPref.setCIVIL_duskNewDateTime(getApplicationContext(), getFormatted + ", " + jobj.getJSONObject("CIVIL").getString("civdusk_f"));

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            Log.e("eeeeee", "" + e.toString());
                                        }
                                    }


                                }
                            }


                            // Set only after every step above has passed, so the flag marks a
                            // complete refresh.
                            sharedPref.setServerIssues(getApplicationContext(), true);
                            Log.e("sunrise", sharedPref.getSunriseTime(getApplicationContext()));

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A JSON error can happen after some values were already stored, so the
                        // preferences may hold a mix of new and old data.
                        sharedPref.setServerIssues(getApplicationContext(), false);
                        Log.e("type_EX...", "" + e.toString());
                    }
                } else {
                    // A non-success HTTP status shows the call's text in a snackbar and marks
                    // server issues. No screen is opened.
                    Utils.showSnackBar(SplashScreen.this, call.toString());
                    sharedPref.setServerIssues(getApplicationContext(), false);
                    Log.e("dadfd", call.toString());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("type_onFailure...", "" + call.toString());
                Log.e("type_onFailure..1.", "" + t.toString());
                // A network failure only stops the video. There is no retry and no navigation, and
                // the server-issues flag is not touched.
                if (mVideoView2 != null) {
                    if (mVideoView2.isPlaying()) {
                        mVideoView2.stopPlayback();
                    }
                }
            }


        });
    }


    /**
     * Connects to Play Billing and sends the first cached purchase to the server chain. In-app
     * purchases take priority over subscriptions, and only element 0 of a list is used. With no
     * purchases, or a null setup result, it goes straight to callRedirectType. A non-OK response
     * code leads nowhere.
     */
    private void getPurchaseHistory() {
        // Establish connection to billing client
        mBillingClient = BillingClientSetup.getInstance(SplashScreen.this, SplashScreen.this);
        // Every query below runs in this callback, after the connection is ready.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // The billing client is ready. You can query purchases here.
                if (billingResult != null) {
                    // A non-OK code leaves both the purchase chain and callRedirectType uncalled,
                    // so the splash stays on screen.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Log.e(TAG, "onBillingSetupFinished ");


                        Log.e("MYYYY_whicjlinee", "168" + mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList());
                        Log.e("MYYYY_whicjlinee_SUB", "168" + mBillingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList());

                        // The "inapp" marker makes getmyDeviceDetail treat the purchase as a
                        // lifetime type with no expiry.
                        if (mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList() != null && mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList().size() != 0) {
                            if (mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList().size() > 0) {
                                Log.e("whicjlinee", "171/3");
                                Log.e("mylisteee", "0th::" + mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList().get(0));
                                Log.e("mylisteee12", "0th::" + mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList());
                                getmyDeviceDetail("inapp", Settings.Secure.getString(SplashScreen.this.getContentResolver(), Settings.Secure.ANDROID_ID), mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList().get(0));
                            } else {
                                Log.e("whicjlinee", "183");

                                callRedirectType();
                            }

                        } else if (mBillingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList() != null && mBillingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList().size() != 0) {

                            // The "sub" marker makes getmyDeviceDetail work out a monthly or
                            // yearly period from the SKU text.
                            if (mBillingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList() != null && mBillingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList().size() > 0) {

                                Log.e("whicjlinee", "177");
                                Log.e("mylisteee", "0th::" + mBillingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList().get(0).getOriginalJson());
                                Log.e("mylisteee", "0th::" + mBillingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList().get(0));
                                getmyDeviceDetail("sub", Settings.Secure.getString(SplashScreen.this.getContentResolver(), Settings.Secure.ANDROID_ID), mBillingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList().get(0));
                            } else {
                                callRedirectType();
                            }

                        } else {
                            Log.e("whicjlinee", "168");
                            callRedirectType();
                        }

                    }
                } else {
                    // A null setup result skips the purchase upload but still runs the date-based
                    // redirect.
                    Log.e("whicjlinee", "936");

                    callRedirectType();

                }

            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only logged, so a dropped connection before setup leaves the splash waiting.
                Log.e(TAG, "onBillingServiceDisconnected ");
            }
        });
    }


    /**
     * Derives the start and end of the purchase's current period and a type code: 1 monthly, 2
     * yearly, 3 in-app or lifetime. counter 1 means still inside the first period, so
     * checkUserCreated may replace the start with the server's subscription date. counter 0 means
     * the period was rolled forward here or has no end.
     */
    private void getmyDeviceDetail(String inapp, String deviceToken, Purchase myPurchase) {


        // Separate calendars are used because several of them are changed in place below and one
        // is later handed on as the end date.
        Calendar subscribedCal = Calendar.getInstance();
        Calendar subscribewithtokenCal = Calendar.getInstance();
        Calendar toExpCal = Calendar.getInstance();
        Calendar currentTimedate = Calendar.getInstance();
        Calendar finalSubscribedAssignCal = Calendar.getInstance();
        Calendar finalExpAssignCal = Calendar.getInstance();
        Calendar newdate = Calendar.getInstance();

        // All three start from the store's purchase time in milliseconds.
        subscribewithtokenCal.setTimeInMillis(myPurchase.getPurchaseTime());
        toExpCal.setTimeInMillis(myPurchase.getPurchaseTime());
        subscribedCal.setTimeInMillis(myPurchase.getPurchaseTime());

        Log.e("mynewdate", "" + subscribewithtokenCal.getTime());
        Log.e("mynewdate", "" + subscribewithtokenCal.getTimeInMillis());


        Log.e("newExpDate", "" + toExpCal.getTime());
        Log.e("newExpDate", "" + toExpCal.getTimeInMillis());

        Log.e("newExpDate", "" + currentTimedate.getTime());
        Log.e("newExpDate", "" + currentTimedate.getTimeInMillis());
        Log.e("type", "" + inapp);


        // A subscription whose SKU contains "lifetime" and any in-app purchase skip the period
        // logic and are sent as type 3, with the purchase time as both start and end. Among the
        // rest, SKUs containing "monthly" are monthly and every other SKU is treated as yearly.
        if (!inapp.equalsIgnoreCase("inapp") && !myPurchase.getSku().contains("lifetime")) {
            if (myPurchase.getSku().contains("monthly")) {
                //monthly


                toExpCal.add(Calendar.MONTH, 1);
                // newdate starts at the end of the first month and becomes either the end date, if
                // that month is still running, or the base for rolling forward.
                newdate.setTimeInMillis(toExpCal.getTimeInMillis());

//            check subscription experation
                if (toExpCal.getTimeInMillis() == currentTimedate.getTimeInMillis() || toExpCal.getTimeInMillis() < currentTimedate.getTimeInMillis()) {
                    //subscription expired and have to renew
                    Log.e("newexxxx", "" + toExpCal.get(Calendar.MONTH));
                    Log.e("newexxxx", "" + currentTimedate.get(Calendar.MONTH));
                    Log.e("newexxxx", "" + (currentTimedate.get(Calendar.MONTH) - toExpCal.get(Calendar.MONTH)));
                    // Month-of-year difference, ignoring the year. For example, a first period
                    // ending in month index 3, checked in month index 7, gives 4. newdate then
                    // moves to month 7 on the purchase's day number.
                    int monthsBetween = (currentTimedate.get(Calendar.MONTH) - toExpCal.get(Calendar.MONTH));
                    // A negative difference is detected by the minus sign in its text and is not
                    // applied. For example, a first period ending in month index 11, checked in
                    // month index 1, leaves newdate at that first end.
                    if (!String.valueOf(monthsBetween).contains("-")) {
                        newdate.add(Calendar.MONTH, monthsBetween);
                    }

                    Log.e("cal222", newdate.getTime() + ".." + newdate.getTimeInMillis());

                    // If the rolled date is still ahead of now, that day number has not come yet
                    // this month, so stepping back one month gives the start of the current
                    // period.
                    if (currentTimedate.getTimeInMillis() < newdate.getTimeInMillis()) {
                        newdate.add(Calendar.MONTH, -1);
                    }

                    // The current period starts at the rolled date and ends one month later.
                    finalSubscribedAssignCal.setTimeInMillis(newdate.getTimeInMillis());

                    Log.e("finalSubscDate", finalSubscribedAssignCal.getTime() + ".." + finalSubscribedAssignCal.getTimeInMillis());
                    finalExpAssignCal.setTimeInMillis(newdate.getTimeInMillis());
                    Log.e("finalExpDate_old", finalExpAssignCal.getTime() + ".." + finalExpAssignCal.getTimeInMillis());

                    finalExpAssignCal.add(Calendar.MONTH, 1);
                    Log.e("finalExpDate_new", finalExpAssignCal.getTime() + ".." + finalExpAssignCal.getTimeInMillis());


                    // counter 0 keeps this rolled start instead of replacing it with the server's
                    // date.
                    checkUserCreated(myPurchase, inapp, deviceToken, 1, finalSubscribedAssignCal, finalExpAssignCal, 0);


                } else {
                    // Still inside the first month: it starts at the purchase time and ends one
                    // month later. counter 1 lets the server date override the start.
                    checkUserCreated(myPurchase, inapp, deviceToken, 1, subscribewithtokenCal, newdate, 1);

                }
            } else {
                //yearly
                toExpCal.add(Calendar.YEAR, 1);
//                Check weather subscription is expired
                newdate.setTimeInMillis(toExpCal.getTimeInMillis());
                Log.e("sdxx", "" + (toExpCal.getTimeInMillis() == currentTimedate.getTimeInMillis()));
                Log.e("newesdsxxxx", "" + (toExpCal.getTimeInMillis() < currentTimedate.getTimeInMillis()));
                // Yearly version of the same test: the first year has ended when its end is at or
                // before now.
                if (toExpCal.getTimeInMillis() == currentTimedate.getTimeInMillis() || toExpCal.getTimeInMillis() < currentTimedate.getTimeInMillis()) {
                    //subscription expired and have to renew
                    Log.e("newexxxx", "" + toExpCal.get(Calendar.YEAR));
                    Log.e("newexxxx", "" + currentTimedate.get(Calendar.YEAR));
                    Log.e("newexxxx", "" + (currentTimedate.get(Calendar.YEAR) - toExpCal.get(Calendar.YEAR)));
                    // Despite its name, this holds the difference in calendar years. A purchase in
                    // year Y has its first end in Y+1, so checking in Y+3 gives 2 and rolls
                    // newdate to Y+3.
                    int monthsBetween = (currentTimedate.get(Calendar.YEAR) - toExpCal.get(Calendar.YEAR));
                    if (!String.valueOf(monthsBetween).contains("-")) {
                        newdate.add(Calendar.YEAR, monthsBetween);
                    }

                    Log.e("cal222", newdate.getTime() + ".." + newdate.getTimeInMillis());

                    // As in the monthly case, a rolled date still ahead of now is stepped back one
                    // year to the current period's start.
                    if (currentTimedate.getTimeInMillis() < newdate.getTimeInMillis()) {
                        newdate.add(Calendar.YEAR, -1);
                    }

                    Log.e("cal222_new", newdate.getTime() + ".." + newdate.getTimeInMillis());

                    finalSubscribedAssignCal.setTimeInMillis(newdate.getTimeInMillis());

                    Log.e("finalSubscDate", finalSubscribedAssignCal.getTime() + ".." + finalSubscribedAssignCal.getTimeInMillis());
                    finalExpAssignCal.setTimeInMillis(newdate.getTimeInMillis());
                    Log.e("finalExpDate", "subdate:" + finalExpAssignCal.getTime() + ".." + finalExpAssignCal.getTimeInMillis());

                    finalExpAssignCal.add(Calendar.YEAR, 1);
                    Log.e("finalExpDate_new", "expodate:" + finalExpAssignCal.getTime() + ".." + finalExpAssignCal.getTimeInMillis());


                    // A rolled yearly period, with counter 0 keeping the local start.
                    checkUserCreated(myPurchase, inapp, deviceToken, 2, finalSubscribedAssignCal, finalExpAssignCal, 0);

                } else {
                    // Still inside the first year: it runs from the purchase time to one year
                    // later, and the server date may replace the start.
                    checkUserCreated(myPurchase, inapp, deviceToken, 2, subscribewithtokenCal, newdate, 1);

                }


            }
        } else {
            //inapp or lifetime
            checkUserCreated(myPurchase, inapp, deviceToken, 3, subscribewithtokenCal, subscribewithtokenCal, 0);

        }


    }


    /**
     * Looks up the device's server record. When the status is true, counter is 1 and the record
     * has a subscription date, that date replaces the start and the end is recomputed from it.
     * Either status then continues to CreateUserWithDetail. For type 3 the same Calendar arrives
     * as both start and end, and counter 0 leaves it unchanged.
     */
    private void checkUserCreated(final Purchase myPurchase, final String inapp, final String deviceToken, final int type, final Calendar subscribewithtokenCal, final Calendar newdate, final int counter) {
        // Uses the same endpoint as callMethod, keyed only by the device id.
        Call<String> call = ApiUtils.getApiInterface(getApplicationContext()).getAllDataOfLaunch(deviceToken);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res;
                Log.e("response tags", response.toString());
                Log.e("call1 tags", call.toString());

                if (response.isSuccessful()) {

                    res = response.body();
                    Log.e("type.cs...", "" + res);
                    JSONObject jObjData;
                    try {
                        jObjData = new JSONObject(response.body());

                        // status is read as a boolean here, so a missing or non-boolean field
                        // throws and lands in the catch below.
                        if (jObjData.getBoolean("status")) {
                            JSONArray data = (JSONArray) jObjData.get("data");
                            Log.e("data", data.toString());

                            // Only the first record in data is read.
                            JSONObject jsonobj = data.getJSONObject(0);

                            Date date1 = null;
                            SimpleDateFormat format1 = new SimpleDateFormat("EEE MMM dd H:mm:ss Z yyyy", localeset);

                            // Rolled periods (counter 0) keep the dates computed locally.
                            if (counter == 1) {
                                // A JSON null comes through getString as the text "null", which
                                // the case-insensitive check rejects, so the local start is kept.
                                if (jsonobj.getString("subscription_date") != null && jsonobj.getString("subscription_date") != "null" && !jsonobj.getString("subscription_date").equalsIgnoreCase("null")) {
                                    date1 = format1.parse(jsonobj.getString("subscription_date"));

                                    subscribewithtokenCal.setTime(date1);
                                }
                                // The end is rebuilt from the possibly replaced start: one month
                                // for type 1, one year for type 2. Type 3 never reaches this with
                                // counter 1.
                                newdate.setTimeInMillis(subscribewithtokenCal.getTimeInMillis());
                                if (type == 1) {
                                    newdate.add(Calendar.MONTH, 1);
                                } else if (type == 2) {
                                    newdate.add(Calendar.YEAR, 1);
                                }
                            }
                            Log.e("type.subDate..", "" + subscribewithtokenCal.getTime());
                            Log.e("type.expDate...", "" + newdate.getTime());
                            // The start and end calendars are passed on as changed in place, not
                            // as copies.
                            CreateUserWithDetail(myPurchase, inapp, deviceToken, type, subscribewithtokenCal, newdate, counter);
                        } else {
                            Log.e("whicjlinee", "499");

                            CreateUserWithDetail(myPurchase, inapp, deviceToken, type, subscribewithtokenCal, newdate, counter);
                        }

                    } catch (Exception e) {
                        // Any parse or JSON error stops the chain here, so no server update and no
                        // navigation follow.
                        e.printStackTrace();
                        Log.e("type_EX...", "" + e.toString());
                    }

                } else {
                    // A non-success HTTP status shows the call text in a snackbar and ends the
                    // chain without navigating.
                    Utils.showSnackBar(SplashScreen.this, call.toString());
                    Log.e("dadfd", call.toString());
                    Log.e("dadfd", response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("type_onFailure...", "" + call.toString());
                Log.e("type_onFailure..1.459", "" + t.toString());
                // As in callRhythmData, a network failure only stops the video.
                if (mVideoView2 != null) {
                    if (mVideoView2.isPlaying()) {
                        mVideoView2.stopPlayback();
                    }
                }
            }
        });


    }

    /**
     * Records a first launch for the device with the current time as Date.toString text in the
     * default zone. Only a response whose status is true continues to finallyUpdateData. Every
     * other outcome ends the chain silently, with the splash left in place.
     */
    private void CreateUserWithDetail(final Purchase myPurchase, final String inapp, final String deviceToken, final int type, final Calendar subscribewithtokenCal, final Calendar newdate, int counter) {

        ApiUtils.getApiInterface(getApplicationContext()).getFirstLaunch(deviceToken,
                Calendar.getInstance().getTime().toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        Log.e("responsebody876", response.body());
                        JSONObject jObjData = new JSONObject(response.body());
                        // status must be a JSON boolean; anything else throws and is only printed.
                        if (jObjData.getBoolean("status")) {

                            finallyUpdateData(myPurchase, inapp, deviceToken, type, subscribewithtokenCal, newdate);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the type code as text, the purchase token, and the start and end as Date.toString
     * text. A true status leads on to the date-based redirect. Any other outcome stops silently.
     */
    private void finallyUpdateData(Purchase myPurchase, final String inapp, final String deviceToken, int type, Calendar subscribewithtokenCal, Calendar newdate) {
        ApiUtils.getApiInterface(getApplicationContext()).getFirstLaunchSubscription(deviceToken,
                String.valueOf(type), myPurchase.getPurchaseToken(), subscribewithtokenCal.getTime().toString(), newdate.getTime().toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jObjData = new JSONObject(response.body());
                        if (jObjData.getBoolean("status")) {

                            callRedirectType();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });

    }

    /**
     * Runs the final screen decision for this device, keyed by its ANDROID_ID.
     */
    private void callRedirectType() {
        Log.e("whicjlinee", "455");

        callMethod(Settings.Secure.getString(SplashScreen.this.getContentResolver(), Settings.Secure.ANDROID_ID));

    }


    /**
     * Makes the final online decision from the device's server record. It caches the install date
     * and any subscription date in preferences for offlineDataCalled. It then applies the same
     * period rules as the offline check: 7-day trial, one month, one year or lifetime. A record
     * with a false status opens the slider directly.
     */
    private void callMethod(String deviceToken) {
        Call<String> call = ApiUtils.getApiInterface(getApplicationContext()).getAllDataOfLaunch(deviceToken);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {

                    try {

                        JSONObject jObjData = new JSONObject(response.body());
                        Log.e("splash_jsonOBK", "...." + response.body());
                        // A false status means the server holds no usable record, so the slider
                        // opens and onboarding starts again.
                        if (jObjData.getBoolean("status")) {
                            JSONArray data = (JSONArray) jObjData.get("data");
                            // Only the first record in data is used.
                            JSONObject jsonobj = data.getJSONObject(0);


                            Calendar nowCal = Calendar.getInstance();
                            // Same zone handling as offlineDataCalled: a stored zone id becomes
                            // the process default and the zone for now.
                            if (sharedPref.getCurrentTimeZoneID(getApplicationContext()) != "") {
                                TimeZone.setDefault(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));
                                nowCal.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));
                            }

                            String dateString = null;

                            Date date1 = null;
                            SimpleDateFormat format1 = new SimpleDateFormat("EEE MMM dd H:mm:ss Z yyyy", localeset);
                            // An install value with neither "T" nor ":" is not used as a
                            // timestamp. The record's created_date sets the install moment
                            // instead.
                            if (!jsonobj.getString("installation_date").contains("T") && !jsonobj.getString("installation_date").contains(":")) {
                                date1 = format1.parse(jsonobj.getString("installation_date"));

                                // created_date has no zone part, so it is read in the default zone
                                // set just above.
                                SimpleDateFormat formatXInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", localeset);
                                Date inputDateStr = formatXInput.parse(jsonobj.getString("created_date"));
                                // Round-trips through Date.toString so date1 is parsed with the
                                // same pattern as every other stored date.
                                date1 = format1.parse(String.valueOf(inputDateStr));
                                Log.e("splash_jsonOBK", ".4..." + date1);
                                // The cached text is the moment converted by
                                // Utils.convertCollectionString into the stored zone.
                                dateString = Utils.convertCollectionString(String.valueOf(inputDateStr), sharedPref.getCurrentTimeZoneID(getApplicationContext()));
                                Log.e("splash_jsonOBK", ".5..." + dateString);
                            } else {
                                Log.e("splash_jsonOBK", ".1..." + jsonobj.getString("installation_date"));
                                // A timestamp-like install value is converted to the stored zone
                                // first and then parsed, so date1 and the cached text agree.
                                date1 = format1.parse(Utils.convertCollectionString(jsonobj.getString("installation_date"), sharedPref.getCurrentTimeZoneID(getApplicationContext())));
                                Log.e("splash_jsonOBK", ".2..." + date1);
                                dateString = Utils.convertCollectionString(jsonobj.getString("installation_date"), sharedPref.getCurrentTimeZoneID(getApplicationContext()));
                                Log.e("splash_jsonOBK", ".3..." + dateString);
                            }


                            // offlineDataCalled parses this cached text with the same pattern, so
                            // the two must stay in the same form.
                            sharedPref.setInstalltionDate(getApplicationContext(), dateString);

                            // The subscription date is cached only when the record carries a real
                            // value. The plain text "null" leaves the previous cached date in
                            // place.
                            if (jsonobj.getString("subscription_date") != null && jsonobj.getString("subscription_date") != "null" && !jsonobj.getString("subscription_date").equalsIgnoreCase("null")) {
                                Date date_ = format1.parse(jsonobj.getString("subscription_date"));

                                sharedPref.setSubscriptionDate(getApplicationContext(), String.valueOf(date_));
                            }
                            // The trial end is the install moment plus 7 days. It is used only
                            // when the record has no subscription type.
                            Calendar trialEnds = Calendar.getInstance();

                            trialEnds.setTime(date1);
                            trialEnds.add(Calendar.DATE, 7);


                            // A present type selects the period rule: "1" monthly, "2" yearly, "3"
                            // lifetime. Any other value opens nothing. An absent or "null" type
                            // uses the trial rule.
                            if (jsonobj.getString("subscription_type") != null && jsonobj.getString("subscription_type") != "null" && !jsonobj.getString("subscription_type").equalsIgnoreCase("null")) {

                                // The case-insensitive equality decides the match, so "1" given as
                                // text selects the monthly rule.
                                if (jsonobj.getString("subscription_type") == "1" || jsonobj.getString("subscription_type").equalsIgnoreCase("1")) {

                                    Date date_ = format1.parse(jsonobj.getString("subscription_date"));
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(date_);
                                    calendar.add(Calendar.MONTH, 1);
                                    // Now at or after the subscription date plus one month counts
                                    // as expired. compareTo returns 1 or 0 in that case.
                                    if (nowCal.compareTo(calendar) == 1 || nowCal.compareTo(calendar) == 0) {
                                        //free trail ends
                                        setFreetrialEndsMethod();

                                    } else {
                                        //payment remaining

                                        if (sharedPref.getMainScreenSelect(getApplicationContext()) == false) {
                                            Intent splash = new Intent(getApplicationContext(), SplashScreenSliderActivity.class);
                                            startActivity(splash);
                                            finish();

                                        } else {
                                            Intent active = new Intent(getApplicationContext(), DashboardPage.class);
                                            startActivity(active);
                                            finish();
                                        }

                                        sharedPref.setIsFreeTrialEnded(getApplicationContext(), false);
                                        // Caches 1 so an offline launch applies the monthly rule
                                        // to the cached subscription date.
                                        sharedPref.setSubScriptionNumber(getApplicationContext(), 1);


                                    }
                                } else if (jsonobj.getString("subscription_type") == "2" || jsonobj.getString("subscription_type").equalsIgnoreCase("2")) {


                                    // Same check as the monthly branch, but one calendar year
                                    // after the subscription date.
                                    Date date_ = format1.parse(jsonobj.getString("subscription_date"));
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(date_);
                                    calendar.add(Calendar.YEAR, 1);

                                    if (nowCal.compareTo(calendar) == 1 || nowCal.compareTo(calendar) == 0) {
                                        //free trail ends
                                        setFreetrialEndsMethod();
                                    } else {
                                        //payment remaining

                                        if (sharedPref.getMainScreenSelect(getApplicationContext()) == false) {
                                            Intent splash = new Intent(getApplicationContext(), SplashScreenSliderActivity.class);
                                            startActivity(splash);
                                            finish();

                                        } else {
                                            Intent active = new Intent(getApplicationContext(), DashboardPage.class);
                                            startActivity(active);
                                            finish();
                                        }

                                        sharedPref.setIsFreeTrialEnded(getApplicationContext(), false);
                                        // Caches 2 for the offline yearly rule.
                                        sharedPref.setSubScriptionNumber(getApplicationContext(), 2);

                                    }

                                } else if (jsonobj.getString("subscription_type") == "3" || jsonobj.getString("subscription_type").equalsIgnoreCase("3")) {

                                    // Lifetime has no end, so only the setup flag picks the
                                    // screen.
                                    if (sharedPref.getMainScreenSelect(getApplicationContext()) == false) {
                                        Intent splash = new Intent(getApplicationContext(), SplashScreenSliderActivity.class);
                                        startActivity(splash);
                                        finish();

                                    } else {
                                        Intent active = new Intent(getApplicationContext(), DashboardPage.class);
                                        startActivity(active);
                                        finish();
                                    }
                                    // Caches 3, so offline launches skip all date checks.
                                    sharedPref.setSubScriptionNumber(getApplicationContext(), 3);

                                }
                            } else {
                                Log.e("splash_jsonOBK", ".6..." + nowCal.getTime());
                                Log.e("splash_jsonOBK", ".7..." + trialEnds.getTime());
                                Log.e("splash_jsonOBK", ".8..." + nowCal.compareTo(trialEnds));
                                // No subscription, so the 7-day trial decides. A trial that ended
                                // exactly now also counts as ended.
                                if (nowCal.compareTo(trialEnds) == 1 || nowCal.compareTo(trialEnds) == 0) {
                                    //free trail ends
                                    Log.e("splash_jsonOBK", ".11...trial ends");

                                    setFreetrialEndsMethod();

                                } else {
                                    //payment remaining

                                    if (sharedPref.getMainScreenSelect(getApplicationContext()) == false) {
                                        Log.e("splash_jsonOBK", ".9...splas2");

                                        Intent splash = new Intent(getApplicationContext(), SplashScreenSliderActivity.class);
                                        startActivity(splash);
                                        finish();

                                    } else {
                                        Log.e("splash_jsonOBK", ".10...dashb");

                                        Intent active = new Intent(getApplicationContext(), DashboardPage.class);
                                        startActivity(active);
                                        finish();
                                    }

                                    sharedPref.setIsFreeTrialEnded(getApplicationContext(), false);

                                }
                                // Written after either outcome, so the offline check also falls
                                // back to the trial rule.
                                sharedPref.setSubScriptionNumber(getApplicationContext(), 0);
                            }


                        } else {
                            // The server has no record for this device, so the slider opens
                            // without any date check.
                            Intent splash = new Intent(getApplicationContext(), SplashScreenSliderActivity.class);
                            startActivity(splash);
                            finish();


                        }
                    } catch (Exception e) {
                        // Any exception while reading the record, including a date parse failure,
                        // stops here with only a log, and the splash stays.
                        e.printStackTrace();
                        Log.e("type_EX...Splasherror", "" + e.toString());
                    }


                } else {
                    // A non-success status shows the call text and opens no screen.
                    Utils.showSnackBar(SplashScreen.this, call.toString());
                    Log.e("dadfd_after cache", call.toString());
                    Log.e("dadfd", response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (mVideoView2 != null) {
                    if (mVideoView2.isPlaying()) {
                        mVideoView2.stopPlayback();
                    }
                }
            }
        });
    }


    /**
     * Handles an ended trial or period. When the restricted flag is set, the trial is marked ended
     * and RestrictedPage opens with "splash" as the section. Otherwise the user continues to the
     * slider or the dashboard as if the period were still running.
     */
    private void setFreetrialEndsMethod() {

        Log.e("splash_jsonOBK", ".12..." + sharedPref.getRestricted3Clicked(getApplicationContext()));

        // With this flag false, an ended period does not block access.
        if (sharedPref.getRestricted3Clicked(getApplicationContext())) {
            Log.e("splash_jsonOBK", ".13...restcalled");

            sharedPref.setIsFreeTrialEnded(getApplicationContext(), true);
            Intent restricted = new Intent(getApplicationContext(), RestrictedPage.class);
            restricted.putExtra("whichSection", "splash");
            startActivity(restricted);
            finish();
        } else {


            Log.e("splash_jsonOBK", ".14..." + sharedPref.getMainScreenSelect(getApplicationContext()));

            // Setup state alone picks the screen here, as in the running-period branches.
            if (sharedPref.getMainScreenSelect(getApplicationContext()) == false) {
                Log.e("splash_jsonOBK", ".15...splas2");

                Intent splash = new Intent(getApplicationContext(), SplashScreenSliderActivity.class);
                startActivity(splash);
                finish();

            } else {
                Log.e("splash_jsonOBK", ".16...dashb");

                Intent active = new Intent(getApplicationContext(), DashboardPage.class);
                startActivity(active);
                finish();
            }
            // Resets the number only on this path, so an expired monthly or yearly user later goes
            // through the trial rule offline. The restricted path leaves the stored number
            // unchanged.
            sharedPref.setSubScriptionNumber(getApplicationContext(), 0);

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    /**
     * From API 21, the window must draw system bar backgrounds for setStatusBarColor to take
     * effect. A transparent bar then shows the full-screen video beneath it.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);

        }
    }

    /**
     * Only the street name is used, written to the same six location preferences that the Geocoder
     * branch fills with the locality. The other six parameters are ignored.
     */
    @Override
    public void getAddress1(String cityLocality, String cityPostalCode, String streetnumber, String streetname, String cityname, String statename, String countryname) {
        sharedPref.setLocationName(getApplicationContext(), streetname);
        sharedPref.setCurrentSelectedLocationName(getApplicationContext(), streetname);
        sharedPref.setSelectedLocationType(getApplicationContext(), "manual");
        sharedPref.setlocationone(getApplicationContext(), streetname);
        sharedPref.setLocationFor2Screens(getApplicationContext(), streetname);
        sharedPref.setpreviousName(getApplicationContext(), streetname);
    }

    /**
     * Only an OK result with a non-null list is handled item by item. A user cancel and every
     * other code are just logged.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        Log.e("MYYYY_Purchasesss 11: ", "" + purchases);
        // A null list with an OK code falls to the error log branch.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                Log.e("MYYYY_Purchasesss : ", "" + purchases);
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e("MYYYY_Purchasesss : ", "Cancled");
        } else {
            Log.e("MYYYY_Purchasesss : ", "ERROR");
        }


    }

    private void handlePurchase(Purchase purchase) {
        // Pending purchases and purchases that are already acknowledged are passed over.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
            }
        }
    }


    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, @Nullable List<PurchaseHistoryRecord> list) {
        Log.e("BILLING_RESULT : ", "" + billingResult.getResponseCode());
        Log.e("BILLING_RESULT 1: ", "" + list);

        Log.e("BILLING_RESULT : ", "" + billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList());
    }

    /**
     * Background task that takes latitude and longitude as its two Double arguments. In the
     * background it sets the location's time zone and starts the light-data request.
     */
    private class GeoNamesTask extends AsyncTask<Double, Void, String> {
        String tResult;

        /**
         * Stores the given text in tResult. onPostExecute later overwrites it with the lookup
         * result.
         */
        public GeoNamesTask(String tResult) {
            this.tResult = tResult;
        }

        @Override
        protected String doInBackground(Double... values) {
            // Expects exactly two values, latitude first, as getRHythmData passes them.
            return queryGeoNames_countryCode(values[0], values[1]);
        }


        @Override
        protected void onPostExecute(String result) {
            this.tResult = result;
        }


        /**
         * Looks up the zone id for the point with GeoNames and makes it the process default. It
         * saves the zone id and the current moment, and starts callRhythmData from this background
         * thread. It then asks for the country code and returns "CountryCode: " plus that code. If
         * any step throws, the exception message is returned instead, and a failure at the zone
         * lookup means callRhythmData never runs.
         */
        private String queryGeoNames_countryCode(double lat, double lon) {
            // The GeoNames user name is a static setting on WebService, so it is applied before
            // each lookup.
            WebService.setUserName("YOUR_GEONAMES_USERNAME");
            String strResult;
            try {
                // A network call run on this background thread; an IOException or
                // GeoNamesException skips every step below.
                Timezone timezone = WebService.timezone(lat, lon);

                // Changes the default zone for the whole process. Later Calendar.getInstance and
                // Date.toString calls, including those in callRhythmData, use the location's zone.
                TimeZone.setDefault(TimeZone.getTimeZone(timezone.getTimezoneId()));
                Calendar nowCal = Calendar.getInstance();

                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, 8);


                // offlineDataCalled and callMethod read this id to set the zone again on later
                // launches.
                sharedPref.setCurrentTimeZoneID(getApplicationContext(), timezone.getTimezoneId());
                SelectedLatDate = nowCal.getTime();

                // Derived from the moment taken in the new default zone, so it reflects the
                // location's offset, including daylight saving when active.
                offSetRange = -(SelectedLatDate.getTimezoneOffset() / 60);
                sharedPref.setCurrentActualDate(getApplicationContext(), SelectedLatDate.toString());
                // Runs on this worker thread, but the Retrofit request is queued asynchronously.
                // The response arrives on the main thread when Retrofit uses its Android callback
                // executor.
                callRhythmData(lat, lon, SelectedLatDate, offSetRange);

                // The second GeoNames call happens after the light request is queued, so a failure
                // here does not stop the light data.
                strResult = "CountryCode: " + WebService.countryCode(lat, lon);

            } catch (IOException e) {
                e.printStackTrace();
                strResult = e.getMessage();
            } catch (GeoNamesException e) {
                e.printStackTrace();
                strResult = e.getMessage();
            } catch (Exception e) {
                // The broad catch also covers runtime errors thrown while callRhythmData builds
                // its request, and returns their message as the result.
                e.printStackTrace();
                strResult = e.getMessage();
            }

            return strResult;
        }
    }
}
