// Stand-in for MPAndroidChart's CombinedData: the bar and line data of a combined chart.
package com.github.mikephil.charting.data;

public class CombinedData {
    private BarData mBarData;
    private LineData mLineData;

    public CombinedData() {
    }

    /** setData(BarData) */
    public void a(BarData data) {
        mBarData = data;
    }

    /** setData(LineData) */
    public void a(LineData data) {
        mLineData = data;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public LineData getLineData() {
        return mLineData;
    }
}
