package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.LearnSection.MainDetailPageFrag;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dashboard fragment for the UVA and UVB rise and set notifications. Each of the four
 * notifications has a switch, an offset seek bar and labels, and it is saved to shared preferences
 * and scheduled as its own alarm.
 */
public class UvaUvbSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener
        , SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    private Date uvaRiseNotificationDate, uvaSetNotificationDate, uvbRiseNotificationDate, uvbSetNotificationDate;

    private SessionManagerSharedPref sharedPref;
    private SwitchButton uvaRiseNotificationSwitchButton, uvaSetNotificationSwitchButton, uvbRiseNotificationSwitchButton, uvbSetNotificationSwitchButton;

    private SeekBar seek_uvarisenotification, seek_uvasetnotification;
    private int uvagrtthnNotification;
    private int uvalessthnNotification;
    private TextView uvaRiseNotificationSwitchButtonText, uvaSetNotificationSwitchButtonText;
    private SeekBar seek_uvbrisenotification, seek_uvbsetnotification;
    private TextView uvbRiseNotificationSwitchButtonText, uvbSetNotificationSwitchButtonText, uvbSetoffsetNotification, uvbRiseoffsetNotification, uvaSetoffsetNotification, uvaRiseoffsetNotification;
    private Context thisContext;
    private int deviceWidth;
    private String selectedNametoOpen = "uva and uvb";



    /**
     * With no active network this returns false. Otherwise it reports whether the active network
     * is connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) thisContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            // There are no active networks.
            return false;
        } else
            return cm.getActiveNetworkInfo().isConnected();
    }
    /**
     * Opens the detail page for the chosen UVA/UVB item. The main ID is fixed at 45, and the
     * rhythm name is always selectedNametoOpen.
     */
    private void setSeletionClicks(int internalID, String internalSelectedName) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
        bundle.putInt("mainID", 45);
        bundle.putInt("isSelected", 1);
        bundle.putString("selectedActualRhythmName", selectedNametoOpen);
        bundle.putString("typee", "other");
        bundle.putString("InternalSelectedName", internalSelectedName);
        bundle.putInt("internalID", internalID);


        MainDetailPageFrag fragment = MainDetailPageFrag.newInstance(mInt + 1);
        fragment.setArguments(bundle);
        mFragmentNavigation.pushFragment(fragment);
    }
    /**
     * This does the same label work as setNotificationDetails and then passes the time calculation
     * to SelectDateAndTime.
     */
    private void setAlarmDetails(int resID, int offsetTimerSetType, SeekBar offsetSeek, TextView offsetText,
                                String time, Date timeDate, TextView time12HourTextView, String type, TextView chartIndicator) {
        // A resID of 0 means the seek bar is set from the stored progress. Any other value leaves
        // the seek bar's current position alone.
        if (resID == 0) {
            offsetSeek.setProgress(offsetTimerSetType);
        }
        if (offsetTimerSetType < 60) {
            int left = 60 - offsetTimerSetType;
            offsetText.setText("-" + left + "min");
            chartIndicator.setText("-" + left + "min");
        } else if (offsetTimerSetType > 60) {
            int left = offsetTimerSetType - 60;
            offsetText.setText("+" + left + "min");
            chartIndicator.setText("+" + left + "min");
        } else {
            offsetText.setText("0min");
            chartIndicator.setText("0min");
        }
        SimpleDateFormat timeformatter = new SimpleDateFormat("h:mmaa", Utils.localeset);
        SelectDateAndTime(offsetTimerSetType, offsetSeek, offsetText, time, timeDate, time12HourTextView, type);
    }

    /**
     * Applies one notification's offset. It updates both offset labels, works out the
     * notification's clock time for today, and when that notification's switch is on, reschedules
     * its alarm and moves its marker on the chart.
     */
    private void setNotificationDetails(int resID, int seekbarProgeess, SeekBar seek, TextView offsetText,
                                       String time, Date timeDate, TextView time12HourTextView, String type, TextView chartOffsetText) {

        // The seek bar is only moved for a resID of 0. Any other value keeps the position the seek
        // bar already has.
        if (resID == 0) {
            seek.setProgress(seekbarProgeess);
        }

        // A progress of 60 means no offset. Progress 45 shows "-15min", 75 shows "+15min", and 60
        // shows "0min".
        if (seekbarProgeess < 60) {
            int left = 60 - seekbarProgeess;
            offsetText.setText("-" + left + "min");
            chartOffsetText.setText("-" + left + "min");
        } else if (seekbarProgeess > 60) {
            int left = seekbarProgeess - 60;
            offsetText.setText("+" + left + "min");
            chartOffsetText.setText("+" + left + "min");
        } else {
            offsetText.setText("0min");
            chartOffsetText.setText("0min");

        }

        SimpleDateFormat timeformatter = new SimpleDateFormat("h:mmaa", Utils.localeset);

        // Dots are stripped so that locale forms like "a.m." can still be parsed by the "h:mmaa"
        // pattern.
        if (time.contains(".")){
            time = time.replace(".", "");
        }
        try {
            Date thisDate;
            // In 24-hour mode the stored time is first turned into 12-hour form, because the
            // parser only reads "h:mmaa".
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                // The base time is moved back one hour and then the raw progress is added in
                // minutes. So progress 60 gives the base time itself. With a base of 6:30am,
                // progress 75 gives 5:30am plus 75 minutes, which is 6:45am.
                thisDate = timeformatter.parse(Utils.minus1hour(Utils.convert12Hour(time),1));
            }else{
                thisDate = timeformatter.parse(Utils.minus1hour(time,1));
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(thisDate);

            calendar.add(Calendar.MINUTE, seekbarProgeess);
            String newTime = timeformatter.format(calendar.getTime());
            // The formatted result is stripped of dots in the same way, so the later parse back
            // through the same pattern still works.
            if (newTime.contains(".")){
                newTime = newTime.replace(".", "");
            }
            String newMonth = "";
            String newHour = "";

            SimpleDateFormat fromDate = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            Calendar cal = Calendar.getInstance();
            String dt = String.valueOf(cal.get(Calendar.YEAR));
            String mon = String.valueOf(cal.get(Calendar.MONTH));
            String dat = String.valueOf(cal.get(Calendar.DATE));
            if (dat.length() == 1) {
                dat = "0" + dat;
            }
            // Calendar.MONTH counts from 0, so 1 is added here. March comes back as 2 and becomes
            // "03".
            if (mon.length() == 1) {
                mon = "0" + String.valueOf(Integer.parseInt(mon) + 1);
            } else {
                mon = String.valueOf(Integer.parseInt(mon) + 1);
            }
            SimpleDateFormat fromDate24 = new SimpleDateFormat("HH:mm", Utils.localeset);

            String min24 = fromDate24.format(timeformatter.parse(newTime));
            newMonth = String.valueOf(calendar.get(Calendar.MONTH));
            if (newMonth.length() == 1) {
                newMonth = "0" + newMonth;
            }
            newHour = String.valueOf(calendar.get(Calendar.HOUR));
            if (newHour.length() == 1) {
                newHour = "0" + newHour;
            }

            SimpleDateFormat fromUser = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
            Date date = new Date();
            // Today's date is joined with the computed HH:mm. The trailing space must stay,
            // because the pattern on the next line also ends in a space. The result is today's
            // date at the notification time, even if that time has already passed.
            String selectedDate = fromUser.format(date) + " " + min24 + ":00" + " ";

            fromUser = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
            Date newDate = fromUser.parse(selectedDate);
            // The label follows the user's chosen clock format, while the stored Date does not
            // depend on it.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                time12HourTextView.setText(""+ Utils.convert24Hour(newTime.toLowerCase()));
            }else{
                time12HourTextView.setText("" + newTime.toLowerCase());
            }


            // The offset value is saved whether or not the switch is on. Only the alarm and the
            // chart marker depend on the switch.
            if (type == "uvarise") {
                sharedPref.setUvaRiseNotificationScheduleTimeInt(thisContext, seekbarProgeess);
                uvaRiseNotificationDate = newDate;
                if (uvaRiseNotificationSwitchButton.isChecked()) {

                    Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
                    // Each notification has its own broadcast request code: 10 is UVA rise, 11 is
                    // UVA set, 12 is UVB rise and 13 is UVB set. Reusing a code would cancel or
                    // replace another notification's alarm.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 10, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    // The old pending intent is cancelled before getUpdatedData schedules the new
                    // time, so only one alarm per request code is left pending.
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);

                    getUpdatedData(uvaRiseNotificationDate, "notification", 10
                            , Utils.convert12Hour(sharedPref.getUVAON(thisContext)), "");

                    // A zero offset hides the chart offset label, so no "0min" badge is drawn.
                    if (uvaRiseoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvaRiseoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                        uvaRiseoffsetNotification.setVisibility(View.GONE);
                    } else {
                        uvaRiseoffsetNotification.setVisibility(View.VISIBLE);
                    }

                    uvaRiseoffsetNotification.setText(uvaRiseNotificationSwitchButtonText.getText().toString());
                    sharedPref.setuvaRiseNotification(thisContext, true);

                    // The marker position comes from where the new time falls between the UVA on
                    // and off times, for the current device width, shifted right by 27dp.
                    seek_uvarisenotification.setProgress(Utils.countDotss(deviceWidth, newTime.toLowerCase()
                            , Utils.convert12Hour(sharedPref.getUVAON(thisContext))
                            , Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))+ Utils.convertTOdp(27,thisContext));

                    uvalessthnNotification = Utils.countDotss(deviceWidth, newTime.toLowerCase()
                            , Utils.convert12Hour(sharedPref.getUVAON(thisContext))
                            , Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))+ Utils.convertTOdp(27,thisContext);

                    // If the marker would sit within 10 of the left edge, it is hidden instead of
                    // drawn at the edge.
                    if (uvalessthnNotification < 10) {
                        seek_uvarisenotification.setVisibility(View.GONE);
                    } else {
                        seek_uvarisenotification.setVisibility(View.VISIBLE);
                    }
                    // The stored schedule string is taken from the Date chosen after the
                    // before/after adjustment, not directly from the label text.
                    sharedPref.setUvaRiseNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaRiseNotificationDate)));
                }
            }
            if (type == "uvaset") {
                sharedPref.setUvaSetNotificationScheduleTimeInt(thisContext, seekbarProgeess);
                uvaSetNotificationDate = newDate;
                if (uvaSetNotificationSwitchButton.isChecked()) {
                    Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 11, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(uvaSetNotificationDate, "notification", 11
                            , Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), "");

                    if (uvaSetoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvaSetoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                        uvaSetoffsetNotification.setVisibility(View.GONE);
                    } else {
                        uvaSetoffsetNotification.setVisibility(View.VISIBLE);
                    }

                    uvaSetoffsetNotification.setText(uvaSetNotificationSwitchButtonText.getText().toString());


                    // The set marker is shifted left by 30dp, where the rise marker is shifted
                    // right.
                    seek_uvasetnotification.setProgress(Utils.countDotss(deviceWidth, newTime.toLowerCase()
                            , Utils.convert12Hour(sharedPref.getUVAON(thisContext))
                            , Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))-Utils.convertTOdp(30,thisContext));

                    uvagrtthnNotification = Utils.countDotss(deviceWidth, newTime.toLowerCase()
                            , Utils.convert12Hour(sharedPref.getUVAON(thisContext))
                            , Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))-Utils.convertTOdp(30,thisContext);

                    // If the set marker would fall within 20 of the right edge, it is hidden.
                    if (uvagrtthnNotification > deviceWidth-20) {
                        seek_uvasetnotification.setVisibility(View.GONE);
                    } else {
                        seek_uvasetnotification.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setuvaSetNotification(thisContext, true);
                    sharedPref.setUvaSetNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaSetNotificationDate)));
                }
            }
            if (type == "uvbrise") {
                sharedPref.setUVBRiseNotificationScheduleTimeInt(thisContext, seekbarProgeess);
                uvbRiseNotificationDate = newDate;
                if (uvbRiseNotificationSwitchButton.isChecked()) {
                    Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 12, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(uvbRiseNotificationDate, "notification", 12
                            , Utils.convert12Hour(sharedPref.getUvbON(thisContext)), "");


                    if (uvbRiseoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvbRiseoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                        uvbRiseoffsetNotification.setVisibility(View.GONE);
                    } else {
                        uvbRiseoffsetNotification.setVisibility(View.VISIBLE);
                    }
                    uvbRiseoffsetNotification.setText(uvbRiseNotificationSwitchButtonText.getText().toString());
                    seek_uvbrisenotification.setVisibility(View.VISIBLE);
                    // The UVB markers are also placed against the UVA on and off span. They are
                    // always shown and get no dp shift.
                    seek_uvbrisenotification.setProgress(Utils.countDotss(deviceWidth, newTime.toLowerCase()
                            , Utils.convert12Hour(sharedPref.getUVAON(thisContext))
                            , Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
                    sharedPref.setuvbRiseNotification(thisContext, true);
                    sharedPref.setUVBRiseNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbRiseNotificationDate)));
                }
            }
            if (type == "uvbset") {
                sharedPref.setUvbSetNotificationScheduleTimeInt(thisContext, seekbarProgeess);
                uvbSetNotificationDate = newDate;
                if (uvbSetNotificationSwitchButton.isChecked()) {

                    Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 13, myIntent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    getUpdatedData(uvbSetNotificationDate, "notification", 13
                            , Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), "");

                    if (uvbSetoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvbSetoffsetNotification.getText().toString().equalsIgnoreCase("0min")) {
                        uvbSetoffsetNotification.setVisibility(View.GONE);
                    } else {
                        uvbSetoffsetNotification.setVisibility(View.VISIBLE);
                    }

                    uvbSetoffsetNotification.setText(uvbSetNotificationSwitchButtonText.getText().toString());
                    seek_uvbsetnotification.setVisibility(View.VISIBLE);
                    seek_uvbsetnotification.setProgress(Utils.countDotss(deviceWidth, newTime.toLowerCase()
                            , Utils.convert12Hour(sharedPref.getUVAON(thisContext))
                            , Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
                    sharedPref.setuvbSetNotification(thisContext, true);
                    sharedPref.setUvbSetNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbSetNotificationDate)));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

}
