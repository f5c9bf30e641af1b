/*
 * Receives a picked date as year, month and day strings and parses each into RankDayFragment's
 * current date fields. It then shows them joined by hyphens in timeView and refreshes the ranking.
 */
package com.lorvolia.quicktouch.ui.fragment;

import c.a.a.b.d_2;

class RankDateSetListener implements d_2.c_2 {
  final RankDayFragment fragment;

  RankDateSetListener(RankDayFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(String year, String month, String day) {
    fragment.currentYear=Integer.parseInt(year);
    fragment.currentMonth=Integer.parseInt(month);
    fragment.currentDay=Integer.parseInt(day);
    fragment.timeView.setText(year+"-"+month+"-"+day);
    fragment.refresh();
  }
}
