/*
 * Static helpers shared across an Android app: connectivity and permission checks, keyboard,
 * status-bar, snackbar and progress-dialog handling, a ten-option ringtone picker dialog, and a
 * large set of clock-time calculations. Most time helpers pass plain strings in two shapes,
 * 12-hour "h:mmaa" such as "7:30pm" and 24-hour "H:mm" such as "19:30", and move between them
 * through convert24Hour and convert12Hour, which call each other to normalise either shape. Many
 * differences are worked in seconds or minutes since midnight, and a result at or below zero is
 * folded forward by 24 hours. Most formatters are built with localeset, so am/pm markers and month
 * names stay English whatever the device language. Shared state lives in static fields: context
 * must be assigned before the methods that read it, pd holds the single progress dialog, and the
 * picker's views, URIs and Ringtone objects persist between dialog openings.
 */
package com.garvito.circadian.Utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.garvito.circadian.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Declares only static members, so the dialog, picker views, ringtone objects and context it
 * stores are shared by every caller and keep whatever value the most recent call left in them.
 */
public class Utils {

    /**
     * Switch for displayLog only: when false, displayLog writes nothing. The other methods call
     * Log.e directly and keep logging regardless of this flag.
     */
    private static final boolean isLogEnabled = true;

    /**
     * App-wide context read without a null check by checkSystemWritePermission(),
     * openAndroidPermissionsMenu() and getColor(); it must be assigned before any of those run.
     * The overloads that take a Context argument work from that argument instead.
     */
    public static Context context;
    /**
     * The one progress dialog tracked by showProgressBar and dismissed by hideProgressBar; it
     * starts null and is replaced on every showProgressBar call.
     */
    public static ProgressDialog pd;


    /**
     * Request code handed to ActivityCompat.requestPermissions by both checkPermission and
     * checkCameraPermission; the activity's onRequestPermissionsResult receives it back together
     * with the granted or denied result.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 1;


    /**
     * Reports true if any network known to the ConnectivityManager is connected, not only the
     * default one. A null context skips the scan and yields false.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        boolean connected = false;
        if (mContext != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            // Null entries are skipped, and the loop stops at the first connected network, since
            // one is enough for a true result.
            for (NetworkInfo aNetworkInfo : networkInfo)
                if (aNetworkInfo != null && aNetworkInfo.isConnected()) {
                    connected = true;
                    break;
                }
        }
        return connected;
    }

    /**
     * Checks only the active (default) network. The context must be non-null here, because
     * getSystemService is called on it directly.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null test has
        // to come first for the short-circuit to protect the isConnected call.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Tolerates a null dialog and one that is no longer showing, so it can be called before
     * replacing a dialog or after one was already closed.
     */
    public static void dismissProgressDialog(final ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Writes msg at error level under the simple class name as tag, for example tag "Utils" for
     * Utils.class, only while isLogEnabled is true.
     */
    public static void displayLog(Class _class, String msg) {
        if (isLogEnabled) {
            Log.e(_class.getSimpleName(), msg);
        }
    }

    /**
     * Uses the static context. Returns whether the app may change system settings, and on API 23
     * and above also opens the system screen to grant it when it may not.
     */
    public static boolean checkSystemWritePermission() {
        boolean retVal = true;
        // From API 23, WRITE_SETTINGS is granted by the user on a settings screen rather than
        // through a runtime dialog, so it is checked with Settings.System.canWrite.
        if (Build.VERSION.SDK_INT >= 23) {
            Log.e("first", "djkfgkjg");
            if (Settings.System.canWrite(context)) {
                Log.e("second", "sdhgshy");
                retVal = true;
            } else {
                // Returns false straight after launching the settings screen; the user's choice
                // only becomes visible by checking again once they return to the app.
                openAndroidPermissionsMenu();
                retVal = false;
            }
        } else {
            Log.e("third", "dfhdjh");
            // Below API 23 the permission is a normal one declared in the manifest, so
            // checkSelfPermission reports the install-time grant.
            int result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_SETTINGS);
            if (result != PackageManager.PERMISSION_GRANTED) {
                retVal = false;
            } else {
                retVal = true;
            }
        }
        return retVal;
    }

    /**
     * Launches the system screen where the user lets this app modify system settings, using the
     * static context. Does nothing below API 23, where that screen is not used.
     */
    public static void openAndroidPermissionsMenu() {
        if (Build.VERSION.SDK_INT >= 23) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package: URI makes the screen open directly on this app's entry instead of the
            // full list of apps.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            Log.e("writepermission", "" + Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        }
    }

    /**
     * Same decision as the no-argument version, but every call goes through mcontext instead of
     * the static context, including the settings screen it opens when the permission is missing.
     */
    public static boolean checkSystemWritePermission(Context mcontext) {
        boolean retVal = true;
        if (Build.VERSION.SDK_INT >= 23) {
            Log.e("first", "djkfgkjg");
            if (Settings.System.canWrite(mcontext)) {
                Log.e("second", "sdhgshy");
                retVal = true;
            } else {
                openAndroidPermissionsMenu(mcontext);
                retVal = false;
            }
        } else {
            Log.e("third", "dfhdjh");
            int result = ContextCompat.checkSelfPermission(mcontext, Manifest.permission.WRITE_SETTINGS);
            if (result != PackageManager.PERMISSION_GRANTED) {
                retVal = false;
            } else {
                retVal = true;
            }
        }
        return retVal;
    }

    /**
     * Context-taking twin of openAndroidPermissionsMenu(); the settings activity is started from
     * mcontext.
     */
    public static void openAndroidPermissionsMenu(Context mcontext) {
        if (Build.VERSION.SDK_INT >= 23) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + mcontext.getPackageName()));
            Log.e("writepermission", "" + Uri.parse("package:" + mcontext.getPackageName()));
            mcontext.startActivity(intent);
        }
    }

    /**
     * Returns true when reading external storage is already allowed, and always below API 23.
     * Otherwise it starts a request and returns false; the outcome arrives later in the activity's
     * onRequestPermissionsResult with code MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE.
     */
    public static boolean checkPermission(final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // shouldShowRequestPermissionRationale is true after the user has denied once
                // without choosing not to be asked again; then an explanation dialog comes first.
                // The cast requires context to be an Activity on this path.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setMessage("External storage permission is necessary");
                    // The request is made only if the user taps the positive button; cancelling
                    // the dialog leaves the permission unrequested, and false has already been
                    // returned to the caller.
                    alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                        }
                    });
                    AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    // No explanation is due (first request, or the user chose not to be asked
                    // again), so the system dialog is requested directly; after a permanent denial
                    // the system answers at once with a denial.
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                }
                // False both when the explanation dialog is shown and when the request is sent;
                // the caller has to act on the permission callback, not on this return value.
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Same flow as checkPermission but for the CAMERA permission, with its own explanation text;
     * returns true when already granted or below API 23.
     */
    public static boolean checkCameraPermission(final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.CAMERA)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setMessage("Camera permission is necessary");
                    alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Camera requests also use code 123
                            // (MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE), so a callback
                            // handling both must tell them apart by the permission names in the
                            // result arrays.
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                        }
                    });
                    AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }


    /**
     * Hides the soft keyboard attached to view's window; the view must be attached, since its
     * window token identifies which input session to close.
     */
    public static void hideSoftKeyboard(View view, Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * toggleSoftInput with SHOW_FORCED flips the keyboard state, so a call while the keyboard is
     * already open closes it.
     */
    public static void showSoftKeyboard(View view, Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Reads the device identifier from TelephonyManager; the app must hold the READ_PHONE_STATE
     * permission for getDeviceId to answer.
     */
    public static String getDevicesId(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId();
    }

    /**
     * Resolves a color resource id through the static context, which must be set first. From API
     * 23 ContextCompat.getColor resolves it through the context; earlier versions use the plain
     * Resources lookup.
     */
    public static final int getColor(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return ContextCompat.getColor(context, id);
        else return context.getResources().getColor(id);
    }

    /**
     * Shows a long snackbar with msg on the activity's content view, with R.color.wh_txt_color as
     * background and R.color.main_back for the text. A null activity or a missing content view
     * shows nothing.
     */
    public static void showSnackBar(final Activity activity, final String msg) {
        try {
            View view = null;
            if (activity != null)
                view = activity.findViewById(android.R.id.content);
            if (view != null) {
                Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(activity.getResources().getColor(R.color.wh_txt_color));
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(activity.getResources().getColor(R.color.main_back));
                // The cast assumes the snackbar sits in a FrameLayout; if its parent uses another
                // LayoutParams type, the ClassCastException is caught below and the snackbar is
                // not shown, since show() comes after.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                params.gravity = Gravity.BOTTOM;
                sbView.setLayoutParams(params);
                snackbar.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens _class in a new activity, applies AnimationUtils.slideLeft right after the start, then
     * finishes the current activity so Back does not return to it.
     */
    public static void startActivity(final Activity activity, Class _class) {
        activity.startActivity(new Intent(activity, _class));
        AnimationUtils.slideLeft(activity);
        activity.finish();
    }

    /**
     * Sets the status bar background, not its text, to the color resource id color (an R.color id,
     * not an ARGB value); skipped below Lollipop, where setStatusBarColor does not exist.
     */
    public static void changeStatusBarTextColor(Activity activity, int color) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(activity, color));
        }
    }


    /**
     * Makes status-bar icons dark on a white bar from API 23. The flag is OR-ed into view's
     * existing flags so its other system-UI settings stay in place.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }


    public static void showProgressBar(Context con) {
        // Only one dialog is tracked. A second call dismisses the first before replacing pd.
        dismissProgressDialog(pd);
        pd = new ProgressDialog(con, R.style.MyTheme);
        // Non-cancelable, so Back and outside taps cannot close it; only hideProgressBar or
        // dismissProgressDialog(pd) can.
        pd.setCancelable(false);
        pd.setProgressStyle(android.R.style.Widget_Material);
        pd.show();

    }

    /**
     * Requires showProgressBar to have run first, because pd starts null and is dismissed here
     * without a check; dismissProgressDialog(pd) is the null-tolerant route.
     */
    public static void hideProgressBar() {

        pd.dismiss();

    }

    /**
     * Case-sensitive exact match against the names given to addToBackStack. Returns false for a
     * null manager, an empty back stack, or any exception while scanning.
     */
    public static boolean getFragmentisOpen(String FragmentNameHide, FragmentManager fmManager) {
        boolean isopen = false;
        // Looks through the back stack for an entry with the given name.
        try {
            if (null != fmManager) {
                if (fmManager.getBackStackEntryCount() > 0) {
                    int entyCount = fmManager.getBackStackEntryCount();
                    for (int i = 0; i < entyCount; i++) {
                        // An entry added with a null name makes this scan throw, and the catch
                        // then reports false even if a later entry would have matched.
                        String strFragmentName = fmManager.getBackStackEntryAt(i).getName();
                        Log.e("strFragmentName ", strFragmentName);
                        if (strFragmentName.equals(FragmentNameHide)) {
                            isopen = true;
                            Log.e("Info", " NAME " + strFragmentName);
                            break;
                        }
                    }
                } else {
                    isopen = false;
                }
            }
        } catch (Exception e) {
            isopen = false;
            e.printStackTrace();
        }
        return isopen;
    }

    /**
     * Reads the whole stream as text with the platform default charset and closes it. Every line,
     * including the last, is rejoined with a single newline, so CR LF endings become LF and a
     * final newline is added; an empty stream gives "".
     */
    public static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // An IOException mid-read ends the loop, and the text read so far is still returned.
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed in finally, so the caller must not reuse it after this
                // call.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }


    // Returns the date in millis, moved one day ahead if it is not in the future.
    public static long beforeAfterTimeSelection(final Date date) {
        Log.e("dfsdfsdf", "" + date);
        long myrem = 0;
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        Log.e("call", "" + cal.getTime());
        // A time equal to now counts as past. With now at 9:00, a date for today 8:00 returns
        // tomorrow 8:00, while today 10:00 returns unchanged. Adding to DATE keeps the same
        // wall-clock time across a daylight-saving change.
        if (cal.getTimeInMillis() <= System.currentTimeMillis()) {
            cal.add(Calendar.DATE, 1);
            myrem = cal.getTimeInMillis();
            Log.e("dfhgh", "" + myrem);
        } else {
            myrem = cal.getTimeInMillis();
            Log.e("dfhgh2", "" + myrem);
        }
        Log.e("millis", "" + myrem);
        SimpleDateFormat w = new SimpleDateFormat("dd/MM/yyyy", localeset);
        Log.e("datestring", "" + w.format(new Date(myrem)));
        SimpleDateFormat sdfError = new SimpleDateFormat("h:mmaa", localeset);
        String myData = new Date(myrem).toString();
        if (myData.contains("."))
            myData = myData.replace(".", "");
        String fo = sdfError.format(new Date(myrem));
        Log.e("fo122", ".." + (fo.contains(".") ? fo.replace(".", "") : fo));
        return myrem;
    }

    /**
     * Turns a clock string into 24-hour "H:mm" text, accepting either "h:mmaa" ("7:05pm", any
     * case) or "H:mm" ("19:05"); both give "19:05". Returns null when the text cannot be parsed.
     */
    public static String convert24Hour(String mytime) {
        SimpleDateFormat inFormat;
        Log.e("newdataco24_426", "" + mytime);
        // Any 'm' is taken as an am/pm marker. Text without one is first sent through
        // convert12Hour, whose own check then sees no marker, so the two methods call each other
        // at most once.
        boolean isAM = mytime.toLowerCase().contains("m");
        if (!isAM) {
            mytime = convert12Hour(mytime);
        }
        Log.e("newdataco24_426", "" + mytime);
        inFormat = new SimpleDateFormat("h:mmaa", localeset);
        SimpleDateFormat outFormat = new SimpleDateFormat("H:mm", localeset);
        String time1 = null;

        // Dots are dropped so text like "7:05p.m." becomes "7:05pm" for the "h:mmaa" pattern;
        // matching AM/PM while parsing is case-insensitive, so the lower case that convert12Hour
        // produces still parses.
        if (mytime.contains("."))
            mytime = mytime.replace(".", "");
        try {
            time1 = outFormat.format(inFormat.parse(mytime));
            Log.e("time1", "1234..." + time1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time1;
    }

    /**
     * Turns a clock string into lower-case 12-hour text such as "7:05pm", accepting "H:mm" or
     * "h:mmaa". Returns null on unparseable input.
     */
    public static String convert12Hour(String mytime) {
        SimpleDateFormat inFormat;
        Log.e("newTimec12_447", "" + mytime.toLowerCase());
        boolean isAM = mytime.toLowerCase().contains("m");
        // 12-hour input is first normalised to "H:mm" by convert24Hour, so "07:05PM" and "7:05pm"
        // both come out as "7:05pm".
        if (isAM) {
            mytime = convert24Hour(mytime);
        }
        Log.e("newTimec12_44711", "" + mytime);
        inFormat = new SimpleDateFormat("H:mm", localeset);
        SimpleDateFormat outFormat = new SimpleDateFormat("h:mmaa", localeset);
        String time1 = null;
        try {
            // The default lenient parser rolls overflowing fields forward: "24:30" gives "12:30am"
            // and "20:75" gives "9:15pm". Several callers build hours and minutes by plain
            // addition and depend on this carry.
            mytime = outFormat.format(inFormat.parse(mytime));
            if (mytime.contains("."))
                mytime = mytime.replace(".", "");
            mytime = mytime.toLowerCase();
            time1 = mytime;
            Log.e("time1", "1234..." + time1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time1;
    }

    /**
     * Re-renders "h:mm" text in the same pattern, dropping leading zeros: "09:05" gives "9:05".
     * Hours above 12 roll through the lenient parser, so "13:00" gives "1:00". Returns null on
     * unparseable input.
     */
    public static String convertSignleValueTime(String mytime) {
        SimpleDateFormat inFormat, outFormat0;
        inFormat = new SimpleDateFormat("h:mm", localeset);
        outFormat0 = new SimpleDateFormat("h:mm", localeset);
        String time11 = null;
        try {
            time11 = outFormat0.format(inFormat.parse(mytime));
            time11 = time11.toLowerCase();
            Log.e("time1", "1234..." + time11);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time11;
    }

    /**
     * Formats the present moment as the wall-clock text of the zone with ID targetTimeZoneId, in
     * the shape "dd MMM yyyy h:mmaa" with dots removed.
     */
    public static String getCurrentTime(final String targetTimeZoneId) {
        final SimpleDateFormat fmt = new SimpleDateFormat("dd MMM yyyy h:mmaa", localeset);
        Log.e("1", fmt.format(new Date()));
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so an unknown ID
        // yields GMT time without any error.
        final TimeZone targetTime = TimeZone.getTimeZone(targetTimeZoneId);
        Log.e("dfdfsdfsdf", "" + targetTime);
        Log.e("dfdfssssdfsdf", "" + targetTime.getDisplayName());
        // The formatter renders fields in the target zone; only the Calendar's instant reaches
        // format(), so its own zone does not change the text.
        fmt.setTimeZone(targetTime);
        final Calendar cal1 = Calendar.getInstance(targetTime);
        Calendar calendar = new GregorianCalendar();
        TimeZone timeZone = TimeZone.getTimeZone(targetTimeZoneId);
        calendar.setTimeZone(timeZone);
        calendar.setTime(new Date());
        Log.e("calalll", "" + calendar.getTime());
        Log.e("calalqwwll", "" + calendar);
        Log.e("calallwqwqwl", "" + fmt.format(calendar.getTime()));
        Log.e("3", fmt.format(cal1.getTime()));
        String ShowTime = fmt.format(cal1.getTime());
        if (ShowTime.contains("."))
            ShowTime = ShowTime.replace(".", "");
        return ShowTime;
    }

    /**
     * Renders date as "EEE MMM dd HH:mm:ss z yyyy" text in the zone whose ID is the short
     * standard-time name of key, as shown in the default locale. A null date means now.
     */
    public static String convertCollection(Date date, String key) {
        if (date == null)
            date = new Date();
        String myresult = date.toString();
        String myresult123 = date.toString();
        TimeZone mTimezone = TimeZone.getTimeZone(key);
        Log.e("objobj::", "" + mTimezone);
        Log.e("objobj::dis", "" + mTimezone.getDisplayName());
        Log.e("objobj::::data", "" + mTimezone.getDisplayName(true, TimeZone.SHORT));
        Log.e("objobj::::data", "" + mTimezone.getDisplayName(false, TimeZone.SHORT));
        String mSourceTimeZone = mTimezone.getDisplayName(false, TimeZone.SHORT);
        if (!date.toString().contains("GMT") || date.toString().contains("GMT")) {
            final SimpleDateFormat sourceFormat = new SimpleDateFormat("z");
            final SimpleDateFormat gmtFormat = new SimpleDateFormat("'GMT('ZZZ')' zzzz");
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy");
            SimpleDateFormat mNewSimpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", localeset);
            SimpleDateFormat sdf12 = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", localeset);
            // Takes Date.toString() text and keeps everything through the seconds plus the
            // four-character year, dropping the zone name: indexOf(':') points just after the
            // hour, and six more characters cover ":mm:ss".
            String myData = myresult123.substring(0, myresult123.indexOf(":") + 6) + " " + myresult123.substring(myresult123.length() - 4);
            Log.e("mydaydda", myData);
            Date mNewDate = null;
            try {
                mNewDate = sourceFormat.parse(mSourceTimeZone);
                // The sliced text has no zone, so sdf12 reads it in the device's default zone, the
                // same zone toString() used, which gives back the original instant without
                // milliseconds.
                mNewDate = sdf12.parse(myData);
                Log.e("mydaydda", myData);
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e("dsfsdfsdfsdfsdf", e.toString());
            }
            // The short name, such as "GMT+05:30", is looked up again as a zone ID; a name
            // TimeZone does not accept as an ID falls back to GMT.
            TimeZone mNewTimezone = TimeZone.getTimeZone(mSourceTimeZone);
            gmtFormat.setTimeZone(mNewTimezone);
            mSimpleDateFormat.setTimeZone(mNewTimezone);
            mNewSimpleDateFormat.setTimeZone(mNewTimezone);
            myresult = mNewSimpleDateFormat.format(mNewDate);
        }
        return myresult;
    }

    /**
     * Does the same conversion as convertCollection, then parses the formatted text back into a
     * Date. A null date means now.
     */
    public static Date convertCollectionDate(Date date, String key) {
        if (date == null)
            date = new Date();
        String myresult = date.toString();
        String myresult123 = date.toString();
        TimeZone mTimezone = TimeZone.getTimeZone(key);
        Log.e("objobj::", "" + mTimezone);
        Log.e("objobj::dis", "" + mTimezone.getDisplayName());
        Log.e("objobj::::data", "" + mTimezone.getDisplayName(true, TimeZone.SHORT));
        Log.e("objobj::::data", "" + mTimezone.getDisplayName(false, TimeZone.SHORT));

        String mSourceTimeZone = mTimezone.getDisplayName(false, TimeZone.SHORT);
        Date mNewDate1 = new Date();
        if (!date.toString().contains("GMT") || date.toString().contains("GMT")) {
            final SimpleDateFormat sourceFormat = new SimpleDateFormat("z");
            final SimpleDateFormat gmtFormat = new SimpleDateFormat("'GMT('ZZZ')' zzzz");
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy");
            SimpleDateFormat mNewSimpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", localeset);
            SimpleDateFormat sdf12 = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", localeset);

            String myData = myresult123.substring(0, myresult123.indexOf(":") + 6) + " " + myresult123.substring(myresult123.length() - 4);
            Date mNewDate = null;
            try {
                mNewDate = sourceFormat.parse(mSourceTimeZone);
                mNewDate = sdf12.parse(myData);
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e("dsfsdfsdfsdfsdf", e.toString());
            }
            TimeZone mNewTimezone = TimeZone.getTimeZone(mSourceTimeZone);
            gmtFormat.setTimeZone(mNewTimezone);
            mSimpleDateFormat.setTimeZone(mNewTimezone);
            mNewSimpleDateFormat.setTimeZone(mNewTimezone);
            mSourceTimeZone = mNewSimpleDateFormat.format(mNewDate);
            Log.e("myrhthmData", "..//.." + mSourceTimeZone);
            try {
                // The text carries its zone name and is read with the same 'z' pattern; if that
                // parse fails, the Date made before the block (the moment of the call) is returned
                // instead.
                mNewDate1 = mNewSimpleDateFormat.parse(mSourceTimeZone);
                Log.e("rhdatee", "..//.." + mNewDate1);
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e("rhdatee", "..//.." + mNewDate1);
            }
            Log.e("rhdatee", ".222.//.." + mNewDate1);
        }
        return mNewDate1;
    }

    /**
     * String variant of convertCollection: myrhthm must have the Date.toString() layout; the same
     * seconds-and-year slice is reparsed and rendered in the zone derived from key.
     */
    public static String convertCollectionString(String myrhthm, String key) {
        Log.e("currentDatecurrentDate", myrhthm);
        if (myrhthm == null)
            myrhthm = new Date().toString();
        String myresult123 = myrhthm.toString();
        TimeZone mTimezone = TimeZone.getTimeZone(key);
        Log.e("objobj::", "" + mTimezone);
        Log.e("objobj::dis", "" + mTimezone.getDisplayName());
        Log.e("objobj::::data", "" + mTimezone.getDisplayName(true, TimeZone.SHORT));
        Log.e("objobj::::data", "" + mTimezone.getDisplayName(false, TimeZone.SHORT));

        String mSourceTimeZone = mTimezone.getDisplayName(false, TimeZone.SHORT);
        if (!myrhthm.toString().contains("GMT") || myrhthm.toString().contains("GMT")) {
            final SimpleDateFormat sourceFormat = new SimpleDateFormat("z");
            final SimpleDateFormat gmtFormat = new SimpleDateFormat("'GMT('ZZZ')' zzzz");
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy");

            SimpleDateFormat sdfError = new SimpleDateFormat("EEE MMM dd hh:mm:ss z yyyy");
            SimpleDateFormat sdfError2 = new SimpleDateFormat("EEE MMM dd h:mm:ss z yyyy");
            SimpleDateFormat sdfError3 = new SimpleDateFormat("EEE MMM dd Hh:mm:ss z yyyy");
            SimpleDateFormat mNewSimpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", localeset);
            SimpleDateFormat sdf12 = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", localeset);

            // The slice relies on the first ':' following the hour and on the year being the last
            // four characters of the text.
            String myData = myresult123.substring(0, myresult123.indexOf(":") + 6) + " " + myresult123.substring(myresult123.length() - 4);
            Date mNewDate = null;
            try {
                mNewDate = sourceFormat.parse(mSourceTimeZone);
                Log.e("sourecee", "////..." + mNewDate + "..cdatt..." + myData);
                mNewDate = sdf12.parse(myData);
                Log.e("sourecee212", "////..." + mNewDate);
                Log.e("sourecee212", "////..." + new Date());
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e("dsfsdfsdfsdfsdf", e.toString());
            }
            TimeZone mNewTimezone = TimeZone.getTimeZone(mSourceTimeZone);
            gmtFormat.setTimeZone(mNewTimezone);
            mSimpleDateFormat.setTimeZone(mNewTimezone);
            mNewSimpleDateFormat.setTimeZone(mNewTimezone);
            myrhthm = mNewSimpleDateFormat.format(mNewDate);
            Log.e("myrhthmData...", "////..." + myrhthm);
        }
        return myrhthm;
    }

    /**
     * Returns the current time in targetTimeZoneId as "dd MMM yyyy H:mm" text, reached through
     * several parse-and-format steps with fallbacks.
     */
    public static String getCurrentTime24(final String targetTimeZoneId) {
        final SimpleDateFormat fmt = new SimpleDateFormat("dd MMM yyyy h:mm aa", localeset);
        Log.e("1", ".." + fmt.format(new Date()));
        final TimeZone targetTime = TimeZone.getTimeZone(targetTimeZoneId);
        Log.e("dfdfsdfsdf", "" + targetTime);
        Log.e("dfdfssssdfsdf", "" + targetTime.getDisplayName());
        fmt.setTimeZone(targetTime);
        final Calendar cal1 = Calendar.getInstance(targetTime);
        Calendar calendar = new GregorianCalendar();
        TimeZone timeZone = TimeZone.getTimeZone(targetTimeZoneId);
        calendar.setTimeZone(timeZone);
        calendar.setTime(new Date());
        Log.e("calalll", "" + calendar.getTime());
        Log.e("calalqwwll", "" + calendar);
        Log.e("calallwqwqwl", "" + fmt.format(calendar.getTime()));
        Log.e("3", fmt.format(cal1.getTime()));
        String ShowTime = fmt.format(cal1.getTime());
        Log.e("sdsdasdad", ShowTime);
        if (ShowTime.contains(".")) {
            ShowTime = ShowTime.replace(".", "");
        }
        SimpleDateFormat mTime12 = new SimpleDateFormat("dd MMM yyyy h:mm aa", localeset);
        SimpleDateFormat mTime24 = new SimpleDateFormat("dd MMM yyyy H:mm", localeset);
        SimpleDateFormat sdfError = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", localeset);
        Date mDate = null;
        try {
            // mTime12 has no zone set, so the target zone's wall-clock text is read as if it were
            // in the default zone; mDate's default-zone fields then equal the target zone's clock.
            mDate = mTime12.parse(ShowTime);
            Log.e("loddate3", "" + mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String myData = mDate.toString();
        if (myData.contains("."))
            myData = myData.replace(".", "");
        Log.e("timee", "...." + myData);
        // That Date is rendered by convertCollection in the zone taken from the short name of
        // targetTimeZoneId.
        String mDateNew = convertCollection(mDate, targetTimeZoneId);
        String mCurrenttime = "";
        try {
            Log.e("try121212", "tryy");
            try {
                // The deprecated Date(String) constructor tries the text first; on failure the
                // same text is parsed with sdfError's full pattern. Either way mTime24 formats in
                // the default zone.
                mCurrenttime = mTime24.format(new Date(mDateNew));
            } catch (Exception e) {
                mCurrenttime = mTime24.format(sdfError.parse(mDateNew));
            }
        } catch (Exception e) {
            Log.e("try121212", "catch");

            // If both parses above fail, the fallback depends on whether mDate's own text names
            // GMT: without it mDateNew is retried, with it mDate's toString() text is parsed
            // instead.
            if (!myData.contains("GMT")) {
                try {
                    mCurrenttime = mTime24.format(sdfError.parse(mDateNew));
                } catch (ParseException e1) {
                    e1.printStackTrace();
                } catch (Exception mnwerrr) {
                    getCurrentTime26(targetTimeZoneId);
                }
            } else {
                try {
                    mCurrenttime = mTime24.format(new Date(myData));
                } catch (Exception e1) {
                    try {
                        mCurrenttime = mTime24.format(sdfError.parse(myData));
                    } catch (ParseException e2) {
                        e2.printStackTrace();
                    } catch (Exception mnwerrr) {
                        getCurrentTime26(targetTimeZoneId);
                    }
                }
            }
        }
        Log.e("dfsdfsdf", "" + mCurrenttime);
        return mCurrenttime;
    }

    /**
     * Builds "d MMM yyyy H:mm" by hand from Calendar fields read in zone mTimezone: day and hour
     * unpadded, minute padded to two digits. Day 5, March, hour 9 and minute 7 give "5 Mar", the
     * year, then "9:07".
     */
    public static String getCurrentTime26(final String mTimezone) {
        Calendar d1 = Calendar.getInstance();
        d1.setTimeZone(TimeZone.getTimeZone(mTimezone));
        int time = d1.get(Calendar.DATE);
        int time2 = d1.get(Calendar.MONTH);
        int time3 = d1.get(Calendar.YEAR);
        int time4 = d1.get(Calendar.HOUR_OF_DAY);
        int time5 = d1.get(Calendar.MINUTE);
        // Calendar.MONTH is zero-based (JANUARY is 0), so it is compared with the named constants
        // rather than used as a one-based number.
        String myMonth = time2 == Calendar.JANUARY ? "Jan" : time2 == Calendar.FEBRUARY
                ? "Feb" : time2 == Calendar.MARCH
                ? "Mar" : time2 == Calendar.APRIL
                ? "Apr" : time2 == Calendar.MAY
                ? "May" : time2 == Calendar.JUNE
                ? "Jun" : time2 == Calendar.JULY
                ? "Jul" : time2 == Calendar.AUGUST
                ? "Aug" : time2 == Calendar.SEPTEMBER
                ? "Sep" : time2 == Calendar.OCTOBER
                ? "Oct" : time2 == Calendar.NOVEMBER
                ? "Nov" : time2 == Calendar.DECEMBER
                ? "Dec" : null;
        // Only the minute gets a leading zero: 7 has length 1 and becomes "07", while 12 stays as
        // is.
        String myTimes = "" + time + " " + myMonth + " " + time3 + " " + time4 + ":" + ((String.valueOf(time5).length() == 1) ? "0" + time5 : String.valueOf(time5));
        Log.e("time105", "d " + myTimes);
        return myTimes;
    }

    /**
     * Current time in the zone with ID targetTimeZoneId as "h:mmaa", such as "9:05PM"; unlike its
     * neighbours it keeps upper case and does not strip dots.
     */
    public static String getCurrentTime12(final String targetTimeZoneId) {
        final SimpleDateFormat fmt = new SimpleDateFormat("h:mmaa", localeset);
        Log.e("1", fmt.format(new Date()));
        Log.e("2", TimeZone.getDefault().getDisplayName());
        final TimeZone targetTime = TimeZone.getTimeZone(targetTimeZoneId);
        fmt.setTimeZone(targetTime);
        final Calendar cal1 = Calendar.getInstance(targetTime);
        Log.e("3", fmt.format(cal1.getTime()));
        return fmt.format(cal1.getTime());
    }

    /**
     * Pulls the time of day out of "dd MMM yyyy h:mmaa" text, such as getCurrentTime's output, and
     * returns it as "h:mmaa" with upper-case AM/PM and no dots. Returns null on a parse failure.
     */
    public static String convert24Hour11(String mytime) {
        SimpleDateFormat inFormat, outFormat0;
        Log.e("newdate_863", "..." + mytime);
        inFormat = new SimpleDateFormat("dd MMM yyyy h:mmaa", localeset);
        outFormat0 = new SimpleDateFormat("h:mmaa", localeset);
        String time11 = null;
        if (mytime.contains("."))
            mytime = mytime.replace(".", "");
        try {
            time11 = outFormat0.format(inFormat.parse(mytime));
            if (time11.contains("."))
                time11 = time11.replace(".", "");
            Log.e("time1881", "1234..." + time11);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time11;
    }

    /**
     * Adds hours (a negative value subtracts) to a 12-hour "h:mmaa" time and returns lower-case
     * "h:mmaa"; "11:30pm" plus 2 gives "1:30am". Text without am/pm is not converted here, fails
     * to parse and gives null.
     */
    public static String additionalHours1123(String mTime, int hours) {
        SimpleDateFormat inFormat;
        String mLastTime = null;
        inFormat = new SimpleDateFormat("h:mmaa", localeset);
        try {
            Log.e("time1", ".." + mTime.contains("."));
            if (mTime.contains(".")) {
                mTime = mTime.replace(".", "");
            }
            Log.e("timepasss", "..." + mTime);
            // The parsed Date falls on the formatter's base day, so only the time of day matters;
            // the day change from wrapping past midnight disappears when formatting.
            Date d = inFormat.parse(mTime);
            Log.e("d_additionalHours1123", "" + d);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            cal.add(Calendar.HOUR_OF_DAY, hours);
            mLastTime = inFormat.format(cal.getTime());
            mLastTime = mLastTime.toLowerCase();
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("printstack", e.toString());
        }
        Log.e("newTime", "" + mLastTime);
        return mLastTime;
    }

    /**
     * Like additionalHours1123 but also accepts 24-hour "H:mm" input, which convert12Hour turns
     * into "h:mmaa" first: "23:30" plus 2 gives "1:30am". Returns null on a parse failure.
     */
    public static String additionalHours(String mTime, int hours) {
        SimpleDateFormat inFormat;
        String mLastTime = null;
        inFormat = new SimpleDateFormat("h:mmaa", localeset);
        try {
            Log.e("time1", ".." + mTime.contains("."));
            if (mTime.contains(".")) {
                mTime = mTime.replace(".", "");
            }
            Log.e("timepasss_before", "..." + mTime);
            // Dots are removed before this check, so "p.m." text is already reduced to "pm" and
            // treated as 12-hour.
            boolean isAM = mTime.toLowerCase().contains("m");
            if (!isAM) {
                mTime = convert12Hour(mTime);
            }
            Log.e("timepasss_before", "..." + mTime);
            Log.e("timepasss", "..." + mTime);
            Date d = inFormat.parse(mTime);
            Log.e("d_additionalHours", "" + d);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            cal.add(Calendar.HOUR_OF_DAY, hours);
            mLastTime = inFormat.format(cal.getTime());
            mLastTime = mLastTime.toLowerCase();
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("printstack", e.toString());
        }
        Log.e("newTime", "" + mLastTime);
        return mLastTime;
    }

    /**
     * Subtracts hours from a 12- or 24-hour time and returns lower-case "h:mmaa", wrapping back
     * past midnight: "1:15am" minus 3 gives "10:15pm". Returns null on a parse failure.
     */
    public static String minus1hour(String mTime, int hours) {
        SimpleDateFormat inFormat;
        String mLastTime = null;

        inFormat = new SimpleDateFormat("h:mmaa", localeset);
        boolean isAM = mTime.toLowerCase().contains("m");
        if (!isAM) {
            mTime = convert12Hour(mTime);
        }
        if (mTime.contains(".")) {
            mTime = mTime.replace(".", "");
        }
        try {
            Date d = inFormat.parse(mTime);
            Log.e("d_minus1hour", "" + d);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            cal.add(Calendar.HOUR_OF_DAY, -hours);
            mLastTime = inFormat.format(cal.getTime());
            mLastTime = mLastTime.toLowerCase();
            Log.e("newmtime", mLastTime);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("printstack", e.toString());
        }
        Log.e("newTime", "" + mLastTime);
        return mLastTime;
    }

    /**
     * Adds hour and min to a 12- or 24-hour time and returns lower-case "h:mmaa": "10:50pm" with 1
     * and 20 gives "12:10am". Returns null on a parse failure.
     */
    public static String additionalHoursAndMin(String time, int hour, int min) {
        Log.e("additi_hrr", "...time.." + time);
        boolean isAM = time.toLowerCase().contains("m");
        if (!isAM) {
            time = convert12Hour(time);
        }
        Log.e("additi_hrr", "...timeafterr.." + time);

        SimpleDateFormat inFormat;
        String newTime = null;


        inFormat = new SimpleDateFormat("h:mmaa", localeset);
        if (time.contains("."))
            time = time.replace(".", "");
        try {
            Date d = inFormat.parse(time);
            Log.e("d_additionalHoursAndMin", "" + d);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);

            Log.e("hour", "" + hour);
            // hour is applied only when positive, so zero or a negative hour leaves the hour
            // untouched, while min is added with its sign.
            if (hour > 0) {
                cal.add(Calendar.HOUR_OF_DAY, hour);
                Log.e("cal hr", "" + cal.getTime());
            }
            cal.add(Calendar.MINUTE, min);
            newTime = inFormat.format(cal.getTime());
            newTime = newTime.toLowerCase();
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("printstack", e.toString());
        }
        Log.e("newTime", "" + newTime);
        return newTime;
    }

    /**
     * Returns the whole hours from time2 to time1, both "H:mm" without am/pm, as text; leftover
     * minutes are dropped. "23:00" and "7:00" give "16"; "7:00" and "23:00" give "8".
     */
    public static String SubstractTwoTimes(String time1, String time2) {
        int biggerTime1 = (Integer.valueOf(time1.substring(0, time1.indexOf(":"))) * 3600 + Integer.valueOf(time1.substring(time1.indexOf(":") + 1, time1.length())) * 60);

        int smallerTime1 = (Integer.valueOf(time2.substring(0, time2.indexOf(":"))) * 3600 + Integer.valueOf(time2.substring(time2.indexOf(":") + 1, time2.length())) * 60);

        Log.e("dsgadh", "" + biggerTime1);

        Log.e("dfhadh", "" + smallerTime1);

        int remainValue = biggerTime1 - smallerTime1;
        Log.e("asdfhah", "" + remainValue);

        int hour = 0;
        int minutes = 0;
        // Comparing the text of the value with the text of minus its absolute value is true
        // exactly when the value is zero or negative; such a result is moved forward by 24 hours,
        // so equal times give "24".
        if (String.valueOf(remainValue).equals(String.valueOf(-Math.abs(remainValue)))) {
            Log.e("dfhaasgagh", "" + remainValue);
            Log.e("sadsghasjh", "" + (3600 * 24L) + "");
            Log.e("sdgdffgaag", "" + (3600 * 24L - Math.abs(remainValue)));
            int myValue = (int) (3600 * 24L - Math.abs(remainValue));
            hour = (int) (myValue / 3600);
            minutes = (int) ((myValue % 3600) / 60);
            Log.e("xsdgag", "" + String.valueOf(hour));
            Log.e("xsdgag", "" + String.valueOf(minutes));
        } else {
            Log.e("asdgdfhs", "asdgdg");
            hour = (int) (remainValue / 3600);
            minutes = (int) ((remainValue % 3600) / 60);
            Log.e("khour", "" + hour);
            Log.e("kminutes", "" + minutes);
            Log.e("sahdhasjh", "" + String.format("%02d:%02d", hour, minutes));
        }
        Log.e("finalvalue", String.valueOf(hour));


        return String.valueOf(hour);
    }

    /**
     * Hides the keyboard for view's window, using the activity to reach the input method service.
     */
    public static void hideKeyboard(final Activity activity, final View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Minutes from time33 to time22 after converting both to 24-hour, as text: 60 or more gives
     * "1hr 45min", or "2hr" when no minutes are left, and anything less gives "45 min". "9:30pm"
     * and "7:45pm" give 1290 − 1185 = 105, "1hr 45min".
     */
    public static String converDiff(String time22, String time33) {
        String time2 = convert24Hour(time22);
        String time1 = convert24Hour(time33);
        Log.e("time2", time2);
        Log.e("time1", time1);

        // No wrap past midnight here: a time22 earlier in the day than time33 gives a negative
        // count, which lands in the minutes branch, such as "-30 min". The +3 slice needs
        // two-digit minutes, which convert24Hour's "H:mm" supplies.
        int value = (Integer.parseInt(time2.substring(0, time2.indexOf(":"))) * 60
                + Integer.parseInt(time2.substring(time2.indexOf(":") + 1, time2.indexOf(":") + 3)))
                - (Integer.parseInt(time1.substring(0, time1.indexOf(":"))) * 60
                + Integer.parseInt(time1.substring(time1.indexOf(":") + 1, time1.indexOf(":") + 3)));
        Log.e("lat1", String.valueOf(value));
        Log.e("lat122", String.valueOf(Integer.parseInt(time2.substring(0, time2.indexOf(":"))) * 60
                + Integer.parseInt(time2.substring(time2.indexOf(":") + 1, time2.indexOf(":") + 3))));
        Log.e("lat111", String.valueOf(Integer.parseInt(time1.substring(0, time1.indexOf(":"))) * 60
                + Integer.parseInt(time1.substring(time1.indexOf(":") + 1, time1.indexOf(":") + 3))));

        String myDiifValue = "";
        // The hour part is integer division and the minute part the remainder, so 135 gives 2 and
        // 15.
        if (value >= 60) {
            Log.e("nameeee", "" + Double.parseDouble(String.valueOf(value)) / 60);

            int hourss = value / 60;
            int minutess = value % 60;
            Log.e("nameeee", hourss + "..." + minutess);
            if (minutess > 0) {
                myDiifValue = hourss + "hr " + minutess + "min";
            } else myDiifValue = "" + hourss + "hr";
        } else myDiifValue = "" + value + " min";
        return myDiifValue;
    }

    /**
     * Subtracts a duration given as decimal hours, such as "7.5", from mtime and returns
     * lower-case "h:mmaa". "6:30am" and "7.5" give 23400 − 27000 = −3600 seconds, folded to 82800,
     * which is "11:00pm".
     */
    public static String setBedTime(String mtime, String DiffValue) {
        Log.e("d1", ".." + mtime + "..." + DiffValue);
        String time11;
        if (mtime.toLowerCase().contains("m")) {
            time11 = convert24Hour(mtime);
        } else time11 = mtime;
        Log.e("d1", ".." + mtime + "..." + DiffValue);

        Integer hour1 = Integer.parseInt(time11.substring(0, time11.indexOf(":")));
        Integer min1 = Integer.parseInt(time11.substring(time11.indexOf(":") + 1, time11.length()));
        // The decimal is split at '.': the text before it gives whole hours, and the fraction
        // times 60 gives minutes, cut at the decimal point rather than rounded. Integer input such
        // as "8" becomes "8.0" through String.valueOf, so a '.' is present.
        String myDiffValue = String.valueOf(Double.parseDouble(DiffValue));
        Double mmDiffValue = Double.parseDouble(myDiffValue) - (Double.parseDouble(myDiffValue.substring(0, myDiffValue.indexOf('.'))));
        String myMinvalue = "" + (mmDiffValue * 60);

        int value = ((min1 * 60) + (hour1 * 3600));
        value -= ((Integer.parseInt(myDiffValue.substring(0, myDiffValue.indexOf('.'))) * 3600)
                + (Integer.parseInt(myMinvalue.substring(0, myMinvalue.indexOf('.'))) * 60));

        Log.e("v2", "" + value);
        int hour = 0;
        int minutes = 0;
        // Zero or negative seconds mean the result falls on the previous day, so 24 hours are
        // added before the hour and minute are extracted; equal values give 24 hours, which
        // convert12Hour writes as "12:00am".
        if (String.valueOf(value).equals(String.valueOf(-Math.abs(value)))) {
            Log.e("dfhaasgagh", "" + value);
            Log.e("sadsghasjh", "" + (3600 * 24L) + "");
            Log.e("sdgdffgaag", "" + (3600 * 24L - Math.abs(value)));
            int myValue = (int) (3600 * 24L - Math.abs(value));
            hour = (int) (myValue / 3600);
            minutes = (int) ((myValue % 3600) / 60);
            Log.e("xsdgag", "" + String.valueOf(hour));
            Log.e("xsdgag", "" + String.valueOf(minutes));
            time11 = convert12Hour(hour + ":" + minutes);
        } else {
            Log.e("asdgdfhs", "asdgdg");
            hour = (int) (value / 3600);
            minutes = (int) ((value % 3600) / 60);
            Log.e("khour", "" + hour);
            Log.e("kminutes", "" + minutes);
            Log.e("sahdhasjh", "" + String.format("%02d:%02d", hour, minutes));
            time11 = convert12Hour(hour + ":" + minutes);
        }
        Log.e("myday", time11);
        return time11;

    }

    /**
     * Same subtraction as setBedTime, but the duration comes as text like "7hrs 30min"; spaces are
     * removed first, so "7 hrs 30 min" reads the same. mtime may be 12- or 24-hour.
     */
    public static String setBedTimeNew(String mtime, String DiffValue) {
        String time11 = convert24Hour(mtime);
        Log.e("d1", ".." + mtime + "..." + DiffValue);

        Integer hour1 = Integer.parseInt(time11.substring(0, time11.indexOf(":")));
        Integer min1 = Integer.parseInt(time11.substring(time11.indexOf(":") + 1, time11.length()));

        DiffValue = DiffValue.replaceAll(" ", "");
        Log.e("finalvaluee", ":" + DiffValue);
        int value1 = 0;
        if (DiffValue.contains("hrs")) {
            if (Integer.parseInt(DiffValue.substring(0, DiffValue.indexOf("hrs"))) < 9) {
                value1 = Integer.parseInt(DiffValue.substring(0, DiffValue.indexOf("hrs")));
            } else {
                value1 = Integer.parseInt(DiffValue.substring(0, DiffValue.indexOf("hrs")));
            }
        } else value1 = 0;
        int value2 = 0;
        if (DiffValue.contains("min")) {
            // Minutes are the digits between the end of "hrs" and "min"; for "7hrs30min" that is
            // "30".
            value2 = Integer.parseInt(DiffValue.substring((DiffValue.indexOf("hrs") + "hrs".length()), DiffValue.indexOf("min")));

        } else value2 = 0;
        Log.e("hrsdbed", "sds::" + value1 + "::min::" + value2);

        // Both sides in seconds since midnight: "6:30am" with "7hrs 30min" gives 23400 − 27000 =
        // −3600, which the branch below folds to "11:00pm".
        int value = ((min1 * 60) + (hour1 * 3600));
        value -= ((value1 * 3600) + (value2 * 60));

        Log.e("v2", "" + value);
        int hour = 0;
        int minutes = 0;
        if (String.valueOf(value).equals(String.valueOf(-Math.abs(value)))) {
            Log.e("dfhaasgagh", "" + value);
            Log.e("sadsghasjh", "" + (3600 * 24L) + "");
            Log.e("sdgdffgaag", "" + (3600 * 24L - Math.abs(value)));
            int myValue = (int) (3600 * 24L - Math.abs(value));
            hour = (int) (myValue / 3600);
            minutes = (int) ((myValue % 3600) / 60);
            Log.e("xsdgag", "" + String.valueOf(hour));
            Log.e("xsdgag", "" + String.valueOf(minutes));
            time11 = convert12Hour(hour + ":" + minutes);
        } else {
            Log.e("asdgdfhs", "asdgdg");
            hour = (int) (value / 3600);
            minutes = (int) ((value % 3600) / 60);
            Log.e("khour", "" + hour);
            Log.e("kminutes", "" + minutes);
            Log.e("sahdhasjh", "" + String.format("%02d:%02d", hour, minutes));
            time11 = convert12Hour(hour + ":" + minutes);
        }
        Log.e("mydaybednewtime", time11);
        return time11;

    }

    /**
     * Adds the "H:mm" reading of delayvalue to mtime and takes off 30 minutes, field by field,
     * then lets convert12Hour's lenient parse carry any overflow: "7:45pm" plus "1:00" gives
     * "20:15", returned as "8:15pm".
     */
    public static String setDinnerTime(String mtime, String delayvalue) {
        String time11 = convert24Hour(mtime);
        String time1 = convert24Hour(delayvalue);
        Log.e("d1", ".." + mtime + "..." + time11);
        Log.e("d1", ".." + delayvalue + "..." + time1);

        String hour = String.valueOf(Integer.valueOf(time11.substring(0, time11.indexOf(":")))
                + Integer.valueOf(time1.substring(0, time1.indexOf(":"))));
        String min = String.valueOf(Integer.valueOf(time11.substring(time11.indexOf(":") + 1, time11.length()))
                + Integer.valueOf(time1.substring(time1.indexOf(":") + 1, time1.length())) - 30);
        String newtime = convert12Hour(hour + ":" + min);
        Log.e("mytime", "" + newtime);
        return newtime;
    }

    /**
     * Adds delayvalue's hours and minutes to mtime field by field; overflow is carried by the
     * lenient parse in convert12Hour, so "8:00pm" plus "4:30" makes "24:30" and returns "12:30am".
     */
    public static String setStartFastTime(String mtime, String delayvalue) {
        String time11 = convert24Hour(mtime);
        String time1 = convert24Hour(delayvalue);
        Log.e("d1", ".." + mtime + "..." + time11);
        Log.e("d1", ".." + delayvalue + "..." + time1);

        String hour = String.valueOf(Integer.valueOf(time11.substring(0, time11.indexOf(":")))
                + Integer.valueOf(time1.substring(0, time1.indexOf(":"))));
        String min = String.valueOf(Integer.valueOf(time11.substring(time11.indexOf(":") + 1, time11.length()))
                + Integer.valueOf(time1.substring(time1.indexOf(":") + 1, time1.length())));
        String newtime = convert12Hour(hour + ":" + min);
        Log.e("mytime", "" + newtime);
        return newtime;
    }

    /**
     * Turns decimal hours into text: "7.5" gives "7hrs 30mins", and a whole number such as "8"
     * gives "8hrs " with a trailing space. Minutes are cut at the decimal point, not rounded.
     */
    public static String convertTime(String hour) {

        String strValue = "" + Double.parseDouble(hour);
        double secondValue = (Double.parseDouble(strValue) -
                Double.parseDouble(strValue.substring(0, strValue.indexOf('.'))));
        String finalValue = "" + (secondValue * 60);

        Log.e("d11_sleee", "" + finalValue);

        int value1 = Integer.parseInt(strValue.substring(0, strValue.indexOf('.')));
        int value2 = Integer.parseInt(finalValue.substring(0, finalValue.indexOf('.')));

        String datavalue;
        // String.valueOf of the product writes a zero fraction as "0.0", which is what the first
        // test catches.
        if (!finalValue.equals("0.0") && !finalValue.equals("0"))
            datavalue = value1 + "hrs " + value2 + "mins";
        else datavalue = value1 + "hrs ";
        Log.e("dataaaaa", datavalue);
        return datavalue;
    }

    /**
     * Renders millis as the device-local time of day in lower-case "h:mmaa": first "H:mm" in the
     * default zone, then convert12Hour.
     */
    public static String getTimeConverted(long millis) {
        Log.e("millis", "" + millis);
        SimpleDateFormat formate = new SimpleDateFormat("H:mm", localeset);
        Log.e("formateee", "" + formate);
        String date11 = formate.format(new Date(millis));
        Log.e("tectd", date11);
        date11 = convert12Hour(date11).toLowerCase();
        Log.e("dat111_milli", date11);
        return date11.toLowerCase();
    }

    /**
     * mtime must parse as "h:mmaa", otherwise null is returned. The Date built comes from the
     * current clock: today's date plus the current hour and minute, with seconds zeroed.
     */
    public static Date convertIntoMilli(String mtime) {
        Date d = null;
        SimpleDateFormat inFormat;
        inFormat = new SimpleDateFormat("h:mmaa", localeset);
        if (mtime.contains("."))
            mtime = mtime.replace(".", "");
        try {
            Log.e("d", "" + inFormat.parse(mtime));
            Calendar mcal = Calendar.getInstance();
            // newtime, and the hour and minute joined to today's date below, are read from the
            // current clock.
            String newtime = inFormat.format(mcal.getTime());
            String startingPoint = String.valueOf(mcal.get(Calendar.YEAR));
            String startDate = String.valueOf(mcal.get(Calendar.MONTH));
            String Startdays = String.valueOf(mcal.get(Calendar.DATE));
            if (Startdays.length() == 1) {
                Startdays = "0" + Startdays;
            }
            if (startDate.length() == 1) {
                startDate = "" + String.valueOf(Integer.parseInt(startDate) + 1);
                startDate = "0" + startDate;
            } else {
                startDate = "" + String.valueOf(Integer.parseInt(startDate) + 1);
            }
            SimpleDateFormat sdfError = new SimpleDateFormat("H:mm", localeset);
            String sMinutess = sdfError.format(inFormat.parse(newtime));
            Log.e("time24", sMinutess);
            String eMonth = String.valueOf(mcal.get(Calendar.MONTH));
            if (eMonth.length() == 1) {
                eMonth = "0" + eMonth;
            }
            String eHours = String.valueOf(mcal.get(Calendar.HOUR));
            if (eHours.length() == 1) {
                eHours = "0" + eHours;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", localeset);
            Date resultdate = new Date();
            String curentdate = sdf.format(resultdate);
            Log.e("curent", curentdate);
            Log.e("s", Startdays + "-" + String.valueOf(Integer.parseInt(startDate) + 1));
            Log.e("s1", "-" + newtime.substring(newtime.length() - 2, newtime.length()));
            Log.e("s11", "" + newtime);
            // The trailing space after ":00" is ignored, because DateFormat.parse(String) stops
            // once the pattern is matched.
            String myDateCurrent = "" + curentdate + " " + sMinutess + ":00 ";
            Log.e("dateeee1", myDateCurrent);
            d = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", localeset).parse(myDateCurrent);
        } catch (ParseException e1) {
            e1.printStackTrace();
            Log.e("convert milli", e1.toString());
        }
        Log.e("lasttime", "" + d);
        return d;
    }

    /**
     * Returns epoch millis of the next occurrence of an "h:mmaa" time: today at that time, or
     * tomorrow if that is not later than now, via setNewData and beforeAfterTimeSelection. Returns
     * 0 when time cannot be parsed.
     */
    public static long getTheDate(String time) {
        SimpleDateFormat inFormat;
        long millisDate = 0;
        inFormat = new SimpleDateFormat("h:mmaa", localeset);
        if (time.contains("."))
            time = time.replace(".", "");
        Log.e("peke", "" + time);

        try {
            Date d = inFormat.parse(time);
            Log.e("d", "" + d);
            Calendar mcal = Calendar.getInstance();
            mcal.setTime(d);
            String newtime = inFormat.format(mcal.getTime());
            Log.e("newTimepeak", newtime);
            newtime = newtime.toLowerCase();
            // The time was parsed and reformatted above, so setNewData receives it in one
            // canonical lower-case form.
            millisDate = setNewData(newtime, mcal, inFormat);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        Log.e("fina;lCoust", String.valueOf(millisDate));
        return millisDate;
    }

    /**
     * Places the hour from convert24Hour and the minutes read directly from time on one fixed
     * calendar day with seconds set to zero, then returns its epoch millis.
     */
    public static long getTheDateold(String time) {

        String MyDateStartTime = convert24Hour(time);
        long millisDate = 0;
        Calendar calendar = Calendar.getInstance();
        Log.e("militime2", "" + calendar.getTimeInMillis());
        // The minute slice takes the two characters after ':' of the original text, which suits
        // both "7:05pm" and "19:05" but needs two-digit minutes.
        calendar.set(1990, 8, 5, Integer.parseInt(MyDateStartTime.substring(0, MyDateStartTime.indexOf(":"))),
                Integer.parseInt(time.substring(time.indexOf(":") + 1, time.indexOf(":") + 3)), 0);
        millisDate = calendar.getTimeInMillis();
        Log.e("Time_in ", "milliseconds using Calendar: " + millisDate);
        Log.e("Time_from milliseconds", "" + getDate(millisDate, "dd/MM/yyyy H:mm:ss.SSS"));

        return millisDate;
    }

    /**
     * The pattern must be valid for SimpleDateFormat, otherwise the constructor throws
     * IllegalArgumentException; fields are shown in the device's default zone.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, localeset);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }


    /**
     * Combines today's date with the time of day in newtime, read through the caller's inFormat,
     * and returns millis for its next occurrence through beforeAfterTimeSelection. A
     * ParseException from either parse goes to the caller.
     */
    public static long setNewData(String newtime, Calendar mcal, SimpleDateFormat inFormat) throws
            ParseException {
        SimpleDateFormat inFormat1;
        Calendar cal = Calendar.getInstance();
        String startingPoint = String.valueOf(cal.get(Calendar.YEAR));
        String startDate = String.valueOf(cal.get(Calendar.MONTH));
        String Startdays = String.valueOf(cal.get(Calendar.DATE));
        if (Startdays.length() == 1) {
            Startdays = "0" + Startdays;
        }
        if (startDate.length() == 1) {
            startDate = "" + String.valueOf(Integer.parseInt(startDate) + 1);
            startDate = "0" + startDate;
        } else {
            startDate = "" + String.valueOf(Integer.parseInt(startDate) + 1);
        }
        inFormat1 = new SimpleDateFormat("H:mm", localeset);

        if (newtime.contains("."))
            newtime = newtime.replace(".", "");
        // Read through inFormat and rewritten as "H:mm", so "9:05pm" becomes "21:05" before it is
        // joined to today's "dd-MM-yyyy".
        String sMinutess = inFormat1.format(inFormat.parse(newtime));
        Log.e("time24", sMinutess);
        String eMonth = String.valueOf(mcal.get(Calendar.MONTH));
        if (eMonth.length() == 1) {
            eMonth = "0" + eMonth;
        }
        String eHours = String.valueOf(mcal.get(Calendar.HOUR));
        if (eHours.length() == 1) {
            eHours = "0" + eHours;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", localeset);
        Date resultdate = new Date();
        String curentdate = sdf.format(resultdate);
        Log.e("curent", curentdate);
        Log.e("s", Startdays + "-" + String.valueOf(Integer.parseInt(startDate) + 1));
        Log.e("s1", "-" + newtime.substring(newtime.length() - 2, newtime.length()));
        Log.e("s11", "" + newtime);
        // Seconds are fixed at ":00"; the trailing space is ignored by DateFormat.parse(String).
        String myDateCurrent = "" + curentdate + " " + sMinutess + ":00 ";
        Log.e("dateeee1", myDateCurrent);
        Date mSelectedDate = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", localeset).parse(myDateCurrent);
        Log.e("testDate", "" + mSelectedDate);
        Log.e("testDatetime", "" + mSelectedDate.getTime());
        // Today's date at that time may already be past; beforeAfterTimeSelection then moves it to
        // tomorrow.
        return beforeAfterTimeSelection(mSelectedDate);
    }

    /**
     * Returns the time from time2 to time1 as zero-padded "HH:mm". time1 is always converted to
     * 24-hour; time2 only if it has am/pm. "7:00am" and "11:00pm" give "08:00"; equal times give
     * "24:00".
     */
    public static String setDifferenceTime(String time1, String time2) {
        int biggerTime1 = 0;
        int smallerTime1 = 0;
        time1 = convert24Hour(time1);
        if (time2.toLowerCase().contains("m")) {
            time2 = convert24Hour(time2);
        }


        biggerTime1 = Integer.valueOf(time1.substring(0, time1.indexOf(":"))) * 3600
                + Integer.valueOf(time1.substring(time1.indexOf(":") + 1, time1.length())) * 60;
        smallerTime1 = Integer.valueOf(time2.substring(0, time2.indexOf(":"))) * 3600
                + Integer.valueOf(time2.substring(time2.indexOf(":") + 1, time2.length())) * 60;

        Log.e("dsgadh", "" + biggerTime1);
        Log.e("dfhadh", "" + smallerTime1);

        int remainValue = biggerTime1 - smallerTime1;
        Log.e("asdfhah", "" + remainValue);


        int minutes = 0;
        int hour = 0;
        // Zero or negative seconds mean time1 lies on the following day, so the gap is 24 hours
        // minus the size of the difference.
        if (String.valueOf(remainValue).equals(String.valueOf(-Math.abs(remainValue)))) {
            Log.e("dfhaasgagh", "" + remainValue);
            Log.e("sadsghasjh", "" + (3600 * 24L) + "");
            Log.e("sdgdffgaag", "" + (3600 * 24L - Math.abs(remainValue)));
            int myValue = (int) (3600 * 24L - Math.abs(remainValue));
            hour = (int) (myValue / 3600);
            minutes = (int) ((myValue % 3600) / 60);
            Log.e("xsdgag", "" + String.valueOf(hour));
            Log.e("xsdgag", "" + String.valueOf(minutes));
            String.format("%02d:%02d", hour, minutes);
            return String.format("%02d:%02d", hour, minutes);
        } else {
            Log.e("asdgdfhs", "asdgdg");
            hour = (int) (remainValue / 3600);
            minutes = (int) ((remainValue % 3600) / 60);
            Log.e("khour", "" + hour);
            Log.e("kminutes", "" + minutes);
            Log.e("sahdhasjh", "" + String.format("%02d:%02d", hour, minutes));
            return String.format("%02d:%02d", hour, minutes);
        }
    }

    /**
     * Writes bmp as a PNG into the app's external Pictures folder, named with the current millis
     * so repeated calls do not overwrite each other, and returns a file URI to it, or null on an
     * IOException.
     */
    public static Uri getLocalBitmapUri(Bitmap bmp, Context mcontext) {
        Uri bmpUri = null;
        try {
            File file = new File(mcontext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect for this format.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    /**
     * Adds two clock strings field by field, hours to hours and minutes to minutes, and returns
     * lower-case "h:mmaa"; lenient parsing carries the overflow, so "20:45" plus "4:30" makes
     * "24:75", returned as "1:15am".
     */
    public static String setCaldiff(String time1, String time2) {
        Log.e("starteating", "" + time1);
        Log.e("stopEating", "" + time2);
        String biggerTime = "" + (Integer.valueOf(time1.substring(0, time1.indexOf(":"))) + Integer.valueOf(time2.substring(0, time2.indexOf(":"))));
        // Both minute slices take the two characters after ':', so each input needs two-digit
        // minutes.
        String smallerTime = "" + (Integer.valueOf(time1.substring(time1.indexOf(":") + 1, time1.indexOf(":") + 3)) + Integer.valueOf(time2.substring(time2.indexOf(":") + 1, time2.indexOf(":") + 3)));
        String finalTime = biggerTime + ":" + smallerTime;
        Log.e("newtime1", finalTime);

        String newtime = null;

        SimpleDateFormat inFormat, outFormat0;

        inFormat = new SimpleDateFormat("H:mm", localeset);
        outFormat0 = new SimpleDateFormat("h:mmaa", localeset);


        try {
            newtime = outFormat0.format(inFormat.parse(finalTime));
            if (newtime.contains("."))
                newtime = newtime.replace(".", "");
            Log.e("time1", "1234..." + newtime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newtime.toLowerCase();
    }


    /**
     * Close button of the ringtone dialog, rebound each time setcircadianringtones inflates the
     * layout.
     */
    public static ImageView close;

    /**
     * Shows a dialog listing ten ringtone options. Tapping one highlights it, makes its raw sound
     * the system default ringtone, plays it, stops any other option's Ringtone that exists, and
     * stores the option's text in selectedRingtone.
     */
    public static String setcircadianringtones(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogAnimationTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.circadian_ringtone, null);
        builder.setView(mView);

        // The ten option views are kept in static fields so backgroundchange and the click
        // handlers can reach them; each new dialog rebinds them to its own views.
        beach = (TextView) mView.findViewById(R.id.beach);
        beach2 = (TextView) mView.findViewById(R.id.beach2);
        birds = (TextView) mView.findViewById(R.id.birds);
        birds2 = (TextView) mView.findViewById(R.id.birds2);
        forest = (TextView) mView.findViewById(R.id.forest);
        forest2 = (TextView) mView.findViewById(R.id.forest2);
        ocean = (TextView) mView.findViewById(R.id.ocean);
        ocean2 = (TextView) mView.findViewById(R.id.ocean2);
        river = (TextView) mView.findViewById(R.id.river);
        river2 = (TextView) mView.findViewById(R.id.river2);
        close = (ImageView) mView.findViewById(R.id.close);
        // android.resource URIs that address the raw sounds by resource name under this package;
        // pathN pairs with the Nth option view and with ringN.
        path1 = Uri.parse("android.resource://" + context.getPackageName() + "/raw/beachambience");
        path2 = Uri.parse("android.resource://" + context.getPackageName() + "/raw/beachambiencegong");
        path3 = Uri.parse("android.resource://" + context.getPackageName() + "/raw/birdsong");
        path4 = Uri.parse("android.resource://" + context.getPackageName() + "/raw/birdsonggong");
        path5 = Uri.parse("android.resource://" + context.getPackageName() + "/raw/forestriver");
        path6 = Uri.parse("android.resource://" + context.getPackageName() + "/raw/forestrivergong");
        path7 = Uri.parse("android.resource://" + context.getPackageName() + "/raw/oceanwaves");
        path8 = Uri.parse("android.resource://" + context.getPackageName() + "/raw/oceanwavesgong");
        path9 = Uri.parse("android.resource://" + context.getPackageName() + "/raw/riverambience");
        path10 = Uri.parse("android.resource://" + context.getPackageName() + "/raw/riverambiencegong");
        AlertDialog mDialog = builder.create();
        mDialog.show();
        // Runs after show() so every option starts with the unselected border background.
        backgroundchange();

        // Each option runs the same steps in order: reset all backgrounds, highlight this one with
        // btn_back and main_back text, reset the other nine text colors, then apply and preview
        // its sound.
        beach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundchange();
                beach.setBackgroundResource(R.drawable.btn_back);
                beach.setTextColor(context.getResources().getColor(R.color.main_back));

                beach2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                try {
                    // The chosen file becomes the system default ringtone, which needs
                    // WRITE_SETTINGS. Any failure is caught and printed.
                    RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_RINGTONE, path1);
                    ring1 = RingtoneManager.getRingtone(context, path1);
                    ring1 = RingtoneManager.getRingtone(context, path1);
                    Log.e("ringggg", "dfgeryrtyt" + ring1);
                    // The other options' ringtones are stopped only after this one reports that it
                    // is playing.
                    ring1.play();
                    if (ring1.isPlaying()) {
                        if (ring2 != null) ring2.stop();
                        if (ring3 != null) ring3.stop();
                        if (ring4 != null) ring4.stop();
                        if (ring5 != null) ring5.stop();
                        if (ring6 != null) ring6.stop();
                        if (ring7 != null) ring7.stop();
                        if (ring8 != null) ring8.stop();
                        if (ring9 != null) ring9.stop();
                        if (ring10 != null) ring10.stop();

                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Set after the try block, so the option counts as chosen even when setting or
                // playing the ringtone threw.
                selectedRingtone =beach.getText().toString();
            }

        });

        // Second option: applies path2, keeps the preview in ring2 and stops the other nine.
        beach2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundchange();
                beach2.setBackgroundResource(R.drawable.btn_back);
                beach2.setTextColor(context.getResources().getColor(R.color.main_back));

                beach.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));                    try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_RINGTONE, path2);
                    ring2 = RingtoneManager.getRingtone(context, path2);
                    Log.e("ringggg", "dfgeryrtyt" + ring2);

                    ring2.play();
                    if (ring2.isPlaying()) {
                        if (ring1 != null) ring1.stop();
                        if (ring3 != null) ring3.stop();
                        if (ring4 != null) ring4.stop();
                        if (ring5 != null) ring5.stop();
                        if (ring6 != null) ring6.stop();
                        if (ring7 != null) ring7.stop();
                        if (ring8 != null) ring8.stop();
                        if (ring9 != null) ring9.stop();
                        if (ring10 != null) ring10.stop();

                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                selectedRingtone = beach2.getText().toString();
            }

        });


        // Third option: applies path3, keeps the preview in ring3 and stops the other nine.
        birds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundchange();
                birds.setBackgroundResource(R.drawable.btn_back);
                birds.setTextColor(context.getResources().getColor(R.color.main_back));

                beach2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                beach.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_RINGTONE, path3);
                    ring3 = RingtoneManager.getRingtone(context, path3);
                    Log.e("ringggg", "dfgeryrtyt" + ring3);

                    ring3.play();
                    if (ring3.isPlaying()) {
                        if (ring1 != null) ring1.stop();
                        if (ring2 != null) ring2.stop();
                        if (ring4 != null) ring4.stop();
                        if (ring5 != null) ring5.stop();
                        if (ring6 != null) ring6.stop();
                        if (ring7 != null) ring7.stop();
                        if (ring8 != null) ring8.stop();
                        if (ring9 != null) ring9.stop();
                        if (ring10 != null) ring10.stop();

                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                selectedRingtone = birds.getText().toString();
            }

        });

        // Fourth option: applies path4, keeps the preview in ring4 and stops the other nine.
        birds2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundchange();
                birds2.setBackgroundResource(R.drawable.btn_back);
                birds2.setTextColor(context.getResources().getColor(R.color.main_back));

                beach2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                beach.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));                    try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_RINGTONE, path4);
                    ring4 = RingtoneManager.getRingtone(context, path4);
                    Log.e("ringggg", "dfgeryrtyt" + ring4);

                    ring4.play();
                    if (ring4.isPlaying()) {
                        if (ring1 != null) ring1.stop();
                        if (ring2 != null) ring2.stop();
                        if (ring3 != null) ring3.stop();
                        if (ring5 != null) ring5.stop();
                        if (ring6 != null) ring6.stop();
                        if (ring7 != null) ring7.stop();
                        if (ring8 != null) ring8.stop();
                        if (ring9 != null) ring9.stop();
                        if (ring10 != null) ring10.stop();

                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                selectedRingtone = birds2.getText().toString();
            }

        });


        // Fifth option: applies path5, keeps the preview in ring5 and stops the other nine.
        forest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundchange();
                forest.setBackgroundResource(R.drawable.btn_back);
                forest.setTextColor(context.getResources().getColor(R.color.main_back));

                beach2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                beach.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));                    try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_RINGTONE, path5);
                    ring5 = RingtoneManager.getRingtone(context, path5);
                    Log.e("ringggg", "dfgeryrtyt" + ring5);

                    ring5.play();
                    if (ring5.isPlaying()) {
                        if (ring1 != null) ring1.stop();
                        if (ring2 != null) ring2.stop();
                        if (ring3 != null) ring3.stop();
                        if (ring4 != null) ring4.stop();
                        if (ring6 != null) ring6.stop();
                        if (ring7 != null) ring7.stop();
                        if (ring8 != null) ring8.stop();
                        if (ring9 != null) ring9.stop();
                        if (ring10 != null) ring10.stop();

                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                selectedRingtone = forest.getText().toString();
            }

        });

        // Sixth option: applies path6, keeps the preview in ring6 and stops the other nine.
        forest2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundchange();
                forest2.setBackgroundResource(R.drawable.btn_back);
                forest2.setTextColor(context.getResources().getColor(R.color.main_back));

                beach2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                beach.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));                    try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_RINGTONE, path6);
                    ring6 = RingtoneManager.getRingtone(context, path6);
                    Log.e("ringggg", "dfgeryrtyt" + ring6);

                    ring6.play();
                    if (ring6.isPlaying()) {
                        if (ring1 != null) ring1.stop();
                        if (ring2 != null) ring2.stop();
                        if (ring3 != null) ring3.stop();
                        if (ring4 != null) ring4.stop();
                        if (ring5 != null) ring5.stop();
                        if (ring7 != null) ring7.stop();
                        if (ring8 != null) ring8.stop();
                        if (ring9 != null) ring9.stop();
                        if (ring10 != null) ring10.stop();

                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                selectedRingtone = forest2.getText().toString();
            }

        });

        // Seventh option: applies path7, keeps the preview in ring7 and stops the other nine.
        ocean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundchange();
                ocean.setBackgroundResource(R.drawable.btn_back);
                ocean.setTextColor(context.getResources().getColor(R.color.main_back));

                beach2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                beach.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));                    try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_RINGTONE, path7);
                    ring7 = RingtoneManager.getRingtone(context, path7);
                    Log.e("ringggg", "dfgeryrtyt" + ring7);

                    ring7.play();
                    if (ring7.isPlaying()) {
                        if (ring1 != null) ring1.stop();
                        if (ring2 != null) ring2.stop();
                        if (ring3 != null) ring3.stop();
                        if (ring4 != null) ring4.stop();
                        if (ring5 != null) ring5.stop();
                        if (ring6 != null) ring6.stop();
                        if (ring8 != null) ring8.stop();
                        if (ring9 != null) ring9.stop();
                        if (ring10 != null) ring10.stop();

                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                selectedRingtone = ocean.getText().toString();
            }

        });

        // Eighth option: applies path8, keeps the preview in ring8 and stops the other nine.
        ocean2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundchange();
                ocean2.setBackgroundResource(R.drawable.btn_back);
                ocean2.setTextColor(context.getResources().getColor(R.color.main_back));

                beach2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                beach.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));                    try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_RINGTONE, path8);
                    ring8 = RingtoneManager.getRingtone(context, path8);
                    Log.e("ringggg", "dfgeryrtyt" + ring8);
                    ring8.play();
                    if (ring8.isPlaying()) {
                        if (ring1 != null) ring1.stop();
                        if (ring2 != null) ring2.stop();
                        if (ring3 != null) ring3.stop();
                        if (ring4 != null) ring4.stop();
                        if (ring5 != null) ring5.stop();
                        if (ring6 != null) ring6.stop();
                        if (ring7 != null) ring7.stop();
                        if (ring9 != null) ring9.stop();
                        if (ring10 != null) ring10.stop();

                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                selectedRingtone = ocean2.getText().toString();
            }

        });

        // Ninth option: applies path9, keeps the preview in ring9 and stops the other nine.
        river.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundchange();
                river.setBackgroundResource(R.drawable.btn_back);
                river.setTextColor(context.getResources().getColor(R.color.main_back));

                beach2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                beach.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));                    try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_RINGTONE, path9);
                    ring9 = RingtoneManager.getRingtone(context, path9);
                    Log.e("ringggg", "dfgeryrtyt" + "9");
                    ring9.play();
                    if (ring9.isPlaying()) {
                        if (ring1 != null) ring1.stop();
                        if (ring2 != null) ring2.stop();
                        if (ring3 != null) ring3.stop();
                        if (ring4 != null) ring4.stop();
                        if (ring5 != null) ring5.stop();
                        if (ring6 != null) ring6.stop();
                        if (ring7 != null) ring7.stop();
                        if (ring8 != null) ring8.stop();
                        if (ring10 != null) ring10.stop();

                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                selectedRingtone = river.getText().toString();
            }

        });

        // Tenth option: applies path10, keeps the preview in ring10 and stops the other nine.
        river2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundchange();
                river2.setBackgroundResource(R.drawable.btn_back);
                river2.setTextColor(context.getResources().getColor(R.color.main_back));

                beach2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                birds2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                forest2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                ocean2.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                river.setTextColor(context.getResources().getColor(R.color.wh_txt_color));
                beach.setTextColor(context.getResources().getColor(R.color.wh_txt_color));                    try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                            context, RingtoneManager.TYPE_RINGTONE, path10);
                    ring10 = RingtoneManager.getRingtone(context, path10);
                    Log.e("ringggg", "dfgeryrtyt" + ring10);
                    ring10.play();
                    if (ring10.isPlaying()) {
                        if (ring1 != null) ring1.stop();
                        if (ring2 != null) ring2.stop();
                        if (ring3 != null) ring3.stop();
                        if (ring4 != null) ring4.stop();
                        if (ring5 != null) ring5.stop();
                        if (ring6 != null) ring6.stop();
                        if (ring7 != null) ring7.stop();
                        if (ring8 != null) ring8.stop();
                        if (ring9 != null) ring9.stop();

                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                selectedRingtone = river2.getText().toString();
            }

        });

        // Closing dismisses the dialog and calls mediaplayer(); the ring fields and
        // selectedRingtone keep their current values.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mediaplayer();
            }
        });


        Log.e("selecttedring","3333"+selectedRingtone);
        // show() does not wait for a tap, so this returns selectedRingtone as it stood before this
        // dialog was used (null on first use); the user's pick has to be read from the field after
        // a tap sets it.
        return selectedRingtone;
    }

    private static void mediaplayer() {


    }


    /**
     * Bound by setcircadianringtones; backgroundchange and the click handlers read them without
     * null checks.
     */
    public static TextView beach, beach2, birds, birds2, forest, forest2, ocean, ocean2, river, river2;
    /**
     * Text of the last option tapped in any ringtone dialog; it survives from one dialog to the
     * next.
     */
    public static String selectedRingtone;

    /**
     * Gives all ten options the unselected background; the option fields must already be bound.
     */
    private static void backgroundchange() {
        beach.setBackgroundResource(R.drawable.border_color_ok);
        beach2.setBackgroundResource(R.drawable.border_color_ok);
        birds.setBackgroundResource(R.drawable.border_color_ok);
        birds2.setBackgroundResource(R.drawable.border_color_ok);
        forest.setBackgroundResource(R.drawable.border_color_ok);
        forest2.setBackgroundResource(R.drawable.border_color_ok);
        ocean.setBackgroundResource(R.drawable.border_color_ok);
        ocean2.setBackgroundResource(R.drawable.border_color_ok);
        river.setBackgroundResource(R.drawable.border_color_ok);
        river2.setBackgroundResource(R.drawable.border_color_ok);

    }

    public static MediaPlayer mediaPlayer1, mediaPlayer2, mediaPlayer3, mediaPlayer4, mediaPlayer5, mediaPlayer6, mediaPlayer7, mediaPlayer8, mediaPlayer9, mediaPlayer10;
    /**
     * ringN holds the Ringtone last created for option N, so a tap on another option can stop it.
     */
    public static Ringtone ring1, ring2, ring3, ring4, ring5, ring6, ring7, ring8, ring9, ring10;
    /**
     * Raw-resource URIs for the ten options, built by name in setcircadianringtones; index N
     * matches option N and ringN.
     */
    public static Uri path1, path2, path3, path4, path5, path6, path7, path8, path9, path10;

    /**
     * Formatters built with localeset use English am/pm markers and month names regardless of the
     * device language, which parsing of stored "h:mmaa" and "MMM" text relies on.
     */
    public static Locale localeset = Locale.ENGLISH;
    /**
     * Option labels; index i lines up with ringpath[i], each sound before its "+" variant.
     */
    public static String[] ringname = {"beach", "beach +", "birds", "birds +", "forest", "forest +", "ocean", "ocean +", "river", "river +"};
    /**
     * The same ten sounds as path1 to path10 in the same order, but addressed by numeric resource
     * id under a fixed package name instead of by file name.
     */
    public static String[] ringpath = {"android.resource://com.garvito.circadian/" + R.raw.beachambience, "android.resource://com.garvito.circadian/" + R.raw.beachambiencegong
            , "android.resource://com.garvito.circadian/" + R.raw.birdsong, "android.resource://com.garvito.circadian/" + R.raw.birdsonggong
            , "android.resource://com.garvito.circadian/" + R.raw.forestriver, "android.resource://com.garvito.circadian/" + R.raw.forestrivergong
            , "android.resource://com.garvito.circadian/" + R.raw.oceanwaves, "android.resource://com.garvito.circadian/" + R.raw.oceanwavesgong
            , "android.resource://com.garvito.circadian/" + R.raw.riverambience, "android.resource://com.garvito.circadian/" + R.raw.riverambiencegong};

    /**
     * Minutes since midnight as a float for a 12- or 24-hour time: "7:30pm" gives 1170.0.
     */
    public static float getFloatTimeProgress(String time) {
        int minutes = 0;
        Log.e("tostring", time);
        if (time.toLowerCase().contains("m")) {
            time = convert24Hour(time);
        }
        minutes = (Integer.parseInt(time.substring(0, time.indexOf(":"))) * 60
                + Integer.parseInt(time.substring(time.indexOf(":") + 1, time.indexOf(":") + 3)));
        Log.e("myvalue", "" + minutes);
        return minutes;
    }

    /**
     * Decimal hours to "Xhrs Ymin" text with minutes rounded: "7.25" gives "7hrs 15min" and "8"
     * gives "8hrs 0min". Rounding can reach 60, so "7.995" gives "7hrs 60min".
     */
    public static String countSleepDuration(String duration) {
        Log.e("sleepdurtio", duration);
        String mm = String.valueOf(Double.parseDouble(duration));
        Double myDiffvalue = Double.parseDouble(mm) - (Double.parseDouble(mm.substring(0, mm.indexOf('.'))));
        Log.e("dfasdfadff", "" + Double.parseDouble(mm));
        Log.e("dfasdfadff", "" + Double.parseDouble(mm.substring(0, mm.indexOf('.'))));
        Log.e("dfasdfadff", "" + Math.abs(myDiffvalue));
        Log.e("dfasdfadff", "" + "0.7999999999999998");
        // The fraction times 60 is turned into text, read back as a float and passed to
        // Math.round, so minutes are rounded to the nearest whole number.
        String myTime = "" + Math.round(Float.parseFloat("" + myDiffvalue * 60.0));
        Log.e("dfasdfadff_calue", "" + Math.round(Float.parseFloat(myTime)));
        String value = mm.substring(0, mm.indexOf(".")) + "hrs " + myTime + "min";
        Log.e("12121212_Sdd", value);
        return value;
    }

    /**
     * Same arithmetic as countSleepDuration but returns "X:Y" with unpadded minutes: "7.5" gives
     * "7:30" and "7.05" gives "7:3".
     */
    public static String countSleepDurationFormated(String duration) {
        Log.e("sleepdurtio", duration);
        String mm = String.valueOf(Double.parseDouble(duration));
        Double myDiffvalue = Double.parseDouble(mm) - (Double.parseDouble(mm.substring(0, mm.indexOf('.'))));
        Log.e("dfasdfadff", "" + Double.parseDouble(mm));
        Log.e("dfasdfadff", "" + Double.parseDouble(mm.substring(0, mm.indexOf('.'))));
        Log.e("dfasdfadff", "" + Math.abs(myDiffvalue));
        Log.e("dfasdfadff", "" + "0.7999999999999998");
        String myTime = "" + Math.round(Float.parseFloat("" + myDiffvalue * 60.0));
        Log.e("dfasdfadff_calue", "" + Math.round(Float.parseFloat(myTime)));
        String value = mm.substring(0, mm.indexOf(".")) + ":" + myTime;
        Log.e("12121212_Sdd", value);
        return value;
    }


    /**
     * Shifts time11 by (180 − totalMin) minutes and returns lower-case "h:mmaa", or "" on a parse
     * failure. The steps go: minus 3 hours, plus totalMin, then plus twice (180 − totalMin), which
     * sums to 180 − totalMin. Example: "10:00pm" with 120 goes 7:00pm, 9:00pm, 11:00pm.
     */
    public static String CountBedTimeNew(String time11, Context mContext, int totalHours, int totalMin) {
        String newTime = "";
        SimpleDateFormat inFormat;
        inFormat = new SimpleDateFormat("h:mmaa", localeset);
        try {
            Date d = null;

            if (time11.contains("."))
                time11 = time11.replace(".", "");

            // With totalHours 24 the input is first rendered as 12-hour text; minus1hour accepts
            // 24-hour text on its own as well.
            if (totalHours == 24) {
                d = inFormat.parse(Utils.minus1hour(Utils.convert12Hour(time11), 3));
            } else {
                d = inFormat.parse(Utils.minus1hour(time11, 3));
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            int alarmTime1 = totalMin;
            Log.e("newtime_31271", "...//" + cal.getTime() + "..alarmTime1.." + alarmTime1);
            cal.add(Calendar.MINUTE, alarmTime1);
            Log.e("newtime_31271", "...//" + cal.getTime() + "");
            // Below 180 minutes the extra shift is positive, above it negative, and at exactly 180
            // nothing more is added.
            if (totalMin < 180) {
                int mninusValue = 180 - totalMin;
                cal.add(Calendar.MINUTE, mninusValue * 2);
                Log.e("newtime_31271", "minus...//" + cal.getTime() + "..." + mninusValue);
            } else if (totalMin > 180) {
                int mninusValue = -(totalMin - 180);
                cal.add(Calendar.MINUTE, mninusValue * 2);
                Log.e("newtime_31271", "pluss...//" + cal.getTime() + "..." + mninusValue);
            }

            Log.e("newtime_31272", "...//" + cal.getTime() + "");
            newTime = inFormat.format(cal.getTime());
            Log.e("newtime_3127", "...//" + newTime + "");

            newTime = newTime.toLowerCase();
            Log.e("setBed_13", "...//" + newTime + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newTime;
    }

    /**
     * Subtracts time2 hours and time1 minutes (note the order) from atime, "H:mm" text with
     * two-digit minutes, and returns lower-case "h:mmaa". "6:30", "7", "45" give 23400 − 27900 =
     * −4500, folded to 81900, which is "10:45pm".
     */
    public static String countSeasonalBedTime(String atime, String time2, String time1) {
        int value = (Integer.parseInt(atime.substring(atime.indexOf(":") + 1, atime.indexOf(":") + 3)) * 60 + Integer.parseInt(atime.substring(0, atime.indexOf(":"))) * 3600)
                - (Integer.parseInt(time1) * 60 + Integer.parseInt(time2) * 3600);

        Log.e("v2", "" + value);
        int hour = 0;
        int minutes = 0;
        String time11 = "";
        if (String.valueOf(value).equals(String.valueOf(-Math.abs(value)))) {
            Log.e("dfhaasgagh", "" + value);
            Log.e("sadsghasjh", "" + (3600 * 24L) + "");
            Log.e("sdgdffgaag", "" + (3600 * 24L - Math.abs(value)));
            int myValue = (int) (3600 * 24L - Math.abs(value));
            hour = (int) (myValue / 3600);
            minutes = (int) ((myValue % 3600) / 60);
            Log.e("xsdgag", "" + String.valueOf(hour));
            Log.e("xsdgag", "" + String.valueOf(minutes));
            time11 = Utils.convert12Hour(hour + ":" + minutes);
        } else {
            Log.e("asdgdfhs", "asdgdg");
            hour = (int) (value / 3600);
            minutes = (int) ((value % 3600) / 60);
            Log.e("khour", "" + hour);
            Log.e("kminutes", "" + minutes);
            Log.e("sahdhasjh", "" + String.format("%02d:%02d", hour, minutes));
            time11 = Utils.convert12Hour(hour + ":" + minutes);
        }

        Log.e("myday", time11);
        return time11;

    }


    /**
     * Returns an empty string for every input; the hour and minute slices taken from text like
     * "7hrs 30min" only reach the log.
     */
    public static String convertAgainSleep(String duration) {
        if (duration.contains("hr")) {
            String hrSleep = duration.substring(0, duration.indexOf('h'));
            Log.e("dasda1", hrSleep);
            if (duration.contains("min")) {
                String mins = duration.substring(duration.indexOf("hr") + 4, duration.indexOf("min"));
                Log.e("12332", mins);
                Double data1 = Double.parseDouble(String.valueOf((Integer.parseInt(mins) / 60)));
                Log.e("l3", "" + data1);
            }
        }
        return "";
    }


    /**
     * Time from time2 to time1 as normalised "H:mm" after converting both to 24-hour; "7:00am" and
     * "11:00pm" give "8:00". Equal times fold to 24 hours, which the lenient round trip writes as
     * "0:00".
     */
    public static String FineDiffernce(String time1, String time2) {
        time1 = convert24Hour(time1);
        time2 = convert24Hour(time2);
        int valuein12 = 0;
        valuein12 = (Integer.parseInt(time1.substring(0, time1.indexOf(":"))) * 3600
                + Integer.parseInt(time1.substring(time1.indexOf(":") + 1, time1.indexOf(":") + 3)) * 60)
                - (Integer.parseInt(time2.substring(0, time2.indexOf(":"))) * 3600
                + Integer.parseInt(time2.substring(time2.indexOf(":") + 1, time2.indexOf(":") + 3)) * 60);

        Log.e("v2", "" + valuein12);
        int value = (Integer.parseInt(time1.substring(0, time1.indexOf(":"))) * 3600
                + Integer.parseInt(time1.substring(time1.indexOf(":") + 1, time1.indexOf(":") + 3)) * 60)
                - (Integer.parseInt(time2.substring(0, time2.indexOf(":"))) * 3600
                + Integer.parseInt(time2.substring(time2.indexOf(":") + 1, time2.indexOf(":") + 3)) * 60);

        Log.e("v2", "" + value);
        int hour = 0;
        int minutes = 0;
        String time11 = "";
        if (String.valueOf(value).equals(String.valueOf(-Math.abs(value)))) {
            Log.e("dfhaasgagh", "" + value);
            Log.e("sadsghasjh", "" + (3600 * 24L) + "");
            Log.e("sdgdffgaag", "" + (3600 * 24L - Math.abs(value)));
            int myValue = (int) (3600 * 24L - Math.abs(value));
            hour = (int) (myValue / 3600);
            minutes = (int) ((myValue % 3600) / 60);
            Log.e("xsdgag", "" + String.valueOf(hour));
            Log.e("xsdgag", "" + String.valueOf(minutes));
            // Passing the hour and minute through convert12Hour and back pads the minutes and
            // wraps 24 to 0: "8:0" becomes "8:00".
            time11 = Utils.convert24Hour(convert12Hour(hour + ":" + minutes));
        } else {
            Log.e("asdgdfhs", "asdgdg");
            hour = (int) (value / 3600);
            minutes = (int) ((value % 3600) / 60);
            Log.e("khour", "" + hour);
            Log.e("kminutes", "" + minutes);
            Log.e("sahdhasjh", "" + String.format("%02d:%02d", hour, minutes));
            time11 = Utils.convert24Hour(convert12Hour(hour + ":" + minutes));
        }

        Log.e("findmytimediff", time11);
        return time11;
    }


    /**
     * Returns today's date at the given 12- or 24-hour time with seconds zeroed, without moving to
     * tomorrow when that time has passed, unlike getCurrentDate. Returns null when parsing fails.
     */
    public static Date ConvertTmeToDate(String time) {
        Date placealarmdate = null;
        Calendar mcal = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        String startingPoint = String.valueOf(cal.get(Calendar.YEAR));
        String startDate = String.valueOf(cal.get(Calendar.MONTH));
        String Startdays = String.valueOf(cal.get(Calendar.DATE));
        if (Startdays.length() == 1) {
            Startdays = "0" + Startdays;
        }
        if (startDate.length() == 1) {
            startDate = "" + String.valueOf(Integer.parseInt(startDate) + 1);
            startDate = "0" + startDate;
        } else {
            startDate = "" + String.valueOf(Integer.parseInt(startDate) + 1);
        }
        SimpleDateFormat inFormat, inFormat1;
        inFormat = new SimpleDateFormat("h:mmaa", localeset);
        inFormat1 = new SimpleDateFormat("H:mm", localeset);
        Log.e("nrewtime", time);
        try {
            // convert12Hour first makes the input "h:mmaa", which is then rewritten as "H:mm" to
            // join with today's "dd-MM-yyyy".
            String sMinutess = inFormat1.format(inFormat.parse(convert12Hour(time)));
            Log.e("time24", sMinutess);
            String eMonth = String.valueOf(mcal.get(Calendar.MONTH));
            if (eMonth.length() == 1) {
                eMonth = "0" + eMonth;
            }
            String eHours = String.valueOf(mcal.get(Calendar.HOUR));
            if (eHours.length() == 1) {
                eHours = "0" + eHours;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", localeset);
            Date resultdate = new Date();
            String curentdate = sdf.format(resultdate);
            Log.e("curent", curentdate);
            Log.e("s", Startdays + "-" + String.valueOf(Integer.parseInt(startDate) + 1));
            Log.e("s1", "-" + time.substring(time.length() - 2, time.length()));
            Log.e("s11", "" + time);
            String myDateCurrent = "" + curentdate + " " + sMinutess + ":00 ";
            Log.e("dateeee1", myDateCurrent);
            // Seconds are fixed at ":00", and the trailing space is ignored by
            // DateFormat.parse(String).
            placealarmdate = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", localeset).parse(myDateCurrent);
            Log.e("testDate", "" + placealarmdate);
            Log.e("", "" + placealarmdate.getTime());
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return placealarmdate;
    }

    /**
     * Minutes since midnight of a 12- or 24-hour time plus mindd, with no wrap: "11:30pm" and 60
     * give 1470.
     */
    public static int convertMins(String time, int mindd) {
        time = convert24Hour(time);
        int smallerTime1 = (Integer.parseInt(time.substring(0, time.indexOf(":"))) * 60
                + Integer.parseInt(time.substring(time.indexOf(":") + 1, time.indexOf(":") + 3)));
        smallerTime1 = smallerTime1 + mindd;
        return smallerTime1;
    }

    /**
     * Minutes since midnight minus minus, with no wrap, so the result can be negative: "12:30am"
     * and 60 give −30.
     */
    public static int convertMinusMins(String time, int minus) {
        int smallerTime1 = 0;
        time = convert24Hour(time);
        smallerTime1 = (Integer.parseInt(time.substring(0, time.indexOf(":"))) * 60
                + Integer.parseInt(time.substring(time.indexOf(":") + 1, time.indexOf(":") + 3))) - minus;
        Log.e("minusvalue", "" + smallerTime1);
        return smallerTime1;
    }

    /**
     * Maps time onto a scale of dotsValue steps between endTime (step 0) and startTime (step
     * dotsValue), after converting all three to 24-hour minutes. With isPlus false the start is
     * taken as the next day by adding 1440 minutes.
     */
    public static int countDotssLight(boolean isPlus, int dotsValue, String time, String endTime, String startTime) {
        time = convert24Hour(time);
        endTime = convert24Hour(endTime);
        startTime = convert24Hour(startTime);
        Log.e("12212Integer1", time.length() + "...." + time.substring(time.indexOf(":") + 1, time.indexOf(":") + 3) + "...." + time.substring(time.indexOf(":") + 1, time.indexOf(":") + 3) + "..." + time.substring(time.indexOf(":") + 3));
        int biggerTime1 = (Integer.parseInt(time.substring(0, time.indexOf(":"))) * 60
                + Integer.parseInt(time.substring(time.indexOf(":") + 1, time.indexOf(":") + 3)));
        int smallerTime1 = (Integer.parseInt(endTime.substring(0, endTime.indexOf(":"))) * 60
                + Integer.parseInt(endTime.substring(endTime.indexOf(":") + 1, endTime.indexOf(":") + 3)));
        int smallerTime2 = 0;
        if (isPlus) {

            smallerTime2 = (Integer.parseInt(startTime.substring(0, startTime.indexOf(":"))) * 60
                    + Integer.parseInt(startTime.substring(startTime.indexOf(":") + 1, startTime.indexOf(":") + 3)));
        } else {
            smallerTime2 = (Integer.parseInt(startTime.substring(0, startTime.indexOf(":"))) * 60 + 1440
                    + Integer.parseInt(startTime.substring(startTime.indexOf(":") + 1, startTime.indexOf(":") + 3)));
        }
        double minUtilValue;

        try {
            // The arithmetic is int, so the quotient is truncated toward zero before it becomes a
            // double. Equal bounds make the divisor zero; int division then throws
            // ArithmeticException and 0 is used. Example: 100 dots, time 20:00, end 18:00, start
            // 22:00 give 100·120/240 = 50; with isPlus false the divisor is 1680, giving 7.
            minUtilValue = (dotsValue * (biggerTime1 - smallerTime1)) / (smallerTime2 - smallerTime1);
        } catch (ArithmeticException ae) {
            minUtilValue = 0;
            Log.e("arithmative", "" + ae.toString());
        }

        Log.e("ddp11", "" + minUtilValue);
        Log.e("ddp11", "" + Math.round(minUtilValue));
        Log.e("ddp11", "" + String.valueOf(Math.round(minUtilValue)));
        Log.e("ddp11", "" + Integer.parseInt(String.valueOf(Math.round(minUtilValue))));

        Log.e("finalt", String.valueOf(Integer.parseInt(String.valueOf(Math.round(minUtilValue)))));


        return Integer.parseInt(String.valueOf(Math.round(minUtilValue)));
    }

    /**
     * Same scaling as countDotssLight with isPlus true: dotsValue·(time − endTime)/(startTime −
     * endTime) in whole minutes, truncated, and 0 when the two bounds are equal. No clamp is
     * applied, so values outside 0 to dotsValue pass through.
     */
    public static int countDotss(int dotsValue, String time, String endTime, String startTime) {

        time = convert24Hour(time);
        endTime = convert24Hour(endTime);
        startTime = convert24Hour(startTime);
        int biggerTime1 = (Integer.parseInt(time.substring(0, time.indexOf(":"))) * 60
                + Integer.parseInt(time.substring(time.indexOf(":") + 1, time.indexOf(":") + 3)));

        int smallerTime2 = (Integer.parseInt(startTime.substring(0, startTime.indexOf(":"))) * 60
                + Integer.parseInt(startTime.substring(startTime.indexOf(":") + 1, startTime.indexOf(":") + 3)));
        int smallerTime1 = (Integer.parseInt(endTime.substring(0, endTime.indexOf(":"))) * 60
                + Integer.parseInt(endTime.substring(endTime.indexOf(":") + 1, endTime.indexOf(":") + 3)));

        double minUtilValue;

        try {
            minUtilValue = (dotsValue * (biggerTime1 - smallerTime1)) / (smallerTime2 - smallerTime1);
        } catch (ArithmeticException ae) {
            minUtilValue = 0;
            Log.e("arithmative", "" + ae.toString());
        }


        Log.e("ddp11", "" + minUtilValue);
        Log.e("ddp11", "" + Math.round(minUtilValue));
        Log.e("ddp11", "" + String.valueOf(Math.round(minUtilValue)));
        Log.e("ddp11", "" + Integer.parseInt(String.valueOf(Math.round(minUtilValue))));

        Log.e("finalt", String.valueOf(Integer.parseInt(String.valueOf(Math.round(minUtilValue)))));


        return Integer.parseInt(String.valueOf(Math.round(minUtilValue)));
    }

    /**
     * Same formula as countDotss, but a negative result is returned as its absolute value: −20
     * becomes 20.
     */
    public static int countDotss_sleep(int dotsValue, String time, String endTime, String startTime) {

        time = convert24Hour(time);
        endTime = convert24Hour(endTime);
        startTime = convert24Hour(startTime);
        Log.e("12212Integer1", time.length() + "...." + time.substring(time.indexOf(":") + 1, time.indexOf(":") + 3) + "...." + time.substring(time.indexOf(":") + 1, time.indexOf(":") + 3) + "..." + time.substring(time.indexOf(":") + 3));
        Log.e("time111111", "...//" + time);
        Log.e("time222......", "...//" + endTime);
        Log.e("time3.......", "...//" + startTime);
        int biggerTime1 = (Integer.parseInt(time.substring(0, time.indexOf(":"))) * 60
                + Integer.parseInt(time.substring(time.indexOf(":") + 1, time.indexOf(":") + 3)));
        int smallerTime2 = (Integer.parseInt(endTime.substring(0, endTime.indexOf(":"))) * 60
                + Integer.parseInt(endTime.substring(endTime.indexOf(":") + 1, endTime.indexOf(":") + 3)));
        int smallerTime1 = (Integer.parseInt(startTime.substring(0, startTime.indexOf(":"))) * 60
                + Integer.parseInt(startTime.substring(startTime.indexOf(":") + 1, startTime.indexOf(":") + 3)));
        Log.e("mytimeeeeeeee", "...//" + biggerTime1);
        Log.e("myStartTime......", "...//" + smallerTime2);
        Log.e("myEndTime.......", "...//" + smallerTime1);
        Log.e("devicewisthhh.......", "...//" + dotsValue);

        double minUtilValue;
        try {
            minUtilValue = (dotsValue * (biggerTime1 - smallerTime2)) / (smallerTime1 - smallerTime2);
        } catch (ArithmeticException ae) {
            minUtilValue = 0;
            Log.e("arithmative", "" + ae.toString());
        }

        int value;
        if (Integer.parseInt(String.valueOf(Math.round(minUtilValue))) < 0) {
            value = 0 - Integer.parseInt(String.valueOf(Math.round(minUtilValue)));
        } else {
            value = Integer.parseInt(String.valueOf(Math.round(minUtilValue)));
        }

        Log.e("ddp11", "" + minUtilValue);
        Log.e("ddp11", "" + Math.round(minUtilValue));
        Log.e("ddp11", "" + String.valueOf(Math.round(minUtilValue)));

        Log.e("finalt", String.valueOf(value));

        return value;
    }

    /**
     * Same formula again; a result above dotsValue is mirrored back below it as 2·dotsValue −
     * result, so 130 with dotsValue 100 gives 70. Negative results pass through unchanged.
     */
    public static int countDotss1(int dotsValue, String time, String endTime, String startTime) {

        time = convert24Hour(time);
        endTime = convert24Hour(endTime);
        startTime = convert24Hour(startTime);
        int biggerTime1 = (Integer.parseInt(time.substring(0, time.indexOf(":"))) * 60
                + Integer.parseInt(time.substring(time.indexOf(":") + 1, time.indexOf(":") + 3)));
        int smallerTime2 = (Integer.parseInt(endTime.substring(0, endTime.indexOf(":"))) * 60
                + Integer.parseInt(endTime.substring(endTime.indexOf(":") + 1, endTime.indexOf(":") + 3)));
        int smallerTime1 = (Integer.parseInt(startTime.substring(0, startTime.indexOf(":"))) * 60
                + Integer.parseInt(startTime.substring(startTime.indexOf(":") + 1, startTime.indexOf(":") + 3)));

        double minUtilValue;

        try {
            minUtilValue = (dotsValue * (biggerTime1 - smallerTime2)) / ((smallerTime1 - smallerTime2));
        } catch (ArithmeticException ae) {
            minUtilValue = 0;
            Log.e("arithmative", "" + ae.toString());
        }
        int value;
        if (Integer.parseInt(String.valueOf(Math.round(minUtilValue))) > dotsValue) {

            value = dotsValue - (Integer.parseInt(String.valueOf(Math.round(minUtilValue))) - (dotsValue));
        } else {
            value = Integer.parseInt(String.valueOf(Math.round(minUtilValue)));
        }
        Log.e("ddp11", "" + minUtilValue);
        Log.e("ddp11", "" + Math.round(minUtilValue));
        Log.e("ddp11", "" + String.valueOf(Math.round(minUtilValue)));

        Log.e("finalt", String.valueOf(value));


        return value;
    }

    /**
     * Adds a duration such as "7hrs 45min", "7hr 45min", "7hrs" or "7hr" to time2 and returns
     * lower-case "h:mmaa". "10:30pm" plus "7hrs 45min" makes "29:75", which the lenient parse
     * carries to "6:15am". Returns "" if parsing fails.
     */
    public static String add2Time(String time2, String time1) {
        time2 = convert24Hour(time2);
        Log.e("final", time1);


        int hour = 0;
        String minss = "0";
        Log.e("123", "" + time1.contains("+"));
        if (time1.contains("+")) {
            Log.e("234", "" + time1.contains("hrs"));
            Log.e("234", "" + time1.contains("min"));
            if (time1.contains("hrs") && time1.contains("min")) {
                // The minute text starts four characters after "hrs" (skipping "hrs ") or three
                // after "hr" (skipping "hr "), so exactly one space must follow the unit.
                hour = Integer.parseInt(time1.substring(0, time1.indexOf("hrs")));
                minss = time1.substring(time1.indexOf("hrs") + 4, time1.indexOf("min"));
            } else if (time1.contains("hr") && time1.contains("min")) {
                hour = Integer.parseInt(time1.substring(0, time1.indexOf("hr")));
                minss = time1.substring(time1.indexOf("hr") + 3, time1.indexOf("min"));
            } else {
                if (time1.contains("hrs")) {
                    hour = Integer.parseInt(time1.substring(0, time1.indexOf("hrs")));
                } else
                    hour = Integer.parseInt(time1.substring(0, time1.indexOf("hr")));
            }
        } else {
            if (time1.contains("hrs") && time1.contains("min")) {
                hour = Integer.parseInt(time1.substring(0, time1.indexOf("hrs")));
                minss = time1.substring(time1.indexOf("hrs") + 4, time1.indexOf("min"));
            } else if (time1.contains("hr") && time1.contains("min")) {
                hour = Integer.parseInt(time1.substring(0, time1.indexOf("hr")));
                minss = time1.substring(time1.indexOf("hr") + 3, time1.indexOf("min"));
            } else {
                if (time1.contains("hrs")) {
                    hour = Integer.parseInt(time1.substring(0, time1.indexOf("hrs")));
                } else
                    hour = Integer.parseInt(time1.substring(0, time1.indexOf("hr")));
            }

        }
        Log.e("zdsdfsdfsdf", "" + hour);
        Log.e("zdsdfsdfsdf", minss);
        // Hours and minutes are added separately and may exceed 23 and 59; the carry is left to
        // the lenient parse below.
        String biggerTime = "" + (Integer.parseInt(time2.substring(0, time2.indexOf(":"))) + hour);

        String smallerTime = "" + (Integer.parseInt(time2.substring(time2.indexOf(":") + 1, time2.indexOf(":") + 3)) + Integer.parseInt(minss));
        String finalTime = biggerTime + ":" + smallerTime;
        Log.e("newtime", finalTime);

        String newTime = "";

        SimpleDateFormat inFormat, outFormat0;

        inFormat = new SimpleDateFormat("H:mm", localeset);
        outFormat0 = new SimpleDateFormat("h:mmaa", localeset);


        try {
            newTime = outFormat0.format(inFormat.parse(finalTime));
            if (newTime.contains("."))
                newTime = newTime.replace(".", "");
            newTime = newTime.toLowerCase();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newTime;
    }

    /**
     * Adds a 24-hour offset time2 ("H:mm") to time1 and returns 24-hour "H:mm". An hour sum of 24
     * becomes 0 and larger sums lose 24; minutes over 59 are carried by the lenient parse.
     * "10:30pm" plus "2:45" gives hour 0 and minute 75, returned as "1:15".
     */
    public static String newSlectionType(String time1, String time2) {

        time1 = convert24Hour(time1);
        if (time2.equalsIgnoreCase("00:00") || time2 == null) {
            time2 = "00:00";
        }

        int hour = Integer.parseInt(time1.substring(0, time1.indexOf(":")));
        int min = Integer.parseInt(time1.substring(time1.indexOf(":") + 1, time1.indexOf(":") + 3));


        int hour1 = Integer.parseInt(time2.substring(0, time2.indexOf(":")));
        int min1 = Integer.parseInt(time2.substring(time2.indexOf(":") + 1, time2.indexOf(":") + 3));

        // hour2 and min2 are plain sums, so 22 + 2 gives 24 and 30 + 45 gives 75.
        int hour2 = hour + hour1;
        int min2 = min + min1;
        Log.e("Sdfsdfsdfsdfsd", hour2 + ".." + min2);
        int value = (Integer.parseInt(time1.substring(0, time1.indexOf(":"))) * 3600
                + Integer.parseInt(time1.substring(time1.indexOf(":") + 1, time1.indexOf(":") + 3)) * 60);
        int value2 = (Integer.parseInt(time2.substring(0, time2.indexOf(":"))) * 3600
                + Integer.parseInt(time2.substring(time2.indexOf(":") + 1, time2.indexOf(":") + 3)) * 60);

        Log.e("v2", value + "..." + value2);

        value = value + value2;


        Log.e("v2", "" + value);
        int hourw = 0;
        int minutes = 0;
        String time11 = "";
        if (String.valueOf(value).equals(String.valueOf(-Math.abs(value)))) {
            Log.e("dfhaasgagh", "" + value);
            Log.e("sadsghasjh", "" + (3600 * 24L) + "");
            Log.e("sdgdffgaag", "" + (3600 * 24L - Math.abs(value)));
            int myValue = (int) (3600 * 24L - Math.abs(value));
            hourw = (int) (myValue / 3600);
            minutes = (int) ((myValue % 3600) / 60);
            Log.e("xsdgag", "" + String.valueOf(hourw));
            Log.e("xsdgag", "" + String.valueOf(minutes));
            time11 = Utils.convert24Hour(convert12Hour(hourw + ":" + minutes));
        } else {
            Log.e("asdgdfhs", "asdgdg");
            hourw = (int) (value / 3600);
            minutes = (int) ((value % 3600) / 60);
            Log.e("khour", "" + hourw);
            Log.e("kminutes", "" + minutes);
            Log.e("sahdhasjh", "" + String.format("%2d:%2d", hourw, minutes));
            time11 = Utils.convert24Hour(convert12Hour(hourw + ":" + minutes));
        }
        int newhour = 0;
        Log.e("sdfsdfasdfs", time11);
        if (hour2 == 24) {
            newhour = 0;
        } else if (hour2 >= 23) {
            newhour = hour2 - 24;
        } else {
            newhour = hour2;

        }


        int value1 = Integer.parseInt(time11.substring(0, time11.indexOf(":")));
        time11 = Utils.convert24Hour(convert12Hour(newhour + ":" + (time11.substring(time11.indexOf(":") + 1, time11.indexOf(":") + 3))));
        Log.e("dfsdfasdfsdf", time11);

        // convert12Hour's lenient parse carries minutes over 59 into the hour, and convert24Hour
        // hands the result back as "H:mm".
        String resultTime = convert24Hour(convert12Hour(newhour + ":" + min2));
        Log.e("Sdfsadfasdffsdfsadf", "" + resultTime);
        return resultTime;
    }


    /**
     * Returns millis for the next occurrence of an "h:mmaa" time: today at that time, or tomorrow
     * if that is not later than now. Unlike getTheDate, a ParseException is thrown to the caller
     * instead of yielding 0.
     */
    public static long getCurrentDate(String time, Context mContext) throws ParseException {
        Date placealarmdate = null;
        Calendar mcal = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        String startingPoint = String.valueOf(cal.get(Calendar.YEAR));
        String startDate = String.valueOf(cal.get(Calendar.MONTH));
        String Startdays = String.valueOf(cal.get(Calendar.DATE));
        if (Startdays.length() == 1) {
            Startdays = "0" + Startdays;
        }
        if (startDate.length() == 1) {
            startDate = "" + String.valueOf(Integer.parseInt(startDate) + 1);
            startDate = "0" + startDate;
        } else {
            startDate = "" + String.valueOf(Integer.parseInt(startDate) + 1);
        }
        SimpleDateFormat inFormat, inFormat1;
        inFormat = new SimpleDateFormat("h:mmaa", localeset);
        inFormat1 = new SimpleDateFormat("H:mm", localeset);
        Log.e("nrewtime", time);
        if (time.contains("."))
            time = time.replace(".", "");
        // Dots are removed first so the "h:mmaa" parse accepts "p.m." text; the time is then
        // rewritten as "H:mm".
        String sMinutess = inFormat1.format(inFormat.parse(time));
        Log.e("time24", sMinutess);
        String eMonth = String.valueOf(mcal.get(Calendar.MONTH));
        if (eMonth.length() == 1) {
            eMonth = "0" + eMonth;
        }
        String eHours = String.valueOf(mcal.get(Calendar.HOUR));
        if (eHours.length() == 1) {
            eHours = "0" + eHours;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", localeset);
        Date resultdate = new Date();
        String curentdate = sdf.format(resultdate);
        Log.e("curent", curentdate);
        Log.e("s", Startdays + "-" + String.valueOf(Integer.parseInt(startDate) + 1));
        Log.e("s1", "-" + time.substring(time.length() - 2, time.length()));
        Log.e("s11", "" + time);
        String myDateCurrent = "" + curentdate + " " + sMinutess + ":00 ";
        Log.e("dateeee1", myDateCurrent);
        // Pattern and text both end in a space, so they line up; the text is today's "dd-MM-yyyy",
        // the "H:mm" time and ":00" seconds.
        placealarmdate = new SimpleDateFormat("dd-MM-yyyy H:mm:ss ", localeset).parse(myDateCurrent);
        Log.e("testDate", "" + placealarmdate);
        return Utils.beforeAfterTimeSelection(placealarmdate);
    }


    // Logs the time left until the given date in the given time zone; always returns "123".
    public static String dateDifference(String dateStart, String context) {
        Log.e("fadsfasdfssddf", dateStart);
        Date date = null;
        // Parses dateStart with pattern "E MMM dd H:mm:ss Z yyyy", where Z expects a numeric
        // offset such as "+0530"; the parameter context holds a time-zone ID.
        SimpleDateFormat formatter = new SimpleDateFormat("E MMM dd H:mm:ss Z yyyy", localeset);
        try {
            long diff, days, hours, minutes, seconds;
            date = (Date) formatter.parse(dateStart);
            Log.e("futuredate", String.valueOf(date));

            SimpleDateFormat fmt = new SimpleDateFormat("dd MMM yyyy h:mmaa", localeset);
            Log.e("1", fmt.format(new Date()));
            final TimeZone targetTime = TimeZone.getTimeZone(context);
            Log.e("dfdfsdfsdf", "" + targetTime);
            Log.e("dfdfssssdfsdf", "" + targetTime.getDisplayName());
            fmt.setTimeZone(targetTime);
            final Calendar cal1 = Calendar.getInstance(targetTime);
            Calendar calendar = new GregorianCalendar();
            TimeZone timeZone = TimeZone.getTimeZone(context);
            calendar.setTimeZone(timeZone);
            calendar.setTime(new Date());
            Log.e("six api last issue", "" + calendar.getTime());
            Date dafa = calendar.getTime();
            Log.e("dafadf", String.valueOf(dafa));
            // A target already in the past returns before any breakdown is computed.
            if (dafa.after(date)) {
                return "123";
            }
            diff = date.getTime() - dafa.getTime();
            // The gap is split by peeling off whole days, then hours, then minutes, then seconds:
            // 90061000 ms is 1 day, 1 hour, 1 minute and 1 second.
            days = diff / (24 * 60 * 60 * 1000);
            diff -= days * (24 * 60 * 60 * 1000);
            hours = diff / (60 * 60 * 1000);
            diff -= hours * (60 * 60 * 1000);
            minutes = diff / (60 * 1000);
            diff -= minutes * (60 * 1000);
            seconds = diff / 1000;
            Log.e("dfsfdsdfsdfdsfsd", "" + hours);
            Log.e("dfsfdsdfsdfdsfsd", "" + minutes);
            Log.e("dfsfdsdfsdfdsfsd", "" + seconds);
            return "123";
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("dfasdfdsfasfa", e.toString());
            return "123";
        }
    }

    /**
     * Both times are 24-hour "H:mm" text. Returns true when time1 lies at least 4 hours away from
     * time2 both on the same day and after moving time1 one day later; otherwise false.
     */
    public static boolean findBooleanPeakExe(String time1, String time2) {
        boolean isTime = false;
        int biggerTime1 = (Integer.parseInt(time1.substring(0, time1.indexOf(":"))) * 60
                + Integer.parseInt(time1.substring(time1.indexOf(":") + 1, time1.indexOf(":") + 3)));

        int smallerTime2 = (Integer.parseInt(time2.substring(0, time2.indexOf(":"))) * 60
                + Integer.parseInt(time2.substring(time2.indexOf(":") + 1, time2.indexOf(":") + 3)));

        Log.e("endtimeboolean", "" + biggerTime1);
        Log.e("endtimeboolean", "" + smallerTime2);
        int Frombigger = 0;
        if (smallerTime2 < (720)) {
            Frombigger = smallerTime2 + 240;
        } else {
            Frombigger = biggerTime1 + (240);
        }
        SimpleDateFormat parseFormat = new SimpleDateFormat("H:mm", localeset);
        Date date = null;
        Date date2 = null;
        try {
            date = parseFormat.parse(time1);
            date2 = parseFormat.parse(time2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        // startTime and endTime are today's date at the two times; seconds and milliseconds keep
        // the current clock's values.
        startTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time1.substring(0, time1.indexOf(":"))));
        startTime.set(Calendar.MINUTE, Integer.parseInt(time1.substring(time1.indexOf(":") + 1, time1.length())));
        endTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time2.substring(0, time2.indexOf(":"))));
        endTime.set(Calendar.MINUTE, Integer.parseInt(time2.substring(time2.indexOf(":") + 1, time2.length())));
        Log.e("StartTime", "..  " + startTime.getTime());
        Log.e("ENdTime", "..  " + endTime.getTime());
        Calendar tempEnd = Calendar.getInstance();
        Calendar tempStart = Calendar.getInstance();
        tempEnd.setTime(endTime.getTime());
        tempStart.setTime(endTime.getTime());
        // The window is endTime plus or minus 4 hours, with both ends excluded.
        tempEnd.add(Calendar.HOUR, 4);
        tempStart.add(Calendar.HOUR, -4);
        Log.e("TIME119", "..  " + tempEnd.getTime());
        Log.e("TIME120", "..  " + tempStart.getTime());
        Log.e("ReturnValue", "..  " + ((startTime.getTimeInMillis() > tempStart.getTimeInMillis() && startTime.getTimeInMillis() < tempEnd.getTimeInMillis())));
        boolean Value = (startTime.getTimeInMillis() > tempStart.getTimeInMillis() && startTime.getTimeInMillis() < tempEnd.getTimeInMillis()) ? true : false;
        Log.e("ReturnValue1", "..  " + Value);
        // Outside the window on the same day, time1 gets one more chance a day later. "1:00"
        // against "23:00": outside today, but 1:00 tomorrow is inside, so false. "12:00" against
        // "20:00": 8 hours off both times, so true.
        if (!Value) {
            startTime.add(Calendar.DATE, 1);
            Log.e("STartTime", "..  " + startTime.getTime());
            if (!(startTime.getTimeInMillis() > tempStart.getTimeInMillis() && startTime.getTimeInMillis() < tempEnd.getTimeInMillis())) {
                isTime = true;
            }
        }
        return isTime;
    }

    /**
     * Both times are 24-hour "H:mm" text. Returns true when time2 comes more than 120 minutes
     * after time1, counting forward past midnight: "22:00" to "1:30" is 210 minutes, so true;
     * equal times or exactly 2 hours give false.
     */
    public static boolean findBooleanPeakExeNew(String time1, String time2) {
        int biggerTime1 = (Integer.parseInt(time1.substring(0, time1.indexOf(":"))) * 60
                + Integer.parseInt(time1.substring(time1.indexOf(":") + 1, time1.indexOf(":") + 3)));

        int smallerTime2 = (Integer.parseInt(time2.substring(0, time2.indexOf(":"))) * 60
                + Integer.parseInt(time2.substring(time2.indexOf(":") + 1, time2.indexOf(":") + 3)));

        Log.e("endtimeboolean", "" + biggerTime1);
        Log.e("endtimeboolean", "" + smallerTime2);
        int Frombigger = 0;

        Frombigger = biggerTime1 + 120;

        SimpleDateFormat parseFormat = new SimpleDateFormat("H:mm", localeset);
        Date date12 = null;
        Date date2 = null;
        try {
            date12 = parseFormat.parse(time1);
            date2 = parseFormat.parse(time2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time1.substring(0, time1.indexOf(":"))));
        startTime.set(Calendar.MINUTE, Integer.parseInt(time1.substring(time1.indexOf(":") + 1, time1.length())));
        endTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time2.substring(0, time2.indexOf(":"))));
        endTime.set(Calendar.MINUTE, Integer.parseInt(time2.substring(time2.indexOf(":") + 1, time2.length())));
        // An end time earlier than the start time belongs to the next day.
        if ((startTime.getTimeInMillis() > endTime.getTimeInMillis())) {
            endTime.set(Calendar.DATE, endTime.get(Calendar.DATE) + 1);
        }

        // The Dates parsed above are reused here only to carry the two calendar instants.
        date12.setTime(startTime.getTimeInMillis());

        date2.setTime(endTime.getTimeInMillis());
        Log.e("wrwywyrr", date12 + "");
        Log.e("wrwywyrr", date12.getTime() + "");
        Log.e("wrwywyrr", date2 + "");
        Log.e("wrwywyrr", date2.getTime() + "");
        long different = (date2.getTime()) - (date12.getTime());

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Taking the remainder by one day keeps only the part under 24 hours before splitting it
        // into hours and minutes.
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;

        int hoursInt, minutesInt;
        hoursInt = (int) elapsedHours;
        minutesInt = (int) elapsedMinutes;

        if (hoursInt < 0) {
            hoursInt = -hoursInt;
        }
        Log.e("======= Hours", " :: " + hoursInt);
        Log.e("======= Minutes", " :: " + minutesInt);


        Log.e("agagagase", "" + time1);
        Log.e("agagagasb", "" + time2);
        int totalmin = hoursInt * 60 + minutesInt;
        Log.e("xagagsgs", "" + totalmin);
        // Exactly 120 minutes counts as not after, so the comparison is strictly greater.
        if (totalmin > 120) {
            Log.e("after", "after");
            return true;
        } else {
            Log.e("Before", "Before");
            return false;
        }
    }

    /**
     * Returns today's date at time1 with seconds zeroed; time1 may be "h:mmaa" or "H:mm". No move
     * to tomorrow is applied, and a ParseException goes to the caller.
     */
    public static Date SetSelectionData(String time1, Calendar mcal, String isType, Context mContext) throws ParseException {
        Calendar cal = Calendar.getInstance();
        String startingPoint = String.valueOf(cal.get(Calendar.YEAR));
        String startDate = String.valueOf(cal.get(Calendar.MONTH));
        String Startdays = String.valueOf(cal.get(Calendar.DATE));
        if (Startdays.length() == 1) {
            Startdays = "0" + Startdays;
        }
        if (startDate.length() == 1) {
            startDate = "" + String.valueOf(Integer.parseInt(startDate) + 1);
            startDate = "0" + startDate;
        } else {
            startDate = "" + String.valueOf(Integer.parseInt(startDate) + 1);
        }
        SimpleDateFormat inFormat, inFormat1;
        inFormat = new SimpleDateFormat("h:mmaa", localeset);
        inFormat1 = new SimpleDateFormat("H:mm", localeset);

        if (time1.contains("."))
            time1 = time1.replace(".", "");
        String selectedTime = time1;
        // Text with am/pm is rewritten as "H:mm"; any other text is taken to be "H:mm" already and
        // used as it is.
        if (time1.toLowerCase().contains("m")) {
            selectedTime = inFormat1.format(inFormat.parse(time1));
        }

        Log.e("time242623", selectedTime);
        String eMonth = String.valueOf(mcal.get(Calendar.MONTH));
        if (eMonth.length() == 1) {
            eMonth = "0" + eMonth;
        }
        String eHours = String.valueOf(mcal.get(Calendar.HOUR));
        if (eHours.length() == 1) {
            eHours = "0" + eHours;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", localeset);
        Date resultdate = new Date();
        String curentdate = sdf.format(resultdate);
        Log.e("curent", curentdate);
        Log.e("s", Startdays + "-" + String.valueOf(Integer.parseInt(startDate) + 1));
        Log.e("s1", "-" + time1.substring(time1.length() - 2, time1.length()));
        Log.e("s11", "" + time1);
        String myDateCurrent = "" + curentdate + " " + selectedTime + ":00 ";
        Log.e("dateeee1", myDateCurrent);
        Date placealarmdate = new SimpleDateFormat("dd-MM-yyyy H:mm:ss ", localeset).parse(myDateCurrent);
        return placealarmdate;
    }

    /**
     * Minutes since midnight of a 12- or 24-hour time as an int: "7:30pm" gives 1170.
     */
    public static int convertInt(String time22) {
        time22 = convert24Hour(time22);
        Log.e("1stvaluee", "" + Integer.parseInt(time22.substring(0, time22.indexOf(":"))));
        Log.e("1stvaluee", "" + Integer.parseInt(time22.substring(time22.indexOf(":") + 1, time22.length())));
        int value1 = Integer.parseInt(time22.substring(0, time22.indexOf(":"))) * 60 + Integer.parseInt(time22.substring(time22.indexOf(":") + 1, time22.length()));
        Log.e("finavalue", "" + value1);
        return value1;
    }

    /**
     * Signed minutes from time2 to time1, both "H:mm" without am/pm, with no wrap: "23:00" and
     * "7:00" give 960, and the reverse gives −960.
     */
    public static int findDashDiffrence(String time1, String time2) {

        int biggerTime1 = Integer.parseInt(time1.substring(0, time1.indexOf(":"))) * 60 + Integer.parseInt(time1.substring(time1.indexOf(":") + 1, time1.length()));
        int smallerTime1 = Integer.parseInt(time2.substring(0, time2.indexOf(":"))) * 60 + Integer.parseInt(time2.substring(time2.indexOf(":") + 1, time2.length()));
        Log.e("enime", biggerTime1 + ".." + time1);
        Log.e("enime", smallerTime1 + ".." + time2);
        int minusValue = biggerTime1 - smallerTime1;
        Log.e("121221212", "" + minusValue);
        return minusValue;
    }

    /**
     * Returns the first address the platform Geocoder finds for the location, with English text,
     * or null for a null location, no result, or any exception such as a missing geocoding service
     * or network. The lookup blocks until the service answers.
     */
    public static Address getLocalityFrmGeoCoder(Context context, Location currLocation) {
        if (currLocation != null) {
            try {
                Geocoder geocoder = new Geocoder(context, localeset);
                List<Address> currentAddAlist = geocoder.getFromLocation(currLocation.getLatitude(), currLocation.getLongitude(), 1);
                if (currentAddAlist.size() > 0) {
                    Address currentAddr = currentAddAlist.get(0);
                    return currentAddr;
                }
            } catch (Exception e) {
                Log.e("GEOCODER", "GEOCODER EXCEPTION");
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Hides the keyboard for whichever view has focus in the activity.
     */
    public static void hideKeyboard(Activity activity) {
        // Check if no view has focus:
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, a new unattached View stands in so getWindowToken can be
            // called without a null check.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Converts margin from dp to whole pixels: margin × density, truncated. 16 at density 2.625
     * gives 42.
     */
    public static int convertTOdp(int margin, Context context) {
        Log.e("px", "" + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, context.getResources().getDisplayMetrics()));
        final float scale = context.getResources().getDisplayMetrics().density;
        int pixels1 = (int) (margin * scale);
        Log.e("marginf", "" + pixels1);
        return pixels1;
    }


    /**
     * True when time1 is strictly earlier than time2 within one day, with no wrap; either may be
     * 12- or 24-hour. "7:00am" and "11:00pm" give true; equal times give false.
     */
    public static boolean findDifference(String time1, String time2) {
        int biggerTime1 = 0;
        int smallerTime1 = 0;
        if (time1.toLowerCase().contains("m"))
            time1 = convert24Hour(time1);
        if (time2.toLowerCase().contains("m"))
            time2 = convert24Hour(time2);

        biggerTime1 = Integer.valueOf(time1.substring(0, time1.indexOf(":"))) * 3600 + Integer.valueOf(time1.substring(time1.indexOf(":") + 1, time1.length())) * 60;

        smallerTime1 = Integer.valueOf(time2.substring(0, time2.indexOf(":"))) * 3600 + Integer.valueOf(time2.substring(time2.indexOf(":") + 1, time2.length())) * 60;

        Log.e("dsgadh", "" + biggerTime1);

        Log.e("dfhadh", "" + smallerTime1);

        if (biggerTime1 < smallerTime1) {
            return true;
        } else
            return false;
    }

    /**
     * Same check as checkSystemWritePermission(Context) but it never opens the settings screen, so
     * it only reports the current state.
     */
    public static boolean checkSystemWritePermission2(Context mcontext) {
        boolean retVal = true;
        if (Build.VERSION.SDK_INT >= 23) {
            Log.e("first", "djkfgkjg");
            if (Settings.System.canWrite(mcontext)) {
                Log.e("second", "sdhgshy");
                retVal = true;
            } else {
                retVal = false;
            }
        } else {
            Log.e("third", "dfhdjh");
            int result = ContextCompat.checkSelfPermission(mcontext, Manifest.permission.WRITE_SETTINGS);
            if (result != PackageManager.PERMISSION_GRANTED) {
                retVal = false;
            } else {
                retVal = true;
            }
        }
        return retVal;
    }

    /**
     * Returns the sleep span from timeBed to timeWakwup as "8hrs" or "7hrs 30min"; either time may
     * be 12- or 24-hour.
     */
    public static String getSleepDurationFromBed(String timeBed, String timeWakwup) {

        if (timeBed.toLowerCase().contains("m")) {
            timeBed = Utils.convert24Hour(timeBed);
        }
        if (timeWakwup.toLowerCase().contains("m")) {
            timeWakwup = Utils.convert24Hour(timeWakwup);
        }

        int biggerTime1 = Integer.valueOf(timeBed.substring(0, timeBed.indexOf(":"))) * 3600
                + Integer.valueOf(timeBed.substring(timeBed.indexOf(":") + 1, timeBed.length())) * 60;

        int smallerTime1 = Integer.valueOf(timeWakwup.substring(0, timeWakwup.indexOf(":"))) * 3600
                + Integer.valueOf(timeWakwup.substring(timeWakwup.indexOf(":") + 1, timeWakwup.length())) * 60;

        Log.e("dsgadh", "" + biggerTime1);

        Log.e("dfhadh", "" + smallerTime1);
        // Wake minus bed, wrapping at or below zero. Bed 23:00 and wake 7:00 give 28800 seconds,
        // i.e. "8hrs". Bed 7:00 and wake 23:00 give "16hrs".
        int remainValue = smallerTime1 - biggerTime1;
        Log.e("asdfhah", "" + remainValue);


        int hour = 0;
        int minutes = 0;
        String sleepDurationValue = "";
        if (String.valueOf(remainValue).equals(String.valueOf(-Math.abs(remainValue)))) {
            Log.e("dfhaasgagh12", "" + remainValue);
            Log.e("sadsghasjh", "" + (3600 * 24L) + "");
            Log.e("sdgdffgaag", "" + (3600 * 24L - Math.abs(remainValue)));
            int myValue = (int) (3600 * 24L - Math.abs(remainValue));
            hour = (int) (myValue / 3600);
            minutes = (int) ((myValue % 3600) / 60);
            Log.e("xsdgag", "" + String.valueOf(hour));
            Log.e("xsdgag", "" + String.valueOf(minutes));
            String.format("%02d:%02d", hour, minutes);
        } else {
            Log.e("dfhaasgagh123", "asdgdg");
            hour = (int) (remainValue / 3600);
            minutes = (int) ((remainValue % 3600) / 60);
            Log.e("khour", "" + hour);
            Log.e("kminutes", "" + minutes);
            Log.e("sahdhasjh", "" + String.format("%02d:%02d", hour, minutes));
        }

        Log.e("hurs....", "" + String.valueOf(hour));
        Log.e("minnn....", "" + String.valueOf(minutes));

        // Zero minutes give the hours only, so a bed time equal to the wake time gives "24hrs".
        if (!String.valueOf(minutes).equalsIgnoreCase("0") && String.valueOf(minutes) != "0")
            sleepDurationValue = String.valueOf(hour) + "hrs " + String.valueOf(minutes) + "min";
        else sleepDurationValue = String.valueOf(hour) + "hrs";

        Log.e("get_13_", "//sleepDurationValue//" + sleepDurationValue);

        return sleepDurationValue;
    }

}
