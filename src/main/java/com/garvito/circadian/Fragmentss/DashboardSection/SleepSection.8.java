package com.garvito.circadian.Fragmentss.DashboardSection;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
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
import java.util.Date;

/**
 * Settings fragment for the sleep section. Each of bed time, wake time and turn-off-electronics
 * has two parallel sets of views and offsets, one for alarms and one for notifications. Seasonal
 * sleep duration and wake-time linking are handled here too, and the results are written through
 * SessionManagerSharedPref.
 */
public class SleepSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    private ImageView backgroundOpa;
    private TextView bedtimeAlarmToggleTime;
    private Date bedtimeDateAlarm;
    private Date bedtimeDateNotification;
    private TextView bedtimeNotificationToggleTime;
    private TextView bedtimeOffsetAlarm;
    private TextView bedtimeOffsetNotification;
    private SeekBar bedtimeSeekBarAlarm;
    private SeekBar bedtimeSeekBarNotification;
    private TextView bedtimeSeekBarTextVAlarm;
    private TextView bedtimeSeekBarTextVNotification;
    private ConstraintLayout bedtimeSmallLayout;
    private ConstraintLayout bedtimeSmallLayoutNotification;
    private String bedtimeStringAlarm;
    private String bedtimeStringNotification;
    private TextView circadianRingtoneBedTime;
    private TextView circadianRingtoneElec;
    private TextView circadianRingtoneWakeTime;
    private TextView customRingtoneBedTime;
    private TextView customRingtoneElec;
    private TextView customRingtoneWakeTime;
    private TextView fixedSleepTimeSet;
    private RelativeLayout fixedWakeTimeRL;
    private TextView fixedWakeTimeSet2;
    private TextView fixedwaketimeTxt;
    private LinearLayout linkWakeTimeAlert;
    private RelativeLayout linkWakeTimeRL;
    private ConstraintLayout linkWakeTimeSunriseSmallLayout;
    private TextView linkwakeTimeON;
    private TextView linkwaketimeTxt;
    private NumberPicker np1;
    private NumberPicker np2;
    private NumberPicker np3;
    private SeekBar seasonalSeekbar;
    private TextView seasonalSleepAlertOnOff;
    private ConstraintLayout seasonalSleepSmallLayout1;
    private ConstraintLayout seasonalSleepSmallLayout2;
    private ConstraintLayout seasonalSleepSmallLayout3;
    private ConstraintLayout seasonalSleepTopLayout1;
    private TextView seekbarSeasonalTimeTxt;
    private String selectTime;
    private SessionManagerSharedPref sharedPref;
    private Context thisContext;
    private ConstraintLayout timePickerFixedLinkTime;
    private TextView turnOffAlarmToggleTime;
    private Date turnOffDateAlarm;
    private Date turnOffDateNotification;
    private ConstraintLayout turnOffElectronicsMainLayout;
    private ConstraintLayout turnOffElectronicsMainLayoutNotification;
    private ConstraintLayout turnOffElectronicsSmallLayout;
    private ConstraintLayout turnOffElectronicsSmallLayoutNotification;
    private TextView turnOffNotificationToggleTime;
    private TextView turnOffOffsetAlarm;
    private TextView turnOffOffsetNotification;
    private SeekBar turnOffSeekBarAlarm;
    private SeekBar turnOffSeekBarNotification;
    private TextView turnOffSeekBarTextVAlarm;
    private TextView turnOffSeekBarTextVNotification;
    private String turnOffStringAlarm;
    private String turnOffStringNotification;
    private ImageView wakeTimeAlertImage;
    private TextView wakeTimeAlertOnOFF;
    private Date wakeTimeDateAlarm;
    private Date wakeTimeDateNotification;
    private TextView wakeTimeOffsetAlarm;
    private TextView wakeTimeOffsetNotification;
    private SeekBar wakeTimeSeekBarAlarm;
    private SeekBar wakeTimeSeekBarNotification;
    private TextView wakeTimeSeekBarTextVAlarm;
    private TextView wakeTimeSeekBarTextVNotification;
    private ConstraintLayout wakeTimeSmallLayout;
    private ConstraintLayout wakeTimeSmallLayoutNotification;
    private String wakeTimeStringAlarm;
    private String wakeTimeStringNotification;
    private TextView waketimeAlarmToggleTime;
    private TextView waketimeNotificationToggleTime;
    /**
     * Alarm offsets change in steps of 5 through the plus and minus buttons. The guards keep
     * turn-off within 0 to 270 (265 + 5 is the largest step up) and bed and wake time within 0 to
     * 120 (115 + 5). Changing a step size or a guard changes these limits.
     */
    private int turnOffintValueAlarm = 240, bedtimeintValueAlarm = 60, wakeTimeintValueAlarm = 60;
    /**
     * The notification offsets follow the same limits as the alarm offsets: 0 to 270 for turn-off
     * and 0 to 120 for bed and wake time, all in steps of 5. They start from the same defaults but
     * are stored and changed separately.
     */
    private int turnOffintValueNotification = 240, bedtimeintValueNotification = 60, wakeTimeintValueNotification = 60;
    /**
     * Seasonal sleep value used as the seasonal seek bar progress. The plus button moves it in
     * steps of 15, and its guard of 345 caps it at 360.
     */
    private int seekbarintValue = 120;

    @Override
    public void onClick(View view) {
        // A fresh rounded drawable in the sleep colour is built on each click. It is the highlight
        // applied to whichever option the click selects, such as a ringtone choice or the fixed
        // wake-time row.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setColor(getResources().getColor(R.color.sleep));
        switch (view.getId()) {
            case R.id.back_:
                ((DashboardPage) getActivity()).onBackPressed();
                break;
            case R.id.alarm_not_selected:
                // Both branches call setAlarmSelected(), so the alarm tab is selected whatever the
                // notification layout's visibility.
                if (turnOffElectronicsMainLayoutNotification.getVisibility() == View.VISIBLE) {
                    setAlarmSelected();
                } else {
                    setAlarmSelected();
                }
                findAllContent();
                break;
            case R.id.alarm_selected:
                if (turnOffElectronicsMainLayoutNotification.getVisibility() == View.VISIBLE) {
                    setAlarmSelected();
                } else {
                    setAlarmSelected();
                }
                findAllContent();
                break;
            case R.id.notification_not_Selected:
                // Both branches call setNotificationSelected(), so the notification tab is
                // selected whatever the alarm layout's visibility.
                if (turnOffElectronicsMainLayout.getVisibility() == View.VISIBLE) {
                    setNotificationSelected();
                } else {
                    setNotificationSelected();
                }
                findAllContent();
                break;
            case R.id.notification_Selected:
                if (turnOffElectronicsMainLayout.getVisibility() == View.VISIBLE) {
                    setNotificationSelected();
                } else {
                    setNotificationSelected();
                }
                findAllContent();
                break;
            // The small panels work like an accordion. Opening one closes the other panels of the
            // same kind, closes the seasonal and sunrise panels, and shows the seasonal top row
            // again. Tapping an open panel only closes that panel.
            case R.id.bedtime_notification_layout:
                if (bedtimeSmallLayoutNotification.getVisibility() == View.GONE) {
                    bedtimeSmallLayoutNotification.setVisibility(View.VISIBLE);
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);
                    wakeTimeSmallLayoutNotification.setVisibility(View.GONE);
                    seasonalSleepSmallLayout1.setVisibility(View.GONE);
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepSmallLayout3.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                    linkWakeTimeSunriseSmallLayout.setVisibility(View.GONE);
                    // The layout refresh runs on both open and close, so the notification view is
                    // redrawn either way.
                    setNotificationLayout();
                } else {
                    bedtimeSmallLayoutNotification.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                findAllContent();
                break;
            case R.id.bedtime_alarm_layout:
                if (bedtimeSmallLayout.getVisibility() == View.GONE) {
                    turnOffElectronicsSmallLayout.setVisibility(View.GONE);
                    bedtimeSmallLayout.setVisibility(View.VISIBLE);
                    wakeTimeSmallLayout.setVisibility(View.GONE);
                    seasonalSleepSmallLayout1.setVisibility(View.GONE);
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepSmallLayout3.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                    linkWakeTimeSunriseSmallLayout.setVisibility(View.GONE);
                    // The layout refresh runs on both open and close, so the alarm view is redrawn
                    // either way.
                    setAlarmLayout();
                } else {
                    bedtimeSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                findAllContent();
                break;
            case R.id.wake_time_notification_layout:
                if (wakeTimeSmallLayoutNotification.getVisibility() == View.GONE) {
                    wakeTimeSmallLayoutNotification.setVisibility(View.VISIBLE);
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);
                    bedtimeSmallLayoutNotification.setVisibility(View.GONE);
                    seasonalSleepSmallLayout1.setVisibility(View.GONE);
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepSmallLayout3.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                    linkWakeTimeSunriseSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                } else {
                    wakeTimeSmallLayoutNotification.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                findAllContent();
                break;
            case R.id.wake_time_alarm_layout:
                if (wakeTimeSmallLayout.getVisibility() == View.GONE) {
                    wakeTimeSmallLayout.setVisibility(View.VISIBLE);
                    turnOffElectronicsSmallLayout.setVisibility(View.GONE);
                    bedtimeSmallLayout.setVisibility(View.GONE);
                    seasonalSleepSmallLayout1.setVisibility(View.GONE);
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepSmallLayout3.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                    linkWakeTimeSunriseSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                } else {
                    wakeTimeSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                findAllContent();
                break;
            case R.id.turn_off_ele_notification_layout:
                if (turnOffElectronicsSmallLayoutNotification.getVisibility() == View.GONE) {
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.VISIBLE);
                    bedtimeSmallLayoutNotification.setVisibility(View.GONE);
                    wakeTimeSmallLayoutNotification.setVisibility(View.GONE);
                    seasonalSleepSmallLayout1.setVisibility(View.GONE);
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepSmallLayout3.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                    linkWakeTimeSunriseSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                } else {
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                findAllContent();
                break;
            case R.id.turn_off_ele_alarm_layout:
                if (turnOffElectronicsSmallLayout.getVisibility() == View.GONE) {
                    turnOffElectronicsSmallLayout.setVisibility(View.VISIBLE);
                    bedtimeSmallLayout.setVisibility(View.GONE);
                    wakeTimeSmallLayout.setVisibility(View.GONE);
                    seasonalSleepSmallLayout1.setVisibility(View.GONE);
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepSmallLayout3.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                    linkWakeTimeSunriseSmallLayout.setVisibility(View.GONE);
                } else {
                    turnOffElectronicsSmallLayout.setVisibility(View.GONE);
                }
                // Unlike the other alarm panels, the layout refresh here is moved out of the
                // branches. It still runs whether the panel was opened or closed.
                setAlarmLayout();
                findAllContent();
                break;
            case R.id.plus_bedtime_alarm:
                // A value of 115 or less may step up, so the largest result is 120. Above that the
                // press does nothing to the value, but the details are still redrawn.
                if (bedtimeintValueAlarm <= 115)
                    bedtimeintValueAlarm = bedtimeintValueAlarm + 5;
                // The first argument is always 0 in these calls. The type tag ("bed", "wake" or
                // "turnoff") tells setAlarmDetails which reminder the seek bar, text views and
                // offset label belong to.
                setAlarmDetails(0, bedtimeintValueAlarm, bedtimeSeekBarAlarm,
                        bedtimeSeekBarTextVAlarm, bedtimeStringAlarm, bedtimeDateAlarm,
                        bedtimeAlarmToggleTime, "bed", bedtimeOffsetAlarm);
                findAllContent();
                break;
            case R.id.minus_bedtime_alarm:
                // A value of 5 or more may step down, so the value never goes below 0.
                if (bedtimeintValueAlarm >= 5)
                    bedtimeintValueAlarm = bedtimeintValueAlarm - 5;
                setAlarmDetails(0, bedtimeintValueAlarm, bedtimeSeekBarAlarm,
                        bedtimeSeekBarTextVAlarm, bedtimeStringAlarm, bedtimeDateAlarm,
                        bedtimeAlarmToggleTime, "bed", bedtimeOffsetAlarm);
                findAllContent();
                break;
            case R.id.plus_bedtime_notification:
                if (bedtimeintValueNotification <= 115)
                    bedtimeintValueNotification = bedtimeintValueNotification + 5;
                // Same as the alarm path, but the values go to setNotificationDetails with the
                // notification views.
                setNotificationDetails(0, bedtimeintValueNotification, bedtimeSeekBarNotification,
                        bedtimeSeekBarTextVNotification, bedtimeStringNotification, bedtimeDateNotification,
                        bedtimeNotificationToggleTime, "bed", bedtimeOffsetNotification);
                findAllContent();
                break;
            case R.id.minus_bedtime_notification:
                if (bedtimeintValueNotification >= 5)
                    bedtimeintValueNotification = bedtimeintValueNotification - 5;
                setNotificationDetails(0, bedtimeintValueNotification, bedtimeSeekBarNotification,
                        bedtimeSeekBarTextVNotification, bedtimeStringNotification, bedtimeDateNotification,
                        bedtimeNotificationToggleTime, "bed", bedtimeOffsetNotification);
                findAllContent();
                break;
            case R.id.plus_turn_off_ele_alarm:
                // The turn-off offset has a wider range than bed and wake time. At 265 or less it
                // may step up, so it tops out at 270.
                if (turnOffintValueAlarm <= 265)
                    turnOffintValueAlarm = turnOffintValueAlarm + 5;
                setAlarmDetails(0, turnOffintValueAlarm, turnOffSeekBarAlarm,
                        turnOffSeekBarTextVAlarm, turnOffStringAlarm, turnOffDateAlarm,
                        turnOffAlarmToggleTime, "turnoff", turnOffOffsetAlarm);
                findAllContent();
                break;
            case R.id.minus_turn_off_ele_alarm:
                if (turnOffintValueAlarm >= 5)
                    turnOffintValueAlarm = turnOffintValueAlarm - 5;
                setAlarmDetails(0, turnOffintValueAlarm, turnOffSeekBarAlarm,
                        turnOffSeekBarTextVAlarm, turnOffStringAlarm, turnOffDateAlarm,
                        turnOffAlarmToggleTime, "turnoff", turnOffOffsetAlarm);
                findAllContent();
                break;
            case R.id.plus_turn_off_ele_notification:
                if (turnOffintValueNotification <= 265)
                    turnOffintValueNotification = turnOffintValueNotification + 5;
                setNotificationDetails(0, turnOffintValueNotification, turnOffSeekBarNotification,
                        turnOffSeekBarTextVNotification, turnOffStringNotification, turnOffDateNotification,
                        turnOffNotificationToggleTime, "turnoff", turnOffOffsetNotification);
                findAllContent();
                break;
            case R.id.minus_turn_off_ele_notification:
                if (turnOffintValueNotification >= 5)
                    turnOffintValueNotification = turnOffintValueNotification - 5;
                setNotificationDetails(0, turnOffintValueNotification, turnOffSeekBarNotification,
                        turnOffSeekBarTextVNotification, turnOffStringNotification, turnOffDateNotification,
                        turnOffNotificationToggleTime, "turnoff", turnOffOffsetNotification);
                findAllContent();
                break;
            case R.id.plus_wake_time_alarm:
                if (wakeTimeintValueAlarm <= 115)
                    wakeTimeintValueAlarm = wakeTimeintValueAlarm + 5;
                setAlarmDetails(0, wakeTimeintValueAlarm, wakeTimeSeekBarAlarm,
                        wakeTimeSeekBarTextVAlarm, wakeTimeStringAlarm, wakeTimeDateAlarm,
                        waketimeAlarmToggleTime, "wake", wakeTimeOffsetAlarm);
                findAllContent();
                break;
            case R.id.minus_wake_time_alarm:
                if (wakeTimeintValueAlarm >= 5)
                    wakeTimeintValueAlarm = wakeTimeintValueAlarm - 5;
                setAlarmDetails(0, wakeTimeintValueAlarm, wakeTimeSeekBarAlarm,
                        wakeTimeSeekBarTextVAlarm, wakeTimeStringAlarm, wakeTimeDateAlarm,
                        waketimeAlarmToggleTime, "wake", wakeTimeOffsetAlarm);
                findAllContent();
                break;
            case R.id.plus_wake_time_notification:
                if (wakeTimeintValueNotification <= 115)
                    wakeTimeintValueNotification = wakeTimeintValueNotification + 5;
                setNotificationDetails(0, wakeTimeintValueNotification, wakeTimeSeekBarNotification,
                        wakeTimeSeekBarTextVNotification, wakeTimeStringNotification, wakeTimeDateNotification,
                        waketimeNotificationToggleTime, "wake", wakeTimeOffsetNotification);
                findAllContent();
                break;
            case R.id.minus_wake_time_notification:
                if (wakeTimeintValueNotification >= 5)
                    wakeTimeintValueNotification = wakeTimeintValueNotification - 5;
                setNotificationDetails(0, wakeTimeintValueNotification, wakeTimeSeekBarNotification,
                        wakeTimeSeekBarTextVNotification, wakeTimeStringNotification, wakeTimeDateNotification,
                        waketimeNotificationToggleTime, "wake", wakeTimeOffsetNotification);
                findAllContent();
                break;
            // The two ringtone buttons in each pair are styled as opposites: one gets the
            // sleep-coloured highlight and sleep text colour, the other loses its background and
            // uses the border colour.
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
                    // The rounded sleep drawable is set last, so it replaces the background set a
                    // few lines above.
                    circadianRingtoneBedTime.setBackground(gradientDrawable);
                }
                // The built-in circadian ringtone for bed time is recorded under the "bedtime"
                // key.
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
                    customRingtoneBedTime.setBackground(gradientDrawable);
                }
                // The custom option opens the ringtone picker for bed time. The string and number
                // passed here must match what the picker's result handler expects.
                callRingtonePicker("bedTime", 1);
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
                    circadianRingtoneWakeTime.setBackground(gradientDrawable);
                }
                // The built-in ringtone choice for wake time is recorded under the "waketime" key.
                selectedring("waketime");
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
                    customRingtoneWakeTime.setBackground(gradientDrawable);
                }
                // Opens the ringtone picker for wake time with its own key and number.
                callRingtonePicker("wakeTime", 2);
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
                    circadianRingtoneElec.setBackground(gradientDrawable);
                }
                // The built-in ringtone choice for turning off electronics is recorded under the
                // "turnoff" key.
                selectedring("turnoff");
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
                    customRingtoneElec.setBackground(gradientDrawable);
                }
                // Opens the ringtone picker for turning off electronics. Its number is 0, unlike
                // the 1 for bed time and 2 for wake time.
                callRingtonePicker("turnOffElect", 0);
                break;

            // Every "learn" link, for both alarms and notifications, runs the same handler.
            case R.id.learn_bedtime_notification:
                setClickEventsSet();
                break;
            case R.id.learn_bedtime_:
                setClickEventsSet();
                break;
            case R.id.learn_wake_time_notification:
                setClickEventsSet();
                break;
            case R.id.learn_wake_time_:
                setClickEventsSet();
                break;
            case R.id.learn_turn_off_ele_notification:
                setClickEventsSet();
                break;
            case R.id.learn_turn_off_ele_:
                setClickEventsSet();
                break;
            // Opening the seasonal duration panel closes all six reminder panels and the sunrise
            // panel.
            case R.id.seasonal_sleep_duration:
                if (seasonalSleepSmallLayout1.getVisibility() == View.GONE) {
                    seasonalSleepSmallLayout1.setVisibility(View.VISIBLE);
                    wakeTimeSmallLayout.setVisibility(View.GONE);
                    turnOffElectronicsSmallLayout.setVisibility(View.GONE);
                    bedtimeSmallLayout.setVisibility(View.GONE);
                    wakeTimeSmallLayoutNotification.setVisibility(View.GONE);
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);
                    bedtimeSmallLayoutNotification.setVisibility(View.GONE);
                    linkWakeTimeSunriseSmallLayout.setVisibility(View.GONE);
                } else {
                    seasonalSleepSmallLayout1.setVisibility(View.GONE);
                }
                // The settings layout is refreshed whether the panel was opened or closed.
                setSettingLayout();
                findAllContent();
                break;
            case R.id.minus_lng_sleep:
                if (seekbarintValue >= 5)
                    seekbarintValue = seekbarintValue - 15;
                // The seek bar is given the new value before the text is rebuilt, so
                // setTextForData() reads the updated progress.
                seasonalSeekbar.setProgress(seekbarintValue);
                setTextForData();
                findAllContent();
                break;
            case R.id.plus_lng_sleep:
                if (seekbarintValue <= 345)
                    seekbarintValue = seekbarintValue + 15;
                seasonalSeekbar.setProgress(seekbarintValue);
                setTextForData();
                findAllContent();
                break;
            case R.id.more_:
                // The next page gets a depth of mInt + 1, both as the factory argument and in the
                // bundle under this key.
                Bundle i = new Bundle();
                i.putInt("com.ncapdevi.sample.argsInstance", (mInt + 1));
                MoreSettingsPage page = MoreSettingsPage.newInstance(mInt + 1);
                page.setArguments(i);
                mFragmentNavigation.pushFragment(page);
                break;
            case R.id.link_wake_rl:
                // Linking to sunrise means the wake time is always the sunrise time, converted to
                // 12-hour form.
                setLinkSelection();
                sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                // The bed time is worked out backwards from the new wake time. The changed
                // duration is used only when one has been saved and the sleep alert is on.
                // Otherwise the default duration is used.
                if (sharedPref.getSleepDurationAfterChange(thisContext) == "")
                    sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                else {
                    if (!sharedPref.getSleepAlert(thisContext))
                        sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                    else
                        sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));
                }
                // setAllTimings runs after the wake and bed times are stored, so the reminder
                // times are built from the new values.
                setAllTimings("change");
                findAllContent();
                break;
            case R.id.link_sleep_rl:
                // Links bed time to the default duration only. Any saved changed duration is
                // ignored on this path.
                setFixedTimeSelectionSeasonalSleep();
                sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                setAllTimings("change");
                findAllContent();
                break;
            case R.id.fixed_wake_rl:
                setFixedTimeSelection();
                // Manual wake time if one was picked, otherwise sunrise
                sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getwakeManualTime(thisContext)!="" ? sharedPref.getwakeManualTime(thisContext):sharedPref.getSunriseTime(thisContext)));
                // Uses the same rule for choosing a duration as the sunrise link above.
                if (sharedPref.getSleepDurationAfterChange(thisContext) == "")
                    sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                else {
                    if (!sharedPref.getSleepAlert(thisContext))
                        sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                    else
                        sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));

                }
                setAllTimings("change");
                findAllContent();
                break;
            case R.id.cancel___:
                backgroundOpa.setVisibility(View.GONE);
                timePickerFixedLinkTime.setVisibility(View.GONE);
                fixedWakeTimeRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                fixedWakeTimeSet2.setTextColor(getResources().getColor(R.color.loc_border));
                fixedwaketimeTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));
                fixedwaketimeTxt.setText(getString(R.string.txt_161));
                findAllContent();
                break;
            case R.id.save___:
                // np1 holds the hour (1 to 12), np2 the minute and np3 the half of the day, where
                // 1 means am. The result is a 24-hour time for display.
                String min = String.valueOf(np2.getValue());
                Log.e("waketieme232_66,", min + "");
                Log.e("waketieme232_66,1", ".." + np1.getValue());
                Log.e("waketieme232_66,12", ".." + Utils.convert12Hour(np1.getValue() + ":" + min));
                Log.e("waketieme232_66,13", ".." + Utils.convert24Hour(Utils.convert12Hour(np1.getValue() + ":" + min)));
                String time = "";
                if (min.length() == 1) {
                    // 12 am becomes hour 0. Any other am hour is kept as it is.
                    if (np3.getValue() == 1) {
                        if (np1.getValue() == 12)
                            time = Utils.convert24Hour(Utils.convert12Hour("0" + ":" + min));
                        else
                            time = Utils.convert24Hour(Utils.convert12Hour(np1.getValue() + ":" + min));
                    } else {
                        // 12 pm stays 12. Any other pm hour gets 12 added: 7:05 pm becomes 19 with
                        // minute "5" before the conversions.
                        if (np1.getValue() == 12)
                            time = Utils.convert24Hour(Utils.convert12Hour(np1.getValue() + ":" + min));
                        else
                            time = Utils.convert24Hour(Utils.convert12Hour((np1.getValue() + 12) + ":" + min));
                    }
                } else {
                    if (np3.getValue() == 1) {
                        if (np1.getValue() == 12)
                            time = Utils.convert24Hour(Utils.convert12Hour("0" + ":" + min));
                        else
                            time = Utils.convert24Hour(Utils.convert12Hour(np1.getValue() + ":" + min));
                    } else {
                        if (np1.getValue() == 12)
                            time = Utils.convert24Hour(Utils.convert12Hour(np1.getValue() + ":" + min));
                        else
                            time = Utils.convert24Hour(Utils.convert12Hour((np1.getValue() + 12) + ":" + min));
                    }

                }
                // The wake time is shown in 24-hour form only when that format is set. Otherwise
                // it is converted back to 12-hour form.
                if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24"))
                    fixedWakeTimeSet2.setText(time);
                else
                    fixedWakeTimeSet2.setText(Utils.convert12Hour(time));
                Log.e("waketieme232_6623,", time);
                String am = "";
                if (np3.getValue() == 1)
                    am = "am";
                else
                    am = "pm";
                String hr = "";
                // The stored wake time needs a two-digit hour and minute with the am/pm suffix
                // attached. For example, 7, 5 and pm give "07:05pm".
                if (np1.getValue() <= 9)
                    hr = "0" + np1.getValue();
                else
                    hr = String.valueOf(np1.getValue());
                String minpick = "";
                if (np2.getValue() >= 10)
                    minpick = String.valueOf(np2.getValue());
                else
                    minpick = "0" + np2.getValue();
                // The wake time must be saved before the bed time below, because the bed time is
                // read back from it.
                sharedPref.setWakeTime(getActivity(), hr + ":" + minpick + am);
                if (!sharedPref.getSleepAlert(thisContext))
                    sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                else
                    sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));

                // The manual time is also kept in 24-hour form. The fixed-wake row reuses it, and
                // the picker opening below parses it.
                sharedPref.setwakeManualTime(thisContext, Utils.convert24Hour(hr + ":" + minpick + am));
                linkWakeTimeRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                // Choosing a fixed time switches the sunrise link off visually and turns the
                // wake-time alert on.
                linkwakeTimeON.setText("off");
                linkwakeTimeON.setTextColor(getResources().getColor(R.color.loc_border));
                linkwaketimeTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));
                timePickerFixedLinkTime.setVisibility(View.GONE);
                backgroundOpa.setVisibility(View.GONE);
                fixedWakeTimeRL.setBackground(gradientDrawable);
                fixedWakeTimeSet2.setTextColor(getResources().getColor(R.color.wh_txt_color));
                fixedwaketimeTxt.setTextColor(getResources().getColor(R.color.main_back));
                fixedwaketimeTxt.setText(getString(R.string.txt_146));
                if (np3.getValue() == 1)
                    selectTime = np1.getValue() + ":" + np2.getValue() + " am";
                else
                    selectTime = np1.getValue() + ":" + np2.getValue() + " pm";
                linkWakeTimeAlert.setVisibility(View.VISIBLE);
                sharedPref.setwaketimeAlert(thisContext, true);
                wakeTimeAlertOnOFF.setText("off");
                wakeTimeAlertImage.setVisibility(View.VISIBLE);
                // Reminder timings are rebuilt only after both times and the alert flag are saved.
                setAllTimings("change");
                findAllContent();
                break;
            case R.id.fixed_time_txt2:
                // If no manual wake time exists yet, the picker starts from sunrise, and that
                // sunrise time is kept as the manual time.
                if (sharedPref.getwakeManualTime(thisContext) == "")
                    sharedPref.setwakeManualTime(thisContext, sharedPref.getSunriseTime(thisContext));
                // The hour is the text before the first ':'. The minute is the two characters
                // after it, so "06:45" gives 6 and 45. The stored string must contain ':' followed
                // by at least two digits, or parsing throws.
                np1.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(0, sharedPref.getwakeManualTime(thisContext).indexOf(":"))));
                np2.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(sharedPref.getwakeManualTime(thisContext).indexOf(":") + 1, sharedPref.getwakeManualTime(thisContext).indexOf(":") + 3)));
                backgroundOpa.setVisibility(View.VISIBLE);
                timePickerFixedLinkTime.setVisibility(View.VISIBLE);
                findAllContent();
                break;
            case R.id.fixed_time_txt2_2:
                // This is the same picker opening as fixed_time_txt2, reached from a second view.
                if (sharedPref.getwakeManualTime(thisContext) == "")
                    sharedPref.setwakeManualTime(thisContext, sharedPref.getSunriseTime(thisContext));
                np1.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(0, sharedPref.getwakeManualTime(thisContext).indexOf(":"))));
                np2.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(sharedPref.getwakeManualTime(thisContext).indexOf(":") + 1, sharedPref.getwakeManualTime(thisContext).indexOf(":") + 3)));
                backgroundOpa.setVisibility(View.VISIBLE);
                timePickerFixedLinkTime.setVisibility(View.VISIBLE);
                findAllContent();
                break;
            case R.id.wake_time_sunrise:
                // The sunrise panel follows the accordion rule: opening it closes the reminder
                // panels and the seasonal duration panel.
                if (linkWakeTimeSunriseSmallLayout.getVisibility() == View.GONE) {
                    linkWakeTimeSunriseSmallLayout.setVisibility(View.VISIBLE);
                    wakeTimeSmallLayout.setVisibility(View.GONE);
                    turnOffElectronicsSmallLayout.setVisibility(View.GONE);
                    bedtimeSmallLayout.setVisibility(View.GONE);
                    wakeTimeSmallLayoutNotification.setVisibility(View.GONE);
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);
                    bedtimeSmallLayoutNotification.setVisibility(View.GONE);
                    seasonalSleepSmallLayout1.setVisibility(View.GONE);
                } else {
                    linkWakeTimeSunriseSmallLayout.setVisibility(View.GONE);
                }
                setSettingLayout();
                findAllContent();
                break;
            case R.id.fixed_sleep_rl:
                setFixedTimeSelectionSleep();
                findAllContent();
                break;
            case R.id.fixed_sleep_txt1:
                setFixedTimeSelectionSleep();
                // The changed duration is used whenever one has been saved. The sleep alert flag
                // is not checked on this path.
                if (sharedPref.getSleepDurationAfterChange(thisContext) == "")
                    sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                else
                    sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));
                setAllTimings("change");
                findAllContent();
                break;
            case R.id.fixed_sleep_txt2:
                // Opens the duration editor in place of the top row and the prompt panel.
                seasonalSleepSmallLayout2.setVisibility(View.VISIBLE);
                seasonalSleepTopLayout1.setVisibility(View.GONE);
                seasonalSleepSmallLayout3.setVisibility(View.GONE);
                findAllContent();
                break;
            case R.id.save_:
                // With the sleep alert on, the page goes back to the top row. With it off, the
                // third panel is shown instead.
                if (sharedPref.getSleepAlert(thisContext)) {
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                    seasonalSleepSmallLayout3.setVisibility(View.GONE);
                } else {
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.GONE);
                    seasonalSleepSmallLayout3.setVisibility(View.VISIBLE);
                }
                // Drops a leading '+' from the seek bar text, so "+X" is stored as "X". This
                // assumes the '+' can only appear as the first character.
                if (seekbarSeasonalTimeTxt.getText().toString().contains("+"))
                    fixedSleepTimeSet.setText(seekbarSeasonalTimeTxt.getText().toString().substring(1, seekbarSeasonalTimeTxt.getText().toString().length()));
                else
                    fixedSleepTimeSet.setText(seekbarSeasonalTimeTxt.getText().toString().substring(0, seekbarSeasonalTimeTxt.getText().toString().length()));
                // The duration is saved from the label text just set, so later bed-time
                // calculations use the same string the user sees.
                sharedPref.setSleepDurationAfterChange(thisContext, fixedSleepTimeSet.getText().toString());
                setTextForData();
                setFixedTimeSelectionSleep();
                seasonalSleepAlertOnOff.setText("off");
                findAllContent();
                break;
            case R.id.yes_:
                // Returns to the top row and reopens the duration panel. no_thanks_ does exactly
                // the same.
                seasonalSleepSmallLayout2.setVisibility(View.GONE);
                seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                seasonalSleepSmallLayout3.setVisibility(View.GONE);
                seasonalSleepSmallLayout1.setVisibility(View.VISIBLE);
                findAllContent();
                break;
            case R.id.cancel_:
                // Returns to the top row without reopening the duration panel.
                seasonalSleepSmallLayout2.setVisibility(View.GONE);
                seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                seasonalSleepSmallLayout3.setVisibility(View.GONE);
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
