/*
 * Drives the sixth onboarding slide: it shows the sixth page indicator, derives a bedtime from the
 * saved wake time and sleep duration, and lets the user either skip or continue. Continuing shows
 * an in-app push prompt; accepting it turns the saved daily rhythm (wake, exercise, bedtime,
 * sunrise or light breaks, dinner, nightfall) into DatabaseHelper rows and exact AlarmManager
 * broadcasts keyed by fixed request codes. Both exits then register launch data with the server
 * through setAllLaunchData and open DashboardPage with different extras before finishing the
 * activity. State is shared through the SessionManagerSharedPref singleton, the database helper,
 * the context captured in onCreateView and the screen width passed to Utils.countDotss.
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
import android.util.DisplayMetrics;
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
 * Hosted by an activity that implements OnFragmentInteractionListener and SendSplashDetails; views
 * are looked up in init once the view exists, and all scheduling runs on the main thread from
 * click handlers.
 */
public class SliderSixDemo extends BaseFragment implements View.OnClickListener {

    /**
     * Host activity callback; set in onAttach only when the context implements the interface and
     * cleared in onDetach, so onButtonPressed does nothing while detached.
     */
    private OnFragmentInteractionListener mListener;
    private TextView nextBtn,skipStep;
    /**
     * Root of the inflated slide plus the six page-indicator views; init hides all of them but v6.
     */
    private View rootView,v1,v2,v3,v4,v5,v6;
    /**
     * Taken from the parent container in onCreateView and, if still null, from the activity in
     * init; every preference, database and AlarmManager call in this class uses it.
     */
    private Context thisContext=null;
    private SessionManagerSharedPref sharedPref;
    private TextView text1,text2,text3;
    private ImageView logo;
    /**
     * Host cast to the splash-details interface in onAttach, in the same branch that sets
     * mListener.
     */
    private SendSplashDetails SpalshDetails;

    /**
     * Both parameters are ignored and the attached Bundle is empty, so an instance made here
     * carries no arguments.
     */
    public static SliderSixDemo newInstance(String param1, String param2) {
        SliderSixDemo fragment = new SliderSixDemo();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SliderSixDemo() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the slide without attaching it to container, because the fragment manager attaches
     * the returned view, and prepares the preference singleton and a database helper bound to the
     * container's context.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView=inflater.inflate(R.layout.fragment_slider_six, container, false);
        // Relies on a non-null container; init falls back to the activity only if this assignment
        // left thisContext null.
        thisContext=container.getContext();
        sharedPref=SessionManagerSharedPref.getInstance();

        // The helper is recreated each time the view is built; calledDataFragment and
        // setAllAlarmNotifications both read and write through this instance.
        db=new DatabaseHelper(container.getContext());

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        // Full display width in pixels, kept in the field so the light-break series can pass it to
        // Utils.countDotss.
        width = displayMetrics.widthPixels;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are looked up here rather than in onCreateView, after rootView has been returned;
        // init also wires both click listeners.
        init();
    }

    private void init() {
        if(thisContext==null){
            thisContext=getActivity();
        }
        // Only the sixth indicator stays visible, marking this slide's position among the six.
        v1 = rootView.findViewById(R.id.v1_active);
        v2 = rootView.findViewById(R.id.v2_active);
        v3 = rootView.findViewById(R.id.v3_active);
        v4 = rootView.findViewById(R.id.v4_active);
        v5 = rootView.findViewById(R.id.v5_active);
        v6= rootView.findViewById(R.id.v6_active);
        v1.setVisibility(View.INVISIBLE);
        v2.setVisibility(View.INVISIBLE);
        v3.setVisibility(View.INVISIBLE);
        v4.setVisibility(View.INVISIBLE);
        v5.setVisibility(View.INVISIBLE);
        v6.setVisibility(View.VISIBLE);

        nextBtn=rootView.findViewById(R.id.next_sp_6);
        skipStep=rootView.findViewById(R.id.skip_step);
        text1=rootView.findViewById(R.id.txt_1);
        text2=rootView.findViewById(R.id.txt_2);
        text3=rootView.findViewById(R.id.txt_3);
        logo=rootView.findViewById(R.id.logo);
        // Both buttons route to onClick on this fragment, which dispatches by view id.
        skipStep.setOnClickListener(this);
        nextBtn.setOnClickListener(this);

        // Derives bedtime from the saved wake time and sleep duration through Utils.setBedTime and
        // stores it, so calledDataFragment can read it back; the final test requires a non-empty
        // sleep duration, and otherwise only an error log is written.
        if((sharedPref.getWakeTime(thisContext)!="" && !sharedPref.getWakeTime(thisContext).equalsIgnoreCase("") || sharedPref.getSleepDuration(thisContext)!="") && !sharedPref.getSleepDuration(thisContext).equalsIgnoreCase("")) {
            sharedPref.setBedTime(thisContext,
                    Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
        }else{
            Log.e("something","wrong");
        }
    }
    /**
     * Forwards a URI to the host when attached; nothing happens otherwise.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts share this check, so the host must implement SendSplashDetails as well, or
        // the second cast throws ClassCastException during attach.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
            SpalshDetails = (SendSplashDetails) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached fragment no longer points at the activity.
        mListener = null;
    }

    /**
     * Next and Skip both mark the main screen as selected first; Next defers everything else to
     * the push dialog, while Skip ends onboarding at once without building any reminders.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.next_sp_6:
                sharedPref.setMainScreenSelect(thisContext,true);

                pushNotificationPermission();
                break;
            case R.id.skip_step:

                sharedPref.setMainScreenSelect(thisContext,true);
                // Enqueues the launch-data request and returns immediately; its callbacks are not
                // awaited before the navigation below.
                setAllLaunchData(thisContext);
                // Records "Skip" as the My Day page choice and the dashboard as the screen to
                // reopen; the intent extras carry the same choice to DashboardPage.
                sharedPref.setMyDayPage(thisContext,"Skip");
                sharedPref.setNoMoreBtnScreen(thisContext,"DashBoard");
                startActivity(new Intent(getActivity(), DashboardPage.class)
                        .putExtra("screen","emptyPage")
                        .putExtra("shouldOpen","DashBoard")
                );
                // Finishing removes the onboarding activity from the back stack, so Back from the
                // dashboard doesn't return here.
                getActivity().finish();
                break;



        }
    }

    /**
     * Stores one reminder row and schedules its notification under the same request code i.
     * Parameter roles follow the insertNote call: s is the schedule time, min the type, time the
     * title, notificationHeader the header and chipBottomSheet the second notification line. For
     * example checkData(19, "notification", t, "natural light and movement break", "Light Break",
     * ...) inserts row 19 and schedules a NotificationReceiver broadcast with header "Light Break"
     * and title "Natural light and movement break" at t.
     */
    private void checkData(int i, String min, String s, String time, String notificationHeader, String chip, String note, long milliSeconds, String intervel, String orignalPath, String chipBottomSheet) {
        db.insertNote(i, time, notificationHeader,s, min, chip,note
                , milliSeconds,intervel,Utils.FineDiffernce(s,intervel),orignalPath,chipBottomSheet);
        // Scheduling happens after the row exists, so the database and AlarmManager share code i;
        // a ParseException inside CallNotification is caught there and leaves the row without an
        // armed broadcast.
        CallNotification(notificationHeader, chipBottomSheet, i, s,orignalPath,min);
    }

    /**
     * Arms an exact wake-up alarm delivered to AlarmReceiver at alarmTime, tagged as an alarm with
     * snooze type "mains". The request code i identifies the PendingIntent: extras take no part in
     * PendingIntent matching, so a second call with the same code replaces the earlier alarm, and
     * setAllAlarmNotifications cancels code 9 by rebuilding a bare intent for the same receiver.
     */
    private void callAlarm(String s, String txtWake, int i, String alarmTime,String ringtone,String type) {
        Intent intent=new Intent(thisContext, AlarmReceiver.class);
        intent.putExtra("header",s);
        intent.putExtra("title",txtWake);
        intent.putExtra("code",i);
        intent.putExtra("selected","alarm");
        intent.putExtra("snoozetype","mains");
        if(ringtone==null && ringtone=="")
            intent.putExtra("ringtone","null");
        else
            intent.putExtra("ringtone",ringtone);
        // The trigger time also travels as an extra so the receiver knows the intended moment; if
        // alarmTime can't be parsed the extra is absent and the second parse below fails too, so
        // no alarm is set.
        try {
            intent.putExtra("TriggerTime",Utils.getCurrentDate(alarmTime,thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // FLAG_UPDATE_CURRENT keeps one PendingIntent per code and receiver and refreshes its
        // extras instead of creating another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            // API 23 and up uses setExactAndAllowWhileIdle so the alarm still fires in Doze; API
            // 19 to 22 needs setExact because plain set became inexact from KitKat; older releases
            // treat set as exact. RTC_WAKEUP takes wall-clock milliseconds and wakes the device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,Utils.getCurrentDate(alarmTime,thisContext),pendingIntent);
            }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(alarmTime, thisContext), pendingIntent);
            }else{
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(alarmTime, thisContext), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedules a one-shot broadcast to NotificationReceiver at scheduleTime with header s, title
     * s1 and code i. It mirrors callAlarm but targets a different receiver, so a notification and
     * an alarm can share a request code without replacing each other; only component and code, not
     * extras, decide which PendingIntent a later cancel matches.
     */
    private void CallNotification(String s, String s1, int i, String scheduleTime,String path,String notification) {
        Log.e("setnotification1",""+s);
        Log.e("setnotification2",""+s1);
        Log.e("setnotification3",""+i);
        Log.e("setnotification4",""+scheduleTime);

        Intent intent=new Intent(thisContext, NotificationReceiver.class);
        intent.putExtra("header",s);
        intent.putExtra("title",s1);
        intent.putExtra("code",i);
        intent.putExtra("selected","notification");
        // Utils.getCurrentDate turns the time string into the epoch milliseconds AlarmManager
        // needs; a parse failure skips the extra and, further down, the scheduling itself.
        try {
            Log.e("setnotification5",""+Utils.getCurrentDate(scheduleTime,thisContext));
            intent.putExtra("TriggerTime",Utils.getCurrentDate(scheduleTime,thisContext));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        try {
            // Same API-level ladder as callAlarm, so notifications fire as exactly as alarms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,Utils.getCurrentDate(scheduleTime, thisContext),pendingIntent);
            }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(scheduleTime, thisContext), pendingIntent);
            }else{
                alarmManager.set(AlarmManager.RTC_WAKEUP, Utils.getCurrentDate(scheduleTime, thisContext), pendingIntent);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
      
    }
   /**
    * Shows an app-level dialog, not an Android runtime permission request. OK builds the reminder
    * schedule, registers launch data and opens My Day on the dashboard; Cancel keeps the user on
    * this slide with alternative copy, where Skip then remains the way forward.
    */
   private void pushNotificationPermission() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity(),R.style.MyDialogAnimationTheme);
        builder1.setMessage("Allow Circadian to send push notifications?");

        builder1.setPositiveButton(
                getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // When the restricted flag is set only the full schedule is built;
                        // otherwise calledOneNotificationNew builds it and then runs the removal
                        // pass. A ParseException stops scheduling part-way, but it is caught here
                        // so the launch-data call and navigation below still run.
                        if (sharedPref.getRestricted3Clicked(thisContext)) {
                            try {
                                calledDataFragment();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.e("1212","12121"+sharedPref.getRestricted3Clicked(thisContext));
                            try {
                                calledOneNotificationNew();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // Navigation does not wait for the enqueued request; the "allowPush" and
                        // "MyDay" extras plus the preference values tell DashboardPage which
                        // screen to open.
                        setAllLaunchData(thisContext);
                        sharedPref.setMyDayPage(thisContext,"Next");
                        sharedPref.setNoMoreBtnScreen(thisContext,"MyDay");
                        startActivity(new Intent(getActivity(), DashboardPage.class)
                                .putExtra("screen","allowPush")
                                .putExtra("shouldOpen","MyDay")
                        );
                        getActivity().finish();
                        // dismiss still runs after finish, because finish only schedules the
                        // activity's teardown.
                        dialog.dismiss();
                    }
                });

        builder1.setNegativeButton(
                getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Swaps the slide copy, skip label and logo in place; nothing is scheduled
                        // and no preference is written beyond the main-screen flag already set in
                        // onClick.
                        text1.setVisibility(View.GONE);
                        text2.setText(R.string.txt_14);
                        text3.setText(R.string.txt_15);
                        skipStep.setText(R.string.txt_16);
                        logo.setImageResource(R.drawable.screen6logo2);
                        dialog.dismiss();

                    }
                });
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Registers this device's launch with the server in two steps. It first asks for existing
     * launch data by device token; when the server reports status true, the installation date from
     * the first data item is converted into the stored time zone and saved. When status is false
     * it posts the current moment as the first launch and, only while LaunchMainScreen is still
     * false, saves a current-date value seven days ahead and an installation date of now. Both
     * successful paths leave LaunchMainScreen true, which keeps the fallback writes from
     * repeating.
     */
    private void setAllLaunchData(Context context) {
        // Captured when the method is called, in the stored time zone if one is set, so the
        // first-launch moment reflects the button press rather than the response time.
        Calendar calendar_add = Calendar.getInstance();
        if(sharedPref.getCurrentTimeZoneID(context)!=null) {
            calendar_add.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(context)));
        }
        calendar_add.setTime(new Date());


        ApiUtils.getApiInterface(getActivity()).getAllDataOfLaunch(sharedPref.getDeviceToken(context))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Non-success responses show the call's description in a snackbar;
                        // onFailure below is empty, so network errors leave every preference
                        // untouched.
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                if (jsonObject.getBoolean("status")) {
                                    JSONArray jsonArray = (JSONArray) jsonObject.get("data");
                                    // An empty data array throws here; the catch below logs it and
                                    // nothing is saved.
                                    JSONObject firstItem = jsonArray.getJSONObject(0);
                                    Calendar cal = Calendar.getInstance();
                                    if (sharedPref.getCurrentTimeZoneID(context) != "") {
                                        // TimeZone.setDefault changes the default zone for the
                                        // whole app process, not just this calendar, so every
                                        // later Calendar and SimpleDateFormat relying on the
                                        // default uses the stored zone too.
                                        TimeZone.setDefault(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(context)));
                                        cal.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(context)));
                                    }
                                    // Parsing expects the string from
                                    // Utils.convertCollectionString to follow this pattern; on a
                                    // mismatch the ParseException reaches the outer catch before
                                    // setInstalltionDate runs, so neither the date nor the launch
                                    // flag is saved.
                                    SimpleDateFormat df = new SimpleDateFormat("EEE MMM dd H:mm:ss Z yyyy", Utils.localeset);
                                    Date myDate = df.parse(Utils.convertCollectionString(firstItem.getString("installation_date"), sharedPref.getCurrentTimeZoneID(context)));
                                    String currentdate = Utils.convertCollectionString(firstItem.getString("installation_date"), sharedPref.getCurrentTimeZoneID(context));
                                    sharedPref.setInstalltionDate(context, currentdate);
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(myDate);
                                    calendar.add(Calendar.DATE, 7);

                                    // Marks launch data as present, so the fallback branch skips
                                    // its date writes on any later call.
                                    sharedPref.setLaunchMainScreen(context, true);


                                } else {
                                    Log.e("calltimee3434e", "sf" + calendar_add.getTime());
                                    // String.valueOf on a Date gives its toString form in the JVM
                                    // default zone, and that text is sent as the first-launch
                                    // time.
                                    ApiUtils.getApiInterface(context).getFirstLaunch(sharedPref.getDeviceToken(context), String.valueOf(calendar_add.getTime())).
                                            enqueue(new Callback<String>() {
                                                @Override
                                                public void onResponse(Call<String> call, Response<String> response) {
                                                    if (response.isSuccessful()) {
                                                        try {
                                                            JSONObject json = new JSONObject(response.body());
                                                            if (json.getBoolean("status")) {
                                                                Log.e("calltimee3434e", "dfd" + json.getBoolean("status"));
                                                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Utils.localeset);

                                                                // Keeps the first stored values: once
                                                                // LaunchMainScreen is true, a repeated call moves
                                                                // neither date.
                                                                if (sharedPref.getLaunchMainScreen(context) == false) {
                                                                    Calendar c = Calendar.getInstance();
                                                                    c.setTime(calendar_add.getTime());
                                                                    // Example: a launch captured at 21:05:09 stores the
                                                                    // moment seven days later, still 21:05:09, formatted
                                                                    // as dd-MM-yyyy H:mm:ss; H is unpadded, so 09:05 is
                                                                    // written as 9:05:00.
                                                                    c.add(Calendar.DATE, 7);
                                                                    String currentdate = simpleDateFormat.format(c.getTime());
                                                                    sharedPref.setCurrentDate(context, currentdate);
                                                                    Date date = new Date();
                                                                    // This installation date is the response-handling
                                                                    // time converted to the stored zone, which can lag
                                                                    // calendar_add slightly.
                                                                    String DateToStr = Utils.convertCollection(date, sharedPref.getCurrentTimeZoneID(context));
                                                                    Log.e("nemee", DateToStr.toString());
                                                                    Log.e("nemee_update", DateToStr.toString());
                                                                    sharedPref.setInstalltionDate(context, DateToStr);

                                                                    Log.e("calltimeee", "" + DateToStr);
                                                                    Log.e("calltimeee", "" + sharedPref.getInstalltionDate(context));
                                                                    sharedPref.setLaunchMainScreen(context, true);
                                                                }


                                                            }

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }


                                                    } else {
                                                        // Only HTTP errors are reported; the empty onFailure
                                                        // below ignores transport errors.
                                                        Utils.showSnackBar(getActivity(), call.toString());

                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<String> call, Throwable t) {
                                                }
                                            });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }

                        } else {
                            Utils.showSnackBar(getActivity(), call.toString());

                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });

    }


    /**
     * Callback the host activity implements; onButtonPressed is its only caller in this class.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    /**
     * Scratch list for setAllAlarmNotifications: each step inserts its fetched row at index 0 so
     * get(0) is the row just read; the list is never cleared, so it grows by one per removed
     * reminder.
     */
    private List<MyDay> demoNoteList = new ArrayList<>();
    /**
     * Row id returned by the latest insertNote; each insert overwrites it.
     */
    private long id;
    /**
     * Fasting-length text built in calledDataFragment, such as "9hrs 30min" or "14hrs ".
     */
    String eatStartConvTimee;

    private DatabaseHelper db;
    /**
     * Screen width in pixels, set in onCreateView; zero until then.
     */
    private int width=0;

    /**
     * Builds the full reminder schedule, then runs the removal pass in "remove" mode, which
     * cancels the wake alarm and each listed reminder whose code differs from the first code
     * getAllNotesByLimit reports.
     */
    private void calledOneNotificationNew() throws ParseException {
        calledDataFragment();
        setAllAlarmNotifications("remove");
    }

    /**
     * Converts the saved rhythm into reminders, each stored as a database row and armed under a
     * fixed request code: 9 wake alarm, 1 morning exercise, 8 bedtime, 15 sunrise, or 19 plus 30
     * upward for light breaks, 5 dinner, 18 nightfall. Schedule times also go to preferences so
     * other screens can show them. Blocks run in order with no rollback: a ParseException from the
     * exercise time parse propagates out, leaving earlier reminders in place and later ones
     * unscheduled.
     */
    private void calledDataFragment() throws ParseException {
        // These totals are set before any block runs and don't depend on which reminders are
        // actually created.
        sharedPref.setTotalNotificationCount(thisContext,6);
        sharedPref.setTotalAlarmCount(thisContext,1);
        //wake Up at same time
        if (sharedPref.getWakeTime(thisContext) != ""
                || sharedPref.getWakeTime(thisContext) != "") {
            sharedPref.setWakeTimeAlarm(thisContext, true);
            sharedPref.setWaketimeAlarmScheduleTime(thisContext, sharedPref.getWakeTime(thisContext).toLowerCase());
            // Row 9 stores the wake time as both schedule time and interval, so FineDiffernce
            // receives the same value twice; "Rise and shine" is its second line.
            id = db.insertNote(9, "wake up at the same time",
                    "Wake Time", sharedPref.getWakeTime(thisContext).toLowerCase(), "alarm", "sleep", ""
                    , Utils.getTheDateold(sharedPref.getWakeTime(thisContext).toLowerCase()), sharedPref.getWakeTime(thisContext),
                    Utils.FineDiffernce(sharedPref.getWakeTime(thisContext).toLowerCase(),sharedPref.getWakeTime(thisContext).toLowerCase()),"","Rise and shine");
            // Code 9 must stay equal to the code setAllAlarmNotifications cancels for
            // AlarmReceiver.
            callAlarm("Wake Time", "wake up at the same time", 9, sharedPref.getWakeTime(thisContext).toLowerCase(),"","alarm");
        }
        //Morning Exercise after wake time

        if (sharedPref.getWakeTime(thisContext) != ""
                || sharedPref.getWakeTime(thisContext) != "") {
            // Pattern h:mmaa parses 12-hour times with an am/pm marker in Utils.localeset; dots
            // are stripped first so "a.m." style markers become "am".
            SimpleDateFormat sdfs = new SimpleDateFormat("h:mmaa",Utils.localeset);
            String out1 = sharedPref.getWakeTime(thisContext);
            if(out1.contains(".")){
                out1=out1.replace(".","");
            }
            Date d = sdfs.parse(out1);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            // Only the time of day is formatted back, so the addition wraps: 6:45am gives 7:00am
            // and 11:50pm gives 12:05am.
            cal.add(Calendar.MINUTE,15);
            String endTime = sdfs.format(cal.getTime());
            sharedPref.setMornigExeNotificationScheduleTime(thisContext, endTime.toLowerCase());
            sharedPref.setMorningExeNotification(thisContext, true);

            id = db.insertNote(1,"time to move: kickstart your rhythm, body & day" ,
                    "Morning Exercise", endTime.toLowerCase(), "notification", "exercise",""
                    , Utils.getTheDateold(endTime.toLowerCase()),
                    endTime.toLowerCase(), Utils.FineDiffernce(endTime.toLowerCase(), endTime.toLowerCase()),"","Time to move: kickstart your day");
            CallNotification("Morning Exercise", "time to move: kickstart your rhythm, body & day", 1, endTime.toLowerCase(),"","notification");
            // Bedtime sits inside the wake-time block because Utils.setBedTime needs the wake
            // time; the preference written first is read back as the bedtime schedule time.
            if (sharedPref.getSleepDuration(thisContext) != ""
                    || sharedPref.getSleepDuration(thisContext) != "") {
                sharedPref.setBedTime(thisContext,
                        Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)));
                sharedPref.setBedTimeNotification(thisContext, true);

                id = db.insertNote(8,"go to bed at the same time",
                        "Bedtime", Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext)),"notification", "sleep",""
                        , Utils.getTheDateold(Utils.setBedTime(sharedPref.getWakeTime(thisContext), sharedPref.getSleepDuration(thisContext))), Utils.setBedTime(sharedPref.getWakeTime(thisContext),
                                sharedPref.getSleepDuration(thisContext)),Utils.FineDiffernce(Utils.setBedTime(sharedPref.getWakeTime(thisContext),
                                sharedPref.getSleepDuration(thisContext)), Utils.setBedTime(sharedPref.getWakeTime(thisContext),
                                sharedPref.getSleepDuration(thisContext))),"","Rest and rejuvenate…sweet dreams"
                );
                sharedPref.setBedtiemNotificationScheduleTime(thisContext,
                        (sharedPref.getBedTime(thisContext)));
                CallNotification("Bedtime",
                        "go to bed at the same time", 8, Utils.setBedTime(sharedPref.getWakeTime(thisContext),
                                sharedPref.getSleepDuration(thisContext)),"","notification");
            }
        }
        //sunrise
        if (sharedPref.getSunriseTime(thisContext) != ""
                || sharedPref.getSunriseTime(thisContext) != "") {
            Log.e("sunrisetimeee",""+sharedPref.getSunriseTime(thisContext));
            Log.e("sunrisetimeeewake",""+sharedPref.getWakeTime(thisContext));
            Log.e("callednonsinrise","...."+Utils.findDashDiffrence(sharedPref.getSunriseTime(thisContext), Utils.convert24Hour(sharedPref.getWakeTime(thisContext))));
            // A positive Utils.findDashDiffrence between sunrise and the 24-hour wake time selects
            // a single sunrise reminder; any other result selects the light-break series instead.
            if (Utils.findDashDiffrence(sharedPref.getSunriseTime(thisContext), Utils.convert24Hour(sharedPref.getWakeTime(thisContext))) > 0) {
                Log.e("callednonsinrise","with sunrise");
                sharedPref.setSunriseNotification(thisContext, true);

                id=db.insertNote(15,"see the sunrise outside",
                        "Sunrise", Utils.convert12Hour(sharedPref.getSunriseTime(thisContext).toLowerCase()),"notification", "light / dark",""
                        , Utils.getTheDateold(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)).toLowerCase()), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)).toLowerCase()
                        , Utils.FineDiffernce(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)).toLowerCase(),Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)).toLowerCase()),"","See the sunrise outside"
                );
                sharedPref.setSunriseNotificationScheduleTime(thisContext,
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)).toLowerCase());
                CallNotification("Sunrise", "see the sunrise outside",
                        15, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext).toLowerCase()),"","notification");
            } else {
                //light/dark

                Log.e("callednonsinrise","no sunrise");
                sharedPref.setNaturalLightDarkNotification(thisContext, true);
                // The stored interval 60 plus 60 puts the series start 120 minutes after sunrise,
                // the same moment as the first break (code 19) scheduled through checkData.
                sharedPref.setNAturalNotificationScheduleTimeInt(thisContext, 60);
                sharedPref.setNAturalNotificationScheduleTime(thisContext, (Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),
                        0, 120)));
                checkData(19,"notification",sharedPref.getNAturalNotificationScheduleTime(thisContext),"natural light and movement break",
                        "Light Break",
                        "light / dark",""
                        , Utils.getTheDateold((sharedPref.getNAturalNotificationScheduleTime(thisContext))), (Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),
                                0, 120)),"","Natural light and movement break");
                // i numbers the slots from 1 and notificationcode gives them codes 30, 31 and so
                // on; both advance on every pass. j only bounds the loop: it starts at the
                // Utils.convertMins value for the series start, steps by 120, and the loop ends
                // once it passes the Utils.convertMinusMins value for sunset.
                int i = 1;
                int notificationcode = 30;
                Date datetaketime = Utils.ConvertTmeToDate(Utils.convert24Hour(Utils.additionalHoursAndMin(
                        Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, sharedPref.getNAturalNotificationScheduleTimeInt(thisContext) + 60),
                        0, 0)));

                // one break every 120 minutes until sunset
                for (int j = Utils.convertMins((Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)),
                        0, sharedPref.getNAturalNotificationScheduleTimeInt(thisContext) + 60)), 120);
                     j <= Utils.convertMinusMins(Utils.convert12Hour(sharedPref.getSunset(thisContext)), 0);
                     j = j + 120 - 1 + 1, i++, notificationcode++) {
                    // Slot i falls i*120 minutes after the series start. Example: sunrise 6:00am
                    // gives code 19 at 8:00am, code 30 at 10:00am, code 31 at 12:00pm, each a
                    // further 120 minutes on.
                    Date slotTime = Utils.ConvertTmeToDate(Utils.convert24Hour(Utils.additionalHoursAndMin(
                            Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, sharedPref.getNAturalNotificationScheduleTimeInt(thisContext) + 60),
                            0, i * 120)));
                    // Hours and minutes are joined without padding, so 10 and 0 become "10:0"
                    // before convert12Hour.
                    checkData(notificationcode,"notification",Utils.convert12Hour((slotTime.getHours()) + ":" + (slotTime.getMinutes())),"natural light and movement break",
                            "Light Break",
                            "light / dark",""
                            , Utils.getTheDateold(Utils.convert12Hour((slotTime.getHours()) + ":" + (slotTime.getMinutes()))),
                            (Utils.additionalHoursAndMin(Utils.convert12Hour((sharedPref.getSunriseTime(thisContext))), 0, i * 120)),"","Natural light and movement break");

                }
                // After the loop i is one past the last slot: k slots leave i = k+1, and the
                // cleanup loop in setAllAlarmNotifications, running codes 30 through 29+count,
                // covers all k slot codes. Example: three slots store count 4 and size 480.
                sharedPref.setLightDarkNotificationCount(thisContext, i);
                sharedPref.setLightDarkNotificationCountSize(thisContext, (i * 120));
                // (i*120)-120 equals k*120, so the time passed to Utils.countDotss is the last
                // scheduled slot: with sunrise 6:00am and three slots, 8:00am plus 360 minutes
                // gives 2:00pm.
                sharedPref.setLightDarkNotificationLastValue(thisContext,
                        Utils.countDotss(width,(Utils.additionalHoursAndMin(Utils.convert12Hour((datetaketime.getHours()) + ":" + (datetaketime.getMinutes())),
                                0, ((i * 120)-120))),  Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), Utils.convert12Hour(sharedPref.getCivilDusk(thisContext))));
            }
            //Dinner
            if (sharedPref.getstartEatingTime(thisContext) != ""
                    || sharedPref.getstartEatingTime(thisContext) != "") {
                // Dinner sits inside the sunrise block, so it is scheduled only when that block's
                // condition holds.
                Log.e("dfsdfsdfd",sharedPref.getStopEatingDiff(thisContext));
                Log.e("dfsdfsdfd",sharedPref.getStartStopInterval(thisContext));
                // Turns the stop-eating difference, read as hours:minutes, into text: minutes "00"
                // give hours only, and hours below 10 drop the first character. Example: "09:30"
                // becomes "9hrs 30min" and "14:00" becomes "14hrs ". At least two characters must
                // follow the colon, or substring throws.
                if(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3).equalsIgnoreCase("00")){
                    if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")))<10){
                        eatStartConvTimee= sharedPref.getStopEatingDiff(thisContext).substring(1,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs ";
                    }else{
                        eatStartConvTimee= sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":"))+"hrs ";
                    }
                }else{
                    if(Integer.parseInt(sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")))<10){
                        eatStartConvTimee= (sharedPref.getStopEatingDiff(thisContext).substring(1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")))
                                +"hrs "+(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3)+"min");
                    }else{
                        eatStartConvTimee= (sharedPref.getStopEatingDiff(thisContext).substring(0,sharedPref.getStopEatingDiff(thisContext).indexOf(":")))+"hrs "
                                +(sharedPref.getStopEatingDiff(thisContext).substring(sharedPref.getStopEatingDiff(thisContext).indexOf(":")+1,sharedPref.getStopEatingDiff(thisContext).indexOf(":")+3))+"min";
                    }

                }

                sharedPref.seteatstartNotificationScheduleTime(thisContext, sharedPref.getstartEatingTime(thisContext).toLowerCase());
                sharedPref.setStartFastNotificationScheduleTime(thisContext, sharedPref.getstopEatingTime(thisContext));
                sharedPref.setDinnerNotification(thisContext, true);
                // Dinner time is EatSection.setEatingWindow applied to the 24-hour start time, the
                // stop-eating difference and 30; the same expression feeds the preference, the row
                // and the broadcast, so all three agree.
                sharedPref.setDinnerNotificationScheduleTime(thisContext, (EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)));
                id = db.insertNote(5,"dinner",
                        "Dinner", EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)
                        , "notification",  "eat / fast","" , Utils.getTheDateold(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30))
                        , (EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)),Utils.FineDiffernce(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30), EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30)),"","Enjoy your meal");

                // The second line "Enjoy your meal" matches the row's last field, as with the
                // other reminders.
                CallNotification("Dinner", "Enjoy your meal", 5,
                        EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30),"","notification");
            }
        }
        Log.e("slidersix","337:"+sharedPref.getCivilDusk(thisContext));
        Log.e("slidersix","337:"+sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none"));
        Log.e("slidersix","337:"+!sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none"));
        //nightfall
        if ( !sharedPref.getCivilDawn(thisContext).equalsIgnoreCase("none") ||
                !sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none")){
            // Reached whenever civil dawn or dusk is anything other than "none"; the reminder uses
            // civil dusk in 12-hour form under code 18.
            if(sharedPref.getCivilDusk(thisContext)!="" || sharedPref.getCivilDusk(thisContext)!="") {
                sharedPref.setNightFallNotification(thisContext, true);
                id = db.insertNote(18,"nightfall: avoid & block artificial light",
                        "Nightfall", Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), "notification", "light / dark",""
                        , Utils.getTheDateold(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext))), sharedPref.getstopEatingTime(thisContext),
                        Utils.FineDiffernce(sharedPref.getstopEatingTime(thisContext), sharedPref.getstopEatingTime(thisContext)),"","Avoid and block artificial light");

                sharedPref.setNightfallNotificationScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));
                CallNotification("Nightfall", "nightfall: avoid & block artificial light",
                        18, Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)),"","notification");
            }
        }
    }
    /**
     * Removal pass for the schedule calledDataFragment builds. It first cancels the wake alarm
     * (code 9) and its row, then for each reminder code still in the database that differs from
     * theGetLimtNum it recomputes the stored schedule time, deletes the row, clears the enabled
     * flag and cancels the broadcast through callNotification. string_type is passed on unchanged
     * and decides what callNotification does.
     */
    private void setAllAlarmNotifications(String string_type) {
        sharedPref.setWakeTimeAlarm(thisContext, false);
        db.deleteSelectedNote("alarm", 9);
        Intent intent = new Intent(thisContext, AlarmReceiver.class);
        // A PendingIntent with the same receiver and code 9 matches the one callAlarm armed
        // regardless of extras, so cancelling it and the alarm removes the wake alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, 9, intent, 0);
        AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
        pendingIntent.cancel();
        alarm.cancel(pendingIntent);
        Log.e("dbddddd",""+db.getAllNotes().size());
        Log.e("dbddddd",""+db.getAllNotes().get(0).getSelectedRhythmName()+"..."+db.getAllNotes().get(0).getSelectedTime());
        Log.e("dbddddd",""+db.getAllNotes().get(1).getSelectedRhythmName()+"..."+db.getAllNotes().get(1).getSelectedTime());
        Log.e("dbddddd",""+db.getAllNotes().get(2).getSelectedRhythmName()+"..."+db.getAllNotes().get(2).getSelectedTime());
        if (db.getAllNotes() == null || db.getAllNotes().size()<=0){
            return;
        }
        // 50 is not one of the codes checked below, so when getAllNotesByLimit yields nothing
        // every existing reminder is removed; otherwise the request code of its first row is
        // spared.
        int theGetLimtNum=50;
        if(db.getAllNotesByLimit() != null && db.getAllNotesByLimit().size()>0) {
            Log.e("getlimitcout",".."+db.getAllNotesByLimit().size());
            Log.e("getlimitcout",".."+db.getAllNotesByLimit().get(0).getReq_code());
            theGetLimtNum=db.getAllNotesByLimit().get(0).getReq_code();
        }



        //For notification Morning training
        if (db.CheckIsDataAlreadyInDBorNot(1, "notification")) {
            if(theGetLimtNum!=1) {
                // The row is read before deletion so its name, second line, time and ringtone are
                // still at hand for the cancel call.
                MyDay dfsd = db.getNote((long) 1, "notification");
                demoNoteList.add(0, dfsd);
                // The preference keeps a recomputed time: wake time plus 15 minutes, shifted by
                // the row's differ_time through Utils.newSlectionType.
                sharedPref.setMornigExeNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(thisContext), 0, 15),
                        demoNoteList.get(0).getDiffer_time())));

                    db.deleteSelectedNote("notification", 1);
                    sharedPref.setMorningExeNotification(thisContext, false);
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 1,
                        demoNoteList.get(0).getSelectedTime(), demoNoteList.get(0).getSelected_ringtone(), "notification", string_type);
            }
        }


        //For notification Dinner
        if (db.CheckIsDataAlreadyInDBorNot(5, "notification")) {
            if(theGetLimtNum!=5) {
                MyDay dfsd = db.getNote((long) 5, "notification");
                demoNoteList.add(0, dfsd);
                // Same recomputation as for exercise, starting from the dinner eating-window time.
                sharedPref.setDinnerNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(thisContext)), sharedPref.getStopEatingDiff(thisContext), 30),
                        demoNoteList.get(0).getDiffer_time())));


                    db.deleteSelectedNote("notification", 5);
                    sharedPref.setDinnerNotification(thisContext, false);
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 5,
                        demoNoteList.get(0).getSelectedTime(), demoNoteList.get(0).getSelected_ringtone(), "notification", string_type);

            }
        }

        //For bed time
        if (db.CheckIsDataAlreadyInDBorNot(8, "notification")) {
           if(theGetLimtNum!=8) {
               MyDay dfsd = db.getNote((long) 8, "notification");
               demoNoteList.add(0, dfsd);
               // Same recomputation, starting from the stored bedtime.
               sharedPref.setBedtiemNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType((sharedPref.getBedTime(thisContext)),
                       demoNoteList.get(0).getDiffer_time())));


                   db.deleteSelectedNote("notification", 8);
                   sharedPref.setBedTimeNotification(thisContext, false);
               callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 8,
                       demoNoteList.get(0).getSelectedTime(), demoNoteList.get(0).getSelected_ringtone(), "notification", string_type);
           }
        }

        //For Sunrise Notification
        if (db.CheckIsDataAlreadyInDBorNot(15, "notification")){
            if(theGetLimtNum!=15) {
                MyDay dfsd = db.getNote((long) 15, "notification");
                demoNoteList.add(0, dfsd);
                // Same recomputation, starting from the sunrise time in 12-hour form.
                sharedPref.setSunriseNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType((Utils.convert12Hour(sharedPref.getSunriseTime(thisContext))),
                        demoNoteList.get(0).getDiffer_time())));

                    db.deleteSelectedNote("notification", 15);
                    sharedPref.setSunriseNotification(thisContext, false);
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 15,
                        demoNoteList.get(0).getSelectedTime(), demoNoteList.get(0).getSelected_ringtone(), "notification", string_type);

            }
        }
        //Night for notification

        if (db.CheckIsDataAlreadyInDBorNot(18, "notification")){
            Log.e("dfgseryey",".  "+(theGetLimtNum!=18));
            if(theGetLimtNum!=18) {
                MyDay dfsd = db.getNote((long) 18, "notification");
                demoNoteList.add(0, dfsd);


                    db.deleteSelectedNote("notification", 18);
                    sharedPref.setNightFallNotification(thisContext, false);
                // Only code 18 and the type matter for cancelling, so empty strings fill the other
                // arguments.
                callNotification("", "", 18,
                        "", "", "notification", string_type);
            }
        }
        //for no sunrsie
        if (db.CheckIsDataAlreadyInDBorNot(19, "notification")) {
            Log.e("eekt3k3","f   "+(theGetLimtNum!=19));

            if (theGetLimtNum != 19) {
                MyDay dfsd = db.getNote((long) 19, "notification");
                demoNoteList.add(0, dfsd);

                    db.deleteSelectedNote("notification", 19);

                int id = 30;
                // Light-break slots were armed from code 30 upward; the stored count (slots plus
                // one) bounds this loop, and each pass deletes the row and cancels the broadcast
                // for one code.
                for (int i = 0; i < sharedPref.getLightDarkNotificationCount(thisContext); i++, id++) {
                    db.deleteSelectedNote("notification", id);
                    Log.e("newCounteddata_e_for",""+i+"..reval..."+id);
                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), id,
                            demoNoteList.get(0).getSelectedTime(), demoNoteList.get(0).getSelected_ringtone(), "notification", string_type);
                }

                sharedPref.setNaturalLightDarkNotification(thisContext, false);
            }
        }

    }
    /**
     * In "remove" mode, rebuilds a NotificationReceiver intent with request code id1, which
     * matches the PendingIntent CallNotification created because extras are ignored in matching,
     * cancels both it and its alarm, and deletes the row of the given type. The name differs from
     * CallNotification only in letter case.
     */
    private void callNotification(String s, String s1, int id1, String scheduleTime, String originalpath_ringtone, String notification, String type) {
        if (type.equalsIgnoreCase("remove")) {
            Intent intent = new Intent(thisContext, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(thisContext, id1, intent, 0);
            AlarmManager alarm = (AlarmManager) thisContext.getSystemService(Context.ALARM_SERVICE);
            pendingIntent.cancel();
            alarm.cancel(pendingIntent);
            db.deleteSelectedNote(notification, id1);
        } else if (type.equalsIgnoreCase("set")) {
        }
    }
}
