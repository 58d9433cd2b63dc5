package com.garvito.circadian.Fragmentss;
import android.content.Context;
import android.util.Log;
import android.view.View;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;

import pl.pawelkleczkowski.customgauge.CustomGauge;

/**
 * Dashboard of 24-hour gauges. Each arc is a start value plus a point size, both in minutes on a
 * 0..1440 scale.
 */
public class DashBoardFragment extends BaseFragment implements View.OnClickListener {

    private CustomGauge sleepCircle, exerciseCicle,  uvaCircle, uvbCircle, lightDarkCircle,
            peakCogCircle,peakExerciseCicle,eatFastCircle;

    private SessionManagerSharedPref sharedPref;
    private Context thisContext;


    // Every gauge spans one day in minutes (0-1440).
    private void setGaugePoints() {
        peakCogCircle.setEndValue(1440);
        // Peak cognition arc runs from wake + 2h30 to wake + 5h, so its size is 150 * 0.25 = 37.
        // The wake time is lowercased here but not in the other wake-based arcs.
        peakCogCircle.setValue(callStartValue(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext).toLowerCase(), 2, 30), callPointSize(Utils.additionalHours(sharedPref.getWakeTime(thisContext).toLowerCase(), 5), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext).toLowerCase(), 2, 30))));
        peakCogCircle.setPointSize(callPointSize(Utils.additionalHours(sharedPref.getWakeTime(thisContext).toLowerCase(), 5), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext).toLowerCase(), 2, 30)));

        eatFastCircle.setEndValue(1440);
        // The converted result is discarded; only the calls that follow set the gauge.
        Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext));
        // findDifference chooses between the midnight-crossing helper and the plain forward span;
        // the same test on civil dawn and dusk picks the light helper below.
        if (Utils.findDifference(sharedPref.getstopEatingTime(thisContext),sharedPref.getstartEatingTime(thisContext))){
            eatFastCircle.setValue(callStartValue(sharedPref.getstartEatingTime(thisContext), callPointSizeEatFast(sharedPref.getstopEatingTime(thisContext),sharedPref.getstartEatingTime(thisContext))));
            eatFastCircle.setPointSize(callPointSizeEatFast(sharedPref.getstopEatingTime(thisContext),sharedPref.getstartEatingTime(thisContext)));
            Log.e("eat__start","if_called");
        }else{
            eatFastCircle.setValue(callStartValue(sharedPref.getstartEatingTime(thisContext), callPointSize(sharedPref.getstopEatingTime(thisContext),sharedPref.getstartEatingTime(thisContext))));
            eatFastCircle.setPointSize(callPointSize(sharedPref.getstopEatingTime(thisContext),sharedPref.getstartEatingTime(thisContext)));
            Log.e("eat__start","els_called");
        }
        Log.e("eat__start",sharedPref.getstartEatingTime(thisContext));
        Log.e("eat__stopp",sharedPref.getstopEatingTime(thisContext));
        Log.e("eat__s_value","/./."+eatFastCircle.getValue());
        Log.e("eat__s_value_@2","/./."+eatFastCircle.getPointSize());

        exerciseCicle.setEndValue(1440);
        // Exercise arc runs from wake + 0h15 to wake + 1h15: 60 minutes, size 15, value start +
        // 30.
        exerciseCicle.setValue(callStartValue(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15), callPointSize(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 1, 15), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15))));
        exerciseCicle.setPointSize(callPointSize(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 1, 15), Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15)));

        peakExerciseCicle.setEndValue(1440);
        // The peak exercise arc runs from wake + 9h to wake + 13h, unless findBooleanPeakExeNew,
        // applied to wake + 13h and bed time, returns false; then it ends at whatever minus1hour
        // gives for bed time and 2.
        if (Utils.findBooleanPeakExeNew(Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)) ,Utils.convert24Hour(sharedPref.getBedTime(thisContext)))){
            peakExerciseCicle.setValue(callStartValue(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9), callPointSize(Utils.additionalHours(sharedPref.getWakeTime(thisContext),13), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9))));
            peakExerciseCicle.setPointSize(callPointSize(Utils.additionalHours(sharedPref.getWakeTime(thisContext),13), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9)));
        }else{
            peakExerciseCicle.setValue(callStartValue(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9), callPointSize(Utils.minus1hour(sharedPref.getBedTime(thisContext),2), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9))));
            peakExerciseCicle.setPointSize(callPointSize(Utils.minus1hour(sharedPref.getBedTime(thisContext),2), Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9)));
        }
        sleepCircle.setEndValue(1440);

        String bedTime = Utils.convert24Hour(sharedPref.getBedTime(thisContext));
        // Bed hours 0..12 take the plain forward span from bed to wake; later hours cross midnight
        // and use the _sleep helpers. Integer.parseInt throws if the converted time lacks a
        // leading number before ":".
        if (!(Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":"))) < 0 || Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":"))) > 12)){
            // Bed times from 0:00 to 0:03 are drawn as starting at 12:04am.
            if (bedTime.equalsIgnoreCase("0:00")  || bedTime.equalsIgnoreCase("0:01")|| bedTime.equalsIgnoreCase("0:02") || bedTime.equalsIgnoreCase("0:03")){
                sleepCircle.setValue(callStartValue("12:04am", callPointSize(sharedPref.getWakeTime(thisContext),"12:04am")));
                sleepCircle.setPointSize(callPointSize(sharedPref.getWakeTime(thisContext),"12:04am"));
            }else{
                sleepCircle.setValue(callStartValue(sharedPref.getBedTime(thisContext), callPointSize(sharedPref.getWakeTime(thisContext),sharedPref.getBedTime(thisContext))));
                sleepCircle.setPointSize(callPointSize(sharedPref.getWakeTime(thisContext),sharedPref.getBedTime(thisContext)));
            }
        }else{
            sleepCircle.setValue(callStartValue_sleep(sharedPref.getBedTime(thisContext), callPointSize_sleep(sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext))));
            sleepCircle.setPointSize(callPointSize_sleep(sharedPref.getBedTime(thisContext), sharedPref.getWakeTime(thisContext)));
        }

        // Both UVA times must be set (not "none") to draw the arc; otherwise the gauge stays
        // visible and its point colours are set to R.color.extra_back.
        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none") && !sharedPref.getUvaOff(thisContext).equalsIgnoreCase("none")) {
            uvaCircle.setEndValue(1440);
            uvaCircle.setValue(callStartValue(Utils.convert12Hour(sharedPref.getUVAON(thisContext)), callPointSize(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)))));
            uvaCircle.setPointSize(callPointSize(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext))));
            uvaCircle.setVisibility(View.VISIBLE);
        }else{
            uvaCircle.setVisibility(View.VISIBLE);
            uvaCircle.setPointEndColor(getResources().getColor(R.color.extra_back));
            uvaCircle.setPointStartColor(getResources().getColor(R.color.extra_back));
        }


        // UVB hides entirely when either time is "none". Its end value is set after the value,
        // unlike the other gauges.
        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none") && !sharedPref.getUvbOff(thisContext).equalsIgnoreCase("none")) {
            uvbCircle.setVisibility(View.VISIBLE);
            uvbCircle.setValue(callStartValue(Utils.convert12Hour(sharedPref.getUvbON(thisContext)), callPointSize(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), Utils.convert12Hour(sharedPref.getUvbON(thisContext)))));
            uvbCircle.setPointSize(callPointSize(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), Utils.convert12Hour(sharedPref.getUvbON(thisContext))));
            uvbCircle.setEndValue(1440);
        } else {
            uvbCircle.setVisibility(View.GONE);
        }
        // With civil dusk set to "none" the arc falls back to sunrise through sunset.
        if(!sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none")) {
            if (Utils.findDifference(sharedPref.getCivilDawn(thisContext), sharedPref.getCivilDusk(thisContext))) {
                lightDarkCircle.setEndValue(1440);
                lightDarkCircle.setValue(callStartValue(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), callPointSize(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)))));
                lightDarkCircle.setPointSize(callPointSize(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext))));
            }else{
                lightDarkCircle.setEndValue(1440);
                lightDarkCircle.setValue(callStartValue(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), callPointSizelight(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)))));
                lightDarkCircle.setPointSize(callPointSizelight(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext))));
            }
        } else {
            lightDarkCircle.setEndValue(1440);
            lightDarkCircle.setValue(callStartValue(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), callPointSize(Utils.convert12Hour(sharedPref.getSunset(thisContext)), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)))));
            lightDarkCircle.setPointSize(callPointSize(Utils.convert12Hour(sharedPref.getSunset(thisContext)), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext))));
        }

    }

    /**
     * Converts a clock time to minutes past midnight and adds extra*2; with a point size from
     * callPointSize (a quarter of the span), extra*2 is half the span, so the value lands mid-arc.
     * Example: start "6:00" (360) with size 30 gives 360 + 60 = 420.
     */
    private int callStartValue(String time, int extra) {

        String currentTime = Utils.convert24Hour(time);

        String hour = currentTime.substring(0, currentTime.indexOf(":"));
        String min = currentTime.substring(currentTime.indexOf(":") + 1, currentTime.length());

        int gaugeValue = (Integer.valueOf(hour) * 60 + (Integer.valueOf(min))) + extra * 2;

        return gaugeValue;
    }

    /**
     * Returns (time1 - time2) in minutes times 0.25, truncated toward zero; time2 is the earlier
     * edge. If time1 is earlier in the day than time2 the result is negative, so spans that cross
     * midnight need one of the other size helpers. Example: "9:30" and "7:00" give 150 * 0.25 =
     * 37.
     */
    private int callPointSize(String time1, String time2) {

        String cycle1 = Utils.convert24Hour(time1);
        String cycle2 = Utils.convert24Hour(time2);


        String hour = cycle1.substring(0, cycle1.indexOf(":"));
        String min = cycle1.substring(cycle1.indexOf(":") + 1, cycle1.length());

        int gaugeValue1 = (Integer.valueOf(hour) * 60 + (Integer.valueOf(min)));

        String hour2 = cycle2.substring(0, cycle2.indexOf(":"));
        String min2 = cycle2.substring(cycle2.indexOf(":") + 1, cycle2.length());

        int gaugeValue2 = (Integer.valueOf(hour2) * 60 + (Integer.valueOf(min2)));

        float gaugeValue = (float) ((float) (gaugeValue1 - gaugeValue2) * 0.25);

        return (int) gaugeValue;
    }

    /**
     * Size for an eating window that crosses midnight. Only hour2*60 is subtracted from 1440 and
     * min2 is then added, so the start minutes count positively, and the banded subtraction below
     * reduces that. Example: stop "8:00" (480), start "20:00" gives 1440 - 1200 + 0 = 240, no band
     * applies, so (480 + 240) * 0.25 = 180.
     */
    private int callPointSizeEatFast(String time1, String time2) {
        String cycle1 = Utils.convert24Hour(time1);
        String cycle2 = Utils.convert24Hour(time2);
        // Despite the name this holds the minute part of the start time, which picks the offset
        // band below.
        String requierdDAY = cycle2.substring(cycle2.indexOf(":") + 1, cycle2.length());

        String hour = cycle1.substring(0, cycle1.indexOf(":"));
        String min = cycle1.substring(cycle1.indexOf(":") + 1, cycle1.length());

        int gaugeValue1 = (Integer.valueOf(hour) * 60 + (Integer.valueOf(min)));

        String hour2 = cycle2.substring(0, cycle2.indexOf(":"));
        String min2 = cycle2.substring(cycle2.indexOf(":") + 1, cycle2.length());

        int  newdad = 1440 - Integer.valueOf(hour2) * 60 + Integer.valueOf(min2);


        Log.e("eat__start_called","..."+ Integer.valueOf(requierdDAY)+"..newdad.."+newdad );
        // Offset depends on the minutes of the start time
        if (Integer.valueOf(requierdDAY) > 0  &&  Integer.valueOf(requierdDAY) < 15){
            newdad -= 6;
        }else if(Integer.valueOf(requierdDAY) >= 15  &&  Integer.valueOf(requierdDAY) < 30){
            newdad -= 30;
        }else if(Integer.valueOf(requierdDAY) >= 30 &&  Integer.valueOf(requierdDAY) < 45){
            newdad -= 60;
        }else if(Integer.valueOf(requierdDAY) >= 45 &&  Integer.valueOf(requierdDAY) <= 59){
            newdad -= 84;
        }


        Log.e("eat__start_called1","..."+ Integer.valueOf(requierdDAY)+"..newdad.."+newdad );
        gaugeValue1 = gaugeValue1 + newdad;
        float gaugeValue = (float) ((float) (gaugeValue1 ) * 0.25);
        return (int) gaugeValue;
    }

    /**
     * Same midnight-crossing sum as callPointSizeEatFast but with no minute bands; min2 is added,
     * not subtracted. Example: dusk "6:00", dawn "18:00" gives 360 + 240 = 600, size 150.
     */
    private int callPointSizelight(String time1, String time2) {

        String cycle1 = Utils.convert24Hour(time1);
        String cycle2 = Utils.convert24Hour(time2);

        String hour = cycle1.substring(0, cycle1.indexOf(":"));
        String min = cycle1.substring(cycle1.indexOf(":") + 1, cycle1.length());

        int gaugeValue1 = (Integer.valueOf(hour) * 60 + (Integer.valueOf(min)));

        String hour2 = cycle2.substring(0, cycle2.indexOf(":"));
        String min2 = cycle2.substring(cycle2.indexOf(":") + 1, cycle2.length());

        int newdad = 1440 - Integer.valueOf(hour2) * 60 + Integer.valueOf(min2);
        gaugeValue1 = gaugeValue1 + newdad;
        float gaugeValue = (float) ((float) (gaugeValue1) * 0.25);

        return (int) gaugeValue;
    }

    /**
     * Start value when the bed hour is outside 0..12 uses the bed time as given; otherwise the
     * hour is shifted by 12 while the minutes are kept. setGaugePoints only calls this in the
     * outside-range case, so the else branch is not reached from there.
     */
    private int callStartValue_sleep(String time, int extra) {

        String currentTime = Utils.convert24Hour(time);
        String bedTime = Utils.convert24Hour(sharedPref.getBedTime(thisContext));
        String hour, min;
        if (Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":"))) < 0 || Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":"))) > 12) {
            hour = currentTime.substring(0, currentTime.indexOf(":"));
            min = currentTime.substring(currentTime.indexOf(":") + 1, currentTime.length());
        } else {

            int setTime = Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":")));
            hour = Integer.valueOf(12 + setTime).toString();

            min = currentTime.substring(currentTime.indexOf(":") + 1, currentTime.length());
        }

        int gaugeValue = (Integer.valueOf(hour) * 60 + (Integer.valueOf(min))) + extra * 2;

        return gaugeValue;
    }

    /**
     * Size for sleep from bed time (time1) to wake time (time2) across midnight: (1440 - bed
     * minutes) + wake minutes, times 0.25. Example: bed "22:00" (1320), wake "6:00" (360) gives
     * 120 + 360 = 480, size 120.
     */
    private int callPointSize_sleep(String time1, String time2) {

        String bedTime = Utils.convert24Hour(sharedPref.getBedTime(thisContext));
        String cycle1 = Utils.convert24Hour(time1);
        String cycle2 = Utils.convert24Hour(time2);
        String hour, min;
        if (Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":"))) < 0 || Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":"))) > 12) {
            hour = cycle1.substring(0, cycle1.indexOf(":"));
            min = cycle1.substring(cycle1.indexOf(":") + 1, cycle1.length());
        } else {
            int setTime = Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":")));
            // Hour becomes 12 minus the bed hour, not the bed hour itself, when the bed hour is
            // 0..12.
            hour = Integer.valueOf(12 - setTime).toString();

            min = cycle1.substring(cycle1.indexOf(":") + 1, cycle1.length());
        }

        int gaugeValue1 = (Integer.valueOf(hour) * 60 + (Integer.valueOf(min)));
        int gaugeValue11 = 1440 - gaugeValue1;
        String hour2 = cycle2.substring(0, cycle2.indexOf(":"));
        String min2 = cycle2.substring(cycle2.indexOf(":") + 1, cycle2.length());

        int gaugeValue2 = (Integer.valueOf(hour2) * 60 + (Integer.valueOf(min2)));
        int value = gaugeValue2 + gaugeValue11;

        float gaugeValue = value * 0.25f;
        return (int) gaugeValue;
    }

}
