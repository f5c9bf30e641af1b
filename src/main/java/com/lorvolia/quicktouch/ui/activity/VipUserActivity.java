/*
 * Shows the member list and opens a member's usage records when a row is tapped. initData fills
 * users with ten entries that share the same name, code, balance and today's date. initView hands
 * them to a VipUserAdaper and registers this activity as the list's RefreshListener, and
 * onItemClick starts VipRecordsActivity with the tapped member's code. Refresh, load-more and long
 * presses do nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.VipUserBean;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.adapter.VipUserAdaper;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class VipUserActivity extends BaseActivity implements RefreshListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.listview)
    MyRefreshListView listview;

    private VipUserAdaper adapter;
    private  List<VipUserBean> users;

    @Override
    public void refresh() {

    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onItemClick(int position) {
        // Positions are treated as one-based: position 1 reads users.get(0), and with ten users
        // position 10 is the last one accepted.
        if (position <= users.size()) {
            Intent intent = new Intent(this, VipRecordsActivity.class);
            intent.putExtra("code", users.get(position - 1).getCode());
            startActivity(intent);
        }
    }

    @Override
    public void loadMore() {

    }

    @Override
    protected void initData() {
        users = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            VipUserBean u = new VipUserBean();
            u.setBalance("88.88");
            u.setName("demo_member");
            u.setCode("1231231232");
            u.setCreateTime(DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd"));
            users.add(u);
        }
    }

    @Override
    protected void initView() {
        titlebar.setTitle("会员管理");
        titlebar.setTopBarClickListener(new VipUserTitleListener(this));
        adapter = new VipUserAdaper(users);
        listview.setAdapter(adapter);
        // Registering this activity routes the list's refresh, load-more and item events to the
        // methods above.
        listview.setListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_user;
    }
}
