/*
 * An ImageView that clips its drawing to a rounded rectangle covering the whole view, with an
 * 18-pixel radius on every corner.
 */
package com.garvito.circadian.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundRectCornerImageView extends ImageView {

    /**
     * Corner radius in canvas pixels, used for both the x and y radius, so each corner is a
     * circular arc.
     */
    private float radius = 18.0f;
    private Path path;
    private RectF rect;

    public RoundRectCornerImageView(Context context) {
        super(context);
        init();
    }
    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on each draw from the current size; for example, a 120x80 view gives a rect from
        // (0,0) to (120,80).
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // Clip the drawing to a rect with all four corners rounded
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip must be set before super.onDraw so that the image is drawn inside the rounded
        // shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
