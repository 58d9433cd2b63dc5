package com.garvito.circadian.API_.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garvito.circadian.API_.params.HttpParams;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit service for the backend.
 */
public class ApiUtils {

    /**
     * The Java system property "circadian.baseUrl" (for example "https://localhost:8443/") replaces
     * every outside host the app calls: the backend and Google's web APIs. Without it each keeps its
     * own default.
     */
    public static String baseUrl(String defaultUrl) {
        return System.getProperty("circadian.baseUrl", defaultUrl);
    }

    /**
     * Builds a new client and a new Retrofit instance on every call.
     */
    public static ApiInterface getApiInterface(Context context) {
        OkHttpClient client = SelfSigningClientBuilder.createClient(context);
        // When SelfSigningClientBuilder returns no client, a default OkHttpClient is used instead.
        if (client == null) {
            client = new OkHttpClient();
        }
        // Scalars first, so Call<String> gets the raw body; Gson takes the model types.
        // Callbacks run on the main thread, as Retrofit does by itself only when it finds a Dalvik VM.
        return new Retrofit.Builder()
                .baseUrl(baseUrl(HttpParams.BASE_URL))
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }
}
