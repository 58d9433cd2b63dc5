/*
 * Lets the user place a daily alarm and a daily notification inside a window computed from the
 * stored wake time, with each one shifted by a slider offset in 5-minute steps. onViewCreated
 * reads the arguments and calls init. init binds the views, restores the offsets and switch states
 * from SessionManagerSharedPref, derives peakCogTime through calculatePeak and setNewData, and
 * wires the listeners. When an offset changes, setAlarmDetails/SelectDateAndTime or
 * setNotificationDetails recompute peakCogAlarmTime or peakcogNotificationTime, update the labels
 * and markers, and, if that switch is on, rewrite database row 0 and reschedule through
 * getUpdatedData, callAlarm and callNotification. Switch toggles in onCheckedChanged enforce
 * per-plan counts and insert or delete rows; onTouch sends locked switches to RestrictedPage.
 * calculatePeak must have set peakCogTime before any offset handler runs, because those handlers
 * parse it.
 */
package com.garvito.circadian.Fragmentss.DashboardSection;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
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
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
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
import com.garvito.circadian.Receiver.MyNotificationPublisher;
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
import com.jaygoo.widget.RangeSeekBar;
import com.suke.widget.SwitchButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One object serves as the click, ringtone-choice, switch-change and touch listener for its own
 * views. Every callback therefore branches on the id of the view that fired it, and a new view
 * with a reused id would fall into an existing case.
 */
public class PeakCognitionSection extends BaseFragment implements View.OnClickListener, SelectRingtone, SwitchButton.OnCheckedChangeListener, View.OnTouchListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Channel id set on the builder in getNotification through setChannelId; it replaces the
     * default_notification_channel_id given to the builder's constructor.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    private final static String default_notification_channel_id = "default" ;

    /**
     * These three defaults hold only until the four-argument constructor or the argument bundle
     * read in onViewCreated replaces them. mainResID is later sent as "internalID" by
     * setSendClick.
     */
    private String selectedNametoOpen = "peak cognition";
    private String selectedString_ = "notification";
    private int mainResID = 49;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    int myselectedColorID;
    private String typeOfRingtoneSelected;
    private TextView learnPeakCong, learnPeakCongAlarm;
    private ConstraintLayout peakAlarmSmall, peakNotifictionSmall;
    /**
     * Both hold today's date at the chosen clock time. setNewData sets them to the same value.
     * After that, SelectDateAndTime rewrites only the alarm one and setNotificationDetails only
     * the notification one. checkData and getUpdatedData read their hour and minute to schedule.
     */
    private Date peakCogAlarmTime, peakcogNotificationTime;

    private ImageView notificationMinusImage, moreBtn, backBtn;
    private ImageView alarmMinusImage;
    private LinearLayout notificationBoxSelected, alarmBoxSelected;
    private LinearLayout notificationBoxNotSelected, alarmBoxNotSelected;
    private ConstraintLayout notificationSelectedLayout;
    private SwitchButton notificationButton, alarmButton;

    private ConstraintLayout alarmSelectedLayout;
    private ImageView notificationImage, alarmImage;
    private TextView notificationText, alarmTxt;
    private TextView notificationSelectedTime, notificationToggleTime, notificationSeekBarTime, endTime, startTime;
    private TextView alarmSelectedTime, alarmToggleTime, alarmSeekBarTIme;
    private ImageView notificationPlusImage;
    private ImageView alarmPlusImage;
    private RangeSeekBar peakSeekbar;
    private SeekBar alarmSeekbar, notificationSeekbar;
    /**
     * Marker bars that show where the chosen time falls inside the window. init sets their maximum
     * to the screen width and gives them touch listeners that swallow every event, so only code
     * moves them.
     */
    SeekBar seek_peakalarm;
    private SeekBar seek_peaknotification;

    private int deviceWidth;
    private DatabaseHelper db;

    private View rootView,extraView_Alarm,extraView_Noti;
    private Context thisContext;
    private SessionManagerSharedPref sharedPref;
    private String selectedTypeFromMyDay;
    FragmentHandler fragmentHandler;
    SimpleDateFormat df;


    private String peakCogTime;
    private TextView circadianRingtone, customRingtone;
    long id;
    /**
     * Slider progress for each offset, where 60 means no shift. The label shows progress minus 60,
     * so 45 reads "-15min" and 75 reads "+15min". The plus and minus buttons keep it within 0 to
     * 120.
     */
    private int notificationTime = 60, alarmTime = 60;
    RecyclerView recycler_ringtone;
    CircadianRingtoneAdapter adapter;
    /**
     * Static, so these fields hold the views of the instance that ran init most recently.
     * relativeLayout_peak is also handed to CircadianRingtoneAdapter in selectedring.
     */
    public static RelativeLayout relativeLayout_peak;
    List<CircadianRingtoneData> circadianRingtoneData = new ArrayList<>();
    private List<RhythmSelectionContentDetail> rhythmsSelectionList = new ArrayList<>();
    List<RhythmsSelection> rhythmsSelectionsDemoList = new ArrayList<>();
    int value = 0;
    List<SubCategoryDetailPage> subCategoryDetailPageList = new ArrayList<>();
    List<ContentDetailPage> contentDetailPageList = new ArrayList<>();
    String imageURlDemoList = "";
    Ringtone ringtone;
    /**
     * Ringtone value passed to the database and to callAlarm. It is an entry of Utils.ringpath for
     * a built-in tone, or the stored string or picked URI string for a custom one.
     */
    String RingtonePeakCog;
    private int myselectionIDPeak=545;
    public static ImageView closepeak;
    public static TextView donepeak;
    String ringtoneget;

    /**
     * Stores the selection type in both selectedString_ and selectedTypeFromMyDay. onViewCreated
     * can still replace selectedString_ and selectedNametoOpen if arguments are attached.
     */
    public PeakCognitionSection(String selectedString_, String selectedNametoOpen, List<SubCategoryDetailPage> subCategoryDetailPageList, String imageURlDemoList, int myselectionIDPeak) {
        this.selectedString_ = selectedString_;
        this.subCategoryDetailPageList = subCategoryDetailPageList;
        this.imageURlDemoList = imageURlDemoList;
        this.selectedTypeFromMyDay = selectedString_;
        this.selectedNametoOpen = selectedNametoOpen;
        if (this.myselectionIDPeak==545){
            this.myselectionIDPeak=7;
        }
        else {this.myselectionIDPeak=myselectionIDPeak;
        }

    }

    public PeakCognitionSection() {
        // Required empty public constructor
    }


    public PeakCognitionSection(String r) {

    }

    /**
     * Puts only the instance number in the bundle. selectedString_ therefore keeps its default
     * "notification" unless a "selectedType" entry is added, and setAllData opens the notification
     * panel.
     */
    public static PeakCognitionSection newInstance(int instance) {
        PeakCognitionSection fragment = new PeakCognitionSection();
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", instance);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout and creates the context, preferences, database helper and fragment
     * handler that init and every later method use. Because thisContext comes from the container,
     * init falls back to the activity when it is null.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_peak_cognition_section, container, false);
        thisContext = container.getContext();
        sharedPref = SessionManagerSharedPref.getInstance();
        db = new DatabaseHelper(container.getContext());
        fragmentHandler = new FragmentHandler();

        return rootView;
    }

    /**
     * Sets the bottom bar's active tab colour each time the screen returns; onPause and onDetach
     * set it back to txt_clr.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("calledwhen","resume");
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));

    }

    /**
     * The arguments have to be read before init, because setAllData inside init chooses the panel
     * from selectedString_. A missing "selectedType" keeps the current value. A missing
     * "selectedActualRhythmName" gives null, and a missing "mainID" gives 0, which is then sent by
     * setSendClick.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {

            selectedString_ = getArguments().getString("selectedType", selectedString_);
            selectedNametoOpen = getArguments().getString("selectedActualRhythmName");
            mainResID = getArguments().getInt("mainID");

        }
        init();
    }


    /**
     * The order of steps matters. Views are bound and the offsets loaded first, setStartingData
     * needs deviceWidth, and calculatePeak must set peakCogTime before any offset handler can run.
     * The switches are given their saved states before setSwitchClick attaches listeners, so
     * restoring them does not fire onCheckedChanged.
     */
    private void init() {
        if (thisContext == null)
            thisContext = getActivity();

        // Hides the dashboard's other section views so only this screen shows in the shared
        // container.
        DashboardPage.myday_View.setVisibility(View.GONE);
        DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
        DashboardPage.learn_View.setVisibility(View.GONE);
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
        // The learn id saved here is always 49, whatever arguments the fragment received.
        myselectedColorID = 49;

        sharedPref.setLearnID(getActivity(), String.valueOf(myselectedColorID));
        extraView_Alarm=rootView.findViewById(R.id.extra_view_alarm);
        extraView_Noti=rootView.findViewById(R.id.extra_view_noti);
        // Each extra view is made visible to start its slide animation and is then marked
        // INVISIBLE. The notification one starts 220 ms later, so the two slide in one after the
        // other.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up );
        extraView_Alarm.setVisibility(View.VISIBLE);
        extraView_Alarm.startAnimation(anim);
        extraView_Alarm.setVisibility(View.INVISIBLE);

        extraView_Noti.setVisibility(View.VISIBLE);
        Animation anim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new );
        anim1.setStartOffset(220);
        extraView_Noti.startAnimation(anim1);
        extraView_Noti.setVisibility(View.INVISIBLE);

        notificationBoxSelected = (LinearLayout) rootView.findViewById(R.id.notification_Selected);
        alarmBoxSelected = (LinearLayout) rootView.findViewById(R.id.alarm_selected);

        notificationBoxNotSelected = (LinearLayout) rootView.findViewById(R.id.notification_not_Selected);
        alarmBoxNotSelected = (LinearLayout) rootView.findViewById(R.id.alarm_not_selected);
        donepeak = (TextView) rootView.findViewById(R.id.done);
        closepeak = (ImageView) rootView.findViewById(R.id.close);
        recycler_ringtone = (RecyclerView) rootView.findViewById(R.id.recycler_ringtone);
        recycler_ringtone.setLayoutManager(new LinearLayoutManager(thisContext));
        recycler_ringtone.setItemAnimator(new DefaultItemAnimator());
        relativeLayout_peak = (RelativeLayout) rootView.findViewById(R.id.relativeLayout_circ);
        startTime = rootView.findViewById(R.id.start_time);
        endTime = rootView.findViewById(R.id.end_time);

        notificationText = rootView.findViewById(R.id.txt_3);
        alarmTxt = rootView.findViewById(R.id.txt_4);


        notificationSelectedTime = rootView.findViewById(R.id.notification_selected_time);
        notificationToggleTime = rootView.findViewById(R.id.notification_time_show);
        notificationSeekBarTime = rootView.findViewById(R.id.notification_seekbar_time);
        learnPeakCong = rootView.findViewById(R.id.notification_learn_peak);
        customRingtone = rootView.findViewById(R.id.custom_ringtone);
        circadianRingtone = rootView.findViewById(R.id.circadian_ringtone);


        alarmSelectedTime = rootView.findViewById(R.id.selected_time);
        alarmToggleTime = rootView.findViewById(R.id.time_show);
        alarmSeekBarTIme = rootView.findViewById(R.id.seekbar_time);
        learnPeakCongAlarm = rootView.findViewById(R.id.learn_peak);

        // a stored path or URI means a custom ringtone, a plain name a built-in one
        if (sharedPref.getpeakCogRingtoneName(thisContext).contains("media/") ||
                sharedPref.getpeakCogRingtoneName(thisContext).contains(".")||
                sharedPref.getpeakCogRingtoneName(thisContext).contains("/")) {
            // A string matched by the check above is treated as a custom tone: the custom label is
            // highlighted and RingtonePeakCog takes the stored string. A plain name goes to
            // circadianSelected, which looks up its path in Utils.ringpath.
            customSelected(circadianRingtone, customRingtone, sharedPref.getpeakCogRingtoneName(thisContext));
        }else{
            circadianSelected(circadianRingtone, customRingtone, sharedPref.getpeakCogRingtoneName(thisContext));
        }

        peakAlarmSmall = (ConstraintLayout) rootView.findViewById(R.id.peak_alarm_);
        peakNotifictionSmall = (ConstraintLayout) rootView.findViewById(R.id.peak_notification_);

        notificationSeekbar = (SeekBar) rootView.findViewById(R.id.notification_settime_seekbar_2);
        alarmSeekbar = (SeekBar) rootView.findViewById(R.id.settime_seekbar_2);
        // The saved offsets are loaded here, before the labels below are built from them.
        notificationTime = sharedPref.getPeakCogNotificationScheduleTimeInt(thisContext);
        alarmTime = sharedPref.getPeakCogAlarmScheduleTimeInt(thisContext);


        // Turns the stored progress into the signed label: 40 gives "-20min", 80 gives "+20min"
        // and 60 gives "0min". setAlarmDetails and setNotificationDetails repeat the same mapping
        // whenever the value changes.
        if(alarmTime < 60){
            alarmSeekBarTIme.setText("-"+ (60 - alarmTime)+"min");
        }else if(alarmTime > 60){
            alarmSeekBarTIme.setText("+"+(alarmTime - 60)+"min");
        }
        else if(alarmTime == 60){
            alarmSeekBarTIme.setText("0min");
        }

        if(notificationTime < 60){
            notificationSeekBarTime.setText("-"+ (60 - notificationTime)+"min");
        }else if(notificationTime > 60){
            notificationSeekBarTime.setText("+"+(notificationTime - 60)+"min");
        }
        else if(notificationTime == 60){
            notificationSeekBarTime.setText("0min");
        }

        // The progress is set before clickEvents adds the change listeners, so restoring it does
        // not start the scheduling done in setAlarmDetails and setNotificationDetails.
        alarmSeekbar.setProgress(alarmTime);

        notificationSeekbar.setProgress(notificationTime);

        notificationImage = (ImageView) rootView.findViewById(R.id.notification_img);
        alarmImage = (ImageView) rootView.findViewById(R.id.alarm_img);

        notificationMinusImage = (ImageView) rootView.findViewById(R.id.notification_minus_img_2);
        notificationPlusImage = (ImageView) rootView.findViewById(R.id.notification_plus_img_2);
        alarmMinusImage = (ImageView) rootView.findViewById(R.id.minus_img_2);
        alarmPlusImage = (ImageView) rootView.findViewById(R.id.plus_img_2);
        backBtn = (ImageView) rootView.findViewById(R.id.back_);
        moreBtn = (ImageView) rootView.findViewById(R.id.more_);

        notificationButton = (SwitchButton) rootView.findViewById(R.id.notification_show_notification);
        alarmButton = (SwitchButton) rootView.findViewById(R.id.show_notification);

        peakSeekbar = (RangeSeekBar) rootView.findViewById(R.id.progress_bar1);
        notificationSelectedLayout = (ConstraintLayout) rootView.findViewById(R.id.notification_layout);
        alarmSelectedLayout = (ConstraintLayout) rootView.findViewById(R.id.alarm_layout);
        seek_peakalarm = rootView.findViewById(R.id.seek_peakalarm);
        seek_peaknotification = rootView.findViewById(R.id.seek_peaknotification);

        // The marker bars use the screen width as their maximum, the same deviceWidth that
        // Utils.countDotss receives when their positions are computed.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        deviceWidth = displayMetrics.widthPixels;
        seek_peakalarm.setMax(deviceWidth);
        seek_peaknotification.setMax(deviceWidth);

        // Returning true consumes every touch, so the user cannot drag the marker; its position
        // comes only from the chosen time.
        seek_peakalarm.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_peaknotification.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // setStartingData rewrites the stored schedule times first, then calculatePeak sets
        // peakCogTime. A parse failure is only printed, so peakCogTime stays null and later offset
        // handlers have nothing to parse.
        setStartingData();
        try {
            calculatePeak();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The saved enabled states are applied while no change listener is attached yet;
        // setSwitchClick at the end of init attaches them.
        alarmButton.setChecked(sharedPref.getPeakCogAlarm(thisContext));
        notificationButton.setChecked(sharedPref.getPeakCogNotification(thisContext));

        // setVisibilityChecked copies the offset labels into the badges of checked switches;
        // setAllData then shows the panel that was asked for.
        setVisibilityChecked();
        clickEvents();
        setAllData();
        Log.e("alarm", ",,.." + sharedPref.getTotalAlarmCount(thisContext));
        Log.e("notttt", ",,.." + sharedPref.getTotalNotificationCount(thisContext));
        setSwitchClick();

    }

    private void getClicksForReview(int s,String type) {
    }


    /**
     * Attaches switch behaviour by plan. A free plan with the trial ended uses notification limit
     * 1 and alarm limit 0. A free plan during the trial uses 6 and 1. Any subscription number
     * other than 0 gets plain change listeners. The same limits are used in onCheckedChanged.
     */
    private void setSwitchClick() {
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext))  {
            setAlarmNotification(1, 0);
        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            setAlarmNotification(6, 1);
        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            alarmButton.setOnCheckedChangeListener(this);
            notificationButton.setOnCheckedChangeListener(this);
        }
    }

    /**
     * The first argument is compared with the notification row count and the second with the alarm
     * row count. A switch whose count equals its limit goes to setSelectedType; otherwise it gets
     * the normal change listener and its touch interceptor is removed. For example, after the
     * trial with no alarm rows, 0 equals 0, so the alarm switch is handled by setSelectedType.
     */
    private void setAlarmNotification(int i, int i2) {


        if (db.getAllNotification("alarm") == i2) {
            setSelectedType(alarmButton, sharedPref.getTotalAlarmCount(thisContext), 1);
        } else {
            Log.e("asewttwtw", "dd546");
            alarmButton.setOnCheckedChangeListener(this);
            alarmButton.setOnTouchListener(null);
        }

        if (db.getAllNotification("notification") == i) {
            setSelectedType(notificationButton, sharedPref.getTotalNotificationCount(thisContext), 6);
        } else {
            Log.e("asewttwtw", "dd546");
            notificationButton.setOnCheckedChangeListener(this);
            notificationButton.setOnTouchListener(null);
        }
    }


    /**
     * A checked switch keeps its change listener so it can still be turned off. An unchecked
     * switch loses that listener and routes touches to onTouch, which opens RestrictedPage instead
     * of toggling.
     */
    private void setSelectedType(SwitchButton alarmButton, int totalAlarmCount, int number) {
        if (alarmButton.isChecked()) {
            Log.e("which...", "528");
            alarmButton.setOnCheckedChangeListener(this);
            alarmButton.setOnTouchListener(null);
        } else {
            Log.e("which...", "529else");
            alarmButton.setOnCheckedChangeListener(null);
            alarmButton.setOnTouchListener(this);
        }
    }

    private void setDefualtRingtone() {
    }

    /**
     * For each type that has a row with request code 0, the scheduled time is rebuilt from the
     * wake time and the row's differ_time, then written back to the row and to preferences.
     * Otherwise, subject to the check on the stored string, the schedule time is set to the window
     * start and the offset back to 60.
     */
    private void setStartingData() {

        List<MyDay> notes = new ArrayList<>();
        if (db.getAllNotes().size() > 0 || db.getAllNotes() != null) {
            if (db.CheckIsDataAlreadyInDBorNot(0, "alarm")) {

                notes.add(0, db.getNote(0, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30), notes.get(0).getDiffer_time())), "", 0, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30), notes.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30));
                sharedPref.setPeakCogAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30), notes.get(0).getDiffer_time())));


            } else {
                if (sharedPref.getPeakCogAlarmScheduleTime(thisContext)!=""){
                    sharedPref.setPeakCogAlarmScheduleTime(thisContext, Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30));
                    sharedPref.setPeakCogAlarmScheduleTimeInt(thisContext,alarmTime=60);
                }

            }
            if (db.CheckIsDataAlreadyInDBorNot(0, "notification")) {
                // notes.add(0, ...) inserts at the front, so get(0) is now the notification row
                // and the alarm row moves to index 1.
                notes.add(0, db.getNote(0, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30), notes.get(0).getDiffer_time())), "", 0, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30), notes.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30));
                sharedPref.setPeakCogNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30), notes.get(0).getDiffer_time())));

            } else {
                if (sharedPref.getPeakCogNotificationScheduleTime(thisContext)!=""){
                    sharedPref.setPeakCogNotificationScheduleTime(thisContext, Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30));
                    sharedPref.setPeakCogNotificationScheduleTimeInt(thisContext,notificationTime=60);

                }

            }

        }


        // Start and end labels come from the wake time through Utils.additionalHoursAndMin(…, 2,
        // 30) and Utils.additionalHours(…, 5). In 24-hour mode they are passed through
        // Utils.convert24Hour.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
            startTime.setText(Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30)));
            endTime.setText(Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext),5)));
        }else {
            startTime.setText(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30));
            endTime.setText(Utils.additionalHours(sharedPref.getWakeTime(thisContext),5));
        }

         // With no stored notification time, the window start is shown and used as the marker
         // position. Otherwise the stored time is shown. The marker progress is Utils.countDotss
         // over (time, window start, window end) plus Utils.convertTOdp(27).
         if (sharedPref.getPeakCogNotificationScheduleTime(thisContext)== "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                notificationToggleTime.setText(Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30)));
            }
            else {
                notificationToggleTime.setText(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30));
            }

             seek_peaknotification.setProgress(Utils.countDotss(deviceWidth,Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext));

        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                notificationToggleTime.setText(Utils.convert24Hour(sharedPref.getPeakCogNotificationScheduleTime(thisContext)));
            }
            else {
                notificationToggleTime.setText(sharedPref.getPeakCogNotificationScheduleTime(thisContext));
            }
             seek_peaknotification.setProgress(Utils.countDotss(deviceWidth,sharedPref.getPeakCogNotificationScheduleTime(thisContext),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext));

        }

         // Same rule as the notification branch above, applied to the alarm label and its marker.
         if (sharedPref.getPeakCogAlarmScheduleTime(thisContext)=="") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                alarmToggleTime.setText(Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30)));
            }
            else {
                alarmToggleTime.setText(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30));
            }
             seek_peakalarm.setProgress(Utils.countDotss(deviceWidth,Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext));

        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                alarmToggleTime.setText(Utils.convert24Hour(sharedPref.getPeakCogAlarmScheduleTime(thisContext)));
            }
            else {
                alarmToggleTime.setText(sharedPref.getPeakCogAlarmScheduleTime(thisContext));
            }
             seek_peakalarm.setProgress(Utils.countDotss(deviceWidth,sharedPref.getPeakCogAlarmScheduleTime(thisContext),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext));

        }


    }


    /**
     * Only checked switches are touched. Their badge copies the slider label and is hidden when it
     * reads a zero offset. The marker is hidden when its progress is negative.
     */
    private void setVisibilityChecked() {
        if (alarmButton.isChecked()) {

            alarmSelectedTime.setText(alarmSeekBarTIme.getText().toString());

            if (alarmSelectedTime.getText().toString().equalsIgnoreCase("-0min") || alarmSelectedTime.getText().toString().equalsIgnoreCase("+0min") || alarmSelectedTime.getText().toString().equalsIgnoreCase("0min")) {
                alarmSelectedTime.setVisibility(View.GONE);
            } else {
                alarmSelectedTime.setVisibility(View.VISIBLE);
            }

            if (seek_peakalarm.getProgress()<0){
                seek_peakalarm.setVisibility(View.GONE);
            }
            else {
                seek_peakalarm.setVisibility(View.VISIBLE);
            }

        }
        if (notificationButton.isChecked()){
            notificationSelectedTime.setVisibility(View.VISIBLE);
            notificationSelectedTime.setText(notificationSeekBarTime.getText().toString());

            if (notificationSelectedTime.getText().toString().equalsIgnoreCase("-0min") || notificationSelectedTime.getText().toString().equalsIgnoreCase("+0min") || notificationSelectedTime.getText().toString().equalsIgnoreCase("0min")) {
                notificationSelectedTime.setVisibility(View.GONE);
            } else {
                notificationSelectedTime.setVisibility(View.VISIBLE);
            }

            if (seek_peaknotification.getProgress()<0){
                seek_peaknotification.setVisibility(View.GONE);
            }
            else {
                seek_peaknotification.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both panels get the same rounded outline, with radius 40 and a 5-pixel stroke in peak_cog.
     * "alarmSelected" or "alarm", in any case, opens the alarm panel; any other value opens the
     * notification panel.
     */
    private void setAllData() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(40);
        shape.setStroke(5, getResources().getColor(R.color.peak_cog));
        notificationSelectedLayout.setBackgroundDrawable(shape);

        GradientDrawable shape1 = new GradientDrawable();
        shape1.setCornerRadius(40);
        shape1.setStroke(5, getResources().getColor(R.color.peak_cog));
        alarmSelectedLayout.setBackgroundDrawable(shape1);

        if (selectedString_ == "alarmSelected" || selectedString_.equalsIgnoreCase("alarmSelected") || selectedString_.equalsIgnoreCase("alarm")) {
            setAlarmSelected();
        } else {
            setNotificationSelected();

        }
    }

    /**
     * setVisibilityChecked can show both markers, so the alarm marker is hidden again afterwards
     * to leave only the notification marker on screen.
     */
    private void setNotificationSelected() {

        notificationSelectedLayout.setVisibility(View.VISIBLE);
        Animation slide_in_left = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);
        alarmSelectedLayout.setVisibility(View.GONE);
        notificationBoxSelected.setVisibility(View.VISIBLE);
        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);
        setVisibilityChecked();
        seek_peakalarm.setVisibility(View.GONE);
    }

    /**
     * Mirror of setNotificationSelected. The notification marker is hidden after
     * setVisibilityChecked for the same reason.
     */
    private void setAlarmSelected() {

        alarmSelectedLayout.setVisibility(View.VISIBLE);
        Animation slide_in_right = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
        notificationSelectedLayout.setVisibility(View.GONE);
        notificationBoxSelected.setVisibility(View.INVISIBLE);
        notificationBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.VISIBLE);
        setVisibilityChecked();
        seek_peaknotification.setVisibility(View.GONE);
    }

    /**
     * Registers this object for every button and box. The touch listeners on the small summary
     * panels return true, so touches on them never reach their children.
     */
    private void clickEvents() {
        notificationBoxSelected.setOnClickListener(this);
        alarmBoxSelected.setOnClickListener(this);

        notificationBoxNotSelected.setOnClickListener(this);
        alarmBoxNotSelected.setOnClickListener(this);
        peakAlarmSmall.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        peakNotifictionSmall.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        notificationMinusImage.setOnClickListener(this);
        notificationPlusImage.setOnClickListener(this);
        alarmMinusImage.setOnClickListener(this);
        alarmPlusImage.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        learnPeakCongAlarm.setOnClickListener(this);
        learnPeakCong.setOnClickListener(this);
        customRingtone.setOnClickListener(this);
        circadianRingtone.setOnClickListener(this);
        donepeak.setOnClickListener(this);
        closepeak.setOnClickListener(this);
        alarmSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress is rounded down to a multiple of 5 before use, so 47 becomes 45 and 4
            // becomes 0. The argument 1 tells setAlarmDetails not to set the slider again.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                final int r = 5;
                int mid = (progress / r) * r;
                alarmTime=mid;
                setAlarmDetails(1, mid, alarmSelectedTime);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        notificationSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Same 5-minute rounding for the notification slider. For example, 63 becomes 60,
            // which is shown as "0min".
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                final int r = 5;
                int mid = (progress / r) * r;
                notificationTime=mid;
                setNotificationDetails(1, mid, notificationSelectedTime);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Forwards to the host only when onAttach found the host implements
     * OnFragmentInteractionListener; otherwise it does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    /**
     * Returns false when there is no active network as well as when the active one is not
     * connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) thisContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Clears the listener so the detached host is no longer referenced, and resets the bottom bar
     * colour.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("calledwhen","onPause");
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    /**
     * Both slide animations are loaded on every click, but only the two box cases use anim1. Each
     * case is chosen by the id of the clicked view.
     */
    @Override
    public void onClick(View v) {
        final Animation anim1 = AnimationUtils.loadAnimation( getActivity(), R.anim.slideup_new );

        final Animation anim2 = AnimationUtils.loadAnimation( getActivity(), R.anim.slide_up );
        switch (v.getId()) {
            case R.id.alarm_not_selected:
                // Grows the selected box's height from 0 to its measured height over 250 ms by
                // writing the animated value into its layout params on each frame.
                ValueAnimator anin = ValueAnimator.ofInt(0, alarmBoxSelected.getMeasuredHeight());

                anin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {

                        int value = (int) animation.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = alarmBoxSelected.getLayoutParams();
                        layoutParams.height = value;
                        alarmBoxSelected.setLayoutParams(layoutParams);
                    }
                });
                anin.setDuration(250);
                anin.start();
                // The alarm extra view is removed, and the notification one is played and then
                // removed after the panel switch. findAllContent counts the tap toward the
                // subscription prompt.
                extraView_Alarm.setVisibility(View.GONE);
                setAlarmSelected();

                extraView_Noti.setVisibility(View.VISIBLE);
                anim1.setStartOffset(200);
                extraView_Noti.startAnimation(anim1);
                extraView_Noti.setVisibility(View.GONE);
                findAllContent();
                break;
            case R.id.notification_not_Selected:
                findAllContent();
                // Same 250 ms height growth, applied to the notification box.
                ValueAnimator anin1 = ValueAnimator.ofInt(0, notificationBoxSelected.getMeasuredHeight());

                anin1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {

                        int value = (int) animation.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = notificationBoxSelected.getLayoutParams();
                        layoutParams.height = value;
                        notificationBoxSelected.setLayoutParams(layoutParams);
                    }
                });
                anin1.setDuration(250);
                anin1.start();

                extraView_Alarm.setVisibility(View.GONE);
                extraView_Noti.setVisibility(View.VISIBLE);
                anim1.setStartOffset(200);
                extraView_Noti.startAnimation(anim1);
                extraView_Noti.setVisibility(View.GONE);
                setNotificationSelected();

                break;

            // Pushes the settings page through the inherited navigation, using the instance
            // counter mInt plus one.
            case R.id.more_:
                Bundle args = new Bundle();
                args.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                MoreSettingsPage fragCO = MoreSettingsPage.newInstance(mInt + 1);
                fragCO.setArguments(args);
                mFragmentNavigation.pushFragment(fragCO);
                break;
            // The host activity must be a DashboardPage, because it is cast to one before calling
            // onBackPressed.
            case R.id.back_:
                ((DashboardPage) getActivity()).onBackPressed();
                break;
            // Both learn links open the same detail page through setSendClick.
            case R.id.notification_learn_peak:
                setSendClick();
                break;
            case R.id.learn_peak:
                setSendClick();
                break;
            case R.id.notification_minus_img_2:
                // Buttons change the offset in steps of 5. Minus works only from 5 up and plus
                // only up to 115, so the value stays between 0 and 120; for example 115 goes to
                // 120 and then stops.
                if (notificationTime >= 5) {
                    notificationTime = notificationTime - 5;
                }

                // Argument 0 makes setNotificationDetails move the slider. That setProgress fires
                // the slider listener, which repeats the update with argument 1 whenever the value
                // changed.
                setNotificationDetails(0, notificationTime, notificationSelectedTime);
                findAllContent();
                break;
            case R.id.notification_plus_img_2:
                if (notificationTime <= 115) {
                    notificationTime = notificationTime + 5;
                }

                setNotificationDetails(0, notificationTime, notificationSelectedTime);
                findAllContent();
                break;
            case R.id.minus_img_2:
                if (alarmTime >= 5 ) {
                    alarmTime = alarmTime - 5;
                }

                // Same as the notification buttons. setAlarmDetails sets the slider with argument
                // 0, and its listener then re-runs the update.
                setAlarmDetails(0, alarmTime, alarmSelectedTime);
                findAllContent();
                break;
            case R.id.plus_img_2:

                if (alarmTime <= 115) {
                    alarmTime = alarmTime + 5;
                }
                setAlarmDetails(0, alarmTime, alarmSelectedTime);
                findAllContent();
                break;
            // Switches the highlight between the two ringtone labels, then selectedring opens the
            // built-in tone list whichever branch ran.
            case R.id.circadian_ringtone:

                typeOfRingtoneSelected = "circadian";
                if (circadianRingtone.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                    customRingtone.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtone.setBackgroundResource(0);
                    circadianRingtone.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtone.setTextColor(getResources().getColor(R.color.peak_cog));
                } else {
                    circadianRingtone.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtone.setBackgroundResource(0);
                    circadianRingtone.setTextColor(getResources().getColor(R.color.peak_cog));
                    customRingtone.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable shape = new GradientDrawable();
                    shape.setCornerRadius(100);
                    shape.setStroke(1, getResources().getColor(R.color.peak_cog));
                    circadianRingtone.setBackgroundDrawable(shape);
                }
                selectedring();

                break;
            // The system ringtone picker opens only when the else branch highlights the custom
            // label; the result comes back in onActivityResult.
            case R.id.custom_ringtone:
                typeOfRingtoneSelected = "custom";
                if (customRingtone.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                    circadianRingtone.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtone.setBackgroundResource(0);
                    customRingtone.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtone.setTextColor(getResources().getColor(R.color.peak_cog));
                } else {
                    customRingtone.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtone.setBackgroundResource(0);
                    customRingtone.setTextColor(getResources().getColor(R.color.peak_cog));
                    circadianRingtone.setTextColor(getResources().getColor(R.color.loc_border));

                    GradientDrawable shape = new GradientDrawable();
                    shape.setCornerRadius(100);
                    shape.setStroke(1, getResources().getColor(R.color.peak_cog));
                    customRingtone.setBackgroundDrawable(shape);

                    callRingtonePicker();
                }
                break;

        }

    }

    /**
     * Builds the arguments that MainDetailPageFrag reads. "mainID" is fixed at 49, while
     * "internalID" carries mainResID and "selectedActualRhythmName" carries selectedNametoOpen.
     */
    private void setSendClick() {
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
        args.putInt("mainID",49);
        args.putInt("isSelected",1);
        args.putString("selectedActualRhythmName",selectedNametoOpen);
        args.putString("typee","other");
        args.putString("InternalSelectedName","peak cognition");
        args.putInt("internalID",mainResID);


        MainDetailPageFrag fragCO = MainDetailPageFrag.newInstance(mInt + 1);
        fragCO.setArguments(args);
        mFragmentNavigation.pushFragment(fragCO);
    }

    /**
     * Saves the offset before anything else, so it persists even if time parsing later fails.
     * Argument 0 also moves the slider. SelectDateAndTime then derives the clock time, and it
     * replaces df with a new formatter of the same pattern.
     */
    private void setAlarmDetails(int allgone, int newProgt, TextView anew) {

        if (allgone == 0) {
            alarmSeekbar.setProgress(newProgt);
        }

        sharedPref.setPeakCogAlarmScheduleTimeInt(thisContext,newProgt);
        if(newProgt < 60){
            alarmSeekBarTIme.setText("-"+ (60 - newProgt)+"min");
            anew.setText("-"+ (60 - newProgt)+"min");
        }else if(newProgt > 60){
            alarmSeekBarTIme.setText("+"+(newProgt - 60)+"min");
            anew.setText("+"+(newProgt - 60)+"min");
        }
        else if(newProgt == 60){
            alarmSeekBarTIme.setText("0min");
            anew.setText("0min");
        }

         df = new SimpleDateFormat("h:mmaa", Utils.localeset);
        SelectDateAndTime(newProgt);
    }


    /**
     * Parses the wake time with the pattern "h:mmaa" after removing dots, adds 2 hours and then 30
     * minutes, and stores the result in lower case. For example, "7:00am" becomes "9:30am". Only
     * the clock time is used, so the 1970 date produced by parsing does not matter. setNewData
     * then turns it into today's date.
     */
    private void calculatePeak() throws ParseException {



        String wakeTIme = sharedPref.getWakeTime(thisContext);
        Log.e("peakcog___1006", "3..." + wakeTIme);

        df = new SimpleDateFormat("h:mmaa", Utils.localeset);
        if (wakeTIme.contains(".")) {
            wakeTIme = wakeTIme.replace(".", "");
        }
        Date d = df.parse(wakeTIme);
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.HOUR_OF_DAY, 2);
        cal.add(Calendar.MINUTE, 30);
        String newTime = df.format(cal.getTime());

        if (newTime.contains(".")) {
            newTime = newTime.replace(".", "");
        }
        peakCogTime=newTime.toLowerCase();
        Log.e("peakcog___102", "3..." + peakCogTime);
        setNewData(peakCogTime, cal);
    }

    /**
     * Builds a Date for today at the given time. The time is converted to "H:mm", for example
     * "9:30am" to "9:30", and appended with ":00 " to today's "dd-MM-yyyy". The result is parsed
     * with the pattern "dd-MM-yyyy H:mm:ss ", whose trailing space must match the string. In
     * 24-hour mode the value first goes through Utils.convert12Hour. Both stored times receive the
     * result.
     */
    private void setNewData(String wakeTime, Calendar calendar) throws ParseException {
        String newyear, newDay, royear, newHour, newHour2;

        //get time
        Calendar wake_calendar = Calendar.getInstance();
        newyear = String.valueOf(wake_calendar.get(Calendar.YEAR));
        if (String.valueOf(wake_calendar.get(Calendar.MONTH)).length() == 1) {
            newDay = "0" + wake_calendar.get(Calendar.MONTH);
        } else {
            newDay = String.valueOf(wake_calendar.get(Calendar.MONTH));
        }
        if (String.valueOf((wake_calendar.get(Calendar.DATE))).length() == 1) {
            royear = "0" + (wake_calendar.get(Calendar.DATE) );
        } else {
            royear = String.valueOf(wake_calendar.get(Calendar.DATE) );
        }

        if (String.valueOf(Integer.parseInt(newDay) + 1).length() == 1) {
            newDay = "0" + String.valueOf(Integer.parseInt(newDay) + 1);
        } else {
            newDay = String.valueOf(Integer.parseInt(newDay) + 1);
        }


        // The "H:mm" output has no leading zero and no am/pm, which is what the "H" in the final
        // parse pattern expects.
        SimpleDateFormat destFormat = new SimpleDateFormat("H:mm", Utils.localeset);
        if (wakeTime.contains(".")) {
            wakeTime = wakeTime.replace(".", "");
        }

        String converted = "";
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            converted = destFormat.format(df.parse(Utils.convert12Hour(wakeTime)));
        } else {
            converted = destFormat.format(df.parse(wakeTime));
        }


        if (String.valueOf(calendar.get(Calendar.MONTH)).length() == 1) {
            newHour = "0" + (calendar.get(Calendar.MONTH));
        } else {
            newHour = String.valueOf(calendar.get(Calendar.MONTH));
        }

        if (String.valueOf(calendar.get(Calendar.HOUR)).length() == 1) {
            newHour2 = "0" + (calendar.get(Calendar.HOUR));
        } else {
            newHour2 = String.valueOf(calendar.get(Calendar.HOUR));
        }





        SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
        String selectedDate = dateformat.format(new Date());


        String repalced_new_year = selectedDate;
        String alarm_date_time = converted + ":00 ";

        String replaced_date = repalced_new_year + " " + alarm_date_time;

        // A ParseException here propagates to the caller, and neither stored time changes.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy H:mm:ss ", Utils.localeset);


        Date date = formatter.parse(replaced_date);

        peakCogAlarmTime= date;
        peakcogNotificationTime= date;

        Log.e("peakcog___1077", "3..." + peakcogNotificationTime);
        Log.e("peakcog___1078", "3..." + peakCogAlarmTime);

    }

    /**
     * Starts from Utils.minus1hour(peakCogTime, 1) and adds newProgt minutes, then rebuilds
     * peakCogAlarmTime as today at that clock time. The parse step is the same as in setNewData.
     * Any ParseException is printed, and the label and schedule stay as they were.
     */
    private void SelectDateAndTime(int newProgt) {
        String newyear, newDay, royear, newHour, newHour2;
        df = new SimpleDateFormat("h:mmaa", Utils.localeset);
        try {
            Date date = df.parse(Utils.minus1hour(peakCogTime,1));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MINUTE, newProgt);
            String newTime = df.format(calendar.getTime());

            // Dots are removed so the "h:mmaa" pattern can parse the string again a few lines
            // below.
            if (newTime.contains(".")) {
                newTime = newTime.replace(".", "");
            }
            SimpleDateFormat formattersec = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);

            Calendar wake_calendar = Calendar.getInstance();
            newyear = String.valueOf(wake_calendar.get(Calendar.YEAR));
            if (String.valueOf(wake_calendar.get(Calendar.MONTH)).length() == 1) {
                newDay = "0" + wake_calendar.get(Calendar.MONTH);
            } else {
                newDay = String.valueOf(wake_calendar.get(Calendar.MONTH));
            }
            if (String.valueOf((wake_calendar.get(Calendar.DATE) )).length() == 1) {
                royear = "0" + (wake_calendar.get(Calendar.DATE) );
            } else {
                royear = String.valueOf(wake_calendar.get(Calendar.DATE) );
            }
            if (String.valueOf(Integer.parseInt(newDay) + 1).length() == 1) {
                newDay = "0" + String.valueOf(Integer.parseInt(newDay) + 1);
            } else {
                newDay = String.valueOf(Integer.parseInt(newDay) + 1);
            }

            SimpleDateFormat destFormat = new SimpleDateFormat("H:mm", Utils.localeset);
            String converted = destFormat.format(df.parse(newTime));
            if (String.valueOf(calendar.get(Calendar.MONTH)).length() == 1) {
                newHour = "0" + (calendar.get(Calendar.MONTH));
            } else {
                newHour = String.valueOf(calendar.get(Calendar.MONTH));
            }
            if (String.valueOf(calendar.get(Calendar.HOUR)).length() == 1) {
                newHour2 = "0" + (calendar.get(Calendar.HOUR));
            } else {
                newHour2 = String.valueOf(calendar.get(Calendar.HOUR));
            }

            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
            String selectedDate = dateformat.format(new Date());

            String repalced_new_year = selectedDate;
            String alarm_date_time = converted + ":00 ";

            String replaced_date = repalced_new_year + " " + alarm_date_time;
            Date date1 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss ", Utils.localeset).parse(replaced_date);

            peakCogAlarmTime = date1;

            // The label keeps the 12-hour string in lower case, or shows it through
            // Utils.convert24Hour when the 24-hour preference is set.
            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                alarmToggleTime.setText("" + Utils.convert24Hour(newTime.toLowerCase()));
            }else {
                alarmToggleTime.setText("" + newTime.toLowerCase());
            }

            // Rescheduling happens only while the alarm switch is on. getBroadcast with request
            // code 0 returns the matching PendingIntent, and Intent matching ignores extras, so
            // cancelling it also removes the alarm that callAlarm registered with code 0.
            if (alarmButton.isChecked()) {
                Intent notificationIntent = new Intent(thisContext, AlarmReceiver.class);
                PendingIntent contentIntent = PendingIntent.getBroadcast(thisContext, 0, notificationIntent, 0);
                AlarmManager manager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                contentIntent.cancel();
                manager.cancel(contentIntent);
                getUpdatedData(peakCogAlarmTime, "alarm", Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),RingtonePeakCog);
                alarmSelectedTime.setVisibility(View.VISIBLE);
                alarmSelectedTime.setText(alarmSeekBarTIme.getText().toString());

                int spin;
                if (alarmSelectedTime.getText().toString().equalsIgnoreCase("-0min")) {
                    alarmSelectedTime.setVisibility(View.GONE);
                } else {
                    alarmSelectedTime.setVisibility(View.VISIBLE);
                }

                // In 24-hour mode the label is turned back into 12-hour form, because the window
                // bounds passed to Utils.countDotss are 12-hour strings.
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){

                    spin= Utils.countDotss(deviceWidth,Utils.convert12Hour(alarmToggleTime.getText().toString()),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext);
                    seek_peakalarm.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(alarmToggleTime.getText().toString()),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext));
                }
                else {
                    spin= Utils.countDotss(deviceWidth,alarmToggleTime.getText().toString(),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext);
                    seek_peakalarm.setProgress(Utils.countDotss(deviceWidth,alarmToggleTime.getText().toString(),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext));
                }
                if (spin<0){
                    seek_peakalarm.setVisibility(View.GONE);
                }
                else {
                    seek_peakalarm.setVisibility(View.VISIBLE);
                }

                // Saves the enabled flag and the new schedule string so the next init restores
                // them.
                sharedPref.setPeakCogAlarm(thisContext, true);
                sharedPref.setPeakCogAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(peakCogAlarmTime)));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirror of setAlarmDetails and SelectDateAndTime for the notification: same formula from
     * peakCogTime, same today's-date parsing, and the same cancel-then-reschedule while the switch
     * is on. Here the offset preference is saved before the slider moves.
     */
    private void setNotificationDetails(int allgone, int newProgt, TextView anew) {
        String newyear, newDay, royear, newHour, newHour2;

        sharedPref.setPeakCogNotificationScheduleTimeInt(thisContext,newProgt);
        if (allgone == 0) {
            notificationSeekbar.setProgress(newProgt);
        }

        if(newProgt < 60){
            notificationSeekBarTime.setText("-"+ (60 - newProgt)+"min");
            anew.setText("-"+ (60 - newProgt)+"min");
        }else if(newProgt > 60){
            notificationSeekBarTime.setText("+"+(newProgt - 60)+"min");
            anew.setText("+"+(newProgt - 60)+"min");
        }
        else {
            notificationSeekBarTime.setText("0min");
            anew.setText("0min");
        }

        df = new SimpleDateFormat("h:mmaa", Utils.localeset);
        try {
            Date date = df.parse(Utils.minus1hour(peakCogTime,1));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MINUTE, newProgt);
            String newTime = df.format(calendar.getTime());

            if (newTime.contains(".")) {
                newTime = newTime.replace(".", "");
            }
            SimpleDateFormat formattersec = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);

            Calendar wake_calendar = Calendar.getInstance();
            newyear = String.valueOf(wake_calendar.get(Calendar.YEAR));
            if (String.valueOf(wake_calendar.get(Calendar.MONTH)).length() == 1) {
                newDay = "0" + wake_calendar.get(Calendar.MONTH);
            } else {
                newDay = String.valueOf(wake_calendar.get(Calendar.MONTH));
            }
            if (String.valueOf((wake_calendar.get(Calendar.DATE) )).length() == 1) {
                royear = "0" + (wake_calendar.get(Calendar.DATE) );
            } else {
                royear = String.valueOf(wake_calendar.get(Calendar.DATE) );
            }
            if (String.valueOf(Integer.parseInt(newDay) + 1).length() == 1) {
                newDay = "0" + String.valueOf(Integer.parseInt(newDay) + 1);
            } else {
                newDay = String.valueOf(Integer.parseInt(newDay) + 1);
            }

            SimpleDateFormat destFormat = new SimpleDateFormat("H:mm", Utils.localeset);
            String converted = destFormat.format(df.parse(newTime));
            if (String.valueOf(calendar.get(Calendar.MONTH)).length() == 1) {
                newHour = "0" + (calendar.get(Calendar.MONTH));
            } else {
                newHour = String.valueOf(calendar.get(Calendar.MONTH));
            }
            if (String.valueOf(calendar.get(Calendar.HOUR)).length() == 1) {
                newHour2 = "0" + (calendar.get(Calendar.HOUR));
            } else {
                newHour2 = String.valueOf(calendar.get(Calendar.HOUR));
            }

            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
            String selectedDate = dateformat.format(new Date());

            String repalced_new_year = selectedDate;
            String alarm_date_time = converted + ":00 ";

            String replaced_date = repalced_new_year + " " + alarm_date_time;
            // Only the notification time is replaced; peakCogAlarmTime keeps its own value.
            peakcogNotificationTime = new SimpleDateFormat("dd-MM-yyyy H:mm:ss ", Utils.localeset).parse(replaced_date);

            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                notificationToggleTime.setText("" + Utils.convert24Hour(newTime.toLowerCase()));
            }else {
                notificationToggleTime.setText("" + newTime.toLowerCase());
            }

            if (notificationButton.isChecked()) {
                Intent notificationIntent = new Intent(thisContext, NotificationReceiver.class);
                // Cancels the code-0 NotificationReceiver broadcast that callNotification
                // registered, before getUpdatedData schedules it again.
                PendingIntent contentIntent = PendingIntent.getBroadcast(thisContext, 0, notificationIntent, 0);
                AlarmManager manager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                contentIntent.cancel();
                manager.cancel(contentIntent);
                getUpdatedData(peakcogNotificationTime, "notification", Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),"");
                notificationSelectedTime.setVisibility(View.VISIBLE);
                notificationSelectedTime.setText(notificationSeekBarTime.getText().toString());

                int spin;
                if (notificationSelectedTime.getText().toString().equalsIgnoreCase("-0min")) {
                    notificationSelectedTime.setVisibility(View.GONE);
                } else {
                    notificationSelectedTime.setVisibility(View.VISIBLE);
                }

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){

                    spin= Utils.countDotss(deviceWidth,Utils.convert12Hour(notificationToggleTime.getText().toString()),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext);
                    seek_peaknotification.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(notificationToggleTime.getText().toString()),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext));
                }
                else {
                    spin= Utils.countDotss(deviceWidth,notificationToggleTime.getText().toString(),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext);
                    seek_peaknotification.setProgress(Utils.countDotss(deviceWidth,notificationToggleTime.getText().toString(),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext));
                }
                if (spin<0){
                    seek_peaknotification.setVisibility(View.GONE);
                }
                else {
                    seek_peaknotification.setVisibility(View.VISIBLE);
                }

                sharedPref.setPeakCogNotification(thisContext, true);
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(Calendar.HOUR_OF_DAY, 18);
                calendar2.set(Calendar.MINUTE, 48);
                calendar2.set(Calendar.SECOND, 0);
                // The null check covers a case where peakcogNotificationTime was never set;
                // calculatePeak fills it through setNewData.
                if (peakcogNotificationTime == null) {
                    try {
                        calculatePeak();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                Log.e("peakcog___1328", "..." + peakcogNotificationTime);
                Log.e("peakcog___1328", "1..." + Utils.getTimeConverted(Utils.beforeAfterTimeSelection(peakcogNotificationTime)));
                sharedPref.setPeakCogNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(peakcogNotificationTime)));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the new time into row 0 for the type, then schedules from that row's rhythm names.
     * The time string is hour and minute from the deprecated Date getters, so 9:05 becomes "9:5"
     * before Utils.convert12Hour. For an alarm, a non-null ringPath wins, with the row's saved
     * ringtone used otherwise. Notifications pass ringPath straight through.
     */
    private void getUpdatedData(Date peakCogAlarmTime, String alarm, String additionalHoursAndMin, String ringPath) {
        Date date = peakCogAlarmTime;
        // The returned row id is kept in the id field. The same hour and minute string also feeds
        // Utils.getTheDateold and Utils.FineDiffernce against the window start.
        id = db.updateSelectedNote(Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()), "", 0, alarm, Utils.getTheDateold(Utils.convert12Hour(date.getHours() + ":" + date.getMinutes())), additionalHoursAndMin, Utils.FineDiffernce(Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()), additionalHoursAndMin),ringPath);
        List<MyDay> notes = new ArrayList<>();

        if (alarm.equalsIgnoreCase("alarm")) {
            Intent notificationIntent = new Intent(thisContext, AlarmReceiver.class);
            PendingIntent contentIntent = PendingIntent.getBroadcast(thisContext, 0, notificationIntent, 0);
            AlarmManager manager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            contentIntent.cancel();
            manager.cancel(contentIntent);
            notes.add(0, db.getNote(0, "alarm"));
            if (ringPath!=null){
                ringtoneget=ringPath;
            }
            else {
                Log.e("databseringtone",""+notes.get(0).getSelected_ringtone());
                if (notes.get(0).getSelected_ringtone()!=null){
                    ringtoneget=notes.get(0).getSelected_ringtone();
                }
                else {
                    ringtoneget=ringPath;
                }

            }
            callAlarm(notes.get(0).getSelectedActualRhythmName(), notes.get(0).getSelectedRhythmName(), 0, Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()), ringtoneget, alarm);
        } else {
            Intent notificationIntent = new Intent(thisContext, NotificationReceiver.class);
            PendingIntent contentIntent = PendingIntent.getBroadcast(thisContext, 0, notificationIntent, 0);
            AlarmManager manager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            contentIntent.cancel();
            manager.cancel(contentIntent);
            notes.add(0, db.getNote(0, "notification"));
            callNotification(notes.get(0).getSelectedActualRhythmName(), notes.get(0).getSelected_notification_line_2(), 0, Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()), ringPath, alarm);
        }
    }

    /**
     * Adds one to the saved click counter. For subscription number 0, reaching 10 clicks or the
     * saved threshold pushes SubScriptionSubscribeNow. When the threshold is what matched, it
     * moves 35 further, so a threshold of 20 becomes 55. Posting with delay 0 runs the push after
     * the current click has been handled, and isAdded skips it if the fragment has left in the
     * meantime.
     */
    private void findAllContent() {

        sharedPref.setClicks(getActivity(), sharedPref.getClicks(getActivity()) + 1);
        if ((sharedPref.getClicks(getActivity()) == 10 || sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity()))
                && sharedPref.getSubScriptionNumber(getContext()) == 0) {
            if (sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
                int count = sharedPref.getSelectedClickNum(getActivity()) + 35;
                Log.e("counttt", "1988" + ":" + count);
                sharedPref.setSelectedClickNum(getActivity(), count);
            }

            Handler myHandler = new Handler();
            myHandler.postDelayed(new Runnable() {
                public void run() {

                    if (isAdded()) {
                        Bundle args = new Bundle();
                        args.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                        args.putString("from", "MorePage");
                        SubScriptionSubscribeNow fragCO = SubScriptionSubscribeNow.newInstance(mInt + 1);
                        fragCO.setArguments(args);
                        mFragmentNavigation.pushFragment(fragCO);
                    }
                }
            }, 0);

        }
    }

    /**
     * Acts only when an alarm row exists. It stores the new ringtone in that row and reschedules
     * with the row's own time, so the slider offset is unchanged.
     */
    private void getUpdatedDataRingtone(String ringtone) {
        if (db.CheckIsDataAlreadyInDBorNot(0, "alarm")) {

            id = db.updateSelectedNote(0,  "alarm", ringtone);
            List<MyDay> notes = new ArrayList<>();
            notes.add(0, db.getNote(0, "alarm"));
            callAlarm(notes.get(0).getSelectedActualRhythmName(), notes.get(0).getSelectedRhythmName(), 0, notes.get(0).getSelectedTime(), ringtone , "alarm");
        }

    }

    /**
     * Updates row 0 for the type if it exists, or inserts it, and then schedules it. An update
     * keeps the existing names and changes only the time, medium, date, window start, difference
     * and ringtone, while an insert writes every field. Alarms pass the name pair to callAlarm;
     * notifications pass name and middlename to callNotification.
     */
    private void checkData(String alarm, String time, String displayName, String name, String ringtone, String medium, long oldDate, String time1, String ring, String middlename) {

        if(db.CheckIsDataAlreadyInDBorNot( 0, alarm)) {
            id = db.updateSelectedNote(time, medium,  0, alarm, oldDate,time1, Utils.FineDiffernce(time, time1),ring);
        }
        else {
            id = db.insertNote( 0, displayName, name, time, alarm, ringtone, medium, oldDate, time1, Utils.FineDiffernce(time, time1), ring,middlename);
        }

        if (alarm.equalsIgnoreCase("alarm")){
            callAlarm(name, displayName, 0, time,  ring,alarm);
        } else {
            callNotification(name, middlename, 0, time, ring, alarm);
        }
    }

    /**
     * Every notification uses request code 0, and FLAG_UPDATE_CURRENT replaces the extras of an
     * existing matching broadcast, so only one is pending at a time. The trigger is a wall-clock
     * time from Utils.getCurrentDate with RTC_WAKEUP. On API 23 and up it fires even in idle mode,
     * on API 19 to 22 it is exact, and below that it uses plain set.
     */
    private void callNotification(String actualName, String showName, int reqcode, String afterhours,String ring, String type) {
        Intent intent = new Intent(thisContext, NotificationReceiver.class);
        intent.putExtra("header", actualName);
        intent.putExtra("title", showName);
        intent.putExtra("code", reqcode);
        intent.putExtra("selected", "notification");
        try {
            Log.e("notification:"+"peakcog",actualName+"::"+showName+"::"+Utils.getCurrentDate(afterhours, thisContext));
            // If getCurrentDate fails here, the intent simply lacks "TriggerTime"; the same
            // failure in the second block skips scheduling altogether.
            intent.putExtra("TriggerTime", Utils.getCurrentDate(afterhours, thisContext));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        PendingIntent pIntent = PendingIntent.getBroadcast(thisContext,
                reqcode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarm1 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarm1.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(afterhours, thisContext), pIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarm1.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(afterhours, thisContext), pIntent);
            } else {
                alarm1.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(afterhours, thisContext), pIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same scheduling as callNotification but aimed at AlarmReceiver, with the extras "snoozetype"
     * and "ringtone". A null or empty ring is sent as the literal string "null", so the receiver
     * always finds the extra present.
     */
    private void callAlarm(String actualName, String showName, final int reqcode, String content, String ring,String type) {

        Intent intent = new Intent(thisContext, AlarmReceiver.class);
        intent.putExtra("header", actualName);
        intent.putExtra("title", showName);
        intent.putExtra("code", reqcode);
        intent.putExtra("selected", "alarm");
        intent.putExtra("snoozetype", "mains");
        if (ring!=null && !ring.isEmpty()){
            intent.putExtra("ringtone",ring);
        }
        else {
            intent.putExtra("ringtone","null");
        }


        try {
            Log.e("notification:"+"peakcog:alarm",showName+"::"+Utils.getCurrentDate(content, thisContext));
            intent.putExtra("TriggerTime", Utils.getCurrentDate(content, thisContext));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        PendingIntent pIntent = PendingIntent.getBroadcast(thisContext,
                reqcode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarm1 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarm1.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(content, thisContext), pIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarm1.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(content, thisContext), pIntent);
            } else {
                alarm1.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(content, thisContext), pIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses ELAPSED_REALTIME_WAKEUP, so afterhours is read as milliseconds of elapsed time since
     * boot, not as wall-clock time like in callAlarm and callNotification.
     */
    private void scheduleNotification(Notification notification, long afterhours) {
        Intent notificationIntent = new Intent(thisContext, MyNotificationPublisher.class);
        notificationIntent.putExtra(MyNotificationPublisher.NOTIFICATION_ID, 1);
        notificationIntent.putExtra(MyNotificationPublisher.NOTIFICATION, notification);

        PendingIntent pending = PendingIntent.getBroadcast(thisContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager manager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, afterhours, pending);

    }

    /**
     * Builds an auto-cancelling notification with the same text as title and body.
     */
    private Notification getNotification(String content) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(thisContext, default_notification_channel_id);
        builder.setContentTitle(content);
        builder.setContentText(content);
        builder.setSmallIcon(R.drawable.logo);
        builder.setAutoCancel(true);
        builder.setChannelId(NOTIFICATION_CHANNEL_ID);
        return builder.build();
    }
    /**
     * Request code 0 is the value onActivityResult checks. The current default alarm tone is
     * preselected, the silent option is hidden and the default entry is shown.
     */
    private void callRingtonePicker() {
        Uri currentTone = RingtoneManager.getActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM);
        Intent ringtonePickerIntent = new Intent(
                RingtoneManager.ACTION_RINGTONE_PICKER);
        ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE,
                RingtoneManager.TYPE_ALARM);
        ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE,
                "Select Tone");
        ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentTone);
        ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT,
                false);
        ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);

        startActivityForResult(ringtonePickerIntent, 0);

    }


    /**
     * The bottom bar colour is reapplied here because onPause reset it while the picker was open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));

        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            Uri tone = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                // The system default alarm tone is changed only when the app may write system
                // settings. When permission is missing, a toast asks the user to enable it, and the
                // choice is still saved below.
                if (checkSystemWritePermission()) {

                    // Changing the system default needs the write-settings grant. Without it,
                    // checkSystemWritePermission has already opened the settings screen on API 23
                    // and up, and only the toast is shown here.
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(),
                            RingtoneManager.TYPE_ALARM, tone);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                // The picked URI string is saved even without the grant. Because it contains "/",
                // the check in init treats it as a custom tone on the next visit.
                // getUpdatedDataRingtone reschedules the alarm with it.
                sharedPref.setRingtoneSound(getActivity(), String.valueOf(tone));
                RingtonePeakCog = String.valueOf(tone);
                getUpdatedDataRingtone(RingtonePeakCog);
                sharedPref.setpeakCogRingtoneName(thisContext, RingtonePeakCog);

            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone",

                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * On API 23 and up the check is Settings.System.canWrite, and a missing grant also opens the
     * system page. Below 23 the WRITE_SETTINGS permission grant is checked instead.
     */
    private boolean checkSystemWritePermission() {
        boolean retVal = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(getActivity())) {
                return true;
            } else {
                openAndroidPermissionsMenu();
                return false;
            }
        } else {
            int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_SETTINGS);
            if (result == PackageManager.PERMISSION_GRANTED)
                retVal = true;
            else
                retVal = false;
        }
        return retVal;
    }

    private void openAndroidPermissionsMenu() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent i = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            i.setData(Uri.parse("package:" + getActivity().getPackageName()));
            startActivity(i);
        }
    }

    /**
     * Shows the overlay list and hides the dashboard's bottom layout. The list is rebuilt from the
     * parallel arrays Utils.ringname and Utils.ringpath, which must have the same length and
     * order. The adapter gets the tag "peakcog" and this object as the SelectRingtone callback.
     */
    private void selectedring() {
        relativeLayout_peak.setVisibility(View.VISIBLE);
        DashboardPage.mainBottomLayout.setVisibility(View.GONE);
        circadianRingtoneData.clear();

        for (int i = 0; i < Utils.ringname.length; i++) {
            CircadianRingtoneData data = new CircadianRingtoneData();
            data.setRingtonename(Utils.ringname[i]);
            data.setRingtone(Utils.ringpath[i]);
            circadianRingtoneData.add(data);

        }
        adapter = new CircadianRingtoneAdapter(thisContext, circadianRingtoneData, this,"peakcog", relativeLayout_peak);
        recycler_ringtone.setAdapter(adapter);

    }


    /**
     * Acts only when the tag is the "peakcog" literal. It stores the path, updates and reschedules
     * the alarm row, and shows the name. Preferences get the name, not the path, so the next init
     * resolves it back to a path through circadianSelected.
     */
    @Override
    public void onClick(String ringtonename, String typeof, String cirname) {
        if (typeof == "peakcog"){
            RingtonePeakCog=ringtonename;
            getUpdatedDataRingtone(RingtonePeakCog);
            circadianRingtone.setText(cirname);
            sharedPref.setpeakCogRingtoneName(thisContext, cirname);
        }
    }

    /**
     * The first parameter receives the circadian label and the second the custom label. The
     * circadian one is highlighted and shows the saved name. The path comes from a
     * case-insensitive match in Utils.ringname; the last match wins, and with no match
     * RingtonePeakCog keeps its current value.
     */
    private void circadianSelected(TextView yourRinngtone, TextView yourcircadian, String circadianRing) {
        yourRinngtone.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        yourcircadian.setBackgroundResource(0);
        yourRinngtone.setTextColor(getResources().getColor(R.color.peak_cog));
        yourRinngtone.setText(""+circadianRing);
        yourcircadian.setTextColor(getResources().getColor(R.color.loc_border));

        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(100);
        shape.setStroke(1, getResources().getColor(R.color.peak_cog));
        yourRinngtone.setBackgroundDrawable(shape);
        Log.e("cutomnameee_cir",":::"+circadianRing);

        for (int j = 0; j < Utils.ringname.length; j++) {

            if (circadianRing.equalsIgnoreCase(Utils.ringname[j])) {
                RingtonePeakCog=Utils.ringpath[j];
            }

        }

    }
    /**
     * Highlights the second label, the custom one, and shows the text "custom". The stored string
     * itself becomes the ringtone value passed to the database and to callAlarm.
     */
    private void customSelected(TextView yourRinngtone, TextView yourcircadian, String circadianRing) {
        yourcircadian.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        yourRinngtone.setBackgroundResource(0);
        yourcircadian.setTextColor(getResources().getColor(R.color.peak_cog));
        yourcircadian.setText("custom");
        yourRinngtone.setTextColor(getResources().getColor(R.color.loc_border));

        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(100);
        shape.setStroke(1, getResources().getColor(R.color.peak_cog));
        yourcircadian.setBackgroundDrawable(shape);
        RingtonePeakCog = circadianRing;

    }
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        int alarmCount;
        int notificationCount;
        // limits on how many alarms and notifications may be active for the user's plan
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            // A failed limit check below means the count is at or above the limit, so with limit 0
            // no alarm can be added. The value 100 works as a practical cap for subscribers.
            alarmCount = 0;
            notificationCount = 1;
        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            notificationCount = 6;
            alarmCount = 1;
        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            alarmCount = 100;
            notificationCount = 100;
        }else {
            alarmCount = 0;
            notificationCount = 0;
        }


        switch (view.getId()) {

            case R.id.notification_show_notification:
                if (isChecked) {
                    // At or above the limit, nothing is scheduled or stored for this toggle.
                    if (db.getAllNotification("notification") >= notificationCount) {
                        Log.e("alarm", "eatstart");

                    } else {

                        getClicksForReview(1, "notification");
                        sharedPref.setMyDayPage(thisContext,"Next");
                        notificationSelectedTime.setVisibility(View.VISIBLE);
                        // The badge copies the slider label and is hidden for a zero offset. The
                        // marker is then placed with the same countDotss formula that
                        // setStartingData uses.
                        notificationSelectedTime.setText(notificationSeekBarTime.getText().toString());
                        if (notificationSelectedTime.getText().toString().equalsIgnoreCase("-0min") || notificationSelectedTime.getText().toString().equalsIgnoreCase("0min")) {
                            notificationSelectedTime.setVisibility(View.GONE);
                        } else {
                            notificationSelectedTime.setVisibility(View.VISIBLE);
                        }

                        int spin;
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){

                            spin= Utils.countDotss(deviceWidth,Utils.convert12Hour(notificationToggleTime.getText().toString()),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext);
                            seek_peaknotification.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(notificationToggleTime.getText().toString()),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext));
                        }
                        else {
                            spin=  Utils.countDotss(deviceWidth,notificationToggleTime.getText().toString(),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext);
                            seek_peaknotification.setProgress(Utils.countDotss(deviceWidth,notificationToggleTime.getText().toString(),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext));
                        }
                        if (spin<0){
                            seek_peaknotification.setVisibility(View.GONE);
                        }
                        else {
                            seek_peaknotification.setVisibility(View.VISIBLE);
                        }

                        sharedPref.setPeakCogNotification(thisContext, true);
                        Log.e("peakcog___1764", "3..." + peakcogNotificationTime);
                        Log.e("peakcog___1764", "3..." + (peakcogNotificationTime == null));
                        // Recomputes the time when it was never set. If calculatePeak fails, the
                        // value stays null for the calls below.
                        if (peakcogNotificationTime == null) {
                            Log.e("peakcog___1764", "3..." + peakcogNotificationTime);
                            try {
                                calculatePeak();
                                Log.e("peakcog___1764", "4..." + peakcogNotificationTime);
                                Log.e("peakcog___1764", "5..." + sharedPref.getPeakCogNotificationScheduleTime(thisContext));


                            } catch (ParseException e) {
                                e.printStackTrace();
                                Log.e("peakcog___1764", "6..." +"error"+e.toString());
                            }
                        }

                        sharedPref.setPeakCogNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(peakcogNotificationTime)));
                        Log.e("peakcog___1764", "3..." + sharedPref.getPeakCogNotificationScheduleTime(thisContext));
                        // Inserts or updates row 0 with fixed display texts and schedules it; the
                        // window start from the wake time is stored with it for later difference
                        // calculations.
                        checkData("notification", Utils.convert12Hour(peakcogNotificationTime.getHours() + ":" + peakcogNotificationTime.getMinutes()), "peak cognition: get things done", "Peak Cognition","peak cognition", "", Utils.getTheDateold(Utils.convert12Hour(peakcogNotificationTime.getHours() + ":" + peakcogNotificationTime.getMinutes())),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30) , "", "Get things done");

                    }

                } else {
                    // Turning off hides the badge and marker, clears the flag, cancels the code-0
                    // broadcast and deletes row 0 for notifications.
                    getClicksForReview(-1, "notification");
                    notificationSelectedTime.setVisibility(View.GONE);
                    seek_peaknotification.setVisibility(View.GONE);
                    sharedPref.setPeakCogNotification(thisContext, false);
                    Intent notificationIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent contentIntent = PendingIntent.getBroadcast(thisContext, 0, notificationIntent, 0);
                    AlarmManager manager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    contentIntent.cancel();
                    manager.cancel(contentIntent);
                    db.deleteSelectedNote("notification", 0);
                }
                // Re-runs the lock logic, because the row count just changed and the other switch
                // may need to lock or unlock.
                setSwitchClick();
                break;
            case R.id.show_notification:
                if (isChecked) {
                    // Uses the alarm limit from the table above; an allowed toggle fills the badge
                    // and marker and then stores the schedule through checkData with
                    // RingtonePeakCog.
                    if (db.getAllNotification("alarm") >= alarmCount) {
                        Log.e("alarm", "eatstart");


                    } else {

                        getClicksForReview(1, "alarm");
                        sharedPref.setMyDayPage(thisContext,"Next");
                        alarmSelectedTime.setVisibility(View.VISIBLE);
                        alarmSelectedTime.setText(alarmSeekBarTIme.getText().toString());


                        if (alarmSelectedTime.getText().toString().equalsIgnoreCase("-0min") || alarmSelectedTime.getText().toString().equalsIgnoreCase("0min")) {
                            alarmSelectedTime.setVisibility(View.GONE);
                        } else {
                            alarmSelectedTime.setVisibility(View.VISIBLE);
                        }

                        int spin;
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){

                            spin= Utils.countDotss(deviceWidth,Utils.convert12Hour(alarmToggleTime.getText().toString()),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext);
                            seek_peakalarm.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(alarmToggleTime.getText().toString()),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext));
                        }
                        else {
                            spin=  Utils.countDotss(deviceWidth,alarmToggleTime.getText().toString(),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext);
                            seek_peakalarm.setProgress(Utils.countDotss(deviceWidth,alarmToggleTime.getText().toString(),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),Utils.additionalHours(sharedPref.getWakeTime(thisContext),5))+Utils.convertTOdp(27,thisContext));
                        }
                        if (spin<0){
                            seek_peakalarm.setVisibility(View.GONE);
                        }
                        else {
                            seek_peakalarm.setVisibility(View.VISIBLE);
                        }

                        sharedPref.setPeakCogAlarm(thisContext, true);
                        sharedPref.setPeakCogAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(peakCogAlarmTime)));

                        checkData("alarm", Utils.convert12Hour(peakCogAlarmTime.getHours() + ":" + peakCogAlarmTime.getMinutes()), "peak cognition: get things done", "Peak Cognition", "peak cognition", "", Utils.getTheDateold(Utils.convert12Hour(peakCogAlarmTime.getHours() + ":" + peakCogAlarmTime.getMinutes())), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), RingtonePeakCog, "Get things done");


                    }
                } else {
                    // Mirror of the notification off path: it cancels the code-0 AlarmReceiver
                    // broadcast and deletes alarm row 0.
                    getClicksForReview(-1, "alarm");

                    alarmSelectedTime.setVisibility(View.GONE);
                    seek_peakalarm.setVisibility(View.GONE);
                    sharedPref.setPeakCogAlarm(thisContext, false);
                    Intent notificationIntent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent contentIntent = PendingIntent.getBroadcast(thisContext, 0, notificationIntent, 0);
                    AlarmManager manager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    contentIntent.cancel();
                    manager.cancel(contentIntent);
                    db.deleteSelectedNote("alarm", 0);
                }

                setSwitchClick();
                break;


        }
    }

    /**
     * Attached only through setSelectedType to unchecked switches that have reached their limit.
     * Subscribers get false, so the switch handles the touch itself. Others open RestrictedPage on
     * ACTION_DOWN, tagged with a section string for the trial state, and all their events are
     * consumed so the switch never toggles. Other views return false.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        String aaa = "forNotification";
        String bbb ="forAlarm";
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            aaa = "forNotification_ended";
            bbb ="forAlarm_ended";
        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            aaa ="forNotification";
            bbb ="forAlarm";
        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            aaa ="forNotificationtouch";
            bbb ="forAlarmtouch";
        }
        Intent i = new Intent(thisContext, RestrictedPage.class);
        // FLAG_ACTIVITY_NEW_TASK lets the start work from thisContext even when that context is
        // not an activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        ActivityOptions options = ActivityOptions.makeCustomAnimation(thisContext, R.anim.fade_in, R.anim.fade_out);

        switch (view.getId()) {

            case R.id.notification_show_notification:
                if (aaa.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                } else {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        i.putExtra("whichSection", aaa);
                        startActivity(i, options.toBundle());
                    }

                }
                break;
            case R.id.show_notification:
                if (bbb.equalsIgnoreCase("forAlarmtouch")) {
                    return false;
                } else {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        i.putExtra("whichSection", bbb);
                        startActivity(i, options.toBundle());
                    }

                }
                break;
            default:
                return false;
        }
        return true;
    }


    /**
     * Implemented by a host activity that wants onButtonPressed events; onAttach wires it only
     * when the host implements it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
