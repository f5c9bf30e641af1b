// Stand-in for MPAndroidChart's BarDataSet: one bar series; stacked bars carry a label per stack part.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends k<BarEntry> {
    private String[] mStackLabels = new String[0];

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /** setStackLabels */
    public void a(String[] labels) {
        mStackLabels = labels;
    }

    public String[] getStackLabels() {
        return mStackLabels;
    }
}
