/*
 * Binds CountRingFragment's spinner, two charts and four text views by id, and loads its string
 * array from resources. unbind clears the view fields and throws if it is called a second time.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.BarChartView;
import com.lorvolia.quicktouch.view.CombinedChartView;

public class CountRingFragment_ViewBinding implements Unbinder {
    private CountRingFragment target;

    public CountRingFragment_ViewBinding(CountRingFragment countRingFragment, View view) {
        this.target = countRingFragment;
        countRingFragment.daySpinner = Utils.findRequiredViewAsType(view, R.id.day_spinner, "field 'daySpinner'", Spinner.class);
        countRingFragment.sumChart = Utils.findRequiredViewAsType(view, R.id.sum_chart, "field 'sumChart'", CombinedChartView.class);
        countRingFragment.onlineChart = Utils.findRequiredViewAsType(view, R.id.onlineChart, "field 'onlineChart'", BarChartView.class);
        countRingFragment.tip1 = Utils.findRequiredViewAsType(view, R.id.tip1, "field 'tip1'", TextView.class);
        countRingFragment.tip2 = Utils.findRequiredViewAsType(view, R.id.tip2, "field 'tip2'", TextView.class);
        countRingFragment.sum1 = Utils.findRequiredViewAsType(view, R.id.sum1, "field 'sum1'", TextView.class);
        countRingFragment.sum2 = Utils.findRequiredViewAsType(view, R.id.sum2, "field 'sum2'", TextView.class);
        // The view's context supplies resources for the string array that backs the day spinner.
        Context context = view.getContext();
        countRingFragment.arrays = context.getResources().getStringArray(R.array.items);
    }

    @Override
    public void unbind() {
        CountRingFragment countRingFragment = this.target;
        if (countRingFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only the view fields are reset. arrays is a plain resource array and keeps its value
        // after unbind.
        this.target = null;
        countRingFragment.daySpinner = null;
        countRingFragment.sumChart = null;
        countRingFragment.onlineChart = null;
        countRingFragment.tip1 = null;
        countRingFragment.tip2 = null;
        countRingFragment.sum1 = null;
        countRingFragment.sum2 = null;
    }
}
