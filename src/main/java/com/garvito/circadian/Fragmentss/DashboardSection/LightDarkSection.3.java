package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.View.RestrictedPage;
import com.suke.widget.SwitchButton;

/**
 * Dashboard section with the alarm and notification switches for the light and dark
 * events, choosing listeners or touch handling based on the subscription state and
 * the stored alarm and notification settings.
 */
public class LightDarkSection extends BaseFragment implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener,
        com.garvito.circadian.Utils.SwitchButton.OnCheckedChangeListener,
        SelectRingtone,
        View.OnTouchListener {

    private com.garvito.circadian.Utils.SwitchButton dayBreakAlarmSwitchButton;
    private com.suke.widget.SwitchButton sunriseAlarmSwitchButton,solarnoonAlarmSwitchButton,sunsetAlarmSwitchButton,
            nightfallAlarmSwitchButton,
            naturalLightBreakAlarmSwitchButton;

    private SwitchButton dayBreakNotificationSwitchButton,sunriseNotificationSwitchButton,solarnoonNotificationSwitchButton,
            sunsetNotificationSwitchButton, nightfallNotificationSwitchButton,naturalLightBreakNotificationSwitchButton;

    private SessionManagerSharedPref sharedPref;
    private Context thisContext;

    private DatabaseHelper db;


    /**
     * Picks the switch wiring from the subscription number and the free-trial flag. Any nonzero
     * subscription number gets live listeners on all twelve switches, and zero goes through
     * setAlarmNotification. Free users after the trial get limits (1 notification, 0 alarms), and
     * free users during the trial get (6 notifications, 1 alarm).
     */
    private void setSwitchClick(){
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            setAlarmNotification(1, 0);
        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            setAlarmNotification(6, 1);
        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            dayBreakAlarmSwitchButton.setOnCheckedChangeListener(this);
            sunriseAlarmSwitchButton.setOnCheckedChangeListener(this);
            solarnoonAlarmSwitchButton.setOnCheckedChangeListener(this);
            sunsetAlarmSwitchButton.setOnCheckedChangeListener(this);
            nightfallAlarmSwitchButton.setOnCheckedChangeListener(this);
            naturalLightBreakAlarmSwitchButton.setOnCheckedChangeListener(this);
            dayBreakNotificationSwitchButton.setOnCheckedChangeListener(this);;
            sunriseNotificationSwitchButton.setOnCheckedChangeListener(this);;
            solarnoonNotificationSwitchButton.setOnCheckedChangeListener(this);;
            sunsetNotificationSwitchButton.setOnCheckedChangeListener(this);;
            nightfallNotificationSwitchButton.setOnCheckedChangeListener(this);;
            naturalLightBreakNotificationSwitchButton.setOnCheckedChangeListener(this);;
        }
    }

    /**
     * Sets up the switches for a free or trial user. alarm and notification are the stored counts
     * at which a section counts as used up. Only then do unchecked switches get redirected, and
     * below that count every switch stays live.
     */
    private void setAlarmNotification(int notification, int alarm){


            // When the stored alarm total equals the limit, unchecked alarm switches are locked
            // and checked ones stay usable. With the trial limit of 1, for example, the one active
            // alarm can be switched off but no second one can be switched on.
            if (db.getAllNotification("alarm") == alarm) {
                setSelectedType(sunriseAlarmSwitchButton, sharedPref.getTotalAlarmCount(thisContext), 1);
                setSelectedType(solarnoonAlarmSwitchButton, sharedPref.getTotalAlarmCount(thisContext), 1);
                setSelectedType(sunsetAlarmSwitchButton, sharedPref.getTotalAlarmCount(thisContext), 1);
                setSelectedType(nightfallAlarmSwitchButton, sharedPref.getTotalAlarmCount(thisContext), 1);
                setSelectedType(naturalLightBreakAlarmSwitchButton, sharedPref.getTotalAlarmCount(thisContext), 1);
                // The day-break switch is a different SwitchButton class from the other five, so
                // it cannot go through setSelectedType. It gets the same rule inline, using its
                // own touch handler.
                if (dayBreakAlarmSwitchButton.isChecked()) {
                    dayBreakAlarmSwitchButton.setOnCheckedChangeListener(this);
                } else {
                    // The listener is cleared first so a touch that still flips the state does not
                    // reach the checked handler.
                    dayBreakAlarmSwitchButton.setOnCheckedChangeListener(null);
                    // An unchecked day-break alarm opens the restricted page instead of toggling
                    dayBreakAlarmSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                Intent intent = new Intent(thisContext, RestrictedPage.class);
                                // alarm is 0 only in the trial-ended branch, which tells the
                                // restricted page which message to show.
                                if (alarm == 0) {
                                    intent.putExtra("whichSection", "forAlarm_ended");
                                } else {
                                    intent.putExtra("whichSection", "forAlarm");
                                }
                                // NEW_TASK is set because the intent is started from the stored
                                // context and not from an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ActivityOptions options = ActivityOptions.makeCustomAnimation(thisContext,
                                        R.anim.fade_in, R.anim.fade_out);
                                startActivity(intent, options.toBundle());
                            }
                            // Returning true consumes every touch event, not just ACTION_DOWN, so
                            // the switch never receives the touches that would toggle it.
                            return true;
                        }
                    });
                }
            } else {
                Log.e("asewttwtw", "dd546");
                // Below the limit, every alarm switch gets its listener back, and any touch
                // redirect set on an earlier pass is removed.
                dayBreakAlarmSwitchButton.setOnCheckedChangeListener(this);
                sunriseAlarmSwitchButton.setOnCheckedChangeListener(this);
                solarnoonAlarmSwitchButton.setOnCheckedChangeListener(this);
                sunsetAlarmSwitchButton.setOnCheckedChangeListener(this);
                nightfallAlarmSwitchButton.setOnCheckedChangeListener(this);
                naturalLightBreakAlarmSwitchButton.setOnCheckedChangeListener(this);
                // The touch listeners have to be cleared as well, or a switch locked earlier would
                // keep opening the restricted page after the count drops.
                dayBreakAlarmSwitchButton.setOnTouchListener(null);
                sunriseAlarmSwitchButton.setOnTouchListener(null);
                solarnoonAlarmSwitchButton.setOnTouchListener(null);
                sunsetAlarmSwitchButton.setOnTouchListener(null);
                nightfallAlarmSwitchButton.setOnTouchListener(null);
                naturalLightBreakAlarmSwitchButton.setOnTouchListener(null);
            }


            // The notification switches follow the same rule against the notification limit. All
            // six use the suke SwitchButton, so setSelectedType covers day-break here too.
            if (db.getAllNotification("notification") == notification) {
                setSelectedType(dayBreakNotificationSwitchButton, sharedPref.getTotalNotificationCount(thisContext), 6);
                setSelectedType(sunriseNotificationSwitchButton, sharedPref.getTotalNotificationCount(thisContext), 6);
                setSelectedType(solarnoonNotificationSwitchButton, sharedPref.getTotalNotificationCount(thisContext), 6);
                setSelectedType(sunsetNotificationSwitchButton, sharedPref.getTotalNotificationCount(thisContext), 6);
                setSelectedType(nightfallNotificationSwitchButton, sharedPref.getTotalNotificationCount(thisContext), 6);
                setSelectedType(naturalLightBreakNotificationSwitchButton, sharedPref.getTotalNotificationCount(thisContext), 6);
            } else {
                Log.e("asewttwtw", "dd546");
                dayBreakNotificationSwitchButton.setOnCheckedChangeListener(this);
                sunriseNotificationSwitchButton.setOnCheckedChangeListener(this);
                solarnoonNotificationSwitchButton.setOnCheckedChangeListener(this);
                sunsetNotificationSwitchButton.setOnCheckedChangeListener(this);
                nightfallNotificationSwitchButton.setOnCheckedChangeListener(this);
                naturalLightBreakNotificationSwitchButton.setOnCheckedChangeListener(this);
                dayBreakNotificationSwitchButton.setOnTouchListener(null);
                sunriseNotificationSwitchButton.setOnTouchListener(null);
                solarnoonNotificationSwitchButton.setOnTouchListener(null);
                sunsetNotificationSwitchButton.setOnTouchListener(null);
                nightfallNotificationSwitchButton.setOnTouchListener(null);
                naturalLightBreakNotificationSwitchButton.setOnTouchListener(null);
            }

    }



    /**
     * A checked switch keeps the checked listener, so it can still be turned off. An unchecked one
     * loses that listener and routes touches to this fragment's onTouch instead, so it cannot be
     * turned on. count and type are not read here.
     */
    private void setSelectedType(SwitchButton switchButton, int count, int type){
        if(switchButton.isChecked()){
            Log.e("which...", "528");
            switchButton.setOnCheckedChangeListener(this);
            switchButton.setOnTouchListener(null);

        }else{
            Log.e("which...", "529else");
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setOnTouchListener(this);
        }

    }
}
