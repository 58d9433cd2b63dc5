/*
 * Loads the Light .otf from the app's font assets on first request and hands out that one Typeface
 * through a lazily created singleton.
 */
package com.garvito.circadian.customfonts;

import android.content.Context;
import android.graphics.Typeface;

public class FORMULARLightFont {
    private static Typeface typeface;
    private static FORMULARLightFont instance;

    public static FORMULARLightFont getInstance(Context context) {
        synchronized (FORMULARLightFont.class) {
            // Checked under the class lock, so concurrent first calls load the asset once; later
            // callers' Contexts are ignored.
            if (instance == null) {
                instance = new FORMULARLightFont();
                typeface = Typeface.createFromAsset(context.getResources().getAssets(),
                        "fonts/Formular-Light.otf");
            }
            return instance;
        }
    }

    public Typeface getTypeFace() {
        return typeface;
    }
}
