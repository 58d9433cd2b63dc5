package com.garvito.circadian.Fragmentss.DashboardSection;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;

/**
 * Sleep dashboard section: sleep duration and relative wake-time (sunrise / daybreak)
 * display logic, and the alarm and notification switch setup.
 */
public class SleepSection_Copy extends BaseFragment implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener,SelectRingtone,View.OnTouchListener {

    private DatabaseHelper db;
    private SessionManagerSharedPref sharedPref;
    private Context thisContext;

    private TextView relativeSunriseLayoutSelected,relativDaybreakLayoutSelected;


    private SeekBar relativewaketimeSeekbarSunDay;
    private TextView relativeWakeSelectedTimeValue,relativeWakeTimeOffsetName,relativeWakeTimeOffsetName2,seekbarOffsetValueRelativeWakeTIme,seekbarOffsetValueRelativeWakeTIme2;
    private String relativeWakeTImeStringg;

    private int relativeintvalue = 450;
    private SeekBar sleepDurationNewSeekbar;

    private TextView sleepDurationOffsetValueText2,sleepDurationOffsetValueBelowText4;
    private int sleepDurationValue = 180;


    private SwitchButton bedtimeSwitchButtonAlarm,wakeTimeSwitchButtonAlarm,turnOffSwitchButtonAlarm,bedtimeSwitchButtonNotification,wakeTimeSwitchButtonNotification,turnOffSwitchButtonNotification;


    /**
     * The sleep duration seekbar has 180 as its zero point; the label shows the signed difference
     * in minutes. For example, a stored 150 shows "-30min" and 210 shows "+30min".
     */
    private void setSleepDurationNewLayoutValue()
    {
        sleepDurationValue = sharedPref.getSleepDurationNewScheduleTimeInt(thisContext);
        sleepDurationOffsetValueText2.setVisibility(View.VISIBLE);
        if (sleepDurationValue<180)
        {
            sleepDurationOffsetValueBelowText4.setText("-"+(180-sleepDurationValue)+"min");
        }
        else  if (sleepDurationValue>180)
        {
            sleepDurationOffsetValueBelowText4.setText("+"+(sleepDurationValue-180)+"min");
        }
        else
        {
            sleepDurationOffsetValueBelowText4.setText("0min");
            // At exactly 180 the duplicate label is hidden but still receives "0min" below, so
            // both labels always hold the same text.
            sleepDurationOffsetValueText2.setVisibility(View.INVISIBLE);
        }
        sleepDurationOffsetValueText2.setText(sleepDurationOffsetValueBelowText4.getText().toString());
        sleepDurationNewSeekbar.setProgress(sleepDurationValue);
    }

    /**
     * Marks sunrise as the reference for relative wake time. The saved time, the offset labels,
     * the seekbar and the selection flags are all updated together so the two references never
     * show mixed state.
     */
    private void setSunriseSelectionColor(GradientDrawable gd)
    {
        Log.e("relativake__3","..."+sharedPref.getRelativeWakeSunriseTime(thisContext));

        // An empty stored relative sunrise time is seeded from the plain sunrise time before it is
        // formatted, so the label never receives an empty string.
        if ("".equals(sharedPref.getRelativeWakeSunriseTime(thisContext)))
        {
            sharedPref.setRelativeWakeSunriseTime(thisContext,sharedPref.getSunriseTime(thisContext));
        }
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
        {
            relativeWakeSelectedTimeValue.setText(Utils.convert24Hour(sharedPref.getRelativeWakeSunriseTime(thisContext)));
        }
        else
        {
            relativeWakeSelectedTimeValue.setText(Utils.convert12Hour(sharedPref.getRelativeWakeSunriseTime(thisContext)));
        }
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
        {
            relativeWakeTImeStringg = sharedPref.getSunriseTime(thisContext);
        }
        else
        {
            relativeWakeTImeStringg = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
        }

        Log.e("relativevalueeee_sdayy",""+sharedPref.getRelativeWakeSunriseTime(thisContext));
        Log.e("relativevintvalue",""+sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext));
        Log.e("relativeWeValue_!",""+relativeWakeSelectedTimeValue.getText().toString());

        seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.VISIBLE);
        relativeintvalue = sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext);
        // The relative wake seekbar has 480 as its zero point, unlike the 180 used for sleep
        // duration. For example, a stored 450 shows "-30min" and 510 shows "+30min".
        if (relativeintvalue<480)
        {

            seekbarOffsetValueRelativeWakeTIme.setText("-"+(480-relativeintvalue)+"min");
        }
        else  if (relativeintvalue>480)
        {

            seekbarOffsetValueRelativeWakeTIme.setText("+"+(relativeintvalue-480)+"min");
        }
        else
        {

            seekbarOffsetValueRelativeWakeTIme.setText("0min");
            seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.INVISIBLE);
        }
        seekbarOffsetValueRelativeWakeTIme2.setText(seekbarOffsetValueRelativeWakeTIme.getText().toString());


        relativeSunriseLayoutSelected.setBackground(gd);
        relativDaybreakLayoutSelected.setBackgroundTintList(null);
        relativDaybreakLayoutSelected.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        relativDaybreakLayoutSelected.setTextColor(getResources().getColor(R.color.wh_txt_color));
        relativeSunriseLayoutSelected.setTextColor(getResources().getColor(R.color.main_back));

        // Sunrise and daybreak selection are stored as a pair and are always written opposite to
        // each other.
        sharedPref.setSunriseWakeTimeSelected(thisContext,true);
        sharedPref.setDaybreakWakeTimeSelected(thisContext,false);

        relativeWakeTimeOffsetName.setText("sunrise offset");
        relativeWakeTimeOffsetName2.setText("sunrise");
        relativewaketimeSeekbarSunDay.setProgress(relativeintvalue);

        // setData runs only when the sunrise and daybreak stored offsets are equal.
        if (sharedPref.getRelativeWakeDayebreakScheduleTimeInt(thisContext)==sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext))
        {
            setData();
        }

    }

    /**
     * The daybreak counterpart of setSunriseSelectionColor, using civil dawn as the base time and
     * as the fallback when the stored daybreak time is empty.
     */
    private void setDaybreakSelectionColor(GradientDrawable gd2)
    {
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
        {
            relativeWakeTImeStringg = sharedPref.getCivilDawn(thisContext);
        }
        else
        {
            relativeWakeTImeStringg = Utils.convert12Hour(sharedPref.getCivilDawn(thisContext));
        }
        // The fallback seed happens after relativeWakeTImeStringg is taken from civil dawn, so
        // that field does not depend on the stored daybreak time.
        if ("".equals(sharedPref.getRelativeWakeDaybreakTime(thisContext)))
        {
            sharedPref.setRelativeWakeDaybreakTime(thisContext,sharedPref.getCivilDawn(thisContext));
        }
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24"))
        {
            relativeWakeSelectedTimeValue.setText(Utils.convert24Hour(sharedPref.getRelativeWakeDaybreakTime(thisContext)));
        }
        else
        {
            relativeWakeSelectedTimeValue.setText(Utils.convert12Hour(sharedPref.getRelativeWakeDaybreakTime(thisContext)));
        }

        Log.e("daybreak_st_1",""+relativeWakeSelectedTimeValue.getText().toString());
        Log.e("daybreak_st_2",""+relativeWakeTImeStringg);
        Log.e("daybreak_st_3",""+sharedPref.getRelativeWakeDaybreakTime(thisContext));
        Log.e("relativeedTimeValue_2",""+sharedPref.getCivilDawn(thisContext));
        Log.e("relativevalueeee_sdayy",""+sharedPref.getRelativeWakeDaybreakTime(thisContext));
        Log.e("relativevalueeee_sdayy",""+sharedPref.getRelativeWakeDayebreakScheduleTimeInt(thisContext));
        Log.e("relativevalueeee_sun",""+sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext));

        Log.e("relativbeeef","1..."+ relativeintvalue);

        // relativeintvalue is overwritten here with the daybreak offset; whichever selection
        // method ran last decides the value the seekbar shows.
        relativeintvalue = sharedPref.getRelativeWakeDayebreakScheduleTimeInt(thisContext);

        Log.e("relativbeeef","2..."+ relativeintvalue);

        seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.VISIBLE);
        // Uses the same 480 zero point as sunrise, so a given offset reads the same way for either
        // reference.
        if (relativeintvalue<480)
        {
            seekbarOffsetValueRelativeWakeTIme.setText("-"+(480-relativeintvalue)+"min");
        }
        else  if (relativeintvalue>480)
        {

            seekbarOffsetValueRelativeWakeTIme.setText("+"+(relativeintvalue-480)+"min");
        }
        else
        {
            seekbarOffsetValueRelativeWakeTIme.setText("0min");
            seekbarOffsetValueRelativeWakeTIme2.setVisibility(View.INVISIBLE);
        }
        seekbarOffsetValueRelativeWakeTIme2.setText(seekbarOffsetValueRelativeWakeTIme.getText().toString());


        relativDaybreakLayoutSelected.setTextColor(getResources().getColor(R.color.main_back));
        relativeSunriseLayoutSelected.setTextColor(getResources().getColor(R.color.wh_txt_color));

        relativDaybreakLayoutSelected.setBackground(gd2);
        relativeSunriseLayoutSelected.setBackgroundTintList(null);
        relativeSunriseLayoutSelected.setBackground(getResources().getDrawable(R.drawable.my_day_back));

        // Written in the reverse order from the sunrise method, but the end state is still exactly
        // one flag set to true.
        sharedPref.setDaybreakWakeTimeSelected(thisContext,true);
        sharedPref.setSunriseWakeTimeSelected(thisContext,false);

        relativeWakeTimeOffsetName.setText("daybreak offset");
        relativeWakeTimeOffsetName2.setText("daybreak");
        relativewaketimeSeekbarSunDay.setProgress(relativeintvalue);

        if (sharedPref.getRelativeWakeDayebreakScheduleTimeInt(thisContext)==sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext))
        {
            setData();
        }
    }

    private void callSwitchClicks()
    {

        // A subscription number of 0 means the switches are gated by the total counts: with the
        // free trial ended the caps are one notification and no alarms; during the trial, six
        // notifications and one alarm. Any nonzero subscription number leaves every switch freely
        // toggleable.
        if (sharedPref.getSubScriptionNumber(thisContext)==0 &&sharedPref.getIsFreeTrialEnded(thisContext))
        {
            setAlarmNotification(1,0);
        }
        else  if (sharedPref.getSubScriptionNumber(thisContext)==0 &&!sharedPref.getIsFreeTrialEnded(thisContext))
        {

           setAlarmNotification(6,1);

        }
        else if (sharedPref.getSubScriptionNumber(thisContext)!=0)
        {
            turnOffSwitchButtonAlarm.setOnCheckedChangeListener(this);
            bedtimeSwitchButtonAlarm.setOnCheckedChangeListener(this);
            wakeTimeSwitchButtonAlarm.setOnCheckedChangeListener(this);

            turnOffSwitchButtonNotification.setOnCheckedChangeListener(this);
            bedtimeSwitchButtonNotification.setOnCheckedChangeListener(this);
            wakeTimeSwitchButtonNotification.setOnCheckedChangeListener(this);
        }


    }

    private void setAlarmNotification(int notiData, int alarmData)
    {

        Log.e("alarm",",,6111.."+sharedPref.getTotalAlarmCount(thisContext));
        Log.e("notttt",",,.."+sharedPref.getTotalNotificationCount(thisContext));

        // Only when the stored alarm count has reached the cap are the alarm switches locked down
        // per switch; below the cap, every alarm switch gets the checked listener back and its
        // touch interceptor is cleared.
        if (db.getAllNotification("alarm")==alarmData)
        {

            setSelectedType(turnOffSwitchButtonAlarm,sharedPref.getTotalAlarmCount(thisContext),1);
            setSelectedType(bedtimeSwitchButtonAlarm,sharedPref.getTotalAlarmCount(thisContext),1);
            setSelectedType(wakeTimeSwitchButtonAlarm,sharedPref.getTotalAlarmCount(thisContext),1);
        }
            else
            {
                Log.e("asewttwtw","dd546");
                turnOffSwitchButtonAlarm.setOnCheckedChangeListener(this);
                bedtimeSwitchButtonAlarm.setOnCheckedChangeListener(this);
                wakeTimeSwitchButtonAlarm.setOnCheckedChangeListener(this);

                turnOffSwitchButtonAlarm.setOnTouchListener(null);
                bedtimeSwitchButtonAlarm.setOnTouchListener(null);
                wakeTimeSwitchButtonAlarm.setOnTouchListener(null);
            }

        // The same cap check for notifications, compared against notiData and counted separately
        // from alarms.
        if (db.getAllNotification("notification")==notiData)
        {

            setSelectedType(turnOffSwitchButtonNotification,sharedPref.getTotalNotificationCount(thisContext),6);
            setSelectedType(bedtimeSwitchButtonNotification,sharedPref.getTotalNotificationCount(thisContext),6);
            setSelectedType(wakeTimeSwitchButtonNotification,sharedPref.getTotalNotificationCount(thisContext),6);
        }
            else
        {
            Log.e("asewttwtw","dd546");
            turnOffSwitchButtonNotification.setOnCheckedChangeListener(this);
            bedtimeSwitchButtonNotification.setOnCheckedChangeListener(this);
            wakeTimeSwitchButtonNotification.setOnCheckedChangeListener(this);

            turnOffSwitchButtonNotification.setOnTouchListener(null);
            bedtimeSwitchButtonNotification.setOnTouchListener(null);
            wakeTimeSwitchButtonNotification.setOnTouchListener(null);

        }

    }

    /**
     * A checked switch stays toggleable so it can always be turned off, which frees a slot under
     * the cap. An unchecked switch loses its checked listener and gets the touch listener, so
     * turning it on while the cap is reached goes through onTouch instead. totalAlarm and set are
     * not read here.
     */
    private void setSelectedType(SwitchButton switchButton, int totalAlarm, int set)
    {
        if (switchButton.isChecked())
        {
            Log.e("which...","528");
            switchButton.setOnCheckedChangeListener(this);
            switchButton.setOnTouchListener(null);
        }else
        {
            Log.e("which...","529else");
            // unchecked switches are intercepted by the touch listener instead
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setOnTouchListener(this);
        }
    }

}
