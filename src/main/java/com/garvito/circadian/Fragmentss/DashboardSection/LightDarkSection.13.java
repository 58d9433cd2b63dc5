package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

// Light/dark section of the dashboard: daybreak, sunrise, solar noon, sunset, nightfall and
// natural light alarms and notifications, their ringtones, and routing of restricted touches.
public class LightDarkSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, com.garvito.circadian.Utils.SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    private Context thisContext;
    private DatabaseHelper db;
    private int deviceWidth;
    private boolean isLessthn;
    private SessionManagerSharedPref sharedPref;
    private SeekBar seek_daybreakalarm;
    private int seek_daybreakalarm_int;

    private String sunriseAlarmRingtone;
    private String solarnoonAlarmRingtone;
    private String sunsetAlarmRingtone;
    private String nightfallAlarmRingtone;
    private String dayBreakAlarmRingtone;
    private String naturalLightBreakAlarmRingtone;
    private TextView dayBreakAlarmToggleTime, dayBreakAlarmSeekBarText, daybreakOffsetAlarm;

    public static RelativeLayout relativeLayout_light;
    RecyclerView recycler_ringtone;
    CircadianRingtoneAdapter adapter;

    private ConstraintLayout daybreakSmallAlarmLayout, sunriseSmallAlarmLayout, solarnoonSmallAlarmLayout, sunsetSmallAlarmLayout, nightfallSmallAlarmLayout, naturalSmallAlarmLayout;
    private TextView circadianRingtoneDayBreak,circadianRingtoneSunrise,circadianRingtoneSolarNoon,circadianRingtoneSunset,circadianRingtonenightFall,circadianRingtonenaturalLight;
    private Date dayBreakAlarmDate;

    String setStartPoint1 = "";
    String setEndPoint1 = "";
    List<CircadianRingtoneData> circadianRingtoneData = new ArrayList<>();

    /**
     * Alarm quota by plan: 0 once the free trial has ended with no subscription, 1 during the
     * trial, 100 with any subscription. With a quota of 0 the daybreak alarm is never scheduled.
     */
    @Override
    public void onCheckedChanged(com.garvito.circadian.Utils.SwitchButton view, boolean isChecked) {
        int alarmLimit = 0;
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            //for orginal mainimum
            alarmLimit = 0;
        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            //for trial period
            alarmLimit = 1;
        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            //for subscription
            alarmLimit = 100;
        }
            // Only the daybreak toggle is handled here; other switch ids fall through the switch
            // with no effect.
            int id = view.getId();
        switch (id) {
            case R.id.day_break_alarm_toggle:

                // Opening the daybreak panel collapses the other five small alarm panels, so at
                // most one is expanded at a time.
                if (daybreakSmallAlarmLayout.getVisibility() == View.GONE) {
                    daybreakSmallAlarmLayout.setVisibility(View.VISIBLE);
                    sunriseSmallAlarmLayout.setVisibility(View.GONE);
                    solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                    sunsetSmallAlarmLayout.setVisibility(View.GONE);
                    nightfallSmallAlarmLayout.setVisibility(View.GONE);
                    naturalSmallAlarmLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }


                // When the stored alarm count has reached the quota, the switch stays on but
                // nothing is saved or scheduled.
                if (isChecked) {
                    if (db.getAllNotification("alarm") >= alarmLimit) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1, "alarm");
                        sharedPref.setMyDayPage(thisContext,"Next");
                        daybreakOffsetAlarm.setText(dayBreakAlarmSeekBarText.getText().toString());
                        // If parsing fails, dayBreakAlarmDate keeps its previous value, and that
                        // value is what gets saved and scheduled below.
                        try {
                            if (sharedPref.getDaybreakAlarmScheduleTime(thisContext) != "") {

                                dayBreakAlarmDate = Utils.SetSelectionData(dayBreakAlarmToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak",thisContext);

                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // countDotssLight takes times in 12-hour form, so a 24-hour toggle label
                        // is converted first. The 27dp added aligns the seekbar thumb with the
                        // timeline dots.
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

                            seek_daybreakalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(dayBreakAlarmToggleTime.getText().toString()),Utils.convert12Hour(setStartPoint1),Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(27,thisContext) );
                            seek_daybreakalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(dayBreakAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1),Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(27,thisContext);


                        }else{
                            seek_daybreakalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, dayBreakAlarmToggleTime.getText().toString(),Utils.convert12Hour(setStartPoint1),Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(27,thisContext) );
                            seek_daybreakalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, dayBreakAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1),Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(27,thisContext);

                        }

                        // A zero offset may be written as "0min", "-0min" or "+0min"; all three
                        // hide the offset label.
                        if(daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("0min") || daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")){
                            daybreakOffsetAlarm.setVisibility(View.GONE);
                        }else{
                            daybreakOffsetAlarm.setVisibility(View.VISIBLE);
                        }

                        // A progress under 10 means the marker sits at the very start of the bar,
                        // so the seekbar is hidden there instead of showing an empty thumb.
                        if(seek_daybreakalarm_int < 10 ){
                            seek_daybreakalarm.setVisibility(View.GONE);
                        }else{
                            seek_daybreakalarm.setVisibility(View.VISIBLE);
                        }

                        // The saved schedule time goes through beforeAfterTimeSelection, so it can
                        // differ from dayBreakAlarmDate when an offset is selected.
                        sharedPref.setDayBreakAlarm(thisContext,true);
                        sharedPref.setDaybreakAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dayBreakAlarmDate)));

                        // Request code 14 names the daybreak alarm everywhere: the database row,
                        // the PendingIntent, ringtone updates and the cancel path below. Changing
                        // it in one place orphans the scheduled alarm.
                        checkData(14, "alarm", Utils.convert12Hour(dayBreakAlarmDate.getHours() + ":" + dayBreakAlarmDate.getMinutes()), "day break - first light", "Daybreak", "light / dark",
                                "", Utils.getTheDateold(Utils.convert12Hour(dayBreakAlarmDate.getHours() + ":" + dayBreakAlarmDate.getMinutes())), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), dayBreakAlarmRingtone,"First light");


                    }
                } else {
                    getClicksForReview(-1 ,"alarm");
                    daybreakOffsetAlarm.setVisibility(View.GONE);
                    seek_daybreakalarm.setVisibility(View.GONE);
                    sharedPref.setDayBreakAlarm(thisContext,false);
                    // The cancel only matches the scheduled alarm if the component and request
                    // code are the same as in callAlarm. Extras are not part of that match, so an
                    // Intent without extras is enough.
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 14, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    // The PendingIntent and the AlarmManager entry are both cancelled, and then
                    // the row is deleted. This keeps the database from reviving an alarm that was
                    // turned off.
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 14);
                }
                // The switch states and content are refreshed after either branch, so the UI
                // reflects what is now in the database.
                setSwitchClick();
                findAllContent();
                break;

        }

    }

    /**
     * Shows the ringtone picker over the page and hides the dashboard's bottom bar. The list is
     * rebuilt from the parallel arrays ringname and ringpath, indexed by ringname's length, so
     * ringpath must be at least as long.
     */
    private void selectedring(String type) {
        relativeLayout_light.setVisibility(View.VISIBLE);
        DashboardPage.mainBottomLayout.setVisibility(View.GONE);
        circadianRingtoneData.clear();
        for (int i = 0; i < Utils.ringname.length; i++) {
            CircadianRingtoneData data = new CircadianRingtoneData();
            data.setRingtonename(Utils.ringname[i]);
            data.setRingtone(Utils.ringpath[i]);
            circadianRingtoneData.add(data);

        }
        // The picker type is passed through to the adapter and comes back as the type in
        // onClick(ringtone, type, name).
        adapter = new
                CircadianRingtoneAdapter(thisContext, circadianRingtoneData, this, type,relativeLayout_light);
        recycler_ringtone.setAdapter(adapter);

    }

    /**
     * Holds the row id from the most recent insert or update. Methods overwrite it in turn.
     */
    long id;

    /**
     * Maps the picker type to its fixed request code (daybreak 14, sunrise 15, solar noon 16,
     * sunset 17, nightfall 18, natural 19), then stores the ringtone and reschedules. Types are
     * compared ignoring case.
     */
    @Override
    public void onClick(String ringtone, String type, String name) {
        Log.e("typeeeee" , ""+type);
        if (type.equalsIgnoreCase("daybreak")) {
            dayBreakAlarmRingtone = ringtone;
            getUpdatedDataRingtone(14, dayBreakAlarmRingtone);
            circadianRingtoneDayBreak.setText(name);
            sharedPref.setDayBreakRingtoneName(thisContext, name);
        } else if (type.equalsIgnoreCase("sunrise")) {
            sunriseAlarmRingtone = ringtone;
            getUpdatedDataRingtone(15, sunriseAlarmRingtone);
            circadianRingtoneSunrise.setText(name);
            sharedPref.setSunriseRingtoneName(thisContext, name);

        } else if (type.equalsIgnoreCase("solarnoon")) {
            solarnoonAlarmRingtone = ringtone;
            getUpdatedDataRingtone(16, solarnoonAlarmRingtone);
            circadianRingtoneSolarNoon.setText(name);
            sharedPref.setSolarnoonRingtoneName(thisContext, name);

        } else if (type.equalsIgnoreCase("sunset")) {
            sunsetAlarmRingtone = ringtone;
            getUpdatedDataRingtone(17, sunsetAlarmRingtone);
            circadianRingtoneSunset.setText(name);
            sharedPref.setSunsetRingtoneName(thisContext, name);

        } else if (type.equalsIgnoreCase("nightfall")) {
            nightfallAlarmRingtone = ringtone;
            getUpdatedDataRingtone(18, nightfallAlarmRingtone);
            circadianRingtonenightFall.setText(name);
            sharedPref.setNightFallRingtoneName(thisContext, name);

        } else if (type.equalsIgnoreCase("natural") || type.equalsIgnoreCase("naturallight")) {
            naturalLightBreakAlarmRingtone = ringtone;
            getUpdatedDataRingtone(19, naturalLightBreakAlarmRingtone);
            // When natural light/dark alarms are on, each generated alarm gets the same ringtone.
            // With a count of 3, codes 30, 31 and 32 are updated.
            if(sharedPref.getNaturalLightDarkAlarm(thisContext)){
                // natural light/dark alarms use request codes starting at 30
                int id ;
                id = 30;
                for(int i = 0; i < sharedPref.getLightDarkNotificationCount(thisContext) ; i++){
                    getUpdatedDataRingtone(id, naturalLightBreakAlarmRingtone);
                    id++;
                }

            }

            circadianRingtonenaturalLight.setText(name);
            sharedPref.setNaturalLightRingtoneName(thisContext, name);

        }
    }

    /**
     * Rewrites an existing row for the new time, cancels the old broadcast with the same request
     * code, and schedules again from the stored row.
     */
    private void getUpdatedData(Date currentTime, String selectedCode, int allssNotification, String header, String ringtone) {

        id = db.updateSelectedNote(Utils.convert12Hour(currentTime.getHours() + ":" + currentTime.getMinutes()),
                "", allssNotification, selectedCode, Utils.getTheDateold(Utils.convert12Hour(currentTime.getHours() + ":" + currentTime.getMinutes())),
                header, Utils.FineDiffernce(Utils.convert12Hour(currentTime.getHours() + ":" + currentTime.getMinutes()), header),ringtone);
        List<MyDay> mAllNotes = new ArrayList<>();

        if (selectedCode.equalsIgnoreCase("alarm")) {
            Intent intent = new Intent(thisContext, AlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, allssNotification, intent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            // The old broadcast is cancelled before rescheduling so that two triggers cannot exist
            // for one request code.
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            mAllNotes.add(0, db.getNote(allssNotification, "alarm"));


            // A null ringtone falls back to the one stored on the row. If the row also has none,
            // callAlarm sends the literal "null".
            if(ringtone == null){
                Log.e("databseringtone" , ""+mAllNotes.get(0).getSelected_ringtone());
                if(mAllNotes.get(0).getSelected_ringtone() != null){
                    ringtone = mAllNotes.get(0).getSelected_ringtone();
                }
            }




            callAlarm(mAllNotes.get(0).getSelectedActualRhythmName(), mAllNotes.get(0).getSelectedRhythmName(),
                    allssNotification, Utils.convert12Hour(currentTime.getHours() + ":" + currentTime.getMinutes()),ringtone,selectedCode);


        } else {

            Intent intent = new Intent(thisContext, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, allssNotification, intent, 0);
            AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
            mAllNotes.add(0, db.getNote(allssNotification, "notification"));
            callNotification(mAllNotes.get(0).getSelectedActualRhythmName(), mAllNotes.get(0).getSelected_notification_line_2(),
                    allssNotification, Utils.convert12Hour(currentTime.getHours() + ":" + currentTime.getMinutes()), ringtone,selectedCode);


        }


    }
    /**
     * Ringtone changes only reschedule alarms that already have a row. For codes with no row the
     * new ringtone takes effect the next time the alarm is created.
     */
    private void getUpdatedDataRingtone(int id ,String ringtone) {
        if(db.CheckIsDataAlreadyInDBorNot(id, "alarm")){
            this.id = db.updateSelectedNote(id, "alarm",ringtone);
            List<MyDay> mAllNotes = new ArrayList<>();

            mAllNotes.add(0, db.getNote(id, "alarm"));
            // Reschedules at the row's stored time, so picking a ringtone never moves the alarm.
            callAlarm(mAllNotes.get(0).getSelectedActualRhythmName(), mAllNotes.get(0).getSelectedRhythmName(),
                    id, mAllNotes.get(0).getSelectedTime(),ringtone,"alarm");
        }


    }


    /**
     * Inserts the row before scheduling. The receiver can then look up the entry by the "code"
     * extra when it fires.
     */
    private void checkData(int alarmrequestcode, String alarm, String s, String s1, String dawn, String header, String s2, long dayDetails, String actual, String ringtone, String line_2) {

        Log.e("liggghttt_check" ,header + ".."+"MainActual"+"..."+alarmrequestcode);
            id = db.insertNote(alarmrequestcode,s1, dawn, s, alarm, header,
                    s2, dayDetails, actual, Utils.FineDiffernce(s, actual), ringtone,line_2);


        if (alarm.equalsIgnoreCase("alarm")) {
            callAlarm(dawn, s1, alarmrequestcode, s, ringtone,alarm);
        } else {
            callNotification(dawn, line_2, alarmrequestcode, s, ringtone,alarm);
        }
    }


    /**
     * Schedules a notification broadcast. FLAG_UPDATE_CURRENT replaces the extras of any pending
     * intent with the same request code, so a reschedule carries the latest header, title and
     * time.
     */
    private void callNotification(String header, String s1, int alarmrequestcode, String s, String ringtone,String alarm) {
        Intent intent = new Intent(thisContext, NotificationReceiver.class);
        Log.e("liggghttt_noti" ,alarmrequestcode+"");
        intent.putExtra("header", header);
        intent.putExtra("title", s1);
        intent.putExtra("code", alarmrequestcode);
        intent.putExtra("selected", "notification");
        // If the time does not parse, TriggerTime is left out and the scheduling below also fails
        // with no alarm set.
        try {
            Log.e("notification:lightdark",header+"::"+s1+"::"+Utils.getCurrentDate(s, thisContext));
            intent.putExtra("TriggerTime", Utils.getCurrentDate(s, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, alarmrequestcode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            // From API 23 setExactAndAllowWhileIdle is used so the alarm still fires in Doze. API
            // 19–22 need setExact because set() may be batched there. Older versions get set(),
            // which is already exact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scheduling as callNotification, but aimed at AlarmReceiver with snoozetype "mains" and
     * a ringtone extra.
     */
    private void callAlarm(String header, String s1, int alarmrequestcode, String s, String ringtone,String alarm) {

        Intent intent = new Intent(thisContext, AlarmReceiver.class);
        Log.e("liggghttt_alarm" ,alarmrequestcode+"");

        intent.putExtra("header", header);
        intent.putExtra("title", s1);
        intent.putExtra("code", alarmrequestcode);
        intent.putExtra("selected", "alarm");
        intent.putExtra("snoozetype", "mains");
        // A null or empty ringtone is sent as the string "null", so the receiver always finds a
        // non-null extra.
        if(ringtone == null || ringtone.isEmpty()){
            intent.putExtra("ringtone", "null");
        }else{
            intent.putExtra("ringtone", ringtone);
        }
        try {
            Log.e("notification:lightdark:alarm",s1+"::"+Utils.getCurrentDate(s, thisContext));
            intent.putExtra("TriggerTime", Utils.getCurrentDate(s, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, alarmrequestcode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(s, thisContext), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Gatekeeper for locked toggles. Returning false lets the touch reach the switch. Returning
     * true consumes it, so the switch does not change.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        String whichSection = "forNotification";
        String whichSectionAlarm = "forAlarm";
        // Subscribers get the "touch" values and their toggles act normally. Users with an ended
        // trial see the "_ended" restricted page. During the trial the default values apply, so
        // those touches still open the restricted page.
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            whichSection = "forNotification_ended";
            whichSectionAlarm = "forAlarm_ended";
        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {
            whichSection = "forNotificationtouch";
            whichSectionAlarm = "forAlarmtouch";
        }
        Intent intent = new Intent(thisContext, RestrictedPage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityOptions options = ActivityOptions.makeCustomAnimation(thisContext, R.anim.fade_in, R.anim.fade_out);
        switch (id) {
            case R.id.day_break_notification_toggle:
                if (whichSection.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                } else {
                    // The page is launched only on ACTION_DOWN, so one gesture opens it once. The
                    // move and up events are still consumed.
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSection);
                        startActivity(intent, options.toBundle());
                    }
                }
                break;
            // Layout touches are consumed with no action, so they never reach views underneath.
            case R.id.daybreak_alarm_layout_2:

                break;
            case R.id.daybreak_notification_layout_2:

                break;
            case R.id.sunrise_alarm_layout_2:

                break;
            case R.id.sunrise_alarm_toggle:
                if (whichSectionAlarm.equalsIgnoreCase("forAlarmtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSectionAlarm);
                        startActivity(intent, options.toBundle());
                    }
                    // This break sits inside the else. The if branch returns, so the next case is
                    // never reached by fall-through.
                    break;
                }
            case R.id.sunrise_notification_layout_2:

                break;
            case R.id.sunrise_notification_toggle:

                if (whichSection.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSection);
                        startActivity(intent, options.toBundle());
                    }
                }
                break;
            case R.id.solarnoon_alarm_layout_2:

                break;
            case R.id.solarnoon_alarm_toggle:
                if (whichSectionAlarm.equalsIgnoreCase("forAlarmtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSectionAlarm);
                        startActivity(intent, options.toBundle());
                    }
                    break;
                }
            case R.id.solarnoon_notification_layout_2:


                break;
            case R.id.solarnoon_notification_toggle:
                if (whichSection.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSection);
                        startActivity(intent, options.toBundle());
                    }
                }
                break;
            case R.id.sunset_alarm_layout_2:


                break;
            case R.id.sunset_alarm_toggle:
                if (whichSectionAlarm.equalsIgnoreCase("forAlarmtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSectionAlarm);
                        startActivity(intent, options.toBundle());
                    }
                    break;
                }

            case R.id.sunset_notification_layout_2:

                break;
            case R.id.sunset_notification_toggle:
                if (whichSection.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSection);
                        startActivity(intent, options.toBundle());
                    }
                }
                break;
            case R.id.nightfall_alarm_layout_2:


                break;
            case R.id.nightfall_alarm_toggle:
                if (whichSectionAlarm.equalsIgnoreCase("forAlarmtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSectionAlarm);
                        startActivity(intent, options.toBundle());
                    }
                    break;
                }
            case R.id.nightfall_notification_layout_2:


                break;
            case R.id.nightfall_notification_toggle:
                if (whichSection.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSection);
                        startActivity(intent, options.toBundle());
                    }
                }
                break;
            case R.id.natural_alarm_layout_2:


                break;
            case R.id.natural_alarm_toggle:
                if (whichSectionAlarm.equalsIgnoreCase("forAlarmtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSectionAlarm);
                        startActivity(intent, options.toBundle());
                    }
                    break;
                }
            case R.id.natural_notification_layout_2:

                break;
            case R.id.natural_notification_toggle:
                if (whichSection.equalsIgnoreCase("forNotificationtouch")) {
                    return false;
                } else {
                    if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                        intent.putExtra("whichSection", whichSection);
                        startActivity(intent, options.toBundle());
                    }
                    break;
                }
            // Views not listed here are left to their normal touch handling.
            default:
                return false;
        }
        return true;
    }
}
