/*
 * Runs one page of a slider flow where the user settles on a wake time, either as an offset from
 * the stored sunrise or as a manual hour, minute and am/pm choice. Sunrise, location and the wake,
 * eating-window and method settings live in SessionManagerSharedPref. init, setSunriseWakeTime and
 * displayReceivedData reconcile those settings when the page is built or when a city and sunrise
 * are handed in. The seek bar and its plus and minus buttons feed minValue into setData, the
 * number pickers feed the save handler, and the remaining buttons choose sunrise or an already
 * stored time; the paths that settle on a time write it to preferences or read it from them and
 * pass it to the host through SendData_4. onCreateView must run before init, and the pickers exist
 * only after selectTimePickerr; static views on SliderFive and SliderFive_2 and the dialog on
 * SliderThree are shared with those pages.
 */
package com.garvito.circadian.Fragmentss;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvito.circadian.Adapter.HourAdapter;
import com.garvito.circadian.Interface_.SendSplashDetails;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.SplashScreenSliderActivity;
import com.garvito.circadian.modal.DataContent;
import com.garvito.circadian.modal.RythmListingData;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Handles its own clicks and the relative wake-time seek bar in this one class, so both listener
 * methods below end up writing wake settings into the shared preferences.
 */
public class SliderFour extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private View rootView;
    private OnFragmentInteractionListener mListener;
    private TextView sunriseTime, canDo, selectTime, nextBtn, saveTime, cancelTime,wakeTimeText1,wakeTimeText2,wakeTimeText3;
    private ConstraintLayout timePickerOpen,wakeTimeSelectionLayout1,wakeTimeSelectionLayout2;
    List<DataContent> dataContentList = new ArrayList<>();
    List<DataContent> dataContentListmin = new ArrayList<>();
    /**
     * Picker np3 runs from 1 to 2, so value 1 maps to ampm[0] and value 2 to ampm[1], both in the
     * save handler and in setWakeUpTime.
     */
    final String[] ampm = new String[]{"am", "pm"};
    /**
     * The wake time last settled on this page, as 12-hour text; next_sp_4 sends it unchanged when
     * it is set and otherwise derives one from preferences.
     */
    private String wakeTimeGoal;
    private View v1, v2, v3, v4, v5, v6;
    private SendSplashDetails SpalshDetails;
    private Context thisContext;
    /**
     * Today's date at the sunrise time, built by setNewData; setData only logs it.
     */
    Date relativeWakeTimeDateAlarm;
    private String relativeWakeTImeStringg;
    private SessionManagerSharedPref sharedPref;
    private SimpleDateFormat df123;
    private SeekBar relativeWakeTimeSeekBar;
    /**
     * Current bar position in minutes, so the starting 450 sits 30 minutes before sunrise;
     * starting from a multiple of 5, the plus and minus buttons keep it between 0 and 960 in steps
     * of 5.
     */
    private int minValue=450;
    private NumberPicker np1, np2, np3;

    private ImageView minusRelativeWakeTime,plusRelativeWakeTime;
    HourAdapter hourAdapter;
    public SliderFour() {
        // Required empty public constructor
    }
    RythmListingData rythmListingData;
    /**
     * Returns a fragment with an empty argument bundle; neither parameter reaches the fragment.
     */
    public static SliderFour newInstance(String param1, String param2) {
        SliderFour fragment = new SliderFour();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Sets rootView, sharedPref and thisContext, which init reads, so this must run before
     * onViewCreated. The host activity must implement SendSplashDetails or the cast throws
     * ClassCastException, and container is dereferenced, so a null container throws
     * NullPointerException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_slider_four, container, false);

        sharedPref = SessionManagerSharedPref.getInstance();
        thisContext = container.getContext();
        SpalshDetails = (SendSplashDetails) getActivity();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SliderThree.isresume = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Closes the SliderThree progress dialog if it is still on screen before the views are
        // wired up.
        SliderThree.isresume = true;
        if (SliderThree.pd1 != null && SliderThree.pd1.isShowing()) {
            SliderThree.pd1.dismiss();
        }
        init();
    }

    /**
     * Binds the views, reconciles the saved wake time and eating window with the stored sunrise,
     * builds the pickers when sunrise data allows it, attaches listeners and restores the
     * wake-time label.
     */
    private void init() {
        Log.e("jdhfssdfdssdf", sharedPref.getLocationFor2Screens(thisContext));
        // thisContext normally comes from onCreateView; the activity is used if it is still null.
        if (thisContext == null) {
            thisContext = getActivity();
        }
        sunriseTime = (TextView) rootView.findViewById(R.id.sunrise_time);
        canDo = (TextView) rootView.findViewById(R.id.can_do);
        selectTime = (TextView) rootView.findViewById(R.id.wake_time);
        nextBtn = (TextView) rootView.findViewById(R.id.next_sp_4);
        timePickerOpen = (ConstraintLayout) rootView.findViewById(R.id.time_picker);
        saveTime = (TextView) rootView.findViewById(R.id.save_);
        cancelTime = (TextView) rootView.findViewById(R.id.cancel_);
        wakeTimeText1 = (TextView) rootView.findViewById(R.id.wake_time_txt_1);
        wakeTimeText2 = (TextView) rootView.findViewById(R.id.wake_time_txt_2);
        wakeTimeText3 = (TextView) rootView.findViewById(R.id.wake_time_txt_3);
        wakeTimeSelectionLayout1 = (ConstraintLayout) rootView.findViewById(R.id.select_Waketime_layout_1);
        wakeTimeSelectionLayout2 = (ConstraintLayout) rootView.findViewById(R.id.select_Waketime_layout_2);
        relativeWakeTimeSeekBar = (SeekBar) rootView.findViewById(R.id.relative_waketime_seekbar);
        minusRelativeWakeTime = (ImageView) rootView.findViewById(R.id.minus_relative_waketime_seekbar);
        plusRelativeWakeTime = (ImageView) rootView.findViewById(R.id.plus_relative_waketime_seekbar);

        // With a manual wake time saved (waketimeAlert on), the first selection layout is shown in
        // place of the second.
        if (sharedPref.getwaketimeAlert(thisContext) ) {
            wakeTimeSelectionLayout1.setVisibility(View.VISIBLE);
            wakeTimeSelectionLayout2.setVisibility(View.GONE);
        }
        // Only a stored sunrise containing a colon is passed on to setSunriseWakeTime, which
        // splits it there.
        if (sharedPref.getSunriseTime(thisContext).contains(":")) {
            setSunriseWakeTime();
        }

        Log.e("1st", ":::" +(sharedPref.getSunriseTime(thisContext)!= ""));
        Log.e("1st", ":::" +sharedPref.getSunriseTime(thisContext).equalsIgnoreCase(""));
        Log.e("1st", ":::" +(sharedPref.getSunriseTime(thisContext) != null));

        // The sunrise text, wake-time reconciliation, eating window and picker setup all need a
        // location and a sunrise with a colon; without them none of this runs and np1 to np3 stay
        // null.
        if (sharedPref.getLocationFor2Screens(thisContext) != null && sharedPref.getSunriseTime(thisContext).contains(":") &&
                !sharedPref.getSunriseTime(thisContext).equalsIgnoreCase("")) {
            Log.e("sunfdfdf:", ":::" + sharedPref.getSunriseTime(thisContext));
            sunriseTime.setText("Sunrise in " + sharedPref.getLocationFor2Screens(thisContext) + " is" + "\n" + "at " +
                    (Utils.convert12Hour(sharedPref.getSunriseTime(thisContext))) + " tomorrow. Sometime before sunrise is" +
                    " the optimal time to start your day.");
            Log.e("dfsdfsdfsdf","Sdfsdffdsf");



            // No wake time saved yet: seed it from sunrise in 12-hour form, set the method to
            // "cando" and turn the manual alert off.
            if(sharedPref.getWakeTime(thisContext) == "" || sharedPref.getWakeTime(thisContext).equalsIgnoreCase("")){

                sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                Log.e("sunfdfdf:", "::2:" + sharedPref.getWakeTime(thisContext));
                sharedPref.setWakeUpMethod(thisContext, "cando");
                sharedPref.setwaketimeAlert(thisContext,false);
                // The relative sunrise time is seeded from sunrise once; if one already exists it
                // becomes the wake time and replaces the value set just above.
                if (sharedPref.getRelativeWakeSunriseTime(thisContext) == "") {
                    sharedPref.setRelativeWakeSunriseTime(thisContext, sharedPref.getSunriseTime(thisContext));
                } else {
                    sharedPref.setWakeTime(thisContext, sharedPref.getRelativeWakeSunriseTime(thisContext));
                }

                // Civil dawn is copied only when it does not contain the "none" marker.
                if (!sharedPref.getCivilDawn(thisContext).contains("none")) {
                    sharedPref.setRelativeWakeDaybreakTime(thisContext, sharedPref.getCivilDawn(thisContext));
                }
                Log.e("dfsdfsdfsdf","Sdfsdffdsf"+sharedPref.getRelativeWakeSunriseTime(thisContext));

                if (sharedPref.getWakeTime(thisContext) != "" || sharedPref.getWakeTime(thisContext) != null) {

                    sharedPref.setWakeUpDifference(thisContext, Utils.setDifferenceTime(sharedPref.getWakeTime(thisContext), sharedPref.getSunriseTime(thisContext)));
                }

                // The eating window is chained: start comes from the wake time with (1 h, 0 min)
                // and stop from start with (9 h, 0 min), so start must be written before stop is
                // derived.
                sharedPref.setstartEatingTime(thisContext, Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 1, 0));
                sharedPref.setstopEatingTime(thisContext, Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext), 9, 0));
            } else{
                // A wake time is already saved: a manual one (waketimeAlert on) is kept, otherwise
                // it is replaced by the stored relative sunrise time.
                if (sharedPref.getRelativeWakeSunriseTime(thisContext) == "") {
                    sharedPref.setRelativeWakeSunriseTime(thisContext, sharedPref.getSunriseTime(thisContext));
                } else if (!sharedPref.getwaketimeAlert(thisContext)) {
                    sharedPref.setWakeTime(thisContext, sharedPref.getRelativeWakeSunriseTime(thisContext));
                }
                if (!sharedPref.getCivilDawn(thisContext).contains("none")) {
                    sharedPref.setRelativeWakeDaybreakTime(thisContext, sharedPref.getCivilDawn(thisContext));
                }
                Log.e("dfsdfsdfsdf","123...."+sharedPref.getRelativeWakeSunriseTime(thisContext));

                Log.e("sunfdfdf:", "::else:" + sharedPref.getWakeTime(thisContext));

                // The window is recomputed from whichever wake time the branch above left in
                // place.
                sharedPref.setstartEatingTime(thisContext, Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 1, 0));
                sharedPref.setstopEatingTime(thisContext, Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext), 9, 0));
                Log.e("sunfdfdf:", "::else:" + sharedPref.getstartEatingTime(thisContext));
                // SliderFive and SliderFive_2 hold static views that are set only once those pages
                // have been created; the null checks skip the update otherwise.
                if (SliderFive.lastText != null) {
                    SliderFive.lastText.setText("Start eating at " + sharedPref.getstartEatingTime(thisContext));
                }
                if (SliderFive_2.text2_2 != null && SliderFive_2.lastText_2 != null) {
                    SliderFive_2.text2_2.setText("You start eating at " + sharedPref.getstartEatingTime(thisContext).toLowerCase() + ".\n Set the length of your daily \n eating window below.");
                    // An empty stop-eating difference falls back to the 9-hour window.
                    if(sharedPref.getStopEatingDiff(thisContext) == "") {
                        SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext), 9,0));
                    }else{
                        // The difference is read as "H:MM" text, the two characters after the
                        // colon being minutes. When they are "00" only the hour count is added, so
                        // "10:00" adds 10 hours to the start time. Fewer than two characters after
                        // the colon make substring throw.
                        if((sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3)).equalsIgnoreCase("00")){
                            Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")));
                            // A two-character hour below 10, such as "08", is read from its second
                            // character, giving 8; any other hour is read whole.
                            if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")))<10&&(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length()==2)){
                                SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(1,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),0));
                            }else {
                                SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),0));
                            }
                        }
                        else {
                            // Minutes are not zero here, so both parts are added: "08:30" adds 8
                            // hours and 30 minutes to the start time.
                            if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10&&(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length()==2)) {
                                SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(1,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3))));
                            } else {
                                SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3))));
                            }
                        }
                    }
                }
            }

            // Builds np1 to np3 from the sunrise time; the save and wake-time handlers rely on
            // these pickers.
            selectTimePickerr();
        }
        selectTime.setOnClickListener(this);
        canDo.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        saveTime.setOnClickListener(this);
        cancelTime.setOnClickListener(this);
        wakeTimeSelectionLayout1.setOnClickListener(this);
        wakeTimeSelectionLayout2.setOnClickListener(this);
        wakeTimeText3.setOnClickListener(this);
        Log.e("plusvaluee","click.."+minValue);
        // incrementProgressBy adds 5 to the bar's current progress; the listener is attached on
        // the next line, so this change does not reach onProgressChanged.
        relativeWakeTimeSeekBar.incrementProgressBy(5);
        relativeWakeTimeSeekBar.setOnSeekBarChangeListener(this);
        minusRelativeWakeTime.setOnClickListener(this);
        plusRelativeWakeTime.setOnClickListener(this);
        // Page indicator: only the fourth of the six views is made visible.
        v1 = rootView.findViewById(R.id.v1_active);
        v2 = rootView.findViewById(R.id.v2_active);
        v3 = rootView.findViewById(R.id.v3_active);
        v4 = rootView.findViewById(R.id.v4_active);
        v5 = rootView.findViewById(R.id.v5_active);
        v6 = rootView.findViewById(R.id.v6_active);
        v1.setVisibility(View.INVISIBLE);
        v2.setVisibility(View.INVISIBLE);
        v3.setVisibility(View.INVISIBLE);
        v4.setVisibility(View.VISIBLE);
        v5.setVisibility(View.INVISIBLE);
        v6.setVisibility(View.INVISIBLE);
        // Restores the chosen time into the label: the manual time in 12-hour form, or the raw
        // sunrise string when no manual time is saved.
        if(sharedPref.getWakeTimeSelected(thisContext)) {
            if (sharedPref.getwakeManualTime(thisContext) != "") {
                selectTime.setText(Utils.convert12Hour(sharedPref.getwakeManualTime(thisContext)));

            } else {
                selectTime.setText(sharedPref.getSunriseTime(thisContext));
            }
        }


    }
    /**
     * Sunrise as minutes since midnight, filled by setSunriseWakeTime and displayReceivedData;
     * setData adds the bar offset to it and works from 0 until one of them has run.
     */
    int value = 0;
    /**
     * Restores the relative wake setup: seeds the wake and relative times when empty, parses
     * sunrise into relativeWakeTimeDateAlarm, restores minValue, recomputes the relative time and
     * offset label, then fills value. The stored sunrise must be plain H:mm digits, since both
     * parts go through Integer.parseInt.
     */
    private void setSunriseWakeTime() {
        String sunriseTime1=sharedPref.getSunriseTime(thisContext);
        if(sharedPref.getWakeTime(thisContext).equals("")||sharedPref.getWakeTime(thisContext)==null){
            sharedPref.setWakeTime(thisContext, sharedPref.getSunriseTime(thisContext));
        }
        // First run only: the relative time starts 30 minutes before sunrise.
        if(sharedPref.getRelativeWakeSunriseTime(thisContext)==""){
            sharedPref.setRelativeWakeSunriseTime(thisContext,Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),0,-30));
        }

            String hour = sharedPref.getRelativeWakeSunriseTime(thisContext);
            relativeWakeTImeStringg = sharedPref.getSunriseTime(thisContext);
        try {
            // A parse failure is only printed, leaving relativeWakeTimeDateAlarm as it was.
            setNewData(relativeWakeTImeStringg);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The saved bar position replaces the starting 450: 470 shows "-10min" and moves the
        // relative time 10 minutes before sunrise, while 500 shows "+20min" and moves it 20
        // minutes after.
        minValue=sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext);
            if(minValue==480){
                wakeTimeText2.setText("0min");
            }
            else if(minValue>480){
                wakeTimeText2.setText("+" + (minValue-480)+"min");
                int val2=minValue-480;
                sharedPref.setRelativeWakeSunriseTime(thisContext,Utils.additionalHoursAndMin(Utils.convert12Hour(relativeWakeTImeStringg),0,val2));
            }
            else{
                wakeTimeText2.setText("-" + (480-minValue)+"min");
                int val2=480-minValue;
                sharedPref.setRelativeWakeSunriseTime(thisContext,Utils.additionalHoursAndMin(Utils.convert12Hour(relativeWakeTImeStringg),0,-(val2)));
            }
        Log.e("dfsdfsdfsdfsdfdsfd",sharedPref.getRelativeWakeSunriseTime(thisContext));
        wakeTimeText1.setText("Wake up at " + sharedPref.getRelativeWakeSunriseTime(thisContext));
        String amPmm = "" + hour;
        // Converts to 24-hour form only when the relative time carries an am or pm marker.
        if(hour.contains("m") || hour.contains("M")){
            amPmm = Utils.convert24Hour(hour);
        }

        int valHourSunRise = Integer.parseInt(sunriseTime1.substring(0, sunriseTime1.indexOf(":")));
        int valMinutesSunRise = Integer.parseInt(sunriseTime1.substring(sunriseTime1.indexOf(":") + 1, sunriseTime1.length()));
        Log.e("Hour4545__", "" + sunriseTime1);
        Log.e("Hour4545__", "" + amPmm);
        Log.e("Hour4545", "" + valHourSunRise);
        Log.e("Minutes4545", "" + valMinutesSunRise);

        // Example: sunrise "6:15" gives 375 minutes, and at the default bar position 450
        // reducedVal is 345, which is "5:45". The minutes string is not zero-padded, so 6:00
        // minus 30 gives "5:30", but 6:40 minus 30 gives "6:10".
        value=(valHourSunRise * 60)+ valMinutesSunRise;
            int reducedVal=value-(480-minValue);
        String hour1 =String.valueOf(reducedVal/60);
        String minutes = String.valueOf(reducedVal%60);
        Log.e("Hour4556", "" + hour1);
        Log.e("Minutes4556", "" + minutes);
            String str = hour1 + ":" + minutes;
            String val3 = Utils.convert12Hour(str);
            Log.e("Value3433", "" + val3);
            // Sunrise moved by the stored bar offset, as setData stores it. A manual wake time
            // (waketimeAlert on) is kept.
            if (!sharedPref.getwaketimeAlert(thisContext)) {
                sharedPref.setWakeTime(thisContext,val3);
            }
    }


    /**
     * Turns a sunrise string into today's date at that time. Dots are stripped first, so "a.m."
     * becomes "am". With the 24-hour setting the string goes through Utils.convert12Hour first;
     * otherwise it must already match h:mmaa, or parse throws ParseException to the caller. For
     * example "6:15am" becomes "6:15", then today's date at 06:15:00.
     */
    private void setNewData(String getSunriseTime1) throws ParseException {
        Calendar calendarF = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        String year1 = String.valueOf(cal.get(Calendar.YEAR));
        String month1 = String.valueOf(cal.get(Calendar.MONTH));
        String day1 = String.valueOf(cal.get(Calendar.DATE));
        String month;
        if (day1.length() == 1) {
            day1 = "0" + day1;
        }

        if (month1.length() == 1) {
            int sum = Integer.parseInt(month1) + 1;
            month = "0" + String.valueOf(sum);

        } else {
            int sum = Integer.parseInt(month1) + 1;
            month = String.valueOf(sum);
        }

        df123 = new SimpleDateFormat("h:mmaa", Utils.localeset);
        SimpleDateFormat df24 = new SimpleDateFormat("H:mm", Utils.localeset);
        String sunriseTime2;
        if (getSunriseTime1.contains(".")) {
            getSunriseTime1 = getSunriseTime1.replace(".", "");
        }
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            sunriseTime2 = df24.format(df123.parse(Utils.convert12Hour(getSunriseTime1)));
        } else {
            sunriseTime2 = df24.format(df123.parse(getSunriseTime1));
        }

        String sunrisetime = sunriseTime2;
        if (sunrisetime.contains(".")) {
            sunrisetime = sunrisetime.replace(".", "");
        }

        String month2 = String.valueOf(calendarF.get(Calendar.MONTH));
        if (month2.length() == 1) {
            month2 = "0" + month2;

        }
        String hours = String.valueOf(calendarF.get(Calendar.HOUR));
        if (hours.length() == 1) {
            hours = "0" + hours;
        }
        // Date and time are joined as "dd-MM-yyyy H:mm:00 "; the trailing space matches the parse
        // pattern two lines below.
        SimpleDateFormat df24C = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
        String formattedDate = df24C.format(new Date());
        String fullDate = formattedDate + " " + sunrisetime + ":00 ";
        relativeWakeTimeDateAlarm = new SimpleDateFormat("dd-MM-yyyy H:mm:ss ", Utils.localeset).parse(fullDate);



    }
    /**
     * np1 starts at the sunrise hour and np2 at the two characters after the colon, so "6:15"
     * gives 6 and 15; a sunrise with fewer than two characters after the colon makes substring
     * throw. Both pickers show two digits through their formatters.
     */
    private void selectTimePickerr() {
        np1 = (NumberPicker) rootView.findViewById(R.id.np1);
        np1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np1.setMinValue(1);
        np1.setMaxValue(12);
        np1.setValue(Integer.parseInt(sharedPref.getSunriseTime(thisContext).substring(0, sharedPref.getSunriseTime(thisContext).indexOf(":"))));


        np1.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return String.format("%02d", i);
            }
        });
        np1.setDividerPadding(0);
        // The font is applied to each picker's first child cast to EditText, so this relies on
        // NumberPicker placing its input field first.
        Typeface face = Typeface.createFromAsset(thisContext.getResources().getAssets(), "fonts/Formular-Regular.otf");
        ((EditText) np1.getChildAt(0)).setTypeface(face);

        np2 = (NumberPicker) rootView.findViewById(R.id.np2);
        np2.setMinValue(0);
        np2.setMaxValue(59);
        np2.setValue(Integer.valueOf(sharedPref.getSunriseTime(thisContext).substring(sharedPref.getSunriseTime(thisContext).indexOf(":")+1, sharedPref.getSunriseTime(thisContext).indexOf(":")+3)));

        np2.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return String.format("%02d", i);
            }
        });
        np2.setDividerPadding(0);
        ((EditText) np2.getChildAt(0)).setTypeface(face);

        np3 = (NumberPicker) rootView.findViewById(R.id.np3);
        np3.setMinValue(1);
        np3.setMaxValue(ampm.length);
        np3.setDisplayedValues(ampm);
        np3.setDividerPadding(0);
        ((EditText) np3.getChildAt(0)).setTypeface(face);

        // The colour has alpha 0, so the selection dividers become transparent.
        changeDividerColor(np1, Color.parseColor("#00ffffff"));
        changeDividerColor(np2, Color.parseColor("#00ffffff"));
        changeDividerColor(np3, Color.parseColor("#00ffffff"));


    }

    // Replaces the picker's private selection divider drawable via reflection
    private void changeDividerColor(NumberPicker picker, int color) {

        // Scans NumberPicker's own declared fields for mSelectionDivider and stops at the first
        // match. If no field has that name nothing changes, and failures while setting it are only
        // printed.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(color));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Forwards a URI to the host only when onAttach found it implementing
     * OnFragmentInteractionListener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener and the SendSplashDetails reference are set here only for a host
        // implementing OnFragmentInteractionListener; onCreateView sets SpalshDetails again either
        // way.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
            SpalshDetails = (SendSplashDetails) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached fragment no longer calls it.
        mListener = null;
    }


    @Override
    public void onClick(View view) {


        // The save_, next_sp_4 and can_do branches each send a time through SendData_4 and then
        // move the pager to index 4, which requires thisContext to be a
        // SplashScreenSliderActivity.
        switch (view.getId()) {
            // Cancel restores the label's default text and hides both the picker and the next
            // button.
            case R.id.cancel_:
                selectTime.setText(getString(R.string.txt_12));
                timePickerOpen.setVisibility(View.GONE);
                nextBtn.setVisibility(View.GONE);
                break;
            case R.id.save_:
                timePickerOpen.setVisibility(View.GONE);
                Log.e("np1values", ":::" + np1.getValue());
                Log.e("np2values", ":::" + np2.getValue());
                Log.e("np3values", ":::" + np3.getValue());
                String str3;
                // np3 value 1 is am, anything else pm; single digits get a leading zero, so np1 7,
                // np2 5 and np3 2 give the label "07:05pm".
                if (np3.getValue() == 1) {
                    str3 = ampm[0];
                } else {
                    str3 = ampm[1];

                }
                String str1;
                if (np1.getValue() <= 9) {
                    str1 = "0" + np1.getValue();
                } else {
                    str1 = String.valueOf(np1.getValue());
                }
                String str2;
                if (np2.getValue() >= 10) {
                    str2 = String.valueOf(np2.getValue());
                } else {
                    str2 = ("0" + np2.getValue());
                }
                Log.e("con....", "24" + Utils.convert24Hour(str1 + ":" + str2 + str3));
                Log.e("con....1", "24" + Utils.convert24Hour(str1 + ":" + str2+ " "+ str3));
                selectTime.setText(str1 + ":" + str2 + str3);
                // The label is stored as the wake time and, in 24-hour form, as the manual time
                // that setWakeUpTime reloads. The method becomes "self" and waketimeAlert is set,
                // which makes init keep this time and show the first selection layout.
                sharedPref.setWakeTime(thisContext, selectTime.getText().toString());
                sharedPref.setwakeManualTime(thisContext,Utils.convert24Hour(selectTime.getText().toString()));
                sharedPref.setSunriseWakeTimeSelected(thisContext, false);
                sharedPref.setWakeTimeSelected(thisContext, true);
                sharedPref.setWakeUpMethod(thisContext, "self");
                sharedPref.setwaketimeAlert(thisContext,true);
                sharedPref.setWakeUpDifference(thisContext, Utils.setDifferenceTime(sharedPref.getWakeTime(thisContext), sharedPref.getSunriseTime(thisContext)));
                wakeTimeGoal = selectTime.getText().toString();
                SpalshDetails.SendData_4(wakeTimeGoal);
                ((SplashScreenSliderActivity) thisContext).setCurrentItem(4, true);
                nextBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.wake_time:
                setWakeUpTime();
                break;
            // With no goal set on this page, the time sent depends on saved flags: the
            // sunrise-relative selection first, then a manual time in 12-hour form, then sunrise
            // itself.
            case R.id.next_sp_4:
                Log.e("wkahdfdsd1212", "...."+wakeTimeGoal);
                Log.e("wake_1", ",,.,." + (wakeTimeGoal == null));
                Log.e("wake_1", ",,.,." + (wakeTimeGoal == "" ? true : false));
                Log.e("wake_1val", ",,.,." + wakeTimeGoal);

                if (wakeTimeGoal == null || wakeTimeGoal == "") {
                    if(sharedPref.getSunriseWakeTimeSelected(thisContext)) {
                        wakeTimeGoal = sharedPref.getRelativeWakeSunriseTime(thisContext);
                        Log.e("wkahdfdsd1","wake...12."+wakeTimeGoal+"Dfdfsdfsdf...."+ sharedPref.getRelativeWakeSunriseTime(thisContext));
                    }else if(sharedPref.getwaketimeAlert(thisContext)){
                        wakeTimeGoal = Utils.convert12Hour(sharedPref.getWakeTime(thisContext));
                        Log.e("wkahdfdsd2","wake...12."+wakeTimeGoal);
                    }else {
                        wakeTimeGoal = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
                    }
                    Log.e("wkahdfdsd","wake...12."+wakeTimeGoal);
                } else {
                    Log.e("wkahdfdsd","wake...."+wakeTimeGoal);
                }
                Log.e("wkahdfdsd","wake...."+wakeTimeGoal);
                SpalshDetails.SendData_4(wakeTimeGoal);
                ((SplashScreenSliderActivity) thisContext).setCurrentItem(4, true);
                break;
            // Whichever branches below run, wakeTimeGoal ends as sunrise in 12-hour form, and that
            // is what gets sent. The method becomes "cando" and waketimeAlert is cleared.
            case R.id.can_do:
                if (wakeTimeGoal == null && wakeTimeGoal == "") {
                    sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                } else {
                    sharedPref.setWakeTime(thisContext, wakeTimeGoal);
                }
                sharedPref.setWakeUpMethod(thisContext, "cando");
                sharedPref.setwaketimeAlert(thisContext,false);
                // Resets the manual time label to its default text.
                selectTime.setText(R.string.txt_12);

                if (wakeTimeGoal != null && wakeTimeGoal != "") {
                    wakeTimeGoal = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));

                } else {
                    wakeTimeGoal = "";
                    wakeTimeGoal = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));

                }
                wakeTimeGoal=Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
                if (sharedPref.getSunriseTime(thisContext) != "") {

                    sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                }
                SpalshDetails.SendData_4(wakeTimeGoal);
                ((SplashScreenSliderActivity) thisContext).setCurrentItem(4, true);
                break;
            // Raises the offset by 5, up to 960. setProgress calls onProgressChanged when the
            // progress actually changes, and that runs setData; reaching 455 also calls setData
            // directly.
            case R.id.plus_relative_waketime_seekbar:
                Log.e("plusvaluee",".."+minValue);
                if(minValue <= 955) {
                    minValue = minValue + 5;
                }
                relativeWakeTimeSeekBar.setProgress(minValue);
                if(minValue == 455) {
                    setData();
                }
                break;
            // Lowers the offset by 5, not below 0; the new value reaches setData through
            // onProgressChanged.
            case R.id.minus_relative_waketime_seekbar:
                Log.e("plusvaluee_min",".."+minValue);
                if(minValue >= 5) {
                    minValue = minValue - 5;
                }
                relativeWakeTimeSeekBar.setProgress(minValue);


                break;
            // Slides the first selection layout in from the left and hides the second.
            case R.id.wake_time_txt_3:
                Animation enterFromLeft = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);
                wakeTimeSelectionLayout1.startAnimation(enterFromLeft);
                wakeTimeSelectionLayout1.setVisibility(View.VISIBLE);
                wakeTimeSelectionLayout2.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Opens the picker preset to the last manual time, or to sunrise when none is saved, and needs
     * the pickers from selectTimePickerr. A manual "19:30" gives hour 19, so np1 7, np3 2 (pm) and
     * np2 30; "00:15" gives 12, am and 15. The sunrise path cuts the converted 24-hour string at
     * the sunrise's own colon position and leaves np3 unchanged.
     */
    private void setWakeUpTime() {
        timePickerOpen.setVisibility(View.VISIBLE);
        if(sharedPref.getwakeManualTime(thisContext) =="") {
            np1.setValue(Integer.valueOf(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext))).substring(0, sharedPref.getSunriseTime(thisContext).indexOf(":"))));
            np2.setValue(Integer.valueOf(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext))).substring(sharedPref.getSunriseTime(thisContext).indexOf(":")+1, sharedPref.getSunriseTime(thisContext).indexOf(":")+3)));
        } else{
            int manualHour = Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(0, sharedPref.getwakeManualTime(thisContext).indexOf(":")));
            np1.setValue(manualHour % 12 == 0 ? 12 : manualHour % 12);
            np3.setValue(manualHour >= 12 ? 2 : 1);
            np2.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(sharedPref.getwakeManualTime(thisContext).indexOf(":")+1, sharedPref.getwakeManualTime(thisContext).indexOf(":")+3)));

        }
    }

    /**
     * Host callback that receives the URI passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Takes a city and sunrise, rewrites the sunrise text, recomputes the relative wake time from
     * the saved bar offset, and makes it the wake time with a matching start of eating. Null input
     * does nothing.
     */
    public void displayReceivedData(String cityName, String sunriseTime1) {

        if (sunriseTime1 != "" && sunriseTime1 != null) {

            if (sunriseTime1.contains(".")) {
                sunriseTime1 = sunriseTime1.replace(".", "");
            }
            Log.e("sunriseTime1_dis", "..   " + sunriseTime1);
            sunriseTime.setText("Sunrise in " + cityName + " is" + "\n" + "at " +
                    (Utils.convert12Hour(sunriseTime1)).toLowerCase() + " tomorrow. Sometime before sunrise is" +
                    " the optimal time to start your day.");


            // Seeded to 30 minutes before sunrise only when no relative time is stored yet.
            if(sharedPref.getRelativeWakeSunriseTime(thisContext)=="") {
                sharedPref.setRelativeWakeSunriseTime(thisContext, Utils.additionalHoursAndMin(Utils.convert12Hour(sunriseTime1), 0, -30));
            }
            // value comes from the stored sunrise, not from the argument, and both of its parts
            // must be plain digits.
            int valHourSunRise = Integer.parseInt(sharedPref.getSunriseTime(thisContext).substring(0, sharedPref.getSunriseTime(thisContext).indexOf(":")));
            int valMinutesSunRise = Integer.parseInt(sharedPref.getSunriseTime(thisContext).substring(sharedPref.getSunriseTime(thisContext).indexOf(":") + 1, sharedPref.getSunriseTime(thisContext).length()));
            Log.e("Hour453", "" + valHourSunRise);
            Log.e("Minutes453", "" + valMinutesSunRise);

            value=(valHourSunRise * 60)+ valMinutesSunRise;

            int val2=0;
            // Offset from the saved bar position around the new sunrise: 500 gives +20 minutes and
            // 460 gives -20. At exactly 480 the stored relative time is left as it was.
            int minval=sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext);
            if(minval==480){
                val2=480-480;
                Log.e("equall",".."+0);
           }
            else if(minval>480){
                val2=minval-480;
                Log.e("equall_great",".."+val2);

                Log.e("equall_great",".."+Utils.additionalHoursAndMin(Utils.convert12Hour(sunriseTime1), 0, val2));
                sharedPref.setRelativeWakeSunriseTime(thisContext,Utils.additionalHoursAndMin(Utils.convert12Hour(sunriseTime1), 0, val2));
            }
            else{
                val2=480-minval;
                Log.e("equall_less",".."+val2);

                Log.e("equall_less",".."+Utils.additionalHoursAndMin(Utils.convert12Hour(sunriseTime1), 0, -val2));
                sharedPref.setRelativeWakeSunriseTime(thisContext,Utils.additionalHoursAndMin(Utils.convert12Hour(sunriseTime1), 0, -val2));
            }
            Log.e("minVAlue_2",minval+"..val2.."+val2);
            Log.e("minVAlue_21212","..."+sharedPref.getRelativeWakeSunriseTime(thisContext));
            wakeTimeText1.setText("Wake up at " + sharedPref.getRelativeWakeSunriseTime(thisContext));
            // Start of eating comes from the relative time with (1 h, 0 min). Its difference and
            // the wake time follow, and waketimeAlert is cleared, so any manual wake time is
            // replaced here.
            sharedPref.setstartEatingTime(thisContext, Utils.additionalHoursAndMin(sharedPref.getRelativeWakeSunriseTime(thisContext).toLowerCase(), 1, 0));
            sharedPref.setStartEatingDiff(thisContext, Utils.setDifferenceTime(sharedPref.getstartEatingTime(thisContext), sharedPref.getRelativeWakeSunriseTime(thisContext).toLowerCase()));
            sharedPref.setWakeTime(thisContext, sharedPref.getRelativeWakeSunriseTime(thisContext));
            sharedPref.setWakeUpMethod(thisContext, "cando");
            sharedPref.setwaketimeAlert(thisContext,false);
            sharedPref.setWakeUpDifference(thisContext, Utils.setDifferenceTime(sharedPref.getWakeTime(thisContext), sharedPref.getSunriseTime(thisContext)));
            // Stores the goal so next_sp_4 sends this time unchanged.
            wakeTimeGoal = sharedPref.getRelativeWakeSunriseTime(thisContext);
            Log.e("WAketime4125","..  "+sharedPref.getWakeTime(thisContext)+"..."+wakeTimeGoal+"....."+(wakeTimeGoal==null)+".sd.."+((wakeTimeGoal=="")?true:false));
            Log.e("minVAlue_2_1","..val2.."+sharedPref.getstartEatingTime(thisContext));
            Log.e("minVAlue_2_2","..val2.."+sharedPref.getStartEatingDiff(thisContext));
            Log.e("sunriseTime1_dis1", "..   " + sharedPref.getRelativeWakeSunriseTime(thisContext));



        }

    }



    @Override
    public void onResume() {
        super.onResume();
        // Puts a new, unshown dialog with the MyTheme1 style into the shared SliderThree.pd1 slot.
        SliderThree.pd1= new ProgressDialog(thisContext, R.style.MyTheme1);
        if (SliderThree.pd1 != null && SliderThree.pd1.isShowing()) {
            Utils.pd.dismiss();
        }
    }

    /**
     * Runs for drags and for setProgress from the plus and minus buttons, snapping down to a
     * multiple of 5: 453 gives 90 * 5 = 450.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(seekBar.getId()==R.id.relative_waketime_seekbar){
            int p = progress / 5;
            minValue=(p*5);
            setData();
        }
    }

    /**
     * Turns minValue into a wake time of value plus (minValue - 480) minutes, passed through
     * Utils.convert12Hour. With sunrise 6:40 (400) and position 495 the label reads "+15min" and
     * val2 is 415, i.e. "6:55". Minutes are not padded, so 365 is passed as "6:5". Each call
     * persists the settings and sends the time to the host.
     */
    private void setData() {
        int minutewakeTime1 = minValue;
        Log.e("timeintotalminutes","..   "+minValue);
        Log.e("timeintotalminutesq","..   "+relativeWakeTimeDateAlarm);
        if (relativeWakeTimeDateAlarm != null) {
            Log.e("timeintotalminutes","..   "+relativeWakeTimeDateAlarm.getHours()+"..."+relativeWakeTimeDateAlarm.getTime());
        }
        Log.e("timeintotalminutes","..   "+value);
        Log.e("WAketime__#21", "..  " + String.valueOf(minutewakeTime1 / 60) + "....."+  String.valueOf(minutewakeTime1%60));
        // A seek bar value of 480 means no offset from sunrise
        int val2;
        if(minValue==480){
            wakeTimeText2.setText("0min");
            val2=value;
        }
        else if(minValue>480){
            wakeTimeText2.setText("+" + (minValue-480)+"min");
            val2=value+(minValue-480);
        }
        else{
            wakeTimeText2.setText("-" + (480-minValue)+"min");
            val2=value-(480-minValue);
        }
        // Saved so setSunriseWakeTime and displayReceivedData can restore the bar position later.
        sharedPref.setRelativeWakeSunriseScheduleTimeInt(thisContext,minValue);
        String s=Utils.convert12Hour(String.valueOf(val2 / 60) + ":" + String.valueOf(val2 % 60));
        wakeTimeText1.setText("Wake up at " + s);
        sharedPref.setWakeTime(thisContext, s);
        sharedPref.setWakeTimeSelected(thisContext, true);
        sharedPref.setWakeUpMethod(thisContext, "cando");
        sharedPref.setwaketimeAlert(thisContext,false);
        sharedPref.setWakeUpDifference(thisContext, Utils.setDifferenceTime(sharedPref.getWakeTime(thisContext), sharedPref.getSunriseTime(thisContext)));
        wakeTimeGoal = s ;
        Log.e("WAketime4125","..  "+sharedPref.getWakeTime(thisContext));
        SpalshDetails.SendData_4(wakeTimeGoal);
    }
    /**
     * Nothing is done at the start or end of a drag; onProgressChanged handles each step.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
