/*
 * Picker callback that applies the chosen year: the fragment's year field and label take the item,
 * loadYearData reloads for it, and the fragment's yearPicker reference is then set to null.
 */
package com.lorvolia.quicktouch.ui.fragment;

class CountYearSelectCallback extends c.a.a.b.m.a_2 {

    final CountYearFragment countYearFragment;

    CountYearSelectCallback(CountYearFragment countYearFragment) {
        this.countYearFragment = countYearFragment;
    }

    /*
     * index：选中的索引
     * item：选中的项
     */
    @Override
    public void b(int index, String item) {
        countYearFragment.year = item;
        countYearFragment.yearTV.setText(item);
        countYearFragment.loadYearData(countYearFragment.year);
        countYearFragment.yearPicker = null;
    }
}
