package com.garvito.circadian.Fragmentss.DashboardSection;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;

/**
 * Each switch pairs with one seek bar, one value label and one offset label, for bedtime, wake
 * time and turn-off, in both alarm and notification form.
 */
public class SleepSection_Copy extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    private TextView bedtimeSeekBarTextVAlarm, wakeTimeSeekBarTextVAlarm, turnOffSeekBarTextVAlarm, bedtimeSeekBarTextVNotification, wakeTimeSeekBarTextVNotification, turnOffSeekBarTextVNotification;
    private SeekBar seek_bedalarm, seek_bedtimenotification, seek_wakealarm, seek_wakenotification, seek_turnoffalarm, seek_turnoffnotification;
    private TextView bedtimeOffsetAlarm, wakeTimeOffsetAlarm, turnOffOffsetAlarm, bedtimeOffsetNotification, wakeTimeOffsetNotification, turnOffOffsetNotification;
    private SwitchButton bedtimeSwitchButtonAlarm, turnOffSwitchButtonAlarm, wakeTimeSwitchButtonAlarm, bedtimeSwitchButtonNotification, turnOffSwitchButtonNotification, wakeTimeSwitchButtonNotification;
    private Context thisContext;

    /**
     * Starting offsets in minutes: turn-off starts at 240, and bedtime and wake time start at 60,
     * for both alarms and notifications.
     */
    private int turnOffintValueAlarm = 240, bedtimeintValueAlarm = 60, wakeTimeintValueAlarm = 60, turnOffintValueNotification = 240, bedtimeintValueNotification = 60, wakeTimeintValueNotification = 60;


    // Updates the offset labels and seek bar positions/visibility for every enabled alarm and notification switch.
    private void setvisibilityChecked() {
        // Groups whose switch is off are skipped entirely, so their labels and bars keep whatever
        // state they had before.
        if (turnOffSwitchButtonAlarm.isChecked()) {
            turnOffOffsetAlarm.setText(turnOffSeekBarTextVAlarm.getText().toString());
            // A zero offset, in any of the forms "0min", "-0min" or "+0min", hides the label. Case
            // is ignored.
            if (turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || turnOffOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                turnOffOffsetAlarm.setVisibility(View.GONE);
            }else {
                turnOffOffsetAlarm.setVisibility(View.VISIBLE);
            }
            // Values from 215 up to 269 take this branch, so the "< 220" branch below only catches
            // values under 215.
            if (turnOffintValueAlarm >= 215 && turnOffintValueAlarm < 270) {
                // The new progress mirrors the current progress around 60 and adds
                // convertTOdp(27). For example, progress 20 becomes 40 + convertTOdp(27). The
                // result depends on the current progress, so calling this again moves the bar
                // again.
                seek_turnoffalarm.setProgress(60 - (seek_turnoffalarm.getProgress()) + Utils.convertTOdp(27, thisContext));
                seek_turnoffalarm.setVisibility(View.VISIBLE);
            } else if (turnOffintValueAlarm < 220) {
                seek_turnoffalarm.setVisibility(View.GONE);
            } else {
                seek_turnoffalarm.setVisibility(View.VISIBLE);
            }
        }

        if (bedtimeSwitchButtonAlarm.isChecked()) {
            // The offset label copies the seek bar's text label, so that text must already be up
            // to date before this runs.
            bedtimeOffsetAlarm.setText(bedtimeSeekBarTextVAlarm.getText().toString());
            if (bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || bedtimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                bedtimeOffsetAlarm.setVisibility(View.GONE);
            }else {
                bedtimeOffsetAlarm.setVisibility(View.VISIBLE);
            }
            // Values from 15 up to 59 take this branch, so the "< 20" branch below only catches
            // values under 15.
            if (bedtimeintValueAlarm >= 15 && bedtimeintValueAlarm < 60) {
                // Same mirrored position as the turn-off alarm bar: 60 minus the current progress,
                // plus convertTOdp(27).
                seek_bedalarm.setProgress(60 - (seek_bedalarm.getProgress()) + Utils.convertTOdp(27, thisContext));
                seek_bedalarm.setVisibility(View.VISIBLE);
            } else if (bedtimeintValueAlarm < 20) {
                seek_bedalarm.setVisibility(View.GONE);
            } else {
                seek_bedalarm.setVisibility(View.VISIBLE);
            }
        }

        if (wakeTimeSwitchButtonAlarm.isChecked()) {
            wakeTimeOffsetAlarm.setText(wakeTimeSeekBarTextVAlarm.getText().toString());
            if (wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || wakeTimeOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                wakeTimeOffsetAlarm.setVisibility(View.GONE);
            }else {
                wakeTimeOffsetAlarm.setVisibility(View.VISIBLE);
            }
            if (wakeTimeintValueAlarm > 60 && wakeTimeintValueAlarm <= 100) {
                // The bar moves forward by twice the minutes past 60, passed through
                // Utils.convertTOdp. For example, a value of 70 adds convertTOdp(20) to the
                // current progress.
                seek_wakealarm.setProgress(seek_wakealarm.getProgress() + (Utils.convertTOdp(2 * ((wakeTimeintValueAlarm - 60)), thisContext)));
                seek_wakealarm.setVisibility(View.VISIBLE);
            }
            // This check runs after the range block above, so for values over 80 it overrides the
            // VISIBLE set there and the bar ends up hidden.
            if (wakeTimeintValueAlarm > 80) {
                seek_wakealarm.setVisibility(View.GONE);
            }else {
                seek_wakealarm.setVisibility(View.VISIBLE);
            }
        }

        if (turnOffSwitchButtonNotification.isChecked()) {
            turnOffOffsetNotification.setText(turnOffSeekBarTextVNotification.getText().toString());
            // The bar is hidden first. The range checks below decide whether it is shown again.
            seek_turnoffnotification.setVisibility(View.GONE);
            if (turnOffOffsetNotification.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                turnOffOffsetNotification.setVisibility(View.GONE);
            }else {
                turnOffOffsetNotification.setVisibility(View.VISIBLE);
            }
            if (turnOffintValueNotification >= 215 && turnOffintValueNotification < 270) {
                // Only progress below 55 gets the extra convertTOdp(27) before the mirrored
                // position is computed below.
                if (seek_turnoffnotification.getProgress() < 55){
                    seek_turnoffnotification.setProgress(seek_turnoffnotification.getProgress() + Utils.convertTOdp(27, thisContext));
                }
                // The result depends on the current progress, so the bump on the line before
                // changes what this line computes.
                seek_turnoffnotification.setProgress(60 - (seek_turnoffnotification.getProgress()) + Utils.convertTOdp(27, thisContext));
                seek_turnoffnotification.setVisibility(View.VISIBLE);
            } else if (turnOffintValueNotification < 220) {
                seek_turnoffnotification.setVisibility(View.GONE);
            } else {
                seek_turnoffnotification.setVisibility(View.VISIBLE);
            }
        }

        if (bedtimeSwitchButtonNotification.isChecked()) {
            bedtimeOffsetNotification.setText(bedtimeSeekBarTextVNotification.getText().toString());
            if (bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                bedtimeOffsetNotification.setVisibility(View.GONE);
            }else {
                bedtimeOffsetNotification.setVisibility(View.VISIBLE);
            }
            if (bedtimeintValueNotification >= 15 && bedtimeintValueNotification < 60) {
                // Same mirrored position as the bedtime alarm bar, applied to the notification
                // bar.
                seek_bedtimenotification.setProgress(60 - (seek_bedtimenotification.getProgress()) + Utils.convertTOdp(27, thisContext));
                seek_bedtimenotification.setVisibility(View.VISIBLE);
            } else if (bedtimeintValueNotification < 20) {
                seek_bedtimenotification.setVisibility(View.GONE);
            } else {
                seek_bedtimenotification.setVisibility(View.VISIBLE);
            }
        }

        if (wakeTimeSwitchButtonNotification.isChecked()) {
            wakeTimeOffsetNotification.setText(wakeTimeSeekBarTextVNotification.getText().toString());
            if (wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                wakeTimeOffsetNotification.setVisibility(View.GONE);
            }else {
                wakeTimeOffsetNotification.setVisibility(View.VISIBLE);
            }
            if (wakeTimeintValueNotification > 60 && wakeTimeintValueNotification <= 80) {
                // Same shift as the wake alarm bar, twice the minutes past 60. Here the range ends
                // at 80, not 100.
                seek_wakenotification.setProgress(seek_wakenotification.getProgress() + (Utils.convertTOdp(2 * ((wakeTimeintValueNotification - 60)), thisContext)));
                seek_wakenotification.setVisibility(View.VISIBLE);
            }
            if (wakeTimeintValueNotification > 80) {
                seek_wakenotification.setVisibility(View.GONE);
            }else {
                seek_wakenotification.setVisibility(View.VISIBLE);
            }
        }

    }

    // Consumes all touch events so the user cannot drag the seek bars directly.
    private void allTouchEvents() {
        // Returning true consumes every touch, so the bar never receives drag events. Its progress
        // changes only through setProgress calls in code.
        seek_turnoffalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_bedalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_wakealarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_turnoffnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_bedtimenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_wakenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }
}
