package com.garvito.circadian.Fragmentss.DashboardSection;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.suke.widget.SwitchButton;
import java.util.Date;

/**
 * Dashboard section for UVA and UVB rise and set reminders. Each of the four events (UVA rise, UVA
 * set, UVB rise, UVB set) has its own notification and alarm. Each reminder has a seek bar for its
 * offset, a switch, and its own alarm tone. The eight groups of fields below hold one entry per
 * event-and-kind pair, so adding an event means adding a field to every group.
 */
public class UvaUvbSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener,
        SelectRingtone, View.OnTouchListener {

    /**
     * Set only when the host context implements OnFragmentInteractionListener. Cleared again in
     * onDetach.
     */
    private OnFragmentInteractionListener mListener;

    private ConstraintLayout uvaRiseNotificationLayout, uvaRiseAlarmLayout, uvaRiseNotificationLayout2, uvaRiseAlarmLayout2,
            uvaSetNotificationLayout, uvaSetAlarmLayout, uvaSetNotificationLayout2, uvaSetAlarmLayout2,
            uvbRiseNotificationLayout, uvbRiseAlarmLayout, uvbRiseNotificationLayout2, uvbRiseAlarmLayout2,
            uvbSetNotificationLayout, uvbSetAlarmLayout, uvbSetNotificationLayout2, uvbSetAlarmLayout2;

    private SeekBar uvaRiseNotificationSeekBar, uvaRiseAlarmSeekBar, uvaSetNotificationSeekBar, uvaSetAlarmSeekBar,
            uvbRiseNotificationSeekBar, uvbRiseAlarmSeekBar, uvbSetNotificationSeekBar, uvbSetAlarmSeekBar;

    private TextView uvaRiseNotificationToggleTime, uvaRiseAlarmToggleTime, uvaRiseNotificationSwitchButtonText, uvaRiseAlarmSwitchButtonText,
            uvaSetNotificationToggleTime, uvaSetAlarmToggleTime, uvaSetNotificationSwitchButtonText, uvaSetAlarmSwitchButtonText,
            uvbRiseNotificationToggleTime, uvbRiseAlarmToggleTime, uvbRiseNotificationSwitchButtonText, uvbRiseAlarmSwitchButtonText,
            uvbSetNotificationToggleTime, uvbSetAlarmToggleTime, uvbSetNotificationSwitchButtonText, uvbSetAlarmSwitchButtonText, uvaRiseoffsetNotification,
            uvaRiseoffsetAlarm, uvaSetoffsetNotification, uvaSetoffsetAlarm, uvbRiseoffsetNotification, uvbRiseoffsetAlarm, uvbSetoffsetNotification, uvbSetoffsetAlarm;

    private Date uvaRiseNotificationDate, uvaRiseAlarmDate, uvaSetNotificationDate, uvaSetAlarmDate,
            uvbRiseNotificationDate, uvbRiseAlarmDate, uvbSetNotificationDate, uvbSetAlarmDate;
    /**
     * Every offset starts at 60. That is already a multiple of 5, so it matches what the seek bar
     * rounding in onProgressChanged would produce.
     */
    private int notificationTimeUvaRise = 60, alarmTimeUvaRise = 60, notificationTimeUvaSet = 60, alarmTimeUvaSet = 60, notificationTimeUvbRise = 60,
            alarmTimeUvbRise = 60, notificationTimeUvbSet = 60, alarmTimeUvbSet = 60;
    private String uvaRiseNotificationTime, uvaRiseAlarmTime, uvaSetNotificationTime, uvaSetAlarmTime,
            uvbRiseNotificationTime, uvbRiseAlarmTime, uvbSetNotificationTime, uvbSetAlarmTime;

    private SessionManagerSharedPref sharedPref;

    /**
     * Tones are kept as the picked Uri turned into a string. They are also persisted through
     * sharedPref, one setter per event.
     */
    private String uvaRiseAlarmRingtone, uvasetAlarmRingtone, uvbRiseAlarmRingtone, uvbSetAlarmRingtone;
    private Context thisContext;

    /**
     * Opens the system alarm tone picker with the current system alarm tone preselected. Silent is
     * hidden, so a successful pick always names a sound. The default entry is offered. The result
     * comes back to onActivityResult under requestCode, which must be one of 0 to 3 to be handled
     * there.
     */
    private void callRingtonePicker(String tag, int requestCode) {
        Uri currentAlarmUri = RingtoneManager.getActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM);
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentAlarmUri);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        startActivityForResult(intent, requestCode);
    }

    // Request codes: 0 = UVA rise, 1 = UVA set, 2 = UVB rise, 3 = UVB set alarm tone
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, including a cancelled picker, so the bottom bar tab colour is
        // restored whenever the picker returns. onPause and onDetach set the other colour,
        // txt_clr.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
        // Only RESULT_OK is handled. A cancelled picker leaves the stored tone unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            Uri pickedUri = (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                // The system-wide default alarm is changed only with the modify-system-settings
                // permission. Without it the user just gets a toast, and the tone is still saved
                // for this reminder below.
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                uvaRiseAlarmRingtone = String.valueOf(pickedUri);
                // The code passed here is the request code plus 10, so 0 becomes 10 for UVA rise
                // and 3 becomes 13 for UVB set. This numbering must stay in step with
                // getUpdatedDataRingtone.
                getUpdatedDataRingtone(10, uvaRiseAlarmRingtone);
                sharedPref.setUvaRiseRingtoneName(thisContext, uvaRiseAlarmRingtone);
            } catch (Exception e) {
                // Any exception in this block, including from the settings write, is only reported
                // with a toast. If it happens, the later steps of the block are skipped.
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Uri pickedUri = (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                uvasetAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(11, uvasetAlarmRingtone);
                sharedPref.setUvaSetRingtoneName(thisContext, uvasetAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtoon ", Toast.LENGTH_SHORT).show();
            }
        }
        // This is a separate if rather than an else-if. Only one branch can match, because
        // requestCode has a single value.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            Uri pickedUri = (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                uvbRiseAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(12, uvbRiseAlarmRingtone);
                sharedPref.setUvbRiseRingtoneName(thisContext, uvbRiseAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtoon ", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            Uri pickedUri = (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, pickedUri);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                uvbSetAlarmRingtone = String.valueOf(pickedUri);
                getUpdatedDataRingtone(13, uvbSetAlarmRingtone);
                sharedPref.setUvbSetRingtoneName(thisContext, uvbSetAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Copies the listener into a local first, so the null check and the call use the same
     * reference even if onDetach clears the field.
     */
    public void onButtonPressed(Uri uri) {
        OnFragmentInteractionListener mListener = this.mListener;
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface is accepted silently. onButtonPressed then
        // does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("calledwhen", "onPause");
        // Puts the tab colour back to txt_clr when the fragment leaves the foreground. Starting
        // the picker pauses the fragment, and onActivityResult switches the colour back on return.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));

    }

    /**
     * Styles each notification row by whether its expanded second layout is showing. Visible rows
     * get a 5 px border with a 40 corner radius. Collapsed rows get a 1 px border with a 100
     * corner radius. The two drawables are each shared by every row that gets them.
     */
    private void setNotificationLayout() {
        GradientDrawable dots = new GradientDrawable();
        dots.setCornerRadius(100);
        dots.setStroke(1, getResources().getColor(R.color.uvb_));

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(40);
        gradientDrawable.setStroke(5, getResources().getColor(R.color.uvb_));

        if (uvaRiseNotificationLayout2.getVisibility() == View.VISIBLE){
            uvaRiseNotificationLayout.setBackground(gradientDrawable);
        }else {
            uvaRiseNotificationLayout.setBackground(dots);
        }

        if (uvbRiseNotificationLayout2.getVisibility() == View.VISIBLE){
            uvbRiseNotificationLayout.setBackground(gradientDrawable);
        }else {
            uvbRiseNotificationLayout.setBackground(dots);
        }

        if (uvaSetNotificationLayout2.getVisibility() == View.VISIBLE){
            uvaSetNotificationLayout.setBackground(gradientDrawable);
        }else {
            uvaSetNotificationLayout.setBackground(dots);
        }

        if (uvbSetNotificationLayout2.getVisibility() == View.VISIBLE){
            uvbSetNotificationLayout.setBackground(gradientDrawable);
        }else {
            uvbSetNotificationLayout.setBackground(dots);
        }


    }

    /**
     * Same styling as setNotificationLayout, applied to the alarm rows.
     */
    private void setAlarmLayout() {
        GradientDrawable dots = new GradientDrawable();
        dots.setCornerRadius(100);
        dots.setStroke(1, getResources().getColor(R.color.uvb_));

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(40);
        gradientDrawable.setStroke(5, getResources().getColor(R.color.uvb_));

        if (uvaRiseAlarmLayout2.getVisibility() == View.VISIBLE){
            uvaRiseAlarmLayout.setBackground(gradientDrawable);
        }else {
            uvaRiseAlarmLayout.setBackground(dots);
        }

        if (uvbRiseAlarmLayout2.getVisibility() == View.VISIBLE){
            uvbRiseAlarmLayout.setBackground(gradientDrawable);
        }else {
            uvbRiseAlarmLayout.setBackground(dots);
        }

        if (uvaSetAlarmLayout2.getVisibility() == View.VISIBLE){
            uvaSetAlarmLayout.setBackground(gradientDrawable);
        }else {
            uvaSetAlarmLayout.setBackground(dots);
        }

        if (uvbSetAlarmLayout2.getVisibility() == View.VISIBLE){
            uvbSetAlarmLayout.setBackground(gradientDrawable);
        }else {
            uvbSetAlarmLayout.setBackground(dots);
        }

    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the eight seek bars listed here are handled. Any other seek bar routed to this
        // listener is ignored.
        switch (seekBar.getId()) {
            case R.id.uva_rise_notification_settime_seekbar_2:
                // Integer division rounds the progress down to a multiple of 5. For example, 37
                // becomes 35 and 4 becomes 0, so offsets move in 5-step increments.
                notificationTimeUvaRise = (progress / 5) * 5;
                // The first argument is always 1 on this path. The strings, dates and views passed
                // in are this event's own fields. findAllContent then runs after every change.
                setNotificationDetails(1, notificationTimeUvaRise, uvaRiseNotificationSeekBar, uvaRiseNotificationSwitchButtonText, uvaRiseNotificationTime, uvaRiseNotificationDate, uvaRiseNotificationToggleTime, "uvarise", uvaRiseoffsetNotification);
                findAllContent();
                break;

            case R.id.uva_rise_settime_seekbar_2:
                alarmTimeUvaRise = (progress / 5) * 5;
                setAlarmDetails(1, alarmTimeUvaRise, uvaRiseAlarmSeekBar, uvaRiseAlarmSwitchButtonText, uvaRiseAlarmTime, uvaRiseAlarmDate, uvaRiseAlarmToggleTime, "uvarise", uvaRiseoffsetAlarm);
                findAllContent();
                break;

            case R.id.uva_set_notification_settime_seekbar_2:
                notificationTimeUvaSet = (progress / 5) * 5;
                setNotificationDetails(1, notificationTimeUvaSet, uvaSetNotificationSeekBar, uvaSetNotificationSwitchButtonText, uvaSetNotificationTime, uvaSetNotificationDate, uvaSetNotificationToggleTime, "uvaset", uvaSetoffsetNotification);
                findAllContent();
                break;

            case R.id.uva_set_settime_seekbar_2:
                alarmTimeUvaSet = (progress / 5) * 5;
                setAlarmDetails(1, alarmTimeUvaSet, uvaSetAlarmSeekBar, uvaSetAlarmSwitchButtonText, uvaSetAlarmTime, uvaSetAlarmDate, uvaSetAlarmToggleTime, "uvaset", uvaSetoffsetAlarm);
                findAllContent();
                break;

            case R.id.uvb_rise_notification_settime_seekbar_2:
                notificationTimeUvbRise = (progress / 5) * 5;
                setNotificationDetails(1, notificationTimeUvbRise, uvbRiseNotificationSeekBar, uvbRiseNotificationSwitchButtonText, uvbRiseNotificationTime, uvbRiseNotificationDate, uvbRiseNotificationToggleTime, "uvbrise", uvbRiseoffsetNotification);
                findAllContent();
                break;

            case R.id.uvb_rise_settime_seekbar_2:
                alarmTimeUvbRise = (progress / 5) * 5;
                setAlarmDetails(1, alarmTimeUvbRise, uvbRiseAlarmSeekBar, uvbRiseAlarmSwitchButtonText, uvbRiseAlarmTime, uvbRiseAlarmDate, uvbRiseAlarmToggleTime, "uvbrise", uvbRiseoffsetAlarm);
                findAllContent();
                break;

            case R.id.uvb_set_notification_settime_seekbar_2:
                notificationTimeUvbSet = (progress / 5) * 5;
                setNotificationDetails(1, notificationTimeUvbSet, uvbSetNotificationSeekBar, uvbSetNotificationSwitchButtonText, uvbSetNotificationTime, uvbSetNotificationDate, uvbSetNotificationToggleTime, "uvbset", uvbSetoffsetNotification);
                findAllContent();
                break;

            case R.id.uvb_set_settime_seekbar_2:
                alarmTimeUvbSet = (progress / 5) * 5;
                setAlarmDetails(1, alarmTimeUvbSet, uvbSetAlarmSeekBar, uvbSetAlarmSwitchButtonText, uvbSetAlarmTime, uvbSetAlarmDate, uvbSetAlarmToggleTime, "uvbset", uvbSetoffsetAlarm);
                findAllContent();
                break;

        }

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the host once detached.
        mListener = null;

        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
