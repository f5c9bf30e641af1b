/*
 * A pull-to-refresh ListView that, in initViews, configures its labels, loading drawable, empty
 * view and a centered tip footer; every constructor calls initViews, which then attaches refresh,
 * long-click, item-click and scroll handlers built with this view. A private mode string records
 * whether the caller is refreshing or loading more. showFooter and hideFooter change the tip
 * footer's visibility together with the pull mode.
 */
package com.lorvolia.quicktouch.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.listener.ImageLoadListener;
import com.lorvolia.quicktouch.listener.RefreshListener;

public class MyRefreshListView extends PullToRefreshListView {

	public View footerView;
	public TextView tipView;
	RefreshListener listener;
	ImageLoadListener imageLoadListener;
	LinearLayout footerLayout;
	/**
	 * RefreshListScrollListener sets these to firstVisibleItem minus one and to firstVisibleItem
	 * plus visibleItemCount minus one, capped at totalItemCount minus one. For example, inputs 3,
	 * 5 and 6 give 2 and 5.
	 */
	public int firstVisiblePosition;
	public int lastVisiblePosition;
	/**
	 * Only "refresh" and "loadmore" are ever stored here, so isRefreshMode returns false after
	 * setLoadMoreMode until setRefreshMode is called.
	 */
	private String mode = "refresh";

	public MyRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public void initViews() {
		LinearLayout emptyView = new CustomEmptyView(getContext());
		emptyView.setVisibility(View.GONE);
		getRefreshableView().setEmptyView(emptyView);
		getRefreshableView().setScrollingCacheEnabled(false);

		//设置刷新模式
		setMode(b_2.BOTH);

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
		getRefreshableView().addFooterView(this.footerLayout);

		initListeners();
	}

	public void initListeners() {
		setOnRefreshListener(new MyRefreshListRefreshListener(this));
		getRefreshableView().setOnItemLongClickListener(new MyRefreshListLongClickListener(this));
		setOnItemClickListener(new MyRefreshListItemClickListener(this));
		setOnScrollListener(new RefreshListScrollListener(this));
	}

	public boolean isRefreshMode(){
		return "refresh".equals(mode);
	}

	/**
	 * Only the inner footerView is hidden, so its wrapper stays in the list; the mode returns to
	 * BOTH.
	 */
	public void hideFooter(){
		footerView.setVisibility(View.GONE);
		setMode(b_2.BOTH);
	}

	/**
	 * Showing the tip also switches the mode to PULL_FROM_START, and hideFooter undoes both steps.
	 */
	public void showFooter(){
		footerView.setVisibility(View.VISIBLE);
		setMode(b_2.PULL_FROM_START);
	}

	public void setLoadMoreMode(){
		mode = "loadmore";

	}
	public void setRefreshMode(){
		mode = "refresh";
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

	/**
	 * setSelection jumps the inner list to position 0 without a smooth scroll.
	 */
	public void scrollToTop() {
		getRefreshableView().setSelection(0);
	}

    public MyRefreshListView(Context context, b_2 mode) {
        super(context, mode);
		initViews();
    }

    public MyRefreshListView(Context context, b_2 mode, a_2 animStyle) {
        super(context, mode, animStyle);
		initViews();
    }

    public MyRefreshListView(Context context) {
        super(context);
		initViews();
    }
}
