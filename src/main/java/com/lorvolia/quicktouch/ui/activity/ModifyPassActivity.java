/*
 * Sends a new password for the phone number verified earlier. initView reads the number from the
 * intent. submit checks the two entries, then posts phone and pass to modifyPassUrl, and
 * ModifyPassResponseCallback takes the reply.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.http.Http;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.TitleBar;

/**
 * 重置密码: opened by VerifyCodeActivity after the SMS code was accepted, with the verified number
 * in the extra "phone". The new password is typed twice.
 */
public class ModifyPassActivity extends BaseActivity implements TitleBar.TitleBarListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.pass1)
    EditText pass1;
    @BindView(R.id.pass2)
    EditText pass2;

    /**
     * Replaced in initView by the "phone" extra, which is null when the intent carries none.
     */
    String phone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pass;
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
        titlebar.setTitle("重置密码");
        titlebar.setTopBarClickListener(this);
        phone = getIntent().getStringExtra("phone");
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Both entries are trimmed, so surrounding spaces are neither compared nor sent. For
        // example, " abc" and "abc " count as the same password.
        String pass = pass1.getText().toString().trim();
        String confirmPass = pass2.getText().toString().trim();
        if (pass.equals("") || confirmPass.equals("")) {
            ToastUtils.showToast(this, "请输入新密码");
            return;
        }
        // This is reached only when both fields are filled, so a mismatch toast never hides a
        // blank field.
        if (!pass.equals(confirmPass)) {
            ToastUtils.showToast(this, "两次输入的密码不一致");
            return;
        }
        // params is the screen's shared map; clearing it keeps keys from earlier requests out of
        // this post.
        params.clear();
        params.put("phone", phone);
        params.put("pass", pass);
        Http.post(this, ApiUrls.AccountApi.modifyPassUrl, params, new ModifyPassResponseCallback(this));
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }
}
