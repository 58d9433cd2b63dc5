/*
 * Loads the Bold .otf from the app's font assets on first request and hands out that one Typeface
 * through a lazily created singleton.
 */
package com.garvito.circadian.customfonts;

import android.content.Context;
import android.graphics.Typeface;

public class FORMULARBoldFont {
    private static Typeface typeface;
    private static FORMULARBoldFont instance;

    public static FORMULARBoldFont getInstance(Context context) {
        synchronized (FORMULARBoldFont.class) {
            // Checked under the class lock, so concurrent first calls load the asset once; later
            // callers' Contexts are ignored.
            if (instance == null) {
                instance = new FORMULARBoldFont();
                typeface = Typeface.createFromAsset(context.getResources().getAssets(),
                        "fonts/Formular-Bold.otf");
            }
            return instance;
        }
    }

    public Typeface getTypeFace() {
        return typeface;
    }
}
