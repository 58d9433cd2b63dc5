// Stand-in for Play services' FusedLocationProviderClient (com.google.android.gms.location): it
// hands on to android.location.LocationManager (Robolectric's ShadowLocationManager in tests), using
// both the GPS and the network provider. The Task is the real one from play-services-tasks.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private static final String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newer of the providers' last known locations; null when neither has one. */
    public Task<Location> getLastLocation() {
        Location last = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return Tasks.forResult(last);
    }

    /**
     * Listens to both providers on the looper given, and stops after the request's number of
     * updates.
     */
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener[] listeners = new LocationListener[providers.length];
        int[] updatesLeft = {request.numUpdates};
        for (int i = 0; i < providers.length; i++) {
            listeners[i] = location -> {
                if (updatesLeft[0] <= 0) {
                    return;
                }
                if (--updatesLeft[0] == 0) {
                    for (LocationListener listener : listeners) {
                        locationManager.removeUpdates(listener);
                    }
                }
                callback.onLocationResult(new LocationResult(location));
            };
            // Each provider's fix counts as one update, so with numUpdates 1 the first provider to
            // answer wins; Play services fuses sources.
            locationManager.requestLocationUpdates(providers[i], request.interval, 0, listeners[i], looper);
        }
    }
}
