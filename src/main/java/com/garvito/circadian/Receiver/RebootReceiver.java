/*
 * Reschedules every stored alarm and notification reminder after the device finishes booting.
 * onReceive reacts only to the boot-completed broadcast. It sets up the database helper and the
 * shared-preference singleton, then posts changeMydayValues to run 700 ms later. That method first
 * makes sure a wake time is stored. Then, for each reminder code that has a row under the "alarm"
 * or "notification" tag, it recomputes the time from anchor times kept in shared preferences,
 * writes that time to the row and to a per-reminder preference, and passes it to callAlarm or
 * callNotification, which replace the old AlarmManager entry. The natural light break (code 19) is
 * instead deleted and rebuilt through checkData as a series of rows, one per interval until
 * sunset.
 */
package com.garvito.circadian.Receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.DashboardSection.EatSection;
import com.garvito.circadian.Fragmentss.DashboardSection.SleepSection;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.modal.MyDay;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The fields are filled in onReceive and read by changeMydayValues, checkData and the two
 * scheduling helpers, so those methods must only run after onReceive has handled a boot broadcast.
 */
public class RebootReceiver extends BroadcastReceiver {
    /**
     * Created in onReceive for each boot broadcast and stays null for any other action; every
     * reschedule step below dereferences it.
     */
    private DatabaseHelper db;
    /**
     * Singleton preference accessor: it supplies all anchor times (wake, bed, eating and solar
     * values) and receives each recomputed schedule time.
     */
    private SessionManagerSharedPref sharedPref;
    /**
     * Screen width in pixels, set by changeMydayValues before any reminder is processed and used
     * only by the Utils.countDotss calls in the natural light break blocks; it stays 0 until then.
     */
    private int deviceWidth = 0;
    /**
     * Scratch list of notes fetched during a rescheduling pass. Each block inserts its freshly
     * loaded row at index 0 and then reads index 0, so get(0) is always the row of the running
     * block; the list only grows and this class never clears it.
     */
    private List<MyDay> demoNoteList = new ArrayList<>();

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Any other action leaves the receiver idle. getAction() must be non-null here, because
        // equals is called on it directly.
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            // db and sharedPref are assigned before the delayed task is posted, because
            // changeMydayValues uses both fields as soon as it starts.
            db = new DatabaseHelper(context);
            sharedPref = SessionManagerSharedPref.getInstance();
            // new Handler() binds to the looper of the thread that calls onReceive, which is
            // normally the main thread, so the rescheduling runs on that thread 700 ms after
            // onReceive has already returned.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The Runnable captures the final context parameter, which is then used for
                    // preferences, database access and AlarmManager throughout the pass.
                    changeMydayValues(context);
                }
            }, 700);

        }
    }

    /**
     * Performs the whole reschedule in one pass: read the screen width, settle the wake time, then
     * walk the reminder codes in a fixed order. Each regular block follows the same four steps:
     * load the row, compute the new time, update the row and the matching preference, then call
     * callAlarm or callNotification with the preference value read back. A block whose row is
     * absent is skipped entirely, and its preference and any existing AlarmManager entry stay as
     * they were.
     */
    private void changeMydayValues(final Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager mgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = mgr.getDefaultDisplay();
        // getMetrics fills displaymetrics in place; only widthPixels is carried forward, for the
        // light/dark position calculation.
        display.getMetrics(displaymetrics);
        int deviceHeight = displaymetrics.heightPixels;
        // Kept in a field rather than a local because the natural light break blocks pass it to
        // Utils.countDotss much later in this method.
        deviceWidth = displaymetrics.widthPixels;
        Log.e("rebottt", "receiver" + deviceWidth);


        // An empty stored wake time is replaced before any block runs, since codes 0, 1, 2, 3 and
        // 9 all derive their times from getWakeTime; a non-empty value is left as it is.
        if ("".equals(sharedPref.getWakeTime(context))) {
            // With no manual wake time either, the sunrise flag decides: true picks the relative
            // sunrise wake time, false the relative daybreak wake time, and each is passed through
            // Utils.convert12Hour before storing.
            if ("".equals(sharedPref.getwakeManualTime(context))) { //sunrise button
                if (sharedPref.getSunriseWakeTimeSelected(context))
                    sharedPref.setWakeTime(context, Utils.convert12Hour(sharedPref.getRelativeWakeSunriseTime(context)));
                else
                    sharedPref.setWakeTime(context, Utils.convert12Hour(sharedPref.getRelativeWakeDaybreakTime(context)));
            } else {
                // A stored manual wake time takes priority over both solar options.
                sharedPref.setWakeTime(context, Utils.convert12Hour(sharedPref.getwakeManualTime(context)));
            }
        }

        // The second operand is true for any non-null list, so the block runs whenever getAllNotes
        // returns a list, even an empty one; each inner check then decides per code and tag.
        // Because of short-circuiting, getAllNotes is called once when the list is non-empty and
        // twice otherwise.
        if ( db.getAllNotes().size()>0 || db.getAllNotes()!=null ) {

            //set Peak Cognitive time
            if (db.CheckIsDataAlreadyInDBorNot(0, "alarm")) {
                // Code 0 under the alarm tag. The row is loaded before it is updated so that its
                // stored differ time, rhythm names and ringtone carry into the new schedule.
                MyDay note = db.getNote(0, "alarm");
                demoNoteList.add(0, note);
                // The base is additionalHoursAndMin(wake time, 2, 30). The base goes through
                // Utils.newSlectionType with the row's differ time and then through
                // Utils.convert12Hour, which gives the scheduled time written as the first
                // argument. getTheDateold turns that same scheduled string into the date value,
                // and the unshifted base is stored as the final argument. The expression is
                // rebuilt three times from the same preference reads, so all three agree while the
                // wake time stays unchanged.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 2, 30), demoNoteList.get(0).getDiffer_time())), "", 0, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 2, 30), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 2, 30));
                // The preference receives the same scheduled string written to the row. It is read
                // back on the next line rather than passed directly, so callAlarm always schedules
                // whatever the preference holds.
                sharedPref.setPeakCogAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 2, 30), demoNoteList.get(0).getDiffer_time())));
                // For alarms the actual rhythm name becomes the header extra and the rhythm name
                // the title extra; request code 0 ties this AlarmManager entry to the row's code.
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 0, sharedPref.getPeakCogAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
            }
            // The notification row of code 0 is handled separately. It carries its own differ
            // time, so its scheduled time can differ from the alarm's even though both start from
            // the same base.
            if (db.CheckIsDataAlreadyInDBorNot(0, "notification")) {
                MyDay note = db.getNote(0, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 2, 30), demoNoteList.get(0).getDiffer_time())), "", 0, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 2, 30), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 2, 30));
                sharedPref.setPeakCogNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 2, 30), demoNoteList.get(0).getDiffer_time())));
                // Notifications pass the second notification line as the description instead of
                // the rhythm name. callNotification targets NotificationReceiver, so this entry
                // does not clash with the alarm scheduled under the same request code.
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 0, sharedPref.getPeakCogNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
            }

            //set morning exercise
            if (db.CheckIsDataAlreadyInDBorNot(1, "alarm")) {
                // Code 1 anchors on the wake time with additionalHoursAndMin arguments 0 and 15;
                // everything else mirrors code 0, including the MornigExe preference that
                // callAlarm reads back.
                MyDay note = db.getNote(1, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 0, 15), demoNoteList.get(0).getDiffer_time())), "", 1, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 0, 15), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 0, 15));
                sharedPref.setMornigExeAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 0, 15), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 1, sharedPref.getMornigExeAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
            }
            // Notification counterpart of code 1, using the same base and its own row's differ
            // time.
            if (db.CheckIsDataAlreadyInDBorNot(1, "notification")) {
                MyDay note = db.getNote(1, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 0, 15), demoNoteList.get(0).getDiffer_time())), "", 1, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 0, 15), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 0, 15));
                sharedPref.setMornigExeNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), 0, 15), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 1, sharedPref.getMornigExeNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
            }

            //Peak Exercise time
            if (db.CheckIsDataAlreadyInDBorNot(2, "alarm")) {
                // Code 2 uses Utils.additionalHours with 9 instead of the hours-and-minutes
                // variant; the base is still the stored wake time.
                MyDay note = db.getNote(2, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(context), 9), demoNoteList.get(0).getDiffer_time())), "", 2, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(context), 9), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHours(sharedPref.getWakeTime(context), 9));
                sharedPref.setPeakExeAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(context), 9), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 2, sharedPref.getPeakExeAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
            }
            // Notification row of code 2, built on the same additionalHours base of 9.
            if (db.CheckIsDataAlreadyInDBorNot(2, "notification")) {
                MyDay note = db.getNote(2, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(context), 9), demoNoteList.get(0).getDiffer_time())), "", 2, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(context), 9), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHours(sharedPref.getWakeTime(context), 9));
                sharedPref.setPeakExeNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(context), 9), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 2, sharedPref.getPeakExeNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
            }

            //breakfast

            if (db.CheckIsDataAlreadyInDBorNot(3, "alarm")) {
                // Code 3 takes its offset from getStartEatingDiff, which must be an H:M string
                // containing a colon. The hours are the text before the first colon and the
                // minutes are everything after it. For "1:30", indexOf gives 1, so substring(0, 1)
                // is "1" and substring(2, 4) is "30". Without a colon, indexOf returns -1 and
                // substring(0, -1) throws; a non-numeric part makes Integer.parseInt throw. Either
                // exception ends the pass, and no later block runs.
                MyDay note = db.getNote(3, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), Integer.parseInt(sharedPref.getStartEatingDiff(context).substring(0, sharedPref.getStartEatingDiff(context).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(context).substring(sharedPref.getStartEatingDiff(context).indexOf(":") + 1, sharedPref.getStartEatingDiff(context).length()))), demoNoteList.get(0).getDiffer_time())), "", 3, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), Integer.parseInt(sharedPref.getStartEatingDiff(context).substring(0, sharedPref.getStartEatingDiff(context).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(context).substring(sharedPref.getStartEatingDiff(context).indexOf(":") + 1, sharedPref.getStartEatingDiff(context).length()))), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), Integer.parseInt(sharedPref.getStartEatingDiff(context).substring(0, sharedPref.getStartEatingDiff(context).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(context).substring(sharedPref.getStartEatingDiff(context).indexOf(":") + 1, sharedPref.getStartEatingDiff(context).length()))));
                // The row stores the wake-time-plus-difference value, but the breakfast preference
                // is built from getstartEatingTime with the row's differ time, and callAlarm
                // schedules from that preference value.
                sharedPref.setBreakfastAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(context), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 3, sharedPref.getBreakfastAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
            }
            // Notification row of code 3. The same getStartEatingDiff parsing applies, and the row
            // and the preference again use different sources.
            if (db.CheckIsDataAlreadyInDBorNot(3, "notification")) {
                MyDay note = db.getNote(3, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), Integer.parseInt(sharedPref.getStartEatingDiff(context).substring(0, sharedPref.getStartEatingDiff(context).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(context).substring(sharedPref.getStartEatingDiff(context).indexOf(":") + 1, sharedPref.getStartEatingDiff(context).length()))), demoNoteList.get(0).getDiffer_time())), "", 3, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), Integer.parseInt(sharedPref.getStartEatingDiff(context).substring(0, sharedPref.getStartEatingDiff(context).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(context).substring(sharedPref.getStartEatingDiff(context).indexOf(":") + 1, sharedPref.getStartEatingDiff(context).length()))), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(context), Integer.parseInt(sharedPref.getStartEatingDiff(context).substring(0, sharedPref.getStartEatingDiff(context).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(context).substring(sharedPref.getStartEatingDiff(context).indexOf(":") + 1, sharedPref.getStartEatingDiff(context).length()))));
                sharedPref.setBreakfastNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(context), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 3, sharedPref.getBreakfastNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
            }

            //lunch
            if (db.CheckIsDataAlreadyInDBorNot(4, "alarm")) {
                MyDay note = db.getNote(4, "alarm");
                demoNoteList.add(0, note);
                // Code 4 gets its base from EatSection.setlunchTIme, called with the start eating
                // time in 24-hour form, the stop eating difference and 30. Only the input is
                // converted to 24-hour form; the helper's result goes straight into
                // newSlectionType, as for the other codes.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30), demoNoteList.get(0).getDiffer_time())), "", 4, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30), demoNoteList.get(0).getDiffer_time()))), EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30));
                sharedPref.setLunchAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 4, sharedPref.getLunchAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
            }
            // Notification counterpart of code 4 with the same setlunchTIme base.
            if (db.CheckIsDataAlreadyInDBorNot(4, "notification")) {
                MyDay note = db.getNote(4, "notification");
                demoNoteList.add(0, note);

                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30), demoNoteList.get(0).getDiffer_time())), "", 4, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30), demoNoteList.get(0).getDiffer_time()))), EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30));
                sharedPref.setLunchNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 4, sharedPref.getLunchNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
            }

            //dinner
            if (db.CheckIsDataAlreadyInDBorNot(5, "alarm")) {
                MyDay note = db.getNote(5, "alarm");
                demoNoteList.add(0, note);
                // Code 5 calls EatSection.setEatingWindow with exactly the arguments the lunch
                // block gives setlunchTIme, so the two codes differ only in which static helper
                // shapes the time.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30), demoNoteList.get(0).getDiffer_time())), "", 5, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30), demoNoteList.get(0).getDiffer_time()))), EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30));
                sharedPref.setDinnerAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 5, sharedPref.getDinnerAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
            }
            // Notification row of code 5, built on the same setEatingWindow base.
            if (db.CheckIsDataAlreadyInDBorNot(5, "notification")) {
                MyDay note = db.getNote(5, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30), demoNoteList.get(0).getDiffer_time())), "", 5, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30), demoNoteList.get(0).getDiffer_time()))), EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30));
                sharedPref.setDinnerNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(context)), sharedPref.getStopEatingDiff(context), 30), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 5, sharedPref.getDinnerNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
            }

            if (db.CheckIsDataAlreadyInDBorNot(6, "alarm")) {
                MyDay note = db.getNote(6, "alarm");
                demoNoteList.add(0, note);
                // Code 6 uses the stored stop eating time directly as its base, with no conversion
                // before newSlectionType; the StartFast preference holds the result.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(context), demoNoteList.get(0).getDiffer_time())), "", 6, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(context), demoNoteList.get(0).getDiffer_time()))), sharedPref.getstopEatingTime(context));
                sharedPref.setStartFastAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(context), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 6, sharedPref.getStartFastAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
            }
            // Notification row of code 6 with the same stop eating base.
            if (db.CheckIsDataAlreadyInDBorNot(6, "notification")) {
                MyDay note = db.getNote(6, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(context), demoNoteList.get(0).getDiffer_time())), "", 6, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(context), demoNoteList.get(0).getDiffer_time()))), sharedPref.getstopEatingTime(context));
                sharedPref.setStartFastNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(context), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 6, sharedPref.getStartFastNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
            }

            if (db.CheckIsDataAlreadyInDBorNot(7, "alarm")) {
                // For code 7 the row's final argument is the unshifted value returned by
                // setturnoff, not the bedtime itself.
                MyDay note = db.getNote(7, "alarm");
                demoNoteList.add(0, note);
                // Code 7 is based on SleepSection.setturnoff applied to the bedtime in
                // 24-hour form, with 30 as its second argument.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(context)), 30), demoNoteList.get(0).getDiffer_time())), "", 7, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(context)), 30), demoNoteList.get(0).getDiffer_time()))), SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(context)), 30));
                // The Elect preference stores the shifted code 7 time, and callAlarm reads it
                // back.
                sharedPref.setElectAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(context)), 30), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 7, sharedPref.getElectAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
            }
            if (db.CheckIsDataAlreadyInDBorNot(7, "notification")) {
                MyDay note = db.getNote(7, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(context)), 30), demoNoteList.get(0).getDiffer_time())), "", 7, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(context)), 30), demoNoteList.get(0).getDiffer_time()))), SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(context)), 30));
                sharedPref.setElectNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(context)), 30), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 7, sharedPref.getElectNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
            }


            if (db.CheckIsDataAlreadyInDBorNot(8, "alarm")) {
                MyDay note = db.getNote(8, "alarm");
                demoNoteList.add(0, note);
                // Code 8 uses the stored bedtime itself as its base, and the row keeps that
                // bedtime unchanged as its comparison time.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(context), demoNoteList.get(0).getDiffer_time())), "", 8, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(context), demoNoteList.get(0).getDiffer_time()))), sharedPref.getBedTime(context));
                sharedPref.setBedtiemAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(context), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 8, sharedPref.getBedtiemAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
            }
            if (db.CheckIsDataAlreadyInDBorNot(8, "notification")) {
                MyDay note = db.getNote(8, "notification");
                demoNoteList.add(0, note);
                // Notification row of code 8 with the same bedtime base.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(context), demoNoteList.get(0).getDiffer_time())), "", 8, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(context), demoNoteList.get(0).getDiffer_time()))), sharedPref.getBedTime(context));
                sharedPref.setBedtiemNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(context), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 8, sharedPref.getBedtiemNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
            }

            if (db.CheckIsDataAlreadyInDBorNot(9, "alarm")) {
                MyDay note = db.getNote(9, "alarm");
                demoNoteList.add(0, note);
                // Code 9 is the wake time itself, which by now holds either the previously stored
                // value or the fallback chosen at the start of this method.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(context), demoNoteList.get(0).getDiffer_time())), "", 9, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(context), demoNoteList.get(0).getDiffer_time()))), sharedPref.getWakeTime(context));
                sharedPref.setWaketimeAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(context), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 9, sharedPref.getWaketimeAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
            }
            if (db.CheckIsDataAlreadyInDBorNot(9, "notification")) {
                MyDay note = db.getNote(9, "notification");
                demoNoteList.add(0, note);
                // Notification row of code 9, also anchored on the settled wake time.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(context), demoNoteList.get(0).getDiffer_time())), "", 9, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(context), demoNoteList.get(0).getDiffer_time()))), sharedPref.getWakeTime(context));
                sharedPref.setWaketimeNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(context), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 9, sharedPref.getWaketimeNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
            }

            // UVA/UVB section

            if (!sharedPref.getUVAON(context).equalsIgnoreCase("none")) {
                // Both UVA codes, 10 and 11, sit inside the check on getUVAON against "none"
                // (ignoring case), so code 11 depends on that start value rather than on
                // getUvaOff.
                if (db.CheckIsDataAlreadyInDBorNot(10, "alarm")) {
                    MyDay note = db.getNote(10, "alarm");
                    demoNoteList.add(0, note);
                    // Solar and UV anchors go through Utils.convert12Hour before newSlectionType,
                    // and the row stores that converted value, not the raw preference, as its
                    // comparison time.
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(context)), demoNoteList.get(0).getDiffer_time())), "", 10, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUVAON(context)));
                    sharedPref.setUvaRiseAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(context)), demoNoteList.get(0).getDiffer_time())));
                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 10, sharedPref.getUvaRiseAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
                }
                if (db.CheckIsDataAlreadyInDBorNot(10, "notification")) {
                    MyDay note = db.getNote(10, "notification");
                    demoNoteList.add(0, note);
                    // Notification row of code 10; its result goes to the UvaRise notification
                    // preference.
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(context)), demoNoteList.get(0).getDiffer_time())), "", 10, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUVAON(context)));
                    sharedPref.setUvaRiseNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(context)), demoNoteList.get(0).getDiffer_time())));
                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 10, sharedPref.getUvaRiseNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
                }
                if (db.CheckIsDataAlreadyInDBorNot(11, "alarm")) {
                    MyDay note = db.getNote(11, "alarm");
                    demoNoteList.add(0, note);
                    // Code 11 takes its base from getUvaOff with the same 12-hour conversion; the
                    // result goes to the UvaSet preference.
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(context)), demoNoteList.get(0).getDiffer_time())), "", 11, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvaOff(context)));
                    sharedPref.setUvaSetAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(context)), demoNoteList.get(0).getDiffer_time())));
                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 11, sharedPref.getUvaSetAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
                }
                if (db.CheckIsDataAlreadyInDBorNot(11, "notification")) {
                    MyDay note = db.getNote(11, "notification");
                    demoNoteList.add(0, note);
                    // Notification row of code 11, built on the same getUvaOff base.
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(context)), demoNoteList.get(0).getDiffer_time())), "", 11, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvaOff(context)));
                    sharedPref.setUvaSetNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(context)), demoNoteList.get(0).getDiffer_time())));
                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 11, sharedPref.getUvaSetNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
                }
            }

//UVB


            if (!sharedPref.getUvbON(context).equalsIgnoreCase("none")) {
                // The UVB codes are gated separately: code 12 on the UVB start value and code 13
                // on the UVB end value, each compared with "none" ignoring case.
                if (db.CheckIsDataAlreadyInDBorNot(12, "alarm")) {
                    MyDay note = db.getNote(12, "alarm");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(context)), demoNoteList.get(0).getDiffer_time())), "", 12, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbON(context)));
                    sharedPref.setUVBRiseAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(context)), demoNoteList.get(0).getDiffer_time())));
                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 12, sharedPref.getUVBRiseAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
                }
                if (db.CheckIsDataAlreadyInDBorNot(12, "notification")) {
                    MyDay note = db.getNote(12, "notification");
                    demoNoteList.add(0, note);
                    // Notification row of code 12; its result goes to the UVBRise notification
                    // preference.
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(context)), demoNoteList.get(0).getDiffer_time())), "", 12, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbON(context)));
                    sharedPref.setUVBRiseNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(context)), demoNoteList.get(0).getDiffer_time())));
                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 12, sharedPref.getUVBRiseNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
                }

            }
            if (!sharedPref.getUvbOff(context).equalsIgnoreCase("none")) {
                // Code 13 runs only when getUvbOff is not "none", independently of the code 12
                // check.
                if (db.CheckIsDataAlreadyInDBorNot(13, "alarm")) {
                    MyDay note = db.getNote(13, "alarm");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(context)), demoNoteList.get(0).getDiffer_time())), "", 13, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbOff(context)));
                    sharedPref.setUvbSetAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(context)), demoNoteList.get(0).getDiffer_time())));
                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 13, sharedPref.getUvbSetAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
                }
                if (db.CheckIsDataAlreadyInDBorNot(13, "notification")) {
                    MyDay note = db.getNote(13, "notification");
                    demoNoteList.add(0, note);
                    // Notification row of code 13, built on the same getUvbOff base.
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(context)), demoNoteList.get(0).getDiffer_time())), "", 13, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbOff(context)));
                    sharedPref.setUvbSetNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(context)), demoNoteList.get(0).getDiffer_time())));
                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 13, sharedPref.getUvbSetNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
                }

            }


            //SUNLIGHT ON

            if (!sharedPref.getCivilDawn(context).equalsIgnoreCase("none")) {
                // Code 14 follows the civil dawn value and is skipped when that value is "none";
                // the results go to the Daybreak preferences.
                if (db.CheckIsDataAlreadyInDBorNot(14, "alarm")) {
                    MyDay note = db.getNote(14, "alarm");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(context)), demoNoteList.get(0).getDiffer_time())), "", 14, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDawn(context)));
                    sharedPref.setDaybreakAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(context)), demoNoteList.get(0).getDiffer_time())));
                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 14, sharedPref.getDaybreakAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
                }
                if (db.CheckIsDataAlreadyInDBorNot(14, "notification")) {
                    MyDay note = db.getNote(14, "notification");
                    demoNoteList.add(0, note);
                    // Notification row of code 14, built on the same civil dawn base.
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(context)), demoNoteList.get(0).getDiffer_time())), "", 14, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDawn(context)));
                    sharedPref.setDaybreakNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(context)), demoNoteList.get(0).getDiffer_time())));
                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 14, sharedPref.getDaybreakNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
                }

            }
            // Codes 15, 16 and 17 (sunrise, solar noon and sunset) have no "none" check, so
            // whenever these rows exist, their preference values must be strings that
            // convert12Hour accepts.
            if (db.CheckIsDataAlreadyInDBorNot(15, "alarm")) {
                MyDay note = db.getNote(15, "alarm");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(context)), demoNoteList.get(0).getDiffer_time())), "", 15, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunriseTime(context)));
                sharedPref.setSunriseAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(context)), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 15, sharedPref.getSunriseAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
            }
            if (db.CheckIsDataAlreadyInDBorNot(15, "notification")) {
                MyDay note = db.getNote(15, "notification");
                demoNoteList.add(0, note);
                // Notification row of code 15. The sunrise value also anchors every natural light
                // break row below.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(context)), demoNoteList.get(0).getDiffer_time())), "", 15, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunriseTime(context)));
                sharedPref.setSunriseNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(context)), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 15, sharedPref.getSunriseNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
            }
            if (db.CheckIsDataAlreadyInDBorNot(16, "alarm")) {
                MyDay note = db.getNote(16, "alarm");
                demoNoteList.add(0, note);
                // Solar noon base; the shifted time goes to the SolarNoon preference.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(context)), demoNoteList.get(0).getDiffer_time())), "", 16, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSolarNoon(context)));
                sharedPref.setSolarNoonAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(context)), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 16, sharedPref.getSolarNoonAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
            }
            if (db.CheckIsDataAlreadyInDBorNot(16, "notification")) {
                MyDay note = db.getNote(16, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(context)), demoNoteList.get(0).getDiffer_time())), "", 16, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSolarNoon(context)));
                sharedPref.setSolarNoonNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(context)), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 16, sharedPref.getSolarNoonNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
            }
            if (db.CheckIsDataAlreadyInDBorNot(17, "alarm")) {
                MyDay note = db.getNote(17, "alarm");
                demoNoteList.add(0, note);
                // Sunset base for code 17. The same sunset value also bounds the natural light
                // break loop further down.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(context)), demoNoteList.get(0).getDiffer_time())), "", 17, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunset(context)));
                sharedPref.setSunsetAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(context)), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 17, sharedPref.getSunsetAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
            }
            if (db.CheckIsDataAlreadyInDBorNot(17, "notification")) {
                MyDay note = db.getNote(17, "notification");
                demoNoteList.add(0, note);
                // Notification row of code 17 with the same sunset base.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(context)), demoNoteList.get(0).getDiffer_time())), "", 17, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunset(context)));
                sharedPref.setSunsetNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(context)), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 17, sharedPref.getSunsetNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
            }
            if (!sharedPref.getCivilDusk(context).equalsIgnoreCase("none")) {
                // Code 18 follows civil dusk and is skipped when that value is "none"; the
                // Nightfall preferences store its result.
                if (db.CheckIsDataAlreadyInDBorNot(18, "alarm")) {
                    MyDay note = db.getNote(18, "alarm");
                    demoNoteList.add(0, note);
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(context)), demoNoteList.get(0).getDiffer_time())), "", 18, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDusk(context)));
                    sharedPref.setNightfallAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(context)), demoNoteList.get(0).getDiffer_time())));
                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 18, sharedPref.getNightfallAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
                }
                if (db.CheckIsDataAlreadyInDBorNot(18, "notification")) {
                    MyDay note = db.getNote(18, "notification");
                    demoNoteList.add(0, note);
                    // Notification row of code 18, built on the same civil dusk base.
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(context)), demoNoteList.get(0).getDiffer_time())), "", 18, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(context)), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDusk(context)));
                    sharedPref.setNightfallNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(context)), demoNoteList.get(0).getDiffer_time())));
                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 18, sharedPref.getNightfallNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
                }


            }


            //natural light break

            if (db.CheckIsDataAlreadyInDBorNot(19, "alarm")) {
                // The row is loaded before it is deleted. After deletion, the ringtone passed to
                // checkData comes from this loaded copy through demoNoteList.get(0).
                MyDay note = db.getNote(19, "alarm");
                demoNoteList.add(0, note);
                // Code 19 is not updated in place like the other codes: its row is removed and
                // rebuilt, together with the follow-up rows, from the current sunrise and sunset.
                db.deleteSelectedNote("alarm", 19);

                // remove the previously scheduled follow-up breaks, stored from code 30 upwards
                int ss = 30;
                // Uses the count saved by the previous run. That count was stored as loop passes
                // plus one, so after a run that inserted follow-ups 30 to 33 the stored count is
                // 5, and this loop deletes codes 30 to 34.
                for (int i = 0; i < sharedPref.getLightDarkAlarmCount(context); i++) {
                    db.deleteSelectedNote("alarm", ss);
                    Log.e("newCounteddata_e_for", +i + "..reval..." + ss);
                    ss++;
                }
                // The first break is additionalHoursAndMin applied to the sunrise in 12-hour form,
                // with 0 and the stored value plus 60; a stored 30 gives 90 as the minutes
                // argument.
                sharedPref.setNAturalAlarmScheduleTime(context, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(context)), 0, sharedPref.getNAturalAlarmScheduleTimeInt(context) + 60));
                int Intervaltime = 0;
                // Either branch yields the stored value plus 60: a stored 30 gives 90 through the
                // first branch, and a stored 45 gives 105 through the second.
                if (sharedPref.getNAturalAlarmScheduleTimeInt(context) == 30) {
                    Intervaltime = 90;
                } else {
                    Intervaltime = sharedPref.getNAturalAlarmScheduleTimeInt(context) + 60;
                }
                //fill hours by hours
                checkData(19, "alarm", sharedPref.getNAturalAlarmScheduleTime(context), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(sharedPref.getNAturalAlarmScheduleTime(context)), Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(context)), 0, Intervaltime), demoNoteList.get(0).getSelected_ringtone(), "Natural light and movement break", context);

                // The checkData call above has already inserted and scheduled the code 19 row,
                // with the first break time and a comparison time of sunrise plus one interval.
                // totalcvt is the loop's start value, from Utils.convertMins of the first break
                // and the interval.
                int totalcvt = Utils.convertMins(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(context)), 0, sharedPref.getNAturalAlarmScheduleTimeInt(context) + 60), Intervaltime);
                // Adding 0 and 0 leaves the first break time as it is. Here it is turned into a
                // 24-hour Date, which is used only by the final countDotss call.
                Date dateFirst = Utils.ConvertTmeToDate(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(context)), 0, sharedPref.getNAturalAlarmScheduleTimeInt(context) + 60), 0, 0)));
                int Countt = 0;
                // Follow-up rows take codes counting up from 30, the same range the cleanup loop
                // deletes. refd is the offset from the first break, passed as the third argument
                // of additionalHoursAndMin, and starts at one interval.
                int satrttime = 30;
                int refd = Intervaltime;

                // Each pass adds Intervaltime to tt (the minus 1 and plus 1 cancel), and the loop
                // ends once tt passes Utils.convertMinusMins of the sunset with 0. With a 90
                // interval, the follow-ups sit at the first break plus 90, 180, 270 and so on,
                // with codes 30, 31, 32.
                for (int tt = totalcvt; tt <= Utils.convertMinusMins(Utils.convert12Hour(sharedPref.getSunset(context)), 0); tt = tt + Intervaltime - 1 + 1) {
                    // The hours and minutes from Date.getHours and getMinutes are joined without
                    // zero padding, so a time of 09:05 reaches convert12Hour as "9:5".
                    Date dateNext = Utils.ConvertTmeToDate(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(context)), 0, sharedPref.getNAturalAlarmScheduleTimeInt(context) + 60), 0, refd)));
                    // The comparison time is measured from sunrise, not from the first break: it
                    // is sunrise plus refd, while the scheduled time is the first break plus refd.
                    checkData(satrttime, "alarm", Utils.convert12Hour(dateNext.getHours() + ":" + dateNext.getMinutes()), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(dateNext.getHours() + ":" + dateNext.getMinutes())), Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(context)), 0, refd), demoNoteList.get(0).getSelected_ringtone(), "Natural light and movement break", context);
                    refd = refd + Intervaltime;
                    Countt++;
                    satrttime = satrttime + 1;
                }
                // Storing the pass count plus one makes the next cleanup loop reach one code
                // beyond the last follow-up inserted here.
                sharedPref.setLightDarkAlarmCount(context, Countt + 1);
                // After the loop, refd equals Intervaltime times (Countt + 1); for example, 5
                // passes at 90 leave refd at 540, and that is the value stored as the size.
                sharedPref.setLightDarkAlarmCountSize(context, refd);
                // countDotss receives the device width, the last break time and the civil dawn and
                // dusk times. The position it returns is stored for the light/dark display.
                int latest = Utils.countDotss(deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(dateFirst.getHours() + ":" + dateFirst.getMinutes()), 0, refd - Intervaltime), Utils.convert12Hour(sharedPref.getCivilDawn(context)), Utils.convert12Hour(sharedPref.getCivilDusk(context)));
                // refd minus Intervaltime is the offset of the last follow-up from the first
                // break: with 5 passes at 90 it is 450, the offset of code 34. With no passes it
                // is 0, the first break itself.
                sharedPref.setLightDarkAlarmLastValue(context, latest);
            }
            // Notification twin of the code 19 rebuild, using the notification count,
            // schedule-time and last-value preferences. Codes 30 upward are reused under the
            // notification tag, and AlarmManager keeps these entries apart from the alarms because
            // callNotification targets a different receiver.
            if (db.CheckIsDataAlreadyInDBorNot(19, "notification")) {
                MyDay note = db.getNote(19, "notification");
                demoNoteList.add(0, note);
                db.deleteSelectedNote("notification", 19);
                int ss = 30;
                for (int i = 0; i < sharedPref.getLightDarkNotificationCount(context); i++) {
                    db.deleteSelectedNote("notification", ss);
                    Log.e("newCounteddata_e_for", +i + "..reval..." + ss);
                    ss++;
                }
                // Same first-break rule as the alarm case, read from the notification preference;
                // every checkData call in this block passes an empty ringtone.
                sharedPref.setNAturalNotificationScheduleTime(context, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(context)), 0, sharedPref.getNAturalNotificationScheduleTimeInt(context) + 60));
                int Intervaltime = 0;
                if (sharedPref.getNAturalNotificationScheduleTimeInt(context) == 30) {
                    Intervaltime = 90;
                } else {
                    Intervaltime = sharedPref.getNAturalNotificationScheduleTimeInt(context) + 60;
                }
                //fill hours by hours
                checkData(19, "notification", sharedPref.getNAturalNotificationScheduleTime(context), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(sharedPref.getNAturalNotificationScheduleTime(context)), Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(context)), 0, Intervaltime), "", "Natural light and movement break", context);

                int totalcvt = Utils.convertMins(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(context)), 0, sharedPref.getNAturalNotificationScheduleTimeInt(context) + 60), Intervaltime);
                Date dateFirst = Utils.ConvertTmeToDate(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(context)), 0, sharedPref.getNAturalNotificationScheduleTimeInt(context) + 60), 0, 0)));
                int Countt = 0;
                int satrttime = 30;
                int refd = Intervaltime;

                for (int tt = totalcvt; tt <= Utils.convertMinusMins(Utils.convert12Hour(sharedPref.getSunset(context)), 0); tt = tt + Intervaltime - 1 + 1) {
                    Date dateNext = Utils.ConvertTmeToDate(Utils.convert24Hour(Utils.additionalHoursAndMin(Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(context)), 0, sharedPref.getNAturalNotificationScheduleTimeInt(context) + 60), 0, refd)));
                    checkData(satrttime, "notification", Utils.convert12Hour(dateNext.getHours() + ":" + dateNext.getMinutes()), "natural light and movement break", "Light Break", "light / dark", "", Utils.getTheDateold(Utils.convert12Hour(dateNext.getHours() + ":" + dateNext.getMinutes())), Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(context)), 0, refd), "", "Natural light and movement break", context);
                    refd = refd + Intervaltime;
                    Countt++;
                    satrttime = satrttime + 1;
                }
                // Count and size follow the same rules as in the alarm case but are saved under
                // the notification keys, so each tag's next cleanup tracks its own rows.
                sharedPref.setLightDarkNotificationCount(context, Countt + 1);
                sharedPref.setLightDarkNotificationCountSize(context, refd);
                int latest = Utils.countDotss(deviceWidth, Utils.additionalHoursAndMin(Utils.convert12Hour(dateFirst.getHours() + ":" + dateFirst.getMinutes()), 0, refd - Intervaltime), Utils.convert12Hour(sharedPref.getCivilDawn(context)), Utils.convert12Hour(sharedPref.getCivilDusk(context)));
                sharedPref.setLightDarkNotificationLastValue(context, latest);
            }
            //eating start
            if (db.CheckIsDataAlreadyInDBorNot(21, "alarm")) {
                MyDay note = db.getNote(21, "alarm");
                demoNoteList.add(0, note);
                // Code 21 uses the stored start eating time directly as its base, as code 6 does
                // with the stop eating time; the eatstart preference holds the shifted result.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(context), demoNoteList.get(0).getDiffer_time())), "", 21, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(context), demoNoteList.get(0).getDiffer_time()))), sharedPref.getstartEatingTime(context));
                sharedPref.seteatstartAlarmScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(context), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 21, sharedPref.geteatstartAlarmScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "alarm", context);
            }
            // Notification row of code 21 with the same start eating base.
            if (db.CheckIsDataAlreadyInDBorNot(21, "notification")) {
                MyDay note = db.getNote(21, "notification");
                demoNoteList.add(0, note);
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(context), demoNoteList.get(0).getDiffer_time())), "", 21, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(context), demoNoteList.get(0).getDiffer_time()))), sharedPref.getstartEatingTime(context));
                sharedPref.seteatstartNotificationScheduleTime(context, Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(context), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 21, sharedPref.geteatstartNotificationScheduleTime(context), demoNoteList.get(0).getSelected_ringtone(), "notification", context);
            }


        }




    }

    /**
     * Inserts one new row and schedules it at once. The stored difference is Utils.FineDiffernce
     * of the scheduled time and the comparison time. All calls in this class come from the natural
     * light break blocks, whose rows are created rather than updated.
     */
    private void checkData(int code, String maintag, String time, String title, String header, String type, String status, long fulldate, String camparetime, String ringtone, String desc, Context context) {
        db.insertNote(code, title, header, time, maintag, type, status, fulldate, camparetime, Utils.FineDiffernce(time, camparetime), ringtone, desc);
        // Any maintag other than "alarm", compared ignoring case, is scheduled as a notification.
        // Alarms send the header and the title as extras; notifications send the header and desc,
        // so title is stored but not sent.
        if (maintag.equalsIgnoreCase("alarm")) {
            callAlarm(header, title, code, time, ringtone, maintag, context);

        } else {
            callNotification(header, desc, code, time, ringtone, maintag, context);

        }


    }



    /**
     * Replaces whatever is scheduled for NotificationReceiver under reqCode with a new exact
     * wake-up at TimeToShowNotification. The intent carries header, title, code and a
     * "notification" marker as extras.
     */
    private void callNotification(String oldTitle, String oldDescription, int reqCode, String TimeToShowNotification, String selected_ringtone, String notificationOrAlarm, Context context) {
        Intent receiverIntent = new Intent(context, NotificationReceiver.class);
        // PendingIntent matching ignores extras, so this bare intent with reqCode matches any
        // earlier one built for NotificationReceiver with the same code, whatever extras it
        // carried.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reqCode, receiverIntent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancelling both the PendingIntent and the AlarmManager entry clears the previous
        // schedule. After cancel(), the next getBroadcast call creates a fresh PendingIntent
        // instead of returning the cancelled one.
        pendingIntent.cancel();
        alarmManager.cancel(pendingIntent);

        receiverIntent.putExtra("header", oldTitle);
        receiverIntent.putExtra("title", oldDescription);
        receiverIntent.putExtra("code", reqCode);
        receiverIntent.putExtra("selected", "notification");
        // FLAG_UPDATE_CURRENT makes the extras set above replace those of any matching
        // PendingIntent that still exists.
        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(context, reqCode, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            // API 23 and up use setExactAndAllowWhileIdle so the broadcast can fire during Doze.
            // API 19 to 22 use setExact, because set may be batched from KitKat on. Older versions
            // use set, which is exact there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        Utils.getCurrentDate(TimeToShowNotification, context),
                        pendingIntent1
                );
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        Utils.getCurrentDate(TimeToShowNotification, context),
                        pendingIntent1
                );
            } else {
                alarmManager.set(
                        AlarmManager.RTC_WAKEUP,
                        Utils.getCurrentDate(TimeToShowNotification, context),
                        pendingIntent1
                );
            }
        } catch (ParseException e) {
            // A ParseException from Utils.getCurrentDate is only printed. This code then has
            // nothing scheduled, because the earlier entry was already cancelled, and the caller
            // carries on with the next block.
            e.printStackTrace();
        }
    }



    /**
     * Alarm counterpart of callNotification, targeting AlarmReceiver and also sending a "mains"
     * snoozetype and a ringtone extra. Because the component differs, an alarm and a notification
     * with the same request code are separate PendingIntents and do not cancel each other.
     */
    private void callAlarm(String oldTitle, String oldDescription, int reqCode, String TimeToShowNotification, String selected_ringtone, String notificationOrAlarm, Context mcontext) {
        Intent alarmIntent = new Intent(mcontext, AlarmReceiver.class);
        // The same extras-agnostic match as in callNotification, here for AlarmReceiver with
        // reqCode.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mcontext, reqCode, alarmIntent, 0);
        AlarmManager alarmManager = (AlarmManager) mcontext.getSystemService(Context.ALARM_SERVICE);
        pendingIntent.cancel();
        alarmManager.cancel(pendingIntent);

        alarmIntent.putExtra("header", oldTitle);
        alarmIntent.putExtra("title", oldDescription);
        alarmIntent.putExtra("code", reqCode);
        alarmIntent.putExtra("selected", "alarm");
        alarmIntent.putExtra("snoozetype", "mains");

        // A null or empty ringtone is sent as the literal text "null", so the ringtone extra is
        // always a non-null String.
        if ((selected_ringtone == null) || selected_ringtone.isEmpty()) {
            alarmIntent.putExtra("ringtone", "null");
        } else {
            alarmIntent.putExtra("ringtone", selected_ringtone);
        }

        // FLAG_UPDATE_CURRENT puts the new header, title, code, snoozetype and ringtone extras on
        // the PendingIntent handed to AlarmManager below.
        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(mcontext, reqCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        Utils.getCurrentDate(TimeToShowNotification, mcontext),
                        pendingIntent1
                );
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        Utils.getCurrentDate(TimeToShowNotification, mcontext),
                        pendingIntent1
                );
            } else {
                alarmManager.set(
                        AlarmManager.RTC_WAKEUP,
                        Utils.getCurrentDate(TimeToShowNotification, mcontext),
                        pendingIntent1
                );
            }


        } catch (ParseException e) {
            // A parse failure leaves this alarm unscheduled after the cancel above; the method
            // returns normally, so rescheduling continues with the next block.
            e.printStackTrace();
        }
    }

}
