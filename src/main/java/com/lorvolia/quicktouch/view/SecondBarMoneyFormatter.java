/*
 * Formats the second bar set's values as money: the float becomes a string, for example 8.0f →
 * "8.0", then goes to MoneyFormatter.format.
 */
package com.lorvolia.quicktouch.view;

import com.github.mikephil.charting.data.Entry;

class SecondBarMoneyFormatter implements d.c.a.a.c.f_2 {
    final ChartBuilder builder;

    SecondBarMoneyFormatter(ChartBuilder chartbuilder) {
        builder = chartbuilder;
    }

    @Override
    public String a(float v, Entry entry, int i, d.c.a.a.h.k viewPortHandler) {
        return com.lorvolia.quicktouch.MoneyFormatter.format(v + "");
    }
}
