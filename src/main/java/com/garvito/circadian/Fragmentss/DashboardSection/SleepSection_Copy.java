package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.suke.widget.SwitchButton;
import java.text.ParseException;

/**
 * Fragment for the sleep section of the dashboard: alarm and notification toggles, offset
 * seekbars, ringtone choice, fixed versus relative wake time and seasonal sleep duration. It
 * listens for clicks, seekbar changes, switch changes, ringtone selection and touches on its own
 * behalf, so one instance is the listener for many views.
 */
public class SleepSection_Copy extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    private ConstraintLayout seasonalSleepSmallLayout3, seasonalSleepSmallLayout2;

    RecyclerView recycler_ringtone;
    private Handler alarmHandler, notificationHandler;
    private View extraView_Alarm, extraView_Noti;

    int myselectedColorID;

    private View rootView;

    /**
     * These fields are static, so they hold views of the most recently initialised instance and
     * outlive it; other classes can reach them without a reference to this fragment.
     */
    public static ImageView closesleep;
    private int deviceWidth;
    private TextView learnturnoffalarm, learnbedtimealarm,
            learnwaketimealarm,
            learnturnoffnotification, learnbedtimenotification,
            learnwaketimenotifcation;
    public static RelativeLayout relativeLayout_sleep;
    public static TextView donesleep;

    private TextView alertText2SelectedWake;
    private LinearLayout notificationBoxSelected;
    private LinearLayout fixedWakeTimeAlertView;
    private LinearLayout alarmBoxSelected;
    private LinearLayout notificationBoxNotSelected;
    private LinearLayout alarmBoxNotSelected;
    private ImageView backBtn;
    private ImageView moreBtn;
    private TextView bedtimeAlarmToggleTime, bedtimeNotificationToggleTime;
    private TextView endSleepTime;
    private ScrollView scrollView;
    private ConstraintLayout bedtimeMainLayout, seasonalSleepMainLayout, fixedWakeTimeLayout, relativeWakeTimeLayout;
    private ConstraintLayout bedtimeMainLayoutNotification;
    private ConstraintLayout bedtimeSmallLayout;
    private ConstraintLayout bedtimeSmallLayoutNotification;
    private ConstraintLayout relativeWakeTimeSmallLayout;

    private ImageView backgroundOpa;

    private RelativeLayout seasonalSleepRL, fixedSleepRL;

    private ConstraintLayout fixedWakeTimeSmallLayout, seasonalSleepSmallLayout1, seasonalSleepTopLayout1,
            seasonalSleepNewSmallLayout, seasonalSleepNewMainLayout;

    private TextView seasonalSleepON, relativeWakeTimeOffsetName, relativeWakeTimeOffsetName2, cancelFixedTime, fixedsleepTxt;
    private TextView fixedwaketimeTxt, seasonalTimeTop, fixedSleepTimeSet, fixedWakeTimeSet2,
            backToMainScreen, actualWakeTimeText;
    private TextView saveFixedTime;
    private SwitchButton fixedWaketimeSwitchButton, relativeWakeTimeSwitchButton;

    private TextView customRingtoneElec, customRingtoneBedTime, customRingtoneWakeTime;
    private TextView circadianRingtoneElec, circadianRingtoneBedTime, circadianRingtoneWakeTime;
    private String bedtimeRingtoneAlarm;

    private ConstraintLayout alarmAnimLayout, notificationAnimLayout;

    private ImageView bedtimeMinusImage, bedtimePlusImage;

    private ImageView bedtimeMinusImageNotification, bedtimePlusImageNotification;
    private ImageView minusImageRelativeSeekbarValue, plusImageRelativeSeekbarValue;

    private SeekBar bedtimeSeekBarAlarm;
    private SeekBar bedtimeSeekBarNotification, relativewaketimeSeekbarSunDay;

    private SwitchButton bedtimeSwitchButtonAlarm;
    private SwitchButton bedtimeSwitchButtonNotification;
    private ImageView alarm_img1, notification_img1;
    private TextView alarm_text1, notification_text1;

    private TextView bedtimeSeekBarTextVAlarm;
    private TextView bedtimeSeekBarTextVNotification;
    private TextView relativeWakeSelectedTimeValue;
    private TextView relativDaybreakLayoutSelected, relativeSunriseLayoutSelected;
    private TextView bedtimeOffsetAlarm, bedtimeOffsetNotification;

    private TextView cancelSeekbarSeasonalTxt, saveSeekbarSeasonalTxt, nothanksScrren3Txt;
    private TextView seasonalSleepAlertOnOff;
    private ImageView seasonalSleepAlertImage;
    private LinearLayout seasonalWakeTimeAlert;
    private SeekBar seasonalSeekbar;

    private ImageView minusSeekbarSeasonalTime, plusSeekbarSeasonalTime;
    private ImageView minusImageNewSleepDurationValue, plusImageNewSleepDurationValue;

    /**
     * Wires every view from rootView, restores saved state from sharedPref and attaches listeners.
     * rootView must already be inflated before this runs, since every lookup goes through it.
     */
    private void init() {
        // Falls back to the hosting activity when no context was set, so the sharedPref calls
        // below that take thisContext have one to use.
        if (thisContext == null) {
            thisContext = getActivity();
        }

        // Hides the other dashboard tabs while this section is open. dashboard_View is made
        // INVISIBLE rather than GONE, so it keeps its place in the layout.
        DashboardPage.myday_View.setVisibility(View.GONE);
        DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
        DashboardPage.learn_View.setVisibility(View.GONE);
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
        // 47 is stored as the learn ID for this section; it is written to shared preferences as
        // its string form.
        myselectedColorID = 47;
/*
        Save in session
 */
        sharedPref.setLearnID(getActivity(), String.valueOf(myselectedColorID));

        extraView_Alarm = rootView.findViewById(R.id.extra_view_alarm);
        extraView_Noti = rootView.findViewById(R.id.extra_view_noti);

        alarmHandler = new Handler();
        notificationHandler = new Handler();

        notification_img1 = rootView.findViewById(R.id.notification_img1);
        notification_text1 = rootView.findViewById(R.id.txt_8);
        alarm_img1 = rootView.findViewById(R.id.alarm_img_1);
        alarm_text1 = rootView.findViewById(R.id.txt_7);

        Animation animationTwo = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        Animation animationThree = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new);
        // The notification panel animation starts 220 ms after the alarm one, so the two slide up
        // one after the other.
        animationThree.setStartOffset(220);

        // Each extra view is shown, animated, then set INVISIBLE straight away. The animation is
        // started on a view that ends up invisible, so the end state after init is hidden.
        extraView_Alarm.setVisibility(View.VISIBLE);
        extraView_Alarm.startAnimation(animationTwo);
        extraView_Alarm.setVisibility(View.INVISIBLE);

        extraView_Noti.setVisibility(View.VISIBLE);
        extraView_Noti.startAnimation(animationThree);
        extraView_Noti.setVisibility(View.INVISIBLE);

        scrollView = rootView.findViewById(R.id.scrollView);

        turnOffAlarmToggleTime = rootView.findViewById(R.id.turn_off_ele_alarm_time1);
        bedtimeAlarmToggleTime = rootView.findViewById(R.id.bedtime_alarm_time1);
        waketimeAlarmToggleTime = rootView.findViewById(R.id.wake_time_alarm_time1);

        turnOffNotificationToggleTime = rootView.findViewById(R.id.turn_off_ele_notification_time1);
        bedtimeNotificationToggleTime = rootView.findViewById(R.id.bedtime_notification_time1);
        waketimeNotificationToggleTime = rootView.findViewById(R.id.wake_time_notification_time1);
        startSleepTime = rootView.findViewById(R.id.start_time);
        endSleepTime = rootView.findViewById(R.id.end_time);

        alertText2SelectedWake = rootView.findViewById(R.id.alert_2);
        notificationBoxSelected = rootView.findViewById(R.id.notification_Selected);
        fixedWakeTimeAlertView = rootView.findViewById(R.id.link_wake_alert);
        alarmBoxSelected = rootView.findViewById(R.id.alarm_selected);
        notificationBoxNotSelected = rootView.findViewById(R.id.notification_not_Selected);
        alarmBoxNotSelected = rootView.findViewById(R.id.alarm_not_selected);

        backBtn = rootView.findViewById(R.id.back_);
        moreBtn = rootView.findViewById(R.id.more_);
        turnOffElectronicsMainLayout = rootView.findViewById(R.id.turn_off_ele_alarm_layout);

        turnOffElectronicsSmallLayout = rootView.findViewById(R.id.turn_off_ele_alarm_layout_2);
        bedtimeMainLayout = rootView.findViewById(R.id.bedtime_alarm_layout);
        bedtimeSmallLayout = rootView.findViewById(R.id.bedtime_alarm_layout_2);
        wakeTimeMainLayout = rootView.findViewById(R.id.wake_time_alarm_layout);
        wakeTimeSmallLayout = rootView.findViewById(R.id.wake_time_alarm_layout_2);
        seasonalSleepMainLayout = rootView.findViewById(R.id.seasonal_sleep_duration);

        fixedWakeTimeLayout = rootView.findViewById(R.id.fixed_waketime_layout);
        relativeWakeTimeLayout = rootView.findViewById(R.id.relative_waketime_layout);
        relativeWakeTimeSmallLayout = rootView.findViewById(R.id.relative_setting_layout_2);
        fixedWakeTimeSmallLayout = rootView.findViewById(R.id.fixed_setting_layout_2);

        seasonalSleepSmallLayout1 = rootView.findViewById(R.id.sleep_setting_layout_2);
        seasonalSleepSmallLayout2 = rootView.findViewById(R.id.seasonal_sleep_2_layout);
        seasonalSleepSmallLayout3 = rootView.findViewById(R.id.seasonal_sleep_3_layout);

        seasonalSleepNewMainLayout = rootView.findViewById(R.id.seasonal_sleep_duration_layout);
        seasonalSleepNewSmallLayout = rootView.findViewById(R.id.sleep_setting_small_layout_2);
        minusImageNewSleepDurationValue = rootView.findViewById(R.id.minus_sleepduration_time_seekbar);
        plusImageNewSleepDurationValue = rootView.findViewById(R.id.plus_sleepduration_time_seekbar);
        sleepDurationNewSeekbar = rootView.findViewById(R.id.sleepduration_time_seekbar);
        sleepDurationValueText1 = rootView.findViewById(R.id.sd_time_txt_2);
        sleepDurationOffsetValueText2 = rootView.findViewById(R.id.offset_sleep_time_value);
        sleepDurationOffsetTimeText3 = rootView.findViewById(R.id.sleep_offset_time);
        sleepDurationOffsetValueBelowText4 = rootView.findViewById(R.id.seekbar_offset_sleepduration_time_value);
        sleepDurationOffsetTimeText5 = rootView.findViewById(R.id.sleep_offset_time_2);

        turnOffElectronicsMainLayoutNotification = rootView.findViewById(R.id.turn_off_ele_notification_layout);
        turnOffElectronicsSmallLayoutNotification = rootView.findViewById(R.id.turn_off_ele_notification_layout_2);
        bedtimeMainLayoutNotification = rootView.findViewById(R.id.bedtime_notification_layout);
        bedtimeSmallLayoutNotification = rootView.findViewById(R.id.bedtime_notification_layout_2);
        wakeTimeMainLayoutNotification = rootView.findViewById(R.id.wake_time_notification_layout);
        wakeTimeSmallLayoutNotification = rootView.findViewById(R.id.wake_time_notification_layout_2);

        seasonalSleepTopLayout1 = rootView.findViewById(R.id.seasonal_sleep_1_layout);
        sleepSettingLayout1 = rootView.findViewById(R.id.sleep_new_layout_1);
        sleepSettingLayout2 = rootView.findViewById(R.id.sleep_new_layout_2);
        seasonalTimeTop = rootView.findViewById(R.id.alert_sleep_2);
        seasonalSleepRL = rootView.findViewById(R.id.link_sleep_rl);
        fixedSleepRL = rootView.findViewById(R.id.fixed_sleep_rl);
        sleepSectionSettingClick = rootView.findViewById(R.id.sleep_section_click_layout);
        seasonalSleepON = rootView.findViewById(R.id.link_sleep_on);
        fixedSleepTimeSet = rootView.findViewById(R.id.fixed_sleep_txt2);
        setFixedWakeTimeClick = rootView.findViewById(R.id.fixed_wake_rl);
        fixedWakeTimeSet2 = rootView.findViewById(R.id.fixed_time_txt2_2);
        fixedwaketimeTxt = rootView.findViewById(R.id.fixed_time_txt1);
        seasonalsleepTxt = rootView.findViewById(R.id.link_sleep_rl_txt1);
        backToMainScreen = rootView.findViewById(R.id.back_to_main);
        actualWakeTimeText = rootView.findViewById(R.id.wake_time_txt_2);
        sunriseDaybreakTextTime = rootView.findViewById(R.id.sunrise_time_add_txt);
        relativDaybreakLayoutSelected = rootView.findViewById(R.id.daybreak_layout_selection);
        relativeSunriseLayoutSelected = rootView.findViewById(R.id.sunrise_layout_selection);
        relativeWakeTimeOffsetName = rootView.findViewById(R.id.relative_offset_name);
        relativeWakeTimeOffsetName2 = rootView.findViewById(R.id.offset_wake_time_name);
        fixedWaketimeSwitchButton = rootView.findViewById(R.id.fixed_wake_time_toggle);

        relativeWakeTimeSwitchButton = rootView.findViewById(R.id.relative_wake_time_toggle);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(100);
        drawable.setColor(getResources().getColor(R.color.sleep));

        // A civil dawn value containing "none" means there is no daybreak time. In that case
        // relative wake time cannot be used, so its layout and switch swallow every touch.
        if (sharedPref.getCivilDawn(thisContext).contains("none")) {

            relativeWakeTimeLayout.setEnabled(false);
            relativeWakeTimeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes the event, so the view never reacts to the tap.
                    return true;
                }
            });

            relativeWakeTimeSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        Log.e("wakeimttt___412", ".." + sharedPref.getWakeTime(thisContext));

        // Wake time text follows the user's time format: "24" gives 24-hour text, anything else
        // gives 12-hour text.
        if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")) {
            actualWakeTimeText.setText("Your wake time is " + Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));

            if (sharedPref.getCivilDawn(thisContext).contains("none")) {
                // With no civil dawn, the daybreak line is left blank and only the sunrise time is
                // filled in.
                sunriseDaybreakTextTime.setText("Daybreak is at " + " \n" +
                        "Sunrise is at " + sharedPref.getSunriseTime(thisContext));
            } else {
                // Civil dawn is first converted to 12-hour form and then back to 24-hour form
                // before it is shown.
                sunriseDaybreakTextTime.setText("Daybreak is at " + Utils.convert24Hour(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext))) + "\n" +
                        "Sunrise is at " + sharedPref.getSunriseTime(thisContext));
            }

        } else {
            actualWakeTimeText.setText("Your wake time is " + Utils.convert12Hour(sharedPref.getWakeTime(thisContext)));

            if (sharedPref.getCivilDawn(thisContext).contains("none")) {
                sunriseDaybreakTextTime.setText("Daybreak is at " + "\n" +
                        "Sunrise is at " + Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            } else {
                sunriseDaybreakTextTime.setText("Daybreak is at " + Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)) + "\n" +
                        "Sunrise is at " + Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            }

        }


        fixedsleepTxt = rootView.findViewById(R.id.fixed_sleep_txt1);
        timePickerFixedLinkTime = rootView.findViewById(R.id.time_picker);
        backgroundOpa = rootView.findViewById(R.id.back_opacity);

        saveFixedTime = rootView.findViewById(R.id.save___);
        cancelFixedTime = rootView.findViewById(R.id.cancel___);

        seasonalSleepAlertImage = rootView.findViewById(R.id.alert_sleep_);
        seasonalSleepAlertOnOff = rootView.findViewById(R.id.sleep_on_off);
        seasonalWakeTimeAlert = rootView.findViewById(R.id.seasonal_sleep_alert);

        customRingtoneElec = rootView.findViewById(R.id.custom_turn_off_ele_alarm_ringtone);
        circadianRingtoneElec = rootView.findViewById(R.id.circadian_turn_off_ele_alarm_ringtone);

        customRingtoneBedTime = rootView.findViewById(R.id.custom_bedtime_alarm_ringtone);
        circadianRingtoneBedTime = rootView.findViewById(R.id.circadian_bedtime_alarm_ringtone);

        customRingtoneWakeTime = rootView.findViewById(R.id.custom_wake_time_alarm_ringtone);
        circadianRingtoneWakeTime = rootView.findViewById(R.id.circadian_wake_time_alarm_ringtone);

        alarmAnimLayout = rootView.findViewById(R.id.alarm_anim_layout);
        notificationAnimLayout = rootView.findViewById(R.id.notification_anim_layout);

        // A stored ringtone name containing "media/", "." or "/" is treated as a custom file or
        // path. Any other value is treated as one of the app's built-in ringtones. The same rule
        // is used for the bedtime and wake ringtones below.
        if (sharedPref.getDeviceOffRingtoneName(thisContext).contains("media/")
                || sharedPref.getDeviceOffRingtoneName(thisContext).contains(".")
                || sharedPref.getDeviceOffRingtoneName(thisContext).contains("/")) {

            customSelected(circadianRingtoneElec, customRingtoneElec,
                    sharedPref.getDeviceOffRingtoneName(thisContext), turnOffRingtoneAlarm, "deviceoff");

        } else {

            circadianSelected(circadianRingtoneElec, customRingtoneElec,
                    sharedPref.getDeviceOffRingtoneName(thisContext), turnOffRingtoneAlarm, "deviceoff");
        }

        if (sharedPref.getBedTimeRingtoneName(thisContext).contains("media/")
                || sharedPref.getBedTimeRingtoneName(thisContext).contains(".")
                || sharedPref.getBedTimeRingtoneName(thisContext).contains("/")) {

            customSelected(circadianRingtoneBedTime, customRingtoneBedTime,
                    sharedPref.getBedTimeRingtoneName(thisContext), bedtimeRingtoneAlarm, "bed");

        } else {
            circadianSelected(circadianRingtoneBedTime, customRingtoneBedTime,
                    sharedPref.getBedTimeRingtoneName(thisContext), bedtimeRingtoneAlarm, "bed");

        }

        if (sharedPref.getWakeTimeRingtoneName(thisContext).contains("media/")
                || sharedPref.getWakeTimeRingtoneName(thisContext).contains(".")
                || sharedPref.getWakeTimeRingtoneName(thisContext).contains("/")) {
            customSelected(circadianRingtoneWakeTime, customRingtoneWakeTime,
                    sharedPref.getWakeTimeRingtoneName(thisContext), wakeTimeRingtoneAlarm, "wake");

        } else {
            circadianSelected(circadianRingtoneWakeTime, customRingtoneWakeTime,
                    sharedPref.getWakeTimeRingtoneName(thisContext), wakeTimeRingtoneAlarm, "wake");

        }

        turnOffElectronicsMinusImage = rootView.findViewById(R.id.minus_turn_off_ele_alarm);
        turnOffElectronicsPlusImage = rootView.findViewById(R.id.plus_turn_off_ele_alarm);
        bedtimeMinusImage = rootView.findViewById(R.id.minus_bedtime_alarm);
        bedtimePlusImage = rootView.findViewById(R.id.plus_bedtime_alarm);
        wakeTimMinusImage = rootView.findViewById(R.id.minus_wake_time_alarm);
        wakeTimPlusImage = rootView.findViewById(R.id.plus_wake_time_alarm);
// Notification
        turnOffElectronicsMinusImageNotification = rootView.findViewById(R.id.minus_turn_off_ele_notification);
        turnOffElectronicsPlusImageNotification = rootView.findViewById(R.id.plus_turn_off_ele_notification);
        bedtimeMinusImageNotification = rootView.findViewById(R.id.minus_bedtime_notification);
        bedtimePlusImageNotification = rootView.findViewById(R.id.plus_bedtime_notification);
        wakeTimMinusImageNotification = rootView.findViewById(R.id.minus_wake_time_notification);
        wakeTimPlusImageNotification = rootView.findViewById(R.id.plus_wake_time_notification);
// Relative wake time
        minusImageRelativeSeekbarValue = rootView.findViewById(R.id.minus_relative_waketime_seekbar);
        plusImageRelativeSeekbarValue = rootView.findViewById(R.id.plus_relative_waketime_seekbar);

        turnOffSeekBarAlarm = rootView.findViewById(R.id.seekbar_alarm_turn_off_ele);
        bedtimeSeekBarAlarm = rootView.findViewById(R.id.seekbar_alarm_bedtime);
        wakeTimeSeekBarAlarm = rootView.findViewById(R.id.seekbar_alarm_wake_time);
        turnOffSeekBarNotification = rootView.findViewById(R.id.seekbar_notification_turn_off_ele);
        bedtimeSeekBarNotification = rootView.findViewById(R.id.seekbar_notification_bedtime);
        wakeTimeSeekBarNotification = rootView.findViewById(R.id.seekbar_notification_wake_time);

        relativewaketimeSeekbarSunDay = rootView.findViewById(R.id.relative_waketime_seekbar);

        turnOffSwitchButtonAlarm = rootView.findViewById(R.id.turn_off_ele_alarm_toggle);
        bedtimeSwitchButtonAlarm = rootView.findViewById(R.id.bedtime_alarm_toggle);
        wakeTimeSwitchButtonAlarm = rootView.findViewById(R.id.wake_time_alarm_toggle);
        turnOffSwitchButtonNotification = rootView.findViewById(R.id.turn_off_ele_notification_toggle);
        bedtimeSwitchButtonNotification = rootView.findViewById(R.id.bedtime_notification_toggle);
        wakeTimeSwitchButtonNotification = rootView.findViewById(R.id.wake_time_notification_toggle);

        turnOffSeekBarTextVAlarm = rootView.findViewById(R.id.seekbar_turn_off_ele_alarm_time);
        bedtimeSeekBarTextVAlarm = rootView.findViewById(R.id.seekbar_bedtime_alarm_time);
        wakeTimeSeekBarTextVAlarm = rootView.findViewById(R.id.seekbar_wake_time_alarm_time);
        turnOffSeekBarTextVNotification = rootView.findViewById(R.id.seekbar_turn_off_ele_notification_time);
        bedtimeSeekBarTextVNotification = rootView.findViewById(R.id.seekbar_bedtime_notification_time);
        wakeTimeSeekBarTextVNotification = rootView.findViewById(R.id.seekbar_wake_time_notification_time);
        seekbarOffsetValueRelativeWakeTIme = rootView.findViewById(R.id.seekbar_offset_wake_time_value);
        seekbarOffsetValueRelativeWakeTIme2 = rootView.findViewById(R.id.offset_wake_time_value);
        relativeWakeSelectedTimeValue = rootView.findViewById(R.id.reative_offset_time);

        seekbarSeasonalTimeTxt = rootView.findViewById(R.id.time_selected_lng_sleep);
        seekbarSeasonalBedtimeTxt = rootView.findViewById(R.id.wake_time_lng_sleep);
        cancelSeekbarSeasonalTxt = rootView.findViewById(R.id.cancel_);
        saveSeekbarSeasonalTxt = rootView.findViewById(R.id.save_);
        nothanksScrren3Txt = rootView.findViewById(R.id.no_thanks_);
        yesScreen3Text = rootView.findViewById(R.id.yes_);
        minusSeekbarSeasonalTime = rootView.findViewById(R.id.minus_lng_sleep);
        plusSeekbarSeasonalTime = rootView.findViewById(R.id.plus_lng_sleep);
        seasonalSeekbar = rootView.findViewById(R.id.long_sleep_seek);
        // The seasonal seekbar moves in 15-unit steps and the sleep duration seekbar in 5-unit
        // steps; setProgress elsewhere is not rounded to these steps.
        seasonalSeekbar.incrementProgressBy(15);
        sleepDurationNewSeekbar.incrementProgressBy(5);

        donesleep = rootView.findViewById(R.id.done);
        closesleep = rootView.findViewById(R.id.close);
        recycler_ringtone = rootView.findViewById(R.id.recycler_ringtone);
        recycler_ringtone.setLayoutManager(new LinearLayoutManager(thisContext));
        recycler_ringtone.setItemAnimator(new DefaultItemAnimator());

        relativeLayout_sleep = rootView.findViewById(R.id.relativeLayout_circ);

        turnOffOffsetAlarm = rootView.findViewById(R.id.turn_off_ele_alarm_txt1_offset);
        bedtimeOffsetAlarm = rootView.findViewById(R.id.bedtime_alarm_txt1_offset);
        wakeTimeOffsetAlarm = rootView.findViewById(R.id.wake_time_alarm_txt2_offset);
        turnOffOffsetNotification = rootView.findViewById(R.id.day_break_notification_txt1_offset);
        bedtimeOffsetNotification = rootView.findViewById(R.id.bedtime_notification_txt1_offset);
        wakeTimeOffsetNotification = rootView.findViewById(R.id.wake_time_notification_txt1_offset);

        learnturnoffalarm = rootView.findViewById(R.id.learn_turn_off_ele_);
        learnbedtimealarm = rootView.findViewById(R.id.learn_bedtime_);
        learnwaketimealarm = rootView.findViewById(R.id.learn_wake_time_);
        learnturnoffnotification = rootView.findViewById(R.id.learn_turn_off_ele_notification);
        learnbedtimenotification = rootView.findViewById(R.id.learn_bedtime_notification);
        learnwaketimenotifcation = rootView.findViewById(R.id.learn_wake_time_notification);

        seek_turnoffalarm = rootView.findViewById(R.id.seek_turnoffalarm);
        seek_bedalarm = rootView.findViewById(R.id.seek_bedalarm);
        seek_wakealarm = rootView.findViewById(R.id.seek_wakealarm);
        seek_turnoffnotification = rootView.findViewById(R.id.seek_turnoffnotification);
        seek_bedtimenotification = rootView.findViewById(R.id.seek_bedtimenotification);
        seek_wakenotification = rootView.findViewById(R.id.seek_wakenotification);


        // These seekbars are scaled to the screen width in pixels, so their progress can be read
        // as a horizontal position. For example, on a screen 1080 px wide the max is 1080.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        deviceWidth = width;
        seek_turnoffalarm.setMax(width);
        seek_bedalarm.setMax(width);
        seek_wakealarm.setMax(width);
        seek_turnoffnotification.setMax(width);
        seek_bedtimenotification.setMax(width);
        seek_wakenotification.setMax(width);

        // Touch handling and the sleep-duration layout are set up before the wake-time values are
        // read below.
        allTouchEvents();
        setSleepDurationNewLayoutValue();
        String wakeTIme = "";
        String wakeimttt = "";

        // An empty manual wake time means none has been set. The fixed time then shows sunrise,
        // and the actual wake time shows the stored wake time. Once a manual time is set, both use
        // it.
        if ("".equals(sharedPref.getwakeManualTime(thisContext))) {
            wakeTIme = Utils.convert24Hour(sharedPref.getSunriseTime(thisContext));
            wakeimttt = Utils.convert24Hour(sharedPref.getWakeTime(thisContext));
        } else {
            wakeTIme = sharedPref.getwakeManualTime(thisContext);
            wakeimttt = sharedPref.getwakeManualTime(thisContext);
        }

        Log.e("waketieme232,", wakeTIme);
        Log.e("waketieme232,", wakeimttt);
        Log.e("waketieme232,", "..." + sharedPref.getwakeManualTime(thisContext));
        Log.e("new_sleepdd,", sharedPref.getLocationFor2Screens(thisContext));
        Log.e("new_sleepdd_1,", sharedPref.getSleepDuration(thisContext));
        Log.e("new_sleepdd_2,", "..." + Utils.countSleepDurationFormated(sharedPref.getSleepDuration(thisContext)));

        if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")) {
            // In 24-hour mode wakeTIme is shown as it is, so a manual time must already be stored
            // in 24-hour form.
            fixedWakeTimeSet2.setText(wakeTIme);

        } else {

            fixedWakeTimeSet2.setText(Utils.convert12Hour(wakeTIme));
        }
        Log.e("wakeimttt___656", ".." + wakeimttt);

        // When the fixed wake time alert is on, the wake time text from the earlier block is
        // replaced with the manual or derived time.
        if (sharedPref.getwaketimeAlert(thisContext)) {
            if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")) {
                actualWakeTimeText.setText("Your wake time is " + Utils.convert24Hour(wakeimttt));
            } else {
                actualWakeTimeText.setText("Your wake time is " + Utils.convert12Hour(wakeimttt));
            }
        }

        sleepDurationValueText1.setText("Todays suggested sleep duration for " + sharedPref.getLocationFor2Screens(thisContext) + " is " +
                Utils.countSleepDuration(sharedPref.getSleepDuration(thisContext)) + ".");


        /*
        Sleep Dureation To Sleep Too long
         */
        if ("".equals(sharedPref.getSleepDurationAfterChange(thisContext))) {
            sleepDurationOffsetTimeText3.setText(Utils.countSleepDuration(sharedPref.getSleepDuration(thisContext)));
        } else {
            sleepDurationOffsetTimeText3.setText(sharedPref.getSleepDurationAfterChange(thisContext));
        }

        // The second duration label copies whatever the first one ended up showing.
        sleepDurationOffsetTimeText5.setText(sleepDurationOffsetTimeText3.getText().toString());
        Log.e("sleesdurt.....", "...." + sharedPref.getSleepDurationAfterChange(thisContext));

        // A parse failure in setSleepData is only printed, and setup continues with the rest of
        // the timings.
        try {
            setSleepData();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        setAllTimings("new");

        // A true wake time alert means fixed wake time mode. The offset shown is how far the
        // stored relative value is from 480, the midpoint of the relative seekbar.
        if (sharedPref.getwaketimeAlert(thisContext)) {
            setFixedTimeSelection();
            seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.VISIBLE);
            relativeintvalue = sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext);

            // offset in minutes from the 480 midpoint of the relative seekbar
            int value_2_sunrise_int = 0;

            // For example, a value of 450 shows "-30min" and gives an offset of -30, while 510
            // shows "+30min" and gives +30. At exactly 480 the second label is hidden.
            if (relativeintvalue < 480) {
                seekbarOffsetValueRelativeWakeTIme.setText("-" + (480 - relativeintvalue) + "min");
                value_2_sunrise_int = -(480 - relativeintvalue);
            } else if (relativeintvalue > 480) {
                seekbarOffsetValueRelativeWakeTIme.setText("+" + (relativeintvalue - 480) + "min");
                value_2_sunrise_int = relativeintvalue - 480;
            } else {
                seekbarOffsetValueRelativeWakeTIme.setText("0min");
                seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.INVISIBLE);
            }

            seekbarOffsetValueRelativeWakeTIme2.setText(seekbarOffsetValueRelativeWakeTIme.getText().toString());

            Log.e("value_2_sunrise_int", "" + value_2_sunrise_int);
            Log.e("value_2_sunrise_int1", "" + sharedPref.getRelativeWakeSunriseTime(thisContext));
            Log.e("value_2_sunrise_int1", "" + sharedPref.getSunriseTime(thisContext));
            Log.e("value_2_sunrise_int2", "" + Utils.additionalHoursAndMin(sharedPref.getSunriseTime(thisContext),
                    0, value_2_sunrise_int));

            // The relative wake time is worked out from sunrise plus the offset only when nothing
            // has been saved yet. A value already stored is never recomputed here, even if sunrise
            // has changed.
            if ("".equals(sharedPref.getRelativeWakeSunriseTime(thisContext))) {
                sharedPref.setRelativeWakeSunriseTime(thisContext, Utils.additionalHoursAndMin(sharedPref.getSunriseTime(thisContext),
                        0, value_2_sunrise_int));

            }


            relativeWakeSelectedTimeValue.setText(Utils.convert24Hour(sharedPref.getRelativeWakeSunriseTime(thisContext)));

        } else {
            relativeWakeTimeSwitchButton.setChecked(true);
            fixedWaketimeSwitchButton.setChecked(false);
        /* Hide if relative Wake Time not available*/

            if (sharedPref.getCivilDawn(thisContext).contains("none")) {
                sharedPref.setwaketimeAlert(thisContext, true);
                setFixedTimeSelection();

            } else {
                sharedPref.setwaketimeAlert(thisContext, false);

                // The saved choice between sunrise and daybreak decides which option is
                // highlighted with the rounded drawable.
                if (sharedPref.getSunriseWakeTimeSelected(thisContext)) {

                    setSunriseSelectionColor(drawable);

                } else {

                    setDaybreakSelectionColor(drawable);
                }

            }
        }

        setSettingLayout();

        // The seasonal seekbar is restored from the saved integer before clickEvents runs.
        seekbarintValue = sharedPref.getseasonalSleepDurationTimeInt(thisContext);
        seasonalSeekbar.setProgress(seekbarintValue);
        clickEvents();
        selectTimePickerr();

        // Seekbar and switch listeners are attached only after all programmatic setProgress and
        // setChecked calls above, so those calls do not reach this fragment's callbacks.
        turnOffSeekBarAlarm.setOnSeekBarChangeListener(this);
        bedtimeSeekBarAlarm.setOnSeekBarChangeListener(this);
        wakeTimeSeekBarAlarm.setOnSeekBarChangeListener(this);
        turnOffSeekBarNotification.setOnSeekBarChangeListener(this);
        bedtimeSeekBarNotification.setOnSeekBarChangeListener(this);
        wakeTimeSeekBarNotification.setOnSeekBarChangeListener(this);
        relativewaketimeSeekbarSunDay.setOnSeekBarChangeListener(this);
        fixedWaketimeSwitchButton.setOnCheckedChangeListener(this);

        // Once the relative switch is on, touches on it are swallowed, so the user cannot turn it
        // off directly; leaving relative mode goes through the fixed wake time switch. The
        // check-change listener is attached only in the off case.
        if (relativeWakeTimeSwitchButton.isChecked()) {
            Log.e("iswaketimeee", "..relative already true..");

            relativeWakeTimeSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        } else {
            Log.e("iswaketimeee", "..relative already false..");
            relativeWakeTimeSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false lets the switch handle the touch normally.
                    return false;
                }
            });

            relativeWakeTimeSwitchButton.setOnCheckedChangeListener(this);
        }

        Log.e("alarm", ",,.." + sharedPref.getTotalAlarmCount(thisContext));
        Log.e("notttt", ",,.." + sharedPref.getTotalNotificationCount(thisContext));

        callSwitchClicks();
    }

}
