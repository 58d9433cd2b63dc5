package com.garvito.circadian.Fragmentss.DashboardSection;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dashboard fragment listing six sun events (daybreak, sunrise, solar noon, sunset, nightfall,
 * natural light break), each with a notification row and an alarm row. Only one of the two tabs is
 * visible at a time.
 */
public class LightDarkSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, com.garvito.circadian.Utils.SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    private SessionManagerSharedPref sharedPref;
    private Context thisContext;
    private SimpleDateFormat df;
    /**
     * Tab selection key. The default "notification" opens the notification tab, and setAllData
     * switches to alarms only for "alarm" or "alarmSelected".
     */
    private String selectedString_ = "notification";

    private String dayBreakNotificationString;
    private Date dayBreakNotificationDate;
    private String sunriseNotificationString;
    private Date sunriseNotificationDate;
    private String solarnoonNotificationString;
    private Date solarnoonNotificationDate;
    private String sunsetNotificationString;
    private Date sunsetNotificationDate;
    private String nightfallNotificationString;
    private Date nightfallNotificationDate;
    private String naturalLightBreakNotificationString;
    private Date naturalLightBreakNotificationDate;

    // alarm variables

    private String dayBreakAlarmString;
    private Date dayBreakAlarmDate;
    private String sunriseAlarmString;
    private Date sunriseAlarmDate;
    private String solarnoonAlarmString;
    private Date solarnoonAlarmDate;
    private String sunsetAlarmString;
    private Date sunsetAlarmDate;
    private String nightfallAlarmString;
    private Date nightfallAlarmDate;
    private String naturalLightBreakAlarmString;
    private Date naturalLightBreakAlarmDate;
    private ConstraintLayout daybreakMainNotificationLayout;
    private ConstraintLayout daybreakSmallNotificationLayout;
    private ConstraintLayout sunriseMainNotificationLayout;
    private ConstraintLayout sunriseSmallNotificationLayout;
    private ConstraintLayout solarnoonMainNotificationLayout;
    private ConstraintLayout solarnoonSmallNotificationLayout;
    private ConstraintLayout sunsetMainNotificationLayout;
    private ConstraintLayout sunsetSmallNotificationLayout;
    private ConstraintLayout nightfallMainNotificationLayout;
    private ConstraintLayout nightfallSmallNotificationLayout;
    private ConstraintLayout naturalMainNotificationLayout;
    private ConstraintLayout naturalSmallNotificationLayout;
    private ConstraintLayout daybreakMainAlarmLayout;
    private ConstraintLayout daybreakSmallAlarmLayout;
    private ConstraintLayout sunriseMainAlarmLayout;
    private ConstraintLayout sunriseSmallAlarmLayout;
    private ConstraintLayout solarnoonMainAlarmLayout;
    private ConstraintLayout solarnoonSmallAlarmLayout;
    private ConstraintLayout sunsetMainAlarmLayout;
    private ConstraintLayout sunsetSmallAlarmLayout;
    private ConstraintLayout nightfallMainAlarmLayout;
    private ConstraintLayout nightfallSmallAlarmLayout;
    private ConstraintLayout naturalMainAlarmLayout;
    private ConstraintLayout naturalSmallAlarmLayout;
    private SeekBar seek_daybreaknotification;
    private SeekBar seek_sunrisenotification;
    private SeekBar seek_solarnoonnotification;
    private SeekBar seek_sunsetnotification;
    private SeekBar seek_nightfallnotification;
    private SeekBar seek_naturalnotification;
    private SeekBar seek_daybreakalarm;
    private SeekBar seek_sunrisealarm;
    private SeekBar seek_solarnoonalarm;
    private SeekBar seek_sunsetalarm;
    private SeekBar seek_nightfallalarm;
    private SeekBar seek_naturalalarm;
    private LinearLayout notificationBoxSelected;
    private LinearLayout notificationBoxNotSelected;
    private LinearLayout alarmBoxSelected;
    private LinearLayout alarmBoxNotSelected;

    LinearLayout contenttt;
    LinearLayout contentttAlarm;
    /**
     * Separate handlers carry the delayed hide for each tab's box. Both must be created before
     * either select method runs.
     */
    private Handler notificationHandler;
    private Handler alarmHandler;

    /**
     * Fills the alarm and notification display strings for every event from stored sun times, in
     * the user's chosen format. It then derives the matching Date fields through setNewData. The
     * same value is used for both the alarm and notification side of each event.
     */
    private void setLightDarkData() throws ParseException {
        Calendar c = Calendar.getInstance();
        // A stored civil dawn of "none" means there is no dawn time. The daybreak strings then
        // keep whatever value they held before.
        if(!sharedPref.getCivilDawn(thisContext).equalsIgnoreCase("none")) {

            // A "24" format setting round-trips the stored time through 12-hour form and then to
            // 24-hour form. Any other setting keeps the 12-hour form.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {

                dayBreakAlarmString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)));
                dayBreakNotificationString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)));

            } else {
                dayBreakAlarmString = Utils.convert12Hour(sharedPref.getCivilDawn(thisContext));
                dayBreakNotificationString = Utils.convert12Hour(sharedPref.getCivilDawn(thisContext));

            }
        }
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            sunriseAlarmString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            sunriseNotificationString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
        } else {
            sunriseAlarmString = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
            sunriseNotificationString = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
        }
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            solarnoonAlarmString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));
            solarnoonNotificationString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));

        } else {
            solarnoonAlarmString = Utils.convert12Hour(sharedPref.getSolarNoon(thisContext));
            solarnoonNotificationString = Utils.convert12Hour(sharedPref.getSolarNoon(thisContext));

        }
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            sunsetAlarmString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunset(thisContext)));
            sunsetNotificationString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getSunset(thisContext)));

        } else {
            sunsetAlarmString = Utils.convert12Hour(sharedPref.getSunset(thisContext));
            sunsetNotificationString = Utils.convert12Hour(sharedPref.getSunset(thisContext));

        }
        // A stored civil dusk of "none" leaves the nightfall strings as they were.
        if(!sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none")) {

            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                nightfallAlarmString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));
                nightfallNotificationString = Utils.convert24Hour(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));

            } else {
                nightfallAlarmString = Utils.convert12Hour(sharedPref.getCivilDusk(thisContext));
                nightfallNotificationString = Utils.convert12Hour(sharedPref.getCivilDusk(thisContext));

            }
        }

        // The natural light break is derived from sunrise, not stored directly. With no schedule
        // time saved it is sunrise plus 90 minutes, otherwise sunrise plus 60. For example, a
        // 6:30AM sunrise gives 8:00AM in the first case and 7:30AM in the second.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            if(sharedPref.getNAturalNotificationScheduleTime(thisContext)==""){
                naturalLightBreakNotificationString = Utils.convert24Hour(Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 90));
            }
            else{
                naturalLightBreakNotificationString = Utils.convert24Hour(Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 60));
            }

            if(sharedPref.getNAturalAlarmScheduleTime(thisContext)==""){
                naturalLightBreakAlarmString = Utils.convert24Hour(Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 90));
            }
            else {
                naturalLightBreakAlarmString = Utils.convert24Hour(Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 60));
            }


        } else {
            if(sharedPref.getNAturalNotificationScheduleTime(thisContext)==""){
                naturalLightBreakNotificationString = Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 90);
            }else {
                naturalLightBreakNotificationString = Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 60);
            }
            if(sharedPref.getNAturalAlarmScheduleTime(thisContext)==""){
                 naturalLightBreakAlarmString = Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 90);
            }else {
                 naturalLightBreakAlarmString = Utils.additionalHoursAndMin(
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 60);
            }
        }
        // Daybreak and nightfall Dates are only built when civil dusk is not "none". Otherwise
        // their Date fields keep their earlier values.
        if(!sharedPref.getCivilDusk(getContext()).equalsIgnoreCase("none")) {
            setNewData(dayBreakAlarmString, c, "daybreak");
            setNewData(nightfallAlarmString, c, "nightfall");
        }
        setNewData(sunriseAlarmString, c, "sunrise");
        setNewData(solarnoonAlarmString, c, "solarnoon");
        setNewData(sunsetAlarmString, c, "sunset");
        // Any setNewData call that throws stops the ones after it, so the later events keep their
        // previous Dates.
        setNewData(naturalLightBreakAlarmString, c, "naturallightbreak");

    }
    /**
     * Turns a display time for an event into a Date on today's calendar day. The result is stored
     * in both the alarm and notification Date fields for the given id. It throws ParseException if
     * the text does not fit "h:mmaa" after conversion.
     */
    private void setNewData(String timeAlarm,Calendar c,String id) throws ParseException {
        Calendar cal = Calendar.getInstance();
        String strYear = String.valueOf(cal.get(Calendar.YEAR));
        String strMonth = String.valueOf(cal.get(Calendar.MONTH));
        String strDate = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));

        // Zero-pads the day to two digits, for example 5 becomes "05".
        if (strDate.length() == 1) {
            strDate = "0" + strDate;
        }
        // Calendar.MONTH counts from 0, so one is added to get the calendar month number.
        if (strMonth.length() == 1) {
            strMonth = String.valueOf(Integer.parseInt(strMonth) + 1);
            strMonth = "0" + strMonth;
        } else {
            strMonth = String.valueOf(Integer.parseInt(strMonth) + 1);
        }

        // The shared df field is replaced on every call, so other users of df see the 12-hour
        // "h:mmaa" pattern after this runs.
        df = new SimpleDateFormat("h:mmaa", Utils.localeset);
        SimpleDateFormat df24 = new SimpleDateFormat("HH:mm", Utils.localeset);
        String dayTime;
        // Dots are removed so that forms like "a.m." become "am", which the "h:mmaa" pattern can
        // parse.
        if(timeAlarm.contains(".")){
            timeAlarm = timeAlarm.replace(".","");
        }
        // In 24-hour mode the stored string is in 24-hour form, so it is turned back into 12-hour
        // text before parsing with the 12-hour pattern. Either way dayTime ends up as "HH:mm", for
        // example "6:45AM" becomes "06:45".
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            dayTime = df24.format(df.parse(Utils.convert12Hour(timeAlarm)));

        } else {
            dayTime = df24.format(df.parse(timeAlarm));

        }
        if(dayTime.contains(".")){
            dayTime = dayTime.replace(".","");
        }
        String strMon = String.valueOf(c.get(Calendar.MONTH));

        if (strMon.length() == 1) {
            strMon = "0" + strMon;
        }


        String strHou = String.valueOf(c.get(Calendar.HOUR));
        if (strHou.length() == 1) {
            strHou = "0" + strHou;
        }

        SimpleDateFormat sdfffff = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
        String currentDateeee = sdfffff.format(new Date());

        // This builds "dd-MM-yyyy HH:mm:00 " with a trailing space. The parse pattern below ends
        // in a space too, so the two must change together.
        String dateString = currentDateeee + " " + dayTime + ":" + "00" + " ";
        SimpleDateFormat sdfffffff = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
        Date dateObjectttttt = sdfffffff.parse(dateString);

        // The id strings must match the literals passed in by setLightDarkData exactly. An unknown
        // id parses the time but stores nothing.
        if (id == "daybreak") {
            dayBreakAlarmDate = dateObjectttttt;
            dayBreakNotificationDate = dateObjectttttt;
        } else if (id == "sunrise") {
            sunriseAlarmDate = dateObjectttttt;
            sunriseNotificationDate = dateObjectttttt;
        } else if (id == "solarnoon") {
            solarnoonAlarmDate = dateObjectttttt;
            solarnoonNotificationDate = dateObjectttttt;

        } else if (id == "sunset") {
            sunsetAlarmDate = dateObjectttttt;
            sunsetNotificationDate = dateObjectttttt;

        } else if (id == "nightfall") {
            nightfallAlarmDate = dateObjectttttt;
            nightfallNotificationDate = dateObjectttttt;

        } else if (id == "naturallightbreak") {
            naturalLightBreakAlarmDate = dateObjectttttt;
            naturalLightBreakNotificationDate = dateObjectttttt;

        }

    }

    /**
     * Refreshes the row backgrounds first, then shows one tab. The selection check ignores case,
     * and any value other than the two alarm keys falls back to the notification tab.
     */
    private void setAllData() {
        setNotificationLayout();
        setAlarmLayout();

        if (selectedString_ == "alarmSelected" || selectedString_.equalsIgnoreCase("alarmSelected") || selectedString_.equalsIgnoreCase("alarm")) {

            setAlarmSelected();
        } else {
            setNotificationSelected();
        }
    }

    /**
     * Row border rule: when a row's small layout is visible, its main layout gets a 40-radius box
     * with a 5 px stroke. Otherwise it gets a 100-radius rounded outline with a 1 px stroke. The
     * two drawables are created fresh on each call and shared by all six rows.
     */
    private void setAlarmLayout() {
        GradientDrawable gd1 = new GradientDrawable();
        gd1.setCornerRadius(40);
        gd1.setStroke(5, getResources().getColor(R.color.light_dark));

        GradientDrawable gd2 = new GradientDrawable();
        gd2.setCornerRadius(100);
        gd2.setStroke(1, getResources().getColor(R.color.light_dark));

        if (daybreakSmallAlarmLayout.getVisibility() == View.VISIBLE) {
            daybreakMainAlarmLayout.setBackgroundDrawable(gd1);
        } else {
            daybreakMainAlarmLayout.setBackground(gd2);
        }

        if (sunriseSmallAlarmLayout.getVisibility() == View.VISIBLE) {
            sunriseMainAlarmLayout.setBackgroundDrawable(gd1);
        } else {
            sunriseMainAlarmLayout.setBackground(gd2);
        }

        if (solarnoonSmallAlarmLayout.getVisibility() == View.VISIBLE) {
            solarnoonMainAlarmLayout.setBackgroundDrawable(gd1);
        } else {
            solarnoonMainAlarmLayout.setBackground(gd2);
        }

        if (sunsetSmallAlarmLayout.getVisibility() == View.VISIBLE) {
            sunsetMainAlarmLayout.setBackgroundDrawable(gd1);
        } else {
            sunsetMainAlarmLayout.setBackground(gd2);
        }

        if (nightfallSmallAlarmLayout.getVisibility() == View.VISIBLE) {
            nightfallMainAlarmLayout.setBackgroundDrawable(gd1);
        } else {
            nightfallMainAlarmLayout.setBackground(gd2);
        }

        if (naturalSmallAlarmLayout.getVisibility() == View.VISIBLE) {
            naturalMainAlarmLayout.setBackgroundDrawable(gd1);
        } else {
            naturalMainAlarmLayout.setBackground(gd2);
        }
    }

    /**
     * Same border rule as setAlarmLayout, applied to the notification rows.
     */
    private void setNotificationLayout() {
        GradientDrawable gd1 = new GradientDrawable();
        gd1.setCornerRadius(40);
        gd1.setStroke(5, getResources().getColor(R.color.light_dark));

        GradientDrawable gd2 = new GradientDrawable();
        gd2.setCornerRadius(100);
        gd2.setStroke(1, getResources().getColor(R.color.light_dark));

        if (daybreakSmallNotificationLayout.getVisibility() == View.VISIBLE) {
            daybreakMainNotificationLayout.setBackground(gd1);
        } else {
            daybreakMainNotificationLayout.setBackground(gd2);
        }

        if (sunriseSmallNotificationLayout.getVisibility() == View.VISIBLE) {
            sunriseMainNotificationLayout.setBackground(gd1);
        } else {
            sunriseMainNotificationLayout.setBackground(gd2);
        }

        if (solarnoonSmallNotificationLayout.getVisibility() == View.VISIBLE) {
            solarnoonMainNotificationLayout.setBackground(gd1);
        } else {
            solarnoonMainNotificationLayout.setBackground(gd2);
        }

        if (sunsetSmallNotificationLayout.getVisibility() == View.VISIBLE) {
            sunsetMainNotificationLayout.setBackground(gd1);
        } else {
            sunsetMainNotificationLayout.setBackground(gd2);
        }

        if (nightfallSmallNotificationLayout.getVisibility() == View.VISIBLE) {
            nightfallMainNotificationLayout.setBackground(gd1);
        } else {
            nightfallMainNotificationLayout.setBackground(gd2);
        }

        if (naturalSmallNotificationLayout.getVisibility() == View.VISIBLE) {
            naturalMainNotificationLayout.setBackground(gd1);
        } else {
            naturalMainNotificationLayout.setBackground(gd2);
        }

    }


    /**
     * Shows the notification tab. All six main notification rows become visible with their small
     * layouts hidden, and every alarm row, alarm seek bar and the alarm content area are hidden.
     */
    private void setNotificationSelected() {
        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);
        daybreakMainNotificationLayout.setVisibility(View.VISIBLE);
        daybreakSmallNotificationLayout.setVisibility(View.GONE);
        sunriseMainNotificationLayout.setVisibility(View.VISIBLE);
        sunriseSmallNotificationLayout.setVisibility(View.GONE);
        solarnoonMainNotificationLayout.setVisibility(View.VISIBLE);
        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
        sunsetMainNotificationLayout.setVisibility(View.VISIBLE);
        sunsetSmallNotificationLayout.setVisibility(View.GONE);
        nightfallMainNotificationLayout.setVisibility(View.VISIBLE);
        nightfallSmallNotificationLayout.setVisibility(View.GONE);
        naturalMainNotificationLayout.setVisibility(View.VISIBLE);
        naturalSmallNotificationLayout.setVisibility(View.GONE);

        daybreakMainAlarmLayout.setVisibility(View.GONE);
        daybreakSmallAlarmLayout.setVisibility(View.GONE);
        sunriseMainAlarmLayout.setVisibility(View.GONE);
        sunriseSmallAlarmLayout.setVisibility(View.GONE);
        solarnoonMainAlarmLayout.setVisibility(View.GONE);
        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
        sunsetMainAlarmLayout.setVisibility(View.GONE);
        sunsetSmallAlarmLayout.setVisibility(View.GONE);
        nightfallMainAlarmLayout.setVisibility(View.GONE);
        nightfallSmallAlarmLayout.setVisibility(View.GONE);
        naturalMainAlarmLayout.setVisibility(View.GONE);
        naturalSmallAlarmLayout.setVisibility(View.GONE);

        notificationBoxSelected.setVisibility(View.VISIBLE);
        // The unselected notification box is hidden 500 ms later, not right away, so both
        // notification boxes are visible for that moment. A later tab switch inside the 500 ms
        // does not cancel this posted task.
        notificationHandler.postDelayed(new Runnable() {
            public void run() {
                notificationBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);


        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);

        // This runs after the small layouts are set to GONE, so every notification row gets the
        // rounded 1 px outline.
        setNotificationLayout();
        setVisibilityChecked();
        seek_daybreakalarm.setVisibility(View.GONE);
        seek_sunrisealarm.setVisibility(View.GONE);
        seek_solarnoonalarm.setVisibility(View.GONE);
        seek_sunsetalarm.setVisibility(View.GONE);
        seek_nightfallalarm.setVisibility(View.GONE);
        seek_naturalalarm.setVisibility(View.GONE);
        contentttAlarm.setVisibility(View.GONE);
    }

    /**
     * Shows the alarm tab, mirroring setNotificationSelected. Notification rows, notification seek
     * bars and the notification content area are hidden, and the main alarm rows are shown.
     */
    private void setAlarmSelected() {
        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
        daybreakMainNotificationLayout.setVisibility(View.GONE);
        daybreakSmallNotificationLayout.setVisibility(View.GONE);
        sunriseMainNotificationLayout.setVisibility(View.GONE);
        sunriseSmallNotificationLayout.setVisibility(View.GONE);
        solarnoonMainNotificationLayout.setVisibility(View.GONE);
        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
        sunsetMainNotificationLayout.setVisibility(View.GONE);
        sunsetSmallNotificationLayout.setVisibility(View.GONE);
        nightfallMainNotificationLayout.setVisibility(View.GONE);
        nightfallSmallNotificationLayout.setVisibility(View.GONE);
        naturalMainNotificationLayout.setVisibility(View.GONE);
        naturalSmallNotificationLayout.setVisibility(View.GONE);

        daybreakMainAlarmLayout.setVisibility(View.VISIBLE);
        daybreakSmallAlarmLayout.setVisibility(View.GONE);
        sunriseMainAlarmLayout.setVisibility(View.VISIBLE);
        sunriseSmallAlarmLayout.setVisibility(View.GONE);
        solarnoonMainAlarmLayout.setVisibility(View.VISIBLE);
        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
        sunsetMainAlarmLayout.setVisibility(View.VISIBLE);
        sunsetSmallAlarmLayout.setVisibility(View.GONE);
        nightfallMainAlarmLayout.setVisibility(View.VISIBLE);
        nightfallSmallAlarmLayout.setVisibility(View.GONE);
        naturalMainAlarmLayout.setVisibility(View.VISIBLE);
        naturalSmallAlarmLayout.setVisibility(View.GONE);

        notificationBoxSelected.setVisibility(View.INVISIBLE);
        notificationBoxNotSelected.setVisibility(View.VISIBLE);
        // The unselected alarm box is hidden 500 ms later on alarmHandler. It is not cancelled if
        // the user switches back to notifications within that time.
        alarmHandler.postDelayed(new Runnable() {
            public void run() {
                alarmBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);


        alarmBoxSelected.setVisibility(View.VISIBLE);

        // This runs after the small alarm layouts are set to GONE, so every alarm row gets the
        // rounded 1 px outline.
        setAlarmLayout();
        setVisibilityChecked();
        seek_daybreaknotification.setVisibility(View.GONE);
        seek_sunrisenotification.setVisibility(View.GONE);
        seek_solarnoonnotification.setVisibility(View.GONE);
        seek_sunsetnotification.setVisibility(View.GONE);
        seek_nightfallnotification.setVisibility(View.GONE);
        seek_naturalnotification.setVisibility(View.GONE);
        contenttt.setVisibility(View.GONE);
    }

}
