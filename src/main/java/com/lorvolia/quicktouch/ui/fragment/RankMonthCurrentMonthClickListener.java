/*
 * On a click, resets RankMonthFragment's date through initDate and then calls reloadRanks, so the
 * reset happens before the reload.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

class RankMonthCurrentMonthClickListener implements View.OnClickListener {
    final RankMonthFragment fragment;

    RankMonthCurrentMonthClickListener(RankMonthFragment rankMonthFragment) {
        fragment = rankMonthFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.initDate();
        fragment.reloadRanks();
    }
}
