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

public class SleepSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener,SelectRingtone,View.OnTouchListener {
    private Context thisContext;
    private DatabaseHelper db;
    long id;
    public static RelativeLayout relativeLayout_sleep;
    RecyclerView recycler_ringtone;
    CircadianRingtoneAdapter adapter;
    List<CircadianRingtoneData> circadianRingtoneData = new ArrayList<>();
    private TextView circadianRingtoneElec, circadianRingtoneBedTime, circadianRingtoneWakeTime;
    private String turnOffRingtoneAlarm, bedtimeRingtoneAlarm, wakeTimeRingtoneAlarm;
    private SessionManagerSharedPref sharedPref;




    /**
     * The ringtone list is rebuilt from Utils.ringname and Utils.ringpath, which are matched by
     * index and must be the same length. Clearing it first keeps repeated opens from duplicating
     * entries.
     */
    private void selectedring(String rel){
        relativeLayout_sleep.setVisibility(View.VISIBLE);

        // The bottom bar is hidden while the ringtone chooser is shown over the page.
        DashboardPage.mainBottomLayout.setVisibility(View.GONE);
        circadianRingtoneData.clear();
        for (int i = 0; i <Utils.ringname.length; i++) {
            CircadianRingtoneData data = new CircadianRingtoneData();
            data.setRingtonename(Utils.ringname[i]);
            data.setRingtone(Utils.ringpath[i]);
            circadianRingtoneData.add(data);
        }
        adapter = new CircadianRingtoneAdapter(thisContext, circadianRingtoneData, this, rel,relativeLayout_sleep);
        recycler_ringtone.setAdapter(adapter);
    }


    @Override
    public void onClick(String ringtone, String section, String details) {
        // Each section maps to a fixed request code: turnoff to 7, bedtime to 8 and waketime to 9.
        // The code must match the one used to schedule that section's alarm.
        if (section.equalsIgnoreCase("turnoff")) {
            this.turnOffRingtoneAlarm = ringtone;
            getUpdatedDataRingtone(7, this.turnOffRingtoneAlarm);
            circadianRingtoneElec.setText(details);
            sharedPref.setDeviceOffRingtoneName(thisContext, details);


        } else if (section.equalsIgnoreCase("bedtime")) {

            this.bedtimeRingtoneAlarm = ringtone;
            getUpdatedDataRingtone(8, this.bedtimeRingtoneAlarm);
            circadianRingtoneBedTime.setText(details);
            sharedPref.setBedTimeRingtoneName(thisContext, details);


        } else if (section.equalsIgnoreCase("waketime")) {

            this.wakeTimeRingtoneAlarm = ringtone;
            getUpdatedDataRingtone(9, this.wakeTimeRingtoneAlarm);
            circadianRingtoneWakeTime.setText(details);
            sharedPref.setWakeTimeRingtoneName(thisContext, details);


        }
    }



    // Counts clicks and, for users without a subscription, opens the subscribe page
    // at the tenth click or at the stored click number.
    private void findAllContent() {
        // The counter is incremented before any checks, so the tenth click is the one that
        // triggers the page.
        sharedPref.setClicks(getActivity(), sharedPref.getClicks(getActivity()) + 1);
        Log.e("clicksss_sleep", sharedPref.getClicks(thisContext) + "");
        if (sharedPref.getClicks(getActivity()) == 10 || sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
            if (sharedPref.getSubScriptionNumber(getContext()) == 0) {
                // When the stored click number is reached, it moves 35 clicks ahead. An
                // unsubscribed user therefore sees the page again every 35 clicks after that.
                if (sharedPref.getSelectedClickNum(getActivity()) == sharedPref.getClicks(getActivity())) {
                    int countr = (sharedPref.getSelectedClickNum(getActivity()) + 35);
                    Log.e("counttt", "1988" + ":" + countr);
                    sharedPref.setSelectedClickNum(getActivity(), countr);

                }


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task may run after the fragment is detached, and pushing a
                        // fragment then would fail, hence the check.
                        if (isAdded()) {


                            final Bundle bundle = new Bundle();
                            bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);

                            bundle.putString("from", "MorePage");
                            SubScriptionSubscribeNow r = SubScriptionSubscribeNow.newInstance(mInt + 1);
                            r.setArguments(bundle);
                            mFragmentNavigation.pushFragment(r);

                        }
                    }
                }, 0);


            }

        }
    }



    private void getClicksForReview(int code, String section) {


    }

    /**
     * The time is rebuilt from hours and minutes as "H:M" with no zero padding, for example 7:5
     * for 07:05. It is then converted to 12-hour form before it is stored and scheduled.
     */
    private void getUpdatedData(Date newTime, String selectedOption, int code, String subTitle, String section) {

        id = db.updateSelectedNote(Utils.convert12Hour(newTime.getHours() + ":" + newTime.getMinutes()), "", code, selectedOption, Utils.getTheDateold(Utils.convert12Hour(newTime.getHours() + ":" + newTime.getMinutes())), subTitle, Utils.FineDiffernce(Utils.convert12Hour(newTime.getHours() + ":" + newTime.getMinutes()), subTitle), section);
        List<MyDay> myDay = new ArrayList<>();

        if (selectedOption.equalsIgnoreCase("alarm")) {
            Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
            // Flags of 0 with the same request code and receiver class are used only to match the
            // pending intent already scheduled. Cancelling both the PendingIntent and the
            // AlarmManager entry clears the old trigger before a new one is set.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, code, myIntent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);

            myDay.add(0, db.getNote(code, "alarm"));
            String ring = section;
            // A null section means no ringtone was picked in this call. The ringtone saved on the
            // row is used then, and the alarm keeps its sound.
            if(section==null){
                Log.e("databseringtone",myDay.get(0).getSelected_ringtone()+"");

                if(myDay.get(0).getSelected_ringtone()!=null){
                    ring=myDay.get(0).getSelected_ringtone();
                }
            }

            // The alarm is rescheduled from the row just updated, so the stored rhythm names are
            // used rather than the caller's values.
            callAlarm(myDay.get(0).getSelectedActualRhythmName(), myDay.get(0).getSelectedRhythmName(), code, Utils.convert12Hour(newTime.getHours() + ":" + newTime.getMinutes()), ring, selectedOption);
        } else {
            Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, code, myIntent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);

            myDay.add(0, db.getNote(code, "notification"));
            callNotification(myDay.get(0).getSelectedActualRhythmName(), myDay.get(0).getSelected_notification_line_2(), code, Utils.convert12Hour(newTime.getHours() + ":" + newTime.getMinutes()), section, selectedOption);
        }


    }

    /**
     * Cancels whatever is scheduled under this request code for the given type, then schedules it
     * again with the supplied values.
     */
    private void deleteAndUpdateData(String selectedActualRhythmName, String selecteSubdRhythmName, int requestCode, String rhythmTime, String ringtone, String rhythmType) {
        Log.e("getSelectedActualRhythmName", "..." + selectedActualRhythmName);
        Log.e("getSelectedRhythmName", "..." + selecteSubdRhythmName);
        Log.e("req_code", "..." + requestCode);
        Log.e("rhythmtime", "..." + rhythmTime);
        Log.e("Ringtone11", "..." + ringtone);
        Log.e("rhythmType", "..." + rhythmType);
        if (rhythmType.equalsIgnoreCase("alarm")) {
            Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, requestCode, myIntent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            callAlarm(selectedActualRhythmName, selecteSubdRhythmName, requestCode, rhythmTime, ringtone, rhythmType);

        } else {
            Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, requestCode, myIntent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            callNotification(selectedActualRhythmName, selecteSubdRhythmName, requestCode, rhythmTime, ringtone, rhythmType);

        }
    }


    /**
     * Only an alarm row that already exists is updated and rescheduled with the new ringtone. If
     * the section has no alarm row, the choice only reaches the label and shared preferences.
     */
    private void getUpdatedDataRingtone(int code, String ringtone) {
        if (db.CheckIsDataAlreadyInDBorNot(code, "alarm")) {
            id = db.updateSelectedNote(code, "alarm", (ringtone));
            List<MyDay> myDay = new ArrayList<>();
            myDay.add(0, db.getNote(code, "alarm"));
            callAlarm(myDay.get(0).getSelectedActualRhythmName(), myDay.get(0).getSelectedRhythmName(), code, myDay.get(0).getSelectedTime(), ringtone, "alarm");
        }
    }

    private void checkData(int code, String rhythmType, String dropTime, String selectedRhythmName, String selectedActualRhythmName, String selectedRhythmType, String subResult, long differenceNew, String finalTime, String ringtone, String subResult2) {

        // Updates the row for this code and type if it exists, and inserts one otherwise. Either
        // way the alarm or notification is then scheduled again.
        if (db.CheckIsDataAlreadyInDBorNot(code, rhythmType)) {
            id = db.updateSelectedNote(dropTime, subResult, code, rhythmType, differenceNew, finalTime, Utils.FineDiffernce(dropTime, finalTime), ringtone);
        } else {
            id = db.insertNote(code, selectedRhythmName, selectedActualRhythmName, dropTime, rhythmType, selectedRhythmType, subResult, differenceNew, finalTime, Utils.FineDiffernce(dropTime, finalTime), ringtone, subResult2);
        }
        if (rhythmType.equalsIgnoreCase("alarm")) {
            callAlarm(selectedActualRhythmName, selectedRhythmName, code, dropTime, ringtone, rhythmType);
        } else {
            // Notifications take subResult2 as their title, while alarms take the rhythm name.
            callNotification(selectedActualRhythmName, subResult2, code, dropTime, ringtone, rhythmType);
        }
    }

    private void callNotification(String selectedActualRhythmName, String subResult, int requestCode, String rhythmTime, String ringtone, String rhythmType) {
        Intent myIntent = new Intent(thisContext, NotificationReceiver.class);
        myIntent.putExtra("header", selectedActualRhythmName);
        myIntent.putExtra("title", subResult);
        myIntent.putExtra("code", requestCode);
        myIntent.putExtra("selected", "notification");
        try {
            Log.e("notification:sleep", selectedActualRhythmName + "::" + subResult + "::" + Utils.getCurrentDate(rhythmTime, thisContext));
            // If the time cannot be parsed, the intent carries no TriggerTime, and the scheduling
            // call below throws again, so nothing is scheduled.
            myIntent.putExtra("TriggerTime", Utils.getCurrentDate(rhythmTime, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // FLAG_UPDATE_CURRENT with the same request code replaces the extras of any existing
        // intent, so each code has at most one pending notification.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, requestCode, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);

        try {
            // From API 23 an exact alarm is allowed to fire in Doze. API 19 to 22 need setExact,
            // because set() may be batched there. Older versions fire set() exactly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(rhythmTime, thisContext), pendingIntent);

            } else if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(rhythmTime, thisContext), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(rhythmTime, thisContext), pendingIntent);

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    private void callAlarm(String selectedActualRhythmName, String subResult, int requestCode, String rhythmTime, String ringtone, String rhythmType) {
        Intent myIntent = new Intent(thisContext, AlarmReceiver.class);
        myIntent.putExtra("header", selectedActualRhythmName);
        myIntent.putExtra("title", subResult);
        myIntent.putExtra("code", requestCode);
        myIntent.putExtra("selected", "alarm");
        myIntent.putExtra("snoozetype", "mains");
        // An empty or null ringtone is sent as the literal text "null", so the receiver always
        // finds a string extra.
        if (ringtone == null || ringtone.isEmpty()) {
            myIntent.putExtra("ringtone", "null");
        } else {
            myIntent.putExtra("ringtone", ringtone);
        }

        try {
            Log.e("notification:sleep:alarm", subResult + "::" + Utils.getCurrentDate(rhythmTime, thisContext));
            myIntent.putExtra("TriggerTime", Utils.getCurrentDate(rhythmTime, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The request code is also the pending intent's identity. Codes 7, 8 and 9 belong to the
        // three sleep alarms in getUpdatedDataRingtone.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, requestCode, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(rhythmTime, thisContext), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(rhythmTime, thisContext), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(rhythmTime, thisContext), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    private void circadianSelected(TextView blackView, TextView whiteView, String tittle, String section, String subTitletext) {
        blackView.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        whiteView.setBackgroundResource(0);
        blackView.setTextColor(getResources().getColor(R.color.sleep));
        blackView.setText("" + tittle);
        whiteView.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable drawable = new GradientDrawable();
        // The large radius gives a pill shape whatever the view height, drawn with a 1 px stroke
        // in the sleep colour.
        drawable.setCornerRadius(100);
        drawable.setStroke(1, getResources().getColor(R.color.sleep)); // thickness and color
        blackView.setBackground(drawable);
        Log.e("cutomnameee_cir", ":::" + tittle);
        // Maps a display name back to its ringtone path. If no name matches, the passed section is
        // kept as the path, and later matches overwrite earlier ones.
        for (int i = 0; i < Utils.ringname.length; i++) {
            if (tittle.equalsIgnoreCase(Utils.ringname[i])) {
                section = Utils.ringpath[i];
            }

        }

        // Only "deviceoff", "bed" and "wake" store the path. Any other value leaves all three
        // ringtone fields unchanged.
        if (subTitletext.equalsIgnoreCase("deviceoff")) {
            this.turnOffRingtoneAlarm = section;

        } else if (subTitletext.equalsIgnoreCase("bed")) {

            this.bedtimeRingtoneAlarm = section;


        } else if (subTitletext.equalsIgnoreCase("wake")) {

            this.wakeTimeRingtoneAlarm = section;

        }

    }

    private void customSelected(TextView whiteView, TextView blackView, String section, String subTitletext, String subTitle) {
        blackView.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        whiteView.setBackgroundResource(0);
        blackView.setTextColor(getResources().getColor(R.color.sleep));
        blackView.setText("custom");
        whiteView.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(100);
        drawable.setStroke(1, getResources().getColor(R.color.sleep)); // thickness and color
        blackView.setBackground(drawable);
        Log.e("cutomnameee", ":::" + section);

        // The section is stored as the ringtone for whichever sleep step subTitle names. Here
        // subTitletext is not used to choose it.
        if (subTitle.equalsIgnoreCase("deviceoff")) {
            this.turnOffRingtoneAlarm = section;

        } else if (subTitle.equalsIgnoreCase("bed")) {

            this.bedtimeRingtoneAlarm = section;


        } else if (subTitle.equalsIgnoreCase("wake")) {

            this.wakeTimeRingtoneAlarm = section;

        }


    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        String forAlarm = "forAlarm";
        String forNotification = "forNotification";
        // The subscription number and the free-trial flag pick which "whichSection" value the
        // restricted page receives. Only subscription number zero counts as unsubscribed.
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            forAlarm = "forAlarm_ended";
            forNotification = "forNotification_ended";

        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            forAlarm = "forAlarm";
            forNotification = "forNotification";

        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            forAlarm = "forAlarmtouch";
            forNotification = "forNotificationtouch";

        }

        Intent gotoFirstPage = new Intent(thisContext, RestrictedPage.class);
        gotoFirstPage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityOptions options = ActivityOptions.makeCustomAnimation(thisContext, R.anim.fade_in, R.anim.fade_out);
        switch (view.getId()) {
            case R.id.turn_off_ele_alarm_toggle:
            case R.id.bedtime_alarm_toggle:
            case R.id.wake_time_alarm_toggle:
                // Subscribed users get false so the switch handles the touch itself; every other
                // state consumes the touch and opens the restricted page instead.
                if (forAlarm.equalsIgnoreCase("forAlarmtouch")) {
                    return false;
                }
                // The page opens only on ACTION_DOWN. Later MOVE and UP events of the same gesture
                // are still consumed but do not start it again.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    gotoFirstPage.putExtra("whichSection", forAlarm);
                    startActivity(gotoFirstPage, options.toBundle());
                }
                return true;
            case R.id.turn_off_ele_notification_toggle:
            case R.id.bedtime_notification_toggle:
            case R.id.wake_time_notification_toggle:
                if (forNotification.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    gotoFirstPage.putExtra("whichSection", forNotification);
                    startActivity(gotoFirstPage, options.toBundle());
                }
            // The notification cases fall through to here, so a restricted notification toggle
            // always reports the touch as consumed, just like the alarm toggles.
            case R.id.turn_off_ele_alarm_layout_2:
            case R.id.bedtime_alarm_layout_2:
            case R.id.wake_time_alarm_layout_2:
            case R.id.turn_off_ele_notification_layout_2:
            case R.id.bedtime_notification_layout_2:
            // These layout overlays always swallow touches, whatever the subscription state, so
            // their children never receive them.
            case R.id.wake_time_notification_layout_2:
                return true;

        }
        return false;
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
