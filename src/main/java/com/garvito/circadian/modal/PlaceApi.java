/*
 * Fetches autocomplete suggestions for a search text from the Google Places endpoint and returns
 * their description strings. autocomplete reads the whole HTTPS response into a buffer,
 * disconnecting in finally, then parses it in a separate try block. Network and JSON failures are
 * printed, not thrown.
 */
package com.garvito.circadian.modal;

import android.util.Log;

import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.Utils.fetchLatLongFromService;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaceApi {

    public static String myNewPlace;

    /**
     * Returns the names added before any failure: none when the body is empty or cannot be parsed,
     * since new JSONObject then throws JSONException, and only the earlier ones when a later
     * prediction lacks description or terms.
     */
    public ArrayList<String> autocomplete(String input) {

        ArrayList<String> place_names = new ArrayList<String>();
        ArrayList<String> arrayList_name = new ArrayList<String>();
        HttpsURLConnection conn = null;
        StringBuilder jsonResults = new StringBuilder();
        try {
            StringBuilder sb = new StringBuilder(ApiUtils.baseUrl("https://maps.googleapis.com/") + "maps/api/place/autocomplete" + "/json?");
            // String.valueOf turns a null input into the text "null" instead of throwing, and
            // URLEncoder makes spaces and symbols safe in the query string.
            String params = "input=" + URLEncoder.encode(String.valueOf(input), "UTF-8");
            Log.e("seached location", "" + input);
            sb.append(params);
            sb.append("&key=" + "YOUR_API_KEY");
            URL url = new URL(sb.toString());
            conn = (HttpsURLConnection) url.openConnection();
            // The socket factory must be set before getInputStream, because that call is what
            // opens the connection.
            conn.setSSLSocketFactory(fetchLatLongFromService.getSSLSocketFactory());
            InputStreamReader in = new InputStreamReader(conn.getInputStream());

            // Load the results into a StringBuilder
            int read;
            char[] buff = new char[1024];
            // Reads 1024 chars at a time until read returns -1, so a response of any length is
            // gathered.
            while ((read = in.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        try {

            // Create a JSON object hierarchy from the results
            JSONObject jsonObj = new JSONObject(jsonResults.toString());
            Log.e("object", "" + jsonObj);
            JSONArray predsJsonArray = jsonObj.getJSONArray("predictions");
            Log.e("array", "" + predsJsonArray.length());

            // Extract the Place descriptions from the results
            for (int i = 0; i < predsJsonArray.length(); i++) {
                place_names.add(predsJsonArray.getJSONObject(i).getString("description"));
                arrayList_name.add(predsJsonArray.getJSONObject(i).getJSONArray("terms").getJSONObject(0).getString("value"));
                Log.e("ddsd", "" + predsJsonArray.getJSONObject(i));
                Log.e("arrayList_name", "" + arrayList_name);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return place_names;
    }
}
