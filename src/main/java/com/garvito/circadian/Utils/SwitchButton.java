package com.garvito.circadian.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * An on/off switch: a rounded track with a round knob, on the right and coloured when checked. A
 * tap flips it and tells the listener; setChecked changes it without telling the listener. It
 * extends View and has one setOnCheckedChangeListener, so a class that also listens to
 * com.suke.widget.SwitchButton can pass itself, or null, without ambiguity.
 */
public class SwitchButton extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    /**
     * Opaque track colours for the checked and unchecked states.
     */
    private static final int CHECKED_COLOR = 0xFF51D367;
    private static final int UNCHECKED_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without clickable, a tap would not reach performClick and the switch would not flip.
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    /**
     * Reached by a tap unless an OnTouchListener has consumed the touch.
     */
    @Override
    public boolean performClick() {
        // Flipped before the listener runs, so isChecked() inside the callback already gives the
        // new state.
        checked = !checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
        // super runs any OnClickListener and sends the click accessibility event, after the
        // listener.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants 50 × 30 dp. An exact or smaller at-most spec from the layout wins.
        setMeasuredDimension(resolveSize(dp(50), widthMeasureSpec), resolveSize(dp(30), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = dp(2);
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        // Half the height makes both ends full semicircles.
        float radius = track.height() / 2;
        paint.setColor(checked ? CHECKED_COLOR : UNCHECKED_COLOR);
        canvas.drawRoundRect(track, radius, radius, paint);
        // 2 dp smaller than the end radius, so a ring of track colour shows round the knob. On a
        // 30 dp track the knob radius is 13 dp.
        float knobRadius = radius - inset;
        // The centre sits one end-radius in from the edge, so the knob fills the rounded end.
        float cx = checked ? track.right - radius : track.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), knobRadius, paint);
    }

    private int dp(int value) {
        // Truncated to int. At density 2.625, 50 dp is 131.25 px, which becomes 131.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
