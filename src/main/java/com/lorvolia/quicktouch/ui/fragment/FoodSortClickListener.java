package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

class FoodSortClickListener implements  View.OnClickListener{
    final RankDayFragment fragment;
    FoodSortClickListener(RankDayFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        // Label is set from the current rankType before toggling, so it names the type shown before
        // the switch, which the next tap returns to.
        fragment.monthView.setText(fragment.rankType.equals("food")?"菜品排行":"类别排行");

        fragment.toggleRankType();
    }
}
