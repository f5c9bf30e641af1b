/*
 * Renders right-axis values as integers truncated toward zero, for example 99.9 → "99" and -0.5 →
 * "0".
 */
package com.lorvolia.quicktouch.view;

import com.github.mikephil.charting.components.AxisBase;

class RightAxisFormatter implements d.c.a.a.c.d_2 {
    final ChartBuilder builder;

    RightAxisFormatter(ChartBuilder chartbuilder) {
        builder = chartbuilder;
    }

    @Override
    public String a(float v, AxisBase axis) {
        return "" + (int) v;
    }
}
