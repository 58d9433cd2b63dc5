/*
 * Collects the string constants shared with ApiInterface: base URLs, relative endpoint paths and
 * the form-field and path-parameter names sent with them. Because they appear inside Retrofit
 * annotations, they must stay compile-time constants. Paths have no leading slash, so Retrofit
 * resolves them against the base URL's path. Paths ending in "/", such as SHARE, COUNT and
 * TRAIL_GET, keep that slash in the request.
 */
package com.garvito.circadian.API_.params;

public class HttpParams {

    /* Base URL Api*/
    public static final String BASE_URL = "https://server.example:3000/";
    public static final String BASE_URL_DEMO = "http://panel.example/";
    public static final String BASE_URL_DEMO_search = "https://server.example:8443/query.php";
    public static final String DEVICE_ID = "device_id";
    /**
     * Holds the same key as DEVICE_TOKEN but in snake_case; among the shown endpoints only
     * setStoreToken sends it.
     */
    public static final String DEVICE_TOKEN2 = "device_token";
    public static final String DEVICE_TYPE = "device_type";
    /* User Params*/
    public static final String TRAIL = "trail";
    /**
     * The trailing slash lets ApiInterface append the placeholder directly, giving the template
     * "trailLog/{deviceToken}".
     */
    public static final String TRAIL_GET = "trailLog/";
    public static final String RHYTHM_DATA = "rhythm_data";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    public static final String DATE = "date";
    public static final String TZO = "tzo";
    /**
     * Serves both as a form-field name and as the {deviceToken} path placeholder in
     * getAllDataOfLaunch, so changing it must keep that template matching.
     */
    public static final String DEVICE_TOKEN = "deviceToken";
    public static final String INSTALLTION_DATE = "installation_date";
    public static final String SUBSCRIPTION_TYPE = "subscription_type";
    public static final String TRANSACTION_ID = "transaction_id";
    public static final String SUBSCRIPTION_DATE = "subscription_date";
    public static final String EXPIRATION_DATE = "expiration_date";
    public static final int  MOBILE_REG_MODE = 1;
    public static final String STORE_TOKEN = "store_token";
    public static final String FEEDBACK = "feedback";
    public static final String FFEDBACK_TEXT = "feedbackText";
    public static final String APP_VERSION = "app_version";
    public static final String MODEL_DEVICE = "model";
    public static final String EMAIL = "email";
    public static final String TITLE = "title";
    /**
     * Shared by title search and tag search; the two requests differ only in whether TITLE or
     * TAGNAME is sent.
     */
    public static final String SEARCH_LEARN = "search";
    public static final String CURRENT_LOCATION = "current_location";
    public static final String SELECTED_LOCATION = "selected_location";
    public static final String SHARE = "share/";
    public static final String DYNID = "dyn_id";
    public static final String LEARNID = "learn_id";
    public static final String LEARN = "learn";
    public static final String ALL_TAG_LEARN = "allTags";
    public static final String TAGNAME = "tagName";
    public static final String COUNT = "count/";
    public static final String OS_VERSION = "os_version";
    public static final String EXTERNAL_ID = "external_id";


}
