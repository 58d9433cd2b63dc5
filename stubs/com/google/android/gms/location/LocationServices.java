// Stand-in for Play services' LocationServices (com.google.android.gms.location): its clients hand
// on to android.location.LocationManager instead of the Play services app.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    /** Only passed to GoogleApiClient.Builder.addApi. */
    public static final Object API = new Object();

    public static final SettingsApi SettingsApi = new SettingsApi();

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
