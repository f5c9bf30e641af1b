/*
 * Lists a member's usage records in a refreshable list. initData builds ten records in memory, all
 * with balance 88.88 and the current time. initView hands that list to a VipUseRecordAdaper and
 * sends title bar clicks to VipRecordsTitleListener.
 */
package com.lorvolia.quicktouch.ui.activity;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.VipUseRecordBean;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.adapter.VipUseRecordAdaper;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class VipRecordsActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.listview)
    MyRefreshListView listview;

    private VipUseRecordAdaper adapter;
    private List<VipUseRecordBean> records;
    private String vipCode;

    @Override
    protected void initData() {
        records = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            VipUseRecordBean b = new VipUseRecordBean();
            b.setBalance("88.88");
            b.setTime(DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
            // Even indexes get -8.88 and odd ones get 9.88, so the list alternates and starts with
            // -8.88.
            if (i % 2 == 0) {
                b.setMoney("-8.88");
            } else {
                b.setMoney("9.88");
            }
            records.add(b);
        }
    }

    @Override
    protected void initView() {
        // The member code comes from the "code" extra that VipUserActivity sets.
        vipCode = getIntent().getStringExtra("code");
        titlebar.setTitle("明细查看");
        titlebar.setTopBarClickListener(new VipRecordsTitleListener(this));
        // The adapter is built on records, so initData must already have filled the list.
        adapter = new VipUseRecordAdaper(records);
        listview.setAdapter(adapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_records;
    }

}
