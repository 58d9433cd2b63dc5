package com.garvito.circadian.Fragmentss.DashboardSection;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;

public class SleepSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {


    private Context thisContext;
    private SessionManagerSharedPref sharedPref;

    private TextView turnOffSeekBarTextVAlarm, bedtimeSeekBarTextVAlarm, wakeTimeSeekBarTextVAlarm;
    private TextView turnOffSeekBarTextVNotification, bedtimeSeekBarTextVNotification, wakeTimeSeekBarTextVNotification;

    private int turnOffintValueAlarm = 240;
    private int bedtimeintValueAlarm = 60;
    private int wakeTimeintValueAlarm = 60;

    private int turnOffintValueNotification = 240;
    private int bedtimeintValueNotification = 60;
    private int wakeTimeintValueNotification = 60;

    private TextView turnOffOffsetAlarm, bedtimeOffsetAlarm, wakeTimeOffsetAlarm;
    private TextView  turnOffOffsetNotification, bedtimeOffsetNotification, wakeTimeOffsetNotification;

    private DatabaseHelper db;

    private SwitchButton turnOffSwitchButtonAlarm;
    private SwitchButton bedtimeSwitchButtonAlarm;
    private SwitchButton wakeTimeSwitchButtonAlarm;
    private SwitchButton turnOffSwitchButtonNotification;
    private SwitchButton bedtimeSwitchButtonNotification;
    private SwitchButton wakeTimeSwitchButtonNotification;

    private SeekBar seek_turnoffalarm,seek_bedalarm,seek_wakealarm;
    private SeekBar seek_turnoffnotification,seek_bedtimenotification,seek_wakenotification;

    // Wires the switch listeners according to the subscription and free trial state.
    private void callSwitchClicks() {
        // The three branches cover every combination: no subscription with the trial ended, no
        // subscription with the trial still running, and any nonzero subscription.
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) { // If Trial Ended.
            // With the trial ended, alarm switches are gated when no alarms are stored and
            // notification switches are gated when one notification is stored.
            setAlarmNotification(1,0);
      }else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            // During the trial, alarm switches are gated at one stored alarm and notification
            // switches at six stored notifications.
            setAlarmNotification(6,1);

        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0 ) {
            turnOffSwitchButtonAlarm.setOnCheckedChangeListener(this);
            bedtimeSwitchButtonAlarm.setOnCheckedChangeListener(this);
            wakeTimeSwitchButtonAlarm.setOnCheckedChangeListener(this);

            turnOffSwitchButtonNotification.setOnCheckedChangeListener(this);
            bedtimeSwitchButtonNotification.setOnCheckedChangeListener(this);
            wakeTimeSwitchButtonNotification.setOnCheckedChangeListener(this);
        }
    }

    /**
     * value is the gate for the stored notification count and value1 is the gate for the stored
     * alarm count. A group is gated only when its count equals the gate exactly; any other count
     * unlocks it.
     */
    private void setAlarmNotification(int value,int value1){
        Log.e("alarm", ",,6111.." + sharedPref.getTotalAlarmCount(thisContext));
        Log.e("notttt", ",,.." + sharedPref.getTotalNotificationCount(thisContext));
        if (db.getAllNotification("alarm") == value1) {
            setSelectedType(turnOffSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
            setSelectedType(bedtimeSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);
            setSelectedType(wakeTimeSwitchButtonAlarm, sharedPref.getTotalAlarmCount(thisContext), 1);

        }else
        {
            Log.e("asewttwtw", "dd546");
            // Below or above the gate, every alarm switch is re-enabled and any earlier touch
            // interception is cleared. Otherwise a switch gated on an earlier pass would stay
            // blocked.
            turnOffSwitchButtonAlarm.setOnCheckedChangeListener(this);
            bedtimeSwitchButtonAlarm.setOnCheckedChangeListener(this);
            wakeTimeSwitchButtonAlarm.setOnCheckedChangeListener(this);



            turnOffSwitchButtonAlarm.setOnTouchListener(null);
            bedtimeSwitchButtonAlarm.setOnTouchListener(null);
            wakeTimeSwitchButtonAlarm.setOnTouchListener(null);

        }

        // Notification
        if (db.getAllNotification("notification") == value) {
            setSelectedType(turnOffSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
            setSelectedType(bedtimeSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
            setSelectedType(wakeTimeSwitchButtonNotification, sharedPref.getTotalNotificationCount(thisContext), 6);
        } else {
            Log.e("asewttwtw", "dd546");
            // The same unlock is applied to the notification group, independently of the alarm
            // group.
            turnOffSwitchButtonNotification.setOnCheckedChangeListener(this);
            bedtimeSwitchButtonNotification.setOnCheckedChangeListener(this);
            wakeTimeSwitchButtonNotification.setOnCheckedChangeListener(this);


            turnOffSwitchButtonNotification.setOnTouchListener(null);
            bedtimeSwitchButtonNotification.setOnTouchListener(null);
            wakeTimeSwitchButtonNotification.setOnTouchListener(null);

        }
    }


    /**
     * The count and checkCount arguments do not affect the result; only the switch's current
     * checked state decides its wiring.
     */
    private void setSelectedType(SwitchButton switchButton, int count, int checkCount) {

        // A switch that is already on keeps its change listener and gets no touch interception, so
        // it can still be toggled off.
        if (switchButton.isChecked()) {
            Log.e("which...", "528");
            switchButton.setOnCheckedChangeListener(this); //enable
            switchButton.setOnTouchListener(null);
        } else {
            Log.e("which...", "529else");
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setOnTouchListener(this); // intercept
        }


    }

    /**
     * Only groups whose switch is checked are updated. Unchecked rows keep whatever label text and
     * visibility they had before.
     */
    private void setvisibilityChecked() {


        if (turnOffSwitchButtonAlarm.isChecked()) {

            turnOffOffsetAlarm.setText(turnOffSeekBarTextVAlarm.getText().toString());

            // Offsets of zero, with or without a sign, hide the label. The text comparison ignores
            // case.
            if (turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                    turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {

                turnOffOffsetAlarm.setVisibility(View.GONE);
            }else{
                turnOffOffsetAlarm.setVisibility(View.VISIBLE);
            }

            // Because of 220 - 5, values 215 to 269 take this branch. Only values below 215 reach
            // the GONE branch, even though that branch tests < 220. The default 240 falls here.
            if (turnOffintValueAlarm >= 220 - 5 && turnOffintValueAlarm < 270) {
                // The new progress is mirrored from the current one. For example, a progress of 10
                // becomes 50 plus the pixel value of 27 dp, so the result depends on screen
                // density.
                seek_turnoffalarm.setProgress(60 - seek_turnoffalarm.getProgress() + Utils.convertTOdp(27, thisContext));
                seek_turnoffalarm.setVisibility(View.VISIBLE);
            } else if (turnOffintValueAlarm <220 ) {
                seek_turnoffalarm.setVisibility(View.GONE);
            } else {
                seek_turnoffalarm.setVisibility(View.VISIBLE);
            }

        }

        if (bedtimeSwitchButtonAlarm.isChecked()) {

            bedtimeOffsetAlarm.setText(bedtimeSeekBarTextVAlarm.getText().toString());

            if (bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                    bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                bedtimeOffsetAlarm.setVisibility(View.GONE);
            }else{
                bedtimeOffsetAlarm.setVisibility(View.VISIBLE);
            }

            // Values 15 to 59 shift the bar, and values below 15 hide it. The default of 60 takes
            // the last branch and is only made visible.
            if (bedtimeintValueAlarm >= 20 - 5 && bedtimeintValueAlarm < 60) {
                seek_bedalarm.setProgress(60 - seek_bedalarm.getProgress() + Utils.convertTOdp(27, thisContext));
                seek_bedalarm.setVisibility(View.VISIBLE);
            }else if (bedtimeintValueAlarm < 20) {
                seek_bedalarm.setVisibility(View.GONE);
            } else {
                seek_bedalarm.setVisibility(View.VISIBLE);
            }

        }

        if (wakeTimeSwitchButtonAlarm.isChecked()) {

            wakeTimeOffsetAlarm.setText(wakeTimeSeekBarTextVAlarm.getText().toString());

            if (wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") ||
                    wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                wakeTimeOffsetAlarm.setVisibility(View.GONE);
            }else{
                wakeTimeOffsetAlarm.setVisibility(View.VISIBLE);
            }

            // The shift is twice the excess over 60, in dp. For example, 70 adds the pixel value
            // of 20 dp to the progress.
            if (wakeTimeintValueAlarm > 60 && wakeTimeintValueAlarm <= 100) {
                seek_wakealarm.setProgress(seek_wakealarm.getProgress() + Utils.convertTOdp((wakeTimeintValueAlarm - 60) * 2, thisContext));
                seek_wakealarm.setVisibility(View.VISIBLE);
            }
            // This check runs after the shift and decides visibility on its own. Values 81 to 100
            // are shifted and then hidden, and values up to 80 stay visible.
            if (wakeTimeintValueAlarm > 80) {
                seek_wakealarm.setVisibility(View.GONE);
            } else {
                seek_wakealarm.setVisibility(View.VISIBLE);
            }


        }

        if (turnOffSwitchButtonNotification.isChecked()) {

            turnOffOffsetNotification.setText(turnOffSeekBarTextVNotification.getText().toString());
            // The bar is hidden first, and the range checks below may make it visible again.
            seek_turnoffnotification.setVisibility(View.GONE);

            if (turnOffOffsetNotification.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("-0min") ||
                    turnOffOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                turnOffOffsetNotification.setVisibility(View.GONE);
            }else{
                turnOffOffsetNotification.setVisibility(View.VISIBLE);
            }

            if (turnOffintValueNotification >= 220 - 5 && turnOffintValueNotification < 270) {
                // When progress is below 55, it is raised by 27 dp first. The mirrored value on
                // the next line then uses that raised progress, not the original.
                if (seek_turnoffnotification.getProgress() < 60 - 5) {
                    seek_turnoffnotification.setProgress(seek_turnoffnotification.getProgress() + Utils.convertTOdp(27, thisContext));
                }
                seek_turnoffnotification.setProgress(60 - seek_turnoffnotification.getProgress() + Utils.convertTOdp(27, thisContext));
                seek_turnoffnotification.setVisibility(View.VISIBLE);
            } else if (turnOffintValueNotification <220 ) {
                seek_turnoffnotification.setVisibility(View.GONE);
            } else {
                seek_turnoffnotification.setVisibility(View.VISIBLE);
            }

        }

        if (bedtimeSwitchButtonNotification.isChecked()) {

            bedtimeOffsetNotification.setText(bedtimeSeekBarTextVNotification.getText().toString());

            if (bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") ||
                    bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                bedtimeOffsetNotification.setVisibility(View.GONE);
            }else{
                bedtimeOffsetNotification.setVisibility(View.VISIBLE);
            }

            if (bedtimeintValueNotification >= 20 - 5 && bedtimeintValueNotification < 60) {
                seek_bedtimenotification.setProgress(60 - seek_bedtimenotification.getProgress() + Utils.convertTOdp(27, thisContext));
                seek_bedtimenotification.setVisibility(View.VISIBLE);
            }else if (bedtimeintValueNotification < 20) {
                seek_bedtimenotification.setVisibility(View.GONE);
            } else {
                seek_bedtimenotification.setVisibility(View.VISIBLE);
            }

        }

        if (wakeTimeSwitchButtonNotification.isChecked()) {

            wakeTimeOffsetNotification.setText(wakeTimeSeekBarTextVNotification.getText().toString());

            if (wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") ||
                    wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                wakeTimeOffsetNotification.setVisibility(View.GONE);
            }else{
                wakeTimeOffsetNotification.setVisibility(View.VISIBLE);
            }

            // Unlike the alarm version, only values up to 80 are shifted here. Together with the
            // check below, every shifted bar stays visible.
            if (wakeTimeintValueNotification > 60 && wakeTimeintValueNotification <= 80) {
                seek_wakenotification.setProgress(seek_wakenotification.getProgress() +
                        Utils.convertTOdp((wakeTimeintValueNotification - 60) * 2, thisContext));
                seek_wakenotification.setVisibility(View.VISIBLE);
            }
            if (wakeTimeintValueNotification > 80) {
                seek_wakenotification.setVisibility(View.GONE);
            } else {
                seek_wakenotification.setVisibility(View.VISIBLE);
            }

        }

    }

    // Seek bars consume all touches so the user cannot drag them.
    private void allTouchEvents() {
        seek_turnoffalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        seek_bedalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        seek_wakealarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        seek_turnoffnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        seek_bedtimenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        seek_wakenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }
}
