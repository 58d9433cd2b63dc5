package com.garvito.circadian.Fragmentss.DashboardSection;

import android.content.Context;
import android.view.View;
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

public class EatSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    private Context thisContext;
    private SessionManagerSharedPref sharedPref;
    private int deviceWidth;

    private SwitchButton breakFastSwitchButtonAlarm, lunchSwitchButtonAlarm, dinnerSwitchButtonAlarm, startFastSwitchButtonAlarm, eatstartSwitchButtonAlarm;
    private TextView breakfastOffsetAlarm, lunchOffsetAlarm, dinnerOffsetAlarm, startFastOffsetAlarm, eatstartOffsetAlarm;
    private SeekBar seek_breakfastalarm, seek_lunchalarm, seek_dinneralarm, seek_startfastalarm, seek_eatstartalarm;

    private TextView breakFastSwitchTimeAlarm, lunchSwitchTimeAlarm, dinnerSwitchTimeAlarm, startFastSwitchTimeAlarm, eatstartSwitchTimeAlarm;
    String eatStartConvTimee;

    private Date breakFastAlarmDate, lunchAlarmDate, dinnerAlarmDate, startFastAlarmDate, eatstartAlarmDate;
    private String breakFastAlarmRingtone, lunchAlarmRingtone, dinnerAlarmRingtone, startFastAlarmRingtone, eatstartAlarmRingtone;


    // Shifts the section's base time by the chosen offset in minutes, shows the result and,
    // when the section's alarm is switched on, reschedules that alarm and stores its settings.
    private void SelectDateAndTime(final int progress, SeekBar seek, TextView txtTxtSelectDate, String offset, Date alarmDate, final TextView clock, final String tag) {
        String inputPattern, inputPattern1;
        String inputPattern2 = offset;
        SimpleDateFormat inputFormat, inputFormat1;
        Date date = null;

        inputPattern = "h:mmaa";
        inputFormat = new SimpleDateFormat(inputPattern, Utils.localeset);
        inputPattern1 = "h:mmaa";
        inputFormat1 = new SimpleDateFormat(inputPattern1, Utils.localeset);
        // Dots are removed from the stored offset text before parsing, so text like "a.m." is read
        // as "am" by the "h:mmaa" pattern.
        if (offset.contains(".")) {
            inputPattern2 = inputPattern2.replace(".", "");
        }
        try {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                // Tags are compared with == (reference identity), so a branch matches only when
                // the caller passes the same interned literal; a tag built at runtime with equal
                // text matches none of them.
                if (tag == "eat (start)" || tag == "breakfast") {
                    date = inputFormat1.parse(Utils.convert12Hour(inputPattern2));
                } else if (tag == "dinner" || tag == "startfast") {
                    // In 24-hour mode the stored offset is first turned into 12-hour text so that
                    // inputFormat1 ("h:mmaa") can parse it; dinner and startfast are moved back by
                    // Utils.minus1hour(..., 2), other non-start tags by 1.
                    date = inputFormat1.parse(Utils.minus1hour(Utils.convert12Hour(inputPattern2), 2));
                } else {
                    date = inputFormat1.parse(Utils.minus1hour(Utils.convert12Hour(inputPattern2), 1));
                }
            } else {
                if (tag == "eat (start)" || tag == "breakfast") {
                    date = inputFormat1.parse(inputPattern2);
                } else if (tag == "dinner" || tag == "startfast") {
                    date = inputFormat1.parse(Utils.minus1hour(inputPattern2, 2));
                } else {
                    date = inputFormat.parse(Utils.minus1hour(inputPattern2, 1));
                }
            }

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            // progress is the slider offset in minutes and may be negative; Calendar rolls the
            // hour as needed, e.g. 7:30am with progress -45 gives 6:45am.
            cal.add(Calendar.MINUTE, progress);
            inputPattern2 = inputFormat.format(cal.getTime());
            String com = inputPattern2;
            // The formatted time can carry dots depending on Utils.localeset, so they are stripped
            // again before com is parsed and shown.
            if (com.contains(".")) {
                com = com.replace(".", "");
            }
            SimpleDateFormat sdd = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            Calendar calendarrc = Calendar.getInstance();

            String year = String.valueOf(calendarrc.get(Calendar.YEAR));
            String month = String.valueOf(calendarrc.get(Calendar.MONTH));
            String day = String.valueOf(calendarrc.get(Calendar.DAY_OF_MONTH));
            if (day.length() == 1) {
                day = "0" + day;
            }
            if (month.length() == 1) {
                month = "0" + (Integer.parseInt(month) + 1);
            } else
                month = "" + (Integer.parseInt(month) + 1);

            String tme = "";
            String tmee = "";
            String com2 = "";
            SimpleDateFormat displayFormat = new SimpleDateFormat("H:mm", Utils.localeset);
            com2 = displayFormat.format(inputFormat.parse(com));
            tme = String.valueOf(cal.get(Calendar.MONTH));
            if (tme.length() == 1) {
                tme = "0" + tme;
            }
            tmee = String.valueOf(cal.get(Calendar.HOUR));
            if (tmee.length() == 1) {
                tmee = "0" + tmee;
            }
            SimpleDateFormat inputFormat2 = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
            Date ds = new Date();
            String curected = inputFormat2.format(ds);
            // Today's date is joined to the shifted 24-hour time so the alarm Date falls on the
            // current day, e.g. "05-03-2024 18:45:00 "; the trailing space must stay because
            // inputFormat3 also ends with a space.
            curected = curected + " " + com2 + ":00 ";
            SimpleDateFormat inputFormat3 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
            // correctDate keeps only the clock time from cal; the date part always comes from new
            // Date(), never from cal.
            Date correctDate = inputFormat3.parse(curected);

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                clock.setText("" + Utils.convert24Hour(com.toLowerCase()));
            } else {
                clock.setText("" + com.toLowerCase());
            }

            // Per tag, the order is: store the minute offset, replace the section's alarm Date,
            // then, only when its switch is on, reschedule, refresh the offset label and slider,
            // and save the alarm flag.
            if (tag == "eat (start)") {
                sharedPref.seteatstartAlarmScheduleTimeInt(thisContext, progress);
                // This stores the schedule time from eatstartAlarmDate before that field is
                // replaced on the next line, so the saved time is derived from the earlier alarm
                // Date; breakfast, lunch, dinner and startfast store theirs after the update.
                sharedPref.seteatstartAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(eatstartAlarmDate)));
                eatstartAlarmDate = correctDate;
                if (eatstartSwitchButtonAlarm.isChecked()) {
                    // getStopEatingDiff is read as "H:MM"; the two characters after the colon are
                    // the minutes, and "00" drops the minutes from the message, e.g. "8:00" gives
                    // "8hrs " and "8:30" gives "8hrs 30min". The text must contain a colon
                    // followed by two characters, or substring throws.
                    if (sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3).equalsIgnoreCase("00")) {
                        // Both sides of this "< 10" test build the same text.
                        if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10) {
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ";
                        } else {
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ";
                        }
                    } else {
                        if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10) {
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min";
                        } else {
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min";
                        }
                    }
                    // 21 is passed as the id for the eat-start alarm; breakfast, lunch, dinner and
                    // startfast pass 3, 4, 5 and 6.
                    getUpdatedData(eatstartAlarmDate, "alarm", 21, sharedPref.getstartEatingTime(thisContext), eatstartAlarmRingtone, "Eat (Start)", "start eating: your eating window is " + eatStartConvTimee);
                    eatstartOffsetAlarm.setText(eatstartSwitchTimeAlarm.getText().toString());
                    // The offset label is hidden when it reads zero minutes with or without a
                    // sign, so "0min", "-0min" and "+0min" are all hidden.
                    if (!eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        eatstartOffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        eatstartOffsetAlarm.setVisibility(View.GONE);
                    }
                    seek_eatstartalarm.setVisibility(View.VISIBLE);
                    // The slider position is recomputed from the shown time within the start and
                    // stop eating times, scaled by deviceWidth, rather than kept at the incoming
                    // progress.
                    seek_eatstartalarm.setProgress(Utils.countDotss(deviceWidth, com.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
                    sharedPref.seteatstartAlarm(thisContext, true);
                }
            }
            if (tag == "breakfast") {
                sharedPref.setBreakfastAlarmScheduleTimeInt(thisContext, progress);
                breakFastAlarmDate = correctDate;
                if (breakFastSwitchButtonAlarm.isChecked()) {
                    getUpdatedData(breakFastAlarmDate, "alarm", 3, sharedPref.getstartEatingTime(thisContext), breakFastAlarmRingtone, "BreakFast", "breakfast");
                    breakfastOffsetAlarm.setText(breakFastSwitchTimeAlarm.getText().toString());
                    if (!breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        breakfastOffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        breakfastOffsetAlarm.setVisibility(View.GONE);
                    }
                    seek_breakfastalarm.setVisibility(View.VISIBLE);
                    seek_breakfastalarm.setProgress(Utils.countDotss(deviceWidth, com.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
                    sharedPref.setBreakFastAlarm(thisContext, true);
                    sharedPref.setBreakfastAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(breakFastAlarmDate)));
                }
            }
            if (tag == "lunch") {
                sharedPref.setLunchAlarmScheduleTimeInt(thisContext, progress);
                lunchAlarmDate = correctDate;
                if (lunchSwitchButtonAlarm.isChecked()) {
                    // Lunch is scheduled against a time derived from the eating window (start
                    // time, window length, 30) instead of the raw start time used by breakfast.
                    getUpdatedData(lunchAlarmDate, "alarm", 4, setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), lunchAlarmRingtone, "Lunch", "lunch");
                    lunchOffsetAlarm.setText(lunchSwitchTimeAlarm.getText().toString());
                    if (!lunchOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !lunchOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !lunchOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        lunchOffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        lunchOffsetAlarm.setVisibility(View.GONE);
                    }
                    seek_lunchalarm.setVisibility(View.VISIBLE);
                    seek_lunchalarm.setProgress(Utils.countDotss(deviceWidth, com.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
                    sharedPref.setLunchAlarm(thisContext, true);
                    sharedPref.setLunchAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(lunchAlarmDate)));
                }
            }
            if (tag == "dinner") {
                sharedPref.setDinnerAlarmScheduleTimeInt(thisContext, progress);
                dinnerAlarmDate = correctDate;
                if (dinnerSwitchButtonAlarm.isChecked()) {
                    // Dinner is derived through setEatingWindow from the same start time and
                    // window length.
                    getUpdatedData(dinnerAlarmDate, "alarm", 5, setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), dinnerAlarmRingtone, "Dinner", "dinner");
                    dinnerOffsetAlarm.setText(dinnerSwitchTimeAlarm.getText().toString());
                    if (!dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        dinnerOffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        dinnerOffsetAlarm.setVisibility(View.GONE);
                    }
                    seek_dinneralarm.setVisibility(View.VISIBLE);
                    seek_dinneralarm.setProgress(Utils.countDotss(deviceWidth, com.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
                    sharedPref.setDinnerAlarm(thisContext, true);
                    sharedPref.setDinnerAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dinnerAlarmDate)));
                }
            }
            if (tag == "startfast") {
                sharedPref.setStartFastAlarmScheduleTimeInt(thisContext, progress);
                startFastAlarmDate = correctDate;
                if (startFastSwitchButtonAlarm.isChecked()) {
                    // Start fast is scheduled against the stop eating time; the other sections use
                    // the start time or a time derived from it.
                    getUpdatedData(startFastAlarmDate, "alarm", 6, sharedPref.getstopEatingTime(thisContext), startFastAlarmRingtone, "Fast (Start)", "stop eating: water fast till your next meal");
                    startFastOffsetAlarm.setText(startFastSwitchTimeAlarm.getText().toString());
                    if (!startFastOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !startFastOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !startFastOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        startFastOffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        startFastOffsetAlarm.setVisibility(View.GONE);
                    }
                    seek_startfastalarm.setVisibility(View.VISIBLE);
                    seek_startfastalarm.setProgress(Utils.countDotss(deviceWidth, com.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
                    sharedPref.setStartFastAlarm(thisContext, true);
                    sharedPref.setStartFastAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(startFastAlarmDate)));
                }
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
