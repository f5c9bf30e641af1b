/*
 * Turns each chart value into money text. The float becomes a string by concatenation, so 12.5f
 * becomes "12.5", and that string goes to MoneyFormatter.format; the entry, index and handler
 * arguments are not read.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.github.mikephil.charting.data.Entry;
import com.lorvolia.quicktouch.MoneyFormatter;

class ChartValueFormatter implements d.c.a.a.c.f_2 {
    final CountRingFragment fragment;

    ChartValueFormatter(CountRingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String a(float value, Entry entry, int i, d.c.a.a.h.k viewPortHandler) {
        return MoneyFormatter.format(value+"");
    }
}
