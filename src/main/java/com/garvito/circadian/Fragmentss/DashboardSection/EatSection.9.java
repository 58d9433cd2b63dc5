package com.garvito.circadian.Fragmentss.DashboardSection;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EatSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {


    private Context thisContext;
    private int deviceWidth;
    private SessionManagerSharedPref sharedPref;
    private SeekBar seek_eatstartnotification;
    private SeekBar seek_breakfastnotification;
    private SeekBar seek_lunchnotification;
    private SeekBar seek_dinnernotification;
    private SeekBar seek_startfastnotification;
    private SwitchButton eatstartSwitchButtonNotification;
    private TextView eatstartSwitchTimeNotification;
    private TextView eatstartOffsetNotification;
    private SwitchButton breakFastSwitchButtonNotification;
    private TextView breakFastSwitchTimeNotification;
    private TextView breakfastOffsetNotification;

    private SwitchButton lunchSwitchButtonNotification;
    private TextView lunchSwitchTimeNotification;
    private TextView lunchOffsetNotification;

    private SwitchButton dinnerSwitchButtonNotification;
    private TextView dinnerSwitchTimeNotification;
    private TextView dinnerOffsetNotification;

    private SwitchButton startFastSwitchButtonNotification;
    private TextView startFastSwitchTimeNotification;
    private TextView startFastOffsetNotification;

    private Date eatstartNotificationDate;
    private Date breakFastNotificationDate;
    private Date lunchNotificationDate;
    private Date dinnerNotificationDate;
    private Date startFastNotificationDate;

    private TextView startEatingAlertTime;
    private TextView stopEatingAlertTime;

    String eatStartConvTimee;

    private int addNewHoursD = 9;
    private int addNewMinD =0 ;
    private TextView eatingWindowTimeScreen;
    private LinearLayout notificationBoxSelected;


    /**
     * Turns a minute count into the eating-window label and derives the stop time from it. The
     * hour part is shown one higher than setDiff / 60, so 450 minutes (7 h 30) gives "8hrs 30min"
     * and an 8 h 30 window.
     */
    private void setDataSeeting1(int setDiff, TextView stopEatingAlertDiff, TextView etTextDifferenceEatingTime, String caseClick) {
        int sHrs = 0;
        int sMin = 0;

        sHrs = setDiff / 60;
        sMin = setDiff % 60;
        String sHr = "" + sHrs;
        String sMn = "" + sMin;
        // This incremented hour string, not sHrs, is what gets displayed, stored and added to the
        // start time below.
        String s = "" + (Integer.valueOf(sHr) + 1);
        if (sMn.equalsIgnoreCase("0")) {
            if (s.equalsIgnoreCase("1"))
                stopEatingAlertDiff.setText(s + "hr");
            else if (s.equalsIgnoreCase("0"))
                stopEatingAlertDiff.setText("");
            else
                stopEatingAlertDiff.setText(s + "hrs");
        } else {
            if (s.equalsIgnoreCase("1"))
                stopEatingAlertDiff.setText(s + "hr " + sMn + "min");
            else if (s.equalsIgnoreCase("0"))
                stopEatingAlertDiff.setText(sMn + "min");
            else
                stopEatingAlertDiff.setText(s + "hrs " + sMn + "min");
        }

        // The second label only mirrors the first one, so it always shows the same text.
        etTextDifferenceEatingTime.setText(stopEatingAlertDiff.getText().toString());


        // The window length is round-tripped through the 12- and 24-hour converters before it is
        // stored. Later code reads it back as "H:mm", so the part after the colon must keep two
        // characters.
        sharedPref.setStopEatingDiff(thisContext, Utils.convert24Hour(Utils.convert12Hour(s + ":" + sMn)));
        // These fields carry the window length into the stop-time sum below and keep it until the
        // next call.
        addNewHoursD = Integer.parseInt(s);
        addNewMinD = Integer.parseInt(sMn);
        // In 24-hour mode the screen shows 24-hour text, but the stored stop time is converted
        // back to 12-hour form. Both branches therefore save the same 12-hour format.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            stopEatingAlertTime.setText(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.convert12Hour(startEatingAlertTime.getText().toString()), addNewHoursD, addNewMinD)));
            sharedPref.setstopEatingTime(thisContext, Utils.convert12Hour(stopEatingAlertTime.getText().toString()));
        } else {
            stopEatingAlertTime.setText(Utils.additionalHoursAndMin(Utils.convert12Hour(startEatingAlertTime.getText().toString()), addNewHoursD, addNewMinD));
            sharedPref.setstopEatingTime(thisContext, stopEatingAlertTime.getText().toString());
        }
        // This runs after the stop time is recomputed so the summary line never shows the old end
        // time.
        eatingWindowTimeScreen.setText("eating window: " + startEatingAlertTime.getText().toString() + " - " + stopEatingAlertTime.getText().toString());

        // All other timings depend on the new window, so they are refreshed last.
        setAllTimings("top");

    }



    /**
     * This sets the offset labels for an alarm slider and then passes the same arguments to
     * SelectDateAndTime.
     */
    private void setAlarmDetails(int reset, int progress, SeekBar seekstartFastNotification, TextView startFastNotiotime, String s, Date fastingStartDateTiming, TextView textView, String eatStart, TextView startFastNotiotime1) {
        // With a nonzero reset the slider is not moved, which suits calls coming from the slider's
        // own movement.
        if (reset == 0) seekstartFastNotification.setProgress(progress);
        // Eat start and breakfast sliders start at the meal time, so progress is shown directly as
        // a positive offset, e.g. 15 shows "+15min".
        if (eatStart == "eat (start)" || eatStart == "breakfast") {
            if (progress == 0) {
                startFastNotiotime.setText(progress + "min");
                startFastNotiotime1.setText(progress + "min");
            } else {
                startFastNotiotime.setText("+" + progress + "min");
                startFastNotiotime1.setText("+" + progress + "min");
            }

        } else if (eatStart == "dinner" || eatStart == "startfast") {
            if (progress == 120) {
                int progressVal = 120 - progress;
                startFastNotiotime1.setText(progressVal + "min");
                startFastNotiotime.setText(progressVal + "min");
            } else {
                int progressVal = 120 - progress;
                startFastNotiotime1.setText("-" + progressVal + "min");
                startFastNotiotime.setText("-" + progressVal + "min");
            }
        } else {
            // Other sliders are centred on 60, so 45 shows "-15min" and 75 shows "+15min".
            if (progress < 60) {
                int value = 60 - progress;
                startFastNotiotime.setText("-" + value + "min");
                startFastNotiotime1.setText("-" + value + "min");
            } else if (progress > 60) {
                int value = progress - 60;

                startFastNotiotime.setText("+" + value + "min");
                startFastNotiotime1.setText("+" + value + "min");
            } else {
                startFastNotiotime.setText("0min");
                startFastNotiotime1.setText("0min");
            }

        }


        SimpleDateFormat extSDf1 = new SimpleDateFormat("h:mmaa", Utils.localeset);


        SelectDateAndTime(progress, seekstartFastNotification, startFastNotiotime, s, fastingStartDateTiming, textView, eatStart);

    }

    /**
     * This does the same label work as setAlarmDetails, then computes the notification time. It
     * stores that time and, for the matching meal whose switch is on, schedules it.
     */
    private void setNotificationDetails(int reset, int progress, SeekBar seekstartFastNotification, TextView startFastNotiotime, String s, Date fastingStartDateTiming, TextView textView, String eatStart, TextView startFastNotiotime1) {
        if (reset == 0) seekstartFastNotification.setProgress(progress);
        if (eatStart == "eat (start)" || eatStart == "breakfast") {
            if (progress == 0) {
                startFastNotiotime1.setText(progress + "min");
                startFastNotiotime.setText(progress + "min");
            } else {
                startFastNotiotime1.setText("+" + progress + "min");
                startFastNotiotime.setText("+" + progress + "min");
            }

        } else if (eatStart == "dinner" || eatStart == "startfast") {
            if (progress == 120) {
                int progressVal = 120 - progress;
                startFastNotiotime.setText(progressVal + "min");
                startFastNotiotime1.setText(progressVal + "min");
            } else {
                int progressVal = 120 - progress;
                startFastNotiotime.setText("-" + progressVal + "min");
                startFastNotiotime1.setText("-" + progressVal + "min");
            }
        } else {
            if (progress < 60) {
                int value = 60 - progress;
                startFastNotiotime.setText("-" + value + "min");
                startFastNotiotime1.setText("-" + value + "min");
            } else if (progress > 60) {
                int value = progress - 60;

                startFastNotiotime.setText("+" + value + "min");
                startFastNotiotime1.setText("+" + value + "min");
            } else {
                startFastNotiotime.setText("0min");
                startFastNotiotime1.setText("0min");
            }

        }


        // Periods are stripped from the time text so the "h:mmaa" pattern can parse am/pm markers
        // that are written with dots.
        String valuesSetDOwn = s;
        SimpleDateFormat extSDf1 = new SimpleDateFormat("h:mmaa", Utils.localeset);
        if (s.contains(".")) {
            valuesSetDOwn = s.replace(".", "");
        }
        Date extTMx1 = null;
        try {
            // Base time the offset is applied to: meal time minus 1 or 2 hours depending on the slider's range
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                // These base times line up with the label ranges above. Eat start and breakfast
                // start at the meal time, dinner and fast start begin 2 hours before it, and the
                // rest begin 1 hour before. With dinner at 7:00pm and progress 90, the base is
                // 5:00pm and the result is 6:30pm, shown as -30min.
                if (eatStart == "eat (start)" || eatStart == "breakfast") {
                    extTMx1 = extSDf1.parse(Utils.convert12Hour(valuesSetDOwn));
                } else if (eatStart == "dinner" || eatStart == "startfast") {
                    extTMx1 = extSDf1.parse(Utils.minus1hour(Utils.convert12Hour(valuesSetDOwn), 2));
                } else {
                    extTMx1 = extSDf1.parse(Utils.minus1hour(Utils.convert12Hour(valuesSetDOwn), 1));
                }


            } else {
                if (eatStart == "eat (start)" || eatStart == "breakfast") {
                    extTMx1 = extSDf1.parse(valuesSetDOwn);
                } else if (eatStart == "dinner" || eatStart == "startfast") {
                    extTMx1 = extSDf1.parse(Utils.minus1hour(valuesSetDOwn, 2));
                } else {
                    extTMx1 = extSDf1.parse(Utils.minus1hour(valuesSetDOwn, 1));
                }

            }
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(extTMx1);
            // Adding minutes can cross midnight, but only the time of day is kept from here on.
            cal1.add(Calendar.MINUTE, progress);
            String extTemp = extSDf1.format(cal1.getTime());
            String extTemp1 = extTemp;
            if (extTemp.contains(".")) {
                extTemp1 = extTemp.replace(".", "");
            }
            SimpleDateFormat extSDf2 = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);

            Calendar cal = Calendar.getInstance();
            String Current_year_string = String.valueOf(cal.get(Calendar.YEAR));
            String Current_month_string = String.valueOf(cal.get(Calendar.MONTH));
            String Current_day_string = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
            String Current_day_string1 = Current_day_string;
            String Current_month_string1 = Current_month_string;
            if (Current_day_string.length() == 1)
                Current_day_string1 = "0" + Current_day_string;
            if (Current_month_string.length() == 1)
                Current_month_string1 = "0" + String.valueOf((Integer.parseInt(Current_month_string)) + 1);
            else
                Current_month_string1 = String.valueOf((Integer.parseInt(Current_month_string)) + 1);

            // The 12-hour result is reparsed into 24-hour "H:mm" text so it can be joined with a
            // numeric date.
            String twoZeros = new SimpleDateFormat("H:mm", Utils.localeset).format(new SimpleDateFormat("h:mmaa", Utils.localeset).parse(extTemp1));

            String Current_month_string2 = String.valueOf(cal1.get(Calendar.MONTH));
            String Current_day_string2 = String.valueOf(cal1.get(Calendar.HOUR));
            if (Current_month_string2.length() == 1) Current_month_string2 = "0" + Current_month_string2;
            if (Current_day_string2.length() == 1) Current_day_string2 = "0" + Current_day_string2;
            // Today's date combined with the computed notification time
            String datewwhole = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset).format(new Date()) + " " + twoZeros + ":00 ";
            extSDf1 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss ", Utils.localeset);
            Date newsampleDate = extSDf1.parse(datewwhole);
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                textView.setText("" + Utils.convert24Hour(extTemp1.toLowerCase()));
            } else {
                textView.setText("" + extTemp1.toLowerCase());
            }


            // The slider position is saved even when the switch is off. The date is recomputed,
            // but nothing is scheduled or marked enabled unless the switch is checked.
            if (eatStart == "eat (start)") {
                sharedPref.seteatstartNotificationScheduleTimeInt(thisContext, progress);
                eatstartNotificationDate = newsampleDate;
                if (eatstartSwitchButtonNotification.isChecked()) {
                    // This needs the stored window length in "H:mm" form. A missing colon or fewer
                    // than two characters after it makes substring throw, because only
                    // ParseException is caught. A window of "8:00" produces "8hrs ", and "8:30"
                    // produces "8hrs 30min".
                    if (sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3).equalsIgnoreCase("00")) {
                        if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10)
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ";
                        else
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ";
                    } else {
                        if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10)
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min";
                        else
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min";

                    }
                    // Each meal kind passes its own number and title to getUpdatedData. The
                    // eat-start message includes the window length built above.
                    getUpdatedData(eatstartNotificationDate, "notification", 21, sharedPref.getstartEatingTime(thisContext), "", "Eat (Start)", "start eating: your eating window is " + eatStartConvTimee);
                    eatstartOffsetNotification.setText(eatstartSwitchTimeNotification.getText().toString());
                    // A zero offset hides the offset label, whatever its sign prefix.
                    if (eatstartOffsetNotification.getText().toString().equalsIgnoreCase("0min") || eatstartOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || eatstartOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        eatstartOffsetNotification.setVisibility(View.GONE);
                    else
                        eatstartOffsetNotification.setVisibility(View.VISIBLE);

                    // Only the eat-start slider follows the visibility of the notification box.
                    // The other meal sliders are always made visible once scheduled.
                    if (notificationBoxSelected.getVisibility() == View.VISIBLE)

                        seek_eatstartnotification.setVisibility(View.VISIBLE);
                    else
                        seek_eatstartnotification.setVisibility(View.GONE);

                    // The slider is repositioned from the computed time relative to the stored
                    // start and stop times and the device width. This overrides the progress set
                    // at the top of the method.
                    int pro = Utils.countDotss(deviceWidth, extTemp1.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext));
                    seek_eatstartnotification.setProgress(pro);
                    sharedPref.seteatstartNotification(thisContext, true);
                    // The stored schedule time is derived from the computed date, not from the
                    // label text.
                    sharedPref.seteatstartNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(eatstartNotificationDate)));


                }

            }


            if (eatStart == "breakfast") {
                sharedPref.setBreakfastNotificationScheduleTimeInt(thisContext, progress);
                breakFastNotificationDate = newsampleDate;
                if (breakFastSwitchButtonNotification.isChecked()) {
                    getUpdatedData(breakFastNotificationDate, "notification", 3, sharedPref.getstartEatingTime(thisContext), "", "BreakFast", "breakfast");
                    breakfastOffsetNotification.setText(breakFastSwitchTimeNotification.getText().toString());
                    if (breakfastOffsetNotification.getText().toString().equalsIgnoreCase("0min") || breakfastOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || breakfastOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        breakfastOffsetNotification.setVisibility(View.GONE);
                    else
                        breakfastOffsetNotification.setVisibility(View.VISIBLE);
                    seek_breakfastnotification.setVisibility(View.VISIBLE);
                    int pro = Utils.countDotss(deviceWidth, extTemp1.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext));
                    seek_breakfastnotification.setProgress(pro);
                    sharedPref.setBreakFastNotification(thisContext, true);
                    sharedPref.setBreakfastNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(breakFastNotificationDate)));

                }
            }

            if (eatStart == "lunch") {
                sharedPref.setLunchNotificationScheduleTimeInt(thisContext, progress);
                lunchNotificationDate = newsampleDate;
                if (lunchSwitchButtonNotification.isChecked()) {
                    // Lunch passes a time derived from the start time, the window length and 30
                    // instead of the plain start time.
                    getUpdatedData(lunchNotificationDate, "notification", 4, setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), "", "Lunch", "lunch");
                    lunchOffsetNotification.setText(lunchSwitchTimeNotification.getText().toString());
                    if (lunchOffsetNotification.getText().toString().equalsIgnoreCase("0min") || lunchOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || lunchOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        lunchOffsetNotification.setVisibility(View.GONE);
                    else
                        lunchOffsetNotification.setVisibility(View.VISIBLE);
                    seek_lunchnotification.setVisibility(View.VISIBLE);
                    int pro = Utils.countDotss(deviceWidth, extTemp1.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext));
                    seek_lunchnotification.setProgress(pro);
                    sharedPref.setLunchNotification(thisContext, true);
                    sharedPref.setLunchNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(lunchNotificationDate)));

                }
            }
            if (eatStart == "dinner") {
                sharedPref.setDinnerNotificationScheduleTimeInt(thisContext, progress);
                dinnerNotificationDate = newsampleDate;
                if (dinnerSwitchButtonNotification.isChecked()) {
                    // Dinner likewise passes a time computed from the start time, the window
                    // length and 30.
                    getUpdatedData(dinnerNotificationDate, "notification", 5, setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), "", "Dinner", "dinner");
                    dinnerOffsetNotification.setText(dinnerSwitchTimeNotification.getText().toString());
                    if (dinnerOffsetNotification.getText().toString().equalsIgnoreCase("0min") || dinnerOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || dinnerOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        dinnerOffsetNotification.setVisibility(View.GONE);
                    else
                        dinnerOffsetNotification.setVisibility(View.VISIBLE);
                    seek_dinnernotification.setVisibility(View.VISIBLE);
                    int pro = Utils.countDotss(deviceWidth, extTemp1.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext));
                    seek_dinnernotification.setProgress(pro);
                    sharedPref.setDinnerNotification(thisContext, true);
                    sharedPref.setDinnerNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dinnerNotificationDate)));

                }
            }

            if (eatStart == "startfast") {
                sharedPref.setStartFastNotificationScheduleTimeInt(thisContext, progress);
                startFastNotificationDate = newsampleDate;
                if (startFastSwitchButtonNotification.isChecked()) {
                    // Fast start is tied to the stop eating time, not the start time.
                    getUpdatedData(startFastNotificationDate, "notification", 6, sharedPref.getstopEatingTime(thisContext), "", "Fast (Start)", "stop eating: water fast till your next meal");
                    startFastOffsetNotification.setText(startFastSwitchTimeNotification.getText().toString());
                    if (startFastOffsetNotification.getText().toString().equalsIgnoreCase("0min") || startFastOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || startFastOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        startFastOffsetNotification.setVisibility(View.GONE);
                    else
                        startFastOffsetNotification.setVisibility(View.VISIBLE);
                    seek_startfastnotification.setVisibility(View.VISIBLE);
                    int pro = Utils.countDotss(deviceWidth, extTemp1.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext));
                    seek_startfastnotification.setProgress(pro);
                    sharedPref.setStartFastNotification(thisContext, true);
                    sharedPref.setStartFastNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(startFastNotificationDate)));

                }
            }

        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and nothing further is stored or
            // scheduled. Labels set before the failure keep their new text.
            e.printStackTrace();
        }

    }

}
