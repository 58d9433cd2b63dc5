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
import com.garvito.circadian.R;
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Handles the sleep dashboard controls: reacting to slider changes and refreshing
 * the alarm and notification times, offsets and seek bars.
 */
public class SleepSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener
{

    private Context thisContext;
    private SessionManagerSharedPref sharedPref;

    private SeekBar seek_bedtimenotification, seek_turnoffnotification, seek_wakenotification;
    private TextView turnOffOffsetAlarm, turnOffOffsetNotification, bedtimeOffsetAlarm, bedtimeOffsetNotification, wakeTimeOffsetAlarm, wakeTimeOffsetNotification;
    private int deviceWidth;
    private SwitchButton bedtimeSwitchButtonNotification, turnOffSwitchButtonNotification, wakeTimeSwitchButtonNotification;

    private TextView bedtimeAlarmToggleTime, turnOffAlarmToggleTime, waketimeAlarmToggleTime;
    private TextView bedtimeNotificationToggleTime, turnOffNotificationToggleTime, waketimeNotificationToggleTime;
    private Date bedtimeDateAlarm, turnOffDateAlarm, wakeTimeDateAlarm;
    private Date bedtimeDateNotification, turnOffDateNotification, wakeTimeDateNotification;
    private SeekBar bedtimeSeekBarAlarm, turnOffSeekBarAlarm, wakeTimeSeekBarAlarm;
    private SeekBar bedtimeSeekBarNotification, turnOffSeekBarNotification, wakeTimeSeekBarNotification;
    private TextView bedtimeSeekBarTextVAlarm, turnOffSeekBarTextVAlarm, wakeTimeSeekBarTextVAlarm;
    private TextView bedtimeSeekBarTextVNotification, turnOffSeekBarTextVNotification, wakeTimeSeekBarTextVNotification;
    private String bedtimeStringAlarm, turnOffStringAlarm, wakeTimeStringAlarm;
    private String bedtimeStringNotification, turnOffStringNotification, wakeTimeStringNotification;

    private int turnOffintValueAlarm = 240;
    private int bedtimeintValueAlarm = 60;
    private int wakeTimeintValueAlarm = 60;
    private int turnOffintValueNotification = 240;
    private int bedtimeintValueNotification = 60;
    private int wakeTimeintValueNotification = 60;
    private int seekbarintValue = 120;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {

        switch (seekBar.getId())
        {



            case R.id.long_sleep_seek:
                // The long-sleep slider snaps to 15-minute steps, so progress 127 becomes 120;
                // integer division floors and never rounds up.
                seekbarintValue = (progress/15)*15;
                setTextForData();
                findAllContent();
                break;

            case R.id.seekbar_alarm_bedtime:
                // Alarm and notification sliders snap to 5-minute steps, so progress 63 becomes 60
                // and 64 stays 60 as well.
                bedtimeintValueAlarm = (progress/5)*5;
                // The first argument 1 tells setAlarmDetails not to push the value back into the
                // seek bar; writing progress from inside onProgressChanged would re-enter this
                // listener.
                setAlarmDetails(1,bedtimeintValueAlarm, bedtimeSeekBarAlarm,bedtimeSeekBarTextVAlarm, bedtimeStringAlarm, bedtimeDateAlarm, bedtimeAlarmToggleTime,"bed",bedtimeOffsetAlarm);
                findAllContent();
                break;

            case R.id.seekbar_alarm_turn_off_ele:
                turnOffintValueAlarm = (progress/5)*5;
                setAlarmDetails(1,turnOffintValueAlarm, turnOffSeekBarAlarm,turnOffSeekBarTextVAlarm, turnOffStringAlarm, turnOffDateAlarm, turnOffAlarmToggleTime,"turnoff",turnOffOffsetAlarm);
                findAllContent();
                break;

            case R.id.seekbar_alarm_wake_time:
                wakeTimeintValueAlarm = (progress/5)*5;
                setAlarmDetails(1,wakeTimeintValueAlarm, wakeTimeSeekBarAlarm,wakeTimeSeekBarTextVAlarm, wakeTimeStringAlarm, wakeTimeDateAlarm, waketimeAlarmToggleTime,"wake",wakeTimeOffsetAlarm);
                findAllContent();
                break;

            case R.id.seekbar_notification_bedtime:
                bedtimeintValueNotification = (progress/5)*5;
                setNotificationDetails(1,bedtimeintValueNotification, bedtimeSeekBarNotification,bedtimeSeekBarTextVNotification, bedtimeStringNotification, bedtimeDateNotification, bedtimeNotificationToggleTime,"bed",bedtimeOffsetNotification);
                findAllContent();

                break;

            case R.id.seekbar_notification_turn_off_ele:
                turnOffintValueNotification = (progress/5)*5;
                setNotificationDetails(1,turnOffintValueNotification, turnOffSeekBarNotification,turnOffSeekBarTextVNotification, turnOffStringNotification, turnOffDateNotification, turnOffNotificationToggleTime,"turnoff", turnOffOffsetNotification);
                findAllContent();
                break;

            case R.id.seekbar_notification_wake_time:
                wakeTimeintValueNotification = (progress/5)*5;
               setNotificationDetails(1,wakeTimeintValueNotification, wakeTimeSeekBarNotification,wakeTimeSeekBarTextVNotification, wakeTimeStringNotification, wakeTimeDateNotification, waketimeNotificationToggleTime,"wake",wakeTimeOffsetNotification);
                findAllContent();
                break;
        }

    }



    /**
     * Shows the offset of an alarm slider against its neutral point and hands the time calculation
     * to SelectDateAndTime. Pass i as 0 to also move the seek bar to intValue, as when restoring
     * saved state.
     */
    private void setAlarmDetails(int i, int intValue, SeekBar seekBar, TextView seekBarTextView, String stringAlarm, Date dateAlarm, TextView toggleTimeView, String label, TextView offsetView)
    {

        if (i == 0) {
            seekBar.setProgress(intValue);
        }

        // The label is compared by reference, so it only matches when callers pass the same string
        // literals used here: "turnoff", "bed" or "wake".
        if(label== "turnoff") {
            // The turn-off slider is neutral at 240 and the others at 60, so 230 shows "-10min"
            // here while 70 on another slider shows "+10min".
            if (intValue == 240) {
                seekBarTextView.setText("0min");
                offsetView.setText("0min");
            } else if (intValue > 240) {
                int bedtimeint = intValue - 240;
                seekBarTextView.setText("+" + bedtimeint + "min");
                offsetView.setText("+" + bedtimeint + "min");
            } else {
                int bedtimeint = 240 - intValue;
                seekBarTextView.setText("-" + bedtimeint + "min");
                offsetView.setText("-" + bedtimeint + "min");
            }
        }else{
            if (intValue < 60) {
                int bedtimeint = 60 - intValue;
                seekBarTextView.setText("-" + bedtimeint + "min");
                offsetView.setText("-" + bedtimeint + "min");
            }else if(intValue > 60){
                int bedtimeint = intValue - 60;
                seekBarTextView.setText("+" + bedtimeint + "min");
                offsetView.setText("+" + bedtimeint + "min");
            }
            else {
                seekBarTextView.setText("0min");
                offsetView.setText("0min");
            }
        }

        SimpleDateFormat asd =  new SimpleDateFormat("h:mmaa", Utils.localeset);
        SelectDateAndTime(intValue, seekBar, seekBarTextView, stringAlarm, dateAlarm, toggleTimeView,label);



    }

    /**
     * Recomputes one notification time from its slider value, writes it to the label and shared
     * preferences, and reschedules the broadcast when its switch is on. Pass i as 0 to also set
     * the seek bar progress.
     */
    private void setNotificationDetails(int i, int intValue, SeekBar seekBar, TextView seekBarTextView, String timeString, Date timeDate, TextView toggleTimeView, String label, TextView offsetView) {


        String selectedTimeString = timeString;
        if (i == 0) {
            seekBar.setProgress(intValue);
        }
        if(label== "turnoff") {
            if (intValue == 240) {
                seekBarTextView.setText("0min");
                offsetView.setText("0min");
            } else if (intValue > 240) {
                int bedtimeint = intValue - 240;
                seekBarTextView.setText("+" + bedtimeint + "min");
                offsetView.setText("+" + bedtimeint + "min");
            } else {
                int bedtimeint = 240 - intValue;
                seekBarTextView.setText("-" + bedtimeint + "min");
                offsetView.setText("-" + bedtimeint + "min");
            }
        }else{
            if (intValue < 60) {
                int bedtimeint = 60 - intValue;
                seekBarTextView.setText("-" + bedtimeint + "min");
                offsetView.setText("-" + bedtimeint + "min");
            }else if(intValue > 60){
                int bedtimeint = intValue - 60;
                seekBarTextView.setText("+" + bedtimeint + "min");
                offsetView.setText("+" + bedtimeint + "min");

            }  else {
                seekBarTextView.setText("0min");
                offsetView.setText("0min");
            }
        }

        SimpleDateFormat readformat = new SimpleDateFormat("h:mmaa", Utils.localeset);
        // Some locales format the AM/PM marker with dots, such as "p.m."; the dots are stripped so
        // the "h:mmaa" pattern can parse the string.
        if ((timeString.contains(".")) == true) {
            selectedTimeString = timeString.replace(".", "");
        }


        Date date = null;

        try {

            // the turn-off reference lies 4 hours before the base time, the others 1 hour
            if(label =="turnoff") {
                // In 24-hour mode the stored time is first turned into 12-hour text, because
                // readformat only parses the "h:mmaa" form.
                date = sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24") ? readformat.parse(Utils.minus1hour(Utils.convert12Hour(selectedTimeString), 4)) : readformat.parse(Utils.minus1hour(selectedTimeString, 4));
            }else {
                date = sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24") ? readformat.parse(Utils.minus1hour(Utils.convert12Hour(selectedTimeString), 1)) : readformat.parse(Utils.minus1hour(selectedTimeString, 1));
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Adding the slider value to the shifted base makes the neutral point land back on the
            // base time: 4 hours less plus 240 minutes, or 1 hour less plus 60 minutes. For a base
            // of 11:00pm and a turn-off value of 230, the result is 10:50pm.
            calendar.add(Calendar.MINUTE, intValue);
            String timeafterchanged = readformat.format(calendar.getTime());

            // The formatter can put dots back into the marker, so they are stripped again before
            // display and reparsing.
            if ((timeafterchanged.contains(".")) == true) {
                timeafterchanged = timeafterchanged.replace(".", "");
            }

            SimpleDateFormat myFormat = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            String inputString1 = "", day, hours, year, month;

            Calendar c = Calendar.getInstance();
            year = String.valueOf(c.get(Calendar.YEAR));
            month = String.valueOf(c.get(Calendar.MONTH));
            day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            if (day.length() == 1) {
                day = "0" + day;
            }
            if (month.length() == 1) {
                month = "0" + String.valueOf(Integer.parseInt(month) + 1);
            } else {
                month = String.valueOf(Integer.parseInt(month) + 1);
            }

            SimpleDateFormat readformat1 = new SimpleDateFormat("HH:mm", Utils.localeset);
            // The time is moved to 24-hour "HH:mm" form so it can be joined to today's date and
            // parsed into a full Date.
            String date3 = readformat1.format(readformat.parse(timeafterchanged));
            month = String.valueOf(calendar.get(Calendar.MONTH));
            if (month.length() == 1) {
                month = "0" + month;
            }

            hours = String.valueOf(calendar.get(Calendar.HOUR));
            if (hours.length() == 1) {
                hours = "0" + hours;
            }

            SimpleDateFormat readformat100 = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);

            // The schedule date always uses today's calendar date, even when the computed time has
            // already passed today.
            inputString1 = readformat100.format(new Date()) + " " + date3 + ":00 ";

            SimpleDateFormat myFormat1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
            Date date1 = myFormat1.parse(inputString1);

            // A ParseException anywhere above skips all of this, so the label, stored values and
            // scheduled notification stay as they were.
            toggleTimeView.setText("" + timeafterchanged.toLowerCase());
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                toggleTimeView.setText("" + Utils.convert24Hour(timeafterchanged.toLowerCase()));
            } else {
                toggleTimeView.setText("" + timeafterchanged.toLowerCase());
            }

            if(label == "turnoff") {
                // The raw slider value is saved whether or not the switch is on; rescheduling
                // happens only while it is checked.
                sharedPref.setElectNotificationScheduleTimeInt(thisContext, intValue);
                turnOffDateNotification = date1;
                if (turnOffSwitchButtonNotification.isChecked()){
                    // cancel the pending notification before rescheduling it
                    Intent in1 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(
                            thisContext, 7, in1, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);

                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);

                    // The turn-off notification is scheduled against the bedtime, passed through
                    // setturnoff with 30, and not against the wake time.
                    getUpdatedData(turnOffDateNotification, "notification", 7, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), "");
                    turnOffOffsetNotification.setText(turnOffSeekBarTextVNotification.getText().toString());

                    // A zero offset is hidden, whichever sign it was formatted with.
                    if(turnOffOffsetNotification.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        turnOffOffsetNotification.setVisibility(View.GONE);
                    }else{
                        turnOffOffsetNotification.setVisibility(View.VISIBLE);
                    }

                    // The marker is placed along the bedtime-to-wake span for the current device
                    // width, then moved by 27 dp converted to pixels.
                    seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, timeafterchanged.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27,thisContext));

                    // Near the neutral value the progress is mirrored around 60. The ranges
                    // overlap the next test: values from 215 to 219 take this branch, and the
                    // branch below only hides values under 215.
                    if (turnOffintValueNotification >=215 && turnOffintValueNotification <270) {
                        seek_turnoffnotification.setProgress(60-seek_turnoffnotification.getProgress()+ Utils.convertTOdp(27,thisContext));
                        seek_turnoffnotification.setVisibility(View.VISIBLE);
                    }
                    else if(turnOffintValueNotification < 220){
                        seek_turnoffnotification.setVisibility(View.GONE);
                    }
                    else{ seek_turnoffnotification.setVisibility(View.VISIBLE);}
                    sharedPref.setTurnOffElecNotification(thisContext, true);
                    // The stored schedule time is derived from the Date after
                    // beforeAfterTimeSelection adjusts it, not from the raw label text.
                    sharedPref.setElectNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(turnOffDateNotification)));
                }
            }

            if(label == "bed") {
                sharedPref.setBedtiemNotificationScheduleTimeInt(thisContext, intValue);
                bedtimeDateNotification = date1;
                if (bedtimeSwitchButtonNotification.isChecked()) {
                    Intent in1 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(
                            thisContext, 8, in1, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);

                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);

                    getUpdatedData(bedtimeDateNotification, "notification", 8, sharedPref.getBedTime(thisContext), "");
                    bedtimeOffsetNotification.setText(bedtimeSeekBarTextVNotification.getText().toString());

                    seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth, timeafterchanged.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27,thisContext));

                    if(bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        bedtimeOffsetNotification.setVisibility(View.GONE);
                    }else{
                        bedtimeOffsetNotification.setVisibility(View.VISIBLE);
                    }


                    // Values from 15 to 59 mirror the progress around 60; values below 15 hide the
                    // marker, since the next check only sees what this one lets through.
                    if (bedtimeintValueNotification >=15 && bedtimeintValueNotification <60) {
                        seek_bedtimenotification.setProgress(60-seek_bedtimenotification.getProgress()+ Utils.convertTOdp(27,thisContext));
                        seek_bedtimenotification.setVisibility(View.VISIBLE);
                    }
                    else if(bedtimeintValueNotification < 20) {
                        seek_bedtimenotification.setVisibility(View.GONE);
                    }  else{ seek_bedtimenotification.setVisibility(View.VISIBLE);}

                    sharedPref.setBedTimeNotification(thisContext, true);
                    sharedPref.setBedtiemNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(bedtimeDateNotification)));
                }
            }

            if(label == "wake"){
                sharedPref.setWaketimeNotificationScheduleTimeInt(thisContext, intValue);
                wakeTimeDateNotification = date1;
                if (wakeTimeSwitchButtonNotification.isChecked())
                {
                    Intent in1 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(
                            thisContext, 9, in1, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);

                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);

                    getUpdatedData(wakeTimeDateNotification, "notification", 9, sharedPref.getWakeTime(thisContext), "");
                    wakeTimeOffsetNotification.setText(wakeTimeSeekBarTextVNotification.getText().toString());

                    sharedPref.setWakeTimeNotfication(thisContext, true);
                    // The wake marker is moved 27 dp the other way from the bedtime and turn-off
                    // markers.
                    seek_wakenotification.setProgress(Utils.countDotss1(deviceWidth, timeafterchanged.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27,thisContext));

                    if(wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        wakeTimeOffsetNotification.setVisibility(View.GONE);
                    }else{
                        wakeTimeOffsetNotification.setVisibility(View.VISIBLE);
                    }


                    // Between 61 and 80 the marker is pushed 2 dp further for each minute over 60,
                    // so a value of 70 adds 20 dp.
                    if (wakeTimeintValueNotification > 60 && wakeTimeintValueNotification <= 80) {
                        seek_wakenotification.setProgress(seek_wakenotification.getProgress()+ Utils.convertTOdp((wakeTimeintValueNotification-60)*2,thisContext));
                        seek_wakenotification.setVisibility(View.VISIBLE);
                    }
                    // This check runs separately from the one above and hides the marker only when
                    // the value is over 80; otherwise it leaves the marker visible.
                    if(wakeTimeintValueNotification > 80){
                        seek_wakenotification.setVisibility(View.GONE);
                    }else{
                        seek_wakenotification.setVisibility(View.VISIBLE);
                    }

                    sharedPref.setWaketimeNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(wakeTimeDateNotification)));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }
}
