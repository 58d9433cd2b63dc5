package com.garvito.circadian.Fragmentss.DashboardSection;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class SleepSection_Copy extends BaseFragment implements
        View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    private View rootView;
    private String selectedString_ = "notification";

    private ConstraintLayout turnOffElectronicsMainLayout, turnOffElectronicsMainLayoutNotification,
            turnOffElectronicsSmallLayout, turnOffElectronicsSmallLayoutNotification;
    private ConstraintLayout bedtimeMainLayout, bedtimeMainLayoutNotification, bedtimeSmallLayout
            , bedtimeSmallLayoutNotification;
    private ConstraintLayout wakeTimeMainLayout,
            wakeTimeMainLayoutNotification,
            wakeTimeSmallLayout, wakeTimeSmallLayoutNotification;
    private ConstraintLayout fixedWakeTimeLayout,
            fixedWakeTimeSmallLayout;
    private ConstraintLayout relativeWakeTimeLayout,
            relativeWakeTimeSmallLayout;
    private ConstraintLayout seasonalSleepNewMainLayout, seasonalSleepNewSmallLayout;
    private LinearLayout notificationBoxSelected, notificationBoxNotSelected;
    private LinearLayout alarmBoxSelected, alarmBoxNotSelected;
    private Context thisContext;

    private SessionManagerSharedPref sharedPref;
    private SeekBar seek_turnoffalarm, seek_bedalarm, seek_wakealarm;
    private SeekBar seek_turnoffnotification, seek_bedtimenotification,
            seek_wakenotification;

    private String turnOffStringNotification, bedtimeStringNotification,
            wakeTimeStringNotification, turnOffStringAlarm, bedtimeStringAlarm,
            wakeTimeStringAlarm, sleppDurationNewString, relativeWakeTImeStringg;
    private Date turnOffDateNotification, bedtimeDateNotification,
            wakeTimeDateNotification, wakeTimeDateAlarm, sleepDurationDateAlarm;
    private Date turnOffDateAlarm, bedtimeDateAlarm, relativeWakeTimeDateAlarm;

    private Handler notificationHandler;
    private Handler alarmHandler;

    private NumberPicker np1, np2, np3;
    final String[] ampm = {"am", "pm"};
    private SimpleDateFormat df;

    private void setSleepDataWhenChange(String availableWakeTimeSelectedFor) {
        Calendar calendar = Calendar.getInstance();
        try {
            // A parse failure is only printed, so the wake time Dates keep their previous values.
            setNewData(availableWakeTimeSelectedFor, calendar, "wakeupnew");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * All display strings are built first, then parsed in one batch at the end. The Date fields
     * therefore stay stale until every string has been computed.
     */
    private void setSleepData() throws ParseException {
        Calendar calendar = Calendar.getInstance();

        // Sunrise is used when it is selected. Civil dawn is used only when its stored value
        // contains "none". Every other case falls back to sunrise.
        if (sharedPref.getSunriseWakeTimeSelected(thisContext)) {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
                relativeWakeTImeStringg = sharedPref.getSunriseTime(thisContext);
            else
                relativeWakeTImeStringg = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
        } else if (sharedPref.getCivilDawn(thisContext).contains("none")) {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
                relativeWakeTImeStringg = sharedPref.getCivilDawn(thisContext);
            else
                relativeWakeTImeStringg = Utils.convert12Hour(sharedPref.getCivilDawn(thisContext));
        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
                relativeWakeTImeStringg = sharedPref.getSunriseTime(thisContext);
            else
                relativeWakeTImeStringg = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
        }

        // Utils.setBedTime derives a bedtime from the wake time and the sleep duration. The result
        // is converted only for 24-hour display.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            sleppDurationNewString = Utils.convert24Hour(Utils.setBedTime(
                    sharedPref.getWakeTime(thisContext),
                    sharedPref.getSleepDuration(thisContext)));
        } else {
            sleppDurationNewString = Utils.setBedTime(
                    sharedPref.getWakeTime(thisContext),
                    sharedPref.getSleepDuration(thisContext));
        }

        // setturnoff needs a zero-padded 24-hour "HH:mm" string, so the stored bedtime is
        // converted first. Its 12-hour result is converted again only in 24-hour mode.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            // The alarm and notification strings are always identical. Both hold the bedtime minus
            // 30 minutes.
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
        setNewData(relativeWakeTImeStringg, calendar, "mytime");
        setNewData(sleppDurationNewString, calendar, "sleepduration");

    }

    // Parses a time string onto today's date and stores it in the field chosen by forText.
    private void setNewData(String turnOffTimeAlarmNew, Calendar calendar, String forText) throws ParseException {
        // Each call rebuilds today's date, so a stored time always lands on the current day, even
        // if it falls after midnight.
        Calendar c = Calendar.getInstance();
        final String year = String.valueOf(c.get(Calendar.YEAR));
        final String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        String dateNew = day;
        if (dateNew.length() == 1) {
            dateNew = "0" + dateNew;
        }

        String month = String.valueOf(c.get(Calendar.MONTH));
        String finalMonth;
        if (month.length() == 1) {
            month = "0" + month;
            finalMonth = String.valueOf(Integer.parseInt(month) + 1);
        } else finalMonth = String.valueOf(Integer.parseInt(month) + 1);

        // Both formats use Utils.localeset so the am/pm marker parsed by "aa" matches the locale
        // the times were written in.
        df = new SimpleDateFormat("h:mmaa", Utils.localeset);
        SimpleDateFormat fmt2 = new SimpleDateFormat("H:mm", Utils.localeset);

        // Dots are removed so a marker like "p.m." becomes "pm", which the "h:mmaa" pattern can
        // parse. A ParseException from any mismatch goes to the caller.
        if (turnOffTimeAlarmNew.contains(".")) {
            turnOffTimeAlarmNew = turnOffTimeAlarmNew.replace(".", "");
        }
        String newTurnOffTime;

        // In 24-hour mode the input is first turned back into 12-hour text, because df only parses
        // the "h:mmaa" form. Either way the result is normalised to "H:mm", so "10:30pm" becomes
        // "22:30".
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            newTurnOffTime = fmt2.format(df.parse(Utils.convert12Hour(turnOffTimeAlarmNew)));
        else newTurnOffTime = fmt2.format(df.parse(turnOffTimeAlarmNew));
        if (newTurnOffTime.contains(".")) {
            newTurnOffTime = newTurnOffTime.replace(".", "");
        }

        String finalTurnoffMin;
        String min = String.valueOf(calendar.get(Calendar.MONTH));
        if (min.length() == 1) {
            min = "0" + min;
            finalTurnoffMin = min;
        } else {
            finalTurnoffMin = min;
        }

        String finalTurnoffSec;
        String sec = String.valueOf(calendar.get(Calendar.HOUR));
        if (sec.length() == 1) {
            sec = "0" + sec;
            finalTurnoffSec = sec;
        } else {
            finalTurnoffSec = sec;
        }
        SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
        String currentTimeHour = format1.format(new Date());

        // The trailing space is required, because format2's pattern also ends in a space. For
        // example, "22:30" becomes "dd-MM-yyyy 22:30:00 " with today's date filled in.
        String currentNewTime = currentTimeHour + " " + newTurnOffTime + ":00 ";


        SimpleDateFormat format2 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss ", Utils.localeset);
        Date entered_date = format2.parse(currentNewTime);

        // forText must be one of the literal keys passed by the callers in this class. Any other
        // key parses the time but leaves every stored Date unchanged.
        if (forText == "turnOff") {
            turnOffDateAlarm = entered_date;
            turnOffDateNotification = entered_date;
        } else if (forText == "bedtime") {
            bedtimeDateAlarm = entered_date;
            bedtimeDateNotification = entered_date;
        } else if (forText == "waketime") {
            wakeTimeDateAlarm = entered_date;
            wakeTimeDateNotification = entered_date;
        } else if (forText == "wakeupnew") {
            wakeTimeDateAlarm = entered_date;
            wakeTimeDateNotification = entered_date;
        } else if (forText == "mytime") {
            relativeWakeTimeDateAlarm = entered_date;
        } else if (forText == "sleepduration") {
            sleepDurationDateAlarm = entered_date;
        }

    }

    /**
     * The hour is read up to the first colon, but the minutes are always read from index 3. The
     * input therefore has to be a two-digit-hour "HH:mm".
     */
    public static String setturnoff(String timee, int type1) {
        String h = timee.substring(0, timee.indexOf(":"));
        String m = timee.substring(3, timee.length());
        String hour = "" + Integer.valueOf(h);
        // Only the minutes are reduced; the hour is never changed. For example, "22:45" with 30
        // gives "22:15", which is then returned in 12-hour form.
        String min = "" + (Integer.valueOf(m) - type1);
        return Utils.convert12Hour(hour + ":" + min);

    }


    private void selectTimePickerr() {
        np1 = rootView.findViewById(R.id.np1);
        // This picker gives the hour on a 12-hour clock, 1 to 12, shown zero-padded as "01" to
        // "12".
        np1.setMinValue(1);
        np1.setMaxValue(12);
        np1.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return String.format("%02d", i);
            }
        });
        np1.setDividerPadding(0);

        Typeface typeface = Typeface.createFromAsset(getActivity().getResources().getAssets(), "fonts/Formular-Regular.otf");
        // This cast relies on the picker's first child being its EditText. Any other first child
        // would throw a ClassCastException.
        EditText et1 = (EditText) np1.getChildAt(0);
        et1.setTypeface(typeface);

        np2 = rootView.findViewById(R.id.np2);
        // The minutes run from 0 to 59 and are padded to two digits by the formatter below.
        np2.setMinValue(0);
        np2.setMaxValue(59);

        np2.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return String.format("%02d", i);
            }
        });
        np2.setDividerPadding(0);
        EditText et2 = (EditText) np2.getChildAt(0);
        et2.setTypeface(typeface);

        np3 = rootView.findViewById(R.id.np3);
        // The values 1 and 2 map onto ampm through setDisplayedValues, so a value of 1 shows "am"
        // and 2 shows "pm".
        np3.setMinValue(1);
        np3.setMaxValue(ampm.length);
        np3.setDisplayedValues(ampm);
        np3.setDividerPadding(0);
        EditText et3 = (EditText) np3.getChildAt(0);
        et3.setTypeface(typeface);
        // The alpha of #00ffffff is 0, so the selection divider becomes fully transparent.
        changeDividerColor(np1, Color.parseColor("#00ffffff"));
        changeDividerColor(np2, Color.parseColor("#00ffffff"));
        changeDividerColor(np3, Color.parseColor("#00ffffff"));
    }

    // Replaces NumberPicker's private selection divider through reflection.
    private void changeDividerColor(NumberPicker picker, int color) {
        // The lookup goes by field name. If NumberPicker has no "mSelectionDivider" field, the
        // loop ends without changing anything.
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (java.lang.reflect.Field pf : pickerFields) {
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
                // Only the first matching field is replaced, so the loop stops there.
                break;
            }
        }
    }


    /**
     * The borders are drawn before a mode is chosen, because the selection methods decide which of
     * the main layouts stay visible.
     */
    private void setAllData() {
        setNotificationLayout();
        setAlarmLayout();
        Log.e("setsttingg_1", "setalldata" + relativeWakeTimeSmallLayout.getVisibility());
        // Both "alarmSelected" and "alarm" pick the alarm mode, ignoring case. Every other value,
        // including the default "notification", shows notifications.
        if (selectedString_ == "alarmSelected" || selectedString_.equalsIgnoreCase("alarmSelected")
                || selectedString_.equalsIgnoreCase("alarm"))
            setAlarmSelected();
        else setNotificationSelected();
    }

    /**
     * A visible small layout marks its row as expanded, which gets the thicker stroke of 5 with
     * radius 40. Collapsed rows get a stroke of 1 with radius 100.
     */
    private void setAlarmLayout() {
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(40);
        border.setStroke(5, getResources().getColor(R.color.sleep));

        GradientDrawable border2 = new GradientDrawable();
        border2.setCornerRadius(100);
        border2.setStroke(1, getResources().getColor(R.color.sleep));

        if (turnOffElectronicsSmallLayout.getVisibility() == View.VISIBLE) {
            turnOffElectronicsMainLayout.setBackground(border);
        } else turnOffElectronicsMainLayout.setBackground(border2);

        if (bedtimeSmallLayout.getVisibility() == View.VISIBLE) {
            bedtimeMainLayout.setBackground(border);
        } else bedtimeMainLayout.setBackground(border2);

        if (wakeTimeSmallLayout.getVisibility() == View.VISIBLE) {
            wakeTimeMainLayout.setBackground(border);
        } else wakeTimeMainLayout.setBackground(border2);

    }

    /**
     * Expanded rows get the thick border here. Collapsed rows get the my_day_back_sleep drawable
     * rather than the thin border.
     */
    private void setSettingLayout() {
        Log.e("setsttingg_2", "setalldata" + relativeWakeTimeSmallLayout.getVisibility());
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(40);
        border.setStroke(5, getResources().getColor(R.color.sleep));

        GradientDrawable border2 = new GradientDrawable();
        border2.setCornerRadius(100);
        border2.setStroke(1, getResources().getColor(R.color.sleep));

        if (relativeWakeTimeSmallLayout.getVisibility() == View.VISIBLE) {
            relativeWakeTimeLayout.setBackground(border);
        } else
            relativeWakeTimeLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back_sleep));

        if (fixedWakeTimeSmallLayout.getVisibility() == View.VISIBLE) {
            fixedWakeTimeLayout.setBackground(border);
        } else
            fixedWakeTimeLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back_sleep));

        if (seasonalSleepNewSmallLayout.getVisibility() == View.VISIBLE) {
            seasonalSleepNewMainLayout.setBackground(border);
        } else
            seasonalSleepNewMainLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back_sleep));

    }

    /**
     * This applies the same expanded and collapsed border rule as setAlarmLayout to the
     * notification rows.
     */
    private void setNotificationLayout() {
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(40);
        border.setStroke(5, getResources().getColor(R.color.sleep));

        GradientDrawable border2 = new GradientDrawable();
        border2.setCornerRadius(100);
        border2.setStroke(1, getResources().getColor(R.color.sleep));

        if (turnOffElectronicsSmallLayoutNotification.getVisibility() == View.VISIBLE) {
            turnOffElectronicsMainLayoutNotification.setBackground(border);
        } else turnOffElectronicsMainLayoutNotification.setBackground(border2);

        if (bedtimeSmallLayoutNotification.getVisibility() == View.VISIBLE) {
            bedtimeMainLayoutNotification.setBackground(border);
        } else bedtimeMainLayoutNotification.setBackground(border2);

        if (wakeTimeSmallLayoutNotification.getVisibility() == View.VISIBLE) {
            wakeTimeMainLayoutNotification.setBackground(border);
        } else wakeTimeMainLayoutNotification.setBackground(border2);


    }

    /**
     * Unlike setNotificationSelected, this neither resets the checked state nor hides the alarm
     * seek bars.
     */
    private void setNotificationSelected12() {
        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);

        turnOffElectronicsMainLayoutNotification.setVisibility(View.VISIBLE);
        turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);

        bedtimeMainLayoutNotification.setVisibility(View.VISIBLE);
        bedtimeSmallLayoutNotification.setVisibility(View.GONE);

        wakeTimeMainLayoutNotification.setVisibility(View.VISIBLE);
        wakeTimeSmallLayoutNotification.setVisibility(View.GONE);

        turnOffElectronicsMainLayout.setVisibility(View.GONE);
        turnOffElectronicsSmallLayout.setVisibility(View.GONE);

        bedtimeMainLayout.setVisibility(View.GONE);
        bedtimeSmallLayout.setVisibility(View.GONE);

        wakeTimeMainLayout.setVisibility(View.GONE);
        wakeTimeSmallLayout.setVisibility(View.GONE);

        notificationBoxSelected.setVisibility(View.VISIBLE);
        // The unselected notification box is hidden 500 ms later, leaving time for the selected
        // box to appear first. The handler must already be created when this runs.
        notificationHandler.postDelayed(new Runnable() {

            public void run() {
                notificationBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);
        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);

        setNotificationLayout();
    }

    /**
     * This shows only the collapsed notification rows, hides every alarm row, and swaps the tab
     * boxes.
     */
    private void setNotificationSelected() {
        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);

        turnOffElectronicsMainLayoutNotification.setVisibility(View.VISIBLE);
        turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);

        bedtimeMainLayoutNotification.setVisibility(View.VISIBLE);
        bedtimeSmallLayoutNotification.setVisibility(View.GONE);

        wakeTimeMainLayoutNotification.setVisibility(View.VISIBLE);
        wakeTimeSmallLayoutNotification.setVisibility(View.GONE);

        turnOffElectronicsMainLayout.setVisibility(View.GONE);
        turnOffElectronicsSmallLayout.setVisibility(View.GONE);

        bedtimeMainLayout.setVisibility(View.GONE);
        bedtimeSmallLayout.setVisibility(View.GONE);

        wakeTimeMainLayout.setVisibility(View.GONE);
        wakeTimeSmallLayout.setVisibility(View.GONE);

        notificationBoxSelected.setVisibility(View.VISIBLE);

        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);

        setNotificationLayout();
        notificationHandler.postDelayed(new Runnable() {

            public void run() {
                notificationBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);
        // Checked states are refreshed after the layouts change. The alarm seek bars are then
        // hidden, so only notification controls remain.
        setvisibilityChecked();

        seek_turnoffalarm.setVisibility(View.GONE);
        seek_bedalarm.setVisibility(View.GONE);
        seek_wakealarm.setVisibility(View.GONE);
    }

    /**
     * This mirrors setNotificationSelected for the alarm rows. It uses alarmHandler for its
     * delayed hide.
     */
    private void setAlarmSelected() {
        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);

        turnOffElectronicsMainLayoutNotification.setVisibility(View.GONE);
        turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);

        bedtimeMainLayoutNotification.setVisibility(View.GONE);
        bedtimeSmallLayoutNotification.setVisibility(View.GONE);

        wakeTimeMainLayoutNotification.setVisibility(View.GONE);
        wakeTimeSmallLayoutNotification.setVisibility(View.GONE);

        turnOffElectronicsMainLayout.setVisibility(View.VISIBLE);
        turnOffElectronicsSmallLayout.setVisibility(View.GONE);

        bedtimeMainLayout.setVisibility(View.VISIBLE);
        bedtimeSmallLayout.setVisibility(View.GONE);

        wakeTimeMainLayout.setVisibility(View.VISIBLE);
        wakeTimeSmallLayout.setVisibility(View.GONE);

        notificationBoxSelected.setVisibility(View.INVISIBLE);

        notificationBoxNotSelected.setVisibility(View.VISIBLE);
        // The unselected alarm box is hidden after 500 ms, and the selected alarm box is shown
        // right away.
        alarmHandler.postDelayed(new Runnable() {

            public void run() {
                alarmBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);
        alarmBoxSelected.setVisibility(View.VISIBLE);

        setAlarmLayout();
        setvisibilityChecked();

        // The notification seek bars are hidden last, after setvisibilityChecked has run.
        seek_turnoffnotification.setVisibility(View.GONE);
        seek_bedtimenotification.setVisibility(View.GONE);
        seek_wakenotification.setVisibility(View.GONE);

    }

}
