/*
 * Draws a still dial: a faint circle track and a white dot for each value passed to addPointer,
 * placed at the angle value * 360 / max, clockwise from the top. setMax and addPointer each store
 * their value and call invalidate, so the next onDraw works from the new state. Pointers are only
 * added, never moved or removed, and the view reads no touches.
 */
package com.garvito.circadian.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Day dial with several pointers: a circle track with one dot per added value, each at value/max
 * of a turn, clockwise from the top. With max 1440 a value is the minute of the day.
 */
public class CircularMultiSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels, not dp: 4dp, so 12px at density 3. It sets the dot size and also pulls the track
     * inward.
     */
    private final float pointerRadius;
    /**
     * Kept in the order added; a duplicate value draws a second dot over the first.
     */
    private final List<Integer> pointers = new ArrayList<>();
    private int max = 1440;

    public CircularMultiSeekBar(Context context) {
        this(context, null);
    }

    public CircularMultiSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        pointerRadius = 4 * density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(density);
        trackPaint.setColor(0x40FFFFFF);
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerPaint.setColor(Color.WHITE);
    }

    /**
     * The angle in onDraw divides by max, so max must be positive. With 0 the angle is not a
     * finite number.
     */
    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void addPointer(int value) {
        pointers.add(value);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The track is shrunk by one dot radius so a dot centred on it stays inside the view. For
        // example, a 300x200 px view at density 3 gives cx 150, cy 100 and radius 100 - 12 = 88.
        float radius = Math.min(cx, cy) - pointerRadius;
        canvas.drawCircle(cx, cy, radius, trackPaint);
        for (int value : pointers) {
            // With max 1440, value 360 gives 90 degrees, so 3 o'clock, and 720 gives 180 degrees,
            // so the bottom.
            double angle = Math.toRadians(value * 360.0 / max);
            // x uses sin and y subtracts cos because screen y grows downward. That puts 0 at the
            // top and makes angles grow clockwise.
            canvas.drawCircle(cx + (float) (radius * Math.sin(angle)), cy - (float) (radius * Math.cos(angle)), pointerRadius, pointerPaint);
        }
    }
}
