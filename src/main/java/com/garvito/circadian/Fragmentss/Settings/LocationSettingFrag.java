/*
 * There are two ways in. The auto-location button runs findCurrentLocation and then
 * useDeviceLocation, which names the fix and starts findTimeZone. A picked place runs usePlace,
 * which saves the name at once and geocodes it before calling findTimeZone. findTimeZone works on
 * its own thread and calls callRhythmData. The Retrofit answer is posted to mainHandler, where
 * storeRhythmData rewrites the preferences before the reminders are rebuilt. Callbacks can arrive
 * after the page is gone, so saveLocation and showStatus touch views only while the fragment is
 * added.
 */
package com.garvito.circadian.Fragmentss.Settings;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.Adapter.PlaceAdapter;
import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.R;
import com.garvito.circadian.Receiver.RebootReceiver;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.GeocodingLocation;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.Utils.fetchLatLongFromService;
import com.garvito.circadian.View.DashboardPage;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import org.geonames.WebService;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings page for changing the location the way onboarding does it (SliderThree): the device's
 * current location or a place picked in the autocomplete field, then its time zone from GeoNames,
 * then the rhythm times for it, stored in shared preferences. The reminders that are on are then
 * rebuilt by RebootReceiver, which recomputes every stored row from the new times.
 */
public class LocationSettingFrag extends BaseFragment implements View.OnClickListener {
    /**
     * The request code that onRequestPermissionsResult matches.
     */
    private static final int PERMISSION_ID = 44;
    /**
     * The application context is used for preferences and background calls, so they do not hold
     * the activity.
     */
    private Context appContext;
    private SessionManagerSharedPref sharedPref;
    private TextView currentLocation, statusText;
    // Geocoding, GeoNames and Retrofit answer on other threads; their results come back here.
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static LocationSettingFrag newInstance(int instance) {
        Bundle args = new Bundle();
        args.putInt("com.ncapdevi.sample.argsInstance", instance);
        LocationSettingFrag fragment = new LocationSettingFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_location_setting, container, false);
        // Set here, so every method that uses appContext assumes the view was created.
        appContext = getActivity().getApplicationContext();
        sharedPref = SessionManagerSharedPref.getInstance();
        currentLocation = rootView.findViewById(R.id.current_location);
        statusText = rootView.findViewById(R.id.location_status);
        AutoCompleteTextView addAutoCompleteText = rootView.findViewById(R.id.add_loc_autocomplete);
        rootView.findViewById(R.id.back_).setOnClickListener(this);
        rootView.findViewById(R.id.turn_auto_loc).setOnClickListener(this);
        // Shows the stored full name until saveLocation writes a new one.
        currentLocation.setText(sharedPref.getCurrentSelectedLocationName(appContext));
        addAutoCompleteText.setAdapter(new PlaceAdapter(getActivity(), android.R.layout.simple_list_item_1));
        addAutoCompleteText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Utils.hideKeyboard(getActivity(), view);
                // The adapter item's toString is taken as the place text.
                usePlace(parent.getItemAtPosition(position).toString());
            }
        });
        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_:
                ((DashboardPage) getActivity()).onBackPressed();
                break;
            case R.id.turn_auto_loc:
                findCurrentLocation();
                break;
        }
    }

    private void findCurrentLocation() {
        // The lookup goes ahead when either coarse or fine location is granted; permission is
        // asked for only when both are missing.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The fragment's own requestPermissions is used, so the answer comes back to this
            // fragment's onRequestPermissionsResult with PERMISSION_ID.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ID);
            return;
        }
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, no location is requested and only the status text changes.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            statusText.setText("Location is off. Turn it on, or enter your city.");
            return;
        }
        statusText.setText("Finding Location");
        final FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(getActivity());
        // getLastLocation can succeed with a null result when no fix is cached, so a null result
        // takes the fresh-update path too.
        client.getLastLocation().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                useDeviceLocation(task.getResult());
            } else {
                // No cached fix: ask for one fresh update.
                client.requestLocationUpdates(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setNumUpdates(1),
                        new LocationCallback() {
                            @Override
                            public void onLocationResult(LocationResult result) {
                                useDeviceLocation(result.getLastLocation());
                            }
                        }, Looper.getMainLooper());
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_ID) {
            // Only the first result, for coarse location, decides; when it is granted the whole
            // check runs again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                findCurrentLocation();
            } else {
                statusText.setText(R.string.txt_8);
            }
        }
    }

    /**
     * Names the fix with the platform Geocoder, or fetchLatLongFromService when it finds nothing
     * or fails, and looks up the time zone at the same time (as SliderThree does).
     */
    private void useDeviceLocation(Location location) {
        try {
            // Asks for at most one address; an address without a locality counts as nothing found.
            List<Address> addresses = new Geocoder(appContext, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0 && addresses.get(0).getLocality() != null) {
                Address address = addresses.get(0);
                saveAutoLocation(address.getLocality(), address.getAdminArea(), address.getCountryCode(), "");
            } else {
                // The fallback is given "lat,lng" text, and only the city, state, country and
                // formatted address from its answer are used.
                new fetchLatLongFromService((formatted, postal, city, state, country, premise, sub) ->
                        saveAutoLocation(city, state, country, formatted), location.getLatitude() + "," + location.getLongitude()).execute();
            }
        } catch (IOException e) {
            e.printStackTrace();
            new fetchLatLongFromService((formatted, postal, city, state, country, premise, sub) ->
                    saveAutoLocation(city, state, country, formatted), location.getLatitude() + "," + location.getLongitude()).execute();
        }
        // The time-zone lookup starts at once whichever naming path ran, so the name and the
        // rhythm times are saved independently and in either order.
        findTimeZone(location.getLatitude(), location.getLongitude());
    }

    /**
     * Stores an automatic location as SliderThree does: the city as the short name, "city, state,
     * country" as the current name. With no city, the formatted address up to its first comma.
     */
    private void saveAutoLocation(String city, String state, String country, String formatted) {
        if (city == null || city.isEmpty()) {
            // With no city, "Lyon, France" as the formatted address gives "Lyon"; text without a
            // comma is used whole.
            city = formatted.contains(",") ? formatted.substring(0, formatted.indexOf(",")) : formatted;
        }
        String fullCity = city;
        // Empty parts are left out: city "Lyon", state "Rhône", country "FR" give "Lyon, Rhône,
        // FR", and with no state "Lyon, FR".
        if (state != null && !state.isEmpty()) {
            fullCity = fullCity + ", " + state;
        }
        if (country != null && !country.isEmpty()) {
            fullCity = fullCity + ", " + country;
        }
        // The automatic name is stored under its own key only on this path; usePlace does not
        // write it.
        sharedPref.setAutoLocationName(appContext, city);
        saveLocation(city, fullCity, "auto");
    }

    /** A picked place: its coordinates from GeocodingLocation, else from fetchLatLongFromService. */
    private void usePlace(final String place) {
        // The picked text is stored as given.
        sharedPref.setlocationone(appContext, place);
        // The name is saved before the coordinates are known: "Lyon, France" gives the short name
        // "Lyon", the full name "Lyon, France" and the type "manual".
        saveLocation(place.contains(",") ? place.substring(0, place.indexOf(",")) : place, place, "manual");
        statusText.setText("Finding Location");
        Handler geocoderHandler = new Handler(Looper.getMainLooper(), message -> {
            // Message 1 carries "lat,lng" under "address". Any other message, text with no comma,
            // or text containing "Address" takes the fallback.
            String latLng = message.what == 1 ? message.getData().getString("address") : null;
            if (latLng != null && latLng.contains(",") && !latLng.contains("Address")) {
                // The text is split at its first comma, so "45.76,4.84" gives 45.76 and 4.84.
                findTimeZone(Double.parseDouble(latLng.substring(0, latLng.indexOf(","))), Double.parseDouble(latLng.substring(latLng.indexOf(",") + 1)));
            } else {
                // This fallback's answer has four values; only the latitude and longitude are
                // used.
                new fetchLatLongFromService((lat, lng, flag, timeZone) -> findTimeZone(lat, lng), place).execute();
            }
            // Returning true marks the message as handled.
            return true;
        });
        // The handler goes on with the result, so no callback is given.
        GeocodingLocation.getAddressFromLocation(null, place, appContext, geocoderHandler, "120");
    }

    private void saveLocation(String shortName, String fullName, String type) {
        // The short name goes to four keys and the full name to one; the type records whether the
        // place came from the device or a pick.
        sharedPref.setLocationName(appContext, shortName);
        sharedPref.setCurrentSelectedLocationName(appContext, fullName);
        sharedPref.setLocationFor2Screens(appContext, shortName);
        sharedPref.setpreviousName(appContext, shortName);
        sharedPref.setSelectedLocationType(appContext, type);
        // Called from callbacks, so the label is updated only while the fragment is attached.
        if (isAdded()) {
            currentLocation.setText(fullName);
        }
    }

    /**
     * GeoNames on a worker thread, as SliderThree's GeoNamesTask: stores the zone id and makes it
     * the default zone, then asks for the rhythm times of today's date there.
     */
    private void findTimeZone(final double lat, final double lng) {
        // The GeoNames calls block on the network, so they run on a new thread instead of the main
        // one.
        new Thread(() -> {
            WebService.setUserName("GEONAMES_USERNAME");
            try {
                String zoneId = WebService.timezone(lat, lng).getTimezoneId();
                sharedPref.setCurrentTimeZoneID(appContext, zoneId);
                // setDefault changes the zone for the whole process, so later formatting and
                // parsing without an explicit zone, including day() here, use the new place's
                // zone.
                TimeZone.setDefault(TimeZone.getTimeZone(zoneId));
                // Still on the worker thread; callRhythmData only queues the request, and the
                // answer comes back through its callback.
                callRhythmData(lat, lng);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, including a missing time zone id, is reported on the main thread,
                // because views are touched only there.
                mainHandler.post(() -> showStatus("Could not find the time zone of this location."));
            }
        }).start();
    }

    private void callRhythmData(double lat, double lng) {
        // Reads the zone id findTimeZone stored just before.
        TimeZone zone = TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(appContext));
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Utils.localeset);
        // The date sent to the server is formatted in the place's zone, not the device's.
        dateFormat.setTimeZone(zone);
        String date = dateFormat.format(now);
        sharedPref.setCurrentActualDate(appContext, date);
        // The offset in hours, 5.5 for UTC+5:30.
        double offset = zone.getOffset(now.getTime()) / 3600000.0;
        // The body arrives as raw text and is parsed by storeRhythmData.
        ApiUtils.getApiInterface(appContext).getAllRhythmTime(String.valueOf(lat), String.valueOf(lng), date, String.valueOf(offset)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, final Response<String> response) {
                // Preferences, the reminder rebuild and the status are all handled on the main
                // thread.
                mainHandler.post(() -> {
                    try {
                        // storeRhythmData runs first; the reminders are rebuilt only when it
                        // returns true.
                        if (response.isSuccessful() && storeRhythmData(response.body())) {
                            // RebootReceiver recomputes each stored reminder row from the new times
                            // and schedules it again.
                            new RebootReceiver().onReceive(appContext, new Intent(Intent.ACTION_BOOT_COMPLETED));
                            showStatus("Location updated");
                        } else if (response.isSuccessful() && isAdded()) {
                            showStatus("");
                            new AlertDialog.Builder(getActivity()).setTitle("Invalid location").setMessage(R.string.txt_238)
                                    .setPositiveButton("OK", null).show();
                        } else {
                            // An HTTP error status ends here.
                            showStatus("Server error, please try again.");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed body gives the same message as a server error; preferences
                        // written before the failing field keep their new values.
                        showStatus("Server error, please try again.");
                    }
                });
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mainHandler.post(() -> showStatus("Server error, please try again."));
            }
        });
    }

    /**
     * Stores the rhythm times as SliderThree does: the next available UVB, UVA and civil times, the
     * day's times in 24-hour form, the wake time moved with the new sunrise or daybreak, and the
     * start eating, stop eating and bed times from it. False when the place has no sunrise, solar noon or sunset today.
     */
    private boolean storeRhythmData(String body) throws JSONException {
        // "data" and "nextAvailable" are read as text and parsed again into arrays; only the first
        // entry of "data" is used.
        JSONObject main = new JSONObject(body);
        // Any status other than the text "true" is a rejection, and nothing is stored.
        if (!"true".equals(main.getString("status"))) {
            return false;
        }
        JSONObject rhythm = new JSONArray(main.getString("data")).getJSONObject(0);
        // The check compares without case; sunrise equal to sunset is also rejected. Nothing is
        // written before it passes.
        if (rhythm.getString("sunrise").equalsIgnoreCase("none") || rhythm.getString("SolarNoon").equalsIgnoreCase("none")
                || rhythm.getString("sunset").equalsIgnoreCase("none") || rhythm.getString("sunrise").equalsIgnoreCase(rhythm.getString("sunset"))) {
            return false;
        }
        JSONArray nextAvailable = new JSONArray(main.getString("nextAvailable"));
        // Entries can carry any of UVB, UVA and CIVIL, and a later entry overwrites an earlier
        // one's value for the same kind.
        for (int i = 0; i < nextAvailable.length(); i++) {
            JSONObject next = nextAvailable.getJSONObject(i);
            if (next.has("UVB")) {
                JSONObject uvb = next.getJSONObject("UVB");
                // The value is stored as "dd MMM yyyy, <time>"; a date that does not parse skips
                // that pair and keeps the old stored values.
                String day = day(uvb, "next_avail_date_uvb");
                if (day != null) {
                    sharedPref.setUVBRiseNewDateTime(appContext, day + ", " + uvb.getString("UVB_on"));
                    sharedPref.setUVBSetNewDateTime(appContext, day + ", " + uvb.getString("UVB_off"));
                }
            }
            if (next.has("UVA")) {
                JSONObject uva = next.getJSONObject("UVA");
                String day = day(uva, "next_avail_date_uva");
                if (day != null) {
                    sharedPref.setUVARiseNewDateTime(appContext, day + ", " + uva.getString("UVA_on"));
                    sharedPref.setUVASetNewDateTime(appContext, day + ", " + uva.getString("UVA_off"));
                }
            }
            if (next.has("CIVIL")) {
                JSONObject civil = next.getJSONObject("CIVIL");
                String day = day(civil, "next_avail_date_civil");
                if (day != null) {
                    sharedPref.setCIVIL_DawnNewDateTime(appContext, day + ", " + civil.getString("civdawn_f"));
                    sharedPref.setCIVIL_duskNewDateTime(appContext, day + ", " + civil.getString("civdusk_f"));
                }
            }
        }
        // The arguments are positional and must follow setRhythmData's order; the empty strings
        // fill slots this flow does not supply.
        sharedPref.setRhythmData(appContext, "", "", to24(rhythm, "Civil_Dawn"), to24(rhythm, "sunrise"), to24(rhythm, "UVA_on"), to24(rhythm, "UVB_on"),
                to24(rhythm, "SolarNoon"), to24(rhythm, "UVB_off"), to24(rhythm, "UVA_off"), to24(rhythm, "sunset"), to24(rhythm, "CivilDusk"), "", "",
                to24(rhythm, "daylength"), to24(rhythm, "nightLength"), rhythm.getString("sleepDuration"), rhythm.getString("ElevationAngle"));

        // The stored schedule values count from 480 (8:00): 450 wakes 30 minutes before sunrise or
        // daybreak, 510 thirty minutes after.
        int sunriseShift = sharedPref.getRelativeWakeSunriseScheduleTimeInt(appContext) - 8 * 60;
        // For example, a stored 450 gives a shift of -30, and 540 gives +60.
        int daybreakShift = sharedPref.getRelativeWakeDayebreakScheduleTimeInt(appContext) - 8 * 60;
        // Civil dusk stored as "none" is treated as no daybreak for this place.
        boolean noDusk = sharedPref.getCivilDusk(appContext).contains("none");
        // With the "cando" method the wake time follows sunrise or daybreak; otherwise it is
        // fixed.
        if (sharedPref.getWakeUpMethod(appContext).equalsIgnoreCase("cando")) {
            if (noDusk) {
                // No daybreak here: the wake time becomes a fixed one.
                if (sharedPref.getwakeManualTime(appContext).isEmpty()) {
                    sharedPref.setWakeTime(appContext, Utils.convert12Hour(sharedPref.getSunriseWakeTimeSelected(appContext)
                            ? sharedPref.getRelativeWakeSunriseTime(appContext) : sharedPref.getRelativeWakeDaybreakTime(appContext)));
                    sharedPref.setwakeManualTime(appContext, sharedPref.getWakeTime(appContext));
                } else {
                    sharedPref.setWakeTime(appContext, Utils.convert12Hour(sharedPref.getwakeManualTime(appContext)));
                }
                sharedPref.setSunriseWakeTimeSelected(appContext, false);
                sharedPref.setDaybreakWakeTimeSelected(appContext, false);
                sharedPref.setWakeTimeSelected(appContext, true);
                sharedPref.setWakeUpMethod(appContext, "self");
                sharedPref.setwaketimeAlert(appContext, true);
            } else if (sharedPref.getSunriseWakeTimeSelected(appContext)) {
                // With a shift of -30, a 6:12 AM sunrise gives a relative wake time of 5:42 AM,
                // which becomes the wake time.
                sharedPref.setRelativeWakeSunriseTime(appContext, Utils.additionalHoursAndMin(Utils.convert12Hour(rhythm.getString("sunrise")), 0, sunriseShift));
                sharedPref.setWakeTime(appContext, sharedPref.getRelativeWakeSunriseTime(appContext));
            } else {
                // The daybreak time is measured from Civil_Dawn with its own shift.
                sharedPref.setRelativeWakeDaybreakTime(appContext, Utils.additionalHoursAndMin(Utils.convert12Hour(rhythm.getString("Civil_Dawn")), 0, daybreakShift));
                sharedPref.setWakeTime(appContext, sharedPref.getRelativeWakeDaybreakTime(appContext));
            }
        } else {
            // A fixed wake time stays; the relative ones follow the new sun times.
            sharedPref.setWakeTime(appContext, Utils.convert12Hour(sharedPref.getwakeManualTime(appContext)));
            // The daybreak time is updated only when the place has civil twilight; the sunrise
            // time always is.
            if (!noDusk) {
                sharedPref.setRelativeWakeDaybreakTime(appContext, Utils.additionalHoursAndMin(Utils.convert12Hour(rhythm.getString("Civil_Dawn")), 0, daybreakShift));
            }
            sharedPref.setRelativeWakeSunriseTime(appContext, Utils.additionalHoursAndMin(Utils.convert12Hour(rhythm.getString("sunrise")), 0, sunriseShift));
        }

        // The start eating time is the wake time plus the stored "H:MM" gap (one hour when none).
        String wake = Utils.convert12Hour(sharedPref.getWakeTime(appContext));
        String gap = sharedPref.getStartEatingDiff(appContext);
        if (gap.isEmpty()) {
            // With no stored gap, eating starts one hour after waking, and the gap is stored so
            // later runs keep it.
            sharedPref.setstartEatingTime(appContext, Utils.additionalHours(wake, 1));
            sharedPref.setStartEatingDiff(appContext, Utils.setDifferenceTime(sharedPref.getstartEatingTime(appContext), Utils.convert24Hour(sharedPref.getWakeTime(appContext))));
        } else {
            // The gap must be "H:MM" with two minute digits: "1:30" gives 1 hour and 30 minutes.
            int colon = gap.indexOf(":");
            sharedPref.setstartEatingTime(appContext, Utils.additionalHoursAndMin(wake, Integer.parseInt(gap.substring(0, colon)), Integer.parseInt(gap.substring(colon + 1, colon + 3))));
        }
        // As the onboarding derives them: the stop eating time the stored "H:MM" window after the
        // start (SliderFive), the bedtime the sleep duration before the wake time (SliderSixDemo).
        String window = sharedPref.getStopEatingDiff(appContext);
        // An empty window leaves the stored stop eating time as it was.
        if (!window.isEmpty()) {
            int colon = window.indexOf(":");
            sharedPref.setstopEatingTime(appContext, Utils.additionalHoursAndMin(sharedPref.getstartEatingTime(appContext), Integer.parseInt(window.substring(0, colon)), Integer.parseInt(window.substring(colon + 1, colon + 3))));
        }
        // The bed time is always recomputed from the new wake time and the stored sleep duration.
        sharedPref.setBedTime(appContext, Utils.setBedTime(sharedPref.getWakeTime(appContext), sharedPref.getSleepDuration(appContext)));
        return true;
    }

    /** A server time ("6:12 AM") in 24-hour form ("6:12"); "none" stays as it is. */
    private static String to24(JSONObject rhythm, String key) throws JSONException {
        String value = rhythm.getString(key);
        // "none" is passed through so a missing time stays visible to readers of the stored data.
        return value.equalsIgnoreCase("none") ? value : Utils.convert24Hour(Utils.convert12Hour(value));
    }

    /** The ISO date under key as "dd MMM yyyy", or null when it does not parse. */
    private static String day(JSONObject part, String key) throws JSONException {
        try {
            // The 'Z' is literal, so the text is read in the default zone findTimeZone set; only
            // the calendar day is kept.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Utils.localeset).parse(part.getString(key));
            return new SimpleDateFormat("dd MMM yyyy", Utils.localeset).format(date);
        } catch (ParseException e) {
            Log.e("LocationSettingFrag", "" + e);
            return null;
        }
    }

    private void showStatus(String text) {
        // Views are touched only while the fragment is attached; a later answer changes nothing on
        // screen.
        if (isAdded()) {
            statusText.setText(text);
        }
    }
}
