package com.garvito.circadian.Fragmentss.DashboardSection;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Fragmentss.LearnSection.MainDetailPageFrag;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.suke.widget.SwitchButton;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LightDarkSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, com.garvito.circadian.Utils.SwitchButton.OnCheckedChangeListener
        , SelectRingtone, View.OnTouchListener {
    private OnFragmentInteractionListener mListener;
    private SeekBar dayBreakAlarmSeekbar, dayBreakNotificationSeekbar, solarnoonNotificationSeekbar, naturalLightBreakNotificationSeekbar, sunsetNotificationSeekbar, nightfallNotificationSeekbar, sunriseAlarmSeekbar, naturalLightBreakAlarmSeekbar, sunsetAlarmSeekbar, nightfallAlarmSeekbar, sunriseNotificationSeekbar, solarnoonAlarmSeekbar;
    private TextView dayBreakAlarmSeekBarText, dayBreakNotificationSeekBarText, solarnoonNotificationSeekBarText, naturalLightBreakNotificationSeekBarText, naturalLightBreakAlarmSeekBarText, sunsetNotificationSeekBarText, nightfallAlarmSeekBarText, nightfallNotificationSeekBarText, sunriseAlarmSeekBarText, sunriseNotificationSeekBarText, sunsetAlarmSeekBarText, solarnoonAlarmSeekBarText;
    private TextView dayBreakAlarmToggleTime, dayBreakNotificationToggleTime, naturalLightBreakAlarmToggleTime, naturalLightBreakNotificationToggleTime, solarnoonAlarmToggleTime, solarnoonNotificationToggleTime, sunriseNotificationToggleTime, sunriseAlarmToggleTime, sunsetAlarmToggleTime, sunsetNotificationToggleTime, nightfallNotificationToggleTime, nightfallAlarmToggleTime;
    private TextView naturalLightBreakExtraTextAlarm;
    private TextView daybreakOffsetAlarm, daybreakOffsetNotification, naturallightOffsetAlarm,naturallightOffsetNotification, solarnoonOffsetAlarm,  solarnoonOffsetNotification,sunriseOffsetNotification, sunriseOffsetAlarm, sunsetOffsetAlarm, sunsetOffsetNotification, nightfallOffsetNotification, nightfallOffsetAlarm;
    private Context thisContext;
    private SessionManagerSharedPref sharedPref;
    private String dayBreakAlarmString, dayBreakNotificationString, solarnoonNotificationString, naturalLightBreakNotificationString, solarnoonAlarmString, naturalLightBreakAlarmString, sunriseAlarmString, sunsetNotificationString, nightfallNotificationString, sunriseNotificationString, sunsetAlarmString, nightfallAlarmString;
    private String dayBreakAlarmRingtone, sunriseAlarmRingtone, solarnoonAlarmRingtone, sunsetAlarmRingtone, nightfallAlarmRingtone, naturalLightBreakAlarmRingtone;
    private String selectedNametoOpen="light / dark";
    private int mainResID = 44;
    /**
     * 120 is the zero point of the offset scale, so these events start at "0min", exactly on the
     * solar event.
     */
    private int daybreakNotificationTime = 120, daybreakAlarmTime = 120, sunriseNotificationTime = 120, sunriseAlarmTime = 120, solarnoonNotificationTime = 120, solarnoonAlarmTime = 120, sunsetNotificationTime = 120, sunsetAlarmTime = 120, nightfallNotificationTime = 120, nightfallAlarmTime = 120;
    /**
     * The natural light break is shown as progress + 60, so 30 starts it at 90min.
     */
    private int naturalNotificationTime = 30, naturalAlarmTime = 30;

    private Date dayBreakAlarmDate, dayBreakNotificationDate, naturalLightBreakNotificationDate, solarnoonNotificationDate, sunriseAlarmDate, naturalLightBreakAlarmDate, solarnoonAlarmDate, sunsetAlarmDate, nightfallAlarmDate, sunsetNotificationDate, nightfallNotificationDate, sunriseNotificationDate;

    /**
     * False when there is no active network at all, as well as when one exists but is not
     * connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) thisContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Opens the detail page one level deeper in the fragment stack. mainID is fixed at 44 for this
     * section, and isSelected is passed as 0.
     */
    private void setSelectionClicks(int datass, String internalNames) {
        Log.e("klidgdrk3077", datass+"..inname.."+internalNames);
        Log.e("klidgdrk3077", mainResID+"..selectedNametoOpen.."+selectedNametoOpen);
        Bundle args = new Bundle();
        // The instance number and the fragment index both use mInt + 1, keeping them in step.
        args.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
        args.putInt("mainID", 44);
        args.putInt("isSelected", 0);
        args.putString("selectedActualRhythmName", selectedNametoOpen);
        args.putString("typee", "other");
        args.putString("InternalSelectedName", internalNames);
        args.putInt("internalID", datass);
        MainDetailPageFrag f2 = MainDetailPageFrag.newInstance(mInt + 1);
        f2.setArguments(args);

        // Pushing through mFragmentNavigation keeps the back stack inside the dashboard tab.
        mFragmentNavigation.pushFragment(f2);
    }



    private void callRingtonePicker(String name, int requestCode) {
        // The picker opens on the current system default alarm tone, not on the tone stored for
        // this event.
        Uri oldRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM);

// Create ringtone picker Intent
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);

// Filter out which type of ringtones we want to be displayed in the dialog
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);

        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, oldRingtoneUri);
        // Silent is hidden, so a successful pick is a real tone or the default entry.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);

// Offer the default ringtone in the list
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);

// Launch intent
        startActivityForResult(intent, requestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 0 to 5 are daybreak, sunrise, solar noon, sunset, nightfall and natural
        // light break. They match ringtone ids 14 to 19 passed to getUpdatedDataRingtone.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {

            Uri tone = data.getParcelableExtra(
                    RingtoneManager.EXTRA_RINGTONE_PICKED_URI);


            try {

                // The system default alarm tone changes only with the write-settings permission.
                // The per-event ringtone below is still stored without it, so the app's own alarm
                // uses the pick either way.
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, tone);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                // An unchosen tone gives the text "null" here, and that text is what gets stored.
                dayBreakAlarmRingtone = String.valueOf(tone);
                getUpdatedDataRingtone(14, dayBreakAlarmRingtone);
                // The preference is written last, so if anything above throws, the saved name
                // stays as it was and only the toast appears.
                sharedPref.setDayBreakRingtoneName(thisContext, dayBreakAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone ", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {

            Uri tone = data.getParcelableExtra(
                    RingtoneManager.EXTRA_RINGTONE_PICKED_URI);


            try {

                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, tone);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                sunriseAlarmRingtone = String.valueOf(tone);
                getUpdatedDataRingtone(15, sunriseAlarmRingtone);
                sharedPref.setSunriseRingtoneName(thisContext, sunriseAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {

            Uri tone = data.getParcelableExtra(
                    RingtoneManager.EXTRA_RINGTONE_PICKED_URI);


            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, tone);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                solarnoonAlarmRingtone = String.valueOf(tone);
                getUpdatedDataRingtone(16, solarnoonAlarmRingtone);
                sharedPref.setSolarnoonRingtoneName(thisContext, solarnoonAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {

            Uri tone = data.getParcelableExtra(
                    RingtoneManager.EXTRA_RINGTONE_PICKED_URI);


            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, tone);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                sunsetAlarmRingtone = String.valueOf(tone);
                getUpdatedDataRingtone(17, sunsetAlarmRingtone);
                sharedPref.setSunsetRingtoneName(thisContext, sunsetAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 4) {

            Uri tone = data.getParcelableExtra(
                    RingtoneManager.EXTRA_RINGTONE_PICKED_URI);


            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, tone);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                nightfallAlarmRingtone = String.valueOf(tone);
                getUpdatedDataRingtone(18, nightfallAlarmRingtone);
                sharedPref.setNightFallRingtoneName(thisContext, nightfallAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {

            Uri tone = data.getParcelableExtra(
                    RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

            try {
                if (Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, tone);
                } else {
                    Toast.makeText(getActivity(), "Allow modify system settings ==> ON ", Toast.LENGTH_LONG).show();
                }
                naturalLightBreakAlarmRingtone = String.valueOf(tone);
                getUpdatedDataRingtone(19, naturalLightBreakAlarmRingtone);

                // the natural light-dark alarms use consecutive ids starting at 30
                if (sharedPref.getNaturalLightDarkAlarm(thisContext)) {
                    // Each natural light-dark alarm gets the same ringtone. There is one id per
                    // counted notification: a count of 3 updates ids 30, 31 and 32. Nothing is
                    // updated when the feature is off or the count is 0.
                    int startIds = 30;
                    for (int i = 0; i < sharedPref.getLightDarkNotificationCount(thisContext); i++) {
                        getUpdatedDataRingtone(startIds, naturalLightBreakAlarmRingtone);
                        startIds++;
                    }
                }
                // This is saved even when the natural light-dark alarm is off, so enabling it
                // later can use this tone.
                sharedPref.setNaturalLightRingtoneName(thisContext, naturalLightBreakAlarmRingtone);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Forwards only when a host listener is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("calledwhen", "onAttach");

        // The listener is set only when the host activity implements the interface. Otherwise
        // onButtonPressed does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("calledwhen", "onPause");
        // The tab colour goes back to the normal text colour when this page leaves the foreground.
        // onResume restores the white variant.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This page uses the white active-tab colour while visible.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
    }


    @Override
    public void onDetach() {
        Log.e("calledwhen", "onCreateView");
        super.onDetach();
        // The host reference is cleared so the detached fragment does not hold the activity.
        mListener = null;
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    /**
     * The host activity implements this to receive URIs from onButtonPressed.
     */
    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress values are snapped down to steps of 5 minutes
        switch (seekBar.getId()) {
            case R.id.seekbar_alarm_daybreak:
                // Integer division snaps the value down to a multiple of 5: progress 117 becomes
                // 115 and 124 becomes 120. The snapped value, not the raw one, drives the labels
                // and the stored time.
                daybreakAlarmTime = ((progress / 5) * 5);
                // Status 1 leaves the SeekBar position alone. Calling setProgress from inside this
                // listener would fire onProgressChanged again.
                setAlarmDetails(1, daybreakAlarmTime, dayBreakAlarmSeekbar, dayBreakAlarmSeekBarText, dayBreakAlarmString, dayBreakAlarmDate, dayBreakAlarmToggleTime, "daybreak",daybreakOffsetAlarm);

                // Run after the details update so the refreshed content sees the new time.
                findAllContent();
                break;

            case R.id.seekbar_alarm_natural:

                naturalAlarmTime = ((progress / 5) * 5);
                setAlarmDetails(1, naturalAlarmTime, naturalLightBreakAlarmSeekbar, naturalLightBreakAlarmSeekBarText, naturalLightBreakAlarmString, naturalLightBreakAlarmDate, naturalLightBreakAlarmToggleTime, "naturallightbreak",naturallightOffsetAlarm);
                findAllContent();
                break;


            case R.id.seekbar_alarm_nightfall:

                nightfallAlarmTime = ((progress / 5) * 5);
                setAlarmDetails(1, nightfallAlarmTime, nightfallAlarmSeekbar, nightfallAlarmSeekBarText, nightfallAlarmString, nightfallAlarmDate, nightfallAlarmToggleTime, "nightfall",nightfallOffsetAlarm);

                findAllContent();
                break;
            case R.id.seekbar_alarm_solarnoon:

                solarnoonAlarmTime = ((progress / 5) * 5);
                setAlarmDetails(1, solarnoonAlarmTime, solarnoonAlarmSeekbar, solarnoonAlarmSeekBarText, solarnoonAlarmString, solarnoonAlarmDate, solarnoonAlarmToggleTime, "solarnoon",solarnoonOffsetAlarm);

                findAllContent();
                break;
            case R.id.seekbar_alarm_sunrise:

                sunriseAlarmTime = ((progress / 5) * 5);
                setAlarmDetails(1, sunriseAlarmTime, sunriseAlarmSeekbar, sunriseAlarmSeekBarText, sunriseAlarmString, sunriseAlarmDate, sunriseAlarmToggleTime, "sunrise",sunriseOffsetAlarm);

                findAllContent();
                break;
            case R.id.seekbar_alarm_sunset:

                sunsetAlarmTime = ((progress / 5) * 5);
                setAlarmDetails(1, sunsetAlarmTime, sunsetAlarmSeekbar, sunsetAlarmSeekBarText, sunsetAlarmString, sunsetAlarmDate, sunsetAlarmToggleTime, "sunset",sunsetOffsetAlarm);

                findAllContent();
                break;


            case R.id.seekbar_notification_daybreak:

                daybreakNotificationTime = ((progress / 5) * 5);
                // Notifications follow the same 5-minute snapping and status-1 rule as the alarms
                // above.
                setNotificationDetails(1, daybreakNotificationTime, dayBreakNotificationSeekbar, dayBreakNotificationSeekBarText, dayBreakNotificationString, dayBreakNotificationDate, dayBreakNotificationToggleTime, "daybreak",daybreakOffsetNotification);
                findAllContent();
                break;


            case R.id.seekbar_notification_natural:

                naturalNotificationTime = ((progress / 5) * 5);
                setNotificationDetails(1, naturalNotificationTime, naturalLightBreakNotificationSeekbar, naturalLightBreakNotificationSeekBarText, naturalLightBreakNotificationString, naturalLightBreakNotificationDate, naturalLightBreakNotificationToggleTime, "naturallightbreak",naturallightOffsetNotification);
                findAllContent();
                break;

            case R.id.seekbar_notification_nightfall:

                nightfallNotificationTime = ((progress / 5) * 5);
                setNotificationDetails(1, nightfallNotificationTime, nightfallNotificationSeekbar, nightfallNotificationSeekBarText, nightfallNotificationString, nightfallNotificationDate, nightfallNotificationToggleTime, "nightfall",nightfallOffsetNotification);
                findAllContent();
                break;

            case R.id.seekbar_notification_solarnoon:

                solarnoonNotificationTime = ((progress / 5) * 5);
                setNotificationDetails(1, solarnoonNotificationTime, solarnoonNotificationSeekbar, solarnoonNotificationSeekBarText, solarnoonNotificationString, solarnoonNotificationDate, solarnoonNotificationToggleTime, "solarnoon",solarnoonOffsetNotification);
                findAllContent();
                break;


            case R.id.seekbar_notification_sunrise:

                sunriseNotificationTime = ((progress / 5) * 5);
                setNotificationDetails(1, sunriseNotificationTime, sunriseNotificationSeekbar, sunriseNotificationSeekBarText, sunriseNotificationString, sunriseNotificationDate, sunriseNotificationToggleTime, "sunrise",sunriseOffsetNotification);
                findAllContent();
                break;

            case R.id.seekbar_notification_sunset:

                sunsetNotificationTime = ((progress / 5) * 5);
                setNotificationDetails(1, sunsetNotificationTime, sunsetNotificationSeekbar, sunsetNotificationSeekBarText, sunsetNotificationString, sunsetNotificationDate, sunsetNotificationToggleTime, "sunset",sunsetOffsetNotification);
                findAllContent();
                break;
        }

    }

    /**
     * Status 0 is the initial fill, when the stored value must also move the SeekBar. Status 1
     * means the user already moved it.
     */
    private void setAlarmDetails(int status, int progress, SeekBar seekBar, TextView seekBarText, String setStringValue, Date setDateValue, TextView setToggleTime, String contentName, TextView contentTextOffset) {
        if (status == 0) {
            seekBar.setProgress(progress);
        }
        if (contentName == "naturallightbreak") {
            // The natural light break has no negative side; its label is an interval of progress
            // plus 60 minutes. Progress 30 shows "90min" and 45 shows "105min".
            int offset = progress + 60;
            seekBarText.setText(offset + "min");
            contentTextOffset.setText(offset + "min");
            naturalLightBreakExtraTextAlarm.setText(getString(R.string.txt_228) + " " + offset + "min.");
        } else {
            // Other events are offsets around 120, which is the event time itself. Progress 90
            // shows "-30min", 120 shows "0min" and 150 shows "+30min".
            if (progress < 120) {
                int offset = 120 - progress;
                seekBarText.setText("-" + offset + "min");
                contentTextOffset.setText("-" + offset + "min");

            } else if (progress == 120) {
                seekBarText.setText(0 + "min");
                contentTextOffset.setText("0" + "min");
            } else {
                int offset = progress - 120;
                seekBarText.setText("+" + offset + "min");
                contentTextOffset.setText("+" + offset + "min");
            }
        }

        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("h:mmaa", Utils.localeset);
        // The snapped progress, not the label value, is handed on for the clock-time computation.
        SelectDateAndTime(progress, seekBar, seekBarText, setStringValue, setDateValue, setToggleTime, contentName);

    }
}
