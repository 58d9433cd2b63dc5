/*
 * Runs the eat/fast settings screen. The screen shows an eating window (start, length and end)
 * worked out from the wake time and stored preferences, plus five reminders tied to that window:
 * eat start, breakfast, lunch, dinner and start fast. Each reminder exists both as an alarm and as
 * a notification. Creation goes onCreateView, then onViewCreated, then init; init binds views,
 * calls setAllTimings to recompute stored reminders from the window, and only then attaches
 * listeners through clickEvents. After that, sliders, plus/minus buttons and switches feed
 * onProgressChanged and onCheckedChanged, which store times in SessionManagerSharedPref and
 * DatabaseHelper rows keyed by codes 3, 4, 5, 6 and 21 and schedule them with AlarmManager.
 * Subscription and free-trial state cap how many reminders may be switched on; capped switches
 * send touches to RestrictedPage.
 */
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
 * The fragment is its own click, seekbar, switch, ringtone-list and touch listener. Every
 * registered view therefore reports to one of a few shared methods: onClick(View),
 * onProgressChanged, onCheckedChanged, onClick(String, String, String) or onTouch. Each of these
 * branches on the view id or a flag string to find the reminder it concerns.
 */
public class EatSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Set in onAttach, and only when the host context implements OnFragmentInteractionListener.
     * Cleared in onDetach. While it is null, onButtonPressed does nothing.
     */
    private OnFragmentInteractionListener mListener;
    private String mParam2;
    /**
     * Start-of-eating time as text, computed in init for the bracket in the start offset label. In
     * 24-hour mode it is the Utils.convert24Hour form; otherwise it is the stored 12-hour text
     * lower-cased.
     */
    String newStartEatValue;
    private View rootView;
    private ScrollView scrollView;
    // eat/fast
    private ConstraintLayout eatSettingLayout1, eatSettingLayout2;
    /**
     * Start-fast row layouts. Like the other reminders, each kind has a main row that takes clicks
     * and a small panel that holds the slider and the plus/minus buttons.
     */
    private ConstraintLayout startFastMainLayout, startNotificationFastMainLayout;
    private ConstraintLayout eatFastSettingMainLayout, eatFastSmallLayout;
    /**
     * For each reminder, the main layout is the row that receives clicks and the small layout is
     * its expanded panel. The click and toggle handlers collapse the other panels of the same kind
     * whenever one opens, so at most one panel per kind is open after any of those handlers. The
     * row border is thick when its panel is visible and thin otherwise.
     */
    private ConstraintLayout eatstartMainLayout, eatstartSmallLayout, eatstartNotificationMainLayout, eatstartNotificationSmallLayout;
    private ConstraintLayout breakFastMainLayout, breakFastSmallLayout, breakFastNotificationMainLayout, breakFastNotificationSmallLayout;
    private ConstraintLayout lunchMainLayout, lunchSmallLayout, lunchNotificationMainLayout, lunchNotificationSmallLayout;
    private ConstraintLayout dinnerMainLayout, dinnerSmallLayout, dinnerNotificationMainLayout, dinnerNotificationSmallLayout;
    private ConstraintLayout startFastSmallLayout, startFastNotificationSmallLayout;
    /**
     * Warning panel shown together with alertIcon when the eating window ends too close to bed
     * time. Its visibility is mirrored in the EatFastAlert preference, which init reads back.
     */
    private ConstraintLayout ifAlertShows;

    private ImageView startEatingPlusImage, dailyEatingPlusImage;
    private ImageView startEatingMinusImage, dailyEatingMinusImage;
    private TextView startEatingAlertTime, dailyEatingAlertTime;
    private TextView endTime, startTime;
    /**
     * startEatingAlertSeekbar holds the start offset after waking, in minutes, snapped to steps of
     * 15. dailyEatingAlertSeekbar holds the window length minus one hour, in minutes, snapped to
     * steps of 30. setDataSeeting1 adds the hour back.
     */
    private SeekBar startEatingAlertSeekbar, dailyEatingAlertSeekbar;
    private TextView endEatFastTime, startEatFastTime;
    private TextView startEatingOffsetAlertTime, dailyEatingOffsetAlertTime;
    private TextView stopEatingAlertTime;
    /**
     * Root of the main settings view; clicking it opens the settings panel, like eat_fast_setting
     * and settings_img.
     */
    RelativeLayout relativeMainEatSection;
    private ImageView settingImageTop, alertImage, alertIcon;
    private View alertLine;
    private TextView alertMsg1, alertMsg2;
    /**
     * Views of the notification/alarm tab boxes and the back-to-main link. The tab boxes come in
     * selected and not-selected pairs that setAlarmSelected and setNotificationSelected show and
     * hide.
     */
    private TextView backToMainScreen, alarmTxt, alarmToggleTime, alarmSeekBarTIme, alarmSelectedTime;
    private TextView notificationText, notificationToggleTime, notificationSeekBarTime, notificationSelectedTime;
    /**
     * Each tab has a selected and a not-selected box. setAlarmSelected and setNotificationSelected
     * show one box of a pair and hide the other, partly after a delay.
     */
    private LinearLayout alarmBoxNotSelected, alarmBoxSelected, notificationBoxNotSelected, notificationBoxSelected;
    /**
     * Each handler carries the 500 ms delayed hide of an unselected tab box, posted by
     * setNotificationSelected or setAlarmSelected. The tab clicks clear the other handler's queue,
     * so a pending hide cannot override the tab chosen afterwards.
     */
    private Handler alarmHandler, notificationHandler;
    /**
     * Opens MoreSettingsPage from onClick.
     */
    private ImageView moreBtn;


    /**
     * These static fields are reassigned by every init, so they refer to the views of whichever
     * instance ran init last. relativeLayout_eat is also handed to CircadianRingtoneAdapter in
     * selectedring.
     */
    public static ImageView closeeat;
    public static TextView doneeat;
    /**
     * Display-only bars. init sets their max to the screen width in pixels. Their progress marks
     * where a reminder time falls inside the eating window, as computed by Utils.countDotss.
     * allTouchEvents stops users from dragging them.
     */
    private SeekBar seek_eatstartalarm, seek_eatstartnotification, seek_dinneralarm, seek_dinnernotification, seek_lunchalarm, seek_lunchnotification, seek_breakfastalarm, seek_breakfastnotification, seek_startfastalarm,seek_startfastnotification;
    /**
     * Editable offset sliders, one per reminder and kind. Progress is the offset in minutes and is
     * snapped in onProgressChanged to steps of 5. The plus/minus buttons keep it between 0 and
     * 120.
     */
    private SeekBar eatstartSeekbarAlarm, eatstartSeekbarNotification, breakFastSeekbarAlarm, breakFastSeekbarNotification, lunchSeekbarAlarm, lunchSeekbarNotification, dinnerSeekbarAlarm, dinnerSeekbarNotification, startFastSeekbarAlarm, startFastSeekbarNotification;
    /**
     * Enable switches for the ten reminders. setSwitchClick decides their wiring. A switch either
     * gets this fragment as change listener, or, when a limit is reached and the switch is off,
     * gets this fragment as touch listener instead, which opens RestrictedPage.
     */
    private SwitchButton eatstartSwitchButtonAlarm, eatstartSwitchButtonNotification, dinnerSwitchButtonAlarm, dinnerSwitchButtonNotification, lunchSwitchButtonAlarm, lunchSwitchButtonNotification, breakFastSwitchButtonAlarm, breakFastSwitchButtonNotification, startFastSwitchButtonAlarm,startFastSwitchButtonNotification;
    /**
     * Plus buttons, one per reminder and kind. onClick raises the matching offset by 5 minutes, up
     * to 120.
     */
    private ImageView eatstartNotificationPlusImage, breakFastNotificationPlusImage,lunchNotificationPlusImage,dinnerNotificationPlusImage,startFastNotificationPlusImage, eatstartPlusImage, dinnerPlusImage, lunchPlusImage, breakFastPlusImage, startFastPlusImage;
    /**
     * Minus buttons; onClick lowers the matching offset by 5 minutes, down to 0.
     */
    private ImageView eatstartNotificationMinusImage, breakFastNotificationMinusImage,lunchNotificationMinusImage,dinnerNotificationMinusImage,startFastNotificationMinusImage, eatstartMinusImage, dinnerMinusImage, lunchMinusImage, breakFastMinusImage, startFastMinusImage;
    /**
     * ToggleTime views show the computed reminder time. SwitchTime views show the signed offset
     * label inside the panel. Offset views repeat that label on the collapsed row and are hidden
     * when it reads 0min, -0min or +0min.
     */
    private TextView eatstartAlarmToggleTime, eatstartNotificationToggleTime, eatstartSwitchTimeAlarm, eatstartSwitchTimeNotification, eatstartOffsetAlarm,eatstartOffsetNotification,
            dinnerAlarmToggleTime, dinnerNotificationToggleTime, dinnerSwitchTimeAlarm, dinnerSwitchTimeNotification, dinnerOffsetAlarm,dinnerOffsetNotification,
            lunchAlarmToggleTime, lunchNotificationToggleTime, lunchSwitchTimeAlarm, lunchSwitchTimeNotification, lunchOffsetAlarm,lunchOffsetNotification,
            breakFastAlarmToggleTime, breakFastNotificationToggleTime, breakFastSwitchTimeAlarm, breakFastSwitchTimeNotification, breakfastOffsetAlarm,breakfastOffsetNotification,
            startFastAlarmToggleTime, startFastNotificationToggleTime, startFastSwitchTimeAlarm, startFastSwitchTimeNotification, startFastOffsetAlarm,startFastOffsetNotification,
            alarm_text1, notification_text1;
    /**
     * Tab icons and texts. The tab clicks recolour them and swap their images.
     */
    private ImageView notification_img1, alarm_img1;
    /**
     * Animation containers for the tabs; they are bound in init.
     */
    private ConstraintLayout alarmAnimLayout, notificationAnimLayout;

    /**
     * Preference store shared with the rest of the app. It holds the window times, per-reminder
     * schedule strings and offset ints, enable flags, ringtone names and the subscription state.
     */
    private SessionManagerSharedPref sharedPref;

    /**
     * Ringtone per alarm: either a Utils.ringpath entry or a picked URI as text. It is passed to
     * callAlarm and stored in the database. The values start null until circadianSelected,
     * customSelected, the picker result or the list callback fills them.
     */
    private String eatstartAlarmRingtone, breakFastAlarmRingtone, lunchAlarmRingtone, dinnerAlarmRingtone, startFastAlarmRingtone;
    private String eatstartNotificationRingtone, breakFastNotificationRingtone, lunchNotificationRingtone, dinnerNotificationRingtone, startFastNotificationRingtone;
    /**
     * Holds the kind of ringtone chosen.
     */
    private String typeOfRingtoneSelected;
    /**
     * Rhythm name passed to MainDetailPageFrag under selectedActualRhythmName. The constructors or
     * the arguments Bundle replace this default.
     */
    private String selectedNametoOpen = "eat / fast";
    /**
     * Base time per alarm as text. setEatData fills these in display format (24-hour, or
     * lower-case 12-hour). onProgressChanged passes them to setAlarmDetails as the base for the
     * offset.
     */
    private String dinnerAlarmString, lunchAlarmString, breakFastAlarmString, startFastAlarmString, eatstartAlarmString, muEatingWindow;
    /**
     * List that shows the built-in ringtones inside relativeLayout_eat; selectedring gives it a
     * fresh adapter each time.
     */
    RecyclerView recycler_ringtone;
    /**
     * Reminder times as Date values: today's date with the computed hour and minute. setNewData
     * sets them first. SelectDateAndTime and onCheckedChanged then replace them before scheduling,
     * and their hours and minutes become the scheduled time.
     */
    private Date dinnerAlarmDate, lunchAlarmDate, breakFastAlarmDate, startFastAlarmDate, eatstartAlarmDate;
    Ringtone ringtone;

    /**
     * Adapter for recycler_ringtone, rebuilt by selectedring with this fragment as its
     * SelectRingtone callback.
     */
    CircadianRingtoneAdapter adapter;

    /**
     * Notification counterparts of the alarm strings. setEatData gives each one the same text as
     * the matching alarm string.
     */
    private String eatstartNotificationString, breakFastNotificationString, lunchNotificationString, dinnerNotificationString, startFastNotificationString;
    /**
     * Notification Dates. setNewData writes the same value into each alarm and notification pair;
     * setNotificationDetails and onCheckedChanged then move them independently.
     */
    private Date dinnerNotificationDate, lunchNotificationDate, breakFastNotificationDate, startFastNotificationDate, eatstartNotificationDate;
    /**
     * For each alarm, the circadian button opens the built-in list and the custom button opens the
     * system picker. The highlighted button shows which source is in use; init picks it from the
     * stored ringtone name.
     */
    private TextView circadianRingtoneLunch, circadianRingtoneStartFast, circadianRingtoneDinner, circadianRingtoneDayBreak, circadianRingtoneeatstart;

    private TextView customRingtoneLunch, customRingtoneStartFast, customRingtoneDinner, customRingtoneDayBreak, customRingtoneeatstart;
    /**
     * Helper views animated in init and in the tab clicks; each is shown, animated and hidden
     * again.
     */
    private View extraView_Alarm, extraView_Noti;
    /**
     * Learn links that open MainDetailPageFrag. The meal rows pass id 67 with "eat"; the
     * start-fast rows pass 68 with "fast".
     */
    private TextView learndinneralarm, learnlunchalarm, learnbreakfastalarm, learneatstartalarm,learnstartfastalarm,learnPeakCongAlarm, learnPeakCong;
    private TextView learndinnernotification, learnlunchnotification, learnbreakfastnotification, learneatstartnotification,learnstartfastnotification;

    private int seek_startfastalarm_int = 0, seek_startfastnotification_int = 0, seek_dinneralarm_int = 0, seek_dinnernotification_int = 0, seek_lunchalarm_int = 0, seek_lunchnotification_int = 0, seek_breakfastalarm_int = 0, seek_breakfastnotification_int = 0, seek_eatstartalarm_int = 0, seek_eatstartnotification_int = 0;
    /**
     * Fields that onClick, onProgressChanged and the other handlers neither read nor write.
     */
    private int dinnerTime, lunchTime, breakFastTime, startFastTime;
    private int dinnerNotificationTime, lunchNotificationTime, breakFastNotificationTime, startFastNotificationTIme;
    private int startEatingTime, dailyEatingTIme;
    /**
     * Back arrow. onClick closes the settings panel when counter is 1, or passes back handling to
     * DashboardPage otherwise.
     */
    private ImageView backBtn;
    private String stopeatigWindowTIme;
    /**
     * Summary label "eating window: start - stop". It is rebuilt wherever the start or stop label
     * changes.
     */
    private TextView eatingWindowTimeScreen;
    private String startEatingWindowTime;
    private String dailyEatingWindowTime;
    long id;
    private DatabaseHelper db;
    /**
     * Screen width in pixels, taken in init. It is the scale for every seek_ progress value and is
     * passed to Utils.countDotss.
     */
    private int deviceWidth;
    public static RelativeLayout relativeLayout_eat;
    /**
     * Id that setClickSelection sends to MainDetailPageFrag as internalID.
     */
    int thythmSelectedID;
    /**
     * Created in onCreateView.
     */
    FragmentHandler fragmentHandler;
    /**
     * Context of the container that inflated the view, or the activity when that was null. Used
     * for preferences, the database and AlarmManager.
     */
    private Context thisContext;
    int myselectedColorID;
    /**
     * Which panel opens first. setAllData shows alarms for "alarmSelected" or "alarm", and
     * notifications for anything else, including this default.
     */
    private String selectedString_="notification";
    /**
     * Notification offsets in minutes. setAllTimings replaces these defaults with the stored ints.
     * Eat start and breakfast count forward from 0; lunch is centred on 60 and shown as progress
     * minus 60; dinner and start fast are centred on 120 and shown as 120 minus progress, as a
     * negative.
     */
    private int notificationTimeeatstart = 0, notificationTimeBreakfast = 0, notificationTimeLunch = 0, notificationTimeDinner = 120, notificationTimeStartFast = 120;
    /**
     * Alarm offsets on the same scales. 0, 60 and 120 are also the values setAllTimings writes
     * back when no database row exists for eat start and breakfast, lunch, and dinner and start
     * fast respectively.
     */
    private int alarmTimeeatstart = 0, alarmTimeBreakfast = 0, alarmTimeLunch = 60, alarmTimeDinner = 120, alarmTimeStartFast = 120;
    /**
     * Window length text such as "9hrs " or "10hrs 30min". It is built from StopEatingDiff and
     * placed in the name of the eat start reminder, code 21.
     */
    String eatStartConvTimee;
    /**
     * Start offset after waking, in minutes. The buttons keep it within 0 to 840 in steps of 15;
     * init replaces the default from the stored times.
     */
    private int startEatingValueInt =  60;
    /**
     * Window length minus one hour, in minutes. The buttons keep it within 0 to 660 in steps of
     * 30. setDataSeeting1 adds the hour back, so 180 means a 4-hour window.
     */
    private int dailyEatingValueInt =  180;
    /**
     * Hours and minutes last written by setDataSeeting (the start offset) or by setDataSeeting1
     * (the window length). setStopEatingWindow adds them to the start label.
     */
    private int addNewHoursD =  9;
    private int addNewMinD =  00;
    /**
     * Items for the built-in ringtone list, refilled by selectedring from the parallel arrays
     * Utils.ringname and Utils.ringpath.
     */
    List<CircadianRingtoneData> circadianRingtoneData = new ArrayList<>();
    private List<RhythmSelectionContentDetail> rhythmsSelectionList = new ArrayList<>();
    private List<RhythmsSelection> rhythmsSelectionListDemoList = new ArrayList<>();
    String imageURlDemoList = "";
    /**
     * Set only by the four-argument constructor.
     */
    List<SubCategoryDetailPage> subCategoryDetailPageList = new ArrayList<>();
    /**
     * Set by both selection constructors to the same value as selectedString_.
     */
    private String selectedTypeFromMyDay;
    /**
     * mainResID comes from the mainID argument. counter is 1 while the settings panel is open and
     * 0 otherwise; the back_ case decides with it whether to close the panel or leave the screen.
     */
    private int mainResID = 46, counter = 0;

    /**
     * Used by newInstance. Android also recreates fragments through this constructor, so values
     * set by the other constructors survive recreation only if they are also present in the
     * arguments.
     */
    public EatSection() {
    }

    /**
     * Stores the panel choice twice, in selectedString_ for setAllData and in
     * selectedTypeFromMyDay. Also stores the rhythm name that setClickSelection hands to
     * MainDetailPageFrag.
     */
    public EatSection(String selectedTypeNew, String selectedActualRhythmName) {
        selectedString_ = selectedTypeNew;
        selectedTypeFromMyDay = selectedTypeNew;
        selectedNametoOpen = selectedActualRhythmName;
    }

    /**
     * Same as the two-argument form, and also keeps the detail page list and image URL.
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
     * The arguments hold only the argsInstance int. onViewCreated therefore keeps selectedString_
     * at "notification", sets selectedNametoOpen to null and sets mainResID to 0 for fragments
     * made here.
     */
    public static EatSection newInstance(int someInt) {
        EatSection myFragment = new EatSection();

        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", someInt);
        myFragment.setArguments(args);

        return myFragment;
    }

    /**
     * Only inflates the layout and fetches the helpers here. View binding waits for init, called
     * from onViewCreated, because init needs rootView. container supplies the context for the
     * database and for thisContext.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_eat_section, container, false);
        // Singleton preference store; the Context it needs is passed on each call.
        sharedPref = SessionManagerSharedPref.getInstance();
        db = new DatabaseHelper(container.getContext());
        fragmentHandler = new FragmentHandler();
        thisContext = container.getContext();

        return rootView;
    }

    /**
     * Forwards a Uri to the host listener when one is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any arguments Bundle overrides what the constructors set, and missing keys become null
        // or 0, except a missing "selectedType", which keeps the current value. The read must
        // happen before init() so that init() sees the final selection values.
        if (getArguments() != null) {
            selectedString_ = getArguments().getString("selectedType", selectedString_);
            selectedNametoOpen = getArguments().getString("selectedActualRhythmName");
            mainResID = getArguments().getInt("mainID");
        }
        init();
    }

    /**
     * Hosts implement this to receive onButtonPressed calls; onAttach picks it up when the context
     * implements it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }



    /**
     * Binds every view and restores the ringtone choices. It computes the eating window labels and
     * reminder times through setAllTimings and setEatData, and registers listeners last through
     * clickEvents. Because of that order, the many setProgress and setChecked calls made earlier
     * reach no handler of this fragment.
     */
    private void init() {
        // onCreateView normally sets thisContext; the activity is the fallback.
        if (thisContext == null) {
            thisContext = getActivity();
        }

        // Hides the other dashboard pages held in static DashboardPage fields and tints the bottom
        // bar. onPause and onDetach restore the colour and onResume tints it again.
        DashboardPage.myday_View.setVisibility(View.GONE);
        DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
        DashboardPage.learn_View.setVisibility(View.GONE);
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
        Log.e("getactivetabcolor", "" + DashboardPage.mBottomBar.getSolidColor());

        // Created on the thread running init. Their delayed runnables run on that thread's looper,
        // which lets them touch views.
        notificationHandler = new Handler();
        alarmHandler = new Handler();
        myselectedColorID = 46;

        // Saves myselectedColorID, 46, as the learn id through the preferences.
        sharedPref.setLearnID(getActivity(), String.valueOf(myselectedColorID));

        extraView_Alarm = rootView.findViewById(R.id.extra_view_alarm);
        extraView_Noti = rootView.findViewById(R.id.extra_view_noti);

        // Both extra views follow the same pattern: made visible, given their animation, then set
        // back to INVISIBLE. The notification view's animation starts 220 ms later. The tab clicks
        // in onClick repeat this with GONE.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        extraView_Alarm.setVisibility(View.VISIBLE);
        extraView_Alarm.startAnimation(animation);
        extraView_Alarm.setVisibility(View.INVISIBLE);

        extraView_Noti.setVisibility(View.VISIBLE);
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(),R.anim.slideup_new);
        animation1.setStartOffset(220);
        extraView_Noti.startAnimation(animation1);
        extraView_Noti.setVisibility(View.INVISIBLE);



        // View lookups from fragment_eat_section. They must finish before the ringtone restore,
        // the display pass and clickEvents, all of which use these fields.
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
            // The stored value contains "media/", "." or "/", so it is treated as picked URI text.
            // customSelected receives it in its ringtone position and copies it into
            // eatstartAlarmRingtone; it also highlights the custom button.
            customSelected(circadianRingtoneeatstart, customRingtoneeatstart,
                    sharedPref.geteatStartRingtoneName(thisContext), eatstartAlarmRingtone, "starteat");
        } else {
            // Otherwise the stored value is a display name. circadianSelected looks it up in
            // Utils.ringname and sets eatstartAlarmRingtone to the matching path; without a match
            // the field takes the value passed in, which is null on the first init.
            circadianSelected(circadianRingtoneeatstart, customRingtoneeatstart,
                    sharedPref.geteatStartRingtoneName(thisContext), eatstartAlarmRingtone, "starteat");
        }
        // Breakfast applies the same test, with the three conditions in a different order.
        if (sharedPref.getDayBreakRingtoneName(thisContext).contains("media/")||
                sharedPref.getDayBreakRingtoneName(thisContext).contains("/")|| sharedPref.getDayBreakRingtoneName(thisContext).contains(".")) {
            // Custom branch for breakfast; breakFastAlarmRingtone takes the stored URI text.
            customSelected(circadianRingtoneDayBreak, customRingtoneDayBreak,
                    sharedPref.getDayBreakRingtoneName(thisContext), breakFastAlarmRingtone, "breakfast");
        } else {
            // Circadian branch for breakfast, mapped by name through Utils.ringname.
            circadianSelected(circadianRingtoneDayBreak, customRingtoneDayBreak,
                    sharedPref.getDayBreakRingtoneName(thisContext), breakFastAlarmRingtone, "breakfast");

        }
        // Lunch: the same rule decides between a picked URI and a built-in name.
        if (sharedPref.getLunchRingtoneName(thisContext).contains("media/")||sharedPref.getLunchRingtoneName(thisContext).contains(".")||
                sharedPref.getLunchRingtoneName(thisContext).contains("/")) {
            customSelected(circadianRingtoneLunch, customRingtoneLunch,
                    sharedPref.getLunchRingtoneName(thisContext), lunchAlarmRingtone, "lunch");
        } else {
            circadianSelected(circadianRingtoneLunch, customRingtoneLunch,
                    sharedPref.getLunchRingtoneName(thisContext), lunchAlarmRingtone, "lunch");

        }
        // Dinner: same rule.
        if (sharedPref.getDinnerRingtoneName(thisContext).contains("media/")||sharedPref.getDinnerRingtoneName(thisContext).contains(".")||
                sharedPref.getDinnerRingtoneName(thisContext).contains("/")) {
            customSelected(circadianRingtoneDinner, customRingtoneDinner,
                    sharedPref.getDinnerRingtoneName(thisContext), dinnerAlarmRingtone, "dinner");
        } else {
            circadianSelected(circadianRingtoneDinner, customRingtoneDinner,
                    sharedPref.getDinnerRingtoneName(thisContext), dinnerAlarmRingtone, "dinner");

        }
        // Start fast: same rule. Its ringtone field feeds callAlarm for code 6.
        if (sharedPref.getStartFastRingtoneName(thisContext).contains("media/")||sharedPref.getStartFastRingtoneName(thisContext).contains(".")||
                sharedPref.getStartFastRingtoneName(thisContext).contains("/")) {
            customSelected(circadianRingtoneStartFast, customRingtoneStartFast,
                    sharedPref.getStartFastRingtoneName(thisContext), startFastAlarmRingtone, "startfast");
        } else {
            circadianSelected(circadianRingtoneStartFast, customRingtoneStartFast,
                    sharedPref.getStartFastRingtoneName(thisContext), startFastAlarmRingtone, "startfast");

        }


        // Ringtone list overlay: relativeLayout_eat holds recycler_ringtone, which selectedring
        // fills and shows.
        alarmAnimLayout = rootView.findViewById(R.id.alarm_anim_layout);
        notificationAnimLayout = rootView.findViewById(R.id.notification_anim_layout);
        // doneeat and closeeat are static and are registered as click targets in clickEvents.
        doneeat = rootView.findViewById(R.id.done);
        closeeat = rootView.findViewById(R.id.close);
        recycler_ringtone = rootView.findViewById(R.id.recycler_ringtone);
        // A vertical list with default item animations; the adapter is attached later by
        // selectedring.
        recycler_ringtone.setLayoutManager(new LinearLayoutManager(thisContext));
        recycler_ringtone.setItemAnimator(new DefaultItemAnimator());

        relativeLayout_eat = rootView.findViewById(R.id.relativeLayout_circ);

        // Offset sliders for alarms, then for notifications. Their listeners are attached in
        // clickEvents, after setAllTimings has set their initial progress.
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



        // Enable switches, wired later by setSwitchClick according to the subscription state.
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

        // Panel labels that show the signed offset, such as "+15min" or "-30min".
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

        // Plus/minus buttons and labels for the window start and length, plus the warning views.
        startEatingMinusImage = rootView.findViewById(R.id.minus_start_time_);
        startEatingPlusImage = rootView.findViewById(R.id.plus_start_time_);
        dailyEatingMinusImage = rootView.findViewById(R.id.minus_daily_eating);
        dailyEatingPlusImage = rootView.findViewById(R.id.plus_daily_eating);
        alertImage = rootView.findViewById(R.id.alert_img);
        alertMsg1 = rootView.findViewById(R.id.alert_txt);
        
        alertMsg2 = rootView.findViewById(R.id.alert_2);
        alertLine = rootView.findViewById(R.id.v_1);

        // Window labels: start time, start offset text, length, length text and stop time.
        startEatingAlertTime = rootView.findViewById(R.id.start_eating_time);
        startEatingOffsetAlertTime = rootView.findViewById(R.id.start_eating_t1);
        dailyEatingAlertTime = rootView.findViewById(R.id.daily_eating_time);
        dailyEatingOffsetAlertTime = rootView.findViewById(R.id.daily_eating_t1);
        stopEatingAlertTime = rootView.findViewById(R.id.stop_eating_time);

        // Window sliders; onProgressChanged snaps them to 15 and 30 minutes.
        startEatingAlertSeekbar = rootView.findViewById(R.id.start_time_seekbar);
        dailyEatingAlertSeekbar = rootView.findViewById(R.id.daily_eating_seekbar);

        ifAlertShows = rootView.findViewById(R.id.if_alert);

        // Learn links; onClick maps them to ids 67 and 68.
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

        // Display-only bars; their max is set from the screen width just below.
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

        // Screen width in pixels becomes the max of the ten display bars. Utils.countDotss
        // receives the same width, so its results fit the scale of these bars.
        DisplayMetrics displayMetrics = new DisplayMetrics();

        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;

        int width = displayMetrics.widthPixels;
        // Kept for the later Utils.countDotss calls in setAllTimings, the schedule paths and
        // onCheckedChanged.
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

        // Touch blocking is installed before any values are applied. It only stops user drags;
        // setProgress from code still moves the bars.
        allTouchEvents();

        // Row offset labels, filled from the panel labels by setVisibilityChecked and by the
        // enable paths.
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

        // Runs before any seekbar or switch listener is attached, so its setProgress and
        // setChecked calls trigger no recomputation or scheduling through this fragment. It also
        // needs the offset labels bound just above.
        setAllTimings("new");
        //set eating windows data according to user settings
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            // In 24-hour mode the stored 12-hour times go through Utils.convert24Hour for display;
            // otherwise they are shown lower-cased. newStartEatValue keeps the same start text for
            // the offset label below.
            startEatingAlertTime.setText(Utils.convert24Hour(sharedPref.getstartEatingTime(
                    thisContext)));
            newStartEatValue = Utils.convert24Hour(sharedPref.getstartEatingTime(
                    thisContext).toLowerCase());
            stopEatingAlertTime.setText(Utils.convert24Hour(
                    sharedPref.getstopEatingTime(thisContext)));
        }
        else {
            // 12-hour mode shows the stored start text lower-cased; the stop text is shown as
            // stored.
            startEatingAlertTime.setText(sharedPref.getstartEatingTime(
                    thisContext).toLowerCase());
            newStartEatValue = sharedPref.getstartEatingTime(
                    thisContext).toLowerCase();
            stopEatingAlertTime.setText(sharedPref.getstopEatingTime(
                    thisContext));
        }

        // The summary reads the two labels, so it must come after their setText calls.
        eatingWindowTimeScreen.setText("eating window: "+ startEatingAlertTime.getText().toString() + " - " +stopEatingAlertTime.getText().toString());
        // Alert visibility follows the flag that setAllTimings has just written.
        if(sharedPref.getEatFastAlert(thisContext)){
            ifAlertShows.setVisibility(View.VISIBLE);
            alertIcon.setVisibility(View.VISIBLE);
        }else{
            ifAlertShows.setVisibility(View.GONE);
            alertIcon.setVisibility(View.GONE);
        }
        // startEatingWindowTime takes the wake time. The offset label shows start minus wake
        // through Utils.converDiff, followed by the start time in brackets.
        startEatingWindowTime = sharedPref.getWakeTime(thisContext).toLowerCase();
        startEatingOffsetAlertTime.setText(Utils.converDiff(sharedPref.getstartEatingTime(
                thisContext),sharedPref.getWakeTime(thisContext)) +  "  after waking up ("+newStartEatValue+")");
        // Slider progress and startEatingValueInt both take the start-minus-wake difference in
        // minutes through getDifferenceTwo. For example, if Utils.setDifferenceTime yields "1:15",
        // both become 75. The listener is not attached yet, so this changes nothing else.
        startEatingAlertSeekbar.setProgress(getDifferenceTwo(Utils.setDifferenceTime(sharedPref.getstartEatingTime(
                thisContext), Utils.convert24Hour(sharedPref.getWakeTime(
                thisContext)))));
        startEatingValueInt = getDifferenceTwo(Utils.setDifferenceTime(sharedPref.getstartEatingTime(
                thisContext), Utils.convert24Hour(sharedPref.getWakeTime(
                thisContext))));
        // StopEatingDiff holds the window length as hours, colon, two minute digits.
        // setDifferenceDaily turns "09:00" into (9 - 1) * 60 = 480 for the slider and for
        // dailyEatingValueInt.
        dailyEatingValueInt = setDifferenceDaily(sharedPref.getStopEatingDiff(thisContext));
        dailyEatingAlertSeekbar.setProgress(setDifferenceDaily(sharedPref.getStopEatingDiff(thisContext)));
        // diffString is the two minute digits after the colon; "00" selects the label without
        // minutes.
        String diffString = sharedPref.getStopEatingDiff(thisContext).substring(
                sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1,
                sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3);
        // Whole hours: a two-digit hour below 10 loses its leading zero, so "09:00" shows "9hrs "
        // while "10:00" shows "10hrs ". The length check keeps a one-digit hour such as "9:00"
        // from losing its only digit.
        if (diffString.equalsIgnoreCase("00")) {
            Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")));
            if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10 && sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length() ==2){
                dailyEatingOffsetAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ");
                dailyEatingAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ");
            }else {
                // Hours of 10 or more, or a one-digit hour, are shown unchanged.
                dailyEatingOffsetAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ");
                dailyEatingAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ");
            }
        } else {
            // With minutes: "08:30" shows "8hrs 30min" and "11:45" shows "11hrs 45min"; the minute
            // part is the two characters after the colon.
            if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10 && sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length() ==2){
                dailyEatingOffsetAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(
                        sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3) + "min");
                dailyEatingAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(
                        sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1,
                        sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min");
            }else {
                // Hours already without a leading zero keep their text, e.g. "10:15" gives "10hrs
                // 15min".
                dailyEatingOffsetAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(
                        sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3) + "min");
                dailyEatingAlertTime.setText(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(
                        sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1,
                        sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min");
            }

        }

        // setEatData runs again after the labels. A ParseException from a malformed stored time is
        // only printed, and any Date fields it had not yet reached keep their values from the call
        // inside setAllTimings.
        try {
            setEatData();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Listeners are attached only now. setAllData then draws the row borders and opens the
        // chosen panel.
        clickEvents();
        setAllData();

    }

    /** Blocks user touches on the progress seekbars so they only show progress. */
    private void allTouchEvents() {

        // Returning true consumes the event before SeekBar handles it, so the thumb does not
        // follow a finger. setProgress calls from setAllTimings, the schedule paths and
        // onCheckedChanged still move it.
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
        // The ten listeners match the ten bars that init sized to the screen width.
        seek_startfastnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    // Applies the saved eating-window settings to the screen: reads the times, updates the
    // database entries for each alarm and notification, and refreshes the seekbars, labels
    // and switches.
    private void setAllTimings(String id) {
        // A stop time of exactly five characters, e.g. "21:30", is passed as is; other lengths go
        // through Utils.convert24Hour first, and bed time is converted in both cases. When
        // Utils.findBooleanPeakExe returns true the warning is hidden and EatFastAlert is stored
        // false; otherwise the warning shows and true is stored.
        if (sharedPref.getstopEatingTime(thisContext).length() == 5) {

            boolean check = Utils.findBooleanPeakExe(sharedPref.getstopEatingTime(thisContext), Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            if (check) {
                ifAlertShows.setVisibility(View.GONE);
                alertIcon.setVisibility(View.GONE);
                sharedPref.setEatFastAlert(thisContext, false);
            } else {
                ifAlertShows.setVisibility(View.VISIBLE);
                alertIcon.setVisibility(View.VISIBLE);
                sharedPref.setEatFastAlert(thisContext, true);

            }
        } else {

            // Same decision for stop times of other lengths, such as a 12-hour text with am or pm.
            boolean check = Utils.findBooleanPeakExe(Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext)), Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            if (check) {
                ifAlertShows.setVisibility(View.GONE);
                alertIcon.setVisibility(View.GONE);
                sharedPref.setEatFastAlert(thisContext, false);

            } else {
                ifAlertShows.setVisibility(View.VISIBLE);
                alertIcon.setVisibility(View.VISIBLE);
                sharedPref.setEatFastAlert(thisContext, true);

            }
        }


        // Scratch list: each lookup below inserts at index 0, so get(0) is the row just read.
        List<MyDay> myDayFilteredList = new ArrayList<MyDay>();


        // Each reminder below follows one pattern. If its database row exists, its base time is
        // recomputed from the current window, shifted by the row's differ_time through
        // Utils.newSlectionType, written back to the row and the preferences, and rescheduled.
        // Otherwise, in the else-if branch, the stored schedule time is reset to the base time and
        // its offset int to the default.
        if (db.getAllNotes().size() > 0 || db.getAllNotes() != null) {


            // Breakfast alarm, code 3. The base is wake time plus StartEatingDiff, split at the
            // colon into hours and minutes for Utils.additionalHoursAndMin; for example, "1:15"
            // adds 1 hour and 15 minutes.
            boolean datasExistsAlarm = db.CheckIsDataAlreadyInDBorNot(3, "alarm");
            if (datasExistsAlarm) {
                myDayFilteredList.add(0, db.getNote(3, "alarm"));
                String sixtyAfterWakeup = Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))), myDayFilteredList.get(0).getDiffer_time()));
                // The row gets the shifted 12-hour time, the date from Utils.getTheDateold for
                // that time, and the unshifted base time.
                db.updateSelectedNote(sixtyAfterWakeup, "", 3, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))), myDayFilteredList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))));
                // The breakfast schedule string in preferences is built from the start eating time
                // plus differ_time. The row above uses the wake-based sum instead.
                sharedPref.setBreakfastAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time())));
                // deleteAndUpdateData cancels the PendingIntent with code 3 and schedules again at
                // the stored time, with the row's names and ringtone.
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 3, sharedPref.getBreakfastAlarmScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "alarm");

            } else if (sharedPref.getBreakfastAlarmScheduleTime(thisContext) != "") {

                // No row: the schedule string falls back to the start eating time and the offset
                // to 0.
                sharedPref.setBreakfastAlarmScheduleTime(thisContext, sharedPref.getstartEatingTime(thisContext));
                alarmTimeBreakfast = 0;
                sharedPref.setBreakfastAlarmScheduleTimeInt(thisContext, alarmTimeBreakfast);
            }

            // Breakfast notification, also code 3. Alarms and notifications share codes but target
            // different receivers, so their PendingIntents stay distinct.
            boolean datasExistsNotification = db.CheckIsDataAlreadyInDBorNot(3, "notification");
            if (datasExistsNotification) {

                myDayFilteredList.add(0, db.getNote(3, "notification"));
                String sixtyAfterWakeup = Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup, "", 3, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))), myDayFilteredList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))));
                sharedPref.setBreakfastNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time())));
                // Reschedules through NotificationReceiver; the row's rhythm name is passed as the
                // title.
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 3, sharedPref.getBreakfastNotificationScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "notification");
            } else if (sharedPref.getBreakfastNotificationScheduleTime(thisContext) != "") {

                // Fallback for breakfast notifications: start eating time with offset 0.
                sharedPref.setBreakfastNotificationScheduleTime(thisContext, sharedPref.getstartEatingTime(thisContext));
                notificationTimeBreakfast = 0;
                sharedPref.setBreakfastNotificationScheduleTimeInt(thisContext, notificationTimeBreakfast);
            }

            // Lunch alarm, code 4. The base is setlunchTIme(start, window length, 30): half the
            // window after the start, minus 30 minutes.
            boolean datasExistsAlarm2 = db.CheckIsDataAlreadyInDBorNot(4, "alarm");
            if (datasExistsAlarm2) {

                myDayFilteredList.add(0, db.getNote(4, "alarm"));
                String sixtyAfterWakeup2 = Utils.convert12Hour(Utils.newSlectionType(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()));
                // The row stores the shifted time and, as its base, the unshifted midpoint.
                db.updateSelectedNote(sixtyAfterWakeup2, "", 4, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()))), setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                sharedPref.setLunchAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time())));
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 4, sharedPref.getLunchAlarmScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "alarm");
            } else if (sharedPref.getLunchAlarmScheduleTime(thisContext) != "") {

                // Without a row, lunch falls back to the midpoint time and the centred offset 60,
                // which labels as 0min.
                sharedPref.setLunchAlarmScheduleTime(thisContext, setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                alarmTimeLunch = 60;
                sharedPref.setLunchAlarmScheduleTimeInt(thisContext, alarmTimeLunch);
            }

            // Lunch notification, code 4, same base and fallback.
            boolean datasExistsNotification2 = db.CheckIsDataAlreadyInDBorNot(4, "notification");
            if (datasExistsNotification2) {

                myDayFilteredList.add(0, db.getNote(4, "notification"));
                String sixtyAfterWakeup2 = Utils.convert12Hour(Utils.newSlectionType(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup2, "", 4, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()))), setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                sharedPref.setLunchNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time())));
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 4, sharedPref.getLunchNotificationScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "notification");
            } else if (sharedPref.getLunchNotificationScheduleTime(thisContext) != "") {

                sharedPref.setLunchNotificationScheduleTime(thisContext, setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                notificationTimeLunch = 60;
                sharedPref.setLunchNotificationScheduleTimeInt(thisContext, notificationTimeLunch);
            }

            // Dinner alarm, code 5. The base is setEatingWindow(start, window length, 30): the
            // window end minus 30 minutes.
            boolean datasExistsAlarm3 = db.CheckIsDataAlreadyInDBorNot(5, "alarm");
            if (datasExistsAlarm3) {

                myDayFilteredList.add(0, db.getNote(5, "alarm"));
                String sixtyAfterWakeup3 = Utils.convert12Hour(Utils.newSlectionType(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup3, "", 5, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()))), setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                sharedPref.setDinnerAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time())));
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 5, sharedPref.getDinnerAlarmScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "alarm");
            } else if (sharedPref.getDinnerAlarmScheduleTime(thisContext) != "") {

                // Fallback offset 120, which labels as 0min on the dinner scale.
                sharedPref.setDinnerAlarmScheduleTime(thisContext, setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                alarmTimeDinner = 120;
                sharedPref.setDinnerAlarmScheduleTimeInt(thisContext, alarmTimeDinner);
            }

            // Dinner notification, code 5, same base and fallback.
            boolean datasExistsNotification3 = db.CheckIsDataAlreadyInDBorNot(5, "notification");
            if (datasExistsNotification3) {

                myDayFilteredList.add(0, db.getNote(5, "notification"));
                String sixtyAfterWakeup3 = Utils.convert12Hour(Utils.newSlectionType(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup3, "", 5, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()))), setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                sharedPref.setDinnerNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time())));
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 5, sharedPref.getDinnerNotificationScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "notification");
            } else if (sharedPref.getDinnerNotificationScheduleTime(thisContext) != "") {

                sharedPref.setDinnerNotificationScheduleTime(thisContext, setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                notificationTimeDinner = 120;
                sharedPref.setDinnerNotificationScheduleTimeInt(thisContext, notificationTimeDinner);
            }

            // Start fast alarm, code 6. The base is the stop eating time itself.
            boolean datasExistsAlarmstartFast = db.CheckIsDataAlreadyInDBorNot(6, "alarm");
            if (datasExistsAlarmstartFast) {

                myDayFilteredList.add(0, db.getNote(6, "alarm"));
                String sixtyAfterWakeup4 = Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup4, "", 6, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()))), sharedPref.getstopEatingTime(thisContext));
                sharedPref.setStartFastAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time())));
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 6, sharedPref.getStartFastAlarmScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "alarm");
            } else if (sharedPref.getStartFastAlarmScheduleTime(thisContext) != "") {

                // Fallback keeps the stop time with offset 120, labelled 0min.
                sharedPref.setStartFastAlarmScheduleTime(thisContext, sharedPref.getstopEatingTime(thisContext));
                alarmTimeStartFast = 120;
                sharedPref.setStartFastAlarmScheduleTimeInt(thisContext, alarmTimeStartFast);
            }

            // Start fast notification, code 6, same base and fallback.
            boolean datasExistsNotificationstartFast = db.CheckIsDataAlreadyInDBorNot(6, "notification");
            if (datasExistsNotificationstartFast) {

                myDayFilteredList.add(0, db.getNote(6, "notification"));
                String sixtyAfterWakeup4 = Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup4, "", 6, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()))), sharedPref.getstopEatingTime(thisContext));
                sharedPref.setStartFastNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time())));
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 6, sharedPref.getStartFastNotificationScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "notification");
            } else if (sharedPref.getStartFastNotificationScheduleTime(thisContext) != "") {

                sharedPref.setStartFastNotificationScheduleTime(thisContext, sharedPref.getstopEatingTime(thisContext));
                notificationTimeStartFast = 120;
                sharedPref.setStartFastNotificationScheduleTimeInt(thisContext, notificationTimeStartFast);
            }

            // Length of the eating window, used in the names of the eat start entries
            if (sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3).equalsIgnoreCase("00")) {
                // Whole-hour lengths: "09:00" becomes "9hrs " and "12:00" stays "12hrs ". The
                // two-character test keeps a one-digit hour from losing its only digit.
                if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10 && sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length() == 2) {
                    eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ";
                } else {
                    eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ";

                }

            } else {
                // Lengths with minutes keep both minute digits, e.g. "08:30" becomes "8hrs 30min".
                if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10 && sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length() == 2) {
                    eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min";
                } else {
                    eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min";

                }
            }
            // Eat start alarm, code 21. The base is the start eating time, and the row's display
            // name is rewritten with the current window length so the reminder text follows it.
            boolean datasExistsAlarmeatstart = db.CheckIsDataAlreadyInDBorNot(21, "alarm");
            if (datasExistsAlarmeatstart) {

                myDayFilteredList.add(0, db.getNote(21, "alarm"));
                String sixtyAfterWakeup5 = Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup5, "", 21, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()))), sharedPref.getstartEatingTime(thisContext));
                sharedPref.seteatstartAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time())));
                // updateSelectedNoteName runs before the reschedule, so the header read for code
                // 21 already carries the new length.
                db.updateSelectedNoteName(21, "alarm", "start eating: your eating window is " + eatStartConvTimee);
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 21, sharedPref.geteatstartAlarmScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "alarm");
            } else if (sharedPref.geteatstartAlarmScheduleTime(thisContext) != "") {

                // Fallback: start eating time with offset 0.
                sharedPref.seteatstartAlarmScheduleTime(thisContext, sharedPref.getstartEatingTime(thisContext));
                alarmTimeeatstart = 0;
                sharedPref.seteatstartAlarmScheduleTimeInt(thisContext, alarmTimeeatstart);
            }


            // Eat start notification, code 21, with the same name rewrite.
            boolean datasExistsNotificationeatstart = db.CheckIsDataAlreadyInDBorNot(21, "notification");
            if (datasExistsNotificationeatstart) {

                myDayFilteredList.add(0, db.getNote(21, "notification"));
                String sixtyAfterWakeup5 = Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup5, "", 21, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()))), sharedPref.getstartEatingTime(thisContext));
                sharedPref.seteatstartNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time())));
                db.updateSelectedNoteName(21, "notification", "start eating: your eating window is " + eatStartConvTimee);
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 21, sharedPref.geteatstartNotificationScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "notification");
            } else if (sharedPref.geteatstartNotificationScheduleTime(thisContext) != "") {

                sharedPref.seteatstartNotificationScheduleTime(thisContext, sharedPref.getstartEatingTime(thisContext));
                notificationTimeeatstart = 0;
                sharedPref.seteatstartNotificationScheduleTimeInt(thisContext, notificationTimeeatstart);
            }


        }


        // Display pass. An empty schedule string shows the base time; otherwise the stored string
        // is shown. The matching seek_ bar gets Utils.countDotss of that time within the start and
        // stop eating times, on the deviceWidth scale.
        if (sharedPref.geteatstartAlarmScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                eatstartAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
            } else {
                eatstartAlarmToggleTime.setText(sharedPref.getstartEatingTime(thisContext).toLowerCase());
            }
            // Dot position for the start eating time itself.
            seek_eatstartalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getstartEatingTime(thisContext).toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                eatstartAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.geteatstartAlarmScheduleTime(thisContext)));
            } else {
                eatstartAlarmToggleTime.setText(sharedPref.geteatstartAlarmScheduleTime(thisContext).toLowerCase());
            }
            seek_eatstartalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.geteatstartAlarmScheduleTime(thisContext).toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }

        // Breakfast row: the same rule, with the start eating time as base.
        if (sharedPref.getBreakfastAlarmScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                breakFastAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
            } else {
                breakFastAlarmToggleTime.setText(sharedPref.getstartEatingTime(thisContext).toLowerCase());
            }
            seek_breakfastalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getstartEatingTime(thisContext).toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                breakFastAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getBreakfastAlarmScheduleTime(thisContext)));
            } else {
                breakFastAlarmToggleTime.setText(sharedPref.getBreakfastAlarmScheduleTime(thisContext).toLowerCase());
            }
            seek_breakfastalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getBreakfastAlarmScheduleTime(thisContext).toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }

        // Lunch row: the base is recomputed through setlunchTIme, so it follows both the start
        // time and the window length.
        if (sharedPref.getLunchAlarmScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                lunchAlarmToggleTime.setText(Utils.convert24Hour(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
            } else {
                lunchAlarmToggleTime.setText(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
            }
            seek_lunchalarm.setProgress(Utils.countDotss(deviceWidth, setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                lunchAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getLunchAlarmScheduleTime(thisContext)));
            } else {
                // In 12-hour mode the stored lunch string is shown without lower-casing.
                lunchAlarmToggleTime.setText(sharedPref.getLunchAlarmScheduleTime(thisContext));

            }
            seek_lunchalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getLunchAlarmScheduleTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }


        // Dinner row: the base comes from setEatingWindow, the window end minus 30 minutes.
        if (sharedPref.getDinnerAlarmScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                dinnerAlarmToggleTime.setText(Utils.convert24Hour(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
            } else {
                dinnerAlarmToggleTime.setText(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
            }
            seek_dinneralarm.setProgress(Utils.countDotss(deviceWidth, setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                dinnerAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getDinnerAlarmScheduleTime(thisContext)));
            } else {
                dinnerAlarmToggleTime.setText(sharedPref.getDinnerAlarmScheduleTime(thisContext));
            }

            seek_dinneralarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getDinnerAlarmScheduleTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }

        // Start fast row: the stop eating time is shown when nothing is stored.
        if (sharedPref.getStartFastAlarmScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                startFastAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext)));
            } else {
                startFastAlarmToggleTime.setText(sharedPref.getstopEatingTime(thisContext));
            }
            seek_startfastalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getstopEatingTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                startFastAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getStartFastAlarmScheduleTime(thisContext)));
            } else {
                startFastAlarmToggleTime.setText(sharedPref.getStartFastAlarmScheduleTime(thisContext));
            }
            seek_startfastalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getStartFastAlarmScheduleTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }

        //Notification time

        if (sharedPref.geteatstartNotificationScheduleTime(thisContext) == "") {

            // Notification rows follow the same display rule, starting with eat start.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                eatstartNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
            } else {
                eatstartNotificationToggleTime.setText(sharedPref.getstartEatingTime(thisContext).toLowerCase());
            }
            seek_eatstartnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getstartEatingTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                eatstartNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.geteatstartNotificationScheduleTime(thisContext)));
            } else {
                eatstartNotificationToggleTime.setText(sharedPref.geteatstartNotificationScheduleTime(thisContext).toLowerCase());
            }
            seek_eatstartnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.geteatstartNotificationScheduleTime(thisContext).toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }

        // Breakfast notification row, based on the start eating time.
        if (sharedPref.getBreakfastNotificationScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                breakFastNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
            } else {
                breakFastNotificationToggleTime.setText(sharedPref.getstartEatingTime(thisContext).toLowerCase());
            }
            seek_breakfastnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getstartEatingTime(thisContext).toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                breakFastNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getBreakfastNotificationScheduleTime(thisContext)));
            } else {
                breakFastNotificationToggleTime.setText(sharedPref.getBreakfastNotificationScheduleTime(thisContext).toLowerCase());
            }
            seek_breakfastnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getBreakfastNotificationScheduleTime(thisContext).toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }

        // Lunch notification row, midpoint base.
        if (sharedPref.getLunchNotificationScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                lunchNotificationToggleTime.setText(Utils.convert24Hour(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
            } else {
                lunchNotificationToggleTime.setText(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
            }
            seek_lunchnotification.setProgress(Utils.countDotss(deviceWidth, setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                lunchNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getLunchNotificationScheduleTime(thisContext)));
            } else {
                lunchNotificationToggleTime.setText(sharedPref.getLunchNotificationScheduleTime(thisContext));
            }
            seek_lunchnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getLunchNotificationScheduleTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }


        // Dinner notification row, window end minus 30 minutes.
        if (sharedPref.getDinnerNotificationScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                dinnerNotificationToggleTime.setText(Utils.convert24Hour(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
            } else {
                dinnerNotificationToggleTime.setText(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
            }
            seek_dinnernotification.setProgress(Utils.countDotss(deviceWidth, setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                dinnerNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getDinnerNotificationScheduleTime(thisContext)));
            } else {
                dinnerNotificationToggleTime.setText(sharedPref.getDinnerNotificationScheduleTime(thisContext));
            }
            seek_dinnernotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getDinnerNotificationScheduleTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }

        // Start fast notification row, stop eating time.
        if (sharedPref.getStartFastNotificationScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                startFastNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext)));
            } else {
                startFastNotificationToggleTime.setText(sharedPref.getstopEatingTime(thisContext));
            }
            seek_startfastnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getstopEatingTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                startFastNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getStartFastNotificationScheduleTime(thisContext)));
            } else {
                startFastNotificationToggleTime.setText(sharedPref.getStartFastNotificationScheduleTime(thisContext));
            }
            seek_startfastnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getStartFastNotificationScheduleTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }


        // Header times and the stop label are refreshed from the preferences, because
        // setDataSeeting and setDataSeeting1 change those values before calling here.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            startEatFastTime.setText(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext).toLowerCase()));
            endEatFastTime.setText(Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext).toLowerCase()));
            stopEatingAlertTime.setText(Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext).toLowerCase()));
        } else {
            startEatFastTime.setText(sharedPref.getstartEatingTime(thisContext).toLowerCase());
            endEatFastTime.setText(sharedPref.getstopEatingTime(thisContext).toLowerCase());
            stopEatingAlertTime.setText(sharedPref.getstopEatingTime(thisContext).toLowerCase());
        }

        // The summary uses startEatingAlertTime, which init or setDataSeeting set before this
        // call.
        eatingWindowTimeScreen.setText("eating window: " + startEatingAlertTime.getText().toString() + " - " + stopEatingAlertTime.getText().toString());
        // Offsets come back from the preferences. The else-if branches above may have just reset
        // some of them to 0, 60 or 120.
        notificationTimeeatstart = sharedPref.geteatstartNotificationScheduleTimeInt(thisContext);
        notificationTimeBreakfast = sharedPref.getBreakfastNotificationScheduleTimeInt(thisContext);
        notificationTimeLunch = sharedPref.getLunchNotificationScheduleTimeInt(thisContext);
        notificationTimeDinner = sharedPref.getDinnerNotificationScheduleTimeInt(thisContext);
        notificationTimeStartFast = sharedPref.getStartFastNotificationScheduleTimeInt(thisContext);
        alarmTimeeatstart = sharedPref.geteatstartAlarmScheduleTimeInt(thisContext);
        alarmTimeBreakfast = sharedPref.getBreakfastAlarmScheduleTimeInt(thisContext);
        alarmTimeLunch = sharedPref.getLunchAlarmScheduleTimeInt(thisContext);
        alarmTimeDinner = sharedPref.getDinnerAlarmScheduleTimeInt(thisContext);
        alarmTimeStartFast = sharedPref.getStartFastAlarmScheduleTimeInt(thisContext);
        // Once clickEvents has run, i.e. when called from setDataSeeting or setDataSeeting1, each
        // of these setProgress calls that changes a value runs onProgressChanged. That recomputes
        // the label and time and, for switched-on reminders, reschedules.
        eatstartSeekbarAlarm.setProgress(alarmTimeeatstart);
        breakFastSeekbarAlarm.setProgress(alarmTimeBreakfast);
        lunchSeekbarAlarm.setProgress(alarmTimeLunch);
        dinnerSeekbarAlarm.setProgress(alarmTimeDinner);
        startFastSeekbarAlarm.setProgress(alarmTimeStartFast);
        eatstartSeekbarNotification.setProgress(notificationTimeeatstart);
        breakFastSeekbarNotification.setProgress(notificationTimeBreakfast);
        lunchSeekbarNotification.setProgress(notificationTimeLunch);
        dinnerSeekbarNotification.setProgress(notificationTimeDinner);
        startFastSeekbarNotification.setProgress(notificationTimeStartFast);
        // Labels use the same scales as setAlarmDetails: eat start and breakfast show +N, lunch
        // shows progress minus 60, and dinner and start fast show 120 minus progress as a
        // negative.
        if (alarmTimeeatstart == 0) {
            eatstartSwitchTimeAlarm.setText(alarmTimeeatstart + "min");
        } else {
            eatstartSwitchTimeAlarm.setText("+" + alarmTimeeatstart + "min");
        }
        if (alarmTimeBreakfast == 0) {
            breakFastSwitchTimeAlarm.setText(alarmTimeBreakfast + "min");
        } else {
            breakFastSwitchTimeAlarm.setText("+" + alarmTimeBreakfast + "min");
        }
        // Lunch examples: 45 gives "-15min", 75 gives "+15min" and 60 gives "0min".
        if (alarmTimeLunch < 60) {
            int negativeValue = 60 - alarmTimeLunch;
            lunchSwitchTimeAlarm.setText("-" + negativeValue + "min");
        } else if (alarmTimeLunch > 60) {
            int negativeValue = alarmTimeLunch - 60;
            lunchSwitchTimeAlarm.setText("+" + negativeValue + "min");
        } else {
            lunchSwitchTimeAlarm.setText("0min");
        }

        // Dinner examples: 120 gives "0min" and 90 gives "-30min".
        if (alarmTimeDinner == 120) {
            dinnerSwitchTimeAlarm.setText(120 - alarmTimeDinner + "min");
        } else {
            int negativeValue = 120 - alarmTimeDinner;
            dinnerSwitchTimeAlarm.setText("-" + negativeValue + "min");
        }
        // Start fast uses the dinner scale.
        if (alarmTimeStartFast == 120) {
            startFastSwitchTimeAlarm.setText(120 - alarmTimeStartFast + "min");
        } else {
            int negativeValue = 120 - alarmTimeStartFast;
            startFastSwitchTimeAlarm.setText("-" + negativeValue + "min");
        }


        // Notification labels follow the same scales as the alarm labels.
        if (notificationTimeeatstart == 0) {
            eatstartSwitchTimeNotification.setText(notificationTimeeatstart + "min");
        } else {
            eatstartSwitchTimeNotification.setText("+" + notificationTimeeatstart + "min");
        }

        if (notificationTimeBreakfast == 0) {
            breakFastSwitchTimeNotification.setText(notificationTimeBreakfast + "min");
        } else {
            breakFastSwitchTimeNotification.setText("+" + notificationTimeBreakfast + "min");
        }


        // Lunch notification: centred on 60.
        if (notificationTimeLunch < 60) {
            int negativeValue = 60 - notificationTimeLunch;
            lunchSwitchTimeNotification.setText("-" + negativeValue + "min");
        } else if (notificationTimeLunch > 60) {
            int negativeValue = notificationTimeLunch - 60;
            lunchSwitchTimeNotification.setText("+" + negativeValue + "min");
        } else {
            lunchSwitchTimeNotification.setText("0min");
        }

        // Dinner notification: counted back from 120.
        if (notificationTimeDinner == 120) {
            dinnerSwitchTimeNotification.setText(120 - notificationTimeDinner + "min");
        } else {
            int negativeValue = 120 - notificationTimeDinner;
            dinnerSwitchTimeNotification.setText("-" + negativeValue + "min");
        }

        // Start fast notification: counted back from 120.
        if (notificationTimeStartFast == 120) {
            startFastSwitchTimeNotification.setText(120 - notificationTimeStartFast + "min");
        } else {
            int negativeValue = 120 - notificationTimeStartFast;
            startFastSwitchTimeNotification.setText("-" + negativeValue + "min");
        }
        // Switch states come from the per-reminder enable flags. In init no change listener is
        // attached yet; later calls happen with the wiring chosen by setSwitchClick.
        eatstartSwitchButtonAlarm.setChecked(sharedPref.geteatstartAlarm(thisContext));
        breakFastSwitchButtonAlarm.setChecked(sharedPref.getBreakFastAlarm(thisContext));
        lunchSwitchButtonAlarm.setChecked(sharedPref.getLunchAlarm(thisContext));
        dinnerSwitchButtonAlarm.setChecked(sharedPref.getDinnerAlarm(thisContext));
        startFastSwitchButtonAlarm.setChecked(sharedPref.getStartFastAlarm(thisContext));
        eatstartSwitchButtonNotification.setChecked(sharedPref.geteatstartNotification(thisContext));
        breakFastSwitchButtonNotification.setChecked(sharedPref.getBreakFastNotification(thisContext));
        lunchSwitchButtonNotification.setChecked(sharedPref.getLunchNotification(thisContext));
        dinnerSwitchButtonNotification.setChecked(sharedPref.getDinnerNotification(thisContext));
        startFastSwitchButtonNotification.setChecked(sharedPref.getStartFastNotification(thisContext));

        // Refreshes the base strings and Date fields from the window, which may have changed.
        try {
            setEatData();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * For each switched-on reminder, copies the panel offset label onto the row, hides it when it
     * reads 0min, -0min or +0min, and shows the row's display bar. Switched-off reminders are left
     * as they are. setAlarmSelected and setNotificationSelected hide the other kind's bars right
     * after calling this.
     */
    private void setVisibilityChecked() {
        if (eatstartSwitchButtonAlarm.isChecked()) {
            eatstartOffsetAlarm.setText(eatstartSwitchTimeAlarm.getText().toString());
            if (!eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("0min") &&
                    !eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") &&
                    !eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                eatstartOffsetAlarm.setVisibility(View.VISIBLE);
            } else {
                eatstartOffsetAlarm.setVisibility(View.GONE);
            }
            seek_eatstartalarm.setVisibility(View.VISIBLE);
        }
        if (breakFastSwitchButtonAlarm.isChecked()) {
            breakfastOffsetAlarm.setText(breakFastSwitchTimeAlarm.getText().toString());
            if (!breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("0min") &&
                    !breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                    && !breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                breakfastOffsetAlarm.setVisibility(View.VISIBLE);

            } else {
                breakfastOffsetAlarm.setVisibility(View.GONE);

            }
            seek_breakfastalarm.setVisibility(View.VISIBLE);
        }
        if (lunchSwitchButtonAlarm.isChecked()) {
            lunchOffsetAlarm.setText(lunchSwitchTimeAlarm.getText().toString());
            if (!lunchOffsetAlarm.getText().toString().equalsIgnoreCase("0min") &&
                    !lunchOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") &&
                    !lunchOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                lunchOffsetAlarm.setVisibility(View.VISIBLE);
            } else {
                lunchOffsetAlarm.setVisibility(View.GONE);
            }
            seek_lunchalarm.setVisibility(View.VISIBLE);
        }
        if (dinnerSwitchButtonAlarm.isChecked()) {
            dinnerOffsetAlarm.setText(dinnerSwitchTimeAlarm.getText().toString());
            if (!dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("0min") &&
                    !dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                    && !dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                dinnerOffsetAlarm.setVisibility(View.VISIBLE);
            } else {
                dinnerOffsetAlarm.setVisibility(View.GONE);
            }
            seek_dinneralarm.setVisibility(View.VISIBLE);
        }
        if (startFastSwitchButtonAlarm.isChecked()) {
            startFastOffsetAlarm.setText(startFastSwitchTimeAlarm.getText().toString());
            if (!startFastOffsetAlarm.getText().toString().equalsIgnoreCase("0min") &&
                    !startFastOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") &&
                    !startFastOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                startFastOffsetAlarm.setVisibility(View.VISIBLE);
            } else {
                startFastOffsetAlarm.setVisibility(View.GONE);
            }
            seek_startfastalarm.setVisibility(View.VISIBLE);
        }
        if (eatstartSwitchButtonNotification.isChecked()) {
            eatstartOffsetNotification.setText(eatstartSwitchTimeNotification.getText().toString());
            if (!eatstartOffsetNotification.getText().toString().equalsIgnoreCase("0min") &&
                    !eatstartOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                    && !eatstartOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                eatstartOffsetNotification.setVisibility(View.VISIBLE);
            } else {
                eatstartOffsetNotification.setVisibility(View.GONE);
            }
            // The eat start notification bar shows only while the notification tab box is visible.
            // The other notification bars are shown here and hidden afterwards by setAlarmSelected
            // when alarms are chosen.
            if (notificationBoxSelected.getVisibility() == View.VISIBLE) {
                seek_eatstartnotification.setVisibility(View.VISIBLE);
            } else {
                seek_eatstartnotification.setVisibility(View.GONE);
            }
        }
        if (breakFastSwitchButtonNotification.isChecked()) {
            breakfastOffsetNotification.setText(breakFastSwitchTimeNotification.getText().toString());
            if (!breakfastOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                    && !breakfastOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                    && !breakfastOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                breakfastOffsetNotification.setVisibility(View.VISIBLE);
            } else {
                breakfastOffsetNotification.setVisibility(View.GONE);
            }
            seek_breakfastnotification.setVisibility(View.VISIBLE);
        }
        if (lunchSwitchButtonNotification.isChecked()) {
            lunchOffsetNotification.setText(lunchSwitchTimeNotification.getText().toString());
            if (!lunchOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                    && !lunchOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                    && !lunchOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                lunchOffsetNotification.setVisibility(View.VISIBLE);
            } else {
                lunchOffsetNotification.setVisibility(View.GONE);
            }
            seek_lunchnotification.setVisibility(View.VISIBLE);
        }
        if (dinnerSwitchButtonNotification.isChecked()) {
            dinnerOffsetNotification.setText(dinnerSwitchTimeNotification.getText().toString());
            if (!dinnerOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                    && !dinnerOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                    && !dinnerOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                dinnerOffsetNotification.setVisibility(View.VISIBLE);
            } else {
                dinnerOffsetNotification.setVisibility(View.GONE);
            }
            seek_dinnernotification.setVisibility(View.VISIBLE);
        }
        if (startFastSwitchButtonNotification.isChecked()) {
            startFastOffsetNotification.setText(startFastSwitchTimeNotification.getText().toString());
            if (!startFastOffsetNotification.getText().toString().equalsIgnoreCase("0min") &&
                    !startFastOffsetNotification.getText().toString().equalsIgnoreCase("-0min") &&
                    !startFastOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                startFastOffsetNotification.setVisibility(View.VISIBLE);
            } else {
                startFastOffsetNotification.setVisibility(View.GONE);
            }
            seek_startfastnotification.setVisibility(View.VISIBLE);
        }

    }

    /* minutes since midnight of the given "H:mm" time, one hour earlier */
    private int setDifferenceDaily(String bedTime) {
        // Example: "10:30" gives hour 9 and minute 30, so 570. The minute part is the two
        // characters after the colon, so the input needs both digits. setDataSeeting1 adds the
        // hour back when it formats the length.
        int difference_hour = Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":"))) - 1;
        int difference_min = Integer.parseInt(bedTime.substring(bedTime.indexOf(":") + 1, bedTime.indexOf(":") + 3));
        int total_minutes = ((difference_hour) * 60) + difference_min;
        // Parses the concatenated string back to the same int total_minutes holds.
        return Integer.parseInt("" + (total_minutes));
    }

    /* minutes since midnight; "24:xx" counts as "00:xx" and am/pm times are converted first */
    public static int getDifferenceTwo(String time) {
        // Examples: "24:15" becomes "00:15" and returns 15, and "13:45" returns 825. The 24 check
        // looks at the raw hour text before any conversion.
        if (time.substring(0, time.indexOf(":")).equalsIgnoreCase("24")) {
            time = "00:" + time.substring(time.indexOf(":") + 1, time.length());
        }
        // An m or M marks am/pm text, which is converted to 24-hour before the hour and minute are
        // split.
        if (time.contains("m") || time.contains("M")) {
            time = Utils.convert24Hour(time);
        }
        // Hour times 60 plus minute: "7:30" gives 450.
        int difference_hour = Integer.parseInt(time.substring(0, time.indexOf(":")));
        int difference_min = Integer.parseInt(time.substring(time.indexOf(":") + 1, time.indexOf(":") + 3));
        int total_minutes = ((difference_hour) * 60) + difference_min;
        return total_minutes;
    }

    /* stop eating window */
    private void setStopEatingWindow(String eatstartTime, int addHour, int addmin) {
        // Sums hours and minutes without carrying, e.g. "8:45" plus 9 and 30 builds "17:75".
        // Parsing that with the default lenient H:mm format rolls it to 6:15pm.
        int startHour = Integer.valueOf(eatstartTime.substring(0, eatstartTime.indexOf(":")));
        int startMin = Integer.valueOf(eatstartTime.substring(eatstartTime.indexOf(":") + 1, eatstartTime.indexOf(":") + 3));
        int newhour = startHour + addHour;
        int newmin = startMin + addmin;
        String mixTime = newhour + ":" + newmin;
        SimpleDateFormat displayFormat = new SimpleDateFormat("H:mm", Utils.localeset);
        SimpleDateFormat parseFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);
        try {
            String finalData = parseFormat.format(displayFormat.parse(mixTime));
            if (finalData.contains(".")) {
                finalData.replace(".", "");
            }

            // The label and preference below are computed from startEatingAlertTime with
            // addNewHoursD and addNewMinD. In 24-hour mode the label holds 24-hour text and the
            // preference its 12-hour conversion.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                stopEatingAlertTime.setText(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.convert12Hour(startEatingAlertTime.getText().toString()), addNewHoursD, addNewMinD)));
                sharedPref.setstopEatingTime(thisContext, Utils.convert12Hour(stopEatingAlertTime.getText().toString()));
                // The gap between bed time and the new stop time comes from
                // Utils.SubstractTwoTimes. A value below 4 turns the warning on and stores
                // EatFastAlert true.
                String differenceofwindow = Utils.SubstractTwoTimes(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), stopEatingAlertTime.getText().toString());
                eatingWindowTimeScreen.setText("eating window: " + startEatingAlertTime.getText().toString() + " - " + stopEatingAlertTime.getText().toString());
                if (Integer.valueOf(differenceofwindow) < 4) {
                    ifAlertShows.setVisibility(View.VISIBLE);
                    alertIcon.setVisibility(View.VISIBLE);
                    sharedPref.setEatFastAlert(thisContext, true);
                } else {
                    ifAlertShows.setVisibility(View.GONE);
                    alertIcon.setVisibility(View.GONE);
                    sharedPref.setEatFastAlert(thisContext, false);
                }
            } else {
                // 12-hour mode stores the label text directly as the stop time.
                stopEatingAlertTime.setText(Utils.additionalHoursAndMin(startEatingAlertTime.getText().toString(), addNewHoursD, addNewMinD));
                sharedPref.setstopEatingTime(thisContext, stopEatingAlertTime.getText().toString());
                String differenceofwindow = Utils.SubstractTwoTimes(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), Utils.convert24Hour(stopEatingAlertTime.getText().toString()));
                eatingWindowTimeScreen.setText("eating window: " + startEatingAlertTime.getText().toString() + " - " + stopEatingAlertTime.getText().toString());
                if (Integer.valueOf(differenceofwindow) < 4) {
                    ifAlertShows.setVisibility(View.VISIBLE);
                    alertIcon.setVisibility(View.VISIBLE);
                    sharedPref.setEatFastAlert(thisContext, true);
                } else {
                    ifAlertShows.setVisibility(View.GONE);
                    alertIcon.setVisibility(View.GONE);
                    sharedPref.setEatFastAlert(thisContext, false);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives each reminder's base time from the preferences in display format and turns the five
     * alarm strings into today's Date fields through setNewData. Eat start and breakfast use the
     * start time, lunch uses setlunchTIme, dinner uses setEatingWindow and start fast uses the
     * stop time.
     */
    private void setEatData() throws ParseException {
        // One Calendar is shared by the five setNewData calls.
        Calendar c = Calendar.getInstance();
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            eatstartAlarmString = (Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
            eatstartNotificationString = (Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
            breakFastAlarmString = (Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
            breakFastNotificationString = (Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
        } else {
            eatstartAlarmString = (sharedPref.getstartEatingTime(thisContext)).toLowerCase();
            eatstartNotificationString = (sharedPref.getstartEatingTime(thisContext)).toLowerCase();
            breakFastAlarmString = (sharedPref.getstartEatingTime(thisContext)).toLowerCase();
            breakFastNotificationString = (sharedPref.getstartEatingTime(thisContext)).toLowerCase();
        }
        // Lunch base is half the window length after the start, minus 30 minutes.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            lunchAlarmString = (Utils.convert24Hour(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
            lunchNotificationString = (Utils.convert24Hour(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
        } else {
            lunchAlarmString = (setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
            lunchNotificationString = (setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
        }

        // Dinner base is the window end minus 30 minutes.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            dinnerAlarmString = (Utils.convert24Hour(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
            dinnerNotificationString = (Utils.convert24Hour(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
        } else {
            dinnerAlarmString = (setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
            dinnerNotificationString = (setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
        }

        // Start fast base is the stop eating time.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            startFastAlarmString = (Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext)));
            startFastNotificationString = (Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext)));
        } else {
            startFastAlarmString = (sharedPref.getstopEatingTime(thisContext));
            startFastNotificationString = (sharedPref.getstopEatingTime(thisContext));
        }

        // Only the alarm strings are passed. setNewData writes each result into both the alarm and
        // the notification Date, and the notification strings hold the same text anyway.
        setNewData(eatstartAlarmString, c, "eat (start)");
        setNewData(breakFastAlarmString, c, "breakfast");
        setNewData(lunchAlarmString, c, "lunch");
        setNewData(dinnerAlarmString, c, "dinner");
        setNewData(startFastAlarmString, c, "startfast");
    }

    // Parses the given time (12h or 24h per preference) into today's date and stores it for the given meal type.
    private void setNewData(String setString, Calendar calendar,String typeOfOperation) throws ParseException {

        Calendar c = Calendar.getInstance();
        String year = String.valueOf(c.get(Calendar.YEAR));
        String month = String.valueOf(c.get(Calendar.MONTH)); //Note: +1 the month for current month
        String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        String finalDay;
        String finalMonth;
        if(day.length() == 1){
            finalDay = "0" + day;
        }else {
            finalDay =day;
        }
        if(month.length() == 1){

            finalMonth  = "0" + String.valueOf(Integer.parseInt(month) +1 );
        }else {
            finalMonth  =  String.valueOf(Integer.parseInt(month) +1);
        }

        SimpleDateFormat sdfInput = new SimpleDateFormat("h:mmaa", Utils.localeset);
        SimpleDateFormat sdfInput24 = new SimpleDateFormat("H:mm", Utils.localeset);
        String time = setString;
        // Periods are removed before parsing with h:mmaa.
        if(time.contains(".") ){
            time = time.replace(".", "");
        }

        // In 24-hour mode the text is converted to 12-hour first, so both modes parse with h:mmaa
        // and format as H:mm; for example, "8:15pm" becomes "20:15".
        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
            time = sdfInput24.format(sdfInput.parse(Utils.convert12Hour(time)));
        }else {
            time = sdfInput24.format(sdfInput.parse(time));
        }

        if(time.contains(".") ){
            time = time.replace(".", "");
        }

        String theMont = null;
        if (calendar.get(Calendar.MONTH) + 1 < 10) {
            theMont = "0" + calendar.get(Calendar.MONTH);
        } else {
            theMont = String.valueOf(calendar.get(Calendar.MONTH));
        }


        String theHour = null;
        if (calendar.get(Calendar.HOUR) + 1 < 10) {
            theHour = "0" + calendar.get(Calendar.HOUR);
        } else {
            theHour = String.valueOf(calendar.get(Calendar.HOUR));
        }

        // The result is today's date in dd-MM-yyyy, joined to the time and ":00 ", and parsed with
        // a pattern that also ends in a space so the two match.
        SimpleDateFormat formatterFrom2 = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
        Date myDate2 = new Date();
        String datetoPrint = formatterFrom2.format(myDate2);

        String _24HourTime = datetoPrint + " " + time +":00 ";
        SimpleDateFormat _24HourSDFForm = new SimpleDateFormat("dd-MM-yyyy H:mm:ss ", Utils.localeset);
        Date _24HourDt = _24HourSDFForm.parse(_24HourTime);


        // Comparison uses ==. That holds for the string literals setEatData passes; a type string
        // built at run time would match no branch and set nothing.
        if(typeOfOperation == "eat (start)") {
            eatstartAlarmDate = _24HourDt;
            eatstartNotificationDate =_24HourDt;

        }else if(typeOfOperation == "breakfast") {
            breakFastAlarmDate= _24HourDt;
            breakFastNotificationDate =_24HourDt;
        }else if(typeOfOperation == "lunch") {
            lunchAlarmDate= _24HourDt;
            lunchNotificationDate =_24HourDt;
        }else if(typeOfOperation == "dinner") {
            dinnerAlarmDate= _24HourDt;
            dinnerNotificationDate =_24HourDt;
        }else if(typeOfOperation == "startfast") {
            startFastAlarmDate= _24HourDt;
            startFastNotificationDate =_24HourDt;
        }

    }

    // Adds half of the given duration to the eating-window start, minus diff minutes.
    public static String setlunchTIme(String eatWindow,String times,int diff){

        // Example: start "08:30", length "09:00", diff 30. The length is 32400 s, halved to 16200
        // s, i.e. 4 h 30 min. The hour becomes 8 + 4 = 12 and the minute 30 + 30 - 30 = 30, so
        // "12:30" goes to Utils.convert12Hour. Minutes are summed without carrying into the hour.
        String hours=times.substring(0,times.indexOf(":"));
        String minutes=times.substring(times.indexOf(":")+1,times.indexOf(":")+3);
        long val=Integer.parseInt(hours)*3600+(Integer.parseInt(minutes)*60);
        val=val/2;
        long hrs=val/3600;
        long mins=(val%3600)/60;
        String perfectVal=String.format("%02d:%02d", hrs, mins);
        // The start minute is read up to the end of the string, so eatWindow must be plain H:mm
        // with nothing after the minutes.
        String hr=Integer.valueOf(eatWindow.substring(0,eatWindow.indexOf(":")))+Integer.valueOf(String.valueOf(hrs))+"";
        String min=Integer.valueOf(eatWindow.substring(eatWindow.indexOf(":")+1,eatWindow.length()))+Integer.valueOf(String.valueOf(mins))-diff+"";
        String finalLunch = hr+":"+min;
        return Utils.convert12Hour(finalLunch);

    }

    /**
     * Adds the window length to the start and subtracts diff minutes. For example, "08:45" plus
     * "09:00" minus 30 gives hour 17 and minute 15, so "17:15". Both inputs need H:mm form with
     * nothing after the minutes, and minutes are not carried into hours.
     */
    public static String setEatingWindow(String Firsttime, String timesecond, int diff) {
        String hr = Integer.valueOf(Firsttime.substring(0, Firsttime.indexOf(":"))) + Integer.valueOf(timesecond.substring(0, timesecond.indexOf(":"))) + "";
        String min = Integer.valueOf(Firsttime.substring(Firsttime.indexOf(":") + 1, Firsttime.length())) + Integer.valueOf(timesecond.substring(timesecond.indexOf(":") + 1, timesecond.length())) - diff + "";
        String Lunch = hr + ":" + min;
        return Utils.convert12Hour(Lunch);
    }
     /**
      * Draws the row borders for both kinds, then opens the panel chosen by selectedString_.
      */
     private void setAllData() {
        setNotificationLayout();
        setAlarmLayout();
        // The == test matches only the same string instance; the equalsIgnoreCase tests cover any
        // text "alarmSelected" or "alarm" in any case.
        if(selectedString_  == "alarmSelected" ||  selectedString_.equalsIgnoreCase("alarmSelected") ||  selectedString_.equalsIgnoreCase("alarm")){
            setAlarmSelected();
        }else {
            setNotificationSelected();
        }
    }
    /**
     * Expanded rows (small layout visible) get a thick border with corner radius 40 and stroke 5;
     * collapsed rows get a thin pill border with radius 100 and stroke 1. Called after each expand
     * or collapse so the borders match.
     */
    private void setAlarmLayout() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(40);
        shape.setStroke(5, getResources().getColor(R.color.eat_fast));


        GradientDrawable small = new GradientDrawable();
        small.setCornerRadius(100);
        small.setStroke(1, getResources().getColor(R.color.eat_fast));


        if(eatstartSmallLayout.getVisibility() == View.VISIBLE){
            eatstartMainLayout.setBackgroundDrawable(shape);
        }else {
            eatstartMainLayout.setBackgroundDrawable(small);
        }

        if(breakFastSmallLayout.getVisibility() == View.VISIBLE){
            breakFastMainLayout.setBackgroundDrawable(shape);
        }else {
            breakFastMainLayout.setBackgroundDrawable(small);
        }

        if(lunchSmallLayout.getVisibility() == View.VISIBLE){
            lunchMainLayout.setBackgroundDrawable(shape);
        }else {
            lunchMainLayout.setBackgroundDrawable(small);
        }

        if(dinnerSmallLayout.getVisibility() == View.VISIBLE){
            dinnerMainLayout.setBackgroundDrawable(shape);
        }else {
            dinnerMainLayout.setBackgroundDrawable(small);
        }

        if(startFastSmallLayout.getVisibility() == View.VISIBLE){
            startFastMainLayout.setBackgroundDrawable(shape);
        }else {
            startFastMainLayout.setBackgroundDrawable(small);
        }

        // Ends with the setSettingLayout call, which sets no view's background.
        setSettingLayout();

    }
    /**
     * Applies the same border rule as setAlarmLayout without the setSettingLayout call;
     * setAlarmSelected uses it.
     */
    private void setAlarmLayout1() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(40);
        shape.setStroke(5, getResources().getColor(R.color.eat_fast));


        GradientDrawable small = new GradientDrawable();
        small.setCornerRadius(100);
        small.setStroke(1, getResources().getColor(R.color.eat_fast));


        if(eatstartSmallLayout.getVisibility() == View.VISIBLE){
            eatstartMainLayout.setBackgroundDrawable(shape);
        }else {
            eatstartMainLayout.setBackgroundDrawable(small);
        }

        if(breakFastSmallLayout.getVisibility() == View.VISIBLE){
            breakFastMainLayout.setBackgroundDrawable(shape);
        }else {
            breakFastMainLayout.setBackgroundDrawable(small);
        }

        if(lunchSmallLayout.getVisibility() == View.VISIBLE){
            lunchMainLayout.setBackgroundDrawable(shape);
        }else {
            lunchMainLayout.setBackgroundDrawable(small);
        }

        if(dinnerSmallLayout.getVisibility() == View.VISIBLE){
            dinnerMainLayout.setBackgroundDrawable(shape);
        }else {
            dinnerMainLayout.setBackgroundDrawable(small);
        }

        if(startFastSmallLayout.getVisibility() == View.VISIBLE){
            startFastMainLayout.setBackgroundDrawable(shape);
        }else {
            startFastMainLayout.setBackgroundDrawable(small);
        }

    }
    private void setSettingLayout() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(40);
        shape.setStroke(5, getResources().getColor(R.color.eat_fast));


    }
    /**
     * Collapses all ten panels and gives all ten rows the thin border.
     */
    private void setSettingLayout1() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(40);
        shape.setStroke(5, getResources().getColor(R.color.eat_fast));


        GradientDrawable small = new GradientDrawable();
        small.setCornerRadius(100);
        small.setStroke(1, getResources().getColor(R.color.eat_fast));


        eatstartSmallLayout.setVisibility(View.GONE);
        breakFastSmallLayout.setVisibility(View.GONE);
        lunchSmallLayout.setVisibility(View.GONE);
        dinnerSmallLayout.setVisibility(View.GONE);
        startFastSmallLayout.setVisibility(View.GONE);

        eatstartNotificationSmallLayout.setVisibility(View.GONE);
        breakFastNotificationSmallLayout.setVisibility(View.GONE);
        lunchNotificationSmallLayout.setVisibility(View.GONE);
        dinnerNotificationSmallLayout.setVisibility(View.GONE);
        startFastNotificationSmallLayout.setVisibility(View.GONE);

        eatstartMainLayout.setBackgroundDrawable(small);
        breakFastMainLayout.setBackgroundDrawable(small);
        lunchMainLayout.setBackgroundDrawable(small);
        dinnerMainLayout.setBackgroundDrawable(small);
        startFastMainLayout.setBackgroundDrawable(small);

        eatstartNotificationMainLayout.setBackgroundDrawable(small);
        breakFastNotificationMainLayout.setBackgroundDrawable(small);
        lunchNotificationMainLayout.setBackgroundDrawable(small);
        dinnerNotificationMainLayout.setBackgroundDrawable(small);
        startNotificationFastMainLayout.setBackgroundDrawable(small);


    }
    /**
     * Applies the same border rule to the notification rows without calling setSettingLayout;
     * setNotificationSelected uses it.
     */
    private void setNotificationLayout1() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(40);
        shape.setStroke(5, getResources().getColor(R.color.eat_fast));


        GradientDrawable small = new GradientDrawable();
        small.setCornerRadius(100);
        small.setStroke(1, getResources().getColor(R.color.eat_fast));


        if(eatstartNotificationSmallLayout.getVisibility() == View.VISIBLE){
            eatstartNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            eatstartNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(breakFastNotificationSmallLayout.getVisibility() == View.VISIBLE){
            breakFastNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            breakFastNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(lunchNotificationSmallLayout.getVisibility() == View.VISIBLE){
            lunchNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            lunchNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(dinnerNotificationSmallLayout.getVisibility() == View.VISIBLE){
            dinnerNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            dinnerNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(startFastNotificationSmallLayout.getVisibility() == View.VISIBLE){
            startNotificationFastMainLayout.setBackgroundDrawable(shape);
        }else {
            startNotificationFastMainLayout.setBackgroundDrawable(small);

        }

    }
    /**
     * Border rule for the notification rows. The notification click and toggle handlers call it
     * after expanding or collapsing.
     */
    private void setNotificationLayout() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(40);
        shape.setStroke(5, getResources().getColor(R.color.eat_fast));


        GradientDrawable small = new GradientDrawable();
        small.setCornerRadius(100);
        small.setStroke(1, getResources().getColor(R.color.eat_fast));


        if(eatstartNotificationSmallLayout.getVisibility() == View.VISIBLE){
            eatstartNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            eatstartNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(breakFastNotificationSmallLayout.getVisibility() == View.VISIBLE){
            breakFastNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            breakFastNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(lunchNotificationSmallLayout.getVisibility() == View.VISIBLE){
            lunchNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            lunchNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(dinnerNotificationSmallLayout.getVisibility() == View.VISIBLE){
            dinnerNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            dinnerNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(startFastNotificationSmallLayout.getVisibility() == View.VISIBLE){
            startNotificationFastMainLayout.setBackgroundDrawable(shape);
        }else {
            startNotificationFastMainLayout.setBackgroundDrawable(small);

        }

        setSettingLayout();

    }
    /**
     * Shows the five notification rows collapsed and hides every alarm row and panel. Swaps the
     * tab boxes: the unselected notification box disappears after 500 ms on notificationHandler.
     * Then refreshes borders, row labels and bars, and finally hides the alarm bars that
     * setVisibilityChecked may have shown.
     */
    private void setNotificationSelected() {


        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);


        eatstartNotificationMainLayout.setVisibility(View.VISIBLE);
        eatstartNotificationSmallLayout.setVisibility(View.GONE);

        breakFastNotificationMainLayout.setVisibility(View.VISIBLE);
        breakFastNotificationSmallLayout.setVisibility(View.GONE);

        lunchNotificationMainLayout.setVisibility(View.VISIBLE);
        lunchNotificationSmallLayout.setVisibility(View.GONE);

        dinnerNotificationMainLayout.setVisibility(View.VISIBLE);
        dinnerNotificationSmallLayout.setVisibility(View.GONE);

        startNotificationFastMainLayout.setVisibility(View.VISIBLE);
        startFastNotificationSmallLayout.setVisibility(View.GONE);

        eatstartMainLayout.setVisibility(View.GONE);
        eatstartSmallLayout.setVisibility(View.GONE);

        breakFastMainLayout.setVisibility(View.GONE);
        breakFastSmallLayout.setVisibility(View.GONE);

        lunchMainLayout.setVisibility(View.GONE);
        lunchSmallLayout.setVisibility(View.GONE);

        dinnerMainLayout.setVisibility(View.GONE);
        dinnerSmallLayout.setVisibility(View.GONE);

        startFastMainLayout.setVisibility(View.GONE);
        startFastSmallLayout.setVisibility(View.GONE);


        notificationBoxSelected.setVisibility(View.VISIBLE);
        // Delayed so the selected box is on screen before the unselected one vanishes. The alarm
        // tab click removes this runnable with removeCallbacksAndMessages if it has not run yet.
        notificationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notificationBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);
        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);

        // Borders are drawn after the visibility changes, so every panel counts as collapsed.
        setNotificationLayout1();



        // The notification bars are shown by this call; the alarm bars are hidden right after.
        setVisibilityChecked();

        seek_eatstartalarm.setVisibility(View.GONE);
        seek_breakfastalarm.setVisibility(View.GONE);
        seek_lunchalarm.setVisibility(View.GONE);
        seek_dinneralarm.setVisibility(View.GONE);
        seek_startfastalarm.setVisibility(View.GONE);

    }
    /**
     * Mirror of setNotificationSelected: alarm rows shown collapsed, notification rows and panels
     * hidden, and the unselected alarm box hidden after 500 ms on alarmHandler. Borders and labels
     * are refreshed, and the notification bars are hidden at the end.
     */
    private void setAlarmSelected() {


        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);



        eatstartNotificationMainLayout.setVisibility(View.GONE);
        eatstartNotificationSmallLayout.setVisibility(View.GONE);

        breakFastNotificationMainLayout.setVisibility(View.GONE);
        breakFastNotificationSmallLayout.setVisibility(View.GONE);

        lunchNotificationMainLayout.setVisibility(View.GONE);
        lunchNotificationSmallLayout.setVisibility(View.GONE);

        dinnerNotificationMainLayout.setVisibility(View.GONE);
        dinnerNotificationSmallLayout.setVisibility(View.GONE);

        startNotificationFastMainLayout.setVisibility(View.GONE);
        startFastNotificationSmallLayout.setVisibility(View.GONE);

        eatstartMainLayout.setVisibility(View.VISIBLE);
        eatstartSmallLayout.setVisibility(View.GONE);

        breakFastMainLayout.setVisibility(View.VISIBLE);
        breakFastSmallLayout.setVisibility(View.GONE);

        lunchMainLayout.setVisibility(View.VISIBLE);
        lunchSmallLayout.setVisibility(View.GONE);

        dinnerMainLayout.setVisibility(View.VISIBLE);
        dinnerSmallLayout.setVisibility(View.GONE);

        startFastMainLayout.setVisibility(View.VISIBLE);
        startFastSmallLayout.setVisibility(View.GONE);


        notificationBoxSelected.setVisibility(View.INVISIBLE);
        notificationBoxNotSelected.setVisibility(View.VISIBLE);

        // The notification tab click removes this runnable if it has not run yet.
        alarmHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                alarmBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);

        alarmBoxSelected.setVisibility(View.VISIBLE);

        setAlarmLayout1();

        setVisibilityChecked();

        seek_eatstartnotification.setVisibility(View.GONE);
        seek_breakfastnotification.setVisibility(View.GONE);
        seek_lunchnotification.setVisibility(View.GONE);
        seek_dinnernotification.setVisibility(View.GONE);
        seek_startfastnotification.setVisibility(View.GONE);

    }

    /**
     * Registers this fragment on the interactive views bound in init. Panels get the touch
     * listener, which consumes touches on them. The switches are wired separately by
     * setSwitchClick according to the subscription state.
     */
    private void clickEvents() {
        notificationBoxSelected.setOnClickListener(this);
        alarmBoxSelected.setOnClickListener(this);
        backToMainScreen.setOnClickListener(this);
        notificationBoxNotSelected.setOnClickListener(this);
        alarmBoxNotSelected.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        doneeat.setOnClickListener(this);
        closeeat.setOnClickListener(this);
        eatstartSmallLayout.setOnTouchListener(this);
        breakFastSmallLayout.setOnTouchListener(this);
        lunchSmallLayout.setOnTouchListener(this);
        dinnerSmallLayout.setOnTouchListener(this);
        startFastSmallLayout.setOnTouchListener(this);
        eatstartNotificationSmallLayout.setOnTouchListener(this);
        breakFastNotificationSmallLayout.setOnTouchListener(this);
        lunchNotificationSmallLayout.setOnTouchListener(this);
        dinnerNotificationSmallLayout.setOnTouchListener(this);
        startFastNotificationSmallLayout.setOnTouchListener(this);
        settingImageTop.setOnClickListener(this);
        relativeMainEatSection.setOnClickListener(this);
        eatstartMainLayout.setOnClickListener(this);
        eatstartNotificationMainLayout.setOnClickListener(this);
        breakFastMainLayout.setOnClickListener(this);
        breakFastNotificationMainLayout.setOnClickListener(this);
        lunchMainLayout.setOnClickListener(this);
        lunchNotificationMainLayout.setOnClickListener(this);
        dinnerMainLayout.setOnClickListener(this);
        dinnerNotificationMainLayout.setOnClickListener(this);
        startFastMainLayout.setOnClickListener(this);
        startNotificationFastMainLayout.setOnClickListener(this);
        eatFastSettingMainLayout.setOnClickListener(this);
        customRingtoneeatstart.setOnClickListener(this);
        circadianRingtoneeatstart.setOnClickListener(this);
        customRingtoneDayBreak.setOnClickListener(this);
        circadianRingtoneDayBreak.setOnClickListener(this);
        customRingtoneLunch.setOnClickListener(this);
        circadianRingtoneLunch.setOnClickListener(this);
        customRingtoneDinner.setOnClickListener(this);
        circadianRingtoneDinner.setOnClickListener(this);
        customRingtoneStartFast.setOnClickListener(this);
        circadianRingtoneStartFast.setOnClickListener(this);
        eatstartMinusImage.setOnClickListener(this);
        eatstartPlusImage.setOnClickListener(this);
        breakFastMinusImage.setOnClickListener(this);
        breakFastPlusImage.setOnClickListener(this);
        lunchMinusImage.setOnClickListener(this);
        lunchPlusImage.setOnClickListener(this);
        dinnerMinusImage.setOnClickListener(this);
        dinnerPlusImage.setOnClickListener(this);
        startFastMinusImage.setOnClickListener(this);
        startFastPlusImage.setOnClickListener(this);
        startEatingMinusImage.setOnClickListener(this);
        startEatingPlusImage.setOnClickListener(this);
        dailyEatingMinusImage.setOnClickListener(this);
        dailyEatingPlusImage.setOnClickListener(this);
        eatstartNotificationMinusImage.setOnClickListener(this);
        eatstartNotificationPlusImage.setOnClickListener(this);
        breakFastNotificationMinusImage.setOnClickListener(this);
        breakFastNotificationPlusImage.setOnClickListener(this);
        lunchNotificationMinusImage.setOnClickListener(this);
        lunchNotificationPlusImage.setOnClickListener(this);
        dinnerNotificationMinusImage.setOnClickListener(this);
        dinnerNotificationPlusImage.setOnClickListener(this);
        startFastNotificationMinusImage.setOnClickListener(this);
        startFastNotificationPlusImage.setOnClickListener(this);
        // From here on, setProgress calls that change a value on these sliders reach
        // onProgressChanged, including those later made by setAllTimings.
        eatstartSeekbarAlarm.setOnSeekBarChangeListener(this);
        breakFastSeekbarAlarm.setOnSeekBarChangeListener(this);
        lunchSeekbarAlarm.setOnSeekBarChangeListener(this);
        dinnerSeekbarAlarm.setOnSeekBarChangeListener(this);
        startFastSeekbarAlarm.setOnSeekBarChangeListener(this);
        eatstartSeekbarNotification.setOnSeekBarChangeListener(this);
        breakFastSeekbarNotification.setOnSeekBarChangeListener(this);
        lunchSeekbarNotification.setOnSeekBarChangeListener(this);
        dinnerSeekbarNotification.setOnSeekBarChangeListener(this);
        startFastSeekbarNotification.setOnSeekBarChangeListener(this);
        startEatingAlertSeekbar.setOnSeekBarChangeListener(this);
        dailyEatingAlertSeekbar.setOnSeekBarChangeListener(this);

        Log.e("alarm",",,.."+sharedPref.getTotalAlarmCount(thisContext));
        Log.e("notttt",",,.."+sharedPref.getTotalNotificationCount(thisContext));
        // Switch wiring depends on the stored alarm and notification counts, so it runs after the
        // other listeners.
        setSwitchClick();
        learneatstartalarm.setOnClickListener(this);
        learnbreakfastalarm.setOnClickListener(this);
        learnlunchalarm.setOnClickListener(this);
        learndinneralarm.setOnClickListener(this);
        learnstartfastalarm.setOnClickListener(this);
        learneatstartnotification.setOnClickListener(this);
        learnbreakfastnotification.setOnClickListener(this);
        learnlunchnotification.setOnClickListener(this);
        learndinnernotification.setOnClickListener(this);
        learnstartfastnotification.setOnClickListener(this);
    }

    /**
     * Three states. No subscription with the trial ended allows 1 notification and 0 alarms; no
     * subscription during the trial allows 6 notifications and 1 alarm; with any subscription
     * every switch gets the change listener. setAlarmNotification takes the notification limit
     * first and the alarm limit second.
     */
    private void setSwitchClick() {
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            setAlarmNotification(1, 0);
        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            setAlarmNotification(6, 1);
        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            eatstartSwitchButtonAlarm.setOnCheckedChangeListener(this);
            breakFastSwitchButtonAlarm.setOnCheckedChangeListener(this);
            lunchSwitchButtonAlarm.setOnCheckedChangeListener(this);
            dinnerSwitchButtonAlarm.setOnCheckedChangeListener(this);
            startFastSwitchButtonAlarm.setOnCheckedChangeListener(this);
            eatstartSwitchButtonNotification.setOnCheckedChangeListener(this);
            breakFastSwitchButtonNotification.setOnCheckedChangeListener(this);
            lunchSwitchButtonNotification.setOnCheckedChangeListener(this);
            dinnerSwitchButtonNotification.setOnCheckedChangeListener(this);
            startFastSwitchButtonNotification.setOnCheckedChangeListener(this);
        }
    }

    /**
     * When the stored count of a kind equals its limit, setSelectedType wires each switch of that
     * kind: switches that are on keep the change listener so they can be turned off, and switches
     * that are off get the touch listener that opens RestrictedPage. Below or above the limit,
     * every switch of that kind gets the change listener and loses any touch listener.
     */
    private void setAlarmNotification(int notificationVal, int alarmVal) {
        if (db.getAllNotification("alarm") == alarmVal) {
            setSelectedType(eatstartSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
            setSelectedType(breakFastSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
            setSelectedType(lunchSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
            setSelectedType(dinnerSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
            setSelectedType(startFastSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
        } else {
            Log.e("asewttwtw","dd546");
            eatstartSwitchButtonAlarm.setOnCheckedChangeListener(this);
            breakFastSwitchButtonAlarm.setOnCheckedChangeListener(this);
            lunchSwitchButtonAlarm.setOnCheckedChangeListener(this);
            dinnerSwitchButtonAlarm.setOnCheckedChangeListener(this);
            startFastSwitchButtonAlarm.setOnCheckedChangeListener(this);
            // Clearing the touch listener lets the switch toggle normally again.
            eatstartSwitchButtonAlarm.setOnTouchListener(null);
            breakFastSwitchButtonAlarm.setOnTouchListener(null);
            lunchSwitchButtonAlarm.setOnTouchListener(null);
            dinnerSwitchButtonAlarm.setOnTouchListener(null);
            startFastSwitchButtonAlarm.setOnTouchListener(null);
        }
        // Notification counts use their own limit, the first argument.
        if (db.getAllNotification("notification") == notificationVal) {
            setSelectedType(eatstartSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
            setSelectedType(breakFastSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
            setSelectedType(lunchSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
            setSelectedType(dinnerSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
            setSelectedType(startFastSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
        } else {
            Log.e("asewttwtw","dd546");
            eatstartSwitchButtonNotification.setOnCheckedChangeListener(this);
            breakFastSwitchButtonNotification.setOnCheckedChangeListener(this);
            lunchSwitchButtonNotification.setOnCheckedChangeListener(this);
            dinnerSwitchButtonNotification.setOnCheckedChangeListener(this);
            startFastSwitchButtonNotification.setOnCheckedChangeListener(this);
            eatstartSwitchButtonNotification.setOnTouchListener(null);
            breakFastSwitchButtonNotification.setOnTouchListener(null);
            lunchSwitchButtonNotification.setOnTouchListener(null);
            dinnerSwitchButtonNotification.setOnTouchListener(null);
            startFastSwitchButtonNotification.setOnTouchListener(null);
        }
    }

    /**
     * Only the switch's checked state decides the wiring; the count and type arguments are only
     * logged.
     */
    private void setSelectedType(SwitchButton switchButton, int getSwitchNumber, int switchType) {
        Log.e("switypeee",".."+switchButton.isChecked());
        Log.e("switypeee+cou",".."+getSwitchNumber);
        Log.e("switypeee_i",".."+switchType);
        if (switchButton.isChecked()) {
            Log.e("which...","528");
            // A switch that is on stays usable, so the user can always free a slot by turning it
            // off.
            switchButton.setOnCheckedChangeListener(this);
            switchButton.setOnTouchListener(null);
        } else {
            // unchecked switches are intercepted by the touch listener instead of toggling
            Log.e("which...","529else");
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setOnTouchListener(this);
        }
    }

    /**
     * Counts taps in the preferences. For users without a subscription it opens the subscribe page
     * on the tenth tap, and whenever the count equals the stored threshold; the threshold then
     * moves 35 taps later. Example: threshold 45, count reaches 45, new threshold 80.
     */
    private void findAllContent() {
        sharedPref.setClicks(getActivity(), sharedPref.getClicks(getActivity()) + 1);
        Log.e("counttt", "1984:" + sharedPref.getClicks(getActivity()));
        if ((sharedPref.getClicks(getActivity()) == 10 || sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) && sharedPref.getSubScriptionNumber(getContext()) == 0) {
            if (sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
                int newCount = sharedPref.getSelectedClickNum(getActivity()) + 35;
                Log.e("counttt", "1988:" + newCount);
                sharedPref.setSelectedClickNum(getActivity(), newCount);
            }
            // Posted with no delay, so the push runs after the current click handler returns.
            // isAdded skips it if the fragment was removed in between.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()){
                        Bundle args = new Bundle();
                        args.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                        args.putString("from", "MorePage");
                        SubScriptionSubscribeNow fragment = SubScriptionSubscribeNow.newInstance(mInt + 1);
                        fragment.setArguments(args);
                        mFragmentNavigation.pushFragment(fragment);
                    }

                }
            }, 0);
        }
    }

    // Routes clicks for the eating-schedule settings: toggles the alarm and
    // notification panels, switches ringtone selections and steps time values.
    @Override
    public void onClick(View v) {
        // Animations are loaded on each click; only the settings, back, back_to_main and tab cases
        // start any of them.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);
        Animation animation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new);
        Animation animation3 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        Animation animation4 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_icn);

        switch (v.getId()) {
            // Opens MoreSettingsPage through the base class navigation, with row index mInt + 1.
            case R.id.more_:
                Bundle bundle = new Bundle();
                final int myRowIndexNumber = mInt + 1 ;
                bundle.putInt("com.ncapdevi.sample.argsInstance", myRowIndexNumber);
                MoreSettingsPage moreSettingsPage;
                moreSettingsPage = MoreSettingsPage.newInstance(myRowIndexNumber);
                moreSettingsPage.setArguments(bundle);
                mFragmentNavigation.pushFragment(moreSettingsPage);
                break;
            // Row taps count toward findAllContent. They then expand this row's panel and collapse
            // the others, or collapse it if it is already open; setAlarmLayout redraws the
            // borders.
            case R.id.breakfast_alarm_layout:
                findAllContent();
                if(breakFastSmallLayout.getVisibility() == View.GONE) {
                    breakFastSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                } else {
                    breakFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }

                break;
            // Notification row: same expand and collapse, with setNotificationLayout after either
            // branch.
            case R.id.breakfast_notification_layout:
                findAllContent();
                if(breakFastNotificationSmallLayout.getVisibility() == View.GONE) {
                    breakFastNotificationSmallLayout.setVisibility(View.VISIBLE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                } else{
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                }
                setNotificationLayout();
                break;

            // Plus and minus move the offset by 5 within 0 to 120: plus applies from 115 or below
            // and minus from 5 or above. setProgress then runs onProgressChanged if the value
            // changed, which updates the labels and, when switched on, reschedules. At a limit
            // nothing changes.
            case R.id.plus_breakfast_alarm:
                findAllContent();
                if (alarmTimeBreakfast <= 115) {
                    alarmTimeBreakfast += 5;
                }
                breakFastSeekbarAlarm.setProgress(alarmTimeBreakfast);
                break;
            // At 0 the minus leaves 0, the progress is unchanged, and no callback runs.
            case R.id.minus_breakfast_alarm:
                findAllContent();
                if (alarmTimeBreakfast >= 5) {
                    alarmTimeBreakfast -= 5;
                }
                breakFastSeekbarAlarm.setProgress(alarmTimeBreakfast);
                break;
            // Breakfast notification offsets count forward from 0: plus from 10 gives 15, labelled
            // +15min.
            case R.id.plus_breakfast_notification:
                findAllContent();
                if (notificationTimeBreakfast <= 115) {
                    notificationTimeBreakfast += 5;
                }
                breakFastSeekbarNotification.setProgress(notificationTimeBreakfast);
                break;
            case R.id.minus_breakfast_notification:
                findAllContent();
                if (notificationTimeBreakfast >= 5) {
                    notificationTimeBreakfast -= 5;
                }
                breakFastSeekbarNotification.setProgress(notificationTimeBreakfast);
                break;
            // Lunch row expand and collapse, same rule.
            case R.id.lunch_alarm_layout:
                findAllContent();
                if(lunchSmallLayout.getVisibility() == View.GONE) {
                    lunchSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                } else{
                    lunchSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }

                break;
            case R.id.lunch_notification_layout:
                findAllContent();
                if(lunchNotificationSmallLayout.getVisibility() == View.GONE) {
                    lunchNotificationSmallLayout.setVisibility(View.VISIBLE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                } else {
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                break;

            // Lunch offset 60 is the centre: plus from 60 gives 65, labelled +5min, and minus from
            // 60 gives 55, labelled -5min.
            case R.id.plus_lunch_alarm:
                findAllContent();
                if (alarmTimeLunch <= 115) {
                    alarmTimeLunch += 5;
                }
                lunchSeekbarAlarm.setProgress(alarmTimeLunch);
                break;
            case R.id.minus_lunch_alarm:
                findAllContent();
                if (alarmTimeLunch >= 5) {
                    alarmTimeLunch -= 5;
                }
                lunchSeekbarAlarm.setProgress(alarmTimeLunch);
                break;
            // Lunch notification: the same centred scale.
            case R.id.plus_lunch_notification:
                findAllContent();
                if (notificationTimeLunch <= 115) {
                    notificationTimeLunch += 5;
                }
                lunchSeekbarNotification.setProgress(notificationTimeLunch);
                break;
            case R.id.minus_lunch_notification:
                findAllContent();
                if (notificationTimeLunch >= 5) {
                    notificationTimeLunch -= 5;
                }
                lunchSeekbarNotification.setProgress(notificationTimeLunch);
                break;

            // Dinner row expand and collapse.
            case R.id.dinner_alarm_layout:
                findAllContent();
                if(dinnerSmallLayout.getVisibility() == View.GONE) {
                    dinnerSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                } else{
                    dinnerSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }

                break;
            case R.id.dinner_notification_layout:
                findAllContent();
                if(dinnerNotificationSmallLayout.getVisibility() == View.GONE) {
                    dinnerNotificationSmallLayout.setVisibility(View.VISIBLE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }else {
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                break;
            // Dinner offsets count up to 120, shown as 0min; minus from 120 gives 115, labelled
            // -5min.
            case R.id.plus_dinner_alarm:
                findAllContent();
                if (alarmTimeDinner <= 115) {
                    alarmTimeDinner += 5;
                }
                dinnerSeekbarAlarm.setProgress(alarmTimeDinner);
                break;
            case R.id.minus_dinner_alarm:
                findAllContent();
                if (alarmTimeDinner >= 5) {
                    alarmTimeDinner -= 5;
                }
                dinnerSeekbarAlarm.setProgress(alarmTimeDinner);
                break;
            // Dinner notification: the same backward scale.
            case R.id.plus_dinner_notification:
                findAllContent();
                if (notificationTimeDinner <= 115) {
                    notificationTimeDinner += 5;
                }
                dinnerSeekbarNotification.setProgress(notificationTimeDinner);
                break;
            case R.id.minus_dinner_notification:
                findAllContent();
                if (notificationTimeDinner >= 5) {
                    notificationTimeDinner -= 5;
                }
                dinnerSeekbarNotification.setProgress(notificationTimeDinner);
                break;
            // Start fast row expand and collapse.
            case R.id.start_fast_alarm_layout:
                findAllContent();
                if(startFastSmallLayout.getVisibility() == View.GONE) {
                    startFastSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                } else {
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }

                break;
            case R.id.start_fast_notification_layout:
                findAllContent();
                if(startFastNotificationSmallLayout.getVisibility() == View.GONE) {
                    startFastNotificationSmallLayout.setVisibility(View.VISIBLE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }else {
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                break;
            // Start fast uses the dinner scale: 120 is the stop time itself.
            case R.id.plus_start_fast_alarm:
                findAllContent();
                if (alarmTimeStartFast <= 115) {
                    alarmTimeStartFast += 5;
                }
                startFastSeekbarAlarm.setProgress(alarmTimeStartFast);
                break;
            case R.id.minus_start_fast_alarm:
                findAllContent();
                if (alarmTimeStartFast >= 5) {
                    alarmTimeStartFast -= 5;
                }
                startFastSeekbarAlarm.setProgress(alarmTimeStartFast);
                break;
            // Start fast notification: same scale.
            case R.id.plus_start_fast_notification:
                findAllContent();
                if (notificationTimeStartFast <= 115) {
                    notificationTimeStartFast += 5;
                }
                startFastSeekbarNotification.setProgress(notificationTimeStartFast);
                break;
            case R.id.minus_start_fast_notification:
                findAllContent();
                if (notificationTimeStartFast >= 5) {
                    notificationTimeStartFast -= 5;
                }
                startFastSeekbarNotification.setProgress(notificationTimeStartFast);
                break;
            // Eat start offsets count forward from the start time.
            case R.id.plus_eatstart_alarm:
                findAllContent();
                if (alarmTimeeatstart <= 115) {
                    alarmTimeeatstart += 5;
                }
                eatstartSeekbarAlarm.setProgress(alarmTimeeatstart);
                break;
            case R.id.minus_eatstart_alarm:
                findAllContent();
                if (alarmTimeeatstart >= 5) {
                    alarmTimeeatstart -= 5;
                }
                eatstartSeekbarAlarm.setProgress(alarmTimeeatstart);
                break;
            // Eat start notification offsets count forward from the start time as well.
            case R.id.plus_eatstart_notification:
                findAllContent();
                if (notificationTimeeatstart <= 115) {
                    notificationTimeeatstart += 5;
                }
                eatstartSeekbarNotification.setProgress(notificationTimeeatstart);
                break;
            case R.id.minus_eatstart_notification:
                findAllContent();
                if (notificationTimeeatstart >= 5) {
                    notificationTimeeatstart -= 5;
                }
                eatstartSeekbarNotification.setProgress(notificationTimeeatstart);
                break;

            // Eat start row expand and collapse.
            case R.id.eatstart_alarm_layout:
                findAllContent();
                if(eatstartSmallLayout.getVisibility() == View.GONE) {
                    eatstartSmallLayout.setVisibility(View.VISIBLE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                } else {
                    eatstartSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }

                break;
            // Eat start notification row; borders are redrawn after either branch.
            case R.id.eatstart_notification_layout:
                findAllContent();
                if(eatstartNotificationSmallLayout.getVisibility() == View.GONE) {
                    eatstartNotificationSmallLayout.setVisibility(View.VISIBLE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                } else {
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                }
                setNotificationLayout();
                break;

            // Any of the three settings entries opens the settings panel, animated with
            // enter_from_right, and sets counter to 1 so back closes it.
            case R.id.main_setting_rl:
            case R.id.eat_fast_setting:
            case R.id.settings_img:
                counter = 1;
                eatSettingLayout2.startAnimation(animation);
                eatSettingLayout1.startAnimation(animation);
                eatSettingLayout1.setVisibility(View.GONE);
                eatSettingLayout2.setVisibility(View.VISIBLE);
                break;
            // Back closes the settings panel when it is open, animating the main view in and
            // scrolling to the top. Otherwise it hands back handling to DashboardPage.
            case R.id.back_:
                if (counter == 1) {
                    eatSettingLayout1.startAnimation(animation1);
                    eatSettingLayout1.setVisibility(View.VISIBLE);
                    eatSettingLayout2.setVisibility(View.GONE);
                    scrollView.scrollTo(0,0);
                    counter = 0;
                } else {
                    ((DashboardPage) getActivity()).onBackPressed();
                }
                break;
            // Explicit return to the main view, the same as back with the panel open.
            case R.id.back_to_main:
                counter = 0;
                eatSettingLayout1.startAnimation(animation1);
                eatSettingLayout1.setVisibility(View.VISIBLE);
                eatSettingLayout2.setVisibility(View.GONE);
                scrollView.scrollTo(0,0);
                break;
            // Every meal learn link, alarm or notification, opens detail id 67 with internal name
            // "eat".
            case R.id.learn_eatstart_:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            case R.id.learn_eatstart_notification:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            case R.id.learn_breakfast_:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            case R.id.learn_breakfast_notification:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            case R.id.learn_lunch_:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            case R.id.learn_lunch_notification:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            case R.id.learn_dinner_:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            case R.id.learn_dinner_notification:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            // For Start Fast  List
            case R.id.learn_start_fast_:
                // The start-fast learn links use id 68 and "fast".
                thythmSelectedID=68;
                setClickSelection(thythmSelectedID,"fast");
                break;
            case R.id.learn_start_fast_notification:
                thythmSelectedID=68;
                setClickSelection(thythmSelectedID,"fast");
                break;
            // If the circadian button already carries my_day_back, the highlight moves to custom.
            // Otherwise circadian is highlighted with a thin pill outline. Either way the built-in
            // list then opens for eat start.
            case R.id.circadian_eatstart_alarm_ringtone:
                if(circadianRingtoneeatstart.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneeatstart.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneeatstart.setBackgroundResource(0);
                    circadianRingtoneeatstart.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneeatstart.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    circadianRingtoneeatstart.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneeatstart.setBackgroundResource(0);
                    circadianRingtoneeatstart.setTextColor(getResources().getColor(R.color.eat_fast));
                    customRingtoneeatstart.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1, getResources().getColor(R.color.eat_fast));
                    circadianRingtoneeatstart.setBackgroundDrawable(gd);
                }
                selectedring("eatstart");
                break;
            // Custom buttons highlight themselves and open the system picker. Eat start uses
            // request code 21, which onActivityResult maps back to database code 21.
            case R.id.custom_eatstart_alarm_ringtone:
                if(customRingtoneeatstart.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneeatstart.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneeatstart.setBackgroundResource(0);
                    customRingtoneeatstart.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneeatstart.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    customRingtoneeatstart.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneeatstart.setBackgroundResource(0);
                    customRingtoneeatstart.setTextColor(getResources().getColor(R.color.eat_fast));
                    circadianRingtoneeatstart.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    customRingtoneeatstart.setBackgroundDrawable(gd);
                    callRingtonePicker("eat (start)",21);
                }
                break;
            // Breakfast built-in list; the flag "breakfast" comes back in onClick(String, String,
            // String).
            case R.id.circadian_breakfast_alarm_ringtone:
                if(circadianRingtoneDayBreak.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneDayBreak.setBackgroundResource(0);
                    circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    circadianRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneDayBreak.setBackgroundResource(0);
                    circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.eat_fast));
                    customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    circadianRingtoneDayBreak.setBackgroundDrawable(gd);
                }
                selectedring("breakfast");
                break;
            // Picker code 0 is breakfast; onActivityResult maps it to database code 3.
            case R.id.custom_breakfast_alarm_ringtone:
                if(customRingtoneDayBreak.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneDayBreak.setBackgroundResource(0);
                    customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    customRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneDayBreak.setBackgroundResource(0);
                    customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.eat_fast));
                    circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    customRingtoneDayBreak.setBackgroundDrawable(gd);

                    callRingtonePicker("breakFast",0);
                }
                break;
            // Lunch built-in list with flag "lunch".
            case R.id.circadian_lunch_alarm_ringtone:
                if(circadianRingtoneLunch.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneLunch.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneLunch.setBackgroundResource(0);
                    circadianRingtoneLunch.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneLunch.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    circadianRingtoneLunch.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneLunch.setBackgroundResource(0);
                    circadianRingtoneLunch.setTextColor(getResources().getColor(R.color.eat_fast));
                    customRingtoneLunch.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    circadianRingtoneLunch.setBackgroundDrawable(gd);
                }
                selectedring("lunch");
                break;
            // Picker code 1 is lunch, mapped to database code 4.
            case R.id.custom_lunch_alarm_ringtone:
                if(customRingtoneLunch.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneLunch.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneLunch.setBackgroundResource(0);
                    customRingtoneLunch.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneLunch.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    customRingtoneLunch.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneLunch.setBackgroundResource(0);
                    customRingtoneLunch.setTextColor(getResources().getColor(R.color.eat_fast));
                    circadianRingtoneLunch.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    customRingtoneLunch.setBackgroundDrawable(gd);
                    callRingtonePicker("lunch",1);
                }
                break;
            // Dinner built-in list with flag "dinner".
            case R.id.circadian_dinner_alarm_ringtone:
                if(circadianRingtoneDinner.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneDinner.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneDinner.setBackgroundResource(0);
                    circadianRingtoneDinner.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneDinner.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    circadianRingtoneDinner.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneDinner.setBackgroundResource(0);
                    circadianRingtoneDinner.setTextColor(getResources().getColor(R.color.eat_fast));
                    customRingtoneDinner.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    circadianRingtoneDinner.setBackgroundDrawable(gd);
                }
                selectedring("dinner");
                break;
            // Picker code 2 is dinner, mapped to database code 5.
            case R.id.custom_dinner_alarm_ringtone:
                if(customRingtoneDinner.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneDinner.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneDinner.setBackgroundResource(0);
                    customRingtoneDinner.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneDinner.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    customRingtoneDinner.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneDinner.setBackgroundResource(0);
                    customRingtoneDinner.setTextColor(getResources().getColor(R.color.eat_fast));
                    circadianRingtoneDinner.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    customRingtoneDinner.setBackgroundDrawable(gd);
                    callRingtonePicker("dinner",2);
                }
                break;
            // Start fast built-in list with flag "startfast".
            case R.id.circadian_start_fast_alarm_ringtone:
                if(circadianRingtoneStartFast.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneStartFast.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneStartFast.setBackgroundResource(0);
                    circadianRingtoneStartFast.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneStartFast.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    circadianRingtoneStartFast.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneStartFast.setBackgroundResource(0);
                    circadianRingtoneStartFast.setTextColor(getResources().getColor(R.color.eat_fast));
                    customRingtoneStartFast.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    circadianRingtoneStartFast.setBackgroundDrawable(gd);
                }
                selectedring("startfast");
                break;
            // Picker code 3 is start fast, mapped to database code 6.
            case R.id.custom_start_fast_alarm_ringtone:
                if(customRingtoneStartFast.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneStartFast.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneStartFast.setBackgroundResource(0);
                    customRingtoneStartFast.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneStartFast.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    customRingtoneStartFast.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneStartFast.setBackgroundResource(0);
                    customRingtoneStartFast.setTextColor(getResources().getColor(R.color.eat_fast));
                    circadianRingtoneStartFast.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    customRingtoneStartFast.setBackgroundDrawable(gd);
                    callRingtonePicker("startFast",3);
                }
                break;

            // Start offset moves by 15 minutes within 0 to 840. setDataSeeting is called directly
            // here, and if the value changed, setProgress also runs it through onProgressChanged.
            case R.id.plus_start_time_:
                findAllContent();
                if (startEatingValueInt <= 825) {
                    startEatingValueInt += 15;
                }
                startEatingAlertSeekbar.setProgress(startEatingValueInt);
                setDataSeeting(startEatingValueInt, startEatingOffsetAlertTime, startEatingAlertTime,"start");
                break;
            // At 0 the minus keeps 0; setDataSeeting still runs and rewrites the window with the
            // same offset.
            case R.id.minus_start_time_:
                findAllContent();
                if (startEatingValueInt >= 15) {
                    startEatingValueInt -= 15;
                }
                startEatingAlertSeekbar.setProgress(startEatingValueInt);
                setDataSeeting(startEatingValueInt, startEatingOffsetAlertTime, startEatingAlertTime,"start");
                break;
            // Alarm tab: recolours both tabs and cancels any pending hide that notificationHandler
            // still holds from an earlier notification selection. Then switches panels and makes
            // the notification tab's unselected box visible at once.
            case R.id.alarm_not_selected:
                notification_img1.clearAnimation();
                notification_text1.clearAnimation();
                notification_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));

                alarm_img1.startAnimation(animation4);
                alarm_text1.startAnimation(animation4);
                alarm_text1.setTextColor(getResources().getColor(R.color.main_back));
                alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));

                extraView_Alarm.setVisibility(View.VISIBLE);
                extraView_Alarm.startAnimation(animation3);
                extraView_Alarm.setVisibility(View.GONE);

                // Removing every queued message keeps the delayed hide from hiding the
                // notification tab box after it is set visible below.
                notificationHandler.removeCallbacksAndMessages(null);

                setAlarmSelected();
                extraView_Noti.setVisibility(View.VISIBLE);
                animation.setStartOffset(220);
                extraView_Noti.startAnimation(animation2);
                extraView_Noti.setVisibility(View.GONE);

                notificationBoxNotSelected.setVisibility(View.VISIBLE);
                findAllContent();

                break;
            // Notification tab: the mirror of the alarm tab. alarmHandler's pending hide is
            // dropped, so the alarm tab's unselected box stays visible.
            case R.id.notification_not_Selected:
                findAllContent();
                alarm_img1.clearAnimation();
                alarm_text1.clearAnimation();
                alarm_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));

                notification_img1.startAnimation(animation4);
                notification_text1.startAnimation(animation4);
                notification_text1.setTextColor(getResources().getColor(R.color.main_back));
                notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));

                extraView_Alarm.setVisibility(View.VISIBLE);
                extraView_Alarm.startAnimation(animation3);
                extraView_Alarm.setVisibility(View.GONE);

                alarmHandler.removeCallbacksAndMessages(null);

                setNotificationSelected();
                extraView_Noti.setVisibility(View.VISIBLE);
                animation.setStartOffset(220);
                extraView_Noti.startAnimation(animation2);
                extraView_Noti.setVisibility(View.GONE);

                alarmBoxNotSelected.setVisibility(View.VISIBLE);
                break;
            // Window length moves by 30 minutes within 0 to 660 on the slider scale, i.e. 1 to 12
            // hours once setDataSeeting1 adds the hour.
            case R.id.plus_daily_eating:
                findAllContent();
                if (dailyEatingValueInt <= 630) {
                    dailyEatingValueInt += 30;
                }
                dailyEatingAlertSeekbar.setProgress(dailyEatingValueInt);
                setDataSeeting1(dailyEatingValueInt, dailyEatingOffsetAlertTime, dailyEatingAlertTime,"daily");
                break;
            // At 0 (a 1-hour window) the minus keeps 0.
            case R.id.minus_daily_eating:
                findAllContent();
                if (dailyEatingValueInt >= 30) {
                    dailyEatingValueInt -= 30;
                }
                dailyEatingAlertSeekbar.setProgress(dailyEatingValueInt);
                setDataSeeting1(dailyEatingValueInt, dailyEatingOffsetAlertTime, dailyEatingAlertTime,"daily");
                break;
        }
    }

    /**
     * Pushes MainDetailPageFrag with fixed mainID 46, isSelected 0 and typee "other", plus the
     * clicked internal id and name and this screen's rhythm name.
     */
    private void setClickSelection(int internalId, String internalName) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
        bundle.putInt("mainID", 46);
        bundle.putInt("isSelected", 0);
        bundle.putString("selectedActualRhythmName", selectedNametoOpen);
        bundle.putString("typee", "other");
        bundle.putString("InternalSelectedName", internalName);
        bundle.putInt("internalID", internalId);
        MainDetailPageFrag frag = MainDetailPageFrag.newInstance(mInt + 1);
        frag.setArguments(bundle);
        mFragmentNavigation.pushFragment(frag);
    }

    /**
     * Opens the system alarm ringtone picker. The current default alarm sound is preselected, the
     * silent entry is hidden and the default entry is shown; the result returns to
     * onActivityResult with requestCode.
     */
    private void callRingtonePicker(String type, int requestCode) {
        Uri currentAlarmUri = RingtoneManager.getActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM);
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentAlarmUri);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker codes map to database codes: 21 to 21 (eat start), 0 to 3, 1 to 4, 2 to 5 and 3
        // to 6. For each, the picked URI becomes the system default alarm sound when
        // Utils.checkSystemWritePermission allows it. It is stored in the field, applied to the
        // scheduled alarm by getUpdatedDataRingtone, and saved as the ringtone name; its slashes
        // make init show it as custom later.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 21) {
            // String.valueOf turns a null URI into the text "null". That text has no slash or
            // period, so init would treat it as a built-in name.
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                // Without write permission only a toast is shown. The field, database and
                // preference are still updated below.
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                eatstartAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(21, eatstartAlarmRingtone);
                sharedPref.seteatStartRingtoneName(thisContext, eatstartAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone ", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                breakFastAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(3, breakFastAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone ", Toast.LENGTH_SHORT).show();
            }
            // For breakfast the name is saved after the try block, so it is written even when the
            // block above threw.
            sharedPref.setBreakFastRingtoneName(thisContext, breakFastAlarmRingtone);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                lunchAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(4, lunchAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone ", Toast.LENGTH_SHORT).show();
            }
            // Lunch also saves the name outside the try block.
            sharedPref.setLunchRingtoneName(thisContext, lunchAlarmRingtone);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                dinnerAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(5, dinnerAlarmRingtone);
                // Dinner saves the name inside the try block, so a failure above skips it.
                sharedPref.setDinnerRingtoneName(thisContext, dinnerAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone ", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                startFastAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(6, startFastAlarmRingtone);
                // Start fast saves the name inside the try block as well.
                sharedPref.setStartFastRingtoneName(thisContext, startFastAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only when the host context implements the interface.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Restores the normal bottom bar colour before super.onDetach, while the fragment is still
        // attached and getResources works.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
        super.onDetach();
        mListener = null;
        Log.e("calledwhen+eat", "detach");
    }

    @Override
    public void onPause() {
        // Leaving the screen restores the normal tab colour; onResume sets the white tint again.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
        super.onPause();
        Log.e("calledwhen+eat", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("calledwhen+eat", "resume");
        // White tint for the active tab while this screen is shown, matching init.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
    }

    /**
     * Runs for user drags and for setProgress calls that change the value. Each case snaps the
     * progress down to the slider's step before use: 37 becomes 35 on a 5-minute slider, 95
     * becomes 90 on the window slider, and 44 becomes 30 on the start slider. The bar itself keeps
     * the raw value.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()){
            case R.id.daily_eating_seekbar:
                // The window slider value feeds setDataSeeting1, which moves the stop time and
                // recomputes every reminder.
                dailyEatingValueInt = (progress/30) * 30;
                setDataSeeting1(dailyEatingValueInt,  dailyEatingOffsetAlertTime, dailyEatingAlertTime, "daily");
                break;
            case R.id.start_time_seekbar:
                // The start slider value feeds setDataSeeting, which moves the start and stop
                // times and recomputes every reminder.
                startEatingValueInt = (progress/15) * 15;
                setDataSeeting(startEatingValueInt,  startEatingOffsetAlertTime, startEatingAlertTime, "start");
                break;
            // Notification cases pass the reminder's base text, its current Date and its labels to
            // setNotificationDetails. reset is 1, so the bar is not set again from there.
            case R.id.seekbar_notification_breakfast:
                notificationTimeBreakfast = (progress/5) * 5;
                setNotificationDetails(1, notificationTimeBreakfast, breakFastSeekbarNotification, breakFastSwitchTimeNotification, breakFastNotificationString, breakFastNotificationDate, breakFastNotificationToggleTime,
                        "breakfast", breakfastOffsetNotification);
                break;
            case R.id.seekbar_notification_lunch:
                notificationTimeLunch = (progress/5) * 5;
                setNotificationDetails(1, notificationTimeLunch, lunchSeekbarNotification, lunchSwitchTimeNotification, lunchNotificationString, lunchNotificationDate, lunchNotificationToggleTime,
                        "lunch", lunchOffsetNotification);
                break;
            case R.id.seekbar_notification_dinner:
                notificationTimeDinner = (progress/5) * 5;
                setNotificationDetails(1, notificationTimeDinner, dinnerSeekbarNotification, dinnerSwitchTimeNotification,dinnerNotificationString, dinnerNotificationDate, dinnerNotificationToggleTime,
                        "dinner", dinnerOffsetNotification);
                break;
            case R.id.seekbar_notification_start_fast:
                notificationTimeStartFast = (progress/5) * 5;
                setNotificationDetails(1, notificationTimeStartFast, startFastSeekbarNotification, startFastSwitchTimeNotification, startFastNotificationString, startFastNotificationDate, startFastNotificationToggleTime,
                        "startfast", startFastOffsetNotification);
                break;
            case R.id.seekbar_notification_eatstart:
                notificationTimeeatstart = (progress/5) * 5;
                setNotificationDetails(1, notificationTimeeatstart, eatstartSeekbarNotification, eatstartSwitchTimeNotification, eatstartNotificationString,
                        eatstartNotificationDate, eatstartNotificationToggleTime, "eat (start)",
                        eatstartOffsetNotification);
                break;


            // Alarm cases go through setAlarmDetails, which formats the labels and calls
            // SelectDateAndTime.
            case R.id.seekbar_alarm_breakfast:
                alarmTimeBreakfast = (progress/5) * 5;
                setAlarmDetails(1, alarmTimeBreakfast, breakFastSeekbarAlarm, breakFastSwitchTimeAlarm, breakFastAlarmString,
                        breakFastAlarmDate, breakFastAlarmToggleTime, "breakfast",
                        breakfastOffsetAlarm);
                break;
            case R.id.seekbar_alarm_lunch:
                alarmTimeLunch = (progress/5) * 5;
                setAlarmDetails(1, alarmTimeLunch, lunchSeekbarAlarm, lunchSwitchTimeAlarm, lunchAlarmString, lunchAlarmDate,
                        lunchAlarmToggleTime, "lunch", lunchOffsetAlarm);
                break;
            case R.id.seekbar_alarm_dinner:
                alarmTimeDinner = (progress/5) * 5;
                setAlarmDetails(1, alarmTimeDinner, dinnerSeekbarAlarm, dinnerSwitchTimeAlarm,
                        dinnerAlarmString, dinnerAlarmDate, dinnerAlarmToggleTime, "dinner",
                        dinnerOffsetAlarm);
                break;
            case R.id.seekbar_alarm_start_fast:
                alarmTimeStartFast = (progress/5) * 5;
                setAlarmDetails(1, alarmTimeStartFast, startFastSeekbarAlarm, startFastSwitchTimeAlarm, startFastAlarmString,
                        startFastAlarmDate, startFastAlarmToggleTime, "startfast",
                        startFastOffsetAlarm);
                break;
            case R.id.seekbar_alarm_eatstart:
                alarmTimeeatstart = (progress/5) * 5;
                setAlarmDetails(1, alarmTimeeatstart, eatstartSeekbarAlarm, eatstartSwitchTimeAlarm, eatstartAlarmString, eatstartAlarmDate,
                        eatstartAlarmToggleTime, "eat (start)", eatstartOffsetAlarm);
                break;
        }

    }


    // Places the start of the eating window at the given offset after wake time and recomputes its end.
    private void setDataSeeting(int startEatingValueInt,  TextView offsetView, TextView alertTimeView, String type) {
        // Example: 75 gives hours "1" and minutes "15", labelled "+ 1hr 15min". 120 gives "+
        // 2hrs", 30 gives "30min" without a plus sign, and 0 gives "0 hr".
        String hours,minutes;
        hours = String.valueOf(startEatingValueInt / 60);
        minutes = String.valueOf(startEatingValueInt % 60);
        String setText;
        if (minutes.equalsIgnoreCase("0")) {
            if (hours.equalsIgnoreCase("1")) {
                setText = "+ "+hours + "hr";
            }else if (hours.equalsIgnoreCase("0")) {
                setText =  "0 hr";
            }else {
                setText = "+ "+hours + "hrs";
            }
        } else {
            if (hours.equalsIgnoreCase("1")) {
                setText =  "+ "+hours + "hr " + minutes + "min";
            }else if (hours.equalsIgnoreCase("0")) {
                setText =  minutes + "min";
            }else {
                setText = "+ "+hours + "hrs " + minutes + "min";
            }
        }
        // The offset parts also go into addNewHoursD and addNewMinD, overwriting the window length
        // last stored there by setDataSeeting1.
        addNewHoursD = Integer.parseInt(hours);
        addNewMinD = Integer.parseInt(minutes);
        // The new start time is wake time plus the offset, from Utils.additionalHoursAndMin. In
        // 24-hour mode it is shown converted. The offset label is rewritten with it in brackets.
        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
            alertTimeView.setText(Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), Integer.parseInt(hours), Integer.parseInt(minutes))));
            startEatingOffsetAlertTime.setText(setText + " after waking up ("+alertTimeView.getText().toString()+")");
        }else{
            alertTimeView.setText(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), Integer.parseInt(hours), Integer.parseInt(minutes)));
            startEatingOffsetAlertTime.setText(setText + " after waking up ("+alertTimeView.getText().toString()+")");
        }

        // StartEatingDiff is saved from "1:15"-style text through a 12-hour and then a 24-hour
        // conversion. setAllTimings reads it back and splits it at the colon to build the
        // breakfast base.
        sharedPref.setStartEatingDiff(thisContext, Utils.convert24Hour(Utils.convert12Hour(hours+":"+minutes)));
        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
            // startEatingTime is stored in 12-hour form in both modes; the 24-hour label is
            // converted back first.
            sharedPref.setstartEatingTime(thisContext, Utils.convert12Hour(alertTimeView.getText().toString()));
        }else{
            sharedPref.setstartEatingTime(thisContext, alertTimeView.getText().toString());
        }

        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
            // The stop time is the new start plus the length text shown in dailyEatingAlertTime,
            // added by Utils.add2Time. Both branches store and show the same value.
            sharedPref.setstopEatingTime(thisContext, Utils.add2Time(sharedPref.getstartEatingTime(thisContext), dailyEatingAlertTime.getText().toString()));
            stopEatingAlertTime.setText(sharedPref.getstopEatingTime(thisContext));
        }else{
            sharedPref.setstopEatingTime(thisContext, Utils.add2Time(sharedPref.getstartEatingTime(thisContext), dailyEatingAlertTime.getText().toString()));
            stopEatingAlertTime.setText(sharedPref.getstopEatingTime(thisContext));
        }
        // The summary uses the two labels just written.
        eatingWindowTimeScreen.setText("eating window: "+startEatingAlertTime.getText().toString()+" - "+stopEatingAlertTime.getText().toString());

        // Recomputes every reminder from the new window and reschedules the rows that exist.
        // Listeners are attached by now, so its setProgress calls can run onProgressChanged as
        // well.
        setAllTimings("top");
    }


    private void setDataSeeting1(int setDiff, TextView stopEatingAlertDiff, TextView etTextDifferenceEatingTime, String caseClick) {
        int sHrs = 0;
        int sMin = 0;

        // Turns the window slider value into the window length: value / 60 plus one hour, with the
        // remainder as minutes. Example: 510 gives 8 and 30, so the length is "9hrs 30min".
        sHrs = setDiff / 60;
        sMin = setDiff % 60;
        String sHr = "" + sHrs;
        String sMn = "" + sMin;
        // Adding one hour means s is at least 1 for non-negative input; 0 gives "1hr".
        String s = "" + (Integer.valueOf(sHr) + 1);
        if (sMn.equalsIgnoreCase("0")) {
            if (s.equalsIgnoreCase("1"))
                stopEatingAlertDiff.setText(s + "hr");
            else if (s.equalsIgnoreCase("0"))
                stopEatingAlertDiff.setText("");
            else
                stopEatingAlertDiff.setText(s + "hrs");
        } else {
            if (s.equalsIgnoreCase("1"))
                stopEatingAlertDiff.setText(s + "hr " + sMn + "min");
            else if (s.equalsIgnoreCase("0"))
                stopEatingAlertDiff.setText(sMn + "min");
            else
                stopEatingAlertDiff.setText(s + "hrs " + sMn + "min");
        }

        // The panel label and the offset label get the same text.
        etTextDifferenceEatingTime.setText(stopEatingAlertDiff.getText().toString());


        // StopEatingDiff is saved from "9:30"-style text. setDifferenceDaily reads it back, so a
        // length of 9:30 returns 510 there, matching the slider.
        sharedPref.setStopEatingDiff(thisContext, Utils.convert24Hour(Utils.convert12Hour(s + ":" + sMn)));
        // The length goes into addNewHoursD and addNewMinD, overwriting the start offset stored
        // there by setDataSeeting.
        addNewHoursD = Integer.parseInt(s);
        addNewMinD = Integer.parseInt(sMn);
        // The stop time is the start label plus the new length, and the preference is stored in
        // 12-hour form. In 24-hour mode the label is converted for display.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            stopEatingAlertTime.setText(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.convert12Hour(startEatingAlertTime.getText().toString()), addNewHoursD, addNewMinD)));
            sharedPref.setstopEatingTime(thisContext, Utils.convert12Hour(stopEatingAlertTime.getText().toString()));
        } else {
            stopEatingAlertTime.setText(Utils.additionalHoursAndMin(Utils.convert12Hour(startEatingAlertTime.getText().toString()), addNewHoursD, addNewMinD));
            sharedPref.setstopEatingTime(thisContext, stopEatingAlertTime.getText().toString());
        }
        // Summary with the new stop time.
        eatingWindowTimeScreen.setText("eating window: " + startEatingAlertTime.getText().toString() + " - " + stopEatingAlertTime.getText().toString());

        // Recomputes every reminder from the new window, as setDataSeeting does.
        setAllTimings("top");

    }



    /**
     * Formats the offset label on both the panel and the row, then hands the offset and base text
     * to SelectDateAndTime. Callers pass reset 1, so the bar is not set again here. Tags are
     * compared with ==, so callers pass the same literals this method tests.
     */
    private void setAlarmDetails(int reset, int progress, SeekBar seekstartFastNotification, TextView startFastNotiotime, String s, Date fastingStartDateTiming, TextView textView, String eatStart, TextView startFastNotiotime1) {
        if (reset == 0) seekstartFastNotification.setProgress(progress);
        // Eat start and breakfast count forward: 0 shows "0min" and 25 shows "+25min".
        if (eatStart == "eat (start)" || eatStart == "breakfast") {
            if (progress == 0) {
                startFastNotiotime.setText(progress + "min");
                startFastNotiotime1.setText(progress + "min");
            } else {
                startFastNotiotime.setText("+" + progress + "min");
                startFastNotiotime1.setText("+" + progress + "min");
            }

        } else if (eatStart == "dinner" || eatStart == "startfast") {
            // Dinner and start fast count back from 120: 120 shows "0min" and 90 shows "-30min".
            if (progress == 120) {
                int progressVal = 120 - progress;
                startFastNotiotime1.setText(progressVal + "min");
                startFastNotiotime.setText(progressVal + "min");
            } else {
                int progressVal = 120 - progress;
                startFastNotiotime1.setText("-" + progressVal + "min");
                startFastNotiotime.setText("-" + progressVal + "min");
            }
        } else {
            // Lunch is centred on 60: 40 shows "-20min" and 80 shows "+20min".
            if (progress < 60) {
                int value = 60 - progress;
                startFastNotiotime.setText("-" + value + "min");
                startFastNotiotime1.setText("-" + value + "min");
            } else if (progress > 60) {
                int value = progress - 60;

                startFastNotiotime.setText("+" + value + "min");
                startFastNotiotime1.setText("+" + value + "min");
            } else {
                startFastNotiotime.setText("0min");
                startFastNotiotime1.setText("0min");
            }

        }


        SimpleDateFormat extSDf1 = new SimpleDateFormat("h:mmaa", Utils.localeset);


        // The time itself is computed, shown and scheduled in SelectDateAndTime.
        SelectDateAndTime(progress, seekstartFastNotification, startFastNotiotime, s, fastingStartDateTiming, textView, eatStart);

    }

    /**
     * Notification counterpart of setAlarmDetails, with the time calculation inline. Labels come
     * first, then base time plus offset, then stored state and, when the switch is on, a database
     * update and reschedule.
     */
    private void setNotificationDetails(int reset, int progress, SeekBar seekstartFastNotification, TextView startFastNotiotime, String s, Date fastingStartDateTiming, TextView textView, String eatStart, TextView startFastNotiotime1) {
        if (reset == 0) seekstartFastNotification.setProgress(progress);
        // Same forward scale for eat start and breakfast.
        if (eatStart == "eat (start)" || eatStart == "breakfast") {
            if (progress == 0) {
                startFastNotiotime1.setText(progress + "min");
                startFastNotiotime.setText(progress + "min");
            } else {
                startFastNotiotime1.setText("+" + progress + "min");
                startFastNotiotime.setText("+" + progress + "min");
            }

        } else if (eatStart == "dinner" || eatStart == "startfast") {
            // Same backward scale from 120 for dinner and start fast.
            if (progress == 120) {
                int progressVal = 120 - progress;
                startFastNotiotime.setText(progressVal + "min");
                startFastNotiotime1.setText(progressVal + "min");
            } else {
                int progressVal = 120 - progress;
                startFastNotiotime.setText("-" + progressVal + "min");
                startFastNotiotime1.setText("-" + progressVal + "min");
            }
        } else {
            // Same centred scale around 60 for lunch.
            if (progress < 60) {
                int value = 60 - progress;
                startFastNotiotime.setText("-" + value + "min");
                startFastNotiotime1.setText("-" + value + "min");
            } else if (progress > 60) {
                int value = progress - 60;

                startFastNotiotime.setText("+" + value + "min");
                startFastNotiotime1.setText("+" + value + "min");
            } else {
                startFastNotiotime.setText("0min");
                startFastNotiotime1.setText("0min");
            }

        }


        // Periods are dropped before parsing with h:mmaa.
        String valuesSetDOwn = s;
        SimpleDateFormat extSDf1 = new SimpleDateFormat("h:mmaa", Utils.localeset);
        if (s.contains(".")) {
            valuesSetDOwn = s.replace(".", "");
        }
        Date extTMx1 = null;
        try {
            // Base time the offset is applied to: meal time minus 1 or 2 hours depending on the slider's range
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                // In 24-hour mode the base is converted to 12-hour first, so one parse pattern
                // serves both modes. Dinner and start fast pass 2 to Utils.minus1hour and lunch
                // passes 1.
                if (eatStart == "eat (start)" || eatStart == "breakfast") {
                    extTMx1 = extSDf1.parse(Utils.convert12Hour(valuesSetDOwn));
                } else if (eatStart == "dinner" || eatStart == "startfast") {
                    extTMx1 = extSDf1.parse(Utils.minus1hour(Utils.convert12Hour(valuesSetDOwn), 2));
                } else {
                    extTMx1 = extSDf1.parse(Utils.minus1hour(Utils.convert12Hour(valuesSetDOwn), 1));
                }


            } else {
                if (eatStart == "eat (start)" || eatStart == "breakfast") {
                    extTMx1 = extSDf1.parse(valuesSetDOwn);
                } else if (eatStart == "dinner" || eatStart == "startfast") {
                    extTMx1 = extSDf1.parse(Utils.minus1hour(valuesSetDOwn, 2));
                } else {
                    extTMx1 = extSDf1.parse(Utils.minus1hour(valuesSetDOwn, 1));
                }

            }
            // cal1 holds the parsed base and then gains progress minutes. extTemp is that time as
            // h:mmaa, with periods removed in extTemp1.
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(extTMx1);
            cal1.add(Calendar.MINUTE, progress);
            String extTemp = extSDf1.format(cal1.getTime());
            String extTemp1 = extTemp;
            if (extTemp.contains(".")) {
                extTemp1 = extTemp.replace(".", "");
            }
            SimpleDateFormat extSDf2 = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);

            Calendar cal = Calendar.getInstance();
            String Current_year_string = String.valueOf(cal.get(Calendar.YEAR));
            String Current_month_string = String.valueOf(cal.get(Calendar.MONTH));
            String Current_day_string = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
            String Current_day_string1 = Current_day_string;
            String Current_month_string1 = Current_month_string;
            if (Current_day_string.length() == 1)
                Current_day_string1 = "0" + Current_day_string;
            if (Current_month_string.length() == 1)
                Current_month_string1 = "0" + String.valueOf((Integer.parseInt(Current_month_string)) + 1);
            else
                Current_month_string1 = String.valueOf((Integer.parseInt(Current_month_string)) + 1);

            // twoZeros is the same time as H:mm, joined below to today's date.
            String twoZeros = new SimpleDateFormat("H:mm", Utils.localeset).format(new SimpleDateFormat("h:mmaa", Utils.localeset).parse(extTemp1));

            String Current_month_string2 = String.valueOf(cal1.get(Calendar.MONTH));
            String Current_day_string2 = String.valueOf(cal1.get(Calendar.HOUR));
            if (Current_month_string2.length() == 1) Current_month_string2 = "0" + Current_month_string2;
            if (Current_day_string2.length() == 1) Current_day_string2 = "0" + Current_day_string2;
            // Today's date combined with the computed notification time
            String datewwhole = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset).format(new Date()) + " " + twoZeros + ":00 ";
            extSDf1 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss ", Utils.localeset);
            // newsampleDate is today at the computed time, parsed with a pattern that ends in the
            // same trailing space.
            Date newsampleDate = extSDf1.parse(datewwhole);
            // The panel time label shows the result in the chosen format.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                textView.setText("" + Utils.convert24Hour(extTemp1.toLowerCase()));
            } else {
                textView.setText("" + extTemp1.toLowerCase());
            }


            // Each tag stores its offset int and Date even when its switch is off, so a later
            // switch-on starts from them. Only switched-on reminders are written to the database
            // and rescheduled.
            if (eatStart == "eat (start)") {
                sharedPref.seteatstartNotificationScheduleTimeInt(thisContext, progress);
                eatstartNotificationDate = newsampleDate;
                if (eatstartSwitchButtonNotification.isChecked()) {
                    // The window length text here keeps any leading zero: "09:00" gives "09hrs "
                    // and "08:30" gives "08hrs 30min".
                    if (sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3).equalsIgnoreCase("00")) {
                        if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10)
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ";
                        else
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ";
                    } else {
                        if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10)
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min";
                        else
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min";

                    }
                    // getUpdatedData rewrites row 21 with the new time, the start time as base and
                    // the name text with the length, then reschedules the notification.
                    getUpdatedData(eatstartNotificationDate, "notification", 21, sharedPref.getstartEatingTime(thisContext), "", "Eat (Start)", "start eating: your eating window is " + eatStartConvTimee);
                    eatstartOffsetNotification.setText(eatstartSwitchTimeNotification.getText().toString());
                    if (eatstartOffsetNotification.getText().toString().equalsIgnoreCase("0min") || eatstartOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || eatstartOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        eatstartOffsetNotification.setVisibility(View.GONE);
                    else
                        eatstartOffsetNotification.setVisibility(View.VISIBLE);

                    // The eat start bar shows only while the notification tab is selected.
                    if (notificationBoxSelected.getVisibility() == View.VISIBLE)

                        seek_eatstartnotification.setVisibility(View.VISIBLE);
                    else
                        seek_eatstartnotification.setVisibility(View.GONE);

                    // The display bar moves to the new time's position inside the eating window.
                    int pro = Utils.countDotss(deviceWidth, extTemp1.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext));
                    seek_eatstartnotification.setProgress(pro);
                    sharedPref.seteatstartNotification(thisContext, true);
                    // The schedule string comes from the new Date through
                    // Utils.beforeAfterTimeSelection and Utils.getTimeConverted.
                    sharedPref.seteatstartNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(eatstartNotificationDate)));


                }

            }


            // Breakfast, code 3, stores the start eating time as its base.
            if (eatStart == "breakfast") {
                sharedPref.setBreakfastNotificationScheduleTimeInt(thisContext, progress);
                breakFastNotificationDate = newsampleDate;
                if (breakFastSwitchButtonNotification.isChecked()) {
                    getUpdatedData(breakFastNotificationDate, "notification", 3, sharedPref.getstartEatingTime(thisContext), "", "BreakFast", "breakfast");
                    breakfastOffsetNotification.setText(breakFastSwitchTimeNotification.getText().toString());
                    if (breakfastOffsetNotification.getText().toString().equalsIgnoreCase("0min") || breakfastOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || breakfastOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        breakfastOffsetNotification.setVisibility(View.GONE);
                    else
                        breakfastOffsetNotification.setVisibility(View.VISIBLE);
                    seek_breakfastnotification.setVisibility(View.VISIBLE);
                    int pro = Utils.countDotss(deviceWidth, extTemp1.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext));
                    seek_breakfastnotification.setProgress(pro);
                    sharedPref.setBreakFastNotification(thisContext, true);
                    sharedPref.setBreakfastNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(breakFastNotificationDate)));

                }
            }

            // Lunch, code 4, stores the recomputed midpoint as its base.
            if (eatStart == "lunch") {
                sharedPref.setLunchNotificationScheduleTimeInt(thisContext, progress);
                lunchNotificationDate = newsampleDate;
                if (lunchSwitchButtonNotification.isChecked()) {
                    getUpdatedData(lunchNotificationDate, "notification", 4, setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), "", "Lunch", "lunch");
                    lunchOffsetNotification.setText(lunchSwitchTimeNotification.getText().toString());
                    if (lunchOffsetNotification.getText().toString().equalsIgnoreCase("0min") || lunchOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || lunchOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        lunchOffsetNotification.setVisibility(View.GONE);
                    else
                        lunchOffsetNotification.setVisibility(View.VISIBLE);
                    seek_lunchnotification.setVisibility(View.VISIBLE);
                    int pro = Utils.countDotss(deviceWidth, extTemp1.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext));
                    seek_lunchnotification.setProgress(pro);
                    sharedPref.setLunchNotification(thisContext, true);
                    sharedPref.setLunchNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(lunchNotificationDate)));

                }
            }
            // Dinner, code 5, stores the window end minus 30 minutes as its base.
            if (eatStart == "dinner") {
                sharedPref.setDinnerNotificationScheduleTimeInt(thisContext, progress);
                dinnerNotificationDate = newsampleDate;
                if (dinnerSwitchButtonNotification.isChecked()) {
                    getUpdatedData(dinnerNotificationDate, "notification", 5, setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), "", "Dinner", "dinner");
                    dinnerOffsetNotification.setText(dinnerSwitchTimeNotification.getText().toString());
                    if (dinnerOffsetNotification.getText().toString().equalsIgnoreCase("0min") || dinnerOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || dinnerOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        dinnerOffsetNotification.setVisibility(View.GONE);
                    else
                        dinnerOffsetNotification.setVisibility(View.VISIBLE);
                    seek_dinnernotification.setVisibility(View.VISIBLE);
                    int pro = Utils.countDotss(deviceWidth, extTemp1.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext));
                    seek_dinnernotification.setProgress(pro);
                    sharedPref.setDinnerNotification(thisContext, true);
                    sharedPref.setDinnerNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dinnerNotificationDate)));

                }
            }

            // Start fast, code 6, stores the stop eating time as its base and passes a fixed
            // message.
            if (eatStart == "startfast") {
                sharedPref.setStartFastNotificationScheduleTimeInt(thisContext, progress);
                startFastNotificationDate = newsampleDate;
                if (startFastSwitchButtonNotification.isChecked()) {
                    getUpdatedData(startFastNotificationDate, "notification", 6, sharedPref.getstopEatingTime(thisContext), "", "Fast (Start)", "stop eating: water fast till your next meal");
                    startFastOffsetNotification.setText(startFastSwitchTimeNotification.getText().toString());
                    if (startFastOffsetNotification.getText().toString().equalsIgnoreCase("0min") || startFastOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || startFastOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        startFastOffsetNotification.setVisibility(View.GONE);
                    else
                        startFastOffsetNotification.setVisibility(View.VISIBLE);
                    seek_startfastnotification.setVisibility(View.VISIBLE);
                    int pro = Utils.countDotss(deviceWidth, extTemp1.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext));
                    seek_startfastnotification.setProgress(pro);
                    sharedPref.setStartFastNotification(thisContext, true);
                    sharedPref.setStartFastNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(startFastNotificationDate)));

                }
            }

        } catch (ParseException e) {
            // A parse failure leaves the time label, preferences and schedule untouched; only the
            // offset labels set at the top have changed.
            e.printStackTrace();
        }

    }


    // Shifts the section's base time by the chosen offset in minutes, shows the result and,
    // when the section's alarm is switched on, reschedules that alarm and stores its settings.
    private void SelectDateAndTime(final int progress, SeekBar seek, TextView txtTxtSelectDate, String offset, Date alarmDate, final TextView clock, final String tag) {
        String inputPattern, inputPattern1;
        String inputPattern2 = offset;
        SimpleDateFormat inputFormat, inputFormat1;
        Date date = null;

        // Both formats use h:mmaa. Dinner and start fast pass 2 to Utils.minus1hour and lunch
        // passes 1, which fits labels that read 0min at progress 120 and 60 respectively.
        inputPattern = "h:mmaa";
        inputFormat = new SimpleDateFormat(inputPattern, Utils.localeset);
        inputPattern1 = "h:mmaa";
        inputFormat1 = new SimpleDateFormat(inputPattern1, Utils.localeset);
        if (offset.contains(".")) {
            inputPattern2 = inputPattern2.replace(".", "");
        }
        // Failures in parsing or formatting drop to the catch at the end, leaving the label and
        // schedule as they were.
        try {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                if (tag == "eat (start)" || tag == "breakfast") {
                    date = inputFormat1.parse(Utils.convert12Hour(inputPattern2));
                } else if (tag == "dinner" || tag == "startfast") {
                    date = inputFormat1.parse(Utils.minus1hour(Utils.convert12Hour(inputPattern2), 2));
                } else {
                    date = inputFormat1.parse(Utils.minus1hour(Utils.convert12Hour(inputPattern2), 1));
                }
            } else {
                if (tag == "eat (start)" || tag == "breakfast") {
                    date = inputFormat1.parse(inputPattern2);
                } else if (tag == "dinner" || tag == "startfast") {
                    date = inputFormat1.parse(Utils.minus1hour(inputPattern2, 2));
                } else {
                    date = inputFormat.parse(Utils.minus1hour(inputPattern2, 1));
                }
            }

            // Adds the offset to the parsed base; for example, lunch with progress 75 ends 75
            // minutes after its base and is labelled +15min.
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            cal.add(Calendar.MINUTE, progress);
            inputPattern2 = inputFormat.format(cal.getTime());
            String com = inputPattern2;
            if (com.contains(".")) {
                com = com.replace(".", "");
            }
            SimpleDateFormat sdd = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            Calendar calendarrc = Calendar.getInstance();

            String year = String.valueOf(calendarrc.get(Calendar.YEAR));
            String month = String.valueOf(calendarrc.get(Calendar.MONTH));
            String day = String.valueOf(calendarrc.get(Calendar.DAY_OF_MONTH));
            if (day.length() == 1) {
                day = "0" + day;
            }
            if (month.length() == 1) {
                month = "0" + (Integer.parseInt(month) + 1);
            } else
                month = "" + (Integer.parseInt(month) + 1);

            String tme = "";
            String tmee = "";
            String com2 = "";
            SimpleDateFormat displayFormat = new SimpleDateFormat("H:mm", Utils.localeset);
            // com2 is the result as H:mm; correctDate joins it to today's date with a pattern that
            // ends in the same trailing space.
            com2 = displayFormat.format(inputFormat.parse(com));
            tme = String.valueOf(cal.get(Calendar.MONTH));
            if (tme.length() == 1) {
                tme = "0" + tme;
            }
            tmee = String.valueOf(cal.get(Calendar.HOUR));
            if (tmee.length() == 1) {
                tmee = "0" + tmee;
            }
            SimpleDateFormat inputFormat2 = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
            Date ds = new Date();
            String curected = inputFormat2.format(ds);
            curected = curected + " " + com2 + ":00 ";
            SimpleDateFormat inputFormat3 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
            Date correctDate = inputFormat3.parse(curected);

            // The panel time label shows the computed time in the chosen format.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                clock.setText("" + Utils.convert24Hour(com.toLowerCase()));
            } else {
                clock.setText("" + com.toLowerCase());
            }

            // Eat start stores its offset int and a schedule string, then keeps correctDate for
            // the next call. If switched on, it rewrites row 21 with the window length in its name
            // and reschedules.
            if (tag == "eat (start)") {
                sharedPref.seteatstartAlarmScheduleTimeInt(thisContext, progress);
                sharedPref.seteatstartAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(eatstartAlarmDate)));
                eatstartAlarmDate = correctDate;
                if (eatstartSwitchButtonAlarm.isChecked()) {
                    // The window length text keeps a leading zero here, e.g. "09:00" gives "09hrs
                    // ".
                    if (sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3).equalsIgnoreCase("00")) {
                        if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10) {
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ";
                        } else {
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ";
                        }
                    } else {
                        if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10) {
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min";
                        } else {
                            eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min";
                        }
                    }
                    // The eat start alarm passes its current ringtone; getUpdatedData falls back
                    // to the row's stored ringtone only when this is null.
                    getUpdatedData(eatstartAlarmDate, "alarm", 21, sharedPref.getstartEatingTime(thisContext), eatstartAlarmRingtone, "Eat (Start)", "start eating: your eating window is " + eatStartConvTimee);
                    eatstartOffsetAlarm.setText(eatstartSwitchTimeAlarm.getText().toString());
                    if (!eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        eatstartOffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        eatstartOffsetAlarm.setVisibility(View.GONE);
                    }
                    seek_eatstartalarm.setVisibility(View.VISIBLE);
                    // The display bar moves to the new time within the eating window.
                    seek_eatstartalarm.setProgress(Utils.countDotss(deviceWidth, com.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
                    sharedPref.seteatstartAlarm(thisContext, true);
                }
            }
            // Breakfast alarm, code 3, with the start eating time as base and its ringtone.
            if (tag == "breakfast") {
                sharedPref.setBreakfastAlarmScheduleTimeInt(thisContext, progress);
                breakFastAlarmDate = correctDate;
                if (breakFastSwitchButtonAlarm.isChecked()) {
                    getUpdatedData(breakFastAlarmDate, "alarm", 3, sharedPref.getstartEatingTime(thisContext), breakFastAlarmRingtone, "BreakFast", "breakfast");
                    breakfastOffsetAlarm.setText(breakFastSwitchTimeAlarm.getText().toString());
                    if (!breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        breakfastOffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        breakfastOffsetAlarm.setVisibility(View.GONE);
                    }
                    seek_breakfastalarm.setVisibility(View.VISIBLE);
                    seek_breakfastalarm.setProgress(Utils.countDotss(deviceWidth, com.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
                    sharedPref.setBreakFastAlarm(thisContext, true);
                    // The schedule string is written only while the switch is on.
                    sharedPref.setBreakfastAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(breakFastAlarmDate)));
                }
            }
            // Lunch alarm, code 4, with the midpoint as base.
            if (tag == "lunch") {
                sharedPref.setLunchAlarmScheduleTimeInt(thisContext, progress);
                lunchAlarmDate = correctDate;
                if (lunchSwitchButtonAlarm.isChecked()) {
                    getUpdatedData(lunchAlarmDate, "alarm", 4, setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), lunchAlarmRingtone, "Lunch", "lunch");
                    lunchOffsetAlarm.setText(lunchSwitchTimeAlarm.getText().toString());
                    if (!lunchOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !lunchOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !lunchOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        lunchOffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        lunchOffsetAlarm.setVisibility(View.GONE);
                    }
                    seek_lunchalarm.setVisibility(View.VISIBLE);
                    seek_lunchalarm.setProgress(Utils.countDotss(deviceWidth, com.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
                    sharedPref.setLunchAlarm(thisContext, true);
                    sharedPref.setLunchAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(lunchAlarmDate)));
                }
            }
            // Dinner alarm, code 5, with the window end minus 30 minutes as base.
            if (tag == "dinner") {
                sharedPref.setDinnerAlarmScheduleTimeInt(thisContext, progress);
                dinnerAlarmDate = correctDate;
                if (dinnerSwitchButtonAlarm.isChecked()) {
                    getUpdatedData(dinnerAlarmDate, "alarm", 5, setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), dinnerAlarmRingtone, "Dinner", "dinner");
                    dinnerOffsetAlarm.setText(dinnerSwitchTimeAlarm.getText().toString());
                    if (!dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        dinnerOffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        dinnerOffsetAlarm.setVisibility(View.GONE);
                    }
                    seek_dinneralarm.setVisibility(View.VISIBLE);
                    seek_dinneralarm.setProgress(Utils.countDotss(deviceWidth, com.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
                    sharedPref.setDinnerAlarm(thisContext, true);
                    sharedPref.setDinnerAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dinnerAlarmDate)));
                }
            }
            // Start fast alarm, code 6, with the stop time as base and a fixed message.
            if (tag == "startfast") {
                sharedPref.setStartFastAlarmScheduleTimeInt(thisContext, progress);
                startFastAlarmDate = correctDate;
                if (startFastSwitchButtonAlarm.isChecked()) {
                    getUpdatedData(startFastAlarmDate, "alarm", 6, sharedPref.getstopEatingTime(thisContext), startFastAlarmRingtone, "Fast (Start)", "stop eating: water fast till your next meal");
                    startFastOffsetAlarm.setText(startFastSwitchTimeAlarm.getText().toString());
                    if (!startFastOffsetAlarm.getText().toString().equalsIgnoreCase("0min") && !startFastOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !startFastOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                        startFastOffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        startFastOffsetAlarm.setVisibility(View.GONE);
                    }
                    seek_startfastalarm.setVisibility(View.VISIBLE);
                    seek_startfastalarm.setProgress(Utils.countDotss(deviceWidth, com.toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
                    sharedPref.setStartFastAlarm(thisContext, true);
                    sharedPref.setStartFastAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(startFastAlarmDate)));
                }
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {

        // How many alarms and notifications may be active depends on the subscription / trial state
        int  notificationLimit, alarmLimit ;
        // Limits: after the trial without a subscription, 0 alarms and 1 notification; during the
        // trial, 1 alarm and 6 notifications; with a subscription, 100 of each.
        if(sharedPref.getSubScriptionNumber(thisContext)==0&&sharedPref.getIsFreeTrialEnded(thisContext) ){
            alarmLimit=0;
            notificationLimit=1;
        } else if(sharedPref.getSubScriptionNumber(thisContext)==0&&!sharedPref.getIsFreeTrialEnded(thisContext) ){
            alarmLimit=1;
            notificationLimit=6;
        } else if(sharedPref.getSubScriptionNumber(thisContext)!=0){
            alarmLimit=100;
            notificationLimit=100;
        } else {
            alarmLimit=0;
            notificationLimit=0;
        }
        // Each case expands the toggled reminder's panel and collapses the others. It then enables
        // or disables the reminder, and ends with setSwitchClick so the switch wiring follows the
        // new count.
        switch (view.getId()){

            // Lunch alarm, code 4.
            case R.id.lunch_alarm_toggle:
                if(lunchSmallLayout.getVisibility()==View.GONE){
                    lunchSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked){
                    // At or above the limit only a log line is written. No row, schedule or flag
                    // changes.
                    if((db.getAllNotification("alarm"))>=alarmLimit){
                        Log.e("alarm", "eatstart");
                    }else{
                        getClicksForReview(1,"alarm");
                        try {
                            if(sharedPref.getLunchAlarmScheduleTime(thisContext)!=""){
                                // When a schedule string exists, the Date is re-read from the
                                // displayed time by Utils.SetSelectionData. Otherwise the Date
                                // from setNewData or the last slider move is kept.
                                lunchAlarmDate = Utils.SetSelectionData(lunchAlarmToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // MyDayPage is set to "Next" on each successful enable.
                        sharedPref.setMyDayPage(thisContext,"Next");
                        lunchOffsetAlarm.setText(lunchSwitchTimeAlarm.getText().toString());
                        if (lunchOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || lunchOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || lunchOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            lunchOffsetAlarm.setVisibility(View.GONE);
                        } else {
                            lunchOffsetAlarm.setVisibility(View.VISIBLE);
                        }
                        seek_lunchalarm.setVisibility(View.VISIBLE);
                        // Bar position: in 24-hour mode the label is converted back to 12-hour
                        // text before Utils.countDotss.
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_lunchalarm.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(lunchAlarmToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
                        }else{
                            seek_lunchalarm.setProgress(Utils.countDotss(deviceWidth,lunchAlarmToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setLunchAlarm(thisContext,true);
                        sharedPref.setLunchAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(lunchAlarmDate)));
                        // checkData inserts or updates alarm row 4 and then schedules it. It uses
                        // the Date's time as unpadded "H:m" text converted to 12-hour, the
                        // midpoint base and the lunch ringtone; the line "Enjoy your meal" is
                        // stored with the row.
                        checkData(4,"alarm", Utils.convert12Hour(lunchAlarmDate.getHours() + ":" + lunchAlarmDate.getMinutes()),"lunch", "Lunch", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(lunchAlarmDate.getHours() + ":" + lunchAlarmDate.getMinutes())), setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30),lunchAlarmRingtone, "Enjoy your meal" );
                    }
                }
                else
                {
                    // Disabling hides the row label and bar and clears the flag. It cancels the
                    // AlarmReceiver PendingIntent with code 4, which matches the scheduled one
                    // because only the extras differ, and deletes the row.
                    getClicksForReview(-1,"alarm");

                    lunchOffsetAlarm.setVisibility(View.GONE);
                    seek_lunchalarm.setVisibility(View.GONE);
                    sharedPref.setLunchAlarm(thisContext,false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 4, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("alarm",4);
                }
                // Recomputes the switch wiring, since the alarm count has changed.
                setSwitchClick();
                break;
            // Breakfast alarm, code 3.
            case R.id.breakfast_alarm_toggle:
                if(breakFastSmallLayout.getVisibility()==View.GONE){
                    breakFastSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked){
                    Log.e("alarm12", "breakfast");
                    // Enabling is refused at or above the alarm limit.
                    if((db.getAllNotification("alarm"))>=alarmLimit){
                        Log.e("alarm123", "breakfast");
                    }
                    else{
                        Log.e("alarm1234", "breakfast");
                        getClicksForReview(1,"alarm");
                        try {
                            if(sharedPref.getBreakfastAlarmScheduleTime(thisContext)!=""){
                                breakFastAlarmDate = Utils.SetSelectionData(breakFastAlarmToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        breakfastOffsetAlarm.setText(breakFastSwitchTimeAlarm.getText().toString());
                        if (breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            breakfastOffsetAlarm.setVisibility(View.GONE);
                        } else {
                            breakfastOffsetAlarm.setVisibility(View.VISIBLE);
                        }

                        seek_breakfastalarm.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_breakfastalarm.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(breakFastAlarmToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_breakfastalarm.setProgress(Utils.countDotss(deviceWidth,breakFastAlarmToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setBreakFastAlarm(thisContext,true);
                        sharedPref.setBreakfastAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(breakFastAlarmDate)));
                        // Breakfast rows use the start eating time as their base.
                        checkData(3,"alarm", Utils.convert12Hour(breakFastAlarmDate.getHours() + ":" + breakFastAlarmDate.getMinutes()), "breakfast", "Breakfast", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(breakFastAlarmDate.getHours() + ":" + breakFastAlarmDate.getMinutes())), sharedPref.getstartEatingTime(thisContext), breakFastAlarmRingtone, "Enjoy your meal");


                    }

                }
                else
                {
                    // Disabling cancels code 3 for AlarmReceiver and deletes alarm row 3.
                    getClicksForReview(-1,"alarm");
                    breakfastOffsetAlarm.setVisibility(View.GONE);
                    seek_breakfastalarm.setVisibility(View.GONE);
                    sharedPref.setBreakFastAlarm(thisContext,false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 3, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("alarm",3);

                }
                setSwitchClick();
                break;
            // Dinner alarm, code 5.
            case R.id.dinner_alarm_toggle:
                if(dinnerSmallLayout.getVisibility()==View.GONE){
                    dinnerSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();

                }
                if (isChecked){
                    if((db.getAllNotification("alarm"))>=alarmLimit){
                        Log.e("alarm", "eatstart");
                    }
                    else
                    {
                        getClicksForReview(1,"alarm");
                        try {
                            if(sharedPref.getDinnerAlarmScheduleTime(thisContext)!=""){
                                dinnerAlarmDate = Utils.SetSelectionData(dinnerAlarmToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        dinnerOffsetAlarm.setText(dinnerSwitchTimeAlarm.getText().toString());
                        if(dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("0min")||dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")||dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")){
                            dinnerOffsetAlarm.setVisibility(View.GONE);
                        }else{
                            dinnerOffsetAlarm.setVisibility(View.VISIBLE);
                        }
                        seek_dinneralarm.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_dinneralarm.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(dinnerAlarmToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_dinneralarm.setProgress(Utils.countDotss(deviceWidth,dinnerAlarmToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setDinnerAlarm(thisContext,true);

                        sharedPref.setDinnerAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dinnerAlarmDate)));
                        // Dinner rows use the window end minus 30 minutes as their base.
                        checkData(5,"alarm", Utils.convert12Hour(dinnerAlarmDate.getHours() + ":" + dinnerAlarmDate.getMinutes()), "dinner", "Dinner", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(dinnerAlarmDate.getHours() + ":" + dinnerAlarmDate.getMinutes())), setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), dinnerAlarmRingtone, "Enjoy your meal");

                    }
                }
                else
                {
                    // Disabling cancels code 5 and deletes alarm row 5.
                    getClicksForReview(-1,"alarm");
                    dinnerOffsetAlarm.setVisibility(View.GONE);
                    seek_dinneralarm.setVisibility(View.GONE);
                    sharedPref.setDinnerAlarm(thisContext,false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 5, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("alarm",5);

                }
                setSwitchClick();
                break;
            // Eat start alarm, code 21.
            case R.id.eatstart_alarm_toggle:
                if(eatstartSmallLayout.getVisibility()==View.GONE){
                    eatstartSmallLayout.setVisibility(View.VISIBLE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked){
                    if((db.getAllNotification("alarm"))>=alarmLimit){
                        Log.e("alarm", "eatstart");
                    } else{
                        getClicksForReview(1,"alarm");
                        try {
                            if(sharedPref.geteatstartAlarmScheduleTime(thisContext)!=""){
                                eatstartAlarmDate = Utils.SetSelectionData(eatstartAlarmToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        eatstartOffsetAlarm.setText(eatstartSwitchTimeAlarm.getText().toString());
                        if(eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("0min")||eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")||eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")){
                            eatstartOffsetAlarm.setVisibility(View.GONE);
                        }else{
                            eatstartOffsetAlarm.setVisibility(View.VISIBLE);
                        }
                        seek_eatstartalarm.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_eatstartalarm.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(eatstartAlarmToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_eatstartalarm.setProgress(Utils.countDotss(deviceWidth,eatstartAlarmToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.seteatstartAlarm(thisContext,true);
                        sharedPref.seteatstartAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(eatstartAlarmDate)));

                        // Eating window length as "Xhrs " or "Xhrs YYmin"
                        if(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3).equalsIgnoreCase("00")){
                            // Here the length text keeps any leading zero, unlike the version in
                            // setAllTimings.
                            if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")))<10){
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs ";
                            }else{
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs ";
                            }
                        }else{
                            if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")))<10){
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs "+sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3)+"min";
                            }else{
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs "+sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3)+"min";
                            }
                        }

                        // Row 21 gets the name with the window length, the start time as base and
                        // the line "Your eating window begins now".
                        checkData(21,"alarm", Utils.convert12Hour(eatstartAlarmDate.getHours() + ":" + eatstartAlarmDate.getMinutes()), "start eating: your eating window is " +eatStartConvTimee, "Eat (Start)", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(eatstartAlarmDate.getHours() + ":" + eatstartAlarmDate.getMinutes())), sharedPref.getstartEatingTime(thisContext), eatstartAlarmRingtone, "Your eating window begins now");


                    }
                }
                else
                {
                    // Disabling cancels code 21 and deletes alarm row 21.
                    getClicksForReview(-1,"alarm");
                    eatstartOffsetAlarm.setVisibility(View.GONE);
                    seek_eatstartalarm.setVisibility(View.GONE);
                    sharedPref.seteatstartAlarm(thisContext,false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 21, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("alarm",21);


                }
                setSwitchClick();
                break;
            // Start fast alarm, code 6.
            case R.id.start_fast_alarm_toggle:
                if(startFastSmallLayout.getVisibility()==View.GONE){
                    startFastSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked){
                    if((db.getAllNotification("alarm"))>=alarmLimit){
                        Log.e("alarm", "eatstart");
                    } else{
                        getClicksForReview(1,"alarm");
                        try {
                            if(sharedPref.getStartFastAlarmScheduleTime(thisContext)!=""){
                                startFastAlarmDate = Utils.SetSelectionData(startFastAlarmToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        startFastOffsetAlarm.setText(startFastSwitchTimeAlarm.getText().toString());
                        if(startFastOffsetAlarm.getText().toString().equalsIgnoreCase("0min")||startFastOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")||startFastOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")){
                            startFastOffsetAlarm.setVisibility(View.GONE);
                        }else{
                            startFastOffsetAlarm.setVisibility(View.VISIBLE);
                        }
                        seek_startfastalarm.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_startfastalarm.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(startFastAlarmToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_startfastalarm.setProgress(Utils.countDotss(deviceWidth,startFastAlarmToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setStartFastAlarm(thisContext,true);

                        sharedPref.setStartFastAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(startFastAlarmDate)));
                        // Row 6 uses the stop eating time as its base and a fixed message as its
                        // name and line.
                        checkData(6,"alarm", Utils.convert12Hour(startFastAlarmDate.getHours() + ":" + startFastAlarmDate.getMinutes()), "stop eating: water fast till your next meal", "Fast (Start)", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(startFastAlarmDate.getHours() + ":" + startFastAlarmDate.getMinutes())), sharedPref.getstopEatingTime(thisContext), startFastAlarmRingtone, "Stop eating: water fast till your next meal");

                    }
                }
                else
                {
                    // Disabling cancels code 6 and deletes alarm row 6.
                    getClicksForReview(-1,"alarm");
                    startFastOffsetAlarm.setVisibility(View.GONE);
                    seek_startfastalarm.setVisibility(View.GONE);
                    sharedPref.setStartFastAlarm(thisContext,false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 6, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("alarm",6);


                }
                setSwitchClick();
                break;


            // Notification toggles mirror the alarm ones, using NotificationReceiver, the
            // notification limit and an empty ringtone. This is lunch, code 4.
            case R.id.lunch_notification_toggle:
                if(lunchNotificationSmallLayout.getVisibility()==View.GONE){
                    lunchNotificationSmallLayout.setVisibility(View.VISIBLE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();

                }
                if (isChecked){
                    // Enabling is refused at or above the notification limit.
                    if((db.getAllNotification("notification"))>=notificationLimit){
                        Log.e("alarm", "eatstart");
                    } else{
                        getClicksForReview(1,"notification");
                        try {
                            if(sharedPref.getLunchNotificationScheduleTime(thisContext)!=""){
                                lunchNotificationDate = Utils.SetSelectionData(lunchNotificationToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        lunchOffsetNotification.setText(lunchSwitchTimeNotification.getText().toString());
                        if(lunchOffsetNotification.getText().toString().equalsIgnoreCase("0min")||lunchOffsetNotification.getText().toString().equalsIgnoreCase("-0min")||lunchOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                            lunchOffsetNotification.setVisibility(View.GONE);
                        }else{
                            lunchOffsetNotification.setVisibility(View.VISIBLE);
                        }
                        seek_lunchnotification.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_lunchnotification.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(lunchNotificationToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_lunchnotification.setProgress(Utils.countDotss(deviceWidth,lunchNotificationToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setLunchNotification(thisContext,true);

                        sharedPref.setLunchNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(lunchNotificationDate)));
                        // Notification rows store an empty ringtone.
                        checkData(4,"notification", Utils.convert12Hour(lunchNotificationDate.getHours() + ":" + lunchNotificationDate.getMinutes()), "lunch", "Lunch", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(lunchNotificationDate.getHours() + ":" + lunchNotificationDate.getMinutes())),setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), "", "Enjoy your meal");


                    }
                }
                else
                {
                    // Disabling cancels the NotificationReceiver PendingIntent with code 4 and
                    // deletes notification row 4; the alarm with the same code is untouched.
                    getClicksForReview(-1,"notification");
                    lunchOffsetNotification.setVisibility(View.GONE);
                    seek_lunchnotification.setVisibility(View.GONE);
                    sharedPref.setLunchNotification(thisContext,false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 4, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("notification",4);
                }
                setSwitchClick();
                break;
            // Breakfast notification, code 3.
            case R.id.breakfast_notification_toggle:
                if(breakFastNotificationSmallLayout .getVisibility()==View.GONE){
                    breakFastNotificationSmallLayout .setVisibility(View.VISIBLE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();

                }
                if (isChecked){
                    if((db.getAllNotification("notification"))>=notificationLimit){
                        Log.e("alarm", "eatstart");
                    } else{
                        getClicksForReview(1,"notification");


                        try {
                            if(sharedPref.getBreakfastNotificationScheduleTime(thisContext)!=""){
                                breakFastNotificationDate = Utils.SetSelectionData(breakFastNotificationToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        breakfastOffsetNotification.setText(breakFastSwitchTimeNotification.getText().toString());
                        if(breakfastOffsetNotification.getText().toString().equalsIgnoreCase("0min")||breakfastOffsetNotification.getText().toString().equalsIgnoreCase("-0min")||breakfastOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                            breakfastOffsetNotification.setVisibility(View.GONE);
                        }else{
                            breakfastOffsetNotification.setVisibility(View.VISIBLE);
                        }
                        seek_breakfastnotification.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_breakfastnotification.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(breakFastNotificationToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_breakfastnotification.setProgress(Utils.countDotss(deviceWidth,breakFastNotificationToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setBreakFastNotification(thisContext,true);

                        sharedPref.setBreakfastNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(breakFastNotificationDate)));
                        checkData(3,"notification", Utils.convert12Hour(breakFastNotificationDate.getHours() + ":" + breakFastNotificationDate.getMinutes()), "breakfast", "Breakfast", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(breakFastNotificationDate.getHours() + ":" + breakFastNotificationDate.getMinutes())),sharedPref.getstartEatingTime(thisContext), "", "Enjoy your meal");
                    }
                }
                else
                {
                    getClicksForReview(-1,"notification");
                    breakfastOffsetNotification.setVisibility(View.GONE);
                    seek_breakfastnotification.setVisibility(View.GONE);
                    sharedPref.setBreakFastNotification(thisContext,false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 3, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    // Removes only the notification row; an alarm row 3 stays.
                    db.deleteSelectedNote("notification",3);


                }
                setSwitchClick();
                break;
            // Dinner notification, code 5.
            case R.id.dinner_notification_toggle:
                if(dinnerNotificationSmallLayout .getVisibility()==View.GONE){
                    dinnerNotificationSmallLayout.setVisibility(View.VISIBLE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked){
                    if((db.getAllNotification("notification"))>=notificationLimit){
                        Log.e("alarm", "eatstart");
                    } else{
                        getClicksForReview(1,"notification");
                        try {
                            if(sharedPref.getDinnerNotificationScheduleTime(thisContext)!=""){
                                dinnerNotificationDate = Utils.SetSelectionData(dinnerNotificationToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            // Besides printing the trace, this case logs the parse error.
                            Log.e("dinnererror",""+e.toString());

                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        dinnerOffsetNotification.setText(dinnerSwitchTimeNotification.getText().toString());
                        if(dinnerOffsetNotification.getText().toString().equalsIgnoreCase("0min")||dinnerOffsetNotification.getText().toString().equalsIgnoreCase("-0min")||dinnerOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                            dinnerOffsetNotification.setVisibility(View.GONE);
                        }else{
                            dinnerOffsetNotification.setVisibility(View.VISIBLE);
                        }
                        seek_dinnernotification.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_dinnernotification.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(dinnerNotificationToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
                        }else{
                            seek_dinnernotification.setProgress(Utils.countDotss(deviceWidth,dinnerNotificationToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setDinnerNotification(thisContext,true);

                        sharedPref.setDinnerNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dinnerNotificationDate)));
                        checkData(5,"notification", Utils.convert12Hour(dinnerNotificationDate.getHours() + ":" + dinnerNotificationDate.getMinutes()), "dinner", "Dinner", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(dinnerNotificationDate.getHours() + ":" + dinnerNotificationDate.getMinutes())),setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), "", "Enjoy your meal");

                    }
                }
                else
                {
                    getClicksForReview(-1,"notification");
                    dinnerOffsetNotification.setVisibility(View.GONE);
                    seek_dinnernotification.setVisibility(View.GONE);
                    sharedPref.setDinnerNotification(thisContext,false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 5, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("notification",5);


                }
                setSwitchClick();
                break;
            // Eat start notification, code 21.
            case R.id.eatstart_notification_toggle:
                if(eatstartNotificationSmallLayout.getVisibility()==View.GONE){
                    eatstartNotificationSmallLayout.setVisibility(View.VISIBLE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked){
                    if((db.getAllNotification("notification"))>=notificationLimit){
                        Log.e("alarm", "eatstart");
                    } else{
                        getClicksForReview(1,"notification");
                        try {
                            if(sharedPref.geteatstartNotificationScheduleTime(thisContext)!=""){
                                eatstartNotificationDate = Utils.SetSelectionData(eatstartNotificationToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        eatstartOffsetNotification.setText(eatstartSwitchTimeNotification.getText().toString());
                        if(eatstartOffsetNotification.getText().toString().equalsIgnoreCase("0min")||eatstartOffsetNotification.getText().toString().equalsIgnoreCase("-0min")||eatstartOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                            eatstartOffsetNotification.setVisibility(View.GONE);
                        }else{
                            eatstartOffsetNotification.setVisibility(View.VISIBLE);
                        }
                        // The eat start bar shows only while the notification tab is selected.
                        if(notificationBoxSelected.getVisibility()==View.VISIBLE){
                            seek_eatstartnotification.setVisibility(View.VISIBLE);
                        }else{
                            seek_eatstartnotification.setVisibility(View.GONE);
                        }

                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_eatstartnotification.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(eatstartNotificationToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_eatstartnotification.setProgress(Utils.countDotss(deviceWidth,eatstartNotificationToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.seteatstartNotification(thisContext,true);

                        sharedPref.seteatstartNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(eatstartNotificationDate)));

                        // Eating window length as "Xhrs " or "Xhrs YYmin"
                        if(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3).equalsIgnoreCase("00")){
                            if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")))<10){
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs ";
                            }else{
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs ";
                            }
                        }else{
                            if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")))<10){
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs "+sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3)+"min";
                            }else{
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs "+sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3)+"min";
                            }
                        }
                        // Row 21 gets the length text in its name and "Your eating window begins
                        // now" as its line.
                        checkData(21,"notification", Utils.convert12Hour(eatstartNotificationDate.getHours() + ":" + eatstartNotificationDate.getMinutes()), "start eating: your eating window is " +eatStartConvTimee, "Eat (Start)", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(eatstartNotificationDate.getHours() + ":" + eatstartNotificationDate.getMinutes())), sharedPref.getstartEatingTime(thisContext), "", "Your eating window begins now");
                    }
                }
                else
                {
                    // Disabling cancels notification code 21 and deletes its row.
                    getClicksForReview(-1,"notification");
                    eatstartOffsetNotification.setVisibility(View.GONE);
                    seek_eatstartnotification.setVisibility(View.GONE);
                    sharedPref.seteatstartNotification(thisContext,false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 21, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("notification",21);


                }
                setSwitchClick();
                break;
            // Start fast notification, code 6.
            case R.id.start_fast_notification_toggle:
                if(startFastNotificationSmallLayout.getVisibility()==View.GONE){
                    startFastNotificationSmallLayout.setVisibility(View.VISIBLE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked){
                    if((db.getAllNotification("notification"))>=notificationLimit){
                        Log.e("alarm", "eatstart");
                    } else{
                        getClicksForReview(1,"notification");
                        sharedPref.setMyDayPage(thisContext,"Next");
                        try {
                            if(sharedPref.getStartFastNotificationScheduleTime(thisContext)!=""){
                                startFastNotificationDate = Utils.SetSelectionData(startFastNotificationToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        startFastOffsetNotification.setText(startFastSwitchTimeNotification.getText().toString());
                        if(startFastOffsetNotification.getText().toString().equalsIgnoreCase("0min")||startFastOffsetNotification.getText().toString().equalsIgnoreCase("-0min")||startFastOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                            startFastOffsetNotification.setVisibility(View.GONE);
                        }else{
                            startFastOffsetNotification.setVisibility(View.VISIBLE);
                        }
                        seek_startfastnotification.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_startfastnotification.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(startFastNotificationToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_startfastnotification.setProgress(Utils.countDotss(deviceWidth,startFastNotificationToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setStartFastNotification(thisContext,true);

                        sharedPref.setStartFastNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(startFastNotificationDate)));
                        // Row 6 uses the stop time as base and the fixed message as its line.
                        checkData(6,"notification", Utils.convert12Hour(startFastNotificationDate.getHours() + ":" + startFastNotificationDate.getMinutes()), "stop eating: water fast till your next meal", "Fast (Start)", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(startFastNotificationDate.getHours() + ":" + startFastNotificationDate.getMinutes())), sharedPref.getstopEatingTime(thisContext), "", "Stop eating: water fast till your next meal");

                    }
                }
                else
                {
                    // Disabling cancels notification code 6 and deletes its row.
                    getClicksForReview(-1,"notification");
                    startFastOffsetNotification.setVisibility(View.GONE);
                    seek_startfastnotification.setVisibility(View.GONE);
                    sharedPref.setStartFastNotification(thisContext,false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 6, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("notification",6);


                }
                setSwitchClick();
                break;
            default:
                break;
        }

    }


    /**
     * Opens the built-in ringtone list for one alarm. It shows the overlay, hides the dashboard
     * bottom layout, and rebuilds the items from the parallel arrays Utils.ringname and
     * Utils.ringpath. The adapter gets this fragment as callback and the label, which comes back
     * as the flag.
     */
    private void selectedring(String label) {
        relativeLayout_eat.setVisibility(View.VISIBLE);
        DashboardPage.mainBottomLayout.setVisibility(View.GONE);
        circadianRingtoneData.clear();
        // Index z pairs a display name with its path; both arrays are read with the same index, so
        // they must have the same order.
        for(int z=0;z<Utils.ringname.length;z++)
        {
            CircadianRingtoneData dd=new CircadianRingtoneData();
            dd.setRingtonename(Utils.ringname[z]);
            dd.setRingtone(Utils.ringpath[z]);
            circadianRingtoneData.add(dd);

        }

        adapter = new CircadianRingtoneAdapter(thisContext, circadianRingtoneData,this,label,relativeLayout_eat);
        recycler_ringtone.setAdapter(adapter);
    }

    /**
     * Callback from CircadianRingtoneAdapter: lable is the chosen path, flag the label given to
     * selectedring, and ringtonename the display name. The path becomes the alarm's ringtone and
     * the existing alarm is rescheduled with it; the display name is shown and saved, and init
     * maps it back to the path.
     */
    @Override
    public void onClick(String lable, String flag,String ringtonename) {
        if(flag.equalsIgnoreCase("eatstart"))
        {
            eatstartAlarmRingtone=lable;
            getUpdatedDataRingtone(21,eatstartAlarmRingtone);
            circadianRingtoneeatstart.setText(ringtonename);
            sharedPref.seteatStartRingtoneName(thisContext,ringtonename);

        }
        // Each flag is tested separately, so exactly one block runs for the labels selectedring
        // receives.
        if(flag.equalsIgnoreCase("breakfast"))
        {
            breakFastAlarmRingtone=lable;
            getUpdatedDataRingtone(3,breakFastAlarmRingtone);
            circadianRingtoneDayBreak.setText(ringtonename);
            sharedPref.setBreakFastRingtoneName(thisContext,ringtonename);

        }
        if(flag.equalsIgnoreCase("lunch"))
        {
            lunchAlarmRingtone=lable;
            getUpdatedDataRingtone(4,lunchAlarmRingtone);
            circadianRingtoneLunch.setText(ringtonename);
            sharedPref.setLunchRingtoneName(thisContext,ringtonename);
        }
        if(flag.equalsIgnoreCase("dinner"))
        {
            dinnerAlarmRingtone=lable;
            getUpdatedDataRingtone(5,dinnerAlarmRingtone);
            circadianRingtoneDinner.setText(ringtonename);
            sharedPref.setDinnerRingtoneName(thisContext,ringtonename);
        }
        if(flag.equalsIgnoreCase("startfast"))
        {
            startFastAlarmRingtone=lable;
            getUpdatedDataRingtone(6,startFastAlarmRingtone);
            circadianRingtoneStartFast.setText(ringtonename);
            sharedPref.setStartFastRingtoneName(thisContext,ringtonename);
        }

    }
    /**
     * Replaces a scheduled reminder. It cancels any PendingIntent with this code for the kind's
     * receiver, then schedules again at rhythmtime with the given names and ringtone.
     */
    private void deleteAndUpdateData(String getSelectedActualRhythmName_eat, String getSelectedRhythmName, int req_code, String rhythmtime, String ringtone, String rhythmType) {
        Log.e("getSelectedActualRhythmName_eat","..."+getSelectedActualRhythmName_eat);
        Log.e("getSelectedRhythmName","..."+getSelectedRhythmName);
        Log.e("req_code","..."+req_code);
        Log.e("rhythmtime","..."+rhythmtime);
        Log.e("Ringtone11","..."+ringtone);
        Log.e("rhythmType","..."+rhythmType);

        if(rhythmType.equalsIgnoreCase("alarm"))
        {
            Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
            // Flags 0 return the existing matching PendingIntent or create one. Cancelling both it
            // and the AlarmManager entry clears the old schedule before callAlarm builds a new
            // one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, req_code, myIntent, 0);
            AlarmManager alarmManager=(AlarmManager)thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            callAlarm(getSelectedActualRhythmName_eat,getSelectedRhythmName,req_code,rhythmtime,ringtone,rhythmType);
        }
        else
        {
            Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
            // Notifications use NotificationReceiver, so the same code does not touch the alarm.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, req_code, myIntent, 0);
            AlarmManager alarmManager=(AlarmManager)thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            callNotification(getSelectedActualRhythmName_eat,getSelectedRhythmName,req_code,rhythmtime,ringtone,rhythmType);
        }

    }

    /**
     * Writes a new time to an existing row and reschedules it. The time comes from the Date as
     * unpadded "H:m" text, e.g. 8:05 pm gives "20:5", converted to 12-hour. Utils.FineDiffernce of
     * that time and the base is stored as the row's difference.
     */
    private void getUpdatedData(Date selected_date, String selected, int selected_code,String getSelectedRhythmName,String ringtone,String getSelectedActualRhythmName_eat,String getSelectedRhythmName_notification) {
        id = db.updateSelectedNote(Utils.convert12Hour(selected_date.getHours()+":"+selected_date.getMinutes()), "", selected_code,selected,Utils.getTheDateold(Utils.convert12Hour(selected_date.getHours()+":"+selected_date.getMinutes())),
                getSelectedRhythmName,Utils.FineDiffernce(Utils.convert12Hour(selected_date.getHours()+":"+selected_date.getMinutes()),getSelectedRhythmName),ringtone);
        List<MyDay> getdatedata = new ArrayList<>();

        if(selected.equalsIgnoreCase("alarm"))
        {
            Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, selected_code, myIntent, 0);
            AlarmManager alarmManager=(AlarmManager)thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);

            // Header and title for the alarm come from the stored row, so names written earlier
            // through checkData or updateSelectedNoteName are used.
            getdatedata.add(0,db.getNote(selected_code,"alarm"));
            // A null ringtone falls back to the row's stored ringtone when it has one.
            if(ringtone==null)
            {
                Log.e("databseringtone",""+getdatedata.get(0).getSelected_ringtone());
                if(getdatedata.get(0).getSelected_ringtone()!=null)
                {
                    ringtone=getdatedata.get(0).getSelected_ringtone();
                }

            }

            callAlarm(getdatedata.get(0).getSelectedActualRhythmName(),getdatedata.get(0).getSelectedRhythmName(),selected_code,Utils.convert12Hour(selected_date.getHours()+":"+selected_date.getMinutes()),ringtone,selected);
  
        }
        else
        {
            Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, selected_code, myIntent, 0);
            AlarmManager alarmManager=(AlarmManager)thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            
            getdatedata.add(0,db.getNote(selected_code,"notification"));
            // Notifications take their title from the row's selected_notification_line_2.
            callNotification(getdatedata.get(0).getSelectedActualRhythmName(),getdatedata.get(0).getSelected_notification_line_2(),selected_code,Utils.convert12Hour(selected_date.getHours()+":"+selected_date.getMinutes()),ringtone,selected);
        }

    }

    /**
     * Only alarm rows carry ringtones. If the code's row exists, its ringtone is updated and the
     * alarm rescheduled at its stored time, so the new ringtone extra replaces the old one.
     * Without a row, only the caller's field and preference change.
     */
    private void getUpdatedDataRingtone(int req_code, String ringtone) {
        if(db.CheckIsDataAlreadyInDBorNot(req_code,"alarm"))
        {
            id = db.updateSelectedNote(req_code,"alarm", ringtone);
            List<MyDay> getdatedata = new ArrayList<>();
            
            getdatedata.add(0,db.getNote(req_code,"alarm"));
            callAlarm(getdatedata.get(0).getSelectedActualRhythmName(),getdatedata.get(0).getSelectedRhythmName(),req_code,getdatedata.get(0).getSelectedTime(),ringtone,"alarm");
        }


    }

    /**
     * Inserts or updates the row for a code and kind, then schedules it. The parameter names
     * differ from their use: the second is the kind ("alarm" or "notification"), the third the
     * 12-hour time, the fourth the row name, the fifth the header, the ninth the base time and the
     * last the notification line.
     */
    private void checkData(int req_code, String selectedActualRhythmName_eat, String convert12Hour, String getSelectedRhythmName, String start_eat, String alarm, String selected, long selectednewId, String getSelectedRhythmName_notification, String ringtone, String getSelectedActualRhythmName_notification) {
        // Existence is checked per code and kind, so the alarm and notification rows for code 4
        // are separate.
        boolean isInDb=db.CheckIsDataAlreadyInDBorNot(req_code,selectedActualRhythmName_eat);
        if(isInDb)
        {
            id = db.updateSelectedNote(convert12Hour, selected, req_code,selectedActualRhythmName_eat,selectednewId,getSelectedRhythmName_notification,Utils.FineDiffernce(convert12Hour,getSelectedRhythmName_notification),ringtone);

        }
        else
        {
            // New rows also receive the name, the header, the screen name "eat / fast" and the
            // notification line, which the update path does not change.
            id = db.insertNote(req_code,getSelectedRhythmName, start_eat, convert12Hour, selectedActualRhythmName_eat, alarm, selected,selectednewId,getSelectedRhythmName_notification,Utils.FineDiffernce(convert12Hour,getSelectedRhythmName_notification),ringtone,getSelectedActualRhythmName_notification);
        }

        if(selectedActualRhythmName_eat.equalsIgnoreCase("alarm"))
        {
            // Alarms are headed by the fifth argument and titled by the row name.
            callAlarm(start_eat,getSelectedRhythmName,req_code,convert12Hour,ringtone,selectedActualRhythmName_eat);

        }
        else
        {
            // Notifications are headed the same way and titled by the notification line, e.g.
            // "Enjoy your meal".
            callNotification(start_eat,getSelectedActualRhythmName_notification,req_code,convert12Hour,ringtone,selectedActualRhythmName_eat);

        }
    }

    /**
     * Schedules a NotificationReceiver broadcast with extras header, title, code,
     * selected="notification" and TriggerTime. TriggerTime is the value Utils.getCurrentDate gives
     * for the 12-hour time, also used as the RTC_WAKEUP trigger in milliseconds. A ParseException
     * there skips scheduling.
     */
    private void callNotification(String getSelectedRhythmName_eat, String getSelectedRhythmName_notification_line_2, int req_code, String convert12Hour,String ringtone,String selectedActualRhythmName_eat) {
        Log.e("setnotification1",""+getSelectedRhythmName_eat);
        Log.e("setnotification2",""+getSelectedRhythmName_notification_line_2);
        Log.e("setnotification3",""+req_code);
        Log.e("setnotification4",""+convert12Hour);
        Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
        myIntent.putExtra("header", getSelectedRhythmName_eat);
        myIntent.putExtra("title",getSelectedRhythmName_notification_line_2);
        myIntent.putExtra("code", req_code);
        myIntent.putExtra("selected","notification");
        try {
            Log.e("notification:eatstart",""+getSelectedRhythmName_eat+"::"+getSelectedRhythmName_notification_line_2+"::"+Utils.getCurrentDate(convert12Hour,thisContext));
            Log.e("setnotification5",""+Utils.getCurrentDate(convert12Hour,thisContext));
            myIntent.putExtra("TriggerTime", Utils.getCurrentDate(convert12Hour,thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // FLAG_UPDATE_CURRENT keeps one PendingIntent per code and receiver and replaces its
        // extras, so rescheduling a code swaps header, title and time.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, req_code, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager=(AlarmManager)thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            // From API 23 the alarm is exact and may fire in idle mode; from API 19 it is exact;
            // earlier versions use plain set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,Utils.getCurrentDate(convert12Hour,thisContext),pendingIntent);
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,Utils.getCurrentDate(convert12Hour,thisContext),pendingIntent);
            }
            else
            {
                alarmManager.set(AlarmManager.RTC_WAKEUP,Utils.getCurrentDate(convert12Hour,thisContext),pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same scheduling for AlarmReceiver, with selected="alarm", snoozetype="mains" and the
     * ringtone extra.
     */
    private void callAlarm(String getSelectedRhythmName_eat, String getSelectedRhythmName_notification_line_2, int req_code, String convert12Hour,String ringtone,String selectedActualRhythmName_eat) {
        Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
        myIntent.putExtra("header", getSelectedRhythmName_eat);
        myIntent.putExtra("title",getSelectedRhythmName_notification_line_2);
        myIntent.putExtra("code", req_code);
        myIntent.putExtra("selected","alarm");
        myIntent.putExtra("snoozetype","mains");
        // A null or empty ringtone is sent as the text "null".
        if(ringtone==null || ringtone.isEmpty())
        {
            myIntent.putExtra("ringtone","null");
        }
        else
        {
            myIntent.putExtra("ringtone",ringtone);
        }

        try {
            Log.e("notification:eatstart:alarm",""+getSelectedRhythmName_notification_line_2+"::"+Utils.getCurrentDate(convert12Hour,thisContext));
            myIntent.putExtra("TriggerTime", Utils.getCurrentDate(convert12Hour,thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The same code in AlarmReceiver and NotificationReceiver gives two separate
        // PendingIntents, because the target component differs.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, req_code, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager=(AlarmManager)thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,Utils.getCurrentDate(convert12Hour,thisContext),pendingIntent);
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,Utils.getCurrentDate(convert12Hour,thisContext),pendingIntent);
            }
            else
            {
                alarmManager.set(AlarmManager.RTC_WAKEUP,Utils.getCurrentDate(convert12Hour,thisContext),pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Subscribers get the "touch" keys and may use the toggles directly
        String alarmSelected="";
        // The key passed as whichSection tells RestrictedPage which limit was hit: the "_ended"
        // key after the free trial, the plain key during it.
        if(sharedPref.getSubScriptionNumber(thisContext)==0 && sharedPref.getIsFreeTrialEnded(thisContext))
        {
            alarmSelected="forAlarm_ended";
        }
        else if(sharedPref.getSubScriptionNumber(thisContext)==0 && sharedPref.getIsFreeTrialEnded(thisContext)==false)
        {
            alarmSelected="forAlarm";
        }
        else if(sharedPref.getSubScriptionNumber(thisContext)!=0)
        {
            alarmSelected="forAlarmtouch";
        }
        String notificationSelected="";
        if(sharedPref.getSubScriptionNumber(thisContext)==0 && sharedPref.getIsFreeTrialEnded(thisContext))
        {
            notificationSelected="forNotification_ended";
        }
        else if(sharedPref.getSubScriptionNumber(thisContext)==0 && sharedPref.getIsFreeTrialEnded(thisContext)==false)
        {
            notificationSelected="forNotification";
        }
        else if(sharedPref.getSubScriptionNumber(thisContext)!=0)
        {
            notificationSelected="forNotificationtouch";
        }
        // RestrictedPage opens with a fade in and fade out.
        Intent intent = new Intent(thisContext, RestrictedPage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityOptions options = ActivityOptions.makeCustomAnimation(thisContext, R.anim.fade_in, R.anim.fade_out);
        switch (v.getId()) {

            // Panels consume their own touches, so those touches go no further.
            case R.id.breakfast_alarm_layout_2:
            case R.id.lunch_alarm_layout_2:
            case R.id.eatstart_alarm_layout_2:
            case R.id.dinner_alarm_layout_2:
            case R.id.start_fast_alarm_layout_2:
            {
                return true;

            }
            case R.id.dinner_alarm_toggle :
            case R.id.breakfast_alarm_toggle:
            case R.id.lunch_alarm_toggle:
            case R.id.eatstart_alarm_toggle:
            case R.id.start_fast_alarm_toggle:
            {
                // Subscribers get false, so the switch handles the touch itself.
                if(alarmSelected.equalsIgnoreCase("forAlarmtouch"))
                {
                    return false;
                }
                else
                {

                    // Only ACTION_DOWN opens the page, so one gesture opens it once. Returning
                    // true for every event keeps the switch from toggling.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection",alarmSelected);
                        startActivity(intent, options.toBundle());
                    }
                }

                return true;

            }
            // Notification panels also consume their touches.
            case R.id.breakfast_notification_layout_2:
            case R.id.lunch_notification_layout_2:
            case R.id.eatstart_notification_layout_2:
            case R.id.dinner_notification_layout_2:
            case R.id.start_fast_notification_layout_2:
            {

                return true;

            }

            case R.id.breakfast_notification_toggle:
            case R.id.lunch_notification_toggle:
            case R.id.eatstart_notification_toggle:
            case R.id.dinner_notification_toggle:
            case R.id.start_fast_notification_toggle:

            {
                // The same rule for notification switches, using the notification key.
                if(notificationSelected.equalsIgnoreCase("forNotificationtouch"))
                {
                    return false;
                }
                else
                {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection",notificationSelected);
                        startActivity(intent, options.toBundle());
                    }
                }
                return true;

            }
            // Other views get false and handle the touch as usual.
            default:return  false;

        }
    }

    /**
     * Highlights the first view, the circadian button, with a thin pill outline; clears the
     * second; shows the name on the first. When the name matches a Utils.ringname entry, the
     * flag's ringtone field gets the matching Utils.ringpath entry. Without a match it gets the
     * ringtone value passed in.
     */
    private void circadianSelected(TextView circadianRingtoneLunch, TextView circadianRingtoneEatstart, String name,String ringtone,String flag) {
        circadianRingtoneLunch.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        circadianRingtoneEatstart.setBackgroundResource(0);
        circadianRingtoneLunch.setTextColor(getResources().getColor(R.color.eat_fast));
        circadianRingtoneLunch.setText(""+name);
        circadianRingtoneEatstart.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(100);
        gd.setStroke(1, getResources().getColor(R.color.eat_fast));
        circadianRingtoneLunch.setBackgroundDrawable(gd);

        Log.e("cutomnameee_cir",":::"+name);

        // Linear scan; if names repeat, the last matching entry wins.
        for(int j=0;j<Utils.ringname.length;j++)
        {
            if(name.equalsIgnoreCase(Utils.ringname[j]))
            {
                ringtone=Utils.ringpath[j];
            }
        }
        // The flags here are "starteat", "breakfast", "lunch", "dinner" and "startfast", as passed
        // from init.
        if(flag.equalsIgnoreCase("starteat"))
        {
            eatstartAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("breakfast"))
        {
            breakFastAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("lunch"))
        {
            lunchAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("dinner"))
        {
            dinnerAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("startfast"))
        {
            startFastAlarmRingtone=ringtone;

        }
    }


    /**
     * Highlights the second view, the custom button, and labels it "custom". The third argument,
     * the stored URI text, is stored as the flag's ringtone.
     */
    private void customSelected(TextView circadianRingtoneeatstart, TextView circadianRingtoneCustom, String ringtone,String name,String flag) {
        circadianRingtoneCustom.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        circadianRingtoneeatstart.setBackgroundResource(0);
        circadianRingtoneCustom.setTextColor(getResources().getColor(R.color.eat_fast));
        circadianRingtoneCustom.setText("custom");
        circadianRingtoneeatstart.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(100);
        gd.setStroke(1, getResources().getColor(R.color.eat_fast));
        circadianRingtoneCustom.setBackgroundDrawable(gd);

        Log.e("cutomnameee",":::"+ringtone);

        Log.e("cutomnameee",":::"+ringtone);

        // The flags match those used by circadianSelected.
        if(flag.equalsIgnoreCase("starteat"))
        {
            eatstartAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("breakfast"))
        {
            breakFastAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("lunch"))
        {
            lunchAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("dinner"))
        {
            dinnerAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("startfast"))
        {
            startFastAlarmRingtone=ringtone;

        }
    }

    private void getClicksForReview(int pos, String text) {

    }

      /**
       * Required by the seekbar listener interface. Value handling happens in onProgressChanged,
       * which receives both drags and programmatic changes.
       */
      @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * No work when a drag ends; each change was already handled as it happened.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

      }
}
