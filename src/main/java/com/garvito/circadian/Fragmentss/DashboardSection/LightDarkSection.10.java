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
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;
import com.warkiz.tickseekbar.TickSeekBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LightDarkSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,SwitchButton.OnCheckedChangeListener, com.garvito.circadian.Utils.SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    LinearLayout contenttt;
    String setStartPoint1 = "";
    String      setEndPoint1 = "";
    ConstraintLayout.LayoutParams params;

    private SeekBar seek_daybreaknotification,seek_sunrisenotification,seek_solarnoonnotification,seek_sunsetnotification,seek_nightfallnotification,
            seek_naturalnotification;

    private SwitchButton dayBreakNotificationSwitchButton, sunriseNotificationSwitchButton, solarnoonNotificationSwitchButton, sunsetNotificationSwitchButton,nightfallNotificationSwitchButton,naturalLightBreakNotificationSwitchButton;

    private int seek_sunrisenotification_int;
    private int seek_sunsetnotification_int;
    private int seek_daybreaknotification_int;
    private int seek_nightfallnotification_int;

    private Context thisContext;
    private boolean isLessthn;
    private int deviceWidth;
    private SessionManagerSharedPref sharedPref;

    private int naturalNotificationTime = 30;
    private Date dayBreakNotificationDate;
    private Date sunriseNotificationDate;
    private Date solarnoonNotificationDate;
    private Date sunsetNotificationDate;
    private Date nightfallNotificationDate;
    private Date naturalLightBreakNotificationDate;

    private TextView daybreakOffsetNotification, naturallightOffsetNotification, sunriseOffsetNotification, solarnoonOffsetNotification, sunsetOffsetNotification,nightfallOffsetNotification,naturalLightBreakExtraTextNotification;
    private TextView dayBreakNotificationSeekBarText, sunriseNotificationSeekBarText, solarnoonNotificationSeekBarText, sunsetNotificationSeekBarText,nightfallNotificationSeekBarText,naturalLightBreakNotificationSeekBarText;
    private DatabaseHelper db;
    /**
     * Applies a notification slider position to one event: updates the offset labels, works out
     * the notification time and, if that event's switch is on, cancels and reschedules its alarm.
     * Each sender has its own alarm request code: daybreak 14, sunrise 15, solar noon 16, sunset
     * 17, nightfall 18, and light break 19 plus ids from 30 upwards for the repeats.
     */
    private void setNotificationDetails(int fingerType, int progress, SeekBar varSeekBar, TextView txtview, String valCivilDawn, Date newDateData, TextView varText, String sender, TextView bottombar) {
        // Only fingerType 0 pushes the progress back into the slider. Any other value leaves the
        // slider where it is, so the bar is not set twice while the user drags it.
        if (fingerType == 0){
            varSeekBar.setProgress(progress);
        }
        // For the light break, progress is added to a 60 minute floor to give the interval. For
        // example, progress 0 shows "60min" and progress 30 shows "90min".
        if (sender == "naturallightbreak"){
            int seekValue = progress + 60;
            txtview.setText(seekValue + "min");
            bottombar.setText(seekValue + "min");
            naturalLightBreakExtraTextNotification.setText(getString(R.string.txt_228)+" " + seekValue + "min.");
        }else{
            // For the other events the slider is centred on 120, so the offset is progress - 120.
            // Progress 90 shows "-30min", 120 shows "0min" and 150 shows "+30min".
            if (progress < 120) {
                int seekValue = progress - 120;
                txtview.setText("-" + (-1 * (seekValue)) + "min");
                bottombar.setText("-" + (-1 * (seekValue)) + "min");
            } else if (progress == 120) {
                txtview.setText("0" + "min");
                bottombar.setText("0" + "min");
            } else {
                int seekValue = progress - 120;
                txtview.setText("+" + seekValue + "min");
                bottombar.setText("+" + seekValue + "min");
            }
        }
        SimpleDateFormat fmt = new SimpleDateFormat("h:mmaa", Utils.localeset);
        // Dots are stripped so that times such as "6:05a.m." can be parsed by the "h:mmaa"
        // pattern.
        if (valCivilDawn.contains("."))
            valCivilDawn = valCivilDawn.replace(".", "");
        Date sunriseDate;
        try {
            // The light break counts from the stored time itself. The other events count from the
            // value Utils.minus1hour returns with 2, and progress is then added on top. Because
            // progress 120 is labelled 0, the zero point of those sliders stays tied to the event
            // time.
            if (sender == "naturallightbreak"){

                // In 24-hour mode the stored time is turned into 12-hour form first, because fmt
                // only parses the "h:mmaa" pattern.
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    sunriseDate = fmt.parse(Utils.convert12Hour(valCivilDawn));
                } else {
                    sunriseDate = fmt.parse(valCivilDawn);
                }

            }else{
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    sunriseDate = fmt.parse(Utils.minus1hour(Utils.convert12Hour(valCivilDawn),2));
                } else {
                    sunriseDate = fmt.parse(Utils.minus1hour((valCivilDawn),2));
                }
            }

            Calendar cal = Calendar.getInstance();
            cal.setTime(sunriseDate);
            // Progress is added as whole minutes. Only the time of day is kept afterwards, so a
            // result past midnight wraps instead of moving to the next day.
            cal.add(Calendar.MINUTE, progress );

            // newTime is the shifted time in "h:mmaa" form with dots removed. It drives the
            // visible label and every position computed with countDotssLight below.
            String newTime = fmt.format(cal.getTime());
            if (newTime.contains("."))
                newTime = newTime.replace(".", "");

            SimpleDateFormat dateFormatt = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);
            Calendar cal1 = Calendar.getInstance();
            String year = String.valueOf(cal1.get(Calendar.YEAR));
            String month = String.valueOf(cal1.get(Calendar.MONTH));
            String date = String.valueOf(cal1.get(Calendar.DATE));
            if (date.length()==1){
                date = "0"+date;
            }
            if (month.length()==1){
                month = "0"+String.valueOf(Integer.parseInt(month)+1);
            }else{
                month = String.valueOf(Integer.parseInt(month)+1);
            }


            SimpleDateFormat tmpParser = new SimpleDateFormat("HH:mm", Utils.localeset);
            String formattedTime = tmpParser.format(fmt.parse(newTime));


            String calendarmonth = String.valueOf(cal.get(Calendar.MONTH));
            if (calendarmonth.length()==1){
                calendarmonth = "0"+calendarmonth;
            }

            String calendarhour = String.valueOf(cal.get(Calendar.HOUR));
            if (calendarhour.length()==1){
                calendarhour = "0"+calendarhour;
            }

            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
            String fomattedDate = df.format(new Date());


            // The alarm date is always today's date joined to the shifted HH:mm, with seconds set
            // to 00. The trailing space must match the trailing space in the parse pattern on the
            // next line.
            String newDate = fomattedDate + " "+formattedTime+":00 ";
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
            Date strDate = dateFormat.parse(newDate);

            // The label follows the user's time format, while the stored Date does not depend on
            // it.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                varText.setText("" + Utils.convert24Hour(newTime.toLowerCase()));
            } else {
                varText.setText("" + newTime.toLowerCase());
            }

            // Each branch saves the raw progress first, even when its switch is off, so the slider
            // can be restored later. The alarm and schedule time are only touched while the switch
            // is checked.
            if (sender == "daybreak"){


            sharedPref.setDaybreakNotificationScheduleTimeInt(thisContext,progress);
                dayBreakNotificationDate = strDate;
                if (dayBreakNotificationSwitchButton.isChecked()) {
                    Intent intent1 = new Intent(thisContext, NotificationReceiver
                            .class);
                    // The PendingIntent and the alarm are cancelled before getUpdatedData
                    // reschedules. This keeps at most one pending alarm under request code 14.
                    PendingIntent pendingIntent1 = PendingIntent.getBroadcast(thisContext, 14, intent1, 0);
                    AlarmManager alarmManager1 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent1.cancel();
                    alarmManager1.cancel(pendingIntent1);

                    getUpdatedData(dayBreakNotificationDate, "notification", 14, Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), "");


                    daybreakOffsetNotification.setText(dayBreakNotificationSeekBarText.getText().toString());
                    // The slider is moved to the time's dot position, shifted right by 27dp. The
                    // same value is kept in the _int field so it can be tested below.
                    seek_daybreaknotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                    seek_daybreaknotification_int = (Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(27, thisContext));
                    // A zero offset, written in any of its three forms, hides the offset label.
                    if (daybreakOffsetNotification.getText().toString().equalsIgnoreCase("0min") || daybreakOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || daybreakOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        daybreakOffsetNotification.setVisibility(View.GONE);
                    }else{
                        daybreakOffsetNotification.setVisibility(View.VISIBLE);
                    }
                    // Positions under 10 are hidden so the marker does not sit at the left edge.
                    if (seek_daybreaknotification_int<10){
                        seek_daybreaknotification.setVisibility(View.GONE);
                    }else{
                        seek_daybreaknotification.setVisibility(View.VISIBLE);
                    }


                    sharedPref.setDayBreakNotification(thisContext, true);
                    sharedPref.setDaybreakNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dayBreakNotificationDate)));
                }
            }else if (sender == "sunrise"){

            sharedPref.setSunriseNotificationScheduleTimeInt(thisContext,progress);

                sunriseNotificationDate = strDate;
                if (sunriseNotificationSwitchButton.isChecked()) {
                    Intent intent2 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent2 = PendingIntent.getBroadcast(thisContext, 15, intent2, 0);
                    AlarmManager alarmManager2 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent2.cancel();
                    alarmManager2.cancel(pendingIntent2);
                    getUpdatedData(sunriseNotificationDate, "notification", 15, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), "");
                    sunriseOffsetNotification.setText(sunriseNotificationSeekBarText.getText().toString());
                    seek_sunrisenotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                    seek_sunrisenotification_int = (Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(27, thisContext));

                    if (sunriseOffsetNotification.getText().toString().equalsIgnoreCase("0min") || sunriseOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || sunriseOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        sunriseOffsetNotification.setVisibility(View.GONE);
                    }else{
                        sunriseOffsetNotification.setVisibility(View.VISIBLE);
                    }
                    if (seek_sunrisenotification_int<10){
                        seek_sunrisenotification.setVisibility(View.GONE);
                    }else{
                        seek_sunrisenotification.setVisibility(View.VISIBLE);
                    }

                    sharedPref.setSunriseNotification(thisContext, true);
                    sharedPref.setSunriseNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunriseNotificationDate)));
                }
            }else if (sender == "solarnoon"){

            sharedPref.setSolarNoonNotificationScheduleTimeInt(thisContext,progress);

                solarnoonNotificationDate = strDate;
                if (solarnoonNotificationSwitchButton.isChecked()) {
                    Intent intent3 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent3 = PendingIntent.getBroadcast(thisContext, 16, intent3, 0);
                    AlarmManager alarmManager3 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent3.cancel();
                    alarmManager3.cancel(pendingIntent3);
                    getUpdatedData(solarnoonNotificationDate, "notification", 16, Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), "");
                    solarnoonOffsetNotification.setText(solarnoonNotificationSeekBarText.getText().toString());

                    if (solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("0min") || solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        solarnoonOffsetNotification.setVisibility(View.GONE);
                    }else{
                        solarnoonOffsetNotification.setVisibility(View.VISIBLE);
                    }

                    seek_solarnoonnotification.setVisibility(View.VISIBLE);

                    // Solar noon gets no 27dp shift and is always visible, unlike the edge events.
                    seek_solarnoonnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));

                    sharedPref.setSolarNoonNotification(thisContext, true);
                    sharedPref.setSolarNoonNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(solarnoonNotificationDate)));
                }
            }else if (sender == "sunset"){

            sharedPref.setSunsetNotificationScheduleTimeInt(thisContext,progress);

                sunsetNotificationDate = strDate;
                if (sunsetNotificationSwitchButton.isChecked()) {
                    Intent intent4 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent4 = PendingIntent.getBroadcast(thisContext, 17, intent4, 0);
                    AlarmManager alarmManager4 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent4.cancel();
                    alarmManager4.cancel(pendingIntent4);
                    getUpdatedData(sunsetNotificationDate, "notification", 17, Utils.convert12Hour(sharedPref.getSunset(thisContext)), "");

                    sunsetOffsetNotification.setText(sunsetNotificationSeekBarText.getText().toString());
                    // The sunset and nightfall markers are shifted left by 27dp. They are hidden
                    // past deviceWidth - 20, which mirrors the left-edge rule used for daybreak
                    // and sunrise.
                    seek_sunsetnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                    seek_sunsetnotification_int = (Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))-Utils.convertTOdp(27, thisContext));

                    if (sunsetOffsetNotification.getText().toString().equalsIgnoreCase("0min") || sunsetOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || sunsetOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        sunsetOffsetNotification.setVisibility(View.GONE);
                    }else{
                        sunsetOffsetNotification.setVisibility(View.VISIBLE);
                    }

                    if (seek_sunsetnotification_int>(deviceWidth-20)){
                        seek_sunsetnotification.setVisibility(View.GONE);
                    }else{
                        seek_sunsetnotification.setVisibility(View.VISIBLE);
                    }


                    sharedPref.setSunsetNotification(thisContext, true);
                    sharedPref.setSunsetNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunsetNotificationDate)));
                }
            }
            else if (sender == "nightfall"){

            sharedPref.setNightfallNotificationScheduleTimeInt(thisContext,progress);

                nightfallNotificationDate = strDate;
                if (nightfallNotificationSwitchButton.isChecked()) {

                    Intent intent5 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent5 = PendingIntent.getBroadcast(thisContext, 18, intent5, 0);
                    AlarmManager alarmManager5 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent5.cancel();
                    alarmManager5.cancel(pendingIntent5);
                    getUpdatedData(nightfallNotificationDate, "notification", 18, Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), "");

                    nightfallOffsetNotification.setText(nightfallNotificationSeekBarText.getText().toString());
                    seek_nightfallnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                    seek_nightfallnotification_int = (Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))-Utils.convertTOdp(27, thisContext));
                    if (nightfallOffsetNotification.getText().toString().equalsIgnoreCase("0min") || nightfallOffsetNotification.getText().toString().equalsIgnoreCase("-0min") || nightfallOffsetNotification.getText().toString().equalsIgnoreCase("+0min")){
                        nightfallOffsetNotification.setVisibility(View.GONE);
                    }else{
                        nightfallOffsetNotification.setVisibility(View.VISIBLE);
                    }
                    if (seek_nightfallnotification_int>(deviceWidth-20)){
                        seek_nightfallnotification.setVisibility(View.GONE);
                    }else{
                        seek_nightfallnotification.setVisibility(View.VISIBLE);
                    }

                    sharedPref.setNightFallNotification(thisContext, true);
                    sharedPref.setNightfallNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(nightfallNotificationDate)));
                }
            }
            else if (sender == "naturallightbreak"){

                sharedPref.setNAturalNotificationScheduleTimeInt(thisContext,progress);

                naturalLightBreakNotificationDate = strDate;

                if (naturalLightBreakNotificationSwitchButton.isChecked()) {
                    // Repeating light breaks were stored under ids 30, 31 and so on, and the
                    // stored count says how many. Each of those alarms and database rows is
                    // removed before the new set is written. With a count of 0 nothing is removed
                    // here.
                    int countId = 30;
                    for (int i = 0; i<sharedPref.getLightDarkNotificationCount(thisContext); i++){// Loop through 0 to (n-1)
                        Intent intent5 = new Intent(thisContext, NotificationReceiver.class);
                        PendingIntent pendingIntent5 = PendingIntent.getBroadcast(thisContext, countId, intent5, 0);
                        AlarmManager alarmManager5 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent5.cancel();
                        alarmManager5.cancel(pendingIntent5);
                        db.deleteSelectedNote("notification",countId);
                        Log.e("newCounteddata_e_for", i+".."+"reval..."+countId);
                        countId++;
                    }
                    Log.e("newCounteddata_last", ""+countId);

                    // Id 19 is the first light break. It is cleared separately from the repeats.
                    Intent intent5 = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent5 = PendingIntent.getBroadcast(thisContext, 19, intent5, 0);
                    AlarmManager alarmManager5 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent5.cancel();
                    alarmManager5.cancel(pendingIntent5);
                    db.deleteSelectedNote("notification",19);


                    naturallightOffsetNotification.setVisibility(View.VISIBLE);
                    naturallightOffsetNotification.setText(naturalLightBreakNotificationSeekBarText.getText().toString());
                    // The light break shows a tick bar in contenttt instead of the single slider
                    // marker.
                    seek_naturalnotification.setVisibility(View.GONE);
                    contenttt.setVisibility(View.VISIBLE);

                    seek_naturalnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, newTime.toLowerCase(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) );
                    sharedPref.setNaturalLightDarkNotification(thisContext, true);
                    sharedPref.setNAturalNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(naturalLightBreakNotificationDate)));


                    Log.e("naturalNotificationTime",""+naturalNotificationTime);
                    Log.e("naturalNotificationTime",""+sharedPref.getNAturalNotificationScheduleTime(thisContext));
                    Log.e("naturalNotificationTime",""+sharedPref.getNAturalNotificationScheduleTimeInt(thisContext));
                    Log.e("naturalNotificationTime",""+progress);
                    int getCount;
                    // The interval between breaks is 90 minutes when naturalNotificationTime is
                    // 30, and naturalNotificationTime + 60 otherwise. For example, 45 gives 105.
                    if (naturalNotificationTime == 30){
                        getCount = 90;
                    }else{
                        getCount = naturalNotificationTime+60;
                    }
                    int noticountId = 19;
                    // The first break is stored under id 19 at the chosen time.
                    checkData(noticountId,  "notification", Utils.convert12Hour(naturalLightBreakNotificationDate.getHours()+":"+naturalLightBreakNotificationDate.getMinutes()), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours()+":"+naturalLightBreakNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), "", "Natural light and movement break");
                    int natucompare;
                    // natucompare is the loop start. It is the first break time passed through
                    // Utils.convertMins together with the interval.
                    natucompare = Utils.convertMins(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours()+":"+naturalLightBreakNotificationDate.getMinutes()), getCount);

                    // repeating breaks until sunset use the ids from 30 that were cancelled above
                    int offset = getCount;
                    // Repeats are stored under ids 30 and up, one per interval, while the loop
                    // value does not pass the sunset value from convertMinusMins. The step ik +
                    // getCount - 1 + 1 is simply getCount.
                    int countIn = 0;
                    noticountId = 30;
                    for (int ik = natucompare; ik <= Utils.convertMinusMins(Utils.convert12Hour(sharedPref.getSunset(thisContext)), 0); ik=ik+getCount-1+1){
                        // Each repeat is the first break time plus offset minutes. Offset grows by
                        // getCount on every pass, so with a 90 minute interval the repeats fall
                        // 90, 180, 270 and so on minutes after it.
                        Date sumin = Utils.ConvertTmeToDate(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours()+":"+naturalLightBreakNotificationDate.getMinutes()),0,offset)));
                        checkData(noticountId,  "notification", Utils.convert12Hour(sumin.getHours()+":"+sumin.getMinutes()), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(sumin.getHours()+":"+sumin.getMinutes())), Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),0,offset), "", "Natural light and movement break");

                       offset = offset+getCount;
                       noticountId++;
                       countIn++;

                    }
                    // The +1 counts the first break at id 19 together with the repeats. For
                    // example, three repeats give countIn 4, which is also the tick count. The
                    // stored count is what the cleanup loop at the top reads next time.
                    countIn = countIn+1;

                    sharedPref.setLightDarkNotificationCount(thisContext, countIn);
                    // After the loop, offset is one interval past the last repeat. That is why the
                    // last break position uses offset - getCount.
                    sharedPref.setLightDarkNotificationCountSize(thisContext, offset);

                    sharedPref.setLightDarkNotificationLastValue(thisContext, Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours()+":"+naturalLightBreakNotificationDate.getMinutes()),0,offset-getCount), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));


                    params.setMargins(0, 0, Utils.convertTOdp(8, thisContext), 0);
                    LinearLayout.LayoutParams rlp = (LinearLayout.LayoutParams) contenttt.getLayoutParams();
                    // The tick bar's left margin is the position one interval after sunrise, plus
                    // 10dp. Its right margin is the space left after the last break, plus 3dp.
                    rlp.setMargins(Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),0,getCount), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(10,thisContext), 1, (deviceWidth)- Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours()+":"+naturalLightBreakNotificationDate.getMinutes()),0,offset-getCount), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(3,thisContext), 0);
                    contenttt.setLayoutParams(rlp);


                    // The tick texts array is one shorter than the tick count, and the texts are
                    // drawn in a transparent colour. A countIn of 0 would make this size negative,
                    // but the +1 above keeps it at 1 or more.
                    String[] mTicks = new String[countIn-1];
                    // Old tick bars are removed first so that repeated slider moves do not stack
                    // bars.
                    contenttt.removeAllViews();
                    TickSeekBar seekBar = TickSeekBar.with(getContext())
                            .min(Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),0,getCount), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)))
                            .max(Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours()+":"+naturalLightBreakNotificationDate.getMinutes()),0,offset-getCount), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)))
                            .tickCount(countIn)
                            .progress(offset)
                            .showTickMarksType(1)
                            .tickMarksSize(12)
                            .tickMarksColor(getResources().getColorStateList(R.color.main_back))
                            .tickTextsArray(mTicks)
                            .showTickTextsPosition(1)
                            .tickTextsColorStateList(getResources().getColorStateList(R.color.transparent))
                            .thumbColor(getResources().getColor(R.color.main_back))
                            .thumbSize(12)
                            .trackProgressColor(getResources().getColor(R.color.transparent))
                            .trackProgressSize(14)
                            .trackBackgroundColor(getResources().getColor(R.color.transparent))
                            .trackBackgroundSize(13)
                            .build();
                    contenttt.addView(seekBar);

                }
            }

        } catch (ParseException e) {
            // A time string that cannot be parsed only logs the error. In that case no labels past
            // the offset text are updated and no alarms are rescheduled.
            e.printStackTrace();
        }
    }

}
