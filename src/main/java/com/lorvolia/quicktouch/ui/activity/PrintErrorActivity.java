/*
 * initView sets up a pull-to-refresh list over records and makes the first request. Each pull from
 * the top calls refresh, which sends the same request again. The request carries only the session
 * key, and its answer goes to a PrintErrorResponseCallback created with this activity, whose
 * adapter shows the records list.
 */
package com.lorvolia.quicktouch.ui.activity;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.PrintErrorRecord;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.http.Http;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.adapter.PrintErrorAdapter;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印异常: the print failures the print services reported to the server. Tapping the title bar
 * scrolls back to the first row.
 */
public class PrintErrorActivity extends BaseActivity implements TitleBar.TitleBarListener, RefreshListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.listView)
    MyRefreshListView listView;

    /**
     * The list handed to the adapter in initView; assigning a new list to this field later would
     * not change what the adapter was given.
     */
    List<PrintErrorRecord> records = new ArrayList<>();
    PrintErrorAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print_error;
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
        titlebar.setTitle("打印异常");
        titlebar.setTopBarClickListener(this);
        titlebar.setOnClickListener(new ListScrollToTopListener(this));
        adapter = new PrintErrorAdapter(records);
        listView.setListener(this);
        // Only a pull from the top triggers refresh; there is no pull-up load.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setAdapter(adapter);
        loadRecords();
    }

    private void loadRecords() {
        // params is shared between requests, so it is cleared before the key is put in.
        params.clear();
        params.put("key", MyApplication.key);
        Http.post(this, ApiUrls.PrinterApi.getPrintErrorUrl, params, new PrintErrorResponseCallback(this));
    }

    @Override
    public void refresh() {
        loadRecords();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }
}
