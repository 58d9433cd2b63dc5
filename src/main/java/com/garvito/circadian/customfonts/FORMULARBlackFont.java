/*
 * Loads the Black .otf from the app's font assets on first request and hands out that one Typeface
 * through a lazily created singleton.
 */
package com.garvito.circadian.customfonts;

import android.content.Context;
import android.graphics.Typeface;

public class FORMULARBlackFont {
    private static Typeface typeface;
    private static FORMULARBlackFont instance;

    public static FORMULARBlackFont getInstance(Context context) {
        synchronized (FORMULARBlackFont.class) {
            // Checked under the class lock, so concurrent first calls load the asset once; later
            // callers' Contexts are ignored.
            if (instance == null) {
                instance = new FORMULARBlackFont();
                typeface = Typeface.createFromAsset(context.getResources().getAssets(),
                        "fonts/Formular-Black.otf");
            }
            return instance;
        }
    }

    public Typeface getTypeFace() {
        return typeface;
    }
}
