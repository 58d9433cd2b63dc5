package com.garvito.circadian.Fragmentss.DashboardSection;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.modal.MyDay;
import com.suke.widget.SwitchButton;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class EatSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    private ImageView alertIcon;
    private ConstraintLayout ifAlertShows;
    private SeekBar seek_eatstartalarm, seek_breakfastalarm, seek_lunchalarm, seek_dinneralarm, seek_startfastalarm;
    private SeekBar seek_eatstartnotification, seek_breakfastnotification, seek_lunchnotification, seek_dinnernotification, seek_startfastnotification;
    private TextView eatstartAlarmToggleTime, breakFastAlarmToggleTime, lunchAlarmToggleTime, dinnerAlarmToggleTime, startFastAlarmToggleTime;
    private SwitchButton eatstartSwitchButtonAlarm, breakFastSwitchButtonAlarm, lunchSwitchButtonAlarm, dinnerSwitchButtonAlarm, startFastSwitchButtonAlarm;
    private TextView eatstartSwitchTimeAlarm, breakFastSwitchTimeAlarm, lunchSwitchTimeAlarm, dinnerSwitchTimeAlarm, startFastSwitchTimeAlarm;
    private TextView eatstartNotificationToggleTime, breakFastNotificationToggleTime, lunchNotificationToggleTime, dinnerNotificationToggleTime, startFastNotificationToggleTime;
    private TextView breakFastSwitchTimeNotification, lunchSwitchTimeNotification, dinnerSwitchTimeNotification, eatstartSwitchTimeNotification, startFastSwitchTimeNotification;
    private SwitchButton eatstartSwitchButtonNotification, breakFastSwitchButtonNotification, lunchSwitchButtonNotification, dinnerSwitchButtonNotification, startFastSwitchButtonNotification;
    private SeekBar eatstartSeekbarAlarm, breakFastSeekbarAlarm, lunchSeekbarAlarm, dinnerSeekbarAlarm, startFastSeekbarAlarm;
    private SeekBar eatstartSeekbarNotification, breakFastSeekbarNotification, lunchSeekbarNotification, dinnerSeekbarNotification, startFastSeekbarNotification;
    private int deviceWidth;
    private TextView startEatingAlertTime;
    private TextView stopEatingAlertTime;
    private int alarmTimeeatstart = 0;
    private int alarmTimeBreakfast = 0;
    private int alarmTimeLunch = 60;
    private int alarmTimeDinner = 120;
    private int alarmTimeStartFast = 120;
    private int notificationTimeeatstart = 0;
    private int notificationTimeBreakfast = 0;
    private int notificationTimeLunch = 0;
    private int notificationTimeDinner = 120;
    private int notificationTimeStartFast = 120;
    private TextView startEatFastTime;
    private TextView endEatFastTime;
    private TextView eatingWindowTimeScreen;
    private Context thisContext;
    private SessionManagerSharedPref sharedPref;
    private DatabaseHelper db;
    String eatStartConvTimee;

    // Applies the saved eating-window settings to the screen: reads the times, updates the
    // database entries for each alarm and notification, and refreshes the seekbars, labels
    // and switches.
    private void setAllTimings(String id) {
        // A 5-character stop time is passed as it is. Any other length goes through convert24Hour
        // first, so both branches compare 24-hour-style values against the converted bed time.
        if (sharedPref.getstopEatingTime(thisContext).length() == 5) {

            boolean check = Utils.findBooleanPeakExe(sharedPref.getstopEatingTime(thisContext), Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            // When the check passes, the alert is hidden and the flag is stored as false.
            // Otherwise the alert is shown and the flag is stored as true. The view state and the
            // saved flag always change together.
            if (check) {
                ifAlertShows.setVisibility(View.GONE);
                alertIcon.setVisibility(View.GONE);
                sharedPref.setEatFastAlert(thisContext, false);
            } else {
                ifAlertShows.setVisibility(View.VISIBLE);
                alertIcon.setVisibility(View.VISIBLE);
                sharedPref.setEatFastAlert(thisContext, true);

            }
        } else {

            boolean check = Utils.findBooleanPeakExe(Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext)), Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            if (check) {
                ifAlertShows.setVisibility(View.GONE);
                alertIcon.setVisibility(View.GONE);
                sharedPref.setEatFastAlert(thisContext, false);

            } else {
                ifAlertShows.setVisibility(View.VISIBLE);
                alertIcon.setVisibility(View.VISIBLE);
                sharedPref.setEatFastAlert(thisContext, true);

            }
        }


        List<MyDay> myDayFilteredList = new ArrayList<MyDay>();


        if (db.getAllNotes().size() > 0 || db.getAllNotes() != null) {


            // Ids 3, 4, 5, 6 and 21 each have one "alarm" and one "notification" entry. Every
            // block below repeats the same pattern for one id and type: recompute the time, update
            // the note, mirror it into preferences, then reschedule.
            boolean datasExistsAlarm = db.CheckIsDataAlreadyInDBorNot(3, "alarm");
            if (datasExistsAlarm) {
                // Every lookup inserts at index 0, so get(0) is always the note just fetched for
                // the current id and type. Earlier entries only pile up behind it.
                myDayFilteredList.add(0, db.getNote(3, "alarm"));
                // The start-eating offset is stored as "H:MM" and split at the colon. For example
                // "1:30" gives 1 hour and 30 minutes, which is added to the wake time before this
                // entry's own differ time is applied.
                String sixtyAfterWakeup = Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))), myDayFilteredList.get(0).getDiffer_time()));
                // The base time is rebuilt from wake time plus the start-eating offset, rather
                // than read from the startEatingTime preference. The schedule date is derived from
                // the same shifted 12-hour time that is stored as the note's time.
                db.updateSelectedNote(sixtyAfterWakeup, "", 3, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))), myDayFilteredList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))));
                // The preference, unlike the database note above, is computed from startEatingTime
                // plus the differ time. Both feed the rescheduling below, so they should describe
                // the same moment.
                sharedPref.setBreakfastAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time())));
                // Reschedules entry 3 with its existing rhythm names and ringtone. Only the time
                // changes.
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 3, sharedPref.getBreakfastAlarmScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "alarm");

            } else if (sharedPref.getBreakfastAlarmScheduleTime(thisContext) != "") {

                // With no stored note, the schedule falls back to the start of eating with a zero
                // slider offset. That matches the breakfast slider being centred at 0.
                sharedPref.setBreakfastAlarmScheduleTime(thisContext, sharedPref.getstartEatingTime(thisContext));
                alarmTimeBreakfast = 0;
                sharedPref.setBreakfastAlarmScheduleTimeInt(thisContext, alarmTimeBreakfast);
            }

            boolean datasExistsNotification = db.CheckIsDataAlreadyInDBorNot(3, "notification");
            if (datasExistsNotification) {

                myDayFilteredList.add(0, db.getNote(3, "notification"));
                String sixtyAfterWakeup = Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup, "", 3, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))), myDayFilteredList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))));
                sharedPref.setBreakfastNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time())));
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 3, sharedPref.getBreakfastNotificationScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "notification");
            } else if (sharedPref.getBreakfastNotificationScheduleTime(thisContext) != "") {

                sharedPref.setBreakfastNotificationScheduleTime(thisContext, sharedPref.getstartEatingTime(thisContext));
                notificationTimeBreakfast = 0;
                sharedPref.setBreakfastNotificationScheduleTimeInt(thisContext, notificationTimeBreakfast);
            }

            boolean datasExistsAlarm2 = db.CheckIsDataAlreadyInDBorNot(4, "alarm");
            if (datasExistsAlarm2) {

                myDayFilteredList.add(0, db.getNote(4, "alarm"));
                // Lunch is placed relative to start eating and the eating-window length via
                // setlunchTIme with a 30-minute argument. The note's differ time is then added on
                // top.
                String sixtyAfterWakeup2 = Utils.convert12Hour(Utils.newSlectionType(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup2, "", 4, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()))), setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                sharedPref.setLunchAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time())));
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 4, sharedPref.getLunchAlarmScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "alarm");
            } else if (sharedPref.getLunchAlarmScheduleTime(thisContext) != "") {

                // The lunch fallback resets the slider to 60, its neutral middle. Values below 60
                // are shown as minutes before the base time, and values above 60 as minutes after.
                sharedPref.setLunchAlarmScheduleTime(thisContext, setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                alarmTimeLunch = 60;
                sharedPref.setLunchAlarmScheduleTimeInt(thisContext, alarmTimeLunch);
            }

            boolean datasExistsNotification2 = db.CheckIsDataAlreadyInDBorNot(4, "notification");
            if (datasExistsNotification2) {

                myDayFilteredList.add(0, db.getNote(4, "notification"));
                String sixtyAfterWakeup2 = Utils.convert12Hour(Utils.newSlectionType(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup2, "", 4, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()))), setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                sharedPref.setLunchNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time())));
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 4, sharedPref.getLunchNotificationScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "notification");
            } else if (sharedPref.getLunchNotificationScheduleTime(thisContext) != "") {

                sharedPref.setLunchNotificationScheduleTime(thisContext, setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                // This reset to 60 uses the same centre as the lunch alarm, so the label below
                // reads "0min".
                notificationTimeLunch = 60;
                sharedPref.setLunchNotificationScheduleTimeInt(thisContext, notificationTimeLunch);
            }

            boolean datasExistsAlarm3 = db.CheckIsDataAlreadyInDBorNot(5, "alarm");
            if (datasExistsAlarm3) {

                myDayFilteredList.add(0, db.getNote(5, "alarm"));
                // Dinner is placed using setEatingWindow with the same inputs as lunch. Only the
                // helper differs.
                String sixtyAfterWakeup3 = Utils.convert12Hour(Utils.newSlectionType(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup3, "", 5, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()))), setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                sharedPref.setDinnerAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time())));
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 5, sharedPref.getDinnerAlarmScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "alarm");
            } else if (sharedPref.getDinnerAlarmScheduleTime(thisContext) != "") {

                sharedPref.setDinnerAlarmScheduleTime(thisContext, setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                // The dinner and start-fast sliders treat 120 as "0min". Lower values count down
                // from it, so 90 is shown as "-30min".
                alarmTimeDinner = 120;
                sharedPref.setDinnerAlarmScheduleTimeInt(thisContext, alarmTimeDinner);
            }

            boolean datasExistsNotification3 = db.CheckIsDataAlreadyInDBorNot(5, "notification");
            if (datasExistsNotification3) {

                myDayFilteredList.add(0, db.getNote(5, "notification"));
                String sixtyAfterWakeup3 = Utils.convert12Hour(Utils.newSlectionType(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup3, "", 5, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time()))), setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                sharedPref.setDinnerNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), myDayFilteredList.get(0).getDiffer_time())));
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 5, sharedPref.getDinnerNotificationScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "notification");
            } else if (sharedPref.getDinnerNotificationScheduleTime(thisContext) != "") {

                sharedPref.setDinnerNotificationScheduleTime(thisContext, setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
                notificationTimeDinner = 120;
                sharedPref.setDinnerNotificationScheduleTimeInt(thisContext, notificationTimeDinner);
            }

            boolean datasExistsAlarmstartFast = db.CheckIsDataAlreadyInDBorNot(6, "alarm");
            if (datasExistsAlarmstartFast) {

                myDayFilteredList.add(0, db.getNote(6, "alarm"));
                // The start-fast entry is anchored on the stop-eating time plus the note's differ
                // time.
                String sixtyAfterWakeup4 = Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup4, "", 6, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()))), sharedPref.getstopEatingTime(thisContext));
                sharedPref.setStartFastAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time())));
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 6, sharedPref.getStartFastAlarmScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "alarm");
            } else if (sharedPref.getStartFastAlarmScheduleTime(thisContext) != "") {

                sharedPref.setStartFastAlarmScheduleTime(thisContext, sharedPref.getstopEatingTime(thisContext));
                alarmTimeStartFast = 120;
                sharedPref.setStartFastAlarmScheduleTimeInt(thisContext, alarmTimeStartFast);
            }

            boolean datasExistsNotificationstartFast = db.CheckIsDataAlreadyInDBorNot(6, "notification");
            if (datasExistsNotificationstartFast) {

                myDayFilteredList.add(0, db.getNote(6, "notification"));
                String sixtyAfterWakeup4 = Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup4, "", 6, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()))), sharedPref.getstopEatingTime(thisContext));
                sharedPref.setStartFastNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time())));
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 6, sharedPref.getStartFastNotificationScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "notification");
            } else if (sharedPref.getStartFastNotificationScheduleTime(thisContext) != "") {

                sharedPref.setStartFastNotificationScheduleTime(thisContext, sharedPref.getstopEatingTime(thisContext));
                notificationTimeStartFast = 120;
                sharedPref.setStartFastNotificationScheduleTimeInt(thisContext, notificationTimeStartFast);
            }

            // Length of the eating window, used in the names of the eat start entries
            if (sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3).equalsIgnoreCase("00")) {
                // The hour must be both below 10 and two characters long, which means it has a
                // leading zero. Only then is the first character skipped.
                if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10 && sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length() == 2) {
                    eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ";
                } else {
                    eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs ";

                }

            } else {
                if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10 && sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length() == 2) {
                    eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min";
                } else {
                    eatStartConvTimee = sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min";

                }
            }
            // Id 21 is the start-eating entry. It is anchored on startEatingTime like breakfast,
            // but it also gets a renamed title.
            boolean datasExistsAlarmeatstart = db.CheckIsDataAlreadyInDBorNot(21, "alarm");
            if (datasExistsAlarmeatstart) {

                myDayFilteredList.add(0, db.getNote(21, "alarm"));
                String sixtyAfterWakeup5 = Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup5, "", 21, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()))), sharedPref.getstartEatingTime(thisContext));
                sharedPref.seteatstartAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time())));
                // Entry 21 is also renamed on every refresh, so its title follows the current
                // eating-window length.
                db.updateSelectedNoteName(21, "alarm", "start eating: your eating window is " + eatStartConvTimee);
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 21, sharedPref.geteatstartAlarmScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "alarm");
            } else if (sharedPref.geteatstartAlarmScheduleTime(thisContext) != "") {

                sharedPref.seteatstartAlarmScheduleTime(thisContext, sharedPref.getstartEatingTime(thisContext));
                alarmTimeeatstart = 0;
                sharedPref.seteatstartAlarmScheduleTimeInt(thisContext, alarmTimeeatstart);
            }


            boolean datasExistsNotificationeatstart = db.CheckIsDataAlreadyInDBorNot(21, "notification");
            if (datasExistsNotificationeatstart) {

                myDayFilteredList.add(0, db.getNote(21, "notification"));
                String sixtyAfterWakeup5 = Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()));
                db.updateSelectedNote(sixtyAfterWakeup5, "", 21, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time()))), sharedPref.getstartEatingTime(thisContext));
                sharedPref.seteatstartNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDayFilteredList.get(0).getDiffer_time())));
                db.updateSelectedNoteName(21, "notification", "start eating: your eating window is " + eatStartConvTimee);
                deleteAndUpdateData(myDayFilteredList.get(0).getSelectedActualRhythmName(), myDayFilteredList.get(0).getSelectedRhythmName(), 21, sharedPref.geteatstartNotificationScheduleTime(thisContext), myDayFilteredList.get(0).getSelected_ringtone(), "notification");
            } else if (sharedPref.geteatstartNotificationScheduleTime(thisContext) != "") {

                sharedPref.seteatstartNotificationScheduleTime(thisContext, sharedPref.getstartEatingTime(thisContext));
                notificationTimeeatstart = 0;
                sharedPref.seteatstartNotificationScheduleTimeInt(thisContext, notificationTimeeatstart);
            }


        }


        if (sharedPref.geteatstartAlarmScheduleTime(thisContext) == "") {

            // Each label shows the stored schedule time, or its default base time when nothing is
            // stored. In "24" mode the value goes through convert24Hour. Otherwise the 12-hour
            // text is shown, lower-cased for some rows.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                eatstartAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
            } else {
                eatstartAlarmToggleTime.setText(sharedPref.getstartEatingTime(thisContext).toLowerCase());
            }
            // The progress comes from countDotss, which scales a time between start and stop
            // eating to the screen width stored in deviceWidth.
            seek_eatstartalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getstartEatingTime(thisContext).toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                eatstartAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.geteatstartAlarmScheduleTime(thisContext)));
            } else {
                eatstartAlarmToggleTime.setText(sharedPref.geteatstartAlarmScheduleTime(thisContext).toLowerCase());
            }
            seek_eatstartalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.geteatstartAlarmScheduleTime(thisContext).toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }

        if (sharedPref.getBreakfastAlarmScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                breakFastAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
            } else {
                breakFastAlarmToggleTime.setText(sharedPref.getstartEatingTime(thisContext).toLowerCase());
            }
            seek_breakfastalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getstartEatingTime(thisContext).toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                breakFastAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getBreakfastAlarmScheduleTime(thisContext)));
            } else {
                breakFastAlarmToggleTime.setText(sharedPref.getBreakfastAlarmScheduleTime(thisContext).toLowerCase());
            }
            seek_breakfastalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getBreakfastAlarmScheduleTime(thisContext).toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }

        if (sharedPref.getLunchAlarmScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                // With no stored lunch time, the label falls back to the same setlunchTIme result
                // used when scheduling. This keeps the display and the alarm consistent.
                lunchAlarmToggleTime.setText(Utils.convert24Hour(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
            } else {
                lunchAlarmToggleTime.setText(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
            }
            seek_lunchalarm.setProgress(Utils.countDotss(deviceWidth, setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                lunchAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getLunchAlarmScheduleTime(thisContext)));
            } else {
                lunchAlarmToggleTime.setText(sharedPref.getLunchAlarmScheduleTime(thisContext));

            }
            seek_lunchalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getLunchAlarmScheduleTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }


        if (sharedPref.getDinnerAlarmScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                dinnerAlarmToggleTime.setText(Utils.convert24Hour(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
            } else {
                dinnerAlarmToggleTime.setText(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
            }
            seek_dinneralarm.setProgress(Utils.countDotss(deviceWidth, setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                dinnerAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getDinnerAlarmScheduleTime(thisContext)));
            } else {
                dinnerAlarmToggleTime.setText(sharedPref.getDinnerAlarmScheduleTime(thisContext));
            }

            seek_dinneralarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getDinnerAlarmScheduleTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }

        if (sharedPref.getStartFastAlarmScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                startFastAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext)));
            } else {
                startFastAlarmToggleTime.setText(sharedPref.getstopEatingTime(thisContext));
            }
            seek_startfastalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getstopEatingTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                startFastAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getStartFastAlarmScheduleTime(thisContext)));
            } else {
                startFastAlarmToggleTime.setText(sharedPref.getStartFastAlarmScheduleTime(thisContext));
            }
            seek_startfastalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getStartFastAlarmScheduleTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }

        //Notification time

        if (sharedPref.geteatstartNotificationScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                eatstartNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
            } else {
                eatstartNotificationToggleTime.setText(sharedPref.getstartEatingTime(thisContext).toLowerCase());
            }
            seek_eatstartnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getstartEatingTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                eatstartNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.geteatstartNotificationScheduleTime(thisContext)));
            } else {
                eatstartNotificationToggleTime.setText(sharedPref.geteatstartNotificationScheduleTime(thisContext).toLowerCase());
            }
            seek_eatstartnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.geteatstartNotificationScheduleTime(thisContext).toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }

        if (sharedPref.getBreakfastNotificationScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                breakFastNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
            } else {
                breakFastNotificationToggleTime.setText(sharedPref.getstartEatingTime(thisContext).toLowerCase());
            }
            seek_breakfastnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getstartEatingTime(thisContext).toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                breakFastNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getBreakfastNotificationScheduleTime(thisContext)));
            } else {
                breakFastNotificationToggleTime.setText(sharedPref.getBreakfastNotificationScheduleTime(thisContext).toLowerCase());
            }
            seek_breakfastnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getBreakfastNotificationScheduleTime(thisContext).toLowerCase(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }

        if (sharedPref.getLunchNotificationScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                lunchNotificationToggleTime.setText(Utils.convert24Hour(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
            } else {
                lunchNotificationToggleTime.setText(setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
            }
            seek_lunchnotification.setProgress(Utils.countDotss(deviceWidth, setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                lunchNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getLunchNotificationScheduleTime(thisContext)));
            } else {
                lunchNotificationToggleTime.setText(sharedPref.getLunchNotificationScheduleTime(thisContext));
            }
            seek_lunchnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getLunchNotificationScheduleTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }


        if (sharedPref.getDinnerNotificationScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                dinnerNotificationToggleTime.setText(Utils.convert24Hour(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
            } else {
                dinnerNotificationToggleTime.setText(setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30));
            }
            seek_dinnernotification.setProgress(Utils.countDotss(deviceWidth, setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                dinnerNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getDinnerNotificationScheduleTime(thisContext)));
            } else {
                dinnerNotificationToggleTime.setText(sharedPref.getDinnerNotificationScheduleTime(thisContext));
            }
            seek_dinnernotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getDinnerNotificationScheduleTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }

        if (sharedPref.getStartFastNotificationScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                startFastNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext)));
            } else {
                startFastNotificationToggleTime.setText(sharedPref.getstopEatingTime(thisContext));
            }
            seek_startfastnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getstopEatingTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        } else {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                startFastNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getStartFastNotificationScheduleTime(thisContext)));
            } else {
                startFastNotificationToggleTime.setText(sharedPref.getStartFastNotificationScheduleTime(thisContext));
            }
            seek_startfastnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getStartFastNotificationScheduleTime(thisContext), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
        }


        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            startEatFastTime.setText(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext).toLowerCase()));
            endEatFastTime.setText(Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext).toLowerCase()));
            stopEatingAlertTime.setText(Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext).toLowerCase()));
        } else {
            startEatFastTime.setText(sharedPref.getstartEatingTime(thisContext).toLowerCase());
            endEatFastTime.setText(sharedPref.getstopEatingTime(thisContext).toLowerCase());
            stopEatingAlertTime.setText(sharedPref.getstopEatingTime(thisContext).toLowerCase());
        }

        eatingWindowTimeScreen.setText("eating window: " + startEatingAlertTime.getText().toString() + " - " + stopEatingAlertTime.getText().toString());
        // The slider values are reloaded from preferences after the earlier resets were saved
        // there. This makes the persisted value, not the field default, the one that is displayed.
        notificationTimeeatstart = sharedPref.geteatstartNotificationScheduleTimeInt(thisContext);
        notificationTimeBreakfast = sharedPref.getBreakfastNotificationScheduleTimeInt(thisContext);
        notificationTimeLunch = sharedPref.getLunchNotificationScheduleTimeInt(thisContext);
        notificationTimeDinner = sharedPref.getDinnerNotificationScheduleTimeInt(thisContext);
        notificationTimeStartFast = sharedPref.getStartFastNotificationScheduleTimeInt(thisContext);
        alarmTimeeatstart = sharedPref.geteatstartAlarmScheduleTimeInt(thisContext);
        alarmTimeBreakfast = sharedPref.getBreakfastAlarmScheduleTimeInt(thisContext);
        alarmTimeLunch = sharedPref.getLunchAlarmScheduleTimeInt(thisContext);
        alarmTimeDinner = sharedPref.getDinnerAlarmScheduleTimeInt(thisContext);
        alarmTimeStartFast = sharedPref.getStartFastAlarmScheduleTimeInt(thisContext);
        eatstartSeekbarAlarm.setProgress(alarmTimeeatstart);
        breakFastSeekbarAlarm.setProgress(alarmTimeBreakfast);
        lunchSeekbarAlarm.setProgress(alarmTimeLunch);
        dinnerSeekbarAlarm.setProgress(alarmTimeDinner);
        startFastSeekbarAlarm.setProgress(alarmTimeStartFast);
        eatstartSeekbarNotification.setProgress(notificationTimeeatstart);
        breakFastSeekbarNotification.setProgress(notificationTimeBreakfast);
        lunchSeekbarNotification.setProgress(notificationTimeLunch);
        dinnerSeekbarNotification.setProgress(notificationTimeDinner);
        startFastSeekbarNotification.setProgress(notificationTimeStartFast);
        // The eat-start and breakfast sliders start at 0, so any non-zero value is shown with a
        // "+", for example 15 as "+15min".
        if (alarmTimeeatstart == 0) {
            eatstartSwitchTimeAlarm.setText(alarmTimeeatstart + "min");
        } else {
            eatstartSwitchTimeAlarm.setText("+" + alarmTimeeatstart + "min");
        }
        if (alarmTimeBreakfast == 0) {
            breakFastSwitchTimeAlarm.setText(alarmTimeBreakfast + "min");
        } else {
            breakFastSwitchTimeAlarm.setText("+" + alarmTimeBreakfast + "min");
        }
        // Lunch is centred at 60. For example 45 is shown as "-15min", 75 as "+15min", and 60 as
        // "0min".
        if (alarmTimeLunch < 60) {
            int negativeValue = 60 - alarmTimeLunch;
            lunchSwitchTimeAlarm.setText("-" + negativeValue + "min");
        } else if (alarmTimeLunch > 60) {
            int negativeValue = alarmTimeLunch - 60;
            lunchSwitchTimeAlarm.setText("+" + negativeValue + "min");
        } else {
            lunchSwitchTimeAlarm.setText("0min");
        }

        // Dinner counts back from 120, so 120 is shown as "0min" and 100 as "-20min".
        if (alarmTimeDinner == 120) {
            dinnerSwitchTimeAlarm.setText(120 - alarmTimeDinner + "min");
        } else {
            int negativeValue = 120 - alarmTimeDinner;
            dinnerSwitchTimeAlarm.setText("-" + negativeValue + "min");
        }
        if (alarmTimeStartFast == 120) {
            startFastSwitchTimeAlarm.setText(120 - alarmTimeStartFast + "min");
        } else {
            int negativeValue = 120 - alarmTimeStartFast;
            startFastSwitchTimeAlarm.setText("-" + negativeValue + "min");
        }


        if (notificationTimeeatstart == 0) {
            eatstartSwitchTimeNotification.setText(notificationTimeeatstart + "min");
        } else {
            eatstartSwitchTimeNotification.setText("+" + notificationTimeeatstart + "min");
        }

        if (notificationTimeBreakfast == 0) {
            breakFastSwitchTimeNotification.setText(notificationTimeBreakfast + "min");
        } else {
            breakFastSwitchTimeNotification.setText("+" + notificationTimeBreakfast + "min");
        }


        if (notificationTimeLunch < 60) {
            int negativeValue = 60 - notificationTimeLunch;
            lunchSwitchTimeNotification.setText("-" + negativeValue + "min");
        } else if (notificationTimeLunch > 60) {
            int negativeValue = notificationTimeLunch - 60;
            lunchSwitchTimeNotification.setText("+" + negativeValue + "min");
        } else {
            lunchSwitchTimeNotification.setText("0min");
        }

        if (notificationTimeDinner == 120) {
            dinnerSwitchTimeNotification.setText(120 - notificationTimeDinner + "min");
        } else {
            int negativeValue = 120 - notificationTimeDinner;
            dinnerSwitchTimeNotification.setText("-" + negativeValue + "min");
        }

        if (notificationTimeStartFast == 120) {
            startFastSwitchTimeNotification.setText(120 - notificationTimeStartFast + "min");
        } else {
            int negativeValue = 120 - notificationTimeStartFast;
            startFastSwitchTimeNotification.setText("-" + negativeValue + "min");
        }
        // The switches are set last, after the times and sliders, from their own saved on/off
        // flags.
        eatstartSwitchButtonAlarm.setChecked(sharedPref.geteatstartAlarm(thisContext));
        breakFastSwitchButtonAlarm.setChecked(sharedPref.getBreakFastAlarm(thisContext));
        lunchSwitchButtonAlarm.setChecked(sharedPref.getLunchAlarm(thisContext));
        dinnerSwitchButtonAlarm.setChecked(sharedPref.getDinnerAlarm(thisContext));
        startFastSwitchButtonAlarm.setChecked(sharedPref.getStartFastAlarm(thisContext));
        eatstartSwitchButtonNotification.setChecked(sharedPref.geteatstartNotification(thisContext));
        breakFastSwitchButtonNotification.setChecked(sharedPref.getBreakFastNotification(thisContext));
        lunchSwitchButtonNotification.setChecked(sharedPref.getLunchNotification(thisContext));
        dinnerSwitchButtonNotification.setChecked(sharedPref.getDinnerNotification(thisContext));
        startFastSwitchButtonNotification.setChecked(sharedPref.getStartFastNotification(thisContext));

        // The ParseException from setEatData is caught and only logged, so the rest of this
        // refresh stays applied.
        try {
            setEatData();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
