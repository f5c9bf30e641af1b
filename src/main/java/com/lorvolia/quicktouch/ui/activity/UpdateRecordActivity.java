/*
 * Read-only screen that shows update log entries in a list. initView sets the title, registers the
 * activity as refresh listener, disables pull-to-refresh, binds the adapter to records and calls
 * loadRecords once. loadRecords fetches with a direct Http.get rather than a presenter, and
 * UpdateRecordCallback receives the response. The refresh, paging and item callbacks are left
 * empty.
 */
package com.lorvolia.quicktouch.ui.activity;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.bean.UpdateRecord;
import com.lorvolia.quicktouch.http.Http;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.adapter.UpdateRecordAdapter;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class UpdateRecordActivity extends BaseActivity implements TitleBar.TitleBarListener, RefreshListener{

    @Override
    public void onBackClick() {

        finish();
    }

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @BindView(R.id.listview)
    MyRefreshListView listview;

    UpdateRecordAdapter adapter;

    /**
     * Backing list for the adapter; it must be filled in place for the adapter to see the data.
     */
    List<UpdateRecord> records = new ArrayList<>();

    private void loadRecords(){
        params.clear();
        params.put("type", "0");
        Http.get(UpdateRecordActivity.this, ApiUrls.AccountApi.updateRecordUrl, params, new UpdateRecordCallback(UpdateRecordActivity.this));

    }
    /**
     * This screen uses no presenter, so it returns null.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titlebar.setTitle("更新日志");
        titlebar.setTopBarClickListener(this);
        listview.setListener(UpdateRecordActivity.this);
        // With mode DISABLED no pull gesture starts, so pulling never reaches the empty refresh
        // and loadMore.
        listview.setMode(PullToRefreshBase.Mode.DISABLED);
        adapter = new UpdateRecordAdapter(records);
        listview.setAdapter(adapter);
        loadRecords();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_record;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onItemClick(int position) {

    }
}
