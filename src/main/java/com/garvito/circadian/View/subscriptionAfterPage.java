/*
 * Sells the premium plans on a page with three plan rows and keeps the offered tier in step with a
 * trial clock. A handler ticks once a second, measures the time left until seven days after the
 * stored installation date, and picks the 33%, 10% or regular SKU set along with its texts.
 * Tapping a row records the plan kind in fields, opens a billing connection, queries that one SKU
 * and launches the purchase flow; the result comes back through onPurchasesUpdated, which
 * acknowledges the purchase, logs analytics events, stores the SKU and posts it to the server
 * through ApiCallAfterSubscription. A successful post reloads the device's launch record with
 * callMethod, may recompute and rearm the stored reminders through changeMydayValues, and moves on
 * to the next screen. SelectedTypeNumber, selectedTypePurchase, mySelectedNAMEPurchase and
 * valuetoSendP are set in onClick and read only by the later billing callbacks, so a row must be
 * tapped before a purchase result is handled.
 */
package com.garvito.circadian.View;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.Adapter.WebViewAdapter;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.DashboardSection.EatSection;
import com.garvito.circadian.Fragmentss.DashboardSection.SleepSection;
import com.garvito.circadian.R;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.BillingClientSetup;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.modal.MyDay;

import io.branch.referral.util.BranchEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the click handler for the page's buttons and as the billing library's purchase
 * listener at once. onCreate hands the activity itself to BillingClientSetup.getInstance, and
 * purchase results are handled in onPurchasesUpdated. All state lives in instance fields except
 * the web overlay views, which are static.
 */
public class subscriptionAfterPage extends AppCompatActivity implements View.OnClickListener ,PurchasesUpdatedListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    static final String TAG = "SubscribeNowPage";
    static final int RC_REQUEST = 10001;
    /**
     * Shared by both acknowledgement paths. It is built in onCreate before the billing client is
     * fetched and only reacts to an OK result with a toast, so a failed acknowledgement passes
     * without any message to the user.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener;
    private BillingClient billingClient;
    ConsumeResponseListener responseListener;
    private SessionManagerSharedPref sharedPref;
    private String mParam1;
    private String mParam2;
    private DatabaseHelper db;
    /**
     * Used as a stack by changeMydayValues: each block inserts the note it has just read at index
     * 0 and then reads index 0, so every get(0) in that block refers to the current note. The list
     * grows by one entry per matched row on each recompute.
     */
    private List<MyDay> demoNoteList = new ArrayList<>();
    private ImageView backBtn;
    private ImageView moreBtn;
    private TextView      toolbar_txt;
    private TextView tv_45;
    private TextView  termsCondition;
    private TextView privacyPolicy;
    private RelativeLayout bill1;
    private RelativeLayout bill2;
    private RelativeLayout bill3;
    private TextView regbill1;
    private TextView regbill2;
    private TextView regbill3;
    private TextView tvbill2;
    private TextView tvdol1;
    private TextView tvdol2;
    private TextView tvdol3;
    /**
     * Drive the countdown: setfuturedate builds the runnable and posts it on this handler, and the
     * runnable reposts itself every second.
     */
    private Handler handler;
    private Runnable runnable;
    private TextView tvdiscount;
    /**
     * Screen width in pixels, captured in onCreate. It is read only by changeMydayValues, which
     * passes it to Utils.countDotss when it stores the light/dark value.
     */
    private int deviceWidth=0;
    public String url;
    /**
     * Static so the web overlay views can be reached without an instance. init overwrites all five
     * of them with this activity's views each time the page is created.
     */
    public static RelativeLayout webviewRelative;
    public static WebView webViewUrl;
    public static ProgressBar progressbarlayout;
    public static ImageView backBtn_web;
    public static ImageView moreBtn_web;
    /**
     * Routes purchase results in onPurchasesUpdated. The monthly and yearly rows set 0, which
     * sends each purchase to handleItemAlreadyPurchaseSUB. The lifetime row sets 1, and the
     * initial 500 also counts as not 0, so both go to handleItemAlreadyPurchase.
     */
    int selectedTypePurchase=500;
    /**
     * Plan kind of the last tapped row: 1 monthly, 2 yearly, 3 lifetime. ApiCallAfterSubscription
     * uses it to build the end date and sends it to the server as text. The initial 0 falls into
     * that method's last branch and is stored as plan 3.
     */
    int SelectedTypeNumber;
    /**
     * "subs" or "inapp", the same strings as the billing library's SkuType constants.
     * onPurchasesUpdated passes it to queryPurchases when the item is already owned.
     */
    String mySelectedNAMEPurchase="";
    String FromPage="FromMore";
    /**
     * onClick refreshes the SKU triple through setSubscriptionPath only when these two are not
     * both true; otherwise it just logs the current triple and keeps it.
     */
    boolean mSubscribedToDelaroy = false;
    boolean mAutoRenewEnabled = false;
    String mDelaroySku = "";
    /**
     * SKUs for the monthly, yearly and lifetime rows. They are written by the countdown ticks and
     * by setSubscriptionPath, and read by the matching row in onClick.
     */
    String mFirstChoiceSku="";
    String mSecondChoiceSku="";
    /**
     * Tier picked by the last countdown tick: 0 for the 33% set, 1 for the 10% set, 2 for the
     * regular set. It holds 450 until the first tick assigns it.
     */
    int SlectTheType=450;
    String mThirdChoiceSku="";
    String mFourthChoiceSku="";
    /**
     * Copy of the SKU picked by the last tap. The lifetime branch checks it for the tier code.
     */
    String mSelectedSubscriptionPeriod="";
    /**
     * Tier code used as the name of an analytics event in ApiCallAfterSubscription, for example
     * YP33 or LP10. Only the yearly and lifetime rows set it, so a monthly purchase reports
     * whatever it held before, "0" at first.
     */
    String valuetoSendP="0";
    /**
     * Becomes 1 when the launching intent carries is_ended equal to 1. The success callback of
     * ApiCallAfterSubscription checks it before setting the restricted flag.
     */
    int restrcitionType=0;

    /**
     * Prepares preferences and the database before init, because init starts the countdown whose
     * ticks read preferences. Then it builds the two billing listeners and fetches the billing
     * client. No billing connection is opened here; each plan tap opens its own.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_subscribe_now_page);

        sharedPref = SessionManagerSharedPref.getInstance();
        db=new DatabaseHelper(this);

        // Only the width is kept; it feeds the light/dark value computed in changeMydayValues.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        deviceWidth = displayMetrics.widthPixels;

        init();

        responseListener=new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult responseCode, String s) {
                if(responseCode.getResponseCode()==BillingClient.BillingResponseCode.OK){
                    Toast.makeText(subscriptionAfterPage.this, "Consume OK", Toast.LENGTH_LONG).show();
                }
            }
        };

        acknowledgePurchaseResponseListener=new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
                    Toast.makeText(subscriptionAfterPage.this, "Product Acknowledged!!!", Toast.LENGTH_LONG).show();
                }
            }
        };

        // The activity is passed both as the context and as the PurchasesUpdatedListener it
        // implements. Every later connection, query, launch and acknowledgement in this class goes
        // through the client returned here.
        billingClient= BillingClientSetup.getInstance(this,this);

        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // status bar color.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.main_back));
        }
    }

    /**
     * While the terms or privacy overlay is showing, back hides it instead of closing the page.
     * Unlike the overlay's own back button, this path leaves the loaded page, its history and the
     * cache in place.
     */
    @Override
    public void onBackPressed() {
        if(webviewRelative.getVisibility()==View.VISIBLE) {
            webviewRelative.setVisibility(View.GONE);
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Binds the views, reads the launch extra and starts the countdown. Nothing here touches
     * billing, which is why it can run before the billing listeners and client exist.
     */
    private void init() {
        backBtn = (ImageView) findViewById(R.id.back_btn);
        moreBtn = (ImageView) findViewById(R.id.more_);
        toolbar_txt = (TextView)findViewById(R.id.toolbar_txt);

        webViewUrl = (WebView) findViewById(R.id.webview);
        progressbarlayout = (ProgressBar) findViewById(R.id.progressBar1);
        webviewRelative = (RelativeLayout) findViewById(R.id.webview_rewl);
        backBtn_web = (ImageView) findViewById(R.id.back_);
        // Looks up the same id as moreBtn, so both fields point at one view. The INVISIBLE set
        // through moreBtn just below is the state that remains, not the GONE set through this
        // field.
        moreBtn_web = (ImageView) findViewById(R.id.more_);

        moreBtn_web.setVisibility(View.GONE);
        moreBtn.setVisibility(View.INVISIBLE);
        toolbar_txt.setVisibility(View.VISIBLE);

        backBtn_web.setOnClickListener(this);

        // A missing extra falls back to 0, so restrcitionType is 1 only when the caller passes
        // exactly 1.
        if(getIntent().getIntExtra("is_ended",0)==1){
            restrcitionType=1;
        }else{
            restrcitionType=0;
        }

        tvdiscount = (TextView)findViewById(R.id.tv2);
        tv_45 = (TextView)findViewById(R.id.tv_45);
        termsCondition = (TextView)findViewById(R.id.terms_con);
        privacyPolicy = (TextView)findViewById(R.id.privacy_pl);
        termsCondition.setOnClickListener(this);
        privacyPolicy.setOnClickListener(this);

        tvbill2 = (TextView)findViewById(R.id.tvbill2);
        regbill1 = (TextView)findViewById(R.id.regdol1);
        regbill2 = (TextView)findViewById(R.id.regdol2);
        regbill3 = (TextView)findViewById(R.id.regdol3);
        tvdol1 = (TextView)findViewById(R.id.dol1);
        tvdol2= (TextView)findViewById(R.id.dol2);
        tvdol3= (TextView)findViewById(R.id.dol3);

        bill1 = (RelativeLayout)findViewById(R.id.bill1);
        bill2 = (RelativeLayout)findViewById(R.id.bill2);
        bill3 = (RelativeLayout)findViewById(R.id.bill3);

        // Listeners are wired first and the countdown started after. The first tick runs a second
        // later, so until then the SKU fields hold their empty initial values and a tap depends on
        // setSubscriptionPath matching the discount text already in the layout.
        clickevents();

        setfuturedate();
    }

    /**
     * Handles the results when the last tapped row was the lifetime product, or when no row has
     * set the routing flag to 0. Every purchased item in the list is stored and posted, even one
     * that is already acknowledged, so a purchase delivered again reaches the server again. Items
     * in any other state are skipped.
     */
    private void handleItemAlreadyPurchase(List<Purchase> purchases) {
        for (Purchase item : purchases) {
            Log.e("MYYY_purchase_SKU", item.getSku());
            Log.e("MYYY_purchaetails :", "" + item);
            Log.e("MYYY_purchaetails :", "" + item.getPurchaseToken());
            // Pending and other non-final states are skipped, so nothing is stored or posted until
            // the state is PURCHASED.
            if (item.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // If item is purchased and not Acknowledged
            if (item.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !item.isAcknowledged()) {
                //Acknowledge purchase
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(item.getPurchaseToken())
                        .build();
                // The acknowledgement runs asynchronously, and the steps below do not wait for it.
                // The SKU is therefore stored and posted even if the acknowledgement fails later.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }
            else if(item.getSku().equals(mThirdChoiceSku)){
            }

            // Grant entitlement to the user.
            //Manage purchase on local
            Log.e("MYYY_purchase_SKU_after", item.getSku());
            // Each plan family has three SKUs, one per tier (_33, _10, _regular), compared
            // ignoring case. An SKU outside these nine logs no purchase event but is still stored
            // and posted below.
            if(item.getSku().equalsIgnoreCase("premium_monthly_33") || item.getSku().equalsIgnoreCase("premium_monthly_10") || item.getSku().equalsIgnoreCase("premium_monthly_regular")){
                new BranchEvent("Purchased Monthly Subscription")
                        .logEvent(this);
            }else
            if(item.getSku().equalsIgnoreCase("premium_yearly_33") || item.getSku().equalsIgnoreCase("premium_yearly_10") || item.getSku().equalsIgnoreCase("premium_yearly_regular")){
                new BranchEvent("Purchased Yearly Subscription")
                        .logEvent(this);
            }else
            if(item.getSku().equalsIgnoreCase("premium_lifetime_33") || item.getSku().equalsIgnoreCase("premium_lifetime_10") || item.getSku().equalsIgnoreCase("premium_lifetime_regular")){
                new BranchEvent("Purchased Lifetime Subscription")
                        .logEvent(this);
            }
            // Stored before the server call, so the local record of the purchase stays even when
            // the request fails.
            sharedPref.setSubScriptionDone(getApplicationContext(), item.getSku());

            // One request per purchased item. The plan kind is taken from SelectedTypeNumber, not
            // from the SKU, so the end date follows the row that was tapped last.
            ApiCallAfterSubscription(item.getSku(),item.getPurchaseToken(),item.getPurchaseTime());
        }
    }
    /**
     * Handles one subscription purchase. Unlike the lifetime path, it stores and posts only when
     * the purchase is PURCHASED and not yet acknowledged, so a purchase that arrives again after
     * being acknowledged is only logged.
     */
    private void handleItemAlreadyPurchaseSUB(Purchase purchase) {

        if(purchase.getPurchaseState()==Purchase.PurchaseState.PURCHASED){
            if(!purchase.isAcknowledged()){
                AcknowledgePurchaseParams acknowledgePurchaseParams=AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                // Started before the analytics event and the server post, and neither of them
                // waits for its result.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams,acknowledgePurchaseResponseListener);
                if(purchase.getSku().equalsIgnoreCase("premium_monthly_33") || purchase.getSku().equalsIgnoreCase("premium_monthly_10") || purchase.getSku().equalsIgnoreCase("premium_monthly_regular")){
                    new BranchEvent("Purchased Monthly Subscription")
                            .logEvent(this);
                }else
                if(purchase.getSku().equalsIgnoreCase("premium_yearly_33") || purchase.getSku().equalsIgnoreCase("premium_yearly_10") || purchase.getSku().equalsIgnoreCase("premium_yearly_regular")){
                    new BranchEvent("Purchased Yearly Subscription")
                            .logEvent(this);
                }else
                if(purchase.getSku().equalsIgnoreCase("premium_lifetime_33") || purchase.getSku().equalsIgnoreCase("premium_lifetime_10") || purchase.getSku().equalsIgnoreCase("premium_lifetime_regular")){
                    new BranchEvent("Purchased Lifetime Subscription")
                            .logEvent(this);
                }
                sharedPref.setSubScriptionDone(getApplicationContext(),purchase.getSku());
                ApiCallAfterSubscription(purchase.getSku(),purchase.getPurchaseToken(),purchase.getPurchaseTime());
            }else{
                Log.e("token already Purchased","Purchased ITEM"+purchase);
            }

        }

    }

    /**
     * Records a completed purchase locally and on the server. It builds a start and an end time
     * from the purchase time, stores the plan number and clears the trial-ended flag, logs the
     * tier event, then posts both times with the device token and the purchase token. The page is
     * left only from the success callback.
     */
    private void ApiCallAfterSubscription(String sku, String purchaseToken, long purchaseTime) {
        Log.e("MYY_skuu","SubscribeNowPage..."+sku);
        Log.e("token","SubscribeNowPage..."+purchaseToken);
        Log.e("time","SubscribeNowPage..."+purchaseTime);

        Calendar calendarGet = Calendar.getInstance();
        calendarGet.setTimeInMillis(purchaseTime);
        // setTimeZone keeps the same instant and only changes how the fields are read and how the
        // month or year is added below. The strings sent to the server come from Date.toString,
        // which formats in the JVM default zone.
        calendarGet.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));

        Calendar calendarGiven = Calendar.getInstance();
        calendarGiven.setTimeInMillis(purchaseTime);
        calendarGiven.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));
        Log.e("MYYY_time", "SubscribeNowPage..."+calendarGet.getTime());
        Log.e("MYYY_time2", "SubscribeNowPage..."+calendarGiven.getTime());

        // Month example: a purchase on 31 January ends on the last day of February, because
        // Calendar clamps the day when the target month is shorter; a yearly plan from 29 February
        // ends on 28 February. Lifetime and any other value leave the end equal to the start and
        // store plan number 3.
        if(SelectedTypeNumber==1){
            calendarGiven.add(Calendar.MONTH,1);
            Log.e("callSelectedTypeNumber1", ""+calendarGiven.getTime());
            Log.e("callSelectedTypeNumber1", ""+calendarGiven);
            sharedPref.setSubScriptionNumber(getApplicationContext(), 1);
        }else if(SelectedTypeNumber==2){
            calendarGiven.add(Calendar.YEAR,1);
            Log.e("callSelectedTypeNumber2", ""+calendarGiven.getTime());
            Log.e("callSelectedTypeNumber2", ""+calendarGiven);
            sharedPref.setSubScriptionNumber(getApplicationContext(), 2);
        }else{
            sharedPref.setSubScriptionNumber(getApplicationContext(), 3);
        }
        // Cleared on every recorded purchase, whatever the plan.
        sharedPref.setIsFreeTrialEnded(getApplicationContext(),false);

        Log.e("callSelectedTypeNumber", ""+calendarGet);
        Log.e("callSelectedTypeNumber", ""+calendarGet.getTime());


        // Event named after the tier code chosen in onClick, such as YP33 or LP0.
        new BranchEvent(valuetoSendP)
                .logEvent(getApplicationContext());


        // Arguments in order: device token, plan number as text, purchase token, then the start
        // and end times as Date strings. Retrofit runs the callback on the main thread on Android,
        // which lets it start activities directly.
        ApiUtils.getApiInterface(getApplicationContext()).getFirstLaunchSubscription(
                sharedPref.getDeviceToken(getApplicationContext()),
                String.valueOf(SelectedTypeNumber),
                purchaseToken,
                String.valueOf(calendarGet.getTime()),
                String.valueOf(calendarGiven.getTime())
        ).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("response tags", response.toString());
                Log.e("call1 tags", call.toString());
                if (response.isSuccessful()) {
                    Log.e("type....", "" + response.body());
                    try {
                        // A body that is not a JSON object, or that lacks a boolean status, throws
                        // here or in the log line below. The catch then skips every later step,
                        // including navigation, so the user stays on this page. The status value
                        // itself is only logged, and a false status goes on the same as true.
                        JSONObject jsonObjectt = new JSONObject(response.body());
                        Log.e("dfdsf", ""+jsonObjectt.getBoolean("status"));
                        Log.e("dfdsf1",""+(jsonObjectt.getString("status")=="true"));

                        // Runs asynchronously. This callback continues to navigation without
                        // waiting for it, so its own response arrives after this page has already
                        // started the next screen.
                        callMethod(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

                        // Whatever restrcitionType holds, the flag ends up true after the next
                        // line.
                        if(restrcitionType==1) {
                            sharedPref.setRestricted3Clicked(getApplicationContext(), false);
                        }

                        sharedPref.setRestricted3Clicked(getApplicationContext(),true);

                        // Only a launch from the slider flow recomputes the reminders. Without a
                        // from extra, getStringExtra returns null and this call throws; the same
                        // happens if changeMydayValues throws. In both cases the catch below skips
                        // navigation.
                        if(getIntent().getStringExtra("from").equalsIgnoreCase("Slider")) {
                            changeMydayValues();
                        }

                        // A false value from getMainScreenSelect leads to
                        // SplashScreenSliderActivity, a true one to DashboardPage. In both cases
                        // finish removes this page from the back stack.
                        if (!(sharedPref.getMainScreenSelect(getApplicationContext()))){
                            startActivity(new Intent(getApplicationContext(), SplashScreenSliderActivity.class));
                            finish();
                        }else{
                            startActivity(new Intent(getApplicationContext(), DashboardPage.class));
                            finish();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("type_EX...", "" + e.toString());
                    }
                } else {
                    // A non-2xx reply shows the call's description in a snackbar and keeps the
                    // user here. The purchase has already been stored locally by this point.
                    Utils.showSnackBar(subscriptionAfterPage.this,call.toString());
                    Log.e("dadfd", call.toString());
                }

            }
            // A network or conversion failure is only logged. There is no retry and no message to
            // the user, and the page stays open.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("type_onFailure...", "" + call.toString());
                Log.e("type_onFailure..1.", "" + t.toString());
            }
        });

    }
    /**
     * Starts the offer countdown. The trial end is the stored installation date plus seven days,
     * and each tick compares it with now. From that comparison it assigns the SKU triple,
     * SlectTheType and the price texts for one of three tiers.
     */
    private void setfuturedate() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposted before any work, so the early returns and caught exceptions below never
                // stop the ticking.
                handler.postDelayed(this, 1000);
                try {

                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Utils.localeset);
                    Log.e("sdateeinstall_demoo ", "date" + sharedPref.getInstalltionDate(getApplicationContext()));

                    SimpleDateFormat sdf1 = new SimpleDateFormat("EEE MMM dd H:mm:ss Z yyyy", Utils.localeset);
                    Date strDate = null;

                    // When an installation date is stored, it is passed with the stored zone id
                    // through Utils.convertCollectionString and then parsed. Otherwise the current
                    // time is used, which leaves a full seven days.
                    if (sharedPref.getInstalltionDate(getApplicationContext()) != "") {
                        strDate = sdf1.parse(
                                Utils.convertCollectionString(
                                        sharedPref.getInstalltionDate(getApplicationContext()),
                                sharedPref.getCurrentTimeZoneID(getApplicationContext())
                        ));
                    } else {
                        strDate = new Date();
                    }

                    Log.e("sdatee_demoo ", "date" + strDate);
                    // creating calendar instance
                    Calendar c = Calendar.getInstance();
                    Log.e("sdatee__demoo ", "date" + c.getTime());

                    // setting calendar to installation date
                    c.setTime(strDate);
                    Log.e("sdate11demoo ", "date" + c.getTime());

                    // Trial deadline is installation plus seven calendar days. For example, an
                    // install at 10:00 on the 1st gives a deadline of 10:00 on the 8th.
                    c.add(Calendar.DATE, 7);
                    Log.e("sdatee__14dyas_demoo ", "date" + c.getTime());


                    // getting current date
                    Calendar current_date = Calendar.getInstance();

                    Log.e("cal_install_demoo ", "" + c.getTime());
                    Log.e("currentDate_demoo ", "" + current_date.after(c));
                    Log.e("currentDate_demoo ", "" + !(current_date.after(c)));
                    Log.e("caltimee_demoo ", "" + current_date.getTime());
                    Log.e("cal_installtimee_demoo ", "" + c.getTime());

                    // Past the deadline the regular SKUs and texts are shown and the separate
                    // regular price views are hidden. The return skips the countdown arithmetic,
                    // but the next tick is already queued.
                    if (current_date.getTime().after(c.getTime())) {
                        SlectTheType =2;
                        toolbar_txt.setVisibility(View.VISIBLE);

                        mFirstChoiceSku = "premium_monthly_regular";
                        mSecondChoiceSku = "premium_yearly_regular";
                        mThirdChoiceSku = "premium_lifetime_regular";

                        toolbar_txt.setText(R.string.txt_182);
                        tvdiscount.setText(R.string.txt_183);
                        tvdol1.setText(R.string.txt_202);
                        tvdol2.setText(R.string.txt_203);
                        tvdol3.setText(R.string.txt_196);

                        tvbill2.setText(R.string.txt_209);
                        regbill1.setVisibility(View.GONE);
                        regbill2.setVisibility(View.GONE);
                        regbill3.setVisibility(View.GONE);

                        return;
                    }

                    // Milliseconds left until the deadline, split with units of 86,400,000,
                    // 3,600,000, 60,000 and 1,000 ms. For example, 200,000,000 ms gives 2 days,
                    // then 27,200,000 ms left is 7 hours, then 2,000,000 ms left is 33 minutes and
                    // 20 seconds.
                    long diff = c.getTime().getTime() - current_date.getTime().getTime();
                    Log.e("cal_installtimee_demoo ", ".." + "diff,,," + diff);

                    long days = diff / (24 * 60 * 60 * 1000);

                    Log.e("days_demoo ", "" + days);

                    try {
                        long hours = (diff % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                        Log.e("hourrssss_demoo ", "" + hours);
                        long minutes = ((diff % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);
                        long seconds = (((diff % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) % (60 * 1000)) / 1000;
                        // days reaches 7 only when the installation date lies at or ahead of the
                        // clock. It is shown as 6 and the hour moves back one: 7 days 0 hours
                        // becomes 6 days 23 hours, and 7 days 5 hours becomes 6 days 4 hours.
                        if (days == 7) {
                            days = 6;
                            if (hours == 0 || hours == 0) {
                                hours = 23;
                            } else {
                                hours = hours - 1;
                            }
                        }
                        // 33% tier during the first day after installation, when days is 6. Its
                        // offer countdown shows the part of the remaining time beyond six whole
                        // days, which is the time until that first day ends. Example: 3 hours 10
                        // minutes after install, diff is 6 days 20 hours 50 minutes, so the offer
                        // line reads 20 : 50 : 00. A remainder of exactly 0 h 0 m 0 s also picks
                        // this tier, on any day.
                        if (days == 6||(hours==0&&minutes==0&&seconds==0)) {
                            //to show discount 33
                            SlectTheType =0;
                            mFirstChoiceSku = "premium_monthly_33";
                            mSecondChoiceSku = "premium_yearly_33";
                            mThirdChoiceSku = "premium_lifetime_33";
                            tvbill2.setText(R.string.txt_208);
                            toolbar_txt.setText("Trial ends in " + String.format("%02d", days) + " days, \n" + String.format("%02d", hours) +
                                    " hours, " + String.format("%02d", minutes) + " minutes");
                            // This text contains 33%, which is exactly what setSubscriptionPath
                            // looks for to pick the _33 SKUs. Changing the wording here changes
                            // which SKUs a tap buys.
                            tvdiscount.setText("Get 33% off today only!\nOffer expires in  " + String.format("%02d", hours) + " : " + String.format("%02d", minutes) +
                                    " : " + String.format("%02d", seconds));

                            tvdol1.setText(R.string.txt_206);
                            tvdol2.setText(R.string.txt_207);
                            tvdol3.setText(R.string.txt_193);

                        } else if (days >= 6 && (hours != 0 || minutes != 0 || seconds != 0)) {
                            return;
                        } else if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {

                            SlectTheType =2;
                            Log.e("dayss", "00?");

                            mFirstChoiceSku = "premium_monthly_regular";
                            mSecondChoiceSku = "premium_yearly_regular";
                            mThirdChoiceSku = "premium_lifetime_regular";

                            toolbar_txt.setText(R.string.txt_182);
                            tvdiscount.setText(R.string.txt_183);

                            tvdol1.setText(R.string.txt_202);
                            tvdol2.setText(R.string.txt_203);
                            tvdol3.setText(R.string.txt_196);

                            tvbill2.setText(R.string.txt_209);
                            regbill1.setVisibility(View.GONE);
                            regbill2.setVisibility(View.GONE);
                            regbill3.setVisibility(View.GONE);
                        } else {
                            //to show discount 10
                            SlectTheType =1;
                            // 10% tier for days 0 to 5 with time left. The toolbar shows the whole
                            // remaining trial, for example 02 days, 07 hours, 33 minutes, while
                            // the discount line is the fixed resource that setSubscriptionPath
                            // compares against.
                            mFirstChoiceSku = "premium_monthly_10";
                            mSecondChoiceSku = "premium_yearly_10";
                            mThirdChoiceSku = "premium_lifetime_10";

                            toolbar_txt.setText("Trial ends in " + String.format("%02d", days) + " days, \n" + String.format("%02d", hours) +
                                    " hours, " + String.format("%02d", minutes) + " minutes");
                            tvdiscount.setText(R.string.txt_72);

                            tvdol1.setText(R.string.txt_204);
                            tvdol2.setText(R.string.txt_205);
                            tvdol3.setText(R.string.txt_188);

                            tvbill2.setText(R.string.txt_210);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("else ca", "" + e.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("else ca", "" + e.toString());
                }
            }
        };
        // The first tick runs one second after init, so the layout's own texts show briefly.
        handler.postDelayed(runnable, 1000);
    }

    private void clickevents() {
        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        bill1.setOnClickListener(this);
        bill2.setOnClickListener(this);
        bill3.setOnClickListener(this);
    }

    /**
     * Dispatches by view id. The plan rows fill the shared purchase fields before opening a
     * billing connection, because the purchase callbacks read those fields later to decide how to
     * handle and report the result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:{
                finish();
                break;
            }
            // The overlay's back button hides the overlay and blanks the web view. Clearing
            // history and cache makes the next link start from an empty page.
            case R.id.back_:{
                webviewRelative.setVisibility(View.GONE);
                webViewUrl.loadUrl("about:blank");
                webViewUrl.clearHistory();
                webViewUrl.clearCache(true);
                break;
            }
            // The web view is blanked and its cache cleared before the overlay becomes visible, so
            // the previous page does not show while the new one loads. Hardware layers are used
            // from API 19 and software layers below it. The progress bar is made visible before
            // the client is set and the page requested.
            case R.id.terms_con:{
                url = "https://www.sleepapp.example/terms/";
                webViewUrl.loadUrl("about:blank");
                webViewUrl.clearCache(true);
                webviewRelative.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= 19) {
                    webViewUrl.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                } else {
                    webViewUrl.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                progressbarlayout.setVisibility(View.VISIBLE);
                webViewUrl.setWebViewClient(new WebViewAdapter.WebViewClient1());

                webViewUrl.loadUrl("https://www.sleepapp.example/terms/");
                break;
            }
            // Same sequence as the terms link, loading the privacy page instead.
            case R.id.privacy_pl:{
                url = "https://www.sleepapp.example/privacypolicy/";
                webViewUrl.loadUrl("about:blank");
                webViewUrl.clearCache(true);
                webviewRelative.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= 19) {
                    webViewUrl.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                } else {
                    webViewUrl.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                progressbarlayout.setVisibility(View.VISIBLE);
                webViewUrl.setWebViewClient(new WebViewAdapter.WebViewClient1());

                webViewUrl.loadUrl("https://www.sleepapp.example/privacypolicy/");
                break;
            }
            // Monthly row. It refreshes the SKUs from the current discount text, then requests the
            // first SKU as a subscription. valuetoSendP is not changed here.
            case R.id.bill1:{
                new BranchEvent("Clicked On Monthly Subscription")
                        .logEvent(this);

                if (mSubscribedToDelaroy && mAutoRenewEnabled) {
                    Log.e("startingwith1", "" + mFirstChoiceSku);
                    Log.e("startingwith2", "" + mSecondChoiceSku);
                    Log.e("startingwith3", "" + mThirdChoiceSku);
                } else {
                   setSubscriptionPath();
                }
                mSelectedSubscriptionPeriod = mFirstChoiceSku;
                SelectedTypeNumber=1;
                selectedTypePurchase=0;
                mySelectedNAMEPurchase="subs";
                callForSubscriptions(mSelectedSubscriptionPeriod);

                Log.e("dfadsfad", "" + mDelaroySku);

                break;
            }
            // Yearly row. Same setup as the monthly row, with plan number 2 and the second SKU.
            case R.id.bill2:{
                Log.e("123331212", "" + mDelaroySku);

                if (mSubscribedToDelaroy && mAutoRenewEnabled) {
                    Log.e("startingwith1", "" + mFirstChoiceSku);
                    Log.e("startingwith2", "" + mSecondChoiceSku);
                    Log.e("startingwith3", "" + mThirdChoiceSku);
                } else {
                   setSubscriptionPath();
                }
                mSelectedSubscriptionPeriod = mSecondChoiceSku;
                SelectedTypeNumber=2;
                selectedTypePurchase=0;
                mySelectedNAMEPurchase="subs";
                // Tier code for the yearly SKU: _33 logs Y33 and keeps YP33, _10 logs Y10 and
                // keeps YP10, _regular logs Y0 and keeps YP0. Any other SKU logs nothing and keeps
                // the previous code.
                if(mSelectedSubscriptionPeriod.equalsIgnoreCase("premium_yearly_33")||mSecondChoiceSku.equalsIgnoreCase("premium_yearly_33")) {
                    new BranchEvent("Y33").logEvent(getApplicationContext());
                    valuetoSendP="YP33";
                }else if(mSecondChoiceSku.equalsIgnoreCase("premium_yearly_10")||mSecondChoiceSku.equalsIgnoreCase("premium_yearly_10")){
                    new BranchEvent("Y10").logEvent(getApplicationContext());
                    valuetoSendP="YP10";
                }else if(mSecondChoiceSku.equalsIgnoreCase("premium_yearly_regular")||mSecondChoiceSku.equalsIgnoreCase("premium_yearly_regular")){
                    new BranchEvent("Y0").logEvent(getApplicationContext());
                    valuetoSendP="YP0";
                }
                callForSubscriptions(mSecondChoiceSku);

                break;
            }
            // Lifetime row. This is a one-time product, so the routing flag 1 sends its result to
            // handleItemAlreadyPurchase, and managedproduct queries it with the in-app type.
            case R.id.bill3:{
                if (mSubscribedToDelaroy && mAutoRenewEnabled) {
                    Log.e("startingwith1", "" + mFirstChoiceSku);
                    Log.e("startingwith2", "" + mSecondChoiceSku);
                    Log.e("startingwith3", "" + mThirdChoiceSku);
                } else {
                   setSubscriptionPath();
                }
                mSelectedSubscriptionPeriod = mThirdChoiceSku;
                SelectedTypeNumber=3;
                selectedTypePurchase=1;
                mySelectedNAMEPurchase="inapp";

                // Same tier mapping as the yearly row, using the L codes: LP33, LP10 and LP0.
                if(mSelectedSubscriptionPeriod.equalsIgnoreCase("premium_lifetime_33")) {
                    new BranchEvent("L33").logEvent(getApplicationContext());
                    valuetoSendP="LP33";
                }else if(mThirdChoiceSku.equalsIgnoreCase("premium_lifetime_10")){
                    new BranchEvent("L10").logEvent(getApplicationContext());
                    valuetoSendP="LP10";
                }else if(mThirdChoiceSku.equalsIgnoreCase("premium_lifetime_regular")){
                    new BranchEvent("L0").logEvent(getApplicationContext());
                    valuetoSendP="LP0";
                }
                managedproduct(mThirdChoiceSku);
                break;
            }
            default: {
                break;
            }
        }
    }
    /**
     * Rebuilds the SKU triple from the discount text now on screen, so a tap buys the tier the
     * user sees, even before the first countdown tick. The 33% check is case-sensitive and
     * partial, while the other two compare the whole text ignoring case. Text matching none of the
     * three leaves the fields unchanged.
     */
    private void setSubscriptionPath() {
        if (tvdiscount.getText().toString().contains("33%")){
            mFirstChoiceSku= "premium_monthly_33";
            mSecondChoiceSku= "premium_yearly_33";
            mThirdChoiceSku= "premium_lifetime_33";
        }else if(tvdiscount.getText().toString().equalsIgnoreCase(getString(R.string.txt_72))){
            mFirstChoiceSku= "premium_monthly_10";
            mSecondChoiceSku= "premium_yearly_10";
            mThirdChoiceSku= "premium_lifetime_10";
        }else if(tvdiscount.getText().toString().equalsIgnoreCase(getString(R.string.txt_183))){
            mFirstChoiceSku= "premium_monthly_regular";
            mSecondChoiceSku= "premium_yearly_regular";
            mThirdChoiceSku= "premium_lifetime_regular";
        }
    }
    /**
     * Launches the purchase sheet for the first SKU in the list. The list must hold at least one
     * entry, since get(0) throws on an empty one. The launch code only drives an error toast here;
     * the outcome of the purchase itself arrives later in onPurchasesUpdated.
     */
    private void callBillingFlow(List<SkuDetails> skuDetailsList,String skuName) {
        Log.e("MYYY_list toget :", "" + skuDetailsList);
        Log.e("MYYY_list toget 1:", "" + skuName);
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetailsList.get(0))
                .build();
        int responseCode=billingClient.launchBillingFlow(this,billingFlowParams).getResponseCode();
        Log.e("MYYY_Responsetoget :", "" + responseCode);

        // The negative codes and 3, 4, 5 and 7 are the billing library's response codes named in
        // the toasts. 0 (OK) and all other codes show nothing.
        switch (responseCode){
            case -3:{
                Toast.makeText(this, "SERVICE_TIMEOUT", Toast.LENGTH_LONG).show();
                break;
            }
            case -2:{
                Toast.makeText(this, "FEATURE NOT SUPPORTED", Toast.LENGTH_LONG).show();
                break;
            }
            case -1:{
                Toast.makeText(this, "SERVICE_DISCONNECTED", Toast.LENGTH_LONG).show();
                break;
            }
            case 3:{
                Toast.makeText(this, "BILLING UNAVAILABLE", Toast.LENGTH_LONG).show();
                break;
            }
            case 4:{
                Toast.makeText(this, "ITEM_UNAVAILABLE", Toast.LENGTH_LONG).show();
                break;
            }
            case 5:{
                Toast.makeText(this, "DEVELOPER ERROR", Toast.LENGTH_LONG).show();
                break;
            }
            case 7:{
                Toast.makeText(this, "ITEM_ALREADY_OWNED", Toast.LENGTH_LONG).show();
                break;
            }
            default:{
                break;
            }
        }
    }
    /**
     * Opens a fresh billing connection on each call. Once setup is OK and the client is ready, it
     * queries the single product as an in-app item and then launches the flow. If the client is
     * not ready after an OK setup nothing happens, and a later disconnection only shows a toast
     * with no retry.
     */
    private void managedproduct(final String ProductName) {

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Toast.makeText(subscriptionAfterPage.this, "success to connect billing.", Toast.LENGTH_LONG).show();
                    Log.e("MYYY_dfsdf", "" + billingClient.isReady());

                    if(billingClient.isReady()) {
                        List<String> skuList = new ArrayList<>();
                        skuList.add(ProductName);

                        // One SKU per query, so callBillingFlow receives at most the details of
                        // this product.
                        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build();
                        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    Log.e("MYYY_LISTTTT", "" + skuDetailsList);
                                    callBillingFlow(skuDetailsList, ProductName);
                                } else {
                                    Toast.makeText(subscriptionAfterPage.this, "Error Code p:" + billingResult.getResponseCode(), Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }
                }else{
                    Toast.makeText(subscriptionAfterPage.this, "Error Code :" + billingResult.getResponseCode(), Toast.LENGTH_LONG).show();
                }

            }
            @Override
            public void onBillingServiceDisconnected() {
                Toast.makeText(subscriptionAfterPage.this, "You are disconnect from billing service.", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Same sequence as managedproduct, but the SKU is queried with the subscription type. The
     * purchase list looked up at the start of setup is only logged.
     */
    private void callForSubscriptions(final String subscription) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Toast.makeText(subscriptionAfterPage.this, "success to connect billing.", Toast.LENGTH_LONG).show();

                    Log.e("MYYY_skupass2_",""+billingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList());
                    Log.e("MYYY_skupass2_SUBB",""+subscription);

                    if(billingClient.isReady()) {
                        List<String> skuList = new ArrayList<>();
                        skuList.add(subscription);
                        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList)
                                .setType(BillingClient.SkuType.SUBS)
                                .build();

                        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    Log.e("MYYY_LISTTTT", "" + skuDetailsList);
                                    callBillingFlow(skuDetailsList, subscription);
                                } else {
                                    Toast.makeText(subscriptionAfterPage.this, "Error Code p:" + billingResult.getResponseCode(), Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }

            }else{
                    Toast.makeText(subscriptionAfterPage.this, "Error Code :" + billingResult.getResponseCode(), Toast.LENGTH_LONG).show();
            }
            }
            @Override
            public void onBillingServiceDisconnected() {
                Toast.makeText(subscriptionAfterPage.this, "You are disconnect from billing service.", Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Reloads the device's launch record from the server, keyed by the Android ID, and writes it
     * into preferences: installation date, subscription date, the trial-ended flag and plan number
     * 0 to 3. It also starts the next screen. A subscription_type matching none of the four cases
     * stores no plan number and does not navigate.
     */
    private void callMethod(String a_id) {
        ApiUtils.getApiInterface(getApplicationContext()).getAllDataOfLaunch(
                a_id
        ).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("response tags", response.toString());
                Log.e("call1 tags", call.toString());
                if (response.isSuccessful()) {
                    Log.e("type....", "" + response.body());
                    try {
                        JSONObject jsonObjectt = new JSONObject(response.body());
                        Log.e("dfdsf", ""+jsonObjectt.getBoolean("status"));
                        Log.e("dfdsf1",""+(jsonObjectt.getString("status")=="true"));
                        if (jsonObjectt.getBoolean("status")) {
                            JSONArray jsonArray = (JSONArray) jsonObjectt.get("data");
                            Log.e("data", jsonArray.toString());
                            JSONObject jsonobject = jsonArray.getJSONObject(0);
                            Calendar calendarGet = Calendar.getInstance();

                            // Changing the JVM default time zone affects every later Date
                            // formatting and every later Calendar.getInstance in the whole
                            // process, not only this callback.
                            if (sharedPref.getCurrentTimeZoneID(getApplicationContext()) != "") {
                                TimeZone.setDefault(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));
                                calendarGet.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));
                            }


                            SimpleDateFormat sdf1 = new SimpleDateFormat("EEE MMM dd H:mm:ss Z yyyy", Utils.localeset);

                            // installation_date must be present and must parse with the pattern
                            // above; otherwise the catch skips everything after this point.
                            Date strDate = sdf1.parse(jsonobject.getString("installation_date"));
                            String newDateStr = Utils.convertCollectionString(jsonobject.getString("installation_date"),sharedPref.getCurrentTimeZoneID(getApplicationContext()));
                            sharedPref.setInstalltionDate(getApplicationContext(),
                                    newDateStr);
                            // org.json's getString returns the text null for a JSON null, which
                            // the case-insensitive check catches, so only a real date is parsed
                            // and stored. A missing key still throws.
                            if (!(jsonobject.getString("subscription_date") == null || jsonobject.getString("subscription_date") == "null" || jsonobject.getString("subscription_date").equalsIgnoreCase("null"))) {
                                Date strDate2 = sdf1.parse(jsonobject.getString("subscription_date"));
                                sharedPref.setSubscriptionDate(getApplicationContext(),
                                        String.valueOf(strDate2));
                            } else {
                                Log.e("nullll", "sub");
                            }
                            Calendar cal_install = Calendar.getInstance();
                            cal_install.setTime(strDate);
                            cal_install.add(Calendar.DATE, 7);
                            Log.e("cal_install_1", "" + calendarGet.getTime().toString());
                            Log.e("updateLast", "" + strDate);
                            Log.e("updateLast", "" + sharedPref.getInstalltionDate(getApplicationContext()));
                            Log.e("cal_install", "" + cal_install.getTime().toString());
                            Log.e("compare22", "" + calendarGet.compareTo(cal_install));
                            Log.e("compare22", "" + cal_install.compareTo(calendarGet));
                            Log.e("compare22", "" + ((jsonobject.getString("subscription_type") == null) + "..." + (jsonobject.getString("subscription_type") == "null") + "....." + (jsonobject.getString("subscription_type").equalsIgnoreCase("null"))));

                            // Reset on every successful load, whichever plan is found.
                            sharedPref.setIsFreeTrialEnded(getApplicationContext(),false);

                            // No plan: navigate, then store 0. Writing after finish still works
                            // because finish only schedules the end of the activity.
                            if (jsonobject.getString("subscription_type") == null || jsonobject.getString("subscription_type") == "null" || jsonobject.getString("subscription_type").equalsIgnoreCase("null")) {
                                Log.e("subscription_typenull", "" + calendarGet.compareTo(cal_install));

                                if (!(sharedPref.getMainScreenSelect(getApplicationContext()))){
                                    startActivity(new Intent(getApplicationContext(), SplashScreenSliderActivity.class));
                                    finish();
                                }else{
                                    startActivity(new Intent(getApplicationContext(), DashboardPage.class));
                                    finish();
                                }
                                sharedPref.setSubScriptionNumber(getApplicationContext(), 0);
                            } else if (jsonobject.getString("subscription_type") == "1" || jsonobject.getString("subscription_type").equalsIgnoreCase("1")) {
                                Date strDate2 = sdf1.parse(jsonobject.getString("subscription_date"));
                                Calendar cal_install_new = Calendar.getInstance();
                                cal_install_new.setTime(strDate2);
                                cal_install_new.add(Calendar.MONTH, 1);
                                Log.e("compare22", "" + cal_install_new.compareTo(calendarGet));
                                Log.e("compare22", "" + calendarGet.compareTo(cal_install_new));
                                Log.e("compare22", "" + cal_install_new);
                                Log.e("compare22", "" + strDate2);

                                if (!(sharedPref.getMainScreenSelect(getApplicationContext()))){
                                    startActivity(new Intent(getApplicationContext(), SplashScreenSliderActivity.class));
                                    finish();
                                }else{
                                    startActivity(new Intent(getApplicationContext(), DashboardPage.class));
                                    finish();
                                }
                                sharedPref.setSubScriptionNumber(getApplicationContext(), 1);

                            } else if (jsonobject.getString("subscription_type") == "2" || jsonobject.getString("subscription_type").equalsIgnoreCase("2")) {
                                Date strDate2 = sdf1.parse(jsonobject.getString("subscription_date"));
                                Calendar cal_install_new = Calendar.getInstance();
                                cal_install_new.setTime(strDate2);
                                cal_install_new.add(Calendar.YEAR, 1);
                                Log.e("compare22", "" + cal_install_new.compareTo(calendarGet));
                                Log.e("compare22", "" + calendarGet.compareTo(cal_install_new));
                                Log.e("compare22", "" + cal_install_new);
                                Log.e("compare22", "" + strDate2);
                                if (!(sharedPref.getMainScreenSelect(getApplicationContext()))){
                                    startActivity(new Intent(getApplicationContext(), SplashScreenSliderActivity.class));
                                    finish();
                                }else{
                                    startActivity(new Intent(getApplicationContext(), DashboardPage.class));
                                    finish();
                                }
                                sharedPref.setSubScriptionNumber(getApplicationContext(), 2);
                            } else if (jsonobject.getString("subscription_type") == "3" || jsonobject.getString("subscription_type").equalsIgnoreCase("3")) {
                                if (!(sharedPref.getMainScreenSelect(getApplicationContext()))){
                                    startActivity(new Intent(getApplicationContext(), SplashScreenSliderActivity.class));
                                    finish();
                                }else{
                                    startActivity(new Intent(getApplicationContext(), DashboardPage.class));
                                    finish();
                                }
                                sharedPref.setSubScriptionNumber(getApplicationContext(), 3);
                            }

                        } else {
                            Log.e("MSG", jsonObjectt.getString("message"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("type_EX...", "" + e.toString());
                    }
                } else {
                    Utils.showSnackBar(subscriptionAfterPage.this, call.toString());

                    Log.e("dadfd", call.toString());
                    Log.e("dadfd", response.message());
                }

            }

            // Opens OfflinePage with both text extras set to "Server error!". This page is not
            // finished, so it stays beneath it.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("type_onFailure...", "" + call.toString());
                Log.e("type_onFailure..1.459", "" + t.toString());
                startActivity(new Intent(getApplicationContext(), OfflinePage.class)
                        .putExtra("textfirst","Server error!")
                        .putExtra("textsec","Server error!"));
            }
        });

    }
    /**
     * Recomputes the stored reminders from the current preferences. For each code from 0 to 21
     * that has an alarm or notification row, it derives a base time and combines it with the row's
     * differ_time through Utils.newSlectionType and Utils.convert12Hour. It then updates the row,
     * saves the schedule time in preferences and rearms it under the same request code. Codes 10
     * to 14 and 18 run only when their source time is not none, and code 19 is rebuilt as a series
     * instead of updated.
     */
    private void changeMydayValues() {
        List<MyDay> numberkk = db.getAllNotes();
        if (numberkk.size() > 0||db.getAllNotes()!=null) {
            // Code 0: the base is Utils.additionalHoursAndMin of the wake time with 2 and 30. The
            // row gets the adjusted 12-hour time, a date from Utils.getTheDateold of that time,
            // and the unadjusted base as its last argument. The same chain is evaluated again for
            // the preference, so the row and the preference agree.
            if (db.CheckIsDataAlreadyInDBorNot(0, "alarm")) {

                MyDay note = db.getNote(0, "alarm");
                // Each block pushes the note it has read to the head of demoNoteList, so every
                // get(0) below refers to this note.
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this), 2, 30),
                        demoNoteList.get(0).getDiffer_time())), "",
                        0, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this), 2, 30),
                                        demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(this), 2, 30));

                sharedPref.setPeakCogAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this), 2, 30),
                        demoNoteList.get(0).getDiffer_time())));
                // Alarm rearm for request code 0. The notification for code 0 below uses the same
                // number with a different receiver class, so the two schedules do not replace each
                // other.
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(),
                        demoNoteList.get(0).getSelectedRhythmName(), 0, sharedPref.getPeakCogAlarmScheduleTime(this),
                        demoNoteList.get(0).getSelected_ringtone(), "alarm");
            }
            // Notification twin of code 0, with the same base time. Its rearm passes the note's
            // second notification line as the title.
            if (db.CheckIsDataAlreadyInDBorNot(0, "notification")) {

                MyDay note = db.getNote(0, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this), 2, 30),
                        demoNoteList.get(0).getDiffer_time())), "",
                        0, "notification", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this), 2, 30),
                                        demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(this), 2, 30));
                sharedPref.setPeakCogNotificationScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin
                        (sharedPref.getWakeTime(this), 2, 30), demoNoteList.get(0).getDiffer_time())));

                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 0, sharedPref.getPeakCogNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
            }
            // Code 1: the base is Utils.additionalHoursAndMin of the wake time with 0 and 15, for
            // both the alarm and the notification rows.
            if (db.CheckIsDataAlreadyInDBorNot(1, "alarm")) {

                MyDay note = db.getNote(1, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this), 0, 15),
                        demoNoteList.get(0).getDiffer_time())), "",
                        1, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this), 0, 15),
                                        demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(this), 0, 15));
                sharedPref.setMornigExeAlarmScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),
                        0, 15), demoNoteList.get(0).getDiffer_time())));

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 1, sharedPref.getMornigExeAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");

            }
            if (db.CheckIsDataAlreadyInDBorNot(1, "notification")) {

                MyDay note = db.getNote(1, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this), 0, 15),
                        demoNoteList.get(0).getDiffer_time())), "",
                        1, "notification", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this), 0, 15),
                                        demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(this), 0, 15));

                sharedPref.setMornigExeNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),
                        0, 15), demoNoteList.get(0).getDiffer_time())));

                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 1, sharedPref.getMornigExeNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");

            }
            // Code 2: the base is Utils.additionalHours of the wake time with 9, used for the row,
            // the date and the preference alike.
            if (db.CheckIsDataAlreadyInDBorNot(2, "alarm")) {

                MyDay note = db.getNote(2, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(this), 9),
                        demoNoteList.get(0).getDiffer_time())), "",
                        2, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(this), 9),
                                        demoNoteList.get(0).getDiffer_time()))), Utils.additionalHours(sharedPref.getWakeTime(this), 9));

                sharedPref.setPeakExeAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours
                        (sharedPref.getWakeTime(this), 9), demoNoteList.get(0).getDiffer_time())));

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 2, sharedPref.getPeakExeAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");

            }
            if (db.CheckIsDataAlreadyInDBorNot(2, "notification")) {

                MyDay note = db.getNote(2, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(this), 9),
                        demoNoteList.get(0).getDiffer_time())), "",
                        2, "notification", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(this), 9),
                                        demoNoteList.get(0).getDiffer_time()))), Utils.additionalHours(sharedPref.getWakeTime(this), 9));
                sharedPref.setPeakExeNotificationScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(this), 9),
                        demoNoteList.get(0).getDiffer_time())));

                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        2, sharedPref.getPeakExeNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");


            }
            // Code 3: the base is Utils.additionalHoursAndMin of the wake time with the
            // start-eating offset, stored as text and split at the colon. For example, 3:30 gives
            // 3 and 30 as the hour and minute arguments. A value without a colon makes indexOf
            // return -1 and substring throw, which ends the whole recompute.
            if (db.CheckIsDataAlreadyInDBorNot(3, "alarm")) {

                MyDay note = db.getNote(3, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),
                        Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(0, sharedPref.getStartEatingDiff(this).indexOf(":"))),
                        Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(sharedPref.getStartEatingDiff(this).indexOf(":") + 1, sharedPref.getStartEatingDiff(this).length()))),
                        demoNoteList.get(0).getDiffer_time())), "",
                        3, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),
                                        Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(0, sharedPref.getStartEatingDiff(this).indexOf(":"))),
                                        Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(sharedPref.getStartEatingDiff(this).indexOf(":") + 1, sharedPref.getStartEatingDiff(this).length()))),
                                        demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),
                        Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(0, sharedPref.getStartEatingDiff(this).indexOf(":"))),
                        Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(sharedPref.getStartEatingDiff(this).indexOf(":") + 1, sharedPref.getStartEatingDiff(this).length()))));

                // The preference for code 3 comes from the stored start-eating time, not from the
                // wake-plus-offset value written to the row above.
                sharedPref.setBreakfastAlarmScheduleTime(this , Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(this),
                        demoNoteList.get(0).getDiffer_time())));

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                        3, sharedPref.getBreakfastAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
            }

            if (db.CheckIsDataAlreadyInDBorNot(3, "notification")) {

                MyDay note = db.getNote(3, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),
                        Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(0, sharedPref.getStartEatingDiff(this).indexOf(":"))),
                        Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(sharedPref.getStartEatingDiff(this).indexOf(":") + 1, sharedPref.getStartEatingDiff(this).length()))),
                        demoNoteList.get(0).getDiffer_time())), "",
                        3, "notification", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),
                                        Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(0, sharedPref.getStartEatingDiff(this).indexOf(":"))),
                                        Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(sharedPref.getStartEatingDiff(this).indexOf(":") + 1, sharedPref.getStartEatingDiff(this).length()))),
                                        demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),
                        Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(0, sharedPref.getStartEatingDiff(this).indexOf(":"))),
                        Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(sharedPref.getStartEatingDiff(this).indexOf(":") + 1, sharedPref.getStartEatingDiff(this).length()))));

                sharedPref.setBreakfastNotificationScheduleTime(this , Utils.convert12Hour(Utils.newSlectionType(sharedPref
                        .getstartEatingTime(this), demoNoteList.get(0).getDiffer_time()))
                );
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        3, sharedPref.getBreakfastNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
            }
            // Code 4: the base is EatSection.setlunchTIme with the 24-hour start-eating time, the
            // stop-eating offset and 30.
            if (db.CheckIsDataAlreadyInDBorNot(4, "alarm")) {

                MyDay note = db.getNote(4, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(
                        sharedPref.getstartEatingTime(this)),
                        sharedPref.getStopEatingDiff(this), 30), demoNoteList.get(0).getDiffer_time())),
                        "",
                        4, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),
                                                sharedPref.getStopEatingDiff(this), 30),
                                        demoNoteList.get(0).getDiffer_time()))),
                        EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(this)), sharedPref.getStopEatingDiff(this), 30));

                sharedPref.setLunchAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref
                        .getstartEatingTime(this)), sharedPref.getStopEatingDiff(this), 30), demoNoteList.get(0).getDiffer_time())));

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 4,
                        sharedPref.getLunchAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
            }

            if (db.CheckIsDataAlreadyInDBorNot(4, "notification")) {

                MyDay note = db.getNote(4, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),
                        sharedPref.getStopEatingDiff(this), 30), demoNoteList.get(0).getDiffer_time())),
                        "",
                        4, "notification", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(this)), sharedPref.getStopEatingDiff(this), 30),
                                        demoNoteList.get(0).getDiffer_time()))),
                        EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(this)), sharedPref.getStopEatingDiff(this), 30));
                sharedPref.setLunchNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),
                        sharedPref.getStopEatingDiff(this), 30), demoNoteList.get(0).getDiffer_time())));

                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        4, sharedPref.getLunchNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
            }


            // Code 5: the base is EatSection.setEatingWindow with the same three inputs as code 4.
            if (db.CheckIsDataAlreadyInDBorNot(5, "alarm")) {

                MyDay note = db.getNote(5, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(this)), sharedPref.getStopEatingDiff(this), 30),
                        demoNoteList.get(0).getDiffer_time())),
                        "",
                        5, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(this)), sharedPref.getStopEatingDiff(this), 30),
                                        demoNoteList.get(0).getDiffer_time()))),
                        EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(this)), sharedPref.getStopEatingDiff(this), 30));

                sharedPref.setDinnerAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour
                        (sharedPref.getstartEatingTime(this)), sharedPref.getStopEatingDiff(this), 30), demoNoteList.get(0).getDiffer_time())));

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 5,
                        sharedPref.getDinnerAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
            }

            if (db.CheckIsDataAlreadyInDBorNot(5, "notification")) {

                MyDay note = db.getNote(5, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),
                        sharedPref.getStopEatingDiff(this), 30), demoNoteList.get(0).getDiffer_time())),
                        "",
                        5, "notification", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(
                                        EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(this)), sharedPref.getStopEatingDiff(this), 30),
                                        demoNoteList.get(0).getDiffer_time()))),
                        EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(this)), sharedPref.getStopEatingDiff(this), 30));
                sharedPref.setDinnerNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),
                        sharedPref.getStopEatingDiff(this), 30), demoNoteList.get(0).getDiffer_time())));

                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        5, sharedPref.getDinnerNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
            }


            // Code 6: the stored stop-eating time is the base, with no conversion before the
            // adjustment.
            if (db.CheckIsDataAlreadyInDBorNot(6, "alarm")) {

                MyDay note = db.getNote(6, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(this),
                        demoNoteList.get(0).getDiffer_time())),
                        "", 6, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(sharedPref.getstopEatingTime(this),
                                        demoNoteList.get(0).getDiffer_time()))),
                        sharedPref.getstopEatingTime(this));

                sharedPref.setStartFastAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(sharedPref
                        .getstopEatingTime(this), demoNoteList.get(0).getDiffer_time())));

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                        6, sharedPref.getStartFastAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
            }
            if (db.CheckIsDataAlreadyInDBorNot(6, "notification")) {

                MyDay note = db.getNote(6, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(this), demoNoteList.get(0).getDiffer_time())),
                        "",
                        6, "notification", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(sharedPref.getstopEatingTime(this),
                                        demoNoteList.get(0).getDiffer_time()))),
                        sharedPref.getstopEatingTime(this));
                sharedPref.setStartFastNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(this),
                        demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        6, sharedPref.getStartFastNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
            }

            // Code 7: the base is SleepSection.setturnoff with the 24-hour bedtime and 30.
            if (db.CheckIsDataAlreadyInDBorNot(7, "alarm")) {

                MyDay note = db.getNote(7, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour
                        (sharedPref.getBedTime(this)), 30), demoNoteList.get(0).getDiffer_time())),
                        "",
                        7, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType
                                (SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(this)), 30),
                                        demoNoteList.get(0).getDiffer_time()))),
                        SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(this)), 30));

                sharedPref.setElectAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff
                        (Utils.convert24Hour(sharedPref.getBedTime(this)), 30), demoNoteList.get(0).getDiffer_time())));

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                        7, sharedPref.getElectAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");

            }
            if (db.CheckIsDataAlreadyInDBorNot(7, "notification")) {

                MyDay note = db.getNote(7, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(
                        sharedPref.getBedTime(this)), 30), demoNoteList.get(0).getDiffer_time())),
                        "",
                        7, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType
                                (SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(this)), 30),
                                        demoNoteList.get(0).getDiffer_time()))),
                        SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(this)), 30));
                sharedPref.setElectNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff
                        (Utils.convert24Hour(sharedPref.getBedTime(this)), 30), demoNoteList.get(0).getDiffer_time())));

                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        7, sharedPref.getElectNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");


            }
            // Code 8: the stored bedtime is the base for both rows.
            if (db.CheckIsDataAlreadyInDBorNot(8, "alarm")) {

                MyDay note = db.getNote(8, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(this),
                        demoNoteList.get(0).getDiffer_time())),
                        "",
                        8, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType
                                (sharedPref.getBedTime(this),
                                        demoNoteList.get(0).getDiffer_time()))),
                        sharedPref.getBedTime(this));

                sharedPref.setBedtiemAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(this),
                        demoNoteList.get(0).getDiffer_time())));

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                        8, sharedPref.getBedtiemAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");

            }
            if (db.CheckIsDataAlreadyInDBorNot(8, "notification")) {

                MyDay note = db.getNote(8, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(this),
                        demoNoteList.get(0).getDiffer_time())),
                        "",
                        8, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType
                                (sharedPref.getBedTime(this),
                                        demoNoteList.get(0).getDiffer_time()))),
                        sharedPref.getBedTime(this));
                sharedPref.setBedtiemNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(this),
                        demoNoteList.get(0).getDiffer_time())));

                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        8, sharedPref.getBedtiemNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");


            }
            Log.e("firebasQQ_840", ".." + db.CheckIsDataAlreadyInDBorNot(9, "alarm"));
            Log.e("firebasQQ_842", ".." + db.CheckIsDataAlreadyInDBorNot(9, "notification"));

            // Code 9: the wake time is the base. The logs below show the computed time, the stored
            // preference and the note's own selected time side by side.
            if (db.CheckIsDataAlreadyInDBorNot(9, "alarm")) {

                MyDay note = db.getNote(9, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(this),
                        demoNoteList.get(0).getDiffer_time())),
                        "",
                        9, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(sharedPref.getWakeTime(this),
                                        demoNoteList.get(0).getDiffer_time()))),
                        sharedPref.getWakeTime(this));

                sharedPref.setWaketimeAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(this),
                        demoNoteList.get(0).getDiffer_time())));
                Log.e("firebasQQ_850", ".." + Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(this),
                        demoNoteList.get(0).getDiffer_time())));
                Log.e("firebasQQ_851", ".." + sharedPref.getWaketimeAlarmScheduleTime(this));
                Log.e("firebasQQ_852", ".." + demoNoteList.get(0).getSelectedTime());

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                        9, sharedPref.getWaketimeAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
            }
            if (db.CheckIsDataAlreadyInDBorNot(9, "notification")) {

                MyDay note = db.getNote(9, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(this),
                        demoNoteList.get(0).getDiffer_time())),
                        "",
                        9, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType
                                (sharedPref.getWakeTime(this),
                                        demoNoteList.get(0).getDiffer_time()))),
                        sharedPref.getWakeTime(this));

                sharedPref.setWaketimeNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(this),
                        demoNoteList.get(0).getDiffer_time())));
                Log.e("firebasQQ_868", ".." + Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(this),
                        demoNoteList.get(0).getDiffer_time())));
                Log.e("firebasQQ_851", ".." + sharedPref.getWaketimeNotificationScheduleTime(this));
                Log.e("firebasQQ_852", ".." + demoNoteList.get(0).getSelectedTime());
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        9, sharedPref.getWaketimeNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");


            }
            // Codes 10 and 11 both depend on the UVA on time being set; the off time used by code
            // 11 is not checked on its own.
            if (!sharedPref.getUVAON(this).equalsIgnoreCase("none")) {

                if (db.CheckIsDataAlreadyInDBorNot(10, "alarm")) {

                    MyDay note = db.getNote(10, "alarm");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(this)),
                            demoNoteList.get(0).getDiffer_time())),
                            "",
                            10, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                    (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(this)),
                                            demoNoteList.get(0).getDiffer_time()))),
                            Utils.convert12Hour(sharedPref.getUVAON(this)));

                    sharedPref.setUvaRiseAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType
                            (Utils.convert12Hour(sharedPref.getUVAON(this)), demoNoteList.get(0).getDiffer_time())));
                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                            10, sharedPref.getUvaRiseAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
                }
                if (db.CheckIsDataAlreadyInDBorNot(10, "notification")) {

                    MyDay note = db.getNote(10, "notification");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(this)),
                            demoNoteList.get(0).getDiffer_time())),
                            "",
                            10, "notification", Utils.getTheDateold(Utils.convert12Hour
                                    (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(this)),
                                            demoNoteList.get(0).getDiffer_time()))),
                            Utils.convert12Hour(sharedPref.getUVAON(this)));

                    sharedPref.setUvaRiseNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(this)),
                            demoNoteList.get(0).getDiffer_time())));
                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                            10, sharedPref.getUvaRiseNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
                }

                if (db.CheckIsDataAlreadyInDBorNot(11, "alarm")) {

                    MyDay note = db.getNote(11, "alarm");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(this)),
                            demoNoteList.get(0).getDiffer_time())),
                            "",
                            11, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                    (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(this)),
                                            demoNoteList.get(0).getDiffer_time()))),
                            Utils.convert12Hour(sharedPref.getUvaOff(this)));

                    sharedPref.setUvaSetAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(this)),
                            demoNoteList.get(0).getDiffer_time())));

                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                            11, sharedPref.getUvaSetAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
                }
                if (db.CheckIsDataAlreadyInDBorNot(11, "notification")) {

                    MyDay note = db.getNote(11, "notification");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(this)),
                            demoNoteList.get(0).getDiffer_time())),
                            "",
                            11, "notification", Utils.getTheDateold(Utils.convert12Hour
                                    (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(this)),
                                            demoNoteList.get(0).getDiffer_time()))),
                            Utils.convert12Hour(sharedPref.getUvaOff(this)));
                    sharedPref.setUvaSetNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(this)),
                            demoNoteList.get(0).getDiffer_time())));

                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                            11, sharedPref.getUvaSetNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");

                }
            }
            // Code 12 runs only when the UVB on time is set; code 13 below has its own check on
            // the UVB off time.
            if (!sharedPref.getUvbON(this).equalsIgnoreCase("none")) {

                if (db.CheckIsDataAlreadyInDBorNot(12, "alarm")) {

                    MyDay note = db.getNote(12, "alarm");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(this)),
                            demoNoteList.get(0).getDiffer_time())),
                            "",
                            12, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                    (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(this)),
                                            demoNoteList.get(0).getDiffer_time()))),
                            Utils.convert12Hour(sharedPref.getUvbON(this)));

                    sharedPref.setUVBRiseAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour
                            (sharedPref.getUvbON(this)), demoNoteList.get(0).getDiffer_time())));

                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                            12, sharedPref.getUVBRiseAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
                }
                if (db.CheckIsDataAlreadyInDBorNot(12, "notification")) {

                    MyDay note = db.getNote(12, "notification");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(this)),
                            demoNoteList.get(0).getDiffer_time())),
                            "",
                            12, "notification", Utils.getTheDateold(Utils.convert12Hour
                                    (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(this)),
                                            demoNoteList.get(0).getDiffer_time()))),
                            Utils.convert12Hour(sharedPref.getUvbON(this)));
                    sharedPref.setUVBRiseNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(this)),
                            demoNoteList.get(0).getDiffer_time())));

                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                            12, sharedPref.getUVBRiseNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
                }
            }
            if (!sharedPref.getUvbOff(this).equalsIgnoreCase("none")) {

                if (db.CheckIsDataAlreadyInDBorNot(13, "alarm")) {

                    MyDay note = db.getNote(13, "alarm");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(this)),
                            demoNoteList.get(0).getDiffer_time())),
                            "",
                            13, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                    (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(this)),
                                            demoNoteList.get(0).getDiffer_time()))),
                            Utils.convert12Hour(sharedPref.getUvbOff(this)));

                    sharedPref.setUvbSetAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour
                            (sharedPref.getUvbOff(this)), demoNoteList.get(0).getDiffer_time())));

                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                            13, sharedPref.getUvbSetAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
                }
                if (db.CheckIsDataAlreadyInDBorNot(13, "notification")) {

                    MyDay note = db.getNote(13, "notification");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(this)),
                            demoNoteList.get(0).getDiffer_time())),
                            "",
                            13, "notification", Utils.getTheDateold(Utils.convert12Hour
                                    (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(this)),
                                            demoNoteList.get(0).getDiffer_time()))),
                            Utils.convert12Hour(sharedPref.getUvbOff(this)));
                    sharedPref.setUvbSetNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(this)),
                            demoNoteList.get(0).getDiffer_time())));

                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                            13, sharedPref.getUvbSetNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");


                }
            }
            // Code 14 uses the civil dawn time and is skipped when that time is none.
            if (!sharedPref.getCivilDawn(this).equalsIgnoreCase("none")) {

                if (db.CheckIsDataAlreadyInDBorNot(14, "alarm")) {

                    MyDay note = db.getNote(14, "alarm");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(this)),
                            demoNoteList.get(0).getDiffer_time())),
                            "",
                            14, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                    (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(this)),
                                            demoNoteList.get(0).getDiffer_time()))),
                            Utils.convert12Hour(sharedPref.getCivilDawn(this)));

                    sharedPref.setDaybreakAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour
                            (sharedPref.getCivilDawn(this)), demoNoteList.get(0).getDiffer_time())));

                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                            14, sharedPref.getDaybreakAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");

                }
                if (db.CheckIsDataAlreadyInDBorNot(14, "notification")) {

                    MyDay note = db.getNote(14, "notification");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(this)),
                            demoNoteList.get(0).getDiffer_time())),
                            "",
                            14, "notification", Utils.getTheDateold(Utils.convert12Hour
                                    (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(this)),
                                            demoNoteList.get(0).getDiffer_time()))),
                            Utils.convert12Hour(sharedPref.getCivilDawn(this)));
                    sharedPref.setDaybreakNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour
                            (sharedPref.getCivilDawn(this)), demoNoteList.get(0).getDiffer_time())));

                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                            14, sharedPref.getDaybreakNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");

                }
            }

            // Codes 15, 16 and 17 use sunrise, solar noon and sunset with no none check.
            // convert12Hour is applied to the stored value before the adjustment.
            if (db.CheckIsDataAlreadyInDBorNot(15, "alarm")) {

                MyDay note = db.getNote(15, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(this)),
                        demoNoteList.get(0).getDiffer_time())),
                        "",
                        15, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(this)),
                                        demoNoteList.get(0).getDiffer_time()))),
                        Utils.convert12Hour(sharedPref.getSunriseTime(this)));

                sharedPref.setSunriseAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour
                        (sharedPref.getSunriseTime(this)), demoNoteList.get(0).getDiffer_time())));

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                        15, sharedPref.getSunriseAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
            }
            if (db.CheckIsDataAlreadyInDBorNot(15, "notification")) {

                MyDay note = db.getNote(15, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(this)),
                        demoNoteList.get(0).getDiffer_time())),
                        "",
                        15, "notification", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(this)),
                                        demoNoteList.get(0).getDiffer_time()))),
                        Utils.convert12Hour(sharedPref.getSunriseTime(this)));

                sharedPref.setSunriseNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour
                        (sharedPref.getSunriseTime(this)), demoNoteList.get(0).getDiffer_time())));

                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        15, sharedPref.getSunriseNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");

            }

            if (db.CheckIsDataAlreadyInDBorNot(16, "alarm")) {

                MyDay note = db.getNote(16, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(this)),
                        demoNoteList.get(0).getDiffer_time())),
                        "",
                        16, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(this)),
                                        demoNoteList.get(0).getDiffer_time()))),
                        Utils.convert12Hour(sharedPref.getSolarNoon(this)));

                sharedPref.setSolarNoonAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour
                        (sharedPref.getSolarNoon(this)), demoNoteList.get(0).getDiffer_time())));

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                        16, sharedPref.getSolarNoonAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
            }
            if (db.CheckIsDataAlreadyInDBorNot(16, "notification")) {

                MyDay note = db.getNote(16, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(this)),
                        demoNoteList.get(0).getDiffer_time())),
                        "",
                        16, "notification", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(this)),
                                        demoNoteList.get(0).getDiffer_time()))),
                        Utils.convert12Hour(sharedPref.getSolarNoon(this)));

                sharedPref.setSolarNoonNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour
                        (sharedPref.getSolarNoon(this)), demoNoteList.get(0).getDiffer_time())));

                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        16, sharedPref.getSolarNoonNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");

            }
            if (db.CheckIsDataAlreadyInDBorNot(17, "alarm")) {

                MyDay note = db.getNote(17, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(this)),
                        demoNoteList.get(0).getDiffer_time())),
                        "",
                        17, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(this)),
                                        demoNoteList.get(0).getDiffer_time()))),
                        Utils.convert12Hour(sharedPref.getSunset(this)));

                sharedPref.setSunsetAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour
                        (sharedPref.getSunset(this)), demoNoteList.get(0).getDiffer_time())));

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                        17, sharedPref.getSunsetAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
            }
            if (db.CheckIsDataAlreadyInDBorNot(17, "notification")) {

                MyDay note = db.getNote(17, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(this)),
                        demoNoteList.get(0).getDiffer_time())),
                        "",
                        17, "notification", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(this)),
                                        demoNoteList.get(0).getDiffer_time()))),
                        Utils.convert12Hour(sharedPref.getSunset(this)));

                sharedPref.setSunsetNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour
                        (sharedPref.getSunset(this)), demoNoteList.get(0).getDiffer_time())));

                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        17, sharedPref.getSunsetNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");

            }

            // Code 18 uses civil dusk and is skipped when that time is none.
            if (!sharedPref.getCivilDusk(this).equalsIgnoreCase("none")) {

                if (db.CheckIsDataAlreadyInDBorNot(18, "alarm")) {

                    MyDay note = db.getNote(18, "alarm");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(this)),
                            demoNoteList.get(0).getDiffer_time())),
                            "",
                            18, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                    (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(this)),
                                            demoNoteList.get(0).getDiffer_time()))),
                            Utils.convert12Hour(sharedPref.getCivilDusk(this)));

                    sharedPref.setNightfallAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour
                            (sharedPref.getCivilDusk(this)), demoNoteList.get(0).getDiffer_time())));

                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                            18, sharedPref.getNightfallAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");

                }
                if (db.CheckIsDataAlreadyInDBorNot(18, "notification")) {

                    MyDay note = db.getNote(18, "notification");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(this)),
                            demoNoteList.get(0).getDiffer_time())),
                            "",
                            18, "notification", Utils.getTheDateold(Utils.convert12Hour
                                    (Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(this)),
                                            demoNoteList.get(0).getDiffer_time()))),
                            Utils.convert12Hour(sharedPref.getCivilDusk(this)));

                    sharedPref.setNightfallNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour
                            (sharedPref.getCivilDusk(this)), demoNoteList.get(0).getDiffer_time())));

                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                            18, sharedPref.getNightfallNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");


                }
            }
            // Code 19 is a daily series of light-break alarms. The old head row and its
            // follow-ups, stored from code 30 upward, are deleted and then rebuilt from sunrise.
            // With a stored count of 4, the loop deletes codes 30, 31, 32 and 33.
            if (db.CheckIsDataAlreadyInDBorNot(19, "alarm")) {
                MyDay note = db.getNote(19, "alarm");
                demoNoteList.add(0, note);
                db.deleteSelectedNote("alarm", 19);
                int newCounteddata = 30;
                for (int l = 0; l < sharedPref.getLightDarkAlarmCount(this); l++) {
                    db.deleteSelectedNote("alarm", newCounteddata);
                    Log.e("newCounteddata_e_for", "" + l + "..reval..." + newCounteddata);
                    newCounteddata++;
                }

                // The first break time is Utils.additionalHoursAndMin of the 12-hour sunrise with
                // 0 hours and the stored minute setting plus 60.
                sharedPref.setNAturalAlarmScheduleTime(this,Utils.additionalHoursAndMin
                        (Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0, sharedPref.getNAturalAlarmScheduleTimeInt(this) + 60));

                // Spacing between breaks in minutes: the stored setting plus 60. A setting of 30
                // gives 90 and a setting of 60 gives 120.
                int previousCount = 0;
                if (sharedPref.getNAturalAlarmScheduleTimeInt(this) == 30) {
                    previousCount = 90;
                } else {
                    previousCount = sharedPref.getNAturalAlarmScheduleTimeInt(this) + 60;
                }
                // Recreates row 19 through checkData, which also arms its alarm, and keeps the
                // ringtone of the deleted row.
                checkData(19, "alarm",
                        sharedPref.getNAturalAlarmScheduleTime(this),"natural light and movement break",
                        "Light Break","light / dark","",
                        Utils.getTheDateold(sharedPref.getNAturalAlarmScheduleTime(this)),
                        Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0, previousCount),
                        demoNoteList.get(0).getSelected_ringtone(),"Natural light and movement break");

                int reval = Utils.convertMins(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0,
                        sharedPref.getNAturalAlarmScheduleTimeInt(this) + 60), previousCount);
                Date nDate = Utils.ConvertTmeToDate(Utils.convert24Hour(
                        Utils.additionalHoursAndMin(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0,
                                sharedPref.getNAturalAlarmScheduleTimeInt(this) + 60), 0, 0)));
                int previousValue = previousCount;
                int sum = 30;
                int pp=0;
                // Each pass inserts one break under code sum, starting at 30. Its time comes from
                // the first break time with previousValue passed as the minutes argument, so a
                // spacing of 120 gives 120, 240, 360 and so on. reval advances by the same
                // spacing, and the loop ends once it passes the bound derived from sunset.
                while (reval <= Utils.convertMinusMins(Utils.convert12Hour(sharedPref.getSunset(this)), 0)) {
                    Date nDate1 = Utils.ConvertTmeToDate(Utils.convert24Hour(
                            Utils.additionalHoursAndMin(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0,
                                    sharedPref.getNAturalAlarmScheduleTimeInt(this) + 60), 0, previousValue)));
                    checkData(sum, "alarm",
                            Utils.convert12Hour(nDate1.getHours() + ":" + nDate1.getMinutes()),"natural light and movement break",
                            "Light Break","light / dark","",
                            Utils.getTheDateold(Utils.convert12Hour(nDate1.getHours() + ":" + nDate1.getMinutes())),
                            Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0, previousValue),
                            demoNoteList.get(0).getSelected_ringtone(),"Natural light and movement break");
                    previousValue += previousCount;

                    reval = reval + previousCount - 1 + 1;
                    sum++;
                    pp++;
                }
                // pp + 1 is the count the deletion loop reads on the next run. previousValue, now
                // one spacing past the last inserted break, and the width-based value computed
                // from the last used offset are stored with it.
                sharedPref.setLightDarkAlarmCount(this,pp+1);
                sharedPref.setLightDarkAlarmCountSize(this,previousValue);
                sharedPref.setLightDarkAlarmLastValue(this,Utils.countDotss(deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(nDate.getHours() + ":" + nDate.getMinutes()), 0, previousValue - previousCount),
                        Utils.convert12Hour(sharedPref.getCivilDawn(this)), Utils.convert12Hour(sharedPref.getCivilDusk(this))));
            }
            // Notification twin of code 19, with its own stored count and minute setting. Its rows
            // get an empty ringtone.
            if (db.CheckIsDataAlreadyInDBorNot(19, "notification")) {
                MyDay note = db.getNote(19, "notification");
                demoNoteList.add(0, note);
                db.deleteSelectedNote("notification", 19);
                int newCounteddata = 30;
                for (int l = 0; l < sharedPref.getLightDarkNotificationCount(this); l++) {
                    db.deleteSelectedNote("notification", newCounteddata);
                    Log.e("newCounteddata_e_for", "" + l + "..reval..." + newCounteddata);
                    newCounteddata++;
                }

                sharedPref.setNAturalNotificationScheduleTime(this,Utils.additionalHoursAndMin
                        (Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0, sharedPref.getNAturalNotificationScheduleTimeInt(this) + 60));

                int previousCount = 0;
                if (sharedPref.getNAturalNotificationScheduleTimeInt(this) == 30) {
                    previousCount = 90;
                } else {
                    previousCount = sharedPref.getNAturalNotificationScheduleTimeInt(this) + 60;
                }
                checkData(19, "notification",
                        sharedPref.getNAturalNotificationScheduleTime(this),"natural light and movement break",
                        "Light Break","light / dark","",
                        Utils.getTheDateold(sharedPref.getNAturalNotificationScheduleTime(this)),
                        Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0, previousCount),
                        "","Natural light and movement break");

                int reval = Utils.convertMins(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0,
                        sharedPref.getNAturalNotificationScheduleTimeInt(this) + 60), previousCount);
                Date nDate = Utils.ConvertTmeToDate(Utils.convert24Hour(
                        Utils.additionalHoursAndMin(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0,
                                sharedPref.getNAturalNotificationScheduleTimeInt(this) + 60), 0, 0)));
                int previousValue = previousCount;
                int sum = 30;
                int pp=0;
                while (reval <= Utils.convertMinusMins(Utils.convert12Hour(sharedPref.getSunset(this)), 0)) {
                    Date nDate1 = Utils.ConvertTmeToDate(Utils.convert24Hour(
                            Utils.additionalHoursAndMin(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0,
                                    sharedPref.getNAturalNotificationScheduleTimeInt(this) + 60), 0, previousValue)));
                    checkData(sum, "notification",
                            Utils.convert12Hour(nDate1.getHours() + ":" + nDate1.getMinutes()),"natural light and movement break",
                            "Light Break","light / dark","",
                            Utils.getTheDateold(Utils.convert12Hour(nDate1.getHours() + ":" + nDate1.getMinutes())),
                            Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0, previousValue),
                            "","Natural light and movement break");
                    previousValue += previousCount;

                    reval = reval + previousCount - 1 + 1;
                    sum++;
                    pp++;
                }
                sharedPref.setLightDarkNotificationCount(this,pp+1);
                sharedPref.setLightDarkNotificationCountSize(this,previousValue);
                sharedPref.setLightDarkNotificationLastValue(this,Utils.countDotss(deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(nDate.getHours() + ":" + nDate.getMinutes()), 0, previousValue - previousCount),
                        Utils.convert12Hour(sharedPref.getCivilDawn(this)), Utils.convert12Hour(sharedPref.getCivilDusk(this))));
            }

            // Code 21: the stored start-eating time is the base for both rows.
            if (db.CheckIsDataAlreadyInDBorNot(21, "alarm")) {

                MyDay note = db.getNote(21, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(this),
                        demoNoteList.get(0).getDiffer_time())),
                        "",
                        21, "alarm", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(sharedPref.getstartEatingTime(this),
                                        demoNoteList.get(0).getDiffer_time()))),
                        sharedPref.getstartEatingTime(this));
                sharedPref.seteatstartAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(this),
                        demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                        21, sharedPref.geteatstartAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
            }
            if (db.CheckIsDataAlreadyInDBorNot(21, "notification")) {

                MyDay note = db.getNote(21, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(this),
                        demoNoteList.get(0).getDiffer_time())),
                        "",
                        21, "notification", Utils.getTheDateold(Utils.convert12Hour
                                (Utils.newSlectionType(sharedPref.getstartEatingTime(this),
                                        demoNoteList.get(0).getDiffer_time()))),
                        sharedPref.getstartEatingTime(this));
                sharedPref.seteatstartNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(this),
                        demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        21, sharedPref.geteatstartNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
            }

        }
    }
    /**
     * Inserts one reminder row and arms it under the same code. newval is the 12-hour time,
     * newval2 the title, newval3 the header, newval4 the category, newval7 the date value, newval6
     * the base time, newval8 the ringtone and newval9 the notification line. Utils.FineDiffernce
     * of newval and newval6 is stored with them. Alarms get the header and title; notifications
     * use newval9 as their title.
     */
    private void checkData(int code, String from,
                           String newval, String newval2,String newval3,String newval4, String newval5, long newval7, String newval6, String newval8, String newval9) {
        db.insertNote(code,
                newval2,
                newval3, newval, from, newval4, newval5, newval7, newval6, Utils.FineDiffernce(newval, newval6), newval8, newval9);
        if (from.equalsIgnoreCase("alarm")) {
            callAlarm(newval3, newval2, code, newval, newval8, from);
        } else {
            callNotification(newval3, newval9, code, newval, newval8, from);
        }
    }
    /**
     * Replaces the scheduled notification for one code. A PendingIntent matched by receiver class
     * and request code is cancelled, both on its own and in AlarmManager, and a new one carrying
     * the header, title and code is set for the time Utils.getCurrentDate derives from newVal.
     * Extras do not take part in PendingIntent matching, so the bare lookup finds the previous
     * schedule for that code.
     */
    private void callNotification(String header, String title, int code, String newVal, String selectedTone, String from) {
        Intent intent = new Intent(getApplicationContext(), NotificationReceiver.class);
        PendingIntent pendingIntents = PendingIntent.getBroadcast(getApplicationContext(), code, intent, 0);
        AlarmManager aManagers = (AlarmManager) getApplicationContext().getSystemService(Activity.ALARM_SERVICE);
        pendingIntents.cancel();
        aManagers.cancel(pendingIntents);
        intent.putExtra("header" , header);
        intent.putExtra("title", title);
        intent.putExtra("code", code);
        intent.putExtra("selected", "notification");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), code, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Activity.ALARM_SERVICE);


        try {
            // Exact timing on every level: setExactAndAllowWhileIdle also fires in Doze from API
            // 23, setExact covers API 19 onward, where plain set became inexact, and set is used
            // below that. A time that fails to parse leaves the code cancelled and not
            // rescheduled.
            if (Build.VERSION.SDK_INT >= 23) {
                // Wakes up the device in Doze Mode
                alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(newVal, getApplicationContext()), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(newVal, getApplicationContext()), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(newVal, getApplicationContext()), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same cancel-and-reschedule as callNotification, but for AlarmReceiver, with a snooze type
     * and the ringtone added. A null or empty tone is sent as the text null.
     */
    private void callAlarm(String header, String title, int code, String newVal, String selectedTone, String from) {
        Intent intent = new Intent(getApplicationContext(), AlarmReceiver.class);
        PendingIntent pendingIntents = PendingIntent.getBroadcast(getApplicationContext(), code, intent, 0);
        AlarmManager aManagers = (AlarmManager) getApplicationContext().getSystemService(Activity.ALARM_SERVICE);
        pendingIntents.cancel();
        aManagers.cancel(pendingIntents);
        intent.putExtra("header" , header);
        intent.putExtra("title", title);
        intent.putExtra("code", code);
        intent.putExtra("selected", "alarm");
        intent.putExtra("snoozetype","mains");
        if(selectedTone==null || selectedTone.isEmpty()){
            intent.putExtra("ringtone", "null");
        }else{
            intent.putExtra("ringtone", selectedTone);
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), code, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Activity.ALARM_SERVICE);


        try {
            if (Build.VERSION.SDK_INT >= 23) {
                // Wakes up the device in Doze Mode
                alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(newVal, getApplicationContext()), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(newVal, getApplicationContext()), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(newVal, getApplicationContext()), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes purchase results. With OK and a list, subscriptions (routing flag 0) go item by item
     * to handleItemAlreadyPurchaseSUB, and anything else goes as a whole list to
     * handleItemAlreadyPurchase. A null list with OK falls through to the generic error toast.
     */
    @Override
    public void onPurchasesUpdated(@NonNull final BillingResult billingResult, @Nullable List<Purchase> list) {
        Log.e("MYYY_BILLLINGG", "" + billingResult);
        Log.e("MYYY_BILLLINGG", "" + list);

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            if(selectedTypePurchase==0){
                for (Purchase purchase : list) {
                    handleItemAlreadyPurchaseSUB(purchase);
                }
            }else {
                handleItemAlreadyPurchase(list);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
             Toast.makeText(this, "USER CANCELLED THE PURCHASE", Toast.LENGTH_LONG).show();
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Toast.makeText(this, "OWNED ITEM", Toast.LENGTH_LONG).show();
            Log.e("MYY_calleedddd",""+list);
            Log.e("MYY_calleedddd1",""+billingClient.queryPurchases(mySelectedNAMEPurchase).getPurchasesList());


            // Looks up the owned purchases of the type last tapped and records the first one as a
            // new purchase. The list must not be empty, since get(0) throws on an empty list.
            List<Purchase> purchasess=billingClient.queryPurchases(mySelectedNAMEPurchase).getPurchasesList();
            if (purchasess.get(0).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                sharedPref.setSubScriptionDone(getApplicationContext(), purchasess.get(0).getSku());
                ApiCallAfterSubscription(purchasess.get(0).getSku(), purchasess.get(0).getPurchaseToken(), purchasess.get(0).getPurchaseTime());
            }


        } else {
             // Any other code, including OK with a null list, only shows the numeric code.
             Toast.makeText(this, "ERROR IN PURCHASE :" + billingResult.getResponseCode(), Toast.LENGTH_LONG).show();
        }

    }
}
