package com.garvito.circadian.Fragmentss.DashboardSection;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.SubScriptionSubscribeNow;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;
import com.warkiz.tickseekbar.TickSeekBar;

/**
 * Dashboard fragment that mirrors alarm and notification settings for the light/dark events
 * (daybreak, sunrise, solar noon, sunset, natural light break, nightfall) as offset labels and
 * marker seek bars.
 */
public class LightDarkSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener, com.garvito.circadian.Utils.SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {

    private Context thisContext;


    private SessionManagerSharedPref sharedPref;

    private SwitchButton dayBreakNotificationSwitchButton;
    private SwitchButton sunriseNotificationSwitchButton;
    private SwitchButton solarnoonNotificationSwitchButton;
    private SwitchButton sunsetNotificationSwitchButton;
    private SwitchButton naturalLightBreakNotificationSwitchButton;
    private SwitchButton nightfallNotificationSwitchButton;

    private TextView dayBreakNotificationSeekBarText;
    private TextView sunriseNotificationSeekBarText;
    private TextView solarnoonNotificationSeekBarText;
    private TextView sunsetNotificationSeekBarText;
    private TextView naturalLightBreakNotificationSeekBarText;
    private TextView nightfallNotificationSeekBarText;


    private SeekBar seek_daybreaknotification;
    private SeekBar seek_sunrisenotification;
    private SeekBar seek_solarnoonnotification;
    private SeekBar seek_sunsetnotification;
    private SeekBar seek_nightfallnotification;

    private com.garvito.circadian.Utils.SwitchButton dayBreakAlarmSwitchButton;
    private SwitchButton sunriseAlarmSwitchButton;
    private SwitchButton solarnoonAlarmSwitchButton;
    private SwitchButton sunsetAlarmSwitchButton;
    private SwitchButton naturalLightBreakAlarmSwitchButton;
    private SwitchButton nightfallAlarmSwitchButton;

    private TextView dayBreakAlarmSeekBarText;
    private TextView sunriseAlarmSeekBarText;
    private TextView solarnoonAlarmSeekBarText;
    private TextView sunsetAlarmSeekBarText;
    private TextView naturalLightBreakAlarmSeekBarText;
    private TextView nightfallAlarmSeekBarText;

    private TextView daybreakOffsetNotification;
    private TextView sunriseOffsetNotification;
    private TextView nightfallOffsetNotification;
    private TextView solarnoonOffsetNotification;
    private TextView naturallightOffsetNotification;
    private TextView sunsetOffsetNotification;

    private TextView daybreakOffsetAlarm;
    private TextView sunriseOffsetAlarm;
    private TextView nightfallOffsetAlarm;
    private TextView solarnoonOffsetAlarm;
    private TextView naturallightOffsetAlarm;
    private TextView sunsetOffsetAlarm;


    private SeekBar seek_daybreakalarm;
    private SeekBar seek_sunrisealarm;
    private SeekBar seek_solarnoonalarm;
    private SeekBar seek_sunsetalarm;
    private SeekBar seek_nightfallalarm;

    private int seek_daybreakalarm_int;
    private int seek_sunrisealarm_int;
    private int seek_sunsetalarm_int;
    private int seek_nightfallalarm_int;

    String setStartPoint1 = "";
    String setEndPoint1 = "";
    private int naturalNotificationTime = 30;
    private int naturalAlarmTime = 30;

    private int seek_daybreaknotification_int;
    private int seek_sunrisenotification_int;
    private int seek_sunsetnotification_int;
    private int seek_nightfallnotification_int;

    private int deviceWidth;
    ConstraintLayout.LayoutParams params;

    private boolean isLessthn;



    private SeekBar seek_naturalalarm;
    private SeekBar seek_naturalnotification;

    LinearLayout contenttt;
    LinearLayout contentttAlarm;

    /**
     * Copies each checked switch's offset text into its offset label and decides which labels and
     * markers show. Unchecked switches leave their views untouched, so whatever visibility they
     * had before stays in place.
     */
    private void setVisibilityChecked() {

        if (dayBreakAlarmSwitchButton.isChecked()) {
            daybreakOffsetAlarm.setText(dayBreakAlarmSeekBarText.getText().toString());
            // A zero offset can appear as "0min", "-0min" or "+0min", and the comparison ignores
            // case. Any of these forms hides the label, and every other text shows it.
            if((!daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("0min"))&&(!daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("-0min"))&&(!daybreakOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")))
            {
                daybreakOffsetAlarm.setVisibility(View.VISIBLE);

            } else {
                daybreakOffsetAlarm.setVisibility(View.GONE);
            }
            // A marker position below 10 sits at the left edge of the track, so the marker is
            // hidden rather than drawn clipped.
            if((seek_daybreakalarm_int<10))
            {
                seek_daybreakalarm.setVisibility(View.GONE);
            } else{seek_daybreakalarm.setVisibility(View.VISIBLE);}
        }

            if (sunriseAlarmSwitchButton.isChecked()) {
                sunriseOffsetAlarm.setText(sunriseAlarmSeekBarText.getText().toString());
                if((!sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("0min"))&&(!sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("-0min"))&&(!sunriseOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")))
                {
                    sunriseOffsetAlarm.setVisibility(View.VISIBLE);

                } else {
                    sunriseOffsetAlarm.setVisibility(View.GONE);
                }
                if((seek_sunrisealarm_int<10))
                {
                    seek_sunrisealarm.setVisibility(View.GONE);
                } else{seek_sunrisealarm.setVisibility(View.VISIBLE);}
            }


            // Solar noon has no edge check, so its marker is always made visible when the switch
            // is checked.
            if (solarnoonAlarmSwitchButton.isChecked()) {
                solarnoonOffsetAlarm.setText(solarnoonAlarmSeekBarText.getText().toString());
                seek_solarnoonalarm.setVisibility(View.VISIBLE);
                if((!solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("0min"))&&(!solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("-0min"))&&(!solarnoonOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")))
                {
                    solarnoonOffsetAlarm.setVisibility(View.VISIBLE);

                } else {
                    solarnoonOffsetAlarm.setVisibility(View.GONE);
                }
            }


            if (sunsetAlarmSwitchButton.isChecked()) {
                sunsetOffsetAlarm.setText(sunsetAlarmSeekBarText.getText().toString());
                if((!sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("0min"))&&(!sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("-0min"))&&(!sunsetOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")))
                {
                    sunsetOffsetAlarm.setVisibility(View.VISIBLE);

                } else {
                    sunsetOffsetAlarm.setVisibility(View.GONE);
                }
                // Sunset and nightfall sit toward the right end, so their markers hide once the
                // stored position passes deviceWidth - 20.
                if((seek_sunsetalarm_int>deviceWidth-20))
                {
                    seek_sunsetalarm.setVisibility(View.GONE);
                } else{seek_sunsetalarm.setVisibility(View.VISIBLE);}

            }


            if (nightfallAlarmSwitchButton.isChecked()) {
                nightfallOffsetAlarm.setText(nightfallAlarmSeekBarText.getText().toString());
                if((!nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("0min"))&&(!nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("-0min"))&&(!nightfallOffsetAlarm.getText().toString().equalsIgnoreCase("+0min")))
                {
                    nightfallOffsetAlarm.setVisibility(View.VISIBLE);

                } else {
                    nightfallOffsetAlarm.setVisibility(View.GONE);
                }
                if((seek_nightfallalarm_int>deviceWidth-20))
                {
                    seek_nightfallalarm.setVisibility(View.GONE);
                } else{seek_nightfallalarm.setVisibility(View.VISIBLE);}
            }

            // The natural light label is shown and filled whether or not its switch is checked,
            // unlike the other events.
            naturallightOffsetAlarm.setVisibility(View.VISIBLE);
            naturallightOffsetAlarm.setText(naturalLightBreakAlarmSeekBarText.getText().toString());

            // When checked, the single marker bar is replaced by a tick bar rebuilt inside
            // contentttAlarm.
            if (naturalLightBreakAlarmSwitchButton.isChecked()) {
                seek_naturalalarm.setVisibility(View.GONE);
                contentttAlarm.setVisibility(View.VISIBLE);
                int j;
                // j is the minutes added to sunrise to get the start of the tick range. The
                // default of 30 maps to 90, and any other value maps to value + 60. For example,
                // 45 gives 105.
                if(naturalAlarmTime==30)
                {
                    j = 90;
                } else{j =  naturalAlarmTime+60;}
                // The stored count becomes the tick count. It must be at least 1, or the label
                // array below gets a negative size and throws.
                int count =sharedPref.getLightDarkAlarmCount(thisContext);
                // This margin is set on the shared params object. The same call is repeated in the
                // notification branch.
                params.setMargins(0, 0,Utils.convertTOdp(8, thisContext), 0);
                LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) contentttAlarm.getLayoutParams();
                // The left margin is the sunrise+j position plus 10dp. The right margin is
                // deviceWidth minus the stored last position plus 3dp, so the bar spans only the
                // start-to-last range on screen.
                parms.setMargins(Utils.countDotssLight(isLessthn,deviceWidth,Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0,j),Utils.convert12Hour(setStartPoint1)
                        , Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(10, thisContext), 1, deviceWidth- sharedPref.getLightDarkAlarmLastValue(thisContext) + Utils.convertTOdp(3, thisContext), 0);
                contentttAlarm.setLayoutParams(parms);
                // The labels are count-1 nulls. They are drawn in a transparent colour, so only
                // the tick marks are visible.
                String[] numberss= new String[count-1];
                // Old children are removed first, so repeated calls do not stack several tick
                // bars.
                contentttAlarm.removeAllViews();
                // min must be computed the same way as the left margin above, so tick positions
                // line up with the pixel range. max is the stored last position.
                TickSeekBar seekBar1 = TickSeekBar.with(getContext())
                        .min(Utils.countDotssLight(isLessthn,deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, j),Utils.convert12Hour(setStartPoint1)
                  , Utils.convert12Hour(setEndPoint1)))
                        .max(sharedPref.getLightDarkAlarmLastValue(thisContext))
                        .tickCount(count)
                        .progress(sharedPref.getLightDarkAlarmCountSize(thisContext))
                        .showTickMarksType(1)
                        .tickMarksSize(12)
                        .tickMarksColor(this.getResources().getColorStateList(R.color.main_back))
                        .tickTextsArray(numberss)
                        .showTickTextsPosition(1)
                        .tickTextsColorStateList(this.getResources().getColorStateList(R.color.transparent))
                        .thumbColor(getResources().getColor(R.color.main_back))
                        .thumbSize(12)
                        .trackProgressColor(getResources().getColor(R.color.transparent))
                        .trackProgressSize(14)
                        .trackBackgroundColor(getResources().getColor(R.color.transparent))
                        .trackBackgroundSize(13)
                        .build();
                // The bar's track colours are transparent, so only the ticks and thumb show over
                // the layout behind it.
                contentttAlarm.addView(seekBar1);

            }


            // The notification blocks below follow the same rules as the matching alarm blocks
            // above.
            if (dayBreakNotificationSwitchButton.isChecked()) {
                daybreakOffsetNotification.setText(dayBreakNotificationSeekBarText.getText().toString());
                if((!daybreakOffsetNotification.getText().toString().equalsIgnoreCase("0min"))&&(!daybreakOffsetNotification.getText().toString().equalsIgnoreCase("-0min"))&&(!daybreakOffsetNotification.getText().toString().equalsIgnoreCase("+0min")))
                {
                    daybreakOffsetNotification.setVisibility(View.VISIBLE);

                } else {
                    daybreakOffsetNotification.setVisibility(View.GONE);
                }
                if((seek_daybreaknotification_int<10))
                {
                    seek_daybreaknotification.setVisibility(View.GONE);
                } else{seek_daybreaknotification.setVisibility(View.VISIBLE);}
            }

        if (sunriseNotificationSwitchButton.isChecked()) {
            sunriseOffsetNotification.setText(sunriseNotificationSeekBarText.getText().toString());
            if((!sunriseOffsetNotification.getText().toString().equalsIgnoreCase("0min"))&&(!sunriseOffsetNotification.getText().toString().equalsIgnoreCase("-0min"))&&(!sunriseOffsetNotification.getText().toString().equalsIgnoreCase("+0min")))
            {
                sunriseOffsetNotification.setVisibility(View.VISIBLE);

            } else {
                sunriseOffsetNotification.setVisibility(View.GONE);
            }
            if((seek_sunrisenotification_int<10))
            {
                seek_sunrisenotification.setVisibility(View.GONE);
            }
            else{seek_sunrisenotification.setVisibility(View.VISIBLE);}
        }


            if (solarnoonNotificationSwitchButton.isChecked()) {
                solarnoonOffsetNotification.setText(solarnoonNotificationSeekBarText.getText().toString());
                seek_solarnoonnotification.setVisibility(View.VISIBLE);
                if((!solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("0min"))&&(!solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("-0min"))&&(!solarnoonOffsetNotification.getText().toString().equalsIgnoreCase("+0min")))
                {
                    solarnoonOffsetNotification.setVisibility(View.VISIBLE);

                } else {
                    solarnoonOffsetNotification.setVisibility(View.GONE);
                }
            }


            if (sunsetNotificationSwitchButton.isChecked()) {
                sunsetOffsetNotification.setText(sunsetNotificationSeekBarText.getText().toString());
                if((!sunsetOffsetNotification.getText().toString().equalsIgnoreCase("0min"))&&(!sunsetOffsetNotification.getText().toString().equalsIgnoreCase("-0min"))&&(!sunsetOffsetNotification.getText().toString().equalsIgnoreCase("+0min")))
                {
                    sunsetOffsetNotification.setVisibility(View.VISIBLE);

                } else {
                    sunsetOffsetNotification.setVisibility(View.GONE);
                }
                if((seek_sunsetnotification_int>deviceWidth-20))
                {
                    seek_sunsetnotification.setVisibility(View.GONE);
                } else{seek_sunsetnotification.setVisibility(View.VISIBLE);}
            }


            if (nightfallNotificationSwitchButton.isChecked()) {
                nightfallOffsetNotification.setText(nightfallNotificationSeekBarText.getText().toString());
                if((!nightfallOffsetNotification.getText().toString().equalsIgnoreCase("0min"))&&(!nightfallOffsetNotification.getText().toString().equalsIgnoreCase("-0min"))&&(!nightfallOffsetNotification.getText().toString().equalsIgnoreCase("+0min")))
                {
                    nightfallOffsetNotification.setVisibility(View.VISIBLE);

                } else {
                    nightfallOffsetNotification.setVisibility(View.GONE);
                }
                if((seek_nightfallnotification_int>deviceWidth-20))
                {
                    seek_nightfallnotification.setVisibility(View.GONE);
                } else{ seek_nightfallnotification.setVisibility(View.VISIBLE);}
            }

        // As with the alarm, the natural light notification label is always shown and filled.
        naturallightOffsetNotification.setVisibility(View.VISIBLE);
        naturallightOffsetNotification.setText(naturalLightBreakNotificationSeekBarText.getText().toString());

        if (naturalLightBreakNotificationSwitchButton.isChecked()) {
                seek_naturalnotification.setVisibility(View.GONE);
                contenttt.setVisibility(View.VISIBLE);
                int j;
                // The same j mapping as the alarm branch: 30 becomes 90, and anything else becomes
                // value + 60.
                if(naturalNotificationTime==30)
                {
                    j = 90;
                } else{j =  naturalNotificationTime+60;}
                // Notification count must be at least 1 for the label array below.
                int count =sharedPref.getLightDarkNotificationCount(thisContext);
                params.setMargins(0, 0,Utils.convertTOdp(8, thisContext), 0);
                LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) contenttt.getLayoutParams();
                parms.setMargins(Utils.countDotssLight(isLessthn,deviceWidth,Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, j)
                                , Utils.convert12Hour(setStartPoint1)
                        , Utils.convert12Hour(setEndPoint1))+Utils.convertTOdp(10, thisContext), 1, deviceWidth - sharedPref.getLightDarkNotificationLastValue(thisContext)+ Utils.convertTOdp(3, thisContext), 0);
                contenttt.setLayoutParams(parms);
                // The labels are count-1 nulls, made invisible through the transparent text
                // colour.
                String[] numberss= new String[count-1];
                // Clearing the children first keeps repeated calls from adding duplicate tick
                // bars.
                contenttt.removeAllViews();
                TickSeekBar seekBar1 = TickSeekBar.with(getContext())
                        .min(Utils.countDotssLight(isLessthn,deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, j)
                                , Utils.convert12Hour(setStartPoint1)
                                , Utils.convert12Hour(setEndPoint1)))
                        .max(sharedPref.getLightDarkNotificationLastValue(thisContext)).tickCount(count)
                        .progress(sharedPref.getLightDarkNotificationCountSize(thisContext))
                        .showTickMarksType(1).tickMarksSize(12).tickMarksColor(this.getResources().getColorStateList(R.color.main_back))
                        .tickTextsArray(numberss).showTickTextsPosition(1).tickTextsColorStateList(this.getResources().getColorStateList(R.color.transparent)).thumbColor(getResources().getColor(R.color.main_back)).thumbSize(12)
                        .trackProgressColor(getResources().getColor(R.color.transparent)).trackProgressSize(14).trackBackgroundColor(getResources().getColor(R.color.transparent)).trackBackgroundSize(13).build();
                contenttt.addView(seekBar1);
            }

    }

    /**
     * Counts each call as a click for users with subscription number 0. On the 10th click, or when
     * the click count equals the stored target, it opens the subscribe screen.
     */
    private void findAllContent() {
        // The click count is stored before it is compared, so the check below sees the new value.
        sharedPref.setClicks(getActivity(),sharedPref.getClicks(getActivity())+1);
        if ((sharedPref.getClicks(getActivity())==10||sharedPref.getSelectedClickNum(getActivity())== sharedPref.getClicks(getActivity())) && sharedPref.getSubScriptionNumber(getContext()) == 0) {

            // Hitting the target moves it 35 clicks further on. For example, a target of 20
            // becomes 55, so the prompt recurs every 35 clicks.
            if(sharedPref.getSelectedClickNum(getActivity())==sharedPref.getClicks(getActivity()))
            {
                int i= sharedPref.getSelectedClickNum(getActivity())+ 35;
                Log.e("counttt","1988:"+i);
                sharedPref.setSelectedClickNum(getActivity(),i);
            }
            // The zero-delay post runs the push after the current call returns, not inside it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fragment may be detached by the time the post runs. Pushing without host
                    // navigation would fail, so it is skipped in that case.
                    if(isAdded()) {
                        Bundle bundle = new Bundle();
                        // The bundle carries mInt + 1 and a "from" marker. It replaces any
                        // arguments newInstance set, so both keys have to be kept here.
                        bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                        bundle.putString("from", "MorePage");
                        SubScriptionSubscribeNow subScriptionSubscribeNow = SubScriptionSubscribeNow.newInstance(mInt + 1);
                        subScriptionSubscribeNow.setArguments(bundle);
                        mFragmentNavigation.pushFragment(subScriptionSubscribeNow);
                    }
                }
            }, 0);
        }
    }

    // Offset seek bars are display-only: consume every touch so the user can't drag them.
    private void allTouchEvents()
    {
        // Returning true consumes the event, so the SeekBar never receives touches to change its
        // progress.
        seek_daybreakalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_sunrisealarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_solarnoonalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_sunsetalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_nightfallalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The natural light bars are hidden when their switch is checked. Blocking touch still
        // matters while they are shown.
        seek_naturalalarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        seek_daybreaknotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_sunrisenotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_solarnoonnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_sunsetnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_nightfallnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seek_naturalnotification.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }



}
