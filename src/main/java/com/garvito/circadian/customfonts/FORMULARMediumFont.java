/*
 * Loads the Medium .otf from the app's font assets on first request and hands out that one
 * Typeface through a lazily created singleton.
 */
package com.garvito.circadian.customfonts;

import android.content.Context;
import android.graphics.Typeface;

public class FORMULARMediumFont {
    private static Typeface typeface;
    private static FORMULARMediumFont instance;

    public static FORMULARMediumFont getInstance(Context context) {
        synchronized (FORMULARMediumFont.class) {
            // Checked under the class lock, so concurrent first calls load the asset once; later
            // callers' Contexts are ignored.
            if (instance == null) {
                instance = new FORMULARMediumFont();
                typeface = Typeface.createFromAsset(context.getResources().getAssets(),
                        "fonts/Formular-Medium.otf");
            }
            return instance;
        }
    }

    public Typeface getTypeFace() {
        return typeface;
    }
}
