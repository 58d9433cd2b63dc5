package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.suke.widget.SwitchButton;

import java.text.ParseException;

/**
 * Dashboard section showing the UVA and UVB windows for the day. For each window edge it lets the
 * user set an alarm and a notification with a minute offset, and choose a built-in or custom
 * ringtone for the alarms.
 */
public class UvaUvbSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone,View.OnTouchListener{

    private View rootView;
    private Context thisContext;
    private SessionManagerSharedPref sharedPref;
    private TextView startTimeUVA, endTimeUVA;

    private TextView startTimeUVB, endTimeUVB;

    private TextView
            uvaRiseAlarmSwitchButtonText,
            uvaSetAlarmSwitchButtonText,
            uvaRiseNotificationSwitchButtonText,uvaSetNotificationSwitchButtonText;


    public static TextView doneuv;
    public static ImageView closeuv;
    private TextView
            customRingtoneUvaRise,
            circadianRingtoneUvaRise,
            customRingtoneUvbRise,
            customRingtoneUvaSet,
            circadianRingtoneUvbRise,
            circadianRingtoneUvaSet,
            customRingtoneUvbSet,
            circadianRingtoneUvbSet,
            alarmTxt,

            notificationText;

    RecyclerView recycler_ringtone;

    public static RelativeLayout relativeLayout_uv;

    private SwitchButton
            uvaRiseAlarmSwitchButton,
            uvaSetAlarmSwitchButton,
            uvaRiseNotificationSwitchButton,
            uvaSetNotificationSwitchButton;

    private ConstraintLayout
            uvaRiseNotificationLayout,
            uvaSetNotificationLayout,
            uvaRiseNotificationLayout2,
            uvaSetNotificationLayout2,

            uvaRiseAlarmLayout2,
            uvaSetAlarmLayout2,uvbRiseAlarmLayout2,
            uvaRiseAlarmLayout,
            uvaSetAlarmLayout,uvbRiseAlarmLayout,

            notificationAnimLayout,
            alarmAnimLayout;

    private LinearLayout
            notificationBoxSelected,
            alarmBoxSelected,
            notificationBoxNotSelected,
            alarmBoxNotSelected;

    private View extraView_Alarm, extraView_Noti, uvaseekbarView;


    private Handler notificationHandler, alarmHandler;

    private ImageView uvaRiseMInusImageAlarm,
            uvasetMInusImageAlarm,
            uvaRisePLusImageAlarm,
            uvaSetPLusImageAlarm,
            uvaRiseMInusImageNotification,
            uvasetMInusImageNotification,
            uvaRisePLusImageNotification,
            uvaSetPLusImageNotification;

    private SeekBar
            uvaRiseAlarmSeekBar,
            uvaSetAlarmSeekBar,uvbRiseAlarmSeekBar,
            uvaRiseNotificationSeekBar,
            uvaSetNotificationSeekBar,
            seek_uvarisealarm,
            seek_uvasetalarm,seek_uvbrisealarm,seek_uvbsetalarm,
            seek_uvarisenotification,
            seek_uvasetnotification,seek_uvbrisenotification,seek_uvbsetnotification;

    private TextView uvaRiseoffsetAlarm,
            uvaRiseAlarmToggleTime,
            uvaSetoffsetAlarm,
            uvaSetAlarmToggleTime,
            uvaRiseoffsetNotification,
            uvaRiseNotificationToggleTime,
            uvaSetoffsetNotification,
            uvaSetNotificationToggleTime,

            uvaStart,
            uvaEnd;





    private ImageView
            backBtn,
            moreBtn,
            notificationImage,
            alarmImage,
            notification_img1,
            alarm_img1;

    private TextView
            learnuvaRisealarm,
            learnuvbRisealarm,
            learnuvaSetalarm,
            learnuvbSetalarm,
            learnuvaRiseNotification,
            learnuvbRiseNotification,
            learnuvaSetNotification,
            notification_text1,
            alarm_text1,

            learnuvbSetNotification;

    private String
            uvaRiseAlarmRingtone,
            uvbRiseAlarmRingtone,
            uvasetAlarmRingtone;



    private int
            deviceWidth,
            uvagrtthn,
            uvagrtthnNotification,
            uvalessthn,
            uvalessthnNotification;

    int myselectedColorID;
    /**
     * Binds every view, places the window bars and markers from the stored times, and restores
     * switch and offset state. It needs rootView and sharedPref set first. Preference times are
     * either "none" or colon-separated "H:MM" strings.
     */
    private void init() {

        // Falls back to the host activity when no context was set earlier. Every preference read
        // below needs a non-null context.
        if (thisContext == null) {
            thisContext = getActivity();
        }
        // Hides the other dashboard pages so that only this section shows beneath the bottom bar.
        DashboardPage.myday_View.setVisibility(View.GONE);
        DashboardPage.dashboard_View.setVisibility(View.INVISIBLE);
        DashboardPage.learn_View.setVisibility(View.GONE);

        // The active tab colour and the stored learn ID are set on every init, so coming back to
        // this section resets them.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
        myselectedColorID = 45;
        sharedPref.setLearnID(getActivity(),String.valueOf(myselectedColorID));

        extraView_Alarm = rootView.findViewById(R.id.extra_view_alarm);
        extraView_Noti = rootView.findViewById(R.id.extra_view_noti);


        // Separate handlers are kept for the notification and alarm panels.
        notificationHandler = new Handler();
        alarmHandler = new Handler();


        uvaRiseAlarmToggleTime = (TextView) rootView.findViewById(R.id.uva_rise_time_show);
        uvaSetAlarmToggleTime = (TextView) rootView.findViewById(R.id.uva_set_time_show);
        uvbRiseAlarmToggleTime = (TextView) rootView.findViewById(R.id.uvb_rise_time_show);
        uvbSetAlarmToggleTime = (TextView) rootView.findViewById(R.id.uvb_set_time_show);

        uvaRiseNotificationToggleTime = (TextView) rootView.findViewById(R.id.uva_rise_notification_time_show);
        uvaSetNotificationToggleTime = (TextView) rootView.findViewById(R.id.uva_set_notification_time_show);
        uvbRiseNotificationToggleTime = (TextView) rootView.findViewById(R.id.uvb_rise_notification_time_show);
        uvbSetNotificationToggleTime = (TextView) rootView.findViewById(R.id.uvb_set_notification_time_show);


        notificationBoxSelected = (LinearLayout) rootView.findViewById(R.id.notification_Selected);
        alarmBoxSelected = (LinearLayout) rootView.findViewById(R.id.alarm_selected);

        notificationBoxNotSelected = (LinearLayout) rootView.findViewById(R.id.notification_not_Selected);
        alarmBoxNotSelected = (LinearLayout) rootView.findViewById(R.id.alarm_not_selected);

        notification_img1 = (ImageView) rootView.findViewById(R.id.notification_img1);
        notification_text1 = (TextView) rootView.findViewById(R.id.txt_8);

        alarm_img1 = (ImageView) rootView.findViewById(R.id.alarm_img_1);
        alarm_text1 = (TextView) rootView.findViewById(R.id.txt_7);


        startTimeUVA = (TextView) rootView.findViewById(R.id.start_time);
        endTimeUVA = (TextView) rootView.findViewById(R.id.end_time);

        startTimeUVB = (TextView) rootView.findViewById(R.id.start_time_uvb);
        endTimeUVB = (TextView) rootView.findViewById(R.id.end_time_uvb);

        notificationText = (TextView) rootView.findViewById(R.id.txt_3);
        alarmTxt = (TextView) rootView.findViewById(R.id.txt_4);

        notificationImage = (ImageView) rootView.findViewById(R.id.notification_img);
        alarmImage = (ImageView) rootView.findViewById(R.id.alarm_img);

        backBtn = (ImageView) rootView.findViewById(R.id.back_);
        moreBtn = (ImageView) rootView.findViewById(R.id.more_);

        uvbSeekBar = rootView.findViewById(R.id.progress_bar);
        uvaseekbarView = rootView.findViewById(R.id.v2);


        // The UVB bar is drawn as a fixed 90 progress with a solid rounded drawable. Its visible
        // extent comes from the margins set later, not from the progress value.
        uvbSeekBar.setProgress(90);

        GradientDrawable progressDrawable = new GradientDrawable();
        progressDrawable.setColor(getResources().getColor(R.color.uvb_));
        progressDrawable.setCornerRadius(100.0f);
        uvbSeekBar.setProgressDrawable(progressDrawable);

        // The result of this call is not used. The params are fetched again before the margins are
        // changed.
        uvbSeekBar.getLayoutParams();

        uvaRiseAlarmLayout = (ConstraintLayout) rootView.findViewById(R.id.uva_rise_alarm_layout);
        uvaRiseAlarmLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uva_rise_alarm_layout_2);


        uvbRiseAlarmLayout = (ConstraintLayout) rootView.findViewById(R.id.uvb_rise_alarm_layout);
        uvbRiseAlarmLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uvb_rise_alarm_layout_2);

        uvaSetAlarmLayout = (ConstraintLayout) rootView.findViewById(R.id.uva_set_alarm_layout);
        uvaSetAlarmLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uva_set_alarm_layout_2);

        uvbSetAlarmLayout = (ConstraintLayout) rootView.findViewById(R.id.uvb_set_alarm_layout);
        uvbSetAlarmLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uvb_set_alarm_layout_2);

        uvaRiseNotificationLayout = (ConstraintLayout) rootView.findViewById(R.id.uva_rise_notification_layout);
        uvaRiseNotificationLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uva_rise_notification_layout_2);

        uvbRiseNotificationLayout = (ConstraintLayout) rootView.findViewById(R.id.uvb_rise_notification_layout);
        uvbRiseNotificationLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uvb_rise_notification_layout_2);

        uvaSetNotificationLayout = (ConstraintLayout) rootView.findViewById(R.id.uva_set_notification_layout);
        uvaSetNotificationLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uva_set_notification_layout_2);


        uvbSetNotificationLayout = (ConstraintLayout) rootView.findViewById(R.id.uvb_set_notification_layout);
        uvbSetNotificationLayout2 = (ConstraintLayout) rootView.findViewById(R.id.uvb_set_notification_layout_2);


        customRingtoneUvaRise = (TextView) rootView.findViewById(R.id.uva_rise_custom_ringtone);
        circadianRingtoneUvaRise = (TextView) rootView.findViewById(R.id.uva_rise_circadian_ringtone);

        customRingtoneUvbRise = (TextView) rootView.findViewById(R.id.uvb_rise_custom_ringtone);
        circadianRingtoneUvbRise = (TextView) rootView.findViewById(R.id.uvb_rise_circadian_ringtone);

        customRingtoneUvaSet = (TextView) rootView.findViewById(R.id.uva_set_custom_ringtone);
        circadianRingtoneUvaSet = (TextView) rootView.findViewById(R.id.uva_set_circadian_ringtone);

        customRingtoneUvbSet = (TextView) rootView.findViewById(R.id.uvb_set_custom_ringtone);
        circadianRingtoneUvbSet = (TextView) rootView.findViewById(R.id.uvb_set_circadian_ringtone);

        alarmAnimLayout = (ConstraintLayout) rootView.findViewById(R.id.alarm_anim_layout);
        notificationAnimLayout = (ConstraintLayout) rootView.findViewById(R.id.notification_anim_layout);

        // A stored ringtone name containing "media/", "." or "/" is treated as a custom
        // (path-like) ringtone. Only a plain name with none of these counts as a built-in
        // circadian ringtone. The same test repeats for each of the four slots, each with its own
        // key string.
        if (!sharedPref.getUvaRiseRingtoneName(thisContext).contains("media/") &&
                !sharedPref.getUvaRiseRingtoneName(thisContext).contains(".") &&
                !sharedPref.getUvaRiseRingtoneName(thisContext).contains("/")) {
            circadianSelected(circadianRingtoneUvaRise, customRingtoneUvaRise, sharedPref.getUvaRiseRingtoneName(thisContext), uvaRiseAlarmRingtone, "uvarise");

        } else {
            customSelected(circadianRingtoneUvaRise, customRingtoneUvaRise, sharedPref.getUvaRiseRingtoneName(thisContext), uvaRiseAlarmRingtone, "uvarise");

        }

        if (!sharedPref.getUvbRiseRingtoneName(thisContext).contains("media/") &&
                !sharedPref.getUvbRiseRingtoneName(thisContext).contains(".") &&
                !sharedPref.getUvbRiseRingtoneName(thisContext).contains("/")) {
            circadianSelected(circadianRingtoneUvbRise, customRingtoneUvbRise, sharedPref.getUvbRiseRingtoneName(thisContext), uvbRiseAlarmRingtone, "uvbrise");

        } else {
            customSelected(circadianRingtoneUvbRise, customRingtoneUvbRise, sharedPref.getUvbRiseRingtoneName(thisContext), uvbRiseAlarmRingtone, "uvbrise");

        }

        if (!sharedPref.getUvbSetRingtoneName(thisContext).contains("media/") &&
                !sharedPref.getUvbSetRingtoneName(thisContext).contains(".") &&
                !sharedPref.getUvbSetRingtoneName(thisContext).contains("/")) {
            circadianSelected(circadianRingtoneUvbSet, customRingtoneUvbSet, sharedPref.getUvbSetRingtoneName(thisContext), uvbSetAlarmRingtone, "uvbset");

        } else {
            customSelected(circadianRingtoneUvbSet, customRingtoneUvbSet, sharedPref.getUvbSetRingtoneName(thisContext), uvbSetAlarmRingtone, "uvbset");

        }

        if (!sharedPref.getUvaSetRingtoneName(thisContext).contains("media/") &&
                !sharedPref.getUvaSetRingtoneName(thisContext).contains(".") &&
                !sharedPref.getUvaSetRingtoneName(thisContext).contains("/")) {
            circadianSelected(circadianRingtoneUvaSet, customRingtoneUvaSet, sharedPref.getUvaSetRingtoneName(thisContext), uvasetAlarmRingtone, "uvaset");

        } else {
            customSelected(circadianRingtoneUvaSet, customRingtoneUvaSet, sharedPref.getUvaSetRingtoneName(thisContext), uvasetAlarmRingtone, "uvaset");


        }



        learnuvaRisealarm = (TextView) rootView.findViewById(R.id.uva_rise_learn_peak);
        learnuvbRisealarm = (TextView) rootView.findViewById(R.id.uvb_rise_learn_peak);
        learnuvaSetalarm = (TextView) rootView.findViewById(R.id.uva_set_learn_peak);
        learnuvbSetalarm = (TextView) rootView.findViewById(R.id.uvb_set_learn_peak);

        learnuvaRiseNotification = (TextView) rootView.findViewById(R.id.uva_rise_notification_learn_peak);
        learnuvbRiseNotification = (TextView) rootView.findViewById(R.id.uvb_rise_notification_learn_peak);
        learnuvaSetNotification = (TextView) rootView.findViewById(R.id.uva_set_notification_learn_peak);
        learnuvbSetNotification = (TextView) rootView.findViewById(R.id.uvb_set_notification_learn_peak);


        uvb_bar = (TextView) rootView.findViewById(R.id.txt_11);
        uvb_bar_not_avail = (TextView) rootView.findViewById(R.id.txt_not_11);
        uvaStart = (TextView) rootView.findViewById(R.id.txt_2);
        uvaEnd = (TextView) rootView.findViewById(R.id.txt_10);
        doneuv = rootView.findViewById(R.id.done);
        closeuv = rootView.findViewById(R.id.close);
        recycler_ringtone = (RecyclerView) rootView.findViewById(R.id.recycler_ringtone);
        // The ringtone list needs a layout manager before any adapter can display rows.
        recycler_ringtone.setLayoutManager(new LinearLayoutManager(thisContext));
        recycler_ringtone.setItemAnimator(new DefaultItemAnimator());
        relativeLayout_uv = rootView.findViewById(R.id.relativeLayout_circ);

        // The UVB bar appears only when both the UVB on and off values are set. Otherwise the
        // placeholder text depends on UVA. If UVA is also "none", it says no UV at all and the UVA
        // labels are hidden. Otherwise only UVB is reported missing.
        if(!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none") && !sharedPref.getUvbOff(thisContext).equalsIgnoreCase("none")) {
            uvb_bar.setVisibility(View.VISIBLE);
            uvb_bar_not_avail.setVisibility(View.GONE);
            uvaStart.setVisibility(View.VISIBLE);
            uvaEnd.setVisibility(View.VISIBLE);

        }else{
            uvb_bar.setVisibility(View.INVISIBLE);

            uvb_bar_not_avail.setVisibility(View.VISIBLE);
            if(sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")){
                uvb_bar_not_avail.setText("no uv available");
                uvaStart.setVisibility(View.INVISIBLE);
                uvaEnd.setVisibility(View.INVISIBLE);
            }else {
                uvb_bar_not_avail.setText("no uvb available");
            }
        }

        uvaRiseAlarmSwitchButtonText = (TextView) rootView.findViewById(R.id.uva_rise_seekbar_time);
        uvaSetAlarmSwitchButtonText = (TextView) rootView.findViewById(R.id.uva_set_seekbar_time);
        uvbRiseAlarmSwitchButtonText = (TextView) rootView.findViewById(R.id.uvb_rise_seekbar_time);
        uvbSetAlarmSwitchButtonText = (TextView) rootView.findViewById(R.id.uvb_set_seekbar_time);

        uvaRiseNotificationSwitchButtonText = (TextView) rootView.findViewById(R.id.uva_rise_notification_seekbar_time);
        uvaSetNotificationSwitchButtonText = (TextView) rootView.findViewById(R.id.uva_set_notification_seekbar_time);
        uvbRiseNotificationSwitchButtonText = (TextView) rootView.findViewById(R.id.uvb_rise_notification_seekbar_time);
        uvbSetNotificationSwitchButtonText = (TextView) rootView.findViewById(R.id.uvb_set_notification_seekbar_time);

        uvaRiseMInusImageAlarm = (ImageView) rootView.findViewById(R.id.uva_rise_minus_img_2);
        uvasetMInusImageAlarm = (ImageView) rootView.findViewById(R.id.uva_set_minus_img_2);
        uvaRisePLusImageAlarm = (ImageView) rootView.findViewById(R.id.uva_rise_plus_img_2);
        uvaSetPLusImageAlarm = (ImageView) rootView.findViewById(R.id.uva_set_plus_img_2);

        uvbRiseMInusImageAlarm = (ImageView) rootView.findViewById(R.id.uvb_rise_minus_img_2);
        uvbSetMInusImageAlarm = (ImageView) rootView.findViewById(R.id.uvb_set_minus_img_2);
        uvbRisePLusImageAlarm = (ImageView) rootView.findViewById(R.id.uvb_rise_plus_img_2);
        uvbSetPLusImageAlarm = (ImageView) rootView.findViewById(R.id.uvb_set_plus_img_2);

        uvaRiseMInusImageNotification = (ImageView) rootView.findViewById(R.id.uva_rise_notification_minus_img_2);
        uvasetMInusImageNotification = (ImageView) rootView.findViewById(R.id.uva_set_notification_minus_img_2);
        uvaRisePLusImageNotification = (ImageView) rootView.findViewById(R.id.uva_rise_notification_plus_img_2);
        uvaSetPLusImageNotification = (ImageView) rootView.findViewById(R.id.uva_set_notification_plus_img_2);

        uvbRiseMInusImageNotification = (ImageView) rootView.findViewById(R.id.uvb_rise_notification_minus_img_2);
        uvbSetMInusImageNotification = (ImageView) rootView.findViewById(R.id.uvb_set_notification_minus_img_2);
        uvbRisePLusImageNotification = (ImageView) rootView.findViewById(R.id.uvb_rise_notification_plus_img_2);
        uvbSetPLusImageNotification = (ImageView) rootView.findViewById(R.id.uvb_set_notification_plus_img_2);

        uvaRiseAlarmSeekBar = (SeekBar) rootView.findViewById(R.id.uva_rise_settime_seekbar_2);
        uvaSetAlarmSeekBar = (SeekBar) rootView.findViewById(R.id.uva_set_settime_seekbar_2);
        uvbRiseAlarmSeekBar = (SeekBar) rootView.findViewById(R.id.uvb_rise_settime_seekbar_2);
        uvbSetAlarmSeekBar = (SeekBar) rootView.findViewById(R.id.uvb_set_settime_seekbar_2);

        uvaRiseNotificationSeekBar = (SeekBar) rootView.findViewById(R.id.uva_rise_notification_settime_seekbar_2);
        uvaSetNotificationSeekBar = (SeekBar) rootView.findViewById(R.id.uva_set_notification_settime_seekbar_2);
        uvbRiseNotificationSeekBar = (SeekBar) rootView.findViewById(R.id.uvb_rise_notification_settime_seekbar_2);
        uvbSetNotificationSeekBar = (SeekBar) rootView.findViewById(R.id.uvb_set_notification_settime_seekbar_2);

        uvaRiseAlarmSwitchButton = (SwitchButton) rootView.findViewById(R.id.uva_rise_show_notification);
        uvaSetAlarmSwitchButton = (SwitchButton) rootView.findViewById(R.id.uva_set_show_notification);
        uvbRiseAlarmSwitchButton = (SwitchButton) rootView.findViewById(R.id.uvb_rise_show_notification);
        uvbSetAlarmSwitchButton = (SwitchButton) rootView.findViewById(R.id.uvb_set_show_notification);


        uvaRiseNotificationSwitchButton = (SwitchButton) rootView.findViewById(R.id.uva_rise_notification_show_notification);
        uvaSetNotificationSwitchButton = (SwitchButton) rootView.findViewById(R.id.uva_set_notification_show_notification);
        uvbRiseNotificationSwitchButton = (SwitchButton) rootView.findViewById(R.id.uvb_rise_notification_show_notification);
        uvbSetNotificationSwitchButton = (SwitchButton) rootView.findViewById(R.id.uvb_set_notification_show_notification);


        seek_uvarisenotification = (SeekBar) rootView.findViewById(R.id.seek_uvarisenotification);
        seek_uvbrisenotification = (SeekBar) rootView.findViewById(R.id.seek_uvbrisenotification);
        seek_uvasetnotification = (SeekBar) rootView.findViewById(R.id.seek_uvasetnotification);
        seek_uvbsetnotification = (SeekBar) rootView.findViewById(R.id.seek_uvbsetnotification);
        seek_uvarisealarm = (SeekBar) rootView.findViewById(R.id.seek_uvarisealarm);
        seek_uvbrisealarm = (SeekBar) rootView.findViewById(R.id.seek_uvbrisealarm);
        seek_uvasetalarm = (SeekBar) rootView.findViewById(R.id.seek_uvasetalarm);
        seek_uvbsetalarm = (SeekBar) rootView.findViewById(R.id.seek_uvbsetalarm);

        // The context is cast to Activity to read the display size. This requires the fragment to
        // be attached to an Activity when init runs.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        // Only the width is used. Height is read but does not affect any layout here.
        int width = displayMetrics.widthPixels;
        deviceWidth = width;

        // Each marker seekbar's maximum is the screen width in pixels, so a progress value is a
        // horizontal pixel position. This is what lets countDotss results, which are also computed
        // against deviceWidth, be passed straight to setProgress.
        seek_uvarisealarm.setMax(width);
        seek_uvasetalarm.setMax(width);
        seek_uvbrisealarm.setMax(width);
        seek_uvbsetalarm.setMax(width);
        seek_uvarisenotification.setMax(width);
        seek_uvasetnotification.setMax(width);
        seek_uvbrisenotification.setMax(width);
        seek_uvbsetnotification.setMax(width);

        // Each time is read as "H:MM" or "HH:MM": the hours before the colon times 60, plus the
        // two characters after the colon as minutes. For example, UVB on at "10:30" and UVA on at
        // "7:15" give 630 - 435 = 195. A value with no colon, or fewer than two digits after it,
        // throws here, so only "none" is screened out before parsing.
        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {
            // minutes between UVB start and UVA start
            int temp =
                    Integer.parseInt(sharedPref.getUvbON(thisContext).substring(0, sharedPref.getUvbON(thisContext).indexOf(":"))) * 60 +
                            Integer.parseInt(sharedPref.getUvbON(thisContext).substring(sharedPref.getUvbON(thisContext).indexOf(":") + 1, sharedPref.getUvbON(thisContext).indexOf(":") + 3)) - //UVAON
                            (Integer.parseInt(sharedPref.getUVAON(thisContext).substring(0, sharedPref.getUVAON(thisContext).indexOf(":"))) * 60 +
                                    Integer.parseInt(sharedPref.getUVAON(thisContext).substring(sharedPref.getUVAON(thisContext).indexOf(":") + 1, sharedPref.getUVAON(thisContext).indexOf(":") + 3)));

            // Both margins start at 0, but they are always overwritten by one of the branches
            // below.
            int marginX = 0,marginY= 0;

            // When UVB starts more than two hours after UVA, the left edge moves 10 px left and
            // the right edge 10 px right. Otherwise both edges move 10 px inward. The start and
            // end positions come from the same countDotss scale as the marker seekbars, so the UVB
            // bar lines up with them.
            if(temp > 120)
            {
                marginX = Utils.countDotss(deviceWidth,Utils.convert12Hour(sharedPref.getUvbON(thisContext)),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - 10 ;
                marginY = Utils.countDotss(deviceWidth,Utils.convert12Hour(sharedPref.getUvbOff(thisContext)),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) +10  ;
            }
            else
            {
                marginX = Utils.countDotss(deviceWidth,Utils.convert12Hour(sharedPref.getUvbON(thisContext)),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + 10 ;
                marginY = Utils.countDotss(deviceWidth,Utils.convert12Hour(sharedPref.getUvbOff(thisContext)),Utils.convert12Hour(sharedPref.getUVAON(thisContext)),Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - 10  ;
            }


            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) uvbSeekBar.getLayoutParams();
            // The end position is turned into a right margin measured from the screen width. For
            // example, with width 1080, marginX 300 and marginY 700, the margins are 300 on the
            // left and 380 on the right, so the bar covers pixels 300 to 700.
            params1.setMargins(marginX, 0, width - marginY, 0);
            uvbSeekBar.setLayoutParams(params1);

        }


        // Touch handling and the selected-state data are set up before the stored offsets and
        // marker positions are applied.
        allTouchEvents();

        setAllSelectedData();

        // Offsets are read once into fields here. They seed both the seekbars and the "min" labels
        // below, so those two always start out consistent.
        notificationTimeUvaRise = sharedPref.getUvaRiseNotificationScheduleTimeInt(thisContext);
        notificationTimeUvaSet = sharedPref.getUvaSetNotificationScheduleTimeInt(thisContext);
        notificationTimeUvbRise = sharedPref.getUVBRiseNotificationScheduleTimeInt(thisContext);
        notificationTimeUvbSet = sharedPref.getUvbSetNotificationScheduleTimeInt(thisContext);

        alarmTimeUvaRise = sharedPref.getUvaRiseAlarmScheduleTimeInt(thisContext);
        alarmTimeUvaSet = sharedPref.getUvaSetAlarmScheduleTimeInt(thisContext);
        alarmTimeUvbRise = sharedPref.getUVBRiseAlarmScheduleTimeInt(thisContext);
        alarmTimeUvbSet = sharedPref.getUvbSetAlarmScheduleTimeInt(thisContext);

        // The offset seekbars are given the stored integer values directly, so their range has to
        // include these values with 60 as the midpoint.
        uvaRiseAlarmSeekBar.setProgress(alarmTimeUvaRise);
        uvaSetAlarmSeekBar.setProgress(alarmTimeUvaSet);
        uvbRiseAlarmSeekBar.setProgress(alarmTimeUvbRise);
        uvbSetAlarmSeekBar.setProgress(alarmTimeUvbSet);

        uvaRiseNotificationSeekBar.setProgress(notificationTimeUvaRise);
        uvaSetNotificationSeekBar.setProgress(notificationTimeUvaSet);
        uvbRiseNotificationSeekBar.setProgress(notificationTimeUvbRise);
        uvbSetNotificationSeekBar.setProgress(notificationTimeUvbSet);

        // Stored offsets are centred on 60, which means 0 minutes. Below 60 is shown as minutes
        // before and above 60 as minutes after. For example, 45 shows "-15min", 75 shows "+15min"
        // and 60 shows "0min". The same rule repeats for each alarm and notification offset below.
        if (alarmTimeUvaRise < 60)
            uvaRiseAlarmSwitchButtonText.setText("-" + String.valueOf(60 - alarmTimeUvaRise) + "min");
        else if (alarmTimeUvaRise > 60)
            uvaRiseAlarmSwitchButtonText.setText("+" + String.valueOf(alarmTimeUvaRise - 60) + "min");
        else
            uvaRiseAlarmSwitchButtonText.setText("0min");

        if (alarmTimeUvbRise < 60)
            uvbRiseAlarmSwitchButtonText.setText("-" + String.valueOf(60 - alarmTimeUvbRise) + "min");
        else if (alarmTimeUvbRise > 60)
            uvbRiseAlarmSwitchButtonText.setText("+" + String.valueOf(alarmTimeUvbRise - 60) + "min");
        else
            uvbRiseAlarmSwitchButtonText.setText("0min");

//time uvaSet

        if (alarmTimeUvaSet < 60)
            uvaSetAlarmSwitchButtonText.setText("-" + String.valueOf(60 - alarmTimeUvaSet) + "min");
        else if (alarmTimeUvaSet > 60)
            uvaSetAlarmSwitchButtonText.setText("+" + String.valueOf(alarmTimeUvaSet - 60) + "min");
        else
            uvaSetAlarmSwitchButtonText.setText("0min");

        if (alarmTimeUvbSet < 60)
            uvbSetAlarmSwitchButtonText.setText("-" + String.valueOf(60 - alarmTimeUvbSet) + "min");
        else if (alarmTimeUvbSet > 60)
            uvbSetAlarmSwitchButtonText.setText("+" + String.valueOf(alarmTimeUvbSet - 60) + "min");
        else
            uvbSetAlarmSwitchButtonText.setText("0min");

//notification uvaRise
        if (notificationTimeUvaRise < 60)
            uvaRiseNotificationSwitchButtonText.setText("-" + String.valueOf(60 - notificationTimeUvaRise) + "min");
        else if (notificationTimeUvaRise > 60)
            uvaRiseNotificationSwitchButtonText.setText("+" + String.valueOf(notificationTimeUvaRise - 60) + "min");
        else
            uvaRiseNotificationSwitchButtonText.setText("0min");

        if (notificationTimeUvaSet < 60)
            uvaSetNotificationSwitchButtonText.setText("-" + String.valueOf(60 - notificationTimeUvaSet) + "min");
        else if (notificationTimeUvaSet > 60)
            uvaSetNotificationSwitchButtonText.setText("+" + String.valueOf(notificationTimeUvaSet - 60) + "min");
        else
            uvaSetNotificationSwitchButtonText.setText("0min");

        if (notificationTimeUvbRise < 60)
            uvbRiseNotificationSwitchButtonText.setText("-" + String.valueOf(60 - notificationTimeUvbRise) + "min");
        else if (notificationTimeUvbRise > 60)
            uvbRiseNotificationSwitchButtonText.setText("+" + String.valueOf(notificationTimeUvbRise - 60) + "min");
        else
            uvbRiseNotificationSwitchButtonText.setText("0min");

        if (notificationTimeUvbSet < 60)
            uvbSetNotificationSwitchButtonText.setText("-" + String.valueOf(60 - notificationTimeUvbSet) + "min");
        else if (notificationTimeUvbSet > 60)
            uvbSetNotificationSwitchButtonText.setText("+" + String.valueOf(notificationTimeUvbSet - 60) + "min");
        else
            uvbSetNotificationSwitchButtonText.setText("0min");


        uvaRiseoffsetAlarm = (TextView) rootView.findViewById(R.id.uva_rise_selected_time);
        uvaSetoffsetAlarm = (TextView) rootView.findViewById(R.id.uva_set_selected_time);
        uvbRiseoffsetAlarm = (TextView) rootView.findViewById(R.id.uvb_rise_selected_time);
        uvbSetoffsetAlarm = (TextView) rootView.findViewById(R.id.uvb_set_selected_time);


        uvaRiseoffsetNotification = (TextView) rootView.findViewById(R.id.uva_rise_notification_selected_time);
        uvaSetoffsetNotification = (TextView) rootView.findViewById(R.id.uva_set_notification_selected_time);
        uvbRiseoffsetNotification = (TextView) rootView.findViewById(R.id.uvb_rise_notification_selected_time);
        uvbSetoffsetNotification = (TextView) rootView.findViewById(R.id.uvb_set_notification_selected_time);


        // Each extra view is made visible only long enough to start its slide animation and is
        // then set INVISIBLE. The notification view starts 220 ms after the alarm view, so the two
        // slide in one after the other.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        extraView_Alarm.setVisibility(View.VISIBLE);
        extraView_Alarm.startAnimation(anim);
        extraView_Alarm.setVisibility(View.INVISIBLE);


        extraView_Noti.setVisibility(View.VISIBLE);
        Animation anim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup_new);
        anim1.setStartOffset(220);
        extraView_Noti.startAnimation(anim1);
        extraView_Noti.setVisibility(View.INVISIBLE);


        clickEvents();


        // A default time format of "24" converts every shown time to 24-hour form. Any other value
        // keeps the 12-hour strings. Prefs values go through convert12Hour first, while saved
        // schedule times are passed on as stored.
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
                startTimeUVA.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUVAON(thisContext))));
                endTimeUVA.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));

            }
            if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {
                // startTimeUVB shows the whole "start - end" range, and endTimeUVB repeats just
                // the end time.
                startTimeUVB.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbON(thisContext))) + " - " + Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbOff(thisContext))));
                endTimeUVB.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbOff(thisContext))));

            }

        } else {
            if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
                startTimeUVA.setText(Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                endTimeUVA.setText(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));

            }
            if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {
                startTimeUVB.setText(Utils.convert12Hour(sharedPref.getUvbON(thisContext)) + " - " + Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
                endTimeUVB.setText(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));

            }
        }

        // The switch states are restored from preferences before the "none" checks at the end of
        // init. Those checks then override them to off when a window is absent.
        uvaRiseAlarmSwitchButton.setChecked(sharedPref.getuvaRiseAlarm(thisContext));
        uvaSetAlarmSwitchButton.setChecked(sharedPref.getuvaSetAlarm(thisContext));
        uvbRiseAlarmSwitchButton.setChecked(sharedPref.getuvbRiseAlarm(thisContext));
        uvbSetAlarmSwitchButton.setChecked(sharedPref.getuvbSetAlarm(thisContext));

        uvaRiseNotificationSwitchButton.setChecked(sharedPref.getuvaRiseNotification(thisContext));
        uvaSetNotificationSwitchButton.setChecked(sharedPref.getuvaSetNotification(thisContext));
        uvbRiseNotificationSwitchButton.setChecked(sharedPref.getuvbRiseNotification(thisContext));
        uvbSetNotificationSwitchButton.setChecked(sharedPref.getuvbSetNotification(thisContext));


        // Marker positions and labels are computed only when the window exists. With "none", the
        // values from countDotss are never calculated, and the fields keep whatever values they
        // already had.
        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {

            if (sharedPref.getUvaRiseAlarmScheduleTime(thisContext) == "") {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaRiseAlarmToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUVAON(thisContext))));
                } else {
                    uvaRiseAlarmToggleTime.setText(Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                }

                // With no saved UVA rise alarm time, the marker sits at the UVA start position
                // plus 27 dp converted to pixels. The same value is kept in uvalessthn. Both
                // expressions must stay identical, or the stored value and the shown marker will
                // disagree.
                seek_uvarisealarm.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext));
                uvalessthn = Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext);

            } else {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaRiseAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getUvaRiseAlarmScheduleTime(thisContext)));
                } else {
                    uvaRiseAlarmToggleTime.setText(sharedPref.getUvaRiseAlarmScheduleTime(thisContext));
                }

                // A saved schedule time goes into countDotss as stored, while the window edges go
                // through convert12Hour. Saved times therefore have to be in the same 12-hour form
                // that convert12Hour produces.
                seek_uvarisealarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUvaRiseAlarmScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext));
                uvalessthn = Utils.countDotss(deviceWidth, sharedPref.getUvaRiseAlarmScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext);
            }
            if (sharedPref.getUvaSetAlarmScheduleTime(thisContext) == "") {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaSetAlarmToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
                } else {
                    uvaSetAlarmToggleTime.setText(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));
                }

                // The set markers use the opposite offset: UVA end position minus 30 dp. The
                // result is kept in uvagrtthn, matching the progress set just above.
                seek_uvasetalarm.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext));
                uvagrtthn = Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext);

            } else {


                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaSetAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getUvaSetAlarmScheduleTime(thisContext)));
                } else {
                    uvaSetAlarmToggleTime.setText(sharedPref.getUvaSetAlarmScheduleTime(thisContext));
                }


                seek_uvasetalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUvaSetAlarmScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext));
                uvagrtthn = Utils.countDotss(deviceWidth, sharedPref.getUvaSetAlarmScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext);
            }


            if (sharedPref.getUvaRiseNotificationScheduleTime(thisContext) == "") {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaRiseNotificationToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUVAON(thisContext))));
                } else {
                    uvaRiseNotificationToggleTime.setText(Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                }
                // The notification markers repeat the alarm rule, with +27 dp for rise and -30 dp
                // for set, and are kept in their own fields. Alarm and notification positions are
                // tracked separately.
                seek_uvarisenotification.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext));
                uvalessthnNotification = Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext);

            } else {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaRiseNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getUvaRiseNotificationScheduleTime(thisContext)));
                } else {
                    uvaRiseNotificationToggleTime.setText(sharedPref.getUvaRiseNotificationScheduleTime(thisContext));
                }

                seek_uvarisenotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUvaRiseNotificationScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext));
                uvalessthnNotification = Utils.countDotss(deviceWidth, sharedPref.getUvaRiseNotificationScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext);
            }
            if (sharedPref.getUvaSetNotificationScheduleTime(thisContext) == "") {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaSetNotificationToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
                } else {
                    uvaSetNotificationToggleTime.setText(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));
                }
                seek_uvasetnotification.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext));
                uvagrtthnNotification = Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext);

            } else {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvaSetNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getUvaSetNotificationScheduleTime(thisContext)));
                } else {
                    uvaSetNotificationToggleTime.setText(sharedPref.getUvaSetNotificationScheduleTime(thisContext));
                }
                seek_uvasetnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUvaSetNotificationScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext));
                uvagrtthnNotification = Utils.countDotss(deviceWidth, sharedPref.getUvaSetNotificationScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext);
            }
        }



        // Same rule for UVB: nothing is parsed or placed unless the UVB start is set.
        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {

            if (sharedPref.getUVBRiseAlarmScheduleTime(thisContext) == "") {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbRiseAlarmToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbON(thisContext))));
                } else {
                    uvbRiseAlarmToggleTime.setText(Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
                }
                // UVB markers are placed with no dp offset, unlike the UVA ones. They are still
                // scaled against the UVA start and end, so UVB positions are relative to the UVA
                // window.
                seek_uvbrisealarm.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvbON(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));

            } else {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbRiseAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getUVBRiseAlarmScheduleTime(thisContext)));
                } else {
                    uvbRiseAlarmToggleTime.setText(sharedPref.getUVBRiseAlarmScheduleTime(thisContext));
                }

                seek_uvbrisealarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUVBRiseAlarmScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
            }
            if (sharedPref.getUvbSetAlarmScheduleTime(thisContext) == "") {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbSetAlarmToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbOff(thisContext))));
                } else {
                    uvbSetAlarmToggleTime.setText(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
                }

                seek_uvbsetalarm.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
            } else {

                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbSetAlarmToggleTime.setText(Utils.convert24Hour(sharedPref.getUvbSetAlarmScheduleTime(thisContext)));
                } else {
                    uvbSetAlarmToggleTime.setText(sharedPref.getUvbSetAlarmScheduleTime(thisContext));
                }


                seek_uvbsetalarm.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUvbSetAlarmScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
            }

            if (sharedPref.getUVBRiseNotificationScheduleTime(thisContext) == "") {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbRiseNotificationToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbON(thisContext))));
                } else {
                    uvbRiseNotificationToggleTime.setText(Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
                }
                seek_uvbrisenotification.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvbON(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));

            } else {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbRiseNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getUVBRiseNotificationScheduleTime(thisContext)));
                } else {
                    uvbRiseNotificationToggleTime.setText(sharedPref.getUVBRiseNotificationScheduleTime(thisContext));
                }
                seek_uvbrisenotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUVBRiseNotificationScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
            }
            // Logs the raw stored UVB set notification time before it is branched on.
            Log.e("uvbsettime835",""+sharedPref.getUvbSetNotificationScheduleTime(thisContext));
            if (sharedPref.getUvbSetNotificationScheduleTime(thisContext) == "") {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbSetNotificationToggleTime.setText(Utils.convert24Hour(Utils.convert12Hour(sharedPref.getUvbOff(thisContext))));
                } else {
                    uvbSetNotificationToggleTime.setText(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
                }

                seek_uvbsetnotification.setProgress(Utils.countDotss(deviceWidth, Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
            } else {
                if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                    uvbSetNotificationToggleTime.setText(Utils.convert24Hour(sharedPref.getUvbSetNotificationScheduleTime(thisContext)));
                } else {
                    uvbSetNotificationToggleTime.setText(sharedPref.getUvbSetNotificationScheduleTime(thisContext));
                }

                seek_uvbsetnotification.setProgress(Utils.countDotss(deviceWidth, sharedPref.getUvbSetNotificationScheduleTime(thisContext), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
            }
        }


        // The visibility and layout setup runs after all the markers and labels are filled in, so
        // it works from the final values.
        setVisibilityCheck();

        setNotificationLayout();

        setAlarmLayout();

        setAllData();

        // A ParseException from setUVData is printed and then ignored, so seekbar and switch
        // handlers are still attached when the UV times cannot be parsed.
        try {
            setUVData();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Seekbar and switch listeners are attached after the initial progress and checked states
        // are set. Setting those values programmatically earlier therefore does not go through
        // these handlers.
        seekbarclicks();

        switchClicks();

        // When there is no UVB window, the switches are first forced off and then locked. Each
        // touch listener returns true, which consumes every touch, so the switch or row can no
        // longer be toggled or opened.
        if (sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")){
            seek_uvbrisealarm.setVisibility(View.GONE);
            seek_uvbrisenotification.setVisibility(View.GONE);
            seek_uvbsetalarm.setVisibility(View.GONE);
            seek_uvbsetnotification.setVisibility(View.GONE);
            uvbSeekBar.setVisibility(View.INVISIBLE);


            uvbRiseAlarmSwitchButton.setChecked(false);
            uvbRiseNotificationSwitchButton.setChecked(false);
            uvbSetAlarmSwitchButton.setChecked(false);
            uvbSetNotificationSwitchButton.setChecked(false);

            uvbRiseAlarmSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvbRiseNotificationSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvbSetAlarmSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvbSetNotificationSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvbRiseAlarmLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvbSetAlarmLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvbRiseNotificationLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvbSetNotificationLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            // With no UVB window, the time labels show the stored UVB "new date time" strings
            // instead of computed times. The leading "" turns a null result into the text "null"
            // instead of throwing.
            uvbRiseAlarmToggleTime.setText(""+sharedPref.getUVBRiseNewDateTime(thisContext));
            uvbRiseNotificationToggleTime.setText(""+sharedPref.getUVBRiseNewDateTime(thisContext));

            uvbSetAlarmToggleTime.setText(""+sharedPref.getUVBSetNewDateTime(thisContext));
            uvbSetNotificationToggleTime.setText(""+sharedPref.getUVBSetNewDateTime(thisContext));

            startTimeUVB.setVisibility(View.INVISIBLE);
            endTimeUVB.setVisibility(View.INVISIBLE);
            uvbRiseNotificationSwitchButton.setVisibility(View.GONE);
            uvbRiseAlarmSwitchButton.setVisibility(View.GONE);
            uvbSetAlarmSwitchButton.setVisibility(View.GONE);
            uvbSetNotificationSwitchButton.setVisibility(View.GONE);
        }
        // The UVA block mirrors the UVB one: markers and the UVA bar are hidden, switches are
        // forced off, touches are swallowed, and the stored replacement times are shown.
        if (sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")){

            startTimeUVA.setVisibility(View.INVISIBLE);
            endTimeUVA.setVisibility(View.INVISIBLE);
            seek_uvarisealarm.setVisibility(View.GONE);

            seek_uvarisenotification.setVisibility(View.GONE);

            seek_uvasetalarm.setVisibility(View.GONE);
            seek_uvasetnotification.setVisibility(View.GONE);
            uvaseekbarView.setVisibility(View.INVISIBLE);

            // Switches are unchecked before their touches are blocked and before they are hidden.
            // This way, the stored checked state loaded earlier does not stay visually on for a
            // window that does not exist.
            uvaRiseAlarmSwitchButton.setChecked(false);
            uvaRiseNotificationSwitchButton.setChecked(false);
            uvaSetAlarmSwitchButton.setChecked(false);
            uvaSetNotificationSwitchButton.setChecked(false);

            uvaRiseAlarmSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvaRiseNotificationSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvaSetAlarmSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvaSetNotificationSwitchButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvaRiseAlarmLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvaSetAlarmLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvaRiseNotificationLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvaSetNotificationLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            uvaRiseAlarmToggleTime.setText(""+sharedPref.getUVARiseNewDateTime(thisContext));
            uvaRiseNotificationToggleTime.setText(""+sharedPref.getUVARiseNewDateTime(thisContext));

            uvaSetAlarmToggleTime.setText(""+sharedPref.getUVASetNewDateTime(thisContext));
            uvaSetNotificationToggleTime.setText(""+sharedPref.getUVASetNewDateTime(thisContext));

            uvaSetNotificationSwitchButton.setVisibility(View.GONE);
            uvaSetAlarmSwitchButton.setVisibility(View.GONE);
            uvaRiseAlarmSwitchButton.setVisibility(View.GONE);
            uvaRiseNotificationSwitchButton.setVisibility(View.GONE);




        }

    }

}
