// Stand-in for MPAndroidChart's LineDataSet: one line series and its line and circle style.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends k<Entry> {
    private float mLineWidth = 2.5f;
    private boolean mDrawCircles = true;
    private int mCircleColor = 0xFF8CEAFF;
    private float mCircleRadius = 4f;
    private float mHighlightLineWidth = 0.5f;
    private Mode mMode = Mode.LINEAR;

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /** setLineWidth, in dp */
    public void d(float width) {
        // MPAndroidChart clamps the width to 0–10 and stores pixels; here the raw value is kept.
        mLineWidth = width;
    }

    /** setDrawCircles */
    public void c(boolean enabled) {
        mDrawCircles = enabled;
    }

    /** setCircleColor */
    public void g(int color) {
        mCircleColor = color;
    }

    /** setCircleRadius, in dp */
    public void c(float radius) {
        // The library ignores radii below 1 and stores pixels; this stub keeps any value as given.
        mCircleRadius = radius;
    }

    /** setHighlightLineWidth, in dp */
    public void f(float width) {
        mHighlightLineWidth = width;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    public Mode getMode() {
        return mMode;
    }
}
