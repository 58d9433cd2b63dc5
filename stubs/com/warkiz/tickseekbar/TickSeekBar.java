// Stand-in for com.warkiz.tickseekbar.TickSeekBar, which is not served: a horizontal seek bar that
// draws its background and progress track, tick marks, tick texts and thumb, and moves its progress
// (snapped to the ticks) where the user touches. It is built through with(context)...build(); the
// XML constructor takes the defaults, since the library's XML attributes are not read.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Holds every setting in plain fields that the Builder writes into one instance, with sizes
 * converted from dp, and maps a value to an x between insets of half the larger of thumb and tick
 * size. Drawing and touch share that mapping, and with two or more ticks a touch snaps to the
 * nearest one.
 */
public class TickSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0;
    private float max = 100;
    private float progress = 0;
    private int tickCount = 0;
    private int tickMarksType = 0;
    private int tickMarksSize = dp(10);
    private int tickMarksColor = Color.GRAY;
    private String[] tickTexts;
    private int tickTextsPosition = 0;
    private int tickTextsColor = Color.GRAY;
    private int thumbColor = Color.DKGRAY;
    private int thumbSize = dp(14);
    private int trackProgressColor = Color.DKGRAY;
    private int trackProgressSize = dp(2);
    private int trackBackgroundColor = Color.LTGRAY;
    private int trackBackgroundSize = dp(2);

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(dp(12));
    }

    public static Builder with(Context context) {
        return new Builder(new TickSeekBar(context, null));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private float left() {
        return getPaddingLeft() + Math.max(thumbSize, tickMarksSize) / 2f;
    }

    private float right() {
        return getWidth() - getPaddingRight() - Math.max(thumbSize, tickMarksSize) / 2f;
    }

    private float xOf(float value) {
        float range = max - min;
        float fraction = range == 0 ? 0 : (Math.max(min, Math.min(max, value)) - min) / range;
        return left() + fraction * (right() - left());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.max(Math.max(thumbSize, tickMarksSize), Math.max(trackProgressSize, trackBackgroundSize))
                + getPaddingTop() + getPaddingBottom() + (tickTextsPosition != 0 ? dp(16) : 0);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + Math.max(thumbSize, tickMarksSize) / 2f;
        float x = xOf(progress);
        paint.setColor(trackBackgroundColor);
        paint.setStrokeWidth(trackBackgroundSize);
        canvas.drawLine(x, y, right(), y, paint);
        paint.setColor(trackProgressColor);
        paint.setStrokeWidth(trackProgressSize);
        canvas.drawLine(left(), y, x, y, paint);
        for (int i = 0; tickCount > 1 && i < tickCount; i++) {
            float tx = left() + i * (right() - left()) / (tickCount - 1);
            if (tickMarksType != 0) {
                paint.setColor(tickMarksColor);
                canvas.drawCircle(tx, y, tickMarksSize / 2f, paint);
            }
            if (tickTextsPosition != 0 && tickTexts != null && i < tickTexts.length && tickTexts[i] != null) {
                paint.setColor(tickTextsColor);
                // Any nonzero position puts the texts along the bottom edge here, while the
                // library can also place them above the track.
                canvas.drawText(tickTexts[i], tx - paint.measureText(tickTexts[i]) / 2, getHeight() - getPaddingBottom(), paint);
            }
        }
        paint.setColor(thumbColor);
        canvas.drawCircle(x, y, thumbSize / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || right() <= left()) {
            return false;
        }
        float fraction = Math.max(0, Math.min(1, (event.getX() - left()) / (right() - left())));
        if (tickCount > 1) {
            fraction = Math.round(fraction * (tickCount - 1)) / (float) (tickCount - 1);
        }
        progress = min + fraction * (max - min);
        invalidate();
        return true;
    }

    public static class Builder {
        private final TickSeekBar bar;

        Builder(TickSeekBar bar) {
            this.bar = bar;
        }

        public Builder min(float min) {
            bar.min = min;
            return this;
        }

        public Builder max(float max) {
            bar.max = max;
            return this;
        }

        public Builder progress(float progress) {
            bar.progress = progress;
            return this;
        }

        public Builder tickCount(int tickCount) {
            bar.tickCount = tickCount;
            return this;
        }

        public Builder showTickMarksType(int tickMarksType) {
            bar.tickMarksType = tickMarksType;
            return this;
        }

        /** Size in dp. */
        public Builder tickMarksSize(int tickMarksSize) {
            bar.tickMarksSize = bar.dp(tickMarksSize);
            return this;
        }

        public Builder tickMarksColor(ColorStateList tickMarksColor) {
            // Only the default colour is kept, so every tick gets one colour here, while the
            // library uses the state list to colour the ticks the thumb has passed apart from the
            // rest.
            bar.tickMarksColor = tickMarksColor.getDefaultColor();
            return this;
        }

        public Builder tickTextsArray(String[] tickTexts) {
            bar.tickTexts = tickTexts;
            return this;
        }

        public Builder showTickTextsPosition(int tickTextsPosition) {
            bar.tickTextsPosition = tickTextsPosition;
            return this;
        }

        public Builder tickTextsColorStateList(ColorStateList tickTextsColor) {
            bar.tickTextsColor = tickTextsColor.getDefaultColor();
            return this;
        }

        public Builder thumbColor(int thumbColor) {
            bar.thumbColor = thumbColor;
            return this;
        }

        /** Size in dp. */
        public Builder thumbSize(int thumbSize) {
            bar.thumbSize = bar.dp(thumbSize);
            return this;
        }

        public Builder trackProgressColor(int trackProgressColor) {
            bar.trackProgressColor = trackProgressColor;
            return this;
        }

        /** Size in dp. */
        public Builder trackProgressSize(int trackProgressSize) {
            bar.trackProgressSize = bar.dp(trackProgressSize);
            return this;
        }

        public Builder trackBackgroundColor(int trackBackgroundColor) {
            bar.trackBackgroundColor = trackBackgroundColor;
            return this;
        }

        /** Size in dp. */
        public Builder trackBackgroundSize(int trackBackgroundSize) {
            bar.trackBackgroundSize = bar.dp(trackBackgroundSize);
            return this;
        }

        public TickSeekBar build() {
            return bar;
        }
    }
}
