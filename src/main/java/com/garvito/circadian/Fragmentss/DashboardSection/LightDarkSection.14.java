package com.garvito.circadian.Fragmentss.DashboardSection;

import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.Utils.Utils;
import com.suke.widget.SwitchButton;

public class LightDarkSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener,
        com.garvito.circadian.Utils.SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    /**
     * Each field holds a ringtone path for one period, written only by circadianSelected or
     * customSelected and keyed by the period string.
     */
    private String dayBreakAlarmRingtone;
    private String solarnoonAlarmRingtone;
    private String sunsetAlarmRingtone;
    private String nightfallAlarmRingtone;
    private String sunriseAlarmRingtone;
    private String naturalLightBreakAlarmRingtone;

    /**
     * Highlights the circadian option and stores the ringtone path matching the given name,
     * falling back to daybreak_custome when no known ringtone matches.
     */
    private void circadianSelected(TextView light_dark_cir, TextView light_dark_custome,String daybreak_cir,String daybreak_custome,String daybreak_string) {
        light_dark_cir.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        // Clearing the other option's background keeps exactly one of the two labels highlighted.
        light_dark_custome.setBackgroundResource(0);
        light_dark_cir.setTextColor(getResources().getColor(R.color.light_dark));
        light_dark_cir.setText("" + daybreak_cir);
        light_dark_custome.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(100);
        shape.setStroke(1, getResources().getColor(R.color.light_dark));
        // This stroked rounded shape replaces the my_day_back background set above, so the
        // drawable resource never stays visible.
        light_dark_cir.setBackgroundDrawable(shape);

        Log.e("cutomnameee_cir", ":::" + daybreak_cir);
        // Scans every entry with no early exit, so if several names in Utils.ringname match, the
        // path of the last match wins; Utils.ringpath must be at least as long as Utils.ringname.
        for(int kk=0;kk<Utils.ringname.length;kk++){
            if(daybreak_cir.equalsIgnoreCase(Utils.ringname[kk])){
                // Replaces the custom fallback only on a name match, so an unknown circadian name
                // keeps the path passed in as daybreak_custome.
                daybreak_custome=Utils.ringpath[kk];
            }
        }

        Log.e("cutomnameee_cir", ":::" + daybreak_custome);

        // Matching is case-insensitive and exact: "solar" and "natural" select the solar noon and
        // natural light break fields, and any other key changes no field.
        if(daybreak_string.equalsIgnoreCase("daybreak")){
            dayBreakAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("sunrise")){
            sunriseAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("solar")){
            solarnoonAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("sunset")){
            sunsetAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("nightfall")){
            nightfallAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("natural")){
            naturalLightBreakAlarmRingtone=daybreak_custome;
        }
    }


    /**
     * Highlights the custom option and stores daybreak_custome as given, with no lookup in
     * Utils.ringname; daybreak_cir only shapes the parameter order and is not read.
     */
    private void customSelected(TextView light_dark_cir, TextView light_dark_custome,String daybreak_custome,String daybreak_cir,String daybreak_string) {
        light_dark_custome.setBackground(getResources().getDrawable(R.drawable.my_day_back));
        light_dark_cir.setBackgroundResource(0);
        light_dark_custome.setTextColor(getResources().getColor(R.color.light_dark));
        // The label is always the literal "custom", unlike circadianSelected, which shows the
        // passed name.
        light_dark_custome.setText("custom");
        light_dark_cir.setTextColor(getResources().getColor(R.color.loc_border));
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(100);
        shape.setStroke(1, getResources().getColor(R.color.light_dark));
        light_dark_custome.setBackgroundDrawable(shape);

        Log.e("cutomnameee", ":::" + daybreak_custome);

        if(daybreak_string.equalsIgnoreCase("daybreak")){
            dayBreakAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("sunrise")){
            sunriseAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("solar")){
            solarnoonAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("sunset")){
            sunsetAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("nightfall")){
            nightfallAlarmRingtone=daybreak_custome;
        }
        else if(daybreak_string.equalsIgnoreCase("natural")){
            naturalLightBreakAlarmRingtone=daybreak_custome;
        }
    }

    private void getClicksForReview(int maxsize, final String barname) {
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
