package com.garvito.circadian.Fragmentss;

import android.content.Context;
import android.util.Log;
import android.view.View;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.CircularMultiSeekBar;
import com.garvito.circadian.Utils.Utils;

/**
 * Dashboard screen with several circular dials. Each dial spans one day, and each scheduled
 * notification or alarm time is drawn as a pointer on it.
 */
public class DashBoardFragment extends BaseFragment implements View.OnClickListener

{


    private SessionManagerSharedPref sharedPref;


    private Context thisContext;


    CircularMultiSeekBar peak_cog_multi;

    // Sets the maximum of each circular dial to a full day in minutes and adds a pointer
    // for every scheduled notification and alarm time.
    private void setProgressdots() {
        // 24 * 60 = 1440 minutes. This must match the minute arithmetic used for every pointer, or
        // the dots land at the wrong angle.
        peak_cog_multi.setMax(24 * 60);
        light_dark_multiseek.setMax(24 * 60);

        light_dark_multiseek_alarm.setMax(24 * 60);

        uva_uvb_multi.setMax(24 * 60);
        sleep_multi.setMax(24 * 60);
        eat_fast_multi.setMax(24 * 60);
        exercise_multi.setMax(24 * 60);

        // The dial shows if either the notification or the alarm is enabled. Each enabled one then
        // adds its own pointer, so a dial can carry two dots for the same activity.
        if (sharedPref.getPeakCogNotification(thisContext) || sharedPref.getPeakCogAlarm(thisContext)) {
            peak_cog_multi.setVisibility(View.VISIBLE);

            if (sharedPref.getPeakCogNotification(thisContext)) {
                Log.e("peakCOgg_877", "..." + sharedPref.getPeakCogNotificationScheduleTime(thisContext));
                // convert24Hour output is parsed as "H:mm" below. The text must contain a ':' with
                // digits on both sides. Otherwise substring or Integer.valueOf throws and the
                // whole method stops, leaving later dials unset.
                peak_cognition_dot_finaltime = Utils.convert24Hour(sharedPref.getPeakCogNotificationScheduleTime(thisContext));

                // Minutes since midnight: the part before ':' times 60 plus the part after it. For
                // example, "07:30" gives 7 * 60 + 30 = 450, and "23:59" gives 1439.
                peak_cog_multi.addPointer(Integer.valueOf(peak_cognition_dot_finaltime.substring(0, peak_cognition_dot_finaltime.indexOf(":"))) * 60 + Integer.valueOf(peak_cognition_dot_finaltime.substring(peak_cognition_dot_finaltime.indexOf(":") + 1, peak_cognition_dot_finaltime.length())));

            }

            if (sharedPref.getPeakCogAlarm(thisContext)) {
                peak_cognition_dot_finaltime_alarm = Utils.convert24Hour(sharedPref.getPeakCogAlarmScheduleTime(thisContext));

                peak_cog_multi.addPointer(Integer.valueOf(peak_cognition_dot_finaltime_alarm.substring(0, peak_cognition_dot_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(peak_cognition_dot_finaltime_alarm.substring(peak_cognition_dot_finaltime_alarm.indexOf(":") + 1, peak_cognition_dot_finaltime_alarm.length())));

            }
        } else {
            peak_cog_multi.setVisibility(View.GONE);

        }


        // One exercise dial collects up to four pointers: morning and peak, each as notification
        // and alarm.
        if (sharedPref.getMorningExeNotification(thisContext) || sharedPref.getPeakExeNotification(thisContext) || sharedPref.getMorningExeAlarm(thisContext) || sharedPref.getPeakExeAlarm(thisContext)) {
            exercise_multi.setVisibility(View.VISIBLE);
            if (sharedPref.getMorningExeNotification(thisContext)) {
                exercise_morn_exercise_finaltime = Utils.convert24Hour(sharedPref.getMornigExeNotificationScheduleTime(thisContext));
                exercise_multi.addPointer(Integer.valueOf(exercise_morn_exercise_finaltime.substring(0, exercise_morn_exercise_finaltime.indexOf(":"))) * 60 + Integer.valueOf(exercise_morn_exercise_finaltime.substring(exercise_morn_exercise_finaltime.indexOf(":") + 1, exercise_morn_exercise_finaltime.length())));
            }
            if (sharedPref.getPeakExeNotification(thisContext)) {
                exercise_peak_exercise_finaltime = Utils.convert24Hour(sharedPref.getPeakExeNotificationScheduleTime(thisContext));
                exercise_multi.addPointer(Integer.valueOf(exercise_peak_exercise_finaltime.substring(0, exercise_peak_exercise_finaltime.indexOf(":"))) * 60 + Integer.valueOf(exercise_peak_exercise_finaltime.substring(exercise_peak_exercise_finaltime.indexOf(":") + 1, exercise_peak_exercise_finaltime.length())));
            }
            if (sharedPref.getMorningExeAlarm(thisContext)) {
                exercise_morn_exercise_finaltime_alarm = Utils.convert24Hour(sharedPref.getMornigExeAlarmScheduleTime(thisContext));
                exercise_multi.addPointer(Integer.valueOf(exercise_morn_exercise_finaltime_alarm.substring(0, exercise_morn_exercise_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(exercise_morn_exercise_finaltime_alarm.substring(exercise_morn_exercise_finaltime_alarm.indexOf(":") + 1, exercise_morn_exercise_finaltime_alarm.length())));
            }
            if (sharedPref.getPeakExeAlarm(thisContext)) {
                exercise_peak_exercise_finaltime_alarm = Utils.convert24Hour(sharedPref.getPeakExeAlarmScheduleTime(thisContext));
                exercise_multi.addPointer(Integer.valueOf(exercise_peak_exercise_finaltime_alarm.substring(0, exercise_peak_exercise_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(exercise_peak_exercise_finaltime_alarm.substring(exercise_peak_exercise_finaltime_alarm.indexOf(":") + 1, exercise_peak_exercise_finaltime_alarm.length())));
            }
        } else {
            exercise_multi.setVisibility(View.GONE);

        }


        // One eat/fast dial collects up to ten pointers. Alarm times are added first, then
        // notification times, so pointer order on this dial follows that sequence.
        if (sharedPref.geteatstartNotification(thisContext) || sharedPref.getBreakFastNotification(thisContext) || sharedPref.getLunchNotification(thisContext) || sharedPref.getDinnerNotification(thisContext) || sharedPref.getStartFastNotification(thisContext) || sharedPref.geteatstartAlarm(thisContext) || sharedPref.getBreakFastAlarm(thisContext) || sharedPref.getLunchAlarm(thisContext) || sharedPref.getDinnerAlarm(thisContext) || sharedPref.getStartFastAlarm(thisContext)) {
            eat_fast_multi.setVisibility(View.VISIBLE);


            if (sharedPref.geteatstartAlarm(thisContext)) {
                eat_fast_eatstart_finaltime_alarm = Utils.convert24Hour(sharedPref.geteatstartAlarmScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_eatstart_finaltime_alarm.substring(0, eat_fast_eatstart_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_eatstart_finaltime_alarm.substring(eat_fast_eatstart_finaltime_alarm.indexOf(":") + 1, eat_fast_eatstart_finaltime_alarm.length())));
            }
            if (sharedPref.getBreakFastAlarm(thisContext)) {
                eat_fast_breakfast_finaltime_alarm = Utils.convert24Hour(sharedPref.getBreakfastAlarmScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_breakfast_finaltime_alarm.substring(0, eat_fast_breakfast_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_breakfast_finaltime_alarm.substring(eat_fast_breakfast_finaltime_alarm.indexOf(":") + 1, eat_fast_breakfast_finaltime_alarm.length())));

            }

            if (sharedPref.getLunchAlarm(thisContext)) {
                eat_fast_lunch_finaltime_alarm = Utils.convert24Hour(sharedPref.getLunchAlarmScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_lunch_finaltime_alarm.substring(0, eat_fast_lunch_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_lunch_finaltime_alarm.substring(eat_fast_lunch_finaltime_alarm.indexOf(":") + 1, eat_fast_lunch_finaltime_alarm.length())));
            }

            if (sharedPref.getDinnerAlarm(thisContext)) {
                eat_fast_dinner_finaltime_alarm = Utils.convert24Hour(sharedPref.getDinnerAlarmScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_dinner_finaltime_alarm.substring(0, eat_fast_dinner_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_dinner_finaltime_alarm.substring(eat_fast_dinner_finaltime_alarm.indexOf(":") + 1, eat_fast_dinner_finaltime_alarm.length())));
            }
            if (sharedPref.getStartFastAlarm(thisContext)) {
                eat_fast_start_fast_finaltime_alarm = Utils.convert24Hour(sharedPref.getStartFastAlarmScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_start_fast_finaltime_alarm.substring(0, eat_fast_start_fast_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_start_fast_finaltime_alarm.substring(eat_fast_start_fast_finaltime_alarm.indexOf(":") + 1, eat_fast_start_fast_finaltime_alarm.length())));
            }






            if (sharedPref.geteatstartNotification(thisContext)) {
                eat_fast_eatstart_finaltime = Utils.convert24Hour(sharedPref.geteatstartNotificationScheduleTime(thisContext));

                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_eatstart_finaltime.substring(0, eat_fast_eatstart_finaltime.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_eatstart_finaltime.substring(eat_fast_eatstart_finaltime.indexOf(":") + 1, eat_fast_eatstart_finaltime.length())));
            }


            if (sharedPref.getBreakFastNotification(thisContext)) {
                eat_fast_breakfast_finaltime = Utils.convert24Hour(sharedPref.getBreakfastNotificationScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_breakfast_finaltime.substring(0, eat_fast_breakfast_finaltime.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_breakfast_finaltime.substring(eat_fast_breakfast_finaltime.indexOf(":") + 1, eat_fast_breakfast_finaltime.length())));

            }

            if (sharedPref.getLunchNotification(thisContext)) {
                eat_fast_lunch_finaltime = Utils.convert24Hour(sharedPref.getLunchNotificationScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_lunch_finaltime.substring(0, eat_fast_lunch_finaltime.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_lunch_finaltime.substring(eat_fast_lunch_finaltime.indexOf(":") + 1, eat_fast_lunch_finaltime.length())));
            }

            if (sharedPref.getDinnerNotification(thisContext)) {
                eat_fast_dinner_finaltime = Utils.convert24Hour(sharedPref.getDinnerNotificationScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_dinner_finaltime.substring(0, eat_fast_dinner_finaltime.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_dinner_finaltime.substring(eat_fast_dinner_finaltime.indexOf(":") + 1, eat_fast_dinner_finaltime.length())));
            }
            if (sharedPref.getStartFastNotification(thisContext)) {
                eat_fast_start_fast_finaltime = Utils.convert24Hour(sharedPref.getStartFastNotificationScheduleTime(thisContext));
                eat_fast_multi.addPointer(Integer.valueOf(eat_fast_start_fast_finaltime.substring(0, eat_fast_start_fast_finaltime.indexOf(":"))) * 60 + Integer.valueOf(eat_fast_start_fast_finaltime.substring(eat_fast_start_fast_finaltime.indexOf(":") + 1, eat_fast_start_fast_finaltime.length())));
            }


        } else {
            eat_fast_multi.setVisibility(View.GONE);

        }


        // One sleep dial collects up to six pointers. As with eating, alarms are added before
        // notifications.
        if (sharedPref.getTurnOffElecNotification(thisContext) || sharedPref.getBedTimeNotification(thisContext) || sharedPref.getWakeTimeNotfication(thisContext) || sharedPref.getTurnOffEleAlarm(thisContext) || sharedPref.getBedTimeAlarm(thisContext) || sharedPref.getWakeTimeAlarm(thisContext)) {

            sleep_multi.setVisibility(View.VISIBLE);

            if (sharedPref.getTurnOffEleAlarm(thisContext)) {
                sleep_turn_off_elec_finaltime_alarm = Utils.convert24Hour(sharedPref.getElectAlarmScheduleTime(thisContext));
                sleep_multi.addPointer(Integer.valueOf(sleep_turn_off_elec_finaltime_alarm.substring(0, sleep_turn_off_elec_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(sleep_turn_off_elec_finaltime_alarm.substring(sleep_turn_off_elec_finaltime_alarm.indexOf(":") + 1, sleep_turn_off_elec_finaltime_alarm.length())));
            }

            if (sharedPref.getBedTimeAlarm(thisContext)) {
                sleep_bedtime_finaltime_alarm = Utils.convert24Hour(sharedPref.getBedtiemAlarmScheduleTime(thisContext));
                sleep_multi.addPointer(Integer.valueOf(sleep_bedtime_finaltime_alarm.substring(0, sleep_bedtime_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(sleep_bedtime_finaltime_alarm.substring(sleep_bedtime_finaltime_alarm.indexOf(":") + 1, sleep_bedtime_finaltime_alarm.length())));
            }
            if (sharedPref.getWakeTimeAlarm(thisContext)) {
                sleep_wake_time_finaltime_alarm = Utils.convert24Hour(sharedPref.getWaketimeAlarmScheduleTime(thisContext));
                sleep_multi.addPointer(Integer.valueOf(sleep_wake_time_finaltime_alarm.substring(0, sleep_wake_time_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(sleep_wake_time_finaltime_alarm.substring(sleep_wake_time_finaltime_alarm.indexOf(":") + 1, sleep_wake_time_finaltime_alarm.length())));
            }

            if (sharedPref.getTurnOffElecNotification(thisContext)) {
                sleep_turn_off_elec_finaltime = Utils.convert24Hour(sharedPref.getElectNotificationScheduleTime(thisContext));
                sleep_multi.addPointer(Integer.valueOf(sleep_turn_off_elec_finaltime.substring(0, sleep_turn_off_elec_finaltime.indexOf(":"))) * 60 + Integer.valueOf(sleep_turn_off_elec_finaltime.substring(sleep_turn_off_elec_finaltime.indexOf(":") + 1, sleep_turn_off_elec_finaltime.length())));
            }


            if (sharedPref.getBedTimeNotification(thisContext)) {
                sleep_bedtime_finaltime = Utils.convert24Hour(sharedPref.getBedtiemNotificationScheduleTime(thisContext));
                sleep_multi.addPointer(Integer.valueOf(sleep_bedtime_finaltime.substring(0, sleep_bedtime_finaltime.indexOf(":"))) * 60 + Integer.valueOf(sleep_bedtime_finaltime.substring(sleep_bedtime_finaltime.indexOf(":") + 1, sleep_bedtime_finaltime.length())));
            }
            if (sharedPref.getWakeTimeNotfication(thisContext)) {
                sleep_wake_time_finaltime = Utils.convert24Hour(sharedPref.getWaketimeNotificationScheduleTime(thisContext));
                sleep_multi.addPointer(Integer.valueOf(sleep_wake_time_finaltime.substring(0, sleep_wake_time_finaltime.indexOf(":"))) * 60 + Integer.valueOf(sleep_wake_time_finaltime.substring(sleep_wake_time_finaltime.indexOf(":") + 1, sleep_wake_time_finaltime.length())));
            }

        } else {
            sleep_multi.setVisibility(View.GONE);
        }

        // The UV dial depends on two stored settings compared case-insensitively with "none". If
        // the UVA setting is "none", the dial is hidden without checking any UV flags.
        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
            // When UVB is not "none", both UVA and UVB notification and alarm flags decide
            // visibility. Up to eight pointers can be added.
            if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {


                if ((sharedPref.getuvbRiseNotification(thisContext) || sharedPref.getuvbSetNotification(thisContext) || sharedPref.getuvbRiseAlarm(thisContext) || sharedPref.getuvbSetAlarm(thisContext)) || (sharedPref.getuvaRiseNotification(thisContext) || sharedPref.getuvaSetNotification(thisContext) || sharedPref.getuvaRiseAlarm(thisContext) || sharedPref.getuvaSetAlarm(thisContext))) {

                    uva_uvb_multi.setVisibility(View.VISIBLE);
                    if (sharedPref.getuvaRiseNotification(thisContext)) {
                        uva_uvb_uva_rise_finaltime = Utils.convert24Hour(sharedPref.getUvaRiseNotificationScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_rise_finaltime.substring(0, uva_uvb_uva_rise_finaltime.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_rise_finaltime.substring(uva_uvb_uva_rise_finaltime.indexOf(":") + 1, uva_uvb_uva_rise_finaltime.length())));
                    }
                    if (sharedPref.getuvaSetNotification(thisContext)) {
                        uva_uvb_uva_set_finaltime = Utils.convert24Hour(sharedPref.getUvaSetNotificationScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_set_finaltime.substring(0, uva_uvb_uva_set_finaltime.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_set_finaltime.substring(uva_uvb_uva_set_finaltime.indexOf(":") + 1, uva_uvb_uva_set_finaltime.length())));
                    }
                    if (sharedPref.getuvaRiseAlarm(thisContext)) {
                        uva_uvb_uva_rise_finaltime_alarm = Utils.convert24Hour(sharedPref.getUvaRiseAlarmScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_rise_finaltime_alarm.substring(0, uva_uvb_uva_rise_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_rise_finaltime_alarm.substring(uva_uvb_uva_rise_finaltime_alarm.indexOf(":") + 1, uva_uvb_uva_rise_finaltime_alarm.length())));
                    }
                    if (sharedPref.getuvaSetAlarm(thisContext)) {
                        uva_uvb_uva_set_finaltime_alarm = Utils.convert24Hour(sharedPref.getUvaSetAlarmScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_set_finaltime_alarm.substring(0, uva_uvb_uva_set_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_set_finaltime_alarm.substring(uva_uvb_uva_set_finaltime_alarm.indexOf(":") + 1, uva_uvb_uva_set_finaltime_alarm.length())));
                    }
                    if (sharedPref.getuvbRiseNotification(thisContext)) {
                        uva_uvb_uvb_rise_finaltime = Utils.convert24Hour(sharedPref.getUVBRiseNotificationScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uvb_rise_finaltime.substring(0, uva_uvb_uvb_rise_finaltime.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uvb_rise_finaltime.substring(uva_uvb_uvb_rise_finaltime.indexOf(":") + 1, uva_uvb_uvb_rise_finaltime.length())));
                    }
                    if (sharedPref.getuvbSetNotification(thisContext)) {
                        uva_uvb_uvb_set_finaltime = Utils.convert24Hour(sharedPref.getUvbSetNotificationScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uvb_set_finaltime.substring(0, uva_uvb_uvb_set_finaltime.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uvb_set_finaltime.substring(uva_uvb_uvb_set_finaltime.indexOf(":") + 1, uva_uvb_uvb_set_finaltime.length())));
                    }
                    if (sharedPref.getuvbRiseAlarm(thisContext)) {
                        uva_uvb_uvb_rise_finaltime_alarm = Utils.convert24Hour(sharedPref.getUVBRiseAlarmScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uvb_rise_finaltime_alarm.substring(0, uva_uvb_uvb_rise_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uvb_rise_finaltime_alarm.substring(uva_uvb_uvb_rise_finaltime_alarm.indexOf(":") + 1, uva_uvb_uvb_rise_finaltime_alarm.length())));
                    }
                    if (sharedPref.getuvbSetAlarm(thisContext)) {
                        uva_uvb_uvb_set_finaltime_alarm = Utils.convert24Hour(sharedPref.getUvbSetAlarmScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uvb_set_finaltime_alarm.substring(0, uva_uvb_uvb_set_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uvb_set_finaltime_alarm.substring(uva_uvb_uvb_set_finaltime_alarm.indexOf(":") + 1, uva_uvb_uvb_set_finaltime_alarm.length())));
                    }

                } else {
                    // Reached when both UV settings are active but no UV notification or alarm is
                    // enabled.
                    Log.e("uvb:", "none?");

                    uva_uvb_multi.setVisibility(View.GONE);
                }

            } else {
                // UVB is "none" here, so only the four UVA flags are considered and UVB times are
                // never drawn, even if their flags are set.
                if (sharedPref.getuvaRiseNotification(thisContext) || sharedPref.getuvaSetNotification(thisContext) || sharedPref.getuvaRiseAlarm(thisContext) || sharedPref.getuvaSetAlarm(thisContext)

                        ) {

                    uva_uvb_multi.setVisibility(View.VISIBLE);

                    if (sharedPref.getuvaRiseNotification(thisContext)) {
                        uva_uvb_uva_rise_finaltime = Utils.convert24Hour(sharedPref.getUvaRiseNotificationScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_rise_finaltime.substring(0, uva_uvb_uva_rise_finaltime.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_rise_finaltime.substring(uva_uvb_uva_rise_finaltime.indexOf(":") + 1, uva_uvb_uva_rise_finaltime.length())));
                    }
                    if (sharedPref.getuvaSetNotification(thisContext)) {
                        uva_uvb_uva_set_finaltime = Utils.convert24Hour(sharedPref.getUvaSetNotificationScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_set_finaltime.substring(0, uva_uvb_uva_set_finaltime.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_set_finaltime.substring(uva_uvb_uva_set_finaltime.indexOf(":") + 1, uva_uvb_uva_set_finaltime.length())));
                    }
                    if (sharedPref.getuvaRiseAlarm(thisContext)) {
                        uva_uvb_uva_rise_finaltime_alarm = Utils.convert24Hour(sharedPref.getUvaRiseAlarmScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_rise_finaltime_alarm.substring(0, uva_uvb_uva_rise_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_rise_finaltime_alarm.substring(uva_uvb_uva_rise_finaltime_alarm.indexOf(":") + 1, uva_uvb_uva_rise_finaltime_alarm.length())));
                    }
                    if (sharedPref.getuvaSetAlarm(thisContext)) {
                        uva_uvb_uva_set_finaltime_alarm = Utils.convert24Hour(sharedPref.getUvaSetAlarmScheduleTime(thisContext));
                        uva_uvb_multi.addPointer(Integer.valueOf(uva_uvb_uva_set_finaltime_alarm.substring(0, uva_uvb_uva_set_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(uva_uvb_uva_set_finaltime_alarm.substring(uva_uvb_uva_set_finaltime_alarm.indexOf(":") + 1, uva_uvb_uva_set_finaltime_alarm.length())));
                    }

                } else {
                    uva_uvb_multi.setVisibility(View.GONE);

                }

            }


        } else {
            // INVISIBLE rather than GONE keeps the dial's space in the layout when UVA is "none".
            // The branches above use GONE, which removes the space.
            uva_uvb_multi.setVisibility(View.INVISIBLE);
        }


        // Light/dark notifications and light/dark alarms use two separate dials. This one holds
        // only the five notification times.
        if (sharedPref.getDayBreakNotification(thisContext) || sharedPref.getSunriseNotification(thisContext) || sharedPref.getSolarNoonNotification(thisContext) || sharedPref.getSunsetNotification(thisContext)
                || sharedPref.getNightFallNotification(thisContext)
                ) {

            light_dark_multiseek.setVisibility(View.VISIBLE);
            if (sharedPref.getDayBreakNotification(thisContext)) {
                light_dark_daybreak_finaltime = Utils.convert24Hour(sharedPref.getDaybreakNotificationScheduleTime(thisContext));
                light_dark_multiseek.addPointer(Integer.valueOf(light_dark_daybreak_finaltime.substring(0, light_dark_daybreak_finaltime.indexOf(":"))) * 60 + Integer.valueOf(light_dark_daybreak_finaltime.substring(light_dark_daybreak_finaltime.indexOf(":") + 1, light_dark_daybreak_finaltime.length())));
            }

            if (sharedPref.getSunriseNotification(thisContext)) {
                light_dark_sunrise_black_finaltime = Utils.convert24Hour(sharedPref.getSunriseNotificationScheduleTime(thisContext));
                light_dark_multiseek.addPointer(Integer.valueOf(light_dark_sunrise_black_finaltime.substring(0, light_dark_sunrise_black_finaltime.indexOf(":"))) * 60 + Integer.valueOf(light_dark_sunrise_black_finaltime.substring(light_dark_sunrise_black_finaltime.indexOf(":") + 1, light_dark_sunrise_black_finaltime.length())));
            }
            if (sharedPref.getSolarNoonNotification(thisContext)) {
                light_dark_solar_noon_black_finaltime = Utils.convert24Hour(sharedPref.getSolarNoonNotificationScheduleTime(thisContext));
                light_dark_multiseek.addPointer(Integer.valueOf(light_dark_solar_noon_black_finaltime.substring(0, light_dark_solar_noon_black_finaltime.indexOf(":"))) * 60 + Integer.valueOf(light_dark_solar_noon_black_finaltime.substring(light_dark_solar_noon_black_finaltime.indexOf(":") + 1, light_dark_solar_noon_black_finaltime.length())));
            }
            if (sharedPref.getSunsetNotification(thisContext)) {
                light_dark_sunset_black_finaltime = Utils.convert24Hour(sharedPref.getSunsetNotificationScheduleTime(thisContext));
                light_dark_multiseek.addPointer(Integer.valueOf(light_dark_sunset_black_finaltime.substring(0, light_dark_sunset_black_finaltime.indexOf(":"))) * 60 + Integer.valueOf(light_dark_sunset_black_finaltime.substring(light_dark_sunset_black_finaltime.indexOf(":") + 1, light_dark_sunset_black_finaltime.length())));
            }
            if (sharedPref.getNightFallNotification(thisContext)) {
                light_dark_nightfall_finaltime = Utils.convert24Hour(sharedPref.getNightfallNotificationScheduleTime(thisContext));

                light_dark_multiseek.addPointer(Integer.valueOf(light_dark_nightfall_finaltime.substring(0, light_dark_nightfall_finaltime.indexOf(":"))) * 60 + Integer.valueOf(light_dark_nightfall_finaltime.substring(light_dark_nightfall_finaltime.indexOf(":") + 1, light_dark_nightfall_finaltime.length())));
            }
        } else {
            light_dark_multiseek.setVisibility(View.GONE);

        }

        // The natural-light-break dial does not plot one stored time. It places repeated dots at a
        // fixed interval across daylight.
        if (sharedPref.getNaturalLightDarkNotification(thisContext)) {
            int numOfDaLeft = 30;
            // This converted string is stored but not used for the pointers below. The pointers
            // come from the integer setting and the sunrise and sunset times.
            light_dark_nautural_light_break_finaltime = Utils.convert24Hour(sharedPref.getNAturalNotificationScheduleTime(thisContext));
            // Interval in minutes is the stored integer plus 60. For example, a stored 60 gives
            // dots every 120 minutes.
            numOfDaLeft = sharedPref.getNAturalNotificationScheduleTimeInt(thisContext) + 60;
            // A stored 30 is pinned to 90, the same result 30 + 60 would give.
            if (sharedPref.getNAturalNotificationScheduleTimeInt(thisContext)==30){
                numOfDaLeft=90;
            }

            // Same 1440-minute range as the other dials, written as a literal.
            light_dark_nautural_light_break.setMax(1440);
            // Sunrise and sunset are turned into minutes of the day before stepping. Both must
            // come from the same day for the comparison below to hold.
            int sunriseTime=Utils.convertInt(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            int sunset=Utils.convertInt(Utils.convert12Hour(sharedPref.getSunset(thisContext)));
            // place a break dot every interval between sunrise and sunset
            while (sunriseTime < sunset) {
                sunriseTime = sunriseTime + (numOfDaLeft);
                if (sunriseTime < sunset) {
                    light_dark_nautural_light_break.addPointer(sunriseTime);
                }
            }
        } else {

            // INVISIBLE keeps the dial's space in the layout, unlike the GONE used for the other
            // dials.
            light_dark_nautural_light_break.setVisibility(View.INVISIBLE);

        }


        //for light dark multi dots alarm

        if (sharedPref.getDayBreakAlarm(thisContext) || sharedPref.getSunriseAlarm(thisContext) || sharedPref.getSolarNoonAlarm(thisContext) || sharedPref.getSunsetAlarm(thisContext)
                || sharedPref.getNightFallAlarm(thisContext)
                ) {
            // Alarm counterpart of the light/dark dial. It is shown and filled independently of
            // the notification dial.
            light_dark_multiseek_alarm.setVisibility(View.VISIBLE);
            if (sharedPref.getDayBreakAlarm(thisContext)) {
                light_dark_daybreak_finaltime_alarm = Utils.convert24Hour(sharedPref.getDaybreakAlarmScheduleTime(thisContext));
                light_dark_multiseek_alarm.addPointer(Integer.valueOf(light_dark_daybreak_finaltime_alarm.substring(0, light_dark_daybreak_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(light_dark_daybreak_finaltime_alarm.substring(light_dark_daybreak_finaltime_alarm.indexOf(":") + 1, light_dark_daybreak_finaltime_alarm.length())));
            }

            if (sharedPref.getSunriseAlarm(thisContext)) {
                light_dark_sunrise_black_finaltime_alarm = Utils.convert24Hour(sharedPref.getSunriseAlarmScheduleTime(thisContext));
                light_dark_multiseek_alarm.addPointer(Integer.valueOf(light_dark_sunrise_black_finaltime_alarm.substring(0, light_dark_sunrise_black_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(light_dark_sunrise_black_finaltime_alarm.substring(light_dark_sunrise_black_finaltime_alarm.indexOf(":") + 1, light_dark_sunrise_black_finaltime_alarm.length())));
            }
            if (sharedPref.getSolarNoonAlarm(thisContext)) {
                light_dark_solar_noon_black_finaltime_alarm = Utils.convert24Hour(sharedPref.getSolarNoonAlarmScheduleTime(thisContext));
                light_dark_multiseek_alarm.addPointer(Integer.valueOf(light_dark_solar_noon_black_finaltime_alarm.substring(0, light_dark_solar_noon_black_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(light_dark_solar_noon_black_finaltime_alarm.substring(light_dark_solar_noon_black_finaltime_alarm.indexOf(":") + 1, light_dark_solar_noon_black_finaltime_alarm.length())));
            }
            if (sharedPref.getSunsetAlarm(thisContext)) {
                light_dark_sunset_black_finaltime_alarm = Utils.convert24Hour(sharedPref.getSunsetAlarmScheduleTime(thisContext));
                light_dark_multiseek_alarm.addPointer(Integer.valueOf(light_dark_sunset_black_finaltime_alarm.substring(0, light_dark_sunset_black_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(light_dark_sunset_black_finaltime_alarm.substring(light_dark_sunset_black_finaltime_alarm.indexOf(":") + 1, light_dark_sunset_black_finaltime_alarm.length())));
            }
            if (sharedPref.getNightFallAlarm(thisContext)) {
                light_dark_nightfall_finaltime_alarm = Utils.convert24Hour(sharedPref.getNightfallAlarmScheduleTime(thisContext));

                light_dark_multiseek_alarm.addPointer(Integer.valueOf(light_dark_nightfall_finaltime_alarm.substring(0, light_dark_nightfall_finaltime_alarm.indexOf(":"))) * 60 + Integer.valueOf(light_dark_nightfall_finaltime_alarm.substring(light_dark_nightfall_finaltime_alarm.indexOf(":") + 1, light_dark_nightfall_finaltime_alarm.length())));
            }
        } else {

            light_dark_multiseek_alarm.setVisibility(View.GONE);

        }


        // Alarm counterpart of the natural-light-break dots, using the alarm interval setting. The
        // local starts at 90 but is always replaced by the stored integer plus 60.
        if (sharedPref.getNaturalLightDarkAlarm(thisContext)) {
            int numOfDaLeft = 90;
            light_dark_nautural_light_break_finaltime_alarm = Utils.convert24Hour(sharedPref.getNAturalAlarmScheduleTime(thisContext));
            numOfDaLeft = sharedPref.getNAturalAlarmScheduleTimeInt(thisContext) + 60;
            if (sharedPref.getNAturalAlarmScheduleTimeInt(thisContext)==30){
                numOfDaLeft=90;
            }
            // The value computed here from the sunset text is replaced on the next line by the
            // converted sunrise. Only that later value drives the loop.
            int sunriseTime = Integer.valueOf(sharedPref.getSunset(thisContext).substring(0, sharedPref.getSunset(thisContext).indexOf(":"))) * 60 + Integer.valueOf(sharedPref.getSunset(thisContext).substring(sharedPref.getSunset(thisContext).indexOf(":") + 1, sharedPref.getSunset(thisContext).indexOf(":") + 3));
            sunriseTime= Utils.convertInt(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            int sunset= Utils.convertInt(Utils.convert12Hour(sharedPref.getSunset(thisContext)));
            // place a break dot every interval between sunrise and sunset
            while (sunriseTime < sunset) {
                sunriseTime = sunriseTime + (numOfDaLeft);
                if (sunriseTime < sunset) {
                    light_dark_nautural_light_break_alarm.addPointer(sunriseTime);
                }
            }

        } else {
            // Hidden but still taking layout space when the natural light alarm is off.
            light_dark_nautural_light_break_alarm.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * Last converted "HH:mm" strings for each pointer. They are assigned only when the matching
     * flag is enabled, so a disabled entry keeps its earlier value or null.
     */
    String peak_cognition_dot_finaltime;
    String peak_cognition_dot_finaltime_alarm;


    String light_dark_sunrise_black_finaltime;
    String light_dark_sunset_black_finaltime;
    String light_dark_solar_noon_black_finaltime;
    String light_dark_nightfall_finaltime;
    String light_dark_daybreak_finaltime;

    String light_dark_nautural_light_break_finaltime;
    String light_dark_sunrise_black_finaltime_alarm;
    String light_dark_sunset_black_finaltime_alarm;
    String light_dark_solar_noon_black_finaltime_alarm;
    String light_dark_nightfall_finaltime_alarm;
    String light_dark_daybreak_finaltime_alarm;
    String light_dark_nautural_light_break_finaltime_alarm;


    String exercise_morn_exercise_finaltime;
    String exercise_peak_exercise_finaltime;
    String exercise_morn_exercise_finaltime_alarm;
    String exercise_peak_exercise_finaltime_alarm;

    String eat_fast_breakfast_finaltime;
    String eat_fast_eatstart_finaltime;
    String eat_fast_lunch_finaltime;
    String eat_fast_dinner_finaltime;
    String eat_fast_start_fast_finaltime;
    String eat_fast_breakfast_finaltime_alarm;
    String eat_fast_eatstart_finaltime_alarm;
    String eat_fast_lunch_finaltime_alarm;
    String eat_fast_dinner_finaltime_alarm;
    String eat_fast_start_fast_finaltime_alarm;



    String sleep_turn_off_elec_finaltime;
    String sleep_bedtime_finaltime;
    String sleep_wake_time_finaltime;
    String sleep_turn_off_elec_finaltime_alarm;
    String sleep_bedtime_finaltime_alarm;
    String sleep_wake_time_finaltime_alarm;


    String uva_uvb_uva_rise_finaltime;
    String uva_uvb_uva_set_finaltime;
    String uva_uvb_uvb_rise_finaltime;
    String uva_uvb_uvb_set_finaltime;
    String uva_uvb_uva_rise_finaltime_alarm;
    String uva_uvb_uva_set_finaltime_alarm;
    String uva_uvb_uvb_rise_finaltime_alarm;
    String uva_uvb_uvb_set_finaltime_alarm;




    /**
     * Dials filled by setProgressdots. Each must be bound to its view before that method runs,
     * since every one is dereferenced unconditionally at the start.
     */
    CircularMultiSeekBar uva_uvb_multi;
    CircularMultiSeekBar sleep_multi;
    CircularMultiSeekBar light_dark_multiseek;
    CircularMultiSeekBar light_dark_multiseek_alarm;
    CircularMultiSeekBar light_dark_nautural_light_break;
    CircularMultiSeekBar light_dark_nautural_light_break_alarm;
    CircularMultiSeekBar exercise_multi;
    CircularMultiSeekBar eat_fast_multi;



}
