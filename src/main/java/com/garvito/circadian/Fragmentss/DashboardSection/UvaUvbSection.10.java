package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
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

// Dashboard section with the UVA and UVB rise and set reminders. The switch
// toggles schedule or cancel the matching alarms and notifications.
public class UvaUvbSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    /*UVA Rise alarm details*/
    private TextView uvaRiseAlarmSwitchButtonText, uvaRiseAlarmToggleTime;
    private ConstraintLayout uvaRiseAlarmLayout2;
    private Date uvaRiseAlarmDate;
    private int uvalessthn, uvagrtthn;
    private TextView uvaRiseoffsetAlarm, uvaSetoffsetAlarm;
    private SeekBar seek_uvarisealarm, seek_uvasetalarm;
    private String uvasetAlarmRingtone, uvaRiseAlarmRingtone;

    /*UVB Rise alarm details*/
    private TextView uvbRiseAlarmSwitchButtonText, uvbRiseAlarmToggleTime;
    private ConstraintLayout uvbRiseAlarmLayout2;
    private Date  uvbRiseAlarmDate;
    private TextView uvbRiseoffsetAlarm, uvbSetoffsetAlarm;
    private SeekBar seek_uvbrisealarm, seek_uvbsetalarm;
    private String uvbRiseAlarmRingtone;

    /*UVA Set alarm details*/
    private TextView uvaSetAlarmSwitchButtonText, uvaSetAlarmToggleTime;
    private ConstraintLayout uvaSetAlarmLayout2;
    private Date  uvaSetAlarmDate;

    /*UVB Set alarm details*/
    private TextView uvbSetAlarmSwitchButtonText, uvbSetAlarmToggleTime;
    private ConstraintLayout uvbSetAlarmLayout2;
    private Date  uvbSetAlarmDate;
    private String uvbSetAlarmRingtone;

    /*UVA Rise notification details*/
    private TextView uvaRiseNotificationSwitchButtonText, uvaRiseNotificationToggleTime;
    private ConstraintLayout uvaRiseNotificationLayout2;
    private Date uvaRiseNotificationDate;
    private int uvalessthnNotification, uvagrtthnNotification;
    private TextView uvaRiseoffsetNotification, uvaSetoffsetNotification;
    private SeekBar seek_uvarisenotification, seek_uvasetnotification;

    /* UVB RISE NOTIFICATION*/
    private TextView uvbRiseNotificationSwitchButtonText, uvbRiseNotificationToggleTime;
    private ConstraintLayout uvbRiseNotificationLayout2;
    private Date uvbRiseNotificationDate;
    private TextView uvbRiseoffsetNotification, uvbSetoffsetNotification;
    private SeekBar seek_uvbrisenotification, seek_uvbsetnotification;

    /*UVA Set notification details*/
    private TextView uvaSetNotificationSwitchButtonText, uvaSetNotificationToggleTime;
    private ConstraintLayout uvaSetNotificationLayout2;
    private Date uvaSetNotificationDate;

    /*UVB Set notification details*/
    private TextView uvbSetNotificationSwitchButtonText, uvbSetNotificationToggleTime;
    private ConstraintLayout uvbSetNotificationLayout2;
    private Date uvbSetNotificationDate;

    private Context thisContext;
    private SessionManagerSharedPref sharedPref;
    private DatabaseHelper db;
    private int deviceWidth;

    /**
     * Handles every switch in this section. The first four cases are alarms and the last four are
     * notifications. Each case first expands its own detail panel, then either schedules the
     * reminder or cancels it, and finally refreshes the section with findAllContent().
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Each reminder has a fixed request code: UVA Rise 10, UVA Set 11, UVB Rise 12 and UVB Set
        // 13. Alarms and notifications reuse the same four numbers, but they target different
        // receiver classes, so their PendingIntents stay distinct.
        switch (view.getId()) {
            case R.id.uva_rise_show_notification:
                // Only one of the four alarm panels is expanded at a time. Opening this one
                // collapses the other three before setAlarmLayout() runs.
                if (uvaRiseAlarmLayout2.getVisibility() == View.GONE){
                    uvaRiseAlarmLayout2.setVisibility(View.VISIBLE);
                    uvbRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.GONE);
                    uvbSetAlarmLayout2.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                // Turning the switch on persists the enabled flag and the schedule time, then
                // hands the reminder to checkData(). Turning it off cancels the pending broadcast
                // and deletes the stored row.
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        // A ParseException thrown inside this block leaves uvaRiseAlarmDate at its
                        // previous value, and the steps below still use that value.
                        time = sharedPref.getUvaRiseAlarmScheduleTime(thisContext);
                        if (time != "")
                            uvaRiseAlarmDate = Utils.SetSelectionData(uvaRiseAlarmToggleTime.getText().toString(), Calendar.getInstance(), "naturallightbreak", thisContext);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sharedPref.setMyDayPage(thisContext, "Next");
                    uvaRiseoffsetAlarm.setText(uvaRiseAlarmSwitchButtonText.getText().toString());
                    // A zero offset, written either "-0min" or "0min", hides the offset label. Any
                    // other value shows it.
                    if (uvaRiseoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvaRiseoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                        uvaRiseoffsetAlarm.setVisibility(View.GONE);
                    } else {
                        uvaRiseoffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    // In 24-hour mode the toggle text goes through convert12Hour() first. The
                    // other branch passes the text as is, so countDotss() receives the same form
                    // of time in both cases.
                    if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                        // The rise seekbar position is the dot count plus 27dp. uvalessthn keeps
                        // the same figure for later comparisons.
                        seek_uvarisealarm.setProgress((Utils.countDotss(deviceWidth, Utils.convert12Hour(uvaRiseAlarmToggleTime.getText().toString()), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))) + Utils.convertTOdp(27, thisContext));
                        uvalessthn = (Utils.countDotss(deviceWidth, Utils.convert12Hour(uvaRiseAlarmToggleTime.getText().toString()), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))) + Utils.convertTOdp(27, thisContext);
                    } else {
                        seek_uvarisealarm.setProgress((Utils.countDotss(deviceWidth, uvaRiseAlarmToggleTime.getText().toString(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))) + Utils.convertTOdp(27, thisContext));
                        uvalessthn = (Utils.countDotss(deviceWidth, uvaRiseAlarmToggleTime.getText().toString(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))) + Utils.convertTOdp(27, thisContext);
                    }
                    // If the computed position is below 10, the seekbar is hidden instead of being
                    // drawn at the very start of the track.
                    if (seek_uvarisealarm.getProgress() < 10) {
                        seek_uvarisealarm.setVisibility(View.GONE);
                    } else {
                        seek_uvarisealarm.setVisibility(View.VISIBLE);
                    }

                    sharedPref.setuvaRiseAlarm(thisContext, true);
                    // The stored schedule time is taken from uvaRiseAlarmDate after
                    // beforeAfterTimeSelection() and getTimeConverted() have been applied.
                    sharedPref.setUvaRiseAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaRiseAlarmDate)));
                    // The time string is built from hours and minutes with no zero padding, so
                    // 07:05 becomes "7:5" before convert12Hour(). Request code 10 must match the
                    // code cancelled and deleted in the off branch below.
                    checkData(10, "alarm", Utils.convert12Hour(uvaRiseAlarmDate.getHours() + ":" + uvaRiseAlarmDate.getMinutes()), "uva skin time: boost focus and mood", "UVA Rise", "uva and uvb", "", Utils.getTheDateold(Utils.convert12Hour(uvaRiseAlarmDate.getHours() + ":" + uvaRiseAlarmDate.getMinutes())), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), uvaRiseAlarmRingtone, "UVA skin time: boost focus and mood");
                } else {
                    getClicksForReview(-1);
                    uvaRiseoffsetAlarm.setVisibility(View.GONE);
                    seek_uvarisealarm.setVisibility(View.GONE);
                    sharedPref.setuvaRiseAlarm(thisContext, false);
                    // To cancel, this must rebuild the same receiver class and request code as the
                    // scheduled broadcast. Otherwise the match fails and the alarm still fires.
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 10, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    // The PendingIntent is cancelled before AlarmManager.cancel(). Then the stored
                    // "alarm" row with code 10 is removed, so findAllContent() no longer lists it.
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 10);
                }

                findAllContent();
                break;

            case R.id.uva_set_show_notification:
                // Opening the UVA Set panel collapses the other three alarm panels.
                if (uvaSetAlarmLayout2.getVisibility() == View.GONE){
                    uvaRiseAlarmLayout2.setVisibility(View.GONE);
                    uvbRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.VISIBLE);
                    uvbSetAlarmLayout2.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        time =sharedPref.getUvaSetAlarmScheduleTime(thisContext);
                        if(time!=""){
                            uvaSetAlarmDate = Utils.SetSelectionData(uvaSetAlarmToggleTime.getText().toString(),Calendar.getInstance(),"naturallightbreak",thisContext);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sharedPref.setMyDayPage(thisContext,"Next");
                    uvaSetoffsetAlarm.setText(uvaSetAlarmSwitchButtonText.getText().toString());
                    if(uvaSetoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvaSetoffsetAlarm.getText().toString().equalsIgnoreCase("0min")){
                        uvaSetoffsetAlarm.setVisibility(View.GONE);
                    }else{
                        uvaSetoffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                        // The set seekbar position is the dot count minus 30dp, the opposite of
                        // the +27dp offset used for rise. uvagrtthn keeps the same figure.
                        seek_uvasetalarm.setProgress((Utils.countDotss(deviceWidth,Utils.convert12Hour(uvaSetAlarmToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext));
                        uvagrtthn = (Utils.countDotss(deviceWidth,Utils.convert12Hour(uvaSetAlarmToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext);
                    }
                    else{
                        seek_uvasetalarm.setProgress((Utils.countDotss(deviceWidth,uvaSetAlarmToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext));
                        uvagrtthn = (Utils.countDotss(deviceWidth,uvaSetAlarmToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext);
                    }

                    // The seekbar is hidden once its position comes within 20 of the device width,
                    // so it is not drawn at the far end of the track.
                    if(uvagrtthn>deviceWidth-20){
                        seek_uvasetalarm.setVisibility(View.GONE);
                    }else{
                        seek_uvasetalarm.setVisibility(View.VISIBLE);
                    }

                    sharedPref.setuvaSetAlarm(thisContext, true);
                    sharedPref.setUvaSetAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaSetAlarmDate)));
                    // The reminder is registered under request code 11 with the UVA off time as
                    // its reference. The off branch cancels and deletes code 11.
                    checkData(11,"alarm",Utils.convert12Hour(uvaSetAlarmDate.getHours()+":"+uvaSetAlarmDate.getMinutes()),"uva skin time: boost focus and mood","UVA Set","uva and uvb","",Utils.getTheDateold(Utils.convert12Hour(uvaSetAlarmDate.getHours()+":"+uvaSetAlarmDate.getMinutes())),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)),uvasetAlarmRingtone,"UVA skin time: boost focus and mood");
                } else {
                    getClicksForReview(-1);
                    uvaSetoffsetAlarm.setVisibility(View.GONE);
                    seek_uvasetalarm.setVisibility(View.GONE);
                    sharedPref.setuvaSetAlarm(thisContext, false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);

                    // Code 11 together with AlarmReceiver must match the broadcast registered when
                    // this alarm was turned on.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 11, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 11);
                }

                findAllContent();
                break;

            case R.id.uvb_rise_show_notification:
                // Opening the UVB Rise panel collapses the other three alarm panels.
                if (uvbRiseAlarmLayout2.getVisibility() == View.GONE){
                    uvbRiseAlarmLayout2.setVisibility(View.VISIBLE);
                    uvaRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.GONE);
                    uvbSetAlarmLayout2.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        time =sharedPref.getUVBRiseAlarmScheduleTime(thisContext);
                        if(time!=""){
                            uvbRiseAlarmDate = Utils.SetSelectionData(uvbRiseAlarmToggleTime.getText().toString(),Calendar.getInstance(),"naturallightbreak",thisContext);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sharedPref.setMyDayPage(thisContext,"Next");
                    uvbRiseoffsetAlarm.setText(uvbRiseAlarmSwitchButtonText.getText().toString());
                    if(uvbRiseoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvbRiseoffsetAlarm.getText().toString().equalsIgnoreCase("0min")){
                        uvbRiseoffsetAlarm.setVisibility(View.GONE);
                    }else{
                        uvbRiseoffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    // Unlike the UVA seekbars, the UVB rise seekbar is always shown when enabled,
                    // and its position has no dp offset added.
                    seek_uvbrisealarm.setVisibility(View.VISIBLE);
                    if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                        seek_uvbrisealarm.setProgress((Utils.countDotss(deviceWidth,Utils.convert12Hour(uvbRiseAlarmToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    else{
                        seek_uvbrisealarm.setProgress((Utils.countDotss(deviceWidth,uvbRiseAlarmToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    sharedPref.setuvbRiseAlarm(thisContext, true);
                    sharedPref.setUVBRiseAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbRiseAlarmDate)));
                    // The reminder is registered under request code 12 with the UVB on time as its
                    // reference.
                    checkData(12,"alarm",Utils.convert12Hour(uvbRiseAlarmDate.getHours()+":"+uvbRiseAlarmDate.getMinutes()),"uvb skin time: make vitamin D","UVB Rise","uva and uvb","",Utils.getTheDateold(Utils.convert12Hour(uvbRiseAlarmDate.getHours()+":"+uvbRiseAlarmDate.getMinutes())),Utils.convert12Hour(sharedPref.getUvbON(thisContext)),uvbRiseAlarmRingtone,"UVB skin time: make vitamin D");
                } else {
                    getClicksForReview(-1);
                    uvbRiseoffsetAlarm.setVisibility(View.GONE);
                    seek_uvbrisealarm.setVisibility(View.GONE);
                    sharedPref.setuvbRiseAlarm(thisContext, false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    // Code 12 together with AlarmReceiver must match the broadcast registered when
                    // this alarm was turned on.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 12, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 12);
                }

                findAllContent();
                break;

            case R.id.uvb_set_show_notification:
                // Opening the UVB Set panel collapses the other three alarm panels.
                if (uvbSetAlarmLayout2.getVisibility() == View.GONE){
                    uvaRiseAlarmLayout2.setVisibility(View.GONE);
                    uvbRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.GONE);
                    uvbSetAlarmLayout2.setVisibility(View.VISIBLE);
                    setAlarmLayout();
                }
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        time =sharedPref.getUvbSetAlarmScheduleTime(thisContext);
                        if(time!=""){
                            uvbSetAlarmDate = Utils.SetSelectionData(uvbSetAlarmToggleTime.getText().toString(),Calendar.getInstance(),"naturallightbreak",thisContext);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sharedPref.setMyDayPage(thisContext,"Next");
                    uvbSetoffsetAlarm.setText(uvbSetAlarmSwitchButtonText.getText().toString());
                    if(uvbSetoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") || uvbSetoffsetAlarm.getText().toString().equalsIgnoreCase("0min")){
                        uvbSetoffsetAlarm.setVisibility(View.GONE);
                    }else{
                        uvbSetoffsetAlarm.setVisibility(View.VISIBLE);
                    }
                    // The UVB set seekbar is always shown when enabled, and its position has no dp
                    // offset subtracted.
                    seek_uvbsetalarm.setVisibility(View.VISIBLE);
                    if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                        seek_uvbsetalarm.setProgress((Utils.countDotss(deviceWidth,Utils.convert12Hour(uvbSetAlarmToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    else{
                        seek_uvbsetalarm.setProgress((Utils.countDotss(deviceWidth,uvbSetAlarmToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    sharedPref.setuvbSetAlarm(thisContext, true);
                    sharedPref.setUvbSetAlarmScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbSetAlarmDate)));
                    // The reminder is registered under request code 13 with the UVB off time as
                    // its reference.
                    checkData(13,"alarm",Utils.convert12Hour(uvbSetAlarmDate.getHours()+":"+uvbSetAlarmDate.getMinutes()),"uvb skin time: make vitamin D","UVB Set","uva and uvb","",Utils.getTheDateold(Utils.convert12Hour(uvbSetAlarmDate.getHours()+":"+uvbSetAlarmDate.getMinutes())),Utils.convert12Hour(sharedPref.getUvbOff(thisContext)),uvbSetAlarmRingtone,"UVB skin time: make vitamin D");
                } else {
                    getClicksForReview(-1);
                    uvbSetoffsetAlarm.setVisibility(View.GONE);
                    seek_uvbsetalarm.setVisibility(View.GONE);
                    sharedPref.setuvbSetAlarm(thisContext, false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    // Code 13 together with AlarmReceiver must match the broadcast registered when
                    // this alarm was turned on.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 13, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 13);
                }

                findAllContent();
                break;

            /*switch case for notification button*/
            case R.id.uva_rise_notification_show_notification:
                // Notification panels collapse one another in the same way as the alarm panels,
                // then setNotificationLayout() runs.
                if (uvaRiseNotificationLayout2.getVisibility() == View.GONE){
                    uvaRiseNotificationLayout2.setVisibility(View.VISIBLE);
                    uvbRiseNotificationLayout2.setVisibility(View.GONE);
                    uvaSetNotificationLayout2.setVisibility(View.GONE);
                    uvbSetNotificationLayout2.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        time =sharedPref.getUvaRiseNotificationScheduleTime(thisContext);
                        if(time!=""){
                            uvaRiseNotificationDate = Utils.SetSelectionData(uvaRiseNotificationToggleTime.getText().toString(),Calendar.getInstance(),"naturallightbreak",thisContext);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sharedPref.setMyDayPage(thisContext,"Next");
                    uvaRiseoffsetNotification.setText(uvaRiseNotificationSwitchButtonText.getText().toString());
                    if(uvaRiseoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvaRiseoffsetNotification.getText().toString().equalsIgnoreCase("0min")){
                        uvaRiseoffsetNotification.setVisibility(View.GONE);
                    }else{
                        uvaRiseoffsetNotification.setVisibility(View.VISIBLE);
                    }
                    // For this reminder the enabled flag is saved before the seekbar position is
                    // computed. In the alarm cases it is saved afterwards.
                    sharedPref.setuvaRiseNotification(thisContext, true);
                    if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                        seek_uvarisenotification.setProgress((Utils.countDotss(deviceWidth,Utils.convert12Hour(uvaRiseNotificationToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))+Utils.convertTOdp(27,thisContext));
                        uvalessthnNotification = (Utils.countDotss(deviceWidth,Utils.convert12Hour(uvaRiseNotificationToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))) + Utils.convertTOdp(27,thisContext);
                    }
                    else{
                        seek_uvarisenotification.setProgress((Utils.countDotss(deviceWidth,uvaRiseNotificationToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))) + Utils.convertTOdp(27,thisContext));
                        uvalessthnNotification = (Utils.countDotss(deviceWidth,uvaRiseNotificationToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))) + Utils.convertTOdp(27,thisContext);
                    }
                    // The visibility check here uses the stored uvalessthnNotification value, with
                    // the same threshold of 10 as the alarm.
                    if(uvalessthnNotification<10){
                        seek_uvarisenotification.setVisibility(View.GONE);
                    }else{
                        seek_uvarisenotification.setVisibility(View.VISIBLE);
                    }

                    sharedPref.setUvaRiseNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaRiseNotificationDate)));
                    // Notifications pass an empty ringtone, where alarms pass a ringtone. Request
                    // code 10 must match the NotificationReceiver cancel below.
                    checkData(10, "notification", Utils.convert12Hour(uvaRiseNotificationDate.getHours() + ":" + uvaRiseNotificationDate.getMinutes()), "uva skin time: boost focus and mood", "UVA Rise", "uva and uvb", "",Utils.getTheDateold(Utils.convert12Hour(uvaRiseNotificationDate.getHours()+":"+uvaRiseNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), "", "UVA skin time: boost focus and mood");
                } else {
                    getClicksForReview(-1);
                    uvaRiseoffsetNotification.setVisibility(View.GONE);
                    seek_uvarisenotification.setVisibility(View.GONE);
                    sharedPref.setuvaRiseNotification(thisContext, false);
                    // The request codes are shared with alarms, so the receiver class is what
                    // separates this cancel from the UVA Rise alarm.
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 10, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    // Only the "notification" row with code 10 is deleted. The alarm row with the
                    // same code is not touched.
                    db.deleteSelectedNote("notification",10);
                }
                findAllContent();
                break;

            case R.id.uva_set_notification_show_notification:
                // Opening the UVA Set notification panel collapses the other three notification
                // panels.
                if (uvaSetNotificationLayout2.getVisibility() == View.GONE){
                    uvaRiseNotificationLayout2.setVisibility(View.GONE);
                    uvbRiseNotificationLayout2.setVisibility(View.GONE);
                    uvaSetNotificationLayout2.setVisibility(View.VISIBLE);
                    uvbSetNotificationLayout2.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        time =sharedPref.getUvaSetNotificationScheduleTime(thisContext);
                        if(time!=""){
                            uvaSetNotificationDate = Utils.SetSelectionData(uvaSetNotificationToggleTime.getText().toString(),Calendar.getInstance(),"naturallightbreak",thisContext);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sharedPref.setMyDayPage(thisContext,"Next");
                    uvaSetoffsetNotification.setText(uvaSetNotificationSwitchButtonText.getText().toString());
                    if(uvaSetoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvaSetoffsetNotification.getText().toString().equalsIgnoreCase("0min")){
                        uvaSetoffsetNotification.setVisibility(View.GONE);
                    }else{
                        uvaSetoffsetNotification.setVisibility(View.VISIBLE);
                    }
                    if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                        // The position is the dot count minus 30dp, mirroring the UVA Set alarm.
                        seek_uvasetnotification.setProgress((Utils.countDotss(deviceWidth,Utils.convert12Hour(uvaSetNotificationToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext));
                        uvagrtthnNotification = (Utils.countDotss(deviceWidth,Utils.convert12Hour(uvaSetNotificationToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext);
                    }
                    else{
                        seek_uvasetnotification.setProgress((Utils.countDotss(deviceWidth,uvaSetNotificationToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext));
                        uvagrtthnNotification = (Utils.countDotss(deviceWidth,uvaSetNotificationToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))))-Utils.convertTOdp(30,thisContext);
                    }
                    // Hidden near the right edge, using the same width minus 20 rule as the UVA
                    // Set alarm.
                    if(uvagrtthnNotification>deviceWidth-20){
                        seek_uvasetnotification.setVisibility(View.GONE);
                    }else{
                        seek_uvasetnotification.setVisibility(View.VISIBLE);
                    }
                    sharedPref.setuvaSetNotification(thisContext, true);
                    sharedPref.setUvaSetNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaSetNotificationDate)));
                    // The reminder is registered under request code 11 with the UVA off time as
                    // its reference and no ringtone.
                    checkData(11, "notification", Utils.convert12Hour(uvaSetNotificationDate.getHours() + ":" + uvaSetNotificationDate.getMinutes()), "uva skin time: boost focus and mood", "UVA Set", "uva and uvb", "", Utils.getTheDateold(Utils.convert12Hour(uvaSetNotificationDate.getHours() + ":" + uvaSetNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), "", "UVA skin time: boost focus and mood");
                } else {
                    getClicksForReview(-1);
                    uvaSetoffsetNotification.setVisibility(View.GONE);
                    seek_uvasetnotification.setVisibility(View.GONE);
                    sharedPref.setuvaSetNotification(thisContext, false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    // Code 11 together with NotificationReceiver must match the notification
                    // broadcast scheduled for UVA Set.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 11, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("notification",11);
                }
                findAllContent();
                break;

            case R.id.uvb_rise_notification_show_notification:
                // Opening the UVB Rise notification panel collapses the other three notification
                // panels.
                if (uvbRiseNotificationLayout2.getVisibility() == View.GONE){
                    uvaRiseNotificationLayout2.setVisibility(View.GONE);
                    uvbRiseNotificationLayout2.setVisibility(View.VISIBLE);
                    uvaSetNotificationLayout2.setVisibility(View.GONE);
                    uvbSetNotificationLayout2.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        time =sharedPref.getUVBRiseNotificationScheduleTime(thisContext);
                        if(time!=""){
                            uvbRiseNotificationDate = Utils.SetSelectionData(uvbRiseNotificationToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak",thisContext);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sharedPref.setMyDayPage(thisContext,"Next");
                    uvbRiseoffsetNotification.setText(uvbRiseNotificationSwitchButtonText.getText().toString());
                    if(uvbRiseoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvbRiseoffsetNotification.getText().toString().equalsIgnoreCase("0min")){
                        uvbRiseoffsetNotification.setVisibility(View.GONE);
                    }else{
                        uvbRiseoffsetNotification.setVisibility(View.VISIBLE);
                    }
                    seek_uvbrisenotification.setVisibility(View.VISIBLE);
                    if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                        seek_uvbrisenotification.setProgress((Utils.countDotss(deviceWidth,Utils.convert12Hour(uvbRiseNotificationToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    else{
                        seek_uvbrisenotification.setProgress((Utils.countDotss(deviceWidth,uvbRiseNotificationToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    sharedPref.setuvbRiseNotification(thisContext, true);
                    sharedPref.setUVBRiseNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbRiseNotificationDate)));
                    // The reminder is registered under request code 12 with the UVB on time as its
                    // reference and no ringtone.
                    checkData(12, "notification", Utils.convert12Hour(uvbRiseNotificationDate.getHours() + ":" + uvbRiseNotificationDate.getMinutes()), "uvb skin time: make vitamin D", "UVB Rise", "uva and uvb", "", Utils.getTheDateold(Utils.convert12Hour(uvbRiseNotificationDate.getHours() + ":" + uvbRiseNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getUvbON(thisContext)), "", "UVB skin time: make vitamin D");
                } else {
                    getClicksForReview(-1);
                    uvbRiseoffsetNotification.setVisibility(View.GONE);
                    seek_uvbrisenotification.setVisibility(View.GONE);
                    sharedPref.setuvbRiseNotification(thisContext, false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    // Code 12 together with NotificationReceiver must match the notification
                    // broadcast scheduled for UVB Rise.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 12, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("notification",12);
                }
                findAllContent();
                break;

            case R.id.uvb_set_notification_show_notification:
                // Opening the UVB Set notification panel collapses the other three notification
                // panels.
                if (uvbSetNotificationLayout2.getVisibility() == View.GONE){
                    uvaRiseNotificationLayout2.setVisibility(View.GONE);
                    uvbRiseNotificationLayout2.setVisibility(View.GONE);
                    uvaSetNotificationLayout2.setVisibility(View.GONE);
                    uvbSetNotificationLayout2.setVisibility(View.VISIBLE);
                    setNotificationLayout();
                }
                if (isChecked) {
                    getClicksForReview(1);
                    String time = "";
                    try {
                        time =sharedPref.getUvbSetNotificationScheduleTime(thisContext);
                        if(time!=""){
                            uvbSetNotificationDate = Utils.SetSelectionData(uvbSetNotificationToggleTime.getText().toString(), Calendar.getInstance(),"naturallightbreak",thisContext);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sharedPref.setMyDayPage(thisContext,"Next");
                    uvbSetoffsetNotification.setText(uvbSetNotificationSwitchButtonText.getText().toString());
                    if(uvbSetoffsetNotification.getText().toString().equalsIgnoreCase("-0min") || uvbSetoffsetNotification.getText().toString().equalsIgnoreCase("0min")){
                        uvbSetoffsetNotification.setVisibility(View.GONE);
                    }else{
                        uvbSetoffsetNotification.setVisibility(View.VISIBLE);
                    }
                    seek_uvbsetnotification.setVisibility(View.VISIBLE);
                    if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                        seek_uvbsetnotification.setProgress((Utils.countDotss(deviceWidth,Utils.convert12Hour(uvbSetNotificationToggleTime.getText().toString()),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    else{
                        seek_uvbsetnotification.setProgress((Utils.countDotss(deviceWidth,uvbSetNotificationToggleTime.getText().toString(),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext)))));
                    }
                    sharedPref.setuvbSetNotification(thisContext, true);
                    sharedPref.setUvbSetNotificationScheduleTime(thisContext,Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbSetNotificationDate)));
                    // The reminder is registered under request code 13 with the UVB off time as
                    // its reference and no ringtone.
                    checkData(13, "notification", Utils.convert12Hour(uvbSetNotificationDate.getHours() + ":" + uvbSetNotificationDate.getMinutes()), "uvb skin time: make vitamin D", "UVB Set", "uva and uvb", "", Utils.getTheDateold(Utils.convert12Hour(uvbSetNotificationDate.getHours() + ":" + uvbSetNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), "", "UVB skin time: make vitamin D");
                } else {
                    getClicksForReview(-1);
                    uvbSetoffsetNotification.setVisibility(View.GONE);
                    seek_uvbsetnotification.setVisibility(View.GONE);
                    sharedPref.setuvbSetNotification(thisContext, false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    // Code 13 together with NotificationReceiver must match the notification
                    // broadcast scheduled for UVB Set.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 13, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                    db.deleteSelectedNote("notification",13);
                }
                findAllContent();
                break;
        }
    }
}
