/*
 * Resets RankDayFragment's time label to the current date, formatted by the fragment's dateFormat,
 * and then calls reloadRanks.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import java.util.Date;

class RankDayTodayClick implements View.OnClickListener{
    RankDayTodayClick(RankDayFragment v) {
        fragment = v;
    }
    @Override
    public void onClick(View view) {
        fragment.timeView.setText(fragment.dateFormat.format(new Date()));
        fragment.reloadRanks();
    }
    final RankDayFragment fragment;
}
