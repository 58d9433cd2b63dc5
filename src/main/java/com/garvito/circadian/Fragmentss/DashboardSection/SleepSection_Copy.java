/*
 * Runs the sleep settings screen: reminders for devices off, bedtime and wake time, each as an
 * alarm or a notification, plus a choice between a fixed wake time and one relative to sunrise or
 * daybreak, and an adjustable sleep duration. init binds the views, reads the session preferences
 * and calls setSleepData and then setAllTimings, which recompute every dependent time, refresh the
 * labels and reschedule the notes that exist. Seek bar, switch and click handlers pass offsets
 * through setAlarmDetails, setNotificationDetails, SelectDateAndTime, getUpdatedData and checkData
 * into callAlarm or callNotification. Those two post exact AlarmManager broadcasts under request
 * codes 7, 8 and 9. State lives in the preferences and in the int offset and Date fields, and init
 * dereferences rootView, sharedPref and db, so those must be assigned before it runs.
 */
package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.garvito.circadian.Adapter.CircadianRingtoneAdapter;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.LearnSection.MainDetailPageFrag;
import com.garvito.circadian.Fragmentss.MoreSettingsPage;
import com.garvito.circadian.Fragmentss.SubScriptionSubscribeNow;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.View.RestrictedPage;
import com.garvito.circadian.modal.CircadianRingtoneData;
import com.garvito.circadian.modal.MyDay;
import com.suke.widget.SwitchButton;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements the click, seek bar, switch, ringtone-selection and touch callbacks itself, so every
 * listener registered with this ends in one of the switch-on-id methods below. onClick is
 * overloaded: the View form handles buttons and rows, and the three-String form receives picks
 * from CircadianRingtoneAdapter.
 */
public class SleepSection_Copy extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    private ConstraintLayout seasonalSleepSmallLayout3, seasonalSleepSmallLayout2;

    /**
     * Lists the built-in ringtones in the overlay that selectedring opens; it is given a vertical
     * LinearLayoutManager in init and a fresh adapter on every opening.
     */
    RecyclerView recycler_ringtone;
    /**
     * Each handler posts the delayed hide of one tab's not-selected box. onClick clears the other
     * handler before switching tabs, so a hide still pending from an earlier switch cannot run
     * after the new tab is shown.
     */
    private Handler alarmHandler, notificationHandler;
    /**
     * Strips that are animated once in init and again on every tab switch. Each one is made
     * visible, started and set hidden again in the same step.
     */
    private View extraView_Alarm, extraView_Noti;

    /**
     * Set to 47 in init and written as the learn ID preference; 47 is also the mainID and
     * internalID sent to the detail page.
     */
    int myselectedColorID;

    private View rootView;

    /**
     * Static, so the reference is reachable through the class; init reassigns it, so it holds the
     * view of whichever instance last ran init.
     */
    public static ImageView closesleep;
    /**
     * Screen width in pixels, used as the max of the six indicator bars, so their progress values
     * are pixel positions and not minutes.
     */
    private int deviceWidth;
    /**
     * Each of these texts opens the sleep detail page through setClickEventsSet, whatever row it
     * belongs to.
     */
    private TextView learnturnoffalarm, learnbedtimealarm,
            learnwaketimealarm,
            learnturnoffnotification, learnbedtimenotification,
            learnwaketimenotifcation;
    /**
     * Overlay holding the built-in ringtone list. selectedring makes it visible and hands it to
     * CircadianRingtoneAdapter.
     */
    public static RelativeLayout relativeLayout_sleep;
    public static TextView donesleep;

    /**
     * Hint under the fixed wake time row; setFixedTimeSelection and the picker save set it to
     * suggest a relative wake time.
     */
    private TextView alertText2SelectedWake;
    private LinearLayout notificationBoxSelected;
    private LinearLayout fixedWakeTimeAlertView;
    private LinearLayout alarmBoxSelected;
    private LinearLayout notificationBoxNotSelected;
    private LinearLayout alarmBoxNotSelected;
    private ImageView backBtn;
    private ImageView moreBtn;
    /**
     * Clock time of each alarm row in the collapsed header, in 24 hour form when the default time
     * format preference is "24" and in 12 hour form otherwise.
     */
    private TextView bedtimeAlarmToggleTime, bedtimeNotificationToggleTime;
    private TextView endSleepTime;
    /*Layouts root view*/
    private ScrollView scrollView;
    /**
     * Every main row toggles its own small panel; setSettingLayout gives a row the heavier border
     * while its panel is visible.
     */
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
    /*Switch button*/
    private SwitchButton fixedWaketimeSwitchButton, relativeWakeTimeSwitchButton;

    /*Custom and Circadian Ringtone TextViews*/
    private TextView customRingtoneElec, customRingtoneBedTime, customRingtoneWakeTime;
    /**
     * Each reminder has a custom chip, which opens the system ringtone picker, and a circadian
     * chip, which opens the built-in list; the two chips of a pair are highlighted one at a time.
     */
    private TextView circadianRingtoneElec, circadianRingtoneBedTime, circadianRingtoneWakeTime;
    /**
     * Ringtone for the bedtime alarm: either a content URI string from the system picker or a path
     * from Utils.ringpath. It is passed on as the ringtone extra of the scheduled alarm.
     */
    private String bedtimeRingtoneAlarm;

    private ConstraintLayout alarmAnimLayout, notificationAnimLayout;

    private ImageView bedtimeMinusImage, bedtimePlusImage;

    private ImageView bedtimeMinusImageNotification, bedtimePlusImageNotification;
    private ImageView minusImageRelativeSeekbarValue, plusImageRelativeSeekbarValue;

    /**
     * The offset bars work in minutes, with a zero point of 240 on devices-off rows and 60 on
     * bedtime and wake rows; onProgressChanged rounds their values down to multiples of 5.
     */
    private SeekBar bedtimeSeekBarAlarm;
    /*relative wake time*/
    private SeekBar bedtimeSeekBarNotification, relativewaketimeSeekbarSunDay;

    /**
     * The six reminder switches; whether they get this class as checked-change listener or touch
     * listener is decided by callSwitchClicks according to the subscription state.
     */
    private SwitchButton bedtimeSwitchButtonAlarm;
    private SwitchButton bedtimeSwitchButtonNotification;
    private ImageView alarm_img1, notification_img1;
    private TextView alarm_text1, notification_text1;

    /**
     * Signed offset text under each bar, for example "+15min" or "-10min", written by
     * setAllTimings and the row handlers.
     */
    private TextView bedtimeSeekBarTextVAlarm;
    private TextView bedtimeSeekBarTextVNotification;
    private TextView relativeWakeSelectedTimeValue;
    private TextView relativDaybreakLayoutSelected, relativeSunriseLayoutSelected;
    /**
     * Copy of the offset text shown in the collapsed row; it is hidden whenever it reads 0min,
     * -0min or +0min.
     */
    private TextView bedtimeOffsetAlarm, bedtimeOffsetNotification;

    private TextView cancelSeekbarSeasonalTxt, saveSeekbarSeasonalTxt, nothanksScrren3Txt;
    private TextView seasonalSleepAlertOnOff;
    private ImageView seasonalSleepAlertImage;
    private LinearLayout seasonalWakeTimeAlert;
    private SeekBar seasonalSeekbar;

    private ImageView minusSeekbarSeasonalTime, plusSeekbarSeasonalTime;
    private ImageView minusImageNewSleepDurationValue, plusImageNewSleepDurationValue;

    private DatabaseHelper db;
    private SessionManagerSharedPref sharedPref;
    private Context thisContext;
    /**
     * Two offset labels for the relative wake bar; the second one is hidden when the offset is
     * zero.
     */
    private TextView seekbarOffsetValueRelativeWakeTIme,seekbarOffsetValueRelativeWakeTIme2;
    /**
     * Anchor the relative wake offset is added to: sunrise or daybreak in the format the display
     * preference selects, set by setSleepData, setData and the two anchor selectors.
     */
    private String relativeWakeTImeStringg;

    /**
     * Relative wake bar value in minutes with 480 as zero, so the starting 450 reads "-30min"
     * until init or setAllTimings loads the stored value. The plus and minus buttons keep it
     * between 0 and 960.
     */
    private int relativeintvalue = 450;
    private SeekBar sleepDurationNewSeekbar;

    private TextView sleepDurationOffsetValueText2,sleepDurationOffsetValueBelowText4;
    /**
     * Sleep duration bar value with 180 as zero offset; the plus and minus buttons keep it between
     * 0 and 360 in steps of 5.
     */
    private int sleepDurationValue = 180;


    private SwitchButton wakeTimeSwitchButtonAlarm,turnOffSwitchButtonAlarm,wakeTimeSwitchButtonNotification,turnOffSwitchButtonNotification;

    private TextView wakeTimeSeekBarTextVAlarm, turnOffSeekBarTextVAlarm, wakeTimeSeekBarTextVNotification, turnOffSeekBarTextVNotification;
    /**
     * Indicator bars that only mark where a reminder falls across the night. allTouchEvents blocks
     * dragging them, and their progress is set in pixels by Utils.countDotss, countDotss_sleep or
     * countDotss1.
     */
    private SeekBar seek_bedalarm, seek_bedtimenotification, seek_wakealarm, seek_wakenotification, seek_turnoffalarm, seek_turnoffnotification;
    // Alarm row values
    private TextView wakeTimeOffsetAlarm, turnOffOffsetAlarm, wakeTimeOffsetNotification, turnOffOffsetNotification;

    /**
     * Offsets of the six rows before the preferences are loaded: devices-off rows count from 240
     * and the others from 60, so each starting value means no offset.
     */
    private int turnOffintValueAlarm = 240, bedtimeintValueAlarm = 60, wakeTimeintValueAlarm = 60, turnOffintValueNotification = 240, bedtimeintValueNotification = 60, wakeTimeintValueNotification = 60;
    private TextView startSleepTime;

    private TextView turnOffAlarmToggleTime, waketimeAlarmToggleTime;
    private TextView turnOffNotificationToggleTime, waketimeNotificationToggleTime;

    private SeekBar turnOffSeekBarAlarm, wakeTimeSeekBarAlarm;
    private SeekBar turnOffSeekBarNotification, wakeTimeSeekBarNotification;
    private TextView seekbarSeasonalBedtimeTxt;
    /**
     * Decides which tab setAllData shows: the alarm tab when it is "alarmSelected" or "alarm",
     * ignoring case, and the notification tab otherwise.
     */
    private String selectedString_ = "notification";

    private ConstraintLayout turnOffElectronicsMainLayout, turnOffElectronicsMainLayoutNotification,
            turnOffElectronicsSmallLayout, turnOffElectronicsSmallLayoutNotification;
    private ConstraintLayout wakeTimeMainLayout,
            wakeTimeMainLayoutNotification,
            wakeTimeSmallLayout, wakeTimeSmallLayoutNotification;

    /**
     * Base times for each row in the display format, produced by setSleepData. The alarm and
     * notification variants start out equal and are passed to the row handlers by
     * onProgressChanged.
     */
    private String turnOffStringNotification, bedtimeStringNotification,
            wakeTimeStringNotification, turnOffStringAlarm, bedtimeStringAlarm,
            wakeTimeStringAlarm, sleppDurationNewString;
    /**
     * Today's date at each base time, parsed by setNewData. SelectDateAndTime and
     * setNotificationDetails replace a row's Date with the offset-adjusted time, and
     * onCheckedChanged may re-read it from the shown toggle time.
     */
    private Date turnOffDateNotification, bedtimeDateNotification,
            wakeTimeDateNotification, wakeTimeDateAlarm, sleepDurationDateAlarm;
    private Date turnOffDateAlarm, bedtimeDateAlarm, relativeWakeTimeDateAlarm;

    /**
     * Hour (1 to 12), minute (0 to 59) and am/pm pickers of the fixed wake time dialog, configured
     * in selectTimePickerr.
     */
    private NumberPicker np1, np2, np3;
    /**
     * Shown by np3, whose values start at 1, so value 1 means am and 2 means pm.
     */
    final String[] ampm = {"am", "pm"};
    private SimpleDateFormat df;
    private ImageView turnOffElectronicsMinusImage;
    private ImageView turnOffElectronicsPlusImage;
    private ImageView turnOffElectronicsMinusImageNotification;
    private ImageView turnOffElectronicsPlusImageNotification;
    private ImageView wakeTimMinusImage;
    private ImageView wakeTimPlusImage;
    private ImageView wakeTimMinusImageNotification;
    private ImageView wakeTimPlusImageNotification;
    private RelativeLayout setFixedWakeTimeClick;
    private TextView yesScreen3Text;
    private RelativeLayout sleepSectionSettingClick;

    /*Click Layout*/
    private ConstraintLayout sleepSettingLayout1, sleepSettingLayout2;


    private String selectTime;
    private int minPlusData = 0;

    /*New set fixed sleep duration*/
    private TextView seekbarSeasonalTimeTxt;

    /*Set Alert dialog layout for selecting fixed time*/
    private ConstraintLayout timePickerFixedLinkTime;
    /**
     * 0 while the main sleep page shows and 1 while the settings page shows; the back button uses
     * it to choose between sliding back and leaving the screen.
     */
    private int counter = 0;
    private TextView sleepDurationOffsetTimeText3,seasonalsleepTxt;
    /**
     * Arguments sent to the detail page by setClickEventsSet.
     */
    private String selectedNametoOpen="sleep";
    /**
     * Sent as internalID, next to the fixed mainID 47, when the detail page opens.
     */
    private int mainResID=47;
    /**
     * Added to the sleep duration offset in setTextForData; the sum is passed to countTimeSleep,
     * which only logs it.
     */
    private int value__=0;
    private TextView sleepDurationOffsetTimeText5;
    int value=0;
    /**
     * Ringtones of the devices-off and wake-time alarms, filled in init from the stored names and
     * replaced by picker or list choices.
     */
    private String turnOffRingtoneAlarm, wakeTimeRingtoneAlarm;
    /**
     * Set in onAttach only when the host context implements OnFragmentInteractionListener, and
     * cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    CircadianRingtoneAdapter adapter;
    /**
     * Cleared and refilled each time selectedring opens the list.
     */
    List<CircadianRingtoneData> circadianRingtoneData = new ArrayList<>();



/**
 * Return value of the last updateSelectedNote or insertNote call.
 */
long id;

    /**
     * Binds the views, applies the stored preferences and schedules, and only then registers the
     * listeners. The setProgress and setChecked calls made while building the state therefore do
     * not reach onProgressChanged or onCheckedChanged.
     */
    private void init() {
        // Falls back to the host activity when no context has been stored yet; every preference
        // call below reads through thisContext.
        if (thisContext == null) {
            thisContext = getActivity();
        }

        // Hides the other dashboard sections through DashboardPage's static views while this
        // screen is showing.
        DashboardPage.myday_View.setVisibility(View.GONE);
        DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
        DashboardPage.learn_View.setVisibility(View.GONE);
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
        myselectedColorID = 47;
/*
        Save in session
 */
        sharedPref.setLearnID(getActivity(), String.valueOf(myselectedColorID));

        extraView_Alarm = rootView.findViewById(R.id.extra_view_alarm);
        extraView_Noti = rootView.findViewById(R.id.extra_view_noti);

        // Both handlers are created here, before setAllTimings indirectly calls
        // setNotificationSelected or setAlarmSelected, which post to them.
        alarmHandler = new Handler();
        notificationHandler = new Handler();

        notification_img1 = rootView.findViewById(R.id.notification_img1);
        notification_text1 = rootView.findViewById(R.id.txt_8);
        alarm_img1 = rootView.findViewById(R.id.alarm_img_1);
        alarm_text1 = rootView.findViewById(R.id.txt_7);

        // The second strip's animation starts 220 ms after the first.
        Animation animationTwo = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        Animation animationThree = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new);
        animationThree.setStartOffset(220);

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
        // Start and end of the night shown at the top; setAllTimings fills them with bed time and
        // wake time in the chosen format.
        startSleepTime = rootView.findViewById(R.id.start_time);
        endSleepTime = rootView.findViewById(R.id.end_time);

        // Selected and not-selected boxes of the two tabs; setAlarmSelected and
        // setNotificationSelected swap which pair is showing.
        alertText2SelectedWake = rootView.findViewById(R.id.alert_2);
        notificationBoxSelected = rootView.findViewById(R.id.notification_Selected);
        fixedWakeTimeAlertView = rootView.findViewById(R.id.link_wake_alert);
        alarmBoxSelected = rootView.findViewById(R.id.alarm_selected);
        notificationBoxNotSelected = rootView.findViewById(R.id.notification_not_Selected);
        alarmBoxNotSelected = rootView.findViewById(R.id.alarm_not_selected);

        backBtn = rootView.findViewById(R.id.back_);
        moreBtn = rootView.findViewById(R.id.more_);
        // Each reminder has a main row, which is always visible on its tab, and a small panel with
        // the bar, chips and indicator, which opens below it.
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

        // New sleep duration row and its controls, refreshed by setSleepDurationNewLayoutValue and
        // setTextForData.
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

        // Two pages of the screen: sleepSettingLayout1 is the main page and sleepSettingLayout2
        // the settings page reached through sleepSectionSettingClick.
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

        // Filled pill with the sleep color used to mark whichever of sunrise or daybreak is
        // selected.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(100);
        drawable.setColor(getResources().getColor(R.color.sleep));

        // A civil dawn value containing "none" means there is no daybreak time, so the relative
        // wake row is disabled and both it and its switch swallow every touch.
        if (sharedPref.getCivilDawn(thisContext).contains("none")) {

            relativeWakeTimeLayout.setEnabled(false);
            // Returning true consumes the touch, so the row's click listener never gets it.
            relativeWakeTimeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            // The relative switch is blocked the same way; init later replaces this listener
            // depending on the switch state.
            relativeWakeTimeSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        Log.e("wakeimttt___412", ".." + sharedPref.getWakeTime(thisContext));

        // The wake time text and the daybreak and sunrise text follow the display format; with no
        // daybreak, the daybreak line carries no time.
        if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")) {
            actualWakeTimeText.setText("Your wake time is " + Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));

            if (sharedPref.getCivilDawn(thisContext).contains("none")) {
                sunriseDaybreakTextTime.setText("Daybreak is at " + " \n" +
                        "Sunrise is at " + sharedPref.getSunriseTime(thisContext));
            } else {
                // Civil dawn passes through convert12Hour and then convert24Hour, while sunrise is
                // shown exactly as stored.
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

        // Save and cancel of the fixed wake time picker dialog.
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

        // A stored name containing "media/", "." or "/" is taken as a picker URI and marks the
        // custom chip; any other name is treated as a built-in ringtone and resolved to a path
        // through Utils.ringname and Utils.ringpath.
        if (sharedPref.getDeviceOffRingtoneName(thisContext).contains("media/")
                || sharedPref.getDeviceOffRingtoneName(thisContext).contains(".")
                || sharedPref.getDeviceOffRingtoneName(thisContext).contains("/")) {

            // Passing the field only hands over its current value; the field itself is assigned
            // inside customSelected or circadianSelected according to the "deviceoff", "bed" or
            // "wake" tag.
            customSelected(circadianRingtoneElec, customRingtoneElec,
                    sharedPref.getDeviceOffRingtoneName(thisContext), turnOffRingtoneAlarm, "deviceoff");

        } else {

            circadianSelected(circadianRingtoneElec, customRingtoneElec,
                    sharedPref.getDeviceOffRingtoneName(thisContext), turnOffRingtoneAlarm, "deviceoff");
        }

        // Same decision for the bedtime alarm's stored name.
        if (sharedPref.getBedTimeRingtoneName(thisContext).contains("media/")
                || sharedPref.getBedTimeRingtoneName(thisContext).contains(".")
                || sharedPref.getBedTimeRingtoneName(thisContext).contains("/")) {

            customSelected(circadianRingtoneBedTime, customRingtoneBedTime,
                    sharedPref.getBedTimeRingtoneName(thisContext), bedtimeRingtoneAlarm, "bed");

        } else {
            circadianSelected(circadianRingtoneBedTime, customRingtoneBedTime,
                    sharedPref.getBedTimeRingtoneName(thisContext), bedtimeRingtoneAlarm, "bed");

        }

        // Same decision for the wake-time alarm's stored name.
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
        // incrementProgressBy moves the current progress by the given amount; both bars receive
        // their stored values again further down.
        seasonalSeekbar = rootView.findViewById(R.id.long_sleep_seek);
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


        // The indicator bars get the screen width in pixels as max, so the Utils position helpers
        // return pixels; on a 1080 px wide screen each bar runs from 0 to 1080.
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

        // Blocks dragging of the indicator bars before any of their positions are set.
        allTouchEvents();
        setSleepDurationNewLayoutValue();
        String wakeTIme = "";
        String wakeimttt = "";

        // With no manual wake time stored, the fixed wake time row shows sunrise in 24 hour form;
        // otherwise the manual time fills both strings.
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
            fixedWakeTimeSet2.setText(wakeTIme);

        } else {

            fixedWakeTimeSet2.setText(Utils.convert12Hour(wakeTIme));
        }
        Log.e("wakeimttt___656", ".." + wakeimttt);

        // In fixed wake time mode, the wake time text is replaced by the manual or sunrise-based
        // value chosen above.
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
            // Shows the adjusted sleep duration if one was saved and the seasonal duration
            // otherwise; the second label then copies whichever was chosen.
            sleepDurationOffsetTimeText3.setText(Utils.countSleepDuration(sharedPref.getSleepDuration(thisContext)));
        } else {
            sleepDurationOffsetTimeText3.setText(sharedPref.getSleepDurationAfterChange(thisContext));
        }

        sleepDurationOffsetTimeText5.setText(sleepDurationOffsetTimeText3.getText().toString());
        Log.e("sleesdurt.....", "...." + sharedPref.getSleepDurationAfterChange(thisContext));

        // Fills the base time strings and Date fields that the bar handlers use. A parse failure
        // is only printed and leaves the remaining fields as they were.
        try {
            setSleepData();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Recomputes every dependent time, note, label and indicator from the current wake and bed
        // times.
        setAllTimings("new");

        // Fixed wake time mode still fills the relative row's offset label and time from the
        // stored sunrise offset.
        if (sharedPref.getwaketimeAlert(thisContext)) {
            setFixedTimeSelection();
            seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.VISIBLE);
            relativeintvalue = sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext);

            // offset in minutes from the 480 midpoint of the relative seekbar
            int value_2_sunrise_int = 0;

            // Offset against the 480 midpoint: 465 gives "-15min" and -15, 495 gives "+15min" and
            // +15, and exactly 480 gives "0min" and hides the second label.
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

            // When no relative sunrise time is stored yet, it is seeded with sunrise shifted by
            // that offset through Utils.additionalHoursAndMin.
            if ("".equals(sharedPref.getRelativeWakeSunriseTime(thisContext))) {
                sharedPref.setRelativeWakeSunriseTime(thisContext, Utils.additionalHoursAndMin(sharedPref.getSunriseTime(thisContext),
                        0, value_2_sunrise_int));

            }


            // Always shown in 24 hour form here, whatever the display preference.
            relativeWakeSelectedTimeValue.setText(Utils.convert24Hour(sharedPref.getRelativeWakeSunriseTime(thisContext)));

        } else {
            // Relative mode: the switches are set before any checked-change listener is attached,
            // so these calls do not reach onCheckedChanged.
            relativeWakeTimeSwitchButton.setChecked(true);
            fixedWaketimeSwitchButton.setChecked(false);
        /* Hide if relative Wake Time not available*/

            if (sharedPref.getCivilDawn(thisContext).contains("none")) {
                // Without a daybreak time relative mode cannot be chosen, so the screen falls back
                // to fixed wake time and saves that choice.
                sharedPref.setwaketimeAlert(thisContext, true);
                setFixedTimeSelection();

            } else {
                sharedPref.setwaketimeAlert(thisContext, false);

                // Restores the anchor chosen last; daybreak is used whenever sunrise is not
                // marked.
                if (sharedPref.getSunriseWakeTimeSelected(thisContext)) {

                    setSunriseSelectionColor(drawable);

                } else {

                    setDaybreakSelectionColor(drawable);
                }

            }
        }

        // Borders the settings rows according to which small panels are open.
        setSettingLayout();

        seekbarintValue = sharedPref.getseasonalSleepDurationTimeInt(thisContext);
        seasonalSeekbar.setProgress(seekbarintValue);
        // Click listeners and the picker are set up only after the state above is in place.
        clickEvents();
        selectTimePickerr();

        turnOffSeekBarAlarm.setOnSeekBarChangeListener(this);
        bedtimeSeekBarAlarm.setOnSeekBarChangeListener(this);
        wakeTimeSeekBarAlarm.setOnSeekBarChangeListener(this);
        turnOffSeekBarNotification.setOnSeekBarChangeListener(this);
        bedtimeSeekBarNotification.setOnSeekBarChangeListener(this);
        wakeTimeSeekBarNotification.setOnSeekBarChangeListener(this);
        relativewaketimeSeekbarSunDay.setOnSeekBarChangeListener(this);
        fixedWaketimeSwitchButton.setOnCheckedChangeListener(this);

        // A checked relative switch swallows touches, so it cannot be turned off directly;
        // setFixedTimeSelection is what unchecks it. An unchecked one passes touches through and
        // gets this class as checked-change listener.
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
                    return false;
                }
            });

            relativeWakeTimeSwitchButton.setOnCheckedChangeListener(this);
        }

        Log.e("alarm", ",,.." + sharedPref.getTotalAlarmCount(thisContext));
        Log.e("notttt", ",,.." + sharedPref.getTotalNotificationCount(thisContext));

        // Decides, per subscription state, which reminder switches stay interactive and which pass
        // touches to onTouch.
        callSwitchClicks();
    }


    /**
     * Loads the stored sleep duration offset into the bar and labels with 180 as zero: 165 shows
     * "-15min", 200 shows "+20min", and 180 shows "0min" and hides the upper label.
     */
    private void setSleepDurationNewLayoutValue()
    {
        sleepDurationValue = sharedPref.getSleepDurationNewScheduleTimeInt(thisContext);
        sleepDurationOffsetValueText2.setVisibility(View.VISIBLE);
        if (sleepDurationValue<180)
        {
            sleepDurationOffsetValueBelowText4.setText("-"+(180-sleepDurationValue)+"min");
        }
        else  if (sleepDurationValue>180)
        {
            sleepDurationOffsetValueBelowText4.setText("+"+(sleepDurationValue-180)+"min");
        }
        else
        {
            sleepDurationOffsetValueBelowText4.setText("0min");
            sleepDurationOffsetValueText2.setVisibility(View.INVISIBLE);
        }
        sleepDurationOffsetValueText2.setText(sleepDurationOffsetValueBelowText4.getText().toString());
        // The bar's listener is registered later in clickEvents, so this call made during init
        // does not run setTextForData.
        sleepDurationNewSeekbar.setProgress(sleepDurationValue);
    }

    /**
     * Switches the relative wake row to sunrise: seeds the stored relative sunrise time, shows it,
     * loads the sunrise offset into the bar and labels, restyles the two chips with gd on sunrise,
     * and records sunrise as the selected anchor.
     */
    private void setSunriseSelectionColor(GradientDrawable gd)
    {
        Log.e("relativake__3","..."+sharedPref.getRelativeWakeSunriseTime(thisContext));

        // First use: the relative sunrise time starts out as plain sunrise.
        if ("".equals(sharedPref.getRelativeWakeSunriseTime(thisContext)))
        {
            sharedPref.setRelativeWakeSunriseTime(thisContext,sharedPref.getSunriseTime(thisContext));
        }
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
        {
            relativeWakeSelectedTimeValue.setText(Utils.convert24Hour(sharedPref.getRelativeWakeSunriseTime(thisContext)));
        }
        else
        {
            relativeWakeSelectedTimeValue.setText(Utils.convert12Hour(sharedPref.getRelativeWakeSunriseTime(thisContext)));
        }
        // Base for the offset arithmetic in setData and countTime.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
        {
            relativeWakeTImeStringg = sharedPref.getSunriseTime(thisContext);
        }
        else
        {
            relativeWakeTImeStringg = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
        }

        Log.e("relativevalueeee_sdayy",""+sharedPref.getRelativeWakeSunriseTime(thisContext));
        Log.e("relativevintvalue",""+sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext));
        Log.e("relativeWeValue_!",""+relativeWakeSelectedTimeValue.getText().toString());

        seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.VISIBLE);
        // Sunrise keeps its own stored offset, separate from the daybreak offset.
        relativeintvalue = sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext);
        if (relativeintvalue<480)
        {

            seekbarOffsetValueRelativeWakeTIme.setText("-"+(480-relativeintvalue)+"min");
        }
        else  if (relativeintvalue>480)
        {

            seekbarOffsetValueRelativeWakeTIme.setText("+"+(relativeintvalue-480)+"min");
        }
        else
        {

            seekbarOffsetValueRelativeWakeTIme.setText("0min");
            seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.INVISIBLE);
        }
        seekbarOffsetValueRelativeWakeTIme2.setText(seekbarOffsetValueRelativeWakeTIme.getText().toString());


        // The selected chip gets the filled pill and dark text; the other gets the plain
        // background and light text.
        relativeSunriseLayoutSelected.setBackground(gd);
        relativDaybreakLayoutSelected.setBackgroundTintList(null);
        relativDaybreakLayoutSelected.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        relativDaybreakLayoutSelected.setTextColor(getResources().getColor(R.color.wh_txt_color));
        relativeSunriseLayoutSelected.setTextColor(getResources().getColor(R.color.main_back));

        // Both flags are written so that exactly one anchor is marked.
        sharedPref.setSunriseWakeTimeSelected(thisContext,true);
        sharedPref.setDaybreakWakeTimeSelected(thisContext,false);

        relativeWakeTimeOffsetName.setText("sunrise offset");
        relativeWakeTimeOffsetName2.setText("sunrise");
        // Once init has attached the bar's listener, a changed progress runs onProgressChanged and
        // so setData; an unchanged value fires nothing.
        relativewaketimeSeekbarSunDay.setProgress(relativeintvalue);

        // When both anchors hold the same offset, the progress set above equals the one already
        // shown and fires no callback, so setData is called directly to recompute the wake time
        // from the new anchor.
        if (sharedPref.getRelativeWakeDayebreakScheduleTimeInt(thisContext)==sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext))
        {
            setData();
        }

    }

    /**
     * Daybreak counterpart of setSunriseSelectionColor: uses civil dawn as base, seeds and shows
     * the relative daybreak time, loads the daybreak offset, restyles the chips with gd2 on
     * daybreak, and marks daybreak as selected.
     */
    private void setDaybreakSelectionColor(GradientDrawable gd2)
    {
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
        {
            relativeWakeTImeStringg = sharedPref.getCivilDawn(thisContext);
        }
        else
        {
            relativeWakeTImeStringg = Utils.convert12Hour(sharedPref.getCivilDawn(thisContext));
        }
        // First use: the relative daybreak time starts out as civil dawn.
        if ("".equals(sharedPref.getRelativeWakeDaybreakTime(thisContext)))
        {
            sharedPref.setRelativeWakeDaybreakTime(thisContext,sharedPref.getCivilDawn(thisContext));
        }
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
        {
            relativeWakeSelectedTimeValue.setText(Utils.convert24Hour(sharedPref.getRelativeWakeDaybreakTime(thisContext)));
        }
        else
        {
            relativeWakeSelectedTimeValue.setText(Utils.convert12Hour(sharedPref.getRelativeWakeDaybreakTime(thisContext)));
        }

        Log.e("daybreak_st_1",""+relativeWakeSelectedTimeValue.getText().toString());
        Log.e("daybreak_st_2",""+relativeWakeTImeStringg);
        Log.e("daybreak_st_3",""+sharedPref.getRelativeWakeDaybreakTime(thisContext));
        Log.e("relativeedTimeValue_2",""+sharedPref.getCivilDawn(thisContext));
        Log.e("relativevalueeee_sdayy",""+sharedPref.getRelativeWakeDaybreakTime(thisContext));
        Log.e("relativevalueeee_sdayy",""+sharedPref.getRelativeWakeDayebreakScheduleTimeInt(thisContext));
        Log.e("relativevalueeee_sun",""+sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext));

        Log.e("relativbeeef","1..."+ relativeintvalue);

        // Daybreak keeps its own stored offset, separate from the sunrise offset.
        relativeintvalue = sharedPref.getRelativeWakeDayebreakScheduleTimeInt(thisContext);

        Log.e("relativbeeef","2..."+ relativeintvalue);

        seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.VISIBLE);
        if (relativeintvalue<480)
        {
            seekbarOffsetValueRelativeWakeTIme.setText("-"+(480-relativeintvalue)+"min");
        }
        else  if (relativeintvalue>480)
        {

            seekbarOffsetValueRelativeWakeTIme.setText("+"+(relativeintvalue-480)+"min");
        }
        else
        {
            seekbarOffsetValueRelativeWakeTIme.setText("0min");
            seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.INVISIBLE);
        }
        seekbarOffsetValueRelativeWakeTIme2.setText(seekbarOffsetValueRelativeWakeTIme.getText().toString());


        relativDaybreakLayoutSelected.setTextColor(getResources().getColor(R.color.main_back));
        relativeSunriseLayoutSelected.setTextColor(getResources().getColor(R.color.wh_txt_color));

        // The daybreak chip gets the filled pill and the sunrise chip the plain background.
        relativDaybreakLayoutSelected.setBackground(gd2);
        relativeSunriseLayoutSelected.setBackgroundTintList(null);
        relativeSunriseLayoutSelected.setBackground(getResources().getDrawable(R.drawable.my_day_back));

        sharedPref.setDaybreakWakeTimeSelected(thisContext,true);
        sharedPref.setSunriseWakeTimeSelected(thisContext,false);

        relativeWakeTimeOffsetName.setText("daybreak offset");
        relativeWakeTimeOffsetName2.setText("daybreak");
        relativewaketimeSeekbarSunDay.setProgress(relativeintvalue);

        // Same equal-offset case as for sunrise: the bar value does not change, so setData is
        // called directly.
        if (sharedPref.getRelativeWakeDayebreakScheduleTimeInt(thisContext)==sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext))
        {
            setData();
        }
    }

    /**
     * Chooses how the six reminder switches respond. Subscribers get plain checked-change
     * handling; free users go through setAlarmNotification with limits of 0 alarms and 1
     * notification once the trial has ended, and 1 alarm and 6 notifications while it runs, the
     * same limits onCheckedChanged applies.
     */
    private void callSwitchClicks()
    {

        if (sharedPref.getSubScriptionNumber(thisContext)==0 &&sharedPref.getIsFreeTrialEnded(thisContext))
        {
            setAlarmNotification(1,0);
        }
        else  if (sharedPref.getSubScriptionNumber(thisContext)==0 &&!sharedPref.getIsFreeTrialEnded(thisContext))
        {

           setAlarmNotification(6,1);

        }
        else if (sharedPref.getSubScriptionNumber(thisContext)!=0)
        {
            // With a subscription every switch simply reports changes to onCheckedChanged.
            turnOffSwitchButtonAlarm.setOnCheckedChangeListener(this);
            bedtimeSwitchButtonAlarm.setOnCheckedChangeListener(this);
            wakeTimeSwitchButtonAlarm.setOnCheckedChangeListener(this);

            turnOffSwitchButtonNotification.setOnCheckedChangeListener(this);
            bedtimeSwitchButtonNotification.setOnCheckedChangeListener(this);
            wakeTimeSwitchButtonNotification.setOnCheckedChangeListener(this);
        }


    }

    /**
     * When the value db.getAllNotification("alarm") returns equals alarmData, each alarm switch
     * goes through setSelectedType; otherwise all three get normal handling with any touch gate
     * removed. Notifications follow the same rule against notiData. During the trial, a return of
     * 1 for alarms gates the unchecked alarm switches while the checked one can still be turned
     * off.
     */
    private void setAlarmNotification(int notiData, int alarmData)
    {

        Log.e("alarm",",,6111.."+sharedPref.getTotalAlarmCount(thisContext));
        Log.e("notttt",",,.."+sharedPref.getTotalNotificationCount(thisContext));

        // Only an exact match with the limit gates the switches; any other count takes the else
        // branch.
        if (db.getAllNotification("alarm")==alarmData)
        {

            setSelectedType(turnOffSwitchButtonAlarm,sharedPref.getTotalAlarmCount(thisContext),1);
            setSelectedType(bedtimeSwitchButtonAlarm,sharedPref.getTotalAlarmCount(thisContext),1);
            setSelectedType(wakeTimeSwitchButtonAlarm,sharedPref.getTotalAlarmCount(thisContext),1);
        }
            else
            {
                Log.e("asewttwtw","dd546");
                turnOffSwitchButtonAlarm.setOnCheckedChangeListener(this);
                bedtimeSwitchButtonAlarm.setOnCheckedChangeListener(this);
                wakeTimeSwitchButtonAlarm.setOnCheckedChangeListener(this);

                turnOffSwitchButtonAlarm.setOnTouchListener(null);
                bedtimeSwitchButtonAlarm.setOnTouchListener(null);
                wakeTimeSwitchButtonAlarm.setOnTouchListener(null);
            }

        // Notification switches get the same treatment against the notification limit.
        if (db.getAllNotification("notification")==notiData)
        {

            setSelectedType(turnOffSwitchButtonNotification,sharedPref.getTotalNotificationCount(thisContext),6);
            setSelectedType(bedtimeSwitchButtonNotification,sharedPref.getTotalNotificationCount(thisContext),6);
            setSelectedType(wakeTimeSwitchButtonNotification,sharedPref.getTotalNotificationCount(thisContext),6);
        }
            else
        {
            Log.e("asewttwtw","dd546");
            turnOffSwitchButtonNotification.setOnCheckedChangeListener(this);
            bedtimeSwitchButtonNotification.setOnCheckedChangeListener(this);
            wakeTimeSwitchButtonNotification.setOnCheckedChangeListener(this);

            turnOffSwitchButtonNotification.setOnTouchListener(null);
            bedtimeSwitchButtonNotification.setOnTouchListener(null);
            wakeTimeSwitchButtonNotification.setOnTouchListener(null);

        }

    }

    /**
     * A checked switch keeps this class as listener so it can still be turned off. An unchecked
     * one loses its checked-change listener and sends touches to onTouch, which for free users
     * opens the restricted page instead of toggling.
     */
    private void setSelectedType(SwitchButton switchButton, int totalAlarm, int set)
    {
        if (switchButton.isChecked())
        {
            Log.e("which...","528");
            switchButton.setOnCheckedChangeListener(this);
            switchButton.setOnTouchListener(null);
        }else
        {
            Log.e("which...","529else");
            // unchecked switches are intercepted by the touch listener instead
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setOnTouchListener(this);
        }
    }


    // Updates the offset labels and seek bar positions/visibility for every enabled alarm and notification switch.
    private void setvisibilityChecked() {
        // Refreshes only the rows whose switch is on; rows that are off keep whatever visibility
        // they had.
        if (turnOffSwitchButtonAlarm.isChecked()) {
            // Copies the bar's offset text into the collapsed row and hides it when the offset is
            // zero in any signed form.
            turnOffOffsetAlarm.setText(turnOffSeekBarTextVAlarm.getText().toString());
            if (turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                turnOffOffsetAlarm.setVisibility(View.GONE);
            }else {
                turnOffOffsetAlarm.setVisibility(View.VISIBLE);
            }
            // Devices-off indicator: for offsets 215 to 269 the pixel position is mirrored around
            // 60 and shifted by 27 dp, below 215 the indicator is hidden, and from 270 it is shown
            // where it is.
            if (turnOffintValueAlarm >= 215 && turnOffintValueAlarm < 270) {
                seek_turnoffalarm.setProgress(60 - (seek_turnoffalarm.getProgress()) + Utils.convertTOdp(27, thisContext));
                seek_turnoffalarm.setVisibility(View.VISIBLE);
            } else if (turnOffintValueAlarm < 220) {
                seek_turnoffalarm.setVisibility(View.GONE);
            } else {
                seek_turnoffalarm.setVisibility(View.VISIBLE);
            }
        }

        if (bedtimeSwitchButtonAlarm.isChecked()) {
            bedtimeOffsetAlarm.setText(bedtimeSeekBarTextVAlarm.getText().toString());
            if (bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                bedtimeOffsetAlarm.setVisibility(View.GONE);
            }else {
                bedtimeOffsetAlarm.setVisibility(View.VISIBLE);
            }
            // Bedtime indicator: offsets 15 to 59 are mirrored and shown, below 15 hidden, and 60
            // or more shown at the current position.
            if (bedtimeintValueAlarm >= 15 && bedtimeintValueAlarm < 60) {
                seek_bedalarm.setProgress(60 - (seek_bedalarm.getProgress()) + Utils.convertTOdp(27, thisContext));
                seek_bedalarm.setVisibility(View.VISIBLE);
            } else if (bedtimeintValueAlarm < 20) {
                seek_bedalarm.setVisibility(View.GONE);
            } else {
                seek_bedalarm.setVisibility(View.VISIBLE);
            }
        }

        if (wakeTimeSwitchButtonAlarm.isChecked()) {
            wakeTimeOffsetAlarm.setText(wakeTimeSeekBarTextVAlarm.getText().toString());
            if (wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                wakeTimeOffsetAlarm.setVisibility(View.GONE);
            }else {
                wakeTimeOffsetAlarm.setVisibility(View.VISIBLE);
            }
            // Wake indicator: offsets 61 to 100 first shift right by twice the minutes past 60 in
            // dp, then anything above 80 is hidden, so the shift only shows for 61 to 80.
            if (wakeTimeintValueAlarm > 60 && wakeTimeintValueAlarm <= 100) {
                seek_wakealarm.setProgress(seek_wakealarm.getProgress() + (Utils.convertTOdp(2 * ((wakeTimeintValueAlarm - 60)), thisContext)));
                seek_wakealarm.setVisibility(View.VISIBLE);
            }
            if (wakeTimeintValueAlarm > 80) {
                seek_wakealarm.setVisibility(View.GONE);
            }else {
                seek_wakealarm.setVisibility(View.VISIBLE);
            }
        }

        if (turnOffSwitchButtonNotification.isChecked()) {
            turnOffOffsetNotification.setText(turnOffSeekBarTextVNotification.getText().toString());
            // The notification devices-off indicator starts hidden here and is shown again below
            // only for offsets of 215 or more.
            seek_turnoffnotification.setVisibility(View.GONE);
            if (turnOffOffsetNotification.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                turnOffOffsetNotification.setVisibility(View.GONE);
            }else {
                turnOffOffsetNotification.setVisibility(View.VISIBLE);
            }
            if (turnOffintValueNotification >= 215 && turnOffintValueNotification < 270) {
                // Positions under 55 px are first moved by 27 dp before the same mirroring as on
                // the alarm row.
                if (seek_turnoffnotification.getProgress() < 55){
                    seek_turnoffnotification.setProgress(seek_turnoffnotification.getProgress() + Utils.convertTOdp(27, thisContext));
                }
                seek_turnoffnotification.setProgress(60 - (seek_turnoffnotification.getProgress()) + Utils.convertTOdp(27, thisContext));
                seek_turnoffnotification.setVisibility(View.VISIBLE);
            } else if (turnOffintValueNotification < 220) {
                seek_turnoffnotification.setVisibility(View.GONE);
            } else {
                seek_turnoffnotification.setVisibility(View.VISIBLE);
            }
        }

        if (bedtimeSwitchButtonNotification.isChecked()) {
            bedtimeOffsetNotification.setText(bedtimeSeekBarTextVNotification.getText().toString());
            if (bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                bedtimeOffsetNotification.setVisibility(View.GONE);
            }else {
                bedtimeOffsetNotification.setVisibility(View.VISIBLE);
            }
            if (bedtimeintValueNotification >= 15 && bedtimeintValueNotification < 60) {
                seek_bedtimenotification.setProgress(60 - (seek_bedtimenotification.getProgress()) + Utils.convertTOdp(27, thisContext));
                seek_bedtimenotification.setVisibility(View.VISIBLE);
            } else if (bedtimeintValueNotification < 20) {
                seek_bedtimenotification.setVisibility(View.GONE);
            } else {
                seek_bedtimenotification.setVisibility(View.VISIBLE);
            }
        }

        if (wakeTimeSwitchButtonNotification.isChecked()) {
            wakeTimeOffsetNotification.setText(wakeTimeSeekBarTextVNotification.getText().toString());
            if (wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                wakeTimeOffsetNotification.setVisibility(View.GONE);
            }else {
                wakeTimeOffsetNotification.setVisibility(View.VISIBLE);
            }
            // Same wake rule as on the alarm row, with the shift limited to 61 to 80.
            if (wakeTimeintValueNotification > 60 && wakeTimeintValueNotification <= 80) {
                seek_wakenotification.setProgress(seek_wakenotification.getProgress() + (Utils.convertTOdp(2 * ((wakeTimeintValueNotification - 60)), thisContext)));
                seek_wakenotification.setVisibility(View.VISIBLE);
            }
            if (wakeTimeintValueNotification > 80) {
                seek_wakenotification.setVisibility(View.GONE);
            }else {
                seek_wakenotification.setVisibility(View.VISIBLE);
            }
        }

    }

    // Consumes all touch events so the user cannot drag the seek bars directly.
    private void allTouchEvents() {
        // Returning true consumes every event, so these bars only ever move through code.
        seek_turnoffalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_bedalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_wakealarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_turnoffnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_bedtimenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_wakenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    /**
     * Rebuilds everything that depends on the wake and bed times: the eating window preferences,
     * the fast alert flag, notes 7 to 9 and, through setOtherData, the other rhythm notes, the
     * toggle times and indicator positions, the bars and offset labels, and finally the switch
     * states and tab layout.
     */
    private void setAllTimings(String s) {

        Log.e("sfdfsdfsdf", "dfsdfdfsdf");
        // Start eating time is the wake time passed to Utils.additionalHoursAndMin with the hours
        // and minutes of the "H:mm" start eating difference, split at the colon: "1:30" gives 1
        // and 30. A difference without a colon makes substring fail.
        sharedPref.setstartEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),
                Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))));


        // Stop eating time builds on the start time just stored, so these two calls must stay in
        // this order.
        sharedPref.setstopEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(getActivity()),
                Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(0, sharedPref.getStopEatingDiff(getActivity()).indexOf(":"))),
                Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(sharedPref.getStopEatingDiff(getActivity()).indexOf(":") + 1, sharedPref.getStopEatingDiff(getActivity()).length()))));
        // The interval between the two times, as Utils.setCaldiff computes it, is stored for other
        // screens.
        sharedPref.setStartStopInterval(getActivity(), Utils.setCaldiff(sharedPref.getstartEatingTime(getActivity()), sharedPref.getstopEatingTime(getActivity())));


        // A five-character stop time such as "20:30" is compared as it is; any other form, such as
        // "8:30pm", is converted to 24 hour form first. The comparison with bedtime through
        // Utils.findBooleanPeakExe sets the fast alert flag.
        if (sharedPref.getstopEatingTime(thisContext).length() == 5) {

            if (Utils.findBooleanPeakExe(sharedPref.getstopEatingTime(thisContext), Utils.convert24Hour(sharedPref.getBedTime(thisContext)))) {
                sharedPref.setEatFastAlert(thisContext, false);
            } else {
                sharedPref.setEatFastAlert(thisContext, true);
            }

        } else {
            if (Utils.findBooleanPeakExe(Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext)), Utils.convert24Hour(sharedPref.getBedTime(thisContext)))) {
                sharedPref.setEatFastAlert(thisContext, false);
            } else {
                sharedPref.setEatFastAlert(thisContext, true);
            }
        }


        sharedPref.setstartEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))),
                Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))));


        sharedPref.setstopEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(getActivity()),
                Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),
                Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(getActivity()).length()))));
        sharedPref.setStartStopInterval(getActivity(), Utils.setCaldiff(sharedPref.getstartEatingTime(getActivity()), sharedPref.getstopEatingTime(getActivity())));


        // allmd collects every note read below; each one is inserted at index 0, so allmd.get(0)
        // is always the note just fetched.
        MyDay md = null;
        List<MyDay> allmd = new ArrayList<>();
        if (db.getAllNotes().size() > 0 || db.getAllNotes() != null) {
            // Devices-off alarm, code 7: when a note exists, its time is the result of
            // Utils.newSlectionType on setturnoff(bedtime, 30) with the note's differ time; it is
            // written back with updateSelectedNote, mirrored into the schedule time preference and
            // rescheduled through deleteAndUpdateData.
            if (db.CheckIsDataAlreadyInDBorNot(7, "alarm")) {
                md = db.getNote(7L, "alarm");
                allmd.add(0, md);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), allmd.get(0).getDiffer_time()))
                        , "", 7, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), allmd.get(0).getDiffer_time()))), setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));

                sharedPref.setElectAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), allmd.get(0).getDiffer_time())));
                deleteAndUpdateData(allmd.get(0).getSelectedActualRhythmName(), allmd.get(0).getSelectedRhythmName(), 7, sharedPref.getElectAlarmScheduleTime(thisContext), allmd.get(0).getSelected_ringtone(), "alarm");
            } else {
                // Without a note, the schedule time resets to the unadjusted devices-off time and
                // the offset to its zero value, 240.
                if (sharedPref.getElectAlarmScheduleTime(thisContext) != "") {
                    sharedPref.setElectAlarmScheduleTime(thisContext, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));

                    turnOffintValueAlarm = 240;
                    sharedPref.setElectAlarmScheduleTimeInt(thisContext, 240);
                }
            }
            // Devices-off notification, code 7, follows the same rule with the notification
            // preferences.
            if (db.CheckIsDataAlreadyInDBorNot(7, "notification")) {

                md = db.getNote(7L, "notification");
                allmd.add(0, md);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), allmd.get(0).getDiffer_time()))
                        , "", 7, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), allmd.get(0).getDiffer_time()))), setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));

                sharedPref.setElectNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), allmd.get(0).getDiffer_time())));
                deleteAndUpdateData(allmd.get(0).getSelectedActualRhythmName(), allmd.get(0).getSelectedRhythmName(), 7, sharedPref.getElectNotificationScheduleTime(thisContext), allmd.get(0).getSelected_ringtone(), "notification");
            } else {
                if (sharedPref.getElectNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setElectNotificationScheduleTime(thisContext, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
                    turnOffintValueNotification = 240;
                    sharedPref.setElectNotificationScheduleTimeInt(thisContext, 240);
                }
            }
            // Bedtime notes, code 8, use the bed time itself as base; with no note the offset
            // resets to 60.
            if (db.CheckIsDataAlreadyInDBorNot(8, "alarm")) {
                md = db.getNote(8L, "alarm");
                allmd.add(0, md);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), allmd.get(0).getDiffer_time()))
                        , "", 8, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), allmd.get(0).getDiffer_time()))), sharedPref.getBedTime(thisContext));

                sharedPref.setBedtiemAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), allmd.get(0).getDiffer_time())));
                deleteAndUpdateData(allmd.get(0).getSelectedActualRhythmName(), allmd.get(0).getSelectedRhythmName(), 8, sharedPref.getBedtiemAlarmScheduleTime(thisContext), allmd.get(0).getSelected_ringtone(), "alarm");
            } else {
                if (sharedPref.getBedtiemAlarmScheduleTime(thisContext) != "") {
                    sharedPref.setBedtiemAlarmScheduleTime(thisContext, sharedPref.getBedTime(thisContext));

                    bedtimeintValueAlarm = 60;
                    sharedPref.setBedtiemAlarmScheduleTimeInt(thisContext, 60);
                }
            }
            // Bedtime notification, code 8, same rule with the notification preferences.
            if (db.CheckIsDataAlreadyInDBorNot(8, "notification")) {
                md = db.getNote(8L, "notification");
                allmd.add(0, md);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), allmd.get(0).getDiffer_time()))
                        , "", 8, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), allmd.get(0).getDiffer_time()))), sharedPref.getBedTime(thisContext));

                sharedPref.setBedtiemNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), allmd.get(0).getDiffer_time())));
                deleteAndUpdateData(allmd.get(0).getSelectedActualRhythmName(), allmd.get(0).getSelectedRhythmName(), 8, sharedPref.getBedtiemNotificationScheduleTime(thisContext), allmd.get(0).getSelected_ringtone(), "notification");
            } else {
                if (sharedPref.getBedtiemNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setBedtiemNotificationScheduleTime(thisContext, sharedPref.getBedTime(thisContext));

                    bedtimeintValueNotification = 60;
                    sharedPref.setBedtiemNotificationScheduleTimeInt(thisContext, 60);
                }
            }
            // Wake notes, code 9, use the wake time as base; with no note the offset resets to 60.
            if (db.CheckIsDataAlreadyInDBorNot(9, "alarm")) {
                md = db.getNote(9L, "alarm");
                allmd.add(0, md);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time()))
                        , "", 9, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time()))), sharedPref.getWakeTime(thisContext));

                sharedPref.setWaketimeAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time())));
                deleteAndUpdateData(allmd.get(0).getSelectedActualRhythmName(), allmd.get(0).getSelectedRhythmName(), 9, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time())), allmd.get(0).getSelected_ringtone(), "alarm");
            } else {
                if (sharedPref.getWaketimeAlarmScheduleTime(thisContext) != "") {
                    sharedPref.setWaketimeAlarmScheduleTime(thisContext, sharedPref.getWakeTime(thisContext));

                    wakeTimeintValueAlarm = 60;
                    sharedPref.setWaketimeAlarmScheduleTimeInt(thisContext, 60);
                }
            }
            if (db.CheckIsDataAlreadyInDBorNot(9, "notification")) {
                md = db.getNote(9L, "notification");
                allmd.add(0, md);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time()))
                        , "", 9, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time()))), sharedPref.getWakeTime(thisContext));

                sharedPref.setWaketimeNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time())));
                deleteAndUpdateData(allmd.get(0).getSelectedActualRhythmName(), allmd.get(0).getSelectedRhythmName(), 9, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time())), allmd.get(0).getSelected_ringtone(), "notification");
            } else {
                if (sharedPref.getWaketimeNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setWaketimeNotificationScheduleTime(thisContext, sharedPref.getWakeTime(thisContext));

                    wakeTimeintValueNotification = 60;
                    sharedPref.setWaketimeNotificationScheduleTimeInt(thisContext, 60);
                }
            }
            // Notes of the other rhythms also depend on the wake time and eating window, so they
            // are rescheduled in the same pass.
            setOtherData(md, allmd);
        }
        // Top line of the night: bed time to wake time in the chosen format.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            startSleepTime.setText(Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            endSleepTime.setText(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));

        } else {
            startSleepTime.setText(Utils.convert12Hour(sharedPref.getBedTime(thisContext)));
            endSleepTime.setText(Utils.convert12Hour(sharedPref.getWakeTime(thisContext)));
        }
        // Each toggle time shows the stored schedule time when there is one and the unadjusted
        // base otherwise; its indicator is placed by a Utils position helper from that time, bed
        // time and wake time, then moved by a 27 dp margin.
        if (sharedPref.getElectNotificationScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                turnOffNotificationToggleTime.setText(Utils.convert24Hour(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30)));
            } else {
                turnOffNotificationToggleTime.setText(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
            }
            seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                turnOffNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getElectNotificationScheduleTime(thisContext)));
            } else {
                turnOffNotificationToggleTime.setText(sharedPref.getElectNotificationScheduleTime(thisContext));
            }
            seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getElectNotificationScheduleTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
        }

        // Bedtime rows are positioned with Utils.countDotss_sleep instead of countDotss.
        if (sharedPref.getBedtiemNotificationScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                bedtimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            } else {
                bedtimeNotificationToggleTime.setText(sharedPref.getBedTime(thisContext));
            }
            seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth, sharedPref.getBedTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                bedtimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getBedtiemNotificationScheduleTime(thisContext)));
            } else {
                bedtimeNotificationToggleTime.setText(sharedPref.getBedtiemNotificationScheduleTime(thisContext));
            }

            Log.e("getbectime__1", sharedPref.getBedtiemNotificationScheduleTime(thisContext));
            Log.e("getbectime__2", sharedPref.getBedTime(thisContext));
            Log.e("getbectime__3", (sharedPref.getWakeTime(thisContext)));
            seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth, sharedPref.getBedtiemNotificationScheduleTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
        }


        if (sharedPref.getWaketimeNotificationScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                waketimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));
            } else {
                waketimeNotificationToggleTime.setText(sharedPref.getWakeTime(thisContext));
            }
            // Wake rows use Utils.countDotss1 and subtract the 27 dp margin instead of adding it.
            seek_wakenotification.setProgress(Utils.countDotss1(deviceWidth, sharedPref.getWakeTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));
        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                waketimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getWaketimeNotificationScheduleTime(thisContext)));
            } else {
                waketimeNotificationToggleTime.setText(sharedPref.getWaketimeNotificationScheduleTime(thisContext));
            }
            seek_wakenotification.setProgress(Utils.countDotss1(deviceWidth, sharedPref.getWaketimeNotificationScheduleTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));
        }


        if (sharedPref.getElectAlarmScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                turnOffAlarmToggleTime.setText(Utils.convert24Hour(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30)));
            } else {
                turnOffAlarmToggleTime.setText(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
            }
            seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                turnOffAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getElectAlarmScheduleTime(thisContext)));
            } else {
                turnOffAlarmToggleTime.setText(sharedPref.getElectAlarmScheduleTime(thisContext));
            }
            seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getElectAlarmScheduleTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
        }

        if (sharedPref.getBedtiemAlarmScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                bedtimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            } else {
                bedtimeAlarmToggleTime.setText(sharedPref.getBedTime(thisContext));
            }
            seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, sharedPref.getBedTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                bedtimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getBedtiemAlarmScheduleTime(thisContext)));
            } else {
                bedtimeAlarmToggleTime.setText(sharedPref.getBedtiemAlarmScheduleTime(thisContext));
            }
            seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, sharedPref.getBedtiemAlarmScheduleTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
        }

        // The seasonal text quotes the bedtime alarm's displayed time, so it must come after that
        // label is set.
        seekbarSeasonalBedtimeTxt.setText("Based on your wake time," +
                "\nyour bed time will be " + bedtimeAlarmToggleTime.getText().toString());

        if (sharedPref.getWaketimeAlarmScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                waketimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));
            } else {
                waketimeAlarmToggleTime.setText(sharedPref.getWakeTime(thisContext));
            }
            seek_wakealarm.setProgress(Utils.countDotss1(deviceWidth, sharedPref.getWakeTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));
        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                waketimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getWaketimeAlarmScheduleTime(thisContext)));
            } else {
                waketimeAlarmToggleTime.setText(sharedPref.getWaketimeAlarmScheduleTime(thisContext));
            }
            seek_wakealarm.setProgress(Utils.countDotss1(deviceWidth, sharedPref.getWaketimeAlarmScheduleTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));
        }


        // Offsets are reloaded from the preferences; setting the bars below reaches
        // onProgressChanged only when a listener is attached and the value differs.
        turnOffintValueNotification = sharedPref.getElectNotificationScheduleTimeInt(thisContext);
        bedtimeintValueNotification = sharedPref.getBedtiemNotificationScheduleTimeInt(thisContext);
        wakeTimeintValueNotification = sharedPref.getWaketimeNotificationScheduleTimeInt(thisContext);

        // The relative bar shows the offset of whichever anchor is selected.
        if (sharedPref.getSunriseWakeTimeSelected(thisContext)) {
            relativeintvalue = sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext);
        } else {
            relativeintvalue = sharedPref.getRelativeWakeDayebreakScheduleTimeInt(thisContext);
        }

        Log.e("relativevalueeee_1284", "" + relativeintvalue);

        turnOffintValueAlarm = sharedPref.getElectAlarmScheduleTimeInt(thisContext);
        bedtimeintValueAlarm = sharedPref.getBedtiemAlarmScheduleTimeInt(thisContext);
        wakeTimeintValueAlarm = sharedPref.getWaketimeAlarmScheduleTimeInt(thisContext);

        // When reached from a bar handler, each value is the rounded one just saved, so a bar
        // either stays put or snaps once to its multiple of 5, after which the next pass finds it
        // equal and stops.
        turnOffSeekBarAlarm.setProgress(turnOffintValueAlarm);
        turnOffSeekBarNotification.setProgress(turnOffintValueNotification);

        bedtimeSeekBarAlarm.setProgress(bedtimeintValueAlarm);
        bedtimeSeekBarNotification.setProgress(bedtimeintValueNotification);

        wakeTimeSeekBarAlarm.setProgress(wakeTimeintValueAlarm);
        wakeTimeSeekBarNotification.setProgress(wakeTimeintValueNotification);

        relativewaketimeSeekbarSunDay.setProgress(relativeintvalue);

        seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.VISIBLE);

        // Same 480 midpoint labels as in init: 460 shows "-20min".
        if (relativeintvalue < 480) {
            seekbarOffsetValueRelativeWakeTIme.setText("-" + (480 - relativeintvalue) + "min");

        } else if (relativeintvalue > 480) {
            seekbarOffsetValueRelativeWakeTIme.setText("+" + (relativeintvalue - 480) + "min");

        } else {
            seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.INVISIBLE);

            seekbarOffsetValueRelativeWakeTIme.setText("0min");
        }
        seekbarOffsetValueRelativeWakeTIme2.setText(seekbarOffsetValueRelativeWakeTIme.getText().toString());


        // Offset labels: devices-off rows count from 240, so 255 gives "+15min"; the other rows
        // count from 60, so 45 gives "-15min".
        if (turnOffintValueAlarm == 240) {
            turnOffSeekBarTextVAlarm.setText("0min");
        } else if (turnOffintValueAlarm > 240) {
            turnOffSeekBarTextVAlarm.setText("+" + (turnOffintValueAlarm - 240) + "min");
        } else {
            turnOffSeekBarTextVAlarm.setText("-" + (240 - turnOffintValueAlarm) + "min");
        }


        if (bedtimeintValueAlarm < 60) {
            bedtimeSeekBarTextVAlarm.setText("-" + (60 - bedtimeintValueAlarm) + "min");
        } else if (bedtimeintValueAlarm > 60) {
            bedtimeSeekBarTextVAlarm.setText("+" + (bedtimeintValueAlarm - 60) + "min");
        } else {
            bedtimeSeekBarTextVAlarm.setText("0min");
        }


        if ((wakeTimeintValueAlarm) < 60) {
            wakeTimeSeekBarTextVAlarm.setText("-" + (60 - (wakeTimeintValueAlarm)) + "min");
        } else if ((wakeTimeintValueAlarm) > 60) {
            wakeTimeSeekBarTextVAlarm.setText("+" + ((wakeTimeintValueAlarm) - 60) + "min");
        } else {
            wakeTimeSeekBarTextVAlarm.setText("0min");
        }

        if (turnOffintValueNotification == 240) {
            turnOffSeekBarTextVNotification.setText("0min");
        } else if (turnOffintValueNotification > 240) {
            turnOffSeekBarTextVNotification.setText("+" + (turnOffintValueNotification - 240) + "min");
        } else {
            turnOffSeekBarTextVNotification.setText("-" + (240 - turnOffintValueNotification) + "min");
        }

        if (bedtimeintValueNotification < 60) {
            bedtimeSeekBarTextVNotification.setText("-" + (60 - bedtimeintValueNotification) + "min");
        } else if (bedtimeintValueNotification > 60) {
            bedtimeSeekBarTextVNotification.setText("+" + (bedtimeintValueNotification - 60) + "min");
        } else {
            bedtimeSeekBarTextVNotification.setText("0min");
        }

        if (wakeTimeintValueNotification < 60) {
            wakeTimeSeekBarTextVNotification.setText("-" + (60 - wakeTimeintValueNotification) + "min");
        } else if (wakeTimeintValueNotification > 60) {
            wakeTimeSeekBarTextVNotification.setText("+" + (wakeTimeintValueNotification - 60) + "min");
        } else {
            wakeTimeSeekBarTextVNotification.setText("0min");
        }

        // The base time fields are parsed again so the bar handlers see the times just recomputed.
        try {
            setSleepData();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Switch states come from the preferences; offsets and indicators are then refreshed for
        // the switches that are on, and setAllData redraws the tab.
        turnOffSwitchButtonAlarm.setChecked(sharedPref.getTurnOffEleAlarm(thisContext));
        bedtimeSwitchButtonAlarm.setChecked(sharedPref.getBedTimeAlarm(thisContext));
        wakeTimeSwitchButtonAlarm.setChecked(sharedPref.getWakeTimeAlarm(thisContext));

        turnOffSwitchButtonNotification.setChecked(sharedPref.getTurnOffElecNotification(thisContext));
        bedtimeSwitchButtonNotification.setChecked(sharedPref.getBedTimeNotification(thisContext));
        wakeTimeSwitchButtonNotification.setChecked(sharedPref.getWakeTimeNotfication(thisContext));
        setvisibilityChecked();
        setAllData();
    }



    /**
     * Reschedules the other rhythms that follow the wake time or eating window, codes 0 to 6 and
     * 21. Each block runs only when a note of that code and type exists: it recomputes the time
     * from a base plus the note's differ time, writes the note and the matching schedule
     * preference, then reschedules. resultForDayList holds the note just read at index 0.
     */
    private void setOtherData(MyDay myDay, List<MyDay> resultForDayList){
        //if an alarm is stored for this rhythm, recompute its time and reschedule it
        //Peak Cog. Alarm
        if (db.CheckIsDataAlreadyInDBorNot(0, "alarm")){
            // The note is inserted at index 0, so every get(0) in this block reads it.
            resultForDayList.add(0,db.getNote(0L,"alarm"));
            // Base is the wake time passed to Utils.additionalHoursAndMin with 2 and 30;
            // Utils.newSlectionType then applies the note's differ time.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), resultForDayList.get(0).getDiffer_time()))
                    ,"",0, "alarm",
                    Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType
                            (Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),resultForDayList.get(0).getDiffer_time()))),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30));

            // The schedule preference receives the same 12 hour time that was written to the note.
            sharedPref.setPeakCogAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),0
                    ,sharedPref.getPeakCogAlarmScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(), "alarm");
        }
        //if a notification is stored for this rhythm, recompute its time and reschedule it
        //Peak Cog. Notification
        if (db.CheckIsDataAlreadyInDBorNot(0, "notification")){
            // Notification of the same rhythm, code 0, with the same base.
            resultForDayList.add(0,db.getNote(0L,"notification"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), resultForDayList.get(0).getDiffer_time()))
                    ,"",0, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),resultForDayList.get(0).getDiffer_time()))),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30));


            sharedPref.setPeakCogNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),0
                    ,sharedPref.getPeakCogNotificationScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"notification");
        }
        //if an alarm is stored for this rhythm, recompute its time and reschedule it
        //Morning Exercise Alarm.
        if (db.CheckIsDataAlreadyInDBorNot(1, "alarm")){
            // Code 1 uses the wake time with 0 and 15 as base.
            resultForDayList.add(0,db.getNote(1L,"alarm"));
            // Same pattern: time, date from Utils.getTheDateold, then the unadjusted base as last
            // argument.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), resultForDayList.get(0).getDiffer_time()))
                    ,"",1, "alarm",Utils.getTheDateold(Utils
                            .convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15),resultForDayList.get(0).getDiffer_time()))),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15));

            sharedPref.setMornigExeAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),1
                    ,sharedPref.getMornigExeAlarmScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"alarm");
        }
        //if a notification is stored for this rhythm, recompute its time and reschedule it
        //Morning Exercise Notification.
        if (db.CheckIsDataAlreadyInDBorNot(1, "notification")){
            resultForDayList.add(0,db.getNote(1L,"notification"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), resultForDayList.get(0).getDiffer_time()))
                    ,"",1, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15),resultForDayList.get(0).getDiffer_time()))),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15));

            sharedPref.setMornigExeNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),1
                    ,sharedPref.getMornigExeNotificationScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"notification");
        }
        //if an alarm is stored for this rhythm, recompute its time and reschedule it
        //Peak Exercise Alarm.
        if (db.CheckIsDataAlreadyInDBorNot(2, "alarm")){
            // Code 2 uses Utils.additionalHours with the wake time and 9 as base.
            resultForDayList.add(0,db.getNote(2L,"alarm"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), resultForDayList.get(0).getDiffer_time()))
                    ,"",2, "alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9),resultForDayList.get(0).getDiffer_time()))),
                    Utils.additionalHours(sharedPref.getWakeTime(thisContext),9));

            sharedPref.setPeakExeAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),2
                    ,sharedPref.getPeakExeAlarmScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"alarm");


        }
        //if a notification is stored for this rhythm, recompute its time and reschedule it
        //Peak Exercise Notification.
        if (db.CheckIsDataAlreadyInDBorNot(2, "notification")){
            resultForDayList.add(0,db.getNote(2L,"notification"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), resultForDayList.get(0).getDiffer_time()))
                    ,"",2, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9),resultForDayList.get(0).getDiffer_time()))),
                    Utils.additionalHours(sharedPref.getWakeTime(thisContext),9));

            sharedPref.setPeakExeNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),2
                    ,sharedPref.getPeakExeNotificationScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"notification");
        }

        //if an alarm is stored for this rhythm, recompute its time and reschedule it
        //Breakfast Alarm.
        if (db.CheckIsDataAlreadyInDBorNot(3, "alarm")){
            // Code 3 uses the wake time plus the "H:mm" start eating difference, split at the
            // colon as in setAllTimings.
            resultForDayList.add(0,db.getNote(3L,"alarm"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),     // wake time plus the "H:mm" start eating offset
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity())    // hours calculate
                                    .indexOf(":"))),
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).
                                    substring(sharedPref.getStartEatingDiff(getActivity())
                                            .indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length())))  // minutes calculate
                            , resultForDayList.get(0).getDiffer_time()))
                    ,"",3, "alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                    Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),
                    Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))),resultForDayList.get(0).getDiffer_time()))),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))));



            // The preference uses the start eating time stored by setAllTimings from the same wake
            // time and difference, so it matches the time written to the note above.
            sharedPref.setBreakfastAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),3
                    ,sharedPref.getBreakfastAlarmScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"alarm");
        }
        //if a notification is stored for this rhythm, recompute its time and reschedule it
        //Breakfast Notification.
        if (db.CheckIsDataAlreadyInDBorNot(3, "notification")){
            resultForDayList.add(0,db.getNote(3L,"notification"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),     // wake time plus the "H:mm" start eating offset
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity())    // hours calculate
                                    .indexOf(":"))),
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).
                                    substring(sharedPref.getStartEatingDiff(getActivity())
                                            .indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length())))  // minutes calculate
                            , resultForDayList.get(0).getDiffer_time()))
                    ,"",3, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                    Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),
                    Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))),resultForDayList.get(0).getDiffer_time()))),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))));


            sharedPref.setBreakfastNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),3
                    ,sharedPref.getBreakfastNotificationScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"notification");
        }

        //if an alarm is stored for this rhythm, recompute its time and reschedule it
        //Lunch Alarm.
        if (db.CheckIsDataAlreadyInDBorNot(4, "alarm")){
            // Code 4 uses EatSection.setlunchTIme with the 24 hour start eating time, the stop
            // eating difference and 30 as base.
            resultForDayList.add(0,db.getNote(4L,"alarm"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time()))
                    ,"",4, "alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30),resultForDayList.get(0).getDiffer_time()))),
                    EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));



            sharedPref.setLunchAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(
                            EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),4
                    ,sharedPref.getLunchAlarmScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"alarm");
        }
        //if a notification is stored for this rhythm, recompute its time and reschedule it
        //Lunch Notification.
        if (db.CheckIsDataAlreadyInDBorNot(4, "notification")){
            resultForDayList.add(0,db.getNote(4L,"notification"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time()))
                    ,"",4, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30),resultForDayList.get(0).getDiffer_time()))),
                    EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));



            sharedPref.setLunchNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(
                            EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),4
                    ,sharedPref.getLunchNotificationScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"notification");
        }
        //if an alarm is stored for this rhythm, recompute its time and reschedule it
        //Dinner Alarm.
        if (db.CheckIsDataAlreadyInDBorNot(5, "alarm")){
            // Code 5 uses EatSection.setEatingWindow with the same three arguments.
            resultForDayList.add(0,db.getNote(5L,"alarm"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time()))
                    ,"",5, "alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30)
                    ,resultForDayList.get(0).getDiffer_time()))), EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));



            sharedPref.setDinnerAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(
                            EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time())));


            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),5
                    ,sharedPref.getDinnerAlarmScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"alarm");
        }
        //if a notification is stored for this rhythm, recompute its time and reschedule it
        //Dinner Notification.
        if (db.CheckIsDataAlreadyInDBorNot(5, "notification")){
            resultForDayList.add(0,db.getNote(5L,"notification"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time()))
                    ,"",5, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30)
                    ,resultForDayList.get(0).getDiffer_time()))), EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));



            sharedPref.setDinnerNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(
                            EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time())));


            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),5
                    ,sharedPref.getDinnerNotificationScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"notification");
        }
        //if an alarm is stored for this rhythm, recompute its time and reschedule it
        //Fasting Alarm.
        if (db.CheckIsDataAlreadyInDBorNot(6, "alarm")){
            // Code 6 uses the stop eating time itself as base.
            resultForDayList.add(0,db.getNote(6L,"alarm"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), resultForDayList.get(0).getDiffer_time()))
                    ,"",6, "alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext),resultForDayList.get(0).getDiffer_time()))),
                    sharedPref.getstopEatingTime(thisContext));



            sharedPref.setStartFastAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(
                            sharedPref.getstopEatingTime(thisContext), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),6
                    ,sharedPref.getStartFastAlarmScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"alarm");
        }
        //if a notification is stored for this rhythm, recompute its time and reschedule it
        //Fasting Notification.
        if (db.CheckIsDataAlreadyInDBorNot(6, "notification")){
            resultForDayList.add(0,db.getNote(6L,"notification"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), resultForDayList.get(0).getDiffer_time()))
                    ,"",6, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext),resultForDayList.get(0).getDiffer_time()))),
                    sharedPref.getstopEatingTime(thisContext));



            sharedPref.setStartFastNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),6
                    ,sharedPref.getStartFastNotificationScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"notification");
        }

        //update eat start Alarm & notif. time.
        //Eat start Alarm
        if (db.CheckIsDataAlreadyInDBorNot(21,"alarm")){
            // Code 21 uses the start eating time itself as base.
            resultForDayList.add(0, db.getNote(21L, "alarm"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext),
                            resultForDayList.get(0).getDiffer_time()))
                    , "", 21, "alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext),resultForDayList.get(0).getDiffer_time()))),
                    sharedPref.getstartEatingTime(thisContext));

            sharedPref.seteatstartAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext),
                            resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),
                    resultForDayList.get(0).getSelectedRhythmName(), 21,
                    sharedPref.geteatstartAlarmScheduleTime(thisContext),
                    resultForDayList.get(0).getSelected_ringtone(),"alarm");
        }

        //Eat start Notification
        if (db.CheckIsDataAlreadyInDBorNot(21,"notification")){
            // Notification of code 21, same base.
            resultForDayList.add(0, db.getNote(21L, "notification"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext),
                            resultForDayList.get(0).getDiffer_time()))
                    , "", 21, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext),resultForDayList.get(0).getDiffer_time()))),
                    sharedPref.getstartEatingTime(thisContext));

            sharedPref.seteatstartNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext),
                            resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),
                    resultForDayList.get(0).getSelectedRhythmName(), 21,
                    sharedPref.geteatstartNotificationScheduleTime(thisContext),
                    resultForDayList.get(0).getSelected_ringtone(),"notification");
        }

    }

    private void setSleepDataWhenChange(String availableWakeTimeSelectedFor) {
        Calendar calendar = Calendar.getInstance();
        try {
            setNewData(availableWakeTimeSelectedFor, calendar, "wakeupnew");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the base time strings for each row in the display format and parses them into the
     * Date fields through setNewData, together with the relative wake anchor and the bed time
     * implied by the seasonal sleep duration. Any unparsable time ends the method with a
     * ParseException and leaves the later fields unchanged.
     */
    private void setSleepData() throws ParseException {
        Calendar calendar = Calendar.getInstance();

        // Chooses the relative wake anchor string in the display format.
        if (sharedPref.getSunriseWakeTimeSelected(thisContext)) {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
                relativeWakeTImeStringg = sharedPref.getSunriseTime(thisContext);
            else
                relativeWakeTImeStringg = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
        } else if (sharedPref.getCivilDawn(thisContext).contains("none")) {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
                relativeWakeTImeStringg = sharedPref.getCivilDawn(thisContext);
            else
                relativeWakeTImeStringg = Utils.convert12Hour(sharedPref.getCivilDawn(thisContext));
        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
                relativeWakeTImeStringg = sharedPref.getSunriseTime(thisContext);
            else
                relativeWakeTImeStringg = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
        }

        // Bed time implied by the wake time and the seasonal sleep duration through
        // Utils.setBedTime; setTextForData applies its offset to this string.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            sleppDurationNewString = Utils.convert24Hour(Utils.setBedTime(
                    sharedPref.getWakeTime(thisContext),
                    sharedPref.getSleepDuration(thisContext)));
        } else {
            sleppDurationNewString = Utils.setBedTime(
                    sharedPref.getWakeTime(thisContext),
                    sharedPref.getSleepDuration(thisContext));
        }

        // Devices-off base is bedtime passed through setturnoff with 30: "22:45" becomes
        // convert12Hour("22:15").
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            turnOffStringAlarm = Utils.convert24Hour(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
            turnOffStringNotification = Utils.convert24Hour(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
        } else {
            turnOffStringAlarm = setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30);
            turnOffStringNotification = setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30);
        }

        // Bedtime and wake bases are the stored times, converted only for 24 hour display.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            bedtimeStringAlarm = Utils.convert24Hour(sharedPref.getBedTime(thisContext));
            bedtimeStringNotification = Utils.convert24Hour(sharedPref.getBedTime(thisContext));
        } else {
            bedtimeStringAlarm = sharedPref.getBedTime(thisContext);
            bedtimeStringNotification = sharedPref.getBedTime(thisContext);
        }

        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            wakeTimeStringAlarm = Utils.convert24Hour(sharedPref.getWakeTime(thisContext));
            wakeTimeStringNotification = Utils.convert24Hour(sharedPref.getWakeTime(thisContext));
        } else {
            wakeTimeStringAlarm = sharedPref.getWakeTime(thisContext);
            wakeTimeStringNotification = sharedPref.getWakeTime(thisContext);
        }

        // Each call fills different fields; a failure in one stops the calls after it.
        setNewData(turnOffStringAlarm, calendar, "turnOff");
        setNewData(bedtimeStringAlarm, calendar, "bedtime");
        setNewData(wakeTimeStringAlarm, calendar, "waketime");
        setNewData(relativeWakeTImeStringg, calendar, "mytime");
        setNewData(sleppDurationNewString, calendar, "sleepduration");

    }

    // Parses a time string onto today's date and stores it in the field chosen by forText.
    private void setNewData(String turnOffTimeAlarmNew, Calendar calendar, String forText) throws ParseException {
        // Only the date formatted below is used to place the time on today's date.
        Calendar c = Calendar.getInstance();
        final String year = String.valueOf(c.get(Calendar.YEAR));
        final String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        String dateNew = day;
        if (dateNew.length() == 1) {
            dateNew = "0" + dateNew;
        }

        String month = String.valueOf(c.get(Calendar.MONTH));
        String finalMonth;
        if (month.length() == 1) {
            month = "0" + month;
            finalMonth = String.valueOf(Integer.parseInt(month) + 1);
        } else finalMonth = String.valueOf(Integer.parseInt(month) + 1);

        // df expects 12 hour text such as "9:05pm"; fmt2 rewrites it as "21:05".
        df = new SimpleDateFormat("h:mmaa", Utils.localeset);
        SimpleDateFormat fmt2 = new SimpleDateFormat("H:mm", Utils.localeset);

        // Dots are removed so that a marker written like "p.m." becomes "pm" before parsing.
        if (turnOffTimeAlarmNew.contains(".")) {
            turnOffTimeAlarmNew = turnOffTimeAlarmNew.replace(".", "");
        }
        String newTurnOffTime;

        // In 24 hour display mode the input is converted to 12 hour form first, since df parses
        // the "h:mmaa" pattern.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            newTurnOffTime = fmt2.format(df.parse(Utils.convert12Hour(turnOffTimeAlarmNew)));
        else newTurnOffTime = fmt2.format(df.parse(turnOffTimeAlarmNew));
        if (newTurnOffTime.contains(".")) {
            newTurnOffTime = newTurnOffTime.replace(".", "");
        }

        String finalTurnoffMin;
        String min = String.valueOf(calendar.get(Calendar.MONTH));
        if (min.length() == 1) {
            min = "0" + min;
            finalTurnoffMin = min;
        } else {
            finalTurnoffMin = min;
        }

        String finalTurnoffSec;
        String sec = String.valueOf(calendar.get(Calendar.HOUR));
        if (sec.length() == 1) {
            sec = "0" + sec;
            finalTurnoffSec = sec;
        } else {
            finalTurnoffSec = sec;
        }
        // Today's date as "dd-MM-yyyy" text.
        SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
        String currentTimeHour = format1.format(new Date());

        // Date text, H:mm time and ":00", trailing space included, to match format2 exactly.
        String currentNewTime = currentTimeHour + " " + newTurnOffTime + ":00 ";


        SimpleDateFormat format2 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss ", Utils.localeset);
        // A Date on today's date at the base time.
        Date entered_date = format2.parse(currentNewTime);

        // forText is matched with ==, which holds for the string literals setSleepData passes; a
        // string built at run time would match none of these branches.
        if (forText == "turnOff") {
            turnOffDateAlarm = entered_date;
            turnOffDateNotification = entered_date;
        } else if (forText == "bedtime") {
            bedtimeDateAlarm = entered_date;
            bedtimeDateNotification = entered_date;
        } else if (forText == "waketime") {
            wakeTimeDateAlarm = entered_date;
            wakeTimeDateNotification = entered_date;
        } else if (forText == "wakeupnew") {
            wakeTimeDateAlarm = entered_date;
            wakeTimeDateNotification = entered_date;
        } else if (forText == "mytime") {
            relativeWakeTimeDateAlarm = entered_date;
        } else if (forText == "sleepduration") {
            sleepDurationDateAlarm = entered_date;
        }

    }

    /**
     * Takes minutes off a "HH:mm" time without borrowing from the hour: the hour is the text
     * before the colon and the minutes everything from index 3, so the hour must have two digits.
     * "22:45" with 30 gives convert12Hour("22:15"). Static, so it needs no fragment state.
     */
    public static String setturnoff(String timee, int type1) {
        String h = timee.substring(0, timee.indexOf(":"));
        String m = timee.substring(3, timee.length());
        String hour = "" + Integer.valueOf(h);
        // The subtraction works on the minutes alone, and the result is handed to
        // Utils.convert12Hour as "hour:min".
        String min = "" + (Integer.valueOf(m) - type1);
        return Utils.convert12Hour(hour + ":" + min);

    }


    /**
     * Configures the three pickers of the fixed wake time dialog: hours 1 to 12 and minutes 0 to
     * 59 shown with two digits, and am/pm as displayed values, with the bundled font applied to
     * each picker's text field.
     */
    private void selectTimePickerr() {
        np1 = rootView.findViewById(R.id.np1);
        // Two-digit formatting shows 7 as "07".
        np1.setMinValue(1);
        np1.setMaxValue(12);
        np1.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return String.format("%02d", i);
            }
        });
        np1.setDividerPadding(0);

        Typeface typeface = Typeface.createFromAsset(getActivity().getResources().getAssets(), "fonts/Formular-Regular.otf");
        // The picker's first child is cast to EditText to change its font, which depends on the
        // NumberPicker's internal layout.
        EditText et1 = (EditText) np1.getChildAt(0);
        et1.setTypeface(typeface);

        np2 = rootView.findViewById(R.id.np2);
        np2.setMinValue(0);
        np2.setMaxValue(59);

        np2.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return String.format("%02d", i);
            }
        });
        np2.setDividerPadding(0);
        EditText et2 = (EditText) np2.getChildAt(0);
        et2.setTypeface(typeface);

        np3 = rootView.findViewById(R.id.np3);
        np3.setMinValue(1);
        np3.setMaxValue(ampm.length);
        // Displayed values replace the numbers 1 and 2 with "am" and "pm".
        np3.setDisplayedValues(ampm);
        np3.setDividerPadding(0);
        EditText et3 = (EditText) np3.getChildAt(0);
        et3.setTypeface(typeface);
        // An alpha of 00 makes each divider fully transparent.
        changeDividerColor(np1, Color.parseColor("#00ffffff"));
        changeDividerColor(np2, Color.parseColor("#00ffffff"));
        changeDividerColor(np3, Color.parseColor("#00ffffff"));
    }

    // Replaces NumberPicker's private selection divider through reflection.
    private void changeDividerColor(NumberPicker picker, int color) {
        // Reflection reaches the divider drawable, which NumberPicker keeps private.
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (java.lang.reflect.Field pf : pickerFields) {
            // Only the field named mSelectionDivider is replaced; if it is absent the loop ends
            // without changes and without an error.
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(color));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Stops at the first match.
                break;
            }
        }
    }


    /**
     * Refreshes both tabs' borders, then shows one tab according to selectedString_.
     */
    private void setAllData() {
        setNotificationLayout();
        setAlarmLayout();
        Log.e("setsttingg_1", "setalldata" + relativeWakeTimeSmallLayout.getVisibility());
        if (selectedString_ == "alarmSelected" || selectedString_.equalsIgnoreCase("alarmSelected")
                || selectedString_.equalsIgnoreCase("alarm"))
            setAlarmSelected();
        else setNotificationSelected();
    }

    /**
     * An open alarm row gets a 5 px sleep-colored stroke with radius 40 and a closed one a 1 px
     * stroke with radius 100. The choice reads the small panel's visibility, so it must run after
     * that changes.
     */
    private void setAlarmLayout() {
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(40);
        border.setStroke(5, getResources().getColor(R.color.sleep));

        GradientDrawable border2 = new GradientDrawable();
        border2.setCornerRadius(100);
        border2.setStroke(1, getResources().getColor(R.color.sleep));

        // Fresh drawables are made on each call, so the rows never share a drawable instance.
        if (turnOffElectronicsSmallLayout.getVisibility() == View.VISIBLE) {
            turnOffElectronicsMainLayout.setBackground(border);
        } else turnOffElectronicsMainLayout.setBackground(border2);

        if (bedtimeSmallLayout.getVisibility() == View.VISIBLE) {
            bedtimeMainLayout.setBackground(border);
        } else bedtimeMainLayout.setBackground(border2);

        if (wakeTimeSmallLayout.getVisibility() == View.VISIBLE) {
            wakeTimeMainLayout.setBackground(border);
        } else wakeTimeMainLayout.setBackground(border2);

    }

    /**
     * Settings rows follow the same rule, with the my_day_back_sleep drawable for closed rows.
     */
    private void setSettingLayout() {
        Log.e("setsttingg_2", "setalldata" + relativeWakeTimeSmallLayout.getVisibility());
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(40);
        border.setStroke(5, getResources().getColor(R.color.sleep));

        GradientDrawable border2 = new GradientDrawable();
        border2.setCornerRadius(100);
        border2.setStroke(1, getResources().getColor(R.color.sleep));

        if (relativeWakeTimeSmallLayout.getVisibility() == View.VISIBLE) {
            relativeWakeTimeLayout.setBackground(border);
        } else
            relativeWakeTimeLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back_sleep));

        if (fixedWakeTimeSmallLayout.getVisibility() == View.VISIBLE) {
            fixedWakeTimeLayout.setBackground(border);
        } else
            fixedWakeTimeLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back_sleep));

        if (seasonalSleepNewSmallLayout.getVisibility() == View.VISIBLE) {
            seasonalSleepNewMainLayout.setBackground(border);
        } else
            seasonalSleepNewMainLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back_sleep));

    }

    /**
     * Notification rows follow the same border rule as the alarm rows.
     */
    private void setNotificationLayout() {
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(40);
        border.setStroke(5, getResources().getColor(R.color.sleep));

        GradientDrawable border2 = new GradientDrawable();
        border2.setCornerRadius(100);
        border2.setStroke(1, getResources().getColor(R.color.sleep));

        if (turnOffElectronicsSmallLayoutNotification.getVisibility() == View.VISIBLE) {
            turnOffElectronicsMainLayoutNotification.setBackground(border);
        } else turnOffElectronicsMainLayoutNotification.setBackground(border2);

        if (bedtimeSmallLayoutNotification.getVisibility() == View.VISIBLE) {
            bedtimeMainLayoutNotification.setBackground(border);
        } else bedtimeMainLayoutNotification.setBackground(border2);

        if (wakeTimeSmallLayoutNotification.getVisibility() == View.VISIBLE) {
            wakeTimeMainLayoutNotification.setBackground(border);
        } else wakeTimeMainLayoutNotification.setBackground(border2);


    }

    private void setNotificationSelected12() {
        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);

        turnOffElectronicsMainLayoutNotification.setVisibility(View.VISIBLE);
        turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);

        bedtimeMainLayoutNotification.setVisibility(View.VISIBLE);
        bedtimeSmallLayoutNotification.setVisibility(View.GONE);

        wakeTimeMainLayoutNotification.setVisibility(View.VISIBLE);
        wakeTimeSmallLayoutNotification.setVisibility(View.GONE);

        turnOffElectronicsMainLayout.setVisibility(View.GONE);
        turnOffElectronicsSmallLayout.setVisibility(View.GONE);

        bedtimeMainLayout.setVisibility(View.GONE);
        bedtimeSmallLayout.setVisibility(View.GONE);

        wakeTimeMainLayout.setVisibility(View.GONE);
        wakeTimeSmallLayout.setVisibility(View.GONE);

        notificationBoxSelected.setVisibility(View.VISIBLE);
        notificationHandler.postDelayed(new Runnable() {

            public void run() {
                notificationBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);
        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);

        setNotificationLayout();
    }

    /**
     * Shows the three notification rows closed, hides every alarm row, swaps the tab boxes and
     * hides the alarm indicators; the not-selected notification box is hidden 500 ms later through
     * notificationHandler.
     */
    private void setNotificationSelected() {
        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);

        turnOffElectronicsMainLayoutNotification.setVisibility(View.VISIBLE);
        turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);

        bedtimeMainLayoutNotification.setVisibility(View.VISIBLE);
        bedtimeSmallLayoutNotification.setVisibility(View.GONE);

        wakeTimeMainLayoutNotification.setVisibility(View.VISIBLE);
        wakeTimeSmallLayoutNotification.setVisibility(View.GONE);

        turnOffElectronicsMainLayout.setVisibility(View.GONE);
        turnOffElectronicsSmallLayout.setVisibility(View.GONE);

        bedtimeMainLayout.setVisibility(View.GONE);
        bedtimeSmallLayout.setVisibility(View.GONE);

        wakeTimeMainLayout.setVisibility(View.GONE);
        wakeTimeSmallLayout.setVisibility(View.GONE);

        notificationBoxSelected.setVisibility(View.VISIBLE);

        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);

        setNotificationLayout();
        // The hide is posted so the box stays for the switch animation; onClick cancels it when
        // the user changes tab again first.
        notificationHandler.postDelayed(new Runnable() {

            public void run() {
                notificationBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);
        // Offsets and indicators are refreshed before the alarm bars are hidden, because
        // setvisibilityChecked can make them visible again.
        setvisibilityChecked();

        // Indicator bars of the hidden tab stay hidden.
        seek_turnoffalarm.setVisibility(View.GONE);
        seek_bedalarm.setVisibility(View.GONE);
        seek_wakealarm.setVisibility(View.GONE);
    }

    /**
     * Alarm counterpart: shows the alarm rows closed, hides every notification row, swaps the
     * boxes and hides the notification indicators; the not-selected alarm box goes 500 ms later
     * through alarmHandler.
     */
    private void setAlarmSelected() {
        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);

        turnOffElectronicsMainLayoutNotification.setVisibility(View.GONE);
        turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);

        bedtimeMainLayoutNotification.setVisibility(View.GONE);
        bedtimeSmallLayoutNotification.setVisibility(View.GONE);

        wakeTimeMainLayoutNotification.setVisibility(View.GONE);
        wakeTimeSmallLayoutNotification.setVisibility(View.GONE);

        turnOffElectronicsMainLayout.setVisibility(View.VISIBLE);
        turnOffElectronicsSmallLayout.setVisibility(View.GONE);

        bedtimeMainLayout.setVisibility(View.VISIBLE);
        bedtimeSmallLayout.setVisibility(View.GONE);

        wakeTimeMainLayout.setVisibility(View.VISIBLE);
        wakeTimeSmallLayout.setVisibility(View.GONE);

        notificationBoxSelected.setVisibility(View.INVISIBLE);

        notificationBoxNotSelected.setVisibility(View.VISIBLE);
        // Cancelled by the notification tab's click when the user switches back within the delay.
        alarmHandler.postDelayed(new Runnable() {

            public void run() {
                alarmBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);
        alarmBoxSelected.setVisibility(View.VISIBLE);

        setAlarmLayout();
        setvisibilityChecked();

        // Notification indicators are hidden after setvisibilityChecked for the same reason as in
        // setNotificationSelected.
        seek_turnoffnotification.setVisibility(View.GONE);
        seek_bedtimenotification.setVisibility(View.GONE);
        seek_wakenotification.setVisibility(View.GONE);

    }

     // Wires click, touch and seek bar listeners to the sleep section's views.
     private void clickEvents() {

        // Tab boxes, header buttons and overlay controls all go to the View form of onClick.
        notificationBoxSelected.setOnClickListener(this);
        alarmBoxSelected.setOnClickListener(this);
        notificationBoxNotSelected.setOnClickListener(this);
        alarmBoxNotSelected.setOnClickListener(this);
         backBtn.setOnClickListener(this);
         moreBtn.setOnClickListener(this);
         donesleep.setOnClickListener(this);
         closesleep.setOnClickListener(this);

        // Small panels register this class as touch listener; onTouch consumes every touch that
        // reaches a panel itself.
        turnOffElectronicsSmallLayout.setOnTouchListener(this);
        bedtimeSmallLayout.setOnTouchListener(this);
        wakeTimeSmallLayout.setOnTouchListener(this);

        turnOffElectronicsSmallLayoutNotification.setOnTouchListener(this);
        bedtimeSmallLayoutNotification.setOnTouchListener(this);
        wakeTimeSmallLayoutNotification.setOnTouchListener(this);
        turnOffElectronicsMainLayout.setOnClickListener(this);
        turnOffElectronicsMainLayoutNotification.setOnClickListener(this);
        bedtimeMainLayout.setOnClickListener(this);
        bedtimeMainLayoutNotification.setOnClickListener(this);
        wakeTimeMainLayout.setOnClickListener(this);
        wakeTimeMainLayoutNotification.setOnClickListener(this);

        seasonalSleepNewMainLayout.setOnClickListener(this);
        relativeWakeTimeLayout.setOnClickListener(this);
        fixedWakeTimeLayout.setOnClickListener(this);
        seasonalSleepRL.setOnClickListener(this);
        fixedSleepRL.setOnClickListener(this);
        saveFixedTime.setOnClickListener(this);
        cancelFixedTime.setOnClickListener(this);

        customRingtoneElec.setOnClickListener(this);
        circadianRingtoneElec.setOnClickListener(this);
        customRingtoneBedTime.setOnClickListener(this);
        circadianRingtoneBedTime.setOnClickListener(this);
        customRingtoneWakeTime.setOnClickListener(this);
        circadianRingtoneWakeTime.setOnClickListener(this);
        turnOffElectronicsMinusImage.setOnClickListener(this);
        turnOffElectronicsPlusImage.setOnClickListener(this);

        bedtimeMinusImage.setOnClickListener(this);
        bedtimePlusImage.setOnClickListener(this);

        wakeTimMinusImage.setOnClickListener(this);
        wakeTimPlusImage.setOnClickListener(this);

        turnOffElectronicsMinusImageNotification.setOnClickListener(this);
        turnOffElectronicsPlusImageNotification.setOnClickListener(this);

        bedtimeMinusImageNotification.setOnClickListener(this);
        bedtimePlusImageNotification.setOnClickListener(this);

        wakeTimMinusImageNotification.setOnClickListener(this);
        wakeTimPlusImageNotification.setOnClickListener(this);
        minusImageRelativeSeekbarValue.setOnClickListener(this);
        plusImageRelativeSeekbarValue.setOnClickListener(this);
        fixedWakeTimeSet2.setOnClickListener(this);
        setFixedWakeTimeClick.setOnClickListener(this);
        fixedsleepTxt.setOnClickListener(this);
        fixedSleepTimeSet.setOnClickListener(this);
        // Only these two of the user-facing bars get their listener here; the others are
        // registered in init.
        seasonalSeekbar.setOnSeekBarChangeListener(this);
        sleepDurationNewSeekbar.setOnSeekBarChangeListener(this);
        minusImageNewSleepDurationValue.setOnClickListener(this);
        plusImageNewSleepDurationValue.setOnClickListener(this);
        minusSeekbarSeasonalTime.setOnClickListener(this);
        plusSeekbarSeasonalTime.setOnClickListener(this);
        cancelSeekbarSeasonalTxt.setOnClickListener(this);
        saveSeekbarSeasonalTxt.setOnClickListener(this);
        nothanksScrren3Txt.setOnClickListener(this);
        yesScreen3Text.setOnClickListener(this);
        learnturnoffalarm.setOnClickListener(this);
        learnbedtimealarm.setOnClickListener(this);
        learnwaketimealarm.setOnClickListener(this);
        learnturnoffnotification.setOnClickListener(this);
        learnbedtimenotification.setOnClickListener(this);
        learnwaketimenotifcation.setOnClickListener(this);
        sleepSectionSettingClick.setOnClickListener(this);
         backToMainScreen.setOnClickListener(this);
        relativDaybreakLayoutSelected.setOnClickListener(this);
        relativeSunriseLayoutSelected.setOnClickListener(this);
    }

    /**
     * Handles every registered click by view id: tab switches, row expansion, plus and minus
     * offset buttons, ringtone chips, wake and sleep mode choices, the fixed wake time dialog and
     * navigation. Most branches end with findAllContent, which counts the interaction.
     */
    @Override
    public void onClick(View view) {

        /*Slide animation*/
        final Animation slideup_new = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new);
        final Animation fadeOutIcon = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_icn);
        final Animation slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        final Animation slide_in_right = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
        final Animation slide_in_left = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);
        // Filled pill passed to the anchor selectors and applied to the fixed wake row after a
        // time is saved.
        final GradientDrawable backcolor = new GradientDrawable();
        backcolor.setCornerRadius(100);
        backcolor.setColor(getResources().getColor(R.color.sleep));
        switch (view.getId()) {

            // Switch to the alarm tab: restyle the two tab labels, cancel any hide pending from
            // the notification tab, show the alarm rows and animate the strips.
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
                extraView_Alarm.startAnimation(slideUp);
                extraView_Alarm.setVisibility(View.GONE);
                // Without this, a hide posted by an earlier setNotificationSelected could still
                // run after the alarm tab appears.
                notificationHandler.removeCallbacksAndMessages(null);
                setAlarmSelected();
                extraView_Noti.setVisibility(View.VISIBLE);
                slide_in_right.setStartOffset(220);
                extraView_Noti.startAnimation(slideup_new);
                extraView_Noti.setVisibility(View.GONE);
                notificationBoxNotSelected.setVisibility(View.VISIBLE);
                findAllContent();
                break;
            // Switch to the notification tab, the mirror of the alarm case with alarmHandler
            // cleared.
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
            // Learn links open the same detail page whatever row they sit on.
            case R.id.learn_turn_off_ele_:
                setClickEventsSet();
                break;
            // Rows behave like an accordion: opening one closes the other two, and tapping an open
            // row closes it.
            case R.id.turn_off_ele_alarm_layout:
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
            // Plus adds 5 unless the value is already above 115, so bedtime and wake offsets stop
            // at 120; minus subtracts 5 only from 5 or more, so they stop at 0. Setting the bar
            // runs onProgressChanged, which does the rescheduling.
            case R.id.plus_wake_time_alarm:
                if (wakeTimeintValueAlarm > 115 == false) {
                    wakeTimeintValueAlarm = wakeTimeintValueAlarm + 5;
                }
                wakeTimeSeekBarAlarm.setProgress(wakeTimeintValueAlarm);
                findAllContent();
                break;
            case R.id.plus_bedtime_alarm:
                if (bedtimeintValueAlarm > 115 == false) {
                    bedtimeintValueAlarm = bedtimeintValueAlarm + 5;
                }
                bedtimeSeekBarAlarm.setProgress(bedtimeintValueAlarm);
                findAllContent();
                break;
            // Devices-off offsets stop at 270 going up, from 265 plus 5.
            case R.id.plus_turn_off_ele_alarm:
                if (turnOffintValueAlarm > 265 == false) {
                    turnOffintValueAlarm = turnOffintValueAlarm + 5;
                }
                turnOffSeekBarAlarm.setProgress(turnOffintValueAlarm);
                findAllContent();
                break;
            // Minus buttons share the lower limit of 0.
            case R.id.minus_wake_time_alarm:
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
            // Circadian chip: toggles the highlight between the two chips and opens the built-in
            // ringtone list tagged for the wake alarm.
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
                    GradientDrawable backcolor_now = new GradientDrawable();
                    backcolor_now.setCornerRadius(100);
                    backcolor_now.setStroke(1, getResources().getColor(R.color.sleep));
                    circadianRingtoneWakeTime.setBackgroundDrawable(backcolor_now);
                }
                // The tag "waketime" comes back in the ringtone callback and selects code 9.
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
            // Custom chip: the same highlight toggle, then the system ringtone picker with request
            // code 1, which onActivityResult maps to the bedtime alarm.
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
                // Request code 1 is stored under code 8.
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
                // Request code 2 is stored under code 9.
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
                // Request code 0 is stored under code 7.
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
                // The tag "turnoff" selects code 7 in the ringtone callback.
                selectedring("turnoff");
                break;
            case R.id.learn_bedtime_notification:
                setClickEventsSet();
                break;
            // Notification rows use the same accordion rule and redraw their borders in both
            // paths.
            case R.id.turn_off_ele_notification_layout:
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
            // Notification plus and minus buttons use the same limits as the alarm ones.
            case R.id.plus_wake_time_notification:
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
            // Choosing sunrise restyles only when it was not already selected, and turns relative
            // mode on when it was off.
            case R.id.sunrise_layout_selection:
                if (sharedPref.getSunriseWakeTimeSelected(thisContext) == false) {
                    setSunriseSelectionColor(backcolor);
                }
                if (!relativeWakeTimeSwitchButton.isChecked()) {
                    relativeWakeTimeSwitchButton.setChecked(true);
                }
                break;
            // Daybreak mirrors sunrise but always sets the relative switch checked.
            case R.id.daybreak_layout_selection:
                if (sharedPref.getDaybreakWakeTimeSelected(thisContext) == false) {
                    setDaybreakSelectionColor(backcolor);
                }
                relativeWakeTimeSwitchButton.setChecked(true);
                break;
            // Sleep duration stays between 0 and 360 in steps of 5, and the bar change reaches
            // setTextForData.
            case R.id.plus_sleepduration_time_seekbar:
                if (sleepDurationValue > 355 == false) {
                    sleepDurationValue = sleepDurationValue + 5;
                }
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
            // Relative offset runs from 0 to 960, at most 8 hours either side of the anchor with
            // 480 as zero.
            case R.id.plus_relative_waketime_seekbar:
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
            // Saving the seasonal panel copies the chosen duration, without a leading "+", into
            // the fixed sleep text and the adjusted duration preference, then switches to fixed
            // sleep duration.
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
                // A value starting with "+" loses its first character; any other value is copied
                // whole.
                if (seekbarSeasonalTimeTxt.getText().toString().contains("+")) {
                    fixedSleepTimeSet.setText(seekbarSeasonalTimeTxt.getText().toString().substring(1, seekbarSeasonalTimeTxt.getText().toString().length()));
                } else {
                    fixedSleepTimeSet.setText(seekbarSeasonalTimeTxt.getText().toString().substring(0, seekbarSeasonalTimeTxt.getText().toString().length()));
                }
                // This stored text is what Utils.setBedTimeNew later uses to derive bed time.
                sharedPref.setSleepDurationAfterChange(thisContext, fixedSleepTimeSet.getText().toString());
                setFixedTimeSelectionSleep();
                seasonalSleepAlertOnOff.setText("off");
                findAllContent();
                break;
            // Opens the more settings page through the fragment navigation with the instance
            // number increased by one.
            case R.id.more_:
                Bundle bundle = new Bundle();
                bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                MoreSettingsPage moreSettingsPage = MoreSettingsPage.newInstance(mInt + 1);
                moreSettingsPage.setArguments(bundle);
                mFragmentNavigation.pushFragment(moreSettingsPage);
                break;
            // Fixed wake time row: the wake time becomes the manual time, or sunrise when none is
            // set, and bed time is derived again before everything is recomputed.
            case R.id.fixed_wake_rl:
                /*set selection*/
                setFixedTimeSelection();
                /*set actual set wake time*/
                if (sharedPref.getwakeManualTime(thisContext) != "") {
                    // Stored in 12 hour form.
                    sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getwakeManualTime(thisContext)));
                } else {
                    sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                }
                /*Bedtime selection according to it */
                if (sharedPref.getSleepDurationAfterChange(thisContext) == "") {
                    // With no adjusted duration, or with the seasonal alert flag off, bed time
                    // comes from the seasonal duration; otherwise from the adjusted one through
                    // Utils.setBedTimeNew.
                    sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                } else {
                    if (!sharedPref.getSleepAlert(thisContext)) {
                        sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                    } else {
                        sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));
                    }
                }
                // All dependent times and notes follow the new wake and bed times.
                setAllTimings("change");
                findAllContent();
                break;
            case R.id.fixed_sleep_rl:
                /*set selection*/
                setFixedTimeSelectionSleep();
                findAllContent();
                break;
            // Fixed sleep: bed time follows the adjusted duration when one is stored.
            case R.id.fixed_sleep_txt1:
                /*set selection*/
                setFixedTimeSelectionSleep();
                if (sharedPref.getSleepDurationAfterChange(thisContext) == "") {
                    sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                } else {
                    sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));
                }
                setAllTimings("change");
                findAllContent();
                break;
            // Seasonal sleep: bed time always comes from the seasonal duration.
            case R.id.link_sleep_rl:
                /*set selection*/
                setFixedTimeSelectionSeasonalSleep();
                // The wake time is left as it is; only bed time moves.
                sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                setAllTimings("change");
                findAllContent();
                break;
            // Settings rows use the same accordion rule as the reminder rows.
            case R.id.seasonal_sleep_duration:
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
            // Opening the relative row closes the fixed and sleep duration panels.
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
                    // From the settings page, slide the main page back and scroll to the top
                    // instead of leaving.
                    sleepSettingLayout1.startAnimation(slide_in_left);
                    sleepSettingLayout1.setVisibility(View.VISIBLE);
                    sleepSettingLayout2.setVisibility(View.GONE);
                    scrollView.scrollTo(0, 0);
                    counter = 0;
                    break;
                }
                ((DashboardPage) getActivity()).onBackPressed();
                // Reached only when the main page was showing.
                break;
            case R.id.back_to_main:
                sleepSettingLayout1.startAnimation(slide_in_left);
                sleepSettingLayout1.setVisibility(View.VISIBLE);
                sleepSettingLayout2.setVisibility(View.GONE);
                counter = 0;
                scrollView.scrollTo(0, 0);
                break;
            // Opens the settings page; counter lets the back button return here instead of
            // leaving.
            case R.id.sleep_section_click_layout:
                sleepSettingLayout2.startAnimation(slide_in_right);
                sleepSettingLayout1.startAnimation(slide_in_right);
                sleepSettingLayout1.setVisibility(View.GONE);
                sleepSettingLayout2.setVisibility(View.VISIBLE);
                counter = 1;
                break;
            /*Fixed Wake time Alert*/
            case R.id.fixed_time_txt2_2:
                if (sharedPref.getwakeManualTime(thisContext) == "") {
                    sharedPref.setwakeManualTime(thisContext, sharedPref.getSunriseTime(thisContext));
                }
                np1.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(0,
                        sharedPref.getwakeManualTime(thisContext).indexOf(":"))));
                np2.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(
                        sharedPref.getwakeManualTime(thisContext).indexOf(":") + 1,
                        sharedPref.getwakeManualTime(thisContext).indexOf(":") + 3)));
                // A dimmed backdrop shows behind the picker until save or cancel hides both.
                backgroundOpa.setVisibility(View.VISIBLE);
                timePickerFixedLinkTime.setVisibility(View.VISIBLE);
                findAllContent();
                break;
            // Turns the picker values into a 24 hour time, stores the display and stored forms,
            // derives bed time again, marks fixed mode and recomputes everything.
            case R.id.save___:
                String minutes = String.valueOf(np2.getValue());
                Log.e("waketieme232_66,", minutes);
                Log.e("waketieme232_66,1", ".." + np1.getValue());

                Log.e("waketieme232_66,12", ".." + Utils.convert12Hour(np1.getValue() + ":" + minutes));
                Log.e("waketieme232_66,13", ".." + Utils.convert24Hour(Utils.convert12Hour(np1.getValue() + ":" + minutes)));
                /*Turn the picked hour, minute and am/pm into a 24 hour time*/
                String time;
                // am with 12 maps to hour 0 and pm below 12 adds 12: 12:07 am gives "0:7" and 7:05
                // pm gives "19:5"; Utils.convert12Hour and convert24Hour then normalise the text.
                if (minutes.length() == 1) {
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
                // The row shows the time in the display format, and the wake time text repeats it.
                if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")) {
                    fixedWakeTimeSet2.setText(Utils.convert24Hour(time));
                } else {
                    fixedWakeTimeSet2.setText(Utils.convert12Hour(time));
                }
                Log.e("wakeimttt___2852", ".." + fixedWakeTimeSet2.getText().toString());
                actualWakeTimeText.setText("Your wake time is " + fixedWakeTimeSet2.getText().toString());
                Log.e("waketieme232_6623,", time);
                // np3 value 1 is am and 2 is pm.
                String fixedWakeDayZone;
                if (np3.getValue() == 1) {
                    fixedWakeDayZone = "am";
                } else {
                    fixedWakeDayZone = "pm";
                }
                // The stored wake time is zero-padded 12 hour text: 7 and 5 with pm give
                // "07:05pm".
                String hour = "", min = "";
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
                sharedPref.setWakeTime(getActivity(), hour + ":" + min + fixedWakeDayZone);
                Log.e("sleep_hcchae", "..." + sharedPref.getSleepDuration(thisContext));
                Log.e("sleep_hcchae1", "..." + sharedPref.getSleepDurationAfterChange(thisContext));
                Log.e("sleep_hcchae2", "..." + sharedPref.getWakeTime(thisContext));
                // Bed time follows the adjusted duration when one is stored, otherwise the
                // seasonal duration.
                if (sharedPref.getSleepDurationAfterChange(thisContext) == "") {
                    sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                } else {
                    sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));
                }
                // The manual time is kept in 24 hour form; the picker reads it back from there
                // when reopened.
                sharedPref.setwakeManualTime(thisContext, Utils.convert24Hour(hour + ":" + min + fixedWakeDayZone));
                timePickerFixedLinkTime.setVisibility(View.GONE);
                backgroundOpa.setVisibility(View.GONE);
                setFixedWakeTimeClick.setBackgroundDrawable(backcolor);
                fixedWakeTimeSet2.setTextColor(getResources().getColor(R.color.wh_txt_color));
                fixedwaketimeTxt.setTextColor(getResources().getColor(R.color.main_back));
                fixedwaketimeTxt.setText(getString(R.string.txt_146));
                if (np3.getValue() == 1) {
                    selectTime = np1.getValue() + ":" + np2.getValue() + " am";
                } else {
                    selectTime = np1.getValue() + ":" + np2.getValue() + " pm";
                }
                // The hint suggesting a relative wake time appears whenever fixed mode is saved.
                fixedWakeTimeAlertView.setVisibility(View.VISIBLE);
                alertText2SelectedWake.setText("Consider using a relative wake time.");
                // Flag read by init to restore fixed mode.
                sharedPref.setwaketimeAlert(thisContext, true);

                if (sharedPref.getWakeTime(thisContext) != "" || !sharedPref.getWakeTime(thisContext).equalsIgnoreCase("")) {
                    sharedPref.setWakeUpDifference(thisContext, Utils.setDifferenceTime(sharedPref.getWakeTime(thisContext), sharedPref.getSunriseTime(thisContext)));
                }
                // Applies the fixed styling and switch states before the full recomputation.
                setFixedTimeSelection();
                setAllTimings("change");
                findAllContent();

                break;
            // Cancel restores the row's muted text color and closes the dialog without saving.
            case R.id.cancel___:
                fixedWakeTimeSet2.setTextColor(getResources().getColor(R.color.loc_border));
                backgroundOpa.setVisibility(View.GONE);
                timePickerFixedLinkTime.setVisibility(View.GONE);
                findAllContent();
                break;
            case R.id.learn_turn_off_ele_notification:
                setClickEventsSet();
                break;
            // Both answers of the third seasonal panel return to the first panel with the options
            // open.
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

    /**
     * Recalculates the relative wake time from the current offset
     */
    private void setData() {
        // Uses relativeintvalue as set by the bar or the buttons.
        Log.e("timeintotalminutes", "..   "+relativeintvalue);

        Log.e("daybreak_st_1", ".."+"data.."+relativeintvalue);
        // The anchor follows the selected chip in the display format.
        if(sharedPref.getSunriseWakeTimeSelected(thisContext)){
            //sunrise time is set
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                relativeWakeTImeStringg = sharedPref.getSunriseTime(thisContext);
            }else {
                relativeWakeTImeStringg = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
            }

        }else {
            // daybreak time is set
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                relativeWakeTImeStringg = sharedPref.getCivilDawn(thisContext);
            }else {
                relativeWakeTImeStringg = Utils.convert12Hour(sharedPref.getCivilDawn(thisContext));
            }
        }
        Log.e("daybreak_st_1_neww", ".."+"data.."+relativeWakeTImeStringg);
        // Same 480 midpoint labels: 500 shows "+20min".
        seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.VISIBLE);
        int hourInt=0;
        if(relativeintvalue==480){
            seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.INVISIBLE);
            seekbarOffsetValueRelativeWakeTIme.setText("0" + "min");
            hourInt=value;

        }else if(relativeintvalue>480){
            int c = relativeintvalue - 480;
            seekbarOffsetValueRelativeWakeTIme.setText("+" + c + "min");
            hourInt=value + (relativeintvalue - 480);
        }else {
            int c = 480 - relativeintvalue;
            seekbarOffsetValueRelativeWakeTIme.setText("-" + c + "min");
            hourInt=value - (480 - relativeintvalue);

        }
        seekbarOffsetValueRelativeWakeTIme2.setText(seekbarOffsetValueRelativeWakeTIme.getText().toString());

        int minute= hourInt %60;
        int hour= hourInt / 60;
        String timeett= String.valueOf(hour)+":"+String.valueOf(minute);
        timeett= Utils.convert12Hour(timeett);
        Log.e("relativevalueeee_3_sun",""+sharedPref.getSunriseWakeTimeSelected(thisContext));
        Log.e("relatie_4_dayy_",""+sharedPref.getDaybreakWakeTimeSelected(thisContext));

        // The offset is stored under whichever anchor is selected, so sunrise and daybreak keep
        // separate offsets.
        if(sharedPref.getSunriseWakeTimeSelected(thisContext)){
            sharedPref.setRelativeWakeSunriseScheduleTimeInt(thisContext,relativeintvalue);
            Log.e("relativevalueeee_sun__",""+relativeintvalue);

        }else {
            sharedPref.setRelativeWakeDayebreakScheduleTimeInt(thisContext,relativeintvalue);
            Log.e("relativevalueeee_day___",""+relativeintvalue);

        }
        Log.e("relativevalueeee_3049",""+relativeintvalue);
        Log.e("relativevalueeee_30492",""+sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext));
        Log.e("relativevalueeee_30493",""+sharedPref.getRelativeWakeDayebreakScheduleTimeInt(thisContext));

        Log.e("daybreak_st_2", ".."+"data.."+relativeWakeSelectedTimeValue.getText().toString());

        Log.e("relativeWakimeValue_3",""+relativeWakeSelectedTimeValue.getText().toString());

        // countTime applies the offset to the anchor and saves the resulting wake and bed times.
        countTime(relativeintvalue,relativeWakeTImeStringg,relativeWakeSelectedTimeValue,relativeWakeTimeDateAlarm);
    }

    /**
     * Applies the sleep duration offset to bed time and saves it. The base is
     * Utils.minus1hour(timeString, 3); adding alarmTime1 and then 2 times (180 minus
     * sleepDurationValue) nets 360 minus sleepDurationValue minutes, so 170 adds 190 and 190 adds
     * 170. The duration text, the adjusted duration preference and bed time are stored, then
     * setAllTimings runs.
     */
    private void countTimeSleep(int alarmTime1, String timeString, TextView toggletimeText, Date dateSelection,int value) {

        Log.e("alarmTime1_12", "..."+alarmTime1);
        Log.e("timeString", ".."+timeString);
        Log.e("toggletimeText", ""+toggletimeText.getText().toString());
        Log.e("dateSelection", "//"+dateSelection.getTime());
        Log.e("dateSelection", "..."+dateSelection);
        Log.e("value_2", "..."+value);
        String toStrpre=toggletimeText.getText().toString();

        String toString=(sharedPref.getSleepDurationAfterChange(thisContext)=="")?toggletimeText.getText().toString():sharedPref.getSleepDurationAfterChange(thisContext);

        Log.e("toStringtoString", "..."+toString);
        // Output and input pattern for the 12 hour times used here.
        SimpleDateFormat destFormatter= new SimpleDateFormat("h:mmaa",Utils.localeset);
        try {
            // Dots are removed so that "p.m." style markers parse with "h:mmaa".
            if (timeString.contains(".")){
                timeString=timeString.replace(".","");
            }
            // Three pairs with the 180 midpoint: at 180 the added minutes equal 3 times 60.
            Date dateObject = destFormatter.parse( (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) ?
                    Utils.minus1hour(Utils.convert12Hour(timeString),3) : Utils.minus1hour(timeString,3) );

            Calendar cal = Calendar.getInstance();
            cal.setTime(dateObject);

            Log.e("newtime_31271", ".../"+"/"+cal.getTime()+"..alarmTime1.."+alarmTime1);

            // The first step adds the bar value itself.
            cal.add(Calendar.MINUTE, alarmTime1);

            Log.e("newtime_31271", ".../"+"/"+cal.getTime());

            // The correction doubles the distance from 180 in the opposite direction, so bed time
            // moves against the bar.
            int bdcdsfg=180;
            if (sleepDurationValue < bdcdsfg){
                //minus

                int value_=bdcdsfg - sleepDurationValue;
                cal.add(Calendar.MINUTE, value_*2);
                Log.e("newtime_31271", "minus..."+"/"+cal.getTime()+"..."+value_);


            }else if (sleepDurationValue > bdcdsfg){
                //plus

                int value_=sleepDurationValue - bdcdsfg;
                value_=-(value_);
                cal.add(Calendar.MINUTE, value_*2);
                Log.e("newtime_31271", "pluss..."+"/"+cal.getTime()+"..."+value_);

            }

            Log.e("newtime_31272", ".../"+"/"+cal.getTime());

            // Formatted back to 12 hour text for display and storage.
            String newTime = destFormatter.format(cal.getTime());

            Log.e("newtime_3127", ".../"+"/"+newTime);
            Log.e("newtime_31217", ".../"+"/"+
                    Utils.getSleepDurationFromBed(sharedPref.getWakeTime(thisContext),newTime.toLowerCase()) );
            Log.e("newtime_31217", ".../"+"/"+Utils.FineDiffernce(sharedPref.getWakeTime(thisContext),newTime.toLowerCase()) );

            // The shown duration is measured from the new bed time to the wake time by
            // Utils.getSleepDurationFromBed.
            toggletimeText.setText(Utils.getSleepDurationFromBed(sharedPref.getWakeTime(thisContext),newTime.toLowerCase()));

            sleepDurationOffsetTimeText5.setText(toggletimeText.getText().toString());
            // Saving the text makes later bed time calculations use it through
            // Utils.setBedTimeNew.
            sharedPref.setSleepDurationAfterChange(thisContext,toggletimeText.getText().toString());

            // Bed time is stored in 24 hour form in that display mode and in lower-case 12 hour
            // form otherwise.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                sharedPref.setBedTime(thisContext, Utils.convert24Hour(newTime.toLowerCase()) );
            }else {
                sharedPref.setBedTime(thisContext,newTime.toLowerCase());
            }
            // Every dependent time and note follows the new bed time.
            setAllTimings("change");

        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Computes the relative wake time and stores the resulting wake and bed times
     *
     * @param alarmTime1 offset in minutes
     * @param timeString sunrise or daybreak time
     * @param toggletimeText view holding the current wake time
     * @param dateSelection alarm date
     */
    private void countTime(int alarmTime1, String timeString, TextView toggletimeText, Date dateSelection) {

        Log.e("daybreak_st_4", ".."+"settime.."+timeString+":....."+alarmTime1);
        Log.e("alarmTime1_12", "..."+alarmTime1);
        Log.e("timeString", ".."+timeString);
        Log.e("toggletimeText", ""+toggletimeText.getText().toString());
        Log.e("dateSelection", "//"+dateSelection.getTime());
        Log.e("dateSelection", "..."+dateSelection);
        // Output and input pattern for the 12 hour times used here.
        SimpleDateFormat destFormatter= new SimpleDateFormat("h:mmaa",Utils.localeset);
        try {
            // Dots are removed so that "p.m." style markers parse.
            if (timeString.contains(".")){
                timeString=timeString.replace(".","");
            }

            Date dateObject =null;
            // The anchor is parsed as Utils.minus1hour(anchor, 8) and the offset added; eight
            // pairs with the 480 midpoint, since at 480 the added minutes equal 8 times 60.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                dateObject = destFormatter.parse(Utils.minus1hour(Utils.convert12Hour(timeString),8));
            }else {
                dateObject = destFormatter.parse(Utils.minus1hour(timeString,8));
            }

            Log.e("daybreak_st_5", ".."+"settime.."+dateObject);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dateObject);
            Log.e("daybreak_st_6", ".."+"settime.."+cal.getTime());
            // Adds the bar value in minutes.
            cal.add(Calendar.MINUTE, alarmTime1);
            Log.e("daybreak_st_7", ".."+"settime.."+cal.getTime());
            // Back to 12 hour text.
            String newTime = destFormatter.format(cal.getTime());


                if (newTime.contains(".")){
                    newTime=newTime.replace(".","");
                }
                String dd,mm,yyyy,mm1,ss;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-M-yyyy h:mmaa",Utils.localeset);
                Calendar cal2 = Calendar.getInstance();


                yyyy = String.valueOf(cal2.get(Calendar.YEAR));
                mm = String.valueOf(cal2.get(Calendar.MONTH));
                dd = String.valueOf(cal2.get(Calendar.DAY_OF_MONTH));

                if (dd.length()==1){
                    dd = "0"+String.valueOf(dd);
                }
                if (mm.length()==1){
                    mm = "0"+String.valueOf(Integer.parseInt(mm)+1);
                }else {
                    mm = String.valueOf(Integer.parseInt(mm)+1);
                }

                Date dateObjectwake = destFormatter.parse(newTime);
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm",Utils.localeset);
                mm1= simpleDateFormat2.format(dateObjectwake);
            mm = String.valueOf(cal.get(Calendar.MONTH));
            ss = String.valueOf(cal.get(Calendar.HOUR));
            if (ss.length()==1){
                ss = "0"+ss;
            }
            if (mm.length()==1){
                mm = "0"+mm;
            }

            String dateStr = new SimpleDateFormat("dd-MM-yyyy",Utils.localeset).format( new Date() ) + " " + mm1 + ":00 ";
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ",Utils.localeset);
                simpleDateFormat3.parse(dateStr);

            Log.e("relativake__", "..."+newTime.toString());
            Log.e("daybreak_st_3", ".."+"settime.."+newTime);

            // The display form follows the time format preference, and that displayed text is what
            // gets stored as the anchor's relative wake time.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                relativeWakeSelectedTimeValue.setText(""+Utils.convert24Hour(newTime.toLowerCase()));
            }else {
                relativeWakeSelectedTimeValue.setText(""+newTime.toLowerCase());
            }

            Log.e("relativake__2", "..."+relativeWakeSelectedTimeValue.getText().toString());
            // Only the selected anchor's relative time is updated.
            if(sharedPref.getSunriseWakeTimeSelected(thisContext)){
                sharedPref.setRelativeWakeSunriseTime(thisContext,relativeWakeSelectedTimeValue.getText().toString());
                //sunrise time is set
            }else {
                // daybreak time is set
                sharedPref.setRelativeWakeDaybreakTime(thisContext,relativeWakeSelectedTimeValue.getText().toString());
            }

            // The wake time itself is saved in 12 hour form.
            sharedPref.setWakeTime(thisContext, Utils.convert12Hour(newTime.toLowerCase()));
            Log.e("wakeimttt___3516", ".."+sharedPref.getWakeTime(thisContext));

            // The wake time text is refreshed from the saved value.
            if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")){
                actualWakeTimeText.setText("Your wake time is "+Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));
            }else {
                actualWakeTimeText.setText("Your wake time is "+Utils.convert12Hour(sharedPref.getWakeTime(thisContext)));
            }

            // Bed time follows the seasonal duration unless an adjusted duration exists and the
            // seasonal alert flag is set.
            if (sharedPref.getSleepDurationAfterChange(thisContext)=="")
            {
                sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext),
                        sharedPref.getSleepDuration(thisContext) ) );

            }else {
                if (!sharedPref.getSleepAlert(thisContext)) {
                    sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext),
                            sharedPref.getSleepDuration(thisContext) ) );
                } else {
                    sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext),
                            sharedPref.getSleepDurationAfterChange(thisContext) ) );
                }
            }

            // Every dependent time and note follows the new wake and bed times.
            setAllTimings("change");


        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Check for the network
     * @return true if the network is connected
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) thisContext.getSystemService(Context.CONNECTIVITY_SERVICE);


        if ((cm.getActiveNetworkInfo() != null) && cm.getActiveNetworkInfo().isConnected()) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * Opens the sleep detail page
     */
    private void setClickEventsSet() {
        // The detail page is pushed onto the fragment navigation with these arguments.
        Bundle bundle1 = new Bundle();

        bundle1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
        // 47 matches the learn ID stored in init.
        bundle1.putInt("mainID", 47);
        bundle1.putInt("isSelected", 0);
        bundle1.putString("selectedActualRhythmName", selectedNametoOpen);
        bundle1.putString("typee", "other");
        bundle1.putString("InternalSelectedName", "sleep");
        bundle1.putInt("internalID", mainResID);

        MainDetailPageFrag mainDetailPageFrag = MainDetailPageFrag.newInstance(mInt + 1);
        mainDetailPageFrag.setArguments(bundle1);
        mFragmentNavigation.pushFragment(mainDetailPageFrag);
    }

    /**
     * Set text for data
     */
    private void setTextForData() {


        // Runs from onProgressChanged with the rounded bar value.
        Log.e("setAlltextxx", ".1."+"///"+sleepDurationValue);
        int valueee= sleepDurationValue;
        // The bar value is saved first, so setSleepDurationNewLayoutValue restores it next time.
        sharedPref.setSleepDurationNewScheduleTimeInt(thisContext, sleepDurationValue);

        sleepDurationOffsetValueText2.setVisibility(View.VISIBLE);
        // Labels count from 180: 170 shows "-10min" and 190 "+10min"; at 180 the upper label is
        // hidden.
        if (sleepDurationValue < 180){
            sleepDurationOffsetValueBelowText4.setText("-" +(180- sleepDurationValue) + "min");

            valueee =value__ - (180- sleepDurationValue);

        }else if (sleepDurationValue > 180){

            sleepDurationOffsetValueBelowText4.setText("+" +
                    (sleepDurationValue - 180) + "min");
            valueee =value__ + ( sleepDurationValue - 180);


        }else {
            sleepDurationOffsetValueBelowText4.setText("0" + "min");
            sleepDurationOffsetValueText2.setVisibility(View.INVISIBLE);
            valueee=0;
        }
        Log.e("setAlltextxx", ".1."+"////"+sleepDurationValue);
        Log.e("setAlltextxx", ".1."+"/////"+valueee);

        sleepDurationOffsetValueText2.setText(sleepDurationOffsetValueBelowText4.getText().toString());
        // Snaps the bar to the rounded value; if that changes the progress, onProgressChanged runs
        // this method once more with the same value.
        sleepDurationNewSeekbar.setProgress(sleepDurationValue);

        // sleppDurationNewString, set by setSleepData, is the base the offset is applied to.
        countTimeSleep(sleepDurationValue, sleppDurationNewString,
                sleepDurationOffsetTimeText3, sleepDurationDateAlarm,valueee);
    }

    /**
     * Adds the given hours and minutes to a time and shows the resulting bed time
     *
     * @param text1 value of hours
     * @param text2 value of min
     * @param new_h time in H:mm form
     */
    private void calcData(String text1,String text2,String new_h) {
        String cal_h=""+(Integer.valueOf(text1)+Integer.valueOf(new_h.substring(0,new_h.indexOf(":") )) );
        String cal_min=""+(Integer.valueOf(text2)+
                Integer.valueOf(new_h.substring(new_h.indexOf(":")+1,new_h.indexOf(":")+3  )));


        new_h=cal_h+":"+cal_min;
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("H:mm",Utils.localeset);
        SimpleDateFormat destFormatter= new SimpleDateFormat("h:mmaa",Utils.localeset);
        try {
            Date dateObjectwake = simpleDateFormat2.parse(new_h);
            new_h= destFormatter.format(dateObjectwake);
            if (new_h.contains(".")){
                new_h=new_h.replace(".","");
            }

            seekbarSeasonalBedtimeTxt.setText("Based on your wake time,\nyour bed time will be "
                    + new_h.toLowerCase());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Function for fixed wake time selection
     */
    private void setFixedTimeSelection() {

        // Filled pill marking the fixed wake row as selected.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100);


        gradientDrawable.setColor(getResources().getColor(R.color.sleep));
        setFixedWakeTimeClick.setBackground(gradientDrawable);
        // Flag read by init to restore fixed mode.
        sharedPref.setwaketimeAlert(thisContext, true);
        // Stores the wake-to-sunrise difference computed by Utils.setDifferenceTime.
        if (sharedPref.getWakeTime(thisContext) != "" || !sharedPref.getWakeTime(thisContext).equalsIgnoreCase("")) {
            sharedPref.setWakeUpDifference(thisContext, Utils.setDifferenceTime(
                    sharedPref.getWakeTime(thisContext) ,sharedPref.getSunriseTime(thisContext) ));

        }
        sharedPref.setWakeUpDifference(thisContext, Utils.setDifferenceTime(
                sharedPref.getWakeTime(thisContext) ,sharedPref.getSunriseTime(thisContext) ));
        // When listeners are attached these calls may reach onCheckedChanged; there an unchecked
        // relative switch only logs and redraws, and a fixed switch that is already checked does
        // not change.
        relativeWakeTimeSwitchButton.setChecked(false);
        fixedWaketimeSwitchButton.setChecked(true);
        // Both anchor chips are reset to the plain style, since neither applies in fixed mode.
        relativeSunriseLayoutSelected.setBackgroundTintList(null);
        relativDaybreakLayoutSelected.setBackgroundTintList(null);
        relativeSunriseLayoutSelected.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        relativDaybreakLayoutSelected.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        relativDaybreakLayoutSelected.setTextColor(getResources().getColor(R.color.wh_txt_color));
        relativeSunriseLayoutSelected.setTextColor(getResources().getColor(R.color.wh_txt_color));
        noSelectedRelativeWake();
        fixedwaketimeTxt.setTextColor(getResources().getColor(R.color.main_back));
        fixedWakeTimeSet2.setTextColor(getResources().getColor(R.color.wh_txt_color));
        fixedWakeTimeAlertView.setVisibility(View.VISIBLE);
        alertText2SelectedWake.setText("Consider using a relative wake time.");
        // Wake-up method preference is set to "self" for fixed mode.
        sharedPref.setWakeUpMethod(thisContext,"self");


    }

    /**
     * Fixed time selection for the Fixed Time Sleep selection Locking
     */
    private void setFixedTimeSelectionSleep() {
        // The seasonal choice is drawn unselected and the fixed choice gets the filled pill.
        seasonalSleepRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        seasonalSleepON.setTextColor(getResources().getColor(R.color.loc_border));

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setColor(getResources().getColor(R.color.sleep));
        fixedSleepRL.setBackgroundDrawable(gradientDrawable);
        fixedSleepTimeSet.setTextColor(getResources().getColor(R.color.wh_txt_color));
        fixedsleepTxt.setTextColor(getResources().getColor(R.color.main_back));
        seasonalsleepTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));

        // The alert suggesting seasonal duration is shown while fixed duration is chosen.
        seasonalWakeTimeAlert.setVisibility(View.VISIBLE);

        // The seasonal alert flag is set here and in the seasonal variant below.
        sharedPref.setSleepAlert(thisContext, true);
        seasonalSleepAlertOnOff.setText("off");
        seasonalSleepAlertImage.setVisibility(View.VISIBLE);

        // Text explaining the suggestion.
        seasonalTimeTop.setText("Consider using seasonal sleep duration, which is automatically calculated based on the seasonal changes in light and dark cycles.");



    }

    /**
     * Seasonal function for the Fixed Time Sleep selection Unlocking
     */
    private void setFixedTimeSelectionSeasonalSleep() {
        // The seasonal choice gets the filled pill, replacing the button background set just
        // before.
        seasonalSleepRL.setBackground(getResources().getDrawable(R.drawable.btn_back));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setColor(getResources().getColor(R.color.sleep));
        seasonalSleepRL.setBackgroundDrawable(gradientDrawable);

        // The seasonal chip shows the formatted seasonal duration.
        seasonalSleepON.setText(Utils.countSleepDuration(sharedPref.getSleepDuration(thisContext)));
        seasonalSleepON.setTextColor(getResources().getColor(R.color.main_back));
        seasonalsleepTxt.setTextColor(getResources().getColor(R.color.main_back));
        fixedSleepRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        fixedSleepTimeSet.setTextColor(getResources().getColor(R.color.loc_border));
        fixedsleepTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));
        fixedsleepTxt.setText(getString(R.string.txt_185));
        // The alert is hidden in seasonal mode.
        seasonalWakeTimeAlert.setVisibility(View.GONE);

        sharedPref.setSleepAlert(thisContext, true);
        seasonalSleepAlertOnOff.setText("on");
        seasonalSleepAlertImage.setVisibility(View.INVISIBLE);
        seasonalTimeTop.setText("We evolved adjusting our sleep with the seasons. The seasonal sleep duration is automatically adjusted every day and reflects the changes in the natural light & dark cycles at your location.");

    }
    /**
     * Opens the system alarm ringtone picker with the current default alarm tone preselected,
     * silent hidden and default shown. requestCode tells onActivityResult which reminder receives
     * the pick: 0 devices off, 1 bedtime, 2 wake.
     */
    private void callRingtonePicker(String ring, int requestCode) {
        // Current default alarm tone, shown as the existing choice.
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM);
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uri);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        // The result comes back to onActivityResult of this fragment.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Handles picker results for request codes 0, 1 and 2, and only with RESULT_OK. Each stores
     * the URI string in the matching field, applies it to the alarm note of code 7, 8 or 9, and
     * saves it as that reminder's ringtone name; init later reads the name and shows the custom
     * chip because it contains "/".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Restores the active tab color after returning from the picker.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
        if (resultCode == getActivity().RESULT_OK && requestCode == 0) {
            // The picked URI from the picker's result extra.
            Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                // With system-settings write permission the pick also becomes the device's default
                // alarm tone; without it a toast asks for that permission and the remaining steps
                // still run.
                if (Utils.checkSystemWritePermission(thisContext))
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, uri);
                else
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();

                // A null pick turns into the text "null" through String.valueOf.
                turnOffRingtoneAlarm = String.valueOf(uri);
                // Only an existing alarm note of code 7 is updated and rescheduled.
                getUpdatedDataRingtone(7, turnOffRingtoneAlarm);
                // Any exception in these steps skips the rest and shows a toast.
                sharedPref.setDeviceOffRingtoneName(thisContext, turnOffRingtoneAlarm);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        // Bedtime pick, stored under code 8.
        if (resultCode == getActivity().RESULT_OK && requestCode == 1) {
            Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext))
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, uri);
                else
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                bedtimeRingtoneAlarm = String.valueOf(uri);
                getUpdatedDataRingtone(8, bedtimeRingtoneAlarm);
                sharedPref.setBedTimeRingtoneName(thisContext, bedtimeRingtoneAlarm);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        // Wake-time pick, stored under code 9.
        if (resultCode == getActivity().RESULT_OK && requestCode == 2) {
            Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext))
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, uri);
                else
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                wakeTimeRingtoneAlarm = String.valueOf(uri);
                getUpdatedDataRingtone(9, wakeTimeRingtoneAlarm);
                sharedPref.setWakeTimeRingtoneName(thisContext, wakeTimeRingtoneAlarm);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtoon ", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Callback a host activity may implement; onButtonPressed forwards a URI to it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Does nothing unless onAttach found a listener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the context implements the interface; otherwise mListener
        // stays null.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    /**
     * Drops the listener and returns the bottom bar's active tab to the default text color.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    /**
     * Same default tab color when the screen leaves the front.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.e("calledwhen", "onPause");
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    /**
     * White active-tab color while this screen is in front; onPause and onDetach undo it.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("calledwhen", "resume");
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
    }

    /**
     * Rounds each bar value down to a multiple of 5, stores it in the matching field and hands it
     * to the row handler. This runs for user drags and for programmatic setProgress calls alike,
     * since the fromUser flag is not consulted.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int seekBarValue, boolean b) {
        switch (seekBar.getId()) {
            case R.id.seekbar_alarm_turn_off_ele:
                // 237 becomes 235.
                turnOffintValueAlarm = (seekBarValue / 5) * 5;
                // The leading 1 leaves the bar's progress as it is; 0 would set it to the rounded
                // value.
                setAlarmDetails(1, turnOffintValueAlarm, turnOffSeekBarAlarm, turnOffSeekBarTextVAlarm, turnOffStringAlarm, turnOffDateAlarm, turnOffAlarmToggleTime, "turnoff", turnOffOffsetAlarm);
                findAllContent();
                break;
            case R.id.seekbar_alarm_bedtime:
                bedtimeintValueAlarm = (seekBarValue / 5) * 5;
                setAlarmDetails(1, bedtimeintValueAlarm, bedtimeSeekBarAlarm, bedtimeSeekBarTextVAlarm, bedtimeStringAlarm, bedtimeDateAlarm, bedtimeAlarmToggleTime, "bed", bedtimeOffsetAlarm);
                findAllContent();
                break;
            case R.id.seekbar_alarm_wake_time:
                wakeTimeintValueAlarm = (seekBarValue / 5) * 5;
                setAlarmDetails(1, wakeTimeintValueAlarm, wakeTimeSeekBarAlarm, wakeTimeSeekBarTextVAlarm, wakeTimeStringAlarm, wakeTimeDateAlarm, waketimeAlarmToggleTime, "wake", wakeTimeOffsetAlarm);
                findAllContent();
                break;
            case R.id.seekbar_notification_turn_off_ele:
                turnOffintValueNotification = (seekBarValue / 5) * 5;
                setNotificationDetails(1, turnOffintValueNotification, turnOffSeekBarNotification, turnOffSeekBarTextVNotification, turnOffStringNotification, turnOffDateNotification, turnOffNotificationToggleTime, "turnoff", turnOffOffsetNotification);
                findAllContent();
                break;
            case R.id.seekbar_notification_bedtime:
                bedtimeintValueNotification = (seekBarValue / 5) * 5;
                setNotificationDetails(1, bedtimeintValueNotification, bedtimeSeekBarNotification, bedtimeSeekBarTextVNotification, bedtimeStringNotification, bedtimeDateNotification, bedtimeNotificationToggleTime, "bed", bedtimeOffsetNotification);
                findAllContent();
                break;
            case R.id.seekbar_notification_wake_time:
                wakeTimeintValueNotification = (seekBarValue / 5) * 5;
                setNotificationDetails(1, wakeTimeintValueNotification, wakeTimeSeekBarNotification, wakeTimeSeekBarTextVNotification, wakeTimeStringNotification, wakeTimeDateNotification, waketimeNotificationToggleTime, "wake", wakeTimeOffsetNotification);
                findAllContent();
                break;
            // Relative wake changes go through setData, which saves the offset and the resulting
            // wake time.
            case R.id.relative_waketime_seekbar:
                relativeintvalue = (seekBarValue / 5) * 5;
                Log.e("clicked_3", "relativewake");
                setData();
                findAllContent();
                break;
            // Sleep duration changes go through setTextForData.
            case R.id.sleepduration_time_seekbar:
                sleepDurationValue = (seekBarValue / 5) * 5;
                setTextForData();
                findAllContent();
                break;

        }

    }

    /**
     * Updates an alarm row's two offset labels, then lets SelectDateAndTime compute, show and
     * schedule the new time. Devices-off rows count from 240 and the others from 60, so 250 on a
     * devices-off row and 70 on a bedtime row both read "+10min". message must be one of the
     * literals "turnoff", "bed" or "wake", since it is compared with ==.
     */
    private void setAlarmDetails(int value, int seekBarValue, SeekBar seekBar, TextView textView, String s, Date date, TextView onTimeText, String message, TextView offSetText) {
        // Progress is only set when value is 0.
        if (value == 0)
            seekBar.setProgress(seekBarValue);
        if (message == "turnoff") {
            if (seekBarValue == 240) {
                textView.setText("0min");
                offSetText.setText("0min");
            } else if (seekBarValue > 240) {
                int off = seekBarValue - 240;
                textView.setText("+" + off + "min");
                offSetText.setText("+" + off + "min");
            } else {
                int off = 240 - seekBarValue;
                textView.setText("-" + off + "min");
                offSetText.setText("-" + off + "min");
            }
        } else {
            if (seekBarValue < 60) {
                int off = 60 - seekBarValue;
                textView.setText("-" + off + "min");
                offSetText.setText("-" + off + "min");
            } else if (seekBarValue > 60) {
                int off = seekBarValue - 60;
                textView.setText("+" + off + "min");
                offSetText.setText("+" + off + "min");
            } else {
                textView.setText("0min");
                offSetText.setText("0min");
            }
        }
        SimpleDateFormat stringFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);
        // The row's base string and Date go on to the time calculation.
        SelectDateAndTime(seekBarValue, seekBar, textView, s, date, onTimeText, message);

    }

    /**
     * Notification counterpart of setAlarmDetails that also computes the time: the base string,
     * without dots, goes through Utils.minus1hour with 4 for devices off and 1 otherwise, the
     * offset minutes are added, and the result is shown, saved and, while the row's switch is on,
     * rescheduled under code 7, 8 or 9.
     */
    private void setNotificationDetails(int value, int seekBarValue, SeekBar seekBar, TextView textView, String s, Date date, TextView onTimeText, String message, TextView offSetText) {
        if (value == 0)
            seekBar.setProgress(seekBarValue);
        if (message == "turnoff") {
            if (seekBarValue == 240) {
                textView.setText("0min");
                offSetText.setText("0min");
            } else if (seekBarValue > 240) {
                int off = seekBarValue - 240;
                textView.setText("+" + off + "min");
                offSetText.setText("+" + off + "min");
            } else {
                int off = 240 - seekBarValue;
                textView.setText("-" + off + "min");
                offSetText.setText("-" + off + "min");
            }
        } else {
            if (seekBarValue < 60) {
                int off = 60 - seekBarValue;
                textView.setText("-" + off + "min");
                offSetText.setText("-" + off + "min");
            } else if (seekBarValue > 60) {
                int off = seekBarValue - 60;
                textView.setText("+" + off + "min");
                offSetText.setText("+" + off + "min");
            } else {
                textView.setText("0min");
                offSetText.setText("0min");
            }
        }
        //converting a String to Date
        SimpleDateFormat stringFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);
        String againConvert;
        // Dots are removed so "p.m." style text parses with "h:mmaa".
        if (s.contains("."))
            againConvert = s.replace(".", "");
        else
            againConvert = s;
        try {
            Date d;
            // 4 and 1 pair with the 240 and 60 zero points: at those values the added minutes
            // equal 4 times 60 and 1 times 60.
            if (message == "turnoff") {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    String updatedTime = Utils.minus1hour(Utils.convert12Hour(againConvert), 4);
                    d = stringFormat.parse(updatedTime);
                } else {
                    String updatedTime = Utils.minus1hour(againConvert, 4);
                    d = stringFormat.parse(updatedTime);
                }
            } else {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    String updatedTime = Utils.minus1hour(Utils.convert12Hour(againConvert), 1);
                    d = stringFormat.parse(updatedTime);
                } else {
                    String updatedTime = Utils.minus1hour(againConvert, 1);
                    d = stringFormat.parse(updatedTime);
                }
            }
            // Adds the offset in minutes.
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            cal.add(Calendar.MINUTE, seekBarValue);
            // Back to 12 hour text, cleaned of dots just below.
            String newTime = stringFormat.format(cal.getTime());

            String addCurrentDate;
            if (newTime.contains("."))
                addCurrentDate = newTime.replace(".", "");
            else
                addCurrentDate = newTime;
            SimpleDateFormat hours = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            Calendar c = Calendar.getInstance();
            String year = String.valueOf(c.get(Calendar.YEAR));
            String month = String.valueOf(c.get(Calendar.MONTH));
            String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            if (day.length() == 1)
                day = "0" + day;
            if (month.length() == 1)
                month = "0" + String.valueOf(Integer.parseInt(month) + 1);
            else
                month = String.valueOf(Integer.parseInt(month) + 1);
            SimpleDateFormat timeConvert = new SimpleDateFormat("HH:mm", Utils.localeset);
            String four = timeConvert.format(stringFormat.parse(addCurrentDate));
            month = String.valueOf(cal.get(Calendar.MONTH));
            if (month.length() == 1)
                month = "0" + month;
            String hour = String.valueOf(cal.get(Calendar.HOUR));
            if (hour.length() == 1)
                hour = "0" + hour;
            // withId is today's date at the new time, built as "dd-MM-yyyy HH:mm:ss " text and
            // parsed back.
            String time = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset).format(new Date());
            time = time + " " + four + ":00 ";
            SimpleDateFormat withSecond = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
            Date withId = withSecond.parse(time);


            // The shown toggle time follows the display format.
            onTimeText.setText("" + addCurrentDate.toLowerCase());
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                onTimeText.setText("" + Utils.convert24Hour(addCurrentDate.toLowerCase()));
            } else {
                onTimeText.setText("" + addCurrentDate.toLowerCase());
            }
            // The offset is saved even when the switch is off; rescheduling and the schedule time
            // preference only happen while it is on.
            if (message == "turnoff") {
                sharedPref.setElectNotificationScheduleTimeInt(thisContext, seekBarValue);
                turnOffDateNotification = withId;
                if (turnOffSwitchButtonNotification.isChecked()) {
                    // The existing broadcast for code 7 is cancelled; getUpdatedData then writes
                    // the note and schedules again through callNotification.
                    Intent notificationIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent broadcast = PendingIntent.getBroadcast(thisContext, 7, notificationIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    broadcast.cancel();
                    alarmManager.cancel(broadcast);
                    // The base passed for devices off is setturnoff(bedtime, 30).
                    getUpdatedData(turnOffDateNotification, "notification", 7, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), "");
                    turnOffOffsetNotification.setText(turnOffSeekBarTextVNotification.getText().toString());

                    if (turnOffOffsetNotification.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        turnOffOffsetNotification.setVisibility(View.GONE);
                    else
                        turnOffOffsetNotification.setVisibility(View.VISIBLE);
                    // The indicator is placed from the new time before the same band adjustments
                    // as in setvisibilityChecked.
                    seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, addCurrentDate.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                    if (turnOffintValueNotification < 270 && turnOffintValueNotification >= 215) {
                        seek_turnoffnotification.setProgress(60 - seek_turnoffnotification.getProgress() + Utils.convertTOdp(27, thisContext));
                        seek_turnoffnotification.setVisibility(View.VISIBLE);
                    } else if (turnOffintValueNotification < 220) {
                        seek_turnoffnotification.setVisibility(View.GONE);
                    } else {
                        seek_turnoffnotification.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setTurnOffElecNotification(thisContext, true);
                    // The schedule time text comes from Utils.beforeAfterTimeSelection and
                    // Utils.getTimeConverted applied to the new Date.
                    sharedPref.setElectNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(turnOffDateNotification)));
                }
            }
            // Separate ifs are used, but only one literal can match.
            if (message == "bed") {
                sharedPref.setBedtiemNotificationScheduleTimeInt(thisContext, seekBarValue);
                bedtimeDateNotification = withId;
                if (bedtimeSwitchButtonNotification.isChecked()) {
                    Intent notificationIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent broadcast = PendingIntent.getBroadcast(thisContext, 8, notificationIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    broadcast.cancel();
                    alarmManager.cancel(broadcast);
                    // Bedtime notes use the bed time as base.
                    getUpdatedData(bedtimeDateNotification, "notification", 8, sharedPref.getBedTime(thisContext), "");
                    bedtimeOffsetNotification.setText(bedtimeSeekBarTextVNotification.getText().toString());
                    seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth, addCurrentDate.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                    if (bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        bedtimeOffsetNotification.setVisibility(View.GONE);
                    else
                        bedtimeOffsetNotification.setVisibility(View.VISIBLE);
                    if (bedtimeintValueNotification < 60 && bedtimeintValueNotification >= 15) {
                        seek_bedtimenotification.setProgress(60 - seek_bedtimenotification.getProgress() + Utils.convertTOdp(27, thisContext));
                        seek_bedtimenotification.setVisibility(View.VISIBLE);
                    } else if (bedtimeintValueNotification < 20) {
                        seek_bedtimenotification.setVisibility(View.GONE);
                    } else {
                        seek_bedtimenotification.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setBedTimeNotification(thisContext, true);
                    sharedPref.setBedtiemNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(bedtimeDateNotification)));
                }
            }
            // Wake notes use the wake time as base.
            if (message == "wake") {
                sharedPref.setWaketimeNotificationScheduleTimeInt(thisContext, seekBarValue);
                wakeTimeDateNotification = withId;

                if (wakeTimeSwitchButtonNotification.isChecked()) {
                    Intent notificationIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent broadcast = PendingIntent.getBroadcast(thisContext, 9, notificationIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    broadcast.cancel();
                    alarmManager.cancel(broadcast);
                    // The notification pending under code 9 is replaced.
                    getUpdatedData(wakeTimeDateNotification, "notification", 9, sharedPref.getWakeTime(thisContext), "");
                    wakeTimeOffsetNotification.setText(wakeTimeSeekBarTextVNotification.getText().toString());
                    sharedPref.setWakeTimeNotfication(thisContext, true);
                    seek_wakenotification.setProgress(Utils.countDotss1(deviceWidth, addCurrentDate.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));
                    if (wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        wakeTimeOffsetNotification.setVisibility(View.GONE);
                    else
                        wakeTimeOffsetNotification.setVisibility(View.VISIBLE);
                    if (wakeTimeintValueNotification <= 80 && wakeTimeintValueNotification > 60) {
                        seek_wakenotification.setProgress(seek_wakenotification.getProgress() + Utils.convertTOdp((wakeTimeintValueNotification - 60) * 2, thisContext));
                        seek_wakenotification.setVisibility(View.VISIBLE);
                    }

                    if (wakeTimeintValueNotification > 80) {
                        seek_wakenotification.setVisibility(View.GONE);
                    } else {
                        seek_wakenotification.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setWaketimeNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(wakeTimeDateNotification)));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Alarm-side time calculation: parses currentTime, without dots, through Utils.minus1hour with
     * 4 for "turnoff" and 1 otherwise, adds timeSelectionInMinutes, shows the result in
     * textViSetTime and saves the offset. While the row's switch is on it cancels and reschedules
     * the alarm with code 7, 8 or 9, updates the offset text and indicator, and stores the
     * schedule time.
     */
    private void SelectDateAndTime(int timeSelectionInMinutes, SeekBar seekBarSuppose, TextView seekbarOffsetText, String currentTime, Date date, TextView textViSetTime, String selectedTime) {
        SimpleDateFormat outputFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);

        // Dots are removed so "p.m." style text parses with "h:mmaa".
        String changeTime = currentTime;
        if (changeTime.contains(".")) {
            changeTime = changeTime.replace(".", "");
        }
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);
            Date date1 = null;
            // 4 pairs with the 240 zero point and 1 with 60, as in setNotificationDetails.
            if (selectedTime == "turnoff") {
                if ((sharedPref.getDefaultTimeFormat(getActivity())).equalsIgnoreCase("24")) {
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
            // Adds the offset in minutes.
            calendar.add(Calendar.MINUTE, timeSelectionInMinutes);
            String tem = outputFormat.format(calendar.getTime());
            if (tem.contains(".")) {
                tem = tem.replace(".", "");
            }
            SimpleDateFormat parseFormatte = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            Calendar calenderCurrent = Calendar.getInstance();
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
            // newDate is today's date at the computed time, rebuilt from "dd-MM-yyyy" and "HH:mm"
            // text.
            SimpleDateFormat parseFormattes = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
            String getTodaysDate = parseFormattes.format(new Date());
            String timeAddDate = getTodaysDate + " " + hourMin + ":00 ";

            SimpleDateFormat sdf_new = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
            Date newDate = sdf_new.parse(timeAddDate);
            // The shown toggle time follows the display format.
            if ((sharedPref.getDefaultTimeFormat(getActivity())).equalsIgnoreCase("24")) {
                textViSetTime.setText("" + Utils.convert24Hour(tem.toLowerCase()));
            } else {
                textViSetTime.setText("" + tem.toLowerCase());
            }
            // Offsets are saved for every row; the alarm itself is touched only while its switch
            // is checked.
            if (selectedTime == "turnoff") {
                sharedPref.setElectAlarmScheduleTimeInt(thisContext, timeSelectionInMinutes);
                turnOffDateAlarm = newDate;
                // Cancel first, then getUpdatedData writes the note and schedules under the same
                // code.
                if (turnOffSwitchButtonAlarm.isChecked()) {
                    Intent alarmIntent = new Intent(thisContext, AlarmReceiver.class);
                    final PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 7, alarmIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    // Alarm notes carry the row's ringtone; the base passed for devices off is
                    // setturnoff(bedtime, 30).
                    getUpdatedData(turnOffDateAlarm, "alarm", 7, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), turnOffRingtoneAlarm);

                    turnOffOffsetAlarm.setText(turnOffSeekBarTextVAlarm.getText().toString());
                    if (turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        turnOffOffsetAlarm.setVisibility(View.GONE);
                    } else {
                        turnOffOffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    // Indicator placed from the new time, then adjusted by the devices-off bands.
                    seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, tem.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                    sharedPref.setTurnOffEleAlarm(thisContext, true);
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
                    // Schedule time text saved from the new Date.
                    sharedPref.setElectAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(turnOffDateAlarm)));
                }


            } else {
                // Bedtime alarm, code 8, with the bed time as base.
                if (selectedTime == "bed") {
                    sharedPref.setBedtiemAlarmScheduleTimeInt(thisContext, timeSelectionInMinutes);
                    bedtimeDateAlarm = newDate;
                    if (bedtimeSwitchButtonAlarm.isChecked()) {
                        Intent alarmIntent = new Intent(thisContext, AlarmReceiver.class);
                        final PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 8, alarmIntent, 0);
                        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);
                        // The bedtime ringtone travels with the note.
                        getUpdatedData(bedtimeDateAlarm, "alarm", 8, sharedPref.getBedTime(thisContext), bedtimeRingtoneAlarm);
                        bedtimeOffsetAlarm.setText(bedtimeSeekBarTextVAlarm.getText().toString());
                        seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, tem.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                        if (bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            bedtimeOffsetAlarm.setVisibility(View.GONE);
                        } else {
                            bedtimeOffsetAlarm.setVisibility(View.VISIBLE);
                        }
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
                        // The wake ringtone travels with the note.
                        getUpdatedData(wakeTimeDateAlarm, "alarm", 9, sharedPref.getWakeTime(thisContext), wakeTimeRingtoneAlarm);
                        wakeTimeOffsetAlarm.setText(wakeTimeSeekBarTextVAlarm.getText().toString());
                        seek_wakealarm.setProgress((Utils.countDotss1(deviceWidth, tem.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext)));
                        if (wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            wakeTimeOffsetAlarm.setVisibility(View.GONE);
                        } else {
                            wakeTimeOffsetAlarm.setVisibility(View.VISIBLE);
                        }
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

    /**
     * Handles all eight switches. Turning a reminder on opens its row; if the count for that type
     * is already at the plan's limit only a log line is written, otherwise the row's Date, labels,
     * indicator and preferences are updated and checkData stores and schedules code 7, 8 or 9.
     * Turning one off cancels its broadcast and deletes its note, and callSwitchClicks then
     * reapplies the gating.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Limits on how many alarms (number) and notifications (subscription) may be active
        int number = 0, subscription = 0;
        // Trial ended: 0 alarms and 1 notification; trial running: 1 and 6; subscribed: 100 each.
        // During the trial, one alarm already set blocks a second.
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

        // Filled pill used when relative mode restyles the selected anchor.
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(100);
        gd.setColor(getResources().getColor(R.color.sleep));
        switch (view.getId()) {
            case R.id.turn_off_ele_alarm_toggle:
                // Any change opens the row's panel if it was closed.
                if (turnOffElectronicsSmallLayout.getVisibility() == View.GONE) {
                    turnOffElectronicsSmallLayout.setVisibility(View.VISIBLE);
                    bedtimeSmallLayout.setVisibility(View.GONE);
                    wakeTimeSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked) {
                    // At or over the limit nothing is scheduled.
                    if (db.getAllNotification("alarm") >= number) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1, "alarm");
                        try {
                            // The Date is re-read from the shown toggle time only when a schedule
                            // time is stored; otherwise the value from setSleepData or the last
                            // bar change is used.
                            if (sharedPref.getElectAlarmScheduleTime(thisContext) != "")
                                turnOffDateAlarm = Utils.SetSelectionData(turnOffAlarmToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Records "Next" as the my day page preference whenever a reminder is
                        // added.
                        sharedPref.setMyDayPage(thisContext, "Next");
                        turnOffOffsetAlarm.setText(turnOffSeekBarTextVAlarm.getText().toString());
                        if (turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("+0min"))
                            turnOffOffsetAlarm.setVisibility(View.GONE);
                        else
                            turnOffOffsetAlarm.setVisibility(View.VISIBLE);
                        // In 24 hour mode the shown time is converted to 12 hour form before the
                        // position helper reads it.
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(turnOffAlarmToggleTime.getText().toString()), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));

                        } else {
                            seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, turnOffAlarmToggleTime.getText().toString(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                        }
                        sharedPref.setTurnOffEleAlarm(thisContext, true);
                        if (turnOffintValueAlarm >= 215 && turnOffintValueAlarm < 270) {
                            seek_turnoffalarm.setProgress((60 - seek_turnoffalarm.getProgress()) + Utils.convertTOdp(27, thisContext));

                            seek_turnoffalarm.setVisibility(View.VISIBLE);
                        } else if (turnOffintValueAlarm < 220)
                            seek_turnoffalarm.setVisibility(View.GONE);
                        else
                            seek_turnoffalarm.setVisibility(View.VISIBLE);
                        // Schedule time text saved from the Date.
                        sharedPref.setElectAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(turnOffDateAlarm)));
                        // The time sent to checkData is "H:m" text from the Date, so 21:05 becomes
                        // "21:5" before convert12Hour.
                        checkData(7, "alarm", Utils.convert12Hour(turnOffDateAlarm.getHours() + ":" + turnOffDateAlarm.getMinutes())
                                , "wind down: turn off your devices", "Devices Off", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(turnOffDateAlarm.getHours() + ":" + turnOffDateAlarm.getMinutes()))
                                , setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), turnOffRingtoneAlarm, "Turn off your electronics and wind down");


                    }
                } else {
                    // Switching off hides the offset and indicator, clears the flag, cancels the
                    // code 7 alarm and deletes its note.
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
                // Gating is evaluated again, since the count of active alarms just changed.
                callSwitchClicks();

                findAllContent();
                break;

            // Bedtime alarm, code 8: the same steps with the bedtime row's views and the bed time
            // as base.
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
                        if (bedtimeintValueAlarm >= 15 && bedtimeintValueAlarm < 60) {
                            seek_bedalarm.setProgress((60 - seek_bedalarm.getProgress()) + Utils.convertTOdp(27, thisContext));

                            seek_bedalarm.setVisibility(View.VISIBLE);
                        } else if (bedtimeintValueAlarm < 20)
                            seek_bedalarm.setVisibility(View.GONE);
                        else
                            seek_bedalarm.setVisibility(View.VISIBLE);
                        sharedPref.setBedTimeAlarm(thisContext, true);
                        sharedPref.setBedtiemAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(bedtimeDateAlarm)));
                        // Checked again via checkData, which inserts the note when none exists
                        // yet.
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
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 8, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 8);
                }
                callSwitchClicks();

                findAllContent();
                break;

            // Wake alarm, code 9: the same steps with the wake time as base.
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
                        if (wakeTimeintValueAlarm > 60 && wakeTimeintValueAlarm <= 80) {
                            seek_wakealarm.setProgress(seek_wakealarm.getProgress() + Utils.convertTOdp(2 * (wakeTimeintValueAlarm - 60), thisContext));
                            seek_wakealarm.setVisibility(View.VISIBLE);
                        }
                        if (wakeTimeintValueAlarm > 80)
                            seek_wakealarm.setVisibility(View.GONE);
                        else
                            seek_wakealarm.setVisibility(View.VISIBLE);
                        sharedPref.setWakeTimeAlarm(thisContext, true);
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
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 9, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 9);
                }
                callSwitchClicks();

                findAllContent();
                break;

            // Devices-off notification, code 7, checked against the notification limit.
            case R.id.turn_off_ele_notification_toggle:
                if (turnOffElectronicsSmallLayoutNotification.getVisibility() == View.GONE) {
                    turnOffElectronicsSmallLayoutNotification.setVisibility(View.VISIBLE);
                    bedtimeSmallLayoutNotification.setVisibility(View.GONE);
                    wakeTimeSmallLayoutNotification.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked) {
                    // Notification limit from the subscription state above.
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
                        sharedPref.setTurnOffElecNotification(thisContext, true);
                        sharedPref.setElectNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(turnOffDateNotification)));
                        // Notifications are stored without a ringtone.
                        checkData(7, "notification", Utils.convert12Hour(turnOffDateNotification.getHours() + ":" + turnOffDateNotification.getMinutes())
                                , "wind down: turn off your devices", "Devices Off", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(turnOffDateNotification.getHours() + ":" + turnOffDateNotification.getMinutes()))
                                , setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), "", "Turn off your electronics and wind down");
                    }
                } else {
                    getClicksForReview(-1, "notification");
                    turnOffOffsetNotification.setVisibility(View.GONE);
                    seek_turnoffnotification.setVisibility(View.GONE);
                    sharedPref.setTurnOffElecNotification(thisContext, false);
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

            // Bedtime notification, code 8.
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
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 8, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 8);
                }
                callSwitchClicks();

                findAllContent();
                break;

            // Wake notification, code 9.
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

                        // The flag is set before the indicator is placed.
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
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 9, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 9);
                }
                callSwitchClicks();

                findAllContent();
                break;


            // Fixed mode on: the wake time becomes the manual time, seeded from sunrise the first
            // time, the picker is preloaded, the fixed styling applied, bed time derived again and
            // everything recomputed. Fixed mode off turns relative mode on instead.
            case R.id.fixed_wake_time_toggle:
                if (isChecked) {
                    relativeWakeTimeSwitchButton.setEnabled(true);
                    fixedWakeTimeSmallLayout.setVisibility(View.VISIBLE);
                    seasonalSleepNewSmallLayout.setVisibility(View.GONE);
                    relativeWakeTimeSmallLayout.setVisibility(View.GONE);
                    Log.e("iswaketimeee", "..wake true.." + isChecked);
                    Log.e("wakemanualt", "" + (sharedPref.getwakeManualTime(thisContext) == ""));
                    Log.e("wakemanualt_1", "" + sharedPref.getwakeManualTime(thisContext));

                    // First use seeds the manual time from sunrise, then the wake time is stored
                    // in 12 hour form.
                    if (sharedPref.getwakeManualTime(thisContext) == "") {
                        sharedPref.setwakeManualTime(thisContext, sharedPref.getSunriseTime(thisContext));
                        sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getwakeManualTime(thisContext)));
                    } else
                        sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getwakeManualTime(thisContext)));
                    String getWakeVal = sharedPref.getWakeTime(thisContext);
                    Log.e("wakeimttt___4578", ".." + getWakeVal);
                    if (getWakeVal.toLowerCase().contains("m")) {
                        getWakeVal = Utils.convert24Hour(getWakeVal);

                    }

                    if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24"))
                        actualWakeTimeText.setText("Your wake time is " + Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));
                    else
                        actualWakeTimeText.setText("Your wake time is " + Utils.convert12Hour(sharedPref.getWakeTime(thisContext)));
                    Log.e("getwaketimeee", "..." + sharedPref.getWakeTime(thisContext));
                    Log.e("getwaketimeee", "..." + sharedPref.getSunriseTime(thisContext));

                    // The manual time must have two minute digits after the colon.
                    np1.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(0, sharedPref.getwakeManualTime(thisContext).indexOf(":"))));
                    np2.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(sharedPref.getwakeManualTime(thisContext).indexOf(":") + 1, sharedPref.getwakeManualTime(thisContext).indexOf(":") + 3)));

                    // Unchecks the relative switch and applies the fixed styling.
                    setFixedTimeSelection();

                    if (sharedPref.getWakeTime(thisContext) == "")
                        sharedPref.setWakeTime(thisContext, sharedPref.getSunriseTime(thisContext));
                    Log.e("getwaketimeee222", "..." + sharedPref.getWakeTime(thisContext));
                    Log.e("getwaketimeee", "..." + sharedPref.getSunriseTime(thisContext));
                    // Bed time follows the adjusted duration only when one is stored and the
                    // seasonal alert flag is set.
                    if (sharedPref.getSleepDurationAfterChange(thisContext) == "")
                        sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                    else if (!sharedPref.getSleepAlert(thisContext)) {
                        sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                    } else
                        sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));


                    // Every dependent time and note follows the new wake time.
                    setAllTimings("change");

                } else {
                    // Leaving fixed mode clears its flag and checks the relative switch.
                    Log.e("iswaketimeee", "..wake false.." + isChecked);
                    sharedPref.setwaketimeAlert(thisContext, false);
                    relativeWakeTimeSwitchButton.setChecked(true);

                }
                // After either path the relative switch passes touches through again and reports
                // its changes here.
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
            // Relative mode on: fixed mode is switched off, the selected anchor's styling and
            // offset are applied, that anchor's stored relative time becomes the wake time, bed
            // time is derived again and everything recomputed. The switch is then disabled and
            // swallows touches, so only the fixed switch can leave relative mode.
            case R.id.relative_wake_time_toggle:

                if (isChecked) {
                    fixedWakeTimeSmallLayout.setVisibility(View.GONE);
                    seasonalSleepNewSmallLayout.setVisibility(View.GONE);
                    relativeWakeTimeSmallLayout.setVisibility(View.VISIBLE);
                    Log.e("iswaketimeee", "..relative true.." + isChecked);
                    // Unchecking fixed here reaches its else branch when its listener is attached,
                    // which sets the flag false and checks this switch again without a change.
                    fixedWaketimeSwitchButton.setChecked(false);
                    relativeWakeTimeSwitchButton.setChecked(true);
                    sharedPref.setwaketimeAlert(thisContext, false);

                    // The anchor's stored relative time becomes the wake time.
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


                    if ((sharedPref.getWakeTime(thisContext) != "") || (!sharedPref.getWakeTime(thisContext).equalsIgnoreCase("")))
                        sharedPref.setWakeUpDifference(thisContext, Utils.setDifferenceTime(sharedPref.getWakeTime(thisContext), sharedPref.getSunriseTime(thisContext)));

                    // Locks the switch in the on position.
                    relativeWakeTimeSwitchButton.setEnabled(false);
                    relativeWakeTimeSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });

                    // Bed time derived again by the same rule as in fixed mode.
                    if (sharedPref.getSleepDurationAfterChange(thisContext) == "")
                        sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                    else if (!sharedPref.getSleepAlert(thisContext)) {
                        sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));

                    } else
                        sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));

                    // The fixed wake row is drawn unselected.
                    fixedWakeTimeAlertView.setVisibility(View.GONE);
                    alertText2SelectedWake.setText(getResources().getString(R.string.txt_300));
                    fixedwaketimeTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    fixedWakeTimeSet2.setTextColor(getResources().getColor(R.color.loc_border));
                    setFixedWakeTimeClick.setBackground(getResources().getDrawable(R.drawable.my_day_back));

                    // Every dependent time and note follows the new wake time.
                    setAllTimings("change");
                } else {
                    // Turning relative off only logs; the fixed switch handles that transition.
                    Log.e("iswaketimeee", "..relative false.." + isChecked);
                    Log.e("calledwhich", "..relative_wake.." + isChecked);
                }
                Log.e("setsttingg_7", "setalldata" + relativeWakeTimeSmallLayout.getVisibility());
                setSettingLayout();

                findAllContent();
                break;
        }
    }


    /**
     * Opens the built-in ringtone overlay for a reminder tag ("turnoff", "bedtime" or "waketime"):
     * hides the dashboard's bottom layout, rebuilds the list from the parallel arrays
     * Utils.ringname and Utils.ringpath, and gives the adapter this fragment as its SelectRingtone
     * callback. Utils.ringpath needs at least as many entries as Utils.ringname.
     */
    private void selectedring(String click) {

        relativeLayout_sleep.setVisibility(View.VISIBLE);
        DashboardPage.mainBottomLayout.setVisibility(View.GONE);


        // Cleared first so repeated openings do not duplicate entries.
        circadianRingtoneData.clear();
        for(int i=0;i<Utils.ringname.length;i++)
        {

            CircadianRingtoneData data=new CircadianRingtoneData();
            data.setRingtonename(Utils.ringname[i]);
            data.setRingtone(Utils.ringpath[i]);
            circadianRingtoneData.add(data);
        }

         // The tag is handed to the adapter and comes back as fromPage in onClick.
         adapter = new CircadianRingtoneAdapter(thisContext, circadianRingtoneData,this,click,relativeLayout_sleep);

        recycler_ringtone.setAdapter(adapter);

    }

    /**
     * Called back with the chosen path, the tag given to selectedring and the display name; the
     * tag picks the field, the alarm note of code 7, 8 or 9, the chip text and the name
     * preference. Any other tag changes nothing.
     */
    @Override
    public void onClick(String ringtoneAlarm, String fromPage, String ringtonename) {


        if(fromPage.equalsIgnoreCase("turnoff"))

        {
            turnOffRingtoneAlarm = ringtoneAlarm;
            getUpdatedDataRingtone(7,turnOffRingtoneAlarm);
            circadianRingtoneElec.setText(ringtonename);
            // init reads this name back and shows the circadian chip unless it contains "media/",
            // "." or "/".
            sharedPref.setDeviceOffRingtoneName(thisContext,ringtonename);

        }else  if(fromPage.equalsIgnoreCase("bedtime")) {
            bedtimeRingtoneAlarm = ringtoneAlarm;
            getUpdatedDataRingtone(8,bedtimeRingtoneAlarm);
            circadianRingtoneBedTime.setText(ringtonename);
            sharedPref.setBedTimeRingtoneName(thisContext,ringtonename);
        }else  if(fromPage.equalsIgnoreCase("waketime")) {
            wakeTimeRingtoneAlarm = ringtoneAlarm;
            getUpdatedDataRingtone(9,wakeTimeRingtoneAlarm);
            circadianRingtoneWakeTime.setText(ringtonename);
            sharedPref.setWakeTimeRingtoneName(thisContext,ringtonename);
        }


    }


    /**
     * Counts interactions for free users' subscription prompt. Every call increments the stored
     * click count; when it reaches 10, or equals the stored prompt number, and the subscription
     * number is 0, the subscription page is pushed. Reaching the stored number also moves it 35
     * further, from 45 to 80 for example, so the prompt repeats.
     */
    private void findAllContent(){
        sharedPref.setClicks(getActivity(),sharedPref.getClicks(getActivity()) + 1);
        Log.e("clicksss_sleep", "" + sharedPref.getClicks(thisContext));

        if ((sharedPref.getClicks(getActivity()) == 10 || sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) && (sharedPref.getSubScriptionNumber(getContext()) == 0)) {
            // Only a match with the stored number moves it; reaching 10 does not.
            if (sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
                int count = sharedPref.getSelectedClickNum(getActivity()) + 35;
                Log.e("counttt", "1988:" + count);
                sharedPref.setSelectedClickNum(getActivity(), count);
            }

            // Posted with no delay and skipped when the fragment is no longer added by the time it
            // runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("com.ncapdevi.sample.argsInstance", (mInt + 1));
                        bundle.putString("from", "MorePage");
                        SubScriptionSubscribeNow fragment = SubScriptionSubscribeNow.newInstance(mInt + 1);
                        fragment.setArguments(bundle);
                        mFragmentNavigation.pushFragment(fragment);
                    }

                }
            }, 0);

        }



    }


    /**
     * Rewrites the note for code and type with the Date's time, its date from Utils.getTheDateold,
     * the base time and the Utils.FineDiffernce result, then cancels the old broadcast and
     * schedules again. The Date becomes "H:m" text first, so 9:05 is "9:5" before convert12Hour.
     * Alarms fall back to the note's own ringtone when ringtone is null; notifications use the
     * note's second notification line as title.
     */
    private  void getUpdatedData(Date dateObject,  String time,int code, String gettingSelectionSleepRhythm,String ringtone){
       id=db.updateSelectedNote(Utils.convert12Hour(dateObject.getHours()+":"+dateObject.getMinutes()),"",code,time,Utils.getTheDateold(Utils.convert12Hour(dateObject.getHours()+":"+dateObject.getMinutes())),gettingSelectionSleepRhythm, Utils.FineDiffernce(Utils.convert12Hour(dateObject.getHours()+":"+dateObject.getMinutes()),gettingSelectionSleepRhythm),ringtone);
        List<MyDay> data=new ArrayList<>();
        // time carries the type, "alarm" or "notification", not a clock time.
        if(time.equalsIgnoreCase("alarm")){
            Intent intent = new Intent(thisContext, AlarmReceiver.class);

            PendingIntent sender = null;
            sender = PendingIntent.getBroadcast(thisContext, code, intent, 0);

            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            // A PendingIntent built with the same receiver and request code matches the scheduled
            // one, since matching ignores extras, so this cancel removes it.
            sender.cancel();
            alarmManager.cancel(sender);
            data.add(0,db.getNote(code,"alarm"));
            String ringtoneSelected="";

            // Only null triggers the fallback; an empty string is passed on as it is.
            if(ringtone==null) {
                Log.e("databseringtone",""+data.get(0).getSelected_ringtone());
                if(data.get(0).getSelected_ringtone()!=null) {

                    ringtoneSelected = data.get(0).getSelected_ringtone();
                }
                else{
                    ringtoneSelected=ringtone;
                }


            }else
            {
                ringtoneSelected=ringtone;
            }
            // Rescheduled with names read back from the updated note.
            callAlarm(data.get(0).getSelectedActualRhythmName(),data.get(0).getSelectedRhythmName(),code,Utils.convert12Hour(dateObject.getHours()+":"+dateObject.getMinutes()),ringtoneSelected,time);


        }else{

            Intent intent = new Intent(thisContext, NotificationReceiver.class);

            PendingIntent sender = null;
            sender = PendingIntent.getBroadcast(thisContext, code, intent, 0);

            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            sender.cancel();
            alarmManager.cancel(sender);
            data.add(0,db.getNote(code,"notification"));
            // Notification title is the note's second notification line.
            callNotification(data.get(0).getSelectedActualRhythmName(),data.get(0).getSelected_notification_line_2(),code,Utils.convert12Hour(dateObject.getHours()+":"+dateObject.getMinutes()),ringtone,time);

        }



    }






    /**
     * Cancels the pending broadcast for req_code and schedules it again with the given time, names
     * and ringtone. The Intent built here has the same receiver class and request code as the
     * scheduled one, and PendingIntent matching ignores extras, so the cancel reaches it.
     */
    private void deleteAndUpdateData(String getSelectedActualRhythmName, String getSelectedRhythmName, int req_code, String rhythmtime,String Ringtone, String rhythmType) {

        Log.e("getSelectedActualRhythmName", "..." + getSelectedActualRhythmName);
        Log.e("getSelectedRhythmName", "..." + getSelectedRhythmName);
        Log.e("req_code", "..." + req_code);
        Log.e("rhythmtime", "..." + rhythmtime);
        Log.e("Ringtone11", "..." + Ringtone);
        Log.e("rhythmType", "..." + rhythmType);


        // Alarms go to AlarmReceiver and everything else to NotificationReceiver.
        if (rhythmType.equalsIgnoreCase("alarm")) {
            Intent intent = new Intent(thisContext, AlarmReceiver.class);

            PendingIntent sender = null;
            sender = PendingIntent.getBroadcast(thisContext, req_code, intent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            sender.cancel();
            alarmManager.cancel(sender);
            // Schedules the replacement under the same code.
            callAlarm(getSelectedActualRhythmName, getSelectedRhythmName, req_code, rhythmtime,Ringtone, rhythmType);

        } else {
            Intent intent = new Intent(thisContext, NotificationReceiver.class);

            PendingIntent sender = null;
            sender = PendingIntent.getBroadcast(thisContext, req_code, intent, 0);

            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            sender.cancel();
            alarmManager.cancel(sender);
            callNotification(getSelectedActualRhythmName, getSelectedRhythmName, req_code, rhythmtime,Ringtone, rhythmType);

        }


    }
    /**
     * Applies a new ringtone to an existing alarm note and reschedules it at the note's stored
     * time; notifications and missing notes are left alone.
     */
    private void getUpdatedDataRingtone(int code,String ringtoneAlarm){
        if(db.CheckIsDataAlreadyInDBorNot(code,"alarm")) {

            id = db.updateSelectedNote(code, "alarm", ringtoneAlarm);
            List<MyDay> data = new ArrayList<>();
            data.add(0, db.getNote(code, "alarm"));

            // The stored time of the note is kept; only the ringtone changes.
            callAlarm(data.get(0).getSelectedActualRhythmName(), data.get(0).getSelectedRhythmName(), code, data.get(0).getSelectedTime(), ringtoneAlarm,"alarm");
        }

    }



    /**
     * Updates the note for code and type when one exists, otherwise inserts a new one with names,
     * repeat data, base time and difference, then schedules it. Alarms use the rhythm name as
     * title and notifications use notificationLine2.
     */
    private void checkData(int code, String rhythmType, String selectedTime, String getSelectedRhythmName, String selectedActualRhythmName,String repeatDays, String isRepeatedDay, long daysRemain, String gettingSelectionSleepRhythm, String ringtone,String notificationLine2) {

        // The update path keeps the names already stored in the note.
        if (db.CheckIsDataAlreadyInDBorNot(code, rhythmType)) {
            id = db.updateSelectedNote(selectedTime, isRepeatedDay, code, rhythmType,daysRemain, gettingSelectionSleepRhythm, Utils.FineDiffernce(selectedTime, gettingSelectionSleepRhythm),ringtone);
        } else {
            id = db.insertNote(code, getSelectedRhythmName, selectedActualRhythmName, selectedTime, rhythmType, repeatDays, isRepeatedDay, daysRemain,gettingSelectionSleepRhythm, Utils.FineDiffernce(selectedTime, gettingSelectionSleepRhythm),ringtone,notificationLine2);

        }


        // Alarms get their ringtone; notifications get the second line as title.
        if (rhythmType.equalsIgnoreCase("alarm")) {

            callAlarm(selectedActualRhythmName, getSelectedRhythmName, code, selectedTime,ringtone,rhythmType);

            //Alaram

        } else{

            callNotification( selectedActualRhythmName, notificationLine2, code,selectedTime,ringtone,rhythmType);
            //Notification


        }

    }



    /**
     * Schedules a NotificationReceiver broadcast at Utils.getCurrentDate(selectedTime) with
     * header, title, code and type extras. The request code is code and FLAG_UPDATE_CURRENT
     * replaces the extras of a matching pending intent, so each code has one pending notification
     * at most. If the time cannot be parsed, neither the extra nor the alarm is set.
     */
    private void callNotification(String selectedActualRhythmName, String getSelectedRhythmName, int code, String selectedTime,String ringtone,String rhythmType) {


        Intent callIntent = new Intent(thisContext, NotificationReceiver.class);
        callIntent.putExtra("header", selectedActualRhythmName);
        callIntent.putExtra("title", getSelectedRhythmName);
        callIntent.putExtra("code", code);
        callIntent.putExtra("selected", "notification");

        try {
            Log.e("notification:sleep", selectedActualRhythmName + "::" +getSelectedRhythmName + "::"+ Utils.getCurrentDate(selectedTime, thisContext));

            // Trigger time in milliseconds, also sent as an extra.
            callIntent.putExtra("TriggerTime", Utils.getCurrentDate(selectedTime, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, code, callIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            // Exact alarms allowed in idle mode from API 23, exact alarms from API 19 and plain
            // set below that, all on wall-clock time that wakes the device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(selectedTime, thisContext), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(selectedTime, thisContext), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(selectedTime, thisContext), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }



    }

    /**
     * Alarm counterpart of callNotification using AlarmReceiver; it also adds snoozetype "mains"
     * and sends the ringtone, or the text "null" when none is given.
     */
    private void callAlarm(String selectedActualRhythmName, String getSelectedRhythmName, int code, String selectedTime,String ringtone,String rhythmType) {


        Intent callIntent = new Intent(thisContext, AlarmReceiver.class);
        callIntent.putExtra("header", selectedActualRhythmName);
        callIntent.putExtra("title", getSelectedRhythmName);
        callIntent.putExtra("code", code);
        callIntent.putExtra("selected", "alarm");

        callIntent.putExtra("snoozetype", "mains");
        // Null and empty ringtones are both sent as "null".
        if(ringtone==null || ringtone.isEmpty()) {
            callIntent.putExtra("ringtone", "null");
        }else {
            callIntent.putExtra("ringtone", ringtone);

        }
        try {
            Log.e("notification:sleep:alarm", getSelectedRhythmName + "::"+ Utils.getCurrentDate(selectedTime, thisContext));

            callIntent.putExtra("TriggerTime", Utils.getCurrentDate(selectedTime, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Same request code and flag rule as for notifications, so a newer call replaces the
        // pending alarm of that code.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, code, callIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(selectedTime, thisContext), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(selectedTime, thisContext), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(selectedTime, thisContext), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }



    }

  


    /**
     * Nothing to do here; all handling happens in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
    /**
     * Highlights the circadian chip with the ringtone name and mutes the custom chip, then looks
     * the name up in Utils.ringname, ignoring case, and stores the matching Utils.ringpath entry
     * in the field named by from ("deviceoff", "bed" or "wake"). With no match the field receives
     * the value passed in as ringtonePath.
     */
    private void circadianSelected( TextView customORCircadian,TextView customselected,  String customName, String ringtonePath, String from  ) {

        customORCircadian.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        customselected.setBackgroundResource(0);
        customORCircadian.setTextColor(getResources().getColor(R.color.sleep));
        customORCircadian.setText("" + customName);
        customselected.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(100);
        gd.setStroke(1, getResources().getColor(R.color.sleep));
        customORCircadian.setBackgroundDrawable(gd);

        Log.e("cutomnameee_cir", ":::" + customName);

        // Resolve the ringtone path for the chosen built-in ringtone name
        for(int i=0;i<Utils.ringname.length;i++)
        {
            // A later equal name overwrites an earlier one, so the last match wins.
            if(customName.equalsIgnoreCase(Utils.ringname[i]))
            {

                ringtonePath=Utils.ringpath[i];



            }


        }
        // Reassigning the parameter does not reach the caller's field, so the field is assigned
        // here by tag.
        if (from.equalsIgnoreCase("deviceoff")) {

            turnOffRingtoneAlarm = ringtonePath;


        }else if (from.equalsIgnoreCase("bed")) {

            bedtimeRingtoneAlarm = ringtonePath;


        }else if (from.equalsIgnoreCase("wake")) {

            wakeTimeRingtoneAlarm = ringtonePath;


        }





    }
    /**
     * Highlights the custom chip, labels it "custom" and mutes the other chip, then stores
     * ringtonePath, the saved URI text, in the field named by from. The first parameter is the
     * chip that gets muted.
     */
    private void customSelected( TextView customselected,TextView customORCircadian,  String ringtonePath, String customName, String from  ) {
        customORCircadian.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        customselected.setBackgroundResource(0);
        customORCircadian.setTextColor(getResources().getColor(R.color.sleep));
        customORCircadian.setText("custom");


        customselected.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(100);
        gd.setStroke(1, getResources().getColor(R.color.sleep));
        customORCircadian.setBackgroundDrawable(gd);

        Log.e("cutomnameee", ":::" + ringtonePath);

        // The field is assigned by tag, as in circadianSelected.
        if (from.equalsIgnoreCase("deviceoff")) {

            turnOffRingtoneAlarm = ringtonePath;


        }else if (from.equalsIgnoreCase("bed")) {

            bedtimeRingtoneAlarm = ringtonePath;


        }else if (from.equalsIgnoreCase("wake")) {

            wakeTimeRingtoneAlarm = ringtonePath;


        }

    }
    /**
     * Touch gate for switches and panels registered with this class. Subscribers get false, so
     * their switches toggle normally; others get the restricted page opened on ACTION_DOWN with a
     * section tag naming the type and whether the trial ended, and the touch is consumed.
     * Notification switches fall through into the panel group, which returns true, and panels
     * always consume the touches that reach them.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
String types="forNotification";
        String type="forAlarm";
        // Trial running keeps the plain tags, trial ended adds "_ended", and a subscription
        // switches to the "touch" tags checked below.
        int count = sharedPref.getSubScriptionNumber(thisContext);
        if( count == 0 && sharedPref.getIsFreeTrialEnded(thisContext)){
            types="forNotification_ended";
            type="forAlarm_ended";
        }else if(sharedPref.getSubScriptionNumber(thisContext)!=0) {
           types = "forNotificationtouch";
            type = "forAlarmtouch";
        }


        // The restricted page starts as a new task with a fade transition.
        Intent intent=new Intent(thisContext,RestrictedPage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        ActivityOptions options =
                ActivityOptions.makeCustomAnimation(thisContext, R.anim.fade_in,
                        R.anim.fade_out);
        switch (v.getId()) {
            case R.id.wake_time_alarm_toggle:
            case R.id.bedtime_alarm_toggle:
            case R.id.turn_off_ele_alarm_toggle:
                // Subscribers' touches go on to the switch itself.
                if(type.equalsIgnoreCase("forAlarmtouch")){
                    return false;
                }
                // Only the press starts the page, so one touch opens it once; the rest of the
                // gesture is still consumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    intent.putExtra("whichSection",type);
                    startActivity(intent,options.toBundle());
                }



                return true;

            case R.id.wake_time_notification_toggle:
            case R.id.turn_off_ele_notification_toggle:
            case R.id.bedtime_notification_toggle:
                // Same subscriber pass-through for notification switches.
                if(types.equalsIgnoreCase("forNotificationtouch")){
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                intent.putExtra("whichSection",types);
                startActivity(intent,options.toBundle());

                }
            // The case labels above have no break, so notification switches end here as well.
            case R.id.turn_off_ele_alarm_layout_2:
            case R.id.turn_off_ele_notification_layout_2:

            case R.id.bedtime_alarm_layout_2:
            case R.id.bedtime_notification_layout_2:
            case R.id.wake_time_alarm_layout_2:
            case R.id.wake_time_notification_layout_2: {

                return true;
            }
            default:
                // Views not listed keep their default touch handling.
                return false;


        }





    }


    private void getClicksForReview(int i, String seekBar_) {

    }

    private void noSelectedRelativeWake() {
    }
}
