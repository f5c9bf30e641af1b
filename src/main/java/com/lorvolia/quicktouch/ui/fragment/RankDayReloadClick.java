/*
 * Plain click listener without debouncing that calls RankDayFragment.reloadRanks on every tap.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

class RankDayReloadClick implements View.OnClickListener{
    RankDayReloadClick(RankDayFragment v) {
        fragment = v;
    }
    @Override
    public void onClick(View view) {
        fragment.reloadRanks();
    }
    final RankDayFragment fragment;
}
