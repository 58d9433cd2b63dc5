/*
 * A Button whose three constructors each apply the shared Black typeface from FORMULARBlackFont,
 * passing the application context to its one-time asset load.
 */
package com.garvito.circadian.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.garvito.circadian.customfonts.FORMULARBlackFont;

public class FormularBlackButton extends Button {
    public FormularBlackButton(Context context) {
        // The typeface is set after super, so it replaces any typeface the XML attributes or style
        // applied.
        super(context);
        this.setTypeface(FORMULARBlackFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularBlackButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(FORMULARBlackFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularBlackButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setTypeface(FORMULARBlackFont.getInstance(context.getApplicationContext()).getTypeFace());
    }
}
