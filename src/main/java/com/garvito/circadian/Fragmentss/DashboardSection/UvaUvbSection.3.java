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
import java.util.ArrayList;
import java.util.List;

public class UvaUvbSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    private Context thisContext;

    private DatabaseHelper db;

    private SessionManagerSharedPref sharedPref;

    private SwitchButton uvaRiseAlarmSwitchButton;
    private SwitchButton uvaRiseNotificationSwitchButton;
    private SwitchButton uvaSetAlarmSwitchButton;
    private SwitchButton uvaSetNotificationSwitchButton;
    private SwitchButton uvbRiseAlarmSwitchButton;
    private SwitchButton uvbRiseNotificationSwitchButton;
    private SwitchButton uvbSetAlarmSwitchButton;
    private SwitchButton uvbSetNotificationSwitchButton;

    private int notificationTimeUvaRise = 60;
    private int alarmTimeUvaRise = 60;
    private int notificationTimeUvaSet = 60;
    private int alarmTimeUvaSet = 60;
    private int notificationTimeUvbRise = 60;
    private int alarmTimeUvbRise = 60;
    private int notificationTimeUvbSet = 60;
    private int alarmTimeUvbSet = 60;

    /**
     * Recomputes the UVA/UVB rise and set alarm and notification schedule times from the
     * current rise/set times. Entries without a saved note are reset to the plain rise/set time.
     */
    private void setAllSelectedData() {

        // Each note read below is inserted at index 0, so get(0) always returns the note just
        // loaded. The list is only a holder and grows by one per matching entry.
        List<MyDay> myDays = new ArrayList<>();

        // UVA entries are recomputed only when both the UVA on and off times are set; if either
        // reads "none" (in any letter case), all four UVA entries keep their stored values.
        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none") && !sharedPref.getUvaOff(thisContext).equalsIgnoreCase("none")) {

            // Row 10 is paired with the UVA on time and row 11 with the UVA off time. The same id
            // is used with both the "alarm" and the "notification" type.
            if(db.CheckIsDataAlreadyInDBorNot(10,"alarm")){
                // The saved note's differ_time is the offset kept when the user picked this entry.
                // Reapplying it to the current UVA on time keeps the same offset after the on time
                // moves.
                myDays.add(0, db.getNote(10L,"alarm"));

                // The scheduled time is computed once per argument here and again for the shared
                // preference below. The same inputs are passed each time, so the database row and
                // the preference hold the same time.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(thisContext)), myDays.get(0).getDiffer_time())), "", 10, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUVAON(thisContext)));


                // Keep this preference in step with the database row written just above, since
                // both are set from the same expression.
                sharedPref.setUvaRiseAlarmScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(thisContext)), myDays.get(0).getDiffer_time())));

            }else{
                // No note is saved for this entry, so the schedule falls back to the plain UVA on
                // time. The reset only runs when a schedule time was stored before.
                if(sharedPref.getUvaRiseAlarmScheduleTime(thisContext)!=""){
                    sharedPref.setUvaRiseAlarmScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                    // 60 matches the field's initial value. Both the field and its stored Int copy
                    // are reset so the two agree the next time they are read.
                    alarmTimeUvaRise=60;
                    sharedPref.setUvaRiseAlarmScheduleTimeInt(thisContext,60);
                    // Turning the switch off here may trigger this class's switch listener,
                    // because the class implements SwitchButton.OnCheckedChangeListener.
                    uvaRiseAlarmSwitchButton.setChecked(false);
                }

            }

            // Same steps as the UVA rise alarm, using the notification row for id 10.
            if(db.CheckIsDataAlreadyInDBorNot(10,"notification")){
                myDays.add(0, db.getNote(10L,"notification"));

                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(thisContext)), myDays.get(0).getDiffer_time())), "", 10, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUVAON(thisContext)));


                sharedPref.setUvaRiseNotificationScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(thisContext)), myDays.get(0).getDiffer_time())));
            }else {
                if(sharedPref.getUvaRiseNotificationScheduleTime(thisContext)!=""){
                    sharedPref.setUvaRiseNotificationScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                    notificationTimeUvaRise=60;
                    sharedPref.setUvaRiseNotificationScheduleTimeInt(thisContext,60);
                    uvaRiseNotificationSwitchButton.setChecked(false);
                }

            }

            // Same steps for the UVA off time, which is stored under id 11.
            if(db.CheckIsDataAlreadyInDBorNot(11,"alarm")){
                myDays.add(0, db.getNote(11L,"alarm"));

                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), myDays.get(0).getDiffer_time())), "", 11, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));


                sharedPref.setUvaSetAlarmScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), myDays.get(0).getDiffer_time())));

            }else{
                if(sharedPref.getUvaSetAlarmScheduleTime(thisContext)!=""){
                    sharedPref.setUvaSetAlarmScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));
                    alarmTimeUvaSet=60;
                    sharedPref.setUvaSetAlarmScheduleTimeInt(thisContext,60);
                    uvaSetAlarmSwitchButton.setChecked(false);
                }
            }


            // Same steps for the UVA off notification under id 11.
            if(db.CheckIsDataAlreadyInDBorNot(11,"notification")){
                myDays.add(0, db.getNote(11L,"notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), myDays.get(0).getDiffer_time())), "", 11, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));


                sharedPref.setUvaSetNotificationScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), myDays.get(0).getDiffer_time())));

            }else{
                if(sharedPref.getUvaSetNotificationScheduleTime(thisContext)!=""){
                    sharedPref.setUvaSetNotificationScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));
                    notificationTimeUvaSet=60;
                    sharedPref.setUvaSetNotificationScheduleTimeInt(thisContext,60);
                    uvaSetNotificationSwitchButton.setChecked(false);
                }
            }
        }
        // UVB entries follow the same rule as UVA. They are handled independently, so one pair
        // being "none" does not stop the other pair from updating.
        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none") && !sharedPref.getUvbOff(thisContext).equalsIgnoreCase("none")) {

            // Row 12 is paired with the UVB on time and row 13 with the UVB off time.
            if(db.CheckIsDataAlreadyInDBorNot(12,"alarm")){
                myDays.add(0, db.getNote(12L,"alarm"));

                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(thisContext)), myDays.get(0).getDiffer_time())), "", 12, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbON(thisContext)));


                sharedPref.setUVBRiseAlarmScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(thisContext)), myDays.get(0).getDiffer_time())));

            }else{
                if(sharedPref.getUVBRiseAlarmScheduleTime(thisContext)!=""){
                    sharedPref.setUVBRiseAlarmScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
                    alarmTimeUvbRise=60;
                    sharedPref.setUVBRiseAlarmScheduleTimeInt(thisContext,60);
                    uvbRiseAlarmSwitchButton.setChecked(false);
                    // On the UVB side, the reset also clears the stored rise-alarm flag, not just
                    // the switch. The flag stays false even if the switch listener does not write
                    // it.
                    sharedPref.setuvbRiseAlarm(thisContext,false);
                }
            }



            // Same steps for the UVB rise notification under id 12.
            if(db.CheckIsDataAlreadyInDBorNot(12,"notification")){
                myDays.add(0, db.getNote(12L,"notification"));

                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(thisContext)), myDays.get(0).getDiffer_time())), "", 12, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbON(thisContext)));


                sharedPref.setUVBRiseNotificationScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(thisContext)), myDays.get(0).getDiffer_time())));

            }else{
                if(sharedPref.getUVBRiseNotificationScheduleTime(thisContext)!=""){
                    sharedPref.setUVBRiseNotificationScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
                    notificationTimeUvbRise=60;
                    sharedPref.setUVBRiseNotificationScheduleTimeInt(thisContext,60);
                    uvbRiseNotificationSwitchButton.setChecked(false);
                    // Clear the stored rise-notification flag along with the switch.
                    sharedPref.setuvbRiseNotification(thisContext,false);
                }
            }



            // Same steps for the UVB off alarm under id 13.
            if(db.CheckIsDataAlreadyInDBorNot(13,"alarm")){
                myDays.add(0, db.getNote(13L,"alarm"));

                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), myDays.get(0).getDiffer_time())), "", 13, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));


                sharedPref.setUvbSetAlarmScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), myDays.get(0).getDiffer_time())));
            }else{
                if(sharedPref.getUvbSetAlarmScheduleTime(thisContext)!=""){
                    sharedPref.setUvbSetAlarmScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
                    alarmTimeUvbSet=60;
                    sharedPref.setUvbSetAlarmScheduleTimeInt(thisContext,60);
                    uvbSetAlarmSwitchButton.setChecked(false);
                    // Clear the stored set-alarm flag along with the switch.
                    sharedPref.setuvbSetAlarm(thisContext,false);
                }
            }


            // Same steps for the UVB off notification under id 13.
            if(db.CheckIsDataAlreadyInDBorNot(13,"notification")){
                myDays.add(0, db.getNote(13L,"notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), myDays.get(0).getDiffer_time())), "", 13, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), myDays.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));

                sharedPref.setUvbSetNotificationScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), myDays.get(0).getDiffer_time())));

            }else{
                if(sharedPref.getUvbSetNotificationScheduleTime(thisContext)!=""){
                    sharedPref.setUvbSetNotificationScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
                    notificationTimeUvbSet=60;
                    sharedPref.setUvbSetNotificationScheduleTimeInt(thisContext,60);
                    uvbSetNotificationSwitchButton.setChecked(false);
                    // Clear the stored set-notification flag along with the switch.
                    sharedPref.setuvbSetNotification(thisContext,false);
                }
            }


        }


    }
}
