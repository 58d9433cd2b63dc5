package com.garvito.circadian.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the welcome slider's first-launch flag in a preferences file of its own.
 */
public class PrefManager {

    /**
     * A file of its own, so clearing the app's other preference files leaves this flag untouched.
     */
    private static final String PREF_NAME = "circadian-welcome";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    private final SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True until the flag is stored as false; nothing in the app stores it yet.
     */
    public boolean isFirstTimeLaunch() {
        // Defaults to true when the key is absent, as on a fresh install.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
