/*
 * Shows the wallet's recharge history as a paged pull-to-refresh list, 30 rows per page. refresh
 * resets to page 1 and replaces the list, while loadMore requests the next page and appends it.
 * Both go through requestRecharges, and rechargesSuccess advances pageIndex and decides whether
 * more pages may be pulled.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Recharge;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.RechargePresenter;
import com.lorvolia.quicktouch.mvp.view.RechargeView;
import com.lorvolia.quicktouch.ui.adapter.RechargeAdapter;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity<RechargeView, RechargePresenter> implements RefreshListener, RechargeView, TitleBar.TitleBarListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.listview)
    MyRefreshListView listview;

    /**
     * Set by refresh or loadMore before each request; the success and error handlers read it to
     * decide between replacing and appending.
     */
    String refreshMode = "refresh";
    /**
     * The next page to request, starting at 1; it advances only after a page loads successfully.
     */
    int pageIndex = 1;
    RechargeAdapter adapter = null;
    List<Recharge> rechargeList = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter();
    }

    @Override
    protected int getLayoutId() {
        return 2131558475;
    }


    @Override
    protected void initView() {
        titlebar.setTitle("充值明细");
        titlebar.setTopBarClickListener(this);
        titlebar.setOnClickListener(new RechargeScrollToTopClick(this));
        adapter = new RechargeAdapter(rechargeList);
        listview.setAdapter(adapter);
        listview.setListener(this);
        pageIndex = 1;
        requestRecharges();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
    }

    void requestRecharges() {
        params.clear();
        params.put("key", MyApplication.key);
        params.put("pageIndex", pageIndex + "");
        // This page size matches the 30-row threshold in rechargesSuccess, so the two must change
        // together.
        params.put("pageSize", "30");
        Log.i("123", "充值明细参数--" + params.toString());
        presenter.getRechargeList(this, ApiUrls.WalletApi.rechargeListUrl, params);
    }

    @Override
    public void rechargesSuccess(List<Recharge> data) {
        listview.h();
        // Incremented here, so the next loadMore asks for the following page without changing
        // pageIndex itself.
        pageIndex++;
        if ("refresh".equals(refreshMode)) {
            rechargeList.clear();
        }
        rechargeList.addAll(data);
        adapter.notifyDataSetChanged();
        if ("refresh".equals(refreshMode)) {
            // Only a refresh jumps back to the first row; appended pages keep the current scroll
            // position.
            listview.getRefreshableView().setSelection(0);
        }
        // A page shorter than 30 rows marks the end. For example, 30 rows keep the footer hidden
        // and both pull directions, while 12 rows show the footer and allow only pulling from the
        // top.
        if (data.size() < 30) {
            listview.footerView.setVisibility(View.VISIBLE);
            listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            listview.footerView.setVisibility(View.GONE);
            listview.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void rechargesError(String msg) {
        listview.h();
        // Only a message containing "暂无" is treated as no more data, and on a refresh it also
        // empties the list; other errors leave the list and mode unchanged.
        if (msg.contains("暂无")) {
            if ("refresh".equals(refreshMode)) {
                rechargeList.clear();
                adapter.notifyDataSetChanged();
            }
            listview.footerView.setVisibility(View.VISIBLE);
            listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void refresh() {
        refreshMode = "refresh";
        pageIndex = 1;
        requestRecharges();
    }

    @Override
    public void onItemClick(int firstVisibleItem) {

    }

    @Override
    public void onItemLongClick(int scrollState) {

    }

    @Override
    public void loadMore() {
        refreshMode = "loadMore";
        // pageIndex is not reset here, because it already points past the last loaded page.
        requestRecharges();
    }

}
