/*
 * First onboarding slide: it inflates its layout, marks the first of six page-indicator views as
 * active, and moves the hosting slider to the next page when its next button is tapped. The host
 * activity is set as the interaction listener only if it implements the nested listener interface.
 */
package com.garvito.circadian.Fragmentss;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvito.circadian.R;
import com.garvito.circadian.View.SplashScreenSliderActivity;

public class SliderOne extends BaseFragment {

    /**
     * v1 to v6 are the six indicator views on this slide's layout; rootView is kept from
     * onCreateView so init can look them up.
     */
    private View v1,v2,v3,v4,v5,v6,rootView;
    private TextView nextBtn;

    private OnFragmentInteractionListener mListener;

    public SliderOne() {
    }

    public static SliderOne newInstance() {
        SliderOne fragment = new SliderOne();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_slider_one, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    // init reads views from rootView, so it has to run after onCreateView has inflated the layout.
    init();
    }

    private void init(){
        v1=rootView.findViewById(R.id.v1_active);
        v2=rootView.findViewById(R.id.v2_active);
        v3=rootView.findViewById(R.id.v3_active);
        v4=rootView.findViewById(R.id.v4_active);
        v5=rootView.findViewById(R.id.v5_active);
        v6=rootView.findViewById(R.id.v6_active);
        // Only the first indicator is shown, which marks this slide as page 0 of six.
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.INVISIBLE);
        v3.setVisibility(View.INVISIBLE);
        v4.setVisibility(View.INVISIBLE);
        v5.setVisibility(View.INVISIBLE);
        v6.setVisibility(View.INVISIBLE);

        nextBtn=rootView.findViewById(R.id.next_sp_1);
        // The cast assumes the fragment is hosted by SplashScreenSliderActivity; index 1 selects
        // the second page with a smooth scroll.
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SplashScreenSliderActivity)getActivity()).setCurrentItem(1,true);
            }
        });
    }



    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mListener stays null when the host does not implement the interface, and onButtonPressed
        // then does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
