package com.garvito.circadian;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.sun.net.httpserver.HttpsServer;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

import java.util.function.BooleanSupplier;

/** What the tests and the start share: the stand-in server, and waiting for the app's background work. */
public final class TestHost {

    /**
     * One server for the whole process, shared by every caller.
     */
    private static HttpsServer server;

    private TestHost() {
    }

    /**
     * Starts the stand-in server of stubs/server once and points the app's hosts at it, and gives the device the
     * ANDROID_ID that a phone has (Robolectric's is empty); starts the manifest's Picasso provider, as Android does
     * at the process's start and Robolectric does not.
     */
    public static synchronized HttpsServer setUp() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, which is then read back for the URL.
            server = StandInServer.start(0);
            System.setProperty("circadian.baseUrl", "https://localhost:" + server.getAddress().getPort() + "/");
        }
        // This runs on every call, not just the first like the server, so each caller gets it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "robolectric-device");
        // The authority is the app's package plus Picasso's suffix, which must match the
        // manifest's provider.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.garvito.circadian.com.squareup.picasso");
        return server;
    }

    /**
     * Runs the main looper while the app's threads (AsyncTask, OkHttp) work, until done answers true or the
     * seconds pass; answers done's last value.
     */
    public static boolean idleUntil(BooleanSupplier done, int seconds) throws InterruptedException {
        // The 1000L keeps the product in long, so large seconds cannot overflow int.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            // This runs the main-thread tasks the background threads have posted, such as their
            // callbacks.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            // The sleep gives the app's threads time to work; with 40 s that is at most about 800
            // rounds.
            Thread.sleep(50);
        }
        // One last check, so work that finished during the final sleep still counts.
        return done.getAsBoolean();
    }
}
