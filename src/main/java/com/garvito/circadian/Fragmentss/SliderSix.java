/*
 * The final onboarding slide. It shows the sixth indicator dot, stores a bed time derived from
 * wake time and sleep duration, and lets the user leave through Next or Skip. Next opens a
 * push-notification consent dialog; accepting writes reminder rows to DatabaseHelper, schedules
 * matching NotificationReceiver broadcasts, reports launch data to the server and opens
 * DashboardPage on MyDay. Skip reports launch data and, when getRestricted3Clicked is true, writes
 * the full schedule and then clears it through offAllNotification. Each reminder's database key
 * and PendingIntent request code are the same number, so scheduling, cancelling and deleting must
 * all use matching codes.
 */
package com.garvito.circadian.Fragmentss;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.DashboardSection.EatSection;
import com.garvito.circadian.Interface_.SendSplashDetails;
import com.garvito.circadian.R;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.modal.MyDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity must implement OnFragmentInteractionListener for mListener and SpalshDetails
 * to be set. Otherwise both stay null and onButtonPressed does nothing.
 */
public class SliderSix extends BaseFragment implements View.OnClickListener {

    /**
     * Host callback. It is set in onAttach only when the host implements the interface, and it is
     * cleared again in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Cast from the activity in the same branch as mListener. A host that implements
     * OnFragmentInteractionListener but not SendSplashDetails therefore makes onAttach throw
     * ClassCastException.
     */
    private SendSplashDetails SpalshDetails;
    private DatabaseHelper db;
    /**
     * Context used for preferences, the database and AlarmManager. It comes from the view
     * container in onCreateView, with the activity as a fallback in init.
     */
    private Context thisContext;
    private ImageView logo;
    private TextView text1,text2,text3,nextBtn,skipStep;
    private View v1,v2,v3,v4,v5,v6;
    private SessionManagerSharedPref sharedPref;
    private View  rootView;
    /**
     * Holds the return value of the latest db.insertNote call; each insert overwrites it.
     */
    private long id;

    /**
     * Scratch list for setAllAlarmNotifications, which pushes each fetched row to index 0 and
     * reads it straight back. Nothing in this class removes entries, so the list grows with every
     * call.
     */
    private List<MyDay> demoNoteList = new ArrayList<>();
    /**
     * Text for the eating-window length, such as "8hrs " or "8hrs 30min", built from the
     * stop-eating difference. calledOneNotification puts it into the Eat (Start) message.
     */
    String eatStartConvTimee;
    /**
     * Builds the fragment with an empty argument Bundle attached.
     */
    public static SliderSix newInstance(String param1, String param2) {
        SliderSix fragment = new SliderSix();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_slider_six, container, false);

        // container must be non-null here. The context and the DatabaseHelper both come from it,
        // and init and every scheduling method depend on them.
        thisContext = container.getContext();
        sharedPref = SessionManagerSharedPref.getInstance();
        db = new DatabaseHelper(container.getContext());

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {

        // Falls back to the host activity when onCreateView did not supply a context.
        if(thisContext==null){
            thisContext = getActivity();
        }

        // These are the six page-indicator dots. Only the sixth is left visible, which marks this
        // as the last slide.
        v1 = (View) rootView.findViewById(R.id.v1_active);
        v2 = (View) rootView.findViewById(R.id.v2_active);
        v3 = (View) rootView.findViewById(R.id.v3_active);
        v4 = (View) rootView.findViewById(R.id.v4_active);
        v5 = (View) rootView.findViewById(R.id.v5_active);
        v6 = (View) rootView.findViewById(R.id.v6_active);

        v1.setVisibility(View.INVISIBLE);
        v2.setVisibility(View.INVISIBLE);
        v3.setVisibility(View.INVISIBLE);
        v4.setVisibility(View.INVISIBLE);
        v5.setVisibility(View.INVISIBLE);
        v6.setVisibility(View.VISIBLE);


        nextBtn = (TextView) rootView.findViewById(R.id.next_sp_6);
        skipStep = (TextView) rootView.findViewById(R.id.skip_step);
        text1 = (TextView) rootView.findViewById(R.id.txt_1);
        text2 = (TextView) rootView.findViewById(R.id.txt_2);
        text3 = (TextView) rootView.findViewById(R.id.txt_3);
        logo = (ImageView) rootView.findViewById(R.id.logo);

        // Both buttons route to onClick, which dispatches on the view id.
        skipStep.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        // The branch runs exactly when the stored sleep duration is non-empty. The bed time is
        // then recomputed by Utils.setBedTime from the stored wake time and sleep duration, and
        // saved before any button is pressed.
        if((sharedPref.getWakeTime(thisContext) != "" && !sharedPref.getWakeTime(thisContext).equalsIgnoreCase("") || sharedPref.getSleepDuration(thisContext) != "") && !sharedPref.getSleepDuration(thisContext).equalsIgnoreCase("") ){
            sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext),sharedPref.getSleepDuration(thisContext)));
        }else{
            Log.e("something","wrong");
        }
    }

    /**
     * Forwards the URI to the host only while attached. mListener is null before onAttach and
     * after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both the listener and the SendSplashDetails reference are taken only from a host that
        // passes this check.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
            SpalshDetails = (SendSplashDetails) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // Only next_sp_6 and skip_step are registered in init. Both cases first mark the
        // main-screen selection in preferences.
        switch (v.getId()){
            case R.id.next_sp_6 :
                sharedPref.setMainScreenSelect(thisContext,true);
                // This only opens the consent dialog. Scheduling, launch reporting and navigation
                // all happen later in the dialog's button handlers.
                pushNotificationPermission();
                break;
            case R.id.skip_step:
                sharedPref.setMainScreenSelect(thisContext,true);
                // The launch-data request runs in the background through Retrofit enqueue. The
                // rest of this branch, including finishing the activity, does not wait for it.
                setAllLaunchData(thisContext);

                // When the flag is set, calledDataFragment writes the full schedule and
                // offAllNotification removes it. Enable flags, rows, broadcasts and counters end
                // up cleared, while the schedule times and bed time written to preferences stay
                // stored.
                if(sharedPref.getRestricted3Clicked(thisContext)){
                    // A ParseException, for example from a wake time that does not match h:mmaa,
                    // stops scheduling part-way. offAllNotification still runs afterwards and
                    // clears whatever was written.
                    try {
                        calledDataFragment();
                    }catch (ParseException ee){
                        ee.printStackTrace();
                    }
                    offAllNotification();
                }else{
                    Log.e("1212","12121"+sharedPref.getRestricted3Clicked(thisContext));
                }
                // Records Skip as the way this slide was left. The consent dialog's OK path stores
                // Next and MyDay instead.
                sharedPref.setMyDayPage(thisContext,"Skip");
                sharedPref.setNoMoreBtnScreen(thisContext,"DashBoard");
                // The extras screen=emptyPage and shouldOpen=DashBoard tell DashboardPage which
                // entry screen to show. The OK path sends allowPush and MyDay.
                Intent itt = new Intent(getActivity(),DashboardPage.class).putExtra("screen","emptyPage")
                        .putExtra("shouldOpen","DashBoard");
                startActivity(itt);
                // Finishing the activity takes the onboarding screens off the back stack, so Back
                // from the dashboard does not return here.
                getActivity().finish();

                break;
        }
    }
    /**
     * Turns off every reminder flag and deletes the alarm row (9) and notification rows 1, 8, 15,
     * 21, 6, 18 and 5. It then cancels their broadcasts and zeroes both counters.
     */
    private void offAllNotification() {
        sharedPref.setWakeTimeAlarm(thisContext, false);
        sharedPref.setMorningExeNotification(thisContext,false);
        sharedPref.setBedTimeNotification(thisContext,false);
        sharedPref.setSunriseNotification(thisContext,false);
        sharedPref.seteatstartNotification(thisContext,false);
        sharedPref.setStartFastNotification(thisContext,false);
        sharedPref.setNightFallNotification(thisContext,false);
        sharedPref.setDinnerNotification(thisContext,false);
        //to delete notification
        db.deleteSelectedNote("alarm", 9);
        db.deleteSelectedNote("notification", 1);
        db.deleteSelectedNote("notification", 8);
        db.deleteSelectedNote("notification", 15);
        db.deleteSelectedNote("notification", 21);
        db.deleteSelectedNote("notification", 6);
        db.deleteSelectedNote("notification", 18);
        db.deleteSelectedNote("notification", 5);

        //removed allarm alert
        Intent myIntent3 = new Intent(thisContext, AlarmReceiver.class);
        // Flag 0 returns the existing PendingIntent for this Intent and code if there is one.
        // Cancelling it on both the PendingIntent and the AlarmManager stops the pending trigger
        // and invalidates the token.
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(thisContext, 9, myIntent3, 0);
        AlarmManager alarmManager2 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        pendingIntent2.cancel();
        alarmManager2.cancel(pendingIntent2);

        // removed Notifications
        Intent myIntent4 = new Intent(thisContext, NotificationReceiver.class);
        // These must be the same request codes used by calledDataFragment and
        // calledOneNotification: 1 exercise, 8 bedtime, 15 sunrise, 21 eat start, 6, 18 nightfall
        // and 5 dinner.
        int[] code = {1,8,15,21,6,18,5};

        for (int i = 0; i < code.length; i++) {
            Log.e("alartypeww",i+"...typenum.."+code[i]);

            // Each pass looks up the PendingIntent for NotificationReceiver with one code and
            // cancels it. A code that was never scheduled simply yields a fresh PendingIntent, and
            // cancelling that has no effect on other codes.
            PendingIntent pendingIntent3 = PendingIntent.getBroadcast(thisContext, code[i], myIntent4, 0);
            AlarmManager alarmManager3 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent3.cancel();
            alarmManager3.cancel(pendingIntent3);
        }

        // Zeroes the counters that calledDataFragment sets to 6 and 1, so the stored counts agree
        // with the now-empty schedule.
        sharedPref.setTotalNotificationCount(thisContext,0);
        sharedPref.setTotalAlarmCount(thisContext,0);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Reduced schedule for the consent path when getRestricted3Clicked is false. It writes morning
     * exercise (code 1), sunrise (15) and eat start (21) as rows, broadcasts and preference times,
     * then hands the three codes to setAllAlarmNotifications with remove. A ParseException from
     * the wake time propagates to the dialog handler before anything is written except the
     * counter.
     */
    private void calledOneNotification() throws ParseException {
        sharedPref.setTotalNotificationCount(thisContext,1);
        String wakeTime = sharedPref.getWakeTime(thisContext);
        SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("h:mmaa",Utils.localeset);
        // Dots are stripped so a marker written like a.m. becomes am and can be parsed by the
        // h:mmaa pattern.
        if (wakeTime.contains(".")) {
            wakeTime = wakeTime.replace(".", "");
        }
        // Parsing gives a time on the epoch date. Only the time of day is used later, because the
        // result is formatted back with h:mmaa.
        Date time = simpleTimeFormat.parse(wakeTime.toString());

        Calendar cal = Calendar.getInstance();
        cal.setTime(time);

        // Exercise fires 15 minutes after waking. For example, 7:00am becomes 7:15 with the am/pm
        // marker and is stored lowercased. 11:50pm wraps past midnight to 12:05 with the am
        // marker, because only the time of day is formatted.
        int minutes = 15;
        cal.add(Calendar.MINUTE, minutes);
        String tttime = simpleTimeFormat.format(cal.getTime());

        sharedPref.setMornigExeNotificationScheduleTime(thisContext,tttime.toLowerCase());
        sharedPref.setMorningExeNotification(thisContext,true);

        // The row key 1 and the broadcast request code 1 must match, so offAllNotification and
        // callNotification can find both of them.
        id = db.insertNote(1, "time to move: kickstart your rhythm, body & day", "Morning Exercise",tttime.toLowerCase(), "notification","exercise","",Utils.getTheDateold(tttime.toLowerCase()), tttime.toLowerCase(), Utils.FineDiffernce(tttime.toLowerCase(),tttime.toLowerCase()),"","Time to move: kickstart your day");
        CallNotification("Morning Exercise", "time to move: kickstart your rhythm, body & day",1 , tttime.toLowerCase(),"", "notification");

        sharedPref.setSunriseNotification(thisContext,true);
        // Sunrise uses the stored sunrise time converted to 12-hour text as both the row's time
        // and the broadcast time, under code 15.
        id = db.insertNote(15, "see the sunrise outside", "Sunrise",Utils.convert12Hour(sharedPref.getSunriseTime(thisContext).toLowerCase()), "notification","light / dark","",Utils.getTheDateold(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)).toLowerCase()), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)).toLowerCase(), Utils.FineDiffernce(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)).toLowerCase(),Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)).toLowerCase()),"","See the sunrise outside");
        sharedPref.setSunriseNotificationScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)).toLowerCase());
        CallNotification("Sunrise","see the sunrise outside",15,Utils.convert12Hour(sharedPref.getSunriseTime(thisContext).toLowerCase()),"", "notification");


        sharedPref.seteatstartNotification(thisContext,true);

        Log.e("dfsdfsdfd",sharedPref.getStopEatingDiff(thisContext));
        Log.e("dfsdfsdfd",sharedPref.getStartStopInterval(thisContext));

        // The stored stop-eating difference must read HH:MM, with a colon followed by at least two
        // characters, or substring throws. Hours below 10 need a leading zero, because the first
        // character is dropped. For example, 08:30 gives "8hrs 30min", 08:00 gives "8hrs " and
        // 12:00 gives "12hrs ".
        String st = sharedPref.getStopEatingDiff(thisContext);
        String split1 = st.substring(st.indexOf(":") + 1, st.indexOf(":") + 3);

        if(split1.equalsIgnoreCase("00")){
            String s = sharedPref.getStopEatingDiff(thisContext);
            int totalHours = Integer.parseInt(s.substring(0, s.indexOf(":")));
            if(totalHours < 10){
                eatStartConvTimee = s.substring((1), s.indexOf(":")) + "hrs ";
            }else {
                eatStartConvTimee = s.substring((0), s.indexOf(":")) + "hrs ";
            }
        }else{
            String s = sharedPref.getStopEatingDiff(thisContext);
            int totalHours = Integer.parseInt(s.substring(0, s.indexOf(":")));
            if(totalHours < 10){
                eatStartConvTimee = s.substring((1), s.indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min" ;
            }else {
                eatStartConvTimee = s.substring((0), s.indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min";
            }
        }
        // The eat-start row and broadcast use code 21 and the stored start-eating time.
        // eatStartConvTimee, computed just above, goes into the message text.
        id = db.insertNote(21, "start eating: your eating window is "+eatStartConvTimee, "Eat (Start)",sharedPref.getstartEatingTime(thisContext).toLowerCase(), "notification","eat / fast","",Utils.getTheDateold(sharedPref.getstartEatingTime(thisContext).toLowerCase()), sharedPref.getstartEatingTime(thisContext).toLowerCase(), Utils.FineDiffernce(sharedPref.getstartEatingTime(thisContext).toLowerCase(),sharedPref.getstartEatingTime(thisContext).toLowerCase()),"","Your eating window begins now");
        CallNotification("Eat (Start)", "start eating: your eating window is "+eatStartConvTimee,21,sharedPref.getstartEatingTime(thisContext).toLowerCase(),"", "notification");
        sharedPref.seteatstartNotificationScheduleTime(thisContext,sharedPref.getstartEatingTime(thisContext).toLowerCase());
        // The bed time is refreshed in preferences, but this path creates no bedtime row or
        // broadcast.
        sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext),sharedPref.getSleepDuration(thisContext)));

        // With remove, setAllAlarmNotifications cancels the broadcasts and deletes the rows for
        // codes 1, 15 and 21 that were just written, and turns their flags off. It skips any code
        // equal to the first request code from getAllNotesByLimit. The schedule times saved in
        // preferences remain.
        setAllAlarmNotifications("remove");
    }

    /**
     * Full default schedule: exercise (1), bedtime (8), sunrise (15), dinner (5) and nightfall
     * (18), each as a database row, a preference time and an exact NotificationReceiver broadcast.
     * The counters are set to 6 and 1 up front, whichever branches below actually run.
     */
    private void calledDataFragment() throws ParseException {
          sharedPref.setTotalNotificationCount(thisContext,6);
        sharedPref.setTotalAlarmCount(thisContext,1);


        if(sharedPref.getWakeTime(thisContext) != "" || sharedPref.getWakeTime(thisContext) != "") {

            String wakeTime = sharedPref.getWakeTime(thisContext);
            SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("h:mmaa",Utils.localeset);
            if (wakeTime.contains(".")) {
                wakeTime = wakeTime.replace(".", "");
            }
            // The same wake-time parsing as in calledOneNotification. A ParseException here
            // propagates before any row is written, leaving only the counters changed.
            Date time = simpleTimeFormat.parse(wakeTime.toString());

            Calendar cal = Calendar.getInstance();
            cal.setTime(time);

            // Worked example: a stored wake time of 6:30am yields an exercise reminder at 6:45am
            // under code 1.
            int minutes = 15;
            cal.add(Calendar.MINUTE, minutes);
            String tttime = simpleTimeFormat.format(cal.getTime());

            sharedPref.setMornigExeNotificationScheduleTime(thisContext,tttime.toLowerCase());
            sharedPref.setMorningExeNotification(thisContext,true);

            id = db.insertNote(1, "time to move: kickstart your rhythm, body & day", "Morning Exercise",tttime.toLowerCase(), "notification","exercise","",Utils.getTheDateold(tttime.toLowerCase()), tttime.toLowerCase(), Utils.FineDiffernce(tttime.toLowerCase(),tttime.toLowerCase()),"","Time to move: kickstart your day");
            CallNotification("Morning Exercise", "time to move: kickstart your rhythm, body & day",1 , tttime.toLowerCase(),"", "notification");


            if((sharedPref.getSleepDuration(thisContext) != "") || sharedPref.getSleepDuration(thisContext) != ""){
                // Bed time is recomputed from wake time and sleep duration, stored, and then
                // reused for row 8, its preference schedule time and broadcast 8.
                sharedPref.setBedTime(thisContext, Utils.setBedTime(sharedPref.getWakeTime(thisContext),sharedPref.getSleepDuration(thisContext)));
                sharedPref.setBedTimeNotification(thisContext,true);
                id = db.insertNote(8, "go to bed at the same time", "Bedtime", Utils.setBedTime(sharedPref.getWakeTime(thisContext),sharedPref.getSleepDuration(thisContext)), "notification","sleep","",Utils.getTheDateold(Utils.setBedTime(sharedPref.getWakeTime(thisContext),sharedPref.getSleepDuration(thisContext))), Utils.setBedTime(sharedPref.getWakeTime(thisContext),sharedPref.getSleepDuration(thisContext)), Utils.FineDiffernce(Utils.setBedTime(sharedPref.getWakeTime(thisContext),sharedPref.getSleepDuration(thisContext)),Utils.setBedTime(sharedPref.getWakeTime(thisContext),sharedPref.getSleepDuration(thisContext))),"","Rest and rejuvenate…sweet dreams");
                sharedPref.setBedtiemNotificationScheduleTime(thisContext,sharedPref.getBedTime(thisContext));
                CallNotification("Bedtime","go to bed at the same time",8,Utils.setBedTime(sharedPref.getWakeTime(thisContext),sharedPref.getSleepDuration(thisContext)),"","notification");

            }

        }if(sharedPref.getSunriseTime(thisContext) != "" || sharedPref.getSunriseTime(thisContext) != "") {
            // Sunrise is scheduled only when Utils.findDashDiffrence, given the sunrise time and
            // the wake time, returns a positive value. Otherwise no row or broadcast 15 is
            // created.
            if(Utils.findDashDiffrence(sharedPref.getSunriseTime(thisContext),sharedPref.getWakeTime(thisContext)) > 0){
                sharedPref.setSunriseNotification(thisContext,true);
                id = db.insertNote(15, "see the sunrise outside", "Sunrise",Utils.convert12Hour(sharedPref.getSunriseTime(thisContext).toLowerCase()), "notification","light / dark","",Utils.getTheDateold(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)).toLowerCase()), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)).toLowerCase(), Utils.FineDiffernce(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)).toLowerCase(),Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)).toLowerCase()),"","See the sunrise outside");
                sharedPref.setSunriseNotificationScheduleTime(thisContext,Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)).toLowerCase());
                CallNotification("Sunrise","see the sunrise outside",15,Utils.convert12Hour(sharedPref.getSunriseTime(thisContext).toLowerCase()),"","notification");


            }

            // This block sits inside the sunrise-time check, so dinner is only scheduled when that
            // outer check passes.
            if((sharedPref.getstartEatingTime(thisContext) != "") || sharedPref.getstartEatingTime(thisContext) != ""){

                Log.e("dfsdfsdfd",sharedPref.getStopEatingDiff(thisContext));
                Log.e("dfsdfsdfd",sharedPref.getStartStopInterval(thisContext));


                // The same HH:MM formatting as in calledOneNotification. The stop-eating
                // difference needs a two-digit hour and two characters after the colon.
                String st = sharedPref.getStopEatingDiff(thisContext);
                String split1 = st.substring(st.indexOf(":") + 1, st.indexOf(":") + 3);

                if(split1.equalsIgnoreCase("00")){
                    String s = sharedPref.getStopEatingDiff(thisContext);
                    int totalHours = Integer.parseInt(s.substring(0, s.indexOf(":")));
                    if(totalHours < 10){
                        eatStartConvTimee = s.substring((1), s.indexOf(":")) + "hrs ";

                    }else {
                        eatStartConvTimee = s.substring((0), s.indexOf(":")) + "hrs ";
                    }
                }else{
                    String s = sharedPref.getStopEatingDiff(thisContext);
                    int totalHours = Integer.parseInt(s.substring(0, s.indexOf(":")));
                    if(totalHours < 10){
                        eatStartConvTimee = s.substring((1), s.indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min" ;

                    }else {
                        eatStartConvTimee = s.substring((0), s.indexOf(":")) + "hrs " + sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1, sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3) + "min";

                    }
                }

                // The eat-start and fast-start times are kept only in preferences here. The rows
                // and broadcasts created in this block are for dinner alone.
                sharedPref.seteatstartNotificationScheduleTime(thisContext,sharedPref.getstartEatingTime(thisContext).toLowerCase());


                sharedPref.setStartFastNotificationScheduleTime(thisContext,sharedPref.getstopEatingTime(thisContext));
                sharedPref.setDinnerNotification(thisContext,true);
                // The dinner time comes from EatSection.setEatingWindow, using the 24-hour
                // start-eating time, the stop-eating difference and 30 as its third argument.
                sharedPref.setDinnerNotificationScheduleTime(thisContext,EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30));
                // Row 5 and broadcast 5 are built from separate calls to the same setEatingWindow
                // expression, so both depend on the same preference values.
                id = db.insertNote(5, "dinner", "Dinner",EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30), "notification","eat / fast","",Utils.getTheDateold(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30)), EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30),Utils.FineDiffernce(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30),EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30)),"","Enjoy your meal");

                CallNotification("Dinner","Enjoy your meal",5, EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)),sharedPref.getStopEatingDiff(thisContext),30),"", "notification");


            }
        }
        // nightfall
        Log.e("slidersix", "337:" + sharedPref.getCivilDusk(thisContext));
        Log.e("slidersix", "337:" + sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none"));
        Log.e("slidersix", "337:" + !sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none"));
        // Nightfall is scheduled when either civil dawn or civil dusk is something other than
        // "none". Its time is civil dusk converted to 12-hour text.
        if((!sharedPref.getCivilDawn(thisContext).equalsIgnoreCase("none") || !sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none"))&& (sharedPref.getCivilDusk(thisContext) != "" || sharedPref.getCivilDusk(thisContext) != "")){

            sharedPref.setNightFallNotification(thisContext,true);
            // Row 18 shows the dusk time, but its base time and difference fields are filled from
            // the stop-eating time.
            id = db.insertNote(18, "nightfall: avoid & block artificial light", "Nightfall", Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), "notification","light / dark","",Utils.getTheDateold(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext))), sharedPref.getstopEatingTime(thisContext), Utils.FineDiffernce(sharedPref.getstopEatingTime(thisContext),sharedPref.getstopEatingTime(thisContext)),"","Avoid and block artificial light");
            sharedPref.setNightfallNotificationScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));
            CallNotification("Nightfall", "nightfall: avoid & block artificial light",18, Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), "", "notification");


        }

    }




    /**
     * Schedules an exact AlarmReceiver broadcast for one reminder. The code argument serves as the
     * PendingIntent request code, and the other arguments become extras the receiver reads when
     * the alarm fires.
     */
    private void callAlarm(String header,String title,int code,String triggerTime,String ringtone,String type) {
        Intent intent= new Intent(thisContext,AlarmReceiver.class);
        intent.putExtra("header",header);
        intent.putExtra("title",title);
        intent.putExtra("code",code);
        intent.putExtra("selected","alarm");
        // The extras selected=alarm and snoozetype=mains travel to AlarmReceiver with the
        // broadcast.
        intent.putExtra("snoozetype","mains");

        if(ringtone == null && ringtone == ""){
            intent.putExtra("ringtone","null");
        }else{
            intent.putExtra("ringtone",ringtone);
        }

        // Utils.getCurrentDate turns the time text into the wall-clock milliseconds that
        // RTC_WAKEUP expects. On a ParseException the extra is skipped, and the scheduling below
        // hits the same parse failure, so no alarm is set.
        try {
            intent.putExtra("TriggerTime",Utils.getCurrentDate(triggerTime,thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // receiver and code. Setting an alarm with it also replaces any earlier alarm for that
        // code instead of adding a second one.
        PendingIntent pendingIntent= PendingIntent.getBroadcast(thisContext,code, intent,PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);

        try {
            // From Android M, setExactAndAllowWhileIdle lets the alarm fire during Doze. From
            // KitKat, set became inexact, so setExact is used. Before KitKat, set is already
            // exact.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(triggerTime,thisContext), pendingIntent);

            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(triggerTime,thisContext), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(triggerTime,thisContext), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
    /**
     * Schedules an exact NotificationReceiver broadcast for one reminder, using code as the
     * request code. Calling it again with the same code replaces the earlier alarm and its extras,
     * so every reminder type keeps at most one pending broadcast.
     */
    private void CallNotification(String header,String title,int code,String triggerTime,String ringtone,String selected) {
        Log.e("setnotification1",""+header);
        Log.e("setnotification2",""+title);
        Log.e("setnotification3",""+code);
        Log.e("setnotification4",""+triggerTime);
        Intent intent = new Intent(thisContext, NotificationReceiver.class);
        intent.putExtra("header",header);
        intent.putExtra("title",title);
        intent.putExtra("code",code);
        // The receiver reads header, title, code, selected and TriggerTime from these extras when
        // the broadcast fires.
        intent.putExtra("selected","notification");

        try {
            Log.e("setnotification5",""+Utils.getCurrentDate(triggerTime,thisContext));

            // On a ParseException the TriggerTime extra is left out, and the scheduling block
            // below fails the same way, so nothing is scheduled for this code.
            intent.putExtra("TriggerTime",Utils.getCurrentDate(triggerTime,thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The request code links this broadcast to the database row of the same number.
        // offAllNotification and callNotification cancel it by rebuilding the same receiver Intent
        // with this code.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext,code, intent,PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager)  thisContext.getSystemService(Context.ALARM_SERVICE);

        try {
            // Android M and later use setExactAndAllowWhileIdle so the reminder can fire in Doze;
            // KitKat and later need setExact for exact timing; older versions use set.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(triggerTime,thisContext), pendingIntent);

            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(triggerTime,thisContext), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(triggerTime,thisContext), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }



    }
    private String myNEwDatRes(String wakeTime) {
        if(wakeTime.contains(".")){
            wakeTime = wakeTime.replace(".","");
        }
        String wakeTimee = Utils.convert24Hour(wakeTime);
        Calendar now = Calendar.getInstance();
        now.add(Calendar.HOUR_OF_DAY, Integer.parseInt(wakeTimee.substring(0, wakeTimee.indexOf(":"))));
        now.add(Calendar.MINUTE, Integer.parseInt(wakeTime.substring(wakeTime.indexOf(":") + 1, wakeTime.indexOf(":") + 3)));
        long afterAdd = now.getTimeInMillis();
        SimpleDateFormat sdf1 = new SimpleDateFormat("h:mmaa",Utils.localeset);
        Date dates = null;
        try {
            dates = sdf1.parse(wakeTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "hi";
    }

    /**
     * Asks for consent before any reminders are created. OK schedules reminders and navigates
     * away. Cancel only restyles the slide, leaving the user on it with the skip button as the way
     * forward.
     */
    private void pushNotificationPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogAnimationTheme);
        builder.setMessage("Allow Circadian to send push notifications?");
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // getRestricted3Clicked picks the schedule: true writes the full set in
                // calledDataFragment, false writes the reduced set in calledOneNotification.
                if(sharedPref.getRestricted3Clicked(thisContext)){

                    try {
                        // A ParseException from the stored wake time stops scheduling part-way,
                        // but launch reporting and navigation below still run.
                        calledDataFragment();
                    }catch (ParseException ee){
                        ee.printStackTrace();
                    }

                }else{
                    Log.e("1212","12121"+sharedPref.getRestricted3Clicked(thisContext));

                    try {
                        calledOneNotification();
                    }catch (ParseException ee){
                        ee.printStackTrace();
                    }
                }
                // Launch data is reported after scheduling. The request continues in the
                // background after the activity finishes.
                setAllLaunchData(thisContext);


                // Records Next and MyDay, so DashboardPage opens on MyDay with screen=allowPush.
                sharedPref.setMyDayPage(thisContext,"Next");
                sharedPref.setNoMoreBtnScreen(thisContext,"MyDay");
                Intent it = new Intent(getActivity(),DashboardPage.class).putExtra("screen","allowPush")
                        .putExtra("shouldOpen","MyDay");
                startActivity(it);
                getActivity().finish();
                dialog.dismiss();

            }
        });

        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Hides the first line and swaps the texts and logo, with the skip button getting
                // txt_16. No preference, row or alarm changes here.
                text1.setVisibility(View.GONE);
                text2.setText(R.string.txt_14);
                text3.setText(R.string.txt_15);
                skipStep.setText(R.string.txt_16);
                logo.setImageResource(R.drawable.screen6logo2);

                dialog.dismiss();
            }
        });
        builder.create().show();


    }


    /**
     * Reports or restores the install date through the launch API, keyed by the device token. If
     * the server already has launch data, its installation date is stored; otherwise a first
     * launch is registered and the local install date is set. getLaunchMainScreen turning true
     * ends both paths.
     */
    private void setAllLaunchData(final Context thisContext) {
        final Calendar cal = Calendar.getInstance();
        // The reference Calendar uses the stored time-zone id when one exists, and is then set to
        // the current moment.
        if (sharedPref.getCurrentTimeZoneID(thisContext) != null) {
            TimeZone timeZone = TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(thisContext));
            cal.setTimeZone(timeZone);

        }
        cal.setTime(new Date());


        // getAllDataOfLaunch asks the server whether this device token already has launch data.
        Call<String> call = ApiUtils.getApiInterface(getActivity()).getAllDataOfLaunch(sharedPref.getDeviceToken(thisContext));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-2xx reply only shows a snackbar with the call's text. JSON or parse errors
                // inside are caught and logged, leaving preferences unchanged.
                if(response.isSuccessful()) {
                    try
                    {
                        JSONObject response_json = new JSONObject(response.body());
                        if(response_json.getBoolean("status")){
                            JSONArray responseArray = (JSONArray)response_json.get("data");
                            // Only the first element of data is read. An empty array throws, which
                            // the outer catch handles.
                            JSONObject details = responseArray.getJSONObject(0);
                            Calendar c = Calendar.getInstance();

                            if (sharedPref.getCurrentTimeZoneID(thisContext) != "") {
                                // TimeZone.setDefault changes the default zone for the whole
                                // process, not just this Calendar. Every later Calendar and
                                // SimpleDateFormat created without an explicit zone follows it.
                                TimeZone.setDefault(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(thisContext)));
                                c.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(thisContext)));

                            }
                            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd H:mm:ss Z yyyy",Utils.localeset);
                            // The converted installation date must match the EEE MMM dd H:mm:ss Z
                            // yyyy pattern. If it does not, the ParseException skips storing the
                            // installation date and the launch flag.
                            Date strDate = sdf.parse(Utils.convertCollectionString(details.getString("installation_date"),sharedPref.getCurrentTimeZoneID(thisContext)));

                            String nowss = Utils.convertCollectionString(details.getString("installation_date"),sharedPref.getCurrentTimeZoneID(thisContext));

                            sharedPref.setInstalltionDate(thisContext,nowss);

                            Calendar datess = Calendar.getInstance();// this would default to now
                            datess.setTime(strDate);
                            datess.add(Calendar.DAY_OF_MONTH, 7);
                            // Setting the launch flag makes the first-launch branch below skip its
                            // writes on any later run.
                            sharedPref.setLaunchMainScreen(thisContext,true);

                        }else{
                            Log.e("calltimee3434e",  "sf" + cal.getTime() );
                            // With no launch data on the server, registers a first launch, sending
                            // the device token and the current moment as Date.toString text.
                            Call<String> launchCall = ApiUtils.getApiInterface(thisContext).getFirstLaunch(sharedPref.getDeviceToken(thisContext), String.valueOf(cal.getTime()));
                            launchCall.enqueue(new Callback<String>() {
                                @Override
                                public void onResponse(Call<String> call, Response<String> response) {
                                    if(response.isSuccessful()) {
                                        try
                                        {
                                            JSONObject response_json = new JSONObject(response.body());
                                            if(response_json.getBoolean("status")){
                                                Log.e("calltimee3434e",  "dfd" + response_json.getBoolean("status")  );
                                                SimpleDateFormat parser=new SimpleDateFormat("dd-MM-yyyy H:mm:ss",Utils.localeset);

                                                // Only on a first launch that has not been recorded:
                                                // stores the moment seven days ahead as dd-MM-yyyy
                                                // H:mm:ss text in the current-date preference.
                                                if(!sharedPref.getLaunchMainScreen(thisContext)){

                                                    Calendar datess = Calendar.getInstance();// this would default to now
                                                    datess.setTime(cal.getTime());
                                                    datess.add(Calendar.DAY_OF_MONTH, 7);

                                                    String nowdate = parser.format( datess.getTime());
                                                    sharedPref.setCurrentDate(thisContext,nowdate);

                                                }
                                                // This checks the same flag again. It is still false
                                                // here, because the flag is only set at the end of
                                                // this block, so both blocks run together on a first
                                                // launch.
                                                if(!sharedPref.getLaunchMainScreen(thisContext)){

                                                    Date dateee = new Date();
                                                    // The install date is the current moment converted
                                                    // by Utils.convertCollection into the stored time
                                                    // zone.
                                                    String nowss = Utils.convertCollection(dateee,sharedPref.getCurrentTimeZoneID(thisContext));

                                                    Log.e("nemee",nowss);
                                                    Log.e("nemee_update",nowss.toString());
                                                    sharedPref.setInstalltionDate(thisContext,nowss);
                                                    Log.e("calltimeee",""+nowss);

                                                    Log.e("calltimeee",""+sharedPref.getInstalltionDate(thisContext));
                                                    // Once this flag is set, a repeated call skips both
                                                    // first-launch writes, so the stored install date is
                                                    // kept.
                                                    sharedPref.setLaunchMainScreen(thisContext,true);

                                                }

                                            }

                                        }
                                        catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }else {
                                        Utils.showSnackBar(getActivity(), call.toString());
                                    }
                                }
                                // Network failures on either request are ignored, leaving the
                                // preferences unchanged.
                                @Override
                                public void onFailure(Call<String> call, Throwable t) {
                                }
                            });

                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();

                    }
                }else {
                    Utils.showSnackBar(getActivity(), call.toString());
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });


    }


    /**
     * Reprocesses reminder rows 1, 15 and 21. For each row that exists, it recomputes the time
     * from the row's base time and differ_time, saves that to the row and to preferences, deletes
     * the row, turns its flag off, and passes the row's values to callNotification with mode n.
     * The only caller passes remove.
     */
    private void setAllAlarmNotifications(String n) {


        // The logging reads rows 0 to 2, so at least three rows must exist. calledOneNotification
        // inserts rows 1, 15 and 21 just before it calls this method.
        Log.e("dbddddd", "" + db.getAllNotes().size());
        Log.e("dbddddd", "" + db.getAllNotes().get(0).getSelectedRhythmName() +"..."+db.getAllNotes().get(0).getSelectedTime());
        Log.e("dbddddd", "" + db.getAllNotes().get(1).getSelectedRhythmName()+"..." +db.getAllNotes().get(1).getSelectedTime());
        Log.e("dbddddd", "" + db.getAllNotes().get(2).getSelectedRhythmName()+"..." +db.getAllNotes().get(2).getSelectedTime());

        if(db.getAllNotes() != null && db.getAllNotes().size() > 0){

            // The default of 50 matches none of the handled codes. When getAllNotesByLimit returns
            // rows, the first row's request code replaces it, and that one code is left untouched
            // below.
            int code = 50;
            if(db.getAllNotesByLimit() != null && db.getAllNotesByLimit().size() > 0) {
                Log.e("getlimitcout",".."+db.getAllNotesByLimit().size());
                Log.e("getlimitcout",".."+db.getAllNotesByLimit().get(0).getReq_code());
                code = db.getAllNotesByLimit().get(0).getReq_code();           }

            // The row is fetched before it is updated and deleted. callNotification therefore
            // receives the values from that earlier snapshot, not from the update.
            if(db.CheckIsDataAlreadyInDBorNot(1,"notification") && code != 1){
                MyDay itemType = db.getNote(1, "notification");
                demoNoteList.add(0, itemType);
                // The new time comes from Utils.newSlectionType, applied to the wake time passed
                // through Utils.additionalHoursAndMin with 00 and 15 and to the row's differ_time.
                // It is converted to 12-hour text and also used for the row date.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),00,15),demoNoteList.get(0).getDiffer_time())),"",1, "notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),00,15),demoNoteList.get(0).getDiffer_time()))),Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),00,15));
                sharedPref.setMornigExeNotificationScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext),00,15),demoNoteList.get(0).getDiffer_time())));
                // The row is deleted right after its update. Only the preference schedule time
                // keeps the recomputed value.
                db.deleteSelectedNote("notification", 1);

                sharedPref.setMorningExeNotification(thisContext,false);

                // In remove mode callNotification uses only the request code and the key
                // notification. It cancels broadcast 1 and deletes the same row again.
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelected_notification_line_2(),1,demoNoteList.get(0).getSelectedTime(),demoNoteList.get(0).getSelected_ringtone(),"notification",n);

            }
            if(db.CheckIsDataAlreadyInDBorNot(15,"notification") && code != 15){
                MyDay itemType = db.getNote(15, "notification");
                demoNoteList.add(0, itemType);
                // Sunrise uses the stored sunrise time in 12-hour form as its base, combined with
                // the row's differ_time.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),demoNoteList.get(0).getDiffer_time())),"",15,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),demoNoteList.get(0).getDiffer_time()))),Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                sharedPref.setSunriseNotificationScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),demoNoteList.get(0).getDiffer_time())));

                db.deleteSelectedNote("notification", 15);
                sharedPref.setSunriseNotification(thisContext,false);
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelected_notification_line_2(),15,demoNoteList.get(0).getSelectedTime(),demoNoteList.get(0).getSelected_ringtone(),"notification",n);

            }
            if(db.CheckIsDataAlreadyInDBorNot(21,"notification") && code != 21){
                MyDay itemType = db.getNote(21, "notification");
                demoNoteList.add(0, itemType);

                // Eat start uses the stored start-eating time as its base. That time is also
                // written as the row's base-time field.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext),demoNoteList.get(0).getDiffer_time())),"",21,"notification",Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext),demoNoteList.get(0).getDiffer_time()))),sharedPref.getstartEatingTime(thisContext));

                sharedPref.seteatstartNotificationScheduleTime(thisContext,Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(thisContext),demoNoteList.get(0).getDiffer_time())));
                db.deleteSelectedNote("notification", 21);
                sharedPref.seteatstartNotification(thisContext,false);

                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(),demoNoteList.get(0).getSelected_notification_line_2(),21,demoNoteList.get(0).getSelectedTime(),demoNoteList.get(0).getSelected_ringtone(),"notification",n);

            }
        }

    }

    /**
     * In remove mode, rebuilds the NotificationReceiver Intent with reqNum, cancels the matching
     * PendingIntent and its alarm, and deletes the row with key notKey and code reqNum. Extras are
     * not part of Intent matching, so header, body, time and ringtone are not needed to find the
     * scheduled broadcast.
     */
    private void callNotification(String header, String body, int reqNum,String schTime,String ringtone,String notKey,String remove) {
        if(remove.equalsIgnoreCase("remove")){
            Intent intent1 = new Intent(thisContext, NotificationReceiver.class);
            // Flag 0 returns the existing PendingIntent when one is registered for this receiver
            // and code, which is the one the alarm holds.
            PendingIntent contentIntent1 = PendingIntent.getBroadcast(thisContext, reqNum, intent1, 0);
            AlarmManager alarmManager1 = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            contentIntent1.cancel();
            alarmManager1.cancel(contentIntent1);
            // Deleting a row that is already gone is expected here, because
            // setAllAlarmNotifications deletes the row just before calling.
            db.deleteSelectedNote(notKey, reqNum);

        }else if(remove.equalsIgnoreCase("set")){
        }
    }
}
