package com.garvito.circadian.Fragmentss.DashboardSection;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.MoreSettingsPage;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.View.DashboardPage;
import com.suke.widget.SwitchButton;

public class EatSection extends BaseFragment implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener,SelectRingtone ,
        View.OnTouchListener {
   private Handler notificationHandler;
    private Handler alarmHandler;
    private ImageView alarm_img1;
    private TextView alarm_text1;
    private LinearLayout alarmBoxNotSelected;
    private ImageView notification_img1;
    private TextView notification_text1;
    private LinearLayout notificationBoxNotSelected;
    private View extraView_Alarm;
    private View extraView_Noti;
    private int counter = 0;
    private ConstraintLayout eatSettingLayout1;
    private ConstraintLayout eatSettingLayout2;
    private ScrollView scrollView;
    private TextView circadianRingtoneeatstart;
    private TextView customRingtoneeatstart;
    private TextView circadianRingtoneLunch;
    private TextView customRingtoneLunch;
    private TextView circadianRingtoneDinner;
    private TextView customRingtoneDinner;
    private TextView circadianRingtoneDayBreak;
    private TextView customRingtoneDayBreak;
    private TextView circadianRingtoneStartFast;
    private TextView customRingtoneStartFast;
    private TextView startEatingAlertTime;
    private TextView startEatingOffsetAlertTime;
    private TextView dailyEatingAlertTime;
    private TextView dailyEatingOffsetAlertTime;
    private ConstraintLayout eatstartSmallLayout;
    private SeekBar eatstartSeekbarAlarm;
    private ConstraintLayout eatstartNotificationSmallLayout;
    private SeekBar eatstartSeekbarNotification;
    private ConstraintLayout breakFastSmallLayout;
    private SeekBar breakFastSeekbarAlarm;
    private ConstraintLayout breakFastNotificationSmallLayout;
    private SeekBar breakFastSeekbarNotification;
    private ConstraintLayout lunchSmallLayout;
    private SeekBar lunchSeekbarAlarm;
    private ConstraintLayout lunchNotificationSmallLayout;
    private SeekBar lunchSeekbarNotification;
    private ConstraintLayout dinnerSmallLayout;
    private SeekBar dinnerSeekbarAlarm;
    private ConstraintLayout dinnerNotificationSmallLayout;
    private SeekBar dinnerSeekbarNotification;
    private ConstraintLayout startFastSmallLayout;
    private SeekBar startFastSeekbarAlarm;
    private ConstraintLayout startFastNotificationSmallLayout;
    private SeekBar startFastSeekbarNotification;
    private SeekBar startEatingAlertSeekbar;
    private SeekBar dailyEatingAlertSeekbar;
    int thythmSelectedID;
    private int notificationTimeeatstart = 0;
    private int notificationTimeBreakfast = 0;
    private int notificationTimeLunch = 0;
    private int notificationTimeDinner = 120;
    private int notificationTimeStartFast = 120;
    private int alarmTimeeatstart = 0;
    private int alarmTimeBreakfast = 0;
    private int alarmTimeLunch = 60;
    private int alarmTimeDinner = 120;
    private int alarmTimeStartFast = 120;
    private int startEatingValueInt = 60;
    private int dailyEatingValueInt = 180;

    // Routes clicks for the eating-schedule settings: toggles the alarm and
    // notification panels, switches ringtone selections and steps time values.
    @Override
    public void onClick(View v) {
        // Every click loads all five animations, even for cases that use none of them. Each call
        // returns a fresh Animation, so changing one here (such as its start offset) affects no
        // other click.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);
        Animation animation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new);
        Animation animation3 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        Animation animation4 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_icn);

        // Every case is keyed on the view id, so each clickable view must be registered with this
        // listener and have a case here. Ids without a case are ignored.
        switch (v.getId()) {
            // Opens the more-settings page one row past mInt. For example, with mInt = 2 the new
            // page gets 3.
            case R.id.more_:
                Bundle bundle = new Bundle();
                // The same index goes both to newInstance and into the bundle. setArguments then
                // replaces whatever arguments newInstance attached, so the bundle key is what the
                // pushed page finally sees.
                final int myRowIndexNumber = mInt + 1 ;
                bundle.putInt("com.ncapdevi.sample.argsInstance", myRowIndexNumber);
                MoreSettingsPage moreSettingsPage;
                moreSettingsPage = MoreSettingsPage.newInstance(myRowIndexNumber);
                moreSettingsPage.setArguments(bundle);
                mFragmentNavigation.pushFragment(moreSettingsPage);
                break;
            // The alarm panels work as an accordion. Opening one of the five meal panels hides the
            // other four, and tapping an open panel closes it. The notification panels follow the
            // same rule on their own, so one alarm panel and one notification panel can be open at
            // once.
            case R.id.breakfast_alarm_layout:
                // findAllContent runs before the panel fields are read. The visibility checks
                // below need those views in place.
                findAllContent();
                if(breakFastSmallLayout.getVisibility() == View.GONE) {
                    breakFastSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    // setAlarmLayout runs in both branches, so the alarm section is laid out again
                    // whether a panel opened or closed.
                    setAlarmLayout();
                } else {
                    breakFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }

                break;
            case R.id.breakfast_notification_layout:
                findAllContent();
                if(breakFastNotificationSmallLayout.getVisibility() == View.GONE) {
                    breakFastNotificationSmallLayout.setVisibility(View.VISIBLE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                } else{
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                }
                // This call is outside the if, unlike the lunch and dinner cases. The effect is
                // the same: it runs after both opening and closing.
                setNotificationLayout();
                break;

            // Alarm and notification lead times move in steps of 5 and are capped at 120. The test
            // is "<= 115" before adding 5, so 115 becomes 120 and 120 stays 120. A value above 115
            // that is not a multiple of 5, such as 118, is never raised by this button.
            case R.id.plus_breakfast_alarm:
                findAllContent();
                // Upper bound check for the breakfast alarm: only values up to 115 get the +5
                // step.
                if (alarmTimeBreakfast <= 115) {
                    alarmTimeBreakfast += 5;
                }
                // The seekbar is set after the clamp, so it shows the stored value even when the
                // button was at its limit.
                breakFastSeekbarAlarm.setProgress(alarmTimeBreakfast);
                break;
            // The floor is 0. The test is ">= 5" before subtracting, so 5 becomes 0 and any value
            // from 0 to 4 is left unchanged rather than going negative.
            case R.id.minus_breakfast_alarm:
                findAllContent();
                if (alarmTimeBreakfast >= 5) {
                    alarmTimeBreakfast -= 5;
                }
                breakFastSeekbarAlarm.setProgress(alarmTimeBreakfast);
                break;
            // Same 0..120 range and 5-step rule as the breakfast alarm, applied to the breakfast
            // notification time.
            case R.id.plus_breakfast_notification:
                findAllContent();
                if (notificationTimeBreakfast <= 115) {
                    notificationTimeBreakfast += 5;
                }
                breakFastSeekbarNotification.setProgress(notificationTimeBreakfast);
                break;
            case R.id.minus_breakfast_notification:
                findAllContent();
                if (notificationTimeBreakfast >= 5) {
                    notificationTimeBreakfast -= 5;
                }
                breakFastSeekbarNotification.setProgress(notificationTimeBreakfast);
                break;
            // Lunch alarm panel. This is the same accordion as breakfast: open this one, close the
            // other four.
            case R.id.lunch_alarm_layout:
                findAllContent();
                if(lunchSmallLayout.getVisibility() == View.GONE) {
                    lunchSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                } else{
                    lunchSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }

                break;
            // Lunch notification panel. It closes the other notification panels only; alarm panels
            // are left as they are.
            case R.id.lunch_notification_layout:
                findAllContent();
                if(lunchNotificationSmallLayout.getVisibility() == View.GONE) {
                    lunchNotificationSmallLayout.setVisibility(View.VISIBLE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                } else {
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                break;

            // Lunch alarm starts at 60 and steps within 0..120. For example, two taps on plus give
            // 70.
            case R.id.plus_lunch_alarm:
                findAllContent();
                if (alarmTimeLunch <= 115) {
                    alarmTimeLunch += 5;
                }
                lunchSeekbarAlarm.setProgress(alarmTimeLunch);
                break;
            case R.id.minus_lunch_alarm:
                findAllContent();
                if (alarmTimeLunch >= 5) {
                    alarmTimeLunch -= 5;
                }
                lunchSeekbarAlarm.setProgress(alarmTimeLunch);
                break;
            case R.id.plus_lunch_notification:
                findAllContent();
                if (notificationTimeLunch <= 115) {
                    notificationTimeLunch += 5;
                }
                lunchSeekbarNotification.setProgress(notificationTimeLunch);
                break;
            case R.id.minus_lunch_notification:
                findAllContent();
                if (notificationTimeLunch >= 5) {
                    notificationTimeLunch -= 5;
                }
                lunchSeekbarNotification.setProgress(notificationTimeLunch);
                break;

            // Dinner alarm panel, with the same accordion rule as the other meal panels.
            case R.id.dinner_alarm_layout:
                findAllContent();
                if(dinnerSmallLayout.getVisibility() == View.GONE) {
                    dinnerSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                } else{
                    dinnerSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }

                break;
            case R.id.dinner_notification_layout:
                findAllContent();
                if(dinnerNotificationSmallLayout.getVisibility() == View.GONE) {
                    dinnerNotificationSmallLayout.setVisibility(View.VISIBLE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }else {
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                break;
            // Dinner alarm and notification both start at 120, already at the cap. Plus does
            // nothing until minus has been pressed at least once.
            case R.id.plus_dinner_alarm:
                findAllContent();
                if (alarmTimeDinner <= 115) {
                    alarmTimeDinner += 5;
                }
                dinnerSeekbarAlarm.setProgress(alarmTimeDinner);
                break;
            case R.id.minus_dinner_alarm:
                findAllContent();
                if (alarmTimeDinner >= 5) {
                    alarmTimeDinner -= 5;
                }
                dinnerSeekbarAlarm.setProgress(alarmTimeDinner);
                break;
            case R.id.plus_dinner_notification:
                findAllContent();
                if (notificationTimeDinner <= 115) {
                    notificationTimeDinner += 5;
                }
                dinnerSeekbarNotification.setProgress(notificationTimeDinner);
                break;
            case R.id.minus_dinner_notification:
                findAllContent();
                if (notificationTimeDinner >= 5) {
                    notificationTimeDinner -= 5;
                }
                dinnerSeekbarNotification.setProgress(notificationTimeDinner);
                break;
            // Start-fast alarm panel, with the same accordion rule.
            case R.id.start_fast_alarm_layout:
                findAllContent();
                if(startFastSmallLayout.getVisibility() == View.GONE) {
                    startFastSmallLayout.setVisibility(View.VISIBLE);
                    eatstartSmallLayout.setVisibility(View.GONE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                } else {
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }

                break;
            case R.id.start_fast_notification_layout:
                findAllContent();
                if(startFastNotificationSmallLayout.getVisibility() == View.GONE) {
                    startFastNotificationSmallLayout.setVisibility(View.VISIBLE);
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }else {
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                    setNotificationLayout();
                }
                break;
            // Start-fast values also start at the 120 cap, so plus has no effect until the value
            // drops.
            case R.id.plus_start_fast_alarm:
                findAllContent();
                if (alarmTimeStartFast <= 115) {
                    alarmTimeStartFast += 5;
                }
                startFastSeekbarAlarm.setProgress(alarmTimeStartFast);
                break;
            case R.id.minus_start_fast_alarm:
                findAllContent();
                if (alarmTimeStartFast >= 5) {
                    alarmTimeStartFast -= 5;
                }
                startFastSeekbarAlarm.setProgress(alarmTimeStartFast);
                break;
            case R.id.plus_start_fast_notification:
                findAllContent();
                if (notificationTimeStartFast <= 115) {
                    notificationTimeStartFast += 5;
                }
                startFastSeekbarNotification.setProgress(notificationTimeStartFast);
                break;
            case R.id.minus_start_fast_notification:
                findAllContent();
                if (notificationTimeStartFast >= 5) {
                    notificationTimeStartFast -= 5;
                }
                startFastSeekbarNotification.setProgress(notificationTimeStartFast);
                break;
            // Eat-start values start at 0, the floor, so minus has no effect until plus has been
            // pressed.
            case R.id.plus_eatstart_alarm:
                findAllContent();
                if (alarmTimeeatstart <= 115) {
                    alarmTimeeatstart += 5;
                }
                eatstartSeekbarAlarm.setProgress(alarmTimeeatstart);
                break;
            case R.id.minus_eatstart_alarm:
                findAllContent();
                if (alarmTimeeatstart >= 5) {
                    alarmTimeeatstart -= 5;
                }
                eatstartSeekbarAlarm.setProgress(alarmTimeeatstart);
                break;
            case R.id.plus_eatstart_notification:
                findAllContent();
                if (notificationTimeeatstart <= 115) {
                    notificationTimeeatstart += 5;
                }
                eatstartSeekbarNotification.setProgress(notificationTimeeatstart);
                break;
            case R.id.minus_eatstart_notification:
                findAllContent();
                if (notificationTimeeatstart >= 5) {
                    notificationTimeeatstart -= 5;
                }
                eatstartSeekbarNotification.setProgress(notificationTimeeatstart);
                break;

            // Eat-start alarm panel. It hides the breakfast, lunch, dinner and start-fast alarm
            // panels.
            case R.id.eatstart_alarm_layout:
                findAllContent();
                if(eatstartSmallLayout.getVisibility() == View.GONE) {
                    eatstartSmallLayout.setVisibility(View.VISIBLE);
                    breakFastSmallLayout.setVisibility(View.GONE);
                    lunchSmallLayout.setVisibility(View.GONE);
                    dinnerSmallLayout.setVisibility(View.GONE);
                    startFastSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                } else {
                    eatstartSmallLayout.setVisibility(View.GONE);
                    setAlarmLayout();
                }

                break;
            // As with breakfast, setNotificationLayout sits after the if and covers both open and
            // close.
            case R.id.eatstart_notification_layout:
                findAllContent();
                if(eatstartNotificationSmallLayout.getVisibility() == View.GONE) {
                    eatstartNotificationSmallLayout.setVisibility(View.VISIBLE);
                    breakFastNotificationSmallLayout.setVisibility(View.GONE);
                    lunchNotificationSmallLayout.setVisibility(View.GONE);
                    dinnerNotificationSmallLayout.setVisibility(View.GONE);
                    startFastNotificationSmallLayout.setVisibility(View.GONE);
                } else {
                    eatstartNotificationSmallLayout.setVisibility(View.GONE);
                }
                setNotificationLayout();
                break;

            // Three separate views all open the settings screen. counter = 1 records that the
            // second layout is showing, which the back case relies on.
            case R.id.main_setting_rl:
            case R.id.eat_fast_setting:
            case R.id.settings_img:
                counter = 1;
                // Both layouts get the same enter animation before their visibility is swapped.
                eatSettingLayout2.startAnimation(animation);
                eatSettingLayout1.startAnimation(animation);
                eatSettingLayout1.setVisibility(View.GONE);
                eatSettingLayout2.setVisibility(View.VISIBLE);
                break;
            // Back steps out of settings first. Only when counter is 0 does it hand over to the
            // activity's back handling. That cast assumes the host activity is a DashboardPage;
            // any other host throws ClassCastException.
            case R.id.back_:
                if (counter == 1) {
                    eatSettingLayout1.startAnimation(animation1);
                    eatSettingLayout1.setVisibility(View.VISIBLE);
                    eatSettingLayout2.setVisibility(View.GONE);
                    // The scroll resets to the top each time the main layout comes back, so
                    // reopening the section does not keep an old scroll position.
                    scrollView.scrollTo(0,0);
                    counter = 0;
                } else {
                    ((DashboardPage) getActivity()).onBackPressed();
                }
                break;
            // Unlike back_, this always returns to the first layout and never leaves the fragment,
            // even when counter is already 0.
            case R.id.back_to_main:
                counter = 0;
                eatSettingLayout1.startAnimation(animation1);
                eatSettingLayout1.setVisibility(View.VISIBLE);
                eatSettingLayout2.setVisibility(View.GONE);
                scrollView.scrollTo(0,0);
                break;
            // All eight meal "learn" entries pass the same id with "eat". Only the two start-fast
            // entries use the other id with "fast".
            case R.id.learn_eatstart_:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            case R.id.learn_eatstart_notification:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            case R.id.learn_breakfast_:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            case R.id.learn_breakfast_notification:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            case R.id.learn_lunch_:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            case R.id.learn_lunch_notification:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            case R.id.learn_dinner_:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            case R.id.learn_dinner_notification:
                thythmSelectedID=67;
                setClickSelection(thythmSelectedID,"eat");
                break;
            // For Start Fast  List
            case R.id.learn_start_fast_:
                thythmSelectedID=68;
                setClickSelection(thythmSelectedID,"fast");
                break;
            case R.id.learn_start_fast_notification:
                thythmSelectedID=68;
                setClickSelection(thythmSelectedID,"fast");
                break;
            // Each meal has a pair of ringtone chips, circadian and custom, and the highlight
            // moves between them. In the selected state a chip gets a pill outline: corner radius
            // 100 with a 1-pixel stroke in eat_fast, plus the eat_fast text colour. The other chip
            // loses its background and gets loc_border text.
            case R.id.circadian_eatstart_alarm_ringtone:
                if(circadianRingtoneeatstart.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneeatstart.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneeatstart.setBackgroundResource(0);
                    circadianRingtoneeatstart.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneeatstart.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    circadianRingtoneeatstart.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneeatstart.setBackgroundResource(0);
                    circadianRingtoneeatstart.setTextColor(getResources().getColor(R.color.eat_fast));
                    customRingtoneeatstart.setTextColor(getResources().getColor(R.color.loc_border));
                    // This GradientDrawable replaces the my_day_back background set three lines
                    // earlier, so the outline is what finally shows on the chip.
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1, getResources().getColor(R.color.eat_fast));
                    circadianRingtoneeatstart.setBackgroundDrawable(gd);
                }
                // selectedring runs after either branch, so tapping the circadian chip always
                // reports this meal's ringtone choice.
                selectedring("eatstart");
                break;
            // The custom chip opens the ringtone picker only in the branch that makes custom the
            // selected chip. The other branch changes the highlight without opening the picker.
            case R.id.custom_eatstart_alarm_ringtone:
                if(customRingtoneeatstart.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneeatstart.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneeatstart.setBackgroundResource(0);
                    customRingtoneeatstart.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneeatstart.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    customRingtoneeatstart.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneeatstart.setBackgroundResource(0);
                    customRingtoneeatstart.setTextColor(getResources().getColor(R.color.eat_fast));
                    circadianRingtoneeatstart.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    customRingtoneeatstart.setBackgroundDrawable(gd);
                    // The label and the number identify this meal to the picker. Each meal passes
                    // its own pair, and the result comes back through the SelectRingtone interface
                    // this class implements.
                    callRingtonePicker("eat (start)",21);
                }
                break;
            // Breakfast uses the DayBreak chip fields and reports "breakfast" to selectedring.
            case R.id.circadian_breakfast_alarm_ringtone:
                if(circadianRingtoneDayBreak.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneDayBreak.setBackgroundResource(0);
                    circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    circadianRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneDayBreak.setBackgroundResource(0);
                    circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.eat_fast));
                    customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    circadianRingtoneDayBreak.setBackgroundDrawable(gd);
                }
                selectedring("breakfast");
                break;
            // Breakfast's picker call passes "breakFast" with 0, which differs in case from the
            // "breakfast" key used by selectedring.
            case R.id.custom_breakfast_alarm_ringtone:
                if(customRingtoneDayBreak.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneDayBreak.setBackgroundResource(0);
                    customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    customRingtoneDayBreak.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneDayBreak.setBackgroundResource(0);
                    customRingtoneDayBreak.setTextColor(getResources().getColor(R.color.eat_fast));
                    circadianRingtoneDayBreak.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    customRingtoneDayBreak.setBackgroundDrawable(gd);

                    callRingtonePicker("breakFast",0);
                }
                break;
            // Lunch chips follow the same pattern, reporting "lunch" and opening the picker with
            // 1.
            case R.id.circadian_lunch_alarm_ringtone:
                if(circadianRingtoneLunch.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneLunch.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneLunch.setBackgroundResource(0);
                    circadianRingtoneLunch.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneLunch.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    circadianRingtoneLunch.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneLunch.setBackgroundResource(0);
                    circadianRingtoneLunch.setTextColor(getResources().getColor(R.color.eat_fast));
                    customRingtoneLunch.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    circadianRingtoneLunch.setBackgroundDrawable(gd);
                }
                selectedring("lunch");
                break;
            case R.id.custom_lunch_alarm_ringtone:
                if(customRingtoneLunch.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneLunch.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneLunch.setBackgroundResource(0);
                    customRingtoneLunch.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneLunch.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    customRingtoneLunch.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneLunch.setBackgroundResource(0);
                    customRingtoneLunch.setTextColor(getResources().getColor(R.color.eat_fast));
                    circadianRingtoneLunch.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    customRingtoneLunch.setBackgroundDrawable(gd);
                    callRingtonePicker("lunch",1);
                }
                break;
            // Dinner chips follow the same pattern, reporting "dinner" and opening the picker with
            // 2.
            case R.id.circadian_dinner_alarm_ringtone:
                if(circadianRingtoneDinner.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneDinner.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneDinner.setBackgroundResource(0);
                    circadianRingtoneDinner.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneDinner.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    circadianRingtoneDinner.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneDinner.setBackgroundResource(0);
                    circadianRingtoneDinner.setTextColor(getResources().getColor(R.color.eat_fast));
                    customRingtoneDinner.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    circadianRingtoneDinner.setBackgroundDrawable(gd);
                }
                selectedring("dinner");
                break;
            case R.id.custom_dinner_alarm_ringtone:
                if(customRingtoneDinner.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneDinner.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneDinner.setBackgroundResource(0);
                    customRingtoneDinner.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneDinner.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    customRingtoneDinner.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneDinner.setBackgroundResource(0);
                    customRingtoneDinner.setTextColor(getResources().getColor(R.color.eat_fast));
                    circadianRingtoneDinner.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    customRingtoneDinner.setBackgroundDrawable(gd);
                    callRingtonePicker("dinner",2);
                }
                break;
            // Start-fast chips follow the same pattern, reporting "startfast" and opening the
            // picker with 3.
            case R.id.circadian_start_fast_alarm_ringtone:
                if(circadianRingtoneStartFast.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneStartFast.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneStartFast.setBackgroundResource(0);
                    circadianRingtoneStartFast.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneStartFast.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    circadianRingtoneStartFast.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneStartFast.setBackgroundResource(0);
                    circadianRingtoneStartFast.setTextColor(getResources().getColor(R.color.eat_fast));
                    customRingtoneStartFast.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    circadianRingtoneStartFast.setBackgroundDrawable(gd);
                }
                selectedring("startfast");
                break;
            case R.id.custom_start_fast_alarm_ringtone:
                if(customRingtoneStartFast.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneStartFast.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneStartFast.setBackgroundResource(0);
                    customRingtoneStartFast.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneStartFast.setTextColor(getResources().getColor(R.color.eat_fast));
                }else {
                    customRingtoneStartFast.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneStartFast.setBackgroundResource(0);
                    customRingtoneStartFast.setTextColor(getResources().getColor(R.color.eat_fast));
                    circadianRingtoneStartFast.setTextColor(getResources().getColor(R.color.loc_border));
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(100);
                    gd.setStroke(1,getResources().getColor(R.color.eat_fast));
                    customRingtoneStartFast.setBackgroundDrawable(gd);
                    callRingtonePicker("startFast",3);
                }
                break;

            // The start-eating value moves in steps of 15 within 0..840. The test is "<= 825", so
            // 825 becomes 840 and 840 stays put. From the default of 60, one plus gives 75.
            case R.id.plus_start_time_:
                findAllContent();
                if (startEatingValueInt <= 825) {
                    startEatingValueInt += 15;
                }
                // The seekbar and both text labels are refreshed from the stored value on every
                // tap, including taps at a limit.
                startEatingAlertSeekbar.setProgress(startEatingValueInt);
                setDataSeeting(startEatingValueInt, startEatingOffsetAlertTime, startEatingAlertTime,"start");
                break;
            // The floor is 0. Values from 0 to 14 are left unchanged rather than going below zero.
            case R.id.minus_start_time_:
                findAllContent();
                if (startEatingValueInt >= 15) {
                    startEatingValueInt -= 15;
                }
                startEatingAlertSeekbar.setProgress(startEatingValueInt);
                setDataSeeting(startEatingValueInt, startEatingOffsetAlertTime, startEatingAlertTime,"start");
                break;
            // Switches the section to alarms. The notification tab is reset to plain colours, and
            // the alarm tab is faded and recoloured as active.
            case R.id.alarm_not_selected:
                notification_img1.clearAnimation();
                notification_text1.clearAnimation();
                notification_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));

                alarm_img1.startAnimation(animation4);
                alarm_text1.startAnimation(animation4);
                alarm_text1.setTextColor(getResources().getColor(R.color.main_back));
                alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));

                extraView_Alarm.setVisibility(View.VISIBLE);
                extraView_Alarm.startAnimation(animation3);
                extraView_Alarm.setVisibility(View.GONE);

                // Removing every pending notification callback keeps a delayed notification-side
                // update from running after the alarm side has been chosen.
                notificationHandler.removeCallbacksAndMessages(null);

                // The alarm content is set up first, then the notification box is shown again so
                // the user can switch back. findAllContent runs last so the views for the new
                // selection are in place.
                setAlarmSelected();
                extraView_Noti.setVisibility(View.VISIBLE);
                animation.setStartOffset(220);
                extraView_Noti.startAnimation(animation2);
                extraView_Noti.setVisibility(View.GONE);

                notificationBoxNotSelected.setVisibility(View.VISIBLE);
                findAllContent();

                break;
            // This mirrors the alarm case with the roles swapped. Here findAllContent runs first,
            // before any views are touched.
            case R.id.notification_not_Selected:
                findAllContent();
                alarm_img1.clearAnimation();
                alarm_text1.clearAnimation();
                alarm_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));

                notification_img1.startAnimation(animation4);
                notification_text1.startAnimation(animation4);
                notification_text1.setTextColor(getResources().getColor(R.color.main_back));
                notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));

                extraView_Alarm.setVisibility(View.VISIBLE);
                extraView_Alarm.startAnimation(animation3);
                extraView_Alarm.setVisibility(View.GONE);

                // Pending alarm-side callbacks are dropped so they cannot override the
                // notification selection.
                alarmHandler.removeCallbacksAndMessages(null);

                setNotificationSelected();
                extraView_Noti.setVisibility(View.VISIBLE);
                animation.setStartOffset(220);
                extraView_Noti.startAnimation(animation2);
                extraView_Noti.setVisibility(View.GONE);

                // Showing the alarm box again lets the user switch back to alarms.
                alarmBoxNotSelected.setVisibility(View.VISIBLE);
                break;
            // The daily eating value moves in steps of 30 within 0..660. The test is "<= 630", so
            // 630 becomes 660. From the default of 180, one plus gives 210.
            case R.id.plus_daily_eating:
                findAllContent();
                if (dailyEatingValueInt <= 630) {
                    dailyEatingValueInt += 30;
                }
                dailyEatingAlertSeekbar.setProgress(dailyEatingValueInt);
                // This uses setDataSeeting1, not the start-time formatter, with the "daily" tag,
                // so both of its labels follow this value.
                setDataSeeting1(dailyEatingValueInt, dailyEatingOffsetAlertTime, dailyEatingAlertTime,"daily");
                break;
            case R.id.minus_daily_eating:
                findAllContent();
                // The floor is 0. Values from 0 to 29 are left unchanged.
                if (dailyEatingValueInt >= 30) {
                    dailyEatingValueInt -= 30;
                }
                dailyEatingAlertSeekbar.setProgress(dailyEatingValueInt);
                setDataSeeting1(dailyEatingValueInt, dailyEatingOffsetAlertTime, dailyEatingAlertTime,"daily");
                break;
        }
    }

}
