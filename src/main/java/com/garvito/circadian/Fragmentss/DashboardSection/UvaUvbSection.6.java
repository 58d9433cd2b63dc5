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

/*
 * UVA/UVB section of the dashboard. The click handling reacts to taps on the alarm and
 * notification tabs, the layout toggles, the ringtone choices and the time adjustment buttons.
 */
public class UvaUvbSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    private TextView circadianRingtoneUvaRise,customRingtoneUvaRise;
    private TextView circadianRingtoneUvaSet,customRingtoneUvaSet;
    private TextView circadianRingtoneUvbRise,customRingtoneUvbRise;
    private TextView circadianRingtoneUvbSet,customRingtoneUvbSet;
    /**
     * Separate handlers let one tab drop its own pending posts without touching the other's. See
     * the removeCallbacksAndMessages calls in the tab cases.
     */
    private Handler notificationHandler;
    private Handler alarmHandler;
    private LinearLayout notificationBoxNotSelected;
    private LinearLayout alarmBoxNotSelected;
    private ImageView notification_img1;
    private TextView notification_text1;
    private ImageView alarm_img1;
    private TextView alarm_text1;
    private View extraView_Noti;
    private View extraView_Alarm;

    /**
     * This holds the id last passed to setSeletionClicks: 63 for every UVA "learn peak" button and
     * 64 for every UVB one.
     */
    int thythmSelectedID;

    private ConstraintLayout uvaRiseAlarmLayout2;
    private ConstraintLayout uvaRiseNotificationLayout2;
    private SeekBar uvaRiseAlarmSeekBar, uvaRiseNotificationSeekBar;
    /**
     * Times start at 60 and the plus and minus buttons move them in steps of 5. From that start a
     * value stays a multiple of 5 between 0 and 120. The four alarm and notification pairs below
     * follow the same rule.
     */
    private int notificationTimeUvaRise = 60;
    private int alarmTimeUvaRise = 60;

    private ConstraintLayout uvaSetAlarmLayout2;
    private ConstraintLayout uvaSetNotificationLayout2;
    private SeekBar uvaSetAlarmSeekBar, uvaSetNotificationSeekBar;
    private int notificationTimeUvaSet = 60;
    private int alarmTimeUvaSet = 60;

    private ConstraintLayout uvbRiseAlarmLayout2;
    private ConstraintLayout uvbRiseNotificationLayout2;
    private SeekBar uvbRiseAlarmSeekBar, uvbRiseNotificationSeekBar;
    private int notificationTimeUvbRise = 60;
    private int alarmTimeUvbRise = 60;

    private ConstraintLayout uvbSetAlarmLayout2;
    private ConstraintLayout uvbSetNotificationLayout2;
    private SeekBar uvbSetAlarmSeekBar, uvbSetNotificationSeekBar;
    private int notificationTimeUvbSet = 60;
    private int alarmTimeUvbSet = 60;



    /**
     * This is one listener for every clickable view in the section, sorted by view id. An id with
     * no case is ignored.
     */
    @Override
    public void onClick(View v) {
        // This is a new rounded outline for each click, with a 1-pixel stroke in the uvb_ color.
        // It becomes the background of whichever ringtone button ends up selected. A fresh
        // instance means no two buttons ever hold the same drawable object.
        GradientDrawable drawable=new GradientDrawable();
        drawable.setCornerRadius(100);
        drawable.setStroke(1,getResources().getColor(R.color.uvb_));
        // The animations are loaded on every click, even in cases that never use them. Because of
        // that, the start offset set on slideUpAnim below does not carry over to the next click.
        Animation slideUpAnim= AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new);
        Animation slideUpAnim1= AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        Animation fadeOut= AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_icn);

        switch (v.getId()) {
            // Going back is routed through the hosting activity, so this cast requires the
            // fragment to live inside DashboardPage.
            case R.id.back_ :
                ((DashboardPage)getActivity()).onBackPressed();
                break;
            case R.id.more_:

                // setArguments replaces whatever arguments newInstance attached. The fragment
                // therefore ends up holding this bundle, whose value is mInt + 1.
                Bundle bundle = new Bundle();
                bundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                MoreSettingsPage fragment10;
                fragment10 = MoreSettingsPage.newInstance(mInt + 1);
                fragment10.setArguments(bundle);
                mFragmentNavigation.pushFragment(fragment10);
                break;
            // This switches to the notification tab. The alarm icon and text get their idle look
            // back, while the notification icon and text fade and take the selected color.
            case R.id.notification_not_Selected:

                findAllContent();
                alarm_img1.clearAnimation();
                alarm_text1.clearAnimation();
                alarm_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));
                notification_img1.startAnimation(fadeOut);
                notification_text1.startAnimation(fadeOut);
                notification_text1.setTextColor(getResources().getColor(R.color.main_back));
                notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));
                // Each extra view is made visible just long enough to start its slide-up, then set
                // to GONE again in the same pass.
                extraView_Alarm.setVisibility(View.VISIBLE);
                extraView_Alarm.startAnimation(slideUpAnim1);
                extraView_Alarm.setVisibility(View.GONE);
                // This drops every pending post on the alarm handler, so nothing queued for the
                // alarm tab can run after the switch.
                alarmHandler.removeCallbacksAndMessages(null);
                setNotificationSelected();
                extraView_Noti.setVisibility(View.VISIBLE);
                // The 220 ms offset starts the notification slide after the alarm slide that began
                // just before it.
                slideUpAnim.setStartOffset(220);
                extraView_Noti.startAnimation(slideUpAnim);
                extraView_Noti.setVisibility(View.GONE);
                // Once the notification tab is chosen, the unselected alarm box is shown so the
                // user can switch back.
                alarmBoxNotSelected.setVisibility(View.VISIBLE);
                break;
            // This mirrors the notification case with the roles swapped. Here findAllContent runs
            // last, not first, so it sees the alarm tab already selected.
            case R.id.alarm_not_selected:

                notification_img1.clearAnimation();
                notification_text1.clearAnimation();
                notification_text1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                notification_img1.setImageDrawable(getResources().getDrawable(R.drawable.notification_active));
                alarm_img1.startAnimation(fadeOut);
                alarm_text1.startAnimation(fadeOut);
                alarm_text1.setTextColor(getResources().getColor(R.color.main_back));
                alarm_img1.setImageDrawable(getResources().getDrawable(R.drawable.alarm_active));
                (extraView_Alarm).setVisibility(View.VISIBLE);
                extraView_Alarm.startAnimation(slideUpAnim1);
                extraView_Alarm.setVisibility(View.GONE);
                // This clears the notification handler's queue before the alarm tab takes over.
                notificationHandler.removeCallbacksAndMessages(null);
                setAlarmSelected();
                extraView_Noti.setVisibility(View.VISIBLE);
                slideUpAnim.setStartOffset(220);
                extraView_Noti.startAnimation(slideUpAnim);
                extraView_Noti.setVisibility(View.GONE);
                notificationBoxNotSelected.setVisibility(View.VISIBLE);
                findAllContent();
                break;
            // The four alarm detail panels act as an accordion: opening one closes the other
            // three. Tapping the open panel closes it and leaves none open. The notification
            // panels form a separate group, so one of each kind can be open at the same time.
            case R.id.uva_rise_alarm_layout:
                if (uvaRiseAlarmLayout2.getVisibility() == View.GONE) {
                    uvaRiseAlarmLayout2.setVisibility(View.VISIBLE);
                    uvbRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.GONE);
                    uvbSetAlarmLayout2.setVisibility(View.GONE);
                }
                else {
                    uvaRiseAlarmLayout2.setVisibility(View.GONE);
                }
                // setAlarmLayout and findAllContent run on both open and close, so they always see
                // the final visibility.
                setAlarmLayout();
                findAllContent();
                break;
            // This is the notification counterpart of the accordion above. It only touches the
            // four notification panels.
            case R.id.uva_rise_notification_layout:
                if (uvaRiseNotificationLayout2.getVisibility() == View.GONE) {
                    uvaRiseNotificationLayout2.setVisibility(View.VISIBLE);
                    uvbRiseNotificationLayout2.setVisibility(View.GONE);
                    uvaSetNotificationLayout2.setVisibility(View.GONE);
                    uvbSetNotificationLayout2.setVisibility(View.GONE);
                }
                else {
                    uvaRiseNotificationLayout2.setVisibility(View.GONE);
                }
                setNotificationLayout();
                findAllContent();
                break;
            case R.id.uva_set_alarm_layout:
                if (uvaSetAlarmLayout2.getVisibility() == View.GONE) {
                    uvaRiseAlarmLayout2.setVisibility(View.GONE);
                    uvbRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.VISIBLE);
                    uvbSetAlarmLayout2.setVisibility(View.GONE);
                }
                else {
                    uvaSetAlarmLayout2.setVisibility(View.GONE);
                }
                setAlarmLayout();
                findAllContent();
                break;
            case R.id.uva_set_notification_layout:
                if (uvaSetNotificationLayout2.getVisibility() == View.GONE) {
                    uvaRiseNotificationLayout2.setVisibility(View.GONE);
                    uvbRiseNotificationLayout2.setVisibility(View.GONE);
                    uvaSetNotificationLayout2.setVisibility(View.VISIBLE);
                    uvbSetNotificationLayout2.setVisibility(View.GONE);
                }
                else {
                    uvaSetNotificationLayout2.setVisibility(View.GONE);
                }
                setNotificationLayout();
                findAllContent();
                break;
            case R.id.uvb_rise_alarm_layout:
                if (uvbRiseAlarmLayout2.getVisibility() == View.GONE) {
                    uvbRiseAlarmLayout2.setVisibility(View.VISIBLE);
                    uvaRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.GONE);
                    uvbSetAlarmLayout2.setVisibility(View.GONE);
                }
                else {
                    uvbRiseAlarmLayout2.setVisibility(View.GONE);
                }
                setAlarmLayout();
                findAllContent();
                break;
            case R.id.uvb_rise_notification_layout:
                if (uvbRiseNotificationLayout2.getVisibility() == View.GONE) {
                    uvaRiseNotificationLayout2.setVisibility(View.GONE);
                    uvbRiseNotificationLayout2.setVisibility(View.VISIBLE);
                    uvaSetNotificationLayout2.setVisibility(View.GONE);
                    uvbSetNotificationLayout2.setVisibility(View.GONE);
                }
                else {
                    uvbRiseNotificationLayout2.setVisibility(View.GONE);
                }
                setNotificationLayout();
                findAllContent();
                break;
            case R.id.uvb_set_alarm_layout:
                if (uvbSetAlarmLayout2.getVisibility() == View.GONE) {
                    uvaRiseAlarmLayout2.setVisibility(View.GONE);
                    uvbRiseAlarmLayout2.setVisibility(View.GONE);
                    uvaSetAlarmLayout2.setVisibility(View.GONE);
                    uvbSetAlarmLayout2.setVisibility(View.VISIBLE);
                }
                else {
                    uvbSetAlarmLayout2.setVisibility(View.GONE);
                }
                setAlarmLayout();
                findAllContent();
                break;
            case R.id.uvb_set_notification_layout:
                if (uvbSetNotificationLayout2.getVisibility() == View.GONE) {
                    uvaRiseNotificationLayout2.setVisibility(View.GONE);
                    uvbRiseNotificationLayout2.setVisibility(View.GONE);
                    uvaSetNotificationLayout2.setVisibility(View.GONE);
                    uvbSetNotificationLayout2.setVisibility(View.VISIBLE);
                }
                else {
                    uvbSetNotificationLayout2.setVisibility(View.GONE);
                }
                setNotificationLayout();
                findAllContent();
                break;
            // All four UVA "learn peak" buttons, alarm and notification, lead to the same call
            // with id 63 and key "uva".
            case R.id.uva_rise_learn_peak:
                thythmSelectedID = 63;setSeletionClicks(thythmSelectedID,"uva");
                break;
            case R.id.uva_rise_notification_learn_peak:
                thythmSelectedID = 63;setSeletionClicks(thythmSelectedID,"uva");
                break;
            case R.id.uva_set_learn_peak:
                thythmSelectedID = 63;setSeletionClicks(thythmSelectedID,"uva");
                break;
            case R.id.uva_set_notification_learn_peak:
                thythmSelectedID = 63;setSeletionClicks(thythmSelectedID,"uva");
                break;
            // All four UVB "learn peak" buttons lead to the same call with id 64 and key "uvb".
            case R.id.uvb_rise_learn_peak:
                thythmSelectedID = 64;setSeletionClicks(thythmSelectedID,"uvb");
                break;
            case R.id.uvb_rise_notification_learn_peak:
                thythmSelectedID = 64;setSeletionClicks(thythmSelectedID,"uvb");
                break;
            case R.id.uvb_set_learn_peak:
                thythmSelectedID = 64;setSeletionClicks(thythmSelectedID,"uvb");
                break;
            case R.id.uvb_set_notification_learn_peak:
                thythmSelectedID = 64;setSeletionClicks(thythmSelectedID,"uvb");
                break;
            // The >= 5 check keeps the value from going below 0. At 3, for example, it stays at 3
            // rather than reaching -2.
            case R.id.uva_rise_minus_img_2:
                if (alarmTimeUvaRise >= 5) {
                    alarmTimeUvaRise -= 5;
                }
                // The seek bar is updated even when the value did not change, so a tap at the
                // limit still resyncs the bar.
                uvaRiseAlarmSeekBar.setProgress(alarmTimeUvaRise);
                findAllContent();
                break;
            case R.id.uva_rise_plus_img_2:
                // The <= 115 check caps a value stepped from 60 at 120. From 115 it goes to 120,
                // and at 120 it stays.
                if (alarmTimeUvaRise <= 115) {
                    alarmTimeUvaRise += 5;
                }
                uvaRiseAlarmSeekBar.setProgress(alarmTimeUvaRise);
                findAllContent();
                break;
            // The notification UVA rise time follows the same step and limits as the alarm time.
            case R.id.uva_rise_notification_minus_img_2:
                if (notificationTimeUvaRise >= 5) {
                    notificationTimeUvaRise -= 5;
                }
                uvaRiseNotificationSeekBar.setProgress(notificationTimeUvaRise);
                findAllContent();
                break;
            case R.id.uva_rise_notification_plus_img_2:
                if (notificationTimeUvaRise <= 115) {
                    notificationTimeUvaRise += 5;
                }
                uvaRiseNotificationSeekBar.setProgress(notificationTimeUvaRise);
                findAllContent();
                break;
            // The UVA set alarm time follows the same 0 to 120 range in steps of 5.
            case R.id.uva_set_minus_img_2:
                if (alarmTimeUvaSet >= 5) {
                    alarmTimeUvaSet -= 5;
                }
                uvaSetAlarmSeekBar.setProgress(alarmTimeUvaSet);
                findAllContent();
                break;
            case R.id.uva_set_plus_img_2:
                if (alarmTimeUvaSet <= 115) {
                    alarmTimeUvaSet += 5;
                }
                uvaSetAlarmSeekBar.setProgress(alarmTimeUvaSet);
                findAllContent();
                break;
            // The UVA set notification time follows the same range and steps.
            case R.id.uva_set_notification_minus_img_2:
                if (notificationTimeUvaSet >= 5) {
                    notificationTimeUvaSet -= 5;
                }
                uvaSetNotificationSeekBar.setProgress(notificationTimeUvaSet);
                findAllContent();
                break;
            case R.id.uva_set_notification_plus_img_2:
                if (notificationTimeUvaSet <= 115) {
                    notificationTimeUvaSet += 5;
                }
                uvaSetNotificationSeekBar.setProgress(notificationTimeUvaSet);
                findAllContent();
                break;
            // The UVB rise alarm time follows the same range and steps.
            case R.id.uvb_rise_minus_img_2:
                if (alarmTimeUvbRise >= 5) {
                    alarmTimeUvbRise -= 5;
                }
                uvbRiseAlarmSeekBar.setProgress(alarmTimeUvbRise);
                findAllContent();
                break;
            case R.id.uvb_rise_plus_img_2:
                if (alarmTimeUvbRise <= 115) {
                    alarmTimeUvbRise += 5;
                }
                uvbRiseAlarmSeekBar.setProgress(alarmTimeUvbRise);
                findAllContent();
                break;
            // The UVB rise notification time follows the same range and steps.
            case R.id.uvb_rise_notification_minus_img_2:
                if (notificationTimeUvbRise >= 5) {
                    notificationTimeUvbRise -= 5;
                }
                uvbRiseNotificationSeekBar.setProgress(notificationTimeUvbRise);
                findAllContent();
                break;
            case R.id.uvb_rise_notification_plus_img_2:
                if (notificationTimeUvbRise <= 115) {
                    notificationTimeUvbRise += 5;
                }
                uvbRiseNotificationSeekBar.setProgress(notificationTimeUvbRise);
                findAllContent();
                break;
            // The UVB set alarm time follows the same range and steps.
            case R.id.uvb_set_minus_img_2:
                if (alarmTimeUvbSet >= 5) {
                    alarmTimeUvbSet -= 5;
                }
                uvbSetAlarmSeekBar.setProgress(alarmTimeUvbSet);
                findAllContent();
                break;
            case R.id.uvb_set_plus_img_2:
                if (alarmTimeUvbSet <= 115) {
                    alarmTimeUvbSet += 5;
                }
                uvbSetAlarmSeekBar.setProgress(alarmTimeUvbSet);
                findAllContent();
                break;
            // The UVB set notification time follows the same range and steps.
            case R.id.uvb_set_notification_minus_img_2:
                if (notificationTimeUvbSet >= 5) {
                    notificationTimeUvbSet -= 5;
                }
                uvbSetNotificationSeekBar.setProgress(notificationTimeUvbSet);
                findAllContent();
                break;
            case R.id.uvb_set_notification_plus_img_2:
                if (notificationTimeUvbSet <= 115) {
                    notificationTimeUvbSet += 5;
                }
                uvbSetNotificationSeekBar.setProgress(notificationTimeUvbSet);
                findAllContent();
                break;
            // Each slot has a pair of ringtone buttons, circadian and custom, that should show
            // exactly one as selected. The selected one gets the uvb_ text color and an outline,
            // and the other loses its background and turns loc_border. The first branch swaps the
            // selection to the partner button.
            case R.id.uva_rise_circadian_ringtone:
                if (circadianRingtoneUvaRise.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneUvaRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvaRise.setBackgroundResource(0);
                    circadianRingtoneUvaRise.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvaRise.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    circadianRingtoneUvaRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvaRise.setBackgroundResource(0);
                    circadianRingtoneUvaRise.setTextColor(getResources().getColor(R.color.uvb_));
                    customRingtoneUvaRise.setTextColor(getResources().getColor(R.color.loc_border));
                    // In this branch the my_day_back set a few lines up is replaced here by the
                    // outline drawable. That leaves the outline as the final background of the
                    // selected button.
                    circadianRingtoneUvaRise.setBackground(drawable);
                }
                // The circadian choice goes through selectedring with a lowercase slot key. The
                // custom choice instead opens the picker with a camel-case key.
                selectedring("uvarise");
                break;
            case R.id.uva_rise_custom_ringtone:
                if (customRingtoneUvaRise.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneUvaRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvaRise.setBackgroundResource(0);
                    customRingtoneUvaRise.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneUvaRise.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    customRingtoneUvaRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvaRise.setBackgroundResource(0);
                    customRingtoneUvaRise.setTextColor(getResources().getColor(R.color.uvb_));
                    circadianRingtoneUvaRise.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvaRise.setBackground(drawable);
                }
                // Slot indices run uvaRise 0, uvaSet 1, uvbRise 2, uvbSet 3. Keep that pairing
                // when adding or reordering slots.
                callRingtonePicker("uvaRise",0);
                break;
            // This is the same selection swap for the UVA set pair, followed by selectedring with
            // "uvaset".
            case R.id.uva_set_circadian_ringtone:
                if (circadianRingtoneUvaSet.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneUvaSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvaSet.setBackgroundResource(0);
                    circadianRingtoneUvaSet.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvaSet.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    circadianRingtoneUvaSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvaSet.setBackgroundResource(0);
                    circadianRingtoneUvaSet.setTextColor(getResources().getColor(R.color.uvb_));
                    customRingtoneUvaSet.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneUvaSet.setBackground(drawable);
                }
                selectedring("uvaset");
                break;
            // This is the same swap for the UVA set custom button, which opens the picker as slot
            // 1.
            case R.id.uva_set_custom_ringtone:
                if (customRingtoneUvaSet.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneUvaSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvaSet.setBackgroundResource(0);
                    customRingtoneUvaSet.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneUvaSet.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    customRingtoneUvaSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvaSet.setBackgroundResource(0);
                    customRingtoneUvaSet.setTextColor(getResources().getColor(R.color.uvb_));
                    circadianRingtoneUvaSet.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvaSet.setBackground(drawable);
                }
                callRingtonePicker("uvaSet",1);
                break;
            // This is the same swap for the UVB rise pair, followed by selectedring with
            // "uvbrise".
            case R.id.uvb_rise_circadian_ringtone:
                if (circadianRingtoneUvbRise.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneUvbRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvbRise.setBackgroundResource(0);
                    circadianRingtoneUvbRise.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvbRise.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    circadianRingtoneUvbRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvbRise.setBackgroundResource(0);
                    circadianRingtoneUvbRise.setTextColor(getResources().getColor(R.color.uvb_));
                    customRingtoneUvbRise.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneUvbRise.setBackground(drawable);
                }
                selectedring("uvbrise");
                break;
            // This is the same swap for the UVB rise custom button, which opens the picker as slot
            // 2.
            case R.id.uvb_rise_custom_ringtone:
                if (customRingtoneUvbRise.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneUvbRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvbRise.setBackgroundResource(0);
                    customRingtoneUvbRise.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneUvbRise.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    customRingtoneUvbRise.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvbRise.setBackgroundResource(0);
                    customRingtoneUvbRise.setTextColor(getResources().getColor(R.color.uvb_));
                    circadianRingtoneUvbRise.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvbRise.setBackground(drawable);
                }
                callRingtonePicker("uvbRise",2);
                break;
            // This is the same swap for the UVB set pair, followed by selectedring with "uvbset".
            case R.id.uvb_set_circadian_ringtone:
                if (circadianRingtoneUvbSet.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    customRingtoneUvbSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvbSet.setBackgroundResource(0);
                    circadianRingtoneUvbSet.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvbSet.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    circadianRingtoneUvbSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvbSet.setBackgroundResource(0);
                    circadianRingtoneUvbSet.setTextColor(getResources().getColor(R.color.uvb_));
                    customRingtoneUvbSet.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneUvbSet.setBackground(drawable);
                }
                selectedring("uvbset");
                break;
            // This is the same swap for the UVB set custom button, which opens the picker as slot
            // 3.
            case R.id.uvb_set_custom_ringtone:
                if (customRingtoneUvbSet.getBackground()==getResources().getDrawable(R.drawable.my_day_back)){
                    circadianRingtoneUvbSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    customRingtoneUvbSet.setBackgroundResource(0);
                    customRingtoneUvbSet.setTextColor(getResources().getColor(R.color.loc_border));
                    circadianRingtoneUvbSet.setTextColor(getResources().getColor(R.color.uvb_));
                }
                else {
                    customRingtoneUvbSet.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                    circadianRingtoneUvbSet.setBackgroundResource(0);
                    customRingtoneUvbSet.setTextColor(getResources().getColor(R.color.uvb_));
                    circadianRingtoneUvbSet.setTextColor(getResources().getColor(R.color.loc_border));
                    customRingtoneUvbSet.setBackground(drawable);
                }
                callRingtonePicker("uvbSet",3);
                break;
        }
    }

}
