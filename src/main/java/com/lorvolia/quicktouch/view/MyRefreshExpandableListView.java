/*
 * An expandable list with pull-to-refresh that sets up, in initViews, its header and footer
 * labels, loading drawable, empty view and a tip footer; every constructor calls initViews.
 * initListeners then attaches refresh, long-click, item-click, scroll and group-click handlers.
 * Each handler is given this view, so it can reach the package-private listener and
 * imageLoadListener fields set through setListener and setLoadImgListener.
 */
package com.lorvolia.quicktouch.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.listener.ImageLoadListener;
import com.lorvolia.quicktouch.listener.RefreshListener;

public class MyRefreshExpandableListView extends PullToRefreshExpandableListView{

    public View footerView;
    public TextView tipView;
    RefreshListener listener;
    ImageLoadListener imageLoadListener;
    LinearLayout footerLayout;
    public int firstVisiblePosition;
    public int lastVisiblePosition;

    public MyRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void initViews() {
        LinearLayout emptyView = new CustomEmptyView(getContext());
        emptyView.setVisibility(View.GONE);
        // The empty view starts GONE and is handed to the inner list, which as an AdapterView
        // shows it when its adapter is empty.
        getRefreshableView().setEmptyView(emptyView);
        getRefreshableView().setScrollingCacheEnabled(false);
        getRefreshableView().setOnGroupClickListener(new GroupClickConsumer(this));

        setMode(b_2.BOTH);

        //刷新部分头部的设置
        com.handmark.pulltorefresh.library.a_2 headerLayout = b(true, false);
        headerLayout.setPullLabel("下拉可以刷新..");
        headerLayout.setRefreshingLabel("拼命刷新中..");
        headerLayout.setReleaseLabel("松开去拼命..");

        //上拉加载中的设置
        com.handmark.pulltorefresh.library.a_2 footerLayout = b(false, true);
        footerLayout.setPullLabel("上拉可以加载更多");
        footerLayout.setLastUpdatedLabel("正在加载中");
        footerLayout.setReleaseLabel("松开去加载");

        //加载中显示的图
        com.handmark.pulltorefresh.library.a_2 footerLoadingLayout = b(true, true);
        Drawable loadingDrawable0 = getResources().getDrawable(2131231224);
        footerLoadingLayout.setLoadingDrawable(loadingDrawable0);


        //加载中文字
        this.footerLayout = new LinearLayout(getContext());
        this.footerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        footerView = View.inflate(getContext(),2131558668,null);
        tipView = (TextView) footerView.findViewById(R.id.tv_tip);
        this.footerLayout.addView(footerView);
        getRefreshableView().addFooterView(this.footerLayout);

        // Listeners are attached last, after the empty view and the footer exist.
        initListeners();
    }

    public void initListeners() {
        setOnRefreshListener(new PullRefreshListener(this));
        getRefreshableView().setOnItemLongClickListener(new ItemLongClickListener(this));
        setOnItemClickListener(new ItemClickListener(this));
        setOnScrollListener(new MyRefreshExpandableListScrollListener(this));
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setLoadImgListener(ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }

    public void setTip(String tip){
        tipView.setText(tip);
    }


    public MyRefreshExpandableListView(Context context, b_2 mode) {
        super(context, mode);
        initViews();
    }

    public MyRefreshExpandableListView(Context context, b_2 mode, a_2 animStyle) {
        super(context, mode, animStyle);
        initViews();
    }

    public MyRefreshExpandableListView(Context context) {
        super(context);
        initViews();
    }
}
