package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.suke.widget.SwitchButton;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dashboard sleep screen. Three alarm sliders and three notification sliders (device turn-off,
 * bedtime, wake time) shift each event by minutes around a centre value. Notification changes are
 * rescheduled through AlarmManager and persisted in SessionManagerSharedPref.
 */
public class SleepSection_Copy extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    /**
     * Opens the system alarm-tone picker with the current default alarm tone preselected. Silent
     * is hidden, so the result is always a real tone or the default entry. The request code says
     * which of the three events the result belongs to; onActivityResult maps 0, 1 and 2.
     */
    private void callRingtonePicker(String ring, int requestCode) {
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM);
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uri);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        startActivityForResult(intent, requestCode);
    }

    private Context thisContext;
    private String turnOffStringAlarm;
    private String bedtimeStringAlarm;
    private String wakeTimeStringAlarm;
    private String turnOffStringNotification;
    private String bedtimeStringNotification;
    private String wakeTimeStringNotification;
    private TextView turnOffSeekBarTextVAlarm;
    private TextView bedtimeSeekBarTextVAlarm;
    private TextView wakeTimeSeekBarTextVAlarm;
    private TextView turnOffSeekBarTextVNotification;
    private TextView bedtimeSeekBarTextVNotification;
    private TextView wakeTimeSeekBarTextVNotification;
    private SeekBar turnOffSeekBarAlarm;
    private SeekBar bedtimeSeekBarAlarm;
    private SeekBar wakeTimeSeekBarAlarm;
    private SeekBar turnOffSeekBarNotification;
    private SeekBar bedtimeSeekBarNotification;
    private SeekBar wakeTimeSeekBarNotification;
    private SeekBar seek_turnoffnotification;
    private SeekBar seek_bedtimenotification;
    private SeekBar seek_wakenotification;
    /**
     * Slider centres: 240 for turn-off and 60 for bedtime and wake time. A slider at its centre
     * means "0min", an offset of zero from the stored time.
     */
    private int turnOffintValueAlarm = 240;
    private int bedtimeintValueAlarm = 60;
    private int wakeTimeintValueAlarm = 60;
    private int turnOffintValueNotification = 240;
    private int bedtimeintValueNotification = 60;
    private int wakeTimeintValueNotification = 60;
    private TextView bedtimeOffsetAlarm, wakeTimeOffsetAlarm, bedtimeOffsetNotification, wakeTimeOffsetNotification, turnOffOffsetAlarm, turnOffOffsetNotification, waketimeNotificationToggleTime, waketimeAlarmToggleTime;
    private Date turnOffDateAlarm, bedtimeDateAlarm, wakeTimeDateAlarm, turnOffDateNotification, bedtimeDateNotification, wakeTimeDateNotification;
    private TextView turnOffNotificationToggleTime, bedtimeNotificationToggleTime, turnOffAlarmToggleTime, bedtimeAlarmToggleTime;
    private String turnOffRingtoneAlarm, bedtimeRingtoneAlarm, wakeTimeRingtoneAlarm;
    private SessionManagerSharedPref sharedPref;
    private SwitchButton turnOffSwitchButtonNotification, bedtimeSwitchButtonNotification, wakeTimeSwitchButtonNotification;
    private int deviceWidth;
    private OnFragmentInteractionListener mListener;
    private int relativeintvalue = 450, sleepDurationValue = 180;

    /**
     * Request code 0 is turn-off, 1 is bedtime and 2 is wake time. Each is stored under id 7, 8 or
     * 9, the same ids used as PendingIntent request codes for that event.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The picker activity covers this fragment, so the bottom-bar highlight is restored on
        // return, matching onResume.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
        if (resultCode == getActivity().RESULT_OK && requestCode == 0) {
            Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                // Changing the system default alarm tone needs the write-settings permission.
                // Without it only the toast is shown, but the chosen URI is still saved for this
                // app below.
                if (Utils.checkSystemWritePermission(thisContext))
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, uri);
                else
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();

                // String.valueOf keeps a null URI as the text "null" rather than throwing.
                turnOffRingtoneAlarm = String.valueOf(uri);
                getUpdatedDataRingtone(7, turnOffRingtoneAlarm);
                sharedPref.setDeviceOffRingtoneName(thisContext, turnOffRingtoneAlarm);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == getActivity().RESULT_OK && requestCode == 1) {
            Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext))
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, uri);
                else
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                bedtimeRingtoneAlarm = String.valueOf(uri);
                getUpdatedDataRingtone(8, bedtimeRingtoneAlarm);
                sharedPref.setBedTimeRingtoneName(thisContext, bedtimeRingtoneAlarm);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == getActivity().RESULT_OK && requestCode == 2) {
            Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext))
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, uri);
                else
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                wakeTimeRingtoneAlarm = String.valueOf(uri);
                getUpdatedDataRingtone(9, wakeTimeRingtoneAlarm);
                sharedPref.setWakeTimeRingtoneName(thisContext, wakeTimeRingtoneAlarm);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtoon ", Toast.LENGTH_SHORT).show();
            }
        }
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * The listener is only kept when the host activity implements the interface; otherwise
     * onButtonPressed does nothing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    /**
     * Detach and pause reset the bottom-bar tab colour that onResume and onActivityResult set to
     * the highlighted colour.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("calledwhen", "onPause");
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("calledwhen", "resume");
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
    }

    /**
     * Every slider snaps to a multiple of 5 minutes by integer division, so 243 becomes 240 and
     * 244 becomes 240. findAllContent runs after each change so the rest of the screen follows the
     * new value.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int seekBarValue, boolean b) {
        switch (seekBar.getId()) {
            case R.id.seekbar_alarm_turn_off_ele:
                // Snapping happens before the value is shown or scheduled, so stored offsets are
                // always whole 5-minute steps.
                turnOffintValueAlarm = (seekBarValue / 5) * 5;
                setAlarmDetails(1, turnOffintValueAlarm, turnOffSeekBarAlarm, turnOffSeekBarTextVAlarm, turnOffStringAlarm, turnOffDateAlarm, turnOffAlarmToggleTime, "turnoff", turnOffOffsetAlarm);
                findAllContent();
                break;
            case R.id.seekbar_alarm_bedtime:
                bedtimeintValueAlarm = (seekBarValue / 5) * 5;
                setAlarmDetails(1, bedtimeintValueAlarm, bedtimeSeekBarAlarm, bedtimeSeekBarTextVAlarm, bedtimeStringAlarm, bedtimeDateAlarm, bedtimeAlarmToggleTime, "bed", bedtimeOffsetAlarm);
                findAllContent();
                break;
            case R.id.seekbar_alarm_wake_time:
                wakeTimeintValueAlarm = (seekBarValue / 5) * 5;
                setAlarmDetails(1, wakeTimeintValueAlarm, wakeTimeSeekBarAlarm, wakeTimeSeekBarTextVAlarm, wakeTimeStringAlarm, wakeTimeDateAlarm, waketimeAlarmToggleTime, "wake", wakeTimeOffsetAlarm);
                findAllContent();
                break;
            case R.id.seekbar_notification_turn_off_ele:
                turnOffintValueNotification = (seekBarValue / 5) * 5;
                setNotificationDetails(1, turnOffintValueNotification, turnOffSeekBarNotification, turnOffSeekBarTextVNotification, turnOffStringNotification, turnOffDateNotification, turnOffNotificationToggleTime, "turnoff", turnOffOffsetNotification);
                findAllContent();
                break;
            case R.id.seekbar_notification_bedtime:
                bedtimeintValueNotification = (seekBarValue / 5) * 5;
                setNotificationDetails(1, bedtimeintValueNotification, bedtimeSeekBarNotification, bedtimeSeekBarTextVNotification, bedtimeStringNotification, bedtimeDateNotification, bedtimeNotificationToggleTime, "bed", bedtimeOffsetNotification);
                findAllContent();
                break;
            case R.id.seekbar_notification_wake_time:
                wakeTimeintValueNotification = (seekBarValue / 5) * 5;
                setNotificationDetails(1, wakeTimeintValueNotification, wakeTimeSeekBarNotification, wakeTimeSeekBarTextVNotification, wakeTimeStringNotification, wakeTimeDateNotification, waketimeNotificationToggleTime, "wake", wakeTimeOffsetNotification);
                findAllContent();
                break;
            case R.id.relative_waketime_seekbar:
                relativeintvalue = (seekBarValue / 5) * 5;
                Log.e("clicked_3", "relativewake");
                setData();
                findAllContent();
                break;
            case R.id.sleepduration_time_seekbar:
                sleepDurationValue = (seekBarValue / 5) * 5;
                setTextForData();
                findAllContent();
                break;

        }

    }

    /**
     * A value of 0 means the call comes from setup, so the slider is moved to match the stored
     * value. User drags pass 1, because calling setProgress again from inside onProgressChanged
     * would feed the listener its own change.
     */
    private void setAlarmDetails(int value, int seekBarValue, SeekBar seekBar, TextView textView, String s, Date date, TextView onTimeText, String message, TextView offSetText) {
        if (value == 0)
            seekBar.setProgress(seekBarValue);
        // Offset text is measured from the centre. For turn-off, 255 shows "+15min" and 225 shows
        // "-15min". For bedtime and wake, 45 shows "-15min".
        if (message == "turnoff") {
            if (seekBarValue == 240) {
                textView.setText("0min");
                offSetText.setText("0min");
            } else if (seekBarValue > 240) {
                int off = seekBarValue - 240;
                textView.setText("+" + off + "min");
                offSetText.setText("+" + off + "min");
            } else {
                int off = 240 - seekBarValue;
                textView.setText("-" + off + "min");
                offSetText.setText("-" + off + "min");
            }
        } else {
            if (seekBarValue < 60) {
                int off = 60 - seekBarValue;
                textView.setText("-" + off + "min");
                offSetText.setText("-" + off + "min");
            } else if (seekBarValue > 60) {
                int off = seekBarValue - 60;
                textView.setText("+" + off + "min");
                offSetText.setText("+" + off + "min");
            } else {
                textView.setText("0min");
                offSetText.setText("0min");
            }
        }
        SimpleDateFormat stringFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);
        SelectDateAndTime(seekBarValue, seekBar, textView, s, date, onTimeText, message);

    }

    /**
     * Same offset display as setAlarmDetails. It then turns the stored event time plus the slider
     * value into today's date and time and, when the event's switch is on, cancels and reschedules
     * that notification.
     */
    private void setNotificationDetails(int value, int seekBarValue, SeekBar seekBar, TextView textView, String s, Date date, TextView onTimeText, String message, TextView offSetText) {
        if (value == 0)
            seekBar.setProgress(seekBarValue);
        if (message == "turnoff") {
            if (seekBarValue == 240) {
                textView.setText("0min");
                offSetText.setText("0min");
            } else if (seekBarValue > 240) {
                int off = seekBarValue - 240;
                textView.setText("+" + off + "min");
                offSetText.setText("+" + off + "min");
            } else {
                int off = 240 - seekBarValue;
                textView.setText("-" + off + "min");
                offSetText.setText("-" + off + "min");
            }
        } else {
            if (seekBarValue < 60) {
                int off = 60 - seekBarValue;
                textView.setText("-" + off + "min");
                offSetText.setText("-" + off + "min");
            } else if (seekBarValue > 60) {
                int off = seekBarValue - 60;
                textView.setText("+" + off + "min");
                offSetText.setText("+" + off + "min");
            } else {
                textView.setText("0min");
                offSetText.setText("0min");
            }
        }
        //converting a String to Date
        SimpleDateFormat stringFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);
        // Some locales format the am/pm marker with dots, as in "p.m.". The dots are removed so
        // the "h:mmaa" pattern can parse the text.
        String againConvert;
        if (s.contains("."))
            againConvert = s.replace(".", "");
        else
            againConvert = s;
        try {
            Date d;
            // The hour count passed here (4 for turn-off, 1 otherwise) pairs with the slider
            // centre of 240 or 60 minutes. At the centre, the time after adding seekBarValue lands
            // back on the stored time. In 24-hour mode the text is first turned into 12-hour form,
            // because stringFormat only parses "h:mmaa".
            if (message == "turnoff") {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    String updatedTime = Utils.minus1hour(Utils.convert12Hour(againConvert), 4);
                    d = stringFormat.parse(updatedTime);
                } else {
                    String updatedTime = Utils.minus1hour(againConvert, 4);
                    d = stringFormat.parse(updatedTime);
                }
            } else {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    String updatedTime = Utils.minus1hour(Utils.convert12Hour(againConvert), 1);
                    d = stringFormat.parse(updatedTime);
                } else {
                    String updatedTime = Utils.minus1hour(againConvert, 1);
                    d = stringFormat.parse(updatedTime);
                }
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            // Adds the raw slider minutes. With the turn-off slider at 270, the result is 30
            // minutes after the stored time.
            cal.add(Calendar.MINUTE, seekBarValue);
            String newTime = stringFormat.format(cal.getTime());

            // The formatted result may carry dotted am/pm markers again, so they are stripped
            // before the text is reparsed and displayed.
            String addCurrentDate;
            if (newTime.contains("."))
                addCurrentDate = newTime.replace(".", "");
            else
                addCurrentDate = newTime;
            SimpleDateFormat hours = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            Calendar c = Calendar.getInstance();
            String year = String.valueOf(c.get(Calendar.YEAR));
            String month = String.valueOf(c.get(Calendar.MONTH));
            String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            if (day.length() == 1)
                day = "0" + day;
            if (month.length() == 1)
                month = "0" + String.valueOf(Integer.parseInt(month) + 1);
            else
                month = String.valueOf(Integer.parseInt(month) + 1);
            SimpleDateFormat timeConvert = new SimpleDateFormat("HH:mm", Utils.localeset);
            // The new time converted to 24-hour "HH:mm" text, used to build the full date below.
            String four = timeConvert.format(stringFormat.parse(addCurrentDate));
            month = String.valueOf(cal.get(Calendar.MONTH));
            if (month.length() == 1)
                month = "0" + month;
            String hour = String.valueOf(cal.get(Calendar.HOUR));
            if (hour.length() == 1)
                hour = "0" + hour;
            // Trigger time is today's date plus the computed time, with seconds set to 0. A time
            // already past today is still today's date here; beforeAfterTimeSelection is applied
            // afterwards when the schedule time is stored.
            String time = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset).format(new Date());
            time = time + " " + four + ":00 ";
            SimpleDateFormat withSecond = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
            Date withId = withSecond.parse(time);


            onTimeText.setText("" + addCurrentDate.toLowerCase());
            // The label follows the user's 12- or 24-hour preference. In both cases it is lower
            // case, for example "10:30pm".
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                onTimeText.setText("" + Utils.convert24Hour(addCurrentDate.toLowerCase()));
            } else {
                onTimeText.setText("" + addCurrentDate.toLowerCase());
            }
            // The slider value is saved even when the switch is off, so the position survives.
            // Scheduling happens only when the switch is checked.
            if (message == "turnoff") {
                sharedPref.setElectNotificationScheduleTimeInt(thisContext, seekBarValue);
                turnOffDateNotification = withId;
                if (turnOffSwitchButtonNotification.isChecked()) {
                    Intent notificationIntent = new Intent(thisContext, NotificationReceiver.class);
                    // Request code 7 identifies the turn-off notification; 8 and 9 are bedtime and
                    // wake. With the same code and an equivalent intent, getBroadcast returns the
                    // matching pending broadcast. Cancelling it and the alarm first stops an older
                    // schedule from firing beside the new one.
                    PendingIntent broadcast = PendingIntent.getBroadcast(thisContext, 7, notificationIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    broadcast.cancel();
                    alarmManager.cancel(broadcast);
                    getUpdatedData(turnOffDateNotification, "notification", 7, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), "");
                    turnOffOffsetNotification.setText(turnOffSeekBarTextVNotification.getText().toString());

                    // A zero offset in any sign form hides the offset label, so only real shifts
                    // are shown.
                    if (turnOffOffsetNotification.getText().toString().equalsIgnoreCase("0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || turnOffOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        turnOffOffsetNotification.setVisibility(View.GONE);
                    else
                        turnOffOffsetNotification.setVisibility(View.VISIBLE);
                    // Places the turn-off marker on the timeline from the device width and the
                    // stored bed and wake times, nudged by 27dp.
                    seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, addCurrentDate.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                    // Between 215 and 269, the marker position is mirrored from 60 and kept
                    // visible. Below 215 it is hidden, and from 270 up it stays visible at the
                    // computed position.
                    if (turnOffintValueNotification < 270 && turnOffintValueNotification >= 215) {
                        seek_turnoffnotification.setProgress(60 - seek_turnoffnotification.getProgress() + Utils.convertTOdp(27, thisContext));
                        seek_turnoffnotification.setVisibility(View.VISIBLE);
                    } else if (turnOffintValueNotification < 220) {
                        seek_turnoffnotification.setVisibility(View.GONE);
                    } else {
                        seek_turnoffnotification.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setTurnOffElecNotification(thisContext, true);
                    // Both the enabled flag and the converted schedule time are saved, so the
                    // notification state can be read back from preferences.
                    sharedPref.setElectNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(turnOffDateNotification)));
                }
            }
            if (message == "bed") {
                sharedPref.setBedtiemNotificationScheduleTimeInt(thisContext, seekBarValue);
                bedtimeDateNotification = withId;
                if (bedtimeSwitchButtonNotification.isChecked()) {
                    Intent notificationIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent broadcast = PendingIntent.getBroadcast(thisContext, 8, notificationIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    broadcast.cancel();
                    alarmManager.cancel(broadcast);
                    // Bedtime passes the stored bedtime unchanged. Turn-off above passes a value
                    // derived from bedtime with 30.
                    getUpdatedData(bedtimeDateNotification, "notification", 8, sharedPref.getBedTime(thisContext), "");
                    bedtimeOffsetNotification.setText(bedtimeSeekBarTextVNotification.getText().toString());
                    seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth, addCurrentDate.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
                    if (bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || bedtimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        bedtimeOffsetNotification.setVisibility(View.GONE);
                    else
                        bedtimeOffsetNotification.setVisibility(View.VISIBLE);
                    // Bedtime marker: between 15 and 55 it is mirrored from 60 and shown. From 60
                    // up it is shown at the computed position.
                    if (bedtimeintValueNotification < 60 && bedtimeintValueNotification >= 15) {
                        seek_bedtimenotification.setProgress(60 - seek_bedtimenotification.getProgress() + Utils.convertTOdp(27, thisContext));
                        seek_bedtimenotification.setVisibility(View.VISIBLE);
                    } else if (bedtimeintValueNotification < 20) {
                        seek_bedtimenotification.setVisibility(View.GONE);
                    } else {
                        seek_bedtimenotification.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setBedTimeNotification(thisContext, true);
                    sharedPref.setBedtiemNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(bedtimeDateNotification)));
                }
            }
            if (message == "wake") {
                sharedPref.setWaketimeNotificationScheduleTimeInt(thisContext, seekBarValue);
                wakeTimeDateNotification = withId;

                if (wakeTimeSwitchButtonNotification.isChecked()) {
                    Intent notificationIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent broadcast = PendingIntent.getBroadcast(thisContext, 9, notificationIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    broadcast.cancel();
                    alarmManager.cancel(broadcast);
                    getUpdatedData(wakeTimeDateNotification, "notification", 9, sharedPref.getWakeTime(thisContext), "");
                    wakeTimeOffsetNotification.setText(wakeTimeSeekBarTextVNotification.getText().toString());
                    sharedPref.setWakeTimeNotfication(thisContext, true);
                    // The wake marker is computed the other way, subtracting the 27dp nudge
                    // instead of adding it.
                    seek_wakenotification.setProgress(Utils.countDotss1(deviceWidth, addCurrentDate.toLowerCase(), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));
                    if (wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || wakeTimeOffsetNotification.getText().toString().equalsIgnoreCase("+0min"))
                        wakeTimeOffsetNotification.setVisibility(View.GONE);
                    else
                        wakeTimeOffsetNotification.setVisibility(View.VISIBLE);
                    // For wake offsets of 65 to 80, the marker shifts right by 2 units per minute
                    // past 60, converted to dp. For example, 70 gives convertTOdp(20).
                    if (wakeTimeintValueNotification <= 80 && wakeTimeintValueNotification > 60) {
                        seek_wakenotification.setProgress(seek_wakenotification.getProgress() + Utils.convertTOdp((wakeTimeintValueNotification - 60) * 2, thisContext));
                        seek_wakenotification.setVisibility(View.VISIBLE);
                    }

                    // Above 80 the wake marker is hidden; otherwise it is shown, including after
                    // the shift above.
                    if (wakeTimeintValueNotification > 80) {
                        seek_wakenotification.setVisibility(View.GONE);
                    } else {
                        seek_wakenotification.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setWaketimeNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(wakeTimeDateNotification)));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
