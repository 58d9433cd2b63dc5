/*
 * Sets up Branch when the application starts and decides, from review flags and a stored timing
 * kept in SessionManagerSharedPref, whether to call setTime. Both onCreate and onActivityStarted
 * build the current time and a deadline seven days after the stored timing, each in the stored
 * time zone, and compare the two instants. onActivityStarted uses a deadline one minute later and
 * calls setTime in more cases.
 */
package com.garvito.circadian.View;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.garvito.circadian.Interface_.ActivityLifecycleCallbacks;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;

import io.branch.referral.Branch;

import java.util.Calendar;
import java.util.TimeZone;

public class App extends MultiDexApplication implements ActivityLifecycleCallbacks {
    /**
     * Decremented in onActivityStopped, where it is compared with zero.
     */
    private int activityReferences = 0;
    private int count = 0;
    private boolean isActivityChangingConfigurations = false;
    private SessionManagerSharedPref sharedPref;

    @Override
    public void onCreate() {
        super.onCreate();
        // Branch.getAutoInstance initialises the Branch SDK with this application context.
        Branch.getAutoInstance(this);
        sharedPref = SessionManagerSharedPref.getInstance();
        // Changing the time zone only alters how the calendar reports its fields, not its instant,
        // so the millisecond comparison below compares moments in time.
        final Calendar calendarcurrent = Calendar.getInstance();
        if (sharedPref.getCurrentTimeZoneID(getApplicationContext()) != "") {
            calendarcurrent.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));
        }
        // The deadline is the stored timing plus seven days; the added 0 minutes and 0 seconds
        // change nothing. A timing on day 1 at 09:00 gives day 8 at 09:00.
        final Calendar calendar = Calendar.getInstance();
        if (sharedPref.getTiming(App.this) != 0 || sharedPref.getTiming(App.this) != 1) {
            calendar.setTimeInMillis(sharedPref.getTiming(App.this));
        }
        calendar.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));
        calendar.add(Calendar.DATE, 7);
        calendar.add(Calendar.MINUTE, 0);
        calendar.add(Calendar.SECOND, 0);
        Log.e("iffff", "55line" + sharedPref.getReviewValue2(this));
        // Without a stored review value or review click, setTime runs at once. Otherwise only the
        // getReviewValue2 case acts: past the deadline it posts a log after 60000 ms on the main
        // looper, which Handler() binds to because onCreate runs on the main thread; before the
        // deadline, setTime runs only when the stored timing is 0.
        if (!sharedPref.getReviewValue(this) && !sharedPref.getreviewClickDone(this)) {
            Log.e("iffff", "56line");
            setTime();
        } else {
            if (sharedPref.getReviewValue2(this)) {
                Log.e("elseiffff", "60line");
                Log.e("elseiffff", "60line" + calendarcurrent.getTime());
                Log.e("elseiffff", "60line" + calendar.getTime());
                if (calendarcurrent.getTimeInMillis() > calendar.getTimeInMillis()) {
                    Log.e("elseeiffffif", "62line");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("elseeiffffif", "69line");
                        }
                    }, 60000);
                } else {
                    Log.e("elseeiffffelsee", "75line");
                    if (sharedPref.getTiming(App.this) == 0) {
                        Log.e("elseeiffffelsee", "77line");
                        setTime();
                    }
                }
            }
        }
        registerActivityLifecycleCallbacks(this);
    }


    private void registerActivityLifecycleCallbacks(App app) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        final Calendar calendarcurrent = Calendar.getInstance();
        if (sharedPref.getCurrentTimeZoneID(getApplicationContext()) != "") {
            calendarcurrent.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));
        }
        final Calendar calendar = Calendar.getInstance();
        // With a timing of 0 the calendar stays at now, so the deadline becomes now plus seven
        // days and one minute and the comparison below is false.
        if (sharedPref.getTiming(App.this) != 0) {
            calendar.setTimeInMillis(sharedPref.getTiming(App.this));
        }
        calendar.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));
        calendar.add(Calendar.DATE, 7);
        calendar.add(Calendar.MINUTE, 1);
        calendar.add(Calendar.SECOND, 0);

        // setTime runs when no review value is stored, when the deadline has passed, or when no
        // timing is stored.
        if (!sharedPref.getReviewValue(App.this)) {
            setTime();
        } else {
            if (calendarcurrent.getTimeInMillis() > calendar.getTimeInMillis()) {
                setTime();
            } else {
                if (sharedPref.getTiming(App.this) == 0) {
                    setTime();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void setTime() {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Records whether this stop comes from a configuration change such as rotation; the zero
        // check then matches a stop that leaves no counted activity and is not a configuration
        // change.
        isActivityChangingConfigurations = activity.isChangingConfigurations();
        if (--activityReferences == 0 && !isActivityChangingConfigurations) {
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
