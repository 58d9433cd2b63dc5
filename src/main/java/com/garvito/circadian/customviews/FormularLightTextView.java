/*
 * A TextView whose three constructors each apply the shared Light typeface from FORMULARLightFont,
 * passing the application context to its one-time asset load.
 */
package com.garvito.circadian.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvito.circadian.customfonts.FORMULARLightFont;

public class FormularLightTextView extends TextView {
    public FormularLightTextView(Context context) {
        // The typeface is set after super, so it replaces any typeface the XML attributes or style
        // applied.
        super(context);
        this.setTypeface(FORMULARLightFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(FORMULARLightFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setTypeface(FORMULARLightFont.getInstance(context.getApplicationContext()).getTypeFace());
    }
}
