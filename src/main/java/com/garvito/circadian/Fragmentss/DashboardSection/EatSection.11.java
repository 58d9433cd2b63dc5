package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Dashboard fragment for the eating window. Handles the on/off toggles for the meal alarms and
 * notifications (breakfast, lunch, dinner, eat start and start fast), showing or hiding each row
 * and scheduling or cancelling the matching reminder.
 */
public class EatSection  extends BaseFragment implements SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener, View.OnClickListener {

    /**
     * Stored on the fragment so every toggle handler below can reach preferences, system services
     * and the database without calling getActivity() again.
     */
    private Context thisContext;
    private DatabaseHelper db;
    private TextView breakFastSwitchTimeAlarm, breakFastSwitchTimeNotification, lunchSwitchTimeAlarm, dinnerSwitchTimeAlarm,lunchSwitchTimeNotification, dinnerSwitchTimeNotification,eatstartSwitchTimeNotification, eatstartSwitchTimeAlarm, startFastSwitchTimeAlarm, startFastSwitchTimeNotification;
    private TextView breakfastOffsetAlarm, lunchOffsetAlarm, dinnerOffsetAlarm, eatstartOffsetAlarm, startFastOffsetAlarm, breakfastOffsetNotification, lunchOffsetNotification, dinnerOffsetNotification, eatstartOffsetNotification, startFastOffsetNotification;
    private TextView breakFastAlarmToggleTime, breakFastNotificationToggleTime, lunchAlarmToggleTime, lunchNotificationToggleTime, dinnerAlarmToggleTime, dinnerNotificationToggleTime;

    private TextView eatstartAlarmToggleTime,eatstartNotificationToggleTime, startFastAlarmToggleTime,startFastNotificationToggleTime;

    private ConstraintLayout breakFastSmallLayout, lunchSmallLayout, dinnerSmallLayout, eatstartSmallLayout, startFastSmallLayout, breakFastNotificationSmallLayout, lunchNotificationSmallLayout,dinnerNotificationSmallLayout, eatstartNotificationSmallLayout, startFastNotificationSmallLayout ;
    private SeekBar seek_breakfastalarm, seek_lunchalarm, seek_dinneralarm, seek_eatstartalarm, seek_startfastalarm, seek_breakfastnotification, seek_dinnernotification,seek_lunchnotification, seek_eatstartnotification, seek_startfastnotification ;

    /**
     * Width in pixels passed to Utils.countDotss when placing each seek bar's thumb for a reminder
     * time.
     */
    private int deviceWidth;
    private SessionManagerSharedPref sharedPref;
    private String breakFastAlarmRingtone, lunchAlarmRingtone, dinnerAlarmRingtone,eatstartAlarmRingtone, startFastAlarmRingtone;

    /**
     * Built in the eat-start branches from getStopEatingDiff and inserted into the "start eating"
     * message. For example, "8:30" becomes "8hrs 30min" and "16:00" becomes "16hrs ".
     */
    String eatStartConvTimee;

    /**
     * Each date keeps its last parsed value between toggles. If the stored schedule time is empty,
     * or parsing throws, the previous value is still used when scheduling. The branch therefore
     * needs the field to be non-null by then, because getHours() is called on it.
     */
    private Date breakFastAlarmDate, breakFastNotificationDate, lunchAlarmDate, lunchNotificationDate, dinnerAlarmDate, dinnerNotificationDate, eatstartAlarmDate, eatstartNotificationDate, startFastAlarmDate, startFastNotificationDate ;
    /**
     * Checked only by the eat-start notification toggle, which decides from it whether that row's
     * seek bar is shown.
     */
    private LinearLayout notificationBoxSelected;

    /**
     * One listener serves all ten switches, and the switch id picks the branch. Every branch
     * follows the same order: expand its row and collapse its siblings, check the limit, parse the
     * time, update the offset label and seek bar, save the preference, then register through
     * checkData. Turning a switch off cancels the PendingIntent, removes the scheduled alarm and
     * deletes the database row, all under the same request code.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {

        // How many alarms and notifications may be active depends on the subscription / trial state
        int  notificationLimit, alarmLimit ;
        // An unsubscribed user whose free trial has ended may keep no alarms and one notification.
        if(sharedPref.getSubScriptionNumber(thisContext)==0&&sharedPref.getIsFreeTrialEnded(thisContext) ){
            alarmLimit=0;
            notificationLimit=1;
        } else if(sharedPref.getSubScriptionNumber(thisContext)==0&&!sharedPref.getIsFreeTrialEnded(thisContext) ){
            alarmLimit=1;
            notificationLimit=6;
        } else if(sharedPref.getSubScriptionNumber(thisContext)!=0){
            alarmLimit=100;
            notificationLimit=100;
        } else {
            alarmLimit=0;
            notificationLimit=0;
        }
        // Each meal uses the same request code for its alarm and its notification: breakfast 3,
        // lunch 4, dinner 5, start fast 6 and eat start 21. The two are still told apart because
        // alarms go to AlarmReceiver and notifications to NotificationReceiver, and a
        // PendingIntent's identity includes the target component. Reusing one of these numbers for
        // a different meal would make the two meals overwrite or cancel each other.
        switch (view.getId()){

            case R.id.lunch_alarm_toggle:
                // Only one alarm row is expanded at a time. Opening this one collapses the other
                // four before the alarm layout is refreshed.
                if(lunchSmallLayout.getVisibility()==View.GONE){
                    lunchSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked){
                    // The limit is compared with the count already stored in the database. Once
                    // the count reaches the limit, turning a switch on only writes a log line:
                    // nothing is parsed, saved or scheduled, and the switch itself is left as it
                    // is.
                    if((db.getAllNotification("alarm"))>=alarmLimit){
                        Log.e("alarm", "eatstart");
                    }else{
                        // Adds one to the click counter for alarms. Turning the switch off
                        // subtracts one, so the counter follows the number of toggles.
                        getClicksForReview(1,"alarm");
                        try {
                            // The date is re-read from the displayed time only when a schedule
                            // time is already stored. Otherwise the lunchAlarmDate held from
                            // earlier is used further down.
                            if(sharedPref.getLunchAlarmScheduleTime(thisContext)!=""){
                                lunchAlarmDate = Utils.SetSelectionData(lunchAlarmToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            // A parse failure is only printed. Execution continues with the
                            // previous lunchAlarmDate.
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        lunchOffsetAlarm.setText(lunchSwitchTimeAlarm.getText().toString());
                        // A zero offset in any sign form ("0min", "-0min", "+0min", in any letter
                        // case) hides the label, since there is nothing to show beside the time.
                        if (lunchOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || lunchOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || lunchOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            lunchOffsetAlarm.setVisibility(View.GONE);
                        } else {
                            lunchOffsetAlarm.setVisibility(View.VISIBLE);
                        }
                        seek_lunchalarm.setVisibility(View.VISIBLE);
                        // With the 24-hour preference the displayed time is passed through
                        // Utils.convert12Hour before countDotss. With the 12-hour preference it is
                        // passed as shown. Either way the eating start and stop times bound the
                        // bar.
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_lunchalarm.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(lunchAlarmToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
                        }else{
                            seek_lunchalarm.setProgress(Utils.countDotss(deviceWidth,lunchAlarmToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setLunchAlarm(thisContext,true);
                        // The schedule time is saved before checkData runs. This stored value is
                        // also what makes the next toggle re-parse the date above.
                        sharedPref.setLunchAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(lunchAlarmDate)));
                        // The time is built from unpadded hours and minutes, so 7:05 reaches
                        // convert12Hour as "7:5". Lunch passes setlunchTIme(start of eating,
                        // eating window length, 30) as its reference time, where breakfast passes
                        // the eating start time itself.
                        checkData(4,"alarm", Utils.convert12Hour(lunchAlarmDate.getHours() + ":" + lunchAlarmDate.getMinutes()),"lunch", "Lunch", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(lunchAlarmDate.getHours() + ":" + lunchAlarmDate.getMinutes())), setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30),lunchAlarmRingtone, "Enjoy your meal" );
                    }
                }
                else
                {
                    getClicksForReview(-1,"alarm");

                    lunchOffsetAlarm.setVisibility(View.GONE);
                    seek_lunchalarm.setVisibility(View.GONE);
                    sharedPref.setLunchAlarm(thisContext,false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    // The request code and receiver must match the ones used when scheduling.
                    // Otherwise getBroadcast returns a different PendingIntent and the scheduled
                    // alarm survives.
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 4, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    // Both calls are made: cancel() voids the PendingIntent itself, and
                    // AlarmManager.cancel() removes any alarm registered with it.
                    sender.cancel();
                    alarmManager.cancel(sender);
                    // Removing the database row frees a slot for the alarm limit checked above.
                    db.deleteSelectedNote("alarm",4);
                }
                // Runs after both the on and off paths, so the state of the other switches is
                // refreshed whichever way this one moved.
                setSwitchClick();
                break;
            case R.id.breakfast_alarm_toggle:
                // Breakfast alarm row; expanding it collapses the other alarm rows.
                if(breakFastSmallLayout.getVisibility()==View.GONE){
                    breakFastSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked){
                    // These three log tags trace which path the breakfast toggle took: switched
                    // on, blocked by the limit, or allowed.
                    Log.e("alarm12", "breakfast");
                    if((db.getAllNotification("alarm"))>=alarmLimit){
                        Log.e("alarm123", "breakfast");
                    }
                    else{
                        Log.e("alarm1234", "breakfast");
                        getClicksForReview(1,"alarm");
                        try {
                            // The date is re-parsed only when a schedule time is stored. Otherwise
                            // breakFastAlarmDate keeps its earlier value.
                            if(sharedPref.getBreakfastAlarmScheduleTime(thisContext)!=""){
                                breakFastAlarmDate = Utils.SetSelectionData(breakFastAlarmToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        breakfastOffsetAlarm.setText(breakFastSwitchTimeAlarm.getText().toString());
                        if (breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || breakfastOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            breakfastOffsetAlarm.setVisibility(View.GONE);
                        } else {
                            breakfastOffsetAlarm.setVisibility(View.VISIBLE);
                        }

                        seek_breakfastalarm.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_breakfastalarm.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(breakFastAlarmToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_breakfastalarm.setProgress(Utils.countDotss(deviceWidth,breakFastAlarmToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setBreakFastAlarm(thisContext,true);
                        sharedPref.setBreakfastAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(breakFastAlarmDate)));
                        // Breakfast is referenced to the start of the eating window, uses request
                        // code 3, and plays breakFastAlarmRingtone.
                        checkData(3,"alarm", Utils.convert12Hour(breakFastAlarmDate.getHours() + ":" + breakFastAlarmDate.getMinutes()), "breakfast", "Breakfast", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(breakFastAlarmDate.getHours() + ":" + breakFastAlarmDate.getMinutes())), sharedPref.getstartEatingTime(thisContext), breakFastAlarmRingtone, "Enjoy your meal");


                    }

                }
                else
                {
                    getClicksForReview(-1,"alarm");
                    breakfastOffsetAlarm.setVisibility(View.GONE);
                    seek_breakfastalarm.setVisibility(View.GONE);
                    sharedPref.setBreakFastAlarm(thisContext,false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    // Request code 3 with AlarmReceiver matches the breakfast alarm scheduled
                    // above.
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 3, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("alarm",3);

                }
                setSwitchClick();
                break;
            case R.id.dinner_alarm_toggle:
                if(dinnerSmallLayout.getVisibility()==View.GONE){
                    dinnerSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();

                }
                if (isChecked){
                    // Same limit rule as the other alarms. The log text here repeats the eat-start
                    // wording.
                    if((db.getAllNotification("alarm"))>=alarmLimit){
                        Log.e("alarm", "eatstart");
                    }
                    else
                    {
                        getClicksForReview(1,"alarm");
                        try {
                            // Re-parses dinnerAlarmDate only when a dinner schedule time is
                            // stored.
                            if(sharedPref.getDinnerAlarmScheduleTime(thisContext)!=""){
                                dinnerAlarmDate = Utils.SetSelectionData(dinnerAlarmToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        dinnerOffsetAlarm.setText(dinnerSwitchTimeAlarm.getText().toString());
                        if(dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("0min")||dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")||dinnerOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")){
                            dinnerOffsetAlarm.setVisibility(View.GONE);
                        }else{
                            dinnerOffsetAlarm.setVisibility(View.VISIBLE);
                        }
                        seek_dinneralarm.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_dinneralarm.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(dinnerAlarmToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_dinneralarm.setProgress(Utils.countDotss(deviceWidth,dinnerAlarmToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setDinnerAlarm(thisContext,true);

                        sharedPref.setDinnerAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dinnerAlarmDate)));
                        // Dinner's reference time comes from setEatingWindow(start of eating,
                        // eating window length, 30), not from the lunch helper. It is registered
                        // with request code 5.
                        checkData(5,"alarm", Utils.convert12Hour(dinnerAlarmDate.getHours() + ":" + dinnerAlarmDate.getMinutes()), "dinner", "Dinner", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(dinnerAlarmDate.getHours() + ":" + dinnerAlarmDate.getMinutes())), setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), dinnerAlarmRingtone, "Enjoy your meal");

                    }
                }
                else
                {
                    getClicksForReview(-1,"alarm");
                    dinnerOffsetAlarm.setVisibility(View.GONE);
                    seek_dinneralarm.setVisibility(View.GONE);
                    sharedPref.setDinnerAlarm(thisContext,false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    // Request code 5 with AlarmReceiver matches the dinner alarm.
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 5, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("alarm",5);

                }
                setSwitchClick();
                break;
            case R.id.eatstart_alarm_toggle:
                if(eatstartSmallLayout.getVisibility()==View.GONE){
                    eatstartSmallLayout.setVisibility(View.VISIBLE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked){
                    if((db.getAllNotification("alarm"))>=alarmLimit){
                        Log.e("alarm", "eatstart");
                    } else{
                        getClicksForReview(1,"alarm");
                        try {
                            // Re-parses eatstartAlarmDate only when an eat-start schedule time is
                            // stored.
                            if(sharedPref.geteatstartAlarmScheduleTime(thisContext)!=""){
                                eatstartAlarmDate = Utils.SetSelectionData(eatstartAlarmToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        eatstartOffsetAlarm.setText(eatstartSwitchTimeAlarm.getText().toString());
                        if(eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("0min")||eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")||eatstartOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")){
                            eatstartOffsetAlarm.setVisibility(View.GONE);
                        }else{
                            eatstartOffsetAlarm.setVisibility(View.VISIBLE);
                        }
                        seek_eatstartalarm.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_eatstartalarm.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(eatstartAlarmToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_eatstartalarm.setProgress(Utils.countDotss(deviceWidth,eatstartAlarmToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.seteatstartAlarm(thisContext,true);
                        sharedPref.seteatstartAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(eatstartAlarmDate)));

                        // Eating window length as "Xhrs " or "Xhrs YYmin"
                        if(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3).equalsIgnoreCase("00")){
                            if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")))<10){
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs ";
                            }else{
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs ";
                            }
                        }else{
                            if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")))<10){
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs "+sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3)+"min";
                            }else{
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs "+sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3)+"min";
                            }
                        }

                        // Eat start uses request code 21. The message carries the window length
                        // built above, and the reference time is the start of the eating window.
                        checkData(21,"alarm", Utils.convert12Hour(eatstartAlarmDate.getHours() + ":" + eatstartAlarmDate.getMinutes()), "start eating: your eating window is " +eatStartConvTimee, "Eat (Start)", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(eatstartAlarmDate.getHours() + ":" + eatstartAlarmDate.getMinutes())), sharedPref.getstartEatingTime(thisContext), eatstartAlarmRingtone, "Your eating window begins now");


                    }
                }
                else
                {
                    getClicksForReview(-1,"alarm");
                    eatstartOffsetAlarm.setVisibility(View.GONE);
                    seek_eatstartalarm.setVisibility(View.GONE);
                    sharedPref.seteatstartAlarm(thisContext,false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    // Request code 21 with AlarmReceiver matches the eat-start alarm.
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 21, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("alarm",21);


                }
                setSwitchClick();
                break;
            case R.id.start_fast_alarm_toggle:
                if(startFastSmallLayout.getVisibility()==View.GONE){
                    startFastSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked){
                    if((db.getAllNotification("alarm"))>=alarmLimit){
                        Log.e("alarm", "eatstart");
                    } else{
                        getClicksForReview(1,"alarm");
                        try {
                            // Re-parses startFastAlarmDate only when a start-fast schedule time is
                            // stored.
                            if(sharedPref.getStartFastAlarmScheduleTime(thisContext)!=""){
                                startFastAlarmDate = Utils.SetSelectionData(startFastAlarmToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        startFastOffsetAlarm.setText(startFastSwitchTimeAlarm.getText().toString());
                        if(startFastOffsetAlarm.getText().toString().equalsIgnoreCase("0min")||startFastOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")||startFastOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")){
                            startFastOffsetAlarm.setVisibility(View.GONE);
                        }else{
                            startFastOffsetAlarm.setVisibility(View.VISIBLE);
                        }
                        seek_startfastalarm.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_startfastalarm.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(startFastAlarmToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_startfastalarm.setProgress(Utils.countDotss(deviceWidth,startFastAlarmToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setStartFastAlarm(thisContext,true);

                        sharedPref.setStartFastAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(startFastAlarmDate)));
                        // Start fast is the one reminder referenced to the stop-eating time rather
                        // than the start. It is registered with request code 6.
                        checkData(6,"alarm", Utils.convert12Hour(startFastAlarmDate.getHours() + ":" + startFastAlarmDate.getMinutes()), "stop eating: water fast till your next meal", "Fast (Start)", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(startFastAlarmDate.getHours() + ":" + startFastAlarmDate.getMinutes())), sharedPref.getstopEatingTime(thisContext), startFastAlarmRingtone, "Stop eating: water fast till your next meal");

                    }
                }
                else
                {
                    getClicksForReview(-1,"alarm");
                    startFastOffsetAlarm.setVisibility(View.GONE);
                    seek_startfastalarm.setVisibility(View.GONE);
                    sharedPref.setStartFastAlarm(thisContext,false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    // Request code 6 with AlarmReceiver matches the start-fast alarm.
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 6, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("alarm",6);


                }
                setSwitchClick();
                break;


            case R.id.lunch_notification_toggle:
                // Notification rows form their own group, separate from the alarm rows. Opening
                // one collapses only the other notification rows, then refreshes the notification
                // layout.
                if(lunchNotificationSmallLayout.getVisibility()==View.GONE){
                    lunchNotificationSmallLayout.setVisibility(View.VISIBLE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();

                }
                if (isChecked){
                    // Notifications are counted and limited separately from alarms, against
                    // notificationLimit.
                    if((db.getAllNotification("notification"))>=notificationLimit){
                        Log.e("alarm", "eatstart");
                    } else{
                        // The notification click counter is kept apart from the alarm counter.
                        getClicksForReview(1,"notification");
                        try {
                            if(sharedPref.getLunchNotificationScheduleTime(thisContext)!=""){
                                lunchNotificationDate = Utils.SetSelectionData(lunchNotificationToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        lunchOffsetNotification.setText(lunchSwitchTimeNotification.getText().toString());
                        if(lunchOffsetNotification.getText().toString().equalsIgnoreCase("0min")||lunchOffsetNotification.getText().toString().equalsIgnoreCase("-0min")||lunchOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                            lunchOffsetNotification.setVisibility(View.GONE);
                        }else{
                            lunchOffsetNotification.setVisibility(View.VISIBLE);
                        }
                        seek_lunchnotification.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_lunchnotification.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(lunchNotificationToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_lunchnotification.setProgress(Utils.countDotss(deviceWidth,lunchNotificationToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setLunchNotification(thisContext,true);

                        sharedPref.setLunchNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(lunchNotificationDate)));
                        // Notifications pass an empty ringtone. Otherwise this matches the lunch
                        // alarm, including request code 4 and the setlunchTIme reference.
                        checkData(4,"notification", Utils.convert12Hour(lunchNotificationDate.getHours() + ":" + lunchNotificationDate.getMinutes()), "lunch", "Lunch", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(lunchNotificationDate.getHours() + ":" + lunchNotificationDate.getMinutes())),setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), "", "Enjoy your meal");


                    }
                }
                else
                {
                    getClicksForReview(-1,"notification");
                    lunchOffsetNotification.setVisibility(View.GONE);
                    seek_lunchnotification.setVisibility(View.GONE);
                    sharedPref.setLunchNotification(thisContext,false);
                    // NotificationReceiver, not AlarmReceiver, is what keeps this code-4
                    // PendingIntent distinct from the lunch alarm's.
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 4, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("notification",4);
                }
                setSwitchClick();
                break;
            case R.id.breakfast_notification_toggle:
                if(breakFastNotificationSmallLayout .getVisibility()==View.GONE){
                    breakFastNotificationSmallLayout .setVisibility(View.VISIBLE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();

                }
                if (isChecked){
                    if((db.getAllNotification("notification"))>=notificationLimit){
                        Log.e("alarm", "eatstart");
                    } else{
                        getClicksForReview(1,"notification");


                        try {
                            // Re-parses breakFastNotificationDate only when a breakfast
                            // notification time is stored.
                            if(sharedPref.getBreakfastNotificationScheduleTime(thisContext)!=""){
                                breakFastNotificationDate = Utils.SetSelectionData(breakFastNotificationToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        breakfastOffsetNotification.setText(breakFastSwitchTimeNotification.getText().toString());
                        if(breakfastOffsetNotification.getText().toString().equalsIgnoreCase("0min")||breakfastOffsetNotification.getText().toString().equalsIgnoreCase("-0min")||breakfastOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                            breakfastOffsetNotification.setVisibility(View.GONE);
                        }else{
                            breakfastOffsetNotification.setVisibility(View.VISIBLE);
                        }
                        seek_breakfastnotification.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_breakfastnotification.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(breakFastNotificationToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_breakfastnotification.setProgress(Utils.countDotss(deviceWidth,breakFastNotificationToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setBreakFastNotification(thisContext,true);

                        sharedPref.setBreakfastNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(breakFastNotificationDate)));
                        // Breakfast notification: request code 3, referenced to the eating start
                        // time, with no ringtone.
                        checkData(3,"notification", Utils.convert12Hour(breakFastNotificationDate.getHours() + ":" + breakFastNotificationDate.getMinutes()), "breakfast", "Breakfast", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(breakFastNotificationDate.getHours() + ":" + breakFastNotificationDate.getMinutes())),sharedPref.getstartEatingTime(thisContext), "", "Enjoy your meal");
                    }
                }
                else
                {
                    getClicksForReview(-1,"notification");
                    breakfastOffsetNotification.setVisibility(View.GONE);
                    seek_breakfastnotification.setVisibility(View.GONE);
                    sharedPref.setBreakFastNotification(thisContext,false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    // Request code 3 with NotificationReceiver cancels only the breakfast
                    // notification and leaves the breakfast alarm in place.
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 3, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("notification",3);


                }
                setSwitchClick();
                break;
            case R.id.dinner_notification_toggle:
                if(dinnerNotificationSmallLayout .getVisibility()==View.GONE){
                    dinnerNotificationSmallLayout.setVisibility(View.VISIBLE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked){
                    if((db.getAllNotification("notification"))>=notificationLimit){
                        Log.e("alarm", "eatstart");
                    } else{
                        getClicksForReview(1,"notification");
                        try {
                            if(sharedPref.getDinnerNotificationScheduleTime(thisContext)!=""){
                                dinnerNotificationDate = Utils.SetSelectionData(dinnerNotificationToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            // Only the dinner notification logs the parse error text under its own
                            // tag. Apart from that, the failure is handled like the others.
                            Log.e("dinnererror",""+e.toString());

                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        dinnerOffsetNotification.setText(dinnerSwitchTimeNotification.getText().toString());
                        if(dinnerOffsetNotification.getText().toString().equalsIgnoreCase("0min")||dinnerOffsetNotification.getText().toString().equalsIgnoreCase("-0min")||dinnerOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                            dinnerOffsetNotification.setVisibility(View.GONE);
                        }else{
                            dinnerOffsetNotification.setVisibility(View.VISIBLE);
                        }
                        seek_dinnernotification.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_dinnernotification.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(dinnerNotificationToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));
                        }else{
                            seek_dinnernotification.setProgress(Utils.countDotss(deviceWidth,dinnerNotificationToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setDinnerNotification(thisContext,true);

                        sharedPref.setDinnerNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dinnerNotificationDate)));
                        // Dinner notification: request code 5, referenced through setEatingWindow,
                        // with no ringtone.
                        checkData(5,"notification", Utils.convert12Hour(dinnerNotificationDate.getHours() + ":" + dinnerNotificationDate.getMinutes()), "dinner", "Dinner", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(dinnerNotificationDate.getHours() + ":" + dinnerNotificationDate.getMinutes())),setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), "", "Enjoy your meal");

                    }
                }
                else
                {
                    getClicksForReview(-1,"notification");
                    dinnerOffsetNotification.setVisibility(View.GONE);
                    seek_dinnernotification.setVisibility(View.GONE);
                    sharedPref.setDinnerNotification(thisContext,false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    // Request code 5 with NotificationReceiver matches the dinner notification.
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 5, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("notification",5);


                }
                setSwitchClick();
                break;
            case R.id.eatstart_notification_toggle:
                if(eatstartNotificationSmallLayout.getVisibility()==View.GONE){
                    eatstartNotificationSmallLayout.setVisibility(View.VISIBLE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked){
                    if((db.getAllNotification("notification"))>=notificationLimit){
                        Log.e("alarm", "eatstart");
                    } else{
                        getClicksForReview(1,"notification");
                        try {
                            if(sharedPref.geteatstartNotificationScheduleTime(thisContext)!=""){
                                eatstartNotificationDate = Utils.SetSelectionData(eatstartNotificationToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext,"Next");
                        eatstartOffsetNotification.setText(eatstartSwitchTimeNotification.getText().toString());
                        if(eatstartOffsetNotification.getText().toString().equalsIgnoreCase("0min")||eatstartOffsetNotification.getText().toString().equalsIgnoreCase("-0min")||eatstartOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                            eatstartOffsetNotification.setVisibility(View.GONE);
                        }else{
                            eatstartOffsetNotification.setVisibility(View.VISIBLE);
                        }
                        // This is the only branch that makes the seek bar depend on
                        // notificationBoxSelected. The others always show theirs when switched on.
                        if(notificationBoxSelected.getVisibility()==View.VISIBLE){
                            seek_eatstartnotification.setVisibility(View.VISIBLE);
                        }else{
                            seek_eatstartnotification.setVisibility(View.GONE);
                        }

                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_eatstartnotification.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(eatstartNotificationToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_eatstartnotification.setProgress(Utils.countDotss(deviceWidth,eatstartNotificationToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.seteatstartNotification(thisContext,true);

                        sharedPref.seteatstartNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(eatstartNotificationDate)));

                        // Eating window length as "Xhrs " or "Xhrs YYmin"
                        if(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3).equalsIgnoreCase("00")){
                            if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")))<10){
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs ";
                            }else{
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs ";
                            }
                        }else{
                            if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")))<10){
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs "+sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3)+"min";
                            }else{
                                eatStartConvTimee=sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs "+sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3)+"min";
                            }
                        }
                        // Eat-start notification: request code 21, referenced to the eating start
                        // time, with no ringtone.
                        checkData(21,"notification", Utils.convert12Hour(eatstartNotificationDate.getHours() + ":" + eatstartNotificationDate.getMinutes()), "start eating: your eating window is " +eatStartConvTimee, "Eat (Start)", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(eatstartNotificationDate.getHours() + ":" + eatstartNotificationDate.getMinutes())), sharedPref.getstartEatingTime(thisContext), "", "Your eating window begins now");
                    }
                }
                else
                {
                    getClicksForReview(-1,"notification");
                    eatstartOffsetNotification.setVisibility(View.GONE);
                    seek_eatstartnotification.setVisibility(View.GONE);
                    sharedPref.seteatstartNotification(thisContext,false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    // Request code 21 with NotificationReceiver matches the eat-start
                    // notification.
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 21, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("notification",21);


                }
                setSwitchClick();
                break;
            case R.id.start_fast_notification_toggle:
                if(startFastNotificationSmallLayout.getVisibility()==View.GONE){
                    startFastNotificationSmallLayout.setVisibility(View.VISIBLE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked){
                    if((db.getAllNotification("notification"))>=notificationLimit){
                        Log.e("alarm", "eatstart");
                    } else{
                        getClicksForReview(1,"notification");
                        // This branch records the "Next" page before parsing, where the others
                        // record it after. Nothing between the two steps reads the preference.
                        sharedPref.setMyDayPage(thisContext,"Next");
                        try {
                            if(sharedPref.getStartFastNotificationScheduleTime(thisContext)!=""){
                                startFastNotificationDate = Utils.SetSelectionData(startFastNotificationToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak", thisContext);


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        startFastOffsetNotification.setText(startFastSwitchTimeNotification.getText().toString());
                        if(startFastOffsetNotification.getText().toString().equalsIgnoreCase("0min")||startFastOffsetNotification.getText().toString().equalsIgnoreCase("-0min")||startFastOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                            startFastOffsetNotification.setVisibility(View.GONE);
                        }else{
                            startFastOffsetNotification.setVisibility(View.VISIBLE);
                        }
                        seek_startfastnotification.setVisibility(View.VISIBLE);
                        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                            seek_startfastnotification.setProgress(Utils.countDotss(deviceWidth,Utils.convert12Hour(startFastNotificationToggleTime.getText().toString()), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }else{
                            seek_startfastnotification.setProgress(Utils.countDotss(deviceWidth,startFastNotificationToggleTime.getText().toString(), sharedPref.getstartEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)));

                        }
                        sharedPref.setStartFastNotification(thisContext,true);

                        sharedPref.setStartFastNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(startFastNotificationDate)));
                        // Start-fast notification: request code 6, referenced to the stop-eating
                        // time, with no ringtone.
                        checkData(6,"notification", Utils.convert12Hour(startFastNotificationDate.getHours() + ":" + startFastNotificationDate.getMinutes()), "stop eating: water fast till your next meal", "Fast (Start)", "eat / fast", "", Utils.getTheDateold(Utils.convert12Hour(startFastNotificationDate.getHours() + ":" + startFastNotificationDate.getMinutes())), sharedPref.getstopEatingTime(thisContext), "", "Stop eating: water fast till your next meal");

                    }
                }
                else
                {
                    getClicksForReview(-1,"notification");
                    startFastOffsetNotification.setVisibility(View.GONE);
                    seek_startfastnotification.setVisibility(View.GONE);
                    sharedPref.setStartFastNotification(thisContext,false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    // Request code 6 with NotificationReceiver matches the start-fast
                    // notification.
                    PendingIntent sender = PendingIntent.getBroadcast(thisContext, 6, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    sender.cancel();
                    alarmManager.cancel(sender);
                    db.deleteSelectedNote("notification",6);


                }
                setSwitchClick();
                break;
            // Any other switch id is ignored.
            default:
                break;
        }

    }


}
