// Stand-in for GeoNames' Timezone result (org.geonames.Timezone), as made by the WebService
// stand-in: the zone id and the current time; no country, sunrise or sunset (the callers only log
// those).
package org.geonames;

import java.util.Date;

public class Timezone {

    private final String timezoneId;
    private final Date time;

    Timezone(String timezoneId, Date time) {
        this.timezoneId = timezoneId;
        this.time = time;
    }

    public String getTimezoneId() {
        return timezoneId;
    }

    public Date getTime() {
        return time;
    }

    public String getCountryCode() {
        return null;
    }

    public Date getSunrise() {
        return null;
    }

    public Date getSunset() {
        return null;
    }
}
