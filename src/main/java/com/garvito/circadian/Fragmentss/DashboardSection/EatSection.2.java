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
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.suke.widget.SwitchButton;

import java.text.ParseException;

/** Class for Page - EatSection */
public class EatSection extends BaseFragment  implements View.OnClickListener,SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener,SelectRingtone,View.OnTouchListener {

    /**
     * These three views are public statics so other classes can reach them. Each init() overwrites
     * them with the views of the newest layout, and they keep holding those views after the
     * fragment is gone.
     */
    public static ImageView  closeeat;
    public static TextView doneeat;
    public static RelativeLayout relativeLayout_eat;

    private ConstraintLayout alarmAnimLayout,eatFastSettingMainLayout,eatFastSmallLayout,eatSettingLayout1,eatSettingLayout2,
            eatstartMainLayout,eatstartSmallLayout, breakFastMainLayout,breakFastSmallLayout,
            dinnerMainLayout,dinnerSmallLayout,
            eatstartNotificationMainLayout,eatstartNotificationSmallLayout, breakFastNotificationMainLayout,
            breakFastNotificationSmallLayout,
            dinnerNotificationMainLayout,dinnerNotificationSmallLayout,ifAlertShows;
    private LinearLayout alarmBoxSelected, alarmBoxNotSelected;
    private Handler alarmHandler;
    private ImageView  backBtn, moreBtn, eatstartMinusImage, eatstartPlusImage, breakFastMinusImage,
            breakFastPlusImage, dinnerMinusImage,dinnerPlusImage,
            eatstartNotificationMinusImage,eatstartNotificationPlusImage,
            dailyEatingMinusImage,dailyEatingPlusImage,alertImage,alarm_img1,alertIcon;
    private ImageView breakFastNotificationMinusImage,breakFastNotificationPlusImage,
            dinnerNotificationMinusImage,dinnerNotificationPlusImage;
    private TextView eatstartOffsetAlarm, breakfastOffsetAlarm, dinnerOffsetAlarm,
            eatstartOffsetNotification, breakfastOffsetNotification,
            dinnerOffsetNotification, customRingtoneeatstart,circadianRingtoneeatstart,
            customRingtoneDayBreak, circadianRingtoneDayBreak,customRingtoneLunch, circadianRingtoneLunch,customRingtoneDinner,
            circadianRingtoneDinner, customRingtoneStartFast, circadianRingtoneStartFast;
    private TextView alertMsg1,alertMsg2,eatingWindowTimeScreen, dailyEatingAlertTime,
            dailyEatingOffsetAlertTime, learneatstartalarm,learnbreakfastalarm,
            learndinneralarm,learneatstartnotification,learnbreakfastnotification,
            learndinnernotification;
    private TextView alarm_text1;
    private TextView endEatFastTime,
            eatstartAlarmToggleTime, breakFastAlarmToggleTime, dinnerAlarmToggleTime,
            eatstartNotificationToggleTime, breakFastNotificationToggleTime, dinnerNotificationToggleTime;
    private TextView backToMainScreen;
    private String eatstartAlarmRingtone, breakFastAlarmRingtone, dinnerAlarmRingtone;
    private SeekBar  eatstartSeekbarNotification, breakFastSeekbarNotification, dinnerSeekbarNotification,
            eatstartSeekbarAlarm, breakFastSeekbarAlarm, dinnerSeekbarAlarm,
            dailyEatingAlertSeekbar,seek_eatstartalarm,seek_breakfastalarm,seek_lunchalarm,seek_dinneralarm,
            seek_startfastalarm,seek_eatstartnotification,seek_breakfastnotification,seek_lunchnotification,
            seek_dinnernotification,seek_startfastnotification;
    private SwitchButton eatstartSwitchButtonAlarm, breakFastSwitchButtonAlarm, dinnerSwitchButtonAlarm,
            breakFastSwitchButtonNotification,dinnerSwitchButtonNotification,
            eatstartSwitchButtonNotification;
    private TextView eatstartSwitchTimeAlarm,breakFastSwitchTimeAlarm, dinnerSwitchTimeAlarm,
            eatstartSwitchTimeNotification, breakFastSwitchTimeNotification, dinnerSwitchTimeNotification;
    /**
     * This is the screen width in pixels, saved in init(). It is the same value used as the max of
     * every seek_* progress bar, so a progress set later can be given in pixels across the screen.
     */
    private int deviceWidth;
    private View extraView_Alarm, extraView_Noti, alertLine;



    /**
     * Builds the eat/fast settings page. It binds every view from rootView, restores the ringtone
     * choices, and sets the progress-bar scale from the screen width. It then fills the
     * eating-window texts and seekbars from sharedPref, and finally wires up clicks and the
     * remaining data. Every findViewById call must come before setAllTimings, setEatData,
     * clickEvents and setAllData, since those work on the fields bound here.
     */
    private void init() {
        // The context is only filled in when it is missing. Later sharedPref reads all go through
        // thisContext, and they would get null if this fallback were skipped while the fragment is
        // unattached.
        if (thisContext == null) {
            thisContext = getActivity();
        }

        // Hides the other dashboard pages while this section is open. The dashboard view is set
        // INVISIBLE instead of GONE, so it keeps its place in the layout.
        DashboardPage.myday_View.setVisibility(View.GONE);
        DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
        DashboardPage.learn_View.setVisibility(View.GONE);
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
        Log.e("getactivetabcolor", "" + DashboardPage.mBottomBar.getSolidColor());

        notificationHandler = new Handler();
        alarmHandler = new Handler();
        // This fixed id is stored as a string through setLearnID. Other pages reading the learn id
        // will see this value after this page opens.
        myselectedColorID = 46;

        sharedPref.setLearnID(getActivity(), String.valueOf(myselectedColorID));

        extraView_Alarm = rootView.findViewById(R.id.extra_view_alarm);
        extraView_Noti = rootView.findViewById(R.id.extra_view_noti);

        // The alarm extra view is made visible so the slide-up can start, then set INVISIBLE
        // straight after the call.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        extraView_Alarm.setVisibility(View.VISIBLE);
        extraView_Alarm.startAnimation(animation);
        extraView_Alarm.setVisibility(View.INVISIBLE);

        extraView_Noti.setVisibility(View.VISIBLE);
        // The 220 ms start offset delays the notification view's slide until after the alarm
        // view's slide begins. Changing it changes how far apart the two start.
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(),R.anim.slideup_new);
        animation1.setStartOffset(220);
        extraView_Noti.startAnimation(animation1);
        extraView_Noti.setVisibility(View.INVISIBLE);



        scrollView = rootView.findViewById(R.id.scrollView);
        relativeMainEatSection = rootView.findViewById(R.id.main_setting_rl);
        startEatFastTime = rootView.findViewById(R.id.start_time);
        endEatFastTime = rootView.findViewById(R.id.end_time);

        notificationBoxSelected = rootView.findViewById(R.id.notification_Selected);
        alarmBoxSelected = rootView.findViewById(R.id.alarm_selected);

        notificationBoxNotSelected = rootView.findViewById(R.id.notification_not_Selected);
        alarmBoxNotSelected = rootView.findViewById(R.id.alarm_not_selected);

        settingImageTop = rootView.findViewById(R.id.settings_img);
        alertIcon = rootView.findViewById(R.id.alertIcon);
        notification_img1 = rootView.findViewById(R.id.notification_img1);
        notification_text1 = rootView.findViewById(R.id.txt_8);

        alarm_img1 = rootView.findViewById(R.id.alarm_img_1);
        alarm_text1 = rootView.findViewById(R.id.txt_7);

        eatstartAlarmToggleTime = rootView.findViewById(R.id.eatstart_alarm_time1);
        breakFastAlarmToggleTime = rootView.findViewById(R.id.breakfast_alarm_time1);
        lunchAlarmToggleTime = rootView.findViewById(R.id.lunch_alarm_time1);
        dinnerAlarmToggleTime = rootView.findViewById(R.id.dinner_alarm_time1);
        startFastAlarmToggleTime = rootView.findViewById(R.id.start_fast_alarm_time1);
        eatstartNotificationToggleTime = rootView.findViewById(R.id.eatstart_notification_time1);
        breakFastNotificationToggleTime = rootView.findViewById(R.id.day_break_notification_time1);
        lunchNotificationToggleTime = rootView.findViewById(R.id.lunch_notification_time1);
        dinnerNotificationToggleTime = rootView.findViewById(R.id.dinner_notification_time1);
        startFastNotificationToggleTime = rootView.findViewById(R.id.start_fast_notification_time1);

        backToMainScreen = rootView.findViewById(R.id.back_to_main);
        eatingWindowTimeScreen = rootView.findViewById(R.id.eating_window_text);

        eatstartMinusImage = rootView.findViewById(R.id.minus_eatstart_alarm);
        eatstartPlusImage = rootView.findViewById(R.id.plus_eatstart_alarm);
        breakFastMinusImage = rootView.findViewById(R.id.minus_breakfast_alarm);
        breakFastPlusImage = rootView.findViewById(R.id.plus_breakfast_alarm);
        lunchMinusImage = rootView.findViewById(R.id.minus_lunch_alarm);
        lunchPlusImage = rootView.findViewById(R.id.plus_lunch_alarm);
        dinnerMinusImage = rootView.findViewById(R.id.minus_dinner_alarm);
        dinnerPlusImage = rootView.findViewById(R.id.plus_dinner_alarm);
        startFastMinusImage = rootView.findViewById(R.id.minus_start_fast_alarm);
        startFastPlusImage = rootView.findViewById(R.id.plus_start_fast_alarm);

        eatstartNotificationMinusImage = rootView.findViewById(R.id.minus_eatstart_notification);
        eatstartNotificationPlusImage = rootView.findViewById(R.id.plus_eatstart_notification);
        breakFastNotificationMinusImage = rootView.findViewById(R.id.minus_breakfast_notification);
        breakFastNotificationPlusImage = rootView.findViewById(R.id.plus_breakfast_notification);
        lunchNotificationMinusImage = rootView.findViewById(R.id.minus_lunch_notification);
        lunchNotificationPlusImage = rootView.findViewById(R.id.plus_lunch_notification);
        dinnerNotificationMinusImage = rootView.findViewById(R.id.minus_dinner_notification);
        dinnerNotificationPlusImage = rootView.findViewById(R.id.plus_dinner_notification);
        startFastNotificationMinusImage = rootView.findViewById(R.id.minus_start_fast_notification);
        startFastNotificationPlusImage = rootView.findViewById(R.id.plus_start_fast_notification);

        backBtn = rootView.findViewById(R.id.back_);
        moreBtn = rootView.findViewById(R.id.more_);

        eatstartMainLayout = rootView.findViewById(R.id.eatstart_alarm_layout);
        eatstartSmallLayout = rootView.findViewById(R.id.eatstart_alarm_layout_2);
        breakFastMainLayout = rootView.findViewById(R.id.breakfast_alarm_layout);
        breakFastSmallLayout = rootView.findViewById(R.id.breakfast_alarm_layout_2);
        lunchMainLayout = rootView.findViewById(R.id.lunch_alarm_layout);
        lunchSmallLayout = rootView.findViewById(R.id.lunch_alarm_layout_2);
        dinnerMainLayout = rootView.findViewById(R.id.dinner_alarm_layout);
        dinnerSmallLayout = rootView.findViewById(R.id.dinner_alarm_layout_2);
        startFastMainLayout = rootView.findViewById(R.id.start_fast_alarm_layout);
        startFastSmallLayout = rootView.findViewById(R.id.start_fast_alarm_layout_2);

        eatFastSettingMainLayout = rootView.findViewById(R.id.eat_fast_setting);
        eatFastSmallLayout = rootView.findViewById(R.id.setting_layout_2);
        eatSettingLayout1 = rootView.findViewById(R.id.eat_layout_1);
        eatSettingLayout2 = rootView.findViewById(R.id.eat_layout_2);

        eatstartNotificationMainLayout = rootView.findViewById(R.id.eatstart_notification_layout);
        eatstartNotificationSmallLayout = rootView.findViewById(R.id.eatstart_notification_layout_2);
        breakFastNotificationMainLayout = rootView.findViewById(R.id.breakfast_notification_layout);
        breakFastNotificationSmallLayout = rootView.findViewById(R.id.breakfast_notification_layout_2);
        lunchNotificationMainLayout = rootView.findViewById(R.id.lunch_notification_layout);
        lunchNotificationSmallLayout = rootView.findViewById(R.id.lunch_notification_layout_2);
        dinnerNotificationMainLayout = rootView.findViewById(R.id.dinner_notification_layout);
        dinnerNotificationSmallLayout = rootView.findViewById(R.id.dinner_notification_layout_2);
        startNotificationFastMainLayout = rootView.findViewById(R.id.start_fast_notification_layout);
        startFastNotificationSmallLayout = rootView.findViewById(R.id.start_fast_notification_layout_2);


        customRingtoneeatstart = rootView.findViewById(R.id.custom_eatstart_alarm_ringtone);
        circadianRingtoneeatstart = rootView.findViewById(R.id.circadian_eatstart_alarm_ringtone);

        customRingtoneDayBreak = rootView.findViewById(R.id.custom_breakfast_alarm_ringtone);
        circadianRingtoneDayBreak = rootView.findViewById(R.id.circadian_breakfast_alarm_ringtone);

        customRingtoneLunch = rootView.findViewById(R.id.custom_lunch_alarm_ringtone);
        circadianRingtoneLunch = rootView.findViewById(R.id.circadian_lunch_alarm_ringtone);

        customRingtoneDinner = rootView.findViewById(R.id.custom_dinner_alarm_ringtone);
        circadianRingtoneDinner = rootView.findViewById(R.id.circadian_dinner_alarm_ringtone);

        customRingtoneStartFast = rootView.findViewById(R.id.custom_start_fast_alarm_ringtone);
        circadianRingtoneStartFast = rootView.findViewById(R.id.circadian_start_fast_alarm_ringtone);

        //set ringtone according to selection
        if (sharedPref.geteatStartRingtoneName(thisContext).contains("media/")||sharedPref.geteatStartRingtoneName(thisContext).contains(".")||
                sharedPref.geteatStartRingtoneName(thisContext).contains("/")) {
            customSelected(circadianRingtoneeatstart, customRingtoneeatstart,
                    sharedPref.geteatStartRingtoneName(thisContext), eatstartAlarmRingtone, "starteat");
        } else {
            circadianSelected(circadianRingtoneeatstart, customRingtoneeatstart,
                    sharedPref.geteatStartRingtoneName(thisContext), eatstartAlarmRingtone, "starteat");
        }
        // Same custom-or-built-in test for the breakfast tone. The order of the checks differs
        // from the other blocks, but the result does not, since all three are OR-ed.
        if (sharedPref.getDayBreakRingtoneName(thisContext).contains("media/")||
                sharedPref.getDayBreakRingtoneName(thisContext).contains("/")|| sharedPref.getDayBreakRingtoneName(thisContext).contains(".")) {
            customSelected(circadianRingtoneDayBreak, customRingtoneDayBreak,
                    sharedPref.getDayBreakRingtoneName(thisContext), breakFastAlarmRingtone, "breakfast");
        } else {
            circadianSelected(circadianRingtoneDayBreak, customRingtoneDayBreak,
                    sharedPref.getDayBreakRingtoneName(thisContext), breakFastAlarmRingtone, "breakfast");

        }
        // Same test for the lunch tone.
        if (sharedPref.getLunchRingtoneName(thisContext).contains("media/")||sharedPref.getLunchRingtoneName(thisContext).contains(".")||
                sharedPref.getLunchRingtoneName(thisContext).contains("/")) {
            customSelected(circadianRingtoneLunch, customRingtoneLunch,
                    sharedPref.getLunchRingtoneName(thisContext), lunchAlarmRingtone, "lunch");
        } else {
            circadianSelected(circadianRingtoneLunch, customRingtoneLunch,
                    sharedPref.getLunchRingtoneName(thisContext), lunchAlarmRingtone, "lunch");

        }
        // Same test for the dinner tone.
        if (sharedPref.getDinnerRingtoneName(thisContext).contains("media/")||sharedPref.getDinnerRingtoneName(thisContext).contains(".")||
                sharedPref.getDinnerRingtoneName(thisContext).contains("/")) {
            customSelected(circadianRingtoneDinner, customRingtoneDinner,
                    sharedPref.getDinnerRingtoneName(thisContext), dinnerAlarmRingtone, "dinner");
        } else {
            circadianSelected(circadianRingtoneDinner, customRingtoneDinner,
                    sharedPref.getDinnerRingtoneName(thisContext), dinnerAlarmRingtone, "dinner");

        }
        // Same test for the start-fast tone.
        if (sharedPref.getStartFastRingtoneName(thisContext).contains("media/")||sharedPref.getStartFastRingtoneName(thisContext).contains(".")||
                sharedPref.getStartFastRingtoneName(thisContext).contains("/")) {
            customSelected(circadianRingtoneStartFast, customRingtoneStartFast,
                    sharedPref.getStartFastRingtoneName(thisContext), startFastAlarmRingtone, "startfast");
        } else {
            circadianSelected(circadianRingtoneStartFast, customRingtoneStartFast,
                    sharedPref.getStartFastRingtoneName(thisContext), startFastAlarmRingtone, "startfast");

        }


        alarmAnimLayout = rootView.findViewById(R.id.alarm_anim_layout);
        notificationAnimLayout = rootView.findViewById(R.id.notification_anim_layout);
        doneeat = rootView.findViewById(R.id.done);
        closeeat = rootView.findViewById(R.id.close);
        recycler_ringtone = rootView.findViewById(R.id.recycler_ringtone);
        // The ringtone list needs a layout manager before an adapter can show any rows, so it is
        // attached here even though the list is filled elsewhere.
        recycler_ringtone.setLayoutManager(new LinearLayoutManager(thisContext));
        recycler_ringtone.setItemAnimator(new DefaultItemAnimator());

        relativeLayout_eat = rootView.findViewById(R.id.relativeLayout_circ);

        eatstartSeekbarAlarm = rootView.findViewById(R.id.seekbar_alarm_eatstart);
        breakFastSeekbarAlarm = rootView.findViewById(R.id.seekbar_alarm_breakfast);
        lunchSeekbarAlarm = rootView.findViewById(R.id.seekbar_alarm_lunch);
        dinnerSeekbarAlarm = rootView.findViewById(R.id.seekbar_alarm_dinner);
        startFastSeekbarAlarm = rootView.findViewById(R.id.seekbar_alarm_start_fast);
        eatstartSeekbarNotification = rootView.findViewById(R.id.seekbar_notification_eatstart);
        breakFastSeekbarNotification = rootView.findViewById(R.id.seekbar_notification_breakfast);
        lunchSeekbarNotification = rootView.findViewById(R.id.seekbar_notification_lunch);
        dinnerSeekbarNotification = rootView.findViewById(R.id.seekbar_notification_dinner);
        startFastSeekbarNotification = rootView.findViewById(R.id.seekbar_notification_start_fast);



        eatstartSwitchButtonAlarm = rootView.findViewById(R.id.eatstart_alarm_toggle);
        breakFastSwitchButtonAlarm = rootView.findViewById(R.id.breakfast_alarm_toggle);
        lunchSwitchButtonAlarm = rootView.findViewById(R.id.lunch_alarm_toggle);
        dinnerSwitchButtonAlarm = rootView.findViewById(R.id.dinner_alarm_toggle);
        startFastSwitchButtonAlarm = rootView.findViewById(R.id.start_fast_alarm_toggle);
        eatstartSwitchButtonNotification = rootView.findViewById(R.id.eatstart_notification_toggle);
        breakFastSwitchButtonNotification = rootView.findViewById(R.id.breakfast_notification_toggle);
        lunchSwitchButtonNotification = rootView.findViewById(R.id.lunch_notification_toggle);
        dinnerSwitchButtonNotification = rootView.findViewById(R.id.dinner_notification_toggle);
        startFastSwitchButtonNotification = rootView.findViewById(R.id.start_fast_notification_toggle);

        eatstartSwitchTimeAlarm = rootView.findViewById(R.id.seekbar_eatstart_alarm_time);
        breakFastSwitchTimeAlarm = rootView.findViewById(R.id.seekbar_breakfast_alarm_time);
        lunchSwitchTimeAlarm = rootView.findViewById(R.id.seekbar_lunch_alarm_time);
        dinnerSwitchTimeAlarm = rootView.findViewById(R.id.seekbar_dinner_alarm_time);
        startFastSwitchTimeAlarm = rootView.findViewById(R.id.seekbar_start_fast_alarm_time);
        eatstartSwitchTimeNotification = rootView.findViewById(R.id.seekbar_eatstart_notification_time);
        breakFastSwitchTimeNotification = rootView.findViewById(R.id.seekbar_breakfast_notification_time);
        lunchSwitchTimeNotification = rootView.findViewById(R.id.seekbar_lunch_notification_time);
        dinnerSwitchTimeNotification = rootView.findViewById(R.id.seekbar_dinner_notification_time);
        startFastSwitchTimeNotification = rootView.findViewById(R.id.seekbar_start_fast_notification_time);

        startEatingMinusImage = rootView.findViewById(R.id.minus_start_time_);
        startEatingPlusImage = rootView.findViewById(R.id.plus_start_time_);
        dailyEatingMinusImage = rootView.findViewById(R.id.minus_daily_eating);
        dailyEatingPlusImage = rootView.findViewById(R.id.plus_daily_eating);
        alertImage = rootView.findViewById(R.id.alert_img);
        alertMsg1 = rootView.findViewById(R.id.alert_txt);
        
        alertMsg2 = rootView.findViewById(R.id.alert_2);
        alertLine = rootView.findViewById(R.id.v_1);

        startEatingAlertTime = rootView.findViewById(R.id.start_eating_time);
        startEatingOffsetAlertTime = rootView.findViewById(R.id.start_eating_t1);
        dailyEatingAlertTime = rootView.findViewById(R.id.daily_eating_time);
        dailyEatingOffsetAlertTime = rootView.findViewById(R.id.daily_eating_t1);
        stopEatingAlertTime = rootView.findViewById(R.id.stop_eating_time);

        startEatingAlertSeekbar = rootView.findViewById(R.id.start_time_seekbar);
        dailyEatingAlertSeekbar = rootView.findViewById(R.id.daily_eating_seekbar);

        ifAlertShows = rootView.findViewById(R.id.if_alert);

        learneatstartalarm = rootView.findViewById(R.id.learn_eatstart_);
        learnbreakfastalarm = rootView.findViewById(R.id.learn_breakfast_);
        learnlunchalarm = rootView.findViewById(R.id.learn_lunch_);
        learndinneralarm =rootView.findViewById(R.id.learn_dinner_);
        learnstartfastalarm = rootView.findViewById(R.id.learn_start_fast_);
        learneatstartnotification = rootView.findViewById(R.id.learn_eatstart_notification);
        learnbreakfastnotification = rootView.findViewById(R.id.learn_breakfast_notification);
        learnlunchnotification = rootView.findViewById(R.id.learn_lunch_notification);
        learndinnernotification = rootView.findViewById(R.id.learn_dinner_notification);
        learnstartfastnotification = rootView.findViewById(R.id.learn_start_fast_notification);

        seek_eatstartalarm = rootView.findViewById(R.id.seek_eatstartalarm);
        seek_breakfastalarm= rootView.findViewById(R.id.seek_breakfastalarm);
        seek_lunchalarm= rootView.findViewById(R.id.seek_lunchalarm);
        seek_dinneralarm= rootView.findViewById(R.id.seek_dinneralarm);
        seek_startfastalarm= rootView.findViewById(R.id.seek_startfastalarm);
        seek_eatstartnotification= rootView.findViewById(R.id.seek_eatstartnotification);
        seek_breakfastnotification= rootView.findViewById(R.id.seek_breakfastnotification);
        seek_lunchnotification= rootView.findViewById(R.id.seek_lunchnotification);
        seek_dinnernotification= rootView.findViewById(R.id.seek_dinnernotification);
        seek_startfastnotification= rootView.findViewById(R.id.seek_startfastnotification);

        // Reads the real display size from the host activity's window. This cast throws if
        // getContext() is not an Activity.
        DisplayMetrics displayMetrics = new DisplayMetrics();

        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;

        // Each seek_* bar gets a max equal to the width in pixels. On a 1080 px wide screen,
        // progress 540 fills half the bar, so a pixel offset can be passed straight in as
        // progress.
        int width = displayMetrics.widthPixels;
        deviceWidth = width;
        seek_eatstartalarm.setMax(width);
        seek_breakfastalarm.setMax(width);
        seek_lunchalarm.setMax(width);
        seek_dinneralarm.setMax(width);
        seek_startfastalarm.setMax(width);
        seek_eatstartnotification.setMax(width);
        seek_breakfastnotification.setMax(width);
        seek_lunchnotification.setMax(width);
        seek_dinnernotification.setMax(width);
        seek_startfastnotification.setMax(width);

        // Touch blocking goes on right after the bars are bound and scaled, before any data sets
        // their progress.
        allTouchEvents();

        eatstartOffsetAlarm = rootView.findViewById(R.id.eatstart_alarm_txt1_offset);
        breakfastOffsetAlarm = rootView.findViewById(R.id.day_break_alarm_txt1_offset);
        lunchOffsetAlarm = rootView.findViewById(R.id.lunch_alarm_txt1_offset);
        dinnerOffsetAlarm = rootView.findViewById(R.id.dinner_alarm_txt2_offset);
        startFastOffsetAlarm = rootView.findViewById(R.id.start_fast_alarm_txt1_offset);
        eatstartOffsetNotification = rootView.findViewById(R.id.eatstart_notification_txt1_offset);
        breakfastOffsetNotification = rootView.findViewById(R.id.day_break_notification_txt1_offset);
        lunchOffsetNotification = rootView.findViewById(R.id.lunch_notification_txt1_offset);
        dinnerOffsetNotification = rootView.findViewById(R.id.dinner_notification_txt1_offset);
        startFastOffsetNotification = rootView.findViewById(R.id.start_fast_notification_txt1_offset);

        // setAllTimings runs before the eating-window texts are filled. The lines below then
        // overwrite the start and stop texts from sharedPref.
        setAllTimings("new");
        //set eating windows data according to user settings
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            startEatingAlertTime.setText(Utils.convert24Hour(sharedPref.getstartEatingTime(
                    thisContext)));
            newStartEatValue = Utils.convert24Hour(sharedPref.getstartEatingTime(
                    thisContext).toLowerCase());
            stopEatingAlertTime.setText(Utils.convert24Hour(
                    sharedPref.getstopEatingTime(thisContext)));
        }
        else {
            startEatingAlertTime.setText(sharedPref.getstartEatingTime(
                    thisContext).toLowerCase());
            newStartEatValue = sharedPref.getstartEatingTime(
                    thisContext).toLowerCase();
            stopEatingAlertTime.setText(sharedPref.getstopEatingTime(
                    thisContext));
        }

        // The summary label is built from the two TextViews just filled. It therefore has to come
        // after them, or it would show the texts from before.
        eatingWindowTimeScreen.setText("eating window: "+ startEatingAlertTime.getText().toString() + " - " +stopEatingAlertTime.getText().toString());
        // The alert row and its icon are shown or hidden together from the same saved flag.
        if(sharedPref.getEatFastAlert(thisContext)){
            ifAlertShows.setVisibility(View.VISIBLE);
            alertIcon.setVisibility(View.VISIBLE);
        }else{
            ifAlertShows.setVisibility(View.GONE);
            alertIcon.setVisibility(View.GONE);
        }
        // The eating window's start reference is the saved wake time, lowercased.
        startEatingWindowTime = sharedPref.getWakeTime(thisContext).toLowerCase();
        // The offset text reads as the gap from wake time to the start of eating, followed by the
        // start time in the chosen format.
        startEatingOffsetAlertTime.setText(Utils.converDiff(sharedPref.getstartEatingTime(
                thisContext),sharedPref.getWakeTime(thisContext)) +  "  after waking up ("+newStartEatValue+")");
        // The seekbar progress and startEatingValueInt come from the same expression: the gap
        // between the start-eating time and the wake time converted to 24-hour form. Both must
        // stay in step.
        startEatingAlertSeekbar.setProgress(getDifferenceTwo(Utils.setDifferenceTime(sharedPref.getstartEatingTime(
                thisContext), Utils.convert24Hour(sharedPref.getWakeTime(
                thisContext)))));
        startEatingValueInt = getDifferenceTwo(Utils.setDifferenceTime(sharedPref.getstartEatingTime(
                thisContext), Utils.convert24Hour(sharedPref.getWakeTime(
                thisContext))));
        // dailyEatingValueInt and the daily seekbar's progress come from the same saved
        // stop-eating difference.
        dailyEatingValueInt = setDifferenceDaily(sharedPref.getStopEatingDiff(thisContext));
        dailyEatingAlertSeekbar.setProgress(setDifferenceDaily(sharedPref.getStopEatingDiff(thisContext)));
        // The saved difference is read as hours, a colon, then two minute digits, for example
        // "08:30". diffString holds the two characters right after the colon. A value with fewer
        // than two characters after the colon throws here.
        String diffString = sharedPref.getStopEatingDiff(thisContext).substring(
                sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1,
                sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3);
        // Whole hours are shown without a minutes part. For example "12:00" becomes "12hrs ".
        if (diffString.equalsIgnoreCase("00")) {
            Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")));
            // A leading zero is dropped only when the hour part is two characters long and below
            // 10. For example "08:00" becomes "8hrs ", while "8:00" is shown as it is.
            if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10 && sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length() ==2){
                dailyEatingOffsetAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ");
                dailyEatingAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ");
            }else {
                dailyEatingOffsetAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ");
                dailyEatingAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ");
            }
        } else {
            // When the minutes are not "00", the minutes are appended with the same leading-zero
            // rule. For example "08:30" becomes "8hrs 30min" and "10:05" becomes "10hrs 05min".
            // The minute digits keep their leading zero.
            if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10 && sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length() ==2){
                dailyEatingOffsetAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(
                        sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3) + "min");
                dailyEatingAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(
                        sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1,
                        sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min");
            }else {
                dailyEatingOffsetAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(
                        sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3) + "min");
                dailyEatingAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(
                        sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1,
                        sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min");
            }

        }

        // If setEatData cannot parse a stored time, the stack trace is printed and init carries
        // on. Click handlers and the rest of the data are still set up, even though the eat data
        // may be only partly filled.
        try {
            setEatData();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Clicks are wired up before setAllData runs.
        clickEvents();
        setAllData();

    }

    /** Blocks user touches on the progress seekbars so they only show progress. */
    private void allTouchEvents() {

        seek_eatstartalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        seek_breakfastalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        seek_lunchalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_dinneralarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_startfastalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_eatstartnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_breakfastnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_lunchnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_dinnernotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_startfastnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


}
