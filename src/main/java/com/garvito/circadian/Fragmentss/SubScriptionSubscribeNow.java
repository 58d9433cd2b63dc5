/*
 * Shows a three-plan subscription screen inside DashboardPage and keeps its prices and offer texts
 * in step with a seven-day trial window counted from the stored install date. A Handler ticks once
 * a second, works out the time left, and picks one of three pricing tiers in SlectTheType. Each
 * tick fills the three SKU fields and the price and countdown texts to match that tier. Tapping a
 * plan row rebuilds the SKU triple from the current tier through setSubscriptionPath and opens
 * SubNewDetailPage with the chosen SKU, plan number and an analytics code. The terms and privacy
 * links reuse DashboardPage's static web view, and init has to run after inflation and argument
 * reading because it starts the ticker that writes into the views it looks up.
 */
package com.garvito.circadian.Fragmentss;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.Adapter.ViewPagerAdapter;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.View.SubNewDetailPage;
import com.garvito.circadian.modal.MyDay;

import io.branch.referral.util.BranchEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for its own back, more, plan and link views; onClick tells them
 * apart by view id.
 */
public class SubScriptionSubscribeNow extends BaseFragment implements View.OnClickListener {

    String TAG = "SUBBS";

    private TextView tvdiscount, tv_45;
    private RelativeLayout bill1, bill2, bill3;
    private ImageView backBtn, moreBtn;
    private Handler handler;
    private Runnable runnable;
    private View rootView;
    private TextView termsCondition, privacyPolicy, tvdol1, tvdol2, tvdol3,
            tvbill2, regbill1, regbill2, regbill3, toolbar_txt;
    private SessionManagerSharedPref sharedPref;
    private Context thisContext;
    /**
     * Defaults to "FromMore" and is replaced by the "from" argument when present; "FromClicks" and
     * "FromEnd" (any case) hide the back button in init.
     */
    private String FromPage = "FromMore";
    private DatabaseHelper db;
    private String mDelaroySku = "";
    private String mFirstChoiceSku = "";
    private String mSecondChoiceSku = "";
    private String mThirdChoiceSku = "";
    /**
     * Pricing tier: 0 picks the 33 SKUs, 1 the 10 SKUs, 2 the regular SKUs. The starting value 450
     * matches none of these, so setSubscriptionPath leaves the SKU fields empty until the first
     * tick assigns a real tier.
     */
    int SlectTheType = 450;
    /**
     * Both flags start false. When both are true, a plan click keeps the current SKU fields
     * instead of rebuilding them from the tier.
     */
    boolean mSubscribedToDelaroy = false;
    String mSelectedSubscriptionPeriod = "";
    /**
     * Set to 1, 2 or 3 by the monthly, yearly or lifetime row and passed to the detail page.
     * setDirectSubscriptionDemo also uses it to pick the subscription length.
     */
    int SelectedTypeNumber = 0;
    boolean mAutoRenewEnabled = false;
    private List<MyDay> demoNoteList = new ArrayList<>();
    private int deviceWidth = 0;

    public SubScriptionSubscribeNow() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument bundle, so no "from" value is read and FromPage keeps "FromMore",
     * which leaves the back button visible.
     */
    public static SubScriptionSubscribeNow newInstance(String param1, String param2) {
        SubScriptionSubscribeNow fragment = new SubScriptionSubscribeNow();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Only stores the instance number under its own key; onViewCreated reads just "from", so
     * FromPage keeps its default here as well.
     */
    public static SubScriptionSubscribeNow newInstance(int instance) {
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", instance);
        SubScriptionSubscribeNow fragment = new SubScriptionSubscribeNow();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_sub_scription_subscribe_now, container, false);
        // Kept for building intents and reading preferences. init falls back to the activity if
        // this is still null.
        thisContext = container.getContext();
        sharedPref = SessionManagerSharedPref.getInstance();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before init, because init decides the back button's visibility from FromPage.
        if (getArguments() != null) {
            FromPage = getArguments().getString("from", FromPage);
        }
        db = new DatabaseHelper(getContext());

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        // deviceWidth is stored from the display metrics of the hosting activity's window.
        deviceWidth = dm.widthPixels;

        // Runs last, so the arguments, database helper and metrics are ready before views are
        // bound and the ticker starts.
        init();
    }

    private void init() {

        if (thisContext == null) {
            thisContext = getActivity();
        }
        // Writes to static views owned by DashboardPage, so this fragment must be hosted by that
        // activity after those views are set up.
        DashboardPage.myday_View.setVisibility(View.GONE);
        DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
        DashboardPage.learn_View.setVisibility(View.GONE);

        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));

        backBtn = rootView.findViewById(R.id.back_);
        moreBtn = rootView.findViewById(R.id.more_);
        moreBtn.setVisibility(View.INVISIBLE);
        // Screens opened from "FromClicks" or "FromEnd" get no back button; every other origin
        // shows it.
        if (FromPage.equalsIgnoreCase("FromClicks") || FromPage.equalsIgnoreCase("FromEnd")) {
            backBtn.setVisibility(View.INVISIBLE);
        } else {
            backBtn.setVisibility(View.VISIBLE);
        }

        termsCondition = rootView.findViewById(R.id.terms_con);
        privacyPolicy = rootView.findViewById(R.id.privacy_pl);
        termsCondition.setOnClickListener(this);
        privacyPolicy.setOnClickListener(this);

        tvdiscount = rootView.findViewById(R.id.tv2);
        tv_45 = rootView.findViewById(R.id.tv_45);
        toolbar_txt = rootView.findViewById(R.id.toolbar_txt);
        tvbill2 = rootView.findViewById(R.id.tvbill2);
        regbill1 = rootView.findViewById(R.id.regdol1);
        regbill2 = rootView.findViewById(R.id.regdol2);
        regbill3 = rootView.findViewById(R.id.regdol3);
        tvdol1 = rootView.findViewById(R.id.dol1);
        tvdol2 = rootView.findViewById(R.id.dol2);
        tvdol3 = rootView.findViewById(R.id.dol3);
        bill1 = rootView.findViewById(R.id.bill1);
        bill2 = rootView.findViewById(R.id.bill2);
        bill3 = rootView.findViewById(R.id.bill3);
        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        bill1.setOnClickListener(this);
        bill2.setOnClickListener(this);
        bill3.setOnClickListener(this);

        // Started only after every view it writes to has been found, because the first tick sets
        // texts on them.
        setfuturedate();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on resume, as init runs only when the view is created.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
    }

    /**
     * Maps the current tier to its monthly, yearly and lifetime SKUs, for example tier 1 gives
     * delaroy_monthly_10, delaroy_yearly_10 and delaroy_lifetime_10.
     */
    private void setSubscriptionPath() {
        switch (SlectTheType) {
            case 0:
                mFirstChoiceSku = "delaroy_monthly_33";
                mSecondChoiceSku = "delaroy_yearly_33";
                mThirdChoiceSku = "delaroy_lifetime_33";
                break;
            case 1:
                mFirstChoiceSku = "delaroy_monthly_10";
                mSecondChoiceSku = "delaroy_yearly_10";
                mThirdChoiceSku = "delaroy_lifetime_10";
                break;
            case 2:
                mFirstChoiceSku = "delaroy_monthly_regular";
                mSecondChoiceSku = "delaroy_yearly_regular";
                mThirdChoiceSku = "delaroy_lifetime_regular";
                break;
            // Any other tier, such as the initial 450, leaves the three SKU fields unchanged.
            default:
                break;
        }

        Log.e("startingwith1sss288", "" + mFirstChoiceSku);
    }

    private void findAllContent() {
    }

    @Override
    public void onClick(View v) {
        // Each plan row follows the same order: settle the SKUs, record the selection, log a
        // Branch event, then start SubNewDetailPage.
        switch (v.getId()) {
            case R.id.back_:
                ((DashboardPage) getActivity()).onBackPressed();
                break;

            case R.id.bill1:
                Log.e("startingwith1sss", "" + mFirstChoiceSku + ".." + SlectTheType);
                // Only logs when both flags are set; otherwise the SKUs are rebuilt from the tier
                // the ticker last chose, so the click uses the price currently on screen.
                if (mSubscribedToDelaroy && mAutoRenewEnabled) {
                    Log.e("startingwith1", "" + mFirstChoiceSku);
                    Log.e("startingwith2", "" + mSecondChoiceSku);
                    Log.e("startingwith3", "" + mThirdChoiceSku);
                } else {
                    setSubscriptionPath();
                }
                // The monthly row always selects the first SKU and plan number 1.
                mSelectedSubscriptionPeriod = mFirstChoiceSku;
                SelectedTypeNumber = 1;
                Log.e("startingwith1sss", "" + mFirstChoiceSku + ".." + SlectTheType);

                // The monthly row logs the same Branch event whatever the tier is.
                new BranchEvent("Clicked On Monthly Subscription").logEvent(getActivity());

                // tvdiscount is sent as a snapshot of its text at the moment of the click, so the
                // detail page receives the countdown or offer line as it stood then.
                startActivity(new Intent(thisContext, SubNewDetailPage.class).putExtra("mSubscribedToDelaroy", mSubscribedToDelaroy)
                        .putExtra("mAutoRenewEnabled", mAutoRenewEnabled)
                        .putExtra("mSelectedSubscriptionPeriod", mSelectedSubscriptionPeriod)
                        .putExtra("SelectedTypeNumber", SelectedTypeNumber)
                        .putExtra("mFirstChoiceSku", mFirstChoiceSku)
                        .putExtra("MyChoiceSKU", mFirstChoiceSku)
                        .putExtra("SlectTheType", SlectTheType)
                        .putExtra("clickedValue", "0")
                        .putExtra("tvdiscount", tvdiscount.getText().toString())
                );
                Log.e("dfadsfad", mDelaroySku);
                break;
            // Same flow as the monthly row, using the second (yearly) SKU and plan number 2.
            case R.id.bill2:
                Log.e("123331212", mDelaroySku);
                if (mSubscribedToDelaroy && mAutoRenewEnabled) {
                    Log.e("startingwith1", "" + mFirstChoiceSku);
                    Log.e("startingwith2", "" + mSecondChoiceSku);
                    Log.e("startingwith3", "" + mThirdChoiceSku);
                } else {
                    setSubscriptionPath();
                }
                Log.e("startingwith1sss", "" + mSecondChoiceSku);
                mSelectedSubscriptionPeriod = mSecondChoiceSku;
                SelectedTypeNumber = 2;
                String clickedValue = "0";
                // Turns the yearly SKU into an analytics code and a matching Branch event, for
                // example delaroy_yearly_10 gives "YP10" and event "Y10". An SKU matching none of
                // the three keeps "0" and logs no event.
                if (mSelectedSubscriptionPeriod.equalsIgnoreCase("delaroy_yearly_33") || mSecondChoiceSku.equalsIgnoreCase("delaroy_yearly_33")) {
                    clickedValue = "YP33";
                    new BranchEvent("Y33").logEvent(getActivity());
                } else if (mSecondChoiceSku.equalsIgnoreCase("delaroy_yearly_10") || mSecondChoiceSku.equalsIgnoreCase("delaroy_yearly_10")) {
                    clickedValue = "YP10";
                    new BranchEvent("Y10").logEvent(getActivity());
                } else if (mSecondChoiceSku.equalsIgnoreCase("delaroy_yearly_regular") || mSecondChoiceSku.equalsIgnoreCase("delaroy_yearly_regular")) {
                    clickedValue = "YP0";
                    new BranchEvent("Y0").logEvent(getActivity());
                }

                // Same extras as the monthly plan, whose clickedValue is always "0". The
                // plan-specific key here is mSecondChoiceSku.
                startActivity(new Intent(thisContext, SubNewDetailPage.class)
                                .putExtra("mSubscribedToDelaroy", mSubscribedToDelaroy)
                                .putExtra("mAutoRenewEnabled", mAutoRenewEnabled)
                                .putExtra("mSelectedSubscriptionPeriod", mSelectedSubscriptionPeriod)
                                .putExtra("SelectedTypeNumber", SelectedTypeNumber)
                                .putExtra("mSecondChoiceSku", mSecondChoiceSku)
                                .putExtra("MyChoiceSKU", mSecondChoiceSku)
                                .putExtra("SlectTheType", SlectTheType)
                                .putExtra("clickedValue", clickedValue)
                                .putExtra("tvdiscount", tvdiscount.getText().toString())
                );
                break;
            // Same flow again for the third (lifetime) SKU and plan number 3.
            case R.id.bill3:
                if (mSubscribedToDelaroy && mAutoRenewEnabled) {
                    Log.e("startingwith1", "" + mFirstChoiceSku);
                    Log.e("startingwith2", "" + mSecondChoiceSku);
                    Log.e("startingwith3", "" + mThirdChoiceSku);
                } else {
                    setSubscriptionPath();
                }
                Log.e("startingwith1sss", "" + mThirdChoiceSku);
                mSelectedSubscriptionPeriod = mThirdChoiceSku;
                SelectedTypeNumber = 3;

                // This is the clickedValue local declared in the bill2 case. A switch body is one
                // scope, so it is assigned here rather than redeclared, and the assignment is
                // needed before it is read on this path.
                clickedValue = "0";
                // Lifetime codes follow the yearly pattern: delaroy_lifetime_33 gives "LP33", _10
                // gives "LP10", _regular gives "LP0". An unmatched SKU keeps "0".
                if (mSelectedSubscriptionPeriod.equalsIgnoreCase("delaroy_lifetime_33")) {
                    clickedValue = "LP33";
                    new BranchEvent("L33").logEvent(getActivity());
                } else if (mThirdChoiceSku.equalsIgnoreCase("delaroy_lifetime_10")) {
                    clickedValue = "LP10";
                    new BranchEvent("L10").logEvent(getActivity());
                } else if (mThirdChoiceSku.equalsIgnoreCase("delaroy_lifetime_regular")) {
                    clickedValue = "LP0";
                    new BranchEvent("L0").logEvent(getActivity());
                }

                startActivity(new Intent(thisContext, SubNewDetailPage.class)
                                .putExtra("mSubscribedToDelaroy", mSubscribedToDelaroy)
                                .putExtra("mAutoRenewEnabled", mAutoRenewEnabled)
                                .putExtra("mSelectedSubscriptionPeriod", mSelectedSubscriptionPeriod)
                                .putExtra("SelectedTypeNumber", SelectedTypeNumber)
                                .putExtra("mThirdChoiceSku", mThirdChoiceSku)
                                .putExtra("MyChoiceSKU", mThirdChoiceSku)
                                .putExtra("SlectTheType", SlectTheType)
                                .putExtra("clickedValue", clickedValue)
                                .putExtra("tvdiscount", tvdiscount.getText().toString())
                );
                break;
            case R.id.terms_con:
                // Records the page in DashboardPage.url, then clears the shared web view to
                // about:blank and empties its cache before the real load, so the previous page is
                // not shown while this one loads.
                DashboardPage.url = "https://www.rhythmapp.example/terms/";
                DashboardPage.webViewUrl.loadUrl("about:blank");
                DashboardPage.webViewUrl.clearCache(true); // clearing cache
                DashboardPage.webviewRelative.setVisibility(View.VISIBLE);
                // Hardware layers are used from KitKat on and software layers below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // chromium, enable hardware acceleration
                    DashboardPage.webViewUrl.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                } else {
                    // older android version, disable hardware acceleration
                    DashboardPage.webViewUrl.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                // The progress layout is shown before the load starts. The WebViewClient1 set next
                // is attached before loadUrl so it receives this load's callbacks.
                DashboardPage.progressbarlayout.setVisibility(View.VISIBLE);
                DashboardPage.webViewUrl.setWebViewClient(new ViewPagerAdapter.WebViewClient1());
                DashboardPage.webViewUrl.loadUrl("https://www.rhythmapp.example/terms/");
                break;
            case R.id.privacy_pl:
                // Same sequence as the terms link, pointed at the privacy policy page.
                DashboardPage.url = "https://www.rhythmapp.example/privacypolicy/";
                DashboardPage.webViewUrl.loadUrl("about:blank");
                DashboardPage.webViewUrl.clearCache(true); // clearing cache
                DashboardPage.webviewRelative.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // chromium, enable hardware acceleration
                    DashboardPage.webViewUrl.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                } else {
                    // older android version, disable hardware acceleration
                    DashboardPage.webViewUrl.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                DashboardPage.progressbarlayout.setVisibility(View.VISIBLE);
                DashboardPage.webViewUrl.setWebViewClient(new ViewPagerAdapter.WebViewClient1());

                DashboardPage.webViewUrl.loadUrl("https://www.rhythmapp.example/privacypolicy/");
                break;
            default:
                break;
        }
    }

    /**
     * Records a first-launch subscription locally and on the server. SelectedTypeNumber is forced
     * to 1 first, so only the monthly branch below runs.
     */
    private void setDirectSubscriptionDemo() {
        SelectedTypeNumber = 1;

        Calendar cal_Install = Calendar.getInstance();

        // Both calendars start at the current instant in the stored time zone, so install and
        // subscription times share one zone.
        cal_Install.setTimeZone(TimeZone.getTimeZone(sharedPref
                .getCurrentTimeZoneID(thisContext)));

        Calendar cal_SubscriptionDate = Calendar.getInstance();
        cal_SubscriptionDate.setTimeZone(TimeZone.getTimeZone(sharedPref
                .getCurrentTimeZoneID(thisContext)));

        if (SelectedTypeNumber == 1) {
            // Monthly length: with a now of 10 Jan 09:00, the subscription date becomes 10 Feb
            // 09:00 in the same zone.
            cal_SubscriptionDate.add(Calendar.MONTH, 1);
            Log.e("callSelectedTypeNumber1", "" + cal_SubscriptionDate.getTime());
            Log.e("callSelectedTypeNumber1", "" + cal_SubscriptionDate);
            sharedPref.setSubScriptionNumber(thisContext, 1);
        } else if (SelectedTypeNumber == 2) {
            cal_SubscriptionDate.add(Calendar.YEAR, 1);
            Log.e("callSelectedTypeNumber2", "" + cal_SubscriptionDate.getTime());
            Log.e("callSelectedTypeNumber2", "" + cal_SubscriptionDate);
            sharedPref.setSubScriptionNumber(thisContext, 2);
        } else {
            sharedPref.setSubScriptionNumber(thisContext, 3);
        }

        // Marks the free trial as not ended alongside the new plan number.
        sharedPref.setIsFreeTrialEnded(thisContext, false);

        // set Install Date
        Log.e("callSelectedTypeNumber", "" + cal_Install);
        Log.e("callSelectedTypeNumber", "" + cal_Install.getTime());
        // The install date goes through Utils.convertCollection with the zone, while the
        // subscription date is stored as plain Date.toString text, so the two preferences are kept
        // in different formats.
        sharedPref.setInstalltionDate(thisContext, Utils.convertCollection(cal_Install.getTime(), sharedPref.getCurrentTimeZoneID(thisContext)));
        sharedPref.setSubscriptionDate(thisContext, String.valueOf(cal_SubscriptionDate.getTime()));

        // Sends the device token, the plan number as a string ("1" here), a key string, and both
        // dates as Date.toString text. The callback runs asynchronously after this method returns.
        ApiUtils.getApiInterface(
                thisContext).getFirstLaunchSubscription(sharedPref
                        .getDeviceToken(thisContext), String.valueOf(SelectedTypeNumber), "YOUR_PKEY", String.valueOf(cal_Install.getTime()), String.valueOf(cal_SubscriptionDate.getTime())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("response tags", response.toString());
                Log.e("call1 tags", call.toString());

                // Only a successful HTTP response is parsed; any other response just logs the
                // call.
                if (response.isSuccessful()) {
                    Log.e("type....", "" + response.body());
                    try {
                        JSONObject jsonObj = new JSONObject(response.body());

                        // getBoolean throws when "status" is missing or not a boolean. The catch
                        // then only logs, and the screen is not closed; a body that parses moves
                        // back through the activity.
                        Log.e("dfdsf",""+jsonObj.getBoolean("status"));
                        Log.e("dfdsf1",""+(jsonObj.getString("status")=="true"));

                        ((DashboardPage) getActivity()).onBackPressed();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("type_EX...", "" + e.toString());
                    }
                } else {
                    Log.e("dadfd", call.toString());
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network or conversion failures are only logged; the local preferences written
                // above stay as they are.
                Log.e("type_onFailure...", "" + call.toString());
                Log.e("type_onFailure..1.", "" + t.toString());
            }

        });
    }

    /**
     * Starts a once-a-second ticker that keeps the tier, SKUs and texts matched to the time left
     * in the seven-day window.
     */
    private void setfuturedate() {

        // Created on the thread calling this method (the main thread via onViewCreated), so each
        // tick runs there and may touch views directly.
        handler = new Handler();
        // Re-evaluates the trial countdown and offer texts every second
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting before the work means a tick that throws still schedules the next one.
                handler.postDelayed(this, 1000);
                try {
                    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Utils.localeset);
                    Log.e("sdateeinstall_demoo ", "date" + sharedPref.getInstalltionDate(thisContext));

                    SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd H:mm:ss Z yyyy", Utils.localeset);

                    toolbar_txt.setVisibility(View.VISIBLE);
                    Date sdate;
                    // When an install date is stored it is converted into the stored zone and
                    // parsed; otherwise the current time is used as the start.
                    if(sharedPref.getInstalltionDate(thisContext)!=""){
                        sdate=sdf.parse(Utils.convertCollectionString(sharedPref.getInstalltionDate(thisContext),sharedPref.getCurrentTimeZoneID(thisContext)));
                    }else{
                        sdate=new Date();
                    }

                    Log.e("sdatee_demoo ", "date" + sdate);

                    Calendar cal_Install = Calendar.getInstance();
                    Log.e("sdatee_caemoo ", "date" + cal_Install.getTime());

                    cal_Install.setTime(sdate);

                    Log.e("sdatee_oo ", "date" + cal_Install.getTime());
                    // The deadline is seven calendar days after the install time; for an install
                    // of 3 Mar 14:00, it is 10 Mar 14:00.
                    cal_Install.add(Calendar.DATE, 7); // 7 days
                    Log.e("sdatee__14dyas_demoo ", "date" + cal_Install.getTime());

                    Log.e("cal_install_demoo ", "" + cal_Install.getTime());
                    Calendar currentCal = Calendar.getInstance();
                    Log.e("currentDate_demoo ", "" + currentCal.after(cal_Install));
                    Log.e("currentDate_demoo ", "" + !currentCal.after(cal_Install));
                    Log.e("caltimee_demoo ", "" + currentCal.getTime());
                    Log.e("cal_installtimee_demoo ", "" + cal_Install.getTime());
                    // Counts down while now is not after the deadline; once it passes, the regular
                    // pricing in the else branch applies.
                    if (!currentCal.getTime().after(cal_Install.getTime())) {
                        // Splits the remaining milliseconds into whole days, hours, minutes and
                        // seconds. The int constants such as 86,400,000 fit in int and become long
                        // when multiplied by the long counts. For example, 183,845,000 ms gives 2
                        // days, 3 hours, 4 minutes, 5 seconds.
                        long beforeDf_install = (cal_Install.getTime().getTime() - currentCal.getTime().getTime());
                        Log.e("cal_installtimee_demoo ", ".." + "diff,,," + beforeDf_install);
                        long days_install = beforeDf_install / (1000 * 60 * 60 * 24);
                        Log.e("days_demoo ", "" + days_install);
                        long hours_install = (beforeDf_install - (1000 * 60 * 60 * 24 * days_install)) / (1000 * 60 * 60);
                        Log.e("hourrssss_demoo ", "" + hours_install);
                        long min_install = (beforeDf_install - ((1 * 60 * 60 * 1000 * hours_install) + (1000 * 60 * 60 * 24 * days_install))) / (1000 * 60);
                        long sec_install = ((beforeDf_install - ((1000 * 60 * 60 * hours_install) + (1000 * 60 * 60 * 24 * days_install))) % 60000) / 1000;

                        // A reading of exactly 7 days is shown as 6. Hours drop by one, or become
                        // 23 when they are zero, so 7 d 0 h becomes 6 d 23 h.
                        if (days_install == 7) {
                            days_install = days_install - 1;
                            if (hours_install != 0 || hours_install != 0) {
                                hours_install = hours_install - 1;
                            } else {
                                hours_install = 23;
                            }
                        }
                        // The first day of the window (6 days left), or any reading whose hours,
                        // minutes and seconds are all zero, selects tier 0 with the 33 SKUs. A
                        // reading above 7 days matches neither branch, and the texts keep their
                        // previous values.
                        if (days_install == 6 || (hours_install == 0 && min_install == 0 && sec_install == 0)) {
                            SlectTheType = 0;

                            mFirstChoiceSku = "delaroy_monthly_33";
                            mSecondChoiceSku = "delaroy_yearly_33";
                            mThirdChoiceSku = "delaroy_lifetime_33";


                            tvbill2.setText(R.string.txt_208);
                            Log.e("startingwith1sss612", "" + mFirstChoiceSku + "..." + SlectTheType);

                            // %02d pads each part to two digits, so 6 days, 5 hours and 3 minutes
                            // show as "06 days, 05 hours, 03 minutes".
                            toolbar_txt.setText("Trial ends in "
                                    + String.format("%02d", days_install) + " days, \n"
                                    + String.format("%02d", hours_install) + " hours, "
                                    + String.format("%02d", min_install) + " minutes");

                            // The offer line counts hours, minutes and seconds left within the
                            // current day of the window, so it resets every 24 hours while the day
                            // count drops.
                            tvdiscount.setText("Get 33% off today only!\nOffer expires in  "
                                    + String.format("%02d", hours_install) + " : "
                                    + String.format("%02d", min_install) + " : "
                                    + String.format("%02d", sec_install));
                            tvdol1.setText(R.string.txt_206);
                            tvdol2.setText(R.string.txt_207);
                            tvdol3.setText(R.string.txt_193);


                        } else if ((days_install < 6) || ((hours_install == 0 && min_install == 0 && sec_install == 0))) {
                            // Exactly zero time left switches to tier 2 with the regular SKUs and
                            // static texts, and hides the three regdol views.
                            if (days_install == 0 && hours_install == 0 && min_install == 0 && sec_install == 0) {
                                Log.e("dayss", "00?");
                                SlectTheType = 2;

                                mFirstChoiceSku = "delaroy_monthly_regular";
                                mSecondChoiceSku = "delaroy_yearly_regular";
                                mThirdChoiceSku = "delaroy_lifetime_regular";
                                Log.e("startingwith1sss634", "" + mFirstChoiceSku + "..." + SlectTheType);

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

                                // Days 0 to 5 with time still left select tier 1 with the 10 SKUs
                                // and keep the trial countdown in the toolbar.
                                SlectTheType = 1;

                                mFirstChoiceSku = "delaroy_monthly_10";
                                mSecondChoiceSku = "delaroy_yearly_10";
                                mThirdChoiceSku = "delaroy_lifetime_10";
                                Log.e("startingwit659h1sss", "" + mFirstChoiceSku + ".." + SlectTheType);

                                toolbar_txt.setText("Trial ends in "
                                        + String.format("%02d", days_install) + " days, \n"
                                        + String.format("%02d", hours_install) + " hours, "
                                        + String.format("%02d", min_install) + " minutes");

                                tvdiscount.setText(R.string.txt_72);
                                tvdol1.setText(R.string.txt_204);
                                tvdol2.setText(R.string.txt_205);
                                tvdol3.setText(R.string.txt_188);
                                tvbill2.setText(R.string.txt_210);
                            }
                        }
                    } else {
                        // Past the deadline the tier is always 2, with the regular SKUs and static
                        // texts, on every tick.
                        SlectTheType = 2;
                        mFirstChoiceSku = "delaroy_monthly_regular";
                        mSecondChoiceSku = "delaroy_yearly_regular";
                        mThirdChoiceSku = "delaroy_lifetime_regular";
                        Log.e("startingwith1sss682", "" + mFirstChoiceSku + "..." + SlectTheType);

                        toolbar_txt.setText(R.string.txt_182);
                        tvdiscount.setText(R.string.txt_183);
                        tvdol1.setText(R.string.txt_202);
                        tvdol2.setText(R.string.txt_203);
                        tvdol3.setText(R.string.txt_196);
                        tvbill2.setText(R.string.txt_209);

                        // The regdol views are only ever hidden here and never shown again, so
                        // they stay gone once the regular tier is reached.
                        regbill1.setVisibility(View.GONE);
                        regbill2.setVisibility(View.GONE);
                        regbill3.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    // Any parse or view error leaves the texts and SKUs as the last successful
                    // tick set them.
                    e.printStackTrace();
                    Log.e("else ca", e.toString());
                }

            }
        };

        // The first tick runs one second after this call, so until then the views show their
        // layout defaults and SlectTheType is still 450.
        handler.postDelayed(runnable, 1000);
    }
}
