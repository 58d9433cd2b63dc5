package com.garvito.circadian.Fragmentss.DashboardSection;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;
import com.warkiz.tickseekbar.TickSeekBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LightDarkSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener,
        com.garvito.circadian.Utils.SwitchButton.OnCheckedChangeListener,
        SelectRingtone, View.OnTouchListener {
    LinearLayout contentttAlarm;
    ConstraintLayout.LayoutParams params;
    private DatabaseHelper db;
    private SessionManagerSharedPref sharedPref;
    private Context thisContext;
    private int deviceWidth;
    private boolean isLessthn = false;
    private com.garvito.circadian.Utils.SwitchButton dayBreakAlarmSwitchButton;
    private SwitchButton sunriseAlarmSwitchButton, solarnoonAlarmSwitchButton,
            sunsetAlarmSwitchButton, nightfallAlarmSwitchButton, naturalLightBreakAlarmSwitchButton;
    private SeekBar seek_daybreakalarm, seek_sunrisealarm,
            seek_solarnoonalarm, seek_sunsetalarm, seek_nightfallalarm, seek_naturalalarm;
    private TextView daybreakOffsetAlarm, sunriseOffsetAlarm, solarnoonOffsetAlarm, sunsetOffsetAlarm,
            nightfallOffsetAlarm, naturallightOffsetAlarm;
    private TextView dayBreakAlarmSeekBarText, sunriseAlarmSeekBarText, solarnoonAlarmSeekBarText,
            sunsetAlarmSeekBarText, nightfallAlarmSeekBarText, naturalLightBreakAlarmSeekBarText;
    private Date dayBreakAlarmDate, sunriseAlarmDate, solarnoonAlarmDate, sunsetAlarmDate,
            nightfallAlarmDate, naturalLightBreakAlarmDate;
    private String dayBreakAlarmRingtone, sunriseAlarmRingtone, solarnoonAlarmRingtone,
            sunsetAlarmRingtone, nightfallAlarmRingtone, naturalLightBreakAlarmRingtone;
    private int seek_daybreakalarm_int, seek_sunrisealarm_int;
    private int seek_nightfallalarm_int, seek_sunsetalarm_int;
    private int naturalAlarmTime = 30;
    String setStartPoint1 = "";
    String setEndPoint1 = "";

    private void SelectDateAndTime(final int timeTobeadded, SeekBar seekBar, TextView textview, String dateString, Date kjh, TextView textView, String s) {
        SimpleDateFormat formatter = new SimpleDateFormat("h:mmaa", Utils.localeset);
        Date convertedDate1;
        // The time format may write the am/pm marker with dots, and "h:mmaa" would fail to parse
        // those. Stripping them first lets the text parse in either style.
        if (dateString.contains(".")) {
            dateString = dateString.replace(".", "");
        }
        try {
            // Only the natural light break time is parsed as it stands. Every other event goes
            // through Utils.minus1hour(..., 2) before the offset is applied, so its base time
            // differs from the stored event time.
            if (s == "naturallightbreak") {
                // In 24-hour mode the stored text is first turned into 12-hour form, because the
                // parser only reads "h:mmaa".
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    convertedDate1 = formatter.parse(Utils.convert12Hour(dateString));
                } else {
                    convertedDate1 = formatter.parse(dateString);
                }
            } else {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    convertedDate1 = formatter.parse(Utils.minus1hour(Utils.convert12Hour(dateString), 2));
                } else {
                    convertedDate1 = formatter.parse(Utils.minus1hour(dateString, 2));
                }
            }

            Calendar cal = Calendar.getInstance();
            cal.setTime(convertedDate1);
            // A negative timeTobeadded moves the alarm earlier. Calendar carries across midnight,
            // but only the clock part is kept below, so a shift past midnight wraps to the same
            // day.
            cal.add(Calendar.MINUTE, timeTobeadded);
            String new_Time = formatter.format(cal.getTime());

            // The marker is stripped again because formatting can put the dots back, and new_Time
            // is parsed once more with the same pattern.
            if (new_Time.contains(".")) {
                new_Time = new_Time.replace(".", "");
            }
            SimpleDateFormat myFormatStrings = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            String cYear = "", cMonth = "", cDate = "";
            Calendar c = Calendar.getInstance();
            cYear = String.valueOf(c.get(Calendar.YEAR));
            cMonth = String.valueOf(c.get(Calendar.MONTH));
            cDate = String.valueOf(c.get(Calendar.DATE));
            if (cDate.length() == 1) {
                cDate = "0" + cDate;
            }
            if (cMonth.length() == 1) {
                cMonth = "0" + String.valueOf(Integer.parseInt(cMonth) + 1);
            } else {
                cMonth = String.valueOf(Integer.parseInt(cMonth) + 1);
            }
            String c_Time = new SimpleDateFormat("HH:mm", Utils.localeset).format(formatter.parse(new_Time));
            String cc_mins = String.valueOf(cal.get(Calendar.MONTH));
            if (cc_mins.length() == 1) {
                cc_mins = "0" + cc_mins;
            }
            String chr = String.valueOf(cal.get(Calendar.HOUR));
            if (chr.length() == 1) {
                chr = "0" + chr;
            }
            // The computed clock time is attached to today's date with zero seconds. For example,
            // 6:45am on today's date becomes "dd-MM-yyyy 06:45:00 ". The trailing space in this
            // string matches the trailing space in the parse pattern below; remove one and the
            // parse fails.
            String cc_date5 = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset).format(new Date()) + " " + c_Time + ":00 ";
            Date cc_date6 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset).parse(cc_date5);
            // The label follows the user's chosen time format, while all internal parsing stays in
            // 12-hour form.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                textView.setText("" + Utils.convert24Hour(new_Time.toLowerCase()));
            } else {
                textView.setText("" + new_Time.toLowerCase());
            }
            if (s == "daybreak") {
                // The raw minute offset is saved before the switch is checked, so the offset
                // survives even while the alarm is off.
                sharedPref.setDaybreakAlarmScheduleTimeInt(thisContext, timeTobeadded);
                dayBreakAlarmDate = cc_date6;
                if (dayBreakAlarmSwitchButton.isChecked()) {
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    // Request code 14 belongs to the daybreak alarm. The existing PendingIntent is
                    // cancelled before getUpdatedData schedules again under the same code, so only
                    // one daybreak alarm is ever pending. The other events use 15 to 18, the base
                    // light break uses 19, and the repeated breaks use 30 and up.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 14, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(dayBreakAlarmDate, "alarm", 14, Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), dayBreakAlarmRingtone);
                    daybreakOffsetAlarm.setText(dayBreakAlarmSeekBarText.getText().toString());
                    // The marker sits 27dp to the right of the time's position on the strip. The
                    // sunset and nightfall markers sit 27dp to the left instead.
                    seek_daybreakalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                    seek_daybreakalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                    // A zero offset can be written as "0min", "-0min" or "+0min". All three hide
                    // the offset label.
                    if (daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                            daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        daybreakOffsetAlarm.setVisibility(View.GONE);
                    } else {
                        daybreakOffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    // A marker pushed within 10 units of the left edge is hidden rather than drawn
                    // off the strip.
                    if (seek_daybreakalarm_int < 10) {
                        seek_daybreakalarm.setVisibility(View.GONE);
                    } else {
                        seek_daybreakalarm.setVisibility(View.VISIBLE);
                    }
                    // The enabled flag and the display schedule time are stored only after the
                    // alarm has been rescheduled.
                    sharedPref.setDayBreakAlarm(thisContext, true);
                    sharedPref.setDaybreakAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dayBreakAlarmDate)));
                }
            } else if (s == "sunrise") {
                sharedPref.setSunriseAlarmScheduleTimeInt(thisContext, timeTobeadded);
                sunriseAlarmDate = cc_date6;
                if (sunriseAlarmSwitchButton.isChecked()) {
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 15, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(sunriseAlarmDate, "alarm", 15, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), sunriseAlarmRingtone);
                    sunriseOffsetAlarm.setText(sunriseAlarmSeekBarText.getText().toString());
                    seek_sunrisealarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                    seek_sunrisealarm_int = Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                    if (sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                            sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        sunriseOffsetAlarm.setVisibility(View.GONE);
                    } else {
                        sunriseOffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    if (seek_sunrisealarm_int < 10) {
                        seek_sunrisealarm.setVisibility(View.GONE);
                    } else {
                        seek_sunrisealarm.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setSunriseAlarm(thisContext, true);
                    sharedPref.setSunriseAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunriseAlarmDate)));
                }
            } else if (s == "solarnoon") {
                sharedPref.setSolarNoonAlarmScheduleTimeInt(thisContext, timeTobeadded);
                solarnoonAlarmDate = cc_date6;
                if (solarnoonAlarmSwitchButton.isChecked()) {
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 16, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(solarnoonAlarmDate, "alarm", 16, Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), solarnoonAlarmRingtone);
                    solarnoonOffsetAlarm.setText(solarnoonAlarmSeekBarText.getText().toString());
                    if (solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                            solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        solarnoonOffsetAlarm.setVisibility(View.GONE);
                    } else {
                        solarnoonOffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    seek_solarnoonalarm.setVisibility(View.VISIBLE);
                    // Solar noon gets no 27dp shift and is always shown, because it falls
                    // mid-strip.
                    seek_solarnoonalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                    sharedPref.setSolarNoonAlarm(thisContext, true);
                    sharedPref.setSolarNoonAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(solarnoonAlarmDate)));
                }
            } else if (s == "sunset") {
                sharedPref.setSunsetAlarmScheduleTimeInt(thisContext, timeTobeadded);
                sunsetAlarmDate = cc_date6;
                if (sunsetAlarmSwitchButton.isChecked()) {
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 17, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(sunsetAlarmDate, "alarm", 17, Utils.convert12Hour(sharedPref.getSunset(thisContext)), sunsetAlarmRingtone);
                    sunsetOffsetAlarm.setText(sunsetAlarmSeekBarText.getText().toString());
                    seek_sunsetalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                    seek_sunsetalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                    if (sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                            sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        sunsetOffsetAlarm.setVisibility(View.GONE);
                    } else {
                        sunsetOffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    // Sunset and nightfall are shifted left, so the limit that hides them is the
                    // right edge, deviceWidth - 20.
                    if (seek_sunsetalarm_int > (deviceWidth - 20)) {
                        seek_sunsetalarm.setVisibility(View.GONE);
                    } else {
                        seek_sunsetalarm.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setSunsetAlarm(thisContext, true);
                    sharedPref.setSunsetAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunsetAlarmDate)));
                }
            } else if (s == "nightfall") {
                sharedPref.setNightfallAlarmScheduleTimeInt(thisContext, timeTobeadded);
                nightfallAlarmDate = cc_date6;
                if (nightfallAlarmSwitchButton.isChecked()) {
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 18, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(nightfallAlarmDate, "alarm", 18, Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), nightfallAlarmRingtone);
                    nightfallOffsetAlarm.setText(nightfallAlarmSeekBarText.getText().toString());
                    seek_nightfallalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                    seek_nightfallalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                    if (nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                            nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        nightfallOffsetAlarm.setVisibility(View.GONE);
                    } else {
                        nightfallOffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    if (seek_nightfallalarm_int > (deviceWidth - 20)) {
                        seek_nightfallalarm.setVisibility(View.GONE);
                    } else {
                        seek_nightfallalarm.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setNightFallAlarm(thisContext, true);
                    sharedPref.setNightfallAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(nightfallAlarmDate)));
                }
            } else if (s == "naturallightbreak") {
                sharedPref.setNAturalAlarmScheduleTimeInt(thisContext, timeTobeadded);
                naturalLightBreakAlarmDate = cc_date6;
                if (naturalLightBreakAlarmSwitchButton.isChecked()) {
                    naturallightOffsetAlarm.setVisibility(View.VISIBLE);
                    naturallightOffsetAlarm.setText(naturalLightBreakAlarmSeekBarText.getText().toString());
                    // The single seek bar is hidden here. The break markers are drawn instead
                    // inside contentttAlarm, which is filled further down.
                    seek_naturalalarm.setVisibility(View.GONE);
                    contentttAlarm.setVisibility(View.VISIBLE);

                    seek_naturalalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                    sharedPref.setNaturalLightDarkAlarm(thisContext, true);
                    int new_id = 30;
                    // Clears the break alarms from the previous run. Those used ids 30 to 30 +
                    // count - 1, where count is the value stored at the end of this block. Both
                    // the pending broadcast and the database row are removed, so no stale break is
                    // left firing.
                    for (int e = 0; e < sharedPref.getLightDarkAlarmCount(thisContext); e++) {
                        Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, new_id, myIntent, 0);
                        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);
                        db.deleteSelectedNote("alarm", new_id);
                        Log.e("newCounteddata_e_for", e + ".." + "reval..." + new_id);
                        new_id++;
                    }
                    Log.e("newCounteddata_last", "" + new_id);

                    // The base break alarm uses id 19. It is cleared the same way before being
                    // scheduled again below.
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 19, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 19);
                    int time = 0;
                    // The spacing between breaks is 60 + naturalAlarmTime minutes, so the default
                    // 30 gives 90. A value of 45 gives 105.
                    if (naturalAlarmTime == 30) {
                        time = 60 + 30;
                    } else {
                        time = 60 + naturalAlarmTime;
                    }
                    int addTime = time;
                    int counts = 0;
                    // Repeated breaks start at id 30 so they stay clear of the fixed ids 14 to 19.
                    int id = 30;
                    // schedule one light break per interval until sunset
                    for (int u = Utils.convertMins(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), addTime);
                         u <= Utils.convertMinusMins(Utils.convert12Hour(sharedPref.getSunset(thisContext)), 0);
                         u = u + time) {
                        // Each break time is measured from the base break as a growing total of
                        // minutes, not added step by step, so rounding errors do not build up.
                        String time_5 = Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), 0, addTime);
                        time_5 = Utils.convert24Hour(time_5);
                        Date date_2 = Utils.ConvertTmeToDate(time_5);
                        checkData(id, "alarm", Utils.convert12Hour(date_2.getHours() + ":" + date_2.getMinutes()),
                                "natural light and movement break",
                                "Light Break", "light / dark", "",
                                Utils.getTheDateold(Utils.convert12Hour(date_2.getHours() + ":" + date_2.getMinutes())),
                                Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0,
                                        addTime),
                                naturalLightBreakAlarmRingtone, "Natural light and movement break");
                        // addTime always ends one interval past the last scheduled break. That is
                        // why later code uses addTime - time to get the last break.
                        addTime = addTime + time;
                        counts++;
                        id++;
                    }

                    // Storing counts + 1 means the next clearing loop also covers one id beyond
                    // the last one used here.
                    sharedPref.setLightDarkAlarmCount(thisContext, (counts + 1));
                    sharedPref.setLightDarkAlarmCountSize(thisContext, addTime);
                    // Saves the strip position of the last break, which is addTime - time minutes
                    // after the base break.
                    sharedPref.setLightDarkAlarmLastValue(thisContext, Utils.countDotssLight(isLessthn, deviceWidth,
                            Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" +
                                    naturalLightBreakAlarmDate.getMinutes()), 0, addTime - time),
                            Utils.convert12Hour(setStartPoint1),
                            Utils.convert12Hour(setEndPoint1)));
                    params.setMargins(0, 0, Utils.convertTOdp(8, thisContext), 0);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentttAlarm.getLayoutParams();
                    // The left margin places the marker row one interval after sunrise, plus 10dp.
                    // The right margin ends the row at the last break, plus 3dp.
                    layoutParams.setMargins(
                            Utils.countDotssLight(isLessthn, deviceWidth,
                                    Utils.additionalHoursAndMin(
                                            Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, time),
                                    Utils.convert12Hour(setStartPoint1),
                                    Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(10, thisContext),
                            1,
                            deviceWidth - Utils.countDotssLight(isLessthn, deviceWidth,
                                    Utils.additionalHoursAndMin(
                                            Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), 0, addTime - time),
                                    Utils.convert12Hour(setStartPoint1),
                                    Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(3, thisContext),
                            0);
                    contentttAlarm.setLayoutParams(layoutParams);
                    // The tick labels are empty strings of length counts, and their colour is
                    // transparent, so only the tick marks show.
                    String[] daat = new String[counts];
                    // Old markers are removed first. Without this, each change would stack one
                    // more TickSeekBar inside the row.
                    contentttAlarm.removeAllViews();
                    // The range runs from one interval after sunrise to the last break, with one
                    // tick per break plus one more.
                    TickSeekBar seekBar = TickSeekBar.with(getContext())
                            .min(Utils.countDotssLight(isLessthn, deviceWidth,
                                    Utils.additionalHoursAndMin(
                                            Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, time),
                                    Utils.convert12Hour(setStartPoint1),
                                    Utils.convert12Hour(setEndPoint1)))
                            .max(Utils.countDotssLight(isLessthn, deviceWidth,
                                    Utils.additionalHoursAndMin(
                                            Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), 0, addTime - time),
                                    Utils.convert12Hour(setStartPoint1),
                                    Utils.convert12Hour(setEndPoint1)))
                            .tickCount(counts + 1)
                            .progress(addTime)
                            .showTickMarksType(1)
                            .tickMarksSize(12)
                            .tickMarksColor(getResources().getColorStateList(R.color.main_back))
                            .tickTextsArray(daat)
                            .showTickTextsPosition(1)
                            .tickTextsColorStateList(getResources().getColorStateList(R.color.transparent))
                            .thumbColor(getResources().getColor(R.color.main_back))
                            .thumbSize(12)
                            .trackProgressColor(getResources().getColor(R.color.transparent))
                            .trackProgressSize(14)
                            .trackBackgroundColor(getResources().getColor(R.color.transparent))
                            .trackBackgroundSize(13)
                            .build();
                    contentttAlarm.addView(seekBar);
                    // The base break is scheduled under id 19 at the chosen time itself, separate
                    // from the repeated breaks at 30 and up.
                    checkData(19, "alarm",
                            Utils.convert12Hour(
                                    naturalLightBreakAlarmDate.getHours()
                                            + ":" + naturalLightBreakAlarmDate.getMinutes()),
                            "natural light and movement break",
                            "Light Break", "light / dark", "",
                            Utils.getTheDateold(
                                    Utils.convert12Hour(naturalLightBreakAlarmDate.getHours()
                                            + ":" + naturalLightBreakAlarmDate.getMinutes())),
                            Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),
                            naturalLightBreakAlarmRingtone, "Natural light and movement break"
                    );

                    // Saves the displayed schedule time for the base break only.
                    sharedPref.setNAturalAlarmScheduleTime(thisContext,
                            Utils.getTimeConverted(Utils.beforeAfterTimeSelection(naturalLightBreakAlarmDate)));

                }
            }

        } catch (ParseException e) {
            // If any parse fails, every step after it is skipped. Earlier writes to shared
            // preferences and cancelled alarms stay as they are.
            e.printStackTrace();
        }
    }

}
