/*
 * A pull-to-refresh ScrollView whose initViews, run by every constructor, sets the mode to
 * PULL_FROM_START, sets the loading drawable and labels, and inflates a tip view held in
 * footerView and tipView. The only listener attached is ScrollViewRefreshListener, which calls
 * listener.refresh(). setListener must therefore be called before a refresh fires, or that call
 * meets a null field.
 */
package com.lorvolia.quicktouch.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.listener.ImageLoadListener;
import com.lorvolia.quicktouch.listener.RefreshListener;

public class MyRefreshSCrollView extends PullToRefreshScrollView {
    public View footerView;
    public TextView tipView;
    /**
     * Package-private so that ScrollViewRefreshListener can call refresh on it.
     */
    RefreshListener listener;
    ImageLoadListener imageLoadListener;
    LinearLayout footerLayout;
    private String mode = "refresh";

    public MyRefreshSCrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void initViews() {
        CustomEmptyView emptyView = new CustomEmptyView(getContext());
        emptyView.setVisibility(View.GONE);
        //设置刷新模式
        setMode(b_2.PULL_FROM_START);
        //加载中显示的图
        com.handmark.pulltorefresh.library.a_2 footerLoadingLayout = b(true, true);
        Drawable loadingDrawable0 = getResources().getDrawable(2131231224);
        footerLoadingLayout.setLoadingDrawable(loadingDrawable0);

        //刷新部分头部的设置
        com.handmark.pulltorefresh.library.a_2 headerLayout = b(true, false);
        headerLayout.setPullLabel("下拉可以刷新..");
        headerLayout.setRefreshingLabel("拼命刷新中..");
        headerLayout.setReleaseLabel("松开去拼命..");

        //上拉加载中的设置
        com.handmark.pulltorefresh.library.a_2 footerLayout = b(false, true);
        footerLayout.setPullLabel("上拉可以加载更多");
        footerLayout.setRefreshingLabel("正在加载中");
        footerLayout.setReleaseLabel("松开去加载");

        this.footerLayout = new LinearLayout(getContext());
        this.footerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        footerView = View.inflate(getContext(), 2131558668, null);
        tipView = (TextView) footerView.findViewById(R.id.tv_tip);
        this.footerLayout.addView(footerView);
        initListeners();
    }

    public void initListeners() {
        setOnRefreshListener(new ScrollViewRefreshListener(this));

    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setLoadImgListener(ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }

    /**
     * tipView is found inside footerView during initViews, which every constructor runs, so setTip
     * works on any constructed instance.
     */
    public void setTip(String tip) {
        tipView.setText(tip);
    }


    public MyRefreshSCrollView(Context context, b_2 mode) {
        super(context, mode);
        initViews();
    }

    public MyRefreshSCrollView(Context context, b_2 mode, a_2 animStyle) {
        super(context, mode, animStyle);
        initViews();
    }

    public MyRefreshSCrollView(Context context) {
        super(context);
        initViews();
    }
}
