/*
 * Runs the UVA/UVB timing screen. It reads the day's UVA and UVB start and end times from
 * SessionManagerSharedPref, draws them as a bar and position markers, and lets the user attach an
 * alarm and a notification to four events (UVA rise, UVA set, UVB rise, UVB set), each with a
 * minute offset and, for alarms, a ringtone. init, called from onViewCreated, binds every view,
 * reconciles stored notes and preferences with the current UV times, and restores offsets and
 * switches; it attaches the seekbar and switch listeners last, so restoring state schedules
 * nothing. Later, offset changes flow from onProgressChanged through setAlarmDetails or
 * setNotificationDetails into AlarmManager and the DatabaseHelper notes, and switch changes flow
 * through onCheckedChanged into checkData or a cancellation. The four events use request codes 10
 * to 13 for both AlarmReceiver and NotificationReceiver broadcasts, and a UV time stored as "none"
 * disables the matching controls.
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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * The fragment is its own listener for five interfaces: clicks, seekbar changes, switch changes,
 * picks from CircadianRingtoneAdapter (the SelectRingtone onClick) and touches. Each handler
 * dispatches on the view id, or on a section key for ringtone picks, so adding a control means
 * adding a case to the matching switch statement.
 */
public class UvaUvbSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    /**
     * Callback to the host. onAttach sets it only when the hosting context implements this
     * interface, onButtonPressed forwards through it, and onDetach clears it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Picks the tab that opens first. setAllData opens the alarm tab for "alarm" or
     * "alarmSelected" in any letter case and the notification tab for every other value. It must
     * not be null by the time setAllData runs.
     */
    private String selectedString_ = "notification";
    private String mParam2;
    private View rootView;
    /**
     * Null unless the host context implements OnFragmentInteractionListener; onDetach sets it back
     * to null.
     */
    private OnFragmentInteractionListener mListener;
    private DatabaseHelper db;

    /**
     * Decorative views that slide up once when the screen opens and again on each tab switch in
     * onClick.
     */
    private View extraView_Alarm;
    private View extraView_Noti;
    /**
     * Each event row is a pair: the plain layout is the row shown in its tab, and the layout
     * ending in 2 is the panel that expands under it. The onClick and onCheckedChanged cases keep
     * at most one panel open per tab.
     */
    private ConstraintLayout uvaRiseNotificationLayout;
    private ConstraintLayout uvaRiseNotificationLayout2;
    /**
     * Learn links. Each one opens MainDetailPageFrag through setSeletionClicks, with one id for
     * all UVA links and another for all UVB links.
     */
    private TextView learnuvaRiseNotification;
    /**
     * Plus and minus images step the matching offset by 5 within 0 to 120 in onClick.
     */
    private ImageView uvaRisePLusImageNotification;
    private ImageView uvaRiseMInusImageNotification;
    /**
     * Offset label shown on the collapsed row. It copies the switch-text label and is hidden when
     * the offset reads "0min" or "-0min".
     */
    private TextView uvaRiseoffsetNotification;
    /**
     * Offset slider. It is user driven and feeds onProgressChanged. The seek_ fields further down
     * are separate, display-only markers.
     */
    private SeekBar uvaRiseNotificationSeekBar;
    private TextView learnuvaSetNotification;
    private ImageView uvaSetPLusImageNotification;
    private ImageView uvasetMInusImageNotification;
    private TextView uvaSetoffsetNotification;
    private SeekBar uvaSetNotificationSeekBar;
    /**
     * The alarm tab uses the same row and panel pairing as the notification layouts above.
     */
    private ConstraintLayout uvaRiseAlarmLayout;
    private ConstraintLayout uvaRiseAlarmLayout2;
    private TextView learnuvaRisealarm;
    private ImageView uvaRisePLusImageAlarm;
    private ImageView uvaRiseMInusImageAlarm;
    private TextView uvaRiseoffsetAlarm;
    /**
     * Alarm offset slider for UVA rise. It is restored in init before seekbarclicks attaches the
     * listener, so that restore does not reschedule.
     */
    private SeekBar uvaRiseAlarmSeekBar;
    private TextView learnuvaSetalarm;
    private ImageView uvaSetPLusImageAlarm;
    private ImageView uvasetMInusImageAlarm;
    private TextView uvaSetoffsetAlarm;
    private SeekBar uvaSetAlarmSeekBar;

    private View uvbSet;
    private TextView uvb_bar;

    /**
     * Static, so the last instance to run init owns it. selectedring shows it as the ringtone list
     * overlay and hands it to CircadianRingtoneAdapter.
     */
    public static RelativeLayout relativeLayout_uv;

    /**
     * Each of these handlers only ever holds the 500 ms delayed hide posted by setAlarmSelected or
     * setNotificationSelected. Because of that, removeCallbacksAndMessages(null) on one of them
     * cancels exactly that pending hide.
     */
    private Handler alarmHandler;
    private Handler notificationHandler;
    /**
     * Context used by every preference, database and AlarmManager call. onCreateView takes it from
     * the container, and init falls back to getActivity only if it is still null.
     */
    private Context thisContext;
    Ringtone ringtone;
    /**
     * Internal id handed to setSeletionClicks: 63 for every UVA learn link, 64 for every UVB one.
     */
    int thythmSelectedID;
    /**
     * Fixed at 45 in init and stored as the learn id string.
     */
    int myselectedColorID;
    private TextView uvaStart;
    /**
     * The UVB range bar. It is a ProgressBar held at 90 whose horizontal extent comes from the
     * margins set in init, not from its progress.
     */
    private ProgressBar uvbSeekBar;
    private TextView uvb_bar_not_avail;
    private TextView uvaEnd;
    /**
     * Pixel positions of the UVA markers, saved next to the seek_ bar progress. The set positions
     * are checked against deviceWidth - 20 to decide whether a marker shows.
     */
    private int uvalessthn;
    private int uvagrtthn;

    /**
     * Notification counterparts of uvalessthn and uvagrtthn. setNotificationDetails hides the rise
     * marker below 10 and the set marker past deviceWidth - 20.
     */
    private int uvalessthnNotification;
    private int uvagrtthnNotification;

    /**
     * Start and end labels of the UVA and UVB windows. They are filled in the user's time format,
     * or hidden when the window is "none".
     */
    private TextView startTimeUVA;
    private TextView startTimeUVB;
    private TextView endTimeUVA;
    private TextView endTimeUVB;



    /**
     * Forwarded as selectedActualRhythmName when a learn link opens MainDetailPageFrag.
     * onViewCreated may replace it with null when arguments exist without that key.
     */
    private String selectedNametoOpen = "uva and uvb";
    private View uvaseekbarView;
    /**
     * Starts at 45, but onViewCreated replaces it with the "mainID" argument, which is 0 when the
     * key is absent, whenever arguments exist.
     */
    private int mainResID = 45;
    /**
     * List filled by selectedring with the built-in tone names and paths.
     */
    RecyclerView recycler_ringtone;

    /**
     * Receives the return value of the latest DatabaseHelper insertNote or updateSelectedNote
     * call.
     */
    long id;
    private  String selectedTypeFromMyDay;



    /**
     * Preference singleton behind this screen. It stores the UV times as text or "none", offsets,
     * schedule times, switch states, ringtone names, the time format and click counters.
     */
    private SessionManagerSharedPref sharedPref;
    /**
     * Keys read only by onCreate. onViewCreated reads "selectedType", "selectedActualRhythmName"
     * and "mainID" instead, so a caller's choice of keys decides which values win.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";


  /**
   * Static like relativeLayout_uv and rebound by every init, so two live instances share whichever
   * views were bound last.
   */
  public static  TextView doneuv ;
   public static ImageView closeuv;

    /**
     * Screen width in pixels, taken in init. It is also the max of every seek_ marker bar, so a
     * marker's progress is its x position in pixels.
     */
    private int deviceWidth;

    private ImageView backBtn;
    private ImageView moreBtn;

    /**
     * Display-only markers: allTouchEvents swallows their touches, and code sets their progress to
     * a pixel position on the shared UVA-based axis.
     */
    private SeekBar seek_uvarisealarm;
    private SeekBar seek_uvarisenotification;
    private SeekBar seek_uvasetalarm;
    private SeekBar seek_uvasetnotification;
    private SeekBar seek_uvbrisealarm;
    private SeekBar seek_uvbsetalarm;
    private SeekBar seek_uvbsetnotification;


    /**
     * Containers of the two tab headers. setAlarmSelected fades in the alarm one.
     */
    private ConstraintLayout notificationAnimLayout;
    private ConstraintLayout alarmAnimLayout;
    private ImageView alarmImage;
    private ImageView notificationImage;
    private TextView alarmSeekBarTIme;
    /**
     * Tab buttons. Each tab has a selected box and a not-selected box, and onClick only has cases
     * for the not-selected boxes, which start a tab switch.
     */
    private LinearLayout alarmBoxSelected;
    private LinearLayout alarmBoxNotSelected;
    private TextView alarmSelectedTime;
    private TextView circadianRingtoneUvbRise;
    private TextView customRingtoneUvbRise;
    private SeekBar seek_uvbrisenotification;
    private TextView alarmToggleTime;
    private TextView notificationToggleTime;
    private LinearLayout notificationBoxSelected;
    private LinearLayout notificationBoxNotSelected;
    private TextView notificationSeekBarTime;
    private TextView notificationSelectedTime;
    private TextView learnuvbRiseNotification;
    private ImageView uvbRisePLusImageNotification;
    private ImageView uvbRiseMInusImageNotification;
    private TextView uvbRiseoffsetNotification;

    private TextView alarmTxt;
    private TextView notificationText;

    /**
     * UVB rise notification row and its expandable panel, paired like the UVA layouts.
     */
    private ConstraintLayout uvbRiseNotificationLayout;
    private ConstraintLayout uvbRiseNotificationLayout2;
    private TextView learnuvbRisealarm;
    private ImageView uvbRisePLusImageAlarm;
    private ImageView uvbRiseMInusImageAlarm;
    private TextView uvbRiseoffsetAlarm;
    private SeekBar uvbRiseAlarmSeekBar;
    private ConstraintLayout uvbRiseAlarmLayout;
    private ConstraintLayout uvbRiseAlarmLayout2;


 /**
  * UVB set notification row and panel. When UVB is "none", init makes the row swallow touches so
  * it cannot expand.
  */
 private ConstraintLayout uvbSetNotificationLayout;
    private ConstraintLayout uvbSetNotificationLayout2;
    private TextView learnuvbSetNotification;
    private ImageView uvbSetPLusImageNotification;
    private ImageView uvbSetMInusImageNotification;
    private TextView uvbSetoffsetNotification;
    private SeekBar uvbSetNotificationSeekBar;
    private ConstraintLayout uvbSetAlarmLayout;
    private ConstraintLayout uvbSetAlarmLayout2;
    private TextView learnuvbSetalarm;
    private ImageView uvbSetPLusImageAlarm;
    private ImageView uvbSetMInusImageAlarm;
    private TextView uvbSetoffsetAlarm;
    private SeekBar uvbSetAlarmSeekBar;

    /**
     * UVB times in the user's display format, filled by setUVData. The notification and alarm
     * strings of one event always hold the same text and serve as the base time for the offset.
     */
    private String uvbRiseNotificationTime;
    private String uvbRiseAlarmTime;
    private String uvbSetNotificationTime;
    private String uvbSetAlarmTime;

    /**
     * Each holds either a path from Utils.ringpath or the string form of a picked ringtone URI.
     * SelectDateAndTime sends a null or empty value to AlarmReceiver as the text "null".
     */
    private String uvbRiseAlarmRingtone;
    private String uvbSetAlarmRingtone;

    private TextView customRingtoneUvbSet;
    private TextView circadianRingtoneUvbSet;
    /* UVB RISE NOTIFICATION*/
    private TextView uvbRiseNotificationSwitchButtonText;
    /*UVB Rise alarm details*/
    private TextView uvbRiseAlarmSwitchButtonText;
    /**
     * Toggle labels showing each event's resulting time in the user's format. The onCheckedChanged
     * cases parse them back into the event date.
     */
    private TextView uvbRiseNotificationToggleTime;
    private TextView uvbRiseAlarmToggleTime;


    private SeekBar uvbRiseNotificationSeekBar;
    private SwitchButton uvbRiseNotificationSwitchButton;
    private SwitchButton uvbRiseAlarmSwitchButton;
    /**
     * Today's date at the event time. setNewData fills these; SelectDateAndTime,
     * setNotificationDetails or onCheckedChanged replace them, and schedule times are derived from
     * them through Utils.beforeAfterTimeSelection.
     */
    private Date uvbRiseNotificationDate;
    private Date uvbRiseAlarmDate;


    /*UVB Set notification details*/
    private TextView uvbSetNotificationSwitchButtonText;
    /*UVB Set alarm details*/
    private TextView uvbSetAlarmSwitchButtonText;
    /**
     * Toggle labels for UVB set. When UVB is "none", init fills them from the preference's UVB set
     * new date time instead.
     */
    private TextView uvbSetNotificationToggleTime;
    private TextView uvbSetAlarmToggleTime;

    private SwitchButton uvbSetNotificationSwitchButton;
    private SwitchButton uvbSetAlarmSwitchButton;
    private Date uvbSetNotificationDate;
    private Date uvbSetAlarmDate;

    /**
     * Offset slider values from 0 to 120 in steps of 5, where 60 means no offset. For example, 45
     * shows as "-15min" and 75 as "+15min". These field defaults are overwritten in init by the
     * stored ints.
     */
    private int notificationTimeUvaRise = 60;
    private int alarmTimeUvaRise = 60;

    private int notificationTimeUvaSet = 60;
    private int alarmTimeUvaSet = 60;

    private int notificationTimeUvbRise = 60;
    private int alarmTimeUvbRise = 60;

    private int notificationTimeUvbSet = 60;
    private int alarmTimeUvbSet = 60;

    private String typeOfRingtoneSelected;

    /**
     * Ringtone button pair for UVA rise. Whichever of the two carries the outline is the current
     * kind of tone.
     */
    private TextView circadianRingtoneUvaRise;
    private TextView customRingtoneUvaRise;
    /**
     * Icon and text of the tab headers, recolored and faded by the tab-switch cases in onClick.
     */
    private ImageView alarm_img1;
    private TextView alarm_text1;
    private ImageView notification_img1;
    private TextView notification_text1;

    private TextView customRingtoneUvaSet;
    private TextView circadianRingtoneUvaSet;
    private ConstraintLayout uvaSetNotificationLayout2;
    private ConstraintLayout uvaSetNotificationLayout;
    private ConstraintLayout uvaSetAlarmLayout;
    private ConstraintLayout uvaSetAlarmLayout2;
    /**
     * UVA times in display format from setUVData, passed as the base time into setAlarmDetails and
     * setNotificationDetails.
     */
    private String uvaRiseNotificationTime;
    private String uvaRiseAlarmTime;
    private String uvaSetNotificationTime;
    private String uvaSetAlarmTime;
    /**
     * Alarm ringtone for UVA rise. init sets it from preferences through circadianSelected or
     * customSelected, and later picks replace it.
     */
    private String uvaRiseAlarmRingtone;
    private String uvasetAlarmRingtone;
    /*UVA Rise notification details*/
    private TextView uvaRiseNotificationSwitchButtonText;
    /*UVA Rise alarm details*/
    private TextView uvaRiseAlarmSwitchButtonText;
    private TextView uvaRiseNotificationToggleTime;
    private TextView uvaRiseAlarmToggleTime;
    /**
     * The four UVA switches. Their restored checked state decides which markers setVisibilityCheck
     * shows and which events get rescheduled on an offset change.
     */
    private SwitchButton uvaRiseNotificationSwitchButton;
    private SwitchButton uvaRiseAlarmSwitchButton;
    /**
     * Dates for UVA rise. A single setNewData call fills both, since alarm and notification start
     * from the same time.
     */
    private Date uvaRiseNotificationDate;
    private Date uvaRiseAlarmDate;
    /*UVA Set notification details*/
    private TextView uvaSetNotificationSwitchButtonText;
    /*UVA Set alarm details*/
    private TextView uvaSetAlarmSwitchButtonText;
    private TextView uvaSetNotificationToggleTime;
    private TextView uvaSetAlarmToggleTime;
    private SwitchButton uvaSetNotificationSwitchButton;
    private SwitchButton uvaSetAlarmSwitchButton;
    /**
     * Dates for UVA set, filled and replaced like the rise dates.
     */
    private Date uvaSetNotificationDate;
    private Date uvaSetAlarmDate;
    String imageURlDemoList = "";
    List<SubCategoryDetailPage> subCategoryDetailPageList = new ArrayList<>();
    List<RhythmSelectionContentDetail> rhythmsSelectionList = new ArrayList<>();
    List<RhythmsSelection> rhythmsSelectionListDemoList = new ArrayList<>();
    FragmentHandler fragmentHandler;

    /**
     * Rebuilt by selectedring each time the list opens, cleared first so entries do not pile up.
     */
    List<CircadianRingtoneData> circadianRingtoneData = new ArrayList<>();
    /**
     * Adapter for the ringtone overlay. A new one is created on every selectedring call.
     */
    CircadianRingtoneAdapter adapter;

    /**
     * Needed by the framework to recreate the fragment. Fields then keep their declared defaults
     * unless arguments replace them.
     */
    public UvaUvbSection() {

    }

  /**
   * Sets the opening tab and the rhythm name directly. These values hold only until onCreate or
   * onViewCreated read arguments, and they are lost when the framework recreates the fragment
   * through the no-argument constructor.
   */
  public UvaUvbSection(String selectedItem, String rhythmName) {

      selectedString_ = selectedItem;
      selectedTypeFromMyDay = selectedItem;
      selectedNametoOpen=rhythmName;

    }

    /**
     * Same as the two-argument constructor, and also keeps a detail page list and an image URL.
     */
    public UvaUvbSection(String selectedItem, String rhythmName, List<SubCategoryDetailPage> subCategoryDetailPageList,String imageURlDemoList ) {

        selectedString_ = selectedItem;
        this.subCategoryDetailPageList = subCategoryDetailPageList;
        this.imageURlDemoList = imageURlDemoList;

        selectedTypeFromMyDay = selectedItem;
        selectedNametoOpen=rhythmName;

    }




    /**
     * Stores only the navigation index under "com.ncapdevi.sample.argsInstance". That makes
     * getArguments non-null, so onViewCreated then sets selectedNametoOpen to null and mainResID
     * to 0.
     */
    public static UvaUvbSection newInstance(int someInt) {
        UvaUvbSection myFragment = new UvaUvbSection();

        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", someInt);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments replace whatever a constructor set. Keys that are absent read back as null, so
        // a bundle carrying only other keys leaves selectedTypeFromMyDay and selectedNametoOpen
        // null until onViewCreated reads its own keys; selectedString_ keeps its current value.
        if (getArguments() != null) {
            selectedString_ = getArguments().getString(ARG_PARAM1, selectedString_);
            selectedTypeFromMyDay = getArguments().getString(ARG_PARAM2);
            selectedNametoOpen=getArguments().getString(ARG_PARAM3);

        }
    }

    /**
     * Applies the four margins only when the view's layout params support margins; any other view
     * is left untouched. requestLayout makes the new margins take effect on the next layout pass.
     */
    public static void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_uva_uvb_section, container, false);

        sharedPref = SessionManagerSharedPref.getInstance();
        // The context comes from container, so this fragment must be placed inside a container; a
        // null container would throw here.
        thisContext = container.getContext();
        // One DatabaseHelper per view creation, shared by every method that reads, writes or
        // deletes notes.
        db = new DatabaseHelper(container.getContext());
        // A fresh FragmentHandler is created with each view.
        fragmentHandler = new FragmentHandler();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Arguments are read again here, under keys different from the ones onCreate uses, so
        // whichever keys the caller filled decide the final values. When the arguments exist but
        // lack these keys, selectedString_ keeps its value, selectedNametoOpen becomes null and
        // mainResID becomes 0, overwriting the constructor values and the default of 45.
        if (this.getArguments() != null) {
            selectedString_ = this.getArguments().getString("selectedType", selectedString_);
            selectedNametoOpen = this.getArguments().getString("selectedActualRhythmName");
            mainResID = getArguments().getInt("mainID");
        }

        // init must follow the argument reads, because setAllData and setSeletionClicks use the
        // final selectedString_ and selectedNametoOpen.
        init();

    }


    @Override
    public void onResume() {
        super.onResume();
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
    }
    /**
     * Builds the screen in a fixed order: bind views, restore ringtone choices, lay out the UVB
     * bar, reconcile stored schedules, restore offsets and switches, place markers, then attach
     * listeners. The seekbar and switch listeners come last so the restoring setProgress and
     * setChecked calls never reach onProgressChanged or onCheckedChanged. Those handlers would
     * otherwise reschedule alarms and rewrite notes every time the screen opens.
     */
    private void init() {

        // Covers the case where onCreateView did not set a context before init runs.
        if (thisContext == null) {
            thisContext = getActivity();
        }
        // Hides the host's other section views, which are static fields on DashboardPage, so this
        // fragment is the only section on screen.
        DashboardPage.myday_View.setVisibility(View.GONE);
        DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
        DashboardPage.learn_View.setVisibility(View.GONE);

        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
        myselectedColorID = 45;
        // Saves the fixed id 45 as text through setLearnID before any view is bound.
        sharedPref.setLearnID(getActivity(),String.valueOf(myselectedColorID));

        extraView_Alarm = rootView.findViewById(R.id.extra_view_alarm);
        extraView_Noti = rootView.findViewById(R.id.extra_view_noti);


        // Both handlers are created on the thread running init, so their delayed hides run on that
        // same thread.
        notificationHandler = new Handler();
        alarmHandler = new Handler();


        uvaRiseAlarmToggleTime = (TextView) rootView.findViewById(R.id.uva_rise_time_show);
        uvaSetAlarmToggleTime = (TextView) rootView.findViewById(R.id.uva_set_time_show);
        uvbRiseAlarmToggleTime = (TextView) rootView.findViewById(R.id.uvb_rise_time_show);
        uvbSetAlarmToggleTime = (TextView) rootView.findViewById(R.id.uvb_set_time_show);

        uvaRiseNotificationToggleTime = (TextView) rootView.findViewById(R.id.uva_rise_notification_time_show);
        uvaSetNotificationToggleTime = (TextView) rootView.findViewById(R.id.uva_set_notification_time_show);
        uvbRiseNotificationToggleTime = (TextView) rootView.findViewById(R.id.uvb_rise_notification_time_show);
        uvbSetNotificationToggleTime = (TextView) rootView.findViewById(R.id.uvb_set_notification_time_show);


        notificationBoxSelected = (LinearLayout) rootView.findViewById(R.id.notification_Selected);
        alarmBoxSelected = (LinearLayout) rootView.findViewById(R.id.alarm_selected);

        notificationBoxNotSelected = (LinearLayout) rootView.findViewById(R.id.notification_not_Selected);
        alarmBoxNotSelected = (LinearLayout) rootView.findViewById(R.id.alarm_not_selected);

        notification_img1 = (ImageView) rootView.findViewById(R.id.notification_img1);
        notification_text1 = (TextView) rootView.findViewById(R.id.txt_8);

        alarm_img1 = (ImageView) rootView.findViewById(R.id.alarm_img_1);
        alarm_text1 = (TextView) rootView.findViewById(R.id.txt_7);


        startTimeUVA = (TextView) rootView.findViewById(R.id.start_time);
        endTimeUVA = (TextView) rootView.findViewById(R.id.end_time);

        startTimeUVB = (TextView) rootView.findViewById(R.id.start_time_uvb);
        endTimeUVB = (TextView) rootView.findViewById(R.id.end_time_uvb);

        notificationText = (TextView) rootView.findViewById(R.id.txt_3);
        alarmTxt = (TextView) rootView.findViewById(R.id.txt_4);

        notificationImage = (ImageView) rootView.findViewById(R.id.notification_img);
        alarmImage = (ImageView) rootView.findViewById(R.id.alarm_img);

        backBtn = (ImageView) rootView.findViewById(R.id.back_);
        moreBtn = (ImageView) rootView.findViewById(R.id.more_);

        uvbSeekBar = rootView.findViewById(R.id.progress_bar);
        uvaseekbarView = rootView.findViewById(R.id.v2);


        // The bar stays at 90 progress with a rounded solid fill in the uvb_ color. Its visible
        // span is set later through margins, not through progress.
        uvbSeekBar.setProgress(90);

        GradientDrawable progressDrawable = new GradientDrawable();
        progressDrawable.setColor(getResources().getColor(R.color.uvb_));
        progressDrawable.setCornerRadius(100.0f);
        uvbSeekBar.setProgressDrawable(progressDrawable);

        uvbSeekBar.getLayoutParams();

        uvaRiseAlarmLayout = (ConstraintLayout) rootView.findViewById(R.id.uva_rise_alarm_layout);
        uvaRiseAlarmLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uva_rise_alarm_layout_2);


        uvbRiseAlarmLayout = (ConstraintLayout) rootView.findViewById(R.id.uvb_rise_alarm_layout);
        uvbRiseAlarmLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uvb_rise_alarm_layout_2);

        uvaSetAlarmLayout = (ConstraintLayout) rootView.findViewById(R.id.uva_set_alarm_layout);
        uvaSetAlarmLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uva_set_alarm_layout_2);

        uvbSetAlarmLayout = (ConstraintLayout) rootView.findViewById(R.id.uvb_set_alarm_layout);
        uvbSetAlarmLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uvb_set_alarm_layout_2);

        uvaRiseNotificationLayout = (ConstraintLayout) rootView.findViewById(R.id.uva_rise_notification_layout);
        uvaRiseNotificationLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uva_rise_notification_layout_2);

        uvbRiseNotificationLayout = (ConstraintLayout) rootView.findViewById(R.id.uvb_rise_notification_layout);
        uvbRiseNotificationLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uvb_rise_notification_layout_2);

        uvaSetNotificationLayout = (ConstraintLayout) rootView.findViewById(R.id.uva_set_notification_layout);
        uvaSetNotificationLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uva_set_notification_layout_2);


        uvbSetNotificationLayout = (ConstraintLayout) rootView.findViewById(R.id.uvb_set_notification_layout);
        uvbSetNotificationLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uvb_set_notification_layout_2);


        customRingtoneUvaRise = (TextView) rootView.findViewById(R.id.uva_rise_custom_ringtone);
        circadianRingtoneUvaRise = (TextView) rootView.findViewById(R.id.uva_rise_circadian_ringtone);

        customRingtoneUvbRise = (TextView) rootView.findViewById(R.id.uvb_rise_custom_ringtone);
        circadianRingtoneUvbRise = (TextView) rootView.findViewById(R.id.uvb_rise_circadian_ringtone);

        customRingtoneUvaSet = (TextView) rootView.findViewById(R.id.uva_set_custom_ringtone);
        circadianRingtoneUvaSet = (TextView) rootView.findViewById(R.id.uva_set_circadian_ringtone);

        customRingtoneUvbSet = (TextView) rootView.findViewById(R.id.uvb_set_custom_ringtone);
        circadianRingtoneUvbSet = (TextView) rootView.findViewById(R.id.uvb_set_circadian_ringtone);

        alarmAnimLayout = (ConstraintLayout) rootView.findViewById(R.id.alarm_anim_layout);
        notificationAnimLayout = (ConstraintLayout) rootView.findViewById(R.id.notification_anim_layout);

        // A stored name containing none of "media/", "." or "/" is taken as a built-in tone and
        // looked up in Utils.ringname by circadianSelected. Anything else, such as the string form
        // of a picked URI, is treated as custom. The list pick stores names and onActivityResult
        // stores URI strings, which is why this test tells them apart.
        if (!sharedPref.getUvaRiseRingtoneName(thisContext).contains("media/") &&
                !sharedPref.getUvaRiseRingtoneName(thisContext).contains(".") &&
                !sharedPref.getUvaRiseRingtoneName(thisContext).contains("/")) {
            // The ringtone field is passed by value, so circadianSelected sets
            // uvaRiseAlarmRingtone itself through its type argument.
            circadianSelected(circadianRingtoneUvaRise, customRingtoneUvaRise, sharedPref.getUvaRiseRingtoneName(thisContext), uvaRiseAlarmRingtone, "uvarise");

        } else {
            // The stored value enters customSelected as its ringtone_data, so a URI string becomes
            // this alarm's ringtone unchanged.
            customSelected(circadianRingtoneUvaRise, customRingtoneUvaRise, sharedPref.getUvaRiseRingtoneName(thisContext), uvaRiseAlarmRingtone, "uvarise");

        }

        // Same test for UVB rise. The classification only styles the pair and fills
        // uvbRiseAlarmRingtone; nothing is scheduled here.
        if (!sharedPref.getUvbRiseRingtoneName(thisContext).contains("media/") &&
                !sharedPref.getUvbRiseRingtoneName(thisContext).contains(".") &&
                !sharedPref.getUvbRiseRingtoneName(thisContext).contains("/")) {
            circadianSelected(circadianRingtoneUvbRise, customRingtoneUvbRise, sharedPref.getUvbRiseRingtoneName(thisContext), uvbRiseAlarmRingtone, "uvbrise");

        } else {
            customSelected(circadianRingtoneUvbRise, customRingtoneUvbRise, sharedPref.getUvbRiseRingtoneName(thisContext), uvbRiseAlarmRingtone, "uvbrise");

        }

        // Same test for UVB set. Each event is independent, so the order of these four blocks does
        // not matter.
        if (!sharedPref.getUvbSetRingtoneName(thisContext).contains("media/") &&
                !sharedPref.getUvbSetRingtoneName(thisContext).contains(".") &&
                !sharedPref.getUvbSetRingtoneName(thisContext).contains("/")) {
            circadianSelected(circadianRingtoneUvbSet, customRingtoneUvbSet, sharedPref.getUvbSetRingtoneName(thisContext), uvbSetAlarmRingtone, "uvbset");

        } else {
            customSelected(circadianRingtoneUvbSet, customRingtoneUvbSet, sharedPref.getUvbSetRingtoneName(thisContext), uvbSetAlarmRingtone, "uvbset");

        }

        // Same test for UVA set. It fills uvasetAlarmRingtone for use when the UVA set alarm is
        // later scheduled.
        if (!sharedPref.getUvaSetRingtoneName(thisContext).contains("media/") &&
                !sharedPref.getUvaSetRingtoneName(thisContext).contains(".") &&
                !sharedPref.getUvaSetRingtoneName(thisContext).contains("/")) {
            circadianSelected(circadianRingtoneUvaSet, customRingtoneUvaSet, sharedPref.getUvaSetRingtoneName(thisContext), uvasetAlarmRingtone, "uvaset");

        } else {
            customSelected(circadianRingtoneUvaSet, customRingtoneUvaSet, sharedPref.getUvaSetRingtoneName(thisContext), uvasetAlarmRingtone, "uvaset");


        }



        learnuvaRisealarm = (TextView) rootView.findViewById(R.id.uva_rise_learn_peak);
        learnuvbRisealarm = (TextView) rootView.findViewById(R.id.uvb_rise_learn_peak);
        learnuvaSetalarm = (TextView) rootView.findViewById(R.id.uva_set_learn_peak);
        learnuvbSetalarm = (TextView) rootView.findViewById(R.id.uvb_set_learn_peak);

        learnuvaRiseNotification = (TextView) rootView.findViewById(R.id.uva_rise_notification_learn_peak);
        learnuvbRiseNotification = (TextView) rootView.findViewById(R.id.uvb_rise_notification_learn_peak);
        learnuvaSetNotification = (TextView) rootView.findViewById(R.id.uva_set_notification_learn_peak);
        learnuvbSetNotification = (TextView) rootView.findViewById(R.id.uvb_set_notification_learn_peak);


        uvb_bar = (TextView) rootView.findViewById(R.id.txt_11);
        uvb_bar_not_avail = (TextView) rootView.findViewById(R.id.txt_not_11);
        uvaStart = (TextView) rootView.findViewById(R.id.txt_2);
        uvaEnd = (TextView) rootView.findViewById(R.id.txt_10);
        doneuv = rootView.findViewById(R.id.done);
        closeuv = rootView.findViewById(R.id.close);
        // The ringtone list is vertical and stays empty until selectedring fills it.
        recycler_ringtone = (RecyclerView) rootView.findViewById(R.id.recycler_ringtone);
        recycler_ringtone.setLayoutManager(new LinearLayoutManager(thisContext));
        recycler_ringtone.setItemAnimator(new DefaultItemAnimator());
        // The overlay that selectedring shows; the adapter receives it as well.
        relativeLayout_uv = rootView.findViewById(R.id.relativeLayout_circ);

        // The UVB bar needs both UVB times to be real. Otherwise the fallback text separates no UV
        // at all (the UVA start is also "none") from UVA without UVB.
        if(!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none") && !sharedPref.getUvbOff(thisContext).equalsIgnoreCase("none")) {
            uvb_bar.setVisibility(View.VISIBLE);
            uvb_bar_not_avail.setVisibility(View.GONE);
            uvaStart.setVisibility(View.VISIBLE);
            uvaEnd.setVisibility(View.VISIBLE);

        }else{
            uvb_bar.setVisibility(View.INVISIBLE);

            uvb_bar_not_avail.setVisibility(View.VISIBLE);
            // With no UVA either, the UVA start and end texts are hidden too.
            if(sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")){
                uvb_bar_not_avail.setText("no uv available");
                uvaStart.setVisibility(View.INVISIBLE);
                uvaEnd.setVisibility(View.INVISIBLE);
            }else {
                uvb_bar_not_avail.setText("no uvb available");
            }
        }

        // These labels hold each event's offset text, and setVisibilityCheck copies them into the
        // row offset labels.
        uvaRiseAlarmSwitchButtonText = (TextView) rootView.findViewById(R.id.uva_rise_seekbar_time);
        uvaSetAlarmSwitchButtonText = (TextView) rootView.findViewById(R.id.uva_set_seekbar_time);
        uvbRiseAlarmSwitchButtonText = (TextView) rootView.findViewById(R.id.uvb_rise_seekbar_time);
        uvbSetAlarmSwitchButtonText = (TextView) rootView.findViewById(R.id.uvb_set_seekbar_time);

        uvaRiseNotificationSwitchButtonText = (TextView) rootView.findViewById(R.id.uva_rise_notification_seekbar_time);
        uvaSetNotificationSwitchButtonText = (TextView) rootView.findViewById(R.id.uva_set_notification_seekbar_time);
        uvbRiseNotificationSwitchButtonText = (TextView) rootView.findViewById(R.id.uvb_rise_notification_seekbar_time);
        uvbSetNotificationSwitchButtonText = (TextView) rootView.findViewById(R.id.uvb_set_notification_seekbar_time);

        uvaRiseMInusImageAlarm = (ImageView) rootView.findViewById(R.id.uva_rise_minus_img_2);
        uvasetMInusImageAlarm = (ImageView) rootView.findViewById(R.id.uva_set_minus_img_2);
        uvaRisePLusImageAlarm = (ImageView) rootView.findViewById(R.id.uva_rise_plus_img_2);
        uvaSetPLusImageAlarm = (ImageView) rootView.findViewById(R.id.uva_set_plus_img_2);

        uvbRiseMInusImageAlarm = (ImageView) rootView.findViewById(R.id.uvb_rise_minus_img_2);
        uvbSetMInusImageAlarm = (ImageView) rootView.findViewById(R.id.uvb_set_minus_img_2);
        uvbRisePLusImageAlarm = (ImageView) rootView.findViewById(R.id.uvb_rise_plus_img_2);
        uvbSetPLusImageAlarm = (ImageView) rootView.findViewById(R.id.uvb_set_plus_img_2);

        uvaRiseMInusImageNotification = (ImageView) rootView.findViewById(R.id.uva_rise_notification_minus_img_2);
        uvasetMInusImageNotification = (ImageView) rootView.findViewById(R.id.uva_set_notification_minus_img_2);
        uvaRisePLusImageNotification = (ImageView) rootView.findViewById(R.id.uva_rise_notification_plus_img_2);
        uvaSetPLusImageNotification = (ImageView) rootView.findViewById(R.id.uva_set_notification_plus_img_2);

        uvbRiseMInusImageNotification = (ImageView) rootView.findViewById(R.id.uvb_rise_notification_minus_img_2);
        uvbSetMInusImageNotification = (ImageView) rootView.findViewById(R.id.uvb_set_notification_minus_img_2);
        uvbRisePLusImageNotification = (ImageView) rootView.findViewById(R.id.uvb_rise_notification_plus_img_2);
        uvbSetPLusImageNotification = (ImageView) rootView.findViewById(R.id.uvb_set_notification_plus_img_2);

        uvaRiseAlarmSeekBar = (SeekBar) rootView.findViewById(R.id.uva_rise_settime_seekbar_2);
        uvaSetAlarmSeekBar = (SeekBar) rootView.findViewById(R.id.uva_set_settime_seekbar_2);
        uvbRiseAlarmSeekBar = (SeekBar) rootView.findViewById(R.id.uvb_rise_settime_seekbar_2);
        uvbSetAlarmSeekBar = (SeekBar) rootView.findViewById(R.id.uvb_set_settime_seekbar_2);

        uvaRiseNotificationSeekBar = (SeekBar) rootView.findViewById(R.id.uva_rise_notification_settime_seekbar_2);
        uvaSetNotificationSeekBar = (SeekBar) rootView.findViewById(R.id.uva_set_notification_settime_seekbar_2);
        uvbRiseNotificationSeekBar = (SeekBar) rootView.findViewById(R.id.uvb_rise_notification_settime_seekbar_2);
        uvbSetNotificationSeekBar = (SeekBar) rootView.findViewById(R.id.uvb_set_notification_settime_seekbar_2);

        // The layout ids of the alarm switches end in show_notification even though they drive
        // alarms; onCheckedChanged and onTouch match on these ids.
        uvaRiseAlarmSwitchButton = (SwitchButton) rootView.findViewById(R.id.uva_rise_show_notification);
        uvaSetAlarmSwitchButton = (SwitchButton) rootView.findViewById(R.id.uva_set_show_notification);
        uvbRiseAlarmSwitchButton = (SwitchButton) rootView.findViewById(R.id.uvb_rise_show_notification);
        uvbSetAlarmSwitchButton = (SwitchButton) rootView.findViewById(R.id.uvb_set_show_notification);


        uvaRiseNotificationSwitchButton = (SwitchButton) rootView.findViewById(R.id.uva_rise_notification_show_notification);
        uvaSetNotificationSwitchButton = (SwitchButton) rootView.findViewById(R.id.uva_set_notification_show_notification);
        uvbRiseNotificationSwitchButton = (SwitchButton) rootView.findViewById(R.id.uvb_rise_notification_show_notification);
        uvbSetNotificationSwitchButton = (SwitchButton) rootView.findViewById(R.id.uvb_set_notification_show_notification);


        // Marker bars, one per event and type; init makes them display-only and positions them
        // below.
        seek_uvarisenotification = (SeekBar) rootView.findViewById(R.id.seek_uvarisenotification);
        seek_uvbrisenotification = (SeekBar) rootView.findViewById(R.id.seek_uvbrisenotification);
        seek_uvasetnotification = (SeekBar) rootView.findViewById(R.id.seek_uvasetnotification);
        seek_uvbsetnotification = (SeekBar) rootView.findViewById(R.id.seek_uvbsetnotification);
        seek_uvarisealarm = (SeekBar) rootView.findViewById(R.id.seek_uvarisealarm);
        seek_uvbrisealarm = (SeekBar) rootView.findViewById(R.id.seek_uvbrisealarm);
        seek_uvasetalarm = (SeekBar) rootView.findViewById(R.id.seek_uvasetalarm);
        seek_uvbsetalarm = (SeekBar) rootView.findViewById(R.id.seek_uvbsetalarm);

        // Reads the display size through the host Activity, so getContext must return an Activity
        // here; the cast throws otherwise.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        deviceWidth = width;

        // Every marker bar spans the screen width in pixels, so a progress of 540 on a 1080 px
        // screen puts the marker in the middle.
        seek_uvarisealarm.setMax(width);
        seek_uvasetalarm.setMax(width);
        seek_uvbrisealarm.setMax(width);
        seek_uvbsetalarm.setMax(width);
        seek_uvarisenotification.setMax(width);
        seek_uvasetnotification.setMax(width);
        seek_uvbrisenotification.setMax(width);
        seek_uvbsetnotification.setMax(width);

        // The subtraction below needs both the UVB and the UVA start strings to hold an hour
        // before a colon and two minute digits right after it. Otherwise substring or parseInt
        // throws. For example, "11:15" against "9:40" gives 675 - 580 = 95.
        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {
            // minutes between UVB start and UVA start
            int temp =
                    Integer.parseInt(sharedPref.getUvbON(thisContext).substring(0, sharedPref.getUvbON(thisContext).indexOf(":"))) * 60 +
                            Integer.parseInt(sharedPref.getUvbON(thisContext).substring(sharedPref.getUvbON(thisContext).indexOf(":") + 1, sharedPref.getUvbON(thisContext).indexOf(":") + 3)) - //UVAON
                            (Integer.parseInt(sharedPref.getUVAON(thisContext).substring(0, sharedPref.getUVAON(thisContext).indexOf(":"))) * 60 +
                                    Integer.parseInt(sharedPref.getUVAON(thisContext).substring(sharedPref.getUVAON(thisContext).indexOf(":") + 1, sharedPref.getUVAON(thisContext).indexOf(":") + 3)));

            // marginX is the left edge of the UVB bar and marginY its right edge, both as pixel
            // positions on the marker axis.
            int marginX = 0,marginY= 0;

            // When UVB starts more than 120 minutes after UVA, the bar grows by 10 px at each end;
            // otherwise it shrinks by 10 px at each end. For example, with width 1080, a UVB start
            // position of 300, an end position of 700 and temp 150, marginX is 290 and marginY is
            // 710.
            if(temp > 120)
            {
                // Every Utils.countDotss call in this class takes the width, the time to place,
                // and then the UVA start and end. The UVB bar and all markers therefore share one
                // axis spanned by the UVA window.
                marginX = Utils.countDotss(deviceWidth,Utils.convert12Hour(sharedPref.getUvbON(thisContext)),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - 10 ;
                marginY = Utils.countDotss(deviceWidth,Utils.convert12Hour(sharedPref.getUvbOff(thisContext)),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) +10  ;
            }
            else
            {
                // The 120-minute case or less narrows the bar instead: with the same positions,
                // marginX becomes 310 and marginY 690.
                marginX = Utils.countDotss(deviceWidth,Utils.convert12Hour(sharedPref.getUvbON(thisContext)),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + 10 ;
                marginY = Utils.countDotss(deviceWidth,Utils.convert12Hour(sharedPref.getUvbOff(thisContext)),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - 10  ;
            }


            // The right margin is width - marginY, turning the end position into a distance from
            // the right edge; for example, 1080 - 710 = 370.
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) uvbSeekBar.getLayoutParams();
            params1.setMargins(marginX, 0, width - marginY, 0);
            uvbSeekBar.setLayoutParams(params1);

        }


        // Markers are made display-only before their progress is set, so a touch can never move
        // them.
        allTouchEvents();

        // Must run before the offsets are read below: it can reset a stored offset to 60 and turn
        // off a switch when no note backs a stored schedule time.
        setAllSelectedData();

        // The offsets come back as stored ints. With no seekbar listener attached yet, the
        // setProgress calls below only move the sliders.
        notificationTimeUvaRise = sharedPref.getUvaRiseNotificationScheduleTimeInt(thisContext);
        notificationTimeUvaSet = sharedPref.getUvaSetNotificationScheduleTimeInt(thisContext);
        notificationTimeUvbRise = sharedPref.getUVBRiseNotificationScheduleTimeInt(thisContext);
        notificationTimeUvbSet = sharedPref.getUvbSetNotificationScheduleTimeInt(thisContext);

        // Alarm offsets are restored the same way; each falls back to its own stored value,
        // independent of the notification offset.
        alarmTimeUvaRise = sharedPref.getUvaRiseAlarmScheduleTimeInt(thisContext);
        alarmTimeUvaSet = sharedPref.getUvaSetAlarmScheduleTimeInt(thisContext);
        alarmTimeUvbRise = sharedPref.getUVBRiseAlarmScheduleTimeInt(thisContext);
        alarmTimeUvbSet = sharedPref.getUvbSetAlarmScheduleTimeInt(thisContext);

        // Restores slider positions. seekbarclicks has not run yet, so no rescheduling happens.
        uvaRiseAlarmSeekBar.setProgress(alarmTimeUvaRise);
        uvaSetAlarmSeekBar.setProgress(alarmTimeUvaSet);
        uvbRiseAlarmSeekBar.setProgress(alarmTimeUvbRise);
        uvbSetAlarmSeekBar.setProgress(alarmTimeUvbSet);

        uvaRiseNotificationSeekBar.setProgress(notificationTimeUvaRise);
        uvaSetNotificationSeekBar.setProgress(notificationTimeUvaSet);
        uvbRiseNotificationSeekBar.setProgress(notificationTimeUvbRise);
        uvbSetNotificationSeekBar.setProgress(notificationTimeUvbSet);

        // The label shows the distance from 60: a stored 40 gives "-20min", 90 gives "+30min", and
        // exactly 60 gives "0min". setAlarmDetails and setNotificationDetails apply the same rule.
        if (alarmTimeUvaRise < 60)
            uvaRiseAlarmSwitchButtonText.setText("-" + String.valueOf(60 - alarmTimeUvaRise) + "min");
        else if (alarmTimeUvaRise > 60)
            uvaRiseAlarmSwitchButtonText.setText("+" + String.valueOf(alarmTimeUvaRise - 60) + "min");
        else
            uvaRiseAlarmSwitchButtonText.setText("0min");

        // UVB rise alarm label, same rule: 55 gives "-5min".
        if (alarmTimeUvbRise < 60)
            uvbRiseAlarmSwitchButtonText.setText("-" + String.valueOf(60 - alarmTimeUvbRise) + "min");
        else if (alarmTimeUvbRise > 60)
            uvbRiseAlarmSwitchButtonText.setText("+" + String.valueOf(alarmTimeUvbRise - 60) + "min");
        else
            uvbRiseAlarmSwitchButtonText.setText("0min");

//time uvaSet

        if (alarmTimeUvaSet < 60)
            uvaSetAlarmSwitchButtonText.setText("-" + String.valueOf(60 - alarmTimeUvaSet) + "min");
        else if (alarmTimeUvaSet > 60)
            uvaSetAlarmSwitchButtonText.setText("+" + String.valueOf(alarmTimeUvaSet - 60) + "min");
        else
            uvaSetAlarmSwitchButtonText.setText("0min");

        // UVB set alarm label: 120 gives "+60min", the largest offset the plus image can reach.
        if (alarmTimeUvbSet < 60)
            uvbSetAlarmSwitchButtonText.setText("-" + String.valueOf(60 - alarmTimeUvbSet) + "min");
        else if (alarmTimeUvbSet > 60)
            uvbSetAlarmSwitchButtonText.setText("+" + String.valueOf(alarmTimeUvbSet - 60) + "min");
        else
            uvbSetAlarmSwitchButtonText.setText("0min");

//notification uvaRise
        if (notificationTimeUvaRise < 60)
            uvaRiseNotificationSwitchButtonText.setText("-" + String.valueOf(60 - notificationTimeUvaRise) + "min");
        else if (notificationTimeUvaRise > 60)
            uvaRiseNotificationSwitchButtonText.setText("+" + String.valueOf(notificationTimeUvaRise - 60) + "min");
        else
            uvaRiseNotificationSwitchButtonText.setText("0min");

        // UVA set notification label: 0 gives "-60min", the smallest offset.
        if (notificationTimeUvaSet < 60)
            uvaSetNotificationSwitchButtonText.setText("-" + String.valueOf(60 - notificationTimeUvaSet) + "min");
        else if (notificationTimeUvaSet > 60)
            uvaSetNotificationSwitchButtonText.setText("+" + String.valueOf(notificationTimeUvaSet - 60) + "min");
        else
            uvaSetNotificationSwitchButtonText.setText("0min");

        // UVB rise notification label: 65 gives "+5min".
        if (notificationTimeUvbRise < 60)
            uvbRiseNotificationSwitchButtonText.setText("-" + String.valueOf(60 - notificationTimeUvbRise) + "min");
        else if (notificationTimeUvbRise > 60)
            uvbRiseNotificationSwitchButtonText.setText("+" + String.valueOf(notificationTimeUvbRise - 60) + "min");
        else
            uvbRiseNotificationSwitchButtonText.setText("0min");

        // UVB set notification label, the last of the eight computed the same way.
        if (notificationTimeUvbSet < 60)
            uvbSetNotificationSwitchButtonText.setText("-" + String.valueOf(60 - notificationTimeUvbSet) + "min");
        else if (notificationTimeUvbSet > 60)
            uvbSetNotificationSwitchButtonText.setText("+" + String.valueOf(notificationTimeUvbSet - 60) + "min");
        else
            uvbSetNotificationSwitchButtonText.setText("0min");


        // Row offset labels. setVisibilityCheck and the switch handlers copy the switch-text
        // labels into them.
        uvaRiseoffsetAlarm = (TextView) rootView.findViewById(R.id.uva_rise_selected_time);
        uvaSetoffsetAlarm = (TextView) rootView.findViewById(R.id.uva_set_selected_time);
        uvbRiseoffsetAlarm = (TextView) rootView.findViewById(R.id.uvb_rise_selected_time);
        uvbSetoffsetAlarm = (TextView) rootView.findViewById(R.id.uvb_set_selected_time);


        uvaRiseoffsetNotification = (TextView) rootView.findViewById(R.id.uva_rise_notification_selected_time);
        uvaSetoffsetNotification = (TextView) rootView.findViewById(R.id.uva_set_notification_selected_time);
        uvbRiseoffsetNotification = (TextView) rootView.findViewById(R.id.uvb_rise_notification_selected_time);
        uvbSetoffsetNotification = (TextView) rootView.findViewById(R.id.uvb_set_notification_selected_time);


        // Plays the slide-up on the extra alarm view once at open. The view is made visible just
        // to start the animation, then set invisible again.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        extraView_Alarm.setVisibility(View.VISIBLE);
        extraView_Alarm.startAnimation(anim);
        extraView_Alarm.setVisibility(View.INVISIBLE);


        extraView_Noti.setVisibility(View.VISIBLE);
        Animation anim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new);
        // The 220 ms start offset staggers the notification slide after the alarm one; onClick
        // uses the same offset on tab switches.
        anim1.setStartOffset(220);
        extraView_Noti.startAnimation(anim1);
        extraView_Noti.setVisibility(View.INVISIBLE);


        // clickEvents attaches the tap and panel touch listeners now; the switch and seekbar
        // listeners wait until the end of init.
        clickEvents();


        // Format "24" renders every time through Utils.convert12Hour and then Utils.convert24Hour;
        // any other stored format shows the 12-hour form.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
                startTimeUVA.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUVAON(thisContext))));
                endTimeUVA.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));

            }
            if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {
                // The UVB start label carries the whole range "start - end", while the end label
                // repeats the end.
                startTimeUVB.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbON(thisContext))) + " - " + Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbOff(thisContext))));
                endTimeUVB.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbOff(thisContext))));

            }

        } else {
            if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
                startTimeUVA.setText(Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                endTimeUVA.setText(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));

            }
            if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {
                startTimeUVB.setText(Utils.convert12Hour(sharedPref.getUvbON(thisContext)) + " - " + Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
                endTimeUVB.setText(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));

            }
        }

        // Restored before switchClicks attaches any listener, so restoring a checked state
        // schedules nothing.
        uvaRiseAlarmSwitchButton.setChecked(sharedPref.getuvaRiseAlarm(thisContext));
        uvaSetAlarmSwitchButton.setChecked(sharedPref.getuvaSetAlarm(thisContext));
        uvbRiseAlarmSwitchButton.setChecked(sharedPref.getuvbRiseAlarm(thisContext));
        uvbSetAlarmSwitchButton.setChecked(sharedPref.getuvbSetAlarm(thisContext));

        uvaRiseNotificationSwitchButton.setChecked(sharedPref.getuvaRiseNotification(thisContext));
        uvaSetNotificationSwitchButton.setChecked(sharedPref.getuvaSetNotification(thisContext));
        uvbRiseNotificationSwitchButton.setChecked(sharedPref.getuvbRiseNotification(thisContext));
        uvbSetNotificationSwitchButton.setChecked(sharedPref.getuvbSetNotification(thisContext));


        // Each toggle label shows either the raw UV time, when no schedule time is stored, or the
        // stored schedule time, and the matching marker is placed at that time.
        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {

            if (sharedPref.getUvaRiseAlarmScheduleTime(thisContext) == "") {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaRiseAlarmToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUVAON(thisContext))));
                } else {
                    uvaRiseAlarmToggleTime.setText(Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                }

                // UVA rise markers are shifted right by Utils.convertTOdp(27) and UVA set markers
                // left by Utils.convertTOdp(30); UVB markers get no shift.
                seek_uvarisealarm.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext));
                // uvalessthn holds the same shifted position so later visibility checks can use it
                // without reading the bar.
                uvalessthn = Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext);

            } else {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaRiseAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getUvaRiseAlarmScheduleTime(thisContext)));
                } else {
                    uvaRiseAlarmToggleTime.setText(sharedPref.getUvaRiseAlarmScheduleTime(thisContext));
                }

                // A stored schedule time is already in the form Utils.countDotss takes, so it is
                // passed without Utils.convert12Hour.
                seek_uvarisealarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUvaRiseAlarmScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext));
                uvalessthn = Utils.countDotss(deviceWidth, sharedPref.getUvaRiseAlarmScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext);
            }
            // The UVA set defaults mirror the rise ones, but use the UVA end time and the negative
            // shift.
            if (sharedPref.getUvaSetAlarmScheduleTime(thisContext) == "") {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaSetAlarmToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
                } else {
                    uvaSetAlarmToggleTime.setText(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));
                }

                // If Utils.convertTOdp(30) returned 90 and the position were 1000, the marker
                // would sit at 910; uvagrtthn keeps that value for the edge check.
                seek_uvasetalarm.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext));
                uvagrtthn = Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext);

            } else {


                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaSetAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getUvaSetAlarmScheduleTime(thisContext)));
                } else {
                    uvaSetAlarmToggleTime.setText(sharedPref.getUvaSetAlarmScheduleTime(thisContext));
                }


                seek_uvasetalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUvaSetAlarmScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext));
                uvagrtthn = Utils.countDotss(deviceWidth, sharedPref.getUvaSetAlarmScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext);
            }


            // Notification markers for UVA follow the same placement as the alarm markers, with
            // their own stored schedule times.
            if (sharedPref.getUvaRiseNotificationScheduleTime(thisContext) == "") {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaRiseNotificationToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUVAON(thisContext))));
                } else {
                    uvaRiseNotificationToggleTime.setText(Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                }
                seek_uvarisenotification.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext));
                // uvalessthnNotification is compared against 10 when setNotificationDetails moves
                // this marker.
                uvalessthnNotification = Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext);

            } else {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaRiseNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getUvaRiseNotificationScheduleTime(thisContext)));
                } else {
                    uvaRiseNotificationToggleTime.setText(sharedPref.getUvaRiseNotificationScheduleTime(thisContext));
                }

                seek_uvarisenotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUvaRiseNotificationScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext));
                uvalessthnNotification = Utils.countDotss(deviceWidth, sharedPref.getUvaRiseNotificationScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext);
            }
            // The UVA set notification uses the UVA end time as its default and the negative
            // shift.
            if (sharedPref.getUvaSetNotificationScheduleTime(thisContext) == "") {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaSetNotificationToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
                } else {
                    uvaSetNotificationToggleTime.setText(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));
                }
                seek_uvasetnotification.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext));
                // uvagrtthnNotification is compared against deviceWidth - 20 whenever the UVA set
                // notification is rescheduled.
                uvagrtthnNotification = Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext);

            } else {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaSetNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getUvaSetNotificationScheduleTime(thisContext)));
                } else {
                    uvaSetNotificationToggleTime.setText(sharedPref.getUvaSetNotificationScheduleTime(thisContext));
                }
                seek_uvasetnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUvaSetNotificationScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext));
                uvagrtthnNotification = Utils.countDotss(deviceWidth, sharedPref.getUvaSetNotificationScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext);
            }
        }



        // UVB markers go on the same UVA-based axis with no shift, so a UVB time outside the UVA
        // window lands wherever Utils.countDotss puts it.
        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {

            if (sharedPref.getUVBRiseAlarmScheduleTime(thisContext) == "") {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbRiseAlarmToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbON(thisContext))));
                } else {
                    uvbRiseAlarmToggleTime.setText(Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
                }
                // The UVB rise alarm default is the UVB start; no position is saved for the UVB
                // markers.
                seek_uvbrisealarm.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvbON(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));

            } else {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbRiseAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getUVBRiseAlarmScheduleTime(thisContext)));
                } else {
                    uvbRiseAlarmToggleTime.setText(sharedPref.getUVBRiseAlarmScheduleTime(thisContext));
                }

                seek_uvbrisealarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUVBRiseAlarmScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
            }
            if (sharedPref.getUvbSetAlarmScheduleTime(thisContext) == "") {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbSetAlarmToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbOff(thisContext))));
                } else {
                    uvbSetAlarmToggleTime.setText(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
                }

                // The UVB set alarm default is the UVB end time.
                seek_uvbsetalarm.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
            } else {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbSetAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getUvbSetAlarmScheduleTime(thisContext)));
                } else {
                    uvbSetAlarmToggleTime.setText(sharedPref.getUvbSetAlarmScheduleTime(thisContext));
                }


                seek_uvbsetalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUvbSetAlarmScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
            }

            if (sharedPref.getUVBRiseNotificationScheduleTime(thisContext) == "") {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbRiseNotificationToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbON(thisContext))));
                } else {
                    uvbRiseNotificationToggleTime.setText(Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
                }
                // The UVB rise notification marker is placed like the alarm marker.
                seek_uvbrisenotification.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvbON(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));

            } else {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbRiseNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getUVBRiseNotificationScheduleTime(thisContext)));
                } else {
                    uvbRiseNotificationToggleTime.setText(sharedPref.getUVBRiseNotificationScheduleTime(thisContext));
                }
                seek_uvbrisenotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUVBRiseNotificationScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
            }
            Log.e("uvbsettime835",""+sharedPref.getUvbSetNotificationScheduleTime(thisContext));
            if (sharedPref.getUvbSetNotificationScheduleTime(thisContext) == "") {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbSetNotificationToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbOff(thisContext))));
                } else {
                    uvbSetNotificationToggleTime.setText(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
                }

                // The UVB set notification marker defaults to the UVB end.
                seek_uvbsetnotification.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
            } else {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbSetNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getUvbSetNotificationScheduleTime(thisContext)));
                } else {
                    uvbSetNotificationToggleTime.setText(sharedPref.getUvbSetNotificationScheduleTime(thisContext));
                }

                seek_uvbsetnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUvbSetNotificationScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
            }
        }


        // setVisibilityCheck needs the offset labels and marker positions set above. The two
        // layout calls then style the rows, and setAllData opens a tab, which hides the other
        // tab's markers.
        setVisibilityCheck();

        setNotificationLayout();

        setAlarmLayout();

        setAllData();

        // setUVData fills the time strings and dates that onProgressChanged passes on. A
        // ParseException is only printed and leaves some of them null.
        try {
            setUVData();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Attached only now, after every restoring setProgress call.
        seekbarclicks();

        // Comes after the setChecked calls above, so none of those restorations reach
        // onCheckedChanged.
        switchClicks();

        // With no UVB window, the UVB markers and bar disappear and every UVB switch and row
        // swallows touches. These listeners are set after switchClicks, so they replace the
        // RestrictedPage touch handler that switchClicks gives non-subscribers.
        if (sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")){
            seek_uvbrisealarm.setVisibility(View.GONE);
            seek_uvbrisenotification.setVisibility(View.GONE);
            seek_uvbsetalarm.setVisibility(View.GONE);
            seek_uvbsetnotification.setVisibility(View.GONE);
            uvbSeekBar.setVisibility(View.INVISIBLE);


            // These setChecked calls come after switchClicks, so for subscribers the
            // checked-change listener is already attached to these switches.
            uvbRiseAlarmSwitchButton.setChecked(false);
            uvbRiseNotificationSwitchButton.setChecked(false);
            uvbSetAlarmSwitchButton.setChecked(false);
            uvbSetNotificationSwitchButton.setChecked(false);

            // Returning true consumes every touch, so the switch cannot be toggled by hand.
            uvbRiseAlarmSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvbRiseNotificationSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvbSetAlarmSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvbSetNotificationSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            // The UVB rows consume their own touches here; since a touch listener runs before
            // click handling, their onClick expansion never starts.
            uvbRiseAlarmLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvbSetAlarmLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvbRiseNotificationLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvbSetNotificationLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            // Without a UVB window, the toggle labels show the preference's UVB new date time text
            // instead of a schedule time.
            uvbRiseAlarmToggleTime.setText(""+sharedPref.getUVBRiseNewDateTime(thisContext));
            uvbRiseNotificationToggleTime.setText(""+sharedPref.getUVBRiseNewDateTime(thisContext));

            uvbSetAlarmToggleTime.setText(""+sharedPref.getUVBSetNewDateTime(thisContext));
            uvbSetNotificationToggleTime.setText(""+sharedPref.getUVBSetNewDateTime(thisContext));

            // The UVB labels and switches leave the layout.
            startTimeUVB.setVisibility(View.INVISIBLE);
            endTimeUVB.setVisibility(View.INVISIBLE);
            uvbRiseNotificationSwitchButton.setVisibility(View.GONE);
            uvbRiseAlarmSwitchButton.setVisibility(View.GONE);
            uvbSetAlarmSwitchButton.setVisibility(View.GONE);
            uvbSetNotificationSwitchButton.setVisibility(View.GONE);
        }
        // Same lock-down for UVA when its start is "none". The UVA start and end texts were
        // already hidden above when no UV is available at all.
        if (sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")){

            startTimeUVA.setVisibility(View.INVISIBLE);
            endTimeUVA.setVisibility(View.INVISIBLE);
            seek_uvarisealarm.setVisibility(View.GONE);

            seek_uvarisenotification.setVisibility(View.GONE);

            seek_uvasetalarm.setVisibility(View.GONE);
            seek_uvasetnotification.setVisibility(View.GONE);
            uvaseekbarView.setVisibility(View.INVISIBLE);

            // As in the UVB block, these come after switchClicks, so a subscriber's listener is
            // attached.
            uvaRiseAlarmSwitchButton.setChecked(false);
            uvaRiseNotificationSwitchButton.setChecked(false);
            uvaSetAlarmSwitchButton.setChecked(false);
            uvaSetNotificationSwitchButton.setChecked(false);

            // Touch listeners set here replace the ones switchClicks attached for non-subscribers.
            uvaRiseAlarmSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvaRiseNotificationSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvaSetAlarmSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvaSetNotificationSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvaRiseAlarmLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvaSetAlarmLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvaRiseNotificationLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvaSetNotificationLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            // The labels fall back to the preference's UVA new date time texts.
            uvaRiseAlarmToggleTime.setText(""+sharedPref.getUVARiseNewDateTime(thisContext));
            uvaRiseNotificationToggleTime.setText(""+sharedPref.getUVARiseNewDateTime(thisContext));

            uvaSetAlarmToggleTime.setText(""+sharedPref.getUVASetNewDateTime(thisContext));
            uvaSetNotificationToggleTime.setText(""+sharedPref.getUVASetNewDateTime(thisContext));

            // All four UVA switches leave the layout.
            uvaSetNotificationSwitchButton.setVisibility(View.GONE);
            uvaSetAlarmSwitchButton.setVisibility(View.GONE);
            uvaRiseAlarmSwitchButton.setVisibility(View.GONE);
            uvaRiseNotificationSwitchButton.setVisibility(View.GONE);




        }

    }

    /**
     * Recomputes the UVA/UVB rise and set alarm and notification schedule times from the
     * current rise/set times. Entries without a saved note are reset to the plain rise/set time.
     */
    private void setAllSelectedData() {

        // Used as a stack: each lookup inserts at index 0 and the next lines read index 0, so they
        // always see the note just fetched.
        List<MyDay> myDays = new ArrayList<>();

        // Only when both UVA times are real. For codes 10 (rise) and 11 (set), and for both alarm
        // and notification, a stored note is moved to follow the current UV time, and a stored
        // schedule time without a note is reset.
        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none") && !sharedPref.getUvaOff(thisContext).equalsIgnoreCase("none")) {

            // CheckIsDataAlreadyInDBorNot tells whether a note exists for code 10 with type
            // "alarm"; only then is getNote called.
            if(db.CheckIsDataAlreadyInDBorNot(10,"alarm")){
                myDays.add(0, db.getNote(10L,"alarm"));

                // Rewrites the note's time and date from Utils.newSlectionType applied to the
                // current UVA start and the note's getDiffer_time value, and records the UVA start
                // as its reference time.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(thisContext)), myDays.get(0).getDiffer_time())), "", 10, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUVAON(thisContext)));


                // The schedule time in preferences takes the same recomputed value, so the toggle
                // label in init matches the note.
                sharedPref.setUvaRiseAlarmScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(thisContext)), myDays.get(0).getDiffer_time())));

            }else{
                // Without a note, the schedule falls back to the plain UVA start, the offset
                // returns to 60 and the switch turns off. No listener is attached yet, so this
                // schedules nothing.
                if(sharedPref.getUvaRiseAlarmScheduleTime(thisContext)!=""){
                    sharedPref.setUvaRiseAlarmScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                    alarmTimeUvaRise=60;
                    sharedPref.setUvaRiseAlarmScheduleTimeInt(thisContext,60);
                    uvaRiseAlarmSwitchButton.setChecked(false);
                }

            }

            // The notification note for code 10 is handled the same way, independently of the
            // alarm note.
            if(db.CheckIsDataAlreadyInDBorNot(10,"notification")){
                myDays.add(0, db.getNote(10L,"notification"));

                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(thisContext)), myDays.get(0).getDiffer_time())), "", 10, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUVAON(thisContext)));


                sharedPref.setUvaRiseNotificationScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(thisContext)), myDays.get(0).getDiffer_time())));
            }else {
                if(sharedPref.getUvaRiseNotificationScheduleTime(thisContext)!=""){
                    sharedPref.setUvaRiseNotificationScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                    notificationTimeUvaRise=60;
                    sharedPref.setUvaRiseNotificationScheduleTimeInt(thisContext,60);
                    uvaRiseNotificationSwitchButton.setChecked(false);
                }

            }

            // UVA set alarm, code 11, follows the UVA end time.
            if(db.CheckIsDataAlreadyInDBorNot(11,"alarm")){
                myDays.add(0, db.getNote(11L,"alarm"));

                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), myDays.get(0).getDiffer_time())), "", 11, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));


                sharedPref.setUvaSetAlarmScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), myDays.get(0).getDiffer_time())));

            }else{
                if(sharedPref.getUvaSetAlarmScheduleTime(thisContext)!=""){
                    sharedPref.setUvaSetAlarmScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));
                    alarmTimeUvaSet=60;
                    sharedPref.setUvaSetAlarmScheduleTimeInt(thisContext,60);
                    uvaSetAlarmSwitchButton.setChecked(false);
                }
            }


            // UVA set notification, code 11.
            if(db.CheckIsDataAlreadyInDBorNot(11,"notification")){
                myDays.add(0, db.getNote(11L,"notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), myDays.get(0).getDiffer_time())), "", 11, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));


                sharedPref.setUvaSetNotificationScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), myDays.get(0).getDiffer_time())));

            }else{
                if(sharedPref.getUvaSetNotificationScheduleTime(thisContext)!=""){
                    sharedPref.setUvaSetNotificationScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));
                    notificationTimeUvaSet=60;
                    sharedPref.setUvaSetNotificationScheduleTimeInt(thisContext,60);
                    uvaSetNotificationSwitchButton.setChecked(false);
                }
            }
        }
        // Both UVB times must be real. Codes 12 (rise) and 13 (set) are reconciled against the UVB
        // start and end.
        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none") && !sharedPref.getUvbOff(thisContext).equalsIgnoreCase("none")) {

            if(db.CheckIsDataAlreadyInDBorNot(12,"alarm")){
                myDays.add(0, db.getNote(12L,"alarm"));

                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(thisContext)), myDays.get(0).getDiffer_time())), "", 12, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbON(thisContext)));


                sharedPref.setUVBRiseAlarmScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(thisContext)), myDays.get(0).getDiffer_time())));

            }else{
                if(sharedPref.getUVBRiseAlarmScheduleTime(thisContext)!=""){
                    sharedPref.setUVBRiseAlarmScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
                    alarmTimeUvbRise=60;
                    sharedPref.setUVBRiseAlarmScheduleTimeInt(thisContext,60);
                    uvbRiseAlarmSwitchButton.setChecked(false);
                    // Unlike the UVA branches, the UVB branches also store the off state in
                    // preferences.
                    sharedPref.setuvbRiseAlarm(thisContext,false);
                }
            }



            // UVB rise notification, code 12.
            if(db.CheckIsDataAlreadyInDBorNot(12,"notification")){
                myDays.add(0, db.getNote(12L,"notification"));

                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(thisContext)), myDays.get(0).getDiffer_time())), "", 12, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbON(thisContext)));


                sharedPref.setUVBRiseNotificationScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(thisContext)), myDays.get(0).getDiffer_time())));

            }else{
                if(sharedPref.getUVBRiseNotificationScheduleTime(thisContext)!=""){
                    sharedPref.setUVBRiseNotificationScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
                    notificationTimeUvbRise=60;
                    sharedPref.setUVBRiseNotificationScheduleTimeInt(thisContext,60);
                    uvbRiseNotificationSwitchButton.setChecked(false);
                    sharedPref.setuvbRiseNotification(thisContext,false);
                }
            }



            // UVB set alarm, code 13, follows the UVB end time.
            if(db.CheckIsDataAlreadyInDBorNot(13,"alarm")){
                myDays.add(0, db.getNote(13L,"alarm"));

                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), myDays.get(0).getDiffer_time())), "", 13, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));


                sharedPref.setUvbSetAlarmScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), myDays.get(0).getDiffer_time())));
            }else{
                if(sharedPref.getUvbSetAlarmScheduleTime(thisContext)!=""){
                    sharedPref.setUvbSetAlarmScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
                    alarmTimeUvbSet=60;
                    sharedPref.setUvbSetAlarmScheduleTimeInt(thisContext,60);
                    uvbSetAlarmSwitchButton.setChecked(false);
                    sharedPref.setuvbSetAlarm(thisContext,false);
                }
            }


            // UVB set notification, code 13.
            if(db.CheckIsDataAlreadyInDBorNot(13,"notification")){
                myDays.add(0, db.getNote(13L,"notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), myDays.get(0).getDiffer_time())), "", 13, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));

                sharedPref.setUvbSetNotificationScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), myDays.get(0).getDiffer_time())));

            }else{
                if(sharedPref.getUvbSetNotificationScheduleTime(thisContext)!=""){
                    sharedPref.setUvbSetNotificationScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
                    notificationTimeUvbSet=60;
                    sharedPref.setUvbSetNotificationScheduleTimeInt(thisContext,60);
                    uvbSetNotificationSwitchButton.setChecked(false);
                    // Stores the off state for the UVB set notification, matching the other UVB
                    // branches.
                    sharedPref.setuvbSetNotification(thisContext,false);
                }
            }


        }


    }

    /**
     * Refreshes the offset label and marker visibility of every checked switch and leaves
     * unchecked ones as they are. UVA rise markers hide below 10 and UVA set markers hide past
     * deviceWidth - 20 (1060 on a 1080 px screen), keeping them off the edges. UVB markers always
     * show.
     */
    private void setVisibilityCheck() {
        if (uvaRiseAlarmSwitchButton.isChecked()) {
            // Copies the switch-text offset into the row label first, so the hide test below reads
            // the current text.
            uvaRiseoffsetAlarm.setText(uvaRiseAlarmSwitchButtonText.getText().toString());
            // "-0min" is accepted as well as "0min", so any label meaning no offset hides.
            if (uvaRiseoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvaRiseoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                uvaRiseoffsetAlarm.setVisibility(View.GONE);
            } else {
                uvaRiseoffsetAlarm.setVisibility(View.VISIBLE);
            }
            // Reads the bar's progress here, while the UVA set check below uses the saved
            // uvagrtthn.
            if (seek_uvarisealarm.getProgress() < 10) {

                seek_uvarisealarm.setVisibility(View.GONE);
            } else {

                seek_uvarisealarm.setVisibility(View.VISIBLE);
            }
        }
        if (uvaSetAlarmSwitchButton.isChecked()) {
            uvaSetoffsetAlarm.setText(uvaSetAlarmSwitchButtonText.getText().toString());
            if (uvaSetoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvaSetoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                uvaSetoffsetAlarm.setVisibility(View.GONE);

            } else {
                uvaSetoffsetAlarm.setVisibility(View.VISIBLE);
            }
            // Example: with deviceWidth 1080, a stored uvagrtthn of 1065 hides the marker and 1050
            // shows it.
            if (uvagrtthn > deviceWidth - 20) {
                seek_uvasetalarm.setVisibility(View.GONE);
            } else {

                seek_uvasetalarm.setVisibility(View.VISIBLE);
            }
        }
        if (uvbRiseAlarmSwitchButton.isChecked()) {
            uvbRiseoffsetAlarm.setText(uvbRiseAlarmSwitchButtonText.getText().toString());
            if (uvbRiseoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvbRiseoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                uvbRiseoffsetAlarm.setVisibility(View.GONE);
            } else {
                uvbRiseoffsetAlarm.setVisibility(View.VISIBLE);
            }

            // UVB markers have no edge check and always show while their switch is on.
            seek_uvbrisealarm.setVisibility(View.VISIBLE);
        }
        if (uvbSetAlarmSwitchButton.isChecked()) {
            uvbSetoffsetAlarm.setText(uvbSetAlarmSwitchButtonText.getText().toString());
            if (uvbSetoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvbSetoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                uvbSetoffsetAlarm.setVisibility(View.GONE);
            } else {
                uvbSetoffsetAlarm.setVisibility(View.VISIBLE);
            }

            seek_uvbsetalarm.setVisibility(View.VISIBLE);
        }
        if (uvaRiseNotificationSwitchButton.isChecked()) {
            uvaRiseoffsetNotification.setText(uvaRiseNotificationSwitchButtonText.getText().toString());
            if (uvaRiseoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvaRiseoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                uvaRiseoffsetNotification.setVisibility(View.GONE);
            } else {
                uvaRiseoffsetNotification.setVisibility(View.VISIBLE);
            }
            // Same threshold of 10 as the alarm marker, read from the bar.
            if (seek_uvarisenotification.getProgress() < 10) {
                seek_uvarisenotification.setVisibility(View.GONE);
            } else {

                seek_uvarisenotification.setVisibility(View.VISIBLE);
            }
        }
        if (uvaSetNotificationSwitchButton.isChecked()) {
            uvaSetoffsetNotification.setText(uvaSetNotificationSwitchButtonText.getText().toString());
            if (uvaSetoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvaSetoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                uvaSetoffsetNotification.setVisibility(View.GONE);
            } else {
                uvaSetoffsetNotification.setVisibility(View.VISIBLE);
            }
            // Uses uvagrtthnNotification, set in init or in setNotificationDetails.
            if (uvagrtthnNotification > deviceWidth - 20) {
                seek_uvasetnotification.setVisibility(View.GONE);
            } else {
                seek_uvasetnotification.setVisibility(View.VISIBLE);
            }
        }
        if (uvbRiseNotificationSwitchButton.isChecked()) {
            uvbRiseoffsetNotification.setText(uvbRiseNotificationSwitchButtonText.getText().toString());
            if (uvbRiseoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvbRiseoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                uvbRiseoffsetNotification.setVisibility(View.GONE);
            } else {
                uvbRiseoffsetNotification.setVisibility(View.VISIBLE);
            }
            // The UVB rise notification marker shows whenever its switch is on.
            seek_uvbrisenotification.setVisibility(View.VISIBLE);
        }
        if (uvbSetNotificationSwitchButton.isChecked()) {
            uvbSetoffsetNotification.setText(uvbSetNotificationSwitchButtonText.getText().toString());
            if (uvbSetoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvbSetoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                uvbSetoffsetNotification.setVisibility(View.GONE);
            } else {
                uvbSetoffsetNotification.setVisibility(View.VISIBLE);
            }
            // The UVB set notification marker follows the same rule.
            seek_uvbsetnotification.setVisibility(View.VISIBLE);
        }
    }

    // Counts clicks and, for users without a subscription, opens the subscription screen at set click counts.
    private void findAllContent() {
        // Every call adds one click, with or without a subscription.
        sharedPref.setClicks(getActivity(), sharedPref.getClicks(getActivity()) + 1);
        // Fires at the tenth click or when the click count reaches the stored selected click
        // number, and only while the subscription number is 0.
        if ((sharedPref.getClicks(getActivity()) == 10 || sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) && sharedPref.getSubScriptionNumber(getContext()) == 0) {
            if (sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
                // Moves the next trigger 35 clicks later: a selected number of 45 reached at click
                // 45 becomes 80.
                int i = sharedPref.getSelectedClickNum(getActivity()) + 35;
                Log.e("counttt", "1988:" + i);
                sharedPref.setSelectedClickNum(getActivity(), i);
            }
            // A 0 ms delay runs the push after the current event finishes, and isAdded skips it if
            // the fragment has been removed meanwhile.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        Bundle b = new Bundle();
                        // The bundle carries mInt + 1 and "from" = "MorePage"; setArguments puts
                        // it on the subscription fragment before it is pushed.
                        b.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                        b.putString("from", "MorePage");
                        SubScriptionSubscribeNow fragment = SubScriptionSubscribeNow.newInstance(mInt + 1);
                        fragment.setArguments(b);
                        mFragmentNavigation.pushFragment(fragment);
                    }

                }
            }, 0);


        }

    }


    /**
     * Makes the eight seek_ marker bars ignore the user. Returning true consumes every touch, so
     * the thumbs never move and only code sets their progress.
     */
    private void allTouchEvents() {
        seek_uvarisealarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });
        seek_uvasetalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_uvbrisealarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_uvbsetalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_uvarisenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_uvasetnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_uvbrisenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_uvbsetnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


    }

    private void switchClicks() {
        Log.e("countcall", "...countt_before");
        // Non-subscribers (subscription number 0) get the touch handler, which opens
        // RestrictedPage on press and consumes the touch so the switch never changes. Subscribers
        // get the checked-change handler instead, and only one of the two is attached per switch.
        if (sharedPref.getSubScriptionNumber(thisContext) == 0) {
            uvaRiseAlarmSwitchButton.setOnTouchListener(this);
            uvaSetAlarmSwitchButton.setOnTouchListener(this);
            uvbRiseAlarmSwitchButton.setOnTouchListener(this);
            uvbSetAlarmSwitchButton.setOnTouchListener(this);
            uvaRiseNotificationSwitchButton.setOnTouchListener(this);
            uvaSetNotificationSwitchButton.setOnTouchListener(this);
            uvbRiseNotificationSwitchButton.setOnTouchListener(this);
            uvbSetNotificationSwitchButton.setOnTouchListener(this);

        } else {
            // Subscribers' switch changes go to onCheckedChanged, which schedules or cancels the
            // matching broadcast.
            uvaRiseAlarmSwitchButton.setOnCheckedChangeListener(this);
            uvaSetAlarmSwitchButton.setOnCheckedChangeListener(this);
            uvbRiseAlarmSwitchButton.setOnCheckedChangeListener(this);
            uvbSetAlarmSwitchButton.setOnCheckedChangeListener(this);
            uvaRiseNotificationSwitchButton.setOnCheckedChangeListener(this);
            uvaSetNotificationSwitchButton.setOnCheckedChangeListener(this);
            uvbRiseNotificationSwitchButton.setOnCheckedChangeListener(this);
            uvbSetNotificationSwitchButton.setOnCheckedChangeListener(this);

        }
    }

    /**
     * Attached after init has restored the progress values, so only later changes, from the user
     * or from the plus and minus images, reach onProgressChanged.
     */
    private void seekbarclicks() {
        uvaRiseAlarmSeekBar.setOnSeekBarChangeListener(this);
        uvaSetAlarmSeekBar.setOnSeekBarChangeListener(this);
        uvbRiseAlarmSeekBar.setOnSeekBarChangeListener(this);
        uvbSetAlarmSeekBar.setOnSeekBarChangeListener(this);
        uvaRiseNotificationSeekBar.setOnSeekBarChangeListener(this);
        uvaSetNotificationSeekBar.setOnSeekBarChangeListener(this);
        uvbRiseNotificationSeekBar.setOnSeekBarChangeListener(this);
        uvbSetNotificationSeekBar.setOnSeekBarChangeListener(this);
    }


    /**
     * Fills the eight time strings in the display format, then today's dates for the four events.
     * The alarm and notification strings of an event are always equal, and only the alarm string
     * goes to setNewData, which sets both date fields.
     */
    private void setUVData() throws ParseException {
        // This calendar is passed on, but setNewData reads only its month and hour into values
        // that do not affect the result.
        Calendar cal = Calendar.getInstance();
        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                uvaRiseAlarmTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                uvaRiseNotificationTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
            } else {
                uvaRiseAlarmTime = Utils.convert12Hour(sharedPref.getUVAON(thisContext));
                uvaRiseNotificationTime = Utils.convert12Hour(sharedPref.getUVAON(thisContext));
            }
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                uvaSetAlarmTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));
                uvaSetNotificationTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));
            } else {
                uvaSetAlarmTime = Utils.convert12Hour(sharedPref.getUvaOff(thisContext));
                uvaSetNotificationTime = Utils.convert12Hour(sharedPref.getUvaOff(thisContext));
            }
        }
        // Runs when either UVB time is real, not only when both are.
        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none") || !sharedPref.getUvbOff(thisContext).equalsIgnoreCase("none")) {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                uvbRiseAlarmTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
                uvbRiseNotificationTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
            } else {
                uvbRiseAlarmTime = Utils.convert12Hour(sharedPref.getUvbON(thisContext));
                uvbRiseNotificationTime = Utils.convert12Hour(sharedPref.getUvbON(thisContext));
            }
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                uvbSetAlarmTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
                uvbSetNotificationTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
            } else {
                uvbSetAlarmTime = Utils.convert12Hour(sharedPref.getUvbOff(thisContext));
                uvbSetNotificationTime = Utils.convert12Hour(sharedPref.getUvbOff(thisContext));
            }
        }
        // Dates are built after all strings exist; a ParseException here propagates to the caller,
        // skipping the remaining events.
        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
            setNewData(uvaRiseAlarmTime, cal, "uvarise");
            setNewData(uvaSetAlarmTime, cal, "uvaset");
        }
        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none") || !sharedPref.getUvbOff(thisContext).equalsIgnoreCase("none")) {
            setNewData(uvbRiseAlarmTime, cal, "uvbrise");
            setNewData(uvbSetAlarmTime, cal, "uvbset");
        }

    }

    /**
     * Turns a time string into a Date for today at that time and stores it in both date fields of
     * the event named by path. In 24-hour mode the text is first turned back into 12-hour form
     * with Utils.convert12Hour, so it can be parsed with the h:mmaa pattern.
     */
    private void setNewData(String text, Calendar selected, String path) throws ParseException {

        Calendar cal = Calendar.getInstance();
        String year = String.valueOf(cal.get(Calendar.YEAR));
        String month = String.valueOf(cal.get(Calendar.MONTH));
        String dayOfMonth = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));

        if (dayOfMonth.length() == 1) {
            dayOfMonth = "0" + dayOfMonth;
        }
        if (month.length() == 1) {
            month = "0" + (Integer.parseInt(month) + 1);
        } else {
            month = String.valueOf(Integer.parseInt(month) + 1);
        }

        SimpleDateFormat date12Format = new SimpleDateFormat("h:mmaa", Utils.localeset);
        SimpleDateFormat date24Format = new SimpleDateFormat("HH:mm", Utils.localeset);
        String date24 = "";
        // Periods are dropped before parsing because h:mmaa contains none.
        if (text.contains(".")) {
            text = text.replace(".", "");
        }
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            // date24 ends up in "HH:mm"; for example, 7:05 in the evening becomes "19:05".
            date24 = date24Format.format(date12Format.parse(Utils.convert12Hour(text)));
        } else {
            date24 = date24Format.format(date12Format.parse(text));
        }

        if (date24.contains(".")) {
            date24 = date24.replace(".","");
        }

        month = String.valueOf(selected.get(Calendar.MONTH));
        if (month.length() == 1) {
            month = "0" + month;
        }
        String hour = String.valueOf(selected.get(Calendar.HOUR));
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        // today's date combined with the selected 24-hour time
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
        String dateString = formatter.format(new Date());
        // The trailing space matches the parse pattern below, which also ends in a space; seconds
        // are fixed at 00, as in "…19:05:00 ".
        String time = dateString + " " + date24 + ":00 ";
        Date date1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset).parse(time);

        // path is compared by reference. Its only caller, setUVData, passes one of these four
        // literals, and Java interns literals, so the match holds.
        if (path == "uvarise") {
            this.uvaRiseAlarmDate = date1;
            this.uvaRiseNotificationDate = date1;
        } else if (path == "uvaset") {
            this.uvaSetAlarmDate = date1;
            this.uvaSetNotificationDate = date1;
        } else if (path == "uvbrise") {
            this.uvbRiseAlarmDate = date1;
            this.uvbRiseNotificationDate = date1;

        } else if (path == "uvbset") {
            this.uvbSetAlarmDate = date1;
            this.uvbSetNotificationDate = date1;
        }
    }

    /**
     * Chooses the opening tab. For the chosen tab, the not-selected box is hidden at once rather
     * than after the usual 500 ms.
     */
    private void setAllData() {

        float corner = 40.0f;
        GradientDrawable gd_ = new GradientDrawable();
        gd_.setCornerRadius(corner);
        gd_.setStroke(5, getResources().getColor((R.color.uvb_)));

        GradientDrawable gd_uvb_array = new GradientDrawable();
        gd_uvb_array.setCornerRadius(corner);
        gd_uvb_array.setStroke(5, getResources().getColor((R.color.uvb_)));

        float corner_array = 100.0f;
        GradientDrawable gd_uvb_ = new GradientDrawable();
        gd_uvb_.setCornerRadius(corner_array);
        gd_uvb_.setStroke(2, getResources().getColor((R.color.uvb_)));

        // A null selectedString_ fails the first check and then throws on equalsIgnoreCase. The
        // constructors and the argument reads keep it non-null unless a caller passes null.
        if (this.selectedString_ == "alarmSelected" || this.selectedString_.equalsIgnoreCase("alarmSelected") || this.selectedString_.equalsIgnoreCase("alarm")) {
            alarmBoxNotSelected.setVisibility(View.INVISIBLE);
            setAlarmSelected();
        } else {

            notificationBoxNotSelected.setVisibility(View.INVISIBLE);
            setNotificationSelected();
        }
    }

    /**
     * Switches to notifications: the notification box shows as selected, its not-selected twin
     * hides after 500 ms, the alarm boxes swap, every panel collapses and the alarm rows leave.
     * setVisibilityCheck covers both tabs, so the alarm markers are hidden again after it.
     */
    private void setNotificationSelected() {
        Animation myAnim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);
        notificationBoxSelected.setVisibility(View.VISIBLE);
        // The delayed hide can be cancelled by onClick, through removeCallbacksAndMessages, when
        // the user switches tabs again within 500 ms.
        notificationHandler.postDelayed(new Runnable() {
            public void run() {
                notificationBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);
        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);

        // Alarm rows leave the layout entirely, so the notification rows take their place.
        uvaRiseAlarmLayout.setVisibility(View.GONE);
        uvbRiseAlarmLayout.setVisibility(View.GONE);
        uvaSetAlarmLayout.setVisibility(View.GONE);
        uvbSetAlarmLayout.setVisibility(View.GONE);

        uvaRiseAlarmLayout2.setVisibility(View.GONE);
        uvbRiseAlarmLayout2.setVisibility(View.GONE);
        uvaSetAlarmLayout2.setVisibility(View.GONE);
        uvbSetAlarmLayout2.setVisibility(View.GONE);

        uvaRiseNotificationLayout.setVisibility(View.VISIBLE);
        uvbRiseNotificationLayout.setVisibility(View.VISIBLE);
        uvaSetNotificationLayout.setVisibility(View.VISIBLE);
        uvbSetNotificationLayout.setVisibility(View.VISIBLE);

        uvaRiseNotificationLayout2.setVisibility(View.GONE);
        uvbRiseNotificationLayout2.setVisibility(View.GONE);
        uvaSetNotificationLayout2.setVisibility(View.GONE);
        uvbSetNotificationLayout2.setVisibility(View.GONE);

        // Restyles the notification rows; all their panels are collapsed, so each gets the thin
        // outline.
        setNotificationLayout();
        setVisibilityCheck();

        // Must follow setVisibilityCheck, which may have made these alarm markers visible.
        seek_uvarisealarm.setVisibility(View.GONE);
        seek_uvasetalarm.setVisibility(View.GONE);
        seek_uvbrisealarm.setVisibility(View.GONE);
        seek_uvbsetalarm.setVisibility(View.GONE);
    }

    /**
     * Alarm-tab twin of setNotificationSelected. It fades in the alarm header, schedules the 500
     * ms hide on alarmHandler, shows the alarm rows, collapses every panel and hides the
     * notification markers after setVisibilityCheck.
     */
    private void setAlarmSelected() {
        Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        alarmAnimLayout.startAnimation(myAnim);
        notificationBoxSelected.setVisibility(View.INVISIBLE);
        notificationBoxNotSelected.setVisibility(View.VISIBLE);

        // A hide still pending from an earlier switch is cancelled by the
        // notification_not_Selected case before it can fire.
        alarmHandler.postDelayed(new Runnable() {
            public void run() {
                alarmBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);
        alarmBoxSelected.setVisibility(View.VISIBLE);

        uvaRiseAlarmLayout.setVisibility(View.VISIBLE);
        uvbRiseAlarmLayout.setVisibility(View.VISIBLE);
        uvaSetAlarmLayout.setVisibility(View.VISIBLE);
        uvbSetAlarmLayout.setVisibility(View.VISIBLE);

        uvaRiseAlarmLayout2.setVisibility(View.GONE);
        uvbRiseAlarmLayout2.setVisibility(View.GONE);
        uvaSetAlarmLayout2.setVisibility(View.GONE);
        uvbSetAlarmLayout2.setVisibility(View.GONE);

        uvaRiseNotificationLayout.setVisibility(View.GONE);
        uvbRiseNotificationLayout.setVisibility(View.GONE);
        uvaSetNotificationLayout.setVisibility(View.GONE);
        uvbSetNotificationLayout.setVisibility(View.GONE);

        uvaRiseNotificationLayout2.setVisibility(View.GONE);
        uvbRiseNotificationLayout2.setVisibility(View.GONE);
        uvaSetNotificationLayout2.setVisibility(View.GONE);
        uvbSetNotificationLayout2.setVisibility(View.GONE);

        setAlarmLayout();
        setVisibilityCheck();

        // Runs after setVisibilityCheck for the same reason as in setNotificationSelected.
        seek_uvarisenotification.setVisibility(View.GONE);
        seek_uvasetnotification.setVisibility(View.GONE);
        seek_uvbrisenotification.setVisibility(View.GONE);
        seek_uvbsetnotification.setVisibility(View.GONE);


    }

    /**
     * Shows both tabs as not selected and removes every row of both tabs. Expanded panels keep
     * their own visibility.
     */
    private void setNoneSelected() {
        notificationBoxSelected.setVisibility(View.INVISIBLE);
        notificationBoxNotSelected.setVisibility(View.VISIBLE);


        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);

        uvaRiseAlarmLayout.setVisibility(View.GONE);
        uvbRiseAlarmLayout.setVisibility(View.GONE);
        uvaSetAlarmLayout.setVisibility(View.GONE);
        uvbSetAlarmLayout.setVisibility(View.GONE);

        uvaRiseNotificationLayout.setVisibility(View.GONE);
        uvbRiseNotificationLayout.setVisibility(View.GONE);
        uvaSetNotificationLayout.setVisibility(View.GONE);
        uvbSetNotificationLayout.setVisibility(View.GONE);

    }

    /**
     * Sends all taps to onClick and the expanded panels' touches to onTouch. The eight switches
     * get their listener later, from switchClicks.
     */
    private void clickEvents() {
        // click listener
        notificationBoxSelected.setOnClickListener(this);
        alarmBoxSelected.setOnClickListener(this);

        notificationBoxNotSelected.setOnClickListener(this);
        alarmBoxNotSelected.setOnClickListener(this);
        // The done and close views are routed to onClick too.
        doneuv.setOnClickListener(this);
        closeuv.setOnClickListener(this);

        // ontouch listener
        uvaRiseAlarmLayout2.setOnTouchListener(this);
        // Panels use onTouch, which consumes touches their children leave unhandled, so those
        // touches stop at the panel instead of reaching the row behind it.
        uvbRiseAlarmLayout2.setOnTouchListener(this);
        uvaSetAlarmLayout2.setOnTouchListener(this);
        uvbSetAlarmLayout2.setOnTouchListener(this);

        uvaRiseNotificationLayout2.setOnTouchListener(this);
        uvbRiseNotificationLayout2.setOnTouchListener(this);
        uvaSetNotificationLayout2.setOnTouchListener(this);
        uvbSetNotificationLayout2.setOnTouchListener(this);

        // Row taps expand or collapse the row's panel in onClick.
        uvaRiseAlarmLayout.setOnClickListener(this);
        uvbRiseAlarmLayout.setOnClickListener(this);
        uvaSetAlarmLayout.setOnClickListener(this);
        uvbSetAlarmLayout.setOnClickListener(this);

        uvaRiseNotificationLayout.setOnClickListener(this);
        uvbRiseNotificationLayout.setOnClickListener(this);
        uvaSetNotificationLayout.setOnClickListener(this);
        uvbSetNotificationLayout.setOnClickListener(this);


        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);

        // button list
        customRingtoneUvaRise.setOnClickListener(this);
        circadianRingtoneUvaRise.setOnClickListener(this);
        customRingtoneUvbRise.setOnClickListener(this);
        circadianRingtoneUvbRise.setOnClickListener(this);
        customRingtoneUvaSet.setOnClickListener(this);
        circadianRingtoneUvaSet.setOnClickListener(this);
        customRingtoneUvbSet.setOnClickListener(this);
        circadianRingtoneUvbSet.setOnClickListener(this);

        // Plus and minus taps step an offset by 5 and push it into the slider, which in turn calls
        // onProgressChanged.
        uvaRiseMInusImageAlarm.setOnClickListener(this);
        uvasetMInusImageAlarm.setOnClickListener(this);
        uvaRisePLusImageAlarm.setOnClickListener(this);
        uvaSetPLusImageAlarm.setOnClickListener(this);

        uvbRiseMInusImageAlarm.setOnClickListener(this);
        uvbSetMInusImageAlarm.setOnClickListener(this);
        uvbRisePLusImageAlarm.setOnClickListener(this);
        uvbSetPLusImageAlarm.setOnClickListener(this);

        uvaRiseMInusImageNotification.setOnClickListener(this);
        uvasetMInusImageNotification.setOnClickListener(this);
        uvaRisePLusImageNotification.setOnClickListener(this);
        uvaSetPLusImageNotification.setOnClickListener(this);

        uvbRiseMInusImageNotification.setOnClickListener(this);
        uvbSetMInusImageNotification.setOnClickListener(this);
        uvbRisePLusImageNotification.setOnClickListener(this);
        uvbSetPLusImageNotification.setOnClickListener(this);

        // Learn links open the detail page for UVA or UVB.
        learnuvaRisealarm.setOnClickListener(this);
        learnuvbRisealarm.setOnClickListener(this);
        learnuvaSetalarm.setOnClickListener(this);
        learnuvbSetalarm.setOnClickListener(this);

        learnuvaRiseNotification.setOnClickListener(this);
        learnuvbRiseNotification.setOnClickListener(this);
        learnuvaSetNotification.setOnClickListener(this);
        learnuvbSetNotification.setOnClickListener(this);


    }



    /**
     * A single handler for every tapped view: navigation, tab switching, row expansion, learn
     * links, offset steps and ringtone buttons. Most row and step taps also count toward
     * findAllContent.
     */
    @Override
    public void onClick(View v) {
        // drawable is the 1 px pill outline put on the chosen ringtone button. The three
        // animations are loaded fresh on each click.
        GradientDrawable drawable=new GradientDrawable();
        drawable.setCornerRadius(100);
        drawable.setStroke(1,getResources().getColor(R.color.uvb_));
        Animation slideUpAnim= AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new);
        Animation slideUpAnim1= AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        Animation fadeOut= AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_icn);

        switch (v.getId()) {
            case R.id.back_ :
                ((DashboardPage)getActivity()).onBackPressed();
                break;
            case R.id.more_:

                // The settings page receives the navigation index mInt + 1 both in its bundle and
                // in newInstance.
                Bundle bundle = new Bundle();
                bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                MoreSettingsPage fragment10;
                fragment10 = MoreSettingsPage.newInstance(mInt + 1);
                fragment10.setArguments(bundle);
                mFragmentNavigation.pushFragment(fragment10);
                break;
            case R.id.notification_not_Selected:

                // Counts the tap first, then swaps the header styling: the alarm header returns to
                // the white text color and the notification header fades out with the main_back
                // text color.
                findAllContent();
                alarm_img1.clearAnimation();
                alarm_text1.clearAnimation();
                alarm_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));
                notification_img1.startAnimation(fadeOut);
                notification_text1.startAnimation(fadeOut);
                notification_text1.setTextColor(getResources().getColor(R.color.main_back));
                notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));
                extraView_Alarm.setVisibility(View.VISIBLE);
                extraView_Alarm.startAnimation(slideUpAnim1);
                extraView_Alarm.setVisibility(View.GONE);
                // Drops the alarm handler's pending 500 ms hide so it cannot hide the alarm's
                // not-selected box after this switch.
                alarmHandler.removeCallbacksAndMessages(null);
                setNotificationSelected();
                extraView_Noti.setVisibility(View.VISIBLE);
                slideUpAnim.setStartOffset(220);
                extraView_Noti.startAnimation(slideUpAnim);
                extraView_Noti.setVisibility(View.GONE);
                // setNotificationSelected already showed this box; setting it again keeps it
                // visible after the slide animations start.
                alarmBoxNotSelected.setVisibility(View.VISIBLE);
                break;
            case R.id.alarm_not_selected:

                notification_img1.clearAnimation();
                notification_text1.clearAnimation();
                notification_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));
                alarm_img1.startAnimation(fadeOut);
                alarm_text1.startAnimation(fadeOut);
                alarm_text1.setTextColor(getResources().getColor(R.color.main_back));
                alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));
                (extraView_Alarm).setVisibility(View.VISIBLE);
                extraView_Alarm.startAnimation(slideUpAnim1);
                extraView_Alarm.setVisibility(View.GONE);
                // Drops the notification handler's pending hide before the alarm tab opens.
                notificationHandler.removeCallbacksAndMessages(null);
                setAlarmSelected();
                extraView_Noti.setVisibility(View.VISIBLE);
                slideUpAnim.setStartOffset(220);
                extraView_Noti.startAnimation(slideUpAnim);
                extraView_Noti.setVisibility(View.GONE);
                notificationBoxNotSelected.setVisibility(View.VISIBLE);
                // Here the tap is counted after the switch, while the notification case counts it
                // before.
                findAllContent();
                break;
            // Accordion behavior: opening one alarm panel closes the other three, and tapping an
            // open panel closes just that one. setAlarmLayout then gives the open row the thick
            // outline.
            case R.id.uva_rise_alarm_layout:
                if (uvaRiseAlarmLayout2.getVisibility() == View.GONE) {
                    uvaRiseAlarmLayout2.setVisibility(View.VISIBLE);
                    uvbRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.GONE);
                    uvbSetAlarmLayout2.setVisibility(View.GONE);
                }
                else {
                    uvaRiseAlarmLayout2.setVisibility(View.GONE);
                }
                setAlarmLayout();
                findAllContent();
                break;
            // Same accordion for the notification tab, restyled through setNotificationLayout.
            case R.id.uva_rise_notification_layout:
                if (uvaRiseNotificationLayout2.getVisibility() == View.GONE) {
                    uvaRiseNotificationLayout2.setVisibility(View.VISIBLE);
                    uvbRiseNotificationLayout2.setVisibility(View.GONE);
                    uvaSetNotificationLayout2.setVisibility(View.GONE);
                    uvbSetNotificationLayout2.setVisibility(View.GONE);
                }
                else {
                    uvaRiseNotificationLayout2.setVisibility(View.GONE);
                }
                setNotificationLayout();
                findAllContent();
                break;
            // Opening the UVA set alarm panel closes the rise and UVB alarm panels.
            case R.id.uva_set_alarm_layout:
                if (uvaSetAlarmLayout2.getVisibility() == View.GONE) {
                    uvaRiseAlarmLayout2.setVisibility(View.GONE);
                    uvbRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.VISIBLE);
                    uvbSetAlarmLayout2.setVisibility(View.GONE);
                }
                else {
                    uvaSetAlarmLayout2.setVisibility(View.GONE);
                }
                setAlarmLayout();
                findAllContent();
                break;
            // The UVA set notification panel follows the same rule.
            case R.id.uva_set_notification_layout:
                if (uvaSetNotificationLayout2.getVisibility() == View.GONE) {
                    uvaRiseNotificationLayout2.setVisibility(View.GONE);
                    uvbRiseNotificationLayout2.setVisibility(View.GONE);
                    uvaSetNotificationLayout2.setVisibility(View.VISIBLE);
                    uvbSetNotificationLayout2.setVisibility(View.GONE);
                }
                else {
                    uvaSetNotificationLayout2.setVisibility(View.GONE);
                }
                setNotificationLayout();
                findAllContent();
                break;
            // The UVB rise alarm panel closes the other three alarm panels when it opens.
            case R.id.uvb_rise_alarm_layout:
                if (uvbRiseAlarmLayout2.getVisibility() == View.GONE) {
                    uvbRiseAlarmLayout2.setVisibility(View.VISIBLE);
                    uvaRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.GONE);
                    uvbSetAlarmLayout2.setVisibility(View.GONE);
                }
                else {
                    uvbRiseAlarmLayout2.setVisibility(View.GONE);
                }
                setAlarmLayout();
                findAllContent();
                break;
            // The UVB rise notification panel closes the other three notification panels when it
            // opens.
            case R.id.uvb_rise_notification_layout:
                if (uvbRiseNotificationLayout2.getVisibility() == View.GONE) {
                    uvaRiseNotificationLayout2.setVisibility(View.GONE);
                    uvbRiseNotificationLayout2.setVisibility(View.VISIBLE);
                    uvaSetNotificationLayout2.setVisibility(View.GONE);
                    uvbSetNotificationLayout2.setVisibility(View.GONE);
                }
                else {
                    uvbRiseNotificationLayout2.setVisibility(View.GONE);
                }
                setNotificationLayout();
                findAllContent();
                break;
            // The UVB set alarm panel, same rule.
            case R.id.uvb_set_alarm_layout:
                if (uvbSetAlarmLayout2.getVisibility() == View.GONE) {
                    uvaRiseAlarmLayout2.setVisibility(View.GONE);
                    uvbRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.GONE);
                    uvbSetAlarmLayout2.setVisibility(View.VISIBLE);
                }
                else {
                    uvbSetAlarmLayout2.setVisibility(View.GONE);
                }
                setAlarmLayout();
                findAllContent();
                break;
            // The UVB set notification panel, same rule; the tap also counts toward
            // findAllContent.
            case R.id.uvb_set_notification_layout:
                if (uvbSetNotificationLayout2.getVisibility() == View.GONE) {
                    uvaRiseNotificationLayout2.setVisibility(View.GONE);
                    uvbRiseNotificationLayout2.setVisibility(View.GONE);
                    uvaSetNotificationLayout2.setVisibility(View.GONE);
                    uvbSetNotificationLayout2.setVisibility(View.VISIBLE);
                }
                else {
                    uvbSetNotificationLayout2.setVisibility(View.GONE);
                }
                setNotificationLayout();
                findAllContent();
                break;
            // All four UVA learn links, alarm or notification, rise or set, open the same page
            // with internal id 63 and name "uva".
            case R.id.uva_rise_learn_peak:
                thythmSelectedID = 63;setSeletionClicks(thythmSelectedID,"uva");
                break;
            case R.id.uva_rise_notification_learn_peak:
                thythmSelectedID = 63;setSeletionClicks(thythmSelectedID,"uva");
                break;
            case R.id.uva_set_learn_peak:
                thythmSelectedID = 63;setSeletionClicks(thythmSelectedID,"uva");
                break;
            case R.id.uva_set_notification_learn_peak:
                thythmSelectedID = 63;setSeletionClicks(thythmSelectedID,"uva");
                break;
            // All four UVB links use internal id 64 and name "uvb".
            case R.id.uvb_rise_learn_peak:
                thythmSelectedID = 64;setSeletionClicks(thythmSelectedID,"uvb");
                break;
            case R.id.uvb_rise_notification_learn_peak:
                thythmSelectedID = 64;setSeletionClicks(thythmSelectedID,"uvb");
                break;
            case R.id.uvb_set_learn_peak:
                thythmSelectedID = 64;setSeletionClicks(thythmSelectedID,"uvb");
                break;
            case R.id.uvb_set_notification_learn_peak:
                thythmSelectedID = 64;setSeletionClicks(thythmSelectedID,"uvb");
                break;
            // Steps stay on multiples of 5 between 0 and 120: at 5 or more the value drops by 5,
            // so 60 becomes 55 and the label "-5min"; at 0 it stays put.
            case R.id.uva_rise_minus_img_2:
                if (alarmTimeUvaRise >= 5) {
                    alarmTimeUvaRise -= 5;
                }
                // setProgress calls onProgressChanged when the value changes, which reschedules
                // and counts a click, so a tap that changes the value counts twice together with
                // the call below.
                uvaRiseAlarmSeekBar.setProgress(alarmTimeUvaRise);
                findAllContent();
                break;
            // At 120 the value no longer rises, because 120 is above 115; 115 becomes 120.
            case R.id.uva_rise_plus_img_2:
                if (alarmTimeUvaRise <= 115) {
                    alarmTimeUvaRise += 5;
                }
                uvaRiseAlarmSeekBar.setProgress(alarmTimeUvaRise);
                findAllContent();
                break;
            // The UVA rise notification offset steps down the same way.
            case R.id.uva_rise_notification_minus_img_2:
                if (notificationTimeUvaRise >= 5) {
                    notificationTimeUvaRise -= 5;
                }
                uvaRiseNotificationSeekBar.setProgress(notificationTimeUvaRise);
                findAllContent();
                break;
            // The UVA rise notification offset steps up, capped at 120.
            case R.id.uva_rise_notification_plus_img_2:
                if (notificationTimeUvaRise <= 115) {
                    notificationTimeUvaRise += 5;
                }
                uvaRiseNotificationSeekBar.setProgress(notificationTimeUvaRise);
                findAllContent();
                break;
            // The UVA set alarm offset, step down.
            case R.id.uva_set_minus_img_2:
                if (alarmTimeUvaSet >= 5) {
                    alarmTimeUvaSet -= 5;
                }
                uvaSetAlarmSeekBar.setProgress(alarmTimeUvaSet);
                findAllContent();
                break;
            // The UVA set alarm offset, step up.
            case R.id.uva_set_plus_img_2:
                if (alarmTimeUvaSet <= 115) {
                    alarmTimeUvaSet += 5;
                }
                uvaSetAlarmSeekBar.setProgress(alarmTimeUvaSet);
                findAllContent();
                break;
            // The UVA set notification offset, step down.
            case R.id.uva_set_notification_minus_img_2:
                if (notificationTimeUvaSet >= 5) {
                    notificationTimeUvaSet -= 5;
                }
                uvaSetNotificationSeekBar.setProgress(notificationTimeUvaSet);
                findAllContent();
                break;
            // The UVA set notification offset, step up.
            case R.id.uva_set_notification_plus_img_2:
                if (notificationTimeUvaSet <= 115) {
                    notificationTimeUvaSet += 5;
                }
                uvaSetNotificationSeekBar.setProgress(notificationTimeUvaSet);
                findAllContent();
                break;
            // The UVB rise alarm offset, step down; the slider change reschedules through
            // setAlarmDetails.
            case R.id.uvb_rise_minus_img_2:
                if (alarmTimeUvbRise >= 5) {
                    alarmTimeUvbRise -= 5;
                }
                uvbRiseAlarmSeekBar.setProgress(alarmTimeUvbRise);
                findAllContent();
                break;
            // The UVB rise alarm offset, step up.
            case R.id.uvb_rise_plus_img_2:
                if (alarmTimeUvbRise <= 115) {
                    alarmTimeUvbRise += 5;
                }
                uvbRiseAlarmSeekBar.setProgress(alarmTimeUvbRise);
                findAllContent();
                break;
            // The UVB rise notification offset, step down.
            case R.id.uvb_rise_notification_minus_img_2:
                if (notificationTimeUvbRise >= 5) {
                    notificationTimeUvbRise -= 5;
                }
                uvbRiseNotificationSeekBar.setProgress(notificationTimeUvbRise);
                findAllContent();
                break;
            // The UVB rise notification offset, step up.
            case R.id.uvb_rise_notification_plus_img_2:
                if (notificationTimeUvbRise <= 115) {
                    notificationTimeUvbRise += 5;
                }
                uvbRiseNotificationSeekBar.setProgress(notificationTimeUvbRise);
                findAllContent();
                break;
            // The UVB set alarm offset, step down.
            case R.id.uvb_set_minus_img_2:
                if (alarmTimeUvbSet >= 5) {
                    alarmTimeUvbSet -= 5;
                }
                uvbSetAlarmSeekBar.setProgress(alarmTimeUvbSet);
                findAllContent();
                break;
            // The UVB set alarm offset, step up.
            case R.id.uvb_set_plus_img_2:
                if (alarmTimeUvbSet <= 115) {
                    alarmTimeUvbSet += 5;
                }
                uvbSetAlarmSeekBar.setProgress(alarmTimeUvbSet);
                findAllContent();
                break;
            // The UVB set notification offset, step down.
            case R.id.uvb_set_notification_minus_img_2:
                if (notificationTimeUvbSet >= 5) {
                    notificationTimeUvbSet -= 5;
                }
                uvbSetNotificationSeekBar.setProgress(notificationTimeUvbSet);
                findAllContent();
                break;
            // The UVB set notification offset, step up.
            case R.id.uvb_set_notification_plus_img_2:
                if (notificationTimeUvbSet <= 115) {
                    notificationTimeUvbSet += 5;
                }
                uvbSetNotificationSeekBar.setProgress(notificationTimeUvbSet);
                findAllContent();
                break;
            case R.id.uva_rise_circadian_ringtone:
                if (circadianRingtoneUvaRise.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneUvaRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvaRise.setBackgroundResource(0);
                    circadianRingtoneUvaRise.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvaRise.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    circadianRingtoneUvaRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvaRise.setBackgroundResource(0);
                    circadianRingtoneUvaRise.setTextColor(getResources().getColor(R.color.uvb_));
                    customRingtoneUvaRise.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneUvaRise.setBackground(drawable);
                }
                // After restyling, the built-in tone list opens for UVA rise; a pick comes back
                // through onClick(String,String,String) with section "uvarise".
                selectedring("uvarise");
                break;
            case R.id.uva_rise_custom_ringtone:
                if (customRingtoneUvaRise.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneUvaRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvaRise.setBackgroundResource(0);
                    customRingtoneUvaRise.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneUvaRise.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    customRingtoneUvaRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvaRise.setBackgroundResource(0);
                    customRingtoneUvaRise.setTextColor(getResources().getColor(R.color.uvb_));
                    circadianRingtoneUvaRise.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvaRise.setBackground(drawable);
                }
                // Opens the system picker with request code 0, which onActivityResult maps to UVA
                // rise.
                callRingtonePicker("uvaRise",0);
                break;
            case R.id.uva_set_circadian_ringtone:
                if (circadianRingtoneUvaSet.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneUvaSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvaSet.setBackgroundResource(0);
                    circadianRingtoneUvaSet.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvaSet.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    circadianRingtoneUvaSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvaSet.setBackgroundResource(0);
                    circadianRingtoneUvaSet.setTextColor(getResources().getColor(R.color.uvb_));
                    customRingtoneUvaSet.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneUvaSet.setBackground(drawable);
                }
                // The built-in list opens for UVA set.
                selectedring("uvaset");
                break;
            case R.id.uva_set_custom_ringtone:
                if (customRingtoneUvaSet.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneUvaSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvaSet.setBackgroundResource(0);
                    customRingtoneUvaSet.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneUvaSet.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    customRingtoneUvaSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvaSet.setBackgroundResource(0);
                    customRingtoneUvaSet.setTextColor(getResources().getColor(R.color.uvb_));
                    circadianRingtoneUvaSet.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvaSet.setBackground(drawable);
                }
                // Request code 1 returns to the UVA set branch of onActivityResult.
                callRingtonePicker("uvaSet",1);
                break;
            case R.id.uvb_rise_circadian_ringtone:
                if (circadianRingtoneUvbRise.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneUvbRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvbRise.setBackgroundResource(0);
                    circadianRingtoneUvbRise.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvbRise.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    circadianRingtoneUvbRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvbRise.setBackgroundResource(0);
                    circadianRingtoneUvbRise.setTextColor(getResources().getColor(R.color.uvb_));
                    customRingtoneUvbRise.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneUvbRise.setBackground(drawable);
                }
                // The built-in list opens for UVB rise.
                selectedring("uvbrise");
                break;
            case R.id.uvb_rise_custom_ringtone:
                if (customRingtoneUvbRise.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneUvbRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvbRise.setBackgroundResource(0);
                    customRingtoneUvbRise.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneUvbRise.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    customRingtoneUvbRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvbRise.setBackgroundResource(0);
                    customRingtoneUvbRise.setTextColor(getResources().getColor(R.color.uvb_));
                    circadianRingtoneUvbRise.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvbRise.setBackground(drawable);
                }
                // Request code 2 returns to the UVB rise branch.
                callRingtonePicker("uvbRise",2);
                break;
            case R.id.uvb_set_circadian_ringtone:
                if (circadianRingtoneUvbSet.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneUvbSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvbSet.setBackgroundResource(0);
                    circadianRingtoneUvbSet.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvbSet.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    circadianRingtoneUvbSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvbSet.setBackgroundResource(0);
                    circadianRingtoneUvbSet.setTextColor(getResources().getColor(R.color.uvb_));
                    customRingtoneUvbSet.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneUvbSet.setBackground(drawable);
                }
                // The built-in list opens for UVB set.
                selectedring("uvbset");
                break;
            case R.id.uvb_set_custom_ringtone:
                if (customRingtoneUvbSet.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneUvbSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvbSet.setBackgroundResource(0);
                    customRingtoneUvbSet.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneUvbSet.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    customRingtoneUvbSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvbSet.setBackgroundResource(0);
                    customRingtoneUvbSet.setTextColor(getResources().getColor(R.color.uvb_));
                    circadianRingtoneUvbSet.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvbSet.setBackground(drawable);
                }
                // Request code 3 returns to the UVB set branch.
                callRingtonePicker("uvbSet",3);
                break;
        }
    }



    /**
     * Returns false when there is no active network; otherwise it asks the active network again
     * whether it is connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) thisContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            // There are no active networks.
            return false;
        } else
            return cm.getActiveNetworkInfo().isConnected();
    }
    /**
     * Opens MainDetailPageFrag for a learn link. mainID is fixed at 45, isSelected at 1 and typee
     * at "other". The event's id and name travel as internalID and InternalSelectedName, and a
     * null selectedNametoOpen is passed on unchanged.
     */
    private void setSeletionClicks(int internalID, String internalSelectedName) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
        bundle.putInt("mainID", 45);
        bundle.putInt("isSelected", 1);
        bundle.putString("selectedActualRhythmName", selectedNametoOpen);
        bundle.putString("typee", "other");
        bundle.putString("InternalSelectedName", internalSelectedName);
        bundle.putInt("internalID", internalID);


        MainDetailPageFrag fragment = MainDetailPageFrag.newInstance(mInt + 1);
        fragment.setArguments(bundle);
        mFragmentNavigation.pushFragment(fragment);
    }
    /**
     * Writes the offset label to both the switch-text label and the row label, then hands over to
     * SelectDateAndTime to compute the time and reschedule. Every caller passes resID 1. With 0 it
     * would also push the value into the slider, whose change would call onProgressChanged and
     * lead back here.
     */
    private void setAlarmDetails(int resID, int offsetTimerSetType, SeekBar offsetSeek, TextView offsetText,
                                String time, Date timeDate, TextView time12HourTextView, String type, TextView chartIndicator) {
        if (resID == 0) {
            offsetSeek.setProgress(offsetTimerSetType);
        }
        // Example: an offset of 35 gives left = 25 and the label "-25min"; 85 gives "+25min".
        if (offsetTimerSetType < 60) {
            int left = 60 - offsetTimerSetType;
            offsetText.setText("-" + left + "min");
            chartIndicator.setText("-" + left + "min");
        } else if (offsetTimerSetType > 60) {
            int left = offsetTimerSetType - 60;
            offsetText.setText("+" + left + "min");
            chartIndicator.setText("+" + left + "min");
        } else {
            offsetText.setText("0min");
            chartIndicator.setText("0min");
        }
        SimpleDateFormat timeformatter = new SimpleDateFormat("h:mmaa", Utils.localeset);
        // SelectDateAndTime receives the raw offset, 0 to 120, not the signed label value.
        SelectDateAndTime(offsetTimerSetType, offsetSeek, offsetText, time, timeDate, time12HourTextView, type);
    }

    /**
     * Notification counterpart of setAlarmDetails and SelectDateAndTime in one method. It labels
     * the offset, computes the new time, stores the offset and date, and, when the event's
     * notification switch is on, cancels and reschedules its NotificationReceiver broadcast and
     * moves the marker. The offset and date are stored even with the switch off, so turning it on
     * later uses them.
     */
    private void setNotificationDetails(int resID, int seekbarProgeess, SeekBar seek, TextView offsetText,
                                       String time, Date timeDate, TextView time12HourTextView, String type, TextView chartOffsetText) {

        // Every caller passes resID 1, so the slider that triggered this call is not set again.
        if (resID == 0) {
            seek.setProgress(seekbarProgeess);
        }

        // Same labeling rule as for alarms: 60 gives "0min".
        if (seekbarProgeess < 60) {
            int left = 60 - seekbarProgeess;
            offsetText.setText("-" + left + "min");
            chartOffsetText.setText("-" + left + "min");
        } else if (seekbarProgeess > 60) {
            int left = seekbarProgeess - 60;
            offsetText.setText("+" + left + "min");
            chartOffsetText.setText("+" + left + "min");
        } else {
            offsetText.setText("0min");
            chartOffsetText.setText("0min");

        }

        SimpleDateFormat timeformatter = new SimpleDateFormat("h:mmaa", Utils.localeset);

        // Periods are removed before parsing against h:mmaa.
        if (time.contains(".")){
            time = time.replace(".", "");
        }
        try {
            Date thisDate;
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                // In 24-hour mode the time is converted back to 12-hour text before
                // Utils.minus1hour is applied with 1; the offset minutes are then added to that
                // result.
                thisDate = timeformatter.parse(Utils.minus1hour(Utils.convert12Hour(time),1));
            }else{
                thisDate = timeformatter.parse(Utils.minus1hour(time,1));
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(thisDate);

            // Calendar minute arithmetic rolls across hours and midnight; for example, 11:40pm
            // plus 30 minutes gives 12:10am.
            calendar.add(Calendar.MINUTE, seekbarProgeess);
            String newTime = timeformatter.format(calendar.getTime());
            if (newTime.contains(".")){
                newTime = newTime.replace(".", "");
            }
            String newMonth = "";
            String newHour = "";

            SimpleDateFormat fromDate = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            Calendar cal = Calendar.getInstance();
            String dt = String.valueOf(cal.get(Calendar.YEAR));
            String mon = String.valueOf(cal.get(Calendar.MONTH));
            String dat = String.valueOf(cal.get(Calendar.DATE));
            if (dat.length() == 1) {
                dat = "0" + dat;
            }
            if (mon.length() == 1) {
                mon = "0" + String.valueOf(Integer.parseInt(mon) + 1);
            } else {
                mon = String.valueOf(Integer.parseInt(mon) + 1);
            }
            SimpleDateFormat fromDate24 = new SimpleDateFormat("HH:mm", Utils.localeset);

            // min24 is the new time in HH:mm ("6:45pm" gives "18:45"), and newDate becomes today
            // at that time.
            String min24 = fromDate24.format(timeformatter.parse(newTime));
            newMonth = String.valueOf(calendar.get(Calendar.MONTH));
            if (newMonth.length() == 1) {
                newMonth = "0" + newMonth;
            }
            newHour = String.valueOf(calendar.get(Calendar.HOUR));
            if (newHour.length() == 1) {
                newHour = "0" + newHour;
            }

            SimpleDateFormat fromUser = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
            Date date = new Date();
            String selectedDate = fromUser.format(date) + " " + min24 + ":00" + " ";

            fromUser = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
            Date newDate = fromUser.parse(selectedDate);
            // The toggle label shows the new time in lower case, converted to 24-hour form when
            // the format is "24".
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                time12HourTextView.setText(""+ Utils.convert24Hour(newTime.toLowerCase()));
            }else{
                time12HourTextView.setText("" + newTime.toLowerCase());
            }


            // type is matched by reference; onProgressChanged passes only the literals "uvarise",
            // "uvaset", "uvbrise" and "uvbset".
            if (type == "uvarise") {
                // The offset is stored even when the switch is off.
                sharedPref.setUvaRiseNotificationScheduleTimeInt(thisContext, seekbarProgeess);
                uvaRiseNotificationDate = newDate;
                if (uvaRiseNotificationSwitchButton.isChecked()) {

                    // Clears any earlier code-10 notification broadcast before getUpdatedData
                    // rewrites the note and schedules the new one.
                    Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 10, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);

                    getUpdatedData(uvaRiseNotificationDate, "notification", 10
                            , Utils.convert12Hour(sharedPref.getUVAON(thisContext)), "");

                    // Decided from the label text written above, which already equals the
                    // switch-text label set next.
                    if (uvaRiseoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvaRiseoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                        uvaRiseoffsetNotification.setVisibility(View.GONE);
                    } else {
                        uvaRiseoffsetNotification.setVisibility(View.VISIBLE);
                    }

                    uvaRiseoffsetNotification.setText(uvaRiseNotificationSwitchButtonText.getText().toString());
                    sharedPref.setuvaRiseNotification(thisContext, true);

                    // The marker moves with the same +27 dp shift used in init, and
                    // uvalessthnNotification keeps that position for the threshold test.
                    seek_uvarisenotification.setProgress(Utils.countDotss(deviceWidth, newTime.toLowerCase()
                            , Utils.convert12Hour(sharedPref.getUVAON(thisContext))
                            , Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))+ Utils.convertTOdp(27,thisContext));

                    uvalessthnNotification = Utils.countDotss(deviceWidth, newTime.toLowerCase()
                            , Utils.convert12Hour(sharedPref.getUVAON(thisContext))
                            , Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))+ Utils.convertTOdp(27,thisContext);

                    if (uvalessthnNotification < 10) {
                        seek_uvarisenotification.setVisibility(View.GONE);
                    } else {
                        seek_uvarisenotification.setVisibility(View.VISIBLE);
                    }
                    // The stored schedule time is derived from the new date through
                    // Utils.beforeAfterTimeSelection and Utils.getTimeConverted, and init reads it
                    // back as the toggle label.
                    sharedPref.setUvaRiseNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaRiseNotificationDate)));
                }
            }
            // The UVA set notification uses code 11 and its reference time is the UVA end.
            if (type == "uvaset") {
                sharedPref.setUvaSetNotificationScheduleTimeInt(thisContext, seekbarProgeess);
                uvaSetNotificationDate = newDate;
                if (uvaSetNotificationSwitchButton.isChecked()) {
                    Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 11, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(uvaSetNotificationDate, "notification", 11
                            , Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), "");

                    if (uvaSetoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvaSetoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                        uvaSetoffsetNotification.setVisibility(View.GONE);
                    } else {
                        uvaSetoffsetNotification.setVisibility(View.VISIBLE);
                    }

                    uvaSetoffsetNotification.setText(uvaSetNotificationSwitchButtonText.getText().toString());


                    // The UVA set marker keeps the -30 dp shift, and uvagrtthnNotification stores
                    // the result for the edge check.
                    seek_uvasetnotification.setProgress(Utils.countDotss(deviceWidth, newTime.toLowerCase()
                            , Utils.convert12Hour(sharedPref.getUVAON(thisContext))
                            , Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))-Utils.convertTOdp(30,thisContext));

                    uvagrtthnNotification = Utils.countDotss(deviceWidth, newTime.toLowerCase()
                            , Utils.convert12Hour(sharedPref.getUVAON(thisContext))
                            , Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))-Utils.convertTOdp(30,thisContext);

                    if (uvagrtthnNotification > deviceWidth-20) {
                        seek_uvasetnotification.setVisibility(View.GONE);
                    } else {
                        seek_uvasetnotification.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setuvaSetNotification(thisContext, true);
                    sharedPref.setUvaSetNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaSetNotificationDate)));
                }
            }
            // The UVB rise notification uses code 12 and its reference time is the UVB start.
            if (type == "uvbrise") {
                sharedPref.setUVBRiseNotificationScheduleTimeInt(thisContext, seekbarProgeess);
                uvbRiseNotificationDate = newDate;
                if (uvbRiseNotificationSwitchButton.isChecked()) {
                    Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 12, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(uvbRiseNotificationDate, "notification", 12
                            , Utils.convert12Hour(sharedPref.getUvbON(thisContext)), "");


                    if (uvbRiseoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvbRiseoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                        uvbRiseoffsetNotification.setVisibility(View.GONE);
                    } else {
                        uvbRiseoffsetNotification.setVisibility(View.VISIBLE);
                    }
                    uvbRiseoffsetNotification.setText(uvbRiseNotificationSwitchButtonText.getText().toString());
                    // UVB markers are always made visible and get no shift.
                    seek_uvbrisenotification.setVisibility(View.VISIBLE);
                    seek_uvbrisenotification.setProgress(Utils.countDotss(deviceWidth, newTime.toLowerCase()
                            , Utils.convert12Hour(sharedPref.getUVAON(thisContext))
                            , Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
                    sharedPref.setuvbRiseNotification(thisContext, true);
                    sharedPref.setUVBRiseNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbRiseNotificationDate)));
                }
            }
            // The UVB set notification uses code 13 and its reference time is the UVB end.
            if (type == "uvbset") {
                sharedPref.setUvbSetNotificationScheduleTimeInt(thisContext, seekbarProgeess);
                uvbSetNotificationDate = newDate;
                if (uvbSetNotificationSwitchButton.isChecked()) {

                    Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 13, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(uvbSetNotificationDate, "notification", 13
                            , Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), "");

                    if (uvbSetoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvbSetoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                        uvbSetoffsetNotification.setVisibility(View.GONE);
                    } else {
                        uvbSetoffsetNotification.setVisibility(View.VISIBLE);
                    }

                    uvbSetoffsetNotification.setText(uvbSetNotificationSwitchButtonText.getText().toString());
                    seek_uvbsetnotification.setVisibility(View.VISIBLE);
                    seek_uvbsetnotification.setProgress(Utils.countDotss(deviceWidth, newTime.toLowerCase()
                            , Utils.convert12Hour(sharedPref.getUVAON(thisContext))
                            , Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
                    sharedPref.setuvbSetNotification(thisContext, true);
                    sharedPref.setUvbSetNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbSetNotificationDate)));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    // Applies the minute offset to the given UV time, shows the result and, when the
    // matching switch is on, reschedules the daily alarm for it.
    private void SelectDateAndTime(int selectedOffset, SeekBar seekBar, TextView offsetText, final String uvtime, final Date getAlmarmDate, TextView textView, String textfrom) {

        // time is the copy with periods removed; uvtime itself stays unchanged.
        String time = uvtime;

        SimpleDateFormat sdf = new SimpleDateFormat("h:mmaa", Utils.localeset);


        if (uvtime.contains(".")) {
            time = uvtime.replace(".", "");
        }

        try {
            Date date = null;
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                // In 24-hour mode the text is converted back to 12-hour form, then
                // Utils.minus1hour is applied with 1 before the offset is added.
                date = sdf.parse(Utils.minus1hour(Utils.convert12Hour(time), 1));
            } else {
                date = sdf.parse(Utils.minus1hour(time, 1));
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // Adds the raw offset in minutes; an offset of 0 leaves the time as returned by
            // Utils.minus1hour.
            if (selectedOffset != 0) {
                calendar.add(Calendar.MINUTE, selectedOffset);
            }

            String date_ = sdf.format(calendar.getTime());
            String dateNoDotS = date_;
            if (date_.contains(".")) {
                dateNoDotS = date_.replace(".", "");
            }

            SimpleDateFormat dateLocal = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);



            Calendar cal = Calendar.getInstance();

            String year = String.valueOf(cal.get(Calendar.YEAR));
            String month = String.valueOf(cal.get(Calendar.MONTH));
            String day = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
            String monthS = "";
            String dayS = "";


            if (day.length() == 1) {
                dayS = "0" + day;
            } else {

                dayS = String.valueOf(Integer.parseInt(day));
            }

            if (month.length() == 1) {
                monthS = "0" + String.valueOf(Integer.parseInt(month) + 1);

            } else

            {
                monthS = String.valueOf(Integer.parseInt(month) + 1);
            }

            // getTimeLocal is the new time as HH:mm, used to build mDate for today.
            SimpleDateFormat sdfbything = new SimpleDateFormat("HH:mm", Utils.localeset);
            String getTimeLocal = sdfbything.format(sdf.parse(dateNoDotS));


            String convertedTimeMonth = String.valueOf(calendar.get(Calendar.MONTH));
            if (convertedTimeMonth.length() == 1) {
                convertedTimeMonth = "0" + convertedTimeMonth;
            } else {
                convertedTimeMonth = String.valueOf(Integer.parseInt(convertedTimeMonth));
            }

            String convertedTimeDay = String.valueOf(calendar.get(Calendar.HOUR));
            if (convertedTimeDay.length() == 1) {
                convertedTimeDay = "0" + convertedTimeDay;
            } else {
                convertedTimeDay = String.valueOf(Integer.parseInt(convertedTimeDay));
            }

            // Example: a new time of "6:30am" yields today's date followed by " 06:30:00 ", parsed
            // with the matching pattern that also ends in a space.
            String modifiedDate = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset).format(new Date()) + " " + getTimeLocal + ":00 ";

            SimpleDateFormat dateLocalY = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
            Date mDate = dateLocalY.parse(modifiedDate);


            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                textView.setText("" + Utils.convert24Hour(dateNoDotS.toLowerCase()));
            } else {
                textView.setText("" + dateNoDotS.toLowerCase());
            }


            // textfrom comes from setAlarmDetails as one of four literals and is matched by
            // reference.
            if (textfrom == "uvarise") {

                // The offset and date are stored even when the alarm switch is off, so switching
                // it on later starts from them.
                sharedPref.setUvaRiseAlarmScheduleTimeInt(thisContext, selectedOffset);


                uvaRiseAlarmDate = mDate;

                // Set UVA alarms event
                if (uvaRiseAlarmSwitchButton.isChecked()) {

                    {
                        // Clears any earlier code-10 alarm broadcast.
                        Intent currentIntent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 10,
                                currentIntent, 0);
                        //           Alarm Manager
                        AlarmManager alarmmanager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmmanager.cancel(pendingIntent);

                    }

                    // getUpdatedData rewrites the code-10 note and sets a one-shot exact alarm
                    // through callAlarm. The repeating alarm set below uses the same receiver and
                    // code, so it replaces that one.
                    getUpdatedData(uvaRiseAlarmDate, "alarm", 10, Utils.convert12Hour(sharedPref.getUVAON(thisContext)), uvaRiseAlarmRingtone);


                    // The label was already written by setAlarmDetails, so this check sees the new
                    // offset.
                    if (!uvaRiseoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !uvaRiseoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                        uvaRiseoffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        uvaRiseoffsetAlarm.setVisibility(View.GONE);
                    }

                    uvaRiseoffsetAlarm.setText(uvaRiseAlarmSwitchButtonText.getText().toString());

                    //                Seekbar events
                    seek_uvarisealarm.setProgress(Utils.countDotss(deviceWidth, dateNoDotS.toLowerCase(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext));
                    // The marker position, shifted by +27 dp as in init, is kept in uvalessthn as
                    // well.
                    uvalessthn = Utils.countDotss(deviceWidth, dateNoDotS.toLowerCase(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext);
                    //                Seekbar events


                    if (seek_uvarisealarm.getProgress() < 10) {
                        seek_uvarisealarm.setVisibility(View.GONE);

                    } else {
                        seek_uvarisealarm.setVisibility(View.VISIBLE);

                    }

                    // Marks the UVA rise alarm as on in preferences.
                    sharedPref.setuvaRiseAlarm(thisContext, true);


                    // Extras for AlarmReceiver: header and title text, selected "alarm",
                    // snoozetype "mains" and code 10. A null or empty ringtone is sent as the text
                    // "null".
                    Intent intentAlarmRing = new Intent(thisContext, AlarmReceiver.class);
                    intentAlarmRing.putExtra("header", "Uva Rise");
                    intentAlarmRing.putExtra("title", "uva skin time: boost focus and mood");
                    intentAlarmRing.putExtra("selected", "alarm");
                    intentAlarmRing.putExtra("snoozetype", "mains");
                    intentAlarmRing.putExtra("code", 10);
                    if (uvaRiseAlarmRingtone == null || uvaRiseAlarmRingtone.isEmpty()) {
                        intentAlarmRing.putExtra("ringtone", "null");
                    } else {
                        intentAlarmRing.putExtra("ringtone", uvaRiseAlarmRingtone);
                    }

                    // Same receiver and request code as callAlarm's PendingIntent, so
                    // FLAG_UPDATE_CURRENT swaps in these extras.
                    PendingIntent pendingIntentRing = PendingIntent.getBroadcast(thisContext, 10, intentAlarmRing,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    // Alarm Manager

                    AlarmManager alarmmanagerRing = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    // A null date is first filled by setUVData, which recomputes every event date;
                    // a ParseException there skips the alarm.
                    if (uvaRiseAlarmDate == null) {
                        try
                        {
                            setUVData();
                            alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                    Utils.beforeAfterTimeSelection(uvaRiseAlarmDate),
                                    AlarmManager.INTERVAL_DAY, pendingIntentRing);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Repeats every AlarmManager.INTERVAL_DAY from the time
                        // Utils.beforeAfterTimeSelection returns for the date.
                        alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                Utils.beforeAfterTimeSelection(uvaRiseAlarmDate),
                                AlarmManager.INTERVAL_DAY, pendingIntentRing);
                    }

                    // Saves the computed schedule time, which init and setAllSelectedData read
                    // back later.
                    sharedPref.setUvaRiseAlarmScheduleTime(thisContext,
                            Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaRiseAlarmDate)));



                }
            }

            // UVA set alarm path, code 11.
            if (textfrom == "uvaset") {

                // The UVA set offset is saved whether or not its switch is on.
                sharedPref.setUvaSetAlarmScheduleTimeInt(thisContext, selectedOffset);


                uvaSetAlarmDate = mDate;


                // Set UVA alarms event


                if (uvaSetAlarmSwitchButton.isChecked()) {
                    {
                        // Clears the earlier code-11 alarm broadcast.
                        Intent currentIntent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 11,
                                currentIntent, 0);
                        //           Alarm Manager
                        AlarmManager alarmmanager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmmanager.cancel(pendingIntent);

                    }

                    // The reference time for UVA set is the UVA end, with uvasetAlarmRingtone as
                    // the tone.
                    getUpdatedData(uvaSetAlarmDate, "alarm", 11, Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), uvasetAlarmRingtone);


                    if (!uvaSetoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !uvaSetoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                        uvaSetoffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        uvaSetoffsetAlarm.setVisibility(View.GONE);
                    }

                    uvaSetoffsetAlarm.setText(uvaSetAlarmSwitchButtonText.getText().toString());


                    //                Seekbar events
                    seek_uvasetalarm.setProgress(Utils.countDotss(deviceWidth, dateNoDotS.toLowerCase(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext));
                    // The marker keeps the -30 dp shift, and uvagrtthn stores it for the
                    // deviceWidth - 20 check.
                    uvagrtthn = Utils.countDotss(deviceWidth, dateNoDotS.toLowerCase(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext);
                    //                Seekbar events


                    if (uvagrtthn > deviceWidth - 20) {
                        seek_uvasetalarm.setVisibility(View.GONE);

                    } else {
                        seek_uvasetalarm.setVisibility(View.VISIBLE);

                    }

                    // Here the schedule time is saved before the repeating alarm is set; the order
                    // does not change the stored value.
                    sharedPref.setUvaSetAlarmScheduleTime(thisContext,
                            Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaSetAlarmDate)));


                    sharedPref.setuvaSetAlarm(thisContext, true);


                    Intent intentAlarmRing = new Intent(thisContext, AlarmReceiver.class);
                    // Header "UVa Set" with the UVA title text, code 11.
                    intentAlarmRing.putExtra("header", "UVa Set");
                    intentAlarmRing.putExtra("title", "uva skin time: boost focus and mood");
                    intentAlarmRing.putExtra("selected", "alarm");
                    intentAlarmRing.putExtra("snoozetype", "mains");
                    intentAlarmRing.putExtra("code", 11);

                    if (uvasetAlarmRingtone == null || uvasetAlarmRingtone.isEmpty()) {
                        intentAlarmRing.putExtra("ringtone", "null");
                    } else {
                        intentAlarmRing.putExtra("ringtone", uvasetAlarmRingtone);
                    }


                    // Same receiver and code as callAlarm uses for UVA set, so this alarm replaces
                    // the one-shot one.
                    PendingIntent pendingIntentRing = PendingIntent.getBroadcast(thisContext, 11, intentAlarmRing,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    // Alarm Manager

                    AlarmManager alarmmanagerRing = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);

                    // The same null-date fallback through setUVData.
                    if (uvaSetAlarmDate == null) {
                        try {
                            setUVData();
                            alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                    Utils.beforeAfterTimeSelection(uvaSetAlarmDate),
                                    AlarmManager.INTERVAL_DAY, pendingIntentRing);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                Utils.beforeAfterTimeSelection(uvaSetAlarmDate),
                                AlarmManager.INTERVAL_DAY, pendingIntentRing);
                    }


                }


            }

            // UVB rise alarm path, code 12.
            if (textfrom == "uvbrise") {


                sharedPref.setUVBRiseAlarmScheduleTimeInt(thisContext, selectedOffset);


                uvbRiseAlarmDate = mDate;


                if (uvbRiseAlarmSwitchButton.isChecked()) {
                    {
                        Intent currentIntent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 12,
                                currentIntent, 0);
                        //           Alarm Manager
                        AlarmManager alarmmanager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmmanager.cancel(pendingIntent);

                    }

                    // The reference time is the UVB start.
                    getUpdatedData(uvbRiseAlarmDate, "alarm", 12, Utils.convert12Hour(sharedPref.getUvbON(thisContext)), uvbRiseAlarmRingtone);



                    if (!uvbRiseoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !uvbRiseoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                        uvbRiseoffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        uvbRiseoffsetAlarm.setVisibility(View.GONE);
                    }

                    uvbRiseoffsetAlarm.setText(uvbRiseAlarmSwitchButtonText.getText().toString());


                    //                Seekbar events
                    seek_uvbrisealarm.setVisibility(View.VISIBLE);
                    // The UVB marker is placed on the UVA-based axis with no shift.
                    seek_uvbrisealarm.setProgress(Utils.countDotss(deviceWidth, dateNoDotS.toLowerCase(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
                    //                Seekbar events

                    sharedPref.setuvbRiseAlarm(thisContext, true);


                    Intent intentAlarmRing = new Intent(thisContext, AlarmReceiver.class);
                    // Header "UVb Rise" with the UVB title text, code 12.
                    intentAlarmRing.putExtra("header", "UVb Rise");
                    intentAlarmRing.putExtra("title", "uvb skin time: make vitamin D");
                    intentAlarmRing.putExtra("selected", "alarm");
                    intentAlarmRing.putExtra("snoozetype", "mains");
                    intentAlarmRing.putExtra("code", 12);

                    if (uvbRiseAlarmRingtone == null || uvbRiseAlarmRingtone.isEmpty()) {
                        intentAlarmRing.putExtra("ringtone", "null");
                    } else {
                        intentAlarmRing.putExtra("ringtone", uvbRiseAlarmRingtone);
                    }


                    // Same receiver and code 12, so this replaces callAlarm's one-shot alarm.
                    PendingIntent pendingIntentRing = PendingIntent.getBroadcast(thisContext, 12, intentAlarmRing,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    // Alarm Manager

                    AlarmManager alarmmanagerRing = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    // The null-date fallback through setUVData, as for UVA.
                    if (uvbRiseAlarmDate == null) {

                        try {
                            setUVData();
                            alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                    Utils.beforeAfterTimeSelection(uvbRiseAlarmDate),
                                    AlarmManager.INTERVAL_DAY, pendingIntentRing);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                Utils.beforeAfterTimeSelection(uvbRiseAlarmDate),
                                AlarmManager.INTERVAL_DAY, pendingIntentRing);
                    }


                    // Saves the UVB rise schedule time for the next init.
                    sharedPref.setUVBRiseAlarmScheduleTime(thisContext,
                            Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbRiseAlarmDate)));



                }
            }

            // UVB set alarm path, code 13.
            if (textfrom == "uvbset") {


                sharedPref.setUvbSetAlarmScheduleTimeInt(thisContext, selectedOffset);


                uvbSetAlarmDate = mDate;

                if (uvbSetAlarmSwitchButton.isChecked()) {
                    {
                        Intent currentIntent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 13,
                                currentIntent, 0);
                        //           Alarm Manager
                        AlarmManager alarmmanager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmmanager.cancel(pendingIntent);

                    }

                    // The reference time is the UVB end.
                    getUpdatedData(uvbSetAlarmDate, "alarm", 13, Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), uvbSetAlarmRingtone);


                    if (!uvbSetoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !uvbSetoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                        uvbSetoffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        uvbSetoffsetAlarm.setVisibility(View.GONE);
                    }

                    uvbSetoffsetAlarm.setText(uvbSetAlarmSwitchButtonText.getText().toString());


                    //                Seekbar events
                    seek_uvbsetalarm.setVisibility(View.VISIBLE);
                    // The UVB set marker has no shift and stays visible.
                    seek_uvbsetalarm.setProgress(Utils.countDotss(deviceWidth, dateNoDotS.toLowerCase(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
                    //                Seekbar events

                    sharedPref.setuvbSetAlarm(thisContext, true);


                    Intent intentAlarmRing = new Intent(thisContext, AlarmReceiver.class);
                    // Header "UVb Set" with the UVB title text, code 13.
                    intentAlarmRing.putExtra("header", "UVb Set");
                    intentAlarmRing.putExtra("title", "uvb skin time: make vitamin D");
                    intentAlarmRing.putExtra("selected", "alarm");
                    intentAlarmRing.putExtra("snoozetype", "mains");
                    intentAlarmRing.putExtra("code", 13);
                    if (uvbSetAlarmRingtone == null || uvbSetAlarmRingtone.isEmpty()) {
                        intentAlarmRing.putExtra("ringtone", "null");
                    } else {
                        intentAlarmRing.putExtra("ringtone", uvbSetAlarmRingtone);
                    }
                    // Same receiver and code 13 as callAlarm.
                    PendingIntent pendingIntentRing = PendingIntent.getBroadcast(thisContext, 13, intentAlarmRing,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    // Alarm Manager

                    AlarmManager alarmmanagerRing = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    // The null-date fallback through setUVData.
                    if (uvbSetAlarmDate == null) {
                        try {
                            setUVData();
                            alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                    Utils.beforeAfterTimeSelection(uvbSetAlarmDate),
                                    AlarmManager.INTERVAL_DAY, pendingIntentRing);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                Utils.beforeAfterTimeSelection(uvbSetAlarmDate),
                                AlarmManager.INTERVAL_DAY, pendingIntentRing);
                    }

                    // Saves the UVB set schedule time.
                    sharedPref.setUvbSetAlarmScheduleTime(thisContext,
                            Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbSetAlarmDate)));



                }


            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches the system ringtone picker for alarm tones, preselecting the current default alarm
     * tone, hiding Silent and showing Default. The result returns to onActivityResult under
     * requestCode.
     */
    private void callRingtonePicker(String tag, int requestCode) {
        Uri currentAlarmUri = RingtoneManager.getActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM);
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentAlarmUri);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        startActivityForResult(intent, requestCode);
    }

    // Request codes: 0 = UVA rise, 1 = UVA set, 2 = UVB rise, 3 = UVB set alarm tone
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Resets the tab color when the picker hands control back to this screen.
        super.onActivityResult(requestCode, resultCode, data);
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
        // A RESULT_OK pick for UVA rise. The picked URI becomes the system default alarm tone only
        // when Utils.checkSystemWritePermission returns true; otherwise a toast asks for the
        // setting. Either way the URI string becomes this event's ringtone, updates any code-10
        // alarm note, and is saved as the ringtone name that init later classifies as custom.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            Uri pickedUri = (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                // String.valueOf turns a null URI into the text "null".
                uvaRiseAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(10, uvaRiseAlarmRingtone);
                sharedPref.setUvaRiseRingtoneName(thisContext, uvaRiseAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Uri pickedUri = (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                uvasetAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(11, uvasetAlarmRingtone);
                sharedPref.setUvaSetRingtoneName(thisContext, uvasetAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtoon ", Toast.LENGTH_SHORT).show();
            }
        }
        // UVB rise uses request code 2 and note code 12. Request codes are distinct, so only one
        // branch runs.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            Uri pickedUri = (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                uvbRiseAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(12, uvbRiseAlarmRingtone);
                sharedPref.setUvbRiseRingtoneName(thisContext, uvbRiseAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtoon ", Toast.LENGTH_SHORT).show();
            }
        }
        // UVB set uses request code 3 and note code 13.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            Uri pickedUri = (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                uvbSetAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(13, uvbSetAlarmRingtone);
                sharedPref.setUvbSetRingtoneName(thisContext, uvbSetAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Forwards a URI to the host listener if onAttach found one; the local copy keeps the null
     * check and the call on one reference.
     */
    public void onButtonPressed(Uri uri) {
        OnFragmentInteractionListener mListener = this.mListener;
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a context that implements the interface becomes the listener; any other context
        // leaves it null.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onPause() {
        // Sets the tab color to txt_clr while away; onResume sets it back to white.
        super.onPause();
        Log.e("calledwhen", "onPause");
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));

    }

    /**
     * Outlines each notification row by state. An expanded row, whose panel is visible, gets a 5
     * px stroke with corner radius 40; a collapsed row gets the 1 px pill outline. Both drawables
     * are shared by several rows, so changing one would show on every row that uses it.
     */
    private void setNotificationLayout() {
        GradientDrawable dots = new GradientDrawable();
        dots.setCornerRadius(100);
        dots.setStroke(1, getResources().getColor(R.color.uvb_));

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(40);
        gradientDrawable.setStroke(5, getResources().getColor(R.color.uvb_));

        if (uvaRiseNotificationLayout2.getVisibility() == View.VISIBLE){
            uvaRiseNotificationLayout.setBackground(gradientDrawable);
        }else {
            uvaRiseNotificationLayout.setBackground(dots);
        }

        if (uvbRiseNotificationLayout2.getVisibility() == View.VISIBLE){
            uvbRiseNotificationLayout.setBackground(gradientDrawable);
        }else {
            uvbRiseNotificationLayout.setBackground(dots);
        }

        if (uvaSetNotificationLayout2.getVisibility() == View.VISIBLE){
            uvaSetNotificationLayout.setBackground(gradientDrawable);
        }else {
            uvaSetNotificationLayout.setBackground(dots);
        }

        if (uvbSetNotificationLayout2.getVisibility() == View.VISIBLE){
            uvbSetNotificationLayout.setBackground(gradientDrawable);
        }else {
            uvbSetNotificationLayout.setBackground(dots);
        }


    }

    /**
     * Alarm-tab twin of setNotificationLayout, with the same two shared outlines chosen by whether
     * each alarm panel is visible.
     */
    private void setAlarmLayout() {
        GradientDrawable dots = new GradientDrawable();
        dots.setCornerRadius(100);
        dots.setStroke(1, getResources().getColor(R.color.uvb_));

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(40);
        gradientDrawable.setStroke(5, getResources().getColor(R.color.uvb_));

        if (uvaRiseAlarmLayout2.getVisibility() == View.VISIBLE){
            uvaRiseAlarmLayout.setBackground(gradientDrawable);
        }else {
            uvaRiseAlarmLayout.setBackground(dots);
        }

        if (uvbRiseAlarmLayout2.getVisibility() == View.VISIBLE){
            uvbRiseAlarmLayout.setBackground(gradientDrawable);
        }else {
            uvbRiseAlarmLayout.setBackground(dots);
        }

        if (uvaSetAlarmLayout2.getVisibility() == View.VISIBLE){
            uvaSetAlarmLayout.setBackground(gradientDrawable);
        }else {
            uvaSetAlarmLayout.setBackground(dots);
        }

        if (uvbSetAlarmLayout2.getVisibility() == View.VISIBLE){
            uvbSetAlarmLayout.setBackground(gradientDrawable);
        }else {
            uvbSetAlarmLayout.setBackground(dots);
        }

    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Rounds each slider down to a multiple of 5 (47 becomes 45, shown as "-15min"), stores it
        // in the event's offset field and recomputes through setAlarmDetails or
        // setNotificationDetails with resID 1, so the slider is not set again. It fires for user
        // drags and for the setProgress calls in onClick, and each call counts a click.
        switch (seekBar.getId()) {
            case R.id.uva_rise_notification_settime_seekbar_2:
                // Integer division rounds down: 49 / 5 * 5 = 45, 50 stays 50.
                notificationTimeUvaRise = (progress / 5) * 5;
                setNotificationDetails(1, notificationTimeUvaRise, uvaRiseNotificationSeekBar, uvaRiseNotificationSwitchButtonText, uvaRiseNotificationTime, uvaRiseNotificationDate, uvaRiseNotificationToggleTime, "uvarise", uvaRiseoffsetNotification);
                findAllContent();
                break;

            case R.id.uva_rise_settime_seekbar_2:
                // The UVA rise alarm offset goes through setAlarmDetails with its labels, time
                // string and date.
                alarmTimeUvaRise = (progress / 5) * 5;
                setAlarmDetails(1, alarmTimeUvaRise, uvaRiseAlarmSeekBar, uvaRiseAlarmSwitchButtonText, uvaRiseAlarmTime, uvaRiseAlarmDate, uvaRiseAlarmToggleTime, "uvarise", uvaRiseoffsetAlarm);
                findAllContent();
                break;

            case R.id.uva_set_notification_settime_seekbar_2:
                // The UVA set notification offset goes through setNotificationDetails.
                notificationTimeUvaSet = (progress / 5) * 5;
                setNotificationDetails(1, notificationTimeUvaSet, uvaSetNotificationSeekBar, uvaSetNotificationSwitchButtonText, uvaSetNotificationTime, uvaSetNotificationDate, uvaSetNotificationToggleTime, "uvaset", uvaSetoffsetNotification);
                findAllContent();
                break;

            case R.id.uva_set_settime_seekbar_2:
                // The UVA set alarm offset goes through setAlarmDetails.
                alarmTimeUvaSet = (progress / 5) * 5;
                setAlarmDetails(1, alarmTimeUvaSet, uvaSetAlarmSeekBar, uvaSetAlarmSwitchButtonText, uvaSetAlarmTime, uvaSetAlarmDate, uvaSetAlarmToggleTime, "uvaset", uvaSetoffsetAlarm);
                findAllContent();
                break;

            case R.id.uvb_rise_notification_settime_seekbar_2:
                // The UVB rise notification offset.
                notificationTimeUvbRise = (progress / 5) * 5;
                setNotificationDetails(1, notificationTimeUvbRise, uvbRiseNotificationSeekBar, uvbRiseNotificationSwitchButtonText, uvbRiseNotificationTime, uvbRiseNotificationDate, uvbRiseNotificationToggleTime, "uvbrise", uvbRiseoffsetNotification);
                findAllContent();
                break;

            case R.id.uvb_rise_settime_seekbar_2:
                // The UVB rise alarm offset.
                alarmTimeUvbRise = (progress / 5) * 5;
                setAlarmDetails(1, alarmTimeUvbRise, uvbRiseAlarmSeekBar, uvbRiseAlarmSwitchButtonText, uvbRiseAlarmTime, uvbRiseAlarmDate, uvbRiseAlarmToggleTime, "uvbrise", uvbRiseoffsetAlarm);
                findAllContent();
                break;

            case R.id.uvb_set_notification_settime_seekbar_2:
                // The UVB set notification offset.
                notificationTimeUvbSet = (progress / 5) * 5;
                setNotificationDetails(1, notificationTimeUvbSet, uvbSetNotificationSeekBar, uvbSetNotificationSwitchButtonText, uvbSetNotificationTime, uvbSetNotificationDate, uvbSetNotificationToggleTime, "uvbset", uvbSetoffsetNotification);
                findAllContent();
                break;

            case R.id.uvb_set_settime_seekbar_2:
                // The UVB set alarm offset; like the others it also counts a click.
                alarmTimeUvbSet = (progress / 5) * 5;
                setAlarmDetails(1, alarmTimeUvbSet, uvbSetAlarmSeekBar, uvbSetAlarmSwitchButtonText, uvbSetAlarmTime, uvbSetAlarmDate, uvbSetAlarmToggleTime, "uvbset", uvbSetoffsetAlarm);
                findAllContent();
                break;

        }

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener so a detached fragment holds no host reference, then resets the tab
        // color.
        mListener = null;

        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Handles the eight switches by view id. Each case first expands its event's panel if
        // collapsed, closing the other three of the tab. Turning on recomputes the date from the
        // toggle label when a schedule time is stored, updates the label and marker, saves the
        // schedule and calls checkData. Turning off hides the label and marker, cancels the
        // broadcast for the code and deletes the note.
        switch (view.getId()) {
            case R.id.uva_rise_show_notification:
                // Turning a switch opens its panel, so the chosen offset is visible right away.
                if (uvaRiseAlarmLayout2.getVisibility() == View.GONE){
                    uvaRiseAlarmLayout2.setVisibility(View.VISIBLE);
                    uvbRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.GONE);
                    uvbSetAlarmLayout2.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        // The date is re-derived from the toggle label through
                        // Utils.SetSelectionData; without a stored time, the date from setUVData
                        // or from the last offset change is kept.
                        time = sharedPref.getUvaRiseAlarmScheduleTime(thisContext);
                        if (time != "")
                            uvaRiseAlarmDate = Utils.SetSelectionData(uvaRiseAlarmToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Sets the My Day page preference to "Next".
                    sharedPref.setMyDayPage(thisContext, "Next");
                    uvaRiseoffsetAlarm.setText(uvaRiseAlarmSwitchButtonText.getText().toString());
                    if (uvaRiseoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvaRiseoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                        uvaRiseoffsetAlarm.setVisibility(View.GONE);
                    } else {
                        uvaRiseoffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                        // In 24-hour mode the label is converted back to 12-hour text before the
                        // marker is placed.
                        seek_uvarisealarm.setProgress((Utils.countDotss(deviceWidth, Utils.convert12Hour(uvaRiseAlarmToggleTime.getText().toString()), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))) + Utils.convertTOdp(27, thisContext));
                        uvalessthn = (Utils.countDotss(deviceWidth, Utils.convert12Hour(uvaRiseAlarmToggleTime.getText().toString()), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))) + Utils.convertTOdp(27, thisContext);
                    } else {
                        seek_uvarisealarm.setProgress((Utils.countDotss(deviceWidth, uvaRiseAlarmToggleTime.getText().toString(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))) + Utils.convertTOdp(27, thisContext));
                        uvalessthn = (Utils.countDotss(deviceWidth, uvaRiseAlarmToggleTime.getText().toString(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))) + Utils.convertTOdp(27, thisContext);
                    }
                    if (seek_uvarisealarm.getProgress() < 10) {
                        seek_uvarisealarm.setVisibility(View.GONE);
                    } else {
                        seek_uvarisealarm.setVisibility(View.VISIBLE);
                    }

                    sharedPref.setuvaRiseAlarm(thisContext, true);
                    // Saves the schedule time derived from the date before the note is written.
                    sharedPref.setUvaRiseAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaRiseAlarmDate)));
                    // The note time is built from getHours and getMinutes without padding, so 7:05
                    // becomes "7:5" before Utils.convert12Hour; the UVA start is the reference
                    // time and the title and names are fixed text.
                    checkData(10, "alarm", Utils.convert12Hour(uvaRiseAlarmDate.getHours() + ":" + uvaRiseAlarmDate.getMinutes()), "uva skin time: boost focus and mood", "UVA Rise", "uva and uvb", "", Utils.getTheDateold(Utils.convert12Hour(uvaRiseAlarmDate.getHours() + ":" + uvaRiseAlarmDate.getMinutes())), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), uvaRiseAlarmRingtone, "UVA skin time: boost focus and mood");
                } else {
                    getClicksForReview(-1);
                    uvaRiseoffsetAlarm.setVisibility(View.GONE);
                    seek_uvarisealarm.setVisibility(View.GONE);
                    sharedPref.setuvaRiseAlarm(thisContext, false);
                    // Cancels the code-10 AlarmReceiver broadcast and deletes the alarm note, so
                    // setAllSelectedData later treats this event as having no note.
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 10, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 10);
                }

                findAllContent();
                break;

            case R.id.uva_set_show_notification:
                // The UVA set switch opens its own panel the same way.
                if (uvaSetAlarmLayout2.getVisibility() == View.GONE){
                    uvaRiseAlarmLayout2.setVisibility(View.GONE);
                    uvbRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.VISIBLE);
                    uvbSetAlarmLayout2.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        time =sharedPref.getUvaSetAlarmScheduleTime(thisContext);
                        if(time!=""){
                            // Re-derives the UVA set date from its toggle label.
                            uvaSetAlarmDate = Utils.SetSelectionData(uvaSetAlarmToggleTime.getText().toString(),Calendar.getInstance(),"naturallightbreak",thisContext);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sharedPref.setMyDayPage(thisContext,"Next");
                    uvaSetoffsetAlarm.setText(uvaSetAlarmSwitchButtonText.getText().toString());
                    if(uvaSetoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvaSetoffsetAlarm.getText().toString().equalsIgnoreCase("0min")){
                        uvaSetoffsetAlarm.setVisibility(View.GONE);
                    }else{
                        uvaSetoffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                        // The UVA set marker gets the -30 dp shift, and uvagrtthn is updated for
                        // the edge check.
                        seek_uvasetalarm.setProgress((Utils.countDotss(deviceWidth,Utils.convert12Hour(uvaSetAlarmToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext));
                        uvagrtthn = (Utils.countDotss(deviceWidth,Utils.convert12Hour(uvaSetAlarmToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext);
                    }
                    else{
                        seek_uvasetalarm.setProgress((Utils.countDotss(deviceWidth,uvaSetAlarmToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext));
                        uvagrtthn = (Utils.countDotss(deviceWidth,uvaSetAlarmToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext);
                    }

                    if(uvagrtthn>deviceWidth-20){
                        seek_uvasetalarm.setVisibility(View.GONE);
                    }else{
                        seek_uvasetalarm.setVisibility(View.VISIBLE);
                    }

                    sharedPref.setuvaSetAlarm(thisContext, true);
                    sharedPref.setUvaSetAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaSetAlarmDate)));
                    // Writes or updates the code-11 alarm note with the UVA end as reference and
                    // schedules it.
                    checkData(11,"alarm",Utils.convert12Hour(uvaSetAlarmDate.getHours()+":"+uvaSetAlarmDate.getMinutes()),"uva skin time: boost focus and mood","UVA Set","uva and uvb","",Utils.getTheDateold(Utils.convert12Hour(uvaSetAlarmDate.getHours()+":"+uvaSetAlarmDate.getMinutes())),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)),uvasetAlarmRingtone,"UVA skin time: boost focus and mood");
                } else {
                    getClicksForReview(-1);
                    uvaSetoffsetAlarm.setVisibility(View.GONE);
                    seek_uvasetalarm.setVisibility(View.GONE);
                    sharedPref.setuvaSetAlarm(thisContext, false);
                    // Cancels code 11 and deletes its alarm note.
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);

                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 11, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 11);
                }

                findAllContent();
                break;

            case R.id.uvb_rise_show_notification:
                // The UVB rise switch.
                if (uvbRiseAlarmLayout2.getVisibility() == View.GONE){
                    uvbRiseAlarmLayout2.setVisibility(View.VISIBLE);
                    uvaRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.GONE);
                    uvbSetAlarmLayout2.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        time =sharedPref.getUVBRiseAlarmScheduleTime(thisContext);
                        if(time!=""){
                            // Re-derives the UVB rise date from its toggle label.
                            uvbRiseAlarmDate = Utils.SetSelectionData(uvbRiseAlarmToggleTime.getText().toString(),Calendar.getInstance(),"naturallightbreak",thisContext);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sharedPref.setMyDayPage(thisContext,"Next");
                    uvbRiseoffsetAlarm.setText(uvbRiseAlarmSwitchButtonText.getText().toString());
                    if(uvbRiseoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvbRiseoffsetAlarm.getText().toString().equalsIgnoreCase("0min")){
                        uvbRiseoffsetAlarm.setVisibility(View.GONE);
                    }else{
                        uvbRiseoffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    // UVB markers show without an edge check or shift.
                    seek_uvbrisealarm.setVisibility(View.VISIBLE);
                    if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                        seek_uvbrisealarm.setProgress((Utils.countDotss(deviceWidth,Utils.convert12Hour(uvbRiseAlarmToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    else{
                        seek_uvbrisealarm.setProgress((Utils.countDotss(deviceWidth,uvbRiseAlarmToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    sharedPref.setuvbRiseAlarm(thisContext, true);
                    sharedPref.setUVBRiseAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbRiseAlarmDate)));
                    // Writes the code-12 alarm note with the UVB start as reference, using the UVB
                    // title text.
                    checkData(12,"alarm",Utils.convert12Hour(uvbRiseAlarmDate.getHours()+":"+uvbRiseAlarmDate.getMinutes()),"uvb skin time: make vitamin D","UVB Rise","uva and uvb","",Utils.getTheDateold(Utils.convert12Hour(uvbRiseAlarmDate.getHours()+":"+uvbRiseAlarmDate.getMinutes())),Utils.convert12Hour(sharedPref.getUvbON(thisContext)),uvbRiseAlarmRingtone,"UVB skin time: make vitamin D");
                } else {
                    getClicksForReview(-1);
                    uvbRiseoffsetAlarm.setVisibility(View.GONE);
                    seek_uvbrisealarm.setVisibility(View.GONE);
                    sharedPref.setuvbRiseAlarm(thisContext, false);
                    // Cancels code 12 and deletes its alarm note.
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 12, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 12);
                }

                findAllContent();
                break;

            case R.id.uvb_set_show_notification:
                // The UVB set switch.
                if (uvbSetAlarmLayout2.getVisibility() == View.GONE){
                    uvaRiseAlarmLayout2.setVisibility(View.GONE);
                    uvbRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.GONE);
                    uvbSetAlarmLayout2.setVisibility(View.VISIBLE);
                    setAlarmLayout();
                }
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        time =sharedPref.getUvbSetAlarmScheduleTime(thisContext);
                        if(time!=""){
                            // Re-derives the UVB set date.
                            uvbSetAlarmDate = Utils.SetSelectionData(uvbSetAlarmToggleTime.getText().toString(),Calendar.getInstance(),"naturallightbreak",thisContext);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sharedPref.setMyDayPage(thisContext,"Next");
                    uvbSetoffsetAlarm.setText(uvbSetAlarmSwitchButtonText.getText().toString());
                    if(uvbSetoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvbSetoffsetAlarm.getText().toString().equalsIgnoreCase("0min")){
                        uvbSetoffsetAlarm.setVisibility(View.GONE);
                    }else{
                        uvbSetoffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    seek_uvbsetalarm.setVisibility(View.VISIBLE);
                    if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                        seek_uvbsetalarm.setProgress((Utils.countDotss(deviceWidth,Utils.convert12Hour(uvbSetAlarmToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    else{
                        seek_uvbsetalarm.setProgress((Utils.countDotss(deviceWidth,uvbSetAlarmToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    sharedPref.setuvbSetAlarm(thisContext, true);
                    sharedPref.setUvbSetAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbSetAlarmDate)));
                    // Writes the code-13 alarm note with the UVB end as reference.
                    checkData(13,"alarm",Utils.convert12Hour(uvbSetAlarmDate.getHours()+":"+uvbSetAlarmDate.getMinutes()),"uvb skin time: make vitamin D","UVB Set","uva and uvb","",Utils.getTheDateold(Utils.convert12Hour(uvbSetAlarmDate.getHours()+":"+uvbSetAlarmDate.getMinutes())),Utils.convert12Hour(sharedPref.getUvbOff(thisContext)),uvbSetAlarmRingtone,"UVB skin time: make vitamin D");
                } else {
                    getClicksForReview(-1);
                    uvbSetoffsetAlarm.setVisibility(View.GONE);
                    seek_uvbsetalarm.setVisibility(View.GONE);
                    sharedPref.setuvbSetAlarm(thisContext, false);
                    // Cancels code 13 and deletes its alarm note.
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 13, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 13);
                }

                findAllContent();
                break;

            /*switch case for notification button*/
            case R.id.uva_rise_notification_show_notification:
                // Notification switches mirror the alarm ones but use NotificationReceiver and
                // pass an empty ringtone.
                if (uvaRiseNotificationLayout2.getVisibility() == View.GONE){
                    uvaRiseNotificationLayout2.setVisibility(View.VISIBLE);
                    uvbRiseNotificationLayout2.setVisibility(View.GONE);
                    uvaSetNotificationLayout2.setVisibility(View.GONE);
                    uvbSetNotificationLayout2.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        time =sharedPref.getUvaRiseNotificationScheduleTime(thisContext);
                        if(time!=""){
                            // Re-derives the UVA rise notification date from its toggle label.
                            uvaRiseNotificationDate = Utils.SetSelectionData(uvaRiseNotificationToggleTime.getText().toString(),Calendar.getInstance(),"naturallightbreak",thisContext);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sharedPref.setMyDayPage(thisContext,"Next");
                    uvaRiseoffsetNotification.setText(uvaRiseNotificationSwitchButtonText.getText().toString());
                    if(uvaRiseoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvaRiseoffsetNotification.getText().toString().equalsIgnoreCase("0min")){
                        uvaRiseoffsetNotification.setVisibility(View.GONE);
                    }else{
                        uvaRiseoffsetNotification.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setuvaRiseNotification(thisContext, true);
                    if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                        seek_uvarisenotification.setProgress((Utils.countDotss(deviceWidth,Utils.convert12Hour(uvaRiseNotificationToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))+Utils.convertTOdp(27,thisContext));
                        uvalessthnNotification = (Utils.countDotss(deviceWidth,Utils.convert12Hour(uvaRiseNotificationToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))) + Utils.convertTOdp(27,thisContext);
                    }
                    else{
                        seek_uvarisenotification.setProgress((Utils.countDotss(deviceWidth,uvaRiseNotificationToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))) + Utils.convertTOdp(27,thisContext));
                        uvalessthnNotification = (Utils.countDotss(deviceWidth,uvaRiseNotificationToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))) + Utils.convertTOdp(27,thisContext);
                    }
                    // Hidden below 10 px, as for the alarm marker.
                    if(uvalessthnNotification<10){
                        seek_uvarisenotification.setVisibility(View.GONE);
                    }else{
                        seek_uvarisenotification.setVisibility(View.VISIBLE);
                    }

                    sharedPref.setUvaRiseNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaRiseNotificationDate)));
                    // Writes or updates the code-10 notification note and schedules its broadcast
                    // through callNotification.
                    checkData(10, "notification", Utils.convert12Hour(uvaRiseNotificationDate.getHours() + ":" + uvaRiseNotificationDate.getMinutes()), "uva skin time: boost focus and mood", "UVA Rise", "uva and uvb", "",Utils.getTheDateold(Utils.convert12Hour(uvaRiseNotificationDate.getHours()+":"+uvaRiseNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), "", "UVA skin time: boost focus and mood");
                } else {
                    getClicksForReview(-1);
                    uvaRiseoffsetNotification.setVisibility(View.GONE);
                    seek_uvarisenotification.setVisibility(View.GONE);
                    sharedPref.setuvaRiseNotification(thisContext, false);
                    // Cancelling a NotificationReceiver broadcast does not touch the code-10
                    // AlarmReceiver broadcast, because the receiver classes differ.
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 10, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("notification",10);
                }
                findAllContent();
                break;

            case R.id.uva_set_notification_show_notification:
                // The UVA set notification switch.
                if (uvaSetNotificationLayout2.getVisibility() == View.GONE){
                    uvaRiseNotificationLayout2.setVisibility(View.GONE);
                    uvbRiseNotificationLayout2.setVisibility(View.GONE);
                    uvaSetNotificationLayout2.setVisibility(View.VISIBLE);
                    uvbSetNotificationLayout2.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        time =sharedPref.getUvaSetNotificationScheduleTime(thisContext);
                        if(time!=""){
                            uvaSetNotificationDate = Utils.SetSelectionData(uvaSetNotificationToggleTime.getText().toString(),Calendar.getInstance(),"naturallightbreak",thisContext);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sharedPref.setMyDayPage(thisContext,"Next");
                    uvaSetoffsetNotification.setText(uvaSetNotificationSwitchButtonText.getText().toString());
                    if(uvaSetoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvaSetoffsetNotification.getText().toString().equalsIgnoreCase("0min")){
                        uvaSetoffsetNotification.setVisibility(View.GONE);
                    }else{
                        uvaSetoffsetNotification.setVisibility(View.VISIBLE);
                    }
                    if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                        seek_uvasetnotification.setProgress((Utils.countDotss(deviceWidth,Utils.convert12Hour(uvaSetNotificationToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext));
                        uvagrtthnNotification = (Utils.countDotss(deviceWidth,Utils.convert12Hour(uvaSetNotificationToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext);
                    }
                    else{
                        seek_uvasetnotification.setProgress((Utils.countDotss(deviceWidth,uvaSetNotificationToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext));
                        uvagrtthnNotification = (Utils.countDotss(deviceWidth,uvaSetNotificationToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext);
                    }
                    // Hidden past deviceWidth - 20, as for the alarm marker.
                    if(uvagrtthnNotification>deviceWidth-20){
                        seek_uvasetnotification.setVisibility(View.GONE);
                    }else{
                        seek_uvasetnotification.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setuvaSetNotification(thisContext, true);
                    sharedPref.setUvaSetNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaSetNotificationDate)));
                    // Writes the code-11 notification note with the UVA end as reference.
                    checkData(11, "notification", Utils.convert12Hour(uvaSetNotificationDate.getHours() + ":" + uvaSetNotificationDate.getMinutes()), "uva skin time: boost focus and mood", "UVA Set", "uva and uvb", "", Utils.getTheDateold(Utils.convert12Hour(uvaSetNotificationDate.getHours() + ":" + uvaSetNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), "", "UVA skin time: boost focus and mood");
                } else {
                    getClicksForReview(-1);
                    uvaSetoffsetNotification.setVisibility(View.GONE);
                    seek_uvasetnotification.setVisibility(View.GONE);
                    sharedPref.setuvaSetNotification(thisContext, false);
                    // Cancels the code-11 notification and deletes its note.
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 11, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("notification",11);
                }
                findAllContent();
                break;

            case R.id.uvb_rise_notification_show_notification:
                // The UVB rise notification switch.
                if (uvbRiseNotificationLayout2.getVisibility() == View.GONE){
                    uvaRiseNotificationLayout2.setVisibility(View.GONE);
                    uvbRiseNotificationLayout2.setVisibility(View.VISIBLE);
                    uvaSetNotificationLayout2.setVisibility(View.GONE);
                    uvbSetNotificationLayout2.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        time =sharedPref.getUVBRiseNotificationScheduleTime(thisContext);
                        if(time!=""){
                            uvbRiseNotificationDate = Utils.SetSelectionData(uvbRiseNotificationToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak",thisContext);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sharedPref.setMyDayPage(thisContext,"Next");
                    uvbRiseoffsetNotification.setText(uvbRiseNotificationSwitchButtonText.getText().toString());
                    if(uvbRiseoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvbRiseoffsetNotification.getText().toString().equalsIgnoreCase("0min")){
                        uvbRiseoffsetNotification.setVisibility(View.GONE);
                    }else{
                        uvbRiseoffsetNotification.setVisibility(View.VISIBLE);
                    }
                    seek_uvbrisenotification.setVisibility(View.VISIBLE);
                    if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                        seek_uvbrisenotification.setProgress((Utils.countDotss(deviceWidth,Utils.convert12Hour(uvbRiseNotificationToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    else{
                        seek_uvbrisenotification.setProgress((Utils.countDotss(deviceWidth,uvbRiseNotificationToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    sharedPref.setuvbRiseNotification(thisContext, true);
                    sharedPref.setUVBRiseNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbRiseNotificationDate)));
                    // Writes the code-12 notification note with the UVB start as reference.
                    checkData(12, "notification", Utils.convert12Hour(uvbRiseNotificationDate.getHours() + ":" + uvbRiseNotificationDate.getMinutes()), "uvb skin time: make vitamin D", "UVB Rise", "uva and uvb", "", Utils.getTheDateold(Utils.convert12Hour(uvbRiseNotificationDate.getHours() + ":" + uvbRiseNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getUvbON(thisContext)), "", "UVB skin time: make vitamin D");
                } else {
                    getClicksForReview(-1);
                    uvbRiseoffsetNotification.setVisibility(View.GONE);
                    seek_uvbrisenotification.setVisibility(View.GONE);
                    sharedPref.setuvbRiseNotification(thisContext, false);
                    // Cancels the code-12 notification and deletes its note.
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 12, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("notification",12);
                }
                findAllContent();
                break;

            case R.id.uvb_set_notification_show_notification:
                // The UVB set notification switch.
                if (uvbSetNotificationLayout2.getVisibility() == View.GONE){
                    uvaRiseNotificationLayout2.setVisibility(View.GONE);
                    uvbRiseNotificationLayout2.setVisibility(View.GONE);
                    uvaSetNotificationLayout2.setVisibility(View.GONE);
                    uvbSetNotificationLayout2.setVisibility(View.VISIBLE);
                    setNotificationLayout();
                }
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        time =sharedPref.getUvbSetNotificationScheduleTime(thisContext);
                        if(time!=""){
                            uvbSetNotificationDate = Utils.SetSelectionData(uvbSetNotificationToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak",thisContext);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sharedPref.setMyDayPage(thisContext,"Next");
                    uvbSetoffsetNotification.setText(uvbSetNotificationSwitchButtonText.getText().toString());
                    if(uvbSetoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvbSetoffsetNotification.getText().toString().equalsIgnoreCase("0min")){
                        uvbSetoffsetNotification.setVisibility(View.GONE);
                    }else{
                        uvbSetoffsetNotification.setVisibility(View.VISIBLE);
                    }
                    seek_uvbsetnotification.setVisibility(View.VISIBLE);
                    if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                        seek_uvbsetnotification.setProgress((Utils.countDotss(deviceWidth,Utils.convert12Hour(uvbSetNotificationToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    else{
                        seek_uvbsetnotification.setProgress((Utils.countDotss(deviceWidth,uvbSetNotificationToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    sharedPref.setuvbSetNotification(thisContext, true);
                    sharedPref.setUvbSetNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbSetNotificationDate)));
                    // Writes the code-13 notification note with the UVB end as reference.
                    checkData(13, "notification", Utils.convert12Hour(uvbSetNotificationDate.getHours() + ":" + uvbSetNotificationDate.getMinutes()), "uvb skin time: make vitamin D", "UVB Set", "uva and uvb", "", Utils.getTheDateold(Utils.convert12Hour(uvbSetNotificationDate.getHours() + ":" + uvbSetNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), "", "UVB skin time: make vitamin D");
                } else {
                    getClicksForReview(-1);
                    uvbSetoffsetNotification.setVisibility(View.GONE);
                    seek_uvbsetnotification.setVisibility(View.GONE);
                    sharedPref.setuvbSetNotification(thisContext, false);
                    // Cancels the code-13 notification and deletes its note.
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 13, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("notification",13);
                }
                findAllContent();
                break;
        }
    }

    /**
     * Opens the built-in ringtone list for one event: the overlay shows, the host's bottom layout
     * hides, and the list is rebuilt from Utils.ringname and Utils.ringpath read pairwise by
     * index, so ringpath needs at least as many entries. The adapter calls back into
     * onClick(String,String,String) with the section key s.
     */
    private void selectedring(final String s) {
        relativeLayout_uv.setVisibility(View.VISIBLE);
        DashboardPage.mainBottomLayout.setVisibility(View.GONE);
        circadianRingtoneData.clear();
        for (int i = 0; i < Utils.ringname.length; i++) {

            CircadianRingtoneData data = new CircadianRingtoneData();
            data.setRingtonename(Utils.ringname[i]);
            data.setRingtone(Utils.ringpath[i]);
            circadianRingtoneData.add(data);

        }
        adapter = new CircadianRingtoneAdapter(thisContext, circadianRingtoneData, this, s, relativeLayout_uv);
        recycler_ringtone.setAdapter(adapter);
    }

    /**
     * Receives a pick from the built-in list. It stores the path as the event's ringtone, updates
     * and reschedules an existing alarm note through getUpdatedDataRingtone, shows the name on the
     * circadian button and saves the name, which init maps back to a path through
     * circadianSelected. Section keys are compared ignoring case, and an unknown key changes
     * nothing.
     */
    @Override
    public void onClick(String data, String section, String ringname) {
        if (section.equalsIgnoreCase("uvarise")) {
            uvaRiseAlarmRingtone = data;
            getUpdatedDataRingtone(10, uvaRiseAlarmRingtone);
            circadianRingtoneUvaRise.setText(ringname);
            sharedPref.setUvaRiseRingtoneName(thisContext, ringname);

        } else if (section.equalsIgnoreCase("uvbrise")) {
            uvbRiseAlarmRingtone = data;
            getUpdatedDataRingtone(12, uvbRiseAlarmRingtone);

            circadianRingtoneUvbRise.setText(ringname);
            sharedPref.setUvbRiseRingtoneName(thisContext, ringname);

        } else if (section.equalsIgnoreCase("uvaset")) {
            uvasetAlarmRingtone = data;

            getUpdatedDataRingtone(11, uvasetAlarmRingtone);

            circadianRingtoneUvaSet.setText(ringname);
            sharedPref.setUvaSetRingtoneName(thisContext, ringname);

        } else if (section.equalsIgnoreCase("uvbset")) {
            uvbSetAlarmRingtone = data;
            getUpdatedDataRingtone(13, uvbSetAlarmRingtone);

            circadianRingtoneUvbSet.setText(ringname);
            sharedPref.setUvbSetRingtoneName(thisContext, ringname);

        }
    }

    /**
     * Rewrites the note for code i with the new time, then reschedules its single broadcast. The
     * time is rebuilt from the date's hours and minutes (18:05 becomes "18:5") and run through
     * Utils.convert12Hour. A note must already exist for code i, since its fields fill the
     * broadcast.
     */
    private void getUpdatedData(Date date, String checkType, int i, String checkboxData, String ringtone) {
        id = db.updateSelectedNote(Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()), "", i, checkType, Utils.getTheDateold(Utils.convert12Hour(date.getHours() + ":" + date.getMinutes())), checkboxData, Utils.FineDiffernce(Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()), checkboxData), ringtone);
        List<MyDay> myDayList = new ArrayList<>();
        // Cancels any pending broadcast for this code on the receiver that matches the type, then
        // reads back the just-updated note.
        if (checkType.equalsIgnoreCase("alarm")) {
            Intent intent = new Intent(thisContext, AlarmReceiver.class);
            PendingIntent pi = PendingIntent.getBroadcast(thisContext, i, intent, 0);
            AlarmManager am = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pi.cancel();
            am.cancel(pi);
            myDayList.add(0, db.getNote(i, "alarm"));
            // fall back to the ringtone stored in the database when none was passed
            if (ringtone == null) {
                Log.e("databseringtone", "" + myDayList.get(0).getSelected_ringtone());
                if (myDayList.get(0).getSelected_ringtone() != null) {
                    ringtone = myDayList.get(0).getSelected_ringtone();
                }
            }
            // The alarm broadcast takes its names from the note and its time from the same
            // converted value that was written to the note.
            callAlarm(myDayList.get(0).getSelectedActualRhythmName(), myDayList.get(0).getSelectedRhythmName(), i, Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()), ringtone, checkType);

        } else {
            Intent intent = new Intent(thisContext, NotificationReceiver.class);
            PendingIntent pi = PendingIntent.getBroadcast(thisContext, i, intent, 0);
            AlarmManager am = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pi.cancel();
            am.cancel(pi);
            myDayList.add(0, db.getNote(i, "notification"));


            // The notification title comes from the note's second notification line.
            callNotification(myDayList.get(0).getSelectedActualRhythmName(), myDayList.get(0).getSelected_notification_line_2(), i, Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()), ringtone, checkType);

        }
    }

    /**
     * Only when an alarm note exists for code i: it stores the new ringtone on that note and
     * reschedules the alarm at the note's stored time. Without a note nothing is scheduled, and
     * the picked tone waits in the field until the alarm is switched on.
     */
    private void getUpdatedDataRingtone(int i, String ringname) {

        if (db.CheckIsDataAlreadyInDBorNot(i, "alarm")) {

            id = db.updateSelectedNote(i, "alarm", ringname);
            List<MyDay> myDayList = new ArrayList<>();
            myDayList.add(0, db.getNote(i, "alarm"));
            callAlarm(myDayList.get(0).getSelectedActualRhythmName(), myDayList.get(0).getSelectedRhythmName(), i, myDayList.get(0).getSelectedTime(), ringname, "alarm");
        }
    }

    /**
     * Upserts the note for the pair (indexx, checktype). An existing note gets its time, date,
     * reference time, Utils.FineDiffernce of the two and ringtone updated; otherwise a full row
     * with names and section is inserted. Then it schedules the single exact broadcast for that
     * note.
     */
    private void checkData(int indexx, String checktype, String time, String currentrhythmname, String currentrhythmactual, String currentsection, String sendauthomatic, long someDate, String texttime, String customringtone, String selected_not_second_line) {
        if (db.CheckIsDataAlreadyInDBorNot(indexx, checktype)) {
            id = db.updateSelectedNote(time, sendauthomatic, indexx, checktype, someDate, texttime, Utils.FineDiffernce(time, texttime), customringtone);

        } else {
            id = db.insertNote(indexx, currentrhythmname, currentrhythmactual, time, checktype, currentsection, sendauthomatic, someDate, texttime, Utils.FineDiffernce(time, texttime), customringtone, selected_not_second_line);
        }
        // The type decides the receiver: AlarmReceiver for "alarm" in any letter case,
        // NotificationReceiver for anything else.
        if (checktype.equalsIgnoreCase("alarm")) {
            callAlarm(currentrhythmactual, currentrhythmname, indexx, time, customringtone, checktype);

        } else {
            callNotification(currentrhythmactual, selected_not_second_line, indexx, time, customringtone, checktype);
        }
    }

    private void getClicksForReview(int i) {
    }

    /**
     * Schedules one exact NotificationReceiver broadcast at Utils.getCurrentDate(time), carrying
     * header, title, code and selected "notification". FLAG_UPDATE_CURRENT keeps one PendingIntent
     * per code, so a new call replaces the pending one. API 23 and up use
     * setExactAndAllowWhileIdle so it can fire while the device idles; 19 to 22 use setExact, and
     * older versions use set.
     */
    private void callNotification(String current_rhythm, String current_rhythmname, int indexx, String time, String sendauthomatic, String checktype) {
        Intent intent = new Intent(thisContext, NotificationReceiver.class);
        intent.putExtra("header", current_rhythm);
        intent.putExtra("title", current_rhythmname);
        intent.putExtra("code", indexx);
        intent.putExtra("selected", "notification");
        try {
            Log.e("notification:uvauvb", current_rhythm + "::" + current_rhythmname + "::" + Utils.getCurrentDate(time, thisContext));

            // The same instant is sent as TriggerTime; a ParseException leaves this extra out but
            // still builds the intent.
            intent.putExtra("TriggerTime", Utils.getCurrentDate(time, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent
                = PendingIntent.getBroadcast(thisContext, indexx,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        // A ParseException here leaves this code with no scheduled broadcast, since the earlier
        // one was cancelled by the caller.
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                //itentifies whether the android version is marshmallow or not
                alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        Utils.getCurrentDate(time, thisContext), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= 19) {
                //identifies whether the android version is kitkat or Lollipop
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                        Utils.getCurrentDate(time, thisContext), pendingIntent);
            } else
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(time, thisContext), pendingIntent);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Alarm twin of callNotification. It targets AlarmReceiver, adds snoozetype "mains" and the
     * ringtone, and schedules one exact broadcast per code with the same API-level choice.
     */
    private void callAlarm(String current_rhythm, String current_rhythmname, int indexx, String time, String sendauthomatic, String checktype) {
        Intent intent = new Intent(thisContext, AlarmReceiver.class);
        intent.putExtra("header", current_rhythm);
        intent.putExtra("title", current_rhythmname);
        intent.putExtra("code", indexx);
        intent.putExtra("selected", "alarm");
        intent.putExtra("snoozetype", "mains");
        if (sendauthomatic == null && "" == sendauthomatic) {
            intent.putExtra("ringtone", "null");
        } else {
            intent.putExtra("ringtone", sendauthomatic);

        }

        try {
            Log.e("notification:uvauvb:alarm", current_rhythmname + "::" + Utils.getCurrentDate(time, thisContext));

            // TriggerTime repeats the alarm instant for the receiver.
            intent.putExtra("TriggerTime", Utils.getCurrentDate(time, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent
                = PendingIntent.getBroadcast(thisContext, indexx,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        // The same request code and receiver as the repeating alarm in SelectDateAndTime, so
        // whichever is set last is the one that stays.
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                //itentifies whether the android version is marshmallow or not
                alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        Utils.getCurrentDate(time, thisContext), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= 19) {
                //identifies whether the android version is kitkat or Lollipop
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                        Utils.getCurrentDate(time, thisContext), pendingIntent);
            } else
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(time, thisContext), pendingIntent);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    /**
     * Handles touches for non-subscribers' switches and for the expanded panels. A switch press
     * opens RestrictedPage with section "uvauvb" on ACTION_DOWN, and every event is consumed
     * either way, so the switch never toggles. FLAG_ACTIVITY_NEW_TASK lets the start work from
     * thisContext even when it is not an Activity.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.uvb_rise_show_notification:
            case R.id.uvb_set_show_notification:
            case R.id.uva_set_show_notification:
            case R.id.uva_rise_show_notification:
            case R.id.uvb_rise_notification_show_notification:
            case R.id.uvb_set_notification_show_notification:
            case R.id.uva_set_notification_show_notification:
            case R.id.uva_rise_notification_show_notification: {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Log.e("countcall", "...countt");
                    Intent intent = new Intent(thisContext, RestrictedPage.class);
                    intent.putExtra("whichSection", "uvauvb");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent, ActivityOptions.makeCustomAnimation(thisContext, R.anim.fade_in, R.anim.fade_out).toBundle());
                    return true;
                }
                return true;
            }
            // Panels consume any touch their children did not take, keeping it from reaching the
            // row beneath.
            case R.id.uva_rise_alarm_layout_2:
            case R.id.uva_rise_notification_layout_2:
            case R.id.uva_set_alarm_layout_2:
            case R.id.uva_set_notification_layout_2:
            case R.id.uvb_rise_alarm_layout_2:
            case R.id.uvb_rise_notification_layout_2:
            case R.id.uvb_set_alarm_layout_2:
            case R.id.uvb_set_notification_layout_2:
                return true;
            // Any other view keeps its normal touch handling.
            default:
                return false;
        }
    }

    /**
     * Marks the button passed as selected (the circadian button at every call) with the uvb_
     * color, shows the tone name on it and greys the custom button. The path is looked up in
     * Utils.ringname ignoring case; with no match, ringtone_data keeps the value passed in. Since
     * ringtone_data is a parameter, only the type switch below changes the event's field.
     */
    private void circadianSelected(TextView selected, TextView unselected, String ringname, String ringtone_data, String type) {
        selected.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        unselected.setBackgroundResource(0);
        selected.setTextColor(getResources().getColor(R.color.uvb_));
        selected.setText("" + ringname);
        unselected.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setStroke(1, getResources().getColor(R.color.uvb_));
        // Replaces the my_day_back background set a few lines above, so the 1 px pill outline is
        // what shows.
        selected.setBackground(gradientDrawable);
        Log.e("cutomnameee_cir", ":::" + ringname);
        // If names repeat, the last match wins.
        for (int i = 0; i < Utils.ringname.length; i++) {
            if (ringname.equalsIgnoreCase(Utils.ringname[i])) {
                ringtone_data = Utils.ringpath[i];
            }
        }
        Log.e("cutomnameee_cir", ":::" + ringtone_data);
        // Type keys are compared ignoring case; an unknown key leaves every ringtone field
        // unchanged.
        if (type.equalsIgnoreCase("uvarise")) {
            uvaRiseAlarmRingtone = ringtone_data;
        } else if (type.equalsIgnoreCase("uvaset")) {
            uvasetAlarmRingtone = ringtone_data;
        } else if (type.equalsIgnoreCase("uvbrise")) {
            uvbRiseAlarmRingtone = ringtone_data;
        } else if (type.equalsIgnoreCase("uvbset")) {
            uvbSetAlarmRingtone = ringtone_data;
        }


    }

    /**
     * Highlights the view passed as unselected (the custom button at every call), labels it
     * "custom" and greys the other button. The stored value, arriving as ringtone_data, becomes
     * the event's ringtone unchanged, so a picked URI string plays as stored.
     */
    private void customSelected(TextView selected, TextView unselected, String ringtone_data, String ringname, String type) {
        unselected.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        selected.setBackgroundResource(0);
        unselected.setTextColor(getResources().getColor(R.color.uvb_));
        unselected.setText("custom");
        selected.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setStroke(1, getResources().getColor(R.color.uvb_));
        // As in circadianSelected, this outline replaces the my_day_back background set first.
        unselected.setBackground(gradientDrawable);
        Log.e("cutomnameee", ":::" + ringtone_data);
        // Same four type keys as circadianSelected, matched ignoring case.
        if (type.equalsIgnoreCase("uvarise")) {
            uvaRiseAlarmRingtone = ringtone_data;
        } else if (type.equalsIgnoreCase("uvaset")) {
            uvasetAlarmRingtone = ringtone_data;
        } else if (type.equalsIgnoreCase("uvbrise")) {
            uvbRiseAlarmRingtone = ringtone_data;
        } else if (type.equalsIgnoreCase("uvbset")) {
            uvbSetAlarmRingtone = ringtone_data;
        }

    }
}
