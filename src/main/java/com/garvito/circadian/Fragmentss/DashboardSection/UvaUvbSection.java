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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.Adapter.CircadianRingtoneAdapter;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.FragmentHandler;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.modal.CircadianRingtoneData;
import com.garvito.circadian.modal.Learn_Modal.RhythmSelectionContentDetail;
import com.garvito.circadian.modal.Learn_Modal.SubCategoryDetailPage;
import com.garvito.circadian.modal.RhythmsSelection;
import com.suke.widget.SwitchButton;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Dashboard screen for UV-A and UV-B rise and set reminders, each with a notification and an alarm
 * variant, and each with its own switch, seek bar, time text and offset controls.
 */
public class UvaUvbSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * The default used when no constructor argument or bundle key supplies a type.
     */
    private String selectedString_ = "notification";
    private String mParam2;
    private View rootView;
    private OnFragmentInteractionListener mListener;
    private DatabaseHelper db;

    private View extraView_Alarm;
    private View extraView_Noti;
    private ConstraintLayout uvaRiseNotificationLayout;
    private ConstraintLayout uvaRiseNotificationLayout2;
    private TextView learnuvaRiseNotification;
    private ImageView uvaRisePLusImageNotification;
    private ImageView uvaRiseMInusImageNotification;
    private TextView uvaRiseoffsetNotification;
    private SeekBar uvaRiseNotificationSeekBar;
    private TextView learnuvaSetNotification;
    private ImageView uvaSetPLusImageNotification;
    private ImageView uvasetMInusImageNotification;
    private TextView uvaSetoffsetNotification;
    private SeekBar uvaSetNotificationSeekBar;
    private ConstraintLayout uvaRiseAlarmLayout;
    private ConstraintLayout uvaRiseAlarmLayout2;
    private TextView learnuvaRisealarm;
    private ImageView uvaRisePLusImageAlarm;
    private ImageView uvaRiseMInusImageAlarm;
    private TextView uvaRiseoffsetAlarm;
    private SeekBar uvaRiseAlarmSeekBar;
    private TextView learnuvaSetalarm;
    private ImageView uvaSetPLusImageAlarm;
    private ImageView uvasetMInusImageAlarm;
    private TextView uvaSetoffsetAlarm;
    private SeekBar uvaSetAlarmSeekBar;

    private View uvbSet;
    private TextView uvb_bar;

    /**
     * Static view references outlive this fragment's view. They must be reassigned whenever the
     * view is recreated, or they will point at the old hierarchy.
     */
    public static RelativeLayout relativeLayout_uv;

    private Handler alarmHandler;
    private Handler notificationHandler;
    private Context thisContext;
    Ringtone ringtone;
    int thythmSelectedID;
    int myselectedColorID;
    private TextView uvaStart;
    private ProgressBar uvbSeekBar;
    private TextView uvb_bar_not_avail;
    private TextView uvaEnd;
    private int uvalessthn;
    private int uvagrtthn;

    private int uvalessthnNotification;
    private int uvagrtthnNotification;

    private TextView startTimeUVA;
    private TextView startTimeUVB;
    private TextView endTimeUVA;
    private TextView endTimeUVB;



    private String selectedNametoOpen = "uva and uvb";
    private View uvaseekbarView;
    /**
     * The default used only when no arguments bundle exists. Any bundle without "mainID" turns it
     * into 0.
     */
    private int mainResID = 45;
    RecyclerView recycler_ringtone;

    long id;
    private  String selectedTypeFromMyDay;



    private SessionManagerSharedPref sharedPref;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";


  /**
   * Static like relativeLayout_uv, so other screens can reach this control. The same caution about
   * view recreation applies.
   */
  public static  TextView doneuv ;
   public static ImageView closeuv;

    private int deviceWidth;

    private ImageView backBtn;
    private ImageView moreBtn;

    private SeekBar seek_uvarisealarm;
    private SeekBar seek_uvarisenotification;
    private SeekBar seek_uvasetalarm;
    private SeekBar seek_uvasetnotification;
    private SeekBar seek_uvbrisealarm;
    private SeekBar seek_uvbsetalarm;
    private SeekBar seek_uvbsetnotification;


    private ConstraintLayout notificationAnimLayout;
    private ConstraintLayout alarmAnimLayout;
    private ImageView alarmImage;
    private ImageView notificationImage;
    private TextView alarmSeekBarTIme;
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

    private ConstraintLayout uvbRiseNotificationLayout;
    private ConstraintLayout uvbRiseNotificationLayout2;
    private TextView learnuvbRisealarm;
    private ImageView uvbRisePLusImageAlarm;
    private ImageView uvbRiseMInusImageAlarm;
    private TextView uvbRiseoffsetAlarm;
    private SeekBar uvbRiseAlarmSeekBar;
    private ConstraintLayout uvbRiseAlarmLayout;
    private ConstraintLayout uvbRiseAlarmLayout2;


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

    private String uvbRiseNotificationTime;
    private String uvbRiseAlarmTime;
    private String uvbSetNotificationTime;
    private String uvbSetAlarmTime;

    private String uvbRiseAlarmRingtone;
    private String uvbSetAlarmRingtone;

    private TextView customRingtoneUvbSet;
    private TextView circadianRingtoneUvbSet;
    private TextView uvbRiseNotificationSwitchButtonText;
    private TextView uvbRiseAlarmSwitchButtonText;
    private TextView uvbRiseNotificationToggleTime;
    private TextView uvbRiseAlarmToggleTime;


    private SeekBar uvbRiseNotificationSeekBar;
    private SwitchButton uvbRiseNotificationSwitchButton;
    private SwitchButton uvbRiseAlarmSwitchButton;
    private Date uvbRiseNotificationDate;
    private Date uvbRiseAlarmDate;


    private TextView uvbSetNotificationSwitchButtonText;
    private TextView uvbSetAlarmSwitchButtonText;
    private TextView uvbSetNotificationToggleTime;
    private TextView uvbSetAlarmToggleTime;

    private SwitchButton uvbSetNotificationSwitchButton;
    private SwitchButton uvbSetAlarmSwitchButton;
    private Date uvbSetNotificationDate;
    private Date uvbSetAlarmDate;

    /**
     * All eight offsets start at 60 before any saved value or seek bar change replaces them.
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

    private TextView circadianRingtoneUvaRise;
    private TextView customRingtoneUvaRise;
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
    private String uvaRiseNotificationTime;
    private String uvaRiseAlarmTime;
    private String uvaSetNotificationTime;
    private String uvaSetAlarmTime;
    private String uvaRiseAlarmRingtone;
    private String uvasetAlarmRingtone;
    private TextView uvaRiseNotificationSwitchButtonText;
    private TextView uvaRiseAlarmSwitchButtonText;
    private TextView uvaRiseNotificationToggleTime;
    private TextView uvaRiseAlarmToggleTime;
    private SwitchButton uvaRiseNotificationSwitchButton;
    private SwitchButton uvaRiseAlarmSwitchButton;
    private Date uvaRiseNotificationDate;
    private Date uvaRiseAlarmDate;
    private TextView uvaSetNotificationSwitchButtonText;
    private TextView uvaSetAlarmSwitchButtonText;
    private TextView uvaSetNotificationToggleTime;
    private TextView uvaSetAlarmToggleTime;
    private SwitchButton uvaSetNotificationSwitchButton;
    private SwitchButton uvaSetAlarmSwitchButton;
    private Date uvaSetNotificationDate;
    private Date uvaSetAlarmDate;
    String imageURlDemoList = "";
    List<SubCategoryDetailPage> subCategoryDetailPageList = new ArrayList<>();
    List<RhythmSelectionContentDetail> rhythmsSelectionList = new ArrayList<>();
    List<RhythmsSelection> rhythmsSelectionListDemoList = new ArrayList<>();
    FragmentHandler fragmentHandler;

    List<CircadianRingtoneData> circadianRingtoneData = new ArrayList<>();
    CircadianRingtoneAdapter adapter;

    public UvaUvbSection() {

    }

  /**
   * These constructors set fields directly, and nothing is put in the arguments bundle. If the
   * system recreates the fragment through the no-argument constructor, these values are lost, and
   * only arguments survive.
   */
  public UvaUvbSection(String selectedItem, String rhythmName) {

      selectedString_ = selectedItem;
      selectedTypeFromMyDay = selectedItem;
      selectedNametoOpen=rhythmName;

    }

    /**
     * The list and the URL string are kept by reference, not copied.
     */
    public UvaUvbSection(String selectedItem, String rhythmName, List<SubCategoryDetailPage> subCategoryDetailPageList,String imageURlDemoList ) {

        selectedString_ = selectedItem;
        this.subCategoryDetailPageList = subCategoryDetailPageList;
        this.imageURlDemoList = imageURlDemoList;

        selectedTypeFromMyDay = selectedItem;
        selectedNametoOpen=rhythmName;

    }




    /**
     * Only the integer argument is stored, under a key that onCreate and onViewCreated never read.
     * A fragment built this way keeps its field defaults unless other arguments are added later.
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
        // a bundle carrying only other keys leaves selectedString_, selectedTypeFromMyDay and
        // selectedNametoOpen null until onViewCreated reads its own keys.
        if (getArguments() != null) {
            selectedString_ = getArguments().getString(ARG_PARAM1);
            selectedTypeFromMyDay = getArguments().getString(ARG_PARAM2);
            selectedNametoOpen=getArguments().getString(ARG_PARAM3);

        }
    }

    /**
     * Margins are applied only when the view's current layout params support margins; otherwise
     * the call does nothing. Values are in the same units as MarginLayoutParams, which is pixels,
     * so callers convert dp themselves.
     */
    public static void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            // Without requestLayout the new margins would not be measured until some other change
            // caused a layout pass.
            v.requestLayout();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view itself.
        rootView = inflater.inflate(R.layout.fragment_uva_uvb_section, container, false);

        sharedPref = SessionManagerSharedPref.getInstance();
        // The context comes from the container, so container must not be null here. An inflate
        // without a parent would throw at this line before the helper is built.
        thisContext = container.getContext();
        db = new DatabaseHelper(container.getContext());
        fragmentHandler = new FragmentHandler();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Arguments are read again here, under keys different from the ones onCreate uses, so
        // whichever keys the caller filled decide the final values. When the arguments exist but
        // lack these keys, the strings become null and mainResID becomes 0, overwriting the
        // constructor values and the default of 45.
        if (this.getArguments() != null) {
            selectedString_ = this.getArguments().getString("selectedType");
            selectedNametoOpen = this.getArguments().getString("selectedActualRhythmName");
            mainResID = getArguments().getInt("mainID");
        }

        init();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each time this screen returns to the foreground, the shared bottom bar's active tab
        // color is reset. mBottomBar is static on DashboardPage and must already be set, or this
        // line throws.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
    }


}
