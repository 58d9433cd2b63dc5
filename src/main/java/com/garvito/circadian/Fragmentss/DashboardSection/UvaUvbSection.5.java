package com.garvito.circadian.Fragmentss.DashboardSection;
import android.graphics.drawable.GradientDrawable;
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
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UvaUvbSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    private LinearLayout alarmBoxNotSelected, alarmBoxSelected, notificationBoxNotSelected, notificationBoxSelected;
    private Handler notificationHandler, alarmHandler;
    private ConstraintLayout uvaRiseAlarmLayout, uvbRiseAlarmLayout, uvaSetAlarmLayout, uvbSetAlarmLayout;
    private ConstraintLayout uvaRiseNotificationLayout, uvbRiseNotificationLayout, uvaSetNotificationLayout, uvbSetNotificationLayout;
    private ConstraintLayout uvaRiseAlarmLayout2, uvbRiseAlarmLayout2, uvaSetAlarmLayout2, uvbSetAlarmLayout2;
    private ConstraintLayout uvaRiseNotificationLayout2, uvbRiseNotificationLayout2, uvaSetNotificationLayout2, uvbSetNotificationLayout2;

    private TextView customRingtoneUvaRise, circadianRingtoneUvaRise, customRingtoneUvbRise, circadianRingtoneUvbRise;
    private TextView customRingtoneUvaSet, circadianRingtoneUvaSet, customRingtoneUvbSet, circadianRingtoneUvbSet;

    private ImageView uvaRiseMInusImageNotification, uvasetMInusImageNotification, uvaRisePLusImageNotification, uvaSetPLusImageNotification;
    private ImageView uvbRiseMInusImageNotification, uvbSetMInusImageNotification, uvbRisePLusImageNotification, uvbSetPLusImageNotification;
    private ImageView uvaRiseMInusImageAlarm, uvasetMInusImageAlarm, uvaRisePLusImageAlarm, uvaSetPLusImageAlarm;
    private ImageView uvbRiseMInusImageAlarm, uvbSetMInusImageAlarm, uvbRisePLusImageAlarm, uvbSetPLusImageAlarm;
    private ImageView backBtn, moreBtn;

    private TextView learnuvaRisealarm, learnuvbRisealarm, learnuvaSetalarm, learnuvbSetalarm;
    private TextView learnuvaRiseNotification, learnuvbRiseNotification, learnuvaSetNotification, learnuvbSetNotification;
    private ConstraintLayout alarmAnimLayout;
    private String selectedString_ = "notification";
    private SeekBar seek_uvarisealarm, seek_uvasetalarm, seek_uvbrisealarm, seek_uvbsetalarm;
    private SeekBar seek_uvarisenotification, seek_uvasetnotification, seek_uvbrisenotification, seek_uvbsetnotification;
    private Date uvaRiseAlarmDate, uvaSetAlarmDate, uvbRiseAlarmDate, uvbSetAlarmDate, uvaRiseNotificationDate, uvaSetNotificationDate, uvbRiseNotificationDate, uvbSetNotificationDate;

    public static TextView doneuv;
    public static  ImageView closeuv;

    private SessionManagerSharedPref sharedPref;

    /**
     * Converts a displayed time into a Date for today at that time and stores it for one UV event.
     * The alarm and notification dates of that event always get the same value. Throws
     * ParseException when the text does not fit the expected time pattern.
     */
    private void setNewData(String text, Calendar selected, String path) throws ParseException {

        Calendar cal = Calendar.getInstance();
        String year = String.valueOf(cal.get(Calendar.YEAR));
        String month = String.valueOf(cal.get(Calendar.MONTH));
        String dayOfMonth = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));

        if (dayOfMonth.length() == 1) {
            dayOfMonth = "0" + dayOfMonth;
        }
        if (month.length() == 1) {
            month = "0" + (Integer.parseInt(month) + 1);
        } else {
            month = String.valueOf(Integer.parseInt(month) + 1);
        }

        SimpleDateFormat date12Format = new SimpleDateFormat("h:mmaa", Utils.localeset);
        SimpleDateFormat date24Format = new SimpleDateFormat("HH:mm", Utils.localeset);
        String date24 = "";
        // Dots are stripped so that a marker like "p.m." becomes "pm", which the "aa" field of
        // date12Format can parse.
        if (text.contains(".")) {
            text = text.replace(".", "");
        }
        // date12Format only reads 12-hour text, so in 24-hour mode the text goes through
        // Utils.convert12Hour first. For example, "19:05" should come back as "7:05pm" and then
        // give "19:05".
        if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
            // Both branches end in a "HH:mm" string, so the code below never sees the user's
            // chosen format.
            date24 = date24Format.format(date12Format.parse(Utils.convert12Hour(text)));
        } else {
            date24 = date24Format.format(date12Format.parse(text));
        }

        if (date24.contains(".")) {
            date24 = date24.replace(".","");
        }

        month = String.valueOf(selected.get(Calendar.MONTH));
        if (month.length() == 1) {
            month = "0" + month;
        }
        String hour = String.valueOf(selected.get(Calendar.HOUR));
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        // today's date combined with the selected 24-hour time
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset);
        String dateString = formatter.format(new Date());
        // The pattern below ends with a space, and so does this string. The two must stay in step,
        // or parse throws. Example: "03-04-2025 19:05:00 ".
        String time = dateString + " " + date24 + ":00 ";
        // Seconds are always zero, and the day is the current device date, not the day in
        // selected.
        Date date1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset).parse(time);

        // Only these four path values store a date. Any other path leaves all eight date fields as
        // they were.
        if (path == "uvarise") {
            this.uvaRiseAlarmDate = date1;
            this.uvaRiseNotificationDate = date1;
        } else if (path == "uvaset") {
            this.uvaSetAlarmDate = date1;
            this.uvaSetNotificationDate = date1;
        } else if (path == "uvbrise") {
            this.uvbRiseAlarmDate = date1;
            this.uvbRiseNotificationDate = date1;

        } else if (path == "uvbset") {
            this.uvbSetAlarmDate = date1;
            this.uvbSetNotificationDate = date1;
        }
    }

    /**
     * Picks the alarm or notification mode from selectedString_. "alarm" or "alarmSelected", in
     * any case, gives alarm mode. Every other value, including the default "notification", gives
     * notification mode.
     */
    private void setAllData() {

        float corner = 40.0f;
        GradientDrawable gd_ = new GradientDrawable();
        gd_.setCornerRadius(corner);
        gd_.setStroke(5, getResources().getColor((R.color.uvb_)));

        GradientDrawable gd_uvb_array = new GradientDrawable();
        gd_uvb_array.setCornerRadius(corner);
        gd_uvb_array.setStroke(5, getResources().getColor((R.color.uvb_)));

        float corner_array = 100.0f;
        GradientDrawable gd_uvb_ = new GradientDrawable();
        gd_uvb_.setCornerRadius(corner_array);
        gd_uvb_.setStroke(2, getResources().getColor((R.color.uvb_)));

        // The unselected box for the chosen mode is hidden at once here. The mode setters below
        // also hide it after a 500 ms delay.
        if (this.selectedString_ == "alarmSelected" || this.selectedString_.equalsIgnoreCase("alarmSelected") || this.selectedString_.equalsIgnoreCase("alarm")) {
            alarmBoxNotSelected.setVisibility(View.INVISIBLE);
            setAlarmSelected();
        } else {

            notificationBoxNotSelected.setVisibility(View.INVISIBLE);
            setNotificationSelected();
        }
    }

    /**
     * Shows the four notification layouts and hides the four alarm layouts. The "2" variants of
     * both stay GONE and only become visible elsewhere. notificationHandler must be created before
     * this is called.
     */
    private void setNotificationSelected() {
        Animation myAnim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);
        notificationBoxSelected.setVisibility(View.VISIBLE);
        // The unselected notification box is hidden only after 500 ms, so a later mode switch
        // within that window can be overridden by this delayed call.
        notificationHandler.postDelayed(new Runnable() {
            public void run() {
                notificationBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);
        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);

        uvaRiseAlarmLayout.setVisibility(View.GONE);
        uvbRiseAlarmLayout.setVisibility(View.GONE);
        uvaSetAlarmLayout.setVisibility(View.GONE);
        uvbSetAlarmLayout.setVisibility(View.GONE);

        uvaRiseAlarmLayout2.setVisibility(View.GONE);
        uvbRiseAlarmLayout2.setVisibility(View.GONE);
        uvaSetAlarmLayout2.setVisibility(View.GONE);
        uvbSetAlarmLayout2.setVisibility(View.GONE);

        uvaRiseNotificationLayout.setVisibility(View.VISIBLE);
        uvbRiseNotificationLayout.setVisibility(View.VISIBLE);
        uvaSetNotificationLayout.setVisibility(View.VISIBLE);
        uvbSetNotificationLayout.setVisibility(View.VISIBLE);

        uvaRiseNotificationLayout2.setVisibility(View.GONE);
        uvbRiseNotificationLayout2.setVisibility(View.GONE);
        uvaSetNotificationLayout2.setVisibility(View.GONE);
        uvbSetNotificationLayout2.setVisibility(View.GONE);

        // setNotificationLayout runs before setVisibilityCheck, so the check sees the layouts
        // already set for notification mode.
        setNotificationLayout();
        setVisibilityCheck();

        // The alarm seek bars are hidden last, after setVisibilityCheck, so whatever that check
        // does to them is overridden here.
        seek_uvarisealarm.setVisibility(View.GONE);
        seek_uvasetalarm.setVisibility(View.GONE);
        seek_uvbrisealarm.setVisibility(View.GONE);
        seek_uvbsetalarm.setVisibility(View.GONE);
    }

    /**
     * This mirrors setNotificationSelected for alarm mode. It fades in alarmAnimLayout, shows the
     * four alarm layouts and hides every notification layout. alarmHandler must be created before
     * this is called.
     */
    private void setAlarmSelected() {
        Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        alarmAnimLayout.startAnimation(myAnim);
        notificationBoxSelected.setVisibility(View.INVISIBLE);
        notificationBoxNotSelected.setVisibility(View.VISIBLE);

        // The unselected alarm box hides after 500 ms, while the selected one shows at once.
        alarmHandler.postDelayed(new Runnable() {
            public void run() {
                alarmBoxNotSelected.setVisibility(View.INVISIBLE);
            }
        }, 500);
        alarmBoxSelected.setVisibility(View.VISIBLE);

        uvaRiseAlarmLayout.setVisibility(View.VISIBLE);
        uvbRiseAlarmLayout.setVisibility(View.VISIBLE);
        uvaSetAlarmLayout.setVisibility(View.VISIBLE);
        uvbSetAlarmLayout.setVisibility(View.VISIBLE);

        uvaRiseAlarmLayout2.setVisibility(View.GONE);
        uvbRiseAlarmLayout2.setVisibility(View.GONE);
        uvaSetAlarmLayout2.setVisibility(View.GONE);
        uvbSetAlarmLayout2.setVisibility(View.GONE);

        uvaRiseNotificationLayout.setVisibility(View.GONE);
        uvbRiseNotificationLayout.setVisibility(View.GONE);
        uvaSetNotificationLayout.setVisibility(View.GONE);
        uvbSetNotificationLayout.setVisibility(View.GONE);

        uvaRiseNotificationLayout2.setVisibility(View.GONE);
        uvbRiseNotificationLayout2.setVisibility(View.GONE);
        uvaSetNotificationLayout2.setVisibility(View.GONE);
        uvbSetNotificationLayout2.setVisibility(View.GONE);

        setAlarmLayout();
        setVisibilityCheck();

        // The notification seek bars are hidden after setVisibilityCheck, so they stay hidden in
        // alarm mode whatever the check set.
        seek_uvarisenotification.setVisibility(View.GONE);
        seek_uvasetnotification.setVisibility(View.GONE);
        seek_uvbrisenotification.setVisibility(View.GONE);
        seek_uvbsetnotification.setVisibility(View.GONE);


    }

    /**
     * Puts both boxes back to their unselected look and hides the primary alarm and notification
     * layouts. The "2" layouts and the seek bars are left in whatever state they already had.
     */
    private void setNoneSelected() {
        notificationBoxSelected.setVisibility(View.INVISIBLE);
        notificationBoxNotSelected.setVisibility(View.VISIBLE);


        alarmBoxNotSelected.setVisibility(View.VISIBLE);
        alarmBoxSelected.setVisibility(View.INVISIBLE);

        uvaRiseAlarmLayout.setVisibility(View.GONE);
        uvbRiseAlarmLayout.setVisibility(View.GONE);
        uvaSetAlarmLayout.setVisibility(View.GONE);
        uvbSetAlarmLayout.setVisibility(View.GONE);

        uvaRiseNotificationLayout.setVisibility(View.GONE);
        uvbRiseNotificationLayout.setVisibility(View.GONE);
        uvaSetNotificationLayout.setVisibility(View.GONE);
        uvbSetNotificationLayout.setVisibility(View.GONE);

    }

    /**
     * Routes every tap in this section to onClick, and every touch on the "2" layouts to onTouch,
     * both in this fragment. All views, including the static doneuv and closeuv, must already be
     * assigned, or setting a listener throws NullPointerException.
     */
    private void clickEvents() {
        // click listener
        notificationBoxSelected.setOnClickListener(this);
        alarmBoxSelected.setOnClickListener(this);

        notificationBoxNotSelected.setOnClickListener(this);
        alarmBoxNotSelected.setOnClickListener(this);
        doneuv.setOnClickListener(this);
        closeuv.setOnClickListener(this);

        // ontouch listener
        uvaRiseAlarmLayout2.setOnTouchListener(this);
        uvbRiseAlarmLayout2.setOnTouchListener(this);
        uvaSetAlarmLayout2.setOnTouchListener(this);
        uvbSetAlarmLayout2.setOnTouchListener(this);

        uvaRiseNotificationLayout2.setOnTouchListener(this);
        uvbRiseNotificationLayout2.setOnTouchListener(this);
        uvaSetNotificationLayout2.setOnTouchListener(this);
        uvbSetNotificationLayout2.setOnTouchListener(this);

        // The primary layouts get click listeners, so a tap on one selects it through onClick.
        uvaRiseAlarmLayout.setOnClickListener(this);
        uvbRiseAlarmLayout.setOnClickListener(this);
        uvaSetAlarmLayout.setOnClickListener(this);
        uvbSetAlarmLayout.setOnClickListener(this);

        uvaRiseNotificationLayout.setOnClickListener(this);
        uvbRiseNotificationLayout.setOnClickListener(this);
        uvaSetNotificationLayout.setOnClickListener(this);
        uvbSetNotificationLayout.setOnClickListener(this);


        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);

        // button list
        customRingtoneUvaRise.setOnClickListener(this);
        circadianRingtoneUvaRise.setOnClickListener(this);
        customRingtoneUvbRise.setOnClickListener(this);
        circadianRingtoneUvbRise.setOnClickListener(this);
        customRingtoneUvaSet.setOnClickListener(this);
        circadianRingtoneUvaSet.setOnClickListener(this);
        customRingtoneUvbSet.setOnClickListener(this);
        circadianRingtoneUvbSet.setOnClickListener(this);

        // The minus and plus images, for each event in each mode, all go to onClick and are told
        // apart there by view.
        uvaRiseMInusImageAlarm.setOnClickListener(this);
        uvasetMInusImageAlarm.setOnClickListener(this);
        uvaRisePLusImageAlarm.setOnClickListener(this);
        uvaSetPLusImageAlarm.setOnClickListener(this);

        uvbRiseMInusImageAlarm.setOnClickListener(this);
        uvbSetMInusImageAlarm.setOnClickListener(this);
        uvbRisePLusImageAlarm.setOnClickListener(this);
        uvbSetPLusImageAlarm.setOnClickListener(this);

        uvaRiseMInusImageNotification.setOnClickListener(this);
        uvasetMInusImageNotification.setOnClickListener(this);
        uvaRisePLusImageNotification.setOnClickListener(this);
        uvaSetPLusImageNotification.setOnClickListener(this);

        uvbRiseMInusImageNotification.setOnClickListener(this);
        uvbSetMInusImageNotification.setOnClickListener(this);
        uvbRisePLusImageNotification.setOnClickListener(this);
        uvbSetPLusImageNotification.setOnClickListener(this);

        // The learn links for both modes share the same onClick handler.
        learnuvaRisealarm.setOnClickListener(this);
        learnuvbRisealarm.setOnClickListener(this);
        learnuvaSetalarm.setOnClickListener(this);
        learnuvbSetalarm.setOnClickListener(this);

        learnuvaRiseNotification.setOnClickListener(this);
        learnuvbRiseNotification.setOnClickListener(this);
        learnuvaSetNotification.setOnClickListener(this);
        learnuvbSetNotification.setOnClickListener(this);


    }
}
