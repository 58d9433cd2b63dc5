// Stand-in for Play services' LocationResult (com.google.android.gms.location): one location from
// LocationManager, as delivered by the FusedLocationProviderClient stand-in.
package com.google.android.gms.location;

import android.location.Location;

public final class LocationResult {

    private final Location lastLocation;

    LocationResult(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
