// Stand-in for GeoNames' GeoNamesException (org.geonames): the error the web service reports.
package org.geonames;

public class GeoNamesException extends Exception {
}
