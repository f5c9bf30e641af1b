/*
 * On click, sets the title text from the fragment's current rankType, "food" giving "菜品排行" and any
 * other value "类别排行", and only then calls toggleRankType, so the text follows the value held
 * before the toggle.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

class MonthTitleClickListener implements View.OnClickListener {
    final RankMonthFragment fragment;

    MonthTitleClickListener(RankMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.titleButton.setText(fragment.rankType.equals("food")?"菜品排行":"类别排行");
        fragment.toggleRankType();
    }

}
