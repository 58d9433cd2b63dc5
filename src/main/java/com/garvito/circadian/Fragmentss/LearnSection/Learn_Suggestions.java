/*
 * Lists a sub-category's suggestions in a vertical RecyclerView. Clicks reported through
 * FindTotalCounts are counted in shared preferences, which can open the subscription screen. The
 * suggestion list arrives through the one-list constructor or from its JSON copy, which onCreate
 * reads from the arguments. init, run from onActivityCreated, gives it to SuggestionDataAdapter
 * with this fragment as the callback. myclicks calls findAllContent, which updates the stored
 * counters and, when the subscription number is 0 and a trigger count is reached, pushes
 * SubScriptionSubscribeNow through BaseFragment's navigation.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.Adapter.SuggestionDataAdapter;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.SubScriptionSubscribeNow;
import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.modal.Learn_Modal.SubCategoryDetailPage;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Suggestion;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Learn_Suggestions extends BaseFragment implements FindTotalCounts {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private View rootView;
    private RecyclerView recyclerViewSuggestionData;
    private SuggestionDataAdapter suggestionDataAdapter;
    private TextView moreText;

    private String [] textSug ={"Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut laoreet dolore ",
    "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh ",
            "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut laoreet dolore ",
            "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh "};

    private List<SubCategory_Suggestion> suggestionDataList = new ArrayList<>();

    private String mParam1;
    private String mParam2;
    List<SubCategoryDetailPage> subCategoryDetailPageList = new ArrayList<>();
    /**
     * The list the adapter shows. It stays empty unless the one-list constructor or the stored
     * arguments supply it.
     */
    List<SubCategory_Suggestion>subCategory_suggestionList = new ArrayList<>();

    ColorStateList rhythmColors;
    int selectedID;

    TextView noInfo;
    SessionManagerSharedPref sharedPref;
    SubCategoryDetailPage subCategoryDetailPage;

    private OnFragmentInteractionListener mListener;

    public Learn_Suggestions() {
        // Required empty public constructor
    }

    /**
     * The suggestion list given here is what init hands to the adapter. It is kept in the
     * arguments too, so a fragment the system makes anew still has it. The other constructor
     * leaves that list empty.
     */
    public Learn_Suggestions(List<SubCategory_Suggestion> subCategory_suggestionList) {
        this.subCategory_suggestionList = subCategory_suggestionList;
        Bundle args = new Bundle();
        args.putString("suggestionList", new Gson().toJson(subCategory_suggestionList));
        setArguments(args);
    }

    /**
     * Sets the fields only, with no arguments. init does not read them, so the adapter gets an
     * empty list.
     */
    public Learn_Suggestions(List<SubCategoryDetailPage> subCategoryDetailPageList, ColorStateList rhythmColors, int selectedID) {
        this.subCategoryDetailPageList = subCategoryDetailPageList;
        this.rhythmColors= rhythmColors;
        this.selectedID = selectedID;
    }




    /**
     * Stores the two plain strings only, so no suggestions are shown.
     */
    public static Learn_Suggestions newInstance(String param1, String param2) {
        Learn_Suggestions fragment = new Learn_Suggestions();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // Present only when the one-list constructor stored it. The TypeToken lets Gson build
            // SubCategory_Suggestion items.
            if (getArguments().getString("suggestionList") != null) {
                subCategory_suggestionList = new Gson().fromJson(getArguments().getString("suggestionList"), new TypeToken<List<SubCategory_Suggestion>>() {}.getType());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_learn__suggestions, container, false);
        // sharedPref is ready before the adapter exists to report any click.
        sharedPref = SessionManagerSharedPref.getInstance();

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {

        recyclerViewSuggestionData= (RecyclerView)rootView.findViewById(R.id.recyclerview_sugg);
        moreText = (TextView)rootView.findViewById(R.id.more_txt);
        noInfo = (TextView)rootView. findViewById(R.id.no_info);

        recyclerViewSuggestionData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This fragment is passed as the adapter's FindTotalCounts callback, which leads to
        // myclicks.
        suggestionDataAdapter = new SuggestionDataAdapter(recyclerViewSuggestionData,subCategory_suggestionList,getActivity(),this);
        recyclerViewSuggestionData.setAdapter(suggestionDataAdapter);
    }

    // Counts clicks and shows the subscription screen to non-subscribers at set click counts
    private void findAllContent() {
        // Counts the click before checking, so the tests below use the new total.
        sharedPref.setClicks(getActivity(),sharedPref.getClicks(getActivity())+1);

        // Opens the subscription screen when the new total is 10 or equals the selected click
        // number, and only while the subscription number is 0.
        if ((sharedPref.getClicks(getActivity()) == 10|| sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity()))&& sharedPref.getSubScriptionNumber(getContext())==0){

            // A match on the selected number moves it 35 further on, for example from 10 to 45, so
            // the next trigger comes 35 clicks later.
            if(sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())){
                int count = sharedPref.getSelectedClickNum(getActivity())+35;
                Log.e("counttt","1988:"+count);
                sharedPref.setSelectedClickNum(getActivity(),count);}
            // The push runs after the current call returns. isAdded drops it if the fragment is no
            // longer attached by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {

                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("com.ncapdevi.sample.argsInstance",mInt + 1);
                        bundle1.putString("from", "MorePage");

                        SubScriptionSubscribeNow newFragment = SubScriptionSubscribeNow.newInstance(mInt + 1);
                        newFragment.setArguments(bundle1);

                        mFragmentNavigation.pushFragment(newFragment);
                    }
                }

            }, 0);




        }
    }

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
    }
    @Override
    public void myclicks(int clicks) {
        findAllContent();
    }


    /**
     * A host activity that implements this interface receives the uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
