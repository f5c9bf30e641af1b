package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

/**
 * On click, sets the title from the current rankType, "food" giving "菜品排行" and any other value
 * "类别排行", and then calls toggleRankType, so the text reflects the value before the toggle.
 */
class YearTitleClickListener implements View.OnClickListener {
    final RankYearFragment fragment;

    YearTitleClickListener(RankYearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.titleButton.setText(fragment.rankType.equals("food") ? "菜品排行" : "类别排行");
        fragment.toggleRankType();
    }

}
