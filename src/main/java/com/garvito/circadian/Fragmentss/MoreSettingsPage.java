/*
 * Builds the settings screen hosted by DashboardPage. It shows the stored subscription state, runs
 * a free-trial countdown that updates once a second, toggles the time-format and warning
 * preferences, collects feedback for the server and pushes the other settings fragments.
 * onCreateView inflates the layout and takes the shared-preference singleton, and
 * onActivityCreated then calls init, which binds the views, fills them from
 * SessionManagerSharedPref and makes this fragment the click listener. Most clicks first run
 * findAllContent, which counts clicks in preferences and may push the subscribe screen, before the
 * item's own action. Feedback goes through feedbackBeforeText validation, then callFeedback posts
 * it through the Retrofit API and updates the form in the response callback.
 */
package com.garvito.circadian.Fragmentss;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.Fragmentss.Settings.DisclaimerFragment;
import com.garvito.circadian.Fragmentss.Settings.LocationSettingFrag;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.BatterySaverScreens;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.View.OfflinePage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings fragment that serves as the single OnClickListener for its views; onClick dispatches on
 * the view id.
 */
public class MoreSettingsPage extends BaseFragment implements View.OnClickListener {
    /**
     * Argument keys read in onCreate; newInstance stores only an int under a different key, so
     * these strings are null unless another caller sets them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;

    /**
     * alert_shown stays visible until both the appears-on-top and the instruction-clicked
     * preferences are true; init and onResume apply the same check.
     */
    private ImageView backBtn, moreBtn,sendFeedbackImage,cross2,alert_shown;
    TextView okGotIt2;
    private TextView disclaimerPage, tvsubscribe, tvdisc;
    TextView reviewCircadianClick;
    private TextView hourFormat24, amPmFormat;
    private TextView warningON, warningOFF;
    private TextView reviewcircadian,visitplaystore,visitOld;
    private TextView shareCircadianBtn;
    private TextView dashboardTour, locationSetting, myDayTour;
    private TextView freeTrialDays, freeTrialHrs, freeTrialMin, freeTrialSec;
    private TextView subscribeNow, subscribeAfterFreetrial;
    private FragmentManager fragmentManager;
    private FragmentHandler fragmentHandler;
    private ConstraintLayout reviewpage;
    private ImageView cancel;
    /**
     * Taken from the container in onCreateView; init falls back to the activity when it is still
     * null.
     */
    private Context thisContext;
    private View rootView,demoView;
    TextView subtype,toolbarText;
    private SessionManagerSharedPref sharedPref;
    private RelativeLayout layout1, layout2, alarmNot,freetrialEndsScreen;

    TextView sub_details;

    /**
     * The handler and runnable drive the once-a-second free-trial countdown started by
     * setFutureDate.
     */
    private Handler handler;
    private Runnable runnable;
    private TextView feedbackText;
    private EditText feedbackMain,emailAddress;
    /**
     * Set in init with the stored time zone; tvreview later reads its millis, which is the instant
     * init ran, not the time of the click.
     */
    Calendar calendar;
    /**
     * Static, so it always points to the offline layout of the most recently initialised instance,
     * and other classes can reach it without holding this fragment.
     */
    public static ConstraintLayout offline_layout2;
    ConstraintLayout moreMainPage;
    RelativeLayout relativeLayout;

    public MoreSettingsPage() {
        // Required empty public constructor
    }

    /**
     * Stores the navigation index in the arguments under the same key that onClick uses when it
     * pushes child fragments with mInt + 1.
     */
    public static MoreSettingsPage newInstance(int num){
        MoreSettingsPage f = new MoreSettingsPage();
        Bundle b = new Bundle();
        b.putInt("com.ncapdevi.sample.argsInstance",num);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString returns null for a missing key, so both params stay null when the
        // arguments come from newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_more_settings_page, container, false);
        // The context is read from the container here, before init runs, so init can use it for
        // preference lookups.
        thisContext = container.getContext();
        // Shared-preference singleton; every later read and write in this fragment goes through
        // it, so it must be set before init.
        sharedPref = SessionManagerSharedPref.getInstance();

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here rather than in onCreateView because it needs both the inflated rootView
        // and getActivity's fragment manager.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bottom bar's active tab colour is set again on every resume, because onDetach of
        // this fragment resets it.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));

        // The alert indicator is re-checked on each resume, so a change to either preference made
        // on another screen shows up here when the user returns.
        if (sharedPref.getAppearsOnTop(getContext()) && sharedPref.getInstructionClicked(getContext())) {
            alert_shown.setVisibility(View.GONE);
        } else {
            alert_shown.setVisibility(View.VISIBLE);
        }
    }

    private void init() {

        // Fallback when onCreateView could not store a context.
        if (thisContext == null) {
            thisContext = getActivity();
        }
        // Hides DashboardPage's static overlay views so only this page's content shows; the
        // dashboard view is INVISIBLE rather than GONE, so it keeps its layout space.
        DashboardPage.myday_View.setVisibility(View.GONE);
        DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
        DashboardPage.learn_View.setVisibility(View.GONE);
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));

        calendar = Calendar.getInstance();

        // An empty stored zone ID leaves the device default zone. Changing the zone alters the
        // field values but not getTimeInMillis, which is the only value read later.
        if (!"".equals(sharedPref.getCurrentTimeZoneID(thisContext)))
        {
            calendar.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(thisContext)));
        }

        fragmentHandler = new FragmentHandler();
        fragmentManager = getActivity().getSupportFragmentManager();

        subscribeNow = rootView.findViewById(R.id.subscribe_now);
        backBtn = rootView.findViewById(R.id.back_);
        moreBtn = rootView.findViewById(R.id.more_);
        // The overflow button from the shared toolbar layout is not used on this page.
        moreBtn.setVisibility(View.GONE);
        dashboardTour = rootView.findViewById(R.id.tvdashtour);
        locationSetting = rootView.findViewById(R.id.tvloc);
        myDayTour = rootView.findViewById(R.id.tvdaytour);
        offline_layout2 = rootView.findViewById(R.id.offline_layout);
        okGotIt2 = rootView.findViewById(R.id.reminder);
        reviewCircadianClick = rootView.findViewById(R.id.review);
        cross2 = rootView.findViewById(R.id.imgcross);
        okGotIt2.setOnClickListener(this);
        reviewCircadianClick.setOnClickListener(this);
        cross2.setOnClickListener(this);
       // demoView and moreMainPage get touch listeners when the review overlay is dismissed in
       // onClick.
       demoView=rootView.findViewById(R.id.demoview);
        moreMainPage=rootView.findViewById(R.id.main_more);


        freeTrialDays = rootView.findViewById(R.id.tvdays);
        freeTrialHrs = rootView.findViewById(R.id.tvhrs);
        freeTrialMin = rootView.findViewById(R.id.tvmin);
        freeTrialSec = rootView.findViewById(R.id.tvsec);
        subtype = rootView.findViewById(R.id.tv_monthly_subcription);
        feedbackMain = rootView.findViewById(R.id.edtxt);
        emailAddress = rootView.findViewById(R.id.email_txt);
        feedbackText = rootView.findViewById(R.id.tv_2);
        hourFormat24 = rootView.findViewById(R.id.tvtime);
        amPmFormat = rootView.findViewById(R.id.tvampm);
        warningON = rootView.findViewById(R.id.tv_on);
        warningOFF = rootView.findViewById(R.id.tv_off);
        reviewcircadian = rootView.findViewById(R.id.tvreview);
        shareCircadianBtn = rootView.findViewById(R.id.tv_share_btn);
        disclaimerPage = rootView.findViewById(R.id.tvdisclaimer);
        sendFeedbackImage = rootView.findViewById(R.id.send_msg);
        toolbarText=rootView.findViewById(R.id.toolbar_txt);
        tvdisc=rootView.findViewById(R.id.tvdisc);
        // tvsubscribe is bound to the same tv_2 view as feedbackText.
        tvsubscribe=rootView.findViewById(R.id.tv_2);

        reviewpage=rootView.findViewById(R.id.helpusimprove);
        cancel=rootView.findViewById(R.id.close);
        alert_shown=rootView.findViewById(R.id.alert_shown);
        visitplaystore=rootView.findViewById(R.id.visitPlayStore);
        visitOld=rootView.findViewById(R.id.visit_old);
        visitplaystore.setOnClickListener(this);

        layout1 = rootView.findViewById(R.id.relay_freetrail);
        layout2 = rootView.findViewById(R.id.relay_subdetails);
        alarmNot = rootView.findViewById(R.id.alr_no);
        freetrialEndsScreen = rootView.findViewById(R.id.free_trial_ends);
        subscribeAfterFreetrial = rootView.findViewById(R.id.subscribe_now_afterfree);
        subscribeAfterFreetrial.setOnClickListener(this);

        sub_details = rootView.findViewById(R.id.tv_subscription_details);
        sub_details.setOnClickListener(this);
        relativeLayout = rootView.findViewById(R.id.min_layout_expand);

        // The battery/alarm row is shown only on API 23 and above; below that it is GONE and
        // cannot receive its click.
        if (Build.VERSION.SDK_INT >= 23) {
            alarmNot.setVisibility(View.VISIBLE);
        }
        else {
            alarmNot.setVisibility(View.GONE);
        }
        if (sharedPref.getAppearsOnTop(getContext()) && sharedPref.getInstructionClicked(getContext())) {
            alert_shown.setVisibility(View.GONE);
        } else {
            alert_shown.setVisibility(View.VISIBLE);
        }

        // Subscription number 0 is the free plan and shows the trial layout. 1 and 2 show a
        // monthly or yearly end date, and any other value shows a fixed text.
        if (sharedPref.getSubScriptionNumber(thisContext) == 0) {
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            // The countdown runnable is started only in this free-plan branch, so on paid plans
            // the trial fields are never updated.
            setFutureDate();
            visitplaystore.setVisibility(View.GONE);

            // Once the trial-ended flag is set, the ended screen replaces the countdown layout,
            // although the countdown still runs in the background.
            if (sharedPref.getIsFreeTrialEnded(thisContext)) {
                layout1.setVisibility(View.GONE);
                freetrialEndsScreen.setVisibility(View.VISIBLE);
            }


        }
        else
        {

            // The stored subscription date is parsed with this pattern; on a ParseException the
            // stack trace is printed and date keeps the current time it was given on the next
            // line.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd H:mm:ss Z yyyy", Utils.localeset);
            Date date = new Date();

            // A null or empty stored date also falls back to now, so the end date shown is one
            // period from today.
            if(sharedPref.getSubscriptionDate(getContext()) !=null && !sharedPref.getSubscriptionDate(getContext()).equalsIgnoreCase(""))
            {
                try {
                   date = sdf.parse(sharedPref.getSubscriptionDate(thisContext));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            else {
                date =new Date();
            }



            Log.e("MYY_SUBDATE", ""+date);
            // This local calendar shadows the field of the same name, so the end-date arithmetic
            // below leaves the field untouched.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // Display format for the end date: day, short month name, year, then 24-hour time.
            SimpleDateFormat s=new SimpleDateFormat("dd MMM yyyy, HH:mm", Utils.localeset);

            Log.e("calendarrr", ""+calendar.getTime());
            layout2.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.GONE);
            freetrialEndsScreen.setVisibility(View.GONE);

            if (sharedPref.getSubScriptionNumber(thisContext) == 1) {
                // Calendar.add clamps the day: a subscription on day 31 plus one month into a
                // 30-day month ends on day 30.
                calendar.add(Calendar.MONTH, 1);
                String subscription_end_date = s.format(calendar.getTime());

                // Some locales abbreviate the short month with a period; every period in the
                // formatted string is removed, so a month such as "Sept." shows as "Sept".
                if(subscription_end_date.contains("."))
                {
                 subscription_end_date= subscription_end_date.replace(".","");
                }

                subtype.setText(thisContext.getResources().getString(R.string.txt_252) + " monthly " + thisContext.getResources().getString(R.string.txt_253) + " " + subscription_end_date + ".");
                visitplaystore.setVisibility(View.VISIBLE);
            }


            else if (sharedPref.getSubScriptionNumber(thisContext) == 2) {

                // Adding a year clamps in the same way: a leap-day start ends on the last day of
                // February in a non-leap year.
                calendar.add(Calendar.YEAR, 1);
                String subscription_end_date = s.format(calendar.getTime());
                Log.e("MYY_DATE:",subscription_end_date);

                if(subscription_end_date.contains("."))
                    subscription_end_date= subscription_end_date.replace(".","");

                Log.e("MYY_DATE:",subscription_end_date);

                subtype.setText(thisContext.getResources().getString(R.string.txt_252) + " yearly " + thisContext.getResources().getString(R.string.txt_253) + " " + subscription_end_date + ".");
                visitplaystore.setVisibility(View.VISIBLE);
            }


            else {
                // For unknown subscription numbers both store links are hidden and only the fixed
                // string is shown.
                subtype.setText(R.string.txt_255);
                visitplaystore.setVisibility(View.GONE);
                visitOld.setVisibility(View.GONE);

            }

        }
        // Only the exact value "24" (case-insensitive) selects the 24-hour highlight; any other
        // stored value highlights the AM/PM option.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            hourFormat24.setBackgroundResource(R.drawable.border_color_ok);
            amPmFormat.setBackgroundResource(0);
            amPmFormat.setTextColor(getResources().getColor(R.color.loc_border));
            hourFormat24.setTextColor(getResources().getColor(R.color.txt_clr));
        } else {

            amPmFormat.setBackgroundResource(R.drawable.border_color_ok);
            hourFormat24.setBackgroundResource(0);
            amPmFormat.setTextColor(getResources().getColor(R.color.txt_clr));
            hourFormat24.setTextColor(getResources().getColor(R.color.loc_border));
        }

        // Applies the saved warning on/off choice to the two toggle views.
        setWarningIcons();

        locationSetting.setOnClickListener(this);
        dashboardTour.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        subscribeNow.setOnClickListener(this);
        disclaimerPage.setOnClickListener(this);
        myDayTour.setOnClickListener(this);
        feedbackText.setOnClickListener(this);
        hourFormat24.setOnClickListener(this);
        amPmFormat.setOnClickListener(this);
        sendFeedbackImage.setOnClickListener(this);
        reviewcircadian.setOnClickListener(this);
        shareCircadianBtn.setOnClickListener(this);
        cancel.setOnClickListener(this);
        alarmNot.setOnClickListener(this);
        warningOFF.setOnClickListener(this);
        warningON.setOnClickListener(this);
        // Lets the keyboard's Done action submit feedback in the same way as the send icon.
        feedbackMain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                Log.e("feedback_done", "done ......");
                boolean flag = false;
                // Only IME_ACTION_DONE is handled and consumed. Returning false for other actions
                // leaves them to the default editor behaviour.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    flag=true;
                    // Done counts as a click for the subscribe prompt, just like the other
                    // settings actions.
                    findAllContent();

                    InputMethodManager manager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (manager != null) {
                            // toggleSoftInput flips the current keyboard state. feedbackBeforeText
                            // then calls Utils.hideKeyboard as well.
                            manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        }

                    Log.e("feedback_121", "done..." + emailAddress.getText().toString());
                    Log.e("feedback_121", "..." + feedbackMain.getText().toString());

                    feedbackBeforeText();

                }
                return flag;
            }
        });

    }

    /**
     * Starts a countdown to the end of a 7-day trial measured from the stored installation date.
     * The four trial fields and the discount text are refreshed every second.
     */
    private void setFutureDate() {


        // Handler() binds to the looper of the calling thread. init runs on the main thread, so
        // the runnable can update views directly.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The next tick is posted before any work, so an exception in the try block stops
                // only this tick and the countdown keeps running.
                handler.postDelayed(this, 1000);
                try {
                    SimpleDateFormat simpleDateFormat1;
                    simpleDateFormat1 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss",Utils.localeset);

                    Log.e("sdateeinstall_demoo ", "date" + sharedPref.getInstalltionDate(thisContext));

                    SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd H:mm:ss Z yyyy", Utils.localeset);

                    Date date =new Date();

                    // An empty installation date means now, so the countdown then always starts at
                    // a full seven days.
                    if(!"".equals(sharedPref.getInstalltionDate(thisContext)))
                    {

                        // The stored install date is first converted through
                        // Utils.convertCollectionString with the stored zone ID and then parsed
                        // with the same pattern used for subscription dates.
                        date=sdf.parse(Utils.convertCollectionString(sharedPref.getInstalltionDate(thisContext),sharedPref.getCurrentTimeZoneID(thisContext)));
                    }
                    else {
                        date = new Date();
                    }



                    Log.e("sdatee_demoo ", "date" + date);

                    Calendar calendarsd = Calendar.getInstance();
                    Log.e("sdatee_cal_install_", "date" + calendarsd.getTime());

                    calendarsd.setTime(date);

                    Log.e("sdatee_cal_ins", "date" + calendarsd.getTime());
                    // The trial ends exactly seven days after the parsed install instant.
                    calendarsd.add(Calendar.DATE, 7);

                    Log.e("sdatee__14dyas_demoo ", "date" + calendarsd.getTime());

                    Calendar currentDate = Calendar.getInstance(); //Get the current date

                    Log.e("cal_install_demoo ", "" + calendarsd.getTime());
                    Log.e("currentDate_demoo ", ""+currentDate.after(calendarsd));
                    Log.e("currentDate_demoo ", "" + !currentDate.after(calendarsd));
                    Log.e("caltimee_demoo ", "" + currentDate.getTime());
                    Log.e("cal_installtimee_demoo ", "" + calendarsd.getTime());

                    // Once the end time has passed, the toolbar text is hidden and the countdown
                    // fields keep their last values.
                    if (currentDate.getTime().after(calendarsd.getTime()))
                    {
                        toolbarText.setVisibility(View.GONE);
                        toolbarText.setText(R.string.txt_182);

                    }
                    else {

                        // diff is the remaining time in milliseconds. It is split into whole days,
                        // hours, minutes and seconds by successive division and subtraction.
                        long diff = calendarsd.getTime().getTime() - currentDate.getTime().getTime(); //result in millis
                        Log.e("cal_installtimee_demoo ", ".." + "diff" + ",,," + diff);
                        // Example: diff 536,582,000 ms gives days 6 and leaves 18,182,000. That
                        // gives 5 hours and leaves 182,000, which gives 3 minutes and leaves
                        // 2,000, so 2 seconds.
                        long days = diff / (24 * 60 * 60 * 1000);

                        Log.e("days_demoo ", "" + days);

                        try {
                            diff -= days * (24 * 60 * 60 * 1000);
                            long hrrssss = diff / (60 * 60 * 1000);

                            Log.e("hourrssss_demoo ", "" + hrrssss);

                            diff -= hrrssss * (60 * 60 * 1000);

                            long minutes = diff / (60 * 1000);
                            diff -= minutes * (60 * 1000);

                            long seconds = diff / 1000;


                            Log.e("days_lastmore_11_demoo ", "1//" + days);
                            Log.e("days_lastmore", "2//" + hrrssss);
                            Log.e("days_lastmore", "3//" + minutes);
                            Log.e("days_lastmore_11_demoo ", "4//" + seconds);


                            // A remainder of 7 whole days, which happens only when the current
                            // time is at or before the install instant, is shown as 6 days. The
                            // hours are shifted down by one, and 0 wraps to 23.
                            if (days == 7) {

                                days = days - 1;

                                if (hrrssss == 0 || hrrssss == 0) {
                                    hrrssss = 23;

                                } else {
                                    hrrssss = hrrssss - 1;
                                }

                            }


                            Log.e("days_lastmore_demoo ", "1//" + days);
                            Log.e("days_lastmore", "2//" + hrrssss);
                            Log.e("days_lastmore", "3//" + minutes);
                            Log.e("days_lastmore_demoo ", "4//" + seconds);

                            // %02d pads each part to two digits, so 6 days shows as "06".
                            freeTrialDays.setText("" + String.format("%02d", days));
                            freeTrialHrs.setText("" + String.format("%02d", hrrssss));
                            freeTrialMin.setText("" + String.format("%02d", minutes));
                            freeTrialSec.setText("" + String.format("%02d", seconds));

                            // While 6 whole days remain, which is the first 24 hours after
                            // install, the 33% message counts down the hours, minutes and seconds.
                            // Otherwise the 10% message shows unless all three are zero. Example:
                            // 6d 5h 3m 2s gives "Time left 05 : 03 : 02".
                            if (days != 6) {
                                if (hrrssss == 0 && minutes == 0 && seconds == 0) {

                                    tvdisc.setText("33% off today only! Time left " + String.format("%02d", hrrssss) + " : " + String.format("%02d", minutes) + " : " + String.format("%02d", seconds));

                                } else {

                                    tvdisc.setText("Get 10% off before your trial ends.");

                                }

                            } else {
                                tvdisc.setText("33% off today only! Time left " + String.format("%02d", hrrssss) + " : " + String.format("%02d", minutes) + " : " + String.format("%02d", seconds));

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        };
        // The first tick runs one second after init, so the fields keep their layout defaults
        // until then.
        handler.postDelayed(runnable, 1000);


    }

    /**
     * Forwards a URI to the host activity only when onAttach found that the activity implements
     * the listener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements OnFragmentInteractionListener;
        // otherwise it stays null and onButtonPressed does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Restores the default bottom-bar tab colour that onResume and init had overridden.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    /**
     * Counts each qualifying click in preferences and, for free-plan users, may push the
     * subscription screen on top of whatever the click itself opens.
     */
    private void findAllContent() {


        // The counter is incremented before the check, so the comparison below sees the new value.
        sharedPref.setClicks(getActivity(), sharedPref.getClicks(getActivity()) + 1);

        // The prompt fires when the counter equals 10 or equals the stored target number. Example:
        // with a target of 10, the tenth click meets both conditions.
        if ((sharedPref.getClicks(getActivity()) == 10 || sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity()))) {

            if (sharedPref.getSubScriptionNumber(getContext()) == 0) {

                // When the target is hit, it moves 35 clicks further on. A target of 10 becomes
                // 45, then 80, and so on. A hit on the fixed value 10 alone does not move it.
                if (sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
                    int countt = sharedPref.getSelectedClickNum(getActivity());
                    countt = countt + 35;

                    Log.e("counttt", "1988:" + countt);

                    sharedPref.setSelectedClickNum(getActivity(), countt);

                }

                // Posting with zero delay defers the push until the current click handler has
                // finished, so any fragment that the click itself pushes is pushed first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may be detached by the time the posted runnable runs, and
                        // pushing without being added would use a dead navigation state.
                        if(isAdded()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                            bundle.putString("from", "MorePage");
                            SubScriptionSubscribeNow morePage = SubScriptionSubscribeNow.newInstance(mInt + 1);
                            morePage.setArguments(bundle);
                            mFragmentNavigation.pushFragment(morePage);

                        }
                    }
                }, 0);
            }

        }
    }

    @Override
    public void onClick(View view) {
        // Every view registered in init routes here; the cases dispatch on the clicked view's id.
        switch (view.getId()) {

            // Dismisses the review overlay. The main page no longer consumes touches, and demoView
            // consumes every touch so that nothing beneath it receives one.
            case R.id.close:
                findAllContent();
                reviewpage.setVisibility(View.GONE);
                moreMainPage.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        return false;
                    }
                });
                demoView.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        return true;
                    }
                });
                break;
            case R.id.back_:
                ((DashboardPage) getActivity()).onBackPressed();
                break;

                case R.id.alr_no:
                // The extra tells BatterySaverScreens that it was opened from settings.
                startActivity(new Intent(getActivity(), BatterySaverScreens.class).putExtra("frompagee","settings"));
                break;

            case R.id.tv_subscription_details:

                // Toggles the expanded subscription details and swaps layout2's background to
                // match the expanded or collapsed state.
                if (relativeLayout.getVisibility() == View.GONE)
                {
                    relativeLayout.setVisibility(View.VISIBLE);

                    layout2.setBackground(thisContext.getResources().getDrawable(R.drawable.notify_alarm_xml_1));
                } else {
                    relativeLayout.setVisibility(View.GONE);
                    layout2.setBackground(thisContext.getResources().getDrawable(R.drawable.my_day_back));
                }

                break;

            // Falls through to subscribe_now, so both buttons push the same subscription screen.
            case R.id.subscribe_now_afterfree:

            case R.id.subscribe_now:
                // findAllContent may also post its own push of the subscription screen.
                findAllContent();
                Bundle bundle = new Bundle();
                bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                bundle.putString("from", "MorePage");
                SubScriptionSubscribeNow morePage = SubScriptionSubscribeNow.newInstance(mInt + 1);
                morePage.setArguments(bundle);
                mFragmentNavigation.pushFragment(morePage);

                break;

            case R.id.tv_off:
                // Saves the choice first, because setWarningIcons reads it back from preferences
                // to redraw both toggles.
                sharedPref.setWarningSelection(getActivity(), false);
                setWarningIcons();

                break;

            case R.id.tv_on:
                sharedPref.setWarningSelection(getActivity(), true);
                setWarningIcons();

                break;

            case R.id.tv_share_btn:

                // Plain-text share of a fixed link through the system chooser.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://links.example/share-app");
                startActivity(Intent.createChooser(shareIntent, "Share via"));

                break;

            case R.id.tvloc:
                findAllContent();
                // Location settings need the network. When offline, OfflinePage is shown with two
                // message strings instead.
                if (Utils.isNetworkConnected(thisContext)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                    LocationSettingFrag locationSettingFragment = LocationSettingFrag.newInstance(mInt + 1);
                    locationSettingFragment.setArguments(bundle2);
                    mFragmentNavigation.pushFragment(locationSettingFragment);
                } else {
                    startActivity(new Intent(getActivity(), OfflinePage.class).putExtra("textfirst", getString(R.string.txt_168)).putExtra("textsec", getString(R.string.txt_169)));
                }
                break;

            case R.id.tvdashtour:
                findAllContent();
                // The flag is set before the dashboard fragment is pushed, so the dashboard
                // fragment can read it when it is created.
                sharedPref.setcalledDashTutorial(thisContext, true);
                Bundle bundle3 = new Bundle();
                bundle3.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                DashBoardFragment dashBoardFragment = DashBoardFragment.newInstance(mInt + 1);
                dashBoardFragment.setArguments(bundle3);
                mFragmentNavigation.pushFragment(dashBoardFragment);
                break;

            case R.id.tvdaytour:

                findAllContent();
                // The flag is set before the my-day fragment is pushed, so the tutorial is
                // requested for that fragment.
                sharedPref.setcalledMyDayTutorial(thisContext, true);
                Bundle bundle4 = new Bundle();
                bundle4.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                MyDayPage myDayPage = MyDayPage.newInstance(mInt + 1);
                myDayPage.setArguments(bundle4);
                mFragmentNavigation.pushFragment(myDayPage);
                break;

            case R.id.tvdisclaimer:

                findAllContent();
                Bundle bundle5 = new Bundle();
                bundle5.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                DisclaimerFragment disclaimerFragment = DisclaimerFragment.newInstance(mInt + 1);
                disclaimerFragment.setArguments(bundle5);
                mFragmentNavigation.pushFragment(disclaimerFragment);

                break;

            // Updates the highlight immediately and stores "24", the value init checks when it
            // rebuilds the page.
            case R.id.tvtime:
                findAllContent();
                hourFormat24.setBackgroundResource(R.drawable.border_color_ok);
                amPmFormat.setBackgroundResource(0);
                hourFormat24.setTextColor(getResources().getColor(R.color.txt_clr));
                amPmFormat.setTextColor(getResources().getColor(R.color.loc_border));
                sharedPref.setDefaultTimeFormat(getActivity(), "24");
                break;

            // Stores "12". Any value other than "24" makes init highlight this option.
            case R.id.tvampm:
                findAllContent();
                amPmFormat.setBackgroundResource(R.drawable.border_color_ok);
                hourFormat24.setBackgroundResource(0);
                amPmFormat.setTextColor(getResources().getColor(R.color.txt_clr));
                hourFormat24.setTextColor(getResources().getColor(R.color.loc_border));
                sharedPref.setDefaultTimeFormat(getActivity(), "12");
                break;

            // Same dismissal as the close case: the overlay is hidden and the touch handling is
            // switched in the same way.
            case R.id.reminder:
                findAllContent();
                reviewpage.setVisibility(View.GONE);
                moreMainPage.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        return false;
                    }
                });
                demoView.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        return true;
                    }
                });
                break;
            // Also dismisses the overlay in the same way.
            case R.id.review:
                findAllContent();
                reviewpage.setVisibility(View.GONE);
                moreMainPage.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        return false;
                    }
                });
                demoView.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        return true;
                    }
                });
                break;
            case R.id.tvreview:

                // The market: scheme opens the store app's listing for this package directly.
                final Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);

                // NO_HISTORY keeps the store page out of the back stack, and MULTIPLE_TASK with
                // NEW_DOCUMENT opens it as a separate task.
                rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(rateAppIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                }

                // Marks the review as done. The timestamp is stored only while the timing
                // preference is 0, so a second rating tap keeps the first time recorded.
                sharedPref.setreviewClickDone(thisContext, true);
                if (sharedPref.getTiming(thisContext) == 0) {
                    sharedPref.setReviewValue(thisContext, true, calendar.getTimeInMillis());
                }
                sharedPref.setReviewValue2(thisContext, false);

                break;

            case R.id.tv_2:
                // Reveals the feedback input and send icon in place of the prompt text.
                findAllContent();

                feedbackMain.setVisibility(View.VISIBLE);
                feedbackText.setVisibility(View.GONE);
                sendFeedbackImage.setVisibility(View.VISIBLE);

                break;

            case R.id.send_msg:
                findAllContent();
                Log.e("feedback_121", "..." + emailAddress.getText().toString());
                Log.e("feedback_121", "..." + feedbackMain.getText().toString());



                // Validation and the network call happen in feedbackBeforeText, the same path used
                // by the keyboard's Done action.
                feedbackBeforeText();
                break;

                case R.id.visitPlayStore:
                // Opens the store's subscription-management page through a plain VIEW intent.
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/account/subscriptions")));
                break;
        }
    }

    /**
     * Highlights whichever of ON/OFF matches the stored preference and dims the other with the
     * border colour.
     */
    private void setWarningIcons() {
        if (sharedPref.getWarningSelection(getActivity())) {
            warningON.setBackgroundResource(R.drawable.border_color_ok);
            warningOFF.setBackgroundResource(0);
            warningOFF.setTextColor(getResources().getColor(R.color.loc_border));
            warningON.setTextColor(getResources().getColor(R.color.txt_clr));
        } else {
            warningOFF.setBackgroundResource(R.drawable.border_color_ok);
            warningON.setBackgroundResource(0);
            warningOFF.setTextColor(getResources().getColor(R.color.txt_clr));
            warningON.setTextColor(getResources().getColor(R.color.loc_border));
        }
    }

    /**
     * Requires letters, digits, dot, underscore or hyphen on both sides of a single @, then one or
     * more dots and a lowercase-only ending. An uppercase ending or a domain with no dot fails.
     */
    private boolean isValidEmailId(String email) {

        String Regex = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.+[a-z]+";

        if (email.matches(Regex)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Validates the email and feedback text. Each failure turns the matching hint red, and only
     * input that passes both checks reaches callFeedback.
     */
    private void feedbackBeforeText() {
        Utils.hideKeyboard(getActivity());

        // Both fields are invalid: both hints turn red, and the email text is cleared so its hint
        // becomes visible.
        if (!isValidEmailId(emailAddress.getText().toString().trim()) && (feedbackMain.getText().toString().isEmpty() || feedbackMain.getText().toString().matches(""))) {

            emailAddress.setHint(getString(R.string.txt_263));
            emailAddress.setHintTextColor(getResources().getColor(R.color.red));

            feedbackMain.setHint(getString(R.string.txt_264));
            feedbackMain.setHintTextColor(getResources().getColor(R.color.red));

            emailAddress.setText("");
            feedbackText.setVisibility(View.GONE);
            feedbackMain.setVisibility(View.VISIBLE);


        }

        else if (!isValidEmailId(emailAddress.getText().toString().trim())) {

            // Only the email is invalid; its text is cleared so the red hint shows.
            emailAddress.setHint(getString(R.string.txt_263));
            emailAddress.setHintTextColor(getResources().getColor(R.color.red));
            emailAddress.setText("");
            feedbackText.setVisibility(View.GONE);
            feedbackMain.setVisibility(View.VISIBLE);
        }

        else if (feedbackMain.getText().toString().isEmpty() || feedbackMain.getText().toString().matches("")) {

            // Only the feedback is empty. The text is not trimmed, so whitespace-only feedback
            // counts as filled.
            feedbackText.setVisibility(View.GONE);
            feedbackMain.setVisibility(View.VISIBLE);

            feedbackMain.setHint(getString(R.string.txt_264));
            feedbackMain.setHintTextColor(getResources().getColor(R.color.red));
        } else


            callFeedback();
    }

    /**
     * Sends the feedback with the device and location details, and shows a progress bar until the
     * callback hides it.
     */
    private void callFeedback() {

        Utils.hideKeyboard(getActivity());

        Utils.showProgressBar(getActivity());

        // Device model and SDK level are sent with the feedback; the SDK level is sent as a
        // string.
        String deviceName = android.os.Build.MODEL;
        int android_version = android.os.Build.VERSION.SDK_INT;

        Log.e("feedbackText", "..." + feedbackMain.getText().toString());
        Log.e("app_version", "..." + "3.9");
        Log.e("model", "..." + deviceName);
        Log.e("email", "..." + emailAddress.getText().toString());
        Log.e("current_location", "..." + sharedPref.getAutoLocationName(thisContext));
        Log.e("selected_location", "..." + sharedPref.getLocationName(thisContext));
        Log.e("os_version", "..." + android_version);


        // Argument order must match the API interface: device token, feedback text, app version,
        // model, email, current location, selected location and OS version.
        ApiUtils.getApiInterface(thisContext).sendFeedBack(sharedPref.getDeviceToken(thisContext), feedbackMain.getText().toString(), "3.9", deviceName, emailAddress.getText().toString(), sharedPref.getAutoLocationName(thisContext), sharedPref.getLocationName(thisContext), String.valueOf(android_version))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The body is expected to be a JSON string with a boolean "status". A
                        // missing key or bad JSON lands in the catch block.
                        if (response.isSuccessful()) {

                            Log.e("token__", response.body());
                            Log.e("feedback_9", ".." + response.body());

                            try {
                                JSONObject object = new JSONObject(response.body());
                                // On success the form is reset: fields cleared, email hint
                                // restored to its normal colour and the confirmation text shown in
                                // place of the input.
                                if (object.getBoolean("status")) {

                                    Log.e("token__tryif", "" + object);
                                        feedbackMain.setText("");
                                        emailAddress.setText("");
                                        emailAddress.setHint(getString(R.string.txt_261));
                                        emailAddress.setHintTextColor(getResources().getColor(R.color.loc_border));
                                        feedbackMain.setVisibility(View.INVISIBLE);
                                        feedbackText.setVisibility(View.VISIBLE);
                                        feedbackText.setText(R.string.txt_237);
                                        sendFeedbackImage.setVisibility(View.VISIBLE);

                                } else {

                                    Log.e("token__tryif", "falseee");
                                    // The server accepted the request but reported status false.
                                    Utils.showSnackBar(getActivity(), "Something Went Wrong!!!");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("token__error", e.toString());
                                Utils.hideProgressBar();
                            }
                        } else {
                            // For a non-2xx response, the call's string form is shown to the user.
                            Utils.showSnackBar(getActivity(), call.toString() + "!!!");
                            Utils.hideProgressBar();
                        }
                        // Runs on every onResponse path, so the progress bar is hidden even after
                        // the earlier hides in the error branches.
                        Utils.hideProgressBar();

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Network or conversion failures only hide the progress bar; the entered
                        // text stays in place for a retry.
                        Utils.hideProgressBar();
                    }
                });
    }

    /**
     * Host activities implement this to receive the URIs passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
