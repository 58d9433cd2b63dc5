/*
 * Shows the detail screen for one learn-section rhythm: its icon, intro text and name in a
 * rhythm-specific tint, plus a two-column grid of its subcategories. onViewCreated reads the
 * arguments, including a JSON content list parsed into a RhythmSelectionContentDetail, and then
 * init binds the views and builds the grid adapter. The adapter reports back through myclicks and
 * internalClick. Every counted click goes through findAllContent, which keeps a running click
 * count in SessionManagerSharedPref and can push the subscription page. Navigation goes through
 * the inherited mFragmentNavigation, and the static views of DashboardPage are changed directly.
 */
package com.garvito.circadian.Fragmentss.LearnSection;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvito.circadian.Adapter.RhythmInternalContentAdapter;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.FragmentHandler;
import com.garvito.circadian.Fragmentss.MoreSettingsPage;
import com.garvito.circadian.Fragmentss.SubScriptionSubscribeNow;
import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.Interface_.InternalContentInterface;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.modal.Learn_Modal.RhythmSelectionContentDetail;
import com.garvito.circadian.modal.Learn_Modal.SubCategoryDetailPage;

import java.util.ArrayList;
import java.util.List;

public class InternalContentRhythm extends BaseFragment implements View.OnClickListener, FindTotalCounts, InternalContentInterface {
    private static final String ARG_PARAM1 = "param1";
    FragmentHandler fragmentHandler;
    private View rootView;
    private String fromWhichPage;
    private String selectedNametoOpen;
    private TextView rhythmTitle, rhythmName;
    private String name;
    private List<SubCategoryDetailPage> rhythmsSelectionList;
    private RecyclerView recyclerViewDetailScreenss;
    private RhythmInternalContentAdapter rhythmInternalContentAdapter;
    private ImageView backBtn, moreBtn, rhythmIcon, rhythmImage;
    private String[] rhytms = {"light/dark", "sunrise", "solar noon", "sunset"};
    List<RhythmSelectionContentDetail> rhythmSelectionContentDetailList = new ArrayList<>();
    List<SubCategoryDetailPage> subCategoryDetailPageList = new ArrayList<>();
    private ColorStateList rhythmColors;
    /**
     * Stays 0 when the arguments carry no "mainID"; a value of 46 forces the eat/fast tint in
     * init.
     */
    private int mainResID=0;
    private int isSelected=0;
    RhythmSelectionContentDetail rhythmSelectionContentDetail;
    private int selectedID;
    private String selectedName;
    private String image_URL;
    private String backgroundImage_URL;
    private OnFragmentInteractionListener mListener;
    SessionManagerSharedPref sharedPref;
    public InternalContentRhythm() {

    }
    /**
     * The values stored here are only defaults: with arguments present, onViewCreated replaces
     * rhythmSelectionContentDetail, and init always replaces rhythmColors. A null selectedId
     * throws NullPointerException when it is unboxed into the int field.
     */
    public InternalContentRhythm(RhythmSelectionContentDetail rhythmSelectionContentDetail, String selectedName, Integer selectedId, ColorStateList rhythmColors,String image_URL, String backgroundImage_URL){
        this.rhythmSelectionContentDetail=rhythmSelectionContentDetail;
        this.selectedID=selectedId;
        this.selectedName=selectedName;
        this.rhythmColors=rhythmColors;
        this.image_URL=image_URL;
        this.backgroundImage_URL=backgroundImage_URL;
    }
    /**
     * Only the instance int is stored here, so callers must also add "selectedActualRhythmName"
     * and "contentList" before the view is created, because init calls methods on both.
     */
    public static InternalContentRhythm newInstance(int i) {
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", i);
        InternalContentRhythm fragment = new InternalContentRhythm();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            name = getArguments().getString(ARG_PARAM1);
        }
        if (savedInstanceState != null) {
            // The bundle is emptied only after super.onCreate has already received it.
            savedInstanceState.clear();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_internal_content_rhythm, container, false);
        // Both helpers are first set here, so findAllContent and the click handlers work only
        // after the view exists.
        sharedPref = SessionManagerSharedPref.getInstance();
        fragmentHandler = new FragmentHandler();
        return rootView;
    }
    /**
     * Adds one to the stored click count, then checks it. With no subscription (number 0) and a
     * count of 10 or equal to the stored selected click number, it schedules the subscription
     * page. Example: selected 45, count goes from 44 to 45, so it matches, the selected number
     * becomes 80 and the page is pushed. With a nonzero subscription number, neither the +35 step
     * nor the push happens.
     */
    private void findAllContent() {
        sharedPref.setClicks(getActivity(), sharedPref.getClicks(getActivity())+1);
        if ((sharedPref.getClicks(getActivity()) == 10 || sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) && (sharedPref.getSubScriptionNumber(getContext()) == 0)) {
            // The +35 step applies only on a selected-number match, so a match on the fixed count
            // of 10 leaves the selected number unchanged.
            if (sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
                int t = sharedPref.getSelectedClickNum(getActivity()) +35;
                Log.e("counttt","1988:"+t);
                sharedPref.setSelectedClickNum(getActivity(), t);
            }

            // With a 0 delay the runnable still waits for the next main-loop pass. In the more_
            // click path this means MoreSettingsPage is pushed first and the subscription page
            // lands on top of it.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // The fragment may be detached before the posted runnable runs, and pushing
                    // from a detached fragment is skipped.
                    if (isAdded()) {
                        Bundle args2 = new Bundle();
                        args2.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                        args2.putString("from", "MorePage");
                        SubScriptionSubscribeNow fragment2 = SubScriptionSubscribeNow.newInstance(mInt + 1);
                        fragment2.setArguments(args2);
                        mFragmentNavigation.pushFragment(fragment2);
                    }
                }
            }, 000);
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Forces the dashboard bottom bar back into view whenever this screen's view is created.
        DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);

        if(getArguments()!=null) {
            fromWhichPage = getArguments().getString("typee");
            selectedNametoOpen = getArguments().getString("selectedActualRhythmName");
            mainResID=getArguments().getInt("mainID");
            isSelected=getArguments().getInt("isSelected");

            String jsonOutput= getArguments().getString("contentList");
            // Parses the JSON string passed under "contentList" and overrides any object given to
            // the constructor.
            rhythmSelectionContentDetail=(RhythmSelectionContentDetail.objectFromData(jsonOutput));
        }
            // init runs even without arguments, relying on fields set earlier; selectedNametoOpen
            // must be non-null by then.
            init();
    }

    private void init() {

        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
        backBtn = rootView.findViewById(R.id.back_);
        backBtn.setOnClickListener(this);
        rhythmIcon = rootView.findViewById(R.id.img_1);
        rhythmImage = rootView.findViewById(R.id.logo);
        rhythmTitle = rootView.findViewById(R.id.title);
        rhythmName = rootView.findViewById(R.id.rhythm_name);
        moreBtn = rootView.findViewById(R.id.more_);
        moreBtn.setOnClickListener(this);

        recyclerViewDetailScreenss = (RecyclerView) rootView.findViewById(R.id.recyclerview_detailContent);
        // The list field outlives the view, so clearing it keeps a recreated view from showing
        // duplicate subcategories.
        if (rhythmsSelectionList != null) {
            rhythmsSelectionList.clear();
        } else {
            rhythmsSelectionList = new ArrayList<>();
        }
        // The icon and texts are bound even when there are no subcategories.
        Glide.with(getContext()).load(rhythmSelectionContentDetail.getImageUrl()).into(rhythmIcon);
        rhythmTitle.setText(rhythmSelectionContentDetail.getIntroText());
        rhythmName.setText(rhythmSelectionContentDetail.getName());

        // Checks run in order, so a name of "exercise" with mainResID 46 still gets the exercise
        // tint. Both spaced and unspaced spellings of eat/fast and light/dark are accepted. Any
        // other name falls back to the uvb_ colour.
        if (selectedNametoOpen.equalsIgnoreCase("exercise")) {
            rhythmColors = ColorStateList.valueOf(getResources().getColor(R.color.exercise));
        } else if (selectedNametoOpen.equalsIgnoreCase("eat / fast")||selectedNametoOpen.equalsIgnoreCase("eat/fast")||mainResID==46) {
            rhythmColors = ColorStateList.valueOf(getResources().getColor(R.color.eat_fast));
        }
        else if (selectedNametoOpen.equalsIgnoreCase("Light / Dark")||selectedNametoOpen.equalsIgnoreCase("Light/Dark")) {
            rhythmColors = ColorStateList.valueOf(getResources().getColor(R.color.light_dark));
        }
        else{
            rhythmColors = ColorStateList.valueOf(getResources().getColor(R.color.uvb_));
        }

        rhythmName.setTextColor(rhythmColors);
        // With an empty subcategory list, no background image or adapter is set and the grid stays
        // blank.
        if(rhythmSelectionContentDetail.getSubCategory().size()!=0) {
            for (int i = 0; i < rhythmSelectionContentDetail.getSubCategory().size(); i++) {
                rhythmsSelectionList.add(rhythmSelectionContentDetail.getSubCategory().get(i));
            }
            Glide.with(getContext()).load(rhythmSelectionContentDetail.getBackground_image()).into(rhythmImage);

            // Two columns, so the subcategories fill the grid two per row.
            recyclerViewDetailScreenss.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            // This fragment is passed twice, once as the click counter and once as the
            // internal-click handler.
            rhythmInternalContentAdapter = new RhythmInternalContentAdapter(getActivity(), isSelected, rhythmsSelectionList, mainResID,selectedNametoOpen, rhythmColors,this, this);
            recyclerViewDetailScreenss.setAdapter(rhythmInternalContentAdapter);
        }

    }

    /**
     * Does nothing unless the host activity implements OnFragmentInteractionListener.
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

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Restores the default active-tab colour when leaving, matching the reset in init.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_:
                ((DashboardPage) getActivity()).onBackPressed();
                break;

            case R.id.more_:
                // Opening more settings counts as a click, so it can also stack the subscription
                // page on top.
                findAllContent();
                // Clears the tab indicators and whitens all three labels, so no tab looks active.
                // dashboard_View is INVISIBLE rather than GONE, so it keeps its layout space.
                DashboardPage.myday_View.setVisibility(View.GONE);
                DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
                DashboardPage.learn_View.setVisibility(View.GONE);
                DashboardPage.myday.setTextColor(getResources().getColor(R.color.wh_txt_color));
                DashboardPage.dashboard.setTextColor(getResources().getColor(R.color.wh_txt_color));
                DashboardPage.learn.setTextColor(getResources().getColor(R.color.wh_txt_color));
                Bundle args1 = new Bundle();
                args1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                MoreSettingsPage fragment1 = MoreSettingsPage.newInstance(mInt + 1);
                fragment1.setArguments(args1);
                mFragmentNavigation.pushFragment(fragment1);
                break;
        }
    }

    @Override
    public void myclicks(int number) {
        findAllContent();
    }

    @Override
    public void internalClick(int internalID, String internalSelectedName,int mainID, String selectedName,int isSelected) {
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
        args.putInt("mainID", mainID);
        args.putInt("isSelected", isSelected);
        args.putString("selectedActualRhythmName", selectedName);
        args.putString("typee", "FromLearn");
        args.putString("InternalSelectedName", internalSelectedName);
        args.putInt( "internalID",  internalID);
        MainDetailPageFrag fragment = MainDetailPageFrag.newInstance(mInt + 1);
        fragment.setArguments(args);
        mFragmentNavigation.pushFragment(fragment);
    }

    /**
     * Optional callback for a host activity that wants to receive
     * interactions from this fragment.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the Uri forwarded by onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }
}
