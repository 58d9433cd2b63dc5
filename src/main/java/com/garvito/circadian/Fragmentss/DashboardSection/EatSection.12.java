package com.garvito.circadian.Fragmentss.DashboardSection;
import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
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
 * Dashboard section for the eating-window reminders: start eat, breakfast, lunch, dinner and start
 * fast. Each has an alarm and a notification, and each is keyed by a request code that is used
 * both as the database key and as the PendingIntent request code.
 */
public class EatSection extends BaseFragment implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener,SelectRingtone,View.OnTouchListener {
    private TextView circadianRingtoneeatstart,circadianRingtoneDayBreak,circadianRingtoneLunch,
            circadianRingtoneDinner,circadianRingtoneStartFast;
    private String eatstartAlarmRingtone,breakFastAlarmRingtone,lunchAlarmRingtone,
            dinnerAlarmRingtone,startFastAlarmRingtone;
    CircadianRingtoneAdapter adapter;
    List<CircadianRingtoneData> circadianRingtoneData=new ArrayList<>();
    RecyclerView recycler_ringtone;
    /**
     * Static so the ringtone adapter can hide the picker panel again. It is shared by every
     * instance of this fragment.
     */
    public static RelativeLayout relativeLayout_eat;
    private SessionManagerSharedPref sharedPref;


    /**
     * Shows the ringtone picker panel and hides the main bottom bar. The list is cleared first so
     * that repeated opens do not stack duplicate rows. Utils.ringname and Utils.ringpath are read
     * by the same index, so they must stay the same length.
     */
    private void selectedring(String label) {
        relativeLayout_eat.setVisibility(View.VISIBLE);
        DashboardPage.mainBottomLayout.setVisibility(View.GONE);
        circadianRingtoneData.clear();
        for(int z=0;z<Utils.ringname.length;z++)
        {
            CircadianRingtoneData dd=new CircadianRingtoneData();
            dd.setRingtonename(Utils.ringname[z]);
            dd.setRingtone(Utils.ringpath[z]);
            circadianRingtoneData.add(dd);

        }

        adapter = new CircadianRingtoneAdapter(thisContext, circadianRingtoneData,this,label,relativeLayout_eat);
        recycler_ringtone.setAdapter(adapter);
    }

    /**
     * Callback from the ringtone picker. "lable" holds the ringtone path and "ringtonename" its
     * display name. The flag is matched without case against each section key. The request codes
     * are 21 for eat start, 3 for breakfast, 4 for lunch, 5 for dinner and 6 for start fast. An
     * unknown flag changes nothing.
     */
    @Override
    public void onClick(String lable, String flag,String ringtonename) {
        if(flag.equalsIgnoreCase("eatstart"))
        {
            eatstartAlarmRingtone=lable;
            // Stores the ringtone and re-arms the alarm only if a row already exists. The label
            // and the preference are updated either way.
            getUpdatedDataRingtone(21,eatstartAlarmRingtone);
            circadianRingtoneeatstart.setText(ringtonename);
            sharedPref.seteatStartRingtoneName(thisContext,ringtonename);

        }
        if(flag.equalsIgnoreCase("breakfast"))
        {
            breakFastAlarmRingtone=lable;
            getUpdatedDataRingtone(3,breakFastAlarmRingtone);
            circadianRingtoneDayBreak.setText(ringtonename);
            sharedPref.setBreakFastRingtoneName(thisContext,ringtonename);

        }
        if(flag.equalsIgnoreCase("lunch"))
        {
            lunchAlarmRingtone=lable;
            getUpdatedDataRingtone(4,lunchAlarmRingtone);
            circadianRingtoneLunch.setText(ringtonename);
            sharedPref.setLunchRingtoneName(thisContext,ringtonename);
        }
        if(flag.equalsIgnoreCase("dinner"))
        {
            dinnerAlarmRingtone=lable;
            getUpdatedDataRingtone(5,dinnerAlarmRingtone);
            circadianRingtoneDinner.setText(ringtonename);
            sharedPref.setDinnerRingtoneName(thisContext,ringtonename);
        }
        if(flag.equalsIgnoreCase("startfast"))
        {
            startFastAlarmRingtone=lable;
            getUpdatedDataRingtone(6,startFastAlarmRingtone);
            circadianRingtoneStartFast.setText(ringtonename);
            sharedPref.setStartFastRingtoneName(thisContext,ringtonename);
        }

    }

    private DatabaseHelper db;
    private Context thisContext;

    long id;
    /**
     * Cancels the scheduled broadcast for this request code and schedules it again with the given
     * values. A PendingIntent matches on request code and target receiver, not extras, so a bare
     * Intent is enough to find the one to cancel.
     */
    private void deleteAndUpdateData(String getSelectedActualRhythmName_eat, String getSelectedRhythmName, int req_code, String rhythmtime, String ringtone, String rhythmType) {
        Log.e("getSelectedActualRhythmName_eat","..."+getSelectedActualRhythmName_eat);
        Log.e("getSelectedRhythmName","..."+getSelectedRhythmName);
        Log.e("req_code","..."+req_code);
        Log.e("rhythmtime","..."+rhythmtime);
        Log.e("Ringtone11","..."+ringtone);
        Log.e("rhythmType","..."+rhythmType);

        if(rhythmType.equalsIgnoreCase("alarm"))
        {
            Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, req_code, myIntent, 0);
            AlarmManager alarmManager=(AlarmManager)thisContext.getSystemService(Context.ALARM_SERVICE);
            // Cancelling the PendingIntent itself and the AlarmManager entry removes both the
            // token and the pending trigger before callAlarm or callNotification builds a fresh
            // one.
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            callAlarm(getSelectedActualRhythmName_eat,getSelectedRhythmName,req_code,rhythmtime,ringtone,rhythmType);
        }
        else
        {
            Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, req_code, myIntent, 0);
            AlarmManager alarmManager=(AlarmManager)thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            callNotification(getSelectedActualRhythmName_eat,getSelectedRhythmName,req_code,rhythmtime,ringtone,rhythmType);
        }

    }

    /**
     * Stores a newly picked time, then re-arms. The Date is turned into an "H:m" string, e.g. 7:5
     * for 07:05, and that string goes through Utils.convert12Hour before being saved and
     * scheduled.
     */
    private void getUpdatedData(Date selected_date, String selected, int selected_code,String getSelectedRhythmName,String ringtone,String getSelectedActualRhythmName_eat,String getSelectedRhythmName_notification) {
        id = db.updateSelectedNote(Utils.convert12Hour(selected_date.getHours()+":"+selected_date.getMinutes()), "", selected_code,selected,Utils.getTheDateold(Utils.convert12Hour(selected_date.getHours()+":"+selected_date.getMinutes())),
                getSelectedRhythmName,Utils.FineDiffernce(Utils.convert12Hour(selected_date.getHours()+":"+selected_date.getMinutes()),getSelectedRhythmName),ringtone);
        List<MyDay> getdatedata = new ArrayList<>();

        if(selected.equalsIgnoreCase("alarm"))
        {
            Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, selected_code, myIntent, 0);
            AlarmManager alarmManager=(AlarmManager)thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);

            // Reads the row after the update so that the header and title come from the stored
            // record, not the arguments.
            getdatedata.add(0,db.getNote(selected_code,"alarm"));
            // A null ringtone falls back to the one already stored for this code, so changing only
            // the time keeps the chosen sound.
            if(ringtone==null)
            {
                Log.e("databseringtone",""+getdatedata.get(0).getSelected_ringtone());
                if(getdatedata.get(0).getSelected_ringtone()!=null)
                {
                    ringtone=getdatedata.get(0).getSelected_ringtone();
                }

            }

            callAlarm(getdatedata.get(0).getSelectedActualRhythmName(),getdatedata.get(0).getSelectedRhythmName(),selected_code,Utils.convert12Hour(selected_date.getHours()+":"+selected_date.getMinutes()),ringtone,selected);
  
        }
        else
        {
            Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, selected_code, myIntent, 0);
            AlarmManager alarmManager=(AlarmManager)thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            
            getdatedata.add(0,db.getNote(selected_code,"notification"));
            callNotification(getdatedata.get(0).getSelectedActualRhythmName(),getdatedata.get(0).getSelected_notification_line_2(),selected_code,Utils.convert12Hour(selected_date.getHours()+":"+selected_date.getMinutes()),ringtone,selected);
        }

    }

    /**
     * Only alarms carry a ringtone. If no alarm row exists yet, the choice is kept in memory and
     * preferences only, and nothing is scheduled.
     */
    private void getUpdatedDataRingtone(int req_code, String ringtone) {
        if(db.CheckIsDataAlreadyInDBorNot(req_code,"alarm"))
        {
            id = db.updateSelectedNote(req_code,"alarm", ringtone);
            List<MyDay> getdatedata = new ArrayList<>();
            
            getdatedata.add(0,db.getNote(req_code,"alarm"));
            callAlarm(getdatedata.get(0).getSelectedActualRhythmName(),getdatedata.get(0).getSelectedRhythmName(),req_code,getdatedata.get(0).getSelectedTime(),ringtone,"alarm");
        }


    }

    /**
     * Upsert by request code and type: update when a row exists, insert otherwise. The alarm or
     * notification is then scheduled either way.
     */
    private void checkData(int req_code, String selectedActualRhythmName_eat, String convert12Hour, String getSelectedRhythmName, String start_eat, String alarm, String selected, long selectednewId, String getSelectedRhythmName_notification, String ringtone, String getSelectedActualRhythmName_notification) {
        boolean isInDb=db.CheckIsDataAlreadyInDBorNot(req_code,selectedActualRhythmName_eat);
        if(isInDb)
        {
            id = db.updateSelectedNote(convert12Hour, selected, req_code,selectedActualRhythmName_eat,selectednewId,getSelectedRhythmName_notification,Utils.FineDiffernce(convert12Hour,getSelectedRhythmName_notification),ringtone);

        }
        else
        {
            id = db.insertNote(req_code,getSelectedRhythmName, start_eat, convert12Hour, selectedActualRhythmName_eat, alarm, selected,selectednewId,getSelectedRhythmName_notification,Utils.FineDiffernce(convert12Hour,getSelectedRhythmName_notification),ringtone,getSelectedActualRhythmName_notification);
        }

        if(selectedActualRhythmName_eat.equalsIgnoreCase("alarm"))
        {
            callAlarm(start_eat,getSelectedRhythmName,req_code,convert12Hour,ringtone,selectedActualRhythmName_eat);

        }
        else
        {
            callNotification(start_eat,getSelectedActualRhythmName_notification,req_code,convert12Hour,ringtone,selectedActualRhythmName_eat);

        }
    }

    /**
     * Schedules a one-shot exact wake-up broadcast to NotificationReceiver at the time computed by
     * Utils.getCurrentDate from the 12-hour string.
     */
    private void callNotification(String getSelectedRhythmName_eat, String getSelectedRhythmName_notification_line_2, int req_code, String convert12Hour,String ringtone,String selectedActualRhythmName_eat) {
        Log.e("setnotification1",""+getSelectedRhythmName_eat);
        Log.e("setnotification2",""+getSelectedRhythmName_notification_line_2);
        Log.e("setnotification3",""+req_code);
        Log.e("setnotification4",""+convert12Hour);
        Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
        myIntent.putExtra("header", getSelectedRhythmName_eat);
        myIntent.putExtra("title",getSelectedRhythmName_notification_line_2);
        myIntent.putExtra("code", req_code);
        myIntent.putExtra("selected","notification");
        try {
            Log.e("notification:eatstart",""+getSelectedRhythmName_eat+"::"+getSelectedRhythmName_notification_line_2+"::"+Utils.getCurrentDate(convert12Hour,thisContext));
            Log.e("setnotification5",""+Utils.getCurrentDate(convert12Hour,thisContext));
            myIntent.putExtra("TriggerTime", Utils.getCurrentDate(convert12Hour,thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same code,
        // so rescheduling also refreshes the header, title and time.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, req_code, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager=(AlarmManager)thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            // From API 23, setExactAndAllowWhileIdle still fires in Doze. API 19 to 22 uses
            // setExact, because plain set may be batched there. Older versions already treat set
            // as exact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,Utils.getCurrentDate(convert12Hour,thisContext),pendingIntent);
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,Utils.getCurrentDate(convert12Hour,thisContext),pendingIntent);
            }
            else
            {
                alarmManager.set(AlarmManager.RTC_WAKEUP,Utils.getCurrentDate(convert12Hour,thisContext),pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scheduling as callNotification but aimed at AlarmReceiver, and it also carries a
     * ringtone and a snooze type.
     */
    private void callAlarm(String getSelectedRhythmName_eat, String getSelectedRhythmName_notification_line_2, int req_code, String convert12Hour,String ringtone,String selectedActualRhythmName_eat) {
        Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
        myIntent.putExtra("header", getSelectedRhythmName_eat);
        myIntent.putExtra("title",getSelectedRhythmName_notification_line_2);
        myIntent.putExtra("code", req_code);
        myIntent.putExtra("selected","alarm");
        myIntent.putExtra("snoozetype","mains");
        // A missing or empty ringtone is sent as the literal text "null", so the extra is never
        // absent.
        if(ringtone==null || ringtone.isEmpty())
        {
            myIntent.putExtra("ringtone","null");
        }
        else
        {
            myIntent.putExtra("ringtone",ringtone);
        }

        try {
            Log.e("notification:eatstart:alarm",""+getSelectedRhythmName_notification_line_2+"::"+Utils.getCurrentDate(convert12Hour,thisContext));
            myIntent.putExtra("TriggerTime", Utils.getCurrentDate(convert12Hour,thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, req_code, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager=(AlarmManager)thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,Utils.getCurrentDate(convert12Hour,thisContext),pendingIntent);
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,Utils.getCurrentDate(convert12Hour,thisContext),pendingIntent);
            }
            else
            {
                alarmManager.set(AlarmManager.RTC_WAKEUP,Utils.getCurrentDate(convert12Hour,thisContext),pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Subscribers get the "touch" keys and may use the toggles directly
        String alarmSelected="";
        // Subscription number 0 with an ended trial opens the restricted page in its "ended" mode;
        // 0 with a running trial opens its trial mode. Any non-zero number yields the "touch" key,
        // which lets toggles act normally.
        if(sharedPref.getSubScriptionNumber(thisContext)==0 && sharedPref.getIsFreeTrialEnded(thisContext))
        {
            alarmSelected="forAlarm_ended";
        }
        else if(sharedPref.getSubScriptionNumber(thisContext)==0 && sharedPref.getIsFreeTrialEnded(thisContext)==false)
        {
            alarmSelected="forAlarm";
        }
        else if(sharedPref.getSubScriptionNumber(thisContext)!=0)
        {
            alarmSelected="forAlarmtouch";
        }
        String notificationSelected="";
        if(sharedPref.getSubScriptionNumber(thisContext)==0 && sharedPref.getIsFreeTrialEnded(thisContext))
        {
            notificationSelected="forNotification_ended";
        }
        else if(sharedPref.getSubScriptionNumber(thisContext)==0 && sharedPref.getIsFreeTrialEnded(thisContext)==false)
        {
            notificationSelected="forNotification";
        }
        else if(sharedPref.getSubScriptionNumber(thisContext)!=0)
        {
            notificationSelected="forNotificationtouch";
        }
        Intent intent = new Intent(thisContext, RestrictedPage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityOptions options = ActivityOptions.makeCustomAnimation(thisContext, R.anim.fade_in, R.anim.fade_out);
        // Returning true consumes the touch, so the view never sees it; returning false passes it
        // on. The "_layout_2" rows always swallow touches, for every user.
        switch (v.getId()) {

            case R.id.breakfast_alarm_layout_2:
            case R.id.lunch_alarm_layout_2:
            case R.id.eatstart_alarm_layout_2:
            case R.id.dinner_alarm_layout_2:
            case R.id.start_fast_alarm_layout_2:
            {
                return true;

            }
            case R.id.dinner_alarm_toggle :
            case R.id.breakfast_alarm_toggle:
            case R.id.lunch_alarm_toggle:
            case R.id.eatstart_alarm_toggle:
            case R.id.start_fast_alarm_toggle:
            {
                // Only subscribers reach this false return, so the switch handles the touch itself
                // and fires its checked-change listener.
                if(alarmSelected.equalsIgnoreCase("forAlarmtouch"))
                {
                    return false;
                }
                else
                {

                    // The restricted page is launched only on ACTION_DOWN. The rest of the gesture
                    // is still consumed, so one tap opens one page and the toggle never changes
                    // state.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection",alarmSelected);
                        startActivity(intent, options.toBundle());
                    }
                }

                return true;

            }
            case R.id.breakfast_notification_layout_2:
            case R.id.lunch_notification_layout_2:
            case R.id.eatstart_notification_layout_2:
            case R.id.dinner_notification_layout_2:
            case R.id.start_fast_notification_layout_2:
            {

                return true;

            }

            case R.id.breakfast_notification_toggle:
            case R.id.lunch_notification_toggle:
            case R.id.eatstart_notification_toggle:
            case R.id.dinner_notification_toggle:
            case R.id.start_fast_notification_toggle:

            {
                // Same rule as the alarm toggles: only subscribers get the notification switch to
                // react, everyone else is sent to the restricted page.
                if(notificationSelected.equalsIgnoreCase("forNotificationtouch"))
                {
                    return false;
                }
                else
                {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection",notificationSelected);
                        startActivity(intent, options.toBundle());
                    }
                }
                return true;

            }
            default:return  false;

        }
    }

    /**
     * Marks the built-in ringtone choice as selected and the custom one as not selected. It then
     * maps the display name to its path by a case-insensitive search of Utils.ringname. If there
     * is no match, the passed-in ringtone is kept. When names repeat, the last match wins.
     */
    private void circadianSelected(TextView circadianRingtoneLunch, TextView circadianRingtoneEatstart, String name,String ringtone,String flag) {
        circadianRingtoneLunch.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        circadianRingtoneEatstart.setBackgroundResource(0);
        circadianRingtoneLunch.setTextColor(getResources().getColor(R.color.eat_fast));
        circadianRingtoneLunch.setText(""+name);
        circadianRingtoneEatstart.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(100);
        gd.setStroke(1, getResources().getColor(R.color.eat_fast));
        circadianRingtoneLunch.setBackgroundDrawable(gd);

        Log.e("cutomnameee_cir",":::"+name);

        for(int j=0;j<Utils.ringname.length;j++)
        {
            if(name.equalsIgnoreCase(Utils.ringname[j]))
            {
                ringtone=Utils.ringpath[j];
            }
        }
        // This method matches "starteat", while onClick uses "eatstart".
        if(flag.equalsIgnoreCase("starteat"))
        {
            eatstartAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("breakfast"))
        {
            breakFastAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("lunch"))
        {
            lunchAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("dinner"))
        {
            dinnerAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("startfast"))
        {
            startFastAlarmRingtone=ringtone;

        }
    }


    /**
     * Marks the custom ringtone as selected and stores the given ringtone unchanged under the
     * matching section flag.
     */
    private void customSelected(TextView circadianRingtoneeatstart, TextView circadianRingtoneCustom, String ringtone,String name,String flag) {
        circadianRingtoneCustom.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        circadianRingtoneeatstart.setBackgroundResource(0);
        circadianRingtoneCustom.setTextColor(getResources().getColor(R.color.eat_fast));
        circadianRingtoneCustom.setText("custom");
        circadianRingtoneeatstart.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(100);
        gd.setStroke(1, getResources().getColor(R.color.eat_fast));
        circadianRingtoneCustom.setBackgroundDrawable(gd);

        Log.e("cutomnameee",":::"+ringtone);

        Log.e("cutomnameee",":::"+ringtone);

        if(flag.equalsIgnoreCase("starteat"))
        {
            eatstartAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("breakfast"))
        {
            breakFastAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("lunch"))
        {
            lunchAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("dinner"))
        {
            dinnerAlarmRingtone=ringtone;

        }
        else if(flag.equalsIgnoreCase("startfast"))
        {
            startFastAlarmRingtone=ringtone;

        }
    }

    private void getClicksForReview(int pos, String text) {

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
}
