package com.garvito.circadian.Utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.garvito.circadian.Interface_.GetLatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks a place name up with the platform Geocoder on a worker thread.
 */
public class GeocodingLocation {

    /**
     * Posts message.what 1 to the handler with bundle "address" = "lat,lng", or a text containing
     * "Address" when nothing is found (the handler then falls back to fetchLatLongFromService). The
     * handler goes on to the time zone lookup itself, so the callback is not called as well (it would
     * start that lookup twice); flag is not used.
     */
    public static void getAddressFromLocation(GetLatLng callback, final String locationName, final Context context, final Handler handler, String flag) {
        // getFromLocationName blocks on network I/O, so it runs off the main thread. The answer
        // reaches the handler's own thread as a message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = "Unable to get Latitude and Longitude for this Address location.";
                try {
                    // Only the first match is asked for and used.
                    List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName(locationName, 1);
                    if (addresses != null && addresses.size() > 0) {
                        result = addresses.get(0).getLatitude() + "," + addresses.get(0).getLongitude();
                    }
                } catch (IOException | IllegalArgumentException e) {
                    // On an I/O error or a bad name, the fallback text is still posted, so the
                    // handler always gets exactly one message.
                    e.printStackTrace();
                }
                // obtain sets target and what = 1. sendToTarget posts it to the handler.
                Message message = Message.obtain(handler, 1);
                Bundle bundle = new Bundle();
                bundle.putString("address", result);
                message.setData(bundle);
                message.sendToTarget();
            }
        }).start();
    }
}
