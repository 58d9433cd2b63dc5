package com.garvito.circadian.Fragmentss.DashboardSection;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import com.garvito.circadian.DATABASE_.DatabaseHelper;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.modal.MyDay;
import com.suke.widget.SwitchButton;
import java.util.ArrayList;
import java.util.List;

/**
 * One screen listens to clicks, seek bars, touches, ringtone selection and two different
 * SwitchButton types, so both OnCheckedChangeListener interfaces are named in full.
 */
public class LightDarkSection extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener, com.garvito.circadian.Utils.SwitchButton.OnCheckedChangeListener, SelectRingtone, View.OnTouchListener {
    private Context thisContext;
    private DatabaseHelper db;

    private SessionManagerSharedPref sharedPref;

    /**
     * Minute values written back when an event has no saved entry: 120 for the five sun events, 30
     * for the natural slot. The reset branches below assign these same numbers again before
     * storing them.
     */
    private int daybreakNotificationTime = 120, daybreakAlarmTime = 120, sunriseNotificationTime = 120, sunriseAlarmTime = 120, solarnoonNotificationTime = 120,
            solarnoonAlarmTime = 120, sunsetNotificationTime = 120, sunsetAlarmTime = 120, nightfallNotificationTime = 120, nightfallAlarmTime = 120,
            naturalNotificationTime = 30, naturalAlarmTime = 30;

    // Recomputes the stored alarm and notification times of each sun event from the saved
    // offsets in the database, or resets them to the event time when no entry exists.
    private void setAllSelectedData() {
        // Each fetched note is inserted at index 0, so get(0) is always the note fetched just
        // before it. Older entries stay in the list but are never read again.
        List<MyDay> myDaies = new ArrayList<>();

        // When civil dawn is "none" (in any letter case), id 14 is skipped entirely. Its stored
        // schedule times are then neither recomputed nor reset.
        if (!sharedPref.getCivilDawn(thisContext).equalsIgnoreCase("none")) {

            if (db.CheckIsDataAlreadyInDBorNot(14, "alarm")) {
                myDaies.add(0, db.getNote(14L, "alarm"));
                // The event time is passed through convert12Hour, then shifted by the note's
                // differ_time through newSlectionType, then converted again. The same shifted
                // value is computed once more for getTheDateold, so all three places must change
                // together. The last argument keeps the unshifted event time next to the note.
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), myDaies.get(0).getDiffer_time())), "", 14, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)));
                // The preference gets the same shifted time that was written to the database,
                // which keeps the two copies in step.
                sharedPref.setDaybreakAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), myDaies.get(0).getDiffer_time())));
            } else {
                // A reset happens only when a schedule time is already stored. An event that was
                // never scheduled keeps its empty preference and gets no default minutes.
                if (sharedPref.getDaybreakAlarmScheduleTime(thisContext) != "") {
                    // With no saved offset, the schedule falls back to the bare event time, and
                    // the minute value goes back to the 120 default.
                    sharedPref.setDaybreakAlarmScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)));
                    daybreakAlarmTime = 120;
                    sharedPref.setDaybreakAlarmScheduleTimeInt(thisContext, daybreakAlarmTime);
                }

            }
            if (db.CheckIsDataAlreadyInDBorNot(14, "notification")) {
                myDaies.add(0, db.getNote(14L, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), myDaies.get(0).getDiffer_time())), "", 14, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)));
                sharedPref.setDaybreakNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)), myDaies.get(0).getDiffer_time())));
            } else {
                if (sharedPref.getDaybreakNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setDaybreakNotificationScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getCivilDawn(thisContext)));
                    daybreakNotificationTime = 120;
                    sharedPref.setDaybreakNotificationScheduleTimeInt(thisContext, daybreakNotificationTime);
                }

            }
        }
        // Sunrise, solar noon and sunset have no "none" check, unlike civil dawn and civil dusk,
        // so they are processed on every call.
        if (db.CheckIsDataAlreadyInDBorNot(15, "alarm")) {
            myDaies.add(0, db.getNote(15L, "alarm"));
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), myDaies.get(0).getDiffer_time())), "", 15, "alarm",
                    Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), myDaies.get(0).getDiffer_time()))),
                    Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            sharedPref.setSunriseAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), myDaies.get(0).getDiffer_time())));
        } else {
            if (sharedPref.getSunriseAlarmScheduleTime(thisContext) != "") {
                sharedPref.setSunriseAlarmScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                sunriseAlarmTime = 120;
                sharedPref.setSunriseAlarmScheduleTimeInt(thisContext, sunriseAlarmTime);
            }
        }
        if (db.CheckIsDataAlreadyInDBorNot(15, "notification")) {
            myDaies.add(0, db.getNote(15L, "notification"));
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), myDaies.get(0).getDiffer_time())), "", 15, "notification",
                    Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
            sharedPref.setSunriseNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), myDaies.get(0).getDiffer_time())));
        } else {
            if (sharedPref.getSunriseNotificationScheduleTime(thisContext) != "") {
                sharedPref.setSunriseNotificationScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                sunriseNotificationTime = 120;
                sharedPref.setSunriseNotificationScheduleTimeInt(thisContext, sunriseNotificationTime);
            }
        }
        if (db.CheckIsDataAlreadyInDBorNot(16, "alarm")) {
            myDaies.add(0, db.getNote(16L, "alarm"));
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), myDaies.get(0).getDiffer_time())), "", 16, "alarm",
                    Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));
            sharedPref.setSolarNoonAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), myDaies.get(0).getDiffer_time())));
        } else {
            if (sharedPref.getSolarNoonAlarmScheduleTime(thisContext) != "") {
                sharedPref.setSolarNoonAlarmScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));
                solarnoonAlarmTime = 120;
                sharedPref.setSolarNoonAlarmScheduleTimeInt(thisContext, solarnoonAlarmTime);
            }
        }
        if (db.CheckIsDataAlreadyInDBorNot(16, "notification")) {
            myDaies.add(0, db.getNote(16L, "notification"));
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), myDaies.get(0).getDiffer_time())), "", 16, "notification",
                    Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));
            sharedPref.setSolarNoonNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)), myDaies.get(0).getDiffer_time())));
        } else {
            if (sharedPref.getSolarNoonNotificationScheduleTime(thisContext) != "") {
                sharedPref.setSolarNoonNotificationScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getSolarNoon(thisContext)));
                solarnoonNotificationTime = 120;
                sharedPref.setSolarNoonNotificationScheduleTimeInt(thisContext, solarnoonNotificationTime);
            }
        }
        if (db.CheckIsDataAlreadyInDBorNot(17, "alarm")) {
            myDaies.add(0, db.getNote(17L, "alarm"));
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(thisContext)), myDaies.get(0).getDiffer_time())), "", 17, "alarm",
                    Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunset(thisContext)));
            sharedPref.setSunsetAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(thisContext)), myDaies.get(0).getDiffer_time())));
        } else {
            if (sharedPref.getSunsetAlarmScheduleTime(thisContext) != "") {
                sharedPref.setSunsetAlarmScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getSunset(thisContext)));
                sunsetAlarmTime = 120;
                sharedPref.setSunsetAlarmScheduleTimeInt(thisContext, sunsetAlarmTime);
            }
        }
        if (db.CheckIsDataAlreadyInDBorNot(17, "notification")) {
            myDaies.add(0, db.getNote(17L, "notification"));
            db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(thisContext)), myDaies.get(0).getDiffer_time())), "", 17, "notification",
                    Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getSunset(thisContext)));
            sharedPref.setSunsetNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getSunset(thisContext)), myDaies.get(0).getDiffer_time())));
        } else {
            if (sharedPref.getSunsetNotificationScheduleTime(thisContext) != "") {
                sharedPref.setSunsetNotificationScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getSunset(thisContext)));
                sunsetNotificationTime = 120;
                sharedPref.setSunsetNotificationScheduleTimeInt(thisContext, sunsetNotificationTime);
            }
        }
        // Civil dusk is guarded the same way as civil dawn. A "none" value leaves id 18 untouched.
        if (!sharedPref.getCivilDusk(thisContext).equalsIgnoreCase("none")) {
            if (db.CheckIsDataAlreadyInDBorNot(18, "alarm")) {
                myDaies.add(0, db.getNote(18L, "alarm"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), myDaies.get(0).getDiffer_time())), "", 18, "alarm",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));
                sharedPref.setNightfallAlarmScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), myDaies.get(0).getDiffer_time())));
            } else {
                if (sharedPref.getNightfallAlarmScheduleTime(thisContext) != "") {
                    sharedPref.setNightfallAlarmScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));
                    nightfallAlarmTime = 120;
                    sharedPref.setNightfallAlarmScheduleTimeInt(thisContext, nightfallAlarmTime);
                }
            }
            if (db.CheckIsDataAlreadyInDBorNot(18, "notification")) {
                myDaies.add(0, db.getNote(18L, "notification"));
                db.updateSelectedNote(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), myDaies.get(0).getDiffer_time())), "", 18, "notification",
                        Utils.getTheDateold(Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), myDaies.get(0).getDiffer_time()))), Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));
                sharedPref.setNightfallNotificationScheduleTime(thisContext, Utils.convert12Hour(Utils.newSlectionType(Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)), myDaies.get(0).getDiffer_time())));
            } else {
                if (sharedPref.getNightfallNotificationScheduleTime(thisContext) != "") {
                    sharedPref.setNightfallNotificationScheduleTime(thisContext, Utils.convert12Hour(sharedPref.getCivilDusk(thisContext)));
                    nightfallNotificationTime = 120;
                    sharedPref.setNightfallNotificationScheduleTimeInt(thisContext, nightfallNotificationTime);
                }

            }
        }
        // The natural slot is gated on civil dawn, yet its time is built from sunrise. A "none"
        // civil dawn therefore also leaves id 19 alone.
        if (!sharedPref.getCivilDawn(thisContext).equalsIgnoreCase("none")) {
            // Only the no-entry case is handled for id 19. An existing saved entry is not
            // recomputed here.
            if (!db.CheckIsDataAlreadyInDBorNot(19, "alarm")) {
                if (sharedPref.getNAturalAlarmScheduleTime(thisContext) != "") {
                    // The default is sunrise plus 0 hours and 90 minutes. For example, a sunrise
                    // of 06:10 gives 07:40. The minute value is reset to 30, not 120.
                    sharedPref.setNAturalAlarmScheduleTime(thisContext, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 90));
                    naturalAlarmTime = 30;
                    sharedPref.setNAturalAlarmScheduleTimeInt(thisContext, naturalAlarmTime);
                }
            }
            if (!db.CheckIsDataAlreadyInDBorNot(19, "notification")) {
                if (sharedPref.getNAturalNotificationScheduleTime(thisContext) != "") {
                    // The notification uses the same sunrise-plus-90-minutes default as the alarm,
                    // so changing one offset without the other makes them drift apart.
                    sharedPref.setNAturalNotificationScheduleTime(thisContext, Utils.additionalHoursAndMin(Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)), 0, 90));
                    naturalNotificationTime = 30;
                    sharedPref.setNAturalNotificationScheduleTimeInt(thisContext, naturalNotificationTime);
                }
            }
        }

    }



}
