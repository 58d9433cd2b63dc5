// Stand-in for com.jaygoo.widget.RangeSeekBar, which is not served: a horizontal range bar (0..100)
// that draws its track, the chosen range and its two thumbs, and moves the thumb nearer the touch as
// the user drags. The code only finds it in the layout; the library's XML attributes are not read.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float leftValue = 0;
    private float rightValue = 100;
    private boolean draggingLeft;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 7 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(radius / 3);
    }

    private float xOf(float value) {
        return getPaddingLeft() + radius + value / 100 * (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (2 * radius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + radius;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(0), y, xOf(100), y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(xOf(leftValue), y, xOf(rightValue), y, paint);
        canvas.drawCircle(xOf(leftValue), y, radius, paint);
        canvas.drawCircle(xOf(rightValue), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = xOf(100) - xOf(0);
        if (!isEnabled() || width <= 0) {
            return false;
        }
        float value = 100 * Math.max(0, Math.min(1, (event.getX() - xOf(0)) / width));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The thumb nearer the touch is the one dragged until the finger lifts.
            draggingLeft = leftValue == rightValue ? value < leftValue
                    : Math.abs(value - leftValue) < Math.abs(value - rightValue);
        }
        // The values move without any callback, unlike the library, which reports range changes to
        // a listener.
        if (draggingLeft) {
            leftValue = Math.min(value, rightValue);
        } else {
            rightValue = Math.max(value, leftValue);
        }
        invalidate();
        return true;
    }
}
