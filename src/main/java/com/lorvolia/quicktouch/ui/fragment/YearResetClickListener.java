/*
 * Resets the label to currentYear and then calls refresh. Because the text is written first,
 * anything refresh reads from yearText sees currentYear.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

class YearResetClickListener implements View.OnClickListener {
    final RankYearFragment fragment;

    YearResetClickListener(RankYearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.yearText.setText("" + fragment.currentYear);
        fragment.refresh();
    }

}
