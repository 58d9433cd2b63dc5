/*
 * A TextView whose three constructors each apply the shared Italic typeface from
 * FORMULARItalicFont, passing the application context to its one-time asset load.
 */
package com.garvito.circadian.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvito.circadian.customfonts.FORMULARItalicFont;

public class FormularItalicTextView extends TextView {

    public FormularItalicTextView(Context context) {
        // The typeface is set after super, so it replaces any typeface the XML attributes or style
        // applied.
        super(context);
        this.setTypeface(FORMULARItalicFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularItalicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(FORMULARItalicFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularItalicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setTypeface(FORMULARItalicFont.getInstance(context.getApplicationContext()).getTypeFace());
    }
}
