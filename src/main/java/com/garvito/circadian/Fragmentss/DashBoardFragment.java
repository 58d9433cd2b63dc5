package com.garvito.circadian.Fragmentss;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.PickerView.Picker;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.CircularMultiSeekBar;
import com.garvito.circadian.Utils.CircularSeekBar;
import com.garvito.circadian.View.DashboardPage;
import com.hookedonplay.decoviewlib.DecoView;

import pl.pawelkleczkowski.customgauge.CustomGauge;

public class DashBoardFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Callback for the host to receive a Uri from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private SessionManagerSharedPref sharedPref;
    private TextView sleepName;
    private TextView exerciseName;
    private TextView lightName;
    private TextView peakName;
    private TextView eatName;
    private TextView uvaName;
    private Context thisContext;
    /**
     * Static, so the selection is shared across all DashBoardFragment instances and survives the
     * fragment's own lifecycle. Both view callbacks reset it to 0.
     */
    public static int current_sel;

    private ImageView sleepColor;
    private ImageView exerciseColor;
    private ImageView peakColor;
    private ImageView eatColor;
    private ImageView lightColor;
    private ImageView uvaColor;

    private RelativeLayout exerciseSelect;
    private RelativeLayout lightDarkSelect;

    private RelativeLayout sleepSelect;
    private RelativeLayout peakSelect;
    private RelativeLayout eatFastSelect;
    private RelativeLayout uvaUvbSelect;

    private ImageView sleepAlert;
    private ImageView eatFastAlert;
    private LinearLayout sleepAlertLayout;
    private LinearLayout eatFastAlertLayout;

    private ImageView exerciseNotification;
    private ImageView lightDarkNotification;
    private ImageView moreBtn;
    private ImageView peakNotification;
    private ImageView sleepNotification;
    private ImageView uvaUvbNotification;
    private ImageView eatFastNotification;
    private ImageView imgicon;

    private ImageView backBtn;
    private ImageView closeDashboard;
    private DecoView sleepDeco;
    private DecoView exerciseDeco;
    private DecoView lightDarkDeco;
    private DecoView peakCognitionDeco;

    private DecoView eatFastDeco;
    private DecoView uvaUvbDeco;
    private TextView okeyDoneDashboard;
    private TextView showTimeCircle;
    private TextView toolbarText;
    private ConstraintLayout outerCircle;
    private ConstraintLayout dashboardTour;
    private View dashboardTourBackClick;
    private ConstraintLayout demoBackLayout;
    private ConstraintLayout bottomTextClicks;

    private ConstraintLayout sleepSelectedMain;
    private ConstraintLayout lightDarkSelectedMain;
    private ConstraintLayout exerciseSelectedMain;
    private ConstraintLayout peakCognitionSelectedMain;
    private ConstraintLayout uvaUvbSelectedMain;
    private ConstraintLayout eatFastSelectedMain;

    private CustomGauge lightDarkCircle;
    private CustomGauge exerciseCicle;
    private CustomGauge peakExerciseCicle;
    private CustomGauge sleepCircle;
    private CustomGauge peakCogCircle;
    private CustomGauge uvaCircle;
    private CustomGauge uvbCircle;
    private CustomGauge eatFastCircle;

    private TextView t12am;
    private TextView t12pm;
    private TextView t3am;
    private TextView t3pm;
    private TextView t6am;
    private TextView t6pm;
    private TextView t9am;
    private TextView t9pm;

    TextView demoTxxt;
    TextView demoTxxtLeft;
    TextView demoTxxtLeft2;
    TextView demoTxxtRight2;
    TextView demoTxxtRightDaybreak;

    Animation animBlink;
    Animation.AnimationListener animationListener;
    private int deviceWidth;
    FindTotalCounts findTotalCounts;
    private Picker getTimePicker;

    CircularMultiSeekBar eat_fast_multi;
    CircularMultiSeekBar exercise_multi;
    CircularMultiSeekBar light_dark_multiseek;
    CircularMultiSeekBar light_dark_multiseek_alarm;
    CircularMultiSeekBar light_dark_nautural_light_break;
    CircularMultiSeekBar light_dark_nautural_light_break_alarm;
    CircularMultiSeekBar peak_cog_multi;
    CircularMultiSeekBar sleep_multi;
    CircularMultiSeekBar uva_uvb_multi;
    CircularSeekBar light_dark_solar_noon;
    CircularSeekBar light_dark_sunrise;
    CircularSeekBar light_dark_sunset;

    String eat_fast_breakfast_finaltime;
    String eat_fast_breakfast_finaltime_alarm;
    String eat_fast_dinner_finaltime;
    String eat_fast_dinner_finaltime_alarm;
    String eat_fast_eatstart_finaltime;
    String eat_fast_eatstart_finaltime_alarm;
    String eat_fast_lunch_finaltime;
    String eat_fast_lunch_finaltime_alarm;
    String eat_fast_start_fast_finaltime;
    String eat_fast_start_fast_finaltime_alarm;
    String exercise_morn_exercise_finaltime;
    String exercise_morn_exercise_finaltime_alarm;
    String exercise_peak_exercise_finaltime;
    String exercise_peak_exercise_finaltime_alarm;
    String light_dark_daybreak_finaltime;
    String light_dark_daybreak_finaltime_alarm;
    String light_dark_nautural_light_break_finaltime;
    String light_dark_nautural_light_break_finaltime_alarm;
    String light_dark_nightfall_finaltime;
    String light_dark_nightfall_finaltime_alarm;
    String light_dark_solar_noon_black_finaltime;
    String light_dark_solar_noon_black_finaltime_alarm;
    String light_dark_solar_noon_finaltime;
    String light_dark_sunrise_black_finaltime;
    String light_dark_sunrise_black_finaltime_alarm;
    String light_dark_sunrise_finaltime;
    String light_dark_sunset_black_finaltime;
    String light_dark_sunset_black_finaltime_alarm;
    String light_dark_sunset_finaltime;
    String peak_cognition_dot_finaltime;
    String peak_cognition_dot_finaltime_alarm;
    String sleep_bedtime_finaltime;
    String sleep_bedtime_finaltime_alarm;
    String sleep_turn_off_elec_finaltime;
    String sleep_turn_off_elec_finaltime_alarm;
    String sleep_wake_time_finaltime;
    String sleep_wake_time_finaltime_alarm;
    String uva_uvb_uva_rise_finaltime;
    String uva_uvb_uva_rise_finaltime_alarm;
    String uva_uvb_uva_set_finaltime;
    String uva_uvb_uva_set_finaltime_alarm;
    String uva_uvb_uvb_rise_finaltime;
    String uva_uvb_uvb_rise_finaltime_alarm;
    String uva_uvb_uvb_set_finaltime;
    String uva_uvb_uvb_set_finaltime_alarm;

    /**
     * Back-navigation counters, one per ring; each starts at 0 for a new instance.
     */
    private int mBackIndex = 0;
    private int mBackIndex2 = 0;
    private int mBackIndex3 = 0;
    private int mBackIndex4 = 0;
    private int mBackIndex5 = 0;
    private int mBackIndex6 = 0;

    /**
     * One series index per dashboard ring: sleep, exercise, UVA, light, peak and eat/fast.
     */
    private int mSeries1Index2_sleep, mSeries1Index2_exe, mSeries1Index_uva, mSeries1Index_light,
            mSeries1Index2_peak, mSeries1Index2_eat;

    /**
     * Static counter reset to 0 on each view creation, alongside current_sel.
     */
    public static int onCreateCalled;
    private FragmentHandler fragmentHandler;

    /**
     * Kept empty so the framework can recreate the fragment; the other constructors' fields are
     * not restored that way.
     */
    public DashBoardFragment() {
        // Required empty public constructor
    }

    private OnFragmentInteractionListener mListener;
    ScrollView mainScroll;

    /**
     * The arguments Bundle is set even though it is empty, so getArguments() returns non-null for
     * instances made here.
     */
    public static DashBoardFragment newInstance() {
        DashBoardFragment fragment = new DashBoardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The int is stored under the key "com.ncapdevi.sample.argsInstance"; whatever reads it must
     * use that exact key.
     */
    public static DashBoardFragment newInstance(int instance) {
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", instance);
        DashBoardFragment fragment = new DashBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View rootView;
    private String fromPage;
    private String NewPageToOpen;

    /**
     * This constructor only sets fromPage. A fragment restored by the framework goes through the
     * empty constructor, so fromPage is null after recreation.
     */
    public DashBoardFragment(String NewPage) {
        fromPage = NewPage;
    }

    /**
     * Only NewPageToOpen is stored; the second argument is not kept. As with the other
     * constructor, the value is lost if the framework recreates the fragment.
     */
    public DashBoardFragment(String NewPage, String hello) {
        NewPageToOpen = NewPage;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of getArguments() is discarded, so this call has no effect on the fragment's
        // state.
        getArguments();
        // isBackFromB starts false on every onCreate, including after recreation.
        isBackFromB = false;

    }

    private boolean isBackFromB;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Log.e("which_starte", "___createvoeww");
        rootView = inflater.inflate(R.layout.fragment_dash_board, container, false);
        if(savedInstanceState != null){
            // Bundle.clear() drops any saved state before the view is built, so state saved
            // earlier is never read back here and the dashboard rebuilds from its defaults on
            // every recreation.
            savedInstanceState.clear();
        }
        // This uses the parent container's Context, so container must be non-null; inflating this
        // fragment with no parent would throw here before the view is returned.
        thisContext = container.getContext();
        current_sel = 0;
        onCreateCalled = 0;
        sharedPref = SessionManagerSharedPref.getInstance();
        // This reaches into a static view on DashboardPage, so that page must have set
        // mainBottomLayout before this fragment inflates, or this line throws.
        DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
        fragmentHandler = new FragmentHandler();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("which_starte", "onviewcreated");
        // current_sel and onCreateCalled are static and shared by every instance. They are reset
        // here and again in onCreateView, so whichever dashboard view was created last wins.
        current_sel = 0;
        onCreateCalled = 0;
        // init() runs only after the view exists, so anything it looks up in rootView is already
        // inflated.
        init();
    }

}
