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
import com.warkiz.tickseekbar.TickSeekBar;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Fragment that drives the light / dark alarm and notification toggles. Each event owns a fixed
 * PendingIntent request code: daybreak 14, sunrise 15, solar noon 16, sunset 17, nightfall 18, and
 * the natural light break 19. The repeated light breaks use 30 and up.
 */
public class LightDarkSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, com.garvito.circadian.Utils.SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {


    private ConstraintLayout daybreakSmallAlarmLayout, daybreakSmallNotificationLayout;
    private ConstraintLayout sunriseSmallAlarmLayout, sunriseSmallNotificationLayout;
    private ConstraintLayout solarnoonSmallAlarmLayout, solarnoonSmallNotificationLayout;
    private ConstraintLayout sunsetSmallAlarmLayout, sunsetSmallNotificationLayout;
    private ConstraintLayout nightfallSmallAlarmLayout, nightfallSmallNotificationLayout;
    private ConstraintLayout naturalSmallAlarmLayout, naturalSmallNotificationLayout;
    private SeekBar seek_daybreaknotification, seek_naturalalarm, seek_naturalnotification;
    private int seek_sunrisealarm_int, seek_sunrisenotification_int, seek_sunsetalarm_int;
    private int seek_sunsetnotification_int, seek_nightfallalarm_int, seek_nightfallnotification_int;
    private int seek_daybreaknotification_int;
    private SeekBar seek_sunrisealarm, seek_sunrisenotification, seek_solarnoonalarm;
    private SeekBar seek_solarnoonnotification, seek_sunsetalarm, seek_sunsetnotification;
    private SeekBar seek_nightfallalarm, seek_nightfallnotification;
    private TextView dayBreakNotificationToggleTime, naturalLightBreakAlarmToggleTime, naturalLightBreakNotificationToggleTime, sunriseAlarmToggleTime;
    private TextView sunriseNotificationToggleTime, solarnoonAlarmToggleTime, solarnoonNotificationToggleTime;
    private TextView sunsetAlarmToggleTime, sunsetNotificationToggleTime, nightfallAlarmToggleTime;
    private TextView nightfallNotificationToggleTime, dayBreakNotificationSeekBarText, naturalLightBreakAlarmSeekBarText;
    private TextView naturalLightBreakNotificationSeekBarText, sunriseAlarmSeekBarText;
    private TextView sunriseNotificationSeekBarText, solarnoonAlarmSeekBarText, solarnoonNotificationSeekBarText;
    private TextView sunsetAlarmSeekBarText, sunsetNotificationSeekBarText, nightfallAlarmSeekBarText;
    private TextView nightfallNotificationSeekBarText, daybreakOffsetNotification, naturallightOffsetAlarm;
    private TextView naturallightOffsetNotification, sunriseOffsetAlarm, sunriseOffsetNotification;
    private TextView solarnoonOffsetAlarm, solarnoonOffsetNotification;
    private TextView sunsetOffsetAlarm, sunsetOffsetNotification;
    private TextView nightfallOffsetAlarm, nightfallOffsetNotification;
    private DatabaseHelper db;
    private SessionManagerSharedPref sharedPref;
    private int deviceWidth;
    private boolean isLessthn;
    ConstraintLayout.LayoutParams params;

    private Date dayBreakNotificationDate, naturalLightBreakAlarmDate;
    private Date naturalLightBreakNotificationDate, sunriseAlarmDate;
    private Date sunriseNotificationDate, solarnoonAlarmDate, solarnoonNotificationDate;
    private Date sunsetAlarmDate, sunsetNotificationDate, nightfallAlarmDate;
    private Date nightfallNotificationDate;
    private String naturalLightBreakAlarmRingtone;
    private String sunriseAlarmRingtone;
    private String solarnoonAlarmRingtone;
    private String sunsetAlarmRingtone;
    private String nightfallAlarmRingtone;
    private Context thisContext;


    /**
     * Minutes picked for the natural break notification. The value 30 is the default and becomes a
     * 90 minute interval when scheduling; any other value gets 60 added.
     */
    private int naturalNotificationTime = 30;
    /**
     * Minutes picked for the natural break alarm. It follows the same rule as
     * naturalNotificationTime: 30 gives 90, and any other value v gives v + 60.
     */
    private int naturalAlarmTime = 30;

    /**
     * Start of the day scale, used as the left edge when countDotssLight turns a time into a pixel
     * position.
     */
    String setStartPoint1 = "";
    /**
     * End of the day scale, used as the right edge for countDotssLight.
     */
    String setEndPoint1 = "";
    /**
     * Containers that hold the tick bar built at run time for the repeated natural light breaks:
     * contentttAlarm for alarms, contenttt for notifications.
     */
    LinearLayout contentttAlarm, contenttt;

    /**
     * Handles the on/off toggles of the light / dark alarms and notifications.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Quotas checked against the stored row counts before anything is scheduled. Subscribers
        // get 100 of each. Free trial users get 6 notifications and 1 alarm. Once the trial has
        // ended, users get 1 notification and no alarms.
        int limitNof = 0;
        int limitAlarm = 0;
        if (sharedPref.getSubScriptionNumber(thisContext) == 0 && sharedPref.getIsFreeTrialEnded(thisContext)) {
            limitNof = 1;
            limitAlarm = 0;

        } else if (sharedPref.getSubScriptionNumber(thisContext) == 0 && !sharedPref.getIsFreeTrialEnded(thisContext)) {
            limitNof = 6;
            limitAlarm = 1;

        } else if (sharedPref.getSubScriptionNumber(thisContext) != 0) {

            limitNof = 100;
            limitAlarm = 100;
        }
        // Every case follows the same order. First it shows only that event's small layout in its
        // group. Then it either schedules the event and stores it, or cancels it and deletes its
        // row. Last it refreshes the switches and content. The refresh runs even when the quota
        // blocked scheduling.
        switch (view.getId()) {

            case R.id.day_break_notification_toggle:
                // Only one small notification layout is shown at a time, so opening this one hides
                // the other five.
                if (daybreakSmallNotificationLayout.getVisibility() == View.GONE) {
                    daybreakSmallNotificationLayout.setVisibility(View.VISIBLE);
                    sunriseSmallNotificationLayout.setVisibility(View.GONE);
                    solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                    sunsetSmallNotificationLayout.setVisibility(View.GONE);
                    nightfallSmallNotificationLayout.setVisibility(View.GONE);
                    naturalSmallNotificationLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }


                if (isChecked) {

                    int sizee = db.getAllNotification("notification");
                    // At or over quota, nothing is scheduled or saved. The switch itself is still
                    // refreshed below.
                    if (sizee >= limitNof) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1,"notification");
                        try {
                            if (sharedPref.getDaybreakNotificationScheduleTime(thisContext) != "")
                                dayBreakNotificationDate = Utils.SetSelectionData(dayBreakNotificationToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Marks the day page as "Next" whenever an event is switched on.
                        sharedPref.setMyDayPage(thisContext, "Next");
                        daybreakOffsetNotification.setText(dayBreakNotificationSeekBarText.getText().toString());

                        // countDotssLight expects 12-hour text. In 24-hour mode the shown time is
                        // converted first, while the edge points are always converted.
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

                            // Events near the start of the day shift the marker right by 27dp. The
                            // same value is kept in the _int field so the edge check below can use
                            // it.
                            seek_daybreaknotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(dayBreakNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                            seek_daybreaknotification_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(dayBreakNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                        } else {
                            seek_daybreaknotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, dayBreakNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                            seek_daybreaknotification_int = Utils.countDotssLight(isLessthn, deviceWidth, dayBreakNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                        }

                        // The offset label is hidden for a zero offset in any of its three
                        // spellings: "0min", "-0min" or "+0min".
                        if (!daybreakOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                                && !daybreakOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                                && !daybreakOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                            daybreakOffsetNotification.setVisibility(View.VISIBLE);
                        } else {
                            daybreakOffsetNotification.setVisibility(View.GONE);
                        }
                        // A marker closer than 10px to the left edge is hidden.
                        if (seek_daybreaknotification_int < 10) {
                            seek_daybreaknotification.setVisibility(View.GONE);
                        } else {
                            seek_daybreaknotification.setVisibility(View.VISIBLE);
                        }
                        sharedPref.setDayBreakNotification(thisContext, true);
                        sharedPref.setDaybreakNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(dayBreakNotificationDate)));
                        // Request code 14 ties this notification to its database row. The cancel
                        // branch must use the same code and receiver.
                        checkData(14, "notification", Utils.convert12Hour(dayBreakNotificationDate.getHours() + ":" + dayBreakNotificationDate.getMinutes()), "day break - first light", "Daybreak", "light / dark", "",
                                Utils.getTheDateold(Utils.convert12Hour(dayBreakNotificationDate.getHours() + ":" + dayBreakNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), "", "First light");
                    }

                } else {
                    getClicksForReview(-1,"notification");
                    daybreakOffsetNotification.setVisibility(View.GONE);
                    seek_daybreaknotification.setVisibility(View.GONE);
                    sharedPref.setDayBreakNotification(thisContext, false);
                    // The cancel branch rebuilds the same receiver class and request code 14, so
                    // it matches the PendingIntent that was scheduled. With a different class or
                    // code, nothing would be cancelled.
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 14, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    // Cancels both the PendingIntent itself and any pending AlarmManager entry for
                    // it.
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);

                    // Removes the stored row so it no longer counts toward the quota.
                    db.deleteSelectedNote("notification", 14);
                }

                setSwitchClick();
                findAllContent();
                break;
            case R.id.natural_alarm_toggle:
                // Opening the natural break alarm layout hides the other five small alarm layouts.
                if (naturalSmallAlarmLayout.getVisibility() == View.GONE) {
                    daybreakSmallAlarmLayout.setVisibility(View.GONE);
                    sunriseSmallAlarmLayout.setVisibility(View.GONE);
                    solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                    sunsetSmallAlarmLayout.setVisibility(View.GONE);
                    nightfallSmallAlarmLayout.setVisibility(View.GONE);
                    naturalSmallAlarmLayout.setVisibility(View.VISIBLE);
                    setAlarmLayout();
                }

                if (isChecked) {
                    int size = db.getAllNotification("alarm");
                    if (size >= limitAlarm) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1,"alarm");
                        try {
                            // Computes the first break from sunrise plus the saved offset plus 60
                            // minutes.
                            setNewData(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, sharedPref.getNAturalAlarmScheduleTimeInt(thisContext) + 60), java.util.Calendar.getInstance(), "naturallightbreak");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        naturallightOffsetAlarm.setVisibility(View.VISIBLE);
                        naturallightOffsetAlarm.setText(naturalLightBreakAlarmSeekBarText.getText().toString());
                        // The plain seek bar is hidden here. The breaks are drawn on the
                        // TickSeekBar that is built below instead.
                        seek_naturalalarm.setVisibility(View.GONE);
                        contentttAlarm.setVisibility(View.VISIBLE);

                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_naturalalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(naturalLightBreakAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        } else {
                            seek_naturalalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, naturalLightBreakAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        }
                        sharedPref.setNaturalLightDarkAlarm(thisContext, true);

                        // Converts the picked minutes into an interval. For example, 30 becomes 90
                        // minutes, and 45 becomes 105 minutes.
                        int timeLeftonSeekBar = naturalAlarmTime;
                        if (timeLeftonSeekBar == 30) {

                            timeLeftonSeekBar = 90;
                        } else {

                            timeLeftonSeekBar = timeLeftonSeekBar + 60;
                        }


                        // Minute of day for the first repeated break, which is the anchor time
                        // plus one interval. For example, an anchor of 7:30 with a 90 minute
                        // interval gives 9:00.
                        int myTimePlus = Utils.convertMins(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), timeLeftonSeekBar);

                        int finalTimevalue = timeLeftonSeekBar;
                        int countTick = 0;
                        // Repeated breaks use consecutive request codes starting at 30. The off
                        // branch walks the same range using the stored count.
                        int receiverIDOne = 30;
                        // Schedule one break per interval until sunset
                        while (myTimePlus <= Utils.convertMinusMins(Utils.convert12Hour(sharedPref.getSunset(thisContext)), 0)) {

                            Date setDatee = Utils.ConvertTmeToDate(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), 0, finalTimevalue)));


                            checkData(receiverIDOne, "alarm", (Utils.convert12Hour(setDatee.getHours() + ":" + setDatee.getMinutes())), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(setDatee.getHours() + ":" + setDatee.getMinutes())), Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, finalTimevalue), naturalLightBreakAlarmRingtone, "Natural light and movement break");
                            // The "- 1 + 1" cancels out, so each step adds exactly one interval.
                            finalTimevalue = finalTimevalue + timeLeftonSeekBar - 1 + 1;
                            myTimePlus = myTimePlus + timeLeftonSeekBar - 1 + 1;
                            countTick++;
                            receiverIDOne++;
                        }

                        // The stored count is the number of loop breaks plus one. The off branch
                        // cancels exactly this many codes, counting from 30.
                        countTick = countTick + 1;
                        sharedPref.setLightDarkAlarmCount(thisContext, countTick);
                        // finalTimevalue now sits one interval past the last break that was
                        // scheduled.
                        sharedPref.setLightDarkAlarmCountSize(thisContext, finalTimevalue);
                        // Subtracting one interval brings the value back to the last scheduled
                        // break. Its pixel position marks the right end of the tick bar.
                        sharedPref.setLightDarkAlarmLastValue(thisContext, Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), 0, finalTimevalue - timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentttAlarm.getLayoutParams();
                        params.setMargins(0, (0), (0) + Utils.convertTOdp(8, thisContext), 0);

                        // The left margin is placed at the first break plus 10dp. The right margin
                        // leaves room from the last break to the screen width, plus 3dp, so the
                        // ticks line up with the day scale.
                        layoutParams.setMargins((Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(10, thisContext)), 1, deviceWidth - Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), 0, finalTimevalue - timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(3, thisContext), 0);
                        contentttAlarm.setLayoutParams(layoutParams);
                        // There is one label slot per loop break. Every label is drawn in a
                        // transparent color, so none of them shows.
                        String[] texts = new String[countTick - 1];
                        // Removes the bar from an earlier toggle so bars do not stack up.
                        contentttAlarm.removeAllViews();
                        // The bar's min and max are the pixel positions of the first and last
                        // breaks, and countTick ticks are spread across it.
                        TickSeekBar seekBar = TickSeekBar.with(getContext())
                                .min(Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)))
                                .max(Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), 0, finalTimevalue - timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)))
                                .tickCount(countTick)             // Tick count.
                                .progress(finalTimevalue)   // Initial progress value.
                                .showTickMarksType(1)   // Tick marks type.
                                .tickMarksSize(12)                // Tick marks size.
                                .tickMarksColor(getResources().getColorStateList(R.color.main_back))         // Tick marks color.
                                .tickTextsArray(texts).showTickTextsPosition(1)
                                .tickTextsColorStateList(getResources().getColorStateList(R.color.transparent))

                                .thumbColor(getResources().getColor(R.color.main_back))
                                .thumbSize(12)
                                .trackProgressColor(getResources().getColor(R.color.transparent))
                                .trackProgressSize(14)
                                .trackBackgroundColor(getResources().getColor(R.color.transparent))
                                .trackBackgroundSize(13)
                                .build();
                        contentttAlarm.addView(seekBar);
                        sharedPref.setNAturalAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(naturalLightBreakAlarmDate)));

                        // Stores the anchor break under code 19, separate from the repeated codes
                        // 30 and up.
                        checkData(19, "alarm", Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes()), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(naturalLightBreakAlarmDate.getHours() + ":" + naturalLightBreakAlarmDate.getMinutes())), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), naturalLightBreakAlarmRingtone, "Natural light and movement break");
                    }

                } else {
                    getClicksForReview(-1,"alarm");
                    naturallightOffsetAlarm.setVisibility(View.VISIBLE);
                    seek_naturalalarm.setVisibility(View.GONE);
                    contentttAlarm.setVisibility(View.GONE);
                    sharedPref.setNaturalLightDarkAlarm(thisContext, false);
                    // Must start at 30 and use the stored count, so it covers the same codes the
                    // on branch used.
                    int receiverIDOne = 30;
                    for (int i = 0; i < sharedPref.getLightDarkAlarmCount(thisContext); i++) {
                        Intent intent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, receiverIDOne, intent, 0);
                        AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarm.cancel(pendingIntent);

                        db.deleteSelectedNote("alarm", receiverIDOne);
                        Log.e("newCounteddata_e_for", i + "..reval..." + receiverIDOne);
                        receiverIDOne++;
                    }
                    Log.e("newCounteddata_last", receiverIDOne + "");
                    // The anchor under code 19 is cancelled separately from the repeated range.
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 19, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 19);
                }

                setSwitchClick();
                findAllContent();
                break;
            case R.id.natural_notification_toggle:
                // Opening the natural break notification layout hides the other five small
                // notification layouts.
                if (naturalSmallNotificationLayout.getVisibility() == View.GONE) {
                    daybreakSmallNotificationLayout.setVisibility(View.GONE);
                    sunriseSmallNotificationLayout.setVisibility(View.GONE);
                    solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                    sunsetSmallNotificationLayout.setVisibility(View.GONE);
                    nightfallSmallNotificationLayout.setVisibility(View.GONE);
                    naturalSmallNotificationLayout.setVisibility(View.VISIBLE);
                    setNotificationLayout();
                }

                if (isChecked) {

                    int size = db.getAllNotification("notification");
                    if (size >= limitNof) {
                        Log.e("alarm", "eatstart");
                    } else {
                       getClicksForReview(1,"notification");

                        try {
                            // Same anchor calculation as for the alarm, but using the saved
                            // notification offset.
                            setNewData(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, sharedPref.getNAturalNotificationScheduleTimeInt(thisContext) + 60), java.util.Calendar.getInstance(), "naturallightbreak");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (sharedPref.getNAturalNotificationScheduleTime(thisContext) != "")
                                naturalLightBreakNotificationDate = Utils.SetSelectionData(naturalLightBreakNotificationToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        naturallightOffsetNotification.setVisibility(View.VISIBLE);
                        naturallightOffsetNotification.setText(naturalLightBreakNotificationSeekBarText.getText().toString());
                        seek_naturalnotification.setVisibility(View.GONE);
                        contenttt.setVisibility(View.VISIBLE);


                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_naturalnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(naturalLightBreakNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        } else {
                            seek_naturalnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, naturalLightBreakNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        }
                        sharedPref.setNaturalLightDarkNotification(thisContext, true);
                        // Same interval rule as for the alarm: 30 gives 90, and any other value v
                        // gives v + 60.
                        int timeLeftonSeekBar = naturalNotificationTime;
                        if (timeLeftonSeekBar == 30) {

                            timeLeftonSeekBar = 90;
                        } else {

                            timeLeftonSeekBar = timeLeftonSeekBar + 60;
                        }


                        // Starts one interval after the anchor, in minutes of the day.
                        int myTimePlus = Utils.convertMins(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours() + ":" + naturalLightBreakNotificationDate.getMinutes()), timeLeftonSeekBar);

                        int finalTimevalue = timeLeftonSeekBar;
                        int countTick = 0;
                        // Notifications reuse codes 30 and up. They stay distinct from the alarm
                        // breaks because they target NotificationReceiver instead of
                        // AlarmReceiver.
                        int receiverIDOne = 30;
                        // Schedule one break per interval until sunset
                        while (myTimePlus <= Utils.convertMinusMins(Utils.convert12Hour(sharedPref.getSunset(thisContext)), 0)) {

                            Date setDatee = Utils.ConvertTmeToDate(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours() + ":" + naturalLightBreakNotificationDate.getMinutes()), 0, finalTimevalue)));
                            checkData(receiverIDOne, "notification", (Utils.convert12Hour(setDatee.getHours() + ":" + setDatee.getMinutes())), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(setDatee.getHours() + ":" + setDatee.getMinutes())), Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, finalTimevalue), "", "Natural light and movement break");
                            finalTimevalue = finalTimevalue + timeLeftonSeekBar - 1 + 1;
                            myTimePlus = myTimePlus + timeLeftonSeekBar - 1 + 1;
                            countTick++;
                            receiverIDOne++;
                            Log.e("liggghttt_res_newww", receiverIDOne + "");
                            int countt = countTick;
                            Log.e("newCounteddata", countt + "");
                        }

                        // The count includes one extra slot. The off branch cancels this many
                        // codes, counting from 30.
                        countTick = countTick + 1;
                        sharedPref.setLightDarkNotificationCount(thisContext, countTick);
                        sharedPref.setLightDarkNotificationCountSize(thisContext, finalTimevalue);
                        sharedPref.setLightDarkNotificationLastValue(thisContext, Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours() + ":" + naturalLightBreakNotificationDate.getMinutes()), 0, finalTimevalue - timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contenttt.getLayoutParams();
                        params.setMargins(0, (0), (0) + Utils.convertTOdp(8, thisContext), 0);

                        layoutParams.setMargins((Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(10, thisContext)), 1, (deviceWidth - Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours() + ":" + naturalLightBreakNotificationDate.getMinutes()), 0, finalTimevalue - timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(3, thisContext)), 0);
                        contenttt.setLayoutParams(layoutParams);
                        // One hidden label for each repeated break.
                        String[] texts = new String[countTick - 1];
                        contenttt.removeAllViews();
                        TickSeekBar seekBar = TickSeekBar.with(getContext())
                                .min(Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)))
                                .max(Utils.countDotssLight(isLessthn, deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours() + ":" + naturalLightBreakNotificationDate.getMinutes()), 0, finalTimevalue - timeLeftonSeekBar), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)))
                                .tickCount(countTick)             // Tick count.
                                .progress(finalTimevalue)   // Initial progress value.
                                .showTickMarksType(1)   // Tick marks type.
                                .tickMarksSize(12)                // Tick marks size.
                                .tickMarksColor(getResources().getColorStateList(R.color.main_back))         // Tick marks color.
                                .tickTextsArray(texts).showTickTextsPosition(1)
                                .tickTextsColorStateList(getResources().getColorStateList(R.color.transparent))
                                .thumbColor(getResources().getColor(R.color.main_back))
                                .thumbSize(12)
                                .trackProgressColor(getResources().getColor(R.color.transparent))
                                .trackProgressSize(14)
                                .trackBackgroundColor(getResources().getColor(R.color.transparent))
                                .trackBackgroundSize(13)
                                .build();
                        contenttt.addView(seekBar);
                        sharedPref.setNAturalNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(naturalLightBreakNotificationDate)));

                        // The anchor notification uses code 19 with NotificationReceiver.
                        checkData(19, "notification", Utils.convert12Hour(naturalLightBreakNotificationDate.getHours() + ":" + naturalLightBreakNotificationDate.getMinutes()), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(naturalLightBreakNotificationDate.getHours() + ":" + naturalLightBreakNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), "", "Natural light and movement break");
                    }

                } else {
                    Log.e("newCounteddata_else", sharedPref.getLightDarkNotificationCount(thisContext) + "");
                    getClicksForReview(-1,"notification");
                    naturallightOffsetNotification.setVisibility(View.VISIBLE);
                    seek_naturalnotification.setVisibility(View.GONE);
                    contenttt.setVisibility(View.GONE);
                    sharedPref.setNaturalLightDarkNotification(thisContext, false);
                    // Walks codes 30 and up over the stored count, matching the on branch.
                    int receiverIDOne = 30;
                    for (int i = 0; i < sharedPref.getLightDarkNotificationCount(thisContext); i++) {
                        Intent intent = new Intent(thisContext, NotificationReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, receiverIDOne, intent, 0);
                        AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarm.cancel(pendingIntent);
                        db.deleteSelectedNote("notification", receiverIDOne);
                        Log.e("newCounteddata_e_for", i + "..reval..." + receiverIDOne);
                        receiverIDOne++;

                    }
                    Log.e("newCounteddata_last", receiverIDOne + "");
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 19, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 19);
                }
                setSwitchClick();
                findAllContent();
                break;
            case R.id.nightfall_alarm_toggle:
                // Opening the nightfall alarm layout hides the other small alarm layouts.
                if (nightfallSmallAlarmLayout.getVisibility() == View.GONE) {
                    daybreakSmallAlarmLayout.setVisibility(View.GONE);
                    sunriseSmallAlarmLayout.setVisibility(View.GONE);
                    solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                    sunsetSmallAlarmLayout.setVisibility(View.GONE);
                    nightfallSmallAlarmLayout.setVisibility(View.VISIBLE);
                    naturalSmallAlarmLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }

                if (isChecked) {

                    int size = db.getAllNotification("alarm");
                    if (size >= limitAlarm) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1,"alarm");
                        try {
                            if (sharedPref.getNightfallAlarmScheduleTime(thisContext) != "")
                                nightfallAlarmDate = Utils.SetSelectionData(nightfallAlarmToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        nightfallOffsetAlarm.setText(nightfallAlarmSeekBarText.getText().toString());
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            // Events late in the day shift the marker left by 27dp.
                            seek_nightfallalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(nightfallAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_nightfallalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(nightfallAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        } else {
                            seek_nightfallalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, nightfallAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_nightfallalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, nightfallAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        }

                        if (!nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("0min")
                                && !nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                                && !nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            nightfallOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            nightfallOffsetAlarm.setVisibility(View.GONE);
                        }

                        // A marker within 20px of the right edge is hidden.
                        if (seek_nightfallalarm_int > deviceWidth - 20) {
                            seek_nightfallalarm.setVisibility(View.GONE);
                        } else {
                            seek_nightfallalarm.setVisibility(View.VISIBLE);
                        }

                        sharedPref.setNightFallAlarm(thisContext, true);
                        sharedPref.setNightfallAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(nightfallAlarmDate)));
                        // Code 18 with AlarmReceiver. The nightfall notification also uses 18, but
                        // with NotificationReceiver.
                        checkData(18, "alarm", (Utils.convert12Hour(nightfallAlarmDate.getHours() + ":" + nightfallAlarmDate.getMinutes())), "nightfall: avoid and block artificial light", "Nightfall", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(nightfallAlarmDate.getHours() + ":" + nightfallAlarmDate.getMinutes())), Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), nightfallAlarmRingtone, "Avoid and block artificial light");
                    }

                } else {
                    getClicksForReview(-1,"alarm");
                    nightfallOffsetAlarm.setVisibility(View.GONE);
                    seek_nightfallalarm.setVisibility(View.GONE);
                    sharedPref.setNightFallAlarm(thisContext, false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 18, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 18);
                }

                setSwitchClick();
                findAllContent();
                break;
            case R.id.nightfall_notification_toggle:
                if (nightfallSmallNotificationLayout.getVisibility() == View.GONE) {
                    daybreakSmallNotificationLayout.setVisibility(View.GONE);
                    sunriseSmallNotificationLayout.setVisibility(View.GONE);
                    solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                    sunsetSmallNotificationLayout.setVisibility(View.GONE);
                    nightfallSmallNotificationLayout.setVisibility(View.VISIBLE);
                    naturalSmallNotificationLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }


                if (isChecked) {

                    int size = db.getAllNotification("notification");
                    if (size >= limitNof) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1,"notification");
                        try {
                            if (sharedPref.getNightfallNotificationScheduleTime(thisContext) != "")
                                nightfallNotificationDate = Utils.SetSelectionData(nightfallNotificationToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        nightfallOffsetNotification.setText(nightfallNotificationSeekBarText.getText().toString());

                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_nightfallnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(nightfallNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_nightfallnotification_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(nightfallNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        } else {
                            seek_nightfallnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, nightfallNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_nightfallnotification_int = Utils.countDotssLight(isLessthn, deviceWidth, nightfallNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        }
                        if (!nightfallOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                                && !nightfallOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                                && !nightfallOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                            nightfallOffsetNotification.setVisibility(View.VISIBLE);
                        } else {
                            nightfallOffsetNotification.setVisibility(View.GONE);
                        }

                        // Same right edge check as for the nightfall alarm.
                        if (seek_nightfallnotification_int > deviceWidth - 20) {
                            seek_nightfallnotification.setVisibility(View.GONE);
                        } else {
                            seek_nightfallnotification.setVisibility(View.VISIBLE);
                        }

                        sharedPref.setNightFallNotification(thisContext, true);
                        sharedPref.setNightfallNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(nightfallNotificationDate)));
                        // Code 18 with NotificationReceiver, kept apart from the nightfall alarm
                        // by the receiver class.
                        checkData(18, "notification", (Utils.convert12Hour(nightfallNotificationDate.getHours() + ":" + nightfallNotificationDate.getMinutes())), "nightfall: avoid and block artificial light", "Nightfall", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(nightfallNotificationDate.getHours() + ":" + nightfallNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), "", "Avoid and block artificial light");
                    }

                } else {
                    getClicksForReview(-1,"notification");
                    nightfallOffsetNotification.setVisibility(View.GONE);
                    seek_nightfallnotification.setVisibility(View.GONE);
                    sharedPref.setNightFallNotification(thisContext, false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 18, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 18);
                }

                setSwitchClick();
                findAllContent();
                break;
            case R.id.solarnoon_alarm_toggle:
                if (solarnoonSmallAlarmLayout.getVisibility() == View.GONE) {
                    solarnoonSmallAlarmLayout.setVisibility(View.VISIBLE);
                    daybreakSmallAlarmLayout.setVisibility(View.GONE);
                    sunriseSmallAlarmLayout.setVisibility(View.GONE);
                    sunsetSmallAlarmLayout.setVisibility(View.GONE);
                    nightfallSmallAlarmLayout.setVisibility(View.GONE);
                    naturalSmallAlarmLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }
                if (isChecked) {
                    int size = db.getAllNotification("alarm");
                    if (size >= limitAlarm) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1,"alarm");
                        try {
                            if (sharedPref.getSolarNoonAlarmScheduleTime(thisContext) != "")
                                solarnoonAlarmDate = Utils.SetSelectionData(solarnoonAlarmToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        solarnoonOffsetAlarm.setText(solarnoonAlarmSeekBarText.getText().toString());
                        if (!solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("0min")
                                && !solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                                && !solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            solarnoonOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            solarnoonOffsetAlarm.setVisibility(View.GONE);
                        }
                        // The solar noon marker is always shown and has no 27dp shift or edge
                        // check.
                        seek_solarnoonalarm.setVisibility(View.VISIBLE);
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_solarnoonalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(solarnoonAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        } else {
                            seek_solarnoonalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, solarnoonAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        }
                        sharedPref.setSolarNoonAlarm(thisContext, true);
                        sharedPref.setSolarNoonAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(solarnoonAlarmDate)));
                        // Code 16 with AlarmReceiver. The target time is the stored solar noon.
                        checkData(16, "alarm", (Utils.convert12Hour(solarnoonAlarmDate.getHours() + ":" + solarnoonAlarmDate.getMinutes())), "solar noon", "Solar Noon", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(solarnoonAlarmDate.getHours() + ":" + solarnoonAlarmDate.getMinutes())), Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), solarnoonAlarmRingtone, "Maximum solar energy");
                    }

                } else {
                    getClicksForReview(-1,"alarm");
                    solarnoonOffsetAlarm.setVisibility(View.GONE);
                    seek_solarnoonalarm.setVisibility(View.GONE);
                    sharedPref.setSolarNoonAlarm(thisContext, false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 16, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 16);
                }
                setSwitchClick();
                findAllContent();
                break;
            case R.id.solarnoon_notification_toggle:
                if (solarnoonSmallNotificationLayout.getVisibility() == View.GONE) {
                    daybreakSmallNotificationLayout.setVisibility(View.GONE);
                    sunriseSmallNotificationLayout.setVisibility(View.GONE);
                    solarnoonSmallNotificationLayout.setVisibility(View.VISIBLE);
                    sunsetSmallNotificationLayout.setVisibility(View.GONE);
                    nightfallSmallNotificationLayout.setVisibility(View.GONE);
                    naturalSmallNotificationLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                if (isChecked) {

                    int size = db.getAllNotification("notification");
                    if (size >= limitNof) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1,"notification");
                        try {
                            if (sharedPref.getSolarNoonNotificationScheduleTime(thisContext) != "")
                                solarnoonNotificationDate = Utils.SetSelectionData(solarnoonNotificationToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        solarnoonOffsetNotification.setText(solarnoonNotificationSeekBarText.getText().toString());

                        if (!solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                                && !solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                                && !solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                            solarnoonOffsetNotification.setVisibility(View.VISIBLE);
                        } else {
                            solarnoonOffsetNotification.setVisibility(View.GONE);
                        }
                        // The solar noon notification marker is always shown, with no shift.
                        seek_solarnoonnotification.setVisibility(View.VISIBLE);
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_solarnoonnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(solarnoonNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        } else {
                            seek_solarnoonnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, solarnoonNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)));
                        }
                        sharedPref.setSolarNoonNotification(thisContext, true);
                        sharedPref.setSolarNoonNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(solarnoonNotificationDate)));
                        // Code 16 with NotificationReceiver.
                        checkData(16, "notification", (Utils.convert12Hour(solarnoonNotificationDate.getHours() + ":" + solarnoonNotificationDate.getMinutes())), "solar noon", "Solar Noon", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(solarnoonNotificationDate.getHours() + ":" + solarnoonNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), "", "Maximum solar energy");

                    }

                } else {
                    getClicksForReview(-1,"notification");
                    solarnoonOffsetNotification.setVisibility(View.GONE);
                    seek_solarnoonnotification.setVisibility(View.GONE);
                    sharedPref.setSolarNoonNotification(thisContext, false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 16, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 16);
                }
                setSwitchClick();
                findAllContent();
                break;
            case R.id.sunrise_alarm_toggle:
                if (sunriseSmallAlarmLayout.getVisibility() == View.GONE) {
                    daybreakSmallAlarmLayout.setVisibility(View.GONE);
                    sunriseSmallAlarmLayout.setVisibility(View.VISIBLE);
                    solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                    sunsetSmallAlarmLayout.setVisibility(View.GONE);
                    nightfallSmallAlarmLayout.setVisibility(View.GONE);
                    naturalSmallAlarmLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }

                if (isChecked) {

                    int size = db.getAllNotification("alarm");
                    if (size >= limitAlarm) {
                        Log.e("alarm", "eatstart");
                    } else {
                        getClicksForReview(1,"alarm");
                        try {
                            if (sharedPref.getSunriseAlarmScheduleTime(thisContext) != "")
                                sunriseAlarmDate = Utils.SetSelectionData(sunriseAlarmToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        sunriseOffsetAlarm.setText(sunriseAlarmSeekBarText.getText().toString());
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            // The sunrise marker shifts right by 27dp, like daybreak.
                            seek_sunrisealarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunriseAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                            seek_sunrisealarm_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunriseAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                        } else {
                            seek_sunrisealarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, sunriseAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                            seek_sunrisealarm_int = Utils.countDotssLight(isLessthn, deviceWidth, sunriseAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                        }
                        if (!sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("0min")
                                && !sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                                && !sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            sunriseOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            sunriseOffsetAlarm.setVisibility(View.GONE);
                        }
                        // Hidden when closer than 10px to the left edge.
                        if (seek_sunrisealarm_int < 10) {
                            seek_sunrisealarm.setVisibility(View.GONE);
                        } else {
                            seek_sunrisealarm.setVisibility(View.VISIBLE);
                        }

                        sharedPref.setSunriseAlarm(thisContext, true);
                        sharedPref.setSunriseAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunriseAlarmDate)));
                        // Code 15 with AlarmReceiver. The target time is the stored sunrise.
                        checkData(15, "alarm", (Utils.convert12Hour(sunriseAlarmDate.getHours() + ":" + sunriseAlarmDate.getMinutes())), "see the sunrise outside", "Sunrise", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(sunriseAlarmDate.getHours() + ":" + sunriseAlarmDate.getMinutes())), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), sunriseAlarmRingtone, "See the sunrise outside");
                    }

                } else {
                    getClicksForReview(-1,"alarm");
                    sunriseOffsetAlarm.setVisibility(View.GONE);
                    seek_sunrisealarm.setVisibility(View.GONE);
                    sharedPref.setSunriseAlarm(thisContext, false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 15, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 15);
                }
                setSwitchClick();
                findAllContent();
                break;
            case R.id.sunrise_notification_toggle:
                if (sunriseSmallNotificationLayout.getVisibility() == View.GONE) {
                    daybreakSmallNotificationLayout.setVisibility(View.GONE);
                    sunriseSmallNotificationLayout.setVisibility(View.VISIBLE);
                    solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                    sunsetSmallNotificationLayout.setVisibility(View.GONE);
                    nightfallSmallNotificationLayout.setVisibility(View.GONE);
                    naturalSmallNotificationLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }


                if (isChecked) {

                    int size = db.getAllNotification("notification");
                    if (size >= limitNof) {
                        Log.e("alarm", "eatstart");
                    } else {
                      getClicksForReview(1,"notification");
                        try {
                            if (sharedPref.getSunriseNotificationScheduleTime(thisContext) != "")
                                sunriseNotificationDate = Utils.SetSelectionData(sunriseNotificationToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        sunriseOffsetNotification.setText(sunriseNotificationSeekBarText.getText().toString());

                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_sunrisenotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunriseNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                            seek_sunrisenotification_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunriseNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                        } else {
                            seek_sunrisenotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, sunriseNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext));
                            seek_sunrisenotification_int = Utils.countDotssLight(isLessthn, deviceWidth, sunriseNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) + Utils.convertTOdp(27, thisContext);
                        }

                        if (!sunriseOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                                && !sunriseOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                                && !sunriseOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                            sunriseOffsetNotification.setVisibility(View.VISIBLE);
                        } else {
                            sunriseOffsetNotification.setVisibility(View.GONE);
                        }

                        // Same left edge check as for the sunrise alarm.
                        if (seek_sunrisenotification_int < 10) {
                            seek_sunrisenotification.setVisibility(View.GONE);
                        } else {
                            seek_sunrisenotification.setVisibility(View.VISIBLE);
                        }
                        sharedPref.setSunriseNotification(thisContext, true);
                        sharedPref.setSunriseNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunriseNotificationDate)));
                        // Code 15 with NotificationReceiver.
                        checkData(15, "notification", (Utils.convert12Hour(sunriseNotificationDate.getHours() + ":" + sunriseNotificationDate.getMinutes())), "see the sunrise outside", "Sunrise", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(sunriseNotificationDate.getHours() + ":" + sunriseNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), "", "See the sunrise outside");
                    }

                } else {
                  getClicksForReview(-1,"notification");
                    sunriseOffsetNotification.setVisibility(View.GONE);
                    seek_sunrisenotification.setVisibility(View.GONE);
                    sharedPref.setSunriseNotification(thisContext, false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 15, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 15);
                }
                setSwitchClick();
                findAllContent();
                break;
            case R.id.sunset_alarm_toggle:
                if (sunsetSmallAlarmLayout.getVisibility() == View.GONE) {
                    daybreakSmallAlarmLayout.setVisibility(View.GONE);
                    sunriseSmallAlarmLayout.setVisibility(View.GONE);
                    solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                    sunsetSmallAlarmLayout.setVisibility(View.VISIBLE);
                    nightfallSmallAlarmLayout.setVisibility(View.GONE);
                    naturalSmallAlarmLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }


                if (isChecked) {

                    int size = db.getAllNotification("alarm");
                    if (size >= limitAlarm) {
                        Log.e("alarm", "eatstart");
                    } else {
                       getClicksForReview(1,"alarm");
                        sharedPref.setMyDayPage(thisContext, "Next");
                        try {
                            if (sharedPref.getSunsetAlarmScheduleTime(thisContext) != "")
                                sunsetAlarmDate = Utils.SetSelectionData(sunsetAlarmToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sunsetOffsetAlarm.setText(sunsetAlarmSeekBarText.getText().toString());
                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            // The sunset marker shifts left by 27dp, like nightfall.
                            seek_sunsetalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunsetAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_sunsetalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunsetAlarmToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        } else {
                            seek_sunsetalarm.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, sunsetAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_sunsetalarm_int = Utils.countDotssLight(isLessthn, deviceWidth, sunsetAlarmToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        }
                        if (!sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("0min")
                                && !sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("-0min")
                                && !sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")) {
                            sunsetOffsetAlarm.setVisibility(View.VISIBLE);
                        } else {
                            sunsetOffsetAlarm.setVisibility(View.GONE);
                        }


                        // Hidden when within 20px of the right edge.
                        if (seek_sunsetalarm_int > deviceWidth - 20) {
                            seek_sunsetalarm.setVisibility(View.GONE);
                        } else {
                            seek_sunsetalarm.setVisibility(View.VISIBLE);
                        }


                        sharedPref.setSunsetAlarm(thisContext, true);
                        sharedPref.setSunsetAlarmScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunsetAlarmDate)));
                        // Code 17 with AlarmReceiver. The target time is the stored sunset.
                        checkData(17, "alarm", (Utils.convert12Hour(sunsetAlarmDate.getHours() + ":" + sunsetAlarmDate.getMinutes())), "see the sunset outside", "Sunset", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(sunsetAlarmDate.getHours() + ":" + sunsetAlarmDate.getMinutes())), Utils.convert12Hour(sharedPref.getSunset(thisContext)), sunsetAlarmRingtone, "See the sunset outside");

                    }

                } else {
                    getClicksForReview(-1,"alarm");
                    sunsetOffsetAlarm.setVisibility(View.GONE);
                    seek_sunsetalarm.setVisibility(View.GONE);
                    sharedPref.setSunsetAlarm(thisContext, false);
                    Intent intent = new Intent(thisContext, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 17, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("alarm", 17);
                }

                setSwitchClick();
                findAllContent();
                break;
            case R.id.sunset_notification_toggle:
                if (sunsetSmallNotificationLayout.getVisibility() == View.GONE) {
                    daybreakSmallNotificationLayout.setVisibility(View.GONE);
                    sunriseSmallNotificationLayout.setVisibility(View.GONE);
                    solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                    sunsetSmallNotificationLayout.setVisibility(View.VISIBLE);
                    nightfallSmallNotificationLayout.setVisibility(View.GONE);
                    naturalSmallNotificationLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }


                if (isChecked) {

                    int size = db.getAllNotification("notification");
                    if (size >= limitNof) {
                        Log.e("alarm", "eatstart");
                    } else {
                       getClicksForReview(1,"notification");
                        try {
                            if (sharedPref.getSunsetNotificationScheduleTime(thisContext) != "")
                                sunsetNotificationDate = Utils.SetSelectionData(sunsetNotificationToggleTime.getText().toString(), java.util.Calendar.getInstance(), "naturallightbreak", thisContext);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        sharedPref.setMyDayPage(thisContext, "Next");
                        sunsetOffsetNotification.setText(sunsetNotificationSeekBarText.getText().toString());

                        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                            seek_sunsetnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunsetNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_sunsetnotification_int = Utils.countDotssLight(isLessthn, deviceWidth, Utils.convert12Hour(sunsetNotificationToggleTime.getText().toString()), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        } else {
                            seek_sunsetnotification.setProgress(Utils.countDotssLight(isLessthn, deviceWidth, sunsetNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext));
                            seek_sunsetnotification_int = Utils.countDotssLight(isLessthn, deviceWidth, sunsetNotificationToggleTime.getText().toString(), Utils.convert12Hour(setStartPoint1), Utils.convert12Hour(setEndPoint1)) - Utils.convertTOdp(27, thisContext);
                        }
                        if (!sunsetOffsetNotification.getText().toString().equalsIgnoreCase("0min")
                                && !sunsetOffsetNotification.getText().toString().equalsIgnoreCase("-0min")
                                && !sunsetOffsetNotification.getText().toString().equalsIgnoreCase("+0min")) {
                            sunsetOffsetNotification.setVisibility(View.VISIBLE);
                        } else {
                            sunsetOffsetNotification.setVisibility(View.GONE);
                        }


                        // Same right edge check as for the sunset alarm.
                        if (seek_sunsetnotification_int > deviceWidth - 20) {
                            seek_sunsetnotification.setVisibility(View.GONE);
                        } else {
                            seek_sunsetnotification.setVisibility(View.VISIBLE);
                        }


                        sharedPref.setSunsetNotification(thisContext, true);
                        sharedPref.setSunsetNotificationScheduleTime(thisContext, Utils.getTimeConverted(Utils.beforeAfterTimeSelection(sunsetNotificationDate)));
                        // Code 17 with NotificationReceiver.
                        checkData(17, "notification", (Utils.convert12Hour(sunsetNotificationDate.getHours() + ":" + sunsetNotificationDate.getMinutes())), "see the sunset outside", "Sunset", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(sunsetNotificationDate.getHours() + ":" + sunsetNotificationDate.getMinutes())), Utils.convert12Hour(sharedPref.getSunset(thisContext)), "", "See the sunset outside");

                    }

                } else {
                   getClicksForReview(-1,"notification");
                    sunsetOffsetNotification.setVisibility(View.GONE);
                    seek_sunsetnotification.setVisibility(View.GONE);
                    sharedPref.setSunsetNotification(thisContext, false);
                    Intent intent = new Intent(thisContext, NotificationReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 17, intent, 0);
                    AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    pendingIntent.cancel();
                    alarm.cancel(pendingIntent);
                    db.deleteSelectedNote("notification", 17);
                }

                setSwitchClick();
                findAllContent();
                break;
        }

    }


}
