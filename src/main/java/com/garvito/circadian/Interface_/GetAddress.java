/*
 * Callback that delivers the parts of an address as seven separate strings, such as locality,
 * city, country and region.
 */
package com.garvito.circadian.Interface_;

public interface GetAddress {
    public void getAddress1(
            String locality, String city,
            String country, String region,
            String city2,
            String premise,
            String subLocality
    );
}
