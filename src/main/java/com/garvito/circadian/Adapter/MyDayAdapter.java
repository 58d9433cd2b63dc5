/*
 * Binds a list of MyDay entries into RecyclerView rows for a daily schedule, each showing a time,
 * a rhythm name, a category icon and tint, and notification, alarm or alert markers. An entry
 * whose selected rhythm name is "reviewlayout" is drawn as a review prompt instead; tapping it
 * opens the store listing, records the tap in SessionManagerSharedPref and removes the entry from
 * the list. For every other entry, the actual rhythm name picks an end time: a fixed offset from
 * the entry's time, a stored preference time, or 23:59. SelecetedDataset then tints the row in its
 * category colour while the current clock time lies between the entry's time and that end. Both
 * side areas of a row report one click through FindTotalCounts and hand the row's type details to
 * MyDayPageInterface. Binding reads the shared-preference singleton for time format, wake, bed and
 * warning settings, and in the "Peak Exercise" case it can also write the wake time.
 */
package com.garvito.circadian.Adapter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.Fragmentss.FragmentHandler;
import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.Interface_.MyDayPageInterface;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.modal.MyDay;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class MyDayAdapter extends RecyclerView.Adapter<MyDayAdapter.myDayHolder> {

    int isSelected = 0;
    /**
     * Held by reference, so the review row's removal changes the same list object the caller
     * passed in, and getItemCount follows it.
     */
    List<MyDay> myDayList;
    Context context;
    FragmentHandler fragmentHandler;
    SessionManagerSharedPref sharedPref;
    int myrhythmSize;
    int myFinalCategotyID;
    int rhythmCategortMainID;
    String internalRhyNName, backgroundImageUrl, imageUrlLast;
    ColorStateList mycolorselection;
    String colorsSelection;
    /**
     * Receives one click per side-area tap before the page interface is told which row was tapped.
     */
    FindTotalCounts findTotalCounts;
    MyDayPageInterface myDayPageInterface;

    /**
     * Keeps the caller's list and callbacks and takes the process-wide preference singleton, which
     * every bind and click handler reads from.
     */
    public MyDayAdapter(RecyclerView myDayRecycler, List<MyDay> myDayList, Context context, FindTotalCounts findTotalCounts, MyDayPageInterface myDayPageInterface) {
        this.myDayList = myDayList;
        this.context = context;
        fragmentHandler = new FragmentHandler();
        sharedPref = SessionManagerSharedPref.getInstance();
        this.findTotalCounts = findTotalCounts;
        this.myDayPageInterface = myDayPageInterface;
    }

    @NonNull
    @Override
    public myDayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add the view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_day_row, parent, false);

        return new myDayHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyDayAdapter.myDayHolder holder, int position) {

        // The selected rhythm name, type and actual rhythm name are compared with equalsIgnoreCase
        // below, so each must be non-null for a bind to complete.
        MyDay myDay = myDayList.get(position);
        Log.e("NAMEEEE :", ".." + "  " + myDay.getSelectedRhythmName());
        Log.e("NAMEEEE :111", ".." + "  " + sharedPref.getreviewClickDone(context));


        // A "reviewlayout" entry is a marker row, matched case-insensitively; it shows the review
        // block in place of the schedule content.
        if (!myDay.getSelectedRhythmName().equalsIgnoreCase("reviewlayout")) {
            Log.e("NAMEEEE :1", ".." + "  " + myDay.getSelectedRhythmName());
            holder.mainLayout.setVisibility(View.VISIBLE);
            holder.reviewLayout.setVisibility(View.GONE);
            // Only the stored value "24" switches the display to 24-hour form; any other setting
            // shows the selected time exactly as stored.
            if (sharedPref.getDefaultTimeFormat(context).equalsIgnoreCase("24")) {
                holder.timee.setText(Utils.convert24Hour(myDay.getSelectedTime()));
            } else {
                holder.timee.setText(myDay.getSelectedTime());
            }

            holder.timee.setText(holder.timee.getText().toString().substring(0, holder.timee.getText().toString().length()));


            holder.rhythmText.setText(myDay.getSelectedRhythmName());

            if (myDay.getMyRhythmType().equalsIgnoreCase("Light / Dark")) {

                holder.selectedRhythmImageMain.setImageResource(R.drawable.light_new);
            } else if (myDay.getMyRhythmType().equalsIgnoreCase("uva and uvb")) {

                holder.selectedRhythmImageMain.setImageResource(R.drawable.uv_new);
            } else if (myDay.getMyRhythmType().equalsIgnoreCase("sleep")) {

                holder.selectedRhythmImageMain.setImageResource(R.drawable.sleep2_new);
            } else if (myDay.getMyRhythmType().equalsIgnoreCase("eat / fast")) {

                holder.selectedRhythmImageMain.setImageResource(R.drawable.eating_new);
            } else if (myDay.getMyRhythmType().equalsIgnoreCase("exercise")) {

                holder.selectedRhythmImageMain.setImageResource(R.drawable.exercise_new);
            } else if (myDay.getMyRhythmType().equalsIgnoreCase("peak cognition")) {

                holder.selectedRhythmImageMain.setImageResource(R.drawable.peak_cognition_new);
            }


            // Matched case-insensitively, the rhythm type picks both the badge tint and the icon;
            // "uvb" has its own tint but shares the UV icon. A type matching none of these
            // branches leaves the badge as the layout defines it.
            if (myDay.getMyRhythmType().equalsIgnoreCase("light / dark")) {
                holder.selectedRhythmImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.light_dark)));
                holder.selectedRhythmImageMain.setImageResource(R.drawable.light_new);
            } else if (myDay.getMyRhythmType().equalsIgnoreCase("uva and uvb")) {
                holder.selectedRhythmImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.uva_)));
                holder.selectedRhythmImageMain.setImageResource(R.drawable.uv_new);
            } else if (myDay.getMyRhythmType().equalsIgnoreCase("uvb")) {
                holder.selectedRhythmImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.uvb_)));
                holder.selectedRhythmImageMain.setImageResource(R.drawable.uv_new);
            } else if (myDay.getMyRhythmType().equalsIgnoreCase("sleep")) {
                holder.selectedRhythmImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.sleep)));
                holder.selectedRhythmImageMain.setImageResource(R.drawable.sleep2_new);
            } else if (myDay.getMyRhythmType().equalsIgnoreCase("eat / fast")) {
                holder.selectedRhythmImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.eat_fast)));
                holder.selectedRhythmImageMain.setImageResource(R.drawable.eating_new);
            } else if (myDay.getMyRhythmType().equalsIgnoreCase("exercise")) {
                holder.selectedRhythmImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.exercise)));
                holder.selectedRhythmImageMain.setImageResource(R.drawable.exercise_new);
            } else if (myDay.getMyRhythmType().equalsIgnoreCase("peak cognition")) {
                holder.selectedRhythmImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.peak_cog)));
                holder.selectedRhythmImageMain.setImageResource(R.drawable.peak_cognition_new);
            }

            // "notification" and "alarm" each show one marker and hide the other. "alert" only
            // reveals the alert icon and leaves the other two markers as the layout sets them.
            if (myDay.getSelectedType().equalsIgnoreCase("notification")) {
                holder.notification.setVisibility(View.VISIBLE);
                holder.clock.setVisibility(View.GONE);
            } else if (myDay.getSelectedType().equalsIgnoreCase("alarm")) {
                holder.notification.setVisibility(View.GONE);
                holder.clock.setVisibility(View.VISIBLE);

            } else if (myDay.getSelectedType().equalsIgnoreCase("alert")) {
                holder.alert.setVisibility(View.VISIBLE);
            }
            // The actual rhythm name decides the highlight window's end. The start is always the
            // selected time, and names matching none of the branches get no highlight call, so
            // those rows keep the layout's default colours.
            if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("Peak cognition")) {

                // The end here is derived from the entry's actual time rather than its selected
                // time, so moving the selected time does not move the end of the window.
                SelecetedDataset(myDay.getSelectedTime(), Utils.additionalHoursAndMin(myDay.getActualTime(), 2, 30)
                        , ColorStateList.valueOf(context.getResources().getColor(R.color.peak_cog)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);


            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("Peak Exercise")) {
                String endTime = "";

                // An empty wake time is filled from the sunrise time converted to 12-hour form and
                // saved. Binding this row therefore writes the preference that later rows and
                // screens read.
                if ("".equals(sharedPref.getWakeTime(context))) {
                    sharedPref.setWakeTime(context, Utils.convert12Hour(sharedPref.getSunriseTime(context)));
                }
                // The candidate end is thirteen hours after wake time. Both it and the bedtime are
                // converted to 24-hour strings so findBooleanPeakExeNew can compare them.
                String eatingEndTimeStart = Utils.additionalHours(sharedPref.getWakeTime(context), 13);
                String eatingEndTimeStart24 = Utils.convert24Hour(eatingEndTimeStart);
                String eatingEndTimeEnd24 = Utils.convert24Hour(sharedPref.getBedTime(context));

                Boolean myBoolVa = Utils.findBooleanPeakExeNew(eatingEndTimeStart24, eatingEndTimeEnd24);

                // When the helper returns true, the window ends thirteen hours after waking;
                // otherwise it ends at the bedtime passed through minus1hour with 2.
                if (myBoolVa) {
                    endTime = Utils.additionalHours(sharedPref.getWakeTime(context), 13);
                } else {
                    endTime = Utils.minus1hour(sharedPref.getBedTime(context), 2);
                }

                SelecetedDataset(myDay.getSelectedTime(), endTime
                        , ColorStateList.valueOf(context.getResources().getColor(R.color.exercise)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("Morning Exercise")) {
                SelecetedDataset(myDay.getSelectedTime(), Utils.additionalHoursAndMin(myDay.getActualTime(), 1, 0), ColorStateList.valueOf(context.getResources().getColor(R.color.exercise))
                        , holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("startfast") || myDay.getSelectedActualRhythmName().equalsIgnoreCase("fast (start)")) {

                // Ending at 23:59 keeps the row highlighted from its start until the end of the
                // same day. The warning icon needs both the global warning switch and the eat/fast
                // alert setting.
                SelecetedDataset(myDay.getSelectedTime(), Utils.convert12Hour("23:59"), ColorStateList.valueOf(context.getResources().getColor(R.color.eat_fast)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);
                if (sharedPref.getWarningSelection(context) && sharedPref.getEatFastAlert(context)) {
                    holder.alert.setVisibility(View.VISIBLE);
                } else {
                    holder.alert.setVisibility(View.GONE);
                }
            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("Dinner")) {
                // The window ends at the stored stop-eating time and takes the same two-setting
                // rule for the alert icon as the fast start row.
                SelecetedDataset(myDay.getSelectedTime(), sharedPref.getstopEatingTime(context), ColorStateList.valueOf(context.getResources().getColor(R.color.eat_fast)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);
                if (sharedPref.getWarningSelection(context) && sharedPref.getEatFastAlert(context)) {
                    holder.alert.setVisibility(View.VISIBLE);
                } else {
                    holder.alert.setVisibility(View.GONE);
                }

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("Lunch")) {
                // Lunch, eat start and breakfast all get a 30-minute window counted from the
                // selected time.
                SelecetedDataset(myDay.getSelectedTime(), Utils.additionalHoursAndMin(myDay.getSelectedTime(), 0, 30), ColorStateList.valueOf(context.getResources().getColor(R.color.eat_fast)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("eat (start)")) {
                SelecetedDataset(myDay.getSelectedTime(), Utils.additionalHoursAndMin(myDay.getSelectedTime(), 0, 30), ColorStateList.valueOf(context.getResources().getColor(R.color.eat_fast)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("BreakFast")) {
                SelecetedDataset(myDay.getSelectedTime(), Utils.additionalHoursAndMin(myDay.getSelectedTime(), 0, 30), ColorStateList.valueOf(context.getResources().getColor(R.color.eat_fast)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("wake time")) {
                // The alert icon here depends on the wake-time alert setting together with the
                // global warning switch, and the highlight window is only 15 minutes long.
                if (sharedPref.getWarningSelection(context) && sharedPref.getwaketimeAlert(context)) {
                    holder.alert.setVisibility(View.VISIBLE);
                } else {
                    holder.alert.setVisibility(View.GONE);
                }
                SelecetedDataset(myDay.getSelectedTime(), Utils.additionalHoursAndMin(myDay.getSelectedTime(), 0, 15), ColorStateList.valueOf(context.getResources().getColor(R.color.sleep)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("bedtime")) {
                // Bedtime stays highlighted until 23:59, while the devices-off row below ends at
                // the stored bedtime.
                SelecetedDataset(myDay.getSelectedTime(), Utils.convert12Hour("23:59"), ColorStateList.valueOf(context.getResources().getColor(R.color.sleep)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);
            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("devices off") || myDay.getSelectedActualRhythmName().equalsIgnoreCase("device off")) {
                SelecetedDataset(myDay.getSelectedTime(), sharedPref.getBedTime(context), ColorStateList.valueOf(context.getResources().getColor(R.color.sleep)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);
            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("Uva Set")) {
                // When the UVA-off preference is "none" no highlight call is made, so the row
                // shows unhighlighted layout colours. Otherwise the window runs from the selected
                // time to the entry's actual time.
                if (!sharedPref.getUvaOff(context).equalsIgnoreCase("none")) {
                    SelecetedDataset(myDay.getSelectedTime(), myDay.getActualTime(), ColorStateList.valueOf(context.getResources().getColor(R.color.uva_)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);
                }

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("UVb Set")) {
                if (!sharedPref.getUvbOff(context).equalsIgnoreCase("none")) {
                    SelecetedDataset(myDay.getSelectedTime(), myDay.getActualTime(), ColorStateList.valueOf(context.getResources().getColor(R.color.uvb_)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);
                }

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("UVb Rise")) {
                // The rise rows follow the same "none" rule, using their own on-time preferences,
                // and get a 30-minute window.
                if (!sharedPref.getUvbON(context).equalsIgnoreCase("none")) {
                    SelecetedDataset(myDay.getSelectedTime(), Utils.additionalHoursAndMin(myDay.getSelectedTime(), 0, 30), ColorStateList.valueOf(context.getResources().getColor(R.color.uvb_)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);
                }

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("Uva Rise")) {
                if (!sharedPref.getUVAON(context).equalsIgnoreCase("none")) {
                    SelecetedDataset(myDay.getSelectedTime(), Utils.additionalHoursAndMin(myDay.getSelectedTime(), 0, 30), ColorStateList.valueOf(context.getResources().getColor(R.color.uva_)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);
                }

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("light break")) {
                // A light break is highlighted for only 5 minutes after its selected time.
                SelecetedDataset(myDay.getSelectedTime(), Utils.additionalHoursAndMin(myDay.getSelectedTime(), 0, 5), ColorStateList.valueOf(context.getResources().getColor(R.color.light_dark)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("nightfall")) {
                // Nightfall is gated on the civil dusk preference not being "none" and stays
                // highlighted until 23:59.
                if (!sharedPref.getCivilDusk(context).equalsIgnoreCase("none")) {
                    SelecetedDataset(myDay.getSelectedTime(), Utils.convert12Hour("23:59"), ColorStateList.valueOf(context.getResources().getColor(R.color.light_dark)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);
                }

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("sunset")) {
                // Sunset, solar noon and sunrise each get a 30-minute window from the selected
                // time.
                SelecetedDataset(myDay.getSelectedTime(), Utils.additionalHoursAndMin(myDay.getSelectedTime(), 0, 30), ColorStateList.valueOf(context.getResources().getColor(R.color.light_dark)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("solar noon")) {
                SelecetedDataset(myDay.getSelectedTime(), Utils.additionalHoursAndMin(myDay.getSelectedTime(), 0, 30), ColorStateList.valueOf(context.getResources().getColor(R.color.light_dark)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("sunrise")) {
                SelecetedDataset(myDay.getSelectedTime(), Utils.additionalHoursAndMin(myDay.getSelectedTime(), 0, 30), ColorStateList.valueOf(context.getResources().getColor(R.color.light_dark)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);

            } else if (myDay.getSelectedActualRhythmName().equalsIgnoreCase("daybreak")) {
                // Daybreak is gated on the same civil dusk preference as nightfall, and its window
                // ends at the stored sunrise time converted to 12-hour form.
                if (!sharedPref.getCivilDusk(context).equalsIgnoreCase("none")) {
                    SelecetedDataset(myDay.getSelectedTime(), Utils.convert12Hour(sharedPref.getSunriseTime(context)), ColorStateList.valueOf(context.getResources().getColor(R.color.light_dark)), holder.mainLayout, holder.v1, holder.timee, holder.rhythmText, holder.clock, holder.notification);
                }

            }

            // Each tap counts one click, stores "myday2" as the page to open, then passes "left"
            // with this row's rhythm type and selected type. The anonymous class captures this
            // bind's myDay.
            holder.openSettingLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findTotalCounts.myclicks(1);

                    sharedPref.setWhichPageOpenMyDay(context, "myday2");
                    myDayPageInterface.mydaySideClicks("left", myrhythmSize, myFinalCategotyID, internalRhyNName, myDay.getMyRhythmType(), myDay.getSelectedType(), isSelected);

                }
            });
            // The right-side area runs the same three steps as the left side, with identical
            // arguments.
            holder.iconClickRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findTotalCounts.myclicks(1);

                    sharedPref.setWhichPageOpenMyDay(context, "myday2");
                    myDayPageInterface.mydaySideClicks("left", myrhythmSize, myFinalCategotyID, internalRhyNName, myDay.getMyRhythmType(), myDay.getSelectedType(), isSelected);

                }
            });


        } else {
            Log.e("NAMEEEE :2", ".." + "  " + myDay.getSelectedRhythmName());
            holder.reviewLayout.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the schedule block's space in the row, so the row height stays the
            // same while the review block shows.
            holder.mainLayout.setVisibility(View.INVISIBLE);
            holder.reviewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Click210", "review");
                    // Open the store page, falling back to the web page when no store app is installed
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // NO_HISTORY keeps the store screen out of the back stack; NEW_DOCUMENT with
                    // MULTIPLE_TASK opens it as a separate task.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        context.startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    }
                    // Marks the review as done before any timing bookkeeping, so this happens on
                    // every tap of the prompt.
                    sharedPref.setreviewClickDone(context, true);
                    // The review value and the current instant in milliseconds are saved only
                    // while the stored timing is 0.
                    if (sharedPref.getTiming(context) == 0) {
                        Calendar calendar = Calendar.getInstance();
                        if (sharedPref.getCurrentTimeZoneID(context) != "") {
                            calendar.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(context)));
                        }
                        sharedPref.setReviewValue(context, true, calendar.getTimeInMillis());
                    }

                    // The second review flag is cleared on every tap, whatever the timing value.
                    sharedPref.setReviewValue2(context, false);
                    // Removes the entry at the position captured when this row was bound.
                    // notifyDataSetChanged then rebinds every row, because all other positions may
                    // have shifted.
                    myDayList.remove(position);
                    notifyDataSetChanged();
                }
            });

        }

        // A non-recyclable holder is not reused for another position, so visibility and colours
        // set for one entry do not carry over to another.
        holder.setIsRecyclable(false);

    }

    // Highlights the row when the current time lies between the selected and the end time of today
    private void SelecetedDataset(String selectedTime, String actualTime, ColorStateList color, RelativeLayout mainLayout, View v1, TextView time, TextView rhythmTxt, ImageView clock, ImageView noti) {
        Log.e("selectedTIme", ":" + selectedTime);
        Log.e("actualTIme", ":" + actualTime);
        Log.e("rhythmText", ":" + rhythmTxt.getText().toString());

        // Both times are turned into 24-hour strings before parsing. Each must contain ':' with
        // numbers on both sides, or substring or valueOf will throw.
        String selTiem24 = Utils.convert24Hour(selectedTime);
        String actualTime24 = Utils.convert24Hour(actualTime);

        int HourSel = Integer.valueOf(selTiem24.substring(0, selTiem24.indexOf(":")));
        int minSel = Integer.valueOf(selTiem24.substring(selTiem24.indexOf(":") + 1, selTiem24.length()));


        int HourAct = Integer.valueOf(actualTime24.substring(0, actualTime24.indexOf(":")));
        int minAct = Integer.valueOf(actualTime24.substring(actualTime24.indexOf(":") + 1, actualTime24.length()));


        final Calendar currentCal = Calendar.getInstance();
        String hour = String.valueOf(currentCal.get(Calendar.HOUR_OF_DAY));

        String minutes = String.valueOf(currentCal.get(Calendar.MINUTE));

        int HourSelInt = Integer.valueOf(selTiem24.substring(0, selTiem24.indexOf(":")));
        int HourActInt = Integer.valueOf(actualTime24.substring(0, actualTime24.indexOf(":")));
        int minSelInt = Integer.valueOf(selTiem24.substring(selTiem24.indexOf(":") + 1, selTiem24.length()));
        int minActInt = Integer.valueOf(actualTime24.substring(actualTime24.indexOf(":") + 1, actualTime24.length()));

        int currentHour24 = Integer.valueOf(hour);
        int currentMin24 = Integer.valueOf(minutes);


        // All three calendars start at the current instant. Only hour, minute and second are
        // replaced, so start and end fall on today's date and keep the current milliseconds.
        Calendar startTimeCalendarNew = Calendar.getInstance();
        Calendar endTimeCalendarNew = Calendar.getInstance();
        Calendar currentTimeCalendar = Calendar.getInstance();

        startTimeCalendarNew.set(Calendar.HOUR_OF_DAY, HourSelInt);
        startTimeCalendarNew.set(Calendar.MINUTE, minSelInt);
        startTimeCalendarNew.set(Calendar.SECOND, 0);

        endTimeCalendarNew.set(Calendar.HOUR_OF_DAY, HourActInt);
        endTimeCalendarNew.set(Calendar.MINUTE, minActInt);
        endTimeCalendarNew.set(Calendar.SECOND, 0);


        Log.e("datetimestart", ":" + startTimeCalendarNew.getTime());
        Log.e("datetimeend", ":" + endTimeCalendarNew.getTime());


        // Both bounds are exclusive and lie on the same day. For example, a start of 21:00 and an
        // end of 23:59 highlight the row at 22:10 but not at 20:59. With a start of 23:00 and an
        // end of 00:30, the end falls earlier today than the start, so no time satisfies both
        // sides.
        if (startTimeCalendarNew.getTimeInMillis() < currentTimeCalendar.getTimeInMillis() && endTimeCalendarNew.getTimeInMillis() > currentTimeCalendar.getTimeInMillis()) {
            // The highlighted style tints the row, hides v1, swaps in the selected marker icons
            // and uses the main_back text colour.
            mainLayout.setBackgroundTintList(color);
            v1.setVisibility(View.GONE);
            clock.setImageResource(R.drawable.alarm_not_selected_rhy);
            noti.setImageResource(R.drawable.noti_selected);
            time.setTextColor(context.getResources().getColor(R.color.main_back));
            rhythmTxt.setTextColor(context.getResources().getColor(R.color.main_back));


        } else {
            // The else branch resets every view the highlighted branch changes, so each call
            // leaves the row fully in one of the two styles.
            mainLayout.setBackgroundTintList(null);
            v1.setVisibility(View.VISIBLE);
            clock.setImageResource(R.drawable.alarm_not_selected);
            noti.setImageResource(R.drawable.noti_not_selected);
            time.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
            rhythmTxt.setTextColor(context.getResources().getColor(R.color.wh_txt_color));

        }

    }
    /**
     * Applies the same two styles as SelecetedDataset, but first moves a range that crosses
     * midnight. Seconds are not zeroed here, so both bounds keep the current seconds.
     */
    @SuppressLint("WrongConstant")
    private void SelecetedDatasetDate(String selectedTime, String actualTime, ColorStateList color, RelativeLayout mainLayout, View v1, TextView time, TextView rhythmTxt, ImageView clock, ImageView noti) {

        String selTiem24 = Utils.convert24Hour(selectedTime);
        String actualTime24 = Utils.convert24Hour(actualTime);


        Calendar startTimeCalendarNew = Calendar.getInstance();
        startTimeCalendarNew.set(Calendar.HOUR_OF_DAY, Integer.parseInt(selTiem24.substring(0, selTiem24.indexOf(":"))));
        startTimeCalendarNew.set(Calendar.MINUTE, Integer.parseInt(selTiem24.substring(selTiem24.indexOf(":") + 1, selTiem24.length())));


        Calendar endTimeCalendarNew = Calendar.getInstance();
        endTimeCalendarNew.set(Calendar.HOUR_OF_DAY, Integer.parseInt(actualTime24.substring(0, actualTime24.indexOf(":"))));
        endTimeCalendarNew.set(Calendar.MINUTE, Integer.parseInt(actualTime24.substring(actualTime24.indexOf(":") + 1, actualTime24.length())));

        Calendar currentTimeCalendar = Calendar.getInstance();

        // A range that passes midnight is moved so that it covers the current time's day
        if (startTimeCalendarNew.getTimeInMillis() > endTimeCalendarNew.getTimeInMillis()) {
            // With a start of 22:00 and an end of 06:00, at 02:00 the end is still ahead, so the
            // start moves to 22:00 yesterday and 02:00 falls inside. Day arithmetic relies on
            // Calendar's lenient mode, so a date of 0 rolls back into the previous month.
            if (endTimeCalendarNew.getTimeInMillis() > currentTimeCalendar.getTimeInMillis()) {
                startTimeCalendarNew.set(Calendar.DATE, startTimeCalendarNew.get(Calendar.DATE) - 1);
            } else if (startTimeCalendarNew.getTimeInMillis() < currentTimeCalendar.getTimeInMillis()) {
                // At 23:00 the start has passed and the end has too, so the end moves to 06:00
                // tomorrow. At 12:00 neither bound moves, and the row is not highlighted.
                endTimeCalendarNew.set(Calendar.DATE, endTimeCalendarNew.get(Calendar.DATE) + 1);
            }
        }

        // The comparison reads the clock again rather than using currentTimeCalendar, and after
        // and before are both strict.
        Date currentDate = new Date();

        if (currentDate.after(startTimeCalendarNew.getTime()) && currentDate.before(endTimeCalendarNew.getTime())) {
            mainLayout.setBackgroundTintList(color);
            v1.setVisibility(View.GONE);
            clock.setImageResource(R.drawable.alarm_not_selected_rhy);
            noti.setImageResource(R.drawable.noti_selected);
            time.setTextColor(context.getResources().getColor(R.color.main_back));
            rhythmTxt.setTextColor(context.getResources().getColor(R.color.main_back));
        } else {
            mainLayout.setBackgroundTintList(null);
            v1.setVisibility(View.VISIBLE);
            clock.setImageResource(R.drawable.alarm_not_selected);
            noti.setImageResource(R.drawable.noti_not_selected);
            time.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
            rhythmTxt.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
        }


    }

    @Override
    public int getItemCount() {
        // The count reads the live list, so it drops by one once a review row removes its entry.
        return myDayList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding can set them without searching
     * the view tree again.
     */
    public class myDayHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mainLayout;
        private TextView timee, rhythmText;
        private ImageView selectedRhythmImage, selectedRhythmImageMain;
        private ImageView clock, alert, notification;
        /**
         * These two areas are the tap targets that open the rhythm settings through the page
         * interface.
         */
        private RelativeLayout openSettingLeft, iconClickRight;
        private View v1;
        private ConstraintLayout reviewLayout;


        public myDayHolder(@NonNull View itemView) {
            super(itemView);

            mainLayout = itemView.findViewById(R.id.main_layout);
            timee = itemView.findViewById(R.id.time_s);
            rhythmText = itemView.findViewById(R.id.rhythm_txt);
            selectedRhythmImage = itemView.findViewById(R.id.selected_rhythm_img);
            selectedRhythmImageMain = itemView.findViewById(R.id.selected_rhythm_img_main);
            clock = itemView.findViewById(R.id.clock);
            alert = itemView.findViewById(R.id.alert);
            notification = itemView.findViewById(R.id.notification);
            openSettingLeft = itemView.findViewById(R.id.left_side_content);
            iconClickRight = itemView.findViewById(R.id.right_side);
            v1 = itemView.findViewById(R.id.v1);
            // The review block shares the row with mainLayout, and onBindViewHolder shows one or
            // the other.
            reviewLayout = itemView.findViewById(R.id.revieW_ratee);


        }
    }
}
