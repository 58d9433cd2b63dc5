/*
 * Runs one Google Play Billing purchase that the caller picks with intent extras, then records it
 * on the device and on the server. onCreate sets up the window and calls init. init builds the
 * billing listeners, takes the shared BillingClient and, after a 1.5 s delay, starts either a
 * subscription purchase (first or second choice SKU) or an in-app purchase (third choice SKU).
 * Both paths connect, query SKU details and launch the billing flow. Play reports the result to
 * onPurchasesUpdated, which acknowledges the purchase, logs Branch events, stores the SKU and
 * calls ApiCallAfterSubscription. When the caller came from "Slider" and the server call succeeds,
 * changeMydayValues recomputes and reschedules the stored reminders, and then DashboardPage opens.
 */
package com.garvito.circadian.View;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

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
import retrofit2.Callback;
import retrofit2.Response;

public class SubNewDetailPage extends AppCompatActivity implements PurchasesUpdatedListener{
    /**
     * Screen width in pixels, captured in onCreate; changeMydayValues passes it to
     * Utils.countDotss when it stores the light/dark last values, so it must be set before that
     * method runs.
     */
    private int deviceWidth = 0;
    String FromPage="FromMore";

    /**
     * Plan number from the "SelectedTypeNumber" extra, default 1. ApiCallAfterSubscription reads
     * it: 1 adds a month to the end date and stores plan 1, 2 adds a year and stores plan 2, and
     * any other value keeps end equal to start and stores plan 3.
     */
    int SelectedTypeNumber;
    private DatabaseHelper db;
    /**
     * Scratch list for changeMydayValues. Each block inserts the row it just read at index 0 and
     * reads it back through get(0), so get(0) always refers to the latest row. The list is never
     * cleared, so it grows by one entry per matching row.
     */
    private List<MyDay> demoNoteList = new ArrayList<>();
    private SessionManagerSharedPref sharedPref;
    /**
     * Built in init before any purchase can finish; the acknowledge calls in both purchase
     * handlers use it and it only shows a toast when the response code is OK.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener;
    /**
     * Built in init; it only shows a toast on OK, and no consume call in this class passes it.
     */
    ConsumeResponseListener responseListener;
    static final String TAG = "SubscribeNowPage";
    static final int RC_REQUEST = 10001;
    /**
     * Read from the intent with a default of true. When both this flag and mAutoRenewEnabled are
     * true, init only logs and does not derive SKUs from the discount text.
     */
    boolean mSubscribedToDelaroy = false;
    boolean mAutoRenewEnabled = false;
    /**
     * The four choice SKUs start empty. setSubscriptionPath fills the first three from the
     * discount text, and the delayed runnable in init may overwrite one of them from the intent
     * before it is used.
     */
    String mDelaroySku = "";
    String mFirstChoiceSku = "";
    String mSecondChoiceSku = "";
    /**
     * Purchase type string ("subs" or "inapp") set just before a flow starts. onPurchasesUpdated
     * passes it to queryPurchases when Play answers ITEM_ALREADY_OWNED.
     */
    String mySelectedNAMEPurchase="";
    /**
     * The 450 initializer is replaced in init by the "SlectTheType" extra, which defaults to 0.
     */
    int SlectTheType=450;
    /**
     * Discount label that setSubscriptionPath compares with "33%" and two string resources; init
     * replaces it with the "tvdiscount" extra, which may be null.
     */
    String tvdiscountText="";
    String mThirdChoiceSku = "";

    String mFourthChoiceSku = "";

    /**
     * Shared client from BillingClientSetup, registered with this activity as its
     * PurchasesUpdatedListener, so every purchase result comes back to onPurchasesUpdated here.
     */
    private BillingClient billingClient;
    /**
     * Comes from the "mSelectedSubscriptionPeriod" extra; in the code shown, callForSubscriptions
     * only logs it.
     */
    String mSelectedSubscriptionPeriod = "";
    /**
     * Chooses how onPurchasesUpdated handles a successful result: 0 sends each purchase to
     * handleItemAlreadyPurchaseSUB, and any other value, including the initial 500, sends the
     * whole list to handleItemAlreadyPurchase.
     */
    int selectedTypePurchase=500;
    /**
     * Loads the layout, takes the shared-preference singleton, opens the database helper and
     * records the screen width before init starts the purchase sequence, because later steps read
     * all of these fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_new_detail_page);
        sharedPref = SessionManagerSharedPref.getInstance();
        db = new DatabaseHelper(SubNewDetailPage.this);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int deviceHeight = metrics.heightPixels;
        deviceWidth = metrics.widthPixels;
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();

            // let the window draw the system bar backgrounds:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Must come last in onCreate, because init and its delayed runnable use sharedPref and
        // billingClient, which the lines above set or create.
        init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Prepares the billing listeners and client, works out the SKUs, reads the purchase extras and
     * schedules the purchase launch; the launch runs 1500 ms later on the main thread through a
     * Handler.
     */
    private void init() {
        responseListener=new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Toast.makeText(SubNewDetailPage.this, "Consume OK", Toast.LENGTH_LONG).show();
                }
            }
        };

        acknowledgePurchaseResponseListener=new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Toast.makeText(SubNewDetailPage.this, "Product Acknowledged!!!", Toast.LENGTH_LONG).show();
                }
            }
        };

        // Passing this as the second argument makes this activity the PurchasesUpdatedListener;
        // launchBillingFlow results arrive in onPurchasesUpdated and not in the connection
        // callbacks below.
        billingClient = BillingClientSetup.getInstance(this, this);

        // Both flags default to true, so a caller that sets neither skips setSubscriptionPath; the
        // choice SKUs then stay empty until the runnable below reads them from the intent.
        mSubscribedToDelaroy = getIntent().getBooleanExtra("mSubscribedToDelaroy",true);
        mAutoRenewEnabled = getIntent().getBooleanExtra("mAutoRenewEnabled",true);
        // The subscribed-and-auto-renew case only logs the current SKU fields; every other
        // combination derives the SKU trio from the discount text.
        if(mSubscribedToDelaroy && mAutoRenewEnabled) {
            Log.e("startingwith1", "" + mFirstChoiceSku);
            Log.e("startingwith2", "" + mSecondChoiceSku);
            Log.e("startingwith3", "" + mThirdChoiceSku);
        }
        else{
            setSubscriptionPath();
        }

        // These extras are read after the branch above, so setSubscriptionPath sees the field
        // values set before this point.
        SlectTheType=getIntent().getIntExtra("SlectTheType",0);
        tvdiscountText=getIntent().getStringExtra("tvdiscount");
        mSelectedSubscriptionPeriod = getIntent().getStringExtra("mSelectedSubscriptionPeriod");
        // A missing extra gives 1, so ApiCallAfterSubscription then adds one month to the end
        // date.
        SelectedTypeNumber=getIntent().getIntExtra("SelectedTypeNumber",1);

        // Start the purchase flow for the SKU that was passed in
        Handler handler = new Handler();
        // Runs once after a 1500 ms delay. It tests for the first choice key, then the second, and
        // otherwise falls through to the third. Each branch sets the purchase type fields before
        // it starts the connection, so onPurchasesUpdated can tell subscriptions from in-app
        // products.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The branch is taken if the intent has "mFirstChoiceSku" either as a category or
                // as an extra; a category alone gives a null extra and so goes to the MyChoiceSKU
                // fallback below.
                if(getIntent().hasCategory("mFirstChoiceSku") || getIntent().hasExtra("mFirstChoiceSku")){
                    Log.e("sdsasfasafas",getIntent().getStringExtra("mFirstChoiceSku"));
                    // A null or empty first-choice extra falls back to the "MyChoiceSKU" extra.
                    // For example, an extra of "" with MyChoiceSKU set to X purchases X.
                    if(getIntent().getStringExtra("mFirstChoiceSku") == null || getIntent().getStringExtra("mFirstChoiceSku").isEmpty()){
                        mFirstChoiceSku =  getIntent().getStringExtra("MyChoiceSKU");
                    }
                    else{
                        mFirstChoiceSku = getIntent().getStringExtra("mFirstChoiceSku");
                    }


                    // 0 and "subs" send the result through handleItemAlreadyPurchaseSUB, and make
                    // an ITEM_ALREADY_OWNED answer query subscription purchases.
                    selectedTypePurchase=0;mySelectedNAMEPurchase="subs";
                    callForSubscriptions(mFirstChoiceSku);
                }
               else if(getIntent().hasCategory("mSecondChoiceSku") || getIntent().hasExtra("mSecondChoiceSku")){
                    Log.e("sdsasfasafas",getIntent().getStringExtra("mSecondChoiceSku"));
                    if(getIntent().getStringExtra("mSecondChoiceSku") == null || getIntent().getStringExtra("mSecondChoiceSku").isEmpty()){
                        mSecondChoiceSku =  getIntent().getStringExtra("MyChoiceSKU");
                    }
                    else {
                        mSecondChoiceSku = getIntent().getStringExtra("mSecondChoiceSku");
                    }

                    selectedTypePurchase=0;mySelectedNAMEPurchase="subs";
                    callForSubscriptions(mSecondChoiceSku);
                }
                else {

                    // Reached whenever neither the first nor the second key is present, even if
                    // "mThirdChoiceSku" is absent too; in that case the MyChoiceSKU fallback
                    // supplies the product.
                    Log.e("sdsasfasafas",getIntent().getStringExtra("mThirdChoiceSku"));
                    if(getIntent().getStringExtra("mThirdChoiceSku") == null || getIntent().getStringExtra("mThirdChoiceSku").isEmpty()){
                        mThirdChoiceSku =  getIntent().getStringExtra("MyChoiceSKU");
                    }
                    else {
                        mThirdChoiceSku = getIntent().getStringExtra("mThirdChoiceSku");
                    }



                    // 1 and "inapp" mark a one-time product, so onPurchasesUpdated passes the
                    // whole purchase list to handleItemAlreadyPurchase.
                    selectedTypePurchase=1;mySelectedNAMEPurchase="inapp";
                    managedproduct(mThirdChoiceSku);
                }
            }
        },1500);
    }

    /**
     * Maps the discount label to a monthly, yearly and lifetime SKU. The label is compared without
     * regard to case, first with the "33%" literal and then with the txt_72 and txt_183 strings. A
     * label that matches none of them leaves all three SKU fields unchanged.
     */
    private void setSubscriptionPath() {
        if (tvdiscountText.equalsIgnoreCase("33%")) {

            mFirstChoiceSku = "delaroy_monthly_33";
            mSecondChoiceSku = "delaroy_yearly_33";
            mThirdChoiceSku = "delaroy_lifetime_33";


        } else if (tvdiscountText.equalsIgnoreCase(getString(R.string.txt_72))) {

            mFirstChoiceSku = "delaroy_monthly_10";
            mSecondChoiceSku = "delaroy_yearly_10";
            mThirdChoiceSku = "delaroy_lifetime_10";

        }else if (tvdiscountText.equalsIgnoreCase(getString(R.string.txt_183))) {
            mFirstChoiceSku = "delaroy_monthly_regular";
            mSecondChoiceSku = "delaroy_yearly_regular";
            mThirdChoiceSku = "delaroy_lifetime_regular";
        }
    }

    /**
     * Starts the Play purchase screen for the first SkuDetails in the list; skupass2 is only
     * logged. The list must hold at least one entry, or get(0) throws IndexOutOfBoundsException.
     */
    private void callBillingFlow(List<SkuDetails> list, String skupass2) {

                Log.e("MYYY_list toget :",""+ list);
        Log.e("MYYY_list toget 1:",""+ skupass2);
                BillingFlowParams build = BillingFlowParams.newBuilder()
                        .setSkuDetails(list.get(0))
                        .build();
                // launchBillingFlow only reports whether the screen could be shown. The outcome of
                // the purchase itself arrives later in onPurchasesUpdated.
                int responseCode = billingClient.launchBillingFlow(SubNewDetailPage.this, build).getResponseCode();
                Log.e("MYYY_Responsetoget :",""+ responseCode);
                // Raw BillingResponseCode values are compared here; codes not in this chain, such
                // as 0 (OK) or 1 (USER_CANCELED), show no toast.
                if (responseCode == -3) {
                    Toast.makeText(SubNewDetailPage.this, "SERVICE_TIMEOUT", Toast.LENGTH_LONG).show();
                } else if (responseCode == -2) {
                    Toast.makeText(SubNewDetailPage.this, "FEATURE NOT SUPPORTED", Toast.LENGTH_LONG).show();
                } else if (responseCode == -1) {
                    Toast.makeText(SubNewDetailPage.this, "SERVICE_DISCONNECTED", Toast.LENGTH_LONG).show();
                } else if (responseCode == 3) {
                    Toast.makeText(SubNewDetailPage.this, "BILLING UNAVAILABLE", Toast.LENGTH_LONG).show();
                } else if (responseCode == 4) {
                    Toast.makeText(SubNewDetailPage.this, "ITEM_UNAVAILABLE", Toast.LENGTH_LONG).show();
                } else if (responseCode == 5) {
                    Toast.makeText(SubNewDetailPage.this, "DEVELOPER ERROR", Toast.LENGTH_LONG).show();
                } else if (responseCode == 7) {
                    Toast.makeText(SubNewDetailPage.this, "ITEM_ALREADY_OWNED", Toast.LENGTH_LONG).show();
                }

    }

    /**
     * In-app purchase path. It opens a billing connection and, once setup reports OK and the
     * client is ready, queries details for the single SKU as INAPP and hands the result to
     * callBillingFlow. Each failure step only shows a toast with the response code.
     */
    private void managedproduct(final String skupass2) {
        // startConnection is asynchronous, so everything that depends on the connection runs
        // inside onBillingSetupFinished and not after this call returns.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Toast.makeText(SubNewDetailPage.this, "success to connect billing.", Toast.LENGTH_LONG).show();
                    billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
                    final List<String> skuList = new ArrayList<>();
                    skuList.add(skupass2);
                    Log.e("MYYY_skupass2", skupass2);
                    Log.e("MYYY_dfsdf",""+billingClient.isReady());
                    // If the client is not ready here, nothing more happens and no message is
                    // shown.
                    if (billingClient.isReady()) {
                        // The query holds one SKU, skupass2; the type must match the product type,
                        // so INAPP is used here and SUBS in callForSubscriptions.
                        SkuDetailsParams build = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build();
                        billingClient.querySkuDetailsAsync(build, new SkuDetailsResponseListener() {
                            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    Log.e("MYYY_LISTTTT", ""+list);
                                    // The return skips the error toast below. An OK result with an
                                    // empty list would still reach callBillingFlow.
                                    callBillingFlow(list,skupass2);
                                    return;
                                }
                                Toast.makeText(SubNewDetailPage.this, "Error Code p:" + billingResult.getResponseCode(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }


                } else {
                    Toast.makeText(SubNewDetailPage.this, "Error Code :" + billingResult.getResponseCode(), Toast.LENGTH_LONG).show();
                }

            }
            @Override
            public void onBillingServiceDisconnected() {
                // Only a toast; the connection is not retried, so the user has to start the
                // purchase again.
                Toast.makeText(SubNewDetailPage.this, "You are disconnect from billing service.", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Subscription purchase path. It is the same sequence as managedproduct with the SUBS type;
     * the current subscription purchases are fetched after setup only so that they can be logged.
     */
    private void callForSubscriptions(final String skupass2) {

        billingClient.startConnection(new BillingClientStateListener() {
            public void onBillingServiceDisconnected() {
                Toast.makeText(SubNewDetailPage.this, "You are disconnect from billing service.", Toast.LENGTH_LONG).show();
            }
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Toast.makeText(SubNewDetailPage.this, "success to connect billing.", Toast.LENGTH_LONG).show();

                    // queryPurchases reads the local purchase cache of the library for
                    // subscriptions; the list is only written to the log.
                    List<Purchase> purchasesList = billingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList();
                    Log.e("MYYY_skupass2_",""+purchasesList);
                    Log.e("MYYY_dfsdf",""+billingClient.isReady());
                    if (billingClient.isReady()) {
                        final List<String> arrayList = new ArrayList<>();
                        arrayList.add(skupass2);
                        SkuDetailsParams build = SkuDetailsParams.newBuilder().setSkusList(arrayList).setType(BillingClient.SkuType.SUBS).build();
                        billingClient.querySkuDetailsAsync(build, new SkuDetailsResponseListener() {
                            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    Log.e("MYYY_LISTTTT", ""+list);
                                    callBillingFlow(list,skupass2);
                                    return;
                                }
                                Toast.makeText(SubNewDetailPage.this, "Error Code p:" + billingResult.getResponseCode(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }

                } else {
                    Toast.makeText(SubNewDetailPage.this, "Error Code :" + billingResult.getResponseCode(), Toast.LENGTH_LONG).show();
                }

            }
        });


        // These logs run as soon as startConnection returns, before the setup callback, and
        // mSelectedSubscriptionPeriod holds whatever the intent supplied.
        Log.e("MYYY_skupass2_SUBB", skupass2);
        Log.e("MYYY_mselected2", mSelectedSubscriptionPeriod);
    }

    /**
     * Handles the purchase list for the in-app path. For each purchase it acknowledges it if
     * purchased and not yet acknowledged, logs a Branch event by SKU family, stores the SKU and
     * calls ApiCallAfterSubscription. With several purchases, the server call and the screen
     * change happen once per purchase.
     */
    private void handleItemAlreadyPurchase(List<Purchase> purchases) {

        for (Purchase purchase : purchases) {
            Log.e("MYYY_purchase_SKU",purchase.getSku());
            Log.e("MYYY_purchaetails :",""+purchase);
            Log.e("MYYY_purchaetails :",""+purchase.getPurchaseToken());

            // Only a PURCHASED, unacknowledged purchase is acknowledged; a pending purchase is not
            // acknowledged here.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                }
            }

            purchase.getSku().equals(mThirdChoiceSku);
            Log.e("MYYY_purchase_SKU_after",purchase.getSku());
            // The monthly, yearly and lifetime families each match three SKU names without regard
            // to case. A SKU outside these nine names logs no Branch event but is still stored and
            // sent below.
            if ((purchase.getSku().equalsIgnoreCase("delaroy_monthly_33"))|| (purchase.getSku().equalsIgnoreCase("delaroy_monthly_10"))|| (purchase.getSku().equalsIgnoreCase("delaroy_monthly_regular"))) {

                new BranchEvent("Purchased Monthly Subscription")
                        .logEvent(this);


            }else if ((purchase.getSku().equalsIgnoreCase("delaroy_yearly_33"))||
                    (purchase.getSku().equalsIgnoreCase("delaroy_yearly_10"))||(purchase.getSku().equalsIgnoreCase("delaroy_yearly_regular"))) {

                new BranchEvent("Purchased Yearly Subscription")
                        .logEvent(this);


            } else if ((purchase.getSku().equalsIgnoreCase("delaroy_lifetime_33"))||
                    (purchase.getSku().equalsIgnoreCase("delaroy_lifetime_10"))||(purchase.getSku().equalsIgnoreCase("delaroy_lifetime_regular"))) {


                new BranchEvent("Purchased Lifetime Subscription")
                        .logEvent(this);
            }

            // Runs for every purchase in the list whatever its state, so a pending purchase is
            // also stored and sent to the server.
            sharedPref.setSubScriptionDone(getApplicationContext(),purchase.getSku());

            ApiCallAfterSubscription(purchase.getSku(),purchase.getPurchaseToken(),purchase.getPurchaseTime());
        }

    }

    /**
     * Works out start and end dates from the purchase time, updates the local plan state and posts
     * the subscription to the server. On a successful parsed reply it may reschedule reminders and
     * then moves to DashboardPage.
     */
    private void ApiCallAfterSubscription(String purchaseSku,String purchasetoken,long purchaseTime) {
        Log.e("MYY_skuu","SubscribeNowPage..." + purchaseSku);
        Log.e("token","SubscribeNowPage..." + purchasetoken);
        Log.e("time","SubscribeNowPage..." + purchaseTime);



        // Two calendars share the purchase instant: calendar stays the start date and calendar2
        // becomes the end date after the plan-specific add below.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(purchaseTime);
        // Setting the zone after the millis keeps the instant and only changes how fields are
        // read, so the month or year is added in the stored zone. For example, the 31st plus one
        // month becomes the last day of a 30-day month.
        calendar.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));


        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(purchaseTime);
        calendar2.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));


        Log.e("MYYY_time","SubscribeNowPage..." + calendar.getTime());
        Log.e("MYYY_time2","SubscribeNowPage..." + calendar2.getTime());





        // The "clickedValue" extra becomes the name of a Branch event, logged once for each call
        // to this method.
        String callclickedValue=getIntent().getStringExtra("clickedValue");

        new BranchEvent(callclickedValue)
                .logEvent(getApplicationContext());

        // 1 adds a calendar month and 2 a calendar year to the end date; any other number stores
        // plan 3 and leaves the end date equal to the start date.
        if(SelectedTypeNumber==1){
            calendar2.add(Calendar.MONTH,1);
            Log.e("callSelectedTypeNumber1",""+calendar2.getTime());
           Log.e("callSelectedTypeNumber1",""+calendar2);
           sharedPref.setSubScriptionNumber(getApplicationContext(),1);
        }else if(SelectedTypeNumber==2){
            calendar2.add(Calendar.YEAR,1);

           Log.e("callSelectedTypeNumber2",""+calendar2.getTime());
           Log.e("callSelectedTypeNumber2",""+calendar2);
            sharedPref.setSubScriptionNumber(getApplicationContext(),2);
        }else{
            sharedPref.setSubScriptionNumber(getApplicationContext(),3);
        }
        // A finished purchase marks the free trial as not ended, and the installation date below
        // is reset to the purchase time.
        sharedPref.setIsFreeTrialEnded(getApplicationContext(),false);
      Log.e("callSelectedTypeNumber",""+calendar);
      Log.e("callSelectedTypeNumber",""+calendar.getTime());
        // Utils.convertCollection turns the purchase time into the stored format for the saved
        // time zone, while the subscription date is stored with Date.toString, which formats in
        // the default zone.
        sharedPref.setInstalltionDate(getApplicationContext(),Utils.convertCollection(calendar.getTime(),sharedPref.getCurrentTimeZoneID(getApplicationContext())));
        sharedPref.setSubscriptionDate(getApplicationContext(),String.valueOf(calendar.getTime()));

        // The server gets the device token, the plan number as a string, the purchase token, and
        // start and end dates as Date.toString strings. The reply arrives through enqueue, on the
        // main thread on Android, so it can start an activity directly.
        ApiUtils.getApiInterface(getApplicationContext()).getFirstLaunchSubscription(
                sharedPref.getDeviceToken(getApplicationContext()),
                String.valueOf(SelectedTypeNumber),
                purchasetoken,
                String.valueOf(calendar.getTime()),
                String.valueOf(calendar2.getTime())
        ).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("response tags", response.toString());
                Log.e("call1 tags", call.toString());
                // Any successful HTTP reply whose body parses as JSON leads to the dashboard; the
                // "status" field is only logged and does not gate the steps below.
                if (response.isSuccessful()) {
                    String s = response.body();
                    Log.e("type....", s + "");
                    try {
                        // A body that is not JSON, or that has no "status" key, throws into the
                        // catch, so the user stays on this page and only a log line remains.
                        JSONObject jsonObject = new JSONObject(s);
                        Log.e("dfdsf",""+jsonObject.getBoolean("status"));
                        Log.e("dfdsf1",""+(jsonObject.getString("status")=="true"));
                        sharedPref.setRestricted3Clicked(getApplicationContext(),true);
                        // Reminders are recomputed only for callers that passed "from" equal to
                        // "Slider", compared without regard to case; the hasExtra check runs first
                        // so that a missing extra does not reach equalsIgnoreCase.
                        if(getIntent().hasExtra("from") && getIntent().getStringExtra("from").equalsIgnoreCase("Slider") ){
                            changeMydayValues();
                        }

                        // The application context is used to start the dashboard, and this page is
                        // closed straight after so that Back does not return to it.
                        startActivity(new Intent(getApplicationContext(), DashboardPage.class));
                        finish();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("type_EX...", "" + e.toString());
                    }
                } else {
                    // A non-2xx reply only shows a snackbar with the call text; the local plan
                    // state written above stays as it is.
                    Utils.showSnackBar(SubNewDetailPage.this, call.toString());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("type_onFailure...", call.toString() + "");
                Log.e("type_onFailure..1.", t.toString() + "");

            }
        });
    }

    /**
     * Handles one subscription purchase. Only a PURCHASED purchase that is not yet acknowledged is
     * acknowledged, logged to Branch, stored and sent to the server. An already acknowledged one
     * is only logged, and any other state is ignored.
     */
    private void handleItemAlreadyPurchaseSUB(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);



                if ((purchase.getSku().equalsIgnoreCase("delaroy_monthly_33"))|| (purchase.getSku().equalsIgnoreCase("delaroy_monthly_10"))|| (purchase.getSku().equalsIgnoreCase("delaroy_monthly_regular"))) {

                    new BranchEvent("Purchased Monthly Subscription")
                            .logEvent(this);


                }else if ((purchase.getSku().equalsIgnoreCase("delaroy_yearly_33"))||
                        (purchase.getSku().equalsIgnoreCase("delaroy_yearly_10"))||(purchase.getSku().equalsIgnoreCase("delaroy_yearly_regular"))) {

                    new BranchEvent("Purchased Yearly Subscription")
                            .logEvent(this);


                } else if ((purchase.getSku().equalsIgnoreCase("delaroy_lifetime_33"))||
                        (purchase.getSku().equalsIgnoreCase("delaroy_lifetime_10"))||(purchase.getSku().equalsIgnoreCase("delaroy_lifetime_regular"))) {


                    new BranchEvent("Purchased Lifetime Subscription")
                            .logEvent(this);
                }


                // The stored SKU and the server call are inside the not-acknowledged branch, so a
                // subscription Play reports again after acknowledgement does not reach the server
                // a second time through this method.
                sharedPref.setSubScriptionDone(getApplicationContext(),purchase.getSku());
                ApiCallAfterSubscription(purchase.getSku(),purchase.getPurchaseToken(),purchase.getPurchaseTime());


            }else{
                Log.e("token already Purchased", "Purchased ITEM"+purchase);
            }
        }
    }




    /**
     * Fetches the launch data for a device token and copies the installation and subscription
     * dates from the first element of the "data" array into preferences, in the stored time zone.
     */
    private void callMethod(String deviceToken) {

        ApiUtils.getApiInterface(getApplicationContext()).getAllDataOfLaunch(
                deviceToken

        ).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("response tags", response.toString());
                Log.e("call1 tags", call.toString());
                if (response.isSuccessful()) {
                    String s = response.body();
                    Log.e("type....", s + "");
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        Log.e("dfdsf",""+jsonObject.getBoolean("status"));
                        Log.e("dfdsf1",""+(jsonObject.getString("status")=="true"));
                        // With status false, only the server "message" is logged and no preference
                        // changes.
                        if(jsonObject.getBoolean("status") == true){
                            JSONArray jsonArray = (JSONArray) jsonObject.get("data");
                            Log.e("data", jsonArray.toString());

                            // Only the first element of "data" is read; an empty array throws into
                            // the catch, and nothing is stored.
                            JSONObject newjsobj = jsonArray.getJSONObject(0);

                            Calendar cal = Calendar.getInstance();

                            // The zone is applied only when a stored zone ID is present; otherwise
                            // the device default stays in force.
                            if(!"".equals(sharedPref.getCurrentTimeZoneID(getApplicationContext()))){
                                TimeZone timeZone=TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext()));
                                // TimeZone.setDefault changes the default zone for the whole
                                // process, so every later Date.toString and SimpleDateFormat
                                // without an explicit zone, in this app too, uses the stored zone.
                                TimeZone.setDefault(timeZone);
                                cal.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));
                            }


                            // The pattern reads strings shaped like Date.toString output with a
                            // numeric offset; H accepts one- or two-digit hours, and parsing uses
                            // the locale from Utils.localeset.
                            SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd H:mm:ss Z yyyy",Utils.localeset);

                            // The parsed value is discarded, but a date that does not match the
                            // pattern throws here, before either date is stored.
                            formatter.parse(newjsobj.getString("installation_date"));
                            String convertedDateInstl= Utils.convertCollectionString(newjsobj.getString("installation_date"),sharedPref.getCurrentTimeZoneID(getApplicationContext()));
                            sharedPref.setInstalltionDate(getApplicationContext(),convertedDateInstl);
                            // Android's org.json returns the text "null" for a JSON null, so the
                            // literal comparisons here skip a subscription date that the server
                            // sends as null.
                            if (newjsobj.getString("subscription_date")!=null && newjsobj.getString("subscription_date")!="null"
                                    && !newjsobj.getString("subscription_date").equalsIgnoreCase("null")) {
                                Date dateSUbb = formatter.parse(newjsobj.getString("subscription_date"));

                                // The parsed Date is stored through String.valueOf, so its text
                                // follows the default zone set above.
                                sharedPref.setSubscriptionDate(getApplicationContext(), String.valueOf(dateSUbb));

                                Log.e("substimeee", "new:Activiry::" + sharedPref.getSubscriptionDate(getApplicationContext()));
                            }else {
                                Log.e("nullll", "sub");
                            }



                        }else{
                            Log.e("MSG", jsonObject.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("type_EX...", "" + e.toString());
                    }
                } else {
                    Utils.showSnackBar(SubNewDetailPage.this, call.toString());
                    Log.e("dadfd", call.toString());
                    Log.e("dadfd", response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("type_onFailure...", call.toString() + "");
                Log.e("type_onFailure..1.459", t.toString() + "");
                // A network failure opens OfflinePage with the same "Server error!" text on both
                // lines.
                startActivity(new Intent(getApplicationContext(),OfflinePage.class)
                        .putExtra("textfirst","Server error!")
                        .putExtra("textsec","Server error!"));
            }
        });

    }

    /**
     * Recomputes every stored alarm and notification after a purchase. For each id and type that
     * exists in the database, it reads the row, works out a new base time from the current
     * preferences, combines it with the row's differ_time through Utils.newSlectionType and
     * converts the result to 12-hour form. It then updates the row, saves the time in preferences
     * and reschedules it with the id as the PendingIntent request code.
     */
    private void changeMydayValues() {
        if(db.getAllNotes().size()>0 || db.getAllNotes()!=null){
            // Id 0 takes its base from Utils.additionalHoursAndMin on the wake time with the
            // arguments 2 and 30; the same base is recomputed for each argument of the update
            // below.
            if(db.CheckIsDataAlreadyInDBorNot(0,"alarm")){
                MyDay myDay=db.getNote(0,"alarm");
                // Inserting at index 0 makes get(0) in the lines below refer to the row just read,
                // whatever earlier blocks added.
                demoNoteList.add(0,myDay);
                // updateSelectedNote gets the new 12-hour time, an empty string, the id, the type,
                // Utils.getTheDateold of that time and the base before differ_time is applied.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),2,30)
                        ,demoNoteList.get(0).getDiffer_time())),"",0,"alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),2,30)
                                ,demoNoteList.get(0).getDiffer_time()))),Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),2,30));
                // The schedule time is saved first and then read back from preferences for
                // callAlarm, so the alarm fires at exactly the stored value.
                sharedPref.setPeakCogAlarmScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),2,30)
                        ,demoNoteList.get(0).getDiffer_time())));
                // Alarm rows pass getSelectedRhythmName as the title, while the notification
                // blocks pass getSelected_notification_line_2.
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelectedRhythmName(),
                        0, sharedPref.getPeakCogAlarmScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"alarm");
            }
            // The notification twin of id 0 uses the same base and its own row's differ_time, and
            // is stored under its own preference key.
            if(db.CheckIsDataAlreadyInDBorNot(0,"notification")){
                MyDay myDay=db.getNote(0,"notification");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),2,30)
                        ,demoNoteList.get(0).getDiffer_time())),"",0,"notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),2,30)
                                ,demoNoteList.get(0).getDiffer_time()))),Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),2,30));

                sharedPref.setPeakCogNotificationScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),2,30)
                        ,demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelected_notification_line_2(),
                        0,sharedPref.getPeakCogNotificationScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"notification");
            }
            // Id 1 uses the wake time with the arguments 0 and 15 as its base, and stores the
            // result under the morning exercise keys.
            if(db.CheckIsDataAlreadyInDBorNot(1,"alarm")){
                MyDay myDay=db.getNote(1,"alarm");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this)
                        ,0,15),demoNoteList.get(0).getDiffer_time())),"",1,"alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this)
                                ,0,15),demoNoteList.get(0).getDiffer_time()))),Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),0,15));

                sharedPref.setMornigExeAlarmScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this)
                        ,0,15),demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelectedRhythmName(),
                        1, sharedPref.getMornigExeAlarmScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"alarm");
            }
            if(db.CheckIsDataAlreadyInDBorNot(1,"notification")){
                MyDay myDay=db.getNote(1,"notification");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this)
                        ,0,15),demoNoteList.get(0).getDiffer_time())),"",1,"notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this)
                                ,0,15),demoNoteList.get(0).getDiffer_time()))),Utils.additionalHoursAndMin(sharedPref.getWakeTime(this),0,15));

                sharedPref.setMornigExeNotificationScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this)
                        ,0,15),demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelected_notification_line_2(),
                        1,sharedPref.getMornigExeNotificationScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"notification");
            }
            // Id 2 takes its base from Utils.additionalHours on the wake time with 9.
            if(db.CheckIsDataAlreadyInDBorNot(2,"alarm")){
                MyDay myDay=db.getNote(2,"alarm");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(this),9)
                        ,demoNoteList.get(0).getDiffer_time())),"",2,"alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(this),9)
                                ,demoNoteList.get(0).getDiffer_time()))),Utils.additionalHours(sharedPref.getWakeTime(this),9));

                sharedPref.setPeakExeAlarmScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(this),9)
                        ,demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelectedRhythmName(),
                        2, sharedPref.getPeakExeAlarmScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"alarm");
            }
            if(db.CheckIsDataAlreadyInDBorNot(2,"notification")){
                MyDay myDay=db.getNote(2,"notification");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(this),9)
                        ,demoNoteList.get(0).getDiffer_time())),"",2,"notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(this),9)
                                ,demoNoteList.get(0).getDiffer_time()))),Utils.additionalHours(sharedPref.getWakeTime(this),9));

                sharedPref.setPeakExeNotificationScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(this),9)
                        ,demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelected_notification_line_2(),
                        2, sharedPref.getPeakExeNotificationScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"notification");
            }
            // Id 3 splits the start-eating diff "H:MM" at the colon into hours and minutes, so
            // "1:30" gives 1 and 30. A value with no colon makes indexOf return -1, and
            // substring(0, -1) throws StringIndexOutOfBoundsException.
            if(db.CheckIsDataAlreadyInDBorNot(3,"alarm")){
                MyDay myDay=db.getNote(3,"alarm");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this)
                        ,Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(0,sharedPref.getStartEatingDiff(this).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(sharedPref.getStartEatingDiff(this).indexOf(":") + 1,sharedPref.getStartEatingDiff(this).length())))
                        ,demoNoteList.get(0).getDiffer_time())),"",3,"alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this)
                                ,Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(0,sharedPref.getStartEatingDiff(this).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(sharedPref.getStartEatingDiff(this).indexOf(":") + 1,sharedPref.getStartEatingDiff(this).length())))
                                ,demoNoteList.get(0).getDiffer_time()))),Utils.additionalHoursAndMin(sharedPref.getWakeTime(this)
                        ,Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(0,sharedPref.getStartEatingDiff(this).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(sharedPref.getStartEatingDiff(this).indexOf(":") + 1,sharedPref.getStartEatingDiff(this).length()))));

                // The breakfast schedule time in preferences, which callAlarm uses, is built from
                // the start-eating time and differ_time, not from the wake-plus-diff base written
                // to the row above.
                sharedPref.setBreakfastAlarmScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(this)
                        ,demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelectedRhythmName(),
                        3, sharedPref.getBreakfastAlarmScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"alarm");
            }
            if(db.CheckIsDataAlreadyInDBorNot(3,"notification")){
                MyDay myDay=db.getNote(3,"notification");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this)
                        ,Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(0,sharedPref.getStartEatingDiff(this).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(sharedPref.getStartEatingDiff(this).indexOf(":") + 1,sharedPref.getStartEatingDiff(this).length())))
                        ,demoNoteList.get(0).getDiffer_time())),"",3,"notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(this)
                                ,Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(0,sharedPref.getStartEatingDiff(this).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(sharedPref.getStartEatingDiff(this).indexOf(":") + 1,sharedPref.getStartEatingDiff(this).length())))
                                ,demoNoteList.get(0).getDiffer_time()))),Utils.additionalHoursAndMin(sharedPref.getWakeTime(this)
                        ,Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(0,sharedPref.getStartEatingDiff(this).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(this).substring(sharedPref.getStartEatingDiff(this).indexOf(":") + 1,sharedPref.getStartEatingDiff(this).length()))));

                sharedPref.setBreakfastNotificationScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(this)
                        ,demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelected_notification_line_2(),
                        3, sharedPref.getBreakfastNotificationScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"notification");
            }
            // Id 4 takes its base from EatSection.setlunchTIme, given the start-eating time in
            // 24-hour form, the stop-eating diff and 30.
            if(db.CheckIsDataAlreadyInDBorNot(4,"alarm")){
                MyDay myDay=db.getNote(4,"alarm");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30)
                        ,demoNoteList.get(0).getDiffer_time())),"",4,"alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30)
                                ,demoNoteList.get(0).getDiffer_time()))),EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30));

                sharedPref.setLunchAlarmScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30)
                        ,demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelectedRhythmName(),
                        4, sharedPref.getLunchAlarmScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"alarm");
            }
            if(db.CheckIsDataAlreadyInDBorNot(4,"notification")){
                MyDay myDay=db.getNote(4,"notification");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30)
                        ,demoNoteList.get(0).getDiffer_time())),"",4,"notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30)
                                ,demoNoteList.get(0).getDiffer_time()))),EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30));

                sharedPref.setLunchNotificationScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30)
                        ,demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelected_notification_line_2(),
                        4, sharedPref.getLunchNotificationScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"notification");
            }
            // Id 5 uses EatSection.setEatingWindow with the same three inputs as the lunch row,
            // and stores the result under the dinner keys.
            if(db.CheckIsDataAlreadyInDBorNot(5,"alarm")){
                MyDay  myDay=db.getNote(5,"alarm");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30)
                        ,demoNoteList.get(0).getDiffer_time())),"",5,"alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30)
                                ,demoNoteList.get(0).getDiffer_time()))),EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30));

                sharedPref.setDinnerAlarmScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30)
                        ,demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelectedRhythmName(),
                        5, sharedPref.getDinnerAlarmScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"alarm");
            }
            if(db.CheckIsDataAlreadyInDBorNot(5,"notification")){
                MyDay  myDay=db.getNote(5,"notification");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30)
                        ,demoNoteList.get(0).getDiffer_time())),"",5,"notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30)
                                ,demoNoteList.get(0).getDiffer_time()))),EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30));

                sharedPref.setDinnerNotificationScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(this)),sharedPref.getStopEatingDiff(this),30)
                        ,demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelected_notification_line_2(),
                        5, sharedPref.getDinnerNotificationScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"notification");
            }
            // Id 6 uses the stop-eating time directly as its base and stores the result under the
            // start-fast keys.
            if(db.CheckIsDataAlreadyInDBorNot(6,"alarm")){
                MyDay myDay=db.getNote(6,"alarm");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(this)
                        ,demoNoteList.get(0).getDiffer_time())),"",6,"alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(this)
                                ,demoNoteList.get(0).getDiffer_time()))),sharedPref.getstopEatingTime(this));

                sharedPref.setStartFastAlarmScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(this)
                        ,demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelectedRhythmName(),
                        6, sharedPref.getStartFastAlarmScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"alarm");
            }
            if(db.CheckIsDataAlreadyInDBorNot(6,"notification")){
                MyDay  myDay=db.getNote(6,"notification");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(this),demoNoteList.get(0).getDiffer_time())),"",6,"notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(this)
                                ,demoNoteList.get(0).getDiffer_time()))),sharedPref.getstopEatingTime(this));

                sharedPref.setStartFastNotificationScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(this)
                        ,demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelected_notification_line_2(),
                        6, sharedPref.getStartFastNotificationScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"notification");
            }
            // Id 7 takes its base from SleepSection.setturnoff on the bedtime in 24-hour form with
            // 30.
            if(db.CheckIsDataAlreadyInDBorNot(7,"alarm")){
                MyDay myDay=db.getNote(7,"alarm");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(this)),30)
                        ,demoNoteList.get(0).getDiffer_time())),"",7,"alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(this)),30)
                                ,demoNoteList.get(0).getDiffer_time()))),SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(this)),30));

                sharedPref.setElectAlarmScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(this)),30)
                        ,demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelectedRhythmName(),
                        7, sharedPref.getElectAlarmScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"alarm");
            }
            if(db.CheckIsDataAlreadyInDBorNot(7,"notification")){
                MyDay myDay=db.getNote(7,"notification");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(this)),30)
                        ,demoNoteList.get(0).getDiffer_time())),"",7,"notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(this)),30)
                                ,demoNoteList.get(0).getDiffer_time()))),SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(this)),30));

                sharedPref.setElectNotificationScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(this)),30)
                        ,demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelected_notification_line_2(),
                        7, sharedPref.getElectNotificationScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"notification");
            }
            // Id 8 uses the bedtime directly as its base.
            if(db.CheckIsDataAlreadyInDBorNot(8,"alarm")){
                MyDay  myDay=db.getNote(8,"alarm");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(this),demoNoteList.get(0).getDiffer_time())),"",8,"alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(this),demoNoteList.get(0).getDiffer_time()))),sharedPref.getBedTime(this));

                sharedPref.setBedtiemAlarmScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(this),demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelectedRhythmName(),
                        8, sharedPref.getBedtiemAlarmScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"alarm");
            }
            if(db.CheckIsDataAlreadyInDBorNot(8,"notification")){
                MyDay  myDay=db.getNote(8,"notification");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(this),demoNoteList.get(0).getDiffer_time())),"",8,"notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(this),demoNoteList.get(0).getDiffer_time()))),sharedPref.getBedTime(this));

                sharedPref.setBedtiemNotificationScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(this),demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelected_notification_line_2(),
                        8, sharedPref.getBedtiemNotificationScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"notification");
            }

            // Both lookups for id 9 are repeated here only for logging; the branches below query
            // the database again.
            Log.e("firebasQQ_840", ".." + db.CheckIsDataAlreadyInDBorNot(9, "alarm"));
            Log.e("firebasQQ_842", ".." + db.CheckIsDataAlreadyInDBorNot(9, "notification"));
            // Id 9 uses the wake time directly as its base; the extra logs compare the computed
            // time, the stored time and the row's old selected time.
            if(db.CheckIsDataAlreadyInDBorNot(9,"alarm")){
                MyDay myDay=db.getNote(9,"alarm");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(this),demoNoteList.get(0).getDiffer_time())),"",9,"alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(this),demoNoteList.get(0).getDiffer_time()))),sharedPref.getWakeTime(this));

                sharedPref.setWaketimeAlarmScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(this),demoNoteList.get(0).getDiffer_time())));

                Log.e("firebasQQ_850", ".." + Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(this),demoNoteList.get(0).getDiffer_time())));
                Log.e("firebasQQ_851", ".." + sharedPref.getWaketimeAlarmScheduleTime(this));
                Log.e("firebasQQ_852", ".." + demoNoteList.get(0).getSelectedTime());

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelectedRhythmName(),
                        9, sharedPref.getWaketimeAlarmScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"alarm");
            }
            if(db.CheckIsDataAlreadyInDBorNot(9,"notification")){
                MyDay  myDay=db.getNote(9,"notification");
                demoNoteList.add(0,myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(this),demoNoteList.get(0).getDiffer_time())),"",9,"notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(this),demoNoteList.get(0).getDiffer_time()))),sharedPref.getWakeTime(this));

                sharedPref.setWaketimeNotificationScheduleTime(this,Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(this),demoNoteList.get(0).getDiffer_time())));
                Log.e("firebasQQ_868", ".." + Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(this),demoNoteList.get(0).getDiffer_time())));
                Log.e("firebasQQ_851", ".." + sharedPref.getWaketimeNotificationScheduleTime(this));
                Log.e("firebasQQ_852", ".." + demoNoteList.get(0).getSelectedTime());
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelected_notification_line_2(),
                        9, sharedPref.getWaketimeNotificationScheduleTime(this),demoNoteList.get(0).getSelected_ringtone(),"notification");
            }


            // A stored value of "none" skips the UVA rows. The UVA on time is the base for id 10
            // and the UVA off time for id 11, and each is converted with Utils.convert12Hour
            // before Utils.newSlectionType gets it.
            if(!sharedPref.getUVAON(this).equalsIgnoreCase("none")){
                if(db.CheckIsDataAlreadyInDBorNot(10,"alarm")) {
                    MyDay myDay = db.getNote(10, "alarm");
                    demoNoteList.add(0, myDay);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(this)), demoNoteList.get(0).getDiffer_time())), "", 10, "alarm",
                            Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUVAON(this)));

                    sharedPref.setUvaRiseAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(this)), demoNoteList.get(0).getDiffer_time())));

                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                            10, sharedPref.getUvaRiseAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
                }
                if(db.CheckIsDataAlreadyInDBorNot(10,"notification")) {
                    MyDay myDay = db.getNote(10, "notification");
                    demoNoteList.add(0, myDay);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(this)), demoNoteList.get(0).getDiffer_time())), "", 10, "notification",
                            Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUVAON(this)));

                    sharedPref.setUvaRiseNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(this)), demoNoteList.get(0).getDiffer_time())));
                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                            10, sharedPref.getUvaRiseNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
                }
                if(db.CheckIsDataAlreadyInDBorNot(11,"alarm")) {
                    MyDay myDay = db.getNote(11, "alarm");
                    demoNoteList.add(0, myDay);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(this)), demoNoteList.get(0).getDiffer_time())), "", 11, "alarm",
                            Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvaOff(this)));

                    sharedPref.setUvaSetAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(this)), demoNoteList.get(0).getDiffer_time())));

                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                            11, sharedPref.getUvaSetAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
                }
                if(db.CheckIsDataAlreadyInDBorNot(11,"notification")) {
                    MyDay myDay = db.getNote(11, "notification");
                    demoNoteList.add(0, myDay);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(this)), demoNoteList.get(0).getDiffer_time())), "", 11, "notification",
                            Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvaOff(this)));

                    sharedPref.setUvaSetNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(this)), demoNoteList.get(0).getDiffer_time())));
                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                            11, sharedPref.getUvaSetNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
                }

            }

            // The UVB on value gates only id 12; id 13 has its own check on the UVB off value
            // below, so one can be rescheduled without the other.
            if(!sharedPref.getUvbON(this).equalsIgnoreCase("none")) {
                if(db.CheckIsDataAlreadyInDBorNot(12,"alarm")) {
                    MyDay myDay = db.getNote(12, "alarm");
                    demoNoteList.add(0, myDay);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(this)), demoNoteList.get(0).getDiffer_time())), "", 12, "alarm",
                            Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbON(this)));

                    sharedPref.setUVBRiseAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(this)), demoNoteList.get(0).getDiffer_time())));

                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                            12, sharedPref.getUVBRiseAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
                }
                if(db.CheckIsDataAlreadyInDBorNot(12,"notification")) {
                    MyDay myDay = db.getNote(12, "notification");
                    demoNoteList.add(0, myDay);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(this)), demoNoteList.get(0).getDiffer_time())), "", 12, "notification",
                            Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbON(this)));

                    sharedPref.setUVBRiseNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(this)), demoNoteList.get(0).getDiffer_time())));

                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                            12, sharedPref.getUVBRiseNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
                }

            }
            if(!sharedPref.getUvbOff(this).equalsIgnoreCase("none")) {
                if(db.CheckIsDataAlreadyInDBorNot(13,"alarm")) {
                    MyDay myDay = db.getNote(13, "alarm");
                    demoNoteList.add(0, myDay);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(this)), demoNoteList.get(0).getDiffer_time())), "", 13, "alarm",
                            Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbOff(this)));

                    sharedPref.setUvbSetAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(this)), demoNoteList.get(0).getDiffer_time())));

                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                            13, sharedPref.getUvbSetAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
                }
                if(db.CheckIsDataAlreadyInDBorNot(13,"notification")) {
                    MyDay myDay = db.getNote(13, "notification");
                    demoNoteList.add(0, myDay);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(this)), demoNoteList.get(0).getDiffer_time())), "", 13, "notification",
                            Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbOff(this)));

                    sharedPref.setUvbSetNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(this)), demoNoteList.get(0).getDiffer_time())));

                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                            13, sharedPref.getUvbSetNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
                }

            }


            // Id 14 uses the civil dawn value and is skipped when that value is "none".
            if(!sharedPref.getCivilDawn(this).equalsIgnoreCase("none")) {
                if(db.CheckIsDataAlreadyInDBorNot(14,"alarm")) {
                    MyDay myDay = db.getNote(14, "alarm");
                    demoNoteList.add(0, myDay);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(this)), demoNoteList.get(0).getDiffer_time())), "", 14, "alarm",
                            Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDawn(this)));

                    sharedPref.setDaybreakAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(this)), demoNoteList.get(0).getDiffer_time())));

                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                            14, sharedPref.getDaybreakAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
                }
                if(db.CheckIsDataAlreadyInDBorNot(14,"notification")) {
                    MyDay myDay = db.getNote(14, "notification");
                    demoNoteList.add(0, myDay);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(this)), demoNoteList.get(0).getDiffer_time())), "", 14, "notification",
                            Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDawn(this)));

                    sharedPref.setDaybreakNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(this)), demoNoteList.get(0).getDiffer_time())));

                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                            14, sharedPref.getDaybreakNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
                }

            }

            // Ids 15 to 17 (sunrise, solar noon, sunset) have no "none" check and are rescheduled
            // whenever their rows exist.
            if(db.CheckIsDataAlreadyInDBorNot(15,"alarm")) {
                MyDay myDay = db.getNote(15, "alarm");
                demoNoteList.add(0, myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(this)), demoNoteList.get(0).getDiffer_time())), "", 15, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunriseTime(this)));

                sharedPref.setSunriseAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(this)), demoNoteList.get(0).getDiffer_time())));

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                        15, sharedPref.getSunriseAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
            }
            if(db.CheckIsDataAlreadyInDBorNot(15,"notification")) {
                MyDay myDay = db.getNote(15, "notification");
                demoNoteList.add(0, myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(this)), demoNoteList.get(0).getDiffer_time())), "", 15, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunriseTime(this)));

                sharedPref.setSunriseNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(this)), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        15, sharedPref.getSunriseNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
            }

            if(db.CheckIsDataAlreadyInDBorNot(16,"alarm")) {
                MyDay myDay = db.getNote(16, "alarm");
                demoNoteList.add(0, myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(this)), demoNoteList.get(0).getDiffer_time())), "", 16, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSolarNoon(this)));

                sharedPref.setSolarNoonAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(this)), demoNoteList.get(0).getDiffer_time())));

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                        16, sharedPref.getSolarNoonAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
            }
            if(db.CheckIsDataAlreadyInDBorNot(16,"notification")) {
                MyDay myDay = db.getNote(16, "notification");
                demoNoteList.add(0, myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(this)), demoNoteList.get(0).getDiffer_time())), "", 16, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSolarNoon(this)));

                sharedPref.setSolarNoonNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(this)), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        16, sharedPref.getSolarNoonNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
            }


            if(db.CheckIsDataAlreadyInDBorNot(17,"alarm")) {
                MyDay myDay = db.getNote(17, "alarm");
                demoNoteList.add(0, myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(this)), demoNoteList.get(0).getDiffer_time())), "", 17, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunset(this)));

                sharedPref.setSunsetAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(this)), demoNoteList.get(0).getDiffer_time())));

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                        17, sharedPref.getSunsetAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
            }
            if(db.CheckIsDataAlreadyInDBorNot(17,"notification")) {
                MyDay myDay = db.getNote(17, "notification");
                demoNoteList.add(0, myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(this)), demoNoteList.get(0).getDiffer_time())), "", 17, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunset(this)));

                sharedPref.setSunsetNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(this)), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        17, sharedPref.getSunsetNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
            }


            // Id 18 uses the civil dusk value and is skipped when that value is "none".
            if(!sharedPref.getCivilDusk(this).equalsIgnoreCase("none")) {
                if(db.CheckIsDataAlreadyInDBorNot(18,"alarm")) {
                    MyDay myDay = db.getNote(18, "alarm");
                    demoNoteList.add(0, myDay);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(this)), demoNoteList.get(0).getDiffer_time())), "", 18, "alarm",
                            Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDusk(this)));

                    sharedPref.setNightfallAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(this)), demoNoteList.get(0).getDiffer_time())));

                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                            18, sharedPref.getNightfallAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
                }
                if(db.CheckIsDataAlreadyInDBorNot(18,"notification")) {
                    MyDay myDay = db.getNote(18, "notification");
                    demoNoteList.add(0, myDay);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(this)), demoNoteList.get(0).getDiffer_time())), "", 18, "notification",
                            Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(this)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDusk(this)));

                    sharedPref.setNightfallNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(this)), demoNoteList.get(0).getDiffer_time())));

                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                            18, sharedPref.getNightfallNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
                }

            }


            // Id 19 heads a series of light-break alarms in ids 30 and up. The old head row and
            // the previous series are deleted and rebuilt from the sunrise and sunset times. With
            // a stored count of 5, ids 30 to 34 are deleted.
            if(db.CheckIsDataAlreadyInDBorNot(19,"alarm")) {
                MyDay myDay = db.getNote(19, "alarm");
                demoNoteList.add(0, myDay);
                db.deleteSelectedNote("alarm",
                        19);
                int countss = 30;
                for (int i = 0; i < sharedPref.getLightDarkAlarmCount(this); i++) {


                    db.deleteSelectedNote("alarm", countss);
                    Log.e("newCounteddata_e_for", i + "..reval..." +
                            countss);
                    countss++;
                }


             // The first break time is the sunrise in 12-hour form plus the stored interval plus
             // 60 minutes; an interval of 30 gives sunrise plus 90 minutes.
             sharedPref.setNAturalAlarmScheduleTime(this, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0, sharedPref.getNAturalAlarmScheduleTimeInt(this) + 60));
            int checkedValue = 0;
            int countval = 0;
               // Both branches give the stored interval plus 60, so 30 gives 90 and 60 gives 120.
               // The result is both the offset of the second break and the step between breaks.
               if (sharedPref.getNAturalAlarmScheduleTimeInt(this) == 30) {
                checkedValue = 90;
            } else {
                checkedValue = sharedPref.getNAturalAlarmScheduleTimeInt(this) + 60;
            }
            int stepValue = checkedValue;


            // The head row 19 is reinserted through checkData at the first break time; its next
            // time is the sunrise plus checkedValue, and the alarm reuses the ringtone of the row
            // read above.
            checkData(19, "alarm",
                    sharedPref.getNAturalAlarmScheduleTime(this),
                    "natural light and movement break",
                    "Light Break",
                    "light / dark",
                    ""
                    , Utils.getTheDateold(sharedPref.getNAturalAlarmScheduleTime(this)),
                    Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0, checkedValue),
                    demoNoteList.get(0).getSelected_ringtone(),
                    "Natural light and movement break"
            );
            int val = 0;

            // The loop counter starts from Utils.convertMins of the first break time and the step;
            // each pass adds stepValue, since the -1 and +1 cancel out.
            val = Utils.convertMins(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0, sharedPref.getNAturalAlarmScheduleTimeInt(this) + 60), checkedValue);

            // dates holds the first break time as a Date; after the loop it is the base for the
            // last-value calculation.
            Date dates = Utils.ConvertTmeToDate(Utils.convert24Hour(
                    Utils.additionalHoursAndMin(
                            Utils.additionalHoursAndMin(
                                    Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0,
                                    sharedPref.getNAturalAlarmScheduleTimeInt(this) + 60), 0, 0)));

            int countvalue = 30;
            // Each pass inserts row countvalue (30, 31, and so on) at the first break time plus
            // checkedValue, and stops once val is greater than Utils.convertMinusMins of the
            // sunset. With a step of 90, row 30 falls 90 minutes after the first break and row 31
            // 180 minutes after it.
            while (val <= Utils.convertMinusMins(Utils.convert12Hour(sharedPref.getSunset(this)), 0)) {

                Date date = Utils.ConvertTmeToDate(Utils.convert24Hour(
                        Utils.additionalHoursAndMin(
                                Utils.additionalHoursAndMin(
                                        Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0,
                                        sharedPref.getNAturalAlarmScheduleTimeInt(this) + 60), 0, checkedValue)));

                // The time text joins the hours and minutes without zero padding, so 9:05 becomes
                // "9:5" before Utils.convert12Hour reads it.
                checkData(countvalue, "alarm",


                        Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()),
                        "natural light and movement break",
                        "Light Break",
                        "light / dark",
                        ""
                        , Utils.getTheDateold(Utils.convert12Hour(date.getHours() + ":" + date.getMinutes())),
                        Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0, checkedValue),
                        demoNoteList.get(0).getSelected_ringtone(),
                        "Natural light and movement break"
                );

                checkedValue = checkedValue + stepValue;
                countval++;
                countvalue++;
                val = val + stepValue - 1 + 1;
            }

            // The count saved is the number of passes plus one, so the next run's delete loop
            // covers ids 30 up to 30 plus the number of passes.
            sharedPref.setLightDarkAlarmCount(this, countval + 1);

            // This is checkedValue after the last increment, that is (passes + 1) × step; three
            // passes with a step of 90 give 360.
            sharedPref.setLightDarkAlarmCountSize(this, checkedValue);


            // The last value comes from Utils.countDotss with the screen width, the last break
            // time (first break plus checkedValue minus one step), civil dawn and civil dusk.
            sharedPref.setLightDarkAlarmLastValue(this, Utils.countDotss(deviceWidth,
                    Utils.additionalHoursAndMin(Utils.convert12Hour(dates.getHours() + ":" + dates.getMinutes()), 0, checkedValue - stepValue),
                    Utils.convert12Hour(sharedPref.getCivilDawn(this)),
                    Utils.convert12Hour(sharedPref.getCivilDusk(this))));

            }

            // Same rebuild as the alarm series, for the notification type with its own interval
            // and count keys; the notification rows are inserted with an empty ringtone.
            if(db.CheckIsDataAlreadyInDBorNot(19,"notification")) {
                MyDay myDay = db.getNote(19, "notification");
                demoNoteList.add(0, myDay);
                db.deleteSelectedNote("notification", 19);
               int countss=30;

                    for (int i = 0; i < sharedPref.getLightDarkNotificationCount(this); i++) {

                        db.deleteSelectedNote("notification", countss);
                        Log.e("newCounteddata_e_for", i + "..reval..." +
                                countss);
                        countss++;
                    }



                sharedPref.setNAturalNotificationScheduleTime(this, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0, sharedPref.getNAturalNotificationScheduleTimeInt(this) + 60));
                int checkedValue = 0;
                int countval=0;
                if (sharedPref.getNAturalNotificationScheduleTimeInt(this) == 30) {
                    checkedValue = 90;
                } else {
                    checkedValue = sharedPref.getNAturalNotificationScheduleTimeInt(this) + 60;
                }
                int stepValue = checkedValue;


                checkData(19, "notification",
                        sharedPref.getNAturalNotificationScheduleTime(this),
                        "natural light and movement break",
                        "Light Break",
                        "light / dark",
                        ""
                        , Utils.getTheDateold(sharedPref.getNAturalNotificationScheduleTime(this)),
                        Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0, checkedValue),
                        "",
                        "Natural light and movement break"
                );
                int val = 0;

                val = Utils.convertMins(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0, sharedPref.getNAturalNotificationScheduleTimeInt(this) + 60),checkedValue);

                Date dates = Utils.ConvertTmeToDate(Utils.convert24Hour(
                        Utils.additionalHoursAndMin(
                                Utils.additionalHoursAndMin(
                                        Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0,
                                        sharedPref.getNAturalNotificationScheduleTimeInt(this) + 60),0,0)));

                int countvalue=30;
                while (val <= Utils.convertMinusMins(Utils.convert12Hour(sharedPref.getSunset(this)), 0)) {

                    Date date = Utils.ConvertTmeToDate(Utils.convert24Hour(
                            Utils.additionalHoursAndMin(
                                    Utils.additionalHoursAndMin(
                                            Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0,
                                            sharedPref.getNAturalNotificationScheduleTimeInt(this) + 60),0, checkedValue)));

                    checkData(countvalue, "notification",
                             Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()),
                            "natural light and movement break",
                            "Light Break",
                            "light / dark",
                            ""
                            , Utils.getTheDateold(Utils.convert12Hour(date.getHours() + ":" + date.getMinutes())),
                            Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(this)), 0, checkedValue),
                            "",
                            "Natural light and movement break"
                    );

                    checkedValue = checkedValue + stepValue;
                    countval++;
                    countvalue++;
                    val = val + stepValue - 1+1;
                }

                sharedPref.setLightDarkNotificationCount(this, countval+1);

                sharedPref.setLightDarkNotificationCountSize(this, checkedValue);


                sharedPref.setLightDarkNotificationLastValue(this, Utils.countDotss(deviceWidth,
                        Utils.additionalHoursAndMin(Utils.convert12Hour(dates.getHours() + ":" + dates.getMinutes()), 0, checkedValue - stepValue),
                        Utils.convert12Hour(sharedPref.getCivilDawn(this)) ,
                        Utils.convert12Hour(sharedPref.getCivilDusk(this))));
            }
            // Id 21 uses the start-eating time directly as its base and stores the result under
            // the eat-start keys.
            if(db.CheckIsDataAlreadyInDBorNot(21,"alarm")) {
                MyDay myDay = db.getNote(21, "alarm");
                demoNoteList.add(0, myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(this), demoNoteList.get(0).getDiffer_time())),
                        "", 21, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(this), demoNoteList.get(0).getDiffer_time()))), sharedPref.getstartEatingTime(this));


                sharedPref.seteatstartAlarmScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(this), demoNoteList.get(0).getDiffer_time())));

                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(),
                        21, sharedPref.geteatstartAlarmScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "alarm");
            }
            if(db.CheckIsDataAlreadyInDBorNot(21,"notification")) {
                MyDay myDay = db.getNote(21, "notification");
                demoNoteList.add(0, myDay);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(this), demoNoteList.get(0).getDiffer_time())),
                        "", 21, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(this), demoNoteList.get(0).getDiffer_time()))), sharedPref.getstartEatingTime(this));

                sharedPref.seteatstartNotificationScheduleTime(this, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(this), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(),
                        21, sharedPref.geteatstartNotificationScheduleTime(this), demoNoteList.get(0).getSelected_ringtone(), "notification");
            }
        }

    }

    /**
     * Inserts one reminder row and schedules it at once. The existing inline comments give the
     * column each argument fills; the diff column is computed by Utils.FineDiffernce from the
     * row's time and its next time. s chooses the scheduler: an "alarm" value, in any case, calls
     * callAlarm, and every other value calls callNotification.
     */
    private void checkData(int checkedValueCOunt,String s, String newslectionType, String natural_light_and_movement_break, String s1, String s2, String s3, long theTimeolde, String nextTimes,
                           String selected_ringtone, String natural_light_and_movement_break1) {

        db.insertNote(checkedValueCOunt,natural_light_and_movement_break, //day_act_id
                s1, // act_head
                newslectionType, //act_time
                s, //selected type
                s2, //selected rathym name
                s3, //selected actuall rathym name
                theTimeolde, //saved time
                nextTimes, //next act time
                Utils.FineDiffernce(newslectionType,nextTimes), //diff time
                selected_ringtone,     //ringtone
                natural_light_and_movement_break1     //selected line 2
        );
        if(s.equalsIgnoreCase("alarm")){

            // For an alarm, the header is s1 and the title is the activity id text, while the
            // notification branch below uses the line-2 text as its title.
            callAlarm(
                    s1, // act_head
                    natural_light_and_movement_break,
                    checkedValueCOunt,
                    newslectionType,
                    selected_ringtone,
                    s
            );
        }else{
            callNotification(
                    s1, // act_head
                    natural_light_and_movement_break1,
                    checkedValueCOunt,
                    newslectionType,
                    selected_ringtone,
                    s

            );
        }
    }

    /**
     * Replaces any pending notification broadcast with request code i and schedules a new one at
     * the time parsed by Utils.getCurrentDate. The ringtone and type arguments are not put on this
     * intent; "selected" is always "notification".
     */
    private void callNotification(String s, String selected_notification_line_2, int i, String newAlarmTimes,String selected_ringtone,String selectedType) {
        Intent intent = new Intent(getApplicationContext(), NotificationReceiver.class);
        // Extras are ignored when PendingIntents are matched, so this gets the one registered
        // earlier for the same receiver and code. Canceling it and the alarm clears the old
        // trigger before the new one is set.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), i,
                intent, 0);
        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        pendingIntent.cancel();
        alarmManager.cancel(pendingIntent);
        intent.putExtra("header", s);
        intent.putExtra("title", selected_notification_line_2);
        intent.putExtra("code", i);
        intent.putExtra("selected", "notification");
        // FLAG_UPDATE_CURRENT writes the new extras into the PendingIntent. The receiver class
        // differs from callAlarm's, so an alarm and a notification with the same code do not
        // replace each other.
        PendingIntent pendingIntents = PendingIntent.getBroadcast(getApplicationContext(), i,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            // From API 23, setExactAndAllowWhileIdle also fires during Doze; API 19 to 22 use
            // setExact, and older devices use set. RTC_WAKEUP reads the trigger as wall-clock time
            // and wakes the device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(newAlarmTimes,getApplicationContext()), pendingIntents);

            } else if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(newAlarmTimes,getApplicationContext()), pendingIntents);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(newAlarmTimes,getApplicationContext()), pendingIntents);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cancel-and-reschedule steps as callNotification, aimed at AlarmReceiver; it also passes
     * "snoozetype" as "mains" and the ringtone.
     */
    private void callAlarm(String s, String selected_notification_line_2, int i, String newAlarmTimes,String selected_ringtone,String selectedType) {
        Intent intent = new Intent(getApplicationContext(), AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), i,
                intent, 0);
        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        pendingIntent.cancel();
        alarmManager.cancel(pendingIntent);
        intent.putExtra("header", s);
        intent.putExtra("title", selected_notification_line_2);
        intent.putExtra("code", i);
        intent.putExtra("selected", "alarm");
        intent.putExtra("snoozetype", "mains");
        // A null or empty ringtone is sent as the text "null", so the receiver always finds a
        // non-null string extra.
        if(selected_ringtone==null || selected_ringtone.isEmpty()){
            intent.putExtra("ringtone","null");

        }else {
            intent.putExtra("ringtone", selected_ringtone);
        }

        PendingIntent pendingIntents = PendingIntent.getBroadcast(getApplicationContext(), i,
                intent,PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(newAlarmTimes,getApplicationContext()), pendingIntents);

            } else if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(newAlarmTimes,getApplicationContext()), pendingIntents);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(newAlarmTimes,getApplicationContext()), pendingIntents);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives every purchase result of the shared client. OK with a list goes to the handler
     * chosen by selectedTypePurchase, cancel and error codes show toasts, and ITEM_ALREADY_OWNED
     * looks up the purchase already held and runs the same server step.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.e("MYYY_BILLLINGG",""+ billingResult);
        Log.e("MYYY_BILLLINGG",""+ purchases);
        // An OK result with a null purchase list does not match this branch and falls through to
        // the error toast at the end.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            if(selectedTypePurchase==0){
                for (Purchase purchase : purchases) {
                    handleItemAlreadyPurchaseSUB(purchase);
                }
            }else{
                handleItemAlreadyPurchase(purchases);
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(SubNewDetailPage.this, "USER CANCELLED THE PURCHASE", Toast.LENGTH_LONG).show();

        } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Toast.makeText(SubNewDetailPage.this, "OWNED ITEM", Toast.LENGTH_LONG).show();
            Log.e("MYY_calleedddd",""+ purchases);
            Log.e("MYY_calleedddd1",""+billingClient.queryPurchases(mySelectedNAMEPurchase).getPurchasesList());
            // Only the first cached purchase is used; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            List<Purchase> ddesk= billingClient.queryPurchases(mySelectedNAMEPurchase).getPurchasesList();
            sharedPref.setSubScriptionDone(getApplicationContext(),ddesk.get(0).getSku());
            ApiCallAfterSubscription(ddesk.get(0).getSku(),ddesk.get(0).getPurchaseToken(),ddesk.get(0).getPurchaseTime());




        }
        else {
            // Any other response code, for example a service error, only shows the code in a
            // toast.
            Toast.makeText(SubNewDetailPage.this, "ERROR IN PURCHASE :"+billingResult.getResponseCode(), Toast.LENGTH_LONG).show();
        }
    }
}
