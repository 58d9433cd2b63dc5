package com.garvito.circadian.Fragmentss.DashboardSection;
import android.content.Context;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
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
import com.garvito.circadian.modal.CircadianRingtoneData;
import com.garvito.circadian.modal.Learn_Modal.ContentDetailPage;
import com.garvito.circadian.modal.Learn_Modal.RhythmSelectionContentDetail;
import com.garvito.circadian.modal.Learn_Modal.SubCategoryDetailPage;
import com.garvito.circadian.modal.RhythmsSelection;
import com.suke.widget.SwitchButton;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Dashboard fragment for the sleep section. It handles clicks, seek bar changes, switch toggles,
 * touch events and ringtone selection for itself. The state it shows comes from constructor
 * values, then from arguments.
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
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", index);
        SleepSection fg = new SleepSection();
        fg.setArguments(args);
        return fg;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * These views are static, so every instance of this fragment shares them. The last created
     * view is the one they refer to.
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
    private String bedtimeRingtoneAlarm;
    private String bedtimeRingtoneNotification;
    private SeekBar bedtimeSeekBarAlarm;
    private SeekBar bedtimeSeekBarNotification;
    private TextView bedtimeSeekBarTextVAlarm;
    private TextView bedtimeSeekBarTextVNotification;
    private ConstraintLayout bedtimeSmallLayout;
    private ConstraintLayout bedtimeSmallLayoutNotification;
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
    private String turnOffRingtoneAlarm;
    private String turnOffRingtoneNotification;
    private SeekBar turnOffSeekBarAlarm;
    private SeekBar turnOffSeekBarNotification;
    private TextView turnOffSeekBarTextVAlarm;
    private TextView turnOffSeekBarTextVNotification;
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
    private Date wakeTimeDateAlarm;
    private Date wakeTimeDateNotification;
    private ConstraintLayout wakeTimeMainLayout;
    private ConstraintLayout wakeTimeMainLayoutNotification;
    private TextView wakeTimeOffsetAlarm;
    private TextView wakeTimeOffsetNotification;
    private String wakeTimeRingtoneAlarm;
    private String wakeTimeRingtoneNotification;
    private SeekBar wakeTimeSeekBarAlarm;
    private SeekBar wakeTimeSeekBarNotification;
    private TextView wakeTimeSeekBarTextVAlarm;
    private TextView wakeTimeSeekBarTextVNotification;
    private ConstraintLayout wakeTimeSmallLayout;
    private ConstraintLayout wakeTimeSmallLayoutNotification;
    private String wakeTimeStringAlarm;
    private String wakeTimeStringNotification;
    private SwitchButton wakeTimeSwitchButtonAlarm;
    private SwitchButton wakeTimeSwitchButtonNotification;
    private TextView waketimeAlarmToggleTime;
    private TextView waketimeNotificationToggleTime;
    private TextView yesScreen3Text;
    /**
     * Defaults used when neither the constructor nor the arguments supply a value.
     */
    private String selectedNametoOpen = "sleep";
    private int mainResID = 47;
    private String selectedString_ = "notification";
    private List<RhythmSelectionContentDetail> rhythmsSelectionList = new ArrayList<>();
    private List<RhythmsSelection> rhythmsSelectionListDemoList = new ArrayList<>();
    /**
     * Alarm and notification start from the same values, 240 for turn-off and 60 for bedtime and
     * wake time. They are kept in separate fields so each can change on its own.
     */
    private int turnOffintValueAlarm = 240;
    private int bedtimeintValueAlarm = 60;
    private int wakeTimeintValueAlarm = 60;
    private int turnOffintValueNotification = 240;
    private int bedtimeintValueNotification = 60;
    private int wakeTimeintValueNotification = 60;
    final String[] ampm = {"am", "pm"};
    private int seekbarintValue = 120;
    List<CircadianRingtoneData> circadianRingtoneData = new ArrayList<>();
    int value = 0;
    /**
     * 545 is the sentinel the full constructor maps to 5. A fragment built another way keeps 545
     * here.
     */
    int myselectionIDSleep = 545;
    List<SubCategoryDetailPage> subCategoryDetailPageList = new ArrayList<>();
    List<ContentDetailPage> contentDetailPageList = new ArrayList<>();
    String imageURlDemoList = "";
    private String selectedTypeFromMyDay;

    public SleepSection() {
        // Required empty public constructor
    }

    /**
     * The title is ignored. This builds the same state as the no-argument constructor.
     */
    public SleepSection(String title) {
        // Required empty public constructor
    }

    /**
     * The title fills both selectedString_ and selectedTypeFromMyDay. Arguments read later in
     * onCreate or onViewCreated can replace these values.
     */
    public SleepSection(String title, String myselectedNameDatabase, List<SubCategoryDetailPage> subCategoryDetailPageList, String imageURlDemoList, int myselectionIDSleep) {
        this.selectedString_ = title;
        // The caller's list is kept as given and replaces the empty default list.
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

        public void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before onCreateView, so the values read here are the first ones the view code can
        // see.
        super.onCreate(savedInstanceState);
        // Bundle.getString returns null for an absent key. So a fragment given arguments without
        // these keys loses the values passed to the constructor.
        if (getArguments() != null) {
            selectedString_ = getArguments().getString(ARG_PARAM1);
            selectedTypeFromMyDay = getArguments().getString(ARG_PARAM2);
            selectedNametoOpen = getArguments().getString(ARG_PARAM3);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_sleep_section, container, false);
        sharedPref = SessionManagerSharedPref.getInstance();
        // Takes the context from the container, so this view must be created with a non-null
        // parent container.
        thisContext=container.getContext();

        // A new DatabaseHelper and FragmentHandler are built each time the view is created, not
        // once per fragment.
        db=new DatabaseHelper(container.getContext());
        fragmentHandler = new FragmentHandler();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When arguments exist, these keys are read again after onCreate and override whatever
        // onCreate or the constructor set. A missing string key yields null, and a missing
        // "mainID" yields 0 in place of the default 47.
        if (getArguments() != null) {
            selectedString_ = getArguments().getString("selectedType");
            selectedNametoOpen=getArguments().getString("selectedActualRhythmName");
            mainResID = getArguments().getInt("mainID");
        }

        // Runs only after the argument fields above are settled, so init() sees the final
        // selectedString_, selectedNametoOpen and mainResID.
        init();
    }
}
