package com.garvito.circadian.Fragmentss.DashboardSection;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.suke.widget.SwitchButton;

/**
 * One instance is the listener for every control here. Clicks, touches, seek bar changes, switch
 * toggles and ringtone selections all come back into this class, so each handler has to tell its
 * sources apart by the view or seek bar passed in.
 */
public class SleepSection_Copy extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    private ImageView backBtn;
    private ImageView moreBtn;
    /**
     * Static, so this view is shared across every instance and stays reachable after the
     * fragment's view is destroyed. Whichever instance assigned it last is the one whose view it
     * holds.
     */
    public static TextView donesleep;
    /**
     * Static like donesleep, with the same sharing and lifetime; whatever assigns it must do so
     * before clickEvents runs, or registering its listener fails.
     */
    public static ImageView closesleep;


    /**
     * Each reminder row has a small and a main layout with minus and plus images. This set and the
     * next two are the alarm variants; the sets ending in Notification are the notification
     * variants.
     */
    private ConstraintLayout turnOffElectronicsSmallLayout;
    private ImageView turnOffElectronicsMinusImage;
    private ImageView turnOffElectronicsPlusImage;
    private ConstraintLayout turnOffElectronicsMainLayout;

    private ConstraintLayout turnOffElectronicsSmallLayoutNotification;
    private ImageView turnOffElectronicsMinusImageNotification;
    private ImageView turnOffElectronicsPlusImageNotification;
    private ConstraintLayout turnOffElectronicsMainLayoutNotification;

    private ConstraintLayout bedtimeSmallLayout;
    private ImageView bedtimeMinusImage;
    private ImageView bedtimePlusImage;
    private ConstraintLayout bedtimeMainLayout;

    private ConstraintLayout bedtimeSmallLayoutNotification;
    private ImageView bedtimeMinusImageNotification;
    private ImageView bedtimePlusImageNotification;
    private ConstraintLayout bedtimeMainLayoutNotification;

    private ConstraintLayout wakeTimeSmallLayout;
    private ImageView wakeTimMinusImage;
    private ImageView wakeTimPlusImage;
    private ConstraintLayout wakeTimeMainLayout;

    private ConstraintLayout wakeTimeSmallLayoutNotification;
    private ImageView wakeTimMinusImageNotification;
    private ImageView wakeTimPlusImageNotification;
    private ConstraintLayout wakeTimeMainLayoutNotification;

    /**
     * The Selected and NotSelected boxes for notification and alarm are registered separately, so
     * each of the four views reaches onClick on its own.
     */
    private LinearLayout notificationBoxSelected;
    private LinearLayout alarmBoxSelected;
    private LinearLayout notificationBoxNotSelected;
    private LinearLayout alarmBoxNotSelected;

    private ConstraintLayout seasonalSleepNewMainLayout;
    private ConstraintLayout relativeWakeTimeLayout;

    private RelativeLayout fixedSleepRL;
    private ConstraintLayout fixedWakeTimeLayout;

    private RelativeLayout seasonalSleepRL;
    private RelativeLayout setFixedWakeTimeClick;
    private TextView saveFixedTime;
    private TextView cancelFixedTime;
    private TextView customRingtoneElec;
    private TextView circadianRingtoneElec;
    private TextView customRingtoneBedTime;
    private TextView circadianRingtoneBedTime;
    private TextView customRingtoneWakeTime;
    private TextView circadianRingtoneWakeTime;
    private ImageView minusImageRelativeSeekbarValue;
    private ImageView plusImageRelativeSeekbarValue;
    private TextView fixedWakeTimeSet2;
    private TextView fixedSleepTimeSet;
    private SeekBar seasonalSeekbar;
    private SeekBar sleepDurationNewSeekbar;
    private ImageView minusImageNewSleepDurationValue;
    private ImageView plusImageNewSleepDurationValue;
    private ImageView minusSeekbarSeasonalTime;
    private ImageView plusSeekbarSeasonalTime;
    private TextView cancelSeekbarSeasonalTxt;
    private TextView saveSeekbarSeasonalTxt;
    private TextView fixedsleepTxt;
    private TextView nothanksScrren3Txt;
    private TextView yesScreen3Text;
    private TextView learnturnoffalarm;
    private TextView learnbedtimealarm;
    private TextView learnwaketimealarm;
    private TextView learnturnoffnotification;
    private TextView learnbedtimenotification;
    private TextView learnwaketimenotifcation;
    private RelativeLayout sleepSectionSettingClick;
    private TextView relativDaybreakLayoutSelected;
    private TextView relativeSunriseLayoutSelected;
     private TextView backToMainScreen;

     // Wires click, touch and seek bar listeners to the sleep section's views.
     private void clickEvents() {

        // Every field used below must already point at an inflated view. A single null makes its
        // registration throw and skips every listener after it.
        notificationBoxSelected.setOnClickListener(this);
        alarmBoxSelected.setOnClickListener(this);
        notificationBoxNotSelected.setOnClickListener(this);
        alarmBoxNotSelected.setOnClickListener(this);
         backBtn.setOnClickListener(this);
         moreBtn.setOnClickListener(this);
         donesleep.setOnClickListener(this);
         closesleep.setOnClickListener(this);

        // The small layouts get a touch listener, not a click listener, so presses on them go to
        // onTouch. Switching one to setOnClickListener moves its handling into onClick.
        turnOffElectronicsSmallLayout.setOnTouchListener(this);
        bedtimeSmallLayout.setOnTouchListener(this);
        wakeTimeSmallLayout.setOnTouchListener(this);

        turnOffElectronicsSmallLayoutNotification.setOnTouchListener(this);
        bedtimeSmallLayoutNotification.setOnTouchListener(this);
        wakeTimeSmallLayoutNotification.setOnTouchListener(this);
        // The main layouts sit alongside the small ones but are wired for clicks, so the two
        // states of a row take different input paths.
        turnOffElectronicsMainLayout.setOnClickListener(this);
        turnOffElectronicsMainLayoutNotification.setOnClickListener(this);
        bedtimeMainLayout.setOnClickListener(this);
        bedtimeMainLayoutNotification.setOnClickListener(this);
        wakeTimeMainLayout.setOnClickListener(this);
        wakeTimeMainLayoutNotification.setOnClickListener(this);

        seasonalSleepNewMainLayout.setOnClickListener(this);
        relativeWakeTimeLayout.setOnClickListener(this);
        fixedWakeTimeLayout.setOnClickListener(this);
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
        // The minus and plus images are registered one by one, so onClick tells an alarm
        // adjustment from a notification one by the view that was clicked.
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
        minusImageRelativeSeekbarValue.setOnClickListener(this);
        plusImageRelativeSeekbarValue.setOnClickListener(this);
        fixedWakeTimeSet2.setOnClickListener(this);
        setFixedWakeTimeClick.setOnClickListener(this);
        fixedsleepTxt.setOnClickListener(this);
        fixedSleepTimeSet.setOnClickListener(this);
        // Both seek bars share this listener, so progress callbacks must check which bar fired
        // before using the value.
        seasonalSeekbar.setOnSeekBarChangeListener(this);
        sleepDurationNewSeekbar.setOnSeekBarChangeListener(this);
        // Besides the seek bar, the sleep duration can also be changed through these minus and
        // plus images, which are handled in onClick.
        minusImageNewSleepDurationValue.setOnClickListener(this);
        plusImageNewSleepDurationValue.setOnClickListener(this);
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
        sleepSectionSettingClick.setOnClickListener(this);
         backToMainScreen.setOnClickListener(this);
        relativDaybreakLayoutSelected.setOnClickListener(this);
        relativeSunriseLayoutSelected.setOnClickListener(this);
    }




}
