/*
 * An EditText whose three constructors each apply the shared Regular typeface from
 * FORMULARRegularFont, passing the application context to its one-time asset load.
 */
package com.garvito.circadian.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.garvito.circadian.customfonts.FORMULARRegularFont;

public class FormularRegularEditText extends EditText {
    public FormularRegularEditText(Context context) {
        // The typeface is set after super, so it replaces any typeface the XML attributes or style
        // applied.
        super(context);
        this.setTypeface(FORMULARRegularFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(FORMULARRegularFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

    public FormularRegularEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setTypeface(FORMULARRegularFont.getInstance(context.getApplicationContext()).getTypeFace());
    }

}
