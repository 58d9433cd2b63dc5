package com.garvito.circadian.Fragmentss;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.Fragmentss.DashboardSection.EatSection;
import com.garvito.circadian.Fragmentss.DashboardSection.ExerciseSection;
import com.garvito.circadian.Fragmentss.DashboardSection.LightDarkSection;
import com.garvito.circadian.Fragmentss.DashboardSection.PeakCognitionSection;
import com.garvito.circadian.Fragmentss.DashboardSection.SleepSection;
import com.garvito.circadian.Fragmentss.DashboardSection.UvaUvbSection;
import com.garvito.circadian.Fragmentss.Settings.LocationSettingFrag;
import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.PickerView.Picker;
import com.garvito.circadian.PickerView.TimeChangedListener;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.CircularMultiSeekBar;
import com.garvito.circadian.Utils.CircularSeekBar;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.hookedonplay.decoviewlib.DecoView;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.pawelkleczkowski.customgauge.CustomGauge;

/**
 * Every tappable dashboard view is given this fragment as its click listener, so all tap handling
 * goes through the single onClick switch on the view id.
 */
public class DashBoardFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Callback for a host context that implements it; onAttach stores the host, onButtonPressed
     * forwards a Uri to it, and onDetach drops the reference.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Fetched in onCreateView and read by init and every helper, so onCreateView must run before
     * any of them.
     */
    private SessionManagerSharedPref sharedPref;
    private TextView sleepName;
    private TextView exerciseName;
    private TextView lightName;
    private TextView peakName;
    private TextView eatName;
    private TextView uvaName;
    /**
     * Taken from the container in onCreateView, with init falling back to getContext() if it is
     * still null; it is passed to every preference read and write and to the dp conversions.
     */
    private Context thisContext;
    /**
     * Selected rhythm: 0 none, 1 peak cognition, 2 exercise, 3 eat/fast, 4 sleep, 5 UVA/UVB, 6
     * light/dark. onClick sets it and onResume reads it to repaint the highlighted row; it is
     * static, so all instances share it, and onCreateView and onViewCreated reset it to 0.
     */
    public static int current_sel;

    /**
     * Row icons; each switches between a light drawable and a "black" drawable when its row is
     * selected.
     */
    private ImageView sleepColor;
    private ImageView exerciseColor;
    private ImageView peakColor;
    private ImageView eatColor;
    private ImageView lightColor;
    private ImageView uvaColor;

    /**
     * Tappable rhythm rows; setSelctionProcess paints the chosen one with a rounded colour
     * background and clears the rest.
     */
    private RelativeLayout exerciseSelect;
    private RelativeLayout lightDarkSelect;

    private RelativeLayout sleepSelect;
    private RelativeLayout peakSelect;
    private RelativeLayout eatFastSelect;
    private RelativeLayout uvaUvbSelect;

    /**
     * Warning icons for eat/fast and sleep; init shows each one only when warnings are enabled and
     * its own alert flag is set.
     */
    private ImageView sleepAlert;
    private ImageView eatFastAlert;
    /**
     * Tap targets that hold the two warning icons; tapping one opens the eat or sleep section on
     * its notification tab.
     */
    private LinearLayout sleepAlertLayout;
    private LinearLayout eatFastAlertLayout;

    /**
     * Arrow icons at the end of each row; setAlaNotIcon turns the selected row's arrow black and
     * the others white, and a tap opens that rhythm's alarm or notification tab.
     */
    private ImageView exerciseNotification;
    private ImageView lightDarkNotification;
    private ImageView moreBtn;
    private ImageView peakNotification;
    private ImageView sleepNotification;
    private ImageView uvaUvbNotification;
    private ImageView eatFastNotification;
    private ImageView imgicon;

    private ImageView backBtn;
    private ImageView closeDashboard;
    private DecoView sleepDeco;
    private DecoView exerciseDeco;
    private DecoView lightDarkDeco;
    private DecoView peakCognitionDeco;

    private DecoView eatFastDeco;
    private DecoView uvaUvbDeco;
    private TextView okeyDoneDashboard;
    /**
     * Current-time text in the centre of the clock; in 12-hour mode it holds the time and the
     * am/pm suffix on two lines, and tapping it re-syncs the clock.
     */
    private TextView showTimeCircle;
    /**
     * Shows the stored location followed by today's date; tapping it opens the location settings.
     */
    private TextView toolbarText;
    private ConstraintLayout outerCircle;
    /**
     * Tour overlay; its visibility when clickEvents runs decides which views get click listeners.
     */
    private ConstraintLayout dashboardTour;
    /**
     * Cover shown while the tour is started from the icon; its touch listener consumes every event
     * until OK or close hides it again.
     */
    private View dashboardTourBackClick;
    private ConstraintLayout demoBackLayout;
    /**
     * Bottom menu area; it is made non-clickable and its touches are swallowed while the tour
     * shows, and restored when the tour closes.
     */
    private ConstraintLayout bottomTextClicks;

    private ConstraintLayout sleepSelectedMain;
    private ConstraintLayout lightDarkSelectedMain;
    private ConstraintLayout exerciseSelectedMain;
    private ConstraintLayout peakCognitionSelectedMain;
    private ConstraintLayout uvaUvbSelectedMain;
    private ConstraintLayout eatFastSelectedMain;

    /**
     * Arc gauges, one per rhythm band; setGaugePoints sets each end value to 1440 and places the
     * arc by value and point size in minutes.
     */
    private CustomGauge lightDarkCircle;
    private CustomGauge exerciseCicle;
    private CustomGauge peakExerciseCicle;
    private CustomGauge sleepCircle;
    private CustomGauge peakCogCircle;
    private CustomGauge uvaCircle;
    private CustomGauge uvbCircle;
    private CustomGauge eatFastCircle;

    /**
     * Hour labels around the clock face; init fills them with 24-hour numbers or 12-hour "am"/"pm"
     * text according to the stored format.
     */
    private TextView t12am;
    private TextView t12pm;
    private TextView t3am;
    private TextView t3pm;
    private TextView t6am;
    private TextView t6pm;
    private TextView t9am;
    private TextView t9pm;

    /**
     * Floating time labels placed on a circle around the clock through ConstraintLayout circular
     * constraints; onClick hides all five first, and each rhythm case positions, fills and shows
     * the ones it needs.
     */
    TextView demoTxxt;
    TextView demoTxxtLeft;
    TextView demoTxxtLeft2;
    TextView demoTxxtRight2;
    TextView demoTxxtRightDaybreak;

    Animation animBlink;
    Animation.AnimationListener animationListener;
    private int deviceWidth;
    FindTotalCounts findTotalCounts;
    /**
     * Clock hands set to the current time; rhythm selection resizes it so the hands fit the arc of
     * the selected rhythm.
     */
    private Picker getTimePicker;

    /**
     * Multi-pointer dials with a 1440 maximum; setProgressdots adds one pointer per scheduled
     * notification or alarm, given in minutes since midnight.
     */
    CircularMultiSeekBar eat_fast_multi;
    CircularMultiSeekBar exercise_multi;
    CircularMultiSeekBar light_dark_multiseek;
    CircularMultiSeekBar light_dark_multiseek_alarm;
    CircularMultiSeekBar light_dark_nautural_light_break;
    CircularMultiSeekBar light_dark_nautural_light_break_alarm;
    CircularMultiSeekBar peak_cog_multi;
    CircularMultiSeekBar sleep_multi;
    CircularMultiSeekBar uva_uvb_multi;
    /**
     * Single-value dials whose progress is the sunrise, solar-noon or sunset time in minutes since
     * midnight.
     */
    CircularSeekBar light_dark_solar_noon;
    CircularSeekBar light_dark_sunrise;
    CircularSeekBar light_dark_sunset;

    /**
     * Each holds the 24-hour "H:mm" string that setProgressdots last converted for one
     * notification or alarm pointer; they are written only there.
     */
    String eat_fast_breakfast_finaltime;
    String eat_fast_breakfast_finaltime_alarm;
    String eat_fast_dinner_finaltime;
    String eat_fast_dinner_finaltime_alarm;
    String eat_fast_eatstart_finaltime;
    String eat_fast_eatstart_finaltime_alarm;
    String eat_fast_lunch_finaltime;
    String eat_fast_lunch_finaltime_alarm;
    String eat_fast_start_fast_finaltime;
    String eat_fast_start_fast_finaltime_alarm;
    String exercise_morn_exercise_finaltime;
    String exercise_morn_exercise_finaltime_alarm;
    String exercise_peak_exercise_finaltime;
    String exercise_peak_exercise_finaltime_alarm;
    String light_dark_daybreak_finaltime;
    String light_dark_daybreak_finaltime_alarm;
    String light_dark_nautural_light_break_finaltime;
    String light_dark_nautural_light_break_finaltime_alarm;
    String light_dark_nightfall_finaltime;
    String light_dark_nightfall_finaltime_alarm;
    String light_dark_solar_noon_black_finaltime;
    String light_dark_solar_noon_black_finaltime_alarm;
    String light_dark_solar_noon_finaltime;
    String light_dark_sunrise_black_finaltime;
    String light_dark_sunrise_black_finaltime_alarm;
    String light_dark_sunrise_finaltime;
    String light_dark_sunset_black_finaltime;
    String light_dark_sunset_black_finaltime_alarm;
    String light_dark_sunset_finaltime;
    String peak_cognition_dot_finaltime;
    String peak_cognition_dot_finaltime_alarm;
    String sleep_bedtime_finaltime;
    String sleep_bedtime_finaltime_alarm;
    String sleep_turn_off_elec_finaltime;
    String sleep_turn_off_elec_finaltime_alarm;
    String sleep_wake_time_finaltime;
    String sleep_wake_time_finaltime_alarm;
    String uva_uvb_uva_rise_finaltime;
    String uva_uvb_uva_rise_finaltime_alarm;
    String uva_uvb_uva_set_finaltime;
    String uva_uvb_uva_set_finaltime_alarm;
    String uva_uvb_uvb_rise_finaltime;
    String uva_uvb_uvb_rise_finaltime_alarm;
    String uva_uvb_uvb_set_finaltime;
    String uva_uvb_uvb_set_finaltime_alarm;

    private int mBackIndex = 0;
    private int mBackIndex2 = 0;
    private int mBackIndex3 = 0;
    private int mBackIndex4 = 0;
    private int mBackIndex5 = 0;
    private int mBackIndex6 = 0;

    private int mSeries1Index2_sleep, mSeries1Index2_exe, mSeries1Index_uva, mSeries1Index_light,
            mSeries1Index2_peak, mSeries1Index2_eat;

    /**
     * Static and set to 0 each time the view is created.
     */
    public static int onCreateCalled;
    private FragmentHandler fragmentHandler;

    public DashBoardFragment() {
        // Required empty public constructor
    }

    private OnFragmentInteractionListener mListener;
    ScrollView mainScroll;

    /**
     * Sets an empty arguments bundle so the fragment carries a bundle even when no instance index
     * is given.
     */
    public static DashBoardFragment newInstance() {
        DashBoardFragment fragment = new DashBoardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the instance index under the key that the onClick cases also use when they build
     * bundles for pushed fragments.
     */
    public static DashBoardFragment newInstance(int instance) {
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", instance);
        DashBoardFragment fragment = new DashBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View rootView;
    private String fromPage;
    private String NewPageToOpen;

    /**
     * Keeps the page name in fromPage, which showTutorialScreen checks; a fragment recreated by
     * the framework goes through the no-argument constructor, so fromPage is null then.
     */
    public DashBoardFragment(String NewPage) {
        fromPage = NewPage;
    }

    /**
     * Keeps only the first argument, in NewPageToOpen.
     */
    public DashBoardFragment(String NewPage, String hello) {
        NewPageToOpen = NewPage;

    }


    /**
     * Resets isBackFromB for each new fragment instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        isBackFromB = false;

    }

    private boolean isBackFromB;

    /**
     * Inflates the dashboard layout and resets the shared state that init relies on: the static
     * selection, the preference singleton, the visible bottom layout and a new FragmentHandler.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Log.e("which_starte", "___createvoeww");
        rootView = inflater.inflate(R.layout.fragment_dash_board, container, false);
        // Empties the saved-state bundle before anything reads it, so each inflation builds its
        // state from preferences only.
        if(savedInstanceState != null){
            savedInstanceState.clear();
        }
        // container.getContext() throws if the fragment is inflated without a parent container.
        thisContext = container.getContext();
        current_sel = 0;
        onCreateCalled = 0;
        sharedPref = SessionManagerSharedPref.getInstance();
        // Static view owned by DashboardPage; the dashboard keeps the bottom layout visible while
        // it is shown.
        DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
        fragmentHandler = new FragmentHandler();

        return rootView;
    }

    /**
     * init finds views on rootView, so it has to run here, after onCreateView has returned the
     * inflated view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("which_starte", "onviewcreated");
        current_sel = 0;
        onCreateCalled = 0;
        init();
    }

    /**
     * Single setup pass: marks the dashboard as the open page, fills the toolbar and clock, gates
     * touches for the tour, draws dots and arcs, and finally wires clicks. The order matters:
     * clickEvents reads the tour overlay's visibility, which the tour check above it sets.
     */
    private void init() {
        // thisContext is normally set in onCreateView; this covers a path where init runs without
        // it.
        if (thisContext == null) {
            thisContext = getContext();
        }
        // Preference writes that mark the dashboard tab as the open page and clear the learn and
        // selected-row flags, while DashboardPage's static views switch to the dashboard
        // container.
        sharedPref.setLearnSelectedData(thisContext, false);
        DashboardPage.myday_View.setVisibility(View.GONE);
        DashboardPage.dashboard_View.setVisibility(View.VISIBLE);
        DashboardPage.learn_View.setVisibility(View.GONE);
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
        sharedPref.setisdashboardselectedOrOpen(thisContext, false);
        sharedPref.setWhichPageOpen(thisContext, "dashboard");

        toolbarText = rootView.findViewById(R.id.toolbar_txt);
        backBtn = rootView.findViewById(R.id.back_);
        moreBtn = rootView.findViewById(R.id.more_);

        // The back button is made INVISIBLE rather than GONE, so it keeps its space in the toolbar
        // without being shown.
        toolbarText.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.INVISIBLE);


        // Display metrics come from the window manager of the hosting activity; the cast requires
        // getContext() to be an Activity.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int deviceHeight = metrics.heightPixels;
        deviceWidth = metrics.widthPixels;

        // Date text in "dd MMM yyyy" form using the app-wide locale in Utils.localeset.
        String currentDateTimeString = (new SimpleDateFormat("dd MMM yyyy"
                , Utils.localeset)).format(new Date());
        toolbarText.setText((sharedPref.getLocationFor2Screens(thisContext) + ", "
                + currentDateTimeString));
        bottomTextClicks = rootView.findViewById(R.id.bottommenuu_dasshh);
        outerCircle = rootView.findViewById(R.id.outer_cirs);

        demoBackLayout = rootView.findViewById(R.id.back_layout);
        dashboardTourBackClick = rootView.findViewById(R.id.dash_tour_clicks);

        peakSelect = rootView.findViewById(R.id.peak_select);
        exerciseSelect = rootView.findViewById(R.id.exec_select);
        eatFastSelect = rootView.findViewById(R.id.eat_select);
        sleepSelect = rootView.findViewById(R.id.sleep_select);
        uvaUvbSelect = rootView.findViewById(R.id.uva_select);
        lightDarkSelect = rootView.findViewById(R.id.light_select);
        peakNotification = rootView.findViewById(R.id.notification_peak);
        exerciseNotification = rootView.findViewById(R.id.notification_exec);
        eatFastNotification = rootView.findViewById(R.id.notification_eat);
        sleepNotification = rootView.findViewById(R.id.notification_sleep);
        uvaUvbNotification = rootView.findViewById(R.id.notification_uva);
        lightDarkNotification = rootView.findViewById(R.id.notification_light);

        eatFastAlert = rootView.findViewById(R.id.alert_eat);
        sleepAlert = rootView.findViewById(R.id.alert_sleep);

        eatFastAlertLayout = rootView.findViewById(R.id.alert_eat_l);
        sleepAlertLayout = rootView.findViewById(R.id.alert_sleep_l);

        mainScroll = rootView.findViewById(R.id.scrollbar__);

        t12am = rootView.findViewById(R.id.t12);
        t12pm = rootView.findViewById(R.id.t12p);
        t6am = rootView.findViewById(R.id.t6);
        t6pm = rootView.findViewById(R.id.t6p);
        t9am = rootView.findViewById(R.id.t9);
        t9pm = rootView.findViewById(R.id.t9p);
        t3am = rootView.findViewById(R.id.t3);
        t3pm = rootView.findViewById(R.id.t3p);
        // In 24-hour mode midnight is labelled "24" and the afternoon labels run 12, 15, 18, 21;
        // otherwise every label carries an am or pm suffix.
        if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")) {
            t12am.setText("24");
            t3am.setText("3");
            t6am.setText("6");
            t9am.setText("9");

            t12pm.setText("12");
            t3pm.setText("15");
            t6pm.setText("18");
            t9pm.setText("21");
        } else {
            t12am.setText("12am");
            t3am.setText("3am");
            t6am.setText("6am");
            t9am.setText("9am");

            t12pm.setText("12pm");
            t3pm.setText("3pm");
            t6pm.setText("6pm");
            t9pm.setText("9pm");
        }


        // The eat/fast warning shows only when both the global warning setting and the eat/fast
        // alert flag are on; any other case hides it with GONE.
        if (sharedPref.getWarningSelection(thisContext)) {
            if (sharedPref.getEatFastAlert(thisContext)) {
                eatFastAlert.setVisibility(View.VISIBLE);
            } else {
                eatFastAlert.setVisibility(View.GONE);
            }
        } else {
            eatFastAlert.setVisibility(View.GONE);
        }
        // The sleep warning uses the same two-level rule with the wake-time alert flag.
        if (sharedPref.getWarningSelection(thisContext)) {
            if (sharedPref.getwaketimeAlert(thisContext)) {
                sleepAlert.setVisibility(View.VISIBLE);
            } else {
                sleepAlert.setVisibility(View.GONE);
            }
        } else {
            sleepAlert.setVisibility(View.GONE);
        }


        showTimeCircle = rootView.findViewById(R.id.time_text);
        dashboardTour = rootView.findViewById(R.id.dahboard_tour);
        closeDashboard = rootView.findViewById(R.id.close_dash);
        okeyDoneDashboard = rootView.findViewById(R.id.okey_done_dash);


        // Clock and dial colours are set to the transparent colour resource, so only the picker's
        // hands stand out over the drawn clock face.
        getTimePicker = rootView.findViewById(R.id.amPicker);
        getTimePicker.setClockColor(getResources().getColor(R.color.transparent));
        getTimePicker.setDialColor(getResources().getColor(R.color.transparent));

        String currentTime = new SimpleDateFormat("h:mmaa"
                , Utils.localeset).format(new Date());
        if (currentTime.contains(".")) {
            currentTime.replace(".", "");
        }
        // Current time comes from the stored time-zone id rather than the device clock; this value
        // replaces the one formatted just above.
        currentTime = Utils.convert24Hour11(Utils.getCurrentTime(sharedPref.getCurrentTimeZoneID(thisContext)));
        // If more than two characters follow the colon (for example "9:05pm": colon at index 1,
        // length 6 rather than 4) the text still has a suffix and is passed through convert24Hour.
        if (currentTime.length() != currentTime.indexOf(":") + 3)
            currentTime = Utils.convert24Hour(currentTime);

        // In 24-hour mode the label text is read back and split on ":" to give the picker's hour
        // and minute, so "21:07" becomes setTime(21, 7).
        if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")) {
            showTimeCircle.setText(Utils.convert24Hour(Utils.convert12Hour(currentTime)));
            String[] currentTime1 = showTimeCircle.getText().toString().split(":");
            getTimePicker.setTime(Integer.parseInt
                    (currentTime1[0]), Integer.parseInt(currentTime1[1]));
            // Both branches switch the picker's hour format off after setting its time.
            getTimePicker.setHourFormat(false);
        } else {
            // In 12-hour mode the label gets the time and suffix on two lines, but the picker
            // still receives 24-hour numbers from convert24Hour.
            String convertedTime = Utils.convert12Hour(currentTime);
            Utils.convert24Hour(Utils.convert12Hour(currentTime));
            // Put the am/pm suffix on its own line under the time
            currentTime = convertedTime.substring(0, convertedTime.indexOf(":") + 3);
            currentTime = currentTime + "\n" + convertedTime.substring(convertedTime.indexOf(":") + 3
                    , convertedTime.length());

            showTimeCircle.setText(currentTime);
            String[] currentTime1 = Utils.convert24Hour(convertedTime).split(":");
            getTimePicker.setTime(Integer.parseInt
                    (currentTime1[0]), Integer.parseInt(currentTime1[1]));
            getTimePicker.setHourFormat(false);
        }


        // Rebuilds the centre label whenever the hands move; hours and minutes are joined without
        // zero padding, so 9:05 reaches convert12Hour as "9:5".
        getTimePicker.setTimeChangedListener(new TimeChangedListener() {
            @Override
            public void timeChanged(Date date) {
                String time = date.getHours() + ":" + date.getMinutes();
                time = Utils.convert12Hour(time);
                if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")) {
                    showTimeCircle.setText(Utils.convert24Hour(time));
                } else {
                    // Cuts two characters after the colon and puts the remainder (the suffix) on
                    // the next line.
                    showTimeCircle.setText(time.substring(0, time.indexOf(":") + 3) + "\n"
                            + time.substring(time.indexOf(":") + 3, time.length()));
                }
            }
        });


        peakCognitionSelectedMain = rootView.findViewById(R.id.peak_cog_selected_main);
        exerciseSelectedMain = rootView.findViewById(R.id.exercise_selected_main);
        eatFastSelectedMain = rootView.findViewById(R.id.eat_selected_main);
        sleepSelectedMain = rootView.findViewById(R.id.sleep_selected_main);
        uvaUvbSelectedMain = rootView.findViewById(R.id.uva_selected_main);
        lightDarkSelectedMain = rootView.findViewById(R.id.light_selected_main);

         peakColor = rootView.findViewById(R.id.img1);
         exerciseColor = rootView.findViewById(R.id.img2);
         eatColor = rootView.findViewById(R.id.img3);
         sleepColor = rootView.findViewById(R.id.img4);
         uvaColor = rootView.findViewById(R.id.img5);
         lightColor = rootView.findViewById(R.id.img6);
         peakName = rootView.findViewById(R.id.peak_);
         exerciseName = rootView.findViewById(R.id.exec_);
         eatName = rootView.findViewById(R.id.eat_);
         sleepName = rootView.findViewById(R.id.sleep_);
         uvaName = rootView.findViewById(R.id.uva_);
         lightName = rootView.findViewById(R.id.light_);

        peakCogCircle = rootView.findViewById(R.id.gauge6);
        demoTxxt = rootView.findViewById(R.id.demo_txtt);
        demoTxxtLeft = rootView.findViewById(R.id.demo_txtt_left);
        demoTxxtLeft2 = rootView.findViewById(R.id.demo_txtt_left_2);
        demoTxxtRight2 = rootView.findViewById(R.id.demo_txtt_right_2);
        demoTxxtRightDaybreak = rootView.findViewById(R.id.demo_txtt_right_daybreak);

        exerciseCicle = rootView.findViewById(R.id.gauge5nd);
        peakExerciseCicle = rootView.findViewById(R.id.gauge5);
        eatFastCircle = rootView.findViewById(R.id.gauge4);
        sleepCircle = rootView.findViewById(R.id.gauge3);
        uvaCircle = rootView.findViewById(R.id.gauge2);
        uvbCircle = rootView.findViewById(R.id.gauge2nd);
        lightDarkCircle = rootView.findViewById(R.id.gauge1);

        light_dark_sunrise = rootView.findViewById(R.id.light_dark_sunrise);
        light_dark_solar_noon = rootView.findViewById(R.id.light_dark_solar_noon);
        light_dark_sunset = rootView.findViewById(R.id.light_dark_sunset);

        light_dark_nautural_light_break = rootView.findViewById(R.id.light_dark_nautural_light_break);
        light_dark_multiseek = rootView.findViewById(R.id.light_dark_multiseek);
        light_dark_multiseek_alarm = rootView.findViewById(R.id.light_dark_multiseek_alarm);
        uva_uvb_multi = rootView.findViewById(R.id.uva_uvb_multi);
        sleep_multi = rootView.findViewById(R.id.sleep_multi);
        eat_fast_multi = rootView.findViewById(R.id.eat_fast_multi);
        exercise_multi = rootView.findViewById(R.id.exercise_multi);
        peak_cog_multi = rootView.findViewById(R.id.peak_cog_multi);
        light_dark_nautural_light_break_alarm = rootView.findViewById(R.id.light_dark_nautural_light_break_alarm);

        imgicon = rootView.findViewById(R.id.img_icon);

        // When the MyDay page flag is "Next" the tour stays hidden and the touch listeners below
        // return false, so scrolling and taps reach the views normally.
        if (sharedPref.getMyDayPage(thisContext) != null) {
            if (sharedPref.getMyDayPage(thisContext).equalsIgnoreCase("Next")) {
                dashboardTour.setVisibility(View.GONE);
                moreBtn.setClickable(true);
                bottomTextClicks.setClickable(true);
                demoBackLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                mainScroll.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                bottomTextClicks.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                demoBackLayout.setClickable(false);
                callNewMethod();
            }
        }


        // With no UVA rise time the UVA arc is repainted in the background colour, so its arc
        // blends into the face.
        if (sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
            uvaCircle.setPointEndColor(getResources().getColor(R.color.extra_back));
            uvaCircle.setPointStartColor(getResources().getColor(R.color.extra_back));
        }

        // Dots are drawn straight away; arcs and the rhythm flags wait for the delayed runnable
        // below.
        setProgressdots();
        // Runs once, 300 ms later, on the looper of the thread that created the Handler; it sets
        // the sun dials, recomputes the per-rhythm flags, and then repaints the row arrows.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setGaugePoints();

                // Stored sunrise time is read as "H:mm" and turned into minutes since midnight,
                // e.g. "6:42" gives 6*60 + 42 = 402; the solar-noon and sunset dials below use the
                // same parsing.
                light_dark_sunrise.setProgress((Integer.valueOf(sharedPref.getSunriseTime(thisContext)
                        .substring(0, sharedPref.getSunriseTime(thisContext)
                                .indexOf(":"))) * 60)
                        + Integer.valueOf(sharedPref.getSunriseTime(thisContext)
                        .substring(sharedPref.getSunriseTime(thisContext)
                                .indexOf(":") + 1, sharedPref.getSunriseTime(thisContext).length())));

                light_dark_solar_noon.setProgress(Integer.valueOf(sharedPref.getSolarNoon(thisContext)
                        .substring(0, sharedPref.getSolarNoon(thisContext)
                                .indexOf(":"))) * 60
                        + Integer.valueOf(sharedPref.getSolarNoon(thisContext)
                        .substring(sharedPref.getSolarNoon(thisContext)
                                .indexOf(":") + 1, sharedPref.getSolarNoon(thisContext).length())));

                light_dark_sunset.setProgress(Integer.valueOf(sharedPref.getSunset(thisContext)
                        .substring(0, sharedPref.getSunset(thisContext)
                                .indexOf(":"))) * 60
                        + Integer.valueOf(sharedPref.getSunset(thisContext)
                        .substring(sharedPref.getSunset(thisContext)
                                .indexOf(":") + 1, sharedPref.getSunset(thisContext).length())));

                // In the "Next" state each rhythm's combined alarm flag is set true when any of
                // its individual alarms is on, and the combined notification flag likewise; these
                // combined flags are what the row arrows and the onResume repaint read.
                if (sharedPref.getMyDayPage(thisContext).equalsIgnoreCase("Next")) {
                    // Exercise combines the morning and peak exercise flags.
                    if ((sharedPref.getMorningExeAlarm(
                            thisContext)) || (sharedPref.getPeakExeAlarm(thisContext))) {
                        sharedPref.setExerciseAlarm(thisContext, true);
                    } else
                        sharedPref.setExerciseAlarm(thisContext, false);
                    if ((sharedPref.getMorningExeNotification(thisContext)) ||
                            (sharedPref.getPeakExeNotification(thisContext))) {
                        sharedPref.setExerciseNotification(thisContext, true);
                    } else
                        sharedPref.setExerciseNotification(thisContext, false);


                    // Eat/fast combines five schedules: eating start, breakfast, lunch, dinner and
                    // start of fast.
                    if (sharedPref.geteatstartAlarm(thisContext) ||
                            (sharedPref.getBreakFastAlarm(thisContext)) ||
                            (sharedPref.getLunchAlarm(thisContext)) ||
                            (sharedPref.getDinnerAlarm(thisContext)) ||
                            (sharedPref.getStartFastAlarm(thisContext))) {
                        sharedPref.setEatAlarm(thisContext, true);
                    } else
                        sharedPref.setEatAlarm(thisContext, false);

                    if (sharedPref.geteatstartNotification(thisContext) ||
                            (sharedPref.getBreakFastNotification(thisContext)) ||
                            (sharedPref.getLunchNotification(thisContext)) ||
                            (sharedPref.getDinnerNotification(thisContext)) ||
                            (sharedPref.getStartFastNotification(thisContext))) {
                        sharedPref.setEatNotification(thisContext, true);
                    } else
                        sharedPref.setEatNotification(thisContext, false);

                    // Sleep combines turn-off-electronics, bedtime and wake time.
                    if ((sharedPref.getTurnOffEleAlarm(thisContext)) || (sharedPref.getBedTimeAlarm(thisContext)) ||
                            (sharedPref.getWakeTimeAlarm(thisContext))) {
                        sharedPref.setSleepAlarm(thisContext, true);
                    } else
                        sharedPref.setSleepAlarm(thisContext, false);


                    if ((sharedPref.getTurnOffElecNotification(thisContext)) || (sharedPref.getBedTimeNotification(thisContext)) ||
                            (sharedPref.getWakeTimeNotfication(thisContext))) {
                        sharedPref.setSleepNotification(thisContext, true);
                    } else
                        sharedPref.setSleepNotification(thisContext, false);

                    // With no UVA rise time all eight UVA/UVB alarm and notification flags are
                    // cleared first, so the combined UV flags computed next come out false.
                    if (sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
                        sharedPref.setuvaRiseAlarm(thisContext, false);
                        sharedPref.setuvaSetAlarm(thisContext, false);
                        sharedPref.setuvbRiseAlarm(thisContext, false);
                        sharedPref.setuvbSetAlarm(thisContext, false);

                        sharedPref.setuvaRiseNotification(thisContext, false);
                        sharedPref.setuvaSetNotification(thisContext, false);
                        sharedPref.setuvbRiseNotification(thisContext, false);
                        sharedPref.setuvbSetNotification(thisContext, false);
                    }
                    if ((sharedPref.getuvaRiseAlarm(thisContext)) || (sharedPref.getuvaSetAlarm(thisContext)) || (sharedPref.getuvbRiseAlarm(thisContext)) || (sharedPref.getuvbSetAlarm(thisContext))) {
                        sharedPref.setUvaAlarm(thisContext, true);
                    } else
                        sharedPref.setUvaAlarm(thisContext, false);

                    if ((sharedPref.getuvaRiseNotification(thisContext)) || (sharedPref.getuvaSetNotification(thisContext)) || (sharedPref.getuvbRiseNotification(thisContext)) || (sharedPref.getuvbSetNotification(thisContext))) {
                        sharedPref.setUvaNotification(thisContext, true);
                    } else
                        sharedPref.setUvaNotification(thisContext, false);

                    // Light/dark combines six schedules, including the natural-light break that
                    // has its own dial.
                    if ((sharedPref.getDayBreakAlarm(thisContext)) || (sharedPref.getSunriseAlarm(thisContext)) ||
                            (sharedPref.getSolarNoonAlarm(thisContext)) || (sharedPref.getSunsetAlarm(thisContext)) || (sharedPref.getNightFallAlarm(thisContext)) || (sharedPref.getNaturalLightDarkAlarm(thisContext))) {
                        sharedPref.setLightAlarm(thisContext, true);
                    } else
                        sharedPref.setLightAlarm(thisContext, false);

                    if ((sharedPref.getDayBreakNotification(thisContext)) || (sharedPref.getSunriseNotification(thisContext)) ||
                            (sharedPref.getSolarNoonNotification(thisContext)) || (sharedPref.getSunsetNotification(thisContext)) || (sharedPref.getNightFallNotification(thisContext)) || (sharedPref.getNaturalLightDarkNotification(thisContext))) {
                        sharedPref.setLightNotification(thisContext, true);
                    } else
                        sharedPref.setLightNotification(thisContext, false);
                } else {
                    sharedPref.setPeakCogAlarm(thisContext, false);
                    sharedPref.setPeakCogNotification(thisContext, false);
                    sharedPref.setExerciseAlarm(thisContext, false);
                    sharedPref.setExerciseNotification(thisContext, false);

                    sharedPref.setEatAlarm(thisContext, false);
                    sharedPref.setEatNotification(thisContext, false);

                    sharedPref.setSleepAlarm(thisContext, false);
                    sharedPref.setSleepNotification(thisContext, false);

                    sharedPref.setUvaAlarm(thisContext, false);
                    sharedPref.setUvaNotification(thisContext, false);

                    sharedPref.setLightAlarm(thisContext, false);
                    sharedPref.setLightNotification(thisContext, false);
                }

                // Arrows are repainted after the combined flags are written; setAlarmNotIcons sets
                // the white arrow in every case.
                setAlarmNotIcons(peakNotification, sharedPref.getPeakCogAlarm(thisContext), sharedPref.getPeakCogNotification(thisContext));
                setAlarmNotIcons(exerciseNotification, sharedPref.getExerciseAlarm(thisContext), sharedPref.getExerciseNotification(thisContext));
                setAlarmNotIcons(eatFastNotification, sharedPref.getEatAlarm(thisContext), sharedPref.getEatNotification(thisContext));
                setAlarmNotIcons(sleepNotification, sharedPref.getSleepAlarm(thisContext), sharedPref.getSleepNotification(thisContext));
                setAlarmNotIcons(uvaUvbNotification, sharedPref.getUvaAlarm(thisContext), sharedPref.getUvaNotification(thisContext));
                setAlarmNotIcons(lightDarkNotification, sharedPref.getLightAlarm(thisContext), sharedPref.getLightNotification(thisContext));

            }
        }, 300);


        // While the dashboard tour is shown, the views behind it swallow all touches
        if (sharedPref.getcalledDashTutorial(thisContext)) {
            // The tour gate applies only while the tutorial-called flag is set; returning true
            // from each listener consumes the events so nothing under the overlay scrolls or
            // reacts.
            demoBackLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            demoBackLayout.setClickable(false);
            dashboardTour.setVisibility(View.VISIBLE);
            moreBtn.setClickable(false);
            bottomTextClicks.setClickable(false);
            mainScroll.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            bottomTextClicks.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            // Records that the tour has been shown; close and OK get their listeners here and
            // again in clickEvents.
            sharedPref.setcheckeddashboard(thisContext, true);
            closeDashboard.setOnClickListener(this);
            okeyDoneDashboard.setOnClickListener(this);
        }

        // Must run after the tour check, because clickEvents wires only close and OK while the
        // overlay is visible.
        clickEvents();
    }


    // Every gauge spans one day in minutes (0-1440).
    private void setGaugePoints() {
        // Peak cognition spans wake+2:30 to wake+5:00. For a 7:00 wake time that is 570 to 720
        // minutes: point size (720-570)*0.25 = 37 and value 570 + 37*2 = 644, which puts the value
        // at about the middle of the span.
        peakCogCircle.setEndValue(1440);
        peakCogCircle.setValue(callStartValue(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext).toLowerCase(), 2, 30), callPointSize(Utils.additionalHours(sharedPref.getWakeTime(thisContext).toLowerCase(), 5), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext).toLowerCase(), 2, 30))));
        peakCogCircle.setPointSize(callPointSize(Utils.additionalHours(sharedPref.getWakeTime(thisContext).toLowerCase(), 5), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext).toLowerCase(), 2, 30)));

        // Eat/fast spans the start to the stop of eating; Utils.findDifference on (stop, start)
        // chooses between the sizing that adds the minutes from the start to midnight and the
        // plain difference.
        eatFastCircle.setEndValue(1440);
        Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext));
        if (Utils.findDifference(sharedPref.getstopEatingTime(thisContext),sharedPref.getstartEatingTime(thisContext))){
            eatFastCircle.setValue(callStartValue(sharedPref.getstartEatingTime(thisContext), callPointSizeEatFast(sharedPref.getstopEatingTime(thisContext),sharedPref.getstartEatingTime(thisContext))));
            eatFastCircle.setPointSize(callPointSizeEatFast(sharedPref.getstopEatingTime(thisContext),sharedPref.getstartEatingTime(thisContext)));
            Log.e("eat__start","if_called");
        }else{
            eatFastCircle.setValue(callStartValue(sharedPref.getstartEatingTime(thisContext), callPointSize(sharedPref.getstopEatingTime(thisContext),sharedPref.getstartEatingTime(thisContext))));
            eatFastCircle.setPointSize(callPointSize(sharedPref.getstopEatingTime(thisContext),sharedPref.getstartEatingTime(thisContext)));
            Log.e("eat__start","els_called");
        }
        Log.e("eat__start",sharedPref.getstartEatingTime(thisContext));
        Log.e("eat__stopp",sharedPref.getstopEatingTime(thisContext));
        Log.e("eat__s_value","/./."+eatFastCircle.getValue());
        Log.e("eat__s_value_@2","/./."+eatFastCircle.getPointSize());

        // Morning exercise spans wake+0:15 to wake+1:15, so the point size is 60*0.25 = 15 and the
        // value is 15 minutes past wake+0:15... the start plus 30.
        exerciseCicle.setEndValue(1440);
        exerciseCicle.setValue(callStartValue(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), callPointSize(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 1, 15), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15))));
        exerciseCicle.setPointSize(callPointSize(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 1, 15), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15)));

        // Peak exercise starts at wake+9h; when Utils.findBooleanPeakExeNew(wake+13h, bedtime) is
        // true it ends at wake+13h, otherwise at Utils.minus1hour(bedtime, 2).
        peakExerciseCicle.setEndValue(1440);
        if (Utils.findBooleanPeakExeNew(Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)) ,Utils.convert24Hour(sharedPref.getBedTime(thisContext)))){
            peakExerciseCicle.setValue(callStartValue(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9), callPointSize(Utils.additionalHours(sharedPref.getWakeTime(thisContext),13), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9))));
            peakExerciseCicle.setPointSize(callPointSize(Utils.additionalHours(sharedPref.getWakeTime(thisContext),13), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9)));
        }else{
            peakExerciseCicle.setValue(callStartValue(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9), callPointSize(Utils.minus1hour(sharedPref.getBedTime(thisContext),2), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9))));
            peakExerciseCicle.setPointSize(callPointSize(Utils.minus1hour(sharedPref.getBedTime(thisContext),2), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9)));
        }
        sleepCircle.setEndValue(1440);

        // Bedtimes whose 24-hour hour is 0 to 12 use the plain helpers; any later hour goes to the
        // sleep helpers, which add the minutes left before midnight.
        String bedTime = Utils.convert24Hour(sharedPref.getBedTime(thisContext));
        if (!(Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":"))) < 0 || Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":"))) > 12)){
            // Bedtimes from 0:00 to 0:03 are replaced by "12:04am" as the arc start before sizing.
            if (bedTime.equalsIgnoreCase("0:00")  || bedTime.equalsIgnoreCase("0:01")|| bedTime.equalsIgnoreCase("0:02") || bedTime.equalsIgnoreCase("0:03")){
                sleepCircle.setValue(callStartValue("12:04am", callPointSize(sharedPref.getWakeTime(thisContext),"12:04am")));
                sleepCircle.setPointSize(callPointSize(sharedPref.getWakeTime(thisContext),"12:04am"));
            }else{
                sleepCircle.setValue(callStartValue(sharedPref.getBedTime(thisContext), callPointSize(sharedPref.getWakeTime(thisContext),sharedPref.getBedTime(thisContext))));
                sleepCircle.setPointSize(callPointSize(sharedPref.getWakeTime(thisContext),sharedPref.getBedTime(thisContext)));
            }
        }else{
            // For a 22:30 bed and 6:30 wake, the size is (390 + 1440 - 1350)*0.25 = 120 and the
            // value is 1350 + 240 = 1590, which is past the 1440 end value by the 150 minutes from
            // midnight to the middle of the night.
            sleepCircle.setValue(callStartValue_sleep(sharedPref.getBedTime(thisContext), callPointSize_sleep(sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))));
            sleepCircle.setPointSize(callPointSize_sleep(sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)));
        }

        // The UVA arc is sized only when both rise and set are known; otherwise it stays visible
        // but is painted in the background colour.
        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none") && !sharedPref.getUvaOff(thisContext).equalsIgnoreCase("none")) {
            uvaCircle.setEndValue(1440);
            uvaCircle.setValue(callStartValue(Utils.convert12Hour(sharedPref.getUVAON(thisContext)), callPointSize(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)))));
            uvaCircle.setPointSize(callPointSize(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext))));
            uvaCircle.setVisibility(View.VISIBLE);
        }else{
            uvaCircle.setVisibility(View.VISIBLE);
            uvaCircle.setPointEndColor(getResources().getColor(R.color.extra_back));
            uvaCircle.setPointStartColor(getResources().getColor(R.color.extra_back));
        }


        // The UVB arc is shown and sized only when both times are known, and hidden with GONE
        // otherwise; its end value is set after its value here.
        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none") && !sharedPref.getUvbOff(thisContext).equalsIgnoreCase("none")) {
            uvbCircle.setVisibility(View.VISIBLE);
            uvbCircle.setValue(callStartValue(Utils.convert12Hour(sharedPref.getUvbON(thisContext)), callPointSize(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), Utils.convert12Hour(sharedPref.getUvbON(thisContext)))));
            uvbCircle.setPointSize(callPointSize(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), Utils.convert12Hour(sharedPref.getUvbON(thisContext))));
            uvbCircle.setEndValue(1440);
        } else {
            uvbCircle.setVisibility(View.GONE);
        }
        // With a known civil dusk the arc runs from civil dawn to civil dusk, and
        // Utils.findDifference picks plain sizing or callPointSizelight; with dusk "none" it falls
        // back to sunrise–sunset.
        if(!sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none")) {
            if (Utils.findDifference(sharedPref.getCivilDawn(thisContext), sharedPref.getCivilDusk(thisContext))) {
                lightDarkCircle.setEndValue(1440);
                lightDarkCircle.setValue(callStartValue(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), callPointSize(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)))));
                lightDarkCircle.setPointSize(callPointSize(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext))));
            }else{
                lightDarkCircle.setEndValue(1440);
                lightDarkCircle.setValue(callStartValue(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), callPointSizelight(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)))));
                lightDarkCircle.setPointSize(callPointSizelight(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext))));
            }
        } else {
            lightDarkCircle.setEndValue(1440);
            lightDarkCircle.setValue(callStartValue(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), callPointSize(Utils.convert12Hour(sharedPref.getSunset(thisContext)), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)))));
            lightDarkCircle.setPointSize(callPointSize(Utils.convert12Hour(sharedPref.getSunset(thisContext)), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext))));
        }

    }

    /**
     * Start of the arc in minutes plus twice the point size; since point size is a quarter of the
     * span, the result is the start plus half the span. Example: ("9:30", 37) gives 9*60 + 30 + 74
     * = 644.
     */
    private int callStartValue(String time, int extra) {

        // convert24Hour must return "hours:minutes" with only digits after the colon, or the parse
        // below throws NumberFormatException.
        String currentTime = Utils.convert24Hour(time);

        String hour = currentTime.substring(0, currentTime.indexOf(":"));
        String min = currentTime.substring(currentTime.indexOf(":") + 1, currentTime.length());

        int gaugeValue = (Integer.valueOf(hour) * 60 + (Integer.valueOf(min))) + extra * 2;

        return gaugeValue;
    }

    /**
     * Quarter of the minutes from time2 to time1. Example: ("12:00", "9:30") gives (720 -
     * 570)*0.25 = 37.5, cut to 37. When time1 is earlier in the day the result is negative:
     * ("6:00", "22:00") gives -240.
     */
    private int callPointSize(String time1, String time2) {

        String cycle1 = Utils.convert24Hour(time1);
        String cycle2 = Utils.convert24Hour(time2);


        String hour = cycle1.substring(0, cycle1.indexOf(":"));
        String min = cycle1.substring(cycle1.indexOf(":") + 1, cycle1.length());

        int gaugeValue1 = (Integer.valueOf(hour) * 60 + (Integer.valueOf(min)));

        String hour2 = cycle2.substring(0, cycle2.indexOf(":"));
        String min2 = cycle2.substring(cycle2.indexOf(":") + 1, cycle2.length());

        int gaugeValue2 = (Integer.valueOf(hour2) * 60 + (Integer.valueOf(min2)));

        // The cast to int truncates toward zero, so quarters are dropped for both positive and
        // negative spans.
        float gaugeValue = (float) ((float) (gaugeValue1 - gaugeValue2) * 0.25);

        return (int) gaugeValue;
    }

    /**
     * Eat/fast point size for the path chosen by findDifference: the stop minutes plus a term
     * built from the start time, then a quarter of the sum. Example: stop "10:00", start "20:00":
     * 1440 - 1200 + 0 = 240, no offset, (600 + 240)*0.25 = 210.
     */
    private int callPointSizeEatFast(String time1, String time2) {
        String cycle1 = Utils.convert24Hour(time1);
        String cycle2 = Utils.convert24Hour(time2);
        // Minutes part of the start time; it picks the offset below.
        String requierdDAY = cycle2.substring(cycle2.indexOf(":") + 1, cycle2.length());

        String hour = cycle1.substring(0, cycle1.indexOf(":"));
        String min = cycle1.substring(cycle1.indexOf(":") + 1, cycle1.length());

        int gaugeValue1 = (Integer.valueOf(hour) * 60 + (Integer.valueOf(min)));

        String hour2 = cycle2.substring(0, cycle2.indexOf(":"));
        String min2 = cycle2.substring(cycle2.indexOf(":") + 1, cycle2.length());

        // Evaluated as (1440 - hour*60) + minutes. For a start of "20:20": 1440 - 1200 + 20 = 260.
        int  newdad = 1440 - Integer.valueOf(hour2) * 60 + Integer.valueOf(min2);


        Log.e("eat__start_called","..."+ Integer.valueOf(requierdDAY)+"..newdad.."+newdad );
        // Offset depends on the minutes of the start time
        if (Integer.valueOf(requierdDAY) > 0  &&  Integer.valueOf(requierdDAY) < 15){
            // Offsets by start minute: 1–14 subtract 6, 15–29 subtract 30, 30–44 subtract 60,
            // 45–59 subtract 84, and a start exactly on the hour (minute 0) gets none. The "20:20"
            // example becomes 230, and with a 10:00 stop (600 + 230)*0.25 gives 207.
            newdad -= 6;
        }else if(Integer.valueOf(requierdDAY) >= 15  &&  Integer.valueOf(requierdDAY) < 30){
            newdad -= 30;
        }else if(Integer.valueOf(requierdDAY) >= 30 &&  Integer.valueOf(requierdDAY) < 45){
            newdad -= 60;
        }else if(Integer.valueOf(requierdDAY) >= 45 &&  Integer.valueOf(requierdDAY) <= 59){
            newdad -= 84;
        }


        Log.e("eat__start_called1","..."+ Integer.valueOf(requierdDAY)+"..newdad.."+newdad );
        gaugeValue1 = gaugeValue1 + newdad;
        float gaugeValue = (float) ((float) (gaugeValue1 ) * 0.25);
        return (int) gaugeValue;
    }

    /**
     * Same shape as callPointSizeEatFast without the minute offsets, used for the civil
     * dawn-to-dusk arc. Example: dusk "19:30" (1170), dawn "5:45": 1440 - 300 + 45 = 1185, and
     * (1170 + 1185)*0.25 = 588.
     */
    private int callPointSizelight(String time1, String time2) {

        String cycle1 = Utils.convert24Hour(time1);
        String cycle2 = Utils.convert24Hour(time2);

        String hour = cycle1.substring(0, cycle1.indexOf(":"));
        String min = cycle1.substring(cycle1.indexOf(":") + 1, cycle1.length());

        int gaugeValue1 = (Integer.valueOf(hour) * 60 + (Integer.valueOf(min)));

        String hour2 = cycle2.substring(0, cycle2.indexOf(":"));
        String min2 = cycle2.substring(cycle2.indexOf(":") + 1, cycle2.length());

        int newdad = 1440 - Integer.valueOf(hour2) * 60 + Integer.valueOf(min2);
        gaugeValue1 = gaugeValue1 + newdad;
        float gaugeValue = (float) ((float) (gaugeValue1) * 0.25);

        return (int) gaugeValue;
    }

    /**
     * Sleep arc start: bedtime minutes plus twice the point size. setGaugePoints calls it only
     * when the bedtime hour is above 12, and then the first branch takes the hour and minute of
     * the given time unchanged.
     */
    private int callStartValue_sleep(String time, int extra) {

        String currentTime = Utils.convert24Hour(time);
        String bedTime = Utils.convert24Hour(sharedPref.getBedTime(thisContext));
        String hour, min;
        if (Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":"))) < 0 || Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":"))) > 12) {
            hour = currentTime.substring(0, currentTime.indexOf(":"));
            min = currentTime.substring(currentTime.indexOf(":") + 1, currentTime.length());
        } else {

            int setTime = Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":")));
            hour = Integer.valueOf(12 + setTime).toString();

            min = currentTime.substring(currentTime.indexOf(":") + 1, currentTime.length());
        }

        int gaugeValue = (Integer.valueOf(hour) * 60 + (Integer.valueOf(min))) + extra * 2;

        return gaugeValue;
    }

    /**
     * Sleep point size: minutes from bedtime to midnight plus the wake minutes, quartered. Bedtime
     * 22:30 and wake 6:30 give (1440 - 1350) + 390 = 480, so 120.
     */
    private int callPointSize_sleep(String time1, String time2) {

        String bedTime = Utils.convert24Hour(sharedPref.getBedTime(thisContext));
        String cycle1 = Utils.convert24Hour(time1);
        String cycle2 = Utils.convert24Hour(time2);
        String hour, min;
        if (Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":"))) < 0 || Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":"))) > 12) {
            hour = cycle1.substring(0, cycle1.indexOf(":"));
            min = cycle1.substring(cycle1.indexOf(":") + 1, cycle1.length());
        } else {
            int setTime = Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":")));
            hour = Integer.valueOf(12 - setTime).toString();

            min = cycle1.substring(cycle1.indexOf(":") + 1, cycle1.length());
        }

        int gaugeValue1 = (Integer.valueOf(hour) * 60 + (Integer.valueOf(min)));
        // Minutes left in the day after bedtime; this is the part of the night before midnight.
        int gaugeValue11 = 1440 - gaugeValue1;
        String hour2 = cycle2.substring(0, cycle2.indexOf(":"));
        String min2 = cycle2.substring(cycle2.indexOf(":") + 1, cycle2.length());

        int gaugeValue2 = (Integer.valueOf(hour2) * 60 + (Integer.valueOf(min2)));
        int value = gaugeValue2 + gaugeValue11;

        float gaugeValue = value * 0.25f;
        return (int) gaugeValue;
    }

    // Sets the maximum of each circular dial to a full day in minutes and adds a pointer
    // for every scheduled notification and alarm time.
    private void setProgressdots() {
        // Maximums are set before any pointer is added, so every pointer value is read on the
        // 0–1440 scale.
        peak_cog_multi.setMax(24 * 60);
        light_dark_multiseek.setMax(24 * 60);

        light_dark_multiseek_alarm.setMax(24 * 60);

        uva_uvb_multi.setMax(24 * 60);
        sleep_multi.setMax(24 * 60);
        eat_fast_multi.setMax(24 * 60);
        exercise_multi.setMax(24 * 60);

        // The peak cognition dial is shown when either its notification or its alarm is on, and
        // each enabled one adds its own pointer.
        if (sharedPref.getPeakCogNotification(thisContext) || sharedPref.getPeakCogAlarm(thisContext)) {
            peak_cog_multi.setVisibility(View.VISIBLE);

            if (sharedPref.getPeakCogNotification(thisContext)) {
                Log.e("peakCOgg_877", "..." + sharedPref.getPeakCogNotificationScheduleTime(thisContext));
                // Each schedule time is converted to 24-hour "H:mm" and split at the colon, e.g.
                // "7:45" becomes 7*60 + 45 = 465 for addPointer; every pointer in this method
                // follows the same pattern.
                peak_cognition_dot_finaltime = Utils.convert24Hour(sharedPref.getPeakCogNotificationScheduleTime(thisContext));

                peak_cog_multi.addPointer(Integer.valueOf(peak_cognition_dot_finaltime.substring(0, peak_cognition_dot_finaltime.indexOf(":"))) * 60 + Integer.valueOf(peak_cognition_dot_finaltime.substring(peak_cognition_dot_finaltime.indexOf(":") + 1, peak_cognition_dot_finaltime.length())));

            }

            if (sharedPref.getPeakCogAlarm(thisContext)) {
                peak_cognition_dot_finaltime_alarm = Utils.convert24Hour(sharedPref.getPeakCogAlarmScheduleTime(thisContext));

                peak_cog_multi.addPointer(Integer.valueOf(peak_cognition_dot_finaltime_alarm.substring(0, peak_cognition_dot_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(peak_cognition_dot_finaltime_alarm.substring(peak_cognition_dot_finaltime_alarm.indexOf(":") + 1, peak_cognition_dot_finaltime_alarm.length())));

            }
        } else {
            peak_cog_multi.setVisibility(View.GONE);

        }


        // The exercise dial shows if any of the four exercise flags is on, with up to four
        // pointers on the one dial.
        if (sharedPref.getMorningExeNotification(thisContext) || sharedPref.getPeakExeNotification(thisContext) || sharedPref.getMorningExeAlarm(thisContext) || sharedPref.getPeakExeAlarm(thisContext)) {
            exercise_multi.setVisibility(View.VISIBLE);
            if (sharedPref.getMorningExeNotification(thisContext)) {
                exercise_morn_exercise_finaltime = Utils.convert24Hour(sharedPref.getMornigExeNotificationScheduleTime(thisContext));
                exercise_multi.addPointer(Integer.valueOf(exercise_morn_exercise_finaltime.substring(0, exercise_morn_exercise_finaltime.indexOf(":"))) * 60 + Integer.valueOf(exercise_morn_exercise_finaltime.substring(exercise_morn_exercise_finaltime.indexOf(":") + 1, exercise_morn_exercise_finaltime.length())));
            }
            if (sharedPref.getPeakExeNotification(thisContext)) {
                exercise_peak_exercise_finaltime = Utils.convert24Hour(sharedPref.getPeakExeNotificationScheduleTime(thisContext));
                exercise_multi.addPointer(Integer.valueOf(exercise_peak_exercise_finaltime.substring(0, exercise_peak_exercise_finaltime.indexOf(":"))) * 60 + Integer.valueOf(exercise_peak_exercise_finaltime.substring(exercise_peak_exercise_finaltime.indexOf(":") + 1, exercise_peak_exercise_finaltime.length())));
            }
            if (sharedPref.getMorningExeAlarm(thisContext)) {
                exercise_morn_exercise_finaltime_alarm = Utils.convert24Hour(sharedPref.getMornigExeAlarmScheduleTime(thisContext));
                exercise_multi.addPointer(Integer.valueOf(exercise_morn_exercise_finaltime_alarm.substring(0, exercise_morn_exercise_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(exercise_morn_exercise_finaltime_alarm.substring(exercise_morn_exercise_finaltime_alarm.indexOf(":") + 1, exercise_morn_exercise_finaltime_alarm.length())));
            }
            if (sharedPref.getPeakExeAlarm(thisContext)) {
                exercise_peak_exercise_finaltime_alarm = Utils.convert24Hour(sharedPref.getPeakExeAlarmScheduleTime(thisContext));
                exercise_multi.addPointer(Integer.valueOf(exercise_peak_exercise_finaltime_alarm.substring(0, exercise_peak_exercise_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(exercise_peak_exercise_finaltime_alarm.substring(exercise_peak_exercise_finaltime_alarm.indexOf(":") + 1, exercise_peak_exercise_finaltime_alarm.length())));
            }
        } else {
            exercise_multi.setVisibility(View.GONE);

        }


        // The eat/fast dial shows if any of ten flags is on; alarm pointers are added first and
        // notification pointers after, all on the same dial.
        if (sharedPref.geteatstartNotification(thisContext) || sharedPref.getBreakFastNotification(thisContext) || sharedPref.getLunchNotification(thisContext) || sharedPref.getDinnerNotification(thisContext) || sharedPref.getStartFastNotification(thisContext) || sharedPref.geteatstartAlarm(thisContext) || sharedPref.getBreakFastAlarm(thisContext) || sharedPref.getLunchAlarm(thisContext) || sharedPref.getDinnerAlarm(thisContext) || sharedPref.getStartFastAlarm(thisContext)) {
            eat_fast_multi.setVisibility(View.VISIBLE);


            if (sharedPref.geteatstartAlarm(thisContext)) {
                eat_fast_eatstart_finaltime_alarm = Utils.convert24Hour(sharedPref.geteatstartAlarmScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_eatstart_finaltime_alarm.substring(0, eat_fast_eatstart_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_eatstart_finaltime_alarm.substring(eat_fast_eatstart_finaltime_alarm.indexOf(":") + 1, eat_fast_eatstart_finaltime_alarm.length())));
            }
            if (sharedPref.getBreakFastAlarm(thisContext)) {
                eat_fast_breakfast_finaltime_alarm = Utils.convert24Hour(sharedPref.getBreakfastAlarmScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_breakfast_finaltime_alarm.substring(0, eat_fast_breakfast_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_breakfast_finaltime_alarm.substring(eat_fast_breakfast_finaltime_alarm.indexOf(":") + 1, eat_fast_breakfast_finaltime_alarm.length())));

            }

            if (sharedPref.getLunchAlarm(thisContext)) {
                eat_fast_lunch_finaltime_alarm = Utils.convert24Hour(sharedPref.getLunchAlarmScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_lunch_finaltime_alarm.substring(0, eat_fast_lunch_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_lunch_finaltime_alarm.substring(eat_fast_lunch_finaltime_alarm.indexOf(":") + 1, eat_fast_lunch_finaltime_alarm.length())));
            }

            if (sharedPref.getDinnerAlarm(thisContext)) {
                eat_fast_dinner_finaltime_alarm = Utils.convert24Hour(sharedPref.getDinnerAlarmScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_dinner_finaltime_alarm.substring(0, eat_fast_dinner_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_dinner_finaltime_alarm.substring(eat_fast_dinner_finaltime_alarm.indexOf(":") + 1, eat_fast_dinner_finaltime_alarm.length())));
            }
            if (sharedPref.getStartFastAlarm(thisContext)) {
                eat_fast_start_fast_finaltime_alarm = Utils.convert24Hour(sharedPref.getStartFastAlarmScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_start_fast_finaltime_alarm.substring(0, eat_fast_start_fast_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_start_fast_finaltime_alarm.substring(eat_fast_start_fast_finaltime_alarm.indexOf(":") + 1, eat_fast_start_fast_finaltime_alarm.length())));
            }






            if (sharedPref.geteatstartNotification(thisContext)) {
                eat_fast_eatstart_finaltime = Utils.convert24Hour(sharedPref.geteatstartNotificationScheduleTime(thisContext));

                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_eatstart_finaltime.substring(0, eat_fast_eatstart_finaltime.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_eatstart_finaltime.substring(eat_fast_eatstart_finaltime.indexOf(":") + 1, eat_fast_eatstart_finaltime.length())));
            }


            if (sharedPref.getBreakFastNotification(thisContext)) {
                eat_fast_breakfast_finaltime = Utils.convert24Hour(sharedPref.getBreakfastNotificationScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_breakfast_finaltime.substring(0, eat_fast_breakfast_finaltime.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_breakfast_finaltime.substring(eat_fast_breakfast_finaltime.indexOf(":") + 1, eat_fast_breakfast_finaltime.length())));

            }

            if (sharedPref.getLunchNotification(thisContext)) {
                eat_fast_lunch_finaltime = Utils.convert24Hour(sharedPref.getLunchNotificationScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_lunch_finaltime.substring(0, eat_fast_lunch_finaltime.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_lunch_finaltime.substring(eat_fast_lunch_finaltime.indexOf(":") + 1, eat_fast_lunch_finaltime.length())));
            }

            if (sharedPref.getDinnerNotification(thisContext)) {
                eat_fast_dinner_finaltime = Utils.convert24Hour(sharedPref.getDinnerNotificationScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_dinner_finaltime.substring(0, eat_fast_dinner_finaltime.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_dinner_finaltime.substring(eat_fast_dinner_finaltime.indexOf(":") + 1, eat_fast_dinner_finaltime.length())));
            }
            if (sharedPref.getStartFastNotification(thisContext)) {
                eat_fast_start_fast_finaltime = Utils.convert24Hour(sharedPref.getStartFastNotificationScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_start_fast_finaltime.substring(0, eat_fast_start_fast_finaltime.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_start_fast_finaltime.substring(eat_fast_start_fast_finaltime.indexOf(":") + 1, eat_fast_start_fast_finaltime.length())));
            }


        } else {
            eat_fast_multi.setVisibility(View.GONE);

        }


        // The sleep dial holds up to six pointers: alarm and notification for
        // turn-off-electronics, bedtime and wake time.
        if (sharedPref.getTurnOffElecNotification(thisContext) || sharedPref.getBedTimeNotification(thisContext) || sharedPref.getWakeTimeNotfication(thisContext) || sharedPref.getTurnOffEleAlarm(thisContext) || sharedPref.getBedTimeAlarm(thisContext) || sharedPref.getWakeTimeAlarm(thisContext)) {

            sleep_multi.setVisibility(View.VISIBLE);

            if (sharedPref.getTurnOffEleAlarm(thisContext)) {
                sleep_turn_off_elec_finaltime_alarm = Utils.convert24Hour(sharedPref.getElectAlarmScheduleTime(thisContext));
                sleep_multi.addPointer(Integer.valueOf(sleep_turn_off_elec_finaltime_alarm.substring(0, sleep_turn_off_elec_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(sleep_turn_off_elec_finaltime_alarm.substring(sleep_turn_off_elec_finaltime_alarm.indexOf(":") + 1, sleep_turn_off_elec_finaltime_alarm.length())));
            }

            if (sharedPref.getBedTimeAlarm(thisContext)) {
                sleep_bedtime_finaltime_alarm = Utils.convert24Hour(sharedPref.getBedtiemAlarmScheduleTime(thisContext));
                sleep_multi.addPointer(Integer.valueOf(sleep_bedtime_finaltime_alarm.substring(0, sleep_bedtime_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(sleep_bedtime_finaltime_alarm.substring(sleep_bedtime_finaltime_alarm.indexOf(":") + 1, sleep_bedtime_finaltime_alarm.length())));
            }
            if (sharedPref.getWakeTimeAlarm(thisContext)) {
                sleep_wake_time_finaltime_alarm = Utils.convert24Hour(sharedPref.getWaketimeAlarmScheduleTime(thisContext));
                sleep_multi.addPointer(Integer.valueOf(sleep_wake_time_finaltime_alarm.substring(0, sleep_wake_time_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(sleep_wake_time_finaltime_alarm.substring(sleep_wake_time_finaltime_alarm.indexOf(":") + 1, sleep_wake_time_finaltime_alarm.length())));
            }

            if (sharedPref.getTurnOffElecNotification(thisContext)) {
                sleep_turn_off_elec_finaltime = Utils.convert24Hour(sharedPref.getElectNotificationScheduleTime(thisContext));
                sleep_multi.addPointer(Integer.valueOf(sleep_turn_off_elec_finaltime.substring(0, sleep_turn_off_elec_finaltime.indexOf(":"))) * 60 + Integer.valueOf(sleep_turn_off_elec_finaltime.substring(sleep_turn_off_elec_finaltime.indexOf(":") + 1, sleep_turn_off_elec_finaltime.length())));
            }


            if (sharedPref.getBedTimeNotification(thisContext)) {
                sleep_bedtime_finaltime = Utils.convert24Hour(sharedPref.getBedtiemNotificationScheduleTime(thisContext));
                sleep_multi.addPointer(Integer.valueOf(sleep_bedtime_finaltime.substring(0, sleep_bedtime_finaltime.indexOf(":"))) * 60 + Integer.valueOf(sleep_bedtime_finaltime.substring(sleep_bedtime_finaltime.indexOf(":") + 1, sleep_bedtime_finaltime.length())));
            }
            if (sharedPref.getWakeTimeNotfication(thisContext)) {
                sleep_wake_time_finaltime = Utils.convert24Hour(sharedPref.getWaketimeNotificationScheduleTime(thisContext));
                sleep_multi.addPointer(Integer.valueOf(sleep_wake_time_finaltime.substring(0, sleep_wake_time_finaltime.indexOf(":"))) * 60 + Integer.valueOf(sleep_wake_time_finaltime.substring(sleep_wake_time_finaltime.indexOf(":") + 1, sleep_wake_time_finaltime.length())));
            }

        } else {
            sleep_multi.setVisibility(View.GONE);
        }

        // With no UVA rise time the UV dial is made INVISIBLE whatever the UVB flags are; with UVA
        // but no UVB rise, only the four UVA flags are considered.
        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
            if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {


                // With both UVA and UVB times known, any of eight UV flags shows the dial and each
                // enabled one adds a pointer.
                if ((sharedPref.getuvbRiseNotification(thisContext) || sharedPref.getuvbSetNotification(thisContext) || sharedPref.getuvbRiseAlarm(thisContext) || sharedPref.getuvbSetAlarm(thisContext)) || (sharedPref.getuvaRiseNotification(thisContext) || sharedPref.getuvaSetNotification(thisContext) || sharedPref.getuvaRiseAlarm(thisContext) || sharedPref.getuvaSetAlarm(thisContext))) {

                    uva_uvb_multi.setVisibility(View.VISIBLE);
                    if (sharedPref.getuvaRiseNotification(thisContext)) {
                        uva_uvb_uva_rise_finaltime = Utils.convert24Hour(sharedPref.getUvaRiseNotificationScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_rise_finaltime.substring(0, uva_uvb_uva_rise_finaltime.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_rise_finaltime.substring(uva_uvb_uva_rise_finaltime.indexOf(":") + 1, uva_uvb_uva_rise_finaltime.length())));
                    }
                    if (sharedPref.getuvaSetNotification(thisContext)) {
                        uva_uvb_uva_set_finaltime = Utils.convert24Hour(sharedPref.getUvaSetNotificationScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_set_finaltime.substring(0, uva_uvb_uva_set_finaltime.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_set_finaltime.substring(uva_uvb_uva_set_finaltime.indexOf(":") + 1, uva_uvb_uva_set_finaltime.length())));
                    }
                    if (sharedPref.getuvaRiseAlarm(thisContext)) {
                        uva_uvb_uva_rise_finaltime_alarm = Utils.convert24Hour(sharedPref.getUvaRiseAlarmScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_rise_finaltime_alarm.substring(0, uva_uvb_uva_rise_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_rise_finaltime_alarm.substring(uva_uvb_uva_rise_finaltime_alarm.indexOf(":") + 1, uva_uvb_uva_rise_finaltime_alarm.length())));
                    }
                    if (sharedPref.getuvaSetAlarm(thisContext)) {
                        uva_uvb_uva_set_finaltime_alarm = Utils.convert24Hour(sharedPref.getUvaSetAlarmScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_set_finaltime_alarm.substring(0, uva_uvb_uva_set_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_set_finaltime_alarm.substring(uva_uvb_uva_set_finaltime_alarm.indexOf(":") + 1, uva_uvb_uva_set_finaltime_alarm.length())));
                    }
                    if (sharedPref.getuvbRiseNotification(thisContext)) {
                        uva_uvb_uvb_rise_finaltime = Utils.convert24Hour(sharedPref.getUVBRiseNotificationScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uvb_rise_finaltime.substring(0, uva_uvb_uvb_rise_finaltime.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uvb_rise_finaltime.substring(uva_uvb_uvb_rise_finaltime.indexOf(":") + 1, uva_uvb_uvb_rise_finaltime.length())));
                    }
                    if (sharedPref.getuvbSetNotification(thisContext)) {
                        uva_uvb_uvb_set_finaltime = Utils.convert24Hour(sharedPref.getUvbSetNotificationScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uvb_set_finaltime.substring(0, uva_uvb_uvb_set_finaltime.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uvb_set_finaltime.substring(uva_uvb_uvb_set_finaltime.indexOf(":") + 1, uva_uvb_uvb_set_finaltime.length())));
                    }
                    if (sharedPref.getuvbRiseAlarm(thisContext)) {
                        uva_uvb_uvb_rise_finaltime_alarm = Utils.convert24Hour(sharedPref.getUVBRiseAlarmScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uvb_rise_finaltime_alarm.substring(0, uva_uvb_uvb_rise_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uvb_rise_finaltime_alarm.substring(uva_uvb_uvb_rise_finaltime_alarm.indexOf(":") + 1, uva_uvb_uvb_rise_finaltime_alarm.length())));
                    }
                    if (sharedPref.getuvbSetAlarm(thisContext)) {
                        uva_uvb_uvb_set_finaltime_alarm = Utils.convert24Hour(sharedPref.getUvbSetAlarmScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uvb_set_finaltime_alarm.substring(0, uva_uvb_uvb_set_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uvb_set_finaltime_alarm.substring(uva_uvb_uvb_set_finaltime_alarm.indexOf(":") + 1, uva_uvb_uvb_set_finaltime_alarm.length())));
                    }

                } else {
                    Log.e("uvb:", "none?");

                    uva_uvb_multi.setVisibility(View.GONE);
                }

            } else {
                // UVB rise is "none" here, so only UVA pointers are added.
                if (sharedPref.getuvaRiseNotification(thisContext) || sharedPref.getuvaSetNotification(thisContext) || sharedPref.getuvaRiseAlarm(thisContext) || sharedPref.getuvaSetAlarm(thisContext)

                        ) {

                    uva_uvb_multi.setVisibility(View.VISIBLE);

                    if (sharedPref.getuvaRiseNotification(thisContext)) {
                        uva_uvb_uva_rise_finaltime = Utils.convert24Hour(sharedPref.getUvaRiseNotificationScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_rise_finaltime.substring(0, uva_uvb_uva_rise_finaltime.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_rise_finaltime.substring(uva_uvb_uva_rise_finaltime.indexOf(":") + 1, uva_uvb_uva_rise_finaltime.length())));
                    }
                    if (sharedPref.getuvaSetNotification(thisContext)) {
                        uva_uvb_uva_set_finaltime = Utils.convert24Hour(sharedPref.getUvaSetNotificationScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_set_finaltime.substring(0, uva_uvb_uva_set_finaltime.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_set_finaltime.substring(uva_uvb_uva_set_finaltime.indexOf(":") + 1, uva_uvb_uva_set_finaltime.length())));
                    }
                    if (sharedPref.getuvaRiseAlarm(thisContext)) {
                        uva_uvb_uva_rise_finaltime_alarm = Utils.convert24Hour(sharedPref.getUvaRiseAlarmScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_rise_finaltime_alarm.substring(0, uva_uvb_uva_rise_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_rise_finaltime_alarm.substring(uva_uvb_uva_rise_finaltime_alarm.indexOf(":") + 1, uva_uvb_uva_rise_finaltime_alarm.length())));
                    }
                    if (sharedPref.getuvaSetAlarm(thisContext)) {
                        uva_uvb_uva_set_finaltime_alarm = Utils.convert24Hour(sharedPref.getUvaSetAlarmScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_set_finaltime_alarm.substring(0, uva_uvb_uva_set_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_set_finaltime_alarm.substring(uva_uvb_uva_set_finaltime_alarm.indexOf(":") + 1, uva_uvb_uva_set_finaltime_alarm.length())));
                    }

                } else {
                    uva_uvb_multi.setVisibility(View.GONE);

                }

            }


        } else {
            // INVISIBLE keeps the dial's space in the layout.
            uva_uvb_multi.setVisibility(View.INVISIBLE);
        }


        // Light/dark notification dial covers daybreak, sunrise, solar noon, sunset and nightfall;
        // the natural-light break uses its own dial below.
        if (sharedPref.getDayBreakNotification(thisContext) || sharedPref.getSunriseNotification(thisContext) || sharedPref.getSolarNoonNotification(thisContext) || sharedPref.getSunsetNotification(thisContext)
                || sharedPref.getNightFallNotification(thisContext)
                ) {

            light_dark_multiseek.setVisibility(View.VISIBLE);
            if (sharedPref.getDayBreakNotification(thisContext)) {
                light_dark_daybreak_finaltime = Utils.convert24Hour(sharedPref.getDaybreakNotificationScheduleTime(thisContext));
                light_dark_multiseek.addPointer(Integer.valueOf(light_dark_daybreak_finaltime.substring(0, light_dark_daybreak_finaltime.indexOf(":"))) * 60 + Integer.valueOf(light_dark_daybreak_finaltime.substring(light_dark_daybreak_finaltime.indexOf(":") + 1, light_dark_daybreak_finaltime.length())));
            }

            if (sharedPref.getSunriseNotification(thisContext)) {
                light_dark_sunrise_black_finaltime = Utils.convert24Hour(sharedPref.getSunriseNotificationScheduleTime(thisContext));
                light_dark_multiseek.addPointer(Integer.valueOf(light_dark_sunrise_black_finaltime.substring(0, light_dark_sunrise_black_finaltime.indexOf(":"))) * 60 + Integer.valueOf(light_dark_sunrise_black_finaltime.substring(light_dark_sunrise_black_finaltime.indexOf(":") + 1, light_dark_sunrise_black_finaltime.length())));
            }
            if (sharedPref.getSolarNoonNotification(thisContext)) {
                light_dark_solar_noon_black_finaltime = Utils.convert24Hour(sharedPref.getSolarNoonNotificationScheduleTime(thisContext));
                light_dark_multiseek.addPointer(Integer.valueOf(light_dark_solar_noon_black_finaltime.substring(0, light_dark_solar_noon_black_finaltime.indexOf(":"))) * 60 + Integer.valueOf(light_dark_solar_noon_black_finaltime.substring(light_dark_solar_noon_black_finaltime.indexOf(":") + 1, light_dark_solar_noon_black_finaltime.length())));
            }
            if (sharedPref.getSunsetNotification(thisContext)) {
                light_dark_sunset_black_finaltime = Utils.convert24Hour(sharedPref.getSunsetNotificationScheduleTime(thisContext));
                light_dark_multiseek.addPointer(Integer.valueOf(light_dark_sunset_black_finaltime.substring(0, light_dark_sunset_black_finaltime.indexOf(":"))) * 60 + Integer.valueOf(light_dark_sunset_black_finaltime.substring(light_dark_sunset_black_finaltime.indexOf(":") + 1, light_dark_sunset_black_finaltime.length())));
            }
            if (sharedPref.getNightFallNotification(thisContext)) {
                light_dark_nightfall_finaltime = Utils.convert24Hour(sharedPref.getNightfallNotificationScheduleTime(thisContext));

                light_dark_multiseek.addPointer(Integer.valueOf(light_dark_nightfall_finaltime.substring(0, light_dark_nightfall_finaltime.indexOf(":"))) * 60 + Integer.valueOf(light_dark_nightfall_finaltime.substring(light_dark_nightfall_finaltime.indexOf(":") + 1, light_dark_nightfall_finaltime.length())));
            }
        } else {
            light_dark_multiseek.setVisibility(View.GONE);

        }

        // The natural-light break dial gets a dot at each interval after sunrise while the time
        // stays before sunset; sunrise itself gets no dot.
        if (sharedPref.getNaturalLightDarkNotification(thisContext)) {
            int numOfDaLeft = 30;
            light_dark_nautural_light_break_finaltime = Utils.convert24Hour(sharedPref.getNAturalNotificationScheduleTime(thisContext));
            // Interval is the stored minutes plus 60, and a stored 30 gives 90.
            numOfDaLeft = sharedPref.getNAturalNotificationScheduleTimeInt(thisContext) + 60;
            if (sharedPref.getNAturalNotificationScheduleTimeInt(thisContext)==30){
                numOfDaLeft=90;
            }

            light_dark_nautural_light_break.setMax(1440);
            // Utils.convertInt results are used as minutes since midnight, the same scale as the
            // dial maximum.
            int sunriseTime=Utils.convertInt(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            int sunset=Utils.convertInt(Utils.convert12Hour(sharedPref.getSunset(thisContext)));
            // place a break dot every interval between sunrise and sunset
            while (sunriseTime < sunset) {
                // Example: sunrise 360, sunset 1140, interval 90 gives dots at 450, 540, up to
                // 1080; the next step reaches 1170, which is not below 1140, so the loop adds
                // nothing and ends.
                sunriseTime = sunriseTime + (numOfDaLeft);
                if (sunriseTime < sunset) {
                    light_dark_nautural_light_break.addPointer(sunriseTime);
                }
            }
        } else {

            light_dark_nautural_light_break.setVisibility(View.INVISIBLE);

        }


        //for light dark multi dots alarm

        if (sharedPref.getDayBreakAlarm(thisContext) || sharedPref.getSunriseAlarm(thisContext) || sharedPref.getSolarNoonAlarm(thisContext) || sharedPref.getSunsetAlarm(thisContext)
                || sharedPref.getNightFallAlarm(thisContext)
                ) {
            // Alarm dial for the same five light/dark events as the notification dial, drawn on a
            // separate view.
            light_dark_multiseek_alarm.setVisibility(View.VISIBLE);
            if (sharedPref.getDayBreakAlarm(thisContext)) {
                light_dark_daybreak_finaltime_alarm = Utils.convert24Hour(sharedPref.getDaybreakAlarmScheduleTime(thisContext));
                light_dark_multiseek_alarm.addPointer(Integer.valueOf(light_dark_daybreak_finaltime_alarm.substring(0, light_dark_daybreak_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(light_dark_daybreak_finaltime_alarm.substring(light_dark_daybreak_finaltime_alarm.indexOf(":") + 1, light_dark_daybreak_finaltime_alarm.length())));
            }

            if (sharedPref.getSunriseAlarm(thisContext)) {
                light_dark_sunrise_black_finaltime_alarm = Utils.convert24Hour(sharedPref.getSunriseAlarmScheduleTime(thisContext));
                light_dark_multiseek_alarm.addPointer(Integer.valueOf(light_dark_sunrise_black_finaltime_alarm.substring(0, light_dark_sunrise_black_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(light_dark_sunrise_black_finaltime_alarm.substring(light_dark_sunrise_black_finaltime_alarm.indexOf(":") + 1, light_dark_sunrise_black_finaltime_alarm.length())));
            }
            if (sharedPref.getSolarNoonAlarm(thisContext)) {
                light_dark_solar_noon_black_finaltime_alarm = Utils.convert24Hour(sharedPref.getSolarNoonAlarmScheduleTime(thisContext));
                light_dark_multiseek_alarm.addPointer(Integer.valueOf(light_dark_solar_noon_black_finaltime_alarm.substring(0, light_dark_solar_noon_black_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(light_dark_solar_noon_black_finaltime_alarm.substring(light_dark_solar_noon_black_finaltime_alarm.indexOf(":") + 1, light_dark_solar_noon_black_finaltime_alarm.length())));
            }
            if (sharedPref.getSunsetAlarm(thisContext)) {
                light_dark_sunset_black_finaltime_alarm = Utils.convert24Hour(sharedPref.getSunsetAlarmScheduleTime(thisContext));
                light_dark_multiseek_alarm.addPointer(Integer.valueOf(light_dark_sunset_black_finaltime_alarm.substring(0, light_dark_sunset_black_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(light_dark_sunset_black_finaltime_alarm.substring(light_dark_sunset_black_finaltime_alarm.indexOf(":") + 1, light_dark_sunset_black_finaltime_alarm.length())));
            }
            if (sharedPref.getNightFallAlarm(thisContext)) {
                light_dark_nightfall_finaltime_alarm = Utils.convert24Hour(sharedPref.getNightfallAlarmScheduleTime(thisContext));

                light_dark_multiseek_alarm.addPointer(Integer.valueOf(light_dark_nightfall_finaltime_alarm.substring(0, light_dark_nightfall_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(light_dark_nightfall_finaltime_alarm.substring(light_dark_nightfall_finaltime_alarm.indexOf(":") + 1, light_dark_nightfall_finaltime_alarm.length())));
            }
        } else {

            light_dark_multiseek_alarm.setVisibility(View.GONE);

        }


        // Alarm version of the natural-light break: same interval rule and loop, drawn on the
        // alarm break dial.
        if (sharedPref.getNaturalLightDarkAlarm(thisContext)) {
            int numOfDaLeft = 90;
            light_dark_nautural_light_break_finaltime_alarm = Utils.convert24Hour(sharedPref.getNAturalAlarmScheduleTime(thisContext));
            numOfDaLeft = sharedPref.getNAturalAlarmScheduleTimeInt(thisContext) + 60;
            if (sharedPref.getNAturalAlarmScheduleTimeInt(thisContext)==30){
                numOfDaLeft=90;
            }
            int sunriseTime = Integer.valueOf(sharedPref.getSunset(thisContext).substring(0, sharedPref.getSunset(thisContext).indexOf(":"))) * 60 + Integer.valueOf(sharedPref.getSunset(thisContext).substring(sharedPref.getSunset(thisContext).indexOf(":") + 1, sharedPref.getSunset(thisContext).indexOf(":") + 3));
            // Loop start is taken from the sunrise time; the sunset-based value computed on the
            // line above is replaced here.
            sunriseTime= Utils.convertInt(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            int sunset= Utils.convertInt(Utils.convert12Hour(sharedPref.getSunset(thisContext)));
            // place a break dot every interval between sunrise and sunset
            while (sunriseTime < sunset) {
                sunriseTime = sunriseTime + (numOfDaLeft);
                if (sunriseTime < sunset) {
                    light_dark_nautural_light_break_alarm.addPointer(sunriseTime);
                }
            }

        } else {
            light_dark_nautural_light_break_alarm.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * Forwards the Uri only when a host implementing the listener is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * The host is kept only if it implements OnFragmentInteractionListener; any other host leaves
     * mListener null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    /**
     * Drops the host reference and resets the bottom bar's active tab colour.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    /**
     * Clears the dashboard-selected preference flag and sets the white arrow on the given icon;
     * the image is the same whatever flag values are passed.
     */
    private void setAlarmNotIcons(ImageView onNot, boolean isDashboard, boolean isShownCircle) {
        sharedPref.setisdashboardselectedOrOpen(thisContext, false);
        onNot.setImageResource(R.drawable.arrow_white);
    }

    /////////////subscrption add ///////////////

        private void findAllContent(){
        // Counts dashboard taps in preferences and, for a user whose subscription number is 0,
        // opens the subscription page when the count is 10 or equals the stored click number. If
        // it equals the stored number, that number moves 35 higher, so with a stored 10 the page
        // opens at click 10 and next at click 45.
        int clicks = sharedPref.getClicks(thisContext);
        sharedPref.setClicks(thisContext, clicks+1);
            // Reads happen after the increment above, so they see the new click count.
            if((sharedPref.getClicks(getActivity())==10 ||
                    sharedPref.getSelectedClickNum(getActivity())==sharedPref.getClicks(getActivity())) && sharedPref.getSubScriptionNumber(getContext())==0)
            {
                // Only the stored-number match moves the threshold; reaching 10 alone leaves it as
                // is.
                if(sharedPref.getSelectedClickNum(getActivity())==sharedPref.getClicks(getActivity())){
                    int addNum = 35;
                    int cnt = sharedPref.getSelectedClickNum(getActivity())+addNum;
                    Log.e("counttt","1988:"+cnt);
                    sharedPref.setSelectedClickNum(getActivity(),cnt);
                }
                // Pushed from a posted runnable, which runs after the current tap handler has
                // returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("isAdded", ""+isAdded());
                        // The fragment may have been detached by the time the runnable runs; the
                        // push happens only while it is still added.
                        if(isAdded()){
                            Bundle bl = new Bundle();
                            //geting fragment countr
                            bl.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                            bl.putString("from","MorePage");
                            SubScriptionSubscribeNow subScription = SubScriptionSubscribeNow.newInstance(mInt + 1);
                            subScription.setArguments(bl);
                            mFragmentNavigation.pushFragment(subScription);
                        }
                    }
                }, 0);
            }

    }
/**
 * Shows the tour overlay, makes the more button, bottom menu and back layout non-clickable, and
 * swallows their touches; it also sets the launch-dashboard flag.
 */
private void showTutorialScreen(){
    sharedPref.setLaunchDashborad(thisContext,true);
    dashboardTour.setVisibility(View.VISIBLE);
    moreBtn.setClickable(false);
    bottomTextClicks.setClickable(false);
    demoBackLayout.setClickable(false);
    // consume all touches while the tour is shown
    demoBackLayout.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    });


    mainScroll.setOnTouchListener(new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    });
    bottomTextClicks.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    });

    // Set only by the String constructor; for that entry point the overlay is shown again with the
    // back layout non-clickable.
    if (fromPage != null) {
        demoBackLayout.setClickable(false);
        dashboardTour.setVisibility(View.VISIBLE);
    }
}
    /**
     * Wires click listeners according to the tour overlay: while it is visible only the toolbar,
     * close and OK respond; otherwise every row, arrow, alert area, the clock label, the more
     * button and the info icon do. It adds listeners and removes none.
     */
    private void clickEvents() {
        toolbarText.setOnClickListener(this);
        // Reads the overlay's current visibility, so callers must set that visibility before
        // calling.
        if (dashboardTour.getVisibility() != View.VISIBLE) {
            //click listener
            peakSelect.setOnClickListener(this);
            exerciseSelect.setOnClickListener(this);
            eatFastSelect.setOnClickListener(this);
            sleepSelect.setOnClickListener(this);
            uvaUvbSelect.setOnClickListener(this);
            lightDarkSelect.setOnClickListener(this);
            peakNotification.setOnClickListener(this);
            exerciseNotification.setOnClickListener(this);
            eatFastNotification.setOnClickListener(this);
            sleepNotification.setOnClickListener(this);
            uvaUvbNotification.setOnClickListener(this);
            lightDarkNotification.setOnClickListener(this);
            sleepAlertLayout.setOnClickListener(this);
            eatFastAlertLayout.setOnClickListener(this);
            closeDashboard.setOnClickListener(this);
            okeyDoneDashboard.setOnClickListener(this);
            showTimeCircle.setOnClickListener(this);
            moreBtn.setOnClickListener(this);
            imgicon.setOnClickListener(this);
        } else {
            closeDashboard.setOnClickListener(this);
            okeyDoneDashboard.setOnClickListener(this);
        }
    }

    /**
     * Central tap handler. Each tap marks the page as "dashboardScreen" and hides all five
     * floating labels first, so each rhythm case starts from a clean set of labels; each case
     * except the back button also counts the tap through findAllContent.
     */
    @Override
    public void onClick(View view) {
        sharedPref.setWhichPageOpen(thisContext, "dashboardScreen");
        demoTxxt.setVisibility(View.INVISIBLE);
        demoTxxtLeft.setVisibility(View.INVISIBLE);
        demoTxxtRight2.setVisibility(View.INVISIBLE);
        demoTxxtLeft2.setVisibility(View.INVISIBLE);
        demoTxxtRightDaybreak.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            // thisContext must be the DashboardPage activity for this cast to succeed.
            case R.id.back_:
                ((DashboardPage) thisContext).onBackPressed();
                break;
            // Opens location settings with the next instance index in its bundle.
            case R.id.toolbar_txt:

                Bundle ToSubMenuBundle = new Bundle();
                ToSubMenuBundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);

                final LocationSettingFrag frag = LocationSettingFrag.newInstance(mInt + 1);
                frag.setArguments(ToSubMenuBundle);
                mFragmentNavigation.pushFragment(frag);
                break;
            // Restarts the tour from the info icon: the cover and back layout swallow touches,
            // both tour flags are set, the overlay is shown, and clickEvents then rewires for the
            // tour state.
            case R.id.img_icon:
                findAllContent();

                dashboardTourBackClick.setVisibility(View.VISIBLE);
                dashboardTourBackClick.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                demoBackLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                sharedPref.setcalledDashTutorial(thisContext, true);
                sharedPref.setcheckeddashboard(thisContext, true);
                showTutorialScreen();
                clickEvents();

                break;
            // Opens the more-settings page with the next instance index.
            case R.id.more_:
                findAllContent();
                Bundle ToMoreFragBundle = new Bundle();

                ToMoreFragBundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                MoreSettingsPage more_frag = MoreSettingsPage.newInstance(mInt + 1);
                more_frag.setArguments(ToMoreFragBundle);
                mFragmentNavigation.pushFragment(more_frag);
                break;
            // Ends the tour: the flag is cleared, menus become clickable, overlay and cover are
            // hidden, touch listeners let events through, and clickEvents rewires the full set
            // because the overlay is no longer VISIBLE.
            case R.id.okey_done_dash:
                findAllContent();
                sharedPref.setcalledDashTutorial(thisContext, false);
                moreBtn.setClickable(true);
                bottomTextClicks.setClickable(true);
                dashboardTour.setVisibility(View.INVISIBLE);
                dashboardTourBackClick.setVisibility(View.INVISIBLE);
                demoBackLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                mainScroll.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                bottomTextClicks.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                demoBackLayout.setClickable(true);
                clickEvents();
                break;

            // Same as OK except that the back layout ends up non-clickable.
            case R.id.close_dash:
                findAllContent();
                sharedPref.setcalledDashTutorial(thisContext, false);
                moreBtn.setClickable(true);
                bottomTextClicks.setClickable(true);
                dashboardTour.setVisibility(View.INVISIBLE);
                dashboardTourBackClick.setVisibility(View.INVISIBLE);
                demoBackLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                mainScroll.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                bottomTextClicks.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                demoBackLayout.setClickable(false);
                clickEvents();
                break;
            case R.id.eat_select:
                findAllContent();
                // Rhythm taps mark the page as "dashboardScreen1", overwriting the value set at
                // the start of onClick.
                sharedPref.setWhichPageOpen(thisContext, "dashboardScreen1");
                // tapping the only shown rhythm again shows all circles
                if (!(peakCogCircle.getVisibility() == View.VISIBLE) && !(exerciseCicle.getVisibility() == View.VISIBLE) && !(eatFastCircle.getVisibility() == View.INVISIBLE) && !(uvaCircle.getVisibility() == View.VISIBLE) && !(sleepCircle.getVisibility() == View.VISIBLE) && !(lightDarkCircle.getVisibility() == View.VISIBLE)) {
                    // Back to no selection: every rhythm is shown, this row is unhighlighted, and
                    // the picker returns to 310 dp.
                    current_sel = 0;
                    setCircleVISIBILTY(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
                    eatColor.setImageDrawable(getResources().getDrawable(R.drawable.eating_new));

                    eatFastSelect.setBackgroundColor(Color.TRANSPARENT);
                    eatFastNotification.setBackgroundColor(Color.TRANSPARENT);
                    eatName.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    setAlarmNotIcons(eatFastNotification, sharedPref.getEatAlarm(thisContext), sharedPref.getEatNotification(thisContext));
                    demoTxxt.setVisibility(View.INVISIBLE);
                    demoTxxtLeft.setVisibility(View.INVISIBLE);
                    outerCircle.setVisibility(View.VISIBLE);
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(310, thisContext), Utils.convertTOdp(310, thisContext)));

                } else {
                    // Selection state 3 is what onResume uses to repaint this row.
                    current_sel = 3;
                    setSelctionProcess(eatFastSelect, eatColor, eatName, eatFastNotification, eatFastSelectedMain, getResources().getColor(R.color.eat_fast), sharedPref.getEatAlarm(thisContext), sharedPref.getEatNotification(thisContext));
                    // Arguments are in the order peak, exercise, eat, sleep, UV, light; here only
                    // eat/fast stays visible.
                    setCircleVISIBILTY(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                    eatColor.setImageDrawable(getResources().getDrawable(R.drawable.eating_black_new));
                    ConstraintLayout.LayoutParams textLP = (ConstraintLayout.LayoutParams) demoTxxt.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP1 = (ConstraintLayout.LayoutParams) demoTxxtLeft.getLayoutParams();
                    int startangleToshow;
                    int startParameter;
                    int endParameter;
                    // Label angles are minutes*360/1440 degrees, measured clockwise from the top
                    // as ConstraintLayout circle angles are; an 8:00 start is 480*360/1440 = 120
                    // degrees. Integer division drops fractions.
                    int circleangle1 = Utils.convertInt(sharedPref.getstartEatingTime(thisContext));
                    startangleToshow = circleangle1 * 360;
                    int endangleToshow;
                    int circleangle2 = Utils.convertInt(sharedPref.getstopEatingTime(thisContext));
                    endangleToshow = circleangle2 * 360;
                    startParameter = startangleToshow / 1440;
                    endParameter = endangleToshow;
                    endParameter = endParameter / 1440;
                    textLP.circleAngle = startParameter;
                    // Eat labels sit 92 dp from their circle centre; this case changes only angle
                    // and radius, so the labels keep whichever circle constraint they last had.
                    textLP.circleRadius = Utils.convertTOdp(92, thisContext);
                    textLP1.circleAngle = endParameter;
                    textLP1.circleRadius = Utils.convertTOdp(92, thisContext);
                    demoTxxt.setLayoutParams(textLP);
                    demoTxxt.setPadding(0, 0, 0, 0);
                    demoTxxtLeft.setLayoutParams(textLP1);
                    demoTxxtLeft.setPadding(0, 0, 0, 0);
                    // In 24-hour mode the stored times are converted; in 12-hour mode they are
                    // shown as stored, with spaces padding the side away from the circle.
                    if ((sharedPref.getDefaultTimeFormat(thisContext)).equalsIgnoreCase("24")) {
                        demoTxxt.setText("" + (Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext))));
                        demoTxxtLeft.setText("" + (Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext))));
                    } else {
                        demoTxxt.setText("    " + sharedPref.getstartEatingTime(thisContext));
                        demoTxxtLeft.setText((sharedPref.getstopEatingTime(thisContext)) + "    ");
                    }
                    demoTxxt.setVisibility(View.VISIBLE);
                    demoTxxtLeft.setVisibility(View.VISIBLE);
                    outerCircle.setVisibility(View.INVISIBLE);
                    // The picker is shrunk to 188 dp so its hands fit inside the eat/fast band.
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(188, thisContext), Utils.convertTOdp(188, thisContext)));
                }
                // A freshly built LayoutParams has no constraints, so the picker is re-attached to
                // all four parent edges to stay centred.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getTimePicker.getLayoutParams();
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                getTimePicker.setLayoutParams(layoutParams);
                break;
            case R.id.exec_select:
                findAllContent();
                sharedPref.setWhichPageOpen(thisContext, "dashboardScreen1");
                // tapping the only shown rhythm again shows all circles
                if (!(peakCogCircle.getVisibility() == View.VISIBLE) && !(exerciseCicle.getVisibility() == View.INVISIBLE) && !(eatFastCircle.getVisibility() == View.VISIBLE) && !(uvaCircle.getVisibility() == View.VISIBLE) && !(sleepCircle.getVisibility() == View.VISIBLE) && !(lightDarkCircle.getVisibility() == View.VISIBLE)) {
                    current_sel = 0;
                    setCircleVISIBILTY(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
                    exerciseColor.setImageDrawable(getResources().getDrawable(R.drawable.exercise_new));

                    exerciseSelect.setBackgroundColor(Color.TRANSPARENT);
                    exerciseNotification.setBackgroundColor(Color.TRANSPARENT);
                    exerciseName.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    setAlarmNotIcons(exerciseNotification, sharedPref.getExerciseAlarm(thisContext), sharedPref.getExerciseNotification(thisContext));
                    demoTxxt.setVisibility(View.INVISIBLE);
                    demoTxxtLeft.setVisibility(View.INVISIBLE);
                    outerCircle.setVisibility(View.VISIBLE);
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(310, thisContext), Utils.convertTOdp(310, thisContext)));

                } else {
                    // Selection state 2; exercise keeps both its morning and peak arcs visible.
                    current_sel = 2;
                    setSelctionProcess(exerciseSelect, exerciseColor, exerciseName, exerciseNotification, exerciseSelectedMain, getResources().getColor(R.color.exercise), sharedPref.getExerciseAlarm(thisContext), sharedPref.getExerciseNotification(thisContext));
                    setCircleVISIBILTY(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                    exerciseColor.setImageDrawable(getResources().getDrawable(R.drawable.exercise_black_new));
                    ConstraintLayout.LayoutParams textLP = (ConstraintLayout.LayoutParams) demoTxxt.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP1 = (ConstraintLayout.LayoutParams) demoTxxtLeft.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP2 = (ConstraintLayout.LayoutParams) demoTxxtLeft2.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP3 = (ConstraintLayout.LayoutParams) demoTxxtRight2.getLayoutParams();
                    int startangleToshow;
                    int startParameter;
                    int endParameter;
                    int startangleToshow1;
                    int startParameter1;
                    int endParameter1;
                    // Four labels: wake+0:15 and wake+9h on the first pair, wake+1:15 and wake+13h
                    // on the second. For a 7:00 wake these give 108, 240, 123 and 300 degrees (for
                    // example 435*360/1440 = 108.75, cut to 108).
                    int circleangle1 = Utils.convertInt(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15));
                    startangleToshow = circleangle1 * 360;
                    int endangleToshow;
                    int circleangle2 = Utils.convertInt(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9));
                    endangleToshow = circleangle2 * 360;
                    int circleangle3 = Utils.convertInt(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 1, 15));
                    startangleToshow1 = circleangle3 * 360;
                    int endangleToshow1;
                    int circleangle4 = Utils.convertInt(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13));
                    endangleToshow1 = circleangle4 * 360;
                    startParameter = startangleToshow / 1440;
                    endParameter = endangleToshow;
                    endParameter = endParameter / 1440;startParameter1 = startangleToshow1 / 1440;
                    endParameter1 =endangleToshow1;
                    // All four labels are centred on main_img_block1 at a 78 dp radius.
                    endParameter1 = endParameter1 / 1440;textLP.circleConstraint = R.id.main_img_block1;
                    textLP.circleAngle = startParameter;
                    textLP.circleRadius = Utils.convertTOdp(78, thisContext);
                    textLP1.circleConstraint = R.id.main_img_block1;
                    textLP1.circleAngle = endParameter;
                    textLP1.circleRadius = Utils.convertTOdp(78, thisContext);
                    textLP2.circleConstraint = R.id.main_img_block1;
                    textLP2.circleAngle = startParameter1;
                    textLP2.circleRadius = Utils.convertTOdp(78, thisContext);
                    textLP3.circleConstraint = R.id.main_img_block1;
                    textLP3.circleAngle = endParameter1;
                    textLP3.circleRadius = Utils.convertTOdp(78, thisContext);
                    demoTxxt.setLayoutParams(textLP);
                    demoTxxt.setPadding(0, 0, 0, 0);
                    demoTxxtLeft.setLayoutParams(textLP1);
                    demoTxxtLeft.setPadding(0, 0, 0, 0);
                    demoTxxtLeft2.setLayoutParams(textLP2);
                    demoTxxtLeft2.setPadding(0, 0, 0, 0);
                    demoTxxtRight2.setLayoutParams(textLP3);
                    demoTxxtRight2.setPadding(0, 0, 0, 0);

                    if ((sharedPref.getDefaultTimeFormat(getContext())).equalsIgnoreCase("24")) {
                        demoTxxt.setText("  " + Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15)));
                        demoTxxtLeft.setText((Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9)) + " "));
                        demoTxxtLeft2.setText(" " + Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 1, 15)));
                        demoTxxtRight2.setText((Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)) + " "));
                    } else {

                        demoTxxt.setText("    " + Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15));
                        demoTxxtLeft.setText(("  " + Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9) + "   "));
                        demoTxxtLeft2.setText("   " + Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 1, 15));
                        demoTxxtRight2.setText(("  " + Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13) + "   "));
                    }


                    // The picker is shrunk to 155 dp for the exercise band.
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(155, thisContext), Utils.convertTOdp(155, thisContext)));
                    demoTxxt.setVisibility(View.VISIBLE);
                    demoTxxtLeft.setVisibility(View.VISIBLE);
                    demoTxxtRight2.setVisibility(View.VISIBLE);
                    demoTxxtLeft2.setVisibility(View.VISIBLE);
                    outerCircle.setVisibility(View.INVISIBLE);
                }
                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) getTimePicker.getLayoutParams();
                layoutParams1.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams1.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams1.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                getTimePicker.setLayoutParams(layoutParams1);
                break;
            case R.id.light_select:
                findAllContent();
                sharedPref.setWhichPageOpen(thisContext, "dashboardScreen1");
                // tapping the only shown rhythm again shows all circles
                if (!(peakCogCircle.getVisibility() == View.VISIBLE) && !(exerciseCicle.getVisibility() == View.VISIBLE) && !(eatFastCircle.getVisibility() == View.VISIBLE) && !(uvaCircle.getVisibility() == View.VISIBLE) && !(sleepCircle.getVisibility() == View.VISIBLE) && !(lightDarkCircle.getVisibility() == View.INVISIBLE)) {
                    current_sel = 0;
                    setCircleVISIBILTY(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
                    lightColor.setImageDrawable(getResources().getDrawable(R.drawable.light_new));

                    lightDarkSelect.setBackgroundColor(Color.TRANSPARENT);
                    lightDarkNotification.setBackgroundColor(Color.TRANSPARENT);
                    lightName.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    setAlarmNotIcons(lightDarkNotification, sharedPref.getLightAlarm(thisContext), sharedPref.getLightNotification(thisContext));
                    demoTxxt.setVisibility(View.INVISIBLE);
                    demoTxxtLeft.setVisibility(View.INVISIBLE);
                    outerCircle.setVisibility(View.VISIBLE);
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(310, thisContext), Utils.convertTOdp(310, thisContext)));
                } else {
                    // Selection state 6; the sun dials and light/dark dials become visible through
                    // setCircleVISIBILTY.
                    current_sel = 6;
                    setSelctionProcess(lightDarkSelect, lightColor, lightName, lightDarkNotification, lightDarkSelectedMain, getResources().getColor(R.color.light_dark), sharedPref.getLightAlarm(thisContext), sharedPref.getLightNotification(thisContext));
                    setCircleVISIBILTY(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
                    lightColor.setImageDrawable(getResources().getDrawable(R.drawable.light_black_new));
                    outerCircle.setVisibility(View.INVISIBLE);
                    ConstraintLayout.LayoutParams textLP = (ConstraintLayout.LayoutParams) demoTxxt.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP1 = (ConstraintLayout.LayoutParams) demoTxxtLeft.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP2 = (ConstraintLayout.LayoutParams) demoTxxtLeft2.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP3 = (ConstraintLayout.LayoutParams) demoTxxtRight2.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP4 = (ConstraintLayout.LayoutParams) demoTxxtRightDaybreak.getLayoutParams();
                    int startangleToshow;
                    int startangleToshow1;
                    // Sunrise, sunset and solar-noon angles use the same minutes-to-degrees
                    // scaling, at a 134 dp radius.
                    int circleangle1 = Utils.convertInt(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                    startangleToshow = circleangle1 * 360;
                    int endangleToshow;
                    int circleangle2 = Utils.convertInt(Utils.convert12Hour(sharedPref.getSunset(thisContext)));
                    endangleToshow = circleangle2 * 360;
                    int circleangle3 = Utils.convertInt(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));
                    startangleToshow1 = circleangle3 * 360;

                    // Utils.findDashDiffrence results are compared with 60 to decide which labels
                    // appear: all three when noon is more than 60 from both sunrise and sunset,
                    // sunrise and noon when noon is close to sunrise but the day is longer than
                    // 60, and only sunrise when sunrise and sunset are within 60.
                    int findsolarMnLimit = Utils.findDashDiffrence(sharedPref.getSolarNoon(thisContext), sharedPref.getSunriseTime(thisContext));
                    int findNightFallLimit = Utils.findDashDiffrence(sharedPref.getSunset(thisContext), sharedPref.getSolarNoon(thisContext));

                    if (findsolarMnLimit > 60 && findNightFallLimit > 60) {
                        demoTxxt.setVisibility(View.VISIBLE);
                        demoTxxtLeft.setVisibility(View.VISIBLE);
                        demoTxxtLeft2.setVisibility(View.VISIBLE);

                    }
                    if (findsolarMnLimit < 60 && Utils.findDashDiffrence(sharedPref.getSunset(thisContext), sharedPref.getSunriseTime(thisContext)) > 60) {
                        demoTxxt.setVisibility(View.VISIBLE);
                        demoTxxtLeft2.setVisibility(View.VISIBLE);
                    }

                    if (Utils.findDashDiffrence(sharedPref.getSunset(thisContext), sharedPref.getSunriseTime(thisContext)) < 60) {
                        demoTxxt.setVisibility(View.VISIBLE);
                    }
                    textLP.circleConstraint = R.id.main_img_block1;
                    textLP.circleAngle = startangleToshow / 1440;
                    textLP.circleRadius = Utils.convertTOdp(134, thisContext);
                    textLP1.circleConstraint = R.id.main_img_block1;
                    textLP1.circleAngle = endangleToshow / 1440;
                    textLP1.circleRadius = Utils.convertTOdp(134, thisContext);
                    textLP2.circleConstraint = R.id.main_img_block1;
                    textLP2.circleAngle = startangleToshow1 / 1440;
                    textLP2.circleRadius = Utils.convertTOdp(134, thisContext);
                    // Civil dawn and dusk label positions and texts are set only when a dusk time
                    // is known.
                    if (!sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none")) {
                        int circleangle = Utils.convertInt((Utils.convert12Hour(sharedPref.getCivilDusk(thisContext))));
                        int dusk_startlimit = (circleangle * 360) / (1440);
                        int endstartParam1 = Utils.convertInt((Utils.convert12Hour(sharedPref.getCivilDawn(thisContext))));
                        int endstartParam = (endstartParam1 * 360) / (1440);
                        textLP3.circleConstraint = R.id.main_img_block1;
                        textLP3.circleAngle = dusk_startlimit;
                        textLP3.circleRadius = Utils.convertTOdp(134, thisContext);
                        textLP4.circleConstraint = R.id.main_img_block1;
                        textLP4.circleAngle = endstartParam;
                        textLP4.circleRadius = Utils.convertTOdp(134, thisContext);
                        demoTxxtRightDaybreak.setLayoutParams(textLP4);
                        demoTxxtRightDaybreak.setPadding(0, 0, 0, 0);
                        demoTxxtRight2.setLayoutParams(textLP3);
                        demoTxxtRight2.setPadding(0, 0, 0, 0);
                    }
                    demoTxxt.setLayoutParams(textLP);
                    demoTxxt.setPadding(0, 0, 0, 0);
                    demoTxxtLeft.setLayoutParams(textLP1);
                    demoTxxtLeft.setPadding(0, 0, 0, 0);
                    demoTxxtLeft2.setLayoutParams(textLP2);
                    demoTxxtLeft2.setPadding(0, 0, 0, 0);
                    // In 24-hour mode the stored sun times are shown as stored; in 12-hour mode
                    // they go through convert12Hour.
                    if ((sharedPref.getDefaultTimeFormat(thisContext)).equalsIgnoreCase("24")) {
                        demoTxxt.setText("       " + (sharedPref.getSunriseTime(thisContext)));
                        demoTxxtLeft.setText((sharedPref.getSunset(thisContext)) + "       ");
                        demoTxxtLeft2.setText(sharedPref.getSolarNoon(thisContext) + " ");
                        if (!sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none")) {
                            demoTxxtRightDaybreak.setText("      " + sharedPref.getCivilDawn(thisContext) + " ");
                            demoTxxtRight2.setText((sharedPref.getCivilDusk(thisContext)) + "   ");
                        }
                    } else {
                        demoTxxt.setText("         " + Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                        demoTxxtLeft.setText((Utils.convert12Hour(sharedPref.getSunset(thisContext)) + "         "));
                        demoTxxtLeft2.setText("   " + (Utils.convert12Hour(sharedPref.getSolarNoon(thisContext))) + " ");
                        if (!sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none")) {
                            demoTxxtRightDaybreak.setText("      " + (Utils.convert12Hour(sharedPref.getCivilDawn(thisContext))) + " ");
                            demoTxxtRight2.setText(("   " + Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)) + "   "));
                        }
                    }
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(310, thisContext), Utils.convertTOdp(310, thisContext)));
                }
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) getTimePicker.getLayoutParams();
                layoutParams2.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams2.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams2.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                getTimePicker.setLayoutParams(layoutParams2);
                break;
            // Peak cognition is the innermost band, so its labels sit at 55 dp with 5 px of top
            // padding and the picker shrinks to 114 dp.
            case R.id.peak_select:
                findAllContent();
                sharedPref.setWhichPageOpen(thisContext, "dashboardScreen1");
                // tapping the only shown rhythm again shows all circles
                if (!(peakCogCircle.getVisibility() == View.INVISIBLE) && !(exerciseCicle.getVisibility() == View.VISIBLE) && !(eatFastCircle.getVisibility() == View.VISIBLE) && !(uvaCircle.getVisibility() == View.VISIBLE) && !(sleepCircle.getVisibility() == View.VISIBLE) && !(lightDarkCircle.getVisibility() == View.VISIBLE)) {
                    current_sel = 0;
                    setCircleVISIBILTY(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
                    peakColor.setImageDrawable(getResources().getDrawable(R.drawable.peak_cognition_new));

                    peakSelect.setBackgroundColor(Color.TRANSPARENT);
                    peakNotification.setBackgroundColor(Color.TRANSPARENT);
                    peakName.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    setAlarmNotIcons(peakNotification, sharedPref.getPeakCogAlarm(thisContext), sharedPref.getPeakCogNotification(thisContext));
                    demoTxxt.setVisibility(View.INVISIBLE);
                    demoTxxtLeft.setVisibility(View.INVISIBLE);
                    outerCircle.setVisibility(View.VISIBLE);
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(310, thisContext), Utils.convertTOdp(310, thisContext)));
                } else {
                    // Selection state 1; only the peak cognition arc and dial remain visible.
                    current_sel = 1;
                    setSelctionProcess(peakSelect, peakColor, peakName, peakNotification, peakCognitionSelectedMain, getResources().getColor(R.color.peak_cog), sharedPref.getPeakCogAlarm(thisContext), sharedPref.getPeakCogNotification(thisContext));
                    setCircleVISIBILTY(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                    peakColor.setImageDrawable(getResources().getDrawable(R.drawable.peak_cognition_black_new));
                    ConstraintLayout.LayoutParams textLP = (ConstraintLayout.LayoutParams) demoTxxt.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP1 = (ConstraintLayout.LayoutParams) demoTxxtLeft.getLayoutParams();
                    int startangleToshow;
                    int startParameter;
                    int endParameter;
                    // Label angles for wake+2:30 and wake+5:00; a 7:00 wake gives 570*360/1440 =
                    // 142 and 720*360/1440 = 180 degrees.
                    int circleangle1 = Utils.convertInt(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30));
                    startangleToshow = circleangle1 * 360;
                    int endangleToshow;
                    int circleangle2 = Utils.convertInt(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 5));
                    endangleToshow = circleangle2 * 360;
                    startParameter = startangleToshow / 1440;
                    endParameter = endangleToshow;
                    endParameter = endParameter / 1440;
                    textLP.circleAngle = startParameter;
                    textLP.circleRadius = Utils.convertTOdp(55, thisContext);
                    textLP1.circleAngle = endParameter;
                    textLP1.circleRadius = Utils.convertTOdp(55, thisContext);
                    demoTxxt.setLayoutParams(textLP);
                    demoTxxt.setPadding(0, 5, 0, 0);
                    demoTxxtLeft.setLayoutParams(textLP1);
                    demoTxxtLeft.setPadding(0, 5, 0, 0);
                    if ((sharedPref.getDefaultTimeFormat(thisContext)).equalsIgnoreCase("24")) {
                        demoTxxt.setText(" " + (Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30))));
                        demoTxxtLeft.setText((" " + Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 5))));
                    } else {

                        demoTxxt.setText("     " + Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30));

                        demoTxxtLeft.setText((Utils.additionalHours(sharedPref.getWakeTime(thisContext), 5) + "   "));

                    }


                    demoTxxt.setVisibility(View.VISIBLE);
                    demoTxxtLeft.setVisibility(View.VISIBLE);
                    outerCircle.setVisibility(View.INVISIBLE);
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(114, thisContext), Utils.convertTOdp(114, thisContext)));
                }
                ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) getTimePicker.getLayoutParams();
                layoutParams3.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams3.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams3.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams3.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                getTimePicker.setLayoutParams(layoutParams3);

                break;
            case R.id.sleep_select:
                findAllContent();
                sharedPref.setWhichPageOpen(thisContext, "dashboardScreen1");
                // tapping the only shown rhythm again shows all circles
                if (!(peakCogCircle.getVisibility() == View.VISIBLE) && !(exerciseCicle.getVisibility() == View.VISIBLE) && !(eatFastCircle.getVisibility() == View.VISIBLE) && !(uvaCircle.getVisibility() == View.VISIBLE) && !(sleepCircle.getVisibility() == View.INVISIBLE) && !(lightDarkCircle.getVisibility() == View.VISIBLE)) {
                    current_sel = 0;
                    setCircleVISIBILTY(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
                    sleepColor.setImageDrawable(getResources().getDrawable(R.drawable.sleep2_new));

                    sleepSelect.setBackgroundColor(Color.TRANSPARENT);
                    sleepNotification.setBackgroundColor(Color.TRANSPARENT);
                    sleepName.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    setAlarmNotIcons(sleepNotification, sharedPref.getSleepAlarm(thisContext), sharedPref.getSleepNotification(thisContext));
                    demoTxxt.setVisibility(View.INVISIBLE);
                    demoTxxtLeft.setVisibility(View.INVISIBLE);
                    outerCircle.setVisibility(View.VISIBLE);
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(310, thisContext), Utils.convertTOdp(310, thisContext)));
                } else {
                    // Selection state 4; the wake and bedtime labels are shown straight away.
                    current_sel = 4;
                    setSelctionProcess(sleepSelect, sleepColor, sleepName, sleepNotification, sleepSelectedMain, getResources().getColor(R.color.sleep), sharedPref.getSleepAlarm(thisContext), sharedPref.getSleepNotification(thisContext));
                    setCircleVISIBILTY(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
                    sleepColor.setImageDrawable(getResources().getDrawable(R.drawable.sleep2_black_new));
                    demoTxxt.setVisibility(View.VISIBLE);
                    demoTxxtLeft.setVisibility(View.VISIBLE);

                    outerCircle.setVisibility(View.INVISIBLE);


                    ConstraintLayout.LayoutParams textLP = (ConstraintLayout.LayoutParams) demoTxxt.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP1 = (ConstraintLayout.LayoutParams) demoTxxtLeft.getLayoutParams();

                    int startangleToshow;
                    int startParameter;
                    int endParameter;
                    int circleangle1 = Utils.convertInt(Utils.convert12Hour(sharedPref.getWakeTime(thisContext)));
                    startangleToshow = circleangle1 * 360;
                    int endangleToshow;
                    String bedTime;
                    // A five-character bedtime is converted with convert12Hour before convertInt;
                    // any other length goes to convertInt as is.
                    if (sharedPref.getBedTime(thisContext).length() == 5) {
                        int circleangle2 = Utils.convertInt((Utils.convert12Hour(sharedPref.getBedTime(thisContext))));
                        endangleToshow = circleangle2 * 360;
                        bedTime = sharedPref.getBedTime(thisContext);
                    } else {

                        int circleangle2 = Utils.convertInt((sharedPref.getBedTime(thisContext)));
                        endangleToshow = circleangle2 * 360;
                        bedTime = (Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
                    }
                    int hour = Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":")));
                    int mins = Integer.parseInt(bedTime.substring(bedTime.indexOf(":") + 1, bedTime.length()));

                    startParameter = startangleToshow / 1440;
                    endParameter = endangleToshow;
                    endParameter = endParameter / 1440;
                    textLP.circleConstraint = R.id.main_img_block1;
                    textLP.circleAngle = startParameter;
                    // The wake label sits at 100 dp and the bedtime label at 105 dp, both centred
                    // on main_img_block1.
                    textLP.circleRadius = Utils.convertTOdp(100, thisContext);
                    textLP1.circleConstraint = R.id.main_img_block1;
                    textLP1.circleAngle = endParameter;
                    textLP1.circleRadius = Utils.convertTOdp(105, thisContext);
                    demoTxxt.setLayoutParams(textLP);
                    demoTxxt.setPadding(0, 0, 0, 0);
                    demoTxxtLeft.setLayoutParams(textLP1);
                    demoTxxtLeft.setPadding(0, 0, 0, 5);
                    String bedatime = Utils.convert24Hour(sharedPref.getBedTime(thisContext));
                    if ((sharedPref.getDefaultTimeFormat(thisContext)).equalsIgnoreCase("24")) {
                        demoTxxt.setText((("        ") + (Utils.convert24Hour(sharedPref.getWakeTime(thisContext)))));

                        // Bedtimes whose 24-hour hour is 1 to 11 get leading spaces, all others
                        // trailing spaces, so the text extends away from the circle on that side.
                        if (Integer.parseInt(bedatime.substring(0, bedatime.indexOf(":"))) > 0 && Integer.parseInt(bedatime.substring(0, bedatime.indexOf(":"))) < 12) {

                            demoTxxtLeft.setText(("          " + Utils.convert24Hour(sharedPref.getBedTime(thisContext))));
                        } else {
                            demoTxxtLeft.setText(((Utils.convert24Hour(sharedPref.getBedTime(thisContext)) + "          ")));
                        }
                    } else {
                        demoTxxt.setText((("           ") + (sharedPref.getWakeTime(thisContext))));

                        if (Integer.parseInt(bedatime.substring(0, bedatime.indexOf(":"))) > 0 && Integer.parseInt(bedatime.substring(0, bedatime.indexOf(":"))) < 12) {
                            demoTxxtLeft.setText((("        ") + sharedPref.getBedTime(thisContext)));
                        } else {
                            demoTxxtLeft.setText(((sharedPref.getBedTime(thisContext) + "    ")));
                        }
                    }
                    // The picker is shrunk to 235 dp for the sleep band.
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(235, thisContext), Utils.convertTOdp(235, thisContext)));
                }
                ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) getTimePicker.getLayoutParams();
                layoutParams4.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams4.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams4.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams4.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                getTimePicker.setLayoutParams(layoutParams4);
                break;
            case R.id.uva_select:
                findAllContent();
                sharedPref.setWhichPageOpen(thisContext, "dashboardScreen1");
                // tapping the only shown rhythm again shows all circles
                if (!(peakCogCircle.getVisibility() == View.VISIBLE) && !(exerciseCicle.getVisibility() == View.VISIBLE) && !(eatFastCircle.getVisibility() == View.VISIBLE) && !(uvaCircle.getVisibility() == View.INVISIBLE) && !(sleepCircle.getVisibility() == View.VISIBLE) && !(lightDarkCircle.getVisibility() == View.VISIBLE)) {
                    current_sel = 0;
                    setCircleVISIBILTY(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);

                    uvaColor.setImageDrawable(getResources().getDrawable(R.drawable.uv_new));
                    uvaUvbSelect.setBackgroundColor(Color.TRANSPARENT);
                    uvaUvbNotification.setBackgroundColor(Color.TRANSPARENT);
                    uvaName.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    setAlarmNotIcons(uvaUvbNotification, sharedPref.getUvaAlarm(thisContext), sharedPref.getUvaNotification(thisContext));
                    demoTxxt.setVisibility(View.INVISIBLE);
                    demoTxxtLeft.setVisibility(View.INVISIBLE);
                    demoTxxtRight2.setVisibility(View.INVISIBLE);
                    demoTxxtLeft2.setVisibility(View.INVISIBLE);
                    outerCircle.setVisibility(View.VISIBLE);
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(310, thisContext), Utils.convertTOdp(310, thisContext)));
                } else {
                    // Selection state 5; the UVA arc stays visible, and the UVB arc only when a
                    // UVB rise is known.
                    current_sel = 5;
                    setSelctionProcess(uvaUvbSelect, uvaColor, uvaName, uvaUvbNotification, uvaUvbSelectedMain, getResources().getColor(R.color.uvb_), sharedPref.getUvaAlarm(thisContext), sharedPref.getUvaNotification(thisContext));
                    setCircleVISIBILTY(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
                    uvaColor.setImageDrawable(getResources().getDrawable(R.drawable.uv_black_new));
                    // UVA labels are shown when either UVA time is known.
                    if (!sharedPref.getUvaOff(thisContext).equalsIgnoreCase("none") || !sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {

                        demoTxxt.setVisibility(View.VISIBLE);
                        demoTxxtLeft.setVisibility(View.VISIBLE);


                    }

                    // With both UVB times known, the UVB rise label is added, and the UVB set
                    // label too unless findDashDiffrence reports the window under 80.
                    if (!sharedPref.getUvbOff(thisContext).equalsIgnoreCase("none") && !sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {
                        int diff = Utils.findDashDiffrence(sharedPref.getUvbOff(thisContext), sharedPref.getUvbON(thisContext));
                        if (diff < 80) {
                            demoTxxt.setVisibility(View.VISIBLE);
                            demoTxxtLeft.setVisibility(View.VISIBLE);
                            demoTxxtLeft2.setVisibility(View.VISIBLE);
                            demoTxxtRight2.setVisibility(View.INVISIBLE);
                        } else {
                            demoTxxt.setVisibility(View.VISIBLE);
                            demoTxxtLeft.setVisibility(View.VISIBLE);
                            demoTxxtLeft2.setVisibility(View.VISIBLE);
                            demoTxxtRight2.setVisibility(View.VISIBLE);
                        }
                    }
                    outerCircle.setVisibility(View.INVISIBLE);
                    ConstraintLayout.LayoutParams textLP = (ConstraintLayout.LayoutParams) demoTxxt.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP1 = (ConstraintLayout.LayoutParams) demoTxxtLeft.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP2 = (ConstraintLayout.LayoutParams) demoTxxtLeft2.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP3 = (ConstraintLayout.LayoutParams) demoTxxtRight2.getLayoutParams();
                    int startangleToshow;
                    int startParameter;
                    int endParameter;
                    int startangleToshow1;
                    int startParameter1;
                    int endParameter1;
                    // UVA labels are positioned only when a rise time is known, and UVB labels
                    // only when both times are known; all use a 124 dp radius.
                    if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
                        int circleangle1 = Utils.convertInt(Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                        startangleToshow = circleangle1 * 360;
                        int endangleToshow;
                        int circleangle2 = Utils.convertInt(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));
                        endangleToshow = circleangle2 * 360;


                        startParameter = startangleToshow / 1440;
                        endParameter = endangleToshow;
                        endParameter = endParameter / 1440;
                        textLP.circleConstraint = R.id.main_img_block1;
                        textLP.circleAngle = startParameter;
                        textLP.circleRadius = Utils.convertTOdp(124, thisContext);
                        textLP1.circleConstraint = R.id.main_img_block1;
                        textLP1.circleAngle = endParameter;
                        textLP1.circleRadius = Utils.convertTOdp(124, thisContext);
                        demoTxxt.setLayoutParams(textLP);
                        demoTxxt.setPadding(0, 0, 0, 0);
                        demoTxxtLeft.setLayoutParams(textLP1);
                        demoTxxtLeft.setPadding(0, 0, 0, 0);
                    }
                    if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none") && !sharedPref.getUvbOff(thisContext).equalsIgnoreCase("none")) {
                        int circleangle3 = Utils.convertInt(Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
                        startangleToshow1 = circleangle3 * 360;
                        int endangleToshow1;
                        int circleangle4 = Utils.convertInt(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
                        endangleToshow1 = circleangle4 * 360;


                        startParameter1 = startangleToshow1 / 1440;
                        endParameter1 = endangleToshow1;
                        endParameter1 = endParameter1 / 1440;
                        textLP2.circleConstraint = R.id.main_img_block1;
                        textLP2.circleAngle = startParameter1;
                        textLP2.circleRadius = Utils.convertTOdp(124, thisContext);
                        textLP3.circleConstraint = R.id.main_img_block1;
                        textLP3.circleAngle = endParameter1;
                        textLP3.circleRadius = Utils.convertTOdp(124, thisContext);
                        demoTxxtLeft2.setLayoutParams(textLP2);
                        demoTxxtLeft2.setPadding(0, 0, 0, 0);
                        demoTxxtRight2.setLayoutParams(textLP3);
                        demoTxxtRight2.setPadding(0, 0, 0, 0);
                    }


                    // In 24-hour mode the stored UV times are shown as stored, in 12-hour mode
                    // converted, each pair only when its rise time is known.
                    if ((sharedPref.getDefaultTimeFormat(thisContext)).equalsIgnoreCase("24")) {
                        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
                            demoTxxt.setText("" + (sharedPref.getUVAON(thisContext)));
                            demoTxxtLeft.setText("" + (sharedPref.getUvaOff(thisContext)));
                        }
                        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {
                            demoTxxtLeft2.setText("" + (sharedPref.getUvbON(thisContext)));
                            demoTxxtRight2.setText("" + (sharedPref.getUvbOff(thisContext)));
                        }
                    } else {
                        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
                            demoTxxt.setText("   " + Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                            demoTxxtLeft.setText((Utils.convert12Hour(sharedPref.getUvaOff(thisContext)) + "    "));
                        }
                        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {
                            demoTxxtLeft2.setText("   " + Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
                            demoTxxtRight2.setText((Utils.convert12Hour(sharedPref.getUvbOff(thisContext)) + "    "));
                        }
                    }


                    // The picker is shrunk to 264 dp for the UV band.
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(264, thisContext), Utils.convertTOdp(264, thisContext)));
                }

                ConstraintLayout.LayoutParams layoutParams5 = (ConstraintLayout.LayoutParams) getTimePicker.getLayoutParams();
                layoutParams5.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams5.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams5.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams5.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                getTimePicker.setLayoutParams(layoutParams5);
                break;

            // Opens the eat/fast section on its notification tab, with the same bundle keys and
            // mainID 46 that the eat arrow uses.
            case R.id.alert_eat_l:
                findAllContent();
                Bundle ToEatFrag = new Bundle();
                ToEatFrag.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToEatFrag.putString("selectedType", "notificationSelected");
                ToEatFrag.putString("selectedActualRhythmName", "eat / fast");
                ToEatFrag.putInt("mainID", 46);
                EatSection mcrlwAlarmFrag = EatSection.newInstance(mInt + 1);
                mcrlwAlarmFrag.setArguments(ToEatFrag);
                mFragmentNavigation.pushFragment(mcrlwAlarmFrag);

                break;
            // Opens the sleep section on its notification tab, with mainID 47 and selectionID 545
            // as the sleep arrow passes.
            case R.id.alert_sleep_l:
                findAllContent();
                Bundle ToSleepFrag = new Bundle();
                ToSleepFrag.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToSleepFrag.putString("selectedType", "notificationSelected");
                ToSleepFrag.putString("selectedActualRhythmName", "sleep");
                ToSleepFrag.putInt("mainID", 47);
                ToSleepFrag.putInt("selectionID", 545);
                SleepSection mbedTime = SleepSection.newInstance(mInt + 1);
                mbedTime.setArguments(ToSleepFrag);
                mFragmentNavigation.pushFragment(mbedTime);

                break;
            // The section opens on its alarm tab only when no eat/fast notification is on and at
            // least one eat/fast alarm is; every other mix opens the notification tab.
            case R.id.notification_eat:
                findAllContent();
                // open the alarm tab when only alarms are set
                String selecteditem = "notificationSelected";
                if (!sharedPref.geteatstartNotification(thisContext) && !sharedPref.getBreakFastNotification(thisContext) && !sharedPref.getLunchNotification(thisContext) && !sharedPref.getDinnerNotification(thisContext) && !sharedPref.getStartFastNotification(thisContext) && (sharedPref.geteatstartAlarm(thisContext) || sharedPref.getBreakFastAlarm(thisContext) || sharedPref.getLunchAlarm(thisContext) || sharedPref.getDinnerAlarm(thisContext) || sharedPref.getStartFastAlarm(thisContext))) {
                    selecteditem = "alarmSelected";
                }
                Bundle ToEatFrag1 = new Bundle();
                ToEatFrag1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToEatFrag1.putString("selectedType", selecteditem);
                ToEatFrag1.putString("selectedActualRhythmName", "eat / fast");
                ToEatFrag1.putInt("mainID", 46);
                EatSection meatAlarmFrag = EatSection.newInstance(mInt + 1);
                meatAlarmFrag.setArguments(ToEatFrag1);
                mFragmentNavigation.pushFragment(meatAlarmFrag);

                break;
            // Same tab rule over the four UVA/UVB notification and alarm flags.
            case R.id.notification_uva:
                findAllContent();
                String selecteditem1 = "notificationSelected";
                if (!sharedPref.getuvaRiseNotification(thisContext) && !sharedPref.getuvaSetNotification(thisContext) && !sharedPref.getuvbRiseNotification(thisContext) && !sharedPref.getuvbSetNotification(thisContext) && (sharedPref.getuvaRiseAlarm(thisContext) || sharedPref.getuvaSetAlarm(thisContext) || sharedPref.getuvbRiseAlarm(thisContext) || sharedPref.getuvbSetAlarm(thisContext))) {
                    selecteditem1 = "alarmSelected";
                }
                Bundle ToUvaFrag1 = new Bundle();
                ToUvaFrag1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToUvaFrag1.putString("selectedType", selecteditem1);
                ToUvaFrag1.putString("selectedActualRhythmName", "UVA and UVB");
                ToUvaFrag1.putInt("mainID", 45);
                UvaUvbSection muvaAlarmFrag1 = UvaUvbSection.newInstance(mInt + 1);
                muvaAlarmFrag1.setArguments(ToUvaFrag1);
                mFragmentNavigation.pushFragment(muvaAlarmFrag1);


                break;
            // Alarm tab only when the peak cognition notification is off and its alarm is on.
            case R.id.notification_peak:
                findAllContent();
                String selecteditem2 = "notificationSelected";
                if (!sharedPref.getPeakCogNotification(thisContext) && (sharedPref.getPeakCogAlarm(thisContext))) {
                    selecteditem2 = "alarmSelected";
                }
                Bundle ToPeakFrag1 = new Bundle();
                ToPeakFrag1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToPeakFrag1.putString("selectedType", selecteditem2);
                ToPeakFrag1.putString("selectedActualRhythmName", "peak cognition");
                ToPeakFrag1.putInt("mainID", 49);
                PeakCognitionSection mPeakAlarmFrag = PeakCognitionSection.newInstance(mInt + 1);
                mPeakAlarmFrag.setArguments(ToPeakFrag1);
                mFragmentNavigation.pushFragment(mPeakAlarmFrag);


                break;
            // Same tab rule over six light/dark flags, natural-light break included.
            case R.id.notification_light:
                findAllContent();
                String selecteditem3 = "notificationSelected";
                if (!sharedPref.getDayBreakNotification(thisContext) && !sharedPref.getSunriseNotification(thisContext) && !sharedPref.getSolarNoonNotification(thisContext) && !sharedPref.getSunsetNotification(thisContext) && !sharedPref.getNightFallNotification(thisContext) && !sharedPref.getNaturalLightDarkNotification(thisContext) && (sharedPref.getDayBreakAlarm(thisContext) || sharedPref.getSunriseAlarm(thisContext) || sharedPref.getSolarNoonAlarm(thisContext) || sharedPref.getSunsetAlarm(thisContext) || sharedPref.getNightFallAlarm(thisContext) || sharedPref.getNaturalLightDarkAlarm(thisContext))) {
                    selecteditem3 = "alarmSelected";
                }
                Bundle ToLightFrag1 = new Bundle();
                ToLightFrag1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToLightFrag1.putString("selectedType", selecteditem3);
                ToLightFrag1.putString("selectedActualRhythmName", "Light / dark");
                ToLightFrag1.putInt("mainID", 44);
                LightDarkSection mLightAlarmFrag = LightDarkSection.newInstance(mInt + 1);
                mLightAlarmFrag.setArguments(ToLightFrag1);
                mFragmentNavigation.pushFragment(mLightAlarmFrag);


                break;
            // Same tab rule over the morning and peak exercise flags.
            case R.id.notification_exec:
                findAllContent();
                String selecteditem4 = "notificationSelected";
                if (!sharedPref.getPeakExeNotification(thisContext) && !sharedPref.getMorningExeNotification(thisContext) && (sharedPref.getPeakExeAlarm(thisContext) || sharedPref.getMorningExeAlarm(thisContext))) {
                    selecteditem4 = "alarmSelected";
                }
                Bundle ToExeFrag1 = new Bundle();
                ToExeFrag1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToExeFrag1.putString("selectedType", selecteditem4);
                ToExeFrag1.putString("selectedActualRhythmName", "exercise");
                ToExeFrag1.putInt("mainID", 48);
                ExerciseSection mExeAlarmFrag = ExerciseSection.newInstance(mInt + 1);
                mExeAlarmFrag.setArguments(ToExeFrag1);
                mFragmentNavigation.pushFragment(mExeAlarmFrag);

                break;
            // Same tab rule over wake time, turn-off-electronics and bedtime flags, with the sleep
            // section's mainID and selectionID.
            case R.id.notification_sleep:
                findAllContent();
                String selecteditem5 = "notificationSelected";
                if (!sharedPref.getWakeTimeNotfication(thisContext) && !sharedPref.getTurnOffElecNotification(thisContext) && !sharedPref.getBedTimeNotification(thisContext) && ((sharedPref.getWakeTimeAlarm(thisContext) || sharedPref.getTurnOffEleAlarm(thisContext) || sharedPref.getBedTimeAlarm(thisContext)))) {
                    selecteditem5 = "alarmSelected";
                }
                Bundle ToBedFrag1 = new Bundle();
                ToBedFrag1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToBedFrag1.putString("selectedType", selecteditem5);
                ToBedFrag1.putString("selectedActualRhythmName", "sleep");
                ToBedFrag1.putInt("mainID", 47);
                ToBedFrag1.putInt("selectionID", 545);
                SleepSection mWakeAlarmFrag = SleepSection.newInstance(mInt + 1);
                mWakeAlarmFrag.setArguments(ToBedFrag1);
                mFragmentNavigation.pushFragment(mWakeAlarmFrag);

                break;
            // Re-syncs the centre label and the picker to the current time in the stored time
            // zone, using the same suffix check and formatting as init.
            case R.id.time_text:
                findAllContent();
                String getCurrentTime11 = Utils.getCurrentTime(sharedPref.getCurrentTimeZoneID(thisContext));

                getCurrentTime11 = Utils.convert24Hour11(getCurrentTime11);
                if (getCurrentTime11.length() != (getCurrentTime11.indexOf(":") + 3)) {
                    getCurrentTime11 = Utils.convert24Hour(getCurrentTime11);
                }
                SimpleDateFormat ff = new SimpleDateFormat("h:mmaa", Utils.localeset);
                Date date12 = new Date();
                String getCurrentTime1 = ff.format(date12);
                if (getCurrentTime1.contains(".")) {
                    getCurrentTime1.replace(".", "");
                }

                // In 24-hour mode the label text is split back into hour and minute for the
                // picker.
                if ((sharedPref.getDefaultTimeFormat(thisContext)).equalsIgnoreCase("24")) {
                    String updatedTime = Utils.convert24Hour(Utils.convert12Hour(getCurrentTime11));
                    showTimeCircle.setText(updatedTime);
                    String getTimetext = showTimeCircle.getText().toString();
                    int hour = Integer.parseInt(getTimetext.substring(0, getTimetext.indexOf(":")));
                    int mins = Integer.parseInt(getTimetext.substring(getTimetext.indexOf(":") + 1, getTimetext.length()));
                    getTimePicker.setTime(hour, mins);
                    getTimePicker.setHourFormat(false);

                } else {
                    // In 12-hour mode the label shows the time and suffix on two lines, while the
                    // picker gets the 24-hour parse of the same time.
                    String updatedTime = Utils.convert12Hour(getCurrentTime11);
                    String updatedTime1 = Utils.convert24Hour((Utils.convert12Hour(getCurrentTime11)));
                    showTimeCircle.setText(updatedTime.substring(0, updatedTime.indexOf(":") + 3) + "\n" + updatedTime.substring(updatedTime.indexOf(":") + 3, updatedTime.length()));
                    int hour = Integer.parseInt(updatedTime1.substring(0, updatedTime1.indexOf(":")));
                    int mins = Integer.parseInt(updatedTime1.substring(updatedTime1.indexOf(":") + 1, updatedTime1.length()));

                    getTimePicker.setTime(hour, mins);
                    getTimePicker.setHourFormat(false);

                }
                break;
        }
    }

    /**
     * Arguments are visibilities for peak, exercise, eat, sleep, UV and light, in that order.
     * Everything is first hidden, and each group whose argument equals 0 (View.VISIBLE) gets its
     * arcs back plus its dot dials where the flags ask for them.
     */
    public void setCircleVISIBILTY(final int vis1, final int vis2, final int vis3, final int vis4, final int vis5, final int vis6) {
        // Posted with no delay, so the changes land after the current tap handler returns; checks
        // in onClick therefore still see the earlier visibilities.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // All dials, sun markers and arcs are made INVISIBLE first, so any group not asked
                // for stays hidden.
                light_dark_multiseek.setVisibility(View.INVISIBLE);
                light_dark_nautural_light_break.setVisibility(View.INVISIBLE);
                light_dark_sunrise.setVisibility(View.INVISIBLE);
                light_dark_solar_noon.setVisibility(View.INVISIBLE);
                light_dark_sunset.setVisibility(View.INVISIBLE);

                peak_cog_multi.setVisibility(View.INVISIBLE);
                exercise_multi.setVisibility(View.INVISIBLE);
                eat_fast_multi.setVisibility(View.INVISIBLE);
                sleep_multi.setVisibility(View.INVISIBLE);
                uva_uvb_multi.setVisibility(View.INVISIBLE);

                light_dark_multiseek_alarm.setVisibility(View.INVISIBLE);
                light_dark_nautural_light_break_alarm.setVisibility(View.INVISIBLE);

                peakCogCircle.setVisibility(View.INVISIBLE);
                exerciseCicle.setVisibility(View.INVISIBLE);
                peakExerciseCicle.setVisibility(View.INVISIBLE);
                eatFastCircle.setVisibility(View.INVISIBLE);
                sleepCircle.setVisibility(View.INVISIBLE);
                uvaCircle.setVisibility(View.INVISIBLE);
                uvbCircle.setVisibility(View.INVISIBLE);
                lightDarkCircle.setVisibility(View.INVISIBLE);

                // Peak's dot dial returns if its notification or alarm is on; the arc returns
                // either way.
                if (vis1 == 0) {
                    if (sharedPref.getPeakCogNotification(thisContext)) {
                        peak_cog_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getPeakCogAlarm(thisContext)) {
                        peak_cog_multi.setVisibility(View.VISIBLE);
                    }
                    peakCogCircle.setVisibility(View.VISIBLE);
                }

                if (vis2 == 0) {
                    if (sharedPref.getMorningExeNotification(thisContext)) {
                        exercise_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getPeakExeNotification(thisContext)) {
                        exercise_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getMorningExeAlarm(thisContext)) {
                        exercise_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getPeakExeAlarm(thisContext)) {
                        exercise_multi.setVisibility(View.VISIBLE);
                    }
                    // Exercise brings back both the morning and peak exercise arcs.
                    exerciseCicle.setVisibility(View.VISIBLE);
                    peakExerciseCicle.setVisibility(View.VISIBLE);
                }

                if (vis3 == 0) {
                    if (sharedPref.geteatstartNotification(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getBreakFastNotification(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getLunchNotification(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getDinnerNotification(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getStartFastNotification(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.geteatstartAlarm(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getBreakFastAlarm(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getLunchAlarm(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getDinnerAlarm(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getStartFastAlarm(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    // The eat/fast dot dial returns if any of its ten flags is on.
                    eatFastCircle.setVisibility(View.VISIBLE);
                }

                if (vis4 == 0) {
                    if (sharedPref.getTurnOffElecNotification(thisContext)) {
                        sleep_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getBedTimeNotification(thisContext)) {
                        sleep_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getWakeTimeNotfication(thisContext)) {
                        sleep_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getTurnOffEleAlarm(thisContext)) {
                        sleep_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getBedTimeAlarm(thisContext)) {
                        sleep_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getWakeTimeAlarm(thisContext)) {
                        sleep_multi.setVisibility(View.VISIBLE);
                    }
                    // The sleep dot dial returns if any of its six flags is on.
                    sleepCircle.setVisibility(View.VISIBLE);
                }

                if (vis5 == 0) {
                    if (sharedPref.getuvbRiseNotification(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getuvaRiseNotification(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getuvaSetNotification(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getuvbSetNotification(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getuvbRiseAlarm(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getuvaRiseAlarm(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getuvaSetAlarm(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getuvbSetAlarm(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    // UVB arc returns only when a UVB rise is known; the UVA arc returns in both
                    // cases and is repainted in the background colour when no UVA rise is known.
                    if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {
                        uvbCircle.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
                        uvaCircle.setVisibility(View.VISIBLE);
                        uvaCircle.setPointEndColor(getResources().getColor(R.color.extra_back));
                        uvaCircle.setPointStartColor(getResources().getColor(R.color.extra_back));
                    } else {
                        uvaCircle.setVisibility(View.VISIBLE);
                    }
                }

                // Light/dark shows its arc and three sun markers, plus the notification, alarm and
                // both natural-light dials where their flags are on, and resets the sun markers'
                // progress from the stored "H:mm" times.
                if (vis6 == 0) {
                    lightDarkCircle.setVisibility(View.VISIBLE);

                    if ((sharedPref.getDayBreakNotification(thisContext)) || (sharedPref.getSunriseNotification(thisContext)) || (sharedPref.getSolarNoonNotification(thisContext)) || (sharedPref.getSunsetNotification(thisContext)) || (sharedPref.getNightFallNotification(thisContext))) {
                        light_dark_multiseek.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getNaturalLightDarkNotification(thisContext)) {
                        light_dark_nautural_light_break.setVisibility(View.VISIBLE);
                    }
                    if ((sharedPref.getDayBreakAlarm(thisContext)) || (sharedPref.getSunriseAlarm(thisContext)) || (sharedPref.getSolarNoonAlarm(thisContext) || (sharedPref.getSunsetAlarm(thisContext)) || (sharedPref.getNightFallAlarm(thisContext)))) {
                        light_dark_multiseek_alarm.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getNaturalLightDarkAlarm(thisContext)) {
                        light_dark_nautural_light_break_alarm.setVisibility(View.VISIBLE);
                    }
                    light_dark_sunrise.setVisibility(View.VISIBLE);
                    light_dark_solar_noon.setVisibility(View.VISIBLE);
                    light_dark_sunset.setVisibility(View.VISIBLE);

                    // "H:mm" stored times become minutes since midnight
                    int sunriseTimeProgress = (Integer.valueOf(sharedPref.getSunriseTime(thisContext).substring(0, sharedPref.getSunriseTime(thisContext).indexOf(":"))) * 60) + Integer.valueOf(sharedPref.getSunriseTime(thisContext).substring((sharedPref.getSunriseTime(thisContext).indexOf(":") + 1), sharedPref.getSunriseTime(thisContext).length()));
                    light_dark_sunrise.setProgress(sunriseTimeProgress);

                    int solarNoonProgress = (Integer.valueOf(sharedPref.getSolarNoon(thisContext).substring(0, sharedPref.getSolarNoon(thisContext).indexOf(":"))) * 60) + Integer.valueOf(sharedPref.getSolarNoon(thisContext).substring((sharedPref.getSolarNoon(thisContext).indexOf(":") + 1), sharedPref.getSolarNoon(thisContext).length()));
                    light_dark_solar_noon.setProgress(solarNoonProgress);

                    int sunsetProgress = (Integer.valueOf(sharedPref.getSunset(thisContext).substring(0, sharedPref.getSunset(thisContext).indexOf(":"))) * 60) + Integer.valueOf(sharedPref.getSunset(thisContext).substring((sharedPref.getSunset(thisContext).indexOf(":") + 1), sharedPref.getSunset(thisContext).length()));
                    light_dark_sunset.setProgress(sunsetProgress);
                }

            }
        }, (long) 0);
    }

    /**
     * Clears the highlight, icon and text colour of all six rows, then paints the given row and
     * its arrow with one rounded background in the rhythm colour and darkens its name; it also
     * sets the dashboard-selected preference flag.
     */
    private void setSelctionProcess(RelativeLayout select, ImageView color, TextView name, ImageView notification,
                                    ConstraintLayout selectedMain,
                                    int colorofselect, final boolean isalarm, final boolean isnotification) {
        sharedPref.setisdashboardselectedOrOpen(thisContext, true);
        peakSelect.setBackgroundColor(Color.TRANSPARENT);
        exerciseSelect.setBackgroundColor(Color.TRANSPARENT);
        eatFastSelect.setBackgroundColor(Color.TRANSPARENT);
        sleepSelect.setBackgroundColor(Color.TRANSPARENT);
        uvaUvbSelect.setBackgroundColor(Color.TRANSPARENT);
        lightDarkSelect.setBackgroundColor(Color.TRANSPARENT);
        peakNotification.setBackgroundColor(Color.TRANSPARENT);
        exerciseNotification.setBackgroundColor(Color.TRANSPARENT);
        eatFastNotification.setBackgroundColor(Color.TRANSPARENT);
        sleepNotification.setBackgroundColor(Color.TRANSPARENT);
        uvaUvbNotification.setBackgroundColor(Color.TRANSPARENT);
        lightDarkNotification.setBackgroundColor(Color.TRANSPARENT);

        peakColor.setImageDrawable(getResources().getDrawable(R.drawable.peak_cognition_new));

        exerciseColor.setImageDrawable(getResources().getDrawable(R.drawable.exercise_new));


        eatColor.setImageDrawable(getResources().getDrawable(R.drawable.eating_new));


        sleepColor.setImageDrawable(getResources().getDrawable(R.drawable.sleep2_new));


        uvaColor.setImageDrawable(getResources().getDrawable(R.drawable.uv_new));

        lightColor.setImageDrawable(getResources().getDrawable(R.drawable.light_new));

        peakName.setTextColor(getResources().getColor(R.color.wh_txt_color));
        exerciseName.setTextColor(getResources().getColor(R.color.wh_txt_color));
        eatName.setTextColor(getResources().getColor(R.color.wh_txt_color));
        sleepName.setTextColor(getResources().getColor(R.color.wh_txt_color));
        uvaName.setTextColor(getResources().getColor(R.color.wh_txt_color));
        lightName.setTextColor(getResources().getColor(R.color.wh_txt_color));

        // One drawable object is set as the background of both the row and its arrow.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setColor(colorofselect);

        select.setBackgroundDrawable(gradientDrawable);
        notification.setBackgroundDrawable(gradientDrawable);
        name.setTextColor(getResources().getColor(R.color.main_back));

        // Must run after the reset above, because it sets the arrow images last.
        setAlaNotIcon(notification, isalarm, isnotification);

    }

    /**
     * Puts the white arrow on all six rows and the black arrow on the given one.
     */
    private void setAlaNotIcon(ImageView setWhere, boolean isAlarm, boolean isNot) {
        exerciseNotification.setImageResource(R.drawable.arrow_white);
        eatFastNotification.setImageResource(R.drawable.arrow_white);
        sleepNotification.setImageResource(R.drawable.arrow_white);
        uvaUvbNotification.setImageResource(R.drawable.arrow_white);
        peakNotification.setImageResource(R.drawable.arrow_white);
        lightDarkNotification.setImageResource(R.drawable.arrow_white);

        setWhere.setImageResource(R.drawable.dashboard_arrow_black);
    }

    /**
     * Restores the tab colour, re-syncs the clock to the current zone time, and repaints the
     * highlighted row from current_sel; the arc visibilities are left as they are.
     */
    public void onResume() {
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
        Log.e("which_starte","resumeeee");
        super.onResume();
        // The label and picker are assigned in init; the check skips the clock update when they
        // are not set.
        if (showTimeCircle != null && getTimePicker != null) {
            String setTime24 = Utils.convert24Hour11(Utils.getCurrentTime(sharedPref.getCurrentTimeZoneID(thisContext)));

            // Same suffix check as init: more than two characters after the colon means the text
            // goes through convert24Hour.
            if (!(setTime24.length() == (setTime24.indexOf(":") + 3))) {
                setTime24 = Utils.convert24Hour(setTime24);
            }

            String defaultFormatAM_PM = new SimpleDateFormat("h:mmaa", Utils.localeset).format(new Date());

            if (defaultFormatAM_PM.contains(".")) {
                defaultFormatAM_PM.replace(".", "");
            }

            if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")) {
                showTimeCircle.setText(Utils.convert24Hour(Utils.convert12Hour(setTime24)));
                String substringOfPicnumb = showTimeCircle.getText().toString();
                getTimePicker.setTime(Integer.parseInt(substringOfPicnumb.substring(0, substringOfPicnumb.indexOf(":"))), Integer.parseInt(substringOfPicnumb.substring((substringOfPicnumb.indexOf(":") + 1), substringOfPicnumb.length())));
                getTimePicker.setHourFormat(false);
            } else {
                String get12HourTime = Utils.convert12Hour(setTime24);
                Utils.convert24Hour(Utils.convert12Hour(setTime24));
                showTimeCircle.setText(get12HourTime.substring(0, get12HourTime.indexOf(":") + 3) + "\n" + get12HourTime.substring(get12HourTime.indexOf(":") + 3, get12HourTime.length()));
                String default24hTime2digit23 = Utils.convert24Hour(get12HourTime);
                getTimePicker.setTime(Integer.parseInt(default24hTime2digit23.substring(0, default24hTime2digit23.indexOf(":"))), Integer.parseInt(default24hTime2digit23.substring((default24hTime2digit23.indexOf(":") + 1), default24hTime2digit23.length())));
                getTimePicker.setHourFormat(false);
            }


        }


        // current_sel is reset to 0 whenever the view is recreated, so a row is repainted here
        // only when the same view is resumed after a selection.
        if (current_sel == 1) {

            setSelctionProcess(peakSelect, peakColor, peakName, peakNotification, peakCognitionSelectedMain, getResources().getColor(R.color.peak_cog),
                    sharedPref.getPeakCogAlarm(thisContext),
                    sharedPref.getPeakCogNotification(thisContext)
            );

            peakColor.setImageDrawable(getResources().getDrawable(R.drawable.peak_cognition_black_new));


        } else if (current_sel == 2) {
            setSelctionProcess(exerciseSelect, exerciseColor, exerciseName, exerciseNotification, exerciseSelectedMain, getResources().getColor(R.color.exercise),
                    sharedPref.getExerciseAlarm(thisContext),
                    sharedPref.getExerciseNotification(thisContext)
            );
            exerciseColor.setImageDrawable(getResources().getDrawable(R.drawable.exercise_black_new));


        } else if (current_sel == 3) {
            setSelctionProcess(eatFastSelect, eatColor, eatName, eatFastNotification, eatFastSelectedMain, getResources().getColor(R.color.eat_fast),
                    sharedPref.getEatAlarm(thisContext),
                    sharedPref.getEatNotification(thisContext)
            );
            eatColor.setImageDrawable(getResources().getDrawable(R.drawable.eating_black_new));


        } else if (current_sel == 4) {
            setSelctionProcess(sleepSelect, sleepColor, sleepName, sleepNotification, sleepSelectedMain, getResources().getColor(R.color.sleep),
                    sharedPref.getSleepAlarm(thisContext),
                    sharedPref.getSleepNotification(thisContext)
            );
            sleepColor.setImageDrawable(getResources().getDrawable(R.drawable.sleep2_black_new));


        } else if (current_sel == 5) {
            setSelctionProcess(uvaUvbSelect, uvaColor, uvaName, uvaUvbNotification, uvaUvbSelectedMain, getResources().getColor(R.color.uvb_),
                    sharedPref.getUvaAlarm(thisContext),
                    sharedPref.getUvaNotification(thisContext)
            );
            uvaColor.setImageDrawable(getResources().getDrawable(R.drawable.uv_black_new));


        } else if (current_sel == 6) {
            setSelctionProcess(lightDarkSelect, lightColor, lightName, lightDarkNotification, lightDarkSelectedMain, getResources().getColor(R.color.light_dark),
                    sharedPref.getLightAlarm(thisContext),
                    sharedPref.getLightNotification(thisContext)
            );
            lightColor.setImageDrawable(getResources().getDrawable(R.drawable.light_black_new));


        }


    }

    /**
     * Called from init when the MyDay page flag is "Next".
     */
    private void callNewMethod() {
    }
}
