package com.garvito.circadian.Fragmentss.DashboardSection;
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
 * Screen for the eating schedule with five entries (eat start, breakfast, lunch, dinner, start
 * fast), each with an alarm row and a notification row. Only one set of rows is shown at a time,
 * chosen by selectedString_.
 */
public class EatSection extends BaseFragment implements View.OnClickListener , SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    private SessionManagerSharedPref sharedPref;
    /**
     * Each entry has a main row and a small expanded panel. The main row's border depends on
     * whether its small panel is VISIBLE, so visibility changes must come before the border is
     * restyled.
     */
    private ConstraintLayout eatstartMainLayout, breakFastMainLayout, lunchMainLayout, dinnerMainLayout, startFastMainLayout,
            eatstartSmallLayout, breakFastSmallLayout, lunchSmallLayout, dinnerSmallLayout, startFastSmallLayout,
            eatstartNotificationMainLayout, breakFastNotificationMainLayout, lunchNotificationMainLayout, dinnerNotificationMainLayout, startNotificationFastMainLayout,
            eatstartNotificationSmallLayout, breakFastNotificationSmallLayout, lunchNotificationSmallLayout, dinnerNotificationSmallLayout, startFastNotificationSmallLayout;

    private LinearLayout notificationBoxSelected, notificationBoxNotSelected, alarmBoxSelected, alarmBoxNotSelected;
    /**
     * Starts as "notification", so the notification rows are shown unless this is changed to
     * "alarm" or "alarmSelected".
     */
    private String selectedString_ = "notification";
    /**
     * Both must be created before setNotificationSelected or setAlarmSelected runs, since each
     * posts a delayed task on one of them.
     */
    private Handler alarmHandler, notificationHandler;
    private SeekBar seek_eatstartalarm, seek_breakfastalarm, seek_lunchalarm, seek_dinneralarm, seek_startfastalarm,
            seek_eatstartnotification, seek_breakfastnotification, seek_lunchnotification, seek_dinnernotification, seek_startfastnotification;

    /**
     * For each entry, setNewData stores the same Date object in both the alarm field and the
     * notification field.
     */
    private Date eatstartAlarmDate, breakFastAlarmDate, lunchAlarmDate, dinnerAlarmDate, startFastAlarmDate ;
    private Date eatstartNotificationDate, breakFastNotificationDate, lunchNotificationDate, dinnerNotificationDate, startFastNotificationDate ;

    // Parses the given time (12h or 24h per preference) into today's date and stores it for the given meal type.
    private void setNewData(String setString, Calendar calendar,String typeOfOperation) throws ParseException {

        Calendar c = Calendar.getInstance();
        String year = String.valueOf(c.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so 1 is added before it is written out. For example, 2
        // becomes "03" and 10 becomes "11".
        String month = String.valueOf(c.get(Calendar.MONTH)); //Note: +1 the month for current month
        String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        String finalDay;
        String finalMonth;
        if(day.length() == 1){
            finalDay = "0" + day;
        }else {
            finalDay =day;
        }
        if(month.length() == 1){

            finalMonth  = "0" + String.valueOf(Integer.parseInt(month) +1 );
        }else {
            finalMonth  =  String.valueOf(Integer.parseInt(month) +1);
        }

        // Dots are stripped before parsing, so a marker written as "p.m." reads as "pm" and fits
        // "h:mmaa".
        SimpleDateFormat sdfInput = new SimpleDateFormat("h:mmaa", Utils.localeset);
        SimpleDateFormat sdfInput24 = new SimpleDateFormat("H:mm", Utils.localeset);
        String time = setString;
        if(time.contains(".") ){
            time = time.replace(".", "");
        }

        // Either way the text is parsed as 12-hour time. Under the "24" preference it first goes
        // through Utils.convert12Hour. The result is always rewritten as "H:mm", so "7:30pm"
        // becomes "19:30".
        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
            time = sdfInput24.format(sdfInput.parse(Utils.convert12Hour(time)));
        }else {
            time = sdfInput24.format(sdfInput.parse(time));
        }

        if(time.contains(".") ){
            time = time.replace(".", "");
        }

        String theMont = null;
        if (calendar.get(Calendar.MONTH) + 1 < 10) {
            theMont = "0" + calendar.get(Calendar.MONTH);
        } else {
            theMont = String.valueOf(calendar.get(Calendar.MONTH));
        }


        String theHour = null;
        if (calendar.get(Calendar.HOUR) + 1 < 10) {
            theHour = "0" + calendar.get(Calendar.HOUR);
        } else {
            theHour = String.valueOf(calendar.get(Calendar.HOUR));
        }

        SimpleDateFormat formatterFrom2 = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
        Date myDate2 = new Date();
        String datetoPrint = formatterFrom2.format(myDate2);

        // The trailing space is needed because the pattern below ends in a space too. For example,
        // "19:30" becomes "dd-MM-yyyy 19:30:00 " with today's date in front.
        String _24HourTime = datetoPrint + " " + time +":00 ";
        SimpleDateFormat _24HourSDFForm = new SimpleDateFormat("dd-MM-yyyy H:mm:ss ", Utils.localeset);
        // Input that does not parse throws ParseException to the caller, and no field is changed.
        Date _24HourDt = _24HourSDFForm.parse(_24HourTime);


        // A type that matches none of these strings leaves all stored dates as they were.
        if(typeOfOperation == "eat (start)") {
            eatstartAlarmDate = _24HourDt;
            eatstartNotificationDate =_24HourDt;

        }else if(typeOfOperation == "breakfast") {
            breakFastAlarmDate= _24HourDt;
            breakFastNotificationDate =_24HourDt;
        }else if(typeOfOperation == "lunch") {
            lunchAlarmDate= _24HourDt;
            lunchNotificationDate =_24HourDt;
        }else if(typeOfOperation == "dinner") {
            dinnerAlarmDate= _24HourDt;
            dinnerNotificationDate =_24HourDt;
        }else if(typeOfOperation == "startfast") {
            startFastAlarmDate= _24HourDt;
            startFastNotificationDate =_24HourDt;
        }

    }

    // Adds half of the given duration to the eating-window start, minus diff minutes.
    public static String setlunchTIme(String eatWindow,String times,int diff){

        String hours=times.substring(0,times.indexOf(":"));
        // Two characters must follow the colon. A value such as "8:5" throws
        // StringIndexOutOfBoundsException.
        String minutes=times.substring(times.indexOf(":")+1,times.indexOf(":")+3);
        long val=Integer.parseInt(hours)*3600+(Integer.parseInt(minutes)*60);
        val=val/2;
        long hrs=val/3600;
        long mins=(val%3600)/60;
        String perfectVal=String.format("%02d:%02d", hrs, mins);
        String hr=Integer.valueOf(eatWindow.substring(0,eatWindow.indexOf(":")))+Integer.valueOf(String.valueOf(hrs))+"";
        // The minute total is not carried into the hours and is not zero-padded. For example,
        // "8:45" plus 30 minutes gives "8:75", and a large diff can make it negative.
        String min=Integer.valueOf(eatWindow.substring(eatWindow.indexOf(":")+1,eatWindow.length()))+Integer.valueOf(String.valueOf(mins))-diff+"";
        String finalLunch = hr+":"+min;
        return Utils.convert12Hour(finalLunch);

    }

    /**
     * Adds the hour fields and the minute fields of the two times separately, then subtracts diff
     * from the minutes. For example, "7:30" and "8:00" with diff 0 give "15:30", and "7:00" and
     * "8:00" with diff 15 give "15:-15". No carry is done before Utils.convert12Hour.
     */
    public static String setEatingWindow(String Firsttime, String timesecond, int diff) {
        String hr = Integer.valueOf(Firsttime.substring(0, Firsttime.indexOf(":"))) + Integer.valueOf(timesecond.substring(0, timesecond.indexOf(":"))) + "";
        String min = Integer.valueOf(Firsttime.substring(Firsttime.indexOf(":") + 1, Firsttime.length())) + Integer.valueOf(timesecond.substring(timesecond.indexOf(":") + 1, timesecond.length())) - diff + "";
        String Lunch = hr + ":" + min;
        return Utils.convert12Hour(Lunch);
    }
     /**
      * Styles both row sets first, then shows one of them. The match is case-insensitive, so
      * "alarm" or "alarmSelected" shows the alarm rows and any other value shows the notification
      * rows.
      */
     private void setAllData() {
        setNotificationLayout();
        setAlarmLayout();
        if(selectedString_  == "alarmSelected" ||  selectedString_.equalsIgnoreCase("alarmSelected") ||  selectedString_.equalsIgnoreCase("alarm")){
            setAlarmSelected();
        }else {
            setNotificationSelected();
        }
    }
    /**
     * Gives a thick border with radius 40 to each alarm row whose small panel is open, and a thin
     * pill border with radius 100 otherwise. New drawables are made on each call. Within one call,
     * every row of the same state shares one instance.
     */
    private void setAlarmLayout() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(40);
        shape.setStroke(5, getResources().getColor(R.color.eat_fast));


        GradientDrawable small = new GradientDrawable();
        small.setCornerRadius(100);
        small.setStroke(1, getResources().getColor(R.color.eat_fast));


        if(eatstartSmallLayout.getVisibility() == View.VISIBLE){
            eatstartMainLayout.setBackgroundDrawable(shape);
        }else {
            eatstartMainLayout.setBackgroundDrawable(small);
        }

        if(breakFastSmallLayout.getVisibility() == View.VISIBLE){
            breakFastMainLayout.setBackgroundDrawable(shape);
        }else {
            breakFastMainLayout.setBackgroundDrawable(small);
        }

        if(lunchSmallLayout.getVisibility() == View.VISIBLE){
            lunchMainLayout.setBackgroundDrawable(shape);
        }else {
            lunchMainLayout.setBackgroundDrawable(small);
        }

        if(dinnerSmallLayout.getVisibility() == View.VISIBLE){
            dinnerMainLayout.setBackgroundDrawable(shape);
        }else {
            dinnerMainLayout.setBackgroundDrawable(small);
        }

        if(startFastSmallLayout.getVisibility() == View.VISIBLE){
            startFastMainLayout.setBackgroundDrawable(shape);
        }else {
            startFastMainLayout.setBackgroundDrawable(small);
        }

        setSettingLayout();

    }
    /**
     * Same styling as setAlarmLayout, but it does not call setSettingLayout afterwards.
     */
    private void setAlarmLayout1() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(40);
        shape.setStroke(5, getResources().getColor(R.color.eat_fast));


        GradientDrawable small = new GradientDrawable();
        small.setCornerRadius(100);
        small.setStroke(1, getResources().getColor(R.color.eat_fast));


        if(eatstartSmallLayout.getVisibility() == View.VISIBLE){
            eatstartMainLayout.setBackgroundDrawable(shape);
        }else {
            eatstartMainLayout.setBackgroundDrawable(small);
        }

        if(breakFastSmallLayout.getVisibility() == View.VISIBLE){
            breakFastMainLayout.setBackgroundDrawable(shape);
        }else {
            breakFastMainLayout.setBackgroundDrawable(small);
        }

        if(lunchSmallLayout.getVisibility() == View.VISIBLE){
            lunchMainLayout.setBackgroundDrawable(shape);
        }else {
            lunchMainLayout.setBackgroundDrawable(small);
        }

        if(dinnerSmallLayout.getVisibility() == View.VISIBLE){
            dinnerMainLayout.setBackgroundDrawable(shape);
        }else {
            dinnerMainLayout.setBackgroundDrawable(small);
        }

        if(startFastSmallLayout.getVisibility() == View.VISIBLE){
            startFastMainLayout.setBackgroundDrawable(shape);
        }else {
            startFastMainLayout.setBackgroundDrawable(small);
        }

    }
    private void setSettingLayout() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(40);
        shape.setStroke(5, getResources().getColor(R.color.eat_fast));


    }
    /**
     * Collapses every small panel in both sets and gives every main row the thin pill border.
     */
    private void setSettingLayout1() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(40);
        shape.setStroke(5, getResources().getColor(R.color.eat_fast));


        GradientDrawable small = new GradientDrawable();
        small.setCornerRadius(100);
        small.setStroke(1, getResources().getColor(R.color.eat_fast));


        eatstartSmallLayout.setVisibility(View.GONE);
        breakFastSmallLayout.setVisibility(View.GONE);
        lunchSmallLayout.setVisibility(View.GONE);
        dinnerSmallLayout.setVisibility(View.GONE);
        startFastSmallLayout.setVisibility(View.GONE);

        eatstartNotificationSmallLayout.setVisibility(View.GONE);
        breakFastNotificationSmallLayout.setVisibility(View.GONE);
        lunchNotificationSmallLayout.setVisibility(View.GONE);
        dinnerNotificationSmallLayout.setVisibility(View.GONE);
        startFastNotificationSmallLayout.setVisibility(View.GONE);

        eatstartMainLayout.setBackgroundDrawable(small);
        breakFastMainLayout.setBackgroundDrawable(small);
        lunchMainLayout.setBackgroundDrawable(small);
        dinnerMainLayout.setBackgroundDrawable(small);
        startFastMainLayout.setBackgroundDrawable(small);

        eatstartNotificationMainLayout.setBackgroundDrawable(small);
        breakFastNotificationMainLayout.setBackgroundDrawable(small);
        lunchNotificationMainLayout.setBackgroundDrawable(small);
        dinnerNotificationMainLayout.setBackgroundDrawable(small);
        startNotificationFastMainLayout.setBackgroundDrawable(small);


    }
    /**
     * Same styling as setNotificationLayout, but it does not call setSettingLayout afterwards.
     */
    private void setNotificationLayout1() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(40);
        shape.setStroke(5, getResources().getColor(R.color.eat_fast));


        GradientDrawable small = new GradientDrawable();
        small.setCornerRadius(100);
        small.setStroke(1, getResources().getColor(R.color.eat_fast));


        if(eatstartNotificationSmallLayout.getVisibility() == View.VISIBLE){
            eatstartNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            eatstartNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(breakFastNotificationSmallLayout.getVisibility() == View.VISIBLE){
            breakFastNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            breakFastNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(lunchNotificationSmallLayout.getVisibility() == View.VISIBLE){
            lunchNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            lunchNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(dinnerNotificationSmallLayout.getVisibility() == View.VISIBLE){
            dinnerNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            dinnerNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(startFastNotificationSmallLayout.getVisibility() == View.VISIBLE){
            startNotificationFastMainLayout.setBackgroundDrawable(shape);
        }else {
            startNotificationFastMainLayout.setBackgroundDrawable(small);

        }

    }
    /**
     * Notification counterpart of setAlarmLayout, using the Notification small panels to choose
     * each border.
     */
    private void setNotificationLayout() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(40);
        shape.setStroke(5, getResources().getColor(R.color.eat_fast));


        GradientDrawable small = new GradientDrawable();
        small.setCornerRadius(100);
        small.setStroke(1, getResources().getColor(R.color.eat_fast));


        if(eatstartNotificationSmallLayout.getVisibility() == View.VISIBLE){
            eatstartNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            eatstartNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(breakFastNotificationSmallLayout.getVisibility() == View.VISIBLE){
            breakFastNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            breakFastNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(lunchNotificationSmallLayout.getVisibility() == View.VISIBLE){
            lunchNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            lunchNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(dinnerNotificationSmallLayout.getVisibility() == View.VISIBLE){
            dinnerNotificationMainLayout.setBackgroundDrawable(shape);
        }else {
            dinnerNotificationMainLayout.setBackgroundDrawable(small);

        }

        if(startFastNotificationSmallLayout.getVisibility() == View.VISIBLE){
            startNotificationFastMainLayout.setBackgroundDrawable(shape);
        }else {
            startNotificationFastMainLayout.setBackgroundDrawable(small);

        }

        setSettingLayout();

    }
    /**
     * Shows the notification rows with all small panels closed and hides every alarm row. It then
     * swaps the tab boxes and restyles the rows.
     */
    private void setNotificationSelected() {


        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);


        eatstartNotificationMainLayout.setVisibility(View.VISIBLE);
        eatstartNotificationSmallLayout.setVisibility(View.GONE);

        breakFastNotificationMainLayout.setVisibility(View.VISIBLE);
        breakFastNotificationSmallLayout.setVisibility(View.GONE);

        lunchNotificationMainLayout.setVisibility(View.VISIBLE);
        lunchNotificationSmallLayout.setVisibility(View.GONE);

        dinnerNotificationMainLayout.setVisibility(View.VISIBLE);
        dinnerNotificationSmallLayout.setVisibility(View.GONE);

        startNotificationFastMainLayout.setVisibility(View.VISIBLE);
        startFastNotificationSmallLayout.setVisibility(View.GONE);

        eatstartMainLayout.setVisibility(View.GONE);
        eatstartSmallLayout.setVisibility(View.GONE);

        breakFastMainLayout.setVisibility(View.GONE);
        breakFastSmallLayout.setVisibility(View.GONE);

        lunchMainLayout.setVisibility(View.GONE);
        lunchSmallLayout.setVisibility(View.GONE);

        dinnerMainLayout.setVisibility(View.GONE);
        dinnerSmallLayout.setVisibility(View.GONE);

        startFastMainLayout.setVisibility(View.GONE);
        startFastSmallLayout.setVisibility(View.GONE);


        notificationBoxSelected.setVisibility(View.VISIBLE);
        // The unselected notification box is hidden 500 ms later rather than at once, while the
        // alarm boxes switch immediately.
        notificationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notificationBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);
        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);

        // This runs after every small panel has been set to GONE, so every notification row gets
        // the thin border here.
        setNotificationLayout1();



        setVisibilityChecked();

        // Alarm seek bars are hidden after setVisibilityChecked, so that call cannot leave them
        // showing in notification mode.
        seek_eatstartalarm.setVisibility(View.GONE);
        seek_breakfastalarm.setVisibility(View.GONE);
        seek_lunchalarm.setVisibility(View.GONE);
        seek_dinneralarm.setVisibility(View.GONE);
        seek_startfastalarm.setVisibility(View.GONE);

    }
    /**
     * Mirror of setNotificationSelected. It shows the alarm rows with small panels closed, hides
     * every notification row, and swaps the tab boxes.
     */
    private void setAlarmSelected() {


        AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);



        eatstartNotificationMainLayout.setVisibility(View.GONE);
        eatstartNotificationSmallLayout.setVisibility(View.GONE);

        breakFastNotificationMainLayout.setVisibility(View.GONE);
        breakFastNotificationSmallLayout.setVisibility(View.GONE);

        lunchNotificationMainLayout.setVisibility(View.GONE);
        lunchNotificationSmallLayout.setVisibility(View.GONE);

        dinnerNotificationMainLayout.setVisibility(View.GONE);
        dinnerNotificationSmallLayout.setVisibility(View.GONE);

        startNotificationFastMainLayout.setVisibility(View.GONE);
        startFastNotificationSmallLayout.setVisibility(View.GONE);

        eatstartMainLayout.setVisibility(View.VISIBLE);
        eatstartSmallLayout.setVisibility(View.GONE);

        breakFastMainLayout.setVisibility(View.VISIBLE);
        breakFastSmallLayout.setVisibility(View.GONE);

        lunchMainLayout.setVisibility(View.VISIBLE);
        lunchSmallLayout.setVisibility(View.GONE);

        dinnerMainLayout.setVisibility(View.VISIBLE);
        dinnerSmallLayout.setVisibility(View.GONE);

        startFastMainLayout.setVisibility(View.VISIBLE);
        startFastSmallLayout.setVisibility(View.GONE);


        notificationBoxSelected.setVisibility(View.INVISIBLE);
        notificationBoxNotSelected.setVisibility(View.VISIBLE);

        // The unselected alarm box is hidden 500 ms later, while the notification boxes switch
        // immediately.
        alarmHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                alarmBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);

        alarmBoxSelected.setVisibility(View.VISIBLE);

        // All small panels are GONE at this point, so every alarm row gets the thin border.
        setAlarmLayout1();

        setVisibilityChecked();

        // Notification seek bars are hidden after setVisibilityChecked, so that call cannot leave
        // them showing in alarm mode.
        seek_eatstartnotification.setVisibility(View.GONE);
        seek_breakfastnotification.setVisibility(View.GONE);
        seek_lunchnotification.setVisibility(View.GONE);
        seek_dinnernotification.setVisibility(View.GONE);
        seek_startfastnotification.setVisibility(View.GONE);

    }


}
