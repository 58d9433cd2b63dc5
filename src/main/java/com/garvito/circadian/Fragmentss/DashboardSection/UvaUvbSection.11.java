package com.garvito.circadian.Fragmentss.DashboardSection;
import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.Adapter.CircadianRingtoneAdapter;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.View.RestrictedPage;
import com.garvito.circadian.modal.CircadianRingtoneData;
import com.garvito.circadian.modal.MyDay;
import com.suke.widget.SwitchButton;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UvaUvbSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    CircadianRingtoneAdapter adapter;
    RecyclerView recycler_ringtone;
    List<CircadianRingtoneData> circadianRingtoneData = new ArrayList<>();
    private DatabaseHelper db;
    long id;
    private Context thisContext;

    /**
     * Static, so the view stays reachable from outside this fragment and lives beyond a single
     * instance.
     */
    public static RelativeLayout relativeLayout_uv;

    private String uvaRiseAlarmRingtone, uvbRiseAlarmRingtone, uvasetAlarmRingtone, uvbSetAlarmRingtone;
    private TextView circadianRingtoneUvaRise, circadianRingtoneUvaSet;
    private TextView circadianRingtoneUvbRise, circadianRingtoneUvbSet;

    private SessionManagerSharedPref sharedPref;

    /**
     * The list is cleared before refilling so repeated opens do not duplicate entries;
     * Utils.ringname and Utils.ringpath must have the same length, since index i pairs name and
     * path.
     */
    private void selectedring(final String s) {
        relativeLayout_uv.setVisibility(View.VISIBLE);
        // The bottom bar is hidden while the ringtone picker overlay is visible.
        DashboardPage.mainBottomLayout.setVisibility(View.GONE);
        circadianRingtoneData.clear();
        for (int i = 0; i < Utils.ringname.length; i++) {

            CircadianRingtoneData data = new CircadianRingtoneData();
            data.setRingtonename(Utils.ringname[i]);
            data.setRingtone(Utils.ringpath[i]);
            circadianRingtoneData.add(data);

        }
        adapter = new CircadianRingtoneAdapter(thisContext, circadianRingtoneData, this, s, relativeLayout_uv);
        recycler_ringtone.setAdapter(adapter);
    }

    @Override
    public void onClick(String data, String section, String ringname) {
        if (section.equalsIgnoreCase("uvarise")) {
            uvaRiseAlarmRingtone = data;
            getUpdatedDataRingtone(10, uvaRiseAlarmRingtone);
            circadianRingtoneUvaRise.setText(ringname);
            sharedPref.setUvaRiseRingtoneName(thisContext, ringname);

        } else if (section.equalsIgnoreCase("uvbrise")) {
            uvbRiseAlarmRingtone = data;
            getUpdatedDataRingtone(12, uvbRiseAlarmRingtone);

            circadianRingtoneUvbRise.setText(ringname);
            sharedPref.setUvbRiseRingtoneName(thisContext, ringname);

        } else if (section.equalsIgnoreCase("uvaset")) {
            uvasetAlarmRingtone = data;

            getUpdatedDataRingtone(11, uvasetAlarmRingtone);

            circadianRingtoneUvaSet.setText(ringname);
            sharedPref.setUvaSetRingtoneName(thisContext, ringname);

        } else if (section.equalsIgnoreCase("uvbset")) {
            uvbSetAlarmRingtone = data;
            getUpdatedDataRingtone(13, uvbSetAlarmRingtone);

            circadianRingtoneUvbSet.setText(ringname);
            sharedPref.setUvbSetRingtoneName(thisContext, ringname);

        }
    }

    private void getUpdatedData(Date date, String checkType, int i, String checkboxData, String ringtone) {
        // The time string is built from unpadded hour and minute, so 14:05 becomes "14:5" before
        // convert12Hour sees it; the same string feeds the stored time, the date and the
        // difference.
        id = db.updateSelectedNote(Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()), "", i, checkType, Utils.getTheDateold(Utils.convert12Hour(date.getHours() + ":" + date.getMinutes())), checkboxData, Utils.FineDiffernce(Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()), checkboxData), ringtone);
        List<MyDay> myDayList = new ArrayList<>();
        if (checkType.equalsIgnoreCase("alarm")) {
            Intent intent = new Intent(thisContext, AlarmReceiver.class);
            // Request code i and the AlarmReceiver target match what callAlarm uses, so this
            // refers to the alarm scheduled earlier for this slot.
            PendingIntent pi = PendingIntent.getBroadcast(thisContext, i, intent, 0);
            AlarmManager am = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pi.cancel();
            am.cancel(pi);
            // The row is read back after the update so the rhythm names scheduled below match what
            // was just stored for index i.
            myDayList.add(0, db.getNote(i, "alarm"));
            // fall back to the ringtone stored in the database when none was passed
            if (ringtone == null) {
                Log.e("databseringtone", "" + myDayList.get(0).getSelected_ringtone());
                if (myDayList.get(0).getSelected_ringtone() != null) {
                    ringtone = myDayList.get(0).getSelected_ringtone();
                }
            }
            // The ringtone passed here is the caller's value, or the stored one when the caller
            // passed null; the rhythm names always come from the stored row for index i.
            callAlarm(myDayList.get(0).getSelectedActualRhythmName(), myDayList.get(0).getSelectedRhythmName(), i, Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()), ringtone, checkType);

        } else {
            Intent intent = new Intent(thisContext, NotificationReceiver.class);
            PendingIntent pi = PendingIntent.getBroadcast(thisContext, i, intent, 0);
            AlarmManager am = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pi.cancel();
            am.cancel(pi);
            myDayList.add(0, db.getNote(i, "notification"));


            callNotification(myDayList.get(0).getSelectedActualRhythmName(), myDayList.get(0).getSelected_notification_line_2(), i, Utils.convert12Hour(date.getHours() + ":" + date.getMinutes()), ringtone, checkType);

        }
    }

    /**
     * Index i identifies the slot: 10 is UVA rise, 11 UVA set, 12 UVB rise and 13 UVB set. Nothing
     * happens when no alarm row exists for that index, so a ringtone chosen before the alarm is
     * saved is not persisted here.
     */
    private void getUpdatedDataRingtone(int i, String ringname) {

        if (db.CheckIsDataAlreadyInDBorNot(i, "alarm")) {

            id = db.updateSelectedNote(i, "alarm", ringname);
            List<MyDay> myDayList = new ArrayList<>();
            myDayList.add(0, db.getNote(i, "alarm"));
            // Rescheduling with the same request code and FLAG_UPDATE_CURRENT replaces the pending
            // alarm's extras, so the new ringtone applies to the alarm already set.
            callAlarm(myDayList.get(0).getSelectedActualRhythmName(), myDayList.get(0).getSelectedRhythmName(), i, myDayList.get(0).getSelectedTime(), ringname, "alarm");
        }
    }

    /**
     * Updates the row when one already exists for this index and type, otherwise inserts it, and
     * then always schedules, so calling it twice for the same slot keeps one row and one pending
     * broadcast.
     */
    private void checkData(int indexx, String checktype, String time, String currentrhythmname, String currentrhythmactual, String currentsection, String sendauthomatic, long someDate, String texttime, String customringtone, String selected_not_second_line) {
        if (db.CheckIsDataAlreadyInDBorNot(indexx, checktype)) {
            id = db.updateSelectedNote(time, sendauthomatic, indexx, checktype, someDate, texttime, Utils.FineDiffernce(time, texttime), customringtone);

        } else {
            id = db.insertNote(indexx, currentrhythmname, currentrhythmactual, time, checktype, currentsection, sendauthomatic, someDate, texttime, Utils.FineDiffernce(time, texttime), customringtone, selected_not_second_line);
        }
        if (checktype.equalsIgnoreCase("alarm")) {
            callAlarm(currentrhythmactual, currentrhythmname, indexx, time, customringtone, checktype);

        } else {
            callNotification(currentrhythmactual, selected_not_second_line, indexx, time, customringtone, checktype);
        }
    }

    private void getClicksForReview(int i) {
    }

    /**
     * The title extra carries the notification's second line, not the rhythm name, because
     * checkData and getUpdatedData pass that value in this position.
     */
    private void callNotification(String current_rhythm, String current_rhythmname, int indexx, String time, String sendauthomatic, String checktype) {
        Intent intent = new Intent(thisContext, NotificationReceiver.class);
        intent.putExtra("header", current_rhythm);
        intent.putExtra("title", current_rhythmname);
        intent.putExtra("code", indexx);
        intent.putExtra("selected", "notification");
        try {
            Log.e("notification:uvauvb", current_rhythm + "::" + current_rhythmname + "::" + Utils.getCurrentDate(time, thisContext));

            // If parsing fails, TriggerTime is left out, and the scheduling below fails the same
            // way, so nothing is scheduled.
            intent.putExtra("TriggerTime", Utils.getCurrentDate(time, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // FLAG_UPDATE_CURRENT with request code indexx keeps one pending notification per slot; a
        // later call overwrites the earlier extras.
        PendingIntent pendingIntent
                = PendingIntent.getBroadcast(thisContext, indexx,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            // setExactAndAllowWhileIdle lets the broadcast fire during Doze on API 23 and up;
            // plain set on older versions may be delivered late.
            if (Build.VERSION.SDK_INT >= 23) {
                //itentifies whether the android version is marshmallow or not
                alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        Utils.getCurrentDate(time, thisContext), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= 19) {
                //identifies whether the android version is kitkat or Lollipop
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                        Utils.getCurrentDate(time, thisContext), pendingIntent);
            } else
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(time, thisContext), pendingIntent);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The sendauthomatic argument is the ringtone path, not an automatic-send flag; it is passed
     * through as the "ringtone" extra.
     */
    private void callAlarm(String current_rhythm, String current_rhythmname, int indexx, String time, String sendauthomatic, String checktype) {
        Intent intent = new Intent(thisContext, AlarmReceiver.class);
        intent.putExtra("header", current_rhythm);
        intent.putExtra("title", current_rhythmname);
        intent.putExtra("code", indexx);
        intent.putExtra("selected", "alarm");
        // "mains" marks this as the main alarm, not a snoozed one, for AlarmReceiver.
        intent.putExtra("snoozetype", "mains");
        // Any non-null ringtone, including an empty string, goes into the "ringtone" extra
        // unchanged.
        if (sendauthomatic == null && "" == sendauthomatic) {
            intent.putExtra("ringtone", "null");
        } else {
            intent.putExtra("ringtone", sendauthomatic);

        }

        try {
            Log.e("notification:uvauvb:alarm", current_rhythmname + "::" + Utils.getCurrentDate(time, thisContext));

            intent.putExtra("TriggerTime", Utils.getCurrentDate(time, thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent
                = PendingIntent.getBroadcast(thisContext, indexx,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                //itentifies whether the android version is marshmallow or not
                alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        Utils.getCurrentDate(time, thisContext), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= 19) {
                //identifies whether the android version is kitkat or Lollipop
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                        Utils.getCurrentDate(time, thisContext), pendingIntent);
            } else
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(time, thisContext), pendingIntent);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the touch, so the listed layouts do not respond to further
        // clicks; other views return false and keep their normal handling.
        switch (v.getId()) {
            case R.id.uvb_rise_show_notification:
            case R.id.uvb_set_show_notification:
            case R.id.uva_set_show_notification:
            case R.id.uva_rise_show_notification:
            case R.id.uvb_rise_notification_show_notification:
            case R.id.uvb_set_notification_show_notification:
            case R.id.uva_set_notification_show_notification:
            case R.id.uva_rise_notification_show_notification: {
                // Only ACTION_DOWN opens the restricted page; the remaining events of the same
                // gesture are consumed so it opens once per touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Log.e("countcall", "...countt");
                    Intent intent = new Intent(thisContext, RestrictedPage.class);
                    intent.putExtra("whichSection", "uvauvb");
                    // NEW_TASK is set because the launch goes through the fragment with the stored
                    // context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent, ActivityOptions.makeCustomAnimation(thisContext, R.anim.fade_in, R.anim.fade_out).toBundle());
                    return true;
                }
                return true;
            }
            case R.id.uva_rise_alarm_layout_2:
            case R.id.uva_rise_notification_layout_2:
            case R.id.uva_set_alarm_layout_2:
            case R.id.uva_set_notification_layout_2:
            case R.id.uvb_rise_alarm_layout_2:
            case R.id.uvb_rise_notification_layout_2:
            case R.id.uvb_set_alarm_layout_2:
            case R.id.uvb_set_notification_layout_2:
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps the display name back to its path; when the name matches nothing in Utils.ringname, the
     * passed ringtone_data is kept. With duplicate names the last match wins.
     */
    private void circadianSelected(TextView selected, TextView unselected, String ringname, String ringtone_data, String type) {
        selected.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        unselected.setBackgroundResource(0);
        selected.setTextColor(getResources().getColor(R.color.uvb_));
        selected.setText("" + ringname);
        unselected.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setStroke(1, getResources().getColor(R.color.uvb_));
        // This stroked rounded drawable replaces the background set at the start, so only the
        // outline shows.
        selected.setBackground(gradientDrawable);
        Log.e("cutomnameee_cir", ":::" + ringname);
        for (int i = 0; i < Utils.ringname.length; i++) {
            if (ringname.equalsIgnoreCase(Utils.ringname[i])) {
                ringtone_data = Utils.ringpath[i];
            }
        }
        Log.e("cutomnameee_cir", ":::" + ringtone_data);
        if (type.equalsIgnoreCase("uvarise")) {
            uvaRiseAlarmRingtone = ringtone_data;
        } else if (type.equalsIgnoreCase("uvaset")) {
            uvasetAlarmRingtone = ringtone_data;
        } else if (type.equalsIgnoreCase("uvbrise")) {
            uvbRiseAlarmRingtone = ringtone_data;
        } else if (type.equalsIgnoreCase("uvbset")) {
            uvbSetAlarmRingtone = ringtone_data;
        }


    }

    /**
     * Here the "unselected" view is the one styled as active and labelled "custom"; the argument
     * roles are swapped compared with circadianSelected.
     */
    private void customSelected(TextView selected, TextView unselected, String ringtone_data, String ringname, String type) {
        unselected.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        selected.setBackgroundResource(0);
        unselected.setTextColor(getResources().getColor(R.color.uvb_));
        unselected.setText("custom");
        selected.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setStroke(1, getResources().getColor(R.color.uvb_));
        unselected.setBackground(gradientDrawable);
        Log.e("cutomnameee", ":::" + ringtone_data);
        if (type.equalsIgnoreCase("uvarise")) {
            uvaRiseAlarmRingtone = ringtone_data;
        } else if (type.equalsIgnoreCase("uvaset")) {
            uvasetAlarmRingtone = ringtone_data;
        } else if (type.equalsIgnoreCase("uvbrise")) {
            uvbRiseAlarmRingtone = ringtone_data;
        } else if (type.equalsIgnoreCase("uvbset")) {
            uvbSetAlarmRingtone = ringtone_data;
        }

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
