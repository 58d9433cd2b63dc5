package com.garvito.circadian.Fragmentss;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.PickerView.Picker;
import com.garvito.circadian.PickerView.TimeChangedListener;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.CircularMultiSeekBar;
import com.garvito.circadian.Utils.CircularSeekBar;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.pawelkleczkowski.customgauge.CustomGauge;

/**
 * Dashboard tab: binds the circular day view, its gauges and per-category alarm/notification
 * icons, and runs the dashboard tour overlay when it is pending.
 */
public class DashBoardFragment extends BaseFragment implements View.OnClickListener {

    private Context thisContext;


    private View rootView;

    private int deviceWidth;


    private TextView toolbarText;
    private ImageView backBtn;
    private ImageView moreBtn;
    private ImageView closeDashboard;
    private TextView okeyDoneDashboard;
    private ConstraintLayout dashboardTour;
    private ImageView imgicon;


    private Picker getTimePicker;


    private ConstraintLayout peakCognitionSelectedMain;
    private ConstraintLayout exerciseSelectedMain;
    private ConstraintLayout eatFastSelectedMain;
    private ConstraintLayout sleepSelectedMain;
    private ConstraintLayout uvaUvbSelectedMain;
    private ConstraintLayout lightDarkSelectedMain;
    private CustomGauge peakCogCircle;
    TextView demoTxxt;
    TextView demoTxxtLeft;
    TextView demoTxxtLeft2;
    TextView demoTxxtRight2;

    private CustomGauge exerciseCicle;
    private CustomGauge peakExerciseCicle;
    private CustomGauge eatFastCircle;
    private CustomGauge sleepCircle;
    private CustomGauge uvaCircle;
    private CustomGauge uvbCircle;
    private CustomGauge lightDarkCircle;

    private ImageView peakColor;
    private ImageView exerciseColor;
    private ImageView eatColor;
    private ImageView sleepColor;
    private ImageView uvaColor;
    private ImageView lightColor;
    private TextView peakName;
    private TextView exerciseName;
    private TextView eatName;
    private TextView sleepName;
    private TextView uvaName;
    private TextView lightName;

    private ConstraintLayout bottomTextClicks;
    private ConstraintLayout outerCircle;

    private RelativeLayout peakSelect;
    private RelativeLayout exerciseSelect;
    private RelativeLayout eatFastSelect;
    private RelativeLayout sleepSelect;
    private RelativeLayout uvaUvbSelect;
    private RelativeLayout lightDarkSelect;
    private ImageView peakNotification;
    private ImageView exerciseNotification;
    private ImageView eatFastNotification;
    private ImageView sleepNotification;
    private ImageView uvaUvbNotification;
    private ImageView lightDarkNotification;

    private ImageView eatFastAlert;
    private ImageView sleepAlert;
    private LinearLayout eatFastAlertLayout;
    private LinearLayout sleepAlertLayout;

    private SessionManagerSharedPref sharedPref;
    private TextView showTimeCircle;

    ScrollView mainScroll;
    private ConstraintLayout demoBackLayout;
    private View dashboardTourBackClick;

    CircularSeekBar light_dark_sunrise;
    CircularSeekBar light_dark_solar_noon;
    CircularSeekBar light_dark_sunset;
    CircularMultiSeekBar light_dark_nautural_light_break;
    CircularMultiSeekBar light_dark_multiseek;
    CircularMultiSeekBar light_dark_multiseek_alarm;
    CircularMultiSeekBar uva_uvb_multi;
    CircularMultiSeekBar sleep_multi;
    CircularMultiSeekBar eat_fast_multi;
    CircularMultiSeekBar exercise_multi;
    CircularMultiSeekBar peak_cog_multi;
    CircularMultiSeekBar light_dark_nautural_light_break_alarm;

    TextView demoTxxtRightDaybreak;



    private TextView t12am;
    private TextView t3am;
    private TextView t6am;
    private TextView t9am;
    private TextView t12pm;
    private TextView t3pm;
    private TextView t6pm;
    private TextView t9pm;

    /**
     * Binds every view from rootView and restores state from shared preferences. Anything that
     * reads a field must run after its findViewById here, so clickEvents() is called last.
     */
    private void init() {
        // The context is cached once, so later preference calls keep working through this field
        // even inside the delayed runnable.
        if (thisContext == null) {
            thisContext = getContext();
        }
        sharedPref.setLearnSelectedData(thisContext, false);
        // Only the dashboard container is visible; the My Day and Learn containers are hidden, and
        // the page is recorded as "dashboard" for later reads.
        DashboardPage.myday_View.setVisibility(View.GONE);
        DashboardPage.dashboard_View.setVisibility(View.VISIBLE);
        DashboardPage.learn_View.setVisibility(View.GONE);
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
        sharedPref.setisdashboardselectedOrOpen(thisContext, false);
        sharedPref.setWhichPageOpen(thisContext, "dashboard");

        toolbarText = rootView.findViewById(R.id.toolbar_txt);
        backBtn = rootView.findViewById(R.id.back_);
        moreBtn = rootView.findViewById(R.id.more_);

        toolbarText.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.INVISIBLE);


        // The cast requires the host context to be an Activity. Screen width is kept in
        // deviceWidth; the height is read but stays local.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int deviceHeight = metrics.heightPixels;
        deviceWidth = metrics.widthPixels;

        // Today's date is formatted with the app's chosen locale, so month names follow that
        // setting, not the device default.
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
        // In 24-hour mode midnight is labelled "24", not "0", and the afternoon labels run 15, 18,
        // 21.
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


        // The eat/fast warning icon shows only when warnings are on overall and the eat/fast alert
        // is also on. Either one off hides it.
        if (sharedPref.getWarningSelection(thisContext)) {
            if (sharedPref.getEatFastAlert(thisContext)) {
                eatFastAlert.setVisibility(View.VISIBLE);
            } else {
                eatFastAlert.setVisibility(View.GONE);
            }
        } else {
            eatFastAlert.setVisibility(View.GONE);
        }
        // The same two-level rule applies to the sleep icon, gated on the wake-time alert.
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


        getTimePicker = rootView.findViewById(R.id.amPicker);
        getTimePicker.setClockColor(getResources().getColor(R.color.transparent));
        getTimePicker.setDialColor(getResources().getColor(R.color.transparent));

        String currentTime = new SimpleDateFormat("h:mmaa"
                , Utils.localeset).format(new Date());
        if (currentTime.contains(".")) {
            currentTime.replace(".", "");
        }
        currentTime = Utils.convert24Hour11(Utils.getCurrentTime(sharedPref.getCurrentTimeZoneID(thisContext)));
        // A time is passed through convert24Hour when the text ends with more than two characters
        // after the ":", for example an am/pm suffix. "7:05" has length 4 = indexOf(":") 1 + 3, so
        // it is left as is. "7:05PM" is converted.
        if (currentTime.length() != currentTime.indexOf(":") + 3)
            currentTime = Utils.convert24Hour(currentTime);

        // In 24-hour mode the circle shows the 24-hour text, and that same text is split on ":" to
        // seed the picker. It must stay in "H:mm" form or parseInt fails.
        if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")) {
            showTimeCircle.setText(Utils.convert24Hour(Utils.convert12Hour(currentTime)));
            String[] currentTime1 = showTimeCircle.getText().toString().split(":");
            getTimePicker.setTime(Integer.parseInt
                    (currentTime1[0]), Integer.parseInt(currentTime1[1]));
            getTimePicker.setHourFormat(false);
        } else {
            String convertedTime = Utils.convert12Hour(currentTime);
            Utils.convert24Hour(Utils.convert12Hour(currentTime));
            // Put the am/pm suffix on its own line under the time
            currentTime = convertedTime.substring(0, convertedTime.indexOf(":") + 3);
            currentTime = currentTime + "\n" + convertedTime.substring(convertedTime.indexOf(":") + 3
                    , convertedTime.length());

            showTimeCircle.setText(currentTime);
            // The picker is always given a 24-hour hour and setHourFormat(false) in both branches.
            // Only the label text differs between the two formats.
            String[] currentTime1 = Utils.convert24Hour(convertedTime).split(":");
            getTimePicker.setTime(Integer.parseInt
                    (currentTime1[0]), Integer.parseInt(currentTime1[1]));
            getTimePicker.setHourFormat(false);
        }


        // Picker moves update only the label text. Nothing here writes the new time to
        // preferences.
        getTimePicker.setTimeChangedListener(new TimeChangedListener() {
            @Override
            public void timeChanged(Date date) {
                // Date.getHours/getMinutes are not zero-padded, so 9:05 is built as "9:5" before
                // convert12Hour.
                String time = date.getHours() + ":" + date.getMinutes();
                time = Utils.convert12Hour(time);
                showTimeCircle.setText("" + time);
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

        // "Next" means the tour is already done. The listeners that return false let touches reach
        // the scroll view and the bottom menu again, undoing the blocking set in the tour branch
        // below.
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


        // With UVA off, both ends of the UVA gauge use the background colour so the arc blends in.
        // The UVB gauge is not touched.
        if (sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
            uvaCircle.setPointEndColor(getResources().getColor(R.color.extra_back));
            uvaCircle.setPointStartColor(getResources().getColor(R.color.extra_back));
        }

        setProgressdots();
        // The gauge points, seek bars and alarm icons are set 300 ms later on the Handler of the
        // calling thread rather than inline. The runnable reads only fields bound above, so they
        // must all be assigned before it fires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setGaugePoints();

                // Seek bar progress is minutes since midnight, hours * 60 + minutes; "06:45" gives
                // 6 * 60 + 45 = 405. The stored sunrise, solar noon and sunset strings must hold
                // digits on both sides of a ":", or parsing throws inside this delayed runnable.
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

                // When the My Day page is "Next", each category's alarm and notification flag is
                // rebuilt as the OR of its sub-flags. Otherwise every category flag is forced off.
                // The icons below read these stored values, so this block must run before
                // setAlarmNotIcons.
                if (sharedPref.getMyDayPage(thisContext).equalsIgnoreCase("Next")) {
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


                    // The eat flag is on if any one of eat start, breakfast, lunch, dinner or
                    // start fast is on, and off only when all five are off.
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

                    // With UVA set to "none", every UVA/UVB rise and set flag is cleared first.
                    // The OR just below then always yields false for the UVA category.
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

                // Each category icon reflects the aggregated alarm and notification pair as stored
                // after the block above, not the individual sub-flags.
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
            // Records that the dashboard tour has been shown. The close and done buttons are wired
            // only in this branch, so they do nothing unless the tour was shown.
            sharedPref.setcheckeddashboard(thisContext, true);
            closeDashboard.setOnClickListener(this);
            okeyDoneDashboard.setOnClickListener(this);
        }

        clickEvents();
    }

}
