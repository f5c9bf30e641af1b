// Stand-in for MPAndroidChart's AxisBase: range, granularity, label formatter and colours of an axis.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    protected d.c.a.a.c.d_2 mAxisValueFormatter;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    protected float mAxisMinimum = 0f;
    protected float mAxisMaximum = 0f;
    protected float mGranularity = 1.0f;
    protected boolean mGranularityEnabled = false;
    protected int mGridColor = 0xFFA0A0A0;
    protected boolean mCenterAxisLabels = false;

    /** setValueFormatter */
    public void a(d.c.a.a.c.d_2 formatter) {
        // A null formatter stays null here, so getValueFormatter returns null; MPAndroidChart
        // replaces a null with its default axis formatter.
        mAxisValueFormatter = formatter;
    }

    /** setAxisMinimum */
    public void b(float min) {
        mCustomAxisMin = true;
        // MPAndroidChart also recomputes the axis range when the minimum or maximum is set; this
        // stub only stores the value.
        mAxisMinimum = min;
    }

    /** setAxisMaximum */
    public void a(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    /** setGranularity */
    public void c(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    /** setGranularityEnabled */
    public void c(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    /** setGridColor */
    public void c(int color) {
        mGridColor = color;
    }

    /** setCenterAxisLabels */
    public void b(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public d.c.a.a.c.d_2 getValueFormatter() {
        return mAxisValueFormatter;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return mCustomAxisMax;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }
}
