package com.garvito.circadian.Fragmentss.DashboardSection;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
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

// Sleep settings on the dashboard: handles the on/off toggles for bedtime, wake time and turn-off reminders,
// both for alarms and notifications, and updates the related views and scheduled alerts.
public class SleepSection_Copy extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    private SwitchButton fixedWaketimeSwitchButton, relativeWakeTimeSwitchButton;
    private ConstraintLayout turnOffElectronicsSmallLayout, bedtimeSmallLayout, wakeTimeSmallLayout,
            turnOffElectronicsSmallLayoutNotification, bedtimeSmallLayoutNotification, wakeTimeSmallLayoutNotification,
            relativeWakeTimeSmallLayout, fixedWakeTimeSmallLayout, seasonalSleepNewSmallLayout;
    private TextView turnOffAlarmToggleTime = null, bedtimeAlarmToggleTime = null, waketimeAlarmToggleTime = null,
            turnOffNotificationToggleTime = null, bedtimeNotificationToggleTime = null, waketimeNotificationToggleTime = null, wakeTimeOffsetAlarm, bedtimeOffsetAlarm, turnOffOffsetAlarm,
            wakeTimeOffsetNotification, bedtimeOffsetNotification, turnOffOffsetNotification, fixedwaketimeTxt, fixedWakeTimeSet2;
    private SeekBar seek_bedalarm, seek_turnoffalarm, seek_wakealarm, seek_bedtimenotification,
            seek_turnoffnotification, seek_wakenotification;

    private Date turnOffDateAlarm, bedtimeDateAlarm, wakeTimeDateAlarm, turnOffDateNotification, bedtimeDateNotification, wakeTimeDateNotification;

    private int turnOffintValueAlarm = 240, bedtimeintValueAlarm = 60, wakeTimeintValueAlarm = 60, turnOffintValueNotification = 240, bedtimeintValueNotification = 60, wakeTimeintValueNotification = 60;
    private TextView wakeTimeSeekBarTextVAlarm, bedtimeSeekBarTextVAlarm, turnOffSeekBarTextVAlarm, wakeTimeSeekBarTextVNotification, bedtimeSeekBarTextVNotification, turnOffSeekBarTextVNotification, actualWakeTimeText;
    private Context thisContext;
    private SessionManagerSharedPref sharedPref;
    private int deviceWidth;
    private DatabaseHelper db;
    private String wakeTimeRingtoneAlarm, bedtimeRingtoneAlarm, turnOffRingtoneAlarm;
    private NumberPicker np1, np2;
    private LinearLayout fixedWakeTimeAlertView;
    private RelativeLayout setFixedWakeTimeClick;
    private TextView alertText2SelectedWake;

    /**
     * Runs for every switch on the sleep dashboard; view.getId() picks the branch. The alarm and
     * notification branches share one shape: show that row's detail layout, check the active count
     * against a limit, then either schedule the alert or cancel it, and finally refresh the switch
     * state and the screen content.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Limits on how many alarms (number) and notifications (subscription) may be active
        int number = 0, subscription = 0;
        // The three branches set the active-item limits. With no subscription and an ended trial,
        // no alarm (0) and one notification may be active. During the free trial, one alarm and
        // six notifications are allowed. With any subscription number other than 0, the limit is
        // 100 of each. If none of the branches match, both limits stay 0 and every switch-on is
        // refused.
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            number = 0;
            subscription = 1;
        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            number = 1;
            subscription = 6;
        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            number = 100;
            subscription = 100;
        }

        // One rounded drawable in the sleep colour is built for every event. Only the relative
        // wake time branch passes it on, to the sunrise or daybreak selection styling.
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(100);
        gd.setColor(getResources().getColor(R.color.sleep));
        switch (view.getId()) {
            case R.id.turn_off_ele_alarm_toggle:
                // Opening one row's detail layout closes the other two alarm rows, so only one
                // alarm detail is shown at a time. setAlarmLayout() runs only when the layout was
                // hidden, not on every toggle.
                if (turnOffElectronicsSmallLayout.getVisibility() == View.GONE) {
                    turnOffElectronicsSmallLayout.setVisibility(View.VISIBLE);
                    bedtimeSmallLayout.setVisibility(View.GONE);
                    wakeTimeSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked) {
                    // When the stored alarm count already meets the limit, switching on only logs.
                    // Nothing is saved or scheduled, and the switch is not turned back off here.
                    if (db.getAllNotification("alarm") >= number) {
                        Log.e("alarm", "eatstart");
                    } else {
                        // A +1 here and a -1 in the off branch keep the click tally for this type
                        // in step with the switch.
                        getClicksForReview(1, "alarm");
                        try {
                            // The toggle's displayed time is parsed into the alarm Date only when
                            // a schedule time is already stored. If parsing throws, the exception
                            // is printed and the earlier turnOffDateAlarm value is used below.
                            if (sharedPref.getElectAlarmScheduleTime(thisContext) != "")
                                turnOffDateAlarm = Utils.SetSelectionData(turnOffAlarmToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Moves the My Day page to its "Next" state whenever any alert is switched
                        // on.
                        sharedPref.setMyDayPage(thisContext, "Next");
                        // The offset label copies the seek bar's text. A zero offset in any sign
                        // form ("0min", "-0min", "+0min") hides the label, so only a real shift
                        // from the base time is shown.
                        turnOffOffsetAlarm.setText(turnOffSeekBarTextVAlarm.getText().toString());
                        if (turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("+0min"))
                            turnOffOffsetAlarm.setVisibility(View.GONE);
                        else
                            turnOffOffsetAlarm.setVisibility(View.VISIBLE);
                        // countDotss expects a 12-hour time string, so a 24-hour display value is
                        // converted first. The 27 dp added to the result lines the thumb up on the
                        // track for the current bed and wake times.
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(turnOffAlarmToggleTime.getText().toString()), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));

                        } else {
                            seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, turnOffAlarmToggleTime.getText().toString(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                        }
                        sharedPref.setTurnOffEleAlarm(thisContext, true);
                        // These ranges adjust the thumb by the stored offset value. From 215 up
                        // to, but not including, 270, the progress is mirrored around 60 plus the
                        // 27 dp shift. Below 215 the bar is hidden, because the 220 test is only
                        // reached for values under 215. At 270 and above the bar stays visible
                        // without adjustment.
                        if (turnOffintValueAlarm >= 215 && turnOffintValueAlarm < 270) {
                            seek_turnoffalarm.setProgress((60 - seek_turnoffalarm.getProgress()) + Utils.convertTOdp(27, thisContext));

                            seek_turnoffalarm.setVisibility(View.VISIBLE);
                        } else if (turnOffintValueAlarm < 220)
                            seek_turnoffalarm.setVisibility(View.GONE);
                        else
                            seek_turnoffalarm.setVisibility(View.VISIBLE);
                        // Saves the adjusted schedule time as text, so that a later switch-on sees
                        // a stored value and parses the toggle time again.
                        sharedPref.setElectAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(turnOffDateAlarm)));
                        // Request code 7 marks the devices-off reminder. The off branch cancels
                        // the PendingIntent with code 7, and the alarm and notification variants
                        // tell their rows apart in the database by the "alarm" or "notification"
                        // type. The reference time passed in is 30 minutes derived from the
                        // bedtime, after converting that bedtime to 24-hour form.
                        checkData(7, "alarm", Utils.convert12Hour(turnOffDateAlarm.getHours() + ":" + turnOffDateAlarm.getMinutes())
                                , "wind down: turn off your devices", "Devices Off", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(turnOffDateAlarm.getHours() + ":" + turnOffDateAlarm.getMinutes()))
                                , setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), turnOffRingtoneAlarm, "Turn off your electronics and wind down");


                    }
                } else {
                    // Switching off removes the alert in three places. The stored flag is cleared,
                    // the broadcast is cancelled through AlarmManager, and the database row is
                    // deleted. The Intent must match the one used to schedule, with the same
                    // receiver and request code 7, or the cancel call would leave the alarm armed.
                    getClicksForReview(-1, "alarm");
                    turnOffOffsetAlarm.setVisibility(View.GONE);
                    seek_turnoffalarm.setVisibility(View.GONE);
                    sharedPref.setTurnOffEleAlarm(thisContext, false);
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 7, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 7);
                    db.deleteSelectedNote("alarm", 7);
                }
                // Runs after both the on and the off paths, so the switch states and the content
                // are refreshed even when the limit refused the change.
                callSwitchClicks();

                findAllContent();
                break;

            // Same flow as the devices-off alarm, using request code 8 and the bedtime tuning.
            // countDotss_sleep positions the thumb, and the offset is compared with the 15–60
            // window.
            case R.id.bedtime_alarm_toggle:
                if (bedtimeSmallLayout.getVisibility() == View.GONE) {
                    turnOffElectronicsSmallLayout.setVisibility(View.GONE);
                    bedtimeSmallLayout.setVisibility(View.VISIBLE);
                    wakeTimeSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked) {

                    if (db.getAllNotification("alarm") >= number) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1, "alarm");
                        try {
                            if (sharedPref.getBedtiemAlarmScheduleTime(thisContext) != "")
                                bedtimeDateAlarm = Utils.SetSelectionData(bedtimeAlarmToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        sharedPref.setMyDayPage(thisContext, "Next");
                        bedtimeOffsetAlarm.setText(bedtimeSeekBarTextVAlarm.getText().toString());
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, Utils.convert12Hour(bedtimeAlarmToggleTime.getText().toString()), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                        } else {
                            seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, bedtimeAlarmToggleTime.getText().toString(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                        }
                        if (bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min"))
                            bedtimeOffsetAlarm.setVisibility(View.GONE);
                        else
                            bedtimeOffsetAlarm.setVisibility(View.VISIBLE);
                        // From 15 up to, but not including, 60, the progress is mirrored around 60
                        // with the 27 dp shift. Below 15 the bar is hidden, because the under-20
                        // test is only reached for values under 15. At 60 and above the bar stays
                        // visible unchanged.
                        if (bedtimeintValueAlarm >= 15 && bedtimeintValueAlarm < 60) {
                            seek_bedalarm.setProgress((60 - seek_bedalarm.getProgress()) + Utils.convertTOdp(27, thisContext));

                            seek_bedalarm.setVisibility(View.VISIBLE);
                        } else if (bedtimeintValueAlarm < 20)
                            seek_bedalarm.setVisibility(View.GONE);
                        else
                            seek_bedalarm.setVisibility(View.VISIBLE);
                        sharedPref.setBedTimeAlarm(thisContext, true);
                        // The bedtime alarm's reference time is the stored bedtime itself, not a
                        // derived offset as with the devices-off reminder.
                        sharedPref.setBedtiemAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(bedtimeDateAlarm)));
                        checkData(8, "alarm", Utils.convert12Hour(bedtimeDateAlarm.getHours() + ":" + bedtimeDateAlarm.getMinutes())
                                , "go to bed at the same time", "Bedtime", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(bedtimeDateAlarm.getHours() + ":" + bedtimeDateAlarm.getMinutes()))
                                , sharedPref.getBedTime(thisContext), bedtimeRingtoneAlarm, "Rest and rejuvenate…sweet dreams");

                    }
                } else {
                    getClicksForReview(-1, "alarm");
                    bedtimeOffsetAlarm.setVisibility(View.GONE);
                    seek_bedalarm.setVisibility(View.GONE);
                    sharedPref.setBedTimeAlarm(thisContext, false);
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    // Request code 8 and AlarmReceiver must match the bedtime alarm's scheduling,
                    // or cancel finds nothing to remove.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 8, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 8);
                }
                callSwitchClicks();

                findAllContent();
                break;

            // Wake alarm, request code 9. The thumb comes from countDotss1, and the 27 dp shift is
            // subtracted here instead of added.
            case R.id.wake_time_alarm_toggle:
                if (wakeTimeSmallLayout.getVisibility() == View.GONE) {
                    wakeTimeSmallLayout.setVisibility(View.VISIBLE);
                    turnOffElectronicsSmallLayout.setVisibility(View.GONE);
                    bedtimeSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked) {
                    if (db.getAllNotification("alarm") >= number) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1, "alarm");
                        try {
                            if (sharedPref.getWaketimeAlarmScheduleTime(thisContext) != "")
                                wakeTimeDateAlarm = Utils.SetSelectionData(waketimeAlarmToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        wakeTimeOffsetAlarm.setText(wakeTimeSeekBarTextVAlarm.getText().toString());
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_wakealarm.setProgress(Utils.countDotss1(deviceWidth, Utils.convert12Hour(waketimeAlarmToggleTime.getText().toString()), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));

                        } else {
                            seek_wakealarm.setProgress(Utils.countDotss1(deviceWidth, waketimeAlarmToggleTime.getText().toString(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));
                        }
                        if (wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min"))
                            wakeTimeOffsetAlarm.setVisibility(View.GONE);
                        else
                            wakeTimeOffsetAlarm.setVisibility(View.VISIBLE);
                        // For offsets above 60 up to 80, the thumb moves right by 2 dp per minute
                        // over 60. For example, a value of 70 adds 20 dp. Above 80 the bar is
                        // hidden. The second test always decides the final visibility.
                        if (wakeTimeintValueAlarm > 60 && wakeTimeintValueAlarm <= 80) {
                            seek_wakealarm.setProgress(seek_wakealarm.getProgress() + Utils.convertTOdp(2 * (wakeTimeintValueAlarm - 60), thisContext));
                            seek_wakealarm.setVisibility(View.VISIBLE);
                        }
                        if (wakeTimeintValueAlarm > 80)
                            seek_wakealarm.setVisibility(View.GONE);
                        else
                            seek_wakealarm.setVisibility(View.VISIBLE);
                        sharedPref.setWakeTimeAlarm(thisContext, true);
                        // The wake alarm is anchored to the stored wake time.
                        sharedPref.setWaketimeAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(wakeTimeDateAlarm)));
                        checkData(9, "alarm", Utils.convert12Hour(wakeTimeDateAlarm.getHours() + ":" + wakeTimeDateAlarm.getMinutes())
                                , "wake up at the same time", "Wake Time", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(wakeTimeDateAlarm.getHours() + ":" + wakeTimeDateAlarm.getMinutes()))
                                , sharedPref.getWakeTime(thisContext), wakeTimeRingtoneAlarm, "Rise and shine");

                    }
                } else {
                    getClicksForReview(-1, "alarm");
                    wakeTimeOffsetAlarm.setVisibility(View.GONE);
                    seek_wakealarm.setVisibility(View.GONE);
                    sharedPref.setWakeTimeAlarm(thisContext, false);
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    // The request code 9 broadcast to AlarmReceiver is cancelled, matching how the
                    // wake alarm was scheduled.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 9, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 9);
                }
                callSwitchClicks();

                findAllContent();
                break;

            // The notification rows follow the alarm rows but are checked against the subscription
            // limit, not the number limit. They use the same codes 7, 8 and 9 under the
            // "notification" type and pass an empty ringtone.
            case R.id.turn_off_ele_notification_toggle:
                if (turnOffElectronicsSmallLayoutNotification.getVisibility() == View.GONE) {
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.VISIBLE);
                    bedtimeSmallLayoutNotification.setVisibility(View.GONE);
                    wakeTimeSmallLayoutNotification.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked) {
                    // The log tag stays "alarm" even for notifications, so filtering by tag shows
                    // both limit refusals.
                    if (db.getAllNotification("notification") >= subscription) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1, "notification");
                        try {
                            if (sharedPref.getElectNotificationScheduleTime(thisContext) != "")
                                turnOffDateNotification = Utils.SetSelectionData(turnOffNotificationToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        turnOffOffsetNotification.setText(turnOffSeekBarTextVNotification.getText().toString());
                        if (turnOffOffsetNotification.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                            turnOffOffsetNotification.setVisibility(View.GONE);
                        else
                            turnOffOffsetNotification.setVisibility(View.VISIBLE);
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(turnOffNotificationToggleTime.getText().toString()), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                        } else {
                            seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, turnOffNotificationToggleTime.getText().toString(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                        }
                        if (turnOffintValueNotification >= 215 && turnOffintValueNotification < 270) {
                            seek_turnoffnotification.setProgress((60 - seek_turnoffnotification.getProgress()) + Utils.convertTOdp(27, thisContext));

                            seek_turnoffnotification.setVisibility(View.VISIBLE);
                        } else if (turnOffintValueNotification < 220)
                            seek_turnoffnotification.setVisibility(View.GONE);
                        else
                            seek_turnoffnotification.setVisibility(View.VISIBLE);
                        // For notifications, the enabled flag is stored before the schedule time
                        // is saved. The devices-off alarm branch also sets its flag before saving,
                        // after positioning the thumb.
                        sharedPref.setTurnOffElecNotification(thisContext, true);
                        sharedPref.setElectNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(turnOffDateNotification)));
                        checkData(7, "notification", Utils.convert12Hour(turnOffDateNotification.getHours() + ":" + turnOffDateNotification.getMinutes())
                                , "wind down: turn off your devices", "Devices Off", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(turnOffDateNotification.getHours() + ":" + turnOffDateNotification.getMinutes()))
                                , setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), "", "Turn off your electronics and wind down");
                    }
                } else {
                    getClicksForReview(-1, "notification");
                    turnOffOffsetNotification.setVisibility(View.GONE);
                    seek_turnoffnotification.setVisibility(View.GONE);
                    sharedPref.setTurnOffElecNotification(thisContext, false);
                    // Notifications are delivered through NotificationReceiver. Cancelling with
                    // AlarmReceiver would not match, even with the same request code.
                    Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 7, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 7);
                }
                callSwitchClicks();

                findAllContent();
                break;

            // Bedtime notification, request code 8, using the same 15–60 thumb rules as the
            // bedtime alarm.
            case R.id.bedtime_notification_toggle:
                if (bedtimeSmallLayoutNotification.getVisibility() == View.GONE) {
                    bedtimeSmallLayoutNotification.setVisibility(View.VISIBLE);
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);
                    wakeTimeSmallLayoutNotification.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked) {
                    if (db.getAllNotification("notification") >= subscription) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1, "notification");
                        try {
                            if (sharedPref.getBedtiemNotificationScheduleTime(thisContext) != "")
                                bedtimeDateNotification = Utils.SetSelectionData(bedtimeNotificationToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        sharedPref.setMyDayPage(thisContext, "Next");
                        String textVNotification = bedtimeSeekBarTextVNotification.getText().toString();
                        bedtimeOffsetNotification.setText(textVNotification);
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth, Utils.convert12Hour(bedtimeNotificationToggleTime.getText().toString()), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                        } else {
                            seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth, bedtimeNotificationToggleTime.getText().toString(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));

                        }
                        if (bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                            bedtimeOffsetNotification.setVisibility(View.GONE);
                        else
                            bedtimeOffsetNotification.setVisibility(View.VISIBLE);
                        if (bedtimeintValueNotification >= 15 && bedtimeintValueNotification < 60) {
                            seek_bedtimenotification.setProgress((60 - seek_bedtimenotification.getProgress()) + Utils.convertTOdp(27, thisContext));

                            seek_bedtimenotification.setVisibility(View.VISIBLE);
                        } else if (bedtimeintValueNotification < 20)
                            seek_bedtimenotification.setVisibility(View.GONE);
                        else
                            seek_bedtimenotification.setVisibility(View.VISIBLE);
                        sharedPref.setBedTimeNotification(thisContext, true);
                        sharedPref.setBedtiemNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(bedtimeDateNotification)));
                        checkData(8, "notification", Utils.convert12Hour(bedtimeDateNotification.getHours() + ":" + bedtimeDateNotification.getMinutes())
                                , "go to bed at the same time", "Bedtime", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(bedtimeDateNotification.getHours() + ":" + bedtimeDateNotification.getMinutes()))
                                , sharedPref.getBedTime(thisContext), "", "Rest and rejuvenate…sweet dreams");

                    }
                } else {
                    getClicksForReview(-1, "notification");
                    bedtimeOffsetNotification.setVisibility(View.GONE);
                    seek_bedtimenotification.setVisibility(View.GONE);
                    sharedPref.setBedTimeNotification(thisContext, false);
                    Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
                    // The request code 8 broadcast to NotificationReceiver is cancelled, matching
                    // how the bedtime notification was scheduled.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 8, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 8);
                }
                callSwitchClicks();

                findAllContent();
                break;

            // Wake notification, request code 9. The enabled flag is stored before the thumb is
            // positioned, and the over-60 to 80 thumb rules of the wake alarm apply.
            case R.id.wake_time_notification_toggle:
                if (wakeTimeSmallLayoutNotification.getVisibility() == View.GONE) {
                    wakeTimeSmallLayoutNotification.setVisibility(View.VISIBLE);
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);
                    bedtimeSmallLayoutNotification.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked) {
                    if (db.getAllNotification("notification") >= subscription) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1, "notification");
                        try {
                            if (sharedPref.getWaketimeNotificationScheduleTime(thisContext) != "")
                                wakeTimeDateNotification = Utils.SetSelectionData(waketimeNotificationToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        String textVNotification = wakeTimeSeekBarTextVNotification.getText().toString();
                        wakeTimeOffsetNotification.setText(textVNotification);

                        sharedPref.setWakeTimeNotfication(thisContext, true);
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_wakenotification.setProgress(Utils.countDotss1(deviceWidth, Utils.convert12Hour(waketimeNotificationToggleTime.getText().toString()), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));
                        } else {
                            seek_wakenotification.setProgress(Utils.countDotss1(deviceWidth, waketimeNotificationToggleTime.getText().toString(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));
                        }
                        if (wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                            wakeTimeOffsetNotification.setVisibility(View.GONE);
                        else
                            wakeTimeOffsetNotification.setVisibility(View.VISIBLE);
                        if (wakeTimeintValueNotification > 60 && wakeTimeintValueNotification <= 80) {
                            seek_wakenotification.setProgress(seek_wakenotification.getProgress() + Utils.convertTOdp(2 * (wakeTimeintValueNotification - 60), thisContext));
                            seek_wakenotification.setVisibility(View.VISIBLE);
                        }
                        if (wakeTimeintValueNotification > 80)
                            seek_wakenotification.setVisibility(View.GONE);
                        else
                            seek_wakenotification.setVisibility(View.VISIBLE);
                        sharedPref.setWaketimeNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(wakeTimeDateNotification)));
                        checkData(9, "notification", Utils.convert12Hour(wakeTimeDateNotification.getHours() + ":" + wakeTimeDateNotification.getMinutes())
                                , "wake up at the same time", "Wake Time", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(wakeTimeDateNotification.getHours() + ":" + wakeTimeDateNotification.getMinutes()))
                                , sharedPref.getWakeTime(thisContext), "", "Rise and shine");

                    }
                } else {
                    getClicksForReview(-1, "notification");
                    wakeTimeOffsetNotification.setVisibility(View.GONE);
                    seek_wakenotification.setVisibility(View.GONE);
                    sharedPref.setWakeTimeNotfication(thisContext, false);
                    Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
                    // The request code 9 broadcast to NotificationReceiver is cancelled, matching
                    // how the wake notification was scheduled.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 9, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 9);
                }
                callSwitchClicks();

                findAllContent();
                break;


            // Fixed and relative wake time act as a pair of choices. Turning fixed off forces
            // relative on, and turning relative on forces fixed off.
            case R.id.fixed_wake_time_toggle:
                if (isChecked) {
                    relativeWakeTimeSwitchButton.setEnabled(true);
                    fixedWakeTimeSmallLayout.setVisibility(View.VISIBLE);
                    seasonalSleepNewSmallLayout.setVisibility(View.GONE);
                    relativeWakeTimeSmallLayout.setVisibility(View.GONE);
                    Log.e("iswaketimeee", "..wake true.." + isChecked);
                    Log.e("wakemanualt", "" + (sharedPref.getwakeManualTime(thisContext) == ""));
                    Log.e("wakemanualt_1", "" + sharedPref.getwakeManualTime(thisContext));

                    // With no manual wake time stored, the sunrise time becomes the manual time.
                    // The wake time is then always rebuilt from the manual time in 12-hour form.
                    if (sharedPref.getwakeManualTime(thisContext) == "") {
                        sharedPref.setwakeManualTime(thisContext, sharedPref.getSunriseTime(thisContext));
                        sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getwakeManualTime(thisContext)));
                    } else
                        sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getwakeManualTime(thisContext)));
                    String getWakeVal = sharedPref.getWakeTime(thisContext);
                    Log.e("wakeimttt___4578", ".." + getWakeVal);
                    // A value containing "m" (am/pm) is treated as 12-hour and converted to
                    // 24-hour. The converted value is only used locally.
                    if (getWakeVal.toLowerCase().contains("m")) {
                        getWakeVal = Utils.convert24Hour(getWakeVal);

                    }

                    // The wake time label follows the user's chosen clock format, 24-hour or
                    // 12-hour.
                    if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24"))
                        actualWakeTimeText.setText("Your wake time is " + Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));
                    else
                        actualWakeTimeText.setText("Your wake time is " + Utils.convert12Hour(sharedPref.getWakeTime(thisContext)));
                    Log.e("getwaketimeee", "..." + sharedPref.getWakeTime(thisContext));
                    Log.e("getwaketimeee", "..." + sharedPref.getSunriseTime(thisContext));

                    // The two pickers are filled from the manual time text as "H:MM": the hour is
                    // the text before ':' and the minutes are the two characters after it. For
                    // example, "6:45" gives 6 and 45. The text must have a ':' followed by at
                    // least two characters, or substring throws.
                    np1.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(0, sharedPref.getwakeManualTime(thisContext).indexOf(":"))));
                    np2.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(sharedPref.getwakeManualTime(thisContext).indexOf(":") + 1, sharedPref.getwakeManualTime(thisContext).indexOf(":") + 3)));

                    setFixedTimeSelection();

                    // If the wake time is still empty, sunrise is used, so the bedtime below has a
                    // value to count back from.
                    if (sharedPref.getWakeTime(thisContext) == "")
                        sharedPref.setWakeTime(thisContext, sharedPref.getSunriseTime(thisContext));
                    Log.e("getwaketimeee222", "..." + sharedPref.getWakeTime(thisContext));
                    Log.e("getwaketimeee", "..." + sharedPref.getSunriseTime(thisContext));
                    // The bedtime counts back from the wake time using the base sleep duration.
                    // This happens when no changed duration is stored, or when the sleep alert is
                    // off. Only with the alert on and a changed duration stored is setBedTimeNew
                    // used with that changed duration.
                    if (sharedPref.getSleepDurationAfterChange(thisContext) == "")
                        sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                    else if (!sharedPref.getSleepAlert(thisContext)) {
                        sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                    } else
                        sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));


                    // Recomputes the dependent times after the wake time and bedtime have changed.
                    setAllTimings("change");

                } else {
                    Log.e("iswaketimeee", "..wake false.." + isChecked);
                    sharedPref.setwaketimeAlert(thisContext, false);
                    // Turning fixed off switches relative on, and that runs the relative branch
                    // through this same listener.
                    relativeWakeTimeSwitchButton.setChecked(true);

                }
                // The relative switch is made touchable again, because relative mode blocks
                // touches on it while active. Its listener is then reattached.
                relativeWakeTimeSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                relativeWakeTimeSwitchButton.setOnCheckedChangeListener(this);

                Log.e("setsttingg_8", "setalldata" + relativeWakeTimeSmallLayout.getVisibility());
                setSettingLayout();

                findAllContent();
                break;
            case R.id.relative_wake_time_toggle:

                // Relative mode takes its wake time from either the stored sunrise-relative time
                // or the stored daybreak-relative time. The chosen option also drives the
                // selection styling.
                if (isChecked) {
                    fixedWakeTimeSmallLayout.setVisibility(View.GONE);
                    seasonalSleepNewSmallLayout.setVisibility(View.GONE);
                    relativeWakeTimeSmallLayout.setVisibility(View.VISIBLE);
                    Log.e("iswaketimeee", "..relative true.." + isChecked);
                    // Setting fixed off and relative on here keeps the pair exclusive. The
                    // relative switch may fire this branch again when it is set.
                    fixedWaketimeSwitchButton.setChecked(false);
                    relativeWakeTimeSwitchButton.setChecked(true);
                    sharedPref.setwaketimeAlert(thisContext, false);

                    if (sharedPref.getSunriseWakeTimeSelected(thisContext)) {
                        setSunriseSelectionColor(gd);
                        sharedPref.setWakeTime(thisContext, sharedPref.getRelativeWakeSunriseTime(thisContext));
                    } else {
                        setDaybreakSelectionColor(gd);
                        sharedPref.setWakeTime(thisContext, sharedPref.getRelativeWakeDaybreakTime(thisContext));
                    }
                    String getWakeVal = sharedPref.getWakeTime(thisContext);
                    Log.e("wakeimttt___4518", ".." + getWakeVal);
                    if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24"))
                        actualWakeTimeText.setText("Your wake time is " + Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));
                    else
                        actualWakeTimeText.setText("Your wake time is " + Utils.convert12Hour(sharedPref.getWakeTime(thisContext)));


                    // Stores how far the wake time sits from sunrise, for use when sunrise moves.
                    // The empty-string test gates the call.
                    if ((sharedPref.getWakeTime(thisContext) != "") || (!sharedPref.getWakeTime(thisContext).equalsIgnoreCase("")))
                        sharedPref.setWakeUpDifference(thisContext, Utils.setDifferenceTime(sharedPref.getWakeTime(thisContext), sharedPref.getSunriseTime(thisContext)));

                    // While relative mode is on, its switch is disabled and swallows every touch,
                    // so it cannot be turned off directly. Only switching fixed on releases it.
                    relativeWakeTimeSwitchButton.setEnabled(false);
                    relativeWakeTimeSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });

                    // Same bedtime rule as in fixed mode: the changed duration with setBedTimeNew
                    // only when one is stored and the sleep alert is on, otherwise the base
                    // duration.
                    if (sharedPref.getSleepDurationAfterChange(thisContext) == "")
                        sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                    else if (!sharedPref.getSleepAlert(thisContext)) {
                        sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));

                    } else
                        sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));

                    // Hides the fixed wake time alert and restyles the fixed wake time entry to
                    // its unselected look.
                    fixedWakeTimeAlertView.setVisibility(View.GONE);
                    alertText2SelectedWake.setText(getResources().getString(R.string.txt_300));
                    fixedwaketimeTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    fixedWakeTimeSet2.setTextColor(getResources().getColor(R.color.loc_border));
                    setFixedWakeTimeClick.setBackground(getResources().getDrawable(R.drawable.my_day_back));

                    setAllTimings("change");
                } else {
                    Log.e("iswaketimeee", "..relative false.." + isChecked);
                    Log.e("calledwhich", "..relative_wake.." + isChecked);
                }
                Log.e("setsttingg_7", "setalldata" + relativeWakeTimeSmallLayout.getVisibility());
                // Both wake time branches end by refreshing the settings layout and the content,
                // whether the switch went on or off.
                setSettingLayout();

                findAllContent();
                break;
        }
    }
}
