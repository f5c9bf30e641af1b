/*
 * Maps the spinner position to a day range, then either reloads the charts for it or shows the
 * tips. When MoneyFormatter.countDataOpened is false, both charts and both sums are hidden and the
 * two tips are shown.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.lorvolia.quicktouch.MoneyFormatter;

class RingDaysSelectListener implements AdapterView.OnItemSelectedListener {
    final CountRingFragment fragment;

    RingDaysSelectListener(CountRingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Position 0 gives 3 days and 1 gives 7; any other position, such as 2, gives 30.
        if (i == 0) {
            fragment.selectedDays = 3;
        } else if (i == 1) {
            fragment.selectedDays = 7;
        } else {
            fragment.selectedDays = 30;
        }
        // selectedDays is stored before this check, so it is updated even when the charts stay
        // hidden.
        if (MoneyFormatter.countDataOpened){
            fragment.loadDataForDays(fragment.selectedDays);
        }else{
            fragment.onlineChart.setVisibility(View.GONE);
            fragment.sumChart.setVisibility(View.GONE);
            fragment.sum1.setVisibility(View.GONE);
            fragment.sum2.setVisibility(View.GONE);

            fragment.tip1.setVisibility(View.VISIBLE);
            fragment.tip2.setVisibility(View.VISIBLE);

        }



    }

    /**
     * Leaves selectedDays and the chart views unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
