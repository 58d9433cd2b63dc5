package com.garvito.circadian.Fragmentss.DashboardSection;

import android.content.Context;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.Adapter.CircadianRingtoneAdapter;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.FragmentHandler;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.modal.CircadianRingtoneData;
import com.garvito.circadian.modal.Learn_Modal.RhythmSelectionContentDetail;
import com.garvito.circadian.modal.Learn_Modal.SubCategoryDetailPage;
import com.garvito.circadian.modal.RhythmsSelection;
import com.suke.widget.SwitchButton;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fragment for the eat / fast settings, with alarm and notification controls for eat start,
 * breakfast, lunch, dinner and start fast. It is its own listener for clicks, touches, seek bars,
 * switch toggles and ringtone selection.
 */
public class EatSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private OnFragmentInteractionListener mListener;
    private String mParam2;
    String newStartEatValue;
    private View rootView;
    private ScrollView scrollView;
    // eat/fast
    private ConstraintLayout eatSettingLayout1, eatSettingLayout2;
    private ConstraintLayout startFastMainLayout, startNotificationFastMainLayout;
    private ConstraintLayout eatFastSettingMainLayout, eatFastSmallLayout;
    private ConstraintLayout eatstartMainLayout, eatstartSmallLayout, eatstartNotificationMainLayout, eatstartNotificationSmallLayout;
    private ConstraintLayout breakFastMainLayout, breakFastSmallLayout, breakFastNotificationMainLayout, breakFastNotificationSmallLayout;
    private ConstraintLayout lunchMainLayout, lunchSmallLayout, lunchNotificationMainLayout, lunchNotificationSmallLayout;
    private ConstraintLayout dinnerMainLayout, dinnerSmallLayout, dinnerNotificationMainLayout, dinnerNotificationSmallLayout;
    private ConstraintLayout startFastSmallLayout, startFastNotificationSmallLayout;
    private ConstraintLayout ifAlertShows;

    private ImageView startEatingPlusImage, dailyEatingPlusImage;
    private ImageView startEatingMinusImage, dailyEatingMinusImage;
    private TextView startEatingAlertTime, dailyEatingAlertTime;
    private TextView endTime, startTime;
    private SeekBar startEatingAlertSeekbar, dailyEatingAlertSeekbar;
    private TextView endEatFastTime, startEatFastTime;
    private TextView startEatingOffsetAlertTime, dailyEatingOffsetAlertTime;
    private TextView stopEatingAlertTime;
    RelativeLayout relativeMainEatSection;
    private ImageView settingImageTop, alertImage, alertIcon;
    private View alertLine;
    private TextView alertMsg1, alertMsg2;
    private TextView backToMainScreen, alarmTxt, alarmToggleTime, alarmSeekBarTIme, alarmSelectedTime;
    private TextView notificationText, notificationToggleTime, notificationSeekBarTime, notificationSelectedTime;
    private LinearLayout alarmBoxNotSelected, alarmBoxSelected, notificationBoxNotSelected, notificationBoxSelected;
    private Handler alarmHandler, notificationHandler;
    private ImageView moreBtn;


    /**
     * These static view references are shared by every EatSection instance, so whichever instance
     * assigns them last is the one all callers see.
     */
    public static ImageView closeeat;
    public static TextView doneeat;
    private SeekBar seek_eatstartalarm, seek_eatstartnotification, seek_dinneralarm, seek_dinnernotification, seek_lunchalarm, seek_lunchnotification, seek_breakfastalarm, seek_breakfastnotification, seek_startfastalarm,seek_startfastnotification;
    private SeekBar eatstartSeekbarAlarm, eatstartSeekbarNotification, breakFastSeekbarAlarm, breakFastSeekbarNotification, lunchSeekbarAlarm, lunchSeekbarNotification, dinnerSeekbarAlarm, dinnerSeekbarNotification, startFastSeekbarAlarm, startFastSeekbarNotification;
    private SwitchButton eatstartSwitchButtonAlarm, eatstartSwitchButtonNotification, dinnerSwitchButtonAlarm, dinnerSwitchButtonNotification, lunchSwitchButtonAlarm, lunchSwitchButtonNotification, breakFastSwitchButtonAlarm, breakFastSwitchButtonNotification, startFastSwitchButtonAlarm,startFastSwitchButtonNotification;
    private ImageView eatstartNotificationPlusImage, breakFastNotificationPlusImage,lunchNotificationPlusImage,dinnerNotificationPlusImage,startFastNotificationPlusImage, eatstartPlusImage, dinnerPlusImage, lunchPlusImage, breakFastPlusImage, startFastPlusImage;
    private ImageView eatstartNotificationMinusImage, breakFastNotificationMinusImage,lunchNotificationMinusImage,dinnerNotificationMinusImage,startFastNotificationMinusImage, eatstartMinusImage, dinnerMinusImage, lunchMinusImage, breakFastMinusImage, startFastMinusImage;
    private TextView eatstartAlarmToggleTime, eatstartNotificationToggleTime, eatstartSwitchTimeAlarm, eatstartSwitchTimeNotification, eatstartOffsetAlarm,eatstartOffsetNotification,
            dinnerAlarmToggleTime, dinnerNotificationToggleTime, dinnerSwitchTimeAlarm, dinnerSwitchTimeNotification, dinnerOffsetAlarm,dinnerOffsetNotification,
            lunchAlarmToggleTime, lunchNotificationToggleTime, lunchSwitchTimeAlarm, lunchSwitchTimeNotification, lunchOffsetAlarm,lunchOffsetNotification,
            breakFastAlarmToggleTime, breakFastNotificationToggleTime, breakFastSwitchTimeAlarm, breakFastSwitchTimeNotification, breakfastOffsetAlarm,breakfastOffsetNotification,
            startFastAlarmToggleTime, startFastNotificationToggleTime, startFastSwitchTimeAlarm, startFastSwitchTimeNotification, startFastOffsetAlarm,startFastOffsetNotification,
            alarm_text1, notification_text1;
    private ImageView notification_img1, alarm_img1;
    private ConstraintLayout alarmAnimLayout, notificationAnimLayout;

    private SessionManagerSharedPref sharedPref;

    private String eatstartAlarmRingtone, breakFastAlarmRingtone, lunchAlarmRingtone, dinnerAlarmRingtone, startFastAlarmRingtone;
    private String eatstartNotificationRingtone, breakFastNotificationRingtone, lunchNotificationRingtone, dinnerNotificationRingtone, startFastNotificationRingtone;
    private String typeOfRingtoneSelected;
    /**
     * Default rhythm name, used only when neither a constructor nor the arguments Bundle supplies
     * one.
     */
    private String selectedNametoOpen = "eat / fast";
    private String dinnerAlarmString, lunchAlarmString, breakFastAlarmString, startFastAlarmString, eatstartAlarmString, muEatingWindow;
    RecyclerView recycler_ringtone;
    private Date dinnerAlarmDate, lunchAlarmDate, breakFastAlarmDate, startFastAlarmDate, eatstartAlarmDate;
    Ringtone ringtone;

    CircadianRingtoneAdapter adapter;

    private String eatstartNotificationString, breakFastNotificationString, lunchNotificationString, dinnerNotificationString, startFastNotificationString;
    private Date dinnerNotificationDate, lunchNotificationDate, breakFastNotificationDate, startFastNotificationDate, eatstartNotificationDate;
    private TextView circadianRingtoneLunch, circadianRingtoneStartFast, circadianRingtoneDinner, circadianRingtoneDayBreak, circadianRingtoneeatstart;

    private TextView customRingtoneLunch, customRingtoneStartFast, customRingtoneDinner, customRingtoneDayBreak, customRingtoneeatstart;
    private View extraView_Alarm, extraView_Noti;
    private TextView learndinneralarm, learnlunchalarm, learnbreakfastalarm, learneatstartalarm,learnstartfastalarm,learnPeakCongAlarm, learnPeakCong;
    private TextView learndinnernotification, learnlunchnotification, learnbreakfastnotification, learneatstartnotification,learnstartfastnotification;

    /**
     * Per-slot seek bar values, all starting at 0 until the settings set them.
     */
    private int seek_startfastalarm_int = 0, seek_startfastnotification_int = 0, seek_dinneralarm_int = 0, seek_dinnernotification_int = 0, seek_lunchalarm_int = 0, seek_lunchnotification_int = 0, seek_breakfastalarm_int = 0, seek_breakfastnotification_int = 0, seek_eatstartalarm_int = 0, seek_eatstartnotification_int = 0;
    private int dinnerTime, lunchTime, breakFastTime, startFastTime;
    private int dinnerNotificationTime, lunchNotificationTime, breakFastNotificationTime, startFastNotificationTIme;
    private int startEatingTime, dailyEatingTIme;
    private ImageView backBtn;
    private String stopeatigWindowTIme;
    private TextView eatingWindowTimeScreen;
    private String startEatingWindowTime;
    private String dailyEatingWindowTime;
    long id;
    private DatabaseHelper db;
    private int deviceWidth;
    public static RelativeLayout relativeLayout_eat;
    int thythmSelectedID;
    FragmentHandler fragmentHandler;
    private Context thisContext;
    int myselectedColorID;
    private String selectedString_="notification";
    /**
     * Default notification values per meal slot. Dinner and start fast start at 120 and the rest
     * at 0, so each slot is initialised separately rather than from one shared default.
     */
    private int notificationTimeeatstart = 0, notificationTimeBreakfast = 0, notificationTimeLunch = 0, notificationTimeDinner = 120, notificationTimeStartFast = 120;
    /**
     * Default alarm values per slot. Lunch starts at 60, dinner and start fast at 120, and eat
     * start and breakfast at 0.
     */
    private int alarmTimeeatstart = 0, alarmTimeBreakfast = 0, alarmTimeLunch = 60, alarmTimeDinner = 120, alarmTimeStartFast = 120;
    String eatStartConvTimee;
    private int startEatingValueInt =  60;
    private int dailyEatingValueInt =  180;
    private int addNewHoursD =  9;
    /**
     * The literal 00 is an octal zero in Java, so this is simply 0.
     */
    private int addNewMinD =  00;
    List<CircadianRingtoneData> circadianRingtoneData = new ArrayList<>();
    private List<RhythmSelectionContentDetail> rhythmsSelectionList = new ArrayList<>();
    private List<RhythmsSelection> rhythmsSelectionListDemoList = new ArrayList<>();
    String imageURlDemoList = "";
    List<SubCategoryDetailPage> subCategoryDetailPageList = new ArrayList<>();
    private String selectedTypeFromMyDay;
    /**
     * mainResID defaults to 46, but onViewCreated replaces it whenever arguments exist, even if
     * they lack "mainID".
     */
    private int mainResID = 46, counter = 0;

    public EatSection() {
    }

    /**
     * Values passed here live only in fields. When Android recreates the fragment it uses the
     * no-argument constructor, so they fall back to the field defaults unless they are also in the
     * arguments Bundle.
     */
    public EatSection(String selectedTypeNew, String selectedActualRhythmName) {
        selectedString_ = selectedTypeNew;
        selectedTypeFromMyDay = selectedTypeNew;
        selectedNametoOpen = selectedActualRhythmName;
    }

    /**
     * Same as the two-string constructor, plus the detail list and image URL. These also survive
     * recreation only through the defaults, since they are not put into the arguments.
     */
    public EatSection(String selectedTypeNew, String selectedActualRhythmName,
                      List<SubCategoryDetailPage> subCategoryDetailPageList, String imageURlDemoList
    ) {
        selectedString_ = selectedTypeNew;
        this.subCategoryDetailPageList = subCategoryDetailPageList;
        this.imageURlDemoList = imageURlDemoList;
        selectedTypeFromMyDay = selectedTypeNew;
        selectedNametoOpen = selectedActualRhythmName;
    }

    /**
     * Stores only "com.ncapdevi.sample.argsInstance". The non-null Bundle still makes
     * onViewCreated read "selectedType", "selectedActualRhythmName" and "mainID", which then
     * become null, null and 0.
     */
    public static EatSection newInstance(int someInt) {
        EatSection myFragment = new EatSection();

        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", someInt);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_eat_section, container, false);
        // The shared prefs, database helper and context are created here, before onViewCreated
        // runs init(), so init() can rely on them.
        sharedPref = SessionManagerSharedPref.getInstance();
        // Needs a non-null container, because container.getContext() throws a NullPointerException
        // when the fragment is inflated without a parent.
        db = new DatabaseHelper(container.getContext());
        fragmentHandler = new FragmentHandler();
        // The context is taken from the container rather than the fragment's own context.
        thisContext = container.getContext();

        return rootView;
    }

    public void onButtonPressed(Uri uri) {
        // With no listener attached, the press is silently dropped.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any arguments Bundle overrides what the constructors set, and missing keys become null
        // or 0. The read must happen before init() so that init() sees the final selection values.
        if (getArguments() != null) {
            selectedString_ = getArguments().getString("selectedType");
            selectedNametoOpen = getArguments().getString("selectedActualRhythmName");
            mainResID = getArguments().getInt("mainID");
        }
        init();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
