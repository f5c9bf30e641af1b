// Stand-in for AndroidPicker's DatePicker under the com.picker.core copy, with its unobfuscated names: year, month and day wheels within a range.
package com.picker.core.widget;

import android.app.Activity;

public class DatePicker extends c.a.a.b.d_2 {

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        b(cancel);
    }

    public void setTitleText(CharSequence title) {
        a(title);
    }

    public void setCanLoop(boolean loop) {
        c(loop);
    }

    public void setTopBackgroundColor(int color) {
        c(color);
    }

    public void setTitleTextColor(int color) {
        b(color);
    }

    public void setLabelTextColor(int color) {
        a(color);
    }

    public void setCancelTextColor(int color) {
        e(color);
    }

    public void setSubmitTextColor(int color) {
        f(color);
    }

    public void setDividerColor(int color) {
        h(color);
    }

    public void setWeightEnable(boolean enable) {
        f(enable);
    }

    public void setContentPadding(int leftRight, int topBottom) {
        b(leftRight, topBottom);
    }

    public void setTopPadding(int padding) {
        d(padding);
    }

    public void setRangeStart(int year, int month, int day) {
        d(year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        c(year, month, day);
    }

    public void setSelectedItem(int year, int month, int day) {
        e(year, month, day);
    }

    /** The same year/month/day listener as the obfuscated copy takes. */
    public void setOnDatePickListener(c.a.a.b.d_2.c_2 listener) {
        a(listener);
    }

    public void show() {
        f();
    }
}
