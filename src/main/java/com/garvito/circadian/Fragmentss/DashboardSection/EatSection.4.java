package com.garvito.circadian.Fragmentss.DashboardSection;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class EatSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone,
        View.OnTouchListener {
    private LinearLayout notificationBoxSelected;
    private TextView startEatingAlertTime, eatingWindowTimeScreen, stopEatingAlertTime, eatstartSwitchTimeAlarm, breakFastSwitchTimeAlarm, lunchSwitchTimeAlarm, dinnerSwitchTimeAlarm, eatstartOffsetAlarm,
            breakfastOffsetAlarm, lunchOffsetAlarm, dinnerOffsetAlarm, eatstartSwitchTimeNotification, breakFastSwitchTimeNotification, lunchSwitchTimeNotification, dinnerSwitchTimeNotification,
            eatstartOffsetNotification, breakfastOffsetNotification, lunchOffsetNotification, dinnerOffsetNotification, startFastSwitchTimeAlarm, startFastSwitchTimeNotification, startFastOffsetAlarm, startFastOffsetNotification;
    private SwitchButton eatstartSwitchButtonAlarm, breakFastSwitchButtonAlarm, lunchSwitchButtonAlarm, dinnerSwitchButtonAlarm, eatstartSwitchButtonNotification, breakFastSwitchButtonNotification, lunchSwitchButtonNotification,
            dinnerSwitchButtonNotification, startFastSwitchButtonAlarm, startFastSwitchButtonNotification;
    private SeekBar seek_breakfastalarm, seek_eatstartalarm, seek_lunchalarm, seek_dinneralarm, seek_eatstartnotification, seek_breakfastnotification, seek_lunchnotification, seek_dinnernotification, seek_startfastalarm, seek_startfastnotification;
    private Context thisContext;
    private SessionManagerSharedPref sharedPref;
    private ConstraintLayout ifAlertShows;
    private ImageView alertIcon;
    private int addNewHoursD = 9, addNewMinD = 0;

    private String eatstartAlarmString, eatstartNotificationString, breakFastAlarmString, breakFastNotificationString, lunchAlarmString,
            lunchNotificationString, dinnerAlarmString, dinnerNotificationString, startFastAlarmString, startFastNotificationString;

    /**
     * Only checked switches are touched; unchecked rows keep whatever visibility they already had.
     */
    private void setVisibilityChecked() {
        if (eatstartSwitchButtonAlarm.isChecked()) {
            eatstartOffsetAlarm.setText(eatstartSwitchTimeAlarm.getText().toString());
            // A zero offset in any sign form hides the label, so "0min", "-0min" and "+0min" all
            // count as no offset.
            if (!eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("0min") &&
                    !eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") &&
                    !eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                eatstartOffsetAlarm.setVisibility(View.VISIBLE);
            } else {
                eatstartOffsetAlarm.setVisibility(View.GONE);
            }
            seek_eatstartalarm.setVisibility(View.VISIBLE);
        }
        if (breakFastSwitchButtonAlarm.isChecked()) {
            breakfastOffsetAlarm.setText(breakFastSwitchTimeAlarm.getText().toString());
            if (!breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("0min") &&
                    !breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                    && !breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                breakfastOffsetAlarm.setVisibility(View.VISIBLE);

            } else {
                breakfastOffsetAlarm.setVisibility(View.GONE);

            }
            seek_breakfastalarm.setVisibility(View.VISIBLE);
        }
        if (lunchSwitchButtonAlarm.isChecked()) {
            lunchOffsetAlarm.setText(lunchSwitchTimeAlarm.getText().toString());
            if (!lunchOffsetAlarm.getText().toString().equalsIgnoreCase("0min") &&
                    !lunchOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") &&
                    !lunchOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                lunchOffsetAlarm.setVisibility(View.VISIBLE);
            } else {
                lunchOffsetAlarm.setVisibility(View.GONE);
            }
            seek_lunchalarm.setVisibility(View.VISIBLE);
        }
        if (dinnerSwitchButtonAlarm.isChecked()) {
            dinnerOffsetAlarm.setText(dinnerSwitchTimeAlarm.getText().toString());
            if (!dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("0min") &&
                    !dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                    && !dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                dinnerOffsetAlarm.setVisibility(View.VISIBLE);
            } else {
                dinnerOffsetAlarm.setVisibility(View.GONE);
            }
            seek_dinneralarm.setVisibility(View.VISIBLE);
        }
        if (startFastSwitchButtonAlarm.isChecked()) {
            startFastOffsetAlarm.setText(startFastSwitchTimeAlarm.getText().toString());
            if (!startFastOffsetAlarm.getText().toString().equalsIgnoreCase("0min") &&
                    !startFastOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") &&
                    !startFastOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                startFastOffsetAlarm.setVisibility(View.VISIBLE);
            } else {
                startFastOffsetAlarm.setVisibility(View.GONE);
            }
            seek_startfastalarm.setVisibility(View.VISIBLE);
        }
        if (eatstartSwitchButtonNotification.isChecked()) {
            eatstartOffsetNotification.setText(eatstartSwitchTimeNotification.getText().toString());
            if (!eatstartOffsetNotification.getText().toString().equalsIgnoreCase("0min") &&
                    !eatstartOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                    && !eatstartOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                eatstartOffsetNotification.setVisibility(View.VISIBLE);
            } else {
                eatstartOffsetNotification.setVisibility(View.GONE);
            }
            // Unlike the other notification rows, this seek bar follows the notification box,
            // staying hidden while the box is not visible.
            if (notificationBoxSelected.getVisibility() == View.VISIBLE) {
                seek_eatstartnotification.setVisibility(View.VISIBLE);
            } else {
                seek_eatstartnotification.setVisibility(View.GONE);
            }
        }
        if (breakFastSwitchButtonNotification.isChecked()) {
            breakfastOffsetNotification.setText(breakFastSwitchTimeNotification.getText().toString());
            if (!breakfastOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                    && !breakfastOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                    && !breakfastOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                breakfastOffsetNotification.setVisibility(View.VISIBLE);
            } else {
                breakfastOffsetNotification.setVisibility(View.GONE);
            }
            seek_breakfastnotification.setVisibility(View.VISIBLE);
        }
        if (lunchSwitchButtonNotification.isChecked()) {
            lunchOffsetNotification.setText(lunchSwitchTimeNotification.getText().toString());
            if (!lunchOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                    && !lunchOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                    && !lunchOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                lunchOffsetNotification.setVisibility(View.VISIBLE);
            } else {
                lunchOffsetNotification.setVisibility(View.GONE);
            }
            seek_lunchnotification.setVisibility(View.VISIBLE);
        }
        if (dinnerSwitchButtonNotification.isChecked()) {
            dinnerOffsetNotification.setText(dinnerSwitchTimeNotification.getText().toString());
            if (!dinnerOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                    && !dinnerOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                    && !dinnerOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                dinnerOffsetNotification.setVisibility(View.VISIBLE);
            } else {
                dinnerOffsetNotification.setVisibility(View.GONE);
            }
            seek_dinnernotification.setVisibility(View.VISIBLE);
        }
        if (startFastSwitchButtonNotification.isChecked()) {
            startFastOffsetNotification.setText(startFastSwitchTimeNotification.getText().toString());
            if (!startFastOffsetNotification.getText().toString().equalsIgnoreCase("0min") &&
                    !startFastOffsetNotification.getText().toString().equalsIgnoreCase("-0min") &&
                    !startFastOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                startFastOffsetNotification.setVisibility(View.VISIBLE);
            } else {
                startFastOffsetNotification.setVisibility(View.GONE);
            }
            seek_startfastnotification.setVisibility(View.VISIBLE);
        }

    }

    /* minutes since midnight of the given "H:mm" time, one hour earlier */
    private int setDifferenceDaily(String bedTime) {
        // Subtracting one shifts the result back an hour, so "22:30" gives 21*60 + 30 = 1290;
        // "0:15" gives -60 + 15 = -45, a negative value.
        int difference_hour = Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":"))) - 1;
        // Reads exactly two characters after the colon, so the minutes must be zero-padded; "7:5"
        // throws StringIndexOutOfBoundsException.
        int difference_min = Integer.parseInt(bedTime.substring(bedTime.indexOf(":") + 1, bedTime.indexOf(":") + 3));
        int total_minutes = ((difference_hour) * 60) + difference_min;
        return Integer.parseInt("" + (total_minutes));
    }

    /* minutes since midnight; "24:xx" counts as "00:xx" and am/pm times are converted first */
    public static int getDifferenceTwo(String time) {
        // Runs before the am/pm conversion, so a 12-hour string such as "24:..." never reaches it;
        // it only maps a 24-hour midnight written as 24 onto hour 0.
        if (time.substring(0, time.indexOf(":")).equalsIgnoreCase("24")) {
            time = "00:" + time.substring(time.indexOf(":") + 1, time.length());
        }
        // Any 'm' or 'M' marks an am/pm string, so conversion to 24-hour form must happen before
        // the hour and minute are parsed.
        if (time.contains("m") || time.contains("M")) {
            time = Utils.convert24Hour(time);
        }
        int difference_hour = Integer.parseInt(time.substring(0, time.indexOf(":")));
        // Like setDifferenceDaily, this needs two digits of minutes after the colon; "09:30" gives
        // 9*60 + 30 = 570.
        int difference_min = Integer.parseInt(time.substring(time.indexOf(":") + 1, time.indexOf(":") + 3));
        int total_minutes = ((difference_hour) * 60) + difference_min;
        return total_minutes;
    }

    /* stop eating window */
    private void setStopEatingWindow(String eatstartTime, int addHour, int addmin) {
        int startHour = Integer.valueOf(eatstartTime.substring(0, eatstartTime.indexOf(":")));
        int startMin = Integer.valueOf(eatstartTime.substring(eatstartTime.indexOf(":") + 1, eatstartTime.indexOf(":") + 3));
        // Hour and minute sums are not carried, so 20:50 plus 9h 15m gives "29:65"; the lenient
        // parse rolls that over to the next day.
        int newhour = startHour + addHour;
        int newmin = startMin + addmin;
        String mixTime = newhour + ":" + newmin;
        SimpleDateFormat displayFormat = new SimpleDateFormat("H:mm", Utils.localeset);
        SimpleDateFormat parseFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);
        try {
            // The parsed value is only formatted and never read afterwards, and replace returns a
            // new string that is discarded here; the displayed stop time comes from the branches
            // below.
            String finalData = parseFormat.format(displayFormat.parse(mixTime));
            if (finalData.contains(".")) {
                finalData.replace(".", "");
            }

            // In 24-hour mode the start time is converted to 12-hour form for the addition and
            // back for display, while the stored stop time is always written in 12-hour form.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                // The offset comes from the addNewHoursD and addNewMinD fields (9h 0m by default),
                // not from the addHour and addmin arguments.
                stopEatingAlertTime.setText(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.convert12Hour(startEatingAlertTime.getText().toString()), addNewHoursD, addNewMinD)));
                sharedPref.setstopEatingTime(thisContext, Utils.convert12Hour(stopEatingAlertTime.getText().toString()));
                String differenceofwindow = Utils.SubstractTwoTimes(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), stopEatingAlertTime.getText().toString());
                eatingWindowTimeScreen.setText("eating window: " + startEatingAlertTime.getText().toString() + " - " + stopEatingAlertTime.getText().toString());
                // A stop time closer than 4 to bedtime raises the alert, and the flag is persisted
                // so other screens can read it; a non-numeric result from SubstractTwoTimes throws
                // NumberFormatException, which this catch does not handle.
                if (Integer.valueOf(differenceofwindow) < 4) {
                    ifAlertShows.setVisibility(View.VISIBLE);
                    alertIcon.setVisibility(View.VISIBLE);
                    sharedPref.setEatFastAlert(thisContext, true);
                } else {
                    ifAlertShows.setVisibility(View.GONE);
                    alertIcon.setVisibility(View.GONE);
                    sharedPref.setEatFastAlert(thisContext, false);
                }
            } else {
                stopEatingAlertTime.setText(Utils.additionalHoursAndMin(startEatingAlertTime.getText().toString(), addNewHoursD, addNewMinD));
                sharedPref.setstopEatingTime(thisContext, stopEatingAlertTime.getText().toString());
                // Both operands are converted to 24-hour form because in this branch the displayed
                // stop time is in 12-hour form.
                String differenceofwindow = Utils.SubstractTwoTimes(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), Utils.convert24Hour(stopEatingAlertTime.getText().toString()));
                eatingWindowTimeScreen.setText("eating window: " + startEatingAlertTime.getText().toString() + " - " + stopEatingAlertTime.getText().toString());
                if (Integer.valueOf(differenceofwindow) < 4) {
                    ifAlertShows.setVisibility(View.VISIBLE);
                    alertIcon.setVisibility(View.VISIBLE);
                    sharedPref.setEatFastAlert(thisContext, true);
                } else {
                    ifAlertShows.setVisibility(View.GONE);
                    alertIcon.setVisibility(View.GONE);
                    sharedPref.setEatFastAlert(thisContext, false);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setEatData() throws ParseException {
        // One Calendar instance is shared by every call below, so all five entries use the same
        // reference moment.
        Calendar c = Calendar.getInstance();
        // Each setting is read in the user's chosen format: 24-hour mode converts the stored time,
        // otherwise the stored 12-hour text is lower-cased.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            eatstartAlarmString = (Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
            eatstartNotificationString = (Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
            // Breakfast starts from the same time as the eating window start.
            breakFastAlarmString = (Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
            breakFastNotificationString = (Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
        } else {
            eatstartAlarmString = (sharedPref.getstartEatingTime(thisContext)).toLowerCase();
            eatstartNotificationString = (sharedPref.getstartEatingTime(thisContext)).toLowerCase();
            breakFastAlarmString = (sharedPref.getstartEatingTime(thisContext)).toLowerCase();
            breakFastNotificationString = (sharedPref.getstartEatingTime(thisContext)).toLowerCase();
        }
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            // Lunch and dinner are computed from the start time in 24-hour form plus the stored
            // stop-eating difference and 30, then converted back only for 24-hour display.
            lunchAlarmString = (Utils.convert24Hour(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
            lunchNotificationString = (Utils.convert24Hour(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
        } else {
            lunchAlarmString = (setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
            lunchNotificationString = (setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
        }

        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            dinnerAlarmString = (Utils.convert24Hour(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
            dinnerNotificationString = (Utils.convert24Hour(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
        } else {
            dinnerAlarmString = (setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
            dinnerNotificationString = (setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
        }

        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            // Starting the fast uses the stored stop-eating time, so setStopEatingWindow must have
            // saved it before this runs.
            startFastAlarmString = (Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext)));
            startFastNotificationString = (Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext)));
        } else {
            // Unlike the start-time strings, the stop time is not lower-cased in 12-hour mode.
            startFastAlarmString = (sharedPref.getstopEatingTime(thisContext));
            startFastNotificationString = (sharedPref.getstopEatingTime(thisContext));
        }

        // Only the alarm strings are passed on; the notification strings are built here but not
        // used in this method.
        setNewData(eatstartAlarmString, c, "eat (start)");
        setNewData(breakFastAlarmString, c, "breakfast");
        setNewData(lunchAlarmString, c, "lunch");
        setNewData(dinnerAlarmString, c, "dinner");
        setNewData(startFastAlarmString, c, "startfast");
    }

}
