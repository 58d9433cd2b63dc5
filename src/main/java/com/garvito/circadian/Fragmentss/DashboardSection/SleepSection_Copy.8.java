package com.garvito.circadian.Fragmentss.DashboardSection;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.MoreSettingsPage;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.suke.widget.SwitchButton;

public class SleepSection_Copy extends BaseFragment implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    /*Click Layout*/
    private ConstraintLayout sleepSettingLayout1, sleepSettingLayout2, turnOffElectronicsSmallLayout,
            turnOffElectronicsSmallLayoutNotification,
            bedtimeSmallLayout, bedtimeSmallLayoutNotification,
            wakeTimeSmallLayout, wakeTimeSmallLayoutNotification,
            relativeWakeTimeSmallLayout, fixedWakeTimeSmallLayout, seasonalSleepNewSmallLayout;

    /*Custom and Circadian Ringtone TextViews*/
    private TextView customRingtoneElec, circadianRingtoneElec,
            customRingtoneBedTime, circadianRingtoneBedTime,
            customRingtoneWakeTime, circadianRingtoneWakeTime;

    private LinearLayout alarmBoxNotSelected, notificationBoxNotSelected;
    private ImageView alarm_img1, notification_img1;
    private TextView alarm_text1, notification_text1;
    private View extraView_Alarm, extraView_Noti;

    private SeekBar turnOffSeekBarAlarm, bedtimeSeekBarAlarm, wakeTimeSeekBarAlarm;
    /**
     * These alarm offsets move in steps of 5 between 0 and an upper cap: 120 for bedtime and wake
     * time, 270 for turn-off. The cap is enforced by the plus and minus cases in onClick.
     */
    private int turnOffintValueAlarm = 240, bedtimeintValueAlarm = 60, wakeTimeintValueAlarm = 60;


    private SeekBar turnOffSeekBarNotification, bedtimeSeekBarNotification, wakeTimeSeekBarNotification;
    /**
     * The notification offsets keep the same steps and caps as the alarm offsets.
     */
    private int turnOffintValueNotification = 240, bedtimeintValueNotification = 60, wakeTimeintValueNotification = 60;

    /*relative wake time*/
    private SeekBar relativewaketimeSeekbarSunDay;
    private TextView seasonalSleepAlertOnOff;
    /**
     * The relative wake offset moves in steps of 5, from 0 up to 960.
     */
    private int relativeintvalue = 450;
    /**
     * The sleep duration moves in steps of 5, from 0 up to 360.
     */
    private int sleepDurationValue = 180;

    private Handler alarmHandler, notificationHandler;

    private SessionManagerSharedPref sharedPref;


    private String selectTime;
    /**
     * This holds only the sign of the last sleep-duration step, +5 or -5.
     */
    private int minPlusData = 0;

    private Context thisContext;

    private TextView fixedSleepTimeSet;
    private TextView fixedwaketimeTxt;

    /*New set fixed sleep duration*/
    private TextView seekbarSeasonalTimeTxt;
    private SeekBar sleepDurationNewSeekbar;

    /*Set Alert dialog layout for selecting fixed time*/
    private ConstraintLayout timePickerFixedLinkTime;
    private ImageView backgroundOpa;
    private TextView actualWakeTimeText;
    private NumberPicker np1, np2, np3;
    private LinearLayout fixedWakeTimeAlertView;
    private TextView alertText2SelectedWake;
    private RelativeLayout setFixedWakeTimeClick;

    /*Switch button*/
    private SwitchButton relativeWakeTimeSwitchButton;


    /*Layouts root view*/
    private ScrollView scrollView;
    private TextView fixedWakeTimeSet2;
    private ConstraintLayout seasonalSleepTopLayout1, seasonalSleepSmallLayout1, seasonalSleepSmallLayout2, seasonalSleepSmallLayout3;
    /**
     * A value of 1 means the settings page, sleepSettingLayout2, is showing. A value of 0 means
     * the main page is showing. back_ depends on this.
     */
    private int counter = 0;

    @Override
    public void onClick(View view) {

        /*Slide animation*/
        final Animation slideup_new = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new);
        final Animation fadeOutIcon = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_icn);
        final Animation slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        final Animation slide_in_right = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
        final Animation slide_in_left = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);
        // This rounded fill in the sleep color is what the selected wake-time option and the saved
        // fixed wake time use as their background.
        final GradientDrawable backcolor = new GradientDrawable();
        backcolor.setCornerRadius(100);
        backcolor.setColor(getResources().getColor(R.color.sleep));
        switch (view.getId()) {

            case R.id.alarm_not_selected:
                notification_img1.clearAnimation();
                notification_text1.clearAnimation();
                notification_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));

                alarm_img1.startAnimation(fadeOutIcon);
                alarm_text1.startAnimation(fadeOutIcon);
                alarm_text1.setTextColor(getResources().getColor(R.color.main_back));
                alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));
                extraView_Alarm.setVisibility(View.VISIBLE);
                // The view is made visible only so the animation can start, then it is hidden
                // again at once.
                extraView_Alarm.startAnimation(slideUp);
                extraView_Alarm.setVisibility(View.GONE);
                // Switching to the alarm tab clears any pending notification-tab callbacks, so
                // they cannot run after the switch. The notification case clears the alarm handler
                // in the same way.
                notificationHandler.removeCallbacksAndMessages(null);
                setAlarmSelected();
                extraView_Noti.setVisibility(View.VISIBLE);
                slide_in_right.setStartOffset(220);
                extraView_Noti.startAnimation(slideup_new);
                extraView_Noti.setVisibility(View.GONE);
                notificationBoxNotSelected.setVisibility(View.VISIBLE);
                // In the alarm case findAllContent runs last. In the notification case it runs
                // first, before the tab state changes.
                findAllContent();
                break;
            case R.id.notification_not_Selected:
                findAllContent();
                alarm_img1.clearAnimation();
                alarm_text1.clearAnimation();
                alarm_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));
                notification_img1.startAnimation(fadeOutIcon);
                notification_text1.startAnimation(fadeOutIcon);
                notification_text1.setTextColor(getResources().getColor(R.color.main_back));
                notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));
                extraView_Alarm.setVisibility(View.VISIBLE);
                extraView_Alarm.startAnimation(slideUp);
                extraView_Alarm.setVisibility(View.GONE);
                alarmHandler.removeCallbacksAndMessages(null);
                setNotificationSelected();
                extraView_Noti.setVisibility(View.VISIBLE);
                slide_in_right.setStartOffset(220);
                extraView_Noti.startAnimation(slideup_new);
                extraView_Noti.setVisibility(View.GONE);
                alarmBoxNotSelected.setVisibility(View.VISIBLE);
                break;
            case R.id.learn_turn_off_ele_:
                setClickEventsSet();
                break;
            case R.id.turn_off_ele_alarm_layout:
                // Opening one of the three alarm panels closes the other two, so at most one is
                // open at a time. Tapping an open panel closes it.
                if (turnOffElectronicsSmallLayout.getVisibility() == View.GONE) {
                    turnOffElectronicsSmallLayout.setVisibility(View.VISIBLE);
                    bedtimeSmallLayout.setVisibility(View.GONE);
                    wakeTimeSmallLayout.setVisibility(View.GONE);
                } else {
                    turnOffElectronicsSmallLayout.setVisibility(View.GONE);
                }
                setAlarmLayout();
                findAllContent();
                break;
            case R.id.bedtime_alarm_layout:
                if (bedtimeSmallLayout.getVisibility() == View.GONE) {
                    turnOffElectronicsSmallLayout.setVisibility(View.GONE);
                    bedtimeSmallLayout.setVisibility(View.VISIBLE);
                    wakeTimeSmallLayout.setVisibility(View.GONE);

                } else {
                    bedtimeSmallLayout.setVisibility(View.GONE);
                }
                setAlarmLayout();
                findAllContent();
                break;
            case R.id.wake_time_alarm_layout:
                if (wakeTimeSmallLayout.getVisibility() == View.GONE) {
                    wakeTimeSmallLayout.setVisibility(View.VISIBLE);
                    turnOffElectronicsSmallLayout.setVisibility(View.GONE);
                    bedtimeSmallLayout.setVisibility(View.GONE);
                } else {
                    wakeTimeSmallLayout.setVisibility(View.GONE);
                }
                setAlarmLayout();
                findAllContent();
                break;
            case R.id.plus_wake_time_alarm:
                // The plus guard allows a step only while the value is 115 or less, so the
                // wake-time alarm caps at 120. From 115 one press gives 120, and a further press
                // leaves it at 120.
                if (wakeTimeintValueAlarm > 115 == false) {
                    wakeTimeintValueAlarm = wakeTimeintValueAlarm + 5;
                }
                // The seekbar is set even when the value did not change, so the bar always mirrors
                // the field.
                wakeTimeSeekBarAlarm.setProgress(wakeTimeintValueAlarm);
                findAllContent();
                break;
            case R.id.plus_bedtime_alarm:
                // The bedtime alarm uses the same cap of 120.
                if (bedtimeintValueAlarm > 115 == false) {
                    bedtimeintValueAlarm = bedtimeintValueAlarm + 5;
                }
                bedtimeSeekBarAlarm.setProgress(bedtimeintValueAlarm);
                findAllContent();
                break;
            case R.id.plus_turn_off_ele_alarm:
                // The turn-off alarm steps stop once the value passes 265, so it caps at 270.
                if (turnOffintValueAlarm > 265 == false) {
                    turnOffintValueAlarm = turnOffintValueAlarm + 5;
                }
                turnOffSeekBarAlarm.setProgress(turnOffintValueAlarm);
                findAllContent();
                break;
            case R.id.minus_wake_time_alarm:
                // The minus guard steps down only from 5 or more. Values that stay multiples of 5
                // therefore bottom out at 0 and never go negative.
                if (wakeTimeintValueAlarm >= 5) {
                    wakeTimeintValueAlarm = wakeTimeintValueAlarm - 5;
                }
                wakeTimeSeekBarAlarm.setProgress(wakeTimeintValueAlarm);
                findAllContent();
                break;
            case R.id.minus_bedtime_alarm:
                if (bedtimeintValueAlarm >= 5) {
                    bedtimeintValueAlarm = bedtimeintValueAlarm - 5;
                }
                bedtimeSeekBarAlarm.setProgress(bedtimeintValueAlarm);
                findAllContent();
                break;
            case R.id.minus_turn_off_ele_alarm:
                if (turnOffintValueAlarm >= 5) {
                    turnOffintValueAlarm = turnOffintValueAlarm - 5;
                }
                turnOffSeekBarAlarm.setProgress(turnOffintValueAlarm);
                findAllContent();
                break;
            case R.id.learn_wake_time_:
                setClickEventsSet();
                break;
            case R.id.learn_bedtime_:
                setClickEventsSet();
                break;
            case R.id.circadian_wake_time_alarm_ringtone:
                if (circadianRingtoneWakeTime.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                    customRingtoneWakeTime.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneWakeTime.setBackgroundResource(0);
                    circadianRingtoneWakeTime.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneWakeTime.setTextColor(getResources().getColor(R.color.sleep));
                } else {
                    circadianRingtoneWakeTime.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneWakeTime.setBackgroundResource(0);
                    circadianRingtoneWakeTime.setTextColor(getResources().getColor(R.color.sleep));
                    customRingtoneWakeTime.setTextColor(getResources().getColor(R.color.loc_border));
                    // In the selected state the plain drawable is replaced by an outlined, rounded
                    // one. That makes the last background set on this view the stroke drawable.
                    GradientDrawable backcolor_now = new GradientDrawable();
                    backcolor_now.setCornerRadius(100);
                    backcolor_now.setStroke(1, getResources().getColor(R.color.sleep));
                    circadianRingtoneWakeTime.setBackgroundDrawable(backcolor_now);
                }
                // The circadian options only record the selection by key. The custom options open
                // the ringtone picker instead.
                selectedring("waketime");
                break;
            case R.id.circadian_bedtime_alarm_ringtone:
                if (circadianRingtoneBedTime.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                    customRingtoneBedTime.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneBedTime.setBackgroundResource(0);
                    circadianRingtoneBedTime.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneBedTime.setTextColor(getResources().getColor(R.color.sleep));
                } else {
                    circadianRingtoneBedTime.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneBedTime.setBackgroundResource(0);
                    circadianRingtoneBedTime.setTextColor(getResources().getColor(R.color.sleep));
                    customRingtoneBedTime.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable backcolor_now = new GradientDrawable();
                    backcolor_now.setCornerRadius(100);
                    backcolor_now.setStroke(1, getResources().getColor(R.color.sleep));
                    circadianRingtoneBedTime.setBackgroundDrawable(backcolor_now);
                }
                selectedring("bedtime");
                break;
            case R.id.custom_bedtime_alarm_ringtone:
                if (customRingtoneBedTime.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                    circadianRingtoneBedTime.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneBedTime.setBackgroundResource(0);
                    customRingtoneBedTime.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneBedTime.setTextColor(getResources().getColor(R.color.sleep));
                } else {
                    customRingtoneBedTime.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneBedTime.setBackgroundResource(0);
                    customRingtoneBedTime.setTextColor(getResources().getColor(R.color.sleep));
                    circadianRingtoneBedTime.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable backcolor_now = new GradientDrawable();
                    backcolor_now.setCornerRadius(100);
                    backcolor_now.setStroke(1, getResources().getColor(R.color.sleep));
                    customRingtoneBedTime.setBackgroundDrawable(backcolor_now);
                }
                // The integer passed to the picker is 0 for turn-off, 1 for bedtime and 2 for wake
                // time. It has to stay paired with the matching key string.
                callRingtonePicker("bedTime", 1);
                break;
            case R.id.custom_wake_time_alarm_ringtone:
                if (customRingtoneWakeTime.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                    circadianRingtoneWakeTime.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneWakeTime.setBackgroundResource(0);
                    customRingtoneWakeTime.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneWakeTime.setTextColor(getResources().getColor(R.color.sleep));
                } else {
                    customRingtoneWakeTime.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneWakeTime.setBackgroundResource(0);
                    customRingtoneWakeTime.setTextColor(getResources().getColor(R.color.sleep));
                    circadianRingtoneWakeTime.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable backcolor_now = new GradientDrawable();
                    backcolor_now.setCornerRadius(100);
                    backcolor_now.setStroke(1, getResources().getColor(R.color.sleep));
                    customRingtoneWakeTime.setBackgroundDrawable(backcolor_now);
                }
                callRingtonePicker("wakeTime", 2);
                break;
            case R.id.custom_turn_off_ele_alarm_ringtone:
                if (customRingtoneElec.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                    circadianRingtoneElec.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneElec.setBackgroundResource(0);
                    customRingtoneElec.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneElec.setTextColor(getResources().getColor(R.color.sleep));
                } else {
                    customRingtoneElec.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneElec.setBackgroundResource(0);
                    customRingtoneElec.setTextColor(getResources().getColor(R.color.sleep));
                    circadianRingtoneElec.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable backcolor_now = new GradientDrawable();
                    backcolor_now.setCornerRadius(100);
                    backcolor_now.setStroke(1, getResources().getColor(R.color.sleep));
                    customRingtoneElec.setBackgroundDrawable(backcolor_now);
                }
                callRingtonePicker("turnOffElect", 0);
                break;
            case R.id.circadian_turn_off_ele_alarm_ringtone:
                if (circadianRingtoneElec.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                    customRingtoneElec.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneElec.setBackgroundResource(0);
                    circadianRingtoneElec.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneElec.setTextColor(getResources().getColor(R.color.sleep));
                } else {
                    circadianRingtoneElec.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneElec.setBackgroundResource(0);
                    circadianRingtoneElec.setTextColor(getResources().getColor(R.color.sleep));
                    customRingtoneElec.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable backcolor_now = new GradientDrawable();
                    backcolor_now.setCornerRadius(100);
                    backcolor_now.setStroke(1, getResources().getColor(R.color.sleep));
                    circadianRingtoneElec.setBackgroundDrawable(backcolor_now);
                }
                selectedring("turnoff");
                break;
            case R.id.learn_bedtime_notification:
                setClickEventsSet();
                break;
            case R.id.turn_off_ele_notification_layout:
                // The notification panels follow the same one-open-at-a-time rule as the alarm
                // panels.
                if (turnOffElectronicsSmallLayoutNotification.getVisibility() == View.GONE) {
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.VISIBLE);
                    bedtimeSmallLayoutNotification.setVisibility(View.GONE);
                    wakeTimeSmallLayoutNotification.setVisibility(View.GONE);
                    setNotificationLayout();
                } else {
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                findAllContent();
                break;
            case R.id.bedtime_notification_layout:
                if (bedtimeSmallLayoutNotification.getVisibility() == View.GONE) {
                    bedtimeSmallLayoutNotification.setVisibility(View.VISIBLE);
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);
                    wakeTimeSmallLayoutNotification.setVisibility(View.GONE);
                    setNotificationLayout();
                } else {
                    bedtimeSmallLayoutNotification.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                findAllContent();
                break;
            case R.id.learn_wake_time_notification:
                setClickEventsSet();
                break;
            case R.id.wake_time_notification_layout:
                if (wakeTimeSmallLayoutNotification.getVisibility() == View.GONE) {
                    wakeTimeSmallLayoutNotification.setVisibility(View.VISIBLE);
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);
                    bedtimeSmallLayoutNotification.setVisibility(View.GONE);
                    setNotificationLayout();
                } else {
                    wakeTimeSmallLayoutNotification.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                findAllContent();
                break;
            case R.id.plus_wake_time_notification:
                // The notification steps use the same caps as the alarm ones: 120 for wake time
                // and bedtime, and 270 for turn-off.
                if (wakeTimeintValueNotification > 115 == false) {
                    wakeTimeintValueNotification = wakeTimeintValueNotification + 5;
                }
                wakeTimeSeekBarNotification.setProgress(wakeTimeintValueNotification);
                findAllContent();
                break;
            case R.id.plus_bedtime_notification:
                if (bedtimeintValueNotification > 115 == false) {
                    bedtimeintValueNotification = bedtimeintValueNotification + 5;
                }
                bedtimeSeekBarNotification.setProgress(bedtimeintValueNotification);
                findAllContent();
                break;
            case R.id.plus_turn_off_ele_notification:
                if (turnOffintValueNotification > 265 == false) {
                    turnOffintValueNotification = turnOffintValueNotification + 5;
                }
                turnOffSeekBarNotification.setProgress(turnOffintValueNotification);
                findAllContent();
                break;
            case R.id.minus_wake_time_notification:
                if (wakeTimeintValueNotification >= 5) {
                    wakeTimeintValueNotification = wakeTimeintValueNotification - 5;
                }
                wakeTimeSeekBarNotification.setProgress(wakeTimeintValueNotification);
                findAllContent();
                break;
            case R.id.minus_bedtime_notification:
                if (bedtimeintValueNotification >= 5) {
                    bedtimeintValueNotification = bedtimeintValueNotification - 5;
                }
                bedtimeSeekBarNotification.setProgress(bedtimeintValueNotification);
                findAllContent();
                break;
            case R.id.minus_turn_off_ele_notification:
                if (turnOffintValueNotification >= 5) {
                    turnOffintValueNotification = turnOffintValueNotification - 5;
                }
                turnOffSeekBarNotification.setProgress(turnOffintValueNotification);
                findAllContent();
                break;
            case R.id.sunrise_layout_selection:
                // The highlight is applied only when sunrise is not already the chosen wake time.
                // The relative switch is then turned on if it is off.
                if (sharedPref.getSunriseWakeTimeSelected(thisContext) == false) {
                    setSunriseSelectionColor(backcolor);
                }
                if (!relativeWakeTimeSwitchButton.isChecked()) {
                    relativeWakeTimeSwitchButton.setChecked(true);
                }
                break;
            case R.id.daybreak_layout_selection:
                if (sharedPref.getDaybreakWakeTimeSelected(thisContext) == false) {
                    setDaybreakSelectionColor(backcolor);
                }
                // Unlike the sunrise case, this sets the switch to checked without first testing
                // it.
                relativeWakeTimeSwitchButton.setChecked(true);
                break;
            case R.id.plus_sleepduration_time_seekbar:
                // Sleep duration steps cap at 360 and floor at 0.
                if (sleepDurationValue > 355 == false) {
                    sleepDurationValue = sleepDurationValue + 5;
                }
                // minPlusData records only the direction of the last press, +5 or -5, not the
                // running total.
                minPlusData = +5;
                sleepDurationNewSeekbar.setProgress(sleepDurationValue);
                findAllContent();
                break;
            case R.id.minus_sleepduration_time_seekbar:
                if (sleepDurationValue >= 5) {
                    sleepDurationValue = sleepDurationValue - 5;
                }
                minPlusData = -5;
                sleepDurationNewSeekbar.setProgress(sleepDurationValue);
                findAllContent();
                break;
            case R.id.plus_relative_waketime_seekbar:
                // The relative wake time steps cap at 960 and floor at 0.
                if (relativeintvalue > 955 == false) {
                    relativeintvalue = relativeintvalue + 5;
                }
                relativewaketimeSeekbarSunDay.setProgress(relativeintvalue);
                Log.e("clicked_2", "plus");
                findAllContent();
                break;
            case R.id.minus_relative_waketime_seekbar:
                if (relativeintvalue >= 5) {
                    relativeintvalue = relativeintvalue - 5;
                }
                relativewaketimeSeekbarSunDay.setProgress(relativeintvalue);
                Log.e("clicked_1", "minus");
                findAllContent();
                break;
            case R.id.cancel_:
                /*sleep duration*/
                seasonalSleepSmallLayout2.setVisibility(View.GONE);
                seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                seasonalSleepSmallLayout3.setVisibility(View.GONE);
                findAllContent();
                break;
            case R.id.save_:
                /*sleep duration*/
                if (sharedPref.getSleepAlert(thisContext)) {
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                    seasonalSleepSmallLayout3.setVisibility(View.GONE);
                } else {
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.GONE);
                    seasonalSleepSmallLayout3.setVisibility(View.VISIBLE);
                }
                // Whenever a "+" appears anywhere in the text, the first character is dropped. For
                // example, "+7:30" becomes "7:30". Otherwise the full text is copied.
                if (seekbarSeasonalTimeTxt.getText().toString().contains("+")) {
                    fixedSleepTimeSet.setText(seekbarSeasonalTimeTxt.getText().toString().substring(1, seekbarSeasonalTimeTxt.getText().toString().length()));
                } else {
                    fixedSleepTimeSet.setText(seekbarSeasonalTimeTxt.getText().toString().substring(0, seekbarSeasonalTimeTxt.getText().toString().length()));
                }
                // The text shown in fixedSleepTimeSet is what gets saved as the changed sleep
                // duration. Because of that, it must be set before this call.
                sharedPref.setSleepDurationAfterChange(thisContext, fixedSleepTimeSet.getText().toString());
                setFixedTimeSelectionSleep();
                // After a save, the on/off label always reads "off", whatever the alert setting
                // above was.
                seasonalSleepAlertOnOff.setText("off");
                findAllContent();
                break;
            case R.id.more_:
                Bundle bundle = new Bundle();
                // The same instance number, mInt + 1, is put in the bundle and passed to
                // newInstance. The bundle set here then replaces the arguments of the new
                // fragment.
                bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                MoreSettingsPage moreSettingsPage = MoreSettingsPage.newInstance(mInt + 1);
                moreSettingsPage.setArguments(bundle);
                mFragmentNavigation.pushFragment(moreSettingsPage);
                break;
            case R.id.fixed_wake_rl:
                /*set selection*/
                setFixedTimeSelection();
                /*set actual set wake time*/
                if (sharedPref.getwakeManualTime(thisContext) != "") {
                    sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getwakeManualTime(thisContext)));
                } else {
                    sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                }
                /*Bedtime selection according to it */
                if (sharedPref.getSleepDurationAfterChange(thisContext) == "") {
                    sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                } else {
                    if (!sharedPref.getSleepAlert(thisContext)) {
                        sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                    } else {
                        sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));
                    }
                }
                setAllTimings("change");
                findAllContent();
                break;
            case R.id.fixed_sleep_rl:
                /*set selection*/
                setFixedTimeSelectionSleep();
                findAllContent();
                break;
            case R.id.fixed_sleep_txt1:
                /*set selection*/
                setFixedTimeSelectionSleep();
                // Unlike fixed_wake_rl, this case does not check the sleep alert. A saved changed
                // duration always wins here.
                if (sharedPref.getSleepDurationAfterChange(thisContext) == "") {
                    sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                } else {
                    sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));
                }
                setAllTimings("change");
                findAllContent();
                break;
            case R.id.link_sleep_rl:
                /*set selection*/
                setFixedTimeSelectionSeasonalSleep();
                // The linked seasonal option always derives bedtime from the default sleep
                // duration and ignores any changed duration.
                sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                setAllTimings("change");
                findAllContent();
                break;
            case R.id.seasonal_sleep_duration:
                // These four cases keep the wake-setting panels mutually exclusive. Opening one
                // hides the others it lists.
                if (seasonalSleepSmallLayout1.getVisibility() == View.GONE) {
                    seasonalSleepSmallLayout1.setVisibility(View.VISIBLE);
                    fixedWakeTimeSmallLayout.setVisibility(View.GONE);
                    relativeWakeTimeSmallLayout.setVisibility(View.GONE);
                } else {
                    seasonalSleepSmallLayout1.setVisibility(View.GONE);
                }
                Log.e("setsttingg_3", "setalldata" + relativeWakeTimeSmallLayout.getVisibility());
                setSettingLayout();
                findAllContent();
                break;
            case R.id.seasonal_sleep_duration_layout:
                if (seasonalSleepNewSmallLayout.getVisibility() == View.GONE) {
                    fixedWakeTimeSmallLayout.setVisibility(View.GONE);
                    relativeWakeTimeSmallLayout.setVisibility(View.GONE);
                    seasonalSleepNewSmallLayout.setVisibility(View.VISIBLE);
                } else {
                    fixedWakeTimeSmallLayout.setVisibility(View.GONE);
                    relativeWakeTimeSmallLayout.setVisibility(View.GONE);
                    seasonalSleepNewSmallLayout.setVisibility(View.GONE);
                }
                Log.e("setsttingg_4", "setalldata" + relativeWakeTimeSmallLayout.getVisibility());
                setSettingLayout();
                findAllContent();
                break;
            case R.id.relative_waketime_layout:
                if (relativeWakeTimeSmallLayout.getVisibility() == View.GONE) {
                    relativeWakeTimeSmallLayout.setVisibility(View.VISIBLE);
                    fixedWakeTimeSmallLayout.setVisibility(View.GONE);
                    seasonalSleepNewSmallLayout.setVisibility(View.GONE);
                } else {
                    relativeWakeTimeSmallLayout.setVisibility(View.GONE);
                }
                Log.e("setsttingg_5", "setalldata" + relativeWakeTimeSmallLayout.getVisibility());
                setSettingLayout();
                findAllContent();
                break;
            case R.id.fixed_waketime_layout:
                if (fixedWakeTimeSmallLayout.getVisibility() == View.GONE) {
                    fixedWakeTimeSmallLayout.setVisibility(View.VISIBLE);
                    seasonalSleepNewSmallLayout.setVisibility(View.GONE);
                    relativeWakeTimeSmallLayout.setVisibility(View.GONE);
                } else {
                    fixedWakeTimeSmallLayout.setVisibility(View.GONE);
                }
                Log.e("setsttingg_6", "setalldata" + relativeWakeTimeSmallLayout.getVisibility());
                setSettingLayout();
                findAllContent();
                break;
            /*sleep*/
            case R.id.back_:
                /*From the settings page go back to the main page, otherwise leave the screen*/
                if (counter == 1) {
                    sleepSettingLayout1.startAnimation(slide_in_left);
                    sleepSettingLayout1.setVisibility(View.VISIBLE);
                    sleepSettingLayout2.setVisibility(View.GONE);
                    scrollView.scrollTo(0, 0);
                    counter = 0;
                    break;
                }
                ((DashboardPage) getActivity()).onBackPressed();
                break;
            case R.id.back_to_main:
                sleepSettingLayout1.startAnimation(slide_in_left);
                sleepSettingLayout1.setVisibility(View.VISIBLE);
                sleepSettingLayout2.setVisibility(View.GONE);
                counter = 0;
                scrollView.scrollTo(0, 0);
                break;
            case R.id.sleep_section_click_layout:
                sleepSettingLayout2.startAnimation(slide_in_right);
                sleepSettingLayout1.startAnimation(slide_in_right);
                sleepSettingLayout1.setVisibility(View.GONE);
                sleepSettingLayout2.setVisibility(View.VISIBLE);
                // This marks the settings page as open, so the next back_ press returns to the
                // main page instead of leaving the screen.
                counter = 1;
                break;
            /*Fixed Wake time Alert*/
            case R.id.fixed_time_txt2_2:
                // With no manual wake time saved yet, the sunrise time is stored as the starting
                // value, so the parsing below always has a time to read.
                if (sharedPref.getwakeManualTime(thisContext) == "") {
                    sharedPref.setwakeManualTime(thisContext, sharedPref.getSunriseTime(thisContext));
                }
                // The hour picker gets everything before the first colon. For "06:30" that is
                // "06", which becomes 6. The stored manual time must therefore contain a colon, or
                // parsing fails.
                np1.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(0,
                        sharedPref.getwakeManualTime(thisContext).indexOf(":"))));
                // The minute picker gets the two characters after the colon. For "06:30" that is
                // 30. At least two characters must follow the colon.
                np2.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(
                        sharedPref.getwakeManualTime(thisContext).indexOf(":") + 1,
                        sharedPref.getwakeManualTime(thisContext).indexOf(":") + 3)));
                backgroundOpa.setVisibility(View.VISIBLE);
                timePickerFixedLinkTime.setVisibility(View.VISIBLE);
                findAllContent();
                break;
            case R.id.save___:
                String minutes = String.valueOf(np2.getValue());
                Log.e("waketieme232_66,", minutes);
                Log.e("waketieme232_66,1", ".." + np1.getValue());

                Log.e("waketieme232_66,12", ".." + Utils.convert12Hour(np1.getValue() + ":" + minutes));
                Log.e("waketieme232_66,13", ".." + Utils.convert24Hour(Utils.convert12Hour(np1.getValue() + ":" + minutes)));
                /*Turn the picked hour, minute and am/pm into a 24 hour time*/
                String time;
                // Both branches of this length check build the same strings. The one-digit minute
                // is not padded here, so a pick of 7:5 pm reaches the converters as "19:5".
                if (minutes.length() == 1) {
                    if (np3.getValue() == 1) {
                        if (np1.getValue() == 12) {
                            // On the am side, a picked hour of 12 is sent as hour 0, so 12:05 am
                            // becomes "0:05", which is midnight rather than noon.
                            time = Utils.convert24Hour(Utils.convert12Hour("0:" + minutes));
                        } else {
                            time = Utils.convert24Hour(Utils.convert12Hour(np1.getValue() + ":" + minutes));
                        }
                    } else {
                        if (np1.getValue() == 12) {
                            time = Utils.convert24Hour(Utils.convert12Hour(np1.getValue() + ":" + minutes));
                        } else {
                            // For pm hours other than 12, twelve is added before conversion, so 7
                            // pm is passed on as "19:mm". A pm pick of 12 is passed through
                            // unchanged as noon.
                            time = Utils.convert24Hour(Utils.convert12Hour((Integer.valueOf(np1.getValue()) + 12) + ":" + minutes));
                        }
                    }
                } else {
                    if (np3.getValue() == 1) {
                        if (np1.getValue() == 12) {
                            time = Utils.convert24Hour(Utils.convert12Hour("0:" + minutes));
                        } else {
                            time = Utils.convert24Hour(Utils.convert12Hour(np1.getValue() + ":" + minutes));
                        }
                    } else {
                        if (np1.getValue() == 12) {
                            time = Utils.convert24Hour(Utils.convert12Hour(np1.getValue() + ":" + minutes));
                        } else {
                            time = Utils.convert24Hour(Utils.convert12Hour((Integer.valueOf(np1.getValue()) + 12) + ":" + minutes));
                        }
                    }
                }
                // The display follows the user's time format, while the value stored below is kept
                // in its own fixed form.
                if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")) {
                    fixedWakeTimeSet2.setText(Utils.convert24Hour(time));
                } else {
                    fixedWakeTimeSet2.setText(Utils.convert12Hour(time));
                }
                Log.e("wakeimttt___2852", ".." + fixedWakeTimeSet2.getText().toString());
                actualWakeTimeText.setText("Your wake time is " + fixedWakeTimeSet2.getText().toString());
                Log.e("waketieme232_6623,", time);
                String fixedWakeDayZone;
                if (np3.getValue() == 1) {
                    fixedWakeDayZone = "am";
                } else {
                    fixedWakeDayZone = "pm";
                }
                String hour = "", min = "";
                // The stored wake time is always zero-padded to two hour and two minute digits and
                // followed by the am/pm suffix with no space. For example, hour 7, minute 5, pm is
                // stored as "07:05pm".
                if (np1.getValue() <= 9) {
                    hour = "0" + np1.getValue();
                } else {
                    hour = String.valueOf(np1.getValue());
                }
                if (np2.getValue() >= 10) {
                    min = String.valueOf(np2.getValue());
                } else {
                    min = "0" + np2.getValue();
                }
                // The stored wake time keeps the 12-hour picker hour and the am/pm suffix, not the
                // 24-hour value in time. The bedtime calculation below reads it back in this form.
                sharedPref.setWakeTime(getActivity(), hour + ":" + min + fixedWakeDayZone);
                Log.e("sleep_hcchae", "..." + sharedPref.getSleepDuration(thisContext));
                Log.e("sleep_hcchae1", "..." + sharedPref.getSleepDurationAfterChange(thisContext));
                Log.e("sleep_hcchae2", "..." + sharedPref.getWakeTime(thisContext));
                // Bedtime is recomputed only after the new wake time is stored, so this must stay
                // below setWakeTime. It uses the user-changed sleep duration when one was saved,
                // and the default duration otherwise.
                if (sharedPref.getSleepDurationAfterChange(thisContext) == "") {
                    sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                } else {
                    sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));
                }
                // The manual wake time is kept in 24-hour form. The fixed_time_txt2_2 case parses
                // it back into the hour and minute pickers.
                sharedPref.setwakeManualTime(thisContext, Utils.convert24Hour(hour + ":" + min + fixedWakeDayZone));
                timePickerFixedLinkTime.setVisibility(View.GONE);
                backgroundOpa.setVisibility(View.GONE);
                setFixedWakeTimeClick.setBackgroundDrawable(backcolor);
                fixedWakeTimeSet2.setTextColor(getResources().getColor(R.color.wh_txt_color));
                fixedwaketimeTxt.setTextColor(getResources().getColor(R.color.main_back));
                fixedwaketimeTxt.setText(getString(R.string.txt_146));
                // selectTime is built without zero padding, so 7:05 pm reads "7:5 pm".
                if (np3.getValue() == 1) {
                    selectTime = np1.getValue() + ":" + np2.getValue() + " am";
                } else {
                    selectTime = np1.getValue() + ":" + np2.getValue() + " pm";
                }
                fixedWakeTimeAlertView.setVisibility(View.VISIBLE);
                alertText2SelectedWake.setText("Consider using a relative wake time.");
                sharedPref.setwaketimeAlert(thisContext, true);

                // The wake-up difference is taken from the wake time just saved and the stored
                // sunrise time.
                if (sharedPref.getWakeTime(thisContext) != "" || !sharedPref.getWakeTime(thisContext).equalsIgnoreCase("")) {
                    sharedPref.setWakeUpDifference(thisContext, Utils.setDifferenceTime(sharedPref.getWakeTime(thisContext), sharedPref.getSunriseTime(thisContext)));
                }
                // The selection styling and timing refresh run last, so they see the wake time and
                // bedtime already saved above.
                setFixedTimeSelection();
                setAllTimings("change");
                findAllContent();

                break;
            case R.id.cancel___:
                fixedWakeTimeSet2.setTextColor(getResources().getColor(R.color.loc_border));
                backgroundOpa.setVisibility(View.GONE);
                timePickerFixedLinkTime.setVisibility(View.GONE);
                findAllContent();
                break;
            case R.id.learn_turn_off_ele_notification:
                setClickEventsSet();
                break;
            // Both answers close the prompt the same way and reopen the seasonal sleep panel.
            case R.id.yes_:
                seasonalSleepSmallLayout2.setVisibility(View.GONE);
                seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                seasonalSleepSmallLayout3.setVisibility(View.GONE);
                seasonalSleepSmallLayout1.setVisibility(View.VISIBLE);
                findAllContent();
                break;
            case R.id.no_thanks_:
                seasonalSleepSmallLayout2.setVisibility(View.GONE);
                seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                seasonalSleepSmallLayout3.setVisibility(View.GONE);
                seasonalSleepSmallLayout1.setVisibility(View.VISIBLE);
                findAllContent();
                break;
        }
    }


}
