package com.garvito.circadian.Fragmentss;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvito.circadian.PickerView.Picker;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.CircularMultiSeekBar;
import com.garvito.circadian.Utils.CircularSeekBar;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.pawelkleczkowski.customgauge.CustomGauge;

public class DashBoardFragment extends BaseFragment implements View.OnClickListener {
    CircularMultiSeekBar exercise_multi, sleep_multi, eat_fast_multi, peak_cog_multi;
    CircularMultiSeekBar uva_uvb_multi;
    private TextView peakName, exerciseName, eatName, sleepName, uvaName, lightName;
    private ConstraintLayout peakCognitionSelectedMain, exerciseSelectedMain, eatFastSelectedMain, sleepSelectedMain, uvaUvbSelectedMain, lightDarkSelectedMain;
    private ImageView peakColor, exerciseColor, eatColor, sleepColor, uvaColor, lightColor, peakNotification, exerciseNotification, eatFastNotification, sleepNotification, uvaUvbNotification, lightDarkNotification;
    private RelativeLayout peakSelect, exerciseSelect, eatFastSelect, sleepSelect, uvaUvbSelect, lightDarkSelect;
    private TextView showTimeCircle;
    private CustomGauge lightDarkCircle, exerciseCicle, peakCogCircle, peakExerciseCicle, eatFastCircle, uvaCircle, sleepCircle, uvbCircle;
    private Picker getTimePicker;
    private SessionManagerSharedPref sharedPref;
    CircularMultiSeekBar light_dark_multiseek, light_dark_multiseek_alarm, light_dark_nautural_light_break_alarm, light_dark_nautural_light_break;
    CircularSeekBar light_dark_sunrise, light_dark_solar_noon, light_dark_sunset;
    private Context thisContext;
    public static int current_sel = 0;

    /**
     * Shows only the categories whose argument is 0; any other value leaves that category hidden.
     * The work is posted with zero delay, so it runs on the looper of the thread that called this,
     * after the work already queued there.
     */
    public void setCircleVISIBILTY(final int vis1, final int vis2, final int vis3, final int vis4, final int vis5, final int vis6) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Everything is hidden first, so each call starts from a blank dial and only the
                // categories asked for in this call reappear. Moving the show steps above this
                // block would have them hidden again.
                light_dark_multiseek.setVisibility(View.INVISIBLE);
                light_dark_nautural_light_break.setVisibility(View.INVISIBLE);
                light_dark_sunrise.setVisibility(View.INVISIBLE);
                light_dark_solar_noon.setVisibility(View.INVISIBLE);
                light_dark_sunset.setVisibility(View.INVISIBLE);

                peak_cog_multi.setVisibility(View.INVISIBLE);
                exercise_multi.setVisibility(View.INVISIBLE);
                eat_fast_multi.setVisibility(View.INVISIBLE);
                sleep_multi.setVisibility(View.INVISIBLE);
                uva_uvb_multi.setVisibility(View.INVISIBLE);

                light_dark_multiseek_alarm.setVisibility(View.INVISIBLE);
                light_dark_nautural_light_break_alarm.setVisibility(View.INVISIBLE);

                peakCogCircle.setVisibility(View.INVISIBLE);
                exerciseCicle.setVisibility(View.INVISIBLE);
                peakExerciseCicle.setVisibility(View.INVISIBLE);
                eatFastCircle.setVisibility(View.INVISIBLE);
                sleepCircle.setVisibility(View.INVISIBLE);
                uvaCircle.setVisibility(View.INVISIBLE);
                uvbCircle.setVisibility(View.INVISIBLE);
                lightDarkCircle.setVisibility(View.INVISIBLE);

                // The seek bar for a category is shown if any one of its notification or alarm
                // flags is set. Its gauge is shown whatever the flags say.
                if (vis1 == 0) {
                    if (sharedPref.getPeakCogNotification(thisContext)) {
                        peak_cog_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getPeakCogAlarm(thisContext)) {
                        peak_cog_multi.setVisibility(View.VISIBLE);
                    }
                    peakCogCircle.setVisibility(View.VISIBLE);
                }

                // Both exercise gauges appear together, and one seek bar covers the morning and
                // peak exercise flags.
                if (vis2 == 0) {
                    if (sharedPref.getMorningExeNotification(thisContext)) {
                        exercise_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getPeakExeNotification(thisContext)) {
                        exercise_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getMorningExeAlarm(thisContext)) {
                        exercise_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getPeakExeAlarm(thisContext)) {
                        exercise_multi.setVisibility(View.VISIBLE);
                    }
                    exerciseCicle.setVisibility(View.VISIBLE);
                    peakExerciseCicle.setVisibility(View.VISIBLE);
                }

                // Any one of the five notification flags or five alarm flags for eating and
                // fasting is enough to show the single eating seek bar.
                if (vis3 == 0) {
                    if (sharedPref.geteatstartNotification(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getBreakFastNotification(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getLunchNotification(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getDinnerNotification(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getStartFastNotification(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.geteatstartAlarm(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getBreakFastAlarm(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getLunchAlarm(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getDinnerAlarm(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getStartFastAlarm(thisContext)) {
                        eat_fast_multi.setVisibility(View.VISIBLE);
                    }
                    eatFastCircle.setVisibility(View.VISIBLE);
                }

                if (vis4 == 0) {
                    if (sharedPref.getTurnOffElecNotification(thisContext)) {
                        sleep_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getBedTimeNotification(thisContext)) {
                        sleep_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getWakeTimeNotfication(thisContext)) {
                        sleep_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getTurnOffEleAlarm(thisContext)) {
                        sleep_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getBedTimeAlarm(thisContext)) {
                        sleep_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getWakeTimeAlarm(thisContext)) {
                        sleep_multi.setVisibility(View.VISIBLE);
                    }
                    sleepCircle.setVisibility(View.VISIBLE);
                }

                // All four UVA and UVB rise and set flags, for both notifications and alarms, feed
                // the one UV seek bar.
                if (vis5 == 0) {
                    if (sharedPref.getuvbRiseNotification(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getuvaRiseNotification(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getuvaSetNotification(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getuvbSetNotification(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getuvbRiseAlarm(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getuvaRiseAlarm(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getuvaSetAlarm(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getuvbSetAlarm(thisContext)) {
                        uva_uvb_multi.setVisibility(View.VISIBLE);
                    }
                    // The UVB gauge appears only when the stored UVB value is not "none", compared
                    // without regard to case.
                    if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {
                        uvbCircle.setVisibility(View.VISIBLE);
                    }
                    // The UVA gauge is made visible in both branches. "none" only changes its
                    // start and end point colours to extra_back.
                    if (sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
                        uvaCircle.setVisibility(View.VISIBLE);
                        uvaCircle.setPointEndColor(getResources().getColor(R.color.extra_back));
                        uvaCircle.setPointStartColor(getResources().getColor(R.color.extra_back));
                    } else {
                        uvaCircle.setVisibility(View.VISIBLE);
                    }
                }

                if (vis6 == 0) {
                    lightDarkCircle.setVisibility(View.VISIBLE);

                    // Notifications and alarms use separate seek bars. The sun-event notifications
                    // share one bar, and the natural light break has its own.
                    if ((sharedPref.getDayBreakNotification(thisContext)) || (sharedPref.getSunriseNotification(thisContext)) || (sharedPref.getSolarNoonNotification(thisContext)) || (sharedPref.getSunsetNotification(thisContext)) || (sharedPref.getNightFallNotification(thisContext))) {
                        light_dark_multiseek.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getNaturalLightDarkNotification(thisContext)) {
                        light_dark_nautural_light_break.setVisibility(View.VISIBLE);
                    }
                    if ((sharedPref.getDayBreakAlarm(thisContext)) || (sharedPref.getSunriseAlarm(thisContext)) || (sharedPref.getSolarNoonAlarm(thisContext) || (sharedPref.getSunsetAlarm(thisContext)) || (sharedPref.getNightFallAlarm(thisContext)))) {
                        light_dark_multiseek_alarm.setVisibility(View.VISIBLE);
                    }
                    if (sharedPref.getNaturalLightDarkAlarm(thisContext)) {
                        light_dark_nautural_light_break_alarm.setVisibility(View.VISIBLE);
                    }
                    light_dark_sunrise.setVisibility(View.VISIBLE);
                    light_dark_solar_noon.setVisibility(View.VISIBLE);
                    light_dark_sunset.setVisibility(View.VISIBLE);

                    // "H:mm" stored times become minutes since midnight
                    int sunriseTimeProgress = (Integer.valueOf(sharedPref.getSunriseTime(thisContext).substring(0, sharedPref.getSunriseTime(thisContext).indexOf(":"))) * 60) + Integer.valueOf(sharedPref.getSunriseTime(thisContext).substring((sharedPref.getSunriseTime(thisContext).indexOf(":") + 1), sharedPref.getSunriseTime(thisContext).length()));
                    light_dark_sunrise.setProgress(sunriseTimeProgress);

                    // Same conversion as for sunrise. The stored value must contain a colon, or
                    // the substring call throws. For example "12:30" gives 12 * 60 + 30 = 750, and
                    // a valid time stays within 0 to 1439.
                    int solarNoonProgress = (Integer.valueOf(sharedPref.getSolarNoon(thisContext).substring(0, sharedPref.getSolarNoon(thisContext).indexOf(":"))) * 60) + Integer.valueOf(sharedPref.getSolarNoon(thisContext).substring((sharedPref.getSolarNoon(thisContext).indexOf(":") + 1), sharedPref.getSolarNoon(thisContext).length()));
                    light_dark_solar_noon.setProgress(solarNoonProgress);

                    // "18:05" gives 18 * 60 + 5 = 1085.
                    int sunsetProgress = (Integer.valueOf(sharedPref.getSunset(thisContext).substring(0, sharedPref.getSunset(thisContext).indexOf(":"))) * 60) + Integer.valueOf(sharedPref.getSunset(thisContext).substring((sharedPref.getSunset(thisContext).indexOf(":") + 1), sharedPref.getSunset(thisContext).length()));
                    light_dark_sunset.setProgress(sunsetProgress);
                }

            }
        }, (long) 0);
    }

    /**
     * Marks the dashboard as selected or open. It then returns all six rows to their unselected
     * look and paints only the given row. The reset has to come first, because the new highlight
     * would otherwise be cleared.
     */
    private void setSelctionProcess(RelativeLayout select, ImageView color, TextView name, ImageView notification,
                                    ConstraintLayout selectedMain,
                                    int colorofselect, final boolean isalarm, final boolean isnotification) {
        sharedPref.setisdashboardselectedOrOpen(thisContext, true);
        peakSelect.setBackgroundColor(Color.TRANSPARENT);
        exerciseSelect.setBackgroundColor(Color.TRANSPARENT);
        eatFastSelect.setBackgroundColor(Color.TRANSPARENT);
        sleepSelect.setBackgroundColor(Color.TRANSPARENT);
        uvaUvbSelect.setBackgroundColor(Color.TRANSPARENT);
        lightDarkSelect.setBackgroundColor(Color.TRANSPARENT);
        peakNotification.setBackgroundColor(Color.TRANSPARENT);
        exerciseNotification.setBackgroundColor(Color.TRANSPARENT);
        eatFastNotification.setBackgroundColor(Color.TRANSPARENT);
        sleepNotification.setBackgroundColor(Color.TRANSPARENT);
        uvaUvbNotification.setBackgroundColor(Color.TRANSPARENT);
        lightDarkNotification.setBackgroundColor(Color.TRANSPARENT);

        peakColor.setImageDrawable(getResources().getDrawable(R.drawable.peak_cognition_new));

        exerciseColor.setImageDrawable(getResources().getDrawable(R.drawable.exercise_new));


        eatColor.setImageDrawable(getResources().getDrawable(R.drawable.eating_new));


        sleepColor.setImageDrawable(getResources().getDrawable(R.drawable.sleep2_new));


        uvaColor.setImageDrawable(getResources().getDrawable(R.drawable.uv_new));

        lightColor.setImageDrawable(getResources().getDrawable(R.drawable.light_new));

        peakName.setTextColor(getResources().getColor(R.color.wh_txt_color));
        exerciseName.setTextColor(getResources().getColor(R.color.wh_txt_color));
        eatName.setTextColor(getResources().getColor(R.color.wh_txt_color));
        sleepName.setTextColor(getResources().getColor(R.color.wh_txt_color));
        uvaName.setTextColor(getResources().getColor(R.color.wh_txt_color));
        lightName.setTextColor(getResources().getColor(R.color.wh_txt_color));

        // One drawable serves as the background of both the row and its arrow, so they share the
        // same colour. The corner radius of 100 px rounds the ends into a pill shape at typical
        // row heights.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setColor(colorofselect);

        select.setBackgroundDrawable(gradientDrawable);
        notification.setBackgroundDrawable(gradientDrawable);
        // The selected label uses main_back so it contrasts with the coloured pill. The other
        // labels were just reset to wh_txt_color.
        name.setTextColor(getResources().getColor(R.color.main_back));

        setAlaNotIcon(notification, isalarm, isnotification);

    }

    /**
     * Resets all six arrows to white, then sets only the given view to the black arrow. The two
     * boolean flags do not change which icon is used here.
     */
    private void setAlaNotIcon(ImageView setWhere, boolean isAlarm, boolean isNot) {
        exerciseNotification.setImageResource(R.drawable.arrow_white);
        eatFastNotification.setImageResource(R.drawable.arrow_white);
        sleepNotification.setImageResource(R.drawable.arrow_white);
        uvaUvbNotification.setImageResource(R.drawable.arrow_white);
        peakNotification.setImageResource(R.drawable.arrow_white);
        lightDarkNotification.setImageResource(R.drawable.arrow_white);

        setWhere.setImageResource(R.drawable.dashboard_arrow_black);
    }

    public void onResume() {
        // The bottom bar is reached through a static field on DashboardPage, so this needs that
        // page to have set it up before this fragment resumes.
        DashboardPage.mBottomBar.setActiveTabColor(getResources().getColor(R.color.txt_clr));
        Log.e("which_starte","resumeeee");
        super.onResume();
        // Both views are checked for null, so the time is skipped when they have not been set up
        // yet. The selection block below still runs.
        if (showTimeCircle != null && getTimePicker != null) {
            String setTime24 = Utils.convert24Hour11(Utils.getCurrentTime(sharedPref.getCurrentTimeZoneID(thisContext)));

            // A well-formed "H:mm" result has exactly two characters after the colon, for example
            // "9:05" with length 4 = 1 + 3. Anything longer or shorter is passed through
            // convert24Hour again.
            if (!(setTime24.length() == (setTime24.indexOf(":") + 3))) {
                setTime24 = Utils.convert24Hour(setTime24);
            }

            String defaultFormatAM_PM = new SimpleDateFormat("h:mmaa", Utils.localeset).format(new Date());

            if (defaultFormatAM_PM.contains(".")) {
                defaultFormatAM_PM.replace(".", "");
            }

            // The choice of display depends on the stored preference "24", compared without regard
            // to case. In both branches the picker gets a 24-hour hour and is switched out of
            // 12-hour mode.
            if (sharedPref.getDefaultTimeFormat(thisContext).equalsIgnoreCase("24")) {
                showTimeCircle.setText(Utils.convert24Hour(Utils.convert12Hour(setTime24)));
                String substringOfPicnumb = showTimeCircle.getText().toString();
                // The picker hour and minute are parsed back from the text just shown. That text
                // must contain a colon followed by digits only, or parseInt throws.
                getTimePicker.setTime(Integer.parseInt(substringOfPicnumb.substring(0, substringOfPicnumb.indexOf(":"))), Integer.parseInt(substringOfPicnumb.substring((substringOfPicnumb.indexOf(":") + 1), substringOfPicnumb.length())));
                getTimePicker.setHourFormat(false);
            } else {
                String get12HourTime = Utils.convert12Hour(setTime24);
                Utils.convert24Hour(Utils.convert12Hour(setTime24));
                // Splits the 12-hour time after the two minute digits, so the suffix goes on a
                // second line. For example, "9:05 PM" shows as "9:05" above " PM".
                showTimeCircle.setText(get12HourTime.substring(0, get12HourTime.indexOf(":") + 3) + "\n" + get12HourTime.substring(get12HourTime.indexOf(":") + 3, get12HourTime.length()));
                // The picker is fed the 24-hour form even though the circle shows 12-hour text.
                // For example, "9:05 PM" gives hour 21 and minute 5.
                String default24hTime2digit23 = Utils.convert24Hour(get12HourTime);
                getTimePicker.setTime(Integer.parseInt(default24hTime2digit23.substring(0, default24hTime2digit23.indexOf(":"))), Integer.parseInt(default24hTime2digit23.substring((default24hTime2digit23.indexOf(":") + 1), default24hTime2digit23.length())));
                getTimePicker.setHourFormat(false);
            }


        }


        // current_sel is static, so the last selection is shared by every instance of this
        // fragment and lasts while the process lives. The values 1 to 6 pick a category, and 0 or
        // any other value highlights nothing.
        if (current_sel == 1) {

            setSelctionProcess(peakSelect, peakColor, peakName, peakNotification, peakCognitionSelectedMain, getResources().getColor(R.color.peak_cog),
                    sharedPref.getPeakCogAlarm(thisContext),
                    sharedPref.getPeakCogNotification(thisContext)
            );

            // This must follow setSelctionProcess, which has just reset every icon to its plain
            // drawable. Setting the black icon earlier would be overwritten.
            peakColor.setImageDrawable(getResources().getDrawable(R.drawable.peak_cognition_black_new));


        } else if (current_sel == 2) {
            setSelctionProcess(exerciseSelect, exerciseColor, exerciseName, exerciseNotification, exerciseSelectedMain, getResources().getColor(R.color.exercise),
                    sharedPref.getExerciseAlarm(thisContext),
                    sharedPref.getExerciseNotification(thisContext)
            );
            // Set after the reset in setSelctionProcess, for the same reason as the peak cognition
            // icon.
            exerciseColor.setImageDrawable(getResources().getDrawable(R.drawable.exercise_black_new));


        } else if (current_sel == 3) {
            setSelctionProcess(eatFastSelect, eatColor, eatName, eatFastNotification, eatFastSelectedMain, getResources().getColor(R.color.eat_fast),
                    sharedPref.getEatAlarm(thisContext),
                    sharedPref.getEatNotification(thisContext)
            );
            eatColor.setImageDrawable(getResources().getDrawable(R.drawable.eating_black_new));


        } else if (current_sel == 4) {
            setSelctionProcess(sleepSelect, sleepColor, sleepName, sleepNotification, sleepSelectedMain, getResources().getColor(R.color.sleep),
                    sharedPref.getSleepAlarm(thisContext),
                    sharedPref.getSleepNotification(thisContext)
            );
            sleepColor.setImageDrawable(getResources().getDrawable(R.drawable.sleep2_black_new));


        } else if (current_sel == 5) {
            // The UV row is painted with the uvb_ colour but takes its alarm and notification
            // flags from the UVA getters.
            setSelctionProcess(uvaUvbSelect, uvaColor, uvaName, uvaUvbNotification, uvaUvbSelectedMain, getResources().getColor(R.color.uvb_),
                    sharedPref.getUvaAlarm(thisContext),
                    sharedPref.getUvaNotification(thisContext)
            );
            uvaColor.setImageDrawable(getResources().getDrawable(R.drawable.uv_black_new));


        } else if (current_sel == 6) {
            setSelctionProcess(lightDarkSelect, lightColor, lightName, lightDarkNotification, lightDarkSelectedMain, getResources().getColor(R.color.light_dark),
                    sharedPref.getLightAlarm(thisContext),
                    sharedPref.getLightNotification(thisContext)
            );
            lightColor.setImageDrawable(getResources().getDrawable(R.drawable.light_black_new));


        }


    }

    private void callNewMethod() {
    }

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }
}
