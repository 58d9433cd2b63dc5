package com.garvito.circadian.Fragmentss;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.View.DashboardPage;

public class DashBoardFragment extends BaseFragment  implements View.OnClickListener
{

    private OnFragmentInteractionListener mListener;
    private Context thisContext;
    private TextView showTimeCircle, toolbarText,okeyDoneDashboard;
    private RelativeLayout peakSelect, exerciseSelect, eatFastSelect, sleepSelect, uvaUvbSelect, lightDarkSelect;
    private ImageView closeDashboard, moreBtn;
    private LinearLayout sleepAlertLayout, eatFastAlertLayout;
    private ConstraintLayout bottomTextClicks, demoBackLayout,dashboardTour;
    private String fromPage;
    private ImageView peakNotification, exerciseNotification, eatFastNotification, sleepNotification, uvaUvbNotification, lightDarkNotification;
    private SessionManagerSharedPref sharedPref;
    ScrollView mainScroll;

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
        // The bottom bar is static on DashboardPage, so its tab colour outlives this fragment and
        // is reset here on detach.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * The isDashboard and isShownCircle arguments are not read. Every call clears the
     * dashboard-selected flag and shows the same arrow icon.
     */
    private void setAlarmNotIcons(ImageView onNot, boolean isDashboard, boolean isShownCircle) {
        sharedPref.setisdashboardselectedOrOpen(thisContext, false);
        onNot.setImageResource(R.drawable.arrow_white);
    }

    /////////////subscrption add ///////////////

        private void findAllContent(){
        // Each call counts one dashboard visit. The subscription screen is pushed only when the
        // user has no subscription number (0) and the new count is exactly 10 or equals the stored
        // selected click number.
        int clicks = sharedPref.getClicks(thisContext);
        sharedPref.setClicks(thisContext, clicks+1);
            if((sharedPref.getClicks(getActivity())==10 ||
                    sharedPref.getSelectedClickNum(getActivity())==sharedPref.getClicks(getActivity())) && sharedPref.getSubScriptionNumber(getContext())==0)
            {
                // When the trigger was the selected click number, it is moved 35 visits ahead. For
                // example, a target of 12 becomes 47, so the screen shows again 35 visits later. A
                // trigger at exactly 10 leaves the target unchanged.
                if(sharedPref.getSelectedClickNum(getActivity())==sharedPref.getClicks(getActivity())){
                    int addNum = 35;
                    int cnt = sharedPref.getSelectedClickNum(getActivity())+addNum;
                    Log.e("counttt","1988:"+cnt);
                    sharedPref.setSelectedClickNum(getActivity(),cnt);
                }
                // The push is posted instead of run inline, so it runs after the current call
                // returns. By then the fragment may have been detached, so isAdded() is checked
                // before touching the navigation.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("isAdded", ""+isAdded());
                        if(isAdded()){
                            Bundle bl = new Bundle();
                            //geting fragment countr
                            bl.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                            bl.putString("from","MorePage");
                            SubScriptionSubscribeNow subScription = SubScriptionSubscribeNow.newInstance(mInt + 1);
                            subScription.setArguments(bl);
                            mFragmentNavigation.pushFragment(subScription);
                        }
                    }
                }, 0);
            }

    }
private void showTutorialScreen(){
    // The launch flag is saved before the tour is shown.
    sharedPref.setLaunchDashborad(thisContext,true);
    dashboardTour.setVisibility(View.VISIBLE);
    moreBtn.setClickable(false);
    bottomTextClicks.setClickable(false);
    demoBackLayout.setClickable(false);
    // consume all touches while the tour is shown
    demoBackLayout.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    });


    mainScroll.setOnTouchListener(new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    });
    bottomTextClicks.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    });

    if (fromPage != null) {
        demoBackLayout.setClickable(false);
        dashboardTour.setVisibility(View.VISIBLE);
    }
}
    private void clickEvents() {
        toolbarText.setOnClickListener(this);
        // This must run after the tour visibility is decided. While the tour is visible, only the
        // close and done controls get listeners. The other tiles stay unclickable until this
        // method runs again with the tour hidden.
        if (dashboardTour.getVisibility() != View.VISIBLE) {
            //click listener
            peakSelect.setOnClickListener(this);
            exerciseSelect.setOnClickListener(this);
            eatFastSelect.setOnClickListener(this);
            sleepSelect.setOnClickListener(this);
            uvaUvbSelect.setOnClickListener(this);
            lightDarkSelect.setOnClickListener(this);
            peakNotification.setOnClickListener(this);
            exerciseNotification.setOnClickListener(this);
            eatFastNotification.setOnClickListener(this);
            sleepNotification.setOnClickListener(this);
            uvaUvbNotification.setOnClickListener(this);
            lightDarkNotification.setOnClickListener(this);
            sleepAlertLayout.setOnClickListener(this);
            eatFastAlertLayout.setOnClickListener(this);
            closeDashboard.setOnClickListener(this);
            okeyDoneDashboard.setOnClickListener(this);
            showTimeCircle.setOnClickListener(this);
            moreBtn.setOnClickListener(this);
        } else {
            closeDashboard.setOnClickListener(this);
            okeyDoneDashboard.setOnClickListener(this);
        }
    }

}
