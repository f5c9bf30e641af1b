/*
 * Plain click listener without debouncing that calls RankDayFragment.showDatePicker on every tap.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

class RankDayPickerClick implements View.OnClickListener{
    RankDayPickerClick(RankDayFragment v) {
        fragment = v;
    }
    @Override
    public void onClick(View view) {
        fragment.showDatePicker();
    }
    final RankDayFragment fragment;
}
