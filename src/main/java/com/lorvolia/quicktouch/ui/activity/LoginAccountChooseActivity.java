/*
 * Lets the user pick one of several accounts handed over by the caller. The intent supplies the
 * user list, a password and a flag. The flag decides whether list rows are selectable, and row
 * clicks go to a separate listener that holds this activity. Accounts already saved in the local
 * database are loaded alongside. Leaving by back or by the title bar reopens the login screen and
 * closes this one, and saveAccount turns a chosen User into a stored login account.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.LoginAccount;
import com.lorvolia.quicktouch.bean.User;
import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.adapter.LoginAccountChooseAdapter;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class LoginAccountChooseActivity extends BaseActivity implements TitleBar.TitleBarListener {

    LoginAccountChooseAdapter adapter;

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @BindView(R.id.listview)
    ListView listview;

    List<User> users = new ArrayList<>();
    List<LoginAccount> accounts = new ArrayList<>();

    boolean showAccounts;

    String pass = "";

    CustomInputDialog inputDialog = null;

    @Override
    public void onBackClick() {
        // Reopens the login screen before finishing, so this chooser does not stay in the back
        // stack.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_account_choose;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        accounts.addAll(OrderDbManager.getInstance().queryAllAccounts());
        // Unchecked cast: the "accounts" extra must hold a serializable List of User, otherwise
        // this throws ClassCastException. If the extra is absent, users becomes null.
        users = (List<User>) getIntent().getSerializableExtra("accounts");
        pass = getIntent().getStringExtra("pass");
        // Defaults to false, so rows are not selectable unless the caller sets "show".
        showAccounts = getIntent().getBooleanExtra("show",false);
        titlebar.setTitle("选择账号");
        titlebar.setTopBarClickListener(this);
        adapter = new LoginAccountChooseAdapter(users);
        adapter.setSelectable(showAccounts);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new LoginAccountItemClickListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Hardware back takes the same path as the title-bar back button.
        onBackClick();
    }


    @Override
    public void onRightClick() {

    }

    /**
     * Copies the login name, uid, password and business name of the given user into a new
     * LoginAccount and inserts it through the shared database manager.
     */
    final void saveAccount(User user){
        LoginAccount account = new LoginAccount();
        account.setTel(user.getLoginAccount());
        account.setUid(user.getUid());
        account.setPass(user.getPass());
        account.setName(user.getBusinessName());
        OrderDbManager.getInstance().insertAccount(account);
    }

}
