/*
 * Loads the Italic .otf from the app's font assets on first request and hands out that one
 * Typeface through a lazily created singleton.
 */
package com.garvito.circadian.customfonts;

import android.content.Context;
import android.graphics.Typeface;

public class FORMULARItalicFont {
    private static Typeface typeface;
    private static FORMULARItalicFont instance;

    public static FORMULARItalicFont getInstance(Context context) {
        synchronized (FORMULARItalicFont.class) {
            // Checked under the class lock, so concurrent first calls load the asset once; later
            // callers' Contexts are ignored.
            if (instance == null) {
                instance = new FORMULARItalicFont();
                typeface = Typeface.createFromAsset(context.getResources().getAssets(),
                        "fonts/Formular-Italic.otf");
            }
            return instance;
        }
    }

    public Typeface getTypeFace() {
        return typeface;
    }
}
