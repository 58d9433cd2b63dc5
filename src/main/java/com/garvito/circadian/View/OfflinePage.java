/*
 * Shows a small message screen whose two texts come from the launching intent, and closes either
 * itself or its whole task depending on which message it was given. It also carries a lookup
 * chain: GeoNamesTask gets the time zone of a coordinate from GeoNames on a background thread and
 * makes that zone the process default. It then calls callRhythmData, which sends the coordinate,
 * date and hour offset to the app's API and stores the parsed light times and next-available dates
 * in SessionManagerSharedPref, along with a server-issues flag. The order inside the task matters,
 * because the default zone must be set before the date's offset is read and before the date is
 * turned into text for the request.
 */
package com.garvito.circadian.View;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.geonames.GeoNamesException;
import org.geonames.Timezone;
import org.geonames.WebService;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class OfflinePage extends AppCompatActivity implements View.OnClickListener {

    private TextView offlineTxt1,offlineTxt2,offlineOkBtn;
    private ImageView closeOffline;
    private SessionManagerSharedPref sharedPref;
    /**
     * Set by GeoNamesTask from the GeoNames result just before callRhythmData runs; it is written
     * on the task's background thread.
     */
    Date SelectedLatDate;
    /**
     * Whole hours east of UTC for SelectedLatDate, worked out as the negated getTimezoneOffset()
     * divided by 60.
     */
    int offSetRange;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_loc);
        init();
    }

    /**
     * Requires the layout to contain all four ids; the two TextViews show the "textfirst" and
     * "textsec" extras exactly as passed.
     */
    private void init() {

        sharedPref = SessionManagerSharedPref.getInstance();
        offlineOkBtn = (TextView) findViewById(R.id.reminder);
        offlineTxt2 = (TextView) findViewById(R.id.tv_go_online);
        offlineTxt1 = (TextView) findViewById(R.id.tv_loc_offline);
        closeOffline = (ImageView) findViewById(R.id.imgcross);
        offlineOkBtn.setOnClickListener(this);
        closeOffline.setOnClickListener(this);
        
        // The same "textfirst" extra is compared again in callClickMethod to decide how the screen
        // closes.
        offlineTxt1.setText(getIntent().getStringExtra("textfirst"));
        offlineTxt2.setText(getIntent().getStringExtra("textsec"));

    }

    @Override
    public void onClick(View v) {
        // The OK text and the cross icon both run the same close logic, so they always behave the
        // same way.
        switch(v.getId()){
            case R.id.reminder:
                callClickMethod();
                break;
            case R.id.imgcross:
                callClickMethod();
                break;
            default:
        }
    }
    /**
     * Picks the closing action from the "textfirst" extra, comparing it without regard to case
     * against literal texts and string resources; if no branch matches, the method returns and the
     * screen stays open.
     */
    private void callClickMethod(){
        // equalsIgnoreCase is called directly on the extras, so the intent must carry "textfirst"
        // (and "maintxt" for this branch) or a NullPointerException is thrown.
        if (getIntent().getStringExtra("textfirst").equalsIgnoreCase("Setup cannot be completed offline")) {
           if (getIntent().getStringExtra("maintxt").equalsIgnoreCase("mainpage")) {
                finish();
            } else {
                // finishAffinity closes this activity and every activity below it in the same
                // task, not just this page.
                finishAffinity();
            }
        } else if (getIntent().getStringExtra("textfirst").equalsIgnoreCase(getString(R.string.txt_168))) {
                finish();
        } else if (getIntent().getStringExtra("textfirst").equalsIgnoreCase(getString(R.string.txt_231))) {
                finish();
        } else if (getIntent().getStringExtra("textfirst").equalsIgnoreCase("Server error!")) {
                finish();
        }
        else if (getIntent().getStringExtra("textfirst").equalsIgnoreCase(getString(R.string.txt_231)) ||
                getIntent().getStringExtra("textfirst").equalsIgnoreCase("Opps!")) {
                finish();
        }
    }

    /**
     * Builds the API request from the coordinate, the date and the hour offset, and handles the
     * reply asynchronously. The geocoding step below runs right after the request is enqueued and
     * does not wait for the reply.
     */
    private void callRhythmData(double lat, double lng, Date date, int offSetRange) {
        Date currentTime = new Date();
        Log.e("dfsdf", "" + currentTime);
        Log.e("cun", "" + date);
        Log.e("offset", "" + offSetRange);
        Log.e("dfsdfw", "" + currentTime.getTimezoneOffset() / 60);
        // getTimezoneOffset gives minutes as UTC minus local time, so the sign is flipped and
        // integer division truncates. For example UTC+5:30 gives -330, then -5, then 5, and UTC-8
        // gives 480, then 8, then -8.
        int ij = -(currentTime.getTimezoneOffset() / 60);
        String currentTimeZoneOffset = (ij + "");

        // lat and lng are sent as decimal strings, and the date is sent in Date.toString form,
        // which is rendered in the current default time zone.
        ApiUtils.getApiInterface(getApplicationContext()).getAllRhythmTime(String.valueOf(lat), String.valueOf(lng), date.toString(), String.valueOf(offSetRange))
                .enqueue(new retrofit2.Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        Log.e("response time", response.toString());
                        Log.e("call1 time", call.toString());
                        // An unsuccessful HTTP status sets the server-issues flag to false and
                        // shows the call's string in a snackbar.
                        if (response.isSuccessful()) {
                            Log.e("type..time..", "" + response.body());
                            try {
                                JSONObject jsonObject1 = new JSONObject((String) response.body());
                                Log.e("response...", "" + (jsonObject1.getString("status") == ("true")));
                                // Nothing is stored and the flag is left untouched unless status
                                // is exactly "true".
                                if ("true".equals(jsonObject1.getString("status"))) {
                                    // getString returns the JSON text of an array value, so this
                                    // parses correctly whether "data" and "nextAvailable" arrive
                                    // as real arrays or as strings holding arrays.
                                    JSONArray jsonArray = new JSONArray(jsonObject1.getString("data"));
                                    JSONArray nextAvailable = new JSONArray(jsonObject1.getString("nextAvailable"));
                                    // An empty "data" array makes this throw JSONException, which
                                    // the catch below turns into a false server-issues flag.
                                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                                    // The 'Z' is a quoted literal, so timestamps are read in the
                                    // default zone, which GeoNamesTask may have just changed, and
                                    // not in UTC.
                                    SimpleDateFormat sdfr = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Utils.localeset);
                                    SimpleDateFormat nextAvail = new SimpleDateFormat("dd MMM yyyy", Utils.localeset);
                                    // Any entry may carry any mix of UVB, UVA and CIVIL. A later
                                    // entry with the same key overwrites the value an earlier one
                                    // stored.
                                    if (nextAvailable.length() > 0) {
                                        for (int i = 0; i < nextAvailable.length(); i++) {
                                            JSONObject jobj = nextAvailable.getJSONObject(i);
                                            Log.e("jobj", "" + jobj);
                                            Log.e("jobj1", "" + jobj.has("UVB"));
                                            Log.e("jobj2", "" + jobj.has("UVA"));
                                            Log.e("jobj3", "" + jobj.has("CIVIL"));
                                            if (jobj.has("UVB")) {
                                                Log.e("jsonobj2", "" + jobj.getJSONObject("UVB"));
                                                Log.e("jsonobj3", "" + jobj.getJSONObject("UVB").getString("next_avail_date_uvb"));
                                                Log.e("jsonobj4", "" + jobj.getJSONObject("UVB").getString("UVB_on"));
                                                Log.e("jsonobj5", "" + jobj.getJSONObject("UVB").getString("UVB_off"));
                                                // The ISO-style timestamp is reformatted to "dd MMM
                                                // yyyy". The stored value is that day, then ", ",
                                                // then the raw on or off value. A parse failure
                                                // skips storing this band only.
                                                String olddate = jobj.getJSONObject("UVB").getString("next_avail_date_uvb");
                                                try {
                                                    String newdate = nextAvail.format(sdfr.parse(olddate));
                                                    Log.e("jsonobj6", "" + newdate + ", " + jobj.getJSONObject("UVB").getString("UVB_on"));
                                                    Log.e("jsonobj7", "" + newdate + ", " + jobj.getJSONObject("UVB").getString("UVB_off"));
                                                    sharedPref.setUVBRiseNewDateTime(getApplicationContext(), "" + newdate + ", " + jobj.getJSONObject("UVB").getString("UVB_on"));
                                                    sharedPref.setUVBSetNewDateTime(getApplicationContext(), "" + newdate + ", " + jobj.getJSONObject("UVB").getString("UVB_off"));
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                    Log.e("eeeeee", "" + e.toString());
                                                }
                                            }
                                            // Same handling as UVB, reading next_avail_date_uva
                                            // and the UVA_on and UVA_off values.
                                            if (jobj.has("UVA")) {
                                                Log.e("jsonobj2", "" + jobj.getJSONObject("UVA"));
                                                Log.e("jsonobj3", "" + jobj.getJSONObject("UVA").getString("next_avail_date_uva"));
                                                Log.e("jsonobj4", "" + jobj.getJSONObject("UVA").getString("UVA_on"));
                                                Log.e("jsonobj5", "" + jobj.getJSONObject("UVA").getString("UVA_off"));
                                                String olddate = jobj.getJSONObject("UVA").getString("next_avail_date_uva");
                                                try {
                                                    String newdate = nextAvail.format(sdfr.parse(olddate));
                                                    Log.e("jsonobj6", "" + newdate + ", " + jobj.getJSONObject("UVA").getString("UVA_on"));
                                                    Log.e("jsonobj7", "" + newdate + ", " + jobj.getJSONObject("UVA").getString("UVA_off"));
                                                    sharedPref.setUVARiseNewDateTime(getApplicationContext(), "" + newdate + ", " + jobj.getJSONObject("UVA").getString("UVA_on"));
                                                    sharedPref.setUVASetNewDateTime(getApplicationContext(), "" + newdate + ", " + jobj.getJSONObject("UVA").getString("UVA_off"));
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                    Log.e("eeeeee", "" + e.toString());
                                                }
                                            }
                                            // Civil times use different key names (civdawn_f and
                                            // civdusk_f) but are stored the same way.
                                            if (jobj.has("CIVIL")) {
                                                Log.e("jsonobj2", "" + jobj.getJSONObject("CIVIL"));
                                                Log.e("jsonobj3", "" + jobj.getJSONObject("CIVIL").getString("next_avail_date_civil"));
                                                Log.e("jsonobj4", "" + jobj.getJSONObject("CIVIL").getString("civdawn_f"));
                                                Log.e("jsonobj5", "" + jobj.getJSONObject("CIVIL").getString("civdusk_f"));
                                                String olddate = jobj.getJSONObject("CIVIL").getString("next_avail_date_civil");
                                                try {
                                                    String newdate = nextAvail.format(sdfr.parse(olddate));
                                                    Log.e("jsonobj6", "" + newdate + ", " + jobj.getJSONObject("CIVIL").getString("civdawn_f"));
                                                    Log.e("jsonobj7", "" + newdate + ", " + jobj.getJSONObject("CIVIL").getString("civdusk_f"));
                                                    sharedPref.setCIVIL_DawnNewDateTime(getApplicationContext(), "" + newdate + ", " + jobj.getJSONObject("CIVIL").getString("civdawn_f"));
                                                    sharedPref.setCIVIL_duskNewDateTime(getApplicationContext(), "" + newdate + ", " + jobj.getJSONObject("CIVIL").getString("civdusk_f"));
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                    Log.e("eeeeee", "" + e.toString());
                                                }
                                            }
                                        }
                                    }
                                    String uvb_rise, uvb_set, uva_rise, uva_set, civdawn, civdusk;
                                    // UVB rise and set are converted only if both are not "none";
                                    // if either is "none", both raw strings are stored unchanged.
                                    if (!"none".equals(jsonObject.getString("UVB_on")) && !"none".equals(jsonObject.getString("UVB_off"))) {
                                        uvb_rise = Utils.convert24Hour(Utils.convert12Hour(jsonObject.getString("UVB_on")));
                                        uvb_set = Utils.convert24Hour(Utils.convert12Hour(jsonObject.getString("UVB_off")));
                                    } else {
                                        uvb_rise = jsonObject.getString("UVB_on");
                                        uvb_set = jsonObject.getString("UVB_off");
                                    }

                                    // UVA follows the same both-or-neither rule as UVB.
                                    if (!"none".equals(jsonObject.getString("UVA_on")) && !"none".equals(jsonObject.getString("UVA_off"))) {
                                        uva_rise = Utils.convert24Hour(Utils.convert12Hour(jsonObject.getString("UVA_on")));
                                        uva_set = Utils.convert24Hour(Utils.convert12Hour(jsonObject.getString("UVA_off")));
                                    } else {
                                        uva_rise = jsonObject.getString("UVA_on");
                                        uva_set = jsonObject.getString("UVA_off");
                                    }

                                    // Civil dawn and dusk are checked one at a time, so one can
                                    // stay "none" while the other is converted.
                                    if ("none".equals(jsonObject.getString("Civil_Dawn"))) {
                                        civdawn = jsonObject.getString("Civil_Dawn");
                                    } else {
                                        civdawn = Utils.convert24Hour(Utils.convert12Hour(jsonObject.getString("Civil_Dawn")));
                                    }

                                    if ("none".equals(jsonObject.getString("CivilDusk"))) {
                                        civdusk = jsonObject.getString("CivilDusk");
                                    } else {
                                        civdusk = Utils.convert24Hour(Utils.convert12Hour(jsonObject.getString("CivilDusk")));
                                    }

                                    // sunrise, SolarNoon, sunset, daylength and nightLength always
                                    // go through both Utils conversions, while sleepDuration and
                                    // ElevationAngle are stored as received. A missing key
                                    // anywhere throws JSONException before anything is saved here.
                                    sharedPref.setRhythmData(getApplicationContext(),
                                            "",
                                            "",
                                            civdawn,
                                            Utils.convert24Hour(Utils.convert12Hour(jsonObject.getString("sunrise"))),
                                            uva_rise,
                                            uvb_rise,
                                            Utils.convert24Hour(Utils.convert12Hour(jsonObject.getString("SolarNoon"))),
                                            uvb_set,
                                            uva_set,
                                            Utils.convert24Hour(Utils.convert12Hour(jsonObject.getString("sunset"))),
                                            civdusk,
                                            "",
                                            "",
                                            Utils.convert24Hour(Utils.convert12Hour(jsonObject.getString("daylength"))),
                                            Utils.convert24Hour(Utils.convert12Hour(jsonObject.getString("nightLength"))), jsonObject.getString("sleepDuration"), jsonObject.getString("ElevationAngle"));
                                    // The flag becomes true only after setRhythmData has run.
                                    sharedPref.setServerIssues(getApplicationContext(),true);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Any JSON error, including a missing key or an empty data array,
                                // leaves the flag false.
                                sharedPref.setServerIssues(getApplicationContext(),false);
                                Log.e("type_EX...", "" + e.toString());
                            }
                        } else {
                            sharedPref.setServerIssues(getApplicationContext(),false);
                            Utils.showSnackBar(OfflinePage.this, call.toString());
                            Log.e("dadfd", call.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network failure is only logged, so the server-issues flag keeps
                        // whatever value it had before.
                        Log.e("type_onFailure...", "" + call.toString());
                        Log.e("type_onFailure..1.", "" + t.toString());
                    }
                });

        // Geocoder runs synchronously on the calling thread. When reached from GeoNamesTask, that
        // is the background thread.
        Geocoder gcd = new Geocoder(this, Locale.getDefault());
        try {
            // Looks up the fixed coordinate pair written here, not the method's lat and lng
            // arguments, and asks for at most one result.
            List<Address> addresses = gcd.getFromLocation(-36.8485, 174.7633, 1);

            String cityName = addresses.get(0).getAddressLine(0);
            String stateName = addresses.get(0).getAddressLine(1);
            String counName = addresses.get(0).getAddressLine(2);

            Log.e("get locality", "" + addresses.get(0).getLocality().toString());
            Log.e("cityname", "" + cityName);
            Log.e("statename", "" + stateName);
            Log.e("couname", "" + counName);
            // When a locality is found, it is saved as the location name, the first location and
            // the two-screen location, and the location type is set to "manual".
            if (addresses.get(0).getLocality() != null) {
                sharedPref.setLocationName(getApplicationContext(),addresses.get(0).getLocality().toString());
                sharedPref.setSelectedLocationType(getApplicationContext(), "manual");
                sharedPref.setlocationone(getApplicationContext(),addresses.get(0).getLocality().toString());
                sharedPref.setLocationFor2Screens(getApplicationContext(), addresses.get(0).getLocality());
            }
        } catch (IOException e) {
            // A geocoding I/O failure is only logged, and the stored location fields are left as
            // they were.
            e.printStackTrace();
            Log.e("ioexe", "" + e.toString());
        }

    }

    /**
     * Runs the GeoNames lookup off the main thread, taking the latitude and longitude as its two
     * Double parameters.
     */
    private class GeoNamesTask extends AsyncTask<Double, Void, String> {

        String tResult;

        /**
         * The constructor's value is replaced by the lookup result in onPostExecute.
         */
        public GeoNamesTask(String tResult) {
            this.tResult = tResult;
        }

        @Override
        protected String doInBackground(Double... params) {
            // params[0] is the latitude and params[1] the longitude; a call with fewer than two
            // values throws ArrayIndexOutOfBoundsException.
            return queryGeoNames_countryCode(params[0], params[1]);
        }

        @Override
        protected void onPostExecute(String result) {

            // Only stores the result on the field; no view is updated.
            tResult = result;
        }

        /**
         * Returns "CountryCode: " plus the code on success, the exception message on an I/O or
         * GeoNames error, and "" for any other exception. Along the way it sets the shared fields
         * and starts callRhythmData.
         */
        private String queryGeoNames_countryCode(double aLatitude,
                                                 double aLongitude) {
            String result = "";
            WebService.setUserName("YOUR_GEONAMES_USERNAME"); // add your username here
            try {

                // This logging call makes a separate timezone request in addition to the one on
                // the next line.
                Log.e("country", "..//" + WebService.timezone(aLatitude, aLongitude));
                Timezone webresult = WebService.timezone(aLatitude, aLongitude);

                Log.e("result", "" + webresult.getCountryCode());
                Log.e("result1", "" + webresult.getTime());
                Log.e("result2", "" + webresult.getTimezoneId());
                Log.e("result3", "" + webresult.getSunrise());
                Log.e("result4", "" + webresult.getSunset());
                // setDefault changes the time zone for the whole process, so later Calendar and
                // Date calls, and the date parsing in callRhythmData, all use the GeoNames zone.
                java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(webresult.getTimezoneId()));

                Log.e("Los angeles time   ", Calendar.getInstance().getTime().toString());
                // ReviewCircadian reads this ID back to set the time zone of its calendar.
                sharedPref.setCurrentTimeZoneID(getApplicationContext(), webresult.getTimezoneId());

                SelectedLatDate = webresult.getTime();
                Log.e("redsds11", "" + SelectedLatDate);
                Log.e("redsds111", "" + SelectedLatDate.getTimezoneOffset() / 60);
                // This runs after setDefault, so the offset is that of the GeoNames zone. For
                // example, a zone at UTC-8 gives an offset of 480, then 8, then -8.
                int ij = -(SelectedLatDate.getTimezoneOffset() / 60);

                offSetRange = ij;
                // Stored as Date.toString text, rendered in the newly set default zone.
                sharedPref.setCurrentActualDate(getApplicationContext(), "" + SelectedLatDate);
                Calendar cal = Calendar.getInstance();

                // Called synchronously on this thread; only its HTTP request is asynchronous. The
                // country code below is fetched whether or not that request succeeds.
                callRhythmData(aLatitude, aLongitude, SelectedLatDate, offSetRange);
                result = "CountryCode: " + WebService.countryCode(aLatitude, aLongitude);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("io exe", "" + e.toString() + "//" + e.getMessage());
                result = e.getMessage();
            } catch (GeoNamesException e) {
                e.printStackTrace();
                Log.e("geo error", "" + e.toString() + "//" + e.getMessage());
                result = e.getMessage();
            } catch (Exception e) {
                // For an unexpected exception, result is not assigned and stays "".
                e.printStackTrace();
                Log.e("timezone error", "" + e.toString() + "//" + e.getMessage());
            }
            Log.e("queryres", "..." + result);
            return result;
        }
    }
}
