/*
 * An AutoCompleteTextView that, when built with XML attributes, takes its typeface from a font
 * asset path read out of the CustomTextView styleable, falling back to the regular .otf asset when
 * that attribute is absent.
 */
package com.garvito.circadian.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.garvito.circadian.R;

import javax.annotation.Nullable;

public class FormularRegularAutoComplete extends AutoCompleteTextView {
    public FormularRegularAutoComplete(Context context) {
        super(context);
        // With no AttributeSet, init does nothing, so this constructor leaves the platform's
        // default typeface in place.
        init(null);
    }

    public FormularRegularAutoComplete(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FormularRegularAutoComplete(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public FormularRegularAutoComplete(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    protected void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            // Reads the styleable entry at index 4; null means the layout did not set that
            // attribute.
            String fontPath = ta.getString(4);
            if (fontPath != null) {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontPath + "");
                this.setTypeface(typeface);
            } else {
                this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Formular-Regular.otf"));
            }
            // Recycling returns the TypedArray to the shared pool, so it must come after the last
            // read from ta.
            ta.recycle();
        }
    }
}
