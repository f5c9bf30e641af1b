/*
 * Query button handler: it calls refresh on the fragment and leaves yearText unchanged.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

class YearQueryClickListener implements View.OnClickListener {
    final RankYearFragment fragment;

    YearQueryClickListener(RankYearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.refresh();
    }

}
