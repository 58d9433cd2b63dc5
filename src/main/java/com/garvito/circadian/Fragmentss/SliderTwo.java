/*
 * Second onboarding slide, a multi-select list of ten goal options shown as TextViews whose on/off
 * state lives in the ten selectedN flags. On view creation, init finds the views, restores the
 * flags from SessionManagerSharedPref, styles the options and sets the next button's visibility.
 * Each tap flips one flag, restyles all ten options and logs a Branch event. The next button packs
 * the flags into a ten-element boolean array, saves it as JSON in shared preferences, passes the
 * stored value to the host through SendSplashDetails, and moves the slider to page 2.
 */
package com.garvito.circadian.Fragmentss;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvito.circadian.Interface_.SendSplashDetails;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.View.SplashScreenSliderActivity;
import com.google.gson.Gson;

import io.branch.referral.util.BranchEvent;

import java.util.ArrayList;
import java.util.List;

public class SliderTwo extends BaseFragment implements View.OnClickListener {


    /**
     * Singleton preference store that holds the saved selection between visits to this slide.
     */
    private SessionManagerSharedPref sharedPref;
    /**
     * Context taken from the container in onCreateView; it is used to read preferences and is cast
     * to the slider activity when leaving the page.
     */
    private Context thisContext;
    /**
     * The host activity seen as the receiver of the chosen data; it is assigned in both
     * onCreateView and onAttach.
     */
    private SendSplashDetails SpalshDetails;


    private String[] DataName = {"Health"};
    private View v1, v2, v3, v4, v5, v6, rootView;
    private TextView balanceWeight, preventIllness, mentalClerity, superSleep, moreEnergy, boostMood, medicalAdvice, liveLonger, naturalLife, other, nextBtn;
    /**
     * One flag per option, in the same order as the TextViews above and the saved array: index 0
     * is balanceWeight and index 9 is other.
     */
    private boolean selected1, selected2, selected3, selected4, selected5, selected6, selected7, selected8, selected9, selected10;
    private OnFragmentInteractionListener mListener;
    private String SendData;

    public SliderTwo() {
    }

    public static SliderTwo newInstance(String param1, String param2) {
        SliderTwo fragment = new SliderTwo();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_slider_two, container, false);
        // The container supplies the context here; init falls back to getActivity if this value is
        // still null.
        thisContext = container.getContext();
        // The cast expects the host activity to implement SendSplashDetails.
        SpalshDetails = (SendSplashDetails) getActivity();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        if (thisContext==null){
            thisContext=getActivity();
        }

        // The singleton is fetched before setSharedData, which reads the saved selection through
        // it.
        sharedPref=SessionManagerSharedPref.getInstance();
        balanceWeight = rootView.findViewById(R.id.balance_weight);
        preventIllness = rootView.findViewById(R.id.prev_illness);
        mentalClerity = rootView.findViewById(R.id.inc_ment);
        superSleep = rootView.findViewById(R.id.sup_sleep);
        moreEnergy = rootView.findViewById(R.id.more_ene);
        boostMood = rootView.findViewById(R.id.boost_mood);
        medicalAdvice = rootView.findViewById(R.id.med_adv);
        liveLonger = rootView.findViewById(R.id.live_long);
        naturalLife = rootView.findViewById(R.id.natu_lfe);
        other = rootView.findViewById(R.id.other);
        nextBtn = rootView.findViewById(R.id.next_sp_2);
        // setSharedData has to run after nextBtn and the option views are found, because it
        // restyles them and calls CheckNext.
        setSharedData();

        v1 = rootView.findViewById(R.id.v1_active);
        v2 = rootView.findViewById(R.id.v2_active);
        v3 = rootView.findViewById(R.id.v3_active);
        v4 = rootView.findViewById(R.id.v4_active);
        v5 = rootView.findViewById(R.id.v5_active);
        v6 = rootView.findViewById(R.id.v6_active);
        v1.setVisibility(View.INVISIBLE);
        // Only the second indicator is shown, which marks this as page 1 of six.
        v2.setVisibility(View.VISIBLE);
        v3.setVisibility(View.INVISIBLE);
        v4.setVisibility(View.INVISIBLE);
        v5.setVisibility(View.INVISIBLE);
        v6.setVisibility(View.INVISIBLE);


        // Listeners are attached last, so no tap can be handled before the flags are restored.
        clickEvents();



    }

    private void setSharedData()  {

        // The saved selection comes back as a list of strings, one per option, in flag order.
        ArrayList<String> secondListItem = sharedPref.getRhythmType(getContext());
        // Restore runs only when a value is stored; otherwise every flag keeps its default false
        // and the next button is hidden.
        if (sharedPref.getRhythmType(getContext())!=null) {

          // The list needs at least ten entries. Boolean.parseBoolean gives true only for "true",
          // ignoring case, so any other text reads as unselected.
          selected1= Boolean.parseBoolean(secondListItem.get(0));
           selected2= Boolean.parseBoolean(secondListItem.get(1));
           selected3= Boolean.parseBoolean(secondListItem.get(2));
           selected4= Boolean.parseBoolean(secondListItem.get(3));
           selected5=Boolean.parseBoolean(secondListItem.get(4));
           selected6= Boolean.parseBoolean(secondListItem.get(5));
           selected7= Boolean.parseBoolean(secondListItem.get(6));
           selected8= Boolean.parseBoolean(secondListItem.get(7));
           selected9=Boolean.parseBoolean(secondListItem.get(8));
           selected10= Boolean.parseBoolean(secondListItem.get(9));

          // Applies the selected or unselected style to every option to match the restored flags.
          callSelectedMethods(selected1,selected2,selected3,selected4,selected5,selected6,selected7,selected8,selected9,selected10);

        }
        // Called on both paths so the next button is hidden whenever nothing is selected,
        // including on a first visit.
        CheckNext();



    }

    private void clickEvents() {
        // This fragment handles every click itself, telling the views apart by id in onClick.
        balanceWeight.setOnClickListener(this);
        preventIllness.setOnClickListener(this);
        mentalClerity.setOnClickListener(this);
        superSleep.setOnClickListener(this);
        moreEnergy.setOnClickListener(this);
        boostMood.setOnClickListener(this);
        medicalAdvice.setOnClickListener(this);
        liveLonger.setOnClickListener(this);
        naturalLife.setOnClickListener(this);
        other.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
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
            // SpalshDetails is set here only when the host also implements this fragment's
            // listener interface; onCreateView sets it again regardless.
            SpalshDetails = (SendSplashDetails) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Redraws all ten options from the given flags, not only the one that changed. Selected
     * options get the main_back text colour and the border_whole_color background, and unselected
     * ones get wh_txt_color and border_color_light. It ends by updating the next button.
     */
    private void callSelectedMethods(boolean selected1, boolean selected2, boolean selected3, boolean selected4, boolean selected5,
                                     boolean selected6, boolean selected7, boolean selected8, boolean selected9, boolean selected10) {

        if (selected1) {
            balanceWeight.setTextColor(getResources().getColor(R.color.main_back));
            balanceWeight.setBackground(getResources().getDrawable(R.drawable.border_whole_color));

        } else {
            balanceWeight.setTextColor(getResources().getColor(R.color.wh_txt_color));
            balanceWeight.setBackground(getResources().getDrawable(R.drawable.border_color_light));

        }
        if (selected2) {

            preventIllness.setTextColor(getResources().getColor(R.color.main_back));
            preventIllness.setBackground(getResources().getDrawable(R.drawable.border_whole_color));
        } else {
            preventIllness.setTextColor(getResources().getColor(R.color.wh_txt_color));
            preventIllness.setBackground(getResources().getDrawable(R.drawable.border_color_light));

        }

        if (selected3) {

            mentalClerity.setTextColor(getResources().getColor(R.color.main_back));
            mentalClerity.setBackground(getResources().getDrawable(R.drawable.border_whole_color));
        } else {
            mentalClerity.setTextColor(getResources().getColor(R.color.wh_txt_color));
            mentalClerity.setBackground(getResources().getDrawable(R.drawable.border_color_light));

        }

        if (selected4) {

            superSleep.setTextColor(getResources().getColor(R.color.main_back));
            superSleep.setBackground(getResources().getDrawable(R.drawable.border_whole_color));
        } else {
            superSleep.setTextColor(getResources().getColor(R.color.wh_txt_color));
            superSleep.setBackground(getResources().getDrawable(R.drawable.border_color_light));

        }
        if (selected5) {
            moreEnergy.setTextColor(getResources().getColor(R.color.main_back));
            moreEnergy.setBackground(getResources().getDrawable(R.drawable.border_whole_color));

        } else {
            CheckNext();
            moreEnergy.setTextColor(getResources().getColor(R.color.wh_txt_color));
            moreEnergy.setBackground(getResources().getDrawable(R.drawable.border_color_light));

        }
        if (selected6) {
            boostMood.setTextColor(getResources().getColor(R.color.main_back));
            boostMood.setBackground(getResources().getDrawable(R.drawable.border_whole_color));

        } else {
            boostMood.setTextColor(getResources().getColor(R.color.wh_txt_color));
            boostMood.setBackground(getResources().getDrawable(R.drawable.border_color_light));

        }
        if (selected7) {
            medicalAdvice.setTextColor(getResources().getColor(R.color.main_back));
            medicalAdvice.setBackground(getResources().getDrawable(R.drawable.border_whole_color));


        } else {
            CheckNext();
            medicalAdvice.setTextColor(getResources().getColor(R.color.wh_txt_color));
            medicalAdvice.setBackground(getResources().getDrawable(R.drawable.border_color_light));

        }
        if (selected8) {
            liveLonger.setTextColor(getResources().getColor(R.color.main_back));
            liveLonger.setBackground(getResources().getDrawable(R.drawable.border_whole_color));


        } else {
            liveLonger.setTextColor(getResources().getColor(R.color.wh_txt_color));
            liveLonger.setBackground(getResources().getDrawable(R.drawable.border_color_light));

        }
        if (selected9) {
            naturalLife.setTextColor(getResources().getColor(R.color.main_back));
            naturalLife.setBackground(getResources().getDrawable(R.drawable.border_whole_color));


        } else {
            naturalLife.setTextColor(getResources().getColor(R.color.wh_txt_color));
            naturalLife.setBackground(getResources().getDrawable(R.drawable.border_color_light));

        }
        if (selected10) {
            other.setTextColor(getResources().getColor(R.color.main_back));
            other.setBackground(getResources().getDrawable(R.drawable.border_whole_color));

        } else {
            other.setTextColor(getResources().getColor(R.color.wh_txt_color));
            other.setBackground(getResources().getDrawable(R.drawable.border_color_light));

        }
        // This final CheckNext runs after every redraw, so the next button's visibility always
        // matches the current flags.
        CheckNext();

    }

    @Override
    public void onClick(View v) {
        // Each option case follows the same steps: flip its flag, redraw every option with the new
        // flags, then log a Branch event named after the option.
        switch (v.getId()) {
            case R.id.balance_weight:
                // Tapping the same option twice returns it to its original state, because the flag
                // is simply inverted.
                selected1 = !selected1;
                callSelectedMethods(selected1, selected2, selected3, selected4, selected5, selected6, selected7, selected8, selected9, selected10);
                BranchEvent branchEvent = new BranchEvent("Weight");
                branchEvent.logEvent(getActivity());

                break;

            case R.id.prev_illness:
                selected2 = !selected2;
                callSelectedMethods(selected1, selected2, selected3, selected4, selected5, selected6, selected7, selected8, selected9, selected10);

                BranchEvent branchIllness = new BranchEvent("Illness");
                branchIllness.logEvent(getActivity());

                break;

            case R.id.inc_ment:
                selected3 = !selected3;
                callSelectedMethods(selected1, selected2, selected3, selected4, selected5, selected6, selected7, selected8, selected9, selected10);
                BranchEvent branchFocus = new BranchEvent("Focus");
                branchFocus.logEvent(getActivity());

                break;

            case R.id.sup_sleep:
                selected4 = !selected4;
                callSelectedMethods(selected1, selected2, selected3, selected4, selected5, selected6, selected7, selected8, selected9, selected10);
                BranchEvent branchSleep = new BranchEvent("Sleep");
                branchSleep.logEvent(getActivity());

                break;

            case R.id.more_ene:
                selected5 = !selected5;
                callSelectedMethods(selected1, selected2, selected3, selected4, selected5, selected6, selected7, selected8, selected9, selected10);
                BranchEvent branchEnergy = new BranchEvent("Energy");
                branchEnergy.logEvent(getActivity());

                break;


            case R.id.boost_mood:
                selected6 = !selected6;
                callSelectedMethods(selected1, selected2, selected3, selected4, selected5, selected6, selected7, selected8, selected9, selected10);
                BranchEvent branchMood = new BranchEvent("Mood");
                branchMood.logEvent(getActivity());

                break;

            case R.id.med_adv:
                selected7 = !selected7;
                callSelectedMethods(selected1, selected2, selected3, selected4, selected5, selected6, selected7, selected8, selected9, selected10);
                BranchEvent branchAdvice = new BranchEvent("Advice");
                branchAdvice.logEvent(getActivity());

                break;


            case R.id.live_long:
                selected8 = !selected8;
                callSelectedMethods(selected1, selected2, selected3, selected4, selected5, selected6, selected7, selected8, selected9, selected10);
                BranchEvent branchLive = new BranchEvent("Longevity");
                branchLive.logEvent(getActivity());

                break;

            case R.id.natu_lfe:
                selected9 = !selected9;
                callSelectedMethods(selected1, selected2, selected3, selected4, selected5, selected6, selected7, selected8, selected9, selected10);
                BranchEvent branchNatural = new BranchEvent("Natural");
                branchNatural.logEvent(getActivity());

                break;

            case R.id.other:
                selected10 = !selected10;
                callSelectedMethods(selected1, selected2, selected3, selected4, selected5, selected6, selected7, selected8, selected9, selected10);
                BranchEvent branchOther = new BranchEvent("other");
                branchOther.logEvent(getActivity());

                break;

            case R.id.next_sp_2:
                Log.e("newdata", "fdasdf");
                // The next button is visible only when at least one flag is set, so this path
                // normally runs with at least one selection.
                getSelectedData();

                break;

        }
    }

    /**
     * Builds the saved form of the selection and leaves the page. For example, with only weight
     * and sleep selected, FinalData is true at indices 0 and 3, and Gson writes it as
     * [true,false,false,true,false,false,false,false,false,false].
     */
    private void getSelectedData() {

        List<String> ArData = new ArrayList<>();
        // Fixed length of ten, so each index lines up with the selectedN flag of the same number
        // and with the indices setSharedData reads back.
        boolean[] FinalData = {false, false, false, false, false, false, false, false, false, false};
        if (selected1){
            ArData.add("weight");
            FinalData[0] = true;
        }

        if (selected2){
            ArData.add("health");
            FinalData[1] = true;
        }

        if (selected3) {
            ArData.add("focus");
            FinalData[2] = true;
        }

        if (selected4) {
            ArData.add("sleep");
            FinalData[3] = true;
        }

        if (selected5) {
            ArData.add("energy");
            FinalData[4] = true;
        }

        if (selected6) {
            ArData.add("mood");
            FinalData[5] = true;
        }

        if (selected7) {
            ArData.add("health");
            FinalData[6] = true;
        }

        if (selected8) {
            ArData.add("longevity");
            FinalData[7] = true;
        }

        if (selected9) {
            ArData.add("health");
            FinalData[8] = true;
        }

        if (selected10) {
            ArData.add("health");
            FinalData[9] = true;
        }


        // The JSON array is stored first and then read back, so the host receives exactly what was
        // saved. The page then switches to index 2 on the slider activity.
        Gson gson = new Gson();
       String ArrayListToJson=gson.toJson(FinalData);
       sharedPref.setRhythmType(getContext(),ArrayListToJson);
        SpalshDetails.SendData_2(sharedPref.getRhythmType(thisContext));

        ((SplashScreenSliderActivity) thisContext).setCurrentItem(2, true);
    }

    /**
     * Hides the next button with GONE when all ten flags are false and shows it when any one is
     * true.
     */
    private void CheckNext() {
        if (!selected1 && !selected2 && !selected3 && !selected4 && !selected5 && !selected6 && !selected7 && !selected8 && !selected9 && !selected10) {
            nextBtn.setVisibility(View.GONE);
        } else {
            nextBtn.setVisibility(View.VISIBLE);
        }

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

    }


}
