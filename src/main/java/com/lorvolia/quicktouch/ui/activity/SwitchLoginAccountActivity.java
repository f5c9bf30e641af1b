/*
 * Lists the saved login accounts read from the local database and reacts to taps and long presses
 * on them; both list listeners receive this activity. showDeleteDialog opens a confirmation whose
 * listener is given the chosen position. The title bar's back button and the system back key both
 * just finish the screen.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.LoginAccount;
import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.adapter.SwitchLoginAccountAdapter;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SwitchLoginAccountActivity extends BaseActivity implements TitleBar.TitleBarListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.listview)
    ListView listview;
    List<LoginAccount> accounts = new ArrayList<>();
    SwitchLoginAccountAdapter accountAdapter;
    boolean editMode;
    /**
     * Recreated on each showDeleteDialog call, so only the most recent dialog is referenced.
     */
    CustomInputDialog deleteDialog = null;

    final void showDeleteDialog(int position) {
        // The position is captured in the confirm listener when the dialog is built, tying the
        // answer to the row index that was passed in.
        deleteDialog = new CustomInputDialog(this, new SwitchAccountConfirmListener(this, position));
        deleteDialog.hideAllViews();
        deleteDialog.showWithValues("账号删除", "确定删除该账号",
                "", "", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_login_account;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        accounts = OrderDbManager.getInstance().queryAllAccounts();
        // A null query result is logged as zero accounts instead of throwing.
        Log.i("login","历史账号："+(accounts == null ? 0 : accounts.size()));
        titlebar.setTitle("选择账号");
        titlebar.setTopBarClickListener(this);
        accountAdapter = new SwitchLoginAccountAdapter(accounts);
        // editMode starts false, so the adapter begins without highlighting.
        accountAdapter.setHighlight(editMode);
        listview.setAdapter(accountAdapter);
        listview.setOnItemClickListener(new SwitchAccountItemClickListener(this));
        listview.setOnItemLongClickListener(new SwitchAccountLongClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Sending the system back key through onBackClick keeps both ways of leaving on the same
        // path.
        onBackClick();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }
}
