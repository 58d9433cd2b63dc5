package com.garvito.circadian.Utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.API_.http.SelfSigningClientBuilder;
import com.garvito.circadian.Interface_.GetAddress;
import com.garvito.circadian.Interface_.GetLatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

/**
 * Web geocoding for when the platform Geocoder finds nothing (Google's geocoding web service, or the
 * host in ApiUtils.baseUrl). A "lat,lng" query is reverse geocoded, any other text is looked up by
 * name. GetAddress gets (formatted address, postal code, city, state, country code, premise,
 * sub-locality); GetLatLng gets (lat, lng, 0, UTC offset in hours or null). Nothing is called back
 * when nothing is found.
 */
public class fetchLatLongFromService extends AsyncTask<Void, Void, JSONObject> {

    /**
     * Two signed decimals separated by a comma, with spaces allowed around each. No '+' and no
     * exponent. matches() needs the whole text to fit.
     */
    private static final Pattern LAT_LNG = Pattern.compile("\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*");

    private final GetAddress addressCallback;
    private final GetLatLng latLngCallback;
    private final String query;

    public fetchLatLongFromService(GetAddress callback, String query) {
        this.addressCallback = callback;
        this.latLngCallback = null;
        this.query = query;
    }

    public fetchLatLongFromService(GetLatLng callback, String query) {
        this.addressCallback = null;
        this.latLngCallback = callback;
        this.query = query;
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        // String.valueOf turns a null query into "null", which is then looked up as an address.
        Matcher latLng = LAT_LNG.matcher(String.valueOf(query));
        HttpsURLConnection conn = null;
        try {
            // Only a GetLatLng caller skips the request. It gets the coordinates back with offset
            // 0 and, lacking utc_offset, a null UTC offset.
            if (latLngCallback != null && latLng.matches()) {
                // Already coordinates: nothing to look up.
                return new JSONObject().put("geometry", new JSONObject().put("location", new JSONObject()
                        .put("lat", Double.parseDouble(latLng.group(1))).put("lng", Double.parseDouble(latLng.group(2)))));
            }
            // A GetAddress caller with coordinates gets them reverse geocoded. Digits, '-', ','
            // and '.' need no encoding; any other text is URL-encoded.
            String params = latLng.matches() ? "latlng=" + latLng.group(1) + "," + latLng.group(2)
                    : "address=" + URLEncoder.encode(String.valueOf(query), "UTF-8");
            URL url = new URL(ApiUtils.baseUrl("https://maps.googleapis.com/") + "maps/api/geocode/json?" + params + "&key=" + "YOUR_API_KEY");
            conn = (HttpsURLConnection) url.openConnection();
            // Must be set before getInputStream, which makes the connection.
            conn.setSSLSocketFactory(getSSLSocketFactory());
            StringBuilder body = new StringBuilder();
            // An HTTP error status makes getInputStream throw IOException, which ends in null.
            try (InputStreamReader in = new InputStreamReader(conn.getInputStream(), "UTF-8")) {
                char[] buff = new char[1024];
                for (int read; (read = in.read(buff)) != -1; ) {
                    body.append(buff, 0, read);
                }
            }
            // A body without "results" throws JSONException and ends in null. An empty list, such
            // as for ZERO_RESULTS, also gives null. Only the first result is used.
            JSONArray results = new JSONObject(body.toString()).getJSONArray("results");
            return results.length() > 0 ? results.getJSONObject(0) : null;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path. On the early return above, conn is still null.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // null covers both "no match" and every failure, and neither callback is called.
        if (result == null) {
            Log.e("fetchLatLongFromService", "nothing found for " + query);
            return;
        }
        try {
            if (latLngCallback != null) {
                JSONObject location = result.getJSONObject("geometry").getJSONObject("location");
                // utc_offset is in minutes: 330 gives 5.5, and /60.0 keeps the fraction. The
                // conditional's type is Double, so a missing offset passes null.
                latLngCallback.getLatLng(location.getDouble("lat"), location.getDouble("lng"), 0,
                        result.has("utc_offset") ? result.getInt("utc_offset") / 60.0 : null);
            } else {
                // Any part not found comes as "". A missing formatted_address is "" as well,
                // through optString.
                addressCallback.getAddress1(result.optString("formatted_address"), component(result, "postal_code", "long_name"),
                        component(result, "locality", "long_name"), component(result, "administrative_area_level_1", "long_name"),
                        component(result, "country", "short_name"), component(result, "premise", "long_name"),
                        component(result, "sublocality", "long_name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The named part of the first address component of that type, or "". */
    private static String component(JSONObject result, String type, String name) throws JSONException {
        // No address_components gives "" for every part. An entry lacking "types" or the named
        // field throws, and onPostExecute then calls neither callback.
        JSONArray components = result.optJSONArray("address_components");
        for (int i = 0; components != null && i < components.length(); i++) {
            JSONArray types = components.getJSONObject(i).getJSONArray("types");
            for (int j = 0; j < types.length(); j++) {
                if (type.equals(types.getString(j))) {
                    return components.getJSONObject(i).getString(name);
                }
            }
        }
        return "";
    }

    /**
     * Socket factory for the HTTPS calls to Google's web APIs (PlaceApi and this class). When
     * ApiUtils.baseUrl points them at another host, it trusts the certificate in res/raw/projectdemo_app,
     * as the backend client does. No caller passes a Context, so the running Application is taken from
     * ActivityThread.currentApplication() (a framework call outside the public SDK, reached by reflection;
     * Robolectric fills it as well).
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        // The custom trust is used only when ApiUtils.baseUrl(null) gives a host. Otherwise the
        // platform default is used.
        if (ApiUtils.baseUrl(null) != null) {
            try {
                // invoke(null) because currentApplication is static.
                Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                OkHttpClient client = SelfSigningClientBuilder.createClient(context);
                // A null client falls through to the platform default.
                if (client != null) {
                    return client.sslSocketFactory();
                }
            } catch (ReflectiveOperationException e) {
                // A reflection failure also ends in the platform default factory.
                e.printStackTrace();
            }
        }
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }
}
