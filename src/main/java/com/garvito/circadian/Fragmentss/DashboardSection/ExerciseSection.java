/*
 * Lets a user switch on, time and give a ringtone to two exercise reminders, a morning one and a
 * peak one, each as an alarm and as a notification. init restores offsets, switch states and
 * ringtones from SessionManagerSharedPref and recomputes stored times from the wake time; only
 * after that does it attach listeners, so restoring fires no callbacks. Switch and seek-bar events
 * reach checkData or getUpdatedData. These write a DatabaseHelper row keyed by 1 (morning) or 2
 * (peak) plus "alarm" or "notification", and callAlarm or callNotification then schedule a
 * broadcast whose request code is that same number.
 */
package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The fragment is itself the click, seek-bar, switch, touch and SelectRingtone listener for its
 * views. Each callback therefore works out which of the four reminders it concerns from the view
 * id, or from the type string in the ringtone callback.
 */
public class ExerciseSection extends BaseFragment implements View.OnClickListener,SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    String selectedTypeFromMyDay;
    /**
     * Rhythm name forwarded to MainDetailPageFrag under "selectedActualRhythmName". When arguments
     * are present, onViewCreated replaces it from them, and Bundle.getString yields null if that
     * key is absent.
     */
    private String selectedNametoOpen="exercise";
    /**
     * When arguments are present, onViewCreated replaces this with the "mainID" argument, which
     * Bundle.getInt reads as 0 if the key is missing.
     */
    private int mainResID=48;
    private View rootView;
    private Context thisContext;
    private TextView circadianRingtone, customRingtone, circadianRingtonePeakExe, customRingtonePeakExe;
    private ConstraintLayout notification_anim_layout;

    private LinearLayout notificationBoxSelected, alarmBoxSelected, notificationBoxNotSelected, alarmBoxNotSelected;
    private ConstraintLayout notificationSelectedLayout, alarmSelectedLayout;
    private ConstraintLayout notificationSelectedLayer, alarmSelectedLayer;
    private ConstraintLayout notificationPeakExercise, alarmPeakExercise;
    private ConstraintLayout notificationPeakLayer, alarmPeakLayers;
    private TextView startTime, endTime;
    private TextView alarmTxt, notificationText, alarmPeakExeToggleTime;
    private TextView alarmToggleTime, notificationToggleTime;
    private ImageView notificationImage, alarmImage, backBtn, moreBtn;
    private TextView notificationSelectedTime, notificationPeakToggleTime;
    private ImageView notificationPlusImageMorning, notificationPlusImagePeak, notificationMinusImageMorning, notificationMinusImagePeak;
    private TextView learnPeakCongAlarm, learnPeakCong;

    Ringtone ringtone;
    RecyclerView recycler_ringtone;
    private TextView startMorningExe, endMorningExe, startPeakExe, endPeakExe;
    /**
     * Static, so the field holds the done view found by the most recent init call of any instance;
     * clickEvents registers this fragment as its click listener.
     */
    public static TextView doneexe;
    public static ImageView closeexe;
    private SwitchButton peakExeSwitchButtonAlarm;
    private SwitchButton morningExeSwitchButtonAlarm;

    /**
     * Container of the circadian ringtone list. selectedring makes it visible and also hands it to
     * CircadianRingtoneAdapter. Being static, it refers to the view from the latest init.
     */
    public static RelativeLayout relativeLayout_exe;
    private SwitchButton morningExeSwitchButtonNotification;
    private SwitchButton peakExeSwitchButtonNotification;
    private SeekBar morningExeSeekbarAlarm, peakExeSeekbarAlarm, morningExeSeekbarNotification, peakExeSeekbarNotification;
    private ProgressBar morningExeProgress, peakExerciseProgress;
    private ConstraintLayout alarmAnimLayout;
    private ImageView alarmMinusImageMorning;
    private ImageView alarmPlusImageMorning;
    private ImageView alarmMinusImagePeak;
    private ImageView alarmPlusImagePeak;
    private ImageView notification_img1, alarm_img1;
    private TextView notification_text1, alarm_text1;

    /**
     * Set to 65 or 66 just before a learn page opens, matching the internal id passed to
     * setSelectionClicks for the morning or peak reminder.
     */
    int thythmSelectedID;

    /**
     * Offset labels on the cards. setVisibilityChecked and the scheduling paths copy the matching
     * seek-bar label into them and hide them while the offset reads 0min, -0min or +0min.
     */
    private TextView morningExeOffsetAlarm, peakExeOffsetAlarm, morningExeOffsetNotification, peakExeOffsetNotification;

    /**
     * Labels beside the four adjustable seek bars, written as "-Nmin", "+Nmin" or "0min" relative
     * to a progress of 60, so a progress of 50 reads "-10min".
     */
    private TextView alarmSeekBarTImeMoring, alarmSeekBarTImePeak, notificationSeekBarTimeMorning, notificationSeekBarTimePeak;
    private TextView learnmornexealarm, learnmornexenotification, learnpeakexealarm, learnpeakexenotification;
    /**
     * Position-only indicator bars. init swallows their touches and sets their max to the screen
     * width in pixels, and their progress comes from Utils.countDotss for the scheduled time.
     */
    private SeekBar seek_mornexealarm, seek_peakexealarm, seek_mornexenotification, seek_peakexenotification;
    /**
     * Screen width in pixels from DisplayMetrics. It is the indicator bars' max and the width
     * argument to Utils.countDotss, so indicator positions scale with the device.
     */
    private int deviceWidth;
    private SessionManagerSharedPref sharedPref;

    /**
     * Decides which tab init opens: "alarmSelected" or "alarm", compared without case, opens the
     * alarm tab, and any other value opens the notification tab.
     */
    private String selectedString_ = "notification";

    private OnFragmentInteractionListener mListener;

    /**
     * Used by both newInstance factories, so the tab type and rhythm name then come from the
     * argument Bundle read in onViewCreated, or from the field defaults.
     */
    public ExerciseSection() {
        // Required empty public constructor
    }
    /**
     * Sets the starting tab type and rhythm name directly in fields. onViewCreated still overrides
     * both when arguments are also set on this instance.
     */
    public ExerciseSection(String type, String selectedActualRhythmName) {
        this.selectedString_=type;
        this.selectedTypeFromMyDay=this.selectedString_;
        this.selectedNametoOpen=selectedActualRhythmName;
    }
    /**
     * Same as the two-argument form, and additionally keeps a sub-category list and an image URL
     * in fields.
     */
    public ExerciseSection(String type, String selectedActualRhythmName, List<SubCategoryDetailPage> subCategoryDetailPageList, String imageUrl) {
        this.selectedString_=type;
        this.subCategoryDetailPageList=subCategoryDetailPageList;
        this.imageURlDemoList=imageUrl;
        this.selectedTypeFromMyDay=this.selectedString_;
        this.selectedNametoOpen=selectedActualRhythmName;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";


    public static ExerciseSection newInstance(String param1, String param2, String param3) {
        ExerciseSection fragment = new ExerciseSection();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the instance number under the "com.ncapdevi.sample.argsInstance" key, the same key
     * that setSelectionClicks, the more page and the subscribe page fill with mInt + 1.
     */
    public static ExerciseSection newInstance(int instance) {
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", instance);

        ExerciseSection fragment = new ExerciseSection();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates without attaching to the container, since the fragment system adds the returned
     * root itself. The container must be non-null here, because its context feeds thisContext and
     * the DatabaseHelper.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_exercise_section, container, false);
        thisContext = container.getContext();
        // sharedPref, db and fragmentHandler are created here, before onViewCreated calls init,
        // which depends on all three.
        sharedPref = SessionManagerSharedPref.getInstance();
        db = new DatabaseHelper(container.getContext());
        fragmentHandler=new FragmentHandler();
        return rootView;
    }@Override
     public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before init because init picks the tab from selectedString_. A
        // missing "selectedType" keeps the value from the constructor or the field default.
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
             selectedString_ = getArguments().getString("selectedType", selectedString_);
             selectedNametoOpen=getArguments().getString("selectedActualRhythmName");
            mainResID=getArguments().getInt("mainID");
        }
        init();
    }
    long id;
    FragmentHandler fragmentHandler;
    private String typeOfRingtoneSelected;
    /**
     * Binds every view, restores stored state into it, recomputes schedule times, picks the tab,
     * and attaches listeners last. Moving the listener setup earlier would make the restore calls
     * fire onProgressChanged and onCheckedChanged.
     */
    private void init() {
        // Falls back to the activity when onCreateView has not set a context.
        if (thisContext == null) {
            thisContext = getActivity();
        }
        // Hides the other dashboard views, which are static on DashboardPage, and recolours the
        // bottom bar while this screen is shown. onPause and onDetach set the colour back to
        // txt_clr.
        DashboardPage.myday_View.setVisibility(View.GONE);
        DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
        DashboardPage.learn_View.setVisibility(View.GONE);
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));

        relativeLayout_exe = (RelativeLayout) rootView.findViewById(R.id.relativeLayout_circ);
        // Fixed colour id 48, saved as the learn id string "48" in shared preferences.
        myselectedColorID = 48;
        sharedPref.setLearnID(getActivity(), String.valueOf(myselectedColorID));

        extraView_Alarm = rootView.findViewById(R.id.extra_view_alarm);
        extraView_Noti = rootView.findViewById(R.id.extra_view_noti);
        // These handlers carry the 500 ms delayed hides posted by setNotificationSelected and
        // setAlarmSelected. They are fields so onClick can drop a pending hide when the user
        // switches tabs quickly.
        notificationHandler = new Handler();
        alarmHandler = new Handler();
        // Each extra view is made visible, given its slide animation and then set invisible again.
        // The notification one uses an animation that starts 220 ms later.
        Animation slide_up = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        extraView_Alarm.setVisibility(View.VISIBLE);
        extraView_Alarm.startAnimation(slide_up);
        extraView_Alarm.setVisibility(View.INVISIBLE);

        extraView_Noti.setVisibility(View.VISIBLE);
        Animation slide_up_new = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new);
        slide_up_new.setStartOffset(220);
        extraView_Noti.startAnimation(slide_up_new);
        extraView_Noti.setVisibility(View.INVISIBLE);

        startMorningExe = (TextView) rootView.findViewById(R.id.start_time_morning);
        endMorningExe = (TextView) rootView.findViewById(R.id.end_time_morning);
        startPeakExe = (TextView) rootView.findViewById(R.id.start_time_peak);
        endPeakExe = (TextView) rootView.findViewById(R.id.end_time_peak);
        notificationBoxSelected = (LinearLayout) rootView.findViewById(R.id.notification_Selected);
        alarmBoxSelected = (LinearLayout) rootView.findViewById(R.id.alarm_selected);
        notificationBoxNotSelected = (LinearLayout) rootView.findViewById(R.id.notification_not_Selected);
        alarmBoxNotSelected = (LinearLayout) rootView.findViewById(R.id.alarm_not_selected);
        startTime = (TextView) rootView.findViewById(R.id.start_time);
        endTime = (TextView) rootView.findViewById(R.id.end_time);
        notificationText = (TextView) rootView.findViewById(R.id.txt_3);
        alarmTxt = (TextView) rootView.findViewById(R.id.txt_4);
        notificationSelectedTime = (TextView) rootView.findViewById(R.id.notification_selected_time);
        learnPeakCong = (TextView) rootView.findViewById(R.id.notification_learn_peak);
        customRingtone = (TextView) rootView.findViewById(R.id.custom_ringtone);
        circadianRingtone = (TextView) rootView.findViewById(R.id.circadian_ringtone);
        customRingtonePeakExe = (TextView) rootView.findViewById(R.id.custom_ringtone_peak_exe);
        circadianRingtonePeakExe = (TextView) rootView.findViewById(R.id.circadian_ringtone_peak_exe);
        notification_img1 = (ImageView) rootView.findViewById(R.id.notification_img1);
        notification_text1 = (TextView) rootView.findViewById(R.id.txt_8);
        alarm_img1 = (ImageView) rootView.findViewById(R.id.alarm_img_1);
        alarm_text1 = (TextView) rootView.findViewById(R.id.txt_7);

        // The contains calls below require these getters to return non-null strings for both
        // ringtone names.
        Log.e("containsss", "" + sharedPref.getMorningExeRingtoneName(thisContext));
        Log.e("containsss", "" + sharedPref.getMorningExeRingtoneName(thisContext).contains("media/"));
        Log.e("containsss", "" + sharedPref.getPeakExeRingtoneName(thisContext));
        Log.e("containsss", "" + sharedPref.getPeakExeRingtoneName(thisContext).contains("media/"));

        // a stored path or uri means a custom ringtone, a plain name a circadian one
        if(sharedPref.getMorningExeRingtoneName(thisContext).contains("media/")||sharedPref.getMorningExeRingtoneName(thisContext).contains(".")||sharedPref.getMorningExeRingtoneName(thisContext).contains("/") ){
            // customSelected or circadianSelected assign morningExetimeAlarmStringRingtone or
            // peakExeTimeAlarmStringRingtone, chosen by the last argument. The field passed as the
            // fourth argument only arrives as a local copy inside them.
            customSelected(circadianRingtone,customRingtone,sharedPref.getMorningExeRingtoneName(thisContext),morningExetimeAlarmStringRingtone,"morning");
        }else {
            circadianSelected(circadianRingtone,customRingtone,sharedPref.getMorningExeRingtoneName(thisContext),morningExetimeAlarmStringRingtone,"morning");
        }
        if(sharedPref.getPeakExeRingtoneName(thisContext).contains("media/")||sharedPref.getPeakExeRingtoneName(thisContext).contains(".")||sharedPref.getPeakExeRingtoneName(thisContext).contains("/")){
            customSelected(circadianRingtonePeakExe,customRingtonePeakExe,sharedPref.getPeakExeRingtoneName(thisContext),peakExeTimeAlarmStringRingtone,"peak");
        }else {
            circadianSelected(circadianRingtonePeakExe,customRingtonePeakExe,sharedPref.getPeakExeRingtoneName(thisContext),peakExeTimeAlarmStringRingtone,"peak");
        }


        alarmToggleTime = (TextView) rootView.findViewById(R.id.time_show);
        notificationToggleTime = (TextView) rootView.findViewById(R.id.notification_time_show);
        alarmPeakExeToggleTime = (TextView) rootView.findViewById(R.id.time_show_peak_exe);
        notificationPeakToggleTime = (TextView) rootView.findViewById(R.id.notification_time_show_peak_exe);
        learnPeakCongAlarm = (TextView) rootView.findViewById(R.id.learn_peak);
        notificationImage = (ImageView) rootView.findViewById(R.id.notification_img);
        alarmImage = (ImageView) rootView.findViewById(R.id.alarm_img);
        backBtn = (ImageView) rootView.findViewById(R.id.back_);
        moreBtn = (ImageView) rootView.findViewById(R.id.more_);
        notificationSelectedLayout = (ConstraintLayout) rootView.findViewById(R.id.notification_layout);
        alarmSelectedLayout = (ConstraintLayout) rootView.findViewById(R.id.alarm_layout);
        notificationPeakExercise = (ConstraintLayout) rootView.findViewById(R.id.notification_layout_peak_exe);
        alarmPeakExercise = (ConstraintLayout) rootView.findViewById(R.id.alarm_layout_peak_exe);
        notificationPeakLayer = (ConstraintLayout) rootView.findViewById(R.id.peak_exe_notification_);
        alarmPeakLayers = (ConstraintLayout) rootView.findViewById(R.id.peak_exe_alarm_);
        notificationSelectedLayer = (ConstraintLayout) rootView.findViewById(R.id.notification_layout_2);
        alarmSelectedLayer = (ConstraintLayout) rootView.findViewById(R.id.alarm_layout_2);
        alarmAnimLayout = (ConstraintLayout) rootView.findViewById(R.id.alarm_anim_layout);
        notification_anim_layout = (ConstraintLayout) rootView.findViewById(R.id.notification_anim_layout);
        alarmMinusImageMorning = (ImageView) rootView.findViewById(R.id.minus_img_2);
        alarmPlusImageMorning = (ImageView) rootView.findViewById(R.id.plus_img_2);
        alarmMinusImagePeak = (ImageView) rootView.findViewById(R.id.minus_img_2_peak_exe);
        alarmPlusImagePeak = (ImageView) rootView.findViewById(R.id.plus_img_2_peak_exe);
        notificationMinusImageMorning = (ImageView) rootView.findViewById(R.id.notification_minus_img_2);
        notificationPlusImageMorning = (ImageView) rootView.findViewById(R.id.notification_plus_img_2);
        notificationMinusImagePeak = (ImageView) rootView.findViewById(R.id.notification_minus_img_2_peak_exe);
        notificationPlusImagePeak = (ImageView) rootView.findViewById(R.id.notification_plus_img_2_peak_exe);
        morningExeSeekbarAlarm = (SeekBar) rootView.findViewById(R.id.settime_seekbar_2);
        peakExeSeekbarAlarm = (SeekBar) rootView.findViewById(R.id.settime_seekbar_2_peak_exe);
        morningExeSeekbarNotification = (SeekBar) rootView.findViewById(R.id.notification_settime_seekbar_2);
        peakExeSeekbarNotification = (SeekBar) rootView.findViewById(R.id.notification_settime_seekbar_2_peak_exe);
        morningExeSwitchButtonAlarm = (SwitchButton) rootView.findViewById(R.id.show_notification);
        peakExeSwitchButtonAlarm = (SwitchButton) rootView.findViewById(R.id.show_notification_peak_exe);
        morningExeSwitchButtonNotification = (SwitchButton) rootView.findViewById(R.id.notification_show_notification);
        peakExeSwitchButtonNotification = (SwitchButton) rootView.findViewById(R.id.notification_show_notification_peak_exe);

        doneexe = (TextView) rootView.findViewById(R.id.done);
        closeexe = (ImageView) rootView.findViewById(R.id.close);
        recycler_ringtone = (RecyclerView) rootView.findViewById(R.id.recycler_ringtone);
        // The ringtone list is laid out as a vertical list; its adapter is created later, each
        // time selectedring opens the sheet.
        recycler_ringtone.setLayoutManager(new LinearLayoutManager(thisContext));
        recycler_ringtone.setItemAnimator(new DefaultItemAnimator());
        morningExeOffsetAlarm = (TextView) rootView.findViewById(R.id.selected_time);
        peakExeOffsetAlarm = (TextView) rootView.findViewById(R.id.selected_time_peak_exe);
        morningExeOffsetNotification = (TextView) rootView.findViewById(R.id.notification_selected_time);
        peakExeOffsetNotification = (TextView) rootView.findViewById(R.id.notification_selected_time_peak_exe);
        alarmSeekBarTImeMoring = (TextView) rootView.findViewById(R.id.seekbar_time);
        alarmSeekBarTImePeak = (TextView) rootView.findViewById(R.id.seekbar_time_peak_exe);
        notificationSeekBarTimeMorning = (TextView) rootView.findViewById(R.id.notification_seekbar_time);
        notificationSeekBarTimePeak = (TextView) rootView.findViewById(R.id.notification_seekbar_time_peak_exe);
        learnmornexealarm = (TextView) rootView.findViewById(R.id.learn_peak);
        learnpeakexealarm = (TextView) rootView.findViewById(R.id.learn_peak_peak_exe);
        learnmornexenotification = (TextView) rootView.findViewById(R.id.notification_learn_peak);
        learnpeakexenotification = (TextView) rootView.findViewById(R.id.notification_learn_peak_peak_exe);
        seek_mornexealarm = (SeekBar) rootView.findViewById(R.id.seek_mornexealarm);
        seek_peakexealarm = (SeekBar) rootView.findViewById(R.id.seek_peakexealarm);
        seek_mornexenotification = (SeekBar) rootView.findViewById(R.id.seek_mornexenotification);
        seek_peakexenotification = (SeekBar) rootView.findViewById(R.id.seek_peakexenotification);

        // these seek bars only show the position, so they swallow all touches
        seek_mornexealarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        seek_peakexealarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        seek_mornexenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        seek_peakexenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // widthPixels becomes deviceWidth and the max of the four indicator bars, so on a
        // 1080-pixel-wide screen indicator progress runs from 0 to 1080.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        deviceWidth = width;
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int widthSize = size.x;
        int heightSize = size.y;
        seek_mornexealarm.setMax(deviceWidth);
        seek_peakexealarm.setMax(width);
        seek_mornexenotification.setMax(deviceWidth);
        seek_peakexenotification.setMax(width);

        // Offsets are stored as seek-bar progress where 60 means no offset. The fields start at 60
        // in their declarations until these reads replace them.
        notificationTimeMorningExe = sharedPref.getMornigExeNotificationScheduleTimeInt(thisContext);
        notificationTimePeakExe = sharedPref.getPeakExeNotificationScheduleTimeInt(thisContext);
        alarmTimeMorningExe = sharedPref.getMornigExeAlarmScheduleTimeInt(thisContext);
        alarmTimePeakExe = sharedPref.getPeakExeAlarmScheduleTimeInt(thisContext);

        // Progress is set before the seek-bar listeners are attached near the end of init. These
        // calls therefore do not reach onProgressChanged, so nothing is rescheduled and no click
        // is counted.
        morningExeSeekbarAlarm.setProgress(alarmTimeMorningExe);
        peakExeSeekbarAlarm.setProgress(alarmTimePeakExe);
        morningExeSeekbarNotification.setProgress(notificationTimeMorningExe);
        peakExeSeekbarNotification.setProgress(notificationTimePeakExe);
        // Example: a stored 45 shows "-15min", 75 shows "+15min" and 60 shows "0min".
        // setAlarmDetails and setNotificationDetails use the same mapping.
        if (alarmTimeMorningExe < 60) {
            alarmSeekBarTImeMoring.setText("-" + (60 - alarmTimeMorningExe) + "min");
        } else if (alarmTimeMorningExe > 60) {
            alarmSeekBarTImeMoring.setText("+" + (alarmTimeMorningExe - 60) + "min");
        } else if (alarmTimeMorningExe == 60) {
            alarmSeekBarTImeMoring.setText("0" + "min");
        }
        if (notificationTimeMorningExe < 60) {
            notificationSeekBarTimeMorning.setText("-" + (60 - notificationTimeMorningExe) + "min");
        } else if (notificationTimeMorningExe > 60) {
            notificationSeekBarTimeMorning.setText("+" + (notificationTimeMorningExe - 60) + "min");
        } else if (notificationTimeMorningExe == 60) {
            notificationSeekBarTimeMorning.setText("0" + "min");
        }
        if (alarmTimePeakExe < 60) {
            alarmSeekBarTImePeak.setText("-" + (60 - alarmTimePeakExe) + "min");
        } else if (alarmTimePeakExe > 60) {
            alarmSeekBarTImePeak.setText("+" + (alarmTimePeakExe - 60) + "min");
        } else if (alarmTimePeakExe == 60) {
            alarmSeekBarTImePeak.setText("0" + "min");
        }
        if (notificationTimePeakExe < 60) {
            notificationSeekBarTimePeak.setText("-" + (60 - notificationTimePeakExe) + "min");
        } else if (notificationTimePeakExe > 60) {
            notificationSeekBarTimePeak.setText("+" + (notificationTimePeakExe - 60) + "min");
        } else if (notificationTimePeakExe == 60) {
            notificationSeekBarTimePeak.setText("0" + "min");
        }
        // Switches are set before setSwitchClick attaches onCheckedChanged, so restoring their
        // state does not schedule or delete reminders.
        morningExeSwitchButtonAlarm.setChecked(sharedPref.getMorningExeAlarm(thisContext));
        peakExeSwitchButtonAlarm.setChecked(sharedPref.getPeakExeAlarm(thisContext));
        morningExeSwitchButtonNotification.setChecked(sharedPref.getMorningExeNotification(thisContext));
        peakExeSwitchButtonNotification.setChecked(sharedPref.getPeakExeNotification(thisContext));
        // setAllTimings runs before the tab setter because setVisibilityChecked, reached through
        // it, reads the indicator progress values that setAllTimings has just written.
        setAllTimings();

        if ((selectedString_ == "alarmSelected") || (selectedString_.equalsIgnoreCase("alarmSelected")) || (selectedString_.equalsIgnoreCase("alarm"))) {
            setAlarmSelected();
        } else {
            setNotificationSelected();
        }
        // setMorningExeData fills the base time strings and Dates that onProgressChanged later
        // passes on. A ParseException leaves them null and is only printed.
        try {
            setMorningExeData();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // setAllData comes after the tab setter and clickEvents, so the card borders follow the
        // layer visibility in place at that point.
        clickEvents();
        setAllData();
        // From here on any setProgress call reaches onProgressChanged, including those made by the
        // plus and minus images in onClick.
        morningExeSeekbarAlarm.setOnSeekBarChangeListener(this);
        peakExeSeekbarAlarm.setOnSeekBarChangeListener(this);
        morningExeSeekbarNotification.setOnSeekBarChangeListener(this);
        peakExeSeekbarNotification.setOnSeekBarChangeListener(this);

        Log.e("alarm", ",,500.." + sharedPref.getTotalAlarmCount(thisContext));
        Log.e("notttt", "," + ",.." + sharedPref.getTotalNotificationCount(thisContext));
        Log.e("notttt", "," + ",.." + morningExeSwitchButtonAlarm.isChecked());
        // Which switches get onCheckedChanged depends on the plan and the stored counts, so this
        // must follow the setChecked calls above.
        setSwitchClick();
    }
    /**
     * Three plan states come from the subscription number and the trial flag. A free plan with the
     * trial ended allows 1 notification and 0 alarms, and a free plan during the trial allows 6
     * and 1. A non-zero subscription number attaches change listeners to all four switches without
     * any count check. The method runs again after each switch change, so locks follow the new
     * counts.
     */
    private void setSwitchClick() {
        //free
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
           setAlarmNotification(1, 0);
        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            setAlarmNotification(6, 1);
        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            morningExeSwitchButtonAlarm.setOnCheckedChangeListener(this);
            peakExeSwitchButtonAlarm.setOnCheckedChangeListener(this);
            morningExeSwitchButtonNotification.setOnCheckedChangeListener(this);
            peakExeSwitchButtonNotification.setOnCheckedChangeListener(this);
        }
    }

    /**
     * When the stored row count for a type equals its limit exactly, switches that are off are
     * locked: they lose their change listener and onTouch sends their touches to RestrictedPage.
     * Switches that are on keep their listener so they can still be turned off. A count that
     * differs from the limit in either direction unlocks both switches of that type. Example:
     * during the trial with one alarm row stored, an unchecked peak alarm switch becomes locked.
     */
    private void setAlarmNotification(int totalNotification, int totalAlarm) {
        if (db.getAllNotification("alarm")==totalAlarm) {
            setSelectedType(morningExeSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
            setSelectedType(peakExeSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
        } else {
            Log.e("asewttwtw", "dd546");
            morningExeSwitchButtonAlarm.setOnCheckedChangeListener(this);
            peakExeSwitchButtonAlarm.setOnCheckedChangeListener(this);
            morningExeSwitchButtonAlarm.setOnTouchListener(null);
            peakExeSwitchButtonAlarm.setOnTouchListener(null);
        }
        if (db.getAllNotification("notification") == totalNotification) {
            setSelectedType(morningExeSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
            setSelectedType(peakExeSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
        } else {
            Log.e("asewttwtw", "dd546");
            morningExeSwitchButtonNotification.setOnCheckedChangeListener(this);
            peakExeSwitchButtonNotification.setOnCheckedChangeListener(this);
            morningExeSwitchButtonNotification.setOnTouchListener(null);
            peakExeSwitchButtonNotification.setOnTouchListener(null);
        }
    }
    /**
     * Locks or unlocks whichever switch is passed in, based solely on whether it is currently
     * checked.
     */
    private void setSelectedType(SwitchButton morningExeSwitchButtonAlarm, int count, int chk) {
        if (!morningExeSwitchButtonAlarm.isChecked()) {
            Log.e("which...", "529else");
            morningExeSwitchButtonAlarm.setOnCheckedChangeListener(null);
            morningExeSwitchButtonAlarm.setOnTouchListener(this);
        } else {
            Log.e("which...", "528");
                morningExeSwitchButtonAlarm.setOnCheckedChangeListener(this);
                morningExeSwitchButtonAlarm.setOnTouchListener(null);

        }
    }



    /**
     * For rows 1 and 2 of each type, an existing database row gets its time recomputed from the
     * wake-based base time and the row's stored differ_time through Utils.newSlectionType. The
     * result is written back to the row and to preferences. In the else-if branch the schedule
     * string is instead reset to the base time and the offset to 60. The labels and indicator
     * positions are then filled from preferences, with the base times used when a preference is
     * empty.
     */
    private void setAllTimings() {
        // Scratch list: each fetched row is inserted at index 0 and read straight back at index 0,
        // so entries added earlier are not read again.
        List<MyDay> exerciseSection = new ArrayList<>();
        if (db.getAllNotes().size() > 0 || db.getAllNotes() != null) {
            if (db.CheckIsDataAlreadyInDBorNot(1, "alarm")) {
                exerciseSection.add(0, db.getNote(1, "alarm"));
                // The morning base is the value Utils.additionalHoursAndMin gives for the wake
                // time with 0 and 15. It serves both as the input to the recomputation and as the
                // row's last argument.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), exerciseSection.get(0).getDiffer_time())), "", 1, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), exerciseSection.get(0).getDiffer_time())))
                        , Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15));
                sharedPref.setMornigExeAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), exerciseSection.get(0).getDiffer_time())));
            } else if (sharedPref.getMornigExeAlarmScheduleTime(thisContext) != "") {
                sharedPref.setMornigExeAlarmScheduleTime(thisContext, Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15));
                // Resetting the offset to 60 keeps the seek bar consistent with a schedule string
                // that now holds the plain base time.
                alarmTimeMorningExe = 60;
                sharedPref.setMornigExeAlarmScheduleTimeInt(thisContext, alarmTimeMorningExe);
            }
            if (db.CheckIsDataAlreadyInDBorNot(1, "notification")) {
                exerciseSection.add(0, db.getNote(1, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), exerciseSection.get(0).getDiffer_time())), "", 1, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), exerciseSection.get(0).getDiffer_time())))
                        , Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15));
                sharedPref.setMornigExeNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), exerciseSection.get(0).getDiffer_time())));
            } else if (sharedPref.getMornigExeNotificationScheduleTime(thisContext) != "") {
                sharedPref.setMornigExeNotificationScheduleTime(thisContext, Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15));
                notificationTimeMorningExe = 60;
                sharedPref.setMornigExeNotificationScheduleTimeInt(thisContext, notificationTimeMorningExe);
            }
            // The peak base is Utils.additionalHours of the wake time with 9, used for row 2 in
            // the same way as the morning base for row 1.
            if (db.CheckIsDataAlreadyInDBorNot(2, "alarm")) {
                exerciseSection.add(0, db.getNote(2, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9), exerciseSection.get(0).getDiffer_time())), "", 2, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9), exerciseSection.get(0).getDiffer_time())))
                        , Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9));
                sharedPref.setPeakExeAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9), exerciseSection.get(0).getDiffer_time())));
            } else if (sharedPref.getPeakExeAlarmScheduleTime(thisContext) != "") {
                sharedPref.setPeakExeAlarmScheduleTime(thisContext, Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9));
                alarmTimePeakExe = 60;
                sharedPref.setPeakExeAlarmScheduleTimeInt(thisContext, alarmTimePeakExe);
            }
            if (db.CheckIsDataAlreadyInDBorNot(2, "notification")) {
                exerciseSection.add(0, db.getNote(2, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9), exerciseSection.get(0).getDiffer_time())), "", 2, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9), exerciseSection.get(0).getDiffer_time())))
                        , Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9));
                sharedPref.setPeakExeNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9), exerciseSection.get(0).getDiffer_time())));
            } else if (sharedPref.getPeakExeNotificationScheduleTime(thisContext) != "") {
                sharedPref.setPeakExeNotificationScheduleTime(thisContext, Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9));
                notificationTimePeakExe = 60;
                sharedPref.setPeakExeNotificationScheduleTimeInt(thisContext, notificationTimePeakExe);
            }
        }
        // A default-format preference of "24" selects 24-hour text through Utils.convert24Hour.
        // Any other value shows the 12-hour strings as Utils returns them.
        if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
            startMorningExe.setText(Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15)));
            endMorningExe.setText(Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 1, 15)));
            startPeakExe.setText(Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9)));
            // The peak window ends at Utils.additionalHours(wake, 13) when
            // Utils.findBooleanPeakExeNew accepts that time against the bed time. Otherwise it
            // ends at Utils.minus1hour(bedTime, 2).
            if (Utils.findBooleanPeakExeNew(Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)), Utils.convert24Hour(sharedPref.getBedTime(thisContext)))) {
                endPeakExe.setText(Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)));
            } else {
                endPeakExe.setText(Utils.convert24Hour(Utils.minus1hour(sharedPref.getBedTime(thisContext), 2)));
            }
        } else {
            startMorningExe.setText(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15));
            endMorningExe.setText(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 1, 15));
            startPeakExe.setText(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9));
            if (Utils.findBooleanPeakExeNew(Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)), Utils.convert24Hour(sharedPref.getBedTime(thisContext)))) {
                endPeakExe.setText(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13));
            } else {
                endPeakExe.setText(Utils.minus1hour(sharedPref.getBedTime(thisContext), 2));
            }
        }
        // With no stored schedule the toggle label shows the base time; with one, it shows the
        // stored time, converted to 24-hour form when that format is chosen.
        if (sharedPref.getMornigExeAlarmScheduleTime(thisContext) == "") {
            if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                alarmToggleTime.setText(Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15)));
            } else {
                alarmToggleTime.setText(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15));
            }
            // Indicator positions come from Utils.countDotss over the range from the morning base
            // to Utils.additionalHours(wake, 13) across deviceWidth pixels. The morning indicators
            // add Utils.convertTOdp(27) and the peak indicators do not.
            seek_mornexealarm.setProgress(Utils.countDotss(deviceWidth, Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)) +Utils.convertTOdp(27,thisContext));

        } else {
            if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                alarmToggleTime.setText(Utils.convert24Hour(sharedPref.getMornigExeAlarmScheduleTime(thisContext)));
            } else {
                alarmToggleTime.setText(sharedPref.getMornigExeAlarmScheduleTime(thisContext));
            }
            seek_mornexealarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getMornigExeAlarmScheduleTime(thisContext),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)) + Utils.convertTOdp(27,thisContext));

        }
        if (sharedPref.getMornigExeNotificationScheduleTime(thisContext) == "") {
            if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                notificationToggleTime.setText(Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15)));
            } else {
                notificationToggleTime.setText(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15));
            }
            seek_mornexenotification.setProgress(Utils.countDotss(deviceWidth, Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)) + Utils.convertTOdp(27,thisContext));

        } else {
            if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                notificationToggleTime.setText(Utils.convert24Hour(sharedPref.getMornigExeNotificationScheduleTime(thisContext)));
            } else {
                notificationToggleTime.setText(sharedPref.getMornigExeNotificationScheduleTime(thisContext));
            }
            seek_mornexenotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getMornigExeNotificationScheduleTime(thisContext),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)) + Utils.convertTOdp(27,thisContext));

        }
        // The peak toggles fall back to the peak base, not the morning base, but their indicators
        // use the same range as the morning ones.
        if (sharedPref.getPeakExeAlarmScheduleTime(thisContext) == "") {
            if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                alarmPeakExeToggleTime.setText(Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9)));
            } else {
                alarmPeakExeToggleTime.setText(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9));
            }
            seek_peakexealarm.setProgress(Utils.countDotss(deviceWidth, Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)));

        } else {
            if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                alarmPeakExeToggleTime.setText(Utils.convert24Hour(sharedPref.getPeakExeAlarmScheduleTime(thisContext)));
            } else {
                alarmPeakExeToggleTime.setText(sharedPref.getPeakExeAlarmScheduleTime(thisContext));
            }
            seek_peakexealarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getPeakExeAlarmScheduleTime(thisContext),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)));

        }
        if (sharedPref.getPeakExeNotificationScheduleTime(thisContext) == "") {
            if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                notificationPeakToggleTime.setText(Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9)));
            } else {
                notificationPeakToggleTime.setText(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9));
            }
            seek_peakexenotification.setProgress(Utils.countDotss(deviceWidth, Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)));

        } else {
            if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                notificationPeakToggleTime.setText(Utils.convert24Hour(sharedPref.getPeakExeNotificationScheduleTime(thisContext)));
            } else {
                notificationPeakToggleTime.setText(sharedPref.getPeakExeNotificationScheduleTime(thisContext));
            }
            seek_peakexenotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getPeakExeNotificationScheduleTime(thisContext),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)));

        }
    }

    /**
     * For each switch that is on, copies the seek-bar label into the card's offset label and hides
     * that label while it reads 0min, -0min or +0min. Morning indicators are hidden while their
     * progress is under 10, and peak indicators are shown. Switches that are off are left
     * untouched.
     */
    private void setVisibilityChecked() {
        if (morningExeSwitchButtonAlarm.isChecked()) {
            morningExeOffsetAlarm.setText(alarmSeekBarTImeMoring.getText().toString());
            if (!morningExeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !morningExeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !morningExeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                morningExeOffsetAlarm.setVisibility(View.VISIBLE);            } else {
                morningExeOffsetAlarm.setVisibility(View.GONE);
            }
            if (seek_mornexealarm.getProgress() < 10) {
                seek_mornexealarm.setVisibility(View.GONE);
            } else {
                seek_mornexealarm.setVisibility(View.VISIBLE);
            }
        }
        // The peak alarm indicator is made visible whenever its switch is on, whatever its
        // progress.
        if (peakExeSwitchButtonAlarm.isChecked()) {
            peakExeOffsetAlarm.setText(alarmSeekBarTImePeak.getText().toString());
            seek_peakexealarm.setVisibility(View.VISIBLE);
            if (!peakExeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !peakExeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !peakExeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                peakExeOffsetAlarm.setVisibility(View.VISIBLE);
            } else {
                peakExeOffsetAlarm.setVisibility(View.GONE);
            }
        }
        if (morningExeSwitchButtonNotification.isChecked()) {
            morningExeOffsetNotification.setText(notificationSeekBarTimeMorning.getText().toString());
            if (!morningExeOffsetNotification.getText().toString().equalsIgnoreCase("0min") && !morningExeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") && !morningExeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                morningExeOffsetNotification.setVisibility(View.VISIBLE);
            } else {
                morningExeOffsetNotification.setVisibility(View.GONE);
            }
            if (seek_mornexenotification.getProgress() < 10) {
                seek_mornexenotification.setVisibility(View.GONE);
            } else {
                seek_mornexenotification.setVisibility(View.VISIBLE);
            }
        }
        if (peakExeSwitchButtonNotification.isChecked()) {
            peakExeOffsetNotification.setText(notificationSeekBarTimePeak.getText().toString());
            if (!peakExeOffsetNotification.getText().toString().equalsIgnoreCase("0min") && !peakExeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") && !peakExeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                peakExeOffsetNotification.setVisibility(View.VISIBLE);
            } else {
                peakExeOffsetNotification.setVisibility(View.GONE);
            }
            seek_peakexenotification.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Base time strings in the display format, filled by setMorningExeData. onProgressChanged
     * passes them on as the starting point for offset arithmetic.
     */
    String morningExetimeAlarmString, peakExeTimeAlarmString;
    String morningExetimeNotificationString, peakExeTimeNotificationString;
    /**
     * Ringtone values for the morning and peak alarms: a circadian path from Utils.ringpath, a
     * picked URI string, or a stored custom value. They are passed along whenever an alarm is
     * scheduled or rescheduled.
     */
    String morningExetimeAlarmStringRingtone, peakExeTimeAlarmStringRingtone;
    /**
     * Dates for today at a reminder time. setNewData, the offset methods and onCheckedChanged set
     * them, and their getHours and getMinutes values build the stored time string.
     */
    private Date mornignExeNotificationTime;
    private Date morningExeAlarmTime;
    private Date morningExeAlarmDate;
    private Date morningExeNotificationDate;
    private Date peakExeNotificationTime;
    private Date peakExeAlarmTime;
    private Date peakexeAlarmDate;
    private Date peakexeNotificationDate;

    /**
     * Computes the morning and peak base strings in the display format and converts the alarm
     * strings into today's Dates. The notification strings hold the same values as the alarm
     * strings.
     */
    private void setMorningExeData() throws ParseException {
        Calendar calendar = Calendar.getInstance();
        if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
            morningExetimeAlarmString = Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15));
            morningExetimeNotificationString = Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15));
        } else {
            morningExetimeAlarmString = Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15);
            morningExetimeNotificationString = Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15);
        }
        if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
            peakExeTimeAlarmString = Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9));
            peakExeTimeNotificationString = Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9));
        } else {
            peakExeTimeAlarmString = Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9);
            peakExeTimeNotificationString = Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9);

        }
        // Both calls receive the same Calendar, which setNewData only reads.
        setNewData(morningExetimeAlarmString, calendar, "morning");
        setNewData(peakExeTimeAlarmString, calendar, "peak");
    }

    /**
     * Parses a base time string into a Date for today at that hour and minute. It stores the Date
     * into all four fields of the morning or peak set, chosen by the third argument; any other
     * value stores nothing. Example: "7:15am" in 12-hour mode becomes "07:15", then "dd-MM-yyyy
     * 07:15:00 " with today's date, which is parsed back into a Date.
     */
    private void setNewData(String morningExetimeAlarmString, Calendar calendar, String morning) throws ParseException {
        String formattedDateNotificationTime = "";
        Calendar calendarAlarm = Calendar.getInstance();
        String year = String.valueOf(calendarAlarm.get(Calendar.YEAR));
        String month = String.valueOf(calendarAlarm.get(Calendar.MONTH));
        String hour = String.valueOf(calendarAlarm.get(Calendar.DAY_OF_MONTH));

        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        if (month.length() == 1) {
            month = "0" + String.valueOf(Integer.parseInt(month) + 1);
        } else {
            month = String.valueOf(Integer.parseInt(month) + 1);

        }
        // h:mmaa reads times such as "7:15am", and HH:mm writes the 24-hour "07:15" that goes into
        // the full date string.
        df = new SimpleDateFormat("h:mmaa", Utils.localeset);
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm", Utils.localeset);
        // Dots are removed so a marker written like "a.m." becomes "am", a form the h:mmaa pattern
        // can parse.
        if (morningExetimeAlarmString.contains(".")) {
            morningExetimeAlarmString = morningExetimeAlarmString.replace(".", "");
        }
        // In 24-hour mode the string is first turned back into 12-hour form by
        // Utils.convert12Hour, because df parses only the h:mmaa shape.
        if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
            formattedDateNotificationTime = inputFormat.format(df.parse(Utils.convert12Hour(morningExetimeAlarmString)));
        } else {
            formattedDateNotificationTime = inputFormat.format(df.parse(morningExetimeAlarmString));
        }
        if (formattedDateNotificationTime.contains(".")) {
            formattedDateNotificationTime = formattedDateNotificationTime.replace(".", "");
        }
        String minute = String.valueOf(calendar.get(Calendar.MONTH));
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        String hour1 = String.valueOf(calendar.get(Calendar.HOUR));
        if (hour1.length() == 1) {
            hour1 = "0" + hour1;
        }
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
        String strDate = formatter.format(date);
        // The built string and the parse pattern on the next line both end in a space, so the two
        // must be kept in step when either is edited.
        formattedDateNotificationTime = strDate + " " + formattedDateNotificationTime + ":00 ";
        Date dateAlarmSelected = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset).parse(formattedDateNotificationTime);
        if (morning == "morning") {
            mornignExeNotificationTime = dateAlarmSelected;
            morningExeAlarmTime = dateAlarmSelected;
            morningExeAlarmDate = dateAlarmSelected;
            morningExeNotificationDate = dateAlarmSelected;
        } else if (morning == "peak") {
            peakExeNotificationTime = dateAlarmSelected;
            peakExeAlarmTime = dateAlarmSelected;
            peakexeAlarmDate = dateAlarmSelected;
            peakexeNotificationDate = dateAlarmSelected;

        }
    }

    /**
     * Draws the card borders. A card whose inner layer is visible gets the thick gd (stroke 5,
     * radius 40), and a collapsed card gets the thin gd2 (stroke 1, radius 100). The morning alarm
     * card first receives gd, which its own visibility check further down then replaces.
     */
    private void setAllData() {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(40);
        gd.setStroke(5, (getResources().getColor(R.color.exercise)));
        alarmSelectedLayout.setBackgroundDrawable(gd);
        GradientDrawable gd2 = new GradientDrawable();
        gd2.setCornerRadius(100);
        gd2.setStroke(1, getResources().getColor(R.color.exercise));
        if (notificationPeakLayer.getVisibility() != View.VISIBLE) {
            notificationPeakExercise.setBackground(gd2);

        } else {
            // rhythm_data_lines is set and then replaced on the next line by gd, so gd is the
            // background that remains.
            notificationPeakExercise.setBackground(getResources().getDrawable(R.drawable.rhythm_data_lines));
            notificationPeakExercise.setBackground(gd);
        }
        if (alarmPeakLayers.getVisibility() != View.VISIBLE) {
            alarmPeakExercise.setBackground(gd2);

        } else {
            alarmPeakExercise.setBackground(getResources().getDrawable(R.drawable.rhythm_data_lines));
            alarmPeakExercise.setBackground(gd);
        }
        if (notificationSelectedLayer.getVisibility() != View.VISIBLE) {
            notificationSelectedLayout.setBackground(gd2);

        } else {
            notificationSelectedLayout.setBackground(getResources().getDrawable(R.drawable.rhythm_data_lines));
            notificationSelectedLayout.setBackground(gd);
        }
        if (alarmSelectedLayer.getVisibility() != View.VISIBLE) {
            alarmSelectedLayout.setBackground(gd2);

        } else {
            alarmSelectedLayout.setBackground(getResources().getDrawable(R.drawable.rhythm_data_lines));
            alarmSelectedLayout.setBackground(gd);
        }
    }

    /**
     * Shows the notification cards and hides the alarm ones. The notification not-selected box is
     * hidden 500 ms later through notificationHandler, and onClick clears that handler when the
     * user switches back before the hide runs. setVisibilityChecked then refreshes the offset
     * labels of switched-on reminders.
     */
    private void setNotificationSelected() {
        Animation enterLeftAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);
        notificationSelectedLayout.setVisibility(View.VISIBLE);
        alarmSelectedLayout.setVisibility(View.GONE);
        notificationBoxSelected.setVisibility(View.VISIBLE);
        // The delay lets the tab-change animation run before the old box disappears.
        notificationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notificationBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);
        // The alarm not-selected box becomes visible at once, so the user can tap it to come back
        // to the alarm tab.
        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);
        alarmPeakExercise.setVisibility(View.GONE);
        notificationPeakExercise.setVisibility(View.VISIBLE);
        setVisibilityChecked();
        // setVisibilityChecked may have shown the alarm indicators, so they are hidden again
        // afterwards while the notification tab is active.
        seek_mornexealarm.setVisibility(View.GONE);
        seek_peakexealarm.setVisibility(View.GONE);
    }

    /**
     * Mirror of setNotificationSelected for the alarm tab. alarmHandler hides the alarm
     * not-selected box 500 ms later, and the notification indicators are hidden after
     * setVisibilityChecked.
     */
    private void setAlarmSelected() {
        Animation enterRightAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
        alarmSelectedLayout.setVisibility(View.VISIBLE);
        notificationSelectedLayout.setVisibility(View.GONE);
        notificationBoxSelected.setVisibility(View.INVISIBLE);
        notificationBoxNotSelected.setVisibility(View.VISIBLE);
        alarmHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                alarmBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);
        alarmBoxSelected.setVisibility(View.VISIBLE);
        alarmPeakExercise.setVisibility(View.VISIBLE);
        notificationPeakExercise.setVisibility(View.GONE);
        setVisibilityChecked();
        seek_mornexenotification.setVisibility(View.GONE);
        seek_peakexenotification.setVisibility(View.GONE);
    }

    /**
     * Every interactive view sends clicks to onClick. The four inner layers send touches to
     * onTouch, which consumes them so they do not reach the cards underneath.
     */
    private void clickEvents() {
        notificationBoxSelected.setOnClickListener(this);
        alarmBoxSelected.setOnClickListener(this);
        notificationBoxNotSelected.setOnClickListener(this);
        alarmBoxNotSelected.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        doneexe.setOnClickListener(this);
        closeexe.setOnClickListener(this);
        alarmSelectedLayer.setOnTouchListener(this);
        alarmPeakLayers.setOnTouchListener(this);
        notificationSelectedLayer.setOnTouchListener(this);
        notificationPeakLayer.setOnTouchListener(this);
        learnPeakCongAlarm.setOnClickListener(this);
        learnPeakCong.setOnClickListener(this);
        customRingtone.setOnClickListener(this);
        circadianRingtone.setOnClickListener(this);
        customRingtonePeakExe.setOnClickListener(this);
        circadianRingtonePeakExe.setOnClickListener(this);
        notificationSelectedLayout.setOnClickListener(this);
        alarmSelectedLayout.setOnClickListener(this);
        notificationPeakExercise.setOnClickListener(this);
        alarmPeakExercise.setOnClickListener(this);
        alarmMinusImageMorning.setOnClickListener(this);
        alarmMinusImagePeak.setOnClickListener(this);
        alarmPlusImagePeak.setOnClickListener(this);
        alarmPlusImageMorning.setOnClickListener(this);
        notificationMinusImageMorning.setOnClickListener(this);
        notificationMinusImagePeak.setOnClickListener(this);
        notificationPlusImageMorning.setOnClickListener(this);
        notificationPlusImagePeak.setOnClickListener(this);
        learnmornexealarm.setOnClickListener(this);
        learnpeakexealarm.setOnClickListener(this);
        learnmornexenotification.setOnClickListener(this);
        learnpeakexenotification.setOnClickListener(this);

    }

    /**
     * Opens MainDetailPageFrag for internal id 65 (morning) or 66 (peak), with main id 48, the
     * rhythm name and type "other". The page is pushed through mFragmentNavigation with instance
     * number mInt + 1.
     */
    private void setSelectionClicks(int id, String s) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
        bundle.putInt("mainID", 48);
        bundle.putInt("isSelected", 1);
        bundle.putString("selectedActualRhythmName", selectedNametoOpen);
        bundle.putString("typee", "other");
        bundle.putString("InternalSelectedName", s);
        bundle.putInt("internalID", id);
        MainDetailPageFrag fragment = MainDetailPageFrag.newInstance(mInt + 1);
        fragment.setArguments(bundle);
        mFragmentNavigation.pushFragment(fragment);
    }


    /**
     * Opens the system alarm ringtone picker, preselected with the current default alarm tone,
     * hiding the silent option and offering the default. The request code passed in (0 morning, 1
     * peak) is what onActivityResult uses to decide which reminder gets the tone.
     */
    private void callRingtonePicker(String s, int what) {
        Uri currentTone = RingtoneManager.getActualDefaultRingtoneUri(getActivity(),
                RingtoneManager.TYPE_ALARM);

        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentTone);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        startActivityForResult(intent, what);

    }

    /**
     * For a successful pick, stores the URI string as the ringtone of row 1 or 2, updates and
     * reschedules that alarm row if it exists, and saves the value in preferences. If
     * Utils.checkSystemWritePermission allows, the tone also becomes the device's default alarm
     * tone; otherwise a toast asks for the permission. Any exception in these steps shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The picker activity sat in front, so onPause has changed the bar colour; it is set back
        // here.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
        // Request code 0 comes from the morning custom button and request code 1 from the peak
        // custom button.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                morningExetimeAlarmStringRingtone=uri+"";
                getUpdatedDataRingtone(1, morningExetimeAlarmStringRingtone);
                sharedPref.setMorningExeRingtoneName(thisContext,morningExetimeAlarmStringRingtone);
                Log.e("onclickcalled1344", "" + morningExetimeAlarmStringRingtone);
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, uri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON " , Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone ", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                peakExeTimeAlarmStringRingtone=uri+"";
                getUpdatedDataRingtone(2, peakExeTimeAlarmStringRingtone);
                sharedPref.setPeakExeRingtoneName(thisContext,peakExeTimeAlarmStringRingtone);
                Log.e("onclickcalled1344", "" + peakExeTimeAlarmStringRingtone);
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, uri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON " , Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone ", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Applies the border rule from setAllData to the two notification cards.
     */
    private void setNotificationLayout() {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(40);
        gd.setStroke(5, (getResources().getColor(R.color.exercise)));
        GradientDrawable gd2 = new GradientDrawable();
        gd2.setCornerRadius(100);
        gd2.setStroke(1, getResources().getColor(R.color.exercise));
        if (notificationSelectedLayer.getVisibility() == View.VISIBLE) {
            notificationSelectedLayout.setBackground(gd);
        }else {
            notificationSelectedLayout.setBackground(gd2);
        }
        if (notificationPeakLayer.getVisibility() == View.VISIBLE) {
            notificationPeakExercise.setBackground(gd);
        }else {
            notificationPeakExercise.setBackground(gd2);
        }
    }
    /**
     * Applies the border rule from setAllData to the two alarm cards.
     */
    private void setAlarmLayout() {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(40);
        gd.setStroke(5, (getResources().getColor(R.color.exercise)));
        GradientDrawable gd2 = new GradientDrawable();
        gd2.setCornerRadius(100);
        gd2.setStroke(1, getResources().getColor(R.color.exercise));
        if (alarmSelectedLayer.getVisibility() == View.VISIBLE) {
            alarmSelectedLayout.setBackground(gd);
        }else {
            alarmSelectedLayout.setBackground(gd2);

        }
        if (alarmPeakLayers.getVisibility()==View.VISIBLE) {
            alarmPeakExercise.setBackground(gd);
        }else {
            alarmPeakExercise.setBackground(gd2);

        }
    }

    /**
     * Forwards to the host only when onAttach found that it implements
     * OnFragmentInteractionListener.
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
     * Drops the host reference and restores the normal bottom-bar colour when leaving the screen.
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

    @Override
    public void onResume() {
        super.onResume();
        Log.e("calledwhen","resume");

        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));

    }

    /**
     * Each click builds a new gd2 border, two slide animations and a fade-out. The switch then
     * handles tab changes, card expansion, offset steps, learn links, navigation and ringtone
     * choices.
     */
    @Override
    public void onClick(View v) {
        GradientDrawable gd2 = new GradientDrawable();
        gd2.setCornerRadius(100);
        gd2.setStroke(1, getResources().getColor(R.color.exercise));
        Animation exerciseSelectedAnimationUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new);
        Animation exerciseSelectedAnimationDown = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        Animation fadeout = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_icn);

        switch (v.getId()) {
            // Switching to notifications: the alarm icon and text regain their active look while
            // the notification ones fade. alarmHandler's pending hide is dropped so the alarm box
            // shown below is not hidden 500 ms later.
            case R.id.notification_not_Selected:
                findAllContent();
                alarm_img1.clearAnimation();
                alarm_text1.clearAnimation();
                alarm_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));
                notification_img1.startAnimation(fadeout);
                notification_text1.startAnimation(fadeout);
                notification_text1.setTextColor(getResources().getColor(R.color.main_back));
                notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));

                extraView_Alarm.setVisibility(View.VISIBLE);
                extraView_Alarm.startAnimation(exerciseSelectedAnimationDown);
                extraView_Alarm.setVisibility(View.GONE);
                alarmHandler.removeCallbacksAndMessages(null);
                setNotificationSelected();
                extraView_Noti.setVisibility(View.VISIBLE);
                exerciseSelectedAnimationUp.setStartOffset(220);
                extraView_Noti.startAnimation(exerciseSelectedAnimationUp);
                extraView_Noti.setVisibility(View.GONE);
                alarmBoxNotSelected.setVisibility(View.VISIBLE);
                break;
            // Mirror for the alarm tab. notificationHandler's pending hide is dropped for the same
            // reason, and here the click is counted after the tab change.
            case R.id.alarm_not_selected:
                notification_img1.clearAnimation();
                notification_text1.clearAnimation();
                notification_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));
                alarm_img1.startAnimation(fadeout);
                alarm_text1.startAnimation(fadeout);
                alarm_text1.setTextColor(getResources().getColor(R.color.main_back));
                alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));

                extraView_Alarm.setVisibility(View.VISIBLE);
                extraView_Alarm.startAnimation(exerciseSelectedAnimationDown);
                extraView_Alarm.setVisibility(View.GONE);
                notificationHandler.removeCallbacksAndMessages(null);
                setAlarmSelected();
                extraView_Noti.setVisibility(View.VISIBLE);
                exerciseSelectedAnimationUp.setStartOffset(220);
                extraView_Noti.startAnimation(exerciseSelectedAnimationUp);
                extraView_Noti.setVisibility(View.GONE);
                notificationBoxNotSelected.setVisibility(View.VISIBLE);
                findAllContent();
                break;
            // Tapping a card toggles its inner layer. Opening one layer collapses the other card
            // of the same tab, so at most one per tab is expanded, and the borders are redrawn to
            // match.
            case R.id.notification_layout:
                if (notificationSelectedLayer.getVisibility() == View.VISIBLE) {
                    notificationSelectedLayer.setVisibility(View.GONE);
                } else {
                    notificationSelectedLayer.setVisibility(View.VISIBLE);
                    notificationPeakLayer.setVisibility(View.GONE);
                }
                setAllData();
                setNotificationLayout();
                findAllContent();
                break;
            case R.id.alarm_layout:
                if (alarmSelectedLayer.getVisibility() == View.VISIBLE) {
                    alarmSelectedLayer.setVisibility(View.GONE);
                } else {
                    alarmSelectedLayer.setVisibility(View.VISIBLE);
                    alarmPeakLayers.setVisibility(View.GONE);
                }
                setAllData();
                setAlarmLayout();                findAllContent();
                break;
            case R.id.notification_layout_peak_exe:
                if (notificationPeakLayer.getVisibility() == View.VISIBLE) {
                    notificationPeakLayer.setVisibility(View.GONE);
                } else {
                    notificationPeakLayer.setVisibility(View.VISIBLE);
                    notificationSelectedLayer.setVisibility(View.GONE);
                }
                setAllData();
                setNotificationLayout();                findAllContent();
                break;
            case R.id.alarm_layout_peak_exe:
                if (alarmPeakLayers.getVisibility() == View.VISIBLE) {
                    alarmPeakLayers.setVisibility(View.GONE);
                } else {
                    alarmSelectedLayer.setVisibility(View.GONE);
                    alarmPeakLayers.setVisibility(View.VISIBLE);
                }
                setAllData();
                setAlarmLayout();                findAllContent();
                break;
            // Morning offsets step by 5 within 0 to 120: minus stops at 0, and plus adds once more
            // at 115, so 115 becomes 120 and further taps leave 120. When the progress actually
            // changes, setProgress fires onProgressChanged, which reschedules and counts a click;
            // findAllContent here counts another.
            case R.id.minus_img_2:
                if (alarmTimeMorningExe >= 5) {
                    alarmTimeMorningExe = alarmTimeMorningExe - 5;
                }
                morningExeSeekbarAlarm.setProgress(alarmTimeMorningExe);
                findAllContent();
                break;
            case R.id.plus_img_2:
                if (alarmTimeMorningExe <= 115) {
                    alarmTimeMorningExe = alarmTimeMorningExe + 5;
                }
                morningExeSeekbarAlarm.setProgress(alarmTimeMorningExe);
                findAllContent();
                break;
            // Same as the morning minus image, applied to the peak alarm offset.
            case R.id.minus_img_2_peak_exe:
                if (alarmTimePeakExe >= 5) {
                    alarmTimePeakExe = alarmTimePeakExe - 5;
                }
                peakExeSeekbarAlarm.setProgress(alarmTimePeakExe);
                findAllContent();
                break;
            // Both morning learn links, on the alarm and notification tabs, open internal id 65.
            case R.id.learn_peak:
                thythmSelectedID=65;
                setSelectionClicks(65, "morning exercise");
                break;
            // Peak offsets reach 300, because plus still adds 5 at 295.
            case R.id.plus_img_2_peak_exe:
                if (alarmTimePeakExe <= 295) {
                    alarmTimePeakExe = alarmTimePeakExe + 5;
                }

                peakExeSeekbarAlarm.setProgress(alarmTimePeakExe);
                findAllContent();
                break;
            case R.id.learn_peak_peak_exe:
                thythmSelectedID=66;
                setSelectionClicks(66, "peak exercise");
                break;
            case R.id.back_:
                ((DashboardPage)getActivity()).onBackPressed();
                break;
            // Opens the settings page with the next instance number, using the same push mechanism
            // as the learn pages.
            case R.id.more_:
                Bundle bundle = new Bundle();
                bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                MoreSettingsPage fragment = MoreSettingsPage.newInstance(mInt + 1);
                fragment.setArguments(bundle);
                mFragmentNavigation.pushFragment(fragment);
                break;
            // Marks the custom choice for the peak alarm and opens the picker with request code 1;
            // onActivityResult stores the picked tone. In the else branch the preference is set to
            // "custom" before any tone is picked.
            case R.id.custom_ringtone_peak_exe:
                typeOfRingtoneSelected="custom";
                if (customRingtonePeakExe.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                    circadianRingtonePeakExe.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtonePeakExe.setBackgroundResource(0);
                    customRingtonePeakExe.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtonePeakExe.setTextColor(getResources().getColor(R.color.exercise));
                } else {
                    customRingtonePeakExe.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtonePeakExe.setBackgroundResource(0);
                    customRingtonePeakExe.setTextColor(getResources().getColor(R.color.exercise));
                    circadianRingtonePeakExe.setTextColor(getResources().getColor(R.color.loc_border));
                    sharedPref.setPeakExeRingtoneName(thisContext,"custom");
                    customRingtonePeakExe.setBackground(gd2);
                }
                callRingtonePicker("PeakExercise",1);
                break;
            // Morning custom choice. When the first branch runs, its break leaves the switch
            // before callRingtonePicker, so no picker opens; otherwise the picker opens with
            // request code 0.
            case R.id.custom_ringtone:
                typeOfRingtoneSelected="custom";
                if (customRingtone.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                    circadianRingtone.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtone.setBackgroundResource(0);
                    customRingtone.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtone.setTextColor(getResources().getColor(R.color.exercise));
                    break;
                } else {
                    customRingtone.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtone.setBackgroundResource(0);

                    customRingtone.setTextColor(getResources().getColor(R.color.exercise));
                    circadianRingtone.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtone.setBackground(gd2);
                }
                 callRingtonePicker("Morning",0);
                break;
            // Opens the built-in ringtone sheet with type "peakexe", which the adapter reports
            // back to onClick(String, String, String).
            case R.id.circadian_ringtone_peak_exe:
                typeOfRingtoneSelected="circadian";
                if (circadianRingtone.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                    customRingtonePeakExe.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtonePeakExe.setBackgroundResource(0);
                    circadianRingtonePeakExe.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtonePeakExe.setTextColor(getResources().getColor(R.color.exercise));
                } else {
                    circadianRingtonePeakExe.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtonePeakExe.setBackgroundResource(0);
                    circadianRingtonePeakExe.setTextColor(getResources().getColor(R.color.exercise));
                    customRingtonePeakExe.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtonePeakExe.setBackground(gd2);
                }
                selectedring("peakexe");
                break;
            // Opens the built-in ringtone sheet with type "morningexe" for the morning alarm.
            case R.id.circadian_ringtone:
                typeOfRingtoneSelected="circadian";
                if (circadianRingtone.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                    customRingtone.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtone.setBackgroundResource(0);
                    circadianRingtone.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtone.setTextColor(getResources().getColor(R.color.exercise));
                } else {
                    circadianRingtone.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtone.setBackgroundResource(0);
                    circadianRingtone.setTextColor(getResources().getColor(R.color.exercise));
                    customRingtone.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtone.setBackground(gd2);

                }
                selectedring("morningexe");
                break;
            case R.id.notification_learn_peak:
                 thythmSelectedID=65;
                setSelectionClicks(65, "morning exercise");
                break;
            // Notification offsets use the same bounds as the alarm ones: 0 to 120 for morning and
            // 0 to 300 for peak, in steps of 5.
            case R.id.notification_plus_img_2:
                if (notificationTimeMorningExe <= 115) {
                    notificationTimeMorningExe = notificationTimeMorningExe + 5;
                }
                morningExeSeekbarNotification.setProgress(notificationTimeMorningExe);
                findAllContent();
                break;
            case R.id.notification_minus_img_2:
                if (notificationTimeMorningExe >= 5) {
                    notificationTimeMorningExe = notificationTimeMorningExe - 5;
                }
                morningExeSeekbarNotification.setProgress(notificationTimeMorningExe);
                findAllContent();
                break;
            case R.id.notification_minus_img_2_peak_exe:
                if (notificationTimePeakExe >= 5) {
                    notificationTimePeakExe = notificationTimePeakExe - 5;
                }
                peakExeSeekbarNotification.setProgress(notificationTimePeakExe);
                findAllContent();
                break;
            case R.id.notification_plus_img_2_peak_exe:
                if (notificationTimePeakExe <= 295) {
                    notificationTimePeakExe = notificationTimePeakExe + 5;
                }
                peakExeSeekbarNotification.setProgress(notificationTimePeakExe);
                findAllContent();
                break;
            case R.id.notification_learn_peak_peak_exe:
                thythmSelectedID = 66;
                setSelectionClicks(66, "peak exercise");
                break;
        }
    }

    /**
     * Shows the ringtone sheet, hides the dashboard's bottom layout and rebuilds the list from the
     * parallel arrays Utils.ringname and Utils.ringpath, so entry i pairs name i with path i. The
     * adapter gets this fragment as its SelectRingtone callback together with the type string it
     * reports back.
     */
    private void selectedring(String selected) {
        relativeLayout_exe.setVisibility(View.VISIBLE);
        DashboardPage.mainBottomLayout.setVisibility(View.GONE);
        // Cleared first so that opening the sheet again does not append a second copy of every
        // entry.
        circadianRingtoneData.clear();
        for (int i = 0; i < Utils.ringname.length; i++) {
            CircadianRingtoneData circadianRingtoneData1 = new CircadianRingtoneData();
            circadianRingtoneData1.setRingtonename(Utils.ringname[i]);
            circadianRingtoneData1.setRingtone(Utils.ringpath[i]);
            circadianRingtoneData.add(circadianRingtoneData1);
        }
        adapter = new CircadianRingtoneAdapter(thisContext, circadianRingtoneData, this, selected, relativeLayout_exe);
        recycler_ringtone.setAdapter(adapter);
    }

    CircadianRingtoneAdapter adapter;
    private String mParam2;

    /**
     * Adapter callback. It stores the chosen path for the reminder named by type, updates and
     * reschedules that alarm row if it exists, and shows the name. Preferences receive the name
     * rather than the path; init maps the name back to a path through circadianSelected. Any other
     * type is ignored.
     */
    @Override
    public void onClick(String selectedRingtone, String type, String nme) {
        Log.e("onclickcalled", selectedRingtone + "..type.." + type + ".name..." + nme);
        if (type.equalsIgnoreCase("morningexe")) {
            morningExetimeAlarmStringRingtone=selectedRingtone;
            getUpdatedDataRingtone(1, morningExetimeAlarmStringRingtone);
            circadianRingtone.setText(nme);
            sharedPref.setMorningExeRingtoneName(thisContext,nme);
        } else if (type.equalsIgnoreCase("peakexe")) {
            peakExeTimeAlarmStringRingtone=selectedRingtone;
            getUpdatedDataRingtone(2, peakExeTimeAlarmStringRingtone);
            circadianRingtonePeakExe.setText(nme);
            sharedPref.setPeakExeRingtoneName(thisContext,nme);
        }
    }

    /**
     * Each call adds one to a stored click counter. For a subscription number of 0, the subscribe
     * page is pushed when the counter equals 10 or equals the stored selected click number; in the
     * second case that number moves 35 ahead. Example: with a selected number of 20, the twentieth
     * click pushes the page and the next trigger becomes 55.
     */
    private void findAllContent() {
        sharedPref.setClicks(getActivity(), sharedPref.getClicks(getActivity()) + 1);
        if (((sharedPref.getClicks(getActivity()) == 10) || sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) && (sharedPref.getSubScriptionNumber(getContext()) == 0)) {
            int currentNum;
            if (sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
                currentNum = sharedPref.getSelectedClickNum(getActivity()) + 35;
                Log.e("counttt", "1988:" + currentNum);
                sharedPref.setSelectedClickNum(getActivity(), currentNum);
            }
            // Posting with zero delay runs the push after the current event has finished. isAdded
            // skips it if the fragment has been removed in the meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                        bundle.putString("from", "MorePage");
                        SubScriptionSubscribeNow subScriptionSubscribeNowPage = SubScriptionSubscribeNow.newInstance(mInt + 1);
                        subScriptionSubscribeNowPage.setArguments(bundle);
                        mFragmentNavigation.pushFragment(subScriptionSubscribeNowPage);
                    }
                }
            }, 0);
        }
    }

    /**
     * Writes the new time, built from the Date's hour and minute, into the row for number i and
     * type, and cancels the scheduled broadcast for that number. It then reloads the row and
     * schedules again. For alarms a null ringtone argument falls back to the ringtone stored in
     * the row; notifications pass the argument on unchanged.
     */
    private void getUpdatedData(Date date, String type, int i, String differ_time, String morningExetimeAlarmStringRingtone) {
        id = db.updateSelectedNote(Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()), "", i, type, Utils.getTheDateold(Utils.convert12Hour(date.getHours() + ":" + date.getMinutes())), differ_time, Utils.FineDiffernce(Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()), differ_time),morningExetimeAlarmStringRingtone);
        List<MyDay> exerciseSection = new ArrayList<>();
        if (type.equalsIgnoreCase("alarm")) {
            Intent intent = new Intent(thisContext, AlarmReceiver.class);
            // An Intent without extras matches the scheduled broadcast, because PendingIntent
            // matching compares the target component and request code and ignores extras. This
            // call therefore cancels the earlier broadcast for that number.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, i, intent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            exerciseSection.add(0, db.getNote(i, "alarm"));
            String ringtone=null;
            if (morningExetimeAlarmStringRingtone == null){
                Log.e("databseringtone",""+exerciseSection.get(0).getSelected_ringtone());
                if (exerciseSection.get(0).getSelected_ringtone()!=null){
                    ringtone=exerciseSection.get(0).getSelected_ringtone();
                }
            }else {
                ringtone=morningExetimeAlarmStringRingtone;
            }

            // The header is the row's actual rhythm name and the title its rhythm name; the time
            // string is rebuilt from the Date, not read from the row.
            callAlarm(exerciseSection.get(0).getSelectedActualRhythmName(), exerciseSection.get(0).getSelectedRhythmName(), i, Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()),ringtone,type);
        } else {
            Intent intent = new Intent(thisContext, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, i, intent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            exerciseSection.add(0, db.getNote(i, "notification"));
            callNotification(exerciseSection.get(0).getSelectedActualRhythmName(), exerciseSection.get(0).getSelected_notification_line_2(), i, Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()), morningExetimeAlarmStringRingtone,type);
        }
    }
    /**
     * Acts only when an alarm row exists for number i. It stores the ringtone in that row and
     * reschedules at the row's stored time, so the pending broadcast carries the new tone. Without
     * a row, the choice lives only in fields and preferences.
     */
    private void getUpdatedDataRingtone(int i, String morningExetimeAlarmStringRingtone) {
        Log.e("calledwhen2323",i+"...."+morningExetimeAlarmStringRingtone);
        if (db.CheckIsDataAlreadyInDBorNot(i,"alarm" )){
             id = db.updateSelectedNote(i,"alarm",morningExetimeAlarmStringRingtone);
            List<MyDay> exerciseSection = new ArrayList<>();
            exerciseSection.add(0, db.getNote(i, "alarm"));
            callAlarm(exerciseSection.get(0).getSelectedActualRhythmName(), exerciseSection.get(0).getSelectedRhythmName(), i, exerciseSection.get(0).getSelectedTime(),morningExetimeAlarmStringRingtone,"alarm");
        }
    }
    /**
     * Updates the row for number i and type s if one exists, otherwise inserts one with titles,
     * trigger time and differ time, and then schedules. Alarms use selectedRhythmName as header
     * and rhythmName as title; notifications use the last argument as title.
     */
    private void checkData(int i, String s,String time,String rhythmName,String selectedRhythmName,String selectedActualRhythmName,String selected_notification_line_2,long triggerTimeData,String differ_time,String selected_ringtone_exe,String morningExeNotificationTitle) {
        Log.e("rintoneeeeee","::::"+selected_ringtone_exe);
        if (db.CheckIsDataAlreadyInDBorNot(i,s )){
            id = db.updateSelectedNote(time,selected_notification_line_2,i,s,triggerTimeData,differ_time,Utils.FineDiffernce(time,differ_time),selected_ringtone_exe);
        }else {
            id=db.insertNote(i,rhythmName,selectedRhythmName,time,s,selectedActualRhythmName,selected_notification_line_2,triggerTimeData,differ_time,Utils.FineDiffernce(time,differ_time),selected_ringtone_exe,morningExeNotificationTitle);
        }
        if (s.equalsIgnoreCase("alarm")){
            callAlarm(selectedRhythmName, rhythmName, i, time,selected_ringtone_exe,s);
        }
        else {
            callNotification(selectedRhythmName, morningExeNotificationTitle, i, time,selected_ringtone_exe,s);

        }
    }

    /**
     * Schedules a broadcast to NotificationReceiver with header, title, code, the type
     * "notification" and TriggerTime from Utils.getCurrentDate(s). FLAG_UPDATE_CURRENT lets a
     * reschedule with the same number replace the extras of the existing PendingIntent. If the
     * time cannot be parsed, the ParseException is printed and nothing is scheduled.
     */
    private void callNotification(String selectedActualRhythmName, String selected_notification_line_2, int i, String s,String selected_ringtone_exe,String type) {
        Intent intent1 = new Intent(thisContext, NotificationReceiver.class);
        intent1.putExtra("header", selectedActualRhythmName);
        intent1.putExtra("title", selected_notification_line_2);
        intent1.putExtra("code", i);
        intent1.putExtra("selected", "notification");
        try {
            Log.e("notification:exercise",selectedActualRhythmName+":rhythmtime:"+s+"::"+Utils.getCurrentDate(s, thisContext));
            intent1.putExtra("TriggerTime", Utils.getCurrentDate(s, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The request code is the reminder number, 1 or 2, which is what the cancel calls
        // elsewhere rely on to find this PendingIntent again.
        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(thisContext, i, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager1 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                // Wakes up the device in Doze Mode
                alarmManager1.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent1);
            } else if (Build.VERSION.SDK_INT >= 19) {
                // Wakes up the device in Idle Mode
                alarmManager1.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent1);
            } else {
                // Old APIs
                alarmManager1.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * AlarmReceiver counterpart of callNotification. It adds snoozetype "mains" and a ringtone
     * extra, and uses the same request-code and exact-scheduling scheme.
     */
    private void callAlarm(String selectedActualRhythmName, String selectedRhythmName, int i, String s,String selected_ringtone_exe,String type) {
        Intent intent = new Intent(thisContext, AlarmReceiver.class);
        intent.putExtra("header", selectedActualRhythmName);
        intent.putExtra("title", selectedRhythmName);
        intent.putExtra("code", i);
        intent.putExtra("selected", "alarm");
        intent.putExtra("snoozetype", "mains");
        if ((selected_ringtone_exe == null) && selected_ringtone_exe=="") {
            intent.putExtra("ringtone", "null");
        }else {
            intent.putExtra("ringtone", selected_ringtone_exe);
        }
        Log.e("rhythtime2237",""+s);
        try {
            Log.e("notification:exercise:alarmm",selectedRhythmName+"::"+Utils.getCurrentDate(s, thisContext));

            intent.putExtra("TriggerTime", Utils.getCurrentDate(s, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Alarm and notification broadcasts may share request code 1 or 2, but they target
        // different receiver classes, so their PendingIntents stay distinct.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                // Wakes up the device in Doze Mode
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= 19) {
                // Wakes up the device in Idle Mode
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent);
            } else {
                // Old APIs
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void getClicksForReview(int ss,String type) {
    }

    /**
     * Decides whether a touch on a locked switch or an inner layer is consumed. For a subscriber
     * it returns false, so the switch toggles normally. Otherwise ACTION_DOWN on a switch opens
     * RestrictedPage with a section name, and returning true keeps the switch from changing.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        String whichSection = "forNotification";
        String whichSectionAlarm = "forAlarm";
        // A free plan with the trial ended uses the "_ended" section names. The else-if changes
        // the names only for a non-zero subscription number, and those names make the switch cases
        // return false. A free plan during the trial keeps "forNotification" and "forAlarm".
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            whichSection = "forNotification_ended";
            whichSectionAlarm = "forAlarm_ended";
        } else if ((sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) || (sharedPref.getSubScriptionNumber(thisContext) != 0)) {
            if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
                whichSection = "forNotificationtouch";
                whichSectionAlarm = "forAlarmtouch";
            }
        }
        // RestrictedPage starts as a new task with a fade-in and fade-out animation and receives
        // the section under "whichSection".
        Intent intent = new Intent(thisContext,
                RestrictedPage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityOptions options = ActivityOptions.makeCustomAnimation(thisContext, R.anim.fade_in, R.anim.fade_out);
        switch (view.getId()) {
            // Touches on the two morning inner layers reach the final return true and are
            // consumed.
            case R.id.notification_layout_2:
            case R.id.alarm_layout_2:
                break;
            case R.id.notification_show_notification:
            case R.id.notification_show_notification_peak_exe:
                if (whichSection.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                } else if ((motionEvent.getAction() == MotionEvent.ACTION_DOWN)) {
                    intent.putExtra("whichSection", whichSection);
                    startActivity(intent, options.toBundle());
                }
                break;
            case R.id.show_notification:
            case R.id.show_notification_peak_exe:
                if (whichSectionAlarm.equalsIgnoreCase("forAlarmtouch")) {
                    return false;
                } else if ((motionEvent.getAction() == MotionEvent.ACTION_DOWN)) {
                    intent.putExtra("whichSection", whichSectionAlarm);
                    startActivity(intent, options.toBundle());
                }

            // The alarm switch case has no break, so it continues here and returns true, the same
            // result as the two peak layers.
            case R.id.peak_exe_notification_:
            case R.id.peak_exe_alarm_:
                return true;
                default:
                    return false;
        }
        return true;
    }

    /**
     * Highlights the circadian button with the stored name as its text and resolves the name to a
     * path by scanning Utils.ringname without regard to case. The last matching index wins, and
     * with no match the value passed in is kept. The result goes to the morning or peak ringtone
     * field according to typeMornPeak; during init those fields are still null, so an unknown name
     * leaves the field null.
     */
    private void circadianSelected(TextView circadianRingtone1, TextView customRingtone1, String rngtone, String morningExetimeAlarmStringRingtone1,String typeMornPeak) {
        circadianRingtone1.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        customRingtone1.setBackgroundResource(0);
        circadianRingtone1.setTextColor(getResources().getColor(R.color.exercise));
        circadianRingtone1.setText(""+rngtone);
        customRingtone1.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable gd2 = new GradientDrawable();
        gd2.setCornerRadius(100);
        gd2.setStroke(1, getResources().getColor(R.color.exercise));
        circadianRingtone1.setBackgroundDrawable(gd2);
        Log.e("cutomnameee_cir",":::"+rngtone);
        for (int i = 0; i < Utils.ringname.length; i++) {
            if (rngtone.equalsIgnoreCase(Utils.ringname[i])) {
                morningExetimeAlarmStringRingtone1=Utils.ringpath[i];
            }
        }
        if (typeMornPeak.equalsIgnoreCase("morning")){
            morningExetimeAlarmStringRingtone=morningExetimeAlarmStringRingtone1;
        }else {
            peakExeTimeAlarmStringRingtone=morningExetimeAlarmStringRingtone1;
        }
        Log.e("cutomnameee_cir",":::"+morningExetimeAlarmStringRingtone1);
    }

    /**
     * Highlights the custom button and labels it "custom". The preference value itself, a URI
     * string or path, becomes the morning or peak ringtone field.
     */
    private void customSelected(TextView circadianRingtone1, TextView customRingtone1, String rngtone, String morningExetimeAlarmString1,String typeMornPeak) {
        customRingtone1.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        circadianRingtone1.setBackgroundResource(0);
        customRingtone1.setTextColor(getResources().getColor(R.color.exercise));
        String cutomName="custom";
        customRingtone1.setText(cutomName);
        circadianRingtone1.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable gd2 = new GradientDrawable();
        gd2.setCornerRadius(100);
        gd2.setStroke(1, getResources().getColor(R.color.exercise));
        customRingtone1.setBackgroundDrawable(gd2);
        Log.e("cutomnameee",":::"+rngtone);
        Log.e("cutomnameee",":::"+rngtone);
        if (typeMornPeak.equalsIgnoreCase("morning")){
            morningExetimeAlarmStringRingtone=rngtone;
        }else {
            peakExeTimeAlarmStringRingtone=rngtone;
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }


    /**
     * Runs for user drags and for setProgress calls alike, since the fromUser flag is not checked.
     * Progress is floored to a multiple of 5, so 47 becomes 45, which the label shows as -15min.
     * Each case then updates the labels, reschedules the matching reminder if its switch is on,
     * and counts a click.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {


        switch (seekBar.getId()) {
            case R.id.settime_seekbar_2:
                alarmTimeMorningExe = (i / 5) * 5;
                setAlarmDetails(1, alarmTimeMorningExe, morningExeSeekbarAlarm, alarmSeekBarTImeMoring, morningExetimeAlarmString, morningExeAlarmDate, alarmToggleTime, "morning", morningExeOffsetAlarm);
                findAllContent();
                break;
            case R.id.settime_seekbar_2_peak_exe:
                alarmTimePeakExe = (i / 5) * 5;
                setAlarmDetails(1, alarmTimePeakExe, peakExeSeekbarAlarm, alarmSeekBarTImePeak, peakExeTimeAlarmString, peakexeAlarmDate, alarmPeakExeToggleTime, "peak", peakExeOffsetAlarm);
                findAllContent();

                break;
            case R.id.notification_settime_seekbar_2:
                notificationTimeMorningExe = (i / 5) * 5;
                setNotificationDetails(1, notificationTimeMorningExe, morningExeSeekbarNotification, notificationSeekBarTimeMorning, morningExetimeNotificationString, morningExeNotificationDate, notificationToggleTime, "morning", morningExeOffsetNotification);
                findAllContent();
                break;
            case R.id.notification_settime_seekbar_2_peak_exe:
                notificationTimePeakExe = (i / 5) * 5;
                setNotificationDetails(1, notificationTimePeakExe, peakExeSeekbarNotification, notificationSeekBarTimePeak, peakExeTimeNotificationString, peakexeNotificationDate, notificationPeakToggleTime, "peak", peakExeOffsetNotification);
                findAllContent();
                break;
        }
    }

    /**
     * Writes the offset text to the seek-bar label and the card's offset label, then passes on to
     * SelectDateAndTime. Every caller here passes 1 for chechfromClick, so the seek bar is not
     * written back; a 0 would make this method call setProgress.
     */
    private void setAlarmDetails(int chechfromClick, int newValue, SeekBar seekBarType, TextView textViewTime, String alarmTimeInString, Date alarmdate, TextView alarmToggle, String moringPeakAlarm, TextView textViewVisibilityToogle) {
        if (chechfromClick == 0) {
            seekBarType.setProgress(newValue);
        }
        Log.e("values111s", "alarm...." + chechfromClick);
        if (newValue < 60) {
            int colorChange = 60 - newValue;
            textViewTime.setText("-" + (colorChange) + "min");
            textViewVisibilityToogle.setText("-" + (colorChange) + "min");
        } else if (newValue > 60) {
            int colorChange = newValue - 60;
            textViewTime.setText("+" + (colorChange) + "min");
            textViewVisibilityToogle.setText("+" + (colorChange) + "min");
        } else {
            textViewTime.setText("0" + "min");
            textViewVisibilityToogle.setText("0" + "min");
        }
        new SimpleDateFormat("h:mmaa", Utils.localeset);
        SelectDateAndTime(newValue, seekBarType, textViewTime, alarmTimeInString, alarmdate, alarmToggle, moringPeakAlarm);

    }

    /**
     * Does for notifications what setAlarmDetails and SelectDateAndTime do together for alarms. It
     * writes the labels, works out the offset time and saves the offset, and while the switch is
     * on it cancels and reschedules the notification.
     */
    private void setNotificationDetails(int chechfromClick, int newValue, SeekBar seekBarType, TextView textViewTime, String alarmTimeInString, Date alarmdate, TextView alarmToggle, String moringPeakAlarm, TextView textViewVisibilityToogle) {
        if (chechfromClick == 0) {
            seekBarType.setProgress(newValue);
        }
        Log.e("values111s", "...." + chechfromClick);
        if (newValue < 60) {
            int colorChange = 60 - newValue;
            textViewTime.setText("-" + colorChange + "min");
            textViewVisibilityToogle.setText("-" + (colorChange) + "min");
        } else if (newValue > 60) {
            int colorChange = newValue - 60;
            textViewTime.setText("+" + colorChange + "min");
            textViewVisibilityToogle.setText("+" + (colorChange) + "min");
        } else {
            textViewTime.setText("0" + "min");
            textViewVisibilityToogle.setText("0" + "min");
        }
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);
        if (alarmTimeInString.contains(".")) {
            alarmTimeInString = alarmTimeInString.replace(".", "");
        }
        String formattedDateNotificationTime;
        Date localDate = null;
        SimpleDateFormat inputFormat;
        try {
            if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                // The reminder time is newValue minutes after the result of Utils.minus1hour(base,
                // 1). In 24-hour mode the base is first converted to 12-hour form so the h:mmaa
                // pattern can parse it.
                localDate = timeFormat.parse(Utils.minus1hour(Utils.convert12Hour(alarmTimeInString), 1));
            } else {
                localDate = timeFormat.parse(Utils.minus1hour(alarmTimeInString, 1));
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(localDate);
            // Calendar.add may cross midnight, but only the hour and minute survive the formatting
            // below, and the date is then replaced with today.
            cal.add(Calendar.MINUTE, newValue);
            inputFormat = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            String selectedTime = timeFormat.format(cal.getTime());
            if (selectedTime.contains(".")) {
                selectedTime = selectedTime.replace(".", "");
            }
            Calendar calendarAlarm = Calendar.getInstance();
            String year = String.valueOf(calendarAlarm.get(Calendar.YEAR));
            String month = String.valueOf(calendarAlarm.get(Calendar.MONTH));
            String hour = String.valueOf(calendarAlarm.get(Calendar.DAY_OF_MONTH));

            if (hour.length() == 1) {
                hour = "0" + hour;
            }
            if (month.length() == 1) {
                month = "0" + String.valueOf(Integer.parseInt(month) + 1);
            } else {
                month = String.valueOf(Integer.parseInt(month) + 1);

            }
            inputFormat = new SimpleDateFormat("HH:mm", Utils.localeset);
            formattedDateNotificationTime = inputFormat.format(timeFormat.parse(selectedTime));
            String minute = String.valueOf(cal.get(Calendar.MONTH));
            if (minute.length() == 1) {
                minute = "0" + minute;
            }
            String hour1 = String.valueOf(cal.get(Calendar.HOUR));
            if (hour1.length() == 1) {
                hour1 = "0" + hour1;
            }
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
            String strDate = formatter.format(date);
            // Both the built string and the pattern end in a space. The result is today's date at
            // the offset time.
            formattedDateNotificationTime = strDate + " " + formattedDateNotificationTime + ":00 ";
            Date dateAlarmSelected = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset).parse(formattedDateNotificationTime);

            // In 24-hour mode the toggle label shows Utils.convert24Hour of the lowercase 12-hour
            // time; otherwise it shows the 12-hour time itself.
            if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                alarmToggle.setText("" + (Utils.convert24Hour(selectedTime.toLowerCase())));
            } else {
                alarmToggle.setText("" + selectedTime.toLowerCase());
            }
            // The offset is saved whether or not the switch is on, but cancelling, the database
            // update and rescheduling happen only while it is on.
            if (moringPeakAlarm == "morning") {
                sharedPref.setMornigExeNotificationScheduleTimeInt(thisContext, newValue);
                morningExeNotificationDate = dateAlarmSelected;
                if (morningExeSwitchButtonNotification.isChecked()) {
                    Intent intent1 = new Intent(thisContext, NotificationReceiver.class);
                    // Request code 1 with an empty NotificationReceiver intent matches the morning
                    // notification's PendingIntent. getUpdatedData then cancels the same
                    // PendingIntent again before rescheduling it.
                    PendingIntent pendingIntent1 = PendingIntent.getBroadcast(thisContext, 1, intent1, 0);
                    AlarmManager alarmManager1 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent1.cancel();
                    alarmManager1.cancel(pendingIntent1);
                    // The row's differ_time becomes the morning base time, which setAllTimings
                    // combines with the wake time on the next recomputation. The empty ringtone is
                    // passed on unchanged for notifications.
                    getUpdatedData(morningExeNotificationDate, "notification", 1, Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15),"");
                    morningExeOffsetNotification.setText(notificationSeekBarTimeMorning.getText().toString());
                    // The indicator is moved to the new time using the same range and 27 dp shift
                    // as setAllTimings, so the two stay aligned.
                    seek_mornexenotification.setProgress((Utils.countDotss(deviceWidth, selectedTime.toLowerCase(),
                            Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)) + Utils.convertTOdp(27,thisContext)));
                    if (!morningExeOffsetNotification.getText().toString().equalsIgnoreCase("0min") && !morningExeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") && !morningExeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                        morningExeOffsetNotification.setVisibility(View.VISIBLE);
                    } else {
                        morningExeOffsetNotification.setVisibility(View.GONE);
                    }
                    if (seek_mornexenotification.getProgress() < 10) {
                        seek_mornexenotification.setVisibility(View.GONE);
                    } else {
                        seek_mornexenotification.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setMorningExeNotification(thisContext, true);
                    // The stored schedule string comes from Utils.beforeAfterTimeSelection and
                    // Utils.getTimeConverted; setAllTimings reads it back into the toggle label on
                    // the next init.
                    sharedPref.setMornigExeNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(morningExeNotificationDate)));
                }
            } else if (moringPeakAlarm == "peak") {
                // Peak counterpart, using request code 2, the peak base time as differ_time, and
                // an indicator without the 27 dp shift.
                sharedPref.setPeakExeNotificationScheduleTimeInt(thisContext, newValue);
                peakexeNotificationDate = dateAlarmSelected;
                if (peakExeSwitchButtonNotification.isChecked()) {
                    Intent intent1 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent1 = PendingIntent.getBroadcast(thisContext, 2, intent1, 0);
                    AlarmManager alarmManager1 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent1.cancel();
                    alarmManager1.cancel(pendingIntent1);
                    getUpdatedData(peakexeNotificationDate, "notification", 2, Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9),"");
                    peakExeOffsetNotification.setText(notificationSeekBarTimePeak.getText().toString());
                    seek_peakexenotification.setProgress(Utils.countDotss(deviceWidth, selectedTime.toLowerCase(),
                            Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)));
                    if (!peakExeOffsetNotification.getText().toString().equalsIgnoreCase("0min") && !peakExeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") && !peakExeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                        peakExeOffsetNotification.setVisibility(View.VISIBLE);
                    } else {
                        peakExeOffsetNotification.setVisibility(View.GONE);
                    }
                    seek_peakexenotification.setVisibility(View.VISIBLE);
                    sharedPref.setPeakExeNotification(thisContext, true);
                    sharedPref.setPeakExeNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(peakexeNotificationDate)));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Alarm counterpart of the time arithmetic in setNotificationDetails. It saves the offset and,
     * while the alarm switch is on, cancels the alarm with request code 1 or 2, reschedules it
     * with the current ringtone field, and refreshes the label, indicator and preferences.
     */
    private void SelectDateAndTime(int newValue, SeekBar seekBarType, TextView textViewTime, String alarmTimeInString, Date alarmdate, TextView alarmToggle, String moringPeakAlarm) {
        String formattedDateNotificationTime;
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);
        if (alarmTimeInString.contains(".")) {
            alarmTimeInString = alarmTimeInString.replace(".", "");
        }
        try {
            Date localDate = null;
            if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                localDate = timeFormat.parse(Utils.minus1hour(Utils.convert12Hour(alarmTimeInString), 1));
            } else {
                localDate = timeFormat.parse(Utils.minus1hour(alarmTimeInString, 1));
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(localDate);
            cal.add(Calendar.MINUTE, newValue);
            String selectedTime = timeFormat.format(cal.getTime());
            if (selectedTime.contains(".")) {
                selectedTime = selectedTime.replace(".", "");
            }
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            Calendar calendarAlarm = Calendar.getInstance();
            String year = String.valueOf(calendarAlarm.get(Calendar.YEAR));
            String month = String.valueOf(calendarAlarm.get(Calendar.MONTH));
            String hour = String.valueOf(calendarAlarm.get(Calendar.DAY_OF_MONTH));

            if (hour.length() == 1) {
                hour = "0" + hour;
            }
            if (month.length() == 1) {
                month = "0" + String.valueOf(Integer.parseInt(month) + 1);
            } else {
                month = String.valueOf(Integer.parseInt(month) + 1);

            }
            inputFormat = new SimpleDateFormat("HH:mm", Utils.localeset);
            formattedDateNotificationTime = inputFormat.format(timeFormat.parse(selectedTime));
            String minute = String.valueOf(cal.get(Calendar.MONTH));
            if (minute.length() == 1) {
                minute = "0" + minute;
            }
            String hour1 = String.valueOf(cal.get(Calendar.HOUR));
            if (hour1.length() == 1) {
                hour1 = "0" + hour1;
            }
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
            String strDate = formatter.format(date);
            formattedDateNotificationTime = strDate + " " + formattedDateNotificationTime + ":00 ";
            Date dateAlarmSelected = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset).parse(formattedDateNotificationTime);
            // This first setText is replaced straight away by the format-dependent text below.
            alarmToggle.setText("" + selectedTime.toLowerCase());
            if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                alarmToggle.setText("" + (Utils.convert24Hour(selectedTime.toLowerCase())));
            } else {
                alarmToggle.setText("" + selectedTime.toLowerCase());
            }
            if (moringPeakAlarm == "morning") {
                sharedPref.setMornigExeAlarmScheduleTimeInt(thisContext, newValue);
                morningExeAlarmDate = dateAlarmSelected;
                if (morningExeSwitchButtonAlarm.isChecked()) {
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 1, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    Log.e("findringtoneee",""+morningExetimeAlarmStringRingtone);
                    // The current morning ringtone field is passed so the rescheduled alarm keeps
                    // the chosen tone. If the field is null, getUpdatedData falls back to the
                    // ringtone stored in the row.
                    getUpdatedData(morningExeAlarmDate, "alarm", 1, Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15),morningExetimeAlarmStringRingtone);
                    morningExeOffsetAlarm.setText(alarmSeekBarTImeMoring.getText().toString());
                    seek_mornexealarm.setProgress((Utils.countDotss(deviceWidth, selectedTime.toLowerCase(),
                            Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)) + Utils.convertTOdp(27,thisContext)));
                    if (!morningExeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !morningExeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !morningExeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        morningExeOffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        morningExeOffsetAlarm.setVisibility(View.GONE);
                    }
                    if (seek_mornexealarm.getProgress() < 10) {
                        seek_mornexealarm.setVisibility(View.GONE);
                    } else {
                        seek_mornexealarm.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setMorningExeAlarm(thisContext, true);
                    sharedPref.setMornigExeAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(morningExeAlarmDate)));
                }
            } else if (moringPeakAlarm == "peak") {
                sharedPref.setPeakExeAlarmScheduleTimeInt(thisContext, newValue);
                peakexeAlarmDate = dateAlarmSelected;
                if (peakExeSwitchButtonAlarm.isChecked()) {
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 2, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    // The peak alarm keeps its own ringtone field and differ time, the peak base
                    // time.
                    getUpdatedData(peakexeAlarmDate, "alarm", 2, Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9),peakExeTimeAlarmStringRingtone);
                    peakExeOffsetAlarm.setText(alarmSeekBarTImePeak.getText().toString());
                    seek_peakexealarm.setProgress(Utils.countDotss(deviceWidth, selectedTime.toLowerCase(),
                            Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)));
                    seek_peakexealarm.setVisibility(View.VISIBLE);
                    if (!peakExeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !peakExeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !peakExeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        peakExeOffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        peakExeOffsetAlarm.setVisibility(View.GONE);
                    }
                    sharedPref.setPeakExeAlarm(thisContext, true);
                    sharedPref.setPeakExeAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(peakexeAlarmDate)));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Set to 48 in init and stored as the learn id.
     */
    int myselectedColorID;
    /**
     * Offsets as seek-bar progress where 60 means on time: 45 means 15 minutes earlier and 75
     * means 15 minutes later.
     */
    int alarmTimeMorningExe = 60, notificationTimeMorningExe = 60, alarmTimePeakExe = 60, notificationTimePeakExe = 60;
    /**
     * Parser for h:mmaa times, assigned in setNewData.
     */
    SimpleDateFormat df;
    private Handler notificationHandler;
    private Handler alarmHandler;
    private View extraView_Alarm;
    private View extraView_Noti;

    /**
     * Limits per plan: a free plan with the trial ended allows 1 notification and 0 alarms, the
     * trial allows 6 and 1, and a subscription allows 100 each. Turning a switch on first expands
     * its card. If the stored count already reaches the limit, only a log line is written and
     * nothing is stored or scheduled. Otherwise the time is read from the toggle label, the labels
     * and indicator are refreshed, and checkData writes the row and schedules it.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        int totalAlarmSwitch = 0;
        int  totalNotificationSwitch=0;
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            totalNotificationSwitch = 1;
            totalAlarmSwitch = 0;
        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            totalNotificationSwitch = 6;
            totalAlarmSwitch = 1;

        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            totalNotificationSwitch = 100;
            totalAlarmSwitch = 100;
        }
        // Switching off hides the labels, clears the preference, cancels the broadcast with the
        // reminder's request code and deletes its row. Every case ends by calling setSwitchClick,
        // so the locks follow the new count.
        switch (view.getId()) {
            case R.id.notification_show_notification:
                // The card of the switch being changed is expanded and the other card of the tab
                // collapsed, so the user sees the reminder being changed.
                if (notificationSelectedLayer.getVisibility() != View.VISIBLE) {
                    notificationSelectedLayer.setVisibility(View.VISIBLE);
                    notificationPeakLayer.setVisibility(View.GONE);
                    setAllData();
                    setNotificationLayout();
                }
                if (isChecked) {
                    // getAllNotification returns the stored row count for the type, and the
                    // comparison uses at least, so a count already over the limit also blocks
                    // turning on.
                    if (db.getAllNotification("notification")>=totalNotificationSwitch){
                        Log.e("alarm", "eatstart");
                    }else {
                        getClicksForReview(1,"notification");
                        try {
                            // The Date is rebuilt from the toggle text only when a schedule string
                            // is stored. Otherwise the Date from setMorningExeData or an earlier
                            // offset change is used; the getHours calls below need it to be
                            // non-null.
                            if (sharedPref.getMornigExeNotificationScheduleTime(thisContext) != "") {
                                morningExeNotificationDate = Utils.SetSelectionData(notificationToggleTime.getText().toString()
                                        , Calendar.getInstance(), "naturallightbreak", thisContext);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        morningExeOffsetNotification.setText(notificationSeekBarTimeMorning.getText().toString());
                        if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                            // In 24-hour mode the label text is converted back to 12-hour form
                            // before Utils.countDotss, matching the 12-hour strings used
                            // everywhere else for that call.
                            seek_mornexenotification.setProgress((Utils.countDotss(deviceWidth, Utils.convert12Hour(notificationToggleTime.getText().toString()),
                                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13))+Utils.convertTOdp(27,thisContext)));
                        } else {
                            seek_mornexenotification.setProgress((Utils.countDotss(deviceWidth, (notificationToggleTime.getText().toString()),
                                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13))+Utils.convertTOdp(27,thisContext)));
                        }
                        if (!morningExeOffsetNotification.getText().toString().equalsIgnoreCase("0min") && !morningExeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") && !morningExeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                            morningExeOffsetNotification.setVisibility(View.VISIBLE);
                        } else {
                            morningExeOffsetNotification.setVisibility(View.GONE);
                        }
                        if (seek_mornexenotification.getProgress() < 10) {
                            seek_mornexenotification.setVisibility(View.GONE);
                        } else {
                            seek_mornexenotification.setVisibility(View.VISIBLE);
                        }
                        sharedPref.setMorningExeNotification(thisContext, true);
                        sharedPref.setMornigExeNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(morningExeNotificationDate)));
                        // Row 1 of type notification receives the titles the receiver shows later
                        // and the morning base time as differ_time; notifications get an empty
                        // ringtone.
                        checkData(1, "notification", Utils.convert12Hour(morningExeNotificationDate.getHours() + ":"
                                + morningExeNotificationDate.getMinutes()), "time to move: kickstart your day", "Morning Exercise", "exercise", ""
                                , Utils.getTheDateold(Utils.convert12Hour(morningExeNotificationDate.getHours() + ":"
                                        + morningExeNotificationDate.getMinutes())), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), ""
                                , "Time to move: kickstart your day");
                    }
                } else {
                    getClicksForReview(-1,"notification");
                    morningExeOffsetNotification.setVisibility(View.GONE);
                    seek_mornexenotification.setVisibility(View.GONE);
                    sharedPref.setMorningExeNotification(thisContext, false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    // Same receiver and request code as the scheduled morning notification, so
                    // this cancel removes it before the row is deleted.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 1, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 1);
                }
                setSwitchClick();
                findAllContent();
                break;
            // Peak notification switch: row 2, the peak base time as differ_time, and an indicator
            // without the 27 dp shift.
            case R.id.notification_show_notification_peak_exe:
                if (notificationPeakLayer.getVisibility() != View.VISIBLE) {
                    notificationSelectedLayer.setVisibility(View.GONE);
                    notificationPeakLayer.setVisibility(View.VISIBLE);
                    setAllData();
                    setNotificationLayout();
                }
                if (isChecked) {
                    if (db.getAllNotification("notification")>=totalNotificationSwitch) {
                        Log.e("alarm", "eatstart");

                    }else {
                        getClicksForReview(1,"notification");
                        try {
                            if (sharedPref.getPeakExeNotificationScheduleTime(thisContext) != "") {
                                peakexeNotificationDate = Utils.SetSelectionData(notificationPeakToggleTime.getText().toString()
                                        , Calendar.getInstance(), "naturallightbreak", thisContext);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                            seek_peakexenotification.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(notificationPeakToggleTime.getText().toString()),
                                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)));
                        } else {
                            seek_peakexenotification.setProgress((Utils.countDotss(deviceWidth, notificationPeakToggleTime.getText().toString(),
                                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13))));
                        }
                        peakExeOffsetNotification.setText(notificationSeekBarTimePeak.getText().toString());
                        if (!peakExeOffsetNotification.getText().toString().equalsIgnoreCase("0min") && !peakExeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") && !peakExeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                            peakExeOffsetNotification.setVisibility(View.VISIBLE);
                        } else {
                            peakExeOffsetNotification.setVisibility(View.GONE);
                        }
                        seek_peakexenotification.setVisibility(View.VISIBLE);
                        sharedPref.setPeakExeNotification(thisContext, true);
                        sharedPref.setPeakExeNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(peakexeNotificationDate)));
                        // Row 2 receives the peak titles and the peak base time; the header in the
                        // broadcast is "Peak Exercise".
                        checkData(2, "notification", Utils.convert12Hour(peakexeNotificationDate.getHours() + ":"
                                + peakexeNotificationDate.getMinutes()), "peak exercise: get physical", "Peak Exercise", "exercise", ""
                                , Utils.getTheDateold(Utils.convert12Hour(peakexeNotificationDate.getHours() + ":"
                                        + peakexeNotificationDate.getMinutes())), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9), ""
                                , "Use your body, get physical");
                    }
                } else {
                    getClicksForReview(-1,"notification");
                    peakExeOffsetNotification.setVisibility(View.GONE);
                    seek_peakexenotification.setVisibility(View.GONE);
                    sharedPref.setPeakExeNotification(thisContext, false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 2, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 2);
                }
                setSwitchClick();
                findAllContent();
                break;
            // Morning alarm switch. It uses the alarm limit, row 1 of type alarm and the morning
            // ringtone field.
            case R.id.show_notification:
                if (alarmSelectedLayer.getVisibility() != View.VISIBLE) {
                    alarmSelectedLayer.setVisibility(View.VISIBLE);
                    alarmPeakLayers.setVisibility(View.GONE);
                    setAllData();
                    setAlarmLayout();                    }
                if (isChecked) {
                    if (db.getAllNotification("alarm")>=totalAlarmSwitch){
                        Log.e("alarm", "eatstart");
                    }else {
                        getClicksForReview(1,"alarm");
                        try {
                            if (sharedPref.getMornigExeAlarmScheduleTime(thisContext) != "") {
                                morningExeAlarmDate = Utils.SetSelectionData(alarmToggleTime.getText().toString()
                                        , Calendar.getInstance(), "naturallightbreak", thisContext);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        morningExeOffsetAlarm.setText(alarmSeekBarTImeMoring.getText().toString());
                        if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                            seek_mornexealarm.setProgress((Utils.countDotss(deviceWidth, Utils.convert12Hour(alarmToggleTime.getText().toString()),
                                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13))+Utils.convertTOdp(27,thisContext)));
                        } else {
                            seek_mornexealarm.setProgress((Utils.countDotss(deviceWidth, (alarmToggleTime.getText().toString()),
                                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13))+Utils.convertTOdp(27,thisContext)));
                        }
                        if (!morningExeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !morningExeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !morningExeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            morningExeOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            morningExeOffsetAlarm.setVisibility(View.GONE);
                        }
                        if (seek_mornexealarm.getProgress() < 10) {
                            seek_mornexealarm.setVisibility(View.GONE);
                        } else {
                            seek_mornexealarm.setVisibility(View.VISIBLE);
                        }
                        sharedPref.setMorningExeAlarm(thisContext, true);
                        sharedPref.setMornigExeAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(morningExeAlarmDate)));
                        // The alarm row carries the current morning ringtone field, so the
                        // receiver gets the chosen tone in its "ringtone" extra.
                        checkData(1,"alarm",Utils.convert12Hour(morningExeAlarmDate.getHours()+":"+morningExeAlarmDate.getMinutes()),"time to move: kickstart your day","Morning Exercise","exercise","",Utils.getTheDateold(Utils.convert12Hour(morningExeAlarmDate.getHours()+":"+morningExeAlarmDate.getMinutes())),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15),morningExetimeAlarmStringRingtone,"Time to move: kickstart your day");
                    }
                } else {
                    getClicksForReview(-1,"alarm");
                    morningExeOffsetAlarm.setVisibility(View.GONE);
                    seek_mornexealarm.setVisibility(View.GONE);
                    sharedPref.setMorningExeAlarm(thisContext, false);

                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    // An empty AlarmReceiver intent with request code 1 matches the morning
                    // alarm's PendingIntent, so the cancel removes the scheduled alarm.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 1, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 1);
                }
                findAllContent();
                setSwitchClick();
                break;
            // Peak alarm switch: row 2 of type alarm, the peak ringtone field and request code 2.
            case R.id.show_notification_peak_exe:
                if (alarmPeakLayers.getVisibility() != View.VISIBLE) {
                    alarmPeakLayers.setVisibility(View.VISIBLE);
                    alarmSelectedLayer.setVisibility(View.GONE);
                    setAllData();
                    setAlarmLayout();                    }
                if (isChecked) {
                    if (db.getAllNotification("alarm")>=totalAlarmSwitch) {
                        Log.e("alarm", "eatstart");
                    }else {
                        getClicksForReview(1,"alarm");
                        try {
                            if (sharedPref.getPeakExeAlarmScheduleTime(thisContext) != "") {
                                peakexeAlarmDate = Utils.SetSelectionData(alarmPeakExeToggleTime.getText().toString()
                                        , Calendar.getInstance(), "naturallightbreak", thisContext);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        peakExeOffsetAlarm.setText(alarmSeekBarTImePeak.getText().toString());
                        if ((sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))) {
                            seek_peakexealarm.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(alarmPeakExeToggleTime.getText().toString()),
                                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)));
                        } else {
                            seek_peakexealarm.setProgress((Utils.countDotss(deviceWidth, (alarmPeakExeToggleTime.getText().toString()),
                                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13))));
                        }
                        seek_peakexealarm.setVisibility(View.VISIBLE);
                        if (!peakExeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !peakExeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !peakExeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            peakExeOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            peakExeOffsetAlarm.setVisibility(View.GONE);
                        }
                        sharedPref.setPeakExeAlarm(thisContext, true);
                        sharedPref.setPeakExeAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(peakexeAlarmDate)));
                        // Row 2 of type alarm receives the peak titles, the peak base time and the
                        // peak ringtone field.
                        checkData(2,"alarm",Utils.convert12Hour(peakexeAlarmDate.getHours()+":"+peakexeAlarmDate.getMinutes()),"peak exercise: get physical","Peak Exercise","exercise","",Utils.getTheDateold(Utils.convert12Hour(peakexeAlarmDate.getHours()+":"+peakexeAlarmDate.getMinutes())),Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9),peakExeTimeAlarmStringRingtone,"Use your body, get physical");
                    }
                } else {
                    getClicksForReview(-1,"alarm");
                    peakExeOffsetAlarm.setVisibility(View.GONE);
                    seek_peakexealarm.setVisibility(View.GONE);
                    sharedPref.setPeakExeAlarm(thisContext, false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 2, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    db.deleteSelectedNote("alarm", 2);
                    alarmManager.cancel(pendingIntent);
                }
                setSwitchClick();
                findAllContent();
                break;
        }
    }


    /**
     * Rebuilt by selectedring each time the sheet opens and handed to the adapter.
     */
    List<CircadianRingtoneData> circadianRingtoneData = new ArrayList<>();

    /**
     * Created in onCreateView, which therefore has to run before init, since init and
     * setAllTimings query it at once.
     */
    private DatabaseHelper db;
    private List<RhythmSelectionContentDetail> rhythmsSelectionList = new ArrayList<>();
    private List<RhythmsSelection> rhythmsSelectionListDemoList = new ArrayList<>();
    String imageURlDemoList = "";
    List<SubCategoryDetailPage> subCategoryDetailPageList=new ArrayList<>();
}
