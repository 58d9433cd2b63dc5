/*
 * Shows the detail page for one rhythm subcategory. The constructor receives every subcategory
 * page, a tint color, the selected id, an icon URL and a source-page tag. `init` finds the page
 * whose id matches and fills the header from it. It copies that page's dynamic slides into a
 * ViewPager with dot indicators and hides section buttons whose lists are empty. Clicking info,
 * suggestion or product swaps a child fragment into the details frame and collapses the header
 * through `checkLayout`, while setting opens a dashboard section fragment chosen by the rhythm
 * name. Most clicks also pass through `findAllContent`, which counts clicks in shared preferences
 * and may push a subscription page.
 */
package com.garvito.circadian.Fragmentss.LearnSection;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.garvito.circadian.Adapter.ViewPagerAdapter;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.DashboardSection.EatSection;
import com.garvito.circadian.Fragmentss.DashboardSection.ExerciseSection;
import com.garvito.circadian.Fragmentss.DashboardSection.LightDarkSection;
import com.garvito.circadian.Fragmentss.DashboardSection.PeakCognitionSection;
import com.garvito.circadian.Fragmentss.DashboardSection.SleepSection;
import com.garvito.circadian.Fragmentss.DashboardSection.UvaUvbSection;
import com.garvito.circadian.Fragmentss.FragmentHandler;
import com.garvito.circadian.Fragmentss.MoreSettingsPage;
import com.garvito.circadian.Fragmentss.SubScriptionSubscribeNow;
import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.modal.Learn_Modal.RhythmSelectionContentDetail;
import com.garvito.circadian.modal.Learn_Modal.SubCategoryDetailPage;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Dyn;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Information;
import com.garvito.circadian.modal.RhythmsSelection;

import java.util.ArrayList;
import java.util.List;

/**
 * `this` acts as the click listener for every bound view and is also passed to `ViewPagerAdapter`
 * as its callback. Several views are public static, so other screens read whichever instance
 * assigned them last.
 */
public class DetailSection extends BaseFragment implements View.OnClickListener, FindTotalCounts {
    /**
     * Bundle keys written by `newInstance(String, String)`; `onCreate` reads only the second one,
     * into `mParam2`.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String Name;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private View rootView;
    /**
     * Each section has a round icon button (the plain names) and an expanded label container
     * (`*Txt`) holding a text (`*Txt1`) and an icon (`*Image1`). Selecting a section shows its
     * label and hides its icon.
     */
    private ImageView infoImage, suggestionImage, productImage, settingImage, infoImage1, suggestionImage1, productImage1, settingImage1;
    private LinearLayout infoTxt, suggestionTxt, productTxt, settingTxt;
    private TextView infoTxt1, suggestionTxt1, productTxt1, settingTxt1;
    private Context thiscontext;
    private ConstraintLayout constDetail, constViewPager;
    private ViewPager viewPagerDetail4Sections;
    private ViewPager ViewPagepagerDetail;
    private FrameLayout framelayoutDetail4Sections, framelayoutDetail4Sections2, framelayoutDetail4Sections3;
    FragmentHandler fragmentHandler = new FragmentHandler();
    /**
     * Static, assigned in `init`; the most recently initialised instance overwrites it.
     */
    public static ScrollView mainScroll1;
    List<RhythmSelectionContentDetail> rhythmsSelectionList = new ArrayList<>();
    List<RhythmsSelection> rhythmsSelectionListDemoList = new ArrayList<>();
    private LinearLayout dotsLayout;
    private int dotscount;
    private ImageView[] dots;
    private ImageView backBtn, moreBtn;
    /**
     * Static flag shared with other screens. Back, more, suggestion, product and setting clicks
     * set it true; only the info click sets it false.
     */
    public static boolean stopScroll;
    /**
     * Static header views assigned in `mainAnimationObject`; the loop in `init` writes to them, so
     * they must be bound before it runs.
     */
    public static ImageView rhythmIcon;
    public static TextView rhythmName, rhythmTitle;
    /**
     * Tint for strokes, text and icons. It comes from the constructor, and `init` falls back to a
     * resource color when it is null.
     */
    ColorStateList rhythmColors;
    /**
     * Id of the subcategory to display. It is matched against `SubCategoryDetailPage.getId` in
     * `init` and against `RhythmSelectionContentDetail.getId` in the setting click.
     */
    int selectedID;
    String imageURL;
    private ConstraintLayout mainCat1, mainCat2;

    /**
     * Builds a new three-element array of parsed colors on every call.
     */
    public static int[] demoColors() {
        int[] color1s = {
                Color.parseColor("#F44336"),
                Color.parseColor("#9C27B0"),
                Color.parseColor("#3F51B5")
        };
        return color1s;
    }

    /**
     * Used by both `newInstance` methods and by the system when it re-creates the fragment. In
     * that case the list stays empty, `selectedID` is 0, `rhythmColors` is null until `init`
     * defaults it, and `fromWhichPage` stays "normal".
     */
    public DetailSection() {
        // required empty constructor
    }

    /**
     * These values are kept only in fields, not in the arguments Bundle, so a fragment re-created
     * through the empty constructor starts without them.
     */
    public DetailSection(List<SubCategoryDetailPage> subCategoryDetailPageList, ColorStateList rhythmColor, int id, String iURL, String fromWhichPage) {
        this.rhythmColors = rhythmColor;
        this.selectedID = id;
        this.subCategoryDetailPageList = subCategoryDetailPageList;
        this.imageURL = iURL;
        this.fromWhichPage = fromWhichPage;
    }


    /**
     * Factory that stores both strings in the arguments Bundle; of the two, only `param2` is read
     * back.
     */
    public static DetailSection newInstance(String param1, String param2) {
        DetailSection fragment = new DetailSection();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory that stores only an instance number under the same key that `findAllContent` and the
     * more-button case use.
     */
    public static DetailSection newInstance(int instance) {
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", instance);

        DetailSection detailSection = new DetailSection();
        detailSection.setArguments(args);
        return detailSection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the data constructor instead of a
        // factory.
        if (getArguments() != null) {
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        sharedPref = SessionManagerSharedPref.getInstance();
        // Takes the context from the container; `init` falls back to `getActivity()` if this ends
        // up null.
        thiscontext = container.getContext();
        rootView = inflater.inflate(R.layout.detaildemo, container, false);
        return rootView;
    }

    SessionManagerSharedPref sharedPref;
    /**
     * Slides fed to the ViewPager, refilled from the matched page's `getDyn()` in `init`.
     */
    private List<SubCategory_Dyn> detailSectionDataList = new ArrayList<SubCategory_Dyn>();
    /**
     * Information entries handed to `LearnInfo_New` when the info icon is clicked.
     */
    private List<SubCategory_Information> detailSectionDataListInfo = new ArrayList<SubCategory_Information>();
    private ViewPagerAdapter viewPagerAdapter;
    private String selectedNametoOpen = "";
    private String mainResID = "";
    /**
     * `do_count` goes up on each section click. `do_count_info` controls whether the back click
     * resets `LearnInfo_New`'s scroll position.
     */
    private int do_count = 0;
    private int do_count_info = 0;
    List<SubCategoryDetailPage> subCategoryDetailPageList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom navigation is made visible both here and again in `init`.
        DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);

        // Values are restored from arguments only when the fragment is re-created with saved
        // state. This overrides the `fromWhichPage` set by the constructor or its default.
        if (savedInstanceState != null && getArguments() != null) {
            fromWhichPage = getArguments().getString("typee");
            selectedNametoOpen = getArguments().getString("selectedActualRhythmName");
            mainResID = getArguments().getString("mainID");
        }
        init();
    }

    /**
     * `callVisibilityType` shows the setting icon only when this equals "FromLearn", ignoring
     * case.
     */
    String fromWhichPage = "normal";

    /**
     * All initialisation of variables and UI functions goes here
     */
    private void init() {
        // `onCreateView` normally sets the context; this covers the case where it did not.
        if (thiscontext == null) {
            thiscontext = getActivity();
        }

        // Must be defaulted before `mainAnimationObject`, which uses this color for strokes and
        // tints right away.
        if (rhythmColors == null) {
            rhythmColors = ColorStateList.valueOf(getResources().getColor(R.color.light_dark));
        }

        DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
        // Binds the views and wires listeners. It must run before the matching loop, which writes
        // to the header views and hides section buttons.
        mainAnimationObject();
        ViewPagepagerDetail = (ViewPager) rootView.findViewById(R.id.viewPager);
        dotsLayout = (LinearLayout) rootView.findViewById(R.id.SliderDots);
        mainScroll1 = (ScrollView) rootView.findViewById(R.id.main_scroll);

        // Scans every page instead of stopping at the first match. The `subCategoryDetailPage`
        // field therefore ends up holding the last page in the list, which is not necessarily the
        // matched one.
        if (subCategoryDetailPageList != null && subCategoryDetailPageList.size() != 0) {
            for (int i = 0; i < subCategoryDetailPageList.size(); i++) {
                subCategoryDetailPage = subCategoryDetailPageList.get(i);
                if (subCategoryDetailPage.getId() == selectedID) {
                    // Glide loads the icon URL passed to the constructor, not a URL taken from the
                    // matched page.
                    Glide.with(getContext())
                            .load(imageURL)
                            .into(rhythmIcon);

                    rhythmIcon.setVisibility(View.VISIBLE);
                    rhythmTitle.setText(subCategoryDetailPage.getIntroText());
                    rhythmName.setText(subCategoryDetailPage.getName());
                    rhythmName.setTextColor(rhythmColors);
                    // Clearing first means a second page with the same id replaces the slides and
                    // information instead of appending to them.
                    detailSectionDataList.clear();
                    detailSectionDataListInfo.clear();
                    if (subCategoryDetailPage.getDyn() != null && subCategoryDetailPage.getDyn().size() != 0) {
                        for (int dyn = 0; dyn < subCategoryDetailPage.getDyn().size(); dyn++) {
                            detailSectionDataList.add(subCategoryDetailPage.getDyn().get(dyn));
                        }
                        // The dot array is sized to the slide count and is allocated only when the
                        // page has slides; otherwise it stays null.
                        this.dots = new ImageView[subCategoryDetailPage.getDyn().size()];
                    }
                    if (subCategoryDetailPage.getInformation() != null && subCategoryDetailPage.getInformation().size() != 0) {
                        for (int dyn = 0; dyn < subCategoryDetailPage.getInformation().size(); dyn++) {
                            detailSectionDataListInfo.add(subCategoryDetailPage.getInformation().get(dyn));
                        }
                    }
                    callVisibilityType(subCategoryDetailPage);
                }
            }
        }

        // The adapter receives the slide list filled above and `this` as its callback.
        viewPagerAdapter = new ViewPagerAdapter(thiscontext, detailSectionDataList, selectedID, this);

        ViewPagepagerDetail.setAdapter(viewPagerAdapter);
        // One inactive dot is created per adapter page. The 8 margins are raw pixels, not dp.
        dotscount = viewPagerAdapter.getCount();
        for (int i = 0; i < dotscount; i++) {
            dots[i] = new ImageView(thiscontext);
            dots[i].setImageDrawable(ContextCompat.getDrawable(thiscontext, R.drawable.non_splash_active_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);

            dotsLayout.addView(dots[i], params);

        }
        // Marks the first page's dot active, but only when the dot array was allocated.
        if (this.dots != null) {
            dots[0].setImageDrawable(ContextCompat.getDrawable(thiscontext, R.drawable.active_dot));
        }

        ViewPagepagerDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Resets every dot to inactive, then activates the selected one. For example, with
            // three slides and a swipe to position 1, dots 0 and 2 become inactive and dot 1
            // becomes active.
            @Override
            public void onPageSelected(int position) {

                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(thiscontext, R.drawable.non_splash_active_dot));
                }
                dots[position].setImageDrawable(ContextCompat.getDrawable(thiscontext, R.drawable.active_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Binds every view, registers this fragment as the click listener, then styles the section
     * buttons with `rhythmColors`.
     */
    private void mainAnimationObject() {
        infoImage = (ImageView) rootView.findViewById(R.id.info_img);
        suggestionImage = (ImageView) rootView.findViewById(R.id.suggestion_img);
        productImage = (ImageView) rootView.findViewById(R.id.product_img);
        settingImage = (ImageView) rootView.findViewById(R.id.setting_img);
        infoImage1 = (ImageView) rootView.findViewById(R.id.info_img1);
        suggestionImage1 = (ImageView) rootView.findViewById(R.id.suggestion_img1);
        productImage1 = (ImageView) rootView.findViewById(R.id.product_img1);
        settingImage1 = (ImageView) rootView.findViewById(R.id.setting_img1);
        infoTxt = (LinearLayout) rootView.findViewById(R.id.info_txt);
        suggestionTxt = (LinearLayout) rootView.findViewById(R.id.suggestion_txt);
        productTxt = (LinearLayout) rootView.findViewById(R.id.product_txt);
        settingTxt = (LinearLayout) rootView.findViewById(R.id.setting_txt);
        infoTxt1 = (TextView) rootView.findViewById(R.id.info_txt1);
        suggestionTxt1 = (TextView) rootView.findViewById(R.id.suggestion_txt1);
        productTxt1 = (TextView) rootView.findViewById(R.id.product_txt1);
        settingTxt1 = (TextView) rootView.findViewById(R.id.setting_txt1);
        constDetail = (ConstraintLayout) rootView.findViewById(R.id.c_2);
        constViewPager = (ConstraintLayout) rootView.findViewById(R.id.cons_viewpager);
        viewPagerDetail4Sections = (ViewPager) rootView.findViewById(R.id.viewpager_details_4);
        framelayoutDetail4Sections = (FrameLayout) rootView.findViewById(R.id.framelayout_details_4);
        framelayoutDetail4Sections2 = (FrameLayout) rootView.findViewById(R.id.framelayout_details_5);
        framelayoutDetail4Sections3 = (FrameLayout) rootView.findViewById(R.id.framelayout_details_6);
        backBtn = (ImageView) rootView.findViewById(R.id.back_);
        moreBtn = (ImageView) rootView.findViewById(R.id.more_);
        rhythmIcon = (ImageView) rootView.findViewById(R.id.img_1);
        rhythmName = (TextView) rootView.findViewById(R.id.rhythm_name);
        rhythmTitle = (TextView) rootView.findViewById(R.id.title);
        mainCat1 = (ConstraintLayout) rootView.findViewById(R.id.c_1__);
        mainCat2 = (ConstraintLayout) rootView.findViewById(R.id.c_2__);

        infoTxt.setOnClickListener(this);
        suggestionTxt.setOnClickListener(this);
        productTxt.setOnClickListener(this);
        settingTxt.setOnClickListener(this);
        infoImage.setOnClickListener(this);
        suggestionImage.setOnClickListener(this);
        productImage.setOnClickListener(this);
        settingImage.setOnClickListener(this);
        constViewPager.setOnClickListener(this);
        constDetail.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(convertDpToPx(2), rhythmColors);

        // One shared drawable with a 100 px corner radius and a 2 px stroke is set as the
        // background of all four round icons.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(100);
        shape.setStroke(2, rhythmColors);

        infoImage.setBackgroundDrawable(shape);
        suggestionImage.setBackgroundDrawable(shape);
        productImage.setBackgroundDrawable(shape);
        settingImage.setBackgroundDrawable(shape);

        infoTxt1.setTextColor(rhythmColors);
        suggestionTxt1.setTextColor(rhythmColors);
        productTxt1.setTextColor(rhythmColors);
        settingTxt1.setTextColor(rhythmColors);

        infoImage1.setImageTintList(rhythmColors);
        suggestionImage1.setImageTintList(rhythmColors);
        productImage1.setImageTintList(rhythmColors);
        settingImage1.setImageTintList(rhythmColors);

        // Tints the round icons as well as the label icons, so both states of a section use the
        // rhythm color.
        infoImage.setImageTintList(rhythmColors);
        settingImage.setImageTintList(rhythmColors);
        productImage.setImageTintList(rhythmColors);
        suggestionImage.setImageTintList(rhythmColors);
    }

    /**
     * Multiplies by the system display density and truncates. For example, 2 dp at density 2.75
     * gives 5.5, which becomes 5 px.
     */
    private int convertDpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Chooses a border drawable for the four label containers from the displayed rhythm name,
     * ignoring case. Because the name groups do not overlap, at most one branch applies; a name
     * outside every group leaves the backgrounds unchanged.
     */
    private void setImageBackgroundImage() {
        if (rhythmName.getText().toString().equalsIgnoreCase("light / dark") || rhythmName.getText().toString().equalsIgnoreCase("light/dark")
                || rhythmName.getText().toString().equalsIgnoreCase("sunrise")
                || rhythmName.getText().toString().equalsIgnoreCase("solar noon")
                || rhythmName.getText().toString().equalsIgnoreCase("sunset")) {
            infoTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_light));
            suggestionTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_light));
            productTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_light));
            settingTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_light));
        } else if (rhythmName.getText().toString().equalsIgnoreCase("uva") || rhythmName.getText().toString().equalsIgnoreCase("uva and uvb")
                || rhythmName.getText().toString().equalsIgnoreCase("uvb")) {
            infoTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_uv));
            suggestionTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_uv));
            productTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_uv));
            settingTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_uv));
        }
        if (rhythmName.getText().toString().equalsIgnoreCase("sleep")) {
            infoTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_sleep));
            suggestionTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_sleep));
            productTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_sleep));
            settingTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_sleep));
        }
        if (rhythmName.getText().toString().equalsIgnoreCase("eat / fast") || rhythmName.getText().toString().equalsIgnoreCase("eat/fast")
                || rhythmName.getText().toString().equalsIgnoreCase("eat")
                || rhythmName.getText().toString().equalsIgnoreCase("fast")) {
            infoTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_eat));
            suggestionTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_eat));
            productTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_eat));
            settingTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_eat));
        }
        if (rhythmName.getText().toString().equalsIgnoreCase("exercise") || rhythmName.getText().toString().equalsIgnoreCase("morning exercise")
                || rhythmName.getText().toString().equalsIgnoreCase("peak exercise")) {
            infoTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_exee));
            suggestionTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_exee));
            productTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_exee));
            settingTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_exee));
        }
        if (rhythmName.getText().toString().equalsIgnoreCase("peak cognition")) {
            infoTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_peak_cog));
            suggestionTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_peak_cog));
            productTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_peak_cog));
            settingTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_peak_cog));
        }
    }

    /**
     * Only hides views and never makes a section visible, so any section not hidden here keeps the
     * visibility the layout gives it. A null or empty list hides both the icon and the label of
     * that section.
     */
    private void callVisibilityType(SubCategoryDetailPage subCategoryDetailPage) {
        if (subCategoryDetailPage.getInformation() == null || subCategoryDetailPage.getInformation().size() < 1) {
            infoImage.setVisibility(View.GONE);
            infoTxt.setVisibility(View.GONE);
        }
        if (subCategoryDetailPage.getProduct() == null || subCategoryDetailPage.getProduct().size() < 1) {
            productImage.setVisibility(View.GONE);
            productTxt.setVisibility(View.GONE);
        }
        if (subCategoryDetailPage.getSuggestions() == null || subCategoryDetailPage.getSuggestions().size() < 1) {
            suggestionImage.setVisibility(View.GONE);
            suggestionTxt.setVisibility(View.GONE);
        }
        // For the known rhythm names, the setting icon appears only when the page was opened from
        // Learn. The setting label is hidden in every branch.
        if (subCategoryDetailPage.getName().equalsIgnoreCase("light/dark") || subCategoryDetailPage.getName().equalsIgnoreCase("uva and uvb")
                || subCategoryDetailPage.getName().equalsIgnoreCase("eat/fast") ||
                subCategoryDetailPage.getName().equalsIgnoreCase("sleep") || subCategoryDetailPage.getName().equalsIgnoreCase("exercise")
                || subCategoryDetailPage.getName().equalsIgnoreCase("peak cognition") || subCategoryDetailPage.getName().equalsIgnoreCase("sunrise")
                || subCategoryDetailPage.getName().equalsIgnoreCase("solar noon")
                || subCategoryDetailPage.getName().equalsIgnoreCase("sunset")
                || subCategoryDetailPage.getName().equalsIgnoreCase("uva")
                || subCategoryDetailPage.getName().equalsIgnoreCase("uvb")
                || subCategoryDetailPage.getName().equalsIgnoreCase("eat")
                || subCategoryDetailPage.getName().equalsIgnoreCase("fast")
                || subCategoryDetailPage.getName().equalsIgnoreCase("morning exercise")
                || subCategoryDetailPage.getName().equalsIgnoreCase("peak exercise")) {
            if (fromWhichPage.equalsIgnoreCase("FromLearn")) {
                settingImage.setVisibility(View.VISIBLE);
                settingTxt.setVisibility(View.GONE);
            } else {
                settingImage.setVisibility(View.GONE);
                settingTxt.setVisibility(View.GONE);
            }
        } else {
            settingImage.setVisibility(View.GONE);
            settingTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards the URI only when a listener is set.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    private String[] ext_txt = {"Did you know that depression and ADHD can effectively be treated with outside light exposure of 10000lux or more?", "Did you know that depression and ADHD can effectively be treated with outside light exposure of 10000lux or more?",
            "Did you know that depression and ADHD can effectively be treated with outside light exposure of 10000lux or more?", "Did you know that depression and ADHD can effectively be treated with outside light exposure of 10000lux or more?"};
    private String[] links = {"https://github.com/thisobeystudio/customviewpager", "https://github.com/thisobeystudio/customviewpager", "https://github.com/thisobeystudio/customviewpager", "https://github.com/thisobeystudio/customviewpager"};
    private String[] shareLink = {"https://github.com/gauravk95/bubble-navigation", "https://github.com/gauravk95/bubble-navigation", "https://github.com/gauravk95/bubble-navigation", "https://github.com/gauravk95/bubble-navigation"};

    /**
     * Assigned by the loop in `init`.
     */
    SubCategoryDetailPage subCategoryDetailPage;


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Records one more click. It then pushes the subscription page when there is no subscription
     * number (0) and the click count is 10 or equals the stored threshold.
     */
    private void findAllContent() {
        int clicks = sharedPref.getClicks(thiscontext);
        sharedPref.setClicks(thiscontext, clicks + 1);

        if ((sharedPref.getClicks(getActivity()) == 10 || sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) && sharedPref.getSubScriptionNumber(getContext()) == 0) {
            // Each time the threshold is reached, it moves 35 clicks ahead. For example, with the
            // threshold at 10, the tenth click prompts and sets it to 45, then 80. Reaching 10
            // while the threshold is 45 prompts without moving it.
            if (sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
                int i = sharedPref.getSelectedClickNum(getActivity()) + 35;
                Log.e("counttt", "1988:" + i);
                sharedPref.setSelectedClickNum(getActivity(), i);
            }
            // With a zero delay the push is still posted to the looper, so it runs after the
            // current click handler, including its transaction commit, has finished.
            int DELAY_MS = 0;
            //Delay in milliseconds before task is to be executed.

            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                public void run() {
                    // The fragment may be detached between posting and running; pushing from a
                    // detached fragment is skipped.
                    if (!isAdded()) return;

                    Bundle args = new Bundle();
                    // `setArguments` replaces the Bundle that `newInstance` set, so this Bundle
                    // repeats the instance number and adds the "from" key.
                    args.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                    args.putString("from", "MorePage");

                    SubScriptionSubscribeNow morePageSettings = SubScriptionSubscribeNow.newInstance(mInt + 1);
                    morePageSettings.setArguments(args);
                    mFragmentNavigation.pushFragment(morePageSettings);
                }
            };
            handler.postDelayed(runnable, DELAY_MS);
        }
    }

    /**
     * A transaction is started for every click and committed after the switch, even for cases that
     * add no operation to it. `getActivity()` must be non-null.
     */
    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_enter, R.anim.fade_exit, R.anim.fade_out, R.anim.fade_in);
        switch (v.getId()) {
            case R.id.c_2:
                findAllContent();
                break;
            case R.id.back_:
                // Pops the back stack. It resets the info page's static scroll view only when
                // `do_count_info` is positive.
                getFragmentManager().popBackStack();
                stopScroll = true;

                if (do_count_info > 0) {
                    LearnInfo_New.scrollViewInfo.setScrollY(0);
                }
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
                break;
            // Clears the highlight from the three main tabs, hides their views, then pushes the
            // settings page through `mFragmentNavigation`. Before that, `findAllContent` may
            // already have posted the subscription push.
            case R.id.more_:
                stopScroll = true;
                findAllContent();
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
                DashboardPage.myday_View.setVisibility(View.GONE);
                DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
                DashboardPage.learn_View.setVisibility(View.GONE);
                DashboardPage.myday.setTextColor(getResources().getColor(R.color.wh_txt_color));
                DashboardPage.dashboard.setTextColor(getResources().getColor(R.color.wh_txt_color));
                DashboardPage.learn.setTextColor(getResources().getColor(R.color.wh_txt_color));
                Bundle args = new Bundle();
                args.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                MoreSettingsPage morePageSettings = MoreSettingsPage.newInstance(mInt + 1);
                morePageSettings.setArguments(args);
                mFragmentNavigation.pushFragment(morePageSettings);
                break;
            // Loads the information list into the details frame and enables scrolling through
            // `stopScroll`. The other sections collapse back to icons only when their label is
            // showing and their icon is gone. A section that `callVisibilityType` hid entirely
            // stays hidden.
            case R.id.info_img:
                findAllContent();
                stopScroll = false;
                do_count++;
                setImageBackgroundImage();
                transaction.replace(R.id.framelayout_details_4, new LearnInfo_New(detailSectionDataListInfo, rhythmColors)).setCustomAnimations(R.anim.fade_enter, R.anim.fade_exit, R.anim.fade_out, R.anim.fade_in);
                rhythmTitle.setVisibility(View.GONE);
                checkLayout();
                infoTxt.setVisibility(View.VISIBLE);
                infoImage.setVisibility(View.GONE);
                if (suggestionTxt.getVisibility() == View.VISIBLE && suggestionImage.getVisibility() == View.GONE) {
                    suggestionTxt.setVisibility(View.GONE);
                    suggestionImage.setVisibility(View.VISIBLE);
                }
                if (productTxt.getVisibility() == View.VISIBLE && productImage.getVisibility() == View.GONE) {
                    productTxt.setVisibility(View.GONE);
                    productImage.setVisibility(View.VISIBLE);
                }
                break;
            // Suggestions receive the full page list and `selectedID`, not the matched page, and
            // pick their own entries from them.
            case R.id.suggestion_img:
                findAllContent();
                do_count++;
                stopScroll = true;
                setImageBackgroundImage();
                transaction.replace(R.id.framelayout_details_4, new Learn_Suggestions(subCategoryDetailPageList, rhythmColors, selectedID)).setCustomAnimations(R.anim.fade_enter, R.anim.fade_exit, R.anim.fade_out, R.anim.fade_in);
                rhythmTitle.setVisibility(View.GONE);
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
                rhythmIcon.setVisibility(View.VISIBLE);
                checkLayout();
                suggestionTxt.setVisibility(View.VISIBLE);
                suggestionImage.setVisibility(View.GONE);
                if (infoTxt.getVisibility() == View.VISIBLE && infoImage.getVisibility() == View.GONE) {
                    infoTxt.setVisibility(View.GONE);
                    infoImage.setVisibility(View.VISIBLE);
                }
                if (productTxt.getVisibility() == View.VISIBLE && productImage.getVisibility() == View.GONE) {
                    productTxt.setVisibility(View.GONE);
                    productImage.setVisibility(View.VISIBLE);
                }
                break;

            // Products follow the same pattern as suggestions. The replace is only queued until
            // the commit at the end, so calling `setImageBackgroundImage` after it changes
            // nothing.
            case R.id.product_img:
                findAllContent();
                do_count++;
                stopScroll = true;
                transaction.replace(R.id.framelayout_details_4, new Learn_Products(subCategoryDetailPageList, rhythmColors, selectedID)).setCustomAnimations(R.anim.fade_enter, R.anim.fade_exit, R.anim.fade_out, R.anim.fade_in);
                setImageBackgroundImage();
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
                rhythmIcon.setVisibility(View.VISIBLE);
                rhythmTitle.setVisibility(View.GONE);
                checkLayout();
                productTxt.setVisibility(View.VISIBLE);
                productImage.setVisibility(View.GONE);
                if (suggestionTxt.getVisibility() == View.VISIBLE && suggestionImage.getVisibility() == View.GONE) {
                    suggestionTxt.setVisibility(View.GONE);
                    suggestionImage.setVisibility(View.VISIBLE);
                }
                if (infoTxt.getVisibility() == View.VISIBLE && infoImage.getVisibility() == View.GONE) {
                    infoTxt.setVisibility(View.GONE);
                    infoImage.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.setting_img:
                findAllContent();
                do_count++;
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
                // `s_index` becomes the last index whose id matches `selectedID`, and stays 0 when
                // nothing matches or the list is empty. Only the sleep and peak cognition sections
                // receive it.
                int s_index = 0, sz = rhythmsSelectionList.size();
                for (int i = 0; i < sz; i++) {
                    if (rhythmsSelectionList.get(i).getId() == selectedID) {
                        s_index = i;
                    }
                }
                // Empties the details frame before another fragment is placed in the search frame
                // through `FragmentHandler`. The casts require `thiscontext` to be an
                // `AppCompatActivity`.
                framelayoutDetail4Sections.removeAllViews();
                stopScroll = true;
                // Uses the same name groups as `setImageBackgroundImage`. A name outside every
                // group opens nothing, but the frame has already been cleared.
                if (rhythmName.getText().toString().equalsIgnoreCase("light / dark") || rhythmName.getText().toString().equalsIgnoreCase("light/dark")
                        || rhythmName.getText().toString().equalsIgnoreCase("sunrise")
                        || rhythmName.getText().toString().equalsIgnoreCase("solar noon")
                        || rhythmName.getText().toString().equalsIgnoreCase("sunset")) {
                    fragmentHandler.replaceFragment((AppCompatActivity) thiscontext, ((AppCompatActivity) (thiscontext)).getSupportFragmentManager(), R.id.search_edit_frame, new LightDarkSection("notification", "Light / dark", subCategoryDetailPageList, imageURL), null, null, true, "light", 0, FragmentHandler.ANIMATION_TYPE.SLIDE_FADE);
                } else if (rhythmName.getText().toString().equalsIgnoreCase("uva") || rhythmName.getText().toString().equalsIgnoreCase("uva and uvb")
                        || rhythmName.getText().toString().equalsIgnoreCase("uvb")) {
                    fragmentHandler.replaceFragment((AppCompatActivity) thiscontext, ((AppCompatActivity) (thiscontext)).getSupportFragmentManager(), R.id.search_edit_frame, new UvaUvbSection("notificationSelected", "UVA and UVB", subCategoryDetailPageList, imageURL), null, null, true, "uv", 0, FragmentHandler.ANIMATION_TYPE.SLIDE_FADE);
                } else if (rhythmName.getText().toString().equalsIgnoreCase("sleep")) {
                    fragmentHandler.replaceFragment((AppCompatActivity) thiscontext, ((AppCompatActivity) (thiscontext)).getSupportFragmentManager(), R.id.search_edit_frame, new SleepSection("notification", "UVA and UVB", subCategoryDetailPageList, imageURL, s_index), null, null, true, "sleep", 0, FragmentHandler.ANIMATION_TYPE.SLIDE_FADE);
                } else if (rhythmName.getText().toString().equalsIgnoreCase("eat / fast") || rhythmName.getText().toString().equalsIgnoreCase("eat/fast")
                        || rhythmName.getText().toString().equalsIgnoreCase("eat")
                        || rhythmName.getText().toString().equalsIgnoreCase("fast")) {
                    fragmentHandler.replaceFragment((AppCompatActivity) thiscontext, ((AppCompatActivity) (thiscontext)).getSupportFragmentManager(), R.id.search_edit_frame, new EatSection("notification", "eat / fast", subCategoryDetailPageList, imageURL), null, null, true, "eat", 0, FragmentHandler.ANIMATION_TYPE.SLIDE_FADE);
                } else if (rhythmName.getText().toString().equalsIgnoreCase("exercise") || rhythmName.getText().toString().equalsIgnoreCase("morning exercise")
                        || rhythmName.getText().toString().equalsIgnoreCase("peak exercise")) {
                    fragmentHandler.replaceFragment((AppCompatActivity) thiscontext, ((AppCompatActivity) (thiscontext)).getSupportFragmentManager(), R.id.search_edit_frame, new ExerciseSection("notification", "exercise", subCategoryDetailPageList, imageURL), null, null, true, "exer", 0, FragmentHandler.ANIMATION_TYPE.SLIDE_FADE);
                } else if (rhythmName.getText().toString().equalsIgnoreCase("peak cognition")) {
                    fragmentHandler.replaceFragment((AppCompatActivity) thiscontext, ((AppCompatActivity) (thiscontext)).getSupportFragmentManager(), R.id.search_edit_frame, new PeakCognitionSection("notification", "peak cognition", subCategoryDetailPageList, imageURL, s_index), null, null, true, "peakcog", 0, FragmentHandler.ANIMATION_TYPE.SLIDE_FADE);
                }
                break;
        }
        // Commits whatever the case added; for back, more and setting, the transaction holds no
        // operation.
        transaction.commit();
    }

    /**
     * Switches the page into detail mode. It shows the detail container and details frame, hides
     * the slide pager and its dots, then gives `mainCat1` a weight of 2 and hides `mainCat2`. The
     * cast requires `mainCat1` to sit inside a `LinearLayout`.
     */
    private void checkLayout() {
        constDetail.setVisibility(View.VISIBLE);
        constViewPager.setVisibility(View.GONE);
        ViewPagepagerDetail.setVisibility(View.GONE);
        dotsLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mainCat1.getLayoutParams();
        lp.weight = 2;
        mainCat1.setLayoutParams(lp);
        mainCat2.setVisibility(View.GONE);
        framelayoutDetail4Sections.setVisibility(View.VISIBLE);
    }

    //set count of clicks made
    @Override
    public void myclicks(int count) {
        // The count argument is ignored; each callback is treated as a single click.
        findAllContent();
    }
}
