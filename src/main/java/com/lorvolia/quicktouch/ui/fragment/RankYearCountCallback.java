/*
 * Picker callback that shows the chosen number as the year text, dropping any fraction through
 * intValue, and then calls refresh on RankYearFragment.
 */
package com.lorvolia.quicktouch.ui.fragment;

class RankYearCountCallback extends c.a.a.b.l.a_2 {

    final RankYearFragment rankYearFragment;

    RankYearCountCallback(RankYearFragment rankYearFragment) {
        this.rankYearFragment = rankYearFragment;
    }

    /*
     * index：选中的索引
     * item：选中的项
     */
    @Override
    public void b(int index, Number item) {
        rankYearFragment.yearText.setText(item.intValue() + "");
        rankYearFragment.refresh();
    }
}
