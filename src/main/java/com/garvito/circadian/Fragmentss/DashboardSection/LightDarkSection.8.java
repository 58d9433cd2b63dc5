package com.garvito.circadian.Fragmentss.DashboardSection;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.MoreSettingsPage;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.View.DashboardPage;
import com.suke.widget.SwitchButton;
import java.util.Date;

/**
 * Fragment for the light/dark dashboard section. It handles both SwitchButton listener types, seek
 * bars, touches and ringtone selection for six events: daybreak, sunrise, solar noon, sunset,
 * nightfall and natural light. Each event has separate alarm and notification settings.
 */
public class LightDarkSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, com.garvito.circadian.Utils.SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    private LinearLayout alarmBoxNotSelected;
    private ImageView alarm_img1;
    private TextView alarm_text1;
    private TextView circadianRingtoneDayBreak;
    private TextView circadianRingtoneSolarNoon;
    private TextView circadianRingtoneSunrise;
    private TextView circadianRingtoneSunset;
    private TextView circadianRingtonenaturalLight;
    private TextView circadianRingtonenightFall;
    private TextView customRingtoneDayBreak;
    private TextView customRingtoneSolarNoon;
    private TextView customRingtoneSunrise;
    private TextView customRingtoneSunset;
    private TextView customRingtonenaturalLight;
    private TextView customRingtonenightFall;
    private Date dayBreakAlarmDate;
    private TextView dayBreakAlarmSeekBarText;
    private SeekBar dayBreakAlarmSeekbar;
    private TextView dayBreakAlarmToggleTime;
    private SeekBar dayBreakNotificationSeekbar;
    private ConstraintLayout daybreakSmallAlarmLayout;
    private ConstraintLayout daybreakSmallNotificationLayout;
    private View extraView_Alarm;
    private View extraView_Noti;
    private SeekBar naturalLightBreakAlarmSeekbar;
    private SeekBar naturalLightBreakNotificationSeekbar;
    private ConstraintLayout naturalSmallAlarmLayout;
    private ConstraintLayout naturalSmallNotificationLayout;
    private SeekBar nightfallAlarmSeekbar;
    private SeekBar nightfallNotificationSeekbar;
    private ConstraintLayout nightfallSmallAlarmLayout;
    private ConstraintLayout nightfallSmallNotificationLayout;
    private LinearLayout notificationBoxNotSelected;
    private ImageView notification_img1;
    private TextView notification_text1;
    private Date solarnoonAlarmDate;
    private TextView solarnoonAlarmSeekBarText;
    private SeekBar solarnoonAlarmSeekbar;
    private SeekBar solarnoonNotificationSeekbar;
    private ConstraintLayout solarnoonSmallAlarmLayout;
    private ConstraintLayout solarnoonSmallNotificationLayout;
    private Date sunriseAlarmDate;
    private TextView sunriseAlarmSeekBarText;
    private SeekBar sunriseAlarmSeekbar;
    private TextView sunriseAlarmToggleTime;
    private SeekBar sunriseNotificationSeekbar;
    private ConstraintLayout sunriseSmallAlarmLayout;
    private ConstraintLayout sunriseSmallNotificationLayout;
    private SeekBar sunsetAlarmSeekbar;
    private SeekBar sunsetNotificationSeekbar;
    private ConstraintLayout sunsetSmallAlarmLayout;
    private ConstraintLayout sunsetSmallNotificationLayout;
    int thythmSelectedID;
    /**
     * Offsets are whole minutes and change in steps of 5. The four sun events and daybreak start
     * at 120, the middle of their 0 to 240 button range. Natural light starts at 30 and has a 0 to
     * 120 range.
     */
    private int daybreakNotificationTime = 120;
    private int daybreakAlarmTime = 120;
    private int sunriseNotificationTime = 120;
    private int sunriseAlarmTime = 120;
    private int solarnoonNotificationTime = 120;
    private int solarnoonAlarmTime = 120;
    private int sunsetNotificationTime = 120;
    private int sunsetAlarmTime = 120;
    private int nightfallNotificationTime = 120;
    private int nightfallAlarmTime = 120;
    /**
     * Natural light uses a smaller range than the other events: the plus buttons stop at 120 here
     * instead of 240.
     */
    private int naturalNotificationTime = 30;
    private int naturalAlarmTime = 30;
    /**
     * These handlers hold delayed work for the notification and alarm tabs. Switching tabs clears
     * every pending callback on the tab being left, so no queued step runs after the switch.
     */
    private Handler notificationHandler;
    private Handler alarmHandler;
    private String dayBreakAlarmString;
    private TextView daybreakOffsetAlarm;
    private String solarnoonAlarmString;
    private TextView solarnoonAlarmToggleTime;
    private TextView solarnoonOffsetAlarm;
    private TextView sunriseOffsetAlarm;
    private String sunriseAlarmString;


    // Handles taps in the light/dark section: tab switching, ringtone choice,
    // expanding the per-event layouts and stepping offsets by 5 minutes.
    @Override
    public void onClick(View view) {
        // A new pill-shaped outline is built on every click. It is the final background for a
        // ringtone option that becomes selected in the else branches below. A radius of 100 keeps
        // the ends fully rounded for typical row heights.
        final GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(100);
        border.setStroke(1, getResources().getColor(R.color.light_dark));
        // All three animations are loaded on every click, even when the tapped view uses none of
        // them. Each switch branch then gets fresh Animation objects, so start offsets set here
        // never carry over between clicks.
        Animation slideUpNoti = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new);
        Animation slide_text_view_right = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        Animation fade_out_icn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_icn);
        // Every case returns right after its work. No branch falls through into the next, except
        // the shared "learn" ids, which are grouped on purpose.
        switch (view.getId()) {
            // Tapping the unselected alarm box switches the section to the alarm tab. The
            // notification icon and text lose any running fade, and the alarm icon fades and takes
            // the selected colour.
            case R.id.alarm_not_selected:

                {
                    notification_img1.clearAnimation();
                    notification_text1.clearAnimation();
                    notification_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));
                    alarm_img1.startAnimation(fade_out_icn);
                    alarm_text1.startAnimation(fade_out_icn);
                    alarm_text1.setTextColor(getResources().getColor(R.color.main_back));
                    alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));
                    // The view is made visible just long enough to start its animation, then set
                    // to GONE, so it takes no layout space once the switch completes.
                    extraView_Alarm.setVisibility(View.VISIBLE);
                    extraView_Alarm.startAnimation(slide_text_view_right);
                    extraView_Alarm.setVisibility(View.GONE);
                    // Pending notification-tab callbacks are dropped before the alarm tab is set
                    // up. Otherwise a delayed notification step could run against the new tab.
                    notificationHandler.removeCallbacksAndMessages(null);
                    setAlarmSelected();
                    extraView_Noti.setVisibility(View.VISIBLE);
                    // Starting 220 ms late makes the notification slide follow the alarm slide
                    // instead of running at the same time.
                    slideUpNoti.setStartOffset(220);
                    extraView_Noti.startAnimation(slideUpNoti);
                    extraView_Noti.setVisibility(View.GONE);
                    // The notification box is shown again in its unselected form so the user can
                    // switch back.
                    notificationBoxNotSelected.setVisibility(View.VISIBLE);
                    // Refreshes the shown content after the tab change. Here it runs last, after
                    // all styling steps.
                    findAllContent();
                    return;
                }
            case R.id.back_:
                ((DashboardPage) getActivity()).onBackPressed();
                return;
            // Selecting the circadian ringtone for daybreak. The circadian and custom options are
            // a pair: styling swaps so only one carries the highlight background and light_dark
            // text, and the other gets loc_border text.
            case R.id.circadian_daybreak_alarm_ringtone:

                {
                    if (circadianRingtoneDayBreak.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        customRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneDayBreak.setBackgroundResource(0);
                        circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        circadianRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneDayBreak.setBackgroundResource(0);
                        circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.light_dark));
                        customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                        // This replaces the my_day_back background set a few lines above. A newly
                        // selected option ends up with the rounded outline, not the filled
                        // background.
                        circadianRingtoneDayBreak.setBackground(border);
                    }
                    // The circadian choice is recorded by lowercase event key. These keys differ
                    // from the camelCase keys given to callRingtonePicker, so the two must not be
                    // swapped.
                    selectedring("daybreak");
                    return;
                }
            case R.id.circadian_natural_alarm_ringtone:

                {
                    if (circadianRingtonenaturalLight.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        customRingtonenaturalLight.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtonenaturalLight.setBackgroundResource(0);
                        circadianRingtonenaturalLight.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtonenaturalLight.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        circadianRingtonenaturalLight.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtonenaturalLight.setBackgroundResource(0);
                        circadianRingtonenaturalLight.setTextColor(getResources().getColor(R.color.light_dark));
                        customRingtonenaturalLight.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtonenaturalLight.setBackground(border);
                    }
                    selectedring("naturallight");
                    return;
                }
            case R.id.circadian_nightfall_alarm_ringtone:

                {
                    if (circadianRingtonenightFall.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        customRingtonenightFall.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtonenightFall.setBackgroundResource(0);
                        circadianRingtonenightFall.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtonenightFall.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        circadianRingtonenightFall.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtonenightFall.setBackgroundResource(0);
                        circadianRingtonenightFall.setTextColor(getResources().getColor(R.color.light_dark));
                        customRingtonenightFall.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtonenightFall.setBackground(border);
                    }
                    selectedring("nightfall");
                    return;
                }
            case R.id.circadian_solarnoon_alarm_ringtone:

                {
                    if (circadianRingtoneSolarNoon.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        customRingtoneSolarNoon.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneSolarNoon.setBackgroundResource(0);
                        circadianRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        circadianRingtoneSolarNoon.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneSolarNoon.setBackgroundResource(0);
                        circadianRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.light_dark));
                        customRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtoneSolarNoon.setBackground(border);
                    }
                    selectedring("solarnoon");
                    return;
                }
            case R.id.circadian_sunrise_alarm_ringtone:

                {


                    if (circadianRingtoneSunrise.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        customRingtoneSunrise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneSunrise.setBackgroundResource(0);
                        circadianRingtoneSunrise.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneSunrise.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        circadianRingtoneSunrise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneSunrise.setBackgroundResource(0);
                        circadianRingtoneSunrise.setTextColor(getResources().getColor(R.color.light_dark));
                        customRingtoneSunrise.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtoneSunrise.setBackground(border);
                    }

                    selectedring("sunrise");
                    return;
                }
            case R.id.circadian_sunset_alarm_ringtone:

                {
                    if (circadianRingtoneSunset.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        customRingtoneSunset.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneSunset.setBackgroundResource(0);
                        circadianRingtoneSunset.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneSunset.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        circadianRingtoneSunset.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneSunset.setBackgroundResource(0);
                        circadianRingtoneSunset.setTextColor(getResources().getColor(R.color.light_dark));
                        customRingtoneSunset.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtoneSunset.setBackground(border);
                    }
                    selectedring("sunset");
                    return;
                }
            // Selecting a custom ringtone mirrors the circadian case with the roles swapped, then
            // opens the picker. The second argument is the event's slot: daybreak 0, sunrise 1,
            // solar noon 2, sunset 3, nightfall 4, natural light 5. Keep these numbers in step
            // with the picker's side.
            case R.id.custom_daybreak_alarm_ringtone:

                {
                    if (customRingtoneDayBreak.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        circadianRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneDayBreak.setBackgroundResource(0);
                        customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        customRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneDayBreak.setBackgroundResource(0);
                        customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.light_dark));
                        circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneDayBreak.setBackground(border);
                    }


                    // The picker opens whichever styling branch ran, so tapping the custom option
                    // always offers a new choice.
                    callRingtonePicker("dayBreak", 0);
                    return;
                }
            case R.id.custom_natural_alarm_ringtone:

                {
                    if (customRingtonenaturalLight.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        circadianRingtonenaturalLight.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtonenaturalLight.setBackgroundResource(0);
                        customRingtonenaturalLight.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtonenaturalLight.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        customRingtonenaturalLight.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtonenaturalLight.setBackgroundResource(0);
                        customRingtonenaturalLight.setTextColor(getResources().getColor(R.color.light_dark));
                        circadianRingtonenaturalLight.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtonenaturalLight.setBackground(border);
                    }


                    // Natural light has slot 5, the last one, even though its case sits second
                    // here. The order of cases follows the ids, not the slots.
                    callRingtonePicker("naturalLight", 5);
                    return;
                }
            case R.id.custom_nightfall_alarm_ringtone:

                {
                    if (customRingtonenightFall.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        circadianRingtonenightFall.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtonenightFall.setBackgroundResource(0);
                        customRingtonenightFall.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtonenightFall.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        customRingtonenightFall.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtonenightFall.setBackgroundResource(0);
                        customRingtonenightFall.setTextColor(getResources().getColor(R.color.light_dark));
                        circadianRingtonenightFall.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtonenightFall.setBackground(border);
                    }


                    callRingtonePicker("nightFall", 4);
                    return;
                }
            case R.id.custom_solarnoon_alarm_ringtone:

                {
                    if (customRingtoneSolarNoon.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        circadianRingtoneSolarNoon.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneSolarNoon.setBackgroundResource(0);
                        customRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        customRingtoneSolarNoon.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneSolarNoon.setBackgroundResource(0);
                        customRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.light_dark));
                        circadianRingtoneSolarNoon.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneSolarNoon.setBackground(border);
                    }


                    callRingtonePicker("solarNoon", 2);
                    return;
                }
            case R.id.custom_sunrise_alarm_ringtone:

                {
                    if (customRingtoneSunrise.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        circadianRingtoneSunrise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneSunrise.setBackgroundResource(0);
                        customRingtoneSunrise.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtoneSunrise.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        customRingtoneSunrise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneSunrise.setBackgroundResource(0);
                        customRingtoneSunrise.setTextColor(getResources().getColor(R.color.light_dark));
                        circadianRingtoneSunrise.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneSunrise.setBackground(border);
                    }


                    callRingtonePicker("sunRise", 1);
                    return;
                }
            case R.id.custom_sunset_alarm_ringtone:

                {
                    if (customRingtoneSunset.getBackground() == getResources().getDrawable(R.drawable.my_day_back)) {
                        circadianRingtoneSunset.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        customRingtoneSunset.setBackgroundResource(0);
                        customRingtoneSunset.setTextColor(getResources().getColor(R.color.loc_border));
                        circadianRingtoneSunset.setTextColor(getResources().getColor(R.color.light_dark));
                    } else {
                        customRingtoneSunset.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        circadianRingtoneSunset.setBackgroundResource(0);
                        customRingtoneSunset.setTextColor(getResources().getColor(R.color.light_dark));
                        circadianRingtoneSunset.setTextColor(getResources().getColor(R.color.loc_border));
                        customRingtoneSunset.setBackground(border);
                    }
                    callRingtonePicker("sunSet", 3);
                    return;
                }
            // Expandable alarm rows work as an accordion: opening one row closes the other five,
            // so at most one small alarm layout is visible. Tapping an open row closes only that
            // row.
            case R.id.daybreak_alarm_layout:

                {
                    if (daybreakSmallAlarmLayout.getVisibility() == View.GONE) {
                        daybreakSmallAlarmLayout.setVisibility(View.VISIBLE);
                        sunriseSmallAlarmLayout.setVisibility(View.GONE);
                        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                        sunsetSmallAlarmLayout.setVisibility(View.GONE);
                        nightfallSmallAlarmLayout.setVisibility(View.GONE);
                        naturalSmallAlarmLayout.setVisibility(View.GONE);
                        // setAlarmLayout runs in both branches, after the visibility changes, so
                        // it sees the final open/closed state.
                        setAlarmLayout();

                    } else {
                        daybreakSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();


                    }
                    findAllContent();
                    return;
                }
            // The notification rows follow the same one-open-at-a-time rule as the alarm rows,
            // using setNotificationLayout.
            case R.id.daybreak_notification_layout:

                {
                    if (daybreakSmallNotificationLayout.getVisibility() == View.GONE) {
                        daybreakSmallNotificationLayout.setVisibility(View.VISIBLE);
                        sunriseSmallNotificationLayout.setVisibility(View.GONE);
                        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                        sunsetSmallNotificationLayout.setVisibility(View.GONE);
                        nightfallSmallNotificationLayout.setVisibility(View.GONE);
                        naturalSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();

                    } else {
                        daybreakSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();


                    }
                    findAllContent();
                    return;
                }
            // All "learn" ids without a dedicated event, including the peak exercise one, share
            // one selection id and the "light/dark" label.
            case R.id.learn_natural_alarm:
            case R.id.learn_nightfall_alarm:
            case R.id.learn_nightfall_notification:
            case R.id.learn_peak_peak_exe:
            case R.id.learn_daybreak_notification:
            case R.id.learn_natural_notification:
                // The id is kept in a field, so it holds the last learn choice after this returns.
                thythmSelectedID = 59;

                setSelectionClicks(thythmSelectedID, "light/dark");
                return;
            case R.id.learn_solarnoon_alarm:
            case R.id.learn_solarnoon_notification:
                thythmSelectedID = 61;

                setSelectionClicks(thythmSelectedID, "solar noon");
                return;
            case R.id.learn_sunrise_alarm:
            case R.id.learn_sunrise_notification:
                thythmSelectedID = 60;

                setSelectionClicks(thythmSelectedID, "sunrise");
                return;
            case R.id.learn_sunset_alarm:
            case R.id.learn_sunset_notification:
                thythmSelectedID = 62;

                setSelectionClicks(thythmSelectedID, "sunset");
                return;
            // Minus steps lower an offset by 5 only when at least 5 remains, so the value never
            // drops below 0. For example, 5 becomes 0, and a value of 3 would stay at 3, not
            // become -2.
            case R.id.minus_daybreak_alarm:

                {
                    if (daybreakAlarmTime >= 5) {
                        daybreakAlarmTime -= 5;
                    }
                    // Daybreak, solar noon and sunrise alarms go through setAlarmDetails, which
                    // also gets the label, stored string, date, toggle time and offset views. The
                    // other events only move their seek bar. The leading 0 and the event key are
                    // passed as they stand for each of these three events.
                    setAlarmDetails(0, daybreakAlarmTime, dayBreakAlarmSeekbar, dayBreakAlarmSeekBarText, dayBreakAlarmString, dayBreakAlarmDate, dayBreakAlarmToggleTime, "daybreak", daybreakOffsetAlarm);
                    findAllContent();
                    return;
                }
            case R.id.minus_daybreak_notification:
                if (daybreakNotificationTime >= 5) {
                    daybreakNotificationTime -= 5;
                }
                // Notification offsets only set seek bar progress. By the platform's SeekBar
                // behaviour, a registered change listener is called only when the value actually
                // changes. At 0 the guard leaves the value unchanged, so no callback follows.
                dayBreakNotificationSeekbar.setProgress(daybreakNotificationTime);
                findAllContent();
                return;
            // Natural light alarm follows the same 5-minute floor, with its own smaller maximum on
            // the plus side.
            case R.id.minus_natural_alarm:

                {
                    if (naturalAlarmTime >= 5) {
                        naturalAlarmTime -= 5;
                    }
                    naturalLightBreakAlarmSeekbar.setProgress(naturalAlarmTime);
                    findAllContent();
                    return;
                }
            case R.id.minus_natural_notification:

                {
                    if (naturalNotificationTime >= 5) {
                        naturalNotificationTime -= 5;
                    }
                    naturalLightBreakNotificationSeekbar.setProgress(naturalNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.minus_nightfall_alarm:

                {
                    if (nightfallAlarmTime >= 5) {
                        nightfallAlarmTime -= 5;
                    }
                    nightfallAlarmSeekbar.setProgress(nightfallAlarmTime);
                    findAllContent();
                    return;
                }
            case R.id.minus_nightfall_notification:

                {
                    if (nightfallNotificationTime >= 5) {
                        nightfallNotificationTime -= 5;
                    }
                    nightfallNotificationSeekbar.setProgress(nightfallNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.minus_solarnoon_alarm:

                {
                    if (solarnoonAlarmTime >= 5) {
                        solarnoonAlarmTime -= 5;
                    }
                    setAlarmDetails(0, solarnoonAlarmTime, solarnoonAlarmSeekbar, solarnoonAlarmSeekBarText, solarnoonAlarmString, solarnoonAlarmDate, solarnoonAlarmToggleTime, "solarnoon", solarnoonOffsetAlarm);
                    findAllContent();
                    return;
                }
            case R.id.minus_solarnoon_notification:

                {
                    if (solarnoonNotificationTime >= 5) {
                        solarnoonNotificationTime -= 5;
                    }
                    solarnoonNotificationSeekbar.setProgress(solarnoonNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.minus_sunrise_alarm:

                {
                    if (sunriseAlarmTime >= 5) {
                        sunriseAlarmTime -= 5;
                    }
                    setAlarmDetails(0, sunriseAlarmTime, sunriseAlarmSeekbar, sunriseAlarmSeekBarText, sunriseAlarmString, sunriseAlarmDate, sunriseAlarmToggleTime, "sunrise", sunriseOffsetAlarm);
                    findAllContent();
                    return;
                }
            case R.id.minus_sunrise_notification:

                {
                    if (sunriseNotificationTime >= 5) {
                        sunriseNotificationTime -= 5;
                    }
                    sunriseNotificationSeekbar.setProgress(sunriseNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.minus_sunset_alarm:

                {
                    if (sunsetAlarmTime >= 5) {
                        sunsetAlarmTime -= 5;
                    }
                    sunsetAlarmSeekbar.setProgress(sunsetAlarmTime);
                    findAllContent();
                    return;
                }
            case R.id.minus_sunset_notification:

                {
                    if (sunsetNotificationTime >= 5) {
                        sunsetNotificationTime -= 5;
                    }
                    sunsetNotificationSeekbar.setProgress(sunsetNotificationTime);
                    findAllContent();
                    return;
                }
            // Opens the more-settings page one level deeper than this fragment, using mInt + 1.
            // The bundle is set after newInstance, so any arguments newInstance attached are
            // replaced by this bundle. That is why the same depth is written into it again.
            case R.id.more_:
                Bundle b = new Bundle();
                b.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                MoreSettingsPage homePageFragment = MoreSettingsPage.newInstance(mInt + 1);
                homePageFragment.setArguments(b);
                // Navigation goes through the shared fragment stack, not a direct transaction, so
                // back handling stays with the stack.
                mFragmentNavigation.pushFragment(homePageFragment);
                return;
            case R.id.natural_alarm_layout:

                {
                    if (naturalSmallAlarmLayout.getVisibility() == View.GONE) {
                        daybreakSmallAlarmLayout.setVisibility(View.GONE);
                        sunriseSmallAlarmLayout.setVisibility(View.GONE);
                        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                        sunsetSmallAlarmLayout.setVisibility(View.GONE);
                        nightfallSmallAlarmLayout.setVisibility(View.GONE);
                        naturalSmallAlarmLayout.setVisibility(View.VISIBLE);
                        setAlarmLayout();

                    } else {
                        naturalSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.natural_notification_layout:

                {
                    if (naturalSmallNotificationLayout.getVisibility() == View.GONE) {
                        daybreakSmallNotificationLayout.setVisibility(View.GONE);
                        sunriseSmallNotificationLayout.setVisibility(View.GONE);
                        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                        sunsetSmallNotificationLayout.setVisibility(View.GONE);
                        nightfallSmallNotificationLayout.setVisibility(View.GONE);
                        naturalSmallNotificationLayout.setVisibility(View.VISIBLE);
                        setNotificationLayout();

                    } else {
                        naturalSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.nightfall_alarm_layout:

                {
                    if (nightfallSmallAlarmLayout.getVisibility() == View.GONE) {
                        daybreakSmallAlarmLayout.setVisibility(View.GONE);
                        sunriseSmallAlarmLayout.setVisibility(View.GONE);
                        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                        sunsetSmallAlarmLayout.setVisibility(View.GONE);
                        nightfallSmallAlarmLayout.setVisibility(View.VISIBLE);
                        naturalSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();

                    } else {
                        nightfallSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.nightfall_notification_layout:

                {
                    if (nightfallSmallNotificationLayout.getVisibility() == View.GONE) {
                        daybreakSmallNotificationLayout.setVisibility(View.GONE);
                        sunriseSmallNotificationLayout.setVisibility(View.GONE);
                        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                        sunsetSmallNotificationLayout.setVisibility(View.GONE);
                        nightfallSmallNotificationLayout.setVisibility(View.VISIBLE);
                        naturalSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();

                    } else {
                        nightfallSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();


                    }
                    findAllContent();
                    return;
                }
            // Mirror of the alarm-tab switch for the notification tab. Here findAllContent runs
            // first, before the restyling, unlike the alarm case where it runs last.
            case R.id.notification_not_Selected:
                findAllContent();
                alarm_img1.clearAnimation();
                alarm_text1.clearAnimation();
                alarm_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));
                notification_img1.startAnimation(fade_out_icn);
                notification_text1.startAnimation(fade_out_icn);
                notification_text1.setTextColor(getResources().getColor(R.color.main_back));
                notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));
                extraView_Alarm.setVisibility(View.VISIBLE);
                extraView_Alarm.startAnimation(slide_text_view_right);
                extraView_Alarm.setVisibility(View.GONE);
                // Pending alarm-tab callbacks are dropped before the notification tab is set up,
                // for the same reason the notification handler is cleared in the alarm case.
                alarmHandler.removeCallbacksAndMessages(null);
                setNotificationSelected();
                extraView_Noti.setVisibility(View.VISIBLE);
                // Same 220 ms delay as the alarm case, so both switches look alike.
                slideUpNoti.setStartOffset(220);
                extraView_Noti.startAnimation(slideUpNoti);
                extraView_Noti.setVisibility(View.GONE);
                // The alarm box reappears in its unselected form so the user can switch back to
                // alarms.
                alarmBoxNotSelected.setVisibility(View.VISIBLE);
                return;
            // Plus steps raise an offset by 5 only while it is at most 235, so the largest value
            // is 240. For example, 235 becomes 240, and 240 stays 240. A value such as 238 that is
            // not a multiple of 5 would stay put instead of passing 240.
            case R.id.plus_daybreak_alarm:

                {
                    if (daybreakAlarmTime <= 235) {
                        daybreakAlarmTime += 5;
                    }
                    setAlarmDetails(0, daybreakAlarmTime, dayBreakAlarmSeekbar, dayBreakAlarmSeekBarText, dayBreakAlarmString, dayBreakAlarmDate, dayBreakAlarmToggleTime, "daybreak", daybreakOffsetAlarm);
                    findAllContent();
                    return;
                }
            case R.id.plus_daybreak_notification:
                // Daybreak notifications share the 240 ceiling of the other sun events.
                if (daybreakNotificationTime <= 235) {
                    daybreakNotificationTime += 5;
                }
                dayBreakNotificationSeekbar.setProgress(daybreakNotificationTime);
                findAllContent();
                return;
            case R.id.plus_natural_alarm:

                {
                    // Natural light stops at 120: 115 becomes 120, and 120 stays 120. The guard is
                    // 115 rather than 235 for this reason.
                    if (naturalAlarmTime <= 115) {
                        naturalAlarmTime += 5;
                    }
                    naturalLightBreakAlarmSeekbar.setProgress(naturalAlarmTime);
                    findAllContent();
                    return;
                }
            case R.id.plus_natural_notification:

                {
                    // Natural light notifications use the same 120 ceiling as the natural light
                    // alarm.
                    if (naturalNotificationTime <= 115) {
                        naturalNotificationTime += 5;
                    }
                    naturalLightBreakNotificationSeekbar.setProgress(naturalNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.plus_nightfall_alarm:

                {
                    if (nightfallAlarmTime <= 235) {
                        nightfallAlarmTime += 5;
                    }
                    nightfallAlarmSeekbar.setProgress(nightfallAlarmTime);
                    findAllContent();
                    return;
                }
            case R.id.plus_nightfall_notification:

                {
                    if (nightfallNotificationTime <= 235) {
                        nightfallNotificationTime += 5;
                    }
                    nightfallNotificationSeekbar.setProgress(nightfallNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.plus_solarnoon_alarm:

                {
                    if (solarnoonAlarmTime <= 235) {
                        solarnoonAlarmTime += 5;
                    }
                    setAlarmDetails(0, solarnoonAlarmTime, solarnoonAlarmSeekbar, solarnoonAlarmSeekBarText, solarnoonAlarmString, solarnoonAlarmDate, solarnoonAlarmToggleTime, "solarnoon", solarnoonOffsetAlarm);
                    findAllContent();
                    return;
                }
            case R.id.plus_solarnoon_notification:

                {
                    if (solarnoonNotificationTime <= 235) {
                        solarnoonNotificationTime += 5;
                    }
                    solarnoonNotificationSeekbar.setProgress(solarnoonNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.plus_sunrise_alarm:

                {
                    if (sunriseAlarmTime <= 235) {
                        sunriseAlarmTime += 5;
                    }
                    setAlarmDetails(0, sunriseAlarmTime, sunriseAlarmSeekbar, sunriseAlarmSeekBarText, sunriseAlarmString, sunriseAlarmDate, sunriseAlarmToggleTime, "sunrise", sunriseOffsetAlarm);
                    findAllContent();
                    return;
                }
            case R.id.plus_sunrise_notification:

                {
                    if (sunriseNotificationTime <= 235) {
                        sunriseNotificationTime += 5;
                    }
                    sunriseNotificationSeekbar.setProgress(sunriseNotificationTime);
                    findAllContent();
                    return;
                }
            case R.id.plus_sunset_alarm:

                {
                    if (sunsetAlarmTime <= 235) {
                        sunsetAlarmTime += 5;
                    }
                    sunsetAlarmSeekbar.setProgress(sunsetAlarmTime);
                    findAllContent();
                    return;
                }
            case R.id.plus_sunset_notification:

                {
                    if (sunsetNotificationTime <= 235) {
                        sunsetNotificationTime += 5;
                    }
                    sunsetNotificationSeekbar.setProgress(sunsetNotificationTime);
                    findAllContent();
                    return;
                }
            // Solar noon alarm row: same accordion rule. Only the order of the visibility calls
            // differs, and the end state is the same.
            case R.id.solarnoon_alarm_layout:

                {
                    if (solarnoonSmallAlarmLayout.getVisibility() == View.GONE) {
                        solarnoonSmallAlarmLayout.setVisibility(View.VISIBLE);
                        daybreakSmallAlarmLayout.setVisibility(View.GONE);
                        sunriseSmallAlarmLayout.setVisibility(View.GONE);
                        sunsetSmallAlarmLayout.setVisibility(View.GONE);
                        nightfallSmallAlarmLayout.setVisibility(View.GONE);
                        naturalSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();

                    } else {
                        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.solarnoon_notification_layout:

                {
                    if (solarnoonSmallNotificationLayout.getVisibility() == View.GONE) {
                        daybreakSmallNotificationLayout.setVisibility(View.GONE);
                        sunriseSmallNotificationLayout.setVisibility(View.GONE);
                        solarnoonSmallNotificationLayout.setVisibility(View.VISIBLE);
                        sunsetSmallNotificationLayout.setVisibility(View.GONE);
                        nightfallSmallNotificationLayout.setVisibility(View.GONE);
                        naturalSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();

                    } else {
                        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.sunrise_alarm_layout:

                {
                    if (sunriseSmallAlarmLayout.getVisibility() == View.GONE) {
                        daybreakSmallAlarmLayout.setVisibility(View.GONE);
                        sunriseSmallAlarmLayout.setVisibility(View.VISIBLE);
                        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                        sunsetSmallAlarmLayout.setVisibility(View.GONE);
                        nightfallSmallAlarmLayout.setVisibility(View.GONE);
                        naturalSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();

                    } else {
                        sunriseSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.sunrise_notification_layout:

                {
                    if (sunriseSmallNotificationLayout.getVisibility() == View.GONE) {
                        daybreakSmallNotificationLayout.setVisibility(View.GONE);
                        sunriseSmallNotificationLayout.setVisibility(View.VISIBLE);
                        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                        sunsetSmallNotificationLayout.setVisibility(View.GONE);
                        nightfallSmallNotificationLayout.setVisibility(View.GONE);
                        naturalSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();

                    } else {
                        sunriseSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.sunset_alarm_layout:

                {
                    if (sunsetSmallAlarmLayout.getVisibility() == View.GONE) {
                        daybreakSmallAlarmLayout.setVisibility(View.GONE);
                        sunriseSmallAlarmLayout.setVisibility(View.GONE);
                        solarnoonSmallAlarmLayout.setVisibility(View.GONE);
                        sunsetSmallAlarmLayout.setVisibility(View.VISIBLE);
                        nightfallSmallAlarmLayout.setVisibility(View.GONE);
                        naturalSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();

                    } else {
                        sunsetSmallAlarmLayout.setVisibility(View.GONE);
                        setAlarmLayout();


                    }
                    findAllContent();
                    return;
                }
            case R.id.sunset_notification_layout:

                {
                    if (sunsetSmallNotificationLayout.getVisibility() == View.GONE) {
                        daybreakSmallNotificationLayout.setVisibility(View.GONE);
                        sunriseSmallNotificationLayout.setVisibility(View.GONE);
                        solarnoonSmallNotificationLayout.setVisibility(View.GONE);
                        sunsetSmallNotificationLayout.setVisibility(View.VISIBLE);
                        nightfallSmallNotificationLayout.setVisibility(View.GONE);
                        naturalSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();

                    } else {
                        sunsetSmallNotificationLayout.setVisibility(View.GONE);
                        setNotificationLayout();


                    }
                    findAllContent();
                    return;
                }
        }
    }
}
