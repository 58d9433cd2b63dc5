package com.garvito.circadian.Fragmentss.DashboardSection;
import android.content.Context;
import android.util.Log;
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
 * Settings screen for sleep-related reminders: three reminders (turn-off, bedtime, wake time),
 * each with an alarm and a notification variant. Every reminder has a switch, a time label, a
 * dot-track seek bar and an offset seek bar whose progress encodes minutes around a fixed centre.
 */
public class SleepSection_Copy extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    private TextView startSleepTime, endSleepTime;

    private TextView turnOffAlarmToggleTime, bedtimeAlarmToggleTime, waketimeAlarmToggleTime;
    private TextView turnOffNotificationToggleTime, bedtimeNotificationToggleTime, waketimeNotificationToggleTime;
    private TextView turnOffSeekBarTextVAlarm, bedtimeSeekBarTextVAlarm, wakeTimeSeekBarTextVAlarm;
    private TextView turnOffSeekBarTextVNotification, bedtimeSeekBarTextVNotification, wakeTimeSeekBarTextVNotification;
    private SwitchButton turnOffSwitchButtonAlarm, bedtimeSwitchButtonAlarm, wakeTimeSwitchButtonAlarm;
    private SwitchButton turnOffSwitchButtonNotification, bedtimeSwitchButtonNotification, wakeTimeSwitchButtonNotification;
    /**
     * Offset seek bar positions. The turn-off bars centre on 240, bedtime and wake bars on 60, and
     * the relative wake bar on 480. A progress equal to the centre is shown as "0min". For
     * example, 270 on a turn-off bar reads "+30min".
     */
    private int turnOffintValueAlarm = 240;
    private int bedtimeintValueAlarm = 60;
    private int wakeTimeintValueAlarm = 60;
    private int turnOffintValueNotification = 240;
    private int bedtimeintValueNotification = 60;
    private int wakeTimeintValueNotification = 60;
    /**
     * Starts at 450 but is always replaced from preferences in setAllTimings. 450 against the 480
     * centre would read "-30min".
     */
    private int relativeintvalue = 450;

    private SeekBar turnOffSeekBarAlarm, bedtimeSeekBarAlarm, wakeTimeSeekBarAlarm;
    private SeekBar turnOffSeekBarNotification, bedtimeSeekBarNotification, wakeTimeSeekBarNotification;

    /**
     * Dot-track bars that place each reminder time between bed time and wake time. They are
     * separate from the offset bars above.
     */
    private SeekBar seek_turnoffalarm, seek_wakealarm, seek_bedalarm;
    private SeekBar seek_turnoffnotification, seek_wakenotification, seek_bedtimenotification;
    private Context thisContext;

    private DatabaseHelper db;
    private int deviceWidth;
    private SessionManagerSharedPref sharedPref;
    private SeekBar relativewaketimeSeekbarSunDay;
    private TextView seekbarSeasonalBedtimeTxt, seekbarOffsetValueRelativeWakeTIme, seekbarOffsetValueRelativeWakeTIme2;


    /**
     * Recomputes every derived time from the stored bed and wake times, pushes any reminder rows
     * already in the database to the new times, then redraws all labels, bars and switches. The
     * parameter is not read. Stored preference values must be non-null. The eating difference
     * strings must contain ":" or the substring and parse calls throw.
     */
    private void setAllTimings(String s) {

        Log.e("sfdfsdfsdf", "dfsdfdfsdf");
        // The start-eating time is wake time plus the stored "H:MM" difference, split at the
        // colon. For example, wake 07:00 with a difference of "1:30" gives 08:30.
        sharedPref.setstartEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),
                Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))));


        // This reads back the start time written just above, so the two steps must stay in this
        // order.
        sharedPref.setstopEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(getActivity()),
                Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(0, sharedPref.getStopEatingDiff(getActivity()).indexOf(":"))),
                Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(sharedPref.getStopEatingDiff(getActivity()).indexOf(":") + 1, sharedPref.getStopEatingDiff(getActivity()).length()))));
        sharedPref.setStartStopInterval(getActivity(), Utils.setCaldiff(sharedPref.getstartEatingTime(getActivity()), sharedPref.getstopEatingTime(getActivity())));


        // A five-character stop time such as "20:30" is passed on as is. Any other length is
        // treated as 12-hour text and converted to 24-hour first. The bed time is always
        // converted, so both arguments are compared in the same format.
        if (sharedPref.getstopEatingTime(thisContext).length() == 5) {

            if (Utils.findBooleanPeakExe(sharedPref.getstopEatingTime(thisContext), Utils.convert24Hour(sharedPref.getBedTime(thisContext)))) {
                sharedPref.setEatFastAlert(thisContext, false);
            } else {
                sharedPref.setEatFastAlert(thisContext, true);
            }

        } else {
            if (Utils.findBooleanPeakExe(Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext)), Utils.convert24Hour(sharedPref.getBedTime(thisContext)))) {
                sharedPref.setEatFastAlert(thisContext, false);
            } else {
                sharedPref.setEatFastAlert(thisContext, true);
            }
        }


        // This repeats the start, stop and interval calculation above using the same inputs.
        sharedPref.setstartEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))),
                Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":") + 1, sharedPref.getStartEatingDiff(getActivity()).length()))));


        sharedPref.setstopEatingTime(getActivity(), Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(getActivity()),
                Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),
                Integer.parseInt(sharedPref.getStopEatingDiff(getActivity()).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(getActivity()).length()))));
        sharedPref.setStartStopInterval(getActivity(), Utils.setCaldiff(sharedPref.getstartEatingTime(getActivity()), sharedPref.getstopEatingTime(getActivity())));


        MyDay md = null;
        List<MyDay> allmd = new ArrayList<>();
        // Both db.getAllNotes() calls run on every pass. Because the size check comes first, a
        // null return throws before the null test is reached.
        if (db.getAllNotes().size() > 0 || db.getAllNotes() != null) {
            // Row 7 holds the turn-off reminder. Its base time is 30 units before bed time, taken
            // from setturnoff on the 24-hour bed time. The stored getDiffer_time offset is then
            // applied to that base.
            if (db.CheckIsDataAlreadyInDBorNot(7, "alarm")) {
                md = db.getNote(7L, "alarm");
                // Each found row is inserted at index 0, so allmd.get(0) is always the row just
                // read. Earlier rows move down the list and are passed together to setOtherData.
                allmd.add(0, md);
                // The new display time is computed three times here and again for the preference
                // below. All four must use the same base and offset, or the database row, the
                // scheduled date and the preference will disagree.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), allmd.get(0).getDiffer_time()))
                        , "", 7, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), allmd.get(0).getDiffer_time()))), setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));

                sharedPref.setElectAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), allmd.get(0).getDiffer_time())));
                // Re-creates the scheduled reminder with the row's rhythm names and ringtone, at
                // the time just saved to preferences.
                deleteAndUpdateData(allmd.get(0).getSelectedActualRhythmName(), allmd.get(0).getSelectedRhythmName(), 7, sharedPref.getElectAlarmScheduleTime(thisContext), allmd.get(0).getSelected_ringtone(), "alarm");
            } else {
                // With no database row, a stored time is reset to the base and the offset goes
                // back to its centre of 240. This comparison is by reference, so it depends on the
                // exact instance the preference getter returns for an empty value.
                if (sharedPref.getElectAlarmScheduleTime(thisContext) != "") {
                    sharedPref.setElectAlarmScheduleTime(thisContext, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));

                    turnOffintValueAlarm = 240;
                    sharedPref.setElectAlarmScheduleTimeInt(thisContext, 240);
                }
            }
            // Same steps as the alarm branch above, for the notification variant of row 7.
            if (db.CheckIsDataAlreadyInDBorNot(7, "notification")) {

                md = db.getNote(7L, "notification");
                allmd.add(0, md);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), allmd.get(0).getDiffer_time()))
                        , "", 7, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), allmd.get(0).getDiffer_time()))), setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));

                sharedPref.setElectNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), allmd.get(0).getDiffer_time())));
                deleteAndUpdateData(allmd.get(0).getSelectedActualRhythmName(), allmd.get(0).getSelectedRhythmName(), 7, sharedPref.getElectNotificationScheduleTime(thisContext), allmd.get(0).getSelected_ringtone(), "notification");
            } else {
                if (sharedPref.getElectNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setElectNotificationScheduleTime(thisContext, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
                    turnOffintValueNotification = 240;
                    sharedPref.setElectNotificationScheduleTimeInt(thisContext, 240);
                }
            }
            // Row 8 is the bedtime reminder. Its base is the stored bed time used directly, with
            // no 30-unit shift.
            if (db.CheckIsDataAlreadyInDBorNot(8, "alarm")) {
                md = db.getNote(8L, "alarm");
                allmd.add(0, md);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), allmd.get(0).getDiffer_time()))
                        , "", 8, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), allmd.get(0).getDiffer_time()))), sharedPref.getBedTime(thisContext));

                sharedPref.setBedtiemAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), allmd.get(0).getDiffer_time())));
                deleteAndUpdateData(allmd.get(0).getSelectedActualRhythmName(), allmd.get(0).getSelectedRhythmName(), 8, sharedPref.getBedtiemAlarmScheduleTime(thisContext), allmd.get(0).getSelected_ringtone(), "alarm");
            } else {
                // When there is no row, the bedtime time resets to bed time and the offset to its
                // centre of 60.
                if (sharedPref.getBedtiemAlarmScheduleTime(thisContext) != "") {
                    sharedPref.setBedtiemAlarmScheduleTime(thisContext, sharedPref.getBedTime(thisContext));

                    bedtimeintValueAlarm = 60;
                    sharedPref.setBedtiemAlarmScheduleTimeInt(thisContext, 60);
                }
            }
            if (db.CheckIsDataAlreadyInDBorNot(8, "notification")) {
                md = db.getNote(8L, "notification");
                allmd.add(0, md);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), allmd.get(0).getDiffer_time()))
                        , "", 8, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), allmd.get(0).getDiffer_time()))), sharedPref.getBedTime(thisContext));

                sharedPref.setBedtiemNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(thisContext), allmd.get(0).getDiffer_time())));
                deleteAndUpdateData(allmd.get(0).getSelectedActualRhythmName(), allmd.get(0).getSelectedRhythmName(), 8, sharedPref.getBedtiemNotificationScheduleTime(thisContext), allmd.get(0).getSelected_ringtone(), "notification");
            } else {
                if (sharedPref.getBedtiemNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setBedtiemNotificationScheduleTime(thisContext, sharedPref.getBedTime(thisContext));

                    bedtimeintValueNotification = 60;
                    sharedPref.setBedtiemNotificationScheduleTimeInt(thisContext, 60);
                }
            }
            // Row 9 is the wake reminder, based on the stored wake time.
            if (db.CheckIsDataAlreadyInDBorNot(9, "alarm")) {
                md = db.getNote(9L, "alarm");
                allmd.add(0, md);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time()))
                        , "", 9, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time()))), sharedPref.getWakeTime(thisContext));

                sharedPref.setWaketimeAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time())));
                // The time is recomputed here rather than read back from preferences as rows 7 and
                // 8 do. The result is the same value that was just stored.
                deleteAndUpdateData(allmd.get(0).getSelectedActualRhythmName(), allmd.get(0).getSelectedRhythmName(), 9, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time())), allmd.get(0).getSelected_ringtone(), "alarm");
            } else {
                if (sharedPref.getWaketimeAlarmScheduleTime(thisContext) != "") {
                    sharedPref.setWaketimeAlarmScheduleTime(thisContext, sharedPref.getWakeTime(thisContext));

                    wakeTimeintValueAlarm = 60;
                    sharedPref.setWaketimeAlarmScheduleTimeInt(thisContext, 60);
                }
            }
            if (db.CheckIsDataAlreadyInDBorNot(9, "notification")) {
                md = db.getNote(9L, "notification");
                allmd.add(0, md);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time()))
                        , "", 9, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time()))), sharedPref.getWakeTime(thisContext));

                sharedPref.setWaketimeNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time())));
                deleteAndUpdateData(allmd.get(0).getSelectedActualRhythmName(), allmd.get(0).getSelectedRhythmName(), 9, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(thisContext), allmd.get(0).getDiffer_time())), allmd.get(0).getSelected_ringtone(), "notification");
            } else {
                if (sharedPref.getWaketimeNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setWaketimeNotificationScheduleTime(thisContext, sharedPref.getWakeTime(thisContext));

                    wakeTimeintValueNotification = 60;
                    sharedPref.setWaketimeNotificationScheduleTimeInt(thisContext, 60);
                }
            }
            // md is the last row read, or null if none matched. allmd holds every matched row,
            // newest first.
            setOtherData(md, allmd);
        }
        // Any format value other than "24", compared without regard to case, selects 12-hour
        // display.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            startSleepTime.setText(Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            endSleepTime.setText(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));

        } else {
            startSleepTime.setText(Utils.convert12Hour(sharedPref.getBedTime(thisContext)));
            endSleepTime.setText(Utils.convert12Hour(sharedPref.getWakeTime(thisContext)));
        }
        // With no saved turn-off time, the label and dot bar fall back to the computed base. In
        // 12-hour mode the base is shown without conversion, so setturnoff's output is assumed to
        // already be in display form.
        if (sharedPref.getElectNotificationScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                turnOffNotificationToggleTime.setText(Utils.convert24Hour(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30)));
            } else {
                turnOffNotificationToggleTime.setText(setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30));
            }
            // The dot bars before and at bed time are shifted by +27 dp of progress, and the wake
            // bars below by −27 dp. This keeps the thumb aligned with its dot at either end of the
            // track.
            seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, setturnoff(Utils.convert24Hour(sharedPref.getBedTime(thisContext)), 30), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                turnOffNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getElectNotificationScheduleTime(thisContext)));
            } else {
                turnOffNotificationToggleTime.setText(sharedPref.getElectNotificationScheduleTime(thisContext));
            }
            seek_turnoffnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getElectNotificationScheduleTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
        }

        if (sharedPref.getBedtiemNotificationScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                bedtimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            } else {
                bedtimeNotificationToggleTime.setText(sharedPref.getBedTime(thisContext));
            }
            // The bedtime bars use countDotss_sleep, the wake bars use countDotss1, and the
            // turn-off bars use countDotss. Each gets the same width, bed time and wake time.
            seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth, sharedPref.getBedTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                bedtimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getBedtiemNotificationScheduleTime(thisContext)));
            } else {
                bedtimeNotificationToggleTime.setText(sharedPref.getBedtiemNotificationScheduleTime(thisContext));
            }

            Log.e("getbectime__1", sharedPref.getBedtiemNotificationScheduleTime(thisContext));
            Log.e("getbectime__2", sharedPref.getBedTime(thisContext));
            Log.e("getbectime__3", (sharedPref.getWakeTime(thisContext)));
            seek_bedtimenotification.setProgress(Utils.countDotss_sleep(deviceWidth, sharedPref.getBedtiemNotificationScheduleTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
        }


        if (sharedPref.getWaketimeNotificationScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                waketimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));
            } else {
                waketimeNotificationToggleTime.setText(sharedPref.getWakeTime(thisContext));
            }
            seek_wakenotification.setProgress(Utils.countDotss1(deviceWidth, sharedPref.getWakeTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));
        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                waketimeNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getWaketimeNotificationScheduleTime(thisContext)));
            } else {
                waketimeNotificationToggleTime.setText(sharedPref.getWaketimeNotificationScheduleTime(thisContext));
            }
            seek_wakenotification.setProgress(Utils.countDotss1(deviceWidth, sharedPref.getWaketimeNotificationScheduleTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));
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
                turnOffAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getElectAlarmScheduleTime(thisContext)));
            } else {
                turnOffAlarmToggleTime.setText(sharedPref.getElectAlarmScheduleTime(thisContext));
            }
            seek_turnoffalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getElectAlarmScheduleTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
        }

        if (sharedPref.getBedtiemAlarmScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                bedtimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
            } else {
                bedtimeAlarmToggleTime.setText(sharedPref.getBedTime(thisContext));
            }
            seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, sharedPref.getBedTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                bedtimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getBedtiemAlarmScheduleTime(thisContext)));
            } else {
                bedtimeAlarmToggleTime.setText(sharedPref.getBedtiemAlarmScheduleTime(thisContext));
            }
            seek_bedalarm.setProgress(Utils.countDotss_sleep(deviceWidth, sharedPref.getBedtiemAlarmScheduleTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) + Utils.convertTOdp(27, thisContext));
        }

        // Must run after bedtimeAlarmToggleTime is set above, since it copies that label's current
        // text.
        seekbarSeasonalBedtimeTxt.setText("Based on your wake time," +
                "\nyour bed time will be " + bedtimeAlarmToggleTime.getText().toString());

        if (sharedPref.getWaketimeAlarmScheduleTime(thisContext) == "") {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                waketimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)));
            } else {
                waketimeAlarmToggleTime.setText(sharedPref.getWakeTime(thisContext));
            }
            seek_wakealarm.setProgress(Utils.countDotss1(deviceWidth, sharedPref.getWakeTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));
        } else {
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                waketimeAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getWaketimeAlarmScheduleTime(thisContext)));
            } else {
                waketimeAlarmToggleTime.setText(sharedPref.getWaketimeAlarmScheduleTime(thisContext));
            }
            seek_wakealarm.setProgress(Utils.countDotss1(deviceWidth, sharedPref.getWaketimeAlarmScheduleTime(thisContext), sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)) - Utils.convertTOdp(27, thisContext));
        }


        // The offset fields are reloaded from preferences here. This overrides both the defaults
        // and any centre values reset in the branches above, which had already written those same
        // values into preferences.
        turnOffintValueNotification = sharedPref.getElectNotificationScheduleTimeInt(thisContext);
        bedtimeintValueNotification = sharedPref.getBedtiemNotificationScheduleTimeInt(thisContext);
        wakeTimeintValueNotification = sharedPref.getWaketimeNotificationScheduleTimeInt(thisContext);

        // The relative wake offset comes from either the sunrise or the daybreak preference,
        // depending on which wake mode is selected.
        if (sharedPref.getSunriseWakeTimeSelected(thisContext)) {
            relativeintvalue = sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext);
        } else {
            relativeintvalue = sharedPref.getRelativeWakeDayebreakScheduleTimeInt(thisContext);
        }

        Log.e("relativevalueeee_1284", "" + relativeintvalue);

        turnOffintValueAlarm = sharedPref.getElectAlarmScheduleTimeInt(thisContext);
        bedtimeintValueAlarm = sharedPref.getBedtiemAlarmScheduleTimeInt(thisContext);
        wakeTimeintValueAlarm = sharedPref.getWaketimeAlarmScheduleTimeInt(thisContext);

        turnOffSeekBarAlarm.setProgress(turnOffintValueAlarm);
        turnOffSeekBarNotification.setProgress(turnOffintValueNotification);

        bedtimeSeekBarAlarm.setProgress(bedtimeintValueAlarm);
        bedtimeSeekBarNotification.setProgress(bedtimeintValueNotification);

        wakeTimeSeekBarAlarm.setProgress(wakeTimeintValueAlarm);
        wakeTimeSeekBarNotification.setProgress(wakeTimeintValueNotification);

        relativewaketimeSeekbarSunDay.setProgress(relativeintvalue);

        // The second offset label is visible unless the offset is exactly zero, and it always
        // mirrors the first label's text.
        seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.VISIBLE);

        // Offsets are measured from 480. For example, 450 reads "-30min" and 510 reads "+30min".
        if (relativeintvalue < 480) {
            seekbarOffsetValueRelativeWakeTIme.setText("-" + (480 - relativeintvalue) + "min");

        } else if (relativeintvalue > 480) {
            seekbarOffsetValueRelativeWakeTIme.setText("+" + (relativeintvalue - 480) + "min");

        } else {
            seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.INVISIBLE);

            seekbarOffsetValueRelativeWakeTIme.setText("0min");
        }
        seekbarOffsetValueRelativeWakeTIme2.setText(seekbarOffsetValueRelativeWakeTIme.getText().toString());


        // The turn-off offset is centred on 240. For example, 180 reads "-60min".
        if (turnOffintValueAlarm == 240) {
            turnOffSeekBarTextVAlarm.setText("0min");
        } else if (turnOffintValueAlarm > 240) {
            turnOffSeekBarTextVAlarm.setText("+" + (turnOffintValueAlarm - 240) + "min");
        } else {
            turnOffSeekBarTextVAlarm.setText("-" + (240 - turnOffintValueAlarm) + "min");
        }


        // The bedtime and wake offsets are centred on 60. For example, 75 reads "+15min" and 45
        // reads "-15min".
        if (bedtimeintValueAlarm < 60) {
            bedtimeSeekBarTextVAlarm.setText("-" + (60 - bedtimeintValueAlarm) + "min");
        } else if (bedtimeintValueAlarm > 60) {
            bedtimeSeekBarTextVAlarm.setText("+" + (bedtimeintValueAlarm - 60) + "min");
        } else {
            bedtimeSeekBarTextVAlarm.setText("0min");
        }


        if ((wakeTimeintValueAlarm) < 60) {
            wakeTimeSeekBarTextVAlarm.setText("-" + (60 - (wakeTimeintValueAlarm)) + "min");
        } else if ((wakeTimeintValueAlarm) > 60) {
            wakeTimeSeekBarTextVAlarm.setText("+" + ((wakeTimeintValueAlarm) - 60) + "min");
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

        // A parse failure in setSleepData is logged and the switches below are still restored.
        try {
            setSleepData();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The switches are set last, after the labels and bars, because setChecked may trigger
        // this fragment's change listener. setvisibilityChecked then uses the restored states.
        turnOffSwitchButtonAlarm.setChecked(sharedPref.getTurnOffEleAlarm(thisContext));
        bedtimeSwitchButtonAlarm.setChecked(sharedPref.getBedTimeAlarm(thisContext));
        wakeTimeSwitchButtonAlarm.setChecked(sharedPref.getWakeTimeAlarm(thisContext));

        turnOffSwitchButtonNotification.setChecked(sharedPref.getTurnOffElecNotification(thisContext));
        bedtimeSwitchButtonNotification.setChecked(sharedPref.getBedTimeNotification(thisContext));
        wakeTimeSwitchButtonNotification.setChecked(sharedPref.getWakeTimeNotfication(thisContext));
        setvisibilityChecked();
        setAllData();
    }


}
