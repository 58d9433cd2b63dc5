/*
 * Stores the app's settings, schedule values and one-off flags in a single Android
 * SharedPreferences file named Circadian, behind a lazily created singleton. Callers take the one
 * object from getInstance and then use paired setters and getters, each of which passes its
 * Context to getSharedPreferences on every call rather than keeping one. A setter opens an editor,
 * puts one or more values under fixed string keys and commits. The matching getter reads the same
 * key and returns a hard-coded default when the key was never written or has been removed. The
 * pref and editor fields are overwritten at the start of each call, so no call depends on state
 * left by an earlier one; the only ordering rule is that a value must be set before its getter can
 * return anything but the default.
 */
package com.garvito.circadian.SharedPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Keeps no cached setting values of its own: the only instance state is the pref and editor
 * scratch fields, so every getter result comes straight from the Circadian preferences file at the
 * moment of the call.
 */
public class SessionManagerSharedPref {
    // Shared Preferences
    SharedPreferences pref;
    /**
     * Created on the first getInstance call and never replaced afterwards. Because it is static,
     * every caller shares one object and with it the pref and editor fields that each method
     * reassigns.
     */
    private static SessionManagerSharedPref instance = null;

    /**
     * Private, so getInstance is the only way to get an object. The constructor has nothing to set
     * up because the Context each method needs is passed in per call, never stored.
     */
    private SessionManagerSharedPref() {
        // private constructor.
    }

    /**
     * Double-checked creation: the unlocked test skips the lock once the object exists, and the
     * second test inside the class lock stops two threads that both passed the first test from
     * each building an object.
     */
    public static SessionManagerSharedPref getInstance() {
        if (instance == null) {
            synchronized (SessionManagerSharedPref.class) {
                if (instance == null) {
                    instance = new SessionManagerSharedPref();
                }
            }
        }
        // Returns the same object on every call after the first, so code in different screens
        // reads and writes through one shared wrapper.
        return instance;
    }


    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Shared pref mode
    private int PRIVATE_MODE = 0;

    // Sharedpref file name
    private static final String PREF_NAME = "Circadian";

    /**
     * Key for the setServerIssues flag. Like every key constant in this class it must stay unique
     * within the Circadian file and always hold one value type; changing its text leaves any value
     * stored under the old text unreachable, and the getter falls back to its default.
     */
    private static final String KEY_ISSUESS = "issuess_";


    /**
     * Shows the pattern every single-value setter below repeats: look up the Circadian preferences
     * through the Context, open an editor, put one value under one key, then commit.
     */
    public void setServerIssues(Context context, boolean name) {
        // getSharedPreferences returns the same cached object for the same file name within a
        // process, so repeating this lookup in every method is cheap and all methods see one
        // shared store. The Context must not be null, or this call throws NullPointerException.
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // A fresh editor per call; changes made through it stay pending until commit, so a value
        // put but not committed would never be stored.
        editor = pref.edit();
        editor.putBoolean(KEY_ISSUESS, name);
        // commit writes synchronously on the calling thread, so the stored file already holds the
        // new value when this method returns.
        editor.commit();
    }

    /**
     * Getters only read; they never create the key. This one returns false until setServerIssues
     * has stored a value, because false is the fallback handed to getBoolean.
     */
    public boolean getServerIssues(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_ISSUESS, false);

    }


    /**
     * Three keys that only setProfile writes, all in the same commit.
     */
    private static final String KEY_EMAIL = "email";
    private static final String KEY_NAME = "name";
    private static final String KEY_PROFILE_IMG = "profileImg";


    /**
     * All three strings go into one editor before a single commit, so they are stored together or
     * not at all. Passing null for any of them removes that key instead of storing null, as
     * SharedPreferences.Editor.putString defines.
     */
    public void setProfile(Context context, String email, String name, String profileImg) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_EMAIL, email);
        editor.putString(KEY_NAME, name);
        editor.putString(KEY_PROFILE_IMG, profileImg);
        editor.commit();
    }


    /**
     * Integer key for the id that setLogin writes and getUserId reads.
     */
    private static final String KEY_USER_ID = "userId";

    /**
     * Stores only the numeric user id; no other session detail is written by this method.
     */
    public void setLogin(Context context, int userId) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_USER_ID, userId);
        editor.commit();
    }

    /**
     * Returns 0 when no id has been stored, so a stored id of 0 and a missing id look the same to
     * callers.
     */
    public int getUserId(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getInt(KEY_USER_ID, 0);
    }


    /**
     * Boolean key shared by setSound and getSound.
     */
    private static final String KEY_IS_SOUND = "isSound";


    /**
     * Overwrites any earlier value; there is no history, only the last committed flag.
     */
    public void setSound(Context context, boolean name) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_IS_SOUND, name);
        editor.commit();
    }

    /**
     * Reads false on a fresh install because no value has been committed yet.
     */
    public boolean getSound(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_IS_SOUND, false);
    }

    /**
     * Holds a free-form string; this class does not check what the string names.
     */
    private static final String KEY_RINGTONE_SOUND = "ringtoneSound";

    /**
     * Stores the string as given. A null argument deletes the key, after which getRingtoneSound
     * returns an empty string again.
     */
    public void setRingtoneSound(Context context, String sound) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_RINGTONE_SOUND, sound);
        editor.commit();
    }

    /**
     * Fallback is the empty string, so callers that need a real sound name must handle that case
     * themselves.
     */
    public String getRingtoneSound(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_RINGTONE_SOUND, "");
    }


    /**
     * Boolean key read by getMusic and written by setMusic.
     */
    private static final String KEY_IS_MUSIC = "isMusic";


    /**
     * Same commit pattern as setSound, but under its own key, so the two flags change
     * independently.
     */
    public void setMusic(Context context, boolean name) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_IS_MUSIC, name);
        editor.commit();
    }

    /**
     * false until setMusic has committed a value.
     */
    public boolean getMusic(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_IS_MUSIC, false);
    }


    /**
     * Boolean key for the vibrate flag pair below.
     */
    private static final String KEY_IS_VIBRATE = "isVibrate";


    /**
     * Stores the flag with a synchronous commit, so a getVibrate call made right after sees the
     * new value.
     */
    public void setVibrate(Context context, boolean name) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_IS_VIBRATE, name);
        editor.commit();
    }

    /**
     * Defaults to false when no value has been stored.
     */
    public boolean getVibrate(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_IS_VIBRATE, false);
    }

    /**
     * Reads the string saved by setRhythmType under the literal key selectedType and lets Gson
     * parse it as a JSON array of strings. With nothing stored the fallback is null, and Gson
     * returns null for null input, so callers get null rather than an empty list. A stored string
     * that is not JSON of that shape makes Gson throw JsonSyntaxException. Example: a stored
     * ["a","b"] comes back as a list of size 2.
     */
    public ArrayList<String> getRhythmType(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        ArrayList<String> valueset;

        Gson gson = new Gson();
        // The literal selectedType must match the one in setRhythmType exactly; it is the only key
        // in this class that is not held in a constant.
        String json = pref.getString("selectedType", null);
        // An anonymous subclass of Guava's TypeToken captures the generic type ArrayList<String>,
        // which a plain class literal cannot express; Gson takes the resulting
        // java.lang.reflect.Type to build a list of strings.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        valueset = gson.fromJson(json, type);
        return valueset;
    }

    /**
     * Stores the caller's string without encoding it, so the caller must pass JSON text already,
     * for example ["a","b"], for getRhythmType to read it back as a two-element list.
     */
    public void setRhythmType(Context context, String type) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString("selectedType", type);
        editor.commit();

    }

    /**
     * Key for one of several location strings; it is distinct from loc_name12 and
     * loc_name_curenttt even though the texts share a prefix, because lookups match the whole key.
     */
    private static final String KEY_LOCATION = "loc_name";

    /**
     * Replaces the stored location string with the argument; a null argument deletes the key.
     */
    public void setLocationName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_LOCATION, loc);
        editor.commit();

    }

    /**
     * Empty string when nothing has been stored under loc_name.
     */
    public String getLocationName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_LOCATION, "");
    }

    /**
     * Key for the current selected location name, stored separately from the loc_name value above.
     */
    private static final String KEY_CRR_SELECTED_LOCATION = "loc_name_curenttt";

    /**
     * Writes only this key; the other location keys in the file keep their values.
     */
    public void setCurrentSelectedLocationName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_CRR_SELECTED_LOCATION, loc);
        editor.commit();

    }

    /**
     * Falls back to an empty string, the same as the other location getters.
     */
    public String getCurrentSelectedLocationName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_CRR_SELECTED_LOCATION, "");
    }

    /**
     * Key for the auto location name string.
     */
    private static final String KEY_AUT_LOCATION = "aut_loc__";

    /**
     * Commits the argument under aut_loc__, replacing any earlier value.
     */
    public void setAutoLocationName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_AUT_LOCATION, loc);
        editor.commit();

    }

    /**
     * Returns the empty string until setAutoLocationName has stored something.
     */
    public String getAutoLocationName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_AUT_LOCATION, "");
    }

    /**
     * Holds the value behind setpreviousName and getpreviousName, despite the constant's name; the
     * key text is loc_name12.
     */
    private static final String KEY_loc_name = "loc_name12";

    /**
     * Overwrites the stored string; null removes it so the getter returns an empty string.
     */
    public void setpreviousName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_loc_name, loc);
        editor.commit();

    }

    /**
     * Reads loc_name12 with an empty-string fallback.
     */
    public String getpreviousName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_loc_name, "");
    }


    /**
     * String key; the time is kept as text, and this class neither parses nor checks its format.
     */
    private static final String KEY_WAKE_TIME = "wakeTime";

    /**
     * Stores the text exactly as given, so every reader must agree on the format the writer used.
     */
    public void setWakeTime(Context context, String time) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_WAKE_TIME, time);
        editor.commit();

    }

    /**
     * Empty string until a wake time has been saved, which callers must treat as "not set" before
     * parsing.
     */
    public String getWakeTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_WAKE_TIME, "");
    }


    /**
     * Key for the bed time text, stored independently of wakeTime.
     */
    private static final String KEY_BED_TIME = "bed_time";

    /**
     * Saves the text as passed; nothing here keeps bed time and wake time consistent with each
     * other.
     */
    public void setBedTime(Context context, String time) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_BED_TIME, time);
        editor.commit();

    }

    /**
     * Returns an empty string when no bed time has been committed.
     */
    public String getBedTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_BED_TIME, "");
    }

    /**
     * Boolean key for the wake-time-selected flag.
     */
    private static final String KEY_WAKE_TIME_SELECTED = "wake_time_sele";

    /**
     * Commits the flag immediately, replacing any previous flag.
     */
    public void setWakeTimeSelected(Context context, boolean isSelected) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_WAKE_TIME_SELECTED, isSelected);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getWakeTimeSelected(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_WAKE_TIME_SELECTED, false);
    }


    /**
     * Boolean key read by getEatFastAlert.
     */
    private static final String KEY_EAT_FAST_ALERT = "eat_alert";

    /**
     * Stores the flag with a synchronous commit.
     */
    public void setEatFastAlert(Context context, boolean isAlert) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_EAT_FAST_ALERT, isAlert);
        editor.commit();

    }

    /**
     * false until setEatFastAlert has written a value.
     */
    public boolean getEatFastAlert(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_EAT_FAST_ALERT, false);
    }

    /**
     * Boolean key for the sleep alert flag.
     */
    private static final String KEY_SLEEP_ALERT = "sleep_alert";

    /**
     * Writing false here is the only way to make getSleepAlert report false, since its default is
     * true.
     */
    public void setSleepAlert(Context context, boolean isAlert) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_SLEEP_ALERT, isAlert);
        editor.commit();

    }

    /**
     * Unlike most boolean getters in this class, the fallback here is true, so a fresh install
     * reports the sleep alert as on.
     */
    public boolean getSleepAlert(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_SLEEP_ALERT, true);
    }


    /**
     * Boolean key for the wake time alert flag.
     */
    private static final String KEY_WAKE_ALERT = "waketime_alert";

    /**
     * Commits the flag under waketime_alert.
     */
    public void setwaketimeAlert(Context context, boolean isAlert) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_WAKE_ALERT, isAlert);
        editor.commit();

    }

    /**
     * Defaults to false when unset.
     */
    public boolean getwaketimeAlert(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_WAKE_ALERT, false);
    }

    /**
     * Key for the launch-main-screen flag; distinct from launch_screen_select further down.
     */
    private static final String KEY_LAUNCH_SCREEN = "launch_screen";

    /**
     * Stores the flag; the three launch flags each have their own key and are not cleared when
     * another is set.
     */
    public void setLaunchMainScreen(Context context, boolean isScreen) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_LAUNCH_SCREEN, isScreen);
        editor.commit();

    }

    /**
     * false until written.
     */
    public boolean getLaunchMainScreen(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_LAUNCH_SCREEN, false);
    }

    /**
     * Boolean key for the launch-my-day flag.
     */
    private static final String KEY_LAUNCH_MYDAY = "launch_myday";

    /**
     * Because setLaunchMainScreen, setLaunchMyDay and setLaunchDashborad write separate keys, more
     * than one can read true at once unless callers reset the others.
     */
    public void setLaunchMyDay(Context context, boolean isScreen) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_LAUNCH_MYDAY, isScreen);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getLaunchMyDay(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_LAUNCH_MYDAY, false);
    }

    /**
     * Boolean key for the launch-dashboard flag.
     */
    private static final String KEY_LAUNCH_DASHBOARD = "launch_dashboard";

    /**
     * Commits under launch_dashboard only.
     */
    public void setLaunchDashborad(Context context, boolean isScreen) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_LAUNCH_DASHBOARD, isScreen);
        editor.commit();

    }

    /**
     * Returns false when nothing has been stored.
     */
    public boolean getLaunchDashborad(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_LAUNCH_DASHBOARD, false);
    }

    /**
     * String key for the start eating time text.
     */
    private static final String KEY_START_EATING = "starteating";

    /**
     * Stores the time text as given; format is up to the caller.
     */
    public void setstartEatingTime(Context context, String time) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_START_EATING, time);
        editor.commit();

    }

    /**
     * Empty string means no start eating time has been saved.
     */
    public String getstartEatingTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_START_EATING, "");
    }


    /**
     * String key for the stop eating time text.
     */
    private static final String KEY_STOP_EATING = "stopeating";

    /**
     * Written separately from the start time, so the two can be out of step if a caller updates
     * only one.
     */
    public void setstopEatingTime(Context context, String time) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_STOP_EATING, time);
        editor.commit();

    }

    /**
     * Returns an empty string until set.
     */
    public String getstopEatingTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_STOP_EATING, "");
    }

    /**
     * Key for the interval text between the start and stop values; this class stores it and does
     * not compute it from them.
     */
    private static final String KEY_INTERVAL = "interval";

    /**
     * Saves whatever interval text the caller computed; changing the start or stop time does not
     * update it.
     */
    public void setStartStopInterval(Context context, String interval) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_INTERVAL, interval);
        editor.commit();

    }

    /**
     * Empty string when no interval has been stored.
     */
    public String getStartStopInterval(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_INTERVAL, "");
    }


    /**
     * Boolean key for the peak cog alarm flag.
     */
    private static final String KEY_PEAK_COG_ALARM = "peak_cog_alarm";

    /**
     * Commits the flag immediately.
     */
    public void setPeakCogAlarm(Context context, boolean isAlarm) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_PEAK_COG_ALARM, isAlarm);
        editor.commit();

    }

    /**
     * false by default.
     */
    public boolean getPeakCogAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_PEAK_COG_ALARM, false);
    }

    /**
     * Boolean key for the exercise alarm flag.
     */
    private static final String KEY_EXERCISE_ALARM = "exercise_alarm";

    /**
     * Stores under exercise_alarm, independent of the exercise notification flag below.
     */
    public void setExerciseAlarm(Context context, boolean isAlarm) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_EXERCISE_ALARM, isAlarm);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getExerciseAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_EXERCISE_ALARM, false);
    }

    /**
     * Boolean key for the eat alarm flag.
     */
    private static final String KEY_EAT_ALARM = "eat_alarm";

    /**
     * Replaces any earlier value with the argument.
     */
    public void setEatAlarm(Context context, boolean isAlarm) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_EAT_ALARM, isAlarm);
        editor.commit();

    }

    /**
     * false until set.
     */
    public boolean getEatAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_EAT_ALARM, false);
    }

    /**
     * Boolean key for the sleep alarm flag; separate from sleep_alert and sleep_Notification.
     */
    private static final String KEY_SLEEP_ALARM = "sleep_alarm";

    /**
     * Commits under sleep_alarm only.
     */
    public void setSleepAlarm(Context context, boolean isAlarm) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_SLEEP_ALARM, isAlarm);
        editor.commit();

    }

    /**
     * Returns false when unset, unlike getSleepAlert, whose fallback is true.
     */
    public boolean getSleepAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_SLEEP_ALARM, false);
    }

    /**
     * Boolean key for the uva alarm flag.
     */
    private static final String KEY_UVA_ALARM = "uva_alarm";

    /**
     * Stores the flag synchronously.
     */
    public void setUvaAlarm(Context context, boolean isAlarm) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_UVA_ALARM, isAlarm);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getUvaAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_UVA_ALARM, false);
    }

    /**
     * Key text is light_dark_alarm even though the methods are named setLightAlarm and
     * getLightAlarm.
     */
    private static final String KEY_LIGHT_DARK_ALARM = "light_dark_alarm";

    /**
     * Writes the light_dark_alarm flag.
     */
    public void setLightAlarm(Context context, boolean isAlarm) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_LIGHT_DARK_ALARM, isAlarm);
        editor.commit();

    }

    /**
     * false until a value is committed.
     */
    public boolean getLightAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_LIGHT_DARK_ALARM, false);
    }


    /**
     * Key for the peak cog notification flag; differs from peak_cog_alarm only in its suffix,
     * which is enough to keep the two values apart.
     */
    private static final String KEY_PEAK_COG_NOTIFICATION = "peak_cog_Notification";

    /**
     * The parameter is named isAlarm but the value lands under the notification key.
     */
    public void setPeakCogNotification(Context context, boolean isAlarm) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_PEAK_COG_NOTIFICATION, isAlarm);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getPeakCogNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_PEAK_COG_NOTIFICATION, false);
    }

    /**
     * Boolean key for the exercise notification flag.
     */
    private static final String KEY_EXERCISE_NOTIFICATION = "exercise_Notification";

    /**
     * Commits under exercise_Notification.
     */
    public void setExerciseNotification(Context context, boolean isAlarm) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_EXERCISE_NOTIFICATION, isAlarm);
        editor.commit();

    }

    /**
     * false when nothing has been stored.
     */
    public boolean getExerciseNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_EXERCISE_NOTIFICATION, false);
    }


    /**
     * Boolean key for the eat notification flag.
     */
    private static final String KEY_EAT_NOTIFICATION = "eat_Notification";

    /**
     * Replaces the stored flag.
     */
    public void setEatNotification(Context context, boolean isAlarm) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_EAT_NOTIFICATION, isAlarm);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getEatNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_EAT_NOTIFICATION, false);
    }

    /**
     * Boolean key for the sleep notification flag.
     */
    private static final String KEY_SLEEP_NOTIFICATION = "sleep_Notification";

    /**
     * Commits the flag under sleep_Notification.
     */
    public void setSleepNotification(Context context, boolean isAlarm) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_SLEEP_NOTIFICATION, isAlarm);
        editor.commit();

    }

    /**
     * false until written.
     */
    public boolean getSleepNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_SLEEP_NOTIFICATION, false);
    }


    /**
     * Boolean key for the uva notification flag.
     */
    private static final String KEY_UVA_NOTIFICATION = "uva_Notification";

    /**
     * Stores the flag synchronously.
     */
    public void setUvaNotification(Context context, boolean isAlarm) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_UVA_NOTIFICATION, isAlarm);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getUvaNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_UVA_NOTIFICATION, false);
    }

    /**
     * Boolean key for the light/dark notification flag.
     */
    private static final String KEY_LIGHT_DARK_NOTIFICATION = "light_dark_Notification";

    /**
     * Writes under light_dark_Notification.
     */
    public void setLightNotification(Context context, boolean isAlarm) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_LIGHT_DARK_NOTIFICATION, isAlarm);
        editor.commit();

    }

    /**
     * Returns false when unset.
     */
    public boolean getLightNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_LIGHT_DARK_NOTIFICATION, false);
    }


    /**
     * String key currentdate; the value is text and is not parsed here.
     */
    private static final String KEY_DATE = "currentdate";

    /**
     * The parameter is named time but it is stored under the currentdate key; the text is kept
     * exactly as passed.
     */
    public void setCurrentDate(Context context, String time) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_DATE, time);
        editor.commit();

    }

    /**
     * Empty string until a date has been saved, so callers comparing dates must handle that case.
     */
    public String getCurrentDate(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_DATE, "");
    }


    /**
     * Boolean key launch_screen_select, separate from launch_screen above.
     */
    private static final String KEY_LAUNCH_SCREEN_SELECT = "launch_screen_select";

    /**
     * Commits the flag under launch_screen_select.
     */
    public void setMainScreenSelect(Context context, boolean isScreen) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_LAUNCH_SCREEN_SELECT, isScreen);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getMainScreenSelect(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_LAUNCH_SCREEN_SELECT, false);
    }

    // Device token

    private static final String KEY_DEVICE_TOKEN = "devicetoken";

    /**
     * Stores the argument as the device token text under devicetoken; the parameter name time does
     * not change what is stored.
     */
    public void setDeviceToken(Context context, String time) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_DEVICE_TOKEN, time);
        editor.commit();

    }

    /**
     * Empty string when no token has been saved.
     */
    public String getDeviceToken(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_DEVICE_TOKEN, "");
    }

    /**
     * Seventeen keys that setRhythmData writes together; each has its own single-value getter
     * below.
     */
    private static final String KEY_Astronomical_Dawn = "Astronomical_Dawn";
    private static final String KEY_Nautical_Dawn = "Nautical_Dawn";
    private static final String KEY_Civil_Dawn = "Civil_Dawn";
    private static final String KEY_Sunrise = "sunrise";
    private static final String KEY_UVA_ON = "UVA_on";
    private static final String KEY_UVB_ON = "UVB_on";
    private static final String KEY_Solar_Noon = "SolarNoon";
    private static final String KEY_UVB_OFF = "UVB_off";
    private static final String KEY_UVA_OFF = "UVA_off";
    private static final String KEY_SUNSET = "sunset";
    private static final String KEY_CIVIL_DUSK = "CivilDusk";
    private static final String KEY_NAUTICAL_DUSK = "NauticalDusk";
    private static final String KEY_ASTRONOMICAL_DUSK = "AstronomicalDusk";
    private static final String KEY_DAY_LENGTH = "daylength";
    private static final String KEY_NIGHT_LENGTH = "nightLength";
    private static final String KEY_Sleep_DURATION = "sleepDuration";
    private static final String KEY_Sun_Elevation = "ElevationAngle";

    /**
     * Puts all seventeen strings into one editor and commits once, so a reader never sees some of
     * them updated and others not. Every parameter is a String, so two swapped arguments still
     * compile but land under each other's keys; callers must keep this exact order. A null
     * argument removes that key.
     */
    public void setRhythmData(Context context, String astronomicalDawn, String nauticalDawn, String civilDawn, String sunrise, String uvaOn, String uvbOn, String solarnoon, String uvbOff, String uvaOff, String sunset, String civilDusk, String nauticalDusk, String astronomicalDusk, String dayLength, String nightLength, String sleepDuration, String elevationAngle) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_Astronomical_Dawn, astronomicalDawn);
        editor.putString(KEY_Nautical_Dawn, nauticalDawn);
        editor.putString(KEY_Civil_Dawn, civilDawn);
        editor.putString(KEY_Sunrise, sunrise);
        editor.putString(KEY_UVA_ON, uvaOn);
        editor.putString(KEY_UVB_ON, uvbOn);
        editor.putString(KEY_Solar_Noon, solarnoon);
        editor.putString(KEY_UVB_OFF, uvbOff);
        editor.putString(KEY_UVA_OFF, uvaOff);
        editor.putString(KEY_SUNSET, sunset);
        editor.putString(KEY_CIVIL_DUSK, civilDusk);
        editor.putString(KEY_NAUTICAL_DUSK, nauticalDusk);
        editor.putString(KEY_ASTRONOMICAL_DUSK, astronomicalDusk);
        editor.putString(KEY_DAY_LENGTH, dayLength);
        editor.putString(KEY_NIGHT_LENGTH, nightLength);
        editor.putString(KEY_Sleep_DURATION, sleepDuration);
        editor.putString(KEY_Sun_Elevation, elevationAngle);
        // One commit for the whole batch; if it is not reached, none of the seventeen values
        // change.
        editor.commit();

    }

    /**
     * Reads Astronomical_Dawn as stored by setRhythmData; empty string before the first batch is
     * saved.
     */
    public String getAstronomical_Dawn(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_Astronomical_Dawn, "");
    }

    /**
     * Reads the value stored under KEY_Nautical_Dawn by setRhythmData's second argument.
     */
    public String getNaturalDawn(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_Nautical_Dawn, "");
    }

    /**
     * Returns the civil dawn text from the last setRhythmData batch, or an empty string.
     */
    public String getCivilDawn(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_Civil_Dawn, "");
    }

    /**
     * Reads the sunrise key, which setRhythmData fills from its fourth argument.
     */
    public String getSunriseTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_Sunrise, "");
    }

    /**
     * Returns the UVA_on text from the last batch.
     */
    public String getUVAON(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_UVA_ON, "");
    }

    /**
     * Returns the UVB_on text, or an empty string before any batch.
     */
    public String getUvbON(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_UVB_ON, "");
    }

    /**
     * Reads SolarNoon from the last setRhythmData call.
     */
    public String getSolarNoon(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_Solar_Noon, "");
    }

    /**
     * Reads UVA_off, which setRhythmData fills from its ninth argument (uvaOff).
     */
    public String getUvaOff(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_UVA_OFF, "");
    }

    /**
     * Reads UVB_off, filled from setRhythmData's eighth argument (uvbOff).
     */
    public String getUvbOff(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_UVB_OFF, "");
    }

    /**
     * Returns the sunset text from the stored batch.
     */
    public String getSunset(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_SUNSET, "");
    }

    /**
     * Returns the CivilDusk text.
     */
    public String getCivilDusk(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_CIVIL_DUSK, "");
    }

    /**
     * Returns the NauticalDusk text.
     */
    public String getNauticalDusk(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_NAUTICAL_DUSK, "");
    }

    /**
     * Returns the AstronomicalDusk text.
     */
    public String getAstronomicalDusk(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_ASTRONOMICAL_DUSK, "");
    }

    /**
     * Returns the day length text as stored; it is not computed from sunrise and sunset here.
     */
    public String getDayLength(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_DAY_LENGTH, "");
    }

    /**
     * Returns the night length text as stored.
     */
    public String getNightLength(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_NIGHT_LENGTH, "");
    }

    /**
     * Returns the sleepDuration text from the rhythm batch; sle_new and other sleep keys further
     * down are stored separately.
     */
    public String getSleepDuration(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_Sleep_DURATION, "");
    }

    /**
     * Returns the ElevationAngle text from the last batch.
     */
    public String getElevationAngle(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_Sun_Elevation, "");
    }

    /**
     * String key for the my day page name.
     */
    private static final String KEY_MyDay = "myDay__";

    /**
     * Stores the page text; a null argument deletes the key so the getter falls back to Next
     * again.
     */
    public void setMyDayPage(Context context, String page) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_MyDay, page);
        editor.commit();

    }

    public String getMyDayPage(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is Next rather than an empty string, so a fresh install reads Next.
        return pref.getString(KEY_MyDay, "Next");
    }

    /**
     * String key for the time zone id text.
     */
    private static final String KEY_TIME_ZONE_ID = "timezoneId";

    /**
     * Saves the id text as given; nothing here checks that it names a real zone.
     */
    public void setCurrentTimeZoneID(Context context, String timeid) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_TIME_ZONE_ID, timeid);
        editor.commit();

    }

    /**
     * Empty string before any id has been stored.
     */
    public String getCurrentTimeZoneID(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_TIME_ZONE_ID, "");
    }

    /**
     * Key c_date_a, separate from currentdate above, so the two date texts can differ.
     */
    private static final String KEY_CURRENT_ACTUAL_DATE = "c_date_a";

    /**
     * Commits the date text under c_date_a.
     */
    public void setCurrentActualDate(Context context, String date) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_CURRENT_ACTUAL_DATE, date);
        editor.commit();

    }

    /**
     * Returns an empty string when unset.
     */
    public String getCurrentActualDate(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_CURRENT_ACTUAL_DATE, "");
    }

    /**
     * Boolean key naturalFirst.
     */
    private static final String KEY_NATURAL_FIRST = "naturalFirst";

    /**
     * Stores the flag synchronously.
     */
    public void setfirstAlarmNatural(Context context, boolean isNatural) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_NATURAL_FIRST, isNatural);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getfirstAlarmNatural(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_NATURAL_FIRST, false);
    }


    /**
     * Boolean key for the UVA rise toggle; the _not keys further down hold separate notification
     * toggles.
     */
    private static final String KEY_UVA_RISE_TOGGLE = "uva_rise_toggle";

    /**
     * Commits the toggle under uva_rise_toggle.
     */
    public void setuvaRiseAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_UVA_RISE_TOGGLE, isclick);
        editor.commit();

    }

    /**
     * false until set.
     */
    public boolean getuvaRiseAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_UVA_RISE_TOGGLE, false);
    }

    /**
     * Boolean key for the UVA set toggle.
     */
    private static final String KEY_UVA_SET_TOGGLE = "uva_set_toggle";

    /**
     * Writes under uva_set_toggle.
     */
    public void setuvaSetAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_UVA_SET_TOGGLE, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getuvaSetAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_UVA_SET_TOGGLE, false);
    }

    /**
     * Boolean key for the UVB rise toggle.
     */
    private static final String KEY_UVB_RISE_TOGGLE = "uvb_rise_toggle";

    /**
     * Commits the toggle.
     */
    public void setuvbRiseAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_UVB_RISE_TOGGLE, isclick);
        editor.commit();

    }

    /**
     * Returns false when unset.
     */
    public boolean getuvbRiseAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_UVB_RISE_TOGGLE, false);
    }

    /**
     * Boolean key for the UVB set toggle.
     */
    private static final String KEY_UVB_SET_TOGGLE = "uvb_set_toggle";

    /**
     * Stores the toggle under uvb_set_toggle.
     */
    public void setuvbSetAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_UVB_SET_TOGGLE, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getuvbSetAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_UVB_SET_TOGGLE, false);
    }


    /**
     * Key text adds _not to uva_rise_toggle, keeping the notification toggle apart from the alarm
     * toggle.
     */
    private static final String KEY_UVA_RISE_TOGGLE_NOT = "uva_rise_toggle_not";

    /**
     * Writes only the notification toggle; the alarm toggle under uva_rise_toggle is left as it
     * was.
     */
    public void setuvaRiseNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_UVA_RISE_TOGGLE_NOT, isclick);
        editor.commit();

    }

    /**
     * false until set.
     */
    public boolean getuvaRiseNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_UVA_RISE_TOGGLE_NOT, false);
    }

    /**
     * Boolean key for the UVA set notification toggle.
     */
    private static final String KEY_UVA_SET_TOGGLE_NOT = "uva_set_toggle_not";

    /**
     * Commits the toggle under uva_set_toggle_not.
     */
    public void setuvaSetNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_UVA_SET_TOGGLE_NOT, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getuvaSetNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_UVA_SET_TOGGLE_NOT, false);
    }

    /**
     * Boolean key for the UVB rise notification toggle.
     */
    private static final String KEY_UVB_RISE_TOGGLE_NOT = "uvb_rise_toggle_not";

    /**
     * Stores the toggle synchronously.
     */
    public void setuvbRiseNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_UVB_RISE_TOGGLE_NOT, isclick);
        editor.commit();

    }

    /**
     * Returns false when unset.
     */
    public boolean getuvbRiseNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_UVB_RISE_TOGGLE_NOT, false);
    }

    /**
     * Boolean key for the UVB set notification toggle.
     */
    private static final String KEY_UVB_SET_TOGGLE_NOT = "uvb_set_toggle_not";

    /**
     * Commits under uvb_set_toggle_not.
     */
    public void setuvbSetNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_UVB_SET_TOGGLE_NOT, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getuvbSetNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_UVB_SET_TOGGLE_NOT, false);
    }


    /**
     * Key eatstart_a; the _a and _n suffixes in this block keep each alarm flag apart from its
     * notification flag.
     */
    private static final String KEY_EATSTART_ALARM = "eatstart_a";

    /**
     * Stores the eat start alarm flag.
     */
    public void seteatstartAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_EATSTART_ALARM, isclick);
        editor.commit();

    }

    /**
     * false until written.
     */
    public boolean geteatstartAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_EATSTART_ALARM, false);
    }

    /**
     * Boolean key breakfast_a.
     */
    private static final String KEY_BREAKFAST_ALARM = "breakfast_a";

    /**
     * Commits the breakfast alarm flag.
     */
    public void setBreakFastAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_BREAKFAST_ALARM, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getBreakFastAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_BREAKFAST_ALARM, false);
    }

    /**
     * Boolean key lunch_a.
     */
    private static final String KEY_LUNCH_ALARM = "lunch_a";

    /**
     * Stores the lunch alarm flag.
     */
    public void setLunchAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_LUNCH_ALARM, isclick);
        editor.commit();

    }

    /**
     * Returns false when unset.
     */
    public boolean getLunchAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_LUNCH_ALARM, false);
    }

    /**
     * Key text is diiner_a; reads and writes must use this exact text, and diiner_n below follows
     * the same spelling.
     */
    private static final String KEY_DINNER_ALARM = "diiner_a";

    /**
     * Commits the dinner alarm flag under diiner_a.
     */
    public void setDinnerAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_DINNER_ALARM, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getDinnerAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_DINNER_ALARM, false);
    }

    /**
     * Boolean key startfast_a.
     */
    private static final String KEY_START_FAST_ALARM = "startfast_a";

    /**
     * Stores the start fast alarm flag.
     */
    public void setStartFastAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_START_FAST_ALARM, isclick);
        editor.commit();

    }

    /**
     * false until set.
     */
    public boolean getStartFastAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_START_FAST_ALARM, false);
    }

    /**
     * Boolean key eatstart_n, the notification partner of eatstart_a.
     */
    private static final String KEY_EATSTART_NOTIFY = "eatstart_n";

    /**
     * Writes only the notification flag, leaving the eat start alarm flag untouched.
     */
    public void seteatstartNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_EATSTART_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean geteatstartNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_EATSTART_NOTIFY, false);
    }

    /**
     * Boolean key breakfast_n.
     */
    private static final String KEY_BREAKFAST_NOTIFY = "breakfast_n";

    /**
     * Commits the breakfast notification flag.
     */
    public void setBreakFastNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_BREAKFAST_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * Returns false when unset.
     */
    public boolean getBreakFastNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_BREAKFAST_NOTIFY, false);
    }

    /**
     * Boolean key lunch_n.
     */
    private static final String KEY_LUNCH_NOTIFY = "lunch_n";

    /**
     * Stores the lunch notification flag.
     */
    public void setLunchNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_LUNCH_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getLunchNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_LUNCH_NOTIFY, false);
    }

    /**
     * Boolean key diiner_n, spelled to match diiner_a.
     */
    private static final String KEY_DINNER_NOTIFY = "diiner_n";

    /**
     * Commits the dinner notification flag.
     */
    public void setDinnerNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_DINNER_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * false until set.
     */
    public boolean getDinnerNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_DINNER_NOTIFY, false);
    }

    /**
     * Boolean key startfast_n.
     */
    private static final String KEY_START_FAST_NOTIFY = "startfast_n";

    /**
     * Stores the start fast notification flag.
     */
    public void setStartFastNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_START_FAST_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getStartFastNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_START_FAST_NOTIFY, false);
    }


    /**
     * Boolean key mor_al for the morning exercise alarm flag.
     */
    private static final String KEY_MORNING_ALARM = "mor_al";

    /**
     * Commits the flag under mor_al.
     */
    public void setMorningExeAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_MORNING_ALARM, isclick);
        editor.commit();

    }

    /**
     * Returns false when unset.
     */
    public boolean getMorningExeAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_MORNING_ALARM, false);
    }

    /**
     * Boolean key peak_e_a; distinct from peak_cog_alarm, so the two peak flags never share a
     * value.
     */
    private static final String KEY_PEAK_EXE_ALARM = "peak_e_a";

    /**
     * Stores the peak exercise alarm flag.
     */
    public void setPeakExeAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_PEAK_EXE_ALARM, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getPeakExeAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_PEAK_EXE_ALARM, false);
    }


    /**
     * Boolean key mor_e_n for the morning exercise notification flag.
     */
    private static final String KEY_MORNING_NOTIFY = "mor_e_n";

    /**
     * Commits only the notification flag; mor_al is left as it was.
     */
    public void setMorningExeNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_MORNING_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * false until set.
     */
    public boolean getMorningExeNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_MORNING_NOTIFY, false);
    }

    /**
     * Boolean key peak_e_n.
     */
    private static final String KEY_PEAK_EXE_NOTIFY = "peak_e_n";

    /**
     * Stores the peak exercise notification flag.
     */
    public void setPeakExeNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_PEAK_EXE_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getPeakExeNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_PEAK_EXE_NOTIFY, false);
    }

    /**
     * Boolean key turn_a for the turn-off alarm flag.
     */
    private static final String KEY_TURN_OFF_ALARM = "turn_a";

    /**
     * Commits the flag under turn_a.
     */
    public void setTurnOffEleAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_TURN_OFF_ALARM, isclick);
        editor.commit();

    }

    /**
     * Returns false when unset.
     */
    public boolean getTurnOffEleAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_TURN_OFF_ALARM, false);
    }

    /**
     * Boolean key bedtime_a; separate from the bed_time string key, which holds the time itself.
     */
    private static final String KEY_BEDTIME_ALARM = "bedtime_a";

    /**
     * Stores the bedtime alarm flag.
     */
    public void setBedTimeAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_BEDTIME_ALARM, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getBedTimeAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_BEDTIME_ALARM, false);
    }

    /**
     * Boolean key wake_a; separate from waketime_alert and wake_time_sele, so each wake flag can
     * differ.
     */
    private static final String KEY_WAKETIME_ALARM = "wake_a";

    /**
     * Commits the wake time alarm flag.
     */
    public void setWakeTimeAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_WAKETIME_ALARM, isclick);
        editor.commit();

    }

    /**
     * false until written.
     */
    public boolean getWakeTimeAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_WAKETIME_ALARM, false);
    }

    /**
     * Boolean key tun_n, the notification partner of turn_a.
     */
    private static final String KEY_TURNOFF_NOTIFY = "tun_n";

    /**
     * Stores the turn-off notification flag.
     */
    public void setTurnOffElecNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_TURNOFF_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getTurnOffElecNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_TURNOFF_NOTIFY, false);
    }

    /**
     * Boolean key bed_n.
     */
    private static final String KEY_BEDTIME_NOTIFY = "bed_n";

    /**
     * Commits the bedtime notification flag.
     */
    public void setBedTimeNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_BEDTIME_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * Returns false when unset.
     */
    public boolean getBedTimeNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_BEDTIME_NOTIFY, false);
    }

    /**
     * Boolean key wake_n.
     */
    private static final String KEY_WAKE_NOTIFY = "wake_n";

    /**
     * Stores the wake time notification flag.
     */
    public void setWakeTimeNotfication(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_WAKE_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getWakeTimeNotfication(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_WAKE_NOTIFY, false);
    }


    /**
     * Boolean key day_a for the day break alarm flag.
     */
    private static final String KEY_DAYBRAKE_ALARM = "day_a";

    /**
     * Commits the flag under day_a.
     */
    public void setDayBreakAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_DAYBRAKE_ALARM, isclick);
        editor.commit();

    }

    /**
     * false until set.
     */
    public boolean getDayBreakAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_DAYBRAKE_ALARM, false);
    }

    /**
     * Boolean key sunr_a.
     */
    private static final String KEY_SUNRISE_ALARM = "sunr_a";

    /**
     * Stores the sunrise alarm flag.
     */
    public void setSunriseAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_SUNRISE_ALARM, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getSunriseAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_SUNRISE_ALARM, false);
    }

    /**
     * Boolean key sola_a.
     */
    private static final String KEY_SOLAR_ALARM = "sola_a";

    /**
     * Commits the solar noon alarm flag.
     */
    public void setSolarNoonAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_SOLAR_ALARM, isclick);
        editor.commit();

    }

    /**
     * Returns false when unset.
     */
    public boolean getSolarNoonAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_SOLAR_ALARM, false);
    }

    /**
     * Boolean key suns_a.
     */
    private static final String KEY_SUNSET_ALARM = "suns_a";

    /**
     * Stores the sunset alarm flag.
     */
    public void setSunsetAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_SUNSET_ALARM, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getSunsetAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_SUNSET_ALARM, false);
    }


    /**
     * Boolean key night_a.
     */
    private static final String KEY_NIGHTFALL_ALARM = "night_a";

    /**
     * Commits the night fall alarm flag.
     */
    public void setNightFallAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_NIGHTFALL_ALARM, isclick);
        editor.commit();

    }

    /**
     * false until written.
     */
    public boolean getNightFallAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_NIGHTFALL_ALARM, false);
    }


    /**
     * Boolean key natural_a; separate from light_dark_alarm, so the two light/dark alarm flags are
     * independent.
     */
    private static final String KEY_NATURAL_ALARM = "natural_a";

    /**
     * Stores the natural light/dark alarm flag.
     */
    public void setNaturalLightDarkAlarm(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_NATURAL_ALARM, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getNaturalLightDarkAlarm(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_NATURAL_ALARM, false);
    }

    /**
     * Boolean key day_n, notification partner of day_a.
     */
    private static final String KEY_DAYBRAKE_NOTIFY = "day_n";

    /**
     * Commits the day break notification flag.
     */
    public void setDayBreakNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_DAYBRAKE_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * Returns false when unset.
     */
    public boolean getDayBreakNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_DAYBRAKE_NOTIFY, false);
    }

    /**
     * Boolean key sunr_n.
     */
    private static final String KEY_SUNRISE_NOTIFY = "sunr_n";

    /**
     * Stores the sunrise notification flag.
     */
    public void setSunriseNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_SUNRISE_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getSunriseNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_SUNRISE_NOTIFY, false);
    }

    /**
     * Boolean key sola_n.
     */
    private static final String KEY_SOLAR_NOTIFY = "sola_n";

    /**
     * Commits the solar noon notification flag.
     */
    public void setSolarNoonNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_SOLAR_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * false until set.
     */
    public boolean getSolarNoonNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_SOLAR_NOTIFY, false);
    }

    /**
     * Boolean key suns_n.
     */
    private static final String KEY_SUNSET_NOTIFY = "suns_n";

    /**
     * Stores the sunset notification flag.
     */
    public void setSunsetNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_SUNSET_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getSunsetNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_SUNSET_NOTIFY, false);
    }


    /**
     * Boolean key night_n.
     */
    private static final String KEY_NIGHT_NOTIFY = "night_n";

    /**
     * Commits the night fall notification flag.
     */
    public void setNightFallNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_NIGHT_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * Returns false when unset.
     */
    public boolean getNightFallNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_NIGHT_NOTIFY, false);
    }


    /**
     * Boolean key natural_n.
     */
    private static final String KEY_NATURAL_NOTIFY = "natural_n";

    /**
     * Stores the natural light/dark notification flag.
     */
    public void setNaturalLightDarkNotification(Context context, boolean isclick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_NATURAL_NOTIFY, isclick);
        editor.commit();

    }

    /**
     * Defaults to false.
     */
    public boolean getNaturalLightDarkNotification(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_NATURAL_NOTIFY, false);
    }

    /**
     * String schedule-time key pe_sc. The same event also has an integer under pe_sc_1 and alarm
     * keys pe_sc_nt and pe_sc_nt_1; each type needs its own key, because getInt on a key holding a
     * String throws ClassCastException.
     */
    private static final String KEY_peak_cognitive_schedule_time = "pe_sc";

    /**
     * Stores the schedule time as text; the integer form under pe_sc_1 is not updated by this call
     * and must be set separately.
     */
    public void setPeakCogNotificationScheduleTime(Context context, String isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_peak_cognitive_schedule_time, isPeakCog);
        editor.commit();

    }

    /**
     * Empty string until a peak cog schedule time text has been saved.
     */
    public String getPeakCogNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_peak_cognitive_schedule_time, "");
    }

    /**
     * String key mo_sc for the morning exercise notification schedule time.
     */
    private static final String KEY_morning_physical_schedule_time = "mo_sc";

    /**
     * Saves the text under mo_sc; the integer variant mo_sc_1 is independent.
     */
    public void setMornigExeNotificationScheduleTime(Context context, String isMorningExe) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_morning_physical_schedule_time, isMorningExe);
        editor.commit();

    }

    /**
     * Returns an empty string when unset.
     */
    public String getMornigExeNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_morning_physical_schedule_time, "");
    }

    /**
     * String key pe_e_sc.
     */
    private static final String KEY_peak_physical_schedule_time = "pe_e_sc";

    /**
     * Commits the peak exercise schedule time text.
     */
    public void setPeakExeNotificationScheduleTime(Context context, String isPeakExr) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_peak_physical_schedule_time, isPeakExr);
        editor.commit();

    }

    /**
     * Empty string by default.
     */
    public String getPeakExeNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_peak_physical_schedule_time, "");
    }

    /**
     * String key eatst_sc.
     */
    private static final String KEY_Eat_start_notification_schedule_time = "eatst_sc";

    /**
     * Stores the eat start schedule time text.
     */
    public void seteatstartNotificationScheduleTime(Context context, String isEatst) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_Eat_start_notification_schedule_time, isEatst);
        editor.commit();

    }

    /**
     * Returns an empty string until set.
     */
    public String geteatstartNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_Eat_start_notification_schedule_time, "");
    }

    /**
     * String key bre_sc.
     */
    private static final String KEY_Breakfast_notification_schedule_time = "bre_sc";

    /**
     * Commits the breakfast schedule time text.
     */
    public void setBreakfastNotificationScheduleTime(Context context, String isBreakfast) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_Breakfast_notification_schedule_time, isBreakfast);
        editor.commit();

    }

    /**
     * Empty string when nothing is stored.
     */
    public String getBreakfastNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_Breakfast_notification_schedule_time, "");
    }

    /**
     * String key lun_sc.
     */
    private static final String KEY_lunch_notification_schedule_time = "lun_sc";

    /**
     * Stores the lunch schedule time text.
     */
    public void setLunchNotificationScheduleTime(Context context, String isLunch) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_lunch_notification_schedule_time, isLunch);
        editor.commit();

    }

    /**
     * Returns an empty string by default.
     */
    public String getLunchNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_lunch_notification_schedule_time, "");
    }

    /**
     * String key di_sc.
     */
    private static final String KEY_dinner_notification_schedule_time = "di_sc";

    /**
     * Commits the dinner schedule time text.
     */
    public void setDinnerNotificationScheduleTime(Context context, String isDinner) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_dinner_notification_schedule_time, isDinner);
        editor.commit();

    }

    /**
     * Empty string until set.
     */
    public String getDinnerNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_dinner_notification_schedule_time, "");
    }

    /**
     * String key fast_sc.
     */
    private static final String KEY_fast_notification_schedule_time = "fast_sc";

    /**
     * Stores the start fast schedule time text.
     */
    public void setStartFastNotificationScheduleTime(Context context, String isStartFast) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_fast_notification_schedule_time, isStartFast);
        editor.commit();

    }

    /**
     * Returns an empty string when unset.
     */
    public String getStartFastNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_fast_notification_schedule_time, "");
    }

    /**
     * String key ele_sc.
     */
    private static final String KEY_elec_notification_schedule_time = "ele_sc";

    /**
     * Commits the elect schedule time text.
     */
    public void setElectNotificationScheduleTime(Context context, String isElect) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_elec_notification_schedule_time, isElect);
        editor.commit();

    }

    /**
     * Empty string by default.
     */
    public String getElectNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_elec_notification_schedule_time, "");
    }

    /**
     * String key bed__sc, with two underscores; the alarm form adds _nt and the integer forms add
     * _1.
     */
    private static final String KEY_bedtime_notification_schedule_time = "bed__sc";

    /**
     * Stores the bedtime schedule time text.
     */
    public void setBedtiemNotificationScheduleTime(Context context, String isBedtime) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_bedtime_notification_schedule_time, isBedtime);
        editor.commit();

    }

    /**
     * Returns an empty string until set.
     */
    public String getBedtiemNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_bedtime_notification_schedule_time, "");
    }

    /**
     * String key wake_sc.
     */
    private static final String KEY_wakeTime_notification_schedule_time = "wake_sc";

    /**
     * Commits the wake time schedule time text.
     */
    public void setWaketimeNotificationScheduleTime(Context context, String isWake) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_wakeTime_notification_schedule_time, isWake);
        editor.commit();

    }

    /**
     * Empty string when nothing is stored.
     */
    public String getWaketimeNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_wakeTime_notification_schedule_time, "");
    }

    /**
     * String key uva_r_sc.
     */
    private static final String KEY_uvaRise_notification_schedule_time = "uva_r_sc";

    /**
     * Stores the UVA rise schedule time text.
     */
    public void setUvaRiseNotificationScheduleTime(Context context, String isUvaRise) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_uvaRise_notification_schedule_time, isUvaRise);
        editor.commit();

    }

    /**
     * Returns an empty string by default.
     */
    public String getUvaRiseNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_uvaRise_notification_schedule_time, "");
    }

    /**
     * String key uva_s_sc.
     */
    private static final String KEY_uvaSet_notification_schedule_time = "uva_s_sc";

    /**
     * Commits the UVA set schedule time text.
     */
    public void setUvaSetNotificationScheduleTime(Context context, String isUvaSet) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_uvaSet_notification_schedule_time, isUvaSet);
        editor.commit();

    }

    /**
     * Empty string until set.
     */
    public String getUvaSetNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_uvaSet_notification_schedule_time, "");
    }

    /**
     * String key uvb_r_sc.
     */
    private static final String KEY_uvbRise_notification_schedule_time = "uvb_r_sc";

    /**
     * Stores the UVB rise schedule time text.
     */
    public void setUVBRiseNotificationScheduleTime(Context context, String isUvbRise) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_uvbRise_notification_schedule_time, isUvbRise);
        editor.commit();

    }

    /**
     * Returns an empty string when unset.
     */
    public String getUVBRiseNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_uvbRise_notification_schedule_time, "");
    }

    /**
     * String key uvb_s_sc.
     */
    private static final String KEY_uvbSet_notification_schedule_time = "uvb_s_sc";

    /**
     * Commits the UVB set schedule time text.
     */
    public void setUvbSetNotificationScheduleTime(Context context, String isUvbSet) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_uvbSet_notification_schedule_time, isUvbSet);
        editor.commit();

    }

    /**
     * Empty string by default.
     */
    public String getUvbSetNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_uvbSet_notification_schedule_time, "");
    }

    /**
     * String key dayb_sc.
     */
    private static final String KEY_daybreak_notification_schedule_time = "dayb_sc";

    /**
     * Stores the daybreak schedule time text.
     */
    public void setDaybreakNotificationScheduleTime(Context context, String isDaybreak) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_daybreak_notification_schedule_time, isDaybreak);
        editor.commit();

    }

    /**
     * Returns an empty string until set.
     */
    public String getDaybreakNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_daybreak_notification_schedule_time, "");
    }

    /**
     * String key sunr_sc; distinct from sunr_a and sunr_n, which hold flags for the same event.
     */
    private static final String KEY_sunrise_notification_schedule_time = "sunr_sc";

    /**
     * Commits the sunrise schedule time text.
     */
    public void setSunriseNotificationScheduleTime(Context context, String isSunrise) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_sunrise_notification_schedule_time, isSunrise);
        editor.commit();

    }

    /**
     * Empty string when nothing is stored.
     */
    public String getSunriseNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_sunrise_notification_schedule_time, "");
    }

    /**
     * String key solar_sc.
     */
    private static final String KEY_solarnoon_notification_schedule_time = "solar_sc";

    /**
     * Stores the solar noon schedule time text.
     */
    public void setSolarNoonNotificationScheduleTime(Context context, String isSolar) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_solarnoon_notification_schedule_time, isSolar);
        editor.commit();

    }

    /**
     * Returns an empty string by default.
     */
    public String getSolarNoonNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_solarnoon_notification_schedule_time, "");
    }

    /**
     * String key suns_sc.
     */
    private static final String KEY_sunset_notification_schedule_time = "suns_sc";

    /**
     * Commits the sunset schedule time text.
     */
    public void setSunsetNotificationScheduleTime(Context context, String isSunset) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_sunset_notification_schedule_time, isSunset);
        editor.commit();

    }

    /**
     * Empty string until set.
     */
    public String getSunsetNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_sunset_notification_schedule_time, "");
    }

    /**
     * String key nig_sc.
     */
    private static final String KEY_nightfall_notification_schedule_time = "nig_sc";

    /**
     * Stores the nightfall schedule time text.
     */
    public void setNightfallNotificationScheduleTime(Context context, String isNightfall) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_nightfall_notification_schedule_time, isNightfall);
        editor.commit();

    }

    /**
     * Returns an empty string when unset.
     */
    public String getNightfallNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_nightfall_notification_schedule_time, "");
    }

    /**
     * String key nat_sc for the notification side; the alarm side uses nat_sc_nta.
     */
    private static final String KEY_NAtural_notification_schedule_time = "nat_sc";

    /**
     * Commits the natural schedule time text under nat_sc.
     */
    public void setNAturalNotificationScheduleTime(Context context, String isNatural) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_NAtural_notification_schedule_time, isNatural);
        editor.commit();

    }

    /**
     * Empty string by default.
     */
    public String getNAturalNotificationScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_NAtural_notification_schedule_time, "");
    }


    /**
     * Alarm schedule-time keys take the notification key text plus _nt, for example pe_sc becomes
     * pe_sc_nt, so alarm and notification times are stored side by side.
     */
    private static final String KEY_peak_cognitive_schedule_time_ALARM = "pe_sc_nt";

    /**
     * Stores the peak cog alarm time text without touching the notification time under pe_sc.
     */
    public void setPeakCogAlarmScheduleTime(Context context, String isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_peak_cognitive_schedule_time_ALARM, isPeakCog);
        editor.commit();

    }

    /**
     * Returns an empty string until the alarm time has been saved.
     */
    public String getPeakCogAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_peak_cognitive_schedule_time_ALARM, "");
    }

    /**
     * String key mo_sc_nt.
     */
    private static final String KEY_morning_physical_schedule_time_ALARM = "mo_sc_nt";

    /**
     * Commits the morning exercise alarm time text.
     */
    public void setMornigExeAlarmScheduleTime(Context context, String isMorningExe) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_morning_physical_schedule_time_ALARM, isMorningExe);
        editor.commit();

    }

    /**
     * Empty string when unset.
     */
    public String getMornigExeAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_morning_physical_schedule_time_ALARM, "");
    }

    /**
     * String key pe_e_sc_nt.
     */
    private static final String KEY_peak_physical_schedule_time_ALARM = "pe_e_sc_nt";

    /**
     * Stores the peak exercise alarm time text.
     */
    public void setPeakExeAlarmScheduleTime(Context context, String isPeakExr) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_peak_physical_schedule_time_ALARM, isPeakExr);
        editor.commit();

    }

    /**
     * Returns an empty string by default.
     */
    public String getPeakExeAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_peak_physical_schedule_time_ALARM, "");
    }

    /**
     * String key eatst_sc_nt; the constant name says notification, but the alarm methods below use
     * it.
     */
    private static final String KEY_Eat_start_notification_schedule_time_ALARM = "eatst_sc_nt";

    /**
     * Commits the eat start alarm time text.
     */
    public void seteatstartAlarmScheduleTime(Context context, String isEatst) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_Eat_start_notification_schedule_time_ALARM, isEatst);
        editor.commit();

    }

    /**
     * Empty string until set.
     */
    public String geteatstartAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_Eat_start_notification_schedule_time_ALARM, "");
    }

    /**
     * String key bre_sc_nt, used by the breakfast alarm methods.
     */
    private static final String KEY_Breakfast_notification_schedule_time_ALARM = "bre_sc_nt";

    /**
     * Stores the breakfast alarm time text.
     */
    public void setBreakfastAlarmScheduleTime(Context context, String isBreakfast) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_Breakfast_notification_schedule_time_ALARM, isBreakfast);
        editor.commit();

    }

    /**
     * Returns an empty string when unset.
     */
    public String getBreakfastAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_Breakfast_notification_schedule_time_ALARM, "");
    }

    /**
     * String key lun_sc_nt.
     */
    private static final String KEY_lunch_notification_schedule_time_ALARM = "lun_sc_nt";

    /**
     * Commits the lunch alarm time text.
     */
    public void setLunchAlarmScheduleTime(Context context, String isLunch) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_lunch_notification_schedule_time_ALARM, isLunch);
        editor.commit();

    }

    /**
     * Empty string by default.
     */
    public String getLunchAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_lunch_notification_schedule_time_ALARM, "");
    }

    /**
     * String key di_sc_nt.
     */
    private static final String KEY_dinner_notification_schedule_time_ALARM = "di_sc_nt";

    /**
     * Stores the dinner alarm time text.
     */
    public void setDinnerAlarmScheduleTime(Context context, String isDinner) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_dinner_notification_schedule_time_ALARM, isDinner);
        editor.commit();

    }

    /**
     * Returns an empty string until set.
     */
    public String getDinnerAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_dinner_notification_schedule_time_ALARM, "");
    }

    /**
     * String key fast_sc_nt.
     */
    private static final String KEY_fast_notification_schedule_time_ALARM = "fast_sc_nt";

    /**
     * Commits the start fast alarm time text.
     */
    public void setStartFastAlarmScheduleTime(Context context, String isStartFast) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_fast_notification_schedule_time_ALARM, isStartFast);
        editor.commit();

    }

    /**
     * Empty string when unset.
     */
    public String getStartFastAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_fast_notification_schedule_time_ALARM, "");
    }

    /**
     * String key ele_sc_nt.
     */
    private static final String KEY_elec_notification_schedule_time_ALARM = "ele_sc_nt";

    /**
     * Stores the elect alarm time text.
     */
    public void setElectAlarmScheduleTime(Context context, String isElect) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_elec_notification_schedule_time_ALARM, isElect);
        editor.commit();

    }

    /**
     * Returns an empty string by default.
     */
    public String getElectAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_elec_notification_schedule_time_ALARM, "");
    }

    /**
     * String key bed__sc_nt.
     */
    private static final String KEY_bedtime_notification_schedule_time_ALARM = "bed__sc_nt";

    /**
     * Commits the bedtime alarm time text.
     */
    public void setBedtiemAlarmScheduleTime(Context context, String isBedtime) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_bedtime_notification_schedule_time_ALARM, isBedtime);
        editor.commit();

    }

    /**
     * Empty string until set.
     */
    public String getBedtiemAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_bedtime_notification_schedule_time_ALARM, "");
    }

    /**
     * String key wake_sc_nt.
     */
    private static final String KEY_wakeTime_notification_schedule_time_ALARM = "wake_sc_nt";

    /**
     * Stores the wake time alarm time text.
     */
    public void setWaketimeAlarmScheduleTime(Context context, String isWake) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_wakeTime_notification_schedule_time_ALARM, isWake);
        editor.commit();

    }

    /**
     * Returns an empty string when unset.
     */
    public String getWaketimeAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_wakeTime_notification_schedule_time_ALARM, "");
    }

    /**
     * String key uva_r_sc_nt.
     */
    private static final String KEY_uvaRise_notification_schedule_time_ALARM = "uva_r_sc_nt";

    /**
     * Commits the UVA rise alarm time text.
     */
    public void setUvaRiseAlarmScheduleTime(Context context, String isUvaRise) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_uvaRise_notification_schedule_time_ALARM, isUvaRise);
        editor.commit();

    }

    /**
     * Empty string by default.
     */
    public String getUvaRiseAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_uvaRise_notification_schedule_time_ALARM, "");
    }

    /**
     * String key uva_s_sc_nt.
     */
    private static final String KEY_uvaSet_notification_schedule_time_ALARM = "uva_s_sc_nt";

    /**
     * Stores the UVA set alarm time text.
     */
    public void setUvaSetAlarmScheduleTime(Context context, String isUvaSet) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_uvaSet_notification_schedule_time_ALARM, isUvaSet);
        editor.commit();

    }

    /**
     * Returns an empty string until set.
     */
    public String getUvaSetAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_uvaSet_notification_schedule_time_ALARM, "");
    }

    /**
     * String key uvb_r_sc_nt.
     */
    private static final String KEY_uvbRise_notification_schedule_time_ALARM = "uvb_r_sc_nt";

    /**
     * Commits the UVB rise alarm time text.
     */
    public void setUVBRiseAlarmScheduleTime(Context context, String isUvbRise) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_uvbRise_notification_schedule_time_ALARM, isUvbRise);
        editor.commit();

    }

    /**
     * Empty string when unset.
     */
    public String getUVBRiseAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_uvbRise_notification_schedule_time_ALARM, "");
    }

    /**
     * String key uvb_s_sc_nt.
     */
    private static final String KEY_uvbSet_notification_schedule_time_ALARM = "uvb_s_sc_nt";

    /**
     * Stores the UVB set alarm time text.
     */
    public void setUvbSetAlarmScheduleTime(Context context, String isUvbSet) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_uvbSet_notification_schedule_time_ALARM, isUvbSet);
        editor.commit();

    }

    /**
     * Returns an empty string by default.
     */
    public String getUvbSetAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_uvbSet_notification_schedule_time_ALARM, "");
    }

    /**
     * String key dayb_sc_nt.
     */
    private static final String KEY_daybreak_notification_schedule_time_ALARM = "dayb_sc_nt";

    /**
     * Commits the daybreak alarm time text.
     */
    public void setDaybreakAlarmScheduleTime(Context context, String isDaybreak) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_daybreak_notification_schedule_time_ALARM, isDaybreak);
        editor.commit();

    }

    /**
     * Empty string until set.
     */
    public String getDaybreakAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_daybreak_notification_schedule_time_ALARM, "");
    }

    /**
     * String key sunr_sc_nt.
     */
    private static final String KEY_sunrise_notification_schedule_time_ALARM = "sunr_sc_nt";

    /**
     * Stores the sunrise alarm time text.
     */
    public void setSunriseAlarmScheduleTime(Context context, String isSunrise) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_sunrise_notification_schedule_time_ALARM, isSunrise);
        editor.commit();

    }

    /**
     * Returns an empty string when unset.
     */
    public String getSunriseAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_sunrise_notification_schedule_time_ALARM, "");
    }

    /**
     * String key solar_sc_nt.
     */
    private static final String KEY_solarnoon_notification_schedule_time_ALARM = "solar_sc_nt";

    /**
     * Commits the solar noon alarm time text.
     */
    public void setSolarNoonAlarmScheduleTime(Context context, String isSolar) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_solarnoon_notification_schedule_time_ALARM, isSolar);
        editor.commit();

    }

    /**
     * Empty string by default.
     */
    public String getSolarNoonAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_solarnoon_notification_schedule_time_ALARM, "");
    }

    /**
     * String key suns_sc_nt.
     */
    private static final String KEY_sunset_notification_schedule_time_ALARM = "suns_sc_nt";

    /**
     * Stores the sunset alarm time text.
     */
    public void setSunsetAlarmScheduleTime(Context context, String isSunset) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_sunset_notification_schedule_time_ALARM, isSunset);
        editor.commit();

    }

    /**
     * Returns an empty string until set.
     */
    public String getSunsetAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_sunset_notification_schedule_time_ALARM, "");
    }

    /**
     * String key nig_sc_nt.
     */
    private static final String KEY_nightfall_notification_schedule_time_ALARM = "nig_sc_nt";

    /**
     * Commits the nightfall alarm time text.
     */
    public void setNightfallAlarmScheduleTime(Context context, String isNightfall) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_nightfall_notification_schedule_time_ALARM, isNightfall);
        editor.commit();

    }

    /**
     * Empty string when unset.
     */
    public String getNightfallAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_nightfall_notification_schedule_time_ALARM, "");
    }

    /**
     * Ends in _nta rather than _nt, unlike the other alarm keys; reads and writes must both use
     * this exact text.
     */
    private static final String KEY_NAtural_notification_schedule_time_ALARM = "nat_sc_nta";

    /**
     * Stores the natural alarm time text under nat_sc_nta.
     */
    public void setNAturalAlarmScheduleTime(Context context, String isNatural) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_NAtural_notification_schedule_time_ALARM, isNatural);
        editor.commit();

    }

    /**
     * Returns an empty string by default.
     */
    public String getNAturalAlarmScheduleTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_NAtural_notification_schedule_time_ALARM, "");
    }


    /**
     * String key tm_ft for the time format setting.
     */
    private static final String KEY_Time_Format = "tm_ft";

    /**
     * Stores the format text as given; no check limits it to particular values.
     */
    public void setDefaultTimeFormat(Context context, String isFormat) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_Time_Format, isFormat);
        editor.commit();

    }

    public String getDefaultTimeFormat(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Falls back to 24, so a fresh install reports that value instead of an empty string.
        return pref.getString(KEY_Time_Format, "24");
    }

    /**
     * String key wke_met.
     */
    private static final String KEY_Wake_up_method = "wke_met";

    /**
     * Commits the wake-up method text; passing null removes it and restores the cando fallback.
     */
    public void setWakeUpMethod(Context context, String isWakeUpMethod) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_Wake_up_method, isWakeUpMethod);
        editor.commit();

    }

    public String getWakeUpMethod(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns cando when no method has been stored.
        return pref.getString(KEY_Wake_up_method, "cando");
    }


    /**
     * String key wake_diff.
     */
    private static final String KEY_Wake_up_diff = "wake_diff";

    /**
     * Stores the wake difference text exactly as the caller formatted it.
     */
    public void setWakeUpDifference(Context context, String isWakeDiff) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_Wake_up_diff, isWakeDiff);
        editor.commit();

    }

    public String getWakeUpDifference(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string until a difference has been saved.
        return pref.getString(KEY_Wake_up_diff, "");
    }

    /**
     * String key start_eat_fdi.
     */
    private static final String KEY_Start_eating_diff = "start_eat_fdi";

    /**
     * Commits the start eating difference text.
     */
    public void setStartEatingDiff(Context context, String isSetStartEatDiff) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_Start_eating_diff, isSetStartEatDiff);
        editor.commit();

    }

    public String getStartEatingDiff(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns an empty string when unset.
        return pref.getString(KEY_Start_eating_diff, "");
    }

    /**
     * String key stop_eat_diff.
     */
    private static final String KEY_Stop_eating_diff = "stop_eat_diff";

    /**
     * Stores the stop eating difference text, independent of the start value.
     */
    public void setStopEatingDiff(Context context, String isSetStopEatDiff) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_Stop_eating_diff, isSetStopEatDiff);
        editor.commit();

    }

    public String getStopEatingDiff(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string by default.
        return pref.getString(KEY_Stop_eating_diff, "");
    }

    /**
     * Despite the constant's name, this key isclickedmyday backs getcheckedmyday and
     * setcheckedmyday.
     */
    private static final String KEY_Stop_eating_diff_IS_CLICKED = "isclickedmyday";

    /**
     * Returns false until setcheckedmyday has committed a value.
     */
    public boolean getcheckedmyday(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_Stop_eating_diff_IS_CLICKED, false);
    }

    /**
     * Stores the flag under isclickedmyday.
     */
    public void setcheckedmyday(Context context, boolean isClicked) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_Stop_eating_diff_IS_CLICKED, isClicked);
        editor.commit();
    }


    /**
     * Key isclickeddash, used by the dashboard checked pair below.
     */
    private static final String KEY_Stop_eating_diff_IS_CLICKED1 = "isclickeddash";

    /**
     * Defaults to false.
     */
    public boolean getcheckeddashboard(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(KEY_Stop_eating_diff_IS_CLICKED1, false);
    }

    /**
     * Commits the dashboard flag; the my day flag under isclickedmyday is untouched.
     */
    public void setcheckeddashboard(Context context, boolean isClicked) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_Stop_eating_diff_IS_CLICKED1, isClicked);
        editor.commit();
    }

    /**
     * String key txecs_1 for the information text size.
     */
    private static final String KEY_text_sizes = "txecs_1";

    /**
     * Stores the size as text, not as a number; readers must parse it themselves.
     */
    public void setInformationTextSize(Context context, String isSetText) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_text_sizes, isSetText);
        editor.commit();

    }

    public String getInformationTextSize(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns an empty string when unset, which a reader must handle before parsing.
        return pref.getString(KEY_text_sizes, "");
    }


    /**
     * Integer twin of pe_sc. Having both a String key and an int key for one event lets each be
     * read with its own getter without a ClassCastException.
     */
    private static final String KEY_peak_cognitive_schedule_time_INT = "pe_sc_1";

    /**
     * Stores an int under pe_sc_1; the text value under pe_sc is not changed.
     */
    public void setPeakCogNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_peak_cognitive_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getPeakCogNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 60 when nothing has been stored; after a call with 90, it returns 90.
        return pref.getInt(KEY_peak_cognitive_schedule_time_INT, 60);
    }


    /**
     * Integer key mo_sc_1.
     */
    private static final String KEY_morning_physical_schedule_time_INT = "mo_sc_1";

    /**
     * Commits the int; the parameter is named isPeakCog here and throughout this block, but each
     * method writes only its own key.
     */
    public void setMornigExeNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_morning_physical_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getMornigExeNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 60.
        return pref.getInt(KEY_morning_physical_schedule_time_INT, 60);
    }


    /**
     * Integer key pe_e_sc_1.
     */
    private static final String KEY_peak_physical_schedule_time_INT = "pe_e_sc_1";

    /**
     * Stores the peak exercise int.
     */
    public void setPeakExeNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_peak_physical_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getPeakExeNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 60 when unset.
        return pref.getInt(KEY_peak_physical_schedule_time_INT, 60);
    }


    /**
     * Integer key eatst_sc_1.
     */
    private static final String KEY_Eat_start_notification_schedule_time_INT = "eatst_sc_1";

    /**
     * Commits the eat start int.
     */
    public void seteatstartNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_Eat_start_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int geteatstartNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 0 here, unlike the 60 used by the peak and morning values.
        return pref.getInt(KEY_Eat_start_notification_schedule_time_INT, 0);
    }


    /**
     * Integer key bre_sc_1.
     */
    private static final String KEY_Breakfast_notification_schedule_time_INT = "bre_sc_1";

    /**
     * Stores the breakfast int.
     */
    public void setBreakfastNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_Breakfast_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getBreakfastNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 0 when unset, the same fallback as eat start.
        return pref.getInt(KEY_Breakfast_notification_schedule_time_INT, 0);
    }


    /**
     * Integer key lun_sc_1.
     */
    private static final String KEY_lunch_notification_schedule_time_INT = "lun_sc_1";

    /**
     * Commits the lunch int.
     */
    public void setLunchNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_lunch_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getLunchNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 60.
        return pref.getInt(KEY_lunch_notification_schedule_time_INT, 60);
    }


    /**
     * Integer key di_sc_1.
     */
    private static final String KEY_dinner_notification_schedule_time_INT = "di_sc_1";

    /**
     * Stores the dinner int.
     */
    public void setDinnerNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_dinner_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getDinnerNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 120 when unset.
        return pref.getInt(KEY_dinner_notification_schedule_time_INT, 120);
    }


    /**
     * Integer key fast_sc_1.
     */
    private static final String KEY_fast_notification_schedule_time_INT = "fast_sc_1";

    /**
     * Commits the start fast int.
     */
    public void setStartFastNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_fast_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getStartFastNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 120, matching dinner.
        return pref.getInt(KEY_fast_notification_schedule_time_INT, 120);
    }

    /**
     * Integer key ele_sc_1.
     */
    private static final String KEY_elec_notification_schedule_time_INT = "ele_sc_1";

    /**
     * Stores the elect int.
     */
    public void setElectNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_elec_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getElectNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 240 when unset, the largest fallback in this block.
        return pref.getInt(KEY_elec_notification_schedule_time_INT, 240);
    }


    /**
     * Integer key bed__sc_1.
     */
    private static final String KEY_bedtime_notification_schedule_time_INT = "bed__sc_1";

    /**
     * Commits the bedtime int.
     */
    public void setBedtiemNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_bedtime_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getBedtiemNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 60.
        return pref.getInt(KEY_bedtime_notification_schedule_time_INT, 60);
    }


    /**
     * Integer key wake_sc_1.
     */
    private static final String KEY_wakeTime_notification_schedule_time_INT = "wake_sc_1";

    /**
     * Stores the wake time int.
     */
    public void setWaketimeNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_wakeTime_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getWaketimeNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 60 when unset.
        return pref.getInt(KEY_wakeTime_notification_schedule_time_INT, 60);
    }


    /**
     * Integer key uva_r_sc_1.
     */
    private static final String KEY_uvaRise_notification_schedule_time_INT = "uva_r_sc_1";

    /**
     * Commits the UVA rise int.
     */
    public void setUvaRiseNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_uvaRise_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getUvaRiseNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 60.
        return pref.getInt(KEY_uvaRise_notification_schedule_time_INT, 60);
    }

    /**
     * Integer key uva_s_sc_1.
     */
    private static final String KEY_uvaSet_notification_schedule_time_INT = "uva_s_sc_1";

    /**
     * Stores the UVA set int.
     */
    public void setUvaSetNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_uvaSet_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getUvaSetNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 60 when unset.
        return pref.getInt(KEY_uvaSet_notification_schedule_time_INT, 60);
    }


    /**
     * Integer key uvb_r_sc_1.
     */
    private static final String KEY_uvbRise_notification_schedule_time_INT = "uvb_r_sc_1";

    /**
     * Commits the UVB rise int.
     */
    public void setUVBRiseNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_uvbRise_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getUVBRiseNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 60.
        return pref.getInt(KEY_uvbRise_notification_schedule_time_INT, 60);
    }


    /**
     * Integer key uvb_s_sc_1.
     */
    private static final String KEY_uvbSet_notification_schedule_time_INT = "uvb_s_sc_1";

    /**
     * Stores the UVB set int.
     */
    public void setUvbSetNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_uvbSet_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getUvbSetNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 60 when unset.
        return pref.getInt(KEY_uvbSet_notification_schedule_time_INT, 60);
    }


    /**
     * Integer key dayb_sc_1.
     */
    private static final String KEY_daybreak_notification_schedule_time_INT = "dayb_sc_1";

    /**
     * Commits the daybreak int.
     */
    public void setDaybreakNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_daybreak_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getDaybreakNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 120, as for the other sun-event values in this block.
        return pref.getInt(KEY_daybreak_notification_schedule_time_INT, 120);
    }


    /**
     * Integer key sunr_sc_1.
     */
    private static final String KEY_sunrise_notification_schedule_time_INT = "sunr_sc_1";

    /**
     * Stores the sunrise int.
     */
    public void setSunriseNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_sunrise_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getSunriseNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 120 when unset.
        return pref.getInt(KEY_sunrise_notification_schedule_time_INT, 120);
    }


    /**
     * Integer key solar_sc_1.
     */
    private static final String KEY_solarnoon_notification_schedule_time_INT = "solar_sc_1";

    /**
     * Commits the solar noon int.
     */
    public void setSolarNoonNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_solarnoon_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getSolarNoonNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 120.
        return pref.getInt(KEY_solarnoon_notification_schedule_time_INT, 120);
    }


    /**
     * Integer key suns_sc_1.
     */
    private static final String KEY_sunset_notification_schedule_time_INT = "suns_sc_1";

    /**
     * Stores the sunset int.
     */
    public void setSunsetNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_sunset_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getSunsetNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 120 when unset.
        return pref.getInt(KEY_sunset_notification_schedule_time_INT, 120);
    }


    /**
     * Integer key nig_sc_1.
     */
    private static final String KEY_nightfall_notification_schedule_time_INT = "nig_sc_1";

    /**
     * Commits the nightfall int.
     */
    public void setNightfallNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_nightfall_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getNightfallNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 120.
        return pref.getInt(KEY_nightfall_notification_schedule_time_INT, 120);
    }


    /**
     * Integer key nat_sc_1.
     */
    private static final String KEY_NAtural_notification_schedule_time_INT = "nat_sc_1";

    /**
     * Stores the natural int.
     */
    public void setNAturalNotificationScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_NAtural_notification_schedule_time_INT, isPeakCog);
        editor.commit();
    }

    public int getNAturalNotificationScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 30 when unset, the smallest non-zero fallback among these schedule ints.
        return pref.getInt(KEY_NAtural_notification_schedule_time_INT, 30);
    }


    /**
     * Alarm-side integer keys insert _nt before _1, for example pe_sc_nt_1, so they never collide
     * with the notification ints above.
     */
    private static final String KEY_peak_cognitive_schedule_time_ALARM_INT = "pe_sc_nt_1";

    /**
     * Stores the peak cog alarm int; the notification int under pe_sc_1 keeps its own value.
     */
    public void setPeakCogAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_peak_cognitive_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getPeakCogAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 60, the same as the notification counterpart.
        return pref.getInt(KEY_peak_cognitive_schedule_time_ALARM_INT, 60);
    }


    /**
     * Integer key mo_sc_nt_1.
     */
    private static final String KEY_morning_physical_schedule_time_ALARM_INT = "mo_sc_nt_1";

    /**
     * Commits the morning exercise alarm int.
     */
    public void setMornigExeAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_morning_physical_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getMornigExeAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 60 when unset.
        return pref.getInt(KEY_morning_physical_schedule_time_ALARM_INT, 60);
    }


    /**
     * Integer key pe_e_sc_nt_1.
     */
    private static final String KEY_peak_physical_schedule_time_ALARM_INT = "pe_e_sc_nt_1";

    /**
     * Stores the peak exercise alarm int.
     */
    public void setPeakExeAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_peak_physical_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getPeakExeAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 60.
        return pref.getInt(KEY_peak_physical_schedule_time_ALARM_INT, 60);
    }


    /**
     * Integer key eatst_sc_nt_1.
     */
    private static final String KEY_Eat_start_notification_schedule_time_ALARM_INT = "eatst_sc_nt_1";

    /**
     * Commits the eat start alarm int.
     */
    public void seteatstartAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_Eat_start_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int geteatstartAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 0 when unset, mirroring the notification version.
        return pref.getInt(KEY_Eat_start_notification_schedule_time_ALARM_INT, 0);
    }


    /**
     * Integer key bre_sc_nt_1.
     */
    private static final String KEY_Breakfast_notification_schedule_time_ALARM_INT = "bre_sc_nt_1";

    /**
     * Stores the breakfast alarm int.
     */
    public void setBreakfastAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_Breakfast_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getBreakfastAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 0.
        return pref.getInt(KEY_Breakfast_notification_schedule_time_ALARM_INT, 0);
    }


    /**
     * Integer key lun_sc_nt_1.
     */
    private static final String KEY_lunch_notification_schedule_time_ALARM_INT = "lun_sc_nt_1";

    /**
     * Commits the lunch alarm int.
     */
    public void setLunchAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_lunch_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getLunchAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 60 when unset.
        return pref.getInt(KEY_lunch_notification_schedule_time_ALARM_INT, 60);
    }


    /**
     * Integer key di_sc_nt_1.
     */
    private static final String KEY_dinner_notification_schedule_time_ALARM_INT = "di_sc_nt_1";

    /**
     * Stores the dinner alarm int.
     */
    public void setDinnerAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_dinner_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getDinnerAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 120.
        return pref.getInt(KEY_dinner_notification_schedule_time_ALARM_INT, 120);
    }


    /**
     * Integer key fast_sc_nt_1.
     */
    private static final String KEY_fast_notification_schedule_time_ALARM_INT = "fast_sc_nt_1";

    /**
     * Commits the start fast alarm int.
     */
    public void setStartFastAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_fast_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getStartFastAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 120 when unset.
        return pref.getInt(KEY_fast_notification_schedule_time_ALARM_INT, 120);
    }

    /**
     * Integer key ele_sc_nt_1.
     */
    private static final String KEY_elec_notification_schedule_time_ALARM_INT = "ele_sc_nt_1";

    /**
     * Stores the elect alarm int.
     */
    public void setElectAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_elec_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getElectAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 240, matching the notification side.
        return pref.getInt(KEY_elec_notification_schedule_time_ALARM_INT, 240);
    }


    /**
     * Integer key bed__sc_nt_1.
     */
    private static final String KEY_bedtime_notification_schedule_time_ALARM_INT = "bed__sc_nt_1";

    /**
     * Commits the bedtime alarm int.
     */
    public void setBedtiemAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_bedtime_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getBedtiemAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 60 when unset.
        return pref.getInt(KEY_bedtime_notification_schedule_time_ALARM_INT, 60);
    }


    /**
     * Integer key wake_sc_nt_1.
     */
    private static final String KEY_wakeTime_notification_schedule_time_ALARM_INT = "wake_sc_nt_1";

    /**
     * Stores the wake time alarm int.
     */
    public void setWaketimeAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_wakeTime_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getWaketimeAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 60.
        return pref.getInt(KEY_wakeTime_notification_schedule_time_ALARM_INT, 60);
    }


    /**
     * Integer key uva_r_sc_nt_1.
     */
    private static final String KEY_uvaRise_notification_schedule_time_ALARM_INT = "uva_r_sc_nt_1";

    /**
     * Commits the UVA rise alarm int.
     */
    public void setUvaRiseAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_uvaRise_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getUvaRiseAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 60 when unset.
        return pref.getInt(KEY_uvaRise_notification_schedule_time_ALARM_INT, 60);
    }

    /**
     * Integer key uva_s_sc_nt_1.
     */
    private static final String KEY_uvaSet_notification_schedule_time_ALARM_INT = "uva_s_sc_nt_1";

    /**
     * Stores the UVA set alarm int.
     */
    public void setUvaSetAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_uvaSet_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getUvaSetAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 60.
        return pref.getInt(KEY_uvaSet_notification_schedule_time_ALARM_INT, 60);
    }


    /**
     * Integer key uvb_r_sc_nt_1.
     */
    private static final String KEY_uvbRise_notification_schedule_time_ALARM_INT = "uvb_r_sc_nt_1";

    /**
     * Commits the UVB rise alarm int.
     */
    public void setUVBRiseAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_uvbRise_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getUVBRiseAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 60 when unset.
        return pref.getInt(KEY_uvbRise_notification_schedule_time_ALARM_INT, 60);
    }


    /**
     * Integer key uvb_s_sc_nt_1.
     */
    private static final String KEY_uvbSet_notification_schedule_time_ALARM_INT = "uvb_s_sc_nt_1";

    /**
     * Stores the UVB set alarm int.
     */
    public void setUvbSetAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_uvbSet_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getUvbSetAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 60.
        return pref.getInt(KEY_uvbSet_notification_schedule_time_ALARM_INT, 60);
    }


    /**
     * Integer key dayb_sc_nt_1.
     */
    private static final String KEY_daybreak_notification_schedule_time_ALARM_INT = "dayb_sc_nt_1";

    /**
     * Commits the daybreak alarm int.
     */
    public void setDaybreakAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_daybreak_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getDaybreakAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 120 when unset.
        return pref.getInt(KEY_daybreak_notification_schedule_time_ALARM_INT, 120);
    }


    /**
     * Integer key sunr_sc_nt_1.
     */
    private static final String KEY_sunrise_notification_schedule_time_ALARM_INT = "sunr_sc_nt_1";

    /**
     * Stores the sunrise alarm int.
     */
    public void setSunriseAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_sunrise_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getSunriseAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 120.
        return pref.getInt(KEY_sunrise_notification_schedule_time_ALARM_INT, 120);
    }


    /**
     * Integer key solar_sc_nt_1.
     */
    private static final String KEY_solarnoon_notification_schedule_time_ALARM_INT = "solar_sc_nt_1";

    /**
     * Commits the solar noon alarm int.
     */
    public void setSolarNoonAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_solarnoon_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getSolarNoonAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 120 when unset.
        return pref.getInt(KEY_solarnoon_notification_schedule_time_ALARM_INT, 120);
    }


    /**
     * Integer key suns_sc_nt_1.
     */
    private static final String KEY_sunset_notification_schedule_time_ALARM_INT = "suns_sc_nt_1";

    /**
     * Stores the sunset alarm int.
     */
    public void setSunsetAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_sunset_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getSunsetAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 120.
        return pref.getInt(KEY_sunset_notification_schedule_time_ALARM_INT, 120);
    }


    /**
     * Integer key nig_sc_nt_1.
     */
    private static final String KEY_nightfall_notification_schedule_time_ALARM_INT = "nig_sc_nt_1";

    /**
     * Commits the nightfall alarm int.
     */
    public void setNightfallAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_nightfall_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getNightfallAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 120 when unset.
        return pref.getInt(KEY_nightfall_notification_schedule_time_ALARM_INT, 120);
    }


    /**
     * Integer key nat_sc_nta_1, keeping the nta spelling of the matching text key.
     */
    private static final String KEY_NAtural_notification_schedule_time_ALARM_INT = "nat_sc_nta_1";

    /**
     * Stores the natural alarm int.
     */
    public void setNAturalAlarmScheduleTimeInt(Context context, int isPeakCog) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_NAtural_notification_schedule_time_ALARM_INT, isPeakCog);
        editor.commit();
    }

    public int getNAturalAlarmScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 30, as on the notification side.
        return pref.getInt(KEY_NAtural_notification_schedule_time_ALARM_INT, 30);
    }


    /**
     * String key sub__ for a subscription status held as text rather than a boolean.
     */
    private static final String KEY_SUBCRIPTION_DONE = "sub__";

    /**
     * Stores the status text exactly; callers must compare against whatever text they wrote.
     */
    public void setSubScriptionDone(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_SUBCRIPTION_DONE, status);
        editor.commit();

    }

    public String getSubScriptionDone(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string when no status has been stored.
        return pref.getString(KEY_SUBCRIPTION_DONE, "");
    }

    /**
     * Boolean key tut.
     */
    private static final String KEY_MYDAY_FIRST_TUTOIRAL = "tut";

    /**
     * Takes a boxed Boolean, but putBoolean needs a primitive, so a null argument is unboxed and
     * throws NullPointerException before anything is written.
     */
    public void setcalledMyDayTutorial(Context context, Boolean status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_MYDAY_FIRST_TUTOIRAL, status);
        editor.commit();

    }

    public Boolean getcalledMyDayTutorial(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // The primitive from getBoolean is boxed on return, so the result is never null; false
        // when unset.
        return pref.getBoolean(KEY_MYDAY_FIRST_TUTOIRAL, false);
    }

    /**
     * Boolean key dashtut, separate from tut, so the two tutorial flags are tracked independently.
     */
    private static final String KEY_DASHBOARD_FIRST_TUTOIRAL = "dashtut";

    /**
     * Same boxed-argument rule as setcalledMyDayTutorial: null throws NullPointerException during
     * unboxing.
     */
    public void setcalledDashTutorial(Context context, Boolean status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_DASHBOARD_FIRST_TUTOIRAL, status);
        editor.commit();

    }

    public Boolean getcalledDashTutorial(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns a non-null Boolean, false until set.
        return pref.getBoolean(KEY_DASHBOARD_FIRST_TUTOIRAL, false);
    }

    /**
     * String key learn_id_q.
     */
    private static final String KEY_Learn_ID = "learn_id_q";

    /**
     * Stores the id as text under learn_id_q.
     */
    public void setLearnID(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_Learn_ID, status);
        editor.commit();

    }

    public String getLearnID(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string until an id has been saved.
        return pref.getString(KEY_Learn_ID, "");
    }

    /**
     * First of five location slots loco_one through loco_five; each has its own key, so writing
     * one slot never shifts the others.
     */
    private static final String KEY_LOCATIONONE = "loco_one";

    /**
     * Overwrites slot one only; null clears it back to an empty string.
     */
    public void setlocationone(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_LOCATIONONE, status);
        editor.commit();

    }

    public String getlocationone(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string means slot one is empty.
        return pref.getString(KEY_LOCATIONONE, "");
    }

    /**
     * Key for slot two.
     */
    private static final String KEY_LOCATIONTWO = "loco_two";

    /**
     * Writes slot two only.
     */
    public void setlocationtwo(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_LOCATIONTWO, status);
        editor.commit();

    }

    public String getlocationtwo(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns an empty string for an empty slot.
        return pref.getString(KEY_LOCATIONTWO, "");
    }

    /**
     * Key for slot three.
     */
    private static final String KEY_LOCATIONTHREE = "loco_three";

    /**
     * Writes slot three only.
     */
    public void setlocationthree(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_LOCATIONTHREE, status);
        editor.commit();

    }

    public String getlocationthree(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string when slot three is unset.
        return pref.getString(KEY_LOCATIONTHREE, "");
    }

    /**
     * Key for slot four.
     */
    private static final String KEY_LOCATIONfour = "loco_four";

    /**
     * Writes slot four only.
     */
    public void setlocationfour(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_LOCATIONfour, status);
        editor.commit();

    }

    public String getlocationfour(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string when slot four is unset.
        return pref.getString(KEY_LOCATIONfour, "");
    }

    /**
     * Key for slot five, the last of the five.
     */
    private static final String KEY_LOCATIONfive = "loco_five";

    /**
     * Writes slot five only.
     */
    public void setlocationfive(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_LOCATIONfive, status);
        editor.commit();

    }

    public String getlocationfive(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string when slot five is unset.
        return pref.getString(KEY_LOCATIONfive, "");
    }

    /**
     * String key loc_type_ss for the selected location type.
     */
    private static final String KEY_LAST_LOCATION_TYPE = "loc_type_ss";

    /**
     * Stores the type text as given.
     */
    public void setSelectedLocationType(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_LAST_LOCATION_TYPE, status);
        editor.commit();

    }

    public String getSelectedLocationType(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns an empty string when no type has been chosen.
        return pref.getString(KEY_LAST_LOCATION_TYPE, "");
    }

    /**
     * String key sle_new; distinct from the sleepDuration key written by setRhythmData.
     */
    private static final String KEY_SLEEP_DURATION_AFTER_CHANGE = "sle_new";

    /**
     * Commits the changed sleep duration text without touching the rhythm batch.
     */
    public void setSleepDurationAfterChange(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_SLEEP_DURATION_AFTER_CHANGE, status);
        editor.commit();

    }

    public String getSleepDurationAfterChange(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string until a changed duration has been saved.
        return pref.getString(KEY_SLEEP_DURATION_AFTER_CHANGE, "");
    }

    /**
     * String key wakeee_new, separate from wakeTime.
     */
    private static final String KEY_WAKETIME_AFTER_CHANGE = "wakeee_new";

    /**
     * Stores the changed wake time text.
     */
    public void setWakeTimeAfterChange(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_WAKETIME_AFTER_CHANGE, status);
        editor.commit();

    }

    public String getWakeTimeAfterChange(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns an empty string when unset.
        return pref.getString(KEY_WAKETIME_AFTER_CHANGE, "");
    }


    /**
     * Integer key wakeee_new12, despite the constant's name; it differs from wakeee_new, so the
     * int and the text never share a key.
     */
    private static final String KEY_SLEEP_DURATION_AFTER_CHANGE_INT = "wakeee_new12";

    /**
     * Commits the seasonal sleep duration int.
     */
    public void setseasonalSleepDurationTimeInt(Context context, int status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_SLEEP_DURATION_AFTER_CHANGE_INT, status);
        editor.commit();

    }

    public int getseasonalSleepDurationTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 120 when unset.
        return pref.getInt(KEY_SLEEP_DURATION_AFTER_CHANGE_INT, 120);
    }

    /**
     * String key scrtwo.
     */
    private static final String KEY_2screenLOCATION = "scrtwo";

    /**
     * Stores the location text under scrtwo only.
     */
    public void setLocationFor2Screens(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_2screenLOCATION, loc);
        editor.commit();

    }

    public String getLocationFor2Screens(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string by default.
        return pref.getString(KEY_2screenLOCATION, "");
    }


    /**
     * Three keys that setInternalContentJson writes in one commit; extcontent is also what
     * getExterenalContentJson reads.
     */
    private static final String KEY_INTERNAL_CONTENT_JSON = "jsoninternal";
    private static final String KEY_JSON_FOR_DIRECT = "extcontent";
    private static final String KEY_JSON_FOR_other = "otherData";

    /**
     * Writes status under jsoninternal, the json argument under otherData and the other argument
     * under extcontent, all in one commit. The second and third arguments therefore land under
     * keys whose constant names suggest the reverse; callers must follow the code's mapping.
     */
    public void setInternalContentJson(Context context, String status, String json, String other) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_INTERNAL_CONTENT_JSON, status);
        editor.putString(KEY_JSON_FOR_other, json);
        editor.putString(KEY_JSON_FOR_DIRECT, other);
        editor.commit();

    }

    public String getInternalContentJson(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns the status argument of the last setInternalContentJson call, or an empty string.
        return pref.getString(KEY_INTERNAL_CONTENT_JSON, "");
    }

    public String getInternalContentJsonOtherData(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns the json argument of the last setInternalContentJson call, since that is what
        // goes under otherData.
        return pref.getString(KEY_JSON_FOR_other, "");
    }

    /**
     * String key jsonexe for the setExterenalContentJson text.
     */
    private static final String KEY_EXTERNAL_CONTENT_JSON = "jsonexe";

    /**
     * String key Intenall, written by setExterenalContentJson from its status argument.
     */
    private static final String KEY_JSON_INTERNAL = "Intenall";

    /**
     * Stores jsonexe under jsonexe and status under Intenall in one commit; it does not write
     * extcontent.
     */
    public void setExterenalContentJson(Context context, String status, String jsonexe) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_EXTERNAL_CONTENT_JSON, jsonexe);
        editor.putString(KEY_JSON_INTERNAL, status);
        editor.commit();

    }

    public String getExterenalContentJson(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Reads extcontent, which only setInternalContentJson writes (its third argument); a call
        // to setExterenalContentJson does not change what this returns.
        return pref.getString(KEY_JSON_FOR_DIRECT, "");
    }

    public String getExterenalContentJsonInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns the jsonexe argument of the last setExterenalContentJson call.
        return pref.getString(KEY_EXTERNAL_CONTENT_JSON, "");
    }

    public String getExterenalContentJsonInternal(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns the status argument of the last setExterenalContentJson call.
        return pref.getString(KEY_JSON_INTERNAL, "");
    }


    /**
     * String key ser_data.
     */
    private static final String KEY_SERIALIZABLE_DATA = "ser_data";

    /**
     * Stores the text under ser_data; nothing here serializes an object, so the caller must pass
     * an already encoded string.
     */
    public void setSerializeeData(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_SERIALIZABLE_DATA, loc);
        editor.commit();

    }

    public String getSerializeeData(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string when nothing has been stored.
        return pref.getString(KEY_SERIALIZABLE_DATA, "");
    }


    // dates

    private static final String KEY_DATE_SAVE = "daydatesave";

    /**
     * Stores the date text under daydatesave.
     */
    public void saveMyDayDuringDate(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_DATE_SAVE, loc);
        editor.commit();

    }

    /**
     * Reads back what saveMyDayDuringDate stored; empty string when unset.
     */
    public String gaveMyDayDuringDate(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getString(KEY_DATE_SAVE, "");
    }

    /**
     * Ringtone name keys r1 to r21 follow; each getter falls back to birds until its setter stores
     * a name.
     */
    private static final String KEY_RINGTONE_RISE = "r1";

    /**
     * Commits the UVA rise ringtone name; null removes it so the getter returns birds again.
     */
    public void setUvaRiseRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_RINGTONE_RISE, loc);
        editor.commit();

    }

    public String getUvaRiseRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns birds when no name has been saved.
        return pref.getString(KEY_RINGTONE_RISE, "birds");
    }

    /**
     * Key r2.
     */
    private static final String KEY_peakCog_Ringtone = "r2";

    /**
     * Stores the peak cog ringtone name.
     */
    public void setpeakCogRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_peakCog_Ringtone, loc);
        editor.commit();

    }

    public String getpeakCogRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is birds.
        return pref.getString(KEY_peakCog_Ringtone, "birds");
    }

    /**
     * Key r3.
     */
    private static final String KEY_MorningExe_Ringtone = "r3";

    /**
     * Stores the morning exercise ringtone name.
     */
    public void setMorningExeRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_MorningExe_Ringtone, loc);
        editor.commit();

    }

    public String getMorningExeRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns birds when unset.
        return pref.getString(KEY_MorningExe_Ringtone, "birds");
    }

    /**
     * Key r4.
     */
    private static final String KEY_peakExe_Ringtone = "r4";

    /**
     * Commits the peak exercise ringtone name.
     */
    public void setPeakExeRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_peakExe_Ringtone, loc);
        editor.commit();

    }

    public String getPeakExeRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is birds.
        return pref.getString(KEY_peakExe_Ringtone, "birds");
    }

    /**
     * Key r5.
     */
    private static final String KEY_eatStart_Ringtone = "r5";

    /**
     * Stores the eat start ringtone name.
     */
    public void seteatStartRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_eatStart_Ringtone, loc);
        editor.commit();

    }

    public String geteatStartRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns birds when unset.
        return pref.getString(KEY_eatStart_Ringtone, "birds");
    }

    /**
     * Key r6.
     */
    private static final String KEY_breakfast_Ringtone = "r6";

    /**
     * Commits the breakfast ringtone name.
     */
    public void setBreakFastRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_breakfast_Ringtone, loc);
        editor.commit();

    }

    public String getBreakFastRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is birds.
        return pref.getString(KEY_breakfast_Ringtone, "birds");
    }

    /**
     * Key r7.
     */
    private static final String KEY_lunch_Ringtone = "r7";

    /**
     * Stores the lunch ringtone name.
     */
    public void setLunchRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_lunch_Ringtone, loc);
        editor.commit();

    }

    public String getLunchRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns birds when unset.
        return pref.getString(KEY_lunch_Ringtone, "birds");
    }

    /**
     * Key r8.
     */
    private static final String KEY_dinner_Ringtone = "r8";

    /**
     * Commits the dinner ringtone name.
     */
    public void setDinnerRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_dinner_Ringtone, loc);
        editor.commit();

    }

    public String getDinnerRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is birds.
        return pref.getString(KEY_dinner_Ringtone, "birds");
    }

    /**
     * Key r9.
     */
    private static final String KEY_startFast_Ringtone = "r9";

    /**
     * Stores the start fast ringtone name.
     */
    public void setStartFastRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_startFast_Ringtone, loc);
        editor.commit();

    }

    public String getStartFastRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns birds when unset.
        return pref.getString(KEY_startFast_Ringtone, "birds");
    }

    /**
     * Key r10; keys r1 and r10 are different strings, so the two ringtone names never overlap.
     */
    private static final String KEY_uvaSet_Ringtone = "r10";

    /**
     * Commits the UVA set ringtone name.
     */
    public void setUvaSetRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_uvaSet_Ringtone, loc);
        editor.commit();

    }

    public String getUvaSetRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is birds.
        return pref.getString(KEY_uvaSet_Ringtone, "birds");
    }

    /**
     * Key r11.
     */
    private static final String KEY_uvbRise_Ringtone = "r11";

    /**
     * Stores the UVB rise ringtone name.
     */
    public void setUvbRiseRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_uvbRise_Ringtone, loc);
        editor.commit();

    }

    public String getUvbRiseRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns birds when unset.
        return pref.getString(KEY_uvbRise_Ringtone, "birds");
    }

    /**
     * Key r12.
     */
    private static final String KEY_uvbSet_Ringtone = "r12";

    /**
     * Commits the UVB set ringtone name.
     */
    public void setUvbSetRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_uvbSet_Ringtone, loc);
        editor.commit();

    }

    public String getUvbSetRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is birds.
        return pref.getString(KEY_uvbSet_Ringtone, "birds");
    }

    /**
     * Key r13.
     */
    private static final String KEY_deviceOff_Ringtone = "r13";

    /**
     * Stores the device off ringtone name.
     */
    public void setDeviceOffRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_deviceOff_Ringtone, loc);
        editor.commit();

    }

    public String getDeviceOffRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns birds when unset.
        return pref.getString(KEY_deviceOff_Ringtone, "birds");
    }

    /**
     * Key r14.
     */
    private static final String KEY_bedTime_Ringtone = "r14";

    /**
     * Commits the bedtime ringtone name.
     */
    public void setBedTimeRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_bedTime_Ringtone, loc);
        editor.commit();

    }

    public String getBedTimeRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is birds.
        return pref.getString(KEY_bedTime_Ringtone, "birds");
    }

    /**
     * Key r15.
     */
    private static final String KEY_wakeTime_Ringtone = "r15";

    /**
     * Stores the wake time ringtone name.
     */
    public void setWakeTimeRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_wakeTime_Ringtone, loc);
        editor.commit();

    }

    public String getWakeTimeRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns birds when unset.
        return pref.getString(KEY_wakeTime_Ringtone, "birds");
    }

    /**
     * Key r16.
     */
    private static final String KEY_dayBreak_Ringtone = "r16";

    /**
     * Commits the day break ringtone name.
     */
    public void setDayBreakRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_dayBreak_Ringtone, loc);
        editor.commit();

    }

    public String getDayBreakRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is birds.
        return pref.getString(KEY_dayBreak_Ringtone, "birds");
    }

    /**
     * Key r17.
     */
    private static final String KEY_sunrise_Ringtone = "r17";

    /**
     * Stores the sunrise ringtone name.
     */
    public void setSunriseRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_sunrise_Ringtone, loc);
        editor.commit();

    }

    public String getSunriseRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns birds when unset.
        return pref.getString(KEY_sunrise_Ringtone, "birds");
    }


    /**
     * Key r18.
     */
    private static final String KEY_solarnoon_Ringtone = "r18";

    /**
     * Commits the solar noon ringtone name.
     */
    public void setSolarnoonRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_solarnoon_Ringtone, loc);
        editor.commit();

    }

    public String getSolarnoonRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is birds.
        return pref.getString(KEY_solarnoon_Ringtone, "birds");
    }


    /**
     * Key r19.
     */
    private static final String KEY_sunset_Ringtone = "r19";

    /**
     * Stores the sunset ringtone name.
     */
    public void setSunsetRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_sunset_Ringtone, loc);
        editor.commit();

    }

    public String getSunsetRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns birds when unset.
        return pref.getString(KEY_sunset_Ringtone, "birds");
    }


    /**
     * Key r20.
     */
    private static final String KEY_night_Ringtone = "r20";

    /**
     * Commits the night fall ringtone name.
     */
    public void setNightFallRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_night_Ringtone, loc);
        editor.commit();

    }

    public String getNightFallRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is birds.
        return pref.getString(KEY_night_Ringtone, "birds");
    }


    /**
     * Key r21, the last ringtone key.
     */
    private static final String KEY_natural_Ringtone = "r21";

    /**
     * Stores the natural light ringtone name.
     */
    public void setNaturalLightRingtoneName(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_natural_Ringtone, loc);
        editor.commit();

    }

    public String getNaturalLightRingtoneName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns birds when unset.
        return pref.getString(KEY_natural_Ringtone, "birds");
    }


    /**
     * String key sel_locc, separate from loc_name_curenttt, so the two current-location values are
     * stored independently.
     */
    private static final String KEY_CURRENTLY_SELECTED_LOCATION = "sel_locc";

    /**
     * Commits the selected location text.
     */
    public void setCurrentlySelctedLocation(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_CURRENTLY_SELECTED_LOCATION, loc);
        editor.commit();

    }

    public String getCurrentlySelctedLocation(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Falls back to location1, so a fresh install reads location1 instead of an empty string.
        return pref.getString(KEY_CURRENTLY_SELECTED_LOCATION, "location1");
    }


    /**
     * String key manu_Wak; keys are case-sensitive, so this exact casing must be used.
     */
    private static final String KEY_MANUAL_WAKE = "manu_Wak";

    /**
     * Stores the manual wake time text.
     */
    public void setwakeManualTime(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_MANUAL_WAKE, loc);
        editor.commit();

    }

    public String getwakeManualTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string when unset.
        return pref.getString(KEY_MANUAL_WAKE, "");
    }


    /**
     * String key more_btn_scc.
     */
    private static final String KEY_MORE_BTN_SCREEN = "more_btn_scc";

    /**
     * Commits the screen name text.
     */
    public void setNoMoreBtnScreen(Context context, String loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_MORE_BTN_SCREEN, loc);
        editor.commit();

    }

    public String getNoMoreBtnScreen(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns MyDay when nothing has been stored.
        return pref.getString(KEY_MORE_BTN_SCREEN, "MyDay");
    }


    /**
     * Boolean key dash_see for the dashboard-selected-or-open flag.
     */
    private static final String KEY_dash_anima = "dash_see";

    /**
     * Stores the flag; the parameter is named loc but holds a boolean.
     */
    public void setisdashboardselectedOrOpen(Context context, boolean loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_dash_anima, loc);
        editor.commit();

    }

    public boolean getisdashboardselectedOrOpen(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Defaults to false.
        return pref.getBoolean(KEY_dash_anima, false);
    }


    /**
     * Integer key counnt. The class does no counting: a caller increments by reading getClicks,
     * adding one and passing the total to setClicks, so 3 becomes 4 only through those two calls.
     */
    private static final String KEY_counter = "counnt";

    /**
     * Stores whatever total the caller passes; it is not added to the previous value.
     */
    public void setClicks(Context context, int loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_counter, loc);
        editor.commit();

    }

    public int getClicks(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 0 before the first setClicks call.
        return pref.getInt(KEY_counter, 0);
    }


    /**
     * Integer key counnt_sele.
     */
    private static final String KEY_counter7 = "counnt_sele";

    /**
     * Commits the selected click number as given.
     */
    public void setSelectedClickNum(Context context, int loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_counter7, loc);
        editor.commit();

    }

    public int getSelectedClickNum(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Falls back to 45 when nothing has been stored.
        return pref.getInt(KEY_counter7, 45);
    }


    /**
     * Integer key counnt_revv, a separate counter from counnt.
     */
    private static final String KEY_counter9 = "counnt_revv";

    /**
     * Stores the review counter total supplied by the caller.
     */
    public void setClicksReviewNot(Context context, int loc) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_counter9, loc);
        editor.commit();

    }

    public int getClicksReviewNot(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 0 when unset.
        return pref.getInt(KEY_counter9, 0);
    }


    /**
     * Integer key countnumberofvalues; the three related keys below extend this text with _ala,
     * _ala_1 and _ala_2, and each is a separate value.
     */
    private static final String KEY_light_dark_notification_value = "countnumberofvalues";

    /**
     * Commits the light/dark notification count.
     */
    public void setLightDarkNotificationCount(Context context, int status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_light_dark_notification_value, status);
        editor.commit();

    }

    public int getLightDarkNotificationCount(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 1, not 0, when unset.
        return pref.getInt(KEY_light_dark_notification_value, 1);
    }

    /**
     * Integer key countnumberofvalues_ala_1 for the alarm count.
     */
    private static final String KEY_light_dark_Alarm_value = "countnumberofvalues_ala_1";

    /**
     * Stores the alarm count independently of the notification count.
     */
    public void setLightDarkAlarmCount(Context context, int status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_light_dark_Alarm_value, status);
        editor.commit();

    }

    public int getLightDarkAlarmCount(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 1.
        return pref.getInt(KEY_light_dark_Alarm_value, 1);
    }

    /**
     * Integer key countnumberofvalues_ala_2 for the alarm size value.
     */
    private static final String KEY_light_dark_Alarm_Size_value = "countnumberofvalues_ala_2";

    /**
     * Commits the alarm size value.
     */
    public void setLightDarkAlarmCountSize(Context context, int status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_light_dark_Alarm_Size_value, status);
        editor.commit();

    }

    public int getLightDarkAlarmCountSize(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 1 when unset.
        return pref.getInt(KEY_light_dark_Alarm_Size_value, 1);
    }


    /**
     * Integer key countnumberofvalues_ala, used for the notification size despite the _ala text.
     */
    private static final String KEY_light_dark_notification_value_size = "countnumberofvalues_ala";

    /**
     * Stores the notification size value.
     */
    public void setLightDarkNotificationCountSize(Context context, int status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_light_dark_notification_value_size, status);
        editor.commit();

    }

    public int getLightDarkNotificationCountSize(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 1.
        return pref.getInt(KEY_light_dark_notification_value_size, 1);
    }


    /**
     * Integer key last_v for the last notification value.
     */
    private static final String KEY_light_dark_notification_lastvalue = "last_v";

    /**
     * Commits the last notification value.
     */
    public void setLightDarkNotificationLastValue(Context context, int status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_light_dark_notification_lastvalue, status);
        editor.commit();

    }

    public int getLightDarkNotificationLastValue(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 1 when unset.
        return pref.getInt(KEY_light_dark_notification_lastvalue, 1);
    }


    /**
     * Integer key last_al for the last alarm value.
     */
    private static final String KEY_light_dark_alarm_lastvalue = "last_al";

    /**
     * Stores the last alarm value.
     */
    public void setLightDarkAlarmLastValue(Context context, int status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_light_dark_alarm_lastvalue, status);
        editor.commit();

    }

    public int getLightDarkAlarmLastValue(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is 1.
        return pref.getInt(KEY_light_dark_alarm_lastvalue, 1);
    }


    /**
     * Integer key getScrollY; only the text is used as a key, nothing here calls a scroll method.
     */
    private static final String KEY_SCROLLY = "getScrollY";

    /**
     * Stores the scroll position int given by the caller.
     */
    public void setScrollingPositionInfo(Context context, int status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_SCROLLY, status);
        editor.commit();

    }

    public int getScrollingPositionInfo(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 0 when no position has been saved.
        return pref.getInt(KEY_SCROLLY, 0);
    }


    /**
     * Integer key jsonnewimage; it holds an int even though its text mentions json.
     */
    private static final String KEY_MYDAY_ALL_IMAGES = "jsonnewimage";

    /**
     * Commits the int under jsonnewimage.
     */
    public void setAllIMages(Context context, int status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_MYDAY_ALL_IMAGES, status);
        editor.commit();

    }

    public int getAllIMages(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 0 when unset.
        return pref.getInt(KEY_MYDAY_ALL_IMAGES, 0);
    }


    /**
     * String key dashboard_12.
     */
    private static final String KEY_DASHBOARD_PAGE_OPEN = "dashboard_12";

    /**
     * Stores the open-page text under dashboard_12.
     */
    public void setWhichPageOpen(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_DASHBOARD_PAGE_OPEN, status);
        editor.commit();

    }

    public String getWhichPageOpen(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns dashboard when nothing has been stored.
        return pref.getString(KEY_DASHBOARD_PAGE_OPEN, "dashboard");
    }


    /**
     * String key dashboard_123; one extra character keeps it apart from dashboard_12.
     */
    private static final String KEY_MYDAY_PAGE_OPEN = "dashboard_123";

    /**
     * Stores the my day page text under dashboard_123 only.
     */
    public void setWhichPageOpenMyDay(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_MYDAY_PAGE_OPEN, status);
        editor.commit();

    }

    public String getWhichPageOpenMyDay(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns MyDay when unset.
        return pref.getString(KEY_MYDAY_PAGE_OPEN, "MyDay");
    }

    /**
     * String key updateLast for the installation date text.
     */
    private static final String KEY_INSTALLATION_DATE = "updateLast";

    /**
     * Stores the date text as given; no format is enforced.
     */
    public void setInstalltionDate(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_INSTALLATION_DATE, status);
        editor.commit();

    }

    public String getInstalltionDate(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string until a date has been saved.
        return pref.getString(KEY_INSTALLATION_DATE, "");
    }

    /**
     * String key updateLassubbt.
     */
    private static final String KEY_SUBSCRIPTION_DATE = "updateLassubbt";

    /**
     * Commits the subscription date text.
     */
    public void setSubscriptionDate(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_SUBSCRIPTION_DATE, status);
        editor.commit();

    }

    public String getSubscriptionDate(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns an empty string when unset.
        return pref.getString(KEY_SUBSCRIPTION_DATE, "");
    }

    /**
     * Integer key sub_nme.
     */
    private static final String KEY_SUBSCRIPTION_NUMBER = "sub_nme";

    /**
     * Stores the subscription number int.
     */
    public void setSubScriptionNumber(Context context, int status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_SUBSCRIPTION_NUMBER, status);
        editor.commit();

    }

    public int getSubScriptionNumber(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 0 when unset.
        return pref.getInt(KEY_SUBSCRIPTION_NUMBER, 0);
    }

    /**
     * String key uvb_newafer.
     */
    private static final String KEY_UVB_RISE_NEW_DATETIME = "uvb_newafer";

    /**
     * Commits the UVB rise date-time text; it is separate from the UVB_on value in the rhythm
     * batch.
     */
    public void setUVBRiseNewDateTime(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_UVB_RISE_NEW_DATETIME, status);
        editor.commit();

    }

    public String getUVBRiseNewDateTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string when unset.
        return pref.getString(KEY_UVB_RISE_NEW_DATETIME, "");
    }

    /**
     * String key uvb_ssnewafer.
     */
    private static final String KEY_UVB_SET_NEW_DATETIME = "uvb_ssnewafer";

    /**
     * Stores the UVB set date-time text.
     */
    public void setUVBSetNewDateTime(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_UVB_SET_NEW_DATETIME, status);
        editor.commit();

    }

    public String getUVBSetNewDateTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns an empty string by default.
        return pref.getString(KEY_UVB_SET_NEW_DATETIME, "");
    }

    /**
     * String key uva_nu.
     */
    private static final String KEY_UVA_RISE_NEW_DATETIME = "uva_nu";

    /**
     * Commits the UVA rise date-time text.
     */
    public void setUVARiseNewDateTime(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_UVA_RISE_NEW_DATETIME, status);
        editor.commit();

    }

    public String getUVARiseNewDateTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string until set.
        return pref.getString(KEY_UVA_RISE_NEW_DATETIME, "");
    }


    /**
     * String key uva_nu_2.
     */
    private static final String KEY_UVA_SET_NEW_DATETIME = "uva_nu_2";

    /**
     * Stores the UVA set date-time text.
     */
    public void setUVASetNewDateTime(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_UVA_SET_NEW_DATETIME, status);
        editor.commit();

    }

    public String getUVASetNewDateTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns an empty string when unset.
        return pref.getString(KEY_UVA_SET_NEW_DATETIME, "");
    }

    /**
     * String key civil_dd.
     */
    private static final String KEY_CIVIL_DAWN_NEW_DATETIME = "civil_dd";

    /**
     * Commits the civil dawn date-time text, separate from Civil_Dawn in the rhythm batch.
     */
    public void setCIVIL_DawnNewDateTime(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_CIVIL_DAWN_NEW_DATETIME, status);
        editor.commit();

    }

    public String getCIVIL_DawnNewDateTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string by default.
        return pref.getString(KEY_CIVIL_DAWN_NEW_DATETIME, "");
    }

    /**
     * String key civil_dd_2.
     */
    private static final String KEY__CIVIL_DUSK_NEW_DATETIME = "civil_dd_2";

    /**
     * Stores the civil dusk date-time text.
     */
    public void setCIVIL_duskNewDateTime(Context context, String status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY__CIVIL_DUSK_NEW_DATETIME, status);
        editor.commit();

    }

    public String getCIVIL_duskNewDateTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns an empty string until set.
        return pref.getString(KEY__CIVIL_DUSK_NEW_DATETIME, "");
    }

    /**
     * Integer key pre_num.
     */
    private static final String KEY_PREVIOUS_VALUE_INTEGER = "pre_num";

    /**
     * Commits the previous value int.
     */
    public void setpreviousValue(Context context, int status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_PREVIOUS_VALUE_INTEGER, status);
        editor.commit();

    }

    public int getpreviousValue(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 0 when unset.
        return pref.getInt(KEY_PREVIOUS_VALUE_INTEGER, 0);
    }

    /**
     * Boolean key reviewValue; setReviewValue also writes a long under the literal key timing.
     */
    private static final String KEY_REVIEW_VALUE = "reviewValue";

    /**
     * Puts the flag and the timing long into one editor and commits once, so both change together.
     */
    public void setReviewValue(Context context, boolean review, long timing) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_REVIEW_VALUE, review);
        // The literal timing must match getTiming; it is not held in a constant.
        editor.putLong("timing", timing);
        editor.commit();
    }

    public boolean getReviewValue(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Defaults to false.
        return pref.getBoolean(KEY_REVIEW_VALUE, false);
    }

    public long getTiming(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 0 when setReviewValue has never run; otherwise the long from its last call.
        return pref.getLong("timing", 0);
    }

    /**
     * Boolean key reviewValue2, separate from reviewValue and unrelated to timing.
     */
    private static final String KEY_REVIEW_VALUE2 = "reviewValue2";

    /**
     * Stores only the flag; timing is not touched.
     */
    public void setReviewValue2(Context context, boolean review) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_REVIEW_VALUE2, review);
        editor.commit();
    }

    public boolean getReviewValue2(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Defaults to false.
        return pref.getBoolean(KEY_REVIEW_VALUE2, false);
    }


    //  review click

    private static final String KEY_REVIEW_CLICK = "re___";

    /**
     * Stores the review click flag under re___.
     */
    public void setreviewClickDone(Context context, boolean review) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_REVIEW_CLICK, review);
        editor.commit();
    }

    public boolean getreviewClickDone(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // false until set.
        return pref.getBoolean(KEY_REVIEW_CLICK, false);
    }


    //  KEY_previous_selected_loc_name
    private static final String KEY_previous_selected_loc_name = "locc_seleee";

    /**
     * Commits the previous selected location name under locc_seleee.
     */
    public void setpreviousSelectedLocName(Context context, String locName) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_previous_selected_loc_name, locName);
        editor.commit();
    }

    public String getpreviousSelectedLocName(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Falls back to loc1, not location1 as getCurrentlySelctedLocation does; the two defaults
        // differ.
        return pref.getString(KEY_previous_selected_loc_name, "loc1");
    }


    //  KEY_is_learn_blank
    private static final String KEY_is_learn_blank = "re__Learn_";

    /**
     * Stores the learn-blank flag.
     */
    public void setisLearnBlank(Context context, boolean isBlank) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_is_learn_blank, isBlank);
        editor.commit();
    }

    public boolean getisLearnBlank(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Defaults to false.
        return pref.getBoolean(KEY_is_learn_blank, false);
    }


    //  KEY_is_learn_blank_clicked
    private static final String KEY_is_learn_blank_clicked = "learn_clc";

    /**
     * Despite the is prefix, this stores a String under learn_clc.
     */
    public void setisLearnBlankClick(Context context, String isBlank) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_is_learn_blank_clicked, isBlank);
        editor.commit();
    }

    public String getisLearnBlankClick(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns learnclicked1 when unset.
        return pref.getString(KEY_is_learn_blank_clicked, "learnclicked1");
    }


    //  KEY_is_webview_clicked
    private static final String KEY_is_webview_clicked = "cliecked_web";

    /**
     * Stores a String, not a boolean, under cliecked_web.
     */
    public void setWebviewClicked(Context context, String isBlank) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_is_webview_clicked, isBlank);
        editor.commit();
    }

    public String getWebviewClicked(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns no_ when nothing has been stored.
        return pref.getString(KEY_is_webview_clicked, "no_");
    }

    //  KEY_learn_selected_Data
    private static final String KEY_learn_selected_Data = "learnse_se";

    /**
     * Commits the learn selected data flag under learnse_se.
     */
    public void setLearnSelectedData(Context context, boolean isData) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_learn_selected_Data, isData);
        editor.commit();
    }

    public boolean getLearnSelectedData(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Defaults to false.
        return pref.getBoolean(KEY_learn_selected_Data, false);
    }

    //  KEY_learn_alareday_clicks
    private static final String KEY_learn_alareday_clicks = "clc__";

    /**
     * Stores the already-clicks flag under clc__.
     */
    public void setAlaredyClicks(Context context, boolean isClick) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_learn_alareday_clicks, isClick);
        editor.commit();
    }

    public boolean getAlaredyClicks(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // false until set.
        return pref.getBoolean(KEY_learn_alareday_clicks, false);
    }

    //  KEY_APPEAR_ON_TOP
    private static final String KEY_APPEAR_ON_TOP = "ontop_";

    /**
     * Commits the appears-on-top flag under ontop_.
     */
    public void setAppearsOnTop(Context context, boolean istop) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_APPEAR_ON_TOP, istop);
        editor.commit();
    }

    public boolean getAppearsOnTop(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Defaults to false.
        return pref.getBoolean(KEY_APPEAR_ON_TOP, false);
    }

    //  KEY_instructionClicked
    private static final String KEY_instructionClicked = "ins_";

    /**
     * Stores the instruction clicked flag under ins_.
     */
    public void setInstructionClicked(Context context, boolean isClicked) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_instructionClicked, isClicked);
        editor.commit();
    }

    public boolean getInstructionClicked(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns false when unset.
        return pref.getBoolean(KEY_instructionClicked, false);
    }

    //  KEY_FirstOBBattery
    private static final String KEY_FirstOBBattery = "f_obb";

    /**
     * Commits the first battery flag under f_obb.
     */
    public void setFirstOBBattery(Context context, boolean isOne) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_FirstOBBattery, isOne);
        editor.commit();
    }

    public boolean getFirstOBBattery(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Defaults to false.
        return pref.getBoolean(KEY_FirstOBBattery, false);
    }

    //  KEY_myDay_one
    private static final String KEY_myDay_one = "day_myy";

    /**
     * Stores the my day first flag under day_myy.
     */
    public void setMyDayFirst(Context context, boolean isOne) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_myDay_one, isOne);
        editor.commit();
    }

    public boolean getMyDayFirst(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // false until set.
        return pref.getBoolean(KEY_myDay_one, false);
    }


    //  KEY_FREE_TRAIL_ENDED
    private static final String KEY_FREE_TRAIL_ENDED = "freetrialended";

    /**
     * Commits the free trial ended flag under freetrialended.
     */
    public void setIsFreeTrialEnded(Context context, boolean isOne) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_FREE_TRAIL_ENDED, isOne);
        editor.commit();
    }

    public boolean getIsFreeTrialEnded(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Defaults to false, so a fresh install reports the trial as not ended.
        return pref.getBoolean(KEY_FREE_TRAIL_ENDED, false);
    }


    //  KEY_NOTIFICATION_COUNT
    private static final String KEY_NOTIFICATION_COUNT = "not_count_total";

    /**
     * Stores the total notification count as given; the class does not add to it.
     */
    public void setTotalNotificationCount(Context context, int count) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_NOTIFICATION_COUNT, count);
        editor.commit();
    }

    public int getTotalNotificationCount(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 0 when unset.
        return pref.getInt(KEY_NOTIFICATION_COUNT, 0);
    }


    //  KEY_ALARM_COUNT
    private static final String KEY_ALARM_COUNT = "alarm_count_total";

    /**
     * Stores the total alarm count as given.
     */
    public void setTotalAlarmCount(Context context, int count) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_ALARM_COUNT, count);
        editor.commit();
    }

    public int getTotalAlarmCount(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 0 when unset.
        return pref.getInt(KEY_ALARM_COUNT, 0);
    }

    /**
     * Boolean key res_click.
     */
    private static final String KEY_Res_3_Accessed = "res_click";

    /**
     * Commits the flag; writing false is the only way to make the getter report false.
     */
    public void setRestricted3Clicked(Context context, boolean isDone) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_Res_3_Accessed, isDone);
        editor.commit();
    }

    public boolean getRestricted3Clicked(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is true, so this reads true until false has been stored.
        return pref.getBoolean(KEY_Res_3_Accessed, true);
    }

    //  Firebase Token

    private static final String KEY_FIREBASE_TOKE = "fb_Tok";

    /**
     * Stores the token text under fb_Tok, a key distinct from devicetoken, so the two tokens are
     * kept apart.
     */
    public void setfirebaseToken(Context context, String fireToken) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_FIREBASE_TOKE, fireToken);
        editor.commit();
    }

    public String getfirebaseToken(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string when no token has been saved.
        return pref.getString(KEY_FIREBASE_TOKE, "");
    }

    private static final String KEY_SILENT_NOTIFICATION_COUNT = "sil_no";

    /**
     * Stores the silent notification count int; the parameter is named fireToken but holds this
     * count.
     */
    public void setsilentNotCount(Context context, int fireToken) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_SILENT_NOTIFICATION_COUNT, fireToken);
        editor.commit();
    }

    public int getsilentNotCount(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 0 when unset.
        return pref.getInt(KEY_SILENT_NOTIFICATION_COUNT, 0);
    }

    /**
     * Boolean key sun_wake.
     */
    private static final String KEY_SUNRISE_WAKE_SCHEDULE_TIME_SELECTED = "sun_wake";

    /**
     * Commits the sunrise-wake selection flag; the daybreak flag below is not changed, so callers
     * switching modes must set both.
     */
    public void setSunriseWakeTimeSelected(Context context, boolean isDone) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_SUNRISE_WAKE_SCHEDULE_TIME_SELECTED, isDone);
        editor.commit();
    }

    public boolean getSunriseWakeTimeSelected(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is true, while the daybreak flag falls back to false, so a fresh install reads
        // sunrise selected and daybreak not.
        return pref.getBoolean(KEY_SUNRISE_WAKE_SCHEDULE_TIME_SELECTED, true);
    }

    /**
     * Boolean key sun_day_wake.
     */
    private static final String KEY_DAYBREAK_WAKE_SCHEDULE_TIME_SELECTED = "sun_day_wake";

    /**
     * Stores the daybreak-wake selection flag only.
     */
    public void setDaybreakWakeTimeSelected(Context context, boolean isDone) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_DAYBREAK_WAKE_SCHEDULE_TIME_SELECTED, isDone);
        editor.commit();
    }

    public boolean getDaybreakWakeTimeSelected(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Defaults to false.
        return pref.getBoolean(KEY_DAYBREAK_WAKE_SCHEDULE_TIME_SELECTED, false);
    }

    // KEY_RELATIVE_WAKE_SUNRISE_SCHEDULE_TIME_INT

    private static final String KEY_RELATIVE_WAKE_SUNRISE_SCHEDULE_TIME_INT = "sun_relaa";

    /**
     * Stores the relative wake sunrise int under sun_relaa.
     */
    public void setRelativeWakeSunriseScheduleTimeInt(Context context, int status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_RELATIVE_WAKE_SUNRISE_SCHEDULE_TIME_INT, status);
        editor.commit();

    }

    public int getRelativeWakeSunriseScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 450 when unset; after a call with 300 it returns 300.
        return pref.getInt(KEY_RELATIVE_WAKE_SUNRISE_SCHEDULE_TIME_INT, 450);
    }


    // KEY_RELATIVE_WAKE_DAYEBREAK_SCHEDULE_TIME_INT

    private static final String KEY_RELATIVE_WAKE_DAYEBREAK_SCHEDULE_TIME_INT = "dayyy_relaa";

    /**
     * Stores the relative wake daybreak int under dayyy_relaa.
     */
    public void setRelativeWakeDayebreakScheduleTimeInt(Context context, int status) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_RELATIVE_WAKE_DAYEBREAK_SCHEDULE_TIME_INT, status);
        editor.commit();

    }

    public int getRelativeWakeDayebreakScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 480 when unset, 30 more than the sunrise fallback of 450.
        return pref.getInt(KEY_RELATIVE_WAKE_DAYEBREAK_SCHEDULE_TIME_INT, 480);
    }

    /**
     * String key su_wake_1.
     */
    private static final String KEY_RELATIVE_WAKE_SUNRISE_TIME = "su_wake_1";

    /**
     * Commits the relative wake sunrise time text.
     */
    public void setRelativeWakeSunriseTime(Context context, String time) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_RELATIVE_WAKE_SUNRISE_TIME, time);
        editor.commit();

    }

    public String getRelativeWakeSunriseTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Empty string until set.
        return pref.getString(KEY_RELATIVE_WAKE_SUNRISE_TIME, "");
    }

    /**
     * Despite the constant's name, key day_wake_1 holds the relative wake daybreak time text.
     */
    private static final String KEY_RELATIVE_OR_FIX_TYPE = "day_wake_1";

    /**
     * Stores the daybreak time text under day_wake_1.
     */
    public void setRelativeWakeDaybreakTime(Context context, String time) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putString(KEY_RELATIVE_OR_FIX_TYPE, time);
        editor.commit();

    }

    public String getRelativeWakeDaybreakTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns an empty string when unset.
        return pref.getString(KEY_RELATIVE_OR_FIX_TYPE, "");
    }


    //  sleep duration new

    private static final String KEY_SLEEP_DURATION_NEW_FOR_SCHEDULE = "schtime_dsd";

    /**
     * Stores the sleep duration int under schtime_dsd, separate from the seasonal int under
     * wakeee_new12.
     */
    public void setSleepDurationNewScheduleTimeInt(Context context, int create) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(KEY_SLEEP_DURATION_NEW_FOR_SCHEDULE, create);
        editor.commit();
    }

    public int getSleepDurationNewScheduleTimeInt(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Returns 180 when unset.
        return pref.getInt(KEY_SLEEP_DURATION_NEW_FOR_SCHEDULE, 180);
    }

    //  KEY_IS_THIS_SHOULD_SEND

    private static final String KEY_IS_THIS_SHOULD_SEND = "war_ico";

    /**
     * Commits the warning selection flag under war_ico.
     */
    public void setWarningSelection(Context context, boolean create) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(KEY_IS_THIS_SHOULD_SEND, create);
        editor.commit();
    }

    public boolean getWarningSelection(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Fallback is true, so the selection reads as on until false has been stored.
        return pref.getBoolean(KEY_IS_THIS_SHOULD_SEND, true);
    }

}
