// Stand-in for Android-PullToRefresh's PullToRefreshScrollView: a pull-to-refresh ScrollView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshScrollView(Context context, b_2 mode) {
        super(context, mode);
    }

    public PullToRefreshScrollView(Context context, b_2 mode, a_2 style) {
        super(context, mode, style);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView view = new ScrollView(context, attrs);
        // NO_ID in this stub, whereas the library gives the scroll view its own scrollview
        // resource id.
        view.setId(View.NO_ID);
        return view;
    }
}
