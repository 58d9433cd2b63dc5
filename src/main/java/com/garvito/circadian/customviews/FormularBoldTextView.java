/*
 * A TextView whose three constructors each apply the shared Bold typeface from FORMULARBoldFont,
 * passing the application context to its one-time asset load.
 */
package com.garvito.circadian.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvito.circadian.customfonts.FORMULARBoldFont;

public class FormularBoldTextView extends TextView {
    public FormularBoldTextView(Context context) {
        // The typeface is set after super, so it replaces any typeface the XML attributes or style
        // applied.
        super(context);
        this.setTypeface(FORMULARBoldFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(FORMULARBoldFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setTypeface(FORMULARBoldFont.getInstance(context.getApplicationContext()).getTypeFace());
    }
}
