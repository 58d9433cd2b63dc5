// Stand-in for com.xw.repo.BubbleSeekBar, which is not served: a horizontal seek bar (0..100) that
// draws its track, progress and thumb and moves its progress where the user touches. The code only
// finds it in the layout; the library's XML attributes are not read.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float progress = 0;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 7 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(radius / 3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (2 * radius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float y = getPaddingTop() + radius;
        float x = left + progress / 100 * (right - left);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(x, y, right, y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius;
        if (!isEnabled() || width <= 0) {
            return false;
        }
        // No bubble shows the progress while dragging, as the library's does, and no listener
        // hears of the change.
        progress = 100 * Math.max(0, Math.min(1, (event.getX() - getPaddingLeft() - radius) / width));
        invalidate();
        return true;
    }
}
