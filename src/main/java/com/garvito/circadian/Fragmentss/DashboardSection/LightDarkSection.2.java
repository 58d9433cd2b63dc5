package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.Activity;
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
import com.warkiz.tickseekbar.TickSeekBar;
import com.xw.repo.BubbleSeekBar;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * Dashboard screen for light/dark events (daybreak, sunrise, solar noon, sunset, nightfall,
 * natural light break). Each event has alarm and notification rows with a toggle, an offset seek
 * bar, a ringtone choice and a thumb on a timeline whose scale is the screen width.
 */
public class LightDarkSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, com.garvito.circadian.Utils.SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {


    public static RelativeLayout relativeLayout_light;
    public static TextView donelight;
    public static ImageView closelight;
    LinearLayout contenttt,contentttAlarm;

    BubbleSeekBar bubbleSeekBar1;

    LinearLayout linearBB;

    private View extraView_Alarm, extraView_Noti;
    private Handler alarmHandler;

    int myselectedColorID;
    private boolean isLessthn;
    private int deviceWidth;

    private ImageView circleSunriseOrange;

    //new time seekbar vars
    private ConstraintLayout daybreakMainAlarmLayout;
    private ConstraintLayout nightfallMainAlarmLayout,naturalMainAlarmLayout;

    private ConstraintLayout daybreakMainNotificationLayout;
    private ConstraintLayout nightfallMainNotificationLayout,naturalMainNotificationLayout;

    //small layout of time
    private ConstraintLayout daybreakSmallAlarmLayout;
    private ConstraintLayout naturalSmallAlarmLayout;

    private ConstraintLayout daybreakSmallNotificationLayout;
    private ConstraintLayout naturalSmallNotificationLayout;

    //alarm as per time variables
    private TextView dayBreakAlarmToggleTime;
    private TextView nightfallAlarmToggleTime,naturalLightBreakAlarmToggleTime;
    //notification as per time variables
    private TextView dayBreakNotificationToggleTime;
    private TextView nightfallNotificationToggleTime,naturalLightBreakNotificationToggleTime;

    //new image + text
    private ImageView alarm_img1,daybreakPlusImage;
    private ImageView daybreakminusImage;
    private ImageView daybreakminusImageNotification,daybreakPlusImageNotification;
    private ImageView nightfallMinusImage,nightfallPlusImage;
    private ImageView nightfallMinusImageNotification;
    private ImageView naturalMinusImage,naturalPlusImage;
    private ImageView naturalMinusImageNotification,naturalPlusImageNotification;

    //time TextViews
    private TextView daybreakTime,nightfallTime;

    //Linear of Alarm as per time
    private LinearLayout alarmBoxSelected,alarmBoxNotSelected;

    private TextView alarm_text1;

    private String dayBreakAlarmRingtone,nightfallAlarmRingtone,naturalLightBreakAlarmRingtone;

    private TextView customRingtoneDayBreak,circadianRingtoneDayBreak;
    private TextView customRingtoneSunrise,circadianRingtoneSunrise;
    private TextView customRingtoneSolarNoon,circadianRingtoneSolarNoon;
    private TextView customRingtoneSunset,circadianRingtoneSunset;
    private TextView customRingtonenightFall,circadianRingtonenightFall;
    private TextView customRingtonenaturalLight,circadianRingtonenaturalLight;
    private ConstraintLayout alarmAnimLayout;

    private ImageView backBtn,moreBtn;

    private TextView learndaybreakalarm,learnsunrisealarm,learnsolarnoonalarm,learnsunsetalarm,learnightfallalarm,learnaturallightalarm;
    private TextView learndaybreakNotification,learnsunriseNotification,learnsolarnoonNotification,learnsunsetNotification,learnightfallNotification,learnaturallightNotification;

    //Seekbar

    private SeekBar dayBreakAlarmSeekbar;
    private SeekBar nightfallAlarmSeekbar,naturalLightBreakAlarmSeekbar;

    private SeekBar dayBreakNotificationSeekbar;
    private SeekBar nightfallNotificationSeekbar,naturalLightBreakNotificationSeekbar;

    //SwitchButton of alarm and notification

    private SwitchButton dayBreakNotificationSwitchButton;
    private SwitchButton nightfallNotificationSwitchButton,naturalLightBreakNotificationSwitchButton;
    private com.garvito.circadian.Utils.SwitchButton dayBreakAlarmSwitchButton;
    private SwitchButton nightfallAlarmSwitchButton,naturalLightBreakAlarmSwitchButton;

    private TextView dayBreakAlarmSeekBarText;
    private TextView nightfallAlarmSeekBarText,naturalLightBreakAlarmSeekBarText;
    private TextView dayBreakNotificationSeekBarText;
    private TextView nightfallNotificationSeekBarText,naturalLightBreakNotificationSeekBarText;

    private TextView daybreakOffsetAlarm;
    private TextView nightfallOffsetAlarm,naturallightOffsetAlarm;
    private TextView daybreakOffsetNotification;
    private TextView nightfallOffsetNotification,naturallightOffsetNotification;
    private TextView naturalLightBreakExtraTextAlarm,naturalLightBreakExtraTextNotification;


    /**
     * Binds all views and restores every event's stored offsets, times, ringtones and toggles from
     * preferences. It places the timeline markers and thumbs, then attaches listeners.
     */
    private void init()
    {

        // Falls back to the activity if the context has not been set yet, since every preference
        // read below needs it.
        if(thisContext==null)
        {
            thisContext = getActivity();
        }

        DashboardPage.myday_View.setVisibility(View.GONE);
        DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
        DashboardPage.learn_View.setVisibility(View.GONE);

        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
        // Stores 44 as the learn ID for this screen.
        myselectedColorID = 44;
        sharedPref.setLearnID(getActivity(),String.valueOf(myselectedColorID));

        extraView_Alarm = rootView.findViewById(R.id.extra_view_alarm);
        extraView_Noti = rootView.findViewById(R.id.extra_view_noti);

        notificationHandler = new android.os.Handler();
        alarmHandler = new android.os.Handler();

        // Each extra view is made visible only to start its slide-up animation, then set back to
        // INVISIBLE.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        extraView_Alarm.setVisibility(View.VISIBLE);
        extraView_Alarm.startAnimation(animation);
        extraView_Alarm.setVisibility(View.INVISIBLE);

        extraView_Noti.setVisibility(View.VISIBLE);
        Animation animation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new);
        // Starts the notification slide 220 ms after the alarm slide, so the two animate one after
        // the other.
        animation2.setStartOffset(220);
        extraView_Noti.startAnimation(animation2);
        extraView_Noti.setVisibility(View.INVISIBLE);

        //time for alarms
        dayBreakAlarmToggleTime = (TextView) rootView.findViewById(R.id.day_break_alarm_time1);
        sunriseAlarmToggleTime = (TextView) rootView.findViewById(R.id.sunrise_alarm_time1);
        solarnoonAlarmToggleTime = (TextView) rootView.findViewById(R.id.solarnoon_alarm_time1);
        sunsetAlarmToggleTime = (TextView)rootView.findViewById(R.id.sunset_alarm_time1);
        nightfallAlarmToggleTime = (TextView) rootView.findViewById(R.id.dnightfall_alarm_time1);
        naturalLightBreakAlarmToggleTime = (TextView) rootView.findViewById(R.id.natural_alarm_time1);

        //time for notification
        dayBreakNotificationToggleTime = (TextView) rootView.findViewById(R.id.day_break_notification_time1);
        sunriseNotificationToggleTime = (TextView) rootView.findViewById(R.id.sunrise_notification_time1);
        solarnoonNotificationToggleTime = (TextView) rootView.findViewById(R.id.solarnoon_notification_time1);
        sunsetNotificationToggleTime = (TextView) rootView.findViewById(R.id.sunset_notification_time1);
        nightfallNotificationToggleTime = (TextView) rootView.findViewById(R.id.dnightfall_notification_time1);
        naturalLightBreakNotificationToggleTime = (TextView) rootView.findViewById(R.id.natural_notification_time1);

        naturalLightBreakExtraTextNotification = (TextView) rootView.findViewById(R.id.detail_txt_natural_notification);
        naturalLightBreakExtraTextAlarm = (TextView) rootView.findViewById(R.id.detail_txt_natural_alarm);

        daybreakTime = (TextView) rootView.findViewById(R.id.txt_2);
        nightfallTime = (TextView) rootView.findViewById(R.id.txt_10);

        //new alarm img
        notification_img1 = (ImageView) rootView.findViewById(R.id.notification_img1);
        notification_text1 = (TextView) rootView.findViewById(R.id.txt_8);

        alarm_img1 = (ImageView) rootView.findViewById(R.id.alarm_img_1);
        alarm_text1 = (TextView) rootView.findViewById(R.id.txt_7);

        donelight = (TextView) rootView.findViewById(R.id.done);
        closelight = (ImageView) rootView.findViewById(R.id.close);
        recycler_ringtone = (RecyclerView)rootView.findViewById(R.id.recycler_ringtone);

        //new recycler view
        recycler_ringtone.setLayoutManager(new LinearLayoutManager(thisContext));
        recycler_ringtone.setItemAnimator(new DefaultItemAnimator());

        relativeLayout_light = (RelativeLayout) rootView.findViewById(R.id.relativeLayout_circ);


        // When civil dusk contains "none", the header shows fixed labels. Otherwise it shows times
        // in the chosen 12- or 24-hour format.
        if(sharedPref.getCivilDusk(thisContext).contains("none"))
        {
            daybreakTime.setText("no daybreak");
            nightfallTime.setText("no nightfall");
        }
        else if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
        {
            // Stored times are normalised with convert12Hour first, then converted to 24-hour for
            // display.
            daybreakTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)))+" daybreak");
            nightfallTime.setText("nightfall "+Utils.convert24Hour(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext))));
        }
        else
        {
            daybreakTime.setText(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext))+" daybreak");
            nightfallTime.setText("nightfall "+Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));
        }

//new linear selected not selected

        notificationBoxSelected = (LinearLayout)rootView.findViewById(R.id.notification_Selected);
        alarmBoxSelected = (LinearLayout)rootView.findViewById(R.id.alarm_selected);
        notificationBoxNotSelected = (LinearLayout)rootView.findViewById(R.id.notification_not_Selected);
        alarmBoxNotSelected = (LinearLayout)rootView.findViewById(R.id.alarm_not_selected);

        //img set
        daybreakminusImage = (ImageView) rootView.findViewById(R.id.minus_daybreak_alarm);
        daybreakPlusImage = (ImageView)rootView.findViewById(R.id.plus_daybreak_alarm);

        sunriseMinusImage = (ImageView) rootView.findViewById(R.id.minus_sunrise_alarm);
        sunrisePlusImage = (ImageView) rootView.findViewById(R.id.plus_sunrise_alarm);

        solarnoonMinusImage = (ImageView) rootView.findViewById(R.id.minus_solarnoon_alarm);
        solanoonPlusImage = (ImageView) rootView.findViewById(R.id.plus_solarnoon_alarm);

        sunsetMinusImage = (ImageView) rootView.findViewById(R.id.minus_sunset_alarm);
        sunsetPlusImage = (ImageView) rootView.findViewById(R.id.plus_sunset_alarm);

        nightfallMinusImage = (ImageView) rootView.findViewById(R.id.minus_nightfall_alarm);
        nightfallPlusImage = (ImageView) rootView.findViewById(R.id.plus_nightfall_alarm);

        naturalMinusImage = (ImageView) rootView.findViewById(R.id.minus_natural_alarm);
        naturalPlusImage = (ImageView) rootView.findViewById(R.id.plus_natural_alarm);

        //notification
        daybreakminusImageNotification = (ImageView) rootView.findViewById(R.id.minus_daybreak_notification);
        daybreakPlusImageNotification = (ImageView)rootView.findViewById(R.id.plus_daybreak_notification);

        sunriseMinusImageNotification = (ImageView) rootView.findViewById(R.id.minus_sunrise_notification);
        sunrisePlusImageNotification = (ImageView) rootView.findViewById(R.id.plus_sunrise_notification);

        solarnoonMinusImageNotification = (ImageView) rootView.findViewById(R.id.minus_solarnoon_notification);
        solanoonPlusImageNotification = (ImageView) rootView.findViewById(R.id.plus_solarnoon_notification);

        sunsetMinusImageNotification = (ImageView) rootView.findViewById(R.id.minus_sunset_notification);
        sunsetPlusImageNotification = (ImageView) rootView.findViewById(R.id.plus_sunset_notification);

        nightfallMinusImageNotification = (ImageView) rootView.findViewById(R.id.minus_nightfall_notification);
        nightfallPlusImageNotification = (ImageView) rootView.findViewById(R.id.plus_nightfall_notification);

        naturalMinusImageNotification = (ImageView) rootView.findViewById(R.id.minus_natural_notification);
        naturalPlusImageNotification = (ImageView) rootView.findViewById(R.id.plus_natural_notification);

        backBtn = (ImageView) rootView.findViewById(R.id.back_);
        moreBtn = (ImageView)rootView.findViewById(R.id.more_);
        linearBB = (LinearLayout)rootView.findViewById(R.id.line_bb);

        //new for time
        daybreakMainNotificationLayout = (ConstraintLayout)rootView.findViewById(R.id.daybreak_notification_layout);
        daybreakSmallNotificationLayout = (ConstraintLayout) rootView.findViewById(R.id.daybreak_notification_layout_2);

        sunriseMainNotificationLayout = (ConstraintLayout) rootView.findViewById(R.id.sunrise_notification_layout);
        sunriseSmallNotificationLayout = (ConstraintLayout)rootView.findViewById(R.id.sunrise_notification_layout_2);

        solarnoonMainNotificationLayout = (ConstraintLayout) rootView.findViewById(R.id.solarnoon_notification_layout);
        solarnoonSmallNotificationLayout = (ConstraintLayout) rootView.findViewById(R.id.solarnoon_notification_layout_2);

        sunsetMainNotificationLayout = (ConstraintLayout) rootView.findViewById(R.id.sunset_notification_layout);
        sunsetSmallNotificationLayout = (ConstraintLayout) rootView.findViewById(R.id.sunset_notification_layout_2);

        nightfallMainNotificationLayout = (ConstraintLayout)rootView.findViewById(R.id.nightfall_notification_layout);
        nightfallSmallNotificationLayout = (ConstraintLayout)rootView.findViewById(R.id.nightfall_notification_layout_2);

        naturalMainNotificationLayout = (ConstraintLayout)rootView.findViewById(R.id.natural_notification_layout);
        naturalSmallNotificationLayout = (ConstraintLayout)rootView.findViewById(R.id.natural_notification_layout_2);

        //---alarm---

        daybreakMainAlarmLayout = (ConstraintLayout)rootView.findViewById(R.id.daybreak_alarm_layout);
        daybreakSmallAlarmLayout = (ConstraintLayout) rootView.findViewById(R.id.daybreak_alarm_layout_2);

        sunriseMainAlarmLayout = (ConstraintLayout) rootView.findViewById(R.id.sunrise_alarm_layout);
        sunriseSmallAlarmLayout = (ConstraintLayout)rootView.findViewById(R.id.sunrise_alarm_layout_2);

        solarnoonMainAlarmLayout = (ConstraintLayout) rootView.findViewById(R.id.solarnoon_alarm_layout);
        solarnoonSmallAlarmLayout = (ConstraintLayout) rootView.findViewById(R.id.solarnoon_alarm_layout_2);

        sunsetMainAlarmLayout = (ConstraintLayout) rootView.findViewById(R.id.sunset_alarm_layout);
        sunsetSmallAlarmLayout = (ConstraintLayout) rootView.findViewById(R.id.sunset_alarm_layout_2);

        nightfallMainAlarmLayout = (ConstraintLayout)rootView.findViewById(R.id.nightfall_alarm_layout);
        nightfallSmallAlarmLayout = (ConstraintLayout)rootView.findViewById(R.id.nightfall_alarm_layout_2);

        naturalMainAlarmLayout = (ConstraintLayout)rootView.findViewById(R.id.natural_alarm_layout);
        naturalSmallAlarmLayout = (ConstraintLayout)rootView.findViewById(R.id.natural_alarm_layout_2);

        rangeSeekBar = (TickSeekBar) rootView.findViewById(R.id.progress_bar1);
        bubbleSeekBar1 = (BubbleSeekBar)rootView.findViewById(R.id.demo_3_seek_bar_1);
        contenttt = (LinearLayout)rootView.findViewById(R.id.content);
        contentttAlarm = (LinearLayout)rootView.findViewById(R.id.contentalar);

        //new setting and text
        customRingtoneDayBreak = (TextView)rootView.findViewById(R.id.custom_daybreak_alarm_ringtone);
        circadianRingtoneDayBreak = (TextView)rootView.findViewById(R.id.circadian_daybreak_alarm_ringtone);

        customRingtoneSunrise = (TextView)rootView.findViewById(R.id.custom_sunrise_alarm_ringtone);
        circadianRingtoneSunrise = (TextView)rootView.findViewById(R.id.circadian_sunrise_alarm_ringtone);

        customRingtoneSolarNoon = (TextView)rootView.findViewById(R.id.custom_solarnoon_alarm_ringtone);
        circadianRingtoneSolarNoon = (TextView)rootView.findViewById(R.id.circadian_solarnoon_alarm_ringtone);

        customRingtoneSunset = (TextView)rootView.findViewById(R.id.custom_sunset_alarm_ringtone);
        circadianRingtoneSunset = (TextView)rootView.findViewById(R.id.circadian_sunset_alarm_ringtone);

        customRingtonenightFall = (TextView)rootView.findViewById(R.id.custom_nightfall_alarm_ringtone);
        circadianRingtonenightFall = (TextView)rootView.findViewById(R.id.circadian_nightfall_alarm_ringtone);

        customRingtonenaturalLight = (TextView)rootView.findViewById(R.id.custom_natural_alarm_ringtone);
        circadianRingtonenaturalLight = (TextView)rootView.findViewById(R.id.circadian_natural_alarm_ringtone);

        alarmAnimLayout = (ConstraintLayout)rootView.findViewById(R.id.alarm_anim_layout);
        notificationAnimLayout = (ConstraintLayout)rootView.findViewById(R.id.notification_anim_layout);

        timeClockRange = (ConstraintLayout)rootView.findViewById(R.id.sb_steps_7);

        // a stored name that looks like a path or file name is a custom ringtone
        if(sharedPref.getDayBreakRingtoneName(thisContext).contains("media/")||sharedPref.getDayBreakRingtoneName(thisContext).contains(".")||sharedPref.getDayBreakRingtoneName(thisContext).contains("/"))
        {
            // The ringtone field passed here has not been assigned in this method when this call
            // runs.
            customSelected(circadianRingtoneDayBreak,customRingtoneDayBreak,sharedPref.getDayBreakRingtoneName(thisContext),dayBreakAlarmRingtone,"daybreak");
        }
        else
        {
            circadianSelected(circadianRingtoneDayBreak,customRingtoneDayBreak,sharedPref.getDayBreakRingtoneName(thisContext),dayBreakAlarmRingtone,"daybreak");
        }

        if(sharedPref.getSunriseRingtoneName(thisContext).contains("media/")||sharedPref.getSunriseRingtoneName(thisContext).contains(".")||sharedPref.getSunriseRingtoneName(thisContext).contains("/"))
        {
            customSelected(circadianRingtoneSunrise,customRingtoneSunrise,sharedPref.getSunriseRingtoneName(thisContext),sunriseAlarmRingtone,"sunrise");
        }
        else
        {
            circadianSelected(circadianRingtoneSunrise,customRingtoneSunrise,sharedPref.getSunriseRingtoneName(thisContext),sunriseAlarmRingtone,"sunrise");
        }

        if(sharedPref.getSolarnoonRingtoneName(thisContext).contains("media/")||sharedPref.getSolarnoonRingtoneName(thisContext).contains(".")||sharedPref.getSolarnoonRingtoneName(thisContext).contains("/"))
        {
            customSelected(circadianRingtoneSolarNoon,customRingtoneSolarNoon,sharedPref.getSolarnoonRingtoneName(thisContext),solarnoonAlarmRingtone,"solar");
        }
        else
        {
            circadianSelected(circadianRingtoneSolarNoon,customRingtoneSolarNoon,sharedPref.getSolarnoonRingtoneName(thisContext),solarnoonAlarmRingtone,"solar");
        }

        if(sharedPref.getSunsetRingtoneName(thisContext).contains("media/")||sharedPref.getSunsetRingtoneName(thisContext).contains(".")||sharedPref.getSunsetRingtoneName(thisContext).contains("/"))
        {
            customSelected(circadianRingtoneSunset,customRingtoneSunset,sharedPref.getSunsetRingtoneName(thisContext),sunsetAlarmRingtone,"sunset");
        }
        else
        {
            circadianSelected(circadianRingtoneSunset,customRingtoneSunset,sharedPref.getSunsetRingtoneName(thisContext),sunsetAlarmRingtone,"sunset");
        }

        if(sharedPref.getNightFallRingtoneName(thisContext).contains("media/")||sharedPref.getNightFallRingtoneName(thisContext).contains(".")||sharedPref.getNightFallRingtoneName(thisContext).contains("/"))
        {
            customSelected(circadianRingtonenightFall,customRingtonenightFall,sharedPref.getNightFallRingtoneName(thisContext),nightfallAlarmRingtone,"nightfall");
        }
        else
        {
            circadianSelected(circadianRingtonenightFall,customRingtonenightFall,sharedPref.getNightFallRingtoneName(thisContext),nightfallAlarmRingtone,"nightfall");
        }

        if(sharedPref.getNaturalLightRingtoneName(thisContext).contains("media/")||sharedPref.getNaturalLightRingtoneName(thisContext).contains(".")||sharedPref.getNaturalLightRingtoneName(thisContext).contains("/"))
        {
            customSelected(circadianRingtonenaturalLight,customRingtonenaturalLight,sharedPref.getNaturalLightRingtoneName(thisContext),naturalLightBreakAlarmRingtone,"natural");
        }
        else
        {
            circadianSelected(circadianRingtonenaturalLight,customRingtonenaturalLight,sharedPref.getNaturalLightRingtoneName(thisContext),naturalLightBreakAlarmRingtone,"natural");
        }

        //seekbar setting
        dayBreakAlarmSeekbar = (SeekBar) rootView.findViewById(R.id.seekbar_alarm_daybreak);
        sunriseAlarmSeekbar = (SeekBar) rootView.findViewById(R.id.seekbar_alarm_sunrise);
        solarnoonAlarmSeekbar = (SeekBar) rootView.findViewById(R.id.seekbar_alarm_solarnoon);
        sunsetAlarmSeekbar = (SeekBar) rootView.findViewById(R.id.seekbar_alarm_sunset);
        sunsetAlarmSeekbar = (SeekBar) rootView.findViewById(R.id.seekbar_alarm_sunset);
        nightfallAlarmSeekbar = (SeekBar) rootView.findViewById(R.id.seekbar_alarm_nightfall);
        naturalLightBreakAlarmSeekbar = (SeekBar) rootView.findViewById(R.id.seekbar_alarm_natural);

        dayBreakNotificationSeekbar = (SeekBar) rootView.findViewById(R.id.seekbar_notification_daybreak);
        sunriseNotificationSeekbar = (SeekBar) rootView.findViewById(R.id.seekbar_notification_sunrise);
        solarnoonNotificationSeekbar = (SeekBar) rootView.findViewById(R.id.seekbar_notification_solarnoon);
        sunsetNotificationSeekbar = (SeekBar) rootView.findViewById(R.id.seekbar_notification_sunset);
        nightfallNotificationSeekbar = (SeekBar) rootView.findViewById(R.id.seekbar_notification_nightfall);
        naturalLightBreakNotificationSeekbar = (SeekBar) rootView.findViewById(R.id.seekbar_notification_natural);

        //switch button setting
        dayBreakAlarmSwitchButton = (com.garvito.circadian.Utils.SwitchButton) rootView.findViewById(R.id.day_break_alarm_toggle);
        sunriseAlarmSwitchButton = (SwitchButton) rootView.findViewById(R.id.sunrise_alarm_toggle);
        solarnoonAlarmSwitchButton = (SwitchButton) rootView.findViewById(R.id.solarnoon_alarm_toggle);
        sunsetAlarmSwitchButton = (SwitchButton) rootView.findViewById(R.id.sunset_alarm_toggle);
        nightfallAlarmSwitchButton = (SwitchButton) rootView.findViewById(R.id.nightfall_alarm_toggle);
        naturalLightBreakAlarmSwitchButton = (SwitchButton) rootView.findViewById(R.id.natural_alarm_toggle);

        dayBreakNotificationSwitchButton = (SwitchButton) rootView.findViewById(R.id.day_break_notification_toggle);
        sunriseNotificationSwitchButton = (SwitchButton) rootView.findViewById(R.id.sunrise_notification_toggle);
        solarnoonNotificationSwitchButton = (SwitchButton) rootView.findViewById(R.id.solarnoon_notification_toggle);
        sunsetNotificationSwitchButton = (SwitchButton) rootView.findViewById(R.id.sunset_notification_toggle);
        nightfallNotificationSwitchButton = (SwitchButton) rootView.findViewById(R.id.nightfall_notification_toggle);
        naturalLightBreakNotificationSwitchButton = (SwitchButton) rootView.findViewById(R.id.natural_notification_toggle);

        dayBreakAlarmSeekBarText = (TextView)rootView.findViewById(R.id.seekbar_daybreak_alarm_time);
        sunriseAlarmSeekBarText = (TextView)rootView.findViewById(R.id.seekbar_sunrise_alarm_time);
        solarnoonAlarmSeekBarText = (TextView)rootView.findViewById(R.id.seekbar_solarnoon_alarm_time);
        sunsetAlarmSeekBarText = (TextView) rootView.findViewById(R.id.seekbar_sunset_alarm_time);
        nightfallAlarmSeekBarText = (TextView) rootView.findViewById(R.id.seekbar_nightfall_alarm_time);
        naturalLightBreakAlarmSeekBarText = (TextView) rootView.findViewById(R.id.seekbar_natural_alarm_time);

        dayBreakNotificationSeekBarText = (TextView)rootView.findViewById(R.id.seekbar_daybreak_notification_time);
        sunriseNotificationSeekBarText = (TextView)rootView.findViewById(R.id.seekbar_sunrise_notification_time);
        solarnoonNotificationSeekBarText = (TextView)rootView.findViewById(R.id.seekbar_solarnoon_notification_time);
        sunsetNotificationSeekBarText = (TextView) rootView.findViewById(R.id.seekbar_sunset_notification_time);
        nightfallNotificationSeekBarText = (TextView) rootView.findViewById(R.id.seekbar_nightfall_notification_time);
        naturalLightBreakNotificationSeekBarText = (TextView) rootView.findViewById(R.id.seekbar_natural_notification_time);

        daybreakOffsetAlarm = (TextView) rootView.findViewById(R.id.day_break_alarm_txt1_offset);
        sunriseOffsetAlarm = (TextView) rootView.findViewById(R.id.sunrise_alarm_txt1_offset);
        solarnoonOffsetAlarm = (TextView) rootView.findViewById(R.id.solarnoon_alarm_txt1_offset);
        sunsetOffsetAlarm = (TextView) rootView.findViewById(R.id.day_break_alarm_txt3_offset);
        nightfallOffsetAlarm = (TextView) rootView.findViewById(R.id.nightfall_alarm_txt1_offset);
        naturallightOffsetAlarm = (TextView) rootView.findViewById(R.id.natural_alarm_txt1_offset);

        daybreakOffsetNotification = (TextView) rootView.findViewById(R.id.day_break_notification_txt1_offset);
        sunriseOffsetNotification = (TextView) rootView.findViewById(R.id.sunrise_notification_txt1_offset);
        solarnoonOffsetNotification = (TextView) rootView.findViewById(R.id.solarnoon_notification_txt1_offset);
        sunsetOffsetNotification = (TextView) rootView.findViewById(R.id.day_break_notification_txt3_offset);
        nightfallOffsetNotification = (TextView) rootView.findViewById(R.id.nightfall_notification_txt1_offset);
        naturallightOffsetNotification = (TextView) rootView.findViewById(R.id.natural_notification_txt1_offset);

        learndaybreakalarm = (TextView) rootView.findViewById(R.id.learn_peak_peak_exe);
        learnsunrisealarm = (TextView) rootView.findViewById(R.id.learn_sunrise_alarm);
        learnsolarnoonalarm = (TextView) rootView.findViewById(R.id.learn_solarnoon_alarm);
        learnsunsetalarm = (TextView) rootView.findViewById(R.id.learn_sunset_alarm);
        learnightfallalarm = (TextView) rootView.findViewById(R.id.learn_nightfall_alarm);
        learnaturallightalarm = (TextView) rootView.findViewById(R.id.learn_natural_alarm);

        learndaybreakNotification = (TextView) rootView.findViewById(R.id.learn_daybreak_notification);
        learnsunriseNotification = (TextView) rootView.findViewById(R.id.learn_sunrise_notification);
        learnsolarnoonNotification = (TextView) rootView.findViewById(R.id.learn_solarnoon_notification);
        learnsunsetNotification = (TextView) rootView.findViewById(R.id.learn_sunset_notification);
        learnightfallNotification = (TextView) rootView.findViewById(R.id.learn_nightfall_notification);
        learnaturallightNotification = (TextView) rootView.findViewById(R.id.learn_natural_notification);

        sunrisetime = (TextView) rootView.findViewById(R.id.sunrisetime);
        solarnoontime=(TextView)rootView.findViewById(R.id.solarnoontime);
        sunsettime = (TextView)rootView.findViewById(R.id.sunsettime);


        seek_daybreakalarm= (SeekBar) rootView.findViewById(R.id.seek_daybreakalarm);
        seek_sunrisealarm= (SeekBar)rootView.findViewById(R.id.seek_sunrisealarm); 
        seek_solarnoonalarm= (SeekBar)rootView.findViewById(R.id.seek_solarnoonalarm);
        seek_sunsetalarm= (SeekBar)rootView.findViewById(R.id.seek_sunsetalarm);
        seek_nightfallalarm= (SeekBar)rootView.findViewById(R.id.seek_nightfallalarm);
        seek_naturalalarm= (SeekBar)rootView.findViewById(R.id.seek_naturalalarm);

        //notification
        seek_daybreaknotification= (SeekBar) rootView.findViewById(R.id.seek_daybreaknotification);
        seek_sunrisenotification= (SeekBar)rootView.findViewById(R.id.seek_sunrisenotification);
        seek_solarnoonnotification= (SeekBar)rootView.findViewById(R.id.seek_solarnoonnotification);
        seek_sunsetnotification= (SeekBar)rootView.findViewById(R.id.seek_sunsetnotification);
        seek_nightfallnotification= (SeekBar)rootView.findViewById(R.id.seek_nightfallnotification);
        seek_naturalnotification= (SeekBar)rootView.findViewById(R.id.seek_naturalnotification);

        circleSunriseOrange = (ImageView) rootView.findViewById(R.id.circl_sunrise);
        sunriseOrange = (LinearLayout) rootView.findViewById(R.id.sunrise_orange);
        solarnoonOrange = (LinearLayout)rootView.findViewById(R.id.solarnoon_orange);
        sunsetOrange = (LinearLayout)rootView.findViewById(R.id.sunset_orange);


        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // heightPixels goes into densityDpi and widthPixels into height, so from here on "height"
        // and deviceWidth both hold the screen width in pixels.
        int densityDpi = metrics.heightPixels;
        int height = metrics.widthPixels;

        deviceWidth = height;

        int countDotsfram, countDotstoTime;


        // With no civil dusk, the timeline runs from sunrise to sunset and isLessthn is forced to
        // true. Otherwise it runs from civil dawn to civil dusk, and isLessthn comes from
        // comparing the two.
        if(sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none"))
        {
            isLessthn=true;
            setStartPoint1 = sharedPref.getSunriseTime(thisContext);
            setEndPoint1 = sharedPref.getSunset(thisContext);
        }
        else
        {
            isLessthn = Utils.findDifference(sharedPref.getCivilDawn(thisContext),sharedPref.getCivilDusk(thisContext));
            setStartPoint1 = sharedPref.getCivilDawn(thisContext);
            setEndPoint1 = sharedPref.getCivilDusk(thisContext);
        }

        // Each x-offset comes from the same inputs: the event time, the timeline's start and end
        // points, and the screen width. A change to any of these moves all markers together.
        countDotsfram = Utils.countDotssLight(isLessthn,deviceWidth,
                Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1));
        countDotstoTime = Utils.countDotssLight(isLessthn,deviceWidth,
                Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1));

        int countDotsMiddle = Utils.countDotssLight(isLessthn,deviceWidth,
                Utils.convert12Hour(sharedPref.getSunset(thisContext)),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1));


        final ConstraintLayout.LayoutParams parm1= (ConstraintLayout.LayoutParams) sunriseOrange.getLayoutParams();
        final ConstraintLayout.LayoutParams parm2= (ConstraintLayout.LayoutParams) solarnoonOrange.getLayoutParams();
        final ConstraintLayout.LayoutParams parm3= (ConstraintLayout.LayoutParams) sunsetOrange.getLayoutParams();

        params= (ConstraintLayout.LayoutParams) linearBB.getLayoutParams();

        // The bar starts at sunrise's x-offset and ends at sunset's x-offset. The right margin is
        // measured from the right edge, so it is deviceWidth minus the sunset offset.
        params.setMargins(countDotsfram,0,deviceWidth-countDotsMiddle,0);
        // The dp nudges on the three markers are fixed visual offsets from their computed
        // x-positions. The sunrise and sunset ones push inward, past the bar ends.
        parm1.setMargins(countDotsfram+Utils.convertTOdp(20,thisContext),0,0,0);
        parm2.setMargins(countDotstoTime-Utils.convertTOdp(7,thisContext),0,0,0);
        parm3.setMargins(0,0,deviceWidth-countDotsMiddle+Utils.convertTOdp(19,thisContext),0);

        linearBB.setLayoutParams(params);

        sunriseOrange.setLayoutParams(parm1);
        solarnoonOrange.setLayoutParams(parm2);
        sunsetOrange.setLayoutParams(parm3);



        // Every timeline seek bar's maximum equals the screen width, so a progress value is the
        // same pixel x-offset that countDotssLight returns and the margins above use.
        seek_sunrisealarm.setMax(height);
        seek_solarnoonalarm.setMax(height);
        seek_sunsetalarm.setMax(height);
        seek_daybreakalarm.setMax(height);
        seek_nightfallalarm.setMax(height);
        seek_naturalalarm.setMax(height);

        seek_daybreaknotification.setMax(height);
        seek_sunrisenotification.setMax(height);
        seek_solarnoonnotification.setMax(height);
        seek_sunsetnotification.setMax(height);
        seek_nightfallnotification.setMax(height);
        seek_naturalnotification.setMax(height);


        allTouchEvents();
        setAllSelectedData();

        daybreakNotificationTime = sharedPref.getDaybreakNotificationScheduleTimeInt(thisContext);
        sunriseNotificationTime = sharedPref.getSunriseNotificationScheduleTimeInt(thisContext);
        solarnoonNotificationTime = sharedPref.getSolarNoonNotificationScheduleTimeInt(thisContext);
        sunsetNotificationTime = sharedPref.getSunsetNotificationScheduleTimeInt(thisContext);
        nightfallNotificationTime = sharedPref.getNightfallNotificationScheduleTimeInt(thisContext);
        naturalNotificationTime = sharedPref.getNAturalNotificationScheduleTimeInt(thisContext);

        daybreakAlarmTime = sharedPref.getDaybreakAlarmScheduleTimeInt(thisContext);
        sunriseAlarmTime = sharedPref.getSunriseAlarmScheduleTimeInt(thisContext);
        solarnoonAlarmTime = sharedPref.getSolarNoonAlarmScheduleTimeInt(thisContext);
        sunsetAlarmTime = sharedPref.getSunsetAlarmScheduleTimeInt(thisContext);
        nightfallAlarmTime = sharedPref.getNightfallAlarmScheduleTimeInt(thisContext);
        naturalAlarmTime = sharedPref.getNAturalAlarmScheduleTimeInt(thisContext);

        dayBreakAlarmSeekbar.setProgress(daybreakAlarmTime);
        sunriseAlarmSeekbar.setProgress(sunriseAlarmTime);
        solarnoonAlarmSeekbar.setProgress(solarnoonAlarmTime);
        sunsetAlarmSeekbar.setProgress(sunsetAlarmTime);
        nightfallAlarmSeekbar.setProgress(nightfallAlarmTime);
        naturalLightBreakAlarmSeekbar.setProgress(naturalAlarmTime);

        dayBreakNotificationSeekbar.setProgress(daybreakNotificationTime);
        sunriseNotificationSeekbar.setProgress(sunriseNotificationTime);
        solarnoonNotificationSeekbar.setProgress(solarnoonNotificationTime);
        sunsetNotificationSeekbar.setProgress(sunsetNotificationTime);
        nightfallNotificationSeekbar.setProgress(nightfallNotificationTime);
        naturalLightBreakNotificationSeekbar.setProgress(naturalNotificationTime);

        // seek bar progress 120 is the event time itself, so the offset is shown relative to it
        if(daybreakAlarmTime<120)
        {
            dayBreakAlarmSeekBarText.setText("-"+(120-daybreakAlarmTime)+"min");
        }
        else if(daybreakAlarmTime>120)
        {
            dayBreakAlarmSeekBarText.setText("+"+(daybreakAlarmTime-120)+"min");
        }
        else
        {
            dayBreakAlarmSeekBarText.setText("0min");
        }

        if(sunriseAlarmTime<120)
        {
            sunriseAlarmSeekBarText.setText("-"+(120-sunriseAlarmTime)+"min");
        }
        else if(sunriseAlarmTime>120)
        {
            sunriseAlarmSeekBarText.setText("+"+(sunriseAlarmTime-120)+"min");
        }
        else
        {
            sunriseAlarmSeekBarText.setText("0min");
        }

        if(solarnoonAlarmTime<120)
        {
            solarnoonAlarmSeekBarText.setText("-"+(120-solarnoonAlarmTime)+"min");
        }
        else if(solarnoonAlarmTime>120)
        {
            solarnoonAlarmSeekBarText.setText("+"+(solarnoonAlarmTime-120)+"min");
        }
        else
        {
            solarnoonAlarmSeekBarText.setText("0min");
        }

        if(sunsetAlarmTime<120)
        {
            sunsetAlarmSeekBarText.setText("-"+(120-sunsetAlarmTime)+"min");
        }
        else if(sunsetAlarmTime>120)
        {
            sunsetAlarmSeekBarText.setText("+"+(sunsetAlarmTime-120)+"min");
        }
        else
        {
            sunsetAlarmSeekBarText.setText("0min");
        }

        if(nightfallAlarmTime<120)
        {
            nightfallAlarmSeekBarText.setText("-"+(120-nightfallAlarmTime)+"min");
        }
        else if(nightfallAlarmTime>120)
        {
            nightfallAlarmSeekBarText.setText("+"+(nightfallAlarmTime-120)+"min");
        }
        else
        {
            nightfallAlarmSeekBarText.setText("0min");
        }

        // The natural light break offset is shown as progress plus 60 minutes, with no sign. For
        // example, progress 30 shows "90min" both here and in the detail text.
        if (naturalAlarmTime>=0) {
            naturalLightBreakAlarmSeekBarText.setText(naturalAlarmTime+60+"min");
            naturalLightBreakExtraTextAlarm.setText(getString(R.string.txt_228) + " " + (60 + naturalAlarmTime) + "min.");
        }

        if(daybreakNotificationTime<120)
        {
            dayBreakNotificationSeekBarText.setText("-"+(120-daybreakNotificationTime)+"min");
        }
        else if(daybreakNotificationTime>120)
        {
            dayBreakNotificationSeekBarText.setText("+"+(daybreakNotificationTime-120)+"min");
        }
        else
        {
            dayBreakNotificationSeekBarText.setText("0min");
        }

        if(sunriseNotificationTime<120)
        {
            sunriseNotificationSeekBarText.setText("-"+(120-sunriseNotificationTime)+"min");
        }
        else if(sunriseNotificationTime>120)
        {
            sunriseNotificationSeekBarText.setText("+"+(sunriseNotificationTime-120)+"min");
        }
        else
        {
            sunriseNotificationSeekBarText.setText("0min");
        }

        if(solarnoonNotificationTime<120)
        {
            solarnoonNotificationSeekBarText.setText("-"+(120-solarnoonNotificationTime)+"min");
        }
        else if(solarnoonNotificationTime>120)
        {
            solarnoonNotificationSeekBarText.setText("+"+(solarnoonNotificationTime-120)+"min");
        }
        else
        {
            solarnoonNotificationSeekBarText.setText("0min");
        }

        if(sunsetNotificationTime<120)
        {
            sunsetNotificationSeekBarText.setText("-"+(120-sunsetNotificationTime)+"min");
        }
        else if(sunsetNotificationTime>120)
        {
            sunsetNotificationSeekBarText.setText("+"+(sunsetNotificationTime-120)+"min");
        }
        else
        {
            sunsetNotificationSeekBarText.setText("0min");
        }

        if(nightfallNotificationTime<120)
        {
            nightfallNotificationSeekBarText.setText("-"+(120-nightfallNotificationTime)+"min");
        }
        else if(nightfallNotificationTime>120)
        {
            nightfallNotificationSeekBarText.setText("+"+(nightfallNotificationTime-120)+"min");
        }
        else
        {
            nightfallNotificationSeekBarText.setText("0min");
        }

        if (naturalNotificationTime>=0) {
            naturalLightBreakNotificationSeekBarText.setText(naturalNotificationTime+60+"min");
            naturalLightBreakExtraTextNotification.setText(getString(R.string.txt_228)+" "+(60+naturalNotificationTime)+"min.");
        }



        // A stored schedule time equal to "" makes the row fall back to the computed event time.
        // Otherwise the stored time is used, and it is passed to countDotssLight without
        // convert12Hour.
        if(sharedPref.getSunriseAlarmScheduleTime(thisContext)=="")
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                sunriseAlarmToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext))));
            }
            else
            {
                sunriseAlarmToggleTime.setText(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            }
            // Sunrise and daybreak thumbs are shifted right by 27dp, and sunset and nightfall
            // thumbs left by 27dp. Solar noon and natural light get no shift. The matching *_int
            // field must receive the same shifted value as the progress.
            seek_sunrisealarm.setProgress(Utils.countDotssLight(isLessthn,deviceWidth ,
                    Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27,thisContext));

            seek_sunrisealarm_int = Utils.countDotssLight(isLessthn,deviceWidth ,
                    Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27,thisContext);
        }
        else
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                sunriseAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getSunriseAlarmScheduleTime(thisContext)));
            }
            else
            {
                sunriseAlarmToggleTime.setText(sharedPref.getSunriseAlarmScheduleTime(thisContext));
            }
            seek_sunrisealarm.setProgress(Utils.countDotssLight(isLessthn,deviceWidth ,
                    sharedPref.getSunriseAlarmScheduleTime(thisContext),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27,thisContext));
            seek_sunrisealarm_int = Utils.countDotssLight(isLessthn,deviceWidth ,
                    sharedPref.getSunriseAlarmScheduleTime(thisContext),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+ Utils.convertTOdp(27,thisContext);
        }

        if(sharedPref.getSolarNoonAlarmScheduleTime(thisContext)=="")
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                solarnoonAlarmToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext))));
            }
            else
            {
                solarnoonAlarmToggleTime.setText(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));
            }
            // Solar noon thumbs are placed at the raw computed x-offset, without the 27dp shift
            // used at the timeline ends.
            seek_solarnoonalarm.setProgress( Utils.countDotssLight(isLessthn,deviceWidth ,
                    Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));

            seek_solarnoonalarm_int = Utils.countDotssLight(isLessthn,deviceWidth ,
                    Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1));
        }
        else
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                solarnoonAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getSolarNoonAlarmScheduleTime(thisContext)));
            }
            else
            {
                solarnoonAlarmToggleTime.setText(sharedPref.getSolarNoonAlarmScheduleTime(thisContext));
            }
            seek_solarnoonalarm.setProgress(Utils.countDotssLight(isLessthn,deviceWidth,
                    sharedPref.getSolarNoonAlarmScheduleTime(thisContext),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
            seek_solarnoonalarm_int = Utils.countDotssLight(isLessthn,deviceWidth ,
                    sharedPref.getSolarNoonAlarmScheduleTime(thisContext),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1));
        }


        if(sharedPref.getSunsetAlarmScheduleTime(thisContext)=="")
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                sunsetAlarmToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunset(thisContext))));
            }
            else
            {
                sunsetAlarmToggleTime.setText(Utils.convert12Hour(sharedPref.getSunset(thisContext)));
            }
            seek_sunsetalarm.setProgress(Utils.countDotssLight(isLessthn,deviceWidth,
                    Utils.convert12Hour(sharedPref.getSunset(thisContext)), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27,thisContext));

            seek_sunsetalarm_int = Utils.countDotssLight(isLessthn,deviceWidth ,
                    Utils.convert12Hour(sharedPref.getSunset(thisContext)), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))- Utils.convertTOdp(27,thisContext);
        }
        else
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                sunsetAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getSunsetAlarmScheduleTime(thisContext)));
            }
            else
            {
                sunsetAlarmToggleTime.setText(sharedPref.getSunsetAlarmScheduleTime(thisContext));
            }
            seek_sunsetalarm.setProgress( Utils.countDotssLight(isLessthn,deviceWidth ,
                    sharedPref.getSunsetAlarmScheduleTime(thisContext), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27,thisContext));

            seek_sunsetalarm_int = Utils.countDotssLight(isLessthn,deviceWidth,
                    sharedPref.getSunsetAlarmScheduleTime(thisContext), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))- Utils.convertTOdp(27,thisContext);
        }

        // The daybreak and nightfall alarm rows are filled only when a civil dusk exists. Without
        // one, their text is set further down from the stored new date-times.
        if (!sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none"))
        {
            if(sharedPref.getDaybreakAlarmScheduleTime(thisContext)=="")
            {
                if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
                {
                    dayBreakAlarmToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext))));
                }
                else
                {
                    dayBreakAlarmToggleTime.setText(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)));
                }
                seek_daybreakalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth ,
                        Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+ Utils.convertTOdp(27,thisContext));

                seek_daybreakalarm_int = Utils.countDotssLight(isLessthn,deviceWidth ,
                        Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+ Utils.convertTOdp(27,thisContext);
            }
            else
            {
                if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
                {
                    dayBreakAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getDaybreakAlarmScheduleTime(thisContext)));
                }
                else
                {
                    dayBreakAlarmToggleTime.setText(sharedPref.getDaybreakAlarmScheduleTime(thisContext));
                }
                seek_daybreakalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth,
                        sharedPref.getDaybreakAlarmScheduleTime(thisContext), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+ Utils.convertTOdp(27,thisContext));

                seek_daybreakalarm_int = Utils.countDotssLight(isLessthn,deviceWidth ,
                        sharedPref.getDaybreakAlarmScheduleTime(thisContext),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+ Utils.convertTOdp(27,thisContext);
            }

            if(sharedPref.getNightfallAlarmScheduleTime(thisContext)=="")
            {
                if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
                {
                    nightfallAlarmToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext))));
                }
                else
                {
                    nightfallAlarmToggleTime.setText(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));
                }
                seek_nightfallalarm.setProgress(Utils.countDotssLight(isLessthn,deviceWidth ,
                        Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))- Utils.convertTOdp(27,thisContext));

                seek_nightfallalarm_int = Utils.countDotssLight(isLessthn,deviceWidth,
                        Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))- Utils.convertTOdp(27,thisContext);
            }
            else {
                if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
                {
                    nightfallAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getNightfallAlarmScheduleTime(thisContext)));
                }
                else
                {
                    nightfallAlarmToggleTime.setText(sharedPref.getNightfallAlarmScheduleTime(thisContext));
                }
                seek_nightfallalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth,
                        sharedPref.getNightfallAlarmScheduleTime(thisContext), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))- Utils.convertTOdp(27,thisContext));
                seek_nightfallalarm_int = Utils.countDotssLight(isLessthn,deviceWidth ,
                        sharedPref.getNightfallAlarmScheduleTime(thisContext),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))- Utils.convertTOdp(27,thisContext);
            }
        }

        if(sharedPref.getNAturalAlarmScheduleTime(thisContext)=="")
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                // With no stored natural light time, the default shown is sunrise plus 1 hour 30
                // minutes. The thumb, however, is placed at sunrise itself.
                naturalLightBreakAlarmToggleTime.setText(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 1, 30)));
            }
            else
            {
                naturalLightBreakAlarmToggleTime.setText(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),1,30));
            }
            seek_naturalalarm.setProgress(Utils.countDotssLight(isLessthn,deviceWidth ,
                    Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
        }
        else
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                naturalLightBreakAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getNAturalAlarmScheduleTime(thisContext)));
            }
            else
            {
                naturalLightBreakAlarmToggleTime.setText(sharedPref.getNAturalAlarmScheduleTime(thisContext));
            }
            seek_naturalalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth,
                    sharedPref.getNAturalAlarmScheduleTime(thisContext),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
        }

        if (!sharedPref.getCivilDawn(thisContext).equalsIgnoreCase("none"))
        {
            if(sharedPref.getDaybreakNotificationScheduleTime(thisContext)=="")
            {
                if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
                {
                    dayBreakNotificationToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext))));
                }
                else
                {
                    dayBreakNotificationToggleTime.setText(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)));
                }
                seek_daybreaknotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth ,
                        Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+ Utils.convertTOdp(27,thisContext));

                seek_daybreaknotification_int = Utils.countDotssLight(isLessthn,deviceWidth ,
                        Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+ Utils.convertTOdp(27,thisContext);
            }
            else
            {
                if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
                {
                    dayBreakNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getDaybreakNotificationScheduleTime(thisContext)));
                }
                else
                {
                    dayBreakNotificationToggleTime.setText(sharedPref.getDaybreakNotificationScheduleTime(thisContext));
                }
                seek_daybreaknotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth,
                        sharedPref.getDaybreakNotificationScheduleTime(thisContext), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+ Utils.convertTOdp(27,thisContext));

                seek_daybreaknotification_int = Utils.countDotssLight(isLessthn,deviceWidth ,
                        sharedPref.getDaybreakNotificationScheduleTime(thisContext), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+ Utils.convertTOdp(27,thisContext);
            }
        }

        if(sharedPref.getSunriseNotificationScheduleTime(thisContext)=="")
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                sunriseNotificationToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext))));
            }
            else
            {
                sunriseNotificationToggleTime.setText(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            }
            seek_sunrisenotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth,
                    Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+ Utils.convertTOdp(27,thisContext));

            seek_sunrisenotification_int = Utils.countDotssLight(isLessthn,deviceWidth ,
                    Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+ Utils.convertTOdp(27,thisContext);
        }
        else
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                sunriseNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getSunriseNotificationScheduleTime(thisContext)));
            }
            else
            {
                sunriseNotificationToggleTime.setText(sharedPref.getSunriseNotificationScheduleTime(thisContext));
            }
            seek_sunrisenotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth,
                    sharedPref.getSunriseNotificationScheduleTime(thisContext), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+ Utils.convertTOdp(27,thisContext));

            seek_sunrisenotification_int = Utils.countDotssLight(isLessthn,deviceWidth,
                    sharedPref.getSunriseNotificationScheduleTime(thisContext), Utils.convert12Hour(setStartPoint1),Utils.convert12Hour(setEndPoint1))+ Utils.convertTOdp(27,thisContext);
        }

        if(sharedPref.getSolarNoonNotificationScheduleTime(thisContext)=="")
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                solarnoonNotificationToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext))));
            }
            else
            {
                solarnoonNotificationToggleTime.setText(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));
            }
            seek_solarnoonnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth ,
                    Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
            seek_solarnoonnotification_int = Utils.countDotssLight(isLessthn,deviceWidth,
                    Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1));
        }
        else
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                solarnoonNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getSolarNoonNotificationScheduleTime(thisContext)));
            }
            else
            {
                solarnoonNotificationToggleTime.setText(sharedPref.getSolarNoonNotificationScheduleTime(thisContext));
            }
            seek_solarnoonnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth,
                    sharedPref.getSolarNoonNotificationScheduleTime(thisContext), Utils.convert12Hour(setStartPoint1),Utils.convert12Hour(setEndPoint1) ));
            seek_solarnoonnotification_int = Utils.countDotssLight(isLessthn,deviceWidth,
                    sharedPref.getSolarNoonNotificationScheduleTime(thisContext),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1));
        }

        if(sharedPref.getSunsetNotificationScheduleTime(thisContext)=="")
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                sunsetNotificationToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunset(thisContext))));
            }
            else
            {
                sunsetNotificationToggleTime.setText(Utils.convert12Hour(sharedPref.getSunset(thisContext)));
            }
            seek_sunsetnotification.setProgress(Utils.countDotssLight(isLessthn,deviceWidth ,
                    Utils.convert12Hour(sharedPref.getSunset(thisContext)), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27,thisContext));

            seek_sunsetnotification_int = Utils.countDotssLight(isLessthn,deviceWidth ,
                    Utils.convert12Hour(sharedPref.getSunset(thisContext)), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))- Utils.convertTOdp(27,thisContext);
        }
        else
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                sunsetNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getSunsetNotificationScheduleTime(thisContext)));
            }
            else
            {
                sunsetNotificationToggleTime.setText(sharedPref.getSunsetNotificationScheduleTime(thisContext));
            }
            seek_sunsetnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth,
                    sharedPref.getSunsetNotificationScheduleTime(thisContext), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))- Utils.convertTOdp(27,thisContext));

            seek_sunsetnotification_int = Utils.countDotssLight(isLessthn,deviceWidth ,
                    sharedPref.getSunsetNotificationScheduleTime(thisContext), Utils.convert12Hour(setStartPoint1),Utils.convert12Hour(setEndPoint1))- Utils.convertTOdp(27,thisContext);
        }


        if (!sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none"))
        {
            if(sharedPref.getNightfallNotificationScheduleTime(thisContext)=="")
            {
                if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
                {
                    nightfallNotificationToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext))));
                }
                else
                {
                    nightfallNotificationToggleTime.setText(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));
                }
                // This branch runs only when civil dusk is not "none", so civil dawn and civil
                // dusk here are the same start and end points held in setStartPoint1 and
                // setEndPoint1.
                seek_nightfallnotification.setProgress(Utils.countDotssLight(isLessthn,deviceWidth ,
                        Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)))- Utils.convertTOdp(27,thisContext));

                seek_nightfallnotification_int = Utils.countDotssLight(isLessthn,deviceWidth,
                        Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)),Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)))- Utils.convertTOdp(27,thisContext);
            }
            else {
                if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
                {
                    nightfallNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getNightfallNotificationScheduleTime(thisContext)));
                }
                else
                {
                    nightfallNotificationToggleTime.setText(sharedPref.getNightfallNotificationScheduleTime(thisContext));
                }
                seek_nightfallnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth,
                        sharedPref.getNightfallNotificationScheduleTime(thisContext), Utils.convert12Hour(setStartPoint1),Utils.convert12Hour(setEndPoint1))- Utils.convertTOdp(27,thisContext));

                seek_nightfallnotification_int = Utils.countDotssLight(isLessthn,deviceWidth ,
                        sharedPref.getNightfallNotificationScheduleTime(thisContext), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))- Utils.convertTOdp(27,thisContext);
            }
        }

        if(sharedPref.getNAturalNotificationScheduleTime(thisContext)=="")
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                naturalLightBreakNotificationToggleTime.setText(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 1, 30)));
            }
            else
            {
                naturalLightBreakNotificationToggleTime.setText(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),1,30));
            }
            // The default natural light notification thumb sits at sunrise with no dp shift.
            seek_naturalnotification.setProgress(Utils.countDotssLight(isLessthn,deviceWidth,
                    Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));

            seek_naturalnotification_int = Utils.countDotssLight(isLessthn,deviceWidth,
                    Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1));
        }
        else
        {
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
            {
                naturalLightBreakNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getNAturalNotificationScheduleTime(thisContext)));
            }
            else
            {
                naturalLightBreakNotificationToggleTime.setText(sharedPref.getNAturalNotificationScheduleTime(thisContext));
            }
            seek_naturalnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth,
                    sharedPref.getNAturalNotificationScheduleTime(thisContext), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
            seek_naturalnotification_int = Utils.countDotssLight(isLessthn,deviceWidth,
                    sharedPref.getNAturalNotificationScheduleTime(thisContext),Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1));
        }


        // An empty list is created here.
        ArrayList<String> list = new ArrayList<String>();

        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
        {
            sunrisetime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext))));
        }
        else
        {
            sunrisetime.setText(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
        }

        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
        {
            solarnoontime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext))));
        }
        else
        {
            solarnoontime.setText(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));
        }
        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
        {
            sunsettime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunset(thisContext))));
        }
        else
        {
            sunsettime.setText(Utils.convert12Hour(sharedPref.getSunset(thisContext)));
        }

        clickEvents();

        // A parse failure in setLightDarkData is only logged. The switches, listeners and the
        // remaining setup still run.
        try {
            setLightDarkData();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Switch states are restored before setSwitchClick wires up the switch handling.
        dayBreakAlarmSwitchButton.setChecked(sharedPref.getDayBreakAlarm(thisContext));
        sunriseAlarmSwitchButton.setChecked(sharedPref.getSunriseAlarm(thisContext));
        solarnoonAlarmSwitchButton.setChecked(sharedPref.getSolarNoonAlarm(thisContext));
        sunsetAlarmSwitchButton.setChecked(sharedPref.getSunsetAlarm(thisContext));
        nightfallAlarmSwitchButton.setChecked(sharedPref.getNightFallAlarm(thisContext));
        naturalLightBreakAlarmSwitchButton.setChecked(sharedPref.getNaturalLightDarkAlarm(thisContext));

        dayBreakNotificationSwitchButton.setChecked(sharedPref.getDayBreakNotification(thisContext));
        sunriseNotificationSwitchButton.setChecked(sharedPref.getSunriseNotification(thisContext));
        solarnoonNotificationSwitchButton.setChecked(sharedPref.getSolarNoonNotification(thisContext));
        sunsetNotificationSwitchButton.setChecked(sharedPref.getSunsetNotification(thisContext));
        nightfallNotificationSwitchButton.setChecked(sharedPref.getNightFallNotification(thisContext));
        naturalLightBreakNotificationSwitchButton.setChecked(sharedPref.getNaturalLightDarkNotification(thisContext));

        setVisibilityChecked();

        setAllData();

        // Listeners are attached only after the stored progress values are restored, so the
        // restore above does not run this fragment's change handlers.
        dayBreakAlarmSeekbar.setOnSeekBarChangeListener(this);
        sunriseAlarmSeekbar.setOnSeekBarChangeListener(this);
        solarnoonAlarmSeekbar.setOnSeekBarChangeListener(this);
        sunsetAlarmSeekbar.setOnSeekBarChangeListener(this);
        nightfallAlarmSeekbar.setOnSeekBarChangeListener(this);
        naturalLightBreakAlarmSeekbar.setOnSeekBarChangeListener(this);

        dayBreakNotificationSeekbar.setOnSeekBarChangeListener(this);
        sunriseNotificationSeekbar.setOnSeekBarChangeListener(this);
        solarnoonNotificationSeekbar.setOnSeekBarChangeListener(this);
        sunsetNotificationSeekbar.setOnSeekBarChangeListener(this);
        nightfallNotificationSeekbar.setOnSeekBarChangeListener(this);
        naturalLightBreakNotificationSeekbar.setOnSeekBarChangeListener(this);

        Log.e("alarm",",,.."+sharedPref.getTotalAlarmCount(thisContext));
        Log.e("notttt",",,.."+sharedPref.getTotalNotificationCount(thisContext));

        setSwitchClick();

        // without a daybreak and nightfall these rows are hidden and swallow all touches
        if(sharedPref.getCivilDawn(thisContext).equalsIgnoreCase("none"))
        {
            seek_daybreakalarm.setVisibility(View.GONE);
            seek_daybreaknotification.setVisibility(View.GONE);
            seek_nightfallnotification.setVisibility(View.GONE);
            seek_nightfallalarm.setVisibility(View.GONE);

            dayBreakAlarmSwitchButton.setChecked(false);
            dayBreakNotificationSwitchButton.setChecked(false);
            nightfallAlarmSwitchButton.setChecked(false);
            nightfallNotificationSwitchButton.setChecked(false);

            // Returning true consumes the event, so the switch never toggles.
            dayBreakAlarmSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            dayBreakNotificationSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            nightfallAlarmSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            nightfallNotificationSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            daybreakMainAlarmLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            daybreakMainNotificationLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            nightfallMainAlarmLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            nightfallMainNotificationLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            // Without civil dawn and dusk, these rows show the stored new date-time values instead
            // of a computed time.
            dayBreakAlarmToggleTime.setText(""+sharedPref.getCIVIL_DawnNewDateTime(thisContext));
            dayBreakNotificationToggleTime.setText(""+sharedPref.getCIVIL_DawnNewDateTime(thisContext));
            nightfallAlarmToggleTime.setText(""+sharedPref.getCIVIL_duskNewDateTime(thisContext));
            nightfallNotificationToggleTime.setText(""+sharedPref.getCIVIL_duskNewDateTime(thisContext));

            dayBreakAlarmSwitchButton.setVisibility(View.GONE);
            dayBreakNotificationSwitchButton.setVisibility(View.GONE);
            nightfallAlarmSwitchButton.setVisibility(View.GONE);
            nightfallNotificationSwitchButton.setVisibility(View.GONE);
        }


    }
}
