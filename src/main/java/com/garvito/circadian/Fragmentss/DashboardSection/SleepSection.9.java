package com.garvito.circadian.Fragmentss.DashboardSection;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SleepSection extends BaseFragment implements
        View.OnClickListener,
        SeekBar.OnSeekBarChangeListener,
        SwitchButton.OnCheckedChangeListener,
        SelectRingtone,
        View.OnTouchListener{
    private Context thisContext;
    private TextView linkWakeTimeTopText;
    private ImageView seasonalSleepAlertImage,wakeTimeAlertImage;
    private RelativeLayout fixedWakeTimeRL,fixedSleepRL,seasonalSleepRL,linkWakeTimeRL;
    private TextView linkwakeTimeON,linkwaketimeTxt,fixedWakeTimeSet2,fixedwaketimeTxt
            ,fixedSleepTimeSet,fixedsleepTxt,seasonalSleepON,seasonalsleepTxt,
            seasonalSleepAlertOnOff,wakeTimeAlertOnOFF,seasonalTimeTop,
            seekbarSeasonalBedtimeTxt,seekbarSeasonalTimeTxt;
    private String selectedNametoOpen = "sleep";
    private int mainResID = 47;
    private int seekbarintValue = 120;
    private SessionManagerSharedPref sharedPref;
    private LinearLayout linkWakeTimeAlert,seasonalWakeTimeAlert;
    private String wakeTimeRingtoneAlarm,turnOffRingtoneAlarm,bedtimeRingtoneAlarm;
    private OnFragmentInteractionListener mListener;


    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) thisContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    private void setClickEventsSet() {
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);  //now set this data to fragment using bundle
        args.putInt("mainID", 47);  //now set this data to fragment using bundle
        args.putInt("isSelected", 0);  //now set this data to fragment using bundle
        args.putString("selectedActualRhythmName", selectedNametoOpen);  //now set this data to fragment using bundle
        args.putString("typee", "other");  //now set this data to fragment using bundle
        args.putString("InternalSelectedName", "sleep");  //now set this data to fragment using bundle
        args.putInt("internalID",mainResID);

        MainDetailPageFrag frag = MainDetailPageFrag.newInstance(mInt + 1);
        frag.setArguments(args);
        mFragmentNavigation.pushFragment(frag);
    }

    /**
     * Persists seekbarintValue as the seasonal sleep duration in minutes, then splits it into
     * hours and remainder minutes. With the default of 120, the hours part is 2 and the minutes
     * part is 0.
     */
    private void setTextForData() {
        sharedPref.setseasonalSleepDurationTimeInt(thisContext,seekbarintValue);
        String insideHr = String.valueOf(seekbarintValue/60);
        String insideMin = String.valueOf(seekbarintValue%60);

        //makingSeasonal bedtime 6 hours extra
        String data = String.valueOf(Integer.valueOf(insideHr)+6); //new plus 6 hours data
        // The hour value already has 6 added, so from a non-negative seekbar value the "1" and "0"
        // branches below are never reached. The "+ N" labels are therefore driven by the hour part
        // plus six.
        if(insideMin.equalsIgnoreCase("0")){
            if(data.equalsIgnoreCase("1")){
                seekbarSeasonalTimeTxt.setText("+ "+data+"hr");
            }else{
                if(data.equalsIgnoreCase("0")){
                    seekbarSeasonalTimeTxt.setText("");
                }else{
                    seekbarSeasonalTimeTxt.setText("+ "+data+"hrs");
                }
            }

        }else{
            if(data.equalsIgnoreCase("1")){
                seekbarSeasonalTimeTxt.setText("+ "+data+"hr "+insideMin+"min");
            }else{
                if(data.equalsIgnoreCase("0")){
                    seekbarSeasonalTimeTxt.setText("+ "+insideMin+"min");
                }else {
                    seekbarSeasonalTimeTxt.setText("+ " + data + "hrs " + insideMin + "min");
                }
            }

        }

        // The bed time is always computed from the wake time converted to 24-hour form. In 24-hour
        // mode the result is converted again for display, and in 12-hour mode it is shown as
        // returned.
        if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
            seekbarSeasonalBedtimeTxt.setText("Based on your wake time,\nyour bed time will be "+
                    Utils.convert24Hour(Utils.countSeasonalBedTime(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)),data,insideMin)));
        }else{
            seekbarSeasonalBedtimeTxt.setText("Based on your wake time,\nyour bed time will be "+
                    Utils.countSeasonalBedTime(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)),data,insideMin));
        }

        // The stored bed time uses the same arguments as the text above, so what is shown and what
        // is saved agree. setAllTimings then runs with the new bed time already saved.
        sharedPref.setBedTime(thisContext,Utils.countSeasonalBedTime(Utils.convert24Hour(sharedPref.getWakeTime(thisContext)),data,insideMin));
        setAllTimings("change");
    }

    /**
     * Adds hr and min to the "H:mm" time at the start of txt1. It only reads the two characters
     * after the colon, so txt1 must have at least two digits there. Sums are not carried: "7:45"
     * plus 0h 30m gives "7:75".
     */
    private void calcData(String hr,String min, String txt1) {
        String hours = txt1.substring(0,txt1.indexOf(":"));
        String min1 = txt1.substring(txt1.indexOf(":")+1,txt1.indexOf(":")+3);

        String hrsData = Integer.valueOf(hours)+Integer.valueOf(hr)+"";
        String hrmin = Integer.valueOf(min1)+Integer.valueOf(min)+"";

        String dataFinal = hrsData+":"+hrmin;
        SimpleDateFormat parseFormat = new SimpleDateFormat("H:mm",Utils.localeset);
        SimpleDateFormat displayFormat = new SimpleDateFormat("h:mmaa",Utils.localeset);
        Date date = null;
        try {
            // With SimpleDateFormat's default lenient parsing, overflowing values roll forward, so
            // "7:75" reads as 8:15. A string without a colon throws before this point, from
            // substring or valueOf, and is not caught here.
            date = parseFormat.parse(dataFinal);
            String content = displayFormat.format(date);
            // Some locales format the AM/PM marker with dots, such as "a.m."; dropping them and
            // lowercasing gives "8:15am" style text.
            if (content.contains(".")) {
                content = content.replace(".", "");
            }
            seekbarSeasonalBedtimeTxt.setText("Based on your wake time,\nyour bed time will be "+ content.toLowerCase());
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Acts only when the wake card currently reads txt_161, the text that setLinkSelection writes.
     * Calling it in any other state does nothing, so the switch happens once per change.
     */
    private void setFixedTimeSelection() {
        String getdata = fixedwaketimeTxt.getText().toString();
        if(getdata.equals(getString(R.string.txt_161))){
            linkWakeTimeRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
            linkwakeTimeON.setText("off");
            linkwakeTimeON.setTextColor(getResources().getColor(R.color.loc_border));

            GradientDrawable shape =new GradientDrawable();
            shape.setCornerRadius(100);
            shape.setColor(getResources().getColor(R.color.sleep));
            fixedWakeTimeRL.setBackground(shape);

            //wake alert
            sharedPref.setwaketimeAlert(thisContext,true);
            wakeTimeAlertOnOFF.setText("off");
            wakeTimeAlertImage.setVisibility(View.VISIBLE);

            fixedWakeTimeSet2.setTextColor(getResources().getColor(R.color.wh_txt_color));
            fixedwaketimeTxt.setTextColor(getResources().getColor(R.color.main_back));
            fixedwaketimeTxt.setText(getString(R.string.txt_146));

            linkwaketimeTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));

            linkWakeTimeAlert.setVisibility(View.VISIBLE);

            // "self" and "cando" are the two wake-up method values written in this class.
            // setLinkSelection writes the other one.
            sharedPref.setWakeUpMethod(thisContext,"self");

            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                linkWakeTimeTopText.setText("Time of sunrise: "+ sharedPref.getSunriseTime(thisContext)+
                        ". Consider waking up with the sun each morning.");
            }else{
                linkWakeTimeTopText.setText("Time of sunrise: "+ Utils.convert12Hour(sharedPref.getSunriseTime(thisContext))+
                        ". Consider waking up with the sun each morning.");
            }


        }
    }

    private void setFixedTimeSelectionSleep() {
        seasonalSleepRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        seasonalSleepON.setTextColor(getResources().getColor(R.color.loc_border));

        GradientDrawable shape =new GradientDrawable();
        shape.setCornerRadius(100);
        shape.setColor(getResources().getColor(R.color.sleep));
        fixedSleepRL.setBackground(shape);

        fixedSleepTimeSet.setTextColor(getResources().getColor(R.color.wh_txt_color));

        fixedsleepTxt.setTextColor(getResources().getColor(R.color.main_back));

        seasonalsleepTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));

        seasonalWakeTimeAlert.setVisibility(View.VISIBLE);

        sharedPref.setSleepAlert(thisContext,true);
        seasonalSleepAlertOnOff.setText("off");
        seasonalSleepAlertImage.setVisibility(View.VISIBLE);

        seasonalTimeTop.setText("Consider using seasonal sleep duration, which is automatically calculated based on the seasonal changes in light and dark cycles.");
    }

    /**
     * Runs only while the link label reads "off", so a repeat tap while linked does nothing. The
     * link label and the fixed text serve as the state flags for the two wake-time modes.
     */
    private void setLinkSelection() {
        String getdata = linkwakeTimeON.getText().toString();
        if(getdata.equalsIgnoreCase("off")){
            // This drawable background is replaced straight away by the rounded shape below, so
            // the shape is what shows.
            linkWakeTimeRL.setBackground(getResources().getDrawable(R.drawable.btn_back));

            GradientDrawable shape =new GradientDrawable();
            shape.setCornerRadius(100);
            shape.setColor(getResources().getColor(R.color.sleep));
            linkWakeTimeRL.setBackground(shape);

            linkwakeTimeON.setText("on");
            linkwakeTimeON.setTextColor(getResources().getColor(R.color.main_back));

            linkwaketimeTxt.setTextColor(getResources().getColor(R.color.main_back));

            fixedWakeTimeRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
            fixedWakeTimeSet2.setTextColor(getResources().getColor(R.color.loc_border));
            fixedwaketimeTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));
            fixedwaketimeTxt.setText(getString(R.string.txt_161));


            linkWakeTimeAlert.setVisibility(View.GONE);

            sharedPref.setwaketimeAlert(thisContext,false);
            wakeTimeAlertOnOFF.setText("on");
            wakeTimeAlertImage.setVisibility(View.INVISIBLE);

            //setting wake time to sunrise time
            sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            sharedPref.setWakeUpMethod(thisContext,"cando");

            if(sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")){
                linkWakeTimeTopText.setText("Time of sunrise: "+ sharedPref.getSunriseTime(thisContext)+
                        "\nGreat! Your wake time is being continuously adjusted to match sunrise.");
            }else{
                linkWakeTimeTopText.setText("Time of sunrise: "+ Utils.convert12Hour(sharedPref.getSunriseTime(thisContext))+
                        "\nGreat! Your wake time is being continuously adjusted to match sunrise.");
            }

        }
    }

    /**
     * Unlike setLinkSelection, this has no state guard and re-applies the seasonal styling every
     * time it is called. Both sleep modes write true to the sleep alert preference, and only the
     * label and icon differ between them.
     */
    private void setFixedTimeSelectionSeasonalSleep() {
        seasonalSleepRL.setBackground(getResources().getDrawable(R.drawable.btn_back));

        GradientDrawable shape =new GradientDrawable();
        shape.setCornerRadius(100);
        shape.setColor(getResources().getColor(R.color.sleep));
        seasonalSleepRL.setBackground(shape);

        seasonalSleepON.setText(Utils.countSleepDuration(sharedPref.getSleepDuration(thisContext)));
        seasonalSleepON.setTextColor(getResources().getColor(R.color.main_back));

        seasonalsleepTxt.setTextColor(getResources().getColor(R.color.main_back));

        fixedSleepRL.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        fixedSleepTimeSet.setTextColor(getResources().getColor(R.color.loc_border));
        fixedsleepTxt.setTextColor(getResources().getColor(R.color.wh_txt_color));
        fixedsleepTxt.setText(getString(R.string.txt_185));

        seasonalWakeTimeAlert.setVisibility(View.GONE);

        sharedPref.setSleepAlert(thisContext,true);
        seasonalSleepAlertOnOff.setText("on");
        seasonalSleepAlertImage.setVisibility(View.INVISIBLE);

        seasonalTimeTop.setText("We evolved adjusting our sleep with the seasons. The seasonal sleep duration is automatically adjusted every day and reflects the changes in the natural light & dark cycles at your location.");

    }

    /**
     * st_alarm is not read. The which value becomes the request code, and onActivityResult maps 0
     * to the device-off tone, 1 to the bedtime tone and 2 to the wake tone. The picker starts on
     * the current system default alarm sound.
     */
    private void callRingtonePicker(String st_alarm, int which) {
        Uri currentSound = null;
            currentSound = RingtoneManager.getActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM);

        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentSound);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        startActivityForResult(intent, which);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the picker brings the bottom bar tab color back to the color onResume
        // sets for this screen.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
        // With RESULT_OK, data is read without a null check. The picked URI can be null, and
        // String.valueOf then stores the text "null".
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                // The system default alarm tone is changed only when the app may write system
                // settings. Either way, the choice is still saved in app preferences below, so the
                // app-level tone does not depend on that permission.
                if(Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, uri);
                } else {
                    Toast.makeText(getActivity(),"Allow modify system settings ==> ON ",Toast.LENGTH_LONG).show();
                }
                String uri1 = String.valueOf(uri);
                turnOffRingtoneAlarm = uri1;
                // Argument 7 goes with the device-off tone. Requests 1 and 2 pass 8 and 9.
                getUpdatedDataRingtone(7,turnOffRingtoneAlarm);
                sharedPref.setDeviceOffRingtoneName(thisContext,turnOffRingtoneAlarm);

            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {

                if(Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, uri);
                } else {
                    Toast.makeText(getActivity(),"Allow modify system settings ==> ON ",Toast.LENGTH_LONG).show();
                }
                String uri1 = String.valueOf(uri);
                bedtimeRingtoneAlarm = uri1;
                getUpdatedDataRingtone(8,bedtimeRingtoneAlarm);
                sharedPref.setBedTimeRingtoneName(thisContext,bedtimeRingtoneAlarm);

            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtone", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            try {
                if(Utils.checkSystemWritePermission(thisContext)) {
                    RingtoneManager.setActualDefaultRingtoneUri(getActivity(), RingtoneManager.TYPE_ALARM, uri);
                } else {
                    Toast.makeText(getActivity(),"Allow modify system settings ==> ON ",Toast.LENGTH_LONG).show();
                }
                String uri1 = String.valueOf(uri);
                wakeTimeRingtoneAlarm =uri1;
                getUpdatedDataRingtone(9,wakeTimeRingtoneAlarm);
                sharedPref.setWakeTimeRingtoneName(thisContext,wakeTimeRingtoneAlarm);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "unable to set as Ringtoon ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Puts the bottom bar tab back to its normal color when this fragment leaves. onPause does
        // the same, and onResume sets the highlight again.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("calledwhen","onPause");
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("calledwhen","resume");
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.wh_txt_color));
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
