/*
 * Configure holds every setting until build(), which copies mode, caps, text size and listener
 * into the cloud, passes gravity and spacing to FlowLayout, and only then recreates the chips,
 * because newChip reads allCaps and textSize. Each chip is a TextView whose View selected flag is
 * the only record of its state. toggle finds a chip by child index, so the child order must match
 * the label order setLabels uses. showSelected is the single place that changes both the flag and
 * the look.
 */
package com.garvito.circadian.Chips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * A wrapping cloud of tag chips, one per label. Tapping a chip flips its selected state and tells
 * the {@link ChipListener} the label's index. In MULTI mode any number of chips can be selected;
 * in SINGLE mode picking a chip deselects the one picked before. The cloud is filled through
 * {@link Configure}, whose build() starts again with every chip unselected.
 */
public class ChipCloud extends FlowLayout {

    public enum Mode {
        SINGLE,
        MULTI
    }

    /**
     * One opaque grey is used for the outline, the fill of a selected chip and the text of an
     * unselected one.
     */
    private static final int CHIP_COLOR = 0xFF9E9E9E;

    /**
     * Stays MULTI until build() copies the Configure mode.
     */
    private Mode mode = Mode.MULTI;
    private boolean allCaps;
    /**
     * The size is in pixels; 0 keeps the TextView's default size.
     */
    private int textSize;
    private ChipListener chipListener;

    public ChipCloud(Context context) {
        super(context);
    }

    public ChipCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Removing every view first also clears any earlier selection; null labels leave the cloud
     * empty.
     */
    private void setLabels(String[] labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.length; i++) {
            addView(newChip(labels[i], i));
        }
    }

    /**
     * The captured index equals the chip's child position, because setLabels adds chips in label
     * order.
     */
    private TextView newChip(String label, final int index) {
        TextView chip = new TextView(getContext());
        chip.setText(label);
        chip.setAllCaps(allCaps);
        if (textSize > 0) {
            chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // The padding is 12dp horizontal and 6dp vertical, converted to pixels for this screen.
        int padH = dp(12);
        int padV = dp(6);
        chip.setPadding(padH, padV, padH, padV);
        showSelected(chip, false);
        chip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(index);
            }
        });
        return chip;
    }

    /**
     * In SINGLE mode, selecting a chip first deselects every other selected chip and reports each
     * one. Deselecting a chip can leave none selected. For example, with chip 1 selected, a tap on
     * chip 3 gives chipDeselected(1) and then chipSelected(3), and a second tap on chip 3 gives
     * chipDeselected(3).
     */
    private void toggle(int index) {
        TextView chip = (TextView) getChildAt(index);
        boolean selected = !chip.isSelected();
        if (selected && mode == Mode.SINGLE) {
            for (int i = 0; i < getChildCount(); i++) {
                if (i != index && getChildAt(i).isSelected()) {
                    showSelected((TextView) getChildAt(i), false);
                    if (chipListener != null) {
                        chipListener.chipDeselected(i);
                    }
                }
            }
        }
        showSelected(chip, selected);
        if (chipListener != null) {
            if (selected) {
                chipListener.chipSelected(index);
            } else {
                chipListener.chipDeselected(index);
            }
        }
    }

    /**
     * A selected chip is filled, an unselected one only outlined.
     */
    private void showSelected(TextView chip, boolean selected) {
        chip.setSelected(selected);
        // A new drawable is built on every change: 16dp corners, a 1dp outline, and a fill that is
        // grey or transparent.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(16));
        background.setStroke(dp(1), CHIP_COLOR);
        background.setColor(selected ? CHIP_COLOR : Color.TRANSPARENT);
        chip.setBackground(background);
        chip.setTextColor(selected ? Color.WHITE : CHIP_COLOR);
    }

    private int dp(int value) {
        // applyDimension returns a float that the cast truncates; at density 1.5, 12dp becomes 18
        // px, and at 1.33 it is 15.96, which becomes 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Collects the settings of a chip cloud; build() applies them and rebuilds its chips.
     */
    public static class Configure {

        /**
         * Must be set before build(), which writes straight into it.
         */
        private ChipCloud chipCloud;
        private String[] labels;
        private Mode mode = Mode.MULTI;
        private boolean allCaps;
        private FlowLayout.Gravity gravity = FlowLayout.Gravity.LEFT;
        /**
         * In pixels; 0 leaves the chip text at its default size.
         */
        private int textSize;
        private int verticalSpacing;
        private int minHorizontalSpacing;
        private ChipListener chipListener;

        public Configure chipCloud(ChipCloud chipCloud) {
            this.chipCloud = chipCloud;
            return this;
        }

        public Configure labels(String[] labels) {
            this.labels = labels;
            return this;
        }

        public Configure mode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public Configure allCaps(boolean allCaps) {
            this.allCaps = allCaps;
            return this;
        }

        public Configure gravity(FlowLayout.Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * @param textSize in pixels
         */
        public Configure textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Configure verticalSpacing(int verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            return this;
        }

        public Configure minHorizontalSpacing(int minHorizontalSpacing) {
            this.minHorizontalSpacing = minHorizontalSpacing;
            return this;
        }

        public Configure chipListener(ChipListener chipListener) {
            this.chipListener = chipListener;
            return this;
        }

        public void build() {
            // The chip settings are copied before setLabels, because newChip reads them while
            // creating each chip.
            chipCloud.mode = mode;
            chipCloud.allCaps = allCaps;
            chipCloud.textSize = textSize;
            chipCloud.chipListener = chipListener;
            // Each FlowLayout setter requests a new layout.
            chipCloud.setGravity(gravity);
            chipCloud.setVerticalSpacing(verticalSpacing);
            chipCloud.setMinimumHorizontalSpacing(minHorizontalSpacing);
            chipCloud.setLabels(labels);
        }
    }
}
