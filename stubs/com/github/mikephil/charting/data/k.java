// Stand-in for MPAndroidChart's DataSet (obfuscated as data.k): the entries of one series and how they are drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class k<T extends Entry> {
    protected List<T> mValues;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private int mValueTextColor = 0xFF000000;
    private float mValueTextSize = 17f;
    private d.c.a.a.c.f_2 mValueFormatter;
    private boolean mDrawValues = true;
    private boolean mHighlightEnabled = true;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public k(List<T> values, String label) {
        mValues = values == null ? new ArrayList<T>() : values;
        mLabel = label;
        mColors.add(0xFF8CEAFF);
    }

    /** setValues: replaces the entries */
    public void a(List<T> values) {
        mValues = values == null ? new ArrayList<T>() : values;
    }

    /** setHighlightEnabled */
    public void a(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    /** setDrawValues */
    public void b(boolean enabled) {
        mDrawValues = enabled;
    }

    /** setColors */
    public void a(int[] colors) {
        mColors = new ArrayList<>();
        for (int color : colors) {
            mColors.add(color);
        }
    }

    /** setColor */
    public void f(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    /** setValueTextColor */
    public void a(int color) {
        mValueTextColor = color;
    }

    /** setValueTextSize, in dp */
    public void a(float size) {
        // Kept in dp here; MPAndroidChart stores the size converted to pixels.
        mValueTextSize = size;
    }

    /** setValueFormatter */
    public void a(d.c.a.a.c.f_2 formatter) {
        mValueFormatter = formatter;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public List<T> getValues() {
        return mValues;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public d.c.a.a.c.f_2 getValueFormatter() {
        // Returns null when no formatter was set; MPAndroidChart returns its default value
        // formatter in that case.
        return mValueFormatter;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }
}
