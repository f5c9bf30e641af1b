/*
 * On click, calls showYearPicker, which builds a new l from the activity on every call.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

class YearPickerClickListener implements View.OnClickListener {
    final RankYearFragment fragment;

    YearPickerClickListener(RankYearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showYearPicker();
    }

}
