/*
 * Presents subscription plans whose product ids and price texts depend on how far the user is into
 * a seven-day trial, counted from the stored installation date. onCreateView inflates the layout
 * and captures the context and shared preferences. onActivityCreated then calls init, which binds
 * the views, wires clicks and starts a Handler runnable that re-evaluates the trial every second.
 * Each tick stores a tier in SlectTheType (0 while six whole days remain, 1 for the rest of the
 * trial, 2 after it ends) and writes the matching three product ids and texts. A click on a plan
 * re-derives the ids from that tier through setSubscriptionPath, records the chosen id and logs a
 * Branch event.
 */
package com.garvito.circadian.Fragmentss;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;

import io.branch.referral.util.BranchEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SubscribeNowPage extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    static final int RC_REQUEST = 10001;
    /**
     * Set by onClick to 1, 2 or 3 for the monthly, yearly or lifetime option last tapped.
     */
    int SelectedTypeNumber;
    /**
     * Decides in init which toolbar buttons are hidden; "FromClicks" and "FromEnd" hide both
     * buttons, any other value hides only the more button.
     */
    String FromPage = "FromMore";
    private BillingClient billingClient;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private View rootView;
    private Context thisContext;
    /**
     * Both flags start false and are only read in this class; onClick calls setSubscriptionPath
     * unless both are true, and updateUi uses the first to leave the page.
     */
    boolean mSubscribedToDelaroy = false;
    boolean mAutoRenewEnabled = false;
    String mDelaroySku = "";
    /**
     * The three choice ids start empty and are filled per tier by the timer and by
     * setSubscriptionPath, in monthly, yearly, lifetime order.
     */
    String mFirstChoiceSku = "";
    String mSecondChoiceSku = "";
    String mThirdChoiceSku = "";
    /**
     * Tier selector read by setSubscriptionPath: 0, 1 and 2 map to the 33, 10 and regular id sets.
     * The starting 450 matches none of them, so a click before the first timer tick leaves the ids
     * as they were.
     */
    int SlectTheType = 450;
    String mFourthChoiceSku = "";
    /**
     * Product id of the most recently tapped plan, copied from one of the three choice ids.
     */
    String mSelectedSubscriptionPeriod = "";
    private ImageView backBtn, moreBtn;
    private FragmentHandler fragmentHandler;
    private SessionManagerSharedPref sharedPref;
    private Handler handler;
    private Runnable runnable;
    private TextView regbill1, regbill2, regbill3;
    private TextView tvdiscount, tvdol1, tvdol2, tvdol3, tvbill2, tv_45;
    private TextView toolbar_txt;
    private RelativeLayout bill1, bill2, bill3;
    /**
     * Short code naming the plan kind and tier of the last yearly or lifetime tap, such as "YP10"
     * for the yearly id of tier 1; stays "0" until one of the listed ids is tapped.
     */
    String valuetoSendP = "0";

    public SubscribeNowPage() {
        // Required empty public constructor
    }

    public SubscribeNowPage(String FromPage) {
        this.FromPage = FromPage;
    }


    /**
     * Stores both parameters in the argument bundle, so onCreate can read them back through
     * getArguments.
     */
    public static SubscribeNowPage newInstance(String param1, String param2) {
        SubscribeNowPage fragment = new SubscribeNowPage();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_subscribe_now_page, container, false);
        // The context comes from the parent container here; init falls back to the activity if it
        // is still null.
        thisContext = container.getContext();
        sharedPref = SessionManagerSharedPref.getInstance();
        fragmentHandler = new FragmentHandler();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init(); // Init UI and Events
    }

    private void init() {
        // init reads rootView and sharedPref, so it depends on onCreateView having run first,
        // which the fragment lifecycle ensures before onActivityCreated.
        if (thisContext == null)
            thisContext = getActivity();
        backBtn = rootView.findViewById(R.id.back_);
        moreBtn = rootView.findViewById(R.id.more_);
        if (FromPage.equalsIgnoreCase("FromClicks")) {
            moreBtn.setVisibility(View.INVISIBLE);
            backBtn.setVisibility(View.INVISIBLE);
        } else if (FromPage.equalsIgnoreCase("FromEnd")) {
            moreBtn.setVisibility(View.INVISIBLE);
            backBtn.setVisibility(View.INVISIBLE);
        } else {
            moreBtn.setVisibility(View.INVISIBLE);
        }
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
        // Listeners are wired before the timer starts, so a tap can arrive while the ids are still
        // empty and SlectTheType still holds 450.
        clickevents();
        setfuturedate();
    }


    /**
     * Creates a self-reposting runnable; the first run happens one second after init, and every
     * run recomputes the tier from the current clock.
     */
    private void setfuturedate() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting before the try block keeps the one-second loop going even when a run
                // throws inside it.
                handler.postDelayed(this, 1000);
                try {
                    String date_ = "dd-MM-yyyy H:mm:ss";
                    SimpleDateFormat dateFormat1 = new SimpleDateFormat(date_, Utils.localeset);
                    Log.e("sdateeinstall_demoo ", "date" + sharedPref.getInstalltionDate(thisContext));
                    String date = "EEE MMM dd H:mm:ss Z yyyy";
                    SimpleDateFormat dateFormat = new SimpleDateFormat(date, Utils.localeset);
                    Date sctall = null;
                    // An empty stored installation date makes the trial start now, so the page
                    // shows close to the full seven days on every tick.
                    if (!"".equals(sharedPref.getInstalltionDate(thisContext))) {
                        // The converted string must match the "EEE MMM dd H:mm:ss Z yyyy" pattern;
                        // if it does not, parse throws, the catch below logs it, and the views
                        // stay as the previous tick left them.
                        sctall = dateFormat.parse(Utils.convertCollectionString(sharedPref.getInstalltionDate(thisContext),sharedPref.getCurrentTimeZoneID(thisContext)));
                    } else {
                        sctall = new Date();
                    }
                    Log.e("sdatee_demoo ", "date" + sctall);

                    Calendar l11 = Calendar.getInstance();
                    Log.e("sctall_demoo ", "date" + l11.getTime());
                    l11.setTime(sctall);
                    Log.e("l11_demoo ", "date" + l11.getTime());
                    // trial ends 7 days after installation
                    l11.add(Calendar.DATE, 7);
                    Log.e("sdatee__14dyas_demoo ", "date" + l11.getTime());

                    Calendar currentDate = Calendar.getInstance();
                    Log.e("cal_install_demoo ", "" + l11.getTime());
                    Log.e("currentDate_demoo " ,""+ currentDate.after(l11));
                    Log.e("currentDate_demoo " ,""+!currentDate.after(l11));
                    Log.e("caltimee_demoo ", "" + currentDate.getTime());
                    Log.e("cal_installtimee_demoo ", "" + l11.getTime());

                    // Once now is past install time plus seven days, the regular prices apply and
                    // the strike-through regular-price views are hidden.
                    if (currentDate.getTime().after(l11.getTime())) {

                        SlectTheType = 2;
                        toolbar_txt.setVisibility(View.VISIBLE);

                        mFirstChoiceSku = "delaroy_monthly_regular";
                        mSecondChoiceSku = "delaroy_yearly_regular";
                        mThirdChoiceSku = "delaroy_lifetime_regular";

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
                        // Milliseconds until the trial ends; the earlier after-check rules out a
                        // negative value here.
                        long diff = l11.getTime().getTime() - currentDate.getTime().getTime();
                        Log.e("cal_installtimee_demoo ", ".." + "diff,,," + diff);

                        // split the remaining trial time into days, hours, minutes and seconds
                        long days1 = diff / (24 * 60 * 60 * 1000);
                        Log.e("days_demoo ", "" + days1);

                        // Each step subtracts the whole units already counted. For 183,845,000 ms:
                        // days 2, leaving 11,045,000; hours 3, leaving 245,000; minutes 4, leaving
                        // 5,000; seconds 5.
                        diff -= days1 * (24 * 60 * 60 * 1000);
                        long hours = diff / (60 * 60 * 1000);
                        Log.e("hourrssss_demoo ", "" + hours);

                        diff -= hours * (60 * 60 * 1000);
                        long minutes = diff / (60 * 1000);

                        diff -= minutes * (60 * 1000);
                        long seconds = diff / 1000;
                        // A count of seven whole days arises only when the install time is not
                        // before now. It is folded to six days and one hour less, wrapping 0 hours
                        // to 23, so the display never shows seven.
                        if (days1 == 7) {
                            days1 = days1 - 1;
                            if (hours == 0) {
                                hours = 23;
                            } else {
                                hours = hours - 1;
                            }

                        }
                        // Tier 0 covers the first trial day (six whole days left), and also any
                        // moment when hours, minutes and seconds are exactly zero.
                        if (days1 == 6 || (hours == 0 && minutes == 0 && seconds == 0)) {

                            SlectTheType = 0;

                            mFirstChoiceSku = "delaroy_monthly_33";
                            mSecondChoiceSku = "delaroy_yearly_33";
                            mThirdChoiceSku = "delaroy_lifetime_33";
                            tvbill2.setText(R.string.txt_208);

                            toolbar_txt.setText("Trial ends in " + String.format("%02d", days1) + " days,"
                                    + " \n" + String.format("%02d", hours)
                                    + " hours, " + String.format("%02d", minutes) + " minutes");
                            // The offer countdown shows only the part beyond whole days. With 6
                            // days 2 h 3 m 4 s left it reads "02 : 03 : 04", and it runs down to
                            // the point where days drop to five and the next branch takes over.
                            tvdiscount.setText("Get 33% off today only!\n" +
                                    "Offer expires in  " + String.format("%02d", hours) + " : " + String.format("%02d", minutes)
                                    + " : " + String.format("%02d", seconds));

                            tvdol1.setText(R.string.txt_206);
                            tvdol2.setText(R.string.txt_207);
                            tvdol3.setText(R.string.txt_193);


                        } else if (days1 < 6) {
                            SlectTheType = 1;
                            mFirstChoiceSku = "delaroy_monthly_10";
                            mSecondChoiceSku = "delaroy_yearly_10";
                            mThirdChoiceSku = "delaroy_lifetime_10";
                            toolbar_txt.setText("Trial ends in " + String.format("%02d", days1) + " days,"
                                    + " \n" + String.format("%02d", hours)
                                    + " hours, " + String.format("%02d", minutes) + " minutes");

                            tvdiscount.setText(R.string.txt_72);

                            tvdol1.setText(R.string.txt_204);
                            tvdol2.setText(R.string.txt_205);
                            tvdol3.setText(R.string.txt_188);
                            tvbill2.setText(R.string.txt_210);


                        } else if (days1 == 0 && hours == 0 && minutes == 0 && seconds == 0) {
                            Log.e("dayss", "00?");


                            SlectTheType = 2;
                            mFirstChoiceSku = "delaroy_monthly_regular";
                            mSecondChoiceSku = "delaroy_yearly_regular";
                            mThirdChoiceSku = "delaroy_lifetime_regular";

                            toolbar_txt.setText(R.string.txt_182);
                            tvdiscount.setText(R.string.txt_183);

                            tvdol1.setText(R.string.txt_202);
                            tvdol2.setText(R.string.txt_203);
                            tvdol3.setText(R.string.txt_196);
                            tvbill2.setText(R.string.txt_209);

                            regbill1.setVisibility(View.GONE);
                            regbill2.setVisibility(View.GONE);
                            regbill3.setVisibility(View.GONE);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("else ca", e.toString());
                }

            }
        };
        // Only the initial post; later runs are scheduled by the runnable itself.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * The fragment itself handles these clicks, dispatching by view id in onClick.
     */
    private void clickevents() {
        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        bill3.setOnClickListener(this);
    }

    /**
     * Forwards the uri to the host only while a listener from onAttach is held, so after onDetach
     * this does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface is accepted, and onButtonPressed then stays
        // a no-op.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_:
                ((DashboardPage) getActivity()).onBackPressed();
                break;
            case R.id.bill1:
                new BranchEvent("Clicked On Monthly Subscription")
                        .logEvent(getActivity());
                if (mSubscribedToDelaroy && mAutoRenewEnabled) {
                    Log.e("startingwith1", "" + mFirstChoiceSku);
                    Log.e("startingwith2", "" + mSecondChoiceSku);
                    Log.e("startingwith3", "" + mThirdChoiceSku);

                } else {
                    // Refreshes the three ids from the current tier before one is copied, so the
                    // choice matches what the timer last decided even between ticks.
                    setSubscriptionPath();
                }
                mSelectedSubscriptionPeriod = mFirstChoiceSku;
                SelectedTypeNumber = 1;
                Log.e("dfadsfad", mDelaroySku);
                break;
            case R.id.bill2:
                Log.e("123331212", mDelaroySku);
                if (mSubscribedToDelaroy && mAutoRenewEnabled) {
                    Log.e("startingwith1", "" + mFirstChoiceSku);
                    Log.e("startingwith2", "" + mSecondChoiceSku);
                    Log.e("startingwith3", "" + mThirdChoiceSku);

                } else {
                    setSubscriptionPath();
                }
                mSelectedSubscriptionPeriod = mSecondChoiceSku;
                SelectedTypeNumber = 2;
                // Right after the assignment both operands hold the same id, so the branch follows
                // the yearly id's tier. An empty or unknown id logs nothing and leaves
                // valuetoSendP as it was.
                if (mSelectedSubscriptionPeriod.equalsIgnoreCase("delaroy_yearly_33") || mSecondChoiceSku.equalsIgnoreCase("delaroy_yearly_33")) {
                    new BranchEvent("Y33")
                            .logEvent(getActivity());
                    valuetoSendP = "YP33";
                } else if (mSecondChoiceSku.equalsIgnoreCase("delaroy_yearly_10") || mSecondChoiceSku.equalsIgnoreCase("delaroy_yearly_10")) {
                    new BranchEvent("Y10")
                            .logEvent(getActivity());
                    valuetoSendP = "YP10";
                } else if (mSecondChoiceSku.equalsIgnoreCase("delaroy_yearly_regular") || mSecondChoiceSku.equalsIgnoreCase("delaroy_yearly_regular")) {
                    new BranchEvent("Y0")
                            .logEvent(getActivity());
                    valuetoSendP = "YP0";
                }
                break;
            case R.id.bill3:
                if (mSubscribedToDelaroy && mAutoRenewEnabled) {
                    Log.e("startingwith1", "" + mFirstChoiceSku);
                    Log.e("startingwith2", "" + mSecondChoiceSku);
                    Log.e("startingwith3", "" + mThirdChoiceSku);

                } else {
                    setSubscriptionPath();
                }
                mSelectedSubscriptionPeriod = mThirdChoiceSku;
                SelectedTypeNumber = 3;
                // Same tier mapping as the yearly case, producing LP33, LP10 or LP0 from the
                // lifetime id.
                if (mSelectedSubscriptionPeriod.equalsIgnoreCase("delaroy_lifetime_33")) {
                    new BranchEvent("L33")
                            .logEvent(getActivity());
                    valuetoSendP = "LP33";
                } else if (mThirdChoiceSku.equalsIgnoreCase("delaroy_lifetime_10")) {
                    new BranchEvent("L10")
                            .logEvent(getActivity());
                    valuetoSendP = "LP10";
                } else if (mThirdChoiceSku.equalsIgnoreCase("delaroy_lifetime_regular")) {
                    new BranchEvent("L0")
                            .logEvent(getActivity());
                    valuetoSendP = "LP0";
                }
                break;
            case R.id.more_:
                break;
        }
    }

    /**
     * Maps SlectTheType to its id set; any other value, such as the starting 450, leaves the
     * current ids untouched.
     */
    private void setSubscriptionPath() {
        if (SlectTheType == 0) {
            mFirstChoiceSku = "delaroy_monthly_33";
            mSecondChoiceSku = "delaroy_yearly_33";
            mThirdChoiceSku = "delaroy_lifetime_33";
        } else if (SlectTheType == 1) {
            mFirstChoiceSku = "delaroy_monthly_10";
            mSecondChoiceSku = "delaroy_yearly_10";
            mThirdChoiceSku = "delaroy_lifetime_10";
        } else if (SlectTheType == 2) {
            mFirstChoiceSku = "delaroy_monthly_regular";
            mSecondChoiceSku = "delaroy_yearly_regular";
            mThirdChoiceSku = "delaroy_lifetime_regular";
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    //InApp purchase
    static final String TAG = "SubscribeNowPage";

    /**
     * Passing true hides the main screen container and false shows it again.
     */
    void setWaitScreen(boolean set) {
        rootView.findViewById(R.id.screen_main).setVisibility(set ? View.GONE : View.VISIBLE);
    }

    /**
     * Logs the message and also shows it in a dialog, prefixed with "Error: ".
     */
    void complain(String message) {
        Log.e(TAG, "**** Delaroy Error: " + message);
        alert("Error: " + message);
    }

    void alert(String message) {
        // Uses the context captured in onCreateView or init, so it needs the view to have been
        // created first.
        AlertDialog.Builder bld = new AlertDialog.Builder(thisContext);
        bld.setMessage(message);
        // A null listener on the neutral button means the dialog just closes when OK is tapped.
        bld.setNeutralButton("OK", null);
        Log.e(TAG, "Showing alert dialog: " + message);
        bld.create().show();
    }


    public void updateUi() {
        // When subscribed, this removes the top back-stack entry and opens DashboardPage;
        // otherwise it only writes a log line.
        if (mSubscribedToDelaroy) {
            getFragmentManager().popBackStack();
            startActivity(new Intent(getActivity(), DashboardPage.class));
        } else {
            Log.e("findthepageeee", "subssssss");
        }
    }

}
