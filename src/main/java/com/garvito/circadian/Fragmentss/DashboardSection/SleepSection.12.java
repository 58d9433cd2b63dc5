package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class SleepSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener,
        SelectRingtone,View.OnTouchListener {

    private SessionManagerSharedPref sharedPref;
    private DatabaseHelper db;
    private Context thisContext ;
    private int deviceWidth;
    private int turnOffintValueAlarm = 4*60;
    private int bedtimeintValueAlarm = 60;
    private int wakeTimeintValueAlarm = 60;
    private int turnOffintValueNotification = 4*60;
    private int bedtimeintValueNotification = 60;
    private int wakeTimeintValueNotification = 60;

    private  ConstraintLayout bedtimeSmallLayout,turnOffElectronicsSmallLayout,wakeTimeSmallLayout,seasonalSleepSmallLayout1,
            seasonalSleepSmallLayout2,seasonalSleepSmallLayout3,linkWakeTimeSunriseSmallLayout,seasonalSleepTopLayout1,bedtimeSmallLayoutNotification,turnOffElectronicsSmallLayoutNotification,wakeTimeSmallLayoutNotification;


    private TextView bedtimeAlarmToggleTime,turnOffAlarmToggleTime,waketimeAlarmToggleTime,bedtimeNotificationToggleTime,turnOffNotificationToggleTime,waketimeNotificationToggleTime;
    private TextView bedtimeOffsetAlarm,turnOffOffsetAlarm,wakeTimeOffsetAlarm,bedtimeSeekBarTextVAlarm,turnOffSeekBarTextVAlarm,wakeTimeSeekBarTextVAlarm;
    private TextView bedtimeOffsetNotification,turnOffOffsetNotification,wakeTimeOffsetNotification,bedtimeSeekBarTextVNotification,turnOffSeekBarTextVNotification,wakeTimeSeekBarTextVNotification;


    private SeekBar seek_bedalarm,seek_turnoffalarm,seek_wakealarm;
    private SeekBar seek_bedtimenotification,seek_turnoffnotification,seek_wakenotification;

    private Date bedtimeDateAlarm,turnOffDateAlarm,wakeTimeDateAlarm,bedtimeDateNotification,turnOffDateNotification,wakeTimeDateNotification;

    private String bedtimeRingtoneAlarm,turnOffRingtoneAlarm,wakeTimeRingtoneAlarm;


    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // maximum number of alarms / notifications allowed for the current subscription state
        int countOfSubsription = 0,countOfSubsription3 = 0;
        if((sharedPref.getSubScriptionNumber(thisContext)==0 && sharedPref.getIsFreeTrialEnded(thisContext))) {
                countOfSubsription = 0;
                countOfSubsription3 = 1;
        }
        else {
            if(sharedPref.getSubScriptionNumber(thisContext)==0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
                countOfSubsription = 1;
                countOfSubsription3 = 6;
            }
            else
            {
                if(sharedPref.getSubScriptionNumber(thisContext)!=0)
                {
                    countOfSubsription = 100;
                    countOfSubsription3 = 100;
                }
                else
                {
                    countOfSubsription = 0;
                    countOfSubsription3 = 0;
                }
            }
        }
        switch (view.getId())
        {
            case R.id.bedtime_alarm_toggle:
                // Opening this panel collapses the other small panels so only one is expanded at a
                // time. It also keeps the top seasonal layout visible. When the panel is already
                // open, it is left as is.
                if(bedtimeSmallLayout.getVisibility()==View.GONE)
                {
                    turnOffElectronicsSmallLayout.setVisibility(View.GONE);
                    bedtimeSmallLayout.setVisibility(View.VISIBLE);
                    wakeTimeSmallLayout.setVisibility(View.GONE);
                    seasonalSleepSmallLayout1.setVisibility(View.GONE);
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepSmallLayout3.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                    linkWakeTimeSunriseSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked)
                {
                    // The cap is checked against rows already stored for "alarm". When the count
                    // has reached the cap, nothing is scheduled or saved and only a log line is
                    // written. With a cap of 0, every switch-on ends here.
                    if((db.getAllNotification("alarm"))>=countOfSubsription) {
                        Log.e("alarm","eatstart");
                    }
                    else {
                        // Counts a switch-on toward the review prompt. The off branch passes -1 so
                        // that repeated on/off toggling does not build up the count.
                        getClicksForReview(1,"alarm");
                        try {
                            // The date is re-read from the toggle text only when a schedule time
                            // is already stored. Otherwise the field keeps its earlier value,
                            // which the lines below dereference.
                            if(sharedPref.getBedtiemAlarmScheduleTime(thisContext)!="") {
                                bedtimeDateAlarm = Utils.SetSelectionData(bedtimeAlarmToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        bedtimeOffsetAlarm.setText(bedtimeSeekBarTextVAlarm.getText().toString());
                        // With the 24-hour display on, the toggle text goes through convert12Hour
                        // first. This way the dot-count helper gets the same time format in both
                        // display modes.
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            // Progress is the dot position for the selected time between the saved
                            // bedtime and wake time, shifted by 27 dp converted to the device's
                            // density.
                            this.seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, Utils.convert12Hour(bedtimeAlarmToggleTime.getText().toString()), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))+Utils.convertTOdp(27,thisContext));
                        }
                        else {
                            this.seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, bedtimeAlarmToggleTime.getText().toString(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))+Utils.convertTOdp(27,thisContext));
                        }
                        // The offset label appears only for a non-zero offset. The checks cover
                        // "0min", "-0min" and "+0min" in any case.
                        if (!bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            bedtimeOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            bedtimeOffsetAlarm.setVisibility(View.GONE);
                        }
                        // An offset value from 15 up to 59 mirrors the progress around 60 before
                        // the same 27 dp shift. For example, a progress of 20 becomes 40 plus 27
                        // dp.
                        if (this.bedtimeintValueAlarm >= 15 && this.bedtimeintValueAlarm < 60) {
                            this.seek_bedalarm.setProgress(( 60 - this.seek_bedalarm.getProgress()) + Utils.convertTOdp(27, thisContext));
                            this.seek_bedalarm.setVisibility(View.VISIBLE);
                        } else if (this.bedtimeintValueAlarm < 20) {
                            this.seek_bedalarm.setVisibility(View.GONE);
                        } else {
                            this.seek_bedalarm.setVisibility(View.VISIBLE);
                        }
                        sharedPref.setBedTimeAlarm(thisContext, true);
                        // The schedule time is saved before checkData so that the stored time and
                        // the scheduled entry come from the same date.
                        sharedPref.setBedtiemAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(bedtimeDateAlarm)));
                        // The bedtime alarm is registered under id 8 with the saved bedtime and
                        // this alarm's ringtone. The 12-hour time string is built from the date's
                        // hour and minute.
                        checkData(8, "alarm", Utils.convert12Hour(bedtimeDateAlarm.getHours() + ":" + (bedtimeDateAlarm.getMinutes())), "go to bed at the same time", "Bedtime", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(bedtimeDateAlarm.getHours() + ":" + (bedtimeDateAlarm.getMinutes()))), sharedPref.getBedTime(thisContext), bedtimeRingtoneAlarm, "Rest and rejuvenate…sweet dreams");

                    }



                } else {
                    getClicksForReview(-1,"alarm");
                    bedtimeOffsetAlarm.setVisibility(View.GONE);
                    seek_bedalarm.setVisibility(View.GONE);
                    sharedPref.setBedTimeAlarm(thisContext, false);
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    // Request code 8 and AlarmReceiver must match what checkData used to schedule
                    // the bedtime alarm. Otherwise the cancel finds no PendingIntent to match and
                    // the alarm keeps firing.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 8, myIntent, 0);

                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(thisContext.ALARM_SERVICE);
                    // The PendingIntent is cancelled and also removed from AlarmManager, so
                    // neither a pending fire nor the intent handle remains.
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    // The stored row is removed so the alarm cap count drops and a later switch-on
                    // has room again.
                    db.deleteSelectedNote("alarm", 8);

                }
                // Runs on both paths, including when the cap blocked the switch-on, so the switch
                // states and the screen content are refreshed from the stored values.
                callSwitchClicks();
                findAllContent();
                break;
            case R.id.turn_off_ele_alarm_toggle:
                if(turnOffElectronicsSmallLayout.getVisibility()==View.GONE)
                {
                    turnOffElectronicsSmallLayout.setVisibility(View.VISIBLE);
                    bedtimeSmallLayout.setVisibility(View.GONE);
                    wakeTimeSmallLayout.setVisibility(View.GONE);
                    seasonalSleepSmallLayout1.setVisibility(View.GONE);
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepSmallLayout3.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                    linkWakeTimeSunriseSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked)
                {
                    if((db.getAllNotification("alarm"))>=countOfSubsription) {
                        Log.e("alarm","eatstart");
                    }
                    else {
                        getClicksForReview(1,"alarm");
                        try {
                            if(sharedPref.getElectAlarmScheduleTime(thisContext)!="") {
                                turnOffDateAlarm = Utils.SetSelectionData(turnOffAlarmToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        turnOffOffsetAlarm.setText(turnOffSeekBarTextVAlarm.getText().toString());
                        if (!turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            turnOffOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            turnOffOffsetAlarm.setVisibility(View.GONE);
                        }

                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            this.seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(turnOffAlarmToggleTime.getText().toString()), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))+Utils.convertTOdp(27,thisContext));
                        }
                        else {
                            this.seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, turnOffAlarmToggleTime.getText().toString(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))+Utils.convertTOdp(27,thisContext));
                        }

                        sharedPref.setTurnOffEleAlarm(thisContext, true);
                        // Only values from 215 up to 269 get the mirrored progress. Values below
                        // 220 that fall outside that range hide the bar, and everything else shows
                        // it.
                        if (this.turnOffintValueAlarm >= 180 + 35 && this.turnOffintValueAlarm < 270) {
                            this.seek_turnoffalarm.setProgress((60 - this.seek_turnoffalarm.getProgress())+Utils.convertTOdp(27,thisContext));
                            this.seek_turnoffalarm.setVisibility(View.VISIBLE);
                        } else if (this.turnOffintValueAlarm < 180 + 40) {
                            this.seek_turnoffalarm.setVisibility(View.GONE);
                        } else {
                            this.seek_turnoffalarm.setVisibility(View.VISIBLE);
                        }


                        sharedPref.setElectAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(turnOffDateAlarm)));
                        // The devices-off entry takes its reference time from setturnoff, using
                        // the saved bedtime in 24-hour form together with 30.
                        checkData(7, "alarm", Utils.convert12Hour(turnOffDateAlarm.getHours() + ":" + (turnOffDateAlarm.getMinutes())), "wind down: turn off your devices", "Devices Off", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(turnOffDateAlarm.getHours() + ":" + (turnOffDateAlarm.getMinutes()))), setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), turnOffRingtoneAlarm, "Turn off your electronics and wind down");

                    }



                } else {
                    getClicksForReview(-1,"alarm");
                    turnOffOffsetAlarm.setVisibility(View.GONE);
                    seek_turnoffalarm.setVisibility(View.GONE);
                    sharedPref.setTurnOffEleAlarm(thisContext, false);
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    // Request code 7 is the devices-off alarm. Notifications reuse 7, 8 and 9
                    // under NotificationReceiver, so the receiver class is what keeps an alarm and
                    // a notification from matching each other.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 7, myIntent, 0);

                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(thisContext.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);

                    // Deletes the devices-off alarm row, id 7, so it no longer counts toward the
                    // alarm cap.
                    db.deleteSelectedNote("alarm", 7);
                    db.deleteSelectedNote("alarm", 7);
                }
                callSwitchClicks();
                findAllContent();
                break;

            case R.id.wake_time_alarm_toggle:
                if(wakeTimeSmallLayout.getVisibility()==View.GONE)
                {
                    wakeTimeSmallLayout.setVisibility(View.VISIBLE);
                    turnOffElectronicsSmallLayout.setVisibility(View.GONE);
                    bedtimeSmallLayout.setVisibility(View.GONE);
                    seasonalSleepSmallLayout1.setVisibility(View.GONE);
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepSmallLayout3.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                    linkWakeTimeSunriseSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();

                }
                if (isChecked)
                {
                    if((db.getAllNotification("alarm"))>=countOfSubsription) {
                        Log.e("alarm","eatstart");
                    }
                    else {
                        getClicksForReview(1,"alarm");
                        try {
                            if(sharedPref.getWaketimeAlarmScheduleTime(thisContext)!="") {
                                wakeTimeDateAlarm = Utils.SetSelectionData(waketimeAlarmToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        wakeTimeOffsetAlarm.setText(wakeTimeSeekBarTextVAlarm.getText().toString());
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            // Wake-time bars subtract the 27 dp shift where the bedtime and
                            // devices-off bars add it.
                            this.seek_wakealarm.setProgress(Utils.countDotss1(deviceWidth, Utils.convert12Hour(waketimeAlarmToggleTime.getText().toString()), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))-Utils.convertTOdp(27,thisContext));
                        }
                        else {
                            this.seek_wakealarm.setProgress(Utils.countDotss1(deviceWidth, waketimeAlarmToggleTime.getText().toString(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))-Utils.convertTOdp(27,thisContext));
                        }
                        if (!wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            wakeTimeOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            wakeTimeOffsetAlarm.setVisibility(View.GONE);
                        }

                        // Values from 61 to 80 nudge the bar right by twice the excess in dp. For
                        // example, 70 gives (70 - 60) * 2 = 20 dp.
                        if (this.wakeTimeintValueAlarm > 60 && this.wakeTimeintValueAlarm <= 80) {
                            this.seek_wakealarm.setProgress((this.seek_wakealarm.getProgress())  +  Utils.convertTOdp((this.wakeTimeintValueAlarm - 60) * 2, thisContext));
                            this.seek_wakealarm.setVisibility(View.VISIBLE);
                        }
                        // Any value above 80 hides the bar. This check runs after the nudge above,
                        // so it decides the final visibility.
                        if (this.wakeTimeintValueAlarm > 80) {
                            this.seek_wakealarm.setVisibility(View.GONE);
                        }else {
                            this.seek_wakealarm.setVisibility(View.VISIBLE);
                        }

                        sharedPref.setWakeTimeAlarm(thisContext, true);
                        sharedPref.setWaketimeAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(wakeTimeDateAlarm)));
                        checkData(9, "alarm", Utils.convert12Hour(wakeTimeDateAlarm.getHours() + ":" + (wakeTimeDateAlarm.getMinutes())), "wake up at the same time", "Wake Time", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(wakeTimeDateAlarm.getHours() + ":" + (wakeTimeDateAlarm.getMinutes()))), sharedPref.getWakeTime(thisContext), wakeTimeRingtoneAlarm, "Rise and shine");
                    }



                } else {
                    getClicksForReview(-1,"alarm");
                    wakeTimeOffsetAlarm.setVisibility(View.GONE);
                    seek_wakealarm.setVisibility(View.GONE);
                    sharedPref.setWakeTimeAlarm(thisContext, false);

                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 9, myIntent, 0);

                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(thisContext.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);

                    db.deleteSelectedNote("alarm", 9);
                }
                callSwitchClicks();
                findAllContent();
                break;

            case R.id.bedtime_notification_toggle:
                if(bedtimeSmallLayoutNotification.getVisibility()==View.GONE)
                {
                    bedtimeSmallLayoutNotification.setVisibility(View.VISIBLE);
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);
                    wakeTimeSmallLayoutNotification.setVisibility(View.GONE);
                    seasonalSleepSmallLayout1.setVisibility(View.GONE);
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepSmallLayout3.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                    linkWakeTimeSunriseSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked)
                {
                    // Notifications use the second cap, which is counted separately from alarms. A
                    // lapsed trial therefore still allows one notification even though it allows
                    // no alarms.
                    if((db.getAllNotification("notification"))>=countOfSubsription3) {
                        Log.e("alarm","eatstart");
                    }
                    else {
                        getClicksForReview(1,"notification");
                        try {
                            if(sharedPref.getBedtiemNotificationScheduleTime(thisContext)!="") {
                                bedtimeDateNotification = Utils.SetSelectionData(bedtimeNotificationToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        bedtimeOffsetNotification.setText(bedtimeSeekBarTextVNotification.getText().toString());
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            this.seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth, Utils.convert12Hour(bedtimeNotificationToggleTime.getText().toString()), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))+Utils.convertTOdp(27,thisContext));
                        }
                        else {
                            this.seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth, bedtimeNotificationToggleTime.getText().toString(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))+Utils.convertTOdp(27,thisContext));
                        }
                        if (!bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") && !bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") && !bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                            bedtimeOffsetNotification.setVisibility(View.VISIBLE);
                        } else {
                            bedtimeOffsetNotification.setVisibility(View.GONE);
                        }
                        if (this.bedtimeintValueNotification >= 15 && this.bedtimeintValueNotification < 60) {
                            this.seek_bedtimenotification.setProgress((60 - this.seek_bedtimenotification.getProgress())+Utils.convertTOdp(27,thisContext));
                            this.seek_bedtimenotification.setVisibility(View.VISIBLE);
                        } else if (this.bedtimeintValueNotification < 20) {
                            this.seek_bedtimenotification.setVisibility(View.GONE);
                        } else {
                            this.seek_bedtimenotification.setVisibility(View.VISIBLE);
                        }

                        sharedPref.setBedTimeNotification(thisContext, true);
                        sharedPref.setBedtiemNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(bedtimeDateNotification)));
                        // Notifications pass an empty ringtone. Only alarm entries carry one.
                        checkData(8, "notification", Utils.convert12Hour(bedtimeDateNotification.getHours() + ":" + (bedtimeDateNotification.getMinutes())), "go to bed at the same time", "Bedtime", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(bedtimeDateNotification.getHours() + ":" + (bedtimeDateNotification.getMinutes()))), sharedPref.getBedTime(thisContext), "", "Rest and rejuvenate…sweet dreams");

                    }



                } else {

                    getClicksForReview(-1,"notification");
                    bedtimeOffsetNotification.setVisibility(View.GONE);
                    seek_bedtimenotification.setVisibility(View.GONE);
                    sharedPref.setBedTimeNotification(thisContext, false);



                    Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
                    // Same request code as the bedtime alarm, but the target is
                    // NotificationReceiver. This cancels only the notification and leaves the
                    // alarm set.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 8, myIntent, 0);

                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(thisContext.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);

                    db.deleteSelectedNote("notification", 8);
                }
                callSwitchClicks();
                findAllContent();
                break;
            case R.id.turn_off_ele_notification_toggle:
                if(turnOffElectronicsSmallLayoutNotification.getVisibility()==View.GONE)
                {
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.VISIBLE);
                    bedtimeSmallLayoutNotification.setVisibility(View.GONE);
                    wakeTimeSmallLayoutNotification.setVisibility(View.GONE);
                    seasonalSleepSmallLayout1.setVisibility(View.GONE);
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepSmallLayout3.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                    linkWakeTimeSunriseSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked)
                {
                    if((db.getAllNotification("notification"))>=countOfSubsription3) {
                        Log.e("alarm","eatstart");
                    }
                    else {
                        getClicksForReview(1,"notification");
                        try {
                            if(sharedPref.getElectNotificationScheduleTime(thisContext)!="") {
                                turnOffDateNotification = Utils.SetSelectionData(turnOffNotificationToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        turnOffOffsetNotification.setText(turnOffSeekBarTextVNotification.getText().toString());
                        if (!turnOffOffsetNotification.getText().toString().equalsIgnoreCase("0min") && !turnOffOffsetNotification.getText().toString().equalsIgnoreCase("-0min") && !turnOffOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                            turnOffOffsetNotification.setVisibility(View.VISIBLE);
                        } else {
                            turnOffOffsetNotification.setVisibility(View.GONE);
                        }
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            this.seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(turnOffNotificationToggleTime.getText().toString()), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))+Utils.convertTOdp(27,thisContext));
                        }
                        else {
                            this.seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, turnOffNotificationToggleTime.getText().toString(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))+Utils.convertTOdp(27,thisContext));
                        }
                        if (this.turnOffintValueNotification >= 180 + 35 && this.turnOffintValueNotification < 270) {
                            this.seek_turnoffnotification.setProgress((60 - this.seek_turnoffnotification.getProgress())+Utils.convertTOdp(27,thisContext));
                            this.seek_turnoffnotification.setVisibility(View.VISIBLE);
                        } else if (this.turnOffintValueNotification < 180 + 40) {
                            this.seek_turnoffnotification.setVisibility(View.GONE);
                        } else {
                            this.seek_turnoffnotification.setVisibility(View.VISIBLE);
                        }

                        sharedPref.setTurnOffElecNotification(thisContext, true);
                        sharedPref.setElectNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(turnOffDateNotification)));
                        checkData(7, "notification", Utils.convert12Hour(turnOffDateNotification.getHours() + ":" + (turnOffDateNotification.getMinutes())), "wind down: turn off your devices", "Devices Off", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(turnOffDateNotification.getHours() + ":" + (turnOffDateNotification.getMinutes()))), setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), "", "Turn off your electronics and wind down");

                    }



                } else {
                    getClicksForReview(-1,"notification");
                    turnOffOffsetNotification.setVisibility(View.GONE);
                    seek_turnoffnotification.setVisibility(View.GONE);
                    sharedPref.setTurnOffElecNotification(thisContext, false);
                    Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 7, myIntent, 0);

                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(thisContext.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);

                    db.deleteSelectedNote("notification", 7);
                }
                callSwitchClicks();
                findAllContent();
                break;
            case R.id.wake_time_notification_toggle:
                if(wakeTimeSmallLayoutNotification.getVisibility()==View.GONE)
                {
                    wakeTimeSmallLayoutNotification.setVisibility(View.VISIBLE);
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);
                    bedtimeSmallLayoutNotification.setVisibility(View.GONE);
                    seasonalSleepSmallLayout1.setVisibility(View.GONE);
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepSmallLayout3.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                    linkWakeTimeSunriseSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked)
                {
                    if((db.getAllNotification("notification"))>=countOfSubsription3) {
                        Log.e("alarm","eatstart");
                    }
                    else {
                        getClicksForReview(1,"notification");
                        try {
                            if(sharedPref.getWaketimeNotificationScheduleTime(thisContext)!="") {
                                wakeTimeDateNotification = Utils.SetSelectionData(waketimeNotificationToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        wakeTimeOffsetNotification.setText(wakeTimeSeekBarTextVNotification.getText().toString());
                        // Here the enabled flag is saved before the seek bar is positioned. The
                        // other toggles save it afterwards, and nothing in between reads it.
                        sharedPref.setWakeTimeNotfication(thisContext, true);
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            this.seek_wakenotification.setProgress(Utils.countDotss1(deviceWidth, Utils.convert12Hour(waketimeNotificationToggleTime.getText().toString()), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))-Utils.convertTOdp(27,thisContext));
                        }
                        else {
                            this.seek_wakenotification.setProgress(Utils.countDotss1(deviceWidth, waketimeNotificationToggleTime.getText().toString(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))-Utils.convertTOdp(27,thisContext));
                        }

                        if (!wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") && !wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") && !wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                            wakeTimeOffsetNotification.setVisibility(View.VISIBLE);
                        } else {
                            wakeTimeOffsetNotification.setVisibility(View.GONE);
                        }

                        if (this.wakeTimeintValueNotification > 60 && this.wakeTimeintValueNotification <= 80) {
                            this.seek_wakenotification.setProgress((this.seek_wakenotification.getProgress()) + Utils.convertTOdp((this.wakeTimeintValueNotification - 60) * 2, thisContext));
                            this.seek_wakenotification.setVisibility(View.VISIBLE);
                        }
                        if (this.wakeTimeintValueNotification > 80) {
                            this.seek_wakenotification.setVisibility(View.GONE);
                        }else {
                            this.seek_wakenotification.setVisibility(View.VISIBLE);
                        }
                        sharedPref.setWaketimeNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(wakeTimeDateNotification)));
                        checkData(9, "notification", Utils.convert12Hour(wakeTimeDateNotification.getHours() + ":" + (wakeTimeDateNotification.getMinutes())), "wake up at the same time", "Wake Time", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(wakeTimeDateNotification.getHours() + ":" + (wakeTimeDateNotification.getMinutes()))), sharedPref.getWakeTime(thisContext), "", "Rise and shine");

                    }



                } else {
                    getClicksForReview(-1,"notification");
                    wakeTimeOffsetNotification.setVisibility(View.GONE);
                    seek_wakenotification.setVisibility(View.GONE);
                    sharedPref.setWakeTimeNotfication(thisContext, false);

                    Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 9, myIntent, 0);

                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(thisContext.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);

                    db.deleteSelectedNote("notification", 9);
                }
                callSwitchClicks();
                findAllContent();
                break;

        }
    }
}
