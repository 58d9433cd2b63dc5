/*
 * Runs one page of an onboarding slider where the user picks when to start eating, as an offset
 * from the wake time in 15-minute steps. On creation, init rebuilds the start time from the stored
 * start-eating difference and runs calcData once. After that, the seek bar, the plus and minus
 * images, and displayReceivedData all lead to calcData. calcData adds the offset to the wake time,
 * shows the result and stores it in the shared preferences. It also rewrites the static labels of
 * SliderFive_2 and its stop-eating time. The wakeTime and startEatingTime fields carry state
 * between these calls, and the next button hands both to the host activity.
 */
package com.garvito.circadian.Fragmentss;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import java.util.Date;

/**
 * The fragment is its own click listener, so the next, minus and plus views share one onClick that
 * picks the action by view id.
 */
public class SliderFive extends BaseFragment implements View.OnClickListener {
    /**
     * Set only in onAttach, when the host context implements OnFragmentInteractionListener, and
     * cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    private SessionManagerSharedPref sharedPref;
    private TextView nextBtn;
    /**
     * v1 to v6 are page indicators; init shows only v5 and hides the other five.
     */
    private View rootView, v1, v2, v3, v4, v5, v6;
    private SeekBar selectTime;
    private ImageView minusmage, plusImage;
    /**
     * Offset from the wake time in minutes, starting at one hour. The buttons keep it between 0
     * and 840 in steps of 15, and the seek bar listener snaps it to a multiple of 15.
     */
    private int minValue = 60;
    private TextView startText1, text2, timeShowText;
    private ConstraintLayout startTime1;
    /**
     * Static, and assigned in init. calcData writes to it, so init must run before any calcData
     * call, including one made from displayReceivedData.
     */
    public static TextView lastText;
    /**
     * wakeTime holds whatever form it was given (a convert12Hour result or the raw sunrise
     * preference). startEatingTime holds the "h:mmaa" string from calcData without lowercasing.
     */
    private String wakeTime, startEatingTime;
    /**
     * Host activity cast to SendSplashDetails, set both in onCreateView and in onAttach. The cast
     * throws ClassCastException if the host does not implement that interface.
     */
    private SendSplashDetails SpalshDetails;
    private Context thisContext;


    public SliderFive() {
        // Required empty public constructor
    }


    /**
     * Both parameters are ignored, and the fragment gets an empty argument bundle.
     */
    public static SliderFive newInstance(String param1, String param2) {
        SliderFive fragment = new SliderFive();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_slider_five, container, false);
        // Context taken from the parent container; init falls back to the activity if this is
        // still null.
        thisContext = container.getContext();
        sharedPref = SessionManagerSharedPref.getInstance();
        // The host must implement SendSplashDetails; the next button calls SendData_5 on it.
        SpalshDetails = (SendSplashDetails) getActivity();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only after the view exists, because it looks up every child view through
        // rootView.
        init();
    }


    private void init() {
        if (thisContext == null) {
            thisContext = getActivity();
        }
        v1 = rootView.findViewById(R.id.v1_active);
        v2 = rootView.findViewById(R.id.v2_active);
        v3 = rootView.findViewById(R.id.v3_active);
        v4 = rootView.findViewById(R.id.v4_active);
        v5 = rootView.findViewById(R.id.v5_active);
        v6 = rootView.findViewById(R.id.v6_active);

        // Only the fifth indicator stays visible, marking this page's place in the slider.
        v1.setVisibility(View.INVISIBLE);
        v2.setVisibility(View.INVISIBLE);
        v3.setVisibility(View.INVISIBLE);
        v4.setVisibility(View.INVISIBLE);
        v5.setVisibility(View.VISIBLE);
        v6.setVisibility(View.INVISIBLE);

        selectTime = rootView.findViewById(R.id.settime_seekbar);
        minusmage = rootView.findViewById(R.id.minus_img);
        plusImage = rootView.findViewById(R.id.plus_img);
        startText1 = rootView.findViewById(R.id.txt_1);
        text2 = rootView.findViewById(R.id.txt_2);
        timeShowText = rootView.findViewById(R.id.txt_3);
        lastText = rootView.findViewById(R.id.txt_4);


        // With no stored wake time, the sunrise time is stored as the wake time, so the
        // conversions below always have an input.
        if (sharedPref.getWakeTime(thisContext) == "" || sharedPref.getWakeTime(thisContext).equalsIgnoreCase("")) {
            sharedPref.setWakeTime(thisContext, sharedPref.getSunriseTime(thisContext));
        }

        // A two-digit hour below 10 (e.g. "05:30") is parsed without its leading zero
        if (sharedPref.getStartEatingDiff(thisContext) != "" && !sharedPref.getStopEatingDiff(thisContext).equalsIgnoreCase("")) {
            // The start-eating difference is read as hours, a colon, then two minute characters,
            // so at least two characters must follow the colon or substring throws. Minutes of
            // "00" add whole hours; otherwise hours and minutes are added. For example, "01:30"
            // gives hour "1" and minutes 30, so the start becomes wake plus 1h30.
            if (sharedPref.getStartEatingDiff(thisContext).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 3).equalsIgnoreCase("00")) {

                Integer i = Integer.parseInt(sharedPref.getStartEatingDiff(thisContext).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":")));
                if (Integer.parseInt(sharedPref.getStartEatingDiff(thisContext).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))) < 10 &&
                        sharedPref.getStartEatingDiff(thisContext).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":")).length() == 2) {
                    sharedPref.setstartEatingTime(thisContext, Utils.additionalHours(Utils.convert12Hour(sharedPref.getWakeTime(thisContext)),
                            Integer.parseInt(sharedPref.getStartEatingDiff(thisContext).substring(1, sharedPref.getStartEatingDiff(thisContext).indexOf(":")))));
                } else {
                    sharedPref.setstartEatingTime(thisContext, Utils.additionalHours(Utils.convert12Hour(sharedPref.getWakeTime(thisContext)),
                            Integer.parseInt(sharedPref.getStartEatingDiff(thisContext).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":")))));
                }

            } else {
                if (Integer.parseInt(sharedPref.getStartEatingDiff(thisContext).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))) < 10 &&
                        sharedPref.getStartEatingDiff(thisContext).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":")).length() == 2) {
                    sharedPref.setstartEatingTime(thisContext, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getWakeTime(thisContext)),
                            Integer.parseInt(sharedPref.getStartEatingDiff(thisContext).substring(1, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))),
                            Integer.parseInt(sharedPref.getStartEatingDiff(thisContext).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 3))));
                } else {
                    sharedPref.setstartEatingTime(thisContext, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getWakeTime(thisContext)),
                            Integer.parseInt(sharedPref.getStartEatingDiff(thisContext).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))),
                            Integer.parseInt(sharedPref.getStartEatingDiff(thisContext).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 3))));
                }
            }
        } else {
            // With no stored difference, the start defaults to one hour after waking. The
            // difference from the wake time is then stored, so the next run takes the parsing
            // branch above.
            sharedPref.setstartEatingTime(thisContext, Utils.additionalHours(Utils.convert12Hour(sharedPref.getWakeTime(thisContext)), 1));
            sharedPref.setStartEatingDiff(thisContext, Utils.setDifferenceTime(sharedPref.getstartEatingTime(thisContext), Utils.convert24Hour(sharedPref.getWakeTime(thisContext))));
        }

        Log.e("shatera__1", "..." + sharedPref.getstartEatingTime(thisContext));
        Log.e("shatera__2", "..." + sharedPref.getRelativeWakeSunriseTime(thisContext));
        // Whatever start time the branches above stored is replaced here by the relative
        // wake-sunrise time plus one hour. Only the difference written in the no-difference branch
        // remains from that work.
        sharedPref.setstartEatingTime(thisContext, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getRelativeWakeSunriseTime(thisContext)),
                1, 0));
        lastText.setText("Start eating at " + sharedPref.getstartEatingTime(thisContext));

        // SliderFive_2's static labels are non-null only after that page has built its views;
        // updating them here keeps its text in step with this start time.
        if (SliderFive_2.text2_2 != null && SliderFive_2.lastText_2 != null) {
            SliderFive_2.text2_2.setText("You start eating at " + sharedPref.getstartEatingTime(thisContext).toLowerCase() + ".\n Set the length of your daily \n eating window below.");
            String finalStopTime;
            // With no stored stop-eating difference, the window defaults to nine hours after the
            // start. For example, a start of 7:00am gives a stop time nine hours later from
            // additionalHoursAndMin.
            if (sharedPref.getStopEatingDiff(thisContext) == "") {
                SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext), 9, 0));
                finalStopTime = Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext), 9, 0);
            } else {
                // The stop difference is parsed like the start difference: "00" minutes add hours
                // only, otherwise hours and minutes. A two-character hour below 10 loses its
                // leading zero.
                if (sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3).equalsIgnoreCase("00")) {
                    Integer i = Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")));
                    if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10 &&
                            sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length() == 2) {
                        SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))), 0));
                        finalStopTime = Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))), 0);
                    } else {
                        SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))), 0));
                        finalStopTime = Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))), 0);
                    }

                } else {
                    if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10 &&
                            sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length() == 2) {
                        SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),
                                Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3))));
                        finalStopTime = Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),
                                Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3)));

                    } else {
                        SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),
                                Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3))));
                        finalStopTime = Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),
                                Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3)));

                    }
                }
            }
            // The stop time is stored lowercased, while the label text above keeps the case
            // returned by additionalHoursAndMin.
            sharedPref.setstopEatingTime(thisContext, finalStopTime.toLowerCase());

        }


        // Recomputes the start as one hour after the relative wake-sunrise time, or after sunrise
        // when that is empty. calcData then overwrites the label and the preferences set above.
        if (sharedPref.getSunriseTime(thisContext) != null || sharedPref.getSunriseTime(thisContext) != "") {
            Log.e("calc_1", "..." + sharedPref.getSunriseTime(thisContext));
            if (sharedPref.getRelativeWakeSunriseTime(thisContext) == "") {
                calcData("1", "0", sharedPref.getSunriseTime(thisContext));
            } else {
                calcData("1", "0", sharedPref.getRelativeWakeSunriseTime(thisContext));
            }
        }
        nextBtn = rootView.findViewById(R.id.next_sp_5);
        startTime1 = rootView.findViewById(R.id.slide_5_one);
        // All three click targets go to onClick, which dispatches on the view id.
        nextBtn.setOnClickListener(this);
        minusmage.setOnClickListener(this);
        plusImage.setOnClickListener(this);

        // Sets the step used for key-driven changes. The listener below also snaps touch changes,
        // so minValue stays a multiple of 15.
        selectTime.incrementProgressBy(15);
        selectTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Snap the progress to 15-minute steps
                int temp = (i / 15) * 15;
                // A progress of 37, for example, snaps to 30, and setData then shows "+ 30min" and
                // recomputes the start time.
                minValue = temp;
                setData();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * The stop-eating difference is the gap between the stored stop time and the stored start time
     * converted to 24-hour form.
     */
    private void findStopEatingDiff() {
        sharedPref.setStopEatingDiff(thisContext, Utils.setDifferenceTime(sharedPref.getstopEatingTime(thisContext),
                Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext))));
    }

    /**
     * Forwards the Uri to the host only while a listener is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener and SpalshDetails are taken from the host only when it implements
        // OnFragmentInteractionListener.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
            SpalshDetails = (SendSplashDetails) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener keeps the detached fragment from holding the host activity.
        mListener = null;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.next_sp_5:
                // When no wake time arrived through displayReceivedData or setData, the 12-hour
                // sunrise time is used.
                if (wakeTime == null || wakeTime == "") {
                    wakeTime = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
                }
                // If calcData never set a start time, the start equals the wake time, a zero
                // offset.
                if (startEatingTime == null) {
                    startEatingTime = wakeTime;
                }
                sharedPref.setstartEatingTime(thisContext, startEatingTime);
                // With no stored wake time, the difference is measured from the local wakeTime;
                // otherwise it is measured from the stored wake time converted to 24-hour form.
                if ("".equals(sharedPref.getWakeTime(thisContext))) {
                    sharedPref.setStartEatingDiff(thisContext, Utils.setDifferenceTime(sharedPref.getstartEatingTime(thisContext), wakeTime));
                } else {
                    sharedPref.setStartEatingDiff(thisContext, Utils.setDifferenceTime(sharedPref.getstartEatingTime(thisContext),
                            Utils.convert24Hour(sharedPref.getWakeTime(thisContext))));
                }
                // The host receives both values before the pager moves with setCurrentItem(5,
                // true), so it holds them when the next page shows.
                SpalshDetails.SendData_5(wakeTime, startEatingTime);

                ((SplashScreenSliderActivity) getActivity()).setCurrentItem(5, true);
                break;
            case R.id.minus_img:
                decrementValue();
                break;

            case R.id.plus_img:
                incrementValue();
                break;
        }
    }

    private void decrementValue() {
        // Floors the offset at 0: from 15 it drops to 0, and at 0 it stays there.
        if (minValue >= 15) {
            minValue = minValue - 15;
        }

        selectTime.setProgress(minValue);
    }

    private void incrementValue() {
        // Caps the offset at 840: 825 rises to 840, and 840 fails this check.
        if (minValue <= 825) {
            minValue = minValue + 15;
        }
        selectTime.setProgress(minValue);
        // setProgress notifies the seek bar listener only when the progress changes; at 75 setData
        // is also called directly.
        if (minValue == 75) {
            setData();
        }
    }

    /**
     * Splits minValue into hours (minValue / 60) and minutes (minValue % 60) for the label. For
     * example, 135 gives "+ 2hrs 15min", 60 gives "+ 1hr", 45 gives "+ 45min", and 0 clears the
     * text.
     */
    private void setData() {
        String hr = "" + (minValue / 60);
        String min = "" + (minValue % 60);
        if (min.equalsIgnoreCase("0")) {
            if (hr.equalsIgnoreCase("1")) {
                timeShowText.setText("+ " + hr + "hr");
            } else {
                if (hr.equalsIgnoreCase("0")) {
                    timeShowText.setText("");
                } else {
                    timeShowText.setText("+ " + hr + "hrs");
                }

            }
        } else {
            if (hr.equalsIgnoreCase("1")) {
                timeShowText.setText("+ " + hr + "hr " + min + "min");
            } else {
                if (hr.equalsIgnoreCase("0")) {
                    timeShowText.setText("+ " + min + "min");
                } else {
                    timeShowText.setText("+ " + hr + "hrs " + min + "min");
                }
            }
        }
        // Prefers the wake time already held. Otherwise the sunrise preference is stored into
        // wakeTime so later calls reuse it. The convert12Hour then convert24Hour round trip gives
        // calcData a 24-hour time.
        if (wakeTime != null && !wakeTime.equals("")) {
            Log.e("calc_4", "..." + wakeTime);
            calcData(hr, min, Utils.convert24Hour(Utils.convert12Hour(wakeTime)));
        } else {
            Log.e("calc_2", "..." + (wakeTime == null));
            wakeTime = sharedPref.getSunriseTime(thisContext);
            Log.e("calc_3", "..." + wakeTime);
            calcData(hr, min, Utils.convert24Hour(Utils.convert12Hour(wakeTime)));
        }
    }

    /**
     * Adds an offset given as hour and minute strings to a wake time, then writes the resulting
     * start time to lastText, the preferences and startEatingTime. A null or empty wake time
     * changes nothing.
     */
    private void calcData(String hr, String min, String wakeTimeOfClass) {

        if (wakeTimeOfClass != null && wakeTimeOfClass != "") {
            // A time containing "m" or "M" is taken as 12-hour with an am/pm marker and converted
            // to 24-hour before its parts are read.
            if (wakeTimeOfClass.contains("m") || wakeTimeOfClass.contains("M")) {
                wakeTimeOfClass = Utils.convert24Hour(wakeTimeOfClass);
            }
            // Hours and minutes are added separately with no carry, so minutes can exceed 59. For
            // example, wake "6:45" plus hr "1" and min "30" gives "7:75".
            String hr_new = "" + (Integer.valueOf(hr) + Integer.valueOf(wakeTimeOfClass.substring(0, wakeTimeOfClass.indexOf(":"))));
            String min_new = "" + (Integer.valueOf(min) + Integer.valueOf(wakeTimeOfClass.substring(wakeTimeOfClass.indexOf(":") + 1, wakeTimeOfClass.length())));
            String wakeTimeFinal = hr_new + ":" + min_new;
            SimpleDateFormat sdf1, sdf2;
            // SimpleDateFormat is lenient by default, so parsing rolls overflow forward. "7:75"
            // becomes 8:15, and "24:30" becomes 0:30, formatted as "12:30AM".
            sdf1 = new SimpleDateFormat("H:mm",Utils.localeset);
            sdf2 = new SimpleDateFormat("h:mmaa",Utils.localeset);
            Date d;
            try {
                d = sdf1.parse(wakeTimeFinal);
                String v = sdf2.format(d);
                // If the locale writes its am/pm marker with dots, they are removed so the stored
                // text ends in "am" or "pm".
                if (v.contains(".")) {
                    v = v.replace(".", "");
                }
                Log.e("shatera__3", "..." + v.toLowerCase());
                Log.e("shatera__4", "..." + sharedPref.getRelativeWakeSunriseTime(thisContext));
                lastText.setText("Start eating at " + v.toLowerCase());
                // The preference gets the lowercase form, while the startEatingTime field keeps
                // the formatter's case.
                sharedPref.setstartEatingTime(thisContext, v.toLowerCase());
                // The start difference is measured from the 24-hour wake time, so the stored
                // offset matches what was added here.
                sharedPref.setStartEatingDiff(thisContext,Utils.setDifferenceTime(sharedPref.getstartEatingTime(thisContext),wakeTimeOfClass));
                startEatingTime = v;

                // Refreshes SliderFive_2's labels and the stored stop time with the same nine-hour
                // default and difference parsing that init uses.
                if (SliderFive_2.text2_2 != null && SliderFive_2.lastText_2 != null) {
                    SliderFive_2.text2_2.setText("You start eating at " + sharedPref.getstartEatingTime(thisContext).toLowerCase() + ".\n Set the length of your daily \n eating window below.");
                    String finalStopTime;
                    if (sharedPref.getStopEatingDiff(thisContext) == "") {
                        SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext), 9, 0));
                        finalStopTime = Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext), 9, 0);
                    } else {
                        if (sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3).equalsIgnoreCase("00")) {
                            Integer i = Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")));
                            if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10 &&
                                    sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length() == 2) {
                                SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                        Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))), 0));
                                finalStopTime = Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                        Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))), 0);
                            } else {
                                SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                        Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))), 0));
                                finalStopTime = Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                        Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))), 0);
                            }

                        } else {
                            if (Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10 &&
                                    sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length() == 2) {
                                SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                        Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),
                                        Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3))));
                                finalStopTime = Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                        Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(1, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),
                                        Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3)));

                            } else {
                                SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                        Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),
                                        Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3))));
                                finalStopTime = Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(thisContext),
                                        Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0, sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),
                                        Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3)));

                            }
                        }
                    }
                    sharedPref.setstopEatingTime(thisContext, finalStopTime.toLowerCase());

                }

            } catch (ParseException e) {
                // On a parse failure the stack trace is printed and no label or preference is
                // changed.
                e.printStackTrace();
            }
        } else {
            sharedPref.getSunriseTime(thisContext);
        }

    }

    /**
     * Host-side callback that receives the Uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Sets the wake time from the argument, else from the stored wake time in 12-hour form, else
     * from sunrise. It then recomputes the start time from the stored start-eating difference, so
     * init must already have run.
     */
    public void displayReceivedData(String wakeTimeDetails) {
        if (wakeTimeDetails != null && wakeTimeDetails != "") {
            wakeTime = wakeTimeDetails;
        } else {
            if (sharedPref.getWakeTime(thisContext) != "" && !sharedPref.getWakeTime(thisContext).equalsIgnoreCase("")) {
                wakeTime = Utils.convert12Hour(sharedPref.getWakeTime(thisContext));
            } else {
                wakeTime = Utils.convert12Hour(sharedPref.getSunriseTime(thisContext));
            }
        }

        // With no stored difference, the start is placed one hour after the wake time.
        if (sharedPref.getStartEatingDiff(thisContext) == "") {
            Log.e("calc_5", "..." + wakeTime);
            calcData("1","0", Utils.convert24Hour(wakeTime));
        } else {
            // Splits the stored difference into hour and minute strings for calcData. For example,
            // "02:15" passes "2" and "15", and "03:00" passes "3" and "0".
            if (sharedPref.getStartEatingDiff(thisContext).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 3).equalsIgnoreCase("00")) {
                Integer i = Integer.parseInt(sharedPref.getStartEatingDiff(thisContext).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":")));
                if (Integer.parseInt(sharedPref.getStartEatingDiff(thisContext).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))) < 10 &&
                        sharedPref.getStartEatingDiff(thisContext).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":")).length() == 2) {
                    Log.e("calc_6", "..." + wakeTime);
                    calcData(sharedPref.getStartEatingDiff(thisContext).substring(1, sharedPref.getStartEatingDiff(thisContext).indexOf(":")), "0", Utils.convert24Hour(wakeTime));
                } else {
                    Log.e("calc_7", "..." + wakeTime);
                    calcData(sharedPref.getStartEatingDiff(thisContext).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":")), "0", Utils.convert24Hour(wakeTime));
                }

            } else {
                if (Integer.parseInt(sharedPref.getStartEatingDiff(thisContext).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":"))) < 10 &&
                        sharedPref.getStartEatingDiff(thisContext).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":")).length() == 2) {
                    Log.e("calc_8", "..." + wakeTime);
                    calcData(sharedPref.getStartEatingDiff(thisContext).substring(1, sharedPref.getStartEatingDiff(thisContext).indexOf(":")),
                            sharedPref.getStartEatingDiff(thisContext).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 3), Utils.convert24Hour(wakeTime));
                } else {
                    Log.e("calc_9", "..." + wakeTime);
                    calcData(sharedPref.getStartEatingDiff(thisContext).substring(0, sharedPref.getStartEatingDiff(thisContext).indexOf(":")),
                            sharedPref.getStartEatingDiff(thisContext).substring(sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 3), Utils.convert24Hour(wakeTime));
                }
            }
        }
    }
}
