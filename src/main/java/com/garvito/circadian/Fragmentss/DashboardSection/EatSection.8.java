package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.LearnSection.MainDetailPageFrag;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.suke.widget.SwitchButton;
import java.util.Date;

public class EatSection extends BaseFragment implements
        View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener{
    private OnFragmentInteractionListener mListener;
    private SessionManagerSharedPref sharedPref;
    private Context thisContext;
    private TextView dailyEatingAlertTime;
    private TextView dailyEatingOffsetAlertTime, startEatingOffsetAlertTime;
    private TextView stopEatingAlertTime;
    private String selectedNametoOpen="eat / fast";
    private TextView eatingWindowTimeScreen;
    private TextView startEatingAlertTime;
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    private int notificationTimeeatstart=0,notificationTimeBreakfast = 0,notificationTimeLunch = 0, notificationTimeDinner = 120, notificationTimeStartFast =120;
    private int alarmTimeeatstart=0,alarmTimeBreakfast = 0,alarmTimeLunch = 60, alarmTimeDinner = 120, alarmTimeStartFast =120;
    private Date eatstartNotificationDate, breakFastNotificationDate, lunchNotificationDate, dinnerNotificationDate,
            startFastNotificationDate, eatstartAlarmDate,breakFastAlarmDate, lunchAlarmDate, dinnerAlarmDate,
            startFastAlarmDate;
    private String eatstartNotificationString,breakFastNotificationString, lunchNotificationString, dinnerNotificationString,
            startFastNotificationString, eatstartAlarmString,breakFastAlarmString, lunchAlarmString, dinnerAlarmString,
            startFastAlarmString, eatstartAlarmRingtone,breakFastAlarmRingtone, lunchAlarmRingtone, dinnerAlarmRingtone,
            startFastAlarmRingtone;

    private SeekBar eatstartSeekbarNotification, breakFastSeekbarNotification, lunchSeekbarNotification, dinnerSeekbarNotification,
            startFastSeekbarNotification;
    private SeekBar eatstartSeekbarAlarm, breakFastSeekbarAlarm, lunchSeekbarAlarm, dinnerSeekbarAlarm, startFastSeekbarAlarm;

    private TextView eatstartSwitchTimeNotification, breakFastSwitchTimeNotification, lunchSwitchTimeNotification, dinnerSwitchTimeNotification,
            startFastSwitchTimeNotification, eatstartSwitchTimeAlarm, breakFastSwitchTimeAlarm, lunchSwitchTimeAlarm, dinnerSwitchTimeAlarm,
            startFastSwitchTimeAlarm;

    private TextView  eatstartNotificationToggleTime, breakFastNotificationToggleTime, lunchNotificationToggleTime,
            dinnerNotificationToggleTime, eatstartAlarmToggleTime, breakFastAlarmToggleTime, lunchAlarmToggleTime,
            dinnerAlarmToggleTime, startFastNotificationToggleTime,startFastAlarmToggleTime;

    private TextView eatstartOffsetNotification, breakfastOffsetNotification, lunchOffsetNotification,
            dinnerOffsetNotification, startFastOffsetNotification, eatstartOffsetAlarm, breakfastOffsetAlarm,
            lunchOffsetAlarm, dinnerOffsetAlarm, startFastOffsetAlarm;
    private int startEatingValueInt = 60, dailyEatingValueInt = 180, addNewHoursD = 9, addNewMinD = 00;

    /**
     * Opens the learn detail page for the eat / fast rhythm, with the given internal entry
     * preselected, on top of the current navigation stack.
     */
    private void setClickSelection(int internalId, String internalName) {
        Bundle bundle = new Bundle();
        // The instance index is one past this fragment's own, and the same value is passed to
        // newInstance.
        bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
        bundle.putInt("mainID", 46);
        bundle.putInt("isSelected", 0);
        bundle.putString("selectedActualRhythmName", selectedNametoOpen);
        bundle.putString("typee", "other");
        bundle.putString("InternalSelectedName", internalName);
        bundle.putInt("internalID", internalId);
        MainDetailPageFrag frag = MainDetailPageFrag.newInstance(mInt + 1);
        frag.setArguments(bundle);
        mFragmentNavigation.pushFragment(frag);
    }

    /**
     * Starts the system alarm-tone picker, with silent hidden and default shown. The result comes
     * back to onActivityResult under requestCode, which picks the meal whose tone is updated.
     */
    private void callRingtonePicker(String type, int requestCode) {
        Uri currentAlarmUri = RingtoneManager.getActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM);
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentAlarmUri);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 21 is the eat-start tone. Codes 0 to 3 are breakfast, lunch, dinner and
        // start-fast, and they pass 3 to 6 on to getUpdatedDataRingtone. A cancelled picker or any
        // other code is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 21) {
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                // The system-wide default alarm tone is only changed when writing system settings
                // is allowed. Without it the user is told how to allow it, and the pick is still
                // recorded for this section.
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                // String.valueOf turns a null pick, such as "none" or "default", into the text
                // "null", and that text is what gets stored.
                eatstartAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(21, eatstartAlarmRingtone);
                sharedPref.seteatStartRingtoneName(thisContext, eatstartAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone ", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                breakFastAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(3, breakFastAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone ", Toast.LENGTH_SHORT).show();
            }
            // For breakfast and lunch the name is saved outside the try, so it is written even
            // when the update failed. For the others a failure skips the save.
            sharedPref.setBreakFastRingtoneName(thisContext, breakFastAlarmRingtone);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                lunchAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(4, lunchAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone ", Toast.LENGTH_SHORT).show();
            }
            sharedPref.setLunchRingtoneName(thisContext, lunchAlarmRingtone);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                dinnerAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(5, dinnerAlarmRingtone);
                sharedPref.setDinnerRingtoneName(thisContext, dinnerAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone ", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                startFastAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(6, startFastAlarmRingtone);
                sharedPref.setStartFastRingtoneName(thisContext, startFastAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is only set when the host activity implements the interface; otherwise it
        // stays null.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        // The bottom bar's active tab colour is reset when the section stops being visible, and
        // set back in onResume.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
        super.onDetach();
        mListener = null;
        Log.e("calledwhen+eat", "detach");
    }

    @Override
    public void onPause() {
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
        super.onPause();
        Log.e("calledwhen+eat", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("calledwhen+eat", "resume");
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()){
            case R.id.daily_eating_seekbar:
                // Daily eating length snaps down to whole half hours: progress 209 becomes 180,
                // which is 3 hrs.
                dailyEatingValueInt = (progress/30) * 30;
                setDataSeeting1(dailyEatingValueInt,  dailyEatingOffsetAlertTime, dailyEatingAlertTime, "daily");
                break;
            case R.id.start_time_seekbar:
                // The start offset snaps down to quarter hours: progress 44 becomes 30.
                startEatingValueInt = (progress/15) * 15;
                setDataSeeting(startEatingValueInt,  startEatingOffsetAlertTime, startEatingAlertTime, "start");
                break;
            case R.id.seekbar_notification_breakfast:
                // Notification and alarm offsets snap down to 5-minute steps: progress 13 becomes
                // 10. Each field keeps the snapped minutes that the matching details call
                // receives.
                notificationTimeBreakfast = (progress/5) * 5;
                setNotificationDetails(1, notificationTimeBreakfast, breakFastSeekbarNotification, breakFastSwitchTimeNotification, breakFastNotificationString, breakFastNotificationDate, breakFastNotificationToggleTime,
                        "breakfast", breakfastOffsetNotification);
                break;
            case R.id.seekbar_notification_lunch:
                notificationTimeLunch = (progress/5) * 5;
                setNotificationDetails(1, notificationTimeLunch, lunchSeekbarNotification, lunchSwitchTimeNotification, lunchNotificationString, lunchNotificationDate, lunchNotificationToggleTime,
                        "lunch", lunchOffsetNotification);
                break;
            case R.id.seekbar_notification_dinner:
                notificationTimeDinner = (progress/5) * 5;
                setNotificationDetails(1, notificationTimeDinner, dinnerSeekbarNotification, dinnerSwitchTimeNotification,dinnerNotificationString, dinnerNotificationDate, dinnerNotificationToggleTime,
                        "dinner", dinnerOffsetNotification);
                break;
            case R.id.seekbar_notification_start_fast:
                notificationTimeStartFast = (progress/5) * 5;
                setNotificationDetails(1, notificationTimeStartFast, startFastSeekbarNotification, startFastSwitchTimeNotification, startFastNotificationString, startFastNotificationDate, startFastNotificationToggleTime,
                        "startfast", startFastOffsetNotification);
                break;
            case R.id.seekbar_notification_eatstart:
                notificationTimeeatstart = (progress/5) * 5;
                setNotificationDetails(1, notificationTimeeatstart, eatstartSeekbarNotification, eatstartSwitchTimeNotification, eatstartNotificationString,
                        eatstartNotificationDate, eatstartNotificationToggleTime, "eat (start)",
                        eatstartOffsetNotification);
                break;


            case R.id.seekbar_alarm_breakfast:
                alarmTimeBreakfast = (progress/5) * 5;
                setAlarmDetails(1, alarmTimeBreakfast, breakFastSeekbarAlarm, breakFastSwitchTimeAlarm, breakFastAlarmString,
                        breakFastAlarmDate, breakFastAlarmToggleTime, "breakfast",
                        breakfastOffsetAlarm);
                break;
            case R.id.seekbar_alarm_lunch:
                alarmTimeLunch = (progress/5) * 5;
                setAlarmDetails(1, alarmTimeLunch, lunchSeekbarAlarm, lunchSwitchTimeAlarm, lunchAlarmString, lunchAlarmDate,
                        lunchAlarmToggleTime, "lunch", lunchOffsetAlarm);
                break;
            case R.id.seekbar_alarm_dinner:
                alarmTimeDinner = (progress/5) * 5;
                setAlarmDetails(1, alarmTimeDinner, dinnerSeekbarAlarm, dinnerSwitchTimeAlarm,
                        dinnerAlarmString, dinnerAlarmDate, dinnerAlarmToggleTime, "dinner",
                        dinnerOffsetAlarm);
                break;
            case R.id.seekbar_alarm_start_fast:
                alarmTimeStartFast = (progress/5) * 5;
                setAlarmDetails(1, alarmTimeStartFast, startFastSeekbarAlarm, startFastSwitchTimeAlarm, startFastAlarmString,
                        startFastAlarmDate, startFastAlarmToggleTime, "startfast",
                        startFastOffsetAlarm);
                break;
            case R.id.seekbar_alarm_eatstart:
                alarmTimeeatstart = (progress/5) * 5;
                setAlarmDetails(1, alarmTimeeatstart, eatstartSeekbarAlarm, eatstartSwitchTimeAlarm, eatstartAlarmString, eatstartAlarmDate,
                        eatstartAlarmToggleTime, "eat (start)", eatstartOffsetAlarm);
                break;
        }

    }


    // Places the start of the eating window at the given offset after wake time and recomputes its end.
    private void setDataSeeting(int startEatingValueInt,  TextView offsetView, TextView alertTimeView, String type) {
        String hours,minutes;
        // The offset is split into whole hours and leftover minutes: 75 gives "1" and "15", so the
        // label reads "+ 1hr 15min".
        hours = String.valueOf(startEatingValueInt / 60);
        minutes = String.valueOf(startEatingValueInt % 60);
        String setText;
        // Minutes come from % 60 with no padding, so an exact hour compares equal to "0". Zero
        // overall reads "0 hr", and a pure-minute offset has no leading "+".
        if (minutes.equalsIgnoreCase("0")) {
            if (hours.equalsIgnoreCase("1")) {
                setText = "+ "+hours + "hr";
            }else if (hours.equalsIgnoreCase("0")) {
                setText =  "0 hr";
            }else {
                setText = "+ "+hours + "hrs";
            }
        } else {
            if (hours.equalsIgnoreCase("1")) {
                setText =  "+ "+hours + "hr " + minutes + "min";
            }else if (hours.equalsIgnoreCase("0")) {
                setText =  minutes + "min";
            }else {
                setText = "+ "+hours + "hrs " + minutes + "min";
            }
        }
        // These keep the last split offset as numbers; the hour and minute strings are always
        // plain integers, so parsing them cannot fail here.
        addNewHoursD = Integer.parseInt(hours);
        addNewMinD = Integer.parseInt(minutes);
        // The wall-clock start is built from the stored wake time plus this offset, then converted
        // for display when the preferred format is "24".
        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
            alertTimeView.setText(Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), Integer.parseInt(hours), Integer.parseInt(minutes))));
            // The offset text always goes to startEatingOffsetAlertTime, whatever offsetView was
            // passed in.
            startEatingOffsetAlertTime.setText(setText + " after waking up ("+alertTimeView.getText().toString()+")");
        }else{
            alertTimeView.setText(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), Integer.parseInt(hours), Integer.parseInt(minutes)));
            startEatingOffsetAlertTime.setText(setText + " after waking up ("+alertTimeView.getText().toString()+")");
        }

        // The offset is stored in the same 24-hour form as wall-clock times, so 90 becomes "1:30"
        // before conversion and is kept as a duration-like time.
        sharedPref.setStartEatingDiff(thisContext, Utils.convert24Hour(Utils.convert12Hour(hours+":"+minutes)));
        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
            // The start time is always stored in 12-hour form, so the 24-hour label is converted
            // back first; the stop time below is derived from this stored value.
            sharedPref.setstartEatingTime(thisContext, Utils.convert12Hour(alertTimeView.getText().toString()));
        }else{
            sharedPref.setstartEatingTime(thisContext, alertTimeView.getText().toString());
        }

        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
            // The stop time is the stored start plus the daily length label, so the label must
            // hold its current value before this runs. Both branches compute the same value and
            // the stop label shows the stored value unchanged in either format.
            sharedPref.setstopEatingTime(thisContext, Utils.add2Time(sharedPref.getstartEatingTime(thisContext), dailyEatingAlertTime.getText().toString()));
            stopEatingAlertTime.setText(sharedPref.getstopEatingTime(thisContext));
        }else{
            sharedPref.setstopEatingTime(thisContext, Utils.add2Time(sharedPref.getstartEatingTime(thisContext), dailyEatingAlertTime.getText().toString()));
            stopEatingAlertTime.setText(sharedPref.getstopEatingTime(thisContext));
        }
        // The summary reads the start label rather than alertTimeView, so it only matches when the
        // caller passes startEatingAlertTime as the alert view.
        eatingWindowTimeScreen.setText("eating window: "+startEatingAlertTime.getText().toString()+" - "+stopEatingAlertTime.getText().toString());

        // The other schedule rows are refreshed last, after start and stop have been saved, so
        // they read the new window.
        setAllTimings("top");
    }

}
