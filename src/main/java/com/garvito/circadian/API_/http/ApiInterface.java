/*
 * Declares the Retrofit endpoints of the app's backend. Each method pairs a relative path from
 * HttpParams with form-encoded fields for POST, or with a path segment for GET. Methods returning
 * Call<String> hand callers the raw body to parse. Those returning LearnModal or ChipsModal need
 * the Retrofit instance to have a converter that can build those types. Several methods share a
 * path with different field sets (three post to TRAIL, four to SEARCH_LEARN), and no request is
 * sent until the returned Call is executed or enqueued.
 */
package com.garvito.circadian.API_.http;

import com.garvito.circadian.API_.params.HttpParams;
import com.garvito.circadian.modal.ChipsModal;
import com.garvito.circadian.modal.LearnModal;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiInterface {

    @FormUrlEncoded
    @POST(HttpParams.TRAIL)
    Call<String> getFirstLaunch(@Field(HttpParams.DEVICE_TOKEN) String deviceToken, @Field(HttpParams.INSTALLTION_DATE) String installation_date);

    /**
     * Posts to the same TRAIL path as getFirstLaunch, but sends the four subscription fields
     * instead of the installation date.
     */
    @FormUrlEncoded
    @POST(HttpParams.TRAIL)
    Call<String> getFirstLaunchSubscription(@Field(HttpParams.DEVICE_TOKEN) String deviceToken, @Field(HttpParams.SUBSCRIPTION_TYPE) String subscription_type,
                             @Field(HttpParams.TRANSACTION_ID) String transaction_id, @Field(HttpParams.SUBSCRIPTION_DATE) String subscription_date,
                                            @Field(HttpParams.EXPIRATION_DATE) String expiration_date);

    /**
     * Combines both earlier TRAIL variants, sending the installation date together with all four
     * subscription fields in one request.
     */
    @FormUrlEncoded
    @POST(HttpParams.TRAIL)
    Call<String> getFirstLaunchSubscription1(@Field(HttpParams.DEVICE_TOKEN) String deviceToken, @Field(HttpParams.INSTALLTION_DATE) String installation_date,
                                            @Field(HttpParams.SUBSCRIPTION_TYPE) String subscription_type, @Field(HttpParams.TRANSACTION_ID) String transaction_id,
                                            @Field(HttpParams.SUBSCRIPTION_DATE) String subscription_date,
                                            @Field(HttpParams.EXPIRATION_DATE) String expiration_date);

    /**
     * The annotation name DEVICE_TOKEN ("deviceToken") must match the {deviceToken} placeholder,
     * or Retrofit rejects the method. For example, a token "abc" requests trailLog/abc.
     */
    @GET(HttpParams.TRAIL_GET+"{deviceToken}")
    Call<String> getAllDataOfLaunch(@Path(HttpParams.DEVICE_TOKEN) String deviceToken);


    /**
     * All four values travel as strings, so callers must format the coordinates, date and tzo
     * themselves before calling.
     */
    @FormUrlEncoded
    @POST(HttpParams.RHYTHM_DATA)
    Call<String> getAllRhythmTime(@Field(HttpParams.LATITUDE) String latitude, @Field(HttpParams.LONGITUDE) String longitude, @Field(HttpParams.DATE) String date, @Field(HttpParams.TZO) String tzo);

    /**
     * Uses DEVICE_TOKEN2 ("device_token") rather than DEVICE_TOKEN ("deviceToken"), so this
     * endpoint receives the snake_case field name.
     */
    @FormUrlEncoded
    @POST(HttpParams.STORE_TOKEN)
    Call<String> setStoreToken(@Field(HttpParams.DEVICE_ID) String deviceID, @Field(HttpParams.DEVICE_TOKEN2) String deviceToken, @Field(HttpParams.DEVICE_TYPE) String deviceType);

    @FormUrlEncoded
    @POST(HttpParams.FEEDBACK)
    Call<String> sendFeedBack(@Field(HttpParams.DEVICE_TOKEN) String deviceToken, @Field(HttpParams.FFEDBACK_TEXT) String feedbackText, @Field(HttpParams.APP_VERSION) String app_version,
                              @Field(HttpParams.MODEL_DEVICE) String modelDevice, @Field(HttpParams.EMAIL) String email, @Field(HttpParams.CURRENT_LOCATION) String current_location,
                              @Field(HttpParams.SELECTED_LOCATION) String selected_location, @Field(HttpParams.OS_VERSION) String os_version);

    @FormUrlEncoded
    @POST(HttpParams.SEARCH_LEARN)
    Call<String> getLearnOnSearch(@Field(HttpParams.TITLE) String title);

    /**
     * Sends the same request as getLearnOnSearch; only the response handling differs, with the
     * body converted into a LearnModal.
     */
    @FormUrlEncoded
    @POST(HttpParams.SEARCH_LEARN)
    Call<LearnModal> getLearnOnSearchModal(@Field(HttpParams.TITLE) String title);

    /**
     * SHARE keeps its trailing slash, so the request goes to "share/" with both ids as form
     * fields.
     */
    @FormUrlEncoded
    @POST(HttpParams.SHARE)
    Call<String> getShareDyn(@Field(HttpParams.DYNID) String dynid, @Field(HttpParams.LEARNID) String eventid);

    @GET(HttpParams.LEARN)
    Call<String> getLearnRhythm();

    @GET(HttpParams.ALL_TAG_LEARN)
    Call<String> getAllTags();

    @FormUrlEncoded
    @POST(HttpParams.SEARCH_LEARN)
    Call<String> getLearnOnTag(@Field(HttpParams.TAGNAME) String tagName);

    /**
     * Sends the same GET as getAllTags, but converts the body into a ChipsModal instead of
     * returning it as text.
     */
    @GET(HttpParams.ALL_TAG_LEARN)
    Call<ChipsModal> getAllTagsChips();

    @FormUrlEncoded
    @POST(HttpParams.SEARCH_LEARN)
    Call<LearnModal> getLearnOnTagModal(@Field(HttpParams.TAGNAME) String tagName);

    @GET(HttpParams.LEARN)
    Call<LearnModal> getLearnRhythmSelection();

    /**
     * COUNT ends in "/", so the request path is "count/" with the id sent as a form field.
     */
    @FormUrlEncoded
    @POST(HttpParams.COUNT)
    Call<String> setCountOnExtrenal(@Field(HttpParams.EXTERNAL_ID) String external_id);

}
