/*
 * Hosts the app's three-tab shell, where a bottom bar drives a FragNavController with one root
 * stack per tab (0 my day, 1 dashboard, 2 learn). Many views are kept in public static fields so
 * that fragments and the back handler can show or hide overlays. In onCreate, and in every
 * onResume while online, it fetches learn content, stores it serialized in shared preferences, and
 * gathers each image URL in it into a deduplicated list handed to an ImageAdapter, saving the
 * count. A back press first closes the first visible overlay in a fixed order, and only then pops
 * the navigation stack or leaves.
 */
package com.garvito.circadian.View;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.Adapter.CircadianRingtoneAdapter;
import com.garvito.circadian.Adapter.ImageAdapter;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.DashBoardFragment;
import com.garvito.circadian.Fragmentss.DashboardSection.EatSection;
import com.garvito.circadian.Fragmentss.DashboardSection.ExerciseSection;
import com.garvito.circadian.Fragmentss.DashboardSection.LightDarkSection;
import com.garvito.circadian.Fragmentss.DashboardSection.PeakCognitionSection;
import com.garvito.circadian.Fragmentss.DashboardSection.SleepSection;
import com.garvito.circadian.Fragmentss.DashboardSection.UvaUvbSection;
import com.garvito.circadian.Fragmentss.FragmentHandler;
import com.garvito.circadian.Fragmentss.LearnFragmentDemoo;
import com.garvito.circadian.Fragmentss.LearnSection.MainDetailPageFrag;
import com.garvito.circadian.Fragmentss.MyDayPage;
import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.BottomBarr.BottomBar;
import com.garvito.circadian.Utils.BottomBarr.OnTabReselectListener;
import com.garvito.circadian.Utils.BottomBarr.OnTabSelectListener;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.modal.ExtrernalLinkSelection;
import com.garvito.circadian.modal.LearnModal;
import com.garvito.circadian.modal.Learn_Modal.RhythmSelectionContentDetail;
import com.garvito.circadian.modal.OnlyLoadImage;
import com.garvito.circadian.modal.RhythmsSelection;
import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener, as the FragmentNavigation that fragments call to push screens,
 * and as the transaction and root-fragment listener that FragNavController needs to build and
 * report its tab stacks.
 */
public class DashboardPage extends AppCompatActivity implements View.OnClickListener, BaseFragment.FragmentNavigation, FragNavController.TransactionListener, FragNavController.RootFragmentListener {
    private MyDayPage myDayPage;
    private FragmentHandler fragmentHandler;

    /**
     * Static view fields are assigned in init, so they point at the views of the most recently
     * created instance of this activity and stay set after it is gone.
     */
    public static ConstraintLayout refrencelayout;
    public static RecyclerView recyclerViewReferences;
    public static WebView webViewUrl;
    public static ProgressBar progressbarlayout;
    public static RelativeLayout webviewRelative;
    public static ImageView moreBtn_web;
    public static String url;
    public static ImageView close;
    private String ScreenSelection;
    public static TextView myday, dashboard, learn;
    public static View myday_View, dashboard_View, learn_View;
    private List<RhythmSelectionContentDetail> rhythmsSelectionList = new ArrayList<>();
    private List<RhythmsSelection> rhythmsSelectionsdemoList = new ArrayList<>();
    private List<OnlyLoadImage> onlyLoadImageList = new ArrayList<>();
    private List<ExtrernalLinkSelection> extrernalLinkSelectionList = new ArrayList<>();
    public static ImageView backBtn_web;
    public static BottomBar mBottomBar;
    public static ConstraintLayout mainBottomLayout, offline_layout;
    public FindTotalCounts findTotalCounts;
    ImageAdapter imageAdapter;
    SessionManagerSharedPref sharedPref;
    TextView okGotIt;
    ImageView cross;
    TextView textView1;
    TextView textView2;
    private String whichPageToOpen;


    private RecyclerView loadImageRecyclerView;

    /**
     * Created in bottomBarCall and null before that, which is why onSaveInstanceState and
     * pushFragment check it first.
     */
    private FragNavController mNavController;
    private BaseFragment _currentFragment;
    private FragmentManager fragmentManager;
    /**
     * These indexes are the tab positions passed to switchTab and matched in getRootFragment, so
     * they must stay 0, 1 and 2 to line up with getNumberOfRootFragments returning 3.
     */
    private final int INDEX_RECENTS = 0;
    private final int INDEX_FAVORITES = 1;
    private final int INDEX_NEARBY = 2;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before any findViewById, and the image list gets its layout
        // manager here, before getAllContentOffline can attach an adapter to it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_tab_demo);
        sharedPref = SessionManagerSharedPref.getInstance();
        Log.e("called_create", "create");
        loadImageRecyclerView = findViewById(R.id.load_recy_images);
        loadImageRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // init also builds the bottom bar and navigation controller, and it passes
        // savedInstanceState through so FragNavController can restore its stacks.
        init(savedInstanceState);
        if (Utils.isNetworkConnected(getApplicationContext())) {
            // onResume runs right after onCreate and also calls this when online, so a fresh
            // launch sends the request twice.
            callExtraData();
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private void callExtraData() {
        Call<LearnModal> test = ApiUtils.getApiInterface(getApplicationContext()).getLearnRhythmSelection();
        test.enqueue(new Callback<LearnModal>() {
            @Override
            public void onResponse(@NonNull Call<LearnModal> call, @NonNull Response<LearnModal> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        List<RhythmSelectionContentDetail> rhythmSelectionList = response.body().getInternalContent();
                        response.body().getExternalContent();


                        Log.e("rhyinternal", "" + response.body().getInternalContent().size());


                        // A new LearnModal is rebuilt from the response's status, message,
                        // internal and external content and turned into one string with
                        // serialize(), so the whole response can be kept in shared preferences.
                        LearnModal modal = new LearnModal(response.body().getStatus(),
                                response.body().getMessage(), response.body().getInternalContent(), response.body().getExternalContent());
                        String serializeData = modal.serialize();
                        Log.e("serializeadta", "+" + modal.getInternalContent());
                        Log.e("serializeadta", "::::" + serializeData);


                        // Any stored value is blanked before the new string is written, so the
                        // preference always ends up holding just the latest response.
                        if (sharedPref.getSerializeeData(getApplicationContext()) != "") {
                            sharedPref.setSerializeeData(getApplicationContext(), "");
                        }
                        sharedPref.setSerializeeData(getApplicationContext(), serializeData);


                        // The stored string is read back and rebuilt with LearnModal.create only
                        // for logging. The image pass below uses the internal list taken straight
                        // from the response, not the restored copy.
                        LearnModal newModal = LearnModal.create(sharedPref.getSerializeeData(getApplicationContext()));
                        Log.e("restore::INT", ":" + newModal);
                        Log.e("restore::INT", ":" + newModal.getInternalContent().size());
                        Log.e("restore::EXT", ":" + newModal.getExternalContent());
                        getAllContentOffline(rhythmSelectionList);

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<LearnModal> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Collects image URLs from each item: its image, its background image unless it is "" or
     * "undefined", and, for each subcategory and each content entry, its image, the first
     * information entry's image and both images of every product. It then removes duplicates. For
     * example, three items whose images are a, b and a yield a set of two, so 2 is saved as the
     * image count.
     */
    private void getAllContentOffline(List<RhythmSelectionContentDetail> rhythmSelectionList) {
        if (Utils.isNetworkConnected(getApplicationContext())) {
            // An empty list, or a lost connection by the time the callback runs, leaves the
            // existing adapter and the stored image count untouched.
            if (rhythmSelectionList.size() > 0) {
                HashSet<String> nonDuplicateImages = new HashSet<>();
                ArrayList<String> imageList = new ArrayList<>();
                for (int i = 0; i < rhythmSelectionList.size(); i++) {
                    // Item images, subcategory images and product images are added without checks,
                    // so empty strings or nulls can enter the list. The set keeps at most one of
                    // each.
                    imageList.add(rhythmSelectionList.get(i).getImageUrl());
                    if (!"".equals(rhythmSelectionList.get(i).getBackground_image()) && !"undefined".equals(rhythmSelectionList.get(i).getBackground_image())) {
                        imageList.add(rhythmSelectionList.get(i).getBackground_image());
                    }
                    if (rhythmSelectionList.get(i).getSubCategory() != null && rhythmSelectionList.get(i).getSubCategory().size() > 0) {
                        for (int j = 0; j < rhythmSelectionList.get(i).getSubCategory().size(); j++) {
                            imageList.add(rhythmSelectionList.get(i).getSubCategory().get(j).getImageUrl());
                            // Only the first information entry contributes an image. Later entries
                            // are skipped.
                            if (rhythmSelectionList.get(i).getSubCategory().get(j).getInformation() != null && rhythmSelectionList.get(i).getSubCategory().get(j).getInformation().size() > 0) {
                                imageList.add(rhythmSelectionList.get(i).getSubCategory().get(j).getInformation().get(0).getImageUrl());
                            }
                            if (rhythmSelectionList.get(i).getSubCategory().get(j).getProduct() != null && rhythmSelectionList.get(i).getSubCategory().get(j).getProduct().size() > 0) {
                                for (int k = 0; k < rhythmSelectionList.get(i).getSubCategory().get(j).getProduct().size(); k++) {
                                    imageList.add(rhythmSelectionList.get(i).getSubCategory().get(j).getProduct().get(k).getImageUrl());
                                    imageList.add(rhythmSelectionList.get(i).getSubCategory().get(j).getProduct().get(k).getImage_url2());
                                }
                            }
                        }
                    }


                    if (rhythmSelectionList.get(i).getContent() != null && rhythmSelectionList.get(i).getContent().size() > 0) {
                        for (int j = 0; j < rhythmSelectionList.get(i).getContent().size(); j++) {
                            imageList.add(rhythmSelectionList.get(i).getContent().get(j).getImageUrl());
                            if (rhythmSelectionList.get(i).getContent().get(j).getInformation() != null && rhythmSelectionList.get(i).getContent().get(j).getInformation().size() > 0) {
                                imageList.add(rhythmSelectionList.get(i).getContent().get(j).getInformation().get(0).getImageUrl());
                            }
                            if (rhythmSelectionList.get(i).getContent().get(j).getProduct() != null && rhythmSelectionList.get(i).getContent().get(j).getProduct().size() > 0) {
                                for (int k = 0; k < rhythmSelectionList.get(i).getContent().get(j).getProduct().size(); k++) {
                                    imageList.add(rhythmSelectionList.get(i).getContent().get(j).getProduct().get(k).getImageUrl());
                                    imageList.add(rhythmSelectionList.get(i).getContent().get(j).getProduct().get(k).getImage_url2());
                                }
                            }
                        }
                    }
                }


                // Copying into the HashSet drops repeats, and the list is then refilled from the
                // set, so its order follows the set's iteration order rather than the order in the
                // response.
                for (int k = 0; k < imageList.size(); k++) {
                    if (!nonDuplicateImages.contains(imageList.get(k))) {
                        nonDuplicateImages.add(imageList.get(k));
                    }
                }

                imageList.clear();
                imageList.addAll(nonDuplicateImages);


                // A new ImageAdapter replaces any previous one on each successful fetch, so
                // repeated resumes rebuild the list from scratch.
                loadImageRecyclerView.setItemAnimator(new DefaultItemAnimator());
                imageAdapter = new ImageAdapter(getApplicationContext(), imageList);
                loadImageRecyclerView.setAdapter(imageAdapter);
                // The stored number is the count of distinct URLs after deduplication, not the raw
                // number collected.
                sharedPref.setAllIMages(getApplicationContext(), imageList.size());


            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(Bundle savedInstanceState) {
        Log.e("whic_valeiee", "initcalled");
        setBackgroundCall();


        // On API 23 and above, opens BatterySaverScreens with extra "frompagee" set to "other"
        // each time this runs while the battery preference flag is still false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!sharedPref.getFirstOBBattery(getApplicationContext())) {
                Intent intent = new Intent(getApplicationContext(), BatterySaverScreens.class);
                intent.putExtra("frompagee", "other");
                startActivity(intent);
            }
        }

        ScreenSelection = getIntent().getStringExtra("screen");

        myday_View = findViewById(R.id.v2);
        dashboard_View = findViewById(R.id.v3);
        learn_View = findViewById(R.id.v4);
        myday = findViewById(R.id.my_day);
        dashboard = findViewById(R.id.dashboard);
        learn = findViewById(R.id.learn);

        // Looks up an existing fragment tagged "MyDay". This can be null, which is why
        // onBackPressed wraps its use in a try/catch.
        myDayPage = (MyDayPage) getSupportFragmentManager().findFragmentByTag("MyDay");

        mainBottomLayout = findViewById(R.id.nomalBottom_menu);
        mainBottomLayout.setVisibility(View.VISIBLE);


        recyclerViewReferences = findViewById(R.id.recyclerview_ref);
        close = findViewById(R.id.close);
        refrencelayout = findViewById(R.id.refrence);
        offline_layout = findViewById(R.id.no_internet);
        okGotIt = findViewById(R.id.reminder);
        cross = findViewById(R.id.imgcross);
        textView1 = findViewById(R.id.tv_loc_offline);
        textView2 = findViewById(R.id.tv_go_online);
        // The offline panel's texts are set in code, overriding whatever the layout defines.
        textView1.setText("No internet connection");
        textView2.setText("Please turn on internet connection to continue");
        // Both offline panel controls route to onClick, which re-shows the bottom layout.
        okGotIt.setOnClickListener(this);
        cross.setOnClickListener(this);

        /*WEBVIEW*/
        webViewUrl = findViewById(R.id.webview);
        progressbarlayout = findViewById(R.id.progressBar1);
        webviewRelative = findViewById(R.id.webview_rewl);
        backBtn_web = findViewById(R.id.back_);
        moreBtn_web = findViewById(R.id.more_);
        // The web view's more button starts hidden, and nothing in this activity shows it.
        moreBtn_web.setVisibility(View.GONE);
        myday.setOnClickListener(this);
        dashboard.setOnClickListener(this);
        learn.setOnClickListener(this);


        //bottom bar
        bottomBarCall(savedInstanceState);

    }

    /**
     * Opens the system screen for drawing over other apps, with request code 12, which
     * onActivityResult matches to check the outcome.
     */
    private void RequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getApplicationContext().getPackageName())), 12);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("called_resume", "resum_dashboadd");
        if (Utils.isNetworkConnected(getApplicationContext())) {
            callExtraData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(getApplicationContext())) {
                    Utils.showSnackBar(this, "permission denied!!");
                }
                sharedPref.setAlaredyClicks(getApplicationContext(), true);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bottomBarCall(Bundle savedInstanceState) {
        mBottomBar = findViewById(R.id.bottomBar);
        mBottomBar.selectTabAtPosition(0);
        mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));


        //0=my day, 1=dashboard, 2=learn
        mNavController = new FragNavController(getSupportFragmentManager(), R.id.search_edit_frame);
        // Both listeners are set before initialize, because initialize(0, ...) asks
        // getRootFragment for the first root and reports the transaction. A non-null
        // savedInstanceState restores the saved stacks instead.
        mNavController.setTransactionListener(this);
        mNavController.setRootFragmentListener(this);
        mNavController.initialize(0, savedInstanceState);
        // Every transaction without its own options uses these fade animations by default.
        FragNavTransactionOptions.Builder b = FragNavTransactionOptions.Companion.newBuilder()
                .customAnimations(R.anim.fade_enter, R.anim.fade_exit, R.anim.fade_in, R.anim.fade_out);
        mNavController.setDefaultTransactionOptions(b.build());


        Log.e("whic_valeiee", "bottomcall");
        Log.e("getWhichPageOpen", "tabid:" + sharedPref.getWhichPageOpen(this));

        mBottomBar.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelected(int tabId) {


                // The active tab colour is set again on each selection, and a few times inside the
                // cases, so every tab shows the same txt_clr highlight.
                mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));


                Log.e("calledSeletced314", "tabid:" + tabId);
                Log.e("whic_valeiee", "ontabselectedd");
                Log.e("whic_valeiee____", "tabid:4sele......" + mBottomBar.getCurrentTabPosition());
                switch (tabId) {
                    case R.id.my_day:

                        mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
                        mNavController.switchTab(0);
                        Log.e("tab_Selected", "mydaydsd" + sharedPref.getWhichPageOpenMyDay(getApplicationContext()));
                        // After switching to tab 0, a new MyDayPage is pushed and the stack is
                        // cleared only when the my-day preference is not "myday" or the page
                        // preference is "dashboardScreen". Both comparisons ignore case.
                        if (!sharedPref.getWhichPageOpenMyDay(getApplicationContext()).equalsIgnoreCase("myday") || sharedPref.getWhichPageOpen(getApplicationContext()).equalsIgnoreCase("dashboardScreen")) {
                            Log.e("tab_Selected", "myday");
                            mNavController.pushFragment(MyDayPage.newInstance(0));
                            mNavController.clearStack();
                        }
                        mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
                        break;

                    case R.id.dashboard:
                        mNavController.switchTab(1);
                        Log.e("tab_Selected1", "dashboard....." + sharedPref.getWhichPageOpen(getApplicationContext()));
                        Log.e("tab_Selected2", "dashboard....." + sharedPref.getWhichPageOpen(getApplicationContext()).equalsIgnoreCase("dashboard"));
                        // The dashboard tab pushes a fresh DashBoardFragment and clears the stack
                        // unless the page preference equals "dashboard", ignoring case.
                        if (!sharedPref.getWhichPageOpen(getApplicationContext()).equalsIgnoreCase("dashboard")) {
                            Log.e("tab_Selected", "dashboard");
                            mNavController.pushFragment(DashBoardFragment.newInstance(0));
                            mNavController.clearStack();
                        }
                        mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));


                        break;
                    case R.id.learn:
                        mNavController.switchTab(2);
                        Log.e("tab_Selected_le", "learn..." + sharedPref.getisLearnBlank(getApplicationContext()));
                        Log.e("tab_Selected_le", "learn.1.." + sharedPref.getisLearnBlankClick(getApplicationContext()));
                        // The learn tab's root is replaced with a new LearnFragmentDemoo only when
                        // the learn-click preference is "learnclicked". Otherwise, the existing
                        // learn stack is shown as it was.
                        if (sharedPref.getisLearnBlankClick(getApplicationContext()).equalsIgnoreCase("learnclicked")) {
                            Log.e("tab_Selected", "learn");
                            mNavController.replaceFragment(LearnFragmentDemoo.newInstance(0));
                        }
                        break;
                }


            }
        });

        // Tapping the current tab again first clears that tab's stack back to its root, and then
        // only the dashboard case does more.
        mBottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onTabReSelected(int tabId) {
                Log.e("calledSeletced332", "tabid:" + tabId);
                Log.e("calledSeletced332", "tabid:" + (tabId == R.id.my_day));
                Log.e("calledSeletced332", "tabid:1" + mBottomBar.getCurrentTab());
                Log.e("calledSeletced332", "tabid:2" + mBottomBar.getCurrentTabId());
                Log.e("calledSeletced332", "tabid:3" + mBottomBar.getShySettings());
                Log.e("whic_valeiee____", "tabid:4....." + mBottomBar.getCurrentTabPosition());
                Log.e("whic_valeiee", "onRESELECTEDtab");
                mNavController.clearStack();
                mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));

                switch (tabId) {
                    case R.id.my_day:
                        Log.e("calledSeletced332", "my_day:" + tabId);
                        break;
                    case R.id.dashboard:
                        Log.e("calledSeletced332", "dashboard:" + tabId);
                        Log.e("calledSeletced332wr", "dashboard:" + sharedPref.getisdashboardselectedOrOpen(getApplicationContext()));
                        // When the page preference is "dashboardScreen1", a new DashBoardFragment
                        // is pushed on top of the cleared stack. Otherwise, the dashboard tab is
                        // switched to again.
                        if (sharedPref.getWhichPageOpen(getApplicationContext()).equalsIgnoreCase("dashboardScreen1")) {
                            Log.e("reselectt_dash", "dashboard:" + tabId);
                            mNavController.pushFragment(DashBoardFragment.newInstance(0));
                            if (DashBoardFragment.current_sel != 0) {
                                Log.e("reselectt_dash1", ".....:" + DashBoardFragment.current_sel);
                            }
                        } else {
                            mNavController.switchTab(1);
                        }
                        break;
                    case R.id.learn:
                        Log.e("calledSeletced332", "learn:" + tabId);
                        mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
                        break;
                    default:
                        Log.e("calledSeletced332", "default:" + tabId);
                        break;
                }

            }
        });

    }

    private void setBackgroundCall() {
        changeStatusBarColor();
    }

    /*Change color of status bar according to its background in api 21+ */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.main_back));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (mNavController != null) {
            mNavController.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    public void pushFragment(Fragment fragment) {
        if (mNavController != null) {
            mNavController.pushFragment(fragment);
        }
    }

    @Override
    public void onTabTransaction(Fragment fragment, int index) {
        if (getSupportActionBar() != null && mNavController != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(!mNavController.isRootFragment());
        }
    }

    @Override
    public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {
        if (getSupportActionBar() != null && mNavController != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(!mNavController.isRootFragment());
        }
    }


    @Override
    public int getNumberOfRootFragments() {
        return 3;
    }

    @Override
    public Fragment getRootFragment(int index) {
        MainDetailPageFrag.stopScroll = true;
        mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
        Log.e("calledSeletced399", "index:" + index);
        Log.e("whic_valeiee", "rootFragment");
        Log.e("whic_valeiee____", "tabid:4root...." + mBottomBar.getCurrentTabPosition());
        switch (index) {


            case INDEX_RECENTS:
                return MyDayPage.newInstance(0);
            case INDEX_FAVORITES:
                mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
                return DashBoardFragment.newInstance(0);
            case INDEX_NEARBY:
                return LearnFragmentDemoo.newInstance(0);
        }
        throw new IllegalStateException("Need to send an index that we know");
    }

    @Override
    public void onClick(View v) {
        Log.e("mainlaoyrt", "" + mainBottomLayout.getVisibility());
        mainBottomLayout.setVisibility(View.VISIBLE);
        switch (v.getId()) {
            case R.id.close:
                break;
        }

    }


    @Override
    public void onBackPressed() {

        Log.e("onbackpressedcalled?", "YES");
        mainBottomLayout.setVisibility(View.VISIBLE);

        MainDetailPageFrag.stopScroll = true;

        // myDayPage may be null if no fragment had the "MyDay" tag during init. The resulting
        // exception is caught, and the block only logs either way.
        try {
            if (myDayPage.isVisible()) {
                Log.e("if_call", "POPULAR");
            } else {
                Log.e("else_call", "POPULAR");
            }
        } catch (Exception e) {

        }
        // A ringtone playing from the ringtone list is stopped on every back press, before any
        // overlay is closed.
        if (CircadianRingtoneAdapter.ringtone != null) {
            if (CircadianRingtoneAdapter.ringtone.isPlaying()) {
                Log.e("log___586", "547");

                Log.e("dsadfa", "" + CircadianRingtoneAdapter.ringtone.isPlaying());
                CircadianRingtoneAdapter.ringtone.stop();
            }
        }

        Log.e("isnulll", "" + (CircadianRingtoneAdapter.ringtone == null));
        // Blanks the web view's history, cache and page before hiding it, so the next link opens
        // without the old page showing.
        if (webviewRelative.getVisibility() == View.VISIBLE) {
            Log.e("log___586", "539");
            webViewUrl.clearHistory();
            webViewUrl.clearCache(true);
            webViewUrl.loadUrl("about:blank");
            webviewRelative.setVisibility(View.GONE);
            mainBottomLayout.setVisibility(View.VISIBLE);

        } else if (refrencelayout.getVisibility() == View.VISIBLE) {
            Log.e("log___586", "553");
            refrencelayout.setVisibility(View.GONE);
            mainBottomLayout.setVisibility(View.GONE);
            Log.e("dsadfa", "" + refrencelayout.getVisibility());
            MainDetailPageFrag.stopScroll = false;
        } else if (UvaUvbSection.relativeLayout_uv != null && UvaUvbSection.relativeLayout_uv.getVisibility() == View.VISIBLE) {
            Log.e("log___586", "559");
            UvaUvbSection.relativeLayout_uv.setVisibility(View.GONE);
            mainBottomLayout.setVisibility(View.VISIBLE);
        } else if (PeakCognitionSection.relativeLayout_peak != null && PeakCognitionSection.relativeLayout_peak.getVisibility() == View.VISIBLE) {
            Log.e("log___586", "564");
            PeakCognitionSection.relativeLayout_peak.setVisibility(View.GONE);
            mainBottomLayout.setVisibility(View.VISIBLE);
        } else if (ExerciseSection.relativeLayout_exe != null && ExerciseSection.relativeLayout_exe.getVisibility() == View.VISIBLE) {
            Log.e("log___586", "569");
            ExerciseSection.relativeLayout_exe.setVisibility(View.GONE);
            mainBottomLayout.setVisibility(View.VISIBLE);
        } else if (EatSection.relativeLayout_eat != null && EatSection.relativeLayout_eat.getVisibility() == View.VISIBLE) {
            Log.e("log___586", "574");
            EatSection.relativeLayout_eat.setVisibility(View.GONE);
            mainBottomLayout.setVisibility(View.VISIBLE);
        } else if (SleepSection.relativeLayout_sleep != null && SleepSection.relativeLayout_sleep.getVisibility() == View.VISIBLE) {
            Log.e("log___586", "579");
            SleepSection.relativeLayout_sleep.setVisibility(View.GONE);
            mainBottomLayout.setVisibility(View.VISIBLE);
        } else if (LightDarkSection.relativeLayout_light != null && LightDarkSection.relativeLayout_light.getVisibility() == View.VISIBLE) {
            Log.e("log___586", "582");
            LightDarkSection.relativeLayout_light.setVisibility(View.GONE);
            mainBottomLayout.setVisibility(View.VISIBLE);
        } else if (MyDayPage.tutorialPage != null && MyDayPage.tutorialPage.getVisibility() == View.VISIBLE) {
            Log.e("log___586", "589");
            MyDayPage.tutorialPage.setVisibility(View.GONE);
        } else {
            Log.e("log___586", "592");
            mainBottomLayout.setVisibility(View.VISIBLE);
            // Pops within the current tab while it has pushed fragments. At a root, the default
            // back behaviour runs.
            if (!mNavController.isRootFragment()) {
                mNavController.popFragment();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the web view's children and destroys it. The static webViewUrl field still
        // refers to the destroyed view until a new instance's init reassigns it.
        if (webViewUrl != null) {
            webViewUrl.removeAllViews();
            webViewUrl.destroy();
        }
        super.onDestroy();
    }


}
