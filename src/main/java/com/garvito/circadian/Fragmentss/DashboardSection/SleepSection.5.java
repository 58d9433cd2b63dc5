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

public class SleepSection extends BaseFragment
        implements
            View.OnClickListener,
            SeekBar.OnSeekBarChangeListener,
            SwitchButton.OnCheckedChangeListener,
        SelectRingtone, View.OnTouchListener
{

    private SessionManagerSharedPref sharedPref;
    private DatabaseHelper db;

    private Context thisContext;


    /**
     * Refreshes the stored schedule for each reminder slot that already has a database row, using
     * the current wake and eating times. Slots 0 to 6 and 21 are each handled twice, once as
     * "alarm" and once as "notification", and a slot or type with no row is skipped. Each block
     * inserts the fetched note at index 0 and then reads only myDays.get(0). The list therefore
     * grows by one entry per existing row, and earlier entries shift back.
     */
    private void setOtherData(MyDay newData,List<MyDay> myDays) {


        // getNote is only called after this check succeeds for the same index and type. Every
        // block below keeps that pairing.
        if(db.CheckIsDataAlreadyInDBorNot(0,"alarm")) {


            // Insert at the front so that myDays.get(0) in the next lines refers to this note.
            // Appending instead would make every following get(0) read the wrong slot.
            myDays.add(0,db.getNote(0,"alarm"));




            // The first argument is the base time shifted by the note's differ time and converted
            // to 12-hour form. The date argument is derived from that same shifted time. The last
            // argument is the unshifted base time, here the wake time with 2 and 30 passed as
            // hours and minutes. All three base-time calls must use the same offsets or the stored
            // time, date and base will disagree.
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), myDays.get(0).getDiffer_time())),"",0,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), myDays.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30));
            // The preference is written before deleteAndUpdateData because the next line reads the
            // time back from it.
            sharedPref.setPeakCogAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), myDays.get(0).getDiffer_time())));
            // The ringtone and both rhythm names come from the note just fetched. The index and
            // type passed here must match the ones used in the check above.
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),0,sharedPref.getPeakCogAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");

        }
        if(db.CheckIsDataAlreadyInDBorNot(0,"notification")){
            myDays.add(0,db.getNote(0,"notification"));


            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), myDays.get(0).getDiffer_time())),"",0,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), myDays.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30));
            sharedPref.setPeakCogNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),2,30), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),0,sharedPref.getPeakCogNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");

        }
        // Slot 1 uses the wake time with 0 and 15 passed as hours and minutes.
        if(db.CheckIsDataAlreadyInDBorNot(1,"alarm")) {

            myDays.add(0,db.getNote(1,"alarm"));


            // For example, a wake time of 07:00 gives a base of 07:15 before the differ-time
            // shift.
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), myDays.get(0).getDiffer_time())),"",1,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), myDays.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15));
            sharedPref.setMornigExeAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),1,sharedPref.getMornigExeAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");



        }
        if(db.CheckIsDataAlreadyInDBorNot(1,"notification")){
            myDays.add(0,db.getNote(1,"notification"));

            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), myDays.get(0).getDiffer_time())),"",1,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), myDays.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15));
            sharedPref.setMornigExeNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),0,15), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),1,sharedPref.getMornigExeNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");



        }
        // Slot 2 uses the whole-hour helper with 9, so a 07:00 wake time gives a base of 16:00
        // before the shift.
        if(db.CheckIsDataAlreadyInDBorNot(2,"alarm")) {


            myDays.add(0,db.getNote(2,"alarm"));




            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), myDays.get(0).getDiffer_time())),"",2,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), myDays.get(0).getDiffer_time()))), Utils.additionalHours(sharedPref.getWakeTime(thisContext),9));
            sharedPref.setPeakExeAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),2,sharedPref.getPeakExeAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");

        }
        if(db.CheckIsDataAlreadyInDBorNot(2,"notification")){
            myDays.add(0,db.getNote(2,"notification"));


            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), myDays.get(0).getDiffer_time())),"",2,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), myDays.get(0).getDiffer_time()))), Utils.additionalHours(sharedPref.getWakeTime(thisContext),9));
            sharedPref.setPeakExeNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(thisContext),9), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),2,sharedPref.getPeakExeNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");




        }
        // Slot 3 offsets the wake time by the stored start-eating difference, which is read as
        // "hours:minutes".
        if(db.CheckIsDataAlreadyInDBorNot(3,"alarm")) {


            myDays.add(0,db.getNote(3,"alarm"));




            // The difference string is split at its first colon, so "1:30" gives 1 hour and 30
            // minutes. A string without a colon makes indexOf return -1, and substring(0, -1) then
            // throws. A non-numeric part makes Integer.parseInt throw NumberFormatException. This
            // block reads preferences through getActivity() rather than thisContext.
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))), myDays.get(0).getDiffer_time())),"",3,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))), myDays.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))));
            // This preference is computed from the stored start-eating time, not from the
            // wake-time sum passed to updateSelectedNote above. The time read back on the next
            // line is therefore this one.
            sharedPref.setBreakfastAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),3,sharedPref.getBreakfastAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");

        }
        if(db.CheckIsDataAlreadyInDBorNot(3,"notification")){
            myDays.add(0,db.getNote(3,"notification"));


            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))), myDays.get(0).getDiffer_time())),"",3,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))), myDays.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getActivity()),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(0,sharedPref.getStartEatingDiff(getActivity()).indexOf(":"))),Integer.parseInt(sharedPref.getStartEatingDiff(getActivity()).substring(sharedPref.getStartEatingDiff(getActivity()).indexOf(":")+1,sharedPref.getStartEatingDiff(getActivity()).length()))));
            sharedPref.setBreakfastNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),3,sharedPref.getBreakfastNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");



        }
        // Slot 4 takes its base from EatSection.setlunchTIme. It passes the start-eating time
        // converted to 24-hour form, the stop-eating difference and 30.
        if(db.CheckIsDataAlreadyInDBorNot(4,"alarm")) {


            myDays.add(0,db.getNote(4,"alarm"));




            // The same setlunchTIme call is repeated for the time, the date and the base argument.
            // Changing its inputs in only one place would make them disagree.
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())),"",4,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time()))), EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));
            sharedPref.setLunchAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),4,sharedPref.getLunchAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");

        }
        if(db.CheckIsDataAlreadyInDBorNot(4,"notification")){
            myDays.add(0,db.getNote(4,"notification"));


            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())),"",4,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time()))),EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));
            sharedPref.setLunchNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),4,sharedPref.getLunchNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");



        }
        // Slot 5 mirrors slot 4 but takes its base from EatSection.setEatingWindow, with the same
        // inputs.
        if(db.CheckIsDataAlreadyInDBorNot(5,"alarm")) {


            myDays.add(0,db.getNote(5,"alarm"));




            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())),"",5,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time()))), EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));
            sharedPref.setDinnerAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),5,sharedPref.getDinnerAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");

        }
        if(db.CheckIsDataAlreadyInDBorNot(5,"notification")){
            myDays.add(0,db.getNote(5,"notification"));

            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())),"",5,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time()))),EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));
            sharedPref.setDinnerNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),5,sharedPref.getDinnerNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");


        }
        // Slot 6 uses the stored stop-eating time directly as its base, with no offset.
        if(db.CheckIsDataAlreadyInDBorNot(6,"alarm")) {


            myDays.add(0,db.getNote(6,"alarm"));




            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDays.get(0).getDiffer_time())),"",6,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDays.get(0).getDiffer_time()))), sharedPref.getstopEatingTime(thisContext));
            sharedPref.setStartFastAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),6,sharedPref.getStartFastAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");

        }
        if(db.CheckIsDataAlreadyInDBorNot(6,"notification")){
            myDays.add(0,db.getNote(6,"notification"));


            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDays.get(0).getDiffer_time())),"",6,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDays.get(0).getDiffer_time()))), sharedPref.getstopEatingTime(thisContext));
            sharedPref.setStartFastNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(thisContext), myDays.get(0).getDiffer_time())));
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),6,sharedPref.getStartFastNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");


        }

        // Slot 21 uses the stored start-eating time directly as its base. It is the only slot
        // outside 0 to 6 handled here.
        if(db.CheckIsDataAlreadyInDBorNot(21,"alarm")) {

            myDays.add(0,db.getNote(21,"alarm"));




            // The stored start-eating time goes unconverted to both newSlectionType and the base
            // argument. Slots 4 and 5 pass it through convert24Hour first.
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time())),"",21,"alarm",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time()))), sharedPref.getstartEatingTime(thisContext));
            sharedPref.seteatstartAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time())));
            // Reads back the time stored by seteatstartAlarmScheduleTime on the previous line, so
            // that call must come first.
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),21,sharedPref.geteatstartAlarmScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"alarm");

        }
        if(db.CheckIsDataAlreadyInDBorNot(21,"notification")){

            myDays.add(0,db.getNote(21,"notification"));



            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time())),"",21,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time()))), sharedPref.getstartEatingTime(thisContext));
            sharedPref.seteatstartNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext), myDays.get(0).getDiffer_time())));
            // Reads back the time stored by seteatstartNotificationScheduleTime on the previous
            // line, so that call must come first.
            deleteAndUpdateData(myDays.get(0).getSelectedActualRhythmName(),myDays.get(0).getSelectedRhythmName(),21,sharedPref.geteatstartNotificationScheduleTime(thisContext),myDays.get(0).getSelected_ringtone(),"notification");

        }

    }



}
