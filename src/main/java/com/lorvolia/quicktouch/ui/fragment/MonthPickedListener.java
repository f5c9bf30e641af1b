/*
 * Callback given to RankMonthFragment's monthPicker that parses the year and month strings into
 * selectedYear and selectedMonth, writes them to monthText and reloads the ranking.
 */
package com.lorvolia.quicktouch.ui.fragment;

import c.a.a.b.d_2;

class MonthPickedListener implements d_2.d_3 {
    final RankMonthFragment fragment;

    MonthPickedListener(RankMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String year, String month) {
        fragment.selectedYear = Integer.parseInt(year);
        // parseInt turns "03" into 3, so the label reads "2024-3", without the zero padding that
        // initDate adds.
        fragment.selectedMonth = Integer.parseInt(month);
        fragment.monthText.setText(""+ fragment.selectedYear +"-"+ fragment.selectedMonth);

        fragment.refresh();
    }
}
