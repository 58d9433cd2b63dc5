/*
 * A NumberPicker that restyles each EditText child added to it with the regular .otf typeface, a
 * 36 text size and the wh_txt_color colour, while every other kind of child is added unchanged.
 */
package com.garvito.circadian.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.garvito.circadian.R;

public class CustomNumberPicker extends NumberPicker {

    /**
     * Typeface that updateView applies; only the two addView overloads taking LayoutParams reload
     * it from assets.
     */
    Typeface type;

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        // This overload does not reload the typeface, so the child gets whatever the field already
        // holds.
        updateView(child);
    }

    @Override
    public void addView(View child, int index,
                        android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        type = Typeface.createFromAsset(getContext().getAssets(), "fonts/Formular-Regular.otf");
        updateView(child);
    }

    @Override
    public void addView(View child, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, params);
        type = Typeface.createFromAsset(getContext().getAssets(), "fonts/Formular-Regular.otf");
        updateView(child);
    }

    private void updateView(View view) {
        // setTextSize(float) takes scaled pixels, so the 36 grows or shrinks with the user's font
        // scale setting.
        if (view instanceof EditText) {
            ((EditText) view).setTypeface(type);
            ((EditText) view).setTextSize(36);
            ((EditText) view).setTextColor(getResources().getColor(R.color.wh_txt_color));
        }
    }

}
