package com.garvito.circadian.Fragmentss.DashboardSection;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.suke.widget.SwitchButton;

/**
 * One fragment object is the listener for clicks, touches, seek bar changes, switch toggles and
 * ringtone selection, so every registered view sends its events into this class's callbacks.
 */
public class SleepSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    private LinearLayout notificationBoxSelected, alarmBoxSelected, notificationBoxNotSelected, alarmBoxNotSelected;

    private ImageView backBtn, moreBtn;
    /**
     * These two views are static, so they are shared by every instance of this fragment and
     * reachable from other classes. Whichever instance assigned them last is the one they refer
     * to.
     */
    public static TextView donesleep;
    public static ImageView closesleep;

    private ConstraintLayout turnOffElectronicsSmallLayout, bedtimeSmallLayout, wakeTimeSmallLayout;
    private ConstraintLayout turnOffElectronicsMainLayout, bedtimeMainLayout, wakeTimeMainLayout, linkWakeTimeSunriseMainLayout, alarmAnimLayout, seasonalSleepMainLayout;
    private RelativeLayout linkWakeTimeRL, seasonalSleepRL, fixedSleepRL, fixedWakeTimeRL;
    private TextView cancelFixedTime, saveFixedTime, customRingtoneElec, circadianRingtoneElec, customRingtoneBedTime, circadianRingtoneBedTime,
            customRingtoneWakeTime, circadianRingtoneWakeTime, fixedWakeTimeSet2, fixedsleepTxt, cancelSeekbarSeasonalTxt, saveSeekbarSeasonalTxt, fixedSleepTimeSet;
    private ImageView turnOffElectronicsMinusImage, turnOffElectronicsPlusImage, bedtimeMinusImage, bedtimePlusImage, wakeTimMinusImage, wakeTimPlusImage;

    private SeekBar seasonalSeekbar;

    private ConstraintLayout turnOffElectronicsMainLayoutNotification, bedtimeMainLayoutNotification, wakeTimeMainLayoutNotification;
    private ConstraintLayout turnOffElectronicsSmallLayoutNotification, bedtimeSmallLayoutNotification, wakeTimeSmallLayoutNotification;
    private ImageView turnOffElectronicsMinusImageNotification, turnOffElectronicsPlusImageNotification, bedtimeMinusImageNotification, bedtimePlusImageNotification, wakeTimMinusImageNotification, wakeTimPlusImageNotification;
    private ImageView minusSeekbarSeasonalTime, plusSeekbarSeasonalTime;
    private SeekBar seek_turnoffnotification, seek_bedtimenotification, seek_wakenotification, seek_turnoffalarm, seek_bedalarm, seek_wakealarm;
    private TextView nothanksScrren3Txt,yesScreen3Text,learnturnoffalarm,learnbedtimealarm,learnwaketimealarm,learnturnoffnotification,learnbedtimenotification,learnwaketimenotifcation;

    /**
     * This has the same visibility switch as setNotificationSelected, but it does not call
     * setvisibilityChecked and does not hide the alarm seek bars. Callers rely on that difference,
     * so keep the two apart.
     */
    private void setNotificationSelected12() {

        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);

        turnOffElectronicsMainLayoutNotification.setVisibility(View.VISIBLE);
        turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);

        bedtimeMainLayoutNotification.setVisibility(View.VISIBLE);
        bedtimeSmallLayoutNotification.setVisibility(View.GONE);

        wakeTimeMainLayoutNotification.setVisibility(View.VISIBLE);
        wakeTimeSmallLayoutNotification.setVisibility(View.GONE);

        // Hide both the main and the small alarm layouts, so that only the notification set is on
        // screen.
        turnOffElectronicsMainLayout.setVisibility(View.GONE);
        turnOffElectronicsSmallLayout.setVisibility(View.GONE);

        bedtimeMainLayout.setVisibility(View.GONE);
        bedtimeSmallLayout.setVisibility(View.GONE);

        wakeTimeMainLayout.setVisibility(View.GONE);
        wakeTimeSmallLayout.setVisibility(View.GONE);

        notificationBoxSelected.setVisibility(View.VISIBLE);
        // Each selected/not-selected box pair swaps between VISIBLE and INVISIBLE, not GONE. The
        // hidden box still takes up its space, so the tab row does not shift when the choice
        // changes.
        notificationBoxNotSelected.setVisibility(View.INVISIBLE);

        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);
        setNotificationLayout();
    }

    private void setNotificationSelected() {

        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);

        turnOffElectronicsMainLayoutNotification.setVisibility(View.VISIBLE);
        turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);

        bedtimeMainLayoutNotification.setVisibility(View.VISIBLE);
        bedtimeSmallLayoutNotification.setVisibility(View.GONE);

        wakeTimeMainLayoutNotification.setVisibility(View.VISIBLE);
        wakeTimeSmallLayoutNotification.setVisibility(View.GONE);

        turnOffElectronicsMainLayout.setVisibility(View.GONE);
        turnOffElectronicsSmallLayout.setVisibility(View.GONE);

        bedtimeMainLayout.setVisibility(View.GONE);
        bedtimeSmallLayout.setVisibility(View.GONE);

        wakeTimeMainLayout.setVisibility(View.GONE);
        wakeTimeSmallLayout.setVisibility(View.GONE);

        notificationBoxSelected.setVisibility(View.VISIBLE);
        notificationBoxNotSelected.setVisibility(View.INVISIBLE);


        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);

        setNotificationLayout();

        // This runs before the alarm seek bars are hidden below, so those three always end up GONE
        // in notification mode, whatever this call sets.
        setvisibilityChecked();

        // In notification mode the alarm seek bars must stay hidden. This keeps only one mode's
        // seek bars showing at a time.
        seek_turnoffalarm.setVisibility(View.GONE);
        seek_bedalarm.setVisibility(View.GONE);
        seek_wakealarm.setVisibility(View.GONE);
    }

    private void setAlarmSelected() {

        // The slide-in animation starts on the alarm container before the layouts are made
        // visible. The views being shown appear as part of that entrance.
        Animation enter_from_right_anim = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
        alarmAnimLayout.startAnimation(enter_from_right_anim);

        turnOffElectronicsMainLayoutNotification.setVisibility(View.GONE);
        turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);

        bedtimeMainLayoutNotification.setVisibility(View.GONE);
        bedtimeSmallLayoutNotification.setVisibility(View.GONE);

        wakeTimeMainLayoutNotification.setVisibility(View.GONE);
        wakeTimeSmallLayoutNotification.setVisibility(View.GONE);

        turnOffElectronicsMainLayout.setVisibility(View.VISIBLE);
        turnOffElectronicsSmallLayout.setVisibility(View.GONE);

        bedtimeMainLayout.setVisibility(View.VISIBLE);
        bedtimeSmallLayout.setVisibility(View.GONE);

        wakeTimeMainLayout.setVisibility(View.VISIBLE);
        wakeTimeSmallLayout.setVisibility(View.GONE);

        notificationBoxSelected.setVisibility(View.INVISIBLE);
        notificationBoxNotSelected.setVisibility(View.VISIBLE);


        alarmBoxNotSelected.setVisibility(View.INVISIBLE);
        alarmBoxSelected.setVisibility(View.VISIBLE);

        setAlarmLayout();

        // Called before the notification seek bars are hidden, so in alarm mode those three always
        // stay GONE, whatever this call sets.
        setvisibilityChecked();

        // Mirrors the step in setNotificationSelected: in alarm mode only the alarm seek bars can
        // stay visible.
        seek_turnoffnotification.setVisibility(View.GONE);
        seek_bedtimenotification.setVisibility(View.GONE);
        seek_wakenotification.setVisibility(View.GONE);
    }

    /**
     * Clears both modes. Every main and small layout is hidden, and both boxes show their
     * not-selected state. No layout setup method or setvisibilityChecked is called here, and no
     * animation runs.
     */
    private void setNoneSelected() {

        turnOffElectronicsMainLayoutNotification.setVisibility(View.GONE);
        turnOffElectronicsSmallLayoutNotification.setVisibility(View.GONE);

        bedtimeMainLayoutNotification.setVisibility(View.GONE);
        bedtimeSmallLayoutNotification.setVisibility(View.GONE);

        wakeTimeMainLayoutNotification.setVisibility(View.GONE);
        wakeTimeSmallLayoutNotification.setVisibility(View.GONE);

        turnOffElectronicsMainLayout.setVisibility(View.GONE);
        turnOffElectronicsSmallLayout.setVisibility(View.GONE);

        bedtimeMainLayout.setVisibility(View.GONE);
        bedtimeSmallLayout.setVisibility(View.GONE);

        wakeTimeMainLayout.setVisibility(View.GONE);
        wakeTimeSmallLayout.setVisibility(View.GONE);

        notificationBoxSelected.setVisibility(View.INVISIBLE);
        notificationBoxNotSelected.setVisibility(View.VISIBLE);


        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);
    }

    /**
     * Every view field used here must already be bound before this runs. Any unbound field throws
     * a NullPointerException at the first call on it.
     */
    private void clickEvents() {

        notificationBoxSelected.setOnClickListener(this);
        alarmBoxSelected.setOnClickListener(this);
        notificationBoxNotSelected.setOnClickListener(this);
        alarmBoxNotSelected.setOnClickListener(this);

        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        // These are static views, so the listener attaches to whatever view they hold at this
        // moment.
        donesleep.setOnClickListener(this);
        closesleep.setOnClickListener(this);

        // The small collapsed layouts get a touch listener, not a click listener, so their
        // handling goes through onTouch instead of onClick.
        turnOffElectronicsSmallLayout.setOnTouchListener(this);
        bedtimeSmallLayout.setOnTouchListener(this);
        wakeTimeSmallLayout.setOnTouchListener(this);

        turnOffElectronicsSmallLayoutNotification.setOnTouchListener(this);
        bedtimeSmallLayoutNotification.setOnTouchListener(this);
        wakeTimeSmallLayoutNotification.setOnTouchListener(this);

        // Main layouts for both modes share the click handler, so onClick must tell the alarm and
        // notification variants apart by view.
        turnOffElectronicsMainLayout.setOnClickListener(this);
        turnOffElectronicsMainLayoutNotification.setOnClickListener(this);
        bedtimeMainLayout.setOnClickListener(this);
        bedtimeMainLayoutNotification.setOnClickListener(this);
        wakeTimeMainLayout.setOnClickListener(this);
        wakeTimeMainLayoutNotification.setOnClickListener(this);
        linkWakeTimeSunriseMainLayout.setOnClickListener(this);
        seasonalSleepMainLayout.setOnClickListener(this);

        linkWakeTimeRL.setOnClickListener(this);
        fixedWakeTimeRL.setOnClickListener(this);
        seasonalSleepRL.setOnClickListener(this);
        fixedSleepRL.setOnClickListener(this);

        saveFixedTime.setOnClickListener(this);
        cancelFixedTime.setOnClickListener(this);

        customRingtoneElec.setOnClickListener(this);
        circadianRingtoneElec.setOnClickListener(this);
        customRingtoneBedTime.setOnClickListener(this);
        circadianRingtoneBedTime.setOnClickListener(this);
        customRingtoneWakeTime.setOnClickListener(this);
        circadianRingtoneWakeTime.setOnClickListener(this);

        turnOffElectronicsMinusImage.setOnClickListener(this);
        turnOffElectronicsPlusImage.setOnClickListener(this);
        bedtimeMinusImage.setOnClickListener(this);
        bedtimePlusImage.setOnClickListener(this);
        wakeTimMinusImage.setOnClickListener(this);
        wakeTimPlusImage.setOnClickListener(this);

        turnOffElectronicsMinusImageNotification.setOnClickListener(this);
        turnOffElectronicsPlusImageNotification.setOnClickListener(this);
        bedtimeMinusImageNotification.setOnClickListener(this);
        bedtimePlusImageNotification.setOnClickListener(this);
        wakeTimMinusImageNotification.setOnClickListener(this);
        wakeTimPlusImageNotification.setOnClickListener(this);

        fixedWakeTimeSet2.setOnClickListener(this);

        fixedsleepTxt.setOnClickListener(this);

        fixedSleepTimeSet.setOnClickListener(this);

        // Only the seasonal seek bar is given the change listener here. The six alarm and
        // notification seek bars are not registered in this method.
        seasonalSeekbar.setOnSeekBarChangeListener(this);

        minusSeekbarSeasonalTime.setOnClickListener(this);
        plusSeekbarSeasonalTime.setOnClickListener(this);

        cancelSeekbarSeasonalTxt.setOnClickListener(this);
        saveSeekbarSeasonalTxt.setOnClickListener(this);

        nothanksScrren3Txt.setOnClickListener(this);
        yesScreen3Text.setOnClickListener(this);
        learnturnoffalarm.setOnClickListener(this);
        learnbedtimealarm.setOnClickListener(this);
        learnwaketimealarm.setOnClickListener(this);
        learnturnoffnotification.setOnClickListener(this);
        learnbedtimenotification.setOnClickListener(this);
        learnwaketimenotifcation.setOnClickListener(this);
    }

}
