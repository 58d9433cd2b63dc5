package com.garvito.circadian.Fragmentss.DashboardSection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UvaUvbSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener,
        SelectRingtone, View.OnTouchListener {
    private TextView uvaRiseoffsetAlarm;
    private TextView uvaSetoffsetAlarm;
    private TextView uvbRiseoffsetAlarm;
    private TextView uvbSetoffsetAlarm;
    private SeekBar seek_uvarisealarm;
    private SeekBar seek_uvasetalarm;
    private SeekBar seek_uvbrisealarm;
    private SeekBar seek_uvbsetalarm;


    private Date uvaRiseAlarmDate, uvaSetAlarmDate, uvbRiseAlarmDate, uvbSetAlarmDate;
    private String uvaRiseAlarmRingtone, uvasetAlarmRingtone, uvbRiseAlarmRingtone, uvbSetAlarmRingtone;


    private SwitchButton uvaRiseAlarmSwitchButton, uvaSetAlarmSwitchButton, uvbRiseAlarmSwitchButton, uvbSetAlarmSwitchButton;

    private TextView uvaRiseAlarmSwitchButtonText, uvaSetAlarmSwitchButtonText, uvbRiseAlarmSwitchButtonText, uvbSetAlarmSwitchButtonText;


    private SessionManagerSharedPref sharedPref;

    private int deviceWidth, uvagrtthn,uvalessthn;

    private Context thisContext;


    // Applies the minute offset to the given UV time, shows the result and, when the
    // matching switch is on, reschedules the daily alarm for it.
    private void SelectDateAndTime(int selectedOffset, SeekBar seekBar, TextView offsetText, final String uvtime, final Date getAlmarmDate, TextView textView, String textfrom) {

        String time = uvtime;

        SimpleDateFormat sdf = new SimpleDateFormat("h:mmaa", Utils.localeset);


        // Some locales format the am/pm marker with dots, such as "a.m.", which the "h:mmaa"
        // pattern cannot parse. Stripping them turns "6:30a.m." into "6:30am".
        if (uvtime.contains(".")) {
            time = uvtime.replace(".", "");
        }

        try {
            Date date = null;
            // Stored times follow the user's clock setting. In 24-hour mode they are converted to
            // 12-hour text first, because sdf only parses the h:mmaa form.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                date = sdf.parse(Utils.minus1hour(Utils.convert12Hour(time), 1));
            } else {
                date = sdf.parse(Utils.minus1hour(time, 1));
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // The offset is in minutes and may be negative. For example, 6:30am with -15 gives
            // 6:15am. Calendar.add rolls past midnight, so 11:50pm with +20 gives 12:10am, and
            // only the time of day survives formatting.
            if (selectedOffset != 0) {
                calendar.add(Calendar.MINUTE, selectedOffset);
            }

            String date_ = sdf.format(calendar.getTime());
            String dateNoDotS = date_;
            // Formatting can bring the locale's dotted marker back, so it is stripped again before
            // reparsing and display.
            if (date_.contains(".")) {
                dateNoDotS = date_.replace(".", "");
            }

            SimpleDateFormat dateLocal = new SimpleDateFormat("dd-M-yyyy h:mmaa", Utils.localeset);



            // The year, month and day strings built here do not feed into modifiedDate.
            Calendar cal = Calendar.getInstance();

            String year = String.valueOf(cal.get(Calendar.YEAR));
            String month = String.valueOf(cal.get(Calendar.MONTH));
            String day = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
            String monthS = "";
            String dayS = "";


            if (day.length() == 1) {
                dayS = "0" + day;
            } else {

                dayS = String.valueOf(Integer.parseInt(day));
            }

            // Calendar.MONTH counts from 0, so 1 is added. A single-digit raw month is padded
            // before the +1, so a raw 9 becomes "010".
            if (month.length() == 1) {
                monthS = "0" + String.valueOf(Integer.parseInt(month) + 1);

            } else

            {
                monthS = String.valueOf(Integer.parseInt(month) + 1);
            }

            // The adjusted time is converted to 24-hour "HH:mm". This way the date string below
            // parses the same way whatever the clock setting is.
            SimpleDateFormat sdfbything = new SimpleDateFormat("HH:mm", Utils.localeset);
            String getTimeLocal = sdfbything.format(sdf.parse(dateNoDotS));


            String convertedTimeMonth = String.valueOf(calendar.get(Calendar.MONTH));
            if (convertedTimeMonth.length() == 1) {
                convertedTimeMonth = "0" + convertedTimeMonth;
            } else {
                convertedTimeMonth = String.valueOf(Integer.parseInt(convertedTimeMonth));
            }

            String convertedTimeDay = String.valueOf(calendar.get(Calendar.HOUR));
            if (convertedTimeDay.length() == 1) {
                convertedTimeDay = "0" + convertedTimeDay;
            } else {
                convertedTimeDay = String.valueOf(Integer.parseInt(convertedTimeDay));
            }

            // The alarm is pinned to today's date at the adjusted time with seconds set to 00. The
            // trailing space must match the dateLocalY pattern, or the parse fails.
            String modifiedDate = new SimpleDateFormat("dd-MM-yyyy", Utils.localeset).format(new Date()) + " " + getTimeLocal + ":00 ";

            SimpleDateFormat dateLocalY = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ", Utils.localeset);
            Date mDate = dateLocalY.parse(modifiedDate);


            // The label follows the user's clock format, while mDate is always built from the
            // 24-hour form.
            if (sharedPref.getDefaultTimeFormat(getActivity()).equalsIgnoreCase("24")) {
                textView.setText("" + Utils.convert24Hour(dateNoDotS.toLowerCase()));
            } else {
                textView.setText("" + dateNoDotS.toLowerCase());
            }


            if (textfrom == "uvarise") {

                // The raw offset is saved even when the switch is off, so it can be restored
                // later. The alarm itself is only rebuilt while the switch is checked.
                sharedPref.setUvaRiseAlarmScheduleTimeInt(thisContext, selectedOffset);


                uvaRiseAlarmDate = mDate;

                // Set UVA alarms event
                if (uvaRiseAlarmSwitchButton.isChecked()) {

                    {
                        // Any pending alarm with request code 10 is cancelled first, so that
                        // moving the offset replaces the daily alarm instead of adding a second
                        // one.
                        Intent currentIntent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 10,
                                currentIntent, 0);
                        //           Alarm Manager
                        AlarmManager alarmmanager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmmanager.cancel(pendingIntent);

                    }

                    getUpdatedData(uvaRiseAlarmDate, "alarm", 10, Utils.convert12Hour(sharedPref.getUVAON(thisContext)), uvaRiseAlarmRingtone);


                    // The offset label is hidden when the offset reads zero, in either signed
                    // form.
                    if (!uvaRiseoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !uvaRiseoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                        uvaRiseoffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        uvaRiseoffsetAlarm.setVisibility(View.GONE);
                    }

                    uvaRiseoffsetAlarm.setText(uvaRiseAlarmSwitchButtonText.getText().toString());

                    //                Seekbar events
                    seek_uvarisealarm.setProgress(Utils.countDotss(deviceWidth, dateNoDotS.toLowerCase(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext));
                    uvalessthn = Utils.countDotss(deviceWidth, dateNoDotS.toLowerCase(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) + Utils.convertTOdp(27, thisContext);
                    //                Seekbar events


                    if (seek_uvarisealarm.getProgress() < 10) {
                        seek_uvarisealarm.setVisibility(View.GONE);

                    } else {
                        seek_uvarisealarm.setVisibility(View.VISIBLE);

                    }

                    // The enabled flag is saved before scheduling, so other screens see the alarm
                    // as on.
                    sharedPref.setuvaRiseAlarm(thisContext, true);


                    Intent intentAlarmRing = new Intent(thisContext, AlarmReceiver.class);
                    // AlarmReceiver reads these extras. "code" must match the request code so the
                    // receiver can tell which UV alarm fired. An absent ringtone is sent as the
                    // text "null".
                    intentAlarmRing.putExtra("header", "Uva Rise");
                    intentAlarmRing.putExtra("title", "uva skin time: boost focus and mood");
                    intentAlarmRing.putExtra("selected", "alarm");
                    intentAlarmRing.putExtra("snoozetype", "mains");
                    intentAlarmRing.putExtra("code", 10);
                    if (uvaRiseAlarmRingtone == null || uvaRiseAlarmRingtone.isEmpty()) {
                        intentAlarmRing.putExtra("ringtone", "null");
                    } else {
                        intentAlarmRing.putExtra("ringtone", uvaRiseAlarmRingtone);
                    }

                    // FLAG_UPDATE_CURRENT replaces the extras on an existing intent with code 10
                    // rather than keeping the old ones.
                    PendingIntent pendingIntentRing = PendingIntent.getBroadcast(thisContext, 10, intentAlarmRing,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    // Alarm Manager

                    AlarmManager alarmmanagerRing = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    // When no date is held, setUVData reloads the UV times before the schedule is
                    // computed.
                    if (uvaRiseAlarmDate == null) {
                        try
                        {
                            setUVData();
                            // The alarm repeats every INTERVAL_DAY from the time
                            // Utils.beforeAfterTimeSelection returns for the chosen date.
                            alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                    Utils.beforeAfterTimeSelection(uvaRiseAlarmDate),
                                    AlarmManager.INTERVAL_DAY, pendingIntentRing);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                Utils.beforeAfterTimeSelection(uvaRiseAlarmDate),
                                AlarmManager.INTERVAL_DAY, pendingIntentRing);
                    }

                    // The scheduled trigger time is saved so it can be shown after the screen is
                    // rebuilt.
                    sharedPref.setUvaRiseAlarmScheduleTime(thisContext,
                            Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaRiseAlarmDate)));



                }
            }

            // The UVA set alarm follows the same steps as the rise alarm, using request code 11.
            if (textfrom == "uvaset") {

                sharedPref.setUvaSetAlarmScheduleTimeInt(thisContext, selectedOffset);


                uvaSetAlarmDate = mDate;


                // Set UVA alarms event


                if (uvaSetAlarmSwitchButton.isChecked()) {
                    {
                        Intent currentIntent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 11,
                                currentIntent, 0);
                        //           Alarm Manager
                        AlarmManager alarmmanager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmmanager.cancel(pendingIntent);

                    }

                    getUpdatedData(uvaSetAlarmDate, "alarm", 11, Utils.convert12Hour(sharedPref.getUvaOff(thisContext)), uvasetAlarmRingtone);


                    if (!uvaSetoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !uvaSetoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                        uvaSetoffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        uvaSetoffsetAlarm.setVisibility(View.GONE);
                    }

                    uvaSetoffsetAlarm.setText(uvaSetAlarmSwitchButtonText.getText().toString());


                    //                Seekbar events
                    seek_uvasetalarm.setProgress(Utils.countDotss(deviceWidth, dateNoDotS.toLowerCase(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext));
                    uvagrtthn = Utils.countDotss(deviceWidth, dateNoDotS.toLowerCase(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))) - Utils.convertTOdp(30, thisContext);
                    //                Seekbar events


                    if (uvagrtthn > deviceWidth - 20) {
                        seek_uvasetalarm.setVisibility(View.GONE);

                    } else {
                        seek_uvasetalarm.setVisibility(View.VISIBLE);

                    }

                    sharedPref.setUvaSetAlarmScheduleTime(thisContext,
                            Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvaSetAlarmDate)));


                    sharedPref.setuvaSetAlarm(thisContext, true);


                    Intent intentAlarmRing = new Intent(thisContext, AlarmReceiver.class);
                    intentAlarmRing.putExtra("header", "UVa Set");
                    intentAlarmRing.putExtra("title", "uva skin time: boost focus and mood");
                    intentAlarmRing.putExtra("selected", "alarm");
                    intentAlarmRing.putExtra("snoozetype", "mains");
                    intentAlarmRing.putExtra("code", 11);

                    if (uvasetAlarmRingtone == null || uvasetAlarmRingtone.isEmpty()) {
                        intentAlarmRing.putExtra("ringtone", "null");
                    } else {
                        intentAlarmRing.putExtra("ringtone uvaset", uvasetAlarmRingtone);
                    }


                    PendingIntent pendingIntentRing = PendingIntent.getBroadcast(thisContext, 11, intentAlarmRing,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    // Alarm Manager

                    AlarmManager alarmmanagerRing = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);

                    if (uvaSetAlarmDate == null) {
                        try {
                            setUVData();
                            alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                    Utils.beforeAfterTimeSelection(uvaSetAlarmDate),
                                    AlarmManager.INTERVAL_DAY, pendingIntentRing);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                Utils.beforeAfterTimeSelection(uvaSetAlarmDate),
                                AlarmManager.INTERVAL_DAY, pendingIntentRing);
                    }


                }


            }

            // The UVB rise alarm uses request code 12. Its marker is always shown and has no dp
            // shift.
            if (textfrom == "uvbrise") {


                sharedPref.setUVBRiseAlarmScheduleTimeInt(thisContext, selectedOffset);


                uvbRiseAlarmDate = mDate;


                if (uvbRiseAlarmSwitchButton.isChecked()) {
                    {
                        Intent currentIntent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 12,
                                currentIntent, 0);
                        //           Alarm Manager
                        AlarmManager alarmmanager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmmanager.cancel(pendingIntent);

                    }

                    getUpdatedData(uvbRiseAlarmDate, "alarm", 12, Utils.convert12Hour(sharedPref.getUvbON(thisContext)), uvbRiseAlarmRingtone);



                    if (!uvbRiseoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !uvbRiseoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                        uvbRiseoffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        uvbRiseoffsetAlarm.setVisibility(View.GONE);
                    }

                    uvbRiseoffsetAlarm.setText(uvbRiseAlarmSwitchButtonText.getText().toString());


                    //                Seekbar events
                    seek_uvbrisealarm.setVisibility(View.VISIBLE);
                    // The UVB markers are still placed against the UVA on/off window, not the UVB
                    // one.
                    seek_uvbrisealarm.setProgress(Utils.countDotss(deviceWidth, dateNoDotS.toLowerCase(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
                    //                Seekbar events

                    sharedPref.setuvbRiseAlarm(thisContext, true);


                    Intent intentAlarmRing = new Intent(thisContext, AlarmReceiver.class);
                    intentAlarmRing.putExtra("header", "UVb Rise");
                    intentAlarmRing.putExtra("title", "uvb skin time: make vitamin D");
                    intentAlarmRing.putExtra("selected", "alarm");
                    intentAlarmRing.putExtra("snoozetype", "mains");
                    intentAlarmRing.putExtra("code", 12);

                    if (uvbRiseAlarmRingtone == null || uvbRiseAlarmRingtone.isEmpty()) {
                        intentAlarmRing.putExtra("ringtone", "null");
                    } else {
                        intentAlarmRing.putExtra("ringtone uvbrise", uvbRiseAlarmRingtone);
                    }


                    PendingIntent pendingIntentRing = PendingIntent.getBroadcast(thisContext, 12, intentAlarmRing,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    // Alarm Manager

                    AlarmManager alarmmanagerRing = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    if (uvbRiseAlarmDate == null) {

                        try {
                            setUVData();
                            alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                    Utils.beforeAfterTimeSelection(uvbRiseAlarmDate),
                                    AlarmManager.INTERVAL_DAY, pendingIntentRing);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                Utils.beforeAfterTimeSelection(uvbRiseAlarmDate),
                                AlarmManager.INTERVAL_DAY, pendingIntentRing);
                    }


                    sharedPref.setUVBRiseAlarmScheduleTime(thisContext,
                            Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbRiseAlarmDate)));



                }
            }

            // The UVB set alarm uses request code 13 and follows the same steps as UVB rise.
            if (textfrom == "uvbset") {


                sharedPref.setUvbSetAlarmScheduleTimeInt(thisContext, selectedOffset);


                uvbSetAlarmDate = mDate;

                if (uvbSetAlarmSwitchButton.isChecked()) {
                    {
                        Intent currentIntent = new Intent(thisContext, AlarmReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 13,
                                currentIntent, 0);
                        //           Alarm Manager
                        AlarmManager alarmmanager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                        pendingIntent.cancel();
                        alarmmanager.cancel(pendingIntent);

                    }

                    getUpdatedData(uvbSetAlarmDate, "alarm", 13, Utils.convert12Hour(sharedPref.getUvbOff(thisContext)), uvbSetAlarmRingtone);


                    if (!uvbSetoffsetAlarm.getText().toString().equalsIgnoreCase("-0min") && !uvbSetoffsetAlarm.getText().toString().equalsIgnoreCase("0min")) {
                        uvbSetoffsetAlarm.setVisibility(View.VISIBLE);
                    } else {
                        uvbSetoffsetAlarm.setVisibility(View.GONE);
                    }

                    uvbSetoffsetAlarm.setText(uvbSetAlarmSwitchButtonText.getText().toString());


                    //                Seekbar events
                    seek_uvbsetalarm.setVisibility(View.VISIBLE);
                    seek_uvbsetalarm.setProgress(Utils.countDotss(deviceWidth, dateNoDotS.toLowerCase(), Utils.convert12Hour(sharedPref.getUVAON(thisContext)), Utils.convert12Hour(sharedPref.getUvaOff(thisContext))));
                    //                Seekbar events

                    sharedPref.setuvbSetAlarm(thisContext, true);


                    Intent intentAlarmRing = new Intent(thisContext, AlarmReceiver.class);
                    intentAlarmRing.putExtra("header", "UVb Set");
                    intentAlarmRing.putExtra("title", "uvb skin time: make vitamin D");
                    intentAlarmRing.putExtra("selected", "alarm");
                    intentAlarmRing.putExtra("snoozetype", "mains");
                    intentAlarmRing.putExtra("code", 13);
                    if (uvbSetAlarmRingtone == null || uvbSetAlarmRingtone.isEmpty()) {
                        intentAlarmRing.putExtra("ringtone", "null");
                    } else {
                        intentAlarmRing.putExtra("ringtone uvbset", uvbSetAlarmRingtone);
                    }
                    PendingIntent pendingIntentRing = PendingIntent.getBroadcast(thisContext, 13, intentAlarmRing,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    // Alarm Manager

                    AlarmManager alarmmanagerRing = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
                    if (uvbSetAlarmDate == null) {
                        try {
                            setUVData();
                            alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                    Utils.beforeAfterTimeSelection(uvbSetAlarmDate),
                                    AlarmManager.INTERVAL_DAY, pendingIntentRing);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        alarmmanagerRing.setRepeating(AlarmManager.RTC_WAKEUP,
                                Utils.beforeAfterTimeSelection(uvbSetAlarmDate),
                                AlarmManager.INTERVAL_DAY, pendingIntentRing);
                    }

                    sharedPref.setUvbSetAlarmScheduleTime(thisContext,
                            Utils.getTimeConverted(Utils.beforeAfterTimeSelection(uvbSetAlarmDate)));



                }


            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
