/*
 * Runs the location step of an onboarding slider. The user either taps for an automatic fix or
 * picks a place from an autocomplete list, and the chosen place is turned into coordinates, a
 * place name and a time zone before light-cycle data is fetched. Automatic fixes go through
 * permission and settings checks, the fused provider and the platform Geocoder; manual picks go
 * through GeocodingLocation and the inner GeocoderHandler, with fetchLatLongFromService as a
 * fallback on both paths. Every successful path ends by starting GeoNamesTask, which looks up the
 * zone, sets the JVM default time zone and calls callRhythmData from its worker thread. That
 * method enqueues the Retrofit request and, on a usable answer, writes sun, UV and wake times to
 * SessionManagerSharedPref, derives eating times in setDataInAll and may move the pager on. The
 * static progress dialog pd1 and the flags isresume, usingalert and myselection are shared by all
 * of these paths.
 */
package com.garvito.circadian.Fragmentss;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.Adapter.PlaceAdapter;
import com.garvito.circadian.Interface_.GetAddress;
import com.garvito.circadian.Interface_.GetLatLng;
import com.garvito.circadian.Interface_.SendSplashDetails;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.GeocodingLocation;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.Utils.fetchLatLongFromService;
import com.garvito.circadian.View.SplashScreenSliderActivity;
import com.garvito.circadian.modal.RythmListingData;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * Serves as the click handler for the auto-location label and the next button. It receives
 * coordinates through GetLatLng, which always turn into a GeoNames lookup, and resolved names
 * through GetAddress. It also holds the GoogleApiClient callbacks that EnableGPSAutoMatically
 * registers; all three of those callbacks are empty.
 */
public class SliderThree extends BaseFragment implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GetLatLng, GetAddress {
    /**
     * Set in onAttach only when the host implements OnFragmentInteractionListener, and cleared in
     * onDetach, so onButtonPressed does nothing while the fragment is detached.
     */
    private OnFragmentInteractionListener mListener;
    private View rootView;
    private Context thisContext;
    private ImageView mainLogo;
    /**
     * The host activity cast to SendSplashDetails. The next button and a successful rhythm
     * response both pass the location name and the converted sunrise through it.
     */
    private SendSplashDetails SpalshDetails;
    private static final int REQUEST_CHECK_SETTINGS_GPS = 1;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Labels indexed in step with the boolean strings given to displayReceivedData: label i is
     * shown when entry i parses as true. Labels repeat, so two different flags can produce the
     * same word.
     */
    String[] alldata = {"weight", "health", "focus", "sleep", "energy", "mood", "health", "longevity", "health", "health"};
    private TextView selectedType, selectLocationType, autoLocation, manualLocation, nextBtn;
    /**
     * Six indicator views; init makes only the third one visible.
     */
    private View v1, v2, v3, v4, v5, v6;
    private SessionManagerSharedPref sharedPref;
    Double dummyValue = 20.0;
    String DemoText;
    /**
     * Static, so it outlives the view. onResume sets it to true, and most location paths set it to
     * false before starting GeoNamesTask, whose onPreExecute shows pd1 only while it is false.
     */
    public static Boolean isresume = false;
    private AutoCompleteTextView addAutoCompleteText;
    private Location mylocation;
    /**
     * Short name last resolved by any path. The next button and the automatic pager advance pass
     * it to SendData_3.
     */
    private String locationName;
    /**
     * Runs on the auto-location label while a fix is pending. It is cleared when a name arrives,
     * when the settings dialog is cancelled or when permission is denied.
     */
    Animation blinkAnimation;
    /**
     * Local time returned by the last successful GeoNames lookup. GeoNamesTask returns it as text,
     * so a failed lookup returns the previous value or the text 'null'.
     */
    Date SelectedLatDate;
    private GoogleApiClient googleApiClient;
    /**
     * Becomes true only in the invalid-location dialog's OK handler. While it is true, a
     * successful rhythm response does not advance the pager; the automatic paths, the handler
     * paths and getAddress1 reset it to false.
     */
    boolean usingalert = false;
    int status = 0;
    ArrayList<String> getData = new ArrayList<>();
    private String MyLocationAddress;
    /**
     * 0 after an automatic fix, 1 after a manual pick. The initial 10 matches neither branch in
     * init.
     */
    int myselection = 10;
    /**
     * Static progress dialog shared by GeoNamesTask, the Retrofit callbacks and onPause. It is
     * replaced every time the view is created.
     */
    public static ProgressDialog pd1;
    LocationManager locationManager;
    String provider;
    /**
     * Request code for the location permission request; onRequestPermissionsResult reacts to no
     * other code.
     */
    int PERMISSION_ID = 44;
    String city;
    /**
     * Created in init and recreated in requestNewLocationData; getLastLocation reads the cached
     * fix from it.
     */
    FusedLocationProviderClient mFusedLocationClient;
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 5445;
    private static ActivityCompat.PermissionCompatDelegate sDelegate;
    private static final int REQUEST_PERMISSIONS_CODE_WRITE_STORAGE = 122;
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 2;

    public SliderThree() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored, and the fragment gets an empty argument bundle.
     */
    public static SliderThree newInstance(String param1, String param2) {
        SliderThree fragment = new SliderThree();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_slider_three, container,
                false);
        sharedPref = SessionManagerSharedPref.getInstance();
        // The context is taken from the container, so the fragment must be inflated into a parent
        // view.
        thisContext = container.getContext();
        // Each view creation replaces the static dialog with a new one bound to this view's
        // context and style.
        pd1 = new ProgressDialog(thisContext, R.style.MyTheme1);
        if (pd1.isShowing()) {
            pd1.dismiss();
        }
        // The host must implement SendSplashDetails, or this cast throws ClassCastException.
        SpalshDetails = (SendSplashDetails) getActivity();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first because it finds the views that every later callback touches. The
        // call that follows requires the host to be SplashScreenSliderActivity.
        init();
        ((SplashScreenSliderActivity) getActivity()).setTabFragmentB("MyTag");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // SpalshDetails is also set in onCreateView, so here the cast only repeats that assignment
        // when the host implements the listener.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
            SpalshDetails = (SendSplashDetails) getActivity();
        }
    }

    /**
     * Forwards the URI to the host only while attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Prepares pd1, the location services and the views, wires the listeners, and then may restore
     * the label from the stored short location name.
     */
    private void init() {
        pd1.setCancelable(false);
        pd1.setProgressStyle(android.R.style.Widget_Material);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        blinkAnimation = AnimationUtils.loadAnimation(thisContext, R.anim.blink);
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Passing false lets the criteria pick the best provider among all of them, whether
        // enabled or not.
        provider = locationManager.getBestProvider(new Criteria(), false);
        selectedType = (TextView) rootView.findViewById(R.id.selected_type);
        selectLocationType = (TextView) rootView.findViewById(R.id.select_loc_txt);
        autoLocation = (TextView) rootView.findViewById(R.id.turn_auto_loc);
        mainLogo = (ImageView) rootView.findViewById(R.id.logo);
        manualLocation = (TextView) rootView.findViewById(R.id.add_manual_loc);
        addAutoCompleteText = (AutoCompleteTextView) rootView.findViewById(R.id.add_loc_autocomplete);
        // Must run after the autocomplete view is found and before the user can interact with it.
        autoCompleteCall();
        nextBtn = (TextView) rootView.findViewById(R.id.next_sp_3);
        v1 = (View) rootView.findViewById(R.id.v1_active);
        v2 = (View) rootView.findViewById(R.id.v2_active);
        v3 = (View) rootView.findViewById(R.id.v3_active);
        v4 = (View) rootView.findViewById(R.id.v4_active);
        v5 = (View) rootView.findViewById(R.id.v5_active);
        v6 = (View) rootView.findViewById(R.id.v6_active);
        // Only the third indicator is shown on this page.
        v1.setVisibility(View.INVISIBLE);
        v2.setVisibility(View.INVISIBLE);
        v3.setVisibility(View.VISIBLE);
        v4.setVisibility(View.INVISIBLE);
        v5.setVisibility(View.INVISIBLE);
        v6.setVisibility(View.INVISIBLE);
        // Only the auto-location label and the next button go through onClick; the autocomplete
        // uses its own listeners.
        clickEvents();
        // A stored name such as 'Town, Region' is cut at its first comma to 'Town'. It is written
        // back only when myselection is 0 or 1, which a fresh instance (10) never is, so this
        // takes effect only when the view is rebuilt after a selection.
        if (!sharedPref.getLocationFor2Screens(thisContext).equalsIgnoreCase("")) {
            String pp = sharedPref.getLocationFor2Screens(thisContext);
            if (pp.contains(",")) {
                pp = pp.substring(0, pp.indexOf(","));
            }
            if (myselection == 0) {
                autoLocation.setText(pp);
            } else if (myselection == 1) {
                manualLocation.setText(pp);
                addAutoCompleteText.setText(pp);
            }
        }
    }

    /**
     * PlaceAdapter supplies the suggestions. Touching the field switches the screen to manual mode
     * visually, and choosing a suggestion stores it and starts the geocoding chain.
     */
    private void autoCompleteCall() {
        addAutoCompleteText.setAdapter(new PlaceAdapter(thisContext, android.R.layout.simple_list_item_1));
        addAutoCompleteText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching the field hides the manual label, restores the auto label text and
                // stops any blinking, so a pending automatic search no longer shows as running.
                manualLocation.setVisibility(View.GONE);
                autoLocation.setText(R.string.txt_5);
                if (blinkAnimation.hasStarted()) {
                    autoLocation.clearAnimation();
                }
                addAutoCompleteText.setHint("");
                addAutoCompleteText.setTextColor(getResources().getColor(R.color.wh_txt_color));
                addAutoCompleteText.setCursorVisible(true);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // Returning false leaves the touch unconsumed, so the field still takes focus and
                // handles the touch normally.
                return false;
            }
        });

        addAutoCompleteText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                manualLocation.setVisibility(View.GONE);
                autoLocation.setText(R.string.txt_5);
                // The keyboard is hidden explicitly, and the window mode keeps it hidden after the
                // pick.
                InputMethodManager in = (InputMethodManager) getActivity().getSystemService(thisContext.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // pp is the text before the first comma; for example, 'Town, Region, Country'
                // becomes 'Town'. Text without a comma is kept whole.
                String pp = "";
                if (parent.getItemAtPosition(position).toString().contains(",")) {
                    pp = parent.getItemAtPosition(position).toString().substring(0, parent.getItemAtPosition(position).toString().indexOf(","));
                } else {
                    pp = parent.getItemAtPosition(position).toString();
                }
                // The short name feeds the name-only keys. The full suggestion text is kept as the
                // current selected name and in setlocationone; GeocoderHandler later sends that
                // full text to fetchLatLongFromService when coordinates can't be used.
                sharedPref.setLocationName(getContext(), pp);
                sharedPref.setCurrentSelectedLocationName(getContext(), parent.getItemAtPosition(position).toString());
                sharedPref.setSelectedLocationType(getContext(), "manual");
                // Marks a manual selection, so a rebuilt view restores both the manual label and
                // the autocomplete text.
                myselection = 1;
                sharedPref.setlocationone(getContext(), parent.getItemAtPosition(position).toString());

                locationName = parent.getItemAtPosition(position).toString();
                Log.e("getlocationname3_285", "" + pp);
                sharedPref.setLocationFor2Screens(thisContext, pp);
                sharedPref.setpreviousName(thisContext, pp);
                // The next button is hidden here, and nothing in this class shows it again. Moving
                // on after a manual pick relies on the pager advance in the rhythm response.
                nextBtn.setVisibility(View.GONE);
                // The lambda routes coordinates to this fragment's getLatLng. The GeocoderHandler
                // passed alongside receives the geocoder's result message in handleMessage.
                GetLatLng mLocation = (lat, lng, display_flag, timeZone) -> {
                    getLatLng(lat, lng, display_flag, timeZone);
                };
                GeocodingLocation.getAddressFromLocation(mLocation, parent.getItemAtPosition(position).toString(),
                        getContext(), new GeocoderHandler(), "120");
            }
        });
    }



    /**
     * Entry point for the activity to pass the boolean flags chosen on earlier pages; the headline
     * is rebuilt from them.
     */
    public void displayReceivedData(List<String> message) {
        //Here, message parameter is received data from activity.
        //now we are passed our data to getPreviousData method.
        getPreviousData(message);
    }

    /**
     * Ignores whichScreen and timeZone and always starts a GeoNames lookup for the coordinates. It
     * does not clear isresume, so after onResume the task runs without showing pd1. The inner
     * handler's version skips screen 9.
     */
    @Override
    public void getLatLng(double lat, double lng, int whichScreen, Double timeZone) {
        GeoNamesTask mTask = new GeoNamesTask("GEONAMES_USERNAME");
        mTask.execute(lat, lng);

    }

    /**
     * Fills the auto label and the name preferences from a reverse lookup done by
     * fetchLatLongFromService. Empty or null adminArea and fullAddress become the marker '123', so
     * the FullCity checks below can skip them.
     */
    @Override
    public void getAddress1(String DefaultAddress, String CurrentLocation, String cityName, String adminArea, String fullAddress, String address3Field, String address4Field) {
        if (adminArea == null || adminArea.equalsIgnoreCase("")) {
            adminArea = "123";
        }
        String countryField = fullAddress;
        if (fullAddress == null || fullAddress.equalsIgnoreCase("")) {
            countryField = "123";
        }
        // FullCity joins the parts that are present, with fullAddress used as the last part:
        // 'City, Region, Country' when both are present, 'City, Region' without fullAddress,
        // 'City, Country' without adminArea, and empty when both are missing.
        String FullCity = "";
        if (!adminArea.equalsIgnoreCase("123")) {
            FullCity = cityName + ", " + adminArea;
        }
        if (!countryField.equalsIgnoreCase("123")) {

            if (!adminArea.equalsIgnoreCase("123")) {
                FullCity = cityName + ", " + adminArea + ", " + countryField;
            } else {
                FullCity = cityName + ", " + countryField;
            }
        }
        Log.e("FullCity", "..  " + FullCity);
        // With a city, the city name is stored under every name key. Otherwise fullAddress
        // supplies the name, cut at its first comma for the short-name keys; it must be non-null
        // then, because the '123' fallback only replaced countryField.
        if (cityName != null) {
            autoLocation.setText(cityName);
            locationName = cityName;
            sharedPref.setLocationName(getContext(), cityName);
            sharedPref.setAutoLocationName(getContext(), cityName);
            sharedPref.setCurrentSelectedLocationName(getContext(), cityName);
            sharedPref.setLocationFor2Screens(thisContext, cityName);
            sharedPref.setpreviousName(thisContext, cityName);
        } else {
            if (fullAddress.contains(",")) {
                autoLocation.setText(fullAddress.substring(0, fullAddress.indexOf(",")));
                locationName = fullAddress.substring(0, fullAddress.indexOf(","));
                sharedPref.setpreviousName(thisContext, fullAddress.substring(0, fullAddress.indexOf(",")));
                sharedPref.setLocationName(getContext(), fullAddress.substring(0, fullAddress.indexOf(",")));
                sharedPref.setAutoLocationName(getContext(), fullAddress);
                sharedPref.setCurrentSelectedLocationName(getContext(), fullAddress);
                sharedPref.setLocationFor2Screens(thisContext, fullAddress.substring(0, fullAddress.indexOf(",")));
            } else {
                autoLocation.setText(fullAddress);
                locationName = fullAddress;
                sharedPref.setpreviousName(thisContext, fullAddress);
                sharedPref.setLocationName(getContext(), fullAddress);
                sharedPref.setAutoLocationName(getContext(), fullAddress);
                sharedPref.setCurrentSelectedLocationName(getContext(), fullAddress);
                sharedPref.setLocationFor2Screens(thisContext, fullAddress);
            }
        }
        // This check reads the type before it is set to 'auto' below. FullCity therefore replaces
        // the current selected name only when the previous selection was already automatic; after
        // a manual pick, the name stored above is kept.
        if (sharedPref.getSelectedLocationType(thisContext).equalsIgnoreCase("auto")) {
            sharedPref.setCurrentSelectedLocationName(getContext(), FullCity);
        }
        // Resetting usingalert lets the next successful rhythm response advance the pager. The
        // autocomplete is cleared and greyed to show automatic mode.
        usingalert = false;
        autoLocation.clearAnimation();
        addAutoCompleteText.setText("");
        addAutoCompleteText.setHint(R.string.txt_7);
        addAutoCompleteText.setCursorVisible(false);
        addAutoCompleteText.setTextColor(getResources().getColor(R.color.main_back));
        sharedPref.setSelectedLocationType(getContext(), "auto");
        myselection = 0;
    }

    /**
     * Runs on GeoNamesTask's worker thread. It builds the date string and hour offset for the
     * rhythm API, then enqueues the request whose callback stores the results; offset is the
     * caller's hour offset, used as the fallback.
     */
    private void callRhythmData(final double locLat, final double locLng, Date currentDate, final double offset) {
        String CurrentOffSet = "" + -(new Date().getTimezoneOffset() / 60);
        String datetosend = currentDate.toString();
        String datetosend1 = currentDate.toString();
        Log.e("currentDatecurrentDate", "../." + currentDate);
        String datetimezone = "";
        // tz1 is the zone ID that GeoNamesTask saved just before calling this method.
        TimeZone tz1 = TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(thisContext));
        boolean isDaylightTime = tz1.inDaylightTime(new Date());
        Log.e("objobj::12", "" + isDaylightTime);
        Log.e("objobj::::data12", "" + tz1.getDisplayName(isDaylightTime, TimeZone.SHORT));
        Log.e("objobj::", "" + tz1);
        Log.e("objobj::dis", "" + tz1.getDisplayName());
        Log.e("objobj::::data", "" + tz1.getDisplayName(true, TimeZone.SHORT));
        Log.e("objobj::::data", "" + tz1.getDisplayName(false, TimeZone.SHORT));
        Log.e("objobj_curentt", "" + sharedPref.getCurrentTimeZoneID(thisContext));
        Log.e("objobj_curentt", "" + (sharedPref.getCurrentTimeZoneID(thisContext) == "America/Sao_Paulo"));
        Log.e("objobj_curentt", "" + sharedPref.getCurrentTimeZoneID(thisContext).equalsIgnoreCase("America/Sao_Paulo"));
        // For the one zone ID compared here, the standard-time short name is used even during
        // daylight time. Every other zone uses the short name that matches its current daylight
        // state.
        if (sharedPref.getCurrentTimeZoneID(thisContext).equalsIgnoreCase("America/Sao_Paulo")) {
            datetimezone = tz1.getDisplayName(false, TimeZone.SHORT);
        } else {
            datetimezone = tz1.getDisplayName(isDaylightTime, TimeZone.SHORT);
        }

        Log.e("timezdfds", "" + datetimezone);
        long dv = 15;
        int tzOffsetMin = 0;
        Log.e("consdsdsd", "..//" + tz1.getOffset(dv));
        if (!datetosend.toString().contains("GMT") || datetosend.toString().contains("GMT")) {
            SimpleDateFormat sdfform = new SimpleDateFormat("z");
            SimpleDateFormat sd1 = new SimpleDateFormat("'GMT('ZZZ')' zzzz");
            SimpleDateFormat sd2 = new SimpleDateFormat("zzzz");
            SimpleDateFormat sdff = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy");
            SimpleDateFormat sdff2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Utils.localeset);
            SimpleDateFormat sdff3 = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Utils.localeset);
            // Date.toString gives 'EEE MMM dd HH:mm:ss zzz yyyy'. Cutting at the first colon plus
            // six keeps everything through the seconds, and the last four characters are the year,
            // so the zone name is dropped and the text fits sdff3.
            datetosend1 = datetosend1.substring(0, datetosend1.indexOf(":") + 6) + " " + datetosend1.substring((datetosend1.length() - 4));
            Date GetDate = null;
            try {
                GetDate = sdfform.parse(datetimezone);
                // Only this second result is kept. If this parse fails, GetDate keeps whatever the
                // first parse produced, or null.
                GetDate = sdff3.parse(datetosend1);
                Log.e("mydaydda", datetosend1);
                Log.e("dsfsdfsdfsdfsdf", "./.// " + GetDate);

            } catch (ParseException e) {
                e.printStackTrace();
                Log.e("dsfsdfsdfsdfsdf", "" + e.toString());
            }

            // TimeZone.getTimeZone returns GMT for names it doesn't know as IDs, so a short name
            // that isn't an ID leaves the formatters on GMT.
            TimeZone time_zone = TimeZone.getTimeZone(datetimezone);
            Log.e("gmtTime11", "..//" + time_zone.getRawOffset());
            sd1.setTimeZone(time_zone);
            sdff.setTimeZone(time_zone);
            sdff2.setTimeZone(time_zone);
            sd2.setTimeZone(time_zone);
            // The parsed local time is re-rendered in the zone from the short name, in the pattern
            // the API receives.
            datetosend = sdff2.format(GetDate);
            Log.e("consdsdsd", "..//" + sdff.format(GetDate));
            Log.e("consdsdsd", "..//" + sd1.format(GetDate));
            Log.e("consdsdsd_zz", "..//" + sd2.format(GetDate));
            Log.e("consdsdsd", "..//" + sdff2.format(GetDate));
            Calendar fromCal = GregorianCalendar.getInstance(tz1);

            long timeInMillis = tz1.getOffset(dv);

            // The calendar zone comes from the long zone name of GetDate. ZONE_OFFSET plus
            // DST_OFFSET in milliseconds, divided by 60000, gives minutes; for example, 19800000 +
            // 0 gives 330.
            fromCal.setTimeZone(TimeZone.getTimeZone(sd2.format(GetDate)));
            int tzOffset = fromCal.get(Calendar.ZONE_OFFSET);
            int DST_OFFSET = fromCal.get(Calendar.DST_OFFSET);
            tzOffsetMin = (tzOffset + DST_OFFSET) / 60000;
            Log.e("tzOffsetMin", ".." + Calendar.ZONE_OFFSET);
            Log.e("tzOffsetMin", ".." + Calendar.DST_OFFSET);
            Log.e("tzOffsetMin", ".." + fromCal.getTimeInMillis());
            Log.e("tzOffsetMin", ".." + tzOffsetMin);
        }
        Log.e("myrhymdaaa", "..." + datetosend);
        // The date string is stored for later screens before the request goes out.
        sharedPref.setCurrentActualDate(getContext(), datetosend);
        Log.e("locLat_s3333", "..." + locLat);
        Log.e("locLng", "..." + locLng);
        Log.e("myrhymdaaa", "..." + datetosend);
        Log.e("offsetRangee", "..." + offset);
        // Minutes become hours, so 330 becomes 5.5. A result of zero falls back to the caller's
        // offset.
        double Newoffset = Double.parseDouble(String.valueOf(tzOffsetMin)) / 60;
        Log.e("mynewOffset", "..." + Newoffset);
        if (Newoffset == 0.0) {
            Newoffset = offset;
        }
        Log.e("mynewOffset", "..." + Newoffset);
        // Only for the zone ID compared here is the calendar-derived offset sent; every other zone
        // sends the caller's offset.
        if (sharedPref.getCurrentTimeZoneID(thisContext).equalsIgnoreCase("America/Sao_Paulo")) {
            Newoffset = Newoffset;
        } else {
            Newoffset = offset;
        }
        Log.e("offsetRangee_last", "..." + Newoffset);
        // The API takes latitude, longitude, the date string and the hour offset, all as strings,
        // and answers with a JSON text body.
        ApiUtils.getApiInterface(thisContext).getAllRhythmTime(String.valueOf(locLat), String.valueOf(locLng), datetosend, String.valueOf(Newoffset)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    Log.e("jsononjslider3", "3:" + response.body());
                    try {
                        // Expected shape: a status field, a data array whose first element holds
                        // the day's times, and a nextAvailable array.
                        JSONObject mMainObject = new JSONObject(response.body());
                        if (mMainObject.getString("status") == "true") {
                            JSONArray dataArrray = new JSONArray(mMainObject.getString("data"));
                            JSONArray nextAvailArray = new JSONArray(mMainObject.getString("nextAvailable"));
                            // sdf reads ISO timestamps with milliseconds and a literal Z. sdf2
                            // renders them as day, month name and year for the stored
                            // next-available strings.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Utils.localeset);
                            SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy", Utils.localeset);
                            JSONObject mRhythmObject = dataArrray.getJSONObject(0);
                            // A day is usable only when sunrise, solar noon and sunset are all
                            // present (not 'none') and sunrise differs from sunset. Otherwise the
                            // invalid-location dialog is shown.
                            if (!mRhythmObject.getString("sunrise").equalsIgnoreCase("none") && !mRhythmObject.getString("SolarNoon").equalsIgnoreCase("none") && !mRhythmObject.getString("sunset").equalsIgnoreCase("none") && !mRhythmObject.getString("sunrise").equalsIgnoreCase(mRhythmObject.getString("sunset"))) {
                                if (nextAvailArray.length() > 0) {
                                    // Each nextAvailable element may carry UVB, UVA and CIVIL
                                    // objects. Each one present stores '<date>, <on time>' and
                                    // '<date>, <off time>', and a later element overwrites an
                                    // earlier one's values. An unparseable date skips only that
                                    // pair.
                                    for (int i = 0; i < nextAvailArray.length(); i++) {
                                        JSONObject mnewSnextAvailObj = nextAvailArray.getJSONObject(i);
                                        if (mnewSnextAvailObj.has("UVB")) {
                                            String dt = mnewSnextAvailObj.getJSONObject("UVB").getString("next_avail_date_uvb");
                                            Date date;
                                            try {
                                                date = sdf.parse(dt);
                                                String d2 = sdf2.format(date);
                                                sharedPref.setUVBRiseNewDateTime(getActivity(), d2 + ", " + mnewSnextAvailObj.getJSONObject("UVB").getString("UVB_on"));
                                                sharedPref.setUVBSetNewDateTime(getActivity(), d2 + ", " + mnewSnextAvailObj.getJSONObject("UVB").getString("UVB_off"));
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        if (mnewSnextAvailObj.has("UVA")) {
                                            String dt = mnewSnextAvailObj.getJSONObject("UVA").getString("next_avail_date_uva");
                                            Date date;
                                            try {
                                                date = sdf.parse(dt);
                                                String d2 = sdf2.format(date);
                                                sharedPref.setUVARiseNewDateTime(getActivity(), d2 + ", " + mnewSnextAvailObj.getJSONObject("UVA").getString("UVA_on"));
                                                sharedPref.setUVASetNewDateTime(getActivity(), d2 + ", " + mnewSnextAvailObj.getJSONObject("UVA").getString("UVA_off"));

                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        if (mnewSnextAvailObj.has("CIVIL")) {
                                            String dt = mnewSnextAvailObj.getJSONObject("CIVIL").getString("next_avail_date_civil");
                                            Date date;
                                            try {
                                                date = sdf.parse(dt);
                                                String d2 = sdf2.format(date);
                                                sharedPref.setCIVIL_DawnNewDateTime(getActivity(), d2 + ", " + mnewSnextAvailObj.getJSONObject("CIVIL").getString("civdawn_f"));
                                                sharedPref.setCIVIL_duskNewDateTime(getActivity(), d2 + ", " + mnewSnextAvailObj.getJSONObject("CIVIL").getString("civdusk_f"));

                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                                RythmListingData rythmListingObj = new Gson().fromJson(mRhythmObject.toString(), RythmListingData.class);
                                // UV on and off times are converted only when both are present.
                                // Otherwise both raw strings, such as 'none', are stored
                                // unchanged.
                                String UVB_on_24 = "";
                                String UVB_off_24 = "";
                                if (!mRhythmObject.getString("UVB_on").equalsIgnoreCase("none") && !mRhythmObject.getString("UVB_off").equalsIgnoreCase("none")) {
                                    UVB_on_24 = Utils.convert24Hour(Utils.convert12Hour(mRhythmObject.getString("UVB_on")));
                                    UVB_off_24 = Utils.convert24Hour(Utils.convert12Hour(mRhythmObject.getString("UVB_off")));
                                } else {
                                    UVB_on_24 = mRhythmObject.getString("UVB_on");
                                    UVB_off_24 = mRhythmObject.getString("UVB_off");
                                }
                                String UVA_on_24 = "";
                                String UVA_off_24 = "";
                                if (!mRhythmObject.getString("UVA_on").equalsIgnoreCase("none") && !mRhythmObject.getString("UVA_off").equalsIgnoreCase("none")) {
                                    UVA_on_24 = Utils.convert24Hour(Utils.convert12Hour(mRhythmObject.getString("UVA_on")));
                                    UVA_off_24 = Utils.convert24Hour(Utils.convert12Hour(mRhythmObject.getString("UVA_off")));
                                } else {
                                    UVA_on_24 = mRhythmObject.getString("UVA_on");
                                    UVA_off_24 = mRhythmObject.getString("UVA_off");
                                }
                                // Civil dawn and civil dusk are checked separately, so one can be
                                // converted while the other stays 'none'.
                                String civil_Dawn_24 = "";
                                String CivilDusk_24 = "";
                                if (!mRhythmObject.getString("Civil_Dawn").equalsIgnoreCase("none")) {
                                    civil_Dawn_24 = Utils.convert24Hour(Utils.convert12Hour(mRhythmObject.getString("Civil_Dawn")));
                                } else {
                                    civil_Dawn_24 = mRhythmObject.getString("Civil_Dawn");
                                }
                                if (!mRhythmObject.getString("CivilDusk").equalsIgnoreCase("none")) {
                                    CivilDusk_24 = Utils.convert24Hour(Utils.convert12Hour(mRhythmObject.getString("CivilDusk")));
                                } else {
                                    CivilDusk_24 = mRhythmObject.getString("CivilDusk");
                                }
                                // Stores the whole day in a fixed argument order. Sunrise, solar
                                // noon, sunset, day length and night length are always converted,
                                // which relies on the presence check above for the first three.
                                sharedPref.setRhythmData(getActivity(), "", "", civil_Dawn_24, Utils.convert24Hour(Utils.convert12Hour(mRhythmObject.getString("sunrise"))),
                                        UVA_on_24, UVB_on_24, Utils.convert24Hour(Utils.convert12Hour(mRhythmObject.getString("SolarNoon"))),
                                        UVB_off_24, UVA_off_24, Utils.convert24Hour(Utils.convert12Hour(mRhythmObject.getString("sunset"))),
                                        CivilDusk_24, "", "", Utils.convert24Hour(Utils.convert12Hour(mRhythmObject.getString("daylength"))), Utils.convert24Hour(Utils.convert12Hour(mRhythmObject.getString("nightLength"))),
                                        mRhythmObject.getString("sleepDuration"), mRhythmObject.getString("ElevationAngle"));
                                // The dialog is closed before the wake and eating logic, so a
                                // later exception still leaves it dismissed.
                                if (pd1.isShowing()) {
                                    pd1.dismiss();
                                }
                                Log.e("why", ".." + sharedPref.getWakeUpMethod(thisContext));
                                // With wake method 'cando', the wake time follows sunrise or
                                // daybreak. Any other method keeps the manual wake time and only
                                // refreshes the relative times.
                                if (sharedPref.getWakeUpMethod(thisContext).equalsIgnoreCase("cando")) {
                                    Log.e("isitcalled", ".." + sharedPref.getWakeTime(thisContext));
                                    int relativeWakeSunriseScheduleTime = sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext);
                                    String wakeup24Hours = "";
                                    // When the stored civil dusk contains 'none', the wake time is
                                    // frozen as a manual time and the method becomes 'self', with
                                    // both relative selections cleared.
                                    if (sharedPref.getCivilDusk(thisContext).contains("none")) {
                                        Log.e("isitcalledelseee", "..if_else_slider3");
                                        // With no manual time stored yet, the current sunrise- or
                                        // daybreak-relative time is copied into the manual slot.
                                        // Otherwise the stored manual time becomes the wake time.
                                        if(sharedPref.getwakeManualTime(thisContext)==""){
                                            if (sharedPref.getSunriseWakeTimeSelected(thisContext)) {
                                                sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getRelativeWakeSunriseTime(thisContext)));
                                            } else {
                                                sharedPref.setWakeTime(thisContext, Utils.convert12Hour(sharedPref.getRelativeWakeDaybreakTime(thisContext)));

                                            }
                                            sharedPref.setwakeManualTime(thisContext, sharedPref.getWakeTime(thisContext));

                                        }else{
                                            wakeup24Hours = Utils.convert12Hour(sharedPref.getwakeManualTime(thisContext));
                                            sharedPref.setWakeTime(thisContext, wakeup24Hours);
                                        }
                                        sharedPref.setSunriseWakeTimeSelected(thisContext, false);
                                        sharedPref.setDaybreakWakeTimeSelected(thisContext, false);
                                        sharedPref.setWakeTimeSelected(thisContext, true);
                                        sharedPref.setWakeUpMethod(thisContext, "self");
                                        sharedPref.setwaketimeAlert(thisContext, true);
                                        setDataInAll(sharedPref.getwakeManualTime(thisContext), "manual");
                                    } else {
                                        Log.e("isitcalledelseee", "..else_else_slider3");
                                        // The relative schedule value minus a base of 480 (8 * 60)
                                        // gives the shift in minutes applied to sunrise or civil
                                        // dawn: 450 gives -30, 480 gives 0 and 510 gives +30. The
                                        // branches below all compute that difference.
                                        int GMTOFFSET = 0;
                                        int converGMTOFFset = 0;
                                        int relativeWakeSunriseScheduleTimeInt = 0;
                                        if (sharedPref.getSunriseWakeTimeSelected(thisContext)) {
                                            relativeWakeSunriseScheduleTimeInt = sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext);
                                        } else {
                                            relativeWakeSunriseScheduleTimeInt = sharedPref.getRelativeWakeDayebreakScheduleTimeInt(thisContext);
                                        }
                                        GMTOFFSET = 8 * 60;
                                        if (relativeWakeSunriseScheduleTimeInt == GMTOFFSET) {
                                            converGMTOFFset = 0;

                                        } else {
                                            if (relativeWakeSunriseScheduleTimeInt > GMTOFFSET) {
                                                converGMTOFFset = relativeWakeSunriseScheduleTimeInt - GMTOFFSET;
                                            } else {
                                                int offDif = GMTOFFSET - relativeWakeSunriseScheduleTimeInt;
                                                converGMTOFFset = -(offDif);
                                            }
                                        }
                                        if (sharedPref.getCivilDusk(thisContext).contains("none")) {

                                            wakeup24Hours = Utils.convert12Hour(mRhythmObject.getString("sunrise"));
                                            sharedPref.setRelativeWakeSunriseTime(thisContext, Utils.additionalHoursAndMin(
                                                    wakeup24Hours, 0, converGMTOFFset));
                                            sharedPref.setWakeTime(thisContext, sharedPref.getRelativeWakeSunriseTime(thisContext));

                                        } else {
                                            // Sunrise or civil dawn from the response, shifted by
                                            // the computed minutes, becomes both the stored
                                            // relative time and the wake time.
                                            if (sharedPref.getSunriseWakeTimeSelected(thisContext)) {
                                                wakeup24Hours = Utils.convert12Hour(mRhythmObject.getString("sunrise"));
                                                sharedPref.setRelativeWakeSunriseTime(thisContext, Utils.additionalHoursAndMin(
                                                        wakeup24Hours, 0, converGMTOFFset));
                                                sharedPref.setWakeTime(thisContext, sharedPref.getRelativeWakeSunriseTime(thisContext));

                                            } else {
                                                wakeup24Hours = Utils.convert12Hour(mRhythmObject.getString("Civil_Dawn"));
                                                sharedPref.setRelativeWakeDaybreakTime(thisContext, Utils.additionalHoursAndMin(
                                                        wakeup24Hours, 0, converGMTOFFset));
                                                sharedPref.setWakeTime(thisContext, sharedPref.getRelativeWakeDaybreakTime(thisContext));

                                            }
                                        }
                                        // Eating times are rebuilt from the new wake time.
                                        setDataInAll("1", "cando");
                                    }

                                } else {
                                    // Other methods keep the manual wake time and recompute both
                                    // relative times from this response, using the same base-480
                                    // shift; for example, a daybreak schedule value of 420 gives
                                    // -60.
                                    String wakeup24Hours = Utils.convert12Hour(sharedPref.getwakeManualTime(thisContext));
                                    sharedPref.setWakeTime(thisContext, wakeup24Hours);
                                    int relativeWakeSunriseScheduleTimeInt = 0, GmtOffset = 0;
                                    int relativeWakeDayebreakScheduleTimeInt = 0;
                                    int daybrekConverGMTOFFset = 0;
                                    int sunriseConverGMTOFFset = 0;
                                    relativeWakeDayebreakScheduleTimeInt = sharedPref.getRelativeWakeDayebreakScheduleTimeInt(thisContext);
                                    relativeWakeSunriseScheduleTimeInt = sharedPref.getRelativeWakeSunriseScheduleTimeInt(thisContext);
                                    GmtOffset = (int) (8 * 60);
                                    if (relativeWakeDayebreakScheduleTimeInt == GmtOffset) {
                                        daybrekConverGMTOFFset = 0;

                                    } else {
                                        if (relativeWakeDayebreakScheduleTimeInt > GmtOffset) {
                                            daybrekConverGMTOFFset = relativeWakeDayebreakScheduleTimeInt - GmtOffset;
                                        } else {
                                            int offDif = GmtOffset - relativeWakeDayebreakScheduleTimeInt;
                                            daybrekConverGMTOFFset = -(offDif);
                                        }
                                    }
                                    if (relativeWakeSunriseScheduleTimeInt == GmtOffset) {
                                        sunriseConverGMTOFFset = 0;

                                    } else {
                                        if (relativeWakeSunriseScheduleTimeInt > GmtOffset) {
                                            sunriseConverGMTOFFset = relativeWakeSunriseScheduleTimeInt - GmtOffset;
                                        } else {
                                            int offDif = GmtOffset - relativeWakeSunriseScheduleTimeInt;
                                            sunriseConverGMTOFFset = -(offDif);
                                        }
                                    }
                                    // The daybreak-relative time is refreshed only when the stored
                                    // civil dusk does not contain 'none'; the sunrise-relative
                                    // time is refreshed in every case.
                                    if (!sharedPref.getCivilDusk(thisContext).contains("none")) {

                                        sharedPref.setRelativeWakeDaybreakTime(thisContext, Utils.additionalHoursAndMin(
                                                Utils.convert12Hour(mRhythmObject.getString("Civil_Dawn")), 0, daybrekConverGMTOFFset
                                        ));
                                    }
                                    sharedPref.setRelativeWakeSunriseTime(thisContext, Utils.additionalHoursAndMin(
                                            Utils.convert12Hour(mRhythmObject.getString("sunrise")), 0, sunriseConverGMTOFFset
                                    ));
                                    setDataInAll(sharedPref.getwakeManualTime(thisContext), "manual");
                                }
                                // The pager moves to index 3 only outside the invalid-location
                                // fallback and only once a start eating time exists, which
                                // setDataInAll has just written.
                                if (!usingalert) {
                                    if (!sharedPref.getstartEatingTime(thisContext).equalsIgnoreCase("")) {
                                        SpalshDetails.SendData_3(locationName,
                                                Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                                        ((SplashScreenSliderActivity) getActivity()).setCurrentItem(3, true);
                                    }
                                }
                            } else {
                                // The dialog can't be dismissed without pressing OK. OK greys the
                                // autocomplete and substitutes a fixed coordinate pair as a manual
                                // location.
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                builder.setTitle("Invalid location").setMessage(R.string.txt_238);
                                builder.setTitle("Invalid location").setMessage(R.string.txt_238)
                                        .setCancelable(false)
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                usingalert = true;
                                                addAutoCompleteText.setText("");
                                                addAutoCompleteText.setHint(R.string.txt_7);
                                                addAutoCompleteText.setTextColor(getResources().getColor(R.color.main_back));
                                                addAutoCompleteText.setCursorVisible(false);
                                                Geocoder geocoder = new Geocoder(thisContext, Locale.getDefault());
                                                try {
                                                    // Reverse geocoding runs on the main thread here. An
                                                    // IOException skips the rest, including the GeoNames
                                                    // lookup.
                                                    List<Address> addressesNew = geocoder.getFromLocation(-36.8485, 174.7633, 1);
                                                    Log.e("getlocationname509_3", "" + addressesNew.size());
                                                    if (addressesNew.size() > 0) {
                                                        Log.e("getlocationname509_3", "" + addressesNew);
                                                        Log.e("getlocationname509_3", "" + addressesNew.get(0).getLocality());
                                                        String address1Field = addressesNew.get(0).getAddressLine(0);
                                                        String address2Field = addressesNew.get(0).getAddressLine(1);
                                                        String address3Field = addressesNew.get(0).getAddressLine(2);
                                                        locationName = addressesNew.get(0).getLocality();
                                                        sharedPref.setLocationName(getActivity(), addressesNew.get(0).getLocality());
                                                        sharedPref.setCurrentSelectedLocationName(getActivity(), addressesNew.get(0).getLocality());
                                                        sharedPref.setSelectedLocationType(getActivity(), "manual");
                                                        myselection = 1;
                                                        sharedPref.setlocationone(getActivity(), addressesNew.get(0).getLocality());
                                                        sharedPref.setLocationFor2Screens(getActivity(), addressesNew.get(0).getLocality());
                                                        sharedPref.setpreviousName(getActivity(), addressesNew.get(0).getLocality());
                                                    } else {
                                                        // Without a geocoder result, the coordinates go to
                                                        // fetchLatLongFromService as 'lat,lng' text. Its
                                                        // result arrives in this fragment's getAddress1,
                                                        // which also resets usingalert and sets the type to
                                                        // auto.
                                                        String DEMOLAT_LNG = "-36.8485" + "," + "174.7633";
                                                        fetchLatLongFromService fetchObj = new fetchLatLongFromService((DefaultAddress, CurrentLocation, showAlert, address1Field, address2Field, address3Field, address4Field) -> {
                                                            getAddress1(DefaultAddress, CurrentLocation, showAlert, address1Field, address2Field, address3Field, address4Field);
                                                        }, DEMOLAT_LNG);
                                                        fetchObj.execute();
                                                    }
                                                    // The rhythm data for the fixed coordinates is
                                                    // requested in both cases. usingalert stays true
                                                    // unless getAddress1 runs first, which keeps the
                                                    // resulting response from advancing the pager.
                                                    GeoNamesTask mTask = new GeoNamesTask("GEONAMES_USERNAME");
                                                    mTask.execute(-36.8485, 174.7633);
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                AlertDialog alert = builder.create();
                                alert.setTitle("Invalid location");
                                alert.show();

                            }
                        }
                    } catch (JSONException e) {
                        // A malformed body stops processing and only dismisses the dialog;
                        // preference writes already made stay stored.
                        e.printStackTrace();
                        if (pd1.isShowing()) {
                            pd1.dismiss();
                        }
                    }
                } else {
                    if (pd1.isShowing()) {
                        pd1.dismiss();
                    }
                    // A non-successful HTTP answer shows the call's description in a snackbar.
                    Utils.showSnackBar(getActivity(), call.toString());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure only closes the progress dialog, and the label keeps its last
                // text.
                if (pd1.isShowing()) {
                    pd1.dismiss();
                }
            }

        });
    }

    /**
     * Derives the start eating time from the wake time plus a stored 'HH:MM' difference. If
     * SliderFive or SliderFive_2 views exist, it also updates their texts; the stop time is the
     * start plus the stored stop difference, or plus nine hours when none is stored.
     */
    private void setDataInAll(String wakeCustomTime, String cando) {
        String wakeup24Hours = sharedPref.getWakeTime(thisContext);
        // A wake time containing m or M is treated as 12-hour text and passed through
        // Utils.convert24Hour first.
        if (sharedPref.getWakeTime(thisContext).contains("m") || sharedPref.getWakeTime(thisContext).contains("M")) {
            wakeup24Hours = Utils.convert24Hour(sharedPref.getWakeTime(thisContext));
        }
        // With no stored difference, start eating is set one hour after waking, and that
        // difference is saved for next time.
        if (sharedPref.getStartEatingDiff(thisContext) == "") {
            sharedPref.setstartEatingTime(thisContext, Utils.additionalHours(Utils.convert12Hour(wakeup24Hours), 1));
            sharedPref.setStartEatingDiff(thisContext, Utils.setDifferenceTime(sharedPref.getstartEatingTime(thisContext), Utils.convert24Hour(sharedPref.getWakeTime(thisContext))));
        } else {
            // The difference is read as 'HH:MM': the two characters after the colon are minutes,
            // and the part before it is hours, with one leading zero dropped. '01:00' adds 1 hour,
            // '10:30' adds 10 h 30 min and '02:15' adds 2 h 15 min.
            String SDiff = sharedPref.getStartEatingDiff(thisContext);
            String myPlotTwo = SDiff.substring(
                    sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1,
                    (sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 3));
            if (myPlotTwo.equalsIgnoreCase("00")) {
                Integer.parseInt(SDiff.substring(
                        0,
                        sharedPref.getStartEatingDiff(thisContext).indexOf(":")));
                if (Integer.parseInt(SDiff.substring(
                        0,
                        sharedPref.getStartEatingDiff(thisContext).indexOf(":"))) < 10 && SDiff.substring(
                        0,
                        sharedPref.getStartEatingDiff(thisContext).indexOf(":")).length() == 2) {
                    SDiff = SDiff.substring(
                            1,
                            sharedPref.getStartEatingDiff(thisContext).indexOf(":"));
                } else {
                    SDiff = SDiff.substring(
                            0,
                            sharedPref.getStartEatingDiff(thisContext).indexOf(":"));
                }
                sharedPref.setstartEatingTime(thisContext, Utils.additionalHours(Utils.convert12Hour(wakeup24Hours), Integer.parseInt(SDiff)));
            } else {
                String NewTwo = SDiff.substring(
                        0,
                        sharedPref.getStartEatingDiff(thisContext).indexOf(":"));
                if (Integer.parseInt(NewTwo) < 10 && NewTwo.length() == 2) {
                    sharedPref.setstartEatingTime(thisContext, Utils.additionalHoursAndMin(Utils.convert12Hour(wakeup24Hours),
                            Integer.parseInt(NewTwo.substring(
                                    1,
                                    sharedPref.getStartEatingDiff(thisContext).indexOf(":"))),
                            Integer.parseInt(SDiff.substring(
                                    sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1,
                                    (sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 3)))));
                } else {
                    sharedPref.setstartEatingTime(thisContext, Utils.additionalHoursAndMin(Utils.convert12Hour(wakeup24Hours),
                            Integer.parseInt(SDiff.substring(
                                    0,
                                    sharedPref.getStartEatingDiff(thisContext).indexOf(":"))),
                            Integer.parseInt(SDiff.substring(
                                    sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 1,
                                    (sharedPref.getStartEatingDiff(thisContext).indexOf(":") + 3)))));
                }
            }
        }
        // SliderFive and SliderFive_2 expose static views, which are updated only when those pages
        // have already created them.
        if (SliderFive.lastText != null) {
            SliderFive.lastText.setText("Start eating at " + sharedPref.getstartEatingTime(thisContext));
        }
        if (SliderFive_2.text2_2 != null && SliderFive_2.lastText_2 != null) {
            SliderFive_2.text2_2.setText("You start eating at " + sharedPref.getstartEatingTime(thisContext).toLowerCase()
                    + ".\n Set the length of your daily \n eating window below.");
            // Stop time is the start time plus nine hours when no stop difference is stored.
            // Otherwise the same 'HH:MM' parsing applies; for example, '08:00' gives the start
            // plus 8 h.
            if (sharedPref.getStopEatingDiff(thisContext) == "") {
                SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(
                        sharedPref.getstartEatingTime(thisContext), 9, 0
                ));
            } else {
                String SDiff = sharedPref.getStopEatingDiff(thisContext);
                String myPlotTwo = SDiff.substring(
                        sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1,
                        (sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3));
                if (myPlotTwo.equalsIgnoreCase("00")) {
                    Integer.parseInt(SDiff.substring(
                            0,
                            sharedPref.getStopEatingDiff(thisContext).indexOf(":")));
                    if (Integer.parseInt(SDiff.substring(
                            0,
                            sharedPref.getStopEatingDiff(thisContext).indexOf(":"))) < 10 && SDiff.substring(
                            0,
                            sharedPref.getStopEatingDiff(thisContext).indexOf(":")).length() == 2) {
                        SDiff = SDiff.substring(
                                1,
                                sharedPref.getStopEatingDiff(thisContext).indexOf(":"));

                        SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(
                                sharedPref.getstartEatingTime(thisContext), Integer.parseInt(SDiff), 0
                        ));
                    } else {
                        SDiff = SDiff.substring(
                                0,
                                sharedPref.getStopEatingDiff(thisContext).indexOf(":"));

                        SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(
                                sharedPref.getstartEatingTime(thisContext), Integer.parseInt(SDiff), 0
                        ));
                    }

                } else {
                    String NewTwo = SDiff.substring(
                            0,
                            sharedPref.getStopEatingDiff(thisContext).indexOf(":"));
                    if (Integer.parseInt(NewTwo) < 10 && NewTwo.length() == 2) {
                        SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(
                                sharedPref.getstartEatingTime(thisContext),
                                Integer.parseInt(NewTwo.substring(
                                        1,
                                        sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),
                                Integer.parseInt(SDiff.substring(
                                        sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1,
                                        (sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3)))));
                    } else {

                        SliderFive_2.lastText_2.setText("You stop eating at " + Utils.additionalHoursAndMin(
                                sharedPref.getstartEatingTime(thisContext),
                                Integer.parseInt(SDiff.substring(
                                        0,
                                        sharedPref.getStopEatingDiff(thisContext).indexOf(":"))),
                                Integer.parseInt(SDiff.substring(
                                        sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 1,
                                        (sharedPref.getStopEatingDiff(thisContext).indexOf(":") + 3)))));
                    }
                }
            }
        }
    }

    /**
     * Turns the flag list into the headline. Exactly one or two true flags name their alldata
     * labels, while none, three or more, or a null list show the default string. The list may hold
     * at most ten entries, one per alldata label.
     */
    private void getPreviousData(List<String> message) {
        List<String> showMessage = new ArrayList<>();
        if (message != null) {
            for (int i = 0; i < message.size(); i++) {
                // For example, flags false, true, false, true pick 'health' and 'sleep', giving
                // 'Your health and sleep are intrinsically linked...'.
                if (Boolean.parseBoolean(message.get(i))) {
                    showMessage.add(alldata[i]);
                }
            }
        }
        if (showMessage.size() == 0) {
            selectedType.setText(getString(R.string.txt_3));
        } else if (showMessage.size() == 1) {
            selectedType.setText("Your " + showMessage.get(0) + " is intrinsically linked with local light & dark cycles");
        } else if (showMessage.size() == 2) {
            selectedType.setText("Your " + showMessage.get(0) + " and " + showMessage.get(1) + " are intrinsically linked with local light & dark cycles");
        } else {
            selectedType.setText(getString(R.string.txt_3));
        }
    }

    private void clickEvents() {
        autoLocation.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
    }

    /**
     * Implemented by the host to receive URIs from onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Required by the GoogleApiClient interfaces. The settings check in EnableGPSAutoMatically
     * does not depend on these callbacks.
     */
    public void onConnected(Bundle arg0) {
    }

    public void onConnectionSuspended(int arg0) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Hands the name and the converted sunrise to the host and moves the pager to index 3.
            case R.id.next_sp_3:
                SpalshDetails.SendData_3(locationName,
                        Utils.convert12Hour(sharedPref.getSunriseTime(thisContext)));
                ((SplashScreenSliderActivity) getActivity()).setCurrentItem(3, true);
                break;

            // Starts the blink and then walks the chain of permission, enabled provider and last
            // location. Each failing step branches to its request, whose result handler re-enters
            // the chain.
            case R.id.turn_auto_loc:
                autoLocation.setText("Finding Location");
                autoLocation.startAnimation(blinkAnimation);

                if (checkPermissions()) {
                    if (isLocationEnabled()) {
                        Log.e("findloc", "islocenable938");
                        getLastLocation();
                    } else {
                        Log.e("findloc", "gps941");
                        EnableGPSAutoMatically();
                    }
                } else {
                    Log.e("findloc", "reqloc946");
                    requestPermissions();
                }
                break;
        }
    }
    /**
     * Asks Play Services whether high-accuracy location settings are met. If they are not, it
     * shows the system dialog for turning location on.
     */
    private void EnableGPSAutoMatically() {
        Log.e("findloc","982");
        // A local client shadows the field; it is connected and used only for this settings check.
        GoogleApiClient googleApiClient = null;
        googleApiClient =  new GoogleApiClient.Builder(thisContext).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                final LocationSettingsStates state = result.getLocationSettingsStates();
                Log.e("findloc","1109::"+status.getStatusCode());
                // Nothing further happens on SUCCESS or SETTINGS_CHANGE_UNAVAILABLE, so the label
                // keeps its 'Finding Location' text.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied.
                        Log.e("findloc","1017");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                            Log.e("findloc","1029");
                            // The resolution is started on the activity, so its answer with code
                            // 1000 reaches onActivityResult below only if the activity passes it
                            // on. getLastLocation is tried at once and does nothing while location
                            // is still off.
                            status.startResolutionForResult(getActivity(), 1000);
                            getLastLocation();
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.e("findloc","1041");
                        break;
                }
            }
        });
    }
    /**
     * Handles only request code 1000 from the settings dialog. OK re-runs the permission and
     * location chain, and result code 0 (cancelled) resets the label and stops the blink.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("findloc",requestCode+":::rescode::"+requestCode+"::data::"+data);
        switch (requestCode) {
            case 1000:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // All required changes were successfully made
                        String result = data.getStringExtra("result");
                        Log.e("result1103","..result");
                        if (checkPermissions()) {
                            if (isLocationEnabled()) {
                                Log.e("findloc", "islocenable938");
                                getLastLocation();
                            } else {
                                Log.e("findloc", "gps941");
                                EnableGPSAutoMatically();
                            }
                        } else {
                            Log.e("findloc", "reqloc946");
                            requestPermissions();
                        }
                        break;
                    default:
                        break;
                }
                if (resultCode == 0) {
                    autoLocation.setText(R.string.txt_5);
                    autoLocation.clearAnimation();
                }

                break;
        }
    }

    /**
     * Both coarse and fine location must be granted.
     */
    private boolean checkPermissions() {
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        Log.e("findloc","1076"+requestCode);
        // Only PERMISSION_ID is handled, and only the first result, the coarse grant, is checked.
        // A grant continues the chain and shows the location texts and logo; a denial shows the
        // no-location texts and logo.
        if (requestCode == PERMISSION_ID) {
            Log.e("findloc","1076");
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("findloc","1081");
                if (isLocationEnabled()) {
                    Log.e("findloc", "1083");
                    getLastLocation();
                } else {
                    Log.e("findloc", "1086");
                    EnableGPSAutoMatically();
                }
                selectLocationType.setText(R.string.txt_4);
                selectedType.setText(R.string.txt_3);
                mainLogo.setImageDrawable(getResources().getDrawable(R.drawable.screen3logo));
                autoLocation.setText("Finding Location");
            } else {
                Log.e("findloc","1095");
                autoLocation.clearAnimation();
                selectLocationType.setText(R.string.txt_8);
                selectedType.setText(R.string.txt_176);
                mainLogo.setImageDrawable(getResources().getDrawable(R.drawable.loc_11));
                autoLocation.setText(R.string.txt_5);
            }
        }
    }

    /**
     * Either the GPS or the network provider being on is enough.
     */
    private boolean isLocationEnabled() {
        Log.e("findloc","1108");
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
    /**
     * Asks for one fresh high-accuracy fix, delivered to locationCallback on the calling thread's
     * looper. getLastLocation uses it when no cached fix exists.
     */
    private void requestNewLocationData() {
        Log.e("findloc","1111");
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(0);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, locationCallback,
                Looper.myLooper()
        );
    }

    /**
     * Names the fix through the platform Geocoder, starts the GeoNames lookup and updates the
     * label and preferences. With no geocoder result, it hands the coordinates to
     * fetchLatLongFromService twice: once for a name and once for coordinates, which then start
     * the lookup through getLatLng.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mLastLocation = locationResult.getLastLocation();
            Log.e("findloc","1126");
            Geocoder geocoder = new Geocoder(thisContext, Locale.getDefault());
            try {
                // Cleared before the task starts, so onPreExecute shows pd1.
                isresume = false;
                List<Address> addresses = geocoder.getFromLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude(), 1);
                if (addresses.size() > 0) {
                    Log.e("getlocationname1029_3", "" + addresses.size());
                    Log.e("getlocationname1029_3", "" + addresses);
                    Log.e("getlocationname1029_3", "" + addresses.get(0).getLocality());
                    sharedPref.setLocationFor2Screens(thisContext, addresses.get(0).getLocality());
                    sharedPref.setpreviousName(thisContext, addresses.get(0).getLocality());
                    usingalert = false;
                    GeoNamesTask mTask = new GeoNamesTask("GEONAMES_USERNAME");
                    mTask.execute(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                    city = addresses.get(0).getLocality();
                    String FullCity = city;
                    String showAlert = "123";
                    String address4Field = "123";
                    // '123' marks a missing region or country code, which gives the same 'City,
                    // Region, Country' joining as getAddress1.
                    if (addresses.get(0).getAdminArea() != null) {
                        address4Field = addresses.get(0).getAdminArea();//state
                    }
                    if (addresses.get(0).getCountryCode() != null) {
                        showAlert = addresses.get(0).getCountryCode();//country
                    }
                    if (!address4Field.equalsIgnoreCase("123")) {

                        FullCity = city + ", " + address4Field;
                    }
                    if (!showAlert.equalsIgnoreCase("123")) {

                        if (!address4Field.equalsIgnoreCase("123")) {
                            FullCity = city + ", " + address4Field + ", " + showAlert;
                        } else {
                            FullCity = city + ", " + showAlert;
                        }


                    }
                    Log.e("FullCity", ".. 1495 " + FullCity);
                    autoLocation.clearAnimation();
                    autoLocation.setText(city);
                    locationName = city;
                    addAutoCompleteText.setText("");
                    addAutoCompleteText.setHint(R.string.txt_7);
                    addAutoCompleteText.setCursorVisible(false);
                    addAutoCompleteText.setTextColor(getResources().getColor(R.color.main_back));
                    sharedPref.setLocationName(getContext(), city);
                    // Unlike the short-name keys, the current selected name gets the joined
                    // FullCity.
                    sharedPref.setCurrentSelectedLocationName(getContext(), FullCity);
                    sharedPref.setAutoLocationName(getContext(), city);
                    sharedPref.setSelectedLocationType(getContext(), "auto");
                    myselection = 0;
                } else {
                    // Coordinates are passed as 'lat,lng' text.
                    String DEMOLAT_LNG = mLastLocation.getLatitude() + "," + mLastLocation.getLongitude();
                    fetchLatLongFromService fetchObj = new fetchLatLongFromService((DefaultAddress, CurrentLocation, showAlert, address1Field, address2Field, address3Field, address4Field) -> {
                        getAddress1(DefaultAddress, CurrentLocation, showAlert, address1Field, address2Field, address3Field, address4Field);
                    }, DEMOLAT_LNG);
                    fetchObj.execute();
                    DEMOLAT_LNG = mLastLocation.getLatitude() + "," + mLastLocation.getLongitude();
                    fetchLatLongFromService fetchObj1 = new fetchLatLongFromService((lat, lng, rinSlider, time) -> {
                        getLatLng(lat, lng, rinSlider, time);
                    }, DEMOLAT_LNG);
                    fetchObj1.execute();
                }
            } catch (IOException e) {
                // A geocoder IOException skips naming and the GeoNames lookup, and the label keeps
                // blinking.
                e.printStackTrace();
            }
        }
    };

    /**
     * Uses the cached fused fix when there is one, and otherwise requests a single new fix.
     * Without permission it requests permission; with location off it does nothing.
     */
    private void getLastLocation() {
        if (checkPermissions()) {
            Log.e("findloc", "1168");
            if (isLocationEnabled()) {
                Log.e("findloc", "1171");
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(@NonNull Task<Location> task) {
                                // The result is null when no fix is cached, which triggers a fresh
                                // request.
                                Location location = task.getResult();
                                if (location == null) {
                                    Log.e("findloc","1178");
                                    requestNewLocationData();
                                } else {
                                    Log.e("findloc","1181");
                                    Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                                    try {
                                        isresume = false;
                                        usingalert = false;
                                        // Here the GeoNames lookup starts before geocoding, so the
                                        // rhythm request runs whether or not a name is found.
                                        GeoNamesTask mTask = new GeoNamesTask("GEONAMES_USERNAME");
                                        mTask.execute(location.getLatitude(), location.getLongitude());
                                        List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                                        if (addresses.size() > 0) {
                                            Log.e("getlocationname1078_3", "" + addresses.size());
                                            Log.e("getlocationname1078_3", "" + addresses);
                                            Log.e("getlocationname1078_3", "" + addresses.get(0).getLocality());
                                            sharedPref.setLocationFor2Screens(thisContext, addresses.get(0).getLocality());
                                            sharedPref.setpreviousName(thisContext, addresses.get(0).getLocality());
                                            city = addresses.get(0).getLocality();
                                            autoLocation.clearAnimation();
                                            autoLocation.setText(city);
                                            locationName = city;
                                            String FullCity = city;
                                            String showAlert = "123";
                                            String address4Field = "123";
                                            if (addresses.get(0).getAdminArea() != null) {
                                                address4Field = addresses.get(0).getAdminArea();//state
                                            }
                                            if (addresses.get(0).getCountryCode() != null) {
                                                showAlert = addresses.get(0).getCountryCode();//country
                                            }
                                            if (!address4Field.equalsIgnoreCase("123")) {

                                                FullCity = city + ", " + address4Field;
                                            }
                                            if (!showAlert.equalsIgnoreCase("123")) {

                                                if (!address4Field.equalsIgnoreCase("123")) {
                                                    FullCity = city + ", " + address4Field + ", " + showAlert;
                                                } else {
                                                    FullCity = city + ", " + showAlert;
                                                }


                                            }
                                            sharedPref.setCurrentSelectedLocationName(getContext(), FullCity);
                                            Log.e("FullCity", ".. 1587 " + FullCity);

                                            addAutoCompleteText.setTextColor(getResources().getColor(R.color.main_back));
                                            addAutoCompleteText.setCursorVisible(false);
                                            sharedPref.setLocationName(getContext(), city);
                                            sharedPref.setAutoLocationName(getContext(), city);
                                        } else {
                                            String DEMOLAT_LNG = location.getLatitude() + "," + location.getLongitude();
                                            fetchLatLongFromService fetchObj = new fetchLatLongFromService((DefaultAddress, CurrentLocation, showAlert, address1Field, address2Field, address3Field, address4Field) -> {
                                                getAddress1(DefaultAddress, CurrentLocation, showAlert, address1Field, address2Field, address3Field, address4Field);
                                            }, DEMOLAT_LNG);
                                            fetchObj.execute();
                                        }
                                        // The type becomes 'auto' and myselection 0 even when
                                        // naming falls back to fetchLatLongFromService.
                                        sharedPref.setSelectedLocationType(getContext(), "auto");

                                        addAutoCompleteText.setText("");
                                        addAutoCompleteText.setHint(R.string.txt_7);
                                        myselection = 0;
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                );
            }
        } else {
            requestPermissions();
        }
    }

    /**
     * Requests coarse and fine location together under PERMISSION_ID; the answer arrives in
     * onRequestPermissionsResult.
     */
    private void requestPermissions() {
        Log.e("findloc","1234");
        requestPermissions(
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_ID
        );
    }

    /**
     * Looks up the time zone of a coordinate pair on a worker thread and, from there, starts the
     * rhythm request. The constructor argument only sets the initial tResult.
     */
    private class GeoNamesTask extends AsyncTask<Double, Void, String> {
        String tResult;

        public GeoNamesTask(String tResult) {
            this.tResult = tResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Between onResume and the next path that clears isresume, the task runs without
            // showing the dialog.
            if (isresume) {
                pd1.dismiss();
            } else {
                pd1.show();
            }
        }

        @Override
        protected String doInBackground(Double... coords) {
            // coords must hold latitude first and longitude second.
            return queryGeoNames_countryCode(coords[0], coords[1]);
        }

        @Override
        protected void onPostExecute(String result) {
            tResult = result;
        }

        private String queryGeoNames_countryCode(double latitude, double longitude) {
            String timezoneID = "124";
            // The GeoNames web service needs an account name set before any query.
            WebService.setUserName("GEONAMES_USERNAME"); // add your username here
            try {
                Timezone timezone = WebService.timezone(latitude, longitude);
                Log.e("respult2", ":.." + timezone.getTimezoneId());
                Log.e("respult2", ":.." + timezone.getTime());
                Log.e("respult2", ":.." + timezone.getCountryCode());
                Log.e("respult2", ":.." + timezone.getSunrise());
                // The zone ID is saved first because callRhythmData reads it back from the
                // preferences.
                sharedPref.setCurrentTimeZoneID(thisContext, timezone.getTimezoneId());
                // Sets the process-wide default zone, so all later Date and Calendar output in the
                // app uses the looked-up zone.
                TimeZone.setDefault(TimeZone.getTimeZone(timezone.getTimezoneId()));
                Calendar mycal = Calendar.getInstance();
                mycal.setTimeZone(TimeZone.getTimeZone(timezone.getTimezoneId()));
                Log.e("respult2_call", ":.." + mycal.getTime());
                timezoneID = timezone.getTimezoneId();
                SelectedLatDate = timezone.getTime();
                // Date.getTimezoneOffset gives minutes west of UTC in the new default zone.
                // Divided by 60 and negated, it becomes hours east; for example, -330 gives 5.5.
                double offset = -Double.parseDouble(String.valueOf(Double.parseDouble(String.valueOf((mycal.getTime()).getTimezoneOffset())) / 60));
                sharedPref.setCurrentActualDate(thisContext, mycal.getTime().toString());
                // callRhythmData is called on this worker thread and only builds and enqueues the
                // request.
                callRhythmData(latitude, longitude, mycal.getTime(), offset);
            } catch (IOException e) {
                e.printStackTrace();
                e.getMessage();
                // Any failure only closes pd1; the label and preferences stay as they were.
                dismissProgressOnMain();
            } catch (GeoNamesException e) {
                e.printStackTrace();
                e.getMessage();
                dismissProgressOnMain();
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgressOnMain();
            }
            // Returns the lookup's local time as text. After a failure it is the previous lookup's
            // value or 'null'.
            return String.valueOf(SelectedLatDate);
        }

        /**
         * Posts the dismissal to the main looper because doInBackground runs on a worker thread.
         */
        private void dismissProgressOnMain() {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (pd1.isShowing()) {
                    pd1.dismiss();
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Tasks started without first clearing isresume, as from this fragment's getLatLng or the
        // invalid-location dialog, then run without showing pd1.
        isresume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the dialog so it is not left showing while the page is away.
        if (pd1 != null) {
            if (pd1.isShowing()) {
                pd1.dismiss();
            }
        }
    }

    /*-------------- inner class to get response --------------- */

    private class GeocoderHandler extends Handler implements GetLatLng, GetAddress {
        /**
         * Receives the geocoding result for a manual pick: what 1 carries an 'address' string in
         * its bundle, and any other what gives null. The lambdas below call this handler's own
         * getAddress1 and getLatLng, not the fragment's.
         */
        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = null;
            }
            Geocoder geocoder = new Geocoder(thisContext, Locale.getDefault());
            try {
                Log.e("getlocationname345_3", "locationAddress:--" + locationAddress);
                Log.e("getlocationname345_3", "locationAddress:" + locationAddress.contains("."));
                Log.e("getlocationname345_3", "locationAddress:unable..." + locationAddress.contains("Unable"));
                Log.e("getlocationname345_3", "locationAddress:" + locationAddress.contains("Address"));
                // A string with a dot and without 'Address' is read as 'lat,lng'; for example,
                // '12.5,77.25' gives 12.5 and 77.25. It is reverse geocoded for a locality and
                // then sent to GeoNamesTask.
                if (locationAddress != null && locationAddress.contains(".") && !locationAddress.contains("Address")) {
                    List<Address> addresses = geocoder.getFromLocation(Double.valueOf(locationAddress.substring(0, locationAddress.indexOf(","))), Double.valueOf(locationAddress.substring((locationAddress.indexOf(",") + 1), (locationAddress.length()))), 1);
                    Log.e("getlocationname345_3", "" + addresses);
                    Log.e("getlocationname345_3", "" + addresses.size());
                    if (addresses.size() > 0) {
                        Log.e("getlocationname345_3", "" + addresses.get(0).getLocality());
                        String address1Field = addresses.get(0).getAddressLine(0);
                        String address2Field = addresses.get(0).getAddressLine(1);
                        String address3Field = addresses.get(0).getAddressLine(2);
                        if (addresses.get(0).getLocality() != null) {
                            locationName = addresses.get(0).getLocality();
                            sharedPref.setLocationFor2Screens(thisContext, addresses.get(0).getLocality());
                            sharedPref.setpreviousName(thisContext, addresses.get(0).getLocality());
                        }
                        if (locationAddress != null) {
                            isresume = false;
                            usingalert = false;
                            GeoNamesTask mTask = new GeoNamesTask("GEONAMES_USERNAME");
                            mTask.execute(Double.valueOf(locationAddress.substring(0, locationAddress.indexOf(","))), Double.valueOf(locationAddress.substring((locationAddress.indexOf(",") + 1), (locationAddress.length()))));
                        }
                    } else {
                        // Without a geocoder result, the manual pick's full text, stored as the
                        // current selected name, goes to fetchLatLongFromService for coordinates.
                        isresume = false;
                        usingalert = false;
                        String DEMOLAT_LNG = sharedPref.getCurrentSelectedLocationName(thisContext);
                        fetchLatLongFromService fetchObj1 = new fetchLatLongFromService((lat, lng, rinSlider, time) -> {
                            getLatLng(lat, lng, rinSlider, time);
                        }, DEMOLAT_LNG);
                        fetchObj1.execute();
                    }
                } else {
                    // Text that is not coordinates is resolved by name twice: once for a display
                    // name through getAddress1 and once for coordinates through getLatLng.
                    isresume = false;
                    usingalert = false;
                    String DEMOLAT_LNG = sharedPref.getCurrentSelectedLocationName(thisContext);
                    fetchLatLongFromService fetchObj = new fetchLatLongFromService((DefaultAddress, CurrentLocation, showAlert, address1Field, address2Field, address3Field, address4Field) -> {
                        getAddress1(DefaultAddress, CurrentLocation, showAlert, address1Field, address2Field, address3Field, address4Field);
                    }, DEMOLAT_LNG);
                    fetchObj.execute();
                    DEMOLAT_LNG = sharedPref.getCurrentSelectedLocationName(thisContext);
                    fetchLatLongFromService fetchObj1 = new fetchLatLongFromService((lat, lng, rinSlider, time) -> {
                        getLatLng(lat, lng, rinSlider, time);
                    }, DEMOLAT_LNG);
                    fetchObj1.execute();
                }
            } catch (IOException e) {
                // A geocoder IOException takes the same name-based route.
                e.printStackTrace();
                isresume = false;
                usingalert = false;
                String DEMOLAT_LNG = sharedPref.getCurrentSelectedLocationName(thisContext);
                fetchLatLongFromService fetchObj = new fetchLatLongFromService((DefaultAddress, CurrentLocation, showAlert, address1Field, address2Field, address3Field, address4Field) -> {
                    getAddress1(DefaultAddress, CurrentLocation, showAlert, address1Field, address2Field, address3Field, address4Field);
                }, DEMOLAT_LNG);
                fetchObj.execute();
                DEMOLAT_LNG = sharedPref.getCurrentSelectedLocationName(thisContext);
                fetchLatLongFromService fetchObj1 = new fetchLatLongFromService((lat, lng, rinSlider, time) -> {
                    getLatLng(lat, lng, rinSlider, time);
                }, DEMOLAT_LNG);
                fetchObj1.execute();
            }

        }

        /**
         * Clears both flags and starts the lookup unless whichScreen is 9.
         */
        @Override
        public void getLatLng(double lat, double lng, int whichScreen, Double timeZone) {
            isresume = false;
            usingalert = false;
            if (whichScreen != 9) {
                GeoNamesTask mTask = new GeoNamesTask("GEONAMES_USERNAME");
                mTask.execute(lat, lng);
            }
        }

        /**
         * Updates only the stored short name and locationName, leaving the UI and the selection
         * type as the manual pick set them. fullAddress must be non-null when cityName is null.
         */
        @Override
        public void getAddress1(String DefaultAddress, String CurrentLocation, String cityName, String adminArea, String fullAddress, String address3Field, String address4Field) {
            if (cityName != null) {
                sharedPref.setLocationFor2Screens(thisContext, cityName);
                sharedPref.setpreviousName(thisContext, cityName);
                locationName = cityName;
            } else {
                if (fullAddress.contains(",")) {
                    sharedPref.setpreviousName(thisContext, fullAddress.substring(0, fullAddress.indexOf(",")));
                    sharedPref.setLocationFor2Screens(thisContext, fullAddress.substring(0, fullAddress.indexOf(",")));
                    locationName = fullAddress.substring(0, fullAddress.indexOf(","));
                } else {
                    sharedPref.setpreviousName(thisContext, fullAddress);
                    sharedPref.setLocationFor2Screens(thisContext, fullAddress);
                    locationName = fullAddress;
                }
            }
        }

    }


}
