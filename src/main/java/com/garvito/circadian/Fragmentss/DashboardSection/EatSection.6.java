package com.garvito.circadian.Fragmentss.DashboardSection;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.SubScriptionSubscribeNow;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.suke.widget.SwitchButton;

/**
 * Eating-schedule screen: view fields, click, switch and seekbar wiring,
 * plus the subscription-gated navigation helper.
 */
public class EatSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener,SelectRingtone,View.OnTouchListener {
    private Context thisContext;
    RelativeLayout relativeMainEatSection;
    private SessionManagerSharedPref sharedPref;
    /**
     * These views are static fields, so every EatSection instance shares them. Whichever instance
     * was set up last owns them and receives their clicks.
     */
    public static ImageView closeeat;
    public static TextView doneeat;
    private TextView customRingtoneeatstart,circadianRingtoneeatstart,customRingtoneDayBreak,circadianRingtoneDayBreak,customRingtoneLunch,circadianRingtoneLunch,customRingtoneDinner,circadianRingtoneDinner,customRingtoneStartFast,circadianRingtoneStartFast;
    private ConstraintLayout eatstartSmallLayout, breakFastSmallLayout, lunchSmallLayout, dinnerSmallLayout, startFastSmallLayout, eatFastSettingMainLayout,eatstartNotificationSmallLayout, breakFastNotificationSmallLayout, lunchNotificationSmallLayout, dinnerNotificationSmallLayout, startFastNotificationSmallLayout,startNotificationFastMainLayout;
    private SwitchButton eatstartSwitchButtonAlarm, breakFastSwitchButtonAlarm, lunchSwitchButtonAlarm, dinnerSwitchButtonAlarm, startFastSwitchButtonAlarm,eatstartSwitchButtonNotification, breakFastSwitchButtonNotification, lunchSwitchButtonNotification, dinnerSwitchButtonNotification, startFastSwitchButtonNotification;
    private TextView learneatstartalarm,learnbreakfastalarm,learnlunchalarm,learndinneralarm,learnstartfastalarm,learneatstartnotification,learnbreakfastnotification,learnlunchnotification,learndinnernotification,learnstartfastnotification;
    private ImageView settingImageTop,backBtn, moreBtn,eatstartPlusImage, eatstartMinusImage, breakFastPlusImage, breakFastMinusImage, lunchPlusImage, lunchMinusImage, dinnerPlusImage, dinnerMinusImage, startFastPlusImage, startFastMinusImage,  startEatingPlusImage,  startEatingMinusImage, dailyEatingPlusImage, dailyEatingMinusImage, eatstartNotificationPlusImage, eatstartNotificationMinusImage, breakFastNotificationPlusImage, breakFastNotificationMinusImage, lunchNotificationPlusImage, lunchNotificationMinusImage, dinnerNotificationPlusImage, dinnerNotificationMinusImage, startFastNotificationPlusImage, startFastNotificationMinusImage;
    private SeekBar eatstartSeekbarAlarm, breakFastSeekbarAlarm, lunchSeekbarAlarm, dinnerSeekbarAlarm, startFastSeekbarAlarm, eatstartSeekbarNotification, breakFastSeekbarNotification, lunchSeekbarNotification, dinnerSeekbarNotification, startFastSeekbarNotification, startEatingAlertSeekbar, dailyEatingAlertSeekbar;
    private TextView backToMainScreen;
    private LinearLayout notificationBoxSelected, alarmBoxSelected, notificationBoxNotSelected, alarmBoxNotSelected;
    private ConstraintLayout eatstartMainLayout, breakFastMainLayout, lunchMainLayout, dinnerMainLayout, startFastMainLayout, eatstartNotificationMainLayout, breakFastNotificationMainLayout, lunchNotificationMainLayout, dinnerNotificationMainLayout;
    private DatabaseHelper db;

    private void clickEvents() {
        notificationBoxSelected.setOnClickListener(this);
        alarmBoxSelected.setOnClickListener(this);
        backToMainScreen.setOnClickListener(this);
        notificationBoxNotSelected.setOnClickListener(this);
        alarmBoxNotSelected.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        doneeat.setOnClickListener(this);
        closeeat.setOnClickListener(this);
        // The small layouts take touch events, not clicks, so onTouch handles their gestures
        // directly.
        eatstartSmallLayout.setOnTouchListener(this);
        breakFastSmallLayout.setOnTouchListener(this);
        lunchSmallLayout.setOnTouchListener(this);
        dinnerSmallLayout.setOnTouchListener(this);
        startFastSmallLayout.setOnTouchListener(this);
        eatstartNotificationSmallLayout.setOnTouchListener(this);
        breakFastNotificationSmallLayout.setOnTouchListener(this);
        lunchNotificationSmallLayout.setOnTouchListener(this);
        dinnerNotificationSmallLayout.setOnTouchListener(this);
        startFastNotificationSmallLayout.setOnTouchListener(this);
        settingImageTop.setOnClickListener(this);
        // The root layout and the main layouts register click listeners that all go to this
        // class's onClick.
        relativeMainEatSection.setOnClickListener(this);
        eatstartMainLayout.setOnClickListener(this);
        eatstartNotificationMainLayout.setOnClickListener(this);
        breakFastMainLayout.setOnClickListener(this);
        breakFastNotificationMainLayout.setOnClickListener(this);
        lunchMainLayout.setOnClickListener(this);
        lunchNotificationMainLayout.setOnClickListener(this);
        dinnerMainLayout.setOnClickListener(this);
        dinnerNotificationMainLayout.setOnClickListener(this);
        startFastMainLayout.setOnClickListener(this);
        startNotificationFastMainLayout.setOnClickListener(this);
        eatFastSettingMainLayout.setOnClickListener(this);
        customRingtoneeatstart.setOnClickListener(this);
        circadianRingtoneeatstart.setOnClickListener(this);
        customRingtoneDayBreak.setOnClickListener(this);
        circadianRingtoneDayBreak.setOnClickListener(this);
        customRingtoneLunch.setOnClickListener(this);
        circadianRingtoneLunch.setOnClickListener(this);
        customRingtoneDinner.setOnClickListener(this);
        circadianRingtoneDinner.setOnClickListener(this);
        customRingtoneStartFast.setOnClickListener(this);
        circadianRingtoneStartFast.setOnClickListener(this);
        eatstartMinusImage.setOnClickListener(this);
        eatstartPlusImage.setOnClickListener(this);
        breakFastMinusImage.setOnClickListener(this);
        breakFastPlusImage.setOnClickListener(this);
        lunchMinusImage.setOnClickListener(this);
        lunchPlusImage.setOnClickListener(this);
        dinnerMinusImage.setOnClickListener(this);
        dinnerPlusImage.setOnClickListener(this);
        startFastMinusImage.setOnClickListener(this);
        startFastPlusImage.setOnClickListener(this);
        startEatingMinusImage.setOnClickListener(this);
        startEatingPlusImage.setOnClickListener(this);
        dailyEatingMinusImage.setOnClickListener(this);
        dailyEatingPlusImage.setOnClickListener(this);
        eatstartNotificationMinusImage.setOnClickListener(this);
        eatstartNotificationPlusImage.setOnClickListener(this);
        breakFastNotificationMinusImage.setOnClickListener(this);
        breakFastNotificationPlusImage.setOnClickListener(this);
        lunchNotificationMinusImage.setOnClickListener(this);
        lunchNotificationPlusImage.setOnClickListener(this);
        dinnerNotificationMinusImage.setOnClickListener(this);
        dinnerNotificationPlusImage.setOnClickListener(this);
        startFastNotificationMinusImage.setOnClickListener(this);
        startFastNotificationPlusImage.setOnClickListener(this);
        eatstartSeekbarAlarm.setOnSeekBarChangeListener(this);
        breakFastSeekbarAlarm.setOnSeekBarChangeListener(this);
        lunchSeekbarAlarm.setOnSeekBarChangeListener(this);
        dinnerSeekbarAlarm.setOnSeekBarChangeListener(this);
        startFastSeekbarAlarm.setOnSeekBarChangeListener(this);
        eatstartSeekbarNotification.setOnSeekBarChangeListener(this);
        breakFastSeekbarNotification.setOnSeekBarChangeListener(this);
        lunchSeekbarNotification.setOnSeekBarChangeListener(this);
        dinnerSeekbarNotification.setOnSeekBarChangeListener(this);
        startFastSeekbarNotification.setOnSeekBarChangeListener(this);
        startEatingAlertSeekbar.setOnSeekBarChangeListener(this);
        dailyEatingAlertSeekbar.setOnSeekBarChangeListener(this);

        // These logged totals are the same values that setAlarmNotification later passes to
        // setSelectedType for each switch.
        Log.e("alarm",",,.."+sharedPref.getTotalAlarmCount(thisContext));
        Log.e("notttt",",,.."+sharedPref.getTotalNotificationCount(thisContext));
        // Switch wiring comes after the seekbar and button wiring, and it must follow the point
        // where sharedPref and db are ready. It reads the subscription state from sharedPref and
        // the stored counts from db.
        setSwitchClick();
        learneatstartalarm.setOnClickListener(this);
        learnbreakfastalarm.setOnClickListener(this);
        learnlunchalarm.setOnClickListener(this);
        learndinneralarm.setOnClickListener(this);
        learnstartfastalarm.setOnClickListener(this);
        learneatstartnotification.setOnClickListener(this);
        learnbreakfastnotification.setOnClickListener(this);
        learnlunchnotification.setOnClickListener(this);
        learndinnernotification.setOnClickListener(this);
        learnstartfastnotification.setOnClickListener(this);
    }

    private void setSwitchClick() {
        // Switch wiring depends on the plan. Subscription number 0 with the free trial ended uses
        // limits of 1 notification and 0 alarms, and 0 with the trial still running uses 6 and 1.
        // Any non-zero subscription number skips the limits and gives every switch the normal
        // checked-change listener. If neither condition matches, no switch gets a listener.
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            setAlarmNotification(1, 0);
        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            setAlarmNotification(6, 1);
        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            eatstartSwitchButtonAlarm.setOnCheckedChangeListener(this);
            breakFastSwitchButtonAlarm.setOnCheckedChangeListener(this);
            lunchSwitchButtonAlarm.setOnCheckedChangeListener(this);
            dinnerSwitchButtonAlarm.setOnCheckedChangeListener(this);
            startFastSwitchButtonAlarm.setOnCheckedChangeListener(this);
            eatstartSwitchButtonNotification.setOnCheckedChangeListener(this);
            breakFastSwitchButtonNotification.setOnCheckedChangeListener(this);
            lunchSwitchButtonNotification.setOnCheckedChangeListener(this);
            dinnerSwitchButtonNotification.setOnCheckedChangeListener(this);
            startFastSwitchButtonNotification.setOnCheckedChangeListener(this);
        }
    }

    /**
     * Each kind is handled on its own. When the stored count for "alarm" or "notification" equals
     * the given value, every switch of that kind goes through setSelectedType. Then only the
     * switches already on behave normally, and the ones that are off are intercepted. Any other
     * count unlocks all five switches of that kind. Callers pass notificationVal first and
     * alarmVal second, the reverse of the order in which they are checked.
     */
    private void setAlarmNotification(int notificationVal, int alarmVal) {
        if (db.getAllNotification("alarm") == alarmVal) {
            setSelectedType(eatstartSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
            setSelectedType(breakFastSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
            setSelectedType(lunchSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
            setSelectedType(dinnerSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
            setSelectedType(startFastSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
        } else {
            Log.e("asewttwtw","dd546");
            // Clearing the touch listener matters here. A touch listener left over from a previous
            // setSelectedType call would still intercept taps on switches that are meant to be
            // unlocked.
            eatstartSwitchButtonAlarm.setOnCheckedChangeListener(this);
            breakFastSwitchButtonAlarm.setOnCheckedChangeListener(this);
            lunchSwitchButtonAlarm.setOnCheckedChangeListener(this);
            dinnerSwitchButtonAlarm.setOnCheckedChangeListener(this);
            startFastSwitchButtonAlarm.setOnCheckedChangeListener(this);
            eatstartSwitchButtonAlarm.setOnTouchListener(null);
            breakFastSwitchButtonAlarm.setOnTouchListener(null);
            lunchSwitchButtonAlarm.setOnTouchListener(null);
            dinnerSwitchButtonAlarm.setOnTouchListener(null);
            startFastSwitchButtonAlarm.setOnTouchListener(null);
        }
        if (db.getAllNotification("notification") == notificationVal) {
            setSelectedType(eatstartSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
            setSelectedType(breakFastSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
            setSelectedType(lunchSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
            setSelectedType(dinnerSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
            setSelectedType(startFastSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
        } else {
            Log.e("asewttwtw","dd546");
            eatstartSwitchButtonNotification.setOnCheckedChangeListener(this);
            breakFastSwitchButtonNotification.setOnCheckedChangeListener(this);
            lunchSwitchButtonNotification.setOnCheckedChangeListener(this);
            dinnerSwitchButtonNotification.setOnCheckedChangeListener(this);
            startFastSwitchButtonNotification.setOnCheckedChangeListener(this);
            eatstartSwitchButtonNotification.setOnTouchListener(null);
            breakFastSwitchButtonNotification.setOnTouchListener(null);
            lunchSwitchButtonNotification.setOnTouchListener(null);
            dinnerSwitchButtonNotification.setOnTouchListener(null);
            startFastSwitchButtonNotification.setOnTouchListener(null);
        }
    }

    /**
     * Only the current checked state decides the wiring, read at the moment of the call.
     * getSwitchNumber and switchType are only logged. A switch that is on keeps its checked-change
     * listener so the user can still turn it off. A switch that is off has that listener removed
     * and routes touches to onTouch. Both listeners are set explicitly in each branch, so calling
     * this again on the same switch replaces the earlier wiring instead of adding to it.
     */
    private void setSelectedType(SwitchButton switchButton, int getSwitchNumber, int switchType) {
        Log.e("switypeee",".."+switchButton.isChecked());
        Log.e("switypeee+cou",".."+getSwitchNumber);
        Log.e("switypeee_i",".."+switchType);
        if (switchButton.isChecked()) {
            Log.e("which...","528");
            switchButton.setOnCheckedChangeListener(this);
            switchButton.setOnTouchListener(null);
        } else {
            // unchecked switches are intercepted by the touch listener instead of toggling
            Log.e("which...","529else");
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setOnTouchListener(this);
        }
    }

    /**
     * This counts visits and may push the subscription screen. It runs only while the subscription
     * number is 0. It fires when the stored count reaches exactly 10, or when it equals the stored
     * click threshold.
     */
    private void findAllContent() {
        // The count is incremented before it is compared, so the first visit compares 1.
        sharedPref.setClicks(getActivity(), sharedPref.getClicks(getActivity()) + 1);
        Log.e("counttt", "1984:" + sharedPref.getClicks(getActivity()));
        if ((sharedPref.getClicks(getActivity()) == 10 || sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) && sharedPref.getSubScriptionNumber(getContext()) == 0) {
            // After a threshold hit, the threshold moves 35 visits ahead. For example, a threshold
            // of 12 met at count 12 becomes 47, so the prompt shows again at count 47. Reaching 10
            // does not move the threshold, and 10 is matched only once because the count keeps
            // rising.
            if (sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
                int newCount = sharedPref.getSelectedClickNum(getActivity()) + 35;
                Log.e("counttt", "1988:" + newCount);
                sharedPref.setSelectedClickNum(getActivity(), newCount);
            }
            // A zero delay still defers the push until after the current message on the main
            // looper has finished. That lets the fragment that is running this code finish its own
            // setup before navigation begins.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fragment may be detached by the time the posted runnable runs. In that
                    // case the push is skipped rather than using navigation from a fragment that
                    // is no longer attached.
                    if (isAdded()){
                        Bundle args = new Bundle();
                        // The instance argument is one more than this fragment's mInt. It is given
                        // both to newInstance and to the replacement arguments Bundle, and "from"
                        // marks the screen as coming from "MorePage".
                        args.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                        args.putString("from", "MorePage");
                        SubScriptionSubscribeNow fragment = SubScriptionSubscribeNow.newInstance(mInt + 1);
                        fragment.setArguments(args);
                        mFragmentNavigation.pushFragment(fragment);
                    }

                }
            }, 0);
        }
    }
}
