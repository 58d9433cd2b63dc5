package com.garvito.circadian.Fragmentss.DashboardSection;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.SubScriptionSubscribeNow;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Dashboard fragment for the UVA/UVB rise and set alarms and notifications. It handles its own
 * switches, seek bars and touches, and takes ringtone picks through SelectRingtone.
 */
public class UvaUvbSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {


    private int deviceWidth;

    private SessionManagerSharedPref sharedPref;
    private Context thisContext;

    private SwitchButton uvaRiseAlarmSwitchButton;
    private SwitchButton uvaRiseNotificationSwitchButton;
    private SwitchButton uvaSetAlarmSwitchButton;
    private SwitchButton uvaSetNotificationSwitchButton;
    private SwitchButton uvbRiseAlarmSwitchButton;
    private SwitchButton uvbRiseNotificationSwitchButton;
    private SwitchButton uvbSetAlarmSwitchButton;
    private SwitchButton uvbSetNotificationSwitchButton;

    private TextView uvaRiseoffsetAlarm;
    private TextView uvaRiseoffsetNotification;
    private TextView uvaSetoffsetAlarm;
    private TextView uvaSetoffsetNotification;
    private TextView uvbRiseoffsetAlarm;
    private TextView uvbRiseoffsetNotification;
    private TextView uvbSetoffsetAlarm;
    private TextView uvbSetoffsetNotification;

    private SeekBar uvaRiseAlarmSeekBar;
    private SeekBar uvaSetAlarmSeekBar;
    private SeekBar uvbRiseAlarmSeekBar;
    private SeekBar uvbSetAlarmSeekBar;

    private SeekBar uvaRiseNotificationSeekBar;
    private SeekBar uvaSetNotificationSeekBar;
    private SeekBar uvbRiseNotificationSeekBar;
    private SeekBar uvbSetNotificationSeekBar;

    private TextView uvaRiseAlarmSwitchButtonText;
    private TextView uvaSetAlarmSwitchButtonText;
    private TextView uvbRiseAlarmSwitchButtonText;
    private TextView uvbSetAlarmSwitchButtonText;

    private TextView uvaRiseNotificationSwitchButtonText;
    private TextView uvaSetNotificationSwitchButtonText;
    private TextView uvbRiseNotificationSwitchButtonText;
    private TextView uvbSetNotificationSwitchButtonText;

    private SeekBar seek_uvarisealarm;
    private SeekBar seek_uvasetalarm;
    private SeekBar seek_uvbrisealarm;
    private SeekBar seek_uvbsetalarm;

    private SeekBar seek_uvarisenotification;
    private SeekBar seek_uvasetnotification;
    private SeekBar seek_uvbrisenotification;
    private SeekBar seek_uvbsetnotification;
    private int uvagrtthn, uvagrtthnNotification;

    private String uvaRiseAlarmTime;
    private String uvaSetAlarmTime;
    private String uvbRiseAlarmTime;
    private String uvbSetAlarmTime;

    private String uvaRiseNotificationTime;
    private String uvaSetNotificationTime;
    private String uvbRiseNotificationTime;
    private String uvbSetNotificationTime;

    /**
     * Copies each enabled switch's label into its offset view and hides the offset when the label
     * reads "0min" or "-0min", with the match ignoring case. Switches that are off leave their
     * views as they are.
     */
    private void setVisibilityCheck() {
        if (uvaRiseAlarmSwitchButton.isChecked()) {
            uvaRiseoffsetAlarm.setText(uvaRiseAlarmSwitchButtonText.getText().toString());
            if (uvaRiseoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvaRiseoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                uvaRiseoffsetAlarm.setVisibility(View.GONE);
            } else {
                uvaRiseoffsetAlarm.setVisibility(View.VISIBLE);
            }
            // A progress below 10 hides the marker seek bar. Its thumb would otherwise sit at the
            // start edge.
            if (seek_uvarisealarm.getProgress() < 10) {

                seek_uvarisealarm.setVisibility(View.GONE);
            } else {

                seek_uvarisealarm.setVisibility(View.VISIBLE);
            }
        }
        if (uvaSetAlarmSwitchButton.isChecked()) {
            uvaSetoffsetAlarm.setText(uvaSetAlarmSwitchButtonText.getText().toString());
            if (uvaSetoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvaSetoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                uvaSetoffsetAlarm.setVisibility(View.GONE);

            } else {
                uvaSetoffsetAlarm.setVisibility(View.VISIBLE);
            }
            // uvagrtthn is compared in pixels against deviceWidth minus a 20 px margin. With
            // deviceWidth 1080, any value above 1060 hides the bar.
            if (uvagrtthn > deviceWidth - 20) {
                seek_uvasetalarm.setVisibility(View.GONE);
            } else {

                seek_uvasetalarm.setVisibility(View.VISIBLE);
            }
        }
        if (uvbRiseAlarmSwitchButton.isChecked()) {
            uvbRiseoffsetAlarm.setText(uvbRiseAlarmSwitchButtonText.getText().toString());
            if (uvbRiseoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvbRiseoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                uvbRiseoffsetAlarm.setVisibility(View.GONE);
            } else {
                uvbRiseoffsetAlarm.setVisibility(View.VISIBLE);
            }

            // The UVB rise and set bars have no edge test and are always shown when their switch
            // is on.
            seek_uvbrisealarm.setVisibility(View.VISIBLE);
        }
        if (uvbSetAlarmSwitchButton.isChecked()) {
            uvbSetoffsetAlarm.setText(uvbSetAlarmSwitchButtonText.getText().toString());
            if (uvbSetoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvbSetoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                uvbSetoffsetAlarm.setVisibility(View.GONE);
            } else {
                uvbSetoffsetAlarm.setVisibility(View.VISIBLE);
            }

            seek_uvbsetalarm.setVisibility(View.VISIBLE);
        }
        if (uvaRiseNotificationSwitchButton.isChecked()) {
            uvaRiseoffsetNotification.setText(uvaRiseNotificationSwitchButtonText.getText().toString());
            if (uvaRiseoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvaRiseoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                uvaRiseoffsetNotification.setVisibility(View.GONE);
            } else {
                uvaRiseoffsetNotification.setVisibility(View.VISIBLE);
            }
            if (seek_uvarisenotification.getProgress() < 10) {
                seek_uvarisenotification.setVisibility(View.GONE);
            } else {

                seek_uvarisenotification.setVisibility(View.VISIBLE);
            }
        }
        if (uvaSetNotificationSwitchButton.isChecked()) {
            uvaSetoffsetNotification.setText(uvaSetNotificationSwitchButtonText.getText().toString());
            if (uvaSetoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvaSetoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                uvaSetoffsetNotification.setVisibility(View.GONE);
            } else {
                uvaSetoffsetNotification.setVisibility(View.VISIBLE);
            }
            // This is the same width test as the UVA set alarm, but it reads
            // uvagrtthnNotification.
            if (uvagrtthnNotification > deviceWidth - 20) {
                seek_uvasetnotification.setVisibility(View.GONE);
            } else {
                seek_uvasetnotification.setVisibility(View.VISIBLE);
            }
        }
        if (uvbRiseNotificationSwitchButton.isChecked()) {
            uvbRiseoffsetNotification.setText(uvbRiseNotificationSwitchButtonText.getText().toString());
            if (uvbRiseoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvbRiseoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                uvbRiseoffsetNotification.setVisibility(View.GONE);
            } else {
                uvbRiseoffsetNotification.setVisibility(View.VISIBLE);
            }
            seek_uvbrisenotification.setVisibility(View.VISIBLE);
        }
        if (uvbSetNotificationSwitchButton.isChecked()) {
            uvbSetoffsetNotification.setText(uvbSetNotificationSwitchButtonText.getText().toString());
            if (uvbSetoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvbSetoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                uvbSetoffsetNotification.setVisibility(View.GONE);
            } else {
                uvbSetoffsetNotification.setVisibility(View.VISIBLE);
            }
            seek_uvbsetnotification.setVisibility(View.VISIBLE);
        }
    }

    // Counts clicks and, for users without a subscription, opens the subscription screen at set click counts.
    private void findAllContent() {
        // The stored click count goes up by one on every call, before any check. The checks below
        // therefore see the new value.
        sharedPref.setClicks(getActivity(), sharedPref.getClicks(getActivity()) + 1);
        // The screen opens only when the subscription number is 0, and then only if the count is
        // exactly 10 or equals the stored selected click number.
        if ((sharedPref.getClicks(getActivity()) == 10 || sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) && sharedPref.getSubScriptionNumber(getContext()) == 0) {
            // When the selected click number triggered, it moves 35 ahead so the next prompt comes
            // 35 clicks later. For example, a selected number of 20 hit at count 20 becomes 55.
            if (sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
                int i = sharedPref.getSelectedClickNum(getActivity()) + 35;
                Log.e("counttt", "1988:" + i);
                sharedPref.setSelectedClickNum(getActivity(), i);
            }
            // The push is posted to the handler with a 0 ms delay rather than run inline.
            // isAdded() is then checked when it runs, so nothing is pushed once the fragment has
            // been detached.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        Bundle b = new Bundle();
                        // The new fragment's instance number is one above this one's mInt. The
                        // same value goes to both newInstance and the bundle, and the bundle set
                        // on the next line replaces the fragment's arguments.
                        b.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                        b.putString("from", "MorePage");
                        SubScriptionSubscribeNow fragment = SubScriptionSubscribeNow.newInstance(mInt + 1);
                        fragment.setArguments(b);
                        mFragmentNavigation.pushFragment(fragment);
                    }

                }
            }, 0);


        }

    }


    /**
     * Each marker seek bar gets a touch listener that returns true. This consumes every touch, so
     * the user cannot drag these bars and they change only from code.
     */
    private void allTouchEvents() {
        seek_uvarisealarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });
        seek_uvasetalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_uvbrisealarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_uvbsetalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_uvarisenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_uvasetnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_uvbrisenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_uvbsetnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


    }

    /**
     * Which listener is attached depends on the subscription number. At 0, every switch sends
     * touches to this fragment's onTouch. Otherwise, check changes go to onCheckedChanged. A
     * switch never gets both from this method.
     */
    private void switchClicks() {
        Log.e("countcall", "...countt_before");
        if (sharedPref.getSubScriptionNumber(thisContext) == 0) {
            uvaRiseAlarmSwitchButton.setOnTouchListener(this);
            uvaSetAlarmSwitchButton.setOnTouchListener(this);
            uvbRiseAlarmSwitchButton.setOnTouchListener(this);
            uvbSetAlarmSwitchButton.setOnTouchListener(this);
            uvaRiseNotificationSwitchButton.setOnTouchListener(this);
            uvaSetNotificationSwitchButton.setOnTouchListener(this);
            uvbRiseNotificationSwitchButton.setOnTouchListener(this);
            uvbSetNotificationSwitchButton.setOnTouchListener(this);

        } else {
            uvaRiseAlarmSwitchButton.setOnCheckedChangeListener(this);
            uvaSetAlarmSwitchButton.setOnCheckedChangeListener(this);
            uvbRiseAlarmSwitchButton.setOnCheckedChangeListener(this);
            uvbSetAlarmSwitchButton.setOnCheckedChangeListener(this);
            uvaRiseNotificationSwitchButton.setOnCheckedChangeListener(this);
            uvaSetNotificationSwitchButton.setOnCheckedChangeListener(this);
            uvbRiseNotificationSwitchButton.setOnCheckedChangeListener(this);
            uvbSetNotificationSwitchButton.setOnCheckedChangeListener(this);

        }
    }

    /**
     * This attaches this fragment as the change listener for the eight seek bars that take user
     * input. The seek_ marker bars get no change listener here.
     */
    private void seekbarclicks() {
        uvaRiseAlarmSeekBar.setOnSeekBarChangeListener(this);
        uvaSetAlarmSeekBar.setOnSeekBarChangeListener(this);
        uvbRiseAlarmSeekBar.setOnSeekBarChangeListener(this);
        uvbSetAlarmSeekBar.setOnSeekBarChangeListener(this);
        uvaRiseNotificationSeekBar.setOnSeekBarChangeListener(this);
        uvaSetNotificationSeekBar.setOnSeekBarChangeListener(this);
        uvbRiseNotificationSeekBar.setOnSeekBarChangeListener(this);
        uvbSetNotificationSeekBar.setOnSeekBarChangeListener(this);
    }


    /**
     * Fills the UVA/UVB time strings in the user's chosen format and passes the alarm times to
     * setNewData. It throws ParseException if a stored time cannot be parsed.
     */
    private void setUVData() throws ParseException {
        // A single Calendar instance is shared by all four setNewData calls.
        Calendar cal = Calendar.getInstance();
        // UVA times are built only when the UVA on value is not "none". The UVA off value is not
        // checked separately, so it is read whenever the on value is set.
        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
            // In 24-hour mode, the stored value is converted to 12-hour form first and then to
            // 24-hour form.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                uvaRiseAlarmTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                uvaRiseNotificationTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
            } else {
                uvaRiseAlarmTime = Utils.convert12Hour(sharedPref.getUVAON(thisContext));
                uvaRiseNotificationTime = Utils.convert12Hour(sharedPref.getUVAON(thisContext));
            }
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                uvaSetAlarmTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));
                uvaSetNotificationTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));
            } else {
                uvaSetAlarmTime = Utils.convert12Hour(sharedPref.getUvaOff(thisContext));
                uvaSetNotificationTime = Utils.convert12Hour(sharedPref.getUvaOff(thisContext));
            }
        }
        // UVB times are built when either the on or the off value is not "none". This means one of
        // them may still be "none" when it reaches the converters.
        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none") || !sharedPref.getUvbOff(thisContext).equalsIgnoreCase("none")) {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                uvbRiseAlarmTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
                uvbRiseNotificationTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
            } else {
                uvbRiseAlarmTime = Utils.convert12Hour(sharedPref.getUvbON(thisContext));
                uvbRiseNotificationTime = Utils.convert12Hour(sharedPref.getUvbON(thisContext));
            }
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                uvbSetAlarmTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
                uvbSetNotificationTime = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
            } else {
                uvbSetAlarmTime = Utils.convert12Hour(sharedPref.getUvbOff(thisContext));
                uvbSetNotificationTime = Utils.convert12Hour(sharedPref.getUvbOff(thisContext));
            }
        }
        // This guard matches the one above. The times handed to setNewData are therefore only
        // those filled in during this call, or values left over from an earlier call.
        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
            // Only the alarm strings go to setNewData. The notification strings filled above are
            // not passed here.
            setNewData(uvaRiseAlarmTime, cal, "uvarise");
            setNewData(uvaSetAlarmTime, cal, "uvaset");
        }
        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none") || !sharedPref.getUvbOff(thisContext).equalsIgnoreCase("none")) {
            setNewData(uvbRiseAlarmTime, cal, "uvbrise");
            setNewData(uvbSetAlarmTime, cal, "uvbset");
        }

    }


}
