/*
 * onMeasure and onLayout both group the children with splitIntoLines and size each line with
 * lineWidth and lineHeight, so the lines that are measured and the lines that are placed match
 * whenever the width is the same. Children are measured once in onMeasure; onLayout uses only
 * their measured sizes. Gravity and the two spacings are read at layout time, and each setter asks
 * for a new layout.
 */
package com.garvito.circadian.Chips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right and wraps to a new line when one no longer fits. Children
 * on a line sit at least minHorizontalSpacing apart, lines sit verticalSpacing apart, and each
 * line is aligned by {@link Gravity}.
 */
public class FlowLayout extends ViewGroup {

    public enum Gravity {
        LEFT,
        CENTER,
        RIGHT
    }

    private Gravity gravity = Gravity.LEFT;
    private int minHorizontalSpacing;
    private int verticalSpacing;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    public void setMinimumHorizontalSpacing(int px) {
        minHorizontalSpacing = px;
        requestLayout();
    }

    public void setVerticalSpacing(int px) {
        verticalSpacing = px;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width counts as unlimited, so every visible child fits on one line.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // GONE children are never measured, and splitIntoLines skips them too.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
        int widestLine = 0;
        int height = 0;
        List<List<View>> lines = splitIntoLines(available);
        for (int i = 0; i < lines.size(); i++) {
            widestLine = Math.max(widestLine, lineWidth(lines.get(i)));
            height += lineHeight(lines.get(i)) + (i > 0 ? verticalSpacing : 0);
        }
        int width = widestLine + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize makes the result respect the parent: an exact spec gives its size, and an
        // at-most spec caps the wanted size.
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The lines are split again from the real bounds, which can differ from the width that was
        // measured.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (List<View> line : splitIntoLines(available)) {
            int left = getPaddingLeft();
            if (gravity == Gravity.CENTER) {
                // CENTER shifts by half the free space, so an available width of 300 and a line of
                // 200 add 50.
                left += (available - lineWidth(line)) / 2;
            } else if (gravity == Gravity.RIGHT) {
                left += available - lineWidth(line);
            }
            for (View child : line) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + minHorizontalSpacing;
            }
            // verticalSpacing is also added after the last line, but nothing is placed after it.
            top += lineHeight(line) + verticalSpacing;
        }
    }

    /**
     * Groups the visible children into lines no wider than available; a child wider than that
     * gets a line of its own.
     */
    private List<List<View>> splitIntoLines(int available) {
        List<List<View>> lines = new ArrayList<>();
        List<View> line = new ArrayList<>();
        int used = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // For example, with 200 available, spacing 10 and widths 80, 80 and 50: the first two
            // give 170, and the third would need 230, so it starts a new line needing 50.
            int needed = line.isEmpty() ? child.getMeasuredWidth()
                    : used + minHorizontalSpacing + child.getMeasuredWidth();
            // The empty-line check means a child wider than the space is still placed, alone on
            // its own line.
            if (!line.isEmpty() && needed > available) {
                lines.add(line);
                line = new ArrayList<>();
                needed = child.getMeasuredWidth();
            }
            line.add(child);
            used = needed;
        }
        if (!line.isEmpty()) {
            lines.add(line);
        }
        return lines;
    }

    private int lineWidth(List<View> line) {
        int width = 0;
        for (View child : line) {
            width += child.getMeasuredWidth();
        }
        // n children have n-1 gaps; splitIntoLines never returns an empty line.
        return width + minHorizontalSpacing * (line.size() - 1);
    }

    private int lineHeight(List<View> line) {
        int height = 0;
        for (View child : line) {
            height = Math.max(height, child.getMeasuredHeight());
        }
        return height;
    }
}
