// Stand-in for the backend's rhythm_data computation (POST rhythm_data, see jobs.md C.3): the sun's
// position from the NOAA solar calculator equations (gml.noaa.gov/grad/solcalc/calcdetails.html).
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Sun times for one place and one local calendar day.
 * Elevations used: sunrise/sunset -0.833 deg (refraction and the sun's radius), civil -6, nautical -12,
 * astronomical -18. UVA and UVB windows are this stand-in's own rule: UVA while the sun is higher than
 * 15 deg, UVB while it is higher than 45 deg (your shadow is shorter than you are).
 * sleepDuration is also its own rule: 7.5 h at a 12 h night, plus 7.5 min per hour of night beyond 12
 * (minus below), kept within 7 to 9 h, in quarter hours. ElevationAngle is the sun's elevation at solar noon.
 */
public class SolarTimes {

    static final double SUNRISE = -0.833, CIVIL = -6, NAUTICAL = -12, ASTRONOMICAL = -18;
    static final double UVA = 15, UVB = 45;

    final double lat, lng, tz;

    SolarTimes(double lat, double lng, double tzHours) {
        this.lat = lat;
        this.lng = lng;
        this.tz = tzHours;
    }

    /** The whole rhythm_data answer for that day: status, data[1], nextAvailable. */
    Map<String, Object> rhythmData(LocalDate day) {
        Map<String, Object> d = new LinkedHashMap<>();
        double noon = noon(day);
        double rise = event(day, SUNRISE, true), set = event(day, SUNRISE, false);
        double dayLength = Double.isNaN(rise) ? (alwaysAbove(day, SUNRISE) ? 1440 : 0) : set - rise;
        d.put("Civil_Dawn", clock(event(day, CIVIL, true)));
        d.put("sunrise", clock(rise));
        d.put("SolarNoon", clock(noon));
        d.put("sunset", clock(set));
        d.put("CivilDusk", clock(event(day, CIVIL, false)));
        d.put("UVA_on", clock(event(day, UVA, true)));
        d.put("UVA_off", clock(event(day, UVA, false)));
        d.put("UVB_on", clock(event(day, UVB, true)));
        d.put("UVB_off", clock(event(day, UVB, false)));
        d.put("daylength", duration(dayLength));
        d.put("nightLength", duration(1440 - dayLength));
        double sleep = Math.max(7, Math.min(9, 7.5 + ((1440 - dayLength) / 60 - 12) / 8));
        d.put("sleepDuration", String.valueOf(Math.round(sleep * 4) / 4.0));
        double[] p = params(jd(day, noon));
        // This is the geometric elevation at solar noon, with no refraction term. The NOAA
        // calculator also reports an elevation corrected for atmospheric refraction, and the two
        // differ by about half a degree when the sun is near the horizon.
        d.put("ElevationAngle", String.format(Locale.ROOT, "%.1f", 90 - Math.abs(lat - p[1])));
        d.put("Astronomical_Dawn", clock(event(day, ASTRONOMICAL, true)));
        d.put("Nautical_Dawn", clock(event(day, NAUTICAL, true)));
        d.put("NauticalDusk", clock(event(day, NAUTICAL, false)));
        d.put("AstronomicalDusk", clock(event(day, ASTRONOMICAL, false)));

        List<Object> next = new ArrayList<>();
        if ("none".equals(d.get("UVB_on"))) {
            next.add(nextAvailable(day, "UVB", UVB, "next_avail_date_uvb", "UVB_on", "UVB_off"));
        }
        if ("none".equals(d.get("UVA_on"))) {
            next.add(nextAvailable(day, "UVA", UVA, "next_avail_date_uva", "UVA_on", "UVA_off"));
        }
        if ("none".equals(d.get("Civil_Dawn")) || "none".equals(d.get("CivilDusk"))) {
            next.add(nextAvailable(day, "CIVIL", CIVIL, "next_avail_date_civil", "civdawn_f", "civdusk_f"));
        }
        next.removeIf(o -> o == null);

        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", true);
        out.put("data", List.of(d));
        out.put("nextAvailable", next);
        return out;
    }

    /** The first day within a year after {@code day} on which the sun crosses {@code elevation}; null if none. */
    private Map<String, Object> nextAvailable(LocalDate day, String key, double elevation, String dateKey, String onKey, String offKey) {
        for (int i = 1; i <= 366; i++) {
            LocalDate d = day.plusDays(i);
            double on = event(d, elevation, true), off = event(d, elevation, false);
            if (!Double.isNaN(on) && !Double.isNaN(off)) {
                Map<String, Object> inner = new LinkedHashMap<>();
                inner.put(dateKey, d + "T00:00:00.000Z");
                inner.put(onKey, clock(on));
                inner.put(offKey, clock(off));
                return Map.of(key, inner);
            }
        }
        return null;
    }

    /** Solar noon in local minutes after midnight. */
    double noon(LocalDate day) {
        double m = 720;
        for (int i = 0; i < 3; i++) {
            m = 720 - 4 * lng - params(jd(day, m))[0] + tz * 60;
        }
        return m;
    }

    /** Local minutes when the sun crosses {@code elevation} rising (or setting); NaN if it does not that day. */
    double event(LocalDate day, double elevation, boolean rising) {
        double m = 720;
        for (int i = 0; i < 3; i++) {
            double[] p = params(jd(day, m));
            double cosHa = cosHourAngle(elevation, p[1]);
            if (Math.abs(cosHa) > 1) {
                return Double.NaN;
            }
            double ha = Math.toDegrees(Math.acos(cosHa));
            double noon = 720 - 4 * lng - p[0] + tz * 60;
            m = rising ? noon - 4 * ha : noon + 4 * ha;
        }
        return m;
    }

    private boolean alwaysAbove(LocalDate day, double elevation) {
        return cosHourAngle(elevation, params(jd(day, noon(day)))[1]) < -1;
    }

    private double cosHourAngle(double elevation, double decl) {
        double la = Math.toRadians(lat), de = Math.toRadians(decl);
        return (Math.sin(Math.toRadians(elevation)) - Math.sin(la) * Math.sin(de)) / (Math.cos(la) * Math.cos(de));
    }

    /** Julian day of local minute {@code m} on {@code day}. */
    private double jd(LocalDate day, double m) {
        return day.toEpochDay() + 2440587.5 + (m - tz * 60) / 1440;
    }

    /** {equation of time in minutes, declination in degrees} at Julian day {@code jd}. */
    static double[] params(double jd) {
        double t = (jd - 2451545) / 36525;
        double l0 = (280.46646 + t * (36000.76983 + t * 0.0003032)) % 360;
        double m = 357.52911 + t * (35999.05029 - 0.0001537 * t);
        double e = 0.016708634 - t * (0.000042037 + 0.0000001267 * t);
        double mr = Math.toRadians(m);
        double c = Math.sin(mr) * (1.914602 - t * (0.004817 + 0.000014 * t))
                + Math.sin(2 * mr) * (0.019993 - 0.000101 * t) + Math.sin(3 * mr) * 0.000289;
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double appLong = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        double obliq = 23 + (26 + (21.448 - t * (46.815 + t * (0.00059 - t * 0.001813))) / 60) / 60
                + 0.00256 * Math.cos(omega);
        double decl = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(obliq)) * Math.sin(Math.toRadians(appLong))));
        double y = Math.pow(Math.tan(Math.toRadians(obliq / 2)), 2);
        double l0r = Math.toRadians(l0);
        double eqTime = 4 * Math.toDegrees(y * Math.sin(2 * l0r) - 2 * e * Math.sin(mr)
                + 4 * e * y * Math.sin(mr) * Math.cos(2 * l0r) - 0.5 * y * y * Math.sin(4 * l0r)
                - 1.25 * e * e * Math.sin(2 * mr));
        return new double[]{eqTime, decl};
    }

    /** "6:25am" style, or "none" for NaN. */
    static String clock(double minutes) {
        if (Double.isNaN(minutes)) {
            return "none";
        }
        long m = Math.floorMod(Math.round(minutes), 1440L);
        long h = m / 60;
        return (h % 12 == 0 ? 12 : h % 12) + ":" + String.format(Locale.ROOT, "%02d", m % 60) + (h < 12 ? "am" : "pm");
    }

    /** "13:55" style. */
    static String duration(double minutes) {
        long m = Math.round(minutes);
        return m / 60 + ":" + String.format(Locale.ROOT, "%02d", m % 60);
    }
}
