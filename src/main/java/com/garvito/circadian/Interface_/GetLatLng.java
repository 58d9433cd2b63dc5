/*
 * Callback carrying a latitude, a longitude, an int type and an accuracy that, being a boxed
 * Double, may be null.
 */
package com.garvito.circadian.Interface_;

public interface GetLatLng {
    public void getLatLng(double lat, double lng, int type, Double accuracy);
}
