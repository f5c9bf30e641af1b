// Stand-in for Android-PullToRefresh's PullToRefreshListView: a pull-to-refresh ListView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListView(Context context, b_2 mode) {
        super(context, mode);
    }

    public PullToRefreshListView(Context context, b_2 mode, a_2 style) {
        super(context, mode, style);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView view = new ListView(context, attrs);
        view.setId(android.R.id.list);
        // The library puts its header loading row in the list itself, so item positions start at 1.
        view.addHeaderView(new android.widget.FrameLayout(context), null, false);
        return view;
    }
}
