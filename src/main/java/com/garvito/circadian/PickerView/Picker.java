package com.garvito.circadian.PickerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * Round dial time picker. A knob runs on a circle that starts at midnight at the top and goes
 * clockwise, like the dashboard rings drawn around it: one turn is a whole day (24-hour dial, the
 * default and what the dashboard sets with setHourFormat(false)) or half a day (12-hour dial).
 * Dragging the knob sets the time and reports it to the TimeChangedListener; setTime does not.
 */
public class Picker extends View {

    private final Paint clockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float knobRadius;
    private int minuteOfDay;
    private boolean twelveHour;
    private boolean dragging;
    private TimeChangedListener timeChangedListener;

    public Picker(Context context) {
        this(context, null);
    }

    public Picker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        knobRadius = 10 * density;
        clockPaint.setStyle(Paint.Style.STROKE);
        clockPaint.setStrokeWidth(2 * density);
        clockPaint.setColor(0x80FFFFFF);
        dialPaint.setStyle(Paint.Style.FILL);
        dialPaint.setColor(0x33FFFFFF);
        knobPaint.setStyle(Paint.Style.FILL);
        knobPaint.setColor(Color.WHITE);
    }

    /** Colour of the circle the knob runs on. */
    public void setClockColor(int color) {
        clockPaint.setColor(color);
        invalidate();
    }

    /** Colour of the face inside that circle. */
    public void setDialColor(int color) {
        dialPaint.setColor(color);
        invalidate();
    }

    /** Moves the knob to hour (0-23) and minute without reporting it. */
    public void setTime(int hour, int minute) {
        // The double modulo keeps any hour and minute in 0-1439. Hour -1 gives -60, plus 1440
        // gives 1380, which is 23:00; hour 24 wraps to 0.
        minuteOfDay = ((hour * 60 + minute) % 1440 + 1440) % 1440;
        invalidate();
    }

    /** true: one turn is 12 hours; false: one turn is 24 hours. */
    public void setHourFormat(boolean twelveHour) {
        this.twelveHour = twelveHour;
        invalidate();
    }

    public void setTimeChangedListener(TimeChangedListener timeChangedListener) {
        this.timeChangedListener = timeChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring is pulled in by one knob radius so the knob is never cut off at the view edge.
        float radius = Math.min(cx, cy) - knobRadius;
        canvas.drawCircle(cx, cy, radius, dialPaint);
        canvas.drawCircle(cx, cy, radius, clockPaint);
        int perTurn = twelveHour ? 720 : 1440;
        // On the 12-hour dial the afternoon folds onto the same turn: 15:00 is 180 minutes, which
        // is 90 degrees.
        double angle = Math.toRadians((minuteOfDay % perTurn) * 360.0 / perTurn);
        // Sin for x and minus cos for y put 0 degrees at the top going clockwise, since screen y
        // grows downward.
        canvas.drawCircle(cx + (float) (radius * Math.sin(angle)), cy - (float) (radius * Math.cos(angle)), knobRadius, knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the circle grabs the knob; the rest passes to the views below.
                float radius = Math.min(getWidth(), getHeight()) / 2f - knobRadius;
                // A touch counts if it lands within two knob radii of the ring, on either side.
                if (Math.abs(Math.hypot(dx, dy) - radius) > 2 * knobRadius) {
                    return false;
                }
                dragging = true;
                // keep a scrolling parent from taking the drag
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(dx, dy);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveTo(dx, dy);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                return wasDragging;
        }
        return false;
    }

    private void moveTo(float dx, float dy) {
        // degrees clockwise from the top of the dial
        double degrees = Math.toDegrees(Math.atan2(dx, -dy));
        // atan2 gives -180 to 180; the shift puts the left half at 180 to 360.
        if (degrees < 0) {
            degrees += 360;
        }
        int minutes = minutesForAngle(degrees);
        // Only a change of minute is redrawn and reported, so finger jitter does not repeat the
        // same time to the listener.
        if (minutes == minuteOfDay) {
            return;
        }
        minuteOfDay = minutes;
        invalidate();
        if (timeChangedListener != null) {
            // The date is the current date; only hour and minute come from the dial.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, minutes / 60);
            calendar.set(Calendar.MINUTE, minutes % 60);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            timeChangedListener.timeChanged(calendar.getTime());
        }
    }

    /**
     * The angle rule: degrees clockwise from the top (0 up to 360) to the minute of the day.
     * A turn is 1440 minutes on the 24-hour dial (90 degrees = 6:00, 270 = 18:00), 720 on the
     * 12-hour dial, which keeps the current half of the day (90 degrees = 3:00 or 15:00).
     */
    private int minutesForAngle(double degrees) {
        int perTurn = twelveHour ? 720 : 1440;
        // Rounding can reach a full turn, so the modulo maps it back. On the 24-hour dial, 359.9
        // degrees gives 1439.6, which rounds to 1440 and then wraps to 0.
        int minutes = (int) Math.round(degrees * perTurn / 360) % perTurn;
        // The 12-hour dial keeps the half of the day it was in, so crossing the top never switches
        // AM and PM.
        if (twelveHour && minuteOfDay >= 720) {
            minutes += 720;
        }
        return minutes;
    }
}
