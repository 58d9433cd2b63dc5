package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/*
 * Fragment that manages the sleep dashboard alarms: scheduling a chosen time
 * for one of the alarm rows (turn-off, bedtime or wake time), updating its
 * label, seek bar position and visibility, and storing the resulting alarm.
 */
public class SleepSection_Copy extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    private Context thisContext;
    private SessionManagerSharedPref sharedPref;
    private SeekBar seek_turnoffalarm, seek_bedalarm, seek_wakealarm;
    private int deviceWidth;
    // Alarm row values
    private TextView turnOffOffsetAlarm, bedtimeOffsetAlarm, wakeTimeOffsetAlarm, turnOffSeekBarTextVAlarm, bedtimeSeekBarTextVAlarm, wakeTimeSeekBarTextVAlarm;
    private int turnOffintValueAlarm = 240, bedtimeintValueAlarm = 60, wakeTimeintValueAlarm = 60;
    private SwitchButton turnOffSwitchButtonAlarm, bedtimeSwitchButtonAlarm, wakeTimeSwitchButtonAlarm;
    private String turnOffRingtoneAlarm, bedtimeRingtoneAlarm, wakeTimeRingtoneAlarm;
    private Date turnOffDateAlarm, bedtimeDateAlarm, wakeTimeDateAlarm;

    /**
     * Recomputes one alarm row from a chosen offset: the row is picked by selectedTime ("turnoff",
     * "bed" or "wake"), the label and seek bar are updated, and the alarm is rescheduled and
     * stored only when that row's switch is on. A ParseException anywhere aborts the rest silently
     * after printing the stack trace.
     */
    private void SelectDateAndTime(int timeSelectionInMinutes, SeekBar seekBarSuppose, TextView seekbarOffsetText, String currentTime, Date date, TextView textViSetTime, String selectedTime) {
        SimpleDateFormat outputFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);

        // Dots are stripped because some locales print the am/pm marker as "a.m."; "h:mmaa" would
        // fail to parse that form.
        String changeTime = currentTime;
        if (changeTime.contains(".")) {
            changeTime = changeTime.replace(".", "");
        }
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);
            Date date1 = null;
            // Compared by reference with ==, so this branch runs only when the caller passes the
            // same interned literal; an equal string built at runtime falls through to the
            // non-turnoff paths.
            if (selectedTime == "turnoff") {
                if ((sharedPref.getDefaultTimeFormat(getActivity())).equalsIgnoreCase("24")) {
                    // The turn-off row starts 4 hours before currentTime and the other rows 1 hour
                    // before, so a zero offset lands at that base. In 24-hour mode the time is
                    // first converted to the 12-hour "h:mmaa" form, because parseFormat only reads
                    // that pattern.
                    String succ_time = Utils.minus1hour(Utils.convert12Hour(changeTime), 4);
                    date1 = parseFormat.parse((succ_time));
                } else {
                    Date dateCheck = parseFormat.parse(changeTime);
                    date1 = parseFormat.parse(Utils.minus1hour(changeTime, 4));
                }
            } else {
                if ((sharedPref.getDefaultTimeFormat(getActivity())).equalsIgnoreCase("24")) {
                    date1 = parseFormat.parse(Utils.minus1hour(Utils.convert12Hour(changeTime), 1));
                } else {
                    date1 = parseFormat.parse(Utils.minus1hour(changeTime, 1));
                }
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            // The offset in minutes is added to the base time, so the offset can move the alarm
            // later or earlier from that base. Example: a base of 10:00pm plus 240 gives 2:00am.
            calendar.add(Calendar.MINUTE, timeSelectionInMinutes);
            String tem = outputFormat.format(calendar.getTime());
            if (tem.contains(".")) {
                tem = tem.replace(".", "");
            }
            SimpleDateFormat parseFormatte = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            Calendar calenderCurrent = Calendar.getInstance();
            // These current-date parts and month/hour below are computed but never used to build
            // newDate.
            String dayCurrent = String.valueOf(calenderCurrent.get(Calendar.YEAR));
            String monthCurrent = String.valueOf(calenderCurrent.get(Calendar.MONTH));
            String hourCurrent = String.valueOf(calenderCurrent.get(Calendar.DATE));
            if (hourCurrent.length() == 1) {
                hourCurrent = "0" + hourCurrent;
            }
            if (monthCurrent.length() == 1) {
                monthCurrent = "0" + String.valueOf(Integer.parseInt(monthCurrent) + 1);
            } else {
                monthCurrent = String.valueOf(Integer.parseInt(monthCurrent) + 1);
            }

            SimpleDateFormat parseFormatt = new SimpleDateFormat("HH:mm", Utils.localeset);
            String hourMin = String.valueOf(parseFormatt.format(parseFormat.parse(tem)));
            String month = String.valueOf(calendar.get(Calendar.MONTH));
            if (month.length() == 1) {
                month = "0" + month;
            }
            String hour = String.valueOf(calendar.get(Calendar.HOUR));
            if (hour.length() == 1) {
                hour = "0" + hour;
            }
            SimpleDateFormat parseFormattes = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
            String getTodaysDate = parseFormattes.format(new Date());
            // Only the hour and minute of the computed time are kept; they are pinned to today's
            // date, with seconds set to zero. The trailing space must match the trailing space in
            // sdf_new's pattern, or the parse fails.
            String timeAddDate = getTodaysDate + " " + hourMin + ":00 ";

            SimpleDateFormat sdf_new = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
            Date newDate = sdf_new.parse(timeAddDate);
            if ((sharedPref.getDefaultTimeFormat(getActivity())).equalsIgnoreCase("24")) {
                textViSetTime.setText("" + Utils.convert24Hour(tem.toLowerCase()));
            } else {
                textViSetTime.setText("" + tem.toLowerCase());
            }
            if (selectedTime == "turnoff") {
                sharedPref.setElectAlarmScheduleTimeInt(thisContext, timeSelectionInMinutes);
                turnOffDateAlarm = newDate;
                if (turnOffSwitchButtonAlarm.isChecked()) {
                    Intent alarmIntent = new Intent(thisContext, AlarmReceiver.class);
                    // Request codes 7, 8 and 9 keep the three row alarms apart. The PendingIntent
                    // is rebuilt with the same code so that cancel() matches any earlier alarm for
                    // this row before getUpdatedData schedules the new one.
                    final PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 7, alarmIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    // The turn-off alarm is passed a value derived from the bed time through
                    // setturnoff(..., 30), not the bed time itself as the bed row does.
                    getUpdatedData(turnOffDateAlarm, "alarm", 7, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), turnOffRingtoneAlarm);

                    turnOffOffsetAlarm.setText(turnOffSeekBarTextVAlarm.getText().toString());
                    // The offset label is hidden whenever the seek bar text reads a zero offset in
                    // any sign form.
                    if (turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        turnOffOffsetAlarm.setVisibility(View.GONE);
                    } else {
                        turnOffOffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    // The thumb position comes from where the time falls between bed and wake over
                    // deviceWidth, shifted by 27dp.
                    seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, tem.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                    sharedPref.setTurnOffEleAlarm(thisContext, true);
                    // Between 215 and 269 the progress is mirrored around 60, shifted by another
                    // 27dp, and the bar is shown. Below 215 the bar is hidden, since the inner
                    // check against 220 is then always true.
                    if ((turnOffintValueAlarm >= 215) && (turnOffintValueAlarm < 270)) {
                        seek_turnoffalarm.setProgress(60 - seek_turnoffalarm.getProgress() + Utils.convertTOdp(27, thisContext));
                        seek_turnoffalarm.setVisibility(View.VISIBLE);
                    } else {
                        if (turnOffintValueAlarm < 220) {
                            seek_turnoffalarm.setVisibility(View.GONE);
                        } else {
                            seek_turnoffalarm.setVisibility(View.VISIBLE);
                        }
                    }
                    // The stored schedule time is derived from the pinned date after
                    // beforeAfterTimeSelection adjusts it, so the saved value follows the newly
                    // scheduled alarm.
                    sharedPref.setElectAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(turnOffDateAlarm)));
                }


            } else {
                if (selectedTime == "bed") {
                    sharedPref.setBedtiemAlarmScheduleTimeInt(thisContext, timeSelectionInMinutes);
                    bedtimeDateAlarm = newDate;
                    if (bedtimeSwitchButtonAlarm.isChecked()) {
                        Intent alarmIntent = new Intent(thisContext, AlarmReceiver.class);
                        final PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 8, alarmIntent, 0);
                        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);
                        getUpdatedData(bedtimeDateAlarm, "alarm", 8, sharedPref.getBedTime(thisContext), bedtimeRingtoneAlarm);
                        bedtimeOffsetAlarm.setText(bedtimeSeekBarTextVAlarm.getText().toString());
                        seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, tem.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                        if (bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            bedtimeOffsetAlarm.setVisibility(View.GONE);
                        } else {
                            bedtimeOffsetAlarm.setVisibility(View.VISIBLE);
                        }
                        // Same scheme as the turn-off row: 15 to 59 mirrors and shows the bar,
                        // below 15 hides it, and 60 or more shows it.
                        if ((bedtimeintValueAlarm >= 15) && (bedtimeintValueAlarm < 60)) {
                            seek_bedalarm.setProgress(60 - seek_bedalarm.getProgress() + Utils.convertTOdp(27, thisContext));
                            seek_bedalarm.setVisibility(View.VISIBLE);
                        } else {
                            if (bedtimeintValueAlarm < 20) {
                                seek_bedalarm.setVisibility(View.GONE);
                            } else {
                                seek_bedalarm.setVisibility(View.VISIBLE);
                            }
                        }
                        sharedPref.setBedTimeAlarm(thisContext, true);
                        sharedPref.setBedtiemAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(bedtimeDateAlarm)));
                    }
                } else if (selectedTime == "wake") {
                    sharedPref.setWaketimeAlarmScheduleTimeInt(thisContext, timeSelectionInMinutes);
                    wakeTimeDateAlarm = newDate;
                    if (wakeTimeSwitchButtonAlarm.isChecked()) {
                        Intent alarmIntent = new Intent(thisContext, AlarmReceiver.class);
                        final PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 9, alarmIntent, 0);
                        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);
                        getUpdatedData(wakeTimeDateAlarm, "alarm", 9, sharedPref.getWakeTime(thisContext), wakeTimeRingtoneAlarm);
                        wakeTimeOffsetAlarm.setText(wakeTimeSeekBarTextVAlarm.getText().toString());
                        // The wake row subtracts the 27dp shift instead of adding it, so its thumb
                        // is placed on the other side of the computed point.
                        seek_wakealarm.setProgress((Utils.countDotss1(deviceWidth, tem.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext)));
                        if (wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            wakeTimeOffsetAlarm.setVisibility(View.GONE);
                        } else {
                            wakeTimeOffsetAlarm.setVisibility(View.VISIBLE);
                        }
                        // From 61 to 80 the thumb moves right by 2dp for each unit over 60; for
                        // example, 70 moves it 20dp. Above 80 the next check hides the bar, and in
                        // every other case it shows the bar.
                        if ((wakeTimeintValueAlarm > 60) && (wakeTimeintValueAlarm <= 80)) {
                            seek_wakealarm.setProgress(seek_wakealarm.getProgress() + Utils.convertTOdp(((wakeTimeintValueAlarm - 60) * 2), thisContext));
                            seek_wakealarm.setVisibility(View.VISIBLE);
                        }
                        if ((wakeTimeintValueAlarm > 80)) {
                            seek_wakealarm.setVisibility(View.GONE);
                        } else {
                            seek_wakealarm.setVisibility(View.VISIBLE);
                        }
                        sharedPref.setWakeTimeAlarm(thisContext, true);
                        sharedPref.setWaketimeAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(wakeTimeDateAlarm)));
                    }
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

}
