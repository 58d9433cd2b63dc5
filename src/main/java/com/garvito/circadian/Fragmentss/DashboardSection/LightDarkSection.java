package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.garvito.circadian.modal.Learn_Modal.RhythmSelectionContentDetail;
import com.garvito.circadian.modal.Learn_Modal.SubCategoryDetailPage;
import com.garvito.circadian.modal.MyDay;
import com.garvito.circadian.modal.RhythmsSelection;
import com.suke.widget.SwitchButton;
import com.warkiz.tickseekbar.TickSeekBar;
import com.xw.repo.BubbleSeekBar;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen for the light and dark rhythm events (daybreak, sunrise, solar noon, sunset, nightfall
 * and the natural light break). The fragment is its own listener for clicks, touches, seek bars,
 * both switch types and ringtone selection.
 */
public class LightDarkSection extends BaseFragment implements View.OnClickListener,SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, com.garvito.circadian.Utils.SwitchButton.OnCheckedChangeListener, SelectRingtone,View.OnTouchListener {

    /**
     * The host activity implements this to receive URIs from onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Keys used only by the three-argument newInstance; onViewCreated reads different keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Static, so the value is shared by every instance of this fragment, not held per instance.
     */
    /**
     * Static, so this view outlives the fragment instance that set it; clickEvents() registers
     * this instance on it, so a later instance that registers again replaces the earlier listener.
     */
    public static ImageView closelight;
    /**
     * Static like closelight; clickEvents() makes this instance the listener on whatever view is
     * held here when it runs.
     */
    public static TextView donelight;
    private View rootView;
    public static RelativeLayout relativeLayout_light;
    private Context thisContext;
    int thythmSelectedID;
    /**
     * Default rhythm name, kept only when the fragment has no arguments; otherwise onViewCreated
     * replaces it.
     */
    private String selectedNametoOpen = "light / dark";
    /**
     * Default main id, kept only when there are no arguments; otherwise onViewCreated replaces it.
     */
    private int mainResID = 44;


    private String typeOfRingtoneSelected;
    private String sunriseNotificationString;
    private String sunriseAlarmString;
    private String naturalLightBreakAlarmString;
    private String naturalLightBreakNotificationString;
    // alarm variables
    private String dayBreakAlarmString;
    private String dayBreakNotificationString;
    private String solarnoonNotificationString;
    private String solarnoonAlarmString;
    private String sunsetAlarmString;
    private String sunsetNotificationString;
    private String nightfallNotificationString;
    private String nightfallAlarmString;


    private String sunriseNotificationRingtone;
    private String sunriseAlarmRingtone;
    private String naturalLightBreakAlarmRingtone;
    private String naturalLightBreakNotificationRingtone;
    /**
     * Each field holds a ringtone path for one period, written only by circadianSelected or
     * customSelected and keyed by the period string.
     */
    private String dayBreakAlarmRingtone;
    private String dayBreakNotificationRingtone;
    private String solarnoonNotificationRingtone;
    private String solarnoonAlarmRingtone;
    private String sunsetAlarmRingtone;
    private String sunsetNotificationRingtone;
    private String nightfallNotificationRingtone;
    private String nightfallAlarmRingtone;

    private SessionManagerSharedPref sharedPref;
    private DatabaseHelper db;
    private SimpleDateFormat df;
    private OnFragmentInteractionListener mListener;
    FragmentHandler fragmentHandler;

    /**
     * Starts as "notification" and is replaced by a constructor argument or by the "selectedType"
     * argument.
     */
    /**
     * Tab selection key. The default "notification" opens the notification tab, and setAllData
     * switches to alarms only for "alarm" or "alarmSelected".
     */
    private String selectedString_ = "notification";

    /**
     * Starting offsets, one notification and one alarm value per event. The natural light break
     * starts at 30, every other event at 120.
     */
    /**
     * Minute values written back when an event has no saved entry: 120 for the five sun events, 30
     * for the natural slot. The reset branches below assign these same numbers again before
     * storing them.
     */
    /**
     * Offsets are whole minutes and change in steps of 5. The four sun events and daybreak start
     * at 120, the middle of their 0 to 240 button range. Natural light starts at 30 and has a 0 to
     * 120 range.
     */
    /**
     * 120 is the zero point of the offset scale, so these events start at "0min", exactly on the
     * solar event.
     */
    private int daybreakNotificationTime = 120;
    private int daybreakAlarmTime = 120;
    private int sunriseNotificationTime = 120;
    private int sunriseAlarmTime = 120;
    private int solarnoonNotificationTime = 120;
    private int solarnoonAlarmTime = 120;
    private int sunsetNotificationTime = 120;
    private int sunsetAlarmTime = 120;
    private int nightfallNotificationTime = 120;
    private int nightfallAlarmTime = 120;
    /**
     * Natural light uses a smaller range than the other events: the plus buttons stop at 120 here
     * instead of 240.
     */
    /**
     * The natural light break is shown as progress + 60, so 30 starts it at 90min.
     */
    /**
     * Minutes picked for the natural break notification. The value 30 is the default and becomes a
     * 90 minute interval when scheduling; any other value gets 60 added.
     */
    private int naturalNotificationTime = 30;
    /**
     * Minutes picked for the natural break alarm. It follows the same rule as
     * naturalNotificationTime: 30 gives 90, and any other value v gives v + 60.
     */
    private int naturalAlarmTime = 30;

    ArrayList stepsDrawables = new ArrayList<>();
    /**
     * Start of the day scale, used as the left edge when countDotssLight turns a time into a pixel
     * position.
     */
    String setStartPoint1 = "";
    /**
     * End of the day scale, used as the right edge for countDotssLight.
     */
    String setEndPoint1 = "";
    /**
     * Seven empty slots.
     */
    String[] array_ends = {"", "", "", "", "", "", ""};
    List<CircadianRingtoneData> circadianRingtoneData = new ArrayList<>();
    String imageURlDemoList = "";
    List<SubCategoryDetailPage> subCategoryDetailPageList = new ArrayList<>();
    List<RhythmSelectionContentDetail> rhythmsSelectionList = new ArrayList<>();
    List<RhythmsSelection> rhythmsSelectionListDemoList = new ArrayList<>();

    //----------------new views---------------

    private ConstraintLayout solarnoonMainNotificationLayout, solarnoonSmallNotificationLayout, naturalMainNotificationLayout,
            naturalSmallNotificationLayout, daybreakMainNotificationLayout, daybreakSmallNotificationLayout, sunriseMainNotificationLayout,
            sunriseSmallNotificationLayout, sunsetMainNotificationLayout, sunsetSmallNotificationLayout, nightfallMainNotificationLayout,
            nightfallSmallNotificationLayout;
    private ImageView solanoonPlusImageNotification, solarnoonMinusImageNotification, naturalPlusImageNotification, naturalMinusImageNotification,
            daybreakPlusImageNotification, daybreakminusImageNotification, sunrisePlusImageNotification, sunriseMinusImageNotification,
            sunsetPlusImageNotification, sunsetMinusImageNotification, nightfallPlusImageNotification, nightfallMinusImageNotification;
    private TextView daybreakOffsetNotification, sunriseOffsetNotification, solarnoonOffsetNotification, sunsetOffsetNotification, nightfallOffsetNotification, naturallightOffsetNotification, naturalLightBreakExtraTextNotification;
    //SwitchButton of alarm and notification
    private SwitchButton solarnoonNotificationSwitchButton, naturalLightBreakNotificationSwitchButton, dayBreakNotificationSwitchButton, sunriseNotificationSwitchButton, sunsetNotificationSwitchButton, nightfallNotificationSwitchButton;
    private SeekBar solarnoonNotificationSeekbar, naturalLightBreakNotificationSeekbar, dayBreakNotificationSeekbar, sunriseNotificationSeekbar, sunsetNotificationSeekbar, nightfallNotificationSeekbar;
    //notification as per time variables
    private TextView solarnoonNotificationToggleTime, naturalLightBreakNotificationToggleTime, dayBreakNotificationToggleTime,
            sunriseNotificationToggleTime, sunsetNotificationToggleTime, nightfallNotificationToggleTime, solarnoonNotificationSeekBarText, naturalLightBreakNotificationSeekBarText,
            dayBreakNotificationSeekBarText, sunriseNotificationSeekBarText, sunsetNotificationSeekBarText, nightfallNotificationSeekBarText,
            learnsolarnoonNotification, learnaturallightNotification, learndaybreakNotification, learnsunriseNotification, learnsunsetNotification, learnightfallNotification;


    //new time seekbar vars
    //small layout of time
    private ConstraintLayout solarnoonMainAlarmLayout, solarnoonSmallAlarmLayout, naturalMainAlarmLayout,
            naturalSmallAlarmLayout, daybreakMainAlarmLayout, daybreakSmallAlarmLayout, sunriseMainAlarmLayout,
            sunriseSmallAlarmLayout, sunsetMainAlarmLayout, sunsetSmallAlarmLayout, nightfallMainAlarmLayout,
            nightfallSmallAlarmLayout;
    private ImageView solanoonPlusImage, solarnoonMinusImage, naturalPlusImage, naturalMinusImage,
            daybreakPlusImage, daybreakminusImage, sunrisePlusImage, sunriseMinusImage,
            sunsetPlusImage, sunsetMinusImage, nightfallPlusImage, nightfallMinusImage;
    private TextView daybreakOffsetAlarm, sunriseOffsetAlarm, solarnoonOffsetAlarm, sunsetOffsetAlarm, nightfallOffsetAlarm, naturallightOffsetAlarm, naturalLightBreakExtraTextAlarm;
    private SwitchButton solarnoonAlarmSwitchButton, naturalLightBreakAlarmSwitchButton, sunriseAlarmSwitchButton, sunsetAlarmSwitchButton, nightfallAlarmSwitchButton;
    /**
     * Day break alarm uses the app's own SwitchButton class rather than the library one, which is
     * why the class implements both OnCheckedChangeListener types.
     */
    private com.garvito.circadian.Utils.SwitchButton dayBreakAlarmSwitchButton;
    //Seekbar
    private SeekBar solarnoonAlarmSeekbar, naturalLightBreakAlarmSeekbar, dayBreakAlarmSeekbar, sunriseAlarmSeekbar, sunsetAlarmSeekbar, nightfallAlarmSeekbar;
    //alarm as per time variables
    private TextView solarnoonAlarmToggleTime, naturalLightBreakAlarmToggleTime, dayBreakAlarmToggleTime,
            sunriseAlarmToggleTime, sunsetAlarmToggleTime, nightfallAlarmToggleTime, solarnoonAlarmSeekBarText, naturalLightBreakAlarmSeekBarText,
            dayBreakAlarmSeekBarText, sunriseAlarmSeekBarText, sunsetAlarmSeekBarText, nightfallAlarmSeekBarText,
            learnsolarnoonalarm, learnaturallightalarm, learndaybreakalarm, learnsunrisealarm, learnsunsetalarm, learnightfallalarm;
    private TextView learnPeakCong, learnPeakCongAlarm;

    private TextView circadianRingtone, circadianRingtoneDayBreak, circadianRingtoneSolarNoon, circadianRingtoneSunrise,
            circadianRingtoneSunset, circadianRingtonenaturalLight, circadianRingtonenightFall;
    private TextView customRingtone, customRingtoneDayBreak, customRingtoneSolarNoon, customRingtoneSunrise,
            customRingtoneSunset, customRingtonenaturalLight, customRingtonenightFall;

    //time TextViews
    private TextView daybreakTime, sunrisetime, solarnoontime, sunsettime, nightfallTime;
    private LinearLayout sunriseOrange, solarnoonOrange, sunsetOrange;
    private ImageView circleSunriseOrange;
    private ConstraintLayout timeClockRange;
    private TickSeekBar rangeSeekBar;
    BubbleSeekBar bubbleSeekBar1;
    ConstraintLayout.LayoutParams params;
    private int deviceWidth;


    /**
     * One Date per event and per mode, notification or alarm.
     */
    private Date sunriseNotificationDate, sunriseAlarmDate, nightfallAlarmDate, nightfallNotificationDate, sunsetAlarmDate, sunsetNotificationDate;
    private Date solarnoonAlarmDate, solarnoonNotificationDate, dayBreakAlarmDate, dayBreakNotificationDate, naturalLightBreakAlarmDate, naturalLightBreakNotificationDate;
    int myselectedColorID;

    /**
     * Holds the row id from the most recent insert or update. Methods overwrite it in turn.
     */
    long id;


    private View extraView_Alarm;
    private View extraView_Noti;

    Ringtone ringtone;
    RecyclerView recycler_ringtone;
    CircadianRingtoneAdapter adapter;
    private TextView alarmToggleTime, notificationToggleTime;
    private TextView startTime, endTime;

    /**
     * Containers that hold the tick bar built at run time for the repeated natural light breaks:
     * contentttAlarm for alarms, contenttt for notifications.
     */
    LinearLayout contenttt, contentttAlarm;

    private boolean isLessthn;
    private LinearLayout notificationBoxSelected;
    //Linear of Alarm as per time
    private LinearLayout alarmBoxSelected;
    private LinearLayout notificationBoxNotSelected;
    private LinearLayout alarmBoxNotSelected;

    private ConstraintLayout notificationAnimLayout, alarmAnimLayout;
    /**
     * Separate handlers carry the delayed hide for each tab's box. Both must be created before
     * either select method runs.
     */
    /**
     * These handlers hold delayed work for the notification and alarm tabs. Switching tabs clears
     * every pending callback on the tab being left, so no queued step runs after the switch.
     */
    private Handler notificationHandler, alarmHandler;
    private TextView notificationSeekBarTime, alarmSeekBarTIme;
    private TextView notificationSelectedTime, alarmSelectedTime;
    private TextView notificationText, alarmTxt;
    //new image + text
    private ImageView notification_img1, alarm_img1;
    private TextView notification_text1, alarm_text1;
    private ImageView moreBtn;

    /**
     * Android recreates fragments with this no-argument constructor, so only values passed through
     * setArguments survive recreation.
     */
    public LightDarkSection() {

    }

    /**
     * Values set here live only in fields and are lost when the system recreates the fragment with
     * the no-argument constructor. They are also replaced in onViewCreated whenever arguments are
     * present.
     */
    public LightDarkSection(String selectedString_,String selectedNametoOpen) {
        this.selectedString_ = selectedString_;
        this.selectedTypeFromMyDay = selectedString_;
        this.selectedNametoOpen = selectedNametoOpen;
    }

    /**
     * Copy of the type as it was passed to a constructor. onViewCreated never changes it, so it
     * keeps that value after selectedString_ is replaced.
     */
    private String selectedTypeFromMyDay;

    /**
     * Same as the two-string constructor, plus the detail-page list and image URL. These also
     * exist only in fields and do not survive recreation.
     */
    public LightDarkSection(String selectedString_,String selectedNametoOpen,List<SubCategoryDetailPage> subCategoryDetailPageList,String imageURlDemoList) {
        this.selectedString_ = selectedString_;
        this.subCategoryDetailPageList = subCategoryDetailPageList;
        this.imageURlDemoList = imageURlDemoList;
        this.selectedTypeFromMyDay = selectedString_;
        this.selectedNametoOpen = selectedNametoOpen;
    }

    /**
     * Stores its values under param1, param2 and param3. onViewCreated reads "selectedType",
     * "selectedActualRhythmName" and "mainID", so with these arguments selectedString_ and
     * selectedNametoOpen become null and mainResID becomes 0.
     */
    public static LightDarkSection newInstance(String param1, String param2, String selectedString_) {
        LightDarkSection fragment = new LightDarkSection();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, selectedString_);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only an int under its own key. As above, onViewCreated finds a non-null bundle and
     * sets the two strings to null and mainResID to 0.
     */
    public static LightDarkSection newInstance(int someInt) {
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", someInt);
        LightDarkSection fragment = new LightDarkSection();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.light_dark_newfragmet_demo, container, false);
        // Services are created here, before onViewCreated runs init(), so init() can use them.
        sharedPref = SessionManagerSharedPref.getInstance();
        // Uses the parent container's context, so this depends on container being non-null.
        thisContext = container.getContext();
        db = new DatabaseHelper(container.getContext());
        fragmentHandler = new FragmentHandler();


        Log.e("calledwhen","onCreateView");


        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("calledwhen","onViewCreated");
        // Any non-null bundle replaces all three defaults. A missing key gives null for getString
        // and 0 for getInt, not the field's earlier value, except a missing "selectedType", which
        // keeps the current one.
        if (getArguments() != null)
        {

            selectedString_ = getArguments().getString("selectedType", selectedString_);
            selectedNametoOpen = getArguments().getString("selectedActualRhythmName");
            mainResID = getArguments().getInt("mainID");


        }

        // Runs after the arguments are read, so init() sees the final selectedString_,
        // selectedNametoOpen and mainResID.
        init();




    }




    LinearLayout linearBB;
    private ImageView backBtn;

    private SeekBar seek_daybreakalarm,seek_naturalalarm,seek_sunrisealarm,seek_solarnoonalarm,seek_sunsetalarm,seek_nightfallalarm;
    private SeekBar seek_daybreaknotification,seek_naturalnotification,seek_sunrisenotification,seek_solarnoonnotification,seek_sunsetnotification,seek_nightfallnotification;
    /**
     * Int values paired by name with the seek bars above; one per event and per mode.
     */
    private int seek_daybreakalarm_int,seek_naturalalarm_int,seek_sunrisealarm_int,seek_solarnoonalarm_int,seek_sunsetalarm_int,seek_nightfallalarm_int;
    private int seek_daybreaknotification_int,seek_naturalnotification_int,seek_sunrisenotification_int,seek_solarnoonnotification_int,seek_sunsetnotification_int,seek_nightfallnotification_int;

    private String mParam2;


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


    /**
     * Picks the switch wiring from the subscription number and the free-trial flag. Any nonzero
     * subscription number gets live listeners on all twelve switches, and zero goes through
     * setAlarmNotification. Free users after the trial get limits (1 notification, 0 alarms), and
     * free users during the trial get (6 notifications, 1 alarm).
     */
    private void setSwitchClick(){
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            setAlarmNotification(1, 0);
        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            setAlarmNotification(6, 1);
        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            dayBreakAlarmSwitchButton.setOnCheckedChangeListener(this);
            sunriseAlarmSwitchButton.setOnCheckedChangeListener(this);
            solarnoonAlarmSwitchButton.setOnCheckedChangeListener(this);
            sunsetAlarmSwitchButton.setOnCheckedChangeListener(this);
            nightfallAlarmSwitchButton.setOnCheckedChangeListener(this);
            naturalLightBreakAlarmSwitchButton.setOnCheckedChangeListener(this);
            dayBreakNotificationSwitchButton.setOnCheckedChangeListener(this);;
            sunriseNotificationSwitchButton.setOnCheckedChangeListener(this);;
            solarnoonNotificationSwitchButton.setOnCheckedChangeListener(this);;
            sunsetNotificationSwitchButton.setOnCheckedChangeListener(this);;
            nightfallNotificationSwitchButton.setOnCheckedChangeListener(this);;
            naturalLightBreakNotificationSwitchButton.setOnCheckedChangeListener(this);;
        }
    }

    /**
     * Sets up the switches for a free or trial user. alarm and notification are the stored counts
     * at which a section counts as used up. Only then do unchecked switches get redirected, and
     * below that count every switch stays live.
     */
    private void setAlarmNotification(int notification, int alarm){


            // When the stored alarm total equals the limit, unchecked alarm switches are locked
            // and checked ones stay usable. With the trial limit of 1, for example, the one active
            // alarm can be switched off but no second one can be switched on.
            if (db.getAllNotification("alarm") == alarm) {
                setSelectedType(sunriseAlarmSwitchButton, sharedPref.getTotalAlarmCount(thisContext), 1);
                setSelectedType(solarnoonAlarmSwitchButton, sharedPref.getTotalAlarmCount(thisContext), 1);
                setSelectedType(sunsetAlarmSwitchButton, sharedPref.getTotalAlarmCount(thisContext), 1);
                setSelectedType(nightfallAlarmSwitchButton, sharedPref.getTotalAlarmCount(thisContext), 1);
                setSelectedType(naturalLightBreakAlarmSwitchButton, sharedPref.getTotalAlarmCount(thisContext), 1);
                // The day-break switch is a different SwitchButton class from the other five, so
                // it cannot go through setSelectedType. It gets the same rule inline, using its
                // own touch handler.
                if (dayBreakAlarmSwitchButton.isChecked()) {
                    dayBreakAlarmSwitchButton.setOnCheckedChangeListener(this);
                } else {
                    // The listener is cleared first so a touch that still flips the state does not
                    // reach the checked handler.
                    dayBreakAlarmSwitchButton.setOnCheckedChangeListener(null);
                    // An unchecked day-break alarm opens the restricted page instead of toggling
                    dayBreakAlarmSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                Intent intent = new Intent(thisContext, RestrictedPage.class);
                                // alarm is 0 only in the trial-ended branch, which tells the
                                // restricted page which message to show.
                                if (alarm == 0) {
                                    intent.putExtra("whichSection", "forAlarm_ended");
                                } else {
                                    intent.putExtra("whichSection", "forAlarm");
                                }
                                // NEW_TASK is set because the intent is started from the stored
                                // context and not from an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ActivityOptions options = ActivityOptions.makeCustomAnimation(thisContext,
                                        R.anim.fade_in, R.anim.fade_out);
                                startActivity(intent, options.toBundle());
                            }
                            // Returning true consumes every touch event, not just ACTION_DOWN, so
                            // the switch never receives the touches that would toggle it.
                            return true;
                        }
                    });
                }
            } else {
                Log.e("asewttwtw", "dd546");
                // Below the limit, every alarm switch gets its listener back, and any touch
                // redirect set on an earlier pass is removed.
                dayBreakAlarmSwitchButton.setOnCheckedChangeListener(this);
                sunriseAlarmSwitchButton.setOnCheckedChangeListener(this);
                solarnoonAlarmSwitchButton.setOnCheckedChangeListener(this);
                sunsetAlarmSwitchButton.setOnCheckedChangeListener(this);
                nightfallAlarmSwitchButton.setOnCheckedChangeListener(this);
                naturalLightBreakAlarmSwitchButton.setOnCheckedChangeListener(this);
                // The touch listeners have to be cleared as well, or a switch locked earlier would
                // keep opening the restricted page after the count drops.
                dayBreakAlarmSwitchButton.setOnTouchListener(null);
                sunriseAlarmSwitchButton.setOnTouchListener(null);
                solarnoonAlarmSwitchButton.setOnTouchListener(null);
                sunsetAlarmSwitchButton.setOnTouchListener(null);
                nightfallAlarmSwitchButton.setOnTouchListener(null);
                naturalLightBreakAlarmSwitchButton.setOnTouchListener(null);
            }


            // The notification switches follow the same rule against the notification limit. All
            // six use the suke SwitchButton, so setSelectedType covers day-break here too.
            if (db.getAllNotification("notification") == notification) {
                setSelectedType(dayBreakNotificationSwitchButton, sharedPref.getTotalNotificationCount(thisContext), 6);
                setSelectedType(sunriseNotificationSwitchButton, sharedPref.getTotalNotificationCount(thisContext), 6);
                setSelectedType(solarnoonNotificationSwitchButton, sharedPref.getTotalNotificationCount(thisContext), 6);
                setSelectedType(sunsetNotificationSwitchButton, sharedPref.getTotalNotificationCount(thisContext), 6);
                setSelectedType(nightfallNotificationSwitchButton, sharedPref.getTotalNotificationCount(thisContext), 6);
                setSelectedType(naturalLightBreakNotificationSwitchButton, sharedPref.getTotalNotificationCount(thisContext), 6);
            } else {
                Log.e("asewttwtw", "dd546");
                dayBreakNotificationSwitchButton.setOnCheckedChangeListener(this);
                sunriseNotificationSwitchButton.setOnCheckedChangeListener(this);
                solarnoonNotificationSwitchButton.setOnCheckedChangeListener(this);
                sunsetNotificationSwitchButton.setOnCheckedChangeListener(this);
                nightfallNotificationSwitchButton.setOnCheckedChangeListener(this);
                naturalLightBreakNotificationSwitchButton.setOnCheckedChangeListener(this);
                dayBreakNotificationSwitchButton.setOnTouchListener(null);
                sunriseNotificationSwitchButton.setOnTouchListener(null);
                solarnoonNotificationSwitchButton.setOnTouchListener(null);
                sunsetNotificationSwitchButton.setOnTouchListener(null);
                nightfallNotificationSwitchButton.setOnTouchListener(null);
                naturalLightBreakNotificationSwitchButton.setOnTouchListener(null);
            }

    }



    /**
     * A checked switch keeps the checked listener, so it can still be turned off. An unchecked one
     * loses that listener and routes touches to this fragment's onTouch instead, so it cannot be
     * turned on. count and type are not read here.
     */
    private void setSelectedType(SwitchButton switchButton, int count, int type){
        if(switchButton.isChecked()){
            Log.e("which...", "528");
            switchButton.setOnCheckedChangeListener(this);
            switchButton.setOnTouchListener(null);

        }else{
            Log.e("which...", "529else");
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setOnTouchListener(this);
        }

    }

    /**
     * Copies each checked switch's offset text into its offset label and decides which labels and
     * markers show. Unchecked switches leave their views untouched, so whatever visibility they
     * had before stays in place.
     */
    private void setVisibilityChecked() {

        if (dayBreakAlarmSwitchButton.isChecked()) {
            daybreakOffsetAlarm.setText(dayBreakAlarmSeekBarText.getText().toString());
            // A zero offset can appear as "0min", "-0min" or "+0min", and the comparison ignores
            // case. Any of these forms hides the label, and every other text shows it.
            if((!daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("0min"))&&(!daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("-0min"))&&(!daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")))
            {
                daybreakOffsetAlarm.setVisibility(View.VISIBLE);

            } else {
                daybreakOffsetAlarm.setVisibility(View.GONE);
            }
            // A marker position below 10 sits at the left edge of the track, so the marker is
            // hidden rather than drawn clipped.
            if((seek_daybreakalarm_int<10))
            {
                seek_daybreakalarm.setVisibility(View.GONE);
            } else{seek_daybreakalarm.setVisibility(View.VISIBLE);}
        }

            if (sunriseAlarmSwitchButton.isChecked()) {
                sunriseOffsetAlarm.setText(sunriseAlarmSeekBarText.getText().toString());
                if((!sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("0min"))&&(!sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("-0min"))&&(!sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")))
                {
                    sunriseOffsetAlarm.setVisibility(View.VISIBLE);

                } else {
                    sunriseOffsetAlarm.setVisibility(View.GONE);
                }
                if((seek_sunrisealarm_int<10))
                {
                    seek_sunrisealarm.setVisibility(View.GONE);
                } else{seek_sunrisealarm.setVisibility(View.VISIBLE);}
            }


            // Solar noon has no edge check, so its marker is always made visible when the switch
            // is checked.
            if (solarnoonAlarmSwitchButton.isChecked()) {
                solarnoonOffsetAlarm.setText(solarnoonAlarmSeekBarText.getText().toString());
                seek_solarnoonalarm.setVisibility(View.VISIBLE);
                if((!solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("0min"))&&(!solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("-0min"))&&(!solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")))
                {
                    solarnoonOffsetAlarm.setVisibility(View.VISIBLE);

                } else {
                    solarnoonOffsetAlarm.setVisibility(View.GONE);
                }
            }


            if (sunsetAlarmSwitchButton.isChecked()) {
                sunsetOffsetAlarm.setText(sunsetAlarmSeekBarText.getText().toString());
                if((!sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("0min"))&&(!sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("-0min"))&&(!sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")))
                {
                    sunsetOffsetAlarm.setVisibility(View.VISIBLE);

                } else {
                    sunsetOffsetAlarm.setVisibility(View.GONE);
                }
                // Sunset and nightfall sit toward the right end, so their markers hide once the
                // stored position passes deviceWidth - 20.
                if((seek_sunsetalarm_int>deviceWidth-20))
                {
                    seek_sunsetalarm.setVisibility(View.GONE);
                } else{seek_sunsetalarm.setVisibility(View.VISIBLE);}

            }


            if (nightfallAlarmSwitchButton.isChecked()) {
                nightfallOffsetAlarm.setText(nightfallAlarmSeekBarText.getText().toString());
                if((!nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("0min"))&&(!nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("-0min"))&&(!nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")))
                {
                    nightfallOffsetAlarm.setVisibility(View.VISIBLE);

                } else {
                    nightfallOffsetAlarm.setVisibility(View.GONE);
                }
                if((seek_nightfallalarm_int>deviceWidth-20))
                {
                    seek_nightfallalarm.setVisibility(View.GONE);
                } else{seek_nightfallalarm.setVisibility(View.VISIBLE);}
            }

            // The natural light label is shown and filled whether or not its switch is checked,
            // unlike the other events.
            naturallightOffsetAlarm.setVisibility(View.VISIBLE);
            naturallightOffsetAlarm.setText(naturalLightBreakAlarmSeekBarText.getText().toString());

            // When checked, the single marker bar is replaced by a tick bar rebuilt inside
            // contentttAlarm.
            if (naturalLightBreakAlarmSwitchButton.isChecked()) {
                seek_naturalalarm.setVisibility(View.GONE);
                contentttAlarm.setVisibility(View.VISIBLE);
                int j;
                // j is the minutes added to sunrise to get the start of the tick range. The
                // default of 30 maps to 90, and any other value maps to value + 60. For example,
                // 45 gives 105.
                if(naturalAlarmTime==30)
                {
                    j = 90;
                } else{j =  naturalAlarmTime+60;}
                // The stored count becomes the tick count. It must be at least 1, or the label
                // array below gets a negative size and throws.
                int count =sharedPref.getLightDarkAlarmCount(thisContext);
                // This margin is set on the shared params object. The same call is repeated in the
                // notification branch.
                params.setMargins(0, 0,Utils.convertTOdp(8, thisContext), 0);
                LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) contentttAlarm.getLayoutParams();
                // The left margin is the sunrise+j position plus 10dp. The right margin is
                // deviceWidth minus the stored last position plus 3dp, so the bar spans only the
                // start-to-last range on screen.
                parms.setMargins(Utils.countDotssLight(isLessthn,deviceWidth,Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0,j),Utils.convert12Hour(setStartPoint1)
                        , Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(10, thisContext), 1, deviceWidth- sharedPref.getLightDarkAlarmLastValue(thisContext) + Utils.convertTOdp(3, thisContext), 0);
                contentttAlarm.setLayoutParams(parms);
                // The labels are count-1 nulls. They are drawn in a transparent colour, so only
                // the tick marks are visible.
                String[] numberss= new String[count-1];
                // Old children are removed first, so repeated calls do not stack several tick
                // bars.
                contentttAlarm.removeAllViews();
                // min must be computed the same way as the left margin above, so tick positions
                // line up with the pixel range. max is the stored last position.
                TickSeekBar seekBar1 = TickSeekBar.with(getContext())
                        .min(Utils.countDotssLight(isLessthn,deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, j),Utils.convert12Hour(setStartPoint1)
                  , Utils.convert12Hour(setEndPoint1)))
                        .max(sharedPref.getLightDarkAlarmLastValue(thisContext))
                        .tickCount(count)
                        .progress(sharedPref.getLightDarkAlarmCountSize(thisContext))
                        .showTickMarksType(1)
                        .tickMarksSize(12)
                        .tickMarksColor(this.getResources().getColorStateList(R.color.main_back))
                        .tickTextsArray(numberss)
                        .showTickTextsPosition(1)
                        .tickTextsColorStateList(this.getResources().getColorStateList(R.color.transparent))
                        .thumbColor(getResources().getColor(R.color.main_back))
                        .thumbSize(12)
                        .trackProgressColor(getResources().getColor(R.color.transparent))
                        .trackProgressSize(14)
                        .trackBackgroundColor(getResources().getColor(R.color.transparent))
                        .trackBackgroundSize(13)
                        .build();
                // The bar's track colours are transparent, so only the ticks and thumb show over
                // the layout behind it.
                contentttAlarm.addView(seekBar1);

            }


            // The notification blocks below follow the same rules as the matching alarm blocks
            // above.
            if (dayBreakNotificationSwitchButton.isChecked()) {
                daybreakOffsetNotification.setText(dayBreakNotificationSeekBarText.getText().toString());
                if((!daybreakOffsetNotification.getText().toString().equalsIgnoreCase("0min"))&&(!daybreakOffsetNotification.getText().toString().equalsIgnoreCase("-0min"))&&(!daybreakOffsetNotification.getText().toString().equalsIgnoreCase("+0min")))
                {
                    daybreakOffsetNotification.setVisibility(View.VISIBLE);

                } else {
                    daybreakOffsetNotification.setVisibility(View.GONE);
                }
                if((seek_daybreaknotification_int<10))
                {
                    seek_daybreaknotification.setVisibility(View.GONE);
                } else{seek_daybreaknotification.setVisibility(View.VISIBLE);}
            }

        if (sunriseNotificationSwitchButton.isChecked()) {
            sunriseOffsetNotification.setText(sunriseNotificationSeekBarText.getText().toString());
            if((!sunriseOffsetNotification.getText().toString().equalsIgnoreCase("0min"))&&(!sunriseOffsetNotification.getText().toString().equalsIgnoreCase("-0min"))&&(!sunriseOffsetNotification.getText().toString().equalsIgnoreCase("+0min")))
            {
                sunriseOffsetNotification.setVisibility(View.VISIBLE);

            } else {
                sunriseOffsetNotification.setVisibility(View.GONE);
            }
            if((seek_sunrisenotification_int<10))
            {
                seek_sunrisenotification.setVisibility(View.GONE);
            }
            else{seek_sunrisenotification.setVisibility(View.VISIBLE);}
        }


            if (solarnoonNotificationSwitchButton.isChecked()) {
                solarnoonOffsetNotification.setText(solarnoonNotificationSeekBarText.getText().toString());
                seek_solarnoonnotification.setVisibility(View.VISIBLE);
                if((!solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("0min"))&&(!solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("-0min"))&&(!solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("+0min")))
                {
                    solarnoonOffsetNotification.setVisibility(View.VISIBLE);

                } else {
                    solarnoonOffsetNotification.setVisibility(View.GONE);
                }
            }


            if (sunsetNotificationSwitchButton.isChecked()) {
                sunsetOffsetNotification.setText(sunsetNotificationSeekBarText.getText().toString());
                if((!sunsetOffsetNotification.getText().toString().equalsIgnoreCase("0min"))&&(!sunsetOffsetNotification.getText().toString().equalsIgnoreCase("-0min"))&&(!sunsetOffsetNotification.getText().toString().equalsIgnoreCase("+0min")))
                {
                    sunsetOffsetNotification.setVisibility(View.VISIBLE);

                } else {
                    sunsetOffsetNotification.setVisibility(View.GONE);
                }
                if((seek_sunsetnotification_int>deviceWidth-20))
                {
                    seek_sunsetnotification.setVisibility(View.GONE);
                } else{seek_sunsetnotification.setVisibility(View.VISIBLE);}
            }


            if (nightfallNotificationSwitchButton.isChecked()) {
                nightfallOffsetNotification.setText(nightfallNotificationSeekBarText.getText().toString());
                if((!nightfallOffsetNotification.getText().toString().equalsIgnoreCase("0min"))&&(!nightfallOffsetNotification.getText().toString().equalsIgnoreCase("-0min"))&&(!nightfallOffsetNotification.getText().toString().equalsIgnoreCase("+0min")))
                {
                    nightfallOffsetNotification.setVisibility(View.VISIBLE);

                } else {
                    nightfallOffsetNotification.setVisibility(View.GONE);
                }
                if((seek_nightfallnotification_int>deviceWidth-20))
                {
                    seek_nightfallnotification.setVisibility(View.GONE);
                } else{ seek_nightfallnotification.setVisibility(View.VISIBLE);}
            }

        // As with the alarm, the natural light notification label is always shown and filled.
        naturallightOffsetNotification.setVisibility(View.VISIBLE);
        naturallightOffsetNotification.setText(naturalLightBreakNotificationSeekBarText.getText().toString());

        if (naturalLightBreakNotificationSwitchButton.isChecked()) {
                seek_naturalnotification.setVisibility(View.GONE);
                contenttt.setVisibility(View.VISIBLE);
                int j;
                // The same j mapping as the alarm branch: 30 becomes 90, and anything else becomes
                // value + 60.
                if(naturalNotificationTime==30)
                {
                    j = 90;
                } else{j =  naturalNotificationTime+60;}
                // Notification count must be at least 1 for the label array below.
                int count =sharedPref.getLightDarkNotificationCount(thisContext);
                params.setMargins(0, 0,Utils.convertTOdp(8, thisContext), 0);
                LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) contenttt.getLayoutParams();
                parms.setMargins(Utils.countDotssLight(isLessthn,deviceWidth,Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, j)
                                , Utils.convert12Hour(setStartPoint1)
                        , Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(10, thisContext), 1, deviceWidth - sharedPref.getLightDarkNotificationLastValue(thisContext)+ Utils.convertTOdp(3, thisContext), 0);
                contenttt.setLayoutParams(parms);
                // The labels are count-1 nulls, made invisible through the transparent text
                // colour.
                String[] numberss= new String[count-1];
                // Clearing the children first keeps repeated calls from adding duplicate tick
                // bars.
                contenttt.removeAllViews();
                TickSeekBar seekBar1 = TickSeekBar.with(getContext())
                        .min(Utils.countDotssLight(isLessthn,deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, j)
                                , Utils.convert12Hour(setStartPoint1)
                                , Utils.convert12Hour(setEndPoint1)))
                        .max(sharedPref.getLightDarkNotificationLastValue(thisContext)).tickCount(count)
                        .progress(sharedPref.getLightDarkNotificationCountSize(thisContext))
                        .showTickMarksType(1).tickMarksSize(12).tickMarksColor(this.getResources().getColorStateList(R.color.main_back))
                        .tickTextsArray(numberss).showTickTextsPosition(1).tickTextsColorStateList(this.getResources().getColorStateList(R.color.transparent)).thumbColor(getResources().getColor(R.color.main_back)).thumbSize(12)
                        .trackProgressColor(getResources().getColor(R.color.transparent)).trackProgressSize(14).trackBackgroundColor(getResources().getColor(R.color.transparent)).trackBackgroundSize(13).build();
                contenttt.addView(seekBar1);
            }

    }

    /**
     * Counts each call as a click for users with subscription number 0. On the 10th click, or when
     * the click count equals the stored target, it opens the subscribe screen.
     */
    private void findAllContent() {
        // The click count is stored before it is compared, so the check below sees the new value.
        sharedPref.setClicks(getActivity(),sharedPref.getClicks(getActivity())+1);
        if ((sharedPref.getClicks(getActivity())==10||sharedPref.getSelectedClickNum(getActivity())== sharedPref.getClicks(getActivity())) && sharedPref.getSubScriptionNumber(getContext()) == 0) {

            // Hitting the target moves it 35 clicks further on. For example, a target of 20
            // becomes 55, so the prompt recurs every 35 clicks.
            if(sharedPref.getSelectedClickNum(getActivity())==sharedPref.getClicks(getActivity()))
            {
                int i= sharedPref.getSelectedClickNum(getActivity())+ 35;
                Log.e("counttt","1988:"+i);
                sharedPref.setSelectedClickNum(getActivity(),i);
            }
            // The zero-delay post runs the push after the current call returns, not inside it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fragment may be detached by the time the post runs. Pushing without host
                    // navigation would fail, so it is skipped in that case.
                    if(isAdded()) {
                        Bundle bundle = new Bundle();
                        // The bundle carries mInt + 1 and a "from" marker. It replaces any
                        // arguments newInstance set, so both keys have to be kept here.
                        bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                        bundle.putString("from", "MorePage");
                        SubScriptionSubscribeNow subScriptionSubscribeNow = SubScriptionSubscribeNow.newInstance(mInt + 1);
                        subScriptionSubscribeNow.setArguments(bundle);
                        mFragmentNavigation.pushFragment(subScriptionSubscribeNow);
                    }
                }
            }, 0);
        }
    }

    // Offset seek bars are display-only: consume every touch so the user can't drag them.
    private void allTouchEvents()
    {
        // Returning true consumes the event, so the SeekBar never receives touches to change its
        // progress.
        seek_daybreakalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_sunrisealarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_solarnoonalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_sunsetalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_nightfallalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The natural light bars are hidden when their switch is checked. Blocking touch still
        // matters while they are shown.
        seek_naturalalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        seek_daybreaknotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_sunrisenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_solarnoonnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_sunsetnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_nightfallnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_naturalnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    /**
     * Fills the alarm and notification display strings for every event from stored sun times, in
     * the user's chosen format. It then derives the matching Date fields through setNewData. The
     * same value is used for both the alarm and notification side of each event.
     */
    private void setLightDarkData() throws ParseException {
        Calendar c = Calendar.getInstance();
        // A stored civil dawn of "none" means there is no dawn time. The daybreak strings then
        // keep whatever value they held before.
        if(!sharedPref.getCivilDawn(thisContext).equalsIgnoreCase("none")) {

            // A "24" format setting round-trips the stored time through 12-hour form and then to
            // 24-hour form. Any other setting keeps the 12-hour form.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

                dayBreakAlarmString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)));
                dayBreakNotificationString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)));

            } else {
                dayBreakAlarmString = Utils.convert12Hour(sharedPref.getCivilDawn(thisContext));
                dayBreakNotificationString = Utils.convert12Hour(sharedPref.getCivilDawn(thisContext));

            }
        }
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            sunriseAlarmString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            sunriseNotificationString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
        } else {
            sunriseAlarmString = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
            sunriseNotificationString = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
        }
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            solarnoonAlarmString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));
            solarnoonNotificationString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));

        } else {
            solarnoonAlarmString = Utils.convert12Hour(sharedPref.getSolarNoon(thisContext));
            solarnoonNotificationString = Utils.convert12Hour(sharedPref.getSolarNoon(thisContext));

        }
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            sunsetAlarmString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunset(thisContext)));
            sunsetNotificationString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunset(thisContext)));

        } else {
            sunsetAlarmString = Utils.convert12Hour(sharedPref.getSunset(thisContext));
            sunsetNotificationString = Utils.convert12Hour(sharedPref.getSunset(thisContext));

        }
        // A stored civil dusk of "none" leaves the nightfall strings as they were.
        if(!sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none")) {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                nightfallAlarmString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));
                nightfallNotificationString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));

            } else {
                nightfallAlarmString = Utils.convert12Hour(sharedPref.getCivilDusk(thisContext));
                nightfallNotificationString = Utils.convert12Hour(sharedPref.getCivilDusk(thisContext));

            }
        }

        // The natural light break is derived from sunrise, not stored directly. With no schedule
        // time saved it is sunrise plus 90 minutes, otherwise sunrise plus 60. For example, a
        // 6:30AM sunrise gives 8:00AM in the first case and 7:30AM in the second.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            if(sharedPref.getNAturalNotificationScheduleTime(thisContext)==""){
                naturalLightBreakNotificationString = Utils.convert24Hour(Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 90));
            }
            else{
                naturalLightBreakNotificationString = Utils.convert24Hour(Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 60));
            }

            if(sharedPref.getNAturalAlarmScheduleTime(thisContext)==""){
                naturalLightBreakAlarmString = Utils.convert24Hour(Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 90));
            }
            else {
                naturalLightBreakAlarmString = Utils.convert24Hour(Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 60));
            }


        } else {
            if(sharedPref.getNAturalNotificationScheduleTime(thisContext)==""){
                naturalLightBreakNotificationString = Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 90);
            }else {
                naturalLightBreakNotificationString = Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 60);
            }
            if(sharedPref.getNAturalAlarmScheduleTime(thisContext)==""){
                 naturalLightBreakAlarmString = Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 90);
            }else {
                 naturalLightBreakAlarmString = Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 60);
            }
        }
        // Daybreak and nightfall Dates are only built when civil dusk is not "none". Otherwise
        // their Date fields keep their earlier values.
        if(!sharedPref.getCivilDusk(getContext()).equalsIgnoreCase("none")) {
            setNewData(dayBreakAlarmString, c, "daybreak");
            setNewData(nightfallAlarmString, c, "nightfall");
        }
        setNewData(sunriseAlarmString, c, "sunrise");
        setNewData(solarnoonAlarmString, c, "solarnoon");
        setNewData(sunsetAlarmString, c, "sunset");
        // Any setNewData call that throws stops the ones after it, so the later events keep their
        // previous Dates.
        setNewData(naturalLightBreakAlarmString, c, "naturallightbreak");

    }
    /**
     * Turns a display time for an event into a Date on today's calendar day. The result is stored
     * in both the alarm and notification Date fields for the given id. It throws ParseException if
     * the text does not fit "h:mmaa" after conversion.
     */
    private void setNewData(String timeAlarm,Calendar c,String id) throws ParseException {
        Calendar cal = Calendar.getInstance();
        String strYear = String.valueOf(cal.get(Calendar.YEAR));
        String strMonth = String.valueOf(cal.get(Calendar.MONTH));
        String strDate = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));

        // Zero-pads the day to two digits, for example 5 becomes "05".
        if (strDate.length() == 1) {
            strDate = "0" + strDate;
        }
        // Calendar.MONTH counts from 0, so one is added to get the calendar month number.
        if (strMonth.length() == 1) {
            strMonth = String.valueOf(Integer.parseInt(strMonth) + 1);
            strMonth = "0" + strMonth;
        } else {
            strMonth = String.valueOf(Integer.parseInt(strMonth) + 1);
        }

        // The shared df field is replaced on every call, so other users of df see the 12-hour
        // "h:mmaa" pattern after this runs.
        df = new SimpleDateFormat("h:mmaa", Utils.localeset);
        SimpleDateFormat df24 = new SimpleDateFormat("HH:mm", Utils.localeset);
        String dayTime;
        // Dots are removed so that forms like "a.m." become "am", which the "h:mmaa" pattern can
        // parse.
        if(timeAlarm.contains(".")){
            timeAlarm = timeAlarm.replace(".","");
        }
        // In 24-hour mode the stored string is in 24-hour form, so it is turned back into 12-hour
        // text before parsing with the 12-hour pattern. Either way dayTime ends up as "HH:mm", for
        // example "6:45AM" becomes "06:45".
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            dayTime = df24.format(df.parse(Utils.convert12Hour(timeAlarm)));

        } else {
            dayTime = df24.format(df.parse(timeAlarm));

        }
        if(dayTime.contains(".")){
            dayTime = dayTime.replace(".","");
        }
        String strMon = String.valueOf(c.get(Calendar.MONTH));

        if (strMon.length() == 1) {
            strMon = "0" + strMon;
        }


        String strHou = String.valueOf(c.get(Calendar.HOUR));
        if (strHou.length() == 1) {
            strHou = "0" + strHou;
        }

        SimpleDateFormat sdfffff = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
        String currentDateeee = sdfffff.format(new Date());

        // This builds "dd-MM-yyyy HH:mm:00 " with a trailing space. The parse pattern below ends
        // in a space too, so the two must change together.
        String dateString = currentDateeee + " " + dayTime + ":" + "00" + " ";
        SimpleDateFormat sdfffffff = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
        Date dateObjectttttt = sdfffffff.parse(dateString);

        // The id strings must match the literals passed in by setLightDarkData exactly. An unknown
        // id parses the time but stores nothing.
        if (id == "daybreak") {
            dayBreakAlarmDate = dateObjectttttt;
            dayBreakNotificationDate = dateObjectttttt;
        } else if (id == "sunrise") {
            sunriseAlarmDate = dateObjectttttt;
            sunriseNotificationDate = dateObjectttttt;
        } else if (id == "solarnoon") {
            solarnoonAlarmDate = dateObjectttttt;
            solarnoonNotificationDate = dateObjectttttt;

        } else if (id == "sunset") {
            sunsetAlarmDate = dateObjectttttt;
            sunsetNotificationDate = dateObjectttttt;

        } else if (id == "nightfall") {
            nightfallAlarmDate = dateObjectttttt;
            nightfallNotificationDate = dateObjectttttt;

        } else if (id == "naturallightbreak") {
            naturalLightBreakAlarmDate = dateObjectttttt;
            naturalLightBreakNotificationDate = dateObjectttttt;

        }

    }

    /**
     * Refreshes the row backgrounds first, then shows one tab. The selection check ignores case,
     * and any value other than the two alarm keys falls back to the notification tab.
     */
    private void setAllData() {
        setNotificationLayout();
        setAlarmLayout();

        if (selectedString_ == "alarmSelected" || selectedString_.equalsIgnoreCase("alarmSelected") || selectedString_.equalsIgnoreCase("alarm")) {

            setAlarmSelected();
        } else {
            setNotificationSelected();
        }
    }

    /**
     * Row border rule: when a row's small layout is visible, its main layout gets a 40-radius box
     * with a 5 px stroke. Otherwise it gets a 100-radius rounded outline with a 1 px stroke. The
     * two drawables are created fresh on each call and shared by all six rows.
     */
    private void setAlarmLayout() {
        GradientDrawable gd1 = new GradientDrawable();
        gd1.setCornerRadius(40);
        gd1.setStroke(5, getResources().getColor(R.color.light_dark));

        GradientDrawable gd2 = new GradientDrawable();
        gd2.setCornerRadius(100);
        gd2.setStroke(1, getResources().getColor(R.color.light_dark));

        if (daybreakSmallAlarmLayout.getVisibility() == View.VISIBLE) {
            daybreakMainAlarmLayout.setBackgroundDrawable(gd1);
        } else {
            daybreakMainAlarmLayout.setBackground(gd2);
        }

        if (sunriseSmallAlarmLayout.getVisibility() == View.VISIBLE) {
            sunriseMainAlarmLayout.setBackgroundDrawable(gd1);
        } else {
            sunriseMainAlarmLayout.setBackground(gd2);
        }

        if (solarnoonSmallAlarmLayout.getVisibility() == View.VISIBLE) {
            solarnoonMainAlarmLayout.setBackgroundDrawable(gd1);
        } else {
            solarnoonMainAlarmLayout.setBackground(gd2);
        }

        if (sunsetSmallAlarmLayout.getVisibility() == View.VISIBLE) {
            sunsetMainAlarmLayout.setBackgroundDrawable(gd1);
        } else {
            sunsetMainAlarmLayout.setBackground(gd2);
        }

        if (nightfallSmallAlarmLayout.getVisibility() == View.VISIBLE) {
            nightfallMainAlarmLayout.setBackgroundDrawable(gd1);
        } else {
            nightfallMainAlarmLayout.setBackground(gd2);
        }

        if (naturalSmallAlarmLayout.getVisibility() == View.VISIBLE) {
            naturalMainAlarmLayout.setBackgroundDrawable(gd1);
        } else {
            naturalMainAlarmLayout.setBackground(gd2);
        }
    }

    /**
     * Same border rule as setAlarmLayout, applied to the notification rows.
     */
    private void setNotificationLayout() {
        GradientDrawable gd1 = new GradientDrawable();
        gd1.setCornerRadius(40);
        gd1.setStroke(5, getResources().getColor(R.color.light_dark));

        GradientDrawable gd2 = new GradientDrawable();
        gd2.setCornerRadius(100);
        gd2.setStroke(1, getResources().getColor(R.color.light_dark));

        if (daybreakSmallNotificationLayout.getVisibility() == View.VISIBLE) {
            daybreakMainNotificationLayout.setBackground(gd1);
        } else {
            daybreakMainNotificationLayout.setBackground(gd2);
        }

        if (sunriseSmallNotificationLayout.getVisibility() == View.VISIBLE) {
            sunriseMainNotificationLayout.setBackground(gd1);
        } else {
            sunriseMainNotificationLayout.setBackground(gd2);
        }

        if (solarnoonSmallNotificationLayout.getVisibility() == View.VISIBLE) {
            solarnoonMainNotificationLayout.setBackground(gd1);
        } else {
            solarnoonMainNotificationLayout.setBackground(gd2);
        }

        if (sunsetSmallNotificationLayout.getVisibility() == View.VISIBLE) {
            sunsetMainNotificationLayout.setBackground(gd1);
        } else {
            sunsetMainNotificationLayout.setBackground(gd2);
        }

        if (nightfallSmallNotificationLayout.getVisibility() == View.VISIBLE) {
            nightfallMainNotificationLayout.setBackground(gd1);
        } else {
            nightfallMainNotificationLayout.setBackground(gd2);
        }

        if (naturalSmallNotificationLayout.getVisibility() == View.VISIBLE) {
            naturalMainNotificationLayout.setBackground(gd1);
        } else {
            naturalMainNotificationLayout.setBackground(gd2);
        }

    }


    /**
     * Shows the notification tab. All six main notification rows become visible with their small
     * layouts hidden, and every alarm row, alarm seek bar and the alarm content area are hidden.
     */
    private void setNotificationSelected() {
        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);
        daybreakMainNotificationLayout.setVisibility(View.VISIBLE);
        daybreakSmallNotificationLayout.setVisibility(View.GONE);
        sunriseMainNotificationLayout.setVisibility(View.VISIBLE);
        sunriseSmallNotificationLayout.setVisibility(View.GONE);
        solarnoonMainNotificationLayout.setVisibility(View.VISIBLE);
        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
        sunsetMainNotificationLayout.setVisibility(View.VISIBLE);
        sunsetSmallNotificationLayout.setVisibility(View.GONE);
        nightfallMainNotificationLayout.setVisibility(View.VISIBLE);
        nightfallSmallNotificationLayout.setVisibility(View.GONE);
        naturalMainNotificationLayout.setVisibility(View.VISIBLE);
        naturalSmallNotificationLayout.setVisibility(View.GONE);

        daybreakMainAlarmLayout.setVisibility(View.GONE);
        daybreakSmallAlarmLayout.setVisibility(View.GONE);
        sunriseMainAlarmLayout.setVisibility(View.GONE);
        sunriseSmallAlarmLayout.setVisibility(View.GONE);
        solarnoonMainAlarmLayout.setVisibility(View.GONE);
        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
        sunsetMainAlarmLayout.setVisibility(View.GONE);
        sunsetSmallAlarmLayout.setVisibility(View.GONE);
        nightfallMainAlarmLayout.setVisibility(View.GONE);
        nightfallSmallAlarmLayout.setVisibility(View.GONE);
        naturalMainAlarmLayout.setVisibility(View.GONE);
        naturalSmallAlarmLayout.setVisibility(View.GONE);

        notificationBoxSelected.setVisibility(View.VISIBLE);
        // The unselected notification box is hidden 500 ms later, not right away, so both
        // notification boxes are visible for that moment. A later tab switch inside the 500 ms
        // does not cancel this posted task.
        notificationHandler.postDelayed(new Runnable() {
            public void run() {
                notificationBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);


        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);

        // This runs after the small layouts are set to GONE, so every notification row gets the
        // rounded 1 px outline.
        setNotificationLayout();
        setVisibilityChecked();
        seek_daybreakalarm.setVisibility(View.GONE);
        seek_sunrisealarm.setVisibility(View.GONE);
        seek_solarnoonalarm.setVisibility(View.GONE);
        seek_sunsetalarm.setVisibility(View.GONE);
        seek_nightfallalarm.setVisibility(View.GONE);
        seek_naturalalarm.setVisibility(View.GONE);
        contentttAlarm.setVisibility(View.GONE);
    }

    /**
     * Shows the alarm tab, mirroring setNotificationSelected. Notification rows, notification seek
     * bars and the notification content area are hidden, and the main alarm rows are shown.
     */
    private void setAlarmSelected() {
        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
        daybreakMainNotificationLayout.setVisibility(View.GONE);
        daybreakSmallNotificationLayout.setVisibility(View.GONE);
        sunriseMainNotificationLayout.setVisibility(View.GONE);
        sunriseSmallNotificationLayout.setVisibility(View.GONE);
        solarnoonMainNotificationLayout.setVisibility(View.GONE);
        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
        sunsetMainNotificationLayout.setVisibility(View.GONE);
        sunsetSmallNotificationLayout.setVisibility(View.GONE);
        nightfallMainNotificationLayout.setVisibility(View.GONE);
        nightfallSmallNotificationLayout.setVisibility(View.GONE);
        naturalMainNotificationLayout.setVisibility(View.GONE);
        naturalSmallNotificationLayout.setVisibility(View.GONE);

        daybreakMainAlarmLayout.setVisibility(View.VISIBLE);
        daybreakSmallAlarmLayout.setVisibility(View.GONE);
        sunriseMainAlarmLayout.setVisibility(View.VISIBLE);
        sunriseSmallAlarmLayout.setVisibility(View.GONE);
        solarnoonMainAlarmLayout.setVisibility(View.VISIBLE);
        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
        sunsetMainAlarmLayout.setVisibility(View.VISIBLE);
        sunsetSmallAlarmLayout.setVisibility(View.GONE);
        nightfallMainAlarmLayout.setVisibility(View.VISIBLE);
        nightfallSmallAlarmLayout.setVisibility(View.GONE);
        naturalMainAlarmLayout.setVisibility(View.VISIBLE);
        naturalSmallAlarmLayout.setVisibility(View.GONE);

        notificationBoxSelected.setVisibility(View.INVISIBLE);
        notificationBoxNotSelected.setVisibility(View.VISIBLE);
        // The unselected alarm box is hidden 500 ms later on alarmHandler. It is not cancelled if
        // the user switches back to notifications within that time.
        alarmHandler.postDelayed(new Runnable() {
            public void run() {
                alarmBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);


        alarmBoxSelected.setVisibility(View.VISIBLE);

        // This runs after the small alarm layouts are set to GONE, so every alarm row gets the
        // rounded 1 px outline.
        setAlarmLayout();
        setVisibilityChecked();
        seek_daybreaknotification.setVisibility(View.GONE);
        seek_sunrisenotification.setVisibility(View.GONE);
        seek_solarnoonnotification.setVisibility(View.GONE);
        seek_sunsetnotification.setVisibility(View.GONE);
        seek_nightfallnotification.setVisibility(View.GONE);
        seek_naturalnotification.setVisibility(View.GONE);
        contenttt.setVisibility(View.GONE);
    }

    // Recomputes the stored alarm and notification times of each sun event from the saved
    // offsets in the database, or resets them to the event time when no entry exists.
    private void setAllSelectedData() {
        // Each fetched note is inserted at index 0, so get(0) is always the note fetched just
        // before it. Older entries stay in the list but are never read again.
        List<MyDay> myDaies = new ArrayList<>();

        // When civil dawn is "none" (in any letter case), id 14 is skipped entirely. Its stored
        // schedule times are then neither recomputed nor reset.
        if (!sharedPref.getCivilDawn(thisContext).equalsIgnoreCase("none")) {

            if (db.CheckIsDataAlreadyInDBorNot(14, "alarm")) {
                myDaies.add(0, db.getNote(14L, "alarm"));
                // The event time is passed through convert12Hour, then shifted by the note's
                // differ_time through newSlectionType, then converted again. The same shifted
                // value is computed once more for getTheDateold, so all three places must change
                // together. The last argument keeps the unshifted event time next to the note.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), myDaies.get(0).getDiffer_time())), "", 14, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)));
                // The preference gets the same shifted time that was written to the database,
                // which keeps the two copies in step.
                sharedPref.setDaybreakAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), myDaies.get(0).getDiffer_time())));
            } else {
                // A reset happens only when a schedule time is already stored. An event that was
                // never scheduled keeps its empty preference and gets no default minutes.
                if (sharedPref.getDaybreakAlarmScheduleTime(thisContext) != "") {
                    // With no saved offset, the schedule falls back to the bare event time, and
                    // the minute value goes back to the 120 default.
                    sharedPref.setDaybreakAlarmScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)));
                    daybreakAlarmTime = 120;
                    sharedPref.setDaybreakAlarmScheduleTimeInt(thisContext, daybreakAlarmTime);
                }

            }
            if (db.CheckIsDataAlreadyInDBorNot(14, "notification")) {
                myDaies.add(0, db.getNote(14L, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), myDaies.get(0).getDiffer_time())), "", 14, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)));
                sharedPref.setDaybreakNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), myDaies.get(0).getDiffer_time())));
            } else {
                if (sharedPref.getDaybreakNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setDaybreakNotificationScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)));
                    daybreakNotificationTime = 120;
                    sharedPref.setDaybreakNotificationScheduleTimeInt(thisContext, daybreakNotificationTime);
                }

            }
        }
        // Sunrise, solar noon and sunset have no "none" check, unlike civil dawn and civil dusk,
        // so they are processed on every call.
        if (db.CheckIsDataAlreadyInDBorNot(15, "alarm")) {
            myDaies.add(0, db.getNote(15L, "alarm"));
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), myDaies.get(0).getDiffer_time())), "", 15, "alarm",
                    Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), myDaies.get(0).getDiffer_time()))),
                    Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            sharedPref.setSunriseAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), myDaies.get(0).getDiffer_time())));
        } else {
            if (sharedPref.getSunriseAlarmScheduleTime(thisContext) != "") {
                sharedPref.setSunriseAlarmScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                sunriseAlarmTime = 120;
                sharedPref.setSunriseAlarmScheduleTimeInt(thisContext, sunriseAlarmTime);
            }
        }
        if (db.CheckIsDataAlreadyInDBorNot(15, "notification")) {
            myDaies.add(0, db.getNote(15L, "notification"));
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), myDaies.get(0).getDiffer_time())), "", 15, "notification",
                    Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            sharedPref.setSunriseNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), myDaies.get(0).getDiffer_time())));
        } else {
            if (sharedPref.getSunriseNotificationScheduleTime(thisContext) != "") {
                sharedPref.setSunriseNotificationScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                sunriseNotificationTime = 120;
                sharedPref.setSunriseNotificationScheduleTimeInt(thisContext, sunriseNotificationTime);
            }
        }
        if (db.CheckIsDataAlreadyInDBorNot(16, "alarm")) {
            myDaies.add(0, db.getNote(16L, "alarm"));
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), myDaies.get(0).getDiffer_time())), "", 16, "alarm",
                    Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));
            sharedPref.setSolarNoonAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), myDaies.get(0).getDiffer_time())));
        } else {
            if (sharedPref.getSolarNoonAlarmScheduleTime(thisContext) != "") {
                sharedPref.setSolarNoonAlarmScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));
                solarnoonAlarmTime = 120;
                sharedPref.setSolarNoonAlarmScheduleTimeInt(thisContext, solarnoonAlarmTime);
            }
        }
        if (db.CheckIsDataAlreadyInDBorNot(16, "notification")) {
            myDaies.add(0, db.getNote(16L, "notification"));
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), myDaies.get(0).getDiffer_time())), "", 16, "notification",
                    Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));
            sharedPref.setSolarNoonNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), myDaies.get(0).getDiffer_time())));
        } else {
            if (sharedPref.getSolarNoonNotificationScheduleTime(thisContext) != "") {
                sharedPref.setSolarNoonNotificationScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));
                solarnoonNotificationTime = 120;
                sharedPref.setSolarNoonNotificationScheduleTimeInt(thisContext, solarnoonNotificationTime);
            }
        }
        if (db.CheckIsDataAlreadyInDBorNot(17, "alarm")) {
            myDaies.add(0, db.getNote(17L, "alarm"));
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(thisContext)), myDaies.get(0).getDiffer_time())), "", 17, "alarm",
                    Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunset(thisContext)));
            sharedPref.setSunsetAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(thisContext)), myDaies.get(0).getDiffer_time())));
        } else {
            if (sharedPref.getSunsetAlarmScheduleTime(thisContext) != "") {
                sharedPref.setSunsetAlarmScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getSunset(thisContext)));
                sunsetAlarmTime = 120;
                sharedPref.setSunsetAlarmScheduleTimeInt(thisContext, sunsetAlarmTime);
            }
        }
        if (db.CheckIsDataAlreadyInDBorNot(17, "notification")) {
            myDaies.add(0, db.getNote(17L, "notification"));
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(thisContext)), myDaies.get(0).getDiffer_time())), "", 17, "notification",
                    Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunset(thisContext)));
            sharedPref.setSunsetNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(thisContext)), myDaies.get(0).getDiffer_time())));
        } else {
            if (sharedPref.getSunsetNotificationScheduleTime(thisContext) != "") {
                sharedPref.setSunsetNotificationScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getSunset(thisContext)));
                sunsetNotificationTime = 120;
                sharedPref.setSunsetNotificationScheduleTimeInt(thisContext, sunsetNotificationTime);
            }
        }
        // Civil dusk is guarded the same way as civil dawn. A "none" value leaves id 18 untouched.
        if (!sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none")) {
            if (db.CheckIsDataAlreadyInDBorNot(18, "alarm")) {
                myDaies.add(0, db.getNote(18L, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), myDaies.get(0).getDiffer_time())), "", 18, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));
                sharedPref.setNightfallAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), myDaies.get(0).getDiffer_time())));
            } else {
                if (sharedPref.getNightfallAlarmScheduleTime(thisContext) != "") {
                    sharedPref.setNightfallAlarmScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));
                    nightfallAlarmTime = 120;
                    sharedPref.setNightfallAlarmScheduleTimeInt(thisContext, nightfallAlarmTime);
                }
            }
            if (db.CheckIsDataAlreadyInDBorNot(18, "notification")) {
                myDaies.add(0, db.getNote(18L, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), myDaies.get(0).getDiffer_time())), "", 18, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));
                sharedPref.setNightfallNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), myDaies.get(0).getDiffer_time())));
            } else {
                if (sharedPref.getNightfallNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setNightfallNotificationScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));
                    nightfallNotificationTime = 120;
                    sharedPref.setNightfallNotificationScheduleTimeInt(thisContext, nightfallNotificationTime);
                }

            }
        }
        // The natural slot is gated on civil dawn, yet its time is built from sunrise. A "none"
        // civil dawn therefore also leaves id 19 alone.
        if (!sharedPref.getCivilDawn(thisContext).equalsIgnoreCase("none")) {
            // Only the no-entry case is handled for id 19. An existing saved entry is not
            // recomputed here.
            if (!db.CheckIsDataAlreadyInDBorNot(19, "alarm")) {
                if (sharedPref.getNAturalAlarmScheduleTime(thisContext) != "") {
                    // The default is sunrise plus 0 hours and 90 minutes. For example, a sunrise
                    // of 06:10 gives 07:40. The minute value is reset to 30, not 120.
                    sharedPref.setNAturalAlarmScheduleTime(thisContext, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 90));
                    naturalAlarmTime = 30;
                    sharedPref.setNAturalAlarmScheduleTimeInt(thisContext, naturalAlarmTime);
                }
            }
            if (!db.CheckIsDataAlreadyInDBorNot(19, "notification")) {
                if (sharedPref.getNAturalNotificationScheduleTime(thisContext) != "") {
                    // The notification uses the same sunrise-plus-90-minutes default as the alarm,
                    // so changing one offset without the other makes them drift apart.
                    sharedPref.setNAturalNotificationScheduleTime(thisContext, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 90));
                    naturalNotificationTime = 30;
                    sharedPref.setNAturalNotificationScheduleTimeInt(thisContext, naturalNotificationTime);
                }
            }
        }

    }

    /**
     * Every field dereferenced here must already hold its view before this runs, or the first
     * unset one throws a NullPointerException and every listener after it stays unregistered.
     */
    private void clickEvents(){
         notificationBoxSelected.setOnClickListener(this);
         alarmBoxSelected.setOnClickListener(this);
         notificationBoxNotSelected.setOnClickListener(this);
         alarmBoxNotSelected.setOnClickListener(this);
         backBtn.setOnClickListener(this);

         moreBtn.setOnClickListener(this);
         donelight.setOnClickListener(this);
         closelight.setOnClickListener(this);


         // The small alarm and notification layouts get touch listeners, not click listeners, so
         // onTouch decides for them whether a touch is consumed. Returning true there stops any
         // click listener on the same view from firing.
         daybreakSmallAlarmLayout.setOnTouchListener(this);
         sunriseSmallAlarmLayout.setOnTouchListener(this);
         solarnoonSmallAlarmLayout.setOnTouchListener(this);
         sunsetSmallAlarmLayout.setOnTouchListener(this);
         nightfallSmallAlarmLayout.setOnTouchListener(this);
         naturalSmallAlarmLayout.setOnTouchListener(this);

         daybreakSmallNotificationLayout.setOnTouchListener(this);
         sunriseSmallNotificationLayout.setOnTouchListener(this);
         solarnoonSmallNotificationLayout.setOnTouchListener(this);
         sunsetSmallNotificationLayout.setOnTouchListener(this);
         nightfallSmallNotificationLayout.setOnTouchListener(this);
         naturalSmallNotificationLayout.setOnTouchListener(this);

         // Each row's main layout takes clicks. The notification and alarm layouts for one row are
         // registered together, six rows in all.
         daybreakMainNotificationLayout.setOnClickListener(this);
         daybreakMainAlarmLayout.setOnClickListener(this);
         sunriseMainNotificationLayout.setOnClickListener(this);
         sunriseMainAlarmLayout.setOnClickListener(this);
         solarnoonMainNotificationLayout.setOnClickListener(this);
         solarnoonMainAlarmLayout.setOnClickListener(this);
         sunsetMainNotificationLayout.setOnClickListener(this);
         sunsetMainAlarmLayout.setOnClickListener(this);
         nightfallMainNotificationLayout.setOnClickListener(this);
         nightfallMainAlarmLayout.setOnClickListener(this);
         naturalMainNotificationLayout.setOnClickListener(this);
         naturalMainAlarmLayout.setOnClickListener(this);

         // Every row has a custom and a circadian ringtone choice. Both report to the same
         // onClick, so the handler has to tell them apart by view, not by listener.
         customRingtoneDayBreak.setOnClickListener(this);
         circadianRingtoneDayBreak.setOnClickListener(this);
         customRingtoneSunrise.setOnClickListener(this);
         circadianRingtoneSunrise.setOnClickListener(this);
         customRingtoneSolarNoon.setOnClickListener(this);
         circadianRingtoneSolarNoon.setOnClickListener(this);
         customRingtoneSunset.setOnClickListener(this);
         circadianRingtoneSunset.setOnClickListener(this);
         customRingtonenightFall.setOnClickListener(this);
         circadianRingtonenightFall.setOnClickListener(this);
         customRingtonenaturalLight.setOnClickListener(this);
         circadianRingtonenaturalLight.setOnClickListener(this);

         // Plus and minus controls for the alarm rows. The solar noon plus field is spelled
         // solanoonPlusImage, and any reference to it must use that spelling.
         daybreakminusImage.setOnClickListener(this);
         daybreakPlusImage.setOnClickListener(this);
         sunriseMinusImage.setOnClickListener(this);
         sunrisePlusImage.setOnClickListener(this);
         solarnoonMinusImage.setOnClickListener(this);
         solanoonPlusImage.setOnClickListener(this);
         sunsetMinusImage.setOnClickListener(this);
         sunsetPlusImage.setOnClickListener(this);
         nightfallMinusImage.setOnClickListener(this);
         nightfallPlusImage.setOnClickListener(this);
         naturalMinusImage.setOnClickListener(this);
         naturalPlusImage.setOnClickListener(this);

         // Same plus and minus pairs as above, for the notification rows.
         daybreakminusImageNotification.setOnClickListener(this);
         daybreakPlusImageNotification.setOnClickListener(this);
         sunriseMinusImageNotification.setOnClickListener(this);
         sunrisePlusImageNotification.setOnClickListener(this);
         solarnoonMinusImageNotification.setOnClickListener(this);
         solanoonPlusImageNotification.setOnClickListener(this);
         sunsetMinusImageNotification.setOnClickListener(this);
         sunsetPlusImageNotification.setOnClickListener(this);
         nightfallMinusImageNotification.setOnClickListener(this);
         nightfallPlusImageNotification.setOnClickListener(this);
         naturalMinusImageNotification.setOnClickListener(this);
         naturalPlusImageNotification.setOnClickListener(this);

         // Six alarm and six notification links, one per row, all handled by the shared onClick.
         learndaybreakalarm.setOnClickListener(this);
         learnsunrisealarm.setOnClickListener(this);
         learnsolarnoonalarm.setOnClickListener(this);
         learnsunsetalarm.setOnClickListener(this);
         learnightfallalarm.setOnClickListener(this);
         learnaturallightalarm.setOnClickListener(this);

         learndaybreakNotification.setOnClickListener(this);
         learnsunriseNotification.setOnClickListener(this);
         learnsolarnoonNotification.setOnClickListener(this);
         learnsunsetNotification.setOnClickListener(this);
         learnightfallNotification.setOnClickListener(this);
         learnaturallightNotification.setOnClickListener(this);

    }


    // Handles taps in the light/dark section: tab switching, ringtone choice,
    // expanding the per-event layouts and stepping offsets by 5 minutes.
    @Override
    public void onClick(View view) {
        // A new pill-shaped outline is built on every click. It is the final background for a
        // ringtone option that becomes selected in the else branches below. A radius of 100 keeps
        // the ends fully rounded for typical row heights.
        final GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(100);
        border.setStroke(1, getResources().getColor(R.color.light_dark));
        // All three animations are loaded on every click, even when the tapped view uses none of
        // them. Each switch branch then gets fresh Animation objects, so start offsets set here
        // never carry over between clicks.
        Animation slideUpNoti = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new);
        Animation slide_text_view_right = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        Animation fade_out_icn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_icn);
        // Every case returns right after its work. No branch falls through into the next, except
        // the shared "learn" ids, which are grouped on purpose.
        switch (view.getId()) {
            // Tapping the unselected alarm box switches the section to the alarm tab. The
            // notification icon and text lose any running fade, and the alarm icon fades and takes
            // the selected colour.
            case R.id.alarm_not_selected:

                {
                    notification_img1.clearAnimation();
                    notification_text1.clearAnimation();
                    notification_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));
                    alarm_img1.startAnimation(fade_out_icn);
                    alarm_text1.startAnimation(fade_out_icn);
                    alarm_text1.setTextColor(getResources().getColor(R.color.main_back));
                    alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));
                    // The view is made visible just long enough to start its animation, then set
                    // to GONE, so it takes no layout space once the switch completes.
                    extraView_Alarm.setVisibility(View.VISIBLE);
                    extraView_Alarm.startAnimation(slide_text_view_right);
                    extraView_Alarm.setVisibility(View.GONE);
                    // Pending notification-tab callbacks are dropped before the alarm tab is set
                    // up. Otherwise a delayed notification step could run against the new tab.
                    notificationHandler.removeCallbacksAndMessages(null);
                    setAlarmSelected();
                    extraView_Noti.setVisibility(View.VISIBLE);
                    // Starting 220 ms late makes the notification slide follow the alarm slide
                    // instead of running at the same time.
                    slideUpNoti.setStartOffset(220);
                    extraView_Noti.startAnimation(slideUpNoti);
                    extraView_Noti.setVisibility(View.GONE);
                    // The notification box is shown again in its unselected form so the user can
                    // switch back.
                    notificationBoxNotSelected.setVisibility(View.VISIBLE);
                    // Refreshes the shown content after the tab change. Here it runs last, after
                    // all styling steps.
                    findAllContent();
                    return;
                }
            case R.id.back_:
                ((DashboardPage) getActivity()).onBackPressed();
                return;
            // Selecting the circadian ringtone for daybreak. The circadian and custom options are
            // a pair: styling swaps so only one carries the highlight background and light_dark
            // text, and the other gets loc_border text.
            case R.id.circadian_daybreak_alarm_ringtone:

                {
                    if (circadianRingtoneDayBreak.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        customRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneDayBreak.setBackgroundResource(0);
                        circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        circadianRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneDayBreak.setBackgroundResource(0);
                        circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.light_dark));
                        customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                        // This replaces the my_day_back background set a few lines above. A newly
                        // selected option ends up with the rounded outline, not the filled
                        // background.
                        circadianRingtoneDayBreak.setBackground(border);
                    }
                    // The circadian choice is recorded by lowercase event key. These keys differ
                    // from the camelCase keys given to callRingtonePicker, so the two must not be
                    // swapped.
                    selectedring("daybreak");
                    return;
                }
            case R.id.circadian_natural_alarm_ringtone:

                {
                    if (circadianRingtonenaturalLight.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        customRingtonenaturalLight.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtonenaturalLight.setBackgroundResource(0);
                        circadianRingtonenaturalLight.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtonenaturalLight.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        circadianRingtonenaturalLight.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtonenaturalLight.setBackgroundResource(0);
                        circadianRingtonenaturalLight.setTextColor(getResources().getColor(R.color.light_dark));
                        customRingtonenaturalLight.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtonenaturalLight.setBackground(border);
                    }
                    selectedring("naturallight");
                    return;
                }
            case R.id.circadian_nightfall_alarm_ringtone:

                {
                    if (circadianRingtonenightFall.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        customRingtonenightFall.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtonenightFall.setBackgroundResource(0);
                        circadianRingtonenightFall.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtonenightFall.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        circadianRingtonenightFall.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtonenightFall.setBackgroundResource(0);
                        circadianRingtonenightFall.setTextColor(getResources().getColor(R.color.light_dark));
                        customRingtonenightFall.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtonenightFall.setBackground(border);
                    }
                    selectedring("nightfall");
                    return;
                }
            case R.id.circadian_solarnoon_alarm_ringtone:

                {
                    if (circadianRingtoneSolarNoon.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        customRingtoneSolarNoon.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneSolarNoon.setBackgroundResource(0);
                        circadianRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        circadianRingtoneSolarNoon.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneSolarNoon.setBackgroundResource(0);
                        circadianRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.light_dark));
                        customRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtoneSolarNoon.setBackground(border);
                    }
                    selectedring("solarnoon");
                    return;
                }
            case R.id.circadian_sunrise_alarm_ringtone:

                {


                    if (circadianRingtoneSunrise.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        customRingtoneSunrise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneSunrise.setBackgroundResource(0);
                        circadianRingtoneSunrise.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneSunrise.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        circadianRingtoneSunrise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneSunrise.setBackgroundResource(0);
                        circadianRingtoneSunrise.setTextColor(getResources().getColor(R.color.light_dark));
                        customRingtoneSunrise.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtoneSunrise.setBackground(border);
                    }

                    selectedring("sunrise");
                    return;
                }
            case R.id.circadian_sunset_alarm_ringtone:

                {
                    if (circadianRingtoneSunset.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        customRingtoneSunset.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneSunset.setBackgroundResource(0);
                        circadianRingtoneSunset.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneSunset.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        circadianRingtoneSunset.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneSunset.setBackgroundResource(0);
                        circadianRingtoneSunset.setTextColor(getResources().getColor(R.color.light_dark));
                        customRingtoneSunset.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtoneSunset.setBackground(border);
                    }
                    selectedring("sunset");
                    return;
                }
            // Selecting a custom ringtone mirrors the circadian case with the roles swapped, then
            // opens the picker. The second argument is the event's slot: daybreak 0, sunrise 1,
            // solar noon 2, sunset 3, nightfall 4, natural light 5. Keep these numbers in step
            // with the picker's side.
            case R.id.custom_daybreak_alarm_ringtone:

                {
                    if (customRingtoneDayBreak.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        circadianRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneDayBreak.setBackgroundResource(0);
                        customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        customRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneDayBreak.setBackgroundResource(0);
                        customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.light_dark));
                        circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneDayBreak.setBackground(border);
                    }


                    // The picker opens whichever styling branch ran, so tapping the custom option
                    // always offers a new choice.
                    callRingtonePicker("dayBreak", 0);
                    return;
                }
            case R.id.custom_natural_alarm_ringtone:

                {
                    if (customRingtonenaturalLight.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        circadianRingtonenaturalLight.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtonenaturalLight.setBackgroundResource(0);
                        customRingtonenaturalLight.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtonenaturalLight.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        customRingtonenaturalLight.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtonenaturalLight.setBackgroundResource(0);
                        customRingtonenaturalLight.setTextColor(getResources().getColor(R.color.light_dark));
                        circadianRingtonenaturalLight.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtonenaturalLight.setBackground(border);
                    }


                    // Natural light has slot 5, the last one, even though its case sits second
                    // here. The order of cases follows the ids, not the slots.
                    callRingtonePicker("naturalLight", 5);
                    return;
                }
            case R.id.custom_nightfall_alarm_ringtone:

                {
                    if (customRingtonenightFall.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        circadianRingtonenightFall.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtonenightFall.setBackgroundResource(0);
                        customRingtonenightFall.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtonenightFall.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        customRingtonenightFall.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtonenightFall.setBackgroundResource(0);
                        customRingtonenightFall.setTextColor(getResources().getColor(R.color.light_dark));
                        circadianRingtonenightFall.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtonenightFall.setBackground(border);
                    }


                    callRingtonePicker("nightFall", 4);
                    return;
                }
            case R.id.custom_solarnoon_alarm_ringtone:

                {
                    if (customRingtoneSolarNoon.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        circadianRingtoneSolarNoon.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneSolarNoon.setBackgroundResource(0);
                        customRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        customRingtoneSolarNoon.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneSolarNoon.setBackgroundResource(0);
                        customRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.light_dark));
                        circadianRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneSolarNoon.setBackground(border);
                    }


                    callRingtonePicker("solarNoon", 2);
                    return;
                }
            case R.id.custom_sunrise_alarm_ringtone:

                {
                    if (customRingtoneSunrise.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        circadianRingtoneSunrise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneSunrise.setBackgroundResource(0);
                        customRingtoneSunrise.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtoneSunrise.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        customRingtoneSunrise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneSunrise.setBackgroundResource(0);
                        customRingtoneSunrise.setTextColor(getResources().getColor(R.color.light_dark));
                        circadianRingtoneSunrise.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneSunrise.setBackground(border);
                    }


                    callRingtonePicker("sunRise", 1);
                    return;
                }
            case R.id.custom_sunset_alarm_ringtone:

                {
                    if (customRingtoneSunset.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        circadianRingtoneSunset.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneSunset.setBackgroundResource(0);
                        customRingtoneSunset.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtoneSunset.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        customRingtoneSunset.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneSunset.setBackgroundResource(0);
                        customRingtoneSunset.setTextColor(getResources().getColor(R.color.light_dark));
                        circadianRingtoneSunset.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneSunset.setBackground(border);
                    }
                    callRingtonePicker("sunSet", 3);
                    return;
                }
            // Expandable alarm rows work as an accordion: opening one row closes the other five,
            // so at most one small alarm layout is visible. Tapping an open row closes only that
            // row.
            case R.id.daybreak_alarm_layout:

                {
                    if (daybreakSmallAlarmLayout.getVisibility() == View.GONE) {
                        daybreakSmallAlarmLayout.setVisibility(View.VISIBLE);
                        sunriseSmallAlarmLayout.setVisibility(View.GONE);
                        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                        sunsetSmallAlarmLayout.setVisibility(View.GONE);
                        nightfallSmallAlarmLayout.setVisibility(View.GONE);
                        naturalSmallAlarmLayout.setVisibility(View.GONE);
                        // setAlarmLayout runs in both branches, after the visibility changes, so
                        // it sees the final open/closed state.
                        setAlarmLayout();

                    } else {
                        daybreakSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();


                    }
                    findAllContent();
                    return;
                }
            // The notification rows follow the same one-open-at-a-time rule as the alarm rows,
            // using setNotificationLayout.
            case R.id.daybreak_notification_layout:

                {
                    if (daybreakSmallNotificationLayout.getVisibility() == View.GONE) {
                        daybreakSmallNotificationLayout.setVisibility(View.VISIBLE);
                        sunriseSmallNotificationLayout.setVisibility(View.GONE);
                        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                        sunsetSmallNotificationLayout.setVisibility(View.GONE);
                        nightfallSmallNotificationLayout.setVisibility(View.GONE);
                        naturalSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();

                    } else {
                        daybreakSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();


                    }
                    findAllContent();
                    return;
                }
            // All "learn" ids without a dedicated event, including the peak exercise one, share
            // one selection id and the "light/dark" label.
            case R.id.learn_natural_alarm:
            case R.id.learn_nightfall_alarm:
            case R.id.learn_nightfall_notification:
            case R.id.learn_peak_peak_exe:
            case R.id.learn_daybreak_notification:
            case R.id.learn_natural_notification:
                // The id is kept in a field, so it holds the last learn choice after this returns.
                thythmSelectedID = 59;

                setSelectionClicks(thythmSelectedID, "light/dark");
                return;
            case R.id.learn_solarnoon_alarm:
            case R.id.learn_solarnoon_notification:
                thythmSelectedID = 61;

                setSelectionClicks(thythmSelectedID, "solar noon");
                return;
            case R.id.learn_sunrise_alarm:
            case R.id.learn_sunrise_notification:
                thythmSelectedID = 60;

                setSelectionClicks(thythmSelectedID, "sunrise");
                return;
            case R.id.learn_sunset_alarm:
            case R.id.learn_sunset_notification:
                thythmSelectedID = 62;

                setSelectionClicks(thythmSelectedID, "sunset");
                return;
            // Minus steps lower an offset by 5 only when at least 5 remains, so the value never
            // drops below 0. For example, 5 becomes 0, and a value of 3 would stay at 3, not
            // become -2.
            case R.id.minus_daybreak_alarm:

                {
                    if (daybreakAlarmTime >= 5) {
                        daybreakAlarmTime -= 5;
                    }
                    // Daybreak, solar noon and sunrise alarms go through setAlarmDetails, which
                    // also gets the label, stored string, date, toggle time and offset views. The
                    // other events only move their seek bar. The leading 0 and the event key are
                    // passed as they stand for each of these three events.
                    setAlarmDetails(0, daybreakAlarmTime, dayBreakAlarmSeekbar, dayBreakAlarmSeekBarText, dayBreakAlarmString, dayBreakAlarmDate, dayBreakAlarmToggleTime, "daybreak", daybreakOffsetAlarm);
                    findAllContent();
                    return;
                }
            case R.id.minus_daybreak_notification:
                if (daybreakNotificationTime >= 5) {
                    daybreakNotificationTime -= 5;
                }
                // Notification offsets only set seek bar progress. By the platform's SeekBar
                // behaviour, a registered change listener is called only when the value actually
                // changes. At 0 the guard leaves the value unchanged, so no callback follows.
                dayBreakNotificationSeekbar.setProgress(daybreakNotificationTime);
                findAllContent();
                return;
            // Natural light alarm follows the same 5-minute floor, with its own smaller maximum on
            // the plus side.
            case R.id.minus_natural_alarm:

                {
                    if (naturalAlarmTime >= 5) {
                        naturalAlarmTime -= 5;
                    }
                    naturalLightBreakAlarmSeekbar.setProgress(naturalAlarmTime);
                    findAllContent();
                    return;
                }
            case R.id.minus_natural_notification:

                {
                    if (naturalNotificationTime >= 5) {
                        naturalNotificationTime -= 5;
                    }
                    naturalLightBreakNotificationSeekbar.setProgress(naturalNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.minus_nightfall_alarm:

                {
                    if (nightfallAlarmTime >= 5) {
                        nightfallAlarmTime -= 5;
                    }
                    nightfallAlarmSeekbar.setProgress(nightfallAlarmTime);
                    findAllContent();
                    return;
                }
            case R.id.minus_nightfall_notification:

                {
                    if (nightfallNotificationTime >= 5) {
                        nightfallNotificationTime -= 5;
                    }
                    nightfallNotificationSeekbar.setProgress(nightfallNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.minus_solarnoon_alarm:

                {
                    if (solarnoonAlarmTime >= 5) {
                        solarnoonAlarmTime -= 5;
                    }
                    setAlarmDetails(0, solarnoonAlarmTime, solarnoonAlarmSeekbar, solarnoonAlarmSeekBarText, solarnoonAlarmString, solarnoonAlarmDate, solarnoonAlarmToggleTime, "solarnoon", solarnoonOffsetAlarm);
                    findAllContent();
                    return;
                }
            case R.id.minus_solarnoon_notification:

                {
                    if (solarnoonNotificationTime >= 5) {
                        solarnoonNotificationTime -= 5;
                    }
                    solarnoonNotificationSeekbar.setProgress(solarnoonNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.minus_sunrise_alarm:

                {
                    if (sunriseAlarmTime >= 5) {
                        sunriseAlarmTime -= 5;
                    }
                    setAlarmDetails(0, sunriseAlarmTime, sunriseAlarmSeekbar, sunriseAlarmSeekBarText, sunriseAlarmString, sunriseAlarmDate, sunriseAlarmToggleTime, "sunrise", sunriseOffsetAlarm);
                    findAllContent();
                    return;
                }
            case R.id.minus_sunrise_notification:

                {
                    if (sunriseNotificationTime >= 5) {
                        sunriseNotificationTime -= 5;
                    }
                    sunriseNotificationSeekbar.setProgress(sunriseNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.minus_sunset_alarm:

                {
                    if (sunsetAlarmTime >= 5) {
                        sunsetAlarmTime -= 5;
                    }
                    sunsetAlarmSeekbar.setProgress(sunsetAlarmTime);
                    findAllContent();
                    return;
                }
            case R.id.minus_sunset_notification:

                {
                    if (sunsetNotificationTime >= 5) {
                        sunsetNotificationTime -= 5;
                    }
                    sunsetNotificationSeekbar.setProgress(sunsetNotificationTime);
                    findAllContent();
                    return;
                }
            // Opens the more-settings page one level deeper than this fragment, using mInt + 1.
            // The bundle is set after newInstance, so any arguments newInstance attached are
            // replaced by this bundle. That is why the same depth is written into it again.
            case R.id.more_:
                Bundle b = new Bundle();
                b.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                MoreSettingsPage homePageFragment = MoreSettingsPage.newInstance(mInt + 1);
                homePageFragment.setArguments(b);
                // Navigation goes through the shared fragment stack, not a direct transaction, so
                // back handling stays with the stack.
                mFragmentNavigation.pushFragment(homePageFragment);
                return;
            case R.id.natural_alarm_layout:

                {
                    if (naturalSmallAlarmLayout.getVisibility() == View.GONE) {
                        daybreakSmallAlarmLayout.setVisibility(View.GONE);
                        sunriseSmallAlarmLayout.setVisibility(View.GONE);
                        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                        sunsetSmallAlarmLayout.setVisibility(View.GONE);
                        nightfallSmallAlarmLayout.setVisibility(View.GONE);
                        naturalSmallAlarmLayout.setVisibility(View.VISIBLE);
                        setAlarmLayout();

                    } else {
                        naturalSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.natural_notification_layout:

                {
                    if (naturalSmallNotificationLayout.getVisibility() == View.GONE) {
                        daybreakSmallNotificationLayout.setVisibility(View.GONE);
                        sunriseSmallNotificationLayout.setVisibility(View.GONE);
                        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                        sunsetSmallNotificationLayout.setVisibility(View.GONE);
                        nightfallSmallNotificationLayout.setVisibility(View.GONE);
                        naturalSmallNotificationLayout.setVisibility(View.VISIBLE);
                        setNotificationLayout();

                    } else {
                        naturalSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.nightfall_alarm_layout:

                {
                    if (nightfallSmallAlarmLayout.getVisibility() == View.GONE) {
                        daybreakSmallAlarmLayout.setVisibility(View.GONE);
                        sunriseSmallAlarmLayout.setVisibility(View.GONE);
                        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                        sunsetSmallAlarmLayout.setVisibility(View.GONE);
                        nightfallSmallAlarmLayout.setVisibility(View.VISIBLE);
                        naturalSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();

                    } else {
                        nightfallSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.nightfall_notification_layout:

                {
                    if (nightfallSmallNotificationLayout.getVisibility() == View.GONE) {
                        daybreakSmallNotificationLayout.setVisibility(View.GONE);
                        sunriseSmallNotificationLayout.setVisibility(View.GONE);
                        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                        sunsetSmallNotificationLayout.setVisibility(View.GONE);
                        nightfallSmallNotificationLayout.setVisibility(View.VISIBLE);
                        naturalSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();

                    } else {
                        nightfallSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();


                    }
                    findAllContent();
                    return;
                }
            // Mirror of the alarm-tab switch for the notification tab. Here findAllContent runs
            // first, before the restyling, unlike the alarm case where it runs last.
            case R.id.notification_not_Selected:
                findAllContent();
                alarm_img1.clearAnimation();
                alarm_text1.clearAnimation();
                alarm_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));
                notification_img1.startAnimation(fade_out_icn);
                notification_text1.startAnimation(fade_out_icn);
                notification_text1.setTextColor(getResources().getColor(R.color.main_back));
                notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));
                extraView_Alarm.setVisibility(View.VISIBLE);
                extraView_Alarm.startAnimation(slide_text_view_right);
                extraView_Alarm.setVisibility(View.GONE);
                // Pending alarm-tab callbacks are dropped before the notification tab is set up,
                // for the same reason the notification handler is cleared in the alarm case.
                alarmHandler.removeCallbacksAndMessages(null);
                setNotificationSelected();
                extraView_Noti.setVisibility(View.VISIBLE);
                // Same 220 ms delay as the alarm case, so both switches look alike.
                slideUpNoti.setStartOffset(220);
                extraView_Noti.startAnimation(slideUpNoti);
                extraView_Noti.setVisibility(View.GONE);
                // The alarm box reappears in its unselected form so the user can switch back to
                // alarms.
                alarmBoxNotSelected.setVisibility(View.VISIBLE);
                return;
            // Plus steps raise an offset by 5 only while it is at most 235, so the largest value
            // is 240. For example, 235 becomes 240, and 240 stays 240. A value such as 238 that is
            // not a multiple of 5 would stay put instead of passing 240.
            case R.id.plus_daybreak_alarm:

                {
                    if (daybreakAlarmTime <= 235) {
                        daybreakAlarmTime += 5;
                    }
                    setAlarmDetails(0, daybreakAlarmTime, dayBreakAlarmSeekbar, dayBreakAlarmSeekBarText, dayBreakAlarmString, dayBreakAlarmDate, dayBreakAlarmToggleTime, "daybreak", daybreakOffsetAlarm);
                    findAllContent();
                    return;
                }
            case R.id.plus_daybreak_notification:
                // Daybreak notifications share the 240 ceiling of the other sun events.
                if (daybreakNotificationTime <= 235) {
                    daybreakNotificationTime += 5;
                }
                dayBreakNotificationSeekbar.setProgress(daybreakNotificationTime);
                findAllContent();
                return;
            case R.id.plus_natural_alarm:

                {
                    // Natural light stops at 120: 115 becomes 120, and 120 stays 120. The guard is
                    // 115 rather than 235 for this reason.
                    if (naturalAlarmTime <= 115) {
                        naturalAlarmTime += 5;
                    }
                    naturalLightBreakAlarmSeekbar.setProgress(naturalAlarmTime);
                    findAllContent();
                    return;
                }
            case R.id.plus_natural_notification:

                {
                    // Natural light notifications use the same 120 ceiling as the natural light
                    // alarm.
                    if (naturalNotificationTime <= 115) {
                        naturalNotificationTime += 5;
                    }
                    naturalLightBreakNotificationSeekbar.setProgress(naturalNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.plus_nightfall_alarm:

                {
                    if (nightfallAlarmTime <= 235) {
                        nightfallAlarmTime += 5;
                    }
                    nightfallAlarmSeekbar.setProgress(nightfallAlarmTime);
                    findAllContent();
                    return;
                }
            case R.id.plus_nightfall_notification:

                {
                    if (nightfallNotificationTime <= 235) {
                        nightfallNotificationTime += 5;
                    }
                    nightfallNotificationSeekbar.setProgress(nightfallNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.plus_solarnoon_alarm:

                {
                    if (solarnoonAlarmTime <= 235) {
                        solarnoonAlarmTime += 5;
                    }
                    setAlarmDetails(0, solarnoonAlarmTime, solarnoonAlarmSeekbar, solarnoonAlarmSeekBarText, solarnoonAlarmString, solarnoonAlarmDate, solarnoonAlarmToggleTime, "solarnoon", solarnoonOffsetAlarm);
                    findAllContent();
                    return;
                }
            case R.id.plus_solarnoon_notification:

                {
                    if (solarnoonNotificationTime <= 235) {
                        solarnoonNotificationTime += 5;
                    }
                    solarnoonNotificationSeekbar.setProgress(solarnoonNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.plus_sunrise_alarm:

                {
                    if (sunriseAlarmTime <= 235) {
                        sunriseAlarmTime += 5;
                    }
                    setAlarmDetails(0, sunriseAlarmTime, sunriseAlarmSeekbar, sunriseAlarmSeekBarText, sunriseAlarmString, sunriseAlarmDate, sunriseAlarmToggleTime, "sunrise", sunriseOffsetAlarm);
                    findAllContent();
                    return;
                }
            case R.id.plus_sunrise_notification:

                {
                    if (sunriseNotificationTime <= 235) {
                        sunriseNotificationTime += 5;
                    }
                    sunriseNotificationSeekbar.setProgress(sunriseNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.plus_sunset_alarm:

                {
                    if (sunsetAlarmTime <= 235) {
                        sunsetAlarmTime += 5;
                    }
                    sunsetAlarmSeekbar.setProgress(sunsetAlarmTime);
                    findAllContent();
                    return;
                }
            case R.id.plus_sunset_notification:

                {
                    if (sunsetNotificationTime <= 235) {
                        sunsetNotificationTime += 5;
                    }
                    sunsetNotificationSeekbar.setProgress(sunsetNotificationTime);
                    findAllContent();
                    return;
                }
            // Solar noon alarm row: same accordion rule. Only the order of the visibility calls
            // differs, and the end state is the same.
            case R.id.solarnoon_alarm_layout:

                {
                    if (solarnoonSmallAlarmLayout.getVisibility() == View.GONE) {
                        solarnoonSmallAlarmLayout.setVisibility(View.VISIBLE);
                        daybreakSmallAlarmLayout.setVisibility(View.GONE);
                        sunriseSmallAlarmLayout.setVisibility(View.GONE);
                        sunsetSmallAlarmLayout.setVisibility(View.GONE);
                        nightfallSmallAlarmLayout.setVisibility(View.GONE);
                        naturalSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();

                    } else {
                        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.solarnoon_notification_layout:

                {
                    if (solarnoonSmallNotificationLayout.getVisibility() == View.GONE) {
                        daybreakSmallNotificationLayout.setVisibility(View.GONE);
                        sunriseSmallNotificationLayout.setVisibility(View.GONE);
                        solarnoonSmallNotificationLayout.setVisibility(View.VISIBLE);
                        sunsetSmallNotificationLayout.setVisibility(View.GONE);
                        nightfallSmallNotificationLayout.setVisibility(View.GONE);
                        naturalSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();

                    } else {
                        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.sunrise_alarm_layout:

                {
                    if (sunriseSmallAlarmLayout.getVisibility() == View.GONE) {
                        daybreakSmallAlarmLayout.setVisibility(View.GONE);
                        sunriseSmallAlarmLayout.setVisibility(View.VISIBLE);
                        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                        sunsetSmallAlarmLayout.setVisibility(View.GONE);
                        nightfallSmallAlarmLayout.setVisibility(View.GONE);
                        naturalSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();

                    } else {
                        sunriseSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.sunrise_notification_layout:

                {
                    if (sunriseSmallNotificationLayout.getVisibility() == View.GONE) {
                        daybreakSmallNotificationLayout.setVisibility(View.GONE);
                        sunriseSmallNotificationLayout.setVisibility(View.VISIBLE);
                        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                        sunsetSmallNotificationLayout.setVisibility(View.GONE);
                        nightfallSmallNotificationLayout.setVisibility(View.GONE);
                        naturalSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();

                    } else {
                        sunriseSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.sunset_alarm_layout:

                {
                    if (sunsetSmallAlarmLayout.getVisibility() == View.GONE) {
                        daybreakSmallAlarmLayout.setVisibility(View.GONE);
                        sunriseSmallAlarmLayout.setVisibility(View.GONE);
                        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                        sunsetSmallAlarmLayout.setVisibility(View.VISIBLE);
                        nightfallSmallAlarmLayout.setVisibility(View.GONE);
                        naturalSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();

                    } else {
                        sunsetSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.sunset_notification_layout:

                {
                    if (sunsetSmallNotificationLayout.getVisibility() == View.GONE) {
                        daybreakSmallNotificationLayout.setVisibility(View.GONE);
                        sunriseSmallNotificationLayout.setVisibility(View.GONE);
                        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                        sunsetSmallNotificationLayout.setVisibility(View.VISIBLE);
                        nightfallSmallNotificationLayout.setVisibility(View.GONE);
                        naturalSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();

                    } else {
                        sunsetSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();


                    }
                    findAllContent();
                    return;
                }
        }
    }

    /**
     * False when there is no active network at all, as well as when one exists but is not
     * connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) thisContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Opens the detail page one level deeper in the fragment stack. mainID is fixed at 44 for this
     * section, and isSelected is passed as 0.
     */
    private void setSelectionClicks(int datass, String internalNames) {
        Log.e("klidgdrk3077", datass+"..inname.."+internalNames);
        Log.e("klidgdrk3077", mainResID+"..selectedNametoOpen.."+selectedNametoOpen);
        Bundle args = new Bundle();
        // The instance number and the fragment index both use mInt + 1, keeping them in step.
        args.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
        args.putInt("mainID", 44);
        args.putInt("isSelected", 0);
        args.putString("selectedActualRhythmName", selectedNametoOpen);
        args.putString("typee", "other");
        args.putString("InternalSelectedName", internalNames);
        args.putInt("internalID", datass);
        MainDetailPageFrag f2 = MainDetailPageFrag.newInstance(mInt + 1);
        f2.setArguments(args);

        // Pushing through mFragmentNavigation keeps the back stack inside the dashboard tab.
        mFragmentNavigation.pushFragment(f2);
    }



    private void callRingtonePicker(String name, int requestCode) {
        // The picker opens on the current system default alarm tone, not on the tone stored for
        // this event.
        Uri oldRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM);

// Create ringtone picker Intent
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);

// Filter out which type of ringtones we want to be displayed in the dialog
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);

        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, oldRingtoneUri);
        // Silent is hidden, so a successful pick is a real tone or the default entry.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);

// Offer the default ringtone in the list
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);

// Launch intent
        startActivityForResult(intent, requestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 0 to 5 are daybreak, sunrise, solar noon, sunset, nightfall and natural
        // light break. They match ringtone ids 14 to 19 passed to getUpdatedDataRingtone.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {

            Uri tone = data.getParcelableExtra(
                    RingtoneManager.EXTRA_RINGTONE_PICKED_URI);


            try {

                // The system default alarm tone changes only with the write-settings permission.
                // The per-event ringtone below is still stored without it, so the app's own alarm
                // uses the pick either way.
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, tone);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                // An unchosen tone gives the text "null" here, and that text is what gets stored.
                dayBreakAlarmRingtone = String.valueOf(tone);
                getUpdatedDataRingtone(14, dayBreakAlarmRingtone);
                // The preference is written last, so if anything above throws, the saved name
                // stays as it was and only the toast appears.
                sharedPref.setDayBreakRingtoneName(thisContext, dayBreakAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone ", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {

            Uri tone = data.getParcelableExtra(
                    RingtoneManager.EXTRA_RINGTONE_PICKED_URI);


            try {

                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, tone);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                sunriseAlarmRingtone = String.valueOf(tone);
                getUpdatedDataRingtone(15, sunriseAlarmRingtone);
                sharedPref.setSunriseRingtoneName(thisContext, sunriseAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {

            Uri tone = data.getParcelableExtra(
                    RingtoneManager.EXTRA_RINGTONE_PICKED_URI);


            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, tone);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                solarnoonAlarmRingtone = String.valueOf(tone);
                getUpdatedDataRingtone(16, solarnoonAlarmRingtone);
                sharedPref.setSolarnoonRingtoneName(thisContext, solarnoonAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {

            Uri tone = data.getParcelableExtra(
                    RingtoneManager.EXTRA_RINGTONE_PICKED_URI);


            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, tone);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                sunsetAlarmRingtone = String.valueOf(tone);
                getUpdatedDataRingtone(17, sunsetAlarmRingtone);
                sharedPref.setSunsetRingtoneName(thisContext, sunsetAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 4) {

            Uri tone = data.getParcelableExtra(
                    RingtoneManager.EXTRA_RINGTONE_PICKED_URI);


            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, tone);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                nightfallAlarmRingtone = String.valueOf(tone);
                getUpdatedDataRingtone(18, nightfallAlarmRingtone);
                sharedPref.setNightFallRingtoneName(thisContext, nightfallAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {

            Uri tone = data.getParcelableExtra(
                    RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, tone);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                naturalLightBreakAlarmRingtone = String.valueOf(tone);
                getUpdatedDataRingtone(19, naturalLightBreakAlarmRingtone);

                // the natural light-dark alarms use consecutive ids starting at 30
                if (sharedPref.getNaturalLightDarkAlarm(thisContext)) {
                    // Each natural light-dark alarm gets the same ringtone. There is one id per
                    // counted notification: a count of 3 updates ids 30, 31 and 32. Nothing is
                    // updated when the feature is off or the count is 0.
                    int startIds = 30;
                    for (int i = 0; i < sharedPref.getLightDarkNotificationCount(thisContext); i++) {
                        getUpdatedDataRingtone(startIds, naturalLightBreakAlarmRingtone);
                        startIds++;
                    }
                }
                // This is saved even when the natural light-dark alarm is off, so enabling it
                // later can use this tone.
                sharedPref.setNaturalLightRingtoneName(thisContext, naturalLightBreakAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Forwards only when a host listener is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("calledwhen", "onAttach");

        // The listener is set only when the host activity implements the interface. Otherwise
        // onButtonPressed does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("calledwhen", "onPause");
        // The tab colour goes back to the normal text colour when this page leaves the foreground.
        // onResume restores the white variant.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This page uses the white active-tab colour while visible.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
    }


    @Override
    public void onDetach() {
        Log.e("calledwhen", "onCreateView");
        super.onDetach();
        // The host reference is cleared so the detached fragment does not hold the activity.
        mListener = null;
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress values are snapped down to steps of 5 minutes
        switch (seekBar.getId()) {
            case R.id.seekbar_alarm_daybreak:
                // Integer division snaps the value down to a multiple of 5: progress 117 becomes
                // 115 and 124 becomes 120. The snapped value, not the raw one, drives the labels
                // and the stored time.
                daybreakAlarmTime = ((progress / 5) * 5);
                // Status 1 leaves the SeekBar position alone. Calling setProgress from inside this
                // listener would fire onProgressChanged again.
                setAlarmDetails(1, daybreakAlarmTime, dayBreakAlarmSeekbar, dayBreakAlarmSeekBarText, dayBreakAlarmString, dayBreakAlarmDate, dayBreakAlarmToggleTime, "daybreak",daybreakOffsetAlarm);

                // Run after the details update so the refreshed content sees the new time.
                findAllContent();
                break;

            case R.id.seekbar_alarm_natural:

                naturalAlarmTime = ((progress / 5) * 5);
                setAlarmDetails(1, naturalAlarmTime, naturalLightBreakAlarmSeekbar, naturalLightBreakAlarmSeekBarText, naturalLightBreakAlarmString, naturalLightBreakAlarmDate, naturalLightBreakAlarmToggleTime, "naturallightbreak",naturallightOffsetAlarm);
                findAllContent();
                break;


            case R.id.seekbar_alarm_nightfall:

                nightfallAlarmTime = ((progress / 5) * 5);
                setAlarmDetails(1, nightfallAlarmTime, nightfallAlarmSeekbar, nightfallAlarmSeekBarText, nightfallAlarmString, nightfallAlarmDate, nightfallAlarmToggleTime, "nightfall",nightfallOffsetAlarm);

                findAllContent();
                break;
            case R.id.seekbar_alarm_solarnoon:

                solarnoonAlarmTime = ((progress / 5) * 5);
                setAlarmDetails(1, solarnoonAlarmTime, solarnoonAlarmSeekbar, solarnoonAlarmSeekBarText, solarnoonAlarmString, solarnoonAlarmDate, solarnoonAlarmToggleTime, "solarnoon",solarnoonOffsetAlarm);

                findAllContent();
                break;
            case R.id.seekbar_alarm_sunrise:

                sunriseAlarmTime = ((progress / 5) * 5);
                setAlarmDetails(1, sunriseAlarmTime, sunriseAlarmSeekbar, sunriseAlarmSeekBarText, sunriseAlarmString, sunriseAlarmDate, sunriseAlarmToggleTime, "sunrise",sunriseOffsetAlarm);

                findAllContent();
                break;
            case R.id.seekbar_alarm_sunset:

                sunsetAlarmTime = ((progress / 5) * 5);
                setAlarmDetails(1, sunsetAlarmTime, sunsetAlarmSeekbar, sunsetAlarmSeekBarText, sunsetAlarmString, sunsetAlarmDate, sunsetAlarmToggleTime, "sunset",sunsetOffsetAlarm);

                findAllContent();
                break;


            case R.id.seekbar_notification_daybreak:

                daybreakNotificationTime = ((progress / 5) * 5);
                // Notifications follow the same 5-minute snapping and status-1 rule as the alarms
                // above.
                setNotificationDetails(1, daybreakNotificationTime, dayBreakNotificationSeekbar, dayBreakNotificationSeekBarText, dayBreakNotificationString, dayBreakNotificationDate, dayBreakNotificationToggleTime, "daybreak",daybreakOffsetNotification);
                findAllContent();
                break;


            case R.id.seekbar_notification_natural:

                naturalNotificationTime = ((progress / 5) * 5);
                setNotificationDetails(1, naturalNotificationTime, naturalLightBreakNotificationSeekbar, naturalLightBreakNotificationSeekBarText, naturalLightBreakNotificationString, naturalLightBreakNotificationDate, naturalLightBreakNotificationToggleTime, "naturallightbreak",naturallightOffsetNotification);
                findAllContent();
                break;

            case R.id.seekbar_notification_nightfall:

                nightfallNotificationTime = ((progress / 5) * 5);
                setNotificationDetails(1, nightfallNotificationTime, nightfallNotificationSeekbar, nightfallNotificationSeekBarText, nightfallNotificationString, nightfallNotificationDate, nightfallNotificationToggleTime, "nightfall",nightfallOffsetNotification);
                findAllContent();
                break;

            case R.id.seekbar_notification_solarnoon:

                solarnoonNotificationTime = ((progress / 5) * 5);
                setNotificationDetails(1, solarnoonNotificationTime, solarnoonNotificationSeekbar, solarnoonNotificationSeekBarText, solarnoonNotificationString, solarnoonNotificationDate, solarnoonNotificationToggleTime, "solarnoon",solarnoonOffsetNotification);
                findAllContent();
                break;


            case R.id.seekbar_notification_sunrise:

                sunriseNotificationTime = ((progress / 5) * 5);
                setNotificationDetails(1, sunriseNotificationTime, sunriseNotificationSeekbar, sunriseNotificationSeekBarText, sunriseNotificationString, sunriseNotificationDate, sunriseNotificationToggleTime, "sunrise",sunriseOffsetNotification);
                findAllContent();
                break;

            case R.id.seekbar_notification_sunset:

                sunsetNotificationTime = ((progress / 5) * 5);
                setNotificationDetails(1, sunsetNotificationTime, sunsetNotificationSeekbar, sunsetNotificationSeekBarText, sunsetNotificationString, sunsetNotificationDate, sunsetNotificationToggleTime, "sunset",sunsetOffsetNotification);
                findAllContent();
                break;
        }

    }

    /**
     * Status 0 is the initial fill, when the stored value must also move the SeekBar. Status 1
     * means the user already moved it.
     */
    private void setAlarmDetails(int status, int progress, SeekBar seekBar, TextView seekBarText, String setStringValue, Date setDateValue, TextView setToggleTime, String contentName, TextView contentTextOffset) {
        if (status == 0) {
            seekBar.setProgress(progress);
        }
        if (contentName == "naturallightbreak") {
            // The natural light break has no negative side; its label is an interval of progress
            // plus 60 minutes. Progress 30 shows "90min" and 45 shows "105min".
            int offset = progress + 60;
            seekBarText.setText(offset + "min");
            contentTextOffset.setText(offset + "min");
            naturalLightBreakExtraTextAlarm.setText(getString(R.string.txt_228) + " " + offset + "min.");
        } else {
            // Other events are offsets around 120, which is the event time itself. Progress 90
            // shows "-30min", 120 shows "0min" and 150 shows "+30min".
            if (progress < 120) {
                int offset = 120 - progress;
                seekBarText.setText("-" + offset + "min");
                contentTextOffset.setText("-" + offset + "min");

            } else if (progress == 120) {
                seekBarText.setText(0 + "min");
                contentTextOffset.setText("0" + "min");
            } else {
                int offset = progress - 120;
                seekBarText.setText("+" + offset + "min");
                contentTextOffset.setText("+" + offset + "min");
            }
        }

        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);
        // The snapped progress, not the label value, is handed on for the clock-time computation.
        SelectDateAndTime(progress, seekBar, seekBarText, setStringValue, setDateValue, setToggleTime, contentName);

    }
    /**
     * Applies a notification slider position to one event: updates the offset labels, works out
     * the notification time and, if that event's switch is on, cancels and reschedules its alarm.
     * Each sender has its own alarm request code: daybreak 14, sunrise 15, solar noon 16, sunset
     * 17, nightfall 18, and light break 19 plus ids from 30 upwards for the repeats.
     */
    private void setNotificationDetails(int fingerType, int progress, SeekBar varSeekBar, TextView txtview, String valCivilDawn, Date newDateData, TextView varText, String sender, TextView bottombar) {
        // Only fingerType 0 pushes the progress back into the slider. Any other value leaves the
        // slider where it is, so the bar is not set twice while the user drags it.
        if (fingerType == 0){
            varSeekBar.setProgress(progress);
        }
        // For the light break, progress is added to a 60 minute floor to give the interval. For
        // example, progress 0 shows "60min" and progress 30 shows "90min".
        if (sender == "naturallightbreak"){
            int seekValue = progress + 60;
            txtview.setText(seekValue + "min");
            bottombar.setText(seekValue + "min");
            naturalLightBreakExtraTextNotification.setText(getString(R.string.txt_228)+" " + seekValue + "min.");
        }else{
            // For the other events the slider is centred on 120, so the offset is progress - 120.
            // Progress 90 shows "-30min", 120 shows "0min" and 150 shows "+30min".
            if (progress < 120) {
                int seekValue = progress - 120;
                txtview.setText("-" + (-1 * (seekValue)) + "min");
                bottombar.setText("-" + (-1 * (seekValue)) + "min");
            } else if (progress == 120) {
                txtview.setText("0" + "min");
                bottombar.setText("0" + "min");
            } else {
                int seekValue = progress - 120;
                txtview.setText("+" + seekValue + "min");
                bottombar.setText("+" + seekValue + "min");
            }
        }
        SimpleDateFormat fmt = new SimpleDateFormat("h:mmaa", Utils.localeset);
        // Dots are stripped so that times such as "6:05a.m." can be parsed by the "h:mmaa"
        // pattern.
        if (valCivilDawn.contains("."))
            valCivilDawn = valCivilDawn.replace(".", "");
        Date sunriseDate;
        try {
            // The light break counts from the stored time itself. The other events count from the
            // value Utils.minus1hour returns with 2, and progress is then added on top. Because
            // progress 120 is labelled 0, the zero point of those sliders stays tied to the event
            // time.
            if (sender == "naturallightbreak"){

                // In 24-hour mode the stored time is turned into 12-hour form first, because fmt
                // only parses the "h:mmaa" pattern.
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    sunriseDate = fmt.parse(Utils.convert12Hour(valCivilDawn));
                } else {
                    sunriseDate = fmt.parse(valCivilDawn);
                }

            }else{
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    sunriseDate = fmt.parse(Utils.minus1hour(Utils.convert12Hour(valCivilDawn),2));
                } else {
                    sunriseDate = fmt.parse(Utils.minus1hour((valCivilDawn),2));
                }
            }

            Calendar cal = Calendar.getInstance();
            cal.setTime(sunriseDate);
            // Progress is added as whole minutes. Only the time of day is kept afterwards, so a
            // result past midnight wraps instead of moving to the next day.
            cal.add(Calendar.MINUTE, progress );

            // newTime is the shifted time in "h:mmaa" form with dots removed. It drives the
            // visible label and every position computed with countDotssLight below.
            String newTime = fmt.format(cal.getTime());
            if (newTime.contains("."))
                newTime = newTime.replace(".", "");

            SimpleDateFormat dateFormatt = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            Calendar cal1 = Calendar.getInstance();
            String year = String.valueOf(cal1.get(Calendar.YEAR));
            String month = String.valueOf(cal1.get(Calendar.MONTH));
            String date = String.valueOf(cal1.get(Calendar.DATE));
            if (date.length()==1){
                date = "0"+date;
            }
            if (month.length()==1){
                month = "0"+String.valueOf(Integer.parseInt(month)+1);
            }else{
                month = String.valueOf(Integer.parseInt(month)+1);
            }


            SimpleDateFormat tmpParser = new SimpleDateFormat("HH:mm", Utils.localeset);
            String formattedTime = tmpParser.format(fmt.parse(newTime));


            String calendarmonth = String.valueOf(cal.get(Calendar.MONTH));
            if (calendarmonth.length()==1){
                calendarmonth = "0"+calendarmonth;
            }

            String calendarhour = String.valueOf(cal.get(Calendar.HOUR));
            if (calendarhour.length()==1){
                calendarhour = "0"+calendarhour;
            }

            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
            String fomattedDate = df.format(new Date());


            // The alarm date is always today's date joined to the shifted HH:mm, with seconds set
            // to 00. The trailing space must match the trailing space in the parse pattern on the
            // next line.
            String newDate = fomattedDate + " "+formattedTime+":00 ";
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
            Date strDate = dateFormat.parse(newDate);

            // The label follows the user's time format, while the stored Date does not depend on
            // it.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                varText.setText("" + Utils.convert24Hour(newTime.toLowerCase()));
            } else {
                varText.setText("" + newTime.toLowerCase());
            }

            // Each branch saves the raw progress first, even when its switch is off, so the slider
            // can be restored later. The alarm and schedule time are only touched while the switch
            // is checked.
            if (sender == "daybreak"){


            sharedPref.setDaybreakNotificationScheduleTimeInt(thisContext,progress);
                dayBreakNotificationDate = strDate;
                if (dayBreakNotificationSwitchButton.isChecked()) {
                    Intent intent1 = new Intent(thisContext, NotificationReceiver
                            .class);
                    // The PendingIntent and the alarm are cancelled before getUpdatedData
                    // reschedules. This keeps at most one pending alarm under request code 14.
                    PendingIntent pendingIntent1 = PendingIntent.getBroadcast(thisContext, 14, intent1, 0);
                    AlarmManager alarmManager1 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent1.cancel();
                    alarmManager1.cancel(pendingIntent1);

                    getUpdatedData(dayBreakNotificationDate, "notification", 14, Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), "");


                    daybreakOffsetNotification.setText(dayBreakNotificationSeekBarText.getText().toString());
                    // The slider is moved to the time's dot position, shifted right by 27dp. The
                    // same value is kept in the _int field so it can be tested below.
                    seek_daybreaknotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                    seek_daybreaknotification_int = (Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(27, thisContext));
                    // A zero offset, written in any of its three forms, hides the offset label.
                    if (daybreakOffsetNotification.getText().toString().equalsIgnoreCase("0min") || daybreakOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || daybreakOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        daybreakOffsetNotification.setVisibility(View.GONE);
                    }else{
                        daybreakOffsetNotification.setVisibility(View.VISIBLE);
                    }
                    // Positions under 10 are hidden so the marker does not sit at the left edge.
                    if (seek_daybreaknotification_int<10){
                        seek_daybreaknotification.setVisibility(View.GONE);
                    }else{
                        seek_daybreaknotification.setVisibility(View.VISIBLE);
                    }


                    sharedPref.setDayBreakNotification(thisContext, true);
                    sharedPref.setDaybreakNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dayBreakNotificationDate)));
                }
            }else if (sender == "sunrise"){

            sharedPref.setSunriseNotificationScheduleTimeInt(thisContext,progress);

                sunriseNotificationDate = strDate;
                if (sunriseNotificationSwitchButton.isChecked()) {
                    Intent intent2 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent2 = PendingIntent.getBroadcast(thisContext, 15, intent2, 0);
                    AlarmManager alarmManager2 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent2.cancel();
                    alarmManager2.cancel(pendingIntent2);
                    getUpdatedData(sunriseNotificationDate, "notification", 15, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), "");
                    sunriseOffsetNotification.setText(sunriseNotificationSeekBarText.getText().toString());
                    seek_sunrisenotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                    seek_sunrisenotification_int = (Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(27, thisContext));

                    if (sunriseOffsetNotification.getText().toString().equalsIgnoreCase("0min") || sunriseOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || sunriseOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        sunriseOffsetNotification.setVisibility(View.GONE);
                    }else{
                        sunriseOffsetNotification.setVisibility(View.VISIBLE);
                    }
                    if (seek_sunrisenotification_int<10){
                        seek_sunrisenotification.setVisibility(View.GONE);
                    }else{
                        seek_sunrisenotification.setVisibility(View.VISIBLE);
                    }

                    sharedPref.setSunriseNotification(thisContext, true);
                    sharedPref.setSunriseNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunriseNotificationDate)));
                }
            }else if (sender == "solarnoon"){

            sharedPref.setSolarNoonNotificationScheduleTimeInt(thisContext,progress);

                solarnoonNotificationDate = strDate;
                if (solarnoonNotificationSwitchButton.isChecked()) {
                    Intent intent3 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent3 = PendingIntent.getBroadcast(thisContext, 16, intent3, 0);
                    AlarmManager alarmManager3 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent3.cancel();
                    alarmManager3.cancel(pendingIntent3);
                    getUpdatedData(solarnoonNotificationDate, "notification", 16, Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), "");
                    solarnoonOffsetNotification.setText(solarnoonNotificationSeekBarText.getText().toString());

                    if (solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("0min") || solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        solarnoonOffsetNotification.setVisibility(View.GONE);
                    }else{
                        solarnoonOffsetNotification.setVisibility(View.VISIBLE);
                    }

                    seek_solarnoonnotification.setVisibility(View.VISIBLE);

                    // Solar noon gets no 27dp shift and is always visible, unlike the edge events.
                    seek_solarnoonnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));

                    sharedPref.setSolarNoonNotification(thisContext, true);
                    sharedPref.setSolarNoonNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(solarnoonNotificationDate)));
                }
            }else if (sender == "sunset"){

            sharedPref.setSunsetNotificationScheduleTimeInt(thisContext,progress);

                sunsetNotificationDate = strDate;
                if (sunsetNotificationSwitchButton.isChecked()) {
                    Intent intent4 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent4 = PendingIntent.getBroadcast(thisContext, 17, intent4, 0);
                    AlarmManager alarmManager4 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent4.cancel();
                    alarmManager4.cancel(pendingIntent4);
                    getUpdatedData(sunsetNotificationDate, "notification", 17, Utils.convert12Hour(sharedPref.getSunset(thisContext)), "");

                    sunsetOffsetNotification.setText(sunsetNotificationSeekBarText.getText().toString());
                    // The sunset and nightfall markers are shifted left by 27dp. They are hidden
                    // past deviceWidth - 20, which mirrors the left-edge rule used for daybreak
                    // and sunrise.
                    seek_sunsetnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                    seek_sunsetnotification_int = (Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))-Utils.convertTOdp(27, thisContext));

                    if (sunsetOffsetNotification.getText().toString().equalsIgnoreCase("0min") || sunsetOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || sunsetOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        sunsetOffsetNotification.setVisibility(View.GONE);
                    }else{
                        sunsetOffsetNotification.setVisibility(View.VISIBLE);
                    }

                    if (seek_sunsetnotification_int>(deviceWidth-20)){
                        seek_sunsetnotification.setVisibility(View.GONE);
                    }else{
                        seek_sunsetnotification.setVisibility(View.VISIBLE);
                    }


                    sharedPref.setSunsetNotification(thisContext, true);
                    sharedPref.setSunsetNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunsetNotificationDate)));
                }
            }
            else if (sender == "nightfall"){

            sharedPref.setNightfallNotificationScheduleTimeInt(thisContext,progress);

                nightfallNotificationDate = strDate;
                if (nightfallNotificationSwitchButton.isChecked()) {

                    Intent intent5 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent5 = PendingIntent.getBroadcast(thisContext, 18, intent5, 0);
                    AlarmManager alarmManager5 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent5.cancel();
                    alarmManager5.cancel(pendingIntent5);
                    getUpdatedData(nightfallNotificationDate, "notification", 18, Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), "");

                    nightfallOffsetNotification.setText(nightfallNotificationSeekBarText.getText().toString());
                    seek_nightfallnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                    seek_nightfallnotification_int = (Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))-Utils.convertTOdp(27, thisContext));
                    if (nightfallOffsetNotification.getText().toString().equalsIgnoreCase("0min") || nightfallOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || nightfallOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        nightfallOffsetNotification.setVisibility(View.GONE);
                    }else{
                        nightfallOffsetNotification.setVisibility(View.VISIBLE);
                    }
                    if (seek_nightfallnotification_int>(deviceWidth-20)){
                        seek_nightfallnotification.setVisibility(View.GONE);
                    }else{
                        seek_nightfallnotification.setVisibility(View.VISIBLE);
                    }

                    sharedPref.setNightFallNotification(thisContext, true);
                    sharedPref.setNightfallNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(nightfallNotificationDate)));
                }
            }
            else if (sender == "naturallightbreak"){

                sharedPref.setNAturalNotificationScheduleTimeInt(thisContext,progress);

                naturalLightBreakNotificationDate = strDate;

                if (naturalLightBreakNotificationSwitchButton.isChecked()) {
                    // Repeating light breaks were stored under ids 30, 31 and so on, and the
                    // stored count says how many. Each of those alarms and database rows is
                    // removed before the new set is written. With a count of 0 nothing is removed
                    // here.
                    int countId = 30;
                    for (int i = 0; i<sharedPref.getLightDarkNotificationCount(thisContext); i++){// Loop through 0 to (n-1)
                        Intent intent5 = new Intent(thisContext, NotificationReceiver.class);
                        PendingIntent pendingIntent5 = PendingIntent.getBroadcast(thisContext, countId, intent5, 0);
                        AlarmManager alarmManager5 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent5.cancel();
                        alarmManager5.cancel(pendingIntent5);
                        db.deleteSelectedNote("notification",countId);
                        Log.e("newCounteddata_e_for", i+".."+"reval..."+countId);
                        countId++;
                    }
                    Log.e("newCounteddata_last", ""+countId);

                    // Id 19 is the first light break. It is cleared separately from the repeats.
                    Intent intent5 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent5 = PendingIntent.getBroadcast(thisContext, 19, intent5, 0);
                    AlarmManager alarmManager5 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent5.cancel();
                    alarmManager5.cancel(pendingIntent5);
                    db.deleteSelectedNote("notification",19);


                    naturallightOffsetNotification.setVisibility(View.VISIBLE);
                    naturallightOffsetNotification.setText(naturalLightBreakNotificationSeekBarText.getText().toString());
                    // The light break shows a tick bar in contenttt instead of the single slider
                    // marker.
                    seek_naturalnotification.setVisibility(View.GONE);
                    contenttt.setVisibility(View.VISIBLE);

                    seek_naturalnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) );
                    sharedPref.setNaturalLightDarkNotification(thisContext, true);
                    sharedPref.setNAturalNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(naturalLightBreakNotificationDate)));


                    Log.e("naturalNotificationTime",""+naturalNotificationTime);
                    Log.e("naturalNotificationTime",""+sharedPref.getNAturalNotificationScheduleTime(thisContext));
                    Log.e("naturalNotificationTime",""+sharedPref.getNAturalNotificationScheduleTimeInt(thisContext));
                    Log.e("naturalNotificationTime",""+progress);
                    int getCount;
                    // The interval between breaks is 90 minutes when naturalNotificationTime is
                    // 30, and naturalNotificationTime + 60 otherwise. For example, 45 gives 105.
                    if (naturalNotificationTime == 30){
                        getCount = 90;
                    }else{
                        getCount = naturalNotificationTime+60;
                    }
                    int noticountId = 19;
                    // The first break is stored under id 19 at the chosen time.
                    checkData(noticountId,  "notification", Utils.convert12Hour(naturalLightBreakNotificationDate.getHours()+":"+naturalLightBreakNotificationDate.getMinutes()), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours()+":"+naturalLightBreakNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), "", "Natural light and movement break");
                    int natucompare;
                    // natucompare is the loop start. It is the first break time passed through
                    // Utils.convertMins together with the interval.
                    natucompare = Utils.convertMins(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours()+":"+naturalLightBreakNotificationDate.getMinutes()), getCount);

                    // repeating breaks until sunset use the ids from 30 that were cancelled above
                    int offset = getCount;
                    // Repeats are stored under ids 30 and up, one per interval, while the loop
                    // value does not pass the sunset value from convertMinusMins. The step ik +
                    // getCount - 1 + 1 is simply getCount.
                    int countIn = 0;
                    noticountId = 30;
                    for (int ik = natucompare; ik <= Utils.convertMinusMins(Utils.convert12Hour(sharedPref.getSunset(thisContext)), 0); ik=ik+getCount-1+1){
                        // Each repeat is the first break time plus offset minutes. Offset grows by
                        // getCount on every pass, so with a 90 minute interval the repeats fall
                        // 90, 180, 270 and so on minutes after it.
                        Date sumin = Utils.ConvertTmeToDate(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours()+":"+naturalLightBreakNotificationDate.getMinutes()),0,offset)));
                        checkData(noticountId,  "notification", Utils.convert12Hour(sumin.getHours()+":"+sumin.getMinutes()), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(sumin.getHours()+":"+sumin.getMinutes())), Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),0,offset), "", "Natural light and movement break");

                       offset = offset+getCount;
                       noticountId++;
                       countIn++;

                    }
                    // The +1 counts the first break at id 19 together with the repeats. For
                    // example, three repeats give countIn 4, which is also the tick count. The
                    // stored count is what the cleanup loop at the top reads next time.
                    countIn = countIn+1;

                    sharedPref.setLightDarkNotificationCount(thisContext, countIn);
                    // After the loop, offset is one interval past the last repeat. That is why the
                    // last break position uses offset - getCount.
                    sharedPref.setLightDarkNotificationCountSize(thisContext, offset);

                    sharedPref.setLightDarkNotificationLastValue(thisContext, Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours()+":"+naturalLightBreakNotificationDate.getMinutes()),0,offset-getCount), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));


                    params.setMargins(0, 0, Utils.convertTOdp(8, thisContext), 0);
                    LinearLayout.LayoutParams rlp = (LinearLayout.LayoutParams) contenttt.getLayoutParams();
                    // The tick bar's left margin is the position one interval after sunrise, plus
                    // 10dp. Its right margin is the space left after the last break, plus 3dp.
                    rlp.setMargins(Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),0,getCount), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(10,thisContext), 1, (deviceWidth)- Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours()+":"+naturalLightBreakNotificationDate.getMinutes()),0,offset-getCount), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(3,thisContext), 0);
                    contenttt.setLayoutParams(rlp);


                    // The tick texts array is one shorter than the tick count, and the texts are
                    // drawn in a transparent colour. A countIn of 0 would make this size negative,
                    // but the +1 above keeps it at 1 or more.
                    String[] mTicks = new String[countIn-1];
                    // Old tick bars are removed first so that repeated slider moves do not stack
                    // bars.
                    contenttt.removeAllViews();
                    TickSeekBar seekBar = TickSeekBar.with(getContext())
                            .min(Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),0,getCount), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)))
                            .max(Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours()+":"+naturalLightBreakNotificationDate.getMinutes()),0,offset-getCount), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)))
                            .tickCount(countIn)
                            .progress(offset)
                            .showTickMarksType(1)
                            .tickMarksSize(12)
                            .tickMarksColor(getResources().getColorStateList(R.color.main_back))
                            .tickTextsArray(mTicks)
                            .showTickTextsPosition(1)
                            .tickTextsColorStateList(getResources().getColorStateList(R.color.transparent))
                            .thumbColor(getResources().getColor(R.color.main_back))
                            .thumbSize(12)
                            .trackProgressColor(getResources().getColor(R.color.transparent))
                            .trackProgressSize(14)
                            .trackBackgroundColor(getResources().getColor(R.color.transparent))
                            .trackBackgroundSize(13)
                            .build();
                    contenttt.addView(seekBar);

                }
            }

        } catch (ParseException e) {
            // A time string that cannot be parsed only logs the error. In that case no labels past
            // the offset text are updated and no alarms are rescheduled.
            e.printStackTrace();
        }
    }

    private void SelectDateAndTime(final int timeTobeadded, SeekBar seekBar, TextView textview, String dateString, Date kjh, TextView textView, String s) {
        SimpleDateFormat formatter = new SimpleDateFormat("h:mmaa", Utils.localeset);
        Date convertedDate1;
        // The time format may write the am/pm marker with dots, and "h:mmaa" would fail to parse
        // those. Stripping them first lets the text parse in either style.
        if (dateString.contains(".")) {
            dateString = dateString.replace(".", "");
        }
        try {
            // Only the natural light break time is parsed as it stands. Every other event goes
            // through Utils.minus1hour(..., 2) before the offset is applied, so its base time
            // differs from the stored event time.
            if (s == "naturallightbreak") {
                // In 24-hour mode the stored text is first turned into 12-hour form, because the
                // parser only reads "h:mmaa".
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    convertedDate1 = formatter.parse(Utils.convert12Hour(dateString));
                } else {
                    convertedDate1 = formatter.parse(dateString);
                }
            } else {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    convertedDate1 = formatter.parse(Utils.minus1hour(Utils.convert12Hour(dateString), 2));
                } else {
                    convertedDate1 = formatter.parse(Utils.minus1hour(dateString, 2));
                }
            }

            Calendar cal = Calendar.getInstance();
            cal.setTime(convertedDate1);
            // A negative timeTobeadded moves the alarm earlier. Calendar carries across midnight,
            // but only the clock part is kept below, so a shift past midnight wraps to the same
            // day.
            cal.add(Calendar.MINUTE, timeTobeadded);
            String new_Time = formatter.format(cal.getTime());

            // The marker is stripped again because formatting can put the dots back, and new_Time
            // is parsed once more with the same pattern.
            if (new_Time.contains(".")) {
                new_Time = new_Time.replace(".", "");
            }
            SimpleDateFormat myFormatStrings = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            String cYear = "", cMonth = "", cDate = "";
            Calendar c = Calendar.getInstance();
            cYear = String.valueOf(c.get(Calendar.YEAR));
            cMonth = String.valueOf(c.get(Calendar.MONTH));
            cDate = String.valueOf(c.get(Calendar.DATE));
            if (cDate.length() == 1) {
                cDate = "0" + cDate;
            }
            if (cMonth.length() == 1) {
                cMonth = "0" + String.valueOf(Integer.parseInt(cMonth) + 1);
            } else {
                cMonth = String.valueOf(Integer.parseInt(cMonth) + 1);
            }
            String c_Time = new SimpleDateFormat("HH:mm", Utils.localeset).format(formatter.parse(new_Time));
            String cc_mins = String.valueOf(cal.get(Calendar.MONTH));
            if (cc_mins.length() == 1) {
                cc_mins = "0" + cc_mins;
            }
            String chr = String.valueOf(cal.get(Calendar.HOUR));
            if (chr.length() == 1) {
                chr = "0" + chr;
            }
            // The computed clock time is attached to today's date with zero seconds. For example,
            // 6:45am on today's date becomes "dd-MM-yyyy 06:45:00 ". The trailing space in this
            // string matches the trailing space in the parse pattern below; remove one and the
            // parse fails.
            String cc_date5 = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset).format(new Date()) + " " + c_Time + ":00 ";
            Date cc_date6 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset).parse(cc_date5);
            // The label follows the user's chosen time format, while all internal parsing stays in
            // 12-hour form.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                textView.setText("" + Utils.convert24Hour(new_Time.toLowerCase()));
            } else {
                textView.setText("" + new_Time.toLowerCase());
            }
            if (s == "daybreak") {
                // The raw minute offset is saved before the switch is checked, so the offset
                // survives even while the alarm is off.
                sharedPref.setDaybreakAlarmScheduleTimeInt(thisContext, timeTobeadded);
                dayBreakAlarmDate = cc_date6;
                if (dayBreakAlarmSwitchButton.isChecked()) {
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    // Request code 14 belongs to the daybreak alarm. The existing PendingIntent is
                    // cancelled before getUpdatedData schedules again under the same code, so only
                    // one daybreak alarm is ever pending. The other events use 15 to 18, the base
                    // light break uses 19, and the repeated breaks use 30 and up.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 14, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(dayBreakAlarmDate, "alarm", 14, Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), dayBreakAlarmRingtone);
                    daybreakOffsetAlarm.setText(dayBreakAlarmSeekBarText.getText().toString());
                    // The marker sits 27dp to the right of the time's position on the strip. The
                    // sunset and nightfall markers sit 27dp to the left instead.
                    seek_daybreakalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                    seek_daybreakalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                    // A zero offset can be written as "0min", "-0min" or "+0min". All three hide
                    // the offset label.
                    if (daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                            daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        daybreakOffsetAlarm.setVisibility(View.GONE);
                    } else {
                        daybreakOffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    // A marker pushed within 10 units of the left edge is hidden rather than drawn
                    // off the strip.
                    if (seek_daybreakalarm_int < 10) {
                        seek_daybreakalarm.setVisibility(View.GONE);
                    } else {
                        seek_daybreakalarm.setVisibility(View.VISIBLE);
                    }
                    // The enabled flag and the display schedule time are stored only after the
                    // alarm has been rescheduled.
                    sharedPref.setDayBreakAlarm(thisContext, true);
                    sharedPref.setDaybreakAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dayBreakAlarmDate)));
                }
            } else if (s == "sunrise") {
                sharedPref.setSunriseAlarmScheduleTimeInt(thisContext, timeTobeadded);
                sunriseAlarmDate = cc_date6;
                if (sunriseAlarmSwitchButton.isChecked()) {
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 15, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(sunriseAlarmDate, "alarm", 15, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), sunriseAlarmRingtone);
                    sunriseOffsetAlarm.setText(sunriseAlarmSeekBarText.getText().toString());
                    seek_sunrisealarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                    seek_sunrisealarm_int = Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                    if (sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                            sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        sunriseOffsetAlarm.setVisibility(View.GONE);
                    } else {
                        sunriseOffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    if (seek_sunrisealarm_int < 10) {
                        seek_sunrisealarm.setVisibility(View.GONE);
                    } else {
                        seek_sunrisealarm.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setSunriseAlarm(thisContext, true);
                    sharedPref.setSunriseAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunriseAlarmDate)));
                }
            } else if (s == "solarnoon") {
                sharedPref.setSolarNoonAlarmScheduleTimeInt(thisContext, timeTobeadded);
                solarnoonAlarmDate = cc_date6;
                if (solarnoonAlarmSwitchButton.isChecked()) {
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 16, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(solarnoonAlarmDate, "alarm", 16, Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), solarnoonAlarmRingtone);
                    solarnoonOffsetAlarm.setText(solarnoonAlarmSeekBarText.getText().toString());
                    if (solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                            solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        solarnoonOffsetAlarm.setVisibility(View.GONE);
                    } else {
                        solarnoonOffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    seek_solarnoonalarm.setVisibility(View.VISIBLE);
                    // Solar noon gets no 27dp shift and is always shown, because it falls
                    // mid-strip.
                    seek_solarnoonalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                    sharedPref.setSolarNoonAlarm(thisContext, true);
                    sharedPref.setSolarNoonAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(solarnoonAlarmDate)));
                }
            } else if (s == "sunset") {
                sharedPref.setSunsetAlarmScheduleTimeInt(thisContext, timeTobeadded);
                sunsetAlarmDate = cc_date6;
                if (sunsetAlarmSwitchButton.isChecked()) {
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 17, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(sunsetAlarmDate, "alarm", 17, Utils.convert12Hour(sharedPref.getSunset(thisContext)), sunsetAlarmRingtone);
                    sunsetOffsetAlarm.setText(sunsetAlarmSeekBarText.getText().toString());
                    seek_sunsetalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                    seek_sunsetalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                    if (sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                            sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        sunsetOffsetAlarm.setVisibility(View.GONE);
                    } else {
                        sunsetOffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    // Sunset and nightfall are shifted left, so the limit that hides them is the
                    // right edge, deviceWidth - 20.
                    if (seek_sunsetalarm_int > (deviceWidth - 20)) {
                        seek_sunsetalarm.setVisibility(View.GONE);
                    } else {
                        seek_sunsetalarm.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setSunsetAlarm(thisContext, true);
                    sharedPref.setSunsetAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunsetAlarmDate)));
                }
            } else if (s == "nightfall") {
                sharedPref.setNightfallAlarmScheduleTimeInt(thisContext, timeTobeadded);
                nightfallAlarmDate = cc_date6;
                if (nightfallAlarmSwitchButton.isChecked()) {
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 18, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(nightfallAlarmDate, "alarm", 18, Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), nightfallAlarmRingtone);
                    nightfallOffsetAlarm.setText(nightfallAlarmSeekBarText.getText().toString());
                    seek_nightfallalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                    seek_nightfallalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                    if (nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                            nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        nightfallOffsetAlarm.setVisibility(View.GONE);
                    } else {
                        nightfallOffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    if (seek_nightfallalarm_int > (deviceWidth - 20)) {
                        seek_nightfallalarm.setVisibility(View.GONE);
                    } else {
                        seek_nightfallalarm.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setNightFallAlarm(thisContext, true);
                    sharedPref.setNightfallAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(nightfallAlarmDate)));
                }
            } else if (s == "naturallightbreak") {
                sharedPref.setNAturalAlarmScheduleTimeInt(thisContext, timeTobeadded);
                naturalLightBreakAlarmDate = cc_date6;
                if (naturalLightBreakAlarmSwitchButton.isChecked()) {
                    naturallightOffsetAlarm.setVisibility(View.VISIBLE);
                    naturallightOffsetAlarm.setText(naturalLightBreakAlarmSeekBarText.getText().toString());
                    // The single seek bar is hidden here. The break markers are drawn instead
                    // inside contentttAlarm, which is filled further down.
                    seek_naturalalarm.setVisibility(View.GONE);
                    contentttAlarm.setVisibility(View.VISIBLE);

                    seek_naturalalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, new_Time.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                    sharedPref.setNaturalLightDarkAlarm(thisContext, true);
                    int new_id = 30;
                    // Clears the break alarms from the previous run. Those used ids 30 to 30 +
                    // count - 1, where count is the value stored at the end of this block. Both
                    // the pending broadcast and the database row are removed, so no stale break is
                    // left firing.
                    for (int e = 0; e < sharedPref.getLightDarkAlarmCount(thisContext); e++) {
                        Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, new_id, myIntent, 0);
                        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);
                        db.deleteSelectedNote("alarm", new_id);
                        Log.e("newCounteddata_e_for", e + ".." + "reval..." + new_id);
                        new_id++;
                    }
                    Log.e("newCounteddata_last", "" + new_id);

                    // The base break alarm uses id 19. It is cleared the same way before being
                    // scheduled again below.
                    Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 19, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 19);
                    int time = 0;
                    // The spacing between breaks is 60 + naturalAlarmTime minutes, so the default
                    // 30 gives 90. A value of 45 gives 105.
                    if (naturalAlarmTime == 30) {
                        time = 60 + 30;
                    } else {
                        time = 60 + naturalAlarmTime;
                    }
                    int addTime = time;
                    int counts = 0;
                    // Repeated breaks start at id 30 so they stay clear of the fixed ids 14 to 19.
                    int id = 30;
                    // schedule one light break per interval until sunset
                    for (int u = Utils.convertMins(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), addTime);
                         u <= Utils.convertMinusMins(Utils.convert12Hour(sharedPref.getSunset(thisContext)), 0);
                         u = u + time) {
                        // Each break time is measured from the base break as a growing total of
                        // minutes, not added step by step, so rounding errors do not build up.
                        String time_5 = Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), 0, addTime);
                        time_5 = Utils.convert24Hour(time_5);
                        Date date_2 = Utils.ConvertTmeToDate(time_5);
                        checkData(id, "alarm", Utils.convert12Hour(date_2.getHours() + ":" + date_2.getMinutes()),
                                "natural light and movement break",
                                "Light Break", "light / dark", "",
                                Utils.getTheDateold(Utils.convert12Hour(date_2.getHours() + ":" + date_2.getMinutes())),
                                Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0,
                                        addTime),
                                naturalLightBreakAlarmRingtone, "Natural light and movement break");
                        // addTime always ends one interval past the last scheduled break. That is
                        // why later code uses addTime - time to get the last break.
                        addTime = addTime + time;
                        counts++;
                        id++;
                    }

                    // Storing counts + 1 means the next clearing loop also covers one id beyond
                    // the last one used here.
                    sharedPref.setLightDarkAlarmCount(thisContext, (counts + 1));
                    sharedPref.setLightDarkAlarmCountSize(thisContext, addTime);
                    // Saves the strip position of the last break, which is addTime - time minutes
                    // after the base break.
                    sharedPref.setLightDarkAlarmLastValue(thisContext, Utils.countDotssLight(isLessthn, deviceWidth,
                            Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" +
                                    naturalLightBreakAlarmDate.getMinutes()), 0, addTime - time),
                            Utils.convert12Hour(setStartPoint1),
                            Utils.convert12Hour(setEndPoint1)));
                    params.setMargins(0, 0, Utils.convertTOdp(8, thisContext), 0);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentttAlarm.getLayoutParams();
                    // The left margin places the marker row one interval after sunrise, plus 10dp.
                    // The right margin ends the row at the last break, plus 3dp.
                    layoutParams.setMargins(
                            Utils.countDotssLight(isLessthn, deviceWidth,
                                    Utils.additionalHoursAndMin(
                                            Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, time),
                                    Utils.convert12Hour(setStartPoint1),
                                    Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(10, thisContext),
                            1,
                            deviceWidth - Utils.countDotssLight(isLessthn, deviceWidth,
                                    Utils.additionalHoursAndMin(
                                            Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), 0, addTime - time),
                                    Utils.convert12Hour(setStartPoint1),
                                    Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(3, thisContext),
                            0);
                    contentttAlarm.setLayoutParams(layoutParams);
                    // The tick labels are empty strings of length counts, and their colour is
                    // transparent, so only the tick marks show.
                    String[] daat = new String[counts];
                    // Old markers are removed first. Without this, each change would stack one
                    // more TickSeekBar inside the row.
                    contentttAlarm.removeAllViews();
                    // The range runs from one interval after sunrise to the last break, with one
                    // tick per break plus one more.
                    TickSeekBar tickSeekBar = TickSeekBar.with(getContext())
                            .min(Utils.countDotssLight(isLessthn, deviceWidth,
                                    Utils.additionalHoursAndMin(
                                            Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, time),
                                    Utils.convert12Hour(setStartPoint1),
                                    Utils.convert12Hour(setEndPoint1)))
                            .max(Utils.countDotssLight(isLessthn, deviceWidth,
                                    Utils.additionalHoursAndMin(
                                            Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), 0, addTime - time),
                                    Utils.convert12Hour(setStartPoint1),
                                    Utils.convert12Hour(setEndPoint1)))
                            .tickCount(counts + 1)
                            .progress(addTime)
                            .showTickMarksType(1)
                            .tickMarksSize(12)
                            .tickMarksColor(getResources().getColorStateList(R.color.main_back))
                            .tickTextsArray(daat)
                            .showTickTextsPosition(1)
                            .tickTextsColorStateList(getResources().getColorStateList(R.color.transparent))
                            .thumbColor(getResources().getColor(R.color.main_back))
                            .thumbSize(12)
                            .trackProgressColor(getResources().getColor(R.color.transparent))
                            .trackProgressSize(14)
                            .trackBackgroundColor(getResources().getColor(R.color.transparent))
                            .trackBackgroundSize(13)
                            .build();
                    contentttAlarm.addView(tickSeekBar);
                    // The base break is scheduled under id 19 at the chosen time itself, separate
                    // from the repeated breaks at 30 and up.
                    checkData(19, "alarm",
                            Utils.convert12Hour(
                                    naturalLightBreakAlarmDate.getHours()
                                            + ":" + naturalLightBreakAlarmDate.getMinutes()),
                            "natural light and movement break",
                            "Light Break", "light / dark", "",
                            Utils.getTheDateold(
                                    Utils.convert12Hour(naturalLightBreakAlarmDate.getHours()
                                            + ":" + naturalLightBreakAlarmDate.getMinutes())),
                            Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),
                            naturalLightBreakAlarmRingtone, "Natural light and movement break"
                    );

                    // Saves the displayed schedule time for the base break only.
                    sharedPref.setNAturalAlarmScheduleTime(thisContext,
                            Utils.getTimeConverted(Utils.beforeAfterTimeSelection(naturalLightBreakAlarmDate)));

                }
            }

        } catch (ParseException e) {
            // If any parse fails, every step after it is skipped. Earlier writes to shared
            // preferences and cancelled alarms stay as they are.
            e.printStackTrace();
        }
    }

    /**
     * Handles the on/off toggles of the light / dark alarms and notifications.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Quotas checked against the stored row counts before anything is scheduled. Subscribers
        // get 100 of each. Free trial users get 6 notifications and 1 alarm. Once the trial has
        // ended, users get 1 notification and no alarms.
        int limitNof = 0;
        int limitAlarm = 0;
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            limitNof = 1;
            limitAlarm = 0;

        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            limitNof = 6;
            limitAlarm = 1;

        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {

            limitNof = 100;
            limitAlarm = 100;
        }
        // Every case follows the same order. First it shows only that event's small layout in its
        // group. Then it either schedules the event and stores it, or cancels it and deletes its
        // row. Last it refreshes the switches and content. The refresh runs even when the quota
        // blocked scheduling.
        switch (view.getId()) {

            case R.id.day_break_notification_toggle:
                // Only one small notification layout is shown at a time, so opening this one hides
                // the other five.
                if (daybreakSmallNotificationLayout.getVisibility() == View.GONE) {
                    daybreakSmallNotificationLayout.setVisibility(View.VISIBLE);
                    sunriseSmallNotificationLayout.setVisibility(View.GONE);
                    solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                    sunsetSmallNotificationLayout.setVisibility(View.GONE);
                    nightfallSmallNotificationLayout.setVisibility(View.GONE);
                    naturalSmallNotificationLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }


                if (isChecked) {

                    int sizee = db.getAllNotification("notification");
                    // At or over quota, nothing is scheduled or saved. The switch itself is still
                    // refreshed below.
                    if (sizee >= limitNof) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1,"notification");
                        try {
                            if (sharedPref.getDaybreakNotificationScheduleTime(thisContext) != "")
                                dayBreakNotificationDate = Utils.SetSelectionData(dayBreakNotificationToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Marks the day page as "Next" whenever an event is switched on.
                        sharedPref.setMyDayPage(thisContext, "Next");
                        daybreakOffsetNotification.setText(dayBreakNotificationSeekBarText.getText().toString());

                        // countDotssLight expects 12-hour text. In 24-hour mode the shown time is
                        // converted first, while the edge points are always converted.
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

                            // Events near the start of the day shift the marker right by 27dp. The
                            // same value is kept in the _int field so the edge check below can use
                            // it.
                            seek_daybreaknotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(dayBreakNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                            seek_daybreaknotification_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(dayBreakNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                        } else {
                            seek_daybreaknotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, dayBreakNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                            seek_daybreaknotification_int = Utils.countDotssLight(isLessthn, deviceWidth, dayBreakNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                        }

                        // The offset label is hidden for a zero offset in any of its three
                        // spellings: "0min", "-0min" or "+0min".
                        if (!daybreakOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                                && !daybreakOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                                && !daybreakOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                            daybreakOffsetNotification.setVisibility(View.VISIBLE);
                        } else {
                            daybreakOffsetNotification.setVisibility(View.GONE);
                        }
                        // A marker closer than 10px to the left edge is hidden.
                        if (seek_daybreaknotification_int < 10) {
                            seek_daybreaknotification.setVisibility(View.GONE);
                        } else {
                            seek_daybreaknotification.setVisibility(View.VISIBLE);
                        }
                        sharedPref.setDayBreakNotification(thisContext, true);
                        sharedPref.setDaybreakNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dayBreakNotificationDate)));
                        // Request code 14 ties this notification to its database row. The cancel
                        // branch must use the same code and receiver.
                        checkData(14, "notification", Utils.convert12Hour(dayBreakNotificationDate.getHours() + ":" + dayBreakNotificationDate.getMinutes()), "day break - first light", "Daybreak", "light / dark", "",
                                Utils.getTheDateold(Utils.convert12Hour(dayBreakNotificationDate.getHours() + ":" + dayBreakNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), "", "First light");
                    }

                } else {
                    getClicksForReview(-1,"notification");
                    daybreakOffsetNotification.setVisibility(View.GONE);
                    seek_daybreaknotification.setVisibility(View.GONE);
                    sharedPref.setDayBreakNotification(thisContext, false);
                    // The cancel branch rebuilds the same receiver class and request code 14, so
                    // it matches the PendingIntent that was scheduled. With a different class or
                    // code, nothing would be cancelled.
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 14, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    // Cancels both the PendingIntent itself and any pending AlarmManager entry for
                    // it.
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);

                    // Removes the stored row so it no longer counts toward the quota.
                    db.deleteSelectedNote("notification", 14);
                }

                setSwitchClick();
                findAllContent();
                break;
            case R.id.natural_alarm_toggle:
                // Opening the natural break alarm layout hides the other five small alarm layouts.
                if (naturalSmallAlarmLayout.getVisibility() == View.GONE) {
                    daybreakSmallAlarmLayout.setVisibility(View.GONE);
                    sunriseSmallAlarmLayout.setVisibility(View.GONE);
                    solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                    sunsetSmallAlarmLayout.setVisibility(View.GONE);
                    nightfallSmallAlarmLayout.setVisibility(View.GONE);
                    naturalSmallAlarmLayout.setVisibility(View.VISIBLE);
                    setAlarmLayout();
                }

                if (isChecked) {
                    int size = db.getAllNotification("alarm");
                    if (size >= limitAlarm) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1,"alarm");
                        try {
                            // Computes the first break from sunrise plus the saved offset plus 60
                            // minutes.
                            setNewData(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, sharedPref.getNAturalAlarmScheduleTimeInt(thisContext) + 60), java.util.Calendar.getInstance(), "naturallightbreak");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        naturallightOffsetAlarm.setVisibility(View.VISIBLE);
                        naturallightOffsetAlarm.setText(naturalLightBreakAlarmSeekBarText.getText().toString());
                        // The plain seek bar is hidden here. The breaks are drawn on the
                        // TickSeekBar that is built below instead.
                        seek_naturalalarm.setVisibility(View.GONE);
                        contentttAlarm.setVisibility(View.VISIBLE);

                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_naturalalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(naturalLightBreakAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        } else {
                            seek_naturalalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, naturalLightBreakAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        }
                        sharedPref.setNaturalLightDarkAlarm(thisContext, true);

                        // Converts the picked minutes into an interval. For example, 30 becomes 90
                        // minutes, and 45 becomes 105 minutes.
                        int timeLeftonSeekBar = naturalAlarmTime;
                        if (timeLeftonSeekBar == 30) {

                            timeLeftonSeekBar = 90;
                        } else {

                            timeLeftonSeekBar = timeLeftonSeekBar + 60;
                        }


                        // Minute of day for the first repeated break, which is the anchor time
                        // plus one interval. For example, an anchor of 7:30 with a 90 minute
                        // interval gives 9:00.
                        int myTimePlus = Utils.convertMins(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), timeLeftonSeekBar);

                        int finalTimevalue = timeLeftonSeekBar;
                        int countTick = 0;
                        // Repeated breaks use consecutive request codes starting at 30. The off
                        // branch walks the same range using the stored count.
                        int receiverIDOne = 30;
                        // Schedule one break per interval until sunset
                        while (myTimePlus <= Utils.convertMinusMins(Utils.convert12Hour(sharedPref.getSunset(thisContext)), 0)) {

                            Date setDatee = Utils.ConvertTmeToDate(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), 0, finalTimevalue)));


                            checkData(receiverIDOne, "alarm", (Utils.convert12Hour(setDatee.getHours() + ":" + setDatee.getMinutes())), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(setDatee.getHours() + ":" + setDatee.getMinutes())), Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, finalTimevalue), naturalLightBreakAlarmRingtone, "Natural light and movement break");
                            // The "- 1 + 1" cancels out, so each step adds exactly one interval.
                            finalTimevalue = finalTimevalue + timeLeftonSeekBar - 1 + 1;
                            myTimePlus = myTimePlus + timeLeftonSeekBar - 1 + 1;
                            countTick++;
                            receiverIDOne++;
                        }

                        // The stored count is the number of loop breaks plus one. The off branch
                        // cancels exactly this many codes, counting from 30.
                        countTick = countTick + 1;
                        sharedPref.setLightDarkAlarmCount(thisContext, countTick);
                        // finalTimevalue now sits one interval past the last break that was
                        // scheduled.
                        sharedPref.setLightDarkAlarmCountSize(thisContext, finalTimevalue);
                        // Subtracting one interval brings the value back to the last scheduled
                        // break. Its pixel position marks the right end of the tick bar.
                        sharedPref.setLightDarkAlarmLastValue(thisContext, Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), 0, finalTimevalue - timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentttAlarm.getLayoutParams();
                        params.setMargins(0, (0), (0) + Utils.convertTOdp(8, thisContext), 0);

                        // The left margin is placed at the first break plus 10dp. The right margin
                        // leaves room from the last break to the screen width, plus 3dp, so the
                        // ticks line up with the day scale.
                        layoutParams.setMargins((Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(10, thisContext)), 1, deviceWidth - Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), 0, finalTimevalue - timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(3, thisContext), 0);
                        contentttAlarm.setLayoutParams(layoutParams);
                        // There is one label slot per loop break. Every label is drawn in a
                        // transparent color, so none of them shows.
                        String[] texts = new String[countTick - 1];
                        // Removes the bar from an earlier toggle so bars do not stack up.
                        contentttAlarm.removeAllViews();
                        // The bar's min and max are the pixel positions of the first and last
                        // breaks, and countTick ticks are spread across it.
                        TickSeekBar seekBar = TickSeekBar.with(getContext())
                                .min(Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)))
                                .max(Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), 0, finalTimevalue - timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)))
                                .tickCount(countTick)             // Tick count.
                                .progress(finalTimevalue)   // Initial progress value.
                                .showTickMarksType(1)   // Tick marks type.
                                .tickMarksSize(12)                // Tick marks size.
                                .tickMarksColor(getResources().getColorStateList(R.color.main_back))         // Tick marks color.
                                .tickTextsArray(texts).showTickTextsPosition(1)
                                .tickTextsColorStateList(getResources().getColorStateList(R.color.transparent))

                                .thumbColor(getResources().getColor(R.color.main_back))
                                .thumbSize(12)
                                .trackProgressColor(getResources().getColor(R.color.transparent))
                                .trackProgressSize(14)
                                .trackBackgroundColor(getResources().getColor(R.color.transparent))
                                .trackBackgroundSize(13)
                                .build();
                        contentttAlarm.addView(seekBar);
                        sharedPref.setNAturalAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(naturalLightBreakAlarmDate)));

                        // Stores the anchor break under code 19, separate from the repeated codes
                        // 30 and up.
                        checkData(19, "alarm", Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes())), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), naturalLightBreakAlarmRingtone, "Natural light and movement break");
                    }

                } else {
                    getClicksForReview(-1,"alarm");
                    naturallightOffsetAlarm.setVisibility(View.VISIBLE);
                    seek_naturalalarm.setVisibility(View.GONE);
                    contentttAlarm.setVisibility(View.GONE);
                    sharedPref.setNaturalLightDarkAlarm(thisContext, false);
                    // Must start at 30 and use the stored count, so it covers the same codes the
                    // on branch used.
                    int receiverIDOne = 30;
                    for (int i = 0; i < sharedPref.getLightDarkAlarmCount(thisContext); i++) {
                        Intent intent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, receiverIDOne, intent, 0);
                        AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarm.cancel(pendingIntent);

                        db.deleteSelectedNote("alarm", receiverIDOne);
                        Log.e("newCounteddata_e_for", i + "..reval..." + receiverIDOne);
                        receiverIDOne++;
                    }
                    Log.e("newCounteddata_last", receiverIDOne + "");
                    // The anchor under code 19 is cancelled separately from the repeated range.
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 19, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 19);
                }

                setSwitchClick();
                findAllContent();
                break;
            case R.id.natural_notification_toggle:
                // Opening the natural break notification layout hides the other five small
                // notification layouts.
                if (naturalSmallNotificationLayout.getVisibility() == View.GONE) {
                    daybreakSmallNotificationLayout.setVisibility(View.GONE);
                    sunriseSmallNotificationLayout.setVisibility(View.GONE);
                    solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                    sunsetSmallNotificationLayout.setVisibility(View.GONE);
                    nightfallSmallNotificationLayout.setVisibility(View.GONE);
                    naturalSmallNotificationLayout.setVisibility(View.VISIBLE);
                    setNotificationLayout();
                }

                if (isChecked) {

                    int size = db.getAllNotification("notification");
                    if (size >= limitNof) {
                        Log.e("alarm", "eatstart");
                    } else {
                       getClicksForReview(1,"notification");

                        try {
                            // Same anchor calculation as for the alarm, but using the saved
                            // notification offset.
                            setNewData(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, sharedPref.getNAturalNotificationScheduleTimeInt(thisContext) + 60), java.util.Calendar.getInstance(), "naturallightbreak");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (sharedPref.getNAturalNotificationScheduleTime(thisContext) != "")
                                naturalLightBreakNotificationDate = Utils.SetSelectionData(naturalLightBreakNotificationToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        naturallightOffsetNotification.setVisibility(View.VISIBLE);
                        naturallightOffsetNotification.setText(naturalLightBreakNotificationSeekBarText.getText().toString());
                        seek_naturalnotification.setVisibility(View.GONE);
                        contenttt.setVisibility(View.VISIBLE);


                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_naturalnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(naturalLightBreakNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        } else {
                            seek_naturalnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, naturalLightBreakNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        }
                        sharedPref.setNaturalLightDarkNotification(thisContext, true);
                        // Same interval rule as for the alarm: 30 gives 90, and any other value v
                        // gives v + 60.
                        int timeLeftonSeekBar = naturalNotificationTime;
                        if (timeLeftonSeekBar == 30) {

                            timeLeftonSeekBar = 90;
                        } else {

                            timeLeftonSeekBar = timeLeftonSeekBar + 60;
                        }


                        // Starts one interval after the anchor, in minutes of the day.
                        int myTimePlus = Utils.convertMins(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours() + ":" + naturalLightBreakNotificationDate.getMinutes()), timeLeftonSeekBar);

                        int finalTimevalue = timeLeftonSeekBar;
                        int countTick = 0;
                        // Notifications reuse codes 30 and up. They stay distinct from the alarm
                        // breaks because they target NotificationReceiver instead of
                        // AlarmReceiver.
                        int receiverIDOne = 30;
                        // Schedule one break per interval until sunset
                        while (myTimePlus <= Utils.convertMinusMins(Utils.convert12Hour(sharedPref.getSunset(thisContext)), 0)) {

                            Date setDatee = Utils.ConvertTmeToDate(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours() + ":" + naturalLightBreakNotificationDate.getMinutes()), 0, finalTimevalue)));
                            checkData(receiverIDOne, "notification", (Utils.convert12Hour(setDatee.getHours() + ":" + setDatee.getMinutes())), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(setDatee.getHours() + ":" + setDatee.getMinutes())), Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, finalTimevalue), "", "Natural light and movement break");
                            finalTimevalue = finalTimevalue + timeLeftonSeekBar - 1 + 1;
                            myTimePlus = myTimePlus + timeLeftonSeekBar - 1 + 1;
                            countTick++;
                            receiverIDOne++;
                            Log.e("liggghttt_res_newww", receiverIDOne + "");
                            int countt = countTick;
                            Log.e("newCounteddata", countt + "");
                        }

                        // The count includes one extra slot. The off branch cancels this many
                        // codes, counting from 30.
                        countTick = countTick + 1;
                        sharedPref.setLightDarkNotificationCount(thisContext, countTick);
                        sharedPref.setLightDarkNotificationCountSize(thisContext, finalTimevalue);
                        sharedPref.setLightDarkNotificationLastValue(thisContext, Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours() + ":" + naturalLightBreakNotificationDate.getMinutes()), 0, finalTimevalue - timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contenttt.getLayoutParams();
                        params.setMargins(0, (0), (0) + Utils.convertTOdp(8, thisContext), 0);

                        layoutParams.setMargins((Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(10, thisContext)), 1, (deviceWidth - Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours() + ":" + naturalLightBreakNotificationDate.getMinutes()), 0, finalTimevalue - timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(3, thisContext)), 0);
                        contenttt.setLayoutParams(layoutParams);
                        // One hidden label for each repeated break.
                        String[] texts = new String[countTick - 1];
                        contenttt.removeAllViews();
                        TickSeekBar seekBar = TickSeekBar.with(getContext())
                                .min(Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)))
                                .max(Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours() + ":" + naturalLightBreakNotificationDate.getMinutes()), 0, finalTimevalue - timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)))
                                .tickCount(countTick)             // Tick count.
                                .progress(finalTimevalue)   // Initial progress value.
                                .showTickMarksType(1)   // Tick marks type.
                                .tickMarksSize(12)                // Tick marks size.
                                .tickMarksColor(getResources().getColorStateList(R.color.main_back))         // Tick marks color.
                                .tickTextsArray(texts).showTickTextsPosition(1)
                                .tickTextsColorStateList(getResources().getColorStateList(R.color.transparent))
                                .thumbColor(getResources().getColor(R.color.main_back))
                                .thumbSize(12)
                                .trackProgressColor(getResources().getColor(R.color.transparent))
                                .trackProgressSize(14)
                                .trackBackgroundColor(getResources().getColor(R.color.transparent))
                                .trackBackgroundSize(13)
                                .build();
                        contenttt.addView(seekBar);
                        sharedPref.setNAturalNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(naturalLightBreakNotificationDate)));

                        // The anchor notification uses code 19 with NotificationReceiver.
                        checkData(19, "notification", Utils.convert12Hour(naturalLightBreakNotificationDate.getHours() + ":" + naturalLightBreakNotificationDate.getMinutes()), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours() + ":" + naturalLightBreakNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), "", "Natural light and movement break");
                    }

                } else {
                    Log.e("newCounteddata_else", sharedPref.getLightDarkNotificationCount(thisContext) + "");
                    getClicksForReview(-1,"notification");
                    naturallightOffsetNotification.setVisibility(View.VISIBLE);
                    seek_naturalnotification.setVisibility(View.GONE);
                    contenttt.setVisibility(View.GONE);
                    sharedPref.setNaturalLightDarkNotification(thisContext, false);
                    // Walks codes 30 and up over the stored count, matching the on branch.
                    int receiverIDOne = 30;
                    for (int i = 0; i < sharedPref.getLightDarkNotificationCount(thisContext); i++) {
                        Intent intent = new Intent(thisContext, NotificationReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, receiverIDOne, intent, 0);
                        AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarm.cancel(pendingIntent);
                        db.deleteSelectedNote("notification", receiverIDOne);
                        Log.e("newCounteddata_e_for", i + "..reval..." + receiverIDOne);
                        receiverIDOne++;

                    }
                    Log.e("newCounteddata_last", receiverIDOne + "");
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 19, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 19);
                }
                setSwitchClick();
                findAllContent();
                break;
            case R.id.nightfall_alarm_toggle:
                // Opening the nightfall alarm layout hides the other small alarm layouts.
                if (nightfallSmallAlarmLayout.getVisibility() == View.GONE) {
                    daybreakSmallAlarmLayout.setVisibility(View.GONE);
                    sunriseSmallAlarmLayout.setVisibility(View.GONE);
                    solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                    sunsetSmallAlarmLayout.setVisibility(View.GONE);
                    nightfallSmallAlarmLayout.setVisibility(View.VISIBLE);
                    naturalSmallAlarmLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }

                if (isChecked) {

                    int size = db.getAllNotification("alarm");
                    if (size >= limitAlarm) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1,"alarm");
                        try {
                            if (sharedPref.getNightfallAlarmScheduleTime(thisContext) != "")
                                nightfallAlarmDate = Utils.SetSelectionData(nightfallAlarmToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        nightfallOffsetAlarm.setText(nightfallAlarmSeekBarText.getText().toString());
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            // Events late in the day shift the marker left by 27dp.
                            seek_nightfallalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(nightfallAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_nightfallalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(nightfallAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        } else {
                            seek_nightfallalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, nightfallAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_nightfallalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, nightfallAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        }

                        if (!nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("0min")
                                && !nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                                && !nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            nightfallOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            nightfallOffsetAlarm.setVisibility(View.GONE);
                        }

                        // A marker within 20px of the right edge is hidden.
                        if (seek_nightfallalarm_int > deviceWidth - 20) {
                            seek_nightfallalarm.setVisibility(View.GONE);
                        } else {
                            seek_nightfallalarm.setVisibility(View.VISIBLE);
                        }

                        sharedPref.setNightFallAlarm(thisContext, true);
                        sharedPref.setNightfallAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(nightfallAlarmDate)));
                        // Code 18 with AlarmReceiver. The nightfall notification also uses 18, but
                        // with NotificationReceiver.
                        checkData(18, "alarm", (Utils.convert12Hour(nightfallAlarmDate.getHours() + ":" + nightfallAlarmDate.getMinutes())), "nightfall: avoid and block artificial light", "Nightfall", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(nightfallAlarmDate.getHours() + ":" + nightfallAlarmDate.getMinutes())), Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), nightfallAlarmRingtone, "Avoid and block artificial light");
                    }

                } else {
                    getClicksForReview(-1,"alarm");
                    nightfallOffsetAlarm.setVisibility(View.GONE);
                    seek_nightfallalarm.setVisibility(View.GONE);
                    sharedPref.setNightFallAlarm(thisContext, false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 18, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 18);
                }

                setSwitchClick();
                findAllContent();
                break;
            case R.id.nightfall_notification_toggle:
                if (nightfallSmallNotificationLayout.getVisibility() == View.GONE) {
                    daybreakSmallNotificationLayout.setVisibility(View.GONE);
                    sunriseSmallNotificationLayout.setVisibility(View.GONE);
                    solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                    sunsetSmallNotificationLayout.setVisibility(View.GONE);
                    nightfallSmallNotificationLayout.setVisibility(View.VISIBLE);
                    naturalSmallNotificationLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }


                if (isChecked) {

                    int size = db.getAllNotification("notification");
                    if (size >= limitNof) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1,"notification");
                        try {
                            if (sharedPref.getNightfallNotificationScheduleTime(thisContext) != "")
                                nightfallNotificationDate = Utils.SetSelectionData(nightfallNotificationToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        nightfallOffsetNotification.setText(nightfallNotificationSeekBarText.getText().toString());

                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_nightfallnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(nightfallNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_nightfallnotification_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(nightfallNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        } else {
                            seek_nightfallnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, nightfallNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_nightfallnotification_int = Utils.countDotssLight(isLessthn, deviceWidth, nightfallNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        }
                        if (!nightfallOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                                && !nightfallOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                                && !nightfallOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                            nightfallOffsetNotification.setVisibility(View.VISIBLE);
                        } else {
                            nightfallOffsetNotification.setVisibility(View.GONE);
                        }

                        // Same right edge check as for the nightfall alarm.
                        if (seek_nightfallnotification_int > deviceWidth - 20) {
                            seek_nightfallnotification.setVisibility(View.GONE);
                        } else {
                            seek_nightfallnotification.setVisibility(View.VISIBLE);
                        }

                        sharedPref.setNightFallNotification(thisContext, true);
                        sharedPref.setNightfallNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(nightfallNotificationDate)));
                        // Code 18 with NotificationReceiver, kept apart from the nightfall alarm
                        // by the receiver class.
                        checkData(18, "notification", (Utils.convert12Hour(nightfallNotificationDate.getHours() + ":" + nightfallNotificationDate.getMinutes())), "nightfall: avoid and block artificial light", "Nightfall", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(nightfallNotificationDate.getHours() + ":" + nightfallNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), "", "Avoid and block artificial light");
                    }

                } else {
                    getClicksForReview(-1,"notification");
                    nightfallOffsetNotification.setVisibility(View.GONE);
                    seek_nightfallnotification.setVisibility(View.GONE);
                    sharedPref.setNightFallNotification(thisContext, false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 18, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 18);
                }

                setSwitchClick();
                findAllContent();
                break;
            case R.id.solarnoon_alarm_toggle:
                if (solarnoonSmallAlarmLayout.getVisibility() == View.GONE) {
                    solarnoonSmallAlarmLayout.setVisibility(View.VISIBLE);
                    daybreakSmallAlarmLayout.setVisibility(View.GONE);
                    sunriseSmallAlarmLayout.setVisibility(View.GONE);
                    sunsetSmallAlarmLayout.setVisibility(View.GONE);
                    nightfallSmallAlarmLayout.setVisibility(View.GONE);
                    naturalSmallAlarmLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked) {
                    int size = db.getAllNotification("alarm");
                    if (size >= limitAlarm) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1,"alarm");
                        try {
                            if (sharedPref.getSolarNoonAlarmScheduleTime(thisContext) != "")
                                solarnoonAlarmDate = Utils.SetSelectionData(solarnoonAlarmToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        solarnoonOffsetAlarm.setText(solarnoonAlarmSeekBarText.getText().toString());
                        if (!solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("0min")
                                && !solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                                && !solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            solarnoonOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            solarnoonOffsetAlarm.setVisibility(View.GONE);
                        }
                        // The solar noon marker is always shown and has no 27dp shift or edge
                        // check.
                        seek_solarnoonalarm.setVisibility(View.VISIBLE);
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_solarnoonalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(solarnoonAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        } else {
                            seek_solarnoonalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, solarnoonAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        }
                        sharedPref.setSolarNoonAlarm(thisContext, true);
                        sharedPref.setSolarNoonAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(solarnoonAlarmDate)));
                        // Code 16 with AlarmReceiver. The target time is the stored solar noon.
                        checkData(16, "alarm", (Utils.convert12Hour(solarnoonAlarmDate.getHours() + ":" + solarnoonAlarmDate.getMinutes())), "solar noon", "Solar Noon", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(solarnoonAlarmDate.getHours() + ":" + solarnoonAlarmDate.getMinutes())), Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), solarnoonAlarmRingtone, "Maximum solar energy");
                    }

                } else {
                    getClicksForReview(-1,"alarm");
                    solarnoonOffsetAlarm.setVisibility(View.GONE);
                    seek_solarnoonalarm.setVisibility(View.GONE);
                    sharedPref.setSolarNoonAlarm(thisContext, false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 16, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 16);
                }
                setSwitchClick();
                findAllContent();
                break;
            case R.id.solarnoon_notification_toggle:
                if (solarnoonSmallNotificationLayout.getVisibility() == View.GONE) {
                    daybreakSmallNotificationLayout.setVisibility(View.GONE);
                    sunriseSmallNotificationLayout.setVisibility(View.GONE);
                    solarnoonSmallNotificationLayout.setVisibility(View.VISIBLE);
                    sunsetSmallNotificationLayout.setVisibility(View.GONE);
                    nightfallSmallNotificationLayout.setVisibility(View.GONE);
                    naturalSmallNotificationLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked) {

                    int size = db.getAllNotification("notification");
                    if (size >= limitNof) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1,"notification");
                        try {
                            if (sharedPref.getSolarNoonNotificationScheduleTime(thisContext) != "")
                                solarnoonNotificationDate = Utils.SetSelectionData(solarnoonNotificationToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        solarnoonOffsetNotification.setText(solarnoonNotificationSeekBarText.getText().toString());

                        if (!solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                                && !solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                                && !solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                            solarnoonOffsetNotification.setVisibility(View.VISIBLE);
                        } else {
                            solarnoonOffsetNotification.setVisibility(View.GONE);
                        }
                        // The solar noon notification marker is always shown, with no shift.
                        seek_solarnoonnotification.setVisibility(View.VISIBLE);
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_solarnoonnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(solarnoonNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        } else {
                            seek_solarnoonnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, solarnoonNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        }
                        sharedPref.setSolarNoonNotification(thisContext, true);
                        sharedPref.setSolarNoonNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(solarnoonNotificationDate)));
                        // Code 16 with NotificationReceiver.
                        checkData(16, "notification", (Utils.convert12Hour(solarnoonNotificationDate.getHours() + ":" + solarnoonNotificationDate.getMinutes())), "solar noon", "Solar Noon", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(solarnoonNotificationDate.getHours() + ":" + solarnoonNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), "", "Maximum solar energy");

                    }

                } else {
                    getClicksForReview(-1,"notification");
                    solarnoonOffsetNotification.setVisibility(View.GONE);
                    seek_solarnoonnotification.setVisibility(View.GONE);
                    sharedPref.setSolarNoonNotification(thisContext, false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 16, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 16);
                }
                setSwitchClick();
                findAllContent();
                break;
            case R.id.sunrise_alarm_toggle:
                if (sunriseSmallAlarmLayout.getVisibility() == View.GONE) {
                    daybreakSmallAlarmLayout.setVisibility(View.GONE);
                    sunriseSmallAlarmLayout.setVisibility(View.VISIBLE);
                    solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                    sunsetSmallAlarmLayout.setVisibility(View.GONE);
                    nightfallSmallAlarmLayout.setVisibility(View.GONE);
                    naturalSmallAlarmLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }

                if (isChecked) {

                    int size = db.getAllNotification("alarm");
                    if (size >= limitAlarm) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1,"alarm");
                        try {
                            if (sharedPref.getSunriseAlarmScheduleTime(thisContext) != "")
                                sunriseAlarmDate = Utils.SetSelectionData(sunriseAlarmToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        sunriseOffsetAlarm.setText(sunriseAlarmSeekBarText.getText().toString());
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            // The sunrise marker shifts right by 27dp, like daybreak.
                            seek_sunrisealarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunriseAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                            seek_sunrisealarm_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunriseAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                        } else {
                            seek_sunrisealarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, sunriseAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                            seek_sunrisealarm_int = Utils.countDotssLight(isLessthn, deviceWidth, sunriseAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                        }
                        if (!sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("0min")
                                && !sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                                && !sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            sunriseOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            sunriseOffsetAlarm.setVisibility(View.GONE);
                        }
                        // Hidden when closer than 10px to the left edge.
                        if (seek_sunrisealarm_int < 10) {
                            seek_sunrisealarm.setVisibility(View.GONE);
                        } else {
                            seek_sunrisealarm.setVisibility(View.VISIBLE);
                        }

                        sharedPref.setSunriseAlarm(thisContext, true);
                        sharedPref.setSunriseAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunriseAlarmDate)));
                        // Code 15 with AlarmReceiver. The target time is the stored sunrise.
                        checkData(15, "alarm", (Utils.convert12Hour(sunriseAlarmDate.getHours() + ":" + sunriseAlarmDate.getMinutes())), "see the sunrise outside", "Sunrise", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(sunriseAlarmDate.getHours() + ":" + sunriseAlarmDate.getMinutes())), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), sunriseAlarmRingtone, "See the sunrise outside");
                    }

                } else {
                    getClicksForReview(-1,"alarm");
                    sunriseOffsetAlarm.setVisibility(View.GONE);
                    seek_sunrisealarm.setVisibility(View.GONE);
                    sharedPref.setSunriseAlarm(thisContext, false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 15, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 15);
                }
                setSwitchClick();
                findAllContent();
                break;
            case R.id.sunrise_notification_toggle:
                if (sunriseSmallNotificationLayout.getVisibility() == View.GONE) {
                    daybreakSmallNotificationLayout.setVisibility(View.GONE);
                    sunriseSmallNotificationLayout.setVisibility(View.VISIBLE);
                    solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                    sunsetSmallNotificationLayout.setVisibility(View.GONE);
                    nightfallSmallNotificationLayout.setVisibility(View.GONE);
                    naturalSmallNotificationLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }


                if (isChecked) {

                    int size = db.getAllNotification("notification");
                    if (size >= limitNof) {
                        Log.e("alarm", "eatstart");
                    } else {
                      getClicksForReview(1,"notification");
                        try {
                            if (sharedPref.getSunriseNotificationScheduleTime(thisContext) != "")
                                sunriseNotificationDate = Utils.SetSelectionData(sunriseNotificationToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        sunriseOffsetNotification.setText(sunriseNotificationSeekBarText.getText().toString());

                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_sunrisenotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunriseNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                            seek_sunrisenotification_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunriseNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                        } else {
                            seek_sunrisenotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, sunriseNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                            seek_sunrisenotification_int = Utils.countDotssLight(isLessthn, deviceWidth, sunriseNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                        }

                        if (!sunriseOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                                && !sunriseOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                                && !sunriseOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                            sunriseOffsetNotification.setVisibility(View.VISIBLE);
                        } else {
                            sunriseOffsetNotification.setVisibility(View.GONE);
                        }

                        // Same left edge check as for the sunrise alarm.
                        if (seek_sunrisenotification_int < 10) {
                            seek_sunrisenotification.setVisibility(View.GONE);
                        } else {
                            seek_sunrisenotification.setVisibility(View.VISIBLE);
                        }
                        sharedPref.setSunriseNotification(thisContext, true);
                        sharedPref.setSunriseNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunriseNotificationDate)));
                        // Code 15 with NotificationReceiver.
                        checkData(15, "notification", (Utils.convert12Hour(sunriseNotificationDate.getHours() + ":" + sunriseNotificationDate.getMinutes())), "see the sunrise outside", "Sunrise", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(sunriseNotificationDate.getHours() + ":" + sunriseNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), "", "See the sunrise outside");
                    }

                } else {
                  getClicksForReview(-1,"notification");
                    sunriseOffsetNotification.setVisibility(View.GONE);
                    seek_sunrisenotification.setVisibility(View.GONE);
                    sharedPref.setSunriseNotification(thisContext, false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 15, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 15);
                }
                setSwitchClick();
                findAllContent();
                break;
            case R.id.sunset_alarm_toggle:
                if (sunsetSmallAlarmLayout.getVisibility() == View.GONE) {
                    daybreakSmallAlarmLayout.setVisibility(View.GONE);
                    sunriseSmallAlarmLayout.setVisibility(View.GONE);
                    solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                    sunsetSmallAlarmLayout.setVisibility(View.VISIBLE);
                    nightfallSmallAlarmLayout.setVisibility(View.GONE);
                    naturalSmallAlarmLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }


                if (isChecked) {

                    int size = db.getAllNotification("alarm");
                    if (size >= limitAlarm) {
                        Log.e("alarm", "eatstart");
                    } else {
                       getClicksForReview(1,"alarm");
                        sharedPref.setMyDayPage(thisContext, "Next");
                        try {
                            if (sharedPref.getSunsetAlarmScheduleTime(thisContext) != "")
                                sunsetAlarmDate = Utils.SetSelectionData(sunsetAlarmToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sunsetOffsetAlarm.setText(sunsetAlarmSeekBarText.getText().toString());
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            // The sunset marker shifts left by 27dp, like nightfall.
                            seek_sunsetalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunsetAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_sunsetalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunsetAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        } else {
                            seek_sunsetalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, sunsetAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_sunsetalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, sunsetAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        }
                        if (!sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("0min")
                                && !sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                                && !sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            sunsetOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            sunsetOffsetAlarm.setVisibility(View.GONE);
                        }


                        // Hidden when within 20px of the right edge.
                        if (seek_sunsetalarm_int > deviceWidth - 20) {
                            seek_sunsetalarm.setVisibility(View.GONE);
                        } else {
                            seek_sunsetalarm.setVisibility(View.VISIBLE);
                        }


                        sharedPref.setSunsetAlarm(thisContext, true);
                        sharedPref.setSunsetAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunsetAlarmDate)));
                        // Code 17 with AlarmReceiver. The target time is the stored sunset.
                        checkData(17, "alarm", (Utils.convert12Hour(sunsetAlarmDate.getHours() + ":" + sunsetAlarmDate.getMinutes())), "see the sunset outside", "Sunset", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(sunsetAlarmDate.getHours() + ":" + sunsetAlarmDate.getMinutes())), Utils.convert12Hour(sharedPref.getSunset(thisContext)), sunsetAlarmRingtone, "See the sunset outside");

                    }

                } else {
                    getClicksForReview(-1,"alarm");
                    sunsetOffsetAlarm.setVisibility(View.GONE);
                    seek_sunsetalarm.setVisibility(View.GONE);
                    sharedPref.setSunsetAlarm(thisContext, false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 17, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 17);
                }

                setSwitchClick();
                findAllContent();
                break;
            case R.id.sunset_notification_toggle:
                if (sunsetSmallNotificationLayout.getVisibility() == View.GONE) {
                    daybreakSmallNotificationLayout.setVisibility(View.GONE);
                    sunriseSmallNotificationLayout.setVisibility(View.GONE);
                    solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                    sunsetSmallNotificationLayout.setVisibility(View.VISIBLE);
                    nightfallSmallNotificationLayout.setVisibility(View.GONE);
                    naturalSmallNotificationLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }


                if (isChecked) {

                    int size = db.getAllNotification("notification");
                    if (size >= limitNof) {
                        Log.e("alarm", "eatstart");
                    } else {
                       getClicksForReview(1,"notification");
                        try {
                            if (sharedPref.getSunsetNotificationScheduleTime(thisContext) != "")
                                sunsetNotificationDate = Utils.SetSelectionData(sunsetNotificationToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        sunsetOffsetNotification.setText(sunsetNotificationSeekBarText.getText().toString());

                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_sunsetnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunsetNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_sunsetnotification_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunsetNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        } else {
                            seek_sunsetnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, sunsetNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_sunsetnotification_int = Utils.countDotssLight(isLessthn, deviceWidth, sunsetNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        }
                        if (!sunsetOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                                && !sunsetOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                                && !sunsetOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                            sunsetOffsetNotification.setVisibility(View.VISIBLE);
                        } else {
                            sunsetOffsetNotification.setVisibility(View.GONE);
                        }


                        // Same right edge check as for the sunset alarm.
                        if (seek_sunsetnotification_int > deviceWidth - 20) {
                            seek_sunsetnotification.setVisibility(View.GONE);
                        } else {
                            seek_sunsetnotification.setVisibility(View.VISIBLE);
                        }


                        sharedPref.setSunsetNotification(thisContext, true);
                        sharedPref.setSunsetNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunsetNotificationDate)));
                        // Code 17 with NotificationReceiver.
                        checkData(17, "notification", (Utils.convert12Hour(sunsetNotificationDate.getHours() + ":" + sunsetNotificationDate.getMinutes())), "see the sunset outside", "Sunset", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(sunsetNotificationDate.getHours() + ":" + sunsetNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getSunset(thisContext)), "", "See the sunset outside");

                    }

                } else {
                   getClicksForReview(-1,"notification");
                    sunsetOffsetNotification.setVisibility(View.GONE);
                    seek_sunsetnotification.setVisibility(View.GONE);
                    sharedPref.setSunsetNotification(thisContext, false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 17, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 17);
                }

                setSwitchClick();
                findAllContent();
                break;
        }

    }

    /**
     * Alarm quota by plan: 0 once the free trial has ended with no subscription, 1 during the
     * trial, 100 with any subscription. With a quota of 0 the daybreak alarm is never scheduled.
     */
    @Override
    public void onCheckedChanged(com.garvito.circadian.Utils.SwitchButton view, boolean isChecked) {
        int alarmLimit = 0;
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            //for orginal mainimum
            alarmLimit = 0;
        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            //for trial period
            alarmLimit = 1;
        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            //for subscription
            alarmLimit = 100;
        }
            // Only the daybreak toggle is handled here; other switch ids fall through the switch
            // with no effect.
            int id = view.getId();
        switch (id) {
            case R.id.day_break_alarm_toggle:

                // Opening the daybreak panel collapses the other five small alarm panels, so at
                // most one is expanded at a time.
                if (daybreakSmallAlarmLayout.getVisibility() == View.GONE) {
                    daybreakSmallAlarmLayout.setVisibility(View.VISIBLE);
                    sunriseSmallAlarmLayout.setVisibility(View.GONE);
                    solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                    sunsetSmallAlarmLayout.setVisibility(View.GONE);
                    nightfallSmallAlarmLayout.setVisibility(View.GONE);
                    naturalSmallAlarmLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }


                // When the stored alarm count has reached the quota, the switch stays on but
                // nothing is saved or scheduled.
                if (isChecked) {
                    if (db.getAllNotification("alarm") >= alarmLimit) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1, "alarm");
                        sharedPref.setMyDayPage(thisContext,"Next");
                        daybreakOffsetAlarm.setText(dayBreakAlarmSeekBarText.getText().toString());
                        // If parsing fails, dayBreakAlarmDate keeps its previous value, and that
                        // value is what gets saved and scheduled below.
                        try {
                            if (sharedPref.getDaybreakAlarmScheduleTime(thisContext) != "") {

                                dayBreakAlarmDate = Utils.SetSelectionData(dayBreakAlarmToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak",thisContext);

                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // countDotssLight takes times in 12-hour form, so a 24-hour toggle label
                        // is converted first. The 27dp added aligns the seekbar thumb with the
                        // timeline dots.
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

                            seek_daybreakalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(dayBreakAlarmToggleTime.getText().toString()),Utils.convert12Hour(setStartPoint1),Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(27,thisContext) );
                            seek_daybreakalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(dayBreakAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1),Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(27,thisContext);


                        }else{
                            seek_daybreakalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, dayBreakAlarmToggleTime.getText().toString(),Utils.convert12Hour(setStartPoint1),Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(27,thisContext) );
                            seek_daybreakalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, dayBreakAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1),Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(27,thisContext);

                        }

                        // A zero offset may be written as "0min", "-0min" or "+0min"; all three
                        // hide the offset label.
                        if(daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")){
                            daybreakOffsetAlarm.setVisibility(View.GONE);
                        }else{
                            daybreakOffsetAlarm.setVisibility(View.VISIBLE);
                        }

                        // A progress under 10 means the marker sits at the very start of the bar,
                        // so the seekbar is hidden there instead of showing an empty thumb.
                        if(seek_daybreakalarm_int < 10 ){
                            seek_daybreakalarm.setVisibility(View.GONE);
                        }else{
                            seek_daybreakalarm.setVisibility(View.VISIBLE);
                        }

                        // The saved schedule time goes through beforeAfterTimeSelection, so it can
                        // differ from dayBreakAlarmDate when an offset is selected.
                        sharedPref.setDayBreakAlarm(thisContext,true);
                        sharedPref.setDaybreakAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dayBreakAlarmDate)));

                        // Request code 14 names the daybreak alarm everywhere: the database row,
                        // the PendingIntent, ringtone updates and the cancel path below. Changing
                        // it in one place orphans the scheduled alarm.
                        checkData(14, "alarm", Utils.convert12Hour(dayBreakAlarmDate.getHours() + ":" + dayBreakAlarmDate.getMinutes()), "day break - first light", "Daybreak", "light / dark",
                                "", Utils.getTheDateold(Utils.convert12Hour(dayBreakAlarmDate.getHours() + ":" + dayBreakAlarmDate.getMinutes())), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), dayBreakAlarmRingtone,"First light");


                    }
                } else {
                    getClicksForReview(-1 ,"alarm");
                    daybreakOffsetAlarm.setVisibility(View.GONE);
                    seek_daybreakalarm.setVisibility(View.GONE);
                    sharedPref.setDayBreakAlarm(thisContext,false);
                    // The cancel only matches the scheduled alarm if the component and request
                    // code are the same as in callAlarm. Extras are not part of that match, so an
                    // Intent without extras is enough.
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 14, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    // The PendingIntent and the AlarmManager entry are both cancelled, and then
                    // the row is deleted. This keeps the database from reviving an alarm that was
                    // turned off.
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 14);
                }
                // The switch states and content are refreshed after either branch, so the UI
                // reflects what is now in the database.
                setSwitchClick();
                findAllContent();
                break;

        }

    }

    /**
     * Shows the ringtone picker over the page and hides the dashboard's bottom bar. The list is
     * rebuilt from the parallel arrays ringname and ringpath, indexed by ringname's length, so
     * ringpath must be at least as long.
     */
    private void selectedring(String type) {
        relativeLayout_light.setVisibility(View.VISIBLE);
        DashboardPage.mainBottomLayout.setVisibility(View.GONE);
        circadianRingtoneData.clear();
        for (int i = 0; i < Utils.ringname.length; i++) {
            CircadianRingtoneData data = new CircadianRingtoneData();
            data.setRingtonename(Utils.ringname[i]);
            data.setRingtone(Utils.ringpath[i]);
            circadianRingtoneData.add(data);

        }
        // The picker type is passed through to the adapter and comes back as the type in
        // onClick(ringtone, type, name).
        adapter = new
                CircadianRingtoneAdapter(thisContext, circadianRingtoneData, this, type,relativeLayout_light);
        recycler_ringtone.setAdapter(adapter);

    }

    /**
     * Maps the picker type to its fixed request code (daybreak 14, sunrise 15, solar noon 16,
     * sunset 17, nightfall 18, natural 19), then stores the ringtone and reschedules. Types are
     * compared ignoring case.
     */
    @Override
    public void onClick(String ringtone, String type, String name) {
        Log.e("typeeeee" , ""+type);
        if (type.equalsIgnoreCase("daybreak")) {
            dayBreakAlarmRingtone = ringtone;
            getUpdatedDataRingtone(14, dayBreakAlarmRingtone);
            circadianRingtoneDayBreak.setText(name);
            sharedPref.setDayBreakRingtoneName(thisContext, name);
        } else if (type.equalsIgnoreCase("sunrise")) {
            sunriseAlarmRingtone = ringtone;
            getUpdatedDataRingtone(15, sunriseAlarmRingtone);
            circadianRingtoneSunrise.setText(name);
            sharedPref.setSunriseRingtoneName(thisContext, name);

        } else if (type.equalsIgnoreCase("solarnoon")) {
            solarnoonAlarmRingtone = ringtone;
            getUpdatedDataRingtone(16, solarnoonAlarmRingtone);
            circadianRingtoneSolarNoon.setText(name);
            sharedPref.setSolarnoonRingtoneName(thisContext, name);

        } else if (type.equalsIgnoreCase("sunset")) {
            sunsetAlarmRingtone = ringtone;
            getUpdatedDataRingtone(17, sunsetAlarmRingtone);
            circadianRingtoneSunset.setText(name);
            sharedPref.setSunsetRingtoneName(thisContext, name);

        } else if (type.equalsIgnoreCase("nightfall")) {
            nightfallAlarmRingtone = ringtone;
            getUpdatedDataRingtone(18, nightfallAlarmRingtone);
            circadianRingtonenightFall.setText(name);
            sharedPref.setNightFallRingtoneName(thisContext, name);

        } else if (type.equalsIgnoreCase("natural") || type.equalsIgnoreCase("naturallight")) {
            naturalLightBreakAlarmRingtone = ringtone;
            getUpdatedDataRingtone(19, naturalLightBreakAlarmRingtone);
            // When natural light/dark alarms are on, each generated alarm gets the same ringtone.
            // With a count of 3, codes 30, 31 and 32 are updated.
            if(sharedPref.getNaturalLightDarkAlarm(thisContext)){
                // natural light/dark alarms use request codes starting at 30
                int id ;
                id = 30;
                for(int i = 0; i < sharedPref.getLightDarkNotificationCount(thisContext) ; i++){
                    getUpdatedDataRingtone(id, naturalLightBreakAlarmRingtone);
                    id++;
                }

            }

            circadianRingtonenaturalLight.setText(name);
            sharedPref.setNaturalLightRingtoneName(thisContext, name);

        }
    }

    /**
     * Rewrites an existing row for the new time, cancels the old broadcast with the same request
     * code, and schedules again from the stored row.
     */
    private void getUpdatedData(Date currentTime, String selectedCode, int allssNotification, String header, String ringtone) {

        id = db.updateSelectedNote(Utils.convert12Hour(currentTime.getHours() + ":" + currentTime.getMinutes()),
                "", allssNotification, selectedCode, Utils.getTheDateold(Utils.convert12Hour(currentTime.getHours() + ":" + currentTime.getMinutes())),
                header, Utils.FineDiffernce(Utils.convert12Hour(currentTime.getHours() + ":" + currentTime.getMinutes()), header),ringtone);
        List<MyDay> mAllNotes = new ArrayList<>();

        if (selectedCode.equalsIgnoreCase("alarm")) {
            Intent intent = new Intent(thisContext, AlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, allssNotification, intent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            // The old broadcast is cancelled before rescheduling so that two triggers cannot exist
            // for one request code.
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            mAllNotes.add(0, db.getNote(allssNotification, "alarm"));


            // A null ringtone falls back to the one stored on the row. If the row also has none,
            // callAlarm sends the literal "null".
            if(ringtone == null){
                Log.e("databseringtone" , ""+mAllNotes.get(0).getSelected_ringtone());
                if(mAllNotes.get(0).getSelected_ringtone() != null){
                    ringtone = mAllNotes.get(0).getSelected_ringtone();
                }
            }




            callAlarm(mAllNotes.get(0).getSelectedActualRhythmName(), mAllNotes.get(0).getSelectedRhythmName(),
                    allssNotification, Utils.convert12Hour(currentTime.getHours() + ":" + currentTime.getMinutes()),ringtone,selectedCode);


        } else {

            Intent intent = new Intent(thisContext, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, allssNotification, intent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            mAllNotes.add(0, db.getNote(allssNotification, "notification"));
            callNotification(mAllNotes.get(0).getSelectedActualRhythmName(), mAllNotes.get(0).getSelected_notification_line_2(),
                    allssNotification, Utils.convert12Hour(currentTime.getHours() + ":" + currentTime.getMinutes()), ringtone,selectedCode);


        }


    }
    /**
     * Ringtone changes only reschedule alarms that already have a row. For codes with no row the
     * new ringtone takes effect the next time the alarm is created.
     */
    private void getUpdatedDataRingtone(int id ,String ringtone) {
        if(db.CheckIsDataAlreadyInDBorNot(id, "alarm")){
            this.id = db.updateSelectedNote(id, "alarm",ringtone);
            List<MyDay> mAllNotes = new ArrayList<>();

            mAllNotes.add(0, db.getNote(id, "alarm"));
            // Reschedules at the row's stored time, so picking a ringtone never moves the alarm.
            callAlarm(mAllNotes.get(0).getSelectedActualRhythmName(), mAllNotes.get(0).getSelectedRhythmName(),
                    id, mAllNotes.get(0).getSelectedTime(),ringtone,"alarm");
        }


    }


    /**
     * Inserts the row before scheduling. The receiver can then look up the entry by the "code"
     * extra when it fires.
     */
    private void checkData(int alarmrequestcode, String alarm, String s, String s1, String dawn, String header, String s2, long dayDetails, String actual, String ringtone, String line_2) {

        Log.e("liggghttt_check" ,header + ".."+"MainActual"+"..."+alarmrequestcode);
            id = db.insertNote(alarmrequestcode,s1, dawn, s, alarm, header,
                    s2, dayDetails, actual, Utils.FineDiffernce(s, actual), ringtone,line_2);


        if (alarm.equalsIgnoreCase("alarm")) {
            callAlarm(dawn, s1, alarmrequestcode, s, ringtone,alarm);
        } else {
            callNotification(dawn, line_2, alarmrequestcode, s, ringtone,alarm);
        }
    }


    /**
     * Schedules a notification broadcast. FLAG_UPDATE_CURRENT replaces the extras of any pending
     * intent with the same request code, so a reschedule carries the latest header, title and
     * time.
     */
    private void callNotification(String header, String s1, int alarmrequestcode, String s, String ringtone,String alarm) {
        Intent intent = new Intent(thisContext, NotificationReceiver.class);
        Log.e("liggghttt_noti" ,alarmrequestcode+"");
        intent.putExtra("header", header);
        intent.putExtra("title", s1);
        intent.putExtra("code", alarmrequestcode);
        intent.putExtra("selected", "notification");
        // If the time does not parse, TriggerTime is left out and the scheduling below also fails
        // with no alarm set.
        try {
            Log.e("notification:lightdark",header+"::"+s1+"::"+Utils.getCurrentDate(s, thisContext));
            intent.putExtra("TriggerTime", Utils.getCurrentDate(s, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, alarmrequestcode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            // From API 23 setExactAndAllowWhileIdle is used so the alarm still fires in Doze. API
            // 19–22 need setExact because set() may be batched there. Older versions get set(),
            // which is already exact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scheduling as callNotification, but aimed at AlarmReceiver with snoozetype "mains" and
     * a ringtone extra.
     */
    private void callAlarm(String header, String s1, int alarmrequestcode, String s, String ringtone,String alarm) {

        Intent intent = new Intent(thisContext, AlarmReceiver.class);
        Log.e("liggghttt_alarm" ,alarmrequestcode+"");

        intent.putExtra("header", header);
        intent.putExtra("title", s1);
        intent.putExtra("code", alarmrequestcode);
        intent.putExtra("selected", "alarm");
        intent.putExtra("snoozetype", "mains");
        // A null or empty ringtone is sent as the string "null", so the receiver always finds a
        // non-null extra.
        if(ringtone == null || ringtone.isEmpty()){
            intent.putExtra("ringtone", "null");
        }else{
            intent.putExtra("ringtone", ringtone);
        }
        try {
            Log.e("notification:lightdark:alarm",s1+"::"+Utils.getCurrentDate(s, thisContext));
            intent.putExtra("TriggerTime", Utils.getCurrentDate(s, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, alarmrequestcode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Gatekeeper for locked toggles. Returning false lets the touch reach the switch. Returning
     * true consumes it, so the switch does not change.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        String whichSection = "forNotification";
        String whichSectionAlarm = "forAlarm";
        // Subscribers get the "touch" values and their toggles act normally. Users with an ended
        // trial see the "_ended" restricted page. During the trial the default values apply, so
        // those touches still open the restricted page.
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            whichSection = "forNotification_ended";
            whichSectionAlarm = "forAlarm_ended";
        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            whichSection = "forNotificationtouch";
            whichSectionAlarm = "forAlarmtouch";
        }
        Intent intent = new Intent(thisContext, RestrictedPage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityOptions options = ActivityOptions.makeCustomAnimation(thisContext, R.anim.fade_in, R.anim.fade_out);
        switch (id) {
            case R.id.day_break_notification_toggle:
                if (whichSection.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                } else {
                    // The page is launched only on ACTION_DOWN, so one gesture opens it once. The
                    // move and up events are still consumed.
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSection);
                        startActivity(intent, options.toBundle());
                    }
                }
                break;
            // Layout touches are consumed with no action, so they never reach views underneath.
            case R.id.daybreak_alarm_layout_2:

                break;
            case R.id.daybreak_notification_layout_2:

                break;
            case R.id.sunrise_alarm_layout_2:

                break;
            case R.id.sunrise_alarm_toggle:
                if (whichSectionAlarm.equalsIgnoreCase("forAlarmtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSectionAlarm);
                        startActivity(intent, options.toBundle());
                    }
                    // This break sits inside the else. The if branch returns, so the next case is
                    // never reached by fall-through.
                    break;
                }
            case R.id.sunrise_notification_layout_2:

                break;
            case R.id.sunrise_notification_toggle:

                if (whichSection.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSection);
                        startActivity(intent, options.toBundle());
                    }
                }
                break;
            case R.id.solarnoon_alarm_layout_2:

                break;
            case R.id.solarnoon_alarm_toggle:
                if (whichSectionAlarm.equalsIgnoreCase("forAlarmtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSectionAlarm);
                        startActivity(intent, options.toBundle());
                    }
                    break;
                }
            case R.id.solarnoon_notification_layout_2:


                break;
            case R.id.solarnoon_notification_toggle:
                if (whichSection.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSection);
                        startActivity(intent, options.toBundle());
                    }
                }
                break;
            case R.id.sunset_alarm_layout_2:


                break;
            case R.id.sunset_alarm_toggle:
                if (whichSectionAlarm.equalsIgnoreCase("forAlarmtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSectionAlarm);
                        startActivity(intent, options.toBundle());
                    }
                    break;
                }

            case R.id.sunset_notification_layout_2:

                break;
            case R.id.sunset_notification_toggle:
                if (whichSection.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSection);
                        startActivity(intent, options.toBundle());
                    }
                }
                break;
            case R.id.nightfall_alarm_layout_2:


                break;
            case R.id.nightfall_alarm_toggle:
                if (whichSectionAlarm.equalsIgnoreCase("forAlarmtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSectionAlarm);
                        startActivity(intent, options.toBundle());
                    }
                    break;
                }
            case R.id.nightfall_notification_layout_2:


                break;
            case R.id.nightfall_notification_toggle:
                if (whichSection.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSection);
                        startActivity(intent, options.toBundle());
                    }
                }
                break;
            case R.id.natural_alarm_layout_2:


                break;
            case R.id.natural_alarm_toggle:
                if (whichSectionAlarm.equalsIgnoreCase("forAlarmtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSectionAlarm);
                        startActivity(intent, options.toBundle());
                    }
                    break;
                }
            case R.id.natural_notification_layout_2:

                break;
            case R.id.natural_notification_toggle:
                if (whichSection.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSection);
                        startActivity(intent, options.toBundle());
                    }
                    break;
                }
            // Views not listed here are left to their normal touch handling.
            default:
                return false;
        }
        return true;
    }

    /**
     * Highlights the circadian option and stores the ringtone path matching the given name,
     * falling back to daybreak_custome when no known ringtone matches.
     */
    private void circadianSelected(TextView light_dark_cir, TextView light_dark_custome,String daybreak_cir,String daybreak_custome,String daybreak_string) {
        light_dark_cir.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        // Clearing the other option's background keeps exactly one of the two labels highlighted.
        light_dark_custome.setBackgroundResource(0);
        light_dark_cir.setTextColor(getResources().getColor(R.color.light_dark));
        light_dark_cir.setText("" + daybreak_cir);
        light_dark_custome.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(100);
        shape.setStroke(1, getResources().getColor(R.color.light_dark));
        // This stroked rounded shape replaces the my_day_back background set above, so the
        // drawable resource never stays visible.
        light_dark_cir.setBackgroundDrawable(shape);

        Log.e("cutomnameee_cir", ":::" + daybreak_cir);
        // Scans every entry with no early exit, so if several names in Utils.ringname match, the
        // path of the last match wins; Utils.ringpath must be at least as long as Utils.ringname.
        for(int kk=0;kk<Utils.ringname.length;kk++){
            if(daybreak_cir.equalsIgnoreCase(Utils.ringname[kk])){
                // Replaces the custom fallback only on a name match, so an unknown circadian name
                // keeps the path passed in as daybreak_custome.
                daybreak_custome=Utils.ringpath[kk];
            }
        }

        Log.e("cutomnameee_cir", ":::" + daybreak_custome);

        // Matching is case-insensitive and exact: "solar" and "natural" select the solar noon and
        // natural light break fields, and any other key changes no field.
        if(daybreak_string.equalsIgnoreCase("daybreak")){
            dayBreakAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("sunrise")){
            sunriseAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("solar")){
            solarnoonAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("sunset")){
            sunsetAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("nightfall")){
            nightfallAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("natural")){
            naturalLightBreakAlarmRingtone=daybreak_custome;
        }
    }


    /**
     * Highlights the custom option and stores daybreak_custome as given, with no lookup in
     * Utils.ringname; daybreak_cir only shapes the parameter order and is not read.
     */
    private void customSelected(TextView light_dark_cir, TextView light_dark_custome,String daybreak_custome,String daybreak_cir,String daybreak_string) {
        light_dark_custome.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        light_dark_cir.setBackgroundResource(0);
        light_dark_custome.setTextColor(getResources().getColor(R.color.light_dark));
        // The label is always the literal "custom", unlike circadianSelected, which shows the
        // passed name.
        light_dark_custome.setText("custom");
        light_dark_cir.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(100);
        shape.setStroke(1, getResources().getColor(R.color.light_dark));
        light_dark_custome.setBackgroundDrawable(shape);

        Log.e("cutomnameee", ":::" + daybreak_custome);

        if(daybreak_string.equalsIgnoreCase("daybreak")){
            dayBreakAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("sunrise")){
            sunriseAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("solar")){
            solarnoonAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("sunset")){
            sunsetAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("nightfall")){
            nightfallAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("natural")){
            naturalLightBreakAlarmRingtone=daybreak_custome;
        }
    }

    private void getClicksForReview(int maxsize, final String barname) {
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
