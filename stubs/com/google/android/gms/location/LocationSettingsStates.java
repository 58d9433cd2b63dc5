// Stand-in for Play services' LocationSettingsStates (com.google.android.gms.location): the app
// reads nothing from it, so it holds nothing.
package com.google.android.gms.location;

public final class LocationSettingsStates {

    LocationSettingsStates() {
    }
}
