package com.garvito.circadian.Fragmentss.DashboardSection;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.LearnSection.MainDetailPageFrag;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dashboard sleep screen. Relative wake time is set on a seekbar centred at 480, and sleep
 * duration on a seekbar centred at 180. Both feed stored wake and bed times in
 * SessionManagerSharedPref.
 */
public class SleepSection_Copy extends BaseFragment implements View.OnClickListener ,
        SeekBar.OnSeekBarChangeListener,SwitchButton.OnCheckedChangeListener ,SelectRingtone, View.OnTouchListener {

    private SeekBar sleepDurationNewSeekbar;
    private SessionManagerSharedPref sharedPref;
    private TextView sleepDurationOffsetTimeText3,alertText2SelectedWake,relativeWakeSelectedTimeValue, fixedsleepTxt,
             fixedWakeTimeSet2, relativeSunriseLayoutSelected, relativDaybreakLayoutSelected,
            seasonalTimeTop, seasonalsleepTxt;
    private String selectedNametoOpen="sleep",relativeWakeTImeStringg;
    private int mainResID=47;
    private SwitchButton relativeWakeTimeSwitchButton,fixedWaketimeSwitchButton;
    private LinearLayout fixedWakeTimeAlertView,seasonalWakeTimeAlert;
    private int relativeintvalue=450,
            sleepDurationValue=180,value__=0;
    private Date relativeWakeTimeDateAlarm,sleepDurationDateAlarm;
    private TextView actualWakeTimeText,seekbarOffsetValueRelativeWakeTIme,
            sleepDurationOffsetValueBelowText4,sleepDurationOffsetTimeText5,
            sleepDurationOffsetValueText2,seekbarSeasonalBedtimeTxt, fixedSleepTimeSet,
            fixedwaketimeTxt,seasonalSleepON,seasonalSleepAlertOnOff,
            seekbarOffsetValueRelativeWakeTIme2;
    private RelativeLayout fixedSleepRL,seasonalSleepRL,setFixedWakeTimeClick;
    private String sleppDurationNewString;
    private Context thisContext;
    int value=0;
    private ImageView seasonalSleepAlertImage;

    /**
     * Recalculates the relative wake time from the current offset
     */
    private void setData() {
        Log.e("timeintotalminutes", "..   "+relativeintvalue);

        Log.e("daybreak_st_1", ".."+"data.."+relativeintvalue);
        // The base is the stored sunrise time when sunrise is selected, and civil dawn otherwise.
        // In 12-hour mode it is converted, so countTime always gets a 12-hour string.
        if(sharedPref.getSunriseWakeTimeSelected(thisContext)){
            //sunrise time is set
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                relativeWakeTImeStringg = sharedPref.getSunriseTime(thisContext);
            }else {
                relativeWakeTImeStringg = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
            }

        }else {
            // daybreak time is set
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                relativeWakeTImeStringg = sharedPref.getCivilDawn(thisContext);
            }else {
                relativeWakeTImeStringg = Utils.convert12Hour(sharedPref.getCivilDawn(thisContext));
            }
        }
        Log.e("daybreak_st_1_neww", ".."+"data.."+relativeWakeTImeStringg);
        seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.VISIBLE);
        int hourInt=0;
        // At exactly 480 the duplicate offset label is hidden, because there is no shift to show.
        if(relativeintvalue==480){
            seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.INVISIBLE);
            seekbarOffsetValueRelativeWakeTIme.setText("0" + "min");
            hourInt=value;

        }else if(relativeintvalue>480){
            int c = relativeintvalue - 480;
            seekbarOffsetValueRelativeWakeTIme.setText("+" + c + "min");
            hourInt=value + (relativeintvalue - 480);
        }else {
            int c = 480 - relativeintvalue;
            seekbarOffsetValueRelativeWakeTIme.setText("-" + c + "min");
            hourInt=value - (480 - relativeintvalue);

        }
        seekbarOffsetValueRelativeWakeTIme2.setText(seekbarOffsetValueRelativeWakeTIme.getText().toString());

        // hourInt is in minutes. For example, 390 becomes hour 6 and minute 30, giving "6:30".
        // Minutes are not zero-padded here.
        int minute= hourInt %60;
        int hour= hourInt / 60;
        String timeett= String.valueOf(hour)+":"+String.valueOf(minute);
        timeett= Utils.convert12Hour(timeett);
        Log.e("relativevalueeee_3_sun",""+sharedPref.getSunriseWakeTimeSelected(thisContext));
        Log.e("relatie_4_dayy_",""+sharedPref.getDaybreakWakeTimeSelected(thisContext));

        // The raw seekbar value is saved under the sunrise key or the daybreak key, so each mode
        // remembers its own offset.
        if(sharedPref.getSunriseWakeTimeSelected(thisContext)){
            sharedPref.setRelativeWakeSunriseScheduleTimeInt(thisContext,relativeintvalue);
            Log.e("relativevalueeee_sun__",""+relativeintvalue);

        }else {
            sharedPref.setRelativeWakeDayebreakScheduleTimeInt(thisContext,relativeintvalue);
            Log.e("relativevalueeee_day___",""+relativeintvalue);

        }
        Log.e("relativevalueeee_3049",""+relativeintvalue);
        Log.e("relativevalueeee_30492",""+sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext));
        Log.e("relativevalueeee_30493",""+sharedPref.getRelativeWakeDayebreakScheduleTimeInt(thisContext));

        Log.e("daybreak_st_2", ".."+"data.."+relativeWakeSelectedTimeValue.getText().toString());

        Log.e("relativeWakimeValue_3",""+relativeWakeSelectedTimeValue.getText().toString());

        // The wake time shown to the user and the derived bed time are produced by countTime, not
        // by the hourInt value above.
        countTime(relativeintvalue,relativeWakeTImeStringg,relativeWakeSelectedTimeValue,relativeWakeTimeDateAlarm);
    }

    /**
     * Bed time comes from the sleep-duration seekbar. setTextForData passes sleepDurationValue as
     * alarmTime1, and the arithmetic below depends on that.
     */
    private void countTimeSleep(int alarmTime1, String timeString, TextView toggletimeText, Date dateSelection,int value) {

        Log.e("alarmTime1_12", "..."+alarmTime1);
        Log.e("timeString", ".."+timeString);
        Log.e("toggletimeText", ""+toggletimeText.getText().toString());
        Log.e("dateSelection", "//"+dateSelection.getTime());
        Log.e("dateSelection", "..."+dateSelection);
        Log.e("value_2", "..."+value);
        String toStrpre=toggletimeText.getText().toString();

        // If no changed duration has been stored yet, the text currently in the view is used
        // instead.
        String toString=(sharedPref.getSleepDurationAfterChange(thisContext)=="")?toggletimeText.getText().toString():sharedPref.getSleepDurationAfterChange(thisContext);

        Log.e("toStringtoString", "..."+toString);
        SimpleDateFormat destFormatter= new SimpleDateFormat("h:mmaa",Utils.localeset);
        try {
            // Dots are removed so that forms like "a.m." can be parsed by the "h:mmaa" pattern.
            if (timeString.contains(".")){
                timeString=timeString.replace(".","");
            }
            // The formatter expects 12-hour text, so in 24-hour mode the time is converted first.
            // Three hours are then taken off, so that adding a value of 180 returns the original
            // time.
            Date dateObject = destFormatter.parse( (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) ?
                    Utils.minus1hour(Utils.convert12Hour(timeString),3) : Utils.minus1hour(timeString,3) );

            Calendar cal = Calendar.getInstance();
            cal.setTime(dateObject);

            Log.e("newtime_31271", ".../"+"/"+cal.getTime()+"..alarmTime1.."+alarmTime1);

            // Subtracting 180 minutes and then adding alarmTime1 shifts the time by (alarmTime1 -
            // 180).
            cal.add(Calendar.MINUTE, alarmTime1);

            Log.e("newtime_31271", ".../"+"/"+cal.getTime());

            int bdcdsfg=180;
            // This adds -2 × (sleepDurationValue - 180). When alarmTime1 equals
            // sleepDurationValue, the net shift is -(value - 180). For example, 210 gives +30 then
            // -60, so bed time moves 30 minutes earlier for 30 minutes more sleep. At 180 nothing
            // changes.
            if (sleepDurationValue < bdcdsfg){
                //minus

                int value_=bdcdsfg - sleepDurationValue;
                cal.add(Calendar.MINUTE, value_*2);
                Log.e("newtime_31271", "minus..."+"/"+cal.getTime()+"..."+value_);


            }else if (sleepDurationValue > bdcdsfg){
                //plus

                int value_=sleepDurationValue - bdcdsfg;
                value_=-(value_);
                cal.add(Calendar.MINUTE, value_*2);
                Log.e("newtime_31271", "pluss..."+"/"+cal.getTime()+"..."+value_);

            }

            Log.e("newtime_31272", ".../"+"/"+cal.getTime());

            String newTime = destFormatter.format(cal.getTime());

            Log.e("newtime_3127", ".../"+"/"+newTime);
            Log.e("newtime_31217", ".../"+"/"+
                    Utils.getSleepDurationFromBed(sharedPref.getWakeTime(thisContext),newTime.toLowerCase()) );
            Log.e("newtime_31217", ".../"+"/"+Utils.FineDiffernce(sharedPref.getWakeTime(thisContext),newTime.toLowerCase()) );

            // The displayed duration is the span from the new bed time to the stored wake time. It
            // is shown in both views and saved as the changed duration, which countTime reads
            // later.
            toggletimeText.setText(Utils.getSleepDurationFromBed(sharedPref.getWakeTime(thisContext),newTime.toLowerCase()));

            sleepDurationOffsetTimeText5.setText(toggletimeText.getText().toString());
            sharedPref.setSleepDurationAfterChange(thisContext,toggletimeText.getText().toString());

            // The bed time is saved in the user's chosen format. Wake time, by contrast, is always
            // saved in 12-hour form.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                sharedPref.setBedTime(thisContext, Utils.convert24Hour(newTime.toLowerCase()) );
            }else {
                sharedPref.setBedTime(thisContext,newTime.toLowerCase());
            }
            // This runs only if parsing succeeded. On a ParseException nothing is stored and the
            // views keep their old text.
            setAllTimings("change");

        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Computes the relative wake time and stores the resulting wake and bed times
     *
     * @param alarmTime1 offset in minutes
     * @param timeString sunrise or daybreak time
     * @param toggletimeText view holding the current wake time
     * @param dateSelection alarm date
     */
    private void countTime(int alarmTime1, String timeString, TextView toggletimeText, Date dateSelection) {

        Log.e("daybreak_st_4", ".."+"settime.."+timeString+":....."+alarmTime1);
        Log.e("alarmTime1_12", "..."+alarmTime1);
        Log.e("timeString", ".."+timeString);
        Log.e("toggletimeText", ""+toggletimeText.getText().toString());
        Log.e("dateSelection", "//"+dateSelection.getTime());
        Log.e("dateSelection", "..."+dateSelection);
        SimpleDateFormat destFormatter= new SimpleDateFormat("h:mmaa",Utils.localeset);
        try {
            if (timeString.contains(".")){
                timeString=timeString.replace(".","");
            }

            Date dateObject =null;
            // As in countTimeSleep, parsing needs 12-hour text. Eight hours are subtracted and
            // alarmTime1 is added back, so 480 gives the base time. For example, sunrise at 6:45am
            // with 450 gives 6:15am.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                dateObject = destFormatter.parse(Utils.minus1hour(Utils.convert12Hour(timeString),8));
            }else {
                dateObject = destFormatter.parse(Utils.minus1hour(timeString,8));
            }

            Log.e("daybreak_st_5", ".."+"settime.."+dateObject);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dateObject);
            Log.e("daybreak_st_6", ".."+"settime.."+cal.getTime());
            // Calendar.add rolls over past midnight. Only the time of day is kept, because the
            // result is formatted with "h:mmaa".
            cal.add(Calendar.MINUTE, alarmTime1);
            Log.e("daybreak_st_7", ".."+"settime.."+cal.getTime());
            String newTime = destFormatter.format(cal.getTime());


                // Some locales format the AM/PM marker with dots. These are removed so the string
                // can be parsed again and compared as plain "am"/"pm".
                if (newTime.contains(".")){
                    newTime=newTime.replace(".","");
                }
                String dd,mm,yyyy,mm1,ss;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-M-yyyy h:mmaa",Utils.localeset);
                Calendar cal2 = Calendar.getInstance();


                yyyy = String.valueOf(cal2.get(Calendar.YEAR));
                mm = String.valueOf(cal2.get(Calendar.MONTH));
                dd = String.valueOf(cal2.get(Calendar.DAY_OF_MONTH));

                if (dd.length()==1){
                    dd = "0"+String.valueOf(dd);
                }
                if (mm.length()==1){
                    mm = "0"+String.valueOf(Integer.parseInt(mm)+1);
                }else {
                    mm = String.valueOf(Integer.parseInt(mm)+1);
                }

                Date dateObjectwake = destFormatter.parse(newTime);
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm",Utils.localeset);
                mm1= simpleDateFormat2.format(dateObjectwake);
            mm = String.valueOf(cal.get(Calendar.MONTH));
            ss = String.valueOf(cal.get(Calendar.HOUR));
            if (ss.length()==1){
                ss = "0"+ss;
            }
            if (mm.length()==1){
                mm = "0"+mm;
            }

            // The result of this parse is not used. A malformed string would still throw and skip
            // everything below.
            String dateStr = new SimpleDateFormat("dd-MM-yyyy",Utils.localeset).format( new Date() ) + " " + mm1 + ":00 ";
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ",Utils.localeset);
                simpleDateFormat3.parse(dateStr);

            Log.e("relativake__", "..."+newTime.toString());
            Log.e("daybreak_st_3", ".."+"settime.."+newTime);

            // The display follows the user's format. Which key stores it depends on whether
            // sunrise or daybreak is active, matching setData.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                relativeWakeSelectedTimeValue.setText(""+Utils.convert24Hour(newTime.toLowerCase()));
            }else {
                relativeWakeSelectedTimeValue.setText(""+newTime.toLowerCase());
            }

            Log.e("relativake__2", "..."+relativeWakeSelectedTimeValue.getText().toString());
            if(sharedPref.getSunriseWakeTimeSelected(thisContext)){
                sharedPref.setRelativeWakeSunriseTime(thisContext,relativeWakeSelectedTimeValue.getText().toString());
                //sunrise time is set
            }else {
                // daybreak time is set
                sharedPref.setRelativeWakeDaybreakTime(thisContext,relativeWakeSelectedTimeValue.getText().toString());
            }

            // The wake time is always stored in 12-hour form. Later reads convert it for display,
            // and both bed time calculations use it.
            sharedPref.setWakeTime(thisContext, Utils.convert12Hour(newTime.toLowerCase()));
            Log.e("wakeimttt___3516", ".."+sharedPref.getWakeTime(thisContext));

            if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")){
                actualWakeTimeText.setText("Your wake time is "+Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));
            }else {
                actualWakeTimeText.setText("Your wake time is "+Utils.convert12Hour(sharedPref.getWakeTime(thisContext)));
            }

            // If no changed duration exists yet, the bed time uses the base sleep duration. Once
            // one exists, it is used only while the sleep alert flag is set.
            if (sharedPref.getSleepDurationAfterChange(thisContext)=="")
            {
                sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext),
                        sharedPref.getSleepDuration(thisContext) ) );

            }else {
                if (!sharedPref.getSleepAlert(thisContext)) {
                    sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext),
                            sharedPref.getSleepDuration(thisContext) ) );
                } else {
                    sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext),
                            sharedPref.getSleepDurationAfterChange(thisContext) ) );
                }
            }

            // This runs only after a successful parse. A ParseException leaves the stored wake and
            // bed times unchanged.
            setAllTimings("change");


        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Check for the network
     * @return true if the network is connected
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) thisContext.getSystemService(Context.CONNECTIVITY_SERVICE);


        // getActiveNetworkInfo returns null when there is no active network. That case, and a
        // network that is present but not connected, both return false.
        if ((cm.getActiveNetworkInfo() != null) && cm.getActiveNetworkInfo().isConnected()) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * Opens the sleep detail page
     */
    private void setClickEventsSet() {
        // The detail page reads these keys. The sleep entry is identified both by "mainID" 47 and
        // by mainResID.
        Bundle bundle1 = new Bundle();

        // The pushed page gets an instance number one higher than this fragment's.
        bundle1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
        bundle1.putInt("mainID", 47);
        bundle1.putInt("isSelected", 0);
        bundle1.putString("selectedActualRhythmName", selectedNametoOpen);
        bundle1.putString("typee", "other");
        bundle1.putString("InternalSelectedName", "sleep");
        bundle1.putInt("internalID", mainResID);

        MainDetailPageFrag mainDetailPageFrag = MainDetailPageFrag.newInstance(mInt + 1);
        mainDetailPageFrag.setArguments(bundle1);
        mFragmentNavigation.pushFragment(mainDetailPageFrag);
    }

    /**
     * Set text for data
     */
    private void setTextForData() {


        Log.e("setAlltextxx", ".1."+"///"+sleepDurationValue);
        int valueee= sleepDurationValue;
        sharedPref.setSleepDurationNewScheduleTimeInt(thisContext, sleepDurationValue);

        sleepDurationOffsetValueText2.setVisibility(View.VISIBLE);
        if (sleepDurationValue < 180){
            sleepDurationOffsetValueBelowText4.setText("-" +(180- sleepDurationValue) + "min");

            valueee =value__ - (180- sleepDurationValue);

        }else if (sleepDurationValue > 180){

            sleepDurationOffsetValueBelowText4.setText("+" +
                    (sleepDurationValue - 180) + "min");
            valueee =value__ + ( sleepDurationValue - 180);


        }else {
            sleepDurationOffsetValueBelowText4.setText("0" + "min");
            sleepDurationOffsetValueText2.setVisibility(View.INVISIBLE);
            valueee=0;
        }
        Log.e("setAlltextxx", ".1."+"////"+sleepDurationValue);
        Log.e("setAlltextxx", ".1."+"/////"+valueee);

        sleepDurationOffsetValueText2.setText(sleepDurationOffsetValueBelowText4.getText().toString());
        sleepDurationNewSeekbar.setProgress(sleepDurationValue);

        countTimeSleep(sleepDurationValue, sleppDurationNewString,
                sleepDurationOffsetTimeText3, sleepDurationDateAlarm,valueee);
    }

    /**
     * Adds the given hours and minutes to a time and shows the resulting bed time
     *
     * @param text1 value of hours
     * @param text2 value of min
     * @param new_h time in H:mm form
     */
    private void calcData(String text1,String text2,String new_h) {
        // text1 is added to the hour part of new_h. For the minute part, the two characters after
        // the colon are read, so new_h must have two-digit minutes. Non-numeric input throws
        // NumberFormatException, which is not caught here.
        String cal_h=""+(Integer.valueOf(text1)+Integer.valueOf(new_h.substring(0,new_h.indexOf(":") )) );
        String cal_min=""+(Integer.valueOf(text2)+
                Integer.valueOf(new_h.substring(new_h.indexOf(":")+1,new_h.indexOf(":")+3  )));


        // Sums can exceed 23 hours or 59 minutes. The default lenient SimpleDateFormat rolls them
        // over. For example, 7h 45m added to "22:30" gives "29:75", which parses as 6:15 and is
        // shown as "6:15am".
        new_h=cal_h+":"+cal_min;
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("H:mm",Utils.localeset);
        SimpleDateFormat destFormatter= new SimpleDateFormat("h:mmaa",Utils.localeset);
        try {
            Date dateObjectwake = simpleDateFormat2.parse(new_h);
            new_h= destFormatter.format(dateObjectwake);
            // Dots are removed from the AM/PM marker so the label always reads like "6:15am".
            if (new_h.contains(".")){
                new_h=new_h.replace(".","");
            }

            seekbarSeasonalBedtimeTxt.setText("Based on your wake time,\nyour bed time will be "
                    + new_h.toLowerCase());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Function for fixed wake time selection
     */
    private void setFixedTimeSelection() {

        // The rounded highlight marks fixed wake time as the active choice.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100);


        gradientDrawable.setColor(getResources().getColor(R.color.sleep));
        setFixedWakeTimeClick.setBackground(gradientDrawable);
        // Choosing a fixed wake time sets the wake-time alert flag and records the wake method
        // "self".
        sharedPref.setwaketimeAlert(thisContext, true);
        if (sharedPref.getWakeTime(thisContext) != "" || !sharedPref.getWakeTime(thisContext).equalsIgnoreCase("")) {
            sharedPref.setWakeUpDifference(thisContext, Utils.setDifferenceTime(
                    sharedPref.getWakeTime(thisContext) ,sharedPref.getSunriseTime(thisContext) ));

        }
        // The difference is recomputed even if the check above did not run, so it always reflects
        // the current wake and sunrise times.
        sharedPref.setWakeUpDifference(thisContext, Utils.setDifferenceTime(
                sharedPref.getWakeTime(thisContext) ,sharedPref.getSunriseTime(thisContext) ));
        // The relative and fixed switches are set as a pair, so only one appears on.
        relativeWakeTimeSwitchButton.setChecked(false);
        fixedWaketimeSwitchButton.setChecked(true);
        relativeSunriseLayoutSelected.setBackgroundTintList(null);
        relativDaybreakLayoutSelected.setBackgroundTintList(null);
        relativeSunriseLayoutSelected.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        relativDaybreakLayoutSelected.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        relativDaybreakLayoutSelected.setTextColor(getResources().getColor(R.color.wh_txt_color));
        relativeSunriseLayoutSelected.setTextColor(getResources().getColor(R.color.wh_txt_color));
        // Any relative selection state is cleared, so the relative mode shows as inactive.
        noSelectedRelativeWake();
        fixedwaketimeTxt.setTextColor(getResources().getColor(R.color.main_back));
        fixedWakeTimeSet2.setTextColor(getResources().getColor(R.color.wh_txt_color));
        fixedWakeTimeAlertView.setVisibility(View.VISIBLE);
        alertText2SelectedWake.setText("Consider using a relative wake time.");
        sharedPref.setWakeUpMethod(thisContext,"self");


    }

    /**
     * Fixed time selection for the Fixed Time Sleep selection Locking
     */
    private void setFixedTimeSelectionSleep() {
        // Fixed sleep duration is highlighted and seasonal is dimmed. The alert view is shown to
        // suggest seasonal duration instead.
        seasonalSleepRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        seasonalSleepON.setTextColor(getResources().getColor(R.color.loc_border));

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setColor(getResources().getColor(R.color.sleep));
        fixedSleepRL.setBackgroundDrawable(gradientDrawable);
        fixedSleepTimeSet.setTextColor(getResources().getColor(R.color.wh_txt_color));
        fixedsleepTxt.setTextColor(getResources().getColor(R.color.main_back));
        seasonalsleepTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));

        seasonalWakeTimeAlert.setVisibility(View.VISIBLE);

        // Both this method and the seasonal method set the sleep alert flag to true. Because of
        // that, countTime uses the changed duration once it exists. The on/off label and icon are
        // the only things that differ here.
        sharedPref.setSleepAlert(thisContext, true);
        seasonalSleepAlertOnOff.setText("off");
        seasonalSleepAlertImage.setVisibility(View.VISIBLE);

        seasonalTimeTop.setText("Consider using seasonal sleep duration, which is automatically calculated based on the seasonal changes in light and dark cycles.");



    }

    /**
     * Seasonal function for the Fixed Time Sleep selection Unlocking
     */
    private void setFixedTimeSelectionSeasonalSleep() {
        // The seasonal background is replaced straight away by the rounded highlight set below.
        seasonalSleepRL.setBackground(getResources().getDrawable(R.drawable.btn_back));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setColor(getResources().getColor(R.color.sleep));
        seasonalSleepRL.setBackgroundDrawable(gradientDrawable);

        // The seasonal label is derived from the stored base sleep duration, not from the seekbar.
        seasonalSleepON.setText(Utils.countSleepDuration(sharedPref.getSleepDuration(thisContext)));
        seasonalSleepON.setTextColor(getResources().getColor(R.color.main_back));
        seasonalsleepTxt.setTextColor(getResources().getColor(R.color.main_back));
        fixedSleepRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        fixedSleepTimeSet.setTextColor(getResources().getColor(R.color.loc_border));
        fixedsleepTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));
        fixedsleepTxt.setText(getString(R.string.txt_185));
        // The suggestion alert is hidden because seasonal duration is already the active choice.
        seasonalWakeTimeAlert.setVisibility(View.GONE);

        sharedPref.setSleepAlert(thisContext, true);
        seasonalSleepAlertOnOff.setText("on");
        seasonalSleepAlertImage.setVisibility(View.INVISIBLE);
        seasonalTimeTop.setText("We evolved adjusting our sleep with the seasons. The seasonal sleep duration is automatically adjusted every day and reflects the changes in the natural light & dark cycles at your location.");

    }

}
