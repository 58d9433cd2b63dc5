/*
 * An EditText whose three constructors each apply the shared Light typeface from
 * FORMULARLightFont, passing the application context to its one-time asset load.
 */
package com.garvito.circadian.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.garvito.circadian.customfonts.FORMULARLightFont;

public class FormularLightEditText extends EditText {
    public FormularLightEditText(Context context) {
        // The typeface is set after super, so it replaces any typeface the XML attributes or style
        // applied.
        super(context);
        this.setTypeface(FORMULARLightFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularLightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(FORMULARLightFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularLightEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setTypeface(FORMULARLightFont.getInstance(context.getApplicationContext()).getTypeFace());
    }
}
