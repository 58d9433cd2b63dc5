/*
 * Drives one onboarding page where the user sets how long the daily eating window lasts and sees
 * the resulting stop time. After the view is inflated, init highlights the fifth page indicator,
 * wires the seek bar and the plus/minus buttons, and computes a default nine-hour window from the
 * stored start eating time or, failing that, the sunrise time. Every window change goes through
 * setTextForData into calcData, which formats the stop time and saves it, along with the
 * stop-to-start difference, in SessionManagerSharedPref. displayReceivedData reapplies a start
 * time handed in later, and the next button stores the sum of start and stop time through setCal
 * before moving the host pager to item 6.
 */
package com.garvito.circadian.Fragmentss;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvito.circadian.Interface_.SendSplashDetails;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.SplashScreenSliderActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class SliderFive_2 extends BaseFragment implements View.OnClickListener{
    private OnFragmentInteractionListener mListener;
    /**
     * Static, so these point at the views of the most recently initialised instance;
     * displayReceivedData and calcData write through them.
     */
    public static TextView text2_2;
    public static TextView lastText_2;
    private SeekBar selectTime_2;
    private ImageView minusImage_2,plusImage_2;
    /**
     * Window length in minutes as the slider holds it; the hours shown and calculated are this
     * value's hours plus one, so the starting 480 means nine hours.
     */
    private int minValue_2 = 8*60;
    private TextView startText_2nd,timeshowText_2;
    private ConstraintLayout startTime1,endTime2;
    private TextView nextBtn_2;
    private SessionManagerSharedPref sharedPref;
    /**
     * startEatingTimeNew stays null until displayReceivedData or the next button sets it.
     */
    private String wakeTimeNew,startEatingTimeNew;
    /**
     * Stop time in lower-case 12-hour form such as "4:30pm", written by calcData; null until
     * calcData succeeds.
     */
    private String stopEatingTime;
    private Context thisContext;
    private SendSplashDetails SpalshDetails;
    private View v1,v2,v3,v4,v5,v6;
    private View rootView;
    public SliderFive_2() {

    }
    public static SliderFive_2 newInstance(String param1, String param2) {
        SliderFive_2 fragment = new SliderFive_2();
        Bundle args = new Bundle();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // sharedPref and thisContext are set here, before onViewCreated runs init, which reads
        // both.
        rootView = inflater.inflate(R.layout.fragment_slider_five_2, container, false);
        sharedPref = SessionManagerSharedPref.getInstance();
        thisContext = container.getContext();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init(){
        if(thisContext == null)
            thisContext = getActivity();
        v1 = rootView.findViewById(R.id.v1_active);
        v2 = rootView.findViewById(R.id.v2_active);
        v3 = rootView.findViewById(R.id.v3_active);
        v4 = rootView.findViewById(R.id.v4_active);
        v5 = rootView.findViewById(R.id.v5_active);
        v6 = rootView.findViewById(R.id.v6_active);
        // Only the fifth indicator is shown, marking this as the fifth page.
        v1.setVisibility(View.INVISIBLE);
        v2.setVisibility(View.INVISIBLE);
        v3.setVisibility(View.INVISIBLE);
        v4.setVisibility(View.INVISIBLE);
        v5.setVisibility(View.VISIBLE);
        v6.setVisibility(View.INVISIBLE);

        selectTime_2= (SeekBar) rootView.findViewById(R.id.settime_seekbar_2);
        minusImage_2 = rootView.findViewById(R.id.minus_img_2);
        plusImage_2 = rootView.findViewById(R.id.plus_img_2);
        startText_2nd = rootView.findViewById(R.id.txt_1_2);
        text2_2 = rootView.findViewById(R.id.txt_2_two);
        timeshowText_2 = rootView.findViewById(R.id.txt_3_2);
        lastText_2 = rootView.findViewById(R.id.txt_4_2);
        nextBtn_2 = rootView.findViewById(R.id.next_sp_5_2);
        // With a stored start eating time, a default nine-hour window is shown and saved, and
        // stopEatingTime is written twice, first by calcData and then by the additionalHours
        // result; when neither a start eating time nor a sunrise is stored, nothing is computed
        // and stopEatingTime stays null, so the next button only advances the page.
        if(sharedPref.getstartEatingTime(thisContext)!=null && sharedPref.getstartEatingTime(thisContext)!="" && !sharedPref.getstartEatingTime(thisContext).equalsIgnoreCase("")) {
            text2_2.setText("You start eating at "+sharedPref.getstartEatingTime(thisContext).toLowerCase()+".\n Set the length of your daily \n eating window below.");
            calcData ("9","0", Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
            setCal(sharedPref.getstartEatingTime(thisContext),Utils.additionalHours(sharedPref.getstartEatingTime(thisContext),9));
            sharedPref.setstopEatingTime(thisContext,Utils.additionalHours(sharedPref.getstartEatingTime(thisContext),9));
            sharedPref.setStopEatingDiff(thisContext, Utils.setDifferenceTime(sharedPref.getstopEatingTime(thisContext),Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext))));
        }else if (!sharedPref.getSunriseTime(thisContext).equalsIgnoreCase("")) {
                // calcData fills stopEatingTime before setCal reads it; startEatingTimeNew is only
                // set once displayReceivedData has run, and until then the sunrise is the start.
                calcData("9", "0",Utils.convert24Hour(sharedPref.getSunriseTime(thisContext)));
                setCal(startEatingTimeNew != null ? startEatingTimeNew : sharedPref.getSunriseTime(thisContext), stopEatingTime);
                sharedPref.setstopEatingTime(thisContext, stopEatingTime);
                sharedPref.setStopEatingDiff(thisContext, Utils.setDifferenceTime(sharedPref.getstopEatingTime(thisContext), Utils.convert24Hour(sharedPref.getSunriseTime(thisContext))));
        }
        startTime1 = (ConstraintLayout)rootView.findViewById(R.id.slide_5_one);
        endTime2 = (ConstraintLayout)rootView.findViewById(R.id.slide_5_2);
        nextBtn_2.setOnClickListener(this);
        minusImage_2.setOnClickListener(this);
        plusImage_2.setOnClickListener(this);

        // incrementProgressBy adds 30 to the current progress once; the listener is attached after
        // it, so this move does not reach setTextForData.
        selectTime_2.incrementProgressBy(30);
        selectTime_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Integer division snaps a drag down to a 30-minute step: progress 475 gives 450,
                // shown as "+ 8hrs 30min".
                int result = progress/30 * 30;
                minValue_2 = result;
                setTextForData();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // SpalshDetails is set only when the context implements OnFragmentInteractionListener, and
        // the activity cast then throws ClassCastException unless it also implements
        // SendSplashDetails.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
            SpalshDetails = (SendSplashDetails)getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.minus_img_2:
                decrementValue();
                break;
            case R.id.next_sp_5_2:
                // Picks the start time for setCal: a non-empty stored start eating time wins over
                // the one received through displayReceivedData, and the sunrise is the last
                // fallback.
                if(startEatingTimeNew!=null&&startEatingTimeNew!=""){
                    if(sharedPref.getstartEatingTime(thisContext)!=""&& !sharedPref.getstartEatingTime(thisContext).equalsIgnoreCase("")){
                        startEatingTimeNew =sharedPref.getstartEatingTime(thisContext);
                    }else {
                        startEatingTimeNew = startEatingTimeNew;
                    }

                }else {
                    if(sharedPref.getstartEatingTime(thisContext)!=""&&!sharedPref.getstartEatingTime(thisContext).equalsIgnoreCase("") ){
                        startEatingTimeNew = sharedPref.getstartEatingTime(thisContext);
                    }else {
                        startEatingTimeNew = sharedPref.getSunriseTime(thisContext);
                    }

                }


                // Without a computed stop time the page just advances; otherwise the stored stop
                // time replaces the field when the two differ, and that value is what gets summed
                // and saved. Both paths need the host activity to be a SplashScreenSliderActivity
                // for the cast.
                if(stopEatingTime==null || stopEatingTime == ""){
                    ((SplashScreenSliderActivity)getActivity()).setCurrentItem (6, true);
                }else {
                    if(!sharedPref.getstopEatingTime(thisContext).equalsIgnoreCase(stopEatingTime)){
                        stopEatingTime = sharedPref.getstopEatingTime(thisContext);
                    }
                    setCal(startEatingTimeNew,stopEatingTime);
                    sharedPref.setstopEatingTime(thisContext,stopEatingTime);
                    sharedPref.setStopEatingDiff(thisContext, Utils.setDifferenceTime(sharedPref.getstopEatingTime(thisContext), Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext))));
                    ((SplashScreenSliderActivity)getActivity()).setCurrentItem (6, true);
                }


                break;
            case R.id.plus_img_2:
                incrementValue();
                break;
        }
    }

    // Sums the hour and minute parts of both times and stores the result in 12-hour form
    private void setCal(String time1,String time2){
        // Reads the digits before ':' and the two after it, so a 12-hour input like "7:30am" gives
        // 7 and 30 and the am/pm suffix is ignored; "7:30am" and "4:30pm" sum to "11:60".
        String hours = ""+Integer.valueOf(time1.substring(0,time1.indexOf(":")));
        String minute = ""+Integer.valueOf(time1.substring(time1.indexOf(":")+1,time1.indexOf(":")+3));

        String time2_hours =""+Integer.valueOf(time2.substring(0,time2.indexOf(":")));
        String time2_minutes =""+Integer.valueOf(time2.substring(time2.indexOf(":")+1,time2.indexOf(":")+3));


        int h = Integer.valueOf(hours) + Integer.valueOf(time2_hours);

        int m = Integer.valueOf(minute) + Integer.valueOf(time2_minutes);
        String new_hours = ""+h;
        String new_minute =""+m;
        String newTime = new_hours+":"+new_minute;
        String dataPattern24 = "H:mm";
        String dataPatline= "h:mmaa";
        SimpleDateFormat sdf24 = new SimpleDateFormat(dataPattern24,Utils.localeset);
        SimpleDateFormat sdf12 = new SimpleDateFormat(dataPatline, Utils.localeset);
        String sdf12Time = null;
        try {

            // The default lenient SimpleDateFormat carries overflow, so "11:60" parses as 12:00
            // and comes out in h:mmaa form, e.g. "12:00PM" in an English locale; hours past 23
            // roll into the next day the same way.
            sdf12Time = sdf12.format(sdf24.parse(newTime));
            // Strips dots so a marker written like "p.m." becomes "pm".
            if(sdf12Time.contains(".")) {
                sdf12Time = sdf12Time.replace(".","");
            }
             // Stored only when parsing succeeds; on ParseException the previous interval is kept.
             sharedPref.setStartStopInterval(thisContext,sdf12Time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lower bound 0: at 0 the step is refused, so the shortest window shown is 1 hr.
     */
    private void decrementValue() {
        if(minValue_2>=30)
            minValue_2 = minValue_2-30;
        // setProgress also fires onProgressChanged when the value changes, so setTextForData runs
        // from there as well; the direct call covers the case where the value stayed the same.
        selectTime_2.setProgress(minValue_2);
        setTextForData();
    }

    private void incrementValue(){
        // The check runs before adding, so 630 still steps to 660, the largest value the buttons
        // reach, shown as "+ 12hrs".
        if(minValue_2<=630)
            minValue_2 = minValue_2 +30;
        selectTime_2.setProgress(minValue_2);
        setTextForData();

    }

    private void setTextForData(){
        // Example: 480 minutes gives hours "9" after the plus one and minutes "0", so the label
        // reads "+ 9hrs"; 510 gives "+ 9hrs 30min".
        String hours = String.valueOf(minValue_2/60);
        String minutes =  String.valueOf(minValue_2%60);
        hours = ""+(Integer.valueOf(hours)+1);
        if(minutes.equalsIgnoreCase("0")){
            if(hours.equalsIgnoreCase("1"))
                timeshowText_2.setText("+ "+hours+"hr");
            else if(hours.equalsIgnoreCase("0"))
                timeshowText_2.setText("");
            else
                timeshowText_2.setText("+ "+hours+"hrs");
        }else{
            if(hours.equalsIgnoreCase("1"))
                timeshowText_2.setText("+ "+hours+"hr "+minutes+"min");
            else if(hours.equalsIgnoreCase("0"))
                timeshowText_2.setText("+ "+minutes+"min");
            else
                timeshowText_2.setText("+ "+hours+"hrs "+minutes+"min");
        }
        // The stop time is recomputed from the stored start eating time, not from
        // startEatingTimeNew.
        calcData (hours, minutes, Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)));
    }

    // Adds the eating window length to the 24-hour start time and shows the stop time
    private void calcData (String hours, String minutes, String startEatinginc ) {
        String   time2 = startEatinginc;
        // Adds the window hours to the start hour and the window minutes to the two minute digits
        // after ':'; a window of "9", "0" on "20:45" gives "29:45", which lenient parsing rolls to
        // 5:45 the next morning, shown as "You stop eating at 5:45am".
        String hrs_toDisp = ""+(Integer.valueOf(hours)+Integer.valueOf(time2.substring(0,time2.indexOf(":"))));
        String min_toDisp = ""+(Integer.valueOf(minutes)+Integer.valueOf(time2.substring(time2.indexOf(":")+1, time2.indexOf(":")+3)));


        String dataPattern = "H:mm";
        String dataPatline= "h:mmaa";
        SimpleDateFormat sdf = new SimpleDateFormat(dataPattern,Utils.localeset);
        SimpleDateFormat sdf2 = new SimpleDateFormat(dataPatline,Utils.localeset);
        String sdf12Time = null;
        try {
            sdf12Time = sdf2.format(sdf.parse(hrs_toDisp+":"+min_toDisp));
            if(sdf12Time.contains("."))
                sdf12Time = sdf12Time.replace(".","");
            lastText_2.setText("You stop eating at "+sdf12Time.toLowerCase());
            stopEatingTime =sdf12Time.toLowerCase();
            // Saved together with the difference between the stop time and the 24-hour start time;
            // displayReceivedData later reads that difference back as the window length.
            sharedPref.setstopEatingTime(thisContext,stopEatingTime);
            sharedPref.setStopEatingDiff(thisContext, Utils.setDifferenceTime(sharedPref.getstopEatingTime(thisContext), Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run only after init, since it writes to text2_2 and reads sharedPref. The label and
     * calcData use the passed start time even when startEatingTimeNew is switched to a different
     * stored one.
     */
    public void displayReceivedData(String WakeTime, String startEating_Time)
    {
        wakeTimeNew = WakeTime;
        startEatingTimeNew = startEating_Time;
        if(sharedPref.getstartEatingTime(thisContext)!=""&&!sharedPref.getstartEatingTime(thisContext).equalsIgnoreCase("")  && !sharedPref.getstartEatingTime(thisContext).equalsIgnoreCase(startEatingTimeNew)){
            startEatingTimeNew = sharedPref.getstartEatingTime(thisContext);
        }
        text2_2.setText("You start eating at "+startEating_Time.toLowerCase()+".\n Set the length of your daily \n eating window below.");
        // No saved difference means the default nine-hour window.
        if(sharedPref.getStopEatingDiff(thisContext)== ""){
            calcData ("9","0", Utils.convert24Hour(startEating_Time));
        }else{
            // The saved difference is read as "HH:MM": when the minutes are "00" only the hours
            // are passed, otherwise both; a two-character hour below 10 loses its leading digit,
            // so "08:30" becomes calcData("8", "30", ...).
            if( sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3).equalsIgnoreCase("00")){
                int hrsStopEatingDiff = Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")));
                if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")))<10 && ((sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length()==2))){
                    calcData(sharedPref.getStopEatingDiff(thisContext).substring(1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")),"0", Utils.convert24Hour(startEating_Time));
                }else{
                    calcData(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")),"0", Utils.convert24Hour(startEating_Time));
                }
            }else {
                if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")))<10 && ((sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length()==2))) {
                    calcData (sharedPref.getStopEatingDiff(thisContext).substring(1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")),sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3), Utils.convert24Hour(startEating_Time));
                } else {
                    calcData (sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")),sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3), Utils.convert24Hour(startEating_Time));
                }
            }

        }

    }

}
