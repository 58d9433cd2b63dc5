/*
 * Loads the Regular .otf from the app's font assets on first request and hands out that one
 * Typeface through a lazily created singleton.
 */
package com.garvito.circadian.customfonts;

import android.content.Context;
import android.graphics.Typeface;

public class FORMULARRegularFont {
    private static Typeface typeface;
    private static FORMULARRegularFont instance;

    public static FORMULARRegularFont getInstance(Context context) {
        synchronized (FORMULARRegularFont.class) {
            // Checked under the class lock, so concurrent first calls load the asset once; later
            // callers' Contexts are ignored.
            if (instance == null) {
                instance = new FORMULARRegularFont();
                typeface = Typeface.createFromAsset(context.getResources().getAssets(),
                        "fonts/Formular-Regular.otf");
            }
            return instance;
        }
    }

    public Typeface getTypeFace() {
        return typeface;
    }
}
