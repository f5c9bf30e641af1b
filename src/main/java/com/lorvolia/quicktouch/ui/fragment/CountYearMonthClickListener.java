/*
 * Item click handler for the month list: a tapped month opens its details through
 * openMonthDetails, but only when that month's order count is above zero.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.lorvolia.quicktouch.bean.YearBean;

import java.util.List;

class CountYearMonthClickListener implements AdapterView.OnItemClickListener {

    final CountYearFragment countYearFragment;

    CountYearMonthClickListener(CountYearFragment countYearFragment) {
        this.countYearFragment = countYearFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        List<YearBean> monthList = countYearFragment.monthList;
        // The adapter position is one ahead of the monthList index, so row 1 maps to
        // monthList.get(0); the same shifted index is used for the check and the lookup.
        position--;
        // Months with zero orders are ignored, so no details are opened for them.
        if (monthList.get(position).getOrderCount() > 0) {
            countYearFragment.openMonthDetails(countYearFragment.monthList.get(position).getMonth());
        }
    }
}
