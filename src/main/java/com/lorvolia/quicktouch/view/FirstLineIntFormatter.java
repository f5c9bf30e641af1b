/*
 * Formats values of the first line as truncated integers: (int) rounds toward zero, so 3.9 → "3"
 * and -2.7 → "-2".
 */
package com.lorvolia.quicktouch.view;

import com.github.mikephil.charting.data.Entry;

class FirstLineIntFormatter implements d.c.a.a.c.f_2 {
    final ChartBuilder builder;

    FirstLineIntFormatter(ChartBuilder chartbuilder) {
        builder = chartbuilder;
    }

    @Override
    public String a(float v, Entry entry, int i, d.c.a.a.h.k viewPortHandler) {
        return (int) v + "";
    }
}
