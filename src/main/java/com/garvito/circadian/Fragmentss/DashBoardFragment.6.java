package com.garvito.circadian.Fragmentss;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvito.circadian.Fragmentss.DashboardSection.EatSection;
import com.garvito.circadian.Fragmentss.DashboardSection.ExerciseSection;
import com.garvito.circadian.Fragmentss.DashboardSection.LightDarkSection;
import com.garvito.circadian.Fragmentss.DashboardSection.PeakCognitionSection;
import com.garvito.circadian.Fragmentss.DashboardSection.SleepSection_Copy;
import com.garvito.circadian.Fragmentss.DashboardSection.UvaUvbSection;
import com.garvito.circadian.Fragmentss.Settings.LocationSettingFrag;
import com.garvito.circadian.PickerView.Picker;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.pawelkleczkowski.customgauge.CustomGauge;

/**
 * Dashboard screen that draws six rhythm rings (eat/fast, exercise, light/dark, peak cognition,
 * sleep, UVA/UVB) around a shared time picker. All taps are routed through one onClick. Selecting
 * a rhythm isolates its ring and labels its key times around the dial. Tapping it again restores
 * the full view.
 */
public class DashBoardFragment extends BaseFragment implements View.OnClickListener {

    private ConstraintLayout outerCircle;
    private View dashboardTourBackClick;
    ScrollView mainScroll;
    private Context thisContext;
    /**
     * Code of the rhythm currently isolated on the dial, shared through a static field. 0 means
     * all rings are shown; 1 peak, 2 exercise, 3 eat, 4 sleep, 5 UVA/UVB, 6 light/dark, as
     * assigned in onClick.
     */
    public static int current_sel;

    private CustomGauge eatFastCircle;
    private CustomGauge exerciseCicle;
    private CustomGauge lightDarkCircle;
    private CustomGauge peakCogCircle;
    private CustomGauge sleepCircle;
    private CustomGauge uvaCircle;
    private TextView showTimeCircle;
    private RelativeLayout eatFastSelect;
    private RelativeLayout exerciseSelect;
    private RelativeLayout lightDarkSelect;
    private RelativeLayout peakSelect;
    private RelativeLayout sleepSelect;
    private RelativeLayout uvaUvbSelect;
    private ImageView eatColor;
    private TextView eatName;
    private ImageView eatFastNotification;
    private ImageView exerciseColor;
    private TextView exerciseName;
    private ImageView exerciseNotification;
    private ImageView lightColor;
    private TextView lightName;
    private ImageView lightDarkNotification;
    private ImageView peakColor;
    private TextView peakName;
    private ImageView peakNotification;
    private ImageView sleepColor;
    private TextView sleepName;
    private ImageView sleepNotification;
    private ImageView uvaColor;
    private TextView uvaName;
    private ImageView uvaUvbNotification;

    private ConstraintLayout eatFastSelectedMain;
    private ConstraintLayout exerciseSelectedMain;
    private ConstraintLayout lightDarkSelectedMain;
    private ConstraintLayout peakCognitionSelectedMain;
    private ConstraintLayout sleepSelectedMain;
    private ConstraintLayout uvaUvbSelectedMain;


    private Picker getTimePicker;
    private ConstraintLayout dashboardTour;
    private ConstraintLayout bottomTextClicks;

    private ImageView moreBtn;
    TextView demoTxxt;
    TextView demoTxxtLeft;
    TextView demoTxxtRightDaybreak;
    TextView demoTxxtRight2;
    TextView demoTxxtLeft2;
    private SessionManagerSharedPref sharedPref;
    private ConstraintLayout demoBackLayout;

    /**
     * Every tap first marks the dashboard as the open page and hides all five dial labels. A
     * branch that isolates a rhythm then re-shows only the labels it needs. Without this reset,
     * labels from a previously selected rhythm would stay on screen.
     */
    @Override
    public void onClick(View view) {
        sharedPref.setWhichPageOpen(thisContext, "dashboardScreen");
        demoTxxt.setVisibility(View.INVISIBLE);
        demoTxxtLeft.setVisibility(View.INVISIBLE);
        demoTxxtRight2.setVisibility(View.INVISIBLE);
        demoTxxtLeft2.setVisibility(View.INVISIBLE);
        demoTxxtRightDaybreak.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            // The context is cast to DashboardPage, so this fragment must be hosted by that
            // activity or the cast throws.
            case R.id.back_:
                ((DashboardPage) thisContext).onBackPressed();
                break;
            case R.id.toolbar_txt:

                Bundle ToSubMenuBundle = new Bundle();
                // Each pushed fragment gets a depth one greater than this one, under the same
                // argument key that newInstance receives.
                ToSubMenuBundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);

                final LocationSettingFrag frag = LocationSettingFrag.newInstance(mInt + 1);
                frag.setArguments(ToSubMenuBundle);
                mFragmentNavigation.pushFragment(frag);
                break;
            case R.id.img_icon:
                // Views are looked up again before use in every branch, because the fields are
                // filled by findAllContent rather than kept from creation.
                findAllContent();

                // Starts the guided tour. Both touch listeners return true and so consume every
                // touch, which blocks the screen beneath the tour overlay until it is dismissed.
                dashboardTourBackClick.setVisibility(View.VISIBLE);
                dashboardTourBackClick.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                demoBackLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                // Both tutorial flags are stored before the tour is shown, so the tour state
                // persists even if the screen is rebuilt mid-tour.
                sharedPref.setcalledDashTutorial(thisContext, true);
                sharedPref.setcheckeddashboard(thisContext, true);
                showTutorialScreen();
                // Click handlers are attached again after the tour changes which views are active.
                clickEvents();

                break;
            case R.id.more_:
                findAllContent();
                Bundle ToMoreFragBundle = new Bundle();

                ToMoreFragBundle.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                MoreSettingsPage more_frag = MoreSettingsPage.newInstance(mInt + 1);
                more_frag.setArguments(ToMoreFragBundle);
                mFragmentNavigation.pushFragment(more_frag);
                break;
            // Finishing the tour undoes what the img_icon branch set up. The touch listeners now
            // return false so touches pass through, and the hidden controls become clickable
            // again. The overlay and the tour layout are both hidden.
            case R.id.okey_done_dash:
                findAllContent();
                sharedPref.setcalledDashTutorial(thisContext, false);
                moreBtn.setClickable(true);
                bottomTextClicks.setClickable(true);
                dashboardTour.setVisibility(View.INVISIBLE);
                dashboardTourBackClick.setVisibility(View.INVISIBLE);
                demoBackLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                mainScroll.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                bottomTextClicks.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                // This differs from close_dash only here: after "done" the background layout stays
                // clickable, while after "close" it does not.
                demoBackLayout.setClickable(true);
                clickEvents();
                break;

            // Closing the tour performs the same teardown as finishing it, apart from the
            // clickability of the background layout.
            case R.id.close_dash:
                findAllContent();
                sharedPref.setcalledDashTutorial(thisContext, false);
                moreBtn.setClickable(true);
                bottomTextClicks.setClickable(true);
                dashboardTour.setVisibility(View.INVISIBLE);
                dashboardTourBackClick.setVisibility(View.INVISIBLE);
                demoBackLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                mainScroll.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                bottomTextClicks.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                demoBackLayout.setClickable(false);
                clickEvents();
                break;
            // The six rhythm-select branches all follow one pattern. If this rhythm's ring is the
            // only one not hidden, the tap restores all rings at full size (310dp). Otherwise it
            // isolates this ring, shrinks the picker to fit inside it, and places time labels on a
            // circle at this ring's radius. Note that the own-ring test checks "not INVISIBLE"
            // while the others check "not VISIBLE", so GONE counts as shown for this ring and as
            // hidden for the rest.
            case R.id.eat_select:
                findAllContent();
                sharedPref.setWhichPageOpen(thisContext, "dashboardScreen1");
                // tapping the only shown rhythm again shows all circles
                if (!(peakCogCircle.getVisibility() == View.VISIBLE) && !(exerciseCicle.getVisibility() == View.VISIBLE) && !(eatFastCircle.getVisibility() == View.INVISIBLE) && !(uvaCircle.getVisibility() == View.VISIBLE) && !(sleepCircle.getVisibility() == View.VISIBLE) && !(lightDarkCircle.getVisibility() == View.VISIBLE)) {
                    current_sel = 0;
                    setCircleVISIBILTY(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
                    // Restores the unselected icon, a transparent row background and white text,
                    // undoing what setSelctionProcess applied when the ring was isolated.
                    eatColor.setImageDrawable(getResources().getDrawable(R.drawable.eating_new));

                    eatFastSelect.setBackgroundColor(Color.TRANSPARENT);
                    eatFastNotification.setBackgroundColor(Color.TRANSPARENT);
                    eatName.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    setAlarmNotIcons(eatFastNotification, sharedPref.getEatAlarm(thisContext), sharedPref.getEatNotification(thisContext));
                    demoTxxt.setVisibility(View.INVISIBLE);
                    demoTxxtLeft.setVisibility(View.INVISIBLE);
                    outerCircle.setVisibility(View.VISIBLE);
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(310, thisContext), Utils.convertTOdp(310, thisContext)));

                } else {
                    // Order matters here. setSelctionProcess styles the row first, then the black
                    // icon replaces whatever drawable that call set.
                    current_sel = 3;
                    setSelctionProcess(eatFastSelect, eatColor, eatName, eatFastNotification, eatFastSelectedMain, getResources().getColor(R.color.eat_fast), sharedPref.getEatAlarm(thisContext), sharedPref.getEatNotification(thisContext));
                    setCircleVISIBILTY(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                    eatColor.setImageDrawable(getResources().getDrawable(R.drawable.eating_black_new));
                    ConstraintLayout.LayoutParams textLP = (ConstraintLayout.LayoutParams) demoTxxt.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP1 = (ConstraintLayout.LayoutParams) demoTxxtLeft.getLayoutParams();
                    int startangleToshow;
                    int startParameter;
                    int endParameter;
                    // Converts a time into a dial angle, treating the value as minutes in a
                    // 1440-minute day. The code multiplies by 360 before dividing by 1440 so
                    // integer division keeps whole degrees. For example, 390 minutes gives 390*360
                    // = 140400, and 140400/1440 = 97 degrees after truncation. Reversing the order
                    // (390/1440*360) would give 0.
                    int circleangle1 = Utils.convertInt(sharedPref.getstartEatingTime(thisContext));
                    startangleToshow = circleangle1 * 360;
                    int endangleToshow;
                    int circleangle2 = Utils.convertInt(sharedPref.getstopEatingTime(thisContext));
                    endangleToshow = circleangle2 * 360;
                    startParameter = startangleToshow / 1440;
                    endParameter = endangleToshow;
                    endParameter = endParameter / 1440;
                    textLP.circleAngle = startParameter;
                    // The label radius of 92dp is tied to the 188dp picker set below. The labels
                    // sit on the eat ring just outside the shrunken picker, so the two numbers
                    // should change together.
                    textLP.circleRadius = Utils.convertTOdp(92, thisContext);
                    textLP1.circleAngle = endParameter;
                    textLP1.circleRadius = Utils.convertTOdp(92, thisContext);
                    demoTxxt.setLayoutParams(textLP);
                    demoTxxt.setPadding(0, 0, 0, 0);
                    demoTxxtLeft.setLayoutParams(textLP1);
                    demoTxxtLeft.setPadding(0, 0, 0, 0);
                    // Only the exact string "24" (any case) selects 24-hour text. Every other
                    // stored value falls back to the 12-hour strings as stored.
                    if ((sharedPref.getDefaultTimeFormat(thisContext)).equalsIgnoreCase("24")) {
                        demoTxxt.setText("" + (Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext))));
                        demoTxxtLeft.setText("" + (Utils.convert24Hour(sharedPref.getstopEatingTime(thisContext))));
                    } else {
                        // The leading and trailing spaces nudge the start label and the end label
                        // away from each other on the circle. Their length differs per format
                        // because the text widths differ.
                        demoTxxt.setText("    " + sharedPref.getstartEatingTime(thisContext));
                        demoTxxtLeft.setText((sharedPref.getstopEatingTime(thisContext)) + "    ");
                    }
                    demoTxxt.setVisibility(View.VISIBLE);
                    demoTxxtLeft.setVisibility(View.VISIBLE);
                    outerCircle.setVisibility(View.INVISIBLE);
                    // Fixed sizes are given in dp and converted to pixels for the device.
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(188, thisContext), Utils.convertTOdp(188, thisContext)));
                }
                // Replacing the layout params with fresh ones drops every constraint. The picker
                // must therefore be re-anchored to all four parent edges afterwards, or it would
                // lose its centring. This step runs after both the restore path and the isolate
                // path.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getTimePicker.getLayoutParams();
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                getTimePicker.setLayoutParams(layoutParams);
                break;
            case R.id.exec_select:
                findAllContent();
                sharedPref.setWhichPageOpen(thisContext, "dashboardScreen1");
                // tapping the only shown rhythm again shows all circles
                if (!(peakCogCircle.getVisibility() == View.VISIBLE) && !(exerciseCicle.getVisibility() == View.INVISIBLE) && !(eatFastCircle.getVisibility() == View.VISIBLE) && !(uvaCircle.getVisibility() == View.VISIBLE) && !(sleepCircle.getVisibility() == View.VISIBLE) && !(lightDarkCircle.getVisibility() == View.VISIBLE)) {
                    current_sel = 0;
                    setCircleVISIBILTY(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
                    exerciseColor.setImageDrawable(getResources().getDrawable(R.drawable.exercise_new));

                    exerciseSelect.setBackgroundColor(Color.TRANSPARENT);
                    exerciseNotification.setBackgroundColor(Color.TRANSPARENT);
                    exerciseName.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    setAlarmNotIcons(exerciseNotification, sharedPref.getExerciseAlarm(thisContext), sharedPref.getExerciseNotification(thisContext));
                    demoTxxt.setVisibility(View.INVISIBLE);
                    demoTxxtLeft.setVisibility(View.INVISIBLE);
                    outerCircle.setVisibility(View.VISIBLE);
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(310, thisContext), Utils.convertTOdp(310, thisContext)));

                } else {
                    // The exercise view labels two windows: wake+0:15 to wake+9:00, and wake+1:15
                    // to wake+13:00. All four labels sit at radius 78dp around main_img_block1,
                    // inside the 155dp picker. The same offsets are reused for the label text
                    // below, so angles and text must change together.
                    current_sel = 2;
                    setSelctionProcess(exerciseSelect, exerciseColor, exerciseName, exerciseNotification, exerciseSelectedMain, getResources().getColor(R.color.exercise), sharedPref.getExerciseAlarm(thisContext), sharedPref.getExerciseNotification(thisContext));
                    setCircleVISIBILTY(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                    exerciseColor.setImageDrawable(getResources().getDrawable(R.drawable.exercise_black_new));
                    ConstraintLayout.LayoutParams textLP = (ConstraintLayout.LayoutParams) demoTxxt.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP1 = (ConstraintLayout.LayoutParams) demoTxxtLeft.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP2 = (ConstraintLayout.LayoutParams) demoTxxtLeft2.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP3 = (ConstraintLayout.LayoutParams) demoTxxtRight2.getLayoutParams();
                    int startangleToshow;
                    int startParameter;
                    int endParameter;
                    int startangleToshow1;
                    int startParameter1;
                    int endParameter1;
                    // additionalHoursAndMin and additionalHours return shifted clock strings, and
                    // convertInt turns each into the number used for the angle. A window crossing
                    // midnight therefore lands at a small angle, on the far side of the dial.
                    int circleangle1 = Utils.convertInt(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15));
                    startangleToshow = circleangle1 * 360;
                    int endangleToshow;
                    int circleangle2 = Utils.convertInt(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9));
                    endangleToshow = circleangle2 * 360;
                    int circleangle3 = Utils.convertInt(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 1, 15));
                    startangleToshow1 = circleangle3 * 360;
                    int endangleToshow1;
                    int circleangle4 = Utils.convertInt(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13));
                    endangleToshow1 = circleangle4 * 360;
                    startParameter = startangleToshow / 1440;
                    endParameter = endangleToshow;
                    endParameter = endParameter / 1440;startParameter1 = startangleToshow1 / 1440;
                    endParameter1 =endangleToshow1;
                    // Label positions are measured around main_img_block1 rather than whatever
                    // constraint the XML gave, so every isolated view centres its labels on the
                    // same anchor.
                    endParameter1 = endParameter1 / 1440;textLP.circleConstraint = R.id.main_img_block1;
                    textLP.circleAngle = startParameter;
                    textLP.circleRadius = Utils.convertTOdp(78, thisContext);
                    textLP1.circleConstraint = R.id.main_img_block1;
                    textLP1.circleAngle = endParameter;
                    textLP1.circleRadius = Utils.convertTOdp(78, thisContext);
                    textLP2.circleConstraint = R.id.main_img_block1;
                    textLP2.circleAngle = startParameter1;
                    textLP2.circleRadius = Utils.convertTOdp(78, thisContext);
                    textLP3.circleConstraint = R.id.main_img_block1;
                    textLP3.circleAngle = endParameter1;
                    textLP3.circleRadius = Utils.convertTOdp(78, thisContext);
                    demoTxxt.setLayoutParams(textLP);
                    demoTxxt.setPadding(0, 0, 0, 0);
                    demoTxxtLeft.setLayoutParams(textLP1);
                    demoTxxtLeft.setPadding(0, 0, 0, 0);
                    demoTxxtLeft2.setLayoutParams(textLP2);
                    demoTxxtLeft2.setPadding(0, 0, 0, 0);
                    demoTxxtRight2.setLayoutParams(textLP3);
                    demoTxxtRight2.setPadding(0, 0, 0, 0);

                    // This line reads the format through getContext() while the others use
                    // thisContext. If the fragment is detached, getContext() can return null here.
                    if ((sharedPref.getDefaultTimeFormat(getContext())).equalsIgnoreCase("24")) {
                        demoTxxt.setText("  " + Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15)));
                        demoTxxtLeft.setText((Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9)) + " "));
                        demoTxxtLeft2.setText(" " + Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 1, 15)));
                        demoTxxtRight2.setText((Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13)) + " "));
                    } else {

                        demoTxxt.setText("    " + Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15));
                        demoTxxtLeft.setText(("  " + Utils.additionalHours(sharedPref.getWakeTime(thisContext), 9) + "   "));
                        demoTxxtLeft2.setText("   " + Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 1, 15));
                        demoTxxtRight2.setText(("  " + Utils.additionalHours(sharedPref.getWakeTime(thisContext), 13) + "   "));
                    }


                    // The picker shrinks to 155dp so it fits inside the exercise ring.
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(155, thisContext), Utils.convertTOdp(155, thisContext)));
                    demoTxxt.setVisibility(View.VISIBLE);
                    demoTxxtLeft.setVisibility(View.VISIBLE);
                    demoTxxtRight2.setVisibility(View.VISIBLE);
                    demoTxxtLeft2.setVisibility(View.VISIBLE);
                    outerCircle.setVisibility(View.INVISIBLE);
                }
                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) getTimePicker.getLayoutParams();
                layoutParams1.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams1.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams1.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                getTimePicker.setLayoutParams(layoutParams1);
                break;
            case R.id.light_select:
                findAllContent();
                sharedPref.setWhichPageOpen(thisContext, "dashboardScreen1");
                // tapping the only shown rhythm again shows all circles
                if (!(peakCogCircle.getVisibility() == View.VISIBLE) && !(exerciseCicle.getVisibility() == View.VISIBLE) && !(eatFastCircle.getVisibility() == View.VISIBLE) && !(uvaCircle.getVisibility() == View.VISIBLE) && !(sleepCircle.getVisibility() == View.VISIBLE) && !(lightDarkCircle.getVisibility() == View.INVISIBLE)) {
                    current_sel = 0;
                    setCircleVISIBILTY(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
                    lightColor.setImageDrawable(getResources().getDrawable(R.drawable.light_new));

                    lightDarkSelect.setBackgroundColor(Color.TRANSPARENT);
                    lightDarkNotification.setBackgroundColor(Color.TRANSPARENT);
                    lightName.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    setAlarmNotIcons(lightDarkNotification, sharedPref.getLightAlarm(thisContext), sharedPref.getLightNotification(thisContext));
                    demoTxxt.setVisibility(View.INVISIBLE);
                    demoTxxtLeft.setVisibility(View.INVISIBLE);
                    outerCircle.setVisibility(View.VISIBLE);
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(310, thisContext), Utils.convertTOdp(310, thisContext)));
                } else {
                    // The light/dark view labels sunrise, sunset and solar noon, plus civil dawn
                    // and dusk when they are known. All labels sit at radius 134dp with the picker
                    // kept at full 310dp size.
                    current_sel = 6;
                    setSelctionProcess(lightDarkSelect, lightColor, lightName, lightDarkNotification, lightDarkSelectedMain, getResources().getColor(R.color.light_dark), sharedPref.getLightAlarm(thisContext), sharedPref.getLightNotification(thisContext));
                    setCircleVISIBILTY(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
                    lightColor.setImageDrawable(getResources().getDrawable(R.drawable.light_black_new));
                    outerCircle.setVisibility(View.INVISIBLE);
                    ConstraintLayout.LayoutParams textLP = (ConstraintLayout.LayoutParams) demoTxxt.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP1 = (ConstraintLayout.LayoutParams) demoTxxtLeft.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP2 = (ConstraintLayout.LayoutParams) demoTxxtLeft2.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP3 = (ConstraintLayout.LayoutParams) demoTxxtRight2.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP4 = (ConstraintLayout.LayoutParams) demoTxxtRightDaybreak.getLayoutParams();
                    int startangleToshow;
                    int startangleToshow1;
                    // Stored solar times are passed through convert12Hour before convertInt, which
                    // differs from the eat branch. convertInt is fed the 12-hour form here.
                    int circleangle1 = Utils.convertInt(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                    startangleToshow = circleangle1 * 360;
                    int endangleToshow;
                    int circleangle2 = Utils.convertInt(Utils.convert12Hour(sharedPref.getSunset(thisContext)));
                    endangleToshow = circleangle2 * 360;
                    int circleangle3 = Utils.convertInt(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));
                    startangleToshow1 = circleangle3 * 360;

                    // Gap between the stored times as computed by findDashDiffrence. Labels for
                    // events closer than 60 apart are suppressed so that they do not overlap on
                    // the dial.
                    int findsolarMnLimit = Utils.findDashDiffrence(sharedPref.getSolarNoon(thisContext), sharedPref.getSunriseTime(thisContext));
                    int findNightFallLimit = Utils.findDashDiffrence(sharedPref.getSunset(thisContext), sharedPref.getSolarNoon(thisContext));

                    // Sunrise, sunset and noon are all shown only when noon is more than 60 from
                    // both sunrise and sunset.
                    if (findsolarMnLimit > 60 && findNightFallLimit > 60) {
                        demoTxxt.setVisibility(View.VISIBLE);
                        demoTxxtLeft.setVisibility(View.VISIBLE);
                        demoTxxtLeft2.setVisibility(View.VISIBLE);

                    }
                    // When noon is within 60 of sunrise but sunset is more than 60 from sunrise,
                    // only sunrise and noon are shown.
                    if (findsolarMnLimit < 60 && Utils.findDashDiffrence(sharedPref.getSunset(thisContext), sharedPref.getSunriseTime(thisContext)) > 60) {
                        demoTxxt.setVisibility(View.VISIBLE);
                        demoTxxtLeft2.setVisibility(View.VISIBLE);
                    }

                    // When sunset is within 60 of sunrise, only the sunrise label appears. Values
                    // of exactly 60 match none of these three tests, which leaves the labels as
                    // hidden by the reset at the top of onClick.
                    if (Utils.findDashDiffrence(sharedPref.getSunset(thisContext), sharedPref.getSunriseTime(thisContext)) < 60) {
                        demoTxxt.setVisibility(View.VISIBLE);
                    }
                    textLP.circleConstraint = R.id.main_img_block1;
                    textLP.circleAngle = startangleToshow / 1440;
                    textLP.circleRadius = Utils.convertTOdp(134, thisContext);
                    textLP1.circleConstraint = R.id.main_img_block1;
                    textLP1.circleAngle = endangleToshow / 1440;
                    textLP1.circleRadius = Utils.convertTOdp(134, thisContext);
                    textLP2.circleConstraint = R.id.main_img_block1;
                    textLP2.circleAngle = startangleToshow1 / 1440;
                    textLP2.circleRadius = Utils.convertTOdp(134, thisContext);
                    // "none" marks a day with no civil dusk. In that case the dawn and dusk labels
                    // are neither positioned nor given text, and they stay hidden.
                    if (!sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none")) {
                        int circleangle = Utils.convertInt((Utils.convert12Hour(sharedPref.getCivilDusk(thisContext))));
                        // Same minutes-to-degrees mapping as above. For example, dusk at 1170
                        // minutes gives 1170*360/1440 = 292 degrees.
                        int dusk_startlimit = (circleangle * 360) / (1440);
                        int endstartParam1 = Utils.convertInt((Utils.convert12Hour(sharedPref.getCivilDawn(thisContext))));
                        int endstartParam = (endstartParam1 * 360) / (1440);
                        textLP3.circleConstraint = R.id.main_img_block1;
                        textLP3.circleAngle = dusk_startlimit;
                        textLP3.circleRadius = Utils.convertTOdp(134, thisContext);
                        textLP4.circleConstraint = R.id.main_img_block1;
                        textLP4.circleAngle = endstartParam;
                        textLP4.circleRadius = Utils.convertTOdp(134, thisContext);
                        demoTxxtRightDaybreak.setLayoutParams(textLP4);
                        demoTxxtRightDaybreak.setPadding(0, 0, 0, 0);
                        demoTxxtRight2.setLayoutParams(textLP3);
                        demoTxxtRight2.setPadding(0, 0, 0, 0);
                    }
                    demoTxxt.setLayoutParams(textLP);
                    demoTxxt.setPadding(0, 0, 0, 0);
                    demoTxxtLeft.setLayoutParams(textLP1);
                    demoTxxtLeft.setPadding(0, 0, 0, 0);
                    demoTxxtLeft2.setLayoutParams(textLP2);
                    demoTxxtLeft2.setPadding(0, 0, 0, 0);
                    if ((sharedPref.getDefaultTimeFormat(thisContext)).equalsIgnoreCase("24")) {
                        // In 24-hour mode the stored solar strings are shown unchanged. In 12-hour
                        // mode they go through convert12Hour. This implies the times are stored in
                        // 24-hour form.
                        demoTxxt.setText("       " + (sharedPref.getSunriseTime(thisContext)));
                        demoTxxtLeft.setText((sharedPref.getSunset(thisContext)) + "       ");
                        demoTxxtLeft2.setText(sharedPref.getSolarNoon(thisContext) + " ");
                        if (!sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none")) {
                            demoTxxtRightDaybreak.setText("      " + sharedPref.getCivilDawn(thisContext) + " ");
                            demoTxxtRight2.setText((sharedPref.getCivilDusk(thisContext)) + "   ");
                        }
                    } else {
                        demoTxxt.setText("         " + Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                        demoTxxtLeft.setText((Utils.convert12Hour(sharedPref.getSunset(thisContext)) + "         "));
                        demoTxxtLeft2.setText("   " + (Utils.convert12Hour(sharedPref.getSolarNoon(thisContext))) + " ");
                        if (!sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none")) {
                            demoTxxtRightDaybreak.setText("      " + (Utils.convert12Hour(sharedPref.getCivilDawn(thisContext))) + " ");
                            demoTxxtRight2.setText(("   " + Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)) + "   "));
                        }
                    }
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(310, thisContext), Utils.convertTOdp(310, thisContext)));
                }
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) getTimePicker.getLayoutParams();
                layoutParams2.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams2.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams2.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                getTimePicker.setLayoutParams(layoutParams2);
                break;
            case R.id.peak_select:
                findAllContent();
                sharedPref.setWhichPageOpen(thisContext, "dashboardScreen1");
                // tapping the only shown rhythm again shows all circles
                if (!(peakCogCircle.getVisibility() == View.INVISIBLE) && !(exerciseCicle.getVisibility() == View.VISIBLE) && !(eatFastCircle.getVisibility() == View.VISIBLE) && !(uvaCircle.getVisibility() == View.VISIBLE) && !(sleepCircle.getVisibility() == View.VISIBLE) && !(lightDarkCircle.getVisibility() == View.VISIBLE)) {
                    current_sel = 0;
                    setCircleVISIBILTY(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
                    peakColor.setImageDrawable(getResources().getDrawable(R.drawable.peak_cognition_new));

                    peakSelect.setBackgroundColor(Color.TRANSPARENT);
                    peakNotification.setBackgroundColor(Color.TRANSPARENT);
                    peakName.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    setAlarmNotIcons(peakNotification, sharedPref.getPeakCogAlarm(thisContext), sharedPref.getPeakCogNotification(thisContext));
                    demoTxxt.setVisibility(View.INVISIBLE);
                    demoTxxtLeft.setVisibility(View.INVISIBLE);
                    outerCircle.setVisibility(View.VISIBLE);
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(310, thisContext), Utils.convertTOdp(310, thisContext)));
                } else {
                    // The peak cognition window runs from wake+2:30 to wake+5:00. It uses the
                    // innermost ring: the label radius is 55dp and the picker is 114dp.
                    current_sel = 1;
                    setSelctionProcess(peakSelect, peakColor, peakName, peakNotification, peakCognitionSelectedMain, getResources().getColor(R.color.peak_cog), sharedPref.getPeakCogAlarm(thisContext), sharedPref.getPeakCogNotification(thisContext));
                    setCircleVISIBILTY(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                    peakColor.setImageDrawable(getResources().getDrawable(R.drawable.peak_cognition_black_new));
                    ConstraintLayout.LayoutParams textLP = (ConstraintLayout.LayoutParams) demoTxxt.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP1 = (ConstraintLayout.LayoutParams) demoTxxtLeft.getLayoutParams();
                    int startangleToshow;
                    int startParameter;
                    int endParameter;
                    int circleangle1 = Utils.convertInt(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30));
                    startangleToshow = circleangle1 * 360;
                    int endangleToshow;
                    int circleangle2 = Utils.convertInt(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 5));
                    endangleToshow = circleangle2 * 360;
                    startParameter = startangleToshow / 1440;
                    endParameter = endangleToshow;
                    endParameter = endParameter / 1440;
                    textLP.circleAngle = startParameter;
                    textLP.circleRadius = Utils.convertTOdp(55, thisContext);
                    textLP1.circleAngle = endParameter;
                    textLP1.circleRadius = Utils.convertTOdp(55, thisContext);
                    demoTxxt.setLayoutParams(textLP);
                    // A 5px top padding on the innermost ring nudges the labels down. The other
                    // rings use zero.
                    demoTxxt.setPadding(0, 5, 0, 0);
                    demoTxxtLeft.setLayoutParams(textLP1);
                    demoTxxtLeft.setPadding(0, 5, 0, 0);
                    if ((sharedPref.getDefaultTimeFormat(thisContext)).equalsIgnoreCase("24")) {
                        demoTxxt.setText(" " + (Utils.convert24Hour(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30))));
                        demoTxxtLeft.setText((" " + Utils.convert24Hour(Utils.additionalHours(sharedPref.getWakeTime(thisContext), 5))));
                    } else {

                        demoTxxt.setText("     " + Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 2, 30));

                        demoTxxtLeft.setText((Utils.additionalHours(sharedPref.getWakeTime(thisContext), 5) + "   "));

                    }


                    demoTxxt.setVisibility(View.VISIBLE);
                    demoTxxtLeft.setVisibility(View.VISIBLE);
                    outerCircle.setVisibility(View.INVISIBLE);
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(114, thisContext), Utils.convertTOdp(114, thisContext)));
                }
                ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) getTimePicker.getLayoutParams();
                layoutParams3.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams3.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams3.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams3.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                getTimePicker.setLayoutParams(layoutParams3);

                break;
            case R.id.sleep_select:
                findAllContent();
                sharedPref.setWhichPageOpen(thisContext, "dashboardScreen1");
                // tapping the only shown rhythm again shows all circles
                if (!(peakCogCircle.getVisibility() == View.VISIBLE) && !(exerciseCicle.getVisibility() == View.VISIBLE) && !(eatFastCircle.getVisibility() == View.VISIBLE) && !(uvaCircle.getVisibility() == View.VISIBLE) && !(sleepCircle.getVisibility() == View.INVISIBLE) && !(lightDarkCircle.getVisibility() == View.VISIBLE)) {
                    current_sel = 0;
                    setCircleVISIBILTY(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
                    sleepColor.setImageDrawable(getResources().getDrawable(R.drawable.sleep2_new));

                    sleepSelect.setBackgroundColor(Color.TRANSPARENT);
                    sleepNotification.setBackgroundColor(Color.TRANSPARENT);
                    sleepName.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    setAlarmNotIcons(sleepNotification, sharedPref.getSleepAlarm(thisContext), sharedPref.getSleepNotification(thisContext));
                    demoTxxt.setVisibility(View.INVISIBLE);
                    demoTxxtLeft.setVisibility(View.INVISIBLE);
                    outerCircle.setVisibility(View.VISIBLE);
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(310, thisContext), Utils.convertTOdp(310, thisContext)));
                } else {
                    // The sleep view labels the wake time and the bed time. The picker is 235dp,
                    // the wake label radius is 100dp, and the bed label radius is 105dp.
                    current_sel = 4;
                    setSelctionProcess(sleepSelect, sleepColor, sleepName, sleepNotification, sleepSelectedMain, getResources().getColor(R.color.sleep), sharedPref.getSleepAlarm(thisContext), sharedPref.getSleepNotification(thisContext));
                    setCircleVISIBILTY(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
                    sleepColor.setImageDrawable(getResources().getDrawable(R.drawable.sleep2_black_new));
                    demoTxxt.setVisibility(View.VISIBLE);
                    demoTxxtLeft.setVisibility(View.VISIBLE);

                    outerCircle.setVisibility(View.INVISIBLE);


                    ConstraintLayout.LayoutParams textLP = (ConstraintLayout.LayoutParams) demoTxxt.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP1 = (ConstraintLayout.LayoutParams) demoTxxtLeft.getLayoutParams();

                    int startangleToshow;
                    int startParameter;
                    int endParameter;
                    int circleangle1 = Utils.convertInt(Utils.convert12Hour(sharedPref.getWakeTime(thisContext)));
                    startangleToshow = circleangle1 * 360;
                    int endangleToshow;
                    String bedTime;
                    // A 5-character bed time such as "22:30" is treated as 24-hour and converted
                    // to 12-hour before convertInt. Any other length is passed to convertInt
                    // as-is. In both cases bedTime ends up in 24-hour "H:mm" form, so it can be
                    // split on the colon.
                    if (sharedPref.getBedTime(thisContext).length() == 5) {
                        int circleangle2 = Utils.convertInt((Utils.convert12Hour(sharedPref.getBedTime(thisContext))));
                        endangleToshow = circleangle2 * 360;
                        bedTime = sharedPref.getBedTime(thisContext);
                    } else {

                        int circleangle2 = Utils.convertInt((sharedPref.getBedTime(thisContext)));
                        endangleToshow = circleangle2 * 360;
                        bedTime = (Utils.convert24Hour(sharedPref.getBedTime(thisContext)));
                    }
                    // Both parses throw NumberFormatException if bedTime lacks a colon or has
                    // non-digit parts.
                    int hour = Integer.parseInt(bedTime.substring(0, bedTime.indexOf(":")));
                    int mins = Integer.parseInt(bedTime.substring(bedTime.indexOf(":") + 1, bedTime.length()));

                    startParameter = startangleToshow / 1440;
                    endParameter = endangleToshow;
                    endParameter = endParameter / 1440;
                    textLP.circleConstraint = R.id.main_img_block1;
                    textLP.circleAngle = startParameter;
                    textLP.circleRadius = Utils.convertTOdp(100, thisContext);
                    textLP1.circleConstraint = R.id.main_img_block1;
                    textLP1.circleAngle = endParameter;
                    textLP1.circleRadius = Utils.convertTOdp(105, thisContext);
                    demoTxxt.setLayoutParams(textLP);
                    demoTxxt.setPadding(0, 0, 0, 0);
                    demoTxxtLeft.setLayoutParams(textLP1);
                    demoTxxtLeft.setPadding(0, 0, 0, 5);
                    // Bed hours strictly between 0 and 12 (01:00 to 11:59) are padded on the left,
                    // and the rest are padded on the right. Hour 0 falls on the right-padded side.
                    String bedatime = Utils.convert24Hour(sharedPref.getBedTime(thisContext));
                    if ((sharedPref.getDefaultTimeFormat(thisContext)).equalsIgnoreCase("24")) {
                        demoTxxt.setText((("        ") + (Utils.convert24Hour(sharedPref.getWakeTime(thisContext)))));

                        if (Integer.parseInt(bedatime.substring(0, bedatime.indexOf(":"))) > 0 && Integer.parseInt(bedatime.substring(0, bedatime.indexOf(":"))) < 12) {

                            demoTxxtLeft.setText(("          " + Utils.convert24Hour(sharedPref.getBedTime(thisContext))));
                        } else {
                            demoTxxtLeft.setText(((Utils.convert24Hour(sharedPref.getBedTime(thisContext)) + "          ")));
                        }
                    } else {
                        demoTxxt.setText((("           ") + (sharedPref.getWakeTime(thisContext))));

                        if (Integer.parseInt(bedatime.substring(0, bedatime.indexOf(":"))) > 0 && Integer.parseInt(bedatime.substring(0, bedatime.indexOf(":"))) < 12) {
                            demoTxxtLeft.setText((("        ") + sharedPref.getBedTime(thisContext)));
                        } else {
                            demoTxxtLeft.setText(((sharedPref.getBedTime(thisContext) + "    ")));
                        }
                    }
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(235, thisContext), Utils.convertTOdp(235, thisContext)));
                }
                ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) getTimePicker.getLayoutParams();
                layoutParams4.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams4.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams4.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams4.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                getTimePicker.setLayoutParams(layoutParams4);
                break;
            case R.id.uva_select:
                findAllContent();
                sharedPref.setWhichPageOpen(thisContext, "dashboardScreen1");
                // tapping the only shown rhythm again shows all circles
                if (!(peakCogCircle.getVisibility() == View.VISIBLE) && !(exerciseCicle.getVisibility() == View.VISIBLE) && !(eatFastCircle.getVisibility() == View.VISIBLE) && !(uvaCircle.getVisibility() == View.INVISIBLE) && !(sleepCircle.getVisibility() == View.VISIBLE) && !(lightDarkCircle.getVisibility() == View.VISIBLE)) {
                    current_sel = 0;
                    setCircleVISIBILTY(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);

                    uvaColor.setImageDrawable(getResources().getDrawable(R.drawable.uv_new));
                    uvaUvbSelect.setBackgroundColor(Color.TRANSPARENT);
                    uvaUvbNotification.setBackgroundColor(Color.TRANSPARENT);
                    uvaName.setTextColor(getResources().getColor(R.color.wh_txt_color));
                    setAlarmNotIcons(uvaUvbNotification, sharedPref.getUvaAlarm(thisContext), sharedPref.getUvaNotification(thisContext));
                    demoTxxt.setVisibility(View.INVISIBLE);
                    demoTxxtLeft.setVisibility(View.INVISIBLE);
                    demoTxxtRight2.setVisibility(View.INVISIBLE);
                    demoTxxtLeft2.setVisibility(View.INVISIBLE);
                    outerCircle.setVisibility(View.VISIBLE);
                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(310, thisContext), Utils.convertTOdp(310, thisContext)));
                } else {
                    // The UVA/UVB view has two windows at radius 124dp with a 264dp picker. UVA
                    // uses demoTxxt and demoTxxtLeft. UVB uses demoTxxtLeft2 and demoTxxtRight2.
                    // "none" marks a window that does not occur, whose labels are then left
                    // unpositioned.
                    current_sel = 5;
                    setSelctionProcess(uvaUvbSelect, uvaColor, uvaName, uvaUvbNotification, uvaUvbSelectedMain, getResources().getColor(R.color.uvb_), sharedPref.getUvaAlarm(thisContext), sharedPref.getUvaNotification(thisContext));
                    setCircleVISIBILTY(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
                    uvaColor.setImageDrawable(getResources().getDrawable(R.drawable.uv_black_new));
                    // UVA labels are shown when either bound is known. They are positioned and
                    // given text below only when the start time is not "none".
                    if (!sharedPref.getUvaOff(thisContext).equalsIgnoreCase("none") || !sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {

                        demoTxxt.setVisibility(View.VISIBLE);
                        demoTxxtLeft.setVisibility(View.VISIBLE);


                    }

                    // The UVB end label is hidden when the UVB window is shorter than 80, as
                    // measured by findDashDiffrence, so it does not collide with the start label.
                    // Both UVB bounds must be known.
                    if (!sharedPref.getUvbOff(thisContext).equalsIgnoreCase("none") && !sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {
                        int diff = Utils.findDashDiffrence(sharedPref.getUvbOff(thisContext), sharedPref.getUvbON(thisContext));
                        if (diff < 80) {
                            demoTxxt.setVisibility(View.VISIBLE);
                            demoTxxtLeft.setVisibility(View.VISIBLE);
                            demoTxxtLeft2.setVisibility(View.VISIBLE);
                            demoTxxtRight2.setVisibility(View.INVISIBLE);
                        } else {
                            demoTxxt.setVisibility(View.VISIBLE);
                            demoTxxtLeft.setVisibility(View.VISIBLE);
                            demoTxxtLeft2.setVisibility(View.VISIBLE);
                            demoTxxtRight2.setVisibility(View.VISIBLE);
                        }
                    }
                    outerCircle.setVisibility(View.INVISIBLE);
                    ConstraintLayout.LayoutParams textLP = (ConstraintLayout.LayoutParams) demoTxxt.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP1 = (ConstraintLayout.LayoutParams) demoTxxtLeft.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP2 = (ConstraintLayout.LayoutParams) demoTxxtLeft2.getLayoutParams();
                    ConstraintLayout.LayoutParams textLP3 = (ConstraintLayout.LayoutParams) demoTxxtRight2.getLayoutParams();
                    int startangleToshow;
                    int startParameter;
                    int endParameter;
                    int startangleToshow1;
                    int startParameter1;
                    int endParameter1;
                    // If UVA start is "none", the labels keep the params from the last layout.
                    // Even so, UVA off is still converted when UVA on is set, so it must not be
                    // "none" in that case.
                    if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
                        int circleangle1 = Utils.convertInt(Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                        startangleToshow = circleangle1 * 360;
                        int endangleToshow;
                        int circleangle2 = Utils.convertInt(Utils.convert12Hour(sharedPref.getUvaOff(thisContext)));
                        endangleToshow = circleangle2 * 360;


                        startParameter = startangleToshow / 1440;
                        endParameter = endangleToshow;
                        endParameter = endParameter / 1440;
                        textLP.circleConstraint = R.id.main_img_block1;
                        textLP.circleAngle = startParameter;
                        textLP.circleRadius = Utils.convertTOdp(124, thisContext);
                        textLP1.circleConstraint = R.id.main_img_block1;
                        textLP1.circleAngle = endParameter;
                        textLP1.circleRadius = Utils.convertTOdp(124, thisContext);
                        demoTxxt.setLayoutParams(textLP);
                        demoTxxt.setPadding(0, 0, 0, 0);
                        demoTxxtLeft.setLayoutParams(textLP1);
                        demoTxxtLeft.setPadding(0, 0, 0, 0);
                    }
                    if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none") && !sharedPref.getUvbOff(thisContext).equalsIgnoreCase("none")) {
                        int circleangle3 = Utils.convertInt(Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
                        startangleToshow1 = circleangle3 * 360;
                        int endangleToshow1;
                        int circleangle4 = Utils.convertInt(Utils.convert12Hour(sharedPref.getUvbOff(thisContext)));
                        endangleToshow1 = circleangle4 * 360;


                        startParameter1 = startangleToshow1 / 1440;
                        endParameter1 = endangleToshow1;
                        endParameter1 = endParameter1 / 1440;
                        textLP2.circleConstraint = R.id.main_img_block1;
                        textLP2.circleAngle = startParameter1;
                        textLP2.circleRadius = Utils.convertTOdp(124, thisContext);
                        textLP3.circleConstraint = R.id.main_img_block1;
                        textLP3.circleAngle = endParameter1;
                        textLP3.circleRadius = Utils.convertTOdp(124, thisContext);
                        demoTxxtLeft2.setLayoutParams(textLP2);
                        demoTxxtLeft2.setPadding(0, 0, 0, 0);
                        demoTxxtRight2.setLayoutParams(textLP3);
                        demoTxxtRight2.setPadding(0, 0, 0, 0);
                    }


                    if ((sharedPref.getDefaultTimeFormat(thisContext)).equalsIgnoreCase("24")) {
                        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
                            demoTxxt.setText("" + (sharedPref.getUVAON(thisContext)));
                            demoTxxtLeft.setText("" + (sharedPref.getUvaOff(thisContext)));
                        }
                        // Text for UVB checks only the start value, while placement checks both
                        // bounds. A "none" end with a set start gets text but no new position.
                        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {
                            demoTxxtLeft2.setText("" + (sharedPref.getUvbON(thisContext)));
                            demoTxxtRight2.setText("" + (sharedPref.getUvbOff(thisContext)));
                        }
                    } else {
                        if (!sharedPref.getUVAON(thisContext).equalsIgnoreCase("none")) {
                            demoTxxt.setText("   " + Utils.convert12Hour(sharedPref.getUVAON(thisContext)));
                            demoTxxtLeft.setText((Utils.convert12Hour(sharedPref.getUvaOff(thisContext)) + "    "));
                        }
                        if (!sharedPref.getUvbON(thisContext).equalsIgnoreCase("none")) {
                            demoTxxtLeft2.setText("   " + Utils.convert12Hour(sharedPref.getUvbON(thisContext)));
                            demoTxxtRight2.setText((Utils.convert12Hour(sharedPref.getUvbOff(thisContext)) + "    "));
                        }
                    }


                    getTimePicker.setLayoutParams(new ConstraintLayout.LayoutParams(Utils.convertTOdp(264, thisContext), Utils.convertTOdp(264, thisContext)));
                }

                ConstraintLayout.LayoutParams layoutParams5 = (ConstraintLayout.LayoutParams) getTimePicker.getLayoutParams();
                layoutParams5.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams5.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams5.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams5.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                getTimePicker.setLayoutParams(layoutParams5);
                break;

            // Opens the eat section on its notification tab. mainID and selectionID are passed
            // along as plain numbers for the target fragment to interpret.
            case R.id.alert_eat_l:
                findAllContent();
                Bundle ToEatFrag = new Bundle();
                ToEatFrag.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToEatFrag.putString("selectedType", "notificationSelected");
                ToEatFrag.putString("selectedActualRhythmName", "eat / fast");
                ToEatFrag.putInt("mainID", 46);
                EatSection mcrlwAlarmFrag = EatSection.newInstance(mInt + 1);
                mcrlwAlarmFrag.setArguments(ToEatFrag);
                mFragmentNavigation.pushFragment(mcrlwAlarmFrag);

                break;
            case R.id.alert_sleep_l:
                findAllContent();
                Bundle ToSleepFrag = new Bundle();
                ToSleepFrag.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToSleepFrag.putString("selectedType", "notificationSelected");
                ToSleepFrag.putString("selectedActualRhythmName", "sleep");
                ToSleepFrag.putInt("mainID", 47);
                ToSleepFrag.putInt("selectionID", 545);
                SleepSection_Copy mbedTime = SleepSection_Copy.newInstance(mInt + 1);
                mbedTime.setArguments(ToSleepFrag);
                mFragmentNavigation.pushFragment(mbedTime);

                break;
            case R.id.notification_eat:
                findAllContent();
                // open the alarm tab when only alarms are set
                String selecteditem = "notificationSelected";
                if (!sharedPref.geteatstartNotification(thisContext) && !sharedPref.getBreakFastNotification(thisContext) && !sharedPref.getLunchNotification(thisContext) && !sharedPref.getDinnerNotification(thisContext) && !sharedPref.getStartFastNotification(thisContext) && (sharedPref.geteatstartAlarm(thisContext) || sharedPref.getBreakFastAlarm(thisContext) || sharedPref.getLunchAlarm(thisContext) || sharedPref.getDinnerAlarm(thisContext) || sharedPref.getStartFastAlarm(thisContext))) {
                    selecteditem = "alarmSelected";
                }
                Bundle ToEatFrag1 = new Bundle();
                ToEatFrag1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToEatFrag1.putString("selectedType", selecteditem);
                ToEatFrag1.putString("selectedActualRhythmName", "eat / fast");
                ToEatFrag1.putInt("mainID", 46);
                EatSection meatAlarmFrag = EatSection.newInstance(mInt + 1);
                meatAlarmFrag.setArguments(ToEatFrag1);
                mFragmentNavigation.pushFragment(meatAlarmFrag);

                break;
            case R.id.notification_uva:
                findAllContent();
                String selecteditem1 = "notificationSelected";
                if (!sharedPref.getuvaRiseNotification(thisContext) && !sharedPref.getuvaSetNotification(thisContext) && !sharedPref.getuvbRiseNotification(thisContext) && !sharedPref.getuvbSetNotification(thisContext) && (sharedPref.getuvaRiseAlarm(thisContext) || sharedPref.getuvaSetAlarm(thisContext) || sharedPref.getuvbRiseAlarm(thisContext) || sharedPref.getuvbSetAlarm(thisContext))) {
                    selecteditem1 = "alarmSelected";
                }
                Bundle ToUvaFrag1 = new Bundle();
                ToUvaFrag1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToUvaFrag1.putString("selectedType", selecteditem1);
                ToUvaFrag1.putString("selectedActualRhythmName", "UVA and UVB");
                ToUvaFrag1.putInt("mainID", 45);
                UvaUvbSection muvaAlarmFrag1 = UvaUvbSection.newInstance(mInt + 1);
                muvaAlarmFrag1.setArguments(ToUvaFrag1);
                mFragmentNavigation.pushFragment(muvaAlarmFrag1);


                break;
            case R.id.notification_peak:
                findAllContent();
                String selecteditem2 = "notificationSelected";
                if (!sharedPref.getPeakCogNotification(thisContext) && (sharedPref.getPeakCogAlarm(thisContext))) {
                    selecteditem2 = "alarmSelected";
                }
                Bundle ToPeakFrag1 = new Bundle();
                ToPeakFrag1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToPeakFrag1.putString("selectedType", selecteditem2);
                ToPeakFrag1.putString("selectedActualRhythmName", "peak cognition");
                ToPeakFrag1.putInt("mainID", 49);
                PeakCognitionSection mPeakAlarmFrag = PeakCognitionSection.newInstance(mInt + 1);
                mPeakAlarmFrag.setArguments(ToPeakFrag1);
                mFragmentNavigation.pushFragment(mPeakAlarmFrag);


                break;
            case R.id.notification_light:
                findAllContent();
                String selecteditem3 = "notificationSelected";
                if (!sharedPref.getDayBreakNotification(thisContext) && !sharedPref.getSunriseNotification(thisContext) && !sharedPref.getSolarNoonNotification(thisContext) && !sharedPref.getSunsetNotification(thisContext) && !sharedPref.getNightFallNotification(thisContext) && !sharedPref.getNaturalLightDarkNotification(thisContext) && (sharedPref.getDayBreakAlarm(thisContext) || sharedPref.getSunriseAlarm(thisContext) || sharedPref.getSolarNoonAlarm(thisContext) || sharedPref.getSunsetAlarm(thisContext) || sharedPref.getNightFallAlarm(thisContext) || sharedPref.getNaturalLightDarkAlarm(thisContext))) {
                    selecteditem3 = "alarmSelected";
                }
                Bundle ToLightFrag1 = new Bundle();
                ToLightFrag1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToLightFrag1.putString("selectedType", selecteditem3);
                ToLightFrag1.putString("selectedActualRhythmName", "Light / dark");
                ToLightFrag1.putInt("mainID", 44);
                LightDarkSection mLightAlarmFrag = LightDarkSection.newInstance(mInt + 1);
                mLightAlarmFrag.setArguments(ToLightFrag1);
                mFragmentNavigation.pushFragment(mLightAlarmFrag);


                break;
            case R.id.notification_exec:
                findAllContent();
                String selecteditem4 = "notificationSelected";
                if (!sharedPref.getPeakExeNotification(thisContext) && !sharedPref.getMorningExeNotification(thisContext) && (sharedPref.getPeakExeAlarm(thisContext) || sharedPref.getMorningExeAlarm(thisContext))) {
                    selecteditem4 = "alarmSelected";
                }
                Bundle ToExeFrag1 = new Bundle();
                ToExeFrag1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToExeFrag1.putString("selectedType", selecteditem4);
                ToExeFrag1.putString("selectedActualRhythmName", "exercise");
                ToExeFrag1.putInt("mainID", 48);
                ExerciseSection mExeAlarmFrag = ExerciseSection.newInstance(mInt + 1);
                mExeAlarmFrag.setArguments(ToExeFrag1);
                mFragmentNavigation.pushFragment(mExeAlarmFrag);

                break;
            case R.id.notification_sleep:
                findAllContent();
                String selecteditem5 = "notificationSelected";
                if (!sharedPref.getWakeTimeNotfication(thisContext) && !sharedPref.getTurnOffElecNotification(thisContext) && !sharedPref.getBedTimeNotification(thisContext) && ((sharedPref.getWakeTimeAlarm(thisContext) || sharedPref.getTurnOffEleAlarm(thisContext) || sharedPref.getBedTimeAlarm(thisContext)))) {
                    selecteditem5 = "alarmSelected";
                }
                Bundle ToBedFrag1 = new Bundle();
                ToBedFrag1.putInt("com.ncapdevi.sample.argsInstance", mInt + 1);
                ToBedFrag1.putString("selectedType", selecteditem5);
                ToBedFrag1.putString("selectedActualRhythmName", "sleep");
                ToBedFrag1.putInt("mainID", 47);
                ToBedFrag1.putInt("selectionID", 545);
                SleepSection_Copy mWakeAlarmFrag = SleepSection_Copy.newInstance(mInt + 1);
                mWakeAlarmFrag.setArguments(ToBedFrag1);
                mFragmentNavigation.pushFragment(mWakeAlarmFrag);

                break;
            // Tapping the time resets the picker to the current time in the stored time zone.
            case R.id.time_text:
                findAllContent();
                String getCurrentTime11 = Utils.getCurrentTime(sharedPref.getCurrentTimeZoneID(thisContext));

                // After convert24Hour11, a result that does not end two characters after the colon
                // (for example "9:05" versus "9:05 PM") still carries a suffix. It is normalised
                // again with convert24Hour.
                getCurrentTime11 = Utils.convert24Hour11(getCurrentTime11);
                if (getCurrentTime11.length() != (getCurrentTime11.indexOf(":") + 3)) {
                    getCurrentTime11 = Utils.convert24Hour(getCurrentTime11);
                }
                SimpleDateFormat ff = new SimpleDateFormat("h:mmaa", Utils.localeset);
                Date date12 = new Date();
                String getCurrentTime1 = ff.format(date12);
                if (getCurrentTime1.contains(".")) {
                    getCurrentTime1.replace(".", "");
                }

                // In both modes the picker is set from a 24-hour "H:mm" string and kept in 24-hour
                // mode. Only the centre text differs between the modes.
                if ((sharedPref.getDefaultTimeFormat(thisContext)).equalsIgnoreCase("24")) {
                    String updatedTime = Utils.convert24Hour(Utils.convert12Hour(getCurrentTime11));
                    showTimeCircle.setText(updatedTime);
                    String getTimetext = showTimeCircle.getText().toString();
                    int hour = Integer.parseInt(getTimetext.substring(0, getTimetext.indexOf(":")));
                    int mins = Integer.parseInt(getTimetext.substring(getTimetext.indexOf(":") + 1, getTimetext.length()));
                    getTimePicker.setTime(hour, mins);
                    getTimePicker.setHourFormat(false);

                } else {
                    String updatedTime = Utils.convert12Hour(getCurrentTime11);
                    String updatedTime1 = Utils.convert24Hour((Utils.convert12Hour(getCurrentTime11)));
                    // In 12-hour mode the suffix goes on a second line: "9:05PM" becomes "9:05"
                    // then "PM", split at two characters after the colon.
                    showTimeCircle.setText(updatedTime.substring(0, updatedTime.indexOf(":") + 3) + "\n" + updatedTime.substring(updatedTime.indexOf(":") + 3, updatedTime.length()));
                    int hour = Integer.parseInt(updatedTime1.substring(0, updatedTime1.indexOf(":")));
                    int mins = Integer.parseInt(updatedTime1.substring(updatedTime1.indexOf(":") + 1, updatedTime1.length()));

                    getTimePicker.setTime(hour, mins);
                    getTimePicker.setHourFormat(false);

                }
                break;
        }
    }


}
