/*
 * Loads the enterprise's platform notices into a pull-to-refresh list. initView sets up the list
 * over messages and calls loadNotices, and each pull calls loadNotices again through refresh.
 * NoticeMessageCallback receives the reply together with the activity.
 */
package com.lorvolia.quicktouch.ui.activity;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.LeaveMessage;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.http.Http;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.adapter.NoticeMessageAdapter;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台公告: the platform notices, newest first. Pulling down reloads the list; the callback
 * replaces it.
 */
public class NoticeMessageActivity extends BaseActivity implements TitleBar.TitleBarListener, RefreshListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.listview)
    MyRefreshListView listview;

    NoticeMessageAdapter adapter;
    List<LeaveMessage> messages = new ArrayList<>();

    /**
     * Shared by the first load and every refresh, so both clear params and send the same single
     * entid parameter.
     */
    private void loadNotices() {
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        Http.get(this, ApiUrls.HomeApi.getNoticesUrl, params, new NoticeMessageCallback(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; the screen calls Http directly.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titlebar.setTitle("平台公告");
        titlebar.setTopBarClickListener(this);
        listview.setListener(this);
        // Only pulling from the top is enabled, so the list has no load-more gesture at the
        // bottom.
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new NoticeMessageAdapter(messages);
        listview.setAdapter(adapter);
        loadNotices();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_message;
    }

    /**
     * Called by MyRefreshListView, through the listener set in initView, when the user pulls down.
     */
    @Override
    public void refresh() {
        loadNotices();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }
}
