/*
 * Runs the Learn tab of the dashboard. It shows a two-column grid of rhythm content and a list of
 * external links, filled either from a serialized copy kept in SessionManagerSharedPref or from
 * the learn API, and lets the user narrow them by free-text search or by tag chips. init binds the
 * views and then schedules three delayed steps: the first data load, the tag download and the
 * search-box listeners. Every load path clears the two shared lists, refills them, appends a
 * review placeholder while the review click is not done, and notifies the adapters, with the
 * static ProgressDialog toggled around each request. Clicks on controls and tiles are counted by
 * findAllContent, which may push a subscription page, and tile clicks push detail fragments
 * through mFragmentNavigation.
 */
package com.garvito.circadian.Fragmentss;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.Adapter.ExternalLinksLearnAdapter;
import com.garvito.circadian.Adapter.ImageAdapter;
import com.garvito.circadian.Adapter.LearnDemoAdapter;
import com.garvito.circadian.Adapter.RhythmsSelectionLearnAdapter;
import com.garvito.circadian.Chips.ChipCloud;
import com.garvito.circadian.Chips.ChipListener;
import com.garvito.circadian.Chips.FlowLayout;
import com.garvito.circadian.Fragmentss.LearnSection.InternalContentRhythm;
import com.garvito.circadian.Fragmentss.LearnSection.MainDetailPageFrag;
import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.Interface_.LearnSecInterface;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.View.OfflinePage;
import com.garvito.circadian.modal.ExtrernalLinkSelection;
import com.garvito.circadian.modal.LearnModal;
import com.garvito.circadian.modal.Learn_Modal.RhythmSelectionContentDetail;
import com.garvito.circadian.modal.RhythmsSelection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for every header control, and as the FindTotalCounts and
 * LearnSecInterface callback passed to the two adapters built in init.
 */
public class LearnFragmentDemoo extends BaseFragment implements View.OnClickListener, FindTotalCounts, LearnSecInterface {
    private Context thisContext;
    private TextView extrenalLinkText;
    private RecyclerView loadImageRecyclerView;
    private ConstraintLayout wholeContent_recycler;
    LearnDemoAdapter learnDemoAdapter;
    ExternalLinksLearnAdapter extrnalLinksLearnAdapter;
    /**
     * Static, so all instances share one dialog. init replaces it with a new one bound to
     * thisContext each time the view is built, and every request path shows, toggles or dismisses
     * this same object.
     */
    public static ProgressDialog pd;
    private TextView toolbarText;
    private ImageView backBtn;
    private ImageView moreBtn;
    private ImageView tagsImage;
    private RelativeLayout search;
    private RelativeLayout tags;
    private TextView tagsName;
    private ImageView searchImageView;
    private EditText searchEdit;
    private TextView showTagResult;
    private TextView resetTags;
    private NestedScrollView nestedScrollView;
    private RelativeLayout tagsContent;
    private RecyclerView recyclerViewRhythms;
    private RecyclerView recyclerViewExtrnalLinks;
    private RelativeLayout clickableAreaTags;
    private View rootView;
    ChipCloud tags_counts;
    /**
     * Tag labels in server order, null until SetAllChips succeeds; chip listener indexes point
     * into this array, which is why setChips is called right after it is filled.
     */
    private String chips_[];
    private SessionManagerSharedPref sharedPref;
    RhythmsSelectionLearnAdapter rhythmsSelectionLearnAdapter;
    private TextView noResultFound;
    RhythmsSelection rhythmsSelection;
    /**
     * Backing list for the rhythms grid, handed to RhythmsSelectionLearnAdapter in init;
     * afterwards it is only changed in place and followed by notifyDataSetChanged.
     */
    private List<RhythmSelectionContentDetail> rhythmsSelectionList = new ArrayList<>();
    /**
     * Backing list for the external-links list, handled the same way as rhythmsSelectionList.
     */
    private List<ExtrernalLinkSelection> extrernalLinkSelectionList = new ArrayList<>();
    private OnFragmentInteractionListener mListener;
    private int icons[] = {R.drawable.active_dot, R.drawable.non_splash_active_dot, R.drawable.active_dot, R.drawable.non_splash_active_dot};
    /**
     * Labels in the order the user selected them; setTextForAll builds the tag query in this
     * order, and several paths clear it together with a rebuild of the chip cloud.
     */
    private List<String> selectedChips = new ArrayList<>();
    private List<String> deSelectedChips = new ArrayList<>();
    private ImageAdapter imageAdapter;

    public LearnFragmentDemoo() {
        // Required empty public constructor
    }

    /**
     * Stores the index under the same argument key this fragment uses when it pushes the next
     * fragment with mInt + 1.
     */
    public static LearnFragmentDemoo newInstance(int index) {
        LearnFragmentDemoo fragment = new LearnFragmentDemoo();
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_learn, container, false);
        sharedPref = SessionManagerSharedPref.getInstance();
        // thisContext comes from the container here; init falls back to getActivity only when it
        // is still null.
        thisContext = container.getContext();
        Log.e("onLearn_", "..oncreate");
        // The bottom bar is forced visible each time this view is built.
        DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("onLearn_", "..onVIEWcreate");
        init();
    }


    @Override
    public void onResume() {
        super.onResume();
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
        Log.e("onLearn_", "...onresume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("onLearn_", "...onpause");
        // Drops chip selections and the search text on leaving, so the tab comes back unfiltered.
        // setChips is only reached when something was selected, and selections only arrive through
        // a cloud that setChips built, so chips_ is already loaded at that point.
        if (selectedChips.size() > 0) {
            selectedChips.clear();
            setChips();
        }
        searchEdit.setText("");
        searchEdit.setHint(R.string.txt_31);
    }

    private void init() {
        if (thisContext == null) {
            thisContext = getActivity();
        }
        // Records in shared preferences that the Learn tab has been opened.
        sharedPref.setLearnSelectedData(thisContext, true);
        DashboardPage.myday_View.setVisibility(View.GONE);
        DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
        DashboardPage.learn_View.setVisibility(View.VISIBLE);
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));

        // A new dialog is created on every init because it is bound to the current thisContext.
        pd = new ProgressDialog(thisContext, R.style.MyTheme);
        recyclerViewExtrnalLinks = (RecyclerView) rootView.findViewById(R.id.external_links_recyclerview);
        recyclerViewRhythms = (RecyclerView) rootView.findViewById(R.id.rhythms_recyclerview);
        // Rhythm tiles are laid out two per row.
        recyclerViewRhythms.setLayoutManager(new GridLayoutManager(thisContext, 2));
        recyclerViewExtrnalLinks.setLayoutManager(new LinearLayoutManager(thisContext));

        loadImageRecyclerView = rootView.findViewById(R.id.load_recy_images);
        loadImageRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The lists are fields that keep their contents across view recreation, so they are
        // emptied before the new adapters are attached.
        rhythmsSelectionList.clear();
        extrernalLinkSelectionList.clear();
        rhythmsSelectionLearnAdapter = new RhythmsSelectionLearnAdapter(thisContext, rhythmsSelectionList, this, this);
        recyclerViewRhythms.setAdapter(rhythmsSelectionLearnAdapter);
        extrnalLinksLearnAdapter = new ExternalLinksLearnAdapter(thisContext, extrernalLinkSelectionList, this);
        recyclerViewExtrnalLinks.setAdapter(extrnalLinksLearnAdapter);

        toolbarText = rootView.findViewById(R.id.toolbar_txt);
        toolbarText.setVisibility(View.INVISIBLE);
        tagsImage = rootView.findViewById(R.id.tags_img);
        tags_counts = rootView.findViewById(R.id.chip_cloud);
        search = rootView.findViewById(R.id.search_);
        tags = rootView.findViewById(R.id.tags_);
        clickableAreaTags = rootView.findViewById(R.id.clickable_tags);
        wholeContent_recycler = rootView.findViewById(R.id.whole_content);

        tagsContent = rootView.findViewById(R.id.tags_content);
        moreBtn = rootView.findViewById(R.id.more_);
        searchImageView = rootView.findViewById(R.id.search_img);
        searchEdit = rootView.findViewById(R.id.search_txt);
        showTagResult = rootView.findViewById(R.id.show_result);
        resetTags = rootView.findViewById(R.id.reset);
        noResultFound = rootView.findViewById(R.id.no_result);
        tagsName = rootView.findViewById(R.id.tags_txt);
        nestedScrollView = rootView.findViewById(R.id.nested_scroll);
        moreBtn.setOnClickListener(this);
        searchImageView.setOnClickListener(this);
        search.setOnClickListener(this);
        tags.setOnClickListener(this);
        resetTags.setOnClickListener(this);
        tagsImage.setOnClickListener(this);
        showTagResult.setOnClickListener(this);
        clickableAreaTags.setOnClickListener(this);

        tags.setBackground(getResources().getDrawable(R.drawable.loc_back));
        extrenalLinkText = rootView.findViewById(R.id.ext_txt);
        extrenalLinkText.setVisibility(View.INVISIBLE);
        backBtn = rootView.findViewById(R.id.back_);
        backBtn.setVisibility(View.INVISIBLE);

        // The delayed tasks run in order of delay: data load at 300 ms, tag download at 350 ms,
        // search-box listeners at 600 ms. All of them use views bound above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SetAllChips();
            }
        }, 350);

        if (sharedPref.getSerializeeData(thisContext) == "") {
            pd.show();
        }
        Log.e("onLearn_1", "...." + sharedPref.getisLearnBlank(thisContext));
        Log.e("onLearn_2", "...." + wholeContent_recycler.getVisibility());
        // When the flag is false, the tags panel and the content list are both hidden first.
        // tagsAlertBox then sees the list as not visible and takes its collapse branch: the list
        // becomes visible again and the tags header returns to its closed 50 dp height.
        if (!sharedPref.getisLearnBlank(thisContext)) {
            if (selectedChips.size() > 0) {
                selectedChips.clear();
                setChips();
            }
            tagsContent.setVisibility(View.GONE);
            wholeContent_recycler.setVisibility(View.GONE);

            Log.e("onLearn_3", "...." + wholeContent_recycler.getVisibility());
            tagsAlertBox();
        }


        // Chooses the load path. With the flag false the list is reloaded through
        // setRhythmsDAAATAA with "one1", which skips the dialog step reserved for "main". A stored
        // copy goes through setRhythmsDAAATAA with "main", and only with neither does a fresh
        // request run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!sharedPref.getisLearnBlank(thisContext)) {
                    Log.e("learnr____","10...one");
                    setRhythmsDAAATAA("one1");
                }
                //cached data is available
                else if (sharedPref.getSerializeeData(thisContext) != "") {
                    Log.e("learnr____","451...which");
                    setRhythmsDAAATAA("main");

                }
                //no cached data yet, fetch from the server
                else {
                    Log.e("learnr____","45...which");

                    callrhythmData("main");
                    // The flag is set right after the request is enqueued, before any response, so
                    // the next init does not take the reload branch above.
                    sharedPref.setisLearnBlank(getActivity(), true);
                }

            }
        }, 300);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setEditTextClicks();

            }
        }, 600);


    }

    private void setEditTextClicks() {


        // Returning false lets the EditText still handle the touch for focus and cursor; the
        // listener only switches the text colour.
        searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchEdit.setTextColor(getResources().getColor(R.color.wh_txt_color));

                return false;
            }
        });
        // Only the Done action is handled and returns true; any other action returns false and
        // gets the default handling.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state, which hides the keyboard that was
                    // open while typing.
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    rhythmsSelectionList.clear();
                    extrernalLinkSelectionList.clear();
                    // A blank box reloads the unfiltered cached list instead of sending an empty
                    // search.
                    if (!searchEdit.getText().toString().equalsIgnoreCase("")) {
                        setExternalLinkBySearch("bySearch");
                    } else {
                        setRhythmsDAAATAA("one");
                    }
                    tagsName.setText(getString(R.string.txt_32));
                    tagsName.setTextColor(getResources().getColor(R.color.loc_border));
                    // Text search and tag filtering replace each other, so chip selections are
                    // dropped and the tag label is reset.
                    if (selectedChips.size() > 0) {
                        selectedChips.clear();
                        setChips();
                    }
                    handled = true;
                }
                return handled;
            }
        });
    }


    /**
     * Expects a JSON body with a boolean "status" and a "tags" array whose elements carry
     * "tag_name". For example, {"status":true,"tags":[{"tag_name":"sleep"},{"tag_name":"light"}]}
     * gives chips_ = ["sleep","light"] and then builds the cloud.
     */
    private void SetAllChips() {
        Call<String> call = ApiUtils.getApiInterface(thisContext).getAllTags();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        boolean status = jsonObject.getBoolean("status");
                        if (status) {
                            // getString on an array value returns its JSON text, which is parsed
                            // again into a JSONArray.
                            JSONArray tagArray = new JSONArray(jsonObject.getString("tags"));
                            // chips_ is replaced before the loop, so a failure inside the loop
                            // leaves it partly filled with nulls, and setChips is not called.
                            chips_ = new String[tagArray.length()];
                            for (int i = 0; i < tagArray.length(); i++) {
                                JSONObject obj = tagArray.getJSONObject(i);
                                chips_[i] = obj.getString("tag_name");
                            }
                            setChips();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    // A non-2xx response shows a snackbar with the call's description; a network
                    // failure below does nothing, so no cloud is built.
                    Utils.showSnackBar(getActivity(), call.toString());
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });

    }

    /**
     * Rebuilds the cloud in multi-select mode from chips_, with text size and spacing taken from
     * dimension resources. It runs after the tags load and after selectedChips is cleared, so the
     * cloud is rebuilt from the labels alone.
     */
    private void setChips() {
        new ChipCloud.Configure()
                .chipCloud(tags_counts)
                .labels(chips_)
                .mode(ChipCloud.Mode.MULTI)
                .allCaps(false)
                .gravity(FlowLayout.Gravity.LEFT)
                .textSize(thisContext.getResources().getDimensionPixelSize(R.dimen.default_textsize))
                .verticalSpacing(thisContext.getResources().getDimensionPixelSize(R.dimen.vertical_spacing))
                .minHorizontalSpacing(thisContext.getResources().getDimensionPixelSize(R.dimen.min_horizontal_spacing))
                .chipListener(new ChipListener() {
                    @Override
                    public void chipSelected(int index) {
                        // Selecting a chip only records its label and counts a click; the filter
                        // is applied later, by show_result or by closing the tags panel.
                        selectedChips.add(chips_[index]);
                        findAllContent();
                    }

                    @Override
                    public void chipDeselected(int index) {
                        deSelectedChips.add(chips_[index]);
                        // remove(Object) drops only the first matching label; deSelectedChips only
                        // ever grows here.
                        selectedChips.remove(chips_[index]);
                    }
                })
                .build();
    }

    // Shows the cached learn data, or fetches it from the server when there is none
    private void setRhythmsDAAATAA(String which) {

        // For "main", the dialog is shown only when no serialized copy is stored.
        if (which.equalsIgnoreCase("main")) {
            if (sharedPref.getSerializeeData(thisContext) == "") {
                pd.show();
            }
        }
        Log.e("learnr____","1..."+sharedPref.getSerializeeData(thisContext)+"...."+which);
        if (sharedPref.getSerializeeData(thisContext) != "") {
            // Rebuilds the model from the stored serialized string and replaces both lists from
            // it.
            LearnModal restoredMyData = LearnModal.create(sharedPref.getSerializeeData(thisContext));
            rhythmsSelectionList.clear();
            extrernalLinkSelectionList.clear();
            rhythmsSelectionList.addAll(restoredMyData.getInternalContent());
            // While the review click is not done, a placeholder named "review circadian" is
            // appended after the real items. The list is then never empty, so the fetch in the
            // else branch below runs only when the review is done and the cache holds no internal
            // items.
            if (!sharedPref.getreviewClickDone(thisContext)) {
                RhythmSelectionContentDetail dataModel = new RhythmSelectionContentDetail();
                dataModel.setName("review circadian");
                Log.e("ReviewValue","..  "+sharedPref.getreviewClickDone(thisContext));
                rhythmsSelectionList.add(dataModel);
            }
            if (rhythmsSelectionList.size() > 0) {
                rhythmsSelectionLearnAdapter.notifyDataSetChanged();
                // External links are added 700 ms after the grid is notified, from the restored
                // model captured here.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        extrernalLinkSelectionList.addAll(restoredMyData.getExternalContent());
                        extrnalLinksLearnAdapter.notifyDataSetChanged();
                    }
                }, 700);
                Log.e("learnr____","2..."+rhythmsSelectionList.size());
                // The restored internal list, placeholder included, is scanned for images to
                // prefetch.
                getAllImagesBack(rhythmsSelectionList);
            } else {

                Log.e("learnr____","3..."+which);
                callrhythmData(which);

            }
            // On the cache path the external-links heading is shown even when the cached link list
            // is empty.
            extrenalLinkText.setVisibility(View.VISIBLE);
        } else {
            Log.e("learnr____","4..."+which);


            callrhythmData(which);

        }
        // Every call sets the flag true, whichever branch ran.
        sharedPref.setisLearnBlank(getActivity(), true);
    }


    /**
     * Collects every image URL reachable from the given items and hands the deduplicated set to
     * ImageAdapter in the loading list. This happens only while online and only while the stored
     * count is below 5. Example: items yielding 12 URLs with 3 repeats store 9, so every later
     * call skips the work; 4 unique URLs store 4, and the next call collects again.
     */
    private void getAllImagesBack(List<RhythmSelectionContentDetail> list) {
        Log.e("learnr____","5..."+sharedPref.getAllIMages(thisContext));
    Log.e("learnr____","6..."+list.size());
        if (Utils.isNetworkConnected(thisContext)) {
            if (sharedPref.getAllIMages(thisContext) < 5) {

                Log.e("learnr____","11...");

                ArrayList<String> imagesList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    //Loaded our interanal data of all rhythms background data and image
                    imagesList.add(list.get(i).getImageUrl());
                    // Background images equal to "" or "undefined" are skipped; every item's main
                    // image is added unconditionally.
                    if (!"".equals(list.get(i).getBackground_image()) && !"undefined".equals(list.get(i).getBackground_image())) {
                        imagesList.add(list.get(i).getBackground_image());
                    }
                    //after here we will find all sub category we fetch pass all sub category images
                    if (list.get(i).getSubCategory() != null && list.get(i).getSubCategory().size() > 0) {
                        for (int k = 0; k < list.get(i).getSubCategory().size(); k++) {

                            imagesList.add(list.get(i).getSubCategory().get(k).getImageUrl());

                            if (list.get(i).getSubCategory().get(k).getInformation() != null && list.get(i).getSubCategory().get(k).getInformation().size() > 0) {
                                imagesList.add(list.get(i).getSubCategory().get(k).getInformation().get(0).getImageUrl());
                            }
                            if (list.get(i).getSubCategory().get(k).getProduct() != null && list.get(i).getSubCategory().get(k).getProduct().size() > 0) {
                                for (int l = 0; l < list.get(i).getSubCategory().get(k).getProduct().size(); l++) {
                                    imagesList.add(list.get(i).getSubCategory().get(k).getProduct().get(l).getImageUrl());
                                    imagesList.add(list.get(i).getSubCategory().get(k).getProduct().get(l).getImage_url2());
                                }
                            }

                        }
                    }
                    // here we are passing  information image url and product image url
                    if (list.get(i).getContent() != null && list.get(i).getContent().size() > 0) {
                        for (int k = 0; k < list.get(i).getContent().size(); k++) {
                            imagesList.add(list.get(i).getContent().get(k).getImageUrl());

                            if (list.get(i).getContent().get(k).getInformation() != null && list.get(i).getContent().get(k).getInformation().size() > 0) {
                                imagesList.add(list.get(i).getContent().get(k).getInformation().get(0).getImageUrl());
                            }
                            if (list.get(i).getContent().get(k).getProduct() != null && list.get(i).getContent().get(k).getProduct().size() > 0) {
                                for (int m = 0; m < list.get(i).getContent().get(k).getProduct().size(); m++) {
                                    imagesList.add(list.get(i).getContent().get(k).getProduct().get(m).getImageUrl());
                                    imagesList.add(list.get(i).getContent().get(k).getProduct().get(m).getImage_url2());
                                }
                            }
                        }
                    }

                }
                // The HashSet removes duplicates but keeps no order, so after the copy back
                // imagesList is no longer in the order gathered.
                Set<String> set = new HashSet<>();

                for (int i = 0; i < imagesList.size(); i++) {
                    if (!set.contains(imagesList.get(i))) {
                        set.add(imagesList.get(i));
                    }
                }

                imagesList.clear();
                imagesList.addAll(set);

                loadImageRecyclerView.setItemAnimator(new DefaultItemAnimator());
                imageAdapter = new ImageAdapter(getContext(), imagesList);
                loadImageRecyclerView.setAdapter(imageAdapter);
                // Storing the unique count is what makes the "below 5" check above stop later
                // prefetches.
                sharedPref.setAllIMages(thisContext, imagesList.size());
            }
        }

    }

    /**
     * Fetches the full learn content from getLearnRhythmSelection when online. Offline, it only
     * leaves for OfflinePage when there is no stored copy to fall back on.
     */
    private void callrhythmData(String which) {

        Log.e("learnr____","7..."+which);

        if (Utils.isNetworkConnected(thisContext)) {
            // "main" always shows the dialog. Any other value toggles it: a showing dialog is
            // dismissed; otherwise it is made non-cancelable, styled and shown.
            if (which.equalsIgnoreCase("main")){
                pd.show();
            }else {
                if (pd.isShowing()) {
                    pd.dismiss();
                } else {
                    pd.setCancelable(false);
                    pd.setProgressStyle(android.R.style.Widget_Material);
                    pd.show();

                }
            }


            Call<LearnModal> call = ApiUtils.getApiInterface(thisContext).getLearnRhythmSelection();
            call.enqueue(new Callback<LearnModal>() {
                @Override
                public void onResponse(Call<LearnModal> call, Response<LearnModal> response) {
                    // An unsuccessful HTTP response with no body is handled like a false status.
                    if (response.body() != null && response.body().getStatus()) {
                        Log.e("learnr____","8..."+response.body().getInternalContent());
                        Log.e("learnr____","9..."+response.body().getExternalContent());
                        List<RhythmSelectionContentDetail> internalContent =response.body().getInternalContent();
                        List<ExtrernalLinkSelection> externalContent = response.body().getExternalContent();
                        // A fresh model is built from the body and serialized before the lists
                        // change, so the stored copy holds the server data without the review
                        // placeholder added below.
                        LearnModal dataModel = new LearnModal(response.body().getStatus(), response.body().getMessage(), response.body().getInternalContent(), response.body().getExternalContent());
                        String getSerializeeData = dataModel.serialize();
                        rhythmsSelectionList.clear();
                        extrernalLinkSelectionList.clear();
                        rhythmsSelectionList.addAll(response.body().getInternalContent());
                        extrernalLinkSelectionList.addAll(response.body().getExternalContent());

                        if (!sharedPref.getreviewClickDone(thisContext)) {
                            RhythmSelectionContentDetail dataModel1 = new RhythmSelectionContentDetail();
                            dataModel1.setName("review circadian");
                            Log.e("ReviewValue","..  "+sharedPref.getreviewClickDone(thisContext));
                            rhythmsSelectionList.add(dataModel1);
                        }
                        Log.e("learnr____","10_!..."+extrernalLinkSelectionList.size());

                        rhythmsSelectionLearnAdapter.notifyDataSetChanged();
                        extrnalLinksLearnAdapter.notifyDataSetChanged();
                        // Receives the server list rather than rhythmsSelectionList, so the
                        // placeholder entry is not scanned for images.
                        getAllImagesBack(internalContent);

                        // The stored copy is cleared and then overwritten with the newly
                        // serialized response.
                        if (sharedPref.getSerializeeData(thisContext) != "") {
                            sharedPref.setSerializeeData(thisContext, "");
                        }

                        sharedPref.setSerializeeData(thisContext, getSerializeeData);


                        // The content area is shown when either list has items; both empty or null
                        // shows the no-result text instead.
                        if ((internalContent != null && internalContent.size() > 0) || (externalContent != null && externalContent.size() > 0)) {
                            noResultFound.setVisibility(View.GONE);
                            wholeContent_recycler.setVisibility(View.VISIBLE);
                        } else {
                            noResultFound.setVisibility(View.VISIBLE);
                            wholeContent_recycler.setVisibility(View.GONE);
                        }
                        // The external-links heading follows whether any links came back.
                        if (externalContent != null && externalContent.size() > 0) {
                            extrenalLinkText.setVisibility(View.VISIBLE);
                        } else {
                            extrenalLinkText.setVisibility(View.GONE);
                        }
                        pd.dismiss();
                    } else {
                        // A false status or a missing body only dismisses the dialog and leaves
                        // the lists untouched.
                        pd.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<LearnModal> call, Throwable t) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            });
        } else {
            // The offline page receives two message strings and the "mainpage" marker as extras.
            if (pd.isShowing()) {
                pd.dismiss();

            }
            if (sharedPref.getSerializeeData(thisContext) == "") {
                Intent intent = new Intent(thisContext, OfflinePage.class);
                intent.putExtra("textfirst", getString(R.string.txt_239));
                intent.putExtra("textsec", getString(R.string.txt_240));
                intent.putExtra("maintxt", "mainpage");
                startActivity(intent);
            }
        }
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }


    /**
     * Forwards to the host only when onAttach found it implements OnFragmentInteractionListener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is kept only when the host implements the interface; otherwise it stays
        // null and onButtonPressed does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
        Log.e("onLearn_", "....onATTACH");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        Log.e("onLearn_", "....onDETACH");
        // Resets the bottom bar's active tab colour on the way out, as onResume and init do on the
        // way in.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));


    }

    // Counts clicks and shows the subscription page at the click thresholds for non-subscribers
    private void findAllContent() {
        // Every counted click adds one to the stored count before the checks. Example for a
        // non-subscriber with a stored selected number of 20: the 10th click opens the page; when
        // the count reaches 20 it opens again and the target moves to 55, then 90, and so on. With
        // a subscription number other than 0 the click is only counted.
        sharedPref.setClicks(getContext(), (sharedPref.getClicks(getContext()) + 1));
        if ((sharedPref.getClicks(getActivity()) == 10 || sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity()))) {
            if (sharedPref.getSubScriptionNumber(getContext()) == 0) {
                if (sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
                    int randNum = sharedPref.getSelectedClickNum(getActivity()) + 35;
                    Log.e("counttt", "1988:" + randNum);
                    sharedPref.setSelectedClickNum(getActivity(), randNum);
                }
                // Posted with zero delay, so the push runs after the current click handling;
                // isAdded skips it if the fragment was detached in the meantime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (LearnFragmentDemoo.this.isAdded()) {
                            //calling subscription fragment
                            Bundle bundle = new Bundle();
                            // The subscription page is told it comes from "MorePage" and gets the
                            // next instance index.
                            bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                            bundle.putString("from", "MorePage");
                            SubScriptionSubscribeNow subScriptionSubscribeNow = SubScriptionSubscribeNow.newInstance(mInt + 1);
                            subScriptionSubscribeNow.setArguments(bundle);
                            mFragmentNavigation.pushFragment(subScriptionSubscribeNow);
                        }
                    }
                }, 0);


            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Requires the host context to be a DashboardPage; the cast throws otherwise.
            case R.id.back_:
                ((DashboardPage) getContext()).onBackPressed();
                break;

            case R.id.more_:
                findAllContent();
                // Setting the flag false makes the next init collapse the tags panel and reload
                // the list through the "one1" path.
                sharedPref.setisLearnBlank(getContext(), false);
                //calling settings fragments
                Bundle bundle = new Bundle();
                bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);

                MoreSettingsPage frag = MoreSettingsPage.newInstance(mInt + 1);
                frag.setArguments(bundle);
                mFragmentNavigation.pushFragment(frag);
                break;

            case R.id.search_img:
                findAllContent();
                //set data on search text
                if (!searchEdit.getText().toString().equalsIgnoreCase("")) {
                    // Non-empty text runs a server search and clears chip selections, since text
                    // search and tag filtering replace each other.
                    searchEdit.setTextColor(getResources().getColor(R.color.wh_txt_color));

                    // The links heading stays hidden until the search response decides whether any
                    // links exist.
                    extrenalLinkText.setVisibility(View.GONE);
                    setExternalLinkBySearch("bySearch");
                    tagsName.setText(getString(R.string.txt_32));
                    tagsName.setTextColor(getResources().getColor(R.color.loc_border));
                    if (selectedChips.size() > 0) {
                        selectedChips.clear();
                        setChips();
                    }


                } else {
                    // An empty box resets the tag label and selections and reloads the unfiltered
                    // list.
                    tagsName.setText(getString(R.string.txt_32));
                    tagsName.setTextColor(getResources().getColor(R.color.loc_border));
                    if (selectedChips.size() > 0) {
                        selectedChips.clear();
                        setChips();

                    }
                    setRhythmsDAAATAA("one");
                }
                // The keyboard is hidden in both branches.
                Utils.hideKeyboard(getActivity());

                break;

            // The tags header itself only counts the click; opening and closing the panel happens
            // through tags_img and clickable_tags.
            case R.id.tags_:
                findAllContent();

                break;
            case R.id.tags_img:
                findAllContent();
                // With the panel open, selected chips are applied as a tag query and the panel
                // closes; with no selection the panel closes and the unfiltered list is reloaded.
                if (tagsContent.getVisibility() == View.VISIBLE) {
                    if (selectedChips.size() > 0) {
                        setTextForAll(selectedChips);
                        tagsAlertBox();
                    } else {
                        tagsAlertBox();
                        setRhythmsDAAATAA("one");


                    }


                } else {
                    // With the panel closed, this only opens it.
                    tagsAlertBox();
                }
                // Opening or closing the tags panel clears any text search, since the two filters
                // are never combined.
                searchEdit.setText("");
                searchEdit.setHint(R.string.txt_31);
                break;

            case R.id.show_result:
                findAllContent();
                // With an empty selection, setTextForAll reloads the unfiltered list instead of
                // querying.
                setTextForAll(selectedChips);
                tagsAlertBox();
                break;

            case R.id.reset:
                findAllContent();
                // Clears selections, toggles the panel and reloads the unfiltered list.
                if (selectedChips.size() > 0) {
                    selectedChips.clear();
                    setChips();
                }
                tagsAlertBox();
                setRhythmsDAAATAA("one");
                break;
            // Same as tags_img, except that closing the panel with no selection does not reload
            // the list.
            case R.id.clickable_tags:
                findAllContent();
                if (tagsContent.getVisibility() == View.VISIBLE) {
                    if (selectedChips.size() > 0) {
                        setTextForAll(selectedChips);
                        tagsAlertBox();
                    } else {
                        tagsAlertBox();

                    }

                } else {
                    tagsAlertBox();

                }
                searchEdit.setText("");
                searchEdit.setHint(R.string.txt_31);
                break;
        }
    }

    /**
     * Example: selections ["sleep","light"] give the label "#sleep#light" and the tag query
     * "sleep,light". The loop appends the element after index i for every i except the last, so
     * each label appears exactly once.
     */
    private void setTextForAll(List<String> selectedChips) {
        if (selectedChips.size() > 0) {
            String query = "#" + selectedChips.get(0);
            String text = selectedChips.get(0);
            for (int i = 0; i < selectedChips.size(); i++) {
                if (i < selectedChips.size() - 1) {
                    query = query.concat("#").concat(selectedChips.get(i + 1));
                    text = text.concat(",").concat(selectedChips.get(i + 1));
                }
            }
            tagsName.setText(query);
            tagsName.setTextColor(getResources().getColor(R.color.wh_txt_color));
            setExternalLinkBySearch(text);

        } else {
            setRhythmsDAAATAA("one");
        }
    }

    /**
     * Replaces both lists with the result of a server query. The literal "bySearch" searches the
     * search-box text, an empty string searches with an empty query, and any other value is sent
     * as a comma-joined tag list. In the last two cases the search box is cleared.
     */
    private void setExternalLinkBySearch(String text) {
        Log.e("ex_find", ".." + text);
        // The lists are cleared before the request is sent, and the adapters are only notified
        // when a response arrives.
        if (rhythmsSelectionList != null) {
            rhythmsSelectionList.clear();
        } else {
            rhythmsSelectionList = new ArrayList<>();

        }
        if (extrernalLinkSelectionList != null) {
            extrernalLinkSelectionList.clear();
        } else {
            extrernalLinkSelectionList = new ArrayList<>();

        }

        // Toggles the dialog: if one is already showing it is dismissed and the request runs
        // without it; otherwise it is made non-cancelable and shown.
        if (pd.isShowing()) {
            pd.dismiss();
        } else {
            pd.setCancelable(false);
            pd.setProgressStyle(android.R.style.Widget_Material);
            pd.show();

        }
        Call<LearnModal> call;
        if (text.equalsIgnoreCase("bySearch")) {
            searchEdit.setTextColor(getResources().getColor(R.color.wh_txt_color));
            call = ApiUtils.getApiInterface(thisContext).getLearnOnSearchModal(searchEdit.getText().toString());

        } else if (text.equalsIgnoreCase("")) {
            call = ApiUtils.getApiInterface(thisContext).getLearnOnSearchModal("");
            searchEdit.setText("");
            searchEdit.setHint(R.string.txt_31);

        } else {
            call = ApiUtils.getApiInterface(thisContext).getLearnOnTagModal(text);
            searchEdit.setText("");
            searchEdit.setHint(R.string.txt_31);

        }

        call.enqueue(new Callback<LearnModal>() {
            @Override
            public void onResponse(Call<LearnModal> call, Response<LearnModal> response) {
                Log.e("responseee867", "" + response);
                // Only a body with a true status fills the lists; anything else shows the
                // no-result text and hides both the content and the links heading.
                if (response.body() != null && response.body().getStatus()) {
                    List<RhythmSelectionContentDetail> internalContent = response.body().getInternalContent();
                    List<ExtrernalLinkSelection> externalContent = response.body().getExternalContent();
                    Log.e("responseee867", "" + response.body().getInternalContent());
                    Log.e("responseee867", "" + response.body().getExternalContent());
                    LearnModal dataModel = new LearnModal(response.body().getStatus(), response.body().getMessage(), response.body().getInternalContent(), response.body().getExternalContent());
                    // Null lists in the response are skipped rather than added.
                    if (internalContent != null) {
                        rhythmsSelectionList.addAll(internalContent);
                    }
                    if (externalContent != null) {
                        extrernalLinkSelectionList.addAll(externalContent);
                    }
                    // The review placeholder is appended after the search results, as on the other
                    // load paths.
                    if (!sharedPref.getreviewClickDone(thisContext)) {
                        RhythmSelectionContentDetail dataModel1 = new RhythmSelectionContentDetail();
                        dataModel1.setName("review circadian");
                        Log.e("ReviewValue","..  "+sharedPref.getreviewClickDone(thisContext));

                        rhythmsSelectionList.add(dataModel1);
                    }

                    rhythmsSelectionLearnAdapter.notifyDataSetChanged();
                    extrnalLinksLearnAdapter.notifyDataSetChanged();
                    // These size logs run before the null checks below, so they log 0 for a null list.
                    Log.e("responseee867", "" + (internalContent != null ? internalContent.size() : 0));
                    Log.e("responseee867", "" + (externalContent != null ? externalContent.size() : 0));


                    // The content area is shown when either list has items; otherwise the
                    // no-result text replaces it.
                    if ((internalContent != null && internalContent.size() > 0) || (externalContent != null && externalContent.size() > 0)) {
                        noResultFound.setVisibility(View.GONE);
                        wholeContent_recycler.setVisibility(View.VISIBLE);
                    } else {
                        noResultFound.setVisibility(View.VISIBLE);
                        wholeContent_recycler.setVisibility(View.GONE);
                    }
                    if (externalContent != null && externalContent.size() > 0) {
                        extrenalLinkText.setVisibility(View.VISIBLE);
                    } else {
                        extrenalLinkText.setVisibility(View.GONE);
                    }
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }

                } else {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    noResultFound.setVisibility(View.VISIBLE);
                    wholeContent_recycler.setVisibility(View.GONE);
                    extrenalLinkText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<LearnModal> call, Throwable t) {
                Log.e("onfailerer", t.toString());
                Log.e("onfailerer", call.toString());

                if (pd.isShowing()) {
                    pd.dismiss();
                }

            }
        });

        // Runs right after enqueue, not after the response, so the next init takes the reload path
        // whether or not the search succeeded.
        sharedPref.setisLearnBlank(getContext(), false);
    }

    /**
     * Toggles between the open tags panel and the content list, using the list's visibility as the
     * current state.
     */
    private void tagsAlertBox() {
        if (wholeContent_recycler.getVisibility() == View.VISIBLE) {
            tagsName.setText(getString(R.string.txt_32));
            tagsName.setTextColor(getResources().getColor(R.color.loc_border));
            tagsContent.setVisibility(View.VISIBLE);
            wholeContent_recycler.setVisibility(View.GONE);
            tags.setBackground(getResources().getDrawable(R.drawable.loc_back_2));
            ViewGroup.LayoutParams layoutParams = tags.getLayoutParams();
            // The open header wraps its content so the chip panel below it can expand.
            layoutParams.height = ((ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.width = ((ViewGroup.LayoutParams.MATCH_PARENT));
            tags.setLayoutParams(layoutParams);
            // A zero duration makes the rotation immediate; the angles are absolute, so 90 marks
            // open and 360 returns to the resting position.
            tagsImage.animate().rotation(90f).setDuration(0);
        } else {
            tagsContent.setVisibility(View.GONE);
            wholeContent_recycler.setVisibility(View.VISIBLE);
            tags.setBackground(getResources().getDrawable(R.drawable.loc_back));

            ViewGroup.LayoutParams layoutParams = tags.getLayoutParams();
            // The closed header is 50 dp converted to pixels with the screen density; for example,
            // a density of 2.0 gives 100 px.
            layoutParams.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
            layoutParams.width = ((ViewGroup.LayoutParams.MATCH_PARENT));
            tags.setLayoutParams(layoutParams);
            tagsImage.animate().rotation(360f).setDuration(0);
        }

    }

    @Override
    public void myclicks(int number) {
        findAllContent();
    }

    @Override
    public void learnClicks(int main_ID, String nameOfRhythm, RhythmSelectionContentDetail dataModel, boolean isInternalClicks, int position) {
        Log.e("bbbbbb", "::" + isInternalClicks + "..." + position);
        int ifSelected=0;
        // ifSelected is 0 for main IDs 42, 44, 46 and 47 and 1 for every other ID, and is passed
        // on as "isSelected".
        if (main_ID == 42 || main_ID == 44 ||main_ID == 46 || main_ID == 47)
        {
            ifSelected=0;
        }
        else {
            ifSelected =1;
        }
        // Internal clicks open InternalContentRhythm with the clicked item serialized into the
        // bundle.
        if (isInternalClicks) {
            //Navigate to the sub module of the clicked main module, passing its content.
            //calling InternalContentRhythms fragments
            Bundle bundle = new Bundle();
            bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
            bundle.putInt("mainID", main_ID);
            bundle.putInt("isSelected",ifSelected);
            bundle.putString("selectedActualRhythmName", nameOfRhythm);
            bundle.putString("typee", "FromLearn");
            // The item is passed as a string from stringFromObjects, so the receiving fragment
            // gets it back from the arguments.
            bundle.putString("contentList", RhythmSelectionContentDetail.stringFromObjects(dataModel));


            InternalContentRhythm frag = InternalContentRhythm.newInstance(mInt + 1);
            frag.setArguments(bundle);
            mFragmentNavigation.pushFragment(frag);
        } else {
            //calling Main module fragments
            Log.e("mainID:", main_ID + "::rhynameselected::" + nameOfRhythm + "::internalselection:::" + nameOfRhythm);
            //Navigate to the main module which is clicked.
            Bundle bundle = new Bundle();
            // Other clicks open MainDetailPageFrag; internalID is the same main_ID, and the rhythm
            // name is sent under two keys.
            bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
            bundle.putInt("mainID", main_ID);
            bundle.putInt("isSelected",ifSelected);
            bundle.putString("selectedActualRhythmName", nameOfRhythm);
            bundle.putString("typee", "FromLearn");
            bundle.putString("InternalSelectedName", nameOfRhythm);
            bundle.putInt("internalID", main_ID);
            MainDetailPageFrag frag = MainDetailPageFrag.newInstance(mInt + 1);
            frag.setArguments(bundle);

            mFragmentNavigation.pushFragment(frag);
        }
    }

    /**
     * Implemented by a host that wants URIs from onButtonPressed; onAttach picks it up only when
     * the host context implements it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
