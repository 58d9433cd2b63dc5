// Stand-in for pl.pawelkleczkowski.customgauge.CustomGauge, which is not served: a ring gauge from
// start value 0 to its end value, drawn as a full circle from the top, clockwise. It draws its track
// and a pointer arc pointSize degrees wide centred on the value, shaded from the point start colour
// to the point end colour. The library's XML attributes are not read.
package pl.pawelkleczkowski.customgauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class CustomGauge extends View {

    private static final float START_ANGLE = 270;
    private static final float SWEEP_ANGLE = 360;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int endValue = 1000;
    private int value;
    private int pointSize;
    private int pointStartColor = Color.DKGRAY;
    private int pointEndColor = Color.DKGRAY;

    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setShader(null);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE, false, paint);
        float point = START_ANGLE + (endValue == 0 ? 0 : value * SWEEP_ANGLE / endValue);
        paint.setShader(new SweepGradient(rect.centerX(), rect.centerY(), pointStartColor, pointEndColor));
        // With pointSize 0 this draws nothing, where the library fills the arc from the start up
        // to the value.
        canvas.drawArc(rect, point - pointSize / 2f, pointSize, false, paint);
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
        invalidate();
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setPointSize(int pointSize) {
        this.pointSize = pointSize;
        invalidate();
    }

    public int getPointSize() {
        return pointSize;
    }

    public void setPointStartColor(int pointStartColor) {
        this.pointStartColor = pointStartColor;
        invalidate();
    }

    public void setPointEndColor(int pointEndColor) {
        this.pointEndColor = pointEndColor;
        invalidate();
    }
}
