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

/**
 * Dashboard fragment for the three sleep-related alarms (turn-off, bedtime, wake). Each has a
 * switch, a seekbar offset and a ringtone, and is scheduled through AlarmReceiver under its own
 * request code.
 */
public class SleepSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    private int deviceWidth;

    private TextView turnOffSeekBarTextVAlarm,bedtimeSeekBarTextVAlarm,wakeTimeSeekBarTextVAlarm;

    private SessionManagerSharedPref sharedPref;

    private Context thisContext;

    private SwitchButton turnOffSwitchButtonAlarm, wakeTimeSwitchButtonAlarm, bedtimeSwitchButtonAlarm;

    private SeekBar seek_turnoffalarm;
    private SeekBar seek_wakealarm;
    private SeekBar seek_bedalarm;

    private TextView turnOffOffsetAlarm;

    private TextView bedtimeOffsetAlarm;

    private TextView wakeTimeOffsetAlarm;

    /**
     * Starting offset values. They decide which branch of the seekbar position adjustments below
     * is taken.
     */
    private int turnOffintValueAlarm=240;
    private Date turnOffDateAlarm;
    private String turnOffRingtoneAlarm;

    private int bedtimeintValueAlarm=60;
    private Date bedtimeDateAlarm;
    private String bedtimeRingtoneAlarm;

    private int wakeTimeintValueAlarm=60;
    private Date wakeTimeDateAlarm;
    private String wakeTimeRingtoneAlarm;

    // Shifts the given time by the seekbar offset, shows the result and, when the
    // matching switch is on, reschedules that alarm and stores its new time.
    private void SelectDateAndTime(final int offsetValue, SeekBar seekbar,
                                   final TextView seekVal, String timeinTxt
            , Date DateAlarm, TextView TimeTxtShow, String fromCall)
    {


        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);

        String date = timeinTxt;
        // Drops dots from the am/pm marker (some locales write "p.m.") so the "h:mmaa" pattern can
        // parse it.
        if (timeinTxt.contains(".")) {
            String CheckDate = timeinTxt.replace(".","");
            date = CheckDate;
        }


        try {
            Date temp_date;

            // The turn-off alarm passes 4 to Utils.minus1hour and the other two pass 1. The
            // seekbar offset is then added from that shifted point.
            if (fromCall == "turnoff") {

                // The parse pattern is 12-hour, so a 24-hour setting first goes through
                // Utils.convert12Hour.
                if(sharedPref.getDefaultTimeFormat(getActivity() ).equalsIgnoreCase("24")){
                    String newhours;
                    newhours = Utils.minus1hour(Utils.convert12Hour(date), 4);
                    temp_date = timeFormat.parse(newhours);
                }else{
                    temp_date = timeFormat.parse(date);
                    String newhours;

                    newhours = Utils.minus1hour(date, 4);
                    temp_date = timeFormat.parse(newhours);
                }

            }else{
                if(sharedPref.getDefaultTimeFormat(getActivity() ).equalsIgnoreCase("24")){
                    String newhours;
                    newhours = Utils.minus1hour(Utils.convert12Hour(date), 1);
                    temp_date = timeFormat.parse(newhours);
                }else{
                    String newhours;
                    newhours = Utils.minus1hour(date, 1);
                    temp_date = timeFormat.parse(newhours);
                }

            }


            Calendar cal = Calendar.getInstance();
            cal.setTime(temp_date);
            // The offset is in minutes and may be negative. For example, a base of 6:00pm with an
            // offset of 90 gives 7:30pm, and -30 gives 5:30pm.
            cal.add(Calendar.MINUTE, offsetValue);


            String newTime = timeFormat.format(cal.getTime());
            // Formatting can bring back a dotted am/pm marker, so the dots are stripped again
            // before the result is parsed and shown.
            if (newTime.contains(".")) {
                String CheckDate = newTime.replace(".","");
                newTime = CheckDate;
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            Calendar todaydate = Calendar.getInstance();
            String currntYear = String.valueOf(todaydate.get(Calendar.YEAR));
            String currentMonth = String.valueOf(todaydate.get(Calendar.MONTH));
            String currentdays = String.valueOf(todaydate.get(Calendar.DAY_OF_MONTH));
            if(currentdays.length() == 1) {
                currentdays = "0"+currentdays;
            }
            if(currentMonth.length() == 1) {
                currentMonth = "0"+String.valueOf(Integer.parseInt(currentMonth)+1);
            }else{
                currentMonth = String.valueOf(Integer.parseInt(currentMonth)+1);
            }
            SimpleDateFormat dateFormatOnlyTime = new SimpleDateFormat("HH:mm", Utils.localeset);
            // The 24-hour form is used to rebuild a full date-time below.
            String converted24Hr = dateFormatOnlyTime.format(timeFormat.parse(newTime));


            String temp1 = String.valueOf(cal.get(Calendar.MONTH));
            if(temp1.length() == 1) {
                temp1 = "0" + temp1;
            }

            String temp3 = String.valueOf(cal.get(Calendar.HOUR));
            if(temp3.length() == 1) {
                temp3 = "0" + temp3;
            }

            // The alarm time is pinned to today's date with seconds set to zero. The trailing
            // space here must stay, because the parse pattern on the next line ends with a space
            // too.
            String time =  new SimpleDateFormat("dd-MM-yyyy", Utils.localeset).format(new Date())+" "+converted24Hr+":00 ";
            Date date1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset).parse(time);

            // The display follows the user's time format, while the stored and scheduled values
            // use the Date built above.
            if(sharedPref.getDefaultTimeFormat(getActivity() ).equalsIgnoreCase("24")) {
                TimeTxtShow.setText("" + Utils.convert24Hour(newTime.toLowerCase()));
            }
            else{
                TimeTxtShow.setText("" + newTime.toLowerCase());
            }
                if (fromCall == "turnoff") {
                    // The offset and the Date are saved even when the switch is off, so turning
                    // the switch on later uses the latest choice.
                    sharedPref.setElectAlarmScheduleTimeInt(thisContext,offsetValue);
                    turnOffDateAlarm = date1;
                    if (!turnOffSwitchButtonAlarm.isChecked()) {

                    } else {

                        Intent intent = new Intent(thisContext, AlarmReceiver.class);
                        // Request codes 7, 8 and 9 keep the three alarms apart. The same code and
                        // intent must be used here so this PendingIntent matches the one that was
                        // scheduled before.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 7, intent, 0);
                        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        // The previous alarm is cancelled first, so a moved slider leaves only one
                        // pending alarm for this slot.
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);

                        // The turn-off alarm gets the bedtime passed through setturnoff with 30,
                        // rather than the raw bedtime the other two alarms use.
                        getUpdatedData(turnOffDateAlarm, "alarm", 7, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), turnOffRingtoneAlarm);

                        turnOffOffsetAlarm.setText(turnOffSeekBarTextVAlarm.getText().toString());

                        // The offset label is hidden for a zero offset in any of its written
                        // forms: "0min", "-0min" or "+0min".
                        if (!turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                                && !turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            turnOffOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            turnOffOffsetAlarm.setVisibility(View.GONE);
                        }

                        // The seekbar position comes from the new time relative to the saved bed
                        // and wake times, plus a 27dp shift.
                        seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, newTime.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                        sharedPref.setTurnOffEleAlarm(thisContext, true);

                        // Values from 215 up to 269 take this branch, so the next condition only
                        // ever applies below 215.
                        if(turnOffintValueAlarm>=215 && turnOffintValueAlarm < 270){
                            int modified_rogress = seek_turnoffalarm.getProgress();
                            // The progress is mirrored around 60 and shifted by 27dp.
                            seek_turnoffalarm.setProgress( 60 - modified_rogress + Utils.convertTOdp(27, thisContext));
                            seek_turnoffalarm.setVisibility(View.VISIBLE);
                        } else if (turnOffintValueAlarm < 220) {
                            seek_turnoffalarm.setVisibility(View.GONE);
                        } else {
                            seek_turnoffalarm.setVisibility(View.VISIBLE);
                        }

                        // The scheduled time is also stored as text in the preferences for later
                        // display.
                        String datetime = Utils.getTimeConverted((Utils.beforeAfterTimeSelection(turnOffDateAlarm)));
                        sharedPref.setElectAlarmScheduleTime(thisContext, datetime);
                    }

                } else if (fromCall == "bed") {
                    sharedPref.setBedtiemAlarmScheduleTimeInt(thisContext,offsetValue);


                    bedtimeDateAlarm = date1;
                    if (!bedtimeSwitchButtonAlarm.isChecked()) {


                    } else {
                        Intent intent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 8, intent, 0);
                        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);

                        getUpdatedData(bedtimeDateAlarm, "alarm", 8, sharedPref.getBedTime(thisContext), bedtimeRingtoneAlarm);
                        bedtimeOffsetAlarm.setText(bedtimeSeekBarTextVAlarm.getText().toString());
                        seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, newTime.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));


                        if (!bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                                && !bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            bedtimeOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            bedtimeOffsetAlarm.setVisibility(View.GONE);
                        }

                        // Values from 15 up to 59 take this branch, so the next condition only
                        // ever applies below 15.
                        if (bedtimeintValueAlarm >= 15 && bedtimeintValueAlarm < 60) {
                            int modified_rogress = seek_bedalarm.getProgress();
                            seek_bedalarm.setProgress(60 - modified_rogress + Utils.convertTOdp(27, thisContext));

                            seek_bedalarm.setVisibility(View.VISIBLE);

                        } else if (bedtimeintValueAlarm < 20) {
                            seek_bedalarm.setVisibility(View.GONE);
                        } else {
                            seek_bedalarm.setVisibility(View.VISIBLE);
                        }

                        sharedPref.setBedTimeAlarm(thisContext, true);
                        String datetime = Utils.getTimeConverted((Utils.beforeAfterTimeSelection(bedtimeDateAlarm)));
                        sharedPref.setBedtiemAlarmScheduleTime(thisContext, datetime);
                    }

                } else if (fromCall == "wake") {
                    sharedPref.setWaketimeAlarmScheduleTimeInt(thisContext,offsetValue);
                    wakeTimeDateAlarm = date1;
                    if (!wakeTimeSwitchButtonAlarm.isChecked()) {


                    } else {

                        Intent intent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 9, intent, 0);
                        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);

                        getUpdatedData(wakeTimeDateAlarm, "alarm", 9, sharedPref.getWakeTime(thisContext), wakeTimeRingtoneAlarm);
                        wakeTimeOffsetAlarm.setText(wakeTimeSeekBarTextVAlarm.getText().toString());
                        // Unlike the other two alarms, the 27dp shift is subtracted here.
                        seek_wakealarm.setProgress(Utils.countDotss1(deviceWidth, newTime.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));

                        if (!wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                                && !wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            wakeTimeOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            wakeTimeOffsetAlarm.setVisibility(View.GONE);
                        }
                        // For values 61 to 80, the progress is pushed further by twice the excess
                        // in dp. For example, 70 adds 20dp.
                        if (wakeTimeintValueAlarm > 60 && wakeTimeintValueAlarm <= 80) {

                            int modified_rogress = seek_wakealarm.getProgress();
                            seek_wakealarm.setProgress(modified_rogress + Utils.convertTOdp(((wakeTimeintValueAlarm - 60) * 2), thisContext));
                            seek_wakealarm.setVisibility(View.VISIBLE);
                        }

                        // Above 80 the seekbar is hidden even if the block above just moved it.
                        // For values up to 80 it is always shown.
                        if (wakeTimeintValueAlarm > 80) {
                            seek_wakealarm.setVisibility(View.GONE);
                        } else {
                            seek_wakealarm.setVisibility(View.VISIBLE);
                        }
                        sharedPref.setWakeTimeAlarm(thisContext, true);
                        String datetime = Utils.getTimeConverted((Utils.beforeAfterTimeSelection(wakeTimeDateAlarm)));
                        sharedPref.setWaketimeAlarmScheduleTime(thisContext, datetime);
                    }
                }
            } catch(ParseException e){
                e.printStackTrace();
            }
    }

}
