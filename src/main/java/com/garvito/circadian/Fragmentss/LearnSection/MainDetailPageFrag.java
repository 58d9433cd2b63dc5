package com.garvito.circadian.Fragmentss.LearnSection;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.Adapter.ImageAdapter;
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
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.View.OfflinePage;
import com.garvito.circadian.View.RestrictedPage;
import com.garvito.circadian.modal.LearnModal;
import com.garvito.circadian.modal.Learn_Modal.RhythmSelectionContentDetail;
import com.garvito.circadian.modal.Learn_Modal.SubCategoryDetailPage;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Dyn;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Information;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Product;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Suggestion;
import com.garvito.circadian.modal.RhythmsSelection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so one onClick serves every tappable view registered in
 * mainAnimationObject, and FindTotalCounts so the slideshow adapter, which receives this fragment
 * in its constructor, can report taps back through myclicks.
 */
public class MainDetailPageFrag extends BaseFragment implements View.OnClickListener, FindTotalCounts {

    /**
     * Accent colour chosen in mainAnimationObject from selectedNametoOpen. It tints the tab icons
     * and labels, strokes their pill backgrounds and colours the rhythm name, so it must be set
     * before getAllOtherData runs.
     */
    ColorStateList rhythmColors;
    FragmentHandler fragmentHandler = new FragmentHandler();
    /**
     * Top-level topics taken from the internal content. CallAllLearnData clears it before every
     * load so a second load does not append duplicates.
     */
    List<RhythmSelectionContentDetail> rhythmsSelectionList = new ArrayList<>();
    List<RhythmsSelection> rhythmsSelectionListDemoList = new ArrayList<>();
    SessionManagerSharedPref sharedPref;
    private FrameLayout framelayoutDetail4Sections, framelayoutDetail4Sections2, framelayoutDetail4Sections3;
    private Context thisContext;
    private ViewPagerAdapter viewPagerAdapter;
    private ViewPager ViewPagepagerDetail, viewPagerDetail4Sections;
    /**
     * One indicator image per slideshow page; the array index equals the pager position, which
     * lets onPageSelected highlight dots[position] directly.
     */
    private ImageView[] dots;
    private LinearLayout dotsLayout, productTxt, settingTxt, infoTxt, suggestionTxt;
    private TextView productTxt1, settingTxt1, infoTxt1, suggestionTxt1, unlockNow, noInterest;

    private ImageView productImage, settingImage, suggestionImage, infoImage, infoImage1, suggestionImage1, productImage1, settingImage1,
            backBtn, moreBtn, closeImage;

    /**
     * Page count read back from the slideshow adapter; bounds both the dot-creation loop and the
     * reset loop in onPageSelected.
     */
    private int dotscount = 0;

    private View rootView;
    private String[] ext_txt = {"Did you know that depression and ADHD can effectively be treated with outside light exposure of 10000lux or more?", "Did you know that depression and ADHD can effectively be treated with outside light exposure of 10000lux or more?", "Did you know that depression and ADHD can effectively be treated with outside light exposure of 10000lux or more?", "Did you know that depression and ADHD can effectively be treated with outside light exposure of 10000lux or more?"};
    private String[] links = {"https://github.com/thisobeystudio/customviewpager", "https://github.com/thisobeystudio/customviewpager", "https://github.com/thisobeystudio/customviewpager", "https://github.com/thisobeystudio/customviewpager"
    };
    private String[] shareLink = {"https://github.com/gauravk95/bubble-navigation", "https://github.com/gauravk95/bubble-navigation", "https://github.com/gauravk95/bubble-navigation", "https://github.com/gauravk95/bubble-navigation"
    };
    /**
     * Slideshow items of the matched subcategory, handed to ViewPagerAdapter.
     */
    private List<SubCategory_Dyn> detailSectionDataList = new ArrayList<>();
    /**
     * Information entries, passed to LearnInfo_New when the info tab is opened.
     */
    private List<SubCategory_Information> detailSectionDataListInfo = new ArrayList<>();
    /**
     * Suggestion entries, passed to Learn_Suggestions when the suggestions tab is opened.
     */
    private List<SubCategory_Suggestion> subCategory_suggestionList = new ArrayList<>();
    /**
     * Product entries, passed to Learn_Products when the products tab is opened.
     */
    private List<SubCategory_Product> subCategory_productList = new ArrayList<>();
    private ConstraintLayout constDetail, constViewPager, mainCat1, mainCat2;
    private String Name;

    private RelativeLayout learnWithoutSub;
    /**
     * Static so other classes can reach the header views; mainAnimationObject reassigns them on
     * every view creation, so they point at the most recently inflated layout.
     */
    public static TextView rhythmTitle, rhythmName;
    public static ImageView rhythmIcon;
    /**
     * Empty by default so the name comparisons in mainAnimationObject and CallAllLearnData have a
     * value when the fragment is created with no arguments at all.
     */
    private String selectedNametoOpen = "";
    /**
     * Name of the subcategory to show; getAllOtherData matches it case-insensitively, with
     * internalSelectedID as the alternative key.
     */
    private String internalSelectedName = "";
    private String mParam2;
    /**
     * Id of the top-level topic to open; CallAllLearnData accepts a topic whose id equals this or
     * whose name matches selectedNametoOpen.
     */
    private int mainResID = 0;
    int selectedID;
    private int internalSelectedID = 0;
    /**
     * When this is 1 and the stored subscription number is 0, the page treats the content as
     * locked: info and suggestion icons are dimmed and their taps are diverted.
     */
    private int isSelected = 0;
    /**
     * Static so other fragments can reach the page's scroll view; stopScroll is set to false when
     * the info pane opens and to true when other panes or navigation actions run.
     */
    public static ScrollView mainScroll1;
    public static boolean stopScroll = false;
    private RecyclerView loadImageRecyclerView;
    /**
     * Builds a fresh array of three parsed colours on every call.
     */
    public static int[] demoColors() {
        return new int[]{
                Color.parseColor("#F44336"),
                Color.parseColor("#9C27B0"),
                Color.parseColor("#3F51B5")
        };
    }

    /**
     * Stores only the instance number under its key; callers in this class build their own bundle
     * with the same key plus extra values and pass it to setArguments afterwards, replacing this
     * one.
     */
    public static MainDetailPageFrag newInstance(int argsInstance) {
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", argsInstance);
        MainDetailPageFrag fragment = new MainDetailPageFrag();
        fragment.setArguments(args);
        return fragment;
    }

    SubCategoryDetailPage subCategoryDetailPage;

    /**
     * do_count is increased on every tab tap; do_count_info gates the reset of LearnInfo_New's
     * scroll position when back is tapped.
     */
    private int do_count = 0, do_count_info = 0;
    List<SubCategoryDetailPage> subCategoryDetailPageList = new ArrayList<>();
    /**
     * Replaced by the "typee" argument; callVisibilityType shows the settings icon only when it
     * equals "FromLearn", ignoring case.
     */
    String fromWhichPage = "normal";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        sharedPref = SessionManagerSharedPref.getInstance();
        // Context comes from the parent container; init falls back to getActivity() if it is still
        // null.
        thisContext = container.getContext();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.detaildemo, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The dashboard's bottom bar is shown as soon as this page's view exists.
        DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);

        Log.e("MAINAAA__", "onvirecreated");
        // Each value read here drives a later step: the topic name and mainID select the topic,
        // InternalSelectedName and internalID select the subcategory, isSelected drives the locked
        // state and typee the settings icon.
        if (getArguments() != null) {
            fromWhichPage = getArguments().getString("typee");
            selectedNametoOpen = getArguments().getString("selectedActualRhythmName");
            mainResID = getArguments().getInt("mainID");
            isSelected = getArguments().getInt("isSelected");
            internalSelectedName = getArguments().getString("InternalSelectedName");
            internalSelectedID = getArguments().getInt("internalID");
        }
        // Runs after the arguments are read because mainAnimationObject picks the accent colour
        // from selectedNametoOpen and CallAllLearnData matches on the ids and names.
        init();

    }

    /**
     * Sets the dashboard indicators and tab colour, binds views, then loads content; the binding
     * must come first because loading writes into the header views.
     */
    private void init() {

        if (thisContext == null) {
            thisContext = getActivity();
        }

        // Chooses which dashboard indicator shows from the page recorded in preferences: the
        // "myday2" flag wins, then "dashboardScreen", otherwise the learn indicator.
        if (sharedPref.getWhichPageOpenMyDay(thisContext).equalsIgnoreCase("myday2")) {
            DashboardPage.myday_View.setVisibility(View.VISIBLE);
            DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
            DashboardPage.learn_View.setVisibility(View.GONE);
        } else if (sharedPref.getWhichPageOpen(thisContext).equalsIgnoreCase("dashboardScreen")) {
            DashboardPage.myday_View.setVisibility(View.GONE);
            DashboardPage.dashboard_View.setVisibility(View.VISIBLE);
            DashboardPage.learn_View.setVisibility(View.GONE);
        } else {
            DashboardPage.myday_View.setVisibility(View.GONE);
            DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
            DashboardPage.learn_View.setVisibility(View.VISIBLE);
        }
        // The learn-selected flag then decides the final state: when true the active tab colour is
        // txt_clr and only the learn indicator is visible; when false the colour is wh_txt_color,
        // myday and learn are GONE and dashboard is INVISIBLE, so it still keeps its space.
        if (sharedPref.getLearnSelectedData(thisContext)) {
            DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
            DashboardPage.myday_View.setVisibility(View.GONE);
            DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
            DashboardPage.learn_View.setVisibility(View.VISIBLE);

        } else {

            DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
            DashboardPage.myday_View.setVisibility(View.GONE);
            DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
            DashboardPage.learn_View.setVisibility(View.GONE);
        }
        DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
        // Vertical list used by getAllContentOffline to load every image URL once so they can be
        // shown later.
        loadImageRecyclerView=rootView.findViewById(R.id.load_recy_images);
        loadImageRecyclerView.setLayoutManager(new LinearLayoutManager(thisContext));
        // Must run before CallAllLearnData, which writes into rhythmIcon, rhythmTitle and
        // rhythmName and applies rhythmColors.
        mainAnimationObject();
        ViewPagepagerDetail = rootView.findViewById(R.id.viewPager);
        dotsLayout = rootView.findViewById(R.id.SliderDots);
        mainScroll1=rootView.findViewById(R.id.main_scroll);

        CallAllLearnData();

    }



    /**
     * Fills subCategoryDetailPageList with the entries of the matching topic and renders them,
     * choosing between the serialized copy in preferences and a network fetch based on the stored
     * serialized data.
     */
    private void CallAllLearnData() {
        // Both lists are emptied first so a reload starts from the fresh content instead of
        // appending to the old one.
        if (rhythmsSelectionList.size() > 0) {
            rhythmsSelectionList.clear();
        }
        if (subCategoryDetailPageList.size() > 0) {
            subCategoryDetailPageList.clear();
        }
        Log.e("ifnullornot", "" + sharedPref.getSerializeeData(thisContext));
        if (sharedPref.getSerializeeData(thisContext) != "") {
            Log.e("ifvalue", "if");
            // Rebuilds the full response object from the serialized string saved after an earlier
            // successful fetch.
            LearnModal learnModal = LearnModal.create(sharedPref.getSerializeeData(thisContext));

            Log.e("ifnullornotINT", "" + learnModal.getInternalContent());
            Log.e("ifnullornot", "" + learnModal.getExternalContent());
            rhythmsSelectionList.addAll(learnModal.getInternalContent());
            for (int p = 0; p < rhythmsSelectionList.size(); p++) {

                // A topic matches on id or on name, so either argument alone is enough; for
                // example, with mainResID 0 and selectedNametoOpen "sleep", a topic named "Sleep"
                // matches.
                if (mainResID == rhythmsSelectionList.get(p).getId() || selectedNametoOpen.equalsIgnoreCase(rhythmsSelectionList.get(p).getName())) {
                    // Subcategories and plain content are both appended to the same list.
                    // getAllOtherData rescans the whole accumulated list after each append, so
                    // when both are present, the header and panes end up showing the last matching
                    // entry.
                    if (rhythmsSelectionList.get(p).getSubCategory() != null && rhythmsSelectionList.get(p).getSubCategory().size() > 0) {
                        Log.e("subcategory169", "+" + rhythmsSelectionList.get(p).getSubCategory());
                        subCategoryDetailPageList.addAll(rhythmsSelectionList.get(p).getSubCategory());
                        getAllOtherData();
                    }
                    if(rhythmsSelectionList.get(p).getContent() != null && rhythmsSelectionList.get(p).getContent().size() > 0) {
                        Log.e("subcategory169", "+" + rhythmsSelectionList.get(p).getContent());
                        subCategoryDetailPageList.addAll(rhythmsSelectionList.get(p).getContent());
                        getAllOtherData();
                    }
                }
            }

        } else {
            Log.e("ifvalue", "else");
            // Without cached data the page needs the network; offline it opens OfflinePage
            // instead.
            if (Utils.isNetworkConnected(thisContext)) {

                ApiUtils.getApiInterface(thisContext).getLearnRhythmSelection().enqueue(new Callback<LearnModal>() {
                    @Override
                    public void onResponse(Call<LearnModal> call, Response<LearnModal> response) {
                        // The response can arrive after the fragment has left its activity;
                        // getString, startActivity and the view updates below need an attached
                        // fragment, so the callback stops early.
                        if (!isAdded()) {
                            return;
                        }

                        // Only a body whose status is true is used; anything else falls to the
                        // offline page, and only when nothing is cached.
                        if (response.body() != null && response.body().getStatus()) {
                            List<RhythmSelectionContentDetail> rhythmsSelectionList_ = response.body().getInternalContent();
                            // Rebuilds a LearnModal from the four response parts and serializes
                            // it, so later visits can take the cached branch without a network
                            // call.
                            String datas = new LearnModal(response.body().getStatus(), response.body().getMessage(),
                                    response.body().getInternalContent(), response.body().getExternalContent()).serialize();
                            // Any earlier serialized value is blanked before the new one is
                            // written.
                            if (sharedPref.getSerializeeData(thisContext) != "") {
                                sharedPref.setSerializeeData(thisContext, "");
                            }
                            sharedPref.setSerializeeData(thisContext, datas);
                            rhythmsSelectionList.addAll(rhythmsSelectionList_);
                            for (int p = 0; p < rhythmsSelectionList.size(); p++) {

                                // Same id-or-name matching and double rescan as in the cached
                                // branch, applied to the freshly fetched list.
                                if (mainResID == rhythmsSelectionList.get(p).getId() || selectedNametoOpen.equalsIgnoreCase(rhythmsSelectionList.get(p).getName())) {
                                    if (rhythmsSelectionList.get(p).getSubCategory() != null && rhythmsSelectionList.get(p).getSubCategory().size() > 0) {
                                        Log.e("subcategory169", "+" + rhythmsSelectionList.get(p).getSubCategory());
                                        subCategoryDetailPageList.addAll(rhythmsSelectionList.get(p).getSubCategory());
                                        getAllOtherData();
                                    }
                                    if(rhythmsSelectionList.get(p).getContent() != null && rhythmsSelectionList.get(p).getContent().size() > 0) {
                                        Log.e("subcategory169", "+" + rhythmsSelectionList.get(p).getContent());
                                        subCategoryDetailPageList.addAll(rhythmsSelectionList.get(p).getContent());
                                        getAllOtherData();
                                    }
                                }
                            }
                            // After rendering, every image in the fetched content is queued for
                            // loading so it can be displayed later from the image cache.
                            getAllContentOffline(rhythmsSelectionList_);

                        } else {
                            // A failed status shows the offline page with text from string
                            // resources, but only when there is no serialized copy to fall back
                            // on.
                            if (sharedPref.getSerializeeData(thisContext) == "") {
                                startActivity(new Intent(thisContext, OfflinePage.class)
                                        .putExtra("textfirst", getString(R.string.txt_239))
                                        .putExtra("textsec", getString(R.string.txt_240))
                                        .putExtra("maintxt", "mainpage"));
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<LearnModal> call, Throwable t) {

                    }


                });

            } else {
                // Offline and without a serialized copy, the user is sent to OfflinePage with
                // fixed setup messages.
                startActivity(new Intent(thisContext, OfflinePage.class)
                        .putExtra("textfirst", "Setup cannot be completed offline")
                        .putExtra("textsec", "Please go online to setup and customise Circadian")
                        .putExtra("maintxt", "mainpage"));
            }
        }
    }


    /**
     * Scans every collected entry for the selected subcategory, by name ignoring case or by id.
     * Each match fills the header, rebuilds the slideshow, refills the three pane lists and
     * updates which tabs show.
     */
    private void getAllOtherData() {
        for (int j = 0; j < subCategoryDetailPageList.size(); j++) {
            if (internalSelectedName.equalsIgnoreCase(subCategoryDetailPageList.get(j).getName()) || internalSelectedID == subCategoryDetailPageList.get(j).getId()) {
                if (subCategoryDetailPageList.get(j).getImageUrl() != "") {
                    // The subcategory icon is loaded with Glide into the static header image.
                    Glide.with(getContext()).load(subCategoryDetailPageList.get(j).getImageUrl())
                            .into(rhythmIcon);
                }
                rhythmIcon.setVisibility(View.VISIBLE);
                // The header takes the intro text and name of the matched entry; the name text is
                // what setImageBackgroundImage and the settings tap later compare against.
                rhythmTitle.setText(subCategoryDetailPageList.get(j).getIntroText());
                rhythmName.setText(subCategoryDetailPageList.get(j).getName());
                rhythmName.setTextColor(rhythmColors);
                // The four lists are cleared before refilling, so each match replaces the previous
                // data rather than adding to it.
                detailSectionDataList.clear();
                detailSectionDataListInfo.clear();
                subCategory_suggestionList.clear();
                subCategory_productList.clear();
                // Slideshow items exist only when the dyn list is present and non-empty; otherwise
                // the pager keeps no new adapter.
                if (subCategoryDetailPageList.get(j).getDyn() != null && subCategoryDetailPageList.get(j).getDyn().size() != 0) {
                    for (int i = 0; i < subCategoryDetailPageList.get(j).getDyn().size(); i++) {
                        detailSectionDataList.add(subCategoryDetailPageList.get(j).getDyn().get(i));
                    }
                    // The indicator array is sized from the dyn list, while the loop below runs to
                    // the adapter's reported count.
                    dots = new ImageView[subCategoryDetailPageList.get(j).getDyn().size()];
                    viewPagerAdapter = new ViewPagerAdapter(thisContext, detailSectionDataList, internalSelectedID, this);
                    ViewPagepagerDetail.setAdapter(viewPagerAdapter);
                    dotscount = viewPagerAdapter.getCount();
                    for (int i = 0; i < dotscount; i++) {
                        dots[i] = new ImageView(thisContext);
                        dots[i].setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.non_splash_active_dot));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Margins are given in raw pixels, eight on each side, so the visual gap
                        // depends on screen density.
                        params.setMargins(8, 0, 8, 0);
                        dotsLayout.addView(dots[i], params);
                    }
                    if (dots != null) {

                        // The pager starts on page 0, so the first dot is shown as active from the
                        // start.
                        dots[0].setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.active_dot));
                    }
                    ViewPagepagerDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {


                            for (int i = 0; i < dotscount; i++) {

                                dots[i].setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.non_splash_active_dot));
                            }

                            dots[position].setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.active_dot));

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }
                // Information, suggestions and products are copied only when present and
                // non-empty, which leaves the cleared lists empty otherwise.
                if (subCategoryDetailPageList.get(j).getInformation() != null && subCategoryDetailPageList.get(j).getInformation().size() != 0) {
                    detailSectionDataListInfo.addAll(subCategoryDetailPageList.get(j).getInformation());
                }
                if (subCategoryDetailPageList.get(j).getSuggestions() != null && subCategoryDetailPageList.get(j).getSuggestions().size() != 0) {
                    subCategory_suggestionList.addAll(subCategoryDetailPageList.get(j).getSuggestions());
                }
                if (subCategoryDetailPageList.get(j).getProduct() != null && subCategoryDetailPageList.get(j).getProduct().size() != 0) {
                    subCategory_productList.addAll(subCategoryDetailPageList.get(j).getProduct());
                }
                // Runs after the lists are filled so the tab visibility reflects the same entry
                // that was just rendered.
                callVisibilityType(subCategoryDetailPageList.get(j));
            }
        }
    }

    /**
     * Gives the four tab labels a border drawable chosen from the rhythm name shown in the header,
     * ignoring case. The name groups do not overlap, so at most one block applies, and a name
     * outside every group leaves the backgrounds unchanged.
     */
    private void setImageBackgroundImage() {
        if (rhythmName.getText().toString().equalsIgnoreCase("light / dark") ||
                rhythmName.getText().toString().equalsIgnoreCase("light/dark") || rhythmName.getText().toString().equalsIgnoreCase("sunrise") ||
                rhythmName.getText().toString().equalsIgnoreCase("solar noon") || rhythmName.getText().toString().equalsIgnoreCase("sunset")) {
            infoTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_light));
            suggestionTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_light));
            productTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_light));

            settingTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_light));
        }
        if (rhythmName.getText().toString().equalsIgnoreCase("uva") || rhythmName.getText().toString().equalsIgnoreCase("uva and uvb")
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
        if (rhythmName.getText().toString().equalsIgnoreCase("eat / fast") ||
                rhythmName.getText().toString().equalsIgnoreCase("eat/fast") || rhythmName.getText().toString().equalsIgnoreCase("eat") ||
                rhythmName.getText().toString().equalsIgnoreCase("fast")) {
            infoTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_eat));
            suggestionTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_eat));
            productTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_eat));

            settingTxt.setBackground(getResources().getDrawable(R.drawable.border_color_double_eat));
        }
        if (rhythmName.getText().toString().equalsIgnoreCase("exercise") ||
                rhythmName.getText().toString().equalsIgnoreCase("morning exercise") ||
                rhythmName.getText().toString().equalsIgnoreCase("peak exercise")) {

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
     * Hides the icon and label of each pane tab whose list is null or empty, so a tab with no data
     * cannot be opened. A tab that has data keeps its current visibility.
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
        // The settings icon appears only for the known rhythm names and only when the page was
        // opened with type "FromLearn"; the settings label is set to GONE in every case.
        if (subCategoryDetailPage.getName().equalsIgnoreCase("light/dark") ||
                subCategoryDetailPage.getName().equalsIgnoreCase("uva and uvb") ||
                subCategoryDetailPage.getName().equalsIgnoreCase("eat/fast") ||
                subCategoryDetailPage.getName().equalsIgnoreCase("sleep") ||
                subCategoryDetailPage.getName().equalsIgnoreCase("exercise") ||
                subCategoryDetailPage.getName().equalsIgnoreCase("peak cognition") ||
                subCategoryDetailPage.getName().equalsIgnoreCase("sunrise") ||
                subCategoryDetailPage.getName().equalsIgnoreCase("solar noon") ||
                subCategoryDetailPage.getName().equalsIgnoreCase("sunset") ||
                subCategoryDetailPage.getName().equalsIgnoreCase("uva") ||
                subCategoryDetailPage.getName().equalsIgnoreCase("uvb") ||
                subCategoryDetailPage.getName().equalsIgnoreCase("eat") ||
                subCategoryDetailPage.getName().equalsIgnoreCase("fast") ||
                subCategoryDetailPage.getName().equalsIgnoreCase("morning exercise") ||
                subCategoryDetailPage.getName().equalsIgnoreCase("peak exercise")) {
            if(fromWhichPage.equalsIgnoreCase("FromLearn")){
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
     * Binds every view this page uses, chooses the accent colour and applies it to the tabs, and
     * registers this fragment as the click listener, so onClick sees all of them.
     */
    private void mainAnimationObject() {
        infoImage = rootView.findViewById(R.id.info_img);
        suggestionImage = rootView.findViewById(R.id.suggestion_img);
        productImage = rootView.findViewById(R.id.product_img);
        settingImage = rootView.findViewById(R.id.setting_img);
        infoImage1 = rootView.findViewById(R.id.info_img1);
        suggestionImage1 = rootView.findViewById(R.id.suggestion_img1);
        productImage1 = rootView.findViewById(R.id.product_img1);
        settingImage1 = rootView.findViewById(R.id.setting_img1);
        infoTxt = rootView.findViewById(R.id.info_txt);
        suggestionTxt = rootView.findViewById(R.id.suggestion_txt);
        productTxt = rootView.findViewById(R.id.product_txt);
        settingTxt = rootView.findViewById(R.id.setting_txt);

        infoTxt1 = rootView.findViewById(R.id.info_txt1);
        suggestionTxt1 = rootView.findViewById(R.id.suggestion_txt1);
        productTxt1 = rootView.findViewById(R.id.product_txt1);
        settingTxt1 = rootView.findViewById(R.id.setting_txt1);


        constDetail = rootView.findViewById(R.id.c_2);
        constViewPager = rootView.findViewById(R.id.cons_viewpager);
        viewPagerDetail4Sections = rootView.findViewById(R.id.viewpager_details_4);
        framelayoutDetail4Sections = rootView.findViewById(R.id.framelayout_details_4);
        framelayoutDetail4Sections2 = rootView.findViewById(R.id.framelayout_details_5);
        framelayoutDetail4Sections3 = rootView.findViewById(R.id.framelayout_details_6);
        backBtn = rootView.findViewById(R.id.back_);
        moreBtn = rootView.findViewById(R.id.more_);
        closeImage = rootView.findViewById(R.id.close);
        unlockNow = rootView.findViewById(R.id.unlock_now);
        noInterest = rootView.findViewById(R.id.no_interest);
        learnWithoutSub = rootView.findViewById(R.id.learn_no_sub);
        rhythmIcon = rootView.findViewById(R.id.img_1);
        rhythmName = rootView.findViewById(R.id.rhythm_name);
        rhythmTitle = rootView.findViewById(R.id.title);
        mainCat1 = rootView.findViewById(R.id.c_1__);
        mainCat2 = rootView.findViewById(R.id.c_2__);

        Log.e("selectednametoonb", "" + selectedNametoOpen);
        // Colour chosen from the topic name, ignoring case; for example "Eat/Fast" picks eat_fast,
        // while any name not listed, including the empty default, picks wh_txt_color.
        if (selectedNametoOpen.equalsIgnoreCase("peak cognition")) {
            rhythmColors = ColorStateList.valueOf(getResources().getColor(R.color.peak_cog));
        } else if (selectedNametoOpen.equalsIgnoreCase("exercise")) {
            rhythmColors = ColorStateList.valueOf(getResources().getColor(R.color.exercise));
        } else if (selectedNametoOpen.equalsIgnoreCase("eat / fast") || selectedNametoOpen.equalsIgnoreCase("eat/fast")) {
            rhythmColors = ColorStateList.valueOf(getResources().getColor(R.color.eat_fast));
        } else if (selectedNametoOpen.equalsIgnoreCase("sleep")) {
            rhythmColors = ColorStateList.valueOf(getResources().getColor(R.color.sleep));
        } else if (selectedNametoOpen.equalsIgnoreCase("Light / Dark") || selectedNametoOpen.equalsIgnoreCase("Light/Dark")) {
            rhythmColors = ColorStateList.valueOf(getResources().getColor(R.color.light_dark));
        } else if (selectedNametoOpen.equalsIgnoreCase("uva and uvb")) {
            rhythmColors = ColorStateList.valueOf(getResources().getColor(R.color.uvb_));
        } else {
            rhythmColors = ColorStateList.valueOf(getResources().getColor(R.color.wh_txt_color));
        }

        // Labels, icons, both content containers, the header buttons and the overlay buttons all
        // route to onClick.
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
        closeImage.setOnClickListener(this);
        unlockNow.setOnClickListener(this);
        noInterest.setOnClickListener(this);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(convertDpToPx(2), rhythmColors);

        // Pill outline with a 100 px corner radius and a 2 px stroke in the accent colour; the
        // stroke width is raw pixels, not converted from dp.
        GradientDrawable plainDrawable = new GradientDrawable();
        plainDrawable.setCornerRadius(100);
        plainDrawable.setStroke(2, rhythmColors);

        // Same outline as plainDrawable, but its alpha drops to 75 of 255 when the content is
        // locked, fading the info and suggestion backgrounds.
        GradientDrawable dimDrawable = new GradientDrawable();
        dimDrawable.setCornerRadius(100);
        dimDrawable.setStroke(2, rhythmColors);
        Log.e("seleceedede", "" + isSelected);
        // Locked means no subscription (number 0) together with the isSelected argument equal to
        // 1; the same test gates the info and suggestion taps in onClick.
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && isSelected == 1) {
            dimDrawable.setAlpha(75);
        }
        infoImage.setImageTintList(rhythmColors);
        settingImage.setImageTintList(rhythmColors);
        productImage.setImageTintList(rhythmColors);
        suggestionImage.setImageTintList(rhythmColors);

        // Info and suggestion, the two tabs that can be locked, share the dimmable outline;
        // product and setting always get the plain one.
        infoImage.setBackgroundDrawable(dimDrawable);
        suggestionImage.setBackgroundDrawable(dimDrawable);
        productImage.setBackgroundDrawable(plainDrawable);
        settingImage.setBackgroundDrawable(plainDrawable);

        // The secondary labels and icons follow the accent colour as well.
        infoTxt1.setTextColor(rhythmColors);
        suggestionTxt1.setTextColor(rhythmColors);
        productTxt1.setTextColor(rhythmColors);
        settingTxt1.setTextColor(rhythmColors);

        infoImage1.setImageTintList(rhythmColors);
        suggestionImage1.setImageTintList(rhythmColors);
        productImage1.setImageTintList(rhythmColors);
        settingImage1.setImageTintList(rhythmColors);
        // The locked state is also applied to the info and suggestion icon views themselves.
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && isSelected == 1) {
            infoImage.setAlpha(75);
            suggestionImage.setAlpha(75);
        }

    }

    /**
     * Multiplies by the system display density and truncates; for example, 2 dp at density 3.0
     * gives 6 px, and 3 dp at 1.5 gives 4 px.
     */
    private int convertDpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // Counts clicks and, for users without a subscription, opens the subscribe page at the tracked click counts.
    private void findAllContent() {
        // The stored counter is increased before the test, so the tap that brings it to a
        // threshold is the one that triggers the page.
        sharedPref.setClicks(thisContext, sharedPref.getClicks(thisContext) + 1);
        // Fires for a user with subscription number 0 when the counter equals 10 or equals the
        // stored click target. Example: with a target of 20, the twentieth counted tap opens the
        // page and the target moves to 55.
        if ((sharedPref.getClicks(thisContext) == 10 || sharedPref.getSelectedClickNum(thisContext) == sharedPref.getClicks(thisContext)) && sharedPref.getSubScriptionNumber(getContext()) == 0) {
            // Advancing the target by 35 spaces out the next prompt; the fixed value 10 can match
            // only once, because the counter only grows.
            if (sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
                int countt = sharedPref.getSelectedClickNum(getActivity()) + 35;
                Log.e("counttt", "1988:" + countt);
                sharedPref.setSelectedClickNum(getActivity(), countt);
            }
            // Posting with no delay runs the push after the current click handling finishes;
            // isAdded is checked again because the fragment may have left by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                        bundle.putString("from", "MorePage");
                        SubScriptionSubscribeNow fragmentNew = SubScriptionSubscribeNow.newInstance(mInt + 1);
                        fragmentNew.setArguments(bundle);
                        mFragmentNavigation.pushFragment(fragmentNew);
                    }
                }
            }, 0);
        }
    }


    /**
     * One transaction with fade animations is started for every click. Cases that open a pane
     * queue a replace into framelayout_details_4, and the single commit at the end applies it, so
     * a new case that swaps panes must not commit on its own.
     */
    @Override
    public void onClick(View v) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_enter, R.anim.fade_exit, R.anim.fade_out, R.anim.fade_in);

        switch (v.getId()) {
            // The info tab clears stopScroll, unlike the other pane tabs, which set it.
            case R.id.info_img:
                findAllContent();
                stopScroll = false;
                do_count = do_count + 1;

                // Locked content opens RestrictedPage as a separate activity with fade animations;
                // the NEW_TASK flag lets the start go through the stored context.
                if (sharedPref.getSubScriptionNumber(thisContext) == 0 && isSelected == 1) {
                    Intent intent = new Intent(thisContext, RestrictedPage.class);
                    intent.putExtra("whichSection", "learnsection");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent, ActivityOptions.makeCustomAnimation(thisContext, R.anim.fade_in, R.anim.fade_out).toBundle());
                } else {
                    setImageBackgroundImage();

                    // The info pane replaces whatever pane was in the shared container.
                    ft.replace(R.id.framelayout_details_4, new LearnInfo_New(detailSectionDataListInfo)).setCustomAnimations(R.anim.fade_enter, R.anim.fade_exit, R.anim.fade_out, R.anim.fade_in);
                    rhythmTitle.setVisibility((View.GONE));
                    // Collapses the slideshow area and expands the detail container before the
                    // pane becomes visible.
                    checkLayout();
                    // The opened tab shows its label and hides its icon. Any other tab that is
                    // showing its label goes back to its icon. A tab hidden by callVisibilityType
                    // has both views GONE, so the tests fail and it stays hidden.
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
                }


                break;
            // Taps on the detail container are only counted toward the subscription prompt.
            case R.id.c_2:
                findAllContent();
                break;
            case R.id.suggestion_img:
                findAllContent();

                do_count = do_count + 1;

                // For the suggestions tab, locked content shows the in-page unlock overlay instead
                // of opening an activity.
                if (sharedPref.getSubScriptionNumber(thisContext) == 0 && isSelected == 1) {
                    learnWithoutSub.setVisibility(View.VISIBLE);
                } else {
                    // A visible bottom layout left by LearnInfo_New is hidden so it does not sit
                    // over the suggestions pane; the null check covers the case where the info
                    // pane has never been created.
                    if (LearnInfo_New.informationBottomLayout != null && LearnInfo_New.informationBottomLayout.getVisibility() == View.VISIBLE) {
                        LearnInfo_New.informationBottomLayout.setVisibility(View.GONE);
                    }
                    stopScroll = true;
                    setImageBackgroundImage();

                    ft.replace(R.id.framelayout_details_4, new Learn_Suggestions(subCategory_suggestionList)).setCustomAnimations(R.anim.fade_enter, R.anim.fade_exit, R.anim.fade_out, R.anim.fade_in);
                    rhythmTitle.setVisibility((View.GONE));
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

                }

                break;
            // Unlike the info and suggestion cases, this case opens the products pane without
            // checking the subscription state.
            case R.id.product_img:
                findAllContent();
                do_count = do_count + 1;
                stopScroll = true;
                if (LearnInfo_New.informationBottomLayout != null && LearnInfo_New.informationBottomLayout.getVisibility() == View.VISIBLE) {
                    LearnInfo_New.informationBottomLayout.setVisibility(View.GONE);
                }
                // The replace is only queued here, so calling setImageBackgroundImage and changing
                // visibility afterwards makes no difference to the order the user sees.
                ft.replace(R.id.framelayout_details_4, new Learn_Products(subCategory_productList)).setCustomAnimations(R.anim.fade_enter, R.anim.fade_exit, R.anim.fade_out, R.anim.fade_in);
                setImageBackgroundImage();
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
                rhythmIcon.setVisibility(View.VISIBLE);
                rhythmTitle.setVisibility((View.GONE));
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
            // Routes to the dashboard settings section that matches the rhythm name shown in the
            // header, after clearing the detail container.
            case R.id.setting_img:
                findAllContent();

                do_count = do_count + 1;
                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
                for (int p = 0; p < rhythmsSelectionList.size(); p++) {
                    rhythmsSelectionList.get(p).getId().intValue();
                }

                framelayoutDetail4Sections.removeAllViews();

                stopScroll = true;
                // Each branch sends a bundle with the section's canonical rhythm name, a fixed
                // mainID and "notificationSelected" as the selected type; a name outside every
                // group pushes nothing.
                if (rhythmName.getText().toString().equalsIgnoreCase("light / dark") ||
                        rhythmName.getText().toString().equalsIgnoreCase("light/dark") || rhythmName.getText().toString().equalsIgnoreCase("sunrise") ||
                        rhythmName.getText().toString().equalsIgnoreCase("solar noon") || rhythmName.getText().toString().equalsIgnoreCase("sunset")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                    bundle.putString("selectedType", "notificationSelected");
                    bundle.putString("selectedActualRhythmName", "Light / dark");
                    bundle.putInt("mainID", 44);
                    LightDarkSection fragment2 = LightDarkSection.newInstance(mInt + 1);
                    fragment2.setArguments(bundle);
                    mFragmentNavigation.pushFragment(fragment2);

                } else if (rhythmName.getText().toString().equalsIgnoreCase("uva") ||
                        rhythmName.getText().toString().equalsIgnoreCase("uva and uvb") ||
                        rhythmName.getText().toString().equalsIgnoreCase("uvb")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                    bundle.putString("selectedType", "notificationSelected");
                    bundle.putString("selectedActualRhythmName", "UVA and UVB");
                    bundle.putInt("mainID", 45);
                    UvaUvbSection fragment2 = UvaUvbSection.newInstance(mInt + 1);
                    fragment2.setArguments(bundle);
                    mFragmentNavigation.pushFragment(fragment2);
                } else if (rhythmName.getText().toString().equalsIgnoreCase("sleep")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                    bundle.putString("selectedType", "notificationSelected");
                    bundle.putString("selectedActualRhythmName", "sleep");
                    bundle.putInt("mainID", 47);
                    // The sleep section alone also receives a selectionID.
                    bundle.putInt("selectionID", 545);

                    SleepSection fragment2 = SleepSection.newInstance(mInt + 1);
                    fragment2.setArguments(bundle);
                    mFragmentNavigation.pushFragment(fragment2);
                } else if (rhythmName.getText().toString().equalsIgnoreCase("eat / fast") ||
                        rhythmName.getText().toString().equalsIgnoreCase("eat/fast") || rhythmName.getText().toString().equalsIgnoreCase("eat") ||
                        rhythmName.getText().toString().equalsIgnoreCase("fast")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                    bundle.putString("selectedType", "notificationSelected");
                    bundle.putString("selectedActualRhythmName", "eat / fast");
                    bundle.putInt("mainID", 46);
                    EatSection fragment2 = EatSection.newInstance(mInt + 1);
                    fragment2.setArguments(bundle);
                    mFragmentNavigation.pushFragment(fragment2);
                } else if (rhythmName.getText().toString().equalsIgnoreCase("exercise") ||
                        rhythmName.getText().toString().equalsIgnoreCase("morning exercise") ||
                        rhythmName.getText().toString().equalsIgnoreCase("peak exercise")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                    bundle.putString("selectedType", "notificationSelected");
                    bundle.putString("selectedActualRhythmName", "exercise");
                    bundle.putInt("mainID", 48);
                    ExerciseSection fragment2 = ExerciseSection.newInstance(mInt + 1);
                    fragment2.setArguments(bundle);
                    mFragmentNavigation.pushFragment(fragment2);
                } else if (rhythmName.getText().toString().equalsIgnoreCase("peak cognition")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                    bundle.putString("selectedType", "notificationSelected");
                    bundle.putString("selectedActualRhythmName", "peak cognition");
                    bundle.putInt("mainID", 49);
                    PeakCognitionSection fragment2 = PeakCognitionSection.newInstance(mInt + 1);
                    fragment2.setArguments(bundle);
                    mFragmentNavigation.pushFragment(fragment2);
                }


                break;
            // Closes the unlock overlay and hands back navigation to the activity; the remaining
            // lines then tidy state that other fragments share.
            case R.id.back_:
                learnWithoutSub.setVisibility(View.GONE);
                ((DashboardPage) getActivity()).onBackPressed();
                stopScroll = true;
                // LearnInfo_New's scroll view is reset to the top only when do_count_info is above
                // zero.
                if (do_count_info > 0) {
                    LearnInfo_New.scrollViewInfo.setScrollY(0);
                }
                if (LearnInfo_New.informationBottomLayout != null && LearnInfo_New.informationBottomLayout.getVisibility() == View.VISIBLE) {
                    LearnInfo_New.informationBottomLayout.setVisibility(View.GONE);
                }

                DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);

                break;
            // Before opening settings, all three dashboard indicators are hidden and the three tab
            // labels are set to the inactive white colour.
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
                Bundle bundle = new Bundle();
                bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                MoreSettingsPage moreSettingsPage = MoreSettingsPage.newInstance(mInt + 1);
                moreSettingsPage.setArguments(bundle);
                mFragmentNavigation.pushFragment(moreSettingsPage);
                break;
            // Closes the overlay and pushes the subscription page with the same arguments used by
            // the click-count prompt.
            case R.id.unlock_now:
                learnWithoutSub.setVisibility(View.GONE);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                bundle1.putString("from", "MorePage");
                SubScriptionSubscribeNow fragmentNew = SubScriptionSubscribeNow.newInstance(mInt + 1);
                fragmentNew.setArguments(bundle1);
                mFragmentNavigation.pushFragment(fragmentNew);
                break;
            // Declining the offer or closing the overlay only hides it; nothing else changes.
            case R.id.no_interest:
                learnWithoutSub.setVisibility(View.GONE);

                break;

            case R.id.close:

                learnWithoutSub.setVisibility(View.GONE);
                break;


        }
        // Applies any replace queued above; cases that only push fragments or toggle views commit
        // an empty transaction.
        ft.commit();
    }

    /**
     * Switches from the slideshow layout to the detail layout: pager, dots and the second category
     * block are hidden, and the first block's weight is set to 2 to take the freed space. Setting
     * the same values again on later tab taps changes nothing.
     */
    private void checkLayout() {
        constDetail.setVisibility(View.VISIBLE);
        constViewPager.setVisibility(View.GONE);
        ViewPagepagerDetail.setVisibility(View.GONE);
        dotsLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) mainCat1.getLayoutParams();
        param1.weight = 2f;
        mainCat1.setLayoutParams(param1);
        mainCat2.setVisibility(View.GONE);
        framelayoutDetail4Sections.setVisibility(View.VISIBLE);
    }


    /**
     * Taps reported by the slideshow adapter count toward the same subscription prompt as taps on
     * this page.
     */
    @Override
    public void myclicks(int myclick) {
        findAllContent();
    }

    // Collects every distinct image URL of the content and loads them through a hidden list so they are cached.
    private void getAllContentOffline(List<RhythmSelectionContentDetail> allContent) {
        // Runs only online and only when content exists, since every load needs the network.
        if (Utils.isNetworkConnected(thisContext)) {
            if (allContent.size() > 0) {
                ArrayList<String> imageList=new ArrayList<>();
                for (int i = 0; i < allContent.size(); i++) {
                    // Each topic adds its icon and, when it is set and not the literal
                    // "undefined", its background image.
                    imageList.add(allContent.get(i).getImageUrl());
                    if(!"".equals(allContent.get(i).getBackground_image()) && !"undefined".equals(allContent.get(i).getBackground_image())){
                        imageList.add(allContent.get(i).getBackground_image());
                    }

                    if (allContent.get(i).getSubCategory()!=null && allContent.get(i).getSubCategory().size() > 0) {

                        for (int j = 0; j < allContent.get(i).getSubCategory().size(); j++) {
                            imageList.add(allContent.get(i).getSubCategory().get(j).getImageUrl());
                            if (allContent.get(i).getSubCategory().get(j).getInformation()!=null && allContent.get(i).getSubCategory().get(j).getInformation().size() > 0) {
                                // Only the first information entry's image is added for each
                                // subcategory or content entry.
                                imageList.add(allContent.get(i).getSubCategory().get(j).getInformation().get(0).getImageUrl());
                            }
                            if (allContent.get(i).getSubCategory().get(j).getProduct()!=null && allContent.get(i).getSubCategory().get(j).getProduct().size() > 0) {
                                for (int k = 0; k < allContent.get(i).getSubCategory().get(j).getProduct().size(); k++) {
                                    // Both image URLs of each product are added.
                                    imageList.add(allContent.get(i).getSubCategory().get(j).getProduct().get(k).getImageUrl());
                                    imageList.add(allContent.get(i).getSubCategory().get(j).getProduct().get(k).getImage_url2());
                                }
                            }
                        }
                    }
                    if (allContent.get(i).getContent()!=null && allContent.get(i).getContent().size() > 0) {

                        for (int j = 0; j < allContent.get(i).getContent().size(); j++) {
                            imageList.add(allContent.get(i).getContent().get(j).getImageUrl());
                            if (allContent.get(i).getContent().get(j).getInformation()!=null && allContent.get(i).getContent().get(j).getInformation().size() > 0) {
                                imageList.add(allContent.get(i).getContent().get(j).getInformation().get(0).getImageUrl());
                            }
                            if (allContent.get(i).getContent().get(j).getProduct()!=null && allContent.get(i).getContent().get(j).getProduct().size() > 0) {
                                for (int k = 0; k < allContent.get(i).getContent().get(j).getProduct().size(); k++) {
                                    imageList.add(allContent.get(i).getContent().get(j).getProduct().get(k).getImageUrl());
                                    imageList.add(allContent.get(i).getContent().get(j).getProduct().get(k).getImage_url2());
                                }
                            }
                        }
                    }

                }
                // A HashSet removes repeated URLs but does not keep order; for example, three
                // entries where two share a URL lead to two loads.
                Set<String> oldSet = new HashSet<String>();
                for (int i = 0; i < imageList.size(); i++) {
                    if (!(oldSet.contains(imageList.get(i)))) {
                        oldSet.add(imageList.get(i));
                    }

                }
                imageList.clear();
                imageList.addAll(oldSet);
                // The adapter receives the unique URLs; the count is also stored in preferences
                // through setAllIMages.
                loadImageRecyclerView.setItemAnimator(new DefaultItemAnimator());
                imageAdapter = new ImageAdapter(thisContext, imageList);
                loadImageRecyclerView.setAdapter(imageAdapter);
                sharedPref.setAllIMages(thisContext, imageList.size());

            }
        }
    }
    /**
     * Holds the adapter that preloads images, set in getAllContentOffline.
     */
    ImageAdapter imageAdapter;
    String imageURL;

    @Override
    public void onResume() {
        super.onResume();
        Log.e("MAINAAA__", "resume");
    }

    /**
     * Resets the bottom bar's active tab colour to txt_clr before the fragment pauses.
     */
    @Override
    public void onPause() {
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
        super.onPause();
        Log.e("MAINAAA__", "onpause");
    }

    /**
     * Also resets the active tab colour when the fragment detaches, so the bottom bar does not
     * keep this page's colour.
     */
    @Override
    public void onDetach() {
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
        super.onDetach();
        Log.e("MAINAAA__", "ondetach");
    }
}
