/*
 * Inflates the disclaimer layout and routes its back button to the hosting DashboardPage's
 * onBackPressed; it has no other state.
 */
package com.garvito.circadian.Fragmentss.Settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.R;
import com.garvito.circadian.View.DashboardPage;

/**
 * Settings page that shows the disclaimer text; its back button goes back through DashboardPage.
 */
public class DisclaimerFragment extends BaseFragment {

    /**
     * The depth is stored under the key BaseFragment.onCreate reads into mInt.
     */
    public static DisclaimerFragment newInstance(int instance) {
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", instance);
        DisclaimerFragment fragment = new DisclaimerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_disclaimer, container, false);
        // The host activity must be a DashboardPage, otherwise the cast fails when the button is
        // tapped.
        rootView.findViewById(R.id.back_).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DashboardPage) getActivity()).onBackPressed();
            }
        });
        return rootView;
    }
}
