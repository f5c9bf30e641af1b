/*
 * Maps an x-axis value to the label at its integer index, returning an empty string when the index
 * falls outside the list.
 */
package com.lorvolia.quicktouch.view;

import com.github.mikephil.charting.components.AxisBase;

import java.util.List;

class LabelAxisFormatter implements d.c.a.a.c.d_2 {
    final ChartBuilder builder;
    final List labels;

    LabelAxisFormatter(ChartBuilder chartbuilder, List list) {
        builder = chartbuilder;
        labels = list;
    }

    @Override
    public String a(float v, AxisBase axis) {
        // The cast truncates toward zero, so both -0.5 and 0.5 give index 0, and 2.5 gives 2.
        int i = (int) v;
        if (i >= labels.size() || i < 0) {
            return "";
        } else {
            return (String) labels.get(i);
        }
    }
}
