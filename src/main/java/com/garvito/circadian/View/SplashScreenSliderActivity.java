/*
 * Runs first-launch onboarding: a seven-page ViewPager of slider fragments, while in the
 * background it resolves a fixed coordinate pair to a place name and a time zone and fetches that
 * day's rhythm times from the server into SessionManagerSharedPref. onCreate checks first launch
 * and connectivity, then starts GeoNamesTask. On its worker thread that task sets the default time
 * zone, stores the zone id and calls callRhythmData, which rebuilds the date string in that zone
 * and enqueues the Retrofit request. The response callback writes rhythm, next-available and
 * wake-time preferences and sets the server-issues flag that onClick reads to decide whether the
 * offline overlay can be dismissed. Slider fragments report back through the SendSplashDetails
 * methods, which route the data to sibling pages found by their pager tags.
 */
package com.garvito.circadian.View;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.Fragmentss.SliderFive;
import com.garvito.circadian.Fragmentss.SliderFive_2;
import com.garvito.circadian.Fragmentss.SliderFour;
import com.garvito.circadian.Fragmentss.SliderOne;
import com.garvito.circadian.Fragmentss.SliderSixDemo;
import com.garvito.circadian.Fragmentss.SliderThree;
import com.garvito.circadian.Fragmentss.SliderTwo;
import com.garvito.circadian.Interface_.GetAddress;
import com.garvito.circadian.Interface_.SendSplashDetails;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.PrefManager;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.Utils.fetchLatLongFromService;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the SendSplashDetails target for its own pager pages, the click listener for the offline
 * overlay's two buttons, and a GetAddress receiver whose getAddress1 stores a place name.
 */
public class SplashScreenSliderActivity extends AppCompatActivity implements SendSplashDetails, View.OnClickListener, GetAddress {
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private LinearLayout dotsLayout;
    private PrefManager prefManager;
    private ConstraintLayout offlineLayout;
    private SessionManagerSharedPref sharedPref;
    private ImageView[] dots;
    String TabFragmentB;
    TextView screen1_next;
    /**
     * Whole-hour UTC offset of the fetched zone, written by GeoNamesTask on its worker thread and
     * sent with the rhythm request.
     */
    int offSetRange;
    /**
     * Local time for the coordinates as reported by GeoNames; it is only logged after being set.
     */
    Date SelectedLatDate;
    private ImageView closeOffline;
    private TextView okOffline, offlineTxt1, offlineTxt2;

    /**
     * Returning users are handed off before any layout or network work; first-time users get the
     * pager plus the location, time-zone and rhythm lookups.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = SessionManagerSharedPref.getInstance();
        prefManager = new PrefManager(this);
        // finish() does not end onCreate, so returning users leave it here before the layout and
        // network calls below.
        if (!prefManager.isFirstTimeLaunch()) {
            launchHomeScreen();
            finish();
            return;
        }
        // The layout must be inflated before any findViewById call, including the offlineLayout
        // lookup that callRhythmData relies on.
        setContentView(R.layout.activity_splash_screen_slider);
        offlineLayout = findViewById(R.id.offline_layout);

        Log.e("shaerde", "" + (sharedPref.getLocationName(getApplicationContext()) == null) + "d.." + !sharedPref.getServerIssues(getApplicationContext()));

        // Without a network, OfflinePage is started, but onCreate still goes on to build the pager
        // below, so this activity stays underneath it.
        if (Utils.isNetworkConnected(getApplicationContext())) {

            // offlineLayout is already assigned at this point, which matters because
            // callRhythmData, reached from this task, hides it; the two doubles arrive in
            // doInBackground as params[0] and params[1].
            new GeoNamesTask("YOUR_GEONAMES_USERNAME")
                    .execute(-36.8485, 174.7633);

            Geocoder geocoder = new Geocoder(SplashScreenSliderActivity.this, Locale.getDefault());
            try {

                // At most one result is requested, so index 0 is the only candidate; the lookup
                // runs synchronously inside onCreate.
                List<Address> locationName = geocoder.getFromLocation(-36.8485, 174.7633, 1);
                Log.e("getlocationname112OB", "" + locationName.size());
                if (locationName.size() > 0) {
                    String cityname=locationName.get(0).getAddressLine(0);
                    String statename=locationName.get(0).getAddressLine(1);
                    String couname=locationName.get(0).getAddressLine(2);
                    Log.e("get locality", "" + locationName.get(0).getLocality());
                    Log.e("cityname", ""+cityname );
                    Log.e("statename", ""+ statename);
                    Log.e("couname", ""+ couname);
                    Log.e("getlocationname121OB", "" + locationName.size());
                    Log.e("getlocationname121OB", "" + locationName);
                    Log.e("getlocationname121OB", "" + locationName.get(0).getLocality());
                    // When the first address has no locality, nothing is stored, and the service
                    // fallback below is not tried either, because it runs only for an empty result
                    // list.
                    if (locationName.get(0).getLocality() != null) {
                        // The same locality string goes into each location preference, and the
                        // location type is marked "manual".
                        sharedPref.setLocationName(getApplicationContext(), locationName.get(0).getLocality().toString());
                        sharedPref.setCurrentSelectedLocationName(getApplicationContext(), locationName.get(0).getLocality().toString());
                        sharedPref.setSelectedLocationType(getApplicationContext(), "manual");
                        sharedPref.setlocationone(getApplicationContext(), locationName.get(0).getLocality().toString());
                        sharedPref.setLocationFor2Screens(getApplicationContext(), locationName.get(0).getLocality());
                    }
                } else {
                    // Used only when the geocoder returns no addresses; the same coordinates are
                    // passed as one "lat,lng" string.
                    new fetchLatLongFromService(SplashScreenSliderActivity.this, "-36.8485" + "," + "174.7633").execute();
                }


            } catch (IOException e) {
                // An IOException from the geocoder is only logged; no fallback lookup is started
                // in that case.
                e.printStackTrace();
                Log.e("ioexe", "" + e.toString());
            }

        } else {
            // The extras carry the heading, the subtext and a "maintxt" marker for OfflinePage to
            // display.
            Intent intent = new Intent(getApplicationContext(), OfflinePage.class);
            intent.putExtra("textfirst", "Setup cannot be completed offline");
            intent.putExtra("textsec", "Please go online to setup and customise Circadian");
            intent.putExtra("maintxt", "otherpage");
            startActivity(intent);
        }

        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        closeOffline = findViewById(R.id.imgcross);
        okOffline = findViewById(R.id.reminder);
        offlineTxt1 = findViewById(R.id.tv_loc_offline);
        offlineTxt2 = findViewById(R.id.tv_go_online);
        // The offline overlay is given server-error wording here; callRhythmData shows it when the
        // rhythm request fails and hides it when a request starts.
        offlineTxt1.setText("Server Issue");
        offlineTxt2.setText("Please contact service provider.");
        closeOffline.setOnClickListener(this);
        okOffline.setOnClickListener(this);
        changeStatusBarColor();

        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myViewPagerAdapter);
        // Keeps one page on each side of the current one alive; the SendData methods can only find
        // pages that the adapter has created.
        viewPager.setOffscreenPageLimit(1);

        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        myViewPagerAdapter.notifyDataSetChanged();

        // The listener rechecks connectivity on every page selection.
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

    }

    /**
     * Both overlay buttons act alike: the overlay closes only when the last rhythm response set
     * the server-issues flag to true; otherwise it stays visible.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reminder:
                if (sharedPref.getServerIssues(getApplicationContext())) {
                    offlineLayout.setVisibility(View.GONE);
                    Log.e("sdASA", "SFaf");
                } else {
                    offlineLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.imgcross:
                if (sharedPref.getServerIssues(getApplicationContext())) {
                    offlineLayout.setVisibility(View.GONE);
                    Log.e("sdASA", "SFaf");
                } else {
                    offlineLayout.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    /**
     * Of all the address parts only statee is stored, into every location preference including the
     * previous name; the other arguments are only logged.
     */
    @Override
    public void getAddress1(String add1, String add2, String cityy, String statee, String countryy, String contry, String pin) {
        Log.e("getlocationname", ":add1:" + add1 + ":add2:" + add2 + ":city:" + cityy + ":state:" + statee + ":country:" + countryy + ":contry:" + contry + ":pin" + pin);
        sharedPref.setLocationName(getApplicationContext(), statee);
        sharedPref.setCurrentSelectedLocationName(getApplicationContext(), statee);
        sharedPref.setSelectedLocationType(getApplicationContext(), "manual");
        sharedPref.setlocationone(getApplicationContext(), statee);
        sharedPref.setLocationFor2Screens(getApplicationContext(), statee);
        sharedPref.setpreviousName(getApplicationContext(), statee);
    }

    /**
     * AsyncTask whose worker thread fetches GeoNames time-zone data, updates the default zone and
     * the shared preferences, and starts the rhythm request; the constructor argument sits in
     * tResult only until onPostExecute replaces it with the query result.
     */
    private class GeoNamesTask extends AsyncTask<Double, Void, String> {
        public GeoNamesTask(String tResult) {
            this.tResult = tResult;
        }

        String tResult;

        @Override
        protected String doInBackground(Double... params) {
            // Runs on the AsyncTask worker thread, so everything queryGeoNames_countryCode does,
            // including the synchronous part of callRhythmData, runs off the main thread.
            return queryGeoNames_countryCode(params[0], params[1]);
        }

        @Override
        protected void onPostExecute(String result) {
            // The result string is kept on the task; nothing in this class reads it afterwards.
            tResult = result;
        }

        /**
         * Returns "CountryCode: " plus the code on success, the exception message on IOException
         * or GeoNamesException, and the initial empty string for any other exception.
         */
        private String queryGeoNames_countryCode(double lat, double lng) {
            String cCode = "";
            // The GeoNames username is set on the static WebService before each query.
            WebService.setUserName("YOUR_GEONAMES_USERNAME"); // add your username here
            try {
                Log.e("country", "..//" + WebService.timezone(lat, lng));

                // Each WebService.timezone call is a separate request, and the logging line above
                // already made one.
                Timezone timezone1 = WebService.timezone(lat, lng);
                Log.e("result", "" + timezone1.getCountryCode());
                Log.e("result1", "" + timezone1.getTime());
                Log.e("result2", "" + timezone1.getTimezoneId());
                Log.e("result3", "" + timezone1.getSunrise());
                Log.e("result4", "" + timezone1.getSunset());

                // Changing the process-wide default makes Date.toString, getTimezoneOffset and
                // every SimpleDateFormat created later without an explicit zone use the fetched
                // zone; callRhythmData and the response parser build on that.
                TimeZone.setDefault(TimeZone.getTimeZone(timezone1.getTimezoneId()));
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone(timezone1.getTimezoneId()));
                Log.e("Los angeles time   ", calendar.getTime().toString());
                // callRhythmData reads this id back to build its TimeZone, so it must be stored
                // before that call.
                sharedPref.setCurrentTimeZoneID(getApplicationContext(), timezone1.getTimezoneId());
                SelectedLatDate = timezone1.getTime();
                Log.e("redsds11", "" + SelectedLatDate);
                Log.e("redsds111", "" + SelectedLatDate.getTimezoneOffset() / 60);
                // getTimezoneOffset returns minutes, positive west of UTC; for UTC+12 it gives
                // -720, -720/60 = -12, negated to 12. Integer division truncates, so UTC+5:30
                // (-330) yields 5.
                offSetRange = -(calendar.getTime().getTimezoneOffset() / 60);

                // Provisional value; callRhythmData overwrites it with the reformatted date string
                // before sending the request.
                sharedPref.setCurrentActualDate(getApplicationContext(), calendar.getTime().toString());

                // The rhythm request is enqueued before the country-code lookup, so it goes out
                // even if that lookup then throws.
                callRhythmData(lat, lng, calendar.getTime(), offSetRange);

                cCode = "CountryCode: " + WebService.countryCode(lat, lng);
            } catch (IOException ex) {
                cCode = ex.getMessage();
                ex.printStackTrace();
                Log.e("io exe", ex.toString() + "//" + ex.getMessage());
            } catch (GeoNamesException e) {
                cCode = e.getMessage();
                e.printStackTrace();
                Log.e("geo error", e.toString() + "//" + e.getMessage());
            } catch (Exception se) {
                // Any other exception, for example an unknown field in the response, leaves cCode
                // empty.
                se.printStackTrace();
                Log.e("timezone error_sp", se.toString() + "//" + se.getMessage());
            }
            Log.e("queryres", "..." + cCode);
            return cCode;
        }
    }

    /**
     * Sends latitude, longitude, a date string in the stored zone and the whole-hour offset to
     * getAllRhythmTime. The response is handled asynchronously in the Retrofit callback, which
     * fills the rhythm and wake-time preferences and the server-issues flag.
     */
    private void callRhythmData(double getLat, double getlong, Date theDate, int offsetRange) {
        // Hides the overlay while a new request is pending; the callback shows it again on any
        // error path.
        offlineLayout.setVisibility(View.GONE);
        Date today = new Date();
        String srtDate= "";
        String calDate = "";
        srtDate=theDate.toString();
        calDate=theDate.toString();
        Log.e("dfsdf", "" + today);
        Log.e("cun", "" + theDate);
        Log.e("offset", "" + offsetRange);
        String offSet = "";

        Log.e("dfsdfw", "" + today.getTimezoneOffset() / 60);

        offSet = (-(today.getTimezoneOffset() / 60)) + "";
        // Uses the zone id stored by GeoNamesTask; TimeZone.getTimeZone returns GMT for an id it
        // does not recognise.
        TimeZone mytimezone = TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext()));
        Log.e("objobj::", "" + mytimezone);
        Log.e("objobj::dis", "" + mytimezone.getDisplayName());
        Log.e("objobj::::data", "" + mytimezone.getDisplayName(true, 0));
        Log.e("objobj::::data", "" + mytimezone.getDisplayName(false, 0));
        String timezonedis=mytimezone.getDisplayName(false, 0);
        Log.e("timezdfds", "" +timezonedis );
        int tzOffsetMin=0;
        if(!theDate.toString().contains("GMT") || theDate.toString().contains("GMT")) {
            final SimpleDateFormat sdfAmerica = new SimpleDateFormat("z");

            final SimpleDateFormat sdfAmerica4 = new SimpleDateFormat("'GMT('ZZZ')' zzzz");

            final SimpleDateFormat sdfAmerica1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy");

            final SimpleDateFormat sdfAmerica5 = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Utils.localeset);
            final SimpleDateFormat sdfAmerica6 = new SimpleDateFormat("zzzz");

            final SimpleDateFormat formattedDate_sp = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Utils.localeset);

            // drop the zone name from Date.toString(), keeping time and year
            String newstrDate = srtDate.substring(0, srtDate.indexOf(":") + 6) + " " + srtDate.substring(srtDate.length() - 4);
            Date dateasServerRequires = null;
            try {
                dateasServerRequires = sdfAmerica.parse(timezonedis);
                // newstrDate keeps everything up to the first colon plus ":mm:ss" (six
                // characters), then appends the last four characters, which are the year, so this
                // zone-free pattern can parse it in the default zone set earlier.
                dateasServerRequires = formattedDate_sp.parse(newstrDate);
                Log.e("mydaydda", newstrDate);
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e("dsfsdfsdfsdfsdf", e.toString());
            }
            TimeZone zoneamerica = mytimezone;
            sdfAmerica4.setTimeZone(zoneamerica);
            sdfAmerica1.setTimeZone(zoneamerica);
            sdfAmerica5.setTimeZone(zoneamerica);
            sdfAmerica6.setTimeZone(zoneamerica);
            // Re-renders the parsed instant in the stored zone using the Date.toString layout and
            // Utils.localeset; this string becomes both the stored current date and the request's
            // date parameter.
            srtDate = sdfAmerica5.format(dateasServerRequires);

            Calendar cal = GregorianCalendar.getInstance(mytimezone);
            mytimezone.getOffset(Calendar.ZONE_OFFSET);
            cal.setTimeZone(TimeZone.getTimeZone(sdfAmerica6.format(dateasServerRequires)));
            // ZONE_OFFSET plus DST_OFFSET gives cal's zone's total offset from UTC in
            // milliseconds.
            int tzOffset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
            // Milliseconds to minutes: a 13-hour offset is 46,800,000 ms, which gives 780.
            tzOffsetMin = (int) (tzOffset / (60 * 1000));
            Log.e("tzOffsetMin", ".." + Calendar.ZONE_OFFSET);
            Log.e("tzOffsetMin", ".." + Calendar.DST_OFFSET);
            Log.e("tzOffsetMin", ".." + cal.getTimeInMillis());
            Log.e("tzOffsetMin", ".." + tzOffsetMin);
        }

        // Minutes to fractional hours: 780 gives 13.0 and 330 gives 5.5.
        double myNewOffset_sp=Double.parseDouble(String.valueOf(tzOffsetMin))/60;
        Log.e("mynewOffset_sp","..."+myNewOffset_sp);

        Log.e("mynewOffset_sp","..."+(myNewOffset_sp==0?offsetRange:myNewOffset_sp));
        Log.e("offsetRangee","..."+offsetRange);
        Log.e("myrhthmDatamyrhthmData","..."+srtDate);

        sharedPref.setCurrentActualDate(getApplicationContext(), srtDate);
        // Coordinates go as String.valueOf doubles (-36.8485 becomes "-36.8485") and the offset as
        // a whole-hour string such as "12"; Retrofit delivers the callbacks below asynchronously.
        ApiUtils.getApiInterface(getApplicationContext()).getAllRhythmTime(String.valueOf(getLat), String.valueOf(getlong), srtDate, String.valueOf(offsetRange))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        Log.e("response time", response.toString());
                        Log.e("call1 time", call.toString());

                        if (response.isSuccessful()) {
                            Log.e("type..time..", response.body() + "");

                            try {
                                // The body is read as a JSON object; a missing key or malformed
                                // text anywhere inside this try lands in the JSONException
                                // handler, which shows the overlay.
                                JSONObject jsonObj = new JSONObject(response.body());
                                Log.e("response...", "" + (jsonObj.getString("status") == "true"));
                                if (jsonObj.getString("status") == "true") {
                                    // "data" and "nextAvailable" are read as strings and parsed
                                    // again as arrays, so either key must hold array text.
                                    JSONArray jsonArray = new JSONArray(jsonObj.getString("data"));
                                    JSONArray nextAvlArray = new JSONArray(jsonObj.getString("nextAvailable"));
                                    // Only the first element of "data" is used; an empty array
                                    // throws and falls through to the error handler.
                                    JSONObject obj = jsonArray.getJSONObject(0);
                                    // The quoted 'T' and 'Z' are matched as literal characters, so
                                    // the timestamp is interpreted in the current default zone,
                                    // which GeoNamesTask set.
                                    String oldFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";// source format
                                    String newFormat = "dd MMM yyyy";// destination format
                                    SimpleDateFormat parser_sp = new SimpleDateFormat(oldFormat, Utils.localeset);
                                    SimpleDateFormat formatter_sp = new SimpleDateFormat(newFormat, Utils.localeset);

                                    // Each nextAvailable entry may carry any of the UVB, UVA and
                                    // CIVIL objects; each present key is handled on its own.
                                    if (nextAvlArray.length() > 0)

                                        for (int i = 0; i < nextAvlArray.length(); i++) {
                                            JSONObject innerObj = nextAvlArray.getJSONObject(i);

                                            Log.e("jobj",""+innerObj);
                                            Log.e("jobj1",""+innerObj.has("UVB"));
                                            Log.e("jobj2",""+innerObj.has("UVA"));
                                            Log.e("jobj3",""+innerObj.has("CIVIL"));

                                            // The next available date is reduced to "dd MMM yyyy"
                                            // and joined with the on or off time, storing "<day>
                                            // <month> <year>, <UVB_on>" and the matching off
                                            // value.
                                            if(innerObj.has("UVB")){
                                                Log.e("jsonobj2", "" + innerObj.getJSONObject("UVB"));
                                                Log.e("jsonobj3", "" + innerObj.getJSONObject("UVB").getString("next_avail_date_uvb"));
                                                Log.e("jsonobj4", "" + innerObj.getJSONObject("UVB").getString("UVB_on"));
                                                Log.e("jsonobj5", "" + innerObj.getJSONObject("UVB").getString("UVB_off"));

                                                String mydate=innerObj.getJSONObject("UVB").getString("next_avail_date_uvb");
                                                try {
                                                    String datee_sp = formatter_sp.format(parser_sp.parse(mydate));

                                                    Log.e("jsonobj6", "" + datee_sp + ", "+innerObj.getJSONObject("UVB").getString("UVB_on"));
                                                    Log.e("jsonobj7", "" + datee_sp + ", "+innerObj.getJSONObject("UVB").getString("UVB_off"));

                                                    sharedPref.setUVBRiseNewDateTime(getApplicationContext(),datee_sp+", "+innerObj.getJSONObject("UVB").getString("UVB_on"));
                                                    sharedPref.setUVBSetNewDateTime(getApplicationContext(),datee_sp+", "+innerObj.getJSONObject("UVB").getString("UVB_off"));

                                                } catch (ParseException e) {
                                                    // A bad date only skips this block's two stores; the
                                                    // UVA and CIVIL blocks for the same entry still run.
                                                    e.printStackTrace();
                                                    Log.e("eeeeee", "" + e.toString());
                                                }





                                            }


                                            // Same conversion as the UVB block, using the UVA date
                                            // and on/off keys and the UVA setters.
                                            if(innerObj.has("UVA")){

                                                Log.e("jsonobj2", "" + innerObj.getJSONObject("UVA"));
                                                Log.e("jsonobj3", "" + innerObj.getJSONObject("UVA").getString("next_avail_date_uva"));
                                                Log.e("jsonobj4", "" + innerObj.getJSONObject("UVA").getString("UVA_on"));
                                                Log.e("jsonobj5", "" + innerObj.getJSONObject("UVA").getString("UVA_off"));

                                                String mydate=innerObj.getJSONObject("UVA").getString("next_avail_date_uva");
                                                try {
                                                    String datee_sp = formatter_sp.format(parser_sp.parse(mydate));

                                                    Log.e("jsonobj6", "" + datee_sp + ", "+innerObj.getJSONObject("UVA").getString("UVA_on"));
                                                    Log.e("jsonobj7", "" + datee_sp + ", "+innerObj.getJSONObject("UVA").getString("UVA_off"));

                                                    sharedPref.setUVARiseNewDateTime(getApplicationContext(),datee_sp+", "+innerObj.getJSONObject("UVA").getString("UVA_on"));
                                                    sharedPref.setUVASetNewDateTime(getApplicationContext(),datee_sp+", "+innerObj.getJSONObject("UVA").getString("UVA_off"));

                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                    Log.e("eeeeee", "" + e.toString());
                                                }




                                            }


                                            // Same conversion for civil twilight, storing the
                                            // civdawn_f and civdusk_f values with the reformatted
                                            // date.
                                            if(innerObj.has("CIVIL")){

                                                Log.e("jsonobj2", "" + innerObj.getJSONObject("CIVIL"));
                                                Log.e("jsonobj3", "" + innerObj.getJSONObject("CIVIL").getString("next_avail_date_civil"));
                                                Log.e("jsonobj4", "" + innerObj.getJSONObject("CIVIL").getString("civdawn_f"));
                                                Log.e("jsonobj5", "" + innerObj.getJSONObject("CIVIL").getString("civdusk_f"));

                                                String mydate=innerObj.getJSONObject("CIVIL").getString("next_avail_date_civil");
                                                try {
                                                    String datee_sp = formatter_sp.format(parser_sp.parse(mydate));

                                                    Log.e("jsonobj6", "" + datee_sp + ", "+innerObj.getJSONObject("CIVIL").getString("civdawn_f"));
                                                    Log.e("jsonobj7", "" + datee_sp + ", "+innerObj.getJSONObject("CIVIL").getString("civdusk_f"));

                                                    sharedPref.setCIVIL_DawnNewDateTime(getApplicationContext(),datee_sp+", "+innerObj.getJSONObject("CIVIL").getString("civdawn_f"));
                                                    sharedPref.setCIVIL_duskNewDateTime(getApplicationContext(),datee_sp+", "+innerObj.getJSONObject("CIVIL").getString("civdusk_f"));

                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                    Log.e("eeeeee", "" + e.toString());
                                                }




                                            }
                                        }

                                    String st = obj.getString("UVB_on");
                                    String st2 = obj.getString("UVB_off");
                                    // "none" is the server's value when a time does not exist. The
                                    // pair is converted only when both sides are not "none"; if
                                    // either is "none", both raw strings are kept, so a valid
                                    // partner also stays unconverted.
                                    if (!st.equalsIgnoreCase("none") && !st2.equalsIgnoreCase("none")) {
                                        st = Utils.convert12Hour(st);
                                        st = Utils.convert24Hour(st);
                                        st2 = Utils.convert12Hour(st2);
                                        st2 = Utils.convert24Hour(st2);
                                    } else {
                                        st = obj.getString("UVB_on");
                                        st2 = obj.getString("UVB_off");
                                    }

                                    String st3 = obj.getString("UVA_on");
                                    String st4 = obj.getString("UVA_off");
                                    if (!st3.equalsIgnoreCase("none") && !st4.equalsIgnoreCase("none")) {
                                        st3 = Utils.convert12Hour(st3);
                                        st3 = Utils.convert24Hour(st3);
                                        st4 = Utils.convert12Hour(st4);
                                        st4 = Utils.convert24Hour(st4);
                                    } else {
                                        st3 = obj.getString("UVA_on");
                                        st4 = obj.getString("UVA_off");
                                    }

                                    String st1;
                                    // Civil dawn and civil dusk are checked one by one, unlike the
                                    // UV pairs, so one can be converted while the other stays
                                    // "none".
                                    if (!obj.getString("Civil_Dawn").equalsIgnoreCase("none")) {
                                        st1 = obj.getString("Civil_Dawn");
                                        st1 = Utils.convert12Hour(st1);
                                        st1 = Utils.convert24Hour(st1);

                                    } else {
                                        st1 = obj.getString("Civil_Dawn");
                                    }

                                    String st8;

                                    if (!obj.getString("CivilDusk").equalsIgnoreCase("none")) {
                                        st8 = obj.getString("CivilDusk");
                                        st8 = Utils.convert12Hour(st8);
                                        st8 = Utils.convert24Hour(st8);

                                    } else {
                                        st8 = obj.getString("CivilDusk");
                                    }

                                    // Positions matter to setRhythmData: the two leading and two
                                    // later empty strings fill unused slots. Sunrise, solar noon,
                                    // sunset, day length and night length are converted without a
                                    // "none" check, while sleepDuration and ElevationAngle are
                                    // stored raw.
                                    sharedPref.setRhythmData(getApplicationContext(), "", "", st1, Utils.convert24Hour(Utils.convert12Hour(obj.getString("sunrise"))), st3, st, Utils.convert24Hour(Utils.convert12Hour(obj.getString("SolarNoon"))),
                                            st2
                                            , st4, Utils.convert24Hour(Utils.convert12Hour(obj.getString("sunset"))), st8, "", "", Utils.convert24Hour(Utils.convert12Hour(obj.getString("daylength"))), Utils.convert24Hour(Utils.convert12Hour(obj.getString("nightLength"))), obj.getString("sleepDuration"), obj.getString("ElevationAngle"));

                                    // Only the "cando" wake method recomputes the wake time from
                                    // the new data; any other method restores the stored manual
                                    // time instead.
                                    if (sharedPref.getWakeUpMethod(getApplicationContext()).equalsIgnoreCase("cando")) {
                                        Log.e("isitcalled", ".." + sharedPref.getWakeTime(SplashScreenSliderActivity.this));
                                        int hrtointt1 = sharedPref.getRelativeWakeSunriseScheduleTimeInt(SplashScreenSliderActivity.this);
                                        // Civil dusk is read back after setRhythmData has stored
                                        // the new values; "none" means no twilight data, so wake
                                        // time falls back to a fixed time.
                                        if (sharedPref.getCivilDusk(SplashScreenSliderActivity.this).contains("none")){
                                            Log.e("isitcalledelseee", "..if_else_slider");
                                            if (sharedPref.getwakeManualTime(SplashScreenSliderActivity.this) == "") {
                                                if (sharedPref.getSunriseWakeTimeSelected(SplashScreenSliderActivity.this)) {
                                                    sharedPref.setWakeTime(SplashScreenSliderActivity.this, Utils.convert12Hour(sharedPref.getRelativeWakeSunriseTime(SplashScreenSliderActivity.this)));
                                                } else {
                                                    sharedPref.setWakeTime(SplashScreenSliderActivity.this, Utils.convert12Hour(sharedPref.getRelativeWakeDaybreakTime(SplashScreenSliderActivity.this)));
                                                }
                                                // Copying the chosen time into the manual slot lets
                                                // later responses, which take the non-cando branch
                                                // once the method becomes "self", reuse it.
                                                sharedPref.setwakeManualTime(SplashScreenSliderActivity.this, sharedPref.getWakeTime(SplashScreenSliderActivity.this));

                                            } else {
                                                sharedPref.setWakeTime(SplashScreenSliderActivity.this, Utils.convert12Hour(sharedPref.getwakeManualTime(SplashScreenSliderActivity.this)));
                                            }
                                            sharedPref.setSunriseWakeTimeSelected(SplashScreenSliderActivity.this, false);
                                            sharedPref.setDaybreakWakeTimeSelected(SplashScreenSliderActivity.this, false);
                                            sharedPref.setWakeTimeSelected(SplashScreenSliderActivity.this, true);
                                            // Switching the method to "self" turns off automatic
                                            // recalculation for later responses.
                                            sharedPref.setWakeUpMethod(SplashScreenSliderActivity.this, "self");
                                            sharedPref.setwaketimeAlert(SplashScreenSliderActivity.this, true);


                                        } else {
                                            Log.e("isitcalledelseee", "..else_else_slider");
                                            // The wake anchor the user picked decides which
                                            // scheduled minute value drives the shift.
                                            if (sharedPref.getSunriseWakeTimeSelected(SplashScreenSliderActivity.this)) {
                                                hrtointt1 = sharedPref.getRelativeWakeSunriseScheduleTimeInt(SplashScreenSliderActivity.this);
                                            } else {
                                                hrtointt1 = sharedPref.getRelativeWakeDayebreakScheduleTimeInt(SplashScreenSliderActivity.this);
                                            }
                                            // shift in minutes relative to the 480-minute baseline
                                            int timing = 0;
                                            // The three branches reduce to hrtointt1 - 480: 510
                                            // gives +30 minutes, 450 gives -30, and 480 gives no
                                            // shift.
                                            if (hrtointt1 == 480) {
                                                timing = 0;
                                            } else if (hrtointt1 > 480) {
                                                timing = hrtointt1 - 480;
                                            } else if (hrtointt1 < 480) {
                                                timing = -(480 - hrtointt1);
                                            }
                                            if (sharedPref.getCivilDusk(SplashScreenSliderActivity.this).contains("none")){
                                                sharedPref.setRelativeWakeSunriseTime(SplashScreenSliderActivity.this, Utils.additionalHoursAndMin(Utils.convert12Hour(obj.getString("sunrise")),
                                                        0, timing));
                                                sharedPref.setWakeTime(SplashScreenSliderActivity.this, sharedPref.getRelativeWakeSunriseTime(SplashScreenSliderActivity.this));
                                            } else {
                                                // The new relative time is the anchor time shifted
                                                // by timing minutes with zero extra hours; for
                                                // example, timing 60 moves the sunrise anchor one
                                                // hour later.
                                                if (sharedPref.getSunriseWakeTimeSelected(SplashScreenSliderActivity.this)) {
                                                    sharedPref.setRelativeWakeSunriseTime(SplashScreenSliderActivity.this, Utils.additionalHoursAndMin(Utils.convert12Hour(obj.getString("sunrise")),
                                                            0, timing));
                                                    sharedPref.setWakeTime(SplashScreenSliderActivity.this, sharedPref.getRelativeWakeSunriseTime(SplashScreenSliderActivity.this));
                                                } else {
                                                    // The daybreak anchor is the Civil_Dawn field, not
                                                    // the sunrise field.
                                                    sharedPref.setRelativeWakeDaybreakTime(SplashScreenSliderActivity.this, Utils.additionalHoursAndMin(Utils.convert12Hour(obj.getString("Civil_Dawn")),
                                                            0, timing));
                                                    sharedPref.setWakeTime(SplashScreenSliderActivity.this, sharedPref.getRelativeWakeDaybreakTime(SplashScreenSliderActivity.this));
                                                }
                                            }
                                        }

                                    } else {
                                        // Non-cando methods keep the user's manual time, passed
                                        // through Utils.convert12Hour before storing.
                                        sharedPref.setWakeTime(getApplicationContext(), Utils.convert12Hour(sharedPref.getwakeManualTime(getApplicationContext())));
                                    }
                                    // Set only after a fully parsed success, so the overlay's
                                    // buttons can dismiss it; if the status branch is skipped, the
                                    // flag keeps its previous value.
                                    sharedPref.setServerIssues(getApplicationContext(), true);

                                }
                            } catch (JSONException e) {
                                // Parse failures show the overlay and clear the flag, so onClick
                                // keeps the overlay visible.
                                offlineLayout.setVisibility(View.VISIBLE);
                                e.printStackTrace();
                                sharedPref.setServerIssues(getApplicationContext(), false);
                                Log.e("type_EX...", e.toString() + "");
                            }
                        } else {
                            // A non-2xx HTTP response is treated like a parse failure and also
                            // shows a snackbar with the call's description.
                            offlineLayout.setVisibility(View.VISIBLE);
                            sharedPref.setServerIssues(getApplicationContext(), false);
                            Utils.showSnackBar(SplashScreenSliderActivity.this, call.toString());
                            Log.e("dadfd", call.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A transport failure hides the pager entirely but leaves the
                        // server-issues flag unchanged, so onClick acts on the flag from the
                        // previous response.
                        viewPager.setVisibility(View.GONE);
                        offlineLayout.setVisibility(View.VISIBLE);
                        Log.e("type_onFailure...", call.toString() + "");
                        Log.e("type_onFailure..1.", t.toString() + "");
                    }
                });
    }

    /**
     * Public so that slider fragments can move the pager themselves.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    //  viewpager change listener
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

            // Connectivity is checked on each page change; while offline, every selection starts
            // OfflinePage again.
            if (Utils.isNetworkConnected(getApplicationContext())) {
                myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
                myViewPagerAdapter.notifyDataSetChanged();
            } else {
                Intent intent = new Intent(getApplicationContext(), OfflinePage.class);
                intent.putExtra("textfirst", "Setup cannot be completed offline");
                intent.putExtra("textsec", "Please go online to setup and customise Circadian");
                intent.putExtra("maintxt", "otherpage");
                startActivity(intent);
            }

            Log.e("positioj", position + "");

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    private void addBottomDots(int currentPage) {
        dots = new ImageView[6];
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_splash_active_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            dotsLayout.addView(dots[i], params);
        }
        if (dots.length > 0)
            dots[currentPage].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
    }

    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages one at a time; only on the first page does it fall through
        // to the default behaviour.
        int current = viewPager.getCurrentItem();

        if (current == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    private void changeStatusBarColor() {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.main_back));
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment is stored yet for a position and
     * reuses the stored one afterwards, which is why the SendData methods can fetch pages by tag.
     */
    public class MyViewPagerAdapter extends FragmentPagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Log.e("positionnew", "" + position);
            // The position order here must match the positions hard-coded in the SendData methods
            // and onActivityResult.
            switch (position) {
                case 0:
                    return new SliderOne();
                case 1:
                    return new SliderTwo();
                case 2:
                    return new SliderThree();
                case 3:
                    return new SliderFour();
                case 4:
                    return new SliderFive();
                case 5:
                    return new SliderFive_2();
                case 6:
                    return new SliderSixDemo();
                default:
                    return new SliderOne();

            }

        }

        /**
         * Seven pages, positions 0 to 6, so the default case in getItem is never reached through
         * the pager.
         */
        @Override
        public int getCount() {
            return 7;
        }

    }

    private void launchHomeScreen() {
    }

    public void setTabFragmentB(String tabFragmentB) {
        this.TabFragmentB = "Slide";
    }

    /**
     * Returns whatever setTabFragmentB last stored, or null before its first call.
     */
    public String getTabFragmentValue() {
        return this.TabFragmentB;
    }

    // FragmentPagerAdapter tags its pages "android:switcher:<pagerId>:<position>"
    @Override
    public void SendData_2(List<String> responseObj) {
        // responseObj must hold at least one element, since get(0) throws on an empty list.
        Log.e("datalist", "" + responseObj.size());
        Log.e("datalist1", "" + responseObj.get(0));
        // Position 2 is SliderThree in getItem; the cast depends on that order, and the page must
        // already exist for the lookup to find it.
        String tag = "android:switcher:" + R.id.view_pager + ":" + "2";
        Log.e("tag", "" + tag);

        SliderThree sliderThree = (SliderThree) getSupportFragmentManager().findFragmentByTag(tag);
        sliderThree.displayReceivedData(responseObj);
    }

    @Override
    public void SendData_3(String responseObj, String sunrise) {
        String temp = responseObj;
        if (temp == "" || temp == null) {
            temp = "";
        }
        Log.e("loc name", "" + temp);
        Log.e("loc sunriseTime1", "..." + sunrise);

        Log.e("sun", "" + (sunrise == null) + "..." + (sunrise == ""));
        // Position 3 is SliderFour; temp and sunrise are passed on unchanged apart from the
        // empty-value normalisation above.
        String tag2 = "android:switcher:" + R.id.view_pager + ":" + "3";
        Log.e("tag", "" + tag2);
        SliderFour sliderFour = (SliderFour) getSupportFragmentManager().findFragmentByTag(tag2);
        sliderFour.displayReceivedData(temp, sunrise);
    }

    @Override
    public void SendData_4(String wake) {
        Log.e("waketime", "" + wake + "..." + (wake == ""));
        // Position 4 is SliderFive, which receives the wake string as given.
        String tag3 = "android:switcher:" + R.id.view_pager + ":" + "4";
        Log.e("tag", "" + tag3);
        SliderFive sliderFive = (SliderFive) getSupportFragmentManager().findFragmentByTag(tag3);
        sliderFive.displayReceivedData(wake);
    }

    @Override
    public void SendData_5(String temp, String day) {
        // Position 5 is SliderFive_2, which receives both strings unchanged.
        String tab = "android:switcher:" + R.id.view_pager + ":" + "5";
        Log.e("tag", "" + tab);
        SliderFive_2 sliderFive_2 = (SliderFive_2) getSupportFragmentManager().findFragmentByTag(tab);
        sliderFive_2.displayReceivedData(temp, day);
    }

    @Override
    public void SendData_5_2(String temp, String day) {
    }

    /**
     * Activity results arrive here rather than at the fragment, so they are forwarded to the
     * SliderThree page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("gsdfhryw", "dd  " + resultCode);
        Log.e("gsdfhryw", "dd  " + requestCode);

        String tag = "android:switcher:" + R.id.view_pager + ":" + "2";
        Log.e("tag", "" + tag);

        SliderThree fragment = (SliderThree) getSupportFragmentManager().findFragmentByTag(tag);
        // Unlike the SendData methods, this lookup tolerates a page that has not been created yet
        // and simply drops the result.
        if (fragment != null){
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
