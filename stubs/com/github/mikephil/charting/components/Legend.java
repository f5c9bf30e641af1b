// Stand-in for MPAndroidChart's Legend: placement and look of the chart's legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside = false;
    private float mTextSize = 10f;
    private float mYEntrySpace = 0f;
    private float mFormSize = 8f;
    private boolean mWordWrapEnabled = false;

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    /** setVerticalAlignment */
    public void a(LegendVerticalAlignment value) {
        setVerticalAlignment(value);
    }

    /** setHorizontalAlignment */
    public void a(LegendHorizontalAlignment value) {
        setHorizontalAlignment(value);
    }

    /** setOrientation */
    public void a(LegendOrientation value) {
        setOrientation(value);
    }

    /** setDrawInside */
    public void b(boolean value) {
        mDrawInside = value;
    }

    /** setTextSize, in dp */
    public void a(float size) {
        // The size is kept in raw dp with no limits. MPAndroidChart clamps it to 6–24 and stores
        // it converted to pixels, so getTextSize differs.
        mTextSize = size;
    }

    /** setYEntrySpace, in dp */
    public void b(float space) {
        mYEntrySpace = space;
    }

    /** setFormSize, in dp */
    public void c(float size) {
        mFormSize = size;
    }

    /** setWordWrapEnabled */
    public void c(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public float getYEntrySpace() {
        return mYEntrySpace;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public boolean isWordWrapEnabled() {
        return mWordWrapEnabled;
    }
}
