/*
 * A Button whose three constructors each apply the shared Regular typeface from
 * FORMULARRegularFont, passing the application context to its one-time asset load.
 */
package com.garvito.circadian.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.garvito.circadian.customfonts.FORMULARRegularFont;

public class FormularRegularButton extends Button {
    public FormularRegularButton(Context context) {
        // The typeface is set after super, so it replaces any typeface the XML attributes or style
        // applied.
        super(context);
        this.setTypeface(FORMULARRegularFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularRegularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(FORMULARRegularFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularRegularButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setTypeface(FORMULARRegularFont.getInstance(context.getApplicationContext()).getTypeFace());
    }


}
