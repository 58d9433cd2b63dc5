/*
 * Shows a full-screen prompt whose three texts are chosen from string resources by the
 * "whichSection" intent extra, and handles its three buttons. The unlock button opens
 * subscriptionAfterPage, the close button finishes, and the decline button either finishes or, in
 * "splash" mode, first tears down stored reminders. The teardown walks fixed slot numbers 0 to 19
 * and 21 in DatabaseHelper. For most stored alarm or notification rows it recomputes a time from
 * SessionManagerSharedPref values, cancels the matching broadcast through callAlarm or
 * callNotification, deletes the row and clears the slot's preference flag. After the teardown, a
 * delayed task picks SplashScreenSliderActivity or DashboardPage and resets two preference values.
 * The db, sharedPref and whichSectionn fields carry state between these steps, and onCreate and
 * init must set them before any click arrives.
 */
package com.garvito.circadian.View;

import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.DashboardSection.EatSection;
import com.garvito.circadian.Fragmentss.DashboardSection.SleepSection;
import com.garvito.circadian.R;
import com.garvito.circadian.Receiver.AlarmReceiver;
import com.garvito.circadian.Receiver.NotificationReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.modal.MyDay;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the click listener for all three controls, so a single onClick sorts clicks
 * by view id instead of using one anonymous listener per button.
 */
public class RestrictedPage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Obtained once in onCreate from SessionManagerSharedPref.getInstance(). Every preference read
     * and write below goes through this one reference, including those in the delayed task in
     * onClick, and each call passes the application context explicitly.
     */
    SessionManagerSharedPref sharedPref;
    private RelativeLayout learnWithoutSub;
    /**
     * init gives these three views section-specific strings; when whichSectionn matches none of
     * the known keys, they keep whatever text the layout defines.
     */
    private TextView mainText, unlockNow, noInterest;
    /**
     * Hidden only in the "splash" section, so in that mode the on-screen ways out are the two text
     * buttons.
     */
    private ImageView closeImage;
    /**
     * Starts as an empty string rather than null, so the equalsIgnoreCase chain in init and the
     * test in onClick can run when the launching intent has no "whichSection" extra. An empty
     * value matches no branch.
     */
    private String whichSectionn = "";
    /**
     * Working list for setAllAlarmNotifications. Each processed slot inserts its freshly fetched
     * note at index 0, so within that slot's block get(0) is that slot's note. Nothing shown
     * clears the list, so notes from earlier slots stay behind it.
     */
    private List<MyDay> demoNoteList = new ArrayList<>();
    private List<MyDay> demoNoteList2 = new ArrayList<>();
    /**
     * Set in init from the display width in pixels.
     */
    private int deviceWidth = 0;
    /**
     * Created in init with this activity as context. setAllAlarmNotifications and callNotification
     * both read and delete through it, and that holds only once onCreate has run init.
     */
    DatabaseHelper db;

    /**
     * The layout must be set before init, because init looks up every view by id. sharedPref is
     * fetched here so that it is in place before any click can reach onClick or the delayed task.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.no_sub_screen_learn);
        this.sharedPref = SessionManagerSharedPref.getInstance();
        init();
    }

    /**
     * Binds the views, opens the database, reads the display size, then picks texts from the
     * "whichSection" extra. The comparisons ignore case, so "Splash" and "splash" behave the same.
     * Every recognised section except "splash" uses txt_273 on the unlock button. "splash" uses
     * txt_280 instead and also hides the close image.
     */
    private void init() {
        this.closeImage = (ImageView) findViewById(R.id.close);
        this.unlockNow = (TextView) findViewById(R.id.unlock_now);
        this.noInterest = (TextView) findViewById(R.id.no_interest);
        this.mainText = (TextView) findViewById(R.id.main_txt);
        this.learnWithoutSub = (RelativeLayout) findViewById(R.id.learn_no_sub);
        this.db = new DatabaseHelper(this);
        // getMetrics fills the DisplayMetrics object passed in. heightPixels is only copied into a
        // local, while widthPixels is kept in deviceWidth.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        this.deviceWidth = displayMetrics.widthPixels;
        Log.e("hasExtraaa", "..." + getIntent().hasExtra("whichSection"));
        // The default is overwritten only when the extra exists, so a missing extra leaves
        // whichSectionn as the empty string.
        if (getIntent().hasExtra("whichSection")) {
            this.whichSectionn = getIntent().getStringExtra("whichSection");
        }
        // Six keys are recognised. Any other value, including the empty default, falls through
        // every branch and leaves the layout's own texts and a visible close button.
        if (this.whichSectionn.equalsIgnoreCase("uvauvb")) {
            this.mainText.setText(getString(R.string.txt_269));
            this.unlockNow.setText(getString(R.string.txt_273));
            this.noInterest.setText(getString(R.string.txt_268));
        } else if (this.whichSectionn.equalsIgnoreCase("forAlarm")) {
            this.mainText.setText(getString(R.string.txt_277));
            this.unlockNow.setText(getString(R.string.txt_273));
            this.noInterest.setText(getString(R.string.txt_278));
        } else if (this.whichSectionn.equalsIgnoreCase("forNotification")) {
            this.mainText.setText(getString(R.string.txt_276));
            this.unlockNow.setText(getString(R.string.txt_273));
            this.noInterest.setText(getString(R.string.txt_279));
        } else if (this.whichSectionn.equalsIgnoreCase("forNotification_ended")) {
            this.mainText.setText(getString(R.string.txt_274));
            this.unlockNow.setText(getString(R.string.txt_273));
            this.noInterest.setText(getString(R.string.txt_270));
        } else if (this.whichSectionn.equalsIgnoreCase("forAlarm_ended")) {
            this.mainText.setText(getString(R.string.txt_275));
            this.unlockNow.setText(getString(R.string.txt_273));
            this.noInterest.setText(getString(R.string.txt_272));
        } else if (this.whichSectionn.equalsIgnoreCase("splash")) {
            this.mainText.setText(getString(R.string.txt_271));
            this.unlockNow.setText(getString(R.string.txt_280));
            this.noInterest.setText(getString(R.string.txt_270));
            this.closeImage.setVisibility(View.GONE);
        }
        // All three controls share this activity as their listener, and onClick tells them apart
        // by view id.
        this.closeImage.setOnClickListener(this);
        this.noInterest.setOnClickListener(this);
        this.unlockNow.setOnClickListener(this);
    }

    /**
     * Close finishes. Unlock opens subscriptionAfterPage and leaves this screen on the back stack.
     * Decline finishes, except in "splash" mode, where it first cancels all stored reminders and
     * then navigates after a short delay. Clicks from any other view pass both nested tests and
     * return without doing anything.
     */
    public void onClick(View view) {
        int id = view.getId();
        // The nesting is an inverted if/else chain. The close id skips straight to the finish() at
        // the end of the method, and every other id returns inside this block.
        if (id != R.id.close) {
            if (id != R.id.no_interest) {
                if (id == R.id.unlock_now) {
                    // The two extras are the same whichever section opened this screen: "is_ended"
                    // as the int 1 and "from" as the string "Slider".
                    Intent intent = new Intent(getApplicationContext(), subscriptionAfterPage.class);
                    intent.putExtra("is_ended", 1);
                    intent.putExtra("from", "Slider");
                    // setFlags replaces the intent's whole flag set with this value rather than
                    // adding to flags already present.
                    intent.setFlags(268435456);
                    // The fade animation is passed as the options bundle. finish() is not called
                    // here, so returning from the next screen shows this one again.
                    startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.fade_in, R.anim.fade_out).toBundle());
                    return;
                }
                return;
            } else if (this.whichSectionn.equalsIgnoreCase("splash")) {
                // "remove" is the action that makes callAlarm and callNotification cancel
                // broadcasts. The row deletes and preference flag resets happen inside
                // setAllAlarmNotifications whatever the action.
                setAllAlarmNotifications("remove");
                // new Handler() binds to the looper of the calling thread, which in onClick is the
                // main thread. The Runnable therefore runs on the UI thread, where starting
                // activities and finishing are allowed.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // If getMainScreenSelect returns false, the user goes to
                        // SplashScreenSliderActivity; if it returns true, to DashboardPage. This
                        // screen finishes in both cases.
                        if (!RestrictedPage.this.sharedPref.getMainScreenSelect(RestrictedPage.this.getApplicationContext())) {
                            RestrictedPage restrictedPage = RestrictedPage.this;
                            restrictedPage.startActivity(new Intent(restrictedPage.getApplicationContext(), SplashScreenSliderActivity.class));
                            RestrictedPage.this.finish();
                        } else {
                            RestrictedPage restrictedPage2 = RestrictedPage.this;
                            restrictedPage2.startActivity(new Intent(restrictedPage2.getApplicationContext(), DashboardPage.class));
                            RestrictedPage.this.finish();
                        }
                        // These writes come after finish(). finish() only schedules the activity's
                        // teardown and returns, so both preferences are still written: the
                        // subscription number becomes 0 and setRestricted3Clicked receives false.
                        RestrictedPage.this.sharedPref.setSubScriptionNumber(RestrictedPage.this.getApplicationContext(), 0);
                        RestrictedPage.this.sharedPref.setRestricted3Clicked(RestrictedPage.this.getApplicationContext(), false);
                    }
                }, 200);
                return;
            } else {
                // Decline in any mode other than "splash" just closes the screen and leaves
                // reminders, rows and preferences untouched.
                finish();
                return;
            }
        }
        // Reached only when the clicked view is the close image.
        finish();
    }


    /**
     * Visits slots 0 to 19 and 21, each with an "alarm" row and a "notification" row keyed by slot
     * number and type string. For each row found, it fetches the note, usually recomputes its
     * trigger time, and writes that time with updateSelectedNote and to the slot's schedule-time
     * preference. It then hands the note to callAlarm or callNotification with the given action,
     * deletes the row, and sets the slot's boolean preference to false. The notification slot
     * equal to reqCode is skipped.
     */
    private void setAllAlarmNotifications(String action) {

        // 50 lies outside every slot number checked below, so unless getAllNotesByLimit supplies a
        // value, no notification slot is skipped.
        int reqCode = 50;
        Log.e("dbddddd", db.getAllNotes().size() + "");
        Log.e("dbddddd", db.getAllNotes() + "");
        // With an empty note list the whole method does nothing, leaving preferences, rows and
        // scheduled broadcasts as they are.
        if (db.getAllNotes() != null && db.getAllNotes().size() > 0) {
            // The first entry of getAllNotesByLimit picks the one notification slot that this pass
            // leaves alone. For example, a req_code of 3 leaves the slot 3 notification row, its
            // broadcast and its preference flag untouched. The slot 3 alarm is still processed,
            // because no alarm branch checks reqCode.
            if (db.getAllNotesByLimit() != null && db.getAllNotesByLimit().size() > 0) {
                Log.e("getlimitcout", ".." + db.getAllNotesByLimit().size());
                Log.e("getlimitcout", ".." + ((MyDay) db.getAllNotesByLimit().get(0)).getReq_code());
                reqCode = ((MyDay) db.getAllNotesByLimit().get(0)).getReq_code();
            }
            Log.e("ywy6333333r", "..  " + reqCode);
            // Slot 0 sets the pattern most later slots follow. Its base is the wake time plus 2 h
            // 30 min. That base goes through Utils.newSlectionType with the note's differ_time,
            // then through Utils.convert12Hour, to give the scheduled time.
            if (db.CheckIsDataAlreadyInDBorNot(0, "alarm")) {
                // add(0, …) puts the fresh note at the head, so every demoNoteList.get(0) in this
                // block reads slot 0's note even though the list still holds earlier notes.
                demoNoteList.add(0, db.getNote(0, "alarm"));
                // updateSelectedNote receives the formatted time first, an empty string, the same
                // slot number and type as the surrounding check, Utils.getTheDateold applied to
                // the formatted time, and finally the unformatted base.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 2, 30), demoNoteList.get(0).getDiffer_time())), "", 0, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 2, 30), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 2, 30));
                // The same expression is rebuilt here instead of being held in a variable. Any
                // change to the base in one copy must be made in the others, or the row and the
                // preference will get different times.
                sharedPref.setPeakCogAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 2, 30), demoNoteList.get(0).getDiffer_time())));
                // The time handed on is read back from the preference just written, so callAlarm
                // sees exactly the stored value. Under "remove", only the slot number 0 affects
                // what is cancelled.
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 0, sharedPref.getPeakCogAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                // The row is deleted only after the note has been read and passed on. Every get(0)
                // above depends on the note already being in demoNoteList when this runs.
                db.deleteSelectedNote("alarm", 0);
                // The flag is cleared last, so if any earlier step throws, the preference still
                // says the slot is on.
                sharedPref.setPeakCogAlarm(getApplicationContext(), false);
            }
            // Notification counterpart of slot 0, with the same base and time. It is gated on
            // reqCode and passes getSelected_notification_line_2 instead of the rhythm name. Under
            // "remove", callNotification also deletes the slot 0 notification row itself before
            // the explicit delete below.
            if (db.CheckIsDataAlreadyInDBorNot(0, "notification") && reqCode != 0) {
                demoNoteList.add(0, db.getNote(0, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 2, 30), demoNoteList.get(0).getDiffer_time())), "", 0, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 2, 30), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 2, 30));
                sharedPref.setPeakCogNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 2, 30), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 0, sharedPref.getPeakCogNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                db.deleteSelectedNote("notification", 0);
                sharedPref.setPeakCogNotification(getApplicationContext(), false);
            }
            // Slot 1 uses the wake time plus 0 h 15 min as its base; otherwise it follows the slot
            // 0 pattern.
            if (db.CheckIsDataAlreadyInDBorNot(1, "alarm")) {
                demoNoteList.add(0, db.getNote(1, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 0, 15), demoNoteList.get(0).getDiffer_time())), "", 1, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 0, 15), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 0, 15));
                sharedPref.setMornigExeAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 0, 15), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 1, sharedPref.getMornigExeAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                db.deleteSelectedNote("alarm", 1);
                sharedPref.setMorningExeAlarm(getApplicationContext(), false);
            }
            // Like every notification slot, this one is skipped when reqCode equals 1. The alarm
            // above runs regardless.
            if (db.CheckIsDataAlreadyInDBorNot(1, "notification") && reqCode != 1) {
                demoNoteList.add(0, db.getNote(1, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 0, 15), demoNoteList.get(0).getDiffer_time())), "", 1, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 0, 15), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 0, 15));
                sharedPref.setMornigExeNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), 0, 15), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 1, sharedPref.getMornigExeNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                db.deleteSelectedNote("notification", 1);
                sharedPref.setMorningExeNotification(getApplicationContext(), false);
            }
            // Slot 2 uses Utils.additionalHours with 9, which shifts the wake time by nine hours
            // with no minute part.
            if (db.CheckIsDataAlreadyInDBorNot(2, "alarm")) {
                demoNoteList.add(0, db.getNote(2, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(getApplicationContext()), 9), demoNoteList.get(0).getDiffer_time())), "", 2, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(getApplicationContext()), 9), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHours(sharedPref.getWakeTime(getApplicationContext()), 9));
                sharedPref.setPeakExeAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(getApplicationContext()), 9), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 2, sharedPref.getPeakExeAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                db.deleteSelectedNote("alarm", 2);
                sharedPref.setPeakExeAlarm(getApplicationContext(), false);
            }
            if (db.CheckIsDataAlreadyInDBorNot(2, "notification") && reqCode != 2) {
                demoNoteList.add(0, db.getNote(2, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(getApplicationContext()), 9), demoNoteList.get(0).getDiffer_time())), "", 2, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(getApplicationContext()), 9), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHours(sharedPref.getWakeTime(getApplicationContext()), 9));
                sharedPref.setPeakExeNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHours(sharedPref.getWakeTime(getApplicationContext()), 9), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 2, sharedPref.getPeakExeNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                db.deleteSelectedNote("notification", 2);
                sharedPref.setPeakExeNotification(getApplicationContext(), false);
            }
            // Slot 3 offsets the wake time by the stored start-eating difference, which must look
            // like "H:M". The text before the first colon gives the hours and the text after it
            // the minutes. For "3:45", substring(0, 1) is 3 and substring(2, 4) is 45, so the base
            // is wake time plus 3 h 45 min. Without a colon, indexOf returns -1 and substring(0,
            // -1) throws StringIndexOutOfBoundsException. A non-numeric part makes parseInt throw
            // NumberFormatException.
            if (db.CheckIsDataAlreadyInDBorNot(3, "alarm")) {
                demoNoteList.add(0, db.getNote(3, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), Integer.parseInt(sharedPref.getStartEatingDiff(getApplicationContext()).substring(0, sharedPref.getStartEatingDiff(getApplicationContext()).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getApplicationContext()).substring(sharedPref.getStartEatingDiff(getApplicationContext()).indexOf(":") + 1, sharedPref.getStartEatingDiff(getApplicationContext()).length()))), demoNoteList.get(0).getDiffer_time())), "", 3, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), Integer.parseInt(sharedPref.getStartEatingDiff(getApplicationContext()).substring(0, sharedPref.getStartEatingDiff(getApplicationContext()).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getApplicationContext()).substring(sharedPref.getStartEatingDiff(getApplicationContext()).indexOf(":") + 1, sharedPref.getStartEatingDiff(getApplicationContext()).length()))), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), Integer.parseInt(sharedPref.getStartEatingDiff(getApplicationContext()).substring(0, sharedPref.getStartEatingDiff(getApplicationContext()).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getApplicationContext()).substring(sharedPref.getStartEatingDiff(getApplicationContext()).indexOf(":") + 1, sharedPref.getStartEatingDiff(getApplicationContext()).length()))));
                // The breakfast schedule-time preference is computed from the stored start-eating
                // time, not from the wake-based base the row update used. The two values differ
                // whenever start-eating time is not wake time plus that difference.
                sharedPref.setBreakfastAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 3, sharedPref.getBreakfastAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                db.deleteSelectedNote("alarm", 3);
                sharedPref.setBreakFastAlarm(getApplicationContext(), false);
            }
            // The notification side of slot 3 has the same colon requirement and also writes its
            // preference from the start-eating time rather than from the wake-based base.
            if (db.CheckIsDataAlreadyInDBorNot(3, "notification") && reqCode != 3) {
                demoNoteList.add(0, db.getNote(3, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), Integer.parseInt(sharedPref.getStartEatingDiff(getApplicationContext()).substring(0, sharedPref.getStartEatingDiff(getApplicationContext()).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getApplicationContext()).substring(sharedPref.getStartEatingDiff(getApplicationContext()).indexOf(":") + 1, sharedPref.getStartEatingDiff(getApplicationContext()).length()))), demoNoteList.get(0).getDiffer_time())), "", 3, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), Integer.parseInt(sharedPref.getStartEatingDiff(getApplicationContext()).substring(0, sharedPref.getStartEatingDiff(getApplicationContext()).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getApplicationContext()).substring(sharedPref.getStartEatingDiff(getApplicationContext()).indexOf(":") + 1, sharedPref.getStartEatingDiff(getApplicationContext()).length()))), demoNoteList.get(0).getDiffer_time()))), Utils.additionalHoursAndMin(sharedPref.getWakeTime(getApplicationContext()), Integer.parseInt(sharedPref.getStartEatingDiff(getApplicationContext()).substring(0, sharedPref.getStartEatingDiff(getApplicationContext()).indexOf(":"))), Integer.parseInt(sharedPref.getStartEatingDiff(getApplicationContext()).substring(sharedPref.getStartEatingDiff(getApplicationContext()).indexOf(":") + 1, sharedPref.getStartEatingDiff(getApplicationContext()).length()))));
                sharedPref.setBreakfastNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 3, sharedPref.getBreakfastNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                db.deleteSelectedNote("notification", 3);
                sharedPref.setBreakFastNotification(getApplicationContext(), false);
            }
            // Slot 4 takes its base from EatSection.setlunchTIme, given the start-eating time
            // converted to 24-hour form, the stop-eating difference and 30.
            if (db.CheckIsDataAlreadyInDBorNot(4, "alarm")) {
                demoNoteList.add(0, db.getNote(4, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30), demoNoteList.get(0).getDiffer_time())), "", 4, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30), demoNoteList.get(0).getDiffer_time()))), EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30));
                sharedPref.setLunchAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 4, sharedPref.getLunchAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                db.deleteSelectedNote("alarm", 4);
                sharedPref.setLunchAlarm(getApplicationContext(), false);
            }
            if (db.CheckIsDataAlreadyInDBorNot(4, "notification") && reqCode != 4) {
                demoNoteList.add(0, db.getNote(4, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30), demoNoteList.get(0).getDiffer_time())), "", 4, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30), demoNoteList.get(0).getDiffer_time()))), EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30));
                sharedPref.setLunchNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(EatSection.setlunchTIme(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 4, sharedPref.getLunchNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                db.deleteSelectedNote("notification", 4);
                sharedPref.setLunchNotification(getApplicationContext(), false);
            }
            // Slot 5 passes the same three arguments as slot 4, but to EatSection.setEatingWindow.
            if (db.CheckIsDataAlreadyInDBorNot(5, "alarm")) {
                demoNoteList.add(0, db.getNote(5, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30), demoNoteList.get(0).getDiffer_time())), "", 5, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30), demoNoteList.get(0).getDiffer_time()))), EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30));
                sharedPref.setDinnerAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 5, sharedPref.getDinnerAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                db.deleteSelectedNote("alarm", 5);
                sharedPref.setDinnerAlarm(getApplicationContext(), false);
            }
            if (db.CheckIsDataAlreadyInDBorNot(5, "notification") && reqCode != 5) {
                demoNoteList.add(0, db.getNote(5, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30), demoNoteList.get(0).getDiffer_time())), "", 5, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30), demoNoteList.get(0).getDiffer_time()))), EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30));
                sharedPref.setDinnerNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(EatSection.setEatingWindow(Utils.convert24Hour(sharedPref.getstartEatingTime(getApplicationContext())), sharedPref.getStopEatingDiff(getApplicationContext()), 30), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 5, sharedPref.getDinnerNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                db.deleteSelectedNote("notification", 5);
                sharedPref.setDinnerNotification(getApplicationContext(), false);
            }
            // Slot 6 uses the stored stop-eating time directly as its base, with no 12/24-hour
            // conversion before newSlectionType.
            if (db.CheckIsDataAlreadyInDBorNot(6, "alarm")) {
                demoNoteList.add(0, db.getNote(6, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())), "", 6, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time()))), sharedPref.getstopEatingTime(getApplicationContext()));
                sharedPref.setStartFastAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 6, sharedPref.getStartFastAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                db.deleteSelectedNote("alarm", 6);
                sharedPref.setStartFastAlarm(getApplicationContext(), false);
            }
            if (db.CheckIsDataAlreadyInDBorNot(6, "notification") && reqCode != 6) {
                demoNoteList.add(0, db.getNote(6, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())), "", 6, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time()))), sharedPref.getstopEatingTime(getApplicationContext()));
                sharedPref.setStartFastNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstopEatingTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 6, sharedPref.getStartFastNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                db.deleteSelectedNote("notification", 6);
                sharedPref.setStartFastNotification(getApplicationContext(), false);
            }
            if (db.CheckIsDataAlreadyInDBorNot(7, "alarm")) {
                demoNoteList.add(0, db.getNote(7, "alarm"));
                // Slot 7 takes its base from SleepSection.setturnoff with the bed time
                // converted to 24-hour form and 30.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(getApplicationContext())), 30), demoNoteList.get(0).getDiffer_time())), "", 7, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(getApplicationContext())), 30), demoNoteList.get(0).getDiffer_time()))), SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(getApplicationContext())), 30));
                sharedPref.setElectAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(getApplicationContext())), 30), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 7, sharedPref.getElectAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                db.deleteSelectedNote("alarm", 7);
                sharedPref.setTurnOffEleAlarm(getApplicationContext(), false);
            }
            if (db.CheckIsDataAlreadyInDBorNot(7, "notification") && reqCode != 7) {
                demoNoteList.add(0, db.getNote(7, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(getApplicationContext())), 30), demoNoteList.get(0).getDiffer_time())), "", 7, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(getApplicationContext())), 30), demoNoteList.get(0).getDiffer_time()))), SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(getApplicationContext())), 30));
                sharedPref.setElectNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(SleepSection.setturnoff(Utils.convert24Hour(sharedPref.getBedTime(getApplicationContext())), 30), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 7, sharedPref.getElectNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                db.deleteSelectedNote("notification", 7);
                sharedPref.setTurnOffElecNotification(getApplicationContext(), false);
            }
            // Slot 8 is based on the bed time as stored, and slot 9 below on the wake time as
            // stored.
            if (db.CheckIsDataAlreadyInDBorNot(8, "alarm")) {
                demoNoteList.add(0, db.getNote(8, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())), "", 8, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time()))), sharedPref.getBedTime(getApplicationContext()));
                sharedPref.setBedtiemAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 8, sharedPref.getBedtiemAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                db.deleteSelectedNote("alarm", 8);
                sharedPref.setBedTimeAlarm(getApplicationContext(), false);
            }
            if (db.CheckIsDataAlreadyInDBorNot(8, "notification") && reqCode != 8) {
                demoNoteList.add(0, db.getNote(8, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())), "", 8, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time()))), sharedPref.getBedTime(getApplicationContext()));
                sharedPref.setBedtiemNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(sharedPref.getBedTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 8, sharedPref.getBedtiemNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                db.deleteSelectedNote("notification", 8);
                sharedPref.setBedTimeNotification(getApplicationContext(), false);
            }
            if (db.CheckIsDataAlreadyInDBorNot(9, "alarm")) {
                demoNoteList.add(0, db.getNote(9, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())), "", 9, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time()))), sharedPref.getWakeTime(getApplicationContext()));
                sharedPref.setWaketimeAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 9, sharedPref.getWaketimeAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                db.deleteSelectedNote("alarm", 9);
                sharedPref.setWakeTimeAlarm(getApplicationContext(), false);
            }
            if (db.CheckIsDataAlreadyInDBorNot(9, "notification") && reqCode != 9) {
                demoNoteList.add(0, db.getNote(9, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())), "", 9, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time()))), sharedPref.getWakeTime(getApplicationContext()));
                sharedPref.setWaketimeNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(sharedPref.getWakeTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 9, sharedPref.getWaketimeNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                db.deleteSelectedNote("notification", 9);
                sharedPref.setWakeTimeNotfication(getApplicationContext(), false);
            }
            // Slots 10 and 11 both depend on the getUVAON value alone. When it equals "none"
            // ignoring case, both take the full update path, with getUVAON or getUvaOff passed
            // through convert12Hour. Otherwise the else branch cancels with empty strings and
            // skips updateSelectedNote and the schedule-time preferences.
            if (sharedPref.getUVAON(getApplicationContext()).equalsIgnoreCase("none")) {
                if (db.CheckIsDataAlreadyInDBorNot(10, "alarm")) {
                    demoNoteList.add(0, db.getNote(10, "alarm"));
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 10, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUVAON(getApplicationContext())));
                    sharedPref.setUvaRiseAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 10, sharedPref.getUvaRiseAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                    db.deleteSelectedNote("alarm", 10);
                    sharedPref.setuvaRiseAlarm(getApplicationContext(), false);
                }
                if (db.CheckIsDataAlreadyInDBorNot(10, "notification") && reqCode != 10) {
                    demoNoteList.add(0, db.getNote(10, "notification"));
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 10, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUVAON(getApplicationContext())));
                    sharedPref.setUvaRiseNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUVAON(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 10, sharedPref.getUvaRiseNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                    db.deleteSelectedNote("notification", 10);
                    sharedPref.setuvaRiseNotification(getApplicationContext(), false);
                }
                // Slot 11 takes its base from getUvaOff, yet whether this branch runs is decided
                // by the getUVAON test above.
                if (db.CheckIsDataAlreadyInDBorNot(11, "alarm")) {
                    demoNoteList.add(0, db.getNote(11, "alarm"));
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 11, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvaOff(getApplicationContext())));
                    sharedPref.setUvaSetAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 11, sharedPref.getUvaSetAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                    db.deleteSelectedNote("alarm", 11);
                    sharedPref.setuvaSetAlarm(getApplicationContext(), false);
                }
                if (db.CheckIsDataAlreadyInDBorNot(11, "notification") && reqCode != 11) {
                    demoNoteList.add(0, db.getNote(11, "notification"));
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 11, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvaOff(getApplicationContext())));
                    sharedPref.setUvaSetNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvaOff(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 11, sharedPref.getUvaSetNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                    db.deleteSelectedNote("notification", 11);
                    sharedPref.setuvaSetNotification(getApplicationContext(), false);
                }
            } else {
                // Under "remove" the empty strings change nothing, since the cancel calls match
                // only on request code and receiver class. The broadcasts cancelled are the same
                // as in the first branch. This branch just leaves out the row update and the
                // schedule-time writes.
                if (db.CheckIsDataAlreadyInDBorNot(10, "alarm")) {
                    demoNoteList.add(0, db.getNote(10, "alarm"));
                    callAlarm("", "", 10, "", "", "alarm", action);
                    db.deleteSelectedNote("alarm", 10);
                    sharedPref.setuvaRiseAlarm(getApplicationContext(), false);
                }
                if (db.CheckIsDataAlreadyInDBorNot(10, "notification") && reqCode != 10) {
                    demoNoteList.add(0, db.getNote(10, "notification"));
                    callNotification("", "", 10, "", "", "notification", action);
                    db.deleteSelectedNote("notification", 10);
                    sharedPref.setuvaRiseNotification(getApplicationContext(), false);
                }
                if (db.CheckIsDataAlreadyInDBorNot(11, "alarm")) {
                    demoNoteList.add(0, db.getNote(11, "alarm"));
                    callAlarm("", "", 11, "", "", "alarm", action);
                    db.deleteSelectedNote("alarm", 11);
                    sharedPref.setuvaSetAlarm(getApplicationContext(), false);
                }
                if (db.CheckIsDataAlreadyInDBorNot(11, "notification") && reqCode != 11) {
                    demoNoteList.add(0, db.getNote(11, "notification"));
                    callNotification("", "", 11, "", "", "notification", action);
                    db.deleteSelectedNote("notification", 11);
                    sharedPref.setuvaSetNotification(getApplicationContext(), false);
                }
            }
            // Each guarded slot from here on has its own test against "none" ignoring case: slot
            // 12 tests getUvbON, slot 13 getUvbOff, slot 14 getCivilDawn and slot 18 getCivilDusk.
            if (sharedPref.getUvbON(getApplicationContext()).equalsIgnoreCase("none")) {
                // Like the other alarm slots, the UVB rise alarm has no reqCode check in either
                // branch.
                if (db.CheckIsDataAlreadyInDBorNot(12, "alarm")) {
                    demoNoteList.add(0, db.getNote(12, "alarm"));
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 12, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbON(getApplicationContext())));
                    sharedPref.setUVBRiseAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 12, sharedPref.getUVBRiseAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                    db.deleteSelectedNote("alarm", 12);
                    sharedPref.setuvbRiseAlarm(getApplicationContext(), false);
                }
                if (db.CheckIsDataAlreadyInDBorNot(12, "notification") && reqCode != 12) {
                    demoNoteList.add(0, db.getNote(12, "notification"));
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 12, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbON(getApplicationContext())));
                    sharedPref.setUVBRiseNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbON(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 12, sharedPref.getUVBRiseNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                    db.deleteSelectedNote("notification", 12);
                    sharedPref.setuvbRiseNotification(getApplicationContext(), false);
                }
            } else {
                if (db.CheckIsDataAlreadyInDBorNot(12, "alarm")) {
                    demoNoteList.add(0, db.getNote(12, "alarm"));
                    callAlarm("", "", 12, "", "", "alarm", action);
                    db.deleteSelectedNote("alarm", 12);
                    sharedPref.setuvbRiseAlarm(getApplicationContext(), false);
                }
                if (db.CheckIsDataAlreadyInDBorNot(12, "notification") && reqCode != 12) {
                    demoNoteList.add(0, db.getNote(12, "notification"));
                    callNotification("", "", 12, "", "", "notification", action);
                    db.deleteSelectedNote("notification", 12);
                    sharedPref.setuvbRiseNotification(getApplicationContext(), false);
                }
            }
            // Slot 13 follows slot 12's shape, but both its branches key on getUvbOff instead of
            // getUvbON.
            if (sharedPref.getUvbOff(getApplicationContext()).equalsIgnoreCase("none")) {
                if (db.CheckIsDataAlreadyInDBorNot(13, "alarm")) {
                    demoNoteList.add(0, db.getNote(13, "alarm"));
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 13, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbOff(getApplicationContext())));
                    sharedPref.setUvbSetAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 13, sharedPref.getUvbSetAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                    db.deleteSelectedNote("alarm", 13);
                    sharedPref.setuvbSetAlarm(getApplicationContext(), false);
                }
                if (db.CheckIsDataAlreadyInDBorNot(13, "notification") && reqCode != 13) {
                    demoNoteList.add(0, db.getNote(13, "notification"));
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 13, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getUvbOff(getApplicationContext())));
                    sharedPref.setUvbSetNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getUvbOff(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                    callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 13, sharedPref.getUvbSetNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                    db.deleteSelectedNote("notification", 13);
                    sharedPref.setuvbSetNotification(getApplicationContext(), false);
                }
            } else {
                if (db.CheckIsDataAlreadyInDBorNot(13, "alarm")) {
                    demoNoteList.add(0, db.getNote(13, "alarm"));
                    callAlarm("", "", 13, "", "", "alarm", action);
                    db.deleteSelectedNote("alarm", 13);
                    sharedPref.setuvbSetAlarm(getApplicationContext(), false);
                }
                if (db.CheckIsDataAlreadyInDBorNot(13, "notification") && reqCode != 13) {
                    demoNoteList.add(0, db.getNote(13, "notification"));
                    callNotification("", "", 13, "", "", "notification", action);
                    db.deleteSelectedNote("notification", 13);
                    sharedPref.setuvbSetNotification(getApplicationContext(), false);
                }
            }
            // Slot 14's full path converts getCivilDawn with convert12Hour before newSlectionType,
            // the same way the UV slots convert their values.
            if (sharedPref.getCivilDawn(getApplicationContext()).equalsIgnoreCase("none")) {
                if (db.CheckIsDataAlreadyInDBorNot(14, "alarm")) {
                    demoNoteList.add(0, db.getNote(14, "alarm"));
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 14, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDawn(getApplicationContext())));
                    sharedPref.setDaybreakAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 14, sharedPref.getDaybreakAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                    db.deleteSelectedNote("alarm", 14);
                    sharedPref.setDayBreakAlarm(getApplicationContext(), false);
                }
                // The reqCode test is nested in its own if so that its result can be logged. The
                // outcome is the same as the combined condition the other slots use.
                if (db.CheckIsDataAlreadyInDBorNot(14, "notification")) {
                    Log.e("gey634433", "d   " + (reqCode != 14));
                    if (reqCode != 14) {
                        demoNoteList.add(0, db.getNote(14, "notification"));
                        db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 14, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDawn(getApplicationContext())));
                        sharedPref.setDaybreakNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                        callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 14, sharedPref.getDaybreakNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                        db.deleteSelectedNote("notification", 14);
                        sharedPref.setDayBreakNotification(getApplicationContext(), false);
                    }
                }
            } else {
                if (db.CheckIsDataAlreadyInDBorNot(14, "alarm")) {
                    demoNoteList.add(0, db.getNote(14, "alarm"));
                    callAlarm("", "", 14, "", "", "alarm", action);
                    db.deleteSelectedNote("alarm", 14);
                    sharedPref.setDayBreakAlarm(getApplicationContext(), false);
                }
                // Under "remove" this branch still cancels slot 14's broadcasts and deletes its
                // rows. It only skips recomputing times.
                if (db.CheckIsDataAlreadyInDBorNot(14, "notification")) {
                    Log.e("gey634433", "d   " + (reqCode != 14));
                    if (reqCode != 14) {
                        demoNoteList.add(0, db.getNote(14, "notification"));
                        callNotification("", "", 14, "", "", "notification", action);
                        db.deleteSelectedNote("notification", 14);
                        sharedPref.setDayBreakNotification(getApplicationContext(), false);
                    }
                }
            }
            // Slots 15 to 17 have no "none" guard. Whenever their rows exist, the getSunriseTime,
            // getSolarNoon and getSunset values go through convert12Hour and the full update path.
            if (db.CheckIsDataAlreadyInDBorNot(15, "alarm")) {
                demoNoteList.add(0, db.getNote(15, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 15, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunriseTime(getApplicationContext())));
                sharedPref.setSunriseAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 15, sharedPref.getSunriseAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                db.deleteSelectedNote("alarm", 15);
                sharedPref.setSunriseAlarm(getApplicationContext(), false);
            }
            if (db.CheckIsDataAlreadyInDBorNot(15, "notification") && reqCode != 15) {
                demoNoteList.add(0, db.getNote(15, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 15, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunriseTime(getApplicationContext())));
                sharedPref.setSunriseNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 15, sharedPref.getSunriseNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                db.deleteSelectedNote("notification", 15);
                sharedPref.setSunriseNotification(getApplicationContext(), false);
            }
            // Slot 16 repeats the slot 15 steps with getSolarNoon as its base and the solar-noon
            // schedule-time preference.
            if (db.CheckIsDataAlreadyInDBorNot(16, "alarm")) {
                demoNoteList.add(0, db.getNote(16, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 16, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSolarNoon(getApplicationContext())));
                sharedPref.setSolarNoonAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 16, sharedPref.getSolarNoonAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                db.deleteSelectedNote("alarm", 16);
                sharedPref.setSolarNoonAlarm(getApplicationContext(), false);
            }
            if (db.CheckIsDataAlreadyInDBorNot(16, "notification") && reqCode != 16) {
                demoNoteList.add(0, db.getNote(16, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 16, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSolarNoon(getApplicationContext())));
                sharedPref.setSolarNoonNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 16, sharedPref.getSolarNoonNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                db.deleteSelectedNote("notification", 16);
                sharedPref.setSolarNoonNotification(getApplicationContext(), false);
            }
            // Slot 17 repeats them with getSunset and the sunset schedule-time preference.
            if (db.CheckIsDataAlreadyInDBorNot(17, "alarm")) {
                demoNoteList.add(0, db.getNote(17, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 17, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunset(getApplicationContext())));
                sharedPref.setSunsetAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 17, sharedPref.getSunsetAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                db.deleteSelectedNote("alarm", 17);
                sharedPref.setSunsetAlarm(getApplicationContext(), false);
            }
            if (db.CheckIsDataAlreadyInDBorNot(17, "notification") && reqCode != 17) {
                demoNoteList.add(0, db.getNote(17, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 17, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunset(getApplicationContext())));
                sharedPref.setSunsetNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 17, sharedPref.getSunsetNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                db.deleteSelectedNote("notification", 17);
                sharedPref.setSunsetNotification(getApplicationContext(), false);
            }
            Log.e("heyryeyery", "..  "+sharedPref.getCivilDusk(getApplicationContext()).equalsIgnoreCase("none"));
            Log.e("heyryeyery", "..  "+sharedPref.getCivilDusk(getApplicationContext()));
            // Slot 18 mirrors slot 14: a guard on getCivilDusk, and a notification check nested so
            // its result can be logged.
            if (sharedPref.getCivilDusk(getApplicationContext()).equalsIgnoreCase("none")) {
                if (db.CheckIsDataAlreadyInDBorNot(18, "alarm")) {
                    demoNoteList.add(0, db.getNote(18, "alarm"));
                    db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 18, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDusk(getApplicationContext())));
                    sharedPref.setNightfallAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 18, sharedPref.getNightfallAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                    db.deleteSelectedNote("alarm", 18);
                    sharedPref.setNightFallAlarm(getApplicationContext(), false);
                }
                Log.e("yrewyrwye", "..  "+db.CheckIsDataAlreadyInDBorNot(18, "notification"));
                if (db.CheckIsDataAlreadyInDBorNot(18, "notification")) {
                    Log.e("dfgseryey", ".  "+(reqCode != 18));
                    if (reqCode != 18) {
                        demoNoteList.add(0, db.getNote(18, "notification"));
                        db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(getApplicationContext())), demoNoteList.get(0).getDiffer_time())), "", 18, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(getApplicationContext())), demoNoteList.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDusk(getApplicationContext())));
                        sharedPref.setNightfallNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(getApplicationContext())), demoNoteList.get(0).getDiffer_time())));
                        callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 18, sharedPref.getNightfallNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                        db.deleteSelectedNote("notification", 18);
                        sharedPref.setNightFallNotification(getApplicationContext(), false);
                    }
                }
            } else {
                // As with the other guarded slots, this branch cancels and deletes without
                // rewriting the row or the nightfall schedule-time preference.
                if (db.CheckIsDataAlreadyInDBorNot(18, "alarm")) {
                    demoNoteList.add(0, db.getNote(18, "alarm"));
                    callAlarm("", "", 18, "", "", "alarm", action);
                    db.deleteSelectedNote("alarm", 18);
                    sharedPref.setNightFallAlarm(getApplicationContext(), false);
                }
                Log.e("yrewyrwye", "..  "+db.CheckIsDataAlreadyInDBorNot(18, "notification"));
                if (db.CheckIsDataAlreadyInDBorNot(18, "notification")) {
                    Log.e("dfgseryey", ".  "+(reqCode != 18));
                    if (reqCode != 18) {
                        demoNoteList.add(0, db.getNote(18, "notification"));
                        callNotification("", "", 18, "", "", "notification", action);
                        db.deleteSelectedNote("notification", 18);
                        sharedPref.setNightFallNotification(getApplicationContext(), false);
                    }
                }
            }
            // Slot 19 differs from every other slot. Its row is deleted before any call, nothing
            // is recomputed, and the broadcasts cancelled are a run of request codes starting at
            // 30, one for each unit of getLightDarkAlarmCount.
            if (db.CheckIsDataAlreadyInDBorNot(19, "alarm")) {
                demoNoteList.add(0, db.getNote(19, "alarm"));
                db.deleteSelectedNote("alarm", 19);
                // With a count of 3, the loop passes request codes 30, 31 and 32 to callAlarm and
                // deletes alarm rows 30, 31 and 32. A count of 0 cancels nothing, but the
                // preference below is still cleared.
                int loopReqCode = 30;
                // The count is read from preferences again on every pass. Nothing in the loop
                // changes it, so it acts as a fixed bound.
                for (int index = 0; index < sharedPref.getLightDarkAlarmCount(getApplicationContext()); index++) {
                    // Every pass hands over the slot 19 note's getSelectedTime unchanged, with no
                    // recomputation. Under "remove" the time is not read.
                    callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), loopReqCode, demoNoteList.get(0).getSelectedTime(), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                    db.deleteSelectedNote("alarm", loopReqCode);
                    Log.e("newCounteddata_e_f787", index + "..reval..." + loopReqCode);
                    loopReqCode++;
                }
                sharedPref.setNaturalLightDarkAlarm(getApplicationContext(), false);
            }
            Log.e("sgfkettlet", "..   " + db.CheckIsDataAlreadyInDBorNot(19, "notification"));
            // The notification side of slot 19 uses the same request codes from 30 upward as the
            // alarm loop. The PendingIntents do not collide, because these target
            // NotificationReceiver instead of AlarmReceiver.
            if (db.CheckIsDataAlreadyInDBorNot(19, "notification")) {
                Log.e("eekt3k3", "f   " + (reqCode != 19));
                if (reqCode != 19) {
                    demoNoteList.add(0, db.getNote(19, "notification"));
                    // As in the alarm branch, the slot 19 row is removed first. The note stays
                    // available through demoNoteList.get(0) for the whole loop.
                    db.deleteSelectedNote("notification", 19);
                    int loopReqCode = 30;
                    for (int index = 0; index < sharedPref.getLightDarkNotificationCount(getApplicationContext()); index++) {
                        // The second string here is getSelectedRhythmName, where the other
                        // notification slots pass getSelected_notification_line_2. Under "remove",
                        // callNotification itself deletes the notification row for each loop code,
                        // so the delete that follows repeats that step.
                        callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), loopReqCode, demoNoteList.get(0).getSelectedTime(), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                        db.deleteSelectedNote("notification", loopReqCode);
                        Log.e("newCounteddata_e_for", index + "..reval..." + loopReqCode);
                        loopReqCode++;
                    }
                    sharedPref.setNaturalLightDarkNotification(getApplicationContext(), false);
                }
            }
            // Slot 21 uses the stored start-eating time as its base, the way slot 6 uses the
            // stop-eating time.
            if (db.CheckIsDataAlreadyInDBorNot(21, "alarm")) {
                demoNoteList.add(0, db.getNote(21, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())), "", 21, "alarm", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time()))), sharedPref.getstartEatingTime(getApplicationContext()));
                sharedPref.seteatstartAlarmScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())));
                callAlarm(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelectedRhythmName(), 21, sharedPref.geteatstartAlarmScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "alarm", action);
                db.deleteSelectedNote("alarm", 21);
                sharedPref.seteatstartAlarm(getApplicationContext(), false);
            }
            // Slot 21's notification is the last block of the method and ends the pass. Nothing
            // after it runs, whichever slots were found.
            if (db.CheckIsDataAlreadyInDBorNot(21, "notification") && reqCode != 21) {
                demoNoteList.add(0, db.getNote(21, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())), "", 21, "notification", Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time()))), sharedPref.getstartEatingTime(getApplicationContext()));
                sharedPref.seteatstartNotificationScheduleTime(getApplicationContext(), Utils.convert12Hour(Utils.newSlectionType(sharedPref.getstartEatingTime(getApplicationContext()), demoNoteList.get(0).getDiffer_time())));
                callNotification(demoNoteList.get(0).getSelectedActualRhythmName(), demoNoteList.get(0).getSelected_notification_line_2(), 21, sharedPref.geteatstartNotificationScheduleTime(getApplicationContext()), demoNoteList.get(0).getSelected_ringtone(), "notification", action);
                db.deleteSelectedNote("notification", 21);
                sharedPref.seteatstartNotification(getApplicationContext(), false);
            }
        }
    }

    /**
     * Routes one row's fields to the right canceller. A type equal to "alarm" ignoring case goes
     * to callAlarm. Any other type goes to callNotification, with notificationLine2 in the
     * rhythm-name position. date, actualTime, noteId and differTime are accepted but not read.
     */
    private void checkData(int reqCode, String type, String time, String rhythmName, String actualRhythmName, String date, String actualTime, long noteId, String differTime, String ringtone, String notificationLine2, String action) {
        if (type.equalsIgnoreCase("alarm")) {
            callAlarm(actualRhythmName, rhythmName, reqCode, time, ringtone, type, action);
        } else {
            callNotification(actualRhythmName, notificationLine2, reqCode, time, ringtone, type, action);
        }
    }

    /**
     * Cancels a pending AlarmReceiver broadcast when action equals "remove" ignoring case. Only
     * reqCode tells the broadcasts apart. PendingIntent matching compares the request code and the
     * intent's target class, action, data, type and categories, not extras. This intent has no
     * extras or action, so the string parameters have no effect.
     */
    private void callAlarm(String actualRhythmName, String rhythmName, int reqCode, String time, String ringtone, String type, String action) {
        if (action.equalsIgnoreCase("remove")) {
            Intent intent = new Intent(getApplicationContext(), AlarmReceiver.class);
            // With flags 0, getBroadcast returns the existing PendingIntent for this request code
            // and an equal intent, or creates one if none exists. In the second case nothing
            // scheduled is removed.
            PendingIntent broadcast = PendingIntent.getBroadcast(getApplicationContext(), reqCode, intent, 0);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // Cancelling the PendingIntent invalidates it. alarmManager.cancel then removes any
            // alarm registered with a matching intent.
            broadcast.cancel();
            alarmManager.cancel(broadcast);
        } else if (action.equalsIgnoreCase("set")) {
        }
    }

    /**
     * Does the same cancellation as callAlarm but targets NotificationReceiver. The alarm and the
     * notification for one slot number are therefore separate PendingIntents even though they
     * share reqCode.
     */
    private void callNotification(String actualRhythmName, String rhythmName, int reqCode, String time, String ringtone, String type, String action) {
        if (action.equalsIgnoreCase("remove")) {
            Intent intent = new Intent(getApplicationContext(), NotificationReceiver.class);
            PendingIntent broadcast = PendingIntent.getBroadcast(getApplicationContext(), reqCode, intent, 0);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            broadcast.cancel();
            alarmManager.cancel(broadcast);
            // Deletes using type exactly as passed, so the caller must supply the type string the
            // row was stored with. setAllAlarmNotifications passes "notification" here, and this
            // runs before that method's own delete of the same slot.
            db.deleteSelectedNote(type, reqCode);
        } else if (action.equalsIgnoreCase("set")) {
        }
    }
}
