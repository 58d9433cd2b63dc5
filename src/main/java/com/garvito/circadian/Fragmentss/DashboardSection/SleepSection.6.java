package com.garvito.circadian.Fragmentss.DashboardSection;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SleepSection extends BaseFragment implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener,
        SelectRingtone, View.OnTouchListener {
    private View rootView;
    private NumberPicker np1, np2, np3;
    private SimpleDateFormat df;
    private String wakeTimeStringAlarm, bedtimeStringAlarm, turnOffStringAlarm,wakeTimeStringNotification, bedtimeStringNotification, turnOffStringNotification;
    private Date wakeTimeDateAlarm, bedtimeDateAlarm, turnOffDateAlarm,wakeTimeDateNotification, bedtimeDateNotification, turnOffDateNotification;
    private Context thisContext;
    private SessionManagerSharedPref sharedPref;

    private ConstraintLayout bedtimeMainLayout, wakeTimeMainLayout, turnOffElectronicsMainLayout, seasonalSleepMainLayout, linkWakeTimeSunriseMainLayout, bedtimeSmallLayout, wakeTimeSmallLayout, turnOffElectronicsSmallLayout, seasonalSleepSmallLayout1,
            seasonalSleepSmallLayout2, seasonalSleepSmallLayout3, linkWakeTimeSunriseSmallLayout;

    private ConstraintLayout bedtimeMainLayoutNotification, wakeTimeMainLayoutNotification, turnOffElectronicsMainLayoutNotification, bedtimeSmallLayoutNotification,
             wakeTimeSmallLayoutNotification, turnOffElectronicsSmallLayoutNotification;
    private String selectedString_="notification";



    /**
     * Only the wake-time fields are updated. A ParseException is just printed, so the previous
     * Dates stay in place.
     */
    private void setSleepDataWhenChange(String wakeupTimeNew) {
        final Calendar calendar = Calendar.getInstance();

        try {


            setNewData(wakeupTimeNew, calendar, "wakeupnew");

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }




    /**
     * Loads bedtime and wake time from preferences in the user's chosen format, and derives the
     * turn-off time as 30 minutes before bedtime. The three strings are then converted to Dates in
     * order: turn-off, bedtime, wake time. The alarm and notification copies always hold the same
     * values here.
     */
    private void setSleepData() throws ParseException {
        final Calendar calendar = Calendar.getInstance();
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            // Bedtime is converted to 24-hour form before setturnoff, which reads the hour by
            // position. setturnoff returns 12-hour text, so in 24-hour mode that text is converted
            // back.
            turnOffStringAlarm = Utils.convert24Hour(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
            turnOffStringNotification = Utils.convert24Hour(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));

        } else {
            turnOffStringAlarm = setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30);
            turnOffStringNotification = setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30);
        }

        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            bedtimeStringAlarm = Utils.convert24Hour(sharedPref.getBedTime(thisContext));
            bedtimeStringNotification = Utils.convert24Hour(sharedPref.getBedTime(thisContext));

        } else {
            bedtimeStringAlarm = sharedPref.getBedTime(thisContext);
            bedtimeStringNotification = sharedPref.getBedTime(thisContext);

        }

        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            wakeTimeStringAlarm = Utils.convert24Hour(sharedPref.getWakeTime(thisContext));
            wakeTimeStringNotification = Utils.convert24Hour(sharedPref.getWakeTime(thisContext));

        } else {
            wakeTimeStringAlarm = sharedPref.getWakeTime(thisContext);
            wakeTimeStringNotification = sharedPref.getWakeTime(thisContext);

        }

        setNewData(turnOffStringAlarm, calendar, "turnOff");
        setNewData(bedtimeStringAlarm, calendar, "bedtime");
        setNewData(wakeTimeStringAlarm, calendar, "waketime");

    }

    /**
     * Builds a Date for today's date at the given clock time, and stores it in the alarm and
     * notification fields chosen by mkey. For example, in 12-hour mode "7:30pm" is parsed with
     * "h:mmaa" and re-formatted as "19:30". It then becomes "dd-MM-yyyy 19:30:00 " and is parsed
     * back with the matching pattern.
     */
    private void setNewData(String wakeTime, final Calendar calendar, String mkey) throws ParseException {
        String currentyear,sen,sday,daysen;
        final Calendar c = Calendar.getInstance();
        currentyear = String.valueOf(c.get(Calendar.YEAR));
        sen = String.valueOf(c.get(Calendar.MONTH));
        sday = String.valueOf(c.get(Calendar.DAY_OF_MONTH));

        if (sday.length() ==1){
            daysen = "0"+sday;
        }
        else
        {
            daysen  = sday;
        }
        // Calendar.MONTH is zero-based, so one is added to get the calendar month number.
        if (sen.length() ==1){
            sen = "0"+String.valueOf(Integer.parseInt(sen)+1);
        }
        else
        {
            sen  = String.valueOf(Integer.parseInt(sen)+1);
        }


        df = new SimpleDateFormat("h:mmaa", Utils.localeset);
        SimpleDateFormat currentTime = new SimpleDateFormat("H:mm", Utils.localeset);
        // Periods are stripped so a marker written as "p.m." becomes "pm", which the "aa" part of
        // the 12-hour pattern can parse.
        if (wakeTime.contains(".")) {
            wakeTime = wakeTime.replace(".", "");
        }
        String s;
        // In 24-hour mode the input is first turned into 12-hour form, because df only parses
        // "h:mmaa".
        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            s = currentTime.format(df.parse(Utils.convert12Hour(wakeTime)));
        }
        else
            s= currentTime.format(df.parse(wakeTime));



        if (s.contains(".")) {
            s = s.replace(".", "");
        }
        String month = String.valueOf(calendar.get(Calendar.MONTH));
        if (month.length() ==1)
        {
            month = "0"+month;
        }

        String day = String.valueOf(calendar.get(Calendar.HOUR));
        if (day.length() ==1)
        {
            day = "0"+day;
        }
        String dd;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
        Date date = new Date();
        dd = simpleDateFormat.format(date);
        // The trailing space is required, because the pattern below ends with a space too.
        String x = dd + " " + s + ":00 ";
        Date da;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy H:mm:ss ", Utils.localeset);


        // Only today's date and the parsed hour and minute reach the result, with seconds always
        // zero.
        da = dateFormat.parse(x);

        // Both copies get the same Date, so alarm and notification times start out equal. A key
        // that matches none of these branches leaves every field unchanged.
        if (mkey == "turnOff") {
            turnOffDateAlarm = da;
            turnOffDateNotification = da;
        } else if (mkey == "bedtime") {
            bedtimeDateAlarm = da;
            bedtimeDateNotification = da;
        } else if (mkey == "waketime") {
            wakeTimeDateAlarm = da;
            wakeTimeDateNotification = da;
        }else if (mkey == "wakeupnew") {
            wakeTimeDateAlarm = da;
            wakeTimeDateNotification = da;
        }
    }

    /**
     * The hour is read up to the colon, but the minutes are read from index 3 onward, so the input
     * must have a two-digit hour, as in "HH:mm". For example, "22:45" with level 30 gives hour 22
     * and minutes 15, so "22:15" is passed to convert12Hour.
     */
    public static String setturnoff(String bedtimeString, int level) {
        Integer hour = Integer.valueOf(bedtimeString.substring(0, bedtimeString.indexOf(":")));
        String hourString = "" + hour;
        Integer minutes = Integer.valueOf(bedtimeString.substring(3, bedtimeString.length()));
        String minutesString = "" + (minutes - (level));
        String completeTime = Utils.convert12Hour(hourString + ":" + minutesString);
        return completeTime;
    }

    private void calstartSleep() {
        Utils.convert24Hour(sharedPref.getWakeTime(thisContext));
        Utils.convert24Hour(sharedPref.getSleepDuration(thisContext));
    }

    /**
     * Sets up the three-wheel time picker: hours 1 to 12, minutes 0 to 59 and an am/pm wheel. The
     * typeface is applied to child 0 of each picker, which is cast to EditText.
     */
    private void selectTimePickerr() {

        np1 = (NumberPicker) rootView.findViewById(R.id.np1);


        np1.setMinValue(1);
        np1.setMaxValue(12);

        np1.setFormatter(new NumberPicker.Formatter() {

            @Override
            public String format(int value) {
                // Pads single digits so hours and minutes display as "01" to "12" and "00" to
                // "59".
                return String.format("%02d", value);

            }
        });
        np1.setDividerPadding(0);

        Typeface type = Typeface.createFromAsset(getActivity().getResources().getAssets(), "fonts/Formular-Regular.otf");
        ((EditText) np1.getChildAt(0)).setTypeface(type);


        np2 = (NumberPicker) rootView.findViewById(R.id.np2);


        np2.setMinValue(0);
        np2.setMaxValue(59);

        np2.setFormatter(new NumberPicker.Formatter() {

            @Override
            public String format(int value) {
                return String.format("%02d", value);

            }
        });
        np2.setDividerPadding(0);

        ((EditText) np2.getChildAt(0)).setTypeface(type);

        np3 = (NumberPicker) rootView.findViewById(R.id.np3);


        np3.setMinValue(1);
        // The wheel range 1 to 2 has exactly as many values as ampm has entries, which
        // setDisplayedValues needs. Value 1 shows "am" and value 2 shows "pm".
        np3.setMaxValue(ampm.length);
        np3.setDisplayedValues(ampm);

        np3.setDividerPadding(0);

        ((EditText) np3.getChildAt(0)).setTypeface(type);

        // An alpha of 00 makes the divider fully transparent, which hides the selection lines.
        changeDividerColor(np1, Color.parseColor("#00ffffff"));
        changeDividerColor(np2, Color.parseColor("#00ffffff"));
        changeDividerColor(np3, Color.parseColor("#00ffffff"));


    }

    /**
     * This field is set when the fragment is constructed, so it is filled before selectTimePickerr
     * reads it, even though it is declared below that method.
     */
    final String[] ampm = {"am", "pm"};

    // Replaces the picker's private selection divider through reflection
    private void changeDividerColor(NumberPicker picker, int color) {

        Field[] pickerFields = NumberPicker.class
                .getDeclaredFields();
        // The field is looked up by name. If no field has that name, the picker is left as it is.
        // The loop stops after the first match.
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                // Failures while setting the field are only printed, so the picker keeps its
                // default divider.
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(picker, colorDrawable);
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
     * Backgrounds are refreshed before the tab selection is applied. Both "alarmSelected" and
     * "alarm" pick the alarm tab. Any other value, including the starting "notification", picks
     * the notification tab.
     */
    private void setAllData(){
        setNotificationLayout();
        setSettingLayout();

        setAlarmLayout();


        // The equalsIgnoreCase check also covers strings with equal content that are not the same
        // object, and ones that differ in case.
        if (selectedString_ == "alarmSelected" || selectedString_.equalsIgnoreCase("alarmSelected")) {
            setAlarmSelected();
        } else if (selectedString_ == "notificationSelected" || selectedString_.equalsIgnoreCase("notificationSelected")) {
            setNotificationSelected();
        }

        else if (selectedString_.equalsIgnoreCase("notification")) {
            setNotificationSelected();
        }
        else if (selectedString_.equalsIgnoreCase("alarm")) {
            setAlarmSelected();
        }  else {
            setNotificationSelected();
        }
    }


/**
 * Each main row gets the thick, radius-40 border while its small detail layout is visible.
 * Otherwise it gets the thin pill border or the my_day_back drawable.
 */
private void setAlarmLayout() {

    GradientDrawable border = new GradientDrawable();
    border.setCornerRadius(40);
    border.setStroke(5, getResources().getColor(R.color.sleep));


    GradientDrawable borderSetting = new GradientDrawable();
    borderSetting.setCornerRadius(100);
    borderSetting.setStroke(1, getResources().getColor(R.color.sleep));

    if (turnOffElectronicsSmallLayout.getVisibility() == View.VISIBLE) {
        turnOffElectronicsMainLayout.setBackground(border);
    } else {

        turnOffElectronicsMainLayout.setBackground(borderSetting);
    }

    // The seasonal row counts as expanded if any one of its three small layouts is visible.
    if (seasonalSleepSmallLayout1.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout2.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout3.getVisibility() == View.VISIBLE) {
        seasonalSleepMainLayout.setBackground(border);


    } else {
        seasonalSleepMainLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back));


    }

    if (linkWakeTimeSunriseSmallLayout.getVisibility() == View.VISIBLE) {
        linkWakeTimeSunriseMainLayout.setBackground(border);

    } else {
        linkWakeTimeSunriseMainLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back));

    }
    if (bedtimeSmallLayout.getVisibility() == View.VISIBLE) {
        bedtimeMainLayout.setBackground(border);
    } else {
        bedtimeMainLayout.setBackground(borderSetting);
    }

    if (wakeTimeSmallLayout.getVisibility() == View.VISIBLE) {
        wakeTimeMainLayout.setBackground(border);

    } else {
        wakeTimeMainLayout.setBackground(borderSetting);
    }


}
/**
 * Applies the same visibility-based borders as setAlarmLayout, and also to the notification rows.
 */
private void setSettingLayout() {

        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(40);
        border.setStroke(5, getResources().getColor(R.color.sleep));


        GradientDrawable borderSetting = new GradientDrawable();
        borderSetting.setCornerRadius(100);
        borderSetting.setStroke(1, getResources().getColor(R.color.sleep));


        if (linkWakeTimeSunriseSmallLayout.getVisibility() == View.VISIBLE) {
            linkWakeTimeSunriseMainLayout.setBackground(border);

        } else {
            linkWakeTimeSunriseMainLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back));

        }

        if (seasonalSleepSmallLayout1.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout2.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout3.getVisibility() == View.VISIBLE) {
            seasonalSleepMainLayout.setBackground(border);


        } else {
            seasonalSleepMainLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back));


        }

        if (turnOffElectronicsSmallLayout.getVisibility() == View.VISIBLE) {
            turnOffElectronicsMainLayout.setBackground(border);
        } else {

            turnOffElectronicsMainLayout.setBackground(borderSetting);
        }

        if (bedtimeSmallLayout.getVisibility() == View.VISIBLE) {
            bedtimeMainLayout.setBackground(border);
        } else {
            bedtimeMainLayout.setBackground(borderSetting);
        }

        if (wakeTimeSmallLayout.getVisibility() == View.VISIBLE) {
            wakeTimeMainLayout.setBackground(border);

        } else {
            wakeTimeMainLayout.setBackground(borderSetting);
        }


    // The notification rows follow the same rule as the alarm rows: a thick border while expanded
    // and a thin one otherwise.
    if (turnOffElectronicsSmallLayoutNotification.getVisibility() == View.VISIBLE) {
        turnOffElectronicsMainLayoutNotification.setBackground(border);
    } else {

        turnOffElectronicsMainLayoutNotification.setBackground(borderSetting);
    }

    if (bedtimeSmallLayoutNotification.getVisibility() == View.VISIBLE) {
        bedtimeMainLayoutNotification.setBackground(border);
    } else {
        bedtimeMainLayoutNotification.setBackground(borderSetting);
    }


    if (wakeTimeSmallLayoutNotification.getVisibility() == View.VISIBLE) {
        wakeTimeMainLayoutNotification.setBackground(border);
    } else {
        wakeTimeMainLayoutNotification.setBackground(borderSetting);
    }




    }
    /**
     * Refreshes only the seasonal sleep row background, using the same any-of-three visibility
     * check.
     */
    private void setnewLayout(){
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(40);
        border.setStroke(5, getResources().getColor(R.color.sleep));
        if (seasonalSleepSmallLayout1.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout2.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout3.getVisibility() == View.VISIBLE) {
            seasonalSleepMainLayout.setBackgroundDrawable(border);

        } else {
            seasonalSleepMainLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.my_day_back));

        }

    }

/**
 * Sets the notification row borders first, then the shared seasonal and sunrise rows. Both of
 * those rows fall back to my_day_back instead of the thin border.
 */
private void setNotificationLayout() {
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(40);
        border.setStroke(5, getResources().getColor(R.color.sleep));


    GradientDrawable borderSetting = new GradientDrawable();
    borderSetting.setCornerRadius(100);
    borderSetting.setStroke(1, getResources().getColor(R.color.sleep));

    if (turnOffElectronicsSmallLayoutNotification.getVisibility() == View.VISIBLE) {
        turnOffElectronicsMainLayoutNotification.setBackground(border);
}
          else {
        turnOffElectronicsMainLayoutNotification.setBackground(borderSetting);
}
    if (bedtimeSmallLayoutNotification.getVisibility() == View.VISIBLE) {
        bedtimeMainLayoutNotification.setBackground(border);
    } else {
        bedtimeMainLayoutNotification.setBackground(borderSetting);
    }


    if (wakeTimeSmallLayoutNotification.getVisibility() == View.VISIBLE) {
        wakeTimeMainLayoutNotification.setBackground(border);
    } else {
        wakeTimeMainLayoutNotification.setBackground(borderSetting);
    }

    if (seasonalSleepSmallLayout1.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout2.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout3.getVisibility() == View.VISIBLE) {
        seasonalSleepMainLayout.setBackground(border);

    } else {
        seasonalSleepMainLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back));

    }
    if (linkWakeTimeSunriseSmallLayout.getVisibility() == View.VISIBLE) {
        linkWakeTimeSunriseMainLayout.setBackground(border);

    } else {
        linkWakeTimeSunriseMainLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back));

    }
}

}
