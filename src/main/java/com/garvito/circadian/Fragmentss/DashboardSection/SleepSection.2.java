package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.suke.widget.SwitchButton;
import java.text.ParseException;

/**
 * Dashboard fragment for sleep settings. It handles clicks, seek bar drags, switch changes,
 * ringtone choices and touches for the turn-off-electronics, bedtime and wake-time alarms and
 * notifications, as well as the wake-time link and seasonal sleep duration settings.
 */
public class SleepSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    /**
     * These static views are set again each time init() runs, so they always point at the most
     * recently built instance of this fragment.
     */
    public static ImageView closesleep;
    public static TextView donesleep;
    private Context thisContext;
    private SessionManagerSharedPref sharedPref;
    private TextView turnOffAlarmToggleTime, bedtimeAlarmToggleTime, bedtimeNotificationToggleTime,
            startSleepTime, endSleepTime, saveFixedTime, cancelFixedTime;
    private LinearLayout notificationBoxNotSelected, notificationBoxSelected, alarmBoxSelected, alarmBoxNotSelected;
    private ConstraintLayout bedtimeMainLayout, bedtimeMainLayoutNotification,alarmAnimLayout,
                    bedtimeSmallLayout, bedtimeSmallLayoutNotification,
            linkWakeTimeSunriseMainLayout,linkWakeTimeSunriseSmallLayout,
            seasonalSleepMainLayout,seasonalSleepSmallLayout1,seasonalSleepSmallLayout2,seasonalSleepSmallLayout3,
            turnOffElectronicsMainLayoutNotification,turnOffElectronicsMainLayout, timePickerFixedLinkTime,notificationAnimLayout,
            seasonalSleepTopLayout1;

    private SeekBar bedtimeSeekBarAlarm, bedtimeSeekBarNotification,
    seek_turnoffalarm, seek_bedalarm, seek_wakealarm, seek_turnoffnotification, seek_bedtimenotification, seek_wakenotification, seasonalSeekbar;
    private TextView bedtimeSeekBarTextVAlarm, bedtimeSeekBarTextVNotification
            , linkWakeTimeTopText, seasonalTimeTop, customRingtoneElec, customRingtoneBedTime, customRingtoneWakeTime,
    bedtimeOffsetAlarm, bedtimeOffsetNotification, circadianRingtoneElec,circadianRingtoneBedTime,
    circadianRingtoneWakeTime, learnturnoffalarm, learnbedtimealarm, learnwaketimealarm, learnturnoffnotification, learnbedtimenotification, learnwaketimenotifcation;
    private SwitchButton bedtimeSwitchButtonAlarm, bedtimeSwitchButtonNotification;
    private String bedtimeRingtoneAlarm;
    private int deviceWidth;
    int myselectedColorID;
    RecyclerView recycler_ringtone;
    private View rootView;
    public static RelativeLayout relativeLayout_sleep;
    private ImageView turnOffElectronicsMinusImage, turnOffElectronicsPlusImage, bedtimeMinusImage,
            bedtimePlusImage, turnOffElectronicsMinusImageNotification, turnOffElectronicsPlusImageNotification, bedtimeMinusImageNotification,
            bedtimePlusImageNotification, backgroundOpa, moreBtn, backBtn, seasonalSleepAlertImage;
    private TextView seasonalsleepTxt,fixedsleepTxt, linkwaketimeTxt, fixedwaketimeTxt, seasonalSleepAlertOnOff, fixedSleepTimeSet,seasonalSleepON,
        linkwakeTimeON,fixedWakeTimeSet,fixedWakeTimeSet2;
    private RelativeLayout linkWakeTimeRL, fixedWakeTimeRL,seasonalSleepRL,fixedSleepRL;
    private LinearLayout linkWakeTimeAlert,seasonalWakeTimeAlert;
    private TextView cancelSeekbarSeasonalTxt, saveSeekbarSeasonalTxt, seekbarSeasonalTimeTxt, seekbarSeasonalBedtimeTxt,
            nothanksScrren3Txt;
    private ImageView minusSeekbarSeasonalTime, plusSeekbarSeasonalTime;

    /**
     * Binds every view in rootView, restores saved ringtone, wake-time and sleep-duration choices
     * from shared preferences, and then attaches listeners. rootView and sharedPref must already
     * be set before this runs, because both are dereferenced without a null check.
     */
    private void init() {

        // Falls back to the host activity when no context was supplied. If the fragment is
        // detached this can still be null, and every later sharedPref call depends on it.
        if (thisContext == null)
            thisContext = getActivity();

         // Hides the other dashboard pages so that only this section shows. The dashboard view is
         // set to INVISIBLE rather than GONE, so it still takes up layout space.
         DashboardPage.myday_View.setVisibility(View.GONE);
            DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
        DashboardPage.learn_View.setVisibility(View.GONE);
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));

        // A fixed id is stored as the learn id. Any code that reads getLearnID will see this value
        // whenever this section is open.
        myselectedColorID = 47;
        sharedPref.setLearnID(getActivity(), String.valueOf(myselectedColorID));


        turnOffAlarmToggleTime = rootView.findViewById(R.id.turn_off_ele_alarm_time1);
        bedtimeAlarmToggleTime = rootView.findViewById(R.id.bedtime_alarm_time1);
        waketimeAlarmToggleTime = rootView.findViewById(R.id.wake_time_alarm_time1);
        turnOffNotificationToggleTime = rootView.findViewById(R.id.turn_off_ele_notification_time1);
        bedtimeNotificationToggleTime = rootView.findViewById(R.id.bedtime_notification_time1);
        waketimeNotificationToggleTime = rootView.findViewById(R.id.wake_time_notification_time1);
        startSleepTime = rootView.findViewById(R.id.start_time);
        endSleepTime = rootView.findViewById(R.id.end_time);

        notificationBoxSelected = rootView.findViewById(R.id.notification_Selected);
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

        linkWakeTimeSunriseMainLayout = rootView.findViewById(R.id.wake_time_sunrise);
        linkWakeTimeSunriseSmallLayout = rootView.findViewById(R.id.setting_layout_2);

        seasonalSleepMainLayout = rootView.findViewById(R.id.seasonal_sleep_duration);
        seasonalSleepSmallLayout1 = rootView.findViewById(R.id.sleep_setting_layout_2);
        seasonalSleepSmallLayout2 = rootView.findViewById(R.id.seasonal_sleep_2_layout);
        seasonalSleepSmallLayout3 = rootView.findViewById(R.id.seasonal_sleep_3_layout);

        turnOffElectronicsMainLayoutNotification = rootView.findViewById(R.id.turn_off_ele_notification_layout);
        turnOffElectronicsSmallLayoutNotification = rootView.findViewById(R.id.turn_off_ele_notification_layout_2);

        bedtimeMainLayoutNotification = rootView.findViewById(R.id.bedtime_notification_layout);
        bedtimeSmallLayoutNotification = rootView.findViewById(R.id.bedtime_notification_layout_2);

        wakeTimeMainLayoutNotification = rootView.findViewById(R.id.wake_time_notification_layout);
        wakeTimeSmallLayoutNotification = rootView.findViewById(R.id.wake_time_notification_layout_2);

        seasonalSleepTopLayout1=rootView.findViewById(R.id.seasonal_sleep_1_layout);

        linkWakeTimeTopText = rootView.findViewById(R.id.alert_2);
        seasonalTimeTop = rootView.findViewById(R.id.alert_sleep_2);
        linkWakeTimeRL = (RelativeLayout) rootView.findViewById(R.id.link_wake_rl);
        fixedWakeTimeRL = (RelativeLayout) rootView.findViewById(R.id.fixed_wake_rl);
        seasonalSleepRL = (RelativeLayout) rootView.findViewById(R.id.link_sleep_rl);
        fixedSleepRL = (RelativeLayout) rootView.findViewById(R.id.fixed_sleep_rl);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setColor(getResources().getColor(R.color.sleep));
        seasonalSleepON=(TextView)rootView.findViewById(R.id.link_sleep_on);
        fixedSleepTimeSet=(TextView)rootView.findViewById(R.id.fixed_sleep_txt2);
        linkwakeTimeON=(TextView)rootView.findViewById(R.id.link_wake_on);
        fixedWakeTimeSet=(TextView)rootView.findViewById(R.id.fixed_time_txt2);
        fixedWakeTimeSet2=(TextView)rootView.findViewById(R.id.fixed_time_txt2_2);
        linkwaketimeTxt=(TextView)rootView.findViewById(R.id.link_wake_rl_txt1);
        fixedwaketimeTxt=(TextView)rootView.findViewById(R.id.fixed_time_txt1);
        seasonalsleepTxt=(TextView)rootView.findViewById(R.id.link_sleep_rl_txt1);
        fixedsleepTxt=(TextView)rootView.findViewById(R.id.fixed_sleep_txt1);

       timePickerFixedLinkTime = (ConstraintLayout) rootView.findViewById(R.id.time_picker);
       backgroundOpa = (ImageView) rootView.findViewById(R.id.back_opacity);
       saveFixedTime = (TextView)rootView. findViewById(R.id.save___);
       cancelFixedTime = (TextView) rootView.findViewById(R.id.cancel___);
       wakeTimeAlertImage=(ImageView)rootView.findViewById(R.id.alert_wake);
        seasonalSleepAlertImage=(ImageView)rootView.findViewById(R.id.alert_sleep_);
        wakeTimeAlertOnOFF=(TextView)rootView.findViewById(R.id.wake_on_off);
        seasonalSleepAlertOnOff=(TextView)rootView.findViewById(R.id.sleep_on_off);
       linkWakeTimeAlert=(LinearLayout)rootView.findViewById(R.id.link_wake_alert);
        seasonalWakeTimeAlert=(LinearLayout)rootView.findViewById(R.id.seasonal_sleep_alert);
        customRingtoneElec = (TextView) rootView.findViewById(R.id.custom_turn_off_ele_alarm_ringtone);
        circadianRingtoneElec = (TextView) rootView.findViewById(R.id.circadian_turn_off_ele_alarm_ringtone);
        customRingtoneBedTime = (TextView) rootView.findViewById(R.id.custom_bedtime_alarm_ringtone);
        circadianRingtoneBedTime = (TextView) rootView.findViewById(R.id.circadian_bedtime_alarm_ringtone);
        customRingtoneWakeTime = (TextView) rootView.findViewById(R.id.custom_wake_time_alarm_ringtone);
        circadianRingtoneWakeTime = (TextView) rootView.findViewById(R.id.circadian_wake_time_alarm_ringtone);

        alarmAnimLayout = rootView.findViewById(R.id.alarm_anim_layout);
        notificationAnimLayout = rootView.findViewById(R.id.notification_anim_layout);

        if (sharedPref.getDeviceOffRingtoneName(thisContext).contains("media/") || sharedPref.getDeviceOffRingtoneName(thisContext).contains(".") || sharedPref.getDeviceOffRingtoneName(thisContext).contains("/")) {
            customSelected(circadianRingtoneElec, customRingtoneElec, sharedPref.getDeviceOffRingtoneName(thisContext), turnOffRingtoneAlarm, "deviceoff");
        } else {
            circadianSelected(circadianRingtoneElec, customRingtoneElec, sharedPref.getDeviceOffRingtoneName(thisContext), turnOffRingtoneAlarm,"deviceoff");
        }

        // Uses the same path-versus-name test as above, here for the bedtime ringtone.
        if (sharedPref.getBedTimeRingtoneName(thisContext).contains("media/") || sharedPref.getBedTimeRingtoneName(thisContext).contains(".") || sharedPref.getBedTimeRingtoneName(thisContext).contains("/")) {
            customSelected(circadianRingtoneBedTime, customRingtoneBedTime, sharedPref.getBedTimeRingtoneName(thisContext), bedtimeRingtoneAlarm,"bed");
        } else {
            circadianSelected(circadianRingtoneBedTime, customRingtoneBedTime, sharedPref.getBedTimeRingtoneName(thisContext), bedtimeRingtoneAlarm, "bed");
        }

        // Uses the same path-versus-name test as above, here for the wake-time ringtone.
        if (sharedPref.getWakeTimeRingtoneName(thisContext).contains("media/") || sharedPref.getWakeTimeRingtoneName(thisContext).contains(".") || sharedPref.getWakeTimeRingtoneName(thisContext).contains("/")) {
            customSelected(circadianRingtoneWakeTime, customRingtoneWakeTime, sharedPref.getWakeTimeRingtoneName(thisContext), wakeTimeRingtoneAlarm, "wake");
        } else {
            circadianSelected(circadianRingtoneWakeTime, customRingtoneWakeTime, sharedPref.getWakeTimeRingtoneName(thisContext), wakeTimeRingtoneAlarm, "wake");
        }

        turnOffElectronicsMinusImage = rootView.findViewById(R.id.minus_turn_off_ele_alarm);
        turnOffElectronicsPlusImage = rootView.findViewById(R.id.plus_turn_off_ele_alarm);
        bedtimeMinusImage = rootView.findViewById(R.id.minus_bedtime_alarm);
        bedtimePlusImage = rootView.findViewById(R.id.plus_bedtime_alarm);
        wakeTimMinusImage = rootView.findViewById(R.id.minus_wake_time_alarm);
        wakeTimPlusImage = rootView.findViewById(R.id.plus_wake_time_alarm);
        turnOffElectronicsMinusImageNotification = rootView.findViewById(R.id.minus_turn_off_ele_notification);
        turnOffElectronicsPlusImageNotification = rootView.findViewById(R.id.plus_turn_off_ele_notification);
        bedtimeMinusImageNotification = rootView.findViewById(R.id.minus_bedtime_notification);
        bedtimePlusImageNotification = rootView.findViewById(R.id.plus_bedtime_notification);
        wakeTimMinusImageNotification = rootView.findViewById(R.id.minus_wake_time_notification);
        wakeTimPlusImageNotification = rootView.findViewById(R.id.plus_wake_time_notification);


        turnOffSeekBarAlarm = rootView.findViewById(R.id.seekbar_alarm_turn_off_ele);
        bedtimeSeekBarAlarm = rootView.findViewById(R.id.seekbar_alarm_bedtime);
        wakeTimeSeekBarAlarm = rootView.findViewById(R.id.seekbar_alarm_wake_time);
        turnOffSeekBarNotification = rootView.findViewById(R.id.seekbar_notification_turn_off_ele);
        bedtimeSeekBarNotification = rootView.findViewById(R.id.seekbar_notification_bedtime);
        wakeTimeSeekBarNotification = rootView.findViewById(R.id.seekbar_notification_wake_time);

        turnOffSwitchButtonAlarm = rootView.findViewById(R.id.turn_off_ele_alarm_toggle);
        bedtimeSwitchButtonAlarm = rootView.findViewById(R.id.bedtime_alarm_toggle);
        wakeTimeSwitchButtonAlarm = rootView.findViewById(R.id.wake_time_alarm_toggle);
        turnOffSwitchButtonNotification = rootView.findViewById(R.id.turn_off_ele_notification_toggle);
        bedtimeSwitchButtonNotification = rootView.findViewById(R.id.bedtime_notification_toggle);
        wakeTimeSwitchButtonNotification = rootView.findViewById(R.id.wake_time_notification_toggle);

        turnOffSeekBarTextVAlarm = rootView.findViewById(R.id.seekbar_turn_off_ele_alarm_time);
        bedtimeSeekBarTextVAlarm = rootView.findViewById(R.id.seekbar_bedtime_alarm_time);
        wakeTimeSeekBarTextVAlarm = rootView.findViewById(R.id.seekbar_wake_time_alarm_time);
        turnOffSeekBarTextVNotification = (TextView) rootView.findViewById(R.id.seekbar_turn_off_ele_notification_time);
        bedtimeSeekBarTextVNotification = rootView.findViewById(R.id.seekbar_bedtime_notification_time);
        wakeTimeSeekBarTextVNotification = rootView.findViewById(R.id.seekbar_wake_time_notification_time);

        seekbarSeasonalTimeTxt=rootView.findViewById(R.id.time_selected_lng_sleep);
        seekbarSeasonalBedtimeTxt=rootView.findViewById(R.id.wake_time_lng_sleep);
        cancelSeekbarSeasonalTxt= rootView.findViewById(R.id.cancel_);
        saveSeekbarSeasonalTxt= rootView.findViewById(R.id.save_);
        nothanksScrren3Txt = rootView.findViewById(R.id.no_thanks_);
        yesScreen3Text = rootView.findViewById(R.id.yes_);
        minusSeekbarSeasonalTime=rootView.findViewById(R.id.minus_lng_sleep);
        plusSeekbarSeasonalTime= rootView.findViewById(R.id.plus_lng_sleep);

        seasonalSeekbar = rootView.findViewById(R.id.long_sleep_seek);
        // Each keyboard or step change on the seasonal seek bar moves its progress by 15.
        seasonalSeekbar.incrementProgressBy(15);

       donesleep  = rootView.findViewById(R.id.done);
        closesleep = rootView.findViewById(R.id.close);
       recycler_ringtone = rootView.findViewById(R.id.recycler_ringtone);
       recycler_ringtone.setLayoutManager(new LinearLayoutManager(thisContext));
       recycler_ringtone.setItemAnimator(new DefaultItemAnimator());

          relativeLayout_sleep = rootView.findViewById(R.id.relativeLayout_circ);
        turnOffOffsetAlarm= (TextView)
                    rootView.findViewById(R.id.turn_off_ele_alarm_txt1_offset);
         bedtimeOffsetAlarm= (TextView)
                    rootView.findViewById(R.id.bedtime_alarm_txt1_offset);

            wakeTimeOffsetAlarm= (TextView)
                    rootView.findViewById(R.id.wake_time_alarm_txt2_offset);

            turnOffOffsetNotification= (TextView)
                    rootView.findViewById(R.id.day_break_notification_txt1_offset);

             bedtimeOffsetNotification= (TextView)
                    rootView.findViewById(R.id.bedtime_notification_txt1_offset);

            wakeTimeOffsetNotification= (TextView)
                    rootView.findViewById(R.id.wake_time_notification_txt1_offset);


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

        // The cast assumes the fragment is attached to an Activity. If getContext() returns
        // anything else this throws ClassCastException, and if it returns null it throws
        // NullPointerException.
        DisplayMetrics displayMetrics=new DisplayMetrics();
        ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        deviceWidth=width;
        // These seek bars use the screen width in pixels as their maximum, so a progress value
        // maps one to one onto a pixel position across the screen. For example, on a screen 1080
        // pixels wide the range runs from 0 to 1080. deviceWidth keeps the same number for later
        // use.
        seek_turnoffalarm.setMax(width);
        seek_bedalarm.setMax(width);
        seek_wakealarm.setMax(width);
        seek_turnoffnotification.setMax(width);
        seek_bedtimenotification.setMax(width);
        seek_wakenotification.setMax(width);

        // Touch handlers are attached only after the pixel-based maximums are set.
        allTouchEvents();

        // Both branches do the same thing, so the comparison with the sunrise time has no effect.
        // Only getwaketimeAlert decides between the link layout and the fixed-time layout. The
        // comparison is done with ==, which on strings compares references, not text.
        if (sharedPref.getWakeTime(thisContext) == Utils.convert12Hour(sharedPref.getSunriseTime(thisContext))) {
            if (sharedPref.getwaketimeAlert(thisContext) == false){
                setLinkSelection();
            }else {
                setFixedTimeSelection();
            }

        } else {
            if (sharedPref.getwaketimeAlert(thisContext) == false){
                setLinkSelection();
            }else {
                setFixedTimeSelection();
            }
        }
    String waketiem = "";
                // If there is no manual wake time, the stored wake time is converted to 24-hour
                // form. Otherwise the manual value is used as it is. Either way, waketiem ends up
                // in 24-hour form before the format check below.
                if("".equals(sharedPref.getwakeManualTime(thisContext))) {
                    waketiem = Utils.convert24Hour(sharedPref.getWakeTime(thisContext));
                }
                else{
                    waketiem = sharedPref.getwakeManualTime(thisContext);
                }
                Log.e("waketieme232,",waketiem);
                // The setting "24" shows the time unchanged. Any other value converts it back to
                // 12-hour form for display.
                if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")) {
                    fixedWakeTimeSet2.setText(waketiem);
                } else {
                    fixedWakeTimeSet2.setText(Utils.convert12Hour(waketiem));
                }


        // As above, both branches are the same. The wake-up method does not change the choice
        // here, only the wake-time alert flag does. This also repeats the selection already made
        // above.
        if (sharedPref.getWakeUpMethod(thisContext).equalsIgnoreCase("cando")) {
            if (sharedPref.getwaketimeAlert(thisContext) == false){
                setLinkSelection();
            }else {
                setFixedTimeSelection();
            }

        } else {
            if (sharedPref.getwaketimeAlert(thisContext) == false){
                setLinkSelection();
            }else {
                setFixedTimeSelection();
            }
        }


        // When the sleep alert is on, the button label reads "off" because it offers the opposite
        // action. The changed duration is then shown and the fixed-sleep layout is selected.
        if (sharedPref.getSleepAlert(thisContext) == true){
                        seasonalSleepAlertOnOff.setText("off");
                        seasonalSleepAlertImage.setVisibility(View.VISIBLE);
                        seasonalWakeTimeAlert.setVisibility(View.VISIBLE);
                        seasonalSleepON.setText(Utils.countSleepDuration(sharedPref.getSleepDuration(thisContext)));
                        seekbarSeasonalTimeTxt.setText(sharedPref.getSleepDurationAfterChange(thisContext));
                        fixedSleepTimeSet.setText(sharedPref.getSleepDurationAfterChange(thisContext));
                        setFixedTimeSelectionSleep();
                    }else if(sharedPref.getSleepAlert(thisContext) == false){
                        seasonalSleepAlertOnOff.setText("on");
                        seasonalSleepAlertImage.setVisibility(View.INVISIBLE);
                        seasonalWakeTimeAlert.setVisibility(View.GONE);
                        if ("".equals(sharedPref.getSleepDurationAfterChange(thisContext))){
                            seekbarSeasonalTimeTxt.setText(Utils.countSleepDuration(sharedPref.getSleepDuration(thisContext)));
                            fixedSleepTimeSet.setText(Utils.countSleepDuration(sharedPref.getSleepDuration(thisContext)));
                        }else {
                            seekbarSeasonalTimeTxt.setText(sharedPref.getSleepDurationAfterChange(thisContext));
                            fixedSleepTimeSet.setText(sharedPref.getSleepDurationAfterChange(thisContext));
                        }
                        seasonalSleepON.setText(Utils.countSleepDuration(sharedPref.getSleepDuration(thisContext)));
                        setFixedTimeSelectionSeasonalSleep();

                    }

        // This runs after the selections above so that the timing texts reflect the restored
        // state.
        setAllTimings("new");

                    // A ParseException from the stored sleep data is only logged. The rest of init
                    // still runs with whatever setSleepData had already set.
                    try {
                        setSleepData();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
    // The seek bar's progress is restored from the saved integer duration before any listeners are
    // attached.
    seekbarintValue = sharedPref.getseasonalSleepDurationTimeInt(thisContext);
    seasonalSeekbar.setProgress(seekbarintValue);
        clickEvents();
        selectTimePickerr();
        // Seek bar listeners are attached after the views have been filled with restored values,
        // so restoring them above does not trigger this fragment's change handlers.
        turnOffSeekBarAlarm.setOnSeekBarChangeListener(this);
        bedtimeSeekBarAlarm.setOnSeekBarChangeListener(this);
        wakeTimeSeekBarAlarm.setOnSeekBarChangeListener(this);
        turnOffSeekBarNotification.setOnSeekBarChangeListener(this);
        bedtimeSeekBarNotification.setOnSeekBarChangeListener(this);
        wakeTimeSeekBarNotification.setOnSeekBarChangeListener(this);

        Log.e("alarm",",,.."+sharedPref.getTotalAlarmCount(thisContext));

        Log.e("notttt",",,.."+sharedPref.getTotalNotificationCount(thisContext));

        callSwitchClicks();
    }

}
