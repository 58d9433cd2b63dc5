package com.garvito.circadian.Fragmentss.DashboardSection;
import android.content.Context;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.modal.CircadianRingtoneData;
import com.garvito.circadian.modal.Learn_Modal.RhythmSelectionContentDetail;
import com.garvito.circadian.modal.Learn_Modal.SubCategoryDetailPage;
import com.garvito.circadian.modal.RhythmsSelection;
import com.suke.widget.SwitchButton;
import com.warkiz.tickseekbar.TickSeekBar;
import com.xw.repo.BubbleSeekBar;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen for the light and dark rhythm events (daybreak, sunrise, solar noon, sunset, nightfall
 * and the natural light break). The fragment is its own listener for clicks, touches, seek bars,
 * both switch types and ringtone selection.
 */
public class LightDarkSection extends BaseFragment implements View.OnClickListener,SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, com.garvito.circadian.Utils.SwitchButton.OnCheckedChangeListener, SelectRingtone,View.OnTouchListener {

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
    public static ImageView closelight;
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
    private String selectedString_ = "notification";

    /**
     * Starting offsets, one notification and one alarm value per event. The natural light break
     * starts at 30, every other event at 120.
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
    private int naturalNotificationTime = 30;
    private int naturalAlarmTime = 30;

    ArrayList stepsDrawables = new ArrayList<>();
    String setStartPoint1 = "";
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
    private SwitchButton solarnoonNotificationSwitchButton, naturalLightBreakNotificationSwitchButton, dayBreakNotificationSwitchButton, sunriseNotificationSwitchButton, sunsetNotificationSwitchButton, nightfallNotificationSwitchButton;
    private SeekBar solarnoonNotificationSeekbar, naturalLightBreakNotificationSeekbar, dayBreakNotificationSeekbar, sunriseNotificationSeekbar, sunsetNotificationSeekbar, nightfallNotificationSeekbar;
    private TextView solarnoonNotificationToggleTime, naturalLightBreakNotificationToggleTime, dayBreakNotificationToggleTime,
            sunriseNotificationToggleTime, sunsetNotificationToggleTime, nightfallNotificationToggleTime, solarnoonNotificationSeekBarText, naturalLightBreakNotificationSeekBarText,
            dayBreakNotificationSeekBarText, sunriseNotificationSeekBarText, sunsetNotificationSeekBarText, nightfallNotificationSeekBarText,
            learnsolarnoonNotification, learnaturallightNotification, learndaybreakNotification, learnsunriseNotification, learnsunsetNotification, learnightfallNotification;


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
    private SeekBar solarnoonAlarmSeekbar, naturalLightBreakAlarmSeekbar, dayBreakAlarmSeekbar, sunriseAlarmSeekbar, sunsetAlarmSeekbar, nightfallAlarmSeekbar;
    private TextView solarnoonAlarmToggleTime, naturalLightBreakAlarmToggleTime, dayBreakAlarmToggleTime,
            sunriseAlarmToggleTime, sunsetAlarmToggleTime, nightfallAlarmToggleTime, solarnoonAlarmSeekBarText, naturalLightBreakAlarmSeekBarText,
            dayBreakAlarmSeekBarText, sunriseAlarmSeekBarText, sunsetAlarmSeekBarText, nightfallAlarmSeekBarText,
            learnsolarnoonalarm, learnaturallightalarm, learndaybreakalarm, learnsunrisealarm, learnsunsetalarm, learnightfallalarm;
    private TextView learnPeakCong, learnPeakCongAlarm;

    private TextView circadianRingtone, circadianRingtoneDayBreak, circadianRingtoneSolarNoon, circadianRingtoneSunrise,
            circadianRingtoneSunset, circadianRingtonenaturalLight, circadianRingtonenightFall;
    private TextView customRingtone, customRingtoneDayBreak, customRingtoneSolarNoon, customRingtoneSunrise,
            customRingtoneSunset, customRingtonenaturalLight, customRingtonenightFall;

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

    long id;


    private View extraView_Alarm;
    private View extraView_Noti;

    Ringtone ringtone;
    RecyclerView recycler_ringtone;
    CircadianRingtoneAdapter adapter;
    private TextView alarmToggleTime, notificationToggleTime;
    private TextView startTime, endTime;

    LinearLayout contenttt, contentttAlarm;

    private boolean isLessthn;
    private LinearLayout notificationBoxSelected;
    private LinearLayout alarmBoxSelected;
    private LinearLayout notificationBoxNotSelected;
    private LinearLayout alarmBoxNotSelected;

    private ConstraintLayout notificationAnimLayout, alarmAnimLayout;
    private Handler notificationHandler, alarmHandler;
    private TextView notificationSeekBarTime, alarmSeekBarTIme;
    private TextView notificationSelectedTime, alarmSelectedTime;
    private TextView notificationText, alarmTxt;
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
        // and 0 for getInt, not the field's earlier value.
        if (getArguments() != null)
        {

            selectedString_ = getArguments().getString("selectedType");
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

}
