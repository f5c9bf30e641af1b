// Stand-in for MPAndroidChart's BarData: the bar series of a chart, their width and grouping.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BarDataSet> mDataSets;
    private float mBarWidth = 0.85f;
    private boolean mGrouped = false;
    private float mGroupFromX;
    private float mGroupSpace;
    private float mBarSpace;

    public BarData(BarDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    /** setValueTextColor, for every series */
    public void b(int color) {
        for (BarDataSet set : mDataSets) {
            set.a(color);
        }
    }

    /** setDrawValues, for every series */
    public void a(boolean enabled) {
        for (BarDataSet set : mDataSets) {
            set.b(enabled);
        }
    }

    /** setValueTextSize, for every series */
    public void a(float size) {
        for (BarDataSet set : mDataSets) {
            set.a(size);
        }
    }

    /** setBarWidth, in x units */
    public void b(float width) {
        mBarWidth = width;
    }

    /**
     * groupBars: the series are drawn side by side, group i (the i-th entry of each series)
     * starting at fromX + i * (groupSpace + series * (barWidth + barSpace)).
     */
    public void a(float fromX, float groupSpace, float barSpace) {
        // This only records the values. The library's groupBars moves each entry's x, and throws
        // if there are fewer than two series.
        mGrouped = true;
        mGroupFromX = fromX;
        mGroupSpace = groupSpace;
        mBarSpace = barSpace;
    }

    public List<BarDataSet> getDataSets() {
        return mDataSets;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public boolean isGrouped() {
        return mGrouped;
    }

    public float getGroupFromX() {
        return mGroupFromX;
    }

    public float getGroupSpace() {
        return mGroupSpace;
    }

    public float getBarSpace() {
        return mBarSpace;
    }

    /** Width of one group of side-by-side bars, in x units. */
    public float getGroupWidth() {
        return mGroupSpace + mDataSets.size() * (mBarWidth + mBarSpace);
    }
}
