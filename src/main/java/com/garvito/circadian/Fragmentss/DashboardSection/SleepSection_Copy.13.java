package com.garvito.circadian.Fragmentss.DashboardSection;
import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.Adapter.CircadianRingtoneAdapter;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.SubScriptionSubscribeNow;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.View.RestrictedPage;
import com.garvito.circadian.modal.CircadianRingtoneData;
import com.garvito.circadian.modal.MyDay;
import com.suke.widget.SwitchButton;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Hosts the sleep dashboard's ringtone picker and schedules the alarm or notification broadcast
 * for each rhythm. The request code used for a database row is also the PendingIntent request
 * code, so re-scheduling the same code replaces the earlier broadcast.
 */
public class SleepSection_Copy extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    public static RelativeLayout relativeLayout_sleep;
    CircadianRingtoneAdapter adapter;
    List<CircadianRingtoneData> circadianRingtoneData = new ArrayList<>();

    RecyclerView recycler_ringtone;
    private Context thisContext;


    private DatabaseHelper db;
    private String turnOffRingtoneAlarm,bedtimeRingtoneAlarm,wakeTimeRingtoneAlarm;
    private TextView circadianRingtoneElec,circadianRingtoneBedTime,circadianRingtoneWakeTime;
    private SessionManagerSharedPref sharedPref;



long id;


    private void selectedring(String click) {

        // Shows the picker overlay and hides the bottom navigation while it is open.
        relativeLayout_sleep.setVisibility(View.VISIBLE);
        DashboardPage.mainBottomLayout.setVisibility(View.GONE);


        // Clearing first stops the list from doubling each time the picker opens.
        circadianRingtoneData.clear();
        // ringname and ringpath are parallel arrays, and index i must refer to the same ringtone
        // in both.
        for(int i=0;i<Utils.ringname.length;i++)
        {

            CircadianRingtoneData data=new CircadianRingtoneData();
            data.setRingtonename(Utils.ringname[i]);
            data.setRingtone(Utils.ringpath[i]);
            circadianRingtoneData.add(data);
        }

         adapter = new CircadianRingtoneAdapter(thisContext, circadianRingtoneData,this,click,relativeLayout_sleep);

        recycler_ringtone.setAdapter(adapter);

    }

    @Override
    public void onClick(String ringtoneAlarm, String fromPage, String ringtonename) {


        if(fromPage.equalsIgnoreCase("turnoff"))

        {
            turnOffRingtoneAlarm = ringtoneAlarm;
            // Codes 7, 8 and 9 are the turn-off-electronics, bedtime and wake-time alarm rows. The
            // picker's fromPage string chooses which one is updated.
            getUpdatedDataRingtone(7,turnOffRingtoneAlarm);
            circadianRingtoneElec.setText(ringtonename);
            sharedPref.setDeviceOffRingtoneName(thisContext,ringtonename);

        }else  if(fromPage.equalsIgnoreCase("bedtime")) {
            bedtimeRingtoneAlarm = ringtoneAlarm;
            getUpdatedDataRingtone(8,bedtimeRingtoneAlarm);
            circadianRingtoneBedTime.setText(ringtonename);
            sharedPref.setBedTimeRingtoneName(thisContext,ringtonename);
        }else  if(fromPage.equalsIgnoreCase("waketime")) {
            wakeTimeRingtoneAlarm = ringtoneAlarm;
            getUpdatedDataRingtone(9,wakeTimeRingtoneAlarm);
            circadianRingtoneWakeTime.setText(ringtonename);
            sharedPref.setWakeTimeRingtoneName(thisContext,ringtonename);
        }


    }


    private void findAllContent(){
        sharedPref.setClicks(getActivity(),sharedPref.getClicks(getActivity()) + 1);
        Log.e("clicksss_sleep", "" + sharedPref.getClicks(thisContext));

        // The paywall opens on the 10th click, or when the click count reaches the stored
        // threshold, and only while the subscription number is 0.
        if ((sharedPref.getClicks(getActivity()) == 10 || sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) && (sharedPref.getSubScriptionNumber(getContext()) == 0)) {
            if (sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
                // Moves the threshold 35 clicks ahead so the paywall comes back periodically. For
                // example, a threshold of 20 shows it at click 20 and next at click 55.
                int count = sharedPref.getSelectedClickNum(getActivity()) + 35;
                Log.e("counttt", "1988:" + count);
                sharedPref.setSelectedClickNum(getActivity(), count);
            }

            // The zero delay posts the push to run after the current message. isAdded() skips it
            // if the fragment was detached in the meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("com.ncapdevi.sample.argsInstance", (mInt + 1));
                        bundle.putString("from", "MorePage");
                        SubScriptionSubscribeNow fragment = SubScriptionSubscribeNow.newInstance(mInt + 1);
                        fragment.setArguments(bundle);
                        mFragmentNavigation.pushFragment(fragment);
                    }

                }
            }, 0);

        }



    }


    private  void getUpdatedData(Date dateObject,  String time,int code, String gettingSelectionSleepRhythm,String ringtone){
       // The time is built as hours:minutes without zero padding, so 7:05 becomes "7:5" before
       // convert12Hour.
       id=db.updateSelectedNote(Utils.convert12Hour(dateObject.getHours()+":"+dateObject.getMinutes()),"",code,time,Utils.getTheDateold(Utils.convert12Hour(dateObject.getHours()+":"+dateObject.getMinutes())),gettingSelectionSleepRhythm, Utils.FineDiffernce(Utils.convert12Hour(dateObject.getHours()+":"+dateObject.getMinutes()),gettingSelectionSleepRhythm),ringtone);
        List<MyDay> data=new ArrayList<>();
        if(time.equalsIgnoreCase("alarm")){
            Intent intent = new Intent(thisContext, AlarmReceiver.class);

            PendingIntent sender = null;
            // This matches the existing broadcast only if the receiver class and request code are
            // the same as when it was scheduled, so the code must stay the row's code.
            sender = PendingIntent.getBroadcast(thisContext, code, intent, 0);

            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            // Both the PendingIntent and the AlarmManager entry are cancelled before a fresh
            // schedule is built from the database row.
            sender.cancel();
            alarmManager.cancel(sender);
            // Fetches the row just updated so its rhythm names go into the rescheduled alarm.
            data.add(0,db.getNote(code,"alarm"));
            String ringtoneSelected="";

            // With no ringtone passed in, the ringtone stored on the row is used. If that is also
            // null, the value stays null and callAlarm sends the string "null".
            if(ringtone==null) {
                Log.e("databseringtone",""+data.get(0).getSelected_ringtone());
                if(data.get(0).getSelected_ringtone()!=null) {

                    ringtoneSelected = data.get(0).getSelected_ringtone();
                }
                else{
                    ringtoneSelected=ringtone;
                }


            }else
            {
                ringtoneSelected=ringtone;
            }
            callAlarm(data.get(0).getSelectedActualRhythmName(),data.get(0).getSelectedRhythmName(),code,Utils.convert12Hour(dateObject.getHours()+":"+dateObject.getMinutes()),ringtoneSelected,time);


        }else{

            Intent intent = new Intent(thisContext, NotificationReceiver.class);

            PendingIntent sender = null;
            sender = PendingIntent.getBroadcast(thisContext, code, intent, 0);

            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            sender.cancel();
            alarmManager.cancel(sender);
            data.add(0,db.getNote(code,"notification"));
            callNotification(data.get(0).getSelectedActualRhythmName(),data.get(0).getSelected_notification_line_2(),code,Utils.convert12Hour(dateObject.getHours()+":"+dateObject.getMinutes()),ringtone,time);

        }



    }






    private void deleteAndUpdateData(String getSelectedActualRhythmName, String getSelectedRhythmName, int req_code, String rhythmtime,String Ringtone, String rhythmType) {

        Log.e("getSelectedActualRhythmName", "..." + getSelectedActualRhythmName);
        Log.e("getSelectedRhythmName", "..." + getSelectedRhythmName);
        Log.e("req_code", "..." + req_code);
        Log.e("rhythmtime", "..." + rhythmtime);
        Log.e("Ringtone11", "..." + Ringtone);
        Log.e("rhythmType", "..." + rhythmType);


        // Cancels any pending broadcast for req_code, then schedules again with the supplied
        // values without reading the database.
        if (rhythmType.equalsIgnoreCase("alarm")) {
            Intent intent = new Intent(thisContext, AlarmReceiver.class);

            PendingIntent sender = null;
            sender = PendingIntent.getBroadcast(thisContext, req_code, intent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            sender.cancel();
            alarmManager.cancel(sender);
            callAlarm(getSelectedActualRhythmName, getSelectedRhythmName, req_code, rhythmtime,Ringtone, rhythmType);

        } else {
            Intent intent = new Intent(thisContext, NotificationReceiver.class);

            PendingIntent sender = null;
            sender = PendingIntent.getBroadcast(thisContext, req_code, intent, 0);

            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            sender.cancel();
            alarmManager.cancel(sender);
            callNotification(getSelectedActualRhythmName, getSelectedRhythmName, req_code, rhythmtime,Ringtone, rhythmType);

        }


    }
    private void getUpdatedDataRingtone(int code,String ringtoneAlarm){
        // Only an existing alarm row is updated and rescheduled. Choosing a ringtone before the
        // alarm exists changes just the label and preferences.
        if(db.CheckIsDataAlreadyInDBorNot(code,"alarm")) {

            id = db.updateSelectedNote(code, "alarm", ringtoneAlarm);
            List<MyDay> data = new ArrayList<>();
            data.add(0, db.getNote(code, "alarm"));

            callAlarm(data.get(0).getSelectedActualRhythmName(), data.get(0).getSelectedRhythmName(), code, data.get(0).getSelectedTime(), ringtoneAlarm,"alarm");
        }

    }



    private void checkData(int code, String rhythmType, String selectedTime, String getSelectedRhythmName, String selectedActualRhythmName,String repeatDays, String isRepeatedDay, long daysRemain, String gettingSelectionSleepRhythm, String ringtone,String notificationLine2) {

        // Updates the row if it exists and inserts it otherwise, so one code keeps a single row
        // per rhythm type.
        if (db.CheckIsDataAlreadyInDBorNot(code, rhythmType)) {
            id = db.updateSelectedNote(selectedTime, isRepeatedDay, code, rhythmType,daysRemain, gettingSelectionSleepRhythm, Utils.FineDiffernce(selectedTime, gettingSelectionSleepRhythm),ringtone);
        } else {
            id = db.insertNote(code, getSelectedRhythmName, selectedActualRhythmName, selectedTime, rhythmType, repeatDays, isRepeatedDay, daysRemain,gettingSelectionSleepRhythm, Utils.FineDiffernce(selectedTime, gettingSelectionSleepRhythm),ringtone,notificationLine2);

        }


        if (rhythmType.equalsIgnoreCase("alarm")) {

            callAlarm(selectedActualRhythmName, getSelectedRhythmName, code, selectedTime,ringtone,rhythmType);

            //Alaram

        } else{

            // Notifications get the second notification line as their title, not the rhythm name
            // that alarms use.
            callNotification( selectedActualRhythmName, notificationLine2, code,selectedTime,ringtone,rhythmType);
            //Notification


        }

    }



    private void callNotification(String selectedActualRhythmName, String getSelectedRhythmName, int code, String selectedTime,String ringtone,String rhythmType) {


        Intent callIntent = new Intent(thisContext, NotificationReceiver.class);
        callIntent.putExtra("header", selectedActualRhythmName);
        callIntent.putExtra("title", getSelectedRhythmName);
        callIntent.putExtra("code", code);
        callIntent.putExtra("selected", "notification");

        try {
            Log.e("notification:sleep", selectedActualRhythmName + "::" +getSelectedRhythmName + "::"+ Utils.getCurrentDate(selectedTime, thisContext));

            // If the time fails to parse, TriggerTime is left out. The scheduling below also fails
            // to parse, so nothing is scheduled.
            callIntent.putExtra("TriggerTime", Utils.getCurrentDate(selectedTime, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // FLAG_UPDATE_CURRENT swaps in this intent's extras when a PendingIntent with the same
        // code already exists.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, code, callIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            // setExactAndAllowWhileIdle lets the broadcast fire during Doze. Older versions fall
            // back to setExact, and the oldest to set, which may be deferred.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(selectedTime, thisContext), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(selectedTime, thisContext), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(selectedTime, thisContext), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }



    }

    private void callAlarm(String selectedActualRhythmName, String getSelectedRhythmName, int code, String selectedTime,String ringtone,String rhythmType) {


        Intent callIntent = new Intent(thisContext, AlarmReceiver.class);
        callIntent.putExtra("header", selectedActualRhythmName);
        callIntent.putExtra("title", getSelectedRhythmName);
        callIntent.putExtra("code", code);
        callIntent.putExtra("selected", "alarm");

        // "mains" marks this as the main alarm, not a snooze.
        callIntent.putExtra("snoozetype", "mains");
        // A null or empty ringtone is sent as the literal string "null", so the receiver must
        // compare against that text.
        if(ringtone==null || ringtone.isEmpty()) {
            callIntent.putExtra("ringtone", "null");
        }else {
            callIntent.putExtra("ringtone", ringtone);

        }
        try {
            Log.e("notification:sleep:alarm", getSelectedRhythmName + "::"+ Utils.getCurrentDate(selectedTime, thisContext));

            callIntent.putExtra("TriggerTime", Utils.getCurrentDate(selectedTime, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, code, callIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(selectedTime, thisContext), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(selectedTime, thisContext), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(selectedTime, thisContext), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }



    }

  


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    private void circadianSelected( TextView customORCircadian,TextView customselected,  String customName, String ringtonePath, String from  ) {

        customORCircadian.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        customselected.setBackgroundResource(0);
        customORCircadian.setTextColor(getResources().getColor(R.color.sleep));
        customORCircadian.setText("" + customName);
        customselected.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(100);
        gd.setStroke(1, getResources().getColor(R.color.sleep));
        customORCircadian.setBackgroundDrawable(gd);

        Log.e("cutomnameee_cir", ":::" + customName);

        // Resolve the ringtone path for the chosen built-in ringtone name
        for(int i=0;i<Utils.ringname.length;i++)
        {
            // If no name matches, the ringtonePath passed in is kept. If several match, the last
            // one wins.
            if(customName.equalsIgnoreCase(Utils.ringname[i]))
            {

                ringtonePath=Utils.ringpath[i];



            }


        }
        // Unknown "from" values change none of the three ringtone fields.
        if (from.equalsIgnoreCase("deviceoff")) {

            turnOffRingtoneAlarm = ringtonePath;


        }else if (from.equalsIgnoreCase("bed")) {

            bedtimeRingtoneAlarm = ringtonePath;


        }else if (from.equalsIgnoreCase("wake")) {

            wakeTimeRingtoneAlarm = ringtonePath;


        }





    }
    /**
     * Same styling as circadianSelected, but the label reads "custom" and the path is used as
     * given.
     */
    private void customSelected( TextView customselected,TextView customORCircadian,  String ringtonePath, String customName, String from  ) {
        customORCircadian.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        customselected.setBackgroundResource(0);
        customORCircadian.setTextColor(getResources().getColor(R.color.sleep));
        customORCircadian.setText("custom");


        customselected.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(100);
        gd.setStroke(1, getResources().getColor(R.color.sleep));
        customORCircadian.setBackgroundDrawable(gd);

        Log.e("cutomnameee", ":::" + ringtonePath);

        if (from.equalsIgnoreCase("deviceoff")) {

            turnOffRingtoneAlarm = ringtonePath;


        }else if (from.equalsIgnoreCase("bed")) {

            bedtimeRingtoneAlarm = ringtonePath;


        }else if (from.equalsIgnoreCase("wake")) {

            wakeTimeRingtoneAlarm = ringtonePath;


        }

    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
String types="forNotification";
        String type="forAlarm";
        int count = sharedPref.getSubScriptionNumber(thisContext);
        // These strings go to RestrictedPage as "whichSection". Ended-trial users get the "_ended"
        // variants, subscribers get the "touch" variants, and everyone else gets the plain ones.
        if( count == 0 && sharedPref.getIsFreeTrialEnded(thisContext)){
            types="forNotification_ended";
            type="forAlarm_ended";
        }else if(sharedPref.getSubScriptionNumber(thisContext)!=0) {
           types = "forNotificationtouch";
            type = "forAlarmtouch";
        }


        Intent intent=new Intent(thisContext,RestrictedPage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        ActivityOptions options =
                ActivityOptions.makeCustomAnimation(thisContext, R.anim.fade_in,
                        R.anim.fade_out);
        switch (v.getId()) {
            case R.id.wake_time_alarm_toggle:
            case R.id.bedtime_alarm_toggle:
            case R.id.turn_off_ele_alarm_toggle:
                // A nonzero subscription number returns false here, so the switch gets the touch
                // and toggles as usual. Otherwise the touch is consumed and the RestrictedPage
                // opens instead.
                if(type.equalsIgnoreCase("forAlarmtouch")){
                    return false;
                }
                // Opening the page only on ACTION_DOWN stops it from starting again for the MOVE
                // and UP events of the same gesture.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    intent.putExtra("whichSection",type);
                    startActivity(intent,options.toBundle());
                }



                return true;

            case R.id.wake_time_notification_toggle:
            case R.id.turn_off_ele_notification_toggle:
            case R.id.bedtime_notification_toggle:
                if(types.equalsIgnoreCase("forNotificationtouch")){
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                intent.putExtra("whichSection",types);
                startActivity(intent,options.toBundle());

                }
            // The notification case above has no return, so after an ACTION_DOWN it falls into
            // this case and also returns true, consuming the touch.
            case R.id.turn_off_ele_alarm_layout_2:
            case R.id.turn_off_ele_notification_layout_2:

            case R.id.bedtime_alarm_layout_2:
            case R.id.bedtime_notification_layout_2:
            case R.id.wake_time_alarm_layout_2:
            case R.id.wake_time_notification_layout_2: {

                return true;
            }
            default:
                return false;


        }





    }


    private void getClicksForReview(int i, String seekBar_) {

    }

    private void noSelectedRelativeWake() {
    }

}
