package com.garvito.circadian.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Day dial with one pointer: a circle track with a dot at progress/max of a turn, clockwise from
 * the top. The max is 1440, so progress is the minute of the day (midnight at the top).
 */
public class CircularSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float pointerRadius;
    /**
     * Fixed at 1440, so one minute is 0.25° of the dial.
     */
    private static final int MAX = 1440;
    private int progress;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        pointerRadius = 6 * density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(density);
        trackPaint.setColor(0x40FFFFFF);
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerPaint.setColor(Color.WHITE);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by the dot radius so the dot is never clipped at the view's edge.
        float radius = Math.min(cx, cy) - pointerRadius;
        canvas.drawCircle(cx, cy, radius, trackPaint);
        // Progress 720 gives 180°, the bottom (noon). Values below 0 or above 1440 wrap round the
        // dial, since sin and cos repeat.
        double angle = Math.toRadians(progress * 360.0 / MAX);
        // sin for x and minus cos for y put 0 at the top and run clockwise in screen coordinates.
        canvas.drawCircle(cx + (float) (radius * Math.sin(angle)), cy - (float) (radius * Math.cos(angle)), pointerRadius, pointerPaint);
    }
}
