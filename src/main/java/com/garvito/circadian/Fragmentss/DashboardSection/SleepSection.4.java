package com.garvito.circadian.Fragmentss.DashboardSection;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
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

/**
 * Dashboard fragment for sleep settings. It keeps three reminders (turn off electronics, bed time
 * and wake time), each with an alarm and a notification variant. Every reminder has a seek bar
 * offset and a switch, and all of them are derived from the saved bed and wake times.
 */
public class SleepSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    private SessionManagerSharedPref sharedPref;

    private SeekBar seek_bedtimenotification, seek_wakenotification, seek_turnoffnotification;
    private SeekBar seek_bedalarm, seek_wakealarm, seek_turnoffalarm;

    private TextView turnOffSeekBarTextVNotification, bedtimeSeekBarTextVNotification,
            wakeTimeSeekBarTextVNotification;

    private TextView turnOffSeekBarTextVAlarm, bedtimeSeekBarTextVAlarm, wakeTimeSeekBarTextVAlarm;

    private TextView waketimeAlarmToggleTime, waketimeNotificationToggleTime, turnOffAlarmToggleTime,
            turnOffNotificationToggleTime, bedtimeNotificationToggleTime, bedtimeAlarmToggleTime;

    private SeekBar turnOffSeekBarAlarm, bedtimeSeekBarAlarm;

    private SeekBar wakeTimeSeekBarAlarm, turnOffSeekBarNotification, bedtimeSeekBarNotification, wakeTimeSeekBarNotification;

    private SwitchButton turnOffSwitchButtonNotification, bedtimeSwitchButtonNotification,
            wakeTimeSwitchButtonNotification,
            turnOffSwitchButtonAlarm, bedtimeSwitchButtonAlarm, wakeTimeSwitchButtonAlarm;

    private int turnOffintValueAlarm = 240;
    private int bedtimeintValueAlarm = 60;
    private int wakeTimeintValueAlarm = 60;

    private int turnOffintValueNotification = 240;
    private int bedtimeintValueNotification = 60;
    private int wakeTimeintValueNotification = 60;
    private TextView startSleepTime, endSleepTime,
            seekbarSeasonalBedtimeTxt;

    private int deviceWidth;

    private DatabaseHelper db;

    private Context thisContext;

    // Recomputes the eating window and the sleep alarm/notification times from the saved
    // bed and wake times, then refreshes the sleep views, seek bars and switches.
    private void setAllTimings(String Alarmtime) {


        // The start-eating time is the wake time plus the "H:MM" start offset, split at the first
        // colon, so "2:15" adds 2 hours and 15 minutes. The offset must contain a colon; with
        // none, indexOf returns -1 and substring throws.
        sharedPref.setstartEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                (Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(getActivity()).indexOf(":")))),
                (Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length())))));


        // The stop-eating time is built on the start time just stored, so this step has to run
        // after the start time is set. The stop offset must also contain a colon.
        sharedPref.setstopEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(getActivity()),
                (Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(0, sharedPref.getStopEatingDiff(getActivity()).indexOf(":")))),
                (Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(sharedPref.getStopEatingDiff(getActivity()).indexOf(":") + 1, sharedPref.getStopEatingDiff(getActivity()).length())))));


        // The interval is computed only after both eating times are stored, so it always matches
        // the pair above.
        sharedPref.setStartStopInterval(getActivity(), Utils.setCaldiff(sharedPref.getstartEatingTime(getActivity()), sharedPref.getstopEatingTime(getActivity())));

        // A length of exactly 5 means the stop time is passed as it is, for example "21:30". Any
        // other length goes through convert24Hour first, so both values compared are in the same
        // form as the converted bed time.
        if (sharedPref.getstopEatingTime(thisContext).length() == 5) {
            if (Utils.findBooleanPeakExe(sharedPref.getstopEatingTime(thisContext),
                    Utils.convert24Hour(sharedPref.getBedTime(thisContext)))) {
                // When findBooleanPeakExe reports true for the stop time against bed time, the
                // eat/fast alert is turned off. Otherwise it is turned on.
                sharedPref.setEatFastAlert(thisContext, false);
            } else {
                sharedPref.setEatFastAlert(thisContext, true);
            }
        } else {
            if (Utils.findBooleanPeakExe(Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext)),
                    Utils.convert24Hour(sharedPref.getBedTime(thisContext)))) {
                sharedPref.setEatFastAlert(thisContext, false);
            } else {
                sharedPref.setEatFastAlert(thisContext, true);
            }
        }


        sharedPref.setstartEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                (Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":")))),
                (Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length())))));


        sharedPref.setstopEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(getActivity()),
                (Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")))),
                (Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(getActivity()).length())))));


        sharedPref.setStartStopInterval(getActivity(), Utils.setCaldiff(sharedPref.getstartEatingTime(getActivity()), sharedPref.getstopEatingTime(getActivity())));


        // Each stored row that is read is inserted at index 0. This means get(0) always returns
        // the row read just before it, for whichever reminder is being processed.
        List<MyDay> notesList = new ArrayList<>();
        MyDay day = null;
        if (db.getAllNotes().size() > 0 || db.getAllNotes() != null) {


            // Row 7 holds the turn-off-electronics alarm. Its base time is setturnoff applied to
            // the 24-hour bed time with 30, not the bed time itself.
            if (db.CheckIsDataAlreadyInDBorNot(7, "alarm")) {
                day = db.getNote(7L, "alarm");


                notesList.add(0, day);


                // The stored row is rewritten with the base time shifted by its own differ_time.
                // The same shifted time is also used to compute the date argument, and the
                // unshifted base time is kept as the last argument.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(
                        sharedPref.getBedTime(thisContext)), 30), notesList.get(0).getDiffer_time())),
                        "", 7, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(
                                sharedPref.getBedTime(thisContext)), 30), notesList.get(0).getDiffer_time()))),
                        setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));

                // The preference is given the same shifted 12-hour time written to the database,
                // so the view below shows what was stored.
                sharedPref.setElectAlarmScheduleTime(thisContext, Utils.convert12Hour(
                        Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30),
                                notesList.get(0).getDiffer_time())));


                // The schedule is rebuilt from the row's rhythm names and ringtone with the time
                // just saved, so it follows the new bed time.
                deleteAndUpdateData(notesList.get(0).getSelectedActualRhythmName(),
                        notesList.get(0).getSelectedRhythmName(),
                        7, sharedPref.getElectAlarmScheduleTime(thisContext), notesList.get(0).getSelected_ringtone(), "alarm");
            } else {

                // With no stored row, the schedule falls back to the unshifted base time, and the
                // offset goes back to 240.
                if (sharedPref.getElectAlarmScheduleTime(thisContext) != "") {
                    sharedPref.setElectAlarmScheduleTime(thisContext, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
                    // 240 is the neutral position of the turn-off seek bar. The label code below
                    // shows "0min" at 240.
                    turnOffintValueAlarm = 240;
                    sharedPref.setElectAlarmScheduleTimeInt(thisContext, 240);
                }

            }


            // Row 7 notification repeats the alarm steps with the notification preferences. It
            // keeps its own differ_time, so alarm and notification can differ.
            if (db.CheckIsDataAlreadyInDBorNot(7, "notification")) {
// turn off electronics notification

                day = db.getNote(7L, "notification");
                notesList.add(0, day);


                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(
                        sharedPref.getBedTime(thisContext)), 30), notesList.get(0).getDiffer_time())),
                        "", 7, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(
                                sharedPref.getBedTime(thisContext)), 30), notesList.get(0).getDiffer_time()))),
                        setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));


                sharedPref.setElectNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), notesList.get(0).getDiffer_time())));


                deleteAndUpdateData(notesList.get(0).getSelectedActualRhythmName(),
                        notesList.get(0).getSelectedRhythmName(),
                        7, sharedPref.getElectNotificationScheduleTime(thisContext), notesList.get(0).getSelected_ringtone(), "notification");
            } else {
                if (sharedPref.getElectNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setElectNotificationScheduleTime(thisContext, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
                    turnOffintValueNotification = 240;
                    sharedPref.setElectNotificationScheduleTimeInt(thisContext, 240);
                }

            }


            // Row 8 is the bed time reminder. Its base is the saved bed time as stored, with no
            // setturnoff shift.
            if (db.CheckIsDataAlreadyInDBorNot(8, "alarm")) {
// bed time alarm

                day = db.getNote(8L, "alarm");
                notesList.add(0, day);

                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), notesList.get(0).getDiffer_time())),
                        "", 8, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), notesList.get(0).getDiffer_time()))),
                        sharedPref.getBedTime(thisContext));

                sharedPref.setBedtiemAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), notesList.get(0).getDiffer_time())));


                deleteAndUpdateData(notesList.get(0).getSelectedActualRhythmName(), notesList.get(0).getSelectedRhythmName(),
                        8, sharedPref.getBedtiemAlarmScheduleTime(thisContext), notesList.get(0).getSelected_ringtone(), "alarm");

            } else {
                // Without a row, the bed time alarm resets to the bed time itself, with the
                // neutral offset of 60.
                if (sharedPref.getBedtiemAlarmScheduleTime(thisContext) != "") {
                    sharedPref.setBedtiemAlarmScheduleTime(thisContext, sharedPref.getBedTime(thisContext));
                    bedtimeintValueAlarm = 60;
                    sharedPref.setBedtiemAlarmScheduleTimeInt(thisContext, 60);
                }
            }


            if (db.CheckIsDataAlreadyInDBorNot(8, "notification")) {

// bed time notification
                day = db.getNote(8L, "notification");
                notesList.add(0, day);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), notesList.get(0).getDiffer_time())),
                        // converted time
                        "", 8, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), notesList.get(0).getDiffer_time()))), sharedPref.getBedTime(thisContext));

                sharedPref.setBedtiemNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), notesList.get(0).getDiffer_time())));

                deleteAndUpdateData(notesList.get(0).getSelectedActualRhythmName(), notesList.get(0).getSelectedRhythmName(),
                        8, sharedPref.getBedtiemNotificationScheduleTime(thisContext), notesList.get(0).getSelected_ringtone(), "notification");
            } else {

                if (sharedPref.getBedtiemNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setBedtiemNotificationScheduleTime(thisContext, sharedPref.getBedTime(thisContext));
                    bedtimeintValueNotification = 60;
                    sharedPref.setBedtiemNotificationScheduleTimeInt(thisContext, 60);
                }
            }


            // Row 9 is the wake time reminder, based on the saved wake time. Its schedule time is
            // recomputed inline here rather than read back from the preference.
            if (db.CheckIsDataAlreadyInDBorNot(9, "alarm")) {
                //wake time alarm
                day = db.getNote(9L, "alarm");

                notesList.add(0, day);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time())),
                        "", 9, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time()))), sharedPref.getWakeTime(thisContext));

                sharedPref.setWaketimeAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time())));

                deleteAndUpdateData(notesList.get(0).getSelectedActualRhythmName(), notesList.get(0).getSelectedRhythmName(),
                        9, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time())),
                        notesList.get(0).getSelected_ringtone(), "alarm");


            } else {
                // Without a row, the wake alarm resets to the wake time, with the neutral offset
                // of 60.
                if (sharedPref.getWaketimeAlarmScheduleTime(thisContext) != "") {
                    sharedPref.setWaketimeAlarmScheduleTime(thisContext, sharedPref.getWakeTime(thisContext));
                    wakeTimeintValueAlarm = 60;
                    sharedPref.setWaketimeAlarmScheduleTimeInt(thisContext, 60);
                }
            }


            if (db.CheckIsDataAlreadyInDBorNot(9, "notification")) {
//wake time notification
                day = db.getNote(9L, "notification");

                notesList.add(0, day);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time())),
                        "", 9, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time()))), sharedPref.getWakeTime(thisContext));

                sharedPref.setWaketimeNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time())));

                deleteAndUpdateData(notesList.get(0).getSelectedActualRhythmName(), notesList.get(0).getSelectedRhythmName(),
                        9, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), notesList.get(0).getDiffer_time())),
                        notesList.get(0).getSelected_ringtone(), "notification");


            } else {
                if (sharedPref.getWaketimeNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setWaketimeNotificationScheduleTime(thisContext, sharedPref.getWakeTime(thisContext));
                    wakeTimeintValueNotification = 60;
                    sharedPref.setWaketimeNotificationScheduleTimeInt(thisContext, 60);
                }
            }

            // setOtherData receives the last row read (day is reassigned in each branch) and the
            // list ordered from most recent to oldest.
            setOtherData(day, notesList);

        }

        // The stored bed and wake times are shown as they are, unless the user chose the 24-hour
        // format, in which case they are converted.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

            startSleepTime.setText(Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            endSleepTime.setText(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));
        } else {
            startSleepTime.setText((sharedPref.getBedTime(thisContext)));
            endSleepTime.setText((sharedPref.getWakeTime(thisContext)));
        }
        // An empty turn-off schedule falls back to the computed setturnoff time for both the label
        // and the seek bar position.
        if (sharedPref.getElectNotificationScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                turnOffNotificationToggleTime.setText(Utils.convert24Hour(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30)));
            } else {

                turnOffNotificationToggleTime.setText(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
            }

            // The bar position comes from countDotss for the device width, relative to bed and
            // wake time. It is shifted right by 27dp, converted to pixels, for this bar.
            seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));


        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                turnOffNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getElectNotificationScheduleTime(thisContext)));
            } else {
                turnOffNotificationToggleTime.setText((sharedPref.getElectNotificationScheduleTime(thisContext)));
            }

            seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getElectNotificationScheduleTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));


        }

        if (sharedPref.getBedtiemNotificationScheduleTime(thisContext) == "") {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                bedtimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            } else {
                bedtimeNotificationToggleTime.setText((sharedPref.getBedTime(thisContext)));
            }

            // Bed time bars use countDotss_sleep, wake bars use countDotss1, and turn-off bars use
            // countDotss. Each bar must keep its own helper.
            seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth, sharedPref.getBedTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));


        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                bedtimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getBedtiemNotificationScheduleTime(
                        thisContext)));
            } else {
                bedtimeNotificationToggleTime.setText((sharedPref.getBedtiemNotificationScheduleTime(
                        thisContext)));
            }

            seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth,
                    sharedPref.getBedtiemNotificationScheduleTime(thisContext),
                    sharedPref.getBedTime(thisContext),
                    sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));

        }


        if (sharedPref.getWaketimeNotificationScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

                waketimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));
            } else {
                waketimeNotificationToggleTime.setText(sharedPref.getWakeTime(thisContext));
            }

            // Wake time bars subtract the 27dp offset, while bed and turn-off bars add it.
            seek_wakenotification.setProgress((Utils.countDotss1(deviceWidth, sharedPref.getWakeTime(thisContext),
                    sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))
            ) - Utils.convertTOdp(27, thisContext));


        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                waketimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getWaketimeNotificationScheduleTime(thisContext)));
            } else {
                waketimeNotificationToggleTime.setText((sharedPref.getWaketimeNotificationScheduleTime(thisContext)));
            }

            seek_wakenotification.setProgress((Utils.countDotss1(deviceWidth,
                    sharedPref.getWaketimeNotificationScheduleTime(thisContext),
                    sharedPref.getBedTime(thisContext),
                    sharedPref.getWakeTime(thisContext))) - Utils.convertTOdp(27, thisContext));

        }


        if (sharedPref.getElectAlarmScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {


                turnOffAlarmToggleTime.setText(Utils.convert24Hour(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30)));
            } else {
                turnOffAlarmToggleTime.setText(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
            }

            seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));


        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

                turnOffAlarmToggleTime.setText(Utils.convert24Hour((sharedPref.getElectAlarmScheduleTime(thisContext))));
            } else {
                turnOffAlarmToggleTime.setText(sharedPref.getElectAlarmScheduleTime(thisContext));
            }
            seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, (sharedPref.getElectAlarmScheduleTime(thisContext)), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));


        }
        if (sharedPref.getBedtiemAlarmScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

                bedtimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            } else {
                bedtimeAlarmToggleTime.setText((sharedPref.getBedTime(thisContext)));
            }

            seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, sharedPref.getBedTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));

        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                bedtimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getBedtiemAlarmScheduleTime(thisContext)));
            } else {
                bedtimeAlarmToggleTime.setText(sharedPref.getBedtiemAlarmScheduleTime(thisContext));
            }

            seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, (sharedPref.getBedtiemAlarmScheduleTime(thisContext)), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));

        }

        // This text copies the bed time alarm label, so it must stay after that label is set just
        // above.
        seekbarSeasonalBedtimeTxt.setText("Based on your wake time,\nyour bed time will be " + bedtimeAlarmToggleTime.getText().toString());
        if (sharedPref.getWaketimeAlarmScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

                waketimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));
            } else {

                waketimeAlarmToggleTime.setText(sharedPref.getWakeTime(thisContext));
            }

            seek_wakealarm.setProgress((Utils.countDotss1(deviceWidth, sharedPref.getWakeTime(thisContext),
                    sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))) - Utils.convertTOdp(27, thisContext));

        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                waketimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getWaketimeAlarmScheduleTime(thisContext)));
            } else {
                waketimeAlarmToggleTime.setText(sharedPref.getWaketimeAlarmScheduleTime(thisContext));
            }

            seek_wakealarm.setProgress((Utils.countDotss1(deviceWidth, sharedPref.getWaketimeAlarmScheduleTime(thisContext),
                    sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))) - Utils.convertTOdp(27, thisContext));

        }


        // The offsets are re-read from preferences, replacing any defaults assigned earlier in
        // this method.
        turnOffintValueNotification = sharedPref.getElectNotificationScheduleTimeInt(thisContext);
        bedtimeintValueNotification = sharedPref.getBedtiemNotificationScheduleTimeInt(thisContext);
        wakeTimeintValueNotification = sharedPref.getWaketimeNotificationScheduleTimeInt(thisContext);
        turnOffintValueAlarm = sharedPref.getElectAlarmScheduleTimeInt(thisContext);
        bedtimeintValueAlarm = sharedPref.getBedtiemAlarmScheduleTimeInt(thisContext);
        wakeTimeintValueAlarm = sharedPref.getWaketimeAlarmScheduleTimeInt(thisContext);

        // The offset seek bars are set only after the values are re-read, so they show the stored
        // offsets.
        turnOffSeekBarAlarm.setProgress(turnOffintValueAlarm);
        turnOffSeekBarNotification.setProgress(turnOffintValueNotification);
        bedtimeSeekBarAlarm.setProgress(bedtimeintValueAlarm);
        bedtimeSeekBarNotification.setProgress(bedtimeintValueNotification);
        wakeTimeSeekBarAlarm.setProgress(wakeTimeintValueAlarm);
        wakeTimeSeekBarNotification.setProgress(wakeTimeintValueNotification);


        // The turn-off label is the offset from 240 in minutes. For example, 255 shows "+15min"
        // and 225 shows "-15min".
        if (turnOffintValueAlarm == 240) {
            turnOffSeekBarTextVAlarm.setText("0min");
        } else if (turnOffintValueAlarm > 240) {
            turnOffSeekBarTextVAlarm.setText("+" + (turnOffintValueAlarm - 240) + "min");
        } else {
            turnOffSeekBarTextVAlarm.setText("-" + (240 - turnOffintValueAlarm) + "min");
        }

        // Bed and wake labels are measured from 60. For example, 45 shows "-15min" and 90 shows
        // "+30min".
        if (bedtimeintValueAlarm < 60) {
            bedtimeSeekBarTextVAlarm.setText("-" + (60 - bedtimeintValueAlarm) + "min");
        } else if (bedtimeintValueAlarm > 60) {
            bedtimeSeekBarTextVAlarm.setText("+" + (bedtimeintValueAlarm - 60) + "min");
        } else {
            bedtimeSeekBarTextVAlarm.setText("0min");
        }

        if (wakeTimeintValueAlarm < 60) {
            wakeTimeSeekBarTextVAlarm.setText("-" + (60 - wakeTimeintValueAlarm) + "min");
        } else if (wakeTimeintValueAlarm > 60) {
            wakeTimeSeekBarTextVAlarm.setText("+" + (wakeTimeintValueAlarm - 60) + "min");
        } else {
            wakeTimeSeekBarTextVAlarm.setText("0min");
        }
        if (turnOffintValueNotification == 240) {
            turnOffSeekBarTextVNotification.setText("0min");
        } else if (turnOffintValueNotification > 240) {
            turnOffSeekBarTextVNotification.setText("+" + (turnOffintValueNotification - 240) + "min");


        } else {
            turnOffSeekBarTextVNotification.setText("-" + (240 - turnOffintValueNotification) + "min");


        }

        if (bedtimeintValueNotification < 60) {
            bedtimeSeekBarTextVNotification.setText("-" + (60 - bedtimeintValueNotification) + "min");
        } else if (bedtimeintValueNotification > 60) {
            bedtimeSeekBarTextVNotification.setText("+" + (bedtimeintValueNotification - 60) + "min");
        } else {
            bedtimeSeekBarTextVNotification.setText("0min");
        }

        if (wakeTimeintValueNotification < 60) {
            wakeTimeSeekBarTextVNotification.setText("-" + (60 - wakeTimeintValueNotification) + "min");
        } else if (wakeTimeintValueNotification > 60) {
            wakeTimeSeekBarTextVNotification.setText("+" + (wakeTimeintValueNotification - 60) + "min");
        } else {
            wakeTimeSeekBarTextVNotification.setText("0min");
        }


        // If setSleepData fails to parse, the error is only logged, and the switches and
        // visibility below are still updated.
        try {

            setSleepData();
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The switch states are restored from preferences after all times and bars are set.
        turnOffSwitchButtonAlarm.setChecked(sharedPref.getTurnOffEleAlarm(thisContext));
        bedtimeSwitchButtonAlarm.setChecked(sharedPref.getBedTimeAlarm(thisContext));
        wakeTimeSwitchButtonAlarm.setChecked(sharedPref.getWakeTimeAlarm(thisContext));


        turnOffSwitchButtonNotification.setChecked(sharedPref.getTurnOffElecNotification(thisContext));
        bedtimeSwitchButtonNotification.setChecked(sharedPref.getBedTimeNotification(thisContext));
        wakeTimeSwitchButtonNotification.setChecked(sharedPref.getWakeTimeNotfication(thisContext));


        // Visibility depends on the switch states, so it is applied after they are restored.
        setvisibilityChecked();

        setAllData();
    }
}
