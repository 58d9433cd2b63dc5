// Stand-in for the GeoNames web service client (org.geonames.WebService); the served 1.0 lacks the
// called members, and api.geonames.org is not reachable here. The time zone is computed from the
// longitude alone: whole hours, round(longitude / 15).
package org.geonames;

import java.io.IOException;
import java.util.Date;

public class WebService {

    /**
     * Ignored here; the real client sends it with each request.
     */
    public static void setUserName(String userName) {
    }

    /**
     * The Etc zone of the longitude's whole-hour offset. Etc ids have the sign reversed:
     * Etc/GMT-5 is UTC+5.
     */
    public static Timezone timezone(double latitude, double longitude) throws IOException, GeoNamesException {
        long hours = Math.round(longitude / 15);
        String id = hours == 0 ? "Etc/GMT" : "Etc/GMT" + (hours > 0 ? "-" : "+") + Math.abs(hours);
        return new Timezone(id, new Date());
    }

    /** Null: no country table here. The callers only log it. */
    public static String countryCode(double latitude, double longitude) {
        return null;
    }
}
