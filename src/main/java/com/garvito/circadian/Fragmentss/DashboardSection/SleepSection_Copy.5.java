package com.garvito.circadian.Fragmentss.DashboardSection;
import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.modal.MyDay;
import com.suke.widget.SwitchButton;
import java.util.List;

public class SleepSection_Copy extends BaseFragment implements View.OnClickListener,SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener,SelectRingtone,View.OnTouchListener {

    private SessionManagerSharedPref sharedPref;
    private DatabaseHelper db;
    private Context thisContext;



    /**
     * Each stored reminder is looked up by rhythm id and kind ("alarm" or "notification"), and the
     * two kinds are checked separately, so either, both or neither may run for an id. Ids 0 to 6
     * and 21 are handled here. A missing row is skipped without any error.
     */
    private void setOtherData(MyDay myDay, List<MyDay> resultForDayList){
        //if an alarm is stored for this rhythm, recompute its time and reschedule it
        //Peak Cog. Alarm
        if (db.CheckIsDataAlreadyInDBorNot(0, "alarm")){
            // Inserting at index 0 puts the row just fetched at the front, so every get(0) in this
            // block reads that row. The caller's list is changed and grows by one entry for each
            // matching block. Appending instead would make get(0) point at an earlier row.
            resultForDayList.add(0,db.getNote(0L,"alarm"));
            // Arguments, in order: the shifted time in 12-hour form, an empty string, the id and
            // kind, a date derived from that same shifted time, and last the unshifted base time
            // of wake plus 2:30. For example, a wake time of 7:00 gives a base of 9:30 before the
            // row's differ time is applied.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), resultForDayList.get(0).getDiffer_time()))
                    ,"",0, "alarm",
                    Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType
                            (Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),resultForDayList.get(0).getDiffer_time()))),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30));

            // This must run before deleteAndUpdateData, because that call reads the schedule time
            // back from preferences instead of reusing the computed value.
            sharedPref.setPeakCogAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), resultForDayList.get(0).getDiffer_time())));

            // The rhythm names and ringtone are copied unchanged from the fetched row. Only the
            // time is recomputed.
            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),0
                    ,sharedPref.getPeakCogAlarmScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(), "alarm");
        }
        //if a notification is stored for this rhythm, recompute its time and reschedule it
        //Peak Cog. Notification
        if (db.CheckIsDataAlreadyInDBorNot(0, "notification")){
            // Same front insertion as for the alarm. If an alarm row was also added for id 0, it
            // moves to index 1 and get(0) now refers to the notification row.
            resultForDayList.add(0,db.getNote(0L,"notification"));
            // The notification uses the same wake plus 2:30 base as the id 0 alarm, shifted by its
            // own row's differ time.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), resultForDayList.get(0).getDiffer_time()))
                    ,"",0, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30),resultForDayList.get(0).getDiffer_time()))),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30));


            // Like the alarm, this is stored before deleteAndUpdateData reads it back.
            sharedPref.setPeakCogNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),0
                    ,sharedPref.getPeakCogNotificationScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"notification");
        }
        //if an alarm is stored for this rhythm, recompute its time and reschedule it
        //Morning Exercise Alarm.
        if (db.CheckIsDataAlreadyInDBorNot(1, "alarm")){
            // Id 1 is fetched and put at the front of the list for the get(0) calls below.
            resultForDayList.add(0,db.getNote(1L,"alarm"));
            // The base is wake plus 0:15. For example, a wake time of 6:45 gives 7:00 before the
            // differ shift.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), resultForDayList.get(0).getDiffer_time()))
                    ,"",1, "alarm",Utils.getTheDateold(Utils
                            .convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15),resultForDayList.get(0).getDiffer_time()))),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15));

            // This must be set before the getter call passed to deleteAndUpdateData below.
            sharedPref.setMornigExeAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),1
                    ,sharedPref.getMornigExeAlarmScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"alarm");
        }
        //if a notification is stored for this rhythm, recompute its time and reschedule it
        //Morning Exercise Notification.
        if (db.CheckIsDataAlreadyInDBorNot(1, "notification")){
            // Id 1 notification row, placed at index 0 for the calls that follow.
            resultForDayList.add(0,db.getNote(1L,"notification"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), resultForDayList.get(0).getDiffer_time()))
                    ,"",1, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15),resultForDayList.get(0).getDiffer_time()))),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15));

            // This is stored first so the following deleteAndUpdateData reads the new value.
            sharedPref.setMornigExeNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),1
                    ,sharedPref.getMornigExeNotificationScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"notification");
        }
        //if an alarm is stored for this rhythm, recompute its time and reschedule it
        //Peak Exercise Alarm.
        if (db.CheckIsDataAlreadyInDBorNot(2, "alarm")){
            // Id 2 is fetched and placed at the front of the list.
            resultForDayList.add(0,db.getNote(2L,"alarm"));
            // Here the offset is whole hours through additionalHours: wake plus 9. For example,
            // 7:00 gives 16:00 before the differ shift.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), resultForDayList.get(0).getDiffer_time()))
                    ,"",2, "alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9),resultForDayList.get(0).getDiffer_time()))),
                    Utils.additionalHours(sharedPref.getWakeTime(thisContext),9));

            // This must precede deleteAndUpdateData, which reads the value back.
            sharedPref.setPeakExeAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),2
                    ,sharedPref.getPeakExeAlarmScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"alarm");


        }
        //if a notification is stored for this rhythm, recompute its time and reschedule it
        //Peak Exercise Notification.
        if (db.CheckIsDataAlreadyInDBorNot(2, "notification")){
            // Id 2 notification row, placed at index 0.
            resultForDayList.add(0,db.getNote(2L,"notification"));
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), resultForDayList.get(0).getDiffer_time()))
                    ,"",2, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9),resultForDayList.get(0).getDiffer_time()))),
                    Utils.additionalHours(sharedPref.getWakeTime(thisContext),9));

            // This is set before the getter below reads it.
            sharedPref.setPeakExeNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),2
                    ,sharedPref.getPeakExeNotificationScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"notification");
        }

        //if an alarm is stored for this rhythm, recompute its time and reschedule it
        //Breakfast Alarm.
        if (db.CheckIsDataAlreadyInDBorNot(3, "alarm")){
            // Id 3 is fetched and placed at the front of the list.
            resultForDayList.add(0,db.getNote(3L,"alarm"));
            // The start-eating offset is an "H:mm" string split at the first ':'. For example,
            // "1:30" gives 1 hour and 30 minutes, so a 7:00 wake time gives 8:30. A string with no
            // ':' makes indexOf return -1, and substring(0, -1) then throws. A non-numeric part
            // makes parseInt throw. This block reads preferences through getActivity() rather than
            // thisContext.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),     // wake time plus the "H:mm" start eating offset
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity())    // hours calculate
                                    .indexOf(":"))),
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).
                                    substring(sharedPref.getStartEatingDiff(getActivity())
                                            .indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length())))  // minutes calculate
                            , resultForDayList.get(0).getDiffer_time()))
                    ,"",3, "alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                    Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),
                    Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))),resultForDayList.get(0).getDiffer_time()))),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))));



            // Unlike the database row, this value is built from the stored start-eating time, not
            // from wake time plus the parsed offset.
            sharedPref.setBreakfastAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), resultForDayList.get(0).getDiffer_time())));

            // This reads back the value set just above, so the order of these two calls matters.
            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),3
                    ,sharedPref.getBreakfastAlarmScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"alarm");
        }
        //if a notification is stored for this rhythm, recompute its time and reschedule it
        //Breakfast Notification.
        if (db.CheckIsDataAlreadyInDBorNot(3, "notification")){
            // Id 3 notification row, placed at index 0.
            resultForDayList.add(0,db.getNote(3L,"notification"));
            // This uses the same "H:mm" split and the same exceptions on malformed input as the id
            // 3 alarm.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),     // wake time plus the "H:mm" start eating offset
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity())    // hours calculate
                                    .indexOf(":"))),
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).
                                    substring(sharedPref.getStartEatingDiff(getActivity())
                                            .indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length())))  // minutes calculate
                            , resultForDayList.get(0).getDiffer_time()))
                    ,"",3, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                    Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),
                    Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))),resultForDayList.get(0).getDiffer_time()))),
                    Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),
                            Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))));


            // Like the breakfast alarm, this is built from the stored start-eating time.
            sharedPref.setBreakfastNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), resultForDayList.get(0).getDiffer_time())));

            // The getter here must follow the setter above.
            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),3
                    ,sharedPref.getBreakfastNotificationScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"notification");
        }

        //if an alarm is stored for this rhythm, recompute its time and reschedule it
        //Lunch Alarm.
        if (db.CheckIsDataAlreadyInDBorNot(4, "alarm")){
            // Id 4 is fetched and placed at the front of the list.
            resultForDayList.add(0,db.getNote(4L,"alarm"));
            // The base comes from EatSection.setlunchTIme. Its inputs are the start-eating time
            // converted to 24-hour form, the stop-eating diff and the constant 30. The same
            // expression is also passed unshifted as the last argument.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time()))
                    ,"",4, "alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30),resultForDayList.get(0).getDiffer_time()))),
                    EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));



            // This must be stored before deleteAndUpdateData reads it back.
            sharedPref.setLunchAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(
                            EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),4
                    ,sharedPref.getLunchAlarmScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"alarm");
        }
        //if a notification is stored for this rhythm, recompute its time and reschedule it
        //Lunch Notification.
        if (db.CheckIsDataAlreadyInDBorNot(4, "notification")){
            // Id 4 notification row, placed at index 0.
            resultForDayList.add(0,db.getNote(4L,"notification"));
            // This uses the same setlunchTIme base as the id 4 alarm.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time()))
                    ,"",4, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30),resultForDayList.get(0).getDiffer_time()))),
                    EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));



            // This is set before the getter call below.
            sharedPref.setLunchNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(
                            EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),4
                    ,sharedPref.getLunchNotificationScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"notification");
        }
        //if an alarm is stored for this rhythm, recompute its time and reschedule it
        //Dinner Alarm.
        if (db.CheckIsDataAlreadyInDBorNot(5, "alarm")){
            // Id 5 is fetched and placed at the front of the list.
            resultForDayList.add(0,db.getNote(5L,"alarm"));
            // The base comes from EatSection.setEatingWindow, with the same three inputs passed to
            // setlunchTIme for id 4.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time()))
                    ,"",5, "alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30)
                    ,resultForDayList.get(0).getDiffer_time()))), EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));



            // This must be stored before deleteAndUpdateData reads it.
            sharedPref.setDinnerAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(
                            EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time())));


            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),5
                    ,sharedPref.getDinnerAlarmScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"alarm");
        }
        //if a notification is stored for this rhythm, recompute its time and reschedule it
        //Dinner Notification.
        if (db.CheckIsDataAlreadyInDBorNot(5, "notification")){
            // Id 5 notification row, placed at index 0.
            resultForDayList.add(0,db.getNote(5L,"notification"));
            // This uses the same setEatingWindow base as the id 5 alarm.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time()))
                    ,"",5, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30)
                    ,resultForDayList.get(0).getDiffer_time()))), EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));



            // This is set before the getter below reads it.
            sharedPref.setDinnerNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(
                            EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), resultForDayList.get(0).getDiffer_time())));


            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),5
                    ,sharedPref.getDinnerNotificationScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"notification");
        }
        //if an alarm is stored for this rhythm, recompute its time and reschedule it
        //Fasting Alarm.
        if (db.CheckIsDataAlreadyInDBorNot(6, "alarm")){
            // Id 6 is fetched and placed at the front of the list.
            resultForDayList.add(0,db.getNote(6L,"alarm"));
            // The base is the stored stop-eating time used as is, with no added offset, shifted
            // only by the row's differ time.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), resultForDayList.get(0).getDiffer_time()))
                    ,"",6, "alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext),resultForDayList.get(0).getDiffer_time()))),
                    sharedPref.getstopEatingTime(thisContext));



            // This must be stored before deleteAndUpdateData reads it back.
            sharedPref.setStartFastAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(
                            sharedPref.getstopEatingTime(thisContext), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),6
                    ,sharedPref.getStartFastAlarmScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"alarm");
        }
        //if a notification is stored for this rhythm, recompute its time and reschedule it
        //Fasting Notification.
        if (db.CheckIsDataAlreadyInDBorNot(6, "notification")){
            // Id 6 notification row, placed at index 0.
            resultForDayList.add(0,db.getNote(6L,"notification"));
            // This uses the same stop-eating base as the id 6 alarm.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), resultForDayList.get(0).getDiffer_time()))
                    ,"",6, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext),resultForDayList.get(0).getDiffer_time()))),
                    sharedPref.getstopEatingTime(thisContext));



            // This is set before the getter call below.
            sharedPref.setStartFastNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), resultForDayList.get(0).getDiffer_time())));

            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),resultForDayList.get(0).getSelectedRhythmName(),6
                    ,sharedPref.getStartFastNotificationScheduleTime(thisContext),resultForDayList.get(0).getSelected_ringtone(),"notification");
        }

        //update eat start Alarm & notif. time.
        //Eat start Alarm
        if (db.CheckIsDataAlreadyInDBorNot(21,"alarm")){
            // Id 21 breaks the 0 to 6 sequence. Its base is the stored start-eating time with no
            // offset.
            resultForDayList.add(0, db.getNote(21L, "alarm"));
            // Only the row's differ time shifts the start-eating time. The unshifted value is
            // passed as the last argument.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext),
                            resultForDayList.get(0).getDiffer_time()))
                    , "", 21, "alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext),resultForDayList.get(0).getDiffer_time()))),
                    sharedPref.getstartEatingTime(thisContext));

            // This must be stored before deleteAndUpdateData reads it back.
            sharedPref.seteatstartAlarmScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext),
                            resultForDayList.get(0).getDiffer_time())));

            // The name, ringtone and id 21 are passed with the time read back from preferences.
            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),
                    resultForDayList.get(0).getSelectedRhythmName(), 21,
                    sharedPref.geteatstartAlarmScheduleTime(thisContext),
                    resultForDayList.get(0).getSelected_ringtone(),"alarm");
        }

        //Eat start Notification
        if (db.CheckIsDataAlreadyInDBorNot(21,"notification")){
            // Id 21 notification row, placed at index 0.
            resultForDayList.add(0, db.getNote(21L, "notification"));
            // This uses the same start-eating base as the id 21 alarm.
            db.updateSelectedNote(Utils.convert12Hour(
                    Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext),
                            resultForDayList.get(0).getDiffer_time()))
                    , "", 21, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext),resultForDayList.get(0).getDiffer_time()))),
                    sharedPref.getstartEatingTime(thisContext));

            // This is set before the getter below reads it.
            sharedPref.seteatstartNotificationScheduleTime(thisContext,
                    Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext),
                            resultForDayList.get(0).getDiffer_time())));

            // This reads the value stored just above, so the setter must come first.
            deleteAndUpdateData(resultForDayList.get(0).getSelectedActualRhythmName(),
                    resultForDayList.get(0).getSelectedRhythmName(), 21,
                    sharedPref.geteatstartNotificationScheduleTime(thisContext),
                    resultForDayList.get(0).getSelected_ringtone(),"notification");
        }

    }



}
