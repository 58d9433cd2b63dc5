/*
 * A Button whose three constructors each apply the shared Medium typeface from FORMULARMediumFont,
 * passing the application context to its one-time asset load.
 */
package com.garvito.circadian.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.garvito.circadian.customfonts.FORMULARMediumFont;

public class FormularMediumButton extends Button {

    public FormularMediumButton(Context context) {
        // The typeface is set after super, so it replaces any typeface the XML attributes or style
        // applied.
        super(context);
        this.setTypeface(FORMULARMediumFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularMediumButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(FORMULARMediumFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularMediumButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setTypeface(FORMULARMediumFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

}
