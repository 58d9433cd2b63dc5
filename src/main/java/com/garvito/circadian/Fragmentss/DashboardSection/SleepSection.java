/*
 * Drives the sleep settings screen: whether the wake time follows sunrise or a picked time,
 * whether sleep length is seasonal or fixed, and six reminders (devices off, bedtime and wake
 * time, each as alarm and as notification). init loads preferences into the inflated views, then
 * setAllTimings derives eating and reminder times from the stored bed and wake times and
 * reschedules stored rows through AlarmManager. User input arrives through onClick,
 * onProgressChanged, onCheckedChanged and onTouch and moves through setAlarmDetails or
 * setNotificationDetails, getUpdatedData and checkData into preferences, database rows keyed by
 * code and type, and scheduled broadcasts. onCreateView must run before init, which needs
 * sharedPref, db and rootView.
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
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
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
import com.garvito.circadian.Fragmentss.FragmentHandler;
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
import com.garvito.circadian.modal.Learn_Modal.ContentDetailPage;
import com.garvito.circadian.modal.Learn_Modal.RhythmSelectionContentDetail;
import com.garvito.circadian.modal.Learn_Modal.SubCategoryDetailPage;
import com.garvito.circadian.modal.MyDay;
import com.garvito.circadian.modal.RhythmsSelection;
import com.suke.widget.SwitchButton;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One instance fills every listener role: view clicks and built-in ringtone choices both arrive in
 * onClick overloads, seek bar moves in onProgressChanged, switch flips in onCheckedChanged, and
 * quota interception in onTouch. Each handler dispatches on the view ID, so a new control needs
 * both a registration (in clickEvents, init or callSwitchClicks) and a matching case in the
 * handler.
 */
public class SleepSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    /**
     * Creates a new instance of this fragment holding the given index in its arguments.
     *
     * @param index index stored in the arguments.
     * @return A new instance of fragment SleepSection.
     */

    public static SleepSection newInstance(int index) {
        // Built with the no-argument constructor, so the tab choice keeps "notification" and the
        // selection ID keeps 545. Because arguments now exist, onCreate and onViewCreated later
        // read keys that are absent here: selectedNametoOpen and selectedTypeFromMyDay become null
        // and mainResID becomes 0.
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", index);
        SleepSection fg = new SleepSection();
        fg.setArguments(args);
        return fg;
    }

    /**
     * Argument keys read back in onCreate, one per field: ARG_PARAM1 for selectedString_,
     * ARG_PARAM2 for selectedTypeFromMyDay, ARG_PARAM3 for selectedNametoOpen.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Static view references reassigned by every run of init, so they point at the views of the
     * most recently initialised instance. relativeLayout_sleep is the ringtone list overlay that
     * selectedring shows and also hands to the adapter.
     */
    public static ImageView closesleep;
    public static TextView donesleep;
    public static RelativeLayout relativeLayout_sleep;
    private int WakeTimeTime;
    CircadianRingtoneAdapter adapter;
    private ConstraintLayout alarmAnimLayout;
    private LinearLayout alarmBoxNotSelected;
    private LinearLayout alarmBoxSelected;
    private TextView alarmTxt;
    private ImageView backBtn;
    private ImageView backgroundOpa;
    private TextView bedtimeAlarmToggleTime;
    /**
     * Today-dated instants for the bedtime reminder. setNewData seeds both at the base time;
     * SelectDateAndTime replaces the alarm one and setNotificationDetails the notification one
     * with the offset time, and onCheckedChanged reads them to store the schedule text and build
     * the row.
     */
    private Date bedtimeDateAlarm;
    private Date bedtimeDateNotification;
    private ConstraintLayout bedtimeMainLayout;
    private ConstraintLayout bedtimeMainLayoutNotification;
    private ImageView bedtimeMinusImage;
    private ImageView bedtimeMinusImageNotification;
    private TextView bedtimeNotificationToggleTime;
    private TextView bedtimeOffsetAlarm;
    private TextView bedtimeOffsetNotification;
    private ImageView bedtimePlusImage;
    private ImageView bedtimePlusImageNotification;
    /**
     * Tone for the bedtime alarm: a URI string from the system picker, a path from Utils.ringpath
     * for a built-in tone, or the raw stored preference when init classes it as custom.
     * getUpdatedData and checkData pass it on when the alarm is scheduled.
     */
    private String bedtimeRingtoneAlarm;
    private String bedtimeRingtoneNotification;
    private SeekBar bedtimeSeekBarAlarm;
    private SeekBar bedtimeSeekBarNotification;
    private TextView bedtimeSeekBarTextVAlarm;
    private TextView bedtimeSeekBarTextVNotification;
    private ConstraintLayout bedtimeSmallLayout;
    private ConstraintLayout bedtimeSmallLayoutNotification;
    /**
     * Base bedtime text in the user's display format, rebuilt by setSleepData. The plus, minus and
     * seek bar handlers pass this string to setAlarmDetails as the time to shift, so setSleepData
     * must have run before any of those events.
     */
    private String bedtimeStringAlarm;
    private String bedtimeStringNotification;
    private SwitchButton bedtimeSwitchButtonAlarm;
    private SwitchButton bedtimeSwitchButtonNotification;
    private int bedtimeTime;
    private TextView cancelFixedTime;
    private TextView cancelSeekbarSeasonalTxt;
    private TextView circadianRingtoneBedTime;
    private TextView circadianRingtoneElec;
    private TextView circadianRingtoneWakeTime;
    private TextView customRingtoneBedTime;
    private TextView customRingtoneElec;
    private TextView customRingtoneWakeTime;
    private DatabaseHelper db;
    /**
     * Screen width in pixels from init. It is the max of the six marker bars and the width
     * argument of Utils.countDotss, countDotss_sleep and countDotss1, so their results are pixel
     * positions on those bars.
     */
    private int deviceWidth;
    private SimpleDateFormat df;
    private TextView endSleepTime;
    private TextView endTime;
    private RelativeLayout fixedSleepRL;
    private TextView fixedSleepTimeSet;
    private RelativeLayout fixedWakeTimeRL;
    private TextView fixedWakeTimeSet;
    private TextView fixedWakeTimeSet2;
    private TextView fixedsleepTxt;
    private TextView fixedwaketimeTxt;
    FragmentHandler fragmentHandler;
    /**
     * Holds the return value of the last updateSelectedNote or insertNote call made here.
     */
    long id;
    private TextView learnPeakCong;
    private TextView learnPeakCongAlarm;
    private TextView learnbedtimealarm;
    private TextView learnbedtimenotification;
    private TextView learnturnoffalarm;
    private TextView learnturnoffnotification;
    private TextView learnwaketimealarm;
    private TextView learnwaketimenotifcation;
    private LinearLayout linkWakeTimeAlert;
    private RelativeLayout linkWakeTimeRL;
    private ConstraintLayout linkWakeTimeSunriseMainLayout;
    private ConstraintLayout linkWakeTimeSunriseSmallLayout;
    private TextView linkWakeTimeTopText;
    private TextView linkwakeTimeON;
    private TextView linkwaketimeTxt;
    private OnFragmentInteractionListener mListener;
    private String mParam2;
    private ImageView minusSeekbarSeasonalTime;
    private ImageView moreBtn;
    int myselectedColorID;
    private TextView nothanksScrren3Txt;
    private ConstraintLayout notificationAnimLayout;
    private LinearLayout notificationBoxNotSelected;
    private LinearLayout notificationBoxSelected;
    private TextView notificationText;
    /**
     * Wake time picker wheels: np1 holds the hour 1 to 12, np2 the minute 0 to 59 and np3 the
     * am/pm index, 1 for am and 2 for pm. selectTimePickerr sets the ranges and the save___ case
     * of onClick reads all three.
     */
    private NumberPicker np1;
    private NumberPicker np2;
    private NumberPicker np3;
    private ImageView plusSeekbarSeasonalTime;
    RecyclerView recycler_ringtone;
    Ringtone ringtone;
    private View rootView;
    private TextView saveFixedTime;
    private TextView saveSeekbarSeasonalTxt;
    private SeekBar seasonalSeekbar;
    private ImageView seasonalSleepAlertImage;
    private TextView seasonalSleepAlertOnOff;
    private ConstraintLayout seasonalSleepMainLayout;
    private TextView seasonalSleepON;
    private RelativeLayout seasonalSleepRL;
    private ConstraintLayout seasonalSleepSmallLayout1;
    private ConstraintLayout seasonalSleepSmallLayout2;
    private ConstraintLayout seasonalSleepSmallLayout3;
    private ConstraintLayout seasonalSleepTopLayout1;
    private TextView seasonalTimeTop;
    private LinearLayout seasonalWakeTimeAlert;
    private TextView seasonalsleepTxt;
    /**
     * Marker bars, one per reminder, whose touches are consumed in allTouchEvents; only
     * setProgress calls in code move them, and setvisibilityChecked and the detail methods show or
     * hide them by offset.
     */
    private SeekBar seek_bedalarm;
    private SeekBar seek_bedtimenotification;
    private SeekBar seek_turnoffalarm;
    private SeekBar seek_turnoffnotification;
    private SeekBar seek_wakealarm;
    private SeekBar seek_wakenotification;
    private TextView seekbarSeasonalBedtimeTxt;
    private TextView seekbarSeasonalTimeTxt;
    private String selectTime;
    private SessionManagerSharedPref sharedPref;
    private TextView startSleepTime;
    private TextView startTime;
    private Context thisContext;
    private ConstraintLayout timePickerFixedLinkTime;
    private TextView turnOffAlarmToggleTime;
    /**
     * Today-dated instants for the devices-off reminder, filled the same way as the bedtime pair;
     * SelectDateAndTime writes the alarm one and setNotificationDetails the notification one.
     */
    private Date turnOffDateAlarm;
    private Date turnOffDateNotification;
    private ConstraintLayout turnOffElectronicsMainLayout;
    private ConstraintLayout turnOffElectronicsMainLayoutNotification;
    private ImageView turnOffElectronicsMinusImage;
    private ImageView turnOffElectronicsMinusImageNotification;
    private ImageView turnOffElectronicsPlusImage;
    private ImageView turnOffElectronicsPlusImageNotification;
    private ConstraintLayout turnOffElectronicsSmallLayout;
    private ConstraintLayout turnOffElectronicsSmallLayoutNotification;
    private int turnOffElectronicsTime;
    private TextView turnOffNotificationToggleTime;
    private TextView turnOffOffsetAlarm;
    private TextView turnOffOffsetNotification;
    /**
     * Tone for the devices-off alarm, set from the stored name in init, from the picker in
     * onActivityResult with request code 0, or from the built-in list through onClick with the
     * "turnoff" key.
     */
    private String turnOffRingtoneAlarm;
    private String turnOffRingtoneNotification;
    private SeekBar turnOffSeekBarAlarm;
    private SeekBar turnOffSeekBarNotification;
    private TextView turnOffSeekBarTextVAlarm;
    private TextView turnOffSeekBarTextVNotification;
    /**
     * Base devices-off text: the bedtime passed through setturnoff with 30, formatted for the
     * user's setting by setSleepData.
     */
    private String turnOffStringAlarm;
    private String turnOffStringNotification;
    private SwitchButton turnOffSwitchButtonAlarm;
    private SwitchButton turnOffSwitchButtonNotification;
    private String typeOfRingtoneSelected;
    private ImageView wakeTimMinusImage;
    private ImageView wakeTimMinusImageNotification;
    private ImageView wakeTimPlusImage;
    private ImageView wakeTimPlusImageNotification;
    private ImageView wakeTimeAlertImage;
    private TextView wakeTimeAlertOnOFF;
    /**
     * Today-dated instants for the wake reminder; setNewData fills them for both the "waketime"
     * and "wakeupnew" keys.
     */
    private Date wakeTimeDateAlarm;
    private Date wakeTimeDateNotification;
    private ConstraintLayout wakeTimeMainLayout;
    private ConstraintLayout wakeTimeMainLayoutNotification;
    private TextView wakeTimeOffsetAlarm;
    private TextView wakeTimeOffsetNotification;
    /**
     * Tone for the wake alarm; request code 2 in onActivityResult and the "waketime" key in the
     * built-in list both write it.
     */
    private String wakeTimeRingtoneAlarm;
    private String wakeTimeRingtoneNotification;
    private SeekBar wakeTimeSeekBarAlarm;
    private SeekBar wakeTimeSeekBarNotification;
    private TextView wakeTimeSeekBarTextVAlarm;
    private TextView wakeTimeSeekBarTextVNotification;
    private ConstraintLayout wakeTimeSmallLayout;
    private ConstraintLayout wakeTimeSmallLayoutNotification;
    /**
     * Base wake time text in the user's format, the time SelectDateAndTime and
     * setNotificationDetails shift for the wake rows.
     */
    private String wakeTimeStringAlarm;
    private String wakeTimeStringNotification;
    private SwitchButton wakeTimeSwitchButtonAlarm;
    private SwitchButton wakeTimeSwitchButtonNotification;
    private TextView waketimeAlarmToggleTime;
    private TextView waketimeNotificationToggleTime;
    private TextView yesScreen3Text;
    /**
     * Rhythm name handed to the detail page as selectedActualRhythmName by setClickEventsSet;
     * onViewCreated overwrites it from the arguments whenever they exist.
     */
    private String selectedNametoOpen = "sleep";
    /**
     * Sent as internalID by setClickEventsSet; onViewCreated replaces it with the mainID argument,
     * which reads as 0 when that key is absent.
     */
    private int mainResID = 47;
    /**
     * Chooses the tab that setAllData opens: "alarm" or "alarmSelected" in any letter case opens
     * alarms, every other value opens notifications.
     */
    private String selectedString_ = "notification";
    private List<RhythmSelectionContentDetail> rhythmsSelectionList = new ArrayList<>();
    private List<RhythmsSelection> rhythmsSelectionListDemoList = new ArrayList<>();
    /**
     * Offset seek bar positions in minutes. For the devices-off rows 240 is the neutral point, for
     * bedtime and wake time 60, and the label is the difference: a turn-off value of 255 reads
     * "+15min", a bedtime value of 45 reads "-15min". setAllTimings reloads all six from
     * preferences.
     */
    private int turnOffintValueAlarm = 240;
    private int bedtimeintValueAlarm = 60;
    private int wakeTimeintValueAlarm = 60;
    private int turnOffintValueNotification = 240;
    private int bedtimeintValueNotification = 60;
    private int wakeTimeintValueNotification = 60;
    /**
     * Displayed values for np3, whose range 1 to 2 maps 1 to "am" and 2 to "pm".
     */
    final String[] ampm = {"am", "pm"};
    /**
     * Seasonal duration seek bar value in minutes, moved in 15-minute steps and persisted by
     * setTextForData; init reloads it from preferences before the bar's listener is attached.
     */
    private int seekbarintValue = 120;
    List<CircadianRingtoneData> circadianRingtoneData = new ArrayList<>();
    int value = 0;
    int myselectionIDSleep = 545;
    List<SubCategoryDetailPage> subCategoryDetailPageList = new ArrayList<>();
    List<ContentDetailPage> contentDetailPageList = new ArrayList<>();
    String imageURlDemoList = "";
    private String selectedTypeFromMyDay;

    public SleepSection() {
        // Required empty public constructor
    }

    /**
     * The title is ignored; every field keeps its declared default.
     */
    public SleepSection(String title) {
        // Required empty public constructor
    }

    /**
     * Takes the tab choice, the My Day type, the rhythm name, the detail list and the image URL
     * from the caller. onCreate and onViewCreated run later and replace several of these when the
     * fragment also has arguments, so the values given here survive for a fragment without
     * arguments.
     */
    public SleepSection(String title, String myselectedNameDatabase, List<SubCategoryDetailPage> subCategoryDetailPageList, String imageURlDemoList, int myselectionIDSleep) {
        this.selectedString_ = title;
        this.subCategoryDetailPageList = subCategoryDetailPageList;
        this.imageURlDemoList = imageURlDemoList;
        this.selectedTypeFromMyDay = title;
        this.selectedNametoOpen = myselectedNameDatabase;
        // 545 is the "not given" value and falls back to 5
        if (myselectionIDSleep == 545) {
            this.myselectionIDSleep = 5;

        } else {
            this.myselectionIDSleep = myselectionIDSleep;

        }
    }

    /**
     * Callback for passing interactions from this fragment to its host.
     */
    public interface OnFragmentInteractionListener {

        /**
         * Receives the URI passed to onButtonPressed; the host activity becomes this listener in
         * onAttach if it implements the interface.
         */
        public void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString returns null for an absent key. So a fragment given arguments without
        // these keys loses the values passed to the constructor, except selectedString_, which
        // keeps its current value.
        if (getArguments() != null) {
            selectedString_ = getArguments().getString(ARG_PARAM1, selectedString_);
            selectedTypeFromMyDay = getArguments().getString(ARG_PARAM2);
            selectedNametoOpen = getArguments().getString(ARG_PARAM3);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_sleep_section, container, false);
        // The preference singleton and the database helper are created here, before onViewCreated,
        // because init reads both at once.
        sharedPref = SessionManagerSharedPref.getInstance();
        // The context comes from the container, so this expects the fragment to be placed in a
        // parent view; a null container would throw here.
        thisContext=container.getContext();

        db=new DatabaseHelper(container.getContext());
        fragmentHandler = new FragmentHandler();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When arguments exist, these keys are read again after onCreate and override whatever
        // onCreate or the constructor set. A missing "selectedType" keeps the current value, a
        // missing "selectedActualRhythmName" yields null, and a missing "mainID" yields 0 in place
        // of the default 47.
        if (getArguments() != null) {
            selectedString_ = getArguments().getString("selectedType", selectedString_);
            selectedNametoOpen=getArguments().getString("selectedActualRhythmName");
            mainResID = getArguments().getInt("mainID");
        }

        // init runs after inflation because every lookup in it goes through rootView.
        init();
    }

    private void init() {

        // onCreateView normally sets thisContext; the activity is a fallback used when it is still
        // null.
        if (thisContext == null)
            thisContext = getActivity();

         // These are static views of DashboardPage, so the host must be a DashboardPage already
         // laid out. The bottom bar colour set here returns to txt_clr in onPause and onDetach and
         // to wh_txt_color in onResume and onActivityResult.
         DashboardPage.myday_View.setVisibility(View.GONE);
            DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
        DashboardPage.learn_View.setVisibility(View.GONE);
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));

        // Stores this fixed value in string form as the learn ID preference, overwriting whatever
        // another screen stored there.
        myselectedColorID = 47;
        sharedPref.setLearnID(getActivity(), String.valueOf(myselectedColorID));


        // View lookups. Every later method reads these fields, so init finishes them before any
        // listener is registered, which happens in clickEvents, selectTimePickerr and the end of
        // init.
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

        // Hint texts at the top of the sunrise and seasonal panels, rewritten by the mode
        // selection methods.
        linkWakeTimeTopText = rootView.findViewById(R.id.alert_2);
        seasonalTimeTop = rootView.findViewById(R.id.alert_sleep_2);
        // The four mode rows: wake time linked to sunrise or fixed, and sleep duration seasonal or
        // fixed; the mode selection methods style whichever is chosen.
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

       // Overlay with the hour, minute and am/pm wheels, shown together with the dimming image
       // backgroundOpa while a fixed wake time is being edited.
       timePickerFixedLinkTime = (ConstraintLayout) rootView.findViewById(R.id.time_picker);
       backgroundOpa = (ImageView) rootView.findViewById(R.id.back_opacity);
       saveFixedTime = (TextView)rootView. findViewById(R.id.save___);
       cancelFixedTime = (TextView) rootView.findViewById(R.id.cancel___);
       // Alert icon and on/off text next to the wake and sleep settings; the selection methods
       // show the icon and write "off" in fixed modes, and hide it and write "on" in the sunrise
       // and seasonal modes.
       wakeTimeAlertImage=(ImageView)rootView.findViewById(R.id.alert_wake);
        seasonalSleepAlertImage=(ImageView)rootView.findViewById(R.id.alert_sleep_);
        wakeTimeAlertOnOFF=(TextView)rootView.findViewById(R.id.wake_on_off);
        seasonalSleepAlertOnOff=(TextView)rootView.findViewById(R.id.sleep_on_off);
       linkWakeTimeAlert=(LinearLayout)rootView.findViewById(R.id.link_wake_alert);
        seasonalWakeTimeAlert=(LinearLayout)rootView.findViewById(R.id.seasonal_sleep_alert);
        // Paired buttons per alarm tone: the custom one opens the system picker, the circadian one
        // the built-in list; the chosen one carries the highlighted background.
        customRingtoneElec = (TextView) rootView.findViewById(R.id.custom_turn_off_ele_alarm_ringtone);
        circadianRingtoneElec = (TextView) rootView.findViewById(R.id.circadian_turn_off_ele_alarm_ringtone);
        customRingtoneBedTime = (TextView) rootView.findViewById(R.id.custom_bedtime_alarm_ringtone);
        circadianRingtoneBedTime = (TextView) rootView.findViewById(R.id.circadian_bedtime_alarm_ringtone);
        customRingtoneWakeTime = (TextView) rootView.findViewById(R.id.custom_wake_time_alarm_ringtone);
        circadianRingtoneWakeTime = (TextView) rootView.findViewById(R.id.circadian_wake_time_alarm_ringtone);

        // Containers animated when the tabs change; setAlarmSelected slides the alarm one in.
        alarmAnimLayout = rootView.findViewById(R.id.alarm_anim_layout);
        notificationAnimLayout = rootView.findViewById(R.id.notification_anim_layout);

        // A stored name containing "media/", a dot or a slash is taken as a custom tone such as a
        // content URI from the system picker, and its string becomes the tone itself; any other
        // name is looked up in Utils.ringname to find its path. contains is called on the stored
        // name, so it must not be null.
        if (sharedPref.getDeviceOffRingtoneName(thisContext).contains("media/") || sharedPref.getDeviceOffRingtoneName(thisContext).contains(".") || sharedPref.getDeviceOffRingtoneName(thisContext).contains("/")) {
            customSelected(circadianRingtoneElec, customRingtoneElec, sharedPref.getDeviceOffRingtoneName(thisContext), turnOffRingtoneAlarm, "deviceoff");
        } else {
            circadianSelected(circadianRingtoneElec, customRingtoneElec, sharedPref.getDeviceOffRingtoneName(thisContext), turnOffRingtoneAlarm,"deviceoff");
        }

        if (sharedPref.getBedTimeRingtoneName(thisContext).contains("media/") || sharedPref.getBedTimeRingtoneName(thisContext).contains(".") || sharedPref.getBedTimeRingtoneName(thisContext).contains("/")) {
            customSelected(circadianRingtoneBedTime, customRingtoneBedTime, sharedPref.getBedTimeRingtoneName(thisContext), bedtimeRingtoneAlarm,"bed");
        } else {
            circadianSelected(circadianRingtoneBedTime, customRingtoneBedTime, sharedPref.getBedTimeRingtoneName(thisContext), bedtimeRingtoneAlarm, "bed");
        }

        if (sharedPref.getWakeTimeRingtoneName(thisContext).contains("media/") || sharedPref.getWakeTimeRingtoneName(thisContext).contains(".") || sharedPref.getWakeTimeRingtoneName(thisContext).contains("/")) {
            customSelected(circadianRingtoneWakeTime, customRingtoneWakeTime, sharedPref.getWakeTimeRingtoneName(thisContext), wakeTimeRingtoneAlarm, "wake");
        } else {
            circadianSelected(circadianRingtoneWakeTime, customRingtoneWakeTime, sharedPref.getWakeTimeRingtoneName(thisContext), wakeTimeRingtoneAlarm, "wake");
        }

        // Plus and minus buttons for the six offsets, five minutes per press, handled in onClick.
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


        // Interactive offset seek bars; their listeners are attached near the end of init, after
        // setAllTimings has set their progress.
        turnOffSeekBarAlarm = rootView.findViewById(R.id.seekbar_alarm_turn_off_ele);
        bedtimeSeekBarAlarm = rootView.findViewById(R.id.seekbar_alarm_bedtime);
        wakeTimeSeekBarAlarm = rootView.findViewById(R.id.seekbar_alarm_wake_time);
        turnOffSeekBarNotification = rootView.findViewById(R.id.seekbar_notification_turn_off_ele);
        bedtimeSeekBarNotification = rootView.findViewById(R.id.seekbar_notification_bedtime);
        wakeTimeSeekBarNotification = rootView.findViewById(R.id.seekbar_notification_wake_time);

        // Reminder switches. setAllTimings restores their checked state, and callSwitchClicks
        // decides, by subscription state and stored counts, whether each gets the change listener
        // or the touch interceptor.
        turnOffSwitchButtonAlarm = rootView.findViewById(R.id.turn_off_ele_alarm_toggle);
        bedtimeSwitchButtonAlarm = rootView.findViewById(R.id.bedtime_alarm_toggle);
        wakeTimeSwitchButtonAlarm = rootView.findViewById(R.id.wake_time_alarm_toggle);
        turnOffSwitchButtonNotification = rootView.findViewById(R.id.turn_off_ele_notification_toggle);
        bedtimeSwitchButtonNotification = rootView.findViewById(R.id.bedtime_notification_toggle);
        wakeTimeSwitchButtonNotification = rootView.findViewById(R.id.wake_time_notification_toggle);

        // Seek bar labels such as "+15min"; setvisibilityChecked and the detail methods copy them
        // into the collapsed rows.
        turnOffSeekBarTextVAlarm = rootView.findViewById(R.id.seekbar_turn_off_ele_alarm_time);
        bedtimeSeekBarTextVAlarm = rootView.findViewById(R.id.seekbar_bedtime_alarm_time);
        wakeTimeSeekBarTextVAlarm = rootView.findViewById(R.id.seekbar_wake_time_alarm_time);
        turnOffSeekBarTextVNotification = (TextView) rootView.findViewById(R.id.seekbar_turn_off_ele_notification_time);
        bedtimeSeekBarTextVNotification = rootView.findViewById(R.id.seekbar_bedtime_notification_time);
        wakeTimeSeekBarTextVNotification = rootView.findViewById(R.id.seekbar_wake_time_notification_time);

        // Seasonal duration editor: the value label, the bedtime preview line, cancel and save,
        // the yes and no-thanks choices of the follow-up panel, and the 15-minute minus and plus
        // buttons.
        seekbarSeasonalTimeTxt=rootView.findViewById(R.id.time_selected_lng_sleep);
        seekbarSeasonalBedtimeTxt=rootView.findViewById(R.id.wake_time_lng_sleep);
        cancelSeekbarSeasonalTxt= rootView.findViewById(R.id.cancel_);
        saveSeekbarSeasonalTxt= rootView.findViewById(R.id.save_);
        nothanksScrren3Txt = rootView.findViewById(R.id.no_thanks_);
        yesScreen3Text = rootView.findViewById(R.id.yes_);
        minusSeekbarSeasonalTime=rootView.findViewById(R.id.minus_lng_sleep);
        plusSeekbarSeasonalTime= rootView.findViewById(R.id.plus_lng_sleep);

        seasonalSeekbar = rootView.findViewById(R.id.long_sleep_seek);
        // Sets the step for key-driven changes to 15; onProgressChanged also rounds drag values
        // down to a multiple of 15, so 128 becomes 120.
        seasonalSeekbar.incrementProgressBy(15);

       // Static buttons registered in clickEvents alongside the other controls.
       donesleep  = rootView.findViewById(R.id.done);
        closesleep = rootView.findViewById(R.id.close);
       // Vertical list of built-in tones, filled by selectedring when a circadian tone button is
       // tapped.
       recycler_ringtone = rootView.findViewById(R.id.recycler_ringtone);
       recycler_ringtone.setLayoutManager(new LinearLayoutManager(thisContext));
       recycler_ringtone.setItemAnimator(new DefaultItemAnimator());

          relativeLayout_sleep = rootView.findViewById(R.id.relativeLayout_circ);
        // Offset labels on the collapsed reminder rows, copied from the seek bar labels and hidden
        // when they read zero minutes in any sign.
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


        // Learn links; each opens the detail page through setClickEventsSet.
        learnturnoffalarm = rootView.findViewById(R.id.learn_turn_off_ele_);
        learnbedtimealarm = rootView.findViewById(R.id.learn_bedtime_);
        learnwaketimealarm = rootView.findViewById(R.id.learn_wake_time_);
        learnturnoffnotification = rootView.findViewById(R.id.learn_turn_off_ele_notification);
        learnbedtimenotification = rootView.findViewById(R.id.learn_bedtime_notification);
        learnwaketimenotifcation = rootView.findViewById(R.id.learn_wake_time_notification);
        // Marker bars for the six reminders; allTouchEvents locks them and setAllTimings positions
        // them.
        seek_turnoffalarm = rootView.findViewById(R.id.seek_turnoffalarm);
                    seek_bedalarm = rootView.findViewById(R.id.seek_bedalarm);
                    seek_wakealarm = rootView.findViewById(R.id.seek_wakealarm);
                    seek_turnoffnotification = rootView.findViewById(R.id.seek_turnoffnotification);
                    seek_bedtimenotification = rootView.findViewById(R.id.seek_bedtimenotification);
                    seek_wakenotification = rootView.findViewById(R.id.seek_wakenotification);

        // Reads the real display size through the host activity's window manager, so getContext
        // must return an Activity here. On a screen 1080 pixels wide every marker bar spans 0 to
        // 1080.
        DisplayMetrics displayMetrics=new DisplayMetrics();
        ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        deviceWidth=width;
        seek_turnoffalarm.setMax(width);
        seek_bedalarm.setMax(width);
        seek_wakealarm.setMax(width);
        seek_turnoffnotification.setMax(width);
        seek_bedtimenotification.setMax(width);
        seek_wakenotification.setMax(width);

        // Locks the marker bars against touch before they are positioned below.
        allTouchEvents();

        // Both branches end in the same choice, made by the wake time alert flag: false links the
        // wake time to sunrise, true keeps the fixed time. setLinkSelection changes anything only
        // while its label reads "off", and setFixedTimeSelection only while the fixed row still
        // shows its unselected label, so a repeated call does nothing.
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
    // The fixed wake row shows the saved manual time, or the current wake time in 24-hour form
    // while none is saved, formatted for the user's setting; with a 12-hour setting "18:30" goes
    // through convert12Hour.
    String waketiem = "";
                if("".equals(sharedPref.getwakeManualTime(thisContext))) {
                    waketiem = Utils.convert24Hour(sharedPref.getWakeTime(thisContext));
                }
                else{
                    waketiem = sharedPref.getwakeManualTime(thisContext);
                }
                Log.e("waketieme232,",waketiem);
                if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")) {
                    fixedWakeTimeSet2.setText(waketiem);
                } else {
                    fixedWakeTimeSet2.setText(Utils.convert12Hour(waketiem));
                }


        // The same flag-based choice runs again here under the wake-up method test; "cando" is the
        // value setLinkSelection stores and "self" the one setFixedTimeSelection stores.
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


        // Sleep alert true means the fixed duration mode: the edited duration fills both labels.
        // False means seasonal mode: the labels show the edited duration, or the computed seasonal
        // one while no edit is stored. Each branch then re-applies its mode styling, which writes
        // the same flag back.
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

        // Recomputes every derived time, reschedules stored rows and restores switches and seek
        // bars while their listeners are still absent, so the restore triggers no callbacks.
        setAllTimings("new");

                    // setSleepData prepares the base strings and Dates that plus, minus and seek
                    // bar events shift; setAllTimings already called it once. A ParseException is
                    // logged and the fields keep what they held.
                    try {
                        setSleepData();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
    // Restores the seasonal bar before clickEvents attaches its listener, so this setProgress does
    // not reach setTextForData, which would rewrite the bedtime.
    seekbarintValue = sharedPref.getseasonalSleepDurationTimeInt(thisContext);
    seasonalSeekbar.setProgress(seekbarintValue);
        clickEvents();
        selectTimePickerr();
        // Attached only now, after setAllTimings set their progress; attaching them earlier would
        // send that restore through setAlarmDetails and setNotificationDetails and reschedule
        // every reminder.
        turnOffSeekBarAlarm.setOnSeekBarChangeListener(this);
        bedtimeSeekBarAlarm.setOnSeekBarChangeListener(this);
        wakeTimeSeekBarAlarm.setOnSeekBarChangeListener(this);
        turnOffSeekBarNotification.setOnSeekBarChangeListener(this);
        bedtimeSeekBarNotification.setOnSeekBarChangeListener(this);
        wakeTimeSeekBarNotification.setOnSeekBarChangeListener(this);

        Log.e("alarm",",,.."+sharedPref.getTotalAlarmCount(thisContext));

        Log.e("notttt",",,.."+sharedPref.getTotalNotificationCount(thisContext));

        // Last step, because the switch listeners or touch interceptors it installs must not see
        // the setChecked calls made during setAllTimings.
        callSwitchClicks();
    }

    // Wires the switch listeners according to the subscription and free trial state.
    private void callSwitchClicks() {
        // Trial ended without subscription: setAlarmNotification compares the alarm count with 0
        // and the notification count with 1. Trial running: 1 and 6. Any subscription: every
        // switch gets the change listener directly. These numbers mirror the quotas computed in
        // onCheckedChanged.
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) { // If Trial Ended.
            setAlarmNotification(1,0);
      }else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            setAlarmNotification(6,1);

        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0 ) {
            turnOffSwitchButtonAlarm.setOnCheckedChangeListener(this);
            bedtimeSwitchButtonAlarm.setOnCheckedChangeListener(this);
            wakeTimeSwitchButtonAlarm.setOnCheckedChangeListener(this);

            turnOffSwitchButtonNotification.setOnCheckedChangeListener(this);
            bedtimeSwitchButtonNotification.setOnCheckedChangeListener(this);
            wakeTimeSwitchButtonNotification.setOnCheckedChangeListener(this);
        }
    }

    /**
     * value is the notification quota and value1 the alarm quota. When the stored count of a type
     * equals its quota, each switch of that type goes through setSelectedType; otherwise every
     * switch of that type gets the change listener and loses any touch interceptor.
     */
    private void setAlarmNotification(int value,int value1){
        Log.e("alarm", ",,6111.." + sharedPref.getTotalAlarmCount(thisContext));
        Log.e("notttt", ",,.." + sharedPref.getTotalNotificationCount(thisContext));
        if (db.getAllNotification("alarm") == value1) {
            setSelectedType(turnOffSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
            setSelectedType(bedtimeSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
            setSelectedType(wakeTimeSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);

        }else
        {
            Log.e("asewttwtw", "dd546");
            turnOffSwitchButtonAlarm.setOnCheckedChangeListener(this);
            bedtimeSwitchButtonAlarm.setOnCheckedChangeListener(this);
            wakeTimeSwitchButtonAlarm.setOnCheckedChangeListener(this);



            turnOffSwitchButtonAlarm.setOnTouchListener(null);
            bedtimeSwitchButtonAlarm.setOnTouchListener(null);
            wakeTimeSwitchButtonAlarm.setOnTouchListener(null);

        }

        // Notification
        if (db.getAllNotification("notification") == value) {
            // Same per-switch treatment for the notification switches when their count equals the
            // notification quota.
            setSelectedType(turnOffSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
            setSelectedType(bedtimeSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
            setSelectedType(wakeTimeSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
        } else {
            Log.e("asewttwtw", "dd546");
            turnOffSwitchButtonNotification.setOnCheckedChangeListener(this);
            bedtimeSwitchButtonNotification.setOnCheckedChangeListener(this);
            wakeTimeSwitchButtonNotification.setOnCheckedChangeListener(this);


            turnOffSwitchButtonNotification.setOnTouchListener(null);
            bedtimeSwitchButtonNotification.setOnTouchListener(null);
            wakeTimeSwitchButtonNotification.setOnTouchListener(null);

        }
    }


    /**
     * The checked state alone decides. A checked switch keeps the change listener so it can still
     * be turned off; an unchecked one loses it and routes touches to onTouch, which opens the
     * restricted page instead of toggling.
     */
    private void setSelectedType(SwitchButton switchButton, int count, int checkCount) {

        if (switchButton.isChecked()) {
            Log.e("which...", "528");
            switchButton.setOnCheckedChangeListener(this); //enable
            switchButton.setOnTouchListener(null);
        } else {
            Log.e("which...", "529else");
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setOnTouchListener(this); // intercept
        }


    }

    /**
     * Syncs each checked reminder's row with its state: copies the seek bar label into the
     * collapsed row, hides that copy when it reads 0min, -0min or +0min, and places or hides the
     * marker by offset. Rows whose switch is off are left as they are.
     */
    private void setvisibilityChecked() {


        if (turnOffSwitchButtonAlarm.isChecked()) {

            turnOffOffsetAlarm.setText(turnOffSeekBarTextVAlarm.getText().toString());

            if (turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                    turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {

                turnOffOffsetAlarm.setVisibility(View.GONE);
            }else{
                turnOffOffsetAlarm.setVisibility(View.VISIBLE);
            }

            // Turn-off markers: values from 215 up to 269 mirror the progress as 60 minus it plus
            // the converted 27 dp and show; below 215 they hide; 270 and up show unchanged. So 230
            // is mirrored, 200 hidden and 280 shown where it was placed.
            if (turnOffintValueAlarm >= 220 - 5 && turnOffintValueAlarm < 270) {
                seek_turnoffalarm.setProgress(60 - seek_turnoffalarm.getProgress() + Utils.convertTOdp(27, thisContext));
                seek_turnoffalarm.setVisibility(View.VISIBLE);
            } else if (turnOffintValueAlarm <220 ) {
                seek_turnoffalarm.setVisibility(View.GONE);
            } else {
                seek_turnoffalarm.setVisibility(View.VISIBLE);
            }

        }

        if (bedtimeSwitchButtonAlarm.isChecked()) {

            bedtimeOffsetAlarm.setText(bedtimeSeekBarTextVAlarm.getText().toString());

            if (bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                    bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                bedtimeOffsetAlarm.setVisibility(View.GONE);
            }else{
                bedtimeOffsetAlarm.setVisibility(View.VISIBLE);
            }

            // Bedtime markers use the same three bands on 15 to 59, below 15, and 60 upward: 45 is
            // mirrored, 10 hidden and 60 shown unchanged.
            if (bedtimeintValueAlarm >= 20 - 5 && bedtimeintValueAlarm < 60) {
                seek_bedalarm.setProgress(60 - seek_bedalarm.getProgress() + Utils.convertTOdp(27, thisContext));
                seek_bedalarm.setVisibility(View.VISIBLE);
            }else if (bedtimeintValueAlarm < 20) {
                seek_bedalarm.setVisibility(View.GONE);
            } else {
                seek_bedalarm.setVisibility(View.VISIBLE);
            }

        }

        if (wakeTimeSwitchButtonAlarm.isChecked()) {

            wakeTimeOffsetAlarm.setText(wakeTimeSeekBarTextVAlarm.getText().toString());

            if (wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                    wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                wakeTimeOffsetAlarm.setVisibility(View.GONE);
            }else{
                wakeTimeOffsetAlarm.setVisibility(View.VISIBLE);
            }

            // Wake markers above 60 up to 100 move right by (value minus 60) times 2 dp, then a
            // separate check hides any value above 80. So 70 shifts by 20 dp and shows, while 90
            // shifts by 60 dp but ends hidden.
            if (wakeTimeintValueAlarm > 60 && wakeTimeintValueAlarm <= 100) {
                seek_wakealarm.setProgress(seek_wakealarm.getProgress() + Utils.convertTOdp((wakeTimeintValueAlarm - 60) * 2, thisContext));
                seek_wakealarm.setVisibility(View.VISIBLE);
            }
            if (wakeTimeintValueAlarm > 80) {
                seek_wakealarm.setVisibility(View.GONE);
            } else {
                seek_wakealarm.setVisibility(View.VISIBLE);
            }


        }

        if (turnOffSwitchButtonNotification.isChecked()) {

            turnOffOffsetNotification.setText(turnOffSeekBarTextVNotification.getText().toString());
            // This row hides its marker first; only the band checks below make it visible again.
            seek_turnoffnotification.setVisibility(View.GONE);

            if (turnOffOffsetNotification.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("-0min") ||
                    turnOffOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                turnOffOffsetNotification.setVisibility(View.GONE);
            }else{
                turnOffOffsetNotification.setVisibility(View.VISIBLE);
            }

            if (turnOffintValueNotification >= 220 - 5 && turnOffintValueNotification < 270) {
                // Before the mirror, a progress under 55 is first raised by the converted 27 dp,
                // so the mirror starts from the adjusted value.
                if (seek_turnoffnotification.getProgress() < 60 - 5) {
                    seek_turnoffnotification.setProgress(seek_turnoffnotification.getProgress() + Utils.convertTOdp(27, thisContext));
                }
                seek_turnoffnotification.setProgress(60 - seek_turnoffnotification.getProgress() + Utils.convertTOdp(27, thisContext));
                seek_turnoffnotification.setVisibility(View.VISIBLE);
            } else if (turnOffintValueNotification <220 ) {
                seek_turnoffnotification.setVisibility(View.GONE);
            } else {
                seek_turnoffnotification.setVisibility(View.VISIBLE);
            }

        }

        if (bedtimeSwitchButtonNotification.isChecked()) {

            bedtimeOffsetNotification.setText(bedtimeSeekBarTextVNotification.getText().toString());

            if (bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") ||
                    bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                bedtimeOffsetNotification.setVisibility(View.GONE);
            }else{
                bedtimeOffsetNotification.setVisibility(View.VISIBLE);
            }

            if (bedtimeintValueNotification >= 20 - 5 && bedtimeintValueNotification < 60) {
                seek_bedtimenotification.setProgress(60 - seek_bedtimenotification.getProgress() + Utils.convertTOdp(27, thisContext));
                seek_bedtimenotification.setVisibility(View.VISIBLE);
            }else if (bedtimeintValueNotification < 20) {
                seek_bedtimenotification.setVisibility(View.GONE);
            } else {
                seek_bedtimenotification.setVisibility(View.VISIBLE);
            }

        }

        if (wakeTimeSwitchButtonNotification.isChecked()) {

            wakeTimeOffsetNotification.setText(wakeTimeSeekBarTextVNotification.getText().toString());

            if (wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") ||
                    wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                wakeTimeOffsetNotification.setVisibility(View.GONE);
            }else{
                wakeTimeOffsetNotification.setVisibility(View.VISIBLE);
            }

            // Unlike the wake alarm row, the shift band here ends at 80, the same value above
            // which the marker hides.
            if (wakeTimeintValueNotification > 60 && wakeTimeintValueNotification <= 80) {
                seek_wakenotification.setProgress(seek_wakenotification.getProgress() +
                        Utils.convertTOdp((wakeTimeintValueNotification - 60) * 2, thisContext));
                seek_wakenotification.setVisibility(View.VISIBLE);
            }
            if (wakeTimeintValueNotification > 80) {
                seek_wakenotification.setVisibility(View.GONE);
            } else {
                seek_wakenotification.setVisibility(View.VISIBLE);
            }

        }

    }

    // Seek bars consume all touches so the user cannot drag them.
    private void allTouchEvents() {
        seek_turnoffalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch, so the bar cannot be moved by hand;
                // setProgress calls in code are its only input.
                return true;
            }
        });

        seek_bedalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        seek_wakealarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        seek_turnoffnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        seek_bedtimenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        seek_wakenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    // Recomputes the eating window and the sleep alarm/notification times from the saved
    // bed and wake times, then refreshes the sleep views, seek bars and switches.
    private void setAllTimings(String Alarmtime) {


        // Start of eating is the wake time plus StartEatingDiff split at its colon into hours and
        // minutes: "1:30" adds 1 hour and 30 minutes. A diff string without a colon makes
        // substring throw here.
        sharedPref.setstartEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                (Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(getActivity()).indexOf(":")))),
                (Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length())))));


        // End of eating is the new start plus StopEatingDiff read the same way, so this must
        // follow the start update.
        sharedPref.setstopEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(getActivity()),
                (Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(0, sharedPref.getStopEatingDiff(getActivity()).indexOf(":")))),
                (Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(sharedPref.getStopEatingDiff(getActivity()).indexOf(":") + 1, sharedPref.getStopEatingDiff(getActivity()).length())))));


        // Stores the span between the two eating times as Utils.setCaldiff computes it.
        sharedPref.setStartStopInterval(getActivity(), Utils.setCaldiff(sharedPref.getstartEatingTime(getActivity()), sharedPref.getstopEatingTime(getActivity())));

        // Decides the fasting alert: a five-character stop time is compared as it stands and any
        // other is first run through convert24Hour. When Utils.findBooleanPeakExe returns true
        // against the 24-hour bedtime the alert is switched off, otherwise on.
        if (sharedPref.getstopEatingTime(thisContext).length() == 5) {
            if (Utils.findBooleanPeakExe(sharedPref.getstopEatingTime(thisContext),
                    Utils.convert24Hour(sharedPref.getBedTime(thisContext)))) {
                sharedPref.setEatFastAlert(thisContext, false);
            } else {
                sharedPref.setEatFastAlert(thisContext, true);
            }
        } else {
            if (Utils.findBooleanPeakExe(Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext)),
                    Utils.convert24Hour(sharedPref.getBedTime(thisContext)))) {
                sharedPref.setEatFastAlert(thisContext, false);
            } else {
                sharedPref.setEatFastAlert(thisContext, true);
            }
        }


        sharedPref.setstartEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                (Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":")))),
                (Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length())))));


        sharedPref.setstopEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(getActivity()),
                (Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")))),
                (Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(getActivity()).length())))));


        sharedPref.setStartStopInterval(getActivity(), Utils.setCaldiff(sharedPref.getstartEatingTime(getActivity()), sharedPref.getstopEatingTime(getActivity())));


        // Each fetched row is inserted at index 0, so get(0) below reads the row just fetched.
        List<MyDay> notesList = new ArrayList<>();
        MyDay day = null;
        // With the or, the block runs for any non-null list, empty or not.
        if (db.getAllNotes().size() > 0 || db.getAllNotes() != null) {


            // Devices-off alarm row, code 7, exists: the new base is the bedtime passed through
            // setturnoff with 30, and newSlectionType applies the row's stored difference, so the
            // user's offset survives a bedtime change.
            if (db.CheckIsDataAlreadyInDBorNot(7, "alarm")) {
                day = db.getNote(7L, "alarm");


                notesList.add(0, day);


                // The shifted time goes back into the row with the new base as its subtitle, the
                // pair from which the next difference is measured.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(
                        sharedPref.getBedTime(thisContext)), 30), notesList.get(0).getDiffer_time())),
                        "", 7, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(
                                sharedPref.getBedTime(thisContext)), 30), notesList.get(0).getDiffer_time()))),
                        setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));

                // The schedule preference gets the same shifted time; setAllTimings shows it in
                // the toggle label further down.
                sharedPref.setElectAlarmScheduleTime(thisContext, Utils.convert12Hour(
                        Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30),
                                notesList.get(0).getDiffer_time())));


                // Cancels and reschedules the code-7 alarm at the new time with the row's names
                // and tone.
                deleteAndUpdateData(notesList.get(0).getSelectedActualRhythmName(),
                        notesList.get(0).getSelectedRhythmName(),
                        7, sharedPref.getElectAlarmScheduleTime(thisContext), notesList.get(0).getSelected_ringtone(), "alarm");
            } else {

                // No stored row: the schedule time falls back to the unshifted base and the stored
                // offset to the neutral 240, so the seek bar later reads 0min.
                if (sharedPref.getElectAlarmScheduleTime(thisContext) != "") {
                    sharedPref.setElectAlarmScheduleTime(thisContext, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
                    turnOffintValueAlarm = 240;
                    sharedPref.setElectAlarmScheduleTimeInt(thisContext, 240);
                }

            }


            // Same update for the devices-off notification row; alarm and notification rows share
            // code 7 and are told apart by type.
            if (db.CheckIsDataAlreadyInDBorNot(7, "notification")) {
// turn off electronics notification

                day = db.getNote(7L, "notification");
                notesList.add(0, day);


                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(
                        sharedPref.getBedTime(thisContext)), 30), notesList.get(0).getDiffer_time())),
                        "", 7, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(
                                sharedPref.getBedTime(thisContext)), 30), notesList.get(0).getDiffer_time()))),
                        setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));


                sharedPref.setElectNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), notesList.get(0).getDiffer_time())));


                deleteAndUpdateData(notesList.get(0).getSelectedActualRhythmName(),
                        notesList.get(0).getSelectedRhythmName(),
                        7, sharedPref.getElectNotificationScheduleTime(thisContext), notesList.get(0).getSelected_ringtone(), "notification");
            } else {
                if (sharedPref.getElectNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setElectNotificationScheduleTime(thisContext, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
                    turnOffintValueNotification = 240;
                    sharedPref.setElectNotificationScheduleTimeInt(thisContext, 240);
                }

            }


            // Bedtime rows, code 8, use the bedtime itself as base; the fallback offset is the
            // neutral 60.
            if (db.CheckIsDataAlreadyInDBorNot(8, "alarm")) {
// bed time alarm

                day = db.getNote(8L, "alarm");
                notesList.add(0, day);

                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), notesList.get(0).getDiffer_time())),
                        "", 8, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), notesList.get(0).getDiffer_time()))),
                        sharedPref.getBedTime(thisContext));

                sharedPref.setBedtiemAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), notesList.get(0).getDiffer_time())));


                deleteAndUpdateData(notesList.get(0).getSelectedActualRhythmName(), notesList.get(0).getSelectedRhythmName(),
                        8, sharedPref.getBedtiemAlarmScheduleTime(thisContext), notesList.get(0).getSelected_ringtone(), "alarm");

            } else {
                // Without a bedtime alarm row the schedule time resets to the bedtime and the
                // offset to 60.
                if (sharedPref.getBedtiemAlarmScheduleTime(thisContext) != "") {
                    sharedPref.setBedtiemAlarmScheduleTime(thisContext, sharedPref.getBedTime(thisContext));
                    bedtimeintValueAlarm = 60;
                    sharedPref.setBedtiemAlarmScheduleTimeInt(thisContext, 60);
                }
            }


            // Bedtime notification row, same base and the same fallback pattern.
            if (db.CheckIsDataAlreadyInDBorNot(8, "notification")) {

// bed time notification
                day = db.getNote(8L, "notification");
                notesList.add(0, day);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), notesList.get(0).getDiffer_time())),
                        // converted time
                        "", 8, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), notesList.get(0).getDiffer_time()))), sharedPref.getBedTime(thisContext));

                sharedPref.setBedtiemNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), notesList.get(0).getDiffer_time())));

                deleteAndUpdateData(notesList.get(0).getSelectedActualRhythmName(), notesList.get(0).getSelectedRhythmName(),
                        8, sharedPref.getBedtiemNotificationScheduleTime(thisContext), notesList.get(0).getSelected_ringtone(), "notification");
            } else {

                if (sharedPref.getBedtiemNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setBedtiemNotificationScheduleTime(thisContext, sharedPref.getBedTime(thisContext));
                    bedtimeintValueNotification = 60;
                    sharedPref.setBedtiemNotificationScheduleTimeInt(thisContext, 60);
                }
            }


            // Wake rows, code 9, use the wake time as base and reschedule at the shifted time just
            // computed.
            if (db.CheckIsDataAlreadyInDBorNot(9, "alarm")) {
                //wake time alarm
                day = db.getNote(9L, "alarm");

                notesList.add(0, day);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time())),
                        "", 9, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time()))), sharedPref.getWakeTime(thisContext));

                sharedPref.setWaketimeAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time())));

                deleteAndUpdateData(notesList.get(0).getSelectedActualRhythmName(), notesList.get(0).getSelectedRhythmName(),
                        9, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time())),
                        notesList.get(0).getSelected_ringtone(), "alarm");


            } else {
                // Without a wake alarm row the schedule time resets to the wake time and the
                // offset to 60.
                if (sharedPref.getWaketimeAlarmScheduleTime(thisContext) != "") {
                    sharedPref.setWaketimeAlarmScheduleTime(thisContext, sharedPref.getWakeTime(thisContext));
                    wakeTimeintValueAlarm = 60;
                    sharedPref.setWaketimeAlarmScheduleTimeInt(thisContext, 60);
                }
            }


            // Wake notification row follows the same steps with the notification type.
            if (db.CheckIsDataAlreadyInDBorNot(9, "notification")) {
//wake time notification
                day = db.getNote(9L, "notification");

                notesList.add(0, day);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time())),
                        "", 9, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time()))), sharedPref.getWakeTime(thisContext));

                sharedPref.setWaketimeNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time())));

                deleteAndUpdateData(notesList.get(0).getSelectedActualRhythmName(), notesList.get(0).getSelectedRhythmName(),
                        9, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time())),
                        notesList.get(0).getSelected_ringtone(), "notification");


            } else {
                if (sharedPref.getWaketimeNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setWaketimeNotificationScheduleTime(thisContext, sharedPref.getWakeTime(thisContext));
                    wakeTimeintValueNotification = 60;
                    sharedPref.setWaketimeNotificationScheduleTimeInt(thisContext, 60);
                }
            }

            // Rows of other sections are derived from the wake time or eating window, so they move
            // too whenever this runs.
            setOtherData(day, notesList);

        }

        // Header times: the 24-hour setting converts the stored 12-hour strings, otherwise they
        // are shown as stored.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

            startSleepTime.setText(Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            endSleepTime.setText(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));
        } else {
            startSleepTime.setText((sharedPref.getBedTime(thisContext)));
            endSleepTime.setText((sharedPref.getWakeTime(thisContext)));
        }
        // Each toggle label shows the stored schedule time when there is one, else the base time.
        // The devices-off marker is placed by Utils.countDotss over the bed and wake times plus
        // the converted 27 dp.
        if (sharedPref.getElectNotificationScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                turnOffNotificationToggleTime.setText(Utils.convert24Hour(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30)));
            } else {

                turnOffNotificationToggleTime.setText(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
            }

            // Without a stored schedule time the marker uses the setturnoff base, the same value
            // the label shows.
            seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));


        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                turnOffNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getElectNotificationScheduleTime(thisContext)));
            } else {
                turnOffNotificationToggleTime.setText((sharedPref.getElectNotificationScheduleTime(thisContext)));
            }

            seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getElectNotificationScheduleTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));


        }

        // Bedtime labels use the bedtime or its stored schedule; the marker comes from
        // countDotss_sleep plus the converted 27 dp.
        if (sharedPref.getBedtiemNotificationScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                bedtimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            } else {
                bedtimeNotificationToggleTime.setText((sharedPref.getBedTime(thisContext)));
            }

            seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth, sharedPref.getBedTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));


        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                bedtimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getBedtiemNotificationScheduleTime(
                        thisContext)));
            } else {
                bedtimeNotificationToggleTime.setText((sharedPref.getBedtiemNotificationScheduleTime(
                        thisContext)));
            }

            seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth,
                    sharedPref.getBedtiemNotificationScheduleTime(thisContext),
                    sharedPref.getBedTime(thisContext),
                    sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));

        }


        // Wake labels use the wake time or its stored schedule; the marker comes from countDotss1
        // minus the converted 27 dp.
        if (sharedPref.getWaketimeNotificationScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

                waketimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));
            } else {
                waketimeNotificationToggleTime.setText(sharedPref.getWakeTime(thisContext));
            }

            seek_wakenotification.setProgress((Utils.countDotss1(deviceWidth, sharedPref.getWakeTime(thisContext),
                    sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))
            ) - Utils.convertTOdp(27, thisContext));


        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                waketimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getWaketimeNotificationScheduleTime(thisContext)));
            } else {
                waketimeNotificationToggleTime.setText((sharedPref.getWaketimeNotificationScheduleTime(thisContext)));
            }

            seek_wakenotification.setProgress((Utils.countDotss1(deviceWidth,
                    sharedPref.getWaketimeNotificationScheduleTime(thisContext),
                    sharedPref.getBedTime(thisContext),
                    sharedPref.getWakeTime(thisContext))) - Utils.convertTOdp(27, thisContext));

        }


        // Alarm labels and markers repeat the notification logic with the alarm schedule
        // preferences.
        if (sharedPref.getElectAlarmScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {


                turnOffAlarmToggleTime.setText(Utils.convert24Hour(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30)));
            } else {
                turnOffAlarmToggleTime.setText(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
            }

            seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));


        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

                turnOffAlarmToggleTime.setText(Utils.convert24Hour((sharedPref.getElectAlarmScheduleTime(thisContext))));
            } else {
                turnOffAlarmToggleTime.setText(sharedPref.getElectAlarmScheduleTime(thisContext));
            }
            seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, (sharedPref.getElectAlarmScheduleTime(thisContext)), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));


        }
        if (sharedPref.getBedtiemAlarmScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

                bedtimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            } else {
                bedtimeAlarmToggleTime.setText((sharedPref.getBedTime(thisContext)));
            }

            seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, sharedPref.getBedTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));

        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                bedtimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getBedtiemAlarmScheduleTime(thisContext)));
            } else {
                bedtimeAlarmToggleTime.setText(sharedPref.getBedtiemAlarmScheduleTime(thisContext));
            }

            seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, (sharedPref.getBedtiemAlarmScheduleTime(thisContext)), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));

        }

        // The seasonal preview reuses the bedtime alarm label just set, so it must follow that
        // block.
        seekbarSeasonalBedtimeTxt.setText("Based on your wake time,\nyour bed time will be " + bedtimeAlarmToggleTime.getText().toString());
        if (sharedPref.getWaketimeAlarmScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

                waketimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));
            } else {

                waketimeAlarmToggleTime.setText(sharedPref.getWakeTime(thisContext));
            }

            seek_wakealarm.setProgress((Utils.countDotss1(deviceWidth, sharedPref.getWakeTime(thisContext),
                    sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))) - Utils.convertTOdp(27, thisContext));

        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                waketimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getWaketimeAlarmScheduleTime(thisContext)));
            } else {
                waketimeAlarmToggleTime.setText(sharedPref.getWaketimeAlarmScheduleTime(thisContext));
            }

            seek_wakealarm.setProgress((Utils.countDotss1(deviceWidth, sharedPref.getWaketimeAlarmScheduleTime(thisContext),
                    sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))) - Utils.convertTOdp(27, thisContext));

        }


        // Offsets come back from preferences, replacing the values used above. On calls after init
        // the seek bar listeners exist, so a setProgress that changes a value runs
        // onProgressChanged and its detail method.
        turnOffintValueNotification = sharedPref.getElectNotificationScheduleTimeInt(thisContext);
        bedtimeintValueNotification = sharedPref.getBedtiemNotificationScheduleTimeInt(thisContext);
        wakeTimeintValueNotification = sharedPref.getWaketimeNotificationScheduleTimeInt(thisContext);
        turnOffintValueAlarm = sharedPref.getElectAlarmScheduleTimeInt(thisContext);
        bedtimeintValueAlarm = sharedPref.getBedtiemAlarmScheduleTimeInt(thisContext);
        wakeTimeintValueAlarm = sharedPref.getWaketimeAlarmScheduleTimeInt(thisContext);

        // Seek bars take the offsets so their thumbs match the labels written below.
        turnOffSeekBarAlarm.setProgress(turnOffintValueAlarm);
        turnOffSeekBarNotification.setProgress(turnOffintValueNotification);
        bedtimeSeekBarAlarm.setProgress(bedtimeintValueAlarm);
        bedtimeSeekBarNotification.setProgress(bedtimeintValueNotification);
        wakeTimeSeekBarAlarm.setProgress(wakeTimeintValueAlarm);
        wakeTimeSeekBarNotification.setProgress(wakeTimeintValueNotification);


        // The label is the distance from the neutral value: 240 gives "0min", 270 gives "+30min"
        // and 225 gives "-15min".
        if (turnOffintValueAlarm == 240) {
            turnOffSeekBarTextVAlarm.setText("0min");
        } else if (turnOffintValueAlarm > 240) {
            turnOffSeekBarTextVAlarm.setText("+" + (turnOffintValueAlarm - 240) + "min");
        } else {
            turnOffSeekBarTextVAlarm.setText("-" + (240 - turnOffintValueAlarm) + "min");
        }

        // Bedtime and wake labels measure from 60: 45 gives "-15min", 75 gives "+15min".
        if (bedtimeintValueAlarm < 60) {
            bedtimeSeekBarTextVAlarm.setText("-" + (60 - bedtimeintValueAlarm) + "min");
        } else if (bedtimeintValueAlarm > 60) {
            bedtimeSeekBarTextVAlarm.setText("+" + (bedtimeintValueAlarm - 60) + "min");
        } else {
            bedtimeSeekBarTextVAlarm.setText("0min");
        }

        if (wakeTimeintValueAlarm < 60) {
            wakeTimeSeekBarTextVAlarm.setText("-" + (60 - wakeTimeintValueAlarm) + "min");
        } else if (wakeTimeintValueAlarm > 60) {
            wakeTimeSeekBarTextVAlarm.setText("+" + (wakeTimeintValueAlarm - 60) + "min");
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


        // Rebuilds the base strings and Dates from the bed and wake times that may have just
        // changed.
        try {

            setSleepData();
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Switch states come from preferences; setvisibilityChecked then reads them, so this must
        // come first.
        turnOffSwitchButtonAlarm.setChecked(sharedPref.getTurnOffEleAlarm(thisContext));
        bedtimeSwitchButtonAlarm.setChecked(sharedPref.getBedTimeAlarm(thisContext));
        wakeTimeSwitchButtonAlarm.setChecked(sharedPref.getWakeTimeAlarm(thisContext));


        turnOffSwitchButtonNotification.setChecked(sharedPref.getTurnOffElecNotification(thisContext));
        bedtimeSwitchButtonNotification.setChecked(sharedPref.getBedTimeNotification(thisContext));
        wakeTimeSwitchButtonNotification.setChecked(sharedPref.getWakeTimeNotfication(thisContext));


        // Refreshes the collapsed rows and markers for every checked reminder.
        setvisibilityChecked();

        // Restyles the rows and reopens the chosen tab, which runs setvisibilityChecked again and
        // hides the other tab's markers.
        setAllData();
    }


    /**
     * For every other-section row that exists, codes 0 to 6 and 21 of both types, this rebuilds
     * the base from the current wake time or eating window, reapplies the row's stored difference,
     * writes row and schedule preference, and reschedules. Bases: code 0 is wake plus 2 h 30, code
     * 1 wake plus 15 min, code 2 wake plus 9 h, code 3 wake plus StartEatingDiff, codes 4 and 5
     * come from EatSection, code 6 is the end of eating and 21 its start.
     */
    private void setOtherData(MyDay newData,List<MyDay> myDays) {


        // Each fetched row is put at index 0 so get(0) reads it.
        if(db.CheckIsDataAlreadyInDBorNot(0,"alarm")) {


            myDays.add(0,db.getNote(0,"alarm"));




            // The row keeps the new base as subtitle, so later differences are measured against
            // it.
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), myDays.get(0).getDiffer_time())),"",0,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), myDays.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30));
            sharedPref.setPeakCogAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),0,sharedPref.getPeakCogAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");

        }
        if(db.CheckIsDataAlreadyInDBorNot(0,"notification")){
            myDays.add(0,db.getNote(0,"notification"));


            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), myDays.get(0).getDiffer_time())),"",0,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), myDays.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30));
            sharedPref.setPeakCogNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),0,sharedPref.getPeakCogNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");

        }
        // Code 1 rows use the wake time plus 15 minutes as base.
        if(db.CheckIsDataAlreadyInDBorNot(1,"alarm")) {

            myDays.add(0,db.getNote(1,"alarm"));


            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), myDays.get(0).getDiffer_time())),"",1,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), myDays.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15));
            sharedPref.setMornigExeAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),1,sharedPref.getMornigExeAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");



        }
        if(db.CheckIsDataAlreadyInDBorNot(1,"notification")){
            myDays.add(0,db.getNote(1,"notification"));

            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), myDays.get(0).getDiffer_time())),"",1,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), myDays.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15));
            sharedPref.setMornigExeNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),1,sharedPref.getMornigExeNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");



        }
        // Code 2 rows use the wake time plus 9 hours through Utils.additionalHours.
        if(db.CheckIsDataAlreadyInDBorNot(2,"alarm")) {


            myDays.add(0,db.getNote(2,"alarm"));




            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), myDays.get(0).getDiffer_time())),"",2,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), myDays.get(0).getDiffer_time()))), Utils.additionalHours(sharedPref.getWakeTime(thisContext),9));
            sharedPref.setPeakExeAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),2,sharedPref.getPeakExeAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");

        }
        if(db.CheckIsDataAlreadyInDBorNot(2,"notification")){
            myDays.add(0,db.getNote(2,"notification"));


            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), myDays.get(0).getDiffer_time())),"",2,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), myDays.get(0).getDiffer_time()))), Utils.additionalHours(sharedPref.getWakeTime(thisContext),9));
            sharedPref.setPeakExeNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),2,sharedPref.getPeakExeNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");




        }
        // Code 3 rows use the wake time plus StartEatingDiff, parsed at the colon as in
        // setAllTimings.
        if(db.CheckIsDataAlreadyInDBorNot(3,"alarm")) {


            myDays.add(0,db.getNote(3,"alarm"));




            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))), myDays.get(0).getDiffer_time())),"",3,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))), myDays.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))));
            // The database gets wake plus StartEatingDiff, while the preference uses
            // getstartEatingTime, which setAllTimings set from the same sum just before.
            sharedPref.setBreakfastAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),3,sharedPref.getBreakfastAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");

        }
        if(db.CheckIsDataAlreadyInDBorNot(3,"notification")){
            myDays.add(0,db.getNote(3,"notification"));


            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))), myDays.get(0).getDiffer_time())),"",3,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))), myDays.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))));
            sharedPref.setBreakfastNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),3,sharedPref.getBreakfastNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");



        }
        // Code 4 rows take their base from EatSection.setlunchTIme with the 24-hour start of
        // eating, StopEatingDiff and 30.
        if(db.CheckIsDataAlreadyInDBorNot(4,"alarm")) {


            myDays.add(0,db.getNote(4,"alarm"));




            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())),"",4,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time()))), EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));
            sharedPref.setLunchAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),4,sharedPref.getLunchAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");

        }
        if(db.CheckIsDataAlreadyInDBorNot(4,"notification")){
            myDays.add(0,db.getNote(4,"notification"));


            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())),"",4,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time()))),EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));
            sharedPref.setLunchNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),4,sharedPref.getLunchNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");



        }
        // Code 5 rows take their base from EatSection.setEatingWindow with the same three inputs.
        if(db.CheckIsDataAlreadyInDBorNot(5,"alarm")) {


            myDays.add(0,db.getNote(5,"alarm"));




            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())),"",5,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time()))), EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));
            sharedPref.setDinnerAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),5,sharedPref.getDinnerAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");

        }
        if(db.CheckIsDataAlreadyInDBorNot(5,"notification")){
            myDays.add(0,db.getNote(5,"notification"));

            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())),"",5,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time()))),EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));
            sharedPref.setDinnerNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),5,sharedPref.getDinnerNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");


        }
        // Code 6 rows use the end of eating as base.
        if(db.CheckIsDataAlreadyInDBorNot(6,"alarm")) {


            myDays.add(0,db.getNote(6,"alarm"));




            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDays.get(0).getDiffer_time())),"",6,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDays.get(0).getDiffer_time()))), sharedPref.getstopEatingTime(thisContext));
            sharedPref.setStartFastAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),6,sharedPref.getStartFastAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");

        }
        if(db.CheckIsDataAlreadyInDBorNot(6,"notification")){
            myDays.add(0,db.getNote(6,"notification"));


            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDays.get(0).getDiffer_time())),"",6,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDays.get(0).getDiffer_time()))), sharedPref.getstopEatingTime(thisContext));
            sharedPref.setStartFastNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),6,sharedPref.getStartFastNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");


        }

        // Code 21 rows use the start of eating as base.
        if(db.CheckIsDataAlreadyInDBorNot(21,"alarm")) {

            myDays.add(0,db.getNote(21,"alarm"));




            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time())),"",21,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time()))), sharedPref.getstartEatingTime(thisContext));
            sharedPref.seteatstartAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),21,sharedPref.geteatstartAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");

        }
        if(db.CheckIsDataAlreadyInDBorNot(21,"notification")){

            myDays.add(0,db.getNote(21,"notification"));



            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time())),"",21,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time()))), sharedPref.getstartEatingTime(thisContext));
            sharedPref.seteatstartNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),21,sharedPref.geteatstartNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");

        }

    }



    private void setSleepDataWhenChange(String wakeupTimeNew) {
        final Calendar calendar = Calendar.getInstance();

        try {


            setNewData(wakeupTimeNew, calendar, "wakeupnew");

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }




    /**
     * Builds the three base strings in the user's format, devices off being setturnoff of the
     * 24-hour bedtime with 30, and gives alarm and notification the same values; setNewData then
     * turns each into a Date for today.
     */
    private void setSleepData() throws ParseException {
        final Calendar calendar = Calendar.getInstance();
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            turnOffStringAlarm = Utils.convert24Hour(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
            turnOffStringNotification = Utils.convert24Hour(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));

        } else {
            turnOffStringAlarm = setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30);
            turnOffStringNotification = setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30);
        }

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

        // Only the alarm strings are parsed; each key fills the alarm and notification Date of
        // that reminder together.
        setNewData(turnOffStringAlarm, calendar, "turnOff");
        setNewData(bedtimeStringAlarm, calendar, "bedtime");
        setNewData(wakeTimeStringAlarm, calendar, "waketime");

    }

    /**
     * Turns a time string into a Date for today. A 24-hour string first goes through
     * convert12Hour; parsing with h:mmaa and formatting with H:mm turns "10:30pm" into "22:30",
     * which is joined with today's date and seconds and parsed back.
     */
    private void setNewData(String wakeTime, final Calendar calendar, String mkey) throws ParseException {
        String currentyear,sen,sday,daysen;
        final Calendar c = Calendar.getInstance();
        currentyear = String.valueOf(c.get(Calendar.YEAR));
        sen = String.valueOf(c.get(Calendar.MONTH));
        sday = String.valueOf(c.get(Calendar.DAY_OF_MONTH));

        if (sday.length() ==1){
            daysen = "0"+sday;
        }
        else
        {
            daysen  = sday;
        }
        if (sen.length() ==1){
            sen = "0"+String.valueOf(Integer.parseInt(sen)+1);
        }
        else
        {
            sen  = String.valueOf(Integer.parseInt(sen)+1);
        }


        df = new SimpleDateFormat("h:mmaa", Utils.localeset);
        SimpleDateFormat currentTime = new SimpleDateFormat("H:mm", Utils.localeset);
        // Dots are removed so a marker written "p.m." reads as "pm" for the h:mmaa parser.
        if (wakeTime.contains(".")) {
            wakeTime = wakeTime.replace(".", "");
        }
        String s;
        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            s = currentTime.format(df.parse(Utils.convert12Hour(wakeTime)));
        }
        else
            s= currentTime.format(df.parse(wakeTime));



        if (s.contains(".")) {
            s = s.replace(".", "");
        }
        String month = String.valueOf(calendar.get(Calendar.MONTH));
        if (month.length() ==1)
        {
            month = "0"+month;
        }

        String day = String.valueOf(calendar.get(Calendar.HOUR));
        if (day.length() ==1)
        {
            day = "0"+day;
        }
        String dd;
        // Today's date in dd-MM-yyyy; the trailing space in the string below matches the trailing
        // space in the parse pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
        Date date = new Date();
        dd = simpleDateFormat.format(date);
        String x = dd + " " + s + ":00 ";
        Date da;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy H:mm:ss ", Utils.localeset);


        da = dateFormat.parse(x);

        // mkey is compared by reference; this matches because each caller passes a string literal
        // and literals are interned.
        if (mkey == "turnOff") {
            turnOffDateAlarm = da;
            turnOffDateNotification = da;
        } else if (mkey == "bedtime") {
            bedtimeDateAlarm = da;
            bedtimeDateNotification = da;
        } else if (mkey == "waketime") {
            wakeTimeDateAlarm = da;
            wakeTimeDateNotification = da;
        }else if (mkey == "wakeupnew") {
            wakeTimeDateAlarm = da;
            wakeTimeDateNotification = da;
        }
    }

    /**
     * Expects a two-digit hour, since the minutes are read from index 3. The level comes off the
     * minutes alone, with no borrow from the hour: "22:45" with 30 becomes "22:15" and "09:40"
     * becomes "9:10", then convert12Hour formats the result.
     */
    public static String setturnoff(String bedtimeString, int level) {
        Integer hour = Integer.valueOf(bedtimeString.substring(0, bedtimeString.indexOf(":")));
        String hourString = "" + hour;
        Integer minutes = Integer.valueOf(bedtimeString.substring(3, bedtimeString.length()));
        String minutesString = "" + (minutes - (level));
        String completeTime = Utils.convert12Hour(hourString + ":" + minutesString);
        return completeTime;
    }

    private void calstartSleep() {
        Utils.convert24Hour(sharedPref.getWakeTime(thisContext));
        Utils.convert24Hour(sharedPref.getSleepDuration(thisContext));
    }

    /**
     * Configures the wake time wheels on each init: two number wheels padded to two digits by
     * their formatter, so 5 shows as "05", and an am/pm wheel over ampm.
     */
    private void selectTimePickerr() {

        np1 = (NumberPicker) rootView.findViewById(R.id.np1);


        np1.setMinValue(1);
        np1.setMaxValue(12);

        np1.setFormatter(new NumberPicker.Formatter() {

            @Override
            public String format(int value) {
                return String.format("%02d", value);

            }
        });
        np1.setDividerPadding(0);

        // Assumes each picker's first child is its EditText, as the cast requires; the font file
        // must exist in the assets.
        Typeface type = Typeface.createFromAsset(getActivity().getResources().getAssets(), "fonts/Formular-Regular.otf");
        ((EditText) np1.getChildAt(0)).setTypeface(type);


        np2 = (NumberPicker) rootView.findViewById(R.id.np2);


        np2.setMinValue(0);
        np2.setMaxValue(59);

        np2.setFormatter(new NumberPicker.Formatter() {

            @Override
            public String format(int value) {
                return String.format("%02d", value);

            }
        });
        np2.setDividerPadding(0);

        ((EditText) np2.getChildAt(0)).setTypeface(type);

        np3 = (NumberPicker) rootView.findViewById(R.id.np3);


        // The am/pm wheel's range is tied to the array length, so its values 1 and 2 line up with
        // the displayed entries.
        np3.setMinValue(1);
        np3.setMaxValue(ampm.length);
        np3.setDisplayedValues(ampm);

        np3.setDividerPadding(0);

        ((EditText) np3.getChildAt(0)).setTypeface(type);

        // A fully transparent colour, so the selection lines disappear.
        changeDividerColor(np1, Color.parseColor("#00ffffff"));
        changeDividerColor(np2, Color.parseColor("#00ffffff"));
        changeDividerColor(np3, Color.parseColor("#00ffffff"));


    }

    // Replaces the picker's private selection divider through reflection
    private void changeDividerColor(NumberPicker picker, int color) {

        Field[] pickerFields = NumberPicker.class
                .getDeclaredFields();
        for (Field pf : pickerFields) {
            // The first field with this name is set and the loop stops; if none exists the loop
            // ends with the picker unchanged and no error.
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
    /**
     * Borders first, then the tab choice from selectedString_: "alarmSelected" or "alarm" open
     * alarms, while "notificationSelected", "notification" or any other value open notifications.
     */
    private void setAllData(){
        setNotificationLayout();
        setSettingLayout();

        setAlarmLayout();


        if (selectedString_ == "alarmSelected" || selectedString_.equalsIgnoreCase("alarmSelected")) {
            setAlarmSelected();
        } else if (selectedString_ == "notificationSelected" || selectedString_.equalsIgnoreCase("notificationSelected")) {
            setNotificationSelected();
        }

        else if (selectedString_.equalsIgnoreCase("notification")) {
            setNotificationSelected();
        }
        else if (selectedString_.equalsIgnoreCase("alarm")) {
            setAlarmSelected();
        }  else {
            setNotificationSelected();
        }
    }


/**
 * An open row, one whose detail layout is visible, gets the 5-pixel stroke with radius 40; a
 * closed reminder row gets the 1-pixel pill. Closed seasonal and sunrise cards use the my_day_back
 * drawable.
 */
private void setAlarmLayout() {

    GradientDrawable border = new GradientDrawable();
    border.setCornerRadius(40);
    border.setStroke(5, getResources().getColor(R.color.sleep));


    GradientDrawable borderSetting = new GradientDrawable();
    borderSetting.setCornerRadius(100);
    borderSetting.setStroke(1, getResources().getColor(R.color.sleep));

    if (turnOffElectronicsSmallLayout.getVisibility() == View.VISIBLE) {
        turnOffElectronicsMainLayout.setBackground(border);
    } else {

        turnOffElectronicsMainLayout.setBackground(borderSetting);
    }

    // The seasonal card counts as open while any of its three panels is visible.
    if (seasonalSleepSmallLayout1.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout2.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout3.getVisibility() == View.VISIBLE) {
        seasonalSleepMainLayout.setBackground(border);


    } else {
        seasonalSleepMainLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back));


    }

    if (linkWakeTimeSunriseSmallLayout.getVisibility() == View.VISIBLE) {
        linkWakeTimeSunriseMainLayout.setBackground(border);

    } else {
        linkWakeTimeSunriseMainLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back));

    }
    if (bedtimeSmallLayout.getVisibility() == View.VISIBLE) {
        bedtimeMainLayout.setBackground(border);
    } else {
        bedtimeMainLayout.setBackground(borderSetting);
    }

    if (wakeTimeSmallLayout.getVisibility() == View.VISIBLE) {
        wakeTimeMainLayout.setBackground(border);

    } else {
        wakeTimeMainLayout.setBackground(borderSetting);
    }


}
/**
 * Covers the rows of both tabs at once; the sunrise and seasonal cases use it because their panels
 * close rows in either tab.
 */
private void setSettingLayout() {

        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(40);
        border.setStroke(5, getResources().getColor(R.color.sleep));


        GradientDrawable borderSetting = new GradientDrawable();
        borderSetting.setCornerRadius(100);
        borderSetting.setStroke(1, getResources().getColor(R.color.sleep));


        if (linkWakeTimeSunriseSmallLayout.getVisibility() == View.VISIBLE) {
            linkWakeTimeSunriseMainLayout.setBackground(border);

        } else {
            linkWakeTimeSunriseMainLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back));

        }

        if (seasonalSleepSmallLayout1.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout2.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout3.getVisibility() == View.VISIBLE) {
            seasonalSleepMainLayout.setBackground(border);


        } else {
            seasonalSleepMainLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back));


        }

        if (turnOffElectronicsSmallLayout.getVisibility() == View.VISIBLE) {
            turnOffElectronicsMainLayout.setBackground(border);
        } else {

            turnOffElectronicsMainLayout.setBackground(borderSetting);
        }

        if (bedtimeSmallLayout.getVisibility() == View.VISIBLE) {
            bedtimeMainLayout.setBackground(border);
        } else {
            bedtimeMainLayout.setBackground(borderSetting);
        }

        if (wakeTimeSmallLayout.getVisibility() == View.VISIBLE) {
            wakeTimeMainLayout.setBackground(border);

        } else {
            wakeTimeMainLayout.setBackground(borderSetting);
        }


    if (turnOffElectronicsSmallLayoutNotification.getVisibility() == View.VISIBLE) {
        turnOffElectronicsMainLayoutNotification.setBackground(border);
    } else {

        turnOffElectronicsMainLayoutNotification.setBackground(borderSetting);
    }

    if (bedtimeSmallLayoutNotification.getVisibility() == View.VISIBLE) {
        bedtimeMainLayoutNotification.setBackground(border);
    } else {
        bedtimeMainLayoutNotification.setBackground(borderSetting);
    }


    if (wakeTimeSmallLayoutNotification.getVisibility() == View.VISIBLE) {
        wakeTimeMainLayoutNotification.setBackground(border);
    } else {
        wakeTimeMainLayoutNotification.setBackground(borderSetting);
    }




    }
    private void setnewLayout(){
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(40);
        border.setStroke(5, getResources().getColor(R.color.sleep));
        if (seasonalSleepSmallLayout1.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout2.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout3.getVisibility() == View.VISIBLE) {
            seasonalSleepMainLayout.setBackgroundDrawable(border);

        } else {
            seasonalSleepMainLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.my_day_back));

        }

    }

/**
 * Notification-tab version; the sunrise and seasonal cards are styled the same way as in the other
 * two methods.
 */
private void setNotificationLayout() {
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(40);
        border.setStroke(5, getResources().getColor(R.color.sleep));


    GradientDrawable borderSetting = new GradientDrawable();
    borderSetting.setCornerRadius(100);
    borderSetting.setStroke(1, getResources().getColor(R.color.sleep));

    if (turnOffElectronicsSmallLayoutNotification.getVisibility() == View.VISIBLE) {
        turnOffElectronicsMainLayoutNotification.setBackground(border);
}
          else {
        turnOffElectronicsMainLayoutNotification.setBackground(borderSetting);
}
    if (bedtimeSmallLayoutNotification.getVisibility() == View.VISIBLE) {
        bedtimeMainLayoutNotification.setBackground(border);
    } else {
        bedtimeMainLayoutNotification.setBackground(borderSetting);
    }


    if (wakeTimeSmallLayoutNotification.getVisibility() == View.VISIBLE) {
        wakeTimeMainLayoutNotification.setBackground(border);
    } else {
        wakeTimeMainLayoutNotification.setBackground(borderSetting);
    }

    if (seasonalSleepSmallLayout1.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout2.getVisibility() == View.VISIBLE || seasonalSleepSmallLayout3.getVisibility() == View.VISIBLE) {
        seasonalSleepMainLayout.setBackground(border);

    } else {
        seasonalSleepMainLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back));

    }
    if (linkWakeTimeSunriseSmallLayout.getVisibility() == View.VISIBLE) {
        linkWakeTimeSunriseMainLayout.setBackground(border);

    } else {
        linkWakeTimeSunriseMainLayout.setBackground(getResources().getDrawable(R.drawable.my_day_back));

    }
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
        notificationBoxNotSelected.setVisibility(View.INVISIBLE);

        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);
        setNotificationLayout();
    }

    /**
     * Shows the three notification rows closed, hides all alarm rows and flips the tab boxes.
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
        notificationBoxNotSelected.setVisibility(View.INVISIBLE);


        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);

        setNotificationLayout();

        // setvisibilityChecked covers all six reminders and may show alarm markers, so those are
        // hidden right after.
        setvisibilityChecked();

        seek_turnoffalarm.setVisibility(View.GONE);
        seek_bedalarm.setVisibility(View.GONE);
        seek_wakealarm.setVisibility(View.GONE);
    }

    /**
     * Alarm tab: slides the alarm container in from the right, then mirrors the notification case.
     */
    private void setAlarmSelected() {

        Animation enter_from_right_anim = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
        alarmAnimLayout.startAnimation(enter_from_right_anim);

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


        alarmBoxNotSelected.setVisibility(View.INVISIBLE);
        alarmBoxSelected.setVisibility(View.VISIBLE);

        setAlarmLayout();

        // setvisibilityChecked may show notification markers, so those are hidden right after.
        setvisibilityChecked();

        seek_turnoffnotification.setVisibility(View.GONE);
        seek_bedtimenotification.setVisibility(View.GONE);
        seek_wakenotification.setVisibility(View.GONE);
    }

    private void setNoneSelected() {

        turnOffElectronicsMainLayoutNotification.setVisibility(View.GONE);
        turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);

        bedtimeMainLayoutNotification.setVisibility(View.GONE);
        bedtimeSmallLayoutNotification.setVisibility(View.GONE);

        wakeTimeMainLayoutNotification.setVisibility(View.GONE);
        wakeTimeSmallLayoutNotification.setVisibility(View.GONE);

        turnOffElectronicsMainLayout.setVisibility(View.GONE);
        turnOffElectronicsSmallLayout.setVisibility(View.GONE);

        bedtimeMainLayout.setVisibility(View.GONE);
        bedtimeSmallLayout.setVisibility(View.GONE);

        wakeTimeMainLayout.setVisibility(View.GONE);
        wakeTimeSmallLayout.setVisibility(View.GONE);

        notificationBoxSelected.setVisibility(View.INVISIBLE);
        notificationBoxNotSelected.setVisibility(View.VISIBLE);


        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);
    }

    /**
     * Registers this fragment for every interactive view of the screen.
     */
    private void clickEvents() {

        notificationBoxSelected.setOnClickListener(this);
        alarmBoxSelected.setOnClickListener(this);
        notificationBoxNotSelected.setOnClickListener(this);
        alarmBoxNotSelected.setOnClickListener(this);

        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        donesleep.setOnClickListener(this);
        closesleep.setOnClickListener(this);

        // The six detail layouts get the touch listener, for which onTouch returns true, so
        // touches on them end there.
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
        linkWakeTimeSunriseMainLayout.setOnClickListener(this);
        seasonalSleepMainLayout.setOnClickListener(this);

        linkWakeTimeRL.setOnClickListener(this);
        fixedWakeTimeRL.setOnClickListener(this);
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

        fixedWakeTimeSet2.setOnClickListener(this);

        fixedsleepTxt.setOnClickListener(this);

        fixedSleepTimeSet.setOnClickListener(this);

        // The seasonal bar listener is added here, after init restored its progress.
        seasonalSeekbar.setOnSeekBarChangeListener(this);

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
    }

    /**
     * Filled pill in the sleep colour, used to mark the chosen option in several cases below.
     */
    @Override
    public void onClick(View view) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setColor(getResources().getColor(R.color.sleep));
        switch (view.getId()) {
            case R.id.back_:
                ((DashboardPage) getActivity()).onBackPressed();
                break;
            // Both branches call the same method, so any tap on an alarm tab box opens the alarm
            // tab. Most cases end in findAllContent, which counts the tap toward the subscribe
            // prompt.
            case R.id.alarm_not_selected:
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
            // Any tap on a notification tab box opens the notification tab.
            case R.id.notification_not_Selected:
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
            // Accordion: opening a row closes the other rows of the same tab and the seasonal and
            // sunrise panels and restores the seasonal top layout; tapping an open row closes it.
            // The border refresh follows the change.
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
                    setNotificationLayout();
                } else {
                    bedtimeSmallLayoutNotification.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                findAllContent();
                break;
            // Alarm-tab accordion with the same rules for the bedtime row.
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
                // Here the border refresh runs after either branch rather than inside each.
                setAlarmLayout();
                findAllContent();
                break;
            // The bedtime offset moves in steps of 5 between 0 and 120, since it grows only while
            // at most 115 and shrinks only while at least 5; around the neutral 60 that is up to
            // an hour either way.
            case R.id.plus_bedtime_alarm:
                if (bedtimeintValueAlarm <= 115)
                    bedtimeintValueAlarm = bedtimeintValueAlarm + 5;
                // i = 0 makes setAlarmDetails set the seek bar. When that changes the progress,
                // onProgressChanged runs with the same snapped value and repeats the update with i
                // = 1, adding one more findAllContent count.
                setAlarmDetails(0, bedtimeintValueAlarm, bedtimeSeekBarAlarm,
                        bedtimeSeekBarTextVAlarm, bedtimeStringAlarm, bedtimeDateAlarm,
                        bedtimeAlarmToggleTime, "bed", bedtimeOffsetAlarm);
                findAllContent();
                break;
            case R.id.minus_bedtime_alarm:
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
            // The devices-off offset ranges from 0 to 270 in steps of 5, so from the neutral 240
            // it can move 240 minutes earlier or 30 later.
            case R.id.plus_turn_off_ele_alarm:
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
            // Notification counterpart, with the same range and neutral point.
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
            // The wake offset shares the bedtime range 0 to 120 around 60.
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
            // Choosing built-in tones styles the circadian button as chosen and opens the list
            // overlay for this reminder; the pick comes back through onClick(String, String,
            // String) with the "bedtime" key.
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
                    // The filled pill replaces the background set two lines above.
                    circadianRingtoneBedTime.setBackground(gradientDrawable);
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
                    customRingtoneBedTime.setBackground(gradientDrawable);
                }
                // Custom tone: opens the system picker with request code 1, the bedtime branch of
                // onActivityResult; wake time uses 2 and devices off 0.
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
                // Request code 2 routes the result to the wake tone.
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
                // Request code 0 routes the result to the devices-off tone.
                callRingtonePicker("turnOffElect", 0);
                break;

            // All six learn links open the same detail page.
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
            // Opens or closes the seasonal duration panel, closing reminder rows of both tabs and
            // the sunrise panel when opening.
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
                setSettingLayout();
                findAllContent();
                break;
            // One step is 15 minutes: 120 becomes 105.
            case R.id.minus_lng_sleep:
                if (seekbarintValue >= 5)
                    seekbarintValue = seekbarintValue - 15;
                // The bar's listener reruns setTextForData when the progress changes, so bedtime
                // is recomputed from the new value before the explicit call repeats it.
                seasonalSeekbar.setProgress(seekbarintValue);
                setTextForData();
                findAllContent();
                break;
            case R.id.plus_lng_sleep:
                // Grows only while at most 345, so the value itself can reach 360.
                if (seekbarintValue <= 345)
                    seekbarintValue = seekbarintValue + 15;
                seasonalSeekbar.setProgress(seekbarintValue);
                setTextForData();
                findAllContent();
                break;
            // Pushes the settings page one level deeper than this fragment's index mInt, with that
            // index also in its arguments.
            case R.id.more_:
                Bundle i = new Bundle();
                i.putInt("com.ncapdevi.sample.argsInstance", (mInt + 1));
                MoreSettingsPage page = MoreSettingsPage.newInstance(mInt + 1);
                page.setArguments(i);
                mFragmentNavigation.pushFragment(page);
                break;
            // Links wake time to sunrise. setLinkSelection restyles when needed, and the wake time
            // is then set to sunrise in 12-hour form.
            case R.id.link_wake_rl:
                setLinkSelection();
                sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                // Bedtime is rebuilt by Utils.setBedTime from the seasonal duration, unless an
                // edited duration exists and fixed mode is on, when Utils.setBedTimeNew uses the
                // edited one.
                if (sharedPref.getSleepDurationAfterChange(thisContext) == "")
                    sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                else {
                    if (!sharedPref.getSleepAlert(thisContext))
                        sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                    else
                        sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));
                }
                // Moves every dependent reminder to the new wake and bed times.
                setAllTimings("change");
                findAllContent();
                break;
            // Seasonal duration mode: bedtime is rebuilt from wake time and the seasonal duration,
            // then all dependent times follow.
            case R.id.link_sleep_rl:
                setFixedTimeSelectionSeasonalSleep();
                sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                setAllTimings("change");
                findAllContent();
                break;
            // Fixed wake time mode; bedtime follows the same choice as in the sunrise case.
            case R.id.fixed_wake_rl:
                setFixedTimeSelection();
                // Manual wake time if one was picked, otherwise sunrise
                sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getwakeManualTime(thisContext)!="" ? sharedPref.getwakeManualTime(thisContext):sharedPref.getSunriseTime(thisContext)));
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
            // Closes the picker without saving and restyles the fixed wake row with its unselected
            // label and colours.
            case R.id.cancel___:
                backgroundOpa.setVisibility(View.GONE);
                timePickerFixedLinkTime.setVisibility(View.GONE);
                fixedWakeTimeRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                fixedWakeTimeSet2.setTextColor(getResources().getColor(R.color.loc_border));
                fixedwaketimeTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));
                fixedwaketimeTxt.setText(getString(R.string.txt_161));
                findAllContent();
                break;
            // Logs the raw wheel values and their conversions.
            case R.id.save___:
                String min = String.valueOf(np2.getValue());
                Log.e("waketieme232_66,", min + "");
                Log.e("waketieme232_66,1", ".." + np1.getValue());
                Log.e("waketieme232_66,12", ".." + Utils.convert12Hour(np1.getValue() + ":" + min));
                Log.e("waketieme232_66,13", ".." + Utils.convert24Hour(Utils.convert12Hour(np1.getValue() + ":" + min)));
                String time = "";
                // Turns the wheels into a 24-hour string for the row: am with 12 becomes hour 0,
                // any other am hour stays, pm with 12 stays 12 and other pm hours add 12. So 7, 5
                // and pm give "19:5" before the convert12Hour and convert24Hour round trip.
                if (min.length() == 1) {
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
                // The row shows that time in the user's format.
                if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24"))
                    fixedWakeTimeSet2.setText(time);
                else
                    fixedWakeTimeSet2.setText(Utils.convert12Hour(time));
                Log.e("waketieme232_6623,", time);
                // The stored wake time is zero-padded 12-hour text: 7, 5 and am become "07:05am".
                String am = "";
                if (np3.getValue() == 1)
                    am = "am";
                else
                    am = "pm";
                String hr = "";
                if (np1.getValue() <= 9)
                    hr = "0" + np1.getValue();
                else
                    hr = String.valueOf(np1.getValue());
                String minpick = "";
                if (np2.getValue() >= 10)
                    minpick = String.valueOf(np2.getValue());
                else
                    minpick = "0" + np2.getValue();
                sharedPref.setWakeTime(getActivity(), hr + ":" + minpick + am);
                // Bedtime follows from the seasonal duration in seasonal mode and from the edited
                // duration in fixed mode.
                if (!sharedPref.getSleepAlert(thisContext))
                    sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                else
                    sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));

                // The manual time is kept in 24-hour form; init and the fixed time rows read it
                // back.
                sharedPref.setwakeManualTime(thisContext, Utils.convert24Hour(hr + ":" + minpick + am));
                linkWakeTimeRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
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
                // Saving a time selects fixed mode: the wake alert flag becomes true, and
                // setAllTimings then moves all dependent reminders.
                linkWakeTimeAlert.setVisibility(View.VISIBLE);
                sharedPref.setwaketimeAlert(thisContext, true);
                wakeTimeAlertOnOFF.setText("off");
                wakeTimeAlertImage.setVisibility(View.VISIBLE);
                setAllTimings("change");
                findAllContent();
                break;
            // Opens the picker preset to the manual time, seeding it with the sunrise time when
            // none is saved.
            case R.id.fixed_time_txt2:
                if (sharedPref.getwakeManualTime(thisContext) == "")
                    sharedPref.setwakeManualTime(thisContext, sharedPref.getSunriseTime(thisContext));
                // The hour is the text before the colon and the minutes the two characters after
                // it, so the stored string must have that shape; np3 keeps its previous value.
                np1.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(0, sharedPref.getwakeManualTime(thisContext).indexOf(":"))));
                np2.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(sharedPref.getwakeManualTime(thisContext).indexOf(":") + 1, sharedPref.getwakeManualTime(thisContext).indexOf(":") + 3)));
                backgroundOpa.setVisibility(View.VISIBLE);
                timePickerFixedLinkTime.setVisibility(View.VISIBLE);
                findAllContent();
                break;
            case R.id.fixed_time_txt2_2:
                if (sharedPref.getwakeManualTime(thisContext) == "")
                    sharedPref.setwakeManualTime(thisContext, sharedPref.getSunriseTime(thisContext));
                np1.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(0, sharedPref.getwakeManualTime(thisContext).indexOf(":"))));
                np2.setValue(Integer.valueOf(sharedPref.getwakeManualTime(thisContext).substring(sharedPref.getwakeManualTime(thisContext).indexOf(":") + 1, sharedPref.getwakeManualTime(thisContext).indexOf(":") + 3)));
                backgroundOpa.setVisibility(View.VISIBLE);
                timePickerFixedLinkTime.setVisibility(View.VISIBLE);
                findAllContent();
                break;
            // Opens or closes the sunrise panel, closing the reminder rows of both tabs and the
            // seasonal panel when opening.
            case R.id.wake_time_sunrise:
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
            // Styles fixed duration as chosen and sets the sleep alert true without changing the
            // bedtime.
            case R.id.fixed_sleep_rl:
                setFixedTimeSelectionSleep();
                findAllContent();
                break;
            // Fixed duration chosen from its label: bedtime comes from the edited duration, or
            // from the seasonal one while no edit is stored.
            case R.id.fixed_sleep_txt1:
                setFixedTimeSelectionSleep();
                if (sharedPref.getSleepDurationAfterChange(thisContext) == "")
                    sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                else
                    sharedPref.setBedTime(thisContext, Utils.setBedTimeNew(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDurationAfterChange(thisContext)));
                setAllTimings("change");
                findAllContent();
                break;
            // Opens the duration editor in place of the seasonal top layout.
            case R.id.fixed_sleep_txt2:
                seasonalSleepSmallLayout2.setVisibility(View.VISIBLE);
                seasonalSleepTopLayout1.setVisibility(View.GONE);
                seasonalSleepSmallLayout3.setVisibility(View.GONE);
                findAllContent();
                break;
            // In fixed mode the editor closes back to the top layout; in seasonal mode the third
            // panel opens instead.
            case R.id.save_:
                if (sharedPref.getSleepAlert(thisContext)) {
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                    seasonalSleepSmallLayout3.setVisibility(View.GONE);
                } else {
                    seasonalSleepSmallLayout2.setVisibility(View.GONE);
                    seasonalSleepTopLayout1.setVisibility(View.GONE);
                    seasonalSleepSmallLayout3.setVisibility(View.VISIBLE);
                }
                // A leading "+" is cut by dropping the first character, so "+ 8hrs" is stored as "
                // 8hrs", keeping its space.
                if (seekbarSeasonalTimeTxt.getText().toString().contains("+"))
                    fixedSleepTimeSet.setText(seekbarSeasonalTimeTxt.getText().toString().substring(1, seekbarSeasonalTimeTxt.getText().toString().length()));
                else
                    fixedSleepTimeSet.setText(seekbarSeasonalTimeTxt.getText().toString().substring(0, seekbarSeasonalTimeTxt.getText().toString().length()));
                // The text becomes the edited duration, then setTextForData recomputes the bedtime
                // and fixed mode is applied.
                sharedPref.setSleepDurationAfterChange(thisContext, fixedSleepTimeSet.getText().toString());
                setTextForData();
                setFixedTimeSelectionSleep();
                seasonalSleepAlertOnOff.setText("off");
                findAllContent();
                break;
            // Yes and No thanks both close the editor and reopen the seasonal panel; Cancel closes
            // the editor only.
            case R.id.yes_:
                seasonalSleepSmallLayout2.setVisibility(View.GONE);
                seasonalSleepTopLayout1.setVisibility(View.VISIBLE);
                seasonalSleepSmallLayout3.setVisibility(View.GONE);
                seasonalSleepSmallLayout1.setVisibility(View.VISIBLE);
                findAllContent();
                break;
            case R.id.cancel_:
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


    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) thisContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Arguments for the detail page at one level deeper than mInt.
     */
    private void setClickEventsSet() {
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);  //now set this data to fragment using bundle
        args.putInt("mainID", 47);  //now set this data to fragment using bundle
        args.putInt("isSelected", 0);  //now set this data to fragment using bundle
        // selectedActualRhythmName and mainID use the key names this class reads in onViewCreated.
        args.putString("selectedActualRhythmName", selectedNametoOpen);  //now set this data to fragment using bundle
        args.putString("typee", "other");  //now set this data to fragment using bundle
        args.putString("InternalSelectedName", "sleep");  //now set this data to fragment using bundle
        args.putInt("internalID",mainResID);

        MainDetailPageFrag frag = MainDetailPageFrag.newInstance(mInt + 1);
        frag.setArguments(args);
        mFragmentNavigation.pushFragment(frag);
    }

    /**
     * Persists the seasonal value, splits it into hours and minutes and adds 6 hours, then sets
     * the label, the bedtime preview and the stored bedtime, and reruns setAllTimings. 120 gives
     * "+ 8hrs"; 135 gives "+ 8hrs 15min".
     */
    private void setTextForData() {
        sharedPref.setseasonalSleepDurationTimeInt(thisContext,seekbarintValue);
        String insideHr = String.valueOf(seekbarintValue/60);
        String insideMin = String.valueOf(seekbarintValue%60);

        //makingSeasonal bedtime 6 hours extra
        String data = String.valueOf(Integer.valueOf(insideHr)+6); //new plus 6 hours data
        if(insideMin.equalsIgnoreCase("0")){
            if(data.equalsIgnoreCase("1")){
                seekbarSeasonalTimeTxt.setText("+ "+data+"hr");
            }else{
                if(data.equalsIgnoreCase("0")){
                    seekbarSeasonalTimeTxt.setText("");
                }else{
                    seekbarSeasonalTimeTxt.setText("+ "+data+"hrs");
                }
            }

        }else{
            if(data.equalsIgnoreCase("1")){
                seekbarSeasonalTimeTxt.setText("+ "+data+"hr "+insideMin+"min");
            }else{
                if(data.equalsIgnoreCase("0")){
                    seekbarSeasonalTimeTxt.setText("+ "+insideMin+"min");
                }else {
                    seekbarSeasonalTimeTxt.setText("+ " + data + "hrs " + insideMin + "min");
                }
            }

        }

        // The preview comes from Utils.countSeasonalBedTime with the 24-hour wake time, the hour
        // total and the minutes; the 24-hour setting converts the result.
        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
            seekbarSeasonalBedtimeTxt.setText("Based on your wake time,\nyour bed time will be "+
                    Utils.convert24Hour(Utils.countSeasonalBedTime(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)),data,insideMin)));
        }else{
            seekbarSeasonalBedtimeTxt.setText("Based on your wake time,\nyour bed time will be "+
                    Utils.countSeasonalBedTime(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)),data,insideMin));
        }

        // The same value becomes the stored bedtime, so every reminder moves when setAllTimings
        // runs.
        sharedPref.setBedTime(thisContext,Utils.countSeasonalBedTime(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)),data,insideMin));
        setAllTimings("change");
    }

    private void calcData(String hr,String min, String txt1) {
        String hours = txt1.substring(0,txt1.indexOf(":"));
        String min1 = txt1.substring(txt1.indexOf(":")+1,txt1.indexOf(":")+3);

        String hrsData = Integer.valueOf(hours)+Integer.valueOf(hr)+"";
        String hrmin = Integer.valueOf(min1)+Integer.valueOf(min)+"";

        String dataFinal = hrsData+":"+hrmin;
        SimpleDateFormat parseFormat = new SimpleDateFormat("H:mm",Utils.localeset);
        SimpleDateFormat displayFormat = new SimpleDateFormat("h:mmaa",Utils.localeset);
        Date date = null;
        try {
            date = parseFormat.parse(dataFinal);
            String content = displayFormat.format(date);
            if (content.contains(".")) {
                content = content.replace(".", "");
            }
            seekbarSeasonalBedtimeTxt.setText("Based on your wake time,\nyour bed time will be "+ content.toLowerCase());
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Acts only while the fixed row shows its unselected label txt_161, so it runs once per switch
     * into fixed mode; the wake time is left as stored.
     */
    private void setFixedTimeSelection() {
        String getdata = fixedwaketimeTxt.getText().toString();
        if(getdata.equals(getString(R.string.txt_161))){
            linkWakeTimeRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
            linkwakeTimeON.setText("off");
            linkwakeTimeON.setTextColor(getResources().getColor(R.color.loc_border));

            GradientDrawable shape =new GradientDrawable();
            shape.setCornerRadius(100);
            shape.setColor(getResources().getColor(R.color.sleep));
            fixedWakeTimeRL.setBackground(shape);

            //wake alert
            sharedPref.setwaketimeAlert(thisContext,true);
            wakeTimeAlertOnOFF.setText("off");
            wakeTimeAlertImage.setVisibility(View.VISIBLE);

            fixedWakeTimeSet2.setTextColor(getResources().getColor(R.color.wh_txt_color));
            fixedwaketimeTxt.setTextColor(getResources().getColor(R.color.main_back));
            fixedwaketimeTxt.setText(getString(R.string.txt_146));

            linkwaketimeTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));

            linkWakeTimeAlert.setVisibility(View.VISIBLE);

            // "self" marks fixed mode for the wake-up method test in init.
            sharedPref.setWakeUpMethod(thisContext,"self");

            // The 24-hour setting shows the sunrise time as stored, the other converts it to
            // 12-hour form.
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                linkWakeTimeTopText.setText("Time of sunrise: "+ sharedPref.getSunriseTime(thisContext)+
                        ". Consider waking up with the sun each morning.");
            }else{
                linkWakeTimeTopText.setText("Time of sunrise: "+ Utils.convert12Hour(sharedPref.getSunriseTime(thisContext))+
                        ". Consider waking up with the sun each morning.");
            }


        }
    }

    /**
     * No guard: each call restyles fixed duration as chosen, sets the sleep alert true and
     * rewrites the hint.
     */
    private void setFixedTimeSelectionSleep() {
        seasonalSleepRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        seasonalSleepON.setTextColor(getResources().getColor(R.color.loc_border));

        GradientDrawable shape =new GradientDrawable();
        shape.setCornerRadius(100);
        shape.setColor(getResources().getColor(R.color.sleep));
        fixedSleepRL.setBackground(shape);

        fixedSleepTimeSet.setTextColor(getResources().getColor(R.color.wh_txt_color));

        fixedsleepTxt.setTextColor(getResources().getColor(R.color.main_back));

        seasonalsleepTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));

        seasonalWakeTimeAlert.setVisibility(View.VISIBLE);

        sharedPref.setSleepAlert(thisContext,true);
        seasonalSleepAlertOnOff.setText("off");
        seasonalSleepAlertImage.setVisibility(View.VISIBLE);

        seasonalTimeTop.setText("Consider using seasonal sleep duration, which is automatically calculated based on the seasonal changes in light and dark cycles.");
    }

    /**
     * Acts only while the link label reads "off". It marks the sunrise row on, hides the wake
     * alert, stores the sunrise time as wake time and sets the wake-up method "cando".
     */
    private void setLinkSelection() {
        String getdata = linkwakeTimeON.getText().toString();
        if(getdata.equalsIgnoreCase("off")){
            linkWakeTimeRL.setBackground(getResources().getDrawable(R.drawable.btn_back));

            GradientDrawable shape =new GradientDrawable();
            shape.setCornerRadius(100);
            shape.setColor(getResources().getColor(R.color.sleep));
            linkWakeTimeRL.setBackground(shape);

            linkwakeTimeON.setText("on");
            linkwakeTimeON.setTextColor(getResources().getColor(R.color.main_back));

            linkwaketimeTxt.setTextColor(getResources().getColor(R.color.main_back));

            fixedWakeTimeRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
            fixedWakeTimeSet2.setTextColor(getResources().getColor(R.color.loc_border));
            fixedwaketimeTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));
            fixedwaketimeTxt.setText(getString(R.string.txt_161));


            linkWakeTimeAlert.setVisibility(View.GONE);

            sharedPref.setwaketimeAlert(thisContext,false);
            wakeTimeAlertOnOFF.setText("on");
            wakeTimeAlertImage.setVisibility(View.INVISIBLE);

            //setting wake time to sunrise time
            sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            sharedPref.setWakeUpMethod(thisContext,"cando");

            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                linkWakeTimeTopText.setText("Time of sunrise: "+ sharedPref.getSunriseTime(thisContext)+
                        "\nGreat! Your wake time is being continuously adjusted to match sunrise.");
            }else{
                linkWakeTimeTopText.setText("Time of sunrise: "+ Utils.convert12Hour(sharedPref.getSunriseTime(thisContext))+
                        "\nGreat! Your wake time is being continuously adjusted to match sunrise.");
            }

        }
    }

    /**
     * Unlike setLinkSelection, this has no state guard and re-applies the seasonal styling every
     * time it is called. This mode writes false to the sleep alert preference, while the fixed
     * sleep mode writes true.
     */
    private void setFixedTimeSelectionSeasonalSleep() {
        seasonalSleepRL.setBackground(getResources().getDrawable(R.drawable.btn_back));

        GradientDrawable shape =new GradientDrawable();
        shape.setCornerRadius(100);
        shape.setColor(getResources().getColor(R.color.sleep));
        seasonalSleepRL.setBackground(shape);

        // The label shows the seasonal duration from preferences through Utils.countSleepDuration.
        seasonalSleepON.setText(Utils.countSleepDuration(sharedPref.getSleepDuration(thisContext)));
        seasonalSleepON.setTextColor(getResources().getColor(R.color.main_back));

        seasonalsleepTxt.setTextColor(getResources().getColor(R.color.main_back));

        fixedSleepRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        fixedSleepTimeSet.setTextColor(getResources().getColor(R.color.loc_border));
        fixedsleepTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));
        fixedsleepTxt.setText(getString(R.string.txt_185));

        seasonalWakeTimeAlert.setVisibility(View.GONE);

        sharedPref.setSleepAlert(thisContext,false);
        seasonalSleepAlertOnOff.setText("on");
        seasonalSleepAlertImage.setVisibility(View.INVISIBLE);

        seasonalTimeTop.setText("We evolved adjusting our sleep with the seasons. The seasonal sleep duration is automatically adjusted every day and reflects the changes in the natural light & dark cycles at your location.");

    }

    /**
     * Opens the system alarm tone picker preselected on the current default alarm sound, with the
     * silent entry hidden and the default entry shown.
     */
    private void callRingtonePicker(String st_alarm, int which) {
        Uri currentSound = null;
            currentSound = RingtoneManager.getActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM);

        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentSound);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        // which is the request code onActivityResult uses to pick the reminder: 0 devices off, 1
        // bedtime, 2 wake time.
        startActivityForResult(intent, which);
    }


    /**
     * For each request code with RESULT_OK, the picked URI becomes the system default alarm sound
     * when Utils.checkSystemWritePermission allows; otherwise a toast asks for the setting.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the picker restores the active tab colour that onPause reset.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if(Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, uri);
                } else {
                    Toast.makeText(getActivity(),"Allow modify system settings ==> ON ",Toast.LENGTH_LONG).show();
                }
                // The URI string becomes the reminder's tone, updates its alarm row and is stored
                // as its tone name; a missing URI becomes the text "null" through String.valueOf.
                String uri1 = String.valueOf(uri);
                turnOffRingtoneAlarm = uri1;
                getUpdatedDataRingtone(7,turnOffRingtoneAlarm);
                sharedPref.setDeviceOffRingtoneName(thisContext,turnOffRingtoneAlarm);

            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        // Bedtime result, written to row 8 and the bedtime tone name.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {

                if(Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, uri);
                } else {
                    Toast.makeText(getActivity(),"Allow modify system settings ==> ON ",Toast.LENGTH_LONG).show();
                }
                String uri1 = String.valueOf(uri);
                bedtimeRingtoneAlarm = uri1;
                getUpdatedDataRingtone(8,bedtimeRingtoneAlarm);
                sharedPref.setBedTimeRingtoneName(thisContext,bedtimeRingtoneAlarm);

            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        // Wake result, written to row 9 and the wake tone name.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if(Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, uri);
                } else {
                    Toast.makeText(getActivity(),"Allow modify system settings ==> ON ",Toast.LENGTH_LONG).show();
                }
                String uri1 = String.valueOf(uri);
                wakeTimeRingtoneAlarm =uri1;
                getUpdatedDataRingtone(9,wakeTimeRingtoneAlarm);
                sharedPref.setWakeTimeRingtoneName(thisContext,wakeTimeRingtoneAlarm);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtoon ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host becomes the listener when it implements the interface; otherwise mListener
        // stays null and onButtonPressed does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener and returns the bottom bar to its inactive colour.
        mListener = null;
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("calledwhen","onPause");
        // Leaving the screen returns the tab colour to txt_clr; onResume sets wh_txt_color again.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("calledwhen","resume");
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {

        // fromUser is ignored, so setProgress calls from code run the same handling as drags.
        // Values snap down with integer division: 143 on an offset bar becomes 140, 128 on the
        // seasonal bar becomes 120.
        switch (seekBar.getId())
        {



            case R.id.long_sleep_seek:
                seekbarintValue = (progress/15)*15;
                setTextForData();
                findAllContent();
                break;

            // Each offset case stores the snapped value in its field, calls the detail method with
            // i = 1 and counts the change.
            case R.id.seekbar_alarm_bedtime:
                bedtimeintValueAlarm = (progress/5)*5;
                setAlarmDetails(1,bedtimeintValueAlarm, bedtimeSeekBarAlarm,bedtimeSeekBarTextVAlarm, bedtimeStringAlarm, bedtimeDateAlarm, bedtimeAlarmToggleTime,"bed",bedtimeOffsetAlarm);
                findAllContent();
                break;

            case R.id.seekbar_alarm_turn_off_ele:
                turnOffintValueAlarm = (progress/5)*5;
                setAlarmDetails(1,turnOffintValueAlarm, turnOffSeekBarAlarm,turnOffSeekBarTextVAlarm, turnOffStringAlarm, turnOffDateAlarm, turnOffAlarmToggleTime,"turnoff",turnOffOffsetAlarm);
                findAllContent();
                break;

            case R.id.seekbar_alarm_wake_time:
                wakeTimeintValueAlarm = (progress/5)*5;
                setAlarmDetails(1,wakeTimeintValueAlarm, wakeTimeSeekBarAlarm,wakeTimeSeekBarTextVAlarm, wakeTimeStringAlarm, wakeTimeDateAlarm, waketimeAlarmToggleTime,"wake",wakeTimeOffsetAlarm);
                findAllContent();
                break;

            case R.id.seekbar_notification_bedtime:
                bedtimeintValueNotification = (progress/5)*5;
                setNotificationDetails(1,bedtimeintValueNotification, bedtimeSeekBarNotification,bedtimeSeekBarTextVNotification, bedtimeStringNotification, bedtimeDateNotification, bedtimeNotificationToggleTime,"bed",bedtimeOffsetNotification);
                findAllContent();

                break;

            case R.id.seekbar_notification_turn_off_ele:
                turnOffintValueNotification = (progress/5)*5;
                setNotificationDetails(1,turnOffintValueNotification, turnOffSeekBarNotification,turnOffSeekBarTextVNotification, turnOffStringNotification, turnOffDateNotification, turnOffNotificationToggleTime,"turnoff", turnOffOffsetNotification);
                findAllContent();
                break;

            case R.id.seekbar_notification_wake_time:
                wakeTimeintValueNotification = (progress/5)*5;
               setNotificationDetails(1,wakeTimeintValueNotification, wakeTimeSeekBarNotification,wakeTimeSeekBarTextVNotification, wakeTimeStringNotification, wakeTimeDateNotification, waketimeNotificationToggleTime,"wake",wakeTimeOffsetNotification);
                findAllContent();
                break;
        }

    }



    /**
     * i = 0 means a plus or minus button made the call and the seek bar must follow; i = 1 means
     * the seek bar made it. The label and row text show the distance from the neutral value, 240
     * for devices off and 60 otherwise, before SelectDateAndTime computes and applies the time.
     */
    private void setAlarmDetails(int i, int intValue, SeekBar seekBar, TextView seekBarTextView, String stringAlarm, Date dateAlarm, TextView toggleTimeView, String label, TextView offsetView)
    {

        if (i == 0) {
            seekBar.setProgress(intValue);
        }

        // label is compared by reference; callers pass string literals, which are interned, so the
        // test matches.
        if(label== "turnoff") {
            if (intValue == 240) {
                seekBarTextView.setText("0min");
                offsetView.setText("0min");
            } else if (intValue > 240) {
                int bedtimeint = intValue - 240;
                seekBarTextView.setText("+" + bedtimeint + "min");
                offsetView.setText("+" + bedtimeint + "min");
            } else {
                int bedtimeint = 240 - intValue;
                seekBarTextView.setText("-" + bedtimeint + "min");
                offsetView.setText("-" + bedtimeint + "min");
            }
        }else{
            if (intValue < 60) {
                int bedtimeint = 60 - intValue;
                seekBarTextView.setText("-" + bedtimeint + "min");
                offsetView.setText("-" + bedtimeint + "min");
            }else if(intValue > 60){
                int bedtimeint = intValue - 60;
                seekBarTextView.setText("+" + bedtimeint + "min");
                offsetView.setText("+" + bedtimeint + "min");
            }
            else {
                seekBarTextView.setText("0min");
                offsetView.setText("0min");
            }
        }

        SimpleDateFormat asd =  new SimpleDateFormat("h:mmaa", Utils.localeset);
        // Hands the same values on; SelectDateAndTime does the time shift, storage and
        // rescheduling.
        SelectDateAndTime(intValue, seekBar, seekBarTextView, stringAlarm, dateAlarm, toggleTimeView,label);



    }

    /**
     * Notification counterpart of setAlarmDetails with the time computation done inline:
     * Utils.minus1hour is applied to the base with 4 for devices off or 1 otherwise, then the
     * offset in minutes is added. If that result is 9:30pm, an offset of 75 gives 10:45pm.
     */
    private void setNotificationDetails(int i, int intValue, SeekBar seekBar, TextView seekBarTextView, String timeString, Date timeDate, TextView toggleTimeView, String label, TextView offsetView) {


        String selectedTimeString = timeString;
        if (i == 0) {
            seekBar.setProgress(intValue);
        }
        if(label== "turnoff") {
            if (intValue == 240) {
                seekBarTextView.setText("0min");
                offsetView.setText("0min");
            } else if (intValue > 240) {
                int bedtimeint = intValue - 240;
                seekBarTextView.setText("+" + bedtimeint + "min");
                offsetView.setText("+" + bedtimeint + "min");
            } else {
                int bedtimeint = 240 - intValue;
                seekBarTextView.setText("-" + bedtimeint + "min");
                offsetView.setText("-" + bedtimeint + "min");
            }
        }else{
            if (intValue < 60) {
                int bedtimeint = 60 - intValue;
                seekBarTextView.setText("-" + bedtimeint + "min");
                offsetView.setText("-" + bedtimeint + "min");
            }else if(intValue > 60){
                int bedtimeint = intValue - 60;
                seekBarTextView.setText("+" + bedtimeint + "min");
                offsetView.setText("+" + bedtimeint + "min");

            }  else {
                seekBarTextView.setText("0min");
                offsetView.setText("0min");
            }
        }

        SimpleDateFormat readformat = new SimpleDateFormat("h:mmaa", Utils.localeset);
        // Dots are stripped so a marker written "p.m." parses with h:mmaa.
        if ((timeString.contains(".")) == true) {
            selectedTimeString = timeString.replace(".", "");
        }


        Date date = null;

        try {

            // the turn-off reference lies 4 hours before the base time, the others 1 hour
            if(label =="turnoff") {
                // In the 24-hour setting the base goes through convert12Hour first, because the
                // parser expects h:mmaa text.
                date = sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24") ? readformat.parse(Utils.minus1hour(Utils.convert12Hour(selectedTimeString), 4)) : readformat.parse(Utils.minus1hour(selectedTimeString, 4));
            }else {
                date = sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24") ? readformat.parse(Utils.minus1hour(Utils.convert12Hour(selectedTimeString), 1)) : readformat.parse(Utils.minus1hour(selectedTimeString, 1));
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MINUTE, intValue);
            String timeafterchanged = readformat.format(calendar.getTime());

            // Dots are stripped again because the formatter may print the marker with them.
            if ((timeafterchanged.contains(".")) == true) {
                timeafterchanged = timeafterchanged.replace(".", "");
            }

            SimpleDateFormat myFormat = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            String inputString1 = "", day, hours, year, month;

            Calendar c = Calendar.getInstance();
            year = String.valueOf(c.get(Calendar.YEAR));
            month = String.valueOf(c.get(Calendar.MONTH));
            day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            if (day.length() == 1) {
                day = "0" + day;
            }
            if (month.length() == 1) {
                month = "0" + String.valueOf(Integer.parseInt(month) + 1);
            } else {
                month = String.valueOf(Integer.parseInt(month) + 1);
            }

            // date3 is the shifted time in HH:mm; joined with today's date it gives date1, the
            // instant stored for scheduling.
            SimpleDateFormat readformat1 = new SimpleDateFormat("HH:mm", Utils.localeset);
            String date3 = readformat1.format(readformat.parse(timeafterchanged));
            month = String.valueOf(calendar.get(Calendar.MONTH));
            if (month.length() == 1) {
                month = "0" + month;
            }

            hours = String.valueOf(calendar.get(Calendar.HOUR));
            if (hours.length() == 1) {
                hours = "0" + hours;
            }

            SimpleDateFormat readformat100 = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);

            inputString1 = readformat100.format(new Date()) + " " + date3 + ":00 ";

            SimpleDateFormat myFormat1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
            Date date1 = myFormat1.parse(inputString1);

            // The label shows the shifted time in lower case, converted when the 24-hour setting
            // is on.
            toggleTimeView.setText("" + timeafterchanged.toLowerCase());
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                toggleTimeView.setText("" + Utils.convert24Hour(timeafterchanged.toLowerCase()));
            } else {
                toggleTimeView.setText("" + timeafterchanged.toLowerCase());
            }

            // The offset and the Date are stored even while the switch is off, so turning it on
            // later uses them. With the switch on, the earlier broadcast with request code 7 is
            // cancelled; PendingIntent matching ignores extras, so this bare intent finds the one
            // callNotification made.
            if(label == "turnoff") {
                sharedPref.setElectNotificationScheduleTimeInt(thisContext, intValue);
                turnOffDateNotification = date1;
                if (turnOffSwitchButtonNotification.isChecked()){
                    // cancel the pending notification before rescheduling it
                    Intent in1 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(
                            thisContext, 7, in1, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);

                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);

                    // The subtitle is the setturnoff base, from which getUpdatedData computes the
                    // difference that setAllTimings reapplies when the bedtime changes.
                    getUpdatedData(turnOffDateNotification, "notification", 7, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), "");
                    turnOffOffsetNotification.setText(turnOffSeekBarTextVNotification.getText().toString());

                    if(turnOffOffsetNotification.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        turnOffOffsetNotification.setVisibility(View.GONE);
                    }else{
                        turnOffOffsetNotification.setVisibility(View.VISIBLE);
                    }

                    // The marker is placed at the shifted time, then adjusted by the same bands
                    // setvisibilityChecked uses.
                    seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, timeafterchanged.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27,thisContext));

                    if (turnOffintValueNotification >=215 && turnOffintValueNotification <270) {
                        seek_turnoffnotification.setProgress(60-seek_turnoffnotification.getProgress()+ Utils.convertTOdp(27,thisContext));
                        seek_turnoffnotification.setVisibility(View.VISIBLE);
                    }
                    else if(turnOffintValueNotification < 220){
                        seek_turnoffnotification.setVisibility(View.GONE);
                    }
                    else{ seek_turnoffnotification.setVisibility(View.VISIBLE);}
                    sharedPref.setTurnOffElecNotification(thisContext, true);
                    // Stores the schedule time as Utils.beforeAfterTimeSelection and
                    // getTimeConverted turn the Date into text; setAllTimings shows this text in
                    // the toggle label.
                    sharedPref.setElectNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(turnOffDateNotification)));
                }
            }

            // Bedtime notification, code 8, with the bedtime as base.
            if(label == "bed") {
                sharedPref.setBedtiemNotificationScheduleTimeInt(thisContext, intValue);
                bedtimeDateNotification = date1;
                if (bedtimeSwitchButtonNotification.isChecked()) {
                    Intent in1 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(
                            thisContext, 8, in1, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);

                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);

                    getUpdatedData(bedtimeDateNotification, "notification", 8, sharedPref.getBedTime(thisContext), "");
                    bedtimeOffsetNotification.setText(bedtimeSeekBarTextVNotification.getText().toString());

                    seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth, timeafterchanged.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27,thisContext));

                    if(bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        bedtimeOffsetNotification.setVisibility(View.GONE);
                    }else{
                        bedtimeOffsetNotification.setVisibility(View.VISIBLE);
                    }


                    if (bedtimeintValueNotification >=15 && bedtimeintValueNotification <60) {
                        seek_bedtimenotification.setProgress(60-seek_bedtimenotification.getProgress()+ Utils.convertTOdp(27,thisContext));
                        seek_bedtimenotification.setVisibility(View.VISIBLE);
                    }
                    else if(bedtimeintValueNotification < 20) {
                        seek_bedtimenotification.setVisibility(View.GONE);
                    }  else{ seek_bedtimenotification.setVisibility(View.VISIBLE);}

                    sharedPref.setBedTimeNotification(thisContext, true);
                    sharedPref.setBedtiemNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(bedtimeDateNotification)));
                }
            }

            // Wake notification, code 9, with the wake time as base; its enable flag is written
            // before the marker is placed.
            if(label == "wake"){
                sharedPref.setWaketimeNotificationScheduleTimeInt(thisContext, intValue);
                wakeTimeDateNotification = date1;
                if (wakeTimeSwitchButtonNotification.isChecked())
                {
                    Intent in1 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(
                            thisContext, 9, in1, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);

                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);

                    getUpdatedData(wakeTimeDateNotification, "notification", 9, sharedPref.getWakeTime(thisContext), "");
                    wakeTimeOffsetNotification.setText(wakeTimeSeekBarTextVNotification.getText().toString());

                    sharedPref.setWakeTimeNotfication(thisContext, true);
                    seek_wakenotification.setProgress(Utils.countDotss1(deviceWidth, timeafterchanged.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27,thisContext));

                    if(wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        wakeTimeOffsetNotification.setVisibility(View.GONE);
                    }else{
                        wakeTimeOffsetNotification.setVisibility(View.VISIBLE);
                    }


                    if (wakeTimeintValueNotification > 60 && wakeTimeintValueNotification <= 80) {
                        seek_wakenotification.setProgress(seek_wakenotification.getProgress()+ Utils.convertTOdp((wakeTimeintValueNotification-60)*2,thisContext));
                        seek_wakenotification.setVisibility(View.VISIBLE);
                    }
                    if(wakeTimeintValueNotification > 80){
                        seek_wakenotification.setVisibility(View.GONE);
                    }else{
                        seek_wakenotification.setVisibility(View.VISIBLE);
                    }

                    // The stored schedule text is what setAllTimings shows in the wake label.
                    sharedPref.setWaketimeNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(wakeTimeDateNotification)));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    // Shifts the given time by the seekbar offset, shows the result and, when the
    // matching switch is on, reschedules that alarm and stores its new time.
    private void SelectDateAndTime(final int offsetValue, SeekBar seekbar,
                                   final TextView seekVal, String timeinTxt
            , Date DateAlarm, TextView TimeTxtShow, String fromCall)
    {


        // Same shift as in setNotificationDetails: Utils.minus1hour with 4 for devices off and 1
        // otherwise, then offsetValue minutes forward.
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);

        String date = timeinTxt;
        if (timeinTxt.contains(".")) {
            String CheckDate = timeinTxt.replace(".","");
            date = CheckDate;
        }


        try {
            Date temp_date;

            // fromCall is compared by reference and callers pass literals.
            if (fromCall == "turnoff") {

                if(sharedPref.getDefaultTimeFormat(getActivity() ).equalsIgnoreCase("24")){
                    String newhours;
                    newhours = Utils.minus1hour(Utils.convert12Hour(date), 4);
                    temp_date = timeFormat.parse(newhours);
                }else{
                    temp_date = timeFormat.parse(date);
                    String newhours;

                    newhours = Utils.minus1hour(date, 4);
                    temp_date = timeFormat.parse(newhours);
                }

            }else{
                if(sharedPref.getDefaultTimeFormat(getActivity() ).equalsIgnoreCase("24")){
                    String newhours;
                    newhours = Utils.minus1hour(Utils.convert12Hour(date), 1);
                    temp_date = timeFormat.parse(newhours);
                }else{
                    String newhours;
                    newhours = Utils.minus1hour(date, 1);
                    temp_date = timeFormat.parse(newhours);
                }

            }


            Calendar cal = Calendar.getInstance();
            cal.setTime(temp_date);
            cal.add(Calendar.MINUTE, offsetValue);


            String newTime = timeFormat.format(cal.getTime());
            if (newTime.contains(".")) {
                String CheckDate = newTime.replace(".","");
                newTime = CheckDate;
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            Calendar todaydate = Calendar.getInstance();
            String currntYear = String.valueOf(todaydate.get(Calendar.YEAR));
            String currentMonth = String.valueOf(todaydate.get(Calendar.MONTH));
            String currentdays = String.valueOf(todaydate.get(Calendar.DAY_OF_MONTH));
            if(currentdays.length() == 1) {
                currentdays = "0"+currentdays;
            }
            if(currentMonth.length() == 1) {
                currentMonth = "0"+String.valueOf(Integer.parseInt(currentMonth)+1);
            }else{
                currentMonth = String.valueOf(Integer.parseInt(currentMonth)+1);
            }
            SimpleDateFormat dateFormatOnlyTime = new SimpleDateFormat("HH:mm", Utils.localeset);
            // converted24Hr is the shifted time in HH:mm; with today's date it becomes date1, the
            // stored instant.
            String converted24Hr = dateFormatOnlyTime.format(timeFormat.parse(newTime));


            String temp1 = String.valueOf(cal.get(Calendar.MONTH));
            if(temp1.length() == 1) {
                temp1 = "0" + temp1;
            }

            String temp3 = String.valueOf(cal.get(Calendar.HOUR));
            if(temp3.length() == 1) {
                temp3 = "0" + temp3;
            }

            String time =  new SimpleDateFormat("dd-MM-yyyy", Utils.localeset).format(new Date())+" "+converted24Hr+":00 ";
            Date date1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset).parse(time);

            // The visible label is updated whether or not the switch is on.
            if(sharedPref.getDefaultTimeFormat(getActivity() ).equalsIgnoreCase("24")) {
                TimeTxtShow.setText("" + Utils.convert24Hour(newTime.toLowerCase()));
            }
            else{
                TimeTxtShow.setText("" + newTime.toLowerCase());
            }
                // The offset and Date are kept in any case; a checked switch leads to cancelling
                // the old AlarmReceiver broadcast with request code 7, rewriting the row and
                // scheduling again.
                if (fromCall == "turnoff") {
                    sharedPref.setElectAlarmScheduleTimeInt(thisContext,offsetValue);
                    turnOffDateAlarm = date1;
                    if (!turnOffSwitchButtonAlarm.isChecked()) {

                    } else {

                        Intent intent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 7, intent, 0);
                        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);

                        // turnOffRingtoneAlarm goes in as the tone; getUpdatedData falls back to
                        // the row's stored tone when it is null.
                        getUpdatedData(turnOffDateAlarm, "alarm", 7, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), turnOffRingtoneAlarm);

                        turnOffOffsetAlarm.setText(turnOffSeekBarTextVAlarm.getText().toString());

                        if (!turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                                && !turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            turnOffOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            turnOffOffsetAlarm.setVisibility(View.GONE);
                        }

                        // The marker is placed at the shifted time before the band adjustment
                        // below.
                        seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, newTime.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                        sharedPref.setTurnOffEleAlarm(thisContext, true);

                        if(turnOffintValueAlarm>=215 && turnOffintValueAlarm < 270){
                            int modified_rogress = seek_turnoffalarm.getProgress();
                            seek_turnoffalarm.setProgress( 60 - modified_rogress + Utils.convertTOdp(27, thisContext));
                            seek_turnoffalarm.setVisibility(View.VISIBLE);
                        } else if (turnOffintValueAlarm < 220) {
                            seek_turnoffalarm.setVisibility(View.GONE);
                        } else {
                            seek_turnoffalarm.setVisibility(View.VISIBLE);
                        }

                        // The schedule text is stored for the toggle label that setAllTimings
                        // fills.
                        String datetime = Utils.getTimeConverted((Utils.beforeAfterTimeSelection(turnOffDateAlarm)));
                        sharedPref.setElectAlarmScheduleTime(thisContext, datetime);
                    }

                } else if (fromCall == "bed") {
                    // Bedtime alarm, code 8, with the bedtime as base and bedtimeRingtoneAlarm as
                    // tone.
                    sharedPref.setBedtiemAlarmScheduleTimeInt(thisContext,offsetValue);


                    bedtimeDateAlarm = date1;
                    if (!bedtimeSwitchButtonAlarm.isChecked()) {


                    } else {
                        Intent intent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 8, intent, 0);
                        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);

                        getUpdatedData(bedtimeDateAlarm, "alarm", 8, sharedPref.getBedTime(thisContext), bedtimeRingtoneAlarm);
                        bedtimeOffsetAlarm.setText(bedtimeSeekBarTextVAlarm.getText().toString());
                        seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, newTime.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));


                        if (!bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                                && !bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            bedtimeOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            bedtimeOffsetAlarm.setVisibility(View.GONE);
                        }

                        if (bedtimeintValueAlarm >= 15 && bedtimeintValueAlarm < 60) {
                            int modified_rogress = seek_bedalarm.getProgress();
                            seek_bedalarm.setProgress(60 - modified_rogress + Utils.convertTOdp(27, thisContext));

                            seek_bedalarm.setVisibility(View.VISIBLE);

                        } else if (bedtimeintValueAlarm < 20) {
                            seek_bedalarm.setVisibility(View.GONE);
                        } else {
                            seek_bedalarm.setVisibility(View.VISIBLE);
                        }

                        sharedPref.setBedTimeAlarm(thisContext, true);
                        String datetime = Utils.getTimeConverted((Utils.beforeAfterTimeSelection(bedtimeDateAlarm)));
                        sharedPref.setBedtiemAlarmScheduleTime(thisContext, datetime);
                    }

                } else if (fromCall == "wake") {
                    // Wake alarm, code 9, with the wake time as base and wakeTimeRingtoneAlarm as
                    // tone.
                    sharedPref.setWaketimeAlarmScheduleTimeInt(thisContext,offsetValue);
                    wakeTimeDateAlarm = date1;
                    if (!wakeTimeSwitchButtonAlarm.isChecked()) {


                    } else {

                        Intent intent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 9, intent, 0);
                        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);

                        getUpdatedData(wakeTimeDateAlarm, "alarm", 9, sharedPref.getWakeTime(thisContext), wakeTimeRingtoneAlarm);
                        wakeTimeOffsetAlarm.setText(wakeTimeSeekBarTextVAlarm.getText().toString());
                        seek_wakealarm.setProgress(Utils.countDotss1(deviceWidth, newTime.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));

                        if (!wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                                && !wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            wakeTimeOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            wakeTimeOffsetAlarm.setVisibility(View.GONE);
                        }
                        if (wakeTimeintValueAlarm > 60 && wakeTimeintValueAlarm <= 80) {

                            int modified_rogress = seek_wakealarm.getProgress();
                            seek_wakealarm.setProgress(modified_rogress + Utils.convertTOdp(((wakeTimeintValueAlarm - 60) * 2), thisContext));
                            seek_wakealarm.setVisibility(View.VISIBLE);
                        }

                        if (wakeTimeintValueAlarm > 80) {
                            seek_wakealarm.setVisibility(View.GONE);
                        } else {
                            seek_wakealarm.setVisibility(View.VISIBLE);
                        }
                        sharedPref.setWakeTimeAlarm(thisContext, true);
                        String datetime = Utils.getTimeConverted((Utils.beforeAfterTimeSelection(wakeTimeDateAlarm)));
                        sharedPref.setWaketimeAlarmScheduleTime(thisContext, datetime);
                    }
                }
            } catch(ParseException e){
                e.printStackTrace();
            }
    }


    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // maximum number of alarms / notifications allowed for the current subscription state
        int countOfSubsription = 0,countOfSubsription3 = 0;
        // Alarm quota first, notification quota second: trial ended gives 0 and 1, trial running 1
        // and 6, any subscription 100 each.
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
                // Flipping a switch also opens its row, closing the others.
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
                // Turning on: when the stored alarm count has reached the quota, a log line is all
                // that happens for this reminder, with nothing stored or scheduled.
                if (isChecked)
                {
                    if((db.getAllNotification("alarm"))>=countOfSubsription) {
                        Log.e("alarm","eatstart");
                    }
                    else {
                        getClicksForReview(1,"alarm");
                        try {
                            // With a stored schedule time the Date is rebuilt from the visible
                            // label through Utils.SetSelectionData; otherwise the Date from
                            // setNewData or the last shift is used.
                            if(sharedPref.getBedtiemAlarmScheduleTime(thisContext)!="") {
                                bedtimeDateAlarm = Utils.SetSelectionData(bedtimeAlarmToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        bedtimeOffsetAlarm.setText(bedtimeSeekBarTextVAlarm.getText().toString());
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            // The 24-hour label is converted back to 12-hour text before the
                            // marker is placed.
                            this.seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, Utils.convert12Hour(bedtimeAlarmToggleTime.getText().toString()), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))+Utils.convertTOdp(27,thisContext));
                        }
                        else {
                            this.seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, bedtimeAlarmToggleTime.getText().toString(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))+Utils.convertTOdp(27,thisContext));
                        }
                        if (!bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            bedtimeOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            bedtimeOffsetAlarm.setVisibility(View.GONE);
                        }
                        if (this.bedtimeintValueAlarm >= 15 && this.bedtimeintValueAlarm < 60) {
                            this.seek_bedalarm.setProgress(( 60 - this.seek_bedalarm.getProgress()) + Utils.convertTOdp(27, thisContext));
                            this.seek_bedalarm.setVisibility(View.VISIBLE);
                        } else if (this.bedtimeintValueAlarm < 20) {
                            this.seek_bedalarm.setVisibility(View.GONE);
                        } else {
                            this.seek_bedalarm.setVisibility(View.VISIBLE);
                        }
                        // Flag and schedule text are stored before checkData writes the row.
                        sharedPref.setBedTimeAlarm(thisContext, true);
                        sharedPref.setBedtiemAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(bedtimeDateAlarm)));
                        // checkData updates or inserts row 8 and schedules it. The time text is
                        // built from the Date's hours and minutes without padding, 22:05 giving
                        // "22:5", then passed through convert12Hour; the bedtime is the base for
                        // the stored difference.
                        checkData(8, "alarm", Utils.convert12Hour(bedtimeDateAlarm.getHours() + ":" + (bedtimeDateAlarm.getMinutes())), "go to bed at the same time", "Bedtime", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(bedtimeDateAlarm.getHours() + ":" + (bedtimeDateAlarm.getMinutes()))), sharedPref.getBedTime(thisContext), bedtimeRingtoneAlarm, "Rest and rejuvenate…sweet dreams");

                    }



                } else {
                    // Turning off: hides the row extras, clears the flag, cancels the code-8 alarm
                    // broadcast and deletes the row.
                    getClicksForReview(-1,"alarm");
                    bedtimeOffsetAlarm.setVisibility(View.GONE);
                    seek_bedalarm.setVisibility(View.GONE);
                    sharedPref.setBedTimeAlarm(thisContext, false);
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 8, myIntent, 0);

                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(thisContext.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 8);

                }
                // Re-evaluates interception, since the alarm count may now equal the quota.
                callSwitchClicks();
                findAllContent();
                break;
            // Devices-off alarm, code 7, in the same flow; its marker uses countDotss and the
            // 215-to-269 mirror band, and its row base is setturnoff of the bedtime with 30.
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
                        if (this.turnOffintValueAlarm >= 180 + 35 && this.turnOffintValueAlarm < 270) {
                            this.seek_turnoffalarm.setProgress((60 - this.seek_turnoffalarm.getProgress())+Utils.convertTOdp(27,thisContext));
                            this.seek_turnoffalarm.setVisibility(View.VISIBLE);
                        } else if (this.turnOffintValueAlarm < 180 + 40) {
                            this.seek_turnoffalarm.setVisibility(View.GONE);
                        } else {
                            this.seek_turnoffalarm.setVisibility(View.VISIBLE);
                        }


                        sharedPref.setElectAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(turnOffDateAlarm)));
                        // The row gets the devices-off title and message and the turn-off tone.
                        checkData(7, "alarm", Utils.convert12Hour(turnOffDateAlarm.getHours() + ":" + (turnOffDateAlarm.getMinutes())), "wind down: turn off your devices", "Devices Off", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(turnOffDateAlarm.getHours() + ":" + (turnOffDateAlarm.getMinutes()))), setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), turnOffRingtoneAlarm, "Turn off your electronics and wind down");

                    }



                } else {
                    getClicksForReview(-1,"alarm");
                    turnOffOffsetAlarm.setVisibility(View.GONE);
                    seek_turnoffalarm.setVisibility(View.GONE);
                    sharedPref.setTurnOffEleAlarm(thisContext, false);
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 7, myIntent, 0);

                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(thisContext.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);

                    db.deleteSelectedNote("alarm", 7);
                    db.deleteSelectedNote("alarm", 7);
                }
                callSwitchClicks();
                findAllContent();
                break;

            // Wake alarm, code 9, in the same flow; its marker uses countDotss1 and the shift for
            // values above 60.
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

                        if (this.wakeTimeintValueAlarm > 60 && this.wakeTimeintValueAlarm <= 80) {
                            this.seek_wakealarm.setProgress((this.seek_wakealarm.getProgress())  +  Utils.convertTOdp((this.wakeTimeintValueAlarm - 60) * 2, thisContext));
                            this.seek_wakealarm.setVisibility(View.VISIBLE);
                        }
                        if (this.wakeTimeintValueAlarm > 80) {
                            this.seek_wakealarm.setVisibility(View.GONE);
                        }else {
                            this.seek_wakealarm.setVisibility(View.VISIBLE);
                        }

                        sharedPref.setWakeTimeAlarm(thisContext, true);
                        sharedPref.setWaketimeAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(wakeTimeDateAlarm)));
                        // The row gets the wake title and message, with the wake time as base.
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

            // Bedtime notification, code 8, checked against the notification quota.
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
                        // Notifications are written with an empty tone.
                        checkData(8, "notification", Utils.convert12Hour(bedtimeDateNotification.getHours() + ":" + (bedtimeDateNotification.getMinutes())), "go to bed at the same time", "Bedtime", "sleep", "", Utils.getTheDateold(Utils.convert12Hour(bedtimeDateNotification.getHours() + ":" + (bedtimeDateNotification.getMinutes()))), sharedPref.getBedTime(thisContext), "", "Rest and rejuvenate…sweet dreams");

                    }



                } else {

                    getClicksForReview(-1,"notification");
                    bedtimeOffsetNotification.setVisibility(View.GONE);
                    seek_bedtimenotification.setVisibility(View.GONE);
                    sharedPref.setBedTimeNotification(thisContext, false);



                    Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 8, myIntent, 0);

                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(thisContext.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);

                    db.deleteSelectedNote("notification", 8);
                }
                callSwitchClicks();
                findAllContent();
                break;
            // Devices-off notification, code 7, checked against the notification quota.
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
            // Wake notification, code 9, checked against the notification quota.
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
                        // The enable flag is written before the marker is placed.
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




    /**
     * Shows the list overlay, hides the dashboard's bottom layout and refills the list from
     * scratch.
     */
    private void selectedring(String rel){
        relativeLayout_sleep.setVisibility(View.VISIBLE);

        DashboardPage.mainBottomLayout.setVisibility(View.GONE);
        circadianRingtoneData.clear();
        // Utils.ringname and Utils.ringpath are parallel arrays: index i pairs a tone name with
        // its path.
        for (int i = 0; i <Utils.ringname.length; i++) {
            CircadianRingtoneData data = new CircadianRingtoneData();
            data.setRingtonename(Utils.ringname[i]);
            data.setRingtone(Utils.ringpath[i]);
            circadianRingtoneData.add(data);
        }
        // This fragment goes to the adapter as the SelectRingtone callback, with rel as the
        // section key handed back.
        adapter = new CircadianRingtoneAdapter(thisContext, circadianRingtoneData, this, rel,relativeLayout_sleep);
        recycler_ringtone.setAdapter(adapter);
    }


    /**
     * Receives a built-in choice; the keys match what onClick passed to selectedring: "turnoff",
     * "bedtime" and "waketime".
     */
    @Override
    public void onClick(String ringtone, String section, String details) {
        if (section.equalsIgnoreCase("turnoff")) {
            this.turnOffRingtoneAlarm = ringtone;
            // The path becomes the tone and updates the existing alarm row.
            getUpdatedDataRingtone(7, this.turnOffRingtoneAlarm);
            circadianRingtoneElec.setText(details);
            // The display name is stored, and init later classes that stored name by its "media/",
            // dot and slash content.
            sharedPref.setDeviceOffRingtoneName(thisContext, details);


        } else if (section.equalsIgnoreCase("bedtime")) {

            this.bedtimeRingtoneAlarm = ringtone;
            getUpdatedDataRingtone(8, this.bedtimeRingtoneAlarm);
            circadianRingtoneBedTime.setText(details);
            sharedPref.setBedTimeRingtoneName(thisContext, details);


        } else if (section.equalsIgnoreCase("waketime")) {

            this.wakeTimeRingtoneAlarm = ringtone;
            getUpdatedDataRingtone(9, this.wakeTimeRingtoneAlarm);
            circadianRingtoneWakeTime.setText(details);
            sharedPref.setWakeTimeRingtoneName(thisContext, details);


        }
    }



    // Counts clicks and, for users without a subscription, opens the subscribe page
    // at the tenth click or at the stored click number.
    private void findAllContent() {
        // Every counted interaction adds one.
        sharedPref.setClicks(getActivity(), sharedPref.getClicks(getActivity()) + 1);
        Log.e("clicksss_sleep", sharedPref.getClicks(thisContext) + "");
        // With no subscription, click 10 or the stored click number opens the subscribe page.
        // Reaching the stored number also moves it 35 ahead, so 45 leads to the next prompt at 80.
        if (sharedPref.getClicks(getActivity()) == 10 || sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
            if (sharedPref.getSubScriptionNumber(getContext()) == 0) {
                if (sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
                    int countr = (sharedPref.getSelectedClickNum(getActivity()) + 35);
                    Log.e("counttt", "1988" + ":" + countr);
                    sharedPref.setSelectedClickNum(getActivity(), countr);

                }


                // Posted with no delay, so the push happens after the current event finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // isAdded stops the push when the fragment has left its activity by the
                        // time the message runs.
                        if (isAdded()) {


                            final Bundle bundle = new Bundle();
                            bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);

                            bundle.putString("from", "MorePage");
                            SubScriptionSubscribeNow r = SubScriptionSubscribeNow.newInstance(mInt + 1);
                            r.setArguments(bundle);
                            mFragmentNavigation.pushFragment(r);

                        }
                    }
                }, 0);


            }

        }
    }



    private void getClicksForReview(int code, String section) {


    }

    /**
     * Writes the row for code and type: the time in 12-hour form from the Date's hours and
     * minutes, the date value, subTitle as base, and Utils.FineDiffernce between new time and
     * base, the difference setAllTimings reapplies when the base moves.
     */
    private void getUpdatedData(Date newTime, String selectedOption, int code, String subTitle, String section) {

        id = db.updateSelectedNote(Utils.convert12Hour(newTime.getHours() + ":" + newTime.getMinutes()), "", code, selectedOption, Utils.getTheDateold(Utils.convert12Hour(newTime.getHours() + ":" + newTime.getMinutes())), subTitle, Utils.FineDiffernce(Utils.convert12Hour(newTime.getHours() + ":" + newTime.getMinutes()), subTitle), section);
        List<MyDay> myDay = new ArrayList<>();

        // Cancels and schedules the broadcast. For alarms, section is the tone, replaced by the
        // row's stored tone when null.
        if (selectedOption.equalsIgnoreCase("alarm")) {
            Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, code, myIntent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);

            myDay.add(0, db.getNote(code, "alarm"));
            String ring = section;
            if(section==null){
                Log.e("databseringtone",myDay.get(0).getSelected_ringtone()+"");

                if(myDay.get(0).getSelected_ringtone()!=null){
                    ring=myDay.get(0).getSelected_ringtone();
                }
            }

            callAlarm(myDay.get(0).getSelectedActualRhythmName(), myDay.get(0).getSelectedRhythmName(), code, Utils.convert12Hour(newTime.getHours() + ":" + newTime.getMinutes()), ring, selectedOption);
        } else {
            // For notifications the row's second line becomes the title.
            Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, code, myIntent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);

            myDay.add(0, db.getNote(code, "notification"));
            callNotification(myDay.get(0).getSelectedActualRhythmName(), myDay.get(0).getSelected_notification_line_2(), code, Utils.convert12Hour(newTime.getHours() + ":" + newTime.getMinutes()), section, selectedOption);
        }


    }

    /**
     * Cancels the broadcast for this request code and type, then schedules it again at rhythmTime;
     * the database is left as it is.
     */
    private void deleteAndUpdateData(String selectedActualRhythmName, String selecteSubdRhythmName, int requestCode, String rhythmTime, String ringtone, String rhythmType) {
        Log.e("getSelectedActualRhythmName", "..." + selectedActualRhythmName);
        Log.e("getSelectedRhythmName", "..." + selecteSubdRhythmName);
        Log.e("req_code", "..." + requestCode);
        Log.e("rhythmtime", "..." + rhythmTime);
        Log.e("Ringtone11", "..." + ringtone);
        Log.e("rhythmType", "..." + rhythmType);
        if (rhythmType.equalsIgnoreCase("alarm")) {
            Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, requestCode, myIntent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            callAlarm(selectedActualRhythmName, selecteSubdRhythmName, requestCode, rhythmTime, ringtone, rhythmType);

        } else {
            Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, requestCode, myIntent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            callNotification(selectedActualRhythmName, selecteSubdRhythmName, requestCode, rhythmTime, ringtone, rhythmType);

        }
    }


    /**
     * Only alarm rows carry a tone, so an existing alarm row is updated and rescheduled at its
     * stored time; without a row, the callers' field and preference updates are all that change.
     */
    private void getUpdatedDataRingtone(int code, String ringtone) {
        if (db.CheckIsDataAlreadyInDBorNot(code, "alarm")) {
            id = db.updateSelectedNote(code, "alarm", (ringtone));
            List<MyDay> myDay = new ArrayList<>();
            myDay.add(0, db.getNote(code, "alarm"));
            callAlarm(myDay.get(0).getSelectedActualRhythmName(), myDay.get(0).getSelectedRhythmName(), code, myDay.get(0).getSelectedTime(), ringtone, "alarm");
        }
    }

    /**
     * Updates the row for code and type if it exists, otherwise inserts it with names and texts;
     * either way the stored difference is FineDiffernce of dropTime against finalTime.
     */
    private void checkData(int code, String rhythmType, String dropTime, String selectedRhythmName, String selectedActualRhythmName, String selectedRhythmType, String subResult, long differenceNew, String finalTime, String ringtone, String subResult2) {

        if (db.CheckIsDataAlreadyInDBorNot(code, rhythmType)) {
            id = db.updateSelectedNote(dropTime, subResult, code, rhythmType, differenceNew, finalTime, Utils.FineDiffernce(dropTime, finalTime), ringtone);
        } else {
            id = db.insertNote(code, selectedRhythmName, selectedActualRhythmName, dropTime, rhythmType, selectedRhythmType, subResult, differenceNew, finalTime, Utils.FineDiffernce(dropTime, finalTime), ringtone, subResult2);
        }
        // Then schedules: alarms with the tone, notifications with subResult2 as title.
        if (rhythmType.equalsIgnoreCase("alarm")) {
            callAlarm(selectedActualRhythmName, selectedRhythmName, code, dropTime, ringtone, rhythmType);
        } else {
            callNotification(selectedActualRhythmName, subResult2, code, dropTime, ringtone, rhythmType);
        }
    }

    /**
     * Schedules the NotificationReceiver broadcast at the instant Utils.getCurrentDate derives
     * from rhythmTime; the ringtone argument is not passed on.
     */
    private void callNotification(String selectedActualRhythmName, String subResult, int requestCode, String rhythmTime, String ringtone, String rhythmType) {
        Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
        myIntent.putExtra("header", selectedActualRhythmName);
        myIntent.putExtra("title", subResult);
        myIntent.putExtra("code", requestCode);
        myIntent.putExtra("selected", "notification");
        try {
            Log.e("notification:sleep", selectedActualRhythmName + "::" + subResult + "::" + Utils.getCurrentDate(rhythmTime, thisContext));
            myIntent.putExtra("TriggerTime", Utils.getCurrentDate(rhythmTime, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with this request
        // code. Alarms and notifications sharing a code stay apart because their receiver classes
        // differ.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, requestCode, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);

        try {
            // API 23 and up uses setExactAndAllowWhileIdle, which also fires in Doze; API 19 to 22
            // setExact; older releases set, which was exact there. A ParseException skips
            // scheduling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(rhythmTime, thisContext), pendingIntent);

            } else if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(rhythmTime, thisContext), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(rhythmTime, thisContext), pendingIntent);

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Alarm version: adds the tone, or the text "null" when it is null or empty, and the
     * snoozetype extra, then schedules the AlarmReceiver broadcast the same way.
     */
    private void callAlarm(String selectedActualRhythmName, String subResult, int requestCode, String rhythmTime, String ringtone, String rhythmType) {
        Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
        myIntent.putExtra("header", selectedActualRhythmName);
        myIntent.putExtra("title", subResult);
        myIntent.putExtra("code", requestCode);
        myIntent.putExtra("selected", "alarm");
        myIntent.putExtra("snoozetype", "mains");
        if (ringtone == null || ringtone.isEmpty()) {
            myIntent.putExtra("ringtone", "null");
        } else {
            myIntent.putExtra("ringtone", ringtone);
        }

        try {
            Log.e("notification:sleep:alarm", subResult + "::" + Utils.getCurrentDate(rhythmTime, thisContext));
            myIntent.putExtra("TriggerTime", Utils.getCurrentDate(rhythmTime, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, requestCode, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(rhythmTime, thisContext), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(rhythmTime, thisContext), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(rhythmTime, thisContext), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Marks the built-in button with a thin sleep-colour pill and the tone name.
     */
    private void circadianSelected(TextView blackView, TextView whiteView, String tittle, String section, String subTitletext) {
        blackView.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        whiteView.setBackgroundResource(0);
        blackView.setTextColor(getResources().getColor(R.color.sleep));
        blackView.setText("" + tittle);
        whiteView.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(100);
        drawable.setStroke(1, getResources().getColor(R.color.sleep)); // thickness and color
        blackView.setBackground(drawable);
        Log.e("cutomnameee_cir", ":::" + tittle);
        // The last Utils.ringname entry equal to the name, ignoring case, supplies the
        // Utils.ringpath entry at the same index; with no match, section keeps the value passed
        // in, the field's current value.
        for (int i = 0; i < Utils.ringname.length; i++) {
            if (tittle.equalsIgnoreCase(Utils.ringname[i])) {
                section = Utils.ringpath[i];
            }

        }

        // subTitletext picks which reminder field receives the tone.
        if (subTitletext.equalsIgnoreCase("deviceoff")) {
            this.turnOffRingtoneAlarm = section;

        } else if (subTitletext.equalsIgnoreCase("bed")) {

            this.bedtimeRingtoneAlarm = section;


        } else if (subTitletext.equalsIgnoreCase("wake")) {

            this.wakeTimeRingtoneAlarm = section;

        }

    }

    /**
     * Marks the custom button with the pill and the word "custom" and stores the raw string as the
     * tone; subTitle picks the reminder field.
     */
    private void customSelected(TextView whiteView, TextView blackView, String section, String subTitletext, String subTitle) {
        blackView.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        whiteView.setBackgroundResource(0);
        blackView.setTextColor(getResources().getColor(R.color.sleep));
        blackView.setText("custom");
        whiteView.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(100);
        drawable.setStroke(1, getResources().getColor(R.color.sleep)); // thickness and color
        blackView.setBackground(drawable);
        Log.e("cutomnameee", ":::" + section);

        if (subTitle.equalsIgnoreCase("deviceoff")) {
            this.turnOffRingtoneAlarm = section;

        } else if (subTitle.equalsIgnoreCase("bed")) {

            this.bedtimeRingtoneAlarm = section;


        } else if (subTitle.equalsIgnoreCase("wake")) {

            this.wakeTimeRingtoneAlarm = section;

        }


    }


    /**
     * Reached from unchecked switches set up in setSelectedType and from the six detail layouts.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        String forAlarm = "forAlarm";
        String forNotification = "forNotification";
        // The section key tells the restricted page the trial state; a subscription selects the
        // keys that let the switch handle the touch.
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            forAlarm = "forAlarm_ended";
            forNotification = "forNotification_ended";

        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            forAlarm = "forAlarm";
            forNotification = "forNotification";

        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            forAlarm = "forAlarmtouch";
            forNotification = "forNotificationtouch";

        }

        Intent gotoFirstPage = new Intent(thisContext, RestrictedPage.class);
        gotoFirstPage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityOptions options = ActivityOptions.makeCustomAnimation(thisContext, R.anim.fade_in, R.anim.fade_out);
        switch (view.getId()) {
            case R.id.turn_off_ele_alarm_toggle:
            case R.id.bedtime_alarm_toggle:
            case R.id.wake_time_alarm_toggle:
                // Subscribers get false and the switch toggles normally. Otherwise ACTION_DOWN
                // opens the restricted page with a fade, and true keeps the switch from toggling.
                if (forAlarm.equalsIgnoreCase("forAlarmtouch")) {
                    return false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    gotoFirstPage.putExtra("whichSection", forAlarm);
                    startActivity(gotoFirstPage, options.toBundle());
                }
                return true;
            case R.id.turn_off_ele_notification_toggle:
            case R.id.bedtime_notification_toggle:
            case R.id.wake_time_notification_toggle:
                if (forNotification.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    gotoFirstPage.putExtra("whichSection", forNotification);
                    startActivity(gotoFirstPage, options.toBundle());
                }
            // The notification switches fall through to this return as well, consuming the touch
            // after the restricted page is opened.
            case R.id.turn_off_ele_alarm_layout_2:
            case R.id.bedtime_alarm_layout_2:
            case R.id.wake_time_alarm_layout_2:
            case R.id.turn_off_ele_notification_layout_2:
            case R.id.bedtime_notification_layout_2:
            case R.id.wake_time_notification_layout_2:
                return true;

        }
        return false;
    }


    /**
     * Required by the listener interface; all seek bar work happens in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Required by the listener interface as well; releasing a bar needs no extra step.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
